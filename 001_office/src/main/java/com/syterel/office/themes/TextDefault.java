/*
 * Holds the txDef defaults of a theme using the same four parts as the shape defaults: text body
 * properties, a text list style, shape properties and a shape style. Its reader constructor
 * consumes a shared stream reader until the closing txDef tag, replacing or filling each part from
 * the matching DrawingML child element. clone deep-copies the parts through their own clone, and
 * toString emits an a:txDef element. The text body and shape properties hold an object from
 * construction onward, while the list style and the style may be null.
 */
package com.syterel.office.themes;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.drawing.ShapeProperties;
import com.syterel.office.drawing.ShapeStyle;
import com.syterel.office.drawing.TextBodyProperties;
import com.syterel.office.drawing.TextListStyle;

import javax.xml.stream.XMLStreamException;

public class TextDefault {

    /**
     * Created here and only reassigned by the parser to a newly built object, so clone and
     * toString can call it without checking for null.
     */
    private TextBodyProperties textBodyProperties = new TextBodyProperties();
    private TextListStyle textListStyle;
    /**
     * Same rule as textBodyProperties: it starts with an object and is replaced when spPr is
     * parsed.
     */
    private ShapeProperties shapeProperties = new ShapeProperties();
    private ShapeStyle style;

    public TextDefault() {

    }

    /**
     * Starts from the reader's current event and returns with the current event on the closing
     * txDef tag, so the caller resumes from that point.
     */
    TextDefault(InternalXMLStreamReader reader) throws XMLStreamException {
        parseContent(reader);
    }

    private void parseContent(InternalXMLStreamReader reader) throws XMLStreamException {

        String elementName = "txDef";

        // Each pass hands a recognized child start tag to its constructor, which reads from the
        // same reader, then breaks on the txDef end tag or advances one event. A child seen twice
        // keeps only its last value, and unrecognized elements are skipped one event at a time.
        while (true) {
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
                    reader.get().getLocalName().equals("bodyPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
                textBodyProperties = new TextBodyProperties(reader);
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
                    reader.get().getLocalName().equals("lstStyle") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
                textListStyle = new TextListStyle(reader);
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
                    reader.get().getLocalName().equals("spPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
                shapeProperties = new ShapeProperties(reader);
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
                    reader.get().getLocalName().equals("style") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
                style = new ShapeStyle(reader);
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
                    reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
                while (!reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
                        reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
                    reader.get().next();
                }
            }

            // Both the local name and the namespace must match; if no such end tag arrives, the
            // loop continues until the reader throws.
            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
                    reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
                break;
            }

            reader.get().next();
        }
    }

    @Override
    public TextDefault clone() {
        TextDefault textDefault = new TextDefault();

        // This field always holds an object, so it is cloned unconditionally and the copy does not
        // share it.
        textDefault.textBodyProperties = textBodyProperties.clone();

        if (textListStyle != null) {
            textDefault.textListStyle = textListStyle.clone();
        }

        textDefault.shapeProperties = shapeProperties.clone();

        if (style != null) {
            textDefault.style = style.clone();
        }

        return textDefault;
    }

    @Override
    public String toString() {
        String xml = "<a:txDef>";

        // spPr is written only when ShapeProperties.isEmpty returns false for its serialized text,
        // whereas bodyPr is written every time; so if isEmpty reports untouched shape properties
        // as empty, a default-constructed instance gives an a:txDef with just the body properties
        // output.
        String shapePropertiesXml = shapeProperties.toString();

        if (!ShapeProperties.isEmpty(shapePropertiesXml)) {
            xml += shapePropertiesXml;
        }

        // The final child order is spPr, bodyPr, lstStyle, style, independent of the parse order.
        xml += textBodyProperties.toString();

        if (textListStyle != null) {
            xml += textListStyle.toString();
        }

        if (style != null) {
            xml += style.toString();
        }

        xml += "</a:txDef>";

        return xml;
    }

    /**
     * Gets the text body properties associated with that shape.
     */
    public TextBodyProperties getTextBodyProperties() {
        // Hands back the held object rather than a copy, so edits happen in place; this field has
        // no setter.
        return textBodyProperties;
    }

    /**
     * Gets the text style associated with that shape.
     */
    public TextListStyle getTextListStyle() {
        return textListStyle;
    }

    /**
     * Sets the text style associated with that shape.
     */
    public void setTextListStyle(TextListStyle textListStyle) {
        this.textListStyle = textListStyle;
    }

    /**
     * Gets the shape properties that are to be used to render the shape.
     */
    public ShapeProperties getShapeProperties() {
        // Returns the held object itself; with no setter, shape properties are changed through
        // this reference.
        return shapeProperties;
    }

    /**
     * Gets the reference to the style to be applied to that shape.
     */
    public ShapeStyle getStyle() {
        return style;
    }

    /**
     * Sets the reference to the style to be applied to that shape.
     */
    public void setStyle(ShapeStyle style) {
        this.style = style;
    }
}
