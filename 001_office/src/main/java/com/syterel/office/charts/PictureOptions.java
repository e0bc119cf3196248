/*
 * Holds the picture settings of a chart element and converts them between XML and objects. The
 * reader-based constructor walks the events of a c:pictureOptions element into the five fields.
 * clone copies those fields, and toString writes them back as c:pictureOptions markup. A field
 * that was absent, had an empty val, or was never set keeps its default, and toString leaves
 * defaults out, so a parsed element is written back carrying only the settings that were on.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class PictureOptions {
    private boolean applyToEnd;
    private boolean applyToFront;
    private boolean applyToSides;
    private PictureFormat format = PictureFormat.NONE;
    /**
     * -1 marks the stack unit as unset. toString writes the element for any value above -1, so 0
     * is written but -1 and anything lower are dropped.
     */
    private double pictureStackUnit = -1;

    public PictureOptions() {
    }

    /**
     * The reader must be at or inside the c:pictureOptions element. On return it is positioned on
     * that element's end tag, because parse never advances past it.
     */
    PictureOptions(InternalXMLStreamReader reader) throws XMLStreamException {
        parse(reader);
    }

    private void parse(InternalXMLStreamReader reader) throws XMLStreamException {
        String localName = "pictureOptions";

        // Each pass looks at the current event and records a recognized child in the chart
        // namespace. It stops on this element's end tag and otherwise advances one event, so
        // unrecognized children and their contents are stepped over one event at a time.
        while (true) {
            String value;

            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("applyToEnd") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
                value = reader.get().getAttributeValue(null, "val");

                // A missing or empty val leaves the field at its default, which is false for the
                // three flags.
                if (value != null && value.length() > 0) {
                    this.applyToEnd = ChartsEnumUtil.parseBoolean(value);
                }
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("applyToFront") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
                value = reader.get().getAttributeValue(null, "val");

                if (value != null && value.length() > 0) {
                    this.applyToFront = ChartsEnumUtil.parseBoolean(value);
                }
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("applyToSides") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
                value = reader.get().getAttributeValue(null, "val");

                if (value != null && value.length() > 0) {
                    this.applyToSides = ChartsEnumUtil.parseBoolean(value);
                }
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("pictureFormat") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
                value = reader.get().getAttributeValue(null, "val");

                if (value != null && value.length() > 0) {
                    this.format = ChartsEnumUtil.parsePictureFormat(value);
                }
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("pictureStackUnit") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
                value = reader.get().getAttributeValue(null, "val");

                if (value != null && value.length() > 0) {
                    // Double.parseDouble throws NumberFormatException on text that is not a
                    // number, which ends the whole parse with that exception. For example,
                    // val="0.25" stores 0.25.
                    this.pictureStackUnit = Double.parseDouble(value);
                }
            }

            // This check runs after the child branches, so an end tag is never taken for a child.
            // Matching uses the local name and the namespace URI, not the prefix written in the
            // document.
            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(localName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
                break;
            }

            // The reader advances only when it is not on the closing tag, so it is left on that
            // tag for the caller.
            reader.get().next();
        }
    }

    @Override
    public PictureOptions clone() {
        PictureOptions copy = new PictureOptions();

        copy.applyToEnd = applyToEnd;
        copy.applyToFront = applyToFront;
        copy.applyToSides = applyToSides;
        copy.format = format;
        copy.pictureStackUnit = pictureStackUnit;

        return copy;
    }

    @Override
    public String toString() {
        String outerXml = "<c:pictureOptions>";

        // The flags are written only when true, always as val="1"; false is expressed by leaving
        // the element out.
        if (applyToEnd) {
            outerXml += "<c:applyToEnd val=\"1\" />";
        }

        if (applyToFront) {
            outerXml += "<c:applyToFront val=\"1\" />";
        }

        if (applyToSides) {
            outerXml += "<c:applyToSides val=\"1\" />";
        }

        if (format != PictureFormat.NONE) {
            outerXml += "<c:pictureFormat val=\"" + ChartsEnumUtil.formatPictureFormat(format) + "\" />";
        }

        // Double.toString formats the unit, so a stored 1 is written as val="1.0" and 0.5 as
        // val="0.5".
        if (pictureStackUnit > -1) {
            outerXml += "<c:pictureStackUnit val=\"" + Double.toString(pictureStackUnit) + "\" />";
        }

        outerXml += "</c:pictureOptions>";

        return outerXml;
    }

    public boolean isApplyToEnd() {
        return applyToEnd;
    }

    public void setApplyToEnd(boolean applyToEnd) {
        this.applyToEnd = applyToEnd;
    }

    public boolean isApplyToFront() {
        return applyToFront;
    }

    public void setApplyToFront(boolean applyToFront) {
        this.applyToFront = applyToFront;
    }

    public boolean isApplyToSides() {
        return applyToSides;
    }

    public void setApplyToSides(boolean applyToSides) {
        this.applyToSides = applyToSides;
    }

    public PictureFormat getFormat() {
        return format;
    }

    public void setFormat(PictureFormat format) {
        this.format = format;
    }

    public double getPictureStackUnit() {
        return pictureStackUnit;
    }

    public void setPictureStackUnit(double pictureStackUnit) {
        this.pictureStackUnit = pictureStackUnit;
    }
}
