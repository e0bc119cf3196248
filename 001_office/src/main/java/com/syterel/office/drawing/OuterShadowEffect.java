/*
 * Represents an a:outerShdw element: one color child plus nine optional attributes for alignment,
 * blur, direction, distance, skew, rotation and scaling. The reader constructor reads the
 * attributes from the start tag, then scans forward and hands each recognised color start tag to
 * the matching ColorChoice class until the closing outerShdw tag. clone assigns the primitive and
 * enum fields and clones the color and Unit fields. toString writes the attributes that hold set
 * values, followed by the color element. The primitive fields use sentinel values, not nulls, to
 * mark that they are unset.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Unit;

import javax.xml.stream.XMLStreamException;

public class OuterShadowEffect {
	/**
	 * Stays null when no recognised color child appears; toString then writes an empty outerShdw
	 * start and end pair.
	 */
	private ColorChoice color;
	/**
	 * NONE means unset and is never written as algn.
	 */
	private RectangleAlignment alignment = RectangleAlignment.NONE; //Optional
	private Unit blurRadius; //Optional
	/**
	 * -1 marks direction as unset, and toString writes only values of 0 or more.
	 */
	private int direction = -1; //Optional
	private Unit distance; //Optional
	/**
	 * Integer.MIN_VALUE marks each skew as unset, so toString writes any other value, negative
	 * ones included.
	 */
	private int horizontalSkew = Integer.MIN_VALUE; //Optional
	private int verticalSkew = Integer.MIN_VALUE; //Optional
	/**
	 * toString writes only true, as rotWithShape="1"; false is the same as absent.
	 */
	private boolean rotateWithShape; //Optional
	/**
	 * -1 marks the scaling factors as unset. toString writes sx and sy only when they are 0 or
	 * more, so a negative factor is kept but not serialized.
	 */
	private int horizontalScalingFactor = -1; //Optional
	private int verticalScalingFactor = -1; //Optional

	public OuterShadowEffect() {

	}

	/**
	 * The reader must be on the outerShdw start tag, because the attributes are read before the
	 * reader is advanced.
	 */
	OuterShadowEffect(InternalXMLStreamReader reader) throws XMLStreamException {
		readElement(reader);
	}

	private void readElement(InternalXMLStreamReader reader) throws XMLStreamException {
		String elementName = "outerShdw";
		String attributeValue;

		// Each attribute is applied only when present and non-empty. Integer.parseInt on dir, kx,
		// ky, sx or sy throws NumberFormatException for non-numeric text.
		attributeValue = reader.get().getAttributeValue(null, "algn");
		if (attributeValue != null && attributeValue.length() > 0) {
			alignment = DrawingEnumUtil.parseRectangleAlignment(attributeValue);
		}

		attributeValue = reader.get().getAttributeValue(null, "blurRad");
		if (attributeValue != null && attributeValue.length() > 0) {
			blurRadius = new Unit(attributeValue);
		}

		attributeValue = reader.get().getAttributeValue(null, "dir");
		if (attributeValue != null && attributeValue.length() > 0) {
			direction = Integer.parseInt(attributeValue);
		}

		attributeValue = reader.get().getAttributeValue(null, "dist");
		if (attributeValue != null && attributeValue.length() > 0) {
			distance = new Unit(attributeValue);
		}

		attributeValue = reader.get().getAttributeValue(null, "kx");
		if (attributeValue != null && attributeValue.length() > 0) {
			horizontalSkew = Integer.parseInt(attributeValue);
		}

		attributeValue = reader.get().getAttributeValue(null, "ky");
		if (attributeValue != null && attributeValue.length() > 0) {
			verticalSkew = Integer.parseInt(attributeValue);
		}

		attributeValue = reader.get().getAttributeValue(null, "rotWithShape");
		if (attributeValue != null && attributeValue.length() > 0) {
			rotateWithShape = DrawingEnumUtil.parseBoolean(attributeValue);
		}

		attributeValue = reader.get().getAttributeValue(null, "sx");
		if (attributeValue != null && attributeValue.length() > 0) {
			horizontalScalingFactor = Integer.parseInt(attributeValue);
		}

		attributeValue = reader.get().getAttributeValue(null, "sy");
		if (attributeValue != null && attributeValue.length() > 0) {
			verticalScalingFactor = Integer.parseInt(attributeValue);
		}

		while (true) {
			// Each color constructor is handed the reader on its start tag. If several color
			// children occur, the last one read replaces the earlier ones.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("hslClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				color = new HslColor(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("prstClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				color = new PresetColor(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("schemeClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				color = new SchemeColor(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("scrgbClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				color = new RgbColor(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("srgbClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				color = new RgbHexColor(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sysClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				color = new SystemColor(reader);
			}

			// The end check runs on the current event even after a color branch. Returning here
			// leaves the reader on the closing outerShdw tag for the caller.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				return;
			}

			reader.get().next();
		}
	}

	public OuterShadowEffect clone() {
		OuterShadowEffect outerShadow = new OuterShadowEffect();

		// Color, blurRadius and distance go through their own clone methods when non-null;
		// alignment and the primitive fields are assigned directly.
		if (color != null) {
			outerShadow.color = color.clone();
		}
		outerShadow.alignment = alignment;
		if (blurRadius != null) {
			outerShadow.blurRadius = blurRadius.clone();
		}
		outerShadow.direction = direction;
		if (distance != null) {
			outerShadow.distance = distance.clone();
		}
		outerShadow.horizontalSkew = horizontalSkew;
		outerShadow.verticalSkew = verticalSkew;
		outerShadow.rotateWithShape = rotateWithShape;
		outerShadow.horizontalScalingFactor = horizontalScalingFactor;
		outerShadow.verticalScalingFactor = verticalScalingFactor;

		return outerShadow;
	}

	public String toString() {
		String xml = "";

		// The output order differs from the read order: blurRad, dist, dir, sx, sy, kx, ky, algn,
		// rotWithShape. For example, with only distance and direction 2700000 set, dist comes
		// first and is followed by dir="2700000".
		if (blurRadius != null) {
			xml += " blurRad=" + "\"" + blurRadius.toEnglishMetricUnit() + "\"";
		}

		if (distance != null) {
			xml += " dist=" + "\"" + distance.toEnglishMetricUnit() + "\"";
		}

		if (direction >= 0) {
			xml += " dir=" + "\"" + direction + "\"";
		}

		if (horizontalScalingFactor >= 0) {
			xml += " sx=" + "\"" + horizontalScalingFactor + "\"";
		}

		if (verticalScalingFactor >= 0) {
			xml += " sy=" + "\"" + verticalScalingFactor + "\"";
		}

		if (horizontalSkew > Integer.MIN_VALUE) {
			xml += " kx=" + "\"" + horizontalSkew + "\"";
		}

		if (verticalSkew > Integer.MIN_VALUE) {
			xml += " ky=" + "\"" + verticalSkew + "\"";
		}

		if (alignment != RectangleAlignment.NONE) {
			xml += " algn=" + "\"" + DrawingEnumUtil.formatRectangleAlignment(alignment) + "\"";
		}

		if (rotateWithShape == true) {
			xml += " rotWithShape=\"1\"";
		}

		// The start tag is always left open, not self-closed, because the color child goes between
		// it and the closing tag.
		xml = "<a:outerShdw" + xml + ">";

		if (color != null) {
			xml += color.toString();
		}

		xml += "</a:outerShdw>";

		return xml;
	}

	/**
	 * @return the color
	 */
	public ColorChoice getColorChoice() {
		return color;
	}

	/**
	 * @param color the color to set
	 */
	public void setColorChoice(ColorChoice color) {
		// Accepts null, which makes toString write no color child.
		this.color = color;
	}

	/**
	 * @return the alignment
	 */
	public RectangleAlignment getAlignment() {
		return alignment;
	}

	/**
	 * @param alignment the alignment to set
	 */
	public void setAlignment(RectangleAlignment alignment) {
		// Setting NONE removes algn from the output.
		this.alignment = alignment;
	}

	/**
	 * @return the blurRadius
	 */
	public Unit getBlurRadius() {
		return blurRadius;
	}

	/**
	 * @param blurRadius the blurRadius to set
	 */
	public void setBlurRadius(Unit blurRadius) {
		// A null blur radius leaves blurRad out.
		this.blurRadius = blurRadius;
	}

	/**
	 * @return the direction
	 */
	public int getDirection() {
		return direction;
	}

	/**
	 * @param direction the direction to set
	 */
	public void setDirection(int direction) {
		// Passing -1 or any other negative value makes toString omit dir.
		this.direction = direction;
	}

	/**
	 * @return the distance
	 */
	public Unit getDistance() {
		return distance;
	}

	/**
	 * @param distance the distance to set
	 */
	public void setDistance(Unit distance) {
		this.distance = distance;
	}

	/**
	 * @return the horizontalSkew
	 */
	public int getHorizontalSkew() {
		return horizontalSkew;
	}

	/**
	 * @param horizontalSkew the horizontalSkew to set
	 */
	public void setHorizontalSkew(int horizontalSkew) {
		// Setting Integer.MIN_VALUE makes toString omit kx again.
		this.horizontalSkew = horizontalSkew;
	}

	/**
	 * @return the verticalSkew
	 */
	public int getVerticalSkew() {
		return verticalSkew;
	}

	/**
	 * @param verticalSkew the verticalSkew to set
	 */
	public void setVerticalSkew(int verticalSkew) {
		this.verticalSkew = verticalSkew;
	}

	/**
	 * @return the rotateWithShape
	 */
	public boolean isRotateWithShape() {
		return rotateWithShape;
	}

	/**
	 * @param rotateWithShape the rotateWithShape to set
	 */
	public void setRotateWithShape(boolean rotateWithShape) {
		this.rotateWithShape = rotateWithShape;
	}

	/**
	 * @return the horizontalScalingFactor
	 */
	public int getHorizontalScalingFactor() {
		return horizontalScalingFactor;
	}

	/**
	 * @param horizontalScalingFactor the horizontalScalingFactor to set
	 */
	public void setHorizontalScalingFactor(int horizontalScalingFactor) {
		// A negative value makes toString omit sx.
		this.horizontalScalingFactor = horizontalScalingFactor;
	}

	/**
	 * @return the verticalScalingFactor
	 */
	public int getVerticalScalingFactor() {
		return verticalScalingFactor;
	}

	/**
	 * @param verticalScalingFactor the verticalScalingFactor to set
	 */
	public void setVerticalScalingFactor(int verticalScalingFactor) {
		this.verticalScalingFactor = verticalScalingFactor;
	}

}
