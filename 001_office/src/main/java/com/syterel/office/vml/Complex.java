/*
 * Models the VML o:complex element, whose only data is the v:ext extension handling behavior. The
 * reader constructor converts that attribute when it is present and non-empty, then skips events
 * to the end of complex. toString writes <o:complex/>, adding v:ext unless the behavior is NONE.
 */
package com.syterel.office.vml;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

/** 
	This element specifies that a shape template describes a complex shape.
*/
public class Complex
{
	private ExtensionHandlingBehavior extensionHandling = ExtensionHandlingBehavior.NONE;

	public Complex()
	{

	}

	public Complex(InternalXMLStreamReader reader) throws XMLStreamException
	{
		readElement(reader);
	}

	private void readElement(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "complex";

		String extensionString = reader.get().getAttributeValue("urn:schemas-microsoft-com:vml", "ext");

		if (extensionString != null && extensionString.length() > 0)
		{
			extensionHandling = VmlValueConverter.parseExtensionHandlingBehavior(extensionString);
		}

		while (true)
		{
			// Any children are passed over unread, and the loop leaves the reader on the complex
			// end event in the office namespace for the caller.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office"))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public Complex clone()
	{
		Complex copy = new Complex();
		copy.extensionHandling = extensionHandling;

		return copy;
	}

	@Override
	public String toString()
	{
		String attributes = "";

		// For example, the default NONE yields just <o:complex/>, while any other behavior adds a
		// v:ext attribute formatted by VmlValueConverter.
		if (extensionHandling != ExtensionHandlingBehavior.NONE)
		{
			attributes += " v:ext=\"" + VmlValueConverter.formatExtensionHandlingBehavior(extensionHandling) + "\"";
		}

		return "<o:complex" + attributes + "/>";
	}

	public ExtensionHandlingBehavior getExtensionHandlingBehavior()
	{
		return extensionHandling;
	}

	public void setExtensionHandlingBehavior(ExtensionHandlingBehavior extension)
	{
		this.extensionHandling = extension;
	}
}
