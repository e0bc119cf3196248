/*
 * Holds the end marker of a permission range (w:permEnd) with its w:id and w:displacedByCustomXml
 * values. The reading constructor takes both from the current start tag and then advances the
 * reader onto the element's end tag. toString writes whichever of the two is set as one
 * self-closing element. The element has no nested content, so getContentElements gives a new empty
 * list.
 */
package com.syterel.office.word;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class RangePermissionEnd implements IRangeMarkupElement
{
	private String id;
	/**
	 * NONE stands for an absent or empty attribute, and toString then leaves the attribute out.
	 */
	private DisplacedByCustomXml displacedByCustomXml = DisplacedByCustomXml.NONE;

	public RangePermissionEnd()
	{

	}

	public RangePermissionEnd(InternalXMLStreamReader reader) throws XMLStreamException
	{
		id = reader.get().getAttributeValue(Util.W, "id");
		String displacedByCustomXmlValue = reader.get().getAttributeValue(Util.W, "displacedByCustomXml");

		if (displacedByCustomXmlValue != null && displacedByCustomXmlValue.length() > 0)
		{
			displacedByCustomXml = WordEnumUtil.parseDisplacedByCustomXml(displacedByCustomXmlValue);
		}

		// Consumes anything inside the element and leaves the reader on the w:permEnd end tag, not
		// past it.
		while (!(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("permEnd") && reader.get().getNamespaceURI().equals(Util.W)))
		{
			reader.get().next();
		}
	}

	@Override
	public List<IContentElement> getContentElements()
	{
		return new ArrayList<IContentElement>();
	}

	@Override
	public RangePermissionEnd clone()
	{
		// The fields are a string and an enum, so copying the references gives an independent
		// copy.
		RangePermissionEnd clone = new RangePermissionEnd();
		clone.id = id;
		clone.displacedByCustomXml = displacedByCustomXml;
		return clone;
	}

	@Override
	public String toString()
	{
		String result = "";

		if (id != null)
		{
			result += " w:id=\"" + Util.encodeEscapeCharacters(id) + "\"";
		}

		if (displacedByCustomXml != DisplacedByCustomXml.NONE)
		{
			// This is the enum overload of parseDisplacedByCustomXml; its result becomes the
			// attribute text.
			result += " w:displacedByCustomXml=\"" + WordEnumUtil.parseDisplacedByCustomXml(displacedByCustomXml) + "\"";
		}

		return "<w:permEnd" + result + "/>";
	}

	public String getID()
	{
		return id;
	}

	public void setID(String id)
	{
		this.id = id;
	}
}
