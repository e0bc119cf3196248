/*
 * Represents a horizontal merge marker (w:hMerge) on a table cell, holding one MergeCellType. The
 * type is read from the w:val attribute of a stream element or set directly. It is written back as
 * a self-closing element, and the val attribute is present only when the type is not NONE.
 */
package com.syterel.office.word.tables;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.word.WordEnumUtil;

import javax.xml.stream.XMLStreamException;

public class HorizontallyMergedCell {
	/**
	 * NONE marks a marker with no w:val; it is written as a bare <w:hMerge/>.
	 */
	private MergeCellType type = MergeCellType.NONE;
	
	public HorizontallyMergedCell() {
	}
	
	public HorizontallyMergedCell(MergeCellType type) {
		this.type = type;
	}
	
	/**
	 * Expects the reader on the w:hMerge start element and leaves it on the matching end element.
	 */
	HorizontallyMergedCell(InternalXMLStreamReader reader) throws XMLStreamException {
		readProperties(reader);
	}

	private void readProperties(InternalXMLStreamReader reader) throws XMLStreamException {
		
		// Used only to recognise the end element that stops the skip loop below.
		String elementName = "hMerge";
		
		String value = reader.get().getAttributeValue(Util.W, "val");
		
		// A missing or empty val keeps the type at NONE instead of passing an empty string to the
		// parser.
		if(value != null && value.length() > 0)
		{
			type = WordEnumUtil.parseMergeCellType(value);    
		}
		
		// Moves forward one event at a time, ignoring any children, until the closing w:hMerge in
		// the W namespace is current.
		while(true) {

			if(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals(Util.W)) {
				break;
			}
			else {
				reader.get().next();
			}
		}
	}
	
	/**
	 * Creates a new HorizontallyMergedCell by cloning an existing HorizontallyMergedCell. 
	 */
	@Override
	public HorizontallyMergedCell clone() {

		HorizontallyMergedCell horizontallyMergedCell = new HorizontallyMergedCell();
		 
		horizontallyMergedCell.type = type;
		 
		return horizontallyMergedCell;
	}

	/**
	 * Returns the Xml representation of this HorizontallyMergedCell object. 
	 */
	@Override
	public String toString() {

		String hMerge = "";

		if(type != MergeCellType.NONE)
		{
			// The enum is turned back into its attribute text by the same utility class that
			// parsed it.
			hMerge = " w:val=\"" + WordEnumUtil.parseMergeCellType(type) + "\"";
		}

		return "<w:hMerge" + hMerge + "/>";
	}
    
    /**
     * Returns the type of the horizontally merged cell. 
     */ 
    public MergeCellType getType()
    {
        return this.type;
    }
    
    /**
     * Sets the type of the horizontally merged cell. 
     */ 
    public void setType(MergeCellType type)
    {
        this.type = type;
    }
}
