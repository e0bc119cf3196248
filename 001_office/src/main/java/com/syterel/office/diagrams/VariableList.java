/*
 * Models a diagram layout's variable list, a set of optional single-value settings such as child
 * limits, direction, branch style and animation. Both reader constructors first set every field to
 * its absent marker, then scan child elements up to the closing tag named by elementName and parse
 * each recognized val attribute. Absent enums are NONE, absent counts are Integer.MIN_VALUE and
 * absent flags are false. toString writes only the settings that differ from these markers, in a
 * fixed order of its own. copyTo carries the settings onto another instance, and clone uses it
 * with a fresh default object.
 */
package com.syterel.office.diagrams;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class VariableList implements ILayoutNodeElement {

	private AnimationLevel animationLevel;
	private OneByOneAnimation oneByOneAnimation;
	/**
	 * Defaults to false and is written only when true, so a parsed false cannot be told apart from
	 * an absent element.
	 */
	private boolean showInsertBullet;
	/**
	 * Integer.MIN_VALUE marks an unset count; toString tests for it, so that value itself is never
	 * written out.
	 */
	private int maximumChildrenCount;
	private int preferredChildrenCount;
	private Direction direction;
	private HierarchyBranchStyle hierarchyBranchStyle;
	private boolean showOrganizationChartUserInterface;
	private ShapeResizeStyle shapeResizeStyle;
	/**
	 * Tag name for both the end-of-scan test and the output; the one-argument reader constructor
	 * uses varLst.
	 */
	String elementName = "varLst";

	/**
	 * Sets the same absent markers as the reader constructor, so an unconfigured instance
	 * serializes to an empty element.
	 */
	public VariableList() {
		animationLevel = AnimationLevel.NONE;
		oneByOneAnimation = OneByOneAnimation.NONE;
		maximumChildrenCount = Integer.MIN_VALUE;
		preferredChildrenCount = Integer.MIN_VALUE;
		direction = Direction.NONE;
		hierarchyBranchStyle = HierarchyBranchStyle.NONE;
		shapeResizeStyle = ShapeResizeStyle.NONE;
	}

	VariableList(InternalXMLStreamReader reader) throws XMLStreamException {
		this(reader, "varLst");
	}

	/**
	 * The reader must be on the list's start tag; the markers are set before reading so that any
	 * setting not present in the XML stays absent.
	 */
	VariableList(InternalXMLStreamReader reader, String elementName) throws XMLStreamException {
		this.elementName = elementName;
		animationLevel = AnimationLevel.NONE;
		oneByOneAnimation = OneByOneAnimation.NONE;
		maximumChildrenCount = Integer.MIN_VALUE;
		preferredChildrenCount = Integer.MIN_VALUE;
		direction = Direction.NONE;
		hierarchyBranchStyle = HierarchyBranchStyle.NONE;
		shapeResizeStyle = ShapeResizeStyle.NONE;

		readVariableList(reader);
	}

	private void readVariableList(InternalXMLStreamReader reader) throws XMLStreamException {
		while (true) {

			// Each setting child is matched in the diagram namespace and only its val attribute is
			// read; because the reader is moved only by next(), its end tag is passed over on a
			// later round.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("animLvl") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram")) {
				String val = reader.get().getAttributeValue(null, "val");

				// An empty or missing val leaves the field at its marker.
				if (val != null && val.length() > 0) {
					animationLevel = DiagramAttributeConverter.parseAnimationLevel(val);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("animOne") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram")) {
				String val = reader.get().getAttributeValue(null, "val");

				if (val != null && val.length() > 0) {
					oneByOneAnimation = DiagramAttributeConverter.parseOneByOneAnimation(val);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bulletEnabled") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram")) {
				String val = reader.get().getAttributeValue(null, "val");

				if (val != null && val.length() > 0) {
					showInsertBullet = DiagramAttributeConverter.parseBoolean(val);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("chMax") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram")) {
				String val = reader.get().getAttributeValue(null, "val");

				if (val != null && val.length() > 0) {
					// Integer.parseInt throws NumberFormatException on non-numeric text, which
					// escapes the constructor; for example, val="4" gives 4, which is later
					// written as chMax val="4".
					maximumChildrenCount = Integer.parseInt(val);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("chPref") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram")) {
				String val = reader.get().getAttributeValue(null, "val");

				if (val != null && val.length() > 0) {
					preferredChildrenCount = Integer.parseInt(val);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("dir") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram")) {
				String val = reader.get().getAttributeValue(null, "val");

				if (val != null && val.length() > 0) {
					direction = DiagramAttributeConverter.parseDirection(val);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("hierBranch") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram")) {
				String val = reader.get().getAttributeValue(null, "val");

				if (val != null && val.length() > 0) {
					hierarchyBranchStyle = DiagramAttributeConverter.parseHierarchyBranchStyle(val);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("orgChart") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram")) {
				String val = reader.get().getAttributeValue(null, "val");

				if (val != null && val.length() > 0) {
					showOrganizationChartUserInterface = DiagramAttributeConverter.parseBoolean(val);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("resizeHandles") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram")) {
				String val = reader.get().getAttributeValue(null, "val");

				if (val != null && val.length() > 0) {
					shapeResizeStyle = DiagramAttributeConverter.parseShapeResizeStyle(val);
				}
			}

			// Only an end tag named elementName in the diagram namespace stops the scan; the end
			// tag of a setting child does not.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram")) {
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public VariableList clone() {
		// The copy starts with the markers from the no-argument constructor, which copyTo then
		// overwrites with this instance's settings.
		return copyTo(new VariableList());
	}

	/**
	 * Package-private, so a caller can copy the settings into an instance it already created; it
	 * returns that same instance.
	 */
	VariableList copyTo(VariableList copy) {
		copy.animationLevel = animationLevel;
		copy.oneByOneAnimation = oneByOneAnimation;
		copy.showInsertBullet = showInsertBullet;
		copy.maximumChildrenCount = maximumChildrenCount;
		copy.preferredChildrenCount = preferredChildrenCount;
		copy.direction = direction;
		copy.hierarchyBranchStyle = hierarchyBranchStyle;
		copy.showOrganizationChartUserInterface = showOrganizationChartUserInterface;
		copy.shapeResizeStyle = shapeResizeStyle;

		return copy;
	}

	@Override
	public String toString() {
		// The output order is fixed here, not taken from the input: orgChart, chMax, chPref,
		// bulletEnabled, dir, hierBranch, animOne, animLvl, then resizeHandles.
		String result = "<dgm:" + elementName + ">";

		// Flags are written as val="1" and only when true.
		if (showOrganizationChartUserInterface == true) {
			result += "<dgm:orgChart val=\"1\"/>";
		}

		// A count is written only when it is above the unset marker; for example, 0 or -1 are
		// written but Integer.MIN_VALUE is not.
		if (maximumChildrenCount > Integer.MIN_VALUE) {
			result += "<dgm:chMax val=\"" + maximumChildrenCount + "\"/>";
		}

		if (preferredChildrenCount > Integer.MIN_VALUE) {
			result += "<dgm:chPref val=\"" + preferredChildrenCount + "\"/>";
		}

		if (showInsertBullet == true) {
			result += "<dgm:bulletEnabled val=\"1\"/>";
		}

		// Enum settings are left out when NONE and are otherwise formatted by
		// DiagramAttributeConverter.
		if (direction != Direction.NONE) {
			result += "<dgm:dir val=\"" + DiagramAttributeConverter.formatDirection(direction) + "\"/>";
		}

		if (hierarchyBranchStyle != HierarchyBranchStyle.NONE) {
			result += "<dgm:hierBranch val=\"" + DiagramAttributeConverter.formatHierarchyBranchStyle(hierarchyBranchStyle) + "\"/>";
		}

		if (oneByOneAnimation != OneByOneAnimation.NONE) {
			result += "<dgm:animOne val=\"" + DiagramAttributeConverter.formatOneByOneAnimation(oneByOneAnimation) + "\"/>";
		}

		if (animationLevel != AnimationLevel.NONE) {
			result += "<dgm:animLvl val=\"" + DiagramAttributeConverter.formatAnimationLevel(animationLevel) + "\"/>";
		}

		if (shapeResizeStyle != ShapeResizeStyle.NONE) {
			result += "<dgm:resizeHandles val=\"" + DiagramAttributeConverter.formatShapeResizeStyle(shapeResizeStyle) + "\"/>";
		}

		result += "</dgm:" + elementName + ">";

		return result;
	}

	public AnimationLevel getAnimationLevel() {
		return animationLevel;
	}

	public void setAnimationLevel(AnimationLevel animationLevel) {
		this.animationLevel = animationLevel;
	}

	public OneByOneAnimation getOneByOneAnimation() {
		return oneByOneAnimation;
	}

	public void setOneByOneAnimation(OneByOneAnimation oneByOneAnimation) {
		this.oneByOneAnimation = oneByOneAnimation;
	}

	public boolean isShowInsertBullet() {
		return showInsertBullet;
	}

	public void setShowInsertBullet(boolean showInsertBullet) {
		this.showInsertBullet = showInsertBullet;
	}

	public int getMaximumChildrenCount() {
		return maximumChildrenCount;
	}

	/**
	 * Passing Integer.MIN_VALUE clears the setting, since toString treats that value as unset.
	 */
	public void setMaximumChildrenCount(int maximumChildrenCount) {
		this.maximumChildrenCount = maximumChildrenCount;
	}

	public int getPreferredChildrenCount() {
		return preferredChildrenCount;
	}

	public void setPreferredChildrenCount(int preferredChildrenCount) {
		this.preferredChildrenCount = preferredChildrenCount;
	}

	public Direction getDirection() {
		return direction;
	}

	public void setDirection(Direction direction) {
		this.direction = direction;
	}

	public HierarchyBranchStyle getHierarchyBranchStyle() {
		return hierarchyBranchStyle;
	}

	public void setHierarchyBranchStyle(HierarchyBranchStyle hierarchyBranchStyle) {
		this.hierarchyBranchStyle = hierarchyBranchStyle;
	}

	public boolean isShowOrganizationChartUserInterface() {
		return showOrganizationChartUserInterface;
	}

	public void setShowOrganizationChartUserInterface(boolean showOrganizationChartUserInterface) {
		this.showOrganizationChartUserInterface = showOrganizationChartUserInterface;
	}

	public ShapeResizeStyle getShapeResizeStyle() {
		return shapeResizeStyle;
	}

	public void setShapeResizeStyle(ShapeResizeStyle shapeResizeStyle) {
		this.shapeResizeStyle = shapeResizeStyle;
	}
}
