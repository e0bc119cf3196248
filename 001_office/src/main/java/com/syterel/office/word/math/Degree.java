/*
 * Math argument stored under m:deg; reading, copying and writing are handed to MathArgument with
 * that element name.
 */
package com.syterel.office.word.math;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class Degree extends MathArgument
{
	public Degree()
	{
	}

	Degree(InternalXMLStreamReader reader) throws XMLStreamException
	{
		read(reader, "deg");
	}

	@Override
	public Degree clone()
	{
		return copyTo(new Degree());
	}

	@Override
	public String toString()
	{
		return toString("deg");
	}
}
