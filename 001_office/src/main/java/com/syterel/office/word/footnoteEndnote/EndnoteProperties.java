/*
 * Reads and writes the endnote numbering settings held in an endnotePr element: number format,
 * restart rule, start number and placement. The stream constructor walks events until the closing
 * endnotePr tag and keeps the val attribute of four known children. toString writes only the
 * settings that differ from their unset markers, and isEmpty recognizes the output in which none
 * are set.
 */
package com.syterel.office.word.footnoteEndnote;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.word.NumberingFormat;
import com.syterel.office.word.WordEnumUtil;

import javax.xml.stream.XMLStreamException;

public class EndnoteProperties {

	private NumberingFormat numberingFormat = NumberingFormat.NONE;
	private RestartNumber restartNumber = RestartNumber.NONE;
	/**
	 * -1 marks an unset start number; toString writes numStart only when the value is greater than
	 * -1, so 0 is still written.
	 */
	private long startNumber = -1;
	private EndnotePositioningLocation placement = EndnotePositioningLocation.NONE;

	public EndnoteProperties() {

	}
	
	/**
	 * The tag name is fixed to endnotePr here, so the loop stops at the first endnotePr end tag in
	 * the W namespace that it meets.
	 */
	public EndnoteProperties(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException {
		readProperties(xmlStreamReader);
	}
	
	private void readProperties(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException {
		String localName = "endnotePr";
		
		while(true) {
			String temp;
			
			if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("numFmt") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				// val is read in the W namespace. A missing or empty val keeps the previous value,
				// and if numFmt appears twice the later one wins.
				temp = xmlStreamReader.get().getAttributeValue(Util.W, "val");
				
				if(temp != null && temp.length() > 0) {
					numberingFormat = WordEnumUtil.parseNumberingFormat(temp);
				}
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("numRestart") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				temp = xmlStreamReader.get().getAttributeValue(Util.W, "val");
				
				if(temp != null && temp.length() > 0) {
					restartNumber = WordEnumUtil.parseRestartNumber(temp);
				}
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("numStart") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				temp = xmlStreamReader.get().getAttributeValue(Util.W, "val");
				
				if(temp != null && temp.length() > 0) {
					// A non-numeric value makes Long.parseLong throw NumberFormatException out of
					// the constructor.
					startNumber = Long.parseLong(temp);
				}
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("pos") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				temp = xmlStreamReader.get().getAttributeValue(Util.W, "val");
				
				if(temp != null && temp.length() > 0) {
					placement = WordEnumUtil.parseEndnotePositioningLocation(temp);
				}
			}
			
			if(xmlStreamReader.get().isEndElement() && xmlStreamReader.get().getLocalName() != null &&  xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals(localName) && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				break;
			}
			
			// Moves one event on; without it the loop would examine the same event forever.
			xmlStreamReader.get().next();
		}
	}
	
	@Override
	public EndnoteProperties clone() {
		EndnoteProperties properties = new EndnoteProperties();
		properties.numberingFormat = this.numberingFormat;
		properties.placement = this.placement;
		properties.restartNumber = this.restartNumber;
		properties.startNumber = this.startNumber;
		
		return properties;
	}
	
	@Override
	public String toString() {
		String returnString = "";
		
		returnString += "<w:endnotePr>";
		
		if(numberingFormat != NumberingFormat.NONE) {
			returnString += "<w:numFmt w:val=\"" + WordEnumUtil.parseNumberingFormat(numberingFormat) + "\"/>";
		}
		
		if(restartNumber != RestartNumber.NONE) {
			returnString += "<w:numRestart w:val=\"" + WordEnumUtil.parseRestartNumber(restartNumber) + "\"/>";
		}
		
		if(startNumber > -1) {
			returnString += "<w:numStart w:val=\"" + startNumber + "\"/>";
		}
		
		if(placement != EndnotePositioningLocation.NONE) {
			returnString += "<w:pos w:val=\"" + WordEnumUtil.parseEndnotePositioningLocation(placement) + "\"/>";
		}
		
		returnString += "</w:endnotePr>";

		return returnString;
	}

	/**
	 * Compares against the exact string toString returns when nothing is set, so new
	 * EndnoteProperties().toString() yields true. A null argument throws NullPointerException from
	 * equals.
	 */
	public static boolean isEmpty(String value) {
		if (value.equals("<w:endnotePr></w:endnotePr>")) {
			return true;
		} else {
			return false;
		}
	}

	public NumberingFormat getNumberingFormat() {
		return numberingFormat;
	}

	public void setNumberingFormat(NumberingFormat value) {
		numberingFormat = value;
	}

	public RestartNumber getRestartNumber() {
		return restartNumber;
	}

	public void setRestartNumber(RestartNumber value) {
		restartNumber = value;
	}

	public long getStartNumber() {
		return startNumber;
	}

	public void setStartNumber(long value) {
		startNumber = value;
	}

	public EndnotePositioningLocation getPlacement() {
		return placement;
	}

	public void setPlacement(EndnotePositioningLocation value) {
		placement = value;
	}
}
