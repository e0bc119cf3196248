/*
 * Models an m:sSup object: a base, a superscript argument and sSupPr properties, parsed from a
 * StAX stream and written back as XML. parse hands the reader to Base, SupSuperscript or
 * SuperscriptProperties at their start tags. Each of these returns on its own end tag, and the
 * loop stops at </m:sSup>. clone and toString treat base and superscript as optional and
 * properties as always present.
 */
package com.syterel.office.word.math;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class Superscript implements IMathMathElement
{
    private Base base;
    private SupSuperscript supSuperscript;
    /**
     * Starts non-null, so toString, clone and getControlProperties work even when no sSupPr was
     * read.
     */
    private SuperscriptProperties properties = new SuperscriptProperties();

    public Superscript()
    {

    }

    public Superscript(InternalXMLStreamReader reader) throws XMLStreamException
    {
        parse(reader);
    }

    /**
     * Leaves the reader on </m:sSup>; a repeated e, sup or sSupPr child replaces the earlier one,
     * so only the last of each is kept.
     */
    private void parse(InternalXMLStreamReader reader) throws XMLStreamException
    {
        String elementNamespace = "http://schemas.openxmlformats.org/officeDocument/2006/math";
        String elementName = "sSup";

        while (true)
        {
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("e") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
                base = new Base(reader);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sup") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
                supSuperscript = new SupSuperscript(reader);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sSupPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
                properties = new SuperscriptProperties(reader);
            }

            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals(elementNamespace))
            {
                break;
            }

            reader.get().next();
        }
    }

    /**
     * Returns a new empty list on every call, so nothing from the base or superscript is reported
     * through it.
     */
    public List<IContentElement> getContentElements()
    {
        return new ArrayList<IContentElement>();
    }

    @Override
    public Superscript clone()
    {
        Superscript superscript = new Superscript();

        if (base != null)
        {
            superscript.base = base.clone();
        }

        // No null check is needed: properties starts initialised and parse only ever replaces it
        // with a newly parsed instance.
        superscript.properties = properties.clone();

        if (supSuperscript != null)
        {
            superscript.supSuperscript = supSuperscript.clone();
        }

        return superscript;
    }

    @Override
    public String toString()
    {
        // Writes sSupPr first, then e, then sup; an sSupPr with nothing inside is left out.
        String ret = "<m:sSup>";

        String value = properties.toString();

        if (!SuperscriptProperties.isEmpty(value))
        {
            ret += value;
        }

        if (base != null)
        {
            ret += base.toString();
        }

        if (supSuperscript != null)
        {
            ret += supSuperscript.toString();
        }

        ret += "</m:sSup>";

        return ret;
    }

    public Base getBase()
    {
        return base;
    }

    public void setBase(Base base)
    {
        this.base = base;
    }

    public SupSuperscript getSupSuperscript()
    {
        return supSuperscript;
    }

    public void setSupSuperscript(SupSuperscript supSuperscript)
    {
        this.supSuperscript = supSuperscript;
    }

    /**
     * Returns the ControlProperties object held by properties itself, not a copy, so changes made
     * through it show up in later toString and clone output.
     */
    public ControlProperties getControlProperties()
    {
        return properties.getControlProperties();
    }

}
