/*
 * Reads a tracked "moved from" run-level change (the w:moveFrom element of WordprocessingML) from
 * a streaming XML parser, then writes it back out as XML text. The parsing constructor walks the
 * event stream from the w:moveFrom start tag to its matching end tag. It hands each recognized
 * child start tag to the constructor of the matching class and appends the result in document
 * order. The author, date, id and content fields come from RunTrackChange and are shared by the
 * parser, add, clone and toString. toString writes the attributes and then each child's own
 * toString output, so the serialized order is the order in which children were parsed or added.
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

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;

/**
 * Holds one w:moveFrom wrapper whose children may be plain runs, other tracked changes such as
 * nested deletions, insertions and move-to wrappers, range markers, custom markup, or Office Math
 * objects.
 */
public class MoveFromRunContent extends RunTrackChange
{
	/**
	 * Builds an empty instance with the inherited fields left at their defaults; clone uses it and
	 * then sets each field itself, and callers can fill content through add.
	 */
	public MoveFromRunContent()
	{
		
	}

	/**
	 * Expects the parser to be positioned on the w:moveFrom start element, because the attributes
	 * are read from the current event before the loop moves anything. On return the parser sits on
	 * the matching w:moveFrom end element, so the caller must advance past it. XMLStreamException
	 * from the parser or from any child constructor propagates out. A non-numeric id makes
	 * Integer.parseInt throw NumberFormatException, so no object is returned to the caller.
	 */
	public MoveFromRunContent(InternalXMLStreamReader parser) throws XMLStreamException
	{
		// Only the end-of-element test at the bottom of the loop uses this name; holding it as a
		// QName ties local name and namespace together.
		QName elementName = new QName(Util.W, "moveFrom");
		
		// Read in the W namespace; when the attribute is absent the value is null, and toString
		// then leaves w:author out.
		this.author = parser.get().getAttributeValue(Util.W, "author");
		
		// Both values are kept as raw strings first so that missing or empty attributes can be
		// filtered out before conversion.
		String date = parser.get().getAttributeValue(Util.W, "date");
		String id = parser.get().getAttributeValue(Util.W, "id");
		
		// A missing or empty date leaves the inherited date field untouched instead of passing an
		// empty string to Util.parseDate.
		if(date != null && date.length() > 0)
		{
			this.date = Util.parseDate(date);
		}
		
		// Same guard for id: for example w:id="12" sets id to 12, while an absent or empty
		// attribute keeps the inherited value, which later decides whether toString writes w:id.
		if(id != null && id.length() > 0)
		{
			this.id = Integer.parseInt(id);
		}
		
		// The loop has a single exit, the break on the w:moveFrom end tag. Each pass inspects the
		// current event, optionally parses one child, tests for the end tag and then advances by
		// one event. On the first pass the current event is the w:moveFrom start tag itself, which
		// matches no branch and is simply stepped over. An empty element yields a start event and
		// then an end event, so the loop ends with content still empty.
		while(true)
		{
			// Branches are tried top to bottom and the first match wins, so at most one child is
			// built per pass. A start tag that matches no branch is not skipped as a whole: the
			// loop just steps into it, so any recognized element nested inside an unknown wrapper
			// is still added here as a direct child. The null checks on local name and namespace
			// come before equals, so events without them cannot throw here.
			if(parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("r") && parser.get().getNamespaceURI().equals(Util.W))
			{
				// The child constructor reads from the same parser and so moves the shared stream;
				// the end test below then looks at whatever event the child left current.
				Run run = new Run(parser);
				this.content.add(run);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("smartTag") && parser.get().getNamespaceURI().equals(Util.W))
			{
				SmartTag smartTag = new SmartTag(parser);
				this.content.add(smartTag);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("customXml") && parser.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlRun customXml = new CustomXmlRun(parser);
				this.content.add(customXml);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("sdt") && parser.get().getNamespaceURI().equals(Util.W))
			{
				StructuredDocumentTagRun sdt = new StructuredDocumentTagRun(parser);
				this.content.add(sdt);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("proofErr") && parser.get().getNamespaceURI().equals(Util.W))
			{
				ProofingError proofingError = new ProofingError(parser);
				this.content.add(proofingError);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("permEnd") && parser.get().getNamespaceURI().equals(Util.W))
			{
				RangePermissionEnd rangePermissionEnd = new RangePermissionEnd(parser);
				this.content.add(rangePermissionEnd);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("permStart") && parser.get().getNamespaceURI().equals(Util.W))
			{
				RangePermissionStart RangePermissionStart = new RangePermissionStart(parser);
				this.content.add(RangePermissionStart);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("del") && parser.get().getNamespaceURI().equals(Util.W))
			{
				// Nested tracked changes are parsed by their own classes and kept as single
				// entries, so a deletion inside this move keeps its own author, date and id.
				DeletedRunContent deletedRunContent = new DeletedRunContent(parser);
				this.content.add(deletedRunContent);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("ins") && parser.get().getNamespaceURI().equals(Util.W))
			{
				InsertedRunContent insertedRunContent = new InsertedRunContent(parser);
				this.content.add(insertedRunContent);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("moveTo") && parser.get().getNamespaceURI().equals(Util.W))
			{
				MoveToRunContent moveToRunContent = new MoveToRunContent(parser);
				this.content.add(moveToRunContent);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("oMath") && parser.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				OfficeMath oMath = new OfficeMath(parser);
				this.content.add(oMath);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("oMathPara") && parser.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				MathParagraph mathParagraph = new MathParagraph(parser);
				this.content.add(mathParagraph);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("bookmarkEnd") && parser.get().getNamespaceURI().equals(Util.W))
			{
				BookmarkEnd bookmarkEnd  = new BookmarkEnd(parser);
				this.content.add(bookmarkEnd);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("bookmarkStart") && parser.get().getNamespaceURI().equals(Util.W))
			{
				BookmarkStart bookmarkStart  = new BookmarkStart(parser);
				this.content.add(bookmarkStart);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("moveFromRangeEnd") && parser.get().getNamespaceURI().equals(Util.W))
			{
				MoveFromRangeEnd moveFromRangeEnd  = new MoveFromRangeEnd(parser);
				this.content.add(moveFromRangeEnd);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("moveFromRangeStart") && parser.get().getNamespaceURI().equals(Util.W))
			{
				MoveFromRangeStart moveFromRangeStart  = new MoveFromRangeStart(parser);
				this.content.add(moveFromRangeStart);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("moveToRangeEnd") && parser.get().getNamespaceURI().equals(Util.W))
			{
				MoveToRangeEnd moveToRangeEnd  = new MoveToRangeEnd(parser);
				this.content.add(moveToRangeEnd);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("moveToRangeStart") && parser.get().getNamespaceURI().equals(Util.W))
			{
				MoveToRangeStart moveToRangeStart  = new MoveToRangeStart(parser);
				this.content.add(moveToRangeStart);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("customXmlDelRangeEnd") && parser.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlDeletionEnd customXmlDeletionEnd  = new CustomXmlDeletionEnd(parser);
				this.content.add(customXmlDeletionEnd);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("customXmlDelRangeStart") && parser.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlDeletionStart customXmlDeletionStart  = new CustomXmlDeletionStart(parser);
				this.content.add(customXmlDeletionStart);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("customXmlInsRangeEnd") && parser.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlInsertionEnd customXmlInsertionEnd  = new CustomXmlInsertionEnd(parser);
				this.content.add(customXmlInsertionEnd);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("customXmlInsRangeStart") && parser.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlInsertionStart customXmlInsertionStart  = new CustomXmlInsertionStart(parser);
				this.content.add(customXmlInsertionStart);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("customXmlMoveFromRangeEnd") && parser.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlMoveFromEnd customXmlMoveFromEnd  = new CustomXmlMoveFromEnd(parser);
				this.content.add(customXmlMoveFromEnd);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("customXmlMoveFromRangeStart") && parser.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlMoveFromStart customXmlMoveFromStart  = new CustomXmlMoveFromStart(parser);
				this.content.add(customXmlMoveFromStart);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("customXmlMoveToRangeEnd") && parser.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlMoveToEnd customXmlMoveToEnd  = new CustomXmlMoveToEnd(parser);
				this.content.add(customXmlMoveToEnd);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("customXmlMoveToRangeStart") && parser.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlMoveToStart customXmlMoveToStart  = new CustomXmlMoveToStart(parser);
				this.content.add(customXmlMoveToStart);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("commentRangeStart") && parser.get().getNamespaceURI().equals(Util.W))
			{
				CommentRangeStart commentRangeStart  = new CommentRangeStart(parser);
				this.content.add(commentRangeStart);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("commentRangeEnd") && parser.get().getNamespaceURI().equals(Util.W))
			{
				CommentRangeEnd commentRangeEnd  = new CommentRangeEnd(parser);
				this.content.add(commentRangeEnd);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("customXmlDelRangeEnd") && parser.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlDeletionEnd customXmlDeletionEnd  = new CustomXmlDeletionEnd(parser);
				this.content.add(customXmlDeletionEnd);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("customXmlDelRangeStart") && parser.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlDeletionStart customXmlDeletionStart  = new CustomXmlDeletionStart(parser);
				this.content.add(customXmlDeletionStart);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("customXmlInsRangeEnd") && parser.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlInsertionEnd customXmlInsertionEnd  = new CustomXmlInsertionEnd(parser);
				this.content.add(customXmlInsertionEnd);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("customXmlInsRangeStart") && parser.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlInsertionStart customXmlInsertionStart  = new CustomXmlInsertionStart(parser);
				this.content.add(customXmlInsertionStart);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("customXmlMoveFromRangeEnd") && parser.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlMoveFromEnd customXmlMoveFromEnd  = new CustomXmlMoveFromEnd(parser);
				this.content.add(customXmlMoveFromEnd);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("customXmlMoveFromRangeStart") && parser.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlMoveFromStart customXmlMoveFromStart  = new CustomXmlMoveFromStart(parser);
				this.content.add(customXmlMoveFromStart);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("customXmlMoveToRangeEnd") && parser.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlMoveToEnd customXmlMoveToEnd  = new CustomXmlMoveToEnd(parser);
				this.content.add(customXmlMoveToEnd);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("customXmlMoveToRangeStart") && parser.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlMoveToStart customXmlMoveToStart  = new CustomXmlMoveToStart(parser);
				this.content.add(customXmlMoveToStart);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("acc") && parser.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				Accent accent = new Accent(parser);
				this.content.add(accent);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("bar") && parser.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				Bar bar = new Bar(parser);
				this.content.add(bar);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("borderBox") && parser.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				BorderBox borderBox = new BorderBox(parser);
				this.content.add(borderBox);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("box") && parser.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				Box box = new Box(parser);
				this.content.add(box);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("d") && parser.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				Delimiter delimiter = new Delimiter(parser);
				this.content.add(delimiter);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("eqArr") && parser.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				EquationArray EquationArray = new EquationArray(parser);
				this.content.add(EquationArray);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("f") && parser.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				Fraction fraction = new Fraction(parser);
				this.content.add(fraction);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("func") && parser.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				Function function = new Function(parser);
				this.content.add(function);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("groupChr") && parser.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				GroupCharacter groupCharacter = new GroupCharacter(parser);
				this.content.add(groupCharacter);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("limLow") && parser.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				LowerLimit lowerLimit = new LowerLimit(parser);
				this.content.add(lowerLimit);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("limUpp") && parser.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				UpperLimit upperLimit = new UpperLimit(parser);
				this.content.add(upperLimit);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("m") && parser.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				Matrix matrix = new Matrix(parser);
				this.content.add(matrix);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("nary") && parser.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				Nary nary = new Nary(parser);
				this.content.add(nary);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("phant") && parser.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				Phantom phantom = new Phantom(parser);
				this.content.add(phantom);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("r") && parser.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				MathRun mathRun = new MathRun(parser);
				this.content.add(mathRun);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("rad") && parser.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				Radical radical = new Radical(parser);
				this.content.add(radical);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("sPre") && parser.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				PreSubSuperscript preSubSuperscript = new PreSubSuperscript(parser);
				this.content.add(preSubSuperscript);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("sSub") && parser.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				Subscript subscript = new Subscript(parser);
				this.content.add(subscript);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("sSubSup") && parser.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				SubSuperscript subSuperscript = new SubSuperscript(parser);
				this.content.add(subSuperscript);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("sSup") && parser.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				Superscript superscript = new Superscript(parser);
				this.content.add(superscript);
			}
			
			// Tested on every pass after the child branches, including right after a child was
			// parsed. It compares both local name and namespace with elementName, so an end tag
			// with the same local name in another namespace does not end the loop.
			if(parser.get().isEndElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals(elementName.getLocalPart()) && parser.get().getNamespaceURI().equals(elementName.getNamespaceURI()))
			{
				break;
			}
	
			// Advances exactly one event, which also steps past the event a child parse left
			// current. Text and whitespace between children pass through here without being
			// stored.
			parser.get().next();
		}
	}
	
	/**
	 * Appends to the end of the shared content list without any checks. Because clone and toString
	 * call methods on every entry, a null entry would make them throw NullPointerException.
	 * Insertion order is the order toString writes.
	 */
	public void add(IRunTrackChangeContent content)
	{
		this.content.add(content);		
	}
	
	/**
	 * Returns a new, empty list on every call, whatever content holds, so callers collecting
	 * content elements through this method get none from this wrapper and may modify the returned
	 * list freely.
	 */
	@Override
	public List<IContentElement> getContentElements()
	{
		return new ArrayList<IContentElement>();
	}
	
	/**
	 * Produces a separate wrapper: scalar fields are copied directly and each child is copied
	 * through its own clone. Adding to or removing from the copy's list therefore does not affect
	 * this object's list.
	 */
	@Override
	public MoveFromRunContent clone()
	{
		MoveFromRunContent newValue = new MoveFromRunContent();
		newValue.author = this.author;
		// date is assigned as it is, so the copy and the original refer to the same date value.
		newValue.date = this.date;
		newValue.id = this.id;

		// Keeps the child order, so the copy serializes to the same text as the original.
		for(IRunTrackChangeContent item : this.content)
		{
			newValue.content.add(item.clone());
		}

		return newValue;
	}
	
	/**
	 * Writes the element as WordprocessingML text with a w: prefix: attributes in the fixed order
	 * author, id, date, then each child's toString in list order, then the closing tag. For
	 * example, an id of 4 with no author and no date gives <w:moveFrom w:id="4"> followed by the
	 * children and </w:moveFrom>. With no children the element is still written as separate open
	 * and close tags, never as a self-closing tag.
	 */
	@Override
	public String toString()
	{
		String str = "";

		// The author text goes through Util.encodeEscapeCharacters before it is placed between the
		// quotes of the attribute value.
		if(this.author != null)
		{
			str += " w:author=\"" + Util.encodeEscapeCharacters(this.author) + "\"";
		}
		
		// Only ids of zero or more are written: an id of -1 leaves w:id out entirely, while 0 is
		// written as w:id="0".
		if(this.id > -1)
		{
			str += " w:id=\"" + this.id + "\"";
		}

		// The date is turned back into text by Util.toLocalTime; when no date was parsed or set,
		// the attribute is omitted.
		if(this.date != null)
		{
			str += " w:date=\"" + Util.toLocalTime(this.date) + "\"";
		}
		
		// str is either empty or begins with a space, so the tag reads <w:moveFrom> with no
		// attributes, or has exactly one space before the first attribute.
		String xml = "<w:moveFrom" + str + ">";
		
		// Each child writes its own complete markup; nothing is escaped or wrapped at this level.
		for(int i = 0; i < this.content.size(); i++)
		{
			xml += this.content.get(i).toString();
		}

		xml += "</w:moveFrom>";

		return xml;
	}
}
