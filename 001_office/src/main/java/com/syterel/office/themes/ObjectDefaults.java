/*
 * Models the objectDefaults part of a theme: optional shape, line and text default definitions.
 * The reader constructor walks a shared stream reader until the closing objectDefaults tag and
 * hands each lnDef, spDef or txDef start tag to the matching class's constructor, while the
 * no-argument constructor leaves all three null. clone copies the non-null children through their
 * own clone, and toString writes them back as an a:objectDefaults element.
 */
package com.syterel.office.themes;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class ObjectDefaults {

    /**
     * Each of these three fields may be null, which means the element was absent; clone and
     * toString both leave a null one out.
     */
    private LineDefault lineDefault;
    private ShapeDefault shapeDefault;
    private TextDefault textDefault;

    public ObjectDefaults() {

    }

    /**
     * Reads from the reader's current event onward; when it returns, the current event is the
     * closing objectDefaults tag.
     */
    ObjectDefaults(InternalXMLStreamReader reader) throws XMLStreamException {
        parseContent(reader);
    }

    private void parseContent(InternalXMLStreamReader reader) throws XMLStreamException {

        String elementName = "objectDefaults";

        // Child start tags are accepted in any order, any other event is skipped by the single
        // next call at the bottom of each pass, and the loop ends only at a matching end tag or
        // when the reader throws.
        while (true) {
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
                    reader.get().getLocalName().equals("lnDef") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
                // A second lnDef, spDef or txDef replaces the object built from an earlier one, so
                // only the last of each kind is kept.
                lineDefault = new LineDefault(reader);
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
                    reader.get().getLocalName().equals("spDef") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
                shapeDefault = new ShapeDefault(reader);
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("txDef") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
                textDefault = new TextDefault(reader);
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
                    reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
                while (!reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
                        reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
                    reader.get().next();
                }
            }

            // Both the local name and the DrawingML main namespace must match, so an
            // objectDefaults end tag in another namespace does not end parsing.
            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
                    reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
                break;
            }

            reader.get().next();
        }
    }

    @Override
    public ObjectDefaults clone() {
        ObjectDefaults objectDefaults = new ObjectDefaults();

        if (lineDefault != null) {
            objectDefaults.lineDefault = lineDefault.clone();
        }

        if (shapeDefault != null) {
            objectDefaults.shapeDefault = shapeDefault.clone();
        }

        if (textDefault != null) {
            objectDefaults.textDefault = textDefault.clone();
        }

        return objectDefaults;
    }

    @Override
    public String toString() {
        String xml = "<a:objectDefaults>";

        // Output order is spDef, lnDef, txDef, regardless of the order the parser found them; an
        // instance with no defaults prints only <a:objectDefaults></a:objectDefaults>.
        if (shapeDefault != null) {
            xml += shapeDefault.toString();
        }

        if (lineDefault != null) {
            xml += lineDefault.toString();
        }

        if (textDefault != null) {
            xml += textDefault.toString();
        }

        xml += "</a:objectDefaults>";

        return xml;
    }

    public LineDefault getLineDefault() {
        return lineDefault;
    }

    public void setLineDefault(LineDefault lineDefault) {
        this.lineDefault = lineDefault;
    }

    public ShapeDefault getShapeDefault() {
        return shapeDefault;
    }

    public void setShapeDefault(ShapeDefault shapeDefault) {
        this.shapeDefault = shapeDefault;
    }

    public TextDefault getTextDefault() {
        return textDefault;
    }

    public void setTextDefault(TextDefault textDefault) {
        this.textDefault = textDefault;
    }
}
