/*
 * Reads a w:types element into a list of entry types plus a three-state w:all flag, writes it back
 * as XML text, and copies it. The reading constructor first takes w:all from the start tag, then
 * collects each w:type child until </w:types>. GlossaryDocumentEntryProperties calls it and
 * continues from that end tag.
 */
package com.syterel.office.word;

import com.syterel.office.EnumUtil;
import com.syterel.office.ExtendedBoolean;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class GlossaryDocumentEntryTypes
{
	private List<GlossaryDocumentEntryType> types = new ArrayList<GlossaryDocumentEntryType>();
	/**
	 * FALSE means the attribute was absent and is not written; TRUE and OFF record an explicit
	 * value, written as "1" and "0".
	 */
	private ExtendedBoolean all = ExtendedBoolean.FALSE;

	public GlossaryDocumentEntryTypes()
	{

	}

	GlossaryDocumentEntryTypes(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException
	{
		readTypes(xmlStreamReader);
	}

	private void readTypes(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException
	{
		String elementName = "types";

		// Read before the loop moves the reader, because after next() the current event is no
		// longer the w:types start tag.
		String all = xmlStreamReader.get().getAttributeValue(Util.W, "all");

		if (all != null)
		{
			if (EnumUtil.parseOnOff(all))
			{
				this.all = ExtendedBoolean.TRUE;
			}
			else
			{
				this.all = ExtendedBoolean.OFF;
			}
		}

		while (true)
		{
			if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("type") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
			{
				String val = xmlStreamReader.get().getAttributeValue(Util.W, "val");

				// An empty or missing w:val on a w:type is skipped rather than parsed.
				if (val != null && val.length() > 0)
				{
					GlossaryDocumentEntryType type = WordEnumUtil.parseGlossaryDocumentEntryType(val);
					types.add(type);
				}
			}

			if (xmlStreamReader.get().isEndElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals(elementName) && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
			{
				break;
			}

			xmlStreamReader.get().next();
		}
	}

	public GlossaryDocumentEntryTypes clone()
	{
		// The copy gets a new list holding the same elements, and the same all value.
		GlossaryDocumentEntryTypes copy = new GlossaryDocumentEntryTypes();

		for (int i = 0; i < types.size(); i++)
		{
			copy.types.add(types.get(i));
		}

		copy.all = all;

		return copy;
	}

	public String toString()
	{
		String str = "<w:types";

		String attributes = "";

		if (all != ExtendedBoolean.FALSE)
		{
			if (all == ExtendedBoolean.TRUE)
			{
				attributes += " w:all=\"1\"";
			}
			else
			{
				attributes += " w:all=\"0\"";
			}
		}

		str += attributes + ">";

		if (types.size() > 0)
		{
			for (int i = 0; i < types.size(); i++)
			{
				str += "<w:type w:val=\"" + WordEnumUtil.parseGlossaryDocumentEntryType(types.get(i)) + "\"/>";
			}
		}

		str += "</w:types>";

		return str;
	}

	/**
	 * Returns the live list; changes show up in toString and clone.
	 */
	public List<GlossaryDocumentEntryType> getTypes()
	{
		return types;
	}

	public ExtendedBoolean getAll()
	{
		return all;
	}

	public void setAll(ExtendedBoolean all)
	{
		this.all = all;
	}
}
