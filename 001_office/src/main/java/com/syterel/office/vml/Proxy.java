/*
 * Holds an office-namespace proxy: a referenced id, a connection-location index, and whether the
 * start and end points are connected. The package-private reader constructor fills these from the
 * start tag's attributes and advances the shared reader to the proxy end tag. toString writes them
 * back as a self-closing <o:proxy/> tag and omits values that are unset.
 */
package com.syterel.office.vml;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

public class Proxy
{
    /**
     * Integer.MIN_VALUE marks an unset location; toString writes connectloc only for larger
     * values.
     */
    private int connectionLocation = Integer.MIN_VALUE;
    private boolean endPointConnected;
    private String reference;
    private boolean startPointConnected;

    public Proxy()
    {

    }

    /**
     * Package-private; Rule calls it when its scan reaches an office proxy start tag.
     */
    Proxy(InternalXMLStreamReader reader) throws XMLStreamException
    {
    	readAttributes(reader);
    }

    private void readAttributes(InternalXMLStreamReader reader) throws XMLStreamException
    {
    	String elementName = "proxy";

        // Stays null when idref is absent, and null suppresses the attribute on output. An empty
        // idref is kept as an empty string and written back as idref="".
        reference = reader.get().getAttributeValue(null, "idref");

        String locString = reader.get().getAttributeValue(null, "connectloc");
        String endString = reader.get().getAttributeValue(null, "end");
        String startString = reader.get().getAttributeValue(null, "start");    		

        if (locString != null && locString.length() > 0)
        {
        	// parseInt throws NumberFormatException on a non-integer value such as 2.5, which
        	// aborts the whole parse.
        	connectionLocation = Integer.parseInt(locString);
        }

        if (endString != null && endString.length() > 0)
        {
        	endPointConnected = VmlValueConverter.parseBoolean(endString);
        }

        if (startString != null && startString.length() > 0)
        {
        	startPointConnected = VmlValueConverter.parseBoolean(startString);
        }

        while (true)
        {
            // Checked before advancing, so the reader is left on the proxy end tag for the
            // enclosing rule's loop.
            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office"))
            {
                break;
            }
        			
            reader.get().next();
        }
    }

    @Override
    public Proxy clone()
    {
        Proxy clone = new Proxy();        
        clone.connectionLocation = this.connectionLocation;
        clone.endPointConnected = this.endPointConnected;
        clone.reference = this.reference;
        clone.startPointConnected = this.startPointConnected;

        return clone;
    }

    @Override
    public String toString()
    {
        String proxyString = "";

        // Booleans are written as "true" here, and only true values appear; false and absent read
        // back the same.
        if (startPointConnected)
        {
            proxyString += " start=\"true\"";
        }

        if (endPointConnected)
        {
            proxyString += " end=\"true\"";
        }

        if (reference != null)
        {
            // The id text is passed through Util.encodeEscapeCharacters before it is placed inside
            // the quoted attribute.
            proxyString += " idref=\"" + Util.encodeEscapeCharacters(reference) + "\"";
        }

        // Example: connectloc="3" parses to 3, which exceeds the sentinel and is written back as
        // connectloc="3". Setting Integer.MIN_VALUE through the setter hides the attribute again.
        if (connectionLocation > Integer.MIN_VALUE)
        {
            proxyString += " connectloc=\"" + connectionLocation + "\"";
        }

        proxyString = "<o:proxy" + proxyString + "/>";

        return proxyString;
    }

    public int getConnectionLocation()
    {
        return connectionLocation;
    }

    public void setConnectionLocation(int connectionLocation)
    {
        this.connectionLocation = connectionLocation;
    }

    public boolean isEndPointConnected()
    {
        return endPointConnected;
    }

    public void setEndPointConnected(boolean endPointConnected)
    {
        this.endPointConnected = endPointConnected;
    }

    public String getReference()
    {
        return reference;
    }

    public void setReference(String reference)
    {
        this.reference = reference;
    }

    public boolean isStartPointConnected()
    {
        return startPointConnected;
    }

    public void setStartPointConnected(boolean startPointConnected)
    {
        this.startPointConnected = startPointConnected;
    }
}
