/*
 * Holds a chart's display-unit setting, parsed from a dispUnits element and written back as
 * c:dispUnits. The package-private constructor passes the reader to parse. parse reads the
 * builtInUnit and custUnit val attributes, hands dispUnitsLbl to DisplayUnitsLabel, and stops at
 * the closing dispUnits tag. clone and toString rely on the same unset markers that parse leaves
 * in place.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class DisplayUnits
{
	/**
	 * NONE means no built-in unit. toString uses this field only when customUnit is unset.
	 */
	private BuiltInUnit builtInUnit = BuiltInUnit.NONE;
	// -2147483648.0 marks a value that is not set
	private double customUnit = -2147483648.0;
	private DisplayUnitsLabel displayUnitsLabel;

	public DisplayUnits()
	{

	}

	DisplayUnits(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	/**
	 * Stops on the end tag named by elementName in the chart namespace. Start elements with any
	 * other name are passed over by next().
	 */
	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "dispUnits";

		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("builtInUnit") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String value = reader.get().getAttributeValue(null, "val");

				if (value != null && value.length() > 0)
				{
					builtInUnit = ChartsEnumUtil.parseBuiltInUnit(value);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("custUnit") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String value = reader.get().getAttributeValue(null, "val");

				if (value != null && value.length() > 0)
				{
					// Parsed as a double with no catch, so a non-numeric val throws
					// NumberFormatException.
					customUnit = Double.parseDouble(value);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("dispUnitsLbl") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				displayUnitsLabel = new DisplayUnitsLabel(reader);
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public DisplayUnits clone()
	{
		DisplayUnits copy = new DisplayUnits();
		copy.builtInUnit = builtInUnit;
		copy.customUnit = customUnit;

		if (displayUnitsLabel != null)
		{
			// The label is cloned rather than shared, so the copy can be changed independently.
			copy.displayUnitsLabel = displayUnitsLabel.clone();
		}

		return copy;
	}

	@Override
	public String toString()
	{
		String str = "<c:dispUnits>";

		// custUnit wins over builtInUnit. With customUnit 1000.0 and a built-in unit both set,
		// only custUnit val "1000.0" is written. With neither set, the element holds at most the
		// label.
		if (customUnit > -2147483648.0)
		{
			str += "<c:custUnit val=\"" + Double.toString(customUnit) + "\" />";
		}
		else if (builtInUnit != BuiltInUnit.NONE)
		{
			str += "<c:builtInUnit val=\"" + ChartsEnumUtil.formatBuiltInUnit(builtInUnit) + "\" />";
		}

		if (displayUnitsLabel != null)
		{
			str += displayUnitsLabel.toString();
		}

		str += "</c:dispUnits>";

		return str;
	}
}
