/*
 * Represents one DrawingML table cell (an a:tc element): it reads the cell from a StAX stream and
 * writes it back as an XML string. The reader constructor takes the span and merge attributes from
 * the start tag. It then walks the child events, handing txBody to ShapeTextBody and tcPr to
 * CellProperties, both built on the same reader. Those nested parsers advance the shared reader,
 * so the loop here resumes from wherever they stop. Fill, border, margin, anchor and
 * text-direction settings are not stored on the cell; they are forwarded to the owned
 * CellProperties, which toString always writes after the optional text body.
 */
package com.syterel.office.drawing.tables;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.drawing.BottomBorderLine;
import com.syterel.office.drawing.BottomLeftToTopRightBorderLine;
import com.syterel.office.drawing.DrawingEnumUtil;
import com.syterel.office.drawing.GradientFill;
import com.syterel.office.drawing.GroupFill;
import com.syterel.office.drawing.LeftBorderLine;
import com.syterel.office.drawing.NoFill;
import com.syterel.office.drawing.PatternFill;
import com.syterel.office.drawing.PictureFill;
import com.syterel.office.drawing.RightBorderLine;
import com.syterel.office.drawing.ShapeTextBody;
import com.syterel.office.drawing.SolidFill;
import com.syterel.office.drawing.TextAnchoringType;
import com.syterel.office.drawing.TextHorizontalOverflowType;
import com.syterel.office.drawing.TopBorderLine;
import com.syterel.office.drawing.TopLeftToBottomRightBorderLine;
import com.syterel.office.drawing.VerticalTextType;

import javax.xml.stream.XMLStreamException;

public class Cell 
{
	private ShapeTextBody shapeTextBody;
	private CellProperties properties = new CellProperties();
	/**
	 * Integer.MIN_VALUE marks the span as absent. parse leaves it there when the attribute is
	 * missing or empty, and toString writes it only for larger values. So gridSpan="2" is read as
	 * 2 and written back as gridSpan="2", while an unset cell writes no gridSpan at all.
	 */
	private int gridSpan = Integer.MIN_VALUE;
	/**
	 * Defaults to false, and toString writes hMerge="1" only when true, so a source hMerge="0" is
	 * read as false and omitted on output.
	 */
	private boolean horizontalMerge;
	/**
	 * Uses the same Integer.MIN_VALUE "absent" marker as gridSpan.
	 */
	private int rowSpan = Integer.MIN_VALUE;
	private boolean verticalMerge;

	/**
	 * Creates an empty cell with no text body and default properties; toString then yields just
	 * the tag pair with an empty tcPr.
	 */
	public Cell()
	{

	}

	/**
	 * The reader must be positioned on the a:tc start element, because the span and merge
	 * attributes are read from the current event before anything advances. On return the reader
	 * rests on the matching a:tc end element.
	 */
	Cell(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	private void parse(InternalXMLStreamReader reader) throws XMLStreamException 
	{
		String elementName = "tc";
		// A null namespace argument makes StAX match the attribute by local name only, so
		// unprefixed attributes are found.
		String gridSpanString = reader.get().getAttributeValue(null, "gridSpan");
		String horizontalMergeString = reader.get().getAttributeValue(null, "hMerge");
		String rowSpanString = reader.get().getAttributeValue(null, "rowSpan");
		String verticalMergeString = reader.get().getAttributeValue(null, "vMerge");

		if (gridSpanString != null && gridSpanString.length() > 0)
		{
			// Integer.parseInt throws NumberFormatException for non-numeric text, and that
			// exception escapes the constructor.
			gridSpan = Integer.parseInt(gridSpanString);
		}

		if (horizontalMergeString != null && horizontalMergeString.length() > 0)
		{
			horizontalMerge = DrawingEnumUtil.parseBoolean(horizontalMergeString);
		}
		
		if (rowSpanString != null && rowSpanString.length() > 0)
		{
			rowSpan = Integer.parseInt(rowSpanString);
		}

		if (verticalMergeString != null && verticalMergeString.length() > 0)
		{
			verticalMerge = DrawingEnumUtil.parseBoolean(verticalMergeString);
		}
		
		// The loop ends only on an a:tc end tag in the DrawingML main namespace, so same-named end
		// tags from other namespaces are walked past. Short-circuiting means getLocalName is
		// called only on end elements, where StAX allows it.
		while ((!reader.get().isEndElement() ||

				!reader.get().getLocalName().equals(elementName) ||
				!reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))) 
		{					
			// Each recognised child start element is passed to a parser that consumes events from
			// the same reader. A second txBody or tcPr replaces the first, and unrecognised
			// elements are stepped through one event at a time.
			if (reader.get().isStartElement() && 
				reader.get().getLocalName() != null &&
				reader.get().getNamespaceURI() != null &&
				reader.get().getLocalName().equals("txBody") &&
				reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				shapeTextBody = new ShapeTextBody(reader);
			}
			else if (reader.get().isStartElement() && 
					reader.get().getLocalName() != null &&
					reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("tcPr") &&
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				// Replaces the default instance, so properties is non-null on every path.
				properties = new CellProperties(reader);
			}
			else if (reader.get().isStartElement() && 
					reader.get().getLocalName() != null &&
					reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("extLst") &&
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				while (!reader.get().isEndElement() &&
						reader.get().getLocalName() != null &&
						reader.get().getNamespaceURI() != null &&
						reader.get().getLocalName().equals("extLst") &&
						reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) 
				{
					reader.get().next();
				}
			}
			
			// If the event under the reader is already this cell's end tag at this point, stopping
			// here keeps the following next() from stepping past it into the parent's content.
			if (reader.get().isEndElement() && 
				reader.get().getLocalName() != null &&
				reader.get().getNamespaceURI() != null &&
				reader.get().getLocalName().equals(elementName) &&
				reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				break;
			}

			reader.get().next();
		}
	}

	/**
	 * Makes a deep copy: the text body and properties are cloned rather than shared, so editing
	 * the copy leaves this cell unchanged. Spans and merge flags are copied by value.
	 */
	@Override
	public Cell clone()
	{
		Cell cloned = new Cell();
		
		if (shapeTextBody != null)
		{
			cloned.shapeTextBody = shapeTextBody.clone();
		}
		
		// No null check is needed, since properties is never null.
		cloned.properties = properties.clone();
		cloned.gridSpan = gridSpan;
		cloned.horizontalMerge = horizontalMerge;
		cloned.rowSpan = rowSpan;
		cloned.verticalMerge = verticalMerge;

		return cloned;
	}

	/**
	 * Attributes are written in a fixed order: rowSpan, gridSpan, hMerge, vMerge. Unset values are
	 * skipped.
	 */
	@Override
	public String toString()
	{
		String attributes = "";

		if (rowSpan > Integer.MIN_VALUE)
		{
			attributes = attributes + " rowSpan=\"" + rowSpan + "\"";
		}

		if (gridSpan > Integer.MIN_VALUE)
		{
			attributes = attributes + " gridSpan=\"" + gridSpan + "\"";
		}

		if (horizontalMerge)
		{
			attributes = attributes + " hMerge=\"1\"";
		}

		if (verticalMerge)
		{
			attributes = attributes + " vMerge=\"1\"";
		}

		// The a: prefix is not declared here, so the string is namespace-well-formed only inside
		// output that binds a to the DrawingML namespace.
		String xml ="<a:tc" + attributes + ">";

		if (shapeTextBody != null)
		{
			xml = xml + shapeTextBody.toString();	
		}
		
		// Written unconditionally, so even a bare cell serialises as
		// <a:tc><a:tcPr></a:tcPr></a:tc>.
		xml = xml + properties.toString();			
		xml = xml + "</a:tc>";
		
		return xml;
	}

	public ShapeTextBody getShapeTextBody()
	{
		return shapeTextBody;
	}

	public void setShapeTextBody(ShapeTextBody shapeTextBody)
	{
		this.shapeTextBody = shapeTextBody;
	}

	/**
	 * This accessor and every following one through setVerticalText simply forward to properties.
	 * Values set here are therefore exactly what CellProperties.toString writes inside tcPr.
	 */
	public PictureFill getPictureFill()
	{
		return properties.getPictureFill();
	}

	public void setPictureFill(PictureFill pictureFill)
	{
		properties.setPictureFill(pictureFill);
	}

	public GradientFill getGradientFill()
	{
		return properties.getGradientFill();
	}

	public void setGradientFill(GradientFill gradientFill)
	{
		properties.setGradientFill(gradientFill);
	}

	public GroupFill getGroupFill()
	{
		return properties.getGroupFill();
	}

	public void setGroupFill(GroupFill groupFill)
	{
		properties.setGroupFill(groupFill);
	}
	
	public NoFill getNoFill()
	{
		return properties.getNoFill();
	}

	public void setNoFill(NoFill noFill)
	{
		properties.setNoFill(noFill);
	}

	public PatternFill getPatternFill()
	{
		return properties.getPatternFill();
	}

	public void setPatternFill(PatternFill patternFill)
	{
		properties.setPatternFill(patternFill);
	}

	public SolidFill getSolidFill()
	{
		return properties.getSolidFill();
	}

	public void setSolidFill(SolidFill solidFill)
	{
		properties.setSolidFill(solidFill);
	}
	
	public BottomBorderLine getBottomBorderLine()
	{
		return properties.getBottomBorderLine();
	}

	public void setBottomBorderLine(BottomBorderLine bottomBorderLine)
	{
		properties.setBottomBorderLine(bottomBorderLine);
	}

	public BottomLeftToTopRightBorderLine getBottomLeftToTopRightBorderLine()
	{
		return properties.getBottomLeftToTopRightBorderLine();
	}

	public void setBottomLeftToTopRightBorderLine(BottomLeftToTopRightBorderLine bottomLeftToTopRightBorderLine)
	{
		properties.setBottomLeftToTopRightBorderLine(bottomLeftToTopRightBorderLine);
	}
	
	public LeftBorderLine getLeftBorderLine()
	{
		return properties.getLeftBorderLine();
	}

	public void setLeftBorderLine(LeftBorderLine leftBorderLine)
	{
		properties.setLeftBorderLine(leftBorderLine);
	}

	public RightBorderLine getRightBorderLine()
	{
		return properties.getRightBorderLine();
	}

	public void setRightBorderLine(RightBorderLine rightBorderLine)
	{
		properties.setRightBorderLine(rightBorderLine);
	}

	public TopBorderLine getTopBorderLine()
	{
		return properties.getTopBorderLine();
	}

	public void setTopBorderLine(TopBorderLine topBorderLine)
	{
		properties.setTopBorderLine(topBorderLine);
	}

	public TopLeftToBottomRightBorderLine getTopLeftToBottomRightBorderLine()
	{
		return properties.getTopLeftToBottomRightBorderLine();
	}

	public void setTopLeftToBottomRightBorderLine(TopLeftToBottomRightBorderLine topLeftToBottomRightBorderLine)
	{
		properties.setTopLeftToBottomRightBorderLine(topLeftToBottomRightBorderLine);
	}
	
	public TextAnchoringType getAnchor()
	{
		return properties.getAnchor();
	}

	public void setAnchor(TextAnchoringType anchor)
	{
		properties.setAnchor(anchor);
	}

	public boolean isCenterAnchor()
	{
		return properties.isCenterAnchor();
	}

	public void setCenterAnchor(boolean centerAnchor)
	{
		properties.setCenterAnchor(centerAnchor);
	}

	public TextHorizontalOverflowType getHorizontalOverflow()
	{
		return properties.getHorizontalOverflow();
	}

	public void setHorizontalOverflow(TextHorizontalOverflowType horizontalOverflow)
	{
		properties.setHorizontalOverflow(horizontalOverflow);
	}
	
	public int getBottomMargin()
	{
		return properties.getBottomMargin();
	}

	public void setBottomMargin(int bottomMargin)
	{
		properties.setBottomMargin(bottomMargin);
	}

	public int getLeftMargin()
	{
		return properties.getLeftMargin();
	}

	public void setLeftMargin(int leftMargin)
	{
		properties.setLeftMargin(leftMargin);
	}

	public int getRightMargin()
	{
		return properties.getRightMargin();
	}

	public void setRightMargin(int rightMargin)
	{
		properties.setRightMargin(rightMargin);
	}

	public int getTopMargin()
	{
		return properties.getTopMargin();
	}

	public void setTopMargin(int topMargin)
	{
		properties.setTopMargin(topMargin);
	}

	public VerticalTextType getVerticalText()
	{
		return properties.getVerticalText();
	}

	public void setVerticalText(VerticalTextType verticalText)
	{
		properties.setVerticalText(verticalText);
	}

	/**
	 * Returns Integer.MIN_VALUE when no span was parsed or set; passing that value to the setter
	 * removes the attribute from output.
	 */
	public int getGridSpan() 
	{
		return gridSpan;
	}

	public void setGridSpan(int gridSpan) 
	{
		this.gridSpan = gridSpan;
	}

	public boolean isHorizontalMerge() 
	{
		return horizontalMerge;
	}

	public void setHorizontalMerge(boolean horizontalMerge) 
	{
		this.horizontalMerge = horizontalMerge;
	}

	/**
	 * Same Integer.MIN_VALUE convention as getGridSpan.
	 */
	public int getRowSpan() 
	{
		return rowSpan;
	}

	public void setRowSpan(int rowSpan) 
	{
		this.rowSpan = rowSpan;
	}

	public boolean isVerticalMerge() 
	{
		return verticalMerge;
	}

	public void setVerticalMerge(boolean verticalMerge) 
	{
		this.verticalMerge = verticalMerge;
	}
}
