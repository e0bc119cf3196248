/*
 * Reads the children of a w:ffData element into fields and writes them back as one w:ffData
 * string. Simple children are taken from their w:val attribute in place. helpText, statusText,
 * checkBox, ddList and textInput are handed to their own classes, which receive the shared reader.
 * The flags use three states: FALSE for absent, TRUE for present and on, OFF for explicitly off.
 * clone copies the scalars and clones each nested part, and the static IsEmpty detects a wrapper
 * with nothing inside.
 */
package com.syterel.office.word.fields;

import com.syterel.office.EnumUtil;
import com.syterel.office.ExtendedBoolean;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

/**
 * The properties of a legacy form field (w:ffData).
 */
public class FormFieldProperties
{
	private String name;
	/**
	 * A value of -1 marks label and tabIndex as unset. toString writes them only when they are
	 * zero or more.
	 */
	private int label = -1;
	private int tabIndex = -1;
	/**
	 * FALSE means the element was absent and is not written. TRUE and OFF are both written.
	 */
	private ExtendedBoolean enabled = ExtendedBoolean.FALSE;
	private ExtendedBoolean calculateOnExit = ExtendedBoolean.FALSE;
	private String entryMacro;
	private String exitMacro;
	private HelpText helpText;
	private StatusText statusText;
	private CheckBoxFormFieldProperties checkBox;
	private DropDownListFormFieldProperties dropDownList;
	private TextBoxFormFieldProperties textBox;

	public FormFieldProperties()
	{

	}

	FormFieldProperties(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		// Moves off the ffData start tag before the loop, so the first event examined is its first
		// child or its end tag.
		reader.get().next();

		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getNamespaceURI().equals(Util.W))
			{
				// Read before the switch for every w namespace start tag, so each simple case
				// below can use it directly.
				String value = reader.get().getAttributeValue(Util.W, "val");

				switch (reader.get().getLocalName())
				{
					case "name":
						// name is stored even when null or empty. toString writes it whenever it
						// is not null.
						name = value;
						break;
					case "label":
						if (value != null && value.length() > 0)
						{
							// Integer.parseInt throws NumberFormatException on a non-numeric val;
							// the same holds for tabIndex.
							label = Integer.parseInt(value);
						}
						break;
					case "tabIndex":
						if (value != null && value.length() > 0)
						{
							tabIndex = Integer.parseInt(value);
						}
						break;
					case "enabled":
						// A bare <w:enabled/> has no val and counts as on. A val that parseOnOff
						// reads as false gives OFF, which toString writes back as <w:enabled
						// w:val="0"/>.
						enabled = value == null || EnumUtil.parseOnOff(value) ? ExtendedBoolean.TRUE : ExtendedBoolean.OFF;
						break;
					case "calcOnExit":
						calculateOnExit = value == null || EnumUtil.parseOnOff(value) ? ExtendedBoolean.TRUE : ExtendedBoolean.OFF;
						break;
					case "entryMacro":
						entryMacro = value;
						break;
					case "exitMacro":
						exitMacro = value;
						break;
					case "helpText":
						// HelpText and DropDownListFormFieldProperties read on to their own end
						// tags, so the next() below moves past the child rather than into it.
						helpText = new HelpText(reader);
						break;
					case "statusText":
						statusText = new StatusText(reader);
						break;
					case "checkBox":
						checkBox = new CheckBoxFormFieldProperties(reader);
						break;
					case "ddList":
						dropDownList = new DropDownListFormFieldProperties(reader);
						break;
					case "textInput":
						textBox = new TextBoxFormFieldProperties(reader);
						break;
					default:
						break;
				}
			}
			else if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ffData") && reader.get().getNamespaceURI().equals(Util.W))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public FormFieldProperties clone()
	{
		FormFieldProperties copy = new FormFieldProperties();
		// Strings and enum flags are shared, which is harmless as neither can change; nested parts
		// are cloned.
		copy.name = name;
		copy.label = label;
		copy.tabIndex = tabIndex;
		copy.enabled = enabled;
		copy.calculateOnExit = calculateOnExit;
		copy.entryMacro = entryMacro;
		copy.exitMacro = exitMacro;

		if (helpText != null)
		{
			copy.helpText = helpText.clone();
		}

		if (statusText != null)
		{
			copy.statusText = statusText.clone();
		}

		if (checkBox != null)
		{
			copy.checkBox = checkBox.clone();
		}

		if (dropDownList != null)
		{
			copy.dropDownList = dropDownList.clone();
		}

		if (textBox != null)
		{
			copy.textBox = textBox.clone();
		}

		return copy;
	}

	@Override
	public String toString()
	{
		String xml = "<w:ffData>";

		if (name != null)
		{
			xml += "<w:name w:val=\"" + Util.encodeEscapeCharacters(name) + "\"/>";
		}

		if (label >= 0)
		{
			xml += "<w:label w:val=\"" + label + "\"/>";
		}

		if (tabIndex >= 0)
		{
			xml += "<w:tabIndex w:val=\"" + tabIndex + "\"/>";
		}

		if (enabled != ExtendedBoolean.FALSE)
		{
			xml += enabled == ExtendedBoolean.TRUE ? "<w:enabled/>" : "<w:enabled w:val=\"0\"/>";
		}

		if (calculateOnExit != ExtendedBoolean.FALSE)
		{
			xml += calculateOnExit == ExtendedBoolean.TRUE ? "<w:calcOnExit/>" : "<w:calcOnExit w:val=\"0\"/>";
		}

		if (entryMacro != null)
		{
			xml += "<w:entryMacro w:val=\"" + Util.encodeEscapeCharacters(entryMacro) + "\"/>";
		}

		if (exitMacro != null)
		{
			xml += "<w:exitMacro w:val=\"" + Util.encodeEscapeCharacters(exitMacro) + "\"/>";
		}

		if (helpText != null)
		{
			xml += helpText.toString();
		}

		if (statusText != null)
		{
			xml += statusText.toString();
		}

		// Only one of the three kinds is written: checkBox first, then ddList, then textInput,
		// even if several are set. For example, a checkBox and a textBox together output only the
		// checkBox.
		if (checkBox != null)
		{
			xml += checkBox.toString();
		}
		else if (dropDownList != null)
		{
			xml += dropDownList.toString();
		}
		else if (textBox != null)
		{
			xml += textBox.toString();
		}

		xml += "</w:ffData>";

		return xml;
	}

	/**
	 * Compares against the exact output of an object with every field unset: null strings, -1
	 * indexes, FALSE flags and no nested parts.
	 */
	static boolean IsEmpty(String xml)
	{
		return xml.equals("<w:ffData></w:ffData>");
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public CheckBoxFormFieldProperties getCheckBox()
	{
		return checkBox;
	}

	public void setCheckBox(CheckBoxFormFieldProperties checkBox)
	{
		this.checkBox = checkBox;
	}

	public DropDownListFormFieldProperties getDropDownList()
	{
		return dropDownList;
	}

	public void setDropDownList(DropDownListFormFieldProperties dropDownList)
	{
		this.dropDownList = dropDownList;
	}

	public TextBoxFormFieldProperties getTextBox()
	{
		return textBox;
	}

	public void setTextBox(TextBoxFormFieldProperties textBox)
	{
		this.textBox = textBox;
	}
}
