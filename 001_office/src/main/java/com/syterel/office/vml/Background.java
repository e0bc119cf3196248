/*
 * Represents the VML v:background element. The reader constructor takes its unprefixed attributes
 * plus the office-namespace bwmode, bwpure, bwnormal and targetscreensize, parses a nested v:fill
 * into a Fill, and stops at the end of background in the VML namespace. toString writes the office
 * attributes with the o: prefix and nests the fill's markup when present. clone copies every field
 * and clones the fill rather than sharing it.
 */
package com.syterel.office.vml;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/** 
	This element specifies the fill of the background of a document's pages.
*/
public class Background implements IVmlElement
{
	private String id;
	/**
	 * Defaults to true, and toString writes filled="f" only when it is false. A parsed true value
	 * is therefore not written out again.
	 */
	private boolean filled = true;
	private String fillColor;
	/**
	 * NONE in any of the three black-and-white mode fields means the attribute was absent, and
	 * toString then leaves it out.
	 */
	private BlackWhiteMode blackWhiteMode = BlackWhiteMode.NONE;
	private BlackWhiteMode pureBlackWhiteMode = BlackWhiteMode.NONE;
	private BlackWhiteMode normalBlackWhiteMode = BlackWhiteMode.NONE;
	private String targetScreenSize;
	private Fill fill;

	public Background()
	{

	}

	public Background(InternalXMLStreamReader reader) throws XMLStreamException
	{
		readElement(reader);
	}

	private void readElement(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "background";

		id = reader.get().getAttributeValue(null, "id");
		fillColor = reader.get().getAttributeValue(null, "fillcolor");
		targetScreenSize = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "targetscreensize");

		// Empty attribute strings are treated like missing ones, so each field keeps its default
		// instead of being passed to VmlValueConverter.
		String filledString = reader.get().getAttributeValue(null, "filled");
		String bwModeString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "bwmode");
		String bwPureString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "bwpure");
		String bwNormalString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "bwnormal");

		if (filledString != null && filledString.length() > 0)
		{
			filled = VmlValueConverter.parseBoolean(filledString);
		}

		if (bwModeString != null && bwModeString.length() > 0)
		{
			blackWhiteMode = VmlValueConverter.parseBlackWhiteMode(bwModeString);
		}

		if (bwPureString != null && bwPureString.length() > 0)
		{
			pureBlackWhiteMode = VmlValueConverter.parseBlackWhiteMode(bwPureString);
		}

		if (bwNormalString != null && bwNormalString.length() > 0)
		{
			normalBlackWhiteMode = VmlValueConverter.parseBlackWhiteMode(bwNormalString);
		}

		while (true)
		{
			// The Fill constructor reads the v:fill subtree. A fill element in another namespace
			// is skipped, and a later v:fill replaces an earlier one.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("fill") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
			{
				fill = new Fill(reader);
			}
			else if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
			{
				break;
			}

			reader.get().next();
		}
	}

	public List<IContentElement> getContentElements()
	{
		// Returns a new empty list on each call, so the nested fill is not reported here.
		return new ArrayList<IContentElement>();
	}

	@Override
	public Background clone()
	{
		Background copy = new Background();

		copy.blackWhiteMode = blackWhiteMode;

		if (fill != null)
		{
			copy.fill = fill.clone();
		}

		copy.fillColor = fillColor;
		copy.filled = filled;
		copy.id = id;
		copy.normalBlackWhiteMode = normalBlackWhiteMode;
		copy.pureBlackWhiteMode = pureBlackWhiteMode;
		copy.targetScreenSize = targetScreenSize;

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

		if (!filled)
		{
			attributes += " filled=\"f\"";
		}

		if (fillColor != null)
		{
			attributes += " fillcolor=\"" + Util.encodeEscapeCharacters(fillColor) + "\"";
		}

		if (blackWhiteMode != BlackWhiteMode.NONE)
		{
			attributes += " o:bwmode=\"" + VmlValueConverter.formatBlackWhiteMode(blackWhiteMode) + "\"";
		}

		if (pureBlackWhiteMode != BlackWhiteMode.NONE)
		{
			attributes += " o:bwpure=\"" + VmlValueConverter.formatBlackWhiteMode(pureBlackWhiteMode) + "\"";
		}

		if (normalBlackWhiteMode != BlackWhiteMode.NONE)
		{
			attributes += " o:bwnormal=\"" + VmlValueConverter.formatBlackWhiteMode(normalBlackWhiteMode) + "\"";
		}

		if (targetScreenSize != null)
		{
			attributes += " o:targetscreensize=\"" + Util.encodeEscapeCharacters(targetScreenSize) + "\"";
		}

		// With a fill, the element gets an explicit end tag around the fill markup; without one,
		// it is self-closed.
		if (fill != null)
		{
			return "<v:background" + attributes + ">" + fill.toString() + "</v:background>";
		}

		return "<v:background" + attributes + "/>";
	}

	public String getID()
	{
		return id;
	}

	public void setID(String id)
	{
		this.id = id;
	}
}
