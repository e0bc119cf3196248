/*
 * Holds the settings of a scatter chart that is read from DrawingML chart XML and written back to
 * it. The reader constructor walks stream events up to the closing scatterChart tag. It stores
 * axis ids, style and the vary-colors flag directly, and hands dLbls and ser children to their own
 * classes on the same reader. toString rebuilds the element from the fields using the c: prefix,
 * and clone copies every nested object.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class ScatterChart extends Chart
{
	/**
	 * The axis ids use -1 to mean "not set". readXml fills whichever one is still unset, and
	 * toString writes an axId only for values above -1.
	 */
	private long firstAxisId = -1;
	private long secondAxisId = -1;
	private DataLabels dataLabels;
	private ScatterStyle style = ScatterStyle.NONE;
	private List<ScatterChartSerie> series = new ArrayList<ScatterChartSerie>();
	private boolean varyColors = false;

	public ScatterChart()
	{
	}

	/**
	 * Expects the reader to be on or before the scatterChart start element, and returns once the
	 * matching end tag is reached.
	 */
	ScatterChart(InternalXMLStreamReader reader) throws XMLStreamException
	{
		readXml(reader);
	}

	/**
	 * Each start element in the chart namespace is matched by its local name. The same event is
	 * then tested for the closing scatterChart tag before the reader advances, so parsing resumes
	 * from wherever a nested constructor left the reader.
	 */
	private void readXml(InternalXMLStreamReader reader) throws XMLStreamException
	{	
		String elemenName = "scatterChart";
		
		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("axId") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String value = reader.get().getAttributeValue(null, "val");

				if (value != null && value.length() > 0)
				{
					// Example: val="12" and then val="34" give 12 and 34. A third axId is ignored
					// because neither id is -1 any more. A non-numeric val makes Long.parseLong
					// throw NumberFormatException.
					if (firstAxisId == -1)
					{
						firstAxisId = Long.parseLong(value);
					}
					else if (secondAxisId == -1)
					{
						secondAxisId = Long.parseLong(value);
					}
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("dLbls") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				dataLabels = new DataLabels(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("scatterStyle") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String value = reader.get().getAttributeValue(null, "val");

				if (value != null && value.length() > 0)
				{
					style = ChartsEnumUtil.parseScatterStyle(value);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ser") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				ScatterChartSerie serie = new ScatterChartSerie(reader);
				series.add(serie);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("varyColors") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String value = reader.get().getAttributeValue(null, "val");

				if (value != null && value.length() > 0)
				{
					varyColors = ChartsEnumUtil.parseBoolean(value);
				}
			}
			
			// Only an end tag named scatterChart in the chart namespace stops the loop.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elemenName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				break;
			}

			reader.get().next();
		}
	}

	/**
	 * Data labels and each series are cloned. Ids, the style enum and the flag are copied by
	 * value, and absent data labels stay null.
	 */
	@Override
	public ScatterChart clone()
	{
		ScatterChart copy = new ScatterChart();

		copy.firstAxisId = this.firstAxisId;
		copy.secondAxisId = this.secondAxisId;

		if (this.dataLabels != null)
		{
			copy.dataLabels = this.dataLabels.clone();
		}

		copy.style = this.style;

		for (ScatterChartSerie item : this.series)
		{
			copy.series.add(item.clone());
		}

		copy.varyColors = this.varyColors;

		return copy;
	}

	@Override
	public String toString()
	{
		// Parts are appended in a fixed order: scatterStyle, varyColors, series, dLbls, then the
		// axis ids.
		String value = "<c:scatterChart>";

		// NONE suppresses the scatterStyle element entirely.
		if (this.style != ScatterStyle.NONE)
		{
			value += "<c:scatterStyle val=\"" +	ChartsEnumUtil.formatScatterStyle(this.style) + "\" />";
		}

		// varyColors is always written, as 1 or 0, even when the input had no such element.
		if (varyColors)
		{
			value += "<c:varyColors val=\"1\" />";
		}
		else
		{
			value += "<c:varyColors val=\"0\" />";
		}

		for (int i = 0; i < series.size(); i++)
		{
			value += series.get(i).toString();
		}

		if (dataLabels != null)
		{
			value += dataLabels.toString();
		}
		
		if (firstAxisId > -1)
		{
			value += "<c:axId val=\"" + firstAxisId + "\" />";
		}

		if (secondAxisId > -1)
		{
			value += "<c:axId val=\"" + secondAxisId + "\" />";
		}
		
		value += "</c:scatterChart>";

		return value;
	}

	public long getFirstAxisID()
	{
		return firstAxisId;
	}

	public void setFirstAxisID(long firstAxisID)
	{
		this.firstAxisId = firstAxisID;
	}

	public long getSecondAxisID()
	{
		return secondAxisId;
	}

	public void setSecondAxisID(long secondAxisID)
	{
		this.secondAxisId = secondAxisID;
	}

	public DataLabels getDataLabels()
	{
		return dataLabels;
	}

	public void setDataLabels(DataLabels dataLabels)
	{
		this.dataLabels = dataLabels;
	}

	public ScatterStyle getStyle()
	{
		return style;
	}

	public void setStyle(ScatterStyle style)
	{
		this.style = style;
	}

	/**
	 * Returns the live list, so adding or removing series here changes what clone and toString
	 * produce.
	 */
	public List<ScatterChartSerie> getSeries()
	{
		return series;
	}

	public boolean hasVaryColors()
	{
		return varyColors;
	}

	public void setVaryColors(boolean varyColors)
	{
		this.varyColors = varyColors;
	}
}
