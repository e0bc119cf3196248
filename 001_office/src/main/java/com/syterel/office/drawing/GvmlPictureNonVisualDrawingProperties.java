/*
 * Holds the optional picture locking of a DrawingML cNvPicPr element. It reads that locking from a
 * StAX stream, copies it, and writes it back as XML.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class GvmlPictureNonVisualDrawingProperties 
{
	/**
	 * Stays null until a picLocks child is read or setLocking is called; while it is null no lock
	 * element is written.
	 */
	private PictureLocking locking;

	GvmlPictureNonVisualDrawingProperties()
	{

	}

	GvmlPictureNonVisualDrawingProperties(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException
	{
		readFrom(xmlStreamReader);
	}

	/**
	 * Loops over events until the cNvPicPr end tag in the drawingml main namespace. The end test
	 * comes before next(), so the reader is left on that tag. A picLocks start tag builds the
	 * locking from the same reader, and a later one replaces an earlier one. For extLst, the
	 * reader is only moved off its start event.
	 */
	private void readFrom(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException
	{
		String localName = "cNvPicPr";

		while (true)
		{
			if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("picLocks") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				locking = new PictureLocking(xmlStreamReader);
			}
			else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("extLst") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				while (!xmlStreamReader.get().isEndElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("extLst") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
				{
					xmlStreamReader.get().next();
				}
			}

			if (xmlStreamReader.get().isEndElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals(localName) && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				break;
			}

			xmlStreamReader.get().next();
		}	
	}

	/**
	 * Copies the locking through its own clone; a null locking stays null.
	 */
	@Override
	protected GvmlPictureNonVisualDrawingProperties clone()
	{
		GvmlPictureNonVisualDrawingProperties properties = new GvmlPictureNonVisualDrawingProperties();

		if (locking != null)
		{
			properties.locking = locking.clone();
		}

		return properties;
	}

	@Override
	public String toString()
	{
		// The element is always written; with no locking the result is the empty pair
		// <a:cNvPicPr></a:cNvPicPr>.
		String finalResult = "<a:cNvPicPr>";		

		if (locking != null)
		{
			finalResult += locking.toString();	
		}	

		finalResult += "</a:cNvPicPr>";

		return finalResult;
	}	

	public PictureLocking getLocking()
	{
		return locking;
	}

	public void setLocking(PictureLocking locking)
	{
		this.locking = locking;
	}
}
