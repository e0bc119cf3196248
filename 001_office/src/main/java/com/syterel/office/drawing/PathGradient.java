/*
 * Reads and writes a DrawingML path gradient element. The reader constructor takes the path
 * attribute and an optional fillToRect child from a stream positioned on the path start tag. clone
 * makes a deep copy, and toString writes the object back out as a:path XML. The shade type stays
 * NONE when the attribute is absent or empty, and that also keeps toString from writing it.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class PathGradient {

    private FillToRectangle fillToRectangle;
    private PathShadeType pathShadeType = PathShadeType.NONE;

    public PathGradient() {
    }

    PathGradient(InternalXMLStreamReader reader) throws XMLStreamException {
        readPathGradient(reader);
    }

    /**
     * The path attribute is read from the current event before any advance, so the reader must
     * already sit on the path start tag; the method returns with the reader on the matching end
     * tag.
     */
    private void readPathGradient(InternalXMLStreamReader reader) throws XMLStreamException {
        String elementName = "path";

        String pathAttribute = reader.get().getAttributeValue(null, "path");

        if (pathAttribute != null && pathAttribute.length() > 0) {
            pathShadeType = DrawingEnumUtil.parsePathShadeType(pathAttribute);
        }

        while (true) {
            // If several fillToRect children appear, each replaces the last, so only the final one
            // is kept.
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("fillToRect") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
                fillToRectangle = new FillToRectangle(reader);
            }

            // The loop stops on the end tag of the DrawingML path element without advancing past
            // it, so the caller's own loop sees that end tag next.
            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
                break;
            }

            reader.get().next();
        }
    }

    @Override
    public PathGradient clone() {
        PathGradient pathGradient = new PathGradient();

        if (fillToRectangle != null) {
            pathGradient.fillToRectangle = fillToRectangle.clone();
        }

        pathGradient.pathShadeType = pathShadeType;
        return pathGradient;
    }

    @Override
    public String toString() {
        String attributes = "";

        // NONE produces a bare <a:path> element.
        if (pathShadeType != PathShadeType.NONE) {
            attributes += " path=\"" + DrawingEnumUtil.formatPathShadeType(pathShadeType) + "\"";
        }

        String pathXml = "<a:path" + attributes + ">";

        if (fillToRectangle != null) {
            pathXml += fillToRectangle.toString();
        }

        pathXml += "</a:path>";
        return pathXml;
    }

    public FillToRectangle getFillToRectangle() {
        return fillToRectangle;
    }

    public void setFillToRectangle(FillToRectangle fillToRectangle) {
        this.fillToRectangle = fillToRectangle;
    }

    public PathShadeType getPath() {
        return pathShadeType;
    }

    public void setPath(PathShadeType pathShadeType) {
        this.pathShadeType = pathShadeType;
    }
}
