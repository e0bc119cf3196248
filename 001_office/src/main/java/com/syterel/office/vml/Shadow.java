/*
 * Holds the attributes of a VML shadow element. parseXml copies them from the reader's current
 * start tag, turning obscured and on into booleans and the type text into a ShadowType. It then
 * moves forward to the matching closing shadow tag and ignores any children. toString writes the
 * values back as a self-closing v:shadow tag, and clone copies each field. The element never
 * reports content elements.
 */
package com.syterel.office.vml;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class Shadow implements IShapeElement, IVmlElement
{
	/**
	 * String attributes are kept as read and stay null when absent, and a null value keeps the
	 * attribute out of toString's output.
	 */
	private String primaryColor;
	private String secondaryColor;
	private String id;
	private String matrix;
	/**
	 * Set from the obscured attribute and written back under that name.
	 */
	private boolean transparent;
	private String primaryOffset;	
	private String secondaryOffset;
	/**
	 * Set from the on attribute. Both booleans default to false and are written only when true, as
	 * "t".
	 */
	private boolean display;
	private String opacity;
	private String origin;
	/**
	 * Defaults to NONE, which toString treats as having no type attribute.
	 */
	private ShadowType type = ShadowType.NONE;

	public Shadow()
	{

	}

	public Shadow(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parseXml(reader);
	}

	private void parseXml(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String ns = "urn:schemas-microsoft-com:vml";

		String localName = "shadow";

		// Attributes are read with a null namespace argument; only obscured, on and type are
		// converted below.
		primaryColor = reader.get().getAttributeValue(null, "color");
		secondaryColor = reader.get().getAttributeValue(null, "color2");
		id = reader.get().getAttributeValue(null, "id");
		matrix = reader.get().getAttributeValue(null, "matrix");
		primaryOffset = reader.get().getAttributeValue(null, "offset");
		secondaryOffset = reader.get().getAttributeValue(null, "offset2");
		opacity = reader.get().getAttributeValue(null, "opacity");
		origin = reader.get().getAttributeValue(null, "origin");

		String obscured = reader.get().getAttributeValue(null, "obscured");
		String on = reader.get().getAttributeValue(null, "on");
		String type = reader.get().getAttributeValue(null, "type");

		// An empty or missing value leaves the boolean at its false default.
		if (obscured != null && obscured.length() > 0)
		{
			transparent = VmlValueConverter.parseBoolean(obscured);
		}

		if (on != null && on.length() > 0)
		{
			display = VmlValueConverter.parseBoolean(on);
		}

		if (type != null && type.length() > 0)
		{
			String temp = type;
			
			// The match is exact and case-sensitive. For example, "shaperelative" becomes
			// SHARE_RELATIVE, while "Single" or any unknown text falls through to NONE.
			this.type = temp != null && temp.equals("single") ? ShadowType.SINGLE : 
					(temp != null && temp.equals("double") ? ShadowType.DOUBLE : 
					(temp != null && temp.equals("perspective") ? ShadowType.PERSPECTIVE : 
					(temp != null && temp.equals("shaperelative") ? ShadowType.SHARE_RELATIVE : 
					(temp != null && temp.equals("drawingrelative") ? ShadowType.DRAWING_RELATIVE : 
					(temp != null && temp.equals("emboss") ? ShadowType.EMBOSS : ShadowType.NONE)))));
		}		

		// Skips everything up to the closing shadow tag in the VML namespace, so the reader is
		// left on that tag.
		while (true)
		{
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null)
			{
				if (reader.get().getLocalName().equals(localName) && reader.get().getNamespaceURI().equals(ns))
				{
					break;
				}
			}

			reader.get().next();
		}
	}	
	
	@Override
	public List<IContentElement> getContentElements() 
	{
		// A new list is made on each call, so adding to it changes nothing in this shadow.
		return new ArrayList<IContentElement>(); //empty
	}

	public Shadow clone()
	{
		// Every field is a String, boolean or enum, so copying field by field leaves nothing
		// changeable shared between the two objects.
		Shadow copy = new Shadow();

		copy.display = this.display;
		copy.id = this.id;
		copy.transparent = this.transparent;
		copy.matrix = this.matrix;
		copy.opacity = this.opacity;
		copy.origin = this.origin;
		copy.primaryColor = this.primaryColor;
		copy.primaryOffset = this.primaryOffset;
		copy.secondaryColor = this.secondaryColor;
		copy.secondaryOffset = this.secondaryOffset;
		copy.type = this.type;

		return copy;
	}

	public String toString()
	{
		String attributes = "";

		// A false flag, whether parsed or never set, produces no attribute, so only "t" is ever
		// written.
		if (display)
		{
			attributes += " on=\"t\"";
		}

		if (type != ShadowType.NONE)
		{
			// Reverses the parse mapping; NONE is already filtered out by the test above.
			attributes += " type=\"" + (type == ShadowType.SINGLE ? "single" : 
				(type == ShadowType.DOUBLE ? "double" : 
				(type == ShadowType.PERSPECTIVE ? "perspective" : 
				(type == ShadowType.SHARE_RELATIVE ? "shaperelative" : 
				(type == ShadowType.DRAWING_RELATIVE ? "drawingrelative" : 
				(type == ShadowType.EMBOSS ? "emboss" : "none")))))) + "\"";
		}

		if (transparent)
		{
			attributes += " obscured=\"t\"";
		}

		if (primaryColor != null)
		{
			attributes += " color=\"" + Util.encodeEscapeCharacters(primaryColor) + "\"";
		}

		if (opacity != null)
		{
			attributes += " opacity=\"" + Util.encodeEscapeCharacters(opacity) + "\"";
		}

		if (primaryOffset != null)
		{
			attributes += " offset=\"" + Util.encodeEscapeCharacters(primaryOffset) + "\"";
		}

		if (secondaryColor != null)
		{
			attributes += " color2=\"" + Util.encodeEscapeCharacters(secondaryColor) + "\"";
		}

		if (secondaryOffset != null)
		{
			attributes += " offset2=\"" + Util.encodeEscapeCharacters(secondaryOffset) + "\"";
		}

		if (origin != null)
		{
			attributes += " origin=\"" + Util.encodeEscapeCharacters(origin) + "\"";
		}

		if (matrix != null)
		{
			attributes += " matrix=\"" + Util.encodeEscapeCharacters(matrix) + "\"";
		}

		// Example: display true, type EMBOSS and transparent true, with all strings null, give
		// <v:shadow on="t" type="emboss" obscured="t"/>.
		String str = "<v:shadow" + attributes + "/>";

		return str;
	}

	public String getPrimaryColor()
	{
		return primaryColor;
	}

	public void setPrimaryColor(String primaryColor)
	{
		this.primaryColor = primaryColor;
	}

	public String getSecondaryColor()
	{
		return secondaryColor;
	}

	public void setSecondaryColor(String secondaryColor)
	{
		this.secondaryColor = secondaryColor;
	}

	public String getID()
	{
		return id;
	}

	public void setID(String id)
	{
		this.id = id;
	}

	public String getMatrix()
	{
		return matrix;
	}

	public void setMatrix(String matrix)
	{
		this.matrix = matrix;
	}

	public boolean isTransparent()
	{
		return transparent;
	}

	public void setTransparent(boolean transparent)
	{
		this.transparent = transparent;
	}

	public String getPrimaryOffset()
	{
		return primaryOffset;
	}

	public void setPrimaryOffset(String primaryOffset)
	{
		this.primaryOffset = primaryOffset;
	}

	public String getSecondaryOffset()
	{
		return secondaryOffset;
	}

	public void setSecondaryOffset(String secondaryOffset)
	{
		this.secondaryOffset = secondaryOffset;
	}

	public boolean isDisplay()
	{
		return display;
	}

	public void setDisplay(boolean display)
	{
		this.display = display;
	}

	public String getOpacity()
	{
		return opacity;
	}

	public void setOpacity(String opacity)
	{
		this.opacity = opacity;
	}

	public String getOrigin()
	{
		return origin;
	}

	public void setOrigin(String origin)
	{
		this.origin = origin;
	}

	public ShadowType getType()
	{
		return type;
	}

	public void setType(ShadowType type)
	{
		this.type = type;
	}
}
