/*
 * Models an m:sPre math element: a base, a subscript, a superscript and an m:sPrePr properties
 * block. The reader constructor scans events until the closing m:sPre tag and builds Base,
 * SubPreSubSuperscript, SupSuperscript and PreSubSuperscriptProperties from their start tags.
 * clone deep-copies each child that is present. toString writes the parts in the order properties,
 * sub, sup, base, whatever order they were read in.
 */
package com.syterel.office.word.math;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class PreSubSuperscript implements IMathMathElement
{
	/**
	 * base, subscript and superscript stay null until they are parsed or set; clone and toString
	 * check each one before use.
	 */
	private Base base;
	/**
	 * Never null: it is set here, and Parse only ever replaces it with a parsed object.
	 */
	private PreSubSuperscriptProperties properties = new PreSubSuperscriptProperties();
	private SubPreSubSuperscript subscript;
	private SupSuperscript superscript;

	public PreSubSuperscript()
	{
		
	}
	
	public PreSubSuperscript(InternalXMLStreamReader reader) throws XMLStreamException
	{
		Parse(reader);
	}

	/**
	 * A child that appears twice overwrites the earlier one. The loop stops on the m:sPre end tag
	 * without stepping past it.
	 */
	private void Parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "sPre";
		String namespace = "http://schemas.openxmlformats.org/officeDocument/2006/math";

		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("e") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				base = new Base(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sub") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				subscript = new SubPreSubSuperscript(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sup") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				superscript = new SupSuperscript(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sPrePr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				properties = new PreSubSuperscriptProperties(reader);
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals(namespace))
			{
				break;
			}

			reader.get().next();
		}
	}

    /**
     * Returns a new empty list on each call; none of the parsed children are reported through it.
     */
    public List<IContentElement> getContentElements()
	{
		return new ArrayList<IContentElement>();
	}

	@Override
    public PreSubSuperscript clone()
	{
		PreSubSuperscript clone = new PreSubSuperscript();

		if (base != null)
		{
			clone.base = base.clone();
		}

		// No null check is needed, because the properties field is never null.
		clone.properties = properties.clone();

		if (subscript != null)
		{
			clone.subscript = subscript.clone();
		}

		if (superscript != null)
		{
			clone.superscript = superscript.clone();
		}

		return clone;
	}

	@Override
    public String toString()
	{
		String str = "<m:sPre>";

		String propertiesStr = properties.toString();
		// The properties block is dropped when it serializes to an empty m:sPrePr pair.
		if (!PreSubSuperscriptProperties.isEmpty(propertiesStr))
		{
			str += propertiesStr;
		}

		if (subscript != null)
		{
			str += subscript.toString();
		}

		if (superscript != null)
		{
			str += superscript.toString();
		}

		if (base != null)
		{
			str += base.toString();
		}

		str += "</m:sPre>";

		return str;
	}

	public Base getBase()
	{
		return base;
	}

	public void setBase(Base base)
	{
		this.base = base;
	}

	public SubPreSubSuperscript getSubscript()
	{
		return subscript;
	}

	public void setSubscript(SubPreSubSuperscript subscript)
	{
		this.subscript = subscript;
	}

	public SupSuperscript getSuperscript()
	{
		return superscript;
	}

	public void setSuperscript(SupSuperscript superscript)
	{
		this.superscript = superscript;
	}

	/**
	 * Reaches through to the properties object, so changes to the returned object affect
	 * serialization.
	 */
	public ControlProperties getControlProperties()
	{
		return properties.getControlProperties();
	}
}
