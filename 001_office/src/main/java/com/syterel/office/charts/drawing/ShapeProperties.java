/*
 * Models the cdr:spPr shape-properties element of a chart drawing: a black-and-white mode
 * attribute plus optional DrawingML children for geometry, transform, fills, outline, effects and
 * 3D settings. Parsing walks the XML stream from the spPr start event, hands each recognised a:
 * child to its own class's reader constructor, and stops on the cdr:spPr end event. clone builds a
 * member-by-member copy, and toString writes the present members in a fixed order regardless of
 * the order they were read in. isEmpty tests a toString result for the form produced when nothing
 * is set.
 */
package com.syterel.office.charts.drawing;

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
import com.syterel.office.drawing.Scene3D;
import com.syterel.office.drawing.Shape3D;
import com.syterel.office.drawing.SolidFill;

import javax.xml.stream.XMLStreamException;

public class ShapeProperties {
	
	/**
	 * NONE marks the attribute as absent; toString only writes bwMode for other values.
	 */
	private BlackWhiteMode blackWhiteMode = BlackWhiteMode.NONE;
	/**
	 * All the drawing members below stay null unless parsed or set; a null member means its child
	 * element is omitted from output.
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
	private com.syterel.office.drawing.Transform2D transform2D;
	
	public ShapeProperties() {
		
	}
	
	public ShapeProperties(InternalXMLStreamReader reader) throws XMLStreamException {
		readProperties(reader);
	}
	
	/**
	 * Precondition: the reader is positioned on the cdr:spPr start event, since bwMode is read
	 * from the current event before any advance. Each child constructor receives the reader at its
	 * start event; after it returns, the end check runs on wherever the child left the reader, and
	 * the loop only advances with next() when that is not the spPr end.
	 */
	private void readProperties(InternalXMLStreamReader reader) throws XMLStreamException {
		String namespaceUri = "http://schemas.openxmlformats.org/drawingml/2006/chartDrawing";
		String localName    = "spPr";
		
		String value = reader.get().getAttributeValue(null, "bwMode");

		// An absent or empty bwMode keeps the default NONE.
		if(value != null && value.length() > 0) {
			blackWhiteMode = DrawingEnumUtil.parseBlackWhiteMode(value);
		}
		
		while (true) {
			// Children are matched by local name and the DrawingML main namespace; a repeated
			// child replaces the earlier one, so only the last occurrence is kept.
			if (reader.get().isStartElement() && (reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null) && (reader.get().getLocalName().equals("blipFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))) {
				pictureFill = new PictureFill(reader);
			}  else if (reader.get().isStartElement() && (reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null) && (reader.get().getLocalName().equals("effectLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))) {
				effectList = new EffectList(reader);
			} else if (reader.get().isStartElement() && (reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null) && (reader.get().getLocalName().equals("gradFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))) {
				gradientFill = new GradientFill(reader);
			} else if (reader.get().isStartElement() && (reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null) && (reader.get().getLocalName().equals("grpFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))) {
				// grpFill and noFill are created without passing the reader, so the outer loop's
				// next() is what moves past their start events.
				groupFill = new GroupFill();
			} else if (reader.get().isStartElement() && (reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null) && (reader.get().getLocalName().equals("ln") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))) {
				outline = new Outline(reader);
			} else if (reader.get().isStartElement() && (reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null) && (reader.get().getLocalName().equals("noFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))) {
				noFill = new NoFill();
			} else if (reader.get().isStartElement() && (reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null) && (reader.get().getLocalName().equals("pattFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))) {
				patternFill = new PatternFill(reader);
			} else if (reader.get().isStartElement() && (reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null) && (reader.get().getLocalName().equals("prstGeom") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))) {
				presetGeometry = new PresetGeometry(reader);
			} else if (reader.get().isStartElement() && (reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null) && (reader.get().getLocalName().equals("scene3d") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))) {
				scene3D = new Scene3D(reader);
			} else if (reader.get().isStartElement() && (reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null) && (reader.get().getLocalName().equals("solidFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))) {
				solidFill = new SolidFill(reader);
			} else if (reader.get().isStartElement() && (reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null) && (reader.get().getLocalName().equals("sp3d") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))) {
				shape3D = new Shape3D(reader);
			} else if (reader.get().isStartElement() && (reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null) && (reader.get().getLocalName().equals("xfrm") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))) {
				transform2D = new com.syterel.office.drawing.Transform2D(reader);
			} else if (reader.get().isStartElement() && (reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null) && (reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))) {
				// Starting on the extLst start event, this loop calls next() and stops at the
				// first event that is an end element or is not an a:extLst element; nothing from
				// the extension list is stored.
				while(true) {
					if (reader.get().isEndElement() || (reader.get().getLocalName() == null || reader.get().getNamespaceURI() == null) || !(reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))) {
						break;
					}
					
					reader.get().next();
				} 
			}

			// The end test requires the chartDrawing namespace, so an spPr end event in any other
			// namespace does not stop the loop.
			if (reader.get().isEndElement() && (reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null) && (reader.get().getLocalName().equals(localName) && reader.get().getNamespaceURI().equals(namespaceUri))) {
				break;
			}
			
			reader.get().next();
		}				
	}
	
	/**
	 * bwMode is an enum and is copied directly, while each non-null member is copied through its
	 * own clone method; null members stay null in the copy.
	 */
	public ShapeProperties clone() {
		ShapeProperties copy = new ShapeProperties();
		
		copy.blackWhiteMode = blackWhiteMode;
		
		if(pictureFill != null) {
			copy.pictureFill = pictureFill.clone();
		}
				
		if(effectList != null) {
			copy.effectList = effectList.clone();
		}
		
		if(gradientFill != null) {
			copy.gradientFill = gradientFill.clone();
		}
		
		if(groupFill != null) {
			copy.groupFill = groupFill.clone();
		}
		
		if(outline != null) {
			copy.outline = outline.clone();
		}
		
		if(noFill != null) {
			copy.noFill = noFill.clone();
		}
		
		if(patternFill != null) {
			copy.patternFill = patternFill.clone();
		}
		
		if(presetGeometry != null) {
			copy.presetGeometry = presetGeometry.clone();
		}
		
		if(scene3D != null) {
			copy.scene3D = scene3D.clone();
		}
		
		if(solidFill != null) {
			copy.solidFill = solidFill.clone();
		}
		
		if(shape3D != null) {
			copy.shape3D = shape3D.clone();
		}
		
		if (transform2D != null) {
			copy.transform2D = transform2D.clone();
		}
		
		return copy;
	}
	
	/**
	 * Builds the element by string concatenation: the opening tag with an optional bwMode
	 * attribute, then each non-null child's own toString in the order transform, preset geometry,
	 * the fills (none, solid, gradient, picture, pattern, group), outline, effects, scene 3D and
	 * shape 3D. For example, with only a solid fill set and bwMode NONE the result is the cdr:spPr
	 * start tag, the solid fill's XML, then the end tag.
	 */
	public String toString() {
		String xmlns = "";
		
		if(blackWhiteMode != BlackWhiteMode.NONE) {
			// The enum is mapped back to its attribute text through the overload of
			// parseBlackWhiteMode that takes a BlackWhiteMode.
			xmlns += " bwMode=\"" + DrawingEnumUtil.parseBlackWhiteMode(blackWhiteMode) + "\"";
		}
		
		String xml = "<cdr:spPr" + xmlns + ">";
				
		if(transform2D != null) {
			xml += transform2D.toString();
		}
		
		if(presetGeometry != null) {
			xml += presetGeometry.toString();
		}
		
		if(noFill != null) {
			xml += noFill.toString();
		}
		
		if(solidFill != null) {
			xml += solidFill.toString();
		}
		
		if(gradientFill != null) {
			xml += gradientFill.toString();
		}
		
		if(pictureFill != null) {
			xml += pictureFill.toString();
		}
		
		if(patternFill != null) {
			xml += patternFill.toString();
		}
		
		if(groupFill != null) {
			xml += groupFill.toString();
		}
		
		if(outline != null) {
			xml += outline.toString();
		}
		
		if(effectList != null) {
			xml += effectList.toString();
		}
		
		if(scene3D != null) {
			xml += scene3D.toString();
		}
		
		if(shape3D != null) {
			xml += shape3D.toString();
		}
						
		xml += "</cdr:spPr>";
		
		return xml;
	}
	
	/**
	 * Recognises only the exact string toString gives when bwMode is NONE and every child is null;
	 * any attribute, child or whitespace makes it return false. The argument must be non-null, as
	 * equals is called on it.
	 */
	public static boolean isEmpty(String value) {
		if(value.equals("<cdr:spPr></cdr:spPr>")) {
			return true;
		}
		return false;
	}
	

	public BlackWhiteMode getBlackWhiteMode() {
		return blackWhiteMode;
	}
	
	public void setBlackWhiteMode(BlackWhiteMode blackWhiteMode) {
		this.blackWhiteMode = blackWhiteMode;
	}
	
	/**
	 * Getters return the stored objects themselves and setters store the given references, so
	 * changes made through either side show up in later clone and toString calls.
	 */
	public PictureFill getPictureFill() {
		return pictureFill;
	}
	
	public void setPictureFill(PictureFill pictureFill) {
		this.pictureFill = pictureFill;
	}
		
	public EffectList getEffectList() {
		return effectList;
	}
	
	public void setEffectList(EffectList effectList) {
		this.effectList = effectList;
	}
	
	public GradientFill getGradientFill() {
		return gradientFill;
	}
	
	public void setGradientFill(GradientFill gradientFill) {
		this.gradientFill = gradientFill;
	}
	
	public GroupFill getGroupFill() {
		return groupFill;
	}
	
	public void setGroupFill(GroupFill groupFill) {
		this.groupFill = groupFill;
	}
	
	public Outline getOutline() {
		return outline;
	}
	
	public void setOutline(Outline outline) {
		this.outline = outline;
	}
	
	public NoFill getNoFill() {
		return noFill;
	}
	
	public void setNoFill(NoFill noFill) {
		this.noFill = noFill;
	}
	
	public PatternFill getPatternFill() {
		return patternFill;
	}
	
	public void setPatternFill(PatternFill patternFill) {
		this.patternFill = patternFill;
	}
	
	public PresetGeometry getPresetGeometry() {
		return presetGeometry;
	}
	
	public void setPresetGeometry(PresetGeometry presetGeometry) {
		this.presetGeometry = presetGeometry;
	}

	public Scene3D getScene3D() {
		return scene3D;
	}
	
	public void setScene3D(Scene3D scene3D) {
		this.scene3D = scene3D;
	}
	
	public SolidFill getSolidFill() {
		return solidFill;
	}
	
	public void setSolidFill(SolidFill solidFill) {
		this.solidFill = solidFill;
	}
	
	public Shape3D getShape3D() {
		return shape3D;
	}
	
	public void setShape3D(Shape3D shape3D) {
		this.shape3D = shape3D;
	}
	
	public com.syterel.office.drawing.Transform2D getTransform2D() {
		return transform2D;
	}
	
	public void setTransform2D(com.syterel.office.drawing.Transform2D transform2D) {
		this.transform2D = transform2D;
	}
}
