/*
 * Holds one DrawingML clrScheme: its name attribute plus up to twelve child color definitions
 * (dk1, lt1, dk2, lt2, accent1 to accent6, hlink, folHlink), each parsed by its own drawing class.
 * The reading constructor walks the stream from the clrScheme start tag to its end tag. It hands
 * each recognised child start tag to the matching class's reader-taking constructor, which reads
 * on from the shared reader. Slots whose child never appears stay null, and clone and toString
 * both skip null slots. toString rebuilds the element with the children in a fixed order and the
 * name escaped through Util.
 */
package com.syterel.office.themes;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.drawing.Accent1;
import com.syterel.office.drawing.Accent2;
import com.syterel.office.drawing.Accent3;
import com.syterel.office.drawing.Accent4;
import com.syterel.office.drawing.Accent5;
import com.syterel.office.drawing.Accent6;
import com.syterel.office.drawing.Dark1;
import com.syterel.office.drawing.Dark2;
import com.syterel.office.drawing.FollowedHyperlink;
import com.syterel.office.drawing.HyperlinkColor;
import com.syterel.office.drawing.Light1;
import com.syterel.office.drawing.Light2;

import javax.xml.stream.XMLStreamException;

public class ColorScheme 
{
	/**
	 * Each child slot is null until its element is read or a setter fills it.
	 */
	private Accent1 accent1; 
	private Accent2 accent2;
	private Accent3 accent3;
	private Accent4 accent4; 
	private Accent5 accent5; 
	private Accent6 accent6; 
	/**
	 * Filled from the dk1 child; dark2 comes from dk2.
	 */
	private Dark1 dark1; 
	private Dark2 dark2; 
	/**
	 * Filled from folHlink; hyperlinkColor below comes from hlink.
	 */
	private FollowedHyperlink followedHyperlink; 
	private HyperlinkColor hyperlinkColor; 
	/**
	 * Filled from lt1; light2 comes from lt2.
	 */
	private Light1 light1; 
	private Light2 light2; 
	/**
	 * Value of the name attribute; null when the element has none, and then toString writes no
	 * name.
	 */
	private String name;
	
	/**
	 * Leaves every slot and the name null, which toString renders as an a:clrScheme start and end
	 * tag with nothing between them.
	 */
	public ColorScheme()
	{
		
	}
	
	/**
	 * The reader's current event must be the clrScheme start element, since the name attribute is
	 * taken from it before the reader moves.
	 */
	ColorScheme(InternalXMLStreamReader xmlReader) throws XMLStreamException
	{
		readColorScheme(xmlReader);
	}
	
	/**
	 * Reads the name, then loops: each pass dispatches on the current event, checks for the
	 * clrScheme end tag, then calls next. The tests form one else-if chain, so at most one child
	 * constructor runs per pass. A repeated child element overwrites the slot with the later one.
	 */
	private void readColorScheme(InternalXMLStreamReader xmlReader) throws XMLStreamException
	{		
		final String elementName = "clrScheme";
		
		// Read while the start tag is still current; StAX returns null if the attribute is
		// missing.
		name = xmlReader.get().getAttributeValue(null, "name");
		
		while(true)
		{
			// isStartElement is tested first, so getLocalName is reached only on element events.
			// The namespace must also be DrawingML main, so same-named elements from other
			// namespaces fall through.
			if(xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("accent1") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				// The child constructor reads on from the same reader. Whatever event it leaves
				// current is then tested against the clrScheme end tag below before the loop
				// advances.
				accent1 = new Accent1(xmlReader);
			}
			else if(xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("accent2") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				accent2 = new Accent2(xmlReader);
			}
			else if(xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("accent3") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				accent3 = new Accent3(xmlReader);
			}
			else if(xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("accent4") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				accent4 = new Accent4(xmlReader);
			}
			else if(xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("accent5") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				accent5 = new Accent5(xmlReader);
			}
			else if(xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("accent6") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				accent6 = new Accent6(xmlReader);
			}
			else if(xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("dk1") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				dark1 = new Dark1(xmlReader);
			}
			else if(xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("dk2") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				dark2 = new Dark2(xmlReader);
			}
			else if(xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("folHlink") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				followedHyperlink = new FollowedHyperlink(xmlReader);
			}
			else if(xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("hlink") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				hyperlinkColor = new HyperlinkColor(xmlReader);
			}
			else if(xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("lt1") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				light1 = new Light1(xmlReader);
			}
			else if(xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("lt2") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				light2 = new Light2(xmlReader);
			}
			else if(xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("extLst") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				while(!xmlReader.get().isEndElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("extLst") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
				{
					xmlReader.get().next();
				}
			}
			
			// The break comes before next, so the reader is left on the clrScheme end element for
			// the caller.
			if(xmlReader.get().isEndElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals(elementName) && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				break;
			}
			
			// Matching is by name alone, not by depth, so a recognised name nested inside an
			// unrecognised child would also be read; other events are passed over one at a time.
			xmlReader.get().next();
		}
	}

	/**
	 * Copies each present child through that child's own clone and shares the name reference;
	 * Strings are immutable, so the shared name cannot change under either object.
	 */
	@Override
	public ColorScheme clone() 
	{
		ColorScheme colorScheme = new ColorScheme();
		
		if(accent1 != null)
		{
			colorScheme.accent1 = accent1.clone();
		}
		
		if(accent2 != null)
		{
			colorScheme.accent2 = accent2.clone();
		}
		
		if(accent3 != null)
		{
			colorScheme.accent3 = accent3.clone();
		}
		
		if(accent4 != null)
		{
			colorScheme.accent4 = accent4.clone();
		}
		
		if(accent5 != null)
		{
			colorScheme.accent5 = accent5.clone();
		}
		
		if(accent6 != null)
		{
			colorScheme.accent6 = accent6.clone();
		}
		
		if(dark1 != null)
		{
			colorScheme.dark1 = dark1.clone();
		}
		
		if(dark2 != null)
		{
			colorScheme.dark2 = dark2.clone();
		}
		
		if(followedHyperlink != null)
		{
			colorScheme.followedHyperlink = followedHyperlink.clone();
		}
		
		if(hyperlinkColor != null)
		{
			colorScheme.hyperlinkColor = hyperlinkColor.clone();
		}
		
		if(light1 != null)
		{
			colorScheme.light1 = light1.clone();
		}
		
		if(light2 != null)
		{
			colorScheme.light2 = light2.clone();
		}
		
		colorScheme.name = name;
		
		return colorScheme;
	}
	
	/**
	 * Writes children in the order dk1, lt1, dk2, lt2, accent1 to accent6, hlink, folHlink,
	 * whatever order they were read in, each through its own toString. Example: a scheme with a
	 * name and only dark1 set yields the start tag with the escaped name, then dark1's output,
	 * then the closing tag.
	 */
	@Override
	public String toString()
	{
		String xml = "";
		
		if(name != null)
		{
			// The name passes through Util.encodeEscapeCharacters before it is placed inside the
			// quoted attribute.
			xml += " name=\"" + Util.encodeEscapeCharacters(name) + "\"";
		}
		
		// The start tag is closed here, before any children, so name is the only attribute this
		// element can carry.
		xml = "<a:clrScheme" + xml + ">";
		
		if(dark1 != null)
		{
			xml += dark1.toString();
		}
		
		if(light1 != null)
		{
			xml += light1.toString();
		}
		
		if(dark2 != null)
		{
			xml += dark2.toString();
		}
		
		if(light2 != null)
		{
			xml += light2.toString();
		}
		
		if(accent1 != null)
		{
			xml += accent1.toString();
		}
		
		if(accent2 != null)
		{
			xml += accent2.toString();
		}
		
		if(accent3 != null)
		{
			xml += accent3.toString();
		}
		
		if(accent4 != null)
		{
			xml += accent4.toString();
		}
		
		if(accent5 != null)
		{
			xml += accent5.toString();
		}
		
		if(accent6 != null)
		{
			xml += accent6.toString();
		}
		
		if(hyperlinkColor != null)
		{
			xml += hyperlinkColor.toString();
		}
		
		if(followedHyperlink != null)
		{
			xml += followedHyperlink.toString();
		}

		// The closing tag is written even when there are no children, giving a start and end pair
		// rather than a self-closing tag.
		xml += "</a:clrScheme>";
		
		return xml;
	}
	
	/**
	 * Getters return the stored child itself, so changes made to it show up in this scheme's
	 * toString; setters store the given object without copying it.
	 */
	public Accent1 getAccent1() {
		return accent1;
	}

	public void setAccent1(Accent1 accent1) {
		this.accent1 = accent1;
	}

	public Accent2 getAccent2() {
		return accent2;
	}

	public void setAccent2(Accent2 accent2) {
		this.accent2 = accent2;
	}

	public Accent3 getAccent3() {
		return accent3;
	}

	public void setAccent3(Accent3 accent3) {
		this.accent3 = accent3;
	}

	public Accent4 getAccent4() {
		return accent4;
	}

	public void setAccent4(Accent4 accent4) {
		this.accent4 = accent4;
	}

	public Accent5 getAccent5() {
		return accent5;
	}

	public void setAccent5(Accent5 accent5) {
		this.accent5 = accent5;
	}

	public Accent6 getAccent6() {
		return accent6;
	}

	public void setAccent6(Accent6 accent6) {
		this.accent6 = accent6;
	}

	public Dark1 getDark1() {
		return dark1;
	}

	public void setDark1(Dark1 dark1) {
		this.dark1 = dark1;
	}

	public Dark2 getDark2() {
		return dark2;
	}

	public void setDark2(Dark2 dark2) {
		this.dark2 = dark2;
	}

	public FollowedHyperlink getFollowedHyperlink() {
		return followedHyperlink;
	}

	public void setFollowedHyperlink(FollowedHyperlink followedHyperlink) {
		this.followedHyperlink = followedHyperlink;
	}

	public HyperlinkColor getHyperlinkColor() {
		return hyperlinkColor;
	}

	public void setHyperlinkColor(HyperlinkColor hyperlinkColor) {
		this.hyperlinkColor = hyperlinkColor;
	}

	public Light1 getLight1() {
		return light1;
	}

	public void setLight1(Light1 light1) {
		this.light1 = light1;
	}

	public Light2 getLight2() {
		return light2;
	}

	public void setLight2(Light2 light2) {
		this.light2 = light2;
	}

	public String getName() {
		return name;
	}

	/**
	 * Setting null removes the name attribute from toString output; escaping happens only at write
	 * time.
	 */
	public void setName(String name) {
		this.name = name;
	}
}
