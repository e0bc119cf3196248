/*
 * A text bullet drawn from an image, read and written as a:buBlip that wraps an optional Blip.
 * Without a blip it still serialises as an empty buBlip pair.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class PictureBullet extends TextBullet
{
	private Blip blip;

	public PictureBullet()
	{
	}

	/**
	 * The reader must be on the buBlip start element or inside it. A blip child replaces any
	 * earlier one, and the loop ends at the closing buBlip.
	 */
	PictureBullet(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "buBlip";

		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("blip") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				blip = new Blip(reader);
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				break;
			}

			reader.get().next();
		}
	}

	/**
	 * The blip is cloned only when it is set, so a copy of an empty bullet also has no blip.
	 */
	@Override
	public PictureBullet clone()
	{
		PictureBullet copy = new PictureBullet();

		if (blip != null)
		{
			copy.blip = blip.clone();
		}

		return copy;
	}

	@Override
	public String toString()
	{
		// With no blip this gives "<a:buBlip></a:buBlip>".
		String xml = "<a:buBlip>";

		if (blip != null)
		{
			xml += blip.toString();
		}

		xml += "</a:buBlip>";

		return xml;
	}

	public Blip getBlip()
	{
		return blip;
	}

	public void setBlip(Blip blip)
	{
		this.blip = blip;
	}
}
