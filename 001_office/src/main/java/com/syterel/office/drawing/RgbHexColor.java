/*
 * Holds a DrawingML srgbClr colour as its raw val attribute text plus the ordered list of colour
 * transforms inherited from ColorChoice. The streaming constructor reads one srgbClr element and
 * appends each recognised transform child in document order until the closing tag. clone copies
 * both parts, and toString writes them back as srgbClr markup in the same order, so a parsed
 * colour can be copied and written out again. The value is kept as plain text and is never parsed
 * or checked as hex, so whatever the attribute or setValue supplies is what gets written.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

/**
 * A class that represents RGB Hex Color Value.
 * 
 */
public class RgbHexColor extends ColorChoice {
	/**
	 * Raw text of the val attribute, or null when the attribute was absent or never set; toString
	 * leaves the attribute out in that case.
	 */
	private String value;

	/**
	 * Leaves value null and adds no transforms; clone uses this and then fills in both parts
	 * itself.
	 */
	public RgbHexColor() {
		
	}
	
	/**
	 * The reader must sit on the srgbClr start element when this is called, because val is read
	 * from the current event before the loop advances. The loop ends on the first srgbClr end
	 * element it meets, leaving the reader on that end tag for the caller.
	 */
	public RgbHexColor(InternalXMLStreamReader reader) throws XMLStreamException {
		
		// StAX returns null for a missing attribute, which is stored as is.
		value = reader.get().getAttributeValue(null, "val");

		// Each pass looks at the current event once for a known transform start tag, then once for
		// the closing srgbClr, then advances; child elements with other names, text and comments
		// match nothing and are stepped over.
		while (true) {
			
			// isStartElement is tested first so getLocalName is only called on element events,
			// where StAX allows it; the null checks cover elements with no namespace, which
			// getNamespaceURI reports as null. Only children in the DrawingML main namespace are
			// taken, so a same-named element from another namespace is skipped.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("alpha") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				Alpha alpha = new Alpha(reader);
				colorTransforms.add(alpha); 
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("alphaMod") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				AlphaModulation alphaMod = new AlphaModulation(reader);
				colorTransforms.add(alphaMod); 
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("alphaOff") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				AlphaOffset alphaOff = new AlphaOffset(reader);
				colorTransforms.add(alphaOff); 
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("blue") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				Blue blue = new Blue(reader);
				colorTransforms.add(blue); 
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("blueMod") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				BlueModulation blueMod = new BlueModulation(reader);
				colorTransforms.add(blueMod); 
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("blueOff") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				BlueOffset blueOff = new BlueOffset(reader);
				colorTransforms.add(blueOff); 
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("comp") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				// Complement, Gamma, Gray, Inverse and InverseGamma are built without the reader,
				// so this constructor reads no attributes or content for them; only their presence
				// and position in the list are kept.
				Complement comp = new Complement();
				colorTransforms.add(comp); 
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("gamma") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				Gamma gamma = new Gamma();
				colorTransforms.add(gamma); 
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("gray") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				Gray gray = new Gray();
				colorTransforms.add(gray); 
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("green") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				Green green = new Green(reader);
				colorTransforms.add(green); 
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("greenMod") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				GreenModulation greenMod = new GreenModulation(reader);
				colorTransforms.add(greenMod); 
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("greenOff") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				GreenOffset greenOff = new GreenOffset(reader);
				colorTransforms.add(greenOff); 
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("hue") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				Hue hue = new Hue(reader);
				colorTransforms.add(hue); 
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("hueMod") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				HueModulation hueMod = new HueModulation(reader);
				colorTransforms.add(hueMod); 
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("hueOff") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				HueOffset hueOff = new HueOffset(reader);
				colorTransforms.add(hueOff); 
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("inv") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				Inverse inverse = new Inverse();
				colorTransforms.add(inverse); 
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("invGamma") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				InverseGamma inverseGamma = new InverseGamma();
				colorTransforms.add(inverseGamma); 
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("lum") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				Luminance lum = new Luminance(reader);
				colorTransforms.add(lum); 
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("lumMod") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				LuminanceModulation lumMod = new LuminanceModulation(reader);
				colorTransforms.add(lumMod); 
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("lumOff") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				LuminanceOffset lumOff = new LuminanceOffset(reader);
				colorTransforms.add(lumOff); 
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("red") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				Red red = new Red(reader);
				colorTransforms.add(red); 
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("redMod") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				RedModulation redMod = new RedModulation(reader);
				colorTransforms.add(redMod); 
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("redOff") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				RedOffset redOff = new RedOffset(reader);
				colorTransforms.add(redOff); 
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sat") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				Saturation sat = new Saturation(reader);
				colorTransforms.add(sat); 
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("satMod") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				SaturationModulation satMod = new SaturationModulation(reader);
				colorTransforms.add(satMod); 
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("satOff") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				SaturationOffset satOff = new SaturationOffset(reader);
				colorTransforms.add(satOff); 
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("shade") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				Shade shade = new Shade(reader);
				colorTransforms.add(shade); 
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tint") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				Tint tint = new Tint(reader);
				colorTransforms.add(tint); 
			}
			
			// Checked after the transform branch on the same event; for example, when no transform
			// matched, an empty srgbClr goes start tag, next, end tag, and stops here with no
			// transforms added.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("srgbClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				break;
			}

			// Advances one event per pass; if the stream ends before a closing srgbClr, the
			// failure comes from this call.
			reader.get().next();
		}
	}

	/**
	 * Copies each transform through its own clone so edits to the copy's list entries do not reach
	 * this object; value is a String and can be shared.
	 */
	@Override
	public RgbHexColor clone() {
		RgbHexColor rgbHexColor = new RgbHexColor();

		// Appending in the existing order keeps the copy's transforms in the same sequence that
		// toString writes.
		for (ColorTransform colorTransform : colorTransforms) {
			rgbHexColor.colorTransforms.add(colorTransform.clone());
		}

		rgbHexColor.value = value;

		return rgbHexColor;
	}

	/**
	 * Builds the markup with the literal prefix a, so the result is only well-formed where the
	 * enclosing XML binds that prefix to the DrawingML namespace. For example, value FF0000 with
	 * no transforms gives an srgbClr start tag with val="FF0000" followed at once by its end tag.
	 */
	@Override
	public String toString() {
		String str = "";
		
		// A null value drops the attribute entirely rather than writing an empty one; a non-null
		// value is escaped by Util.encodeEscapeCharacters so quotes and markup characters cannot
		// break the attribute.
		if (value != null) {
			str += " val=\"" + Util.encodeEscapeCharacters(value) + "\"";
		}

		// The tag is opened only after the attribute text is built, so the attribute lands inside
		// the start tag.
		str = "<a:srgbClr" + str + ">";

		// Each transform writes its own markup, in list order, which matches the order in which
		// the constructor read them.
		for (int i = 0; i < colorTransforms.size(); i++) {
			str += colorTransforms.get(i).toString();
		}

		// An explicit end tag is always written, even with no transforms, so the element is never
		// self-closing.
		str += "</a:srgbClr>";

		return str;
	}

	/**
	 * Gets the RGB value.
	 * 
	 */
	public String getValue() {
		// Returns the stored text unchanged; it may be null, and its case and format are whatever
		// the source or setter gave.
		return value;
	}

	/**
	 * Sets the RGB value.
	 * 
	 * @param value 
	 *             the value to set
	 * 
	 */
	public void setValue(String value) {
		// No check is made here, so an invalid or null value is accepted and later written out as
		// it stands.
		this.value = value;
	}
}
