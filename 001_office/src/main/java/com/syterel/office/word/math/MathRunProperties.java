/*
 * Holds the run properties of a math run and converts them between XML and objects. The
 * package-private constructor reads an m:rPr element from the shared stream reader, the setters
 * change values in code, and toString writes them back as m:rPr markup. Each flag field has three
 * states: FALSE means the element is absent and nothing is written, TRUE means it is present, and
 * OFF means it is present with val turned off. Callers can pass the output of toString to isEmpty
 * to drop an element that carries no properties.
 */
package com.syterel.office.word.math;

import com.syterel.office.EnumUtil;
import com.syterel.office.ExtendedBoolean;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.word.WordEnumUtil;

import javax.xml.stream.XMLStreamException;

public class MathRunProperties 
{
	private ExtendedBoolean alignment = ExtendedBoolean.FALSE;
	/**
	 * Zero means no break. toString writes m:brk only for values above zero, so an alnAt of 0 or a
	 * negative number that was read in is not written back.
	 */
	private int breakAt;
	private ExtendedBoolean literal = ExtendedBoolean.FALSE;
	private ExtendedBoolean normalText = ExtendedBoolean.FALSE;
	/**
	 * NONE marks the script as unset. It stays unchanged when m:scr has no val or an empty one,
	 * and the same holds for style with m:sty.
	 */
	private Script script = Script.NONE;
	private MathStyle style = MathStyle.NONE;
		
	public MathRunProperties()
	{
		
	}

	/**
	 * Reads from the reader's current event until the m:rPr end tag and returns with the reader
	 * sitting on that end tag, so the caller's loop must advance past it.
	 */
	MathRunProperties(InternalXMLStreamReader xmlReader) throws XMLStreamException
	{
		readProperties(xmlReader);
	}
	
	private void readProperties(InternalXMLStreamReader xmlReader) throws XMLStreamException
	{
		String endTagLocalName = "rPr";
		String endTagNamespaceURI = "http://schemas.openxmlformats.org/officeDocument/2006/math";
		
		// Each pass checks the current event against the known children, then tests for the m:rPr
		// end tag, and only then advances, so the end tag is never skipped. A child that appears
		// more than once overwrites the earlier value.
		while (true)
		{
			if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("aln") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				// A missing val counts as on, so <m:aln/> gives TRUE. Only a val for which
				// parseOnOff returns false gives OFF.
				String text = xmlReader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");

				if (text != null && !EnumUtil.parseOnOff(text))
				{
					alignment = ExtendedBoolean.OFF;
				}
				else
				{
					alignment = ExtendedBoolean.TRUE;
				}
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("brk") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				String text = xmlReader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "alnAt");

				if (text != null && text.length() > 0)
				{
					// A non-numeric alnAt makes Integer.parseInt throw NumberFormatException,
					// which ends the read.
					breakAt = Integer.parseInt(text);
				}
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("lit") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				String text = xmlReader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");

				if (text != null && !EnumUtil.parseOnOff(text))
				{
					literal = ExtendedBoolean.OFF;
				}
				else
				{
					literal = ExtendedBoolean.TRUE;
				}
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("nor") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				String text = xmlReader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");

				if (text != null && !EnumUtil.parseOnOff(text))
				{
					normalText = ExtendedBoolean.OFF;
				}
				else
				{
					normalText = ExtendedBoolean.TRUE;
				}
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("scr") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				String text = xmlReader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");

				if (text != null && text.length() > 0)
				{
					script = WordEnumUtil.parseScript(text);
				}
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("sty") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				String text = xmlReader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");

				if (text != null && text.length() > 0)
				{
					style = WordEnumUtil.parseMathStyle(text);
				}
			}

			if (xmlReader.get().isEndElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals(endTagLocalName) && xmlReader.get().getNamespaceURI().equals(endTagNamespaceURI))
			{
				break;
			}

			xmlReader.get().next();
		}
	}
	
	/**
	 * Copies each of the six field values into a new instance made with the no-argument
	 * constructor.
	 */
	@Override
	public MathRunProperties clone()
	{
		MathRunProperties clone = new MathRunProperties();
		clone.alignment = this.alignment;
		clone.breakAt = this.breakAt;
		clone.literal = this.literal;
		clone.normalText = this.normalText;
		clone.script = this.script;
		clone.style = this.style;
		
		return clone;
	}
	
	/**
	 * Writes the children in a fixed order (lit, nor, scr, sty, brk, aln) whatever order they were
	 * read in, and skips unset values. For example, literal TRUE and breakAt 2 with the rest unset
	 * give <m:rPr><m:lit/><m:brk m:alnAt="2"/></m:rPr>.
	 */
	@Override
	public String toString()
	{
		String xml = "<m:rPr>";

		if (literal != ExtendedBoolean.FALSE)
		{
			if (literal == ExtendedBoolean.TRUE)
			{
				xml += "<m:lit/>";
			}
			else
			{
				// OFF is written with an explicit val of 0 so that it stays distinct from an
				// absent element.
				xml += "<m:lit m:val=\"0\"/>";
			}
		}

		if (normalText != ExtendedBoolean.FALSE)
		{
			if (normalText == ExtendedBoolean.TRUE)
			{
				xml += "<m:nor/>";
			}
			else
			{
				xml += "<m:nor m:val=\"0\"/>";
			}
		}

		if (script != Script.NONE)
		{
			// WordEnumUtil turns the value back into its attribute text, the reverse of the
			// parseScript call used when reading.
			xml += "<m:scr m:val=\"" + WordEnumUtil.parseScript(script) + "\"/>";
		}

		if (style != MathStyle.NONE)
		{
			xml += "<m:sty m:val=\"" + WordEnumUtil.parseMathStyle(style) + "\"/>";
		}

		if (breakAt > 0)
		{
			xml += "<m:brk m:alnAt=\"" + breakAt + "\"/>";
		}

		if (alignment != ExtendedBoolean.FALSE)
		{
			if (alignment == ExtendedBoolean.TRUE)
			{
				xml += "<m:aln/>";
			}
			else
			{
				xml += "<m:aln m:val=\"0\"/>";
			}
		}

		xml += "</m:rPr>";
		return xml;
	}
	
	/**
	 * True only for the exact string toString produces when all six properties are unset. Any
	 * other text, including added whitespace, returns false, and a null argument throws
	 * NullPointerException.
	 */
	static boolean isEmpty(String xml)
	{
		if (xml.equals("<m:rPr></m:rPr>"))
		{
			return true;
		}

		return false;
	}

	public ExtendedBoolean getAlignment() 
	{
		return alignment;
	}

	public void setAlignment(ExtendedBoolean alignment) 
	{
		this.alignment = alignment;
	}

	public int getBreak() 
	{
		return breakAt;
	}

	public void setBreak(int breakAt) 
	{
		this.breakAt = breakAt;
	}

	public ExtendedBoolean getLiteral() 
	{
		return literal;
	}

	public void setLiteral(ExtendedBoolean literal) 
	{
		this.literal = literal;
	}

	public ExtendedBoolean getNormalText() 
	{
		return normalText;
	}

	public void setNormalText(ExtendedBoolean normalText) 
	{
		this.normalText = normalText;
	}

	public Script getScript() 
	{
		return script;
	}

	public void setScript(Script script) 
	{
		this.script = script;
	}

	public MathStyle getStyle() 
	{
		return style;
	}

	public void setStyle(MathStyle style) 
	{
		this.style = style;
	}
}
