/*
 * Holds a diagram shape's 3D settings: top and bottom bevels, contour and extrusion colours,
 * contour width, extrusion height, depth and a preset material. Reading takes the three sizes and
 * the material from attributes of the start tag. It then passes each recognised child start tag to
 * its drawing class until the sp3d end tag. clone deep-copies every non-null part, and toString
 * writes only what is set, as dgm:sp3d.
 */
package com.syterel.office.diagrams;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Unit;
import com.syterel.office.drawing.BottomBevel;
import com.syterel.office.drawing.ContourColor;
import com.syterel.office.drawing.DrawingEnumUtil;
import com.syterel.office.drawing.ExtrusionColor;
import com.syterel.office.drawing.PresetMaterialType;
import com.syterel.office.drawing.TopBevel;

import javax.xml.stream.XMLStreamException;

public class Shape3D 
{
	private BottomBevel bottomBevel;
	private TopBevel topBevel;
	private ContourColor contourColor;
	private ExtrusionColor extrusionColor;
	/**
	 * Size fields stay null when their attribute is absent or empty, and toString then leaves them
	 * out.
	 */
	private Unit contourWidth;
	private Unit extrusionHeight;
	/**
	 * NONE means no prstMaterial attribute is written. Any other value is converted back to text
	 * through DrawingEnumUtil.
	 */
	private PresetMaterialType materialType = PresetMaterialType.NONE;
	/**
	 * Read from and written to the z attribute.
	 */
	private Unit depth;
	
	
	public Shape3D()
	{
		
	}
	
	/**
	 * Parsing finishes on the sp3d end tag without stepping past it, so the caller advances from
	 * there.
	 */
	Shape3D(InternalXMLStreamReader reader) throws XMLStreamException
	{
		readShape3D(reader);
	}
	
	private void readShape3D(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String localName = "sp3d";
		
		// Attributes are read without a namespace. Each non-empty string is converted through the
		// Unit constructor or through DrawingEnumUtil.
		String contourWidthString = reader.get().getAttributeValue(null, "contourW");
		String extrusionHeightString = reader.get().getAttributeValue(null, "extrusionH");
		String materialTypeString = reader.get().getAttributeValue(null, "prstMaterial");
		String depthString = reader.get().getAttributeValue(null, "z");
		
		if (contourWidthString != null && contourWidthString.length() > 0)
		{
			contourWidth = new Unit(contourWidthString);
		}
		
		if (extrusionHeightString != null && extrusionHeightString.length() > 0)
		{
			extrusionHeight = new Unit(extrusionHeightString);
		}
		
		if (materialTypeString != null && materialTypeString.length() > 0)
		{
			materialType = DrawingEnumUtil.parsePresetMaterialType(materialTypeString);
		}
		
		if (depthString != null && depthString.length() > 0)
		{
			depth = new Unit(depthString);
		}
		
		while (true)
		{
			// Children are matched in the DrawingML main namespace. A repeated child overwrites
			// the earlier one.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bevelB") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{	
				bottomBevel = new BottomBevel(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bevelT") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{	
				topBevel = new TopBevel(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("contourClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{	
				contourColor = new ContourColor(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extrusionClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{	
				extrusionColor = new ExtrusionColor(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{	
				// Advances only while the current event is a non-end extLst event, which moves
				// past the extLst start tag before the outer loop goes on.
				while (true)
				{
					if (!reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
					{
						reader.get().next();
						continue;
					}
					else
					{
						break;
					}
				}
			}

			// Breaking before next() leaves the reader on the sp3d end tag, which is matched in
			// the diagram namespace, not the main one.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(localName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				break;
			}

			reader.get().next();
		}
	}
	
	/**
	 * Returns a separate copy: each non-null part and size is cloned, and null parts stay null.
	 */
	public Shape3D clone()
	{
		Shape3D copy = new Shape3D();
		
		if(bottomBevel != null)
		{
			copy.bottomBevel = bottomBevel.clone();
		}
		
		if(topBevel != null)
		{
			copy.topBevel = topBevel.clone();
		}
		
		if(contourColor != null)
		{
			copy.contourColor = contourColor.clone();
		}
		
		if(extrusionColor != null)
		{
			copy.extrusionColor = extrusionColor.clone();
		}
		
		if(contourWidth != null)
		{
			copy.contourWidth = contourWidth.clone();
		}
		
		if(extrusionHeight != null)
		{
			copy.extrusionHeight = extrusionHeight.clone();
		}
		
		// Enum constants are shared rather than cloned.
		copy.materialType = materialType;
		
		if(depth != null)
		{
			copy.depth = depth.clone();
		}
		
		return copy;
	}
	
	public String toString()
	{
		String attributes = "";

		// Sizes are written through toEnglishMetricUnit, in the order z, extrusionH, contourW,
		// then prstMaterial.
		if (depth != null)
		{
			attributes = attributes + " z=\"" + depth.toEnglishMetricUnit() + "\"";
		}

		if (extrusionHeight != null)
		{
			attributes = attributes + " extrusionH=\"" + extrusionHeight.toEnglishMetricUnit() + "\"";
		}

		if (contourWidth != null)
		{
			attributes = attributes + " contourW=\"" + contourWidth.toEnglishMetricUnit() + "\"";
		}

		if (materialType != PresetMaterialType.NONE)
		{
			attributes = attributes + " prstMaterial=\"" + DrawingEnumUtil.parsePresetMaterialType(materialType) + "\"";
		}

		String tag = "<dgm:sp3d" + attributes + ">";

		// Children are written top bevel, bottom bevel, extrusion colour, contour colour, whatever
		// order they were read in.
		if (topBevel != null)
		{
			tag += topBevel.toString();
		}

		if (bottomBevel != null)
		{
			tag += bottomBevel.toString();
		}

		if (extrusionColor != null)
		{
			tag += extrusionColor.toString();
		}

		if (contourColor != null)
		{
			tag += contourColor.toString();
		}

		tag += "</dgm:sp3d>";
		return tag;
	}
	
	public BottomBevel getBottomBevel() 
	{
		return bottomBevel;
	}

	public void setBottomBevel(BottomBevel bottomBevel)
	{
		this.bottomBevel = bottomBevel;
	}
	
	public TopBevel getTopBevel() 
	{
		return topBevel;
	}

	public void setTopBevel(TopBevel topBevel)
	{
		this.topBevel = topBevel;
	}
	
	public ContourColor getContourColor() 
	{
		return contourColor;
	}

	public void setContourColor(ContourColor contourColor)
	{
		this.contourColor = contourColor;
	}
	
	public ExtrusionColor getExtrusionColor() 
	{
		return extrusionColor;
	}

	public void setExtrusionColor(ExtrusionColor extrusionColor) 
	{
		this.extrusionColor = extrusionColor;
	}
	
	public Unit getContourWidth()
	{
		return contourWidth;
	}

	public void setContourWidth(Unit contourWidth)
	{
		this.contourWidth = contourWidth;
	}
	
	public Unit getExtrusionHeight() 
	{
		return extrusionHeight;
	}

	public void setExtrusionHeight(Unit extrusionHeight) 
	{
		this.extrusionHeight = extrusionHeight;
	}
	
	public PresetMaterialType getMaterialType()
	{
		return materialType;
	}

	public void setMaterialType(PresetMaterialType materialType) 
	{
		this.materialType = materialType;
	}
	
	public Unit getDepth() 
	{
		return depth;
	}

	public void setDepth(Unit depth)
	{
		this.depth = depth;
	}
}
