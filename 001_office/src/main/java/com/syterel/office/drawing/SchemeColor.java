/*
 * Models a DrawingML schemeClr colour: a theme colour slot plus the ordered list of colour
 * transforms inherited from ColorChoice. The reader constructor takes the slot from the val
 * attribute. It then walks the element's events and appends one transform per recognised child, in
 * document order, until the closing schemeClr tag. clone and toString walk the same list, so the
 * order read is the order copied and written back out.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class SchemeColor extends ColorChoice
{
	/**
	 * NONE marks an unset slot. The no-arg constructor and a missing or empty val attribute both
	 * leave it here, and toString leaves out the val attribute for it.
	 */
	private SchemeColorValue value = SchemeColorValue.NONE;
	
	public SchemeColor() 
	{		
		
	}
	
	/**
	 * No check is made on the argument, so a null is stored as given; toString only compares the
	 * value against NONE.
	 */
	public SchemeColor(SchemeColorValue value) 
	{	
		this.value = value;
	}
	
	/**
	 * Expects the reader on the schemeClr start element, because the val attribute is read from
	 * the current event before any advance. On return the reader sits on the matching end element,
	 * and the caller must step past it.
	 */
	public SchemeColor(InternalXMLStreamReader reader) throws XMLStreamException 
	{	
	    String val = reader.get().getAttributeValue(null, "val");		 
        
        // A missing or empty attribute leaves value at NONE instead of handing an empty string to
        // the parser.
        if(val != null && val.length() > 0)
        {   
            value = DrawingEnumUtil.parseSchemeColorValue(val);
        }
		
		// Each pass checks the current event against the known transform children, then tests for
		// the closing schemeClr tag, then advances one event. The first pass therefore sees the
		// schemeClr start element itself, which matches none of the branches.
		while(true)
		{
			// Children match by local name plus the DrawingML main namespace, so a same-named
			// element in another namespace is passed over like any unknown element. Each match
			// appends a new transform, so two lumMod children both end up in the list in document
			// order.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("alpha") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				// Transforms built with the reader are handed the stream while it is positioned on
				// their own start element.
				Alpha alpha = new Alpha(reader);
				colorTransforms.add(alpha);
			}			
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("alphaMod") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				AlphaModulation alphaModulation = new AlphaModulation(reader);
				colorTransforms.add(alphaModulation);
			}		
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("alphaOff") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				AlphaOffset alphaOffset = new AlphaOffset(reader);
				colorTransforms.add(alphaOffset);
			}							
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("blue") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				Blue blue = new Blue(reader);
				colorTransforms.add(blue);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("blueMod") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				BlueModulation blueModulation = new BlueModulation(reader);
				colorTransforms.add(blueModulation);
			}		
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("blueOff") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				BlueOffset blueOffset = new BlueOffset(reader);
				colorTransforms.add(blueOffset);
			}		
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("comp") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				// comp, gamma, gray, inv and invGamma are created without the reader and read no
				// attribute here; the loop's own next() steps past their elements.
				Complement complement = new Complement();
				colorTransforms.add(complement);
			}			
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("gamma") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				Gamma gamma = new Gamma();
				colorTransforms.add(gamma);
			}			
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("gray") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				Gray gray = new Gray();
				colorTransforms.add(gray);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("green") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				Green green = new Green(reader);
				colorTransforms.add(green);
			}			
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("greenMod") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				GreenModulation greenModulation = new GreenModulation(reader);
				colorTransforms.add(greenModulation);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("greenOff") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				GreenOffset greenOffset = new GreenOffset(reader);
				colorTransforms.add(greenOffset);
			}			
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("hue") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				Hue hue = new Hue(reader);
				colorTransforms.add(hue);
			}			
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("hueMod") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				HueModulation hueModulation = new HueModulation(reader);
				colorTransforms.add(hueModulation);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("hueOff") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				HueOffset hueOffset = new HueOffset(reader);
				colorTransforms.add(hueOffset);
			}			
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("inv") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				Inverse inverse = new Inverse();
				colorTransforms.add(inverse);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("invGamma") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				InverseGamma inverseGamma = new InverseGamma();
				colorTransforms.add(inverseGamma);
			}			
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("lum") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				Luminance luminance = new Luminance(reader);
				colorTransforms.add(luminance);
			}			
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("lumMod") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				LuminanceModulation luminanceModulation = new LuminanceModulation(reader);
				colorTransforms.add(luminanceModulation);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("lumOff") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				LuminanceOffset luminanceOffset = new LuminanceOffset(reader);
				colorTransforms.add(luminanceOffset);
			}			
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("red") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				Red red = new Red(reader);
				colorTransforms.add(red);
			}			
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("redMod") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				RedModulation redModulation = new RedModulation(reader);
				colorTransforms.add(redModulation);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("redOff") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				RedOffset redOffset = new RedOffset(reader);
				colorTransforms.add(redOffset);
			}			
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sat") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				Saturation saturation = new Saturation(reader);
				colorTransforms.add(saturation);
			}			
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("satMod") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				SaturationModulation saturationModulation = new SaturationModulation(reader);
				colorTransforms.add(saturationModulation);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("satOff") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				SaturationOffset saturationOffset = new SaturationOffset(reader);
				colorTransforms.add(saturationOffset);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("shade") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				Shade shade = new Shade(reader);
				colorTransforms.add(shade);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tint") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				Tint tint = new Tint(reader);
				colorTransforms.add(tint);
			}

			// Only the schemeClr end tag in the DrawingML main namespace ends the loop. End tags
			// of children fall through to next() and are stepped over.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("schemeClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) 
			{  
				break;
            }
			// Advancing only after all checks means the event the reader rests on after a child
			// constructor returns is tested before the stream moves on.
			reader.get().next();
		}		
	}

    /**
     * Builds a deep copy. Each transform is cloned in list order, so editing the copy's transforms
     * leaves this colour untouched, while the enum value is shared as is.
     */
    @Override
    public SchemeColor clone()
    {
        SchemeColor copy = new SchemeColor();
        
        for(int i = 0; i < colorTransforms.size(); i++)
        {
        	copy.colorTransforms.add(colorTransforms.get(i).clone());
        }
        
        copy.value = value;
   
        return copy;
    }
	
	/**
	 * Writes the a:schemeClr element by hand, always with an explicit closing tag even when the
	 * list is empty. For example, a slot with one Shade of 50000 gives the start tag with val,
	 * then <a:shade val="50000"/>, then </a:schemeClr>.
	 */
	@Override
	public String toString()
	{		
		String schemeColor = "";
		
		// NONE drops the attribute entirely, giving a bare <a:schemeClr> start tag.
		if(value != SchemeColorValue.NONE)
		{
			schemeColor += " val=\"" + DrawingEnumUtil.formatSchemeColorValue(value) + "\"";
		}

		String xml = "<a:schemeClr" + schemeColor + ">";
		
		// Transforms are written in list order, the same order in which the reader constructor
		// appended them.
		for(int i = 0; i < colorTransforms.size(); i++)
		{
			xml += colorTransforms.get(i).toString();
		}
		
		xml += "</a:schemeClr>";
		
		return xml;			
	}

	public SchemeColorValue getValue() 
	{
		return value;
	}
	
	/**
	 * Setting NONE makes toString omit the val attribute.
	 */
	public void setValue(SchemeColorValue value) 
	{
		this.value = value;
	}
}
