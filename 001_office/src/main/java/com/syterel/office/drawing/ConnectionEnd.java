/*
 * Holds the end connection of a DrawingML connector: an id and an index, read from the id and idx
 * attributes of a:endCxn and written back by toString.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class ConnectionEnd 
{
	/**
	 * -1 marks an unset id or index; toString writes either one only when it is 0 or more.
	 */
	private int id =-1;
	private int index = -1;

	public ConnectionEnd()
	{
		
	}
	
	public ConnectionEnd(InternalXMLStreamReader reader) throws XMLStreamException 
	{
		readElement(reader);
	}

	private void readElement(InternalXMLStreamReader reader) throws XMLStreamException
	{		
		String elementName = "endCxn";
		
		// This local variable shadows the field, which is why the assignments below go through
		// this.
		String id = reader.get().getAttributeValue(null, "id");
		String ldx = reader.get().getAttributeValue(null, "idx");
		
		if(id != null && id.length() > 0)
		{
			this.id = Integer.parseInt(id);
		}
		
		if(ldx != null && ldx.length() > 0)
		{
			this.index = Integer.parseInt(ldx);
		}

		// Loops until the reader sits on the matching a:endCxn end element in the DrawingML main
		// namespace, so the element's content is skipped.
		while(!reader.get().isEndElement() || reader.get().getLocalName() == null || reader.get().getNamespaceURI() == null || !reader.get().getLocalName().equals(elementName) || !reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
		{
			reader.get().next();
		}
	}

	public ConnectionEnd clone()
	{
		ConnectionEnd connectionEnd = new ConnectionEnd();
		connectionEnd.id = this.id;
		connectionEnd.index = this.index;
		return connectionEnd;
	}
	
	public String toString()
	{
		String xml = "";
		
		if(id >= 0)
		{
			xml += " id=\"" + id + "\"";
		}
		
		if(index >= 0)
		{
			xml += " idx=\"" + index + "\"";
		}
		
		xml = "<a:endCxn" + xml + "/>";
		
		return xml;
	}

	public int getID()
	{
		return id;
	}

	public void setID(int value)
	{
		this.id = value;
	}

	public int getIndex()
	{
		return index;
	}

	public void setIndex(int value)
	{
		this.index = value;
	}
}
