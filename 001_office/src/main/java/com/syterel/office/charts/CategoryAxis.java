/*
 * Holds the category data of a chart series, parsed from and written as a c:cat element. read
 * fills whichever of five sources appear among its chart-namespace children, each parsed by its
 * own constructor on the shared reader; toString writes the set ones in a fixed order and clone
 * deep-copies them. Nothing limits how many sources are set at once.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class CategoryAxis
{
	private MultiLevelStringReference multiLevelStringReference;
	private NumberLiteral numberLiteral;
	private NumberReference numberReference;
	private StringLiteral stringLiteral;
	private StringReference stringReference;

	public CategoryAxis()
	{
	}

	/**
	 * Package-private; the caller passes the reader at the cat start tag.
	 */
	CategoryAxis(InternalXMLStreamReader reader) throws XMLStreamException
	{
		read(reader);
	}

	private void read(InternalXMLStreamReader reader) throws XMLStreamException
	{
		// The first chart-namespace end element named cat stops the loop; the reader is left on
		// it, and the enclosing read's next() moves past it.
		String endTagName = "cat";

		// A source element that appears twice replaces the earlier object; elements without a
		// branch are skipped event by event.
		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("multiLvlStrRef") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				multiLevelStringReference = new MultiLevelStringReference(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("numLit") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				numberLiteral = new NumberLiteral(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("numRef") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				numberReference = new NumberReference(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("strLit") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				stringLiteral = new StringLiteral(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("strRef") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				stringReference = new StringReference(reader);
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(endTagName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public CategoryAxis clone()
	{
		// Each set source is cloned; unset ones stay null in the copy.
		CategoryAxis copy = new CategoryAxis();

		if (multiLevelStringReference != null)
		{
			copy.multiLevelStringReference = multiLevelStringReference.clone();
		}

		if (numberLiteral != null)
		{
			copy.numberLiteral = numberLiteral.clone();
		}

		if (numberReference != null)
		{
			copy.numberReference = numberReference.clone();
		}

		if (stringLiteral != null)
		{
			copy.stringLiteral = stringLiteral.clone();
		}

		if (stringReference != null)
		{
			copy.stringReference = stringReference.clone();
		}

		return copy;
	}

	@Override
	public String toString()
	{
		// Sources are written as multiLvlStrRef, numRef, numLit, strRef, strLit, regardless of
		// read order; with none set the result is <c:cat></c:cat>.
		String str = "<c:cat>";

		if (multiLevelStringReference != null)
		{
			str += multiLevelStringReference.toString();
		}

		if (numberReference != null)
		{
			str += numberReference.toString();
		}

		if (numberLiteral != null)
		{
			str += numberLiteral.toString();
		}

		if (stringReference != null)
		{
			str += stringReference.toString();
		}

		if (stringLiteral != null)
		{
			str += stringLiteral.toString();
		}

		str += "</c:cat>";

		return str;
	}

	public MultiLevelStringReference getMultiLevelStringReference()
	{
		return multiLevelStringReference;
	}

	/**
	 * Setting one source does not clear the others, so toString may write several.
	 */
	public void setMultiLevelStringReference(MultiLevelStringReference value)
	{
		this.multiLevelStringReference = value;
	}

	public NumberLiteral getNumberLiteral()
	{
		return numberLiteral;
	}

	public void setNumberLiteral(NumberLiteral value)
	{
		this.numberLiteral = value;
	}

	public NumberReference getNumberReference()
	{
		return numberReference;
	}

	public void setNumberReference(NumberReference value)
	{
		this.numberReference = value;
	}

	public StringLiteral getStringLiteral()
	{
		return stringLiteral;
	}

	public void setStringLiteral(StringLiteral value)
	{
		this.stringLiteral = value;
	}

	public StringReference getStringReference()
	{
		return stringReference;
	}

	public void setStringReference(StringReference value)
	{
		this.stringReference = value;
	}
}
