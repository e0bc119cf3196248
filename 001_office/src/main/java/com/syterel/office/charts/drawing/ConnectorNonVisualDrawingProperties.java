/*
 * Holds the connector-specific non-visual settings of a chart drawing connector and reads and
 * writes them as a cdr:cNvCxnSpPr element. These settings are the shape locking flags and the
 * shapes the connector's start and end attach to. parseXml fills the three optional children from
 * a streaming reader, copy and clone duplicate them by cloning each non-null child, and toString
 * writes whatever is set. When all three are null, toString yields only the empty open and close
 * tags. ConnectorNonVisualProperties compares against those tags to leave the element out.
 */
package com.syterel.office.charts.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.drawing.ConnectionEnd;
import com.syterel.office.drawing.ConnectionShapeLocking;
import com.syterel.office.drawing.ConnectionStart;

import javax.xml.stream.XMLStreamException;

final class ConnectorNonVisualDrawingProperties {

    /**
     * All three children are null until they are parsed or set, and a null child is left out of
     * the output.
     */
    private ConnectionShapeLocking connectionShapeLocking;
    private ConnectionEnd endConnection;
    private ConnectionStart startConnection;

    ConnectorNonVisualDrawingProperties() {
    }

    ConnectorNonVisualDrawingProperties(InternalXMLStreamReader reader) throws XMLStreamException {
        parseXml(reader);
    }

    /**
     * The reader must be on the cNvCxnSpPr start element, and the loop stops only at that
     * element's end in the chartDrawing namespace. Children are matched by local name in the
     * DrawingML main namespace, and a repeated child replaces the earlier one.
     */
    private void parseXml(InternalXMLStreamReader reader) throws XMLStreamException {
        String elementName = "cNvCxnSpPr";

        while (true) {
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
                    reader.get().getLocalName().equals("cxnSpLocks") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
                connectionShapeLocking = new ConnectionShapeLocking(reader);
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
                    reader.get().getLocalName().equals("endCxn") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
                endConnection = new ConnectionEnd(reader);
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
                    reader.get().getLocalName().equals("stCxn") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
                startConnection = new ConnectionStart(reader);
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
                    reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
                // The extension list is not stored. This inner loop steps past the current extLst
                // event when it is not an end element and leaves the list's remaining events to
                // the outer loop.
                while (true) {
                    if (!reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
                            reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
                        reader.get().next();
                    } else {
                        break;
                    }
                }
            }

            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
                    reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing")) {
                break;
            }

            reader.get().next();
        }
    }

    /**
     * Each non-null child is replaced by its clone(), so the copy holds different child objects
     * than this instance; null children stay null.
     */
    public final ConnectorNonVisualDrawingProperties copy() {
        ConnectorNonVisualDrawingProperties copy = new ConnectorNonVisualDrawingProperties();

        if (this.connectionShapeLocking != null) {
            copy.connectionShapeLocking = connectionShapeLocking.clone();
        }

        if (this.endConnection != null) {
            copy.endConnection = endConnection.clone();
        }

        if (this.startConnection != null) {
            copy.startConnection = startConnection.clone();
        }

        return copy;
    }

    @Override
    public final String toString() {
        String xml = "<cdr:cNvCxnSpPr>";

        if (connectionShapeLocking != null) {
            xml = xml + connectionShapeLocking.toString();
        }

        // Output order is locks, then start connection, then end connection, independent of the
        // order in which they were read.
        if (startConnection != null) {
            xml = xml + startConnection.toString();
        }

        if (endConnection != null) {
            xml = xml + endConnection.toString();
        }

        xml = xml + "</cdr:cNvCxnSpPr>";

        return xml;
    }

    final ConnectionShapeLocking getConnectionShapeLocking() {
        return this.connectionShapeLocking;
    }

    final void setConnectionShapeLocking(ConnectionShapeLocking connectionShapeLocking) {
        this.connectionShapeLocking = connectionShapeLocking;
    }

    final ConnectionStart getStartConnection() {
        return this.startConnection;
    }

    final void setStartConnection(ConnectionStart startConnection) {
        this.startConnection = startConnection;
    }

    final ConnectionEnd getEndConnection() {
        return this.endConnection;
    }

    final void setEndConnection(ConnectionEnd endConnection) {
        this.endConnection = endConnection;
    }

    /**
     * Delegates to copy. This body throws no CloneNotSupportedException despite the declaration.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        return this.copy();
    }

}
