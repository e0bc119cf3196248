package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

/**
 * Class for representing a y values.
 */
public class YValues {
	private NumberLiteral   numberLiteral;
	private NumberReference numberReference;
	
    /**
    * Default constructor.
    */
    public YValues() {

    }

    YValues(InternalXMLStreamReader reader) throws XMLStreamException
    {
        readElements(reader);
    }

    private void readElements(InternalXMLStreamReader reader) throws XMLStreamException
    {
    	final String elementName = "yVal";
    	
        while (true)
        {
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("numLit") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
            {
                numberLiteral = new NumberLiteral(reader);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("numRef") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
            {
                numberReference = new NumberReference(reader);
            }

            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
            {
                break;
            }

            reader.get().next();
        }
    }
	
	@Override
	public YValues clone()
	{
		YValues copy = new YValues();
		
		if (numberLiteral != null)
		{
			copy.numberLiteral = numberLiteral.clone();
		}
		
		if (numberReference != null)
		{
			copy.numberReference = numberReference.clone();
		}
		
		return copy;
	}
	
	@Override
	public String toString()
	{
		String xml = "<c:yVal>";
				
		if (numberReference != null)
		{
			xml += numberReference.toString();
		}
		
		if (numberLiteral != null)
		{
			xml += numberLiteral.toString();
		}
				
		xml += "</c:yVal>";
		
		return xml;
	}
	/**
	 * Gets the instance of the <code>NumberLiteral</code> class. Value can be null.
	 * 
	 * @return The instance of the <code>NumberLiteral</code> class.
	 */
	public NumberLiteral getNumberLiteral()
	{
		return numberLiteral;
	}

	/**
	 * Sets the instance of the <code>NumberLiteral</code> class. Value can be null.
	 * 
	 * @param numberLiteral The instance of the <code>NumberLiteral</code> class.
	 */
	public void setNumberLiteral(NumberLiteral numberLiteral)
	{
		this.numberLiteral = numberLiteral;
	}

	/**
	 * Gets the instance of the <code>NumberReference</code> class. Value can be null.
	 * 
	 * @return The instance of the <code>NumberReference</code> class.
	 */
	public NumberReference getNumberReference()
	{
		return numberReference;
	}

	/**
	 * Sets the instance of the <code>NumberReference</code> class. Value can be null.
	 * 
	 * @param numberReference The instance of the <code>NumberReference</code> class.
	 */
	public void setNumberReference(NumberReference numberReference)
	{
		this.numberReference = numberReference;
	}
}
