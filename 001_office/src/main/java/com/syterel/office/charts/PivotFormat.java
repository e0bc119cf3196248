/*
 * Models one pivot format entry from a c:pivotFmt element: an index plus an optional data label,
 * an optional marker, shape properties and text properties. Parsing fills these from a shared
 * reader in any order, clone deep-copies them, and toString writes them in a fixed order. Unset
 * values are skipped on output: a negative index and null label or marker are omitted, and the two
 * property objects are written only if their serialized text is not reported empty.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class PivotFormat {
    private DataLabel dataLabel;
    /**
     * -1 means no index; toString writes idx only when the value is zero or more, so 0 is written.
     */
    private int index = -1;
    private Marker marker;
    /**
     * Both property objects default to empty instances and are only replaced by parsed ones, so
     * clone and toString dereference them without null checks.
     */
    private ChartShapeProperties chartShapeProperties = new ChartShapeProperties();
    private TextProperties textProperties = new TextProperties();

    public PivotFormat() {
    }

    /**
     * The reader must be at or inside c:pivotFmt; parsing stops on its end tag without moving past
     * it.
     */
    PivotFormat(InternalXMLStreamReader reader) throws XMLStreamException {
        parse(reader);
    }

    private void parse(InternalXMLStreamReader reader) throws XMLStreamException {
        String localName = "pivotFmt";

        while (true) {
            String value;

            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("dLbl") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
                this.dataLabel = new DataLabel(reader);
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("idx") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
                value = reader.get().getAttributeValue(null, "val");

                if (value != null && value.length() > 0) {
                    // Integer.parseInt throws NumberFormatException on a non-integer val, which
                    // ends the parse; an empty or missing val keeps -1.
                    this.index = Integer.parseInt(value);
                }
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("marker") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
                this.marker = new Marker(reader);
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("spPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
                this.chartShapeProperties = new ChartShapeProperties(reader);
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("txPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
                // This replaces the default empty object; a repeated txPr keeps only the last one.
                this.textProperties = new TextProperties(reader);
            }

            // The end tag is checked after the child branches, and the reader advances only when
            // this check fails.
            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(localName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
                break;
            }

            reader.get().next();
        }
    }

    @Override
    public PivotFormat clone() {
        // The nested objects are cloned rather than shared, so changing the copy's marker or
        // properties leaves this entry untouched.
        PivotFormat copy = new PivotFormat();

        if (this.dataLabel != null) {
            copy.dataLabel = this.dataLabel.clone();
        }

        copy.index = this.index;

        if (this.marker != null) {
            copy.marker = this.marker.clone();
        }

        copy.chartShapeProperties = this.chartShapeProperties.clone();
        copy.textProperties = this.textProperties.clone();

        return copy;
    }

    @Override
    public String toString() {
        String outerXml = "<c:pivotFmt>";

        // Elements are written in the order idx, spPr, txPr, dLbl, marker, whatever order they
        // were parsed in.
        if (this.index >= 0) {
            outerXml += "<c:idx val=\"" + this.index + "\" />";
        }

        String chartShapePropertiesXml = this.chartShapeProperties.toString();

        if (!ChartShapeProperties.isEmptyShapeProperties(chartShapePropertiesXml)) {
            outerXml += chartShapePropertiesXml;
        }

        // Text properties get the same serialize-then-test handling as shape properties, using
        // TextProperties.isEmptyProperties on the produced text.
        String txValuesXml = this.textProperties.toString();

        if (!TextProperties.isEmptyProperties(txValuesXml)) {
            outerXml += txValuesXml;
        }

        if (this.dataLabel != null) {
            outerXml += this.dataLabel.toString();
        }

        if (this.marker != null) {
            outerXml += this.marker.toString();
        }

        outerXml += "</c:pivotFmt>";

        return outerXml;
    }

    public DataLabel
    getDataLabel() {
        return dataLabel;
    }

    public void setDataLabel(DataLabel dataLabel) {
        this.dataLabel = dataLabel;
    }

    public int
    getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public Marker getMarker() {
        return marker;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    public ChartShapeProperties getChartShapeProperties() {
        return chartShapeProperties;
    }

    /**
     * Returns the live object; there is no setter, so edits are made on it directly.
     */
    public TextProperties getTextProperties() {
        return textProperties;
    }
}
