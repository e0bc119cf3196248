/*
 * Reads one tracked-insertion element (w:ins) from an XML stream into a list of child run-level
 * items, and writes it back out as XML. The parsing constructor first reads the author, date and
 * id attributes from the current start element. It then walks the stream one event at a time,
 * handing each recognized start element to the matching child type's constructor, which reads from
 * the same reader, and it stops at the closing w:ins. Children are kept in the inherited content
 * list in document order. add appends more items, clone copies the attributes and clones each
 * child, and toString rebuilds the w:ins tag with its attributes followed by each child's own
 * toString output.
 */
package com.syterel.office.word;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.word.customMarkup.CustomXmlDeletionEnd;
import com.syterel.office.word.customMarkup.CustomXmlDeletionStart;
import com.syterel.office.word.customMarkup.CustomXmlInsertionEnd;
import com.syterel.office.word.customMarkup.CustomXmlInsertionStart;
import com.syterel.office.word.customMarkup.CustomXmlMoveFromEnd;
import com.syterel.office.word.customMarkup.CustomXmlMoveFromStart;
import com.syterel.office.word.customMarkup.CustomXmlMoveToEnd;
import com.syterel.office.word.customMarkup.CustomXmlMoveToStart;
import com.syterel.office.word.customMarkup.CustomXmlRun;
import com.syterel.office.word.customMarkup.SmartTag;
import com.syterel.office.word.customMarkup.StructuredDocumentTagRun;
import com.syterel.office.word.math.Accent;
import com.syterel.office.word.math.Bar;
import com.syterel.office.word.math.BorderBox;
import com.syterel.office.word.math.Box;
import com.syterel.office.word.math.Delimiter;
import com.syterel.office.word.math.EquationArray;
import com.syterel.office.word.math.Fraction;
import com.syterel.office.word.math.Function;
import com.syterel.office.word.math.GroupCharacter;
import com.syterel.office.word.math.LowerLimit;
import com.syterel.office.word.math.MathParagraph;
import com.syterel.office.word.math.MathRun;
import com.syterel.office.word.math.Matrix;
import com.syterel.office.word.math.Nary;
import com.syterel.office.word.math.OfficeMath;
import com.syterel.office.word.math.Phantom;
import com.syterel.office.word.math.PreSubSuperscript;
import com.syterel.office.word.math.Radical;
import com.syterel.office.word.math.SubSuperscript;
import com.syterel.office.word.math.Subscript;
import com.syterel.office.word.math.Superscript;
import com.syterel.office.word.math.UpperLimit;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * Holds one insertion's metadata plus its child items. The author, date, id and content fields are
 * inherited from RunTrackChange and are read or written by every method here.
 */
public class InsertedRunContent extends RunTrackChange
{
	/**
	 * Leaves the inherited fields at whatever RunTrackChange initializes them to. clone relies on
	 * this and assigns the fields itself, and callers can fill content through add.
	 */
	public InsertedRunContent()
	{
	}
		
	/**
	 * Expects the reader to be positioned on the w:ins start element, because the attributes are
	 * read from the current event before the first next(). Returns with the cursor still on the
	 * closing ins tag that stopped the loop, so the caller must advance past it.
	 */
	public InsertedRunContent(InternalXMLStreamReader reader) throws XMLStreamException
	{
		// A missing author attribute leaves author null, and toString then leaves the attribute
		// out.
		author = reader.get().getAttributeValue(Util.W,"author");

		// Date and id are first read as raw strings, so absent or empty values can be skipped
		// instead of parsed.
		String dateValue = reader.get().getAttributeValue(Util.W,"date");	
		String idValue = reader.get().getAttributeValue(Util.W,"id");	
		
		// A missing or empty date leaves the inherited date untouched. Otherwise Util.parseDate
		// converts the text.
		if (dateValue != null && dateValue.length() > 0)
		{
			date = Util.parseDate(dateValue); 
		}
		
		if (idValue != null && idValue.length() > 0)
		{
			// Integer.parseInt throws NumberFormatException on text that is not a whole number,
			// such as "x1", so a malformed id aborts the whole constructor. For example, w:id="7"
			// gives id 7.
			id = Integer.parseInt(idValue); 
		}

		// Moves off the w:ins start tag. Without this step, the first pass would match the ins
		// branch below and build a nested InsertedRunContent on this same tag, recursing without
		// end.
		reader.get().next();	
	    
		// Exits only through the break on a closing w:ins. Each pass inspects the current event
		// once, dispatches at most one child, then advances one event. Elements that match no
		// branch, and text or whitespace events, are stepped over. Their descendants are still
		// visited, though, so a recognized element nested inside an unknown wrapper is still
		// parsed and added here.
		while (true)
		{						
			// Each test first requires a start event with a non-null name and namespace, so the
			// equals calls never run on null. The match is on local name plus namespace URI, so
			// the prefix used in the source does not matter. Branches are tried from top to bottom
			// and the first match wins.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("r") && reader.get().getNamespaceURI().equals(Util.W))
	        {
	            // The child constructor consumes events from the same reader. After it returns,
	            // the cursor sits wherever that constructor left it, and the end-tag check and
	            // next() below continue from there.
	            Run content = new Run(reader);
	            
	            // Children are appended in the order they occur in the stream, which is also the
	            // order toString writes them back.
	            this.content.add(content);	    
	        }			
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("smartTag") && reader.get().getNamespaceURI().equals(Util.W))
	        {
				SmartTag smartTag = new SmartTag(reader);
	            
	            this.content.add(smartTag);	    
	        }
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXml") && reader.get().getNamespaceURI().equals(Util.W))
	        {
				CustomXmlRun customXmlRun = new CustomXmlRun(reader);
	            
	            this.content.add(customXmlRun);	    
	        }
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sdt") && reader.get().getNamespaceURI().equals(Util.W))
	        {
				StructuredDocumentTagRun sdtRun = new StructuredDocumentTagRun(reader);
	            
	            this.content.add(sdtRun);	    
	        }			
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("proofErr") && reader.get().getNamespaceURI().equals(Util.W))
	        {
				ProofingError proofingError = new ProofingError(reader);
	            
	            this.content.add(proofingError);	    
	        }
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("permEnd") && reader.get().getNamespaceURI().equals(Util.W))
	        {
				// Range markers are stored as separate items in stream order, so a start and its
				// matching end appear as two entries in content. This covers permission, bookmark,
				// move-range and comment-range starts and ends.
				RangePermissionEnd rangePermissionEnd = new RangePermissionEnd(reader);
	            
	            this.content.add(rangePermissionEnd);	    
	        }
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("permStart") && reader.get().getNamespaceURI().equals(Util.W))
	        {
				RangePermissionStart rangePermissionStart = new RangePermissionStart(reader);
	            
	            this.content.add(rangePermissionStart);	    
	        }
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("del") && reader.get().getNamespaceURI().equals(Util.W))
	        {
				// A deletion inside this insertion is kept as a nested DeletedRunContent item
				// rather than flattened, so the nesting of tracked changes carries through to
				// toString.
				DeletedRunContent deletedRunContent = new DeletedRunContent(reader);
	            
	            this.content.add(deletedRunContent);	    
	        }
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ins") && reader.get().getNamespaceURI().equals(Util.W))
	        {
				// A nested w:ins start builds another InsertedRunContent from the same reader,
				// entering this constructor again.
				InsertedRunContent insertedRunContent = new InsertedRunContent(reader);
	            
	            this.content.add(insertedRunContent);	    
	        }
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("moveFrom") && reader.get().getNamespaceURI().equals(Util.W))
	        {
				MoveFromRunContent moveFromRunContent = new MoveFromRunContent(reader);
	            
	            this.content.add(moveFromRunContent);	    
	        }
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("moveTo") && reader.get().getNamespaceURI().equals(Util.W))
	        {
				MoveToRunContent moveToRunContent = new MoveToRunContent(reader);
	            
	            this.content.add(moveToRunContent);	    
	        }
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("oMath") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
	        {
				// Math content is recognized by the math namespace URI instead of Util.W. Both
				// oMath and oMathPara are each stored as one item.
				OfficeMath officeMath = new OfficeMath(reader);
	            
	            this.content.add(officeMath);	    
	        }
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("oMathPara") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
	        {
				MathParagraph mathParagraph = new MathParagraph(reader);
	            
	            this.content.add(mathParagraph);	    
	        }
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bookmarkEnd") && reader.get().getNamespaceURI().equals(Util.W))
	        {
				BookmarkEnd bookmark = new BookmarkEnd(reader);
	            
	            this.content.add(bookmark);	    
	        }
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bookmarkStart") && reader.get().getNamespaceURI().equals(Util.W))
	        {
				BookmarkStart bookmark = new BookmarkStart(reader);
	            
	            this.content.add(bookmark);	    
	        }
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("moveFromRangeEnd") && reader.get().getNamespaceURI().equals(Util.W))
	        {
				MoveFromRangeEnd moveRangeEnd = new MoveFromRangeEnd(reader);
	            
	            this.content.add(moveRangeEnd);	    
	        }
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("moveFromRangeStart") && reader.get().getNamespaceURI().equals(Util.W))
	        {
				MoveFromRangeStart moveRangeStart = new MoveFromRangeStart(reader);
	            
	            this.content.add(moveRangeStart);	    
	        }
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("moveToRangeEnd") && reader.get().getNamespaceURI().equals(Util.W))
	        {
				MoveToRangeEnd moveRangeEnd = new MoveToRangeEnd(reader);
	            
	            this.content.add(moveRangeEnd);	    
	        }
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("moveToRangeStart") && reader.get().getNamespaceURI().equals(Util.W))
	        {
				MoveToRangeStart moveRangeStart = new MoveToRangeStart(reader);
	            
	            this.content.add(moveRangeStart);	    
	        }
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlDelRangeEnd") && reader.get().getNamespaceURI().equals(Util.W))
	        {
				CustomXmlDeletionEnd deletionEnd = new CustomXmlDeletionEnd(reader);
	            
	            this.content.add(deletionEnd);	    
	        }			
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlDelRangeStart") && reader.get().getNamespaceURI().equals(Util.W))
	        {
				CustomXmlDeletionStart deletionStart = new CustomXmlDeletionStart(reader);
	            
	            this.content.add(deletionStart);	    
	        }			
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlInsRangeEnd") && reader.get().getNamespaceURI().equals(Util.W))
	        {
				CustomXmlInsertionEnd insertionEnd = new CustomXmlInsertionEnd(reader);
	            
	            this.content.add(insertionEnd);	    
	        }						
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlInsRangeStart") && reader.get().getNamespaceURI().equals(Util.W))
	        {
				CustomXmlInsertionStart insertionStart = new CustomXmlInsertionStart(reader);
	            
	            this.content.add(insertionStart);	    
	        }			
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveFromRangeEnd") && reader.get().getNamespaceURI().equals(Util.W))
	        {
				CustomXmlMoveFromEnd moveFromEnd = new CustomXmlMoveFromEnd(reader);
	            
	            this.content.add(moveFromEnd);	    
	        }			
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveFromRangeStart") && reader.get().getNamespaceURI().equals(Util.W))
	        {
				CustomXmlMoveFromStart moveFromStart = new CustomXmlMoveFromStart(reader);
	            
	            this.content.add(moveFromStart);	    
	        }
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveToRangeEnd") && reader.get().getNamespaceURI().equals(Util.W))
	        {
				CustomXmlMoveToEnd moveToEnd = new CustomXmlMoveToEnd(reader);
	            
	            this.content.add(moveToEnd);	    
	        }
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveToRangeStart") && reader.get().getNamespaceURI().equals(Util.W))
	        {
				CustomXmlMoveToStart moveToStart = new CustomXmlMoveToStart(reader);
	            
	            this.content.add(moveToStart);	    
	        }
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("commentRangeStart") && reader.get().getNamespaceURI().equals(Util.W))
	        {
				CommentRangeStart commentStart = new CommentRangeStart(reader);
	            
	            this.content.add(commentStart);	    
	        }
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("commentRangeEnd") && reader.get().getNamespaceURI().equals(Util.W))
	        {
				CommentRangeEnd commentEnd = new CommentRangeEnd(reader);
	            
	            this.content.add(commentEnd);	    
	        }						
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlDelRangeEnd") && reader.get().getNamespaceURI().equals(Util.W))
	        {
				CustomXmlDeletionEnd deletionEnd = new CustomXmlDeletionEnd(reader);
	            
	            content.add(deletionEnd);	    
	        }			
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlDelRangeStart") && reader.get().getNamespaceURI().equals(Util.W))
	        {
				CustomXmlDeletionStart deletionStart = new CustomXmlDeletionStart(reader);
	            
	            content.add(deletionStart);	    
	        }			
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlInsRangeEnd") && reader.get().getNamespaceURI().equals(Util.W))
	        {
				CustomXmlInsertionEnd insertionEnd = new CustomXmlInsertionEnd(reader);
	            
	            content.add(insertionEnd);	    
	        }						
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlInsRangeStart") && reader.get().getNamespaceURI().equals(Util.W))
	        {
				CustomXmlInsertionStart insertionStart = new CustomXmlInsertionStart(reader);
	            
	            content.add(insertionStart);	    
	        }			
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveFromRangeEnd") && reader.get().getNamespaceURI().equals(Util.W))
	        {
				CustomXmlMoveFromEnd moveFromEnd = new CustomXmlMoveFromEnd(reader);
	            
	            content.add(moveFromEnd);	    
	        }			
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveFromRangeStart") && reader.get().getNamespaceURI().equals(Util.W))
	        {
				CustomXmlMoveFromStart moveFromStart = new CustomXmlMoveFromStart(reader);
	            
	            content.add(moveFromStart);	    
	        }
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveToRangeEnd") && reader.get().getNamespaceURI().equals(Util.W))
	        {
				CustomXmlMoveToEnd moveToEnd = new CustomXmlMoveToEnd(reader);
	            
	            content.add(moveToEnd);	    
	        }
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveToRangeStart") && reader.get().getNamespaceURI().equals(Util.W))
	        {
				CustomXmlMoveToStart moveToStart = new CustomXmlMoveToStart(reader);
	            
	            content.add(moveToStart);	    
	        }
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("acc") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
	        {
				// Individual math structures such as accents, bars, fractions and n-ary operators
				// are also accepted directly at this level, each checked against the math
				// namespace.
				Accent accent = new Accent(reader);
	            
	            content.add(accent);	    
	        }			
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bar") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
	        {
				Bar bar = new Bar(reader);
	            
	            content.add(bar);	    
	        }
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("borderBox") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
	        {
				BorderBox borderBox = new BorderBox(reader);
	            
	            content.add(borderBox);	    
	        }
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("box") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
	        {
				Box box = new Box(reader);
	            
	            content.add(box);	    
	        }
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("d") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
	        {
				Delimiter delimiter = new Delimiter(reader);
	            
	            content.add(delimiter);	    
	        }
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("eqArr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
	        {
				EquationArray equationArray = new EquationArray(reader);
	            
	            content.add(equationArray);	    
	        }
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("f") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
	        {
				Fraction fraction = new Fraction(reader);
	            
	            content.add(fraction);	    
	        }
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("func") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
	        {
				Function function = new Function(reader);
	            
	            content.add(function);	    
	        }
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("groupChr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
	        {
				GroupCharacter groupCharacter = new GroupCharacter(reader);
	            
	            content.add(groupCharacter);	    
	        }
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("limLow") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
	        {
				LowerLimit lowerLimit = new LowerLimit(reader);
	            
	            content.add(lowerLimit);	    
	        }
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("limUpp") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
	        {
				UpperLimit upperLimit = new UpperLimit(reader);
	            
				content.add(upperLimit);	    
	        }
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("m") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
	        {
				Matrix matrix = new Matrix(reader);
	            
				content.add(matrix);	    
	        }
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("nary") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
	        {
				Nary nary = new Nary(reader);
	            
				content.add(nary);	    
	        }
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("phant") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
	        {
				Phantom phantom = new Phantom(reader);
	            
				content.add(phantom);	    
	        }
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("r") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
	        {
				// The local name "r" reaches this branch only for the math namespace, because a
				// w:r has already matched the first branch. So m:r becomes a MathRun while w:r
				// becomes a Run.
				MathRun mathRun = new MathRun(reader);
	            
				content.add(mathRun);	    
	        }
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("rad") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
	        {
				Radical radical = new Radical(reader);
	            
				content.add(radical);	    
	        }
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sPre") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
	        {
				PreSubSuperscript preSubSuperscript = new PreSubSuperscript(reader);
	            
				content.add(preSubSuperscript);	    
	        }
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sSub") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
	        {
				Subscript subscript = new Subscript(reader);
	            
				content.add(subscript);	    
	        }
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sSubSup") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
	        {
				SubSuperscript subSuperscript = new SubSuperscript(reader);
	            
				content.add(subSuperscript);	    
	        }
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sSup") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
	        {
				Superscript superscript = new Superscript(reader);
	            
				content.add(superscript);	    
	        }
						
			// Checked after the dispatch on every pass, including passes where a child was just
			// built. The loop therefore ends as soon as the current event is a closing ins element
			// in the W namespace, and the cursor is left on that end tag.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ins") && reader.get().getNamespaceURI().equals(Util.W))
			{
				break;
			}
			
			// Advances one event per pass. If a child constructor left the cursor on its own end
			// tag, this step moves past it.
			reader.get().next();
		}	
	}
	
	/**
	 * Appends to the same content list the parser fills, after any parsed children. There is no
	 * duplicate check, so an item added twice is written twice by toString.
	 */
	public void add(IRunTrackChangeContent content)
	{
		this.content.add(content);
	}

	/**
	 * Builds a new, empty list on each call and returns it without looking at content. Changes a
	 * caller makes to the result do not reach this object.
	 */
	@Override
	public List<IContentElement> getContentElements()
	{
		List<IContentElement> elements = new ArrayList<IContentElement>();
		
		return elements;
	}
	
	/**
	 * Produces a separate copy. The attributes are assigned across as they are, while each child
	 * is copied through its own clone. Adding to or removing from the copy's content list leaves
	 * this instance's list unchanged.
	 */
	@Override
	public InsertedRunContent clone()
	{
		// Starts from the empty constructor, so no reader is needed to build the copy.
		InsertedRunContent inserted = new InsertedRunContent();
		
		inserted.author = author;
		inserted.date = date;
		inserted.id = id;

		// Children are cloned in list order, so toString on the copy lists them in the same order
		// as the original.
		for (IRunTrackChangeContent element : content)
		{
			inserted.content.add(element.clone());
		}
				
		return inserted;		
	}
	
	/**
	 * Serializes the insertion as a w:ins element. It writes the author, id and date attributes in
	 * that fixed order, each only when set, then every child's toString, then the closing tag. For
	 * example, author "A", id 3, no date and one child whose toString returns X give <w:ins
	 * w:author="A" w:id="3">X</w:ins>.
	 */
	@Override
	public String toString()
	{
		// Attributes are collected in xml first and the start tag is wrapped around them
		// afterwards, which is why xml starts empty.
		String xml = "";
		
		if(author != null)
		{
			// Each attribute piece carries its own leading space, so the pieces join directly
			// after "<w:ins". The author text is passed through Util.encodeEscapeCharacters before
			// being placed between the quotes.
			xml = xml + " w:author=\"" + Util.encodeEscapeCharacters(author) + "\"";
		}
		
		// The id is written only when it is greater than -1. So id 0 yields w:id="0", while -1 or
		// below is left out.
		if(id > -1)
		{
			xml = xml + " w:id=\"" + id + "\"";
		}
		
		if(date != null)
		{
			// The date is formatted by Util.toLocalTime rather than written as the stored value.
			xml = xml + " w:date=\"" + Util.toLocalTime(date) + "\"";
		}

		// With no attributes set, this yields a bare <w:ins>.
		xml = "<w:ins" + xml + ">";

		// Children are appended by index in list order, each contributing its own XML string. An
		// empty list leaves nothing between the start and end tags.
		for (int i = 0; i < content.size(); i++)
		{
			xml = xml + content.get(i).toString();
		}

		// The closing tag is always written, even with no children, so the output never uses the
		// self-closing form.
		xml = xml + "</w:ins>";
		
		return xml;
	}
}
