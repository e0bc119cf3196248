/*
 * Maps a VML stroke element written as o:right to and from an object. The reader constructor
 * copies the element's attributes into properties inherited from StrokeChild, then moves the
 * reader to the matching end tag. clone copies those properties into a fresh instance, and
 * toString writes them back as a self-closing o:right tag. Text attributes are stored as read,
 * while typed ones pass through VmlValueConverter parse functions coming in and its format
 * functions going out.
 */
package com.syterel.office.vml;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * Has no child content; every property lives in StrokeChild, so this class only adds reading,
 * copying and writing.
 */
public class TextBoxRightStroke extends StrokeChild implements IVmlElement
{
	/**
	 * Leaves each property at the StrokeChild initial value; clone starts from this constructor
	 * and then copies values in.
	 */
	public TextBoxRightStroke()
	{
		
	}
	
	/**
	 * Precondition: the reader sits on the o:right start element, because StAX only answers
	 * getAttributeValue there, so all attributes are read before the final loop moves the stream.
	 * On return the reader rests on the o:right end element.
	 */
	public TextBoxRightStroke(InternalXMLStreamReader reader) throws XMLStreamException
	{
		final String elementLocalName  = "right";

		// These ten text attributes are stored as read, null when absent, which toString treats as
		// not set; a null namespace argument matches by local name alone.
		setAlternateImageReferenceLocation(reader.get().getAttributeValue(null, "althref"));
		setColor(reader.get().getAttributeValue(null, "color"));
		setAlternatePatternColor(reader.get().getAttributeValue(null, "color2"));
		setDashPattern(reader.get().getAttributeValue(null, "dashstyle"));
		// href is looked up in the office namespace and ext in the vml namespace, matching the o:
		// and v: prefixes toString writes.
		setImageUrl(reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "href"));
		setImageSize(reader.get().getAttributeValue(null, "imagesize"));
		setOpacity(reader.get().getAttributeValue(null, "opacity"));
		setSource(reader.get().getAttributeValue(null, "src"));
		setTitle(reader.get().getAttributeValue(null, "title"));
		setWeight(reader.get().getAttributeValue(null, "weight"));

		// The other seventeen attributes are typed, so their raw strings are gathered first and
		// converted below.
		String endArrowValue = reader.get().getAttributeValue(null, "endarrow");
		String endArrowLengthValue = reader.get().getAttributeValue(null, "endarrowlength");
		String endArrowWidthValue = reader.get().getAttributeValue(null, "endarrowwidth");
		String endCapValue = reader.get().getAttributeValue(null, "endcap");
		String extensionHandlingBehaviorValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:vml", "ext");
		String fillTypeValue = reader.get().getAttributeValue(null, "filltype");
		String forceDashValue = reader.get().getAttributeValue(null, "forcedash");
		String imageAlignmentValue = reader.get().getAttributeValue(null, "imagealignshape");
		String imageAspectValue = reader.get().getAttributeValue(null, "imageaspect");
		String insetBorderFromPathValue = reader.get().getAttributeValue(null, "insetpen");
		String joinStyleValue = reader.get().getAttributeValue(null, "joinstyle");
		String lineStyleValue = reader.get().getAttributeValue(null, "linestyle");
		String miterLimitValue = reader.get().getAttributeValue(null, "miterlimit");
		String onValue = reader.get().getAttributeValue(null, "on");
		String startArrowTypeValue = reader.get().getAttributeValue(null, "startarrow");
		String startArrowLengthValue = reader.get().getAttributeValue(null, "startarrowlength");
		String startArrowWidthValue = reader.get().getAttributeValue(null, "startarrowwidth");
		
		// Each typed setter runs only for a non-null, non-empty value, so a missing or empty
		// attribute leaves the StrokeChild value untouched and no parser ever sees "".
		if (endArrowValue !=null && endArrowValue.length() > 0)
		{
			setEndArrow(VmlValueConverter.parseStrokeArrowType(endArrowValue));
		}

		if (endArrowLengthValue !=null && endArrowLengthValue.length() > 0)
		{
			setEndArrowLength(VmlValueConverter.parseStrokeArrowLength(endArrowLengthValue));
		}

		if (endArrowWidthValue !=null && endArrowWidthValue.length() > 0)
		{
			setEndArrowWidth(VmlValueConverter.parseStrokeArrowWidth(endArrowWidthValue));
		}

		if (endCapValue !=null && endCapValue.length() > 0)
		{
			setEndCap(VmlValueConverter.parseStrokeEndCapType(endCapValue));
		}

		if (extensionHandlingBehaviorValue !=null && extensionHandlingBehaviorValue.length() > 0)
		{
			setExtensionHandlingBehavior(VmlValueConverter.parseExtensionHandlingBehavior(extensionHandlingBehaviorValue));
		}

		if (fillTypeValue !=null && fillTypeValue.length() > 0)
		{
			setFillType(VmlValueConverter.parseFillType(fillTypeValue));
		}

		if (forceDashValue !=null && forceDashValue.length() > 0)
		{
			setForceDash(VmlValueConverter.parseBoolean(forceDashValue));
		}

		if (imageAlignmentValue !=null && imageAlignmentValue.length() > 0)
		{
			setImageAlignment(VmlValueConverter.parseBoolean(imageAlignmentValue));
		}

		if (imageAspectValue !=null && imageAspectValue.length() > 0)
		{
			setImageAspectRatio(VmlValueConverter.parseImageAspect(imageAspectValue));
		}

		if (insetBorderFromPathValue !=null && insetBorderFromPathValue.length() > 0)
		{
			setInsetBorderFromPath(VmlValueConverter.parseBoolean(insetBorderFromPathValue));
		}

		if (joinStyleValue !=null && joinStyleValue.length() > 0)
		{
			setJoinStyle(VmlValueConverter.parseStrokeJoinStyle(joinStyleValue));
		}

		if (lineStyleValue !=null && lineStyleValue.length() > 0)
		{
			setLineStyle(VmlValueConverter.parseStrokeLineStyle(lineStyleValue));
		}

		if (miterLimitValue !=null && miterLimitValue.length() > 0)
		{
			// Double.parseDouble throws NumberFormatException for text such as "8pt", which
			// escapes the constructor; "8" becomes 8.0.
			setMiterLimit(Double.parseDouble(miterLimitValue));
		}

		if (onValue !=null && onValue.length() > 0)
		{
			// The on attribute is kept as the display flag.
			setDisplay(VmlValueConverter.parseBoolean(onValue));
		}

		if (startArrowTypeValue !=null && startArrowTypeValue.length() > 0)
		{
			setStartArrow(VmlValueConverter.parseStrokeArrowType(startArrowTypeValue));
		}

		if (startArrowLengthValue !=null && startArrowLengthValue.length() > 0)
		{
			setStartArrowLength(VmlValueConverter.parseStrokeArrowLength(startArrowLengthValue));
		}

		if (startArrowWidthValue !=null && startArrowWidthValue.length() > 0)
		{
			setStartArrowWidth(VmlValueConverter.parseStrokeArrowWidth(startArrowWidthValue));
		}

		// Advance until the closing o:right element is reached
		while (!reader.get().isEndElement() || 
		       reader.get().getLocalName() == null || 
		       reader.get().getNamespaceURI() == null ||
		       !reader.get().getLocalName().equals(elementLocalName) || 
		       !reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office"))
		{
			// isEndElement is tested first, so getLocalName and getNamespaceURI are only reached
			// on end events, and the null checks guard equals. Only an end element named right in
			// the office namespace stops the loop, so any child events are skipped. For a
			// self-closing <o:right/>, one next() lands on its end event.
			reader.get().next();
		}
	}
	
	/**
	 * A new empty list on every call, so a caller adding to it changes nothing here.
	 */
	public List<IContentElement> getContentElements() 
	{
		return new ArrayList<IContentElement>();
	}
	
	@Override
	public TextBoxRightStroke clone()
	{
		// Copies all 27 properties through their setters, including ones the reader never set.
		TextBoxRightStroke stroke = new TextBoxRightStroke();
		stroke.setAlternateImageReferenceLocation(getAlternateImageReferenceLocation());
		stroke.setAlternatePatternColor(getAlternatePatternColor());
		stroke.setColor(getColor());
		stroke.setDashPattern(getDashPattern());
		stroke.setDisplay(isDisplay());
		stroke.setEndArrow(getEndArrow());
		stroke.setEndArrowLength(getEndArrowLength());
		stroke.setEndArrowWidth(getEndArrowWidth());
		stroke.setEndCap(getEndCap());
		stroke.setExtensionHandlingBehavior(getExtensionHandlingBehavior());
		stroke.setFillType(getFillType());
		stroke.setForceDash(isForceDash());
		stroke.setImageAlignment(isImageAlignment());
		stroke.setImageAspectRatio(getImageAspectRatio());
		stroke.setImageSize(getImageSize());
		stroke.setImageUrl(getImageUrl());
		stroke.setInsetBorderFromPath(isInsetBorderFromPath());
		stroke.setJoinStyle(getJoinStyle());
		stroke.setLineStyle(getLineStyle());
		stroke.setMiterLimit(getMiterLimit());
		stroke.setOpacity(getOpacity());
		stroke.setSource(getSource());
		stroke.setStartArrow(getStartArrow());
		stroke.setStartArrowLength(getStartArrowLength());
		stroke.setStartArrowWidth(getStartArrowWidth());
		stroke.setTitle(getTitle());		
		stroke.setWeight(getWeight());
		return stroke;
	}
	
	/**
	 * Appends one attribute per set property in a fixed order, v:ext first and forcedash last, so
	 * a stroke with nothing set prints <o:right/>. Example: display true, weight "1pt" and color
	 * "red", all else unset, give <o:right on="t" weight="1pt" color="red"/>.
	 */
	@Override
	public String toString() 
	{
		String attributes = "";

		// Enum properties are written only when not NONE, using the matching VmlValueConverter
		// format function.
		if (getExtensionHandlingBehavior() != ExtensionHandlingBehavior.NONE)
		{
			attributes += " v:ext=\"" + VmlValueConverter.formatExtensionHandlingBehavior(getExtensionHandlingBehavior()) + "\"";
		}

		// Flags appear as "t" only when true; false prints the same as never set.
		if (isDisplay())
		{
			attributes += " on=\"t\"";
		}

		// Text properties are written whenever non-null, even if empty, after
		// Util.encodeEscapeCharacters.
		if (getWeight() != null)
		{
			attributes += " weight=\"" + Util.encodeEscapeCharacters(getWeight()) + "\"";
		}

		if (getColor() != null)
		{
			attributes += " color=\"" + Util.encodeEscapeCharacters(getColor()) + "\"";
		}

		if (getAlternatePatternColor() != null)
		{
			attributes += " color2=\"" + Util.encodeEscapeCharacters(getAlternatePatternColor()) + "\"";
		}

		if (getOpacity() != null)
		{
			attributes += " opacity=\"" + Util.encodeEscapeCharacters(getOpacity()) + "\"";
		}

		if (getLineStyle() != StrokeLineStyle.NONE)
		{
			attributes += " linestyle=\"" + VmlValueConverter.formatStrokeLineStyle(getLineStyle()) + "\"";
		}
	
		// Any value above -1 is written, zero included; a read "8" prints as miterlimit="8.0".
		if (getMiterLimit() > -1)
		{
			attributes += " miterlimit=\"" + Double.toString(getMiterLimit()) + "\"";
		}

		if (getJoinStyle() != StrokeJoinStyle.NONE)
		{
			attributes += " joinstyle=\"" + VmlValueConverter.formatStrokeJoinStyle(getJoinStyle()) + "\"";
		}

		if (getEndCap() != StrokeEndCapType.NONE)
		{
			attributes += " endcap=\"" + VmlValueConverter.formatStrokeEndCapType(getEndCap()) + "\"";
		}

		if (getDashPattern() != null)
		{
			attributes += " dashstyle=\"" + Util.encodeEscapeCharacters(getDashPattern()) + "\"";
		}

		if (isInsetBorderFromPath())
		{
			attributes += " insetpen=\"t\"";
		}

		if (getFillType() != FillType.NONE)
		{
			attributes += " filltype=\"" + VmlValueConverter.formatFillType(getFillType()) + "\"";
		}

		if (getSource() != null)
		{
			attributes += " src=\"" + Util.encodeEscapeCharacters(getSource()) + "\"";
		}

		if (getImageAspectRatio() != ImageAspect.NONE)
		{
			attributes += " imageaspect=\"" + VmlValueConverter.formatImageAspect(getImageAspectRatio()) + "\"";
		}

		if (getImageSize() != null)
		{
			attributes += " imagesize=\"" + Util.encodeEscapeCharacters(getImageSize()) + "\"";
		}

		if (isImageAlignment())
		{
			attributes += " imagealignshape=\"t\"";
		}
		
		// Arrow attributes go out start before end, each as type, width, length.
		if(getStartArrow() != StrokeArrowType.NONE)
		{
			attributes += " startarrow=\"" + VmlValueConverter.formatStrokeArrowType(getStartArrow()) + "\"";
		}

		if(getStartArrowWidth() != StrokeArrowWidth.NONE)
		{
			attributes += " startarrowwidth=\"" + VmlValueConverter.formatStrokeArrowWidth(getStartArrowWidth()) + "\"";
		}

		if(getStartArrowLength() != StrokeArrowLength.NONE)
		{
			attributes += " startarrowlength=\"" + VmlValueConverter.formatStrokeArrowLength(getStartArrowLength()) + "\"";
		}

		if(getEndArrow() !=  StrokeArrowType.NONE)
		{
			attributes += " endarrow=\"" + VmlValueConverter.formatStrokeArrowType(getEndArrow()) + "\"";
		}

		if(getEndArrowWidth() != StrokeArrowWidth.NONE)
		{
			attributes += " endarrowwidth=\"" + VmlValueConverter.formatStrokeArrowWidth(getEndArrowWidth()) + "\"";
		}

		if(getEndArrowLength() != StrokeArrowLength.NONE)
		{
			attributes += " endarrowlength=\"" + VmlValueConverter.formatStrokeArrowLength(getEndArrowLength()) + "\"";
		}
	
		if (getImageUrl() != null)
		{
			attributes += " o:href=\"" + Util.encodeEscapeCharacters(getImageUrl()) + "\"";
		}

		if (getAlternateImageReferenceLocation() != null)
		{
			attributes += " althref=\"" + Util.encodeEscapeCharacters(getAlternateImageReferenceLocation()) + "\"";
		}

		if (getTitle() != null)
		{
			attributes += " title=\"" + Util.encodeEscapeCharacters(getTitle()) + "\"";
		}

		if (isForceDash())
		{
			attributes += " forcedash=\"t\"";
		}
		
		// The prefixes are literal text, so whatever embeds this output has to bind o: and, when
		// ext is set, v:.
		return "<o:right" + attributes + "/>";				
	}

}
