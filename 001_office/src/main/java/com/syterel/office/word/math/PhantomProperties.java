/*
 * Holds the phantom settings of a math element: five three-state flags plus control properties.
 * They are read from an m:phantPr element and written back out as XML text. The package-private
 * reader constructor walks the stream until the closing m:phantPr tag, setting a flag for each
 * recognized child and handing m:ctrlPr to ControlProperties. Each flag has three states: FALSE
 * means the child was absent and is left out of the output, TRUE writes a bare element, and OFF
 * writes it with m:val="0". Parents pair toString with the static isEmpty check to drop a block
 * that holds nothing but its own tags.
 */
package com.syterel.office.word.math;

import com.syterel.office.EnumUtil;
import com.syterel.office.ExtendedBoolean;
import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class PhantomProperties 
{
	/**
	 * Every flag starts at FALSE, the unset state, so a new or unparsed object writes none of
	 * these children.
	 */
	private ExtendedBoolean show = ExtendedBoolean.FALSE;
	private ExtendedBoolean transparent = ExtendedBoolean.FALSE;
	private ExtendedBoolean zeroAscent = ExtendedBoolean.FALSE;
	private ExtendedBoolean zeroDescent = ExtendedBoolean.FALSE;
	private ExtendedBoolean zeroWidth = ExtendedBoolean.FALSE;
	/**
	 * Never null after construction, parsing or cloning, because it is only ever replaced by a new
	 * object; toString and clone call into it without a null check.
	 */
	private ControlProperties controlProperties = new ControlProperties();

	/**
	 * Leaves every field at its default, which serializes to the empty block; clone starts from
	 * this constructor.
	 */
	public PhantomProperties()
	{
		
	}

	/**
	 * The reader must be on or inside the opening m:phantPr element. Parsing consumes events up to
	 * that element's end tag and leaves the reader on it.
	 */
	PhantomProperties(InternalXMLStreamReader reader) throws XMLStreamException
	{
		Parse(reader);
	}
	
	/**
	 * Each pass tests the current event against the known children, then checks for the closing
	 * m:phantPr tag, and only then advances one event. Breaking before next() keeps the end tag as
	 * the current event for the caller. A child that appears twice overwrites the value from its
	 * first occurrence.
	 */
	private void Parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "phantPr";
		String namespace = "http://schemas.openxmlformats.org/officeDocument/2006/math";

		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("show") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				String val;
				// The attribute is looked up in the math namespace, so only m:val counts; an
				// unprefixed val is treated as missing.
				if ((val = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val")) != null)
				{
					if (EnumUtil.parseOnOff(val))
					{
						show = ExtendedBoolean.TRUE;
					}
					else
					{
						// A val that EnumUtil.parseOnOff rejects gives OFF rather than FALSE, so
						// an explicit off is written back instead of vanishing.
						show = ExtendedBoolean.OFF;
					}
				}
				else
				{
					// An element with no val attribute means on.
					show = ExtendedBoolean.TRUE;
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("transp") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				String val;
				if ((val = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val")) != null)
				{
					if (EnumUtil.parseOnOff(val))
					{
						transparent = ExtendedBoolean.TRUE;
					}
					else
					{
						transparent = ExtendedBoolean.OFF;
					}
				}
				else
				{
					transparent = ExtendedBoolean.TRUE;
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("zeroAsc") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				String val;
				if ((val = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val")) != null)
				{
					if (EnumUtil.parseOnOff(val))
					{
						zeroAscent = ExtendedBoolean.TRUE;
					}
					else
					{
						zeroAscent = ExtendedBoolean.OFF;
					}
				}
				else
				{
					zeroAscent = ExtendedBoolean.TRUE;
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("zeroDesc") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				String val;
				if ((val = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val")) != null)
				{
					if (EnumUtil.parseOnOff(val))
					{
						zeroDescent = ExtendedBoolean.TRUE;
					}
					else
					{
						zeroDescent = ExtendedBoolean.OFF;
					}
				}
				else
				{
					zeroDescent = ExtendedBoolean.TRUE;
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("zeroWid") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				String val;
				if ((val = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val")) != null)
				{
					if (EnumUtil.parseOnOff(val))
					{
						zeroWidth = ExtendedBoolean.TRUE;
					}
					else
					{
						zeroWidth = ExtendedBoolean.OFF;
					}
				}
				else
				{
					zeroWidth = ExtendedBoolean.TRUE;
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ctrlPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				// A ctrlPr replaces the default ControlProperties object as a whole instead of
				// merging into it.
				controlProperties = new ControlProperties(reader);
			}

			// The end test runs after the child checks on the same event. It matches both the
			// local name and the namespace, so a tag with the same name in another namespace does
			// not stop parsing.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals(namespace))
			{
				break;
			}

			// Unrecognized elements, text and end tags are passed over one event at a time.
			reader.get().next();
		}
	}


	/**
	 * The flags are enum constants and can be shared; only the control properties need their own
	 * clone, so that edits to the copy stay separate.
	 */
	@Override
    public PhantomProperties clone()
	{
		PhantomProperties clone = new PhantomProperties();
		clone.controlProperties = controlProperties.clone();
		clone.show = show;
		clone.transparent = transparent;
		clone.zeroAscent = zeroAscent;
		clone.zeroDescent = zeroDescent;
		clone.zeroWidth = zeroWidth;

		return clone;
	}


	@Override
    public String toString()
	{
		// Children are written in a fixed order: show, transp, zeroAsc, zeroDesc, zeroWid, then
		// ctrlPr. For example, show TRUE and zeroWidth OFF with empty control properties gives
		// "<m:phantPr><m:show/><m:zeroWid m:val="0"/></m:phantPr>".
		String str = "<m:phantPr>";

		if (show != ExtendedBoolean.FALSE)
		{
			if(show == ExtendedBoolean.TRUE)
			{
				str += "<m:show/>";
			}
			else
			{
				str += "<m:show m:val=\"0\"/>";
			}
		}

		if (transparent != ExtendedBoolean.FALSE)
		{
			if(transparent == ExtendedBoolean.TRUE)
			{
				str += "<m:transp/>";
			}
			else
			{
				str += "<m:transp m:val=\"0\"/>";
			}
		}

		if (zeroAscent != ExtendedBoolean.FALSE)
		{
			if(zeroAscent == ExtendedBoolean.TRUE)
			{
				str += "<m:zeroAsc/>";
			}
			else
			{
				str += "<m:zeroAsc m:val=\"0\"/>";
			}
		}

		if (zeroDescent != ExtendedBoolean.FALSE)
		{
			if(zeroDescent == ExtendedBoolean.TRUE)
			{
				str += "<m:zeroDesc/>";
			}
			else
			{
				str += "<m:zeroDesc m:val=\"0\"/>";
			}
		}

		if (zeroWidth != ExtendedBoolean.FALSE)
		{
			if(zeroWidth == ExtendedBoolean.TRUE)
			{
				str += "<m:zeroWid/>";
			}
			else
			{
				str += "<m:zeroWid m:val=\"0\"/>";
			}
		}

		String ctrlStr = controlProperties.toString();
		// Control properties are added only when they hold something beyond their own empty
		// wrapper.
		if (!ControlProperties.isEmpty(ctrlStr))
		{
			str += ctrlStr;
		}

		str += "</m:phantPr>";

		return str;
	}


	/**
	 * Matches exactly what toString produces when all flags are FALSE and the control properties
	 * are empty. Any other string counts as non-empty, including one that differs only by
	 * whitespace.
	 */
	static boolean isEmpty(String str)
	{
		if (str.equals("<m:phantPr></m:phantPr>"))
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
    public ExtendedBoolean getShow()
    {
		return show;
	}
    
    /**
     * Setting FALSE removes m:show from the output, while OFF keeps it with an explicit zero
     * value; the same holds for the other setters.
     */
    public void setShow(ExtendedBoolean show)
    {
		this.show = show;
	}
    
    public ExtendedBoolean getTransparent()
    {
		return transparent;
	}
    
    public void setTransparent(ExtendedBoolean transparent)
    {
		this.transparent = transparent;
	}
    
    public ExtendedBoolean getZeroAscent()
    {
		return zeroAscent;
	}
    
    public void setZeroAscent(ExtendedBoolean zeroAscent)
    {
		this.zeroAscent = zeroAscent;
	}
    
    public ExtendedBoolean getZeroDescent()
    {
		return zeroDescent;
	}
    
    public void setZeroDescent(ExtendedBoolean zeroDescent)
    {
		this.zeroDescent = zeroDescent;
	}
    
    public ExtendedBoolean getZeroWidth()
    {
		return zeroWidth;
	}
    
    public void setZeroWidth(ExtendedBoolean zeroWidth)
    {
		this.zeroWidth = zeroWidth;
	}
    
    /**
     * Returns the live object, not a copy, so changes made through it appear in toString and
     * clone.
     */
    public ControlProperties getControlProperties()
    {
		return controlProperties;
	}
}
