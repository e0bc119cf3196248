/*
 * Holds the data attribute of an Office idmap element and its v:ext attribute, and writes them
 * back as a self-closing o:idmap tag. The reader constructor reads both attributes from the
 * current start element, then steps forward to the idmap end tag in the Office namespace and stops
 * there. The element and its ext attribute use different namespaces: the element is Office and ext
 * is VML, which matches the o: and v: prefixes in the output. clone copies both fields.
 */
package com.syterel.office.vml;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

public class IDMap {
	private String data;
	/**
	 * NONE is the default and means the ext attribute is not written.
	 */
	private ExtensionHandlingBehavior extensionHandlingBehavior = ExtensionHandlingBehavior.NONE;
	
	public IDMap()
	{
		
	}
	
	IDMap(InternalXMLStreamReader reader) throws XMLStreamException
	{
		readAttributes(reader);
	}
	
	private void readAttributes(InternalXMLStreamReader reader) throws XMLStreamException 
	{
		String elementName = "idmap";
		
		data = reader.get().getAttributeValue(null, "data");
		
		// ext is looked up in the VML namespace, unlike data, so an unprefixed ext attribute is
		// not found. A missing or empty value keeps NONE.
		String ext = reader.get().getAttributeValue("urn:schemas-microsoft-com:vml", "ext");

		if (ext != null && ext.length() > 0) {
			extensionHandlingBehavior = VmlValueConverter.parseExtensionHandlingBehavior(ext);
		}
		
		while (true)
        {
            // The end tag must be in the Office namespace, not the VML one used by Handle and
            // HandleSet.
            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
            	reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office"))
            {
                break;
            }

            reader.get().next();
        }
	}
	
	public IDMap clone() 
	{
		IDMap copy = new IDMap();

		copy.data = data;
		copy.extensionHandlingBehavior = extensionHandlingBehavior;
		
		return copy;
	}
	
	public String toString()
	{
		StringBuilder builder = new StringBuilder();
		builder.append("<o:idmap");

		// v:ext is written before data, and only when the value is not NONE.
		if (extensionHandlingBehavior != ExtensionHandlingBehavior.NONE)
        {
            builder.append(" v:ext=\"" + VmlValueConverter.formatExtensionHandlingBehavior(extensionHandlingBehavior) + "\"");
        }

        if (data != null)
        {
            builder.append(" data=\"" + Util.encodeEscapeCharacters(data) + "\"");
        }

        builder.append("/>");
		return builder.toString();
	}
	
	 public String getData()
	 {
		 return data;
	 }
	
	 public void setData(String data)
	 {
		 this.data = data;
	 }
	
	 public ExtensionHandlingBehavior getExtensionHandlingBehavior()
	 {
		 return extensionHandlingBehavior;
	 }
	
	 public void setExtensionHandlingBehavior(ExtensionHandlingBehavior extensionHandlingBehavior)
	 {
		 this.extensionHandlingBehavior = extensionHandlingBehavior;
	 }
}
