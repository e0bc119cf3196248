/*
 * Represents an a:effectRef element: an integer idx attribute plus an optional color child.
 * Parsing reads idx, then scans until the closing effectRef tag. On the way it builds the matching
 * color subclass for each of six recognised DrawingML color tags, and a later color tag replaces
 * an earlier one. toString writes idx only when it is zero or more, and always writes an explicit
 * end tag, even with no color.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class EffectReference 
{
	private ColorChoice colorChoice;
	/**
	 * -1 marks a missing idx. toString omits any negative value, so a negative idx read from input
	 * is also left out on output.
	 */
	private int styleMatrixIndex = -1;
	
	public EffectReference()
	{
	}
	
	public EffectReference(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parseEffectReference(reader);
	}
	
	private void parseEffectReference(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "effectRef";
		
		// An empty or missing idx keeps -1. Non-numeric text makes Integer.parseInt throw
		// NumberFormatException.
		String attValue = reader.get().getAttributeValue(null, "idx");
        if (attValue != null && attValue.length() > 0)
        {
        	styleMatrixIndex = Integer.parseInt(attValue);
        }
		
		while (true)
		{
			// The null checks come first so that the equals calls below cannot fail on an event
			// without a name.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null)
			{
				// Each color constructor receives the reader on its own start tag. Tags outside
				// these six names, or outside the DrawingML namespace, leave colorChoice
				// unchanged.
				if (reader.get().getLocalName().equals("hslClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
				{
					colorChoice = new HslColor(reader);
				}
				else if (reader.get().getLocalName().equals("prstClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
				{
					colorChoice = new PresetColor(reader);
				}
				else if (reader.get().getLocalName().equals("schemeClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
				{
					colorChoice = new SchemeColor(reader);
				}
				else if (reader.get().getLocalName().equals("scrgbClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
				{
					colorChoice = new RgbColor(reader);
				}				
				else if (reader.get().getLocalName().equals("srgbClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
				{
					colorChoice = new RgbHexColor(reader);
				}
				else if (reader.get().getLocalName().equals("sysClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
				{
					colorChoice = new SystemColor(reader);
				}
			}
			
			// Only the effectRef end tag in the DrawingML namespace ends the loop. End tags of
			// color children fall through to next().
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null)
			{
				if (reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
				{
					break;
				}
			}
			
			// The loop advances last, so the event current at entry is examined first.
			reader.get().next();
		}
	}
	
	/**
	 * Copies idx as is, and clones the color when one is set. A null color stays null.
	 */
	public EffectReference clone()
	{
		EffectReference reference = new EffectReference();
		
		if(colorChoice != null)
		{
			reference.colorChoice = colorChoice.clone();
		}
		
		reference.styleMatrixIndex = styleMatrixIndex;
		
		return reference;
	}
	
	public String toString()
	{
		StringBuilder builder = new StringBuilder();
		builder.append("<a:effectRef");

		// For example, idx 0 gives <a:effectRef idx="0">, while the default -1 gives
		// <a:effectRef>.
		if (styleMatrixIndex >= 0)
		{
			builder.append(" idx=\"");
			builder.append(styleMatrixIndex);
			builder.append("\"");
		}

		builder.append(">");

		if (colorChoice != null)
		{
			builder.append(colorChoice.toString());
		}

		builder.append("</a:effectRef>");

		return builder.toString();
	}

	public ColorChoice getColorChoice()
	{
		return colorChoice;
	}

	public void setColorChoice(ColorChoice colorChoice)
	{
		this.colorChoice = colorChoice;
	}

	public int getStyleMatrixIndex()
	{
		return styleMatrixIndex;
	}

	public void setStyleMatrixIndex(int styleMatrixIndex)
	{
		this.styleMatrixIndex = styleMatrixIndex;
	}
}
