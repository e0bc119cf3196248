/*
 * Holds one DrawingML shape guide (gd), its name and formula text, read from a stream reader and
 * written back as a self-closing a:gd element.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

public class ShapeGuide 
{
	private String formula;
	private String name;
	
	public ShapeGuide()
	{
		
	}
		
	/**
	 * The reader must be on the gd start tag, where both attributes are read before the cursor
	 * moves.
	 */
	ShapeGuide(InternalXMLStreamReader xmlReader) throws XMLStreamException
	{
		parseXml(xmlReader);
	}
	
	private void parseXml(InternalXMLStreamReader xmlReader) throws XMLStreamException
	{
		formula = xmlReader.get().getAttributeValue(null, "fmla");
		name = xmlReader.get().getAttributeValue(null, "name");
		
		// Skips any content up to the closing gd tag in the DrawingML namespace and stops on it;
		// absent attributes stay null, while empty ones are kept as empty strings and written back
		// as such.
		while(!(xmlReader.get().isEndElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && 
				xmlReader.get().getLocalName().equals("gd") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main") ))
        {
            xmlReader.get().next();
        }
	}

    @Override
	public ShapeGuide clone()
    {
        ShapeGuide connectionSite = new ShapeGuide();
        connectionSite.formula = formula;
        connectionSite.name = name;

        return connectionSite;
    }

    @Override
	public String toString()
    {
        // Null values are left out, name is written before fmla, and each value goes through
        // Util.encodeEscapeCharacters before it is quoted.
        String attributes = "";

        if (name != null)
        {
            attributes += " name=" + "\"" + Util.encodeEscapeCharacters(name) + "\"";
        }

        if (formula != null)
        {
            attributes += " fmla=" + "\"" + Util.encodeEscapeCharacters(formula) + "\"";
        }

        String result = "<a:gd" + attributes +"/>";
        return result;
    }
	   
	public String getName()
	{
		return name;
	}
	
	public void setName( String value )
	{
		name = value;
	}
	
	public String getFormula()
	{
		return formula;
	}
	
	public void setFormula( String value )
	{
		formula = value;
	}
}
