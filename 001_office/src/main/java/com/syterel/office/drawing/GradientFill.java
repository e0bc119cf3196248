/*
 * Holds a gradFill element: an ordered list of gradient stops, optional lin, path and tileRect
 * children, a flip mode and a rotate-with-shape flag. Parsing reads flip and rotWithShape from the
 * current element, then walks forward to the closing gradFill tag. On the way it collects every gs
 * inside gsLst in document order and hands lin, path and tileRect to their own classes. clone and
 * toString cover all six fields. toString writes children in a fixed order (stops, lin, path,
 * tileRect), whatever order the input had.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class GradientFill implements IFill 
{
	/**
	 * Never null: both constructors create it, and clone fills the copy's list through that.
	 */
	private List<GradientStop> gradientStops;
	private LinearGradientFill linearGradientFill;
	private PathGradient pathGradient;
	private TileRectangle tileRectangle;
	private TileFlipMode tileFlip = TileFlipMode.NONE;
	private boolean rotateWithShape;

	public GradientFill()
	{
		// Instances built without a stream start with an empty list, so getGradientStops can be
		// used to add stops straight away.
		gradientStops = new ArrayList<GradientStop>();
	}

	public GradientFill(InternalXMLStreamReader reader) throws XMLStreamException
	{
		gradientStops = new ArrayList<GradientStop>();

		readGradientFillXml(reader);
	}

	private void readGradientFillXml(InternalXMLStreamReader reader) throws XMLStreamException 
	{
		String localName = "gradFill";

		// Both attributes come from the current event before the loop moves on, so the reader must
		// start on the gradFill start element.
		String flipAttributeValue = reader.get().getAttributeValue(null, "flip");
		String rotateAttributeValue = reader.get().getAttributeValue(null, "rotWithShape");

		if (flipAttributeValue != null && flipAttributeValue.length() > 0)
        {
            tileFlip = DrawingEnumUtil.parseTileFlipMode(flipAttributeValue);
        }

		// A missing or empty rotWithShape leaves the flag false.
		if (rotateAttributeValue != null && rotateAttributeValue.length() > 0)
        {
            rotateWithShape = DrawingEnumUtil.parseBoolean(rotateAttributeValue);
        }

		while (true)
		{		
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("gsLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				// The inner loop stays inside gsLst, parsing and appending every gs child in
				// order, and breaks on the gsLst end tag. The outer loop then fails its gradFill
				// check, and next() steps past that end tag.
				while (true)
				{		
					if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("gs") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
					{
						GradientStop gradientStop = new GradientStop(reader);
						gradientStops.add(gradientStop);
					}

					if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("gsLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
					{
						break;
					}				

					reader.get().next();
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("lin") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				// For lin, path and tileRect, a repeated child replaces the earlier one.
				linearGradientFill = new LinearGradientFill(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("path") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				pathGradient = new PathGradient(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tileRect") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				tileRectangle = new TileRectangle(reader);
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(localName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				break;
			}				

			reader.get().next();
		}
	}
	
	@Override
	public GradientFill clone()
	{
		GradientFill theClone =  new GradientFill();
		
		// Stops are cloned one by one into the copy's fresh list, keeping their order.
		for (GradientStop value : gradientStops)
		{
			theClone.gradientStops.add(value.clone());
		}
		
		if (linearGradientFill != null)
		{
			theClone.linearGradientFill = linearGradientFill.clone();
		}
		
		if (pathGradient != null)
		{
			theClone.pathGradient = pathGradient.clone();
		}
		
		if (tileRectangle != null)
		{
			theClone.tileRectangle = tileRectangle.clone();
		}
		
		theClone.tileFlip = tileFlip;
		theClone.rotateWithShape = rotateWithShape;
		
		return theClone;
	}

	@Override
	public String toString()
	{
		String attributes = "";

		if (tileFlip != TileFlipMode.NONE)
		{
			attributes += " flip=\"" + DrawingEnumUtil.formatTileFlipMode(tileFlip) + "\"";
		}

		// Only true is written, as rotWithShape="1". False is the default and is omitted, so a
		// false value read from input comes back with no attribute.
		if (rotateWithShape == true)
		{
			attributes += " rotWithShape=\"1\"";
		}

		String xml = "<a:gradFill" + attributes + ">";

		// An empty stop list writes no gsLst at all, so an input <a:gsLst/> does not reappear.
		if (gradientStops.size() > 0)
		{
			xml += "<a:gsLst>";

			for (int i = 0; i < gradientStops.size(); i++)
			{
				xml += gradientStops.get(i).toString();
			}

			xml += "</a:gsLst>";
		}

		if (linearGradientFill != null)
		{
			xml += linearGradientFill.toString();
		}

		if (pathGradient != null)
		{
			xml += pathGradient.toString();
		}

		if (tileRectangle != null)
		{
			xml += tileRectangle.toString();
		}

		xml += "</a:gradFill>";

		return xml;
	}

	public List<GradientStop> getGradientStops()
	{
		// Returns the live list, not a copy, so callers add or remove stops through it.
		return gradientStops;
	}

	public LinearGradientFill getLinearGradientFill()
	{
		return linearGradientFill;
	}

	public void setLinearGradientFill(LinearGradientFill linearGradientFill)
	{
		this.linearGradientFill = linearGradientFill;
	}

	public PathGradient getPathGradient()
	{
		return pathGradient;
	}

	public void setPathGradient(PathGradient pathGradient)
	{
		this.pathGradient = pathGradient;
	}

	public TileRectangle getTileRectangle()
	{
		return tileRectangle;
	}

	public void setTileRectangle(TileRectangle tileRectangle)
	{
		this.tileRectangle = tileRectangle;
	}

	public TileFlipMode getTileFlip()
	{
		return tileFlip;
	}

	public void setTileFlip(TileFlipMode tileFlip)
	{
		this.tileFlip = tileFlip;
	}

	public boolean isRotateWithShape()
	{
		return rotateWithShape;
	}

	public void setRotateWithShape(boolean rotateWithShape)
	{
		this.rotateWithShape = rotateWithShape;
	}
}
