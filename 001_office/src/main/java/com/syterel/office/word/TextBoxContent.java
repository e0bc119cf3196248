/*
 * Holds the block-level content of a text box as an ordered list and turns it back into markup.
 * The list is filled either through the add overloads or by parsing: the reader constructor hands
 * the stream to readContent. readContent walks events until the closing txbxContent tag and passes
 * each recognised start element to the matching element constructor, appending the result. clone
 * copies the list element by element, and toString writes the elements between txbxContent tags in
 * list order. getContent exposes the same list that the other methods read, so changes made
 * through it show up in both clone and toString.
 */
package com.syterel.office.word;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.word.customMarkup.CustomXml;
import com.syterel.office.word.customMarkup.CustomXmlDeletionEnd;
import com.syterel.office.word.customMarkup.CustomXmlDeletionStart;
import com.syterel.office.word.customMarkup.CustomXmlInsertionEnd;
import com.syterel.office.word.customMarkup.CustomXmlInsertionStart;
import com.syterel.office.word.customMarkup.CustomXmlMoveFromEnd;
import com.syterel.office.word.customMarkup.CustomXmlMoveFromStart;
import com.syterel.office.word.customMarkup.CustomXmlMoveToEnd;
import com.syterel.office.word.customMarkup.CustomXmlMoveToStart;
import com.syterel.office.word.customMarkup.StructuredDocumentTag;
import com.syterel.office.word.math.MathParagraph;
import com.syterel.office.word.math.OfficeMath;
import com.syterel.office.word.tables.Table;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
* Represents container for the contents of a text box.
*/
public class TextBoxContent
{
    /**
     * Insertion order is output order: toString walks this list front to back. The list also
     * accepts null and repeated entries, and toString skips nulls.
     */
    private List<IBlockElement> content = new ArrayList<IBlockElement>();

    /**
    * Constructs an instance of TextBoxContent.
    */  
	public TextBoxContent()
	{
	}

	/**
	 * Parses a txbxContent element from the reader's current position. Afterwards the reader is
	 * left on the closing txbxContent end tag, because the loop breaks before advancing past it.
	 */
	public TextBoxContent(InternalXMLStreamReader reader) throws XMLStreamException
	{
		readContent(reader);
	}

	/**
	* Add a paragraph to this TextBoxContent.
	*/ 
	public void add(Paragraph paragraph)
	{
		// Each typed overload is chosen at compile time by the argument's static type, but all of
		// them end in the same single append. Adding a paragraph and then a table therefore yields
		// [paragraph, table].
		addElement(paragraph);
	}

	/**
	* Add a table to this TextBoxContent.
	*/ 
    public void add(Table table)
	{
        addElement(table);
    }

	/**
	* Add a custom XML element to this TextBoxContent.
	*/ 
	public void add(CustomXml xml)
	{
		addElement(xml);
	}

	/**
	* Add a structured document tag to this TextBoxContent.
	*/ 
	public void add(StructuredDocumentTag tag)
	{
		addElement(tag);
	}

	/**
	* Add a block level object to this TextBoxContent.
	*/ 
	public void add(IBlockElement element)
	{
		addElement(element);
	}

	/**
	 * The one append point shared by every add overload. It checks for neither null nor
	 * duplicates, so the same object added twice is written twice by toString.
	 */
	private void addElement(IBlockElement element)
	{
		content.add(element);
	}

	private void readContent(InternalXMLStreamReader reader) throws XMLStreamException
	{
		// The local name of the end tag that stops parsing. It is matched only in the W namespace,
		// so a closing txbxContent in another namespace does not end the loop.
		String rootName = "txbxContent";

		// Each pass inspects the current event, may build one element from it, then tests for the
		// root end tag, and otherwise advances exactly one event.
		while (true)
		{
			// The order of the tests matters. isStartElement is checked first, and the name and
			// namespace are null-checked before equals is called on them. An unrecognised start
			// element matches no branch and is simply stepped over. Its children are then visited
			// one event at a time, so a w:p nested inside an unknown wrapper is still picked up as
			// a paragraph.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("p") && reader.get().getNamespaceURI().equals(Util.W))
			{   
				// The constructor receives the reader while it sits on the w:p start tag. Direct
				// content.add here has the same effect as addElement.
				Paragraph paragraph = new Paragraph(reader);
				content.add(paragraph);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tbl") && reader.get().getNamespaceURI().equals(Util.W))
			{
				// Tables sit beside paragraphs in the same list, so a text box holding [paragraph,
				// table, paragraph] keeps that interleaving when written out.
				Table table = new Table(reader);
				content.add(table);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXml") && reader.get().getNamespaceURI().equals(Util.W))
			{
				CustomXml customXml = new CustomXml(reader);
				content.add(customXml);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sdt") && reader.get().getNamespaceURI().equals(Util.W))
			{
				StructuredDocumentTag sdt = new StructuredDocumentTag(reader);
				content.add(sdt);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("proofErr") && reader.get().getNamespaceURI().equals(Util.W))
			{
				// Proofing-error and permission markers go into the same list as paragraphs. This
				// compiles only because each type is an IBlockElement. Their position between
				// neighbouring blocks is kept, so toString puts them back where they were read.
				ProofingError proofingError = new ProofingError(reader);
				content.add(proofingError);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("permEnd") && reader.get().getNamespaceURI().equals(Util.W))
			{
				RangePermissionEnd rangePermissionEnd = new RangePermissionEnd(reader);
				content.add(rangePermissionEnd);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("permStart") && reader.get().getNamespaceURI().equals(Util.W))
			{
				RangePermissionStart rangePermissionStart = new RangePermissionStart(reader);
				content.add(rangePermissionStart);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("del") && reader.get().getNamespaceURI().equals(Util.W))
			{
				// Tracked-change wrappers (del, ins, moveFrom, moveTo) met directly at text-box
				// level become single list entries of their own types rather than parts of a
				// paragraph.
				DeletedRunContent deletedRunContent = new DeletedRunContent(reader);
				content.add(deletedRunContent);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ins") && reader.get().getNamespaceURI().equals(Util.W))
			{
				InsertedRunContent insertedRunContent = new InsertedRunContent(reader);
				content.add(insertedRunContent);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("moveFrom") && reader.get().getNamespaceURI().equals(Util.W))
			{
				MoveFromRunContent moveFromRunContent = new MoveFromRunContent(reader);
				content.add(moveFromRunContent);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("moveTo") && reader.get().getNamespaceURI().equals(Util.W))
			{
				MoveToRunContent moveToRunContent = new MoveToRunContent(reader);
				content.add(moveToRunContent);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("oMath") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				OfficeMath math = new OfficeMath(reader);
				content.add(math);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("oMathPara") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				MathParagraph mathParagraph = new MathParagraph(reader);
				content.add(mathParagraph);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bookmarkEnd") && reader.get().getNamespaceURI().equals(Util.W))
			{
				BookmarkEnd bookmarkEnd = new BookmarkEnd(reader);
				content.add(bookmarkEnd);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bookmarkStart") && reader.get().getNamespaceURI().equals(Util.W))
			{
				BookmarkStart bookmarkStart = new BookmarkStart(reader);
				content.add(bookmarkStart);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("moveFromRangeEnd") && reader.get().getNamespaceURI().equals(Util.W))
			{
				// Move-range boundary markers are kept as standalone entries, in document order,
				// just like bookmarks.
				MoveFromRangeEnd moveFromRangeEnd = new MoveFromRangeEnd(reader);
				content.add(moveFromRangeEnd);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("moveFromRangeStart") && reader.get().getNamespaceURI().equals(Util.W))
			{
				MoveFromRangeStart moveFromRangeStart = new MoveFromRangeStart(reader);
				content.add(moveFromRangeStart);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("moveToRangeEnd") && reader.get().getNamespaceURI().equals(Util.W))
			{
				MoveToRangeEnd moveToRangeEnd = new MoveToRangeEnd(reader);
				content.add(moveToRangeEnd);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("moveToRangeStart") && reader.get().getNamespaceURI().equals(Util.W))
			{
				MoveToRangeStart moveToRangeStart = new MoveToRangeStart(reader);
				content.add(moveToRangeStart);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlDelRangeEnd") && reader.get().getNamespaceURI().equals(Util.W))
			{
				// Custom XML revision range markers (deletion, insertion, move-from, move-to),
				// each start and end stored as its own entry.
				CustomXmlDeletionEnd customXmlDeletionEnd = new CustomXmlDeletionEnd(reader);
				content.add(customXmlDeletionEnd);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlDelRangeStart") && reader.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlDeletionStart customXmlDeletionStart = new CustomXmlDeletionStart(reader);
				content.add(customXmlDeletionStart);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlInsRangeEnd") && reader.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlInsertionEnd customXmlInsertionEnd = new CustomXmlInsertionEnd(reader);
				content.add(customXmlInsertionEnd);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlInsRangeStart") && reader.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlInsertionStart customXmlInsertionStart = new CustomXmlInsertionStart(reader);
				content.add(customXmlInsertionStart);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveFromRangeEnd") && reader.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlMoveFromEnd customXmlMoveFromEnd = new CustomXmlMoveFromEnd(reader);
				content.add(customXmlMoveFromEnd);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveFromRangeStart") && reader.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlMoveFromStart customXmlMoveFromStart = new CustomXmlMoveFromStart(reader);
				content.add(customXmlMoveFromStart);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveToRangeEnd") && reader.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlMoveToEnd customXmlMoveToEnd = new CustomXmlMoveToEnd(reader);
				content.add(customXmlMoveToEnd);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveToRangeStart") && reader.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlMoveToStart customXmlMoveToStart = new CustomXmlMoveToStart(reader);
				content.add(customXmlMoveToStart);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("commentRangeStart") && reader.get().getNamespaceURI().equals(Util.W))
			{
				// Comment range start and end markers are stored in document order like the other
				// range markers.
				CommentRangeStart commentRangeStart = new CommentRangeStart(reader);
				content.add(commentRangeStart);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("commentRangeEnd") && reader.get().getNamespaceURI().equals(Util.W))
			{
				CommentRangeEnd commentRangeEnd = new CommentRangeEnd(reader);
				content.add(commentRangeEnd);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlDelRangeEnd") && reader.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlDeletionEnd customXmlDeletionEnd = new CustomXmlDeletionEnd(reader);
				content.add(customXmlDeletionEnd);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlDelRangeStart") && reader.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlDeletionStart customXmlDeletionStart = new CustomXmlDeletionStart(reader);
				content.add(customXmlDeletionStart);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlInsRangeEnd") && reader.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlInsertionEnd customXmlInsertionEnd = new CustomXmlInsertionEnd(reader);
				content.add(customXmlInsertionEnd);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlInsRangeStart") && reader.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlInsertionStart customXmlInsertionStart = new CustomXmlInsertionStart(reader);
				content.add(customXmlInsertionStart);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveFromRangeEnd") && reader.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlMoveFromEnd customXmlMoveFromEnd = new CustomXmlMoveFromEnd(reader);
				content.add(customXmlMoveFromEnd);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveFromRangeStart") && reader.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlMoveFromStart customXmlMoveFromStart = new CustomXmlMoveFromStart(reader);
				content.add(customXmlMoveFromStart);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveToRangeEnd") && reader.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlMoveToEnd customXmlMoveToEnd = new CustomXmlMoveToEnd(reader);
				content.add(customXmlMoveToEnd);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveToRangeStart") && reader.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlMoveToStart customXmlMoveToStart = new CustomXmlMoveToStart(reader);
				content.add(customXmlMoveToStart);
			}
        
			// This is a separate if rather than another else-if, so it runs even after a branch
			// above has built an element. The current event is therefore tested for the root end
			// tag whatever position the child constructor left the reader in.
			if (reader.get().isEndElement() &&  reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(rootName) && reader.get().getNamespaceURI().equals(Util.W))
			{
				break;
			}

			// Advancing happens only here, one event per pass. Without this call the loop would
			// keep re-reading the same event.
			reader.get().next();
		}
	}

    /**
     * The copy gets its own list, so adding to or removing from the copy leaves this instance
     * unchanged. Each element is duplicated through its own clone, so how deep the copy goes
     * depends on each element type.
     */
    public TextBoxContent clone()
	{
        TextBoxContent copy = new TextBoxContent();

        for (IBlockElement element : content)
		{
            // Elements are cloned in list order, so the copy serialises to the same markup as the
            // original as long as each element's clone matches its toString.
            copy.content.add(element.clone());
        }

        return copy;
    }
    
    public String toString()
	{
        // The opening tag uses a literal w: prefix, so surrounding output must bind w to the
        // WordprocessingML namespace. An empty list produces just the open and close tags with
        // nothing between.
        String result = "<w:txbxContent>";

        for (int i = 0; i < content.size(); i++)
		{
            // A null entry, possible through add, is skipped rather than written. A list of
            // [paragraph, null, table] therefore serialises as the paragraph's markup followed
            // directly by the table's.
            if (content.get(i) != null)
			{
                // Each element writes its own complete markup. The result is their plain
                // concatenation, with no separators or whitespace added.
                result += content.get(i).toString();
            }
        }

        // The closing tag matches the literal prefix used for the opening tag.
        result += "</w:txbxContent>";

        return result;
    }

	/**
	 * Gets the block level elements for this container.
	 *
	 * @return The block level elements for this container.
     */  
	public List<IBlockElement> getContent()
	{
		// Returns the backing list itself, not a copy. Callers may add, remove or reorder entries,
		// and toString and clone will reflect those changes, including any null entries added this
		// way.
		return content;
	}
}
