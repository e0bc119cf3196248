package com.syterel.office.word.footnoteEndnote;

import com.syterel.office.EnumUtil;
import com.syterel.office.ExtendedBoolean;
import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.word.IRunContent;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class FootnoteReference implements IRunContent {

	private long id = -1;
	private ExtendedBoolean suppressReferenceMark;

	public FootnoteReference() {

	}

	public FootnoteReference(long id) {
		this.id = id;
	}

	public FootnoteReference(InternalXMLStreamReader reader) throws XMLStreamException {
		parseXml(reader);
	}

	private void parseXml(InternalXMLStreamReader reader) throws XMLStreamException {

		final String elementName = getElementName();

		String idString = reader.get().getAttributeValue(Util.W, "id");
		String customMarkFollows = reader.get().getAttributeValue(Util.W, "customMarkFollows");

		if (idString != null && idString.length() > 0) {
			id = Long.parseLong(idString);
		}

		if (customMarkFollows != null && EnumUtil.parseOnOff(customMarkFollows) == false) {
			suppressReferenceMark = ExtendedBoolean.OFF;
		} else {
			suppressReferenceMark = ExtendedBoolean.TRUE;
		}

		while (true) {

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals(Util.W)) {
				break;
			}

			reader.get().next();
		}

	}

	public List<IContentElement> getContentElements() {
		return new ArrayList<IContentElement>();
	}

	FootnoteReference newReference() {
		return new FootnoteReference();
	}

	String getElementName() {
		return "footnoteReference";
	}

	public FootnoteReference clone() {
		FootnoteReference copy = newReference();
		copy.id = this.id;
		copy.suppressReferenceMark = this.suppressReferenceMark;
		return copy;
	}

	public String toString() {
		String attributes = "";

		if (id > -1) {
			attributes += " w:id=\"" + id + "\"";
		}

		return "<w:" + getElementName() + attributes + "/>";
	}

	/**
	 * Returns an identifier of the footnote reference
	 * @return Identifier of the footnote reference
	 */
	public long getID() {
		return id;
	}

	/**
	 * Sets the identifier of the footnote reference.
	 *
	 * @param id Identifier of the footnote reference
	 */
	public void setID(long id) {
		this.id = id;
	}

	/**
	 * Returns whether to use the next footnote's custom reference mark.
	 * @return Whether to use the next footnote's custom reference mark
	 */
	public ExtendedBoolean getSuppressReferenceMark() {
		return suppressReferenceMark;
	}

	/**
	 * Specifies whether to use the next footnote's custom reference mark.
	 * @param suppressReferenceMark Whether to use the next footnote's custom reference mark
	 */
	public void setSuppressReferenceMark(ExtendedBoolean suppressReferenceMark) {
		this.suppressReferenceMark = suppressReferenceMark;
	}
}
