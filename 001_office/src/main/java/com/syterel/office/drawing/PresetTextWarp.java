/*
 * Holds a preset text-warp setting that is read from or written as DrawingML prstTxWarp markup: a
 * shape type and a list of shape guides. The reader constructor expects the stream to be on the
 * prstTxWarp start element. It consumes events up to the matching end element and collects each gd
 * inside avLst as a ShapeGuide. toString rebuilds the element, and clone deep-copies the guides so
 * a copy can be edited on its own.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class PresetTextWarp
{
	/**
	 * NONE stands for an absent prst attribute, and toString then writes no prst at all.
	 */
	private TextShapeType shapeType = TextShapeType.NONE;
	private List<ShapeGuide> shapeGuides = new ArrayList<ShapeGuide>();

	public PresetTextWarp()
	{

	}

	PresetTextWarp(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parseXml(reader);
	}

	private void parseXml(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "prstTxWarp";

		String shapeTypeString = reader.get().getAttributeValue(null, "prst");

		// An absent or empty prst leaves shapeType at NONE.
		if (shapeTypeString != null && shapeTypeString.length() > 0)
		{
			shapeType = DrawingEnumUtil.parseTextShapeType(shapeTypeString);
		}

		while (true)
		{
			// Only an avLst start element in the DrawingML main namespace opens the guide loop.
			// Any other element is stepped over by the outer next().
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("avLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				while (true)
				{
					if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("gd") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
					{
						// ShapeGuide is given the same reader object, so this loop goes on from
						// wherever that constructor leaves the stream.
						ShapeGuide shapeGuide = new ShapeGuide(reader);
						shapeGuides.add(shapeGuide);
					}

					if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("avLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
					{
						break;
					}

					reader.get().next();
				}
			}

			// Ends on the matching prstTxWarp end element and leaves the reader on it for the
			// caller.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public PresetTextWarp clone()
	{
		PresetTextWarp copy = new PresetTextWarp();

		copy.shapeType = shapeType;

		for (ShapeGuide shapeGuide : shapeGuides)
		{
			copy.shapeGuides.add(shapeGuide.clone());
		}

		return copy;
	}

	@Override
	public String toString()
	{
		String elementString = "";

		if (shapeType != TextShapeType.NONE)
		{
			elementString += " prst=\"" + DrawingEnumUtil.textShapeTypeToString(shapeType) + "\"";
		}

		String xml = "<a:prstTxWarp" + elementString + ">";

		// avLst is always written, so an effect with no guides gives an empty <a:avLst></a:avLst>.
		xml += "<a:avLst>";

		for (int i = 0; i < shapeGuides.size(); i++)
		{
			xml += shapeGuides.get(i).toString();
		}

		xml += "</a:avLst>";

		xml += "</a:prstTxWarp>";

		return xml;
	}

	public TextShapeType getShapeType()
	{
		return shapeType;
	}

	public void setShapeType(TextShapeType shapeType)
	{
		this.shapeType = shapeType;
	}

	/**
	 * Returns the list field itself, so adding or removing guides here changes what toString and
	 * clone see. There is no setter for the list.
	 */
	public List<ShapeGuide> getShapeGuides()
	{
		return shapeGuides;
	}
}
