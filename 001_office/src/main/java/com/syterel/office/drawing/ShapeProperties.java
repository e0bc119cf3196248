/*
 * Reads a DrawingML spPr element from the shared stream reader into a black-and-white mode plus
 * one optional object per child kind, and writes it back as markup. The attribute is read from the
 * reader's current event, so the reader constructor expects the reader to sit on the spPr start
 * tag. It hands that same reader to each child's constructor and stops on the matching end tag.
 * clone builds an independent copy child by child, toString rebuilds the element in schema order,
 * and the static isEmpty tests that output for an element with no attribute and no children.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class ShapeProperties
{
	/**
	 * Stays NONE unless a non-empty bwMode attribute is parsed or a setter changes it; toString
	 * writes the attribute only for other values.
	 */
	private BlackWhiteMode blackWhiteMode = BlackWhiteMode.NONE;
	/**
	 * Each child field below is null until its element is seen or a setter fills it, and null
	 * children are left out of both clone and toString.
	 */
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

	/**
	 * Creates an element with mode NONE and no children; toString on it gives exactly the text
	 * isEmpty accepts.
	 */
	public ShapeProperties()
	{
		
	}

	public ShapeProperties(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parseShapeProperties(reader);
	}

	/**
	 * Walks the event stream from the spPr start tag to its end tag, filling fields as child
	 * elements go by.
	 */
	private void parseShapeProperties(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String endElement = "spPr";
		String attributeValue = null;

		// An absent attribute and an empty one both leave the mode at NONE.
		if ((attributeValue = reader.get().getAttributeValue(null, "bwMode")) != null)
		{
			if (attributeValue.length() > 0)
			{
				blackWhiteMode = DrawingEnumUtil.parseBlackWhiteMode(attributeValue);
			}
		}

		// Each pass checks the current event against the known child names, then tests for the
		// spPr end tag, then advances one event. The loop has no other exit, so the input must
		// contain the matching end tag. An element seen twice overwrites the earlier object, and
		// unknown elements are passed over event by event, so a known name nested inside one of
		// them is still parsed.
		do
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("blipFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				// Child constructors receive the same reader, so wherever they leave it is where
				// the end-tag test and the next advance below continue from.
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
				// grpFill and noFill are built without the reader, so the stream stays on their
				// start tag until the normal advance at the end of the pass.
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
				// skip the whole extension list, including nested drawingml elements
				while (!(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")))
				{
					// Advancing stops on the extLst end tag, which the spPr end-tag test rejects
					// and the outer advance steps past. Nothing from the list is stored, so
					// toString never writes it back.
					reader.get().next();
				}
			}

			// Only an end tag named spPr in the DrawingML namespace ends the loop; end tags of
			// children fall through to the advance.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(endElement) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				break;
			}

			reader.get().next();
		}
		while(true);

	}

	/**
	 * Each present child is copied through its own clone and absent ones stay null; the mode is an
	 * enum constant and is shared as is.
	 */
	public ShapeProperties clone()
	{
		ShapeProperties shapeProperties = new ShapeProperties();
		shapeProperties.blackWhiteMode = blackWhiteMode;

		if (pictureFill != null)
		{
			shapeProperties.pictureFill = pictureFill.clone();
		}

		if (effectList != null)
		{
			shapeProperties.effectList = effectList.clone();
		}

		if (gradientFill != null)
		{
			shapeProperties.gradientFill = gradientFill.clone();
		}

		if (groupFill != null)
		{
			shapeProperties.groupFill = groupFill.clone();
		}

		if (outline != null)
		{
			shapeProperties.outline = outline.clone();
		}

		if (noFill != null)
		{
			shapeProperties.noFill = noFill.clone();
		}

		if (patternFill != null)
		{
			shapeProperties.patternFill = patternFill.clone();
		}

		if (presetGeometry != null)
		{
			shapeProperties.presetGeometry = presetGeometry.clone();
		}

		if (scene3D != null)
		{
			shapeProperties.scene3D = scene3D.clone();
		}

		if (solidFill != null)
		{
			shapeProperties.solidFill = solidFill.clone();
		}

		if (shape3D != null)
		{
			shapeProperties.shape3D = shape3D.clone();
		}

		if (transform2D != null)
		{
			shapeProperties.transform2D = transform2D.clone();
		}

		return shapeProperties;
	}

	/**
	 * Children are written in the order xfrm, prstGeom, the fills, ln, effectLst, scene3d, sp3d,
	 * which is the sequence the DrawingML schema gives for spPr and differs from the order of the
	 * parse checks. Every fill that is set is written, so an instance holding both a solidFill and
	 * a gradFill outputs both.
	 */
	public String toString()
	{
		String namespaces = "";

		if (blackWhiteMode != BlackWhiteMode.NONE)
		{
			// The same helper name turns the enum back into its attribute text here, the reverse
			// of its use while parsing.
			namespaces += " bwMode=\"" + DrawingEnumUtil.parseBlackWhiteMode(blackWhiteMode) + "\"";
		}

		String newValue = "<a:spPr" + namespaces + ">";

		if (transform2D != null)
		{
			newValue += transform2D.toString();
		}

		if (presetGeometry != null)
		{
			newValue += presetGeometry.toString();
		}

		if (noFill != null)
		{
			newValue += noFill.toString();
		}

		if (solidFill != null)
		{
			newValue += solidFill.toString();
		}

		if (gradientFill != null)
		{
			newValue += gradientFill.toString();
		}

		if (pictureFill != null)
		{
			newValue += pictureFill.toString();
		}

		if (patternFill != null)
		{
			newValue += patternFill.toString();
		}

		if (groupFill != null)
		{
			newValue += groupFill.toString();
		}

		if (outline != null)
		{
			newValue += outline.toString();
		}

		if (effectList != null)
		{
			newValue += effectList.toString();
		}

		if (scene3D != null)
		{
			newValue += scene3D.toString();
		}

		if (shape3D != null)
		{
			newValue += shape3D.toString();
		}

		newValue += "</a:spPr>";

		return newValue;
	}	
	
	/**
	 * Compares serialized text, not an instance: true only for the exact string a default instance
	 * produces, so any attribute, child or added whitespace gives false. A null argument throws
	 * NullPointerException from the equals call.
	 */
	public static boolean isEmpty(String text)
	{       
		if (text.equals("<a:spPr></a:spPr>"))
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	public BlackWhiteMode getBlackWhiteMode()
	{
		return blackWhiteMode;
	}

	/**
	 * The setters store the given object without copying it, so later changes to that object show
	 * in this instance; clone gives an independent one.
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

	public EffectList getEffectList()
	{
		return effectList;
	}

	public void setEffectList(EffectList effectList)
	{
		this.effectList = effectList;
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

	public Outline getOutline()
	{
		return outline;
	}

	public void setOutline(Outline outline)
	{
		this.outline = outline;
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

	public PresetGeometry getPresetGeometry()
	{
		return presetGeometry;
	}

	public void setPresetGeometry(PresetGeometry presetGeometry)
	{
		this.presetGeometry = presetGeometry;
	}

	public Scene3D getScene3D()
	{
		return scene3D;
	}

	public void setScene3D(Scene3D scene3D)
	{
		this.scene3D = scene3D;
	}

	public SolidFill getSolidFill()
	{
		return solidFill;
	}

	public void setSolidFill(SolidFill solidFill)
	{
		this.solidFill = solidFill;
	}

	public Shape3D getShape3D()
	{
		return shape3D;
	}

	public void setShape3D(Shape3D shape3D)
	{
		this.shape3D = shape3D;
	}

	public Transform2D getTransform2D()
	{
		return transform2D;
	}

	public void setTransform2D(Transform2D transform2D)
	{
		this.transform2D = transform2D;
	}
}
