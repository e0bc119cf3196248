/*
 * Maps one old group id to a new one. The values come from the new and old attributes of an
 * office-namespace entry element and are written back as <o:entry/>. The reader constructor is
 * called by RegroupTable while it scans the table's children, and it leaves the shared reader on
 * the entry end tag.
 */
package com.syterel.office.vml;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class RegroupEntry
{
    /**
     * Both ids default to 0 when the attribute is absent. Because toString writes any value of
     * zero or more, an entry read without new still outputs new="0".
     */
    private int newGroupID;
    private int oldGroupID;

    public RegroupEntry()
    {

    }

    RegroupEntry(InternalXMLStreamReader reader) throws XMLStreamException
    {
        readAttributes(reader);
    }

    private void readAttributes(InternalXMLStreamReader reader) throws XMLStreamException
    {
        String elementName = "entry";

        String newString = reader.get().getAttributeValue(null, "new");
        String oldString = reader.get().getAttributeValue(null, "old");

        // Non-numeric text makes parseInt throw NumberFormatException, aborting the read.
        if (newString != null && newString.length() > 0)
        {
            newGroupID = Integer.parseInt(newString);
        }

        if (oldString != null && oldString.length() > 0)
        {
            oldGroupID = Integer.parseInt(oldString);
        }

        while (true)
        {
            // Checked before next, so the reader stops on the entry end tag and RegroupTable's own
            // next moves past it.
            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office"))
            {
                break;
            }

            reader.get().next();
        }
    }

    @Override
    public RegroupEntry clone()
    {
        RegroupEntry clone = new RegroupEntry();
        clone.newGroupID = this.newGroupID;
        clone.oldGroupID = this.oldGroupID;

        return clone;
    }

    @Override
    public String toString()
    {
        String entryString = "";

        // Only negative ids are left out. Example: new -1 and old 5 produce <o:entry old="5"/>.
        if (newGroupID >= 0)
        {
            entryString += " new=\"" + newGroupID + "\"";
        }

        if (oldGroupID >= 0)
        {
            entryString += " old=\"" + oldGroupID + "\"";
        }

        entryString = "<o:entry" + entryString + "/>";

        return entryString;
    }

    public int getNewGroupID()
    {
        return newGroupID;
    }

    public void setNewGroupID(int newGroupID)
    {
        this.newGroupID = newGroupID;
    }

    public int getOldGroupID()
    {
        return oldGroupID;
    }

    public void setOldGroupID(int oldGroupID)
    {
        this.oldGroupID = oldGroupID;
    }
}
