/*
 * Holds the five attributes of a w:eastAsianLayout element. The package-private constructor reads
 * them from the reader's current start tag and moves on to the matching end tag. clone copies them
 * and toString writes an empty element that carries only the attributes differing from their
 * defaults. Each field's default also marks "absent", so a default-constructed layout writes a
 * bare <w:eastAsianLayout/>.
 */
package com.syterel.office.word;

import com.syterel.office.EnumUtil;
import com.syterel.office.ExtendedBoolean;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

public class EastAsianLayout
{
	/**
	 * Integer.MIN_VALUE marks a missing w:id; toString writes the id only when it is above this
	 * value.
	 */
	private int id = Integer.MIN_VALUE;
	/**
	 * FALSE means the attribute was absent. parse sets TRUE or OFF when the attribute is present,
	 * so an explicit off is kept and written back, while FALSE is left out.
	 */
	private ExtendedBoolean combine = ExtendedBoolean.FALSE;
	/**
	 * NONE stands for no w:combineBrackets and is never written.
	 */
	private CombineBrackets combineBrackets = CombineBrackets.NONE;
	private ExtendedBoolean vertical = ExtendedBoolean.FALSE;
	private ExtendedBoolean verticalCompress = ExtendedBoolean.FALSE;

	public EastAsianLayout()
	{
	}

	EastAsianLayout(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	/**
	 * Reads every attribute while the reader still stands on the start tag, then steps forward. An
	 * empty id or combineBrackets value is ignored, and a non-numeric id throws
	 * NumberFormatException.
	 */
	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String idValue = reader.get().getAttributeValue(Util.W, "id");
		String combineValue = reader.get().getAttributeValue(Util.W, "combine");
		String combineBracketsValue = reader.get().getAttributeValue(Util.W, "combineBrackets");
		String verticalValue = reader.get().getAttributeValue(Util.W, "vert");
		String verticalCompressValue = reader.get().getAttributeValue(Util.W, "vertCompress");

		if (idValue != null && idValue.length() > 0)
		{
			id = Integer.parseInt(idValue);
		}

		if (combineValue != null)
		{
			// For combine="0", if parseOnOff returns false the field becomes OFF, and toString
			// later emits w:combine="false" instead of dropping the attribute.
			combine = EnumUtil.parseOnOff(combineValue) ? ExtendedBoolean.TRUE : ExtendedBoolean.OFF;
		}

		if (combineBracketsValue != null && combineBracketsValue.length() > 0)
		{
			combineBrackets = WordEnumUtil.parseCombineBrackets(combineBracketsValue);
		}

		if (verticalValue != null)
		{
			vertical = EnumUtil.parseOnOff(verticalValue) ? ExtendedBoolean.TRUE : ExtendedBoolean.OFF;
		}

		if (verticalCompressValue != null)
		{
			verticalCompress = EnumUtil.parseOnOff(verticalCompressValue) ? ExtendedBoolean.TRUE : ExtendedBoolean.OFF;
		}

		// Skips anything nested and stops on the first w:eastAsianLayout end tag, leaving the
		// reader on it for the caller to advance past.
		while (true)
		{
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("eastAsianLayout") && reader.get().getNamespaceURI().equals(Util.W))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public EastAsianLayout clone()
	{
		EastAsianLayout layout = new EastAsianLayout();
		layout.id = id;
		layout.combine = combine;
		layout.combineBrackets = combineBrackets;
		layout.vertical = vertical;
		layout.verticalCompress = verticalCompress;

		return layout;
	}

	@Override
	public String toString()
	{
		String attributes = "";

		if (id > Integer.MIN_VALUE)
		{
			attributes += " w:id=\"" + id + "\"";
		}

		if (combine != ExtendedBoolean.FALSE)
		{
			// Writes true or false rather than 1 or 0; both TRUE and OFF reach here, and OFF gives
			// false.
			attributes += " w:combine=\"" + (combine == ExtendedBoolean.TRUE) + "\"";
		}

		if (combineBrackets != CombineBrackets.NONE)
		{
			// The overload of parseCombineBrackets that takes the enum turns it back into
			// attribute text.
			attributes += " w:combineBrackets=\"" + WordEnumUtil.parseCombineBrackets(combineBrackets) + "\"";
		}

		if (vertical != ExtendedBoolean.FALSE)
		{
			attributes += " w:vert=\"" + (vertical == ExtendedBoolean.TRUE) + "\"";
		}

		if (verticalCompress != ExtendedBoolean.FALSE)
		{
			attributes += " w:vertCompress=\"" + (verticalCompress == ExtendedBoolean.TRUE) + "\"";
		}

		return "<w:eastAsianLayout" + attributes + "/>";
	}
}
