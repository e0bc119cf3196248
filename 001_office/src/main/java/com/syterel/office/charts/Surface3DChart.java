/*
 * Models a 3D surface chart read from a surface3DChart element: the wireframe flag, surface
 * series, band formats and up to three axis ids. The reader constructor loops over stream events
 * until the closing surface3DChart tag. It delegates series and each bandFmt to their own class
 * constructors and reads the simple values from val attributes. clone deep-copies the series and
 * band formats. toString writes the parts back as c:surface3DChart XML in a fixed order, leaving
 * out parts still at their defaults.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * Represents a 3D surface chart.
 */
public class Surface3DChart extends Chart
{
	/**
	 * Defaults to false when no wireframe element is read.
	 */
	private boolean wireframe;
	private List<SurfaceChartSerie> series = new ArrayList<SurfaceChartSerie>();
	private List<BandFormat> bandFormats = new ArrayList<BandFormat>();
	/**
	 * -1 marks an unset axis slot, and toString writes only slots above -1.
	 */
	private long firstAxisId = -1;
	private long secondAxisId = -1;
	private long thirdAxisId = -1;

	public Surface3DChart()
	{

	}

	Surface3DChart(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException
	{
		parseElement(xmlStreamReader);
	}

	private void parseElement(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException
	{
		String endElementName = "surface3DChart";

		while(true)
		{
			if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("axId") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				String attributeValue = xmlStreamReader.get().getAttributeValue(null, "val");

				if(attributeValue != null && attributeValue.length() > 0)
				{
					// Axis ids fill the three slots in the order they appear and any fourth is
					// ignored, so ids 10, 20, 30 land in the first, second and third slot
					// respectively.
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
			else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("bandFmts") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				// This inner loop starts on the bandFmts start tag itself and collects every
				// bandFmt until the closing bandFmts tag. The outer loop then sees that end tag,
				// which is not its own, and advances.
				while(true)
				{
					if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("bandFmt") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
					{
						BandFormat bandFormat = new BandFormat(xmlStreamReader);
						bandFormats.add(bandFormat);
					}

					if (xmlStreamReader.get().isEndElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("bandFmts") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
					{
						break;
					}

					xmlStreamReader.get().next();
				}
			}
			else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("ser") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				SurfaceChartSerie serie = new SurfaceChartSerie(xmlStreamReader);
				series.add(serie);
			}
			else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("wireframe") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				String attributeValue = xmlStreamReader.get().getAttributeValue(null, "val");

				if(attributeValue != null && attributeValue.length() > 0)
				{
					// A missing or empty val leaves wireframe as it was; the text is interpreted
					// by ChartsEnumUtil.parseBoolean.
					wireframe = ChartsEnumUtil.parseBoolean(attributeValue);
				}
			}

			if (xmlStreamReader.get().isEndElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals(endElementName) && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				break;
			}

			// The loop returns with the reader on the closing surface3DChart tag, not past it.
			xmlStreamReader.get().next();
		}
	}

	@Override
	public Surface3DChart clone()
	{
		Surface3DChart copy = new Surface3DChart();
		copy.wireframe = this.wireframe;

		// Series and band formats are cloned one by one into the copy's own lists, so the copy's
		// lists are separate from these.
		for(SurfaceChartSerie item : series)
		{
			copy.series.add(item.clone());
		}

		for(BandFormat item : bandFormats)
		{
			copy.bandFormats.add(item.clone());
		}

		copy.firstAxisId = this.firstAxisId;
		copy.secondAxisId = this.secondAxisId;
		copy.thirdAxisId = this.thirdAxisId;

		return copy;
	}

	@Override
	public String toString()
	{
		String str = "<c:surface3DChart>";

		// Only true is written, as val="1"; false is expressed by omitting the element.
		if(wireframe)
		{
			str += "<c:wireframe val=\"1\" />";
		}

		for(int i = 0; i < series.size(); i++)
		{
			str += series.get(i).toString();
		}

		// The bandFmts wrapper is written only when at least one band format exists, so an empty
		// list leaves no empty wrapper.
		if(bandFormats.size() > 0)
		{
			str += "<c:bandFmts>";

			for(int i = 0; i < bandFormats.size(); i++)
			{
				str += bandFormats.get(i).toString();
			}

			str += "</c:bandFmts>";
		}

		// Output order is wireframe, series, bandFmts, then the axis ids in slot order.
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

		str += "</c:surface3DChart>";

		return str;
	}

	public boolean isWireframe()
	{
		return wireframe;
	}

	public void setWireframe(boolean wireframe)
	{
		this.wireframe = wireframe;
	}

	/**
	 * getSeries and getBandFormats return the live lists, so callers add or remove items through
	 * them.
	 */
	public List<SurfaceChartSerie> getSeries()
	{
		return series;
	}

	public List<BandFormat> getBandFormats()
	{
		return bandFormats;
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

	public long getThirdAxisID()
	{
		return thirdAxisId;
	}

	public void setThirdAxisID(long thirdAxisId)
	{
		this.thirdAxisId = thirdAxisId;
	}
}
