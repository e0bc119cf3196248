/*
 * Holds the count and horizontal justification of matrix columns, read from an m:mcPr element and
 * written back as one. readProperties scans child events until the m:mcPr end tag, toString emits
 * only values that differ from their defaults, and isEmpty recognizes the output when none are
 * set.
 */
package com.syterel.office.word.math;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.word.WordEnumUtil;

import javax.xml.stream.XMLStreamException;

public class MatrixColumnProperties 
{
	/**
	 * -1 marks the count as unset. Zero and above are written, so a count of 0 that was read in
	 * survives a round trip.
	 */
	private int count = -1;
	private HorizontalJustification horizontalJustification = HorizontalJustification.NONE;
	
	public MatrixColumnProperties()
	{
		
	}
	
	MatrixColumnProperties(InternalXMLStreamReader xmlReader) throws XMLStreamException
	{
		readProperties(xmlReader);
	}
	
	/**
	 * Leaves the reader on the m:mcPr end tag. MatrixColumn's loop then checks that event against
	 * its own end tag and advances.
	 */
	private void readProperties(InternalXMLStreamReader xmlReader) throws XMLStreamException
	{
		String endTagLocalName = "mcPr";
		String endTagNamespaceURI = "http://schemas.openxmlformats.org/officeDocument/2006/math";
		
		while (true)
		{
			if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("count") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				String text = xmlReader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");
				
				if (text != null && text.length() > 0)
				{
					// A non-numeric val makes Integer.parseInt throw NumberFormatException, which
					// propagates out of the read. An empty or missing val keeps the previous
					// count.
					count = Integer.parseInt(text);
				}
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("mcJc") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				String text = xmlReader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");

				if (text != null && text.length() > 0)
				{
					horizontalJustification = WordEnumUtil.parseHorizontalJustification(text);
				}
			}

			if (xmlReader.get().isEndElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals(endTagLocalName) && xmlReader.get().getNamespaceURI().equals(endTagNamespaceURI))
			{
				break;
			}

			xmlReader.get().next();
		}
	}
	
	@Override
	public MatrixColumnProperties clone()
	{
		MatrixColumnProperties clone = new MatrixColumnProperties();
		clone.count = this.count;
		clone.horizontalJustification = this.horizontalJustification;
		
		return clone;
	}
	
	@Override
	public String toString()
	{
		String xml = "<m:mcPr>";

		// For example, a count of 3 with justification NONE writes <m:mcPr><m:count
		// m:val="3"/></m:mcPr>.
		if (count >= 0)
		{
			xml += "<m:count m:val=\"" + count + "\"/>";
		}

		if (horizontalJustification != HorizontalJustification.NONE)
		{
			xml += "<m:mcJc m:val=\"" + WordEnumUtil.parseHorizontalJustification(horizontalJustification) + "\"/>";
		}

		xml += "</m:mcPr>";
		return xml;
	}
	
	/**
	 * Matches only the exact default output of toString. A null argument throws
	 * NullPointerException.
	 */
	static boolean isEmpty(String xml)
	{
		if (xml.equals("<m:mcPr></m:mcPr>"))
		{
			return true;
		}

		return false;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public HorizontalJustification getHorizontalJustification() {
		return horizontalJustification;
	}

	public void setHorizontalJustification(HorizontalJustification horizontalJustification) {
		this.horizontalJustification = horizontalJustification;
	}
}
