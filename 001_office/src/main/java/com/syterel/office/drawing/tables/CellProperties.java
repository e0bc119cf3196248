/*
 * Holds the formatting of a DrawingML table cell (the a:tcPr element): fills, six border lines,
 * text anchoring, overflow, margins and text direction. The reader constructor reads the scalar
 * attributes from the start tag, then walks the child events. Each recognised fill or border
 * element is handed to its own class, constructed on the shared reader, which advances it; other
 * events are stepped over. Unset values are held as null, an enum NONE or Integer.MIN_VALUE, and
 * toString omits each of them. clone copies every child object so the copy can be changed
 * independently.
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
import com.syterel.office.drawing.SolidFill;
import com.syterel.office.drawing.TextAnchoringType;
import com.syterel.office.drawing.TextHorizontalOverflowType;
import com.syterel.office.drawing.TopBorderLine;
import com.syterel.office.drawing.TopLeftToBottomRightBorderLine;
import com.syterel.office.drawing.VerticalTextType;

import javax.xml.stream.XMLStreamException;

public class CellProperties 
{
	/**
	 * A null fill is absent. These six fields are independent: a setter does not clear the others,
	 * and toString writes every non-null one.
	 */
	private PictureFill pictureFill;
	private GradientFill gradientFill;
	private GroupFill groupFill;
	private NoFill noFill;
	private PatternFill patternFill;
	private SolidFill solidFill;

	/**
	 * A null border is absent. Each diagonal and edge line is held separately and written
	 * separately.
	 */
	private BottomBorderLine bottomBorderLine;
	private BottomLeftToTopRightBorderLine bottomLeftToTopRightBorderLine;
	private LeftBorderLine leftBorderLine;
	private RightBorderLine rightBorderLine;
	private TopBorderLine topBorderLine;
	private TopLeftToBottomRightBorderLine topLeftToBottomRightBorderLine;

	/**
	 * NONE is the "not set" marker for this enum and for the other two enums below; toString
	 * writes the attribute only for other values.
	 */
	private TextAnchoringType anchor = TextAnchoringType.NONE;
	/**
	 * Written back only as anchorCtr="1" when true, so a parsed false value disappears from
	 * output.
	 */
	private boolean centerAnchor;
	private TextHorizontalOverflowType horizontalOverflow = TextHorizontalOverflowType.NONE;
	/**
	 * Integer.MIN_VALUE marks a margin as absent. marL="100" is read as 100 and written back as
	 * marL="100". A negative number is still larger than MIN_VALUE, so it is written; only
	 * MIN_VALUE itself is skipped.
	 */
	private int bottomMargin = Integer.MIN_VALUE;
	private int leftMargin = Integer.MIN_VALUE;
	private int rightMargin = Integer.MIN_VALUE;
	private int topMargin = Integer.MIN_VALUE;
	private VerticalTextType verticalText = VerticalTextType.NONE;

	public CellProperties()
	{

	}

	/**
	 * The reader must sit on the a:tcPr start element, since all attributes come from the current
	 * event. On return it rests on the matching a:tcPr end element.
	 */
	CellProperties(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	private void parse(InternalXMLStreamReader reader) throws XMLStreamException 
	{
		String elementName = "tcPr";
		
		// Attributes are read first, while the start event is still current; any next() call would
		// make them unreadable.
		String anchorString = reader.get().getAttributeValue(null, "anchor");
		String centerAnchorString = reader.get().getAttributeValue(null, "anchorCtr");
		String horizontalOverflowString = reader.get().getAttributeValue(null, "horzOverflow");
		String bottomMarginString = reader.get().getAttributeValue(null, "marB");
		String leftMarginString = reader.get().getAttributeValue(null, "marL");
		String rightMarginString = reader.get().getAttributeValue(null, "marR");
		String topMarginString = reader.get().getAttributeValue(null, "marT");
		String verticalTextString = reader.get().getAttributeValue(null, "vert");

		if (anchorString != null && anchorString.length() > 0)
		{
			// DrawingEnumUtil maps the attribute text to the enum. toString uses the matching
			// overload to map it back.
			anchor = DrawingEnumUtil.parseTextAnchoringType(anchorString);
		}
		
		if (centerAnchorString != null && centerAnchorString.length() > 0)
		{
			centerAnchor = DrawingEnumUtil.parseBoolean(centerAnchorString);
		}
		
		if (horizontalOverflowString != null && horizontalOverflowString.length() > 0)
		{
			horizontalOverflow = DrawingEnumUtil.parseTextHorizontalOverflowType(horizontalOverflowString);
		}
		
		if (bottomMarginString != null && bottomMarginString.length() > 0)
		{
			// A non-numeric margin throws NumberFormatException out of the constructor, leaving
			// the cell unparsed.
			bottomMargin = Integer.parseInt(bottomMarginString);
		}
		
		if (leftMarginString != null && leftMarginString.length() > 0)
		{
			leftMargin = Integer.parseInt(leftMarginString);
		}

		if (rightMarginString != null && rightMarginString.length() > 0)
		{
			rightMargin = Integer.parseInt(rightMarginString);
		}

		if (topMarginString != null && topMarginString.length() > 0)
		{
			topMargin = Integer.parseInt(topMarginString);
		}

		if (verticalTextString != null && verticalTextString.length() > 0)
		{
			verticalText = DrawingEnumUtil.parseVerticalTextType(verticalTextString);
		}
		
		// The loop stops only on a tcPr end tag in the DrawingML main namespace. getLocalName is
		// reached only when the event is an end element.
		while ((!reader.get().isEndElement() ||

				!reader.get().getLocalName().equals(elementName) ||
				!reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))) 
		{					
			// The branches are tried in turn against the current start element. A repeated element
			// overwrites the earlier object, and child order in the source does not matter,
			// because toString imposes its own order.
			if (reader.get().isStartElement() && 
					reader.get().getLocalName() != null &&
					reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("blipFill") &&
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				pictureFill = new PictureFill(reader);
			}
			else if (reader.get().isStartElement() && 
					reader.get().getLocalName() != null &&
					reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("gradFill") &&
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				gradientFill = new GradientFill(reader);
			}
			else if (reader.get().isStartElement() && 
					reader.get().getLocalName() != null &&
					reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("grpFill") &&
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				// The group fill object is created without the reader, so this branch does not
				// move it; the next() at the loop bottom steps on into the element's own events.
				groupFill = new GroupFill();
			}
			else if (reader.get().isStartElement() && 
					reader.get().getLocalName() != null &&
					reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("noFill") &&
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				// Like grpFill, this branch records presence only and leaves advancing to the
				// loop's next().
				noFill = new NoFill();
			}
			else if (reader.get().isStartElement() && 
					reader.get().getLocalName() != null &&
					reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("pattFill") &&
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				patternFill = new PatternFill(reader);
			}
			else if (reader.get().isStartElement() && 
					reader.get().getLocalName() != null &&
					reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("solidFill") &&
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				solidFill = new SolidFill(reader);
			}
			else if (reader.get().isStartElement() && 
					reader.get().getLocalName() != null &&
					reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("lnB") &&
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				bottomBorderLine = new BottomBorderLine(reader);
			}
			else if (reader.get().isStartElement() && 
					reader.get().getLocalName() != null &&
					reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("lnBlToTr") &&
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				bottomLeftToTopRightBorderLine = new BottomLeftToTopRightBorderLine(reader);
			}
			else if (reader.get().isStartElement() && 
					reader.get().getLocalName() != null &&
					reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("lnL") &&
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				leftBorderLine = new LeftBorderLine(reader);
			}
			else if (reader.get().isStartElement() && 
					reader.get().getLocalName() != null &&
					reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("lnR") &&
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				rightBorderLine = new RightBorderLine(reader);
			}
			else if (reader.get().isStartElement() && 
					reader.get().getLocalName() != null &&
					reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("lnT") &&
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				topBorderLine = new TopBorderLine(reader);
			}
			else if (reader.get().isStartElement() && 
					reader.get().getLocalName() != null &&
					reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("lnTlToBr") &&
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				topLeftToBottomRightBorderLine = new TopLeftToBottomRightBorderLine(reader);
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
			
			// Stops without advancing when the current event is already this element's end tag,
			// for example after a nested parser. This keeps next() from moving the reader past
			// tcPr, which would make the calling Cell loop miss it.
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
	 * Each non-null fill and border is cloned, so the copy shares no child objects with this one.
	 * Null fields stay null in the copy.
	 */
	@Override
	public CellProperties clone()
	{
		CellProperties cloned = new CellProperties();

		if (pictureFill != null)
		{
			cloned.pictureFill = pictureFill.clone();
		}
		
		if (gradientFill != null)
		{
			cloned.gradientFill = gradientFill.clone();
		}
		
		if (groupFill != null)
		{
			cloned.groupFill = groupFill.clone();
		}
		
		if (noFill != null)
		{
			cloned.noFill = noFill.clone();
		}
		
		if (patternFill != null)
		{
			cloned.patternFill = patternFill.clone();
		}
		
		if (solidFill != null)
		{
			cloned.solidFill = solidFill.clone();
		}
		
		if (bottomBorderLine != null)
		{
			cloned.bottomBorderLine = bottomBorderLine.clone();
		}
		
		if (bottomLeftToTopRightBorderLine != null)
		{
			cloned.bottomLeftToTopRightBorderLine = bottomLeftToTopRightBorderLine.clone();
		}
		
		if (leftBorderLine != null)
		{
			cloned.leftBorderLine = leftBorderLine.clone();
		}
		
		if (rightBorderLine != null)
		{
			cloned.rightBorderLine = rightBorderLine.clone();
		}
		
		if (topBorderLine != null)
		{
			cloned.topBorderLine = topBorderLine.clone();
		}
		
		if (topLeftToBottomRightBorderLine != null)
		{
			cloned.topLeftToBottomRightBorderLine = topLeftToBottomRightBorderLine.clone();
		}
		
		// Enums, the flag and the int margins are copied by value, including the NONE and
		// Integer.MIN_VALUE markers, so unset values stay unset.
		cloned.anchor = anchor;
		cloned.centerAnchor = centerAnchor;
		cloned.horizontalOverflow = horizontalOverflow;
		cloned.bottomMargin = bottomMargin;
		cloned.leftMargin = leftMargin;
		cloned.rightMargin = rightMargin;
		cloned.topMargin = topMargin;
		cloned.verticalText = verticalText;
		
		return cloned;
	}

	/**
	 * Attributes are written in the order marL, marR, marT, marB, vert, anchor, anchorCtr,
	 * horzOverflow. Each is skipped when unset.
	 */
	@Override
	public String toString()
	{
		String attributes = "";

		if (leftMargin > Integer.MIN_VALUE)
		{
			attributes = attributes + " marL=\"" + leftMargin + "\"";
		}
		
		if (rightMargin > Integer.MIN_VALUE)
		{
			attributes = attributes + " marR=\"" + rightMargin + "\"";
		}
		
		if (topMargin > Integer.MIN_VALUE)
		{
			attributes = attributes + " marT=\"" + topMargin + "\"";
		}
		
		if (bottomMargin > Integer.MIN_VALUE)
		{
			attributes = attributes + " marB=\"" + bottomMargin + "\"";
		}
		
		// This overload of DrawingEnumUtil turns the enum back into its attribute text; NONE never
		// reaches it.
		if (verticalText != VerticalTextType.NONE)
		{
			attributes = attributes + " vert=\"" + DrawingEnumUtil.parseVerticalTextType(verticalText) + "\"";
		}
		
		if (anchor != TextAnchoringType.NONE)
		{
			attributes = attributes + " anchor=\"" + DrawingEnumUtil.parseTextAnchoringType(anchor) + "\"";
		}
		
		if (centerAnchor)
		{
			attributes = attributes + " anchorCtr=\"1\"";
		}
		
		if (horizontalOverflow != TextHorizontalOverflowType.NONE)
		{
			attributes = attributes + " horzOverflow=\"" + DrawingEnumUtil.parseTextHorizontalOverflowType(horizontalOverflow) + "\"";
		}
		
		// The a: prefix is written without a declaration, so the result relies on an enclosing
		// element binding a.
		String xml ="<a:tcPr" + attributes + ">";

		// Borders come before fills, in the order lnL, lnR, lnT, lnB, lnTlToBr, lnBlToTr, whatever
		// order they had when parsed.
		if (leftBorderLine != null)
		{
			xml = xml + leftBorderLine.toString();
		}
		
		if (rightBorderLine != null)
		{
			xml = xml + rightBorderLine.toString();
		}
		
		if (topBorderLine != null)
		{
			xml = xml + topBorderLine.toString();
		}
		
		if (bottomBorderLine != null)
		{
			xml = xml + bottomBorderLine.toString();
		}
		
		if (topLeftToBottomRightBorderLine != null)
		{
			xml = xml + topLeftToBottomRightBorderLine.toString();
		}
		
		if (bottomLeftToTopRightBorderLine != null)
		{
			xml = xml + bottomLeftToTopRightBorderLine.toString();
		}
		
		// Fills are written after all borders, in the order noFill, solidFill, gradFill, blipFill,
		// pattFill, grpFill. Each one that is non-null is emitted.
		if (noFill != null)
		{
			xml = xml + noFill.toString();
		}
		
		if (solidFill != null)
		{
			xml = xml + solidFill.toString();	
		}
		
		if (gradientFill != null)
		{
			xml = xml + gradientFill.toString();			
		}
		
		if (pictureFill != null)
		{
			xml = xml + pictureFill.toString();		
		}
		
		if (patternFill != null)
		{
			xml = xml + patternFill.toString();			
		}
		
		if (groupFill != null)
		{
			xml = xml + groupFill.toString();			
		}
		
		// The closing tag is always written, so a default instance yields <a:tcPr></a:tcPr>.
		xml = xml + "</a:tcPr>";
		
		return xml;
	}

	/**
	 * The fill and border setters accept null, which removes that element from toString output.
	 */
	public PictureFill getPictureFill()
	{
		return pictureFill;
	}

	public void setPictureFill(PictureFill pictureFill)
	{
		this.pictureFill = pictureFill;
	}

	public GradientFill getGradientFill()
	{
		return gradientFill;
	}

	public void setGradientFill(GradientFill gradientFill)
	{
		this.gradientFill = gradientFill;
	}

	public GroupFill getGroupFill()
	{
		return groupFill;
	}

	public void setGroupFill(GroupFill groupFill)
	{
		this.groupFill = groupFill;
	}
	
	public NoFill getNoFill()
	{
		return noFill;
	}

	public void setNoFill(NoFill noFill)
	{
		this.noFill = noFill;
	}

	public PatternFill getPatternFill()
	{
		return patternFill;
	}

	public void setPatternFill(PatternFill patternFill)
	{
		this.patternFill = patternFill;
	}

	public SolidFill getSolidFill()
	{
		return solidFill;
	}

	public void setSolidFill(SolidFill solidFill)
	{
		this.solidFill = solidFill;
	}

	public BottomBorderLine getBottomBorderLine()
	{
		return bottomBorderLine;
	}

	public void setBottomBorderLine(BottomBorderLine bottomBorderLine)
	{
		this.bottomBorderLine = bottomBorderLine;
	}

	public BottomLeftToTopRightBorderLine getBottomLeftToTopRightBorderLine()
	{
		return bottomLeftToTopRightBorderLine;
	}

	public void setBottomLeftToTopRightBorderLine(BottomLeftToTopRightBorderLine bottomLeftToTopRightBorderLine)
	{
		this.bottomLeftToTopRightBorderLine = bottomLeftToTopRightBorderLine;
	}

	public LeftBorderLine getLeftBorderLine()
	{
		return leftBorderLine;
	}

	public void setLeftBorderLine(LeftBorderLine leftBorderLine)
	{
		this.leftBorderLine = leftBorderLine;
	}

	public RightBorderLine getRightBorderLine()
	{
		return rightBorderLine;
	}

	public void setRightBorderLine(RightBorderLine rightBorderLine)
	{
		this.rightBorderLine = rightBorderLine;
	}

	public TopBorderLine getTopBorderLine()
	{
		return topBorderLine;
	}

	public void setTopBorderLine(TopBorderLine topBorderLine)
	{
		this.topBorderLine = topBorderLine;
	}

	public TopLeftToBottomRightBorderLine getTopLeftToBottomRightBorderLine()
	{
		return topLeftToBottomRightBorderLine;
	}

	public void setTopLeftToBottomRightBorderLine(
			TopLeftToBottomRightBorderLine topLeftToBottomRightBorderLine)
	{
		this.topLeftToBottomRightBorderLine = topLeftToBottomRightBorderLine;
	}

	public TextAnchoringType getAnchor()
	{
		return anchor;
	}

	public void setAnchor(TextAnchoringType anchor)
	{
		this.anchor = anchor;
	}

	public boolean isCenterAnchor()
	{
		return centerAnchor;
	}

	public void setCenterAnchor(boolean centerAnchor)
	{
		this.centerAnchor = centerAnchor;
	}

	public TextHorizontalOverflowType getHorizontalOverflow()
	{
		return horizontalOverflow;
	}

	public void setHorizontalOverflow(TextHorizontalOverflowType horizontalOverflow)
	{
		this.horizontalOverflow = horizontalOverflow;
	}

	/**
	 * The margin getters return Integer.MIN_VALUE when unset, and passing that value to a setter
	 * removes the attribute from output.
	 */
	public int getBottomMargin()
	{
		return bottomMargin;
	}

	public void setBottomMargin(int bottomMargin)
	{
		this.bottomMargin = bottomMargin;
	}

	public int getLeftMargin()
	{
		return leftMargin;
	}

	public void setLeftMargin(int leftMargin)
	{
		this.leftMargin = leftMargin;
	}

	public int getRightMargin()
	{
		return rightMargin;
	}

	public void setRightMargin(int rightMargin)
	{
		this.rightMargin = rightMargin;
	}

	public int getTopMargin()
	{
		return topMargin;
	}

	public void setTopMargin(int topMargin)
	{
		this.topMargin = topMargin;
	}

	public VerticalTextType getVerticalText()
	{
		return verticalText;
	}

	public void setVerticalText(VerticalTextType verticalText)
	{
		this.verticalText = verticalText;
	}
}
