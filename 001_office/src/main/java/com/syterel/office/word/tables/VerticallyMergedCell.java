/*
 * Models a table cell's vertical-merge marker, read from a w:vMerge element and written back as a
 * self-closing tag that carries an optional merge type.
 */
package com.syterel.office.word.tables;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.word.WordEnumUtil;

import javax.xml.stream.XMLStreamException;

public class VerticallyMergedCell {
	private MergeCellType type = MergeCellType.NONE;
	
	public VerticallyMergedCell() {
	}
	
	public VerticallyMergedCell(MergeCellType type) {
		this.type = type;
	}
	
	VerticallyMergedCell(InternalXMLStreamReader reader) throws XMLStreamException {
		readProperties(reader);
	}

	private void readProperties(InternalXMLStreamReader reader) throws XMLStreamException {
		
		String elementName = "vMerge";
		
		// Taken from the start element the reader is positioned on; when the attribute is missing
		// or empty the type stays NONE.
		String value = reader.get().getAttributeValue(Util.W, "val");
		
		if(value != null && value.length() > 0)
		{
			type = WordEnumUtil.parseMergeCellType(value);    
		}
		
		// Nothing inside the element is used, so the loop only advances until the matching vMerge
		// end tag and leaves the reader on it.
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
	 * Creates a new VerticallyMergedCell by cloning an existing VerticallyMergedCell. 
	 */
	@Override
	public VerticallyMergedCell clone() {

		VerticallyMergedCell verticallyMergedCell = new VerticallyMergedCell();
		 
		verticallyMergedCell.type = type;
		 
		return verticallyMergedCell;
	}

	/**
	 * Returns the Xml representation of this VerticallyMergedCell object. 
	 */
	@Override
	public String toString() {

		String vMerge = "";

		// Example: type NONE yields "<w:vMerge/>"; any other type adds a w:val attribute built by
		// WordEnumUtil's string mapping.
		if(type != MergeCellType.NONE)
		{
			vMerge = "  w:val=\"" + WordEnumUtil.parseMergeCellType(type) + "\"";
		}

		return "<w:vMerge" +  vMerge + "/>";
	}
    
    /**
     * Returns the type of the vertically merged cell. 
     */ 
    public MergeCellType getType()
    {
        return this.type;
    }
    
    /**
     * Sets the type of the vertically merged cell. 
     */ 
    public void setType(MergeCellType type)
    {
        this.type = type;
    }
}
