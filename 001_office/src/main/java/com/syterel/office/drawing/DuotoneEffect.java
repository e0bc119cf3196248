/*
 * Reads and writes a duotone effect element that holds up to two colors. The reader constructor
 * calls ColorChoice.read once per loop pass until it reaches the closing duotone tag in the
 * DrawingML namespace. The first non-null color goes into firstColor and any later one into
 * secondColor. clone deep-copies both colors, and toString writes them first-then-second inside
 * a:duotone.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class DuotoneEffect
{
	private ColorChoice firstColor;
	private ColorChoice secondColor;

	public DuotoneEffect()
	{

	}

	DuotoneEffect(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "duotone";

		while (true)
		{
			ColorChoice color = ColorChoice.read(reader);

			// A third color in the input overwrites secondColor, so only the first and the last
			// color survive.
			if (color != null && firstColor == null)
			{
				firstColor = color;
			}
			else if (color != null)
			{
				secondColor = color;
			}

			// The end check runs after the color read in the same pass, so the event current on
			// this pass is offered to ColorChoice.read before the loop can stop.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public DuotoneEffect clone()
	{
		DuotoneEffect copy = new DuotoneEffect();

		if (firstColor != null)
		{
			copy.firstColor = firstColor.clone();
		}

		if (secondColor != null)
		{
			copy.secondColor = secondColor.clone();
		}

		return copy;
	}

	@Override
	public String toString()
	{
		// With no colors set, the output is <a:duotone></a:duotone>.
		String xml = "<a:duotone>";

		if (firstColor != null)
		{
			xml += firstColor.toString();
		}

		if (secondColor != null)
		{
			xml += secondColor.toString();
		}

		xml += "</a:duotone>";

		return xml;
	}

	public ColorChoice getFirstColor()
	{
		return firstColor;
	}

	public void setFirstColor(ColorChoice firstColor)
	{
		this.firstColor = firstColor;
	}

	public ColorChoice getSecondColor()
	{
		return secondColor;
	}

	public void setSecondColor(ColorChoice secondColor)
	{
		this.secondColor = secondColor;
	}
}
