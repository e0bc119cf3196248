/*
 * Reads a VML textbox element from the shared StAX reader, keeps its attributes and optional
 * w:txbxContent, and writes them back as v:textbox markup. The reading constructor must be called
 * with the reader on the textbox start element, because attributes come from the current event,
 * and it leaves the reader on the matching end element. clone gives an independent copy of the
 * style and content. toString emits only the attributes that are set, and uses a self-closing tag
 * when there is no content.
 */
package com.syterel.office.vml;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.word.TextBoxContent;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/** 
	This element specifies the text box of a shape and its content (a w:txbxContent).
*/
public class TextBox implements IShapeElement, IVmlElement
{
	private String id;
	private ShapeStyle style;
	private String inset;
	private boolean singleClick;
	/**
	 * NONE means no o:insetmode attribute was read, and toString will write none.
	 */
	private InsetMode insetMode = InsetMode.NONE;
	private TextBoxContent content;

	public TextBox()
	{

	}

	public TextBox(InternalXMLStreamReader reader) throws XMLStreamException
	{
		readElement(reader);
	}

	private void readElement(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "textbox";

		id = reader.get().getAttributeValue(null, "id");
		inset = reader.get().getAttributeValue(null, "inset");

		String styleString = reader.get().getAttributeValue(null, "style");
		// singleclick and insetmode are in the Office namespace, so they are looked up by that
		// URI; the other attributes are unqualified.
		String singleClickString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "singleclick");
		String insetModeString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "insetmode");

		if (styleString != null && styleString.length() > 0)
		{
			style = new ShapeStyle(styleString);
		}

		if (singleClickString != null && singleClickString.length() > 0)
		{
			singleClick = VmlValueConverter.parseBoolean(singleClickString);
		}

		if (insetModeString != null && insetModeString.length() > 0)
		{
			insetMode = VmlValueConverter.parseInsetMode(insetModeString);
		}

		// next() runs before each test, so the start event whose attributes were just read is
		// stepped over. The loop ends only on the textbox end element in the VML namespace, and
		// passes every other event, including other child elements.
		while (true)
		{
			reader.get().next();

			if (reader.get().isStartElement() && reader.get().getLocalName().equals("txbxContent") && Util.W.equals(reader.get().getNamespaceURI()))
			{
				// A later txbxContent replaces an earlier one.
				content = new TextBoxContent(reader);
			}
			else if (reader.get().isEndElement() && reader.get().getLocalName().equals(elementName) && "urn:schemas-microsoft-com:vml".equals(reader.get().getNamespaceURI()))
			{
				break;
			}
		}
	}

	public List<IContentElement> getContentElements()
	{
		return new ArrayList<IContentElement>();
	}

	@Override
	public TextBox clone()
	{
		TextBox copy = new TextBox();

		if (content != null)
		{
			copy.content = content.clone();
		}

		copy.id = id;
		copy.inset = inset;
		copy.insetMode = insetMode;
		copy.singleClick = singleClick;

		if (style != null)
		{
			copy.style = style.clone();
		}

		return copy;
	}

	@Override
	public String toString()
	{
		String attributes = "";

		if (id != null)
		{
			attributes += " id=\"" + Util.encodeEscapeCharacters(id) + "\"";
		}

		if (style != null && style.toString().length() > 0)
		{
			attributes += " style=\"" + style.toString() + "\"";
		}

		if (inset != null)
		{
			attributes += " inset=\"" + Util.encodeEscapeCharacters(inset) + "\"";
		}

		// Only true is written, as "t"; a false flag and a missing one both produce no attribute.
		if (singleClick)
		{
			attributes += " o:singleclick=\"t\"";
		}

		if (insetMode != InsetMode.NONE)
		{
			attributes += " o:insetmode=\"" + VmlValueConverter.formatInsetMode(insetMode) + "\"";
		}

		if (content != null)
		{
			return "<v:textbox" + attributes + ">" + content.toString() + "</v:textbox>";
		}

		return "<v:textbox" + attributes + "/>";
	}

	public String getID()
	{
		return id;
	}

	public void setID(String id)
	{
		this.id = id;
	}

	public ShapeStyle getStyle()
	{
		return style;
	}

	public void setStyle(ShapeStyle style)
	{
		this.style = style;
	}

	public TextBoxContent getContent()
	{
		return content;
	}
}
