package com.syterel.office.vml;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/** 
    This element represents a single set of offsets which are applied to an object to accomplish a skew transform
*/
public class Skew implements IShapeElement, IVmlElement
{
	private ExtensionHandlingBehavior extensionHandling = ExtensionHandlingBehavior.NONE;
	private boolean display;
	private String offset;
	private String origin;
	private String id;
	private String matrix;

	public Skew()
    {

    }
	
    public Skew(InternalXMLStreamReader reader) throws XMLStreamException 
    {
    	  readElement(reader);
    }

	private void readElement(InternalXMLStreamReader reader) throws XMLStreamException 
	{
		String elementName = "skew";
		
		id = reader.get().getAttributeValue(null, "id");
		matrix = reader.get().getAttributeValue(null, "matrix");
		offset = reader.get().getAttributeValue(null, "offset");
		origin = reader.get().getAttributeValue(null, "origin");

		String extensionString = reader.get().getAttributeValue("urn:schemas-microsoft-com:vml", "ext");
		String displayString = reader.get().getAttributeValue(null, "on");

		if (extensionString != null && extensionString.length() > 0)
		{
			this.extensionHandling = VmlValueConverter.parseExtensionHandlingBehavior(extensionString);
		}
		
		if (displayString != null && displayString.length() > 0)
		{
			display = VmlValueConverter.parseBoolean(displayString);
		}

		// Skip ahead to the closing tag of this element
		while (true)
		{
			if (reader.get().isEndElement() && 
				reader.get().getLocalName() != null && 
				reader.get().getNamespaceURI() != null &&
				reader.get().getLocalName().equals(elementName) && 
				reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office"))
			{
				break;
			}
			else
			{
				reader.get().next();
			}
		}	
	}
	
    public List<IContentElement> getContentElements()
    {
		return new ArrayList<IContentElement>();	
    }

	@Override
	public Skew clone()
	{
		Skew tempSkew = new Skew();

		tempSkew.display = this.display;
		tempSkew.extensionHandling = this.extensionHandling;
        tempSkew.id = this.id;
        tempSkew.matrix = this.matrix;
        tempSkew.offset = this.offset;
        tempSkew.origin = this.origin;

		return tempSkew;
	}

	@Override
	public String toString()
	{
		String attributeString = "";
			
		if (extensionHandling != ExtensionHandlingBehavior.NONE)
		{
			attributeString += " v:ext=\"" + VmlValueConverter.formatExtensionHandlingBehavior(extensionHandling) + "\"";
		}
		
		if (id != null)
		{
			attributeString += " id=\"" + Util.encodeEscapeCharacters(id) + "\"";
		}
		
		if (matrix != null)
		{
			attributeString += " matrix=\"" + Util.encodeEscapeCharacters(matrix) + "\"";
		}
		
		if (offset != null)
		{
			attributeString += " offset=\"" + Util.encodeEscapeCharacters(offset) + "\"";
		}
		
		if (display)
		{
			attributeString += " on=\"t\"";
		}
		
		if (origin != null)
		{
			attributeString += " origin=\"" + Util.encodeEscapeCharacters(origin) + "\"";
		}

		return  "<o:skew" + attributeString + "/>";
	}	
	
	/** 
		Gets the extension handling behavior.
	*/
	public ExtensionHandlingBehavior getExtensionHandlingBehavior()
	{
		return extensionHandling;
	}

	/** 
		Sets the extension handling behavior.
	*/
	public void setExtensionHandlingBehavior(ExtensionHandlingBehavior extension)
	{
		this.extensionHandling = extension;
	}
	
	/** 
		Gets the identifier.
	*/
	public String getID()
	{
		return id;
	}
	
	/** 
		Sets the identifier.
	*/
	public void setID(String id)
	{
		this.id = id;
	}
	
	/** 
		Gets the skew transformation matrix.
	*/
	public String getMatrix()
	{
		return matrix;
	}
	
	/** 
		Sets the skew transformation matrix.
	*/
	public void setMatrix(String matrix)
	{
		this.matrix = matrix;
	}
	
	/** 
		Gets the skew offset.
	*/
	public String getOffset()
	{
		return offset;
	}
	
	/** 
		Sets the skew offset.
	*/
	public void setOffset(String offset)
	{
		this.offset = offset;
	}
	
	/** 
		Gets the display of the skew.
	*/
	public boolean isDisplay()
	{
		return display;
	}
	
	/** 
		Sets the display of the skew.
	*/
	public void setDisplay(boolean display)
	{
		this.display = display;
	}
	
	/** 
		Gets the skew transformation origin.
	*/
	public String getOrigin()
	{
		return origin;
	}
	
	/** 
		Sets the skew transformation origin.
	*/
	public void setOrigin(String origin)
	{
		this.origin = origin;
	}
}
