/*
 * Holds one named style label of a diagram style definition: an optional 3D scene, an optional 3D
 * shape, an optional shape style and text properties that are always present. The package-private
 * constructor fills it from a reader placed on a dgm:styleLbl start tag and passes each recognised
 * child to that child type's reader constructor. toString writes the same content back as a
 * dgm:styleLbl element, and clone copies each part into a new label.
 */
package com.syterel.office.diagrams;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

public class StyleLabel 
{
	private Scene3D scene3D;
	private Shape3D shape3D;
	private ShapeStyle style;
	/**
	 * Starts as an empty instance and is only ever replaced by a newly parsed one, so it is never
	 * null; clone and toString use it without a check.
	 */
	private TextProperties textProperties = new TextProperties();
	private String name;
	
	public StyleLabel()
	{

	}
	
	/**
	 * Expects the reader to sit on the dgm:styleLbl start tag; parsing stops on the matching end
	 * tag and leaves the reader there.
	 */
	StyleLabel(InternalXMLStreamReader reader) throws XMLStreamException
    {
		parse(reader);
    }
	
	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
    {
		// Read before the loop because the first next() call moves the reader off the start tag
		// that holds the name; a missing attribute leaves name null, and toString then omits it.
		this.name = reader.get().getAttributeValue(null, "name");

		while (true)
		{
			// Children may come in any order. A repeated child replaces the earlier one, so only
			// the last scene3d, sp3d, style or txPr is kept, and unrecognised children are stepped
			// over.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("scene3d") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				scene3D = new Scene3D(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sp3d") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				shape3D = new Shape3D(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("style") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				style = new ShapeStyle(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("txPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				textProperties = new TextProperties(reader);
			}

			// Runs on every pass, including right after a child was parsed. The loop has no other
			// exit, so the input must contain the closing styleLbl tag.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("styleLbl") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				break;
			}

			reader.get().next();
		}
    }
	
	@Override
	public StyleLabel clone()
	{
		StyleLabel clone = new StyleLabel();
		
		if(this.scene3D != null)
		{
			clone.scene3D = this.scene3D.clone();
		}

		if (this.shape3D != null)
		{
			clone.shape3D = this.shape3D.clone();
		}

		if (this.style != null)
		{
			clone.style = this.style.clone();
		}

		clone.textProperties = this.textProperties.clone();
		clone.name = this.name;
		
		return clone;
	}

	@Override
	public String toString()
	{
		String attributes = "";

		if (this.name != null)
		{
			attributes += " name=\"" + Util.encodeEscapeCharacters(this.name) + "\"";
		}

		String outerXml = "<dgm:styleLbl" + attributes + ">";

		if (this.scene3D != null)
		{
			outerXml += this.scene3D.toString();
		}

		if (this.shape3D != null)
		{
			outerXml += this.shape3D.toString();
		}

		// Always written, even when txPr was never parsed. The output order is fixed as scene3d,
		// sp3d, txPr, style, whatever order the children were read in.
		outerXml += this.textProperties.toString();

		if (this.style != null)
		{
			outerXml += this.style.toString();
		}

		outerXml += "</dgm:styleLbl>";

		return outerXml;
	}

	/**
	 * Gets the scene3d element.
	 */
	public Scene3D getScene3D()
	{
		return scene3D;
	}
	
	/**
	 * Sets the scene3d element.
	 * 
	 * @param scene3d Scene3D element.
	 */
	public void setScene3D(Scene3D scene3d)
	{
		this.scene3D = scene3d;
	}
	
	/**
	 * Gets the shape 3D element.
	 * 
	 */
	public Shape3D getShape3D()
	{
		return shape3D;
	}

	/**
	 * Sets the shape 3D element.
	 * 
	 * @param shape3D  Shape 3D element.
	 */
	public void setShape3D(Shape3D shape3D)
	{
		this.shape3D = shape3D;
	}
	
	/**
	 * Gets the style element.
	 */
	public ShapeStyle getStyle()
	{
		return style;
	}
	
	/**
	 * Sets the Style element.
	 * 
	 * @param style Style element.
	 */
	public void setStyle(ShapeStyle style)
	{
		this.style = style;
	}
	
	/**
	 * Gets the txPr element.
	 */
	public TextProperties getTextProperties()
	{
		return textProperties;
	}
	
	/**
	 * Gets the name of the layout or style label used for referencing within the color transformation.
	 */
	public String getName()
	{
		return name;
	}
	
	/**
	 * Sets the name of the layout or style label used for referencing within the color transformation.
	 * 
	 * @param name Name.
	 */
	public void setName(String name)
	{
		this.name = name;
	}
}
