package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Unit;

import javax.xml.stream.XMLStreamException;

public class AlphaInsetOutsetEffect
{
	private Unit radius;

	public AlphaInsetOutsetEffect()
	{

	}

	AlphaInsetOutsetEffect(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "alphaOutset";

		String radiusValue = reader.get().getAttributeValue(null, "rad");

		if (radiusValue != null && radiusValue.length() > 0)
		{
			radius = new Unit(radiusValue);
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
	public AlphaInsetOutsetEffect clone()
	{
		AlphaInsetOutsetEffect copy = new AlphaInsetOutsetEffect();

		// A null radius stays null in the copy; otherwise the Unit's own clone is stored instead
		// of the shared reference.
		if (radius != null)
		{
			copy.radius = radius.clone();
		}

		return copy;
	}

	@Override
	public String toString()
	{
		String attributes = "";

		if (radius != null)
		{
			attributes += " rad=\"" + radius.toEnglishMetricUnit() + "\"";
		}

		return "<a:alphaOutset" + attributes + "/>";
	}

	public Unit getRadius()
	{
		return radius;
	}

	public void setRadius(Unit radius)
	{
		this.radius = radius;
	}
}
