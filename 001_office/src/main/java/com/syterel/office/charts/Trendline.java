/*
 * Models a trendline: its name, shape properties, type, order, period, forward and backward
 * values, intercept, two display flags and an optional label. The reader constructor scans events
 * until the closing trendline tag. It takes simple values from val attributes and delegates the
 * shape properties and the label to their own constructors. clone copies every field and clones
 * the nested objects. toString writes the children back as c:trendline XML in a fixed order,
 * skipping most that are still at their not-set values.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

public class Trendline
{
	private String name;
	/**
	 * Starts as an empty ChartShapeProperties rather than null and is only ever replaced by a
	 * parsed instance, so clone and toString call it without a null check.
	 */
	private ChartShapeProperties chartShapeProperties = new ChartShapeProperties();
	private TrendlineType type = TrendlineType.NONE;
	/**
	 * -1 means order or period was not set; toString writes them only when zero or greater.
	 */
	private int order = -1;
	private int period = -1;
	// -2147483648.0 marks a value that is not set
	private double forward = -2147483648.0;
	private double backward = -2147483648.0;
	private double intercept = -2147483648.0;
	/**
	 * Both flags default to false when their elements are absent.
	 */
	private boolean displayRSquaredValue;
	private boolean displayEquation;
	private TrendlineLabel label;

	public Trendline()
	{

	}

	Trendline(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "trendline";

		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("name") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				// getElementText reads the name's text and leaves the reader on the closing name
				// tag, so the next() below moves past it.
				name = reader.get().getElementText();
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("spPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				chartShapeProperties = new ChartShapeProperties(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("trendlineType") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String value = reader.get().getAttributeValue(null, "val");

				if (value != null && value.length() > 0)
				{
					// Text conversion is done by ChartsEnumUtil.parseTrendlineType; an absent or
					// empty val keeps NONE, which toString omits.
					type = ChartsEnumUtil.parseTrendlineType(value);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("order") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String value = reader.get().getAttributeValue(null, "val");

				if (value != null && value.length() > 0)
				{
					// Non-numeric text makes Integer.parseInt throw NumberFormatException out of
					// the constructor; the double fields below behave the same way with
					// Double.parseDouble.
					order = Integer.parseInt(value);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("period") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String value = reader.get().getAttributeValue(null, "val");

				if (value != null && value.length() > 0)
				{
					period = Integer.parseInt(value);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("forward") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String value = reader.get().getAttributeValue(null, "val");

				if (value != null && value.length() > 0)
				{
					forward = Double.parseDouble(value);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("backward") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String value = reader.get().getAttributeValue(null, "val");

				if (value != null && value.length() > 0)
				{
					backward = Double.parseDouble(value);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("intercept") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String value = reader.get().getAttributeValue(null, "val");

				if (value != null && value.length() > 0)
				{
					intercept = Double.parseDouble(value);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("dispRSqr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String value = reader.get().getAttributeValue(null, "val");

				if (value != null && value.length() > 0)
				{
					displayRSquaredValue = ChartsEnumUtil.parseBoolean(value);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("dispEq") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String value = reader.get().getAttributeValue(null, "val");

				if (value != null && value.length() > 0)
				{
					displayEquation = ChartsEnumUtil.parseBoolean(value);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("trendlineLbl") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				// The label constructor reads from the same shared reader, and this loop continues
				// from wherever it leaves the stream.
				label = new TrendlineLabel(reader);
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				break;
			}

			// Advancing only after the end check means the constructor returns with the reader on
			// the closing trendline tag.
			reader.get().next();
		}
	}

	@Override
	public Trendline clone()
	{
		Trendline copy = new Trendline();
		copy.name = name;
		// Shape properties and the label are cloned, not shared, and a null label stays null in
		// the copy.
		copy.chartShapeProperties = chartShapeProperties.clone();
		copy.type = type;
		copy.order = order;
		copy.period = period;
		copy.forward = forward;
		copy.backward = backward;
		copy.intercept = intercept;
		copy.displayRSquaredValue = displayRSquaredValue;
		copy.displayEquation = displayEquation;

		if (label != null)
		{
			copy.label = label.clone();
		}

		return copy;
	}

	@Override
	public String toString()
	{
		// Children are appended in the order name, spPr, trendlineType, order, period, forward,
		// backward, intercept, dispRSqr, dispEq, trendlineLbl.
		String str = "<c:trendline>";

		if (name != null)
		{
			str += "<c:name>" + Util.encodeEscapeCharacters(name) + "</c:name>";
		}

		// The shape properties are serialized first and the resulting XML is passed to
		// ChartShapeProperties.isEmptyShapeProperties, so the element is left out whenever that
		// check reports it as empty.
		String xml = chartShapeProperties.toString();

		if (!ChartShapeProperties.isEmptyShapeProperties(xml))
		{
			str += xml;
		}

		if (type != TrendlineType.NONE)
		{
			str += "<c:trendlineType val=\"" + ChartsEnumUtil.formatTrendlineType(type) + "\" />";
		}

		if (order >= 0)
		{
			str += "<c:order val=\"" + order + "\" />";
		}

		if (period >= 0)
		{
			str += "<c:period val=\"" + period + "\" />";
		}

		// Written only above the not-set marker; for example, a parsed forward of "2" is written
		// back as val="2.0" by Double.toString.
		if (forward > -2147483648.0)
		{
			str += "<c:forward val=\"" + Double.toString(forward) + "\" />";
		}

		if (backward > -2147483648.0)
		{
			str += "<c:backward val=\"" + Double.toString(backward) + "\" />";
		}

		if (intercept > -2147483648.0)
		{
			str += "<c:intercept val=\"" + Double.toString(intercept) + "\" />";
		}

		// Unlike the other children, both display flags are always written, 1 for true and 0 for
		// false, so the output contains dispRSqr and dispEq even when the input lacked them.
		if (displayRSquaredValue)
		{
			str += "<c:dispRSqr val=\"1\" />";
		}
		else
		{
			str += "<c:dispRSqr val=\"0\" />";
		}

		if (displayEquation)
		{
			str += "<c:dispEq val=\"1\" />";
		}
		else
		{
			str += "<c:dispEq val=\"0\" />";
		}

		if (label != null)
		{
			str += label.toString();
		}

		str += "</c:trendline>";

		return str;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public TrendlineType getType()
	{
		return type;
	}

	public void setType(TrendlineType type)
	{
		this.type = type;
	}

	/**
	 * Negative values, including the default -1, keep the order element out of toString's output.
	 */
	public void setOrder(int order)
	{
		this.order = order;
	}
}
