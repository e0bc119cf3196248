/*
 * Holds the script and typeface attributes of a DrawingML font element. Both are read from the
 * start tag before the reader skips to the matching end tag. toString writes them back as a
 * self-closing a:font, with each value passed through Util.encodeEscapeCharacters.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

public class SupplementalFont
{
	private String script;
	private String typeface;

	public SupplementalFont()
	{

	}

	public SupplementalFont(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "font";

		// Values are stored exactly as returned, with no length check; null means the attribute
		// was absent, and toString then omits it.
		script = reader.get().getAttributeValue(null, "script");
		typeface = reader.get().getAttributeValue(null, "typeface");

		// Breaks on the font end tag without calling next(), which leaves the caller to step past
		// it.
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
	public SupplementalFont clone()
	{
		SupplementalFont copy = new SupplementalFont();
		copy.script = script;
		copy.typeface = typeface;

		return copy;
	}

	@Override
	public String toString()
	{
		String attributes = "";

		if (script != null)
		{
			attributes += " script=\"" + Util.encodeEscapeCharacters(script) + "\"";
		}

		if (typeface != null)
		{
			attributes += " typeface=\"" + Util.encodeEscapeCharacters(typeface) + "\"";
		}

		return "<a:font" + attributes + "/>";
	}

	public String getScript()
	{
		return script;
	}

	public void setScript(String script)
	{
		this.script = script;
	}

	public String getTypeface()
	{
		return typeface;
	}

	public void setTypeface(String typeface)
	{
		this.typeface = typeface;
	}
}
