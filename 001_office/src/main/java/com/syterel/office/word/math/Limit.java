/*
 * Models an m:lim element, an argument slot that holds an ordered list of math child elements plus
 * optional argument size and control properties. These fields are inherited rather than declared
 * here. The reader-taking constructor walks the element's events. It reads argPr inline, delegates
 * ctrlPr to ControlProperties, and turns each recognized child tag into its own element object,
 * which consumes its own subtree. toString writes argPr first, then the children in stored order,
 * then ctrlPr. clone produces a deep copy of all three.
 */
package com.syterel.office.word.math;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class Limit extends MathArgument {

	public Limit() {

	}

	/**
	 * The reader must be on the opening lim tag. Package-private, so only classes in this package
	 * parse it. On return the reader sits on </m:lim>.
	 */
	Limit(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException {
		
		String currentElementName = "lim";
		String currentElementNamespace = "http://schemas.openxmlformats.org/officeDocument/2006/math";

		while (true) {
			// argPr is handled here instead of through a separate class. The inner loop scans its
			// events until </m:argPr> and reads only argSz, ignoring any other child.
			if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("argPr") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {
				while (true) {
					if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("argSz") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {
						String tempArgumentSize = xmlStreamReader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");

						if (tempArgumentSize != null && tempArgumentSize.length() > 0) {
							// A non-numeric value makes Integer.parseInt throw
							// NumberFormatException. A missing or empty value leaves the inherited
							// argument size untouched.
							argumentSize = Integer.parseInt(tempArgumentSize);
						}
					}

					// After the inner loop ends on </m:argPr>, the outer loop sees that this is
					// not </m:lim> and advances, so parsing resumes after argPr.
					if (xmlStreamReader.get().isEndElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("argPr") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {
						break;
					}
					xmlStreamReader.get().next();
				}
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("ctrlPr") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {
				// A repeated ctrlPr replaces the earlier one, so only the last is kept.
				controlProperties = new ControlProperties(xmlStreamReader);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("acc") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {
				// Each recognized math child is built by its own class from the same reader and
				// appended to mathElements. Children are therefore stored in document order, and
				// toString reproduces that order.
				Accent accent = new Accent(xmlStreamReader);
				mathElements.add(accent);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("bar") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {
				Bar bar = new Bar(xmlStreamReader);
				mathElements.add(bar);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("borderBox") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {
				BorderBox borderBox = new BorderBox(xmlStreamReader);
				mathElements.add(borderBox);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("box") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {
				Box box = new Box(xmlStreamReader);
				mathElements.add(box);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("d") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {
				// The tag names d, f, m and r are short but distinct from each other and from
				// every other branch. Exactly one branch can match per event, so the order of the
				// else-if chain does not change the result.
				Delimiter delimiter = new Delimiter(xmlStreamReader);
				mathElements.add(delimiter);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("eqArr") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {
				EquationArray equationArray = new EquationArray(xmlStreamReader);
				mathElements.add(equationArray);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("f") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {
				Fraction fraction = new Fraction(xmlStreamReader);
				mathElements.add(fraction);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("func") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {
				Function function = new Function(xmlStreamReader);
				mathElements.add(function);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("groupChr") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {
				// GroupCharacter returns on </m:groupChr>, so its base and properties are never
				// seen by this loop.
				GroupCharacter groupCharacter = new GroupCharacter(xmlStreamReader);
				mathElements.add(groupCharacter);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("limLow") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {
				// limLow and limUpp can nest further limit structures inside this one. Each nested
				// parser reads through its own end tag, so the inner lim end tags are consumed
				// there and not here.
				LowerLimit lowerLimit = new LowerLimit(xmlStreamReader);
				mathElements.add(lowerLimit);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("limUpp") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {
				UpperLimit upperLimit = new UpperLimit(xmlStreamReader);
				mathElements.add(upperLimit);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("m") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {
				Matrix matrix = new Matrix(xmlStreamReader);
				mathElements.add(matrix);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("nary") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {
				Nary nary = new Nary(xmlStreamReader);
				mathElements.add(nary);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("phant") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {
				Phantom phantom = new Phantom(xmlStreamReader);
				mathElements.add(phantom);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("r") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {
				// A math run is stored as a MathRun, and is one of the element kinds appended to
				// the same list.
				MathRun run = new MathRun(xmlStreamReader);
				mathElements.add(run);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("rad") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {
				Radical radical = new Radical(xmlStreamReader);
				mathElements.add(radical);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("sPre") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {
				PreSubSuperscript preSubSuperscript = new PreSubSuperscript(xmlStreamReader);
				mathElements.add(preSubSuperscript);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("sSub") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {
				Subscript subscript = new Subscript(xmlStreamReader);
				mathElements.add(subscript);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("sSubSup") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {
				SubSuperscript subSuperscript = new SubSuperscript(xmlStreamReader);
				mathElements.add(subSuperscript);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("sSup") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {
				Superscript superscript = new Superscript(xmlStreamReader);
				mathElements.add(superscript);
			}

			// This check runs after dispatch because a child parser may have just left the reader
			// on its own end tag. Since children consume their subtrees, the first </m:lim> seen
			// here belongs to this element.
			if (xmlStreamReader.get().isEndElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals(currentElementName) && xmlStreamReader.get().getNamespaceURI().equals(currentElementNamespace)) {
				break;
			}
			// This advance also steps past start tags that match no branch. Their descendants are
			// then walked event by event by this same loop.
			xmlStreamReader.get().next();
		}
	}
	
	/**
	 * Argument size is a primitive and is copied as is. Control properties and every child element
	 * are cloned, so the copy's list and children can be changed without touching the original.
	 */
	public Limit clone() {
		Limit limit = new Limit();
		limit.argumentSize = argumentSize;
		limit.controlProperties = controlProperties.clone();
		
		for (IMathElement element : mathElements) {
			limit.mathElements.add(element.clone());
		}
		
		return limit;
	}

	/**
	 * Output order is argPr, children, ctrlPr. For example, argument size 2 and no children or
	 * control properties give <m:lim><m:argPr><m:argSz m:val="2"/></m:argPr></m:lim>.
	 */
	public String toString() {

		String returnValue = "<m:lim>";

		// Integer.MIN_VALUE is treated as unset. Any other value, including 0 and negative
		// numbers, produces an argPr block.
		if (argumentSize > Integer.MIN_VALUE) {
			returnValue = returnValue + "<m:argPr>";
			returnValue = returnValue + "<m:argSz m:val=\"" + argumentSize + "\"/>";
			returnValue = returnValue + "</m:argPr>";
		}

		for (int i = 0; i < mathElements.size(); i++) {
			returnValue = returnValue + mathElements.get(i).toString();
		}

		String controlPropertiesString = controlProperties.toString();
		// ctrlPr comes after the children and is written only when ControlProperties.isEmpty
		// reports that its markup has content.
		if (!ControlProperties.isEmpty(controlPropertiesString)) {
			returnValue = returnValue + controlPropertiesString;
		}

		returnValue = returnValue + "</m:lim>";
		return returnValue;
	}
}
