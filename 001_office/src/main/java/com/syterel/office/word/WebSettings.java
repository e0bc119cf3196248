/*
 * Holds the web-publishing options of a WordprocessingML webSettings part and converts them
 * between XML bytes and this object. The byte-array constructor streams the part once through
 * parseXml. That method fills the fields from matching w: elements and hands each w:div inside
 * w:divs to Div. toString writes the fields back out as a complete part, skipping any option still
 * at its default. Defaults mean "not present": FALSE for the flags, null for encoding, -1 for
 * pixelsPerInch and NONE for the screen size. toString also records the root opening tag in a
 * static field that isEmptyWebSettings compares against, so that check matches a full empty part
 * only after toString has run at least once.
 */
package com.syterel.office.word;

import com.syterel.office.EnumUtil;
import com.syterel.office.ExtendedBoolean;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class WebSettings
{
	/**
	 * Each flag has three states. FALSE means the element was absent and is not written. TRUE
	 * means it is on and is written bare. OFF means it was present with a val read as false, and
	 * it is written with w:val="0".
	 */
	private ExtendedBoolean                allowPng                   = ExtendedBoolean.FALSE;
	private ExtendedBoolean                doNotOrganizeInFolder      = ExtendedBoolean.FALSE;
	private ExtendedBoolean                doNotRelyOnCss             = ExtendedBoolean.FALSE;
	private ExtendedBoolean                doNotSaveAsSingleFile      = ExtendedBoolean.FALSE;
	private ExtendedBoolean                doNotUseLongFileNames      = ExtendedBoolean.FALSE;
	/**
	 * Null means there is no w:encoding element; the text is stored as read and escaped only on
	 * output.
	 */
	private String                         encoding;
	private ExtendedBoolean                optimizeForBrowser         = ExtendedBoolean.FALSE;
	/**
	 * -1 marks the setting as absent; toString writes any value of 0 or more.
	 */
	private int                            pixelsPerInch              = -1;
	private ExtendedBoolean                relyOnVml                  = ExtendedBoolean.FALSE;
	private ExtendedBoolean                saveSmartTagsAsXml         = ExtendedBoolean.FALSE;
	private ScreenSize                     targetScreenSize           = ScreenSize.NONE;
	/**
	 * Filled in document order while parsing; clone copies each Div, while getDivs hands out this
	 * same list.
	 */
	private List<Div>                      divs                       = new ArrayList<Div>();
	
	/**
	 * Shared by every instance and overwritten by each toString call; it starts empty, so
	 * isEmptyWebSettings depends on toString having run first.
	 */
	private static String                  rootOpenTag = "";

	public WebSettings()
	{

	}

	/**
	 * Parses the whole buffer at once. Malformed XML surfaces as XMLStreamException, and a
	 * non-numeric pixelsPerInch as NumberFormatException from Integer.parseInt.
	 */
	public WebSettings(byte[] buffer) throws XMLStreamException
    {
        parseXml(buffer);
    }
	
    private void parseXml(byte[] buffer) throws XMLStreamException
    {
        ByteArrayInputStream byteStream = new ByteArrayInputStream(buffer);

        InternalXMLStreamReader reader = new InternalXMLStreamReader(byteStream);

        // Walks every event of the part. An element is matched only when its local name matches
        // and its namespace equals Util.W, so same-named elements from other namespaces are
        // ignored. Elements may appear in any order.
        while (reader.get().hasNext())
        {
            int eventType = reader.get().next();

            // StAX event types are positive constants, so a non-positive value ends the loop as if
            // the stream were exhausted.
            if (eventType <= 0)
            {
                break;
            }

            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("allowPNG") && reader.get().getNamespaceURI().equals(Util.W))
            {
            	// A missing val counts as on, so <w:allowPNG/> gives TRUE. Only a val that
            	// parseOnOff reads as false gives OFF, which toString writes back as w:val="0".
            	// The other flag elements below follow the same rule.
            	String value = reader.get().getAttributeValue(Util.W, "val");

            	if (value != null && !EnumUtil.parseOnOff(value))
            	{
            		allowPng = ExtendedBoolean.OFF;
            	}
            	else
            	{
            		allowPng = ExtendedBoolean.TRUE;
            	}
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("doNotOrganizeInFolder") && reader.get().getNamespaceURI().equals(Util.W))
            {
            	String value = reader.get().getAttributeValue(Util.W, "val");

            	if (value != null && !EnumUtil.parseOnOff(value))
            	{
            		doNotOrganizeInFolder = ExtendedBoolean.OFF;
            	}
            	else
            	{
            		doNotOrganizeInFolder = ExtendedBoolean.TRUE;
            	}
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("doNotRelyOnCSS") && reader.get().getNamespaceURI().equals(Util.W))
            {
            	String value = reader.get().getAttributeValue(Util.W, "val");

            	if (value != null && !EnumUtil.parseOnOff(value))
            	{
            		doNotRelyOnCss = ExtendedBoolean.OFF;
            	}
            	else
            	{
            		doNotRelyOnCss = ExtendedBoolean.TRUE;
            	}
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("doNotSaveAsSingleFile") && reader.get().getNamespaceURI().equals(Util.W))
            {
            	String value = reader.get().getAttributeValue(Util.W, "val");

            	if (value != null && !EnumUtil.parseOnOff(value))
            	{
            		doNotSaveAsSingleFile = ExtendedBoolean.OFF;
            	}
            	else
            	{
            		doNotSaveAsSingleFile = ExtendedBoolean.TRUE;
            	}
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("doNotUseLongFileNames") && reader.get().getNamespaceURI().equals(Util.W))
            {
            	String value = reader.get().getAttributeValue(Util.W, "val");

            	if (value != null && !EnumUtil.parseOnOff(value))
            	{
            		doNotUseLongFileNames = ExtendedBoolean.OFF;
            	}
            	else
            	{
            		doNotUseLongFileNames = ExtendedBoolean.TRUE;
            	}
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("encoding") && reader.get().getNamespaceURI().equals(Util.W))
            {
            	// Stored unconverted; a missing val attribute leaves null, which keeps the element
            	// out of the output.
            	encoding = reader.get().getAttributeValue(Util.W, "val");
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("optimizeForBrowser") && reader.get().getNamespaceURI().equals(Util.W))
            {
            	String value = reader.get().getAttributeValue(Util.W, "val");

            	if (value != null && !EnumUtil.parseOnOff(value))
            	{
            		optimizeForBrowser = ExtendedBoolean.OFF;
            	}
            	else
            	{
            		optimizeForBrowser = ExtendedBoolean.TRUE;
            	}
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("pixelsPerInch") && reader.get().getNamespaceURI().equals(Util.W))
            {
            	String value = reader.get().getAttributeValue(Util.W, "val");

            	// An empty or missing val keeps -1, so the element is dropped on output;
            	// non-numeric text throws.
            	if (value != null && value.length() > 0)
            	{
            		pixelsPerInch = Integer.parseInt(value);
            	}
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("relyOnVML") && reader.get().getNamespaceURI().equals(Util.W))
            {
            	String value = reader.get().getAttributeValue(Util.W, "val");

            	if (value != null && !EnumUtil.parseOnOff(value))
            	{
            		relyOnVml = ExtendedBoolean.OFF;
            	}
            	else
            	{
            		relyOnVml = ExtendedBoolean.TRUE;
            	}
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("saveSmartTagsAsXml") && reader.get().getNamespaceURI().equals(Util.W))
            {
            	String value = reader.get().getAttributeValue(Util.W, "val");

            	if (value != null && !EnumUtil.parseOnOff(value))
            	{
            		saveSmartTagsAsXml = ExtendedBoolean.OFF;
            	}
            	else
            	{
            		saveSmartTagsAsXml = ExtendedBoolean.TRUE;
            	}
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("targetScreenSz") && reader.get().getNamespaceURI().equals(Util.W))
            {
            	String value = reader.get().getAttributeValue(Util.W, "val");

            	// The String overload maps attribute text to the enum; toString uses the
            	// ScreenSize overload to map it back.
            	if (value != null && value.length() > 0)
            	{
            		targetScreenSize = WordEnumUtil.parseScreenSize(value);
            	}
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("divs") && reader.get().getNamespaceURI().equals(Util.W))
            {
            	// Starts on the w:divs start element itself and advances one event at a time until
            	// the matching w:divs end element, so the outer loop resumes after the whole
            	// block.
            	while (true)
            	{
            		if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("div") && reader.get().getNamespaceURI().equals(Util.W))
            		{
            			// Div receives the shared reader and reads from its current position; the
            			// end-of-divs test below then runs on wherever Div leaves the reader.
            			Div div = new Div(reader);
            			divs.add(div);
            		}

            		if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("divs") && reader.get().getNamespaceURI().equals(Util.W))
            		{
            			break;
            		}

            		// Advancing here is what moves past events that are neither a div start nor
            		// the divs end; without it the loop would test the same event forever.
            		reader.get().next();
            	}
            }
        }
    }
    
    /**
     * Copies every field. Divs are duplicated one by one through Div.clone, so adding or removing
     * divs on the copy does not touch this object's list. The remaining fields are strings, ints
     * or constants compared by identity, and are assigned directly.
     */
    @Override
    public WebSettings clone()
    {
    	WebSettings copy = new WebSettings();
    	copy.allowPng = allowPng;
    	
    	for (Div div : divs)
    	{
    		copy.divs.add(div.clone());
    	}
    	    	
    	copy.doNotOrganizeInFolder = doNotOrganizeInFolder;
    	copy.doNotRelyOnCss = doNotRelyOnCss;
    	copy.doNotSaveAsSingleFile = doNotSaveAsSingleFile;
    	copy.doNotUseLongFileNames = doNotUseLongFileNames;
    	copy.encoding = encoding;
    	copy.optimizeForBrowser = optimizeForBrowser;
    	copy.pixelsPerInch = pixelsPerInch;
    	copy.relyOnVml = relyOnVml;
    	copy.saveSmartTagsAsXml = saveSmartTagsAsXml;
    	copy.targetScreenSize = targetScreenSize;
    	
    	return copy;
    }
    
	@Override
	public String toString()
	{
		// The root tag declares the w: and r: prefixes; every child written below uses the w:
		// prefix.
		String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?><w:webSettings xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\" xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\">";

		// Recorded before any child is appended, so rootOpenTag holds only the prolog and opening
		// tag; a default instance therefore produces exactly rootOpenTag + "</w:webSettings>".
		rootOpenTag = xml;
		
		// Children are written in a fixed sequence that follows the order the WordprocessingML
		// schema gives for webSettings, from divs through saveSmartTagsAsXml. A new element
		// belongs at its schema position, not at the end. An empty list writes no w:divs wrapper
		// at all.
		if (divs.size() > 0)
		{
			xml += "<w:divs>";

			for (int i = 0; i < divs.size(); i++)
			{
				xml += divs.get(i).toString();
			}

			xml += "</w:divs>";
		}

    	if (encoding != null)
    	{
    		xml += "<w:encoding w:val=\"" + Util.encodeEscapeCharacters(encoding) + "\"/>";
    	}

    	// Only FALSE is skipped. TRUE writes the bare element, and any other value writes
    	// w:val="0"; that includes OFF, and null set through a setter. The same pattern repeats
    	// for each flag below.
    	if (optimizeForBrowser != ExtendedBoolean.FALSE)
    	{
    		if (optimizeForBrowser == ExtendedBoolean.TRUE)
    		{
    			xml += "<w:optimizeForBrowser/>";
    		}
    		else
    		{
    			xml += "<w:optimizeForBrowser w:val=\"0\"/>";
    		}
    	}

    	if (relyOnVml != ExtendedBoolean.FALSE)
    	{
    		if (relyOnVml == ExtendedBoolean.TRUE)
    		{
    			xml += "<w:relyOnVML/>";
    		}
    		else
    		{
    			xml += "<w:relyOnVML w:val=\"0\"/>";
    		}
    	}
    	
    	if (allowPng != ExtendedBoolean.FALSE)
    	{
    		if (allowPng == ExtendedBoolean.TRUE)
    		{
    			xml += "<w:allowPNG/>";
    		}
    		else
    		{
    			xml += "<w:allowPNG w:val=\"0\"/>";
    		}
    	}

    	if (doNotRelyOnCss != ExtendedBoolean.FALSE)
    	{
    		if (doNotRelyOnCss == ExtendedBoolean.TRUE)
    		{
    			xml += "<w:doNotRelyOnCSS/>";
    		}
    		else
    		{
    			xml += "<w:doNotRelyOnCSS w:val=\"0\"/>";
    		}
    	}
    	
    	if (doNotSaveAsSingleFile != ExtendedBoolean.FALSE)
    	{
    		if (doNotSaveAsSingleFile == ExtendedBoolean.TRUE)
    		{
    			xml += "<w:doNotSaveAsSingleFile/>";
    		}
    		else
    		{
    			xml += "<w:doNotSaveAsSingleFile w:val=\"0\"/>";
    		}
    	}

    	if (doNotOrganizeInFolder != ExtendedBoolean.FALSE)
    	{
    		if (doNotOrganizeInFolder == ExtendedBoolean.TRUE)
    		{
    			xml += "<w:doNotOrganizeInFolder/>";
    		}
    		else
    		{
    			xml += "<w:doNotOrganizeInFolder w:val=\"0\"/>";
    		}
    	}

    	if (doNotUseLongFileNames != ExtendedBoolean.FALSE)
    	{
    		if (doNotUseLongFileNames == ExtendedBoolean.TRUE)
    		{
    			xml += "<w:doNotUseLongFileNames/>";
    		}
    		else
    		{
    			xml += "<w:doNotUseLongFileNames w:val=\"0\"/>";
    		}
    	}
    	    	
    	// Zero is written; only negative values such as the default -1 are omitted. For example 96
    	// gives <w:pixelsPerInch w:val="96"/>.
    	if (pixelsPerInch >= 0)
    	{
    		xml += "<w:pixelsPerInch w:val=\"" + pixelsPerInch + "\"/>";
    	}
    	    	
    	// NONE keeps the element out; any other constant is turned back into its attribute text.
    	if (targetScreenSize != ScreenSize.NONE)
    	{
    		xml += "<w:targetScreenSz w:val=\"" + WordEnumUtil.parseScreenSize(targetScreenSize) + "\"/>";
    	}
    	
    	if (saveSmartTagsAsXml != ExtendedBoolean.FALSE)
    	{
    		if (saveSmartTagsAsXml == ExtendedBoolean.TRUE)
    		{
    			xml += "<w:saveSmartTagsAsXml/>";
    		}
    		else
    		{
    			xml += "<w:saveSmartTagsAsXml w:val=\"0\"/>";
    		}
    	}
    	
		xml += "</w:webSettings>";
		
		return xml;
	}
	
	/**
	 * True only when xml exactly equals the opening text last stored by toString plus the closing
	 * tag, which is the output of an instance with every option at its default. The comparison is
	 * exact, so extra whitespace or a different prolog gives false.
	 */
	static boolean isEmptyWebSettings(String xml)
	{
		if (xml.equals(rootOpenTag + "</w:webSettings>"))
		{
			return true;
		}
		
		return false;
	}
	
	/**
	 * Returns the list itself, so callers add or remove divs in place and toString picks them up.
	 */
	public List<Div> getDivs()
	{
		return divs;
	}
	
	public ExtendedBoolean getAllowPng()
	{
		return allowPng;
	}
	
	public void setAllowPng(ExtendedBoolean value)
	{
		allowPng = value;
	}
	
	public ExtendedBoolean getDoNotOrganizeInFolder()
	{
		return doNotOrganizeInFolder;
	}
	
	public void setDoNotOrganizeInFolder(ExtendedBoolean value)
	{
		doNotOrganizeInFolder = value;
	}
	
	public ExtendedBoolean getDoNotRelyOnCss()
	{
		return doNotRelyOnCss;
	}
	
	public void setDoNotRelyOnCss(ExtendedBoolean value)
	{
		doNotRelyOnCss = value;
	}
	
	public ExtendedBoolean getDoNotSaveAsSingleFile()
	{
		return doNotSaveAsSingleFile;
	}
	
	public void setDoNotSaveAsSingleFile(ExtendedBoolean value)
	{
		doNotSaveAsSingleFile = value;
	}
	
	public ExtendedBoolean getDoNotUseLongFileNames()
	{
		return doNotUseLongFileNames;
	}
	
	public void setDoNotUseLongFileNames(ExtendedBoolean doNotUseLongFileNames)
	{
		this.doNotUseLongFileNames = doNotUseLongFileNames;
	}
	
	public String getEncoding()
	{
		return encoding;
	}
	
	public void setEncoding(String value)
	{
		// Null removes w:encoding from the output.
		encoding = value;
	}
	
	public ExtendedBoolean getOptimizeForBrowser()
	{
		return optimizeForBrowser;
	}
	
	public void setOptimizeForBrowser(ExtendedBoolean value)
	{
		optimizeForBrowser = value;
	}
	
	public int getPixelsPerInch()
	{
		return pixelsPerInch;
	}
	
	/**
	 * Any negative value removes w:pixelsPerInch from the output.
	 */
	public void setPixelsPerInch(int value)
	{
		pixelsPerInch = value;
	}
	
	public ExtendedBoolean getRelyOnVml()
	{
		return relyOnVml;
	}
	
	public void setRelyOnVml(ExtendedBoolean value)
	{
		relyOnVml = value;
	}
	
	public ExtendedBoolean getSaveSmartTagsAsXml()
	{
		return saveSmartTagsAsXml;
	}
	
	public void setSaveSmartTagsAsXml(ExtendedBoolean value)
	{
		saveSmartTagsAsXml = value;
	}
	
	public ScreenSize getTargetScreenSize()
	{
		return targetScreenSize;
	}
	
	/**
	 * ScreenSize.NONE removes w:targetScreenSz from the output.
	 */
	public void setTargetScreenSize(ScreenSize targetScreenSize)
	{
		this.targetScreenSize = targetScreenSize;
	}
}
