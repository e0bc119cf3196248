/*
 * Math argument stored under m:e; reading, copying and writing are handed to MathArgument with
 * that element name.
 */
package com.syterel.office.word.math;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class Base extends MathArgument
{
	public Base()
	{
	}

	Base(InternalXMLStreamReader reader) throws XMLStreamException
	{
		read(reader, "e");
	}

	@Override
	public Base clone()
	{
		return copyTo(new Base());
	}

	@Override
	public String toString()
	{
		return toString("e");
	}
}
