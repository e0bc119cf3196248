package com.syterel.office.vml;

/** 
	The attributes of a stroke: those of a shape's outline and of the outlines of its text areas.
*/
public abstract class StrokeChild
{
	boolean insetBorderFromPath;
	StrokeEndCapType endCap = StrokeEndCapType.NONE;
	StrokeArrowWidth startArrowWidth = StrokeArrowWidth.NONE;
	StrokeArrowLength startArrowLength = StrokeArrowLength.NONE;
	StrokeLineStyle lineStyle = StrokeLineStyle.NONE;
	StrokeJoinStyle joinStyle = StrokeJoinStyle.NONE;
	StrokeArrowWidth endArrowWidth = StrokeArrowWidth.NONE;
	StrokeArrowType startArrow = StrokeArrowType.NONE;
	StrokeArrowType endArrow = StrokeArrowType.NONE;
	StrokeArrowLength endArrowLength = StrokeArrowLength.NONE;
	ExtensionHandlingBehavior extensionHandling = ExtensionHandlingBehavior.NONE;
	String alternatePatternColor;
	String opacity;
	String weight;
	String color;
	boolean display;
	String imageUrl;
	FillType fillType = FillType.NONE;
	ImageAspect imageAspectRatio = ImageAspect.NONE;
	String imageSize;
	boolean imageAlignment;
	String title;
	String dashPattern;
	boolean forceDash;
	String source;
	String alternateImageReference;
	double miterLimit = -1.0;

	/** 
		Gets the alternate image reference location for this stroke. 
	*/
	public String getAlternateImageReferenceLocation()
	{
		return alternateImageReference;
	}
	
	/** 
		Sets the alternate image reference location for this stroke. 
	*/
	public void setAlternateImageReferenceLocation(String location)
	{
		this.alternateImageReference = location;
	}
	
	/** 
		Gets a single color to be applied to the rendered stroke. 
	*/
	public String getColor()
	{
		return color;
	}
	
	/** 
		Sets a single color to be applied to the rendered stroke. 
	*/
	public void setColor(String color)
	{
		this.color = color;
	}
	
	/** 
		Gets one color of the pattern to be applied to the rendered stroke. 
	*/
	public String getAlternatePatternColor()
	{
		return alternatePatternColor;
	}
	
	/** 
		Sets one color of the pattern to be applied to the rendered stroke. 
	*/
	public void setAlternatePatternColor(String color)
	{
		this.alternatePatternColor = color;
	}
	
	/** 
		Gets the dash pattern of the rendered stroke. 
	*/
	public String getDashPattern()
	{
		return dashPattern;
	}
	
	/** 
		Sets the dash pattern of the rendered stroke. 
	*/
	public void setDashPattern(String dashPattern)
	{
		this.dashPattern = dashPattern;
	}

	/** 
		Gets the kind of arrowhead on the end of the stroke.
	*/
	public StrokeArrowType getEndArrow()
	{
		return endArrow;
	}
	
	/** 
		Sets the kind of arrowhead on the end of the stroke.
	*/
	public void setEndArrow(StrokeArrowType arrow)
	{
		this.endArrow = arrow;
	}
	
	/** 
		Gets the length of the arrowhead on the end of the stroke.
	*/
	public StrokeArrowLength getEndArrowLength()
	{
		return endArrowLength;
	}
	
	/** 
		Sets the length of the arrowhead on the end of the stroke.
	*/
	public void setEndArrowLength(StrokeArrowLength length)
	{
		this.endArrowLength = length;
	}
	
	/** 
		Gets the width of the arrowhead on the end of the stroke.
	*/
	public StrokeArrowWidth getEndArrowWidth()
	{
		return endArrowWidth;
	}
	
	/** 
		Sets the width of the arrowhead on the end of the stroke.
	*/
	public void setEndArrowWidth(StrokeArrowWidth width)
	{
		this.endArrowWidth = width;
	}
	
	/** 
		Gets the shape of the cap at the end of the stroke.
	*/
	public StrokeEndCapType getEndCap()
	{
		return endCap;
	}
	
	/** 
		Sets the shape of the cap at the end of the stroke.
	*/
	public void setEndCap(StrokeEndCapType cap)
	{
		this.endCap = cap;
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
		Gets the kind of fill used by the rendered stroke.
	*/
	public FillType getFillType()
	{
		return fillType;
	}
	
	/** 
		Sets the kind of fill used by the rendered stroke.
	*/
	public void setFillType(FillType type)
	{
		this.fillType = type;
	}
	
	/** 
		Gets whether the dash pattern is forced.
	*/
	public boolean isForceDash()
	{
		return forceDash;
	}
	
	/** 
		Sets whether the dash pattern is forced.
	*/
	public void setForceDash(boolean forceDash)
	{
		this.forceDash = forceDash;
	}
	
	/** 
		Gets the URL to an image that's used as the rendered stroke.
	*/
	public String getImageUrl()
	{
		return imageUrl;
	}
	
	/** 
		Sets the URL to an image that's used as the rendered stroke.
	*/
	public void setImageUrl(String url)
	{
		this.imageUrl = url;
	}
	
	/** 
		Gets the alignment of the image's origin with respect to the shape's origin
	*/
	public boolean isImageAlignment()
	{
		return imageAlignment;
	}
	
	/** 
		Sets the alignment of the image's origin with respect to the shape's origin
	*/
	public void setImageAlignment(boolean alignment)
	{
		this.imageAlignment = alignment;
	}
	
	/** 
		Gets the way the image is fitted when the aspect ratios of the image and the shape are different.
	*/
	public ImageAspect getImageAspectRatio()
	{
		return imageAspectRatio;
	}
	
	/** 
		Sets the way the image is fitted when the aspect ratios of the image and the shape are different.
	*/
	public void setImageAspectRatio(ImageAspect aspectRatio)
	{
		this.imageAspectRatio = aspectRatio;
	}
	
	/** 
		Gets the image size.
	*/
	public String getImageSize()
	{
		return imageSize;
	}
	
	/** 
		Sets the image size.
	*/
	public void setImageSize(String size)
	{
		this.imageSize = size;
	}
	
	/** 
		Gets whether the stroke is inset from the path.
	*/
	public boolean isInsetBorderFromPath()
	{
		return insetBorderFromPath;
	}
	
	/** 
		Sets whether the stroke is inset from the path.
	*/
	public void setInsetBorderFromPath(boolean inset)
	{
		this.insetBorderFromPath = inset;
	}
	
	/** 
		Gets the kind of joint at the intersection of line segments.
	*/
	public StrokeJoinStyle getJoinStyle()
	{
		return joinStyle;
	}
	
	/** 
		Sets the kind of joint at the intersection of line segments.
	*/
	public void setJoinStyle(StrokeJoinStyle style)
	{
		this.joinStyle = style;
	}
	
	/** 
		Gets the kind of line-drawing style.
	*/
	public StrokeLineStyle getLineStyle()
	{
		return lineStyle;
	}
	
	/** 
		Sets the kind of line-drawing style.
	*/
	public void setLineStyle(StrokeLineStyle style)
	{
		this.lineStyle = style;
	}
	
	/** 
		Gets the limit of the miter size.
	*/
	public double getMiterLimit()
	{
		return miterLimit;
	}
	
	/** 
		Sets the limit of the miter size.
	*/
	public void setMiterLimit(double limit)
	{
		this.miterLimit = limit;
	}
	
	/** 
		Gets the display of the stroke.
	*/
	public boolean isDisplay()
	{
		return display;
	}
	
	/** 
		Sets the display of the stroke.
	*/
	public void setDisplay(boolean display)
	{
		this.display = display;
	}
	
	/** 
		Gets the opacity of the rendered stroke.
	*/
	public String getOpacity()
	{
		return opacity;
	}
	
	/** 
		Sets the opacity of the rendered stroke.
	*/
	public void setOpacity(String opacity)
	{
		this.opacity = opacity;
	}
	
	/** 
		Gets the source of the image used for the stroke.
	*/
	public String getSource()
	{
		return source;
	}
	
	/** 
		Sets the source of the image used for the stroke.
	*/
	public void setSource(String source)
	{
		this.source = source;
	}
	
	/** 
		Gets the kind of arrowhead on the beginning of the stroke.
	*/
	public StrokeArrowType getStartArrow()
	{
		return startArrow;
	}
	
	/** 
		Sets the kind of arrowhead on the beginning of the stroke.
	*/
	public void setStartArrow(StrokeArrowType type)
	{
		this.startArrow = type;
	}
	
	/** 
		Gets the length of the arrowhead on the beginning of the stroke.
	*/
	public StrokeArrowLength getStartArrowLength()
	{
		return startArrowLength;
	}
	
	/** 
		Sets the length of the arrowhead on the beginning of the stroke.
	*/
	public void setStartArrowLength(StrokeArrowLength length)
	{
		this.startArrowLength = length;
	}
	
	/** 
		Gets the width of the arrowhead on the beginning of the stroke.
	*/
	public StrokeArrowWidth getStartArrowWidth()
	{
		return startArrowWidth;
	}
	
	/** 
		Sets the width of the arrowhead on the beginning of the stroke.
	*/
	public void setStartArrowWidth(StrokeArrowWidth width)
	{
		this.startArrowWidth = width;
	}
	
	/** 
		Gets the title of the stroke.
	*/
	public String getTitle()
	{
		return title;
	}
	
	/** 
		Sets the title of the stroke.
	*/
	public void setTitle(String title)
	{
		this.title = title;
	}
	
	/** 
		Gets the stroke width.
	*/
	public String getWeight()
	{
		return weight;
	}
	
	/** 
		Sets the stroke width.
	*/
	public void setWeight(String weight)
	{
		this.weight = weight;
	}
}
