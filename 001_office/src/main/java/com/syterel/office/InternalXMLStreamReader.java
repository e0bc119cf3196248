package com.syterel.office;

import java.io.InputStream;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * Reads the XML of a part; carries the part's relationships, through which its elements find the parts they point at.
 */
public class InternalXMLStreamReader
{
	private XMLStreamReader reader;
	private Relationship relationship;

	public InternalXMLStreamReader(InputStream inputStream) throws XMLStreamException
	{
		this(inputStream, null);
	}

	public InternalXMLStreamReader(InputStream inputStream, Relationship relationship) throws XMLStreamException
	{
		XMLInputFactory factory = XMLInputFactory.newInstance();
		factory.setProperty(XMLInputFactory.IS_COALESCING, Boolean.TRUE);

		this.reader = factory.createXMLStreamReader(inputStream);
		this.relationship = relationship;
	}

	public XMLStreamReader get()
	{
		return reader;
	}

	public Relationship getRelationship()
	{
		return relationship;
	}
}
