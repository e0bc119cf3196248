/*
 * Models a w:hyperlink element and the paragraph content it wraps. Parsing reads the attributes,
 * resolves the r:id into an external target through the reader's relationship part, then hands
 * each child start tag to Paragraph.readContent until the closing w:hyperlink. toString writes the
 * attributes back, gets an r:id for the target from the SharedObjects instance and appends each
 * child's XML. clone and getContentElements walk the same child list.
 */
package com.syterel.office.word;

import com.syterel.office.EnumUtil;
import com.syterel.office.ExtendedBoolean;
import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.RelationshipItem;
import com.syterel.office.SharedObjects;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class Hyperlink implements IParagraphContent
{
	/**
	 * Children in document order; add accepts any IParagraphContent, including another Hyperlink.
	 */
	private List<IParagraphContent> content = new ArrayList<IParagraphContent>();
	private String target; // external target, written through a relationship
	/**
	 * Internal location written as w:anchor; null means the attribute is left out.
	 */
	private String anchor;
	private String targetFrame;
	private String tooltip;
	private String documentLocation;
	/**
	 * FALSE means w:history was absent. TRUE and OFF record an explicit value and are written as 1
	 * and 0.
	 */
	private ExtendedBoolean history = ExtendedBoolean.FALSE;

	public Hyperlink()
	{

	}

	public Hyperlink(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	public void add(Run run)
	{
		content.add(run);
	}

	public void add(IParagraphContent element)
	{
		content.add(element);
	}

	/**
	 * Must be called while the reader is on the w:hyperlink start tag, because the attributes are
	 * read from the current event.
	 */
	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		anchor = reader.get().getAttributeValue(Util.W, "anchor");
		targetFrame = reader.get().getAttributeValue(Util.W, "tgtFrame");
		tooltip = reader.get().getAttributeValue(Util.W, "tooltip");
		documentLocation = reader.get().getAttributeValue(Util.W, "docLocation");

		String historyValue = reader.get().getAttributeValue(Util.W, "history");
		String relationshipID = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/relationships", "id");

		if (historyValue != null)
		{
			history = EnumUtil.parseOnOff(historyValue) ? ExtendedBoolean.TRUE : ExtendedBoolean.OFF;
		}

		// target is set only when the reader has a relationship part and that part has an item
		// under this id. Otherwise target stays null and toString writes no r:id.
		if (relationshipID != null && reader.getRelationship() != null)
		{
			RelationshipItem item = reader.getRelationship().getItems().get(relationshipID);

			if (item != null)
			{
				target = item.getTarget();
			}
		}

		// Steps past this element's own start tag first. Without this step the loop would hand the
		// w:hyperlink start tag itself to Paragraph.readContent, which would build a nested
		// Hyperlink on the same tag.
		reader.get().next();

		while (true)
		{
			if (reader.get().isStartElement())
			{
				// readContent consumes a recognised element through its own end tag and returns
				// null for anything else, which the loop then steps over.
				IParagraphContent element = Paragraph.readContent(reader);

				if (element != null)
				{
					content.add(element);
				}
			}
			else if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("hyperlink") && reader.get().getNamespaceURI().equals(Util.W))
			{
				// Nested hyperlinks are read by their own constructors, so the first w:hyperlink
				// end tag seen here belongs to this element.
				break;
			}

			reader.get().next();
		}
	}

	/**
	 * Flattens the tree in pre-order: each child is followed by all of its descendants. For
	 * children [runA, runB] the result is runA, runA's elements, runB, runB's elements.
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
	 * Deep-copies the children by cloning each one, so edits to the copy's runs do not reach the
	 * original. The string fields are shared, which is harmless because strings are immutable.
	 */
	@Override
	public Hyperlink clone()
	{
		Hyperlink copy = new Hyperlink();

		for (IParagraphContent element : content)
		{
			copy.content.add(element.clone());
		}

		copy.target = target;
		copy.anchor = anchor;
		copy.targetFrame = targetFrame;
		copy.tooltip = tooltip;
		copy.documentLocation = documentLocation;
		copy.history = history;

		return copy;
	}

	@Override
	public String toString()
	{
		String attributes = "";

		if (targetFrame != null)
		{
			attributes += " w:tgtFrame=\"" + Util.encodeEscapeCharacters(targetFrame) + "\"";
		}

		if (tooltip != null)
		{
			attributes += " w:tooltip=\"" + Util.encodeEscapeCharacters(tooltip) + "\"";
		}

		if (documentLocation != null)
		{
			attributes += " w:docLocation=\"" + Util.encodeEscapeCharacters(documentLocation) + "\"";
		}

		if (history != ExtendedBoolean.FALSE)
		{
			// Writes 1 for TRUE and 0 for OFF; FALSE is skipped by the check above.
			attributes += history == ExtendedBoolean.TRUE ? " w:history=\"1\"" : " w:history=\"0\"";
		}

		if (anchor != null)
		{
			attributes += " w:anchor=\"" + Util.encodeEscapeCharacters(anchor) + "\"";
		}

		if (target != null)
		{
			// Each call to toString passes the target to SharedObjects.getInstance().addHyperlink
			// and writes the returned value as the relationship id.
			attributes += " r:id=\"" + SharedObjects.getInstance().addHyperlink(target) + "\"";
		}

		StringBuilder xml = new StringBuilder("<w:hyperlink" + attributes + ">");

		for (IParagraphContent element : content)
		{
			// Null entries, which add allows, are skipped when writing.
			if (element != null)
			{
				xml.append(element.toString());
			}
		}

		xml.append("</w:hyperlink>");

		return xml.toString();
	}

	/**
	 * Returns the live list, so changes made through it change this hyperlink.
	 */
	public List<IParagraphContent> getContent()
	{
		return content;
	}

	public String getTarget()
	{
		return target;
	}

	public void setTarget(String target)
	{
		this.target = target;
	}

	public String getAnchor()
	{
		return anchor;
	}

	public void setAnchor(String anchor)
	{
		this.anchor = anchor;
	}
}
