/*
 * Models the bottom stroke of a text box, the o:bottom element, using the stroke properties it
 * inherits from StrokeChild. The reading constructor copies each attribute of the current start
 * element into those properties, then advances the shared reader to the matching o:bottom end
 * element and skips anything nested. clone copies every property through the setters into a new
 * instance. toString writes back only the properties that are set, as a self-closing o:bottom tag
 * with a fixed attribute order.
 */
package com.syterel.office.vml;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * Adds no fields of its own; every property lives in StrokeChild and is reached through its
 * getters and setters.
 */
public class TextBoxBottomStroke extends StrokeChild implements IVmlElement
{
	public TextBoxBottomStroke()
	{
		
	}
	
	/**
	 * Must be called with the reader on the o:bottom start element, since every attribute is read
	 * from the current event.
	 */
	public TextBoxBottomStroke(InternalXMLStreamReader reader) throws XMLStreamException 
	{
		// Text-valued properties are stored directly, so a missing attribute stores null, and
		// toString then leaves that attribute out.
		this.setAlternateImageReferenceLocation( reader.get().getAttributeValue(null, "althref"));
		this.setColor( reader.get().getAttributeValue(null, "color"));
		this.setAlternatePatternColor( reader.get().getAttributeValue(null, "color2"));
		this.setDashPattern( reader.get().getAttributeValue(null, "dashstyle"));
		this.setImageUrl( reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "href"));
		this.setImageSize( reader.get().getAttributeValue(null, "imagesize"));
		this.setOpacity( reader.get().getAttributeValue(null, "opacity"));
		this.setSource( reader.get().getAttributeValue(null, "src"));
		this.setTitle( reader.get().getAttributeValue(null, "title"));
		this.setWeight( reader.get().getAttributeValue(null, "weight"));
		
		String endArrow = reader.get().getAttributeValue(null, "endarrow");
		String endArrowLength = reader.get().getAttributeValue(null, "endarrowlength");
		String endArrowWidth = reader.get().getAttributeValue(null, "endarrowwidth");
		String endCap = reader.get().getAttributeValue(null, "endcap");
		// ext is looked up in the VML namespace and href in the Office namespace; the rest are
		// unqualified.
		String extensionHandlingBehavior = reader.get().getAttributeValue("urn:schemas-microsoft-com:vml", "ext");
		String fillType = reader.get().getAttributeValue(null, "filltype");
		String forceDash = reader.get().getAttributeValue(null, "forcedash");
		String imageAlignment = reader.get().getAttributeValue(null, "imagealignshape");
		String imageAspectRatio = reader.get().getAttributeValue(null, "imageaspect");
		String insetBorderFromPath = reader.get().getAttributeValue(null, "insetpen");
		String joinStyle = reader.get().getAttributeValue(null, "joinstyle");
		String lineStyle = reader.get().getAttributeValue(null, "linestyle");
		String miterLimit = reader.get().getAttributeValue(null, "miterlimit");
		String display = reader.get().getAttributeValue(null, "on");
		String startArrow = reader.get().getAttributeValue(null, "startarrow");
		String startArrowLength = reader.get().getAttributeValue(null, "startarrowlength");
		String startArrowWidth = reader.get().getAttributeValue(null, "startarrowwidth");
		
		// Parsed properties are set only for non-empty values. For a missing or empty attribute
		// the setter is not called, and the inherited value stays.
		if(endArrow != null && endArrow.length() > 0)
		{
			this.setEndArrow(VmlValueConverter.parseStrokeArrowType(endArrow));
		}			
		
		if(endArrowLength != null && endArrowLength.length() > 0)
		{
			this.setEndArrowLength(VmlValueConverter.parseStrokeArrowLength(endArrowLength));
		}
		
		if(endArrowWidth != null && endArrowWidth.length() > 0)
		{
			this.setEndArrowWidth(VmlValueConverter.parseStrokeArrowWidth(endArrowWidth));
		}
		
		if(endCap != null && endCap.length() > 0)
		{
			this.setEndCap(VmlValueConverter.parseStrokeEndCapType(endCap));
		}
		
		if (extensionHandlingBehavior != null && extensionHandlingBehavior.length() > 0)
		{
			this.setExtensionHandlingBehavior(VmlValueConverter.parseExtensionHandlingBehavior(extensionHandlingBehavior));
		}
		
		if (fillType != null && fillType.length() > 0)
		{
			this.setFillType(VmlValueConverter.parseFillType(fillType));
		}
		
		if (forceDash != null && forceDash.length() > 0)
		{
			// forcedash, imagealignshape, insetpen and on go through parseBoolean, so each holds
			// true or false and is written back only as "t".
			this.setForceDash(VmlValueConverter.parseBoolean(forceDash));
		}
		
		if (imageAlignment != null && imageAlignment.length() > 0)
		{
			this.setImageAlignment(VmlValueConverter.parseBoolean(imageAlignment));
		}
		
		if (imageAspectRatio != null && imageAspectRatio.length() > 0)
		{
			this.setImageAspectRatio(VmlValueConverter.parseImageAspect(imageAspectRatio));
		}
		
		if (insetBorderFromPath != null && insetBorderFromPath.length() > 0)
		{
			this.setInsetBorderFromPath(VmlValueConverter.parseBoolean(insetBorderFromPath));
		}
		
		if (joinStyle != null && joinStyle.length() > 0)
		{
			this.setJoinStyle(VmlValueConverter.parseStrokeJoinStyle(joinStyle));
		}
		
		if (lineStyle != null && lineStyle.length() > 0)
		{
			this.setLineStyle(VmlValueConverter.parseStrokeLineStyle(lineStyle));
		}
		
		if (miterLimit != null && miterLimit.length() > 0)
		{
			// Double.parseDouble throws an unchecked NumberFormatException for text that isn't a
			// number, and it propagates out of the constructor; "8" gives 8.0.
			this.setMiterLimit(Double.parseDouble(miterLimit));
		}
		
		if (display != null && display.length() > 0)
		{
			this.setDisplay(VmlValueConverter.parseBoolean(display));
		}
		
		if(startArrow != null && startArrow.length() > 0)
		{
			this.setStartArrow(VmlValueConverter.parseStrokeArrowType(startArrow));
		}			
		
		if(startArrowLength != null && startArrowLength.length() > 0)
		{
			this.setStartArrowLength(VmlValueConverter.parseStrokeArrowLength(startArrowLength));
		}
		
		if(startArrowWidth != null && startArrowWidth.length() > 0)
		{
			this.setStartArrowWidth(VmlValueConverter.parseStrokeArrowWidth(startArrowWidth));
		}		
		
		// The test runs before next(), so the start element is checked first. Each following event
		// is then skipped until the o:bottom end in the Office namespace. The null checks stop
		// equals from being called on a missing name or namespace.
		while(!(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bottom") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office")))
		{
			reader.get().next();
		}
	}
	
	/**
	 * Returns a new empty list on each call, so callers can add to it without changing this
	 * stroke.
	 */
	@Override
	public List<IContentElement> getContentElements() 
	{
		return new ArrayList<IContentElement>();
	}

	@Override
	public TextBoxBottomStroke clone() 
	{
		// Strings and enum values are shared with the original, which is enough because neither
		// can be changed in place.
		TextBoxBottomStroke copy = new TextBoxBottomStroke();
		copy.setAlternateImageReferenceLocation(this.getAlternateImageReferenceLocation());
		copy.setAlternatePatternColor(this.getAlternatePatternColor());
		copy.setColor(this.getColor());
		copy.setDashPattern(this.getDashPattern());
		copy.setDisplay(this.isDisplay());
		copy.setEndArrow(this.getEndArrow());
		copy.setEndArrowLength(this.getEndArrowLength());
		copy.setEndArrowWidth(this.getEndArrowWidth());
		copy.setEndCap(this.getEndCap());
		copy.setExtensionHandlingBehavior(this.getExtensionHandlingBehavior());
		copy.setFillType(this.getFillType());
		copy.setForceDash(this.isForceDash());
		copy.setImageAlignment(this.isImageAlignment());
		copy.setImageAspectRatio(this.getImageAspectRatio());
		copy.setImageSize(this.getImageSize());
		copy.setImageUrl(this.getImageUrl());
		copy.setInsetBorderFromPath(this.isInsetBorderFromPath());
		copy.setJoinStyle(this.getJoinStyle());
		copy.setLineStyle(this.getLineStyle());
		copy.setMiterLimit(this.getMiterLimit());
		copy.setOpacity(this.getOpacity());
		copy.setSource(this.getSource());
		copy.setStartArrow(this.getStartArrow());
		copy.setStartArrowLength(this.getStartArrowLength());
		copy.setStartArrowWidth(this.getStartArrowWidth());
		copy.setTitle(this.getTitle());
		copy.setWeight(this.getWeight());
		
		return copy;
	}
	
	@Override
	public String toString()
	{
		String attributes = "";

		// Each optional property is compared with its unset marker: NONE for enums, null for text,
		// false for flags.
		if (this.getExtensionHandlingBehavior() != ExtensionHandlingBehavior.NONE)
		{
			// ext is written with the v: prefix, matching the VML namespace it was read from.
			attributes = attributes + " v:ext=\"" + VmlValueConverter.formatExtensionHandlingBehavior(this.getExtensionHandlingBehavior()) + "\"";
		}
		
		// Flags are written only when true, as "t"; the output cannot tell false from unset.
		if (this.isDisplay())
		{
			attributes = attributes + " on=\"t\"";
		}
		
		if (this.getWeight() != null)
		{
			// Text values pass through Util.encodeEscapeCharacters before they go inside the
			// quotes.
			attributes = attributes + " weight=\"" + Util.encodeEscapeCharacters(this.getWeight()) + "\"";
		}
		
		if (this.getColor() != null)
		{
			attributes = attributes + " color=\"" + Util.encodeEscapeCharacters(this.getColor()) + "\"";
		}
		
		if (this.getAlternatePatternColor() != null)
		{
			attributes = attributes + " color2=\"" + Util.encodeEscapeCharacters(this.getAlternatePatternColor()) + "\"";
		}
		
		if (this.getOpacity() != null)
		{
			attributes = attributes + " opacity=\"" + Util.encodeEscapeCharacters(this.getOpacity()) + "\"";
		}
		
		if (this.getLineStyle() != StrokeLineStyle.NONE)
		{
			attributes = attributes + " linestyle=\"" + VmlValueConverter.formatStrokeLineStyle(this.getLineStyle()) + "\"";
		}
		
		// Any limit above -1 is written, including 0. A limit of 8 gives miterlimit="8.0", because
		// Double.toString keeps the decimal part.
		if (this.getMiterLimit() > -1)
		{
			attributes = attributes + " miterlimit=\"" + Double.toString(this.getMiterLimit()) + "\"";
		}
		
		if (this.getJoinStyle() != StrokeJoinStyle.NONE)
		{
			attributes = attributes + " joinstyle=\"" + VmlValueConverter.formatStrokeJoinStyle(this.getJoinStyle()) + "\"";
		}
		
		if (this.getEndCap() != StrokeEndCapType.NONE)
		{
			attributes = attributes + " endcap=\"" + VmlValueConverter.formatStrokeEndCapType(this.getEndCap()) + "\"";
		}
		
		if (this.getDashPattern() != null)
		{
			attributes = attributes + " dashstyle=\"" + Util.encodeEscapeCharacters(this.getDashPattern()) + "\"";
		}
		
		if (this.isInsetBorderFromPath())
		{
			attributes = attributes + " insetpen=\"t\"";
		}
		
		if (this.getFillType() != FillType.NONE)
		{
			attributes = attributes + " filltype=\"" + VmlValueConverter.formatFillType(this.getFillType()) + "\"";
		}
		
		if (this.getSource() != null)
		{
			attributes = attributes + " src=\"" + Util.encodeEscapeCharacters(this.getSource()) + "\"";
		}
		
		if (this.getImageAspectRatio() != ImageAspect.NONE)
		{
			attributes = attributes + " imageaspect=\"" + VmlValueConverter.formatImageAspect(this.getImageAspectRatio()) + "\"";
		}
		
		if (this.getImageSize() != null)
		{
			attributes = attributes + " imagesize=\"" + Util.encodeEscapeCharacters(this.getImageSize()) + "\"";
		}
		
		if (this.isImageAlignment())
		{
			attributes = attributes + " imagealignshape=\"t\"";
		}
		
		// Arrow attributes are written as type, width, then length, which is not the order in
		// which they were read.
		if (this.getStartArrow() != StrokeArrowType.NONE)
		{
			attributes = attributes + " startarrow=\"" + VmlValueConverter.formatStrokeArrowType(this.getStartArrow()) + "\"";
		}
		
		if (this.getStartArrowWidth() != StrokeArrowWidth.NONE)
		{
			attributes = attributes + " startarrowwidth=\"" + VmlValueConverter.formatStrokeArrowWidth(this.getStartArrowWidth()) + "\"";
		}
		
		if (this.getStartArrowLength() != StrokeArrowLength.NONE)
		{
			attributes = attributes + " startarrowlength=\"" + VmlValueConverter.formatStrokeArrowLength(this.getStartArrowLength()) + "\"";
		}
		
		if (this.getEndArrow() != StrokeArrowType.NONE)
		{
			attributes = attributes + " endarrow=\"" + VmlValueConverter.formatStrokeArrowType(this.getEndArrow()) + "\"";
		}
		
		if (this.getEndArrowWidth() != StrokeArrowWidth.NONE)
		{
			attributes = attributes + " endarrowwidth=\"" + VmlValueConverter.formatStrokeArrowWidth(this.getEndArrowWidth()) + "\"";
		}
		
		if (this.getEndArrowLength() != StrokeArrowLength.NONE)
		{
			attributes = attributes + " endarrowlength=\"" + VmlValueConverter.formatStrokeArrowLength(this.getEndArrowLength()) + "\"";
		}
		
		if (this.getImageUrl() != null)
		{
			// href is written with the o: prefix, matching the Office namespace it was read from.
			attributes = attributes + " o:href=\"" + Util.encodeEscapeCharacters(this.getImageUrl()) + "\"";
		}
		
		if (this.getAlternateImageReferenceLocation() != null)
		{
			attributes = attributes + " althref=\"" + Util.encodeEscapeCharacters(this.getAlternateImageReferenceLocation()) + "\"";
		}
		
		if (this.getTitle() != null)
		{
			attributes = attributes + " title=\"" + Util.encodeEscapeCharacters(this.getTitle()) + "\"";
		}
		
		if (this.isForceDash())
		{
			attributes = attributes + " forcedash=\"t\"";
		}
			
		// No child content is written, which matches the reader, since it keeps none.
		return "<o:bottom" + attributes + "/>";
	}
}
