package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class AlphaBiLevelEffect
{
	/**
	 * Integer.MIN_VALUE is the "not set" marker; every other value, negatives included, is written
	 * by toString.
	 */
	private int threshold = Integer.MIN_VALUE;

	public AlphaBiLevelEffect()
	{

	}

	AlphaBiLevelEffect(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "alphaBiLevel";

		String thresholdValue = reader.get().getAttributeValue(null, "thresh");

		// An empty attribute counts as missing, and text that is not an int makes Integer.parseInt
		// throw out of the constructor.
		if (thresholdValue != null && thresholdValue.length() > 0)
		{
			threshold = Integer.parseInt(thresholdValue);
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
	public AlphaBiLevelEffect clone()
	{
		AlphaBiLevelEffect copy = new AlphaBiLevelEffect();

		copy.threshold = threshold;

		return copy;
	}

	@Override
	public String toString()
	{
		String attributes = "";

		if (threshold > Integer.MIN_VALUE)
		{
			attributes += " thresh=\"" + threshold + "\"";
		}

		return "<a:alphaBiLevel" + attributes + "/>";
	}

	public int getThreshold()
	{
		return threshold;
	}

	public void setThreshold(int threshold)
	{
		this.threshold = threshold;
	}
}
