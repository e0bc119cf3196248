/*
 * Models a chart display-units label. The reader constructor walks the XML stream from this
 * element's start to its matching end tag. Along the way it fills the optional layout and text
 * children, and it replaces the default shape and text property objects when spPr or txPr appear.
 * clone builds a deep copy, and toString writes the element back as c:-prefixed markup. Neither
 * constructor leaves the shape or text properties null, so later code uses them without null
 * checks.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class DisplayUnitsLabel 
{
	/**
	 * Null until a layout child is parsed or set; toString and clone skip it while null.
	 */
	private Layout layout;
	private ChartShapeProperties shapeProperties;
	private ChartText chartText;
	private TextProperties textProperties;
	
	public DisplayUnitsLabel() 
	{
		shapeProperties = new ChartShapeProperties();
		textProperties = new TextProperties();
	}
	
	/**
	 * Expects the reader to sit on the dispUnitsLbl start element, because the loop stops only on
	 * that element's end tag in the chart namespace.
	 */
	DisplayUnitsLabel(InternalXMLStreamReader reader) throws XMLStreamException
    {  
		shapeProperties = new ChartShapeProperties();
		textProperties = new TextProperties();
		
    	parseXml(reader);
    }
	
	private void parseXml(InternalXMLStreamReader reader) throws XMLStreamException 
    {
		String elementName = "dispUnitsLbl";
		
		while(true)
	    {
	        // Each matching child start element hands the shared reader to that child's
	        // constructor, which reads on from that point. Only then does this loop check for the
	        // closing tag and advance.
	        if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("layout") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
	        {
	            layout = new Layout(reader);
	        }
	        else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("spPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
	        {
	            shapeProperties = new ChartShapeProperties(reader);
	        }
	        else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tx") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
	        {
	            chartText = new ChartText(reader);
	        }
	        else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("txPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
	        {
	            textProperties = new TextProperties(reader);
	        }
	        
	        if(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
	        {
	            break;
	        }
	        
	        // Advancing comes after the end-tag test, so the loop stops with the reader on the
	        // closing tag and the caller moves past it.
	        reader.get().next();
	    }
	}
	
	public DisplayUnitsLabel clone()
    {
		DisplayUnitsLabel dispUnitsLbl = new DisplayUnitsLabel();
		
        if(layout != null)
		{
        	dispUnitsLbl.layout = layout.clone();
		}
		
        // Copied without a null check because both constructors create this object and no setter
        // replaces it.
        dispUnitsLbl.shapeProperties = shapeProperties.clone();
        
		if(chartText != null)
		{
			dispUnitsLbl.chartText = chartText.clone();
		}
		
		dispUnitsLbl.textProperties = textProperties.clone();
		
        return dispUnitsLbl;
	}
	
	public String toString()
	{
		// Output order is layout, tx, spPr, then txPr, each written only when present or not
		// judged empty.
		String str = "<c:dispUnitsLbl>";
		
		if(layout != null)
		{
			str += layout.toString();
		}
		
		if(chartText != null)
		{
			str += chartText.toString();
		}
		
		String chartShapeProperties = shapeProperties.toString();
		
		// The helper inspects the rendered string, so default shape properties that render as
		// empty are left out of the markup.
		if(!ChartShapeProperties.isEmptyShapeProperties(chartShapeProperties))
		{
			str += chartShapeProperties;
		}
		
		String properties = textProperties.toString();
		
		if(!TextProperties.isEmptyProperties(properties))
		{
			str += properties;
		}
		
		str += "</c:dispUnitsLbl>";
		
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

	public ChartShapeProperties getChartShapeProperties() 
	{
		return shapeProperties;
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
