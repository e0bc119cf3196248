/*
 * Reads a diagram fill color list from a streaming XML reader into the inherited color-choice list
 * and its hue-direction and method settings, and writes it back as dgm:fillClrLst markup. The
 * reading constructor consumes events up to the list's closing tag, handing each recognised
 * DrawingML color child to that color's own reader-based constructor. clone builds an independent
 * copy, and toString rebuilds the element from the current state, so a parsed list can be copied,
 * edited and written out again.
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

public class FillColorList extends ColorList
{
	/**
	 * Creates an empty list; clone starts from this before filling in the copied state.
	 */
	public FillColorList()
	{
	
	}
	
	/**
	 * Expects the reader on the fillClrLst start element, whose attributes are read first; returns
	 * with the reader on the matching end element.
	 */
	FillColorList(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String hueDirectionValue = reader.get().getAttributeValue(null, "hueDir");
		String methodValue = reader.get().getAttributeValue(null, "meth");

		// A missing or empty attribute is never passed to the converter and leaves the inherited
		// value as it was.
		if(hueDirectionValue != null && hueDirectionValue.length() > 0) 
		{
			hueDirection = DiagramAttributeConverter.parseHueDirection(hueDirectionValue);
		}

		if(methodValue != null && methodValue.length() > 0) 
		{
			method = DiagramAttributeConverter.parseColorApplicationMethod(methodValue); 
		}

		// No next() precedes the loop, so the first pass sees the fillClrLst start tag itself,
		// which matches no color name and is skipped; other unrecognised events are stepped over
		// the same way.
		while(true)
		{
			if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
			   reader.get().getLocalName().equals("hslClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				HslColor hslColor = new HslColor(reader);
				colorChoices.add(hslColor);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("prstClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				PresetColor presetColor = new PresetColor(reader);
				colorChoices.add(presetColor);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("schemeClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				SchemeColor schemeColor = new SchemeColor(reader);
				colorChoices.add(schemeColor);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("scrgbClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				RgbColor rgbColor = new RgbColor(reader);
				colorChoices.add(rgbColor);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("srgbClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				RgbHexColor rgbHexColor = new RgbHexColor(reader);
				colorChoices.add(rgbHexColor);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("sysClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				SystemColor systemColor = new SystemColor(reader);
				colorChoices.add(systemColor);
			}

			// Only the closing fillClrLst tag in the diagram namespace ends the loop; closing tags
			// of color children have other names and fall through to next().
			if(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
			   reader.get().getLocalName().equals("fillClrLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				break;
			}

			reader.get().next();
		}
	}
	
	/**
	 * Color choices are cloned rather than shared, so editing colors in the copy leaves this list
	 * unchanged.
	 */
	@Override
	public FillColorList clone()
	{		
		FillColorList copy = new FillColorList();
		
		for(ColorChoice color : colorChoices)
		{
			copy.colorChoices.add(color.clone());
		}
				
		copy.hueDirection = hueDirection;
		copy.method = method;

		return copy;
	}
	
	/**
	 * hueDir and meth are written only when they differ from NONE, then each color's markup in
	 * list order; an empty list yields just the open and close tags.
	 */
	@Override
	public String toString()
	{
        String tag = "";

        if(hueDirection != HueDirection.NONE)
		{
			tag = tag + " hueDir=\"" + DiagramAttributeConverter.formatHueDirection(hueDirection) + "\"";
        }

        if(method != ColorApplicationMethod.NONE)
		{
			tag = tag + " meth=\"" + DiagramAttributeConverter.formatColorApplicationMethod(method) + "\"";
        }

        String xml = "<dgm:fillClrLst" + tag + ">";

        for(int i = 0; i < colorChoices.size(); i++)
        {
        	xml = xml + colorChoices.get(i).toString();        	
        }

        xml = xml + "</dgm:fillClrLst>";

        return xml;
	}
}
