/*
 * Holds the group-specific non-visual setting of a chart drawing group shape, its locking flags,
 * and reads and writes it as a cdr:cNvGrpSpPr element. parseXml fills the one optional child from
 * a streaming reader, and copy and clone duplicate it. When the child is null, toString emits
 * empty open and close tags, which GroupNonVisualProperties treats as nothing to write.
 */
package com.syterel.office.charts.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.drawing.GroupShapeLocking;

import javax.xml.stream.XMLStreamException;

final class GroupNonVisualDrawingProperties {

    /**
     * Null until grpSpLocks is parsed or set, and then left out of the output.
     */
    private GroupShapeLocking groupLocking;

    public GroupNonVisualDrawingProperties() {
    }

    GroupNonVisualDrawingProperties(InternalXMLStreamReader reader) throws XMLStreamException {
        parseXml(reader);
    }

    /**
     * Must start on the cNvGrpSpPr start element and stops at its end element in the chartDrawing
     * namespace. A repeated grpSpLocks replaces the earlier one.
     */
    private void parseXml(InternalXMLStreamReader reader) throws XMLStreamException {
        String elementName = "cNvGrpSpPr";

        while (true) {
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
                    reader.get().getLocalName().equals("grpSpLocks") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
                groupLocking = new GroupShapeLocking(reader);
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
                    reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
                // The extension list is skipped rather than stored: the current extLst start event
                // is stepped over, and the outer loop handles the events after it.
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

    public final GroupNonVisualDrawingProperties copy() {
        GroupNonVisualDrawingProperties copy = new GroupNonVisualDrawingProperties();

        // A null lock stays null in the copy; otherwise the copy gets its clone().
        if (this.groupLocking != null) {
            copy.groupLocking = groupLocking.clone();
        }

        return copy;
    }

    @Override
    public final String toString() {
        String xml = "<cdr:cNvGrpSpPr>";

        if (groupLocking != null) {
            xml = xml + groupLocking.toString();
        }

        xml = xml + "</cdr:cNvGrpSpPr>";

        return xml;
    }

    final GroupShapeLocking getGroupLocking() {
        return this.groupLocking;
    }

    final void setGroupLocking(GroupShapeLocking groupLocking) {
        this.groupLocking = groupLocking;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return this.copy();
    }

}
