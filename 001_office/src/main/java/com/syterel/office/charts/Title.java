/*
 * Models a chart title. parse reads layout, overlay flag, shape properties, text and text
 * properties until the closing title event, and toString writes c:title back. Layout and text are
 * optional and stay null when absent. Shape and text properties always exist and are written only
 * when ChartShapeProperties.isEmptyShapeProperties and TextProperties.isEmptyProperties reject
 * their serialized form. clone copies every part by cloning the nested objects.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class Title 
{
	private Layout layout;
	/**
	 * Defaults to false when no overlay element is read. toString always writes it, as val 1 or 0.
	 */
	private boolean overlay;
	private ChartShapeProperties chartShapeProperties = new ChartShapeProperties();
	private ChartText chartText;
	/**
	 * Replaced wholesale when a txPr child is parsed; otherwise the default instance stays.
	 */
	private TextProperties textProperties = new TextProperties();
	
	public Title()
	{
		
	}

	Title(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}
	
	private void parse(InternalXMLStreamReader reader) throws XMLStreamException 
	{
		String elementName = "title";
		
		while (true) 
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("layout") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				layout = new Layout(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("overlay") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				String value;
				// A missing or empty val leaves overlay unchanged.
				if((value = reader.get().getAttributeValue(null, "val")) != null && value.length() > 0)
				{
					overlay = ChartsEnumUtil.parseBoolean(value);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("spPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				chartShapeProperties = new ChartShapeProperties(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tx") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				// Repeated children overwrite earlier ones, so only the last tx, spPr or txPr read
				// is kept.
				chartText = new ChartText(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("txPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				textProperties = new TextProperties(reader);
			}
			
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				break;
			}
			
			reader.get().next();
		}
	}
	
	@Override
	public Title clone() 
	{
		Title copy = new Title();
		
		if(layout != null)
		{
			copy.layout = layout.clone();
		}
		
		copy.overlay = overlay;
		copy.chartShapeProperties = chartShapeProperties.clone();
		
		if(chartText != null)
		{
			copy.chartText = chartText.clone();
		}
		
		copy.textProperties = textProperties.clone();
		
		return copy;
	}
	
	@Override
	public String toString() 
	{
		StringBuilder builder = new StringBuilder();
		
		// Writes tx, layout, overlay, spPr, txPr in that order. Example: text only and overlay
		// false gives c:title, the text, overlay val 0, then the closing tag, when both property
		// sets serialize as empty.
		builder.append("<c:title>");
		
		if(chartText != null)
		{
			builder.append(chartText.toString());
		}
		
		if(layout != null)
		{
			builder.append(layout.toString());
		}
		
		if(overlay)
		{
			builder.append("<c:overlay val=\"1\"/>");
		}
		else
		{
			builder.append("<c:overlay val=\"0\"/>");
		}
		
		String xml = chartShapeProperties.toString();
		if(!ChartShapeProperties.isEmptyShapeProperties(xml))
		{
			builder.append(xml);
		}
		
		// Reuses xml and the same serialize-then-test step, so an empty txPr is dropped.
		xml = textProperties.toString();
		if(!TextProperties.isEmptyProperties(xml))
		{
			builder.append(xml);
		}
		
		builder.append("</c:title>");
		
		return builder.toString();
	}
	
	public Layout getLayout() 
	{
		return layout;
	}

	public void setLayout(Layout layout) 
	{
		this.layout = layout;
	}

	public boolean isOverlay() 
	{
		return overlay;
	}

	public void setOverlay(boolean overlay) 
	{
		this.overlay = overlay;
	}

	/**
	 * There is no setter for shape or text properties, so edit the returned instances in place.
	 */
	public ChartShapeProperties getChartShapeProperties() 
	{
		return chartShapeProperties;
	}

	public ChartText getChartText() 
	{
		return chartText;
	}

	public void setChartText(ChartText chartText) 
	{
		this.chartText = chartText;
	}

	public TextProperties getTextProperties() 
	{
		return textProperties;
	}
}
