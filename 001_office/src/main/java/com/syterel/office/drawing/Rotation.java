/*
 * Holds the lat, lon and rev attributes of a rot element as ints, read from a StAX stream and
 * written back by toString as a self-closing a:rot element. -1 marks an attribute as absent, and
 * toString writes only values of 0 or more.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class Rotation 
{
	private int latitude = -1;
	private int longitude = -1;
	private int revolution = -1;
	
	public Rotation()
	{
		
	}

	/**
	 * Package-private. Expects the reader on the rot start element and leaves it on the rot end
	 * element, skipping any content in between.
	 */
	Rotation(InternalXMLStreamReader reader) throws XMLStreamException
    {
		readRotation(reader);
    }
	
	private void readRotation(InternalXMLStreamReader reader)throws XMLStreamException
    {
        String lat = reader.get().getAttributeValue(null, "lat");
        String lon = reader.get().getAttributeValue(null, "lon");
        String rev = reader.get().getAttributeValue(null, "rev");

        // Integer.parseInt throws NumberFormatException for non-numeric text; a missing or empty
        // attribute keeps -1.
        if (lat != null && lat.length() > 0)
        {
        	latitude = Integer.parseInt(lat);
        }

        if (lon != null && lon.length() > 0)
        {
        	longitude = Integer.parseInt(lon);
        }

        if (rev != null && rev.length() > 0)
        {
        	revolution = Integer.parseInt(rev);
        }

        while(true)
        {
            if ((reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("rot") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")))
            {
                break;
            }

            reader.get().next();
        }
    }

	@Override
	public Rotation clone()
	{
		Rotation clone = new Rotation();
		
		clone.latitude = latitude;
		clone.longitude = longitude;
		clone.revolution = revolution;
		
		return clone;
	}

	@Override
	public String toString()
	{
		String result = "";

		// Example: latitude 0 with the others at -1 gives <a:rot lat="0"/>. A negative value set
		// through a setter is dropped as if unset.
		if (latitude >= 0)
		{
			result = result + " lat=" + "\"" + latitude + "\"";
		}
		
		if (longitude >= 0)
		{
			result = result + " lon=" + "\"" + longitude + "\"";
		}
		
		if (revolution >= 0)
		{
			result = result + " rev=" + "\"" + revolution + "\"";
		}
		
		result = "<a:rot" + result + "/>";
		
		return result;
	} 

	public int getLatitude() 
	{
		return latitude;
	}
	
	public void setLatitude(int latitude) 
	{
		this.latitude = latitude;
	}

	public int getLongitude() 
	{
		return longitude;
	}

	public void setLongitude(int longitude) 
	{
		this.longitude = longitude;
	}

	public int getRevolution() 
	{
		return revolution;
	}

	public void setRevolution(int revolution) 
	{
		this.revolution = revolution;
	}
}
