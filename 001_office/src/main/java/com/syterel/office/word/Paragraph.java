/*
 * Models a w:p element: its five rsid attributes, one ParagraphProperties object and an ordered
 * list of paragraph content. Parsing reads the attributes, then walks the children: w:pPr becomes
 * the properties, and every other start tag goes through readContent, which is also used by
 * Hyperlink. toString writes the attributes, the properties unless they serialise as empty, and
 * each child. clone deep-copies the children and the properties.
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
import com.syterel.office.word.fields.SimpleField;
import com.syterel.office.word.math.MathParagraph;
import com.syterel.office.word.math.OfficeMath;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class Paragraph implements IBlockContent
{
	/**
	 * Children in document order; nulls can be added through add and are skipped by toString.
	 */
	private List<IParagraphContent> content = new ArrayList<IParagraphContent>();
	/**
	 * Starts as an empty ParagraphProperties, so getters that delegate to it work on a paragraph
	 * that was never parsed.
	 */
	private ParagraphProperties properties = new ParagraphProperties();

	/**
	 * rsid attributes kept as raw strings; null means absent and not written.
	 */
	private String revisionID;
	private String glyphFormattingRevisionID;
	private String deletionRevisionID;
	private String propertiesRevisionID;
	private String defaultRevisionID;

	public Paragraph()
	{

	}

	public Paragraph(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	public void add(Run run)
	{
		content.add(run);
	}

	public void add(Hyperlink hyperlink)
	{
		content.add(hyperlink);
	}

	public void add(IParagraphContent element)
	{
		content.add(element);
	}

	/**
	 * Must be called on the w:p start tag, since the rsid attributes are read from it.
	 */
	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		revisionID = reader.get().getAttributeValue(Util.W, "rsidR");
		glyphFormattingRevisionID = reader.get().getAttributeValue(Util.W, "rsidRPr");
		deletionRevisionID = reader.get().getAttributeValue(Util.W, "rsidDel");
		propertiesRevisionID = reader.get().getAttributeValue(Util.W, "rsidP");
		defaultRevisionID = reader.get().getAttributeValue(Util.W, "rsidRDefault");

		// Moves past the w:p start tag before the loop so that only children are examined.
		reader.get().next();

		while (true)
		{
			// A later w:pPr replaces an earlier one instead of merging with it.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("pPr") && reader.get().getNamespaceURI().equals(Util.W))
			{
				properties = new ParagraphProperties(reader);
			}
			else if (reader.get().isStartElement())
			{
				// Each recognised child is consumed through its own end tag by its constructor.
				// Unrecognised ones return null and the loop steps on.
				IParagraphContent element = readContent(reader);

				if (element != null)
				{
					content.add(element);
				}
			}
			else if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("p") && reader.get().getNamespaceURI().equals(Util.W))
			{
				// Nested elements consume their own end tags, so the first w:p end tag reached
				// here closes this paragraph.
				break;
			}

			reader.get().next();
		}
	}

	// reads the paragraph content element the reader stands on; null when it is not one
	static IParagraphContent readContent(InternalXMLStreamReader reader) throws XMLStreamException
	{
		// Called while the reader is on a start tag, so the name and namespace identify the
		// element to build.
		String localName = reader.get().getLocalName();
		String namespace = reader.get().getNamespaceURI();

		if (localName == null || namespace == null)
		{
			return null;
		}

		if (namespace.equals(Util.W))
		{
			// Each case passes the reader to a constructor that reads the element through its end
			// tag. Both "ins" and "moveTo" produce run-revision wrappers, and the range marks
			// produce childless elements.
			switch (localName)
			{
				case "r": return new Run(reader);
				case "hyperlink": return new Hyperlink(reader);
				case "fldSimple": return new SimpleField(reader);
				case "smartTag": return new SmartTag(reader);
				case "customXml": return new CustomXmlRun(reader);
				case "sdt": return new StructuredDocumentTagRun(reader);
				case "proofErr": return new ProofingError(reader);
				case "permStart": return new RangePermissionStart(reader);
				case "permEnd": return new RangePermissionEnd(reader);
				case "ins": return new InsertedRunContent(reader);
				case "del": return new DeletedRunContent(reader);
				case "moveFrom": return new MoveFromRunContent(reader);
				case "moveTo": return new MoveToRunContent(reader);
				case "bookmarkStart": return new BookmarkStart(reader);
				case "bookmarkEnd": return new BookmarkEnd(reader);
				case "moveFromRangeStart": return new MoveFromRangeStart(reader);
				case "moveFromRangeEnd": return new MoveFromRangeEnd(reader);
				case "moveToRangeStart": return new MoveToRangeStart(reader);
				case "moveToRangeEnd": return new MoveToRangeEnd(reader);
				case "commentRangeStart": return new CommentRangeStart(reader);
				case "commentRangeEnd": return new CommentRangeEnd(reader);
				case "customXmlInsRangeStart": return new CustomXmlInsertionStart(reader);
				case "customXmlInsRangeEnd": return new CustomXmlInsertionEnd(reader);
				case "customXmlDelRangeStart": return new CustomXmlDeletionStart(reader);
				case "customXmlDelRangeEnd": return new CustomXmlDeletionEnd(reader);
				case "customXmlMoveFromRangeStart": return new CustomXmlMoveFromStart(reader);
				case "customXmlMoveFromRangeEnd": return new CustomXmlMoveFromEnd(reader);
				case "customXmlMoveToRangeStart": return new CustomXmlMoveToStart(reader);
				case "customXmlMoveToRangeEnd": return new CustomXmlMoveToEnd(reader);
				default: return null;
			}
		}
		else if (namespace.equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
		{
			if (localName.equals("oMath"))
			{
				return new OfficeMath(reader);
			}
			else if (localName.equals("oMathPara"))
			{
				return new MathParagraph(reader);
			}
		}

		// Any other namespace, or an unrecognised math name, gives null.
		return null;
	}

	/**
	 * Pre-order flattening. A paragraph holding a hyperlink that wraps one run yields the
	 * hyperlink, then the run, then the run's own elements, because Hyperlink flattens its
	 * children the same way.
	 */
	@Override
	public List<IContentElement> getContentElements()
	{
		List<IContentElement> contentElements = new ArrayList<IContentElement>();

		for (IContentElement element : content)
		{
			contentElements.add(element);
			contentElements.addAll(element.getContentElements());
		}

		return contentElements;
	}

	/**
	 * Deep copy: each child and the properties are cloned, and the rsid strings are shared because
	 * they are immutable.
	 */
	@Override
	public Paragraph clone()
	{
		Paragraph copy = new Paragraph();

		for (IParagraphContent element : content)
		{
			copy.content.add(element.clone());
		}

		copy.properties = properties.clone();
		copy.revisionID = revisionID;
		copy.glyphFormattingRevisionID = glyphFormattingRevisionID;
		copy.deletionRevisionID = deletionRevisionID;
		copy.propertiesRevisionID = propertiesRevisionID;
		copy.defaultRevisionID = defaultRevisionID;

		return copy;
	}

	@Override
	public String toString()
	{
		String attributes = "";

		// Attributes are written in a fixed order: rsidR, rsidRPr, rsidDel, rsidP, rsidRDefault.
		if (revisionID != null)
		{
			attributes += " w:rsidR=\"" + Util.encodeEscapeCharacters(revisionID) + "\"";
		}

		if (glyphFormattingRevisionID != null)
		{
			attributes += " w:rsidRPr=\"" + Util.encodeEscapeCharacters(glyphFormattingRevisionID) + "\"";
		}

		if (deletionRevisionID != null)
		{
			attributes += " w:rsidDel=\"" + Util.encodeEscapeCharacters(deletionRevisionID) + "\"";
		}

		if (propertiesRevisionID != null)
		{
			attributes += " w:rsidP=\"" + Util.encodeEscapeCharacters(propertiesRevisionID) + "\"";
		}

		if (defaultRevisionID != null)
		{
			attributes += " w:rsidRDefault=\"" + Util.encodeEscapeCharacters(defaultRevisionID) + "\"";
		}

		StringBuilder xml = new StringBuilder("<w:p" + attributes + ">");

		// The properties are serialised first, and ParagraphProperties.isEmpty decides from that
		// text whether to leave out w:pPr.
		String propertiesXml = properties.toString();

		if (!ParagraphProperties.isEmpty(propertiesXml))
		{
			xml.append(propertiesXml);
		}

		for (IParagraphContent element : content)
		{
			if (element != null)
			{
				xml.append(element.toString());
			}
		}

		xml.append("</w:p>");

		return xml.toString();
	}

	/**
	 * Returns the live list, so changes made through it change this paragraph.
	 */
	public List<IParagraphContent> getContent()
	{
		return content;
	}

	public ParagraphProperties getProperties()
	{
		return properties;
	}

	/**
	 * Delegates to the properties object held by this paragraph.
	 */
	public HorizontalAlignmentType getHorizontalTextAlignment()
	{
		return properties.getHorizontalTextAlignment();
	}

	public void setHorizontalTextAlignment(HorizontalAlignmentType horizontalTextAlignment)
	{
		properties.setHorizontalTextAlignment(horizontalTextAlignment);
	}
}
