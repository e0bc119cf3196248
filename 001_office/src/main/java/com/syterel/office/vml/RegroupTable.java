/*
 * Parses a regroup table into an ordered list of regroup entries plus an optional VML ext value,
 * and writes it back with the entries nested in reading order. The scan moves toward the table's
 * end tag. At each office entry start tag it hands the shared reader to a RegroupEntry, which
 * consumes the entry through its own end tag before the scan continues.
 */
package com.syterel.office.vml;

import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class RegroupTable
{
    /**
     * getEntries returns this list itself, so callers add or remove entries through it.
     */
    private List<RegroupEntry> entries = new ArrayList<RegroupEntry>();
    private ExtensionHandlingBehavior extensionHandling = ExtensionHandlingBehavior.NONE;

    public RegroupTable()
    {

    }

    RegroupTable(InternalXMLStreamReader reader) throws XMLStreamException
    {
        readEntries(reader);
    }

    private void readEntries(InternalXMLStreamReader reader) throws XMLStreamException
    {
        String elementName = "regrouptable";

        // Read before the loop advances the reader, while the reader is still on the table's start
        // tag.
        String extension = reader.get().getAttributeValue("urn:schemas-microsoft-com:vml", "ext");

        if (extension != null && extension.length() > 0)
        {
            this.extensionHandling = VmlValueConverter.parseExtensionHandlingBehavior(extension);
        }

        while (true)
        {
            // Entries are picked up at any depth inside the table, not only as direct children.
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("entry") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office"))
            {
                // After this returns the reader is on the entry end tag. That fails the table end
                // check below, so next moves on.
                RegroupEntry entry = new RegroupEntry(reader);
                entries.add(entry);
            }

            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office"))
            {
                break;
            }

            reader.get().next();
        }
    }

    @Override
    public RegroupTable clone()
    {
        RegroupTable clone = new RegroupTable();

        // Each entry is cloned, so edits to the copy's list or its entries leave this table
        // unchanged.
        for (RegroupEntry entry : entries)
        {
            clone.entries.add(entry.clone());
        }

        clone.extensionHandling = this.extensionHandling;

        return clone;
    }

    @Override
    public String toString()
    {
        String regroupString = "";

        if (extensionHandling != ExtensionHandlingBehavior.NONE)
        {
            regroupString += " v:ext=" + "\"" + VmlValueConverter.formatExtensionHandlingBehavior(extensionHandling) + "\"";
        }

        // The table always gets an explicit end tag; with no entries and no ext the output is
        // <o:regrouptable></o:regrouptable>.
        regroupString = "<o:regrouptable" + regroupString + ">";

        for (int i = 0; i < entries.size(); i++)
        {
            regroupString += entries.get(i).toString();
        }

        regroupString += "</o:regrouptable>";

        return regroupString;
    }

    public List<RegroupEntry> getEntries()
    {
        return entries;
    }

    public ExtensionHandlingBehavior getExtensionHandlingBehavior()
    {
        return extensionHandling;
    }

    public void setExtensionHandlingBehavior(ExtensionHandlingBehavior extensionHandling)
    {
        this.extensionHandling = extensionHandling;
    }
}
