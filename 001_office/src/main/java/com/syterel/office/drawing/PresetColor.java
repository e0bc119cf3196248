/*
 * Holds a DrawingML preset color (a:prstClr): a PresetColorValue and an ordered list of color
 * transforms inherited from ColorChoice. The reader constructor takes the value from the val
 * attribute. It then walks the stream one event at a time, building one transform object for each
 * recognised child element, until it reaches the closing prstClr tag. clone gives the copy its own
 * list of cloned transforms. toString writes the element back as markup, keeping the transforms in
 * the order they were read or added.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

/**
 * Serialized as a:prstClr, with the inherited colorTransforms list written out as its child
 * elements.
 */
public class PresetColor extends ColorChoice
{
	/**
	 * NONE marks an unset value. It is the default here, and it makes toString leave out the val
	 * attribute.
	 */
	private PresetColorValue value = PresetColorValue.NONE;

	/**
	 * Creates a preset color with value NONE and no transforms. clone starts from this and then
	 * fills in the fields.
	 */
	public PresetColor()
	{
		
	}

	/**
	 * The reader must be on the a:prstClr start element, because val is read from the current
	 * event before anything advances. The constructor returns with the reader on the matching end
	 * tag, and the caller moves past it.
	 */
	public PresetColor(InternalXMLStreamReader reader) throws XMLStreamException
	{
    	String attributeStringValue = reader.get().getAttributeValue(null, "val");

    	// A missing or empty val leaves value at NONE rather than passing an empty string to the
    	// parser, so val="" gives the same object as no attribute at all.
    	if (attributeStringValue != null && attributeStringValue.length() > 0)
    	{
    		this.value = DrawingEnumUtil.parsePresetColorValue(attributeStringValue);
    	}
    	
		// Each pass examines the current event and then advances with next(). The first pass sees
		// the prstClr start element itself, which matches no child name, so it just moves on.
		// Elements not listed below, and text or whitespace events, are skipped the same way.
		while (true)
		{
	    	// A match needs both the local name and the DrawingML main namespace, so an element
	    	// with the same local name in another namespace is ignored. isStartElement is tested
	    	// first and the null checks guard the equals calls, so events without a name never
	    	// reach them.
	    	if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("alpha") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
	    	{
	    		// Transforms that carry a value are built from the reader so they can read their
	    		// own element. Each new object is appended, so colorTransforms keeps document
	    		// order.
	    		Alpha item = new Alpha(reader);
	    		colorTransforms.add(item);
	    	}
	    	else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("alphaMod") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
	    	{
	    		AlphaModulation item = new AlphaModulation(reader);
	    		colorTransforms.add(item);
	    	}
	    	else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("alphaOff") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
	    	{
	    		AlphaOffset item = new AlphaOffset(reader);
	    		colorTransforms.add(item);
	    	}
	    	else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("blue") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
	    	{
	    		Blue item = new Blue(reader);
	    		colorTransforms.add(item);
	    	}
	    	else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("blueMod") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
	    	{
	    		BlueModulation item = new BlueModulation(reader);
	    		colorTransforms.add(item);
	    	}
	    	else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("blueOff") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
	    	{
	    		BlueOffset item = new BlueOffset(reader);
	    		colorTransforms.add(item);
	    	}
	    	else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("comp") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
	    	{
	    		// comp, like gamma, gray, inv and invGamma below, is created without the reader.
	    		// Nothing is read from its element; the transform only records that the element
	    		// was present.
	    		Complement item = new Complement();
	    		colorTransforms.add(item);
	    	}
	    	else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("gamma") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
	    	{
	    		Gamma item = new Gamma();
	    		colorTransforms.add(item);
	    	}
	    	else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("gray") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
	    	{
	    		Gray item = new Gray();
	    		colorTransforms.add(item);
	    	}
	    	else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("green") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
	    	{
	    		Green item = new Green(reader);
	    		colorTransforms.add(item);
	    	}
	    	else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("greenMod") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
	    	{
	    		GreenModulation item = new GreenModulation(reader);
	    		colorTransforms.add(item);
	    	}
	    	else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("greenOff") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
	    	{
	    		GreenOffset item = new GreenOffset(reader);
	    		colorTransforms.add(item);
	    	}
	    	else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("hue") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
	    	{
	    		Hue item = new Hue(reader);
	    		colorTransforms.add(item);
	    	}
	    	else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("hueMod") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
	    	{
	    		HueModulation item = new HueModulation(reader);
	    		colorTransforms.add(item);
	    	}
	    	else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("hueOff") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
	    	{
	    		HueOffset item = new HueOffset(reader);
	    		colorTransforms.add(item);
	    	}
	    	else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("inv") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
	    	{
	    		Inverse item = new Inverse();
	    		colorTransforms.add(item);
	    	}
	    	else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("invGamma") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
	    	{
	    		InverseGamma item = new InverseGamma();
	    		colorTransforms.add(item);
	    	}
	    	else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("lum") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
	    	{
	    		Luminance item = new Luminance(reader);
	    		colorTransforms.add(item);
	    	}
	    	else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("lumMod") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
	    	{
	    		LuminanceModulation item = new LuminanceModulation(reader);
	    		colorTransforms.add(item);
	    	}
	    	else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("lumOff") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
	    	{
	    		LuminanceOffset item = new LuminanceOffset(reader);
	    		colorTransforms.add(item);
	    	}
	    	else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("red") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
	    	{
	    		Red item = new Red(reader);
	    		colorTransforms.add(item);
	    	}
	    	else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("redMod") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
	    	{
	    		RedModulation item = new RedModulation(reader);
	    		colorTransforms.add(item);
	    	}
	    	else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("redOff") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
	    	{
	    		RedOffset item = new RedOffset(reader);
	    		colorTransforms.add(item);
	    	}
	    	else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sat") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
	    	{
	    		Saturation item = new Saturation(reader);
	    		colorTransforms.add(item);
	    	}
	    	else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("satMod") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
	    	{
	    		SaturationModulation item = new SaturationModulation(reader);
	    		colorTransforms.add(item);
	    	}
	    	else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("satOff") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
	    	{
	    		SaturationOffset item = new SaturationOffset(reader);
	    		colorTransforms.add(item);
	    	}
	    	else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("shade") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
	    	{
	    		Shade item = new Shade(reader);
	    		colorTransforms.add(item);
	    	}
	    	else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tint") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
	    	{
	    		// Repeated elements are not merged. For example, two tint children produce two
	    		// Tint entries, in the order they appeared.
	    		Tint item = new Tint(reader);
	    		colorTransforms.add(item);
	    	}
	
	    	// The end check runs on every pass, including the pass where a child was just built.
	    	// It breaks before next(), so the reader stays on the closing prstClr tag. Closing
	    	// tags of child elements do not match here and are passed over.
	    	if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("prstClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
	    	{
	    		break;
	    	}
	    	
	    	// This is the only place the loop itself moves the reader. There is no depth counter,
	    	// so the loop stops only when it meets a prstClr end tag in the DrawingML namespace.
	    	reader.get().next();
		} 
	}

	/**
	 * value is copied directly, since enum constants are shared instances. The copy gets its own
	 * list filled with item.clone() results rather than the original transform objects, so adding
	 * to or removing from one list leaves the other unchanged.
	 */
	@Override
	public PresetColor clone()
	{
		PresetColor copy = new PresetColor();

		for (ColorTransform item : colorTransforms)
		{
			copy.colorTransforms.add(item.clone());
		}

		copy.value = value;

		return copy;
	}

	@Override
	public String toString() 
	{
		// Builds the markup by string concatenation. Example: value NONE with no transforms gives
		// <a:prstClr></a:prstClr>. A set value with one transform gives the start tag with val,
		// then that transform's own toString output, then </a:prstClr>.
		String attributes = "";

		// Writing uses presetColorToString, while reading used parsePresetColorValue. The two must
		// agree for a value to survive a read and write round trip.
		if (value != PresetColorValue.NONE)
		{
			attributes += " val=\"" + DrawingEnumUtil.presetColorToString(value) + "\"";
		}
		
		// The a: prefix is hard-coded and no namespace declaration is written here, so the output
		// depends on an enclosing element that binds that prefix.
		String elementString = "<a:prstClr" + attributes + ">";
		
		// Transforms are written in list order, which is the order they were parsed or added.
		for (int i = 0; i < colorTransforms.size(); i++)
		{
			elementString += colorTransforms.get(i).toString();
		}
		
		elementString += "</a:prstClr>";	
		
		return elementString;
	}

	public PresetColorValue getValue() 
    {
        return value;
    }

    /**
     * Setting NONE clears the value, so toString then leaves out val.
     */
    public void setValue(PresetColorValue value) 
    {
        this.value = value;
    }
}
