/*
 * Holds the non-visual part of a group shape and reads and writes it as a:nvGrpSpPr, made of a
 * DrawingElementProperties (cNvPr) and a GroupShapeLockingProperties (cNvGrpSpPr). Both fields
 * start as default instances, so copy(), toString() and the getters work on an empty object as
 * well as a parsed one. Parsing replaces a default only when that child element appears.
 * toString() leaves out an empty cNvPr, and isEmpty() recognises one exact empty form of that
 * output.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

final class NonVisualGroupShapeProperties
{
    private DrawingElementProperties drawingElementProperties = new DrawingElementProperties();
    private GroupShapeLockingProperties lockingProperties = new GroupShapeLockingProperties();

    NonVisualGroupShapeProperties()
    {

    }

    /**
     * The reader must be on the nvGrpSpPr start element or inside it, and parsing ends on its
     * matching end element.
     */
    NonVisualGroupShapeProperties(InternalXMLStreamReader reader) throws XMLStreamException
    {
        parseXml(reader);
    }

    private void parseXml(InternalXMLStreamReader reader) throws XMLStreamException
    {
        while (true)
        {
            // A matching child gets the reader and builds itself from it. Elements with other
            // names or namespaces are stepped over by the next() at the bottom of the loop.
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null
                && reader.get().getLocalName().equals("cNvPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
                drawingElementProperties = new DrawingElementProperties(reader);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null
                     && reader.get().getLocalName().equals("cNvGrpSpPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
                lockingProperties = new GroupShapeLockingProperties(reader);
            }

            // This is a separate if, so the event a child constructor leaves behind is checked for
            // the closing nvGrpSpPr before the reader moves on.
            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null
                && reader.get().getLocalName().equals("nvGrpSpPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
                break;
            }

            reader.get().next();
        }
    }

    NonVisualGroupShapeProperties copy()
    {
        NonVisualGroupShapeProperties copy = new NonVisualGroupShapeProperties();

        copy.drawingElementProperties = drawingElementProperties.copy();
        copy.lockingProperties = lockingProperties.copy();

        return copy;
    }

    @Override
    public String toString()
    {
        String xml = "<a:nvGrpSpPr>";

        String drawingElementPropertiesXml = drawingElementProperties.toString();

        // An empty cNvPr is dropped rather than written as an empty element.
        if (!DrawingElementProperties.isEmptyElement(drawingElementPropertiesXml))
        {
            xml += drawingElementPropertiesXml;
        }

        xml += lockingProperties.toString();
        xml += "</a:nvGrpSpPr>";

        return xml;
    }

    /**
     * True only for this exact text, which toString() gives when cNvPr was dropped and the locking
     * part wrote an empty cNvGrpSpPr pair. A self-closing tag or any attribute makes it false.
     */
    static boolean isEmpty(String xml)
    {
        return xml.equals("<a:nvGrpSpPr><a:cNvGrpSpPr></a:cNvGrpSpPr></a:nvGrpSpPr>");
    }

    DrawingElementProperties getDrawingElementProperties()
    {
        return drawingElementProperties;
    }

    GroupShapeLockingProperties getLockingProperties()
    {
        return lockingProperties;
    }
}
