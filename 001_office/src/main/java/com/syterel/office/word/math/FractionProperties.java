/*
 * Holds a fraction's type and control properties, read from an m:fPr element and written back as
 * one. Reading stops on the closing fPr tag. toString emits a type element only when the type is
 * not NONE, and control properties only when they are not empty. Fraction passes that output to
 * isEmptyElement to decide whether to write the wrapper at all.
 */
package com.syterel.office.word.math;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.word.WordEnumUtil;

import javax.xml.stream.XMLStreamException;

public class FractionProperties 
{
	/**
	 * NONE means no m:type element is written.
	 */
	private FractionType type = FractionType.NONE;
	private ControlProperties controlProperties = new ControlProperties();

	public FractionProperties()
	{
		
	}
	
	/**
	 * Package-private; the reader must be on the fPr start tag and is left on its end tag.
	 */
	FractionProperties(InternalXMLStreamReader reader) throws XMLStreamException
	{
		read(reader);
	}
	
	private void read(InternalXMLStreamReader reader) throws XMLStreamException
	{
		final String elementName = "fPr";
		final String mathNamespace = "http://schemas.openxmlformats.org/officeDocument/2006/math";
		
		while (true)
		{
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("type") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
            	// A missing or empty val attribute leaves the type unchanged, NONE by default; any
            	// other text goes through WordEnumUtil.parseFractionType.
            	String val = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");
            	
				if (val != null && val.length() > 0)
				{
					this.type = WordEnumUtil.parseFractionType(val);
				}
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ctrlPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
            	this.controlProperties = new ControlProperties(reader);
            }

            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals(mathNamespace))
            {
                break;
            }

            reader.get().next();
		}
	}
	
	@Override
	public FractionProperties clone()
	{
		FractionProperties properties = new FractionProperties();
		// The control properties are cloned so the copy can change apart from this one; the type
		// is assigned directly.
		properties.controlProperties = this.controlProperties.clone();
		properties.type = this.type;
		
		return properties;
	}
	
	@Override 
	public String toString() 
	{
		String xml = "<m:fPr>";

		if (type != FractionType.NONE)
		{
			xml += "<m:type m:val=\"" + WordEnumUtil.parseFractionType(type) + "\"/>";
		}

		String controlPropertiesString = controlProperties.toString();
		
		if (!ControlProperties.isEmpty(controlPropertiesString))
		{
			xml += controlPropertiesString;
		}

		xml += "</m:fPr>";
		
		return xml;
	}

	/**
	 * Matches the exact string toString gives when nothing is set, so any change to that markup
	 * must be mirrored here.
	 */
	static boolean isEmptyElement(String xml)
	{
		if (xml.equals("<m:fPr></m:fPr>"))
		{
			return true;
		}

		return false;
	}
	
	public FractionType getType()
	{
		return type;
	}

	public void setType(FractionType type)
	{
		this.type = type;
	}

	public ControlProperties getControlProperties() 
	{
		return controlProperties;
	}
}
