package com.syterel.office.word.footnoteEndnote;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.word.NumberingFormat;
import com.syterel.office.word.WordEnumUtil;

import javax.xml.stream.XMLStreamException;

public class FootnoteProperties {

	private NumberingFormat numberingFormat = NumberingFormat.NONE;
	private RestartNumber restartNumber = RestartNumber.NONE;
	private long startNumber = -1;
	private FootnotePositioningLocation placement = FootnotePositioningLocation.NONE;

	public FootnoteProperties() {

	}

	public FootnoteProperties(InternalXMLStreamReader reader) throws XMLStreamException {
		parseXml(reader);
	}

	private void parseXml(InternalXMLStreamReader reader) throws XMLStreamException {

		final String elementName = "footnotePr";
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
					placement = WordEnumUtil.parseFootnotePositioningLocation(val);
				}
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals(Util.W)) {
				break;
			}

			reader.get().next();
		}

	}

	public FootnoteProperties clone() {
		FootnoteProperties copy = new FootnoteProperties();
		copy.numberingFormat = this.numberingFormat;
		copy.placement = this.placement;
		copy.restartNumber = this.restartNumber;
		copy.startNumber = this.startNumber;
		return copy;
	}

	public String toString() {
		String xml = "<w:footnotePr>";

		if (numberingFormat != NumberingFormat.NONE) {
			xml += "<w:numFmt w:val=\"" + WordEnumUtil.parseNumberingFormat(numberingFormat) + "\"/>";
		}

		if (restartNumber != RestartNumber.NONE) {
			xml += "<w:numRestart w:val=\"" + WordEnumUtil.parseRestartNumber(restartNumber) + "\"/>";
		}

		if (startNumber > -1) {
			xml += "<w:numStart w:val=\"" + startNumber + "\"/>";
		}

		if (placement != FootnotePositioningLocation.NONE) {
			xml += "<w:pos w:val=\"" + WordEnumUtil.parseFootnotePositioningLocation(placement) + "\"/>";
		}

		xml += "</w:footnotePr>";

		return xml;
	}

	/**
	 * Checks whether value is empty
	 *
	 * @return true if value is empty; otherwise false
	 */
	public static boolean isEmpty(String xml) {
		if (xml.equals("<w:footnotePr></w:footnotePr>")) {
			return true;
		}

		return false;
	}

	/**
	 * Returns page number format for footnotes.
	 * @return Format for footnotes
	 */
	public NumberingFormat getNumberingFormat() {
		return numberingFormat;
	}

	/**
	 * Specifies the page number format for footnotes.
	 *
	 * @param numberingFormat Format for footnotes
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
	 * Specifies if footnote numbering is reset after each section.
	 * @param restartNumber Restart numbering
	 */
	public void setRestartNumber(RestartNumber restartNumber) {
		this.restartNumber = restartNumber;
	}

	/**
	 * Returns the initial footnote number.
	 * @return Initial footnote number
	 */
	public long getStartNumber() {
		return startNumber;
	}

	/**
	 * Specifies the number to be associated with the first footnote in the current context.
	 * @param startNumber Initial footnote number
	 */
	public void setStartNumber(long startNumber) {
		this.startNumber = startNumber;
	}

	/**
	 * Returns the footnote placement location.
	 * @return Placement location
	 */
	public FootnotePositioningLocation getPlacement() {
		return placement;
	}

	/**
	 * Specifies the placement location (where the footnotes are located).
	 * @param placement Placement location
	 */
	public void setPlacement(FootnotePositioningLocation placement) {
		this.placement = placement;
	}
}
