/*
 * Holds the control properties of an m:sPrePr block. It parses them from the stream up to the
 * closing m:sPrePr tag and writes them back as XML. toString includes the control properties only
 * when they are non-empty, and isEmpty lets PreSubSuperscript leave out the whole block when
 * nothing is inside.
 */
package com.syterel.office.word.math;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class PreSubSuperscriptProperties 
{
	private ControlProperties controlProperties = new ControlProperties();
	
	public PreSubSuperscriptProperties()
	{
		
	}
	
	PreSubSuperscriptProperties(InternalXMLStreamReader reader) throws XMLStreamException
	{
		Parse(reader);
	}
	
	/**
	 * Only m:ctrlPr is recognized and any other child is stepped over. The reader is left on the
	 * closing m:sPrePr tag.
	 */
	private void Parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "sPrePr";
		String namespace = "http://schemas.openxmlformats.org/officeDocument/2006/math";

		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ctrlPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				controlProperties = new ControlProperties(reader);
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals(namespace))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
    public PreSubSuperscriptProperties clone()
	{
		PreSubSuperscriptProperties clone = new PreSubSuperscriptProperties();
		clone.controlProperties = controlProperties.clone();

		return clone;
	}

	@Override
    public String toString()
	{
		String str = "<m:sPrePr>";

		String ctrlStr = controlProperties.toString();
		if (!ControlProperties.isEmpty(ctrlStr))
		{
			str += ctrlStr;
		}

		str += "</m:sPrePr>";

		return str;
	}

	/**
	 * For example, a default object serializes to "<m:sPrePr></m:sPrePr>", and for that string
	 * this returns true.
	 */
	static boolean isEmpty(String str)
	{
		if (str.equals("<m:sPrePr></m:sPrePr>"))
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	public ControlProperties getControlProperties()
	{
		return controlProperties;
	}
}
