/*
 * Holds the cell style and cell text style of a DrawingML band1H element, read from a stream and
 * written back as markup. The reader constructor hands each tcStyle or tcTxStyle start element to
 * the matching child class and stops on the band1H end tag. clone copies both children, and
 * toString rebuilds the element.
 */
package com.syterel.office.drawing.tableStyles;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class Band1Horizontal 
{
	private TableCellStyle tableCellStyle;
	private TableCellTextStyle tableCellTextStyle;
	
	public Band1Horizontal()
	{
		
	}
	
	/**
	 * The reader must sit on the band1H start tag or inside it. On return it rests on the band1H
	 * end tag, because the loop breaks before calling next().
	 */
	Band1Horizontal(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException
	{
		readContent(xmlStreamReader);
	}
	
	private void readContent(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException
	{
		String tagName = "band1H";
		
		while (true)
		{
			if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null &&
					xmlStreamReader.get().getLocalName().equals("tcStyle") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				// The child consumes its own subtree. A repeated tcStyle replaces the earlier one,
				// and elements matching neither name are skipped.
				tableCellStyle = new TableCellStyle(xmlStreamReader);
			}
			else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null &&
					xmlStreamReader.get().getLocalName().equals("tcTxStyle") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				tableCellTextStyle = new TableCellTextStyle(xmlStreamReader);
			}
			
			// End tags of children or of other namespaces fall through to next(); only this end
			// tag exits the loop.
			if (xmlStreamReader.get().isEndElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null
					&& xmlStreamReader.get().getLocalName().equals(tagName) && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				break;
			}

			xmlStreamReader.get().next();
		}
	}
	
	/**
	 * Null children stay null, and set ones are copied with their own clone().
	 */
	public Band1Horizontal clone()
	{
		Band1Horizontal newBand1Horizontal = new Band1Horizontal();
		
		if(tableCellStyle != null)
		{
			newBand1Horizontal.tableCellStyle = tableCellStyle.clone();
		}
			
		if(tableCellTextStyle != null)
		{
			newBand1Horizontal.tableCellTextStyle = tableCellTextStyle.clone();
		}
		
		return newBand1Horizontal;
	}

	/**
	 * The text style is always written before the cell style, whatever the input order. The a
	 * prefix is not declared here, so the enclosing markup must bind it.
	 */
	public String toString()
	{
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("<");
		stringBuilder.append("a");
		stringBuilder.append(":band1H>");		
		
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
		stringBuilder.append(":band1H>");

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
