/*
 * Models a DrawingML group shape (grpSp) that holds its own non-visual and visual property parts
 * plus an ordered list of child drawing elements. The package-private reader constructor walks the
 * shared XML stream, hands each recognized child start element to the matching class's reader
 * constructor, and stops at a closing grpSp element. toString writes the parts back as markup in a
 * fixed order, and clone rebuilds the parts and every child. The ID, name, description, hidden and
 * locking accessors read and write through the non-visual properties object.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * Group Shape
 */
public class GroupShape implements IGroupElement {

	/**
	 * Starts as an empty part so accessors and toString work on an instance built with the no-arg
	 * constructor; parse replaces it when an nvGrpSpPr child is read.
	 */
	private NonVisualGroupShapeProperties nonVisualProperties = new NonVisualGroupShapeProperties();
	/**
	 * Also starts empty; a fresh instance serializes to the bare grpSpPr tag pair, which toString
	 * detects with GroupShapeProperties.isEmpty and leaves out.
	 */
	private GroupShapeProperties shapeProperties = new GroupShapeProperties();
	/**
	 * Children of mixed types in document order; toString and clone walk them in this order, so
	 * reordering the list reorders the output.
	 */
	private List<IGroupElement> elements = new ArrayList<IGroupElement>();

	public GroupShape() {

	}

	/**
	 * Expects the reader on the grpSp start element and returns with it on a grpSp end element,
	 * from where the caller's own loop continues.
	 */
	GroupShape(InternalXMLStreamReader reader) throws XMLStreamException {
		parse(reader);
	}

	private void parse(InternalXMLStreamReader reader) throws XMLStreamException {
		String namespace = "http://schemas.openxmlformats.org/drawingml/2006/main";
		String localName = "grpSp";

		// Steps off the grpSp start element first; without it the nested-group branch below would
		// match the element itself and recurse without end.
		reader.get().next();

		// Each pass compares the current event with the known children, lets the matching
		// constructor consume that child, then tests for the group's end before advancing one
		// event; unrecognized elements are passed over event by event.
		while (true) {
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("nvGrpSpPr")
					&& reader.get().getNamespaceURI().equals(namespace)) {
				// A later nvGrpSpPr replaces an earlier one rather than merging with it; the same
				// holds for grpSpPr below.
				nonVisualProperties = new NonVisualGroupShapeProperties(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("grpSpPr")
					&& reader.get().getNamespaceURI().equals(namespace)) {
				shapeProperties = new GroupShapeProperties(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("cxnSp")
					&& reader.get().getNamespaceURI().equals(namespace)) {
				ConnectionShape shape = new ConnectionShape(reader);
				elements.add(shape);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("graphicFrame")
					&& reader.get().getNamespaceURI().equals(namespace)) {
				GraphicFrame shape = new GraphicFrame(reader);
				elements.add(shape);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(localName)
					&& reader.get().getNamespaceURI().equals(namespace)) {
				// A nested group is handed to a new GroupShape on the same reader, so groups can
				// nest to any depth.
				GroupShape shape = new GroupShape(reader);
				elements.add(shape);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("pic")
					&& reader.get().getNamespaceURI().equals(namespace)) {
				GvmlPicture shape = new GvmlPicture(reader);
				elements.add(shape);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sp")
					&& reader.get().getNamespaceURI().equals(namespace)) {
				Shape shape = new Shape(reader);
				elements.add(shape);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("txSp")
					&& reader.get().getNamespaceURI().equals(namespace)) {
				TextShape shape = new TextShape(reader);
				elements.add(shape);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst")
					&& reader.get().getNamespaceURI().equals(namespace)) {
				// Advances while the current event is a non-end event named extLst in this
				// namespace; the end check below then runs on whatever event it stops at.
				while (!reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst")
						&& reader.get().getNamespaceURI().equals(namespace)) {
					reader.get().next();
				}
			}

			// Only an end element with this local name and namespace ends the loop; end elements
			// of other children fall through to next().
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(localName)
					&& reader.get().getNamespaceURI().equals(namespace)) {
				break;
			}

			reader.get().next();
		}
	}

	/**
	 * Creates a deep copy of this GroupShape
	 * 
	 * @return a deep copy of this GroupShape
	 */
	@Override
	public GroupShape clone() {
		// Replaces both default parts with copies taken from this group and appends a clone of
		// each child, keeping child order.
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
		// Output order is fixed: nvGrpSpPr, then grpSpPr, then the children; a group built with
		// the no-arg constructor and given no children writes the grpSp tags around whatever its
		// non-visual part produces, because its empty grpSpPr is dropped.
		String value = "<a:grpSp>";

		String nonVisualPropertiesString = nonVisualProperties.toString();

		// Each part is serialized first and then tested as a string, so emptiness is decided by
		// that class's own isEmpty on the markup.
		if (!NonVisualGroupShapeProperties.isEmpty(nonVisualPropertiesString)) {
			value += nonVisualPropertiesString;
		}

		String groupShapePropertiesString = shapeProperties.toString();

		if (!GroupShapeProperties.isEmpty(groupShapePropertiesString)) {
			value += groupShapePropertiesString;
		}

		for (int i = 0; i < elements.size(); i++) {
			value += elements.get(i).toString();
		}

		value += "</a:grpSp>";

		return value;
	}

	public GroupShapeProperties getShapeProperties() {
		return shapeProperties;
	}

	/**
	 * Returns the live list, not a copy, so adds and removes through it change what toString and
	 * clone see.
	 */
	public List<IGroupElement> getElements() {
		return elements;
	}

	/**
	 * This and the accessors below keep no state of their own; they reach into
	 * nonVisualProperties, so when parse replaces that part, they read the parsed values.
	 */
	public GroupShapeLocking getLocking() {
		return nonVisualProperties.getLockingProperties().getLocking();
	}

	public void setLocking(GroupShapeLocking locking) {
		nonVisualProperties.getLockingProperties().setLocking(locking);
	}

	public String getID() {
		return nonVisualProperties.getDrawingElementProperties().getIdentifier();
	}

	public void setID(String ID) {
		nonVisualProperties.getDrawingElementProperties().setIdentifier(ID);
	}

	public String getName() {
		return nonVisualProperties.getDrawingElementProperties().getName();
	}

	public void setName(String name) {
		nonVisualProperties.getDrawingElementProperties().setName(name);
	}

	public String getDescription() {
		return nonVisualProperties.getDrawingElementProperties().getDescription();
	}

	public void setDescription(String description) {
		nonVisualProperties.getDrawingElementProperties().setDescription(description);
	}

	public boolean isHidden() {
		return nonVisualProperties.getDrawingElementProperties().isHidden();
	}

	public void setHidden(boolean hidden) {
		nonVisualProperties.getDrawingElementProperties().setHidden(hidden);
	}
}
