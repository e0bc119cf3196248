/*
 * Reads a DrawingML style element into up to four references, for effect, fill, font and line, and
 * writes them back as markup. The reader constructor expects the reader at the style start tag and
 * passes it on to each reference's constructor. clone and toString then work only on the stored
 * objects.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class ShapeStyle
{
	/**
	 * Each reference is null until parsed or set, and null ones are skipped by clone and toString.
	 */
	private EffectReference effectReference;
	private FillReference fillReference;
	private FontReference fontReference;
	private LineReference lineReference;

	public ShapeStyle()
	{
		
	}

	public ShapeStyle(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parseShapeStyle(reader);
	}

	/**
	 * Each pass matches the current event against the four reference names, then ends on the style
	 * end tag in the DrawingML namespace, else advances one event; there is no other exit. A
	 * repeated reference replaces the earlier one, and other elements are stepped over.
	 */
	private void parseShapeStyle(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String endElement = "style";

		do
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("effectRef") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				effectReference = new EffectReference(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("fillRef") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				fillReference = new FillReference(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("fontRef") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				fontReference = new FontReference(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("lnRef") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				lineReference = new LineReference(reader);
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(endElement) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				break;
			}

			reader.get().next();
		}
		while(true);

	}

	/**
	 * Copies each present reference through its own clone; absent ones stay null.
	 */
	public ShapeStyle clone()
	{
		ShapeStyle shapeStyle = new ShapeStyle();

		if (effectReference != null)
		{
			shapeStyle.effectReference = effectReference.clone();
		}

		if (fillReference != null)
		{
			shapeStyle.fillReference = fillReference.clone();
		}

		if (fontReference != null)
		{
			shapeStyle.fontReference = fontReference.clone();
		}

		if (lineReference != null)
		{
			shapeStyle.lineReference = lineReference.clone();
		}

		return shapeStyle;
	}

	/**
	 * Writes lnRef, fillRef, effectRef, fontRef in that order, the schema sequence for style, not
	 * the order of the parse checks. The wrapper is always written, so an instance with no
	 * references gives "<a:style></a:style>".
	 */
	public String toString()
	{
		String newValue = "<a:style>";

		if (lineReference != null)
		{
			newValue += lineReference.toString();
		}

		if (fillReference != null)
		{
			newValue += fillReference.toString();
		}

		if (effectReference != null)
		{
			newValue += effectReference.toString();
		}

		if (fontReference != null)
		{
			newValue += fontReference.toString();
		}

		newValue += "</a:style>";

		return newValue;
	}	
	
	public EffectReference getEffectReference()
	{
		return effectReference;
	}

	/**
	 * The setters keep the passed object without copying it.
	 */
	public void setEffectReference(EffectReference value)
	{
		effectReference = value;
	}

	public FillReference getFillReference()
	{
		return fillReference;
	}

	public void setFillReference(FillReference fillReference)
	{
		this.fillReference = fillReference;
	}

	public FontReference getFontReference()
	{
		return fontReference;
	}

	public void setFontReference(FontReference fontReference)
	{
		this.fontReference = fontReference;
	}

	public LineReference getLineReference()
	{
		return lineReference;
	}

	public void setLineReference(LineReference lineReference)
	{
		this.lineReference = lineReference;
	}
}
