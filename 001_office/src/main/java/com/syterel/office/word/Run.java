/*
 * Holds a run (w:r): its run properties, three revision-session ids and an ordered list of run
 * content such as text, breaks, tabs, field codes, drawings, embedded objects and note or comment
 * references. The reading constructor takes the attributes from the w:r start tag, then walks the
 * events to the matching w:r end tag and builds one content object per recognised child.
 * Unrecognised children are skipped with everything inside them, and mc:AlternateContent
 * contributes only the w:pict elements outside its mc:Choice children. toString writes the
 * attributes, then the properties unless RunProperties.isEmpty rejects them, then each content
 * item in list order.
 */
package com.syterel.office.word;

import com.syterel.office.ExtendedBoolean;
import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.word.fields.ComplexField;
import com.syterel.office.word.footnoteEndnote.EndnoteReference;
import com.syterel.office.word.footnoteEndnote.EndnoteReferenceMark;
import com.syterel.office.word.footnoteEndnote.FootnoteReference;
import com.syterel.office.word.footnoteEndnote.FootnoteReferenceMark;

import java.util.ArrayList;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.stream.XMLStreamException;

public class Run implements IContentRunContent
{
	/**
	 * toString writes the items in this order; getContent hands out this same list.
	 */
	private List<IRunContent> content = new ArrayList<IRunContent>();
	private RunProperties properties = new RunProperties();

	/**
	 * These hold w:rsidR, w:rsidRPr and w:rsidDel as read; null means the attribute was absent,
	 * and it is then not written.
	 */
	private String revisionID;
	private String glyphFormattingRevisionID;
	private String deletionRevisionID;

	public Run()
	{

	}

	public Run(String text)
	{
		addText(text);
	}

	public Run(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	public void addText(String text)
	{
		content.add(new Text(text));
	}

	public void add(DrawingObject drawingObject)
	{
		content.add(drawingObject);
	}

	public void add(IRunContent element)
	{
		content.add(element);
	}

	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		revisionID = reader.get().getAttributeValue(Util.W, "rsidR");
		glyphFormattingRevisionID = reader.get().getAttributeValue(Util.W, "rsidRPr");
		deletionRevisionID = reader.get().getAttributeValue(Util.W, "rsidDel");

		// Steps off the w:r start tag so that the loop does not treat it as a child; the next() at
		// the bottom of the loop moves on from wherever each case stops.
		reader.get().next();

		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null)
			{
				// A child outside the w: namespace switches on "", which matches no case and falls
				// to the default branch.
				switch (reader.get().getNamespaceURI().equals(Util.W) ? reader.get().getLocalName() : "")
				{
					case "rPr":
						// A later w:rPr replaces an earlier one.
						properties = new RunProperties(reader);
						break;
					case "t":
						content.add(new Text(reader));
						break;
					case "delText":
					{
						// xml:space is read before getElementText, because getElementText moves
						// the reader to the end tag, where attributes can no longer be read.
						boolean preserveSpace = "preserve".equals(reader.get().getAttributeValue(XMLConstants.XML_NS_URI, "space"));
						content.add(new DeletedText(reader.get().getElementText(), preserveSpace));
						break;
					}
					case "instrText":
					{
						boolean preserveSpace = "preserve".equals(reader.get().getAttributeValue(XMLConstants.XML_NS_URI, "space"));
						content.add(new FieldCode(reader.get().getElementText(), preserveSpace));
						break;
					}
					case "delInstrText":
					{
						boolean preserveSpace = "preserve".equals(reader.get().getAttributeValue(XMLConstants.XML_NS_URI, "space"));
						content.add(new DeletedFieldCode(reader.get().getElementText(), preserveSpace));
						break;
					}
					case "br":
					{
						String typeValue = reader.get().getAttributeValue(Util.W, "type");
						String clearValue = reader.get().getAttributeValue(Util.W, "clear");

						// A w:br without w:type or w:clear keeps BreakType.NONE and the Break's
						// own clear value; empty values count as absent.
						Break lineBreak = new Break(BreakType.NONE);

						if (typeValue != null && typeValue.length() > 0)
						{
							lineBreak.setType(WordEnumUtil.parseBreakType(typeValue));
						}

						if (clearValue != null && clearValue.length() > 0)
						{
							lineBreak.setClear(WordEnumUtil.parseBreakClear(clearValue));
						}

						content.add(lineBreak);
						break;
					}
					case "cr":
						content.add(new CarriageReturn());
						break;
					case "tab":
						content.add(new Tab());
						break;
					case "sym":
						content.add(new Symbol(reader));
						break;
					case "noBreakHyphen":
						content.add(new NoBreakHyphen());
						break;
					case "softHyphen":
						content.add(new SoftHyphen());
						break;
					case "lastRenderedPageBreak":
						content.add(new LastRenderedPageBreak());
						break;
					case "pgNum":
						content.add(new PageNumber());
						break;
					case "fldChar":
						content.add(new ComplexField(reader));
						break;
					case "drawing":
					{
						// only inline drawings are held; a drawing without one is not kept
						DrawingObject drawing = new DrawingObject(reader);

						if (drawing.getInline() != null)
						{
							content.add(drawing);
						}

						break;
					}
					case "object":
					case "pict":
						content.add(new EmbeddedObject(reader));
						break;
					case "footnoteReference":
						content.add(new FootnoteReference(reader));
						break;
					case "footnoteRef":
						content.add(new FootnoteReferenceMark());
						break;
					case "endnoteReference":
						content.add(new EndnoteReference(reader));
						break;
					case "endnoteRef":
						content.add(new EndnoteReferenceMark());
						break;
					case "commentReference":
						content.add(new CommentReference(reader));
						break;
					case "annotationRef":
						content.add(new AnnotationReferenceMark());
						break;
					case "separator":
						content.add(new Separator());
						break;
					case "continuationSeparator":
						content.add(new ContinuationSeparator());
						break;
					default:
						// The markup-compatibility namespace is compared in full, so an
						// AlternateContent in any other namespace is skipped.
						if (reader.get().getLocalName().equals("AlternateContent") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/markup-compatibility/2006"))
						{
							readFallback(reader);
						}
						else
						{
							// an element this run does not hold is passed over with everything in it
							skip(reader);
						}
						break;
				}
			}
			else if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("r") && reader.get().getNamespaceURI().equals(Util.W))
			{
				// Stops on the w:r end tag and leaves the reader there for the caller.
				break;
			}

			reader.get().next();
		}
	}

	/**
	 * Reads the VML pictures of the fallback of an mc:AlternateContent (the form that every reader of the format understands); its choices are passed over.
	 */
	private void readFallback(InternalXMLStreamReader reader) throws XMLStreamException
	{
		// The test runs before next(), so the loop starts on the AlternateContent start tag and
		// ends on its end tag. skip leaves the reader on the Choice end tag, so nothing inside a
		// choice reaches the pict test.
		while (!(reader.get().isEndElement() && reader.get().getLocalName().equals("AlternateContent")))
		{
			reader.get().next();

			if (reader.get().isStartElement() && reader.get().getLocalName().equals("Choice"))
			{
				skip(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName().equals("pict") && reader.get().getNamespaceURI().equals(Util.W))
			{
				content.add(new EmbeddedObject(reader));
			}
		}
	}

	/**
	 * Must start on a start tag; it counts start tags against end tags and stops on the end tag
	 * that closes the first one. For <a><b/></a> the depth goes 1, 2, 1, 0 and the reader stops on
	 * </a>.
	 */
	private static void skip(InternalXMLStreamReader reader) throws XMLStreamException
	{
		int depth = 0;

		while (true)
		{
			if (reader.get().isStartElement())
			{
				depth++;
			}
			else if (reader.get().isEndElement() && --depth == 0)
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public List<IContentElement> getContentElements()
	{
		List<IContentElement> contentElements = new ArrayList<IContentElement>();

		// Each item is listed before the elements it reports as its own, so nested elements follow
		// their parent.
		for (IContentElement element : content)
		{
			contentElements.add(element);
			contentElements.addAll(element.getContentElements());
		}

		return contentElements;
	}

	@Override
	public Run clone()
	{
		Run copy = new Run();

		for (IRunContent element : content)
		{
			copy.content.add(element.clone());
		}

		copy.properties = properties.clone();
		copy.revisionID = revisionID;
		copy.glyphFormattingRevisionID = glyphFormattingRevisionID;
		copy.deletionRevisionID = deletionRevisionID;

		return copy;
	}

	@Override
	public String toString()
	{
		String attributes = "";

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

		StringBuilder xml = new StringBuilder("<w:r" + attributes + ">");

		String propertiesXml = properties.toString();

		// The w:rPr text is left out when RunProperties.isEmpty judges it empty.
		if (!RunProperties.isEmpty(propertiesXml))
		{
			xml.append(propertiesXml);
		}

		for (IRunContent element : content)
		{
			// Null items, which add(IRunContent) accepts, are passed over.
			if (element != null)
			{
				xml.append(element.toString());
			}
		}

		xml.append("</w:r>");

		return xml.toString();
	}

	/**
	 * These forward to the properties object, so they change what toString writes in w:rPr.
	 */
	public void setFontSize(int fontSize)
	{
		properties.setFontSize(fontSize);
	}

	public void setBold(ExtendedBoolean bold)
	{
		properties.setBold(bold);
	}

	public void setColor(RunContentColor color)
	{
		properties.setColor(color);
	}

	/**
	 * Returns the live list, so changes to it change the run.
	 */
	public List<IRunContent> getContent()
	{
		return content;
	}

	public RunProperties getProperties()
	{
		return properties;
	}
}
