package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

/**
 * Class for representing an x values.
 */
public class XValues {
	private MultiLevelStringReference multiLevelStringRef;
	private NumberLiteral             numberLiteral;
	private NumberReference           numberReference;
	private StringLiteral             stringLiteral;
	private StringReference           stringReference;
	
    /**
    * Default constructor.
    */
    public XValues() {

    }

    XValues(InternalXMLStreamReader reader) throws XMLStreamException
    {
        readElements(reader);
    }

    private void readElements(InternalXMLStreamReader reader) throws XMLStreamException
    {
    	final String elementName = "xVal";
    	
        while (true)
        {
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("multiLvlStrRef") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
            {
                multiLevelStringRef = new MultiLevelStringReference(reader);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("numLit") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
            {
                numberLiteral = new NumberLiteral(reader);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("numRef") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
            {
                numberReference = new NumberReference(reader);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("strLit") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
            {
                stringLiteral = new StringLiteral(reader);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("strRef") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
            {
                stringReference = new StringReference(reader);
            }

            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
            {
                break;
            }

            reader.get().next();
        }
    }
	
	@Override
	public XValues clone()
	{
		XValues copy = new XValues();
		
		if (multiLevelStringRef != null)
		{
			copy.multiLevelStringRef = multiLevelStringRef.clone();
		}
		
		if (numberLiteral != null)
		{
			copy.numberLiteral = numberLiteral.clone();
		}
		
		if (numberReference != null)
		{
			copy.numberReference = numberReference.clone();
		}
		
		if (stringLiteral != null)
		{
			copy.stringLiteral = stringLiteral.clone();
		}
		
		if (stringReference != null)
		{
			copy.stringReference = stringReference.clone();
		}
		
		return copy;
	}
	
	@Override
	public String toString()
	{
		String xml = "<c:xVal>";
		
		if (multiLevelStringRef != null)
		{
			xml += multiLevelStringRef.toString();
		}
		
		if (numberReference != null)
		{
			xml += numberReference.toString();
		}
		
		if (numberLiteral != null)
		{
			xml += numberLiteral.toString();
		}
		
		if (stringReference != null)
		{
			xml += stringReference.toString();
		}
		
		if (stringLiteral != null)
		{
			xml += stringLiteral.toString();
		}
				
		xml += "</c:xVal>";
		
		return xml;
	}

	/**
	 * Gets the instance of the <code>MultiLevelStringReference</code> class. Value can be null.
	 * 
	 * @return The instance of the <code>MultiLevelStringReference</code> class.
	 */
	public MultiLevelStringReference getMultiLevelStringReference()
	{
		return multiLevelStringRef;
	}

	/**
	 * Sets the instance of the <code>MultiLevelStringReference</code> class. Value can be null.
	 * 
	 * @param multiLevelStringRef The instance of the <code>MultiLevelStringReference</code> class.
	 */
	public void setMultiLevelStringReference(MultiLevelStringReference multiLevelStringRef)
	{
		this.multiLevelStringRef = multiLevelStringRef;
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

	/**
	 * Gets the instance of the <code>StringLiteral</code> class. Value can be null.
	 * 
	 * @return The instance of the <code>StringLiteral</code> class.
	 */
	public StringLiteral getStringLiteral()
	{
		return stringLiteral;
	}

	/**
	 * Sets the instance of the <code>StringLiteral</code> class. Value can be null.
	 * 
	 * @param stringLiteral The instance of the <code>StringLiteral</code> class.
	 */
	public void setStringLiteral(StringLiteral stringLiteral)
	{
		this.stringLiteral = stringLiteral;
	}

	/**
	 * Gets the instance of the <code>StringReference</code> class. Value can be null.
	 * 
	 * @return The instance of the <code>StringReference</code> class.
	 */
	public StringReference getStringReference()
	{
		return stringReference;
	}

	/**
	 * Sets the instance of the <code>StringReference</code> class. Value can be null.
	 * 
	 * @param stringReference The instance of the <code>StringReference</code> class.
	 */
	public void setStringReference(StringReference stringReference)
	{
		this.stringReference = stringReference;
	}
}
