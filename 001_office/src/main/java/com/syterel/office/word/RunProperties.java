/*
 * Models the formatting of a text run in a WordprocessingML document: it is read from a w:rPr
 * element and written back out as w:rPr markup. The reading constructor walks the stream event by
 * event. It routes each child element in the W namespace to a field, either by parsing the
 * element's w:val attribute or by passing the reader to a child class that reads itself. toString
 * writes the set fields in a fixed element order, leaving out every field that still holds its
 * unset marker, and isEmpty recognises the markup produced when nothing is set. clone copies every
 * field into a fresh instance for reuse on another run.
 */
package com.syterel.office.word;

import com.syterel.office.ExtendedBoolean;
import com.syterel.office.Util;
import com.syterel.office.word.fonts.RunFonts;

import javax.xml.stream.XMLStreamException;

/**
 * Instances are mutable and unsynchronised. Among the setters, only setTextScale checks its
 * argument; every other setter stores what it is given, so the sentinel rules noted on the fields
 * are the only thing that decides what toString writes.
 */
public class RunProperties
{
    /**
     * Each ExtendedBoolean field has three states. FALSE means the element was never set, and
     * toString leaves it out. TRUE means on and is written as the bare element, such as <w:b/>.
     * OFF means explicitly switched off and is written with w:val="0". Keeping OFF separate from
     * FALSE lets an explicit switch-off survive a read and write round trip instead of
     * disappearing.
     */
    private ExtendedBoolean bold = ExtendedBoolean.FALSE;
    private ExtendedBoolean complexScriptBold = ExtendedBoolean.FALSE;
    /**
     * Null means no w:bdr element. The same null-means-absent rule applies to every object-typed
     * field: color, language, underline, eastAsianLayout, manualWidth, shading and revision.
     */
    private Border border;
    private ExtendedBoolean italic = ExtendedBoolean.FALSE;
    private ExtendedBoolean complexScriptItalic = ExtendedBoolean.FALSE;
    private ExtendedBoolean capitalLetters = ExtendedBoolean.FALSE;
    private RunContentColor color;
    private ExtendedBoolean useComplexScriptFormating = ExtendedBoolean.FALSE;
    private ExtendedBoolean doubleStrikethrough = ExtendedBoolean.FALSE;
    private ExtendedBoolean singleStrikethrough = ExtendedBoolean.FALSE;
    private ExtendedBoolean hiddenText = ExtendedBoolean.FALSE;
    private ExtendedBoolean hiddenParagraphMark = ExtendedBoolean.FALSE;
    private ExtendedBoolean webHiddenText = ExtendedBoolean.FALSE;
    private ExtendedBoolean imprint = ExtendedBoolean.FALSE;
    private ExtendedBoolean noProof = ExtendedBoolean.FALSE;
    private ExtendedBoolean math = ExtendedBoolean.FALSE;
    private ExtendedBoolean outline = ExtendedBoolean.FALSE;
    /**
     * Integer.MIN_VALUE marks position as unset, because negative values are meaningful here and
     * -1 cannot serve as a marker. Any larger value, such as -6, is written.
     */
    private int position = Integer.MIN_VALUE;
    /**
     * NONE is the unset marker; toString writes w:effect only for other values.
     */
    private TextEffect textEffect = TextEffect.NONE;
    /**
     * NONE is the unset marker for the w:em element.
     */
    private EmphasisMarkType emphasisMark = EmphasisMarkType.NONE;
    /**
     * -1 marks kerning as unset. toString writes it for any value of 0 or more, so an explicit 0
     * still produces <w:kern w:val="0"/>.
     */
    private int fontKern = -1;
    private Language language;
    /**
     * Starts as an empty RunFonts rather than null. toString writes rFonts only when the object is
     * non-null and not empty, so this default produces no output until fonts are added.
     */
    private RunFonts fonts = new RunFonts();
    private ExtendedBoolean rightToLeft = ExtendedBoolean.FALSE;
    private ExtendedBoolean shadow = ExtendedBoolean.FALSE;
    private ExtendedBoolean smallCaps = ExtendedBoolean.FALSE;
    private ExtendedBoolean snapToGrid = ExtendedBoolean.FALSE; 
    /**
     * Uses Integer.MIN_VALUE as its unset marker for the same reason as position: negative
     * character spacing values are valid and must be written.
     */
    private int spacing = Integer.MIN_VALUE;
    /**
     * -1 marks size as unset; 0 and above are written. WordprocessingML sizes are in half-points,
     * so 24 means 12 pt.
     */
    private int fontSize = -1;
    /**
     * Left at 0, which toString treats as unset because it writes w:w only for values above 0.
     */
    private int textScale;
    /**
     * Null means no w:rStyle element; the name is escaped when written.
     */
    private String styleName;
    /**
     * Same -1 unset rule and half-point unit as fontSize, used for the complex-script size.
     */
    private int complexScriptFontSize = -1;
    private Underline underline;
    /**
     * NONE suppresses the w:vertAlign element.
     */
    private VerticalAlignment verticalAlignment = VerticalAlignment.NONE;
    private EastAsianLayout eastAsianLayout;
    private ExtendedBoolean emboss = ExtendedBoolean.FALSE;
    private ManualRunWidth manualWidth;
    /**
     * NONE suppresses the w:highlight element.
     */
    private HighlightColor highlightColor = HighlightColor.NONE;
    private Shading shading;
    /**
     * Holds a tracked change to these properties, read from w:rPrChange and written last by
     * toString.
     */
    private RunPropertiesRevision revision;

    /**
     * Leaves every field at its unset marker. toString then yields "<w:rPr></w:rPr>" as long as
     * the default RunFonts reports itself empty, and isEmpty accepts that string.
     */
    public RunProperties()
    {

    }    

    /**
     * Fills the fields from the stream. The reader must already be positioned inside, or on, the
     * w:rPr element to be read. It returns with the reader resting on the closing w:rPr end
     * element.
     */
    public RunProperties(com.syterel.office.InternalXMLStreamReader reader) throws XMLStreamException
    {
    	readProperties(reader);
    }

    /**
     * Loops over stream events and checks each one twice: first as a possible property start
     * element, then as the closing w:rPr. It advances only when neither check has ended the loop.
     * A property that appears more than once is overwritten, so the last occurrence wins.
     */
    private void readProperties(com.syterel.office.InternalXMLStreamReader reader) throws XMLStreamException
    {  
    	// Matching at the end uses the local name plus the namespace URI, so the prefix in the
    	// source document does not matter.
    	String elementName = "rPr";
    	
    	// reads child elements until the closing w:rPr element
    	while(true)
    	{
	        // Only start elements are routed. Text, whitespace, comments and end elements of
	        // children fall through to the end check and are then skipped by next().
	        if(reader.get().isStartElement())
	        {
	        	// Guards the string comparisons below. An element with no namespace gives a null
	        	// URI and is ignored here.
	        	if(reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null)
	        	{
	        		// Elements outside the W namespace are ignored silently, and so is any W
	        		// element name not listed below.
	        		if(reader.get().getNamespaceURI().equals(com.syterel.office.Util.W))
	        		{
			            // On/off pattern shared by every flag element below. With no w:val the
			            // element means on (TRUE). With a w:val, the EnumUtil helper decides: a
			            // false result stores OFF, a true result stores TRUE. So <w:b/> gives TRUE
			            // and <w:b w:val="0"/> gives OFF.
			            if(reader.get().getLocalName().equals("b"))
			            {
			            	String value = null;
			                if((value = reader.get().getAttributeValue(com.syterel.office.Util.W, "val")) != null)
			                {
			                	if(!com.syterel.office.EnumUtil.parseOnOff(value))
			                	{
			                		bold = ExtendedBoolean.OFF;
			                	}
			                	else
			                    {
						        	bold = ExtendedBoolean.TRUE;
			                    }
			                }
			                else
			                {
					        	bold = ExtendedBoolean.TRUE;
			                }
			            }
			            else if(reader.get().getLocalName().equals("sz"))
			            {
			            	String value = null;
			                if((value = reader.get().getAttributeValue(com.syterel.office.Util.W, "val")) != null)
			                {
			                    if(value.length() > 0)
			                    {
			                    	fontSize = Integer.parseInt(value);
			                    }
			                }
			            }
			            else if(reader.get().getLocalName().equals("szCs"))
			            {
			            	String value = null;
			                if((value = reader.get().getAttributeValue(com.syterel.office.Util.W, "val")) != null)
			                {
			                    if(value.length() > 0)
			                    {
			                    	complexScriptFontSize = Integer.parseInt(value);
			                    }
			                }
			            }
			            else if(reader.get().getLocalName().equals("color"))
			            {
			            	// Hands the reader to the child class, which reads its own attributes
			            	// from the current element.
			            	color = new RunContentColor(reader);
			            }
			            else if(reader.get().getLocalName().equals("u"))
			            {
			            	underline = new Underline(reader);
			            }
			            else if(reader.get().getLocalName().equals("lang"))
			            {
			            	language = new Language(reader);
			            }
			            else if(reader.get().getLocalName().equals("rFonts"))
			            {
			            	// Replaces the default empty RunFonts with one read from this element.
			            	fonts = new RunFonts(reader);
			            }
			            else if(reader.get().getLocalName().equals("rStyle"))
			            {
			            	// An empty w:val is ignored here, so styleName stays null and no
			            	// w:rStyle is written back.
			            	String value = null;
			                if((value = reader.get().getAttributeValue(com.syterel.office.Util.W, "val")) != null)
			                {
			                    if(value.length() > 0)
			                    {
			                    	styleName = value;
			                    }
			                }
			            }
			            else if(reader.get().getLocalName().equals("bCs"))
			            {
			            	String value = null;
			                if((value = reader.get().getAttributeValue(com.syterel.office.Util.W, "val")) != null)
			                {
			                    if(!com.syterel.office.EnumUtil.parseOnOff(value))
			                    {
			                    	complexScriptBold = ExtendedBoolean.OFF;
			                    }
			                    else
			                    {
			                    	complexScriptBold = ExtendedBoolean.TRUE;
			                    }
			                }
			                else
			                {
			                	complexScriptBold = ExtendedBoolean.TRUE;
			                }
			            }
			            else if(reader.get().getLocalName().equals("i"))
			            {
			            	String value = null;
			                if((value = reader.get().getAttributeValue(com.syterel.office.Util.W, "val")) != null)
			                {
			                    if(!com.syterel.office.EnumUtil.parseOnOff(value))
			                    {
			                    	italic = ExtendedBoolean.OFF;
			                    }
			                    else
			                    {
			                    	italic = ExtendedBoolean.TRUE;
			                    }
			                }
			                else
			                {
			                	italic = ExtendedBoolean.TRUE;
			                }
			            }            
			            else if(reader.get().getLocalName().equals("noProof"))
			            {
			            	String value = null;
			                if((value = reader.get().getAttributeValue(com.syterel.office.Util.W, "val")) != null)
			                {
			                    if(!com.syterel.office.EnumUtil.parseOnOff(value))
			                    {
			                    	noProof = ExtendedBoolean.OFF;
			                    }
			                    else
			                    {
			                    	noProof = ExtendedBoolean.TRUE;
			                    }
			                }
			                else
			                {
			                	noProof = ExtendedBoolean.TRUE;
			                }
			            }
			            else if(reader.get().getLocalName().equals("iCs"))
			            {
			            	String value = null;
			                if((value = reader.get().getAttributeValue(com.syterel.office.Util.W, "val")) != null)
			                {
			                    if(!com.syterel.office.EnumUtil.parseOnOff(value))
			                    {
			                    	complexScriptItalic = ExtendedBoolean.OFF;
			                    }
			                    else
			                    {
				                    complexScriptItalic = ExtendedBoolean.TRUE;
			                    }
			                }
			                else
			                {
			                    complexScriptItalic = ExtendedBoolean.TRUE;
			                }
			            }
			            else if(reader.get().getLocalName().equals("spacing"))
			            {
			            	String value = null;
			                if((value = reader.get().getAttributeValue(com.syterel.office.Util.W, "val")) != null)
			                {
			                    if(value.length() > 0)
			                    {
			                    	spacing = Integer.parseInt(value);
			                    }
			                }
			            }
			            else if(reader.get().getLocalName().equals("snapToGrid"))
			            {
			            	String value = null;
			                if((value = reader.get().getAttributeValue(com.syterel.office.Util.W, "val")) != null)
			                {
			                    if(!com.syterel.office.EnumUtil.parseOnOff(value))
			                    {
			                    	snapToGrid = ExtendedBoolean.OFF;
			                    }
			                    else
			                    {
			                    	snapToGrid = ExtendedBoolean.TRUE;
			                    }
			                }
			                else
			                {
			                	snapToGrid = ExtendedBoolean.TRUE;
			                }
			            }
			            else if(reader.get().getLocalName().equals("smallCaps"))
			            {
			            	String value = null;
			                if((value = reader.get().getAttributeValue(com.syterel.office.Util.W, "val")) != null)
			                {
			                    if(!com.syterel.office.EnumUtil.parseOnOff(value))
			                    {
			                    	smallCaps = ExtendedBoolean.OFF;
			                    }
			                    else
			                    {
			                    	smallCaps = ExtendedBoolean.TRUE;
			                    }
			                }
			                else
			                {
			                	smallCaps = ExtendedBoolean.TRUE;
			                }
			            }
			            else if(reader.get().getLocalName().equals("shadow"))
			            {
			            	String value = null;
			                if((value = reader.get().getAttributeValue(com.syterel.office.Util.W, "val")) != null)
			                {
			                    if(!com.syterel.office.EnumUtil.parseOnOff(value))
			                    {
			                    	shadow = ExtendedBoolean.OFF;
			                    }
			                    else
			                    {
			                    	shadow = ExtendedBoolean.TRUE;
			                    }
			                }
			                else
			                {
			                	shadow = ExtendedBoolean.TRUE;
			                }
			            }
			            else if(reader.get().getLocalName().equals("shd"))
			            {
			            	shading = new Shading(reader);
			            }
			            else if(reader.get().getLocalName().equals("rtl"))
			            {
			            	String value = null;
			                if((value = reader.get().getAttributeValue(com.syterel.office.Util.W, "val")) != null)
			                {
			                    if(!com.syterel.office.EnumUtil.parseOnOff(value))
			                    {
			                    	rightToLeft = ExtendedBoolean.OFF;
			                    }
			                    else
			                    {
			                    	rightToLeft = ExtendedBoolean.TRUE;
			                    }
			                }
			                else
			                {
			                	rightToLeft = ExtendedBoolean.TRUE;
			                }
			            }
			            else if(reader.get().getLocalName().equals("imprint"))
			            {
			            	String value = null;
			                if((value = reader.get().getAttributeValue(com.syterel.office.Util.W, "val")) != null)
			                {
			                    if(!com.syterel.office.EnumUtil.parseOnOff(value))
			                    {
			                    	imprint = ExtendedBoolean.OFF;
			                    }
			                    else
			                    {
			                    	imprint = ExtendedBoolean.TRUE;
			                    }
			                }
			                else
			                {
			                	imprint = ExtendedBoolean.TRUE;
			                }
			            }
			            else if(reader.get().getLocalName().equals("outline"))
			            {
			            	String value = null;
			                if((value = reader.get().getAttributeValue(com.syterel.office.Util.W, "val")) != null)
			                {
			                	if(!com.syterel.office.EnumUtil.parseOnOff(value))
			                    {
			                		outline = ExtendedBoolean.OFF;
			                    }
			                    else
			                    {
			                    	outline = ExtendedBoolean.TRUE;
			                    }
			                }
			                else
			                {
			                	outline = ExtendedBoolean.TRUE;
			                }
			            }
			            else if(reader.get().getLocalName().equals("oMath"))
			            {
			            	String value = null;
			                if((value = reader.get().getAttributeValue(com.syterel.office.Util.W, "val")) != null)
			                {
			                    if(!com.syterel.office.EnumUtil.parseOnOff(value))
			                    {
			                    	math = ExtendedBoolean.OFF;
			                    }
			                    else
			                    {
			                    	math = ExtendedBoolean.TRUE;
			                    }
			                }
			                else
			                {
			                	math = ExtendedBoolean.TRUE;
			                }
			            }             
			            else if(reader.get().getLocalName().equals("caps"))
			            {
			            	String value = null;
			                if((value = reader.get().getAttributeValue(com.syterel.office.Util.W, "val")) != null)
			                {
			                	if(!com.syterel.office.EnumUtil.parseOnOff(value))
			                    {
			                		capitalLetters = ExtendedBoolean.OFF;
			                    }
			                    else
			                    {
				                	capitalLetters = ExtendedBoolean.TRUE;
			                    }
			                }
			                else
			                {
			                	capitalLetters = ExtendedBoolean.TRUE;
			                }
			            }
			            else if(reader.get().getLocalName().equals("cs"))
			            {
			            	String value = null;
			                if((value = reader.get().getAttributeValue(com.syterel.office.Util.W, "val")) != null)
			                {
			                    if(!com.syterel.office.EnumUtil.parseOnOff(value))
			                    {
			                    	useComplexScriptFormating = ExtendedBoolean.OFF;
			                    }
			                    else
			                    {
			                    	useComplexScriptFormating = ExtendedBoolean.TRUE;
			                    }
			                }
			                else
			                {
			                	useComplexScriptFormating = ExtendedBoolean.TRUE;
			                }
			            }
			            else if(reader.get().getLocalName().equals("vanish"))
			            {
			            	String value = null;
			                if((value = reader.get().getAttributeValue(com.syterel.office.Util.W, "val")) != null)
			                {
			                    if(!com.syterel.office.EnumUtil.parseOnOff(value))
			                    {
			                    	hiddenText = ExtendedBoolean.OFF;
			                    }
			                    else
			                    {
			                    	hiddenText = ExtendedBoolean.TRUE;
			                    }
			                }
			                else
			                {
			                	hiddenText = ExtendedBoolean.TRUE;
			                }
			            }
			            else if(reader.get().getLocalName().equals("webHidden"))
			            {
			            	String value = null;
			                if((value = reader.get().getAttributeValue(com.syterel.office.Util.W, "val")) != null)
			                {
			                    if(!com.syterel.office.EnumUtil.parseOnOff(value))
			                    {
			                    	webHiddenText = ExtendedBoolean.OFF;
			                    }
			                    else
			                    {
			                    	webHiddenText = ExtendedBoolean.TRUE;
			                    }
			                }
			                else
			                {
			                	webHiddenText = ExtendedBoolean.TRUE;
			                }
			            }
			            else if(reader.get().getLocalName().equals("specVanish"))
			            {
			            	String value = null;
			                if((value = reader.get().getAttributeValue(com.syterel.office.Util.W, "val")) != null)
			                {
			                    if(!com.syterel.office.EnumUtil.parseOnOff(value))
			                    {
			                    	hiddenParagraphMark = ExtendedBoolean.OFF;
			                    }
			                    else
			                    {
				                    hiddenParagraphMark = ExtendedBoolean.TRUE;
			                    }
			                }
			                else
			                {
			                    hiddenParagraphMark = ExtendedBoolean.TRUE;
			                }
			            }
			            else if(reader.get().getLocalName().equals("dstrike"))
			            {
			            	String value = null;
			                if((value = reader.get().getAttributeValue(com.syterel.office.Util.W, "val")) != null)
			                {
			                    if(!com.syterel.office.EnumUtil.parseOnOff(value))
			                    {
			                    	doubleStrikethrough = ExtendedBoolean.OFF;
			                    }
			                    else
			                    {
			                    	doubleStrikethrough = ExtendedBoolean.TRUE;
			                    }
			                }
			                else
			                {
			                	doubleStrikethrough = ExtendedBoolean.TRUE;
			                }
			            }
			            else if(reader.get().getLocalName().equals("strike"))
			            {
			            	String value = null;
			                if((value = reader.get().getAttributeValue(com.syterel.office.Util.W, "val")) != null)
			                {
			                    if(!com.syterel.office.EnumUtil.parseOnOff(value))
			                    {
			                    	singleStrikethrough = ExtendedBoolean.OFF;
			                    }
			                    else
			                    {
			                    	singleStrikethrough = ExtendedBoolean.TRUE;
			                    }
			                }
			                else
			                {
			                	singleStrikethrough = ExtendedBoolean.TRUE;
			                }
			            }
			            else if(reader.get().getLocalName().equals("w"))
			            {
			            	String value = null;
			                if((value = reader.get().getAttributeValue(com.syterel.office.Util.W, "val")) != null)
			                {
			                    if(value.length() > 0)
			                    {
			                    	textScale = Integer.parseInt(value);
			                    }
			                }
			            }
			            else if(reader.get().getLocalName().equals("position"))
			            {
			            	String value = null;
			                if((value = reader.get().getAttributeValue(com.syterel.office.Util.W, "val")) != null)
			                {
			                    if(value.length() > 0)
			                    {
			                    	position = Integer.parseInt(value);
			                    }
			                }
			            }
			            else if(reader.get().getLocalName().equals("kern"))
			            {
			            	String value = null;
			                if((value = reader.get().getAttributeValue(com.syterel.office.Util.W, "val")) != null)
			                {
			                    if(value.length() > 0)
			                    {
			                    	fontKern = Integer.parseInt(value);
			                    }
			                }
			            }
			            else if(reader.get().getLocalName().equals("effect"))
			            {
			            	String value = null;
			                if((value = reader.get().getAttributeValue(com.syterel.office.Util.W, "val")) != null)
			                {
			                    if(value.length() > 0)
			                    {
			                    	textEffect = WordEnumUtil.parseTextEffect(value);
			                    }
			                }
			            }
			            else if(reader.get().getLocalName().equals("em"))
			            {
			            	String value = null;
			                if((value = reader.get().getAttributeValue(com.syterel.office.Util.W, "val")) != null)
			                {
			                    if(value.length() > 0)
			                    {
			                    	emphasisMark = WordEnumUtil.parseEmphasisMarkType(value);
			                    }
			                }
			            }
			            else if(reader.get().getLocalName().equals("emboss"))
			            {
			            	String value = null;
			                if((value = reader.get().getAttributeValue(com.syterel.office.Util.W, "val")) != null)
			                {
			                    if(!com.syterel.office.EnumUtil.parseOnOff(value))
			                    {
			                    	emboss = ExtendedBoolean.OFF;
			                    }
			                    else
			                    {
			                    	emboss = ExtendedBoolean.TRUE;
			                    }
			                }
			                else
			                {
			                	emboss = ExtendedBoolean.TRUE;
			                }
			            }
			            else if(reader.get().getLocalName().equals("vertAlign"))
			            {
			            	String value = null;
			                if((value = reader.get().getAttributeValue(com.syterel.office.Util.W, "val")) != null)
			                {
			                    if(value.length() > 0)
			                    {
			                    	verticalAlignment = WordEnumUtil.parseVerticalAlignment(value);
			                    }
			                }
			            }
			            else if(reader.get().getLocalName().equals("highlight"))
			            {
			            	String value = null;
			                if((value = reader.get().getAttributeValue(com.syterel.office.Util.W, "val")) != null)
			                {
			                    if(value.length() > 0)
			                    {
			                    	highlightColor = WordEnumUtil.parseHighlightColor(value);
			                    }
			                }
			            }
			            else if(reader.get().getLocalName().equals("bdr"))
			            {
			            	border = new Border(reader);
			            }
			            else if(reader.get().getLocalName().equals("eastAsianLayout"))
			            {
			            	eastAsianLayout = new EastAsianLayout(reader);
			            }
			            else if(reader.get().getLocalName().equals("fitText"))
			            {
			            	manualWidth = new ManualRunWidth(reader);
			            }
			            else if(reader.get().getLocalName().equals("rPrChange"))
			            {
			            	// The revision object reads the w:rPrChange element, so its contents
			            	// are not routed through this loop's property branches.
			            	revision = new RunPropertiesRevision(reader);
			            }
	        		}
	        	}
	        }
            
            // This runs in the same pass as the start-element check. Because the loop breaks
            // before next() is called, the closing w:rPr stays as the current event, and the
            // caller must advance past it.
            if(reader.get().isEndElement())
	        {
	        	if(reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null)
	        	{
		        	if(reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals(com.syterel.office.Util.W))
		            {
		            	break;
		            }
	        	}
	        }
            
            // Advances one event. Any XMLStreamException from the reader propagates out of the
            // constructor.
            reader.get().next();
        }
    }

    /**
     * Builds the copy through the no-argument constructor instead of super.clone, so the class
     * needs no Cloneable and no CloneNotSupportedException handling. Enum, int and String fields
     * are assigned directly. Object fields that have a clone method are cloned when non-null and
     * otherwise stay at the copy's defaults.
     */
    @Override
    public RunProperties clone()
    {
        RunProperties copy = new RunProperties();
      
        copy.bold = bold;
           
        if(border != null)
        {
            copy.border = border.clone();
        }
        
        copy.capitalLetters = capitalLetters;
        copy.complexScriptBold = complexScriptBold;
        copy.complexScriptFontSize = complexScriptFontSize;
        copy.complexScriptItalic = complexScriptItalic;
        
        if(color != null)
        {
            copy.color = color.clone();
        }
        
        copy.doubleStrikethrough = doubleStrikethrough;
        
        if(eastAsianLayout != null)
        {
            copy.eastAsianLayout = eastAsianLayout.clone();
        }
        
        copy.emboss = emboss;
        copy.emphasisMark = emphasisMark;
        copy.fontKern = fontKern;
        
        // fonts can be null only through setFonts. In that case the copy keeps the fresh empty
        // RunFonts from its constructor, which toString treats the same as null, so both objects
        // produce the same markup.
        if(fonts != null)
        {
            copy.fonts = fonts.clone();
        }
        
        copy.fontSize = fontSize;
        copy.hiddenParagraphMark = hiddenParagraphMark;
        copy.hiddenText = hiddenText;
        copy.highlightColor = highlightColor;
        copy.imprint = imprint;
        copy.italic = italic;
        
        if(language != null)
        {
            copy.language = language.clone();
        }
        
        if(manualWidth != null)
        {
            copy.manualWidth = manualWidth.clone();
        }
        
        copy.math = math;
        copy.noProof = noProof;
        copy.outline = outline;
        copy.position = position;
        
        if(revision != null)
        {
            copy.revision = revision.clone();
        }
        
        copy.rightToLeft = rightToLeft;
        
        if(shading != null)
        {
            copy.shading = shading.clone();
        }
        
        copy.shadow = shadow;
        copy.singleStrikethrough = singleStrikethrough;
        copy.smallCaps = smallCaps;
        copy.snapToGrid = snapToGrid;
        copy.spacing = spacing;
        copy.styleName = styleName;
        copy.textEffect = textEffect;
        copy.textScale = textScale;
        copy.underline = underline;
        copy.useComplexScriptFormating = useComplexScriptFormating;
        copy.verticalAlignment = verticalAlignment;
        copy.webHiddenText = webHiddenText;
        
        // Every field declared above appears in this copy, so a new field must be added here as
        // well or copies will lose it.
        return copy;
    }

    /**
     * Builds the markup by string concatenation in a fixed element order that does not depend on
     * the order the elements were read in. The w: prefix is hard-coded, so the enclosing document
     * must bind w to the WordprocessingML namespace.
     */
    @Override
    public String toString()
    {
        String xml = "<w:rPr>";

        if(styleName != null)
        {
            // Only the style name is escaped here; the markup of child objects comes from their
            // own toString methods.
            xml += "<w:rStyle w:val=\"" + Util.encodeEscapeCharacters(styleName) + "\"/>";
        }

        if(fonts != null && !fonts.isEmpty())
        {
            xml += fonts.toString();
        }

        // Tri-state output used for every flag below. FALSE writes nothing, TRUE writes the bare
        // element, and any other value writes w:val="0". For example, bold set to OFF yields <w:b
        // w:val="0"/>.
        if(bold != ExtendedBoolean.FALSE)
        {
        	if(bold == ExtendedBoolean.TRUE)
        	{
        		xml += "<w:b/>";
        	}
        	else
        	{
        		xml += "<w:b w:val=\"0\"/>";
        	}
        }

        if(complexScriptBold != ExtendedBoolean.FALSE)
        {
        	if(complexScriptBold == ExtendedBoolean.TRUE)
        	{
        		xml += "<w:bCs/>";
        	}
        	else
        	{
        		xml += "<w:bCs w:val=\"0\"/>";
        	}
        }

        if(italic != ExtendedBoolean.FALSE)
        {
        	if(italic == ExtendedBoolean.TRUE)
        	{
        		xml += "<w:i/>";
        	}
        	else
        	{
        		xml += "<w:i w:val=\"0\"/>";
        	}
        }

        if(complexScriptItalic != ExtendedBoolean.FALSE)
        {
        	if(complexScriptItalic == ExtendedBoolean.TRUE)
        	{
        		xml += "<w:iCs/>";
        	}
        	else
        	{
        		xml += "<w:iCs w:val=\"0\"/>";
        	}
        }

        if(capitalLetters != ExtendedBoolean.FALSE)
        {
        	if(capitalLetters == ExtendedBoolean.TRUE)
        	{
        		xml += "<w:caps/>";
        	}
        	else
        	{
        		xml += "<w:caps w:val=\"0\"/>";
        	}
        }

        if(smallCaps != ExtendedBoolean.FALSE)
        {
        	if(smallCaps == ExtendedBoolean.TRUE)
        	{
        		xml += "<w:smallCaps/>";
        	}
        	else
        	{
        		xml += "<w:smallCaps w:val=\"0\"/>";
        	}
        }
        
        if(singleStrikethrough != ExtendedBoolean.FALSE)
        {
        	if(singleStrikethrough == ExtendedBoolean.TRUE)
        	{
        		xml += "<w:strike/>";
        	}
        	else
        	{
        		xml += "<w:strike w:val=\"0\"/>";
        	}
        }

        if(doubleStrikethrough != ExtendedBoolean.FALSE)
        {
        	if(doubleStrikethrough == ExtendedBoolean.TRUE)
        	{
        		xml += "<w:dstrike/>";
        	}
        	else
        	{
        		xml += "<w:dstrike w:val=\"0\"/>";
        	}
        }

        if(outline != ExtendedBoolean.FALSE)
        {
        	if(outline == ExtendedBoolean.TRUE)
        	{
        		xml += "<w:outline/>";
        	}
        	else
        	{
        		xml += "<w:outline w:val=\"0\"/>";
        	}
        }

        if(shadow != ExtendedBoolean.FALSE)
        {
        	if(shadow == ExtendedBoolean.TRUE)
        	{
        		xml += "<w:shadow/>";
        	}
        	else
        	{
        		xml += "<w:shadow w:val=\"0\"/>";
        	}
        }

        if(emboss != ExtendedBoolean.FALSE)
        {
        	if(emboss == ExtendedBoolean.TRUE)
        	{
        		xml += "<w:emboss/>";
        	}
        	else
        	{
        		xml += "<w:emboss w:val=\"0\"/>";
        	}
        }

        if(imprint != ExtendedBoolean.FALSE)
        {
        	if(imprint == ExtendedBoolean.TRUE)
        	{
        		xml += "<w:imprint/>";
        	}
        	else
        	{
        		xml += "<w:imprint w:val=\"0\"/>";
        	}
        }

        if(noProof != ExtendedBoolean.FALSE)
        {
        	if(noProof == ExtendedBoolean.TRUE)
        	{
        		xml += "<w:noProof/>";
        	}
        	else
        	{
        		xml += "<w:noProof w:val=\"0\"/>";
        	}
        }

        if(snapToGrid != ExtendedBoolean.FALSE)
        {
        	if(snapToGrid == ExtendedBoolean.TRUE)
        	{
        		xml += "<w:snapToGrid/>";
        	}
        	else
        	{
        		xml += "<w:snapToGrid w:val=\"0\"/>";
        	}
        }

        if(hiddenText != ExtendedBoolean.FALSE)
        {
        	if(hiddenText == ExtendedBoolean.TRUE)
        	{
        		xml += "<w:vanish/>";
        	}
        	else
        	{
        		xml += "<w:vanish w:val=\"0\"/>";
        	}
        }

        if(webHiddenText != ExtendedBoolean.FALSE)
        {
        	if(webHiddenText == ExtendedBoolean.TRUE)
        	{
        		xml += "<w:webHidden/>";
        	}
        	else
        	{
        		xml += "<w:webHidden w:val=\"0\"/>";
        	}
        }

        if(color != null)
        {
            xml += color.toString();
        }

        // Strictly greater than the marker, so every real value is written; for example, spacing
        // 40 yields <w:spacing w:val="40"/>.
        if(spacing > Integer.MIN_VALUE)
        {
            xml += "<w:spacing w:val=\"" + spacing + "\"/>";
        }

        // 0, the default, is skipped, and so are negative values that came in through parsing.
        if(textScale > 0)
        {
            xml += "<w:w w:val=\"" + textScale + "\"/>";
        }

        // Zero is written here, unlike textScale, because the kerning marker is -1.
        if(fontKern >= 0)
        {
        	xml += "<w:kern w:val=\"" + fontKern + "\"/>";
        }

        if(position > Integer.MIN_VALUE)
        {
            xml += "<w:position w:val=\"" + position + "\"/>";
        }

        // fontSize 24 yields <w:sz w:val="24"/>, and the -1 default yields nothing.
        if(fontSize >= 0)
        {
            xml += "<w:sz w:val=\"" + fontSize + "\"/>";
        }

        if(complexScriptFontSize >= 0)
        {
            xml += "<w:szCs w:val=\"" + complexScriptFontSize + "\"/>";
        }

        if(highlightColor != HighlightColor.NONE)
        {
            // WordEnumUtil converts the enum back into its attribute text, the reverse of the
            // overload used while reading.
            xml += "<w:highlight w:val=\"" + WordEnumUtil.parseHighlightColor(highlightColor) + "\"/>";
        }

        if(underline != null)
        {
            xml += underline.toString();
        }

        if(textEffect != TextEffect.NONE)
        {
        	xml += "<w:effect w:val=\"" + WordEnumUtil.parseTextEffect(textEffect) + "\"/>";
        }

        if(border != null)
        {
            xml += border.toString();
        }

        if(shading != null)
        {
            xml += shading.toString();
        }
        
        if(manualWidth != null)
        {
        	xml += manualWidth.toString();
        }

        if(verticalAlignment != VerticalAlignment.NONE)
        {
            xml += "<w:vertAlign w:val=\"" + WordEnumUtil.parseVerticalAlignment(verticalAlignment) + "\"/>";
        }

        if(rightToLeft != ExtendedBoolean.FALSE)
        {
        	if(rightToLeft == ExtendedBoolean.TRUE)
        	{
        		xml += "<w:rtl/>";
        	}
        	else
        	{
        		xml += "<w:rtl w:val=\"0\"/>";
        	}
        }

        if(useComplexScriptFormating != ExtendedBoolean.FALSE)
        {
        	if(useComplexScriptFormating == ExtendedBoolean.TRUE)
        	{
        		xml += "<w:cs/>";
        	}
        	else
        	{
        		xml += "<w:cs w:val=\"0\"/>";
        	}
        }

        if(emphasisMark != EmphasisMarkType.NONE)
        {
            xml += "<w:em w:val=\"" + WordEnumUtil.parseEmphasisMarkType(emphasisMark) + "\"/>";
        }

        if(language != null)
        {
            xml += language.toString();
        }

        if(eastAsianLayout != null)
        {
            xml += eastAsianLayout.toString();
        }

        if(hiddenParagraphMark != ExtendedBoolean.FALSE)
        {
        	if(hiddenParagraphMark == ExtendedBoolean.TRUE)
        	{
        		xml += "<w:specVanish/>";
        	}
        	else
        	{
        		xml += "<w:specVanish w:val=\"0\"/>";
        	}
        }

        if(math != ExtendedBoolean.FALSE)
        {
        	if(math == ExtendedBoolean.TRUE)
        	{
        		xml += "<w:oMath/>";
        	}
        	else
        	{
        		xml += "<w:oMath w:val=\"0\"/>";
        	}
        }

        if(revision != null)
        {
            xml += revision.toString();
        }

        // With nothing set, the result is exactly "<w:rPr></w:rPr>", which isEmpty checks for.
        xml += "</w:rPr>";

        return xml;
    }
    
    /**
     * Tests a string already produced by toString, not an instance. The match is exact, so any
     * added whitespace or attribute makes it return false. Passing null throws
     * NullPointerException from the equals call.
     */
    public static boolean isEmpty(String value)
    {
    	if(value.equals("<w:rPr></w:rPr>"))
    	{
    		return true;
    	}
    	
    	return false;
    }

	/**
	 * Returns FALSE when bold was never set, which is distinct from OFF, an explicit switch-off.
	 */
	public ExtendedBoolean getBold() 
	{
		return bold;
	}

	/**
	 * Storing FALSE removes w:b from the output, TRUE writes <w:b/>, and OFF writes w:val="0". The
	 * same mapping applies to every ExtendedBoolean setter in this class.
	 */
	public void setBold(ExtendedBoolean bold) 
	{
		this.bold = bold;
	}

	public ExtendedBoolean getComplexScriptBold() 
	{
		return complexScriptBold;
	}

	public void setComplexScriptBold(ExtendedBoolean complexScriptBold) 
	{
		this.complexScriptBold = complexScriptBold;
	}

	public ExtendedBoolean getItalic() 
	{
		return italic;
	}

	public void setItalic(ExtendedBoolean italic) 
	{
		this.italic = italic;
	}

	public ExtendedBoolean getSnapToGrid() 
	{
		return snapToGrid;
	}

	public void setSnapToGrid(ExtendedBoolean snapToGrid) 
	{
		this.snapToGrid = snapToGrid;
	}

	public ExtendedBoolean getSmallCaps() 
	{
		return smallCaps;
	}

	public void setSmallCaps(ExtendedBoolean smallCaps) 
	{
		this.smallCaps = smallCaps;
	}

	public ExtendedBoolean getShadow() 
	{
		return shadow;
	}

	public void setShadow(ExtendedBoolean shadow) 
	{
		this.shadow = shadow;
	}

	public ExtendedBoolean getRightToLeft() 
	{
		return rightToLeft;
	}

	public void setRightToLeft(ExtendedBoolean rightToLeft) 
	{
		this.rightToLeft = rightToLeft;
	}

	public ExtendedBoolean getImprint() 
	{
		return imprint;
	}

	public void setImprint(ExtendedBoolean imprint) 
	{
		this.imprint = imprint;
	}

	public ExtendedBoolean getOutline() 
	{
		return outline;
	}

	public void setOutline(ExtendedBoolean outline) 
	{
		this.outline = outline;
	}

	public ExtendedBoolean getMath() 
	{
		return math;
	}

	public void setMath(ExtendedBoolean math) 
	{
		this.math = math;
	}

	public ExtendedBoolean getNoProof() 
	{
		return noProof;
	}

	public void setNoProof(ExtendedBoolean noProof) 
	{
		this.noProof = noProof;
	}

	public ExtendedBoolean getComplexScriptItalic() 
	{
		return complexScriptItalic;
	}

	public void setComplexScriptItalic(ExtendedBoolean complexScriptItalic) 
	{
		this.complexScriptItalic = complexScriptItalic;
	}

	/**
	 * Returns the held Border itself, so changes made through it change this object's output.
	 */
	public Border getBorder() 
	{
		return border;
	}

	/**
	 * Null removes w:bdr from the output.
	 */
	public void setBorder(Border border) 
	{
		this.border = border;
	}

	public ExtendedBoolean getCapitalLetters() 
	{
		return capitalLetters;
	}

	public void setCapitalLetters(ExtendedBoolean capitalLetters) 
	{
		this.capitalLetters = capitalLetters;
	}

	public RunContentColor getColor() 
	{
		return color;
	}

	/**
	 * Null removes the color element from the output.
	 */
	public void setColor(RunContentColor color) 
	{
		this.color = color;
	}

	public ExtendedBoolean getUseComplexScriptFormating() 
	{
		return useComplexScriptFormating;
	}

	public void setUseComplexScriptFormating(ExtendedBoolean useComplexScriptFormating) 
	{
		this.useComplexScriptFormating = useComplexScriptFormating;
	}

	public ExtendedBoolean getHiddenText() 
	{
		return hiddenText;
	}

	public void setHiddenText(ExtendedBoolean hiddenText) 
	{
		this.hiddenText = hiddenText;
	}

	public ExtendedBoolean getWebHiddenText() 
	{
		return webHiddenText;
	}

	public void setWebHiddenText(ExtendedBoolean webHiddenText) 
	{
		this.webHiddenText = webHiddenText;
	}

	public ExtendedBoolean getHiddenParagraphMark() 
	{
		return hiddenParagraphMark;
	}

	public void setHiddenParagraphMark(ExtendedBoolean hiddenParagraphMark) 
	{
		this.hiddenParagraphMark = hiddenParagraphMark;
	}

	public ExtendedBoolean getDoubleStrikethrough() 
	{
		return doubleStrikethrough;
	}

	public void setDoubleStrikethrough(ExtendedBoolean doubleStrikethrough) 
	{
		this.doubleStrikethrough = doubleStrikethrough;
	}

	public ExtendedBoolean getSingleStrikethrough() 
	{
		return singleStrikethrough;
	}

	public void setSingleStrikethrough(ExtendedBoolean singleStrikethrough) 
	{
		this.singleStrikethrough = singleStrikethrough;
	}

	public ExtendedBoolean getEmboss() 
	{
		return emboss;
	}

	public void setEmboss(ExtendedBoolean emboss) 
	{
		this.emboss = emboss;
	}

	/**
	 * Returns -1 when no size has been set.
	 */
	public int getFontSize() 
	{
		return fontSize;
	}

	/**
	 * Any negative value turns the element off again in toString, which writes only values of 0 or
	 * more.
	 */
	public void setFontSize(int fontSize) 
	{
		this.fontSize = fontSize;
	}

	/**
	 * Returns 0 when no scale has been set.
	 */
	public int getTextScale() 
	{
		return textScale;
	}

	/**
	 * Accepts only values from 1 to 600. Anything else throws IllegalArgumentException and leaves
	 * the field unchanged, so once a scale is set it cannot be reset to the unset 0 through this
	 * setter.
	 */
	public void setTextScale(int textScale) 
	{
		if(textScale <= 0 ||  textScale > 600)
        {
			throw new IllegalArgumentException("TextScale value must be between 1 and 600!");
        }
        else
        {
        	this.textScale = textScale;            	
        }
	}

	public String getStyleName() 
	{
		return styleName;
	}

	/**
	 * Null removes w:rStyle from the output; any other value is escaped when written.
	 */
	public void setStyleName(String styleName) 
	{
		this.styleName = styleName;
	}

	/**
	 * Returns Integer.MIN_VALUE when no position has been set.
	 */
	public int getPosition() 
	{
		return position;
	}

	/**
	 * Passing Integer.MIN_VALUE unsets the position; every other value, negative ones included, is
	 * written.
	 */
	public void setPosition(int position) 
	{
		this.position = position;
	}

	public int getComplexScriptFontSize() 
	{
		return complexScriptFontSize;
	}

	/**
	 * Any negative value leaves w:szCs out of the output.
	 */
	public void setComplexScriptFontSize(int complexScriptFontSize) 
	{
		this.complexScriptFontSize = complexScriptFontSize;
	}

	public Underline getUnderline() 
	{
		return underline;
	}

	/**
	 * Null removes the underline element from the output.
	 */
	public void setUnderline(Underline underline) 
	{
		this.underline = underline;
	}

	public VerticalAlignment getVerticalAlignment() 
	{
		return verticalAlignment;
	}

	/**
	 * NONE removes w:vertAlign from the output.
	 */
	public void setVerticalAlignment(VerticalAlignment verticalAlignment) 
	{
		this.verticalAlignment = verticalAlignment;
	}

	public EastAsianLayout getEastAsianLayout() 
	{
		return eastAsianLayout;
	}

	public void setEastAsianLayout(EastAsianLayout eastAsianLayout) 
	{
		this.eastAsianLayout = eastAsianLayout;
	}

	public TextEffect getTextEffect() 
	{
		return textEffect;
	}

	/**
	 * NONE removes w:effect from the output.
	 */
	public void setTextEffect(TextEffect textEffect) 
	{
		this.textEffect = textEffect;
	}

	public EmphasisMarkType getEmphasisMark() 
	{
		return emphasisMark;
	}

	/**
	 * NONE removes w:em from the output.
	 */
	public void setEmphasisMark(EmphasisMarkType emphasisMark) 
	{
		this.emphasisMark = emphasisMark;
	}

	public ManualRunWidth getManualWidth() 
	{
		return manualWidth;
	}

	/**
	 * Null removes the fitted-width element from the output.
	 */
	public void setManualWidth(ManualRunWidth manualWidth) 
	{
		this.manualWidth = manualWidth;
	}

	public HighlightColor getHighlightColor() 
	{
		return highlightColor;
	}

	/**
	 * NONE removes w:highlight from the output.
	 */
	public void setHighlightColor(HighlightColor highlightColor) 
	{
		this.highlightColor = highlightColor;
	}

	/**
	 * Returns -1 when kerning was never set.
	 */
	public int getFontKern() 
	{
		return fontKern;
	}

	/**
	 * Any negative value removes w:kern from the output, while 0 is still written.
	 */
	public void setFontKern(int fontKern) 
	{
		this.fontKern = fontKern;
	}

	public Language getLanguage() 
	{
		return language;
	}

	/**
	 * Null removes the language element from the output.
	 */
	public void setLanguage(Language language) 
	{
		this.language = language;
	}

	/**
	 * Returns the held RunFonts itself, so fonts added through it appear in this object's toString
	 * output.
	 */
	public RunFonts getFonts() 
	{
		return fonts;
	}

	/**
	 * Both null and an empty RunFonts leave rFonts out of the output, and clone replaces null with
	 * an empty instance.
	 */
	public void setFonts(RunFonts fonts) 
	{
		this.fonts = fonts;
	}

	/**
	 * Returns Integer.MIN_VALUE when spacing was never set.
	 */
	public int getSpacing() 
	{
		return spacing;
	}

	/**
	 * Passing Integer.MIN_VALUE unsets spacing; other values, negative ones included, are written.
	 */
	public void setSpacing(int spacing) 
	{
		this.spacing = spacing;
	}

	public Shading getShading() 
	{
		return shading;
	}

	/**
	 * Null removes the shading element from the output.
	 */
	public void setShading(Shading shading) 
	{
		this.shading = shading;
	}

	public RunPropertiesRevision getRevision() 
	{
		return revision;
	}

	/**
	 * Null removes the tracked change, which is otherwise written as the last child of w:rPr.
	 */
	public void setRevision(RunPropertiesRevision revision) 
	{
		this.revision = revision;
	}
}
