/*
 * Holds the character formatting of a DrawingML text run, which is read from and written back to
 * an element in the DrawingML main namespace whose local name defaults to rPr. Each reader-taking
 * constructor calls parseProperties. It first copies the start element's attributes into scalar
 * fields, then walks forward through child events, handing each recognized child start element to
 * the matching child type until it meets the end element named by elementName. toString rebuilds
 * the element from the fields, writing only values that differ from their unset defaults, and
 * isEmptyProperties recognizes the output of an all-default rPr. clone and copyTo copy the scalar
 * values and replace each non-null child with that child's clone.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

/**
 * The sentinel defaults assigned to the fields below decide which attributes toString emits, so
 * changing a default also changes what a fresh instance writes.
 */
public class TextRunProperties {

	/**
	 * One object is kept per child element kind; if the same child appears twice in the input, the
	 * later assignment replaces the earlier one.
	 */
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
	 * Set only when a uFillTx child is seen; no object is kept for it, and toString turns the flag
	 * back into an empty uFillTx element.
	 */
	private boolean underlineFillPropertiesFollowText;
	private UnderlineStroke underlineStroke;
	/**
	 * Set only when a uLnTx child is seen; toString writes it back as an empty uLnTx element.
	 */
	private boolean underlineFollowsText;

	private String alternativeLanguage;
	private boolean bold;
	/**
	 * Integer.MIN_VALUE marks baseline as unset; toString writes baseline only when the value is
	 * greater than this.
	 */
	private int baseline = Integer.MIN_VALUE;
	private String bookmarkLinkTarget;
	/**
	 * NONE is the unset state; toString writes no cap attribute for it.
	 */
	private TextCapsType capsType = TextCapsType.NONE;
	/**
	 * Defaults to true and is written only as dirty="0", so a run left at the default produces no
	 * dirty attribute.
	 */
	private boolean dirty = true;
	private boolean spellingError;
	private boolean italic;
	/**
	 * -1 means no kern attribute; toString writes kerning only when it is zero or positive.
	 */
	private int kerning = -1;
	private boolean kumimoji;
	private String language;
	private boolean noProofing;
	private boolean normalizeHeights;
	/**
	 * Defaults to true, like dirty, so only the false case ever reaches the output.
	 */
	private boolean smartTagClean = true;
	/**
	 * -1 means unset; toString writes smtId only for values of 0 and above.
	 */
	private int smartTagID = -1;
	/**
	 * Integer.MIN_VALUE means unset, the same sentinel scheme as baseline.
	 */
	private int spacing = Integer.MIN_VALUE;
	private TextStrikeType strike = TextStrikeType.NONE;
	/**
	 * Size in points, 0 until set; toString writes it back only when it lies between 1 and 4000
	 * points.
	 */
	private double fontSize;
	private TextUnderlineType underline = TextUnderlineType.NONE;
	/**
	 * Local name of the element this object reads and writes. parseProperties uses it to find its
	 * closing tag and toString uses it for both tags, so the same class can serve element names
	 * other than rPr.
	 */
	private String elementName = "rPr";

	/**
	 * Creates an all-default instance whose toString is <a:rPr></a:rPr>, the exact string
	 * isEmptyProperties checks for.
	 */
	public TextRunProperties()
	{

	}

	
	/**
	 * The reader must sit on the start element of an rPr element, because parsing reads attributes
	 * from the current event and stops on that element's end tag.
	 */
	TextRunProperties(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parseProperties(reader);
	}

	/**
	 * Builds an empty instance that serializes under the given element name instead of rPr.
	 */
	TextRunProperties(String elementName)
	{
		this.elementName = elementName;
	}

	/**
	 * elementName is assigned before parseProperties runs because the parse loop stops on the end
	 * element of that name; in the other order it would wait for an rPr end tag instead.
	 */
	TextRunProperties(InternalXMLStreamReader reader, String elementName) throws XMLStreamException
	{
		this.elementName = elementName;
		parseProperties(reader);
	}
	
	/**
	 * Reads the attributes and children of the element the reader is currently on. Attributes come
	 * first because they belong to the current start event and can no longer be read once next()
	 * moves the cursor. Numeric attributes go through Integer.parseInt, so a non-integer or
	 * out-of-range value throws NumberFormatException and ends the parse.
	 */
	private void parseProperties(InternalXMLStreamReader reader) throws XMLStreamException 
	{		
		String endElementName = elementName;
		
		// A null namespace argument makes the StAX lookup match the attribute by local name alone;
		// these three strings are stored as read and escaped only on output.
		alternativeLanguage = reader.get().getAttributeValue(null, "altLang");
		bookmarkLinkTarget = reader.get().getAttributeValue(null, "bmk");
		language = reader.get().getAttributeValue(null, "lang");
        
		String boldText = reader.get().getAttributeValue(null, "b"); 
        String baselineText = reader.get().getAttributeValue(null, "baseline");
        String capText = reader.get().getAttributeValue(null, "cap");
        String dirtyText = reader.get().getAttributeValue(null, "dirty");
        String errorText = reader.get().getAttributeValue(null, "err");
        String italicText = reader.get().getAttributeValue(null, "i");
        String kernText = reader.get().getAttributeValue(null, "kern");
        String kumimojiText = reader.get().getAttributeValue(null, "kumimoji");
        String noProofText = reader.get().getAttributeValue(null, "noProof");
        String normalizeHeightsText = reader.get().getAttributeValue(null, "normalizeH");
        String smartTagCleanText = reader.get().getAttributeValue(null, "smtClean");
        String smartTagIDText = reader.get().getAttributeValue(null, "smtId");
        String spacingText = reader.get().getAttributeValue(null, "spc");
        String strikeText = reader.get().getAttributeValue(null, "strike");
        String sizeText = reader.get().getAttributeValue(null, "sz");
        String underlineText = reader.get().getAttributeValue(null, "u");
        
        // Each attribute is applied only when present and non-empty, so an empty value such as
        // b="" behaves like an absent one and keeps the field default.
        if (boldText != null && boldText.length() > 0)
        {
        	bold = DrawingEnumUtil.parseBoolean(boldText);
        }
        
        if (baselineText != null && baselineText.length() > 0)
        {
        	// parseInt accepts a leading minus sign, so a negative baseline such as "-25000" is
        	// stored as read.
        	baseline = Integer.parseInt(baselineText);
        }
        
        if (capText != null && capText.length() > 0) 
        {
        	capsType = DrawingEnumUtil.parseTextCaps(capText);
        }
        
        if (dirtyText != null && dirtyText.length() > 0) 
        {
        	dirty = DrawingEnumUtil.parseBoolean(dirtyText);
        }
        
        if (errorText != null && errorText.length() > 0)
        {
        	spellingError = DrawingEnumUtil.parseBoolean(errorText);
        }
        
        if (italicText != null && italicText.length() > 0)
        {
        	italic = DrawingEnumUtil.parseBoolean(italicText);
        }
        
        if (kernText != null && kernText.length() > 0) 
        {
        	// A kern of "0" is stored as 0, which toString still writes back, unlike the unset -1.
        	kerning = Integer.parseInt(kernText);
        }
        
        if (kumimojiText != null && kumimojiText.length() > 0) 
        {
        	kumimoji = DrawingEnumUtil.parseBoolean(kumimojiText);
        }
        
        if (noProofText != null && noProofText.length() > 0) 
        {
        	noProofing = DrawingEnumUtil.parseBoolean(noProofText);
        }
        
        if (normalizeHeightsText != null && normalizeHeightsText.length() > 0) 
        {
        	normalizeHeights = DrawingEnumUtil.parseBoolean(normalizeHeightsText);
        }
        
        if (smartTagCleanText != null && smartTagCleanText.length() > 0)
        {
        	// Overrides the true default only when smtClean is present and non-empty.
        	smartTagClean = DrawingEnumUtil.parseBoolean(smartTagCleanText);
        }
        
        if (smartTagIDText != null && smartTagIDText.length() > 0) 
        {
        	smartTagID = Integer.parseInt(smartTagIDText);
        }
        
        if (spacingText != null && spacingText.length() > 0)
        {
        	// Any parsed spacing, negative or positive, replaces the Integer.MIN_VALUE sentinel,
        	// so toString will write it back.
        	spacing = Integer.parseInt(spacingText);
        }
        
        if (strikeText != null && strikeText.length() > 0) 
        {
        	strike = DrawingEnumUtil.parseTextStrike(strikeText);
        }
        
        if (sizeText != null && sizeText.length() > 0) 
        {
        	// sz is stored in hundredths of a point
        	fontSize = Integer.parseInt(sizeText);
        	// Division happens on the double field, so nothing is truncated: sz="1050" becomes
        	// 10.5 points, not 10. An sz holding a decimal point makes parseInt throw before this
        	// line.
        	fontSize = fontSize / 100;
        }
        
        if (underlineText != null && underlineText.length() > 0)
        {
        	underline = DrawingEnumUtil.parseTextUnderlineType(underlineText);
        }
        
		// The loop starts on the properties start element itself, which for rPr matches none of
		// the branches, and advances one event per iteration until the closing tag of elementName.
		// Every branch checks both the local name and the DrawingML main namespace, so a
		// same-named element in another namespace is stepped over without being read.
		while (true) 
		{
	        if (reader.get().isStartElement() && reader.get().getLocalName()!= null && reader.get().getNamespaceURI() != null
	        		&& reader.get().getLocalName().equals("blipFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) 
	        {
	        	// Child objects are built from the reader while it is on their start element; the
	        	// loop then continues from wherever the reader stands after the constructor
	        	// returns.
	        	pictureFill = new PictureFill(reader);
	        }
			else if (reader.get().isStartElement() && reader.get().getLocalName() !=  null && reader.get().getNamespaceURI() != null && 
	        		reader.get().getLocalName().equals("cs") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
	        {
	        	complexScriptFont = new ComplexScriptFont(reader);
	        }
	        else if (reader.get().isStartElement() && reader.get().getLocalName() !=  null && reader.get().getNamespaceURI() != null && 
	        		reader.get().getLocalName().equals("ea") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
	        {
	        	eastAsianFont = new EastAsianFont(reader);
	        }
	        else if (reader.get().isStartElement() && reader.get().getLocalName() !=  null && reader.get().getNamespaceURI() != null && 
	        		reader.get().getLocalName().equals("effectDag") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")){
	        	
	        	effectDag = new EffectDag(reader);
	        	
	        }else if (reader.get().isStartElement() && reader.get().getLocalName() !=  null && reader.get().getNamespaceURI() != null && 
	        		reader.get().getLocalName().equals("effectLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")){
		        
	        	effectList = new EffectList(reader);
	        }
	        else if (reader.get().isStartElement() && reader.get().getLocalName() !=  null && reader.get().getNamespaceURI() != null && 
	        		reader.get().getLocalName().equals("gradFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")){
	        	
	        	gradientFill = new GradientFill(reader);
	        
	        }else if (reader.get().isStartElement() && reader.get().getLocalName() !=  null && reader.get().getNamespaceURI() != null && 
	        		reader.get().getLocalName().equals("grpFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")){
	        	
	        	// grpFill and noFill carry no data read here, so their objects are created without
	        	// the reader, and the loop steps through their events on later iterations.
	        	groupFill = new GroupFill();
	        
	        }else if (reader.get().isStartElement() && reader.get().getLocalName() !=  null && reader.get().getNamespaceURI() != null && 
	        		reader.get().getLocalName().equals("highlight") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")){
	        	
	        	highlightColor = new HighlightColor(reader);
	        
	        }else if (reader.get().isStartElement() && reader.get().getLocalName() !=  null && reader.get().getNamespaceURI() != null && 
	        		reader.get().getLocalName().equals("latin") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")){
	        	
	        	latinFont = new LatinFont(reader);
	        	
	        }else if (reader.get().isStartElement() && reader.get().getLocalName() !=  null && reader.get().getNamespaceURI() != null && 
	        		reader.get().getLocalName().equals("ln") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")){
	        	
	        	outline = new Outline(reader);

	        }else if (reader.get().isStartElement() && reader.get().getLocalName() !=  null && reader.get().getNamespaceURI() != null && 
	        		reader.get().getLocalName().equals("noFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")){
	        	
	        	noFill = new NoFill();

	        }else if (reader.get().isStartElement() && reader.get().getLocalName() !=  null && reader.get().getNamespaceURI() != null && 
	        		reader.get().getLocalName().equals("pattFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")){
	        	
	        	patternFill = new PatternFill(reader);

	        }else if (reader.get().isStartElement() && reader.get().getLocalName() !=  null && reader.get().getNamespaceURI() != null && 
	        		reader.get().getLocalName().equals("solidFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")){
	        	
	        	solidFill = new SolidFill(reader);
	        
	        }else if (reader.get().isStartElement() && reader.get().getLocalName() !=  null && reader.get().getNamespaceURI() != null && 
	        		reader.get().getLocalName().equals("sym") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")){
	        	
	        	symbolFont = new SymbolFont(reader);

	        }else if (reader.get().isStartElement() && reader.get().getLocalName() !=  null && reader.get().getNamespaceURI() != null && 
	        		reader.get().getLocalName().equals("uFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")){
	        	
	        	underlineFill = new UnderlineFill(reader);
	        	
	        }else if (reader.get().isStartElement() && reader.get().getLocalName() !=  null && reader.get().getNamespaceURI() != null && 
	        		reader.get().getLocalName().equals("uFillTx") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")){
	        	
	        	// Only a flag is recorded; the end event of uFillTx is passed over by the end test
	        	// below because its name is not elementName.
	        	underlineFillPropertiesFollowText = true;
	        	
	        }else if (reader.get().isStartElement() && reader.get().getLocalName() !=  null && reader.get().getNamespaceURI() != null && 
	        		reader.get().getLocalName().equals("uLn") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")){
	        	
	        	underlineStroke = new UnderlineStroke(reader);
	        	
	        }else if (reader.get().isStartElement() && reader.get().getLocalName() !=  null && reader.get().getNamespaceURI() != null && 
	        		reader.get().getLocalName().equals("uLnTx") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")){
	        	
	        	// Recorded the same way as uFillTx, as a flag with no object.
	        	underlineFollowsText = true;
	        	
	        }else if (reader.get().isStartElement() && reader.get().getLocalName() !=  null && reader.get().getNamespaceURI() != null && 
	        		reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")){
	        	
	        	// skip the extension list up to its end element
	        	while(!(reader.get().isEndElement() && reader.get().getLocalName() !=  null && reader.get().getNamespaceURI() != null && 
		        		reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")))	        	{
	        		// Advances until the extLst end element, stepping over every extension inside
	        		// it unread. The outer end test then sees that extLst end event, does not
	        		// match it, and the outer next() moves past it.
	        		reader.get().next();
	        	}
	        }
	    
	        
	        // Checked after the branches on every iteration, including the first, so a
	        // self-closing element stops on the second pass. The loop exits with the reader still
	        // on this end element, leaving the caller to advance past it.
	        if (reader.get().isEndElement() && reader.get().getLocalName() !=  null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(endElementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
	            break;
	        }

			reader.get().next();
		}
	}
	
	/**
	 * Creates a fresh default instance and fills it through copyTo, so the copy holds the objects
	 * returned by each child's clone rather than this instance's own children.
	 */
	@Override
	public TextRunProperties clone()
	{
		TextRunProperties copy = new TextRunProperties();
		copyTo(copy);

		return copy;
	}

	/**
	 * Writes this object's values into copy. Each non-null child is replaced by its clone, while a
	 * null child here leaves the target's existing child as it was. Strings and enum values are
	 * assigned directly, since both are immutable in Java. The target's elementName is not
	 * touched, so it keeps the name it was built with.
	 */
	void copyTo(TextRunProperties copy)
	{
		if(this.pictureFill != null)
		{
			copy.pictureFill = this.pictureFill.clone();
		}
		if(this.complexScriptFont != null)
		{
			copy.complexScriptFont = this.complexScriptFont.clone();
		}
		if(this.eastAsianFont != null)
		{
			copy.eastAsianFont = this.eastAsianFont.clone();
		}
		if(this.effectDag != null)
		{
			copy.effectDag = this.effectDag.clone();
		}
		if(this.effectList != null)
		{
			copy.effectList = this.effectList.clone();
		}
		if(this.gradientFill != null)
		{
			copy.gradientFill = this.gradientFill.clone();
		}
		if(this.groupFill != null)
		{
			copy.groupFill = this.groupFill.clone();
		}
		if(this.highlightColor != null)
		{
			copy.highlightColor = this.highlightColor.clone();
		}
		if(this.latinFont != null)
		{
			copy.latinFont = this.latinFont.clone();
		}
		if(this.outline != null)
		{
			copy.outline = this.outline.clone();
		}
		if(this.noFill != null)
		{
			copy.noFill = this.noFill.clone();
		}
		if(this.patternFill != null)
		{
			copy.patternFill = this.patternFill.clone();
		}
		if(this.solidFill != null)
		{
			copy.solidFill = this.solidFill.clone();
		}
		if(this.symbolFont != null)
		{
			copy.symbolFont = this.symbolFont.clone();
		}
		if(this.underlineFill != null)
		{
			copy.underlineFill = this.underlineFill.clone();
		}
		// The two follow-text flags are copied even when false, unlike the children, so the target
		// always mirrors them.
		copy.underlineFillPropertiesFollowText = this.underlineFillPropertiesFollowText; 
		if(this.underlineStroke != null)
		{
			copy.underlineStroke = this.underlineStroke.clone();
		}
		copy.underlineFollowsText = this.underlineFollowsText;
		
		// Scalar fields are copied unconditionally, sentinels included, so an unset baseline stays
		// Integer.MIN_VALUE in the target.
		copy.alternativeLanguage = this.alternativeLanguage;
		copy.bold = this.bold;
		copy.baseline = this.baseline;
		copy.bookmarkLinkTarget = this.bookmarkLinkTarget;
		copy.capsType = this.capsType;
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
	}
	
	/**
	 * Builds the element as a single string, writing attributes and then children in a fixed order
	 * regardless of the order they were read in. An attribute appears only if its value differs
	 * from the sentinel or default set at its field, and an empty element is written as an open
	 * tag plus a close tag, never in self-closing form.
	 */
	@Override
	public String toString()
	{
		String propertyString = "";
		
		if (kumimoji)
		{
			propertyString = propertyString + " kumimoji=\"1\"";
		}
		
		if (language != null)
		{
			// Free-text attributes pass through Util.encodeEscapeCharacters before being placed
			// inside the double quotes; enum and numeric values are written as produced.
			propertyString = propertyString + " lang=\"" + Util.encodeEscapeCharacters(language) + "\"";
		}

		if (alternativeLanguage != null)
		{
			propertyString = propertyString + " altLang=\"" + Util.encodeEscapeCharacters(alternativeLanguage) + "\"";
		}
		
		// Sizes outside 1 to 4000 points, including the unset 0, are left out. The cast truncates:
		// 10.5 gives 1050, and 10.555 gives 1055 because 1055.5 loses its fraction.
		if (fontSize >= 1 && fontSize <= 4000)
		{
			int size = (int)(fontSize * 100);
			propertyString = propertyString + " sz=\"" + size + "\"";
		}
		
		if (bold)
		{
			propertyString = propertyString + " b=\"1\"";
		}
		
		if (italic)
		{
			propertyString = propertyString + " i=\"1\"";
		}

		if (underline != TextUnderlineType.NONE)
		{
			// The enum-taking overload of DrawingEnumUtil.parseTextUnderlineType turns the value
			// back into its attribute string.
			propertyString = propertyString + " u=\"" + DrawingEnumUtil.parseTextUnderlineType(underline) + "\"";
		}

		if (strike != TextStrikeType.NONE)
		{
			propertyString = propertyString + " strike=\"" + DrawingEnumUtil.textStrikeToString(strike) + "\"";
		}

		if (kerning >= 0)
		{
			propertyString = propertyString + " kern=\"" + kerning + "\"";
		}

		if (capsType != TextCapsType.NONE)
		{
			propertyString = propertyString + " cap=\"" + DrawingEnumUtil.textCapsToString(capsType) + "\"";
		}

		// Any spacing other than the Integer.MIN_VALUE sentinel is written, including 0 and
		// negative values.
		if (spacing > Integer.MIN_VALUE)
		{
			propertyString = propertyString + " spc=\"" + spacing + "\"";
		}

		if (normalizeHeights)
		{
			propertyString = propertyString + " normalizeH=\"1\"";
		}

		if (baseline > Integer.MIN_VALUE)
		{
			propertyString = propertyString + " baseline=\"" + baseline + "\"";
		}

		if (noProofing)
		{
			propertyString = propertyString + " noProof=\"1\"";
		}

		// dirty and smtClean default to true, so only the false case is written, as "0".
		if (!dirty)
		{
			propertyString = propertyString + " dirty=\"0\"";
		}

		if (spellingError)
		{
			propertyString = propertyString + " err=\"1\"";
		}

		if (!smartTagClean)
		{
			propertyString = propertyString + " smtClean=\"0\"";
		}

		if (smartTagID >= 0)
		{
			propertyString = propertyString + " smtId=\"" + smartTagID + "\"";
		}
		
		if (bookmarkLinkTarget != null)
		{
			propertyString = propertyString + " bmk=\"" + Util.encodeEscapeCharacters(bookmarkLinkTarget) + "\"";
		}
		
		// The prefix a is written literally, so the enclosing document must bind it to the
		// DrawingML main namespace for parseProperties to recognize the output when it reads it
		// again.
		String runXML = "<a:" + elementName + propertyString + ">";

		// Children are appended in this order: ln, the fill elements, the effects, highlight, the
		// underline line and fill settings, and then the four fonts. Each child's own toString
		// supplies its markup.
		if (outline != null)
		{
			runXML = runXML + outline.toString();
		}

		if (noFill != null)
		{
			runXML = runXML + noFill.toString();
		}

		if (solidFill != null)
		{
			runXML = runXML + solidFill.toString();
		}

		if (gradientFill != null)
		{
			runXML = runXML + gradientFill.toString();
		}

		if (pictureFill != null)
		{
			runXML = runXML + pictureFill.toString();
		}

		if (patternFill != null)
		{
			runXML = runXML + patternFill.toString();
		}

		if (groupFill != null)
		{
			runXML = runXML + groupFill.toString();
		}

		if (effectList != null)
		{
			runXML = runXML + effectList.toString();
		}

		if (effectDag != null)
		{
			runXML = runXML + effectDag.toString();
		}

		if (highlightColor != null)
		{
			runXML = runXML + highlightColor.toString();
		}

		// The flag comes before underlineStroke here, so when both are set uLnTx is written ahead
		// of the uLn element.
		if (underlineFollowsText)
		{
			runXML = runXML + "<a:uLnTx/>";
		}

		if (underlineStroke != null)
		{
			runXML = runXML + underlineStroke.toString();
		}

		if (underlineFillPropertiesFollowText)
		{
			runXML = runXML + "<a:uFillTx/>";
		}

		if (underlineFill != null)
		{
			runXML = runXML + underlineFill.toString();
		}

		if (latinFont != null)
		{
			runXML = runXML + latinFont.toString();
		}

		if (eastAsianFont != null)
		{
			runXML = runXML + eastAsianFont.toString();
		}

		if (complexScriptFont != null)
		{
			runXML = runXML + complexScriptFont.toString();
		}

		if (symbolFont != null)
		{
			runXML = runXML + symbolFont.toString();
		}

		// The closing tag reuses elementName, so it always matches the opening tag written above.
		runXML = runXML + "</a:" + elementName + ">";

		return runXML;
	}
	
	/**
	 * Compares against the exact all-default rPr string, so any attribute, any child or any
	 * element name other than rPr makes it return false. For example, the output of new
	 * TextRunProperties() returns true, while after setBold(true) the added b="1" gives false. A
	 * null argument throws NullPointerException from the equals call.
	 */
	static boolean isEmptyProperties(String propertiesXML)
	{
		if (propertiesXML.equals("<a:rPr></a:rPr>"))
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * The getters and setters below hand out and store references directly without cloning, so
	 * changing a returned child changes this object.
	 */
	public PictureFill getPictureFill() {
		return pictureFill;
	}

	/**
	 * toString writes every non-null fill child it holds, in the order noFill, solidFill,
	 * gradFill, blipFill, pattFill, grpFill.
	 */
	public void setPictureFill(PictureFill pictureFill) {
		this.pictureFill = pictureFill;
	}

	public ComplexScriptFont getComplexScriptFont() {
		return complexScriptFont;
	}

	public void setComplexScriptFont(ComplexScriptFont complexScriptFont) {
		this.complexScriptFont = complexScriptFont;
	}

	public EastAsianFont getEastAsianFont() {
		return eastAsianFont;
	}

	public void setEastAsianFont(EastAsianFont eastAsianFont) {
		this.eastAsianFont = eastAsianFont;
	}

	public EffectDag getEffectDag() {
		return effectDag;
	}

	public void setEffectDag(EffectDag effectDag) {
		this.effectDag = effectDag;
	}

	public EffectList getEffectList() {
		return effectList;
	}

	public void setEffectList(EffectList effectList) {
		this.effectList = effectList;
	}

	public GradientFill getGradientFill() {
		return gradientFill;
	}

	public void setGradientFill(GradientFill gradientFill) {
		this.gradientFill = gradientFill;
	}

	public GroupFill getGroupFill() {
		return groupFill;
	}

	public void setGroupFill(GroupFill groupFill) {
		this.groupFill = groupFill;
	}

	public HighlightColor getHighlightColor() {
		return highlightColor;
	}

	public void setHighlightColor(HighlightColor highlightColor) {
		this.highlightColor = highlightColor;
	}

	public LatinFont getLatinFont() {
		return latinFont;
	}

	public void setLatinFont(LatinFont latinFont) {
		this.latinFont = latinFont;
	}

	public Outline getOutline() {
		return outline;
	}

	public void setOutline(Outline outline) {
		this.outline = outline;
	}

	public NoFill getNoFill() {
		return noFill;
	}

	public void setNoFill(NoFill noFill) {
		this.noFill = noFill;
	}

	public PatternFill getPatternFill() {
		return patternFill;
	}

	public void setPatternFill(PatternFill patternFill) {
		this.patternFill = patternFill;
	}

	public SolidFill getSolidFill() {
		return solidFill;
	}

	public void setSolidFill(SolidFill solidFill) {
		this.solidFill = solidFill;
	}

	public SymbolFont getSymbolFont() {
		return symbolFont;
	}

	public void setSymbolFont(SymbolFont symbolFont) {
		this.symbolFont = symbolFont;
	}

	public UnderlineFill getUnderlineFill() {
		return underlineFill;
	}

	public void setUnderlineFill(UnderlineFill underlineFill) {
		this.underlineFill = underlineFill;
	}

	/**
	 * True when the input had uFillTx; setting it makes toString emit uFillTx even when
	 * underlineFill is null.
	 */
	public boolean isUnderlineFillPropertiesFollowText() {
		return underlineFillPropertiesFollowText;
	}

	public void setUnderlineFillPropertiesFollowText(boolean underlineFillPropertiesFollowText) {
		this.underlineFillPropertiesFollowText = underlineFillPropertiesFollowText;
	}

	public UnderlineStroke getUnderlineStroke() {
		return underlineStroke;
	}

	public void setUnderlineStroke(UnderlineStroke underlineStroke) {
		this.underlineStroke = underlineStroke;
	}

	/**
	 * True when the input had uLnTx; toString emits it independently of underlineStroke.
	 */
	public boolean isUnderlineFollowsText() {
		return underlineFollowsText;
	}

	public void setUnderlineFollowsText(boolean underlineFollowsText) {
		this.underlineFollowsText = underlineFollowsText;
	}

	/**
	 * Specifies the secondary language ID of this text run.
	 */
	public String getAlternativeLanguage() {
		return alternativeLanguage;
	}

	/**
	 * null removes the altLang attribute from the output.
	 */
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
	 * Returns Integer.MIN_VALUE when no baseline was read or set, the value toString treats as
	 * absent.
	 */
	public int getBaseline() {
		return baseline;
	}

	/**
	 * Any value above Integer.MIN_VALUE is written back as the baseline attribute.
	 */
	public void setBaseline(int baseline) {
		this.baseline = baseline;
	}

	public String getBookmarkLinkTarget() {
		return bookmarkLinkTarget;
	}

	/**
	 * The value is escaped on output; null removes the bmk attribute.
	 */
	public void setBookmarkLinkTarget(String bookmarkLinkTarget) {
		this.bookmarkLinkTarget = bookmarkLinkTarget;
	}

	/**
	 * Returns TextCapsType.NONE when unset; NONE is never written as a cap attribute.
	 */
	public TextCapsType getCap() {
		return capsType;
	}

	public void setCap(TextCapsType caps) {
		this.capsType = caps;
	}

	public boolean isDirty() {
		return dirty;
	}

	/**
	 * Only false changes the output, by adding dirty="0".
	 */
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
	 * Returns -1 when unset, the value toString treats as absent.
	 */
	public int getKerning() {
		return kerning;
	}

	/**
	 * Any negative value set here is left out of toString, while 0 is written as kern="0".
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

	/**
	 * Specifies the language ID for the parent text run.
	 */
	public String getLanguage() {
		return language;
	}

	/**
	 * null removes the lang attribute from the output.
	 */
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

	public boolean isSmartTagClean() {
		return smartTagClean;
	}

	public void setSmartTagClean(boolean smartTagClean) {
		// Only false is written, as smtClean="0".
		this.smartTagClean = smartTagClean;
	}

	public int getSmartTagID() {
		return smartTagID;
	}

	/**
	 * Negative IDs are omitted by toString; 0 and above are written as smtId.
	 */
	public void setSmartTagID(int smartTagID) {
		this.smartTagID = smartTagID;
	}

	public int getSpacing() {
		return spacing;
	}

	public void setSpacing(int spacing) {
		// Passing Integer.MIN_VALUE restores the unset state and drops spc from the output.
		this.spacing = spacing;
	}

	/**
	 * Specifies whether a text run is to be shown using strikethrough text formatting.
	 */
	public TextStrikeType getStrike() {
		return strike;
	}

	/**
	 * Setting TextStrikeType.NONE removes the strike attribute from the output.
	 */
	public void setStrike(TextStrikeType type) {
		strike = type;
	}

	/**
	 * Specifies the font size, in points, of this text run.
	 */
	public double getFontSize() {
		return fontSize;
	}

	/**
	 * Takes points, not hundredths. toString multiplies by 100 and keeps only 1 to 4000 points, so
	 * setFontSize(0.5) or setFontSize(5000) produces no sz attribute.
	 */
	public void setFontSize(double fontSize) {
		this.fontSize = fontSize;
	}

	/**
	 * Specifies the type of underline which shall be applied to the text in the parent text run.
	 */
	public TextUnderlineType getUnderline() {
		return underline;
	}

	/**
	 * Setting TextUnderlineType.NONE removes the u attribute from the output.
	 */
	public void setUnderline(TextUnderlineType type) {
		underline = type;
	}
}
