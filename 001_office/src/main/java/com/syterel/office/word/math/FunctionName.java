/*
 * Reads and writes the function-name argument of a math function: an m:fName element holding
 * optional argument properties, optional control properties and a sequence of nested math
 * elements. The reading constructor walks the stream event by event and routes argPr into its own
 * inner loop and ctrlPr into ControlProperties. Each recognised math child goes to the matching
 * class and is appended to the inherited mathElements list in document order. The inherited
 * argumentSize, controlProperties and mathElements fields are shared by reading, clone and
 * toString. toString writes argPr, then the elements, then ctrlPr, whatever order they were read
 * in.
 */
package com.syterel.office.word.math;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class FunctionName extends MathArgument
{
	public FunctionName()
	{
		
	}
	
	/**
	 * Package-private; the reader must be on the fName start tag and is left on the fName end tag,
	 * which the caller's next() moves past. Each nested constructor gets the same reader and
	 * advances it through its child.
	 */
	FunctionName(InternalXMLStreamReader reader) throws XMLStreamException
	{
		// Alias for this; every assignment below goes to this object's inherited fields.
		FunctionName functionName = this;
		
		final String elementName = "fName";
		final String mathNamespace = "http://schemas.openxmlformats.org/officeDocument/2006/math";
		
		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("argPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				// Scans argPr until its own end tag, reading only argSz and stepping over any
				// other child. After the break the outer loop's checks fail on that argPr end tag,
				// and its next() moves past it.
				while (true)
				{
					if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("argSz") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
					{
						// The attribute is looked up in the math namespace; a missing or empty val
						// keeps the current size.
						String val = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");
						
						if (val != null && val.length() > 0)
						{
							// Integer.parseInt throws NumberFormatException for non-integer text
							// such as 2.5, which ends the whole read; a repeated argSz overwrites
							// the earlier size.
							functionName.argumentSize = Integer.parseInt(val);
						}
					}

					if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("argPr") && reader.get().getNamespaceURI().equals(mathNamespace))
					{
						break;
					}

					reader.get().next();
				}
			}
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ctrlPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
            	// A second ctrlPr replaces the first.
            	functionName.controlProperties = new ControlProperties(reader);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("acc") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
            	// Each branch from here builds one math child and appends it, so mathElements
            	// keeps document order; an fName holding an r then an sSup yields a MathRun
            	// followed by a Superscript.
            	Accent accent = new Accent(reader);
            	functionName.mathElements.add(accent);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bar") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
            	Bar bar = new Bar(reader);
            	functionName.mathElements.add(bar);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("borderBox") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
            	BorderBox box = new BorderBox(reader);
            	functionName.mathElements.add(box);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("box") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
            	Box box = new Box(reader);
            	functionName.mathElements.add(box);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("d") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
            	Delimiter delimiter = new Delimiter(reader);
            	functionName.mathElements.add(delimiter);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("eqArr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
            	EquationArray equationArray = new EquationArray(reader);
            	functionName.mathElements.add(equationArray);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("f") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
            	// Fraction and Function, as shown, stop on their own closing f or func tag, and
            	// the next() at the bottom then steps past it.
            	Fraction fraction = new Fraction(reader);
            	functionName.mathElements.add(fraction);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("func") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
            	// A Function reads its own fName children, so names can nest recursively.
            	Function function = new Function(reader);
            	functionName.mathElements.add(function);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("groupChr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
            	GroupCharacter groupCharacter = new GroupCharacter(reader);
            	functionName.mathElements.add(groupCharacter);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("limLow") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
            	LowerLimit lowerLimit = new LowerLimit(reader);
            	functionName.mathElements.add(lowerLimit);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("limUpp") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
            	UpperLimit upperLimit = new UpperLimit(reader);
            	functionName.mathElements.add(upperLimit);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("m") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
            	// Local name m here is the matrix element, not the m: prefix used in the output.
            	Matrix matrix = new Matrix(reader);
            	functionName.mathElements.add(matrix);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("nary") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
            	Nary nary = new Nary(reader);
            	functionName.mathElements.add(nary);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("phant") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
            	Phantom phantom = new Phantom(reader);
            	functionName.mathElements.add(phantom);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("r") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
            	MathRun mathRun = new MathRun(reader);
            	functionName.mathElements.add(mathRun);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("rad") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
            	Radical radical = new Radical(reader);
            	functionName.mathElements.add(radical);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sPre") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
            	PreSubSuperscript preSubSuperscript = new PreSubSuperscript(reader);
            	functionName.mathElements.add(preSubSuperscript);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sSub") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
            	Subscript subscript = new Subscript(reader);
            	functionName.mathElements.add(subscript);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sSubSup") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
            	SubSuperscript subSuperscript = new SubSuperscript(reader);
            	functionName.mathElements.add(subSuperscript);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sSup") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
            	Superscript superscript = new Superscript(reader);
            	functionName.mathElements.add(superscript);
            }

            // A nested fName end tag inside a child Function is consumed by that Function's reader
            // and never reaches this test; only this element's own closing tag ends the loop.
            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals(mathNamespace))
            {
                break;
            }

            reader.get().next();
		}
	}
	
	/**
	 * Deep copy: the size is copied as a value, the control properties are cloned, and each math
	 * element is cloned in order into the new list, so edits to the copy do not reach this one.
	 */
	@Override
	public FunctionName clone()
	{
		FunctionName functionName = new FunctionName();
		functionName.argumentSize = this.argumentSize;
		functionName.controlProperties = this.controlProperties.clone();
		
		for(IMathElement mathElement : this.mathElements)
		{
			functionName.mathElements.add(mathElement.clone());
		}
		
		return functionName;
	}
	
	@Override 
	public String toString() 
	{
		String xml = "<m:fName>";

		// Integer.MIN_VALUE is treated as unset, and any other size, including 0 or a negative,
		// produces argPr; for a size of 2 the output begins <m:fName><m:argPr><m:argSz
		// m:val="2"/></m:argPr>.
		if (argumentSize > Integer.MIN_VALUE)
		{			
        	xml += "<m:argPr>";
            xml += "<m:argSz m:val=\"" + argumentSize + "\"/>";
            xml += "</m:argPr>";
		}

		// Elements are written in list order, each through its own toString.
		for (int i = 0; i < mathElements.size(); i++)
		{
			xml += mathElements.get(i).toString();
		}
				
		String controlPropertiesString = controlProperties.toString();
		
		// Control properties come last and are skipped when ControlProperties.isEmpty reports
		// their markup as empty.
		if (!ControlProperties.isEmpty(controlPropertiesString))
		{
			xml += controlPropertiesString;
		}

		xml += "</m:fName>";
		
		return xml;
	}
}
