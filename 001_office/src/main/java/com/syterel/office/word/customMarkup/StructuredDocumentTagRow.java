/*
 * Parses, holds, deep-copies and writes back a w:sdt that wraps table rows, with its w:sdtPr
 * properties and the run properties under w:sdtEndPr. parseContent passes through the element
 * once. w:sdtPr goes to StructuredDocumentTagProperties and w:rPr inside w:sdtEndPr goes to
 * RunProperties. Each start element inside w:sdtContent goes to CustomXmlRow.readContent, which
 * can build rows, w:customXml wrappers or further instances of this class. toString writes the
 * parts back in a fixed order.
 */
package com.syterel.office.word.customMarkup;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.word.RunProperties;
import com.syterel.office.word.tables.IRowContent;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * A row-level content control (w:sdt) around table rows.
 */
public class StructuredDocumentTagRow implements IRowContent {

	/**
	 * Row-level children in document order; getContent returns this list, not a copy.
	 */
	private List<IRowContent> content;
	private StructuredDocumentTagProperties properties;
	private RunProperties endCharacterRunProperties;

	public StructuredDocumentTagRow() {
		content = new ArrayList<IRowContent>();
		properties = new StructuredDocumentTagProperties();
		endCharacterRunProperties = new RunProperties();
	}

	public StructuredDocumentTagRow(InternalXMLStreamReader reader) throws XMLStreamException {
		// Defaults are assigned before parsing since parseContent only replaces the parts it
		// finds, and toString and clone call methods on both property fields without null checks.
		content = new ArrayList<IRowContent>();
		properties = new StructuredDocumentTagProperties();
		endCharacterRunProperties = new RunProperties();

		parseContent(reader);
	}

	public void add(IRowContent content) {
		this.content.add(content);
	}

	private void parseContent(InternalXMLStreamReader reader) throws XMLStreamException {
		// The first event seen is the w:sdt start tag, which no branch matches; next() at the
		// bottom moves off it.
		while (true) {
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sdtPr") && reader.get().getNamespaceURI().equals(Util.W)) {
				properties = new StructuredDocumentTagProperties(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sdtEndPr") && reader.get().getNamespaceURI().equals(Util.W)) {
				// Inside w:sdtEndPr only w:rPr is parsed; everything else is passed over until
				// </w:sdtEndPr>.
				while (true) {
					if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("rPr") && reader.get().getNamespaceURI().equals(Util.W)) {
						endCharacterRunProperties = new RunProperties(reader);
					}

					if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sdtEndPr") && reader.get().getNamespaceURI().equals(Util.W)) {
						break;
					}
					reader.get().next();
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sdtContent") && reader.get().getNamespaceURI().equals(Util.W)) {
				// Moves off the w:sdtContent start tag so the first event tested is a child or the
				// closing tag.
				reader.get().next();

				while (true) {
					if (reader.get().isStartElement()) {
						// Each dispatched parser is expected to leave the reader on its own end
						// tag, so a nested w:sdt and its w:sdtContent are consumed there and
						// cannot end this loop early.
						IRowContent element = CustomXmlRow.readContent(reader);

						if (element != null) {
							content.add(element);
						}
					} else if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sdtContent") && reader.get().getNamespaceURI().equals(Util.W)) {
						break;
					}
					reader.get().next();
				}
			}

			// After a branch, this test sees the reader where that branch left it, on a child's
			// closing tag, so it fails and next() advances; only this element's </w:sdt> stops the
			// loop.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sdt") && reader.get().getNamespaceURI().equals(Util.W)) {
				break;
			}
			reader.get().next();
		}
	}

	public List<IContentElement> getContentElements() {
		List<IContentElement> result = new ArrayList<IContentElement>();

		for (IContentElement element : content) {
			result.add(element);
			result.addAll(element.getContentElements());
		}

		return result;
	}

	@Override
	public StructuredDocumentTagRow clone() {
		StructuredDocumentTagRow cloned = new StructuredDocumentTagRow();

		for (IRowContent element : content) {
			cloned.content.add(element.clone());
		}

		cloned.endCharacterRunProperties = endCharacterRunProperties.clone();
		cloned.properties = properties.clone();

		return cloned;
	}
	
	@Override
	public String toString() {
		String result = "<w:sdt>";
		
		String tmp = properties.toString();
		
		// Property markup judged empty by isEmptyXml or RunProperties.isEmpty is left out;
		// w:sdtContent is always written, even with no children, and null children are skipped.
		if(!StructuredDocumentTagProperties.isEmptyXml(tmp)) {
			result += tmp;
		}
		
		tmp = endCharacterRunProperties.toString();
		
		if(!RunProperties.isEmpty(tmp)) {
			result += "<w:sdtEndPr>";		
			result += tmp;
			result += "</w:sdtEndPr>";
		}
				
		result += "<w:sdtContent>";
		
		for (int i = 0; i < content.size(); i++) {
			if(content.get(i) != null) {
				result += content.get(i).toString();
			}
		}

		result += "</w:sdtContent>";
		result += "</w:sdt>";
	    
		return result;
	}

	public List<IRowContent> getContent() {
		return content;
	}

	public StructuredDocumentTagProperties getProperties() {
		return properties;
	}

	public RunProperties getEndCharacterRunProperties() {
		return endCharacterRunProperties;
	}
}
