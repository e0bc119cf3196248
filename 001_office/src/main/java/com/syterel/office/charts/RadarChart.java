/*
 * Holds a radar chart's style, series, data labels and the IDs of its two axes, read from and
 * written back as a c:radarChart element. The package-private constructor lets parseElement walk
 * the shared reader until the closing radarChart tag, handing each ser and dLbls child to
 * RadarChartSerie and DataLabels. Unset values are marked by NONE or -1 and omitted by toString,
 * and clone copies nested objects through their own clone().
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * Represents a radar chart.
 */
public class RadarChart extends Chart
{
	private RadarStyle style = RadarStyle.NONE;
	private boolean varyColors;
	private List<RadarChartSerie> series = new ArrayList<RadarChartSerie>();
	private DataLabels dataLabels;
	/**
	 * -1 means no axId has filled this slot yet; parsing fills firstAxisId first and then
	 * secondAxisId.
	 */
	private long firstAxisId = -1;
	private long secondAxisId = -1;

	public RadarChart()
	{

	}

	RadarChart(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException
	{
		parseElement(xmlStreamReader);
	}

	/**
	 * Dispatch is by local name in the chart namespace, so input order is free. A repeated
	 * radarStyle or varyColors overwrites the earlier value, while repeated ser elements are
	 * appended.
	 */
	private void parseElement(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException
	{
		String endElementName = "radarChart";

		while(true)
		{
			if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("axId") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				String attributeValue = xmlStreamReader.get().getAttributeValue(null, "val");

				if(attributeValue != null && attributeValue.length() > 0)
				{
					// Axis IDs fill the two slots in arrival order: the first axId sets
					// firstAxisId, the second sets secondAxisId, and any further axId is ignored.
					// A parsed value of -1 leaves its slot looking empty, so the next axId lands
					// in that same slot.
					if(firstAxisId == -1)
					{
						firstAxisId = Long.parseLong(attributeValue);
					}
					else if(secondAxisId == -1)
					{
						secondAxisId = Long.parseLong(attributeValue);
					}
				}
			}
			else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("dLbls") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				dataLabels = new DataLabels(xmlStreamReader);
			}
			else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("radarStyle") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				String attributeValue = xmlStreamReader.get().getAttributeValue(null, "val");

				if(attributeValue != null && attributeValue.length() > 0)
				{
					style = ChartsEnumUtil.parseRadarStyle(attributeValue);
				}
			}
			else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("ser") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				RadarChartSerie serie = new RadarChartSerie(xmlStreamReader);
				series.add(serie);
			}
			else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("varyColors") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				String attributeValue = xmlStreamReader.get().getAttributeValue(null, "val");

				if(attributeValue != null && attributeValue.length() > 0)
				{
					varyColors = ChartsEnumUtil.parseBoolean(attributeValue);
				}
			}

			// Breaks on the closing radarChart tag without advancing, so the caller sees that
			// event next.
			if (xmlStreamReader.get().isEndElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals(endElementName) && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				break;
			}

			xmlStreamReader.get().next();
		}
	}

	@Override
	public RadarChart clone()
	{
		RadarChart copy = new RadarChart();
		copy.style = this.style;
		copy.varyColors = this.varyColors;

		for(RadarChartSerie item : series)
		{
			copy.series.add(item.clone());
		}

		if(dataLabels != null)
		{
			copy.dataLabels = this.dataLabels.clone();
		}

		copy.firstAxisId = this.firstAxisId;
		copy.secondAxisId = this.secondAxisId;

		return copy;
	}

	/**
	 * Writes radarStyle, varyColors, ser, dLbls, then the two axId elements in this fixed order,
	 * whatever order they were read in.
	 */
	@Override
	public String toString()
	{
		String str = "<c:radarChart>";

		if(style != RadarStyle.NONE)
		{
			str += "<c:radarStyle val=\"" + ChartsEnumUtil.formatRadarStyle(style) + "\" />";
		}

		// varyColors always appears, as 1 or 0, even when it was absent from the input.
		if(varyColors)
		{
			str += "<c:varyColors val=\"1\" />";
		}
		else
		{
			str += "<c:varyColors val=\"0\" />";
		}

		for(int i = 0; i < series.size(); i++)
		{
			str += series.get(i).toString();
		}

		if(dataLabels != null)
		{
			str += dataLabels.toString();
		}

		// Only IDs above -1 are written, so a chart with axis IDs 10 and 20 gives two axId
		// elements, with val 10 and then val 20.
		if(firstAxisId > -1)
		{
			str += "<c:axId val=\"" + firstAxisId + "\" />";
		}

		if(secondAxisId > -1)
		{
			str += "<c:axId val=\"" + secondAxisId + "\" />";
		}

		str += "</c:radarChart>";

		return str;
	}

	public RadarStyle getStyle()
	{
		return style;
	}

	public void setStyle(RadarStyle style)
	{
		this.style = style;
	}

	public boolean hasVaryColors()
	{
		return varyColors;
	}

	public void setVaryColors(boolean varyColors)
	{
		this.varyColors = varyColors;
	}

	/**
	 * Returns the live list; changes made through it show up in toString.
	 */
	public List<RadarChartSerie> getSeries()
	{
		return series;
	}

	public DataLabels getDataLabels()
	{
		return dataLabels;
	}

	public void setDataLabels(DataLabels dataLabels)
	{
		this.dataLabels = dataLabels;
	}

	public long getFirstAxisID()
	{
		return firstAxisId;
	}

	public void setFirstAxisID(long firstAxisId)
	{
		this.firstAxisId = firstAxisId;
	}

	public long getSecondAxisID()
	{
		return secondAxisId;
	}

	public void setSecondAxisID(long secondAxisId)
	{
		this.secondAxisId = secondAxisId;
	}
}
