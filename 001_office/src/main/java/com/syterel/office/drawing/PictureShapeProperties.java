package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class PictureShapeProperties 
{ 
	private BlackWhiteMode blackWhiteMode = BlackWhiteMode.NONE;
	private PictureFill pictureFill;
	private EffectList effectList;
	private GradientFill gradientFill;	
	private GroupFill groupFill;	
	private Outline outline;
	private NoFill noFill;	
	private PatternFill patternFill;
	private PresetGeometry presetGeometry;
	private Scene3D scene3D;
	private SolidFill solidFill;
	private Shape3D shape3D;
	private Transform2D transform2D;

	public PictureShapeProperties()
	{
		
	}

	PictureShapeProperties(InternalXMLStreamReader reader) throws XMLStreamException
	{ 
		read(reader);
	}

	private void read(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName =  "spPr";

		String attribute = reader.get().getAttributeValue(null, "bwMode");

		if (attribute != null && attribute.length() > 0)
		{
			blackWhiteMode = DrawingEnumUtil.parseBlackWhiteMode(attribute);
		}

		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("blipFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				pictureFill = new PictureFill(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("effectLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				effectList = new EffectList(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("gradFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				gradientFill = new GradientFill(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("grpFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				groupFill = new GroupFill();
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ln") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				outline = new Outline(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("noFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				noFill = new NoFill();
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("pattFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				patternFill = new PatternFill(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("prstGeom") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				presetGeometry = new PresetGeometry(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("scene3d") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				scene3D = new Scene3D(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("solidFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				solidFill = new SolidFill(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sp3d") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				shape3D = new Shape3D(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("xfrm") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				transform2D = new Transform2D(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
			    while (!reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			    {
			        reader.get().next();
			    }
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/picture"))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public PictureShapeProperties clone()
	{
		PictureShapeProperties copy = new PictureShapeProperties();
		copy.blackWhiteMode = blackWhiteMode;
				
		if (pictureFill != null)
		{
			copy.pictureFill = pictureFill.clone();
		}
		
		if (effectList != null)
		{
			copy.effectList = effectList.clone();
		}
		
		if (gradientFill != null)
		{
			copy.gradientFill = gradientFill.clone();
		}
		
		if (groupFill != null)
		{
			copy.groupFill = groupFill.clone();
		}
		
		if (outline != null)
		{
			copy.outline = outline.clone();
		}
		
		if (noFill != null)
		{
			copy.noFill = noFill.clone();
		}
		
		if (patternFill != null)
		{
			copy.patternFill = patternFill.clone();
		}
		
		if (presetGeometry != null)
		{
			copy.presetGeometry = presetGeometry.clone();
		}
		
		if (scene3D != null)
		{
			copy.scene3D = scene3D.clone();
		}
		
		if (solidFill != null)
		{
			copy.solidFill = solidFill.clone();
		}
		
		if (shape3D != null)
		{
			copy.shape3D = shape3D.clone();
		}
		
		if (transform2D != null)
		{
			copy.transform2D = transform2D.clone();
		}
		
		return copy;
	}
	
	@Override
	public String toString()
	{
		String attributes = "";
		
		if (blackWhiteMode != BlackWhiteMode.NONE)
		{
			attributes +=  " bwMode=\"" + DrawingEnumUtil.parseBlackWhiteMode(blackWhiteMode) + "\"";
		}
		
		String xml = "<pic:spPr" + attributes + ">";
		
		if (transform2D != null)
		{
			xml += transform2D.toString();
		}
		
		if (presetGeometry != null)
		{
			xml += presetGeometry.toString();
		}
		
		if (noFill != null)
		{
			xml += noFill.toString();
		}
		
		if (solidFill != null)
		{
			xml += solidFill.toString();
		}
		
		if (gradientFill != null)
		{
			xml += gradientFill.toString();
		}
		
		if (pictureFill != null)
		{
			xml += pictureFill.toString();
		}
		
		if (patternFill != null)
		{
			xml += patternFill.toString();
		}
		
		if (groupFill != null)
		{
			xml += groupFill.toString();
		}
		
		if (outline != null)
		{
			xml += outline.toString();
		}
		
		if (effectList != null)
		{
			xml += effectList.toString();
		}
		
		if (scene3D != null)
		{
			xml += scene3D.toString();
		}
		
		if (shape3D != null)
		{
			xml += shape3D.toString();
		}
		
		xml += "</pic:spPr>";
		
		return xml;
	}
	
	static boolean isEmpty(String xml)
	{
	    boolean result = false;
	    
	    if(xml.equals("<pic:spPr></pic:spPr>"))
	    {
	        result = true;
	    }
	    
	    return result;
	}
	
	/**
	 * Get the black and white mode for this shape. BlackWhiteMode.NONE for unspecified mode.
	 */
	public BlackWhiteMode getBlackWhiteMode()
	{
		return blackWhiteMode;
	}
	
	/**
	 * Set the black and white mode for this shape. BlackWhiteMode.NONE for unspecified mode.
	 */
	public void setBlackWhiteMode(BlackWhiteMode blackWhiteMode)
	{
		this.blackWhiteMode = blackWhiteMode;
	}
	
	public PictureFill getPictureFill()
	{
		return pictureFill;
	}
	
	public void setPictureFill(PictureFill pictureFill)
	{
		this.pictureFill = pictureFill;
	}
	
	/**
	 * Get the list of effects for this shape. The list may be null if no list of effects is defined.
	 */
	public EffectList getEffectList()
	{
		return effectList;
	}
	
	/**
	 * Set the list of effects for this shape. The list may be null if no list of effects is defined.
	 */
	public void setEffectList(EffectList effectList)
	{
		this.effectList = effectList;
	}
	
	/**
	 * Get the gradient fill definition for this shape. If this is null then there is no gradient fill defined for this shape.
	 */
	public GradientFill getGradientFill()
	{
		return gradientFill;
	}
	
	/**
	 * Set the gradient fill definition for this shape. If this is null then there is no gradient fill defined for this shape.
	 */
	public void setGradientFill(GradientFill gradientFill)
	{
		this.gradientFill = gradientFill;
	}
	
	/**
	 * Get the definition for group fill properties for this shape. If this is null then there are no referenced group fill properties for this shape.
	 */
	public GroupFill getGroupFill()
	{
		return groupFill;
	}
	
	/**
	 * Set the definition for group fill properties for this shape. If this is null then there are no referenced group fill properties for this shape.
	 */
	public void setGroupFill(GroupFill groupFill)
	{
		this.groupFill = groupFill;
	}
	
	/**
	 * Get outline properties for this shape. If this is null then there are no outline properties defined for this shape.
	 */
	public Outline getOutline()
	{
		return outline;
	}
	
	/**
	 * Set outline properties for this shape. If this is null then there are no outline properties defined for this shape.
	 */
	public void setOutline(Outline outline)
	{
		this.outline = outline;
	}
	
	/**
	 * Get no fill definition for this shape. If this is null then there are no referenced fill properties for this shape.
	 */
	public NoFill getNoFill()
	{
		return noFill;
	}
	
	/**
	 * Set no fill definition for this shape. If this is null then there are no referenced fill properties for this shape.
	 */
	public void setNoFill(NoFill noFill)
	{
		this.noFill = noFill;
	}
	
	/**
	 * Get the pattern fill properties for this shape. If this is null then there are no pattern fill properties defined for this shape.
	 */
	public PatternFill getPatternFill()
	{
		return patternFill;
	}
	
	/**
	 * Set the pattern fill properties for this shape. If this is null then there are no pattern fill properties defined for this shape.
	 */
	public void setPatternFill(PatternFill patternFill)
	{
		this.patternFill = patternFill;
	}
	
	/**
	 * Get the preset geometry definition for this shape. If this is null then there is no preset geometry defined for this shape.
	 */
	public PresetGeometry getPresetGeometry()
	{
		return presetGeometry;
	}
	
	/**
	 * Set the preset geometry definition for this shape. If this is null then there is no preset geometry defined for this shape.
	 */
	public void setPresetGeometry(PresetGeometry presetGeometry)
	{
		this.presetGeometry = presetGeometry;
	}
	
	/**
	 * Get the 3D properties for this shape. If this is null then there are no 3D scene properties defined for this shape.
	 */
	public Scene3D getScene3D()
	{
		return scene3D;
	}
	
	/**
	 * Set the 3D properties for this shape. If this is null then there are no 3D scene properties defined for this shape.
	 */
	public void setScene3D(Scene3D scene3D)
	{
		this.scene3D = scene3D;
	}
	
	/**
	 * Get the solid fill definition for this shape. If this is null then there is no solid fill defined for this shape.
	 */
	public SolidFill getSolidFill()
	{
		return solidFill;
	}
	
	/**
	 * Set the solid fill definition for this shape. If this is null then there is no solid fill defined for this shape.
	 */
	public void setSolidFill(SolidFill solidFill)
	{
		this.solidFill = solidFill;
	}
	
	/**
	 * Get the 3D properties for this shape. If this is null then there are no 3D shape properties defined for this shape.
	 */
	public Shape3D getShape3D()
	{
		return shape3D;
	}
	
	/**
	 * Set the 3D properties for this shape. If this is null then there are no 3D shape properties defined for this shape.
	 */
	public void setShape3D(Shape3D shape3D)
	{
		this.shape3D = shape3D;
	}
	
	/**
	 * Get two dimensional transform for the shape.
	 */
	public Transform2D getTransform2D()
	{
		return transform2D;
	}
	
	/**
	 * Set two dimensional transform for the shape.
	 */
	public void setTransform2D(Transform2D transform2D)
	{
		this.transform2D = transform2D;
	}	
}
