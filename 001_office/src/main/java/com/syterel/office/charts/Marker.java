/*
 * Reads, copies, and writes the `<c:marker>` element of a chart series: symbol style, size, and
 * shape properties. `parseXml` walks the shared reader until `</c:marker>`, storing each
 * recognized child's `val` attribute or handing `spPr` to `ChartShapeProperties`. `toString`
 * always writes the symbol, writes the size only when it exceeds 1, and writes the shape
 * properties only when the helper judges them non-empty. `clone` copies the two value fields and
 * deep-copies the shape properties.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class Marker 
{
	/**
	 * -1 marks "not set". Because `toString` writes the size only when it exceeds 1, the values
	 * -1, 0 and 1 all produce no `<c:size>` element.
	 */
	private int size = -1;
	private ChartShapeProperties chartShapeProperties = new ChartShapeProperties();
	/**
	 * NONE is the default when no `<c:symbol>` is read, yet `toString` still writes a symbol
	 * element for it.
	 */
	private MarkerStyle symbol = MarkerStyle.NONE;

	public Marker()
	{

	}

	Marker(InternalXMLStreamReader parser) throws XMLStreamException
	{
		parseXml(parser);
	}

	private void parseXml(InternalXMLStreamReader parser) throws XMLStreamException
	{
		while (true)
		{
			if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("size") && parser.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String val = parser.get().getAttributeValue(null, "val");

				if (val != null && val.length() > 0)
				{
					// A non-integer `val` throws `NumberFormatException` out of the constructor.
					size = Integer.parseInt(val);
				}
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("spPr") && parser.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				chartShapeProperties = new ChartShapeProperties(parser);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("symbol") && parser.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String val = parser.get().getAttributeValue(null, "val");

				if (val != null && val.length() > 0)
				{
					symbol = ChartsEnumUtil.parseMarkerStyle(val);
				}
			}

			// The loop ends on the marker's own end tag without advancing. The calling parser,
			// such as `LineChartSerie.parseXml`, then steps past it with its own `next()`.
			if (parser.get().isEndElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("marker") && parser.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				break;
			}

			parser.get().next();
		}
	}

	public Marker clone()
	{
		Marker copy = new Marker();

		copy.size = this.size;
		copy.chartShapeProperties = this.chartShapeProperties.clone();
		copy.symbol = this.symbol;

		return copy;
	}

	public String toString()
	{
		String str = "<c:marker>";

		// Written unconditionally and first, before size and shape properties. Even NONE produces
		// a `<c:symbol>` element with whatever `formatMarkerStyle` returns.
		str += "<c:symbol val=\"" + ChartsEnumUtil.formatMarkerStyle(symbol) + "\" />";

		// For example, size 5 writes `<c:size val="5" />`, while size 1 writes nothing.
		if (size > 1)
		{
			str += "<c:size val=\"" + size + "\" />";
		}

		String shapePropertiesString = this.chartShapeProperties.toString();

		if (!ChartShapeProperties.isEmptyShapeProperties(shapePropertiesString))
		{
			str = str + shapePropertiesString; 
		}

		return str + "</c:marker>";
	}

	/**
	 * Specifies the size of the marker.
	 */
	public int getSize()
	{
		return size;
	}

	public void setSize(int value)
	{
		size = value;
	}

	/**
	 * Specifies the shape properties for this marker.
	 */
	public ChartShapeProperties getChartShapeProperties()
	{
		return chartShapeProperties;
	}

	/**
	 * Specifies the symbol that is used as the marker.
	 */
	public MarkerStyle getSymbol()
	{
		return symbol;
	}

	public void setSymbol(MarkerStyle value)
	{
		symbol = value;
	}
}
