package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class AlphaModulateFixedEffect
{
	/**
	 * Integer.MIN_VALUE means amt is absent; for example, the default object prints
	 * <a:alphaModFix/>.
	 */
	private int amount = Integer.MIN_VALUE;

	public AlphaModulateFixedEffect()
	{

	}

	AlphaModulateFixedEffect(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "alphaModFix";

		String amountValue = reader.get().getAttributeValue(null, "amt");

		// An empty attribute is treated like a missing one, and non-numeric text makes
		// Integer.parseInt throw.
		if (amountValue != null && amountValue.length() > 0)
		{
			amount = Integer.parseInt(amountValue);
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
	public AlphaModulateFixedEffect clone()
	{
		AlphaModulateFixedEffect copy = new AlphaModulateFixedEffect();

		copy.amount = amount;

		return copy;
	}

	@Override
	public String toString()
	{
		String attributes = "";

		if (amount > Integer.MIN_VALUE)
		{
			attributes += " amt=\"" + amount + "\"";
		}

		return "<a:alphaModFix" + attributes + "/>";
	}

	public int getAmount()
	{
		return amount;
	}

	public void setAmount(int amount)
	{
		this.amount = amount;
	}
}
