/*
 * Base for the DrawingML color kinds, each carrying an ordered list of color transforms. It also
 * has two factories that turn the reader's current start element into the matching color or
 * transform object. read maps the six color element names to their classes, and readTransform maps
 * the transform names to theirs. Both return null for anything else, so callers can skip unknown
 * elements.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * A color value with the transforms that apply to it, in their order.
 */
public abstract class ColorChoice
{
	/**
	 * Starts as an empty list rather than null, so it can be added to without a check.
	 */
	protected List<ColorTransform> colorTransforms = new ArrayList<ColorTransform>();

	@Override
	public abstract ColorChoice clone();

	static ColorChoice read(InternalXMLStreamReader reader) throws XMLStreamException
	{
		// Returns null unless the reader is on a start element that has a local name and is in the
		// DrawingML main namespace. Comparing from the constant side keeps a null namespace from
		// throwing.
		if (!reader.get().isStartElement() || reader.get().getLocalName() == null || !"http://schemas.openxmlformats.org/drawingml/2006/main".equals(reader.get().getNamespaceURI()))
		{
			return null;
		}

		String localName = reader.get().getLocalName();

		if (localName.equals("hslClr"))
		{
			return new HslColor(reader);
		}
		else if (localName.equals("prstClr"))
		{
			return new PresetColor(reader);
		}
		else if (localName.equals("schemeClr"))
		{
			return new SchemeColor(reader);
		}
		else if (localName.equals("scrgbClr"))
		{
			return new RgbColor(reader);
		}
		else if (localName.equals("srgbClr"))
		{
			return new RgbHexColor(reader);
		}
		else if (localName.equals("sysClr"))
		{
			return new SystemColor(reader);
		}

		return null;
	}

	static ColorTransform readTransform(InternalXMLStreamReader reader) throws XMLStreamException
	{
		if (!reader.get().isStartElement() || reader.get().getLocalName() == null || !"http://schemas.openxmlformats.org/drawingml/2006/main".equals(reader.get().getNamespaceURI()))
		{
			return null;
		}

		// The earlier null check matters here, because a switch on a null String throws
		// NullPointerException. comp, gamma, gray, inv and invGamma are built without the reader,
		// so nothing is read from their elements.
		switch (reader.get().getLocalName())
		{
			case "alpha": return new Alpha(reader);
			case "alphaMod": return new AlphaModulation(reader);
			case "alphaOff": return new AlphaOffset(reader);
			case "blue": return new Blue(reader);
			case "blueMod": return new BlueModulation(reader);
			case "blueOff": return new BlueOffset(reader);
			case "comp": return new Complement();
			case "gamma": return new Gamma();
			case "gray": return new Gray();
			case "green": return new Green(reader);
			case "greenMod": return new GreenModulation(reader);
			case "greenOff": return new GreenOffset(reader);
			case "hue": return new Hue(reader);
			case "hueMod": return new HueModulation(reader);
			case "hueOff": return new HueOffset(reader);
			case "inv": return new Inverse();
			case "invGamma": return new InverseGamma();
			case "lum": return new Luminance(reader);
			case "lumMod": return new LuminanceModulation(reader);
			case "lumOff": return new LuminanceOffset(reader);
			case "red": return new Red(reader);
			case "redMod": return new RedModulation(reader);
			case "redOff": return new RedOffset(reader);
			case "sat": return new Saturation(reader);
			case "satMod": return new SaturationModulation(reader);
			case "satOff": return new SaturationOffset(reader);
			case "shade": return new Shade(reader);
			case "tint": return new Tint(reader);
			default: return null;
		}
	}
}
