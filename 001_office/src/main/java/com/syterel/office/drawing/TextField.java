/*
 * Models a DrawingML fld element: a text field with id and type attributes, optional run and
 * paragraph properties, and a text value. The package-private reader constructor takes the
 * attributes from the start tag. It then hands rPr and pPr children to their property classes and
 * reads the t child's text, stopping on the fld end tag. toString rebuilds the element and leaves
 * out property blocks that would render as empty. clone copies both property objects through their
 * own clone.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

public class TextField implements ITextParagraphContent
{
	/**
	 * Both property objects start as empty instances rather than null, so clone and toString use
	 * them without null checks. Parsing replaces an instance only when the matching child appears.
	 */
	private TextRunProperties runProperties = new TextRunProperties();
	private TextParagraphProperties paragraphProperties = new TextParagraphProperties();
	private String text;
	private String id;
	private String type;

	public TextField()
	{
	}

	TextField(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "fld";

		// The id and type are read while the reader is still on the fld start tag; each stays null
		// when absent and is then omitted from the output.
		id = reader.get().getAttributeValue(null, "id");
		type = reader.get().getAttributeValue(null, "type");

		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("rPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				runProperties = new TextRunProperties(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("pPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				// The "pPr" argument names the element that TextParagraphProperties parses, and
				// the same name is passed to toXml and isEmpty when writing.
				paragraphProperties = new TextParagraphProperties(reader, "pPr");
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("t") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				// getElementText reads the text-only content and leaves the reader on the t end
				// tag. That tag fails the fld end check, so next() moves on. It throws
				// XMLStreamException if t contains child elements.
				text = reader.get().getElementText();
			}

			// Breaks on the fld end tag without calling next(), so the caller's loop steps past
			// it.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public TextField clone()
	{
		TextField copy = new TextField();
		// The strings are immutable, so they are shared directly, while the property objects are
		// copied so the two fields can be edited independently.
		copy.runProperties = runProperties.clone();
		copy.paragraphProperties = paragraphProperties.clone();
		copy.text = text;
		copy.id = id;
		copy.type = type;

		return copy;
	}

	@Override
	public String toString()
	{
		String xml = "<a:fld";

		if (id != null)
		{
			xml += " id=\"" + Util.encodeEscapeCharacters(id) + "\"";
		}

		if (type != null)
		{
			xml += " type=\"" + Util.encodeEscapeCharacters(type) + "\"";
		}

		xml += ">";

		// Each property block is rendered first and then tested with its class's emptiness check
		// on that rendered string. This keeps a default instance from adding an empty rPr or pPr
		// to the output.
		String runPropertiesXml = runProperties.toString();

		if (!TextRunProperties.isEmptyProperties(runPropertiesXml))
		{
			xml += runPropertiesXml;
		}

		String paragraphPropertiesXml = paragraphProperties.toXml("pPr");

		if (!TextParagraphProperties.isEmpty(paragraphPropertiesXml, "pPr"))
		{
			xml += paragraphPropertiesXml;
		}

		// Null text writes no a:t child at all, while an empty string writes <a:t></a:t>.
		if (text != null)
		{
			xml += "<a:t>" + Util.encodeEscapeCharacters(text) + "</a:t>";
		}

		xml += "</a:fld>";

		return xml;
	}

	public String getText()
	{
		return text;
	}

	public void setText(String text)
	{
		this.text = text;
	}

	public String getID()
	{
		return id;
	}

	public void setID(String id)
	{
		this.id = id;
	}

	public String getType()
	{
		return type;
	}

	public void setType(String type)
	{
		this.type = type;
	}
}
