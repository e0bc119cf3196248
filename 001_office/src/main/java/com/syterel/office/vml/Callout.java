/*
 * Holds the attributes of the VML o:callout element. The reader constructor copies the string
 * attributes as read and converts the seven flags and the v:ext behavior through
 * VmlValueConverter. It then skips events to the end of callout in the office namespace. toString
 * writes them back in a fixed order, and clone copies all fourteen fields.
 */
package com.syterel.office.vml;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/** 
	This element specifies the callout properties of a shape: the line that points from its text to a place in the drawing.
*/
public class Callout implements IShapeElement, IVmlElement
{
	/**
	 * NONE means no v:ext attribute was read or set, and toString omits it in that case.
	 */
	private ExtensionHandlingBehavior extensionHandling = ExtensionHandlingBehavior.NONE;
	/**
	 * The boolean flags default to false and are written only as "t" when true, so an explicit
	 * false in the input is dropped on output.
	 */
	private boolean display;
	/**
	 * Type, gap, angle, drop, distance and length are kept as unparsed strings. Any value
	 * therefore passes through a read and write unchanged, apart from the escaping done by
	 * Util.encodeEscapeCharacters.
	 */
	private String type;
	private String gap;
	private String angle;
	private boolean dropAuto;
	private String drop;
	private String distance;
	private boolean lengthSpecified;
	private String length;
	private boolean accentBar;
	private boolean textBorder;
	private boolean minusX;
	private boolean minusY;

	public Callout()
	{

	}

	public Callout(InternalXMLStreamReader reader) throws XMLStreamException
	{
		readElement(reader);
	}

	private void readElement(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "callout";

		type = reader.get().getAttributeValue(null, "type");
		gap = reader.get().getAttributeValue(null, "gap");
		angle = reader.get().getAttributeValue(null, "angle");
		drop = reader.get().getAttributeValue(null, "drop");
		distance = reader.get().getAttributeValue(null, "distance");
		length = reader.get().getAttributeValue(null, "length");

		// Only ext is looked up in a namespace, the VML one. The other attributes use a null
		// namespace URI, which StAX treats as not checking the namespace at all.
		String extensionString = reader.get().getAttributeValue("urn:schemas-microsoft-com:vml", "ext");
		String displayString = reader.get().getAttributeValue(null, "on");
		String dropAutoString = reader.get().getAttributeValue(null, "dropauto");
		String lengthSpecifiedString = reader.get().getAttributeValue(null, "lengthspecified");
		String accentBarString = reader.get().getAttributeValue(null, "accentbar");
		String textBorderString = reader.get().getAttributeValue(null, "textborder");
		String minusXString = reader.get().getAttributeValue(null, "minusx");
		String minusYString = reader.get().getAttributeValue(null, "minusy");

		// An empty attribute value counts as absent and leaves the field at its default.
		if (extensionString != null && extensionString.length() > 0)
		{
			extensionHandling = VmlValueConverter.parseExtensionHandlingBehavior(extensionString);
		}

		if (displayString != null && displayString.length() > 0)
		{
			display = VmlValueConverter.parseBoolean(displayString);
		}

		if (dropAutoString != null && dropAutoString.length() > 0)
		{
			dropAuto = VmlValueConverter.parseBoolean(dropAutoString);
		}

		if (lengthSpecifiedString != null && lengthSpecifiedString.length() > 0)
		{
			lengthSpecified = VmlValueConverter.parseBoolean(lengthSpecifiedString);
		}

		if (accentBarString != null && accentBarString.length() > 0)
		{
			accentBar = VmlValueConverter.parseBoolean(accentBarString);
		}

		if (textBorderString != null && textBorderString.length() > 0)
		{
			textBorder = VmlValueConverter.parseBoolean(textBorderString);
		}

		if (minusXString != null && minusXString.length() > 0)
		{
			minusX = VmlValueConverter.parseBoolean(minusXString);
		}

		if (minusYString != null && minusYString.length() > 0)
		{
			minusY = VmlValueConverter.parseBoolean(minusYString);
		}

		// Child events are skipped unread. The loop ends on the end event of callout in the office
		// namespace and leaves the reader there for the caller.
		while (true)
		{
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office"))
			{
				break;
			}

			reader.get().next();
		}
	}

	public List<IContentElement> getContentElements()
	{
		// Returns a new empty list on each call.
		return new ArrayList<IContentElement>();
	}

	@Override
	public Callout clone()
	{
		Callout copy = new Callout();

		copy.accentBar = accentBar;
		copy.angle = angle;
		copy.display = display;
		copy.distance = distance;
		copy.drop = drop;
		copy.dropAuto = dropAuto;
		copy.extensionHandling = extensionHandling;
		copy.gap = gap;
		copy.length = length;
		copy.lengthSpecified = lengthSpecified;
		copy.minusX = minusX;
		copy.minusY = minusY;
		copy.textBorder = textBorder;
		copy.type = type;

		return copy;
	}

	@Override
	public String toString()
	{
		// Attributes are written as v:ext, on, type, gap, angle, dropauto, drop, distance,
		// lengthspecified, length, accentbar, textborder, minusx, minusy. For example, type
		// "oneSegment" with display true yields <o:callout on="t" type="oneSegment"/>.
		String attributes = "";

		if (extensionHandling != ExtensionHandlingBehavior.NONE)
		{
			attributes += " v:ext=\"" + VmlValueConverter.formatExtensionHandlingBehavior(extensionHandling) + "\"";
		}

		if (display)
		{
			attributes += " on=\"t\"";
		}

		if (type != null)
		{
			attributes += " type=\"" + Util.encodeEscapeCharacters(type) + "\"";
		}

		if (gap != null)
		{
			attributes += " gap=\"" + Util.encodeEscapeCharacters(gap) + "\"";
		}

		if (angle != null)
		{
			attributes += " angle=\"" + Util.encodeEscapeCharacters(angle) + "\"";
		}

		if (dropAuto)
		{
			attributes += " dropauto=\"t\"";
		}

		if (drop != null)
		{
			attributes += " drop=\"" + Util.encodeEscapeCharacters(drop) + "\"";
		}

		if (distance != null)
		{
			attributes += " distance=\"" + Util.encodeEscapeCharacters(distance) + "\"";
		}

		if (lengthSpecified)
		{
			attributes += " lengthspecified=\"t\"";
		}

		if (length != null)
		{
			attributes += " length=\"" + Util.encodeEscapeCharacters(length) + "\"";
		}

		if (accentBar)
		{
			attributes += " accentbar=\"t\"";
		}

		if (textBorder)
		{
			attributes += " textborder=\"t\"";
		}

		if (minusX)
		{
			attributes += " minusx=\"t\"";
		}

		if (minusY)
		{
			attributes += " minusy=\"t\"";
		}

		return "<o:callout" + attributes + "/>";
	}

	public ExtensionHandlingBehavior getExtensionHandlingBehavior()
	{
		return extensionHandling;
	}

	public void setExtensionHandlingBehavior(ExtensionHandlingBehavior extension)
	{
		this.extensionHandling = extension;
	}

	public boolean isDisplay()
	{
		return display;
	}

	public void setDisplay(boolean display)
	{
		this.display = display;
	}

	/** 
		Gets the type of the callout: rectSame, rightAngle, oneSegment, twoSegment or threeSegment.
	*/
	public String getType()
	{
		return type;
	}

	public void setType(String type)
	{
		this.type = type;
	}

	public String getLength()
	{
		return length;
	}
}
