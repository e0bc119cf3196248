/*
 * Reads and writes a group shape (cdr:grpSp) in a chart drawing: its non-visual properties, its
 * group shape properties and an ordered list of child elements. parse steps into the group and
 * hands the reader to the matching constructor for each recognised child start tag. Shapes, nested
 * groups, graphic frames, connection shapes and pictures all go into one list in document order.
 * toString writes the properties and then each child in list order; clone deep-copies all three
 * parts. The ID, name, description, hidden and locking accessors go through the non-visual
 * properties object and keep no fields of their own.
 */
package com.syterel.office.charts.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.drawing.GroupShapeLocking;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * Represents a group shape inside chart drawing.
 */
public class GroupShape implements IAnchorElement, IGroupElement {

	/**
	 * Starts as a default object, so clone and the delegating accessors below can use it even when
	 * no nvGrpSpPr was read.
	 */
	private GroupNonVisualProperties nonVisualProperties = new GroupNonVisualProperties();
	private GroupShapeProperties shapeProperties = new GroupShapeProperties();
	/**
	 * Holds mixed child kinds in document order; toString writes them back in that order.
	 */
	private List<IGroupElement> elements = new ArrayList<IGroupElement>();

	public GroupShape() {
	}

	GroupShape(InternalXMLStreamReader reader) throws XMLStreamException {
		parse(reader);
	}

	private void parse(InternalXMLStreamReader reader) throws XMLStreamException {
		String namespace = "http://schemas.openxmlformats.org/drawingml/2006/chartDrawing";
		String localName = "grpSp";

		// steps past the group's own start tag, so that a nested group is read as a child
		reader.get().next();

		// Each pass dispatches on the current start tag, then checks for the grpSp end tag and
		// stops on it without stepping past; otherwise next() moves on one event.
		while (true) {
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("nvGrpSpPr")
					&& reader.get().getNamespaceURI().equals(namespace)) {
				nonVisualProperties = new GroupNonVisualProperties(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("grpSpPr")
					&& reader.get().getNamespaceURI().equals(namespace)) {
				shapeProperties = new GroupShapeProperties(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sp")
					&& reader.get().getNamespaceURI().equals(namespace)) {
				elements.add(new Shape(reader));
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(localName)
					&& reader.get().getNamespaceURI().equals(namespace)) {
				elements.add(new GroupShape(reader));
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("graphicFrame")
					&& reader.get().getNamespaceURI().equals(namespace)) {
				elements.add(new GraphicFrame(reader));
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("cxnSp")
					&& reader.get().getNamespaceURI().equals(namespace)) {
				elements.add(new ConnectionShape(reader));
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("pic")
					&& reader.get().getNamespaceURI().equals(namespace)) {
				elements.add(new Picture(reader));
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(localName)
					&& reader.get().getNamespaceURI().equals(namespace)) {
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public GroupShape clone() {
		GroupShape copy = new GroupShape();

		copy.nonVisualProperties = nonVisualProperties.copy();
		copy.shapeProperties = shapeProperties.clone();

		for (IGroupElement element : elements) {
			copy.elements.add(element.clone());
		}

		return copy;
	}

	@Override
	public String toString() {
		String xml = "<cdr:grpSp>";

		String nonVisualPropertiesXml = nonVisualProperties.toString();

		// nvGrpSpPr is dropped when it renders as just its empty wrapper, so an empty nvGrpSpPr
		// with default shape properties and no children writes
		// <cdr:grpSp><cdr:grpSpPr></cdr:grpSpPr></cdr:grpSp>.
		if (!nonVisualPropertiesXml.equals("<cdr:nvGrpSpPr></cdr:nvGrpSpPr>")) {
			xml = xml + nonVisualPropertiesXml;
		}

		// grpSpPr is required, so it is written also when empty
		xml = xml + shapeProperties.toString();

		for (int i = 0; i < elements.size(); i++) {
			xml = xml + elements.get(i).toString();
		}

		xml = xml + "</cdr:grpSp>";

		return xml;
	}

	public GroupShapeProperties getShapeProperties() {
		return shapeProperties;
	}

	/**
	 * Returns the list itself, so elements added or removed through it are written by toString and
	 * copied by clone.
	 */
	public List<IGroupElement> getElements() {
		return elements;
	}

	/**
	 * Reaches the locking through two levels of the non-visual properties, the same object
	 * toString renders, so setLocking changes the written XML.
	 */
	public GroupShapeLocking getLocking() {
		return nonVisualProperties.getGroupDrawingProperties().getGroupLocking();
	}

	public void setLocking(GroupShapeLocking locking) {
		nonVisualProperties.getGroupDrawingProperties().setGroupLocking(locking);
	}

	/**
	 * ID, name, description and the hidden flag live in the nested non-visual properties, not in
	 * this class.
	 */
	public String getID() {
		return nonVisualProperties.getNonVisualProperties().getID();
	}

	public void setID(String id) {
		nonVisualProperties.getNonVisualProperties().setID(id);
	}

	public String getName() {
		return nonVisualProperties.getNonVisualProperties().getName();
	}

	public void setName(String name) {
		nonVisualProperties.getNonVisualProperties().setName(name);
	}

	public String getDescription() {
		return nonVisualProperties.getNonVisualProperties().getDescription();
	}

	public void setDescription(String description) {
		nonVisualProperties.getNonVisualProperties().setDescription(description);
	}

	public boolean isHidden() {
		return nonVisualProperties.getNonVisualProperties().isHidden();
	}

	public void setHidden(boolean hidden) {
		nonVisualProperties.getNonVisualProperties().setHidden(hidden);
	}
}
