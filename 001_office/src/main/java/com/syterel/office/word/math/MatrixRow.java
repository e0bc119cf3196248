/*
 * Represents one matrix row, m:mr, as an ordered list of Base cells parsed from its e children and
 * written back in the same order. Parsing steps the shared reader until the mr end element and
 * hands each e start to a new Base. clone deep-copies every cell.
 */
package com.syterel.office.word.math;

import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class MatrixRow 
{
	private List<Base> baseArguments = new ArrayList<Base>();

	public MatrixRow()
	{
		
	}
	
	/**
	 * Leaves the reader on the mr end element. An mr with no e children yields an empty row that
	 * serialises to <m:mr></m:mr>.
	 */
	MatrixRow(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		while(true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("e") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				Base baseArgument = new Base(reader);
				baseArguments.add(baseArgument);
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("mr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public MatrixRow clone()
	{
		MatrixRow mr = new MatrixRow();

		for(Base item : baseArguments)
		{
			mr.baseArguments.add(item.clone());
		}
		
		return mr;
	}

	@Override
	public String toString() 
	{
		String str = "<m:mr>";

		for (int i = 0; i < baseArguments.size(); i++)
		{
			str += baseArguments.get(i).toString();
		}

		str += "</m:mr>";

		return str;
	}

	/**
	 * Returns the live list, so changes made through it alter this row's output and later clones.
	 */
	public List<Base> getBaseArguments()
	{
		return baseArguments;
	}
}
