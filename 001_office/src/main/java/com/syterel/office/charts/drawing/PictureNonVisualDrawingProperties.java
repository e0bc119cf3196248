/*
 * Holds the picture-specific non-visual settings of a chart drawing picture and reads and writes
 * them as a cdr:cNvPicPr element. The settings are its locking flags and the preferRelativeResize
 * flag. parseXml reads the attribute from the start element and then walks the children. copy and
 * clone duplicate the state, and toString writes the attribute only when it is true.
 */
package com.syterel.office.charts.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.charts.ChartsEnumUtil;
import com.syterel.office.drawing.PictureLocking;

import javax.xml.stream.XMLStreamException;

final class PictureNonVisualDrawingProperties {

    private PictureLocking pictureLocking;
    /**
     * Stays false when the attribute is absent or empty.
     */
    private boolean preferRelativeResize;

    PictureNonVisualDrawingProperties() {
    }

    PictureNonVisualDrawingProperties(InternalXMLStreamReader reader) throws XMLStreamException {
        parseXml(reader);
    }

    /**
     * The attribute is read from the current event, so the reader must be on the cNvPicPr start
     * element when this runs. The loop then ends at that element's end in the chartDrawing
     * namespace, and a repeated picLocks replaces the earlier one.
     */
    private void parseXml(InternalXMLStreamReader reader) throws XMLStreamException {
        String elementName = "cNvPicPr";

        String preferRelativeResizeAttribute = reader.get().getAttributeValue(null, "preferRelativeResize");

        if (preferRelativeResizeAttribute != null && preferRelativeResizeAttribute.length() > 0) {
            this.preferRelativeResize = ChartsEnumUtil.parseBoolean(preferRelativeResizeAttribute);
        }

        while (true) {
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
                    reader.get().getLocalName().equals("picLocks") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
                pictureLocking = new PictureLocking(reader);
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
                    reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
                // Stepping past the extLst start event keeps the extension list out of the stored
                // state; the outer loop carries on from the next event.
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

    public final PictureNonVisualDrawingProperties copy() {
        PictureNonVisualDrawingProperties copy = new PictureNonVisualDrawingProperties();

        if (this.pictureLocking != null) {
            copy.pictureLocking = pictureLocking.clone();
        }

        // The flag is copied by value, while a non-null lock is replaced by its clone().
        copy.preferRelativeResize = preferRelativeResize;

        return copy;
    }

    @Override
    public final String toString() {
        String attributesXml = "";

        // Whatever spelling set the flag when parsed, true is written as "1" and false leaves the
        // attribute out.
        if (preferRelativeResize) {
            attributesXml = attributesXml + " preferRelativeResize=\"1\"";
        }

        String xml = "<cdr:cNvPicPr" + attributesXml + ">";

        if (pictureLocking != null) {
            xml = xml + pictureLocking.toString();
        }

        xml = xml + "</cdr:cNvPicPr>";

        return xml;
    }

    final PictureLocking getPictureLocking() {
        return this.pictureLocking;
    }

    final void setPictureLocking(PictureLocking pictureLocking) {
        this.pictureLocking = pictureLocking;
    }

    final boolean isPreferRelativeResize() {
        return this.preferRelativeResize;
    }

    final void setPreferRelativeResize(boolean preferRelativeResize) {
        this.preferRelativeResize = preferRelativeResize;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return copy();
    }

}
