/*
 * Holds the seven lock flags of a DrawingML grpSpLocks element as booleans that default to false.
 * The reader constructor takes the flags from the attributes of the current start element and then
 * moves the shared reader forward to the closing grpSpLocks element. toString writes a
 * self-closing element carrying only the flags that are true. clone copies the flags into a new
 * instance, and the getters and setters read and write the fields directly.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

/**
 * Group Shape Locking
 */
public class GroupShapeLocking {

	/**
	 * Each flag stays false unless set from a non-empty attribute or a setter, so an absent
	 * attribute cannot be told apart from one that parsed to false.
	 */
	private boolean disallowAspectRatioChange;
	private boolean disallowGrouping;
	private boolean disallowMove;
	private boolean disallowResize;
	private boolean disallowRotation;
	private boolean disallowSelection;
	private boolean disallowUngrouping;

	public GroupShapeLocking() {

	}

	/**
	 * Must be called with the reader on the grpSpLocks start element, since the attributes are
	 * read before any advance; it returns with the reader on the matching end element.
	 */
	public GroupShapeLocking(InternalXMLStreamReader reader) throws XMLStreamException {
		parse(reader);
	}

	private void parse(InternalXMLStreamReader reader) throws XMLStreamException {

		String namespace = "http://schemas.openxmlformats.org/drawingml/2006/main";
		String localName = "grpSpLocks";

		// A null namespace argument matches the attribute by local name whatever its namespace, as
		// the StAX getAttributeValue contract defines.
		String noChangeAspect = reader.get().getAttributeValue(null, "noChangeAspect");
		String noGrp = reader.get().getAttributeValue(null, "noGrp");
		String noMove = reader.get().getAttributeValue(null, "noMove");
		String noResize = reader.get().getAttributeValue(null, "noResize");
		String noRot = reader.get().getAttributeValue(null, "noRot");
		String noSelect = reader.get().getAttributeValue(null, "noSelect");
		String noUngrp = reader.get().getAttributeValue(null, "noUngrp");

		// Absent or empty attributes are skipped, so the field keeps its false default instead of
		// going through parseBoolean.
		if (noChangeAspect != null && noChangeAspect.length() > 0) {
			disallowAspectRatioChange = DrawingEnumUtil.parseBoolean(noChangeAspect);
		}

		if (noGrp != null && noGrp.length() > 0) {
			disallowGrouping = DrawingEnumUtil.parseBoolean(noGrp);
		}

		if (noMove != null && noMove.length() > 0) {
			disallowMove = DrawingEnumUtil.parseBoolean(noMove);
		}

		if (noResize != null && noResize.length() > 0) {
			disallowResize = DrawingEnumUtil.parseBoolean(noResize);
		}

		if (noRot != null && noRot.length() > 0) {
			disallowRotation = DrawingEnumUtil.parseBoolean(noRot);
		}

		if (noSelect != null && noSelect.length() > 0) {
			disallowSelection = DrawingEnumUtil.parseBoolean(noSelect);
		}

		if (noUngrp != null && noUngrp.length() > 0) {
			disallowUngrouping = DrawingEnumUtil.parseBoolean(noUngrp);
		}

		// No advance happens before the first check, so the first pass tests the start element
		// itself, which matches neither branch and is stepped over by next().
		while (true) {
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst")
					&& reader.get().getNamespaceURI().equals(namespace)) {
				while (!reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst")
						&& reader.get().getNamespaceURI().equals(namespace)) {
					reader.get().next();
				}
			}

			// For an empty grpSpLocks element StAX still reports a separate end event, so the loop
			// ends after a single next().
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(localName)
					&& reader.get().getNamespaceURI().equals(namespace)) {
				break;
			}

			reader.get().next();
		}
	}

	/**
	 * Creates a deep copy of this GroupShapeLocking
	 * 
	 * @return a deep copy of this GroupShapeLocking
	 */
	@Override
	public GroupShapeLocking clone() {
		GroupShapeLocking copy = new GroupShapeLocking();

		// The fields are all primitives, so copying them is enough for a copy that later setter
		// calls on either object do not affect.
		copy.disallowAspectRatioChange = disallowAspectRatioChange;
		copy.disallowGrouping = disallowGrouping;
		copy.disallowMove = disallowMove;
		copy.disallowResize = disallowResize;
		copy.disallowRotation = disallowRotation;
		copy.disallowSelection = disallowSelection;
		copy.disallowUngrouping = disallowUngrouping;

		return copy;
	}

	@Override
	public String toString() {
		// Only true flags are written, each as 1; with disallowMove and disallowRotation set the
		// result is <a:grpSpLocks noMove="1" noRot="1"/>, and with none set it is <a:grpSpLocks/>.
		// A false flag is never written, even if the input carried it explicitly.
		String attributes = "";

		if (disallowAspectRatioChange) {
			attributes += " noChangeAspect=\"1\"";
		}

		if (disallowGrouping) {
			attributes += " noGrp=\"1\"";
		}

		// noUngrp follows noGrp here rather than the field order; attribute order carries no
		// meaning in XML, so this only affects the text.
		if (disallowUngrouping) {
			attributes += " noUngrp=\"1\"";
		}

		if (disallowMove) {
			attributes += " noMove=\"1\"";
		}

		if (disallowResize) {
			attributes += " noResize=\"1\"";
		}

		if (disallowRotation) {
			attributes += " noRot=\"1\"";
		}

		if (disallowSelection) {
			attributes += " noSelect=\"1\"";
		}

		// The prefix a is written literally, so the output relies on the enclosing markup binding
		// a to the drawingml namespace.
		return "<a:grpSpLocks" + attributes + "/>";
	}

	public boolean isDisallowAspectRatioChange() {
		return disallowAspectRatioChange;
	}

	public void setDisallowAspectRatioChange(boolean disallowAspectRatioChange) {
		this.disallowAspectRatioChange = disallowAspectRatioChange;
	}

	public boolean isDisallowGrouping() {
		return disallowGrouping;
	}

	public void setDisallowGrouping(boolean disallowGrouping) {
		this.disallowGrouping = disallowGrouping;
	}

	public boolean isDisallowMove() {
		return disallowMove;
	}

	public void setDisallowMove(boolean disallowMove) {
		this.disallowMove = disallowMove;
	}

	public boolean isDisallowResize() {
		return disallowResize;
	}

	public void setDisallowResize(boolean disallowResize) {
		this.disallowResize = disallowResize;
	}

	public boolean isDisallowRotation() {
		return disallowRotation;
	}

	public void setDisallowRotation(boolean disallowRotation) {
		this.disallowRotation = disallowRotation;
	}

	public boolean isDisallowSelection() {
		return disallowSelection;
	}

	public void setDisallowSelection(boolean disallowSelection) {
		this.disallowSelection = disallowSelection;
	}

	public boolean isDisallowUngrouping() {
		return disallowUngrouping;
	}

	public void setDisallowUngrouping(boolean disallowUngrouping) {
		this.disallowUngrouping = disallowUngrouping;
	}
}
