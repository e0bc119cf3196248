/*
 * Reads the attributes of a w:activeWritingStyle element from a stream reader and writes them back
 * as a self-closing element through toString. Parsing happens in the package-private constructor,
 * which fills the fields from the current start element and then advances the reader to the
 * matching end tag. Absent values are kept distinct from set ones: the two ints use -1 and the two
 * flags use ExtendedBoolean.FALSE, and toString leaves out any attribute still in that state. The
 * public constructor and setters build the same state by hand, and clone copies it field by field.
 */
package com.syterel.office.word;

import com.syterel.office.EnumUtil;
import com.syterel.office.ExtendedBoolean;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

/** 
* This class is used to set/get the active writing style for the current document.
*/
public class WritingStyle
{
	private String applicationName;
	/**
	 * Tri-state flag: FALSE means the attribute was absent and is not written, TRUE is written as
	 * 1 and OFF as 0; naturalLanguageGrammarCheck follows the same scheme.
	 */
	private ExtendedBoolean checkStyle = ExtendedBoolean.FALSE;
	/**
	 * -1 marks an absent dllVersion; toString writes the attribute only when the value is zero or
	 * greater, and vendorID uses the same rule.
	 */
	private int dllVersion = -1;
	private String language;
	private ExtendedBoolean naturalLanguageGrammarCheck = ExtendedBoolean.FALSE;
	private int vendorID = -1;
	
	public WritingStyle()
	{
		
	}
	
	/**
	 * The reader's current event must be the activeWritingStyle start element, because parse reads
	 * its attributes before moving; on return the reader sits on that element's end event.
	 */
	WritingStyle(InternalXMLStreamReader reader) throws XMLStreamException
    {
    	parse(reader);
    }
	
	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
    {
        String currentElement = "activeWritingStyle";

		applicationName = reader.get().getAttributeValue(Util.W, "appName");
		language = reader.get().getAttributeValue(Util.W, "lang");

		String checkStyleValue = reader.get().getAttributeValue(Util.W, "checkStyle");

		String dllVersionValue = reader.get().getAttributeValue(Util.W, "dllVersion");

		String naturalLanguageGrammarCheckValue = reader.get().getAttributeValue(Util.W, "nlCheck");

		String vendorIDValue = reader.get().getAttributeValue(Util.W, "vendorID");

		if (checkStyleValue != null)
		{
			if (EnumUtil.parseOnOff(checkStyleValue))
			{
				checkStyle = ExtendedBoolean.TRUE;
			}
			else
			{
				checkStyle = ExtendedBoolean.OFF;
			}
		}

		if (dllVersionValue != null)
		{
			// An empty attribute keeps the -1 default, while a non-numeric one makes
			// Integer.parseInt throw NumberFormatException and ends the parse.
			if (dllVersionValue.length()>0)
			{
				dllVersion = Integer.parseInt(dllVersionValue);
			}
		}

		if (naturalLanguageGrammarCheckValue != null)
		{
			if (EnumUtil.parseOnOff(naturalLanguageGrammarCheckValue))
			{
				naturalLanguageGrammarCheck = ExtendedBoolean.TRUE;
			}
			else
			{
				naturalLanguageGrammarCheck = ExtendedBoolean.OFF;
			}
		}

		if (vendorIDValue != null)
		{
			if (vendorIDValue.length()>0)
			{
				vendorID = Integer.parseInt(vendorIDValue);
			}
		}

        // Moves the reader to the closing tag so the caller's own loop resumes after this element;
        // for a self-closing element this is one step from the start event to its end event.
        while (!(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(currentElement) && reader.get().getNamespaceURI().equals(Util.W)))
        {
        	reader.get().next();
        }
    }
	
	@Override
	public WritingStyle clone()
	{
		// Each field holds an int, a String or an ExtendedBoolean reference and is copied
		// directly, so the copy shares those values with this object.
		WritingStyle copy = new WritingStyle();
		copy.applicationName = this.applicationName;
		copy.checkStyle = this.checkStyle;
		copy.dllVersion = this.dllVersion;
		copy.language = this.language;
		copy.naturalLanguageGrammarCheck = this.naturalLanguageGrammarCheck;
		copy.vendorID = this.vendorID;

		return copy;
	}
	
	@Override
	public String toString()
	{
		// For example, vendorID 64 and dllVersion 3 with every other field at its default give
		// <w:activeWritingStyle w:vendorID="64" w:dllVersion="3"/>, and all defaults give a bare
		// <w:activeWritingStyle/>.
		String xml = "";

		String writingStylePropertiesXml = "";

		if (language != null)
		{
			writingStylePropertiesXml += " w:lang=\"" + Util.encodeEscapeCharacters(language) + "\"";
		}

		if (vendorID >= 0)
		{
			writingStylePropertiesXml += " w:vendorID=\"" + vendorID + "\"";
		}

		if (dllVersion >= 0)
		{
			writingStylePropertiesXml += " w:dllVersion=\"" + dllVersion + "\"";
		}

		// Only non-FALSE values are written, so setting a flag to FALSE through its setter removes
		// the attribute from the output.
		if (naturalLanguageGrammarCheck != ExtendedBoolean.FALSE)
		{
			if (naturalLanguageGrammarCheck == ExtendedBoolean.TRUE)
			{
				writingStylePropertiesXml += " w:nlCheck=\"1\"";
			}
			else
			{
				writingStylePropertiesXml += " w:nlCheck=\"0\"";
			}
		}

		if (checkStyle != ExtendedBoolean.FALSE)
		{
			if (checkStyle == ExtendedBoolean.TRUE)
			{
				writingStylePropertiesXml += " w:checkStyle=\"1\"";
			}
			else
			{
				writingStylePropertiesXml += " w:checkStyle=\"0\"";
			}
		}

		if (applicationName != null)
		{
			writingStylePropertiesXml += " w:appName=\"" + Util.encodeEscapeCharacters(applicationName) + "\"";
		}

		xml = "<w:activeWritingStyle" + writingStylePropertiesXml + "/>";

		return xml;
	}

	public String getApplicationName()
	{
		return applicationName;
	}
	
	public void setApplicationName(String applicationName)
	{
		this.applicationName = applicationName;
	}

	public ExtendedBoolean getCheckStyle()
	{
		return checkStyle;
	}
	
	public void setCheckStyle(ExtendedBoolean checkStyle)
	{
		this.checkStyle = checkStyle;
	}

	public int getDllVersion()
	{
		return dllVersion;
	}
	
	public void setDllVersion(int dllVersion)
	{
		this.dllVersion = dllVersion;
	}

	public String getLanguage()
	{
		return language;
	}
	
	public void setLanguage(String language)
	{
		this.language = language;
	}

	public ExtendedBoolean getNaturalLanguageGrammarCheck()
	{
		return naturalLanguageGrammarCheck;
	}
	
	public void setNaturalLanguageGrammarCheck(ExtendedBoolean naturalLanguageGrammarCheck)
	{
		this.naturalLanguageGrammarCheck = naturalLanguageGrammarCheck;
	}

	public int getVendorID()
	{
		return vendorID;
	}
	
	public void setVendorID(int vendorID)
	{
		this.vendorID = vendorID;
	}
}
