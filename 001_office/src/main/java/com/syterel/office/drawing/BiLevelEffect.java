package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class BiLevelEffect
{
	/**
	 * Integer.MIN_VALUE means thresh was not given, so the default prints <a:biLevel/>.
	 */
	private int threshold = Integer.MIN_VALUE;

	public BiLevelEffect()
	{

	}

	BiLevelEffect(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "biLevel";

		String thresholdValue = reader.get().getAttributeValue(null, "thresh");

		// An empty thresh counts as missing, and text that is not an int makes Integer.parseInt
		// throw NumberFormatException.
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
	public BiLevelEffect clone()
	{
		BiLevelEffect copy = new BiLevelEffect();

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

		return "<a:biLevel" + attributes + "/>";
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
