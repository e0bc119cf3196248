/*
 * Holds the back wall settings of a chart, read from a backWall element in the chart namespace and
 * written back as XML by toString. The package-private constructor walks the stream reader from
 * its current event up to the matching end element, filling thickness, picture options and shape
 * properties. Each field keeps its default when its element is absent. clone copies the child
 * objects through their own clone methods, and toString writes only the parts that are set.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class BackWall {
    private PictureOptions pictureOptions;
    /**
     * Never null here: it starts as an empty instance, has no setter, and parsing only replaces
     * it, so clone and toString use it without a check.
     */
    private ChartShapeProperties chartShapeProperties = new ChartShapeProperties();
    /**
     * -1 marks an unset thickness, and toString writes the thickness element only for values of 0
     * or more.
     */
    private int thickness = -1;

    public BackWall() {

    }

    BackWall(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException {
        parseElement(xmlStreamReader);
    }

    /**
     * Each event is tested before the reader advances. Child constructors get the same reader, so
     * this loop resumes wherever they leave it.
     */
    private void parseElement(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException {
        String endElementName = "backWall";
        while (true) {
            if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("thickness") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
                String attributeValue = xmlStreamReader.get().getAttributeValue(null, "val");
                if (attributeValue != null && attributeValue.length() > 0) {
                    // A non-numeric val makes Integer.parseInt throw NumberFormatException out of
                    // the constructor; a missing or empty val keeps -1.
                    thickness = Integer.parseInt(attributeValue);
                }
            } else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("pictureOptions") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
                pictureOptions = new PictureOptions(xmlStreamReader);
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
    public BackWall clone() {
        BackWall backWall = new BackWall();
        if(pictureOptions != null) {
            backWall.pictureOptions = pictureOptions.clone();
        }

        backWall.chartShapeProperties = chartShapeProperties.clone();
        backWall.thickness = thickness;

        return backWall;
    }

    @Override
    public String toString() {
        // Children are written in a fixed order, thickness, shape properties and then picture
        // options, whatever order they were read in.
        String str = "<c:backWall>";

        if(thickness >= 0) {
            str = str + "<c:thickness val=\"" + thickness + "\" />";
        }

        String shapePropertiesString = chartShapeProperties.toString();

        // Shape properties with nothing set are left out, as judged by isEmptyShapeProperties on
        // their serialized text.
        if(!ChartShapeProperties.isEmptyShapeProperties(shapePropertiesString)) {
            str = str + shapePropertiesString;
        }

        if(pictureOptions != null) {
            str = str + pictureOptions.toString();
        }

        str = str + "</c:backWall>";

        return str;
    }

    public PictureOptions getPictureOptions() {
        return pictureOptions;
    }

    public void setPictureOptions(PictureOptions pictureOptions) {
        this.pictureOptions = pictureOptions;
    }

    public ChartShapeProperties getChartShapeProperties() {
        return chartShapeProperties;
    }

    public int getThickness() {
        return thickness;
    }

    public void setThickness(int thickness) {
        this.thickness = thickness;
    }
}
