/*
 * Reads and writes a chart drawing group's shape properties (cdr:grpSpPr): a black-and-white mode
 * plus an optional transform, fills, effects and 3D scene. parse takes the bwMode attribute from
 * the start tag. It then walks the stream and hands each recognised DrawingML child to its own
 * constructor until the grpSpPr end tag. Each child kind has its own nullable field, set
 * independently, so several fills can be held and written at once; nothing here keeps them
 * exclusive. clone deep-copies every non-null part, and toString writes them in one fixed order,
 * whatever order they were read in.
 */
package com.syterel.office.charts.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.drawing.BlackWhiteMode;
import com.syterel.office.drawing.DrawingEnumUtil;
import com.syterel.office.drawing.EffectDag;
import com.syterel.office.drawing.EffectList;
import com.syterel.office.drawing.GradientFill;
import com.syterel.office.drawing.GroupFill;
import com.syterel.office.drawing.NoFill;
import com.syterel.office.drawing.PatternFill;
import com.syterel.office.drawing.PictureFill;
import com.syterel.office.drawing.Scene3D;
import com.syterel.office.drawing.SolidFill;
import com.syterel.office.drawing.TransformGroup2D;

import javax.xml.stream.XMLStreamException;

/**
 * Group shape properties inside chart drawing.
 */
public class GroupShapeProperties {

	/**
	 * NONE is the value kept when the attribute is missing or empty, and the value for which
	 * toString writes no bwMode attribute.
	 */
	private BlackWhiteMode blackWhiteMode = BlackWhiteMode.NONE;
	/**
	 * Each of these fields is null until read from the XML or set, and toString skips the null
	 * ones.
	 */
	private PictureFill pictureFill;
	private EffectDag effectDag;
	private EffectList effectList;
	private GradientFill gradientFill;
	private GroupFill groupFill;
	private NoFill noFill;
	private PatternFill patternFill;
	private Scene3D scene3D;
	private SolidFill solidFill;
	private TransformGroup2D transformGroup2D; 

	public GroupShapeProperties() {
		
	}
	
	/**
	 * Needs the reader on the grpSpPr start tag, because the attribute is read before any step.
	 * Returns with the reader on the matching end tag, not past it.
	 */
	GroupShapeProperties(InternalXMLStreamReader reader) throws XMLStreamException {
		parse(reader);
	}

	private void parse(InternalXMLStreamReader reader) throws XMLStreamException {
		// Children are matched in the DrawingML main namespace, while the closing grpSpPr tag is
		// matched in the chart drawing namespace.
		String namespace = "http://schemas.openxmlformats.org/drawingml/2006/main";
		String elementNamespace = "http://schemas.openxmlformats.org/drawingml/2006/chartDrawing";
		String localName = "grpSpPr";
		
		// Read before the loop while the reader still sits on the start tag; StAX exposes
		// attributes only on a start element, so after the first next() they are gone.
		String bwMode = reader.get().getAttributeValue(null, "bwMode");
		
		if (bwMode != null && bwMode.length() > 0) {
			blackWhiteMode = DrawingEnumUtil.parseBlackWhiteMode(bwMode);
		}
		
		while (true) {
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("blipFill")
					&& reader.get().getNamespaceURI().equals(namespace)) {
				pictureFill = new PictureFill(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("effectDag")
					&& reader.get().getNamespaceURI().equals(namespace)) {
				effectDag = new EffectDag(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("effectLst")
					&& reader.get().getNamespaceURI().equals(namespace)) {
				effectList = new EffectList(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("gradFill")
					&& reader.get().getNamespaceURI().equals(namespace)) {
				gradientFill = new GradientFill(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("grpFill")
					&& reader.get().getNamespaceURI().equals(namespace)) {
				// grpFill and noFill are created without the reader, so nothing inside those
				// elements is read; only their presence is recorded.
				groupFill = new GroupFill();
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("noFill")
					&& reader.get().getNamespaceURI().equals(namespace)) {
				noFill = new NoFill();
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("pattFill")
					&& reader.get().getNamespaceURI().equals(namespace)) {
				patternFill = new PatternFill(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("scene3d")
					&& reader.get().getNamespaceURI().equals(namespace)) {
				scene3D = new Scene3D(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("solidFill")
					&& reader.get().getNamespaceURI().equals(namespace)) {
				solidFill = new SolidFill(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("xfrm")
					&& reader.get().getNamespaceURI().equals(namespace)) {
				transformGroup2D = new TransformGroup2D(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst")
					&& reader.get().getNamespaceURI().equals(namespace)) {
				while (!reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst")
						&& reader.get().getNamespaceURI().equals(namespace)) {
					reader.get().next();
				}
			} 
						
			// Checked after every dispatch, even right after a child constructor returns; the
			// break leaves the reader on the end tag for the caller.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(localName)
					&& reader.get().getNamespaceURI().equals(elementNamespace)) {
				break;
			}
			
			reader.get().next();
		}
	}

	/**
	 * Creates a deep copy of this GroupShapeProperties
	 * 
	 * @return a deep copy of this GroupShapeProperties
	 */
	@Override
	public GroupShapeProperties clone() {
		GroupShapeProperties copy = new GroupShapeProperties();
		// BlackWhiteMode is an enum, so the value is shared rather than cloned.
		copy.blackWhiteMode = blackWhiteMode;
		
		// Null parts stay null in the copy, so a part absent here is also absent from the copy's
		// XML.
		if (pictureFill != null) {
			copy.pictureFill = pictureFill.clone();
		}
		
		if (effectDag != null) {
			copy.effectDag = effectDag.clone();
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
		
		if (noFill != null) {
			copy.noFill = noFill.clone();
		}
		
		if (patternFill != null) {
			copy.patternFill = patternFill.clone();
		}
		
		if (scene3D != null) {
			copy.scene3D = scene3D.clone();
		}
		
		if (solidFill != null) {
			copy.solidFill = solidFill.clone();
		}
		
		if (transformGroup2D != null) {
			copy.transformGroup2D = transformGroup2D.clone();
		}
		
		return copy;
	}

	@Override
	public String toString() {
		String attributes = "";

		// Uses the overload of DrawingEnumUtil.parseBlackWhiteMode that takes the enum, turning
		// the mode back into attribute text.
		if (blackWhiteMode != BlackWhiteMode.NONE) {
			attributes += " bwMode=\"" + DrawingEnumUtil.parseBlackWhiteMode(blackWhiteMode) + "\"";
		}

		String value = "<cdr:grpSpPr" + attributes + ">";

		// The output order is fixed: the transform first, then the fills (none, solid, gradient,
		// picture, pattern, group), then the effect DAG, the effect list and the 3D scene. With
		// nothing set the result is <cdr:grpSpPr></cdr:grpSpPr>, which GroupShape still writes.
		if (transformGroup2D != null) {
			value += transformGroup2D.toString();
		}
		
		if (noFill != null) {
			value += noFill.toString();
		}
		
		if (solidFill != null) {
			value += solidFill.toString();
		}
		
		if (gradientFill != null) {
			value += gradientFill.toString();
		}
		
		if (pictureFill != null) {
			value += pictureFill.toString();
		}
		
		if (patternFill != null) {
			value += patternFill.toString();
		}
		
		if (groupFill != null) {
			value += groupFill.toString();
		}
		
		if (effectDag != null) {
			value += effectDag.toString();
		}
		
		if (effectList != null) {
			value += effectList.toString();
		}
		
		if (scene3D != null) {
			value += scene3D.toString();
		}
		
		value += "</cdr:grpSpPr>";
		
		return value;
	}

	/**
	 * The getters return the stored object itself, so edits made through them show in toString and
	 * clone output. Passing null to a setter removes that part from the written XML.
	 */
	public BlackWhiteMode getBlackWhiteMode() {
		return blackWhiteMode;
	}

	public void setBlackWhiteMode(BlackWhiteMode blackWhiteMode) {
		this.blackWhiteMode = blackWhiteMode;
	}

	public PictureFill getPictureFill() {
		return pictureFill;
	}

	public void setPictureFill(PictureFill pictureFill) {
		this.pictureFill = pictureFill;
	}

	public EffectDag getEffectDag() {
		return effectDag;
	}

	public void setEffectDag(EffectDag effectDag) {
		this.effectDag = effectDag;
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

	public Scene3D getScene3D() {
		return scene3D;
	}

	public void setScene3D(Scene3D scene3d) {
		this.scene3D = scene3d;
	}

	public SolidFill getSolidFill() {
		return solidFill;
	}

	public void setSolidFill(SolidFill solidFill) {
		this.solidFill = solidFill;
	}

	public TransformGroup2D getTransformGroup2D() {
		return transformGroup2D;
	}

	public void setTransformGroup2D(TransformGroup2D transformGroup2D) {
		this.transformGroup2D = transformGroup2D;
	}
}
