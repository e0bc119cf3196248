/*
 * Reads a surface chart element from the chart XML stream into two axis IDs, band formats, series
 * and a wireframe flag. toString writes the same model back as c:-prefixed markup. The reading
 * constructor passes the shared reader to parse, which walks events until the closing surfaceChart
 * event. Band formats and series are built by their own classes on that same reader. clone makes a
 * deep copy, and the getters hand out the live lists.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class SurfaceChart extends Chart
{
	/**
	 * -1 means unset. parse fills the first two axId values in arrival order, and toString writes
	 * an ID only when it is zero or greater.
	 */
	private long firstAxisID = -1;
	private long secondAxisID = -1;
	private List<BandFormat> bandFormats = new ArrayList<BandFormat>();
	private List<SurfaceChartSerie> series = new ArrayList<SurfaceChartSerie>();
	/**
	 * Defaults to false. toString writes wireframe only when true, so a parsed val of 0 and a
	 * missing element give the same output.
	 */
	private boolean wireframe;
	
	public SurfaceChart()
	{
		
	}
	
	/**
	 * The loop examines the current event before advancing. It returns with the reader resting on
	 * the closing surfaceChart event, not past it.
	 */
	SurfaceChart(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}
	
	private void parse(InternalXMLStreamReader reader) throws XMLStreamException 
	{
		String elementName = "surfaceChart";
		
		// Each pass tests the current event and advances at the bottom. Branches that call a child
		// parser do not advance, so the end check runs on whatever event the child left current.
		while (true) 
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("axId") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String value;
				// A missing or empty val is skipped. Non-numeric text makes Long.parseLong throw
				// NumberFormatException, which aborts the parse.
				if((value = reader.get().getAttributeValue(null, "val")) != null && value.length() > 0)
				{
					// Axis IDs arrive in order 10, 20, 30: 10 fills firstAxisID, 20 fills
					// secondAxisID, and 30 is ignored.
					if(firstAxisID == -1)
					{
						firstAxisID = Long.parseLong(value);
					}
					else if(secondAxisID == -1)
					{
						secondAxisID = Long.parseLong(value);
					}
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bandFmts") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				// Collects each bandFmt and stops on the closing bandFmts event without advancing.
				// The outer loop's next() then moves past it.
				while(true) 
				{
					if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bandFmt") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
					{
						BandFormat bandFormat = new BandFormat(reader);
						bandFormats.add(bandFormat);
					}
					
					if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bandFmts") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
					{
						break;
					}
					
					reader.get().next();
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ser") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				SurfaceChartSerie surfaceChartSerie = new SurfaceChartSerie(reader);
				series.add(surfaceChartSerie);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("wireframe") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				String value;
				if((value = reader.get().getAttributeValue(null, "val")) != null && value.length() > 0)
				{
					wireframe = ChartsEnumUtil.parseBoolean(value);
				}
			}
			
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				break;
			}
			
			reader.get().next();
		}
	}
	
	@Override
	public SurfaceChart clone() 
	{
		// The public constructor gives fresh empty lists, and the loops add clones, so the copy
		// shares no band format or series with this object.
		SurfaceChart copy = new SurfaceChart();
		copy.firstAxisID = firstAxisID;
		copy.secondAxisID = secondAxisID;
		
		for(BandFormat bandFormat : bandFormats)
		{
			copy.bandFormats.add(bandFormat.clone());
		}
		
		for(SurfaceChartSerie surfaceChartSerie : series)
		{
			copy.series.add(surfaceChartSerie.clone());
		}
		
		copy.wireframe = wireframe;
		return copy;
	}
	
	@Override
	public String toString() 
	{
		StringBuilder builder = new StringBuilder();
		
		// Output order is fixed whatever the input order: wireframe, bandFmts, series, then the
		// two axis IDs.
		builder.append("<c:surfaceChart>");
		
		if(wireframe)
		{
			builder.append("<c:wireframe val=\"1\" />");
		}
		
		// An empty list omits the bandFmts wrapper entirely.
		if(bandFormats.size() > 0)
		{
			builder.append("<c:bandFmts>");
			
			for(int i = 0; i < bandFormats.size(); i++)
			{
				builder.append(bandFormats.get(i).toString());
			}
			
			builder.append("</c:bandFmts>");
		}
		
		for(int i = 0; i < series.size(); i++)
		{
			builder.append(series.get(i).toString());
		}
		
		// Only values above -1 are written, so a negative ID from the setter also produces no
		// axId.
		if(firstAxisID > -1)
		{
			builder.append("<c:axId val=\"").append(firstAxisID).append("\" />");
		}
		
		if(secondAxisID > -1)
		{
			builder.append("<c:axId val=\"").append(secondAxisID).append("\" />");
		}
		
		builder.append("</c:surfaceChart>");
		
		return builder.toString();
	}
	
	public long getFirstAxisID() 
	{
		return firstAxisID;
	}

	public void setFirstAxisID(long firstAxisID) 
	{
		this.firstAxisID = firstAxisID;
	}

	public long getSecondAxisID() 
	{
		return secondAxisID;
	}

	public void setSecondAxisID(long secondAxisID) 
	{
		this.secondAxisID = secondAxisID;
	}

	/**
	 * Returns the live list. Edits change what toString and clone see.
	 */
	public List<BandFormat> getBandFormats() 
	{
		return bandFormats;
	}

	public List<SurfaceChartSerie> getSeries() 
	{
		return series;
	}
	
	public boolean isWireframe() 
	{
		return wireframe;
	}

	public void setWireframe(boolean wireframe) 
	{
		this.wireframe = wireframe;
	}
}
