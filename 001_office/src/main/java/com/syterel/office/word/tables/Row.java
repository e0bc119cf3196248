package com.syterel.office.word.tables;

import com.syterel.office.ExtendedBoolean;
import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.word.BookmarkEnd;
import com.syterel.office.word.BookmarkStart;
import com.syterel.office.word.CommentRangeEnd;
import com.syterel.office.word.CommentRangeStart;
import com.syterel.office.word.ConditionalFormatting;
import com.syterel.office.word.DeletedRunContent;
import com.syterel.office.word.HorizontalAlignmentType;
import com.syterel.office.word.InsertedRunContent;
import com.syterel.office.word.MoveFromRangeEnd;
import com.syterel.office.word.MoveFromRangeStart;
import com.syterel.office.word.MoveFromRunContent;
import com.syterel.office.word.MoveToRangeEnd;
import com.syterel.office.word.MoveToRangeStart;
import com.syterel.office.word.MoveToRunContent;
import com.syterel.office.word.ProofingError;
import com.syterel.office.word.RangePermissionEnd;
import com.syterel.office.word.RangePermissionStart;
import com.syterel.office.word.customMarkup.CustomXmlCell;
import com.syterel.office.word.customMarkup.CustomXmlDeletionEnd;
import com.syterel.office.word.customMarkup.CustomXmlDeletionStart;
import com.syterel.office.word.customMarkup.CustomXmlInsertionEnd;
import com.syterel.office.word.customMarkup.CustomXmlInsertionStart;
import com.syterel.office.word.customMarkup.CustomXmlMoveFromEnd;
import com.syterel.office.word.customMarkup.CustomXmlMoveFromStart;
import com.syterel.office.word.customMarkup.CustomXmlMoveToEnd;
import com.syterel.office.word.customMarkup.CustomXmlMoveToStart;
import com.syterel.office.word.customMarkup.StructuredDocumentTagCell;
import com.syterel.office.word.math.MathParagraph;
import com.syterel.office.word.math.OfficeMath;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * This class represents the <w:tr> element.
 */
public class Row implements IRowContent
{
	private List<ICellContent> cells = new ArrayList<ICellContent>();
	private RowProperties rowProperties = new RowProperties();
	private TablePropertyExceptions tablePropertyExceptions;

	private String deletionRevisionID;
	private String propertiesRevisionID;
	private String revisionID;
	private String glyphFormattingRevisionID;

	/**
	 * Method Row initializes a newly created <b>Row</b> .
	 * 
	 */
	public Row()
	{

	}
	
	/**
	 * Method Row initializes a newly created <b>Row</b> based on data 
	 * specified in the <b>cells</b> Cell array.
	 * 
	 * @param  cells An array of {@link Cell} objects
	 */
	public Row(Cell[] cells)
	{
		for (int i = 0; i < cells.length; i++)
		{
			this.cells.add(cells[i]);
		}
	}
	
	public Row(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parseXml(reader);
	}
	
	/**
	 * Method add adds a cell to a row.
	 * 
	 * @param  cell a Cell to be added
	 * <br></br>
	 * <b>Remarks</b>
	 * <p>You can invoke this method to add cells so you don't need to explicitly specify the array size.</p>
	 */
	public void add(Cell cell)
	{
		addContent(cell);
	}
	
	/**
	 * Method add adds a custom XML cell to a row.
	 * 
	 * @param  cell a CustomXmlCell to be added
	 * <br></br>
	 * <b>Remarks</b>
	 * <p>You can invoke this method to add cells so you don't need to explicitly specify the array size.</p>
	 */
	public void add(CustomXmlCell cell)
	{
		addContent(cell);
	}
	
	/**
	 * Method add adds a structured document cell to a row.
	 * 
	 * @param  cell a StructuredDocumentTagCell to be added
	 * <br></br>
	 * <b>Remarks</b>
	 * <p>You can invoke this method to add cells so you don't need to explicitly specify the array size.</p>
	 */
	public void add(StructuredDocumentTagCell cell)
	{
		addContent(cell);
	}
	
	public void add(ICellContent cellContent)
	{
		addContent(cellContent);
	}
	
	private void addContent(ICellContent cellContent)
	{
		cells.add(cellContent);
	}
	
	private void parseXml(InternalXMLStreamReader xmlReader) throws XMLStreamException
	{
		deletionRevisionID = xmlReader.get().getAttributeValue(Util.W, "rsidDel");
		revisionID = xmlReader.get().getAttributeValue(Util.W, "rsidR");
		glyphFormattingRevisionID = xmlReader.get().getAttributeValue(Util.W, "rsidRPr");
		propertiesRevisionID = xmlReader.get().getAttributeValue(Util.W, "rsidTr");

		while (true)
		{
			if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("trPr") && xmlReader.get().getNamespaceURI().equals(Util.W))
			{
				rowProperties = new RowProperties(xmlReader);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("tblPrEx") && xmlReader.get().getNamespaceURI().equals(Util.W))
			{
				tablePropertyExceptions = new TablePropertyExceptions(xmlReader);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("tc") && xmlReader.get().getNamespaceURI().equals(Util.W))
			{
				Cell cell = new Cell(xmlReader);
				cells.add(cell);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("customXml") && xmlReader.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlCell cell = new CustomXmlCell(xmlReader);
				cells.add(cell);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("sdt") && xmlReader.get().getNamespaceURI().equals(Util.W))
			{
				StructuredDocumentTagCell cell = new StructuredDocumentTagCell(xmlReader);
				cells.add(cell);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("proofErr") && xmlReader.get().getNamespaceURI().equals(Util.W))
			{
				ProofingError proofingError = new ProofingError(xmlReader);
				cells.add(proofingError);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("permEnd") && xmlReader.get().getNamespaceURI().equals(Util.W))
			{
				RangePermissionEnd rangePermissionEnd = new RangePermissionEnd(xmlReader);
				cells.add(rangePermissionEnd);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("permStart") && xmlReader.get().getNamespaceURI().equals(Util.W))
			{
				RangePermissionStart rangePermissionStart = new RangePermissionStart(xmlReader);
				cells.add(rangePermissionStart);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("del") && xmlReader.get().getNamespaceURI().equals(Util.W))
			{
				DeletedRunContent deletedRunContent = new DeletedRunContent(xmlReader);
				cells.add(deletedRunContent);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("ins") && xmlReader.get().getNamespaceURI().equals(Util.W))
			{
				InsertedRunContent insertedRunContent = new InsertedRunContent(xmlReader);
				cells.add(insertedRunContent);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("moveFrom") && xmlReader.get().getNamespaceURI().equals(Util.W))
			{
				MoveFromRunContent moveFromRunContent = new MoveFromRunContent(xmlReader);
				cells.add(moveFromRunContent);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("moveTo") && xmlReader.get().getNamespaceURI().equals(Util.W))
			{
				MoveToRunContent moveToRunContent = new MoveToRunContent(xmlReader);
				cells.add(moveToRunContent);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("oMath") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				OfficeMath officeMath = new OfficeMath(xmlReader);
				cells.add(officeMath);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("oMathPara") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				MathParagraph mathParagraph = new MathParagraph(xmlReader);
				cells.add(mathParagraph);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("bookmarkEnd") && xmlReader.get().getNamespaceURI().equals(Util.W))
			{
				BookmarkEnd bookmarkEnd = new BookmarkEnd(xmlReader);
				cells.add(bookmarkEnd);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("bookmarkStart") && xmlReader.get().getNamespaceURI().equals(Util.W))
			{
				BookmarkStart bookmarkStart = new BookmarkStart(xmlReader);
				cells.add(bookmarkStart);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("moveFromRangeEnd") && xmlReader.get().getNamespaceURI().equals(Util.W))
			{
				MoveFromRangeEnd moveFromRangeEnd = new MoveFromRangeEnd(xmlReader);
				cells.add(moveFromRangeEnd);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("moveFromRangeStart") && xmlReader.get().getNamespaceURI().equals(Util.W))
			{
				MoveFromRangeStart moveFromRangeStart = new MoveFromRangeStart(xmlReader);
				cells.add(moveFromRangeStart);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("moveToRangeEnd") && xmlReader.get().getNamespaceURI().equals(Util.W))
			{
				MoveToRangeEnd moveToRangeEnd = new MoveToRangeEnd(xmlReader);
				cells.add(moveToRangeEnd);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("moveToRangeStart") && xmlReader.get().getNamespaceURI().equals(Util.W))
			{
				MoveToRangeStart moveToRangeStart = new MoveToRangeStart(xmlReader);
				cells.add(moveToRangeStart);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("customXmlDelRangeEnd") && xmlReader.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlDeletionEnd customXmlDeletionEnd = new CustomXmlDeletionEnd(xmlReader);
				cells.add(customXmlDeletionEnd);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("customXmlDelRangeStart") && xmlReader.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlDeletionStart customXmlDeletionStart = new CustomXmlDeletionStart(xmlReader);
				cells.add(customXmlDeletionStart);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("customXmlInsRangeEnd") && xmlReader.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlInsertionEnd customXmlInsertionEnd = new CustomXmlInsertionEnd(xmlReader);
				cells.add(customXmlInsertionEnd);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("customXmlInsRangeStart") && xmlReader.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlInsertionStart customXmlInsertionStart = new CustomXmlInsertionStart(xmlReader);
				cells.add(customXmlInsertionStart);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("customXmlMoveFromRangeEnd") && xmlReader.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlMoveFromEnd customXmlMoveFromEnd = new CustomXmlMoveFromEnd(xmlReader);
				cells.add(customXmlMoveFromEnd);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("customXmlMoveFromRangeStart") && xmlReader.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlMoveFromStart customXmlMoveFromStart = new CustomXmlMoveFromStart(xmlReader);
				cells.add(customXmlMoveFromStart);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("customXmlMoveToRangeEnd") && xmlReader.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlMoveToEnd customXmlMoveToEnd = new CustomXmlMoveToEnd(xmlReader);
				cells.add(customXmlMoveToEnd);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("customXmlMoveToRangeStart") && xmlReader.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlMoveToStart customXmlMoveToStart = new CustomXmlMoveToStart(xmlReader);
				cells.add(customXmlMoveToStart);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("commentRangeStart") && xmlReader.get().getNamespaceURI().equals(Util.W))
			{
				CommentRangeStart commentRangeStart = new CommentRangeStart(xmlReader);
				cells.add(commentRangeStart);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("commentRangeEnd") && xmlReader.get().getNamespaceURI().equals(Util.W))
			{
				CommentRangeEnd commentRangeEnd = new CommentRangeEnd(xmlReader);
				cells.add(commentRangeEnd);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("customXmlDelRangeEnd") && xmlReader.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlDeletionEnd customXmlDeletionEnd = new CustomXmlDeletionEnd(xmlReader);
				cells.add(customXmlDeletionEnd);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("customXmlDelRangeStart") && xmlReader.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlDeletionStart customXmlDeletionStart = new CustomXmlDeletionStart(xmlReader);
				cells.add(customXmlDeletionStart);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("customXmlInsRangeEnd") && xmlReader.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlInsertionEnd customXmlInsertionEnd = new CustomXmlInsertionEnd(xmlReader);
				cells.add(customXmlInsertionEnd);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("customXmlInsRangeStart") && xmlReader.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlInsertionStart customXmlInsertionStart = new CustomXmlInsertionStart(xmlReader);
				cells.add(customXmlInsertionStart);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("customXmlMoveFromRangeEnd") && xmlReader.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlMoveFromEnd customXmlMoveFromEnd = new CustomXmlMoveFromEnd(xmlReader);
				cells.add(customXmlMoveFromEnd);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("customXmlMoveFromRangeStart") && xmlReader.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlMoveFromStart customXmlMoveFromStart = new CustomXmlMoveFromStart(xmlReader);
				cells.add(customXmlMoveFromStart);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("customXmlMoveToRangeEnd") && xmlReader.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlMoveToEnd customXmlMoveToEnd = new CustomXmlMoveToEnd(xmlReader);
				cells.add(customXmlMoveToEnd);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("customXmlMoveToRangeStart") && xmlReader.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlMoveToStart customXmlMoveToStart = new CustomXmlMoveToStart(xmlReader);
				cells.add(customXmlMoveToStart);
			}

			if (xmlReader.get().isEndElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("tr") && xmlReader.get().getNamespaceURI().equals(Util.W))
			{
				break;
			}

			xmlReader.get().next();
		}
	}
	
	/**
	 * Method getContentElements returns collection of IContentElement objects. Nested objects are always returned in depth-first manner:
	 * each element of this row is followed by the elements returned by its own getContentElements().
	 * 
	 * @return List<IContentElement> Collection of IContentElement objects
	 */
	public List<IContentElement> getContentElements()
	{
		List<IContentElement> contents = new ArrayList<IContentElement>();
		
		for (IContentElement element : cells)
		{
			contents.add(element);
			
			contents.addAll(element.getContentElements());
		}
		
		return contents;
	}
	
	/**
	 * Method clone returns a copy of this object
	 *
	 * @return Row a copy of this object
	 */
	@Override
	public Row clone()
	{
		Row clone = new Row();
		
		for (ICellContent iCellContent : cells)
		{
			clone.cells.add(iCellContent.clone());
		}
		
		clone.deletionRevisionID = deletionRevisionID;		
		
		if (tablePropertyExceptions != null)
		{
			clone.tablePropertyExceptions = tablePropertyExceptions.clone();
		}
		
		clone.glyphFormattingRevisionID = glyphFormattingRevisionID;
		clone.propertiesRevisionID = propertiesRevisionID;
		clone.revisionID = revisionID;
		clone.rowProperties = rowProperties.clone();

		return clone;
	}

	@Override
	public String toString()
	{
		String attributes = "";
		
		if (deletionRevisionID != null)
		{
			attributes = attributes + " w:rsidDel=\"" + Util.encodeEscapeCharacters(deletionRevisionID) + "\"";
		}
		
		if (revisionID != null)
		{
			attributes = attributes + " w:rsidR=\"" + Util.encodeEscapeCharacters(revisionID) + "\"";
		}
		
		if (glyphFormattingRevisionID != null)
		{
			attributes = attributes + " w:rsidRPr=\"" + Util.encodeEscapeCharacters(glyphFormattingRevisionID) + "\"";
		}
		
		if (propertiesRevisionID != null)
		{
			attributes = attributes + " w:rsidTr=\"" + Util.encodeEscapeCharacters(propertiesRevisionID) + "\"";
		}
		
		String tableRowString = "<w:tr" + attributes + ">";
		
		if (tablePropertyExceptions != null)
		{
			tableRowString = tableRowString + tablePropertyExceptions.toString();
		}

		String properties = rowProperties.toString();
		
		if (!RowProperties.isEmpty(properties))
		{
			tableRowString = tableRowString + properties;
		}
		
		for (int i = 0; i < cells.size(); i++)
		{
			if (cells.get(i) != null)
			{
				tableRowString = tableRowString + cells.get(i).toString();
			}
		}

		tableRowString = tableRowString + "</w:tr>";
		
		return tableRowString;
	}
	
	public List<ICellContent> getContent()
	{
		return cells;
	}
	
	/**
	 * Method getDeletionRevisionID gets the ID associated with this revision of the <b>Row</b>.
	 *
	 * @return the deletionRevisionID value
	 */
	public String getDeletionRevisionID()
	{
		return deletionRevisionID;
	}

	/**
	 * Method setDeletionRevisionID sets the ID associated with this revision of the <b>Row</b>.
	 *
	 * @param deletionRevisionID the deletionRevisionID to set
	 */
	public void setDeletionRevisionID(String deletionRevisionID)
	{
		this.deletionRevisionID = deletionRevisionID;
	}

	/**
	 * Method getRevisionID gets the ID associated with this revision of the <b>Row</b> to determine if a physical table row and a WordProcessingML table row correspond.
	 *
	 * @return the revisionID value
	 */
	public String getRevisionID()
	{
		return revisionID;
	}

	/**
	 * Method setRevisionID sets the ID associated with this revision of the <b>Row</b> to determine if a physical table row and a WordProcessingML table row correspond.
	 *
	 * @param revisionID the revisionID to set
	 */
	public void setRevisionID(String revisionID)
	{
		this.revisionID = revisionID;
	}

	/**
	 * Method getPropertiesRevisionID gets the ID associated with the revision of this <b>Row</b> having its
	 * row properties modified.
	 *
	 * @return the propertiesRevisionID value
	 */
	public String getPropertiesRevisionID()
	{
		return propertiesRevisionID;
	}

	/**
	 * Method setPropertiesRevisionID sets the ID associated with the revision of this <b>Row</b> having its
	 * row properties modified.
	 *
	 * @param propertiesRevisionID the propertiesRevisionID to set
	 */
	public void setPropertiesRevisionID(String propertiesRevisionID)
	{
		this.propertiesRevisionID = propertiesRevisionID;
	}

	/**
	 * Method getGlyphFormattingRevisionID gets the ID associated with the current revision of the <b>Row</b> having its glyph and formatting modified.
	 *
	 * @return the glyphFormattingRevisionID value
	 */
	public String getGlyphFormattingRevisionID()
	{
		return glyphFormattingRevisionID;
	}

	/**
	 * Method setGlyphFormattingRevisionID sets the ID associated with the current revision of the <b>Row</b> having its glyph and formatting modified.
	 *
	 * @param glyphFormattingRevisionID the glyphFormattingRevisionID to set
	 */
	public void setGlyphFormattingRevisionID(String glyphFormattingRevisionID)
	{
		this.glyphFormattingRevisionID = glyphFormattingRevisionID;
	}
	
	/**
	 * Method getExceptions gets exceptions to table properties that are applied to all content of this <b>Row</b>.
	 *
	 * @return the exceptions value
	 */
	public TablePropertyExceptions getExceptions()
	{
		return tablePropertyExceptions;
	}

	/**
	 * Method setExceptions sets exceptions to table properties that are applied to all content of this <b>Row</b>.
	 *
	 * @param exceptions the exceptions to set
	 */
	public void setExceptions(TablePropertyExceptions exceptions)
	{
		this.tablePropertyExceptions = exceptions;
	}	
	
	/**
	 * Method getInsertedRow gets information about the revision that created this row.
	 *
	 * @return the insertedRow value
	 */
	public InsertedRow getInsertedRow()
	{
		return rowProperties.getInsertedRow();
	}

	/**
	 * Method setInsertedRow sets information about the revision that created this row.
	 *
	 * @param insertedRow the insertedRow to set
	 */
	public void setInsertedRow(InsertedRow insertedRow)
	{
		this.rowProperties.setInsertedRow(insertedRow);
	}
		
	/**
	 * Method getDeletedRow gets information about the revision that marked this row as deleted.
	 *
	 * @return the deletedRow value
	 */
	public DeletedRow getDeletedRow()
	{
		return rowProperties.getDeletedRow();
	}

	/**
	 * Method setDeletedRow sets information about the revision that marked this row as deleted.
	 *
	 * @param deletedRow the deletedRow to set
	 */
	public void setDeletedRow(DeletedRow deletedRow)
	{
		this.rowProperties.setDeletedRow(deletedRow);
	}
	
	/**
	 * Method getGridColumnsAfterLastCell gets number of grid columns after last grid column.
	 *
	 * @return the gridColumnsAfterLastCell value
	 */
	public int getGridColumnsAfterLastCell()
	{
		return rowProperties.getGridColumnsAfterLastCell();
	}

	/**
	 * Method setGridColumnsAfterLastCell sets number of grid columns after last grid column.
	 *
	 * @param gridColumnsAfterLastCell the gridColumnsAfterLastCell to set
	 */
	public void setGridColumnsAfterLastCell(int gridColumnsAfterLastCell)
	{
		this.rowProperties.setGridColumnsAfterLastCell(gridColumnsAfterLastCell);
	}

	/**
	 * Method getGridColumnsBeforeFirstCell gets number of grid columns before first grid column.
	 *
	 * @return the gridColumnsBeforeFirstCell value
	 */
	public int getGridColumnsBeforeFirstCell()
	{
		return rowProperties.getGridColumnsBeforeFirstCell();
	}

	/**
	 * Method setGridColumnsBeforeFirstCell sets number of grid columns before first grid column.
	 *
	 * @param gridColumnsBeforeFirstCell the gridColumnsBeforeFirstCell to set
	 */
	public void setGridColumnsBeforeFirstCell(int gridColumnsBeforeFirstCell)
	{
		this.rowProperties.setGridColumnsBeforeFirstCell(gridColumnsBeforeFirstCell);
	}

	/**
	 * Method getHidden gets a value indicating whether row operates as a hidden row.
	 *
	 * @return the hidden value
	 */
	public ExtendedBoolean getHidden()
	{
		return rowProperties.getHidden();
	}

	/**
	 * Method setHidden sets a value indicating whether row operates as a hidden row.
	 *
	 * @param hidden the hidden to set
	 */
	public void setHidden(ExtendedBoolean hidden)
	{
		this.rowProperties.setHidden(hidden);
	}

	/**
	 * Method getHeader gets a value indicating whether row should repeat as a header row at the top of every new page that a table is split across.
	 *
	 * @return the header value
	 */
	public ExtendedBoolean getHeader()
	{
		return rowProperties.getHeader();
	}

	/**
	 * Method setHeader sets a value indicating whether row should repeat as a header row at the top of every new page that a table is split across.
	 *
	 * @param header the header to set
	 */
	public void setHeader(ExtendedBoolean header)
	{
		this.rowProperties.setHeader(header);
	}

	/**
	 * Method getAlignment gets alignment specified by this <b>Row</b>.
	 *
	 * @return the alignment value
	 */
	public HorizontalAlignmentType getAlignment()
	{
		return rowProperties.getAlignment();
	}

	/**
	 * Method setAlignment sets alignment specified by this <b>Row</b>.
	 *
	 * @param alignment the alignment to set
	 */
	public void setAlignment(HorizontalAlignmentType alignment)
	{
		this.rowProperties.setAlignment(alignment);
	}
	
	/**
	 * Method getPreferredWidthBefore gets preferred width before this <b>Row</b>.
	 *
	 * @return the preferredWidthBefore value
	 */
	public Width getPreferredWidthBefore()
	{
		return rowProperties.getPreferredWidthBefore();
	}

	/**
	 * Method setPreferredWidthBefore sets preferred width before this <b>Row</b>.
	 *
	 * @param preferredWidthBefore the preferredWidthBefore to set
	 */
	public void setPreferredWidthBefore(Width preferredWidthBefore)
	{
		this.rowProperties.setPreferredWidthBefore(preferredWidthBefore);
	}
	
	/**
	 * Method getPreferredWidthAfter gets the preferred width after this <b>Row</b>.
	 *
	 * @return the preferredWidthAfter value
	 */
	public Width getPreferredWidthAfter()
	{
		return rowProperties.getPreferredWidthAfter();
	}

	/**
	 * Method setPreferredWidthAfter sets the preferred width after this <b>Row</b>.
	 *
	 * @param preferredWidthAfter the preferredWidthAfter to set
	 */
	public void setPreferredWidthAfter(Width preferredWidthAfter)
	{
		this.rowProperties.setPreferredWidthAfter(preferredWidthAfter);
	}
	
	/**
	 * Method getHeight gets height applied to a table row.
	 *
	 * @return the height value
	 */
	public RowHeight getHeight()
	{
		return rowProperties.getHeight();
	}

	/**
	 * Method setHeight sets height applied to a table row.
	 *
	 * @param height the height to set
	 */
	public void setHeight(RowHeight height)
	{
		this.rowProperties.setHeight(height);
	}
	
	/**
	 * Method getConditionalFormatting gets the conditional formatting applied to a row.
	 *
	 * @return the conditionalFormatting value
	 */
	public ConditionalFormatting getConditionalFormatting()
	{
		return rowProperties.getConditionalFormatting();
	}

	/**
	 * Method setConditionalFormatting sets the conditional formatting applied to a row.
	 *
	 * @param conditionalFormatting the conditionalFormatting to set
	 */
	public void setConditionalFormatting(ConditionalFormatting conditionalFormatting)
	{
		this.rowProperties.setConditionalFormatting(conditionalFormatting);
	}
	
	/**
	 * Method getDivID gets the HTML div id.
	 *
	 * @return the divID value
	 */
	public long getDivID()
	{
		return rowProperties.getDivID();
	}

	/**
	 * Method setDivID sets the HTML div id.
	 *
	 * @param divID the divID to set
	 */
	public void setDivID(long divID)
	{
		this.rowProperties.setDivID(divID);
	}	
	
	/**
	 * Method getCellSpacing gets a cell spacing for a table row.
	 *
	 * @return the cellSpacing value
	 */
	public Width getCellSpacing()
	{
		return rowProperties.getCellSpacing();
	}

	/**
	 * Method setCellSpacing sets a cell spacing for a table row.
	 *
	 * @param cellSpacing the cellSpacing to set
	 */
	public void setCellSpacing(Width cellSpacing)
	{
		this.rowProperties.setCellSpacing(cellSpacing);
	}
	
	/**
	 * Method getCantSplit gets a value which specifies whether a table row is allowed to break across a page boundary when a break is necessary.
	 *
	 * @return the cantSplit value
	 */
	public ExtendedBoolean getCantSplit()
	{
		return rowProperties.getCantSplit();
	}

	/**
	 * Method setCantSplit sets a value which specifies whether a table row is allowed to break across a page boundary when a break is necessary.
	 *
	 * @param cantSplit the cantSplit to set
	 */
	public void setCantSplit(ExtendedBoolean cantSplit)
	{
		this.rowProperties.setCantSplit(cantSplit);
	}
}
