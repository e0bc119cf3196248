/*
 * Reads and writes a DrawingML pattern fill made of a preset pattern type, a foreground color and
 * a background color. The reader constructor expects the stream on the pattFill start tag: it
 * reads prst first, then walks child events until the matching end tag, building each color from
 * the reader. clone copies both colors deeply, and toString writes the object back as a:pattFill
 * XML, leaving out any part that is unset. The pattern type stays NONE when prst is missing or
 * empty.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class PatternFill implements IFill {

    private BackgroundColor backgroundColor;
    private ForegroundColor foregroundColor;
    private PatternFillType patternFillType = PatternFillType.NONE;

    public PatternFill() {
    }

    public PatternFill(InternalXMLStreamReader reader) throws XMLStreamException {
        readPatternFill(reader);
    }

    /**
     * The prst attribute is taken from the current event before the loop advances. Any child that
     * is neither fgClr nor bgClr is passed over without being read.
     */
    private void readPatternFill(InternalXMLStreamReader reader) throws XMLStreamException {
        String elementName = "pattFill";

        String prstAttribute = reader.get().getAttributeValue(null, "prst");

        if (prstAttribute != null && prstAttribute.length() > 0) {
            patternFillType = DrawingEnumUtil.parsePatternFillType(prstAttribute);
        }

        while (true) {
            // A repeated bgClr or fgClr overwrites the earlier one, so only the last of each is
            // kept.
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bgClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
                backgroundColor = new BackgroundColor(reader);
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("fgClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
                foregroundColor = new ForegroundColor(reader);
            }

            // The reader is left on the pattFill end tag, so an enclosing loop such as Outline's
            // can match that tag and step on.
            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
                break;
            }

            reader.get().next();
        }
    }

    /**
     * Colors are cloned, not shared, so later changes to the copy do not reach this fill.
     */
    @Override
    public PatternFill clone() {
        PatternFill fill = new PatternFill();

        if (backgroundColor != null) {
            fill.backgroundColor = backgroundColor.clone();
        }

        if (foregroundColor != null) {
            fill.foregroundColor = foregroundColor.clone();
        }

        fill.patternFillType = patternFillType;
        return fill;
    }

    @Override
    public String toString() {
        String attributes = "";

        if (patternFillType != PatternFillType.NONE) {
            attributes += " prst=\"" + DrawingEnumUtil.patternFillTypeToString(patternFillType) + "\"";
        }

        String fillXml = "<a:pattFill" + attributes + ">";

        // fgClr is written before bgClr whatever order they were read in, matching the sequence
        // the DrawingML schema sets for pattFill.
        if (foregroundColor != null) {
            fillXml += foregroundColor.toString();
        }

        if (backgroundColor != null) {
            fillXml += backgroundColor.toString();
        }

        fillXml += "</a:pattFill>";
        return fillXml;
    }

    public BackgroundColor getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(BackgroundColor backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public ForegroundColor getForegroundColor() {
        return foregroundColor;
    }

    public void setForegroundColor(ForegroundColor foregroundColor) {
        this.foregroundColor = foregroundColor;
    }

    public PatternFillType getType() {
        return patternFillType;
    }

    public void setType(PatternFillType patternFillType) {
        this.patternFillType = patternFillType;
    }
}
