/*
 * Holds a DrawingML 2D transform (rotation, horizontal and vertical flips, an offset and an
 * extents), either read from an a:xfrm element or built in code, and writes it back as XML. The
 * reader constructor must be called with the stream on the xfrm start element. Attributes are
 * taken from that element, then the stream is walked forward, handing ext and off children to
 * Extents and Offset, until the matching xfrm end element. toString emits only set values, and
 * clone calls clone on each non-null child object instead of assigning it.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class Transform2D {

	private boolean horizontalFlip;
	private Extents extents;
	private Offset offset;
	private boolean verticalFlip;
	/**
	 * Integer.MIN_VALUE marks rotation as absent. toString omits rot only for this exact value, so
	 * setRotation(Integer.MIN_VALUE) clears it.
	 */
	private int rotation = Integer.MIN_VALUE;

	/**
	 * Default constructor.
	 */
	public Transform2D() {
	}
	
	public Transform2D(Offset offset) {
		this.offset = offset;
	}

	public Transform2D(Extents extents) {
		this.extents = extents;
	}

	public Transform2D(Offset offset, Extents extents) {
		this.offset = offset;
		this.extents = extents;
	}

	public Transform2D(InternalXMLStreamReader reader) throws XMLStreamException {
		readElement(reader);
	}

	private void readElement(InternalXMLStreamReader reader) throws XMLStreamException {

		String elementName = "xfrm";
		
		String flipHValue = reader.get().getAttributeValue(null, "flipH");
		String flipVValue = reader.get().getAttributeValue(null, "flipV");
		String rotValue = reader.get().getAttributeValue(null, "rot");

		// A missing or empty attribute leaves the field at its default: false for the flips,
		// MIN_VALUE for rotation. A rot that is not an integer makes Integer.parseInt throw
		// NumberFormatException.
		if (flipHValue != null && flipHValue.length() > 0) {
			this.horizontalFlip = DrawingEnumUtil.parseBoolean(flipHValue);
		}

		if (flipVValue != null && flipVValue.length() > 0) {
			this.verticalFlip = DrawingEnumUtil.parseBoolean(flipVValue);
		}
		
		if (rotValue != null && rotValue.length() > 0) {
			this.rotation = Integer.parseInt(rotValue);
		}
		
		// The first pass sees the xfrm start element itself, which matches neither child test nor
		// the end test, so the stream just advances. The loop stops on the xfrm end element in the
		// main namespace and leaves the reader there for the caller.
		while (true) {
			
			if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ext") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				this.extents = new Extents(reader);
			} else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("off") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				this.offset = new Offset(reader);
			}
			
			if(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				break;
			}
			
			reader.get().next();
	    }
	}

	public Transform2D clone() {
		Transform2D copy = new Transform2D();

		if (extents != null) {
			copy.extents = extents.clone();
		}

		copy.horizontalFlip = this.horizontalFlip;

		if (offset != null) {
			copy.offset = offset.clone();
		}

		copy.rotation = this.rotation;
		copy.verticalFlip = this.verticalFlip;

		return copy;
	}

	public String toString() {

		String value = "";

		// Flips are written only when true and always as "1". For example, rotation 5400000 with
		// horizontalFlip set gives <a:xfrm rot="5400000" flipH="1">, and off is written before
		// ext.
		if (rotation > Integer.MIN_VALUE) {
			value += " rot=\"" + rotation + "\"";
		}

		if (horizontalFlip) {
			value += " flipH=\"1\"";
		}

		if (verticalFlip) {
			value += " flipV=\"1\"";
		}

		String xml = "<a:xfrm" + value + ">";

		if (offset != null) {
			xml += offset.toString();
		}

		if (extents != null) {
			xml += extents.toString();
		}

		xml += "</a:xfrm>";

		return xml;
	}

	public boolean isHorizontalFlip() {
		return horizontalFlip;
	}

	public void setHorizontalFlip(boolean horizontalFlip) {
		this.horizontalFlip = horizontalFlip;
	}

	public boolean isVerticalFlip() {
		return verticalFlip;
	}

	public void setVerticalFlip(boolean verticalFlip) {
		this.verticalFlip = verticalFlip;
	}

	public int getRotation() {
		return rotation;
	}

	public void setRotation(int rotation) {
		this.rotation = rotation;
	}

	public Extents getExtents() {
		return extents;
	}

	public void setExtents(Extents extents) {
		this.extents = extents;
	}

	public Offset getOffset() {
		return offset;
	}

	public void setOffset(Offset offset) {
		this.offset = offset;
	}

}
