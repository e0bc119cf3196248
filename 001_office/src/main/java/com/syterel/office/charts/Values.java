/*
 * Holds the number source of a chart series' val element, which is either a literal number list or
 * a reference. Each is parsed and rendered by its own class. The reader constructor fills
 * whichever children appear and stops on the val end element, and toString writes back at most one
 * of them.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

/**
 * Values section specifies the set of values that are used for this series within a chart group. 
 */
public class Values {
	
	private NumberLiteral numberLiteral;
	private NumberReference numberReference;
	
	/**
	 * Creates a new values section.
	 */
	public Values() {
		
	}
	
	Values(InternalXMLStreamReader reader) throws XMLStreamException {
		parse(reader);
	}
	
	private void parse(InternalXMLStreamReader reader) throws XMLStreamException {
		// Each pass checks the current event once. numLit and numRef read through the shared
		// reader, so the end check sees wherever they stopped.
		while (true) {
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("numLit") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				numberLiteral = new NumberLiteral(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("numRef") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				numberReference = new NumberReference(reader);
			}

			// break leaves the reader on the val end element for the caller, and next() is
			// skipped.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("val") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				break;
			}

			reader.get().next();
		}
	}
	
	@Override
	public Values clone() {
		// Each non-null child gets its own clone(), and null children stay null.
		Values clone = new Values();
	    
	    if (numberLiteral != null) {
	    	clone.numberLiteral = numberLiteral.clone();
	    }
	    
	    if (numberReference != null) {
	    	clone.numberReference = numberReference.clone();
	    }

	    return clone;
	}
	
	@Override
	public String toString() {
		String result = "";
		result += "<c:val>";
		
		// When both are set, the reference wins and the literal is left out. With neither set, the
		// result is <c:val></c:val>.
		if (numberReference != null) {
			result += numberReference.toString();
		}
		else if (numberLiteral != null) {
			result += numberLiteral.toString();
		}
		
		result += "</c:val>";
		
		return result;
	}
	
	public NumberReference getNumberReference() {
		return numberReference;
	}
	
	/**
	 * A reference set here hides any literal in toString, although the literal is still kept and
	 * cloned.
	 */
	public void setNumberReference(NumberReference valNumberReference) {
		this.numberReference = valNumberReference;
	}

	public NumberLiteral getNumberLiteral() {
		return numberLiteral;
	}
	
	public void setNumberLiteral(NumberLiteral valNumberLiteral) {
		this.numberLiteral = valNumberLiteral;
	}

}
