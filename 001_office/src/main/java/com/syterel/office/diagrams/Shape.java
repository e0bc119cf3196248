/*
 * Models a diagram layout shape: its rotation, type, z-order offset, three flags and a list of
 * adjust values. Reading takes the attributes from the start tag, then collects each adj child of
 * adjLst into the list until the shape end tag. clone deep-copies the list. toString writes the
 * same data back as dgm:shape and leaves out attributes that still hold their defaults.
 */
package com.syterel.office.diagrams;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class Shape implements IElement, ILayoutNodeElement
{
	/**
	 * Live list returned by getShapeAdjusts. Entries keep document order and are written back in
	 * that order.
	 */
	private List<ShapeAdjust> shapeAdjusts = new ArrayList<ShapeAdjust>();
	private boolean useImagePlaceholder;
	private boolean hideGeometry;
	private boolean preventTextEditing;
	/**
	 * Integer.MIN_VALUE marks rot and zOrderOff as absent. toString writes only values above it,
	 * so a value equal to this sentinel is treated as absent.
	 */
	private double rotation = Integer.MIN_VALUE;
	private String type;
	private int zOrderOffset = Integer.MIN_VALUE;
	
	public Shape()
	{
		
	}
	
	Shape(InternalXMLStreamReader reader) throws XMLStreamException
	{
		readShape(reader);
	}
	
	private void readShape(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String localName = "shape";
		
		// All attributes are read without a namespace. Absent or empty ones keep the field
		// defaults, which are false for the flags and the MIN_VALUE sentinel for the numbers.
		String typeString = reader.get().getAttributeValue(null, "type");
		String useImagePlaceholderString = reader.get().getAttributeValue(null, "blipPhldr");
		String hideGeometryString = reader.get().getAttributeValue(null, "hideGeom");
		String preventTextEditingString = reader.get().getAttributeValue(null, "lkTxEntry");
		String rotationString = reader.get().getAttributeValue(null, "rot");
		String zOrderOffsetString = reader.get().getAttributeValue(null, "zOrderOff");
		
		if (useImagePlaceholderString != null && useImagePlaceholderString.length() > 0)
		{
			useImagePlaceholder = DiagramAttributeConverter.parseBoolean(useImagePlaceholderString);
		}
		
		if (hideGeometryString != null && hideGeometryString.length() > 0)
		{
			hideGeometry = DiagramAttributeConverter.parseBoolean(hideGeometryString);
		}
		
		if (preventTextEditingString != null && preventTextEditingString.length() > 0)
		{
			preventTextEditing = DiagramAttributeConverter.parseBoolean(preventTextEditingString);
		}
		
		// Non-numeric rot or zOrderOff text makes parseDouble or parseInt throw
		// NumberFormatException out of the constructor.
		if (rotationString != null && rotationString.length() > 0)
		{
			rotation = Double.parseDouble(rotationString);
		}
		
		if (zOrderOffsetString != null && zOrderOffsetString.length() > 0)
		{
			zOrderOffset = Integer.parseInt(zOrderOffsetString);
		}
		
		// The type is stored as it stands, so an empty type attribute is kept as an empty string
		// and later written as type="".
		type = typeString;
		
		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("adjLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				// The inner loop gathers adj children and breaks on the adjLst end tag. The outer
				// shape check then fails and next() moves on.
				while (true)
				{
					if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("adj") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
					{	
						ShapeAdjust shapeAdjust = new ShapeAdjust(reader);
						shapeAdjusts.add(shapeAdjust);
					}
					
					if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("adjLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
					{
						break;
					}
					
					reader.get().next();
				}
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(localName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				break;
			}

			reader.get().next();
		}
	}
	
	public Shape clone()
	{
		Shape copy = new Shape();
		
		for(int i = 0; i < shapeAdjusts.size(); i++)
		{
			copy.shapeAdjusts.add(shapeAdjusts.get(i).clone());
		}
		
		copy.useImagePlaceholder = useImagePlaceholder;
		copy.hideGeometry = hideGeometry;
		copy.preventTextEditing = preventTextEditing;
		copy.rotation = rotation;
		copy.type = type;
		copy.zOrderOffset = zOrderOffset;
		
		return copy;
	}
	
	public String toString()
	{
		String attributes = "";

		// Example: rot="90" is parsed to 90.0 and written back as rot="90.0" by Double.toString.
		if (rotation > Integer.MIN_VALUE)
		{
			attributes = attributes + " rot=\"" + Double.toString(rotation) + "\"";
		}

		if (type != null)
		{
			attributes = attributes + " type=\"" + Util.encodeEscapeCharacters(type) + "\"";
		}

		if (zOrderOffset > Integer.MIN_VALUE)
		{
			attributes = attributes + " zOrderOff=\"" + zOrderOffset + "\"";
		}

		// Flags are written as "1" only when true. False flags are left out entirely.
		if (hideGeometry)
		{
			attributes = attributes + " hideGeom=\"1\"";
		}

		if (preventTextEditing)
		{
			attributes = attributes + " lkTxEntry=\"1\"";
		}

		if (useImagePlaceholder)
		{
			attributes = attributes + " blipPhldr=\"1\"";
		}

		String tag = "<dgm:shape" + attributes + ">";

		// adjLst is always written, even with no adjusts, which gives <dgm:adjLst></dgm:adjLst>.
		tag += "<dgm:adjLst>";

		for (int i = 0; i < shapeAdjusts.size(); i++)
		{
			tag += shapeAdjusts.get(i).toString();
		}

		tag += "</dgm:adjLst>";

		tag += "</dgm:shape>";
		return tag;
	}
	
	/**
	 * Returns the internal list, so callers can add or remove adjusts directly, and toString and
	 * clone will see the change.
	 */
	public List<ShapeAdjust> getShapeAdjusts()
	{
		return shapeAdjusts;
	}
	
	public boolean isUseImagePlaceholder() 
	{
		return useImagePlaceholder;
	}

	public void setUseImagePlaceholder(boolean useImagePlaceholder)
	{
		this.useImagePlaceholder = useImagePlaceholder;
	}
	
	public boolean isHideGeometry() 
	{
		return hideGeometry;
	}

	public void setHideGeometry(boolean hideGeometry)
	{
		this.hideGeometry = hideGeometry;
	}
	
	public boolean isPreventTextEditing() 
	{
		return preventTextEditing;
	}

	public void setPreventTextEditing(boolean preventTextEditing) 
	{
		this.preventTextEditing = preventTextEditing;
	}
	
	public double getRotation() 
	{
		return rotation;
	}
	
	public void setRotation(double rotation)
	{
		this.rotation = rotation;
	}
	
	public String getType()
	{
		return type;
	}

	public void setType(String type)
	{
		this.type = type;
	}
	
	public int getZOrderOffset() 
	{
		return zOrderOffset;
	}
	
	public void setZOrderOffset(int zOrderOffset)
	{
		this.zOrderOffset = zOrderOffset;
	}
}
