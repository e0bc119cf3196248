/*
 * Reads a DrawingML sp3d element from a streaming XML reader into a mutable object and writes it
 * back out as an a:sp3d string. The reader constructor takes four attributes from the current
 * start tag. It then walks the cursor forward, hands it to the bevel and color child types when
 * their start tags appear, and stops on the closing sp3d tag, leaving the caller's reader on that
 * end event. clone(), toString() and the setters all work on the same eight fields, and toString()
 * writes children in a fixed order whatever order they were read in.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Unit;

import javax.xml.stream.XMLStreamException;

public class Shape3D 
{
	/**
	 * Child parts stay null when their element is absent, and toString() then skips them; a
	 * repeated child element replaces the earlier one.
	 */
	private BottomBevel bottomBevel;
	private TopBevel topBevel;
	private ContourColor contourColor;
	private ExtrusionColor extrusionColor;
	/**
	 * Null means the attribute was absent or empty; set values are written back through
	 * toEnglishMetricUnit().
	 */
	private Unit contourWidth;
	private Unit extrusionHeight;
	/**
	 * NONE stands for no prstMaterial attribute: parsing keeps it when the attribute is missing or
	 * empty, and toString() omits the attribute while it holds.
	 */
	private PresetMaterialType materialType = PresetMaterialType.NONE;
	private Unit depth;
	
    public Shape3D()
    {
    }

	/**
	 * The reader must sit on the sp3d start tag, because the attributes are read from the current
	 * event and getAttributeValue is only valid on a start element.
	 */
	public Shape3D(InternalXMLStreamReader xmlReader) throws XMLStreamException
    {
    	parseXml(xmlReader);
    }

    private void parseXml(InternalXMLStreamReader xmlReader) throws XMLStreamException
    {
    	// Absent attributes give null and empty ones are tested below, so both keep the field's
    	// default instead of reaching a Unit or enum parse.
    	String contourW = xmlReader.get().getAttributeValue(null, "contourW");
    	String extrusionH = xmlReader.get().getAttributeValue(null, "extrusionH");
    	String prstMaterial = xmlReader.get().getAttributeValue(null, "prstMaterial");
    	String z = xmlReader.get().getAttributeValue(null, "z");

    	if (contourW != null && contourW.length() > 0)
    	{
    		contourWidth = new Unit(contourW);
    	}

    	if (extrusionH != null && extrusionH.length() > 0)
    	{
    		extrusionHeight = new Unit(extrusionH);
    	}

    	if (prstMaterial != null && prstMaterial.length() > 0)
    	{
    		materialType = DrawingEnumUtil.parsePresetMaterialType(prstMaterial);
    	}

    	if (z != null && z.length() > 0)
    	{
    		depth = new Unit(z);
    	}

    	// The closing sp3d tag is the loop's only exit. Each test checks isStartElement first, so
    	// getLocalName is never called on events where the reader would throw. A match needs the
    	// DrawingML main namespace as well as the local name, so a same-named element from another
    	// namespace is stepped over like any unknown one.
    	while (true)
    	{
    		if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("bevelB") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
    		{
    			// The child type parses from the shared reader; control then falls to the end-tag
    			// check below, which calls next() unless the current event closes sp3d.
    			bottomBevel = new BottomBevel(xmlReader);
    		}
    		else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("bevelT") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
    		{
    			topBevel = new TopBevel(xmlReader);
    		}
    		else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("contourClr") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
    		{
    			contourColor = new ContourColor(xmlReader);
    		}
    		else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("extrusionClr") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
    		{
    			extrusionColor = new ExtrusionColor(xmlReader);
    		}
    		else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("extLst") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
    		{
    			while (!xmlReader.get().isEndElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("extLst") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
    			{
    				xmlReader.get().next();
    			}
    		}

    		// The cursor is not advanced past this end tag, so the caller continues from it.
    		if (xmlReader.get().isEndElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("sp3d") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
    		{
    			break;
    		}
    		else
    		{
    			xmlReader.get().next();
    		}
    	}
    }

    @Override
	public Shape3D clone()
    {
    	// Each non-null part is replaced in the copy by the result of its own clone(), null parts
    	// stay null from the default constructor, and the enum material is assigned as is.
    	Shape3D shape3D = new Shape3D();

    	if (bottomBevel != null)
    	{
    		shape3D.bottomBevel = bottomBevel.clone();
    	}

    	if (topBevel != null)
    	{
    		shape3D.topBevel = topBevel.clone();
    	}

    	if (contourColor != null)
    	{
    		shape3D.contourColor = contourColor.clone();
    	}

    	if (extrusionColor != null)
    	{
    		shape3D.extrusionColor = extrusionColor.clone();
    	}

    	if (contourWidth != null)
    	{
    		shape3D.contourWidth = contourWidth.clone();
    	}

    	if (extrusionHeight != null)
    	{
    		shape3D.extrusionHeight = extrusionHeight.clone();
    	}

    	shape3D.materialType = this.materialType;

    	if (depth != null)
    	{
    		shape3D.depth = depth.clone();
    	}

    	return shape3D;
    }

    @Override
	public String toString()
    {
    	// Attributes are appended only for set values, in the order z, extrusionH, contourW,
    	// prstMaterial, with the material turned back into text by the enum overload of
    	// parsePresetMaterialType. For example, a shape with only depth and a top bevel yields
    	// <a:sp3d z="..."> followed by the bevel's text and </a:sp3d>.
    	String attributes = "";

    	if (depth != null)
    	{
    		attributes += " z=" + "\"" + depth.toEnglishMetricUnit() + "\"";
    	}

    	if (extrusionHeight != null)
    	{
    		attributes += " extrusionH=" + "\"" + extrusionHeight.toEnglishMetricUnit() + "\"";
    	}

    	if (contourWidth != null)
    	{
    		attributes += " contourW=" + "\"" + contourWidth.toEnglishMetricUnit() + "\"";
    	}

    	if (this.materialType != PresetMaterialType.NONE)
    	{
    		attributes += " prstMaterial=" + "\"" + DrawingEnumUtil.parsePresetMaterialType(this.materialType) + "\"";
    	}

    	// The open and close tags are always written, so an empty shape gives <a:sp3d></a:sp3d>.
    	String result = "<a:sp3d" + attributes + ">";

    	if (topBevel != null)
    	{
    		result += topBevel.toString();
    	}

    	if (bottomBevel != null)
    	{
    		result += bottomBevel.toString();
    	}

    	if (extrusionColor != null)
    	{
    		result += extrusionColor.toString();
    	}

    	if (contourColor != null)
    	{
    		result += contourColor.toString();
    	}

    	result += "</a:sp3d>";
    	return result;
    }

	/**
	 * Getters return the part objects themselves, so a change made through one shows up in this
	 * shape's toString() and clone().
	 */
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

	/**
	 * Setting NONE removes prstMaterial from the toString() output.
	 */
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
