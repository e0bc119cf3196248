package com.syterel.office.word;

import com.syterel.office.ExtendedBoolean;

/**
 * Represents a frame around a paragraph or group of paragraphs in a word processing
 * document
 */
public class TextFrame
{
	private ExtendedBoolean anchorLock = ExtendedBoolean.FALSE;
	private DropCap dropCap = DropCap.NONE;
	private int height = -1;	
	private AnchorLocation horizontalAnchor = AnchorLocation.NONE;
	private AnchorLocation verticalAnchor = AnchorLocation.NONE;
	private HeightRule heightRule = HeightRule.NONE;
	private int horizontalSpace = -1;
	private int verticalSpace = -1;
	private int lines = -1;
	private int width = -1;
	private FrameWrap wrap = FrameWrap.NONE;
	private int absoluteHorizontalPosition = Integer.MIN_VALUE;
	private HorizontalAlignmentLocation relativeHorizontalPosition = HorizontalAlignmentLocation.NONE;
	private int absoluteVerticalPosition = Integer.MIN_VALUE;
	private VerticalAlignmentLocation relativeVerticalPosition = VerticalAlignmentLocation.NONE;
	
	public TextFrame()
	{
		
	}

    public TextFrame clone()
	{
        TextFrame copy = new TextFrame();

        copy.absoluteHorizontalPosition = absoluteHorizontalPosition;
        copy.absoluteVerticalPosition = absoluteVerticalPosition;
		copy.anchorLock = anchorLock;
		copy.dropCap = dropCap;
		copy.height = height;
		copy.heightRule = heightRule;
		copy.horizontalAnchor = horizontalAnchor;
		copy.horizontalSpace = horizontalSpace;
		copy.lines = lines;
        copy.relativeHorizontalPosition = relativeHorizontalPosition;
        copy.relativeVerticalPosition = relativeVerticalPosition;
		copy.verticalAnchor = verticalAnchor;
		copy.verticalSpace = verticalSpace;
		copy.width = width;
		copy.wrap = wrap;

        return copy;
    }
	
    public String toString()
	{
		String result = "";
		
		if (anchorLock != ExtendedBoolean.FALSE)
		 {
			 if (anchorLock == ExtendedBoolean.TRUE)
			 {
				 result += " w:anchorLock=\"1\"";
			 }
			 else
			 {
				 result += " w:anchorLock=\"0\"";
			 }
		 }
		
		if (dropCap != DropCap.NONE)
		{
			result += " w:dropCap=\"" + WordEnumUtil.parseDropCap(dropCap) + "\"";		
		}
		
		if (height >= 0)
		{   
			result += " w:h=\"" + height + "\"";
		}
		
		if (horizontalAnchor != AnchorLocation.NONE)
		{
			result += " w:hAnchor=\"" + WordEnumUtil.parseAnchorLocation(horizontalAnchor) + "\"";
		}
	
		if (verticalAnchor != AnchorLocation.NONE)
		{
			result += " w:vAnchor=\"" + WordEnumUtil.parseAnchorLocation(verticalAnchor) + "\"";
		}
		
		if (heightRule != HeightRule.NONE)
		{
			result += " w:hRule=\"" + WordEnumUtil.parseHeightRule(heightRule) + "\"";
		}
		
		if (horizontalSpace >= 0)
		{   
			result += " w:hSpace=\"" + horizontalSpace + "\"";
		}
		
		if (verticalSpace >= 0)
		{   
			result += " w:vSpace=\"" + verticalSpace + "\"";
		}
		
		if (lines >= 0)
		{   
			result += " w:lines=\"" + lines + "\"";
		}
		
		if (width >= 0)
		{   
			result += " w:w=\"" + width + "\"";
		}
		
		if (wrap != FrameWrap.NONE)
		{   
			result += " w:wrap=\"" + WordEnumUtil.parseFrameWrap(wrap) + "\"";
		}
		
		if (absoluteHorizontalPosition > Integer.MIN_VALUE)
		{   
			result += " w:x=\"" + absoluteHorizontalPosition + "\"";
		}
		
		if (relativeHorizontalPosition != HorizontalAlignmentLocation.NONE)
		{   
			result += " w:xAlign=\"" + WordEnumUtil.parseHorizontalAlignmentLocation(relativeHorizontalPosition) + "\"";
		}
		
		if (absoluteVerticalPosition > Integer.MIN_VALUE)
		{   
			result += " w:y=\"" + absoluteVerticalPosition + "\"";
		}
		
		if (relativeVerticalPosition != VerticalAlignmentLocation.NONE)
		{   
			result += " w:yAlign=\"" + WordEnumUtil.parseVerticalAlignmentLocation(relativeVerticalPosition) + "\"";
		}
		
		result = "<w:framePr" + result + "/>";
		
		return result;
    } 
	
	/**
	 * Gets the lock anchor flag.
	 *
	 * @return The lock anchor flag.
     */       
	public ExtendedBoolean getAnchorLock() 
	{
		return anchorLock;
	}
	
    /**
	 * Sets the lock anchor flag.
	 *
	 * @param anchorLock The lock anchor flag.
     */       
	public void setAnchorLock(ExtendedBoolean anchorLock) 
	{	
		this.anchorLock = anchorLock;
	}
	
	/**
	 * Gets the DropCap property.
	 *
	 * @return The DropCap property.
     */       
	public DropCap getDropCap() 
	{
		return dropCap;
	}
	
	/**
	 * Sets the DropCap property.
	 *
	 * @param dropCap The DropCap property.
     */  
	public void setDropCap(DropCap dropCap) 
	{	
		this.dropCap = dropCap;
	}
	
	/**
	 * Gets the frame height.
	 *
	 * @return The height.
     */  
	public int getHeight() 
	{
		return height;
	}
	
	/**
	 * Sets the frame height.
	 *
	 * @param height The height.
     */         
	public void setHeight(int height) 
	{       
		this.height = height;
	}
	
	/**
	 * Gets the horizontal anchor location.
	 *
	 * @return The horizontal anchor.
     */       
	public AnchorLocation getHorizontalAnchor() 
	{
		return horizontalAnchor;
	}
    
	/**
	 * Sets the horizontal anchor location.
	 *
	 * @param horizontalAnchor The horizontal anchor.
     */    
	public void setHorizontalAnchor(AnchorLocation horizontalAnchor) 
	{	
		this.horizontalAnchor = horizontalAnchor;
	}
	
	/**
	 * Gets the vertical anchor location.
	 *
	 * @return The vertical anchor.
     */       
	public AnchorLocation getVerticalAnchor() 
	{
		return verticalAnchor;
	}
    
	/**
	 * Sets the vertical anchor location.
	 *
	 * @param verticalAnchor The vertical anchor.
     */     
	public void setVerticalAnchor(AnchorLocation verticalAnchor) 
	{	
		this.verticalAnchor = verticalAnchor;
	}
	
	/**
	 * Gets the Height Rule property.
	 *
	 * @return The Height Rule.
     */        
	public HeightRule getHeightRule() 
	{
		return heightRule;
	}
    
	/**
	 * Sets the Height Rule property.
	 *
	 * @param heightRule The Height Rule.
     */    
	public void setHeightRule(HeightRule heightRule) 
	{
		this.heightRule = heightRule;
	}
	
	/**
	 * Gets the horizontal space around frame.
	 *
	 * @return The horizontal space around frame.
     */      
	public int getHorizontalSpace() 
	{
		return horizontalSpace;
	}
    
    /**
	 * Sets the horizontal space around frame.
	 *
	 * @param horizontalSpace The horizontal space around frame.
     */     
	public void setHorizontalSpace(int horizontalSpace) 
	{	
		this.horizontalSpace = horizontalSpace;
	}
	
	/**
	 * Gets the vertical space around frame.
	 *
	 * @return The vertical space around frame.
     */         
	public int getVerticalSpace() 
	{
		return verticalSpace;
	}
    
    /**
	 * Sets the vertical space around frame.
	 *
	 * @param verticalSpace The vertical space around frame.
     */        
	public void setVerticalSpace(int verticalSpace) 
	{	
		this.verticalSpace = verticalSpace;
	}
	
	/**
	 * Gets the number of lines specified for this frame.
	 *
	 * @return The number of lines.
     */     
	public int getLines() 
	{
		return lines;
	}
    
    /**
	 * Sets the number of lines specified for this frame.
	 *
	 * @param lines The number of lines.
     */     
	public void setLines(int lines) 
	{	
		this.lines = lines;
	}
	
	/**
	 * Gets the frame width.
	 *
	 * @return The width of the frame.
     */        
	public int getWidth() 
	{
		return width;
	}
    
    /**
	 * Sets the frame width.
	 *
	 * @param width The width of the frame.
     */
	public void setWidth(int width) 
	{
		this.width = width;
	}
	
	/**
	 * Gets the text wrapping type for this frame.
	 *
	 * @return The text wrapping.
     */     
	public FrameWrap getWrap() 
	{
		return wrap;
	}
    
	/**
	 * Sets the text wrapping type for this frame.
	 *
	 * @param wrap The text wrapping.
     */        
	public void setWrap(FrameWrap wrap) 
	{
		this.wrap = wrap;
	}
	
	/**
	 * Gets the absolute horizontal position.
	 *
	 * @return The absolute horizontal position.
     */        
	public int getAbsoluteHorizontalPosition() 
	{
		return absoluteHorizontalPosition;
	}
    
	/**
	 * Sets the absolute horizontal position.
	 *
	 * @param absoluteHorizontalPosition The absolute horizontal position.
     */        
	public void setAbsoluteHorizontalPosition(int absoluteHorizontalPosition) 
	{
		this.absoluteHorizontalPosition = absoluteHorizontalPosition;
	}
	
	/**
	 * Gets the relative horizontal position.
	 *
	 * @return The relative horizontal position.
     */      
	public HorizontalAlignmentLocation getRelativeHorizontalPosition() 
	{
		return relativeHorizontalPosition;
	}
    
	/**
	 * Sets the relative horizontal position.
	 *
	 * @param relativeHorizontalPosition The relative horizontal position.
     */        
	public void setRelativeHorizontalPosition(HorizontalAlignmentLocation relativeHorizontalPosition) 
	{
		this.relativeHorizontalPosition = relativeHorizontalPosition;
	}
	
	/**
	 * Gets the absolute vertical position.
	 *
	 * @return The absolute vertical position.
     */      
	public int getAbsoluteVerticalPosition() 
	{
		return absoluteVerticalPosition;
	}
    
	/**
	 * Sets the absolute vertical position.
	 *
	 * @param absoluteVerticalPosition The absolute vertical position.
     */          
	public void setAbsoluteVerticalPosition(int absoluteVerticalPosition) 
	{
		this.absoluteVerticalPosition = absoluteVerticalPosition;
	}
	
	/**
	 * Gets the relative vertical position.
	 *
	 * @return The relative vertical position.
     */      
	public VerticalAlignmentLocation getRelativeVerticalPosition() 
	{
		return relativeVerticalPosition;
	}
    
	/**
	 * Sets the relative vertical position.
	 *
	 * @param relativeVerticalPosition The relative vertical position.
     */      
	public void setRelativeVerticalPosition(VerticalAlignmentLocation relativeVerticalPosition) 
	{
		this.relativeVerticalPosition = relativeVerticalPosition;
	}
}
