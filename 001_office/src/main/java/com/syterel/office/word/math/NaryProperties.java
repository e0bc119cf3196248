/*
 * Holds the operator settings of an n-ary element, read from m:naryPr and written back in the same
 * form. The package-private constructor walks the shared reader and updates a field for each
 * recognised child until the naryPr end tag. Fields start at not-set sentinels (character 0,
 * FALSE, NONE, empty control properties). toString writes only the fields moved away from those
 * sentinels, so a default instance yields exactly the string isEmpty tests for. Nary exposes these
 * fields through forwarding accessors.
 */
package com.syterel.office.word.math;

import com.syterel.office.EnumUtil;
import com.syterel.office.ExtendedBoolean;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.word.WordEnumUtil;

import javax.xml.stream.XMLStreamException;

public class NaryProperties 
{
	/**
	 * 0 stands for no character: toString writes chr only when the value is above 0.
	 */
	private char character;
	/**
	 * For the three flags, FALSE means absent and is not written. TRUE is written as the bare
	 * element and OFF as val="0".
	 */
	private ExtendedBoolean grow = ExtendedBoolean.FALSE;
	private ExtendedBoolean hideSubscript = ExtendedBoolean.FALSE;
	private ExtendedBoolean hideSuperscript = ExtendedBoolean.FALSE;
	private LimitLocation limitLocation = LimitLocation.NONE;
	private ControlProperties controlProperties = new ControlProperties();
	
	public NaryProperties()
	{
		
	}
	
	NaryProperties(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		while(true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("chr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				String val = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");

				// A missing or empty val leaves the character unchanged. Otherwise only the first
				// char is kept, so val "ab" stores 'a'.
				if (val != null && val.length() > 0)
				{
					character = val.charAt(0);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("grow") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				String val = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");

				// A bare <m:grow/> has no val and counts as on. A val that EnumUtil.parseOnOff
				// reads as false gives OFF, which is kept distinct from FALSE so it round-trips as
				// val="0". subHide and supHide follow the same rule.
				if (val == null || EnumUtil.parseOnOff(val))
				{
					grow = ExtendedBoolean.TRUE;
				}
				else
				{
					grow = ExtendedBoolean.OFF;
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("subHide") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				String val = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");

				if (val == null || EnumUtil.parseOnOff(val))
				{
					hideSubscript = ExtendedBoolean.TRUE; 
				}
				else
				{
					hideSubscript = ExtendedBoolean.OFF;
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("supHide") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				String val = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");

				if (val == null || EnumUtil.parseOnOff(val))
				{
					hideSuperscript = ExtendedBoolean.TRUE;
				}
				else
				{
					hideSuperscript = ExtendedBoolean.OFF;
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("limLoc") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				String val = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");

				// Both a missing and an empty val are skipped, so limitLocation keeps its previous
				// value.
				if (val != null && val.length() > 0)
				{
					limitLocation = WordEnumUtil.parseLimitLocation(val);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ctrlPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				controlProperties = new ControlProperties(reader);
			}

			// Checked after every branch, so the loop halts on the naryPr end tag and leaves the
			// reader there for the caller.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("naryPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				break;
			}

			reader.get().next();
		}
	}
	
	@Override
	public NaryProperties clone()
	{
		// Scalar and enum fields are copied by value. Only the control properties need their own
		// clone so that the copy can be edited separately.
		NaryProperties naryPr = new NaryProperties();
		naryPr.character = character;
		naryPr.controlProperties = controlProperties.clone();
		naryPr.grow = grow;
		naryPr.hideSubscript = hideSubscript;
		naryPr.hideSuperscript = hideSuperscript;
		naryPr.limitLocation = limitLocation;
		
		return naryPr;
	}
	
	@Override
	public String toString() 
	{		
		// Children come out in the fixed order chr, limLoc, grow, subHide, supHide, ctrlPr. For
		// example, grow set to OFF with everything else at default writes <m:grow m:val="0"/> as
		// the only flag child.
		String str = "<m:naryPr>";

		if (character > 0)
		{
			// The character goes through Util.encodeEscapeCharacters before it is placed inside
			// the quoted attribute value.
			str += "<m:chr m:val=\"" + Util.encodeEscapeCharacters(String.valueOf(character)) + "\"/>";
		}

		if (limitLocation != LimitLocation.NONE)
		{
			str += "<m:limLoc m:val=\"" + WordEnumUtil.parseLimitLocation(limitLocation) + "\"/>";
		}

		if (grow != ExtendedBoolean.FALSE)
		{
			if (grow == ExtendedBoolean.TRUE)
			{
				str += "<m:grow/>";
			}
			else
			{
				str += "<m:grow m:val=\"0\"/>";
			}
		}

		if (hideSubscript != ExtendedBoolean.FALSE)
		{
			if (hideSubscript == ExtendedBoolean.TRUE)
			{
				str += "<m:subHide/>";
			}
			else
			{
				str += "<m:subHide m:val=\"0\"/>";
			}
		}

		if (hideSuperscript != ExtendedBoolean.FALSE)
		{
			if (hideSuperscript == ExtendedBoolean.TRUE)
			{
				str += "<m:supHide/>";
			}
			else
			{
				str += "<m:supHide m:val=\"0\"/>";
			}
		}

		String controlPropertiesStr = controlProperties.toString();

		if (!ControlProperties.isEmpty(controlPropertiesStr))
		{
			str += controlPropertiesStr;
		}

		str += "</m:naryPr>";

		return str;
	}
	
	/**
	 * Compares the exact text against the output of an instance with nothing set. Only a string
	 * produced by toString in that state matches.
	 */
	static boolean isEmpty(String formatting)
	{
		if (formatting.equals("<m:naryPr></m:naryPr>"))
		{
			return true;
		}

		return false;		
	}

	public char getCharacter()
	{
		return character;
	}

	public void setCharacter(char character)
	{
		this.character = character;
	}

	public ExtendedBoolean getGrow()
	{
		return grow;
	}

	public void setGrow(ExtendedBoolean eb)
	{
		this.grow = eb;
	}

	public LimitLocation getLimitLocation()
	{
		return limitLocation;
	}

	public void setLimitLocation(LimitLocation limitLocation)
	{
		this.limitLocation = limitLocation;
	}

	public ExtendedBoolean getHideSubscript()
	{
		return hideSubscript;
	}

	public void setHideSubscript(ExtendedBoolean eb)
	{
		this.hideSubscript = eb;
	}

	public ExtendedBoolean getHideSuperscript()
	{
		return hideSuperscript;
	}

	public void setHideSuperscript(ExtendedBoolean eb)
	{
		this.hideSuperscript = eb;
	}

	/**
	 * Returns the held instance; there is no setter. Edits made through it show in toString and in
	 * later clones.
	 */
	public ControlProperties getControlProperties()
	{
		return controlProperties;
	}
	
}
