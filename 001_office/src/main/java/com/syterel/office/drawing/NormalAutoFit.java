/*
 * Models an a:normAutofit element with optional fontScale and lnSpcReduction values. It can be
 * built empty, from two doubles, or from a reader positioned on the start tag; the reader path
 * parses both attributes and then skips to the end tag. toString writes back only the values that
 * lie between 0 and 100000.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class NormalAutoFit {
	/**
	 * -1 marks each field as unset. Because toString requires 0..100000, a default instance yields
	 * a bare <a:normAutofit/>.
	 */
	private double fontScale = -1;
	private double lineSpaceReduction = -1;

	public NormalAutoFit() {

	}

	/**
	 * The arguments are stored unchecked; a value outside 0..100000 is kept but left out of the
	 * XML.
	 */
	public NormalAutoFit(double fontScale, double lineSpaceReduction) {
		this.fontScale = fontScale;
		this.lineSpaceReduction = lineSpaceReduction;
	}

	NormalAutoFit(InternalXMLStreamReader reader) throws XMLStreamException {
		readElement(reader);
	}

	private void readElement(InternalXMLStreamReader reader) throws XMLStreamException {
		String elementName = "normAutofit";

		String fontScaleStr = reader.get().getAttributeValue(null, "fontScale");
		String lineSpaceReductionStr = reader.get().getAttributeValue(null, "lnSpcReduction");

		if (fontScaleStr != null && fontScaleStr.length() > 0) {
			// Double.parseDouble throws NumberFormatException on a malformed value.
			fontScale = Double.parseDouble(fontScaleStr);
		}

		if (lineSpaceReductionStr != null && lineSpaceReductionStr.length() > 0) {
			lineSpaceReduction = Double.parseDouble(lineSpaceReductionStr);
		}

		while (true) {
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				return;
			}

			reader.get().next();
		}
	}

	public NormalAutoFit clone() {
		NormalAutoFit normalAutoFit = new NormalAutoFit();
		normalAutoFit.fontScale = fontScale;
		normalAutoFit.lineSpaceReduction = lineSpaceReduction;
		return normalAutoFit;
	}

	public String toString() {
		String xml = "";

		// The bounds are inclusive: 100000 is written, while 100001 or -1 is dropped. The number
		// is formatted with Double.toString.
		if (fontScale >= 0 && fontScale <= 100000) {
			xml += " fontScale=" + "\"" + Double.toString(fontScale) + "\"";
		}

		if (lineSpaceReduction >= 0 && lineSpaceReduction <= 100000) {
			xml += " lnSpcReduction=" + "\"" + Double.toString(lineSpaceReduction) + "\"";
		}

		xml = "<a:normAutofit" + xml + "/>";

		return xml;
	}

	/**
	 * @return the fontScale
	 */
	public double getFontScale() {
		return fontScale;
	}

	/**
	 * @param fontScale the fontScale to set
	 */
	public void setFontScale(double fontScale) {
		this.fontScale = fontScale;
	}

	/**
	 * @return the lineSpaceReduction
	 */
	public double getLineSpaceReduction() {
		return lineSpaceReduction;
	}

	/**
	 * @param lineSpaceReduction the lineSpaceReduction to set
	 */
	public void setLineSpaceReduction(double lineSpaceReduction) {
		this.lineSpaceReduction = lineSpaceReduction;
	}
}
