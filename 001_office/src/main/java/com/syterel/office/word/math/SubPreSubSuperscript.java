/*
 * Parses and rebuilds the m:sub argument of an Office Math script structure, the content written
 * below the base. The reader constructor walks the XML stream from the m:sub start tag to its end
 * tag. It takes the optional argument size from m:argPr and the control properties from m:ctrlPr,
 * and hands each recognised math child to that child's own reader constructor, which consumes the
 * child and leaves the stream on its end tag. The collected children, size and control properties
 * are the inherited state that clone copies and toString writes back out as m:sub markup.
 */
package com.syterel.office.word.math;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class SubPreSubSuperscript extends MathArgument
{
	/**
	 * Builds an empty argument for code that assembles math by hand; clone also starts from it
	 * before copying each field.
	 */
	public SubPreSubSuperscript()
	{
		
	}

	/**
	 * Expects the reader on the m:sub start element and returns with it on the matching m:sub end
	 * element. Each pass tests the current event against the known child names and lets the
	 * matching constructor consume that child. It then checks for the closing tag and only
	 * afterwards advances, so the end tag a child stops on is examined once and then stepped past.
	 * Unmatched elements and text are passed over by the single next call at the bottom.
	 */
	SubPreSubSuperscript(InternalXMLStreamReader reader) throws XMLStreamException
	{
		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("argPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				// Stays inside m:argPr until its end tag, so only an m:argSz within it is read;
				// any other child of m:argPr is stepped over.
				while (true)
				{
					if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("argSz") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
					{
						String attributeValue = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");
						
						// A missing or empty val leaves the size unchanged. A non-numeric val
						// makes Integer.parseInt throw NumberFormatException, which aborts the
						// whole parse. For example, val="2" stores 2.
						if (attributeValue != null && attributeValue.length() > 0)
						{
							argumentSize = Integer.parseInt(attributeValue);
						}
					}

					if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("argPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
					{
						break;
					}

					reader.get().next();
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ctrlPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				// A later m:ctrlPr replaces an earlier one, so only the last is kept.
				controlProperties = new ControlProperties(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("acc") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				Accent accent = new Accent(reader);
				// Children are appended in document order, and toString writes them back in that
				// same order.
				mathElements.add(accent);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bar") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				Bar bar = new Bar(reader);
				mathElements.add(bar);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("borderBox") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				BorderBox borderBox = new BorderBox(reader);
				mathElements.add(borderBox);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("box") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				Box box = new Box(reader);
				mathElements.add(box);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("d") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				Delimiter delimiter = new Delimiter(reader);
				mathElements.add(delimiter);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("eqArr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				EquationArray eqArr = new EquationArray(reader);
				mathElements.add(eqArr);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("f") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				Fraction f = new Fraction(reader);
				mathElements.add(f);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("func") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				Function function = new Function(reader);
				mathElements.add(function);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("groupChr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				GroupCharacter groupCharacter = new GroupCharacter(reader);
				mathElements.add(groupCharacter);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("limLow") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				LowerLimit limLow = new LowerLimit(reader);
				mathElements.add(limLow);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("limUpp") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				UpperLimit limUpp = new UpperLimit(reader);
				mathElements.add(limUpp);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("m") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				Matrix m = new Matrix(reader);
				mathElements.add(m);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("nary") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				Nary nary = new Nary(reader);
				mathElements.add(nary);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("phant") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				Phantom phantom = new Phantom(reader);
				mathElements.add(phantom);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("r") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				MathRun mathRun = new MathRun(reader);
				mathElements.add(mathRun);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("rad") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				Radical rad = new Radical(reader);
				mathElements.add(rad);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sPre") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				PreSubSuperscript sPre = new PreSubSuperscript(reader);
				mathElements.add(sPre);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sSub") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				Subscript sSub = new Subscript(reader);
				mathElements.add(sSub);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sSubSup") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				SubSuperscript sSubSup = new SubSuperscript(reader);
				mathElements.add(sSubSup);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sSup") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				Superscript sSup = new Superscript(reader);
				mathElements.add(sSup);
			}

			// This is a separate if rather than another else-if because a child constructor
			// returns positioned on its own end tag, and the same pass must still test whether
			// m:sub itself has closed. It assumes any nested m:sub inside a child was consumed by
			// that child's constructor; an inner closing m:sub reaching this check would end the
			// argument early.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sub") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				break;
			}

			// Advancing happens once per pass, after the end check, so the loop never steps past
			// the closing m:sub.
			reader.get().next();
		}
	}

	@Override
	public SubPreSubSuperscript clone()
	{
		// Children are copied through their own clone methods into the copy's list in the same
		// order, and the control properties are cloned too.
		SubPreSubSuperscript copy = new SubPreSubSuperscript();
		copy.argumentSize = this.argumentSize;
		copy.controlProperties = this.controlProperties.clone();

		for (IMathElement mathElement : this.mathElements)
		{
			copy.mathElements.add(mathElement.clone());
		}

		return copy;
	}

	@Override
	public String toString()
	{
		// Output order is m:argPr, then the children, then m:ctrlPr, all appended to one string.
		String str = "<m:sub>";

		// Integer.MIN_VALUE marks an unset size, and any other value, including zero or negatives,
		// is written. For example, argumentSize 1 followed by one run gives
		// <m:sub><m:argPr><m:argSz m:val="1"/></m:argPr>, then the run, then </m:sub>.
		if (argumentSize > Integer.MIN_VALUE)
		{
			str = str + "<m:argPr>";
			str = str + "<m:argSz m:val=\"" + argumentSize + "\"/>";
			str = str + "</m:argPr>";
		}
		
		for (int i = 0; i < mathElements.size(); i++)
		{
			str = str + mathElements.get(i).toString();
		}

		// ControlProperties.isEmpty tests the rendered string, so control properties with nothing
		// inside are left out rather than written as an empty pair of tags.
		String controlPropertiesStr = controlProperties.toString();
		
		if (!ControlProperties.isEmpty(controlPropertiesStr))
		{
			str = str + controlPropertiesStr;
		}

		// An argument with no size, no children and empty control properties still renders as
		// <m:sub></m:sub>; no isEmpty check drops it.
		str = str + "</m:sub>";

		return str;
	}
}
