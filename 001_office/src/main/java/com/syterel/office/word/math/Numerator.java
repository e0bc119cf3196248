/*
 * Parses an OMML numerator (m:num) from a shared XML reader into the argument size, control
 * properties and child math elements inherited from MathArgument, and writes them back out as
 * m:num markup. The reading constructor walks the reader event by event until the closing num tag.
 * It hands each recognised math child to that child's own reading constructor on the same reader,
 * so the reader position is shared state and the order of next() calls matters. clone() builds a
 * new Numerator from clone() results of each part, and toString() emits argPr, then the elements,
 * then ctrlPr.
 */
package com.syterel.office.word.math;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

/**
 * Numerator declares no fields of its own; argumentSize, controlProperties and mathElements are
 * used here but declared in MathArgument.
 */
public class Numerator extends MathArgument
{
	/**
	 * Creates an empty numerator for building content in code and as the target of clone(); its
	 * field values are whatever MathArgument initialises them to.
	 */
	public Numerator()
	{
	}

	/**
	 * Package-private reading constructor. On return the reader's current event is the m:num end
	 * element that stopped the loop, because the loop breaks there without calling next(), so the
	 * caller must advance past it.
	 */
	Numerator(InternalXMLStreamReader xmlReader) throws XMLStreamException
	{
		// Each pass examines the current event, dispatches on it, and then either stops at the
		// closing num tag or advances one event; elements that match no branch, and their text,
		// are passed over one event at a time.
		while (true)
		{
			// Every match requires a start element whose local name and namespace URI are non-null
			// and whose namespace equals the OMML math namespace, so elements with the same local
			// name in other namespaces are ignored.
			if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("argPr") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				// This inner loop reads the argPr block on its own, so argSz is honoured only
				// inside argPr; it stops on the argPr end event without advancing, leaving the
				// outer end check and next() to move on.
				while (true)
				{
					if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("argSz") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
					{
						// The attribute is looked up with its namespace, so a val attribute
						// without the math namespace returns null and is ignored.
						String argumentSize = xmlReader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");

						// A null or empty value leaves argumentSize untouched; a non-numeric value
						// makes Integer.parseInt throw NumberFormatException, which escapes the
						// constructor.
						if (argumentSize != null && argumentSize.length() > 0)
						{
							// For example, m:val="3" stores 3, which toString later writes back
							// inside an argPr block.
							this.argumentSize = Integer.parseInt(argumentSize);
						}
					}

					if (xmlReader.get().isEndElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("argPr") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
					{
						break;
					}

					// The advance is needed on every pass, including after handling argSz, or the
					// loop would examine the same event forever.
					xmlReader.get().next();
				}
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("ctrlPr") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				// A second ctrlPr replaces the first; the ControlProperties constructor reads from
				// the same reader, so the event it leaves current is what the end check below
				// examines.
				controlProperties = new ControlProperties(xmlReader);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("acc") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				// Children are appended in document order, and toString writes them back in that
				// same order; all parsing of the child is delegated to its constructor on the
				// shared reader.
				Accent accent = new Accent(xmlReader);
				this.mathElements.add(accent);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("bar") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				Bar bar = new Bar(xmlReader);
				this.mathElements.add(bar);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("borderBox") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				BorderBox borderBox = new BorderBox(xmlReader);
				this.mathElements.add(borderBox);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("box") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				Box box = new Box(xmlReader);
				this.mathElements.add(box);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("d") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				Delimiter delimiter = new Delimiter(xmlReader);
				this.mathElements.add(delimiter);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("eqArr") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				EquationArray equationArray = new EquationArray(xmlReader);
				this.mathElements.add(equationArray);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("f") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				Fraction fraction = new Fraction(xmlReader);
				this.mathElements.add(fraction);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("func") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				Function function = new Function(xmlReader);
				this.mathElements.add(function);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("groupChr") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				GroupCharacter groupCharacter = new GroupCharacter(xmlReader);
				this.mathElements.add(groupCharacter);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("limLow") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				LowerLimit lowerLimit = new LowerLimit(xmlReader);
				this.mathElements.add(lowerLimit);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("limUpp") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				UpperLimit upperLimit = new UpperLimit(xmlReader);
				this.mathElements.add(upperLimit);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("m") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				Matrix matrix = new Matrix(xmlReader);
				this.mathElements.add(matrix);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("nary") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				Nary nary = new Nary(xmlReader);
				this.mathElements.add(nary);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("phant") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				Phantom phantom = new Phantom(xmlReader);
				this.mathElements.add(phantom);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("r") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				MathRun mathRun = new MathRun(xmlReader);
				this.mathElements.add(mathRun);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("rad") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				Radical radical = new Radical(xmlReader);
				this.mathElements.add(radical);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("sPre") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				PreSubSuperscript preSubSuperscript = new PreSubSuperscript(xmlReader);
				this.mathElements.add(preSubSuperscript);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("sSub") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				Subscript subscript = new Subscript(xmlReader);
				this.mathElements.add(subscript);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("sSubSup") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				SubSuperscript subSuperscript = new SubSuperscript(xmlReader);
				this.mathElements.add(subSuperscript);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("sSup") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				Superscript superscript = new Superscript(xmlReader);
				this.mathElements.add(superscript);
			}

			// Tested after the dispatch rather than in an else branch, so it runs on whatever
			// event a child constructor left current, and it breaks without advancing.
			if (xmlReader.get().isEndElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("num") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				break;
			}

			// Moves past the current event, including the last event a child constructor left
			// current, before the next pass.
			xmlReader.get().next();
		}
	}

	@Override
	public Numerator clone()
	{
		// Precondition: controlProperties must be non-null, since clone() is called on it without
		// a check. The copy receives clone() results rather than this object's references.
		Numerator copy = new Numerator();
		copy.argumentSize = this.argumentSize;
		copy.controlProperties = this.controlProperties.clone();

		// Each element's clone is appended to the copy's list in the same order as the original.
		for (IMathElement mathElement : this.mathElements)
		{
			copy.mathElements.add(mathElement.clone());
		}

		return copy;
	}

	@Override
	public String toString()
	{
		// The m prefix is written literally, so the surrounding output must bind m to the math
		// namespace for this text to be valid OMML.
		String tmp = "<m:num>";

		// Integer.MIN_VALUE serves as the unset marker: argPr is written only when argumentSize is
		// above it. For example, 3 gives <m:argPr><m:argSz m:val="3"/></m:argPr>, while MIN_VALUE
		// writes nothing here.
		if (this.argumentSize > Integer.MIN_VALUE)
		{
			tmp += "<m:argPr>";
			tmp += "<m:argSz m:val=\"" + argumentSize + "\"/>";
			tmp += "</m:argPr>";
		}

		// Each element serialises itself through its own toString(), in list order.
		for (int i = 0; i < mathElements.size(); i++)
		{
			tmp += mathElements.get(i).toString();
		}

		// ctrlPr is always written last, whatever its position when read, and only when
		// ControlProperties.isEmpty does not judge its text empty.
		String controlPropertiesString = this.controlProperties.toString();

		if (!ControlProperties.isEmpty(controlPropertiesString))
		{
			tmp += controlPropertiesString;
		}

		tmp += "</m:num>";

		return tmp;
	}
}
