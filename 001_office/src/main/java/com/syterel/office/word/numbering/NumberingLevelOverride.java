/*
 * Reads a w:lvlOverride element from the shared stream reader into a level index, a start override
 * and an optional nested level, and writes them back as XML through toString. Both int fields hold
 * -1 when their attribute or child is missing, and toString leaves out any value below zero, so an
 * unset field never appears in the output.
 */
package com.syterel.office.word.numbering;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

/**
 * An override of a numbering level in a numbering instance (w:lvlOverride).
 */
public class NumberingLevelOverride 
{
	/**
	 * Level index from the w:ilvl attribute of w:lvlOverride itself; -1 means the attribute was
	 * absent.
	 */
	private int level = -1;
	private int startOverride = -1;
	private NumberingLevel numberingLevel;

	public NumberingLevelOverride()
	{
		
	}
	
	/**
	 * The reader must sit on the w:lvlOverride start element, because the ilvl attribute is read
	 * before the first advance; parsing returns with the reader on the matching end element.
	 */
	NumberingLevelOverride(InternalXMLStreamReader reader) throws XMLStreamException
	{
		read(reader);
	}
	
	private void read(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String levelValue = reader.get().getAttributeValue(Util.W, "ilvl");
		
		if (levelValue != null && levelValue.length() > 0)
		{
			// A non-numeric value makes Integer.parseInt throw NumberFormatException, which
			// escapes the constructor.
			level = Integer.parseInt(levelValue);
		}
		
		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null
					&& reader.get().getLocalName().equals("startOverride") && reader.get().getNamespaceURI().equals(Util.W))
			{
				String value = reader.get().getAttributeValue(Util.W, "val");
				
				if (value != null && value.length() > 0)
				{
					startOverride = Integer.parseInt(value);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null
					&& reader.get().getLocalName().equals("lvl") && reader.get().getNamespaceURI().equals(Util.W))
			{
				// The nested level constructor is given the reader at the w:lvl start tag, and
				// this loop carries on from wherever that constructor leaves the cursor.
				numberingLevel = new NumberingLevel(reader);
			}
			
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null
					&& reader.get().getLocalName().equals("lvlOverride") && reader.get().getNamespaceURI().equals(Util.W))
			{
				break;
			}
			
			// Advancing comes after the end check, so the loop stops with the cursor still on the
			// closing lvlOverride tag.
			reader.get().next();
		}
	}
	
	@Override
	public NumberingLevelOverride clone()
	{
		// Fills a fresh instance field by field and clones the nested level rather than sharing
		// the same object.
		NumberingLevelOverride copy = new NumberingLevelOverride();
		copy.level = level;
		copy.startOverride = startOverride;
		
		if (numberingLevel != null)
		{
			copy.numberingLevel = numberingLevel.clone();
		}
		
		return copy;
	}
	
	@Override
	public String toString()
	{
		String attributes = "";
		
		if (level >= 0)
		{
			attributes += " w:ilvl=\"" + level + "\"";
		}
		
		String xml = "<w:lvlOverride" + attributes + ">";
		
		if (startOverride >= 0)
		{
			xml += "<w:startOverride w:val=\"" + startOverride + "\"/>";
		}
		
		if (numberingLevel != null)
		{
			xml += numberingLevel.toString();
		}
		
		xml += "</w:lvlOverride>";
		
		return xml;
	}

	/**
	 * Returns -1 when no w:ilvl was read or set; setting a negative value makes toString omit the
	 * attribute.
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
