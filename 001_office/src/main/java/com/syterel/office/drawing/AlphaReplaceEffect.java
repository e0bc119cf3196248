package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class AlphaReplaceEffect
{
	/**
	 * Integer.MIN_VALUE stands for "attribute a absent"; any other value, such as 0, makes
	 * toString write a="0".
	 */
	private int alpha = Integer.MIN_VALUE;

	public AlphaReplaceEffect()
	{

	}

	AlphaReplaceEffect(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "alphaRepl";

		String alphaValue = reader.get().getAttributeValue(null, "a");

		// A missing or empty a leaves the marker in place, and non-numeric text throws from
		// Integer.parseInt.
		if (alphaValue != null && alphaValue.length() > 0)
		{
			alpha = Integer.parseInt(alphaValue);
		}

		while (true)
		{
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public AlphaReplaceEffect clone()
	{
		AlphaReplaceEffect copy = new AlphaReplaceEffect();

		copy.alpha = alpha;

		return copy;
	}

	@Override
	public String toString()
	{
		String attributes = "";

		if (alpha > Integer.MIN_VALUE)
		{
			attributes += " a=\"" + alpha + "\"";
		}

		return "<a:alphaRepl" + attributes + "/>";
	}

	public int getAlpha()
	{
		return alpha;
	}

	public void setAlpha(int alpha)
	{
		this.alpha = alpha;
	}
}
