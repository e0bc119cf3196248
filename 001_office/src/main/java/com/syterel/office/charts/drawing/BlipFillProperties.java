/*
 * Reads a DrawingML picture fill in a chart drawing from a streaming XML reader and writes it back
 * out as a cdr:blipFill element. The fill keeps an image reference, an optional source rectangle,
 * stretch and tile settings, and two attributes. parseXml fills the fields as it walks the child
 * elements. copy and clone build a new instance that holds a clone() of each non-null child.
 * toString writes attributes only when they are set, and writes children in a fixed order whatever
 * order they were read in. The getters and setters hand out and store the child objects
 * themselves, so callers share them with this instance.
 */
package com.syterel.office.charts.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.drawing.Blip;
import com.syterel.office.drawing.DrawingEnumUtil;
import com.syterel.office.drawing.SourceRectangle;
import com.syterel.office.drawing.Stretch;
import com.syterel.office.drawing.Tile;

import javax.xml.stream.XMLStreamException;

final class BlipFillProperties {

    /**
     * Starts as an empty Blip so that a fill built with the no-argument constructor still has one.
     * toString calls it directly and drops its XML when Blip.isEmpty says that XML is empty.
     */
    private Blip blip = new Blip();
    /**
     * -1 marks dpi as unset. toString writes the attribute only for values of zero or more, so a
     * parsed dpi="0" is kept but a negative value is dropped.
     */
    private int dpi = -1;
    private SourceRectangle sourceRectangle;
    private Stretch stretch;
    private Tile tile;
    private boolean rotateWithShape;

    public BlipFillProperties() {
    }

    BlipFillProperties(InternalXMLStreamReader reader) throws XMLStreamException {
        parseXml(reader);
    }

    /**
     * Expects the reader on the blipFill start element, because the attributes are read from the
     * current event before the loop moves on. Each matching child start element in the DrawingML
     * main namespace is handed to its type's constructor with the same reader, and a later
     * duplicate replaces an earlier one. The loop stops only on the blipFill end element in the
     * chartDrawing namespace.
     */
    private void parseXml(InternalXMLStreamReader reader) throws XMLStreamException {

        String elementName = "blipFill";

        String dpiAttribute = reader.get().getAttributeValue(null, "dpi");
        String rotateWithShapeAttribute = reader.get().getAttributeValue(null, "rotWithShape");

        // An absent or empty attribute leaves dpi at -1. A non-numeric value makes
        // Integer.parseInt throw NumberFormatException.
        if (dpiAttribute != null && dpiAttribute.length() > 0) {
            this.dpi = Integer.parseInt(dpiAttribute);
        }

        // An absent or empty rotWithShape leaves the flag false.
        if (rotateWithShapeAttribute != null && rotateWithShapeAttribute.length() > 0) {
            this.rotateWithShape = DrawingEnumUtil.parseBoolean(rotateWithShapeAttribute);
        }

        while (true) {
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
                    reader.get().getLocalName().equals("blip") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
                blip = new Blip(reader);
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
                    reader.get().getLocalName().equals("stretch") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
                stretch = new Stretch(reader);
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
                    reader.get().getLocalName().equals("srcRect") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
                sourceRectangle = new SourceRectangle(reader);
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
                    reader.get().getLocalName().equals("tile") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
                tile = new Tile(reader);
            }

            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
                    reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing")) {
                break;
            }

            // The end check runs on whatever event a child constructor left current, before this
            // call moves past it.
            reader.get().next();
        }
    }

    /**
     * Copies dpi and rotateWithShape by value and replaces each non-null child with its clone().
     * Null children stay null in the copy.
     */
    public final BlipFillProperties copy() {
        BlipFillProperties copy = new BlipFillProperties();

        if (this.blip != null) {
            copy.blip = blip.clone();
        }

        copy.dpi = dpi;
        copy.rotateWithShape = rotateWithShape;

        if (sourceRectangle != null) {
            copy.sourceRectangle = sourceRectangle.clone();
        }

        if (stretch != null) {
            copy.stretch = stretch.clone();
        }

        if (tile != null) {
            copy.tile = tile.clone();
        }

        return copy;
    }

    @Override
    public final String toString() {

        String attributesXml = "";

        // Example: dpi 300 with rotateWithShape true gives <cdr:blipFill dpi="300"
        // rotWithShape="true">, while the defaults give a bare <cdr:blipFill>.
        if (dpi >= 0) {
            attributesXml = attributesXml + " dpi=\"" + dpi + "\"";
        }

        if (rotateWithShape) {
            attributesXml = attributesXml + " rotWithShape=\"true\"";
        }

        String xml = "<cdr:blipFill" + attributesXml + ">";

        String blipXml = blip.toString();

        if (!(Blip.isEmpty(blipXml))) {
            xml = xml + blipXml;
        }

        // Children are written in the order blip, srcRect, stretch, tile, whatever order they
        // appeared in when parsed.
        if (sourceRectangle != null) {
            xml = xml + sourceRectangle.toString();
        }

        if (stretch != null) {
            xml = xml + stretch.toString();
        }

        if (tile != null) {
            xml = xml + tile.toString();
        }

        xml = xml + "</cdr:blipFill>";

        return xml;
    }

    final Blip getBlip() {
        return this.blip;
    }

    final void setBlip(Blip value) {
        this.blip = value;
    }

    final SourceRectangle getSourceRectangle() {
        return this.sourceRectangle;
    }

    final void setSourceRectangle(SourceRectangle value) {
        this.sourceRectangle = value;
    }

    final Stretch getStretch() {
        return this.stretch;
    }

    final void setStretch(Stretch value) {
        this.stretch = value;
    }

    final Tile getTile() {
        return this.tile;
    }

    final void setTile(Tile value) {
        this.tile = value;
    }

    /**
     * Delegates to copy, so the result is built the same way as a copy and Object.clone is not
     * used.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        return copy();
    }

}
