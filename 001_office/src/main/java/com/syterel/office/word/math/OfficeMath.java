/*
 * Reads an OMML m:oMath element from a shared reader into an ordered list of math elements, writes
 * it back as m:oMath markup, and flattens its tree into content elements. The reading constructor
 * advances the reader event by event until the oMath end element. It hands each recognised math
 * start element to that type's own reading constructor on the same reader and appends the result.
 * getContentElements, clone and toString each walk the list in order, delegating to the element's
 * method of the same name.
 */
package com.syterel.office.word.math;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class OfficeMath implements IMathContent
{
	/**
	 * Holds the top-level math elements in document order; getMathElements exposes this same list,
	 * so callers that change it change what toString, clone and getContentElements produce.
	 */
	private List<IMathElement> mathElements = new ArrayList<IMathElement>();

	/**
	 * Empty equation, used by clone() and for building content in code.
	 */
	public OfficeMath()
	{

	}

	/**
	 * Reading constructor; on return the reader's current event is the oMath end element, which
	 * the caller must advance past.
	 */
	public OfficeMath(InternalXMLStreamReader xmlReader) throws XMLStreamException
	{
		parseElements(xmlReader);
	}

	/**
	 * Unlike the Numerator loop, no argPr or ctrlPr branch exists here. Any unmatched element is
	 * stepped through event by event rather than skipped as a whole subtree, so recognised math
	 * start elements nested inside an unrecognised wrapper are still collected at this level.
	 */
	private void parseElements(InternalXMLStreamReader xmlReader) throws XMLStreamException
	{
		while (true)
		{
			// A match needs a start element with non-null local name and namespace URI in the OMML
			// math namespace; each match hands parsing to that element's constructor, which reads
			// on from the same reader.
			if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("acc") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				Accent accent = new Accent(xmlReader);
				mathElements.add(accent);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("bar") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				Bar bar = new Bar(xmlReader);
				mathElements.add(bar);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("borderBox") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				BorderBox borderBox = new BorderBox(xmlReader);
				mathElements.add(borderBox);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("box") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				Box box = new Box(xmlReader);
				mathElements.add(box);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("d") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				Delimiter delimiter = new Delimiter(xmlReader);
				mathElements.add(delimiter);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("eqArr") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				EquationArray equationArray = new EquationArray(xmlReader);
				mathElements.add(equationArray);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("f") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				Fraction fraction = new Fraction(xmlReader);
				mathElements.add(fraction);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("func") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				Function function = new Function(xmlReader);
				mathElements.add(function);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("groupChr") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				GroupCharacter groupCharacter = new GroupCharacter(xmlReader);
				mathElements.add(groupCharacter);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("limLow") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				LowerLimit lowerLimit = new LowerLimit(xmlReader);
				mathElements.add(lowerLimit);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("limUpp") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				UpperLimit upperLimit = new UpperLimit(xmlReader);
				mathElements.add(upperLimit);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("m") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				Matrix matrix = new Matrix(xmlReader);
				mathElements.add(matrix);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("nary") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				Nary nary = new Nary(xmlReader);
				mathElements.add(nary);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("phant") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				Phantom phantom = new Phantom(xmlReader);
				mathElements.add(phantom);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("r") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				MathRun mathRun = new MathRun(xmlReader);
				mathElements.add(mathRun);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("rad") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				Radical radical = new Radical(xmlReader);
				mathElements.add(radical);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("sPre") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				PreSubSuperscript preSubSuperscript = new PreSubSuperscript(xmlReader);
				mathElements.add(preSubSuperscript);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("sSub") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				Subscript subscript = new Subscript(xmlReader);
				mathElements.add(subscript);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("sSubSup") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				SubSuperscript subSuperscript = new SubSuperscript(xmlReader);
				mathElements.add(subSuperscript);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("sSup") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				Superscript superscript = new Superscript(xmlReader);
				mathElements.add(superscript);
			}

			// Tested after the dispatch, on whatever event a child constructor left current, and
			// breaks without advancing the reader.
			if (xmlReader.get().isEndElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("oMath") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				break;
			}

			// Without this advance the loop would examine the same event forever.
			xmlReader.get().next();
		}
	}

	/**
	 * Builds a new list in pre-order: each top-level element, followed by everything its own
	 * getContentElements returns. For elements [p, r] where p is a Phantom, the result is p, then
	 * r, then r's content elements, because Phantom contributes an empty list. An empty equation
	 * gives an empty list.
	 */
	public List<IContentElement> getContentElements()
	{
		List<IContentElement> contentElements = new ArrayList<IContentElement>();
		
		for(IMathElement mathElement: mathElements)
		{
			contentElements.add(mathElement);
			contentElements.addAll(mathElement.getContentElements());
		}			
				
		return contentElements;
	}

	@Override
	public OfficeMath clone()
	{
		// The copy receives the clone() of each element in the same order, not this object's
		// references.
		OfficeMath copy = new OfficeMath();

		for (IMathElement mathElement : this.mathElements)
		{
			copy.mathElements.add(mathElement.clone());
		}

		return copy;
	}

	@Override
	public String toString()
	{
		// The m prefix is written literally; an empty list produces <m:oMath></m:oMath>.
		String tmp = "<m:oMath>";

		for (int i = 0; i < mathElements.size(); i++)
		{
			tmp += mathElements.get(i).toString();
		}

		tmp += "</m:oMath>";

		return tmp;
	}

	/**
	 * Returns the live internal list, not a copy.
	 */
	public List<IMathElement> getMathElements()
	{
		return this.mathElements;
	}
}
