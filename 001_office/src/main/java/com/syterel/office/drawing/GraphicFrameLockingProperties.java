/*
 * A package-private wrapper for an a:cNvGraphicFramePr element that holds at most one
 * GraphicFrameLocking child. Parsing scans to the closing cNvGraphicFramePr tag and builds the
 * locking from any graphicFrameLocks start tag met on the way. A later one replaces an earlier
 * one. copy clones that child, and toString writes it between explicit open and close tags.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

final class GraphicFrameLockingProperties
{
    private GraphicFrameLocking locking;

    GraphicFrameLockingProperties()
    {

    }

    GraphicFrameLockingProperties(InternalXMLStreamReader reader) throws XMLStreamException
    {
        parseXml(reader);
    }

    private void parseXml(InternalXMLStreamReader reader) throws XMLStreamException
    {
        while (true)
        {
            // Only a graphicFrameLocks tag in the DrawingML namespace is read. Other children are
            // stepped over.
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null
                && reader.get().getLocalName().equals("graphicFrameLocks") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
                locking = new GraphicFrameLocking(reader);
            }

            // The end test follows the child check in the same pass, so the loop stops on the
            // closing tag even when that tag is reached right after the child is read.
            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null
                && reader.get().getLocalName().equals("cNvGraphicFramePr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
                break;
            }

            reader.get().next();
        }
    }

    /**
     * This is named copy, not clone, so it does not override Object.clone. A null locking stays
     * null in the copy.
     */
    GraphicFrameLockingProperties copy()
    {
        GraphicFrameLockingProperties copy = new GraphicFrameLockingProperties();

        if (locking != null)
        {
            copy.locking = locking.clone();
        }

        return copy;
    }

    @Override
    public String toString()
    {
        // With no locking the output is <a:cNvGraphicFramePr></a:cNvGraphicFramePr>, never a
        // self-closing tag.
        String xml = "<a:cNvGraphicFramePr>";

        if (locking != null)
        {
            xml += locking.toString();
        }

        xml += "</a:cNvGraphicFramePr>";

        return xml;
    }

    GraphicFrameLocking getLocking()
    {
        return locking;
    }

    void setLocking(GraphicFrameLocking locking)
    {
        this.locking = locking;
    }
}
