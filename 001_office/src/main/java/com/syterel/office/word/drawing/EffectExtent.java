/*
 * Reads the four edge extents of a wp:effectExtent element from its unqualified l, t, r and b
 * attributes, and writes them back as a self-closing element in English Metric Units. The reading
 * constructor expects the reader on the element's start tag and leaves it on the matching end tag,
 * so the caller's own loop resumes after the element. An edge that is absent or empty stays null,
 * and both clone and toString then leave it out.
 */
package com.syterel.office.word.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Unit;

import javax.xml.stream.XMLStreamException;

/**
 * The extra space added to each edge of a drawing object for its effects (wp:effectExtent).
 */
public class EffectExtent
{
	/**
	 * Null means the edge was not given; toString writes each edge only when it is set.
	 */
	private Unit left;
	private Unit top;
	private Unit right;
	private Unit bottom;

	public EffectExtent()
	{

	}

	/**
	 * Precondition: the reader sits on the start tag, because the attributes are read from the
	 * current event before anything advances.
	 */
	EffectExtent(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String l = reader.get().getAttributeValue(null, "l");
		String t = reader.get().getAttributeValue(null, "t");
		String r = reader.get().getAttributeValue(null, "r");
		String b = reader.get().getAttributeValue(null, "b");

		if (l != null && l.length() > 0)
		{
			left = new Unit(l);
		}

		if (t != null && t.length() > 0)
		{
			top = new Unit(t);
		}

		if (r != null && r.length() > 0)
		{
			right = new Unit(r);
		}

		if (b != null && b.length() > 0)
		{
			bottom = new Unit(b);
		}

		// Skips forward to the matching end tag. Even a self-closing element yields a separate end
		// event, so next() runs at least once.
		while (true)
		{
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null
				&& reader.get().getLocalName().equals("effectExtent") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing"))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public EffectExtent clone()
	{
		EffectExtent copy = new EffectExtent();

		if (left != null)
		{
			copy.left = left.clone();
		}

		if (top != null)
		{
			copy.top = top.clone();
		}

		if (right != null)
		{
			copy.right = right.clone();
		}

		if (bottom != null)
		{
			copy.bottom = bottom.clone();
		}

		return copy;
	}

	@Override
	public String toString()
	{
		String attributesString = "";

		if (left != null)
		{
			// Values are written through toEnglishMetricUnit, so the output is always in EMU.
			attributesString += " l=\"" + left.toEnglishMetricUnit() + "\"";
		}

		if (top != null)
		{
			attributesString += " t=\"" + top.toEnglishMetricUnit() + "\"";
		}

		if (right != null)
		{
			attributesString += " r=\"" + right.toEnglishMetricUnit() + "\"";
		}

		if (bottom != null)
		{
			attributesString += " b=\"" + bottom.toEnglishMetricUnit() + "\"";
		}

		return "<wp:effectExtent" + attributesString + "/>";
	}
}
