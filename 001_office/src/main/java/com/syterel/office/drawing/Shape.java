/*
 * Models a DrawingML sp element made of shape properties, non-visual properties, and an optional
 * text shape and style. The reader constructor walks events up to the closing sp tag and replaces
 * a field each time a matching child starts. clone copies each part, and toString writes the parts
 * back in a fixed order. Most accessors reach into the non-visual properties, so ID, name, locking
 * and text-box settings are held there rather than in Shape's own fields.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class Shape implements IGroupElement
{
	/**
	 * Both property holders start as fresh objects, so toString, clone and the delegating
	 * accessors can call into them without a null check. textShape and style stay null until read
	 * or set.
	 */
	private ShapeProperties shapeProperties = new ShapeProperties();
	private ShapeNonVisualProperties nonVisualProperties = new ShapeNonVisualProperties();
	private TextShape textShape;	
	private ShapeStyle style;

	public Shape() 
	{
		
	}
	
	/**
	 * Expects the reader on the sp start element; on return it rests on the matching end element.
	 */
	Shape(InternalXMLStreamReader reader) throws XMLStreamException 
	{		
		readChildren(reader);
	}
	
	private void readChildren(InternalXMLStreamReader reader) throws XMLStreamException
	{		
		// Each pass tests the current event for a known child, then for the closing sp tag, then
		// advances one event. A repeated child replaces the earlier one because each branch
		// assigns rather than appends. Elements with other names or outside the DrawingML main
		// namespace are passed over by next().
		while(true)
		{					
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("spPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{				
				this.shapeProperties = new ShapeProperties(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("nvSpPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{				
				this.nonVisualProperties = new ShapeNonVisualProperties(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("txSp") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{				
				this.textShape = new TextShape(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("style") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{				
				this.style = new ShapeStyle(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{				
				while (!reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
				{
					reader.get().next();
				}
			}
			
			
			// Only the sp end tag in the DrawingML main namespace stops the walk; any other end
			// tag falls through to next().
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sp") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) 
			{  
				break;
            }
			reader.get().next();
		}
	}
	
	/**
	 * nonVisualProperties is copied with copy() while the other parts use clone(). Optional parts
	 * stay null in the copy when they are absent here.
	 */
	@Override
	public Shape clone()
	{
		Shape copy = new Shape();
		copy.shapeProperties = shapeProperties.clone();
		copy.nonVisualProperties = nonVisualProperties.copy();

		if (textShape != null)
		{
			copy.textShape = textShape.clone();
		}

		if (style != null)
		{
			copy.style = style.clone();
		}

		return copy;
	}

	/**
	 * Output order is fixed as nvSpPr, spPr, txSp, style, whatever order the children were read
	 * in. The non-visual part is dropped when it renders as an empty nvSpPr pair, and the shape
	 * properties are dropped when ShapeProperties.isEmpty accepts their text.
	 */
	@Override
	public String toString() 
	{
		String xml =  "<a:sp>";

		String nonVisualProperties = this.nonVisualProperties.toString();

		if (!nonVisualProperties.equals("<a:nvSpPr></a:nvSpPr>"))
		{
			xml += nonVisualProperties;
		}

		String shapeProperties = this.shapeProperties.toString();

		if (!ShapeProperties.isEmpty(shapeProperties))
		{
			xml += shapeProperties;
		}

		if (textShape != null)
		{
			xml += textShape.toString();
		}

		if (style != null)
		{
			xml += style.toString();
		}

		xml += "</a:sp>";

		return xml;
	}

	/**
	 * Returns the held instance, not a copy, so changes made through it show up in this shape's
	 * toString output.
	 */
	public ShapeProperties getShapeProperties() 
	{
		return shapeProperties;
	}

	public TextShape getTextShape() 
	{
		return textShape;
	}
	
	public void setTextShape(TextShape textShape) 
	{
		this.textShape = textShape;
	}
	
	public ShapeStyle getStyle() 
	{
		return style;
	}
	
	public void setStyle(ShapeStyle style) 
	{
		this.style = style;
	}
	
	/**
	 * Locking and text-box settings are stored in the shape properties nested inside
	 * nonVisualProperties, not in Shape's own fields.
	 */
	public ShapeLocking getLocking() 
	{
		return nonVisualProperties.getShapeProperties().getShapeLocks();
	}

	public void setLocking(ShapeLocking locking)
	{
		nonVisualProperties.getShapeProperties().setShapeLocks(locking);
	}

	public boolean isTextBox()
	{
		return nonVisualProperties.getShapeProperties().isTextBox();
	}

	public void setTextBox(boolean isTextBox) 
	{
		nonVisualProperties.getShapeProperties().setTextBox(isTextBox);
	}
	
	/**
	 * ID, name, description and hidden state are stored in the drawing properties nested inside
	 * nonVisualProperties, and the ID is handled as a String.
	 */
	public String getID() 
	{
		return nonVisualProperties.getDrawingProperties().getId();
	}
	
	public void setID(String id)
	{
		nonVisualProperties.getDrawingProperties().setId(id);
	}

	public String getName() 
	{
		return nonVisualProperties.getDrawingProperties().getName();
	}
	
	public void setName(String name) 
	{
		nonVisualProperties.getDrawingProperties().setName(name);
	}
	
	public String getDescription() 
	{
		return nonVisualProperties.getDrawingProperties().getDescription();
	}

	public void setDescription(String description) 
	{
		nonVisualProperties.getDrawingProperties().setDescription(description);
	}

	public boolean isHidden() 
	{
		return nonVisualProperties.getDrawingProperties().isHidden();
	}
	
	public void setHidden(boolean hidden) 
	{
		nonVisualProperties.getDrawingProperties().setHidden(hidden);
	}
	
}
