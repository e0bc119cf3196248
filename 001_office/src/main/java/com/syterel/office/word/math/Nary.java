/*
 * Models an m:nary element: an operator with optional sub and sup limits, a base expression and
 * operator properties. Parsing runs one loop over the shared reader, hands each recognised child
 * to its own constructor, and stops on the nary end tag. Operator settings are not stored here.
 * The character, grow, limit-location and hide accessors all forward to the held NaryProperties,
 * so they share state with getControlProperties and with the naryPr block that toString writes.
 */
package com.syterel.office.word.math;

import com.syterel.office.ExtendedBoolean;
import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class Nary implements IMathMathElement
{
	/**
	 * Base, subscript and superscript stay null when their elements are absent, and clone and
	 * toString test each one for null. properties starts non-null and has no setter, so it is used
	 * without checks.
	 */
	private Base base;
	private SubPreSubSuperscript subscript;
	private SupSuperscript superscript;
	private NaryProperties properties = new NaryProperties();

	public Nary()
	{
		
	}
	
	public Nary(InternalXMLStreamReader reader) throws XMLStreamException
	{ 
		parse(reader);
	}

	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{			
		while(true)
		{
			// A repeated child of the same name replaces the earlier one, so only the last e, sub
			// or sup read is kept.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("e") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				base = new Base(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sub") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				subscript = new SubPreSubSuperscript(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sup") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				superscript = new SupSuperscript(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("naryPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				 properties = new NaryProperties(reader);
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("nary") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				break;
			}

			reader.get().next();
		}
	}
	
	/**
	 * Returns a new empty list on every call, so nothing added to the returned list is kept by
	 * this object.
	 */
	@Override
	public List<IContentElement> getContentElements() 
	{
		return new ArrayList<IContentElement>();
	}

	@Override
	public Nary clone()
	{
		Nary nary = new Nary();

		if (base != null)
		{
			nary.base = base.clone();
		}

		// Copied without a null check because properties is never null.
		nary.properties = properties.clone();

		if (subscript != null)
		{
			nary.subscript = subscript.clone();
		}
		
		if (superscript != null)
		{
			nary.superscript = superscript.clone();
		}
			
		return nary;
	}

	@Override
	public String toString()
	{
		// The output order is fixed as naryPr, sub, sup, e, whatever order the elements were read
		// in. The naryPr block is left out when NaryProperties.isEmpty finds it has nothing set.
		String str = "<m:nary>";

		String propertiesStr = properties.toString();

		if (!NaryProperties.isEmpty(propertiesStr))
		{
			str += propertiesStr;
		}

		if (subscript != null)
		{
			str += subscript.toString();
		}

		if (superscript != null)
		{
			str += superscript.toString();
		}

		if (base != null)
		{
			str += base.toString();
		}

		str += "</m:nary>";

		return str;
	}

	public Base getBase()
	{
		return base;
	}

	public void setBase(Base base)
	{
		this.base = base;
	}

	public SubPreSubSuperscript getSubscript()
	{
		return subscript;
	}

	public void setSubscript(SubPreSubSuperscript subscript)
	{
		this.subscript = subscript;
	}

	public SupSuperscript getSuperscript()
	{
		return superscript;
	}

	public void setSuperscript(SupSuperscript superscript)
	{
		this.superscript = superscript;
	}

	/** Gets the character to show as this operator
	 * @return	The character
	 */
	public char getCharacter()
	{
		return properties.getCharacter();
	}

	/**
	 * Writes through to properties. A character of 0 means none and is not serialised.
	 */
	public void setCharacter(char character)
	{
		properties.setCharacter(character);
	}

	/** Gets whether this operator shall grow to its maximum possible size.
	 * @return	The boolean value
	 */
	public ExtendedBoolean getGrow()
	{
		return properties.getGrow();
	}

	public void setGrow(ExtendedBoolean eb)
	{
		properties.setGrow(eb);
	}

	/** Gets the value of the limit location property on mathematical operators.
	 * @return	The value
	 */
	public LimitLocation getLimitLocation()
	{
		return properties.getLimitLocation();
	}

	public void setLimitLocation(LimitLocation location)
	{
		properties.setLimitLocation(location);
	}

	/** Indicates whether the bottom subscript shall be hidden for this operator.
	 * @return	The boolean value
	 */
	public ExtendedBoolean getHideSubscript()
	{
		return properties.getHideSubscript();
	}

	public void setHideSubscript(ExtendedBoolean eb)
	{
		properties.setHideSubscript(eb);
	}

	/** Indicates whether the top superscript shall be hidden for this operator.
	 * @return	The boolean value
	 */
	public ExtendedBoolean getHideSuperscript()
	{
		return properties.getHideSuperscript();
	}

	public void setHideSuperscript(ExtendedBoolean eb)
	{
		properties.setHideSuperscript(eb);
	}
	
	/**
	 * Returns the object held inside properties, so changes made through it appear in this
	 * operator's output and in clones made afterwards.
	 */
	public ControlProperties getControlProperties()
	{
		return properties.getControlProperties();
	}
}
