/*
 * Holds the twelve theme color references of a DrawingML clrMap element. It reads them from the
 * attributes of a StAX stream positioned on that element and writes them back out as a
 * self-closing a:clrMap tag. Every slot starts as ThemeColorReference.NONE, and parsing replaces a
 * slot only when its attribute is present and non-empty. toString omits any slot still equal to
 * NONE, so an absent attribute is written back as absent. The reading constructor consumes the
 * stream up to the element's closing tag and leaves the reader there for the caller.
 */
package com.syterel.office.themes;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.drawing.DrawingEnumUtil;
import com.syterel.office.drawing.ThemeColorReference;

import javax.xml.stream.XMLStreamException;

/**
 * A class which represents a color map.
 *
 */
public class ColorMap 
{
	/**
	 * Each slot holds the reference named by one clrMap attribute; NONE marks an attribute that
	 * was absent, empty or never set.
	 */
	private ThemeColorReference accent1; 
	private ThemeColorReference accent2;
	private ThemeColorReference accent3;
	private ThemeColorReference accent4; 
	private ThemeColorReference accent5; 
	private ThemeColorReference accent6; 
	/**
	 * Read from and written as bg1; background2 pairs with bg2.
	 */
	private ThemeColorReference background1; 
	private ThemeColorReference background2; 
	/**
	 * Maps to folHlink, while hyperlink below maps to hlink.
	 */
	private ThemeColorReference followedHyperlink; 
	private ThemeColorReference hyperlink; 
	/**
	 * Maps to tx1; text2 maps to tx2.
	 */
	private ThemeColorReference text1;
	private ThemeColorReference text2; 
	
	/**
	 * Every slot is NONE, so toString on a fresh instance yields the a:clrMap tag with no
	 * attributes at all.
	 */
	public ColorMap()
	{
		accent1 = ThemeColorReference.NONE;
		accent2 = ThemeColorReference.NONE;
		accent3 = ThemeColorReference.NONE;
		accent4 = ThemeColorReference.NONE;
		accent5 = ThemeColorReference.NONE;
		accent6 = ThemeColorReference.NONE;
		background1 = ThemeColorReference.NONE;
		background2 = ThemeColorReference.NONE;
		followedHyperlink = ThemeColorReference.NONE;
		hyperlink = ThemeColorReference.NONE;
		text1 = ThemeColorReference.NONE;
		text2 = ThemeColorReference.NONE;
	}
	
	/**
	 * The reader's current event must be the clrMap start element, because readColorMap takes the
	 * attributes from whatever event is current before stepping forward. Slots are set to NONE
	 * first, so any attribute missing from the element stays NONE.
	 */
	ColorMap(InternalXMLStreamReader xmlReader) throws XMLStreamException
	{
		accent1 = ThemeColorReference.NONE;
		accent2 = ThemeColorReference.NONE;
		accent3 = ThemeColorReference.NONE;
		accent4 = ThemeColorReference.NONE;
		accent5 = ThemeColorReference.NONE;
		accent6 = ThemeColorReference.NONE;
		background1 = ThemeColorReference.NONE;
		background2 = ThemeColorReference.NONE;
		followedHyperlink = ThemeColorReference.NONE;
		hyperlink = ThemeColorReference.NONE;
		text1 = ThemeColorReference.NONE;
		text2 = ThemeColorReference.NONE;
		
		readColorMap(xmlReader);
	}
	
	/**
	 * Reads all twelve attributes while the start tag is still current, since they cannot be
	 * reached once the reader moves. It then steps through events until the clrMap end element in
	 * the DrawingML main namespace and returns with the reader on that closing tag; no child
	 * content is kept.
	 */
	private void readColorMap(InternalXMLStreamReader xmlReader) throws XMLStreamException
	{		
		// Local name that the loop below waits for as its stop condition.
		final String elementName = "clrMap";
	
		// A null namespace argument makes StAX match the attribute by local name without checking
		// its namespace.
		String accent1Value = xmlReader.get().getAttributeValue(null, "accent1");
		String accent2Value = xmlReader.get().getAttributeValue(null, "accent2");
		String accent3Value = xmlReader.get().getAttributeValue(null, "accent3");
		String accent4Value = xmlReader.get().getAttributeValue(null, "accent4");
		String accent5Value = xmlReader.get().getAttributeValue(null, "accent5");
		String accent6Value = xmlReader.get().getAttributeValue(null, "accent6");
		String background1Value = xmlReader.get().getAttributeValue(null, "bg1");
		String background2Value = xmlReader.get().getAttributeValue(null, "bg2");
		String followedHyperlinkValue = xmlReader.get().getAttributeValue(null, "folHlink");
		String hyperlinkValue = xmlReader.get().getAttributeValue(null, "hlink");
		String text1Value = xmlReader.get().getAttributeValue(null, "tx1");
		String text2Value = xmlReader.get().getAttributeValue(null, "tx2");
		
		// Null covers a missing attribute and the length check covers an empty value; either
		// leaves the slot NONE instead of passing a blank string to DrawingEnumUtil. The same
		// guard repeats for each attribute.
		if(accent1Value != null && accent1Value.length() > 0)
		{
			accent1 = DrawingEnumUtil.parseThemeColorReference(accent1Value);
		}
		
		if(accent2Value != null && accent2Value.length() > 0)
		{
			accent2 = DrawingEnumUtil.parseThemeColorReference(accent2Value);
		}
		
		if(accent3Value != null && accent3Value.length() > 0)
		{
			accent3 = DrawingEnumUtil.parseThemeColorReference(accent3Value);
		}
		
		if(accent4Value != null && accent4Value.length() > 0)
		{
			accent4 = DrawingEnumUtil.parseThemeColorReference(accent4Value);
		}
		
		if(accent5Value != null && accent5Value.length() > 0)
		{
			accent5 = DrawingEnumUtil.parseThemeColorReference(accent5Value);
		}
		
		if(accent6Value != null && accent6Value.length() > 0)
		{
			accent6 = DrawingEnumUtil.parseThemeColorReference(accent6Value);
		}
		
		if(background1Value != null && background1Value.length() > 0)
		{
			background1 = DrawingEnumUtil.parseThemeColorReference(background1Value);
		}
		
		if(background2Value != null && background2Value.length() > 0)
		{
			background2 = DrawingEnumUtil.parseThemeColorReference(background2Value);
		}
		
		if(followedHyperlinkValue != null && followedHyperlinkValue.length() > 0)
		{
			followedHyperlink = DrawingEnumUtil.parseThemeColorReference(followedHyperlinkValue);
		}
		
		if(hyperlinkValue != null && hyperlinkValue.length() > 0)
		{
			hyperlink = DrawingEnumUtil.parseThemeColorReference(hyperlinkValue);
		}
		
		if(text1Value != null && text1Value.length() > 0)
		{
			text1 = DrawingEnumUtil.parseThemeColorReference(text1Value);
		}
		
		if(text2Value != null && text2Value.length() > 0)
		{
			text2 = DrawingEnumUtil.parseThemeColorReference(text2Value);
		}
		
		// Each pass tests the current event first and advances only at the bottom, so the start
		// tag already on the reader is examined before the first next call.
		while(true)
		{
			// On an extLst start tag in the DrawingML namespace, the inner loop steps the reader
			// forward while the current event is not an end element and still carries that name.
			if(xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("extLst") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				while(!xmlReader.get().isEndElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("extLst") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
				{
					xmlReader.get().next();
				}
			}
			
			// Both local name and namespace must match, so a same-named end tag from another
			// namespace does not stop the loop. The break comes before next, so the reader is left
			// on the clrMap end element.
			if(xmlReader.get().isEndElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals(elementName) && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				break;
			}
			
			xmlReader.get().next();
		}
	}

	/**
	 * Builds the copy through the no-argument constructor and then assigns each slot directly.
	 * Because setters replace references, a later setter call on either object does not affect the
	 * other.
	 */
	@Override
	public ColorMap clone() 
	{
		ColorMap colorMap = new ColorMap();
		colorMap.accent1 = accent1;
		colorMap.accent2 = accent2;
		colorMap.accent3 = accent3;
		colorMap.accent4 = accent4;
		colorMap.accent5 = accent5;
		colorMap.accent6 = accent6;
		colorMap.background1 = background1;
		colorMap.background2 = background2;
		colorMap.followedHyperlink = followedHyperlink;
		colorMap.hyperlink = hyperlink;
		colorMap.text1 = text1;
		colorMap.text2 = text2;
		return colorMap;
	}
	
	/**
	 * Writes attributes in a fixed order (bg1, tx1, bg2, tx2, accent1 to accent6, hlink, folHlink)
	 * that differs from the read order. Only NONE counts as absent; a slot set to null passes the
	 * test and is handed to DrawingEnumUtil. Example: with only background1 and text1 set, the
	 * result carries just bg1 and tx1, each holding the string DrawingEnumUtil returns for that
	 * reference.
	 */
	@Override
	public String toString()
	{
		// Each attribute is appended with its own leading space, so the final wrap needs no
		// separator.
		String xml = "";
		
		if(background1 != ThemeColorReference.NONE)
		{
			xml += " bg1=\"" + DrawingEnumUtil.parseThemeColorReference(background1) + "\"";
		}
		
		if(text1 != ThemeColorReference.NONE)
		{
			xml += " tx1=\"" + DrawingEnumUtil.parseThemeColorReference(text1) + "\"";
		}
		
		if(background2 != ThemeColorReference.NONE)
		{
			xml += " bg2=\"" + DrawingEnumUtil.parseThemeColorReference(background2) + "\"";
		}
		
		if(text2 != ThemeColorReference.NONE)
		{
			xml += " tx2=\"" + DrawingEnumUtil.parseThemeColorReference(text2) + "\"";
		}
		
		if(accent1 != ThemeColorReference.NONE)
		{
			xml += " accent1=\"" + DrawingEnumUtil.parseThemeColorReference(accent1) + "\"";
		}
		
		if(accent2 != ThemeColorReference.NONE)
		{
			xml += " accent2=\"" + DrawingEnumUtil.parseThemeColorReference(accent2) + "\"";
		}
		
		if(accent3 != ThemeColorReference.NONE)
		{
			xml += " accent3=\"" + DrawingEnumUtil.parseThemeColorReference(accent3) + "\"";
		}
		
		if(accent4 != ThemeColorReference.NONE)
		{
			xml += " accent4=\"" + DrawingEnumUtil.parseThemeColorReference(accent4) + "\"";
		}
		
		if(accent5 != ThemeColorReference.NONE)
		{
			xml += " accent5=\"" + DrawingEnumUtil.parseThemeColorReference(accent5) + "\"";
		}
		
		if(accent6 != ThemeColorReference.NONE)
		{
			xml += " accent6=\"" + DrawingEnumUtil.parseThemeColorReference(accent6) + "\"";
		}
		
		if(hyperlink != ThemeColorReference.NONE)
		{
			xml += " hlink=\"" + DrawingEnumUtil.parseThemeColorReference(hyperlink) + "\"";
		}
		
		if(followedHyperlink != ThemeColorReference.NONE)
		{
			xml += " folHlink=\"" + DrawingEnumUtil.parseThemeColorReference(followedHyperlink) + "\"";
		}
		
		// The a: prefix is written literally; no namespace declaration is added here.
		xml = "<a:clrMap" + xml + "/>";
		
		return xml;
	}

	public ThemeColorReference getAccent1() {
		return accent1;
	}

	/**
	 * Setters store the value unchecked. Use NONE rather than null to have the attribute left out
	 * of toString.
	 */
	public void setAccent1(ThemeColorReference accent1) {
		this.accent1 = accent1;
	}

	public ThemeColorReference getAccent2() {
		return accent2;
	}

	public void setAccent2(ThemeColorReference accent2) {
		this.accent2 = accent2;
	}

	public ThemeColorReference getAccent3() {
		return accent3;
	}

	public void setAccent3(ThemeColorReference accent3) {
		this.accent3 = accent3;
	}

	public ThemeColorReference getAccent4() {
		return accent4;
	}

	public void setAccent4(ThemeColorReference accent4) {
		this.accent4 = accent4;
	}

	public ThemeColorReference getAccent5() {
		return accent5;
	}

	public void setAccent5(ThemeColorReference accent5) {
		this.accent5 = accent5;
	}

	public ThemeColorReference getAccent6() {
		return accent6;
	}

	public void setAccent6(ThemeColorReference accent6) {
		this.accent6 = accent6;
	}

	public ThemeColorReference getBackground1() {
		return background1;
	}

	public void setBackground1(ThemeColorReference background1) {
		this.background1 = background1;
	}

	public ThemeColorReference getBackground2() {
		return background2;
	}

	public void setBackground2(ThemeColorReference background2) {
		this.background2 = background2;
	}

	public ThemeColorReference getFollowedHyperlink() {
		return followedHyperlink;
	}

	public void setFollowedHyperlink(ThemeColorReference followedHyperlink) {
		this.followedHyperlink = followedHyperlink;
	}

	public ThemeColorReference getHyperlink() {
		return hyperlink;
	}

	public void setHyperlink(ThemeColorReference hyperlink) {
		this.hyperlink = hyperlink;
	}

	public ThemeColorReference getText1() {
		return text1;
	}

	public void setText1(ThemeColorReference text1) {
		this.text1 = text1;
	}

	public ThemeColorReference getText2() {
		return text2;
	}

	public void setText2(ThemeColorReference text2) {
		this.text2 = text2;
	}
}
