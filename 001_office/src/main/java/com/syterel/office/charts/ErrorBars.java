/*
 * Models a chart's error bars. The reader constructor scans the stream until the closing errBars
 * tag in the chart namespace. Simple settings come from val attributes, while plus, minus and spPr
 * children are built by their own constructors from the shared reader. NONE enums, null children
 * and a large negative numeric marker all stand for unset values, which toString skips when
 * writing markup. clone deep-copies the children and copies the other fields directly.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class ErrorBars 
{
	/**
	 * Stays NONE unless parsed or set; toString omits errBarType while it is NONE.
	 */
	private ErrorBarType errorBarType;
	private ErrorBarDirection direction;
	private ErrorValueType valueType;
	/**
	 * Null unless a minus child is parsed or set, like plus below; clone and toString check for
	 * null before using either.
	 */
	private Minus minus;
	/**
	 * Defaults to false, and toString always writes it as val 1 or 0.
	 */
	private boolean noEndCap;
	private Plus plus;
	private ChartShapeProperties shapeProperties;
	/**
	 * Starts at -2147483648, a marker for no value; toString writes val only when the value is
	 * greater than that.
	 */
	private double value;
	
	public ErrorBars() 
	{
		errorBarType = ErrorBarType.NONE;
		direction = ErrorBarDirection.NONE;
		valueType = ErrorValueType.NONE;
		shapeProperties = new ChartShapeProperties();
		value = -2147483648L;
	}
	
	/**
	 * Expects the reader on the errBars start element, since only its matching end tag stops the
	 * parse loop.
	 */
	ErrorBars(InternalXMLStreamReader reader) throws XMLStreamException
    {  
		errorBarType = ErrorBarType.NONE;
		direction = ErrorBarDirection.NONE;
		valueType = ErrorValueType.NONE;
		shapeProperties = new ChartShapeProperties();
		value = -2147483648L;
		
    	parseXml(reader);
    }
	
	private void parseXml(InternalXMLStreamReader reader) throws XMLStreamException 
    {
		String elementName = "errBars";
		
		while(true)
	    {
			// Each recognised child start element either has its val attribute read or hands the
			// reader to a child constructor; unmatched elements are stepped over.
			if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("errBarType") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
	        {
	        	String temp = reader.get().getAttributeValue(null, "val");
	        		        	
	        	// A missing or empty val attribute keeps the current value instead of calling the
	        	// enum parser.
	        	if(temp != null && temp.length() > 0)
	        	{
	        		errorBarType = ChartsEnumUtil.parseErrorBarType(temp);
	        	}
	        }
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("errDir") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
	        {
	        	String temp = reader.get().getAttributeValue(null, "val");
	        		        	
	        	if(temp != null && temp.length() > 0)
	        	{
	        		direction = ChartsEnumUtil.parseErrorBarDirection(temp);
	        	}
	        }
	        else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("errValType") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
	        {
	        	String temp = reader.get().getAttributeValue(null, "val");
	        		        	
	        	if(temp != null && temp.length() > 0)
	        	{
	        		valueType = ChartsEnumUtil.parseErrorValueType(temp);
	        	}
	        }
	        else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("minus") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
	        {
	        	minus = new Minus(reader);
	        }
	        else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("noEndCap") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
	        {
	        	String temp = reader.get().getAttributeValue(null, "val");
	        		        	
	        	if(temp != null && temp.length() > 0)
	        	{
	        		noEndCap = ChartsEnumUtil.parseBoolean(temp);
	        	}
	        }
	        else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("plus") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
	        {
	        	plus = new Plus(reader);
	        }
	        else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("spPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
	        {
	        	shapeProperties = new ChartShapeProperties(reader);
	        }
	        else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("val") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
	        {
	        	String temp = reader.get().getAttributeValue(null, "val");
	        		        	
	        	if(temp != null && temp.length() > 0)
	        	{
	        		// Double.parseDouble accepts forms such as 0.5 or 1e3 and throws
	        		// NumberFormatException on other text.
	        		value = Double.parseDouble(temp);
	        	}
	        }
	        
	        // Checked after the child branches so that the loop ends with the reader on the
	        // errBars end tag.
	        if(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
	        {
	            break;
	        }
	        
	        reader.get().next();
	    }
	}
	
	public ErrorBars clone()
    {
		ErrorBars errBars = new ErrorBars();
		
        errBars.errorBarType = errorBarType;
        errBars.direction = direction;
        errBars.valueType = valueType;
        
        // minus and plus stay null when never parsed or set, so each is cloned only when present.
        if(minus != null)
        {
        	errBars.minus = minus.clone();
        }
        
        errBars.noEndCap = noEndCap;
        
        if(plus != null)
        {
        	errBars.plus = plus.clone();
        }
        
        errBars.shapeProperties = shapeProperties.clone();
        errBars.value = value;
        
        return errBars;
	}
	
	public String toString()
	{
		// Output order is errDir, errBarType, errValType, noEndCap, plus, minus, val, then spPr,
		// which differs from the order the parser accepts.
		String str = "<c:errBars>";
		
		if(direction != ErrorBarDirection.NONE)
		{
			str += "<c:errDir val=\"" + ChartsEnumUtil.formatErrorBarDirection(direction) + "\" />";
		}
		
		if(errorBarType != ErrorBarType.NONE)
		{
			str += "<c:errBarType val=\"" + ChartsEnumUtil.formatErrorBarType(errorBarType) + "\" />";
		}
		
		if(valueType != ErrorValueType.NONE)
		{
			str += "<c:errValType val=\"" + ChartsEnumUtil.formatErrorValueType(valueType) + "\" />";
		}
		
		// noEndCap is written in every case, so a parsed-then-written element always carries it.
		if(noEndCap)
		{
			str += "<c:noEndCap val=\"1\" />";
		}
		else
		{
			str += "<c:noEndCap val=\"0\" />";
		}
		
		if(plus != null)
		{
			str += plus.toString();
		}
		
		if(minus != null)
		{
			str += minus.toString();
		}
		
		// Example: a value of 5.0 is written as val 5.0 through Double.toString, while the
		// untouched default is omitted.
		if(value > -2147483648L)
		{
			str += "<c:val val=\"" + Double.toString(value) + "\" />";
		}
		
		// Shape properties are rendered first and then tested as a string, so defaults that render
		// as empty are dropped.
		String chartShapeProperties = shapeProperties.toString();
		
		if(!ChartShapeProperties.isEmptyShapeProperties(chartShapeProperties))
		{
			str += chartShapeProperties;
		}
		
		str += "</c:errBars>";
		
		return str;
	}

	public ErrorBarType getType() 
	{
		return errorBarType;
	}

	public void setType(ErrorBarType errorBarType) 
	{
		this.errorBarType = errorBarType;
	}

	public ErrorBarDirection getDirection() 
	{
		return direction;
	}

	public void setDirection(ErrorBarDirection direction) 
	{
		this.direction = direction;
	}

	public ErrorValueType getValueType() 
	{
		return valueType;
	}

	public void setValueType(ErrorValueType valueType) 
	{
		this.valueType = valueType;
	}

	public Minus getMinus() 
	{
		return minus;
	}

	public void setMinus(Minus minus) 
	{
		this.minus = minus;
	}

	public boolean isNoEndCap() 
	{
		return noEndCap;
	}

	public void setNoEndCap(boolean noEndCap) 
	{
		this.noEndCap = noEndCap;
	}

	public Plus getPlus() 
	{
		return plus;
	}

	public void setPlus(Plus plus) 
	{
		this.plus = plus;
	}

	/**
	 * Returns the held object, so changes made through it affect later output and later clones.
	 */
	public ChartShapeProperties getChartShapeProperties() 
	{
		return shapeProperties;
	}

	public double getValue() 
	{
		return value;
	}

	public void setValue(double value) 
	{
		this.value = value;
	}
}
