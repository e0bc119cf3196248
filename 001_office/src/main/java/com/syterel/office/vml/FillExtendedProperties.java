/*
 * Reads and writes an o:fill element that carries two attributes, the VML-namespace ext and an
 * unqualified type, each kept as an enum whose NONE value stands for "not given". The reader
 * constructor parses both attributes and then moves the reader to the fill end tag. toString
 * writes back only the values that are not NONE, and clone copies both fields.
 */
package com.syterel.office.vml;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/** 
	This element specifies further properties of the fill of a shape.
*/
public class FillExtendedProperties implements IVmlElement
{
	/**
	 * Both fields start as NONE, so an element read without these attributes writes none of them
	 * back.
	 */
	private ExtensionHandlingBehavior extensionHandling = ExtensionHandlingBehavior.NONE;
	private FillType type = FillType.NONE;

	public FillExtendedProperties()
	{

	}

	public FillExtendedProperties(InternalXMLStreamReader reader) throws XMLStreamException
	{
		readElement(reader);
	}

	private void readElement(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "fill";

		// ext is matched only in the VML namespace, while type is read by local name alone.
		String extensionString = reader.get().getAttributeValue("urn:schemas-microsoft-com:vml", "ext");
		String typeString = reader.get().getAttributeValue(null, "type");

		// A missing or empty attribute keeps the NONE default, and the converter is never called
		// for it.
		if (extensionString != null && extensionString.length() > 0)
		{
			extensionHandling = VmlValueConverter.parseExtensionHandlingBehavior(extensionString);
		}

		if (typeString != null && typeString.length() > 0)
		{
			type = VmlValueConverter.parseFillType(typeString);
		}

		// Skips any child content up to the fill end tag in the office namespace, and leaves the
		// reader on that end tag for the caller.
		while (true)
		{
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office"))
			{
				break;
			}

			reader.get().next();
		}
	}

	public List<IContentElement> getContentElements()
	{
		return new ArrayList<IContentElement>();
	}

	@Override
	public FillExtendedProperties clone()
	{
		FillExtendedProperties copy = new FillExtendedProperties();
		copy.extensionHandling = extensionHandling;
		copy.type = type;

		return copy;
	}

	@Override
	public String toString()
	{
		String attributes = "";

		if (extensionHandling != ExtensionHandlingBehavior.NONE)
		{
			attributes += " v:ext=\"" + VmlValueConverter.formatExtensionHandlingBehavior(extensionHandling) + "\"";
		}

		if (type != FillType.NONE)
		{
			attributes += " type=\"" + VmlValueConverter.formatFillType(type) + "\"";
		}

		// With both fields NONE, the output is a bare self-closing fill element.
		return "<o:fill" + attributes + "/>";
	}

	public ExtensionHandlingBehavior getExtensionHandlingBehavior()
	{
		return extensionHandling;
	}

	public void setExtensionHandlingBehavior(ExtensionHandlingBehavior extension)
	{
		this.extensionHandling = extension;
	}

	public FillType getType()
	{
		return type;
	}

	public void setType(FillType type)
	{
		this.type = type;
	}
}
