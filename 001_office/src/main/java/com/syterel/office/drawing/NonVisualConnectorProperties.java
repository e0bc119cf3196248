/*
 * Holds the non-visual connector settings of a DrawingML connection shape: optional shape locks
 * plus start and end connection targets. The reader constructor consumes the stream from the
 * current event up to the closing cNvCxnSpPr tag, handing the same reader to each child type's
 * constructor when its start element is met. toString writes the parts back as an a:cNvCxnSpPr
 * element, and copy or clone builds an independent copy by cloning each part that is set.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

final class NonVisualConnectorProperties
{
	private ConnectionShapeLocking shapeLocks;
	private ConnectionEnd endConnection;
	private ConnectionStart startConnection;
	
	/**
	 * Empty instance used by copy; every part starts null and is written only if set later.
	 */
	NonVisualConnectorProperties()
	{
		
	}
	
	NonVisualConnectorProperties(InternalXMLStreamReader xmlReader) throws XMLStreamException
	{
		readXml(xmlReader);
	}
	
	/**
	 * Precondition: the reader sits on or inside the cNvCxnSpPr start element. Elements other than
	 * the three known children are passed over, and if the same child appears twice the later one
	 * replaces the earlier.
	 */
	private void readXml(InternalXMLStreamReader xmlReader) throws XMLStreamException
	{
		String startNodeName = "cNvCxnSpPr";
		
		while (true)
		{
			if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("cxnSpLocks") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				shapeLocks = new ConnectionShapeLocking(xmlReader);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("endCxn") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				endConnection = new ConnectionEnd(xmlReader);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("stCxn") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				startConnection = new ConnectionStart(xmlReader);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("extLst") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				// The extension list's start event is stepped over and nothing inside it is
				// stored.
				while (!xmlReader.get().isEndElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("extLst") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
				{
					xmlReader.get().next();
				}
			}
			
			// Only the closing tag with this local name and the drawingml namespace ends the loop;
			// any other event, including the end tags of children, falls through to next().
			if (xmlReader.get().isEndElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals(startNodeName) && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				break;
			}
			
			xmlReader.get().next();
		}
	}
	
	/**
	 * Deep copy: each set part is cloned, so later changes to the copy's parts do not reach this
	 * instance; unset parts stay null.
	 */
	public final NonVisualConnectorProperties copy()
	{
		NonVisualConnectorProperties copy = new NonVisualConnectorProperties();

		if (shapeLocks != null)
		{
			copy.shapeLocks = shapeLocks.clone();
		}
		
		if (endConnection != null)
		{
			copy.endConnection = endConnection.clone();
		}
		
		if (startConnection != null)
		{
			copy.startConnection = startConnection.clone();
		}
		
		return copy;
	}
	
	@Override
	public final String toString()
	{
		String stringBuffer = "";
		stringBuffer += "<a:cNvCxnSpPr>";

		// Children are written in the fixed order locks, start, end, whatever order they were read
		// in.
		if (shapeLocks != null)
		{
			stringBuffer += shapeLocks.toString();
		}
		
		if (startConnection != null)
		{
			stringBuffer += startConnection.toString();
		}
		
		if (endConnection != null)
		{
			stringBuffer += endConnection.toString();
		}
		
		stringBuffer += "</a:cNvCxnSpPr>";
		return stringBuffer;
	}

	final ConnectionShapeLocking getShapeLocks()
	{
		return shapeLocks;
	}

	final void setShapeLocks(ConnectionShapeLocking shapeLocks)
	{
		this.shapeLocks = shapeLocks;
	}

	final ConnectionStart getStartConnection()
	{
		return startConnection;
	}

	final void setStartConnection(ConnectionStart startConnection)
	{
		this.startConnection = startConnection;
	}

	final ConnectionEnd getEndConnection()
	{
		return endConnection;
	}

	final void setEndConnection(ConnectionEnd endConnection)
	{
		this.endConnection = endConnection;
	}
	
	/**
	 * Delegates to copy, so it returns a NonVisualConnectorProperties and never itself throws
	 * CloneNotSupportedException.
	 */
	@Override
	public final Object clone() throws CloneNotSupportedException
	{
		return copy();
	}
}
