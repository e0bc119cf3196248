/*
 * Holds a chart axis's scaling settings: log base, orientation, maximum and minimum. They are read
 * from a scaling element in the DrawingML chart namespace and written back as c:scaling XML. The
 * reader constructor walks stream events until the matching end tag and fills fields from the val
 * attributes of the children it recognizes. toString emits only the fields that differ from their
 * not-set defaults, so children absent from the input stay absent from the output.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class Scaling
{
	// -2147483648.0 marks a value that is not set
	private double logBase = -2147483648.0;
	/**
	 * NONE is the not-set value for orientation, and toString skips the element while it is NONE.
	 */
	private Orientation orientation = Orientation.NONE;
	private double maximum = -2147483648.0;
	private double minimum = -2147483648.0;

	public Scaling()
	{

	}

	/**
	 * Reads from the reader's current event onward and returns with the reader on the closing
	 * scaling tag.
	 */
	Scaling(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "scaling";

		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("logBase") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String value = reader.get().getAttributeValue(null, "val");

				// A missing or empty val leaves the field at its marker; non-numeric text makes
				// Double.parseDouble throw NumberFormatException out of the constructor.
				if (value != null && value.length() > 0)
				{
					logBase = Double.parseDouble(value);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("orientation") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String value = reader.get().getAttributeValue(null, "val");

				if (value != null && value.length() > 0)
				{
					orientation = ChartsEnumUtil.parseOrientation(value);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("max") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String value = reader.get().getAttributeValue(null, "val");

				if (value != null && value.length() > 0)
				{
					maximum = Double.parseDouble(value);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("min") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String value = reader.get().getAttributeValue(null, "val");

				if (value != null && value.length() > 0)
				{
					minimum = Double.parseDouble(value);
				}
			}

			// The end check runs after the child checks in the same pass, so the loop stops with
			// the reader on the closing tag rather than past it.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public Scaling clone()
	{
		// Copies field by field; the fields are doubles plus the shared orientation value, so
		// nothing deeper is cloned.
		Scaling copy = new Scaling();
		copy.logBase = logBase;
		copy.orientation = orientation;
		copy.maximum = maximum;
		copy.minimum = minimum;

		return copy;
	}

	@Override
	public String toString()
	{
		// Children are written in the order logBase, orientation, max, min, regardless of the
		// order they were parsed in.
		String str = "<c:scaling>";

		// Written only when above the not-set marker; Double.toString prints a parsed "10" back as
		// val="10.0".
		if (logBase > -2147483648.0)
		{
			str += "<c:logBase val=\"" + Double.toString(logBase) + "\" />";
		}

		if (orientation != Orientation.NONE)
		{
			str += "<c:orientation val=\"" + ChartsEnumUtil.formatOrientation(orientation) + "\" />";
		}

		if (maximum > -2147483648.0)
		{
			str += "<c:max val=\"" + Double.toString(maximum) + "\" />";
		}

		if (minimum > -2147483648.0)
		{
			str += "<c:min val=\"" + Double.toString(minimum) + "\" />";
		}

		str += "</c:scaling>";

		return str;
	}

	public void setOrientation(Orientation orientation)
	{
		this.orientation = orientation;
	}
}
