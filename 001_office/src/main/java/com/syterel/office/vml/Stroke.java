package com.syterel.office.vml;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/** 
	This element specifies the style of an outline to be used when rendering a generated shape 
*/
public class Stroke extends StrokeChild implements IShapeElement, IVmlElement
{
	private TextBoxBottomStroke bottom;
	private TextBoxInteriorStroke interior;
	private TextBoxLeftStroke left;
	private TextBoxRightStroke right;
	private TextBoxTopStroke top;

	public Stroke()
    {

    }
	
    public Stroke(InternalXMLStreamReader reader) throws XMLStreamException 
    {
    	  readElement(reader);
    }

	private void readElement(InternalXMLStreamReader reader) throws XMLStreamException 
	{
		String elementName = "stroke";
		
		alternateImageReference = reader.get().getAttributeValue(null, "althref");
		color = reader.get().getAttributeValue(null, "color");
		alternatePatternColor = reader.get().getAttributeValue(null, "color2");
		dashPattern = reader.get().getAttributeValue(null, "dashstyle");
		imageUrl = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "href");
		imageSize = reader.get().getAttributeValue(null, "imagesize");
		opacity = reader.get().getAttributeValue(null, "opacity");
		source = reader.get().getAttributeValue(null, "src");
		title = reader.get().getAttributeValue(null, "title");
		weight = reader.get().getAttributeValue(null, "weight");
		
		String endArrowString = reader.get().getAttributeValue(null, "endarrow");
		String endArrowLengthString = reader.get().getAttributeValue(null, "endarrowlength");
		String endArrowWidthString = reader.get().getAttributeValue(null, "endarrowwidth");
		String endCapString = reader.get().getAttributeValue(null, "endcap");
		String extensionString = reader.get().getAttributeValue("urn:schemas-microsoft-com:vml", "ext");
		String fillTypeString = reader.get().getAttributeValue(null, "filltype");
		String forceDashString = reader.get().getAttributeValue(null, "forcedash");
		String imageAlignmentString = reader.get().getAttributeValue(null, "imagealignshape");
		String imageAspectString = reader.get().getAttributeValue(null, "imageaspect");
		String insetBorderFromPathString = reader.get().getAttributeValue(null, "insetpen");
		String joinStyleString = reader.get().getAttributeValue(null, "joinstyle");
		String lineStyleString = reader.get().getAttributeValue(null, "linestyle");
		String miterLimitString = reader.get().getAttributeValue(null, "miterlimit");
		String displayString = reader.get().getAttributeValue(null, "on");
		String startArrowString = reader.get().getAttributeValue(null, "startarrow");
		String startArrowLengthString = reader.get().getAttributeValue(null, "startarrowlength");
		String startArrowWidthString = reader.get().getAttributeValue(null, "startarrowwidth");

		if (endArrowString != null && endArrowString.length() > 0)
		{
			endArrow = VmlValueConverter.parseStrokeArrowType(endArrowString);
		}
		
		if (endArrowLengthString != null && endArrowLengthString.length() > 0)
		{
			endArrowLength = VmlValueConverter.parseStrokeArrowLength(endArrowLengthString);
		}
		
		if (endArrowWidthString != null && endArrowWidthString.length() > 0)
		{
			endArrowWidth = VmlValueConverter.parseStrokeArrowWidth(endArrowWidthString);
		}
		
		if (endCapString != null && endCapString.length() > 0)
		{
			endCap = VmlValueConverter.parseStrokeEndCapType(endCapString);
		}
		
		if (extensionString != null && extensionString.length() > 0)
		{
			extensionHandling = VmlValueConverter.parseExtensionHandlingBehavior(extensionString);
		}
		
		if (fillTypeString != null && fillTypeString.length() > 0)
		{
			fillType = VmlValueConverter.parseFillType(fillTypeString);
		}
		
		if (forceDashString != null && forceDashString.length() > 0)
		{
			forceDash = VmlValueConverter.parseBoolean(forceDashString);
		}
		
		if (imageAlignmentString != null && imageAlignmentString.length() > 0)
		{
			imageAlignment = VmlValueConverter.parseBoolean(imageAlignmentString);
		}
		
		if (imageAspectString != null && imageAspectString.length() > 0)
		{
			imageAspectRatio = VmlValueConverter.parseImageAspect(imageAspectString);
		}
		
		if (insetBorderFromPathString != null && insetBorderFromPathString.length() > 0)
		{
			insetBorderFromPath = VmlValueConverter.parseBoolean(insetBorderFromPathString);
		}
		
		if (joinStyleString != null && joinStyleString.length() > 0)
		{
			joinStyle = VmlValueConverter.parseStrokeJoinStyle(joinStyleString);
		}
		
		if (lineStyleString != null && lineStyleString.length() > 0)
		{
			lineStyle = VmlValueConverter.parseStrokeLineStyle(lineStyleString);
		}
		
		if (miterLimitString != null && miterLimitString.length() > 0)
		{
			miterLimit = Double.parseDouble(miterLimitString);
		}
		
		if (displayString != null && displayString.length() > 0)
		{
			display = VmlValueConverter.parseBoolean(displayString);
		}
		
		if (startArrowString != null && startArrowString.length() > 0)
		{
			startArrow = VmlValueConverter.parseStrokeArrowType(startArrowString);
		}
		
		if (startArrowLengthString != null && startArrowLengthString.length() > 0)
		{
			startArrowLength = VmlValueConverter.parseStrokeArrowLength(startArrowLengthString);
		}
		
		if (startArrowWidthString != null && startArrowWidthString.length() > 0)
		{
			startArrowWidth = VmlValueConverter.parseStrokeArrowWidth(startArrowWidthString);
		}

		while (true)
		{
			if (reader.get().isStartElement() && 
				reader.get().getLocalName() != null && 
				reader.get().getNamespaceURI() != null &&
				reader.get().getLocalName().equals("bottom") && 
				reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office"))
			{
				bottom = new TextBoxBottomStroke(reader);
			}
			else if (reader.get().isStartElement() && 
					reader.get().getLocalName() != null && 
					reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("column") &&
					reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office"))
			{
				interior = new TextBoxInteriorStroke(reader);
			}
			else if (reader.get().isStartElement() && 
					 reader.get().getLocalName() != null && 
					 reader.get().getNamespaceURI() != null &&
					 reader.get().getLocalName().equals("left") &&
					 reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office"))
			{
				left = new TextBoxLeftStroke(reader);
			}
			else if (reader.get().isStartElement() && 
					 reader.get().getLocalName() != null && 
					 reader.get().getNamespaceURI() != null &&
					 reader.get().getLocalName().equals("right") &&
					 reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office"))
			{
				right = new TextBoxRightStroke(reader);
			}
			else if (reader.get().isStartElement() && 
					 reader.get().getLocalName() != null && 
					 reader.get().getNamespaceURI() != null &&
					 reader.get().getLocalName().equals("top") &&
					 reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office"))
			{
				top = new TextBoxTopStroke(reader);
			}

			if (reader.get().isEndElement() && 
				reader.get().getLocalName() != null && 
				reader.get().getNamespaceURI() != null &&
				reader.get().getLocalName().equals(elementName) && 
				reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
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
	public Stroke clone()
	{
		Stroke tempStroke = new Stroke();

		tempStroke.alternateImageReference = this.alternateImageReference;
		tempStroke.alternatePatternColor = this.alternatePatternColor;

		if (this.bottom != null)
		{
			tempStroke.bottom = this.bottom.clone();
		}

		tempStroke.color = this.color;
		tempStroke.dashPattern = this.dashPattern;
		tempStroke.display = this.display;
		tempStroke.endArrow = this.endArrow;
		tempStroke.endArrowLength = this.endArrowLength;
		tempStroke.endArrowWidth = this.endArrowWidth;
		tempStroke.endCap = this.endCap;
		tempStroke.extensionHandling = this.extensionHandling;
		tempStroke.fillType = this.fillType;
		tempStroke.forceDash = this.forceDash;
		tempStroke.imageAlignment = this.imageAlignment;
		tempStroke.imageAspectRatio = this.imageAspectRatio;
		tempStroke.imageSize = this.imageSize;
		tempStroke.imageUrl = this.imageUrl;
		tempStroke.insetBorderFromPath = this.insetBorderFromPath;

		if (this.interior != null)
		{
			tempStroke.interior = this.interior.clone();
		}

		tempStroke.joinStyle = this.joinStyle;

		if (this.left != null)
		{
			tempStroke.left = this.left.clone();
		}

		tempStroke.lineStyle = this.lineStyle;
		tempStroke.miterLimit = this.miterLimit;
		tempStroke.opacity = this.opacity;

		if (this.right != null)
		{
			tempStroke.right = this.right.clone();
		}

		tempStroke.source = this.source;
		tempStroke.startArrow = this.startArrow;
		tempStroke.startArrowLength = this.startArrowLength;
		tempStroke.startArrowWidth = this.startArrowWidth;
		tempStroke.title = this.title;

		if (this.top != null)
		{
			tempStroke.top = this.top.clone();
		}

		tempStroke.weight = this.weight;

		return tempStroke;
	}

	@Override
	public String toString()
	{
		String attributeString = "";
		
		if (extensionHandling != ExtensionHandlingBehavior.NONE)
		{
			attributeString += " v:ext=\"" + VmlValueConverter.formatExtensionHandlingBehavior(extensionHandling) + "\"";
		}
		
		if (display)
		{
			attributeString += " on=\"t\"";
		}
		
		if (weight != null)
		{
			attributeString += " weight=\"" + Util.encodeEscapeCharacters(weight) + "\"";
		}
		
		if (color != null)
		{
			attributeString += " color=\"" + Util.encodeEscapeCharacters(color) + "\"";
		}
		
		if (alternatePatternColor != null)
		{
			attributeString += " color2=\"" + Util.encodeEscapeCharacters(alternatePatternColor) + "\"";
		}
		
		if (opacity != null)
		{
			attributeString += " opacity=\"" + Util.encodeEscapeCharacters(opacity) + "\"";
		}
		
		if (lineStyle != StrokeLineStyle.NONE)
		{
			attributeString += " linestyle=\"" + VmlValueConverter.formatStrokeLineStyle(lineStyle) + "\"";
		}
		
		if (miterLimit > -1.0)
		{
			attributeString += " miterlimit=\"" + Double.toString(miterLimit) + "\"";
		}
		
		if (joinStyle != StrokeJoinStyle.NONE)
		{
			attributeString += " joinstyle=\"" + VmlValueConverter.formatStrokeJoinStyle(joinStyle) + "\"";
		}
		
		if (endCap != StrokeEndCapType.NONE)
		{
			attributeString += " endcap=\"" + VmlValueConverter.formatStrokeEndCapType(endCap) + "\"";
		}
		
		if (dashPattern != null)
		{
			attributeString += " dashstyle=\"" + Util.encodeEscapeCharacters(dashPattern) + "\"";
		}
		
		if (insetBorderFromPath)
		{
			attributeString += " insetpen=\"t\"";
		}
		
		if (fillType != FillType.NONE)
		{
			attributeString += " filltype=\"" + VmlValueConverter.formatFillType(fillType) + "\"";
		}
		
		if (source != null)
		{
			attributeString += " src=\"" + Util.encodeEscapeCharacters(source) + "\"";
		}
		
		if (imageAspectRatio != ImageAspect.NONE)
		{
			attributeString += " imageaspect=\"" + VmlValueConverter.formatImageAspect(imageAspectRatio) + "\"";
		}
		
		if (imageSize != null)
		{
			attributeString += " imagesize=\"" + Util.encodeEscapeCharacters(imageSize) + "\"";
		}
		
		if (imageAlignment)
		{
			attributeString += " imagealignshape=\"t\"";
		}
		
		if (startArrow != StrokeArrowType.NONE)
		{
			attributeString += " startarrow=\"" + VmlValueConverter.formatStrokeArrowType(startArrow) + "\"";
		}
		
		if (startArrowWidth != StrokeArrowWidth.NONE)
		{
			attributeString += " startarrowwidth=\"" + VmlValueConverter.formatStrokeArrowWidth(startArrowWidth) + "\"";
		}
		
		if (startArrowLength != StrokeArrowLength.NONE)
		{
			attributeString += " startarrowlength=\"" + VmlValueConverter.formatStrokeArrowLength(startArrowLength) + "\"";
		}
		
		if (endArrow != StrokeArrowType.NONE)
		{
			attributeString += " endarrow=\"" + VmlValueConverter.formatStrokeArrowType(endArrow) + "\"";
		}
		
		if (endArrowWidth != StrokeArrowWidth.NONE)
		{
			attributeString += " endarrowwidth=\"" + VmlValueConverter.formatStrokeArrowWidth(endArrowWidth) + "\"";
		}
		
		if (endArrowLength != StrokeArrowLength.NONE)
		{
			attributeString += " endarrowlength=\"" + VmlValueConverter.formatStrokeArrowLength(endArrowLength) + "\"";
		}
		
		if (imageUrl != null)
		{
			attributeString +=  " o:href=\"" + Util.encodeEscapeCharacters(imageUrl) + "\"";
		}
		
		if (alternateImageReference != null)
		{
			attributeString += " althref=\"" + Util.encodeEscapeCharacters(alternateImageReference) + "\"";
		}
		
		if (title != null)
		{
			attributeString += " title=\"" + Util.encodeEscapeCharacters(title) + "\"";
		}
		
		if (forceDash)
		{
			attributeString += " forcedash=\"t\"";
		}

		String innerXml = "";

		if (left != null)
		{
			innerXml += left.toString();
		}

		if (top != null)
		{
			innerXml += top.toString();
		}

		if (right != null)
		{
			innerXml += right.toString();
		}

		if (bottom != null)
		{
			innerXml += bottom.toString();
		}

		if (interior != null)
		{
			innerXml += interior.toString();
		}

		return  "<v:stroke" + attributeString + ">" + innerXml + "</v:stroke>";
	}	
	
	/** 
		Gets an element that specifies the style of an outline to be used when rendering the bottom edge of a single text area within a larger shape. 
	*/
	public TextBoxBottomStroke getBottom()
	{
		return bottom;
	}
	
	/** 
		Sets an element that specifies the style of an outline to be used when rendering the bottom edge of a single text area within a larger shape. 
	*/
	public void setBottom(TextBoxBottomStroke bottom)
	{
		this.bottom = bottom;
	}
	
	/** 
		Gets an element that specifies the style of an outline to be used when rendering the interior lines of a set of text areas within a larger shape. 
	*/
	public TextBoxInteriorStroke getInterior()
	{
		return interior;
	}
		
	/** 
		Sets an element that specifies the style of an outline to be used when rendering the interior lines of a set of text areas within a larger shape. 
	*/
	public void setInterior(TextBoxInteriorStroke interior)
	{
		this.interior = interior;
	}
	
	/** 
		Gets an element that specifies the style of an outline to be used when rendering the left edge of a single text area within a larger shape. 
	*/
	public TextBoxLeftStroke getLeft()
	{
		return left;
	}
	
	/** 
		Sets an element that specifies the style of an outline to be used when rendering the left edge of a single text area within a larger shape. 
	*/
	public void setLeft(TextBoxLeftStroke left)
	{
		this.left = left;
	}
	
	/** 
		Gets an element that specifies the style of an outline to be used when rendering the right edge of a single text area within a larger shape. 
	*/
	public TextBoxRightStroke getRight()
	{
		return right;
	}
	
	/** 
		Sets an element that specifies the style of an outline to be used when rendering the right edge of a single text area within a larger shape. 
	*/
	public void setRight(TextBoxRightStroke right)
	{
		this.right = right;
	}

	/** 
		Gets an element that specifies the style of an outline to be used when rendering the top edge of a single text area within a larger shape. 
	*/
	public TextBoxTopStroke getTop()
	{
		return top;
	}
	
	/** 
		Sets an element that specifies the style of an outline to be used when rendering the top edge of a single text area within a larger shape. 
	*/
	public void setTop(TextBoxTopStroke top)
	{
		this.top = top;
	}
}
