/*
 * Holds the transform of a DrawingML group: rotation, flips, offset and extents as for a shape
 * transform, plus child offset and child extents. The reader constructor expects the stream on the
 * a:xfrm start element and reads rot, flipH and flipV from it. It then walks forward, handing off,
 * ext, chOff and chExt children to their own classes, until the matching xfrm end element.
 * toString writes only set values, and clone calls clone on each non-null child object.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class TransformGroup2D {

	private Extents extents;
	private Offset offset;
	private ChildExtents childExtents;
	private ChildOffset childOffset;
	private boolean horizontalFlip;
	private boolean verticalFlip;
	/**
	 * Integer.MIN_VALUE means there is no rotation attribute, and toString checks for exactly this
	 * value.
	 */
	private int rotation = Integer.MIN_VALUE;

	/**
	 * Default constructor.
	 */
	public TransformGroup2D() {
	}
	
	public TransformGroup2D(Offset offset) {
		this.offset = offset;
	}

	public TransformGroup2D(Extents extents) {
		this.extents = extents;
	}

	public TransformGroup2D(Offset offset, Extents extents) {
		this.offset = offset;
		this.extents = extents;
	}

	public TransformGroup2D(InternalXMLStreamReader reader) throws XMLStreamException {
		readElement(reader);
	}

	private void readElement(InternalXMLStreamReader reader) throws XMLStreamException {

		String elementName = "xfrm";
		
		String flipHValue = reader.get().getAttributeValue(null, "flipH");
		String flipVValue = reader.get().getAttributeValue(null, "flipV");
		String rotValue = reader.get().getAttributeValue(null, "rot");

		// A missing or empty attribute leaves the default in place. A rot that is not an integer
		// throws NumberFormatException.
		if (flipHValue != null && flipHValue.length() > 0) {
			this.horizontalFlip = DrawingEnumUtil.parseBoolean(flipHValue);
		}

		if (flipVValue != null && flipVValue.length() > 0) {
			this.verticalFlip = DrawingEnumUtil.parseBoolean(flipVValue);
		}
		
		if (rotValue != null && rotValue.length() > 0) {
			this.rotation = Integer.parseInt(rotValue);
		}
		
		// Each pass tests the current event. A matching child start element is handed to that
		// child's constructor along with the shared reader, and only afterwards is the end test
		// made and the stream advanced. The first event is the xfrm start element itself, which
		// matches nothing and is skipped.
		while (true) {
			
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ext") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
		    	this.extents = new Extents(reader);
		    } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("off") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
		    	this.offset = new Offset(reader);
		    } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("chExt") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
		    	this.childExtents = new ChildExtents(reader);
		    } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("chOff") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
		    	this.childOffset = new ChildOffset(reader);
		    }
			
			// Only an xfrm end element in the main namespace ends the loop, and the reader is left
			// on it.
			if(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				break;
			}
			
			reader.get().next();
	    }
	}

	/**
	 * Rotation and flips are copied as values, including the MIN_VALUE sentinel, so an unset
	 * rotation stays unset in the copy.
	 */
	public TransformGroup2D clone() {
		TransformGroup2D copy = new TransformGroup2D();

		if (extents != null) {
			copy.extents = extents.clone();
		}

		copy.horizontalFlip = this.horizontalFlip;

		if (offset != null) {
			copy.offset = offset.clone();
		}

		if (childExtents != null) {
			copy.childExtents = childExtents.clone();
		}

		if (childOffset != null) {
			copy.childOffset = childOffset.clone();
		}

		copy.rotation = this.rotation;
		copy.verticalFlip = this.verticalFlip;

		return copy;
	}

	public String toString() {

		String value = "";

		if (rotation > Integer.MIN_VALUE) {
			value += " rot=\"" + rotation + "\"";
		}

		if (horizontalFlip) {
			value += " flipH=\"1\"";
		}

		if (verticalFlip) {
			value += " flipV=\"1\"";
		}

		// Children are written in the fixed order off, ext, chOff, chExt, whatever order they were
		// read in. Flips appear only when true, as "1".
		String xml = "<a:xfrm" + value + ">";

		if (offset != null) {
			xml += offset.toString();
		}

		if (extents != null) {
			xml += extents.toString();
		}

		if (childOffset != null) {
			xml += childOffset.toString();
		}

		if (childExtents != null) {
			xml += childExtents.toString();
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

	public ChildExtents getChildExtents() {
		return childExtents;
	}

	public void setChildExtents(ChildExtents childExtents) {
		this.childExtents = childExtents;
	}

	public ChildOffset getChildOffset() {
		return childOffset;
	}

	public void setChildOffset(ChildOffset childOffset) {
		this.childOffset = childOffset;
	}

}
