/*
 * Represents the tcStyle element of a DrawingML table style. It holds an optional fill, an
 * optional fill reference and an optional set of cell borders. The reader constructor reads from
 * the tcStyle start tag to its end tag and hands fill, fillRef and tcBdr children to their reader
 * constructors. clone copies the present children. toString writes the borders first, then the
 * fill, then the fill reference.
 */
package com.syterel.office.drawing.tableStyles;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.drawing.FillEffect;
import com.syterel.office.drawing.FillReference;

import javax.xml.stream.XMLStreamException;

public class TableCellStyle 
{
    /**
     * Each field is null unless its element was parsed or a setter assigned it.
     */
    private FillEffect fillEffect;
    private FillReference fillReference;
    private TableCellBorders tableCellBorders;
    
    public TableCellStyle()
    {
    	
    }
    
    /**
     * Package-private and called while the reader is on a tcStyle start tag. It returns with the
     * reader on the matching tcStyle end tag.
     */
    TableCellStyle(InternalXMLStreamReader reader) throws XMLStreamException
    {
        parseContent(reader);
    }

    private void parseContent(InternalXMLStreamReader reader) throws XMLStreamException
    {
    	String elementName = "tcStyle";

        // The three recognised children are fill, fillRef and tcBdr in the DrawingML namespace.
        // Other events are stepped over one at a time, and a repeated child replaces the earlier
        // object.
        while (true)
        {
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("fill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
            	fillEffect = new FillEffect(reader);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("fillRef") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
            	fillReference = new FillReference(reader);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tcBdr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
            	tableCellBorders = new TableCellBorders(reader);
            }

            // Checked after any child constructor has run in the same pass, so a child that ends
            // just before the tcStyle end tag still lets the loop stop on the next pass.
            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
                break;
            }

            reader.get().next();
        }
    }
    
    @Override
    public TableCellStyle clone()
    {    	
    	// Each non-null child is cloned into a fresh instance, and null ones stay null.
    	TableCellStyle style = new TableCellStyle();
    	
    	if (fillEffect != null)
    	{
    		style.fillEffect = fillEffect.clone();
    	}
    	
    	if (fillReference != null)
    	{
    		style.fillReference = fillReference.clone();
    	}
    	
    	if (tableCellBorders != null)
    	{
    		style.tableCellBorders = tableCellBorders.clone();
    	}

    	return style;
    }
    
    @Override
    public String toString()
    {    	
    	// Borders come before fill and fill reference, whatever their input order. With nothing
    	// set the output is <a:tcStyle></a:tcStyle>.
    	String ret = "<a:tcStyle>";
    	
    	if (tableCellBorders != null)
    	{
    		ret += tableCellBorders.toString();
    	}
    	
    	if (fillEffect != null)
    	{
    		ret += fillEffect.toString();
    	}
    	
    	if (fillReference != null)
    	{
    		ret += fillReference.toString();
    	}

    	ret += "</a:tcStyle>";
    	
    	return ret;
    }

	public FillEffect getFillEffect() 
	{
		return fillEffect;
	}

	public void setFillEffect(FillEffect fillEffect) 
	{
		this.fillEffect = fillEffect;
	}

	public FillReference getFillReference() 
	{
		return fillReference;
	}

	public void setFillReference(FillReference fillReference) 
	{
		this.fillReference = fillReference;
	}

	public TableCellBorders getTableCellBorders() 
	{
		return tableCellBorders;
	}

	/**
	 * The borders object is stored as given, not copied.
	 */
	public void setTableCellBorders(TableCellBorders tableCellBorders) 
	{
		this.tableCellBorders = tableCellBorders;
	}
}
