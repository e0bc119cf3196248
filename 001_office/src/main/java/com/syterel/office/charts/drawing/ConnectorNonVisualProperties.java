/*
 * Represents the non-visual part of a chart drawing connector and reads and writes it as a
 * cdr:nvCxnSpPr element. It pairs the shared non-visual properties (cNvPr) with the
 * connector-specific ones (cNvCxnSpPr). Both parts start as empty instances, so copy and toString
 * work on them without null checks. Parsing replaces only the parts that appear in the XML.
 */
package com.syterel.office.charts.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

final class ConnectorNonVisualProperties {

    /**
     * There are no setters; callers change these parts through the objects the getters return.
     */
    private ConnectorNonVisualDrawingProperties connectorDrawingProperties = new ConnectorNonVisualDrawingProperties();
    private NonVisualProperties nonVisualProperties = new NonVisualProperties();

    public ConnectorNonVisualProperties() {
    }

    ConnectorNonVisualProperties(InternalXMLStreamReader reader) throws XMLStreamException {

        parseXml(reader);

    }

    /**
     * Needs the reader on the nvCxnSpPr start element. Both children are matched in the
     * chartDrawing namespace, not the DrawingML main namespace used for the nested types'
     * children. The loop ends at nvCxnSpPr's end element there.
     */
    private void parseXml(InternalXMLStreamReader reader) throws XMLStreamException {
        String elementName = "nvCxnSpPr";

        while (true) {
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
                    reader.get().getLocalName().equals("cNvCxnSpPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing")) {
                connectorDrawingProperties = new ConnectorNonVisualDrawingProperties(reader);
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

    public final ConnectorNonVisualProperties copy() {
        ConnectorNonVisualProperties copy = new ConnectorNonVisualProperties();

        copy.connectorDrawingProperties = connectorDrawingProperties.copy();
        // The shared part is duplicated with clone() and the connector part with copy().
        copy.nonVisualProperties = nonVisualProperties.clone();

        return copy;
    }

    @Override
    public final String toString() {
        String xml = "<cdr:nvCxnSpPr>";

        String nonVisualPropertiesXml = nonVisualProperties.toString();

        // cNvPr is written first and is dropped when NonVisualProperties.isEmpty judges its XML
        // empty.
        if (!(NonVisualProperties.isEmpty(nonVisualPropertiesXml))) {
            xml = xml + nonVisualPropertiesXml;
        }

        String connectorDrawingPropertiesXml = connectorDrawingProperties.toString();

        // Omits cNvCxnSpPr when it serialized to just the open and close tags, which happens when
        // all three of its children are null. This literal must match what
        // ConnectorNonVisualDrawingProperties.toString produces exactly.
        if (!connectorDrawingPropertiesXml.equals("<cdr:cNvCxnSpPr></cdr:cNvCxnSpPr>")) {
            xml = xml + connectorDrawingPropertiesXml;
        }

        xml = xml + "</cdr:nvCxnSpPr>";

        return xml;
    }

    final ConnectorNonVisualDrawingProperties getConnectorDrawingProperties() {
        return this.connectorDrawingProperties;
    }

    final NonVisualProperties getNonVisualProperties() {
        return this.nonVisualProperties;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return this.copy();
    }

}
