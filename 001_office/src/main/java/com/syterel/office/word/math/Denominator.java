/*
 * Parses the m:den element of Office Math markup from a streaming XML reader into a list of child
 * math objects plus an optional argument size and control properties, and writes the same
 * structure back out as markup text. The reader constructor walks the stream event by event. For
 * each recognized child it hands the shared reader to that child's constructor, and the loop
 * carries on from wherever that child's parse leaves the reader, ending at the closing den tag.
 * clone builds an independent deep copy, and toString emits argPr first, then the children in
 * parse order, then ctrlPr.
 */
package com.syterel.office.word.math;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

/**
 * The fields argumentSize, controlProperties and mathElements used here come from MathArgument.
 * This class adds only the den-specific parsing and output.
 */
public class Denominator extends MathArgument
{		
	/**
	 * Creates an empty denominator for building in code; clone also starts from this constructor.
	 */
	public Denominator()
	{
		
	}
	
	/**
	 * Package-private, so only math classes in this package build one from XML. The reader must
	 * already be on or inside the den start element, because the loop stops only at a den end
	 * element in the math namespace.
	 */
	Denominator(InternalXMLStreamReader reader) throws XMLStreamException
	{
		// Kept in locals for the end-tag test; tagUri is the same namespace string that every
		// start-tag test spells out inline.
		String tagName = "den";
		String tagUri = "http://schemas.openxmlformats.org/officeDocument/2006/math";
		
		// Each pass inspects the current event once: at most one start-element branch runs, then
		// the end test, then the reader advances. Unlisted elements are not skipped whole. The
		// loop steps through their contents event by event, so a recognized element nested inside
		// one is still picked up.
		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("argPr") &&
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				// The inner loop scans up to the closing argPr tag. The outer loop then resumes on
				// that end element, and its own next call moves past it.
				while (true)
				{
					
					if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
						reader.get().getLocalName().equals("argSz") &&
						reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
					{
						// The val attribute is looked up in the math namespace, so a val attribute
						// without that namespace comes back as null and is ignored.
						String attributeValue = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");
						
						if(attributeValue != null)
						{
							// An empty val leaves argumentSize untouched. A non-numeric one makes
							// Integer.parseInt throw NumberFormatException, which aborts the whole
							// parse.
							if(attributeValue.length() > 0)
						    {
								// For m:val="-1" this stores -1, and toString writes it back,
								// because only Integer.MIN_VALUE suppresses argPr.
								argumentSize = Integer.parseInt(attributeValue);
						    }
						}
					}
					
					if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
						reader.get().getLocalName().equals("argPr") &&
						reader.get().getNamespaceURI().equals(tagUri))
					{
						break;
					}
					
					reader.get().next();
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
						reader.get().getLocalName().equals("ctrlPr") &&
						reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{	
				// A later ctrlPr replaces an earlier one rather than merging with it.
				controlProperties = new ControlProperties(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("acc") &&
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{							
				// Children are appended in document order, and toString writes them back in this
				// same order.
				Accent accent = new Accent(reader);
				mathElements.add(accent);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("bar") &&
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{							
				Bar bar = new Bar(reader);
				mathElements.add(bar);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("borderBox") &&
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{							
				BorderBox borderBox = new BorderBox(reader);
				mathElements.add(borderBox);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("box") &&
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{							
				Box box = new Box(reader);
				mathElements.add(box);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("d") &&
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{							
				Delimiter d = new Delimiter(reader);
				mathElements.add(d);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("eqArr") &&
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{							
				EquationArray eqArr = new EquationArray(reader);
				mathElements.add(eqArr);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("f") &&
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{							
				Fraction f = new Fraction(reader);
				mathElements.add(f);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("func") &&
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{							
				Function func = new Function(reader);
				mathElements.add(func);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("groupChr") &&
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{							
				GroupCharacter groupCharacter = new GroupCharacter(reader);
				mathElements.add(groupCharacter);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("limLow") &&
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{							
				LowerLimit lowerLimit = new LowerLimit(reader);
				mathElements.add(lowerLimit);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("limUpp") &&
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{							
				UpperLimit upperLimit = new UpperLimit(reader);
				mathElements.add(upperLimit);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("m") &&
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{							
				Matrix matrix = new Matrix(reader);
				mathElements.add(matrix);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("nary") &&
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{							
				Nary nary = new Nary(reader);
				mathElements.add(nary);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("phant") &&
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{							
				Phantom phantom = new Phantom(reader);
				mathElements.add(phantom);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("r") &&
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{							
				MathRun mathRun = new MathRun(reader);
				mathElements.add(mathRun);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("rad") &&
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{							
				Radical radical = new Radical(reader);
				mathElements.add(radical);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("sPre") &&
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{							
				PreSubSuperscript sPre = new PreSubSuperscript(reader);
				mathElements.add(sPre);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("sSub") &&
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{							
				Subscript subscript = new Subscript(reader);
				mathElements.add(subscript);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("sSubSup") &&
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{							
				SubSuperscript subSup = new SubSuperscript(reader);
				mathElements.add(subSup);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("sSup") &&
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{							
				Superscript superscript = new Superscript(reader);
				mathElements.add(superscript);
			}
			
			// Checked after the dispatch, on whatever event the reader is now at. This relies on
			// each child constructor consuming its own subtree; otherwise a den end tag inside a
			// nested fraction would end this denominator early.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals(tagName) &&
					reader.get().getNamespaceURI().equals(tagUri))
			{
				break;
			}
			
			// Moves past the current event, including the end tag that a child's read stopped on,
			// as EquationArray's read does.
			reader.get().next();
		}
	}

	/**
	 * Deep copy: argumentSize is copied by value, while controlProperties and every child element
	 * go through their own clone. Editing the copy's list or children therefore leaves this object
	 * unchanged. controlProperties must be non-null here.
	 */
	public Denominator clone()
	{
		Denominator clonedObject = new Denominator();
		
		clonedObject.argumentSize = argumentSize;
		clonedObject.controlProperties = controlProperties.clone();
		
		for(int i = 0; i < mathElements.size(); i++)		
		{
			clonedObject.mathElements.add(mathElements.get(i).clone());
		}
		
		return clonedObject;
	}
	
	/**
	 * Builds the markup by string concatenation. For example, with argumentSize 2, one run and
	 * empty control properties, the result is <m:den><m:argPr><m:argSz m:val="2"/></m:argPr>, then
	 * the run's markup, then </m:den>.
	 */
	public String toString()
	{
		String str = "<m:den>";
		
		// Integer.MIN_VALUE is treated as no size, so argPr is omitted only for that exact value;
		// 0 and negative sizes are written.
		if (argumentSize > Integer.MIN_VALUE)
		{
			str += "<m:argPr>";
			str += "<m:argSz m:val=\"" + argumentSize + "\"/>";
			str += "</m:argPr>";
		}
		
		for(int i = 0; i < mathElements.size(); i++)		
		{
			str += mathElements.get(i).toString();
		}
		
		// Control properties are rendered first and then tested with ControlProperties.isEmpty, so
		// an object with nothing set adds no empty ctrlPr wrapper.
		String controlPropertiesBuffer = controlProperties.toString();
		
		if(!ControlProperties.isEmpty(controlPropertiesBuffer))
		{
			str += controlPropertiesBuffer;
		}
		
		str += "</m:den>";
		
		return str;
	}
}
