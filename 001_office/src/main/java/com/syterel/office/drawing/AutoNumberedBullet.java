package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class AutoNumberedBullet extends TextBullet
{
	/**
	 * NONE and Integer.MIN_VALUE are the unset markers that toString tests before writing type and
	 * startAt.
	 */
	private TextAutoNumberScheme scheme = TextAutoNumberScheme.NONE;
	private int startAt = Integer.MIN_VALUE;

	public AutoNumberedBullet()
	{
	}

	AutoNumberedBullet(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "buAutoNum";

		String type = reader.get().getAttributeValue(null, "type");
		String start = reader.get().getAttributeValue(null, "startAt");

		if (type != null && type.length() > 0)
		{
			scheme = DrawingEnumUtil.parseAutoNumberScheme(type);
		}

		if (start != null && start.length() > 0)
		{
			startAt = Integer.parseInt(start);
		}

		while (true)
		{
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public AutoNumberedBullet clone()
	{
		AutoNumberedBullet copy = new AutoNumberedBullet();
		copy.scheme = scheme;
		copy.startAt = startAt;

		return copy;
	}

	@Override
	public String toString()
	{
		String attributes = "";

		if (scheme != TextAutoNumberScheme.NONE)
		{
			attributes += " type=\"" + DrawingEnumUtil.toAutoNumberSchemeName(scheme) + "\"";
		}

		// For example, an unset scheme with startAt 3 yields <a:buAutoNum startAt="3"/>.
		if (startAt > Integer.MIN_VALUE)
		{
			attributes += " startAt=\"" + startAt + "\"";
		}

		return "<a:buAutoNum" + attributes + "/>";
	}
}
