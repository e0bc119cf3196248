/*
 * Holds a glossary entry's category, made of a name and a gallery type, read from a w:category
 * element and written back to one. The gallery starts as NONE and the name as null, and toString
 * writes each child element only when its value differs from that default.
 */
package com.syterel.office.word;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

public class GlossaryDocumentEntryCategory {

	private String categoryName;
	private GlossaryDocumentGalleryType galleryType = GlossaryDocumentGalleryType.NONE;

	public GlossaryDocumentEntryCategory() {

	}
	
	GlossaryDocumentEntryCategory(InternalXMLStreamReader reader) throws XMLStreamException {
		readCategory(reader);
	}

	/**
	 * Reads the val attributes of w:gallery and w:name until the closing W-namespace category tag.
	 * A missing or empty gallery val leaves NONE in place. The name is taken as it is, so a w:name
	 * without val sets the name to null.
	 */
	private void readCategory(InternalXMLStreamReader reader) throws XMLStreamException {
		String endName = "category";

		while (true) {
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("gallery") && reader.get().getNamespaceURI().equals(Util.W)) {
				String value = reader.get().getAttributeValue(Util.W, "val");

				if (value != null && value.length() > 0) {
					galleryType = WordEnumUtil.parseGlossaryDocumentGalleryType(value);
				}

			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("name") && reader.get().getNamespaceURI().equals(Util.W)) {
				categoryName = reader.get().getAttributeValue(Util.W, "val");
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(endName) && reader.get().getNamespaceURI().equals(Util.W)) {
				break;
			}

			reader.get().next();
		}
	}
	
	/**
	 * Copies both fields by reference. The name is an immutable String, so the copy's name cannot
	 * change through the original.
	 */
	public GlossaryDocumentEntryCategory clone() {
		GlossaryDocumentEntryCategory category = new GlossaryDocumentEntryCategory();
		category.galleryType = this.galleryType;
		category.categoryName = this.categoryName;
		
		return category;
	}
	
	public String toString() {
		StringBuilder category = new StringBuilder("<w:category>");

		// The name is escaped for use inside the attribute and always written before the gallery,
		// whatever order the input used. With a null name and a NONE gallery, the result is just
		// <w:category></w:category>.
		if (categoryName != null) {
			category.append("<w:name w:val=\"" + Util.encodeEscapeCharacters(categoryName) + "\"/>");
		}

		if (galleryType != GlossaryDocumentGalleryType.NONE) {
			// The overload taking the enum turns it back into its attribute text.
			category.append("<w:gallery w:val=\"" + WordEnumUtil.parseGlossaryDocumentGalleryType(galleryType) + "\"/>");
		}
		
		category.append("</w:category>");

		return category.toString();
	}

	public GlossaryDocumentGalleryType getGallery() {
		return galleryType;
	}

	public void setGallery(GlossaryDocumentGalleryType value) {
		galleryType = value;
	}

	public String getName() {
		return categoryName;
	}

	public void setName(String value) {
		categoryName = value;
	}

}
