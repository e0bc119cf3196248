/*
 * Models a dgm:spPr element: an optional bwMode attribute plus one slot for each kind of DrawingML
 * child it recognises. Parsing starts with the reader on the spPr start tag and reads the
 * attribute. It then walks the events and hands each recognised child to the matching drawing
 * class, keeping one object per kind. clone builds a new instance from each set part's clone.
 * toString writes the set parts in a fixed order whatever the input order was, and isEmpty
 * recognises the string that an instance with nothing set produces.
 */
package com.syterel.office.diagrams;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.drawing.BlackWhiteMode;
import com.syterel.office.drawing.DrawingEnumUtil;
import com.syterel.office.drawing.EffectList;
import com.syterel.office.drawing.GradientFill;
import com.syterel.office.drawing.GroupFill;
import com.syterel.office.drawing.NoFill;
import com.syterel.office.drawing.Outline;
import com.syterel.office.drawing.PatternFill;
import com.syterel.office.drawing.PictureFill;
import com.syterel.office.drawing.PresetGeometry;
import com.syterel.office.drawing.SolidFill;
import com.syterel.office.drawing.Transform2D;

import javax.xml.stream.XMLStreamException;

public class DiagramShapeProperties
{
	/**
	 * NONE stands for an absent bwMode attribute. readFrom leaves it in place when the attribute
	 * is missing or empty, and toString then writes no attribute.
	 */
	private BlackWhiteMode blackWhiteMode = com.syterel.office.drawing.BlackWhiteMode.NONE;

	/**
	 * Each part below stays null until it is parsed or set. A null part is left out of toString
	 * and skipped by clone, so setting null is how a child element is dropped.
	 */
	private Transform2D transform2D;
	private PresetGeometry presetGeometry;
	private NoFill noFill;
	private SolidFill solidFill;
	private GradientFill gradientFill;
	private PictureFill pictureFill;
	private PatternFill patternFill;
	private GroupFill groupFill;
	private Outline outline;
	private EffectList effectList;
	private com.syterel.office.drawing.Scene3D scene3D;
	private com.syterel.office.drawing.Shape3D shape3D;

	/**
	 * Creates an instance with no parts and bwMode NONE. Its toString is exactly the string that
	 * isEmpty looks for, and clone starts from it.
	 */
	public DiagramShapeProperties()
	{

	}

	/**
	 * Package-private parsing entry. The reader must sit on the spPr start tag, because bwMode is
	 * read from the current event before anything advances.
	 */
	DiagramShapeProperties(InternalXMLStreamReader reader) throws XMLStreamException
	{
		readFrom(reader);
	}
	
	private void readFrom(InternalXMLStreamReader reader) throws XMLStreamException
	{
		// This name is matched only against the closing tag, and only in the diagram namespace,
		// while the children are matched in the DrawingML main namespace.
		String startTagName = "spPr";

		String blackWhiteModeText = reader.get().getAttributeValue(null, "bwMode");

		// An empty attribute is treated like a missing one and leaves NONE in place.
		if (blackWhiteModeText != null && blackWhiteModeText.length() > 0)
		{
			blackWhiteMode = DrawingEnumUtil.parseBlackWhiteMode(blackWhiteModeText);
		}
		
		// Each pass checks the current event against the known children, then checks for the
		// closing spPr, then advances. A child that appears twice replaces the earlier object.
		// Unknown elements are not consumed as a unit: the loop steps through their events, so
		// their descendants are still checked against the names here.
		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("blipFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				// The child constructors get the shared reader and read from its current position.
				// On return, the same position is tested for the spPr end tag before next is
				// called.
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
				// grpFill and noFill are created without the reader, so nothing inside them is
				// read. Only their presence is recorded.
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
				scene3D = new com.syterel.office.drawing.Scene3D(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("solidFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				solidFill = new SolidFill(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sp3d") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				shape3D = new com.syterel.office.drawing.Shape3D(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("xfrm") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				transform2D = new Transform2D(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				// skip the whole extension list, including its nested elements
				while (true)
				{
					// The inner loop stops on the extLst end tag, and the outer loop's next() then
					// moves past it.
					if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
					{
						break;
					}
					
					reader.get().next();
				}
			}

			// Parsing ends with the reader still on the spPr end tag, so the caller decides what
			// to read next.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(startTagName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				break;
			}
			
			reader.get().next();
		}
	}

	/**
	 * Copies bwMode by value and fills each non-null slot of the copy with that part's clone, so
	 * the copy does not hold this instance's references.
	 */
	@Override
	public DiagramShapeProperties clone()
	{
		DiagramShapeProperties copy = new DiagramShapeProperties();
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

	/**
	 * Builds the XML by concatenation in a fixed order: transform, preset geometry, the fills (no,
	 * solid, gradient, picture, pattern, group), outline, effect list, scene3D, shape3D. Every
	 * fill that is set gets written. Example: bwMode NONE with only a transform set gives the
	 * start tag without attributes, the transform's string, then the end tag.
	 */
	@Override
	public String toString()
	{
		String attributes = "";

		if (blackWhiteMode != BlackWhiteMode.NONE)
		{
			// parseBlackWhiteMode is called here with the enum, which turns it back into attribute
			// text.
			attributes += " bwMode=\"" + DrawingEnumUtil.parseBlackWhiteMode(blackWhiteMode) + "\"";
		}

		String str = "<dgm:spPr" + attributes + ">";

		if (transform2D != null)
		{
			str += transform2D.toString();
		}

		if (presetGeometry != null)
		{
			str += presetGeometry.toString();
		}

		if (noFill != null)
		{
			str += noFill.toString();
		}

		if (solidFill != null)
		{
			str += solidFill.toString();
		}

		if (gradientFill != null)
		{
			str += gradientFill.toString();
		}

		if (pictureFill != null)
		{
			str += pictureFill.toString();
		}

		if (patternFill != null)
		{
			str += patternFill.toString();
		}

		if (groupFill != null)
		{
			str += groupFill.toString();
		}

		if (outline != null)
		{
			str += outline.toString();
		}

		if (effectList != null)
		{
			str += effectList.toString();
		}

		if (scene3D != null)
		{
			str += scene3D.toString();
		}

		if (shape3D != null)
		{
			str += shape3D.toString();
		}

		str += "</dgm:spPr>";

		return str;
	}

	/**
	 * Tests a string already produced by toString, not an instance. It returns true only for the
	 * exact text with no attributes and no children, so a string with bwMode or any whitespace
	 * counts as not empty. A null argument throws NullPointerException.
	 */
	public static boolean isEmpty(String str)
	{
		if (str.equals("<dgm:spPr></dgm:spPr>"))
		{
			return true;
		}
		
		return false;
	}

	public BlackWhiteMode getBlackWhiteMode()
	{
		return blackWhiteMode;
	}

	public void setBlackWhiteMode(BlackWhiteMode blackWhiteMode)
	{
		this.blackWhiteMode = blackWhiteMode;
	}

	/**
	 * Getters return the stored object itself, so changes made through it show up in this
	 * instance's toString and in later clones.
	 */
	public PictureFill getPictureFill()
	{
		return pictureFill;
	}

	public void setPictureFill(PictureFill pictureFill)
	{
		// Setters store the reference as given; passing null removes that child from the output.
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

	public com.syterel.office.drawing.Scene3D getScene3D()
	{
		return scene3D;
	}

	public void setScene3D(com.syterel.office.drawing.Scene3D scene3D)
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

	public com.syterel.office.drawing.Shape3D getShape3D()
	{
		return shape3D;
	}

	public void setShape3D(com.syterel.office.drawing.Shape3D shape3D)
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
