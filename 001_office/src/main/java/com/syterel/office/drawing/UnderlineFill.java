/*
 * Holds the fill of an a:uFill element, read from a stream or set in code, and writes it back as
 * XML. Each of six fill kinds has its own field, and nothing forces just one to be set. Reading
 * stores every recognised child it meets, and a later child of the same kind replaces an earlier
 * one. toString wraps every non-null fill in a:uFill, and clone calls clone on each non-null fill.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class UnderlineFill {

	private PictureFill pictureFill;
	private GradientFill gradientFill;
	private GroupFill groupFill;
	private NoFill noFill;
	private PatternFill patternFill;
	private SolidFill solidFill;

	/**
	 * Default constructor.
	 */
	public UnderlineFill() {
	}

	/**
	 * Package-private. It expects the reader on the uFill start element, which the loop then steps
	 * past because it matches nothing.
	 */
	UnderlineFill(InternalXMLStreamReader reader) throws XMLStreamException {
		readElement(reader);
	}

	private void readElement(InternalXMLStreamReader reader) throws XMLStreamException {

		String elementName = "uFill";

		while (true) {

			// Each branch needs both the local name and the main namespace to match. The fill
			// child's constructor then reads from the shared reader at its current position.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("blipFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				this.pictureFill = new PictureFill(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("gradFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				this.gradientFill = new GradientFill(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("grpFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				// grpFill and noFill are built with the default constructor, so this code reads
				// none of their attributes or content. The loop then advances past their events
				// without matching them.
				this.groupFill = new GroupFill();
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("noFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				this.noFill = new NoFill();
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("pattFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				this.patternFill = new PatternFill(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("solidFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				this.solidFill = new SolidFill(reader);
			}

			// The loop ends only on a uFill end element in the main namespace and leaves the
			// reader there. Fill elements in other namespaces are passed over.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				break;
			}

			reader.get().next();
		}
	}

	/**
	 * Each fill is copied through its own clone, and null fields stay null in the copy.
	 */
	public UnderlineFill clone() {
		UnderlineFill copy = new UnderlineFill();

		if (pictureFill != null) {
			copy.pictureFill = pictureFill.clone();
		}

		if (gradientFill != null) {
			copy.gradientFill = gradientFill.clone();
		}

		if (groupFill != null) {
			copy.groupFill = groupFill.clone();
		}

		if (noFill != null) {
			copy.noFill = noFill.clone();
		}

		if (patternFill != null) {
			copy.patternFill = patternFill.clone();
		}

		if (solidFill != null) {
			copy.solidFill = solidFill.clone();
		}

		return copy;
	}

	public String toString() {

		// Fills are written in the fixed order no fill, solid, gradient, picture, pattern, group,
		// not the order they were read in. With no fill set, the result is <a:uFill></a:uFill>.
		String xml = "<a:uFill>";

		if (noFill != null) {
			xml += noFill.toString();
		}

		if (solidFill != null) {
			xml += solidFill.toString();
		}

		if (gradientFill != null) {
			xml += gradientFill.toString();
		}

		if (pictureFill != null) {
			xml += pictureFill.toString();
		}

		if (patternFill != null) {
			xml += patternFill.toString();
		}

		if (groupFill != null) {
			xml += groupFill.toString();
		}

		xml += "</a:uFill>";

		return xml;
	}

	public PictureFill getPictureFill() {
		return pictureFill;
	}

	public void setPictureFill(PictureFill pictureFill) {
		this.pictureFill = pictureFill;
	}

	public GradientFill getGradientFill() {
		return gradientFill;
	}

	public void setGradientFill(GradientFill gradientFill) {
		this.gradientFill = gradientFill;
	}

	public GroupFill getGroupFill() {
		return groupFill;
	}

	public void setGroupFill(GroupFill groupFill) {
		this.groupFill = groupFill;
	}

	public NoFill getNoFill() {
		return noFill;
	}

	public void setNoFill(NoFill noFill) {
		this.noFill = noFill;
	}

	public PatternFill getPatternFill() {
		return patternFill;
	}

	public void setPatternFill(PatternFill patternFill) {
		this.patternFill = patternFill;
	}

	public SolidFill getSolidFill() {
		return solidFill;
	}

	public void setSolidFill(SolidFill solidFill) {
		this.solidFill = solidFill;
	}

}
