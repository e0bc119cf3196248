package com.syterel.office.charts;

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
import com.syterel.office.drawing.Transform2D;

import javax.xml.stream.XMLStreamException;

public class ChartShapeProperties {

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

	public ChartShapeProperties() {
		
	}
	
	ChartShapeProperties(InternalXMLStreamReader reader) throws XMLStreamException {
		parseShapeProperties(reader);
	}

	private void parseShapeProperties(InternalXMLStreamReader reader) throws XMLStreamException {
		String elementName = "spPr";

		String value = reader.get().getAttributeValue(null, "bwMode");
		
		if (value != null && value.length() > 0) {
			blackWhiteMode = DrawingEnumUtil.parseBlackWhiteMode(value);
		}
		
		while (true) {
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("blipFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				pictureFill = new PictureFill(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("effectLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				effectList = new EffectList(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("gradFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				gradientFill = new GradientFill(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("grpFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				groupFill = new GroupFill();
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ln") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				outline = new Outline(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("noFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				noFill = new NoFill();
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("pattFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				patternFill = new PatternFill(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("prstGeom") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				presetGeometry = new PresetGeometry(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("scene3d") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				scene3D = new Scene3D(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("solidFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				solidFill = new SolidFill(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sp3d") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				shape3D = new Shape3D(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("xfrm") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				transform2D = new Transform2D(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {

				while (!reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
					reader.get().next();
				}

			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				break;
			}

			reader.get().next();
		}
	}

	/**
	 * Creates and returns a copy of this object.
	 * 
	 * @return a clone of this instance
	 */
	@Override
	public ChartShapeProperties clone() {
		ChartShapeProperties copy = new ChartShapeProperties();
		copy.blackWhiteMode = blackWhiteMode;

		if (pictureFill != null) {
			copy.pictureFill = pictureFill.clone();
		}

		if (effectList != null) {
			copy.effectList = effectList.clone();
		}

		if (gradientFill != null) {
			copy.gradientFill = gradientFill.clone();
		}
		
		if (groupFill != null) {
			copy.groupFill = groupFill.clone();
		}
		
		if (outline != null) {
			copy.outline = outline.clone();
		}
		
		if (noFill != null) {
			copy.noFill = noFill.clone();
		}

		if (patternFill != null) {
			copy.patternFill = patternFill.clone();
		}

		if (presetGeometry != null) {
			copy.presetGeometry = presetGeometry.clone();
		}

		if (scene3D != null) {
			copy.scene3D = scene3D.clone();
		}
		
		if (solidFill != null) {
			copy.solidFill = solidFill.clone();
		}

		if (shape3D != null) {
			copy.shape3D = shape3D.clone();
		}

		if (transform2D != null) {
			copy.transform2D = transform2D.clone();
		}

		return copy;
	}

	@Override
	public String toString() {
		String str = "";

		if (blackWhiteMode != BlackWhiteMode.NONE) {
			str = str + " bwMode=" + "\"" + DrawingEnumUtil.parseBlackWhiteMode(blackWhiteMode) + "\"";
		}

		str = "<c:spPr" + str + ">";

		if (transform2D != null) {
			str = str + transform2D.toString();
		}
		
		if (presetGeometry != null) {
			str = str + presetGeometry.toString();
		}
		
		if (noFill != null) {
			str = str + noFill.toString();
		}
		
		if (solidFill != null) {
			str = str + solidFill.toString();
		}

		if (gradientFill != null) {
			str = str + gradientFill.toString();
		}
		
		if (pictureFill != null) {
			str = str + pictureFill.toString();
		}

		if (patternFill != null) {
			str = str + patternFill.toString();
		}
		
		if (groupFill != null) {
			str = str + groupFill.toString();
		}
		
		if (outline != null) {
			str = str + outline.toString();
		}
		
		if (effectList != null) {
			str = str + effectList.toString();
		}
		
		if (scene3D != null) {
			str = str + scene3D.toString();
		}
		
		if (shape3D != null) {
			str = str + shape3D.toString();
		}
		
		str = str + "</c:spPr>";
		return str;
	}
	
	static boolean isEmptyShapeProperties(String shapeProperties) {
		
		if (shapeProperties.equals("<c:spPr></c:spPr>")) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * Gets the value of the black and white mode.
	 * 
	 * @return the value of the black and white mode.
	 */
	public BlackWhiteMode getBlackWhiteMode() {
		return blackWhiteMode;
	}

	/**
	 * Sets the value of the black and white mode.
	 * 
	 * @param blackWhiteMode the new black and white mode
	 */
	public void setBlackWhiteMode(BlackWhiteMode blackWhiteMode) {
		this.blackWhiteMode = blackWhiteMode;
	}

	/**
	 * Gets the picture fill object.
	 * 
	 * @return the picture fill object
	 */
	public PictureFill getPictureFill() {
		return pictureFill;
	}

	/**
	 * Sets the picture fill object.
	 * 
	 * @param pictureFill the new picture fill object
	 */
	public void setPictureFill(PictureFill pictureFill) {
		this.pictureFill = pictureFill;
	}

	/**
	 * Gets the effect list object.
	 * 
	 * @return the effect list object
	 */
	public EffectList getEffectList() {
		return effectList;
	}

	/**
	 * Sets the effect list object.
	 * 
	 * @param effectList the new effect list object
	 */
	public void setEffectList(EffectList effectList) {
		this.effectList = effectList;
	}

	/**
	 * Gets the gradient fill object.
	 * 
	 * @return the gradient fill object
	 */
	public GradientFill getGradientFill() {
		return gradientFill;
	}

	/**
	 * Sets the gradient fill object.
	 * 
	 * @param gradientFill the new gradient fill object
	 */
	public void setGradientFill(GradientFill gradientFill) {
		this.gradientFill = gradientFill;
	}

	/**
	 * Gets the group fill object.
	 * 
	 * @return the group fill object
	 */
	public GroupFill getGroupFill() {
		return groupFill;
	}

	/**
	 * Sets the group fill object.
	 * 
	 * @param groupFill the new group fill object
	 */
	public void setGroupFill(GroupFill groupFill) {
		this.groupFill = groupFill;
	}

	/**
	 * Gets the outline object.
	 * 
	 * @return the outline object
	 */
	public Outline getOutline() {
		return outline;
	}

	/**
	 * Sets the outline object.
	 * 
	 * @param outline the new outline object
	 */
	public void setOutline(Outline outline) {
		this.outline = outline;
	}

	/**
	 * Gets the no fill object.
	 * 
	 * @return the no fill object
	 */
	public NoFill getNoFill() {
		return noFill;
	}

	/**
	 * Sets the no fill object.
	 * 
	 * @param noFill the new no fill object
	 */
	public void setNoFill(NoFill noFill) {
		this.noFill = noFill;
	}

	/**
	 * Gets the pattern fill object.
	 * 
	 * @return the pattern fill object
	 */
	public PatternFill getPatternFill() {
		return patternFill;
	}

	/**
	 * Sets the pattern fill object.
	 * 
	 * @param patternFill the new pattern fill object
	 */
	public void setPatternFill(PatternFill patternFill) {
		this.patternFill = patternFill;
	}

	/**
	 * Gets the preset geometry object.
	 * 
	 * @return the preset geometry object
	 */
	public PresetGeometry getPresetGeometry() {
		return presetGeometry;
	}

	/**
	 * Sets the preset geometry object.
	 * 
	 * @param presetGeometry the new preset geometry object
	 */
	public void setPresetGeometry(PresetGeometry presetGeometry) {
		this.presetGeometry = presetGeometry;
	}

	/**
	 * Gets the 3-D scene object.
	 * 
	 * @return the 3-D scene object
	 */
	public Scene3D getScene3D() {
		return scene3D;
	}

	/**
	 * Sets the 3-D scene object.
	 * 
	 * @param scene3d the new 3-D scene object
	 */
	public void setScene3D(Scene3D scene3d) {
		this.scene3D = scene3d;
	}

	/**
	 * Gets the solid fill object.
	 * 
	 * @return the solid fill object
	 */
	public SolidFill getSolidFill() {
		return solidFill;
	}

	/**
	 * Sets the solid fill object.
	 * 
	 * @param solidFill the new solid fill object
	 */
	public void setSolidFill(SolidFill solidFill) {
		this.solidFill = solidFill;
	}

	/**
	 * Gets the 3-D shape object.
	 * 
	 * @return the 3-D shape object
	 */
	public Shape3D getShape3D() {
		return shape3D;
	}

	/**
	 * Sets the 3-D shape object.
	 * 
	 * @param shape3d the new 3-D shape object
	 */
	public void setShape3D(Shape3D shape3d) {
		this.shape3D = shape3d;
	}

	/**
	 * Gets the 2D transform object.
	 * 
	 * @return the 2D transform object
	 */
	public Transform2D getTransform2D() {
		return transform2D;
	}

	/**
	 * Sets the 2D transform object.
	 * 
	 * @param transform2D the new 2D transform object
	 */
	public void setTransform2D(Transform2D transform2D) {
		this.transform2D = transform2D;
	}
}
