/*
 * Models a stock chart read from and written to a stockChart element: line series, optional data
 * labels, drop lines, high-low lines and up-down bars, and up to two axis ids. The reader
 * constructor scans events until the closing stockChart tag. It hands each recognized child to the
 * constructor of that child's own class and collects series in document order. clone builds an
 * independent copy by cloning each part, and toString writes the parts back in a fixed order no
 * matter how they were ordered in the input.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * Represents a stock chart.
 */
public class StockChart extends Chart
{
	private List<LineChartSerie> series = new ArrayList<LineChartSerie>();
	private DataLabels dataLabels;
	private DropLines dropLines;
	private HighLowLines highLowLines;
	private UpDownBars upDownBars;
	/**
	 * -1 marks an unset axis slot; parsing fills the slots in order and toString omits slots still
	 * at -1.
	 */
	private long firstAxisId = -1;
	private long secondAxisId = -1;

	public StockChart()
	{

	}

	StockChart(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException
	{
		parseElement(xmlStreamReader);
	}

	private void parseElement(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException
	{
		String endElementName = "stockChart";

		while(true)
		{
			if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("axId") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				String attributeValue = xmlStreamReader.get().getAttributeValue(null, "val");

				if(attributeValue != null && attributeValue.length() > 0)
				{
					// The first axId fills firstAxisId, the second fills secondAxisId, and any
					// later axId is ignored; a non-numeric val throws NumberFormatException.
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
				// The child constructor reads from the same shared reader, so when it returns the
				// stream has moved through the child's content and this loop continues from there.
				dataLabels = new DataLabels(xmlStreamReader);
			}
			else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("dropLines") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				dropLines = new DropLines(xmlStreamReader);
			}
			else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("hiLowLines") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				highLowLines = new HighLowLines(xmlStreamReader);
			}
			else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("ser") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				// Series are appended as they appear, so their output order matches the input.
				LineChartSerie serie = new LineChartSerie(xmlStreamReader);
				series.add(serie);
			}
			else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("upDownBars") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				upDownBars = new UpDownBars(xmlStreamReader);
			}

			if (xmlStreamReader.get().isEndElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals(endElementName) && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				break;
			}

			// Advances one event only when not on the closing stockChart tag, so the constructor
			// returns with the reader on that end element.
			xmlStreamReader.get().next();
		}
	}

	@Override
	public StockChart clone()
	{
		StockChart copy = new StockChart();

		// Each series and each optional part is cloned rather than shared, so edits to the copy do
		// not reach this chart; null parts stay null.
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

		if(highLowLines != null)
		{
			copy.highLowLines = this.highLowLines.clone();
		}

		if(upDownBars != null)
		{
			copy.upDownBars = this.upDownBars.clone();
		}

		copy.firstAxisId = this.firstAxisId;
		copy.secondAxisId = this.secondAxisId;

		return copy;
	}

	@Override
	public String toString()
	{
		String str = "<c:stockChart>";

		// Output order is series, dLbls, dropLines, hiLowLines, upDownBars, then the axis ids,
		// whatever order the children were read in.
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

		if(highLowLines != null)
		{
			str += highLowLines.toString();
		}

		if(upDownBars != null)
		{
			str += upDownBars.toString();
		}

		// For example, ids 5 and 7 give two axId elements, while an unset second id (-1) leaves
		// only the first.
		if(firstAxisId > -1)
		{
			str += "<c:axId val=\"" + firstAxisId + "\" />";
		}

		if(secondAxisId > -1)
		{
			str += "<c:axId val=\"" + secondAxisId + "\" />";
		}

		str += "</c:stockChart>";

		return str;
	}

	/**
	 * Returns the live list, so adding or removing series through it changes what clone and
	 * toString see.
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
