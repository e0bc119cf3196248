/*
 * Holds one chart value source, either a numeric literal or a numeric reference, read from a
 * "minus" element in the chart namespace and written back out as markup. The package-private
 * constructor drives parsing: it walks the reader until the closing tag. On each matching child
 * element it hands the reader to NumberLiteral or NumberReference, which consume their own
 * subtree. clone builds a deep copy and toString serializes it.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class Minus
{
	private NumberLiteral numberLiteral;
	private NumberReference numberReference;

	public Minus()
	{

	}
	
	Minus(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parseElements(reader);
	}

	private void parseElements(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String END_TAG = "minus";		
		
		while (true)
		{
			// Each child parser returns with the reader on its own end tag. That tag never matches
			// END_TAG, so the else branch below advances past it on the same pass.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("numLit") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				numberLiteral = new NumberLiteral(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("numRef") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				numberReference = new NumberReference(reader);
			}
				
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(END_TAG) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				break;
			}
			else
			{
				reader.get().next();
			}
		}
	}

	public Minus clone()
	{
		Minus copy = new Minus();
		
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

	public String toString()
	{
		String str = "<c:minus>";

		// A reference wins over a literal: if both are set, only the reference is written. With
		// neither set, the result is an empty "<c:minus></c:minus>".
		if (numberReference != null)
		{
			str += numberReference.toString();
		}
		else if (numberLiteral != null)
		{
			str += numberLiteral.toString();
		}

		str += "</c:minus>";
		
		return str;
	}

	public NumberReference getNumberReference() {
		return numberReference;
	}

	public void setNumberReference(NumberReference numberReference) {
		this.numberReference = numberReference;
	}

	public NumberLiteral getNumberLiteral() {
		return numberLiteral;
	}

	public void setNumberLiteral(NumberLiteral numberLiteral) {
		this.numberLiteral = numberLiteral;
	}
}
