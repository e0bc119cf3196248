/*
 * Models an OMML phantom (m:phant): an optional base argument plus a PhantomProperties instance
 * that the show, transparent and zero-size accessors read and write through. The reading
 * constructor fills both from e and phantPr children until the phant end element. toString writes
 * the properties before the base.
 */
package com.syterel.office.word.math;

import com.syterel.office.ExtendedBoolean;
import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class Phantom implements IMathMathElement
{
	/**
	 * Stays null until an e child is read or setBase is called; clone and toString skip it while
	 * it is null.
	 */
	private Base base;
	/**
	 * Starts as a default instance so the accessors work without parsing; it is replaced as a
	 * whole when phantPr is read, so the delegating accessors act on whichever instance is
	 * current.
	 */
	private PhantomProperties properties = new PhantomProperties();

	public Phantom()
	{
	}

	public Phantom(InternalXMLStreamReader xmlReader) throws XMLStreamException
	{
		parseElements(xmlReader);
	}

	/**
	 * A repeated e or phantPr replaces the earlier one. On return the current event is the phant
	 * end element, left for the caller to advance past.
	 */
	private void parseElements(InternalXMLStreamReader xmlReader) throws XMLStreamException
	{
		while (true)
		{
			if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("e") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				base = new Base(xmlReader);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("phantPr") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				properties = new PhantomProperties(xmlReader);
			}

			if (xmlReader.get().isEndElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("phant") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				break;
			}

			xmlReader.get().next();
		}
	}

	/**
	 * Always returns a new empty list, so flattening through OfficeMath.getContentElements stops
	 * at the phantom and leaves out its base's contents.
	 */
	public List<IContentElement> getContentElements()
	{
		List<IContentElement> contentElements = new ArrayList<IContentElement>();
		
		return contentElements;
	}

	@Override
	public Phantom clone()
	{
		Phantom copy = new Phantom();

		if (this.base != null)
		{
			copy.base = this.base.clone();
		}

		// Called without a null check, so properties must be non-null here; it holds only if
		// setters never replace it with null, and none here do.
		copy.properties = this.properties.clone();

		return copy;
	}

	@Override
	public String toString()
	{
		String tmp = "<m:phant>";

		String propertiesString = this.properties.toString();

		// The properties are written first, and only when PhantomProperties.isEmpty does not judge
		// their text empty.
		if (!PhantomProperties.isEmpty(propertiesString))
		{
			tmp += propertiesString;
		}

		if (this.base != null)
		{
			tmp += this.base.toString();
		}

		tmp += "</m:phant>";

		return tmp;
	}

	public Base getBase()
	{
		return base;
	}

	public void setBase(Base base)
	{
		this.base = base;
	}

	public ExtendedBoolean getShow()
	{
		return this.properties.getShow();
	}

	public void setShow(ExtendedBoolean show)
	{
		this.properties.setShow(show);
	}

	public ExtendedBoolean getTransparent()
	{
		return this.properties.getTransparent();
	}

	public void setTransparent(ExtendedBoolean transparent)
	{
		this.properties.setTransparent(transparent);
	}

	public ExtendedBoolean getZeroAscent()
	{
		return this.properties.getZeroAscent();
	}

	public void setZeroAscent(ExtendedBoolean zeroAscent)
	{
		this.properties.setZeroAscent(zeroAscent);
	}

	public ExtendedBoolean getZeroDescent()
	{
		return this.properties.getZeroDescent();
	}

	public void setZeroDescent(ExtendedBoolean zeroDescent)
	{
		this.properties.setZeroDescent(zeroDescent);
	}

	public ExtendedBoolean getZeroWidth()
	{
		return this.properties.getZeroWidth();
	}

	public void setZeroWidth(ExtendedBoolean zeroWidth)
	{
		this.properties.setZeroWidth(zeroWidth);
	}

	/**
	 * Comes from the current properties instance, so it reflects the last phantPr parsed.
	 */
	public ControlProperties getControlProperties()
	{
		return this.properties.getControlProperties();
	}
}
