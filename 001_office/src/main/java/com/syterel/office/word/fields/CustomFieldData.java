/*
 * Carries the text of a w:fldData element and whether xml:space="preserve" is written with it.
 * Space preservation defaults to true unless the two-argument constructor is given false.
 * ComplexField sets it from the xml:space attribute it reads.
 */
package com.syterel.office.word.fields;

import com.syterel.office.Util;

public class CustomFieldData
{
	private String value;
	private boolean preserveSpace;

	public CustomFieldData()
	{
		preserveSpace = true;
	}

	public CustomFieldData(String value)
	{
		this.value = value;
		preserveSpace = true;
	}

	public CustomFieldData(String value, boolean preserveSpace)
	{
		this.value = value;
		this.preserveSpace = preserveSpace;
	}
	
	public CustomFieldData clone()
	{
		CustomFieldData clone = new CustomFieldData();
		clone.preserveSpace = preserveSpace;
		clone.value = value;

		return clone;
	}

	public String toString()
	{
		// A null value writes an empty w:fldData element with no xml:space attribute, while an
		// empty string writes an opening and a closing tag. A non-null value passes through
		// Util.encodeEscapeCharacters before it is placed in the element.
		if (value != null)
		{
			String xml = "<w:fldData";

			if (preserveSpace)
			{
				xml += " xml:space=\"preserve\"";
			}

			xml += ">" + Util.encodeEscapeCharacters(value) + "</w:fldData>";

			return xml;
		}
		else
		{
			return "<w:fldData/>";
		}
	}

	public String getValue()
	{
		return value;
	}

	public void setValue(String value)
	{
		this.value = value;
	}

	public boolean isPreserveSpace()
	{
		return preserveSpace;
	}

	public void setPreserveSpace(boolean preserveSpace)
	{
		this.preserveSpace = preserveSpace;
	}
}
