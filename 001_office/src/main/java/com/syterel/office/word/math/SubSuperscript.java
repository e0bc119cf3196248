/*
 * Represents an m:sSubSup element: a base carrying both a subscript and a superscript argument,
 * plus its properties. The reader constructor dispatches m:e, m:sub, m:sup and m:sSubSupPr
 * children to their own classes until the closing m:sSubSup tag. clone copies each part that is
 * present, and toString assembles the markup from those parts.
 */
package com.syterel.office.word.math;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class SubSuperscript implements IMathMathElement
{
	/**
	 * Base, subscript and superscript each stay null when their element is absent from the input,
	 * and toString and clone skip null parts.
	 */
	private Base base;
	private SubPreSubSuperscript subPreSubSuperscript;
	private SupSuperscript superscript;
	/**
	 * Starts as an empty instance and must stay non-null, because clone, toString and
	 * getControlProperties call it without a check.
	 */
	private SubSuperscriptProperties subSuperscriptProperties = new SubSuperscriptProperties();

	public SubSuperscript()
	{

	}

	public SubSuperscript(InternalXMLStreamReader reader) throws XMLStreamException
	{
		readElements(reader);
	}

	/**
	 * A child constructor consumes its element and leaves the stream on its end tag. The m:sSubSup
	 * end check then runs on that same event before advancing. A repeated child element replaces
	 * the earlier one.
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
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sup") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				superscript = new SupSuperscript(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sSubSupPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				subSuperscriptProperties = new SubSuperscriptProperties(reader);
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sSubSup") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				break;
			}

			reader.get().next();
		}
	}

	/**
	 * Returns a new, empty list on every call; none of the parts are exposed through it.
	 */
	public List<IContentElement> getContentElements()
	{
		List<IContentElement> list = new ArrayList<IContentElement>();

		return list;
	}

	@Override
	public SubSuperscript clone()
	{
		SubSuperscript copy = new SubSuperscript();

		if (this.base != null)
		{
			copy.base = this.base.clone();
		}

		if (this.subPreSubSuperscript != null)
		{
			copy.subPreSubSuperscript = this.subPreSubSuperscript.clone();
		}

		copy.subSuperscriptProperties = this.subSuperscriptProperties.clone();

		if (this.superscript != null)
		{
			copy.superscript = this.superscript.clone();
		}

		return copy;
	}

	@Override
	public String toString()
	{
		// Parts are written in this order: properties, subscript, superscript, and finally base.
		// Properties are left out when they render as an empty m:sSubSupPr.
		String str = "<m:sSubSup>";

		String subSuperscriptPropertiesStr = this.subSuperscriptProperties.toString();
		
		if (!SubSuperscriptProperties.isEmpty(subSuperscriptPropertiesStr))
		{
			str = str + subSuperscriptPropertiesStr;
		}

		if (subPreSubSuperscript != null)
		{
			str = str + subPreSubSuperscript.toString();
		}

		if (superscript != null)
		{
			str = str + superscript.toString();
		}

		if (base != null)
		{
			str = str + base.toString();
		}

		str = str + "</m:sSubSup>";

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

	public SubSuperscriptProperties getSubSuperscriptProperties()
	{
		return subSuperscriptProperties;
	}

	public void setSubSuperscriptProperties(SubSuperscriptProperties subSuperscriptProperties)
	{
		this.subSuperscriptProperties = subSuperscriptProperties;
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
	 * Delegates to the properties object, so the control properties of this element live inside
	 * m:sSubSupPr, not on the element itself.
	 */
	public ControlProperties getControlProperties()
	{
		return subSuperscriptProperties.getControlProperties();
	}
}
