/*
 * Holds twelve theme color remappings for a chart's clrMapOvr element. They are read from XML
 * attributes and written back as a self-closing tag. The reader-based constructor reads the
 * attributes of the current element, then moves the stream forward to the matching end tag in the
 * chart namespace, so the caller's reader ends on that end tag. Each slot starts as
 * ThemeColorReference.NONE, which marks an absent attribute on input and suppresses the attribute
 * on output. clone, toString and the accessors all work on the same twelve fields, and toString
 * writes them in a fixed order that differs from the order they are read.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.drawing.DrawingEnumUtil;
import com.syterel.office.drawing.ThemeColorReference;

import javax.xml.stream.XMLStreamException;

public class ColorMapOverride {
	/**
	 * NONE is the unset marker for every slot: parseXml leaves it in place when the attribute is
	 * missing or empty, and toString skips any slot still holding it.
	 */
	private ThemeColorReference accent1 = ThemeColorReference.NONE;
	private ThemeColorReference accent2 = ThemeColorReference.NONE;
	private ThemeColorReference accent3 = ThemeColorReference.NONE;
	private ThemeColorReference accent4 = ThemeColorReference.NONE;
	private ThemeColorReference accent5 = ThemeColorReference.NONE;
	private ThemeColorReference accent6 = ThemeColorReference.NONE;
	private ThemeColorReference background1 = ThemeColorReference.NONE;
	private ThemeColorReference background2 = ThemeColorReference.NONE;
	private ThemeColorReference followedHyperlink = ThemeColorReference.NONE;
	private ThemeColorReference hyperlink = ThemeColorReference.NONE;
	private ThemeColorReference text1 = ThemeColorReference.NONE;
	private ThemeColorReference text2 = ThemeColorReference.NONE;

	/**
	 * Creates an override with every slot at NONE, which toString renders as <c:clrMapOvr/>.
	 */
	public ColorMapOverride() {

	}

	/**
	 * The reader must already sit on the clrMapOvr start element, because StAX allows
	 * getAttributeValue only on a START_ELEMENT and the attributes are read before the stream
	 * moves.
	 */
	ColorMapOverride(InternalXMLStreamReader reader) throws XMLStreamException {
		parseXml(reader);
	}

	/**
	 * All twelve attributes are read before the loop, since once next() has been called the reader
	 * is no longer on the start element that carries them.
	 */
	private void parseXml(InternalXMLStreamReader reader) throws XMLStreamException {
		String endTag = null;

		// Only the local name is fixed here; the end check below also requires the chart
		// namespace, so a same-named end tag in another namespace does not stop the loop.
		endTag = "clrMapOvr";

		// Attributes are looked up with a null namespace, which matches the unprefixed names such
		// as accent1, bg1 or folHlink.
		String accent1 = reader.get().getAttributeValue(null, "accent1");
		String accent2 = reader.get().getAttributeValue(null, "accent2");
		String accent3 = reader.get().getAttributeValue(null, "accent3");
		String accent4 = reader.get().getAttributeValue(null, "accent4");
		String accent5 = reader.get().getAttributeValue(null, "accent5");
		String accent6 = reader.get().getAttributeValue(null, "accent6");
		String background1 = reader.get().getAttributeValue(null, "bg1");
		String background2 = reader.get().getAttributeValue(null, "bg2");
		String followedHyperlink = reader.get().getAttributeValue(null, "folHlink");
		String hyperlink = reader.get().getAttributeValue(null, "hlink");
		String text1 = reader.get().getAttributeValue(null, "tx1");
		String text2 = reader.get().getAttributeValue(null, "tx2");

		// A missing attribute gives null and an empty one gives length 0; both leave the field at
		// NONE, so only non-empty text reaches DrawingEnumUtil.parseThemeColorReference.
		if (accent1 != null && accent1.length() > 0) {
			this.accent1 = DrawingEnumUtil.parseThemeColorReference(accent1);
		}

		if (accent2 != null && accent2.length() > 0) {
			this.accent2 = DrawingEnumUtil.parseThemeColorReference(accent2);
		}

		if (accent3 != null && accent3.length() > 0) {
			this.accent3 = DrawingEnumUtil.parseThemeColorReference(accent3);
		}

		if (accent4 != null && accent4.length() > 0) {
			this.accent4 = DrawingEnumUtil.parseThemeColorReference(accent4);
		}

		if (accent5 != null && accent5.length() > 0) {
			this.accent5 = DrawingEnumUtil.parseThemeColorReference(accent5);
		}

		if (accent6 != null && accent6.length() > 0) {
			this.accent6 = DrawingEnumUtil.parseThemeColorReference(accent6);
		}

		if (background1 != null && background1.length() > 0) {
			this.background1 = DrawingEnumUtil.parseThemeColorReference(background1);
		}

		if (background2 != null && background2.length() > 0) {
			this.background2 = DrawingEnumUtil.parseThemeColorReference(background2);
		}

		if (followedHyperlink != null && followedHyperlink.length() > 0) {
			this.followedHyperlink = DrawingEnumUtil.parseThemeColorReference(followedHyperlink);
		}

		if (hyperlink != null && hyperlink.length() > 0) {
			this.hyperlink = DrawingEnumUtil.parseThemeColorReference(hyperlink);
		}

		if (text1 != null && text1.length() > 0) {
			this.text1 = DrawingEnumUtil.parseThemeColorReference(text1);
		}

		if (text2 != null && text2.length() > 0) {
			this.text2 = DrawingEnumUtil.parseThemeColorReference(text2);
		}

		// Apart from extLst, child content is not interpreted; the loop calls next() until it
		// meets the closing clrMapOvr.
		while (true) {
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				while (!reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
					reader.get().next();
				}
			}

			// Breaking before next() leaves the reader on this end tag rather than past it, so the
			// caller resumes from the end of clrMapOvr.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(endTag) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				break;
			}

			reader.get().next();
		}
	}

	/**
	 * Builds a fresh instance and assigns the twelve references field by field; the reference
	 * values themselves are shared with the original.
	 */
	@Override
	public ColorMapOverride clone() {
		ColorMapOverride colorMapOverride = new ColorMapOverride();
		colorMapOverride.accent1 = this.accent1;
		colorMapOverride.accent2 = this.accent2;
		colorMapOverride.accent3 = this.accent3;
		colorMapOverride.accent4 = this.accent4;
		colorMapOverride.accent5 = this.accent5;
		colorMapOverride.accent6 = this.accent6;
		colorMapOverride.background1 = this.background1;
		colorMapOverride.background2 = this.background2;
		colorMapOverride.followedHyperlink = this.followedHyperlink;
		colorMapOverride.hyperlink = this.hyperlink;
		colorMapOverride.text1 = this.text1;
		colorMapOverride.text2 = this.text2;
		return colorMapOverride;
	}

	/**
	 * Attributes go out in the order bg1, tx1, bg2, tx2, accent1 to accent6, hlink, folHlink, each
	 * with a leading space, and every set value is turned into text by
	 * DrawingEnumUtil.parseThemeColorReference. For example, with only background1 and text1 set
	 * the result is <c:clrMapOvr bg1="..." tx1="..."/>, and with nothing set it is <c:clrMapOvr/>.
	 */
	@Override
	public String toString() {
		String xml = "";

		if (background1 != ThemeColorReference.NONE) {
			xml += " bg1=\"" + DrawingEnumUtil.parseThemeColorReference(background1) + "\"";
		}

		if (text1 != ThemeColorReference.NONE) {
			xml += " tx1=\"" + DrawingEnumUtil.parseThemeColorReference(text1) + "\"";
		}

		if (background2 != ThemeColorReference.NONE) {
			xml += " bg2=\"" + DrawingEnumUtil.parseThemeColorReference(background2) + "\"";
		}

		if (text2 != ThemeColorReference.NONE) {
			xml += " tx2=\"" + DrawingEnumUtil.parseThemeColorReference(text2) + "\"";
		}

		if (accent1 != ThemeColorReference.NONE) {
			xml += " accent1=\"" + DrawingEnumUtil.parseThemeColorReference(accent1) + "\"";
		}

		if (accent2 != ThemeColorReference.NONE) {
			xml += " accent2=\"" + DrawingEnumUtil.parseThemeColorReference(accent2) + "\"";
		}

		if (accent3 != ThemeColorReference.NONE) {
			xml += " accent3=\"" + DrawingEnumUtil.parseThemeColorReference(accent3) + "\"";
		}

		if (accent4 != ThemeColorReference.NONE) {
			xml += " accent4=\"" + DrawingEnumUtil.parseThemeColorReference(accent4) + "\"";
		}

		if (accent5 != ThemeColorReference.NONE) {
			xml += " accent5=\"" + DrawingEnumUtil.parseThemeColorReference(accent5) + "\"";
		}

		if (accent6 != ThemeColorReference.NONE) {
			xml += " accent6=\"" + DrawingEnumUtil.parseThemeColorReference(accent6) + "\"";
		}

		if (hyperlink != ThemeColorReference.NONE) {
			xml += " hlink=\"" + DrawingEnumUtil.parseThemeColorReference(hyperlink) + "\"";
		}

		if (followedHyperlink != ThemeColorReference.NONE) {
			xml += " folHlink=\"" + DrawingEnumUtil.parseThemeColorReference(followedHyperlink) + "\"";
		}

		// The tag uses the c: prefix with no namespace declaration, so the surrounding XML must
		// bind that prefix for the output to be well-formed.
		String overrideXml = "<c:clrMapOvr" + xml + "/>";
		return overrideXml;
	}

	/**
	 * The getters and setters read and write the slots directly with no checks; a slot set back to
	 * NONE is left out of toString.
	 */
	public ThemeColorReference getAccent1() {
		return this.accent1;
	}

	public void setAccent1(ThemeColorReference accent1) {
		this.accent1 = accent1;
	}

	public ThemeColorReference getAccent2() {
		return this.accent2;
	}

	public void setAccent2(ThemeColorReference accent2) {
		this.accent2 = accent2;
	}

	public ThemeColorReference getAccent3() {
		return this.accent3;
	}

	public void setAccent3(ThemeColorReference accent3) {
		this.accent3 = accent3;
	}

	public ThemeColorReference getAccent4() {
		return this.accent4;
	}

	public void setAccent4(ThemeColorReference accent4) {
		this.accent4 = accent4;
	}

	public ThemeColorReference getAccent5() {
		return this.accent5;
	}

	public void setAccent5(ThemeColorReference accent5) {
		this.accent5 = accent5;
	}

	public ThemeColorReference getAccent6() {
		return this.accent6;
	}

	public void setAccent6(ThemeColorReference accent6) {
		this.accent6 = accent6;
	}

	public ThemeColorReference getBackground1() {
		return this.background1;
	}

	public void setBackground1(ThemeColorReference background1) {
		this.background1 = background1;
	}

	public ThemeColorReference getBackground2() {
		return this.background2;
	}

	public void setBackground2(ThemeColorReference background2) {
		this.background2 = background2;
	}

	public ThemeColorReference getFollowedHyperlink() {
		return this.followedHyperlink;
	}

	public void setFollowedHyperlink(ThemeColorReference followedHyperlink) {
		this.followedHyperlink = followedHyperlink;
	}

	public ThemeColorReference getHyperlink() {
		return this.hyperlink;
	}

	public void setHyperlink(ThemeColorReference hyperlink) {
		this.hyperlink = hyperlink;
	}

	public ThemeColorReference getText1() {
		return this.text1;
	}

	public void setText1(ThemeColorReference text1) {
		this.text1 = text1;
	}

	public ThemeColorReference getText2() {
		return this.text2;
	}

	public void setText2(ThemeColorReference text2) {
		this.text2 = text2;
	}
}
