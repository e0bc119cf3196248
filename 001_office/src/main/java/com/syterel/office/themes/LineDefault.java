/*
 * Models a theme's default line formatting: shape properties, text body properties, an optional
 * text list style and an optional shape style. The package-level constructor reads these from an
 * a:lnDef element of a StAX stream, and toString writes them back as DrawingML XML text. read
 * hands the shared reader to each part's constructor as its start tag appears and stops on the
 * closing lnDef tag. Text body and shape properties start as fresh objects and are only ever
 * replaced, never nulled, which lets clone and toString use them without null checks. The other
 * two parts stay null until they are read or set.
 */
package com.syterel.office.themes;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.drawing.ShapeProperties;
import com.syterel.office.drawing.ShapeStyle;
import com.syterel.office.drawing.TextBodyProperties;
import com.syterel.office.drawing.TextListStyle;

import javax.xml.stream.XMLStreamException;

public class LineDefault 
{
	/**
	 * Never null: initialized here, replaced only by read, and with no setter. Callers change it
	 * through the object returned by the getter.
	 */
	private TextBodyProperties textBodyProperties = new TextBodyProperties();
	private TextListStyle textListStyle;
	private ShapeProperties shapeProperties = new ShapeProperties();
	private ShapeStyle style;
	 
	public LineDefault()
	{
		
	}
	
	/**
	 * Expects the reader on the lnDef start tag; returns with it on the matching end tag.
	 */
	LineDefault(InternalXMLStreamReader xmlReader) throws XMLStreamException
	{
		read(xmlReader);
	}
	
	private void read(InternalXMLStreamReader xmlReader) throws XMLStreamException
	{
		String elementName = "lnDef";
		
		while (true)
		{	
			// Only DrawingML main namespace elements match. A repeated child replaces the earlier
			// object, so only the last occurrence is kept.
			if (xmlReader.get().isStartElement()  && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null &&
				xmlReader.get().getLocalName().equals("bodyPr") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				textBodyProperties = new TextBodyProperties(xmlReader);
			}
			else if (xmlReader.get().isStartElement()  && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null &&
				xmlReader.get().getLocalName().equals("lstStyle") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				textListStyle = new TextListStyle(xmlReader);
			}
			else if (xmlReader.get().isStartElement()  && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null &&
					 xmlReader.get().getLocalName().equals("spPr") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				shapeProperties = new ShapeProperties(xmlReader);
			}
			else if (xmlReader.get().isStartElement()  && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null &&
					 xmlReader.get().getLocalName().equals("style") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				style = new ShapeStyle(xmlReader);
			}
			else if (xmlReader.get().isStartElement()  && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null &&
					 xmlReader.get().getLocalName().equals("extLst") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				while (!xmlReader.get().isEndElement()  && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null &&
					xmlReader.get().getLocalName().equals("extLst") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
				{
					xmlReader.get().next();
				}
			}	

            // Checked after the dispatch so the loop ends on the closing lnDef tag itself without
            // stepping past it.
            if (xmlReader.get().isEndElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null &&
             	xmlReader.get().getLocalName().equals(elementName) && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
            	break;
            }
            
            xmlReader.get().next();
		}
	}
	
	@Override
	public LineDefault clone()
	{
		LineDefault copy = new LineDefault();
		 
		// No null check is needed here because textBodyProperties and shapeProperties are never
		// null.
		copy.textBodyProperties = this.textBodyProperties.clone();
		
		if (this.textListStyle != null)
		{
			copy.textListStyle = this.textListStyle.clone();
		}
		 
		copy.shapeProperties = this.shapeProperties.clone();
		 
		if (this.style != null)
		{
			copy.style = this.style.clone();
		}
		 
		return copy;
	}
	
	@Override
	public String toString()
	{
		String lineDefaultString = "<a:lnDef>";
		 
		// Shape properties are rendered first and dropped when ShapeProperties.isEmpty judges the
		// rendered string empty.
		String shapePropertiesString = shapeProperties.toString();
		 
		if (!ShapeProperties.isEmpty(shapePropertiesString))
		{
			lineDefaultString += shapePropertiesString;
		}
		 
		// Written unconditionally, unlike the shape properties, so even a fresh object contributes
		// whatever its toString returns.
		lineDefaultString += textBodyProperties.toString();
		 
		if (textListStyle != null)
		{
			lineDefaultString += textListStyle.toString();
		}
		 
		// Output order is spPr, bodyPr, lstStyle, then style, fixed regardless of the order the
		// parts appeared in the input.
		if (style != null)
		{
			lineDefaultString += style.toString();
		}
		 
		lineDefaultString += "</a:lnDef>";
		 
		return lineDefaultString;
	}
	
	public TextBodyProperties getTextBodyProperties() 
	{
		return textBodyProperties;
	} 
	
	public TextListStyle getTextListStyle() 
	{
		return textListStyle;
	}
	
	public void setTextListStyle(TextListStyle textListStyle) 
	{
		this.textListStyle = textListStyle;
	}

	public ShapeProperties getShapeProperties() 
	{
		return shapeProperties;
	}
	
	public ShapeStyle getStyle() 
	{
		return style;
	}
	
	public void setStyle(ShapeStyle style) 
	{
		this.style = style;
	}
	
}
