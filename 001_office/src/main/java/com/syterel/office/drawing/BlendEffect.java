package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class BlendEffect
{
	private EffectContainer container;
	/**
	 * NONE is the unset marker that suppresses the blend attribute in toString.
	 */
	private BlendMode blend = BlendMode.NONE;

	public BlendEffect()
	{

	}

	BlendEffect(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "blend";

		String blendValue = reader.get().getAttributeValue(null, "blend");

		if (blendValue != null && blendValue.length() > 0)
		{
			blend = DrawingEnumUtil.parseBlendMode(blendValue);
		}

		while (true)
		{
			// A later cont child replaces an earlier one.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("cont") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				container = new EffectContainer(reader);
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public BlendEffect clone()
	{
		BlendEffect copy = new BlendEffect();

		if (container != null)
		{
			copy.container = container.clone();
		}

		copy.blend = blend;

		return copy;
	}

	@Override
	public String toString()
	{
		String xml = "<a:blend";

		if (blend != BlendMode.NONE)
		{
			xml += " blend=\"" + DrawingEnumUtil.parseBlendMode(blend) + "\"";
		}

		xml += ">";

		// With no container, the output is an empty pair such as <a:blend></a:blend>.
		if (container != null)
		{
			xml += container.toString();
		}

		xml += "</a:blend>";

		return xml;
	}

	public EffectContainer getContainer()
	{
		return container;
	}

	public void setContainer(EffectContainer container)
	{
		this.container = container;
	}

	public BlendMode getBlend()
	{
		return blend;
	}

	public void setBlend(BlendMode blend)
	{
		this.blend = blend;
	}
}
