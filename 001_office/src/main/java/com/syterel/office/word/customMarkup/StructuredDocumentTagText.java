/*
 * Holds the multiLine flag of plain text content control settings and writes it as a w:text
 * element; clone copies the flag value.
 */
package com.syterel.office.word.customMarkup;

import com.syterel.office.ExtendedBoolean;

/**
 * The plain text content control settings (w:text).
 */
public class StructuredDocumentTagText
{
	private ExtendedBoolean multiLine = ExtendedBoolean.FALSE;

	public StructuredDocumentTagText()
	{

	}

	@Override
	public StructuredDocumentTagText clone()
	{
		StructuredDocumentTagText copy = new StructuredDocumentTagText();
		copy.multiLine = multiLine;

		return copy;
	}

	@Override
	public String toString()
	{
		// TRUE writes 1 and OFF writes 0; any other value, the default FALSE included, leaves the
		// attribute out.
		if (multiLine == ExtendedBoolean.TRUE)
		{
			return "<w:text w:multiLine=\"1\"/>";
		}
		else if (multiLine == ExtendedBoolean.OFF)
		{
			return "<w:text w:multiLine=\"0\"/>";
		}

		return "<w:text/>";
	}

	public ExtendedBoolean getMultiLine()
	{
		return multiLine;
	}

	public void setMultiLine(ExtendedBoolean multiLine)
	{
		this.multiLine = multiLine;
	}
}
