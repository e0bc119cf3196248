/*
 * Wraps one matrix column definition, an m:mc element whose only recognized child is m:mcPr.
 * Reading hands that child to MatrixColumnProperties, and the count and justification accessors
 * forward to it. toString writes the properties inside m:mc and omits them when isEmpty reports
 * that nothing is set.
 */
package com.syterel.office.word.math;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class MatrixColumn 
{
	private MatrixColumnProperties properties = new MatrixColumnProperties();

	public MatrixColumn()
	{
		
	}
	
	/**
	 * Reads from the current event until the m:mc end tag. A later m:mcPr replaces an earlier one,
	 * and any other child is passed over.
	 */
	MatrixColumn(InternalXMLStreamReader xmlReader) throws XMLStreamException
	{
		readColumn(xmlReader);		
	}
	
	private void readColumn(InternalXMLStreamReader xmlReader) throws XMLStreamException
	{
		String endTagLocalName = "mc";
		String endTagNamespaceURI = "http://schemas.openxmlformats.org/officeDocument/2006/math";
		
		while (true)
		{
			if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("mcPr") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				properties = new MatrixColumnProperties(xmlReader);
			}
			
			if (xmlReader.get().isEndElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals(endTagLocalName) && xmlReader.get().getNamespaceURI().equals(endTagNamespaceURI))
			{
				break;
			}

			xmlReader.get().next();
		}
	}
	
	/**
	 * The copy receives its own properties object from MatrixColumnProperties.clone, so calling
	 * setCount on one column does not change the other.
	 */
	@Override
	public MatrixColumn clone()
	{
		MatrixColumn clone = new MatrixColumn();
		clone.properties = this.properties.clone();		
		
		return clone;
	}
	
	@Override
	public String toString()
	{
		String xml = "<m:mc>";
		
		String property = properties.toString();
		
		// With default values this gives <m:mc></m:mc>, because the empty <m:mcPr></m:mcPr> is
		// dropped.
		if(!MatrixColumnProperties.isEmpty(property))
		{
			xml += property;
		}
		
		
		xml += "</m:mc>";
		
		return xml;
	}
	
	public int getCount()
	{
		return this.properties.getCount();
	}
	public void setCount(int count)
	{
		this.properties.setCount(count);
	}
	
	public HorizontalJustification getHorizontalJustification()
	{
		return this.properties.getHorizontalJustification();
	}
	public void setHorizontalJustification(HorizontalJustification justification)
	{
		this.properties.setHorizontalJustification(justification);
	}
	
}
