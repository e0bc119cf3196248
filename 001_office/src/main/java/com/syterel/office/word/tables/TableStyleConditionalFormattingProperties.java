/*
 * Holds one conditional-formatting override of a table style: a type plus paragraph, run, table,
 * row and cell property sets, read from a w:tblStylePr element and written back as XML. The reader
 * constructor must be called with the stream positioned on that start element, because the type
 * attribute is read before anything is advanced. Each property set starts as an empty object, so
 * clone and toString use them without null checks. Callers edit a set through its getter, since no
 * setter replaces one.
 */
package com.syterel.office.word.tables;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.word.ParagraphProperties;
import com.syterel.office.word.RunProperties;
import com.syterel.office.word.WordEnumUtil;

import javax.xml.stream.XMLStreamException;

public class TableStyleConditionalFormattingProperties {
	
	/**
	 * Stays NONE when the type attribute is missing or empty, and then toString writes no w:type
	 * attribute.
	 */
	private TableStyleConditionalFormattingType type = TableStyleConditionalFormattingType.NONE;
	private ParagraphProperties paragraphProperties = new ParagraphProperties();
	private RunProperties runProperties = new RunProperties();
	private TableProperties tableProperties = new TableProperties();
	private RowProperties rowProperties = new RowProperties();
	private CellProperties cellProperties = new CellProperties();

	
	public TableStyleConditionalFormattingProperties() {
	}
	
	public TableStyleConditionalFormattingProperties(InternalXMLStreamReader reader) throws XMLStreamException {
		readProperties(reader);
	}
	
	private void readProperties(InternalXMLStreamReader reader) throws XMLStreamException {

		String elementName = "tblStylePr";

		// Read from the current event before the loop calls next, so this must still be the
		// tblStylePr start element.
		String value = reader.get().getAttributeValue(Util.W, "type");
		
		if(value != null && value.length() > 0)
		{
			type = WordEnumUtil.parseTableStyleConditionalFormattingType(value);
		}
		
		// Walks events until the matching end tag. Children other than the five recognized names
		// are passed over by next, and a repeated child replaces the set built from an earlier
		// one.
		while(true) {

			if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("pPr") && reader.get().getNamespaceURI().equals(Util.W)) {
				paragraphProperties = new ParagraphProperties(reader);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("rPr") && reader.get().getNamespaceURI().equals(Util.W)) {
				runProperties = new RunProperties(reader);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tblPr") && reader.get().getNamespaceURI().equals(Util.W)) {
				tableProperties = new TableProperties(reader);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tcPr") && reader.get().getNamespaceURI().equals(Util.W)) {
				cellProperties = new CellProperties(reader);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("trPr") && reader.get().getNamespaceURI().equals(Util.W)) {
				rowProperties = new RowProperties(reader);
			}
			
			// Only an end tag named tblStylePr in the W namespace stops the loop; end tags of
			// nested children just lead to another advance.
			if(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals(Util.W)) {
				break;
			}
			else {
				reader.get().next();
			}
		}
	}
	
	/**
	 * Creates a new TableStyleConditionalFormattingProperties by cloning an existing TableStyleConditionalFormattingProperties. 
	 */
	@Override
	public TableStyleConditionalFormattingProperties clone() {
		
		TableStyleConditionalFormattingProperties tableStyleConditionalFormattingProperties  = new TableStyleConditionalFormattingProperties();
		
		// Each section goes through its own clone call instead of having its reference copied,
		// while the enum type is assigned directly.
		tableStyleConditionalFormattingProperties.cellProperties = cellProperties.clone();
		tableStyleConditionalFormattingProperties.paragraphProperties = paragraphProperties.clone();
		tableStyleConditionalFormattingProperties.rowProperties = rowProperties.clone();
		tableStyleConditionalFormattingProperties.runProperties = runProperties.clone();
		tableStyleConditionalFormattingProperties.tableProperties = tableProperties.clone();
		tableStyleConditionalFormattingProperties.type = type;
		
		return tableStyleConditionalFormattingProperties;
	}
	
	/**
	 * Returns the Xml representation of this TableStyleConditionalFormattingProperties object. 
	 */
	@Override
	public String toString() {

		String tableStylePrXml = "";

		if(type != TableStyleConditionalFormattingType.NONE)
		{
			tableStylePrXml += " w:type=\"" + WordEnumUtil.parseTableStyleConditionalFormattingType(type) + "\"";
		}
		
		// Example: with type NONE and every set empty, the result is
		// "<w:tblStylePr></w:tblStylePr>".
		tableStylePrXml = "<w:tblStylePr" + tableStylePrXml + ">";

		// Sections are written in the fixed order pPr, rPr, tblPr, trPr, tcPr, whatever order they
		// were read in. Each one is left out when its class's isEmpty judges its XML empty.
		String paraPr = paragraphProperties.toString();
		
		if(!ParagraphProperties.isEmpty(paraPr))
		{
			tableStylePrXml = tableStylePrXml + paraPr;
		}
		
		String runPr = runProperties.toString();
		
		if(!RunProperties.isEmpty(runPr))
		{
			tableStylePrXml = tableStylePrXml + runPr;
		}
		
		String tblPr = tableProperties.toString();
		
		if(!TableProperties.isEmpty(tblPr))
		{
			tableStylePrXml = tableStylePrXml + tblPr;
		}
		
		String trPr = rowProperties.toString();
		
		if(!RowProperties.isEmpty(trPr))
		{
			tableStylePrXml = tableStylePrXml + trPr;
		}
		
		
		String tcPr = cellProperties.toString();
		
		if(!CellProperties.isEmpty(tcPr))
		{
			tableStylePrXml = tableStylePrXml + tcPr;
		}
		

		tableStylePrXml = tableStylePrXml + "</w:tblStylePr>";

		return tableStylePrXml;
	}
	
	 /**
     * Returns the type of the table style conditional formatting.
     */
    public TableStyleConditionalFormattingType getType()
    {
        return this.type;
    }
    
    /**
     * Sets the type of the table style conditional formatting.
     */
    public void setType(TableStyleConditionalFormattingType type)
    {
        this.type = type;
    }
    
    /**
     * Returns paragraph properties of the table style conditional formatting.
     */
    public ParagraphProperties getParagraphProperties()
    {
        // Returns the live set, not a copy, so changes made through it show up in later toString
        // and clone calls.
        return this.paragraphProperties;
    }
    
    /**
     * Returns run properties of the table style conditional formatting.
     */
    public RunProperties getRunProperties()
    {
        return this.runProperties;
    }
    
    /**
     * Returns table properties of the table style conditional formatting.
     */
    public TableProperties getTableProperties()
    {
        return this.tableProperties;
    }
    
    /**
     * Returns row properties of the table style conditional formatting.
     */
    public RowProperties getRowProperties()
    {
        return this.rowProperties;
    }
    
    /**
     * Returns cell properties of the table style conditional formatting.
     */
    public CellProperties getCellProperties()
    {
        return this.cellProperties;
    }
}
