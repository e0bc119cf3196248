/*
 * Models the check box settings of a form field: checked state, default state, a fixed size and an
 * automatic-size flag. The reader constructor fills them from the children of a w:checkBox
 * element, and toString writes them back as that element. Each ExtendedBoolean field has three
 * states. FALSE means the child was absent and is not written, TRUE means it was present and on,
 * and OFF means it was present with an off value. IsEmpty lets a caller tell when the output has
 * no children.
 */
package com.syterel.office.word.fields;

import com.syterel.office.EnumUtil;
import com.syterel.office.ExtendedBoolean;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

public class CheckBoxFormFieldProperties
{
	private ExtendedBoolean checked;
	private ExtendedBoolean defaultValue;
	/**
	 * -1 marks an unset size, which both constructors start with.
	 */
	private int size;
	private ExtendedBoolean autoSize;

	public CheckBoxFormFieldProperties()
	{
		this.checked = ExtendedBoolean.FALSE;
		this.defaultValue = ExtendedBoolean.FALSE;
		this.size = -1;
		this.autoSize = ExtendedBoolean.FALSE;
	}

	/**
	 * The reader must be at or inside the w:checkBox element. Parsing consumes events until it
	 * stops on that element's closing tag.
	 */
	CheckBoxFormFieldProperties(InternalXMLStreamReader reader) throws XMLStreamException
	{
		this.checked = ExtendedBoolean.FALSE;
		this.defaultValue = ExtendedBoolean.FALSE;
		this.size = -1;
		this.autoSize = ExtendedBoolean.FALSE;

		parse(reader);
	}

	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String val = null;
		
		// Each pass tests the current event and then advances. The loop stops without advancing
		// once it reaches the closing w:checkBox tag, so the caller still sees that end event.
		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("checked") && reader.get().getNamespaceURI().equals(Util.W))
			{
				val = reader.get().getAttributeValue(Util.W, "val");

				// A missing val counts as on, just like a bare element. A val that parseOnOff does
				// not read as on gives OFF rather than FALSE, so the explicit off is written back
				// out.
				if (val == null || val != null && EnumUtil.parseOnOff(val))
				{
					this.checked = ExtendedBoolean.TRUE;
				}
				else
				{
					this.checked = ExtendedBoolean.OFF;
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("default") && reader.get().getNamespaceURI().equals(Util.W))
			{
				val = reader.get().getAttributeValue(Util.W, "val");

				if (val == null || val != null && EnumUtil.parseOnOff(val))
				{
					this.defaultValue = ExtendedBoolean.TRUE;
				}
				else
				{
					this.defaultValue = ExtendedBoolean.OFF;
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("size") && reader.get().getNamespaceURI().equals(Util.W))
			{
				val = reader.get().getAttributeValue(Util.W, "val");

				// An empty or missing val leaves size at -1. A non-numeric val makes
				// Integer.parseInt throw NumberFormatException.
				if (val != null && val.length() > 0)
				{
					this.size = Integer.parseInt(val);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sizeAuto") && reader.get().getNamespaceURI().equals(Util.W))
			{
				val = reader.get().getAttributeValue(Util.W, "val");

				if (val == null || val != null && EnumUtil.parseOnOff(val))
				{
					autoSize = ExtendedBoolean.TRUE;
				}
				else
				{
					autoSize = ExtendedBoolean.OFF;
				}
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("checkBox") && reader.get().getNamespaceURI().equals(Util.W))
			{
				break;
			}

			reader.get().next();
		}
	}
	
	public CheckBoxFormFieldProperties clone()
	{
		CheckBoxFormFieldProperties clone = new CheckBoxFormFieldProperties();
		clone.autoSize = autoSize;
		clone.checked = checked;
		clone.defaultValue = defaultValue;
		clone.size = size;

		return clone;
	}

	public String toString()
	{
		String xml = "<w:checkBox>";

		// A fixed size wins over autoSize: when size is 0 or more, sizeAuto is not written at all.
		// For example, size 12 with autoSize TRUE gives only `<w:size w:val="12" />`.
		if (size >= 0)
		{
			xml += "<w:size w:val=\"" + size + "\" />";
		}
		else if (autoSize != ExtendedBoolean.FALSE)
		{
			if (autoSize == ExtendedBoolean.TRUE)
			{
				xml += "<w:sizeAuto/>";
			}
			else
			{
				xml += "<w:sizeAuto w:val=\"0\"/>";
			}
		}

		if (defaultValue != ExtendedBoolean.FALSE)
		{
			if (defaultValue == ExtendedBoolean.TRUE)
			{
				xml += "<w:default/>";
			}
			else
			{
				xml += "<w:default w:val=\"0\"/>";
			}
		}

		if (checked != ExtendedBoolean.FALSE)
		{
			if (checked == ExtendedBoolean.TRUE)
			{
				xml += "<w:checked/>";
			}
			else
			{
				xml += "<w:checked w:val=\"0\"/>";
			}
		}

		xml += "</w:checkBox>";

		return xml;
	}

	/**
	 * Compares against the exact text that toString produces when all settings are at their
	 * defaults, so it only recognises that method's output.
	 */
	static boolean IsEmpty(String xml)
	{
		if (xml.equals("<w:checkBox></w:checkBox>"))
		{
			return true;
		}
		else
		{
			return false;
		}
	}


	public ExtendedBoolean getChecked()
	{
		return checked;
	}

	public void setChecked(ExtendedBoolean value)
	{
		checked = value;
	}

	public ExtendedBoolean getDefault()
	{
		return defaultValue;
	}

	public void setDefault(ExtendedBoolean value)
	{
		defaultValue = value;
	}

	public int getSize()
	{
		return size;
	}

	public void setSize(int value)
	{
		size = value;
	}

	public ExtendedBoolean getAutoSize()
	{
		return autoSize;
	}

	public void setAutoSize(ExtendedBoolean value)
	{
		autoSize = value;
	}
}
