/*
 * Holds the date settings of a structured document tag and converts them between a w:date element
 * and Java values. The package-level constructor fills the fields from the stream, and toString
 * writes them back. Fields left unset keep their defaults and are left out of the output.
 */
package com.syterel.office.word.customMarkup;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.word.WordEnumUtil;

import java.util.Date;

import javax.xml.stream.XMLStreamException;

public class StructuredDocumentTagDate {

	/**
	 * NONE marks the calendar and the mapping as absent; toString writes their elements only when
	 * the value differs from NONE.
	 */
	private CalendarType calendar = CalendarType.NONE;
	private String displayMask;
	private String language;
	private DateMappingType storeMappedDate = DateMappingType.NONE;
	/**
	 * Filled from the fullDate attribute; it stays null when that attribute is missing or empty.
	 */
	private Date lastKnownDate;

	public StructuredDocumentTagDate() {
	}

	/**
	 * Expects the reader on the w:date start element, because fullDate is read from the current
	 * event before any advance.
	 */
	StructuredDocumentTagDate(InternalXMLStreamReader reader) throws XMLStreamException {
		parseXml(reader);
	}

	/**
	 * Reads the attribute first, then walks the children until the closing w:date and leaves the
	 * reader on it.
	 */
	private void parseXml(InternalXMLStreamReader reader) throws XMLStreamException {
		String attributeValue = reader.get().getAttributeValue(Util.W, "fullDate");

		if (attributeValue != null && attributeValue.length() > 0) {
			lastKnownDate = Util.parseDate(attributeValue);
		}

		while (true) {
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("calendar") && reader.get().getNamespaceURI().equals(Util.W) ) {
				attributeValue = (String) reader.get().getAttributeValue(Util.W, "val");
				// An empty or absent val keeps the previous calendar, which is NONE for a fresh
				// object.
				if (attributeValue != null && attributeValue.length() > 0) {
					calendar = WordEnumUtil.parseCalendarType(attributeValue);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("dateFormat") && reader.get().getNamespaceURI().equals(Util.W) ) {
				// Stored as read, so a dateFormat without val sets displayMask to null, and
				// toString then drops the element.
				displayMask = (String) reader.get().getAttributeValue(Util.W, "val");
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("lid") && reader.get().getNamespaceURI().equals(Util.W) ) {
				language = (String) reader.get().getAttributeValue(Util.W, "val");
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("storeMappedDataAs") && reader.get().getNamespaceURI().equals(Util.W) ) {
				attributeValue = reader.get().getAttributeValue(Util.W, "val");
				if (attributeValue != null && attributeValue.length() > 0) {
					storeMappedDate = WordEnumUtil.parseDateMappingType(attributeValue);
				}
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("date") && reader.get().getNamespaceURI().equals(Util.W) ) {
				break;
			}
			reader.get().next();
		}
	}

	@Override
	public StructuredDocumentTagDate clone() {
		// Copies field by field; the Date object is shared rather than duplicated, so changing it
		// through one copy shows in the other.
		StructuredDocumentTagDate cloned = new StructuredDocumentTagDate();

		cloned.calendar = calendar;
		cloned.displayMask = displayMask;
		cloned.language = language;
		cloned.lastKnownDate = lastKnownDate;
		cloned.storeMappedDate = storeMappedDate;

		return cloned;
	}

	@Override
	public String toString() {
		// Example: with only displayMask yyyy-MM-dd and language en-US set, the result is
		// <w:date><w:dateFormat w:val="yyyy-MM-dd"/><w:lid w:val="en-US"/></w:date>.
		String result = "";

		if (lastKnownDate != null) {
			result += " w:fullDate=\"" + Util.toLocalTime(lastKnownDate) + "\"";
		}

		// The attribute text is built first and then wrapped, so with no date set the opening tag
		// is plain <w:date>.
		result = "<w:date" + result + ">";

		if (displayMask != null) {
			result += "<w:dateFormat w:val=\"" + Util.encodeEscapeCharacters(displayMask) + "\"/>";
		}

		if (language != null) {
			result += "<w:lid w:val=\"" + Util.encodeEscapeCharacters(language) + "\"/>";
		}

		if (storeMappedDate != DateMappingType.NONE) {
			// WordEnumUtil converts both ways: string to enum in parseXml, enum to string here.
			result += "<w:storeMappedDataAs w:val=\"" + WordEnumUtil.parseDateMappingType(storeMappedDate) + "\"/>";
		}

		if (calendar != CalendarType.NONE) {
			result += "<w:calendar w:val=\"" + WordEnumUtil.parseCalendarType(calendar) + "\"/>";
		}

		result += "</w:date>";

		return result;
	}

	/**
	 * Gets calendar
	 * 
	 * @return calendar
	 */
	public CalendarType getCalendar() {
		return calendar;
	}

	/**
	 * Sets calendar
	 * 
	 * @param calendar
	 */
	public void setCalendar(CalendarType calendar) {
		this.calendar = calendar;
	}

	/**
	 * Gets display mask
	 * 
	 * @return display mask
	 */
	public String getDisplayMask() {
		return displayMask;
	}

	/**
	 * Sets display mask
	 * 
	 * @param displayMask
	 */
	public void setDisplayMask(String displayMask) {
		this.displayMask = displayMask;
	}

	/**
	 * Gets language
	 * 
	 * @return language
	 */
	public String getLanguage() {
		return language;
	}

	/**
	 * Sets language
	 * 
	 * @param language
	 */
	public void setLanguage(String language) {
		this.language = language;
	}

	/**
	 * Gets store mapped date
	 * 
	 * @return store mapped date
	 */
	public DateMappingType getStoreMappedDate() {
		return storeMappedDate;
	}

	/**
	 * Sets store mapped date
	 * 
	 * @param storeMappedDate
	 */
	public void setStoreMappedDate(DateMappingType storeMappedDate) {
		this.storeMappedDate = storeMappedDate;
	}

	/**
	 * Gets last known date
	 * 
	 * @return last known date
	 */
	public Date getLastKnownDate() {
		return lastKnownDate;
	}

	/**
	 * Sets last known date
	 * 
	 * @param lastKnownDate
	 */
	public void setLastKnownDate(Date lastKnownDate) {
		this.lastKnownDate = lastKnownDate;
	}
}
