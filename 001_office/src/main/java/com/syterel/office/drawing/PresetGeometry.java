/*
 * Holds a DrawingML preset geometry (a:prstGeom): a ShapeType taken from the prst attribute, plus
 * the shape guides listed inside its a:avLst child. Parsing walks the stream up to the closing
 * prstGeom tag and collects gd elements only while it is inside avLst. toString writes both
 * elements back, and clone clones each guide into a new list.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class PresetGeometry 
{
	/**
	 * NONE means unset, and it makes toString leave out the prst attribute.
	 */
	private ShapeType shapeType = ShapeType.NONE;
	private List<ShapeGuide> shapeGuides = new ArrayList<ShapeGuide>();

	public PresetGeometry()
	{
		
	}
	
	public PresetGeometry(ShapeType shapeType)
	{
		this.shapeType = shapeType;
	}

	public PresetGeometry(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parseElement(reader);
	}

	/**
	 * The reader must be on the prstGeom start element, because prst is read from the current
	 * event. The method returns with the reader on the closing prstGeom tag.
	 */
	private void parseElement(InternalXMLStreamReader reader) throws XMLStreamException
	{
    	String attributeStringValue = reader.get().getAttributeValue(null, "prst");

    	if (attributeStringValue != null && attributeStringValue.length() > 0)
    	{
    		this.shapeType = DrawingEnumUtil.parseShapeType(attributeStringValue);
    	}
    	
		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("avLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				// An inner scan runs from the avLst start tag to its end tag, so gd elements
				// anywhere else are not collected. After the inner loop breaks, the outer loop
				// sees the avLst end tag, which is not prstGeom, and advances.
				while (true)
				{
					if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("gd") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
					{
						ShapeGuide item = new ShapeGuide(reader);
						shapeGuides.add(item);
					}
					
					if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("avLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
					{
						break;
					}
					
					reader.get().next();	
				}
			}
			
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("prstGeom") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				break;
			}
			
			reader.get().next();
		}
	}

	@Override
	public PresetGeometry clone()
	{
		PresetGeometry copy = new PresetGeometry();

		for (ShapeGuide item : shapeGuides)
		{
			copy.shapeGuides.add(item.clone());
		}

		copy.shapeType = shapeType;

		return copy;
	}

	@Override
	public String toString() 
	{
		String attributes = "";

		if (shapeType != ShapeType.NONE)
		{
			attributes += " prst=\"" + DrawingEnumUtil.getShapeTypeName(shapeType) + "\"";
		}

		String elementString = "<a:prstGeom" + attributes + ">";
		// avLst is always written, even with no guides. With shapeType NONE and an empty list, the
		// result is <a:prstGeom><a:avLst></a:avLst></a:prstGeom>.
		elementString += "<a:avLst>";
		
		for (int i = 0; i < shapeGuides.size(); i++)
		{
			elementString += shapeGuides.get(i).toString();
		}
		
		elementString += "</a:avLst>";
		elementString += "</a:prstGeom>";	
		
		return elementString;
	}

	public ShapeType getShapeType() 
	{
		return shapeType;
	}

	public void setShapeType(ShapeType shapeType) 
	{
		this.shapeType = shapeType;
	}

	/**
	 * Returns the live list, so guides added or removed through it show up in later toString and
	 * clone calls.
	 */
	public List<ShapeGuide> getShapeGuides() 
	{
		return shapeGuides;
	}
}
