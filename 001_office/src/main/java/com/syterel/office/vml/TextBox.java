package com.syterel.office.vml;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/** 
	This element specifies the text box of a shape; its content (a w:txbxContent) is kept as XML.
*/
public class TextBox implements IShapeElement, IVmlElement
{
	private String id;
	private ShapeStyle style;
	private String inset;
	private boolean singleClick;
	private InsetMode insetMode = InsetMode.NONE;
	private String content;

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

		String xml = "";
		int depth = 0;

		while (true)
		{
			reader.get().next();

			XMLStreamReader element = reader.get();

			if (element.isStartElement())
			{
				xml += "<" + qualifiedName(element.getPrefix(), element.getLocalName());

				for (int i = 0; i < element.getNamespaceCount(); i++)
				{
					xml += " " + qualifiedName("xmlns", element.getNamespacePrefix(i)) + "=\"" + Util.encodeEscapeCharacters(element.getNamespaceURI(i)) + "\"";
				}

				for (int i = 0; i < element.getAttributeCount(); i++)
				{
					xml += " " + qualifiedName(element.getAttributePrefix(i), element.getAttributeLocalName(i)) + "=\"" + Util.encodeEscapeCharacters(element.getAttributeValue(i)) + "\"";
				}

				xml += ">";
				depth++;
			}
			else if (element.isEndElement() && depth == 0 && element.getLocalName().equals(elementName) && "urn:schemas-microsoft-com:vml".equals(element.getNamespaceURI()))
			{
				break;
			}
			else if (element.isEndElement())
			{
				xml += "</" + qualifiedName(element.getPrefix(), element.getLocalName()) + ">";
				depth--;
			}
			else if (element.isCharacters())
			{
				xml += Util.encodeEscapeCharacters(element.getText());
			}
		}

		if (xml.trim().length() > 0)
		{
			content = xml;
		}
	}

	private static String qualifiedName(String prefix, String localName)
	{
		if (prefix == null || prefix.length() == 0)
		{
			return localName;
		}

		if (localName == null || localName.length() == 0)
		{
			return prefix;
		}

		return prefix + ":" + localName;
	}

	public List<IContentElement> getContentElements()
	{
		return new ArrayList<IContentElement>();
	}

	@Override
	public TextBox clone()
	{
		TextBox copy = new TextBox();

		copy.content = content;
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
			return "<v:textbox" + attributes + ">" + content + "</v:textbox>";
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

	/** 
		Gets the distances between the text and the left, top, right and bottom edges of the text box.
	*/
	public String getInset()
	{
		return inset;
	}

	public void setInset(String inset)
	{
		this.inset = inset;
	}

	public boolean isSingleClick()
	{
		return singleClick;
	}

	public void setSingleClick(boolean singleClick)
	{
		this.singleClick = singleClick;
	}

	public InsetMode getInsetMode()
	{
		return insetMode;
	}

	public void setInsetMode(InsetMode insetMode)
	{
		this.insetMode = insetMode;
	}

	/** 
		Gets the XML of the content of the text box (a w:txbxContent element).
	*/
	public String getContent()
	{
		return content;
	}

	public void setContent(String content)
	{
		this.content = content;
	}
}
