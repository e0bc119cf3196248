/*
 * Reads, holds and writes the properties of a math box element. The reader constructor walks the
 * XML events until the closing boxPr tag in the math namespace and turns each known child into a
 * field. A nested ctrlPr is handed to ControlProperties, which consumes its own events. toString
 * writes the fields back as markup, skipping any left at their defaults, and isEmpty lets a caller
 * recognise output that has no children at all.
 */
package com.syterel.office.word.math;

import com.syterel.office.EnumUtil;
import com.syterel.office.ExtendedBoolean;
import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class BoxProperties
{
	/**
	 * Each on/off flag here has three states. FALSE means the element was absent and nothing is
	 * written. TRUE means the element is present and switched on. OFF means it is present with a
	 * false value.
	 */
	private ExtendedBoolean alignment;
	private ControlProperties controlProperties;
	/**
	 * Zero is the default and means no brk element. Only values from 1 to 255 are ever written
	 * out.
	 */
	private int breakPosition;
	private ExtendedBoolean differential;
	private ExtendedBoolean noBreak;
	private ExtendedBoolean operatorEmulator;

	public BoxProperties()
	{
		alignment = ExtendedBoolean.FALSE;
		differential = ExtendedBoolean.FALSE;
		noBreak = ExtendedBoolean.FALSE;
		operatorEmulator = ExtendedBoolean.FALSE;

		controlProperties = new ControlProperties();	
	}

	/**
	 * Reading starts at the reader's current event. The reader is expected to sit on or inside a
	 * boxPr element.
	 */
	BoxProperties(InternalXMLStreamReader reader) throws XMLStreamException
	{		
		alignment = ExtendedBoolean.FALSE;
		differential = ExtendedBoolean.FALSE;
		noBreak = ExtendedBoolean.FALSE;
		operatorEmulator = ExtendedBoolean.FALSE;

		controlProperties = new ControlProperties();
		readBoxProperties(reader);
	}
	
	/**
	 * The loop stops on the first boxPr end tag in the math namespace and leaves the reader
	 * positioned on it. If an element appears twice, its last occurrence wins.
	 */
	private void readBoxProperties(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName   = "boxPr";
		String namespaceName = "http://schemas.openxmlformats.org/officeDocument/2006/math";
		
		while (true)
		{
			String attributeValue = null;
			
			// For example, <m:aln m:val="0"/> gives OFF, provided EnumUtil.parseOnOff returns
			// false for that value. A bare <m:aln/> gives TRUE.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("aln") && reader.get().getNamespaceURI().equals(namespaceName))
			{
				if ((attributeValue = reader.get().getAttributeValue(namespaceName, "val")) != null)
				{
					if (!EnumUtil.parseOnOff(attributeValue))
					{
						alignment = ExtendedBoolean.OFF;
					}
					else
					{
						alignment = ExtendedBoolean.TRUE;
					}
				}
				else
				{
					alignment = ExtendedBoolean.TRUE;
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("brk") && reader.get().getNamespaceURI().equals(namespaceName))
			{
				// An empty or missing alnAt leaves breakPosition unchanged. A non-numeric value
				// makes Integer.parseInt throw NumberFormatException, which ends the whole read.
				if ((attributeValue = reader.get().getAttributeValue(namespaceName, "alnAt")) != null && attributeValue.length() > 0)
				{
					breakPosition = Integer.parseInt(attributeValue);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("diff") && reader.get().getNamespaceURI().equals(namespaceName))
			{
				if ((attributeValue = reader.get().getAttributeValue(namespaceName, "val")) != null)
				{
					if (!EnumUtil.parseOnOff(attributeValue))
					{
						differential = ExtendedBoolean.OFF;
					}
					else
					{
						differential = ExtendedBoolean.TRUE;
					}
				}
				else
				{
					differential = ExtendedBoolean.TRUE;
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("noBreak") && reader.get().getNamespaceURI().equals(namespaceName))
			{
				if ((attributeValue = reader.get().getAttributeValue(namespaceName, "val")) != null)
				{
					if (!EnumUtil.parseOnOff(attributeValue))
					{
						noBreak = ExtendedBoolean.OFF;
					}
					else
					{
						noBreak = ExtendedBoolean.TRUE;
					}
				}
				else
				{
					noBreak = ExtendedBoolean.TRUE;
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("opEmu") && reader.get().getNamespaceURI().equals(namespaceName))
			{
				if ((attributeValue = reader.get().getAttributeValue(namespaceName, "val")) != null)
				{
					if (!EnumUtil.parseOnOff(attributeValue))
					{
						operatorEmulator = ExtendedBoolean.OFF;
					}
					else
					{
						operatorEmulator = ExtendedBoolean.TRUE;
					}
				}
				else
				{
					operatorEmulator = ExtendedBoolean.TRUE;
				}
			}			
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ctrlPr") && reader.get().getNamespaceURI().equals(namespaceName))
			{
				// The nested constructor advances the reader to the ctrlPr end tag. Any same-named
				// children inside ctrlPr are therefore never seen by this loop.
				controlProperties = new ControlProperties(reader);
			}
			
			// This check runs after the dispatch above, on the same event. An end tag reached by a
			// nested reader is tested here before the reader advances.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null  && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals(namespaceName))
			{
				break;
			}

			reader.get().next();
		}
	}

	/**
	 * Flag values are copied as is. The control properties are cloned through their own clone, so
	 * the copy does not share them with this object.
	 */
	@Override
	public BoxProperties clone()
	{
		BoxProperties boxProperties = new BoxProperties();
		boxProperties.alignment = alignment;
		boxProperties.breakPosition = breakPosition;
		boxProperties.controlProperties = controlProperties.clone();
		boxProperties.differential = differential;
		boxProperties.noBreak = noBreak;
		boxProperties.operatorEmulator = operatorEmulator;

		return boxProperties;
	}

	@Override
	public String toString()
	{
		String tag = "";

		tag += "<m:boxPr>"; 

		// Children are written in a fixed order: opEmu, noBreak, diff, brk, aln, then ctrlPr. This
		// order is independent of the order in which they were read.
		if (operatorEmulator != ExtendedBoolean.FALSE)
		{
			if (operatorEmulator == ExtendedBoolean.TRUE)
			{
				tag += "<m:opEmu/>";
			}
			else
			{
				tag += "<m:opEmu m:val=\"0\"/>";
			}
		}

		if (noBreak != ExtendedBoolean.FALSE)
		{
			if (noBreak == ExtendedBoolean.TRUE)
			{
				tag += "<m:noBreak/>";
			}
			else
			{
				tag += "<m:noBreak m:val=\"0\"/>";
			}
		}

		if (differential != ExtendedBoolean.FALSE)
		{
			if (differential == ExtendedBoolean.TRUE)
			{
				tag += "<m:diff/>";
			}
			else
			{
				tag += "<m:diff m:val=\"0\"/>";
			}
		}

		// For example, 3 writes <m:brk m:alnAt="3"/>, while 0 or 300 writes no brk element.
		if (breakPosition > 0 && breakPosition < 256)
		{
			tag += "<m:brk m:alnAt=\"" + breakPosition + "\"/>";
		}

		if (alignment != ExtendedBoolean.FALSE)
		{
			if (alignment == ExtendedBoolean.TRUE)
			{
				tag += "<m:aln/>";
			}
			else
			{
				tag += "<m:aln m:val=\"0\"/>";
			}
		}

		// The ctrlPr block is dropped when its text is exactly the empty ctrlPr pair.
		String ctrlPr = controlProperties.toString();

		if (!ControlProperties.isEmpty(ctrlPr))
		{
			tag += ctrlPr;
		}

		tag += "</m:boxPr>";

		return tag;
	}
	
	/**
	 * This is an exact string match, so it only recognises the form toString produces when every
	 * field is at its default and ctrlPr is omitted.
	 */
	static boolean isEmpty(String value)
	{
		if (value.equals("<m:boxPr></m:boxPr>"))
		{
			return true;
		}

		return false;
	}

	public ExtendedBoolean getAlignment()
	{
		return alignment;
	}

	public void setAlignment(ExtendedBoolean value)
	{
		alignment = value;
	}

	public ExtendedBoolean getDifferential()
	{
		return differential;
	}

	public void setDifferential(ExtendedBoolean value)
	{
		differential = value;
	}

	public ExtendedBoolean getNoBreak()
	{
		return noBreak;
	}

	public void setNoBreak(ExtendedBoolean value)
	{
		noBreak = value;
	}

	public int getBreak()
	{
		return breakPosition;
	}

	/**
	 * Any int is stored here. toString still writes only values from 1 to 255.
	 */
	public void setBreak(int value)
	{
		breakPosition = value;
	}
	
	public ExtendedBoolean getOperatorEmulator()
	{
		return operatorEmulator;
	}

	public void setOperatorEmulator(ExtendedBoolean value)
	{
		operatorEmulator = value;
	}

	/**
	 * This returns the live instance, not a copy, and there is no setter. Changes made through it
	 * alter this box directly.
	 */
	public ControlProperties getControlProperties()
	{
		return controlProperties;
	}
}
