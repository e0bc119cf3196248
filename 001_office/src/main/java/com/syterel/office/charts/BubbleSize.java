/*
 * Holds the bubble-size data of a series, a number literal or a number reference, read from and
 * written as a c:bubbleSize element. read fills whichever of the two appear, parsing each with its
 * own constructor on the shared reader; clone deep-copies them.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class BubbleSize
{
	private NumberLiteral numberLiteral;
	private NumberReference numberReference;

	public BubbleSize()
	{
	}

	BubbleSize(InternalXMLStreamReader reader) throws XMLStreamException
	{
		read(reader);
	}

	private void read(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String endTagName = "bubbleSize";

		// Same loop as the series: it stops on the chart-namespace bubbleSize end tag without
		// advancing past it, leaving that to the caller's next().
		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("numLit") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				numberLiteral = new NumberLiteral(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("numRef") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				numberReference = new NumberReference(reader);
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(endTagName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public BubbleSize clone()
	{
		BubbleSize copy = new BubbleSize();

		// An unset part stays null in the copy.
		if (numberLiteral != null)
		{
			copy.numberLiteral = numberLiteral.clone();
		}

		if (numberReference != null)
		{
			copy.numberReference = numberReference.clone();
		}

		return copy;
	}

	@Override
	public String toString()
	{
		String str = "<c:bubbleSize>";

		// The reference is written before the literal; if both are set both appear, and if neither
		// is set the element is written empty.
		if (numberReference != null)
		{
			str += numberReference.toString();
		}

		if (numberLiteral != null)
		{
			str += numberLiteral.toString();
		}

		str += "</c:bubbleSize>";

		return str;
	}

	public NumberLiteral getNumberLiteral()
	{
		return numberLiteral;
	}

	public void setNumberLiteral(NumberLiteral value)
	{
		this.numberLiteral = value;
	}

	public NumberReference getNumberReference()
	{
		return numberReference;
	}

	public void setNumberReference(NumberReference value)
	{
		this.numberReference = value;
	}
}
