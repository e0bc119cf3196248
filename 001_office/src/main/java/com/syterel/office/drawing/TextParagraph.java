/*
 * Models one DrawingML text paragraph, made of its paragraph properties, an ordered list of
 * content items and the run properties for the paragraph end, read from and written back as a p
 * element. readXml appends line breaks, fields and runs to the content list in the order they
 * occur, and replaces the two property objects when their elements appear. toString writes pPr,
 * then the content items, then endParaRPr, and skips either property element when it serializes as
 * empty. The many accessors forward to the paragraph properties, so values set through them come
 * out inside pPr.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class TextParagraph 
{
	/**
	 * Never null after construction: the constructor seeds it, and readXml only replaces it with a
	 * newly built object.
	 */
	private EndParagraphTextRunProperties endParagraphTextRunProperties;
	private TextParagraphProperties paragraphProperties;
	/**
	 * Keeps the br, fld and r children in document order, and toString writes them back in this
	 * same order.
	 */
	private List<ITextParagraphContent> content;
	
	public TextParagraph()
	{
		// Seeding all three fields lets toString and clone run on a paragraph built without XML.
		endParagraphTextRunProperties = new EndParagraphTextRunProperties();
		paragraphProperties = new TextParagraphProperties();
		content = new ArrayList<ITextParagraphContent>();
	}
	
	public TextParagraph(InternalXMLStreamReader reader) throws XMLStreamException
	{
		this();
		readXml(reader);
	}

    /**
     * Loops over events until the end tag of p in the DrawingML main namespace and stops on that
     * event. Children are matched by local name and namespace, and anything else, including
     * elements from other namespaces, is stepped over without being stored.
     */
    private void readXml(InternalXMLStreamReader reader) throws XMLStreamException
    {									
		String elementName = "p";

		while (true)
		{             			                   
             // Breaks, fields and runs share one list so their relative order survives a round
             // trip; for example, r, br, r reads into three items and writes back as run, break,
             // run.
             if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("br") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
             {
            	 TextLineBreak tlb = new TextLineBreak(reader);
            	 content.add(tlb);
             }
             else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("endParaRPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
             {
                 // A repeated endParaRPr or pPr replaces the earlier one rather than merging with
                 // it.
                 endParagraphTextRunProperties = new EndParagraphTextRunProperties(reader);
             }
             else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("fld") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
             {
            	 TextField field = new TextField(reader);	
            	 content.add(field);
             }
             else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("pPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
             {
                 paragraphProperties = new TextParagraphProperties(reader, "pPr");
             }   
             else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("r") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
             {
            	 TextRun run = new TextRun(reader);
            	 content.add(run);
             }
           
             // Tested after the dispatch and before next(), so whatever event a child parser
             // leaves the reader on is either recognised as the closing p or stepped past.
             if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
             {
                break;
             }

             reader.get().next();			
		}
	}
	
    @Override
    public TextParagraph clone()
    {
    	TextParagraph tp = new TextParagraph();
    	// Both property objects are cloned without null checks, relying on them never being null.
    	// Content items are cloned one by one into the copy's fresh list, so adding or removing
    	// items on either paragraph leaves the other's list unchanged.
    	tp.endParagraphTextRunProperties = endParagraphTextRunProperties.clone();
    	tp.paragraphProperties = paragraphProperties.clone();
    	
    	for (ITextParagraphContent item : content)
    	{
    		tp.content.add(item.clone());
    	}
    	
    	return tp;
    }	
    
    @Override public String toString()
    {				
		// Child order is fixed, with pPr first, then the content items, then endParaRPr last.
		String str = "<a:p>";
		
		// The paragraph properties are written with toXml under the name pPr, while the end
		// properties use their own toString and isEmpty, so each kind judges emptiness by its own
		// rule.
		String paragrapPropstr = paragraphProperties.toXml("pPr");
		
		if (!TextParagraphProperties.isEmpty(paragrapPropstr, "pPr"))
		{
			str += paragrapPropstr;
		}		
		
		for (int i = 0; i < content.size(); i++)
        {
            str += content.get(i).toString();
        }		
		
		String endParagraphTextRunPropertiesStr = endParagraphTextRunProperties.toString();
		
		if (!EndParagraphTextRunProperties.isEmpty(endParagraphTextRunPropertiesStr))
		{			
			str += endParagraphTextRunPropertiesStr;
		}
                
		str += "</a:p>";
	         
		return str;
	}            
	
	public List<ITextParagraphContent> getContent()
	{
		// Returns the live list, so items added here are serialized by toString and copied by
		// clone.
		return content;
	}	
	
	public EndParagraphTextRunProperties getEndParagraphTextRunProperties()
	{
		return endParagraphTextRunProperties;
	}

	public TextSpacing getLineSpacing() 
	{
		// Each accessor from here on reads or writes paragraphProperties directly. A value set
		// through them, such as with setIndent, reaches the output only as part of pPr, and only
		// when that element is not judged empty.
		return paragraphProperties.getLineSpacing();
	}

	public void setLineSpacing(TextSpacing lineSpacing) 
	{
		paragraphProperties.setLineSpacing(lineSpacing);
	}
	
	/**
	 * This paragraph-spacing element determines spacing above
     * the specified paragraph.
     * 
	 * @return the spaceBefore
	 */
	public TextSpacing getSpaceBefore() 
	{
		return paragraphProperties.getSpaceBefore();
	}
	 
	/**
	 * This paragraph-spacing element determines spacing above
     * the specified paragraph.
     * 
	 * @param spaceBefore the spaceBefore to set
	 */
	public void setSpaceBefore(TextSpacing spaceBefore) 
	{
		paragraphProperties.setSpaceBefore(spaceBefore);
	}

	/**
	 * @return the spaceAfter
	 */
	public TextSpacing getSpaceAfter() 
	{
		return paragraphProperties.getSpaceAfter();
	}

	/**
	 * @param spaceAfter the spaceAfter to set
	 */
	public void setSpaceAfter(TextSpacing spaceAfter) 
	{
		paragraphProperties.setSpaceAfter(spaceAfter);
	}

	/**
	 * @return the textBulletColor
	 */
	public TextBulletColor getTextBulletColor()
	{
		return paragraphProperties.getTextBulletColor();
	}

	/**
	 * @param textBulletColor the textBulletColor to set
	 */
	public void setTextBulletColor(TextBulletColor textBulletColor)
	{
		paragraphProperties.setTextBulletColor(textBulletColor);
	}

	/**
	 * @return the textBulletSize
	 */
	public TextBulletSize getTextBulletSize()
	{
		return paragraphProperties.getTextBulletSize();
	}

	/**
	 * @param textBulletSize the textBulletSize to set
	 */
	public void setTextBulletSize(TextBulletSize textBulletSize)
	{
		paragraphProperties.setTextBulletSize(textBulletSize);
	}

	/**
	 * @return the textBulletTypeface
	 */
	public TextBulletTypeface getTextBulletTypeface()
	{
		return paragraphProperties.getTextBulletTypeface();
	}

	/**
	 * @param textBulletTypeface the textBulletTypeface to set
	 */
	public void setTextBulletTypeface(TextBulletTypeface textBulletTypeface)
	{
		paragraphProperties.setTextBulletTypeface(textBulletTypeface);
	}

	/**
	 * @return the textBullet
	 */
	public TextBullet getTextBullet() 
	{
		return paragraphProperties.getTextBullet();
	}

	/**
	 * @param textBullet the textBullet to set
	 */
	public void setTextBullet(TextBullet textBullet) 
	{
		paragraphProperties.setTextBullet(textBullet);
	}
	
	/**
	 * @return the tabStops
	 */
	public List<TabStop> getTabStops() 
	{
		// Returns whatever list paragraphProperties holds; this class has no setter for tab stops,
		// so changes go through that list.
		return paragraphProperties.getTabStops();
	}

	/**
	 * @return the defaultTextRunProperties
	 */
	public DefaultTextRunProperties getDefaultTextRunProperties() 
	{
		return paragraphProperties.getDefaultTextRunProperties();
	}
	
	/**
	 * @return the alignment
	 */
	public TextAlignmentType getAlignment() 
	{
		return paragraphProperties.getAlignment();
	}

	/**
	 * @param alignment the alignment to set
	 */
	public void setAlignment(TextAlignmentType alignment) 
	{
		paragraphProperties.setAlignment(alignment);
	}

	/**
	 * @return the defaultTabSize
	 */
	public int getDefaultTabSize() 
	{
		// The int and boolean accessors pass values straight through, with no range check at this
		// level.
		return paragraphProperties.getDefaultTabSize();
	}

	/**
	 * @param defaultTabSize the defaultTabSize to set
	 */
	public void setDefaultTabSize(int defaultTabSize) 
	{
		paragraphProperties.setDefaultTabSize(defaultTabSize);
	}

	/**
	 * @return the eastAsianLineBreak
	 */
	public boolean isEastAsianLineBreak() 
	{
		return paragraphProperties.isEastAsianLineBreak();
	}

	/**
	 * @param eastAsianLineBreak the eastAsianLineBreak to set
	 */
	public void setEastAsianLineBreak(boolean eastAsianLineBreak) 
	{
		paragraphProperties.setEastAsianLineBreak(eastAsianLineBreak);
	}

	/**
	 * @return the fontAlignment
	 */
	public TextFontAlignmentType getFontAlignment() 
	{
		return paragraphProperties.getFontAlignment();
	}

	/**
	 * @param fontAlignment the fontAlignment to set
	 */
	public void setFontAlignment(TextFontAlignmentType fontAlignment) 
	{
		paragraphProperties.setFontAlignment(fontAlignment);
	}

	/**
	 * @return the hangingPunctuation
	 */
	public boolean isHangingPunctuation() 
	{
		return paragraphProperties.isHangingPunctuation();
	}

	/**
	 * @param hangingPunctuation the hangingPunctuation to set
	 */
	public void setHangingPunctuation(boolean hangingPunctuation) 
	{
		paragraphProperties.setHangingPunctuation(hangingPunctuation);
	}

	/**
	 * @return the indent
	 */
	public int getIndent() 
	{
		return paragraphProperties.getIndent();
	}

	/**
	 * @param indent the indent to set
	 */
	public void setIndent(int indent) 
	{
		paragraphProperties.setIndent(indent);
	}

	/**
	 * @return the latinLineBreak
	 */
	public boolean isLatinLineBreak() 
	{
		return paragraphProperties.isLatinLineBreak();
	}

	/**
	 * @param latinLineBreak the latinLineBreak to set
	 */
	public void setLatinLineBreak(boolean latinLineBreak) 
	{
		paragraphProperties.setLatinLineBreak(latinLineBreak);
	}

	/**
	 * @return the level
	 */
	public TextIndentLevelType getLevel() 
	{
		return paragraphProperties.getLevel();
	}

	/**
	 * @param level the level to set
	 */
	public void setLevel(TextIndentLevelType level) 
	{
		paragraphProperties.setLevel(level);
	}

	/**
	 * @return the leftMargin
	 */
	public int getLeftMargin() 
	{
		return paragraphProperties.getLeftMargin();
	}

	/**
	 * @param leftMargin the leftMargin to set
	 */
	public void setLeftMargin(int leftMargin) 
	{
		paragraphProperties.setLeftMargin(leftMargin);
	}

	/**
	 * @return the rightMargin
	 */
	public int getRightMargin() 
	{
		return paragraphProperties.getRightMargin();
	}

	/**
	 * @param rightMargin the rightMargin to set
	 */
	public void setRightMargin(int rightMargin) 
	{
		paragraphProperties.setRightMargin(rightMargin);
	}

	/**
	 * @return the rightToLeft
	 */
	public boolean isRightToLeft() 
	{
		return paragraphProperties.isRightToLeft();
	}

	/**
	 * @param rightToLeft the rightToLeft to set
	 */
	public void setRightToLeft(boolean rightToLeft) 
	{
		paragraphProperties.setRightToLeft(rightToLeft);
	}

	

	
}
