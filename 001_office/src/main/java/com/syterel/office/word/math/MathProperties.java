/*
 * Holds the equation-level math settings of an Office Open XML m:mathPr element: it reads them
 * from a streaming XML reader and writes them back as m:mathPr markup through toString. Every
 * setting starts unset, meaning -1 for the integer spacings and margins, NONE for the enum
 * settings, FALSE for the three ExtendedBoolean switches and null for the font. Both constructors
 * set that state; the reader constructor then consumes the stream up to the closing mathPr tag.
 * toString writes only the settings that differ from unset, so an untouched instance renders as an
 * empty element pair, which isEmpty recognises.
 */
package com.syterel.office.word.math;

import com.syterel.office.EnumUtil;
import com.syterel.office.ExtendedBoolean;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.word.WordEnumUtil;

import javax.xml.stream.XMLStreamException;

public class MathProperties {
	private BinaryOperatorBreak binaryOperatorBreak;
	private BinarySubtractionBreak binarySubtractionBreak;
	/**
	 * Enum settings use NONE as their unset marker; toString skips any setting still equal to
	 * NONE.
	 */
	private Justification defaultJustification;
	/**
	 * ExtendedBoolean switches have three states here: FALSE means the element was absent, TRUE
	 * means it was present and on, and OFF means it was present with a false value.
	 */
	private ExtendedBoolean displayDefaults;
	/**
	 * Integer settings use -1 as "not set". toString writes a value only when it is zero or more,
	 * so any negative number is treated the same as unset.
	 */
	private int interEquationSpacing;
	private LimitLocation integralLimitLocations;
	private int intraEquationSpacing;
	private int leftMargin;
	/**
	 * Null means no mathFont element. It is the only field left at its Java default by the
	 * constructors.
	 */
	private String font;
	private LimitLocation naryLimitLocation;
	private int postEquationSpacing;
	private int preEquationSpacing;
	private int rightMargin;
	private ExtendedBoolean smallFraction;
	private int wrapIndent;
	private ExtendedBoolean wrapRight;

	/**
	 * Creates an instance with every setting unset. clone relies on this before it overwrites each
	 * field.
	 */
	public MathProperties() {
		binaryOperatorBreak = BinaryOperatorBreak.NONE;
		binarySubtractionBreak = BinarySubtractionBreak.NONE;
		defaultJustification = Justification.NONE;
		displayDefaults = ExtendedBoolean.FALSE;
		integralLimitLocations = LimitLocation.NONE;
		interEquationSpacing = -1;
		intraEquationSpacing = -1;
		leftMargin = -1;
		naryLimitLocation = LimitLocation.NONE;
		postEquationSpacing = -1;
		preEquationSpacing = -1;
		rightMargin = -1;
		smallFraction = ExtendedBoolean.FALSE;
		wrapIndent = -1;
		wrapRight = ExtendedBoolean.FALSE;
	}
	
	/**
	 * Repeats the unset defaults before parsing, so any element missing from the stream keeps its
	 * unset value. The reader should sit at or before the opening mathPr tag, because parsing
	 * stops at the first closing mathPr tag it meets.
	 */
	public MathProperties(InternalXMLStreamReader reader) throws XMLStreamException {
		binaryOperatorBreak = BinaryOperatorBreak.NONE;
		binarySubtractionBreak = BinarySubtractionBreak.NONE;
		defaultJustification = Justification.NONE;
		displayDefaults = ExtendedBoolean.FALSE;
		integralLimitLocations = LimitLocation.NONE;
		interEquationSpacing = -1;
		intraEquationSpacing = -1;
		leftMargin = -1;
		naryLimitLocation = LimitLocation.NONE;
		postEquationSpacing = -1;
		preEquationSpacing = -1;
		rightMargin = -1;
		smallFraction = ExtendedBoolean.FALSE;
		wrapIndent = -1;
		wrapRight = ExtendedBoolean.FALSE;
		
		// The reader is left positioned on the closing mathPr tag, not after it.
		readProperties(reader);
	}
	
	/**
	 * Scans events one at a time. Each start element in the math namespace is matched by local
	 * name, and its m:val attribute is stored in the matching field. Elements with other names or
	 * namespaces are passed over without error.
	 */
	private void readProperties(InternalXMLStreamReader reader) throws XMLStreamException {
		String endTagName = "mathPr";
		// Both the end-tag name and its namespace must match before the loop exits. A mathPr
		// closing tag in any other namespace does not end parsing.
		String endNamespace = "http://schemas.openxmlformats.org/officeDocument/2006/math";

		while (true) {
			if (reader.get().isStartElement() && reader.get().getLocalName() != null &&
				reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("brkBin") && 
				reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {

				// The attribute is looked up in the math namespace, so an unprefixed val attribute
				// is not found and the field stays unset.
				String value = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");
				
				// A missing or empty val leaves the setting at NONE instead of sending an empty
				// string to the parser.
				if (value != null && value.length() > 0) {
					binaryOperatorBreak = WordEnumUtil.parseBinaryOperatorBreak(value);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null &&
					   reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("brkBinSub") && 
					   reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {
				
				String value = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");
						
				if (value != null && value.length() > 0) {
					binarySubtractionBreak = WordEnumUtil.parseBinarySubtractionBreak(value);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null &&
					   reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("defJc") && 
					   reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {
				
				String value = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");
						
				if (value != null && value.length() > 0) {
					defaultJustification = WordEnumUtil.parseJustification(value);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null &&
					   reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("dispDef") && 
					   reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {
				
				String value = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");
						
				// A bare dispDef element with no val gives a null value, and this counts as on
				// (TRUE). Only a val that parseOnOff reads as false gives OFF.
				if (value != null && EnumUtil.parseOnOff(value) == false) {
					displayDefaults  = ExtendedBoolean.OFF;
				} else {
					displayDefaults = ExtendedBoolean.TRUE;
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null &&
					   reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("interSp") && 
					   reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {
				
				String value = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");

				if (value != null && value.length() > 0) {
					// Integer.parseInt throws NumberFormatException on non-numeric text such as
					// "12pt". That exception is unchecked and is not an XMLStreamException, so it
					// reaches the caller unchanged. A parsed negative value such as "-5" is stored
					// but later omitted by toString.
					interEquationSpacing =  Integer.parseInt(value);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null &&
					   reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("intLim") && 
					   reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {
				
				String value = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");

				if (value != null && value.length() > 0) {
					integralLimitLocations = WordEnumUtil.parseLimitLocation(value);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null &&
					   reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("intraSp") && 
					   reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {
				
				String value = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");

				if (value != null && value.length() > 0) {
					intraEquationSpacing = Integer.parseInt(value);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null &&
					   reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("lMargin") && 
					   reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {
				
				String value = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");

				if (value != null && value.length() > 0) {
					leftMargin = Integer.parseInt(value);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null &&
					   reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("mathFont") && 
					   reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {
				
				String value = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");
			
				// Unlike the other settings, an empty font name is accepted. It is stored as ""
				// and written back as m:val="".
				if (value != null) {
					font = value;
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null &&
					   reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("naryLim") && 
					   reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {
				
				String value = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");

				if (value != null && value.length() > 0) {
					naryLimitLocation = WordEnumUtil.parseLimitLocation(value);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null &&
					   reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("postSp") && 
					   reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {
				
				String value = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");

				if (value != null && value.length() > 0) {
					postEquationSpacing = Integer.parseInt(value);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null &&
					   reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("preSp") && 
					   reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {
				
				String value = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");

				if (value != null && value.length() > 0) {
					preEquationSpacing = Integer.parseInt(value);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null &&
					   reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("rMargin") && 
					   reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {
				
				String value = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");

				if (value != null && value.length() > 0) {
					rightMargin = Integer.parseInt(value);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null &&
					   reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("smallFrac") && 
					   reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {
				
				String value = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");
				
				// Uses the same three-state rule as dispDef: a bare smallFrac becomes TRUE, and a
				// val that parses as false becomes OFF.
				if (value != null && EnumUtil.parseOnOff(value) == false) {
					smallFraction  = ExtendedBoolean.OFF;
				} else {
					smallFraction = ExtendedBoolean.TRUE;
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null &&
					   reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("wrapIndent") && 
					   reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {
				
				String value = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");

				if (value != null && value.length() > 0) {
					wrapIndent = Integer.parseInt(value);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null &&
					   reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("wrapRight") && 
					   reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {
				
				String value = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");
					
				// Uses the same three-state rule as dispDef and smallFrac.
				if (value != null && EnumUtil.parseOnOff(value) == false) {
					wrapRight  = ExtendedBoolean.OFF;
				} else {
					wrapRight = ExtendedBoolean.TRUE;
				}
			}
			
			// This check comes after the start-element branches and before next(). The closing tag
			// is therefore detected on the current event, and the loop never moves past it.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null &&
				reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(endTagName) && 
				reader.get().getNamespaceURI().equals(endNamespace)) {
				break;
			}
			
			// Moves forward one event per pass. If the closing mathPr tag never appears, the loop
			// keeps calling next().
			reader.get().next();
		}
	}

	/**
	 * Builds a new instance through the no-argument constructor and copies every field across by
	 * assignment. Object references such as the font string are shared with the copy, not
	 * duplicated. super.clone is never called.
	 */
	@Override
	public MathProperties clone()  {
		MathProperties mathProperties = new MathProperties();
		
		mathProperties.binaryOperatorBreak = binaryOperatorBreak;
		mathProperties.binarySubtractionBreak = binarySubtractionBreak;
		mathProperties.defaultJustification = defaultJustification;
		mathProperties.displayDefaults = displayDefaults;
		mathProperties.font = font;
		mathProperties.integralLimitLocations = integralLimitLocations;
		mathProperties.interEquationSpacing = interEquationSpacing;
		mathProperties.intraEquationSpacing = intraEquationSpacing;
		mathProperties.leftMargin = leftMargin;
		mathProperties.naryLimitLocation = naryLimitLocation;
		mathProperties.postEquationSpacing = postEquationSpacing;
		mathProperties.preEquationSpacing = preEquationSpacing;
		mathProperties.rightMargin = rightMargin;
		mathProperties.smallFraction = smallFraction;
		mathProperties.wrapIndent = wrapIndent;
		mathProperties.wrapRight = wrapRight;
		
		return mathProperties;
	}
	
	@Override
	public String toString() {
		// Builds the markup with the m: prefix and a fixed child order: mathFont, brkBin,
		// brkBinSub, smallFrac, dispDef, margins, defJc, spacings, wrap settings, then limit
		// locations. Only settings that differ from unset are written.
		String tmp = "<m:mathPr>";
		
		if (font != null) {
			// The font name is passed through Util.encodeEscapeCharacters before it goes into the
			// attribute. The enum values and integers written below are inserted without that
			// step.
			tmp += "<m:mathFont m:val=\"" + Util.encodeEscapeCharacters(font) + "\"/>";
		}
		
		if (binaryOperatorBreak != BinaryOperatorBreak.NONE) {
			// WordEnumUtil.parseBinaryOperatorBreak is overloaded: it turns a string into the enum
			// when reading, and the enum back into text here.
			tmp += "<m:brkBin m:val=\"" + WordEnumUtil.parseBinaryOperatorBreak(binaryOperatorBreak) + "\"/>";
		}
			
		if (binarySubtractionBreak != BinarySubtractionBreak.NONE) {
			tmp += "<m:brkBinSub m:val=\"" + WordEnumUtil.parseBinarySubtractionBreak(binarySubtractionBreak) + "\"/>";
		}
		
		// For example, OFF writes <m:smallFrac m:val="0"/>, TRUE writes <m:smallFrac/>, and FALSE
		// writes nothing. This mirrors how the reader maps these three forms.
		if (smallFraction != ExtendedBoolean.FALSE) {
			if (smallFraction == ExtendedBoolean.TRUE) {
				tmp += "<m:smallFrac/>";
			} else {
				tmp += "<m:smallFrac m:val=\"0\"/>";
			}
		}
			
		if (displayDefaults != ExtendedBoolean.FALSE) {
			if (displayDefaults == ExtendedBoolean.TRUE) {
				tmp += "<m:dispDef/>";
			} else {
				tmp += "<m:dispDef m:val=\"0\"/>";
			}
		}
		
		// A leftMargin of 0 is written as m:val="0", while -1 is left out entirely, so zero is a
		// real value and not a marker.
		if (leftMargin >= 0) {
			tmp += "<m:lMargin m:val=\"" + leftMargin + "\"/>";
		}
		
		if (rightMargin >= 0) {
			tmp += "<m:rMargin m:val=\"" + rightMargin + "\"/>";
		}

		if (defaultJustification != Justification.NONE) {
			tmp += "<m:defJc m:val=\"" + WordEnumUtil.parseJustification(defaultJustification) + "\"/>";
		}
		
		if (preEquationSpacing >= 0) {
			tmp += "<m:preSp m:val=\"" + preEquationSpacing + "\"/>";
		}
		
		if (postEquationSpacing >= 0) {
			tmp += "<m:postSp m:val=\"" + postEquationSpacing + "\"/>";
		}
		
		if (interEquationSpacing >= 0) {
			tmp += "<m:interSp m:val=\"" + interEquationSpacing + "\"/>";
		}
		
		if (intraEquationSpacing >= 0) {
			tmp += "<m:intraSp m:val=\"" + intraEquationSpacing + "\"/>";
		}
		
		if (wrapIndent >= 0) {
			tmp += "<m:wrapIndent m:val=\"" + wrapIndent + "\"/>";
		}
		
		if (wrapRight != ExtendedBoolean.FALSE) {
			if (wrapRight == ExtendedBoolean.TRUE) {
				tmp += "<m:wrapRight/>";
			} else {
				tmp += "<m:wrapRight m:val=\"0\"/>";
			}
		}

		if (integralLimitLocations != LimitLocation.NONE) {
			tmp += "<m:intLim m:val=\"" + WordEnumUtil.parseLimitLocation(integralLimitLocations) + "\"/>";
		}
		
		if (naryLimitLocation != LimitLocation.NONE) {
			tmp += "<m:naryLim m:val=\"" + WordEnumUtil.parseLimitLocation(naryLimitLocation) + "\"/>";
		}
		
		// With every setting unset, the result is exactly "<m:mathPr></m:mathPr>", which is the
		// string isEmpty compares against.
		tmp += "</m:mathPr>";

		return tmp;
	}	
	
	/**
	 * Returns true only for the exact empty pair that toString produces for an all-unset instance.
	 * Added whitespace, another prefix or a self-closing tag gives false, and a null argument
	 * throws NullPointerException.
	 */
	public static boolean isEmpty(String xml) {
		if (xml.equals("<m:mathPr>"  + "</m:mathPr>")) {
			return true;
		}
		
		return false;
	}	
	
	public BinaryOperatorBreak getBinaryOperatorBreak() {
		return binaryOperatorBreak;
	}

	/**
	 * No validation is done. Passing NONE makes toString omit brkBin, and passing null means the
	 * NONE comparison in toString is true, so a brkBin element is attempted with a null value.
	 */
	public void setBinaryOperatorBreak(BinaryOperatorBreak binaryOperatorBreak) {
		this.binaryOperatorBreak = binaryOperatorBreak;
	}

	public BinarySubtractionBreak getBinarySubtractionBreak() {
		return binarySubtractionBreak;
	}

	public void setBinarySubtractionBreak(BinarySubtractionBreak binarySubtractionBreak) {
		this.binarySubtractionBreak = binarySubtractionBreak;
	}

	public Justification getDefaultJustification() {
		return defaultJustification;
	}

	public void setDefaultJustification(Justification defaultJustification) {
		this.defaultJustification = defaultJustification;
	}

	public ExtendedBoolean getDisplayDefaults() {
		return displayDefaults;
	}

	public void setDisplayDefaults(ExtendedBoolean displayDefaults) {
		this.displayDefaults = displayDefaults;
	}

	public int getInterEquationSpacing() {
		return interEquationSpacing;
	}

	/**
	 * Any negative value, not only -1, makes toString omit interSp.
	 */
	public void setInterEquationSpacing(int interEquationSpacing) {
		this.interEquationSpacing = interEquationSpacing;
	}

	public LimitLocation getIntegralLimitLocations() {
		return integralLimitLocations;
	}

	public void setIntegralLimitLocations(LimitLocation integralLimitLocations) {
		this.integralLimitLocations = integralLimitLocations;
	}

	public int getIntraEquationSpacing() {
		return intraEquationSpacing;
	}

	public void setIntraEquationSpacing(int intraEquationSpacing) {
		this.intraEquationSpacing = intraEquationSpacing;
	}

	public int getLeftMargin() {
		return leftMargin;
	}

	/**
	 * Set -1, or any negative number, to remove lMargin from the output.
	 */
	public void setLeftMargin(int leftMargin) {
		this.leftMargin = leftMargin;
	}

	public String getFont() {
		return font;
	}

	/**
	 * Null removes mathFont from the output, and an empty string writes it with an empty value.
	 */
	public void setFont(String font) {
		this.font = font;
	}

	public LimitLocation getNaryLimitLocation() {
		return naryLimitLocation;
	}

	public void setNaryLimitLocation(LimitLocation naryLimitLocation) {
		this.naryLimitLocation = naryLimitLocation;
	}

	public int getPostEquationSpacing() {
		return postEquationSpacing;
	}

	public void setPostEquationSpacing(int postEquationSpacing) {
		this.postEquationSpacing = postEquationSpacing;
	}

	public int getPreEquationSpacing() {
		return preEquationSpacing;
	}

	public void setPreEquationSpacing(int preEquationSpacing) {
		this.preEquationSpacing = preEquationSpacing;
	}

	public int getRightMargin() {
		return rightMargin;
	}

	public void setRightMargin(int rightMargin) {
		this.rightMargin = rightMargin;
	}

	public ExtendedBoolean getSmallFraction() {
		return smallFraction;
	}

	/**
	 * Set FALSE to omit smallFrac, TRUE to write the bare element, or OFF to write m:val="0".
	 */
	public void setSmallFraction(ExtendedBoolean smallFraction) {
		this.smallFraction = smallFraction;
	}

	public int getWrapIndent() {
		return wrapIndent;
	}

	/**
	 * Any negative value makes toString omit wrapIndent.
	 */
	public void setWrapIndent(int wrapIndent) {
		this.wrapIndent = wrapIndent;
	}

	public ExtendedBoolean getWrapRight() {
		return wrapRight;
	}

	/**
	 * Set FALSE to omit wrapRight, TRUE to write the bare element, or OFF to write m:val="0".
	 */
	public void setWrapRight(ExtendedBoolean wrapRight) {
		this.wrapRight = wrapRight;
	}
}
