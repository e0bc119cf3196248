/*
 * Parses, holds, deep-copies and writes back a w:smartTag wrapper around paragraph content. parse
 * takes the element and uri attributes, collects each w:attr it meets into a SmartTagProperty, and
 * sends other start elements through the static readContent. StructuredDocumentTagRun also uses
 * readContent for its content. readContent recurses into this class, CustomXmlRun and
 * StructuredDocumentTagRun, so run-level wrappers can nest. toString regroups the collected
 * properties under a w:smartTagPr element ahead of the content.
 */
package com.syterel.office.word.customMarkup;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.word.Hyperlink;
import com.syterel.office.word.IContentRunContent;
import com.syterel.office.word.IParagraphContent;
import com.syterel.office.word.Run;
import com.syterel.office.word.fields.SimpleField;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * A smart tag (w:smartTag) around paragraph content.
 */
public class SmartTag implements IContentRunContent {
	private String name;
	private String namespace;
	private List<IParagraphContent> content = new ArrayList<IParagraphContent>();
	/**
	 * One entry per w:attr in document order; toString writes the w:smartTagPr block only when
	 * this list is non-empty.
	 */
	private List<SmartTagProperty> properties = new ArrayList<SmartTagProperty>();

	public SmartTag() {
	}

	public SmartTag(InternalXMLStreamReader reader) throws XMLStreamException {
		parse(reader);
	}

	public void add(IParagraphContent content) {
		this.content.add(content);
	}

	private void parse(InternalXMLStreamReader reader) throws XMLStreamException {
		name = reader.get().getAttributeValue(Util.W, "element");
		namespace = reader.get().getAttributeValue(Util.W, "uri");

		// Leaves the w:smartTag start tag first; without this, readContent would receive that tag
		// and parse this element again, recursing without end.
		reader.get().next();

		while (true) {
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("attr") && reader.get().getNamespaceURI().equals(Util.W)) {
				// All three attributes are read in the W namespace, and any of them is null when
				// absent.
				String propertyName = reader.get().getAttributeValue(Util.W, "name");
				String propertyNamespace = reader.get().getAttributeValue(Util.W, "uri");
				String propertyValue = reader.get().getAttributeValue(Util.W, "val");

				properties.add(new SmartTagProperty(propertyName, propertyNamespace, propertyValue));
			} else if (reader.get().isStartElement()) {
				// The child parser is expected to stop on its own end tag, and the next() at the
				// bottom moves past it, so a nested </w:smartTag> never reaches the break branch.
				IParagraphContent element = readContent(reader);

				if (element != null) {
					content.add(element);
				}
			} else if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("smartTag") && reader.get().getNamespaceURI().equals(Util.W)) {
				break;
			}

			reader.get().next();
		}
	}

	// reads the paragraph content element the reader stands on; null when it is not one
	static IParagraphContent readContent(InternalXMLStreamReader reader) throws XMLStreamException {
		if (Util.W.equals(reader.get().getNamespaceURI()) && reader.get().getLocalName() != null) {
			switch (reader.get().getLocalName()) {
				case "r": return new Run(reader);
				case "hyperlink": return new Hyperlink(reader);
				case "fldSimple": return new SimpleField(reader);
				case "smartTag": return new SmartTag(reader);
				case "customXml": return new CustomXmlRun(reader);
				case "sdt": return new StructuredDocumentTagRun(reader);
			}
		}

		// Other elements, unknown names in the W namespace included, fall through to
		// CustomXml.readMarkup, whose result is cast to the paragraph content type.
		return (IParagraphContent) CustomXml.readMarkup(reader);
	}

	public List<IContentElement> getContentElements() {
		List<IContentElement> contentElementList = new ArrayList<IContentElement>();

		// Depth first: each child is listed, then everything it reports, so a child whose own list
		// is [a] contributes [child, a].
		for (IContentElement contentElement : content) {
			contentElementList.add(contentElement);
			contentElementList.addAll(contentElement.getContentElements());
		}

		return contentElementList;
	}

	@Override
	public SmartTag clone() {
		SmartTag copy = new SmartTag();

		for (IParagraphContent paragraphContent : content) {
			copy.content.add(paragraphContent.clone());
		}

		for (SmartTagProperty property : properties) {
			copy.properties.add(property.clone());
		}

		copy.name = this.name;
		copy.namespace = this.namespace;

		return copy;
	}

	public String toString() {
		String smartTagBlock = "<w:smartTag";

		// uri precedes element; a null value leaves its attribute out, and set values are escaped
		// with Util.encodeEscapeCharacters.
		if (namespace != null) {
			smartTagBlock += " w:uri=\"" + Util.encodeEscapeCharacters(namespace) + "\"";
		}

		if (name != null) {
			smartTagBlock += " w:element=\"" + Util.encodeEscapeCharacters(name) + "\"";
		}

		smartTagBlock += ">";

		if (properties.size() > 0) {
			smartTagBlock += "<w:smartTagPr>";

			for (SmartTagProperty property : properties) {
				smartTagBlock += property.toString();
			}

			smartTagBlock += "</w:smartTagPr>";
		}

		for (int i = 0; i < content.size(); i++) {
			// Null entries, which add accepts, are skipped.
			if (content.get(i) != null) {
				smartTagBlock += content.get(i).toString();
			}
		}

		smartTagBlock += "</w:smartTag>";

		return smartTagBlock;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNamespace() {
		return namespace;
	}

	public void setNamespace(String namespace) {
		this.namespace = namespace;
	}

	public List<IParagraphContent> getContent() {
		return content;
	}

	public List<SmartTagProperty> getProperties() {
		return properties;
	}
}
