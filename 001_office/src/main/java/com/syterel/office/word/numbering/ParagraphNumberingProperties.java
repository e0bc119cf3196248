/*
 * Reads a w:numPr element into a level, a numbering id and two optional revision children, and
 * writes them back in a fixed order. parse scans from the current reader position to the closing
 * numPr tag. The ilvl and numId values go into int fields that stay -1 when missing, and
 * numberingChange and ins children are handed to their own types. toString emits only the parts
 * that are set, so a fresh instance serializes to <w:numPr></w:numPr>.
 */
package com.syterel.office.word.numbering;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

/**
 * The numbering of a paragraph (w:numPr): its level and numbering definition instance.
 */
public class ParagraphNumberingProperties
{
	/**
	 * Both ints use -1 to mean not present; toString skips any value below zero.
	 */
	private int level = -1;
	private int numberingID = -1;
	/**
	 * Set from a w:numberingChange child and null when there is none; the ins child fills
	 * insertedProperties the same way.
	 */
	private PreviousParagraphNumberingProperties previousProperties;
	private InsertedNumberingProperties insertedProperties;

	public ParagraphNumberingProperties()
	{

	}

	/**
	 * No attribute of numPr itself is read, so parsing only needs the reader at or before the
	 * first child; it stops on the closing numPr tag.
	 */
	public ParagraphNumberingProperties(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ilvl") && reader.get().getNamespaceURI().equals(Util.W))
			{
				String value = reader.get().getAttributeValue(Util.W, "val");

				if (value != null && value.length() > 0)
				{
					// A non-numeric val makes Integer.parseInt throw NumberFormatException; the
					// numId branch behaves the same way.
					level = Integer.parseInt(value);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("numId") && reader.get().getNamespaceURI().equals(Util.W))
			{
				String value = reader.get().getAttributeValue(Util.W, "val");

				if (value != null && value.length() > 0)
				{
					numberingID = Integer.parseInt(value);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("numberingChange") && reader.get().getNamespaceURI().equals(Util.W))
			{
				previousProperties = new PreviousParagraphNumberingProperties(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ins") && reader.get().getNamespaceURI().equals(Util.W))
			{
				insertedProperties = new InsertedNumberingProperties(reader);
			}
			else if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("numPr") && reader.get().getNamespaceURI().equals(Util.W))
			{
				// The end test sits in the same else-if chain, and breaking before next leaves the
				// reader on the closing numPr tag.
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public ParagraphNumberingProperties clone()
	{
		ParagraphNumberingProperties copy = new ParagraphNumberingProperties();
		copy.level = level;
		copy.numberingID = numberingID;

		if (previousProperties != null)
		{
			copy.previousProperties = previousProperties.clone();
		}

		if (insertedProperties != null)
		{
			copy.insertedProperties = insertedProperties.clone();
		}

		return copy;
	}

	@Override
	public String toString()
	{
		// Children are written in the order ilvl, numId, numberingChange, ins, whatever order they
		// were read in; level 2 with id 5 gives <w:numPr><w:ilvl w:val="2"/><w:numId
		// w:val="5"/></w:numPr>.
		String xml = "<w:numPr>";

		if (level >= 0)
		{
			xml += "<w:ilvl w:val=\"" + level + "\"/>";
		}

		if (numberingID >= 0)
		{
			xml += "<w:numId w:val=\"" + numberingID + "\"/>";
		}

		if (previousProperties != null)
		{
			xml += previousProperties.toString();
		}

		if (insertedProperties != null)
		{
			xml += insertedProperties.toString();
		}

		xml += "</w:numPr>";

		return xml;
	}

	/**
	 * Returns -1 when no w:ilvl was read or set.
	 */
	public int getLevel()
	{
		return level;
	}

	public void setLevel(int level)
	{
		this.level = level;
	}
}
