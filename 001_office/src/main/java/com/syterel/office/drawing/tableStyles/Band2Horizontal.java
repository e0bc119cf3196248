/*
 * Reads a DrawingML band2H element into a table cell style and a table cell text style, and writes
 * it back. The constructor loop hands matching start tags to TableCellStyle and TableCellTextStyle
 * and quits on the band2H end tag. clone copies the set children, and toString emits them.
 */
package com.syterel.office.drawing.tableStyles;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class Band2Horizontal 
{
	private TableCellStyle tableCellStyle;
	private TableCellTextStyle tableCellTextStyle;
	
	public Band2Horizontal()
	{
		
	}
	
	Band2Horizontal(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException
	{
		readContent(xmlStreamReader);
	}
	
	private void readContent(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException
	{
		// Only an end tag with this local name in the DrawingML main namespace ends the loop. End
		// tags of the children fall through to next().
		String tagName = "band2H";
		
		while (true)
		{
			// isStartElement is checked first so that name lookups run only on element events.
			// Elements that match neither name are skipped.
			if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null &&
					xmlStreamReader.get().getLocalName().equals("tcStyle") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				tableCellStyle = new TableCellStyle(xmlStreamReader);
			}
			else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null &&
					xmlStreamReader.get().getLocalName().equals("tcTxStyle") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				tableCellTextStyle = new TableCellTextStyle(xmlStreamReader);
			}
			
			if (xmlStreamReader.get().isEndElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null
					&& xmlStreamReader.get().getLocalName().equals(tagName) && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				break;
			}

			xmlStreamReader.get().next();
		}
	}
	
	/**
	 * Each non-null child is replaced in the copy by its own clone(), and null ones stay null. The
	 * copy's fields therefore point to the clones, not to this instance's children.
	 */
	public Band2Horizontal clone()
	{
		Band2Horizontal newBand2Horizontal = new Band2Horizontal();
		
		if(tableCellStyle != null)
		{
			newBand2Horizontal.tableCellStyle = tableCellStyle.clone();
		}
			
		if(tableCellTextStyle != null)
		{
			newBand2Horizontal.tableCellTextStyle = tableCellTextStyle.clone();
		}
		
		return newBand2Horizontal;
	}

	/**
	 * The a prefix carries no namespace declaration, so this text fits only in markup that binds
	 * a. The text style always comes before the cell style.
	 */
	public String toString()
	{
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("<");
		stringBuilder.append("a");
		stringBuilder.append(":band2H>");		
		
		if (tableCellTextStyle != null)
		{
			stringBuilder.append(tableCellTextStyle.toString());
		}
		
		if (tableCellStyle != null)
		{
			stringBuilder.append(tableCellStyle.toString());
		}
		
		stringBuilder.append("</");
		stringBuilder.append("a");
		stringBuilder.append(":band2H>");

		return stringBuilder.toString();
	}
	
	public TableCellStyle getTableCellStyle()
	{
		return tableCellStyle;
	}

	public void setTableCellStyle(TableCellStyle tableCellStyle)
	{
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
