/*
 * Models a shape element of a chart drawing, with its geometry, identity, optional text and style,
 * and reads it from and writes it as cdr:sp markup. Parsing first reads four attributes of the sp
 * start element, then walks events until the closing sp, handing each known child to its own
 * parsing constructor. Text-box, locking and identity accessors forward to nonVisualProperties.
 * clone copies every part, and toString writes the attributes, then nvSpPr, spPr, style and
 * txBody, leaving out empty or missing parts.
 */
package com.syterel.office.charts.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.charts.ChartsEnumUtil;
import com.syterel.office.drawing.ShapeLocking;

import javax.xml.stream.XMLStreamException;

/**
 * Represents a shape inside drawing.
 *
 */
public class Shape implements IAnchorElement, IGroupElement {

	/**
	 * This field and nonVisualProperties start non-null and are only replaced by parsed objects,
	 * so clone and toString use them without a check.
	 */
	private ShapeProperties shapeProperties = new ShapeProperties();
	private ShapeNonVisual nonVisualProperties = new ShapeNonVisual();
	/**
	 * Null unless parsed or set. When it is null, no txBody is written.
	 */
	private ShapeTextBody textBody;
	private ShapeStyle style;
	/**
	 * Written as fLocksText="1" only when true.
	 */
	private boolean lockText;
	private String macro;
	/**
	 * When non-null, this is written escaped as the textlink attribute.
	 */
	private String textLink;
	private boolean published;

	public Shape() {

	}

	/**
	 * Package-private. It expects the reader at the sp start element and leaves it on the matching
	 * end element.
	 */
	Shape(InternalXMLStreamReader reader) throws XMLStreamException {
		parseXml(reader);
	}

	private void parseXml(InternalXMLStreamReader reader) throws XMLStreamException {
		String endElementName = "sp";

		// Attributes are read before the loop, while the reader is still on the sp start element;
		// after the first next() they are no longer reachable. An absent attribute yields null,
		// which leaves macro or textLink null.
		macro = reader.get().getAttributeValue(null, "macro");
		textLink = reader.get().getAttributeValue(null, "textlink");
		String lockText = reader.get().getAttributeValue(null, "fLocksText");
		String published = reader.get().getAttributeValue(null, "fPublished");

		// A missing or empty value leaves the flag at its default of false. The local Strings
		// shadow the boolean fields, which is why this. is used.
		if (lockText != null && lockText.length() > 0) {
			this.lockText = ChartsEnumUtil.parseBoolean(lockText);
		}

		if (published != null && published.length() > 0) {
			this.published = ChartsEnumUtil.parseBoolean(published);
		}

		while (true) {
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("spPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing")) {
				// Each nested constructor consumes its whole subtree and returns on its closing
				// tag.
				shapeProperties = new ShapeProperties(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("nvSpPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing")) {
				nonVisualProperties = new ShapeNonVisual(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("txBody") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing")) {
				textBody = new ShapeTextBody(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("style") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing")) {
				style = new ShapeStyle(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				// Extension list content is not stored in any field of this class.
				while (!reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
					reader.get().next();
				}
			}

			// This runs after dispatch because nested parsers stop on their own end elements, and
			// the next() below steps past them.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(endElementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing")) {
				break;
			}

			// Advances exactly one event per pass; without it the loop would keep re-reading the
			// same event.
			reader.get().next();
		}
	}

	@Override
	public Shape clone() {
		Shape copy = new Shape();

		// The two always-present parts are copied without a guard, while textBody and style are
		// copied only when set.
		copy.shapeProperties = shapeProperties.clone();
		copy.nonVisualProperties = nonVisualProperties.copy();

		if (textBody != null) {
			copy.textBody = textBody.clone();
		}

		if (style != null) {
			copy.style = style.clone();
		}

		// The flags are primitives and the strings are immutable, so plain assignment is enough.
		copy.lockText = lockText;
		copy.published = published;
		copy.macro = macro;
		copy.textLink = textLink;

		return copy;
	}

	@Override
	public String toString() {
		// Example: with macro and textLink null and both flags true, the opening tag becomes
		// <cdr:sp fLocksText="1" fPublished="1">.
		String xml = "";
		
		if (macro != null) {
			xml = xml + " macro=\"" + Util.encodeEscapeCharacters(macro) + "\"";
		}
		
		if (textLink != null) {
			xml = xml + " textlink=\"" + Util.encodeEscapeCharacters(textLink) + "\"";
		}
		
		if (lockText) {
			xml = xml + " fLocksText=\"1\"";
		}
		
		if (published) {
			xml = xml + " fPublished=\"1\"";
		}

		// The cdr prefix is not declared here; it comes from the enclosing relSizeAnchor output.
		xml = "<cdr:sp" + xml + ">";

		String nonVisualProperties = this.nonVisualProperties.toString();

		// Only the exact empty pair <cdr:nvSpPr></cdr:nvSpPr> is dropped; any other output is
		// written.
		if (!(nonVisualProperties.equals("<cdr:nvSpPr></cdr:nvSpPr>"))) {
			xml = xml + nonVisualProperties;
		}

		String shapeProperties = this.shapeProperties.toString();
		
		if (!ShapeProperties.isEmpty(shapeProperties)) {
			xml = xml + shapeProperties;
		}

		if (style != null) {
			xml = xml + style.toString();
		}

		// txBody comes last, after style, so moving these blocks changes the element order in the
		// output.
		if (textBody != null) {
			xml = xml + textBody.toString();
		}

		xml = xml + "</cdr:sp>";

		return xml;
	}

	/**
	 * Shape properties.
	 *
	 */
	public ShapeProperties getShapeProperties() {
		// Returns the live object. There is no setter, so geometry is changed on this instance.
		return shapeProperties;
	}

	/**
	 * Text information for a shape.
	 *
	 */
	public ShapeTextBody getTextBody() {
		return textBody;
	}

	/**
	 * Text information for a shape.
	 *
	 */
	public void setTextBody(ShapeTextBody textBody) {
		this.textBody = textBody;
	}

	/**
	 * Shape style properties.
	 *
	 */
	public ShapeStyle getStyle() {
		return style;
	}

	/**
	 * Shape style properties.
	 *
	 */
	public void setStyle(ShapeStyle style) {
		this.style = style;
	}

	/**
	 * Specifies that the shape has text locked.
	 *
	 */
	public boolean isLockText() {
		return lockText;
	}

	/**
	 * Specifies that the shape has text locked.
	 *
	 */
	public void setLockText(boolean lockText) {
		this.lockText = lockText;
	}

	/**
	 * Specifies that the object is published.
	 *
	 */
	public boolean isPublish() {
		return published;
	}

	/**
	 * Specifies that the object is published.
	 *
	 */
	public void setPublish(boolean published) {
		this.published = published;
	}

	/**
	 * Reference to an associated macro.
	 *
	 */
	public String getMacro() {
		return macro;
	}

	/**
	 * Reference to an associated macro.
	 *
	 */
	public void setMacro(String macro) {
		this.macro = macro;
	}

	/**
	 * Text link of the shape.
	 *
	 */
	public String getTextLink() {
		return textLink;
	}

	/**
	 * Text link of the shape.
	 *
	 */
	public void setTextLink(String textLink) {
		this.textLink = textLink;
	}

	/**
	 * Specifies that the shape is treated as a text box.
	 *
	 */
	public boolean isTextBox() {
		// The text-box flag and the locking live in the shape drawing properties inside
		// nonVisualProperties.
		return nonVisualProperties.getShapeDrawingProperties().isTextBox();
	}

	/**
	 * Specifies that the shape is treated as a text box.
	 *
	 */
	public void setTextBox(boolean value) {
		nonVisualProperties.getShapeDrawingProperties().setTextBox(value);
	}

	/**
	 * Lock for a shape.
	 *
	 */
	public ShapeLocking getLocking() {
		return nonVisualProperties.getShapeDrawingProperties().getShapeLocking();
	}

	/**
	 * Lock for a shape.
	 *
	 */
	public void setLocking(ShapeLocking value) {
		nonVisualProperties.getShapeDrawingProperties().setShapeLocking(value);
	}

	/**
	 * ID of the object.
	 *
	 */
	public String getID() {
		// ID, name, description and hidden forward to the general non-visual properties inside
		// nonVisualProperties.
		return nonVisualProperties.getNonVisualProperties().getID();
	}

	/**
	 * ID of the object.
	 *
	 */
	public void setID(String value) {
		nonVisualProperties.getNonVisualProperties().setID(value);
	}

	/**
	 * Name of the object.
	 *
	 */
	public String getName() {
		return nonVisualProperties.getNonVisualProperties().getName();
	}

	/**
	 * Name of the object.
	 *
	 */
	public void setName(String value) {
		nonVisualProperties.getNonVisualProperties().setName(value);
	}

	/**
	 * Description of the object.
	 *
	 */
	public String getDescription() {
		return nonVisualProperties.getNonVisualProperties().getDescription();
	}

	/**
	 * Description of the object.
	 *
	 */
	public void setDescription(String value) {
		nonVisualProperties.getNonVisualProperties().setDescription(value);
	}

	/**
	 * Specifies if it is hidden or not.
	 *
	 */
	public boolean isHidden() {
		return nonVisualProperties.getNonVisualProperties().isHidden();
	}

	/**
	 * Specifies if it is hidden or not.
	 *
	 */
	public void setHidden(boolean value) {
		nonVisualProperties.getNonVisualProperties().setHidden(value);
	}
}
