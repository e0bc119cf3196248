/*
 * Shared reading and writing for tracked-change containers of run content. read takes author, date
 * and id from the current start tag, then builds a content object for each child start tag until
 * the w: end tag with the given local name. write emits that same element name with the attributes
 * that are set, followed by each content item in order. Office Math children become math objects;
 * other children go through Paragraph.readContent, and only results that are
 * IRunTrackChangeContent are kept.
 */
package com.syterel.office.word;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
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
import com.syterel.office.word.math.MathRun;
import com.syterel.office.word.math.Matrix;
import com.syterel.office.word.math.Nary;
import com.syterel.office.word.math.Phantom;
import com.syterel.office.word.math.PreSubSuperscript;
import com.syterel.office.word.math.Radical;
import com.syterel.office.word.math.SubSuperscript;
import com.syterel.office.word.math.Subscript;
import com.syterel.office.word.math.Superscript;
import com.syterel.office.word.math.UpperLimit;
import com.syterel.office.word.tables.ICellContent;
import com.syterel.office.word.tables.IRowContent;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * Base of the inserted, deleted and moved run contents.
 */
public abstract class RunTrackChange extends TrackChange implements IBlockElement, IRowContent, ICellContent, IParagraphContent, IRunTrackChangeContent
{
	/**
	 * Holds the items in write order; getContent and add work on this same list.
	 */
	protected List<IRunTrackChangeContent> content = new ArrayList<IRunTrackChangeContent>();

	public abstract RunTrackChange clone();

	// reads the attributes and the content of the element the reader stands on, up to its end tag
	void read(InternalXMLStreamReader reader, String localName) throws XMLStreamException
	{
		author = reader.get().getAttributeValue(Util.W, "author");

		String dateValue = reader.get().getAttributeValue(Util.W, "date");
		String idValue = reader.get().getAttributeValue(Util.W, "id");

		if (dateValue != null && dateValue.length() > 0)
		{
			date = Util.parseDate(dateValue);
		}

		if (idValue != null && idValue.length() > 0)
		{
			id = Long.parseLong(idValue);
		}

		// Steps off the element's own start tag so that it is not read as a child.
		reader.get().next();

		while (true)
		{
			// Every start tag met by the loop goes through readElement, and the next() below moves
			// on from wherever that call stops.
			if (reader.get().isStartElement())
			{
				IRunTrackChangeContent element = readElement(reader);

				if (element != null)
				{
					content.add(element);
				}
			}
			else if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(localName) && reader.get().getNamespaceURI().equals(Util.W))
			{
				break;
			}

			reader.get().next();
		}
	}

	private static IRunTrackChangeContent readElement(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String localName = reader.get().getLocalName();
		String namespace = reader.get().getNamespaceURI();

		// For w:hyperlink and w:fldSimple, this returns null without moving the reader, so the
		// loop in read goes on into their children and keeps those as direct content.
		if (localName == null || namespace == null || (namespace.equals(Util.W) && (localName.equals("hyperlink") || localName.equals("fldSimple"))))
		{
			return null;
		}

		// Math names are matched first; an unknown m: name falls through to Paragraph.readContent.
		if (namespace.equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
		{
			switch (localName)
			{
				case "acc": return new Accent(reader);
				case "bar": return new Bar(reader);
				case "borderBox": return new BorderBox(reader);
				case "box": return new Box(reader);
				case "d": return new Delimiter(reader);
				case "eqArr": return new EquationArray(reader);
				case "f": return new Fraction(reader);
				case "func": return new Function(reader);
				case "groupChr": return new GroupCharacter(reader);
				case "limLow": return new LowerLimit(reader);
				case "limUpp": return new UpperLimit(reader);
				case "m": return new Matrix(reader);
				case "nary": return new Nary(reader);
				case "phant": return new Phantom(reader);
				case "r": return new MathRun(reader);
				case "rad": return new Radical(reader);
				case "sPre": return new PreSubSuperscript(reader);
				case "sSub": return new Subscript(reader);
				case "sSubSup": return new SubSuperscript(reader);
				case "sSup": return new Superscript(reader);
				default: break;
			}
		}

		// the rest is what a paragraph holds too, apart from hyperlinks and simple fields
		IParagraphContent element = Paragraph.readContent(reader);

		// Paragraph content that is not IRunTrackChangeContent is dropped here, and read does not
		// add it.
		return element instanceof IRunTrackChangeContent ? (IRunTrackChangeContent) element : null;
	}

	// writes the element with its attributes and content
	String write(String localName)
	{
		String attributes = "";

		if (author != null)
		{
			attributes += " w:author=\"" + Util.encodeEscapeCharacters(author) + "\"";
		}

		// An id of -1 or below is not written.
		if (id > -1)
		{
			attributes += " w:id=\"" + id + "\"";
		}

		if (date != null)
		{
			attributes += " w:date=\"" + Util.toLocalTime(date) + "\"";
		}

		// For "ins" with id 3 and no author or date, this begins <w:ins w:id="3"> and the result
		// ends with </w:ins>.
		StringBuilder xml = new StringBuilder("<w:" + localName + attributes + ">");

		for (IRunTrackChangeContent element : content)
		{
			// Null items, which add accepts, are passed over.
			if (element != null)
			{
				xml.append(element.toString());
			}
		}

		xml.append("</w:" + localName + ">");

		return xml.toString();
	}

	public void add(IRunTrackChangeContent content)
	{
		this.content.add(content);
	}

	public List<IRunTrackChangeContent> getContent()
	{
		return content;
	}
}
