/*
 * Models a math fraction as a numerator, a denominator and a FractionProperties holder. It is
 * built empty, from two given parts, or by reading XML. Reading walks the stream until the closing
 * m:f tag and hands each num, den and fPr child to its own class. toString writes the parts back
 * as m:f markup in a fixed order, and clone deep-copies them.
 */
package com.syterel.office.word.math;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class Fraction implements IMathMathElement
{
	private Numerator numerator;
	private Denominator denominator;
	/**
	 * Never null after construction or reading, so clone and toString use it without a check; type
	 * and control properties are reached only through it.
	 */
	private FractionProperties properties = new FractionProperties();

	public Fraction()
	{		
	}
	
	/**
	 * Keeps the given parts by reference, so later changes to them show in this fraction; either
	 * may be null and is then left out of toString.
	 */
	public Fraction(Numerator numerator, Denominator denominator)
	{
		this.numerator = numerator;
		this.denominator = denominator;
	}
	
	/**
	 * Expects the reader on the m:f start tag and returns with it on the matching end tag, which
	 * the caller's next() then steps past.
	 */
	public Fraction(InternalXMLStreamReader reader) throws XMLStreamException
	{
		read(reader);
	}
	
	private void read(InternalXMLStreamReader reader) throws XMLStreamException
	{
		final String endElementName = "f";
		final String mathNamespace = "http://schemas.openxmlformats.org/officeDocument/2006/math";
		
		// Children are matched by local name and namespace in whatever order they come; a repeated
		// num, den or fPr replaces the earlier one, and other elements are passed over by next().
		while (true)
		{
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("den") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
            	denominator = new Denominator(reader);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("num") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
            	numerator = new Numerator(reader);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("fPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
            	properties = new FractionProperties(reader);
            }

            // The end test also runs on the event a child reader stopped on; only an f end tag in
            // the math namespace ends the loop.
            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(endElementName) && reader.get().getNamespaceURI().equals(mathNamespace))
            {
                break;
            }

            reader.get().next();
		}
	}
	
	@Override
	public List<IContentElement> getContentElements() 
	{
		List<IContentElement> elments = new ArrayList<IContentElement>();
		return elments;
	}
	
	@Override
	public Fraction clone()
	{
		Fraction fraction = new Fraction();
		
		if(this.denominator != null)
		{
			fraction.denominator = this.denominator.clone();
		}
		
		// Copied without a null check, relying on properties never being null.
		fraction.properties = this.properties.clone();
		
		if(this.numerator != null)
		{
			fraction.numerator = this.numerator.clone();
		}
		
		return fraction;
	}
	
	@Override 
	public String toString() 
	{
		String xml = "<m:f>";
		
		String propertiesString = properties.toString();

		// Drops the wrapper when it holds nothing: for type NONE and empty control properties the
		// string is <m:fPr></m:fPr>, so the output goes straight from <m:f> to the numerator.
		if (!FractionProperties.isEmptyElement(propertiesString))
		{
			xml += propertiesString;
		}

		// Written as fPr, num, den, whatever order they were read in.
		if (this.numerator != null)
		{
			xml += this.numerator.toString();
		}

		if (this.denominator != null)
		{
			xml += this.denominator.toString();
		}
		
		xml += "</m:f>";
		
		return xml;
	}

	public Numerator getNumerator() 
	{
		return numerator;
	}

	public void setNumerator(Numerator numerator) 
	{
		this.numerator = numerator;
	}

	public Denominator getDenominator() 
	{
		return denominator;
	}

	public void setDenominator(Denominator denominator) 
	{
		this.denominator = denominator;
	}
	
	public FractionType getType()
	{
		return properties.getType();
	}

	public void setType(FractionType type)
	{
		properties.setType(type);
	}
	
	/**
	 * Returns the live object held by the properties, so changes to it alter this fraction.
	 */
	public ControlProperties getControlProperties() 
	{
		return properties.getControlProperties();
	}
}
