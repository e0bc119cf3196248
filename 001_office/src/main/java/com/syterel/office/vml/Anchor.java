/*
 * Parses the text of an x:Anchor element as up to eight comma-separated integers: column, offset,
 * row and offset for each of the two corners. toString writes them back in the same order,
 * separated by ", ".
 */
package com.syterel.office.vml;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

/** 
	This element specifies the anchor of an object in a spreadsheet: the columns and rows of its corners and the offsets within them.
*/
public class Anchor
{
	private int leftColumn;
	private int leftOffset;
	private int topRow;
	private int topOffset;
	private int rightColumn;
	private int rightOffset;
	private int bottomRow;
	private int bottomOffset;

	public Anchor()
	{

	}

	public Anchor(InternalXMLStreamReader reader) throws XMLStreamException
	{
		readElement(reader);
	}

	private void readElement(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String value = reader.get().getElementText();

		if (value != null && value.trim().length() > 0)
		{
			String[] values = value.split(",");
			// Entries beyond eight are ignored and missing trailing ones stay 0. For example, "2,
			// 10, 5" gives leftColumn 2, leftOffset 10, topRow 5 and zeros for the rest. Blank
			// text leaves all eight fields at 0, while a non-numeric or empty entry, as in "1,,2",
			// makes parseInt throw NumberFormatException.
			int[] numbers = new int[8];

			for (int i = 0; i < values.length && i < numbers.length; i++)
			{
				numbers[i] = Integer.parseInt(values[i].trim());
			}

			leftColumn = numbers[0];
			leftOffset = numbers[1];
			topRow = numbers[2];
			topOffset = numbers[3];
			rightColumn = numbers[4];
			rightOffset = numbers[5];
			bottomRow = numbers[6];
			bottomOffset = numbers[7];
		}
	}

	@Override
	public Anchor clone()
	{
		Anchor copy = new Anchor();

		copy.leftColumn = leftColumn;
		copy.leftOffset = leftOffset;
		copy.topRow = topRow;
		copy.topOffset = topOffset;
		copy.rightColumn = rightColumn;
		copy.rightOffset = rightOffset;
		copy.bottomRow = bottomRow;
		copy.bottomOffset = bottomOffset;

		return copy;
	}

	@Override
	public String toString()
	{
		return "<x:Anchor>" + leftColumn + ", " + leftOffset + ", " + topRow + ", " + topOffset + ", " + rightColumn + ", " + rightOffset + ", " + bottomRow + ", " + bottomOffset + "</x:Anchor>";
	}
}
