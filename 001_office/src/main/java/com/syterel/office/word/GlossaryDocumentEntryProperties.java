/*
 * Reads a w:docPartPr element from a streaming XML reader into plain fields, writes those fields
 * back as a w:docPartPr string, and copies them. The reading constructor moves the reader forward
 * until the closing w:docPartPr tag. It hands the w:category and w:types subtrees to their own
 * classes and takes the simple children from their w:val attribute. toString emits the children in
 * a fixed order whatever order they were read in, and isEmpty recognises the exact text toString
 * gives when nothing is set.
 */
package com.syterel.office.word;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class GlossaryDocumentEntryProperties
{
	/**
	 * Kept in document order with duplicates; a behavior with a missing or empty w:val never gets
	 * in.
	 */
	private List<InsertionBehavior> insertionBehaviors = new ArrayList<InsertionBehavior>();
	private GlossaryDocumentEntryCategory category;
	private String description;
	private String guid;
	private String name;
	private String style;
	private GlossaryDocumentEntryTypes types;

	public GlossaryDocumentEntryProperties()
	{

	}

	/**
	 * Expects the reader on the w:docPartPr start tag and returns with it on the matching end tag,
	 * so the caller's own loop continues from there.
	 */
	GlossaryDocumentEntryProperties(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException
	{
		readProperties(xmlStreamReader);
	}

	private void readProperties(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException
	{
		String elementName = "docPartPr";

		// Each pass handles the current event, then tests for the closing tag, and only then
		// advances. A child reader that stops on its own end tag, such as </w:types>, is therefore
		// stepped past by the single next() at the bottom.
		while (true)
		{
			if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("behaviors") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
			{
				// The inner loop walks the w:behaviors children itself and stops on
				// </w:behaviors>; the outer end test then fails on that tag and the outer next()
				// moves on.
				while (true)
				{
					if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("behavior") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
					{
						String val = xmlStreamReader.get().getAttributeValue(Util.W, "val");

						// A w:behavior without w:val, or with an empty one, is dropped instead of
						// being parsed.
						if (val != null && val.length() > 0)
						{
							InsertionBehavior insertionBehavior = WordEnumUtil.parseInsertionBehavior(val);
							insertionBehaviors.add(insertionBehavior);
						}
					}

					if (xmlStreamReader.get().isEndElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("behaviors") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
					{
						break;
					}

					xmlStreamReader.get().next();
				}
			}
			else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("category") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
			{
				// The category constructor shares this reader, so any events it consumes are not
				// seen again by this loop.
				category = new GlossaryDocumentEntryCategory(xmlStreamReader);
			}
			else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("description") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
			{
				// A missing w:val leaves the field null, and toString then omits that child.
				description = xmlStreamReader.get().getAttributeValue(Util.W, "val");
			}
			else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("guid") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
			{
				guid = xmlStreamReader.get().getAttributeValue(Util.W, "val");
			}
			else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("name") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
			{
				name = xmlStreamReader.get().getAttributeValue(Util.W, "val");
			}
			else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("style") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
			{
				style = xmlStreamReader.get().getAttributeValue(Util.W, "val");
			}
			else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("types") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
			{
				// GlossaryDocumentEntryTypes reads until its own </w:types>, so this loop resumes
				// from that end tag.
				types = new GlossaryDocumentEntryTypes(xmlStreamReader);
			}

			if (xmlStreamReader.get().isEndElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals(elementName) && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
			{
				break;
			}

			xmlStreamReader.get().next();
		}

	}

	public GlossaryDocumentEntryProperties clone()
	{
		GlossaryDocumentEntryProperties copy = new GlossaryDocumentEntryProperties();

		// The copy gets its own list, but the behavior elements themselves are shared; category
		// and types are copied through their own clone methods.
		for (int i = 0; i < insertionBehaviors.size(); i++)
		{
			copy.insertionBehaviors.add(insertionBehaviors.get(i));
		}

		if (category != null)
		{
			copy.category = category.clone();
		}

		copy.description = description;
		copy.guid = guid;
		copy.name = name;
		copy.style = style;

		if (types != null)
		{
			copy.types = types.clone();
		}

		return copy;
	}

	public String toString()
	{
		// Children are written as name, style, category, types, behaviors, description, guid.
		// String values are escaped with Util.encodeEscapeCharacters before going into the quoted
		// attribute.
		String str = "<w:docPartPr>";

		if (name != null)
		{
			str += "<w:name w:val=\"" + Util.encodeEscapeCharacters(name) + "\"/>";
		}

		if (style != null)
		{
			str += "<w:style w:val=\"" + Util.encodeEscapeCharacters(style) + "\"/>";
		}

		if (category != null)
		{
			str += category.toString();
		}

		if (types != null)
		{
			str += types.toString();
		}

		// The w:behaviors wrapper appears only when at least one behavior exists, so an empty list
		// writes nothing.
		if (insertionBehaviors.size() > 0)
		{
			str += "<w:behaviors>";

			for (int i = 0; i < insertionBehaviors.size(); i++)
			{
				str += "<w:behavior w:val=\"" + WordEnumUtil.parseInsertionBehavior(insertionBehaviors.get(i)) + "\"/>";
			}

			str += "</w:behaviors>";
		}

		if (description != null)
		{
			str += "<w:description w:val=\"" + Util.encodeEscapeCharacters(description) + "\"/>";
		}

		if (guid != null)
		{
			str += "<w:guid w:val=\"" + Util.encodeEscapeCharacters(guid) + "\"/>";
		}

		str += "</w:docPartPr>";

		return str;
	}

	/**
	 * True only for the exact text toString produces when every field is null and the list is
	 * empty; added whitespace or attributes give false, and a null xml throws
	 * NullPointerException.
	 */
	static boolean isEmpty(String xml)
	{
		boolean empty = false;

		if (xml.equals("<w:docPartPr></w:docPartPr>"))
		{
			empty = true;
		}

		return empty;
	}

	/**
	 * Returns the live list, so changes to it show up in clone and toString.
	 */
	public List<InsertionBehavior> getInsertionBehaviors()
	{
		return insertionBehaviors;
	}

	public GlossaryDocumentEntryCategory getCategory()
	{
		return category;
	}

	public void setCategory(GlossaryDocumentEntryCategory category)
	{
		this.category = category;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	/**
	 * The ID accessors read and write the guid field, which toString writes as w:guid.
	 */
	public String getID()
	{
		return guid;
	}

	public void setID(String id)
	{
		this.guid = id;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getStyle()
	{
		return style;
	}

	public void setStyle(String style)
	{
		this.style = style;
	}

	public GlossaryDocumentEntryTypes getTypes()
	{
		return types;
	}

	public void setTypes(GlossaryDocumentEntryTypes types)
	{
		this.types = types;
	}
}
