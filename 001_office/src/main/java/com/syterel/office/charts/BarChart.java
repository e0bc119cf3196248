/*
 * Models a two-dimensional bar chart, parsed from a barChart element in the chart namespace and
 * serialized back by toString. It follows the same pattern as the three-dimensional chart above,
 * but keeps only two axis ids, adds overlap and series lines, and has no gap depth or shape.
 * Parsing reads the shared stream reader event by event until the matching end element, passing
 * dLbls, ser and serLines to their own constructors. clone copies those children through their
 * clone methods.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class BarChart extends Chart
{	
	/**
	 * Two slots filled in reading order; -1 means unset, and toString writes only ids of 0 or
	 * more.
	 */
	private long firstAxisId = -1;
	private long secondAxisId = -1;
	private BarDirection direction = BarDirection.NONE;
	private DataLabels dataLabels;
	private int gapWidth = -1;
	private BarGrouping grouping = BarGrouping.NONE;
	/**
	 * Integer.MAX_VALUE means no overlap was read or set; because it lies far outside the range
	 * written by toString, the element is then omitted.
	 */
	private int overlap = Integer.MAX_VALUE;
	/**
	 * Never reassigned and without a setter, so it is never null; getSeries returns it for direct
	 * editing.
	 */
	private List<BarChartSerie> series = new ArrayList<BarChartSerie>();
	/**
	 * Null when absent; toString then writes no series lines element, and clone keeps it null.
	 */
	private SeriesLines seriesLines;
	private boolean varyColors;
	
	public BarChart()
	{
		
	}
	
	BarChart(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException
	{
		parseElement(xmlStreamReader);
	}
	
	private void parseElement(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException
	{
		String endElementName = "barChart";
		
		while(true)
		{
			if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("axId") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				String attributeValue = xmlStreamReader.get().getAttributeValue(null, "val");

				if(attributeValue != null && attributeValue.length() > 0)
				{
					// An axId fills firstAxisId first, then secondAxisId. With ids 5, 6 and 7, the
					// 7 is dropped because there is no third slot.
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
			else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("barDir") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				String attributeValue = xmlStreamReader.get().getAttributeValue(null, "val");

				if(attributeValue != null && attributeValue.length() > 0)
				{
					direction = ChartsEnumUtil.parseBarDirection(attributeValue);
				}
			}
			else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("dLbls") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				// A repeated dLbls element replaces the earlier labels instead of merging with
				// them.
				dataLabels = new DataLabels(xmlStreamReader);
			}
			else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("gapWidth") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				String attributeValue = xmlStreamReader.get().getAttributeValue(null, "val");

				if(attributeValue != null && attributeValue.length() > 0)
				{
					gapWidth = Integer.parseInt(attributeValue);
				}
			}
			else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("grouping") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				final String attributeValue = xmlStreamReader.get().getAttributeValue(null, "val");

				if(attributeValue != null && attributeValue.length() > 0)
				{
					grouping = ChartsEnumUtil.parseBarGrouping(attributeValue);
				}
			}
			else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("overlap") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				String attributeValue = xmlStreamReader.get().getAttributeValue(null, "val");

				if(attributeValue != null && attributeValue.length() > 0)
				{
					// Any integer is accepted here, even one that toString will not write; a
					// non-numeric val throws NumberFormatException out of the constructor.
					overlap = Integer.parseInt(attributeValue);
				}
			}
			else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("ser") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				BarChartSerie barChartSerie = new BarChartSerie(xmlStreamReader);
				// Series keep document order, which toString reproduces.
				series.add(barChartSerie);
			}
			else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("serLines") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				seriesLines = new SeriesLines(xmlStreamReader);
			}
			else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("varyColors") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				String attributeValue = xmlStreamReader.get().getAttributeValue(null, "val");

				if(attributeValue != null && attributeValue.length() > 0)
				{
					varyColors = ChartsEnumUtil.parseBoolean(attributeValue);
				}
			}
			
			// Only the barChart end element in the chart namespace stops the loop; end events of
			// child elements fall through to next().
			if (xmlStreamReader.get().isEndElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals(endElementName) && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				break;
			}

			// The end check runs before the reader advances, so the loop stops on the end element
			// rather than after it.
			xmlStreamReader.get().next();
		}
	}
	
	@Override
	public BarChart clone()
	{
		// Numbers and enums copy directly. Data labels, series lines and each series are cloned
		// rather than shared, and null children stay null.
		BarChart barChart = new BarChart();
		barChart.firstAxisId = this.firstAxisId;
		barChart.secondAxisId = this.secondAxisId;
		barChart.direction = this.direction;
		
		if(dataLabels != null)
		{
			barChart.dataLabels = this.dataLabels.clone();
		}
		
		barChart.gapWidth = this.gapWidth;
		barChart.grouping = this.grouping;
		barChart.overlap = this.overlap;
		
		for(BarChartSerie barChartSerie : series)
		{
			barChart.series.add(barChartSerie.clone());
		}
		
		if(seriesLines != null)
		{
			barChart.seriesLines = this.seriesLines.clone();
		}
		
		barChart.varyColors = this.varyColors;
		
		return barChart;
	}
		
	@Override
	public String toString()
	{
		// Children come out in a fixed order: direction, grouping, varyColors, series, labels, gap
		// width, overlap, series lines, then axis ids.
		String str = "<c:barChart>";
		
		if(direction != BarDirection.NONE)
		{
			str += "<c:barDir val=\"" + ChartsEnumUtil.formatBarDirection(direction) + "\" />";
		}
		
		if(grouping != BarGrouping.NONE)
		{
			str += "<c:grouping val=\"" + ChartsEnumUtil.formatBarGrouping(grouping) + "\" />";
		}
		
		// varyColors is always written, as val 1 when true and 0 otherwise, since the boolean has
		// no unset state.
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
			str+= series.get(i).toString();
		}
		
		if(dataLabels != null)
		{
			str += dataLabels.toString();
		}
		
		// A gap width of 0 or more is written; the default -1 skips it.
		if(gapWidth >= 0)
		{
			str += "<c:gapWidth val=\"" + gapWidth + "\" />";
		}
		
		// With overlap at 100 the element is written; at 150, or at the default Integer.MAX_VALUE,
		// it is omitted.
		if(overlap > -101 && overlap < 101)
		{
			str += "<c:overlap val=\"" + overlap + "\" />";
		}
		
		if(seriesLines != null)
		{
			str += seriesLines.toString();
		}
		
		// An id of 0 passes this test; only the -1 default is skipped.
		if(firstAxisId > -1)
		{
			str += "<c:axId val=\"" + firstAxisId + "\" />";
		}
		
		if(secondAxisId > -1)
		{
			str += "<c:axId val=\"" + secondAxisId + "\" />";
		}
		
		str += "</c:barChart>";
		
		return str;	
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
	
	public BarDirection getDirection()
	{
		return direction;
	}

	public void setDirection(BarDirection direction)
	{
		this.direction = direction;
	}
	
	public DataLabels getDataLabels()
	{
		return dataLabels;
	}

	public void setDataLabels(DataLabels dataLabels)
	{
		this.dataLabels = dataLabels;
	}
	
	public int getGapWidth()
	{
		return gapWidth;
	}

	public void setGapWidth(int gapWidth)
	{
		this.gapWidth = gapWidth;
	}
	
	public BarGrouping getGrouping()
	{
		return grouping;
	}

	public void setGrouping(BarGrouping grouping)
	{
		this.grouping = grouping;
	}
	
	public int getOverlap()
	{
		return overlap;
	}

	// Overlap is written out only when it lies in the range -100 to 100.
	public void setOverlap(int overlap)
	{
		this.overlap = overlap;
	}
	
	/**
	 * Callers change the series through this list, since there is no setter; edits show up in
	 * toString and in later clones.
	 */
	public List<BarChartSerie> getSeries()
	{
		return series;
	}
	
	public SeriesLines getSeriesLines()
	{
		return seriesLines;
	}

	public void setSeriesLines(SeriesLines seriesLines)
	{
		this.seriesLines = seriesLines;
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
