/*
 * A package-private wrapper for an a:cNvGrpSpPr element that holds at most one GroupShapeLocking
 * child. Parsing scans to the closing cNvGrpSpPr tag and builds the locking from any grpSpLocks
 * start tag met on the way. A later one replaces an earlier one. copy clones that child, and
 * toString writes it between explicit open and close tags.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

final class GroupShapeLockingProperties
{
    private GroupShapeLocking locking;

    GroupShapeLockingProperties()
    {

    }

    GroupShapeLockingProperties(InternalXMLStreamReader reader) throws XMLStreamException
    {
        parseXml(reader);
    }

    private void parseXml(InternalXMLStreamReader reader) throws XMLStreamException
    {
        while (true)
        {
            // Only a grpSpLocks tag in the DrawingML namespace is read. Any other child is stepped
            // over by next().
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null
                && reader.get().getLocalName().equals("grpSpLocks") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
                locking = new GroupShapeLocking(reader);
            }

            // Because the end test follows the child check in the same pass, the closing tag is
            // caught even when it is reached right after the child is read.
            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null
                && reader.get().getLocalName().equals("cNvGrpSpPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
                break;
            }

            reader.get().next();
        }
    }

    /**
     * This is named copy, not clone, so it does not override Object.clone. A null locking stays
     * null.
     */
    GroupShapeLockingProperties copy()
    {
        GroupShapeLockingProperties copy = new GroupShapeLockingProperties();

        if (locking != null)
        {
            copy.locking = locking.clone();
        }

        return copy;
    }

    @Override
    public String toString()
    {
        // With no locking the output is <a:cNvGrpSpPr></a:cNvGrpSpPr>, never self-closing.
        String xml = "<a:cNvGrpSpPr>";

        if (locking != null)
        {
            xml += locking.toString();
        }

        xml += "</a:cNvGrpSpPr>";

        return xml;
    }

    GroupShapeLocking getLocking()
    {
        return locking;
    }

    void setLocking(GroupShapeLocking locking)
    {
        this.locking = locking;
    }
}
