/*
 * Reads a DrawingML font element from an XML event stream into bold and italic flags plus up to
 * four script-specific font children, and writes it back out as an a:font string. The
 * package-private constructor is the parse entry point. It must be called with the reader on the
 * element's start tag: it reads the b and i attributes from that event, then walks forward,
 * handing each recognised child start tag to that child class's own reading constructor until an
 * end tag named font arrives. clone and toString cover the same six fields, so any field added to
 * the parse must also be added to both, or it is lost on copy and on output.
 */
package com.syterel.office.drawing.tableStyles;

import com.syterel.office.EnumUtil;
import com.syterel.office.ExtendedBoolean;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.drawing.ComplexScriptFont;
import com.syterel.office.drawing.EastAsianFont;
import com.syterel.office.drawing.LatinFont;
import com.syterel.office.drawing.SupplementalFont;

import javax.xml.stream.XMLStreamException;

public class Font {
	/**
	 * Each script-specific font stays null until a matching child element is read or its setter is
	 * called; clone and toString skip the null ones.
	 */
	private ComplexScriptFont complexScriptFont;
	private EastAsianFont eastAsianFont;
	private SupplementalFont supplementalFont;
	private LatinFont latinFont;
	/**
	 * FALSE is the default and stands for "no attribute given". Parsing never produces FALSE and
	 * toString writes b only for TRUE or OFF, so an explicit false in the source comes back out
	 * instead of being dropped.
	 */
	private ExtendedBoolean bold = ExtendedBoolean.FALSE;
	private ExtendedBoolean italic = ExtendedBoolean.FALSE;

	/**
	 * Leaves all four fonts null and both flags FALSE; clone starts from this state and fills in
	 * only what the source holds.
	 */
	public Font() {

	}

	Font(InternalXMLStreamReader reader) throws XMLStreamException {
		readFont(reader);
	}

	private void readFont(InternalXMLStreamReader reader) throws XMLStreamException {
		// Both attributes are read before the loop moves the reader, because getAttributeValue
		// only sees the attributes of the current start element.
		String attributeBold = reader.get().getAttributeValue(null, "b");
		String attributeItalic = reader.get().getAttributeValue(null, "i");

		// A missing attribute keeps FALSE. A present one becomes TRUE when EnumUtil.parseOnOff
		// returns true for its text and OFF otherwise.
		if (attributeBold != null) {
			if (EnumUtil.parseOnOff(attributeBold)) {
				bold = ExtendedBoolean.TRUE;
			} else {
				bold = ExtendedBoolean.OFF;
			}
		}

		if (attributeItalic != null) {
			if (EnumUtil.parseOnOff(attributeItalic)) {
				italic = ExtendedBoolean.TRUE;
			} else {
				italic = ExtendedBoolean.OFF;
			}
		}

		boolean done = false;

		// Each pass tests the current event against the child names, then checks for the closing
		// tag, and only then advances. The child constructors drive the same shared reader, so the
		// end test sees whatever event they left current. Unmatched elements, text and whitespace
		// fall through and are stepped over, and a repeated child replaces the earlier one.
		while (!done) {
			// A match needs both the local name and the main DrawingML namespace URI; the null
			// checks come before equals so events without a name or namespace are passed over
			// without error.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("cs") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				complexScriptFont = new ComplexScriptFont(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ea") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				eastAsianFont = new EastAsianFont(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("font") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				supplementalFont = new SupplementalFont(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("latin") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				latinFont = new LatinFont(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				while (!reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
					reader.get().next();
				}
			}

			// Parsing ends at the first end tag named font in that namespace. The reader is left
			// on that tag, not after it, because the next() below is skipped once done is set.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("font") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				done = true;
			}

			if (!done) {
				reader.get().next();
			}
		}
	}

	/**
	 * Child fonts are copied through their own clone methods, while the two flags are assigned as
	 * they are, so both objects refer to the same ExtendedBoolean values.
	 */
	@Override
	public Font clone() {
		Font copy = new Font();

		if (complexScriptFont != null) {
			copy.complexScriptFont = complexScriptFont.clone();
		}

		if (eastAsianFont != null) {
			copy.eastAsianFont = eastAsianFont.clone();
		}

		if (supplementalFont != null) {
			copy.supplementalFont = supplementalFont.clone();
		}

		if (latinFont != null) {
			copy.latinFont = latinFont.clone();
		}

		copy.bold = bold;
		copy.italic = italic;

		return copy;
	}

	@Override
	public String toString() {
		// The a: prefix is fixed and no namespace is declared, so the prefix must be bound by the
		// markup this text is placed into.
		String str = "a:font";
		String attributes = "";			

		// Example: bold TRUE and italic OFF give <a:font b="1" i="0">, and both FALSE give a bare
		// <a:font>.
		if (bold != ExtendedBoolean.FALSE) {
			if (bold == ExtendedBoolean.TRUE) {
				attributes = attributes + " b=\"1\"";
			} else {
				attributes = attributes + " b=\"0\"";
			}				
		}

		if (italic != ExtendedBoolean.FALSE) {
			if (italic == ExtendedBoolean.TRUE) {
				attributes = attributes + " i=\"1\"";
			} else {
				attributes = attributes + " i=\"0\"";
			}				
		}

		str = "<" + str + attributes + ">";

		// Children are written in the order latin, ea, cs, font, whatever order they were read in;
		// with no children the result is still an open and a close tag.
		if (latinFont != null) {
			str = str + latinFont.toString();
		}

		if (eastAsianFont != null) {
			str = str + eastAsianFont.toString();
		}

		if (complexScriptFont != null) {
			str = str + complexScriptFont.toString();
		}

		if (supplementalFont != null) {
			str = str + supplementalFont.toString();
		}

		str = str + "</a:font>";

		return str;
	}

	public ComplexScriptFont getComplexScriptFont() {
		return complexScriptFont;
	}

	public void setComplexScriptFont(ComplexScriptFont complexScriptFont) {
		this.complexScriptFont = complexScriptFont;
	}

	public EastAsianFont getEastAsianFont() {
		return eastAsianFont;
	}

	public void setEastAsianFont(EastAsianFont eastAsianFont) {
		this.eastAsianFont = eastAsianFont;
	}

	public SupplementalFont getSupplementalFont() {
		return supplementalFont;
	}

	public void setSupplementalFont(SupplementalFont supplementalFont) {
		this.supplementalFont = supplementalFont;
	}

	public LatinFont getLatinFont() {
		return latinFont;
	}

	public void setLatinFont(LatinFont latinFont) {
		this.latinFont = latinFont;
	}

	public ExtendedBoolean getBold() {
		return bold;
	}

	public void setBold(ExtendedBoolean bold) {
		this.bold = bold;
	}

	public ExtendedBoolean getItalic() {
		return italic;
	}

	public void setItalic(ExtendedBoolean italic) {
		this.italic = italic;
	}
}
