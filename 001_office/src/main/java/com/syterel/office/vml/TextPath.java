/*
 * Reads a VML textpath element and keeps its id, style, display and fitting flags, and the drawn
 * text from the string attribute. It writes them back as a self-closing v:textpath tag. The
 * reading constructor takes the attributes from the current start element, then moves the shared
 * reader to the matching end element without keeping any nested content. clone copies every field
 * and duplicates the style, and toString writes only the attributes that are set.
 */
package com.syterel.office.vml;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/** 
	This element specifies a text that is drawn along the path of a shape.
*/
public class TextPath implements IShapeElement, IVmlElement
{
	private String id;
	private ShapeStyle style;
	/**
	 * Flags start false. Only display has a setter; fitShape, fitPath, trim and xScale change only
	 * when the element is read.
	 */
	private boolean display;
	private boolean fitShape;
	private boolean fitPath;
	private boolean trim;
	private boolean xScale;
	private String text;

	public TextPath()
	{

	}

	public TextPath(InternalXMLStreamReader reader) throws XMLStreamException
	{
		readElement(reader);
	}

	private void readElement(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "textpath";

		id = reader.get().getAttributeValue(null, "id");
		// The text to draw comes from the attribute named string. It is null when that attribute
		// is missing, and toString then leaves it out.
		text = reader.get().getAttributeValue(null, "string");

		String styleString = reader.get().getAttributeValue(null, "style");
		String displayString = reader.get().getAttributeValue(null, "on");
		String fitShapeString = reader.get().getAttributeValue(null, "fitshape");
		String fitPathString = reader.get().getAttributeValue(null, "fitpath");
		String trimString = reader.get().getAttributeValue(null, "trim");
		String xScaleString = reader.get().getAttributeValue(null, "xscale");

		// Each value is parsed only when non-empty, so an empty attribute leaves the default: no
		// style, or a false flag.
		if (styleString != null && styleString.length() > 0)
		{
			style = new ShapeStyle(styleString);
		}

		if (displayString != null && displayString.length() > 0)
		{
			display = VmlValueConverter.parseBoolean(displayString);
		}

		if (fitShapeString != null && fitShapeString.length() > 0)
		{
			fitShape = VmlValueConverter.parseBoolean(fitShapeString);
		}

		if (fitPathString != null && fitPathString.length() > 0)
		{
			fitPath = VmlValueConverter.parseBoolean(fitPathString);
		}

		if (trimString != null && trimString.length() > 0)
		{
			trim = VmlValueConverter.parseBoolean(trimString);
		}

		if (xScaleString != null && xScaleString.length() > 0)
		{
			xScale = VmlValueConverter.parseBoolean(xScaleString);
		}

		while (true)
		{
			// The check comes before next(). The reader moves on from the start event, and every
			// later event is skipped until the v:textpath end. The null checks keep equals away
			// from missing names.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
			{
				break;
			}

			reader.get().next();
		}
	}

	public List<IContentElement> getContentElements()
	{
		return new ArrayList<IContentElement>();
	}

	@Override
	public TextPath clone()
	{
		TextPath copy = new TextPath();

		copy.display = display;
		copy.fitPath = fitPath;
		copy.fitShape = fitShape;
		copy.id = id;

		if (style != null)
		{
			// The style is cloned so that changes to the copy's style don't reach this one;
			// strings and booleans need no copying.
			copy.style = style.clone();
		}

		copy.text = text;
		copy.trim = trim;
		copy.xScale = xScale;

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

		// A style whose text is empty is left out, so style="" is never written.
		if (style != null && style.toString().length() > 0)
		{
			attributes += " style=\"" + style.toString() + "\"";
		}

		if (display)
		{
			attributes += " on=\"t\"";
		}

		if (fitShape)
		{
			attributes += " fitshape=\"t\"";
		}

		if (fitPath)
		{
			attributes += " fitpath=\"t\"";
		}

		if (trim)
		{
			attributes += " trim=\"t\"";
		}

		if (xScale)
		{
			attributes += " xscale=\"t\"";
		}

		if (text != null)
		{
			// Id and text pass through Util.encodeEscapeCharacters, while the style's text is
			// written exactly as ShapeStyle.toString returns it.
			attributes += " string=\"" + Util.encodeEscapeCharacters(text) + "\"";
		}

		return "<v:textpath" + attributes + "/>";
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

	public boolean isDisplay()
	{
		return display;
	}

	public void setDisplay(boolean display)
	{
		this.display = display;
	}

	public String getText()
	{
		return text;
	}

	public void setText(String text)
	{
		this.text = text;
	}
}
