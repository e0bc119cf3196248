/*
 * Models a 3D line chart plot: grouping, color variation, its line series, optional data labels
 * and drop lines, gap depth and up to three axis ids. The reader constructor scans events until
 * the closing line3DChart tag in the chart namespace, routing each recognised child start to a
 * field or to a nested parser; unrecognised elements are stepped over. Unset numbers use -1 and
 * unset grouping uses NONE, and toString leaves those out while writing the rest in a fixed order.
 * clone copies series and nested objects through their own clone methods.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * Represents a 3D line chart.
 */
public class Line3DChart extends Chart
{
	/**
	 * NONE means no grouping was read or set; toString then omits the grouping element.
	 */
	private Grouping grouping = Grouping.NONE;
	private boolean varyColors;
	private List<LineChartSerie> series = new ArrayList<LineChartSerie>();
	private DataLabels dataLabels;
	private DropLines dropLines;
	/**
	 * Gap depth of -1 means unset; only values of 0 or more are written.
	 */
	private int gapDepth = -1;
	/**
	 * Axis ids start at -1, which both the parser and toString treat as an empty slot.
	 */
	private long firstAxisId = -1;
	private long secondAxisId = -1;
	private long thirdAxisId = -1;

	public Line3DChart()
	{

	}

	Line3DChart(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException
	{
		parseElement(xmlStreamReader);
	}

	private void parseElement(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException
	{
		String endElementName = "line3DChart";

		while(true)
		{
			if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("axId") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				String attributeValue = xmlStreamReader.get().getAttributeValue(null, "val");

				if(attributeValue != null && attributeValue.length() > 0)
				{
					// Axis ids fill the first empty slot in order: axId values 10, 20 and 30 give
					// first 10, second 20 and third 30, and a fourth axId finds no empty slot and
					// is ignored. A parsed value of -1 leaves its slot looking empty, so the next
					// axId lands there. A non-numeric val throws NumberFormatException.
					if(firstAxisId == -1)
					{
						firstAxisId = Long.parseLong(attributeValue);
					}
					else if(secondAxisId == -1)
					{
						secondAxisId = Long.parseLong(attributeValue);
					}
					else if(thirdAxisId == -1)
					{
						thirdAxisId = Long.parseLong(attributeValue);
					}
				}
			}
			else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("dLbls") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				dataLabels = new DataLabels(xmlStreamReader);
			}
			else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("dropLines") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				dropLines = new DropLines(xmlStreamReader);
			}
			else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("gapDepth") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				String attributeValue = xmlStreamReader.get().getAttributeValue(null, "val");

				if(attributeValue != null && attributeValue.length() > 0)
				{
					// As with the axis ids, a val that is not an integer makes parseInt throw
					// NumberFormatException.
					gapDepth = Integer.parseInt(attributeValue);
				}
			}
			else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("grouping") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				String attributeValue = xmlStreamReader.get().getAttributeValue(null, "val");

				if(attributeValue != null && attributeValue.length() > 0)
				{
					grouping = ChartsEnumUtil.parseGrouping(attributeValue);
				}
			}
			else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("ser") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				// Series are appended in document order, which is also their output order.
				LineChartSerie serie = new LineChartSerie(xmlStreamReader);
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

			// Reached for every event, including the end tag a nested parser stops on; only the
			// chart-namespace line3DChart end stops the loop, and it stops without advancing.
			if (xmlStreamReader.get().isEndElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals(endElementName) && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				break;
			}

			xmlStreamReader.get().next();
		}
	}

	@Override
	public Line3DChart clone()
	{
		// Grouping is an enum and is shared; series, data labels and drop lines are copied via
		// clone, with null ones staying null.
		Line3DChart copy = new Line3DChart();
		copy.grouping = this.grouping;
		copy.varyColors = this.varyColors;

		for(LineChartSerie item : series)
		{
			copy.series.add(item.clone());
		}

		if(dataLabels != null)
		{
			copy.dataLabels = this.dataLabels.clone();
		}

		if(dropLines != null)
		{
			copy.dropLines = this.dropLines.clone();
		}

		copy.gapDepth = this.gapDepth;
		copy.firstAxisId = this.firstAxisId;
		copy.secondAxisId = this.secondAxisId;
		copy.thirdAxisId = this.thirdAxisId;

		return copy;
	}

	@Override
	public String toString()
	{
		String str = "<c:line3DChart>";

		// Output order is fixed whatever the input order: grouping, varyColors, series, dLbls,
		// dropLines, gapDepth and the axis ids.
		if(grouping != Grouping.NONE)
		{
			str += "<c:grouping val=\"" + ChartsEnumUtil.formatGrouping(grouping) + "\" />";
		}

		// varyColors is always written, with val 1 or 0.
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

		if(dropLines != null)
		{
			str += dropLines.toString();
		}

		if(gapDepth >= 0)
		{
			str += "<c:gapDepth val=\"" + gapDepth + "\" />";
		}

		// An id of 0 is written since the test is greater than -1; an id set below -1 is dropped.
		if(firstAxisId > -1)
		{
			str += "<c:axId val=\"" + firstAxisId + "\" />";
		}

		if(secondAxisId > -1)
		{
			str += "<c:axId val=\"" + secondAxisId + "\" />";
		}

		if(thirdAxisId > -1)
		{
			str += "<c:axId val=\"" + thirdAxisId + "\" />";
		}

		str += "</c:line3DChart>";

		return str;
	}

	public Grouping getGrouping()
	{
		return grouping;
	}

	public void setGrouping(Grouping grouping)
	{
		this.grouping = grouping;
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
	 * Returns the live list; series added here are cloned and serialized with the chart.
	 */
	public List<LineChartSerie> getSeries()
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

	public int getGapDepth()
	{
		return gapDepth;
	}

	public void setGapDepth(int gapDepth)
	{
		this.gapDepth = gapDepth;
	}

	public long getFirstAxisID()
	{
		return firstAxisId;
	}

	/**
	 * A value below 0 makes toString omit this axId.
	 */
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

	public long getThirdAxisID()
	{
		return thirdAxisId;
	}

	public void setThirdAxisID(long thirdAxisId)
	{
		this.thirdAxisId = thirdAxisId;
	}
}
