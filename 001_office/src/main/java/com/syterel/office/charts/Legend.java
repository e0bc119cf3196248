/*
 * Models a chart legend: its position, per-entry overrides, optional layout, overlay flag, and
 * shape and text properties. The reader constructor walks stream events until the closing legend
 * tag, dispatching each recognised chart-namespace child start to a field or to a nested parser
 * such as LegendEntry or Layout. toString writes the children in a fixed order whatever the input
 * order was. clone builds a new legend whose entry list, layout and property objects come from
 * their own clone methods.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class Legend
{
	/**
	 * NONE marks the position as unset; toString then omits legendPos.
	 */
	private LegendPosition position = LegendPosition.NONE;
	/**
	 * Entries keep document order and are serialized in that order.
	 */
	private List<LegendEntry> entries = new ArrayList<LegendEntry>();
	/**
	 * Null when the source had no layout element; cloning and serialization skip it then.
	 */
	private Layout layout;
	private boolean overlay;
	private ChartShapeProperties chartShapeProperties = new ChartShapeProperties();
	private TextProperties textProperties = new TextProperties();

	public Legend()
	{

	}

	Legend(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "legend";

		while (true)
		{
			// Only one branch runs per event; a legendPos or overlay with a missing or empty val
			// leaves the current value, so NONE and false stay the defaults.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("legendPos") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String value = reader.get().getAttributeValue(null, "val");

				if (value != null && value.length() > 0)
				{
					position = ChartsEnumUtil.parseLegendPosition(value);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("legendEntry") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				LegendEntry entry = new LegendEntry(reader);
				entries.add(entry);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("layout") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				layout = new Layout(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("overlay") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String value = reader.get().getAttributeValue(null, "val");

				if (value != null && value.length() > 0)
				{
					overlay = ChartsEnumUtil.parseBoolean(value);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("spPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				chartShapeProperties = new ChartShapeProperties(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("txPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				textProperties = new TextProperties(reader);
			}

			// The loop stops only on the chart-namespace legend end tag, without advancing; every
			// other event, including the end tag where LegendEntry or Layout stops, is passed with
			// next().
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public Legend clone()
	{
		// Entries, layout and both property objects are copied through their own clone methods
		// rather than shared; position and overlay are copied by value.
		Legend copy = new Legend();
		copy.position = position;

		for (LegendEntry entry : entries)
		{
			copy.entries.add(entry.clone());
		}

		if (layout != null)
		{
			copy.layout = layout.clone();
		}

		copy.overlay = overlay;
		copy.chartShapeProperties = chartShapeProperties.clone();
		copy.textProperties = textProperties.clone();

		return copy;
	}

	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder();

		builder.append("<c:legend>");

		// Output order is fixed: legendPos, entries, layout, overlay, spPr, txPr.
		if (position != LegendPosition.NONE)
		{
			builder.append("<c:legendPos val=\"" + ChartsEnumUtil.formatLegendPosition(position) + "\" />");
		}

		for (int i = 0; i < entries.size(); i++)
		{
			builder.append(entries.get(i).toString());
		}

		if (layout != null)
		{
			builder.append(layout.toString());
		}

		// Overlay is always written, as val 1 or 0, even when it was never set.
		if (overlay)
		{
			builder.append("<c:overlay val=\"1\" />");
		}
		else
		{
			builder.append("<c:overlay val=\"0\" />");
		}

		// Shape and text properties are each rendered first and dropped when their class reports
		// the text as empty, so default instances add nothing.
		String xml = chartShapeProperties.toString();

		if (!ChartShapeProperties.isEmptyShapeProperties(xml))
		{
			builder.append(xml);
		}

		xml = textProperties.toString();

		if (!TextProperties.isEmptyProperties(xml))
		{
			builder.append(xml);
		}

		builder.append("</c:legend>");

		return builder.toString();
	}

	public LegendPosition getPosition()
	{
		return position;
	}

	public void setPosition(LegendPosition position)
	{
		this.position = position;
	}

	public Layout getLayout()
	{
		return layout;
	}

	public void setLayout(Layout layout)
	{
		this.layout = layout;
	}
}
