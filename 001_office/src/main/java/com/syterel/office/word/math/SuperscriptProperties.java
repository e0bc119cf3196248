/*
 * Holds the control properties of an m:sSup, read from an m:sSupPr element and written back as
 * XML. It wraps a single ControlProperties, and isEmpty lets the parent drop the element when
 * nothing would be inside.
 */
package com.syterel.office.word.math;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class SuperscriptProperties
{
    /**
     * Non-null from the start; parse replaces it only when a ctrlPr child is present.
     */
    private ControlProperties controlProperties = new ControlProperties();

    public SuperscriptProperties()
    {

    }

    SuperscriptProperties(InternalXMLStreamReader reader) throws XMLStreamException
    {
        parse(reader);
    }

    /**
     * Leaves the reader on </m:sSupPr>; a repeated ctrlPr overwrites the earlier one.
     */
    private void parse(InternalXMLStreamReader reader) throws XMLStreamException
    {
        String elementNamespace = "http://schemas.openxmlformats.org/officeDocument/2006/math";
        String elementName = "sSupPr";

        while (true)
        {
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ctrlPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
                controlProperties = new ControlProperties(reader);
            }

            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals(elementNamespace))
            {
                break;
            }

            reader.get().next();
        }
    }

    @Override
    public SuperscriptProperties clone()
    {
        SuperscriptProperties properties = new SuperscriptProperties();
        properties.controlProperties = controlProperties.clone();
        return properties;
    }

    @Override
    public String toString()
    {
        String ret = "<m:sSupPr>";

        String value = controlProperties.toString();

        if (!ControlProperties.isEmpty(value))
        {
            ret += value;
        }

        ret += "</m:sSupPr>";

        return ret;
    }

    /**
     * Exact comparison against what toString returns when ControlProperties adds nothing; any
     * other content, including whitespace, gives false.
     */
    static boolean isEmpty(String xml)
    {
        if (xml.equals("<m:sSupPr></m:sSupPr>"))
        {
            return true;
        }

        return false;
    }

    /**
     * Returns the held object itself, so edits made through it change this instance.
     */
    public ControlProperties getControlProperties()
    {
        return controlProperties;
    }
}
