/*
 * Holds a DrawingML color change effect: a from color, a to color and whether alpha is used. It is
 * read from a:clrChange and written back by toString. Parsing notes which wrapper, a:clrFrom or
 * a:clrTo, was opened last and passes later start elements to ColorChoice.read. The color element
 * types are therefore resolved in ColorChoice.
 */
package com.syterel.office.drawing;

import com.syterel.office.EnumUtil;
import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class ColorChangeEffect
{
	private ColorChoice colorFrom;
	private ColorChoice colorTo;
	/**
	 * Defaults to true, and only false is written out, as useA="0".
	 */
	private boolean useAlpha = true;

	public ColorChangeEffect()
	{

	}

	ColorChangeEffect(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	/**
	 * The reader must start on the a:clrChange start element, where useA is read. The method ends
	 * on the matching end element.
	 */
	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "clrChange";

		String useAlphaValue = reader.get().getAttributeValue(null, "useA");

		if (useAlphaValue != null && useAlphaValue.length() > 0)
		{
			useAlpha = EnumUtil.parseOnOff(useAlphaValue);
		}

		String colorElementName = null;

		while (true)
		{
			// The wrapper test comes first in this if/else, so the wrapper element itself is never
			// passed to ColorChoice.read.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && (reader.get().getLocalName().equals("clrFrom") || reader.get().getLocalName().equals("clrTo")) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				colorElementName = reader.get().getLocalName();
			}
			else if (reader.get().isStartElement() && colorElementName != null)
			{
				// Start elements seen before any wrapper are ignored. A null result, for an
				// element ColorChoice does not know, changes nothing. The wrapper name stays set,
				// so after a:clrTo every later start element that yields a color replaces colorTo.
				ColorChoice color = ColorChoice.read(reader);

				if (color != null && colorElementName.equals("clrFrom"))
				{
					colorFrom = color;
				}
				else if (color != null)
				{
					colorTo = color;
				}
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public ColorChangeEffect clone()
	{
		ColorChangeEffect copy = new ColorChangeEffect();

		if (colorFrom != null)
		{
			copy.colorFrom = colorFrom.clone();
		}

		if (colorTo != null)
		{
			copy.colorTo = colorTo.clone();
		}

		copy.useAlpha = useAlpha;

		return copy;
	}

	@Override
	public String toString()
	{
		String xml = "<a:clrChange";

		if (!useAlpha)
		{
			xml += " useA=\"0\"";
		}

		xml += ">";

		if (colorFrom != null)
		{
			xml += "<a:clrFrom>" + colorFrom.toString() + "</a:clrFrom>";
		}

		if (colorTo != null)
		{
			xml += "<a:clrTo>" + colorTo.toString() + "</a:clrTo>";
		}

		xml += "</a:clrChange>";

		return xml;
	}

	public ColorChoice getColorFrom()
	{
		return colorFrom;
	}

	public void setColorFrom(ColorChoice colorFrom)
	{
		this.colorFrom = colorFrom;
	}

	public ColorChoice getColorTo()
	{
		return colorTo;
	}

	public void setColorTo(ColorChoice colorTo)
	{
		this.colorTo = colorTo;
	}

	public boolean isUseAlpha()
	{
		return useAlpha;
	}

	public void setUseAlpha(boolean useAlpha)
	{
		this.useAlpha = useAlpha;
	}
}
