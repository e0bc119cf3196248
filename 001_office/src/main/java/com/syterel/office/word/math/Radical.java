/*
 * Models an m:rad math element: a base expression, an optional degree and an m:radPr properties
 * block. Parsing uses the same event loop as the other math elements, creating Base, Degree and
 * RadicalProperties from their start tags until the closing m:rad tag. Output order is radPr, deg,
 * e. The hide-degree flag and the control properties are exposed by delegating to the properties
 * object.
 */
package com.syterel.office.word.math;

import com.syterel.office.ExtendedBoolean;
import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class Radical implements IMathMathElement
{
	private Base base;
	private RadicalProperties properties = new RadicalProperties();
	/**
	 * Stays null when the source has no m:deg; toString then writes no degree element.
	 */
	private Degree degree;

	public Radical()
	{
		
	}

	public Radical(InternalXMLStreamReader reader) throws XMLStreamException
	{
		Parse(reader);
	}

	/**
	 * Stops on the m:rad end tag without stepping past it. A repeated child overwrites the earlier
	 * one.
	 */
	private void Parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "rad";
		String namespace = "http://schemas.openxmlformats.org/officeDocument/2006/math";

		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("e") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				base = new Base(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("deg") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				degree = new Degree(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("radPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				properties = new RadicalProperties(reader);
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals(namespace))
			{
				break;
			}

			reader.get().next();
		}
	}


    /**
     * Returns a new empty list on each call; neither the base nor the degree is reported through
     * it.
     */
    public List<IContentElement> getContentElements()
	{
		return new ArrayList<IContentElement>();
	}


	@Override
    public Radical clone()
	{
		// Only non-null children are copied, so absent ones stay null in the clone; properties is
		// always copied.
		Radical clone = new Radical();

		if (base != null)
		{
			clone.base = base.clone();
		}

		if (degree != null)
		{
			clone.degree = degree.clone();
		}

		clone.properties = properties.clone();

		return clone;
	}


	@Override
    public String toString()
	{
		String str = "<m:rad>";

		String radPrStr = properties.toString();
		if (!RadicalProperties.isEmpty(radPrStr))
		{
			str += radPrStr;
		}

		// The degree is written whenever it is set, independent of the hideDegree flag.
		if (degree != null)
		{
			str += degree.toString();
		}

		if (base != null)
		{
			str += base.toString();
		}

		str += "</m:rad>";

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

	public Degree getDegree()
	{
		return degree;
	}

	public void setDegree(Degree degree)
	{
		this.degree = degree;
	}

	public ExtendedBoolean getHideDegree()
	{
		return properties.getHideDegree();
	}

	/**
	 * Writes into the owned properties object, so the change appears in the next toString.
	 */
	public void setHideDegree(ExtendedBoolean hideDegree)
	{
		properties.setHideDegree(hideDegree);
	}

	public ControlProperties getControlProperties()
	{
		return properties.getControlProperties();
	}
}
