package com.syterel.office.word.customMarkup;

import com.syterel.office.EnumUtil;
import com.syterel.office.ExtendedBoolean;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

public class DocumentPartGallery {
	private String category;
	private String gallery;
	private ExtendedBoolean builtin = ExtendedBoolean.FALSE;

	public DocumentPartGallery() {
	}

	DocumentPartGallery(InternalXMLStreamReader reader) throws XMLStreamException {
		parse(reader);
	}

	private void parse(InternalXMLStreamReader reader) throws XMLStreamException {
		while (true) {
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("docPartCategory") && reader.get().getNamespaceURI().equals(Util.W)) {
				category = reader.get().getAttributeValue(Util.W, "val");
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("docPartGallery") && reader.get().getNamespaceURI().equals(Util.W)) {
				gallery = reader.get().getAttributeValue(Util.W, "val");
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("docPartUnique") && reader.get().getNamespaceURI().equals(Util.W)) {
				String asUnique = reader.get().getAttributeValue(Util.W, "val");

				if (asUnique != null && EnumUtil.parseOnOff(asUnique) == false) {
					builtin = ExtendedBoolean.OFF;
				} else {
					builtin = ExtendedBoolean.TRUE;
				}
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("docPartList") && reader.get().getNamespaceURI().equals(Util.W)) {
				break;
			}

			reader.get().next();
		}
	}

	public DocumentPartGallery clone() {
		DocumentPartGallery copy = new DocumentPartGallery();

		copy.builtin = this.builtin;
		copy.category = this.category;
		copy.gallery = this.gallery;

		return copy;
	}
	
	public String toString() {
		String docPartListBlock = "<w:docPartList>";

		if (category != null) {
			docPartListBlock += "<w:docPartCategory w:val=\"" + Util.encodeEscapeCharacters(category) + "\"/>";
		}

		if (gallery != null) {
			docPartListBlock += "<w:docPartGallery w:val=\"" + Util.encodeEscapeCharacters(gallery) + "\"/>";
		}

		if (builtin != ExtendedBoolean.FALSE) {
			if (builtin == ExtendedBoolean.TRUE) {
				docPartListBlock += "<w:docPartUnique/>";
			} else {
				docPartListBlock += "<w:docPartUnique w:val=\"0\"/>";
			}
		}

		docPartListBlock += "</w:docPartList>";

		return docPartListBlock;
	}

	/**
	 * Gets the Category Name.
	 * 
	 * @return The Category Name.
	 */
	public String getCategory() {
		return category;
	}

	/**
	 * Sets the Category Name.
	 * 
	 * @param category The Category Name.
	 */
	public void setCategory(String category) {
		this.category = category;
	}

	/**
	 * Gets the name of the Document Part Gallery.
	 * 
	 * @return The name of the Document Part Gallery.
	 */
	public String getGallery() {
		return gallery;
	}

	/**
	 * Sets the name of the Document Part Gallery.
	 * 
	 * @param gallery The name of the Document Part Gallery.
	 */
	public void setGallery(String gallery) {
		this.gallery = gallery;
	}

	/**
	 * Gets a boolean value that indicates whether this gallery belongs to the Document Part Gallery.
	 * 
	 * @return A boolean value that indicates whether this gallery belongs to the Document Part Gallery.
	 */
	public ExtendedBoolean getBuiltin() {
		return builtin;
	}

	/**
	 * Sets a boolean value that indicates whether this gallery belongs to the Document Part Gallery.
	 * 
	 * @param builtin A boolean value that indicates whether this gallery belongs to the Document Part Gallery.
	 */
	public void setBuiltin(ExtendedBoolean builtin) {
		this.builtin = builtin;
	}

}
