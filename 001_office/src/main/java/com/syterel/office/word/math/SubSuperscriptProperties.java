/*
 * Holds the properties of an m:sSubSup element: whether its scripts are aligned, and its control
 * properties. They are read from the stream between the m:sSubSupPr tags. toString writes back
 * only the settings that differ from an absent element, which lets the owner drop the whole block
 * when isEmpty matches.
 */
package com.syterel.office.word.math;

import com.syterel.office.EnumUtil;
import com.syterel.office.ExtendedBoolean;
import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class SubSuperscriptProperties 
{
	/**
	 * Three-state flag. FALSE means no m:alnScr was present, so nothing is written; TRUE and OFF
	 * record an explicit on or off setting.
	 */
	private ExtendedBoolean alignScripts = ExtendedBoolean.FALSE;
	private ControlProperties controlProperties = new ControlProperties();

	public SubSuperscriptProperties()
	{
		
	}

	SubSuperscriptProperties(InternalXMLStreamReader reader) throws XMLStreamException
	{
		readProperties(reader);
	}

	private void readProperties(InternalXMLStreamReader reader) throws XMLStreamException
	{
		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("alnScr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				String val = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");

				// An m:alnScr with no val counts as on; only a val that EnumUtil.parseOnOff reads
				// as false gives OFF.
				if (val != null && !EnumUtil.parseOnOff(val))
				{
					this.alignScripts = ExtendedBoolean.OFF;
				}
				else
				{
					this.alignScripts = ExtendedBoolean.TRUE;
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ctrlPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				controlProperties = new ControlProperties(reader);
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sSubSupPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public SubSuperscriptProperties clone()
	{
		SubSuperscriptProperties copy = new SubSuperscriptProperties();
		copy.alignScripts = this.alignScripts;
		copy.controlProperties = this.controlProperties.clone();

		return copy;
	}

	@Override
	public String toString()
	{
		String str = "<m:sSubSupPr>";

		// FALSE writes nothing, TRUE writes a bare <m:alnScr/>, and every other value writes
		// val="0".
		if (this.alignScripts != ExtendedBoolean.FALSE)
		{
			if (alignScripts == ExtendedBoolean.TRUE)
			{
				str = str + "<m:alnScr/>";
			}
			else
			{
				str = str + "<m:alnScr m:val=\"0\"/>";
			}
		}

		String controlPropertiesStr = controlProperties.toString();
		
		if (!ControlProperties.isEmpty(controlPropertiesStr))
		{
			str = str + controlPropertiesStr;
		}

		str = str + "</m:sSubSupPr>";

		return str;
	}
	
	/**
	 * Matches only the exact string toString gives when neither setting is written. Any other
	 * content, even whitespace, makes it false.
	 */
	static boolean isEmpty(String data)
	{
		if (data.equals("<m:sSubSupPr></m:sSubSupPr>"))
		{
			return true;
		}
		
		return false;
	}
	
	public ExtendedBoolean getAlignScripts()
	{
		return alignScripts;
	}

	public void setAlignScripts(ExtendedBoolean align)
	{
		this.alignScripts = align;
	}

	public ControlProperties getControlProperties()
	{
		return controlProperties;
	}
}
