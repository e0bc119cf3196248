/*
 * Reads a chart trendline label (c:trendlineLbl) from an XML stream into an optional layout, text
 * and number format plus shape and text properties, and writes it back as XML. parse scans from
 * the reader's current event to the label's end tag and hands each recognised child to that
 * child's reader-based constructor. clone deep-copies through the public constructor, and toString
 * writes the parts in a fixed order. Layout, text and number format stay null until read or set.
 * The two property objects always exist and are edited through their getters.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class TrendlineLabel
{
	private Layout layout;
	private ChartText chartText;
	private NumberFormat numberFormat;
	/**
	 * Starts as a default object so clone and toString need no null check; toString drops it when
	 * isEmptyShapeProperties reports its XML as empty.
	 */
	private ChartShapeProperties chartShapeProperties = new ChartShapeProperties();
	private TextProperties textProperties = new TextProperties();

	public TrendlineLabel()
	{

	}

	/**
	 * Returns with the reader on the trendlineLbl end tag, not past it, so the caller's own loop
	 * advances from there.
	 */
	TrendlineLabel(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "trendlineLbl";

		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("layout") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				layout = new Layout(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tx") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				chartText = new ChartText(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("numFmt") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				numberFormat = new NumberFormat(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("spPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				chartShapeProperties = new ChartShapeProperties(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("txPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				textProperties = new TextProperties(reader);
			}

			// Tested separately from the child branches, so it also runs right after a child was
			// read; only the trendlineLbl end tag in the chart namespace stops the loop.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public TrendlineLabel clone()
	{
		TrendlineLabel copy = new TrendlineLabel();

		if (layout != null)
		{
			copy.layout = layout.clone();
		}

		if (chartText != null)
		{
			copy.chartText = chartText.clone();
		}

		if (numberFormat != null)
		{
			copy.numberFormat = numberFormat.clone();
		}

		copy.chartShapeProperties = chartShapeProperties.clone();
		copy.textProperties = textProperties.clone();

		return copy;
	}

	@Override
	public String toString()
	{
		String str = "<c:trendlineLbl>";

		if (layout != null)
		{
			str += layout.toString();
		}

		if (chartText != null)
		{
			str += chartText.toString();
		}

		if (numberFormat != null)
		{
			str += numberFormat.toString();
		}

		// Both property objects are rendered to a string first and tested as text, so an empty
		// c:spPr or c:txPr is not written.
		String xml = chartShapeProperties.toString();

		if (!ChartShapeProperties.isEmptyShapeProperties(xml))
		{
			str += xml;
		}

		xml = textProperties.toString();

		if (!TextProperties.isEmptyProperties(xml))
		{
			str += xml;
		}

		str += "</c:trendlineLbl>";

		return str;
	}

	public Layout getLayout()
	{
		return layout;
	}

	public void setLayout(Layout layout)
	{
		this.layout = layout;
	}

	public ChartText getChartText()
	{
		return chartText;
	}

	public void setChartText(ChartText chartText)
	{
		this.chartText = chartText;
	}

	public NumberFormat getNumberFormat()
	{
		return numberFormat;
	}

	public void setNumberFormat(NumberFormat numberFormat)
	{
		this.numberFormat = numberFormat;
	}

	/**
	 * Returns the field itself, so edits made through it show up in toString and clone.
	 */
	public ChartShapeProperties getChartShapeProperties()
	{
		return chartShapeProperties;
	}

	public TextProperties getTextProperties()
	{
		return textProperties;
	}
}
