/*
 * Describes how a fill image is tiled: offsets, scale ratios, flip mode and alignment. The values
 * come from the attributes of a DrawingML tile element and are written back as a self-closing
 * a:tile tag. Parsing takes every value from the start tag and then skips forward to the matching
 * end tag, ignoring any content. Unset values use sentinels (null offsets, ratio -1, NONE enums),
 * and toString omits each unset attribute, so a fresh Tile prints as <a:tile/>.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Unit;

import javax.xml.stream.XMLStreamException;

/**
 * 
 * Tile.
 *
 */
public class Tile
{
	private Unit horizontalOffset;
	private Unit verticalOffset;
	/**
	 * -1 marks sx as absent. The raw integer from sx is kept unscaled.
	 */
	private int horizontalRatio = -1;
	private int verticalRatio = -1;
	private TileFlipMode flip = TileFlipMode.NONE;
	private RectangleAlignment alignment = RectangleAlignment.NONE;

	public Tile()
	{

	}

	/**
	 * The reader must be on the tile start tag, because attributes are read from the current event
	 * before any advance.
	 */
	public Tile(InternalXMLStreamReader reader) throws XMLStreamException
	{
		readFrom(reader);
	}

	private void readFrom(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String tagName = "tile";

		String alignAttribute = reader.get().getAttributeValue(null, "algn");
		String flipAttribute = reader.get().getAttributeValue(null, "flip");
		String scaleXAttribute = reader.get().getAttributeValue(null, "sx");
		String scaleYAttribute = reader.get().getAttributeValue(null, "sy");
		String offsetXAttribute = reader.get().getAttributeValue(null, "tx");
		String offsetYAttribute = reader.get().getAttributeValue(null, "ty");

		// An empty attribute counts as missing and leaves the default in place.
		if (alignAttribute != null && alignAttribute.length() > 0)
		{
			alignment = DrawingEnumUtil.parseRectangleAlignment(alignAttribute);
		}

		if (flipAttribute != null && flipAttribute.length() > 0)
		{
			flip = DrawingEnumUtil.parseTileFlipMode(flipAttribute);
		}

		if (scaleXAttribute != null && scaleXAttribute.length() > 0)
		{
			// A non-integer sx or sy makes parseInt throw NumberFormatException before the reader
			// is advanced.
			horizontalRatio = Integer.parseInt(scaleXAttribute);
		}

		if (scaleYAttribute != null && scaleYAttribute.length() > 0)
		{
			verticalRatio = Integer.parseInt(scaleYAttribute);
		}

		if (offsetXAttribute != null && offsetXAttribute.length() > 0)
		{
			horizontalOffset = new Unit(offsetXAttribute);
		}

		if (offsetYAttribute != null && offsetYAttribute.length() > 0)
		{
			verticalOffset = new Unit(offsetYAttribute);
		}
		
		// Skips forward to the tile end tag in the DrawingML namespace. For a self-closing tile,
		// the first next() yields that end event, and the reader is left on it.
		while (true)
		{
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null)
			{
				if (reader.get().getLocalName().equals(tagName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
				{
					break;
				}
			}
			
			reader.get().next();
		}
	}

	@Override
	public Tile clone()
	{
		Tile cloned = new Tile();

		// Enums and ratios are assigned directly. Offsets go through Unit.clone, and null offsets
		// stay null.
		cloned.alignment = this.alignment;
		cloned.flip = this.flip;
		
		if (horizontalOffset != null)
		{
			cloned.horizontalOffset = this.horizontalOffset.clone();
		}
		
		cloned.horizontalRatio = this.horizontalRatio;
		
		if (verticalOffset != null)
		{
			cloned.verticalOffset = this.verticalOffset.clone();
		}
		
		cloned.verticalRatio = this.verticalRatio;

		return cloned;
	}

	@Override
	public String toString()
	{
		String str = "";

		if (horizontalOffset != null)
		{
			// Offsets are written in English Metric Units through toEnglishMetricUnit, whatever
			// text they were built from.
			str += " tx=\"" + horizontalOffset.toEnglishMetricUnit() + "\"";
		}
		
		if (verticalOffset != null)
		{
			str += " ty=\"" + verticalOffset.toEnglishMetricUnit() + "\"";
		}
		
		// Only ratios of 0 and above are written, so any negative value counts as unset and is
		// dropped.
		if (horizontalRatio >= 0)
		{
			str += " sx=\"" + horizontalRatio + "\"";
		}
		
		if (verticalRatio >= 0)
		{
			str += " sy=\"" + verticalRatio + "\"";
		}
		
		if (flip != TileFlipMode.NONE)
		{
			str += " flip=\"" + DrawingEnumUtil.formatTileFlipMode(flip) + "\"";
		}

		if (alignment != RectangleAlignment.NONE)
		{
			str += " algn=\"" + DrawingEnumUtil.formatRectangleAlignment(alignment) + "\"";
		}

		// Attribute order is always tx, ty, sx, sy, flip, algn, whatever the order in the source.
		// For example, horizontalRatio 100000 with everything else unset gives <a:tile
		// sx="100000"/>.
		return "<a:tile" + str + "/>";
	}

	public RectangleAlignment getAlignment()
	{
		return alignment;
	}

	public void setAlignment(RectangleAlignment alignment)
	{
		this.alignment = alignment;
	}
	
	public TileFlipMode getFlip()
	{
		return this.flip;
	}

	public void setFlip(TileFlipMode tileFlipMode)
	{
		this.flip = tileFlipMode;
	}
	
	public int getHorizontalRatio()
	{
		return horizontalRatio;
	}

	public void setHorizontalRatio(int horizontalRatio)
	{
		this.horizontalRatio = horizontalRatio;
	}

	public int getVerticalRatio()
	{
		return verticalRatio;
	}

	public void setVerticalRatio(int verticalRatio)
	{
		this.verticalRatio = verticalRatio;
	}
	
	public Unit getHorizontalOffset()
	{
		return horizontalOffset;
	}

	public void setHorizontalOffset(Unit horizontalOffset)
	{
		this.horizontalOffset = horizontalOffset;
	}

	public Unit getVerticalOffset()
	{
		return verticalOffset;
	}

	public void setVerticalOffset(Unit verticalOffset)
	{
		this.verticalOffset = verticalOffset;
	}
}
