/*
 * Holds the properties of an m:sSub element, which here are only its control properties read from
 * m:ctrlPr. toString renders them inside m:sSubPr, and isEmpty lets the owning Subscript skip the
 * block when nothing is inside.
 */
package com.syterel.office.word.math;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class SubscriptProperties 
{
	private ControlProperties controlProperties = new ControlProperties();

	public SubscriptProperties()
	{
		
	}

	SubscriptProperties(InternalXMLStreamReader reader) throws XMLStreamException
	{
		readProperties(reader);
	}

	/**
	 * Runs from the m:sSubPr start tag to its end tag. Other children are stepped over, and a
	 * later m:ctrlPr replaces an earlier one.
	 */
	private void readProperties(InternalXMLStreamReader reader) throws XMLStreamException
	{
		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ctrlPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				controlProperties = new ControlProperties(reader);
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sSubPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public SubscriptProperties clone()
	{
		SubscriptProperties copy = new SubscriptProperties();
		copy.controlProperties = this.controlProperties.clone();

		return copy;
	}

	@Override
	public String toString()
	{
		String str = "<m:sSubPr>";

		String controlPropertiesStr = controlProperties.toString();
		
		if (!ControlProperties.isEmpty(controlPropertiesStr))
		{
			str = str + controlPropertiesStr;
		}

		str = str + "</m:sSubPr>";

		return str;
	}
	
	/**
	 * True only for the exact string toString produces when the control properties render as
	 * empty.
	 */
	static boolean isEmpty(String data)
	{
		if (data.equals("<m:sSubPr></m:sSubPr>"))
		{
			return true;
		}
		
		return false;
	}

	public ControlProperties getControlProperties()
	{
		return controlProperties;
	}
}
