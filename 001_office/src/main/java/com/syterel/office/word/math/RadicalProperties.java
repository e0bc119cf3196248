/*
 * Holds the m:radPr settings of a radical: a three-state hide-degree flag and the control
 * properties. Parsing reads m:degHide and m:ctrlPr up to the closing m:radPr tag. toString writes
 * the flag only when it is not FALSE and the control properties only when they are non-empty.
 * isEmpty tells Radical when the whole block can be dropped.
 */
package com.syterel.office.word.math;

import com.syterel.office.EnumUtil;
import com.syterel.office.ExtendedBoolean;
import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class RadicalProperties 
{
	private ControlProperties controlProperties = new ControlProperties();
	/**
	 * FALSE means there is no m:degHide element; TRUE and OFF are both written, with val "on" and
	 * "off".
	 */
	private ExtendedBoolean hideDegree = ExtendedBoolean.FALSE;
	
	public RadicalProperties()
	{
		
	}
	
	RadicalProperties(InternalXMLStreamReader reader) throws XMLStreamException
	{
		Parse(reader);
	}
	
	private void Parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "radPr";
		String namespace = "http://schemas.openxmlformats.org/officeDocument/2006/math";

		while (true)
		{
			// An m:degHide with no m:val counts as on. A val that EnumUtil.parseOnOff rejects
			// becomes OFF, which stays distinct from the unset FALSE.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("degHide") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				String val;
				if ((val = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val")) != null)
				{
					if (EnumUtil.parseOnOff(val))
					{
						hideDegree = ExtendedBoolean.TRUE;
					}
					else
					{
						hideDegree = ExtendedBoolean.OFF;
					}
				}
				else
				{
					hideDegree = ExtendedBoolean.TRUE;
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ctrlPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				controlProperties = new ControlProperties(reader);
			}

			// Leaves the reader on the closing m:radPr tag so the caller's loop sees it.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals(namespace))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
    public RadicalProperties clone()
	{
		RadicalProperties clone = new RadicalProperties();
		clone.controlProperties = controlProperties.clone();
		clone.hideDegree = hideDegree;

		return clone;
	}

	/**
	 * Unlike PhantomProperties, this writes the on state with an explicit val instead of a bare
	 * element. For example, hideDegree OFF with empty control properties gives
	 * "<m:radPr><m:degHide m:val="off"/></m:radPr>".
	 */
	@Override
    public String toString()
	{
		String str = "<m:radPr>";

		if (hideDegree != ExtendedBoolean.FALSE)
		{			
			if(hideDegree == ExtendedBoolean.TRUE)
			{
				str += "<m:degHide m:val=\"on\"/>";
			}
			else 
			{
				str += "<m:degHide m:val=\"off\"/>";
			}
		}

		String ctrlStr = controlProperties.toString();
		if (!ControlProperties.isEmpty(ctrlStr))
		{
			str += ctrlStr;
		}

		str += "</m:radPr>";

		return str;
	}

	/**
	 * True only for the exact string a default object produces, which lets Radical omit the block.
	 */
	static boolean isEmpty(String str)
	{
		if (str.equals("<m:radPr></m:radPr>"))
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	public ExtendedBoolean getHideDegree()
	{
		return hideDegree;
	}
	
	public void setHideDegree(ExtendedBoolean hideDegree)
	{
		this.hideDegree = hideDegree;
	}
	
	public ControlProperties getControlProperties()
	{
		return controlProperties;
	}
}
