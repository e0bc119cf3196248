package com.syterel.office.word.footnoteEndnote;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.word.NumberingFormat;
import com.syterel.office.word.WordEnumUtil;

import javax.xml.stream.XMLStreamException;

public class SectionEndnoteProperties {

	private NumberingFormat numberingFormat = NumberingFormat.NONE;
	private RestartNumber restartNumber = RestartNumber.NONE;
	private long startNumber = -1;
	private EndnotePositioningLocation placement = EndnotePositioningLocation.NONE;

	public SectionEndnoteProperties() {

	}
	
	public SectionEndnoteProperties(InternalXMLStreamReader reader) throws XMLStreamException {
		parseXml(reader);
	}

	private void parseXml(InternalXMLStreamReader reader) throws XMLStreamException {

		final String elementName = "endnotePr";
		String val = null;

		while (true) {

			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("numFmt") && reader.get().getNamespaceURI().equals(Util.W)) {
				val = reader.get().getAttributeValue(Util.W, "val");
				if (val != null && val.length() > 0) {
					numberingFormat = WordEnumUtil.parseNumberingFormat(val);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("numRestart") && reader.get().getNamespaceURI().equals(Util.W)) {
				val = reader.get().getAttributeValue(Util.W, "val");
				if (val != null && val.length() > 0) {
					restartNumber = WordEnumUtil.parseRestartNumber(val);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("numStart") && reader.get().getNamespaceURI().equals(Util.W)) {
				val = reader.get().getAttributeValue(Util.W, "val");
				if (val != null && val.length() > 0) {
					startNumber = Long.parseLong(val);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("pos") && reader.get().getNamespaceURI().equals(Util.W)) {
				val = reader.get().getAttributeValue(Util.W, "val");
				if (val != null && val.length() > 0) {
					placement = WordEnumUtil.parseEndnotePositioningLocation(val);
				}
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals(Util.W)) {
				break;
			}

			reader.get().next();
		}

	}

	public SectionEndnoteProperties clone() {
		SectionEndnoteProperties copy = new SectionEndnoteProperties();
		copy.numberingFormat = this.numberingFormat;
		copy.placement = this.placement;
		copy.restartNumber = this.restartNumber;
		copy.startNumber = this.startNumber;
		return copy;
	}

	public String toString() {
		String xml = "<w:endnotePr>";

		if (numberingFormat != NumberingFormat.NONE) {
			xml += "<w:numFmt w:val=\"" + WordEnumUtil.parseNumberingFormat(numberingFormat) + "\"/>";
		}

		if (restartNumber != RestartNumber.NONE) {
			xml += "<w:numRestart w:val=\"" + WordEnumUtil.parseRestartNumber(restartNumber) + "\"/>";
		}

		if (startNumber > -1) {
			xml += "<w:numStart w:val=\"" + startNumber + "\"/>";
		}

		if (placement != EndnotePositioningLocation.NONE) {
			xml += "<w:pos w:val=\"" + WordEnumUtil.parseEndnotePositioningLocation(placement) + "\"/>";
		}

		xml += "</w:endnotePr>";

		return xml;
	}

	/**
	 * Checks whether value is empty
	 *
	 * @return true if value is empty; otherwise false
	 */
	public static boolean isEmpty(String xml) {
		if (xml.equals("<w:endnotePr></w:endnotePr>")) {
			return true;
		}

		return false;
	}

	/**
	 * Returns page number format for endnotes.
	 * @return Format for endnotes
	 */
	public NumberingFormat getNumberingFormat() {
		return numberingFormat;
	}

	/**
	 * Specifies the page number format for endnotes.
	 *
	 * @param numberingFormat Format for endnotes
	 */
	public void setNumberingFormat(NumberingFormat numberingFormat) {
		this.numberingFormat = numberingFormat;
	}

	/**
	 * Returns restart numbering for each section.
	 * @return Restart numbering
	 */
	public RestartNumber getRestartNumber() {
		return restartNumber;
	}

	/**
	 * Specifies if endnote numbering is reset after each section.
	 * @param restartNumber Restart numbering
	 */
	public void setRestartNumber(RestartNumber restartNumber) {
		this.restartNumber = restartNumber;
	}

	/**
	 * Returns the initial endnote number.
	 * @return Initial endnote number
	 */
	public long getStartNumber() {
		return startNumber;
	}

	/**
	 * Specifies the number to be associated with the first endnote in the current context.
	 * @param startNumber Initial endnote number
	 */
	public void setStartNumber(long startNumber) {
		this.startNumber = startNumber;
	}

	/**
	 * Returns the endnote placement location.
	 * @return Placement location
	 */
	public EndnotePositioningLocation getPlacement() {
		return placement;
	}

	/**
	 * Specifies the placement location (where the endnotes are located).
	 * @param placement Placement location
	 */
	public void setPlacement(EndnotePositioningLocation placement) {
		this.placement = placement;
	}
}
