/*
 * Reads and writes the dgm:txEffectClrLst element, which holds a hue direction, a color
 * application method and an ordered list of colors, all in fields inherited from ColorList. The
 * reader constructor takes the attributes first and then collects each recognised DrawingML color
 * child until the closing tag. toString writes an attribute only when its value differs from NONE,
 * and clone clones each color into a new list.
 */
package com.syterel.office.diagrams;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.drawing.ColorChoice;
import com.syterel.office.drawing.HslColor;
import com.syterel.office.drawing.PresetColor;
import com.syterel.office.drawing.RgbColor;
import com.syterel.office.drawing.RgbHexColor;
import com.syterel.office.drawing.SchemeColor;
import com.syterel.office.drawing.SystemColor;

import javax.xml.stream.XMLStreamException;

public class TextEffectColorList extends ColorList 
{
	public TextEffectColorList()
	{

	}
	
	/**
	 * Expects the reader on the txEffectClrLst start tag and leaves it on the matching end tag;
	 * there is no separate parse method, so all the reading happens here.
	 */
	TextEffectColorList(InternalXMLStreamReader reader) throws XMLStreamException
    {
		// Attributes are read before the loop because next() moves the reader past the start tag.
		// An absent or empty value skips the converter call and leaves the inherited default in
		// place.
		String hueDir = reader.get().getAttributeValue(null, "hueDir");
		String method = reader.get().getAttributeValue(null, "meth");

		if (hueDir != null && hueDir.length() > 0)
		{
			this.hueDirection = DiagramAttributeConverter.parseHueDirection(hueDir);
		}

		if (method != null && method.length() > 0)
		{
			this.method = DiagramAttributeConverter.parseColorApplicationMethod(method);
		}

		while (true)
		{
			// Six color element names in the DrawingML main namespace are accepted, each mapped to
			// its own ColorChoice type and appended in document order. For example, a schemeClr
			// followed by an srgbClr gives a SchemeColor at index 0 and an RgbHexColor at index 1;
			// other children are ignored.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("hslClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				HslColor hslColor = new HslColor(reader);
				colorChoices.add(hslColor);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("prstClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				PresetColor presetColor = new PresetColor(reader);
				colorChoices.add(presetColor);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("schemeClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				SchemeColor schemeColor = new SchemeColor(reader);
				colorChoices.add(schemeColor);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("scrgbClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				RgbColor rgbColor = new RgbColor(reader);
				colorChoices.add(rgbColor);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("srgbClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				RgbHexColor rgbHexColor = new RgbHexColor(reader);
				colorChoices.add(rgbHexColor);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sysClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				SystemColor systemColor = new SystemColor(reader);
				colorChoices.add(systemColor);
			}

			// Checked on every pass after the color dispatch; the loop has no other exit.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("txEffectClrLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				break;
			}

			reader.get().next();
		}
    }
	
	@Override
	public TextEffectColorList clone()
	{
		TextEffectColorList clone = new TextEffectColorList();

		for (ColorChoice item : this.colorChoices)
		{
			clone.colorChoices.add(item.clone());
		}
		
		clone.hueDirection = this.hueDirection;
		clone.method = this.method;
		
		return clone;
	}
	
	@Override
	public String toString()
	{
		String attributes = "";

		// NONE means unset: when both values are NONE, the output starts with a bare
		// <dgm:txEffectClrLst>.
		if (this.hueDirection != HueDirection.NONE)
		{
			attributes += " hueDir=\"" + DiagramAttributeConverter.formatHueDirection(this.hueDirection) + "\"";
		}

		if (this.method != ColorApplicationMethod.NONE)
		{
			attributes += " meth=\"" + DiagramAttributeConverter.formatColorApplicationMethod(this.method) + "\"";
		}

		String outerXml = "<dgm:txEffectClrLst" + attributes + ">";

		for (int i = 0; i < this.colorChoices.size(); i++)
		{
			outerXml += this.colorChoices.get(i).toString();
		}

		outerXml += "</dgm:txEffectClrLst>";

		return outerXml;
	}
}
