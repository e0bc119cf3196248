/*
 * Models a VML path element. parseXml copies its attributes from the reader's current start tag,
 * turning the flag attributes into booleans and o:connecttype into a ConnectType. It then skips to
 * the closing v:path tag. toString writes a self-closing v:path tag holding only non-default
 * values, and clone copies every field. Attributes written with the o: prefix are read from the
 * office namespace, while the element itself is matched in the VML namespace. Content elements are
 * never reported.
 */
package com.syterel.office.vml;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class ShapePath implements IShapeElement, IVmlElement
{
	/**
	 * Like every flag except displayExtrusion, this defaults to false and is written only when
	 * true, as "t".
	 */
	private boolean displayArrowhead;
	/**
	 * Raw o:connectangles text, exposed through getConnectionPointConnectAngles.
	 */
	private String connectAngles;
	/**
	 * Raw o:connectlocs text, exposed through getConnectionPoint.
	 */
	private String connectLocations;
	private ConnectType connectType = ConnectType.NONE;
	/**
	 * The only flag that defaults to true; toString writes it only when false, as
	 * o:extrusionok="f".
	 */
	private boolean displayExtrusion = true;
	private boolean displayFill;
	private boolean enableGradient;
	private String id;
	private boolean insetStrokeFromPath;
	/**
	 * Raw limo attribute text, stored without parsing.
	 */
	private String limoStretchPoint;
	private boolean displayShadow;
	private boolean displayStroke;
	private String textBoxBoundingBox;
	private boolean displayTextPath;
	/**
	 * Raw v attribute text, null when absent.
	 */
	private String value;

	public ShapePath()
	{

	}

	public ShapePath(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parseXml(reader);
	}

	private void parseXml(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String ns = "urn:schemas-microsoft-com:office:office";
		String vmlNs = "urn:schemas-microsoft-com:vml";

		String localName = "path";

		// connectangles and connectlocs are read from the office namespace; the remaining plain
		// strings use a null namespace argument.
		connectAngles = reader.get().getAttributeValue(ns, "connectangles");
		connectLocations = reader.get().getAttributeValue(ns, "connectlocs");
		id = reader.get().getAttributeValue(null, "id");
		limoStretchPoint = reader.get().getAttributeValue(null, "limo");
		textBoxBoundingBox = reader.get().getAttributeValue(null, "textboxrect");
		value = reader.get().getAttributeValue(null, "v");

		String arrowok = reader.get().getAttributeValue(null, "arrowok");
		// connecttype and extrusionok are also office-namespace attributes, matching the o: prefix
		// used when writing them.
		String connecttype = reader.get().getAttributeValue(ns, "connecttype");
		String extrusionok = reader.get().getAttributeValue(ns, "extrusionok");
		String fillok = reader.get().getAttributeValue(null, "fillok");
		String gradientshapeok = reader.get().getAttributeValue(null, "gradientshapeok");
		String insetpenok = reader.get().getAttributeValue(null, "insetpenok");
		String shadowok = reader.get().getAttributeValue(null, "shadowok");
		String strokeok = reader.get().getAttributeValue(null, "strokeok");
		String textpathok = reader.get().getAttributeValue(null, "textpathok");

		// Each flag changes only when its attribute is non-empty, so an absent attribute keeps the
		// field's default.
		if (arrowok != null && arrowok.length() > 0)
		{
			displayArrowhead = VmlValueConverter.parseBoolean(arrowok);
		}

		if (connecttype != null && connecttype.length() > 0)
		{
			String temp = connecttype;
			
			// "rect" maps to FOUR and "segments" to EDIT_POINT. Any other value, including one
			// with different letter case, yields NONE.
			this.connectType = temp != null && temp.equals("custom") ? ConnectType.CUSTOM : 
									(temp != null && temp.equals("rect") ? ConnectType.FOUR : 
									(temp != null && temp.equals("segments") ? ConnectType.EDIT_POINT : ConnectType.NONE));
		}

		// Whatever parseBoolean returns becomes the flag. Only a false result makes toString emit
		// o:extrusionok="f", while an absent attribute keeps true and emits nothing.
		if (extrusionok != null && extrusionok.length() > 0)
		{
			displayExtrusion = VmlValueConverter.parseBoolean(extrusionok);
		}

		if (fillok != null && fillok.length() > 0)
		{
			displayFill = VmlValueConverter.parseBoolean(fillok);
		}

		if (gradientshapeok != null && gradientshapeok.length() > 0)
		{
			enableGradient = VmlValueConverter.parseBoolean(gradientshapeok);
		}

		if (insetpenok != null && insetpenok.length() > 0)
		{
			insetStrokeFromPath = VmlValueConverter.parseBoolean(insetpenok);
		}

		if (shadowok != null && shadowok.length() > 0)
		{
			displayShadow = VmlValueConverter.parseBoolean(shadowok);
		}

		if (strokeok != null && strokeok.length() > 0)
		{
			displayStroke = VmlValueConverter.parseBoolean(strokeok);
		}

		if (textpathok != null && textpathok.length() > 0)
		{
			displayTextPath = VmlValueConverter.parseBoolean(textpathok);
		}

		while (true)
		{
			// Ends on the closing path tag in the VML namespace, not the office namespace held in
			// ns; nested content is skipped.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null)
			{
				if (reader.get().getLocalName().equals(localName) && reader.get().getNamespaceURI().equals(vmlNs))
				{
					break;
				}
			}

			reader.get().next();
		}
	}

	/**
	 * Returns a new empty list on every call.
	 */
	@Override
	public List<IContentElement> getContentElements() 
	{
		return new ArrayList<IContentElement>(); //empty
	}

	public ShapePath clone()
	{
		// All fifteen fields are strings, booleans or an enum, so copying field by field leaves
		// nothing changeable shared.
		ShapePath copy = new ShapePath();

		copy.connectLocations = this.connectLocations;
		copy.connectAngles = this.connectAngles;
		copy.connectType = this.connectType;
		copy.displayArrowhead = this.displayArrowhead;
		copy.displayExtrusion = this.displayExtrusion;
		copy.displayFill = this.displayFill;
		copy.displayShadow = this.displayShadow;
		copy.displayStroke = this.displayStroke;
		copy.displayTextPath = this.displayTextPath;
		copy.enableGradient = this.enableGradient;
		copy.id = this.id;
		copy.insetStrokeFromPath = this.insetStrokeFromPath;
		copy.limoStretchPoint = this.limoStretchPoint;
		copy.textBoxBoundingBox = this.textBoxBoundingBox;
		copy.value = this.value;

		return copy;
	}

	public String toString()
	{
		String attributes = "";

		// Strings are escaped with Util.encodeEscapeCharacters. A null field is omitted, but an
		// empty one still writes an empty attribute.
		if (id != null)
		{
			attributes += " id=\"" + Util.encodeEscapeCharacters(id) + "\"";
		}

		if (value != null)
		{
			attributes += " v=\"" + Util.encodeEscapeCharacters(value) + "\"";
		}

		if (limoStretchPoint != null)
		{
			attributes += " limo=\"" + Util.encodeEscapeCharacters(limoStretchPoint) + "\"";
		}

		if (textBoxBoundingBox != null)
		{
			attributes += " textboxrect=\"" + Util.encodeEscapeCharacters(textBoxBoundingBox) + "\"";
		}

		// The write order is fixed whatever the parse order was: fillok, strokeok, shadowok,
		// arrowok, gradientshapeok, textpathok, insetpenok.
		if (displayFill)
		{
			attributes += " fillok=\"t\"";
		}

		if (displayStroke)
		{
			attributes += " strokeok=\"t\"";
		}

		if (displayShadow)
		{
			attributes += " shadowok=\"t\"";
		}

		if (displayArrowhead)
		{
			attributes += " arrowok=\"t\"";
		}

		if (enableGradient)
		{
			attributes += " gradientshapeok=\"t\"";
		}

		if (displayTextPath)
		{
			attributes += " textpathok=\"t\"";
		}

		if (insetStrokeFromPath)
		{
			attributes += " insetpenok=\"t\"";
		}

		if (connectType != ConnectType.NONE)
		{
			// Reverses the parse mapping: FOUR writes "rect" and EDIT_POINT writes "segments", and
			// the test above skips NONE.
			attributes += " o:connecttype=\"" + (connectType == ConnectType.CUSTOM ? "custom" : (connectType == ConnectType.FOUR ? "rect" : (connectType == ConnectType.EDIT_POINT ? "segments" : "none"))) + "\"";
		}

		if (connectLocations != null)
		{
			attributes += " o:connectlocs=\"" + Util.encodeEscapeCharacters(connectLocations) + "\"";
		}

		if (connectAngles != null)
		{
			attributes += " o:connectangles=\"" + Util.encodeEscapeCharacters(connectAngles) + "\"";
		}

		// The test is inverted because this flag defaults to true.
		if (!displayExtrusion)
		{
			attributes += " o:extrusionok=\"f\"";
		}

		// Example: a default ShapePath with only displayStroke set to true gives <v:path
		// strokeok="t"/>.
		String str = "<v:path" + attributes + "/>";

		return str;
	}

	public boolean isDisplayArrowhead()
	{
		return displayArrowhead;
	}

	public void setDisplayArrowhead(boolean displayArrowhead)
	{
		this.displayArrowhead = displayArrowhead;
	}

	/**
	 * Returns the raw o:connectangles string.
	 */
	public String getConnectionPointConnectAngles()
	{
		return connectAngles;
	}

	public void setConnectionPointConnectAngles(String connectAngles)
	{
		this.connectAngles = connectAngles;
	}

	/**
	 * Returns the raw o:connectlocs string, the same value written back as that attribute.
	 */
	public String getConnectionPoint()
	{
		return connectLocations;
	}

	public void setConnectionPoint(String connectLocations)
	{
		this.connectLocations = connectLocations;
	}

	/**
	 * The value written as o:connecttype, or NONE to leave the attribute out.
	 */
	public ConnectType getConnectionPointType()
	{
		return connectType;
	}

	public void setConnectionPointType(ConnectType connectType)
	{
		this.connectType = connectType;
	}

	public boolean isDisplayExtrusion()
	{
		return displayExtrusion;
	}

	public void setDisplayExtrusion(boolean displayExtrusion)
	{
		this.displayExtrusion = displayExtrusion;
	}

	public boolean isDisplayFill()
	{
		return displayFill;
	}

	public void setDisplayFill(boolean displayFill)
	{
		this.displayFill = displayFill;
	}

	/**
	 * Backs the gradientshapeok attribute.
	 */
	public boolean hasEnableGradient()
	{
		return enableGradient;
	}

	public void setEnableGradient(boolean enableGradient)
	{
		this.enableGradient = enableGradient;
	}

	public String getID()
	{
		return id;
	}

	public void setID(String id)
	{
		this.id = id;
	}

	public boolean isInsetStrokeFromPath()
	{
		return insetStrokeFromPath;
	}

	public void setInsetStrokeFromPath(boolean insetStrokeFromPath)
	{
		this.insetStrokeFromPath = insetStrokeFromPath;
	}

	public String getLimoStretchPoint()
	{
		return limoStretchPoint;
	}

	/**
	 * Written back escaped as the limo attribute.
	 */
	public void setLimoStretchPoint(String limoStretchPoint)
	{
		this.limoStretchPoint = limoStretchPoint;
	}

	public boolean isDisplayShadow()
	{
		return displayShadow;
	}

	public void setDisplayShadow(boolean displayShadow)
	{
		this.displayShadow = displayShadow;
	}

	public boolean isDisplayStroke()
	{
		return displayStroke;
	}

	public void setDisplayStroke(boolean displayStroke)
	{
		this.displayStroke = displayStroke;
	}

	public String getTextBoxBoundingBox()
	{
		return textBoxBoundingBox;
	}

	/**
	 * Stored and written back as the textboxrect text without parsing.
	 */
	public void setTextBoxBoundingBox(String textBoxBoundingBox)
	{
		this.textBoxBoundingBox = textBoxBoundingBox;
	}

	public boolean isDisplayTextPath()
	{
		return displayTextPath;
	}

	public void setDisplayTextPath(boolean displayTextPath)
	{
		this.displayTextPath = displayTextPath;
	}

	public String getValue()
	{
		return value;
	}

	public void setValue(String value)
	{
		this.value = value;
	}
}
