/*
 * Holds the non-visual part of a graphic frame and reads and writes it as a:nvGraphicFramePr, made
 * of NonVisualDrawingProperties (cNvPr) and GraphicFrameLockingProperties (cNvGraphicFramePr).
 * Both fields start as defaults, so an unparsed object still copies and serialises. Parsing swaps
 * in a new part only when its child element is found.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

final class NonVisualProperties
{
    private NonVisualDrawingProperties drawingProperties = new NonVisualDrawingProperties();
    private GraphicFrameLockingProperties frameProperties = new GraphicFrameLockingProperties();

    NonVisualProperties()
    {

    }

    /**
     * The reader must be on the nvGraphicFramePr start element or inside it. Parsing consumes
     * events up to its matching end element.
     */
    NonVisualProperties(InternalXMLStreamReader reader) throws XMLStreamException
    {
        parseXml(reader);
    }

    private void parseXml(InternalXMLStreamReader reader) throws XMLStreamException
    {
        while (true)
        {
            // Unrecognised children and other namespaces are skipped one event at a time by the
            // next() at the bottom.
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null
                && reader.get().getLocalName().equals("cNvPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
                drawingProperties = new NonVisualDrawingProperties(reader);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null
                     && reader.get().getLocalName().equals("cNvGraphicFramePr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
                frameProperties = new GraphicFrameLockingProperties(reader);
            }

            // This is tested after the child checks, so the event left by a child constructor is
            // also checked for the closing tag.
            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null
                && reader.get().getLocalName().equals("nvGraphicFramePr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
                break;
            }

            reader.get().next();
        }
    }

    NonVisualProperties copy()
    {
        NonVisualProperties copy = new NonVisualProperties();

        // The drawing part is duplicated with clone() and the frame part with copy(), each through
        // that part's own method.
        copy.drawingProperties = drawingProperties.clone();
        copy.frameProperties = frameProperties.copy();

        return copy;
    }

    @Override
    public String toString()
    {
        String xml = "<a:nvGraphicFramePr>";

        String drawingPropertiesXml = drawingProperties.toString();

        // cNvPr is written only when NonVisualDrawingProperties.isEmptyXml says its text is not
        // empty. The frame locking part is always appended.
        if (!NonVisualDrawingProperties.isEmptyXml(drawingPropertiesXml))
        {
            xml += drawingPropertiesXml;
        }

        xml += frameProperties.toString();
        xml += "</a:nvGraphicFramePr>";

        return xml;
    }

    NonVisualDrawingProperties getDrawingProperties()
    {
        return drawingProperties;
    }

    GraphicFrameLockingProperties getFrameProperties()
    {
        return frameProperties;
    }
}
