/*
 * Represents one styleLbl entry of a color definition: a name plus up to six color lists, covering
 * fill, line and effect for both shapes and text. The reader-based constructor sends each
 * recognized child element to the matching list class, which reads on from the shared reader.
 * clone deep-copies the lists that are present, and toString rebuilds the element from them. Lists
 * absent from the source stay null and are left out of the output.
 */
package com.syterel.office.diagrams;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

public class ColorTransformStyleLabel 
{
	private EffectColorList effectColorList;
	private FillColorList fillColorList;
	private LineColorList lineColorList;
	private TextEffectColorList textEffectColorList;
	private TextFillColorList textFillColorList;
	private TextLineColorList textLineColorList;
	private String name;

	public ColorTransformStyleLabel()
	{
		
	}
	
	/**
	 * Expects the reader on the styleLbl start element and leaves it on the matching end element.
	 */
	ColorTransformStyleLabel(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}
	
	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		// Read before any advance, because the attribute belongs to the current start event; it is
		// null when absent.
		name = reader.get().getAttributeValue(null, "name");
		
		// At most one child type matches per event. If a child list appears twice, the later one
		// replaces the earlier. Unrecognized elements are skipped by the next() at the bottom.
		while (true)
		{
			// All six matches require the diagram namespace, so an element with the same local
			// name in another namespace is ignored.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("effectClrLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				effectColorList = new EffectColorList(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("fillClrLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				fillColorList = new FillColorList(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("linClrLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				lineColorList = new LineColorList(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("txEffectClrLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				textEffectColorList = new TextEffectColorList(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("txFillClrLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				textFillColorList = new TextFillColorList(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("txLinClrLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				textLineColorList = new TextLineColorList(reader);
			}

			// The end test follows the dispatch, so it also sees the event a child list
			// constructor left the reader on. Because it checks only the name, the first closing
			// styleLbl tag ends the loop.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("styleLbl") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
            {
                break;
            }

			// Advances exactly one event per pass; the loop has no other exit than the closing
			// tag.
			reader.get().next();
		}
	}
	
	@Override
	public ColorTransformStyleLabel clone()
	{
		// Fields that are null in the source stay null in the copy; name is shared because it is
		// an immutable string.
		ColorTransformStyleLabel copy = new ColorTransformStyleLabel();

		if (this.effectColorList != null)
		{
			copy.effectColorList = this.effectColorList.clone();
		}

		if (this.fillColorList != null)
		{
			copy.fillColorList = this.fillColorList.clone();
		}

		if (this.lineColorList != null)
		{
			copy.lineColorList = this.lineColorList.clone();
		}

		if (this.textEffectColorList != null)
		{
			copy.textEffectColorList = this.textEffectColorList.clone();
		}

		if (this.textFillColorList != null)
		{
			copy.textFillColorList = this.textFillColorList.clone();
		}

		if (this.textLineColorList != null)
		{
			copy.textLineColorList = this.textLineColorList.clone();
		}

		copy.name = this.name;
		return copy;
	}

	@Override
	public String toString()
	{
		String headerText = "";
		
		// name is escaped through Util and left out entirely when null.
		if (name != null)
		{
			headerText = headerText + " name=\"" + Util.encodeEscapeCharacters(name) + "\"";
		}
		
		// Children are written in a fixed order (fill, line, effect, text line, text fill, text
		// effect), whatever order they were parsed in.
		String value = "<dgm:styleLbl" + headerText + ">";
		
		if (fillColorList != null)
		{
			value = value + fillColorList.toString();
		}
		
		if (lineColorList != null)
		{
			value = value + lineColorList.toString();
		}
		
		if (effectColorList != null)
		{
			value = value + effectColorList.toString();
		}
		
		if (textLineColorList != null)
		{
			value = value + textLineColorList.toString();
		}
		
		if (textFillColorList != null)
		{
			value = value + textFillColorList.toString();
		}
		
		if (textEffectColorList != null)
		{
			value = value + textEffectColorList.toString();
		}
		
		// The closing tag is always written, so even a label with no lists produces a start and
		// end pair.
		value = value + "</dgm:styleLbl>";
		return value;
	}

	public EffectColorList getEffectColorList()
	{
		return effectColorList;
	}
	
	public void setEffectColorList(EffectColorList effectColorList)
	{
		this.effectColorList = effectColorList;
	}
	
	public FillColorList getFillColorList()
	{
		return fillColorList;
	}
	
	public void setFillColorList(FillColorList fillColorList)
	{
		this.fillColorList = fillColorList;
	}
	
	public LineColorList getLineColorList()
	{
		return lineColorList;
	}
	
	public void setLineColorList(LineColorList lineColorList)
	{
		this.lineColorList = lineColorList;
	}

	public TextEffectColorList getTextEffectColorList() 
	{
		return textEffectColorList;
	}

	public void setTextEffectColorList(TextEffectColorList textEffectColorList) 
	{
		this.textEffectColorList = textEffectColorList;
	}

	public TextFillColorList getTextFillColorList() 
	{
		return textFillColorList;
	}

	public void setTextFillColorList(TextFillColorList textFillColorList) 
	{
		this.textFillColorList = textFillColorList;
	}

	public TextLineColorList getTextLineColorList() 
	{
		return textLineColorList;
	}

	public void setTextLineColorList(TextLineColorList textLineColorList) 
	{
		this.textLineColorList = textLineColorList;
	}

	public String getName() 
	{
		return name;
	}

	public void setName(String name) 
	{
		this.name = name;
	}
}
