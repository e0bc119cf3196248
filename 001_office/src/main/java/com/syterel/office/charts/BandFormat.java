/*
 * Holds one band format of a chart, an index plus its shape properties, parsed from a bandFmt
 * element in the chart namespace and written back by toString. The reader constructor scans events
 * until the bandFmt end element, and clone copies the index along with a clone of the shape
 * properties.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class BandFormat {
    private ChartShapeProperties chartShapeProperties = new ChartShapeProperties();
    /**
     * -1 means no index; toString writes the idx element only for 0 or more, so setIndex(-1) drops
     * it from the output.
     */
    private int index = -1;

    public BandFormat() {

    }

    BandFormat(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException {
        parseElement(xmlStreamReader);
    }

    /**
     * Each event is tested before next() is called, so the loop ends on the bandFmt end element
     * itself; a repeated idx or spPr element overwrites the earlier value.
     */
    private void parseElement(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException {
        String endElementName = "bandFmt";
        while (true) {
            if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("idx") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
                String attributeValue = xmlStreamReader.get().getAttributeValue(null, "val");
                if (attributeValue != null && attributeValue.length() > 0) {
                    // Non-numeric text makes Integer.parseInt throw NumberFormatException out of
                    // the constructor.
                    index = Integer.parseInt(attributeValue);
                }
            } else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("spPr") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
                chartShapeProperties = new ChartShapeProperties(xmlStreamReader);
            }

            if (xmlStreamReader.get().isEndElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals(endElementName) && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
                break;
            }

            xmlStreamReader.get().next();
        }
    }

    @Override
    public BandFormat clone() {
        BandFormat bandFormat = new BandFormat();
        bandFormat.index = this.index;
        bandFormat.chartShapeProperties = chartShapeProperties.clone();

        return bandFormat;
    }

    @Override
    public String toString() {
        String str = "<c:bandFmt>";

        if (index >= 0) {
            str = str + "<c:idx val=\"" + index + "\" />";
        }

        String shapeProperties = chartShapeProperties.toString();

        // Shape properties with nothing set, as judged by isEmptyShapeProperties on their
        // serialized text, are omitted.
        if(!ChartShapeProperties.isEmptyShapeProperties(shapeProperties)) {
            str = str + shapeProperties;
        }

        str = str + "</c:bandFmt>";

        return str;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int value) {
        index = value;
    }

    /**
     * Returns the live object, which is never null, so changes made through it appear in toString
     * and in later clones.
     */
    public ChartShapeProperties getCartShapeProperties() {
        return chartShapeProperties;
    }
}
