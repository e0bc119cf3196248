/*
 * Pairs the shared non-visual properties (cNvPr) of a chart drawing group shape with its
 * group-specific ones (cNvGrpSpPr), reading and writing them as a cdr:nvGrpSpPr element. Both
 * parts start as empty instances, so copy and toString need no null checks. parseXml replaces each
 * part only when its element appears.
 */
package com.syterel.office.charts.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

final class GroupNonVisualProperties {

    /**
     * Only getters are offered, so changes are made on the returned objects.
     */
    private GroupNonVisualDrawingProperties groupDrawingProperties = new GroupNonVisualDrawingProperties();
    private NonVisualProperties nonVisualProperties = new NonVisualProperties();

    GroupNonVisualProperties() {
    }

    GroupNonVisualProperties(InternalXMLStreamReader reader) throws XMLStreamException {

        parseXml(reader);

    }

    /**
     * The reader must be on the nvGrpSpPr start element. Both children are matched in the
     * chartDrawing namespace, and the loop ends at nvGrpSpPr's end element there.
     */
    private void parseXml(InternalXMLStreamReader reader) throws XMLStreamException {
        String elementName = "nvGrpSpPr";

        while (true) {
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
                    reader.get().getLocalName().equals("cNvGrpSpPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing")) {
                groupDrawingProperties = new GroupNonVisualDrawingProperties(reader);
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
                    reader.get().getLocalName().equals("cNvPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing")) {
                nonVisualProperties = new NonVisualProperties(reader);
            }

            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
                    reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing")) {
                break;
            }

            reader.get().next();
        }
    }

    public final GroupNonVisualProperties copy() {
        GroupNonVisualProperties copy = new GroupNonVisualProperties();

        // Uses copy() for the group part and clone() for the shared part.
        copy.groupDrawingProperties = groupDrawingProperties.copy();
        copy.nonVisualProperties = nonVisualProperties.clone();

        return copy;
    }

    @Override
    public final String toString() {
        String xml = "<cdr:nvGrpSpPr>";

        String nonVisualPropertiesXml = nonVisualProperties.toString();

        // cNvPr comes first and is left out when NonVisualProperties.isEmpty reports its XML as
        // empty.
        if (!(NonVisualProperties.isEmpty(nonVisualPropertiesXml))) {
            xml = xml + nonVisualPropertiesXml;
        }

        String groupDrawingPropertiesXml = groupDrawingProperties.toString();

        // A group part with no locking serializes as exactly this pair of tags and is then left
        // out. The literal must stay in step with GroupNonVisualDrawingProperties.toString.
        if (!groupDrawingPropertiesXml.equals("<cdr:cNvGrpSpPr></cdr:cNvGrpSpPr>")) {
            xml = xml + groupDrawingPropertiesXml;
        }

        xml = xml + "</cdr:nvGrpSpPr>";

        return xml;
    }

    final GroupNonVisualDrawingProperties getGroupDrawingProperties() {
        return this.groupDrawingProperties;
    }

    final NonVisualProperties getNonVisualProperties() {
        return this.nonVisualProperties;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return this.copy();
    }

}
