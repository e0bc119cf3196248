/*
 * Holds the default run formatting of a DrawingML defRPr element. It can read that formatting from
 * an XML stream, deep-copy it and write it back as markup. The reading constructor first takes
 * every attribute from the current start element, then walks the child events until the matching
 * end tag and builds one object per recognised child. toString writes an attribute or child only
 * when it differs from its default or unset value, so a default instance produces a bare element,
 * which isEmptyMarkup recognises. Numbers with no natural default use sentinel values for "unset":
 * Integer.MIN_VALUE, -1 or 0.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

public class DefaultTextRunProperties {

	private PictureFill pictureFill;
	private ComplexScriptFont complexScriptFont;
	private EastAsianFont eastAsianFont;
	private EffectDag effectDag;
	private EffectList effectList;
	private GradientFill gradientFill;
	private GroupFill groupFill;
	private HighlightColor highlightColor;
	private LatinFont latinFont;
	private Outline outline;
	private NoFill noFill;
	private PatternFill patternFill;
	private SolidFill solidFill;
	private SymbolFont symbolFont;
	private UnderlineFill underlineFill;
	/**
	 * Set by an empty uFillTx child and written back as a bare uFillTx tag; it has no object of
	 * its own, unlike underlineFill.
	 */
	private boolean underlineFillPropertiesFollowText;
	private UnderlineStroke underlineStroke;
	/**
	 * Set by an empty uLnTx child and written back as a bare uLnTx tag, in the same way as
	 * underlineFillPropertiesFollowText.
	 */
	private boolean underlineFollowsText;

	private String alternativeLanguage;
	private boolean bold;
	/**
	 * Integer.MIN_VALUE means no baseline was given, and toString writes baseline only above that
	 * value, so any real offset, negative or zero, still round-trips.
	 */
	private int baseline = Integer.MIN_VALUE;
	private String bookmarkLinkTarget;
	private TextCapsType cap = TextCapsType.NONE;

	/**
	 * Defaults to true, and toString writes dirty="0" only when it is false; so dirty="1" in the
	 * input produces no attribute on output.
	 */
	private boolean dirty = true;
	private boolean spellingError;
	private boolean italic;
	/**
	 * -1 marks kerning as unset; toString writes kern only for values of 0 or more.
	 */
	private int kerning = -1;
	private boolean kumimoji;
	private String language;
	private boolean noProofing;
	private boolean normalizeHeights;
	/**
	 * Defaults to true like dirty, so only smtClean="0" is ever written back.
	 */
	private boolean smartTagClean = true;
	/**
	 * -1 marks the smart tag id as unset; only ids of 0 or more are written.
	 */
	private int smartTagID = -1;
	/**
	 * Same Integer.MIN_VALUE sentinel as baseline, so negative spacing (condensed text) is still
	 * written.
	 */
	private int spacing = Integer.MIN_VALUE;
	private TextStrikeType strike = TextStrikeType.NONE;
	/**
	 * Kept in points, as the sz attribute divided by 100; 0 means unset, because toString writes
	 * sz only for 1 to 4000 points.
	 */
	private double fontSize;
	private TextUnderlineType underline = TextUnderlineType.NONE;

	public DefaultTextRunProperties()
	{

	}

	/**
	 * Precondition: the reader must be positioned on the defRPr start element, because the
	 * attributes are read from the current event before any child is visited.
	 */
	DefaultTextRunProperties(InternalXMLStreamReader reader) throws XMLStreamException
	{
		readXml(reader);
	}

	/**
	 * Reads the attributes first, because they belong to the current start event and are gone once
	 * the reader advances. It then loops over events until the defRPr end tag in the main drawing
	 * namespace. Missing or empty attributes leave the field initialisers in place. A malformed
	 * integer attribute makes Integer.parseInt throw NumberFormatException out of the constructor.
	 */
	private void readXml(InternalXMLStreamReader reader) throws XMLStreamException
	{
		// Local name of the end tag that stops the loop below; matching is done on local name plus
		// namespace, so the prefix in the source does not matter.
		String elementName = "defRPr";

	    alternativeLanguage = reader.get().getAttributeValue(null, "altLang");
	    bookmarkLinkTarget = reader.get().getAttributeValue(null, "bmk");                      
	    language = reader.get().getAttributeValue(null, "lang"); 

	    String bold = reader.get().getAttributeValue(null, "b");
	    String baseline = reader.get().getAttributeValue(null, "baseline");
	    String cap = reader.get().getAttributeValue(null, "cap");
	    String dirty = reader.get().getAttributeValue(null, "dirty");
	    String errorCheck = reader.get().getAttributeValue(null, "err");
	    String italic = reader.get().getAttributeValue(null, "i");
	    String kerning = reader.get().getAttributeValue(null, "kern");
	    String kumimoji = reader.get().getAttributeValue(null, "kumimoji");
	    String noProof = reader.get().getAttributeValue(null, "noProof");
	    String normalizeHeights = reader.get().getAttributeValue(null, "normalizeH");
	    String smartTagClean = reader.get().getAttributeValue(null, "smtClean");
	    String smartTagID = reader.get().getAttributeValue(null, "smtId");
	    String spacing = reader.get().getAttributeValue(null, "spc");
	    String strike = reader.get().getAttributeValue(null, "strike");
	    String fontSize = reader.get().getAttributeValue(null, "sz");
	    String underline = reader.get().getAttributeValue(null, "u");
		
		// Every attribute uses the same null-or-empty guard, so an attribute written as an empty
		// string is treated like an absent one and keeps the field default.
		if (bold != null && bold.length() > 0)
	    {
			this.bold = DrawingEnumUtil.parseBoolean(bold);
	    }
	    
	    if (baseline != null && baseline.length() > 0)
	    {
	    	this.baseline = Integer.parseInt(baseline);
	    }
	    
	    if (cap != null && cap.length() > 0)
	    {
	    	this.cap = DrawingEnumUtil.parseTextCaps(cap);
	    }
	    
	    if (dirty != null && dirty.length() > 0)
	    {
	    	this.dirty = DrawingEnumUtil.parseBoolean(dirty);
	    }
	    
	    if (errorCheck != null && errorCheck.length() > 0)
	    {
	    	this.spellingError = DrawingEnumUtil.parseBoolean(errorCheck);
	    }
	    
	    if (italic != null && italic.length() > 0)
	    {
	    	this.italic = DrawingEnumUtil.parseBoolean(italic);
	    }
	    
	    if (kerning != null && kerning.length() > 0)
	    {
	    	this.kerning = Integer.parseInt(kerning);
	    }
	    
	    if (kumimoji != null && kumimoji.length() > 0)
	    {
	    	this.kumimoji = DrawingEnumUtil.parseBoolean(kumimoji);
	    }
	    
	    if (noProof != null && noProof.length() > 0)
	    {
	    	this.noProofing = DrawingEnumUtil.parseBoolean(noProof);
	    }
	    
	    if (normalizeHeights != null && normalizeHeights.length() > 0)
	    {
	    	this.normalizeHeights = DrawingEnumUtil.parseBoolean(normalizeHeights);
	    }
	    
	    if (smartTagClean != null && smartTagClean.length() > 0)
	    {
	    	this.smartTagClean = DrawingEnumUtil.parseBoolean(smartTagClean);
	    }
	    
	    if (smartTagID != null && smartTagID.length() > 0)
	    {
	    	this.smartTagID = Integer.parseInt(smartTagID);
	    }
	    
	    if (spacing != null && spacing.length() > 0)
	    {
	    	this.spacing = Integer.parseInt(spacing);
	    }
	    
	    if (strike != null && strike.length() > 0)
	    {
	    	this.strike = DrawingEnumUtil.parseTextStrike(strike);
	    }
	    
	    if (fontSize != null && fontSize.length() > 0)
	    {
	    	// The attribute holds hundredths of a point and must be a whole number; dividing the
	    	// double field gives the point size, for example "1800" becomes 18.0 and "2450"
	    	// becomes 24.5.
	    	this.fontSize = Integer.parseInt(fontSize); 
	    	this.fontSize /= 100;
	    }
	    
	    if (underline != null && underline.length() > 0)
	    {
	    	this.underline = DrawingEnumUtil.parseTextUnderlineType(underline);
	    }
	    
	    // Each pass tests the current event against the known child names and then advances one
	    // event. On the first pass the reader is still on defRPr itself, which matches no child
	    // and is simply stepped over.
	    while (true)
		{
			// Each test checks isStartElement before reading the name, so the && short-circuit
			// keeps getLocalName and getNamespaceURI from being called on text or other events.
			// The child constructors receive the same reader and read from its current position.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("blipFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				pictureFill = new PictureFill(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("cs") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				complexScriptFont = new ComplexScriptFont(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ea") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				eastAsianFont = new EastAsianFont(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("effectDag") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				effectDag = new EffectDag(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("effectLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				effectList = new EffectList(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("gradFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				gradientFill = new GradientFill(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("grpFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				// grpFill and noFill carry no data here, so their objects are made without
				// touching the reader, and the loop steps past them one event at a time.
				groupFill = new GroupFill();
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("highlight") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				highlightColor = new HighlightColor(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("latin") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				latinFont = new LatinFont(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ln") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				outline = new Outline(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("noFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				noFill = new NoFill();
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("pattFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				patternFill = new PatternFill(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("solidFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				solidFill = new SolidFill(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sym") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				symbolFont = new SymbolFont(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("uFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				underlineFill = new UnderlineFill(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("uFillTx") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				// A flag only; the empty element's end event is passed over by the following
				// next() calls.
				underlineFillPropertiesFollowText = true;
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("uLn") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				underlineStroke = new UnderlineStroke(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("uLnTx") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				underlineFollowsText = true;
			}
		    else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				// Advances the reader while it still sits on a non-end event named extLst in the
				// drawing namespace; nothing from the extension list is stored.
				while (!reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
				{
					reader.get().next();
				}
			}

			// Checked after the child dispatch on every pass, so the loop ends on the defRPr end
			// event itself and leaves the reader there.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				break;
			}

			reader.get().next();
		}
	}

	/**
	 * Builds a new default instance and copies into it; it does not call super.clone, so the class
	 * needs no Cloneable marker. Every non-null child object is copied through its own clone
	 * method, so the copy shares none of them with the original. Strings and enums are assigned
	 * directly, and null children stay null.
	 */
	@Override
	public DefaultTextRunProperties clone()
	{
		DefaultTextRunProperties copy = new DefaultTextRunProperties();

		if (pictureFill != null)
		{
			copy.pictureFill = this.pictureFill.clone();
		}

		if (complexScriptFont != null)
		{
			copy.complexScriptFont = this.complexScriptFont.clone();
		}

		if (eastAsianFont != null)
		{
			copy.eastAsianFont = this.eastAsianFont.clone();
		}

		if (effectDag != null)
		{
			copy.effectDag = this.effectDag.clone();
		}

		if (effectList != null)
		{
			copy.effectList = this.effectList.clone();
		}

		if (gradientFill != null)
		{
			copy.gradientFill = this.gradientFill.clone();
		}

		if (groupFill != null)
		{
			copy.groupFill = this.groupFill.clone();
		}

		if (highlightColor != null)
		{
			copy.highlightColor = this.highlightColor.clone();
		}

		if (latinFont != null)
		{
			copy.latinFont = this.latinFont.clone();
		}

		if (outline != null)
		{
			copy.outline = this.outline.clone();
		}

		if (noFill != null)
		{
			copy.noFill = this.noFill.clone();
		}

		if (patternFill != null)
		{
			copy.patternFill = this.patternFill.clone();
		}

		if (solidFill != null)
		{
			copy.solidFill = this.solidFill.clone();
		}

		if (symbolFont != null)
		{
			copy.symbolFont = this.symbolFont.clone();
		}

		if (underlineFill != null)
		{
			copy.underlineFill = this.underlineFill.clone();
		}

		copy.underlineFillPropertiesFollowText = this.underlineFillPropertiesFollowText;

		if (underlineStroke != null)
		{
			copy.underlineStroke = this.underlineStroke.clone();
		}

		copy.underlineFollowsText = this.underlineFollowsText;
		copy.alternativeLanguage = this.alternativeLanguage;
		copy.bold = this.bold;
		copy.baseline = this.baseline;
		copy.bookmarkLinkTarget = this.bookmarkLinkTarget;
		copy.cap = this.cap;
		copy.dirty = this.dirty;
		copy.spellingError = this.spellingError;
		copy.italic = this.italic;
		copy.kerning = this.kerning;
		copy.kumimoji = this.kumimoji;
		copy.language = this.language;
		copy.noProofing = this.noProofing;
		copy.normalizeHeights = this.normalizeHeights;
		copy.smartTagClean = this.smartTagClean;
		copy.smartTagID = this.smartTagID;
		copy.spacing = this.spacing;
		copy.strike = this.strike;
		copy.fontSize = this.fontSize;
		copy.underline = this.underline;
		
		return copy;
	}

	@Override
	public String toString()
	{
		// Writes the attributes in a fixed order that differs from the order in which readXml
		// reads them. Each one is emitted only when the field differs from its default or
		// sentinel; text values go through Util.encodeEscapeCharacters.
		String startElement = "<a:defRPr";

		String attributes = "";

		if (this.kumimoji)
		{
			attributes += " kumimoji=\"1\"";
		}

		if (this.language != null)
		{
			attributes += " lang=\"" + Util.encodeEscapeCharacters(this.language) + "\"";
		}

		if (this.alternativeLanguage != null)
		{
			attributes += " altLang=\"" + Util.encodeEscapeCharacters(this.alternativeLanguage) + "\"";
		}

		// Only sizes from 1 to 4000 points are written; the unset 0 and anything outside the range
		// drop the sz attribute. 18.0 becomes sz="1800". The int cast truncates, so any fraction
		// below a hundredth of a point is lost.
		if (this.fontSize >= 1 && this.fontSize <= 4000)
		{
			int fontSizeValue = (int)(this.fontSize * 100);
			attributes += " sz=\"" + fontSizeValue + "\"";
		}

		if (this.bold)
		{
			attributes += " b=\"1\"";
		}

		if (this.italic)
		{
			attributes += " i=\"1\"";
		}

		if (this.underline != TextUnderlineType.NONE)
		{
			// The DrawingEnumUtil overload that takes the enum supplies the attribute text here,
			// the reverse of the String overload used when reading.
			attributes += " u=\"" + DrawingEnumUtil.parseTextUnderlineType(this.underline) + "\"";
		}

		if (this.strike != TextStrikeType.NONE)
		{
			attributes += " strike=\"" + DrawingEnumUtil.textStrikeToString(this.strike) + "\"";
		}

		if (this.kerning >= 0)
		{
			attributes += " kern=\"" + this.kerning + "\"";
		}

		if (this.cap != TextCapsType.NONE)
		{
			attributes += " cap=\"" + DrawingEnumUtil.textCapsToString(this.cap) + "\"";
		}

		// Strictly greater than Integer.MIN_VALUE, so the sentinel alone suppresses spc, while 0
		// and negative spacing are still written.
		if (this.spacing > Integer.MIN_VALUE)
		{
			attributes += " spc=\"" + this.spacing + "\"";
		}

		if (this.normalizeHeights)
		{
			attributes += " normalizeH=\"1\"";
		}

		if (this.baseline > Integer.MIN_VALUE)
		{
			attributes += " baseline=\"" + this.baseline + "\"";
		}

		if (this.noProofing)
		{
			attributes += " noProof=\"1\"";
		}

		// Inverted test, because dirty defaults to true and only the non-default false state is
		// recorded.
		if (!this.dirty)
		{
			attributes += " dirty=\"0\"";
		}

		if (this.spellingError)
		{
			attributes += " err=\"1\"";
		}
		
		// Same inversion as dirty: smtClean appears only when set to false.
		if (!this.smartTagClean)
		{
			attributes += " smtClean=\"0\"";
		}
		
		if (this.smartTagID >= 0)
		{
			attributes += " smtId=\"" + this.smartTagID + "\"";
		}

		if (this.bookmarkLinkTarget != null)
		{
			attributes += " bmk=\"" + Util.encodeEscapeCharacters(this.bookmarkLinkTarget) + "\"";
		}
		
		String endElement = "</a:defRPr>";
		// Children are appended in a fixed order: outline, then the fill objects, effects,
		// highlight, underline settings, and finally the four fonts. Every non-null fill is
		// written, so setting a second fill leaves the first one in the output as well.
		String innerElements = "";
		
		if (outline !=null)
		{
			innerElements += this.outline.toString();
		}
		
		if (noFill !=null)
		{
			innerElements += this.noFill.toString();
		}
		
		if (solidFill !=null)
		{
			innerElements += this.solidFill.toString();
		}
		
		if (gradientFill !=null)
		{
			innerElements += this.gradientFill.toString();
		}
		
		if (pictureFill !=null)
		{
			innerElements += this.pictureFill.toString();
		}
		
		if (patternFill !=null)
		{
			innerElements += this.patternFill.toString();
		}
		
		if (groupFill !=null)
		{
			innerElements += this.groupFill.toString();
		}
		
		if (effectList !=null)
		{
			innerElements += this.effectList.toString();
		}
		
		if (effectDag !=null)
		{
			innerElements += this.effectDag.toString();
		}
		
		if (highlightColor !=null)
		{
			innerElements += this.highlightColor.toString();
		}
		
		if (underlineFollowsText)
		{
			innerElements += "<a:uLnTx/>";
		}
		
		if (underlineStroke !=null)
		{
			innerElements += this.underlineStroke.toString();
		}
		
		if (underlineFillPropertiesFollowText)
		{
			innerElements += "<a:uFillTx/>";
		}
		
		if (underlineFill !=null)
		{
			innerElements += this.underlineFill.toString();
		}
		
		if (latinFont !=null)
		{
			innerElements += this.latinFont.toString();
		}
		
		if (eastAsianFont !=null)
		{
			innerElements += this.eastAsianFont.toString();
		}
		
		if (complexScriptFont !=null)
		{
			innerElements += this.complexScriptFont.toString();
		}
		
		if (symbolFont !=null)
		{
			innerElements += this.symbolFont.toString();
		}

		// With no attributes and no children this returns exactly "<a:defRPr></a:defRPr>", the
		// string isEmptyMarkup tests for.
		return startElement + attributes + ">" + innerElements + endElement;
	}
	
	/**
	 * Compares against the exact output of toString for an instance with every field at its
	 * default: kumimoji off, sz omitted at 0, sentinels in place, dirty and smtClean true and no
	 * children. Any attribute or child makes it false. A null argument throws
	 * NullPointerException.
	 */
	static boolean isEmptyMarkup(String markup)
	{
		if (markup.equals("<a:defRPr></a:defRPr>"))
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * The getters return the held child object itself, so changes to it show up in this instance
	 * and in its toString output.
	 */
	public PictureFill getPictureFill() 
	{
		return pictureFill;
	}

	/**
	 * The setters for child objects store the given reference without copying it; passing null
	 * removes that child from the output.
	 */
	public void setPictureFill(PictureFill pictureFill) 
	{
		this.pictureFill = pictureFill;
	}

	public ComplexScriptFont getComplexScriptFont() 
	{
		return complexScriptFont;
	}

	public void setComplexScriptFont(ComplexScriptFont complexScriptFont) 
	{
		this.complexScriptFont = complexScriptFont;
	}

	public EastAsianFont getEastAsianFont() 
	{
		return eastAsianFont;
	}

	public void setEastAsianFont(EastAsianFont eastAsianFont) 
	{
		this.eastAsianFont = eastAsianFont;
	}

	public EffectDag getEffectDag() 
	{
		return effectDag;
	}

	public void setEffectDag(EffectDag effectDag) 
	{
		this.effectDag = effectDag;
	}

	public EffectList getEffectList() 
	{
		return effectList;
	}

	public void setEffectList(EffectList effectList) 
	{
		this.effectList = effectList;
	}

	public GradientFill getGradientFill() 
	{
		return gradientFill;
	}

	public void setGradientFill(GradientFill gradientFill) 
	{
		this.gradientFill = gradientFill;
	}

	public GroupFill getGroupFill() 
	{
		return groupFill;
	}

	public void setGroupFill(GroupFill groupFill) 
	{
		this.groupFill = groupFill;
	}

	public HighlightColor getHighlightColor() 
	{
		return highlightColor;
	}

	public void setHighlightColor(HighlightColor highlightColor) 
	{
		this.highlightColor = highlightColor;
	}

	public LatinFont getLatinFont() 
	{
		return latinFont;
	}

	public void setLatinFont(LatinFont latinFont) 
	{
		this.latinFont = latinFont;
	}

	public Outline getOutline() 
	{
		return outline;
	}
	
	public void setOutline(Outline outline) 
	{
		this.outline = outline;
	}

	public NoFill getNoFill() 
	{
		return noFill;
	}
	
	public void setNoFill(NoFill noFill) 
	{
		this.noFill = noFill;
	}

	public PatternFill getPatternFill() 
	{
		return patternFill;
	}

	public void setPatternFill(PatternFill patternFill) 
	{
		this.patternFill = patternFill;
	}

	public SolidFill getSolidFill() 
	{
		return solidFill;
	}

	public void setSolidFill(SolidFill solidFill)
	{
		this.solidFill = solidFill;
	}

	public SymbolFont getSymbolFont() 
	{
		return symbolFont;
	}

	public void setSymbolFont(SymbolFont symbolFont) 
	{
		this.symbolFont = symbolFont;
	}

	public UnderlineFill getUnderlineFill() 
	{
		return underlineFill;
	}

	public void setUnderlineFill(UnderlineFill underlineFill) 
	{
		this.underlineFill = underlineFill;
	}

	/**
	 * Reflects the empty uFillTx child; the setter only controls whether toString writes it.
	 */
	public boolean isUnderlineFillPropertiesFollowText() 
	{
		return underlineFillPropertiesFollowText;
	}

	public void setUnderlineFillPropertiesFollowText(boolean underlineFillPropertiesFollowText) 
	{
		this.underlineFillPropertiesFollowText = underlineFillPropertiesFollowText;
	}

	public UnderlineStroke getUnderlineStroke() 
	{
		return underlineStroke;
	}
	
	public void setUnderlineStroke(UnderlineStroke underlineStroke)
	{
		this.underlineStroke = underlineStroke;
	}

	/**
	 * Reflects the empty uLnTx child; setting it to false drops the tag from the output.
	 */
	public boolean isUnderlineFollowsText() 
	{
		return underlineFollowsText;
	}

	public void setUnderlineFollowsText(boolean underlineFollowsText)
	{
		this.underlineFollowsText = underlineFollowsText;
	}

	public String getAlternativeLanguage() {
		return alternativeLanguage;
	}

	public void setAlternativeLanguage(String alternativeLanguage) {
		this.alternativeLanguage = alternativeLanguage;
	}

	public boolean isBold() {
		return bold;
	}

	public void setBold(boolean bold) {
		this.bold = bold;
	}
	
	/**
	 * Returns Integer.MIN_VALUE when no baseline was read or set.
	 */
	public int getBaseline() {
		return baseline;
	}

	/**
	 * Accepts any int; passing Integer.MIN_VALUE turns the baseline back into unset.
	 */
	public void setBaseline(int baseline) {
		this.baseline = baseline;
	}

	public String getBookmarkLinkTarget() {
		return bookmarkLinkTarget;
	}

	public void setBookmarkLinkTarget(String bookmarkLinkTarget) {
		this.bookmarkLinkTarget = bookmarkLinkTarget;
	}

	public TextCapsType getCap() {
		return cap;
	}

	public void setCap(TextCapsType cap) {
		this.cap = cap;
	}

	/**
	 * True by default, including when the parsed element had no dirty attribute.
	 */
	public boolean isDirty() {
		return dirty;
	}

	public void setDirty(boolean dirty) {
		this.dirty = dirty;
	}

	public boolean isSpellingError() {
		return spellingError;
	}

	public void setSpellingError(boolean spellingError) {
		this.spellingError = spellingError;
	}

	public boolean isItalic() {
		return italic;
	}

	public void setItalic(boolean italic) {
		this.italic = italic;
	}

	/**
	 * Returns -1 when kerning is unset.
	 */
	public int getKerning() {
		return kerning;
	}

	/**
	 * Any negative value keeps kern out of the output, because toString writes it only for 0 or
	 * more.
	 */
	public void setKerning(int kerning) {
		this.kerning = kerning;
	}

	public boolean isKumimoji() {
		return kumimoji;
	}

	public void setKumimoji(boolean kumimoji) {
		this.kumimoji = kumimoji;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public boolean isNoProofing() {
		return noProofing;
	}

	public void setNoProofing(boolean noProofing) {
		this.noProofing = noProofing;
	}

	public boolean isNormalizeHeights() {
		return normalizeHeights;
	}

	public void setNormalizeHeights(boolean normalizeHeights) {
		this.normalizeHeights = normalizeHeights;
	}

	/**
	 * True by default, like isDirty.
	 */
	public boolean isSmartTagClean() {
		return smartTagClean;
	}

	public void setSmartTagClean(boolean smartTagClean) {
		this.smartTagClean = smartTagClean;
	}

	/**
	 * Returns -1 when no smart tag id was read or set.
	 */
	public int getSmartTagID() {
		return smartTagID;
	}

	/**
	 * A negative id is treated as unset by toString.
	 */
	public void setSmartTagID(int smartTagID) {
		this.smartTagID = smartTagID;
	}

	/**
	 * Returns Integer.MIN_VALUE when spacing is unset.
	 */
	public int getSpacing() {
		return spacing;
	}

	public void setSpacing(int spacing) {
		this.spacing = spacing;
	}

	public TextStrikeType getStrike() {
		return strike;
	}

	public void setStrike(TextStrikeType strike) {
		this.strike = strike;
	}

	/**
	 * Returns points, not hundredths; 0 means unset.
	 */
	public double getFontSize() {
		return fontSize;
	}

	/**
	 * Takes points, not hundredths. Values below 1 or above 4000 are kept, but toString writes no
	 * sz for them; 12.5 is written as sz="1250".
	 */
	public void setFontSize(double fontSize) {
		this.fontSize = fontSize;
	}

	public TextUnderlineType getUnderline() {
		return underline;
	}

	/**
	 * toString writes u only when this differs from TextUnderlineType.NONE, so setting NONE
	 * removes the underline attribute.
	 */
	public void setUnderline(TextUnderlineType underline) {
		this.underline = underline;
	}
}
