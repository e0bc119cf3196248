/*
 * Holds the style for the seCell element of a DrawingML table style: an optional cell style and an
 * optional cell text style. The reader constructor walks the stream from the seCell start tag to
 * its matching end tag. It hands each tcStyle or tcTxStyle start tag to that child type's own
 * reader constructor. toString writes the element back as markup with the text style first, and
 * clone builds a copy whose children are cloned in turn.
 */
package com.syterel.office.drawing.tableStyles;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class SoutheastCell 
{
    /**
     * Null until a tcStyle child is parsed or the setter is called; toString and clone both skip
     * it while null.
     */
    private TableCellStyle tableCellStyle;
    private TableCellTextStyle tableCellTextStyle;
    
    public SoutheastCell()
    {
    	
    }
    
    /**
     * Package-private, so only code in this package builds cells from a stream. The reader must
     * sit on the seCell start tag, and on return it sits on the matching seCell end tag, because
     * the loop breaks before advancing.
     */
    SoutheastCell(InternalXMLStreamReader reader) throws XMLStreamException
    {
        parseContent(reader);
    }

    private void parseContent(InternalXMLStreamReader reader) throws XMLStreamException
    {
    	String elementName = "seCell";

        // Each pass dispatches on the current event, then tests for the closing seCell tag, then
        // advances one event. After a child constructor returns, the same pass still runs the
        // end-tag test and the advance. A second tcStyle or tcTxStyle replaces the earlier one.
        while (true)
        {
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tcStyle") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
            	tableCellStyle = new TableCellStyle(reader);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tcTxStyle") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
            	tableCellTextStyle = new TableCellTextStyle(reader);
            }

            // Only the seCell end tag in the DrawingML namespace ends the loop; end tags with a
            // null name or namespace are passed over.
            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
                break;
            }

            reader.get().next();
        }
    }
    
    @Override
    public SoutheastCell clone()
    {    	
    	// Each non-null child is cloned, and a null child stays null in the copy.
    	SoutheastCell cell = new SoutheastCell();
    	
    	if (tableCellStyle != null)
    	{
    		cell.tableCellStyle = tableCellStyle.clone();
    	}
    	
    	if (tableCellTextStyle != null)
    	{
    		cell.tableCellTextStyle = tableCellTextStyle.clone();
    	}

    	return cell;
    }
    
    @Override
    public String toString()
    {    	
    	// With neither child set this yields <a:seCell></a:seCell>. The a prefix is written
    	// literally and is not declared here.
    	String ret = "<a:seCell>";
    	
    	if (tableCellTextStyle != null)
    	{
    		ret += tableCellTextStyle.toString();
    	}
    	
    	if (tableCellStyle != null)
    	{
    		ret += tableCellStyle.toString();
    	}
    	
    	ret += "</a:seCell>";
    	
    	return ret;
    }

	public TableCellStyle getTableCellStyle() 
	{
		return tableCellStyle;
	}

	public void setTableCellStyle(TableCellStyle tableCellStyle) 
	{
		// Stores the given object itself, so later changes to it show in this cell's toString.
		this.tableCellStyle = tableCellStyle;
	}

	public TableCellTextStyle getTableCellTextStyle() 
	{
		return tableCellTextStyle;
	}

	public void setTableCellTextStyle(TableCellTextStyle tableCellTextStyle) 
	{
		this.tableCellTextStyle = tableCellTextStyle;
	}
}
