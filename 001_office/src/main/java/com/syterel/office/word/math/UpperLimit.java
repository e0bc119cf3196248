/*
 * Models an m:limUpp object, a base with a limit placed above it, read from a StAX stream and
 * written back as XML. parse passes the reader to Base, Limit or UpperLimitProperties at their
 * start tags. Each returns on its own end tag, and the loop stops at </m:limUpp>. clone and
 * toString treat base and limit as optional, while properties always exists.
 */
package com.syterel.office.word.math;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class UpperLimit implements IMathMathElement
{
    private Base base;
    private Limit limit;
    /**
     * Initialised, so clone, toString and getControlProperties need no null check when limUppPr is
     * absent.
     */
    private UpperLimitProperties properties = new UpperLimitProperties();

    public UpperLimit()
    {

    }

    public UpperLimit(InternalXMLStreamReader reader) throws XMLStreamException
    {
        parse(reader);
    }

    /**
     * Leaves the reader on </m:limUpp>; a repeated e, lim or limUppPr child replaces the earlier
     * value.
     */
    private void parse(InternalXMLStreamReader reader) throws XMLStreamException
    {
        String elementNamespace = "http://schemas.openxmlformats.org/officeDocument/2006/math";
        String elementName = "limUpp";

        while (true)
        {
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("e") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
                base = new Base(reader);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("lim") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
                limit = new Limit(reader);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("limUppPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
                properties = new UpperLimitProperties(reader);
            }

            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals(elementNamespace))
            {
                break;
            }

            reader.get().next();
        }
    }

    /**
     * Returns a fresh empty list on each call, so nothing from the base or limit is exposed here.
     */
    public List<IContentElement> getContentElements()
    {
        return new ArrayList<IContentElement>();
    }

    /**
     * Copies base and limit only when set, so a partly built object clones to an equally partial
     * one.
     */
    @Override
    public UpperLimit clone()
    {
        UpperLimit copy = new UpperLimit();

        if (base != null)
        {
            copy.base = base.clone();
        }

        if (limit != null)
        {
            copy.limit = limit.clone();
        }

        copy.properties = properties.clone();
        return copy;
    }

    @Override
    public String toString()
    {
        // Writes limUppPr, then e, then lim, leaving out an empty limUppPr. For example, with
        // empty control properties and only a base, the result is <m:limUpp>, the base markup,
        // then </m:limUpp>.
        String ret = "<m:limUpp>";

        String value = properties.toString();

        if (!UpperLimitProperties.isEmpty(value))
        {
            ret += value;
        }

        if (base != null)
        {
            ret += base.toString();
        }

        if (limit != null)
        {
            ret += limit.toString();
        }

        ret += "</m:limUpp>";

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

    public Limit getLimit()
    {
        return limit;
    }

    public void setLimit(Limit limit)
    {
        this.limit = limit;
    }

    /**
     * Returns the ControlProperties instance held by properties itself, so changes to it affect
     * later output.
     */
    public ControlProperties getControlProperties()
    {
        return properties.getControlProperties();
    }
}
