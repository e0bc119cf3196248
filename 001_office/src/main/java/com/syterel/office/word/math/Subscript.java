/*
 * Represents an m:sSub element: a base with a subscript argument. The reader constructor sends
 * m:e, m:sub and m:sSubPr children to their own classes until the closing m:sSub tag. clone and
 * toString work from whichever parts were found. The subscript reuses the SubPreSubSuperscript
 * argument class.
 */
package com.syterel.office.word.math;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class Subscript implements IMathMathElement
{
	private Base base;
	private SubPreSubSuperscript subPreSubSuperscript;
	/**
	 * Must stay non-null, because clone, toString and getControlProperties call it without a
	 * check.
	 */
	private SubscriptProperties subscriptProperties = new SubscriptProperties();

	public Subscript()
	{

	}

	public Subscript(InternalXMLStreamReader reader) throws XMLStreamException
	{
		readElements(reader);
	}

	/**
	 * Each child constructor leaves the stream on its own end tag, and the m:sSub end check then
	 * runs on that event before the single next call. A second m:e or m:sub replaces the first.
	 */
	private void readElements(InternalXMLStreamReader reader) throws XMLStreamException
	{
		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("e") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				base = new Base(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sub") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				subPreSubSuperscript = new SubPreSubSuperscript(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sSubPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				subscriptProperties = new SubscriptProperties(reader);
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sSub") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				break;
			}

			reader.get().next();
		}
	}

	/**
	 * Returns a new, empty list on every call; base and subscript content are not included.
	 */
	public List<IContentElement> getContentElements()
	{
		List<IContentElement> list = new ArrayList<IContentElement>();

		return list;
	}

	@Override
	public Subscript clone()
	{
		Subscript copy = new Subscript();

		if (this.base != null)
		{
			copy.base = this.base.clone();
		}

		if (this.subPreSubSuperscript != null)
		{
			copy.subPreSubSuperscript = this.subPreSubSuperscript.clone();
		}

		copy.subscriptProperties = this.subscriptProperties.clone();

		return copy;
	}

	@Override
	public String toString()
	{
		// Output order is properties, subscript, then base. Properties that render as an empty
		// m:sSubPr are omitted, and a null base or subscript is skipped.
		String str = "<m:sSub>";

		String subscriptPropertiesStr = this.subscriptProperties.toString();
		
		if (!SubscriptProperties.isEmpty(subscriptPropertiesStr))
		{
			str = str + subscriptPropertiesStr;
		}

		if (subPreSubSuperscript != null)
		{
			str = str + subPreSubSuperscript.toString();
		}

		if (base != null)
		{
			str = str + base.toString();
		}

		str = str + "</m:sSub>";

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

	public SubPreSubSuperscript getSubPreSubSuperscript()
	{
		return subPreSubSuperscript;
	}

	public void setSubPreSubSuperscript(SubPreSubSuperscript subscript)
	{
		this.subPreSubSuperscript = subscript;
	}

	public ControlProperties getControlProperties()
	{
		return subscriptProperties.getControlProperties();
	}
}
