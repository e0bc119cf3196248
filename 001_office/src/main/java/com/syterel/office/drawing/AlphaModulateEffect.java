package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class AlphaModulateEffect
{
	private EffectContainer container;

	public AlphaModulateEffect()
	{

	}

	AlphaModulateEffect(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "alphaMod";

		while (true)
		{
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
	public AlphaModulateEffect clone()
	{
		AlphaModulateEffect copy = new AlphaModulateEffect();

		// The copy shares no container reference, and a null container stays null.
		if (container != null)
		{
			copy.container = container.clone();
		}

		return copy;
	}

	@Override
	public String toString()
	{
		String xml = "<a:alphaMod>";

		if (container != null)
		{
			xml += container.toString();
		}

		xml += "</a:alphaMod>";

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
}
