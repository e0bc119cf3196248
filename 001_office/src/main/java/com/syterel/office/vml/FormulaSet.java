/*
 * Holds the equations of a VML formulas element as strings, in document order. The reader
 * constructor collects the eqn attribute of each v:f child until the formulas end tag. toString
 * writes the equations back as escaped v:f children, and clone copies the list.
 */
package com.syterel.office.vml;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/** 
	This element specifies the set of formulas whose values are used in the path, the handles and the adjustments of a shape.
*/
public class FormulaSet implements IShapeElement, IVmlElement
{
	private List<String> formulas = new ArrayList<String>();

	public FormulaSet()
	{

	}

	public FormulaSet(InternalXMLStreamReader reader) throws XMLStreamException
	{
		readFormulas(reader);
	}

	/**
	 * Walks the stream from the current position, and each VML f start element met before the
	 * closing formulas tag adds its eqn value.
	 */
	private void readFormulas(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "formulas";

		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("f") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
			{
				String equation = reader.get().getAttributeValue(null, "eqn");

				// An f element without eqn adds nothing, so the equations after it move up one
				// place in the list.
				if (equation != null)
				{
					formulas.add(equation);
				}
			}
			else if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
			{
				// The reader is left on the formulas end tag.
				break;
			}

			reader.get().next();
		}
	}

	public List<IContentElement> getContentElements()
	{
		return new ArrayList<IContentElement>();
	}

	@Override
	public FormulaSet clone()
	{
		FormulaSet copy = new FormulaSet();
		// The copy gets its own list, so adding or removing there leaves this set unchanged, while
		// the immutable strings are shared.
		copy.formulas.addAll(formulas);

		return copy;
	}

	@Override
	public String toString()
	{
		String formulasString = "<v:formulas>";

		for (int i = 0; i < formulas.size(); i++)
		{
			formulasString += "<v:f eqn=\"" + Util.encodeEscapeCharacters(formulas.get(i)) + "\"/>";
		}

		formulasString += "</v:formulas>";

		return formulasString;
	}

	/** 
		Gets the equations of the formulas, in their order.
	*/
	public List<String> getFormulas()
	{
		// Returns the held list itself, so edits made through it change what toString writes.
		return formulas;
	}
}
