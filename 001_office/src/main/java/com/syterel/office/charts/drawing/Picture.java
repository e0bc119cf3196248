/*
 * Models a picture element of a chart drawing, reads it from a StAX-style event stream and writes
 * it back as cdr:pic markup. Image data and most effects sit on a Blip held by blipFill, identity,
 * locking and resize settings sit in nonVisualProperties, and geometry sits in shapeProperties;
 * most public accessors just forward to those objects. Parsing walks events until the closing pic
 * element and hands each known child to that child's parsing constructor, which returns with the
 * reader on the child's closing tag. clone copies each part through its own copy or clone, and
 * toString leaves out parts that serialize to empty markup.
 */
package com.syterel.office.charts.drawing;

import com.syterel.office.IPicture;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.drawing.AlphaBiLevelEffect;
import com.syterel.office.drawing.AlphaInverseEffect;
import com.syterel.office.drawing.AlphaModulateEffect;
import com.syterel.office.drawing.AlphaModulateFixedEffect;
import com.syterel.office.drawing.AlphaReplaceEffect;
import com.syterel.office.drawing.BiLevelEffect;
import com.syterel.office.drawing.Blip;
import com.syterel.office.drawing.BlipCompressionType;
import com.syterel.office.drawing.BlurEffect;
import com.syterel.office.drawing.ColorChangeEffect;
import com.syterel.office.drawing.DuotoneEffect;
import com.syterel.office.drawing.FillOverlayEffect;
import com.syterel.office.drawing.LuminanceEffect;
import com.syterel.office.drawing.PictureLocking;
import com.syterel.office.drawing.SolidColorReplacement;
import com.syterel.office.drawing.SourceRectangle;
import com.syterel.office.drawing.Stretch;
import com.syterel.office.drawing.Tile;
import com.syterel.office.drawing.TintEffect;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.xml.stream.XMLStreamException;

/**
 * Represents a picture inside chart drawing.
 *
 */
public class Picture implements IPicture, IAnchorElement, IGroupElement {

	/**
	 * Starts as an empty BlipFillProperties. The file-based constructors put a new Blip into it,
	 * and parsing replaces the whole object. Every image and effect accessor reaches through this
	 * field.
	 */
	private BlipFillProperties blipFill = new BlipFillProperties();
	/**
	 * Starts non-null and is only ever replaced by a newly parsed object, so clone and toString
	 * use it without a null check.
	 */
	private PictureNonVisual nonVisualProperties = new PictureNonVisual();
	/**
	 * Like nonVisualProperties, this is never null in this class, and toString passes its output
	 * to ShapeProperties.isEmpty to decide whether spPr is written.
	 */
	private ShapeProperties shapeProperties = new ShapeProperties();
	/**
	 * Null unless parsed or set. When it is null, no style element is written and clone leaves the
	 * copy's style null.
	 */
	private ShapeStyle style;
	/**
	 * When non-null, this is written escaped as the macro attribute of the opening pic tag.
	 */
	private String macro;
	/**
	 * Written as fPublished="1" only when true; false leaves the attribute out entirely.
	 */
	private boolean published;

	/**
	 * Initializes a new instance of the Picture class.
	 *
	 */
	public Picture() {

	}

	/**
	 * Package-private and used by the anchor parsers, for example RelativeSizeAnchor on a pic
	 * start event. It expects the reader at the pic start element and leaves it on the matching
	 * end element.
	 */
	Picture(InternalXMLStreamReader reader) throws XMLStreamException {
		parseXml(reader);
	}

	/**
	 * Initializes a new instance of the Picture class.
	 *
	 */
	public Picture(String fileName) throws IOException {
		// Builds a fresh Blip from the file and stores it in the default blipFill, so a picture
		// made this way already has image data for the forwarding accessors below.
		blipFill.setBlip(new Blip(fileName));
	}

	/**
	 * Initializes a new instance of the Picture class.
	 *
	 */
	public Picture(String fileName, InputStream inputStream) throws IOException {
		blipFill.setBlip(new Blip(fileName, inputStream));
	}

	/**
	 * Initializes a new instance of the Picture class.
	 *
	 */
	public Picture(String fileName, byte[] buffer) {
		blipFill.setBlip(new Blip(fileName, buffer));
	}

	/**
	 * Reads from whatever Blip blipFill currently holds, so the stream reflects the last
	 * constructor, load call or parse that set the image.
	 */
	public InputStream getInputStream() {
		return blipFill.getBlip().getInputStream();
	}

	/**
	 * Loads the image from the specified file.
	 *
	 */
	public void load(String fileName) throws IOException {
		// Loads into the Blip that blipFill already holds rather than creating a new one, as the
		// constructors do.
		blipFill.getBlip().load(fileName);
	}

	/**
	 * Loads the image from the specified stream, using the specified file name.
	 *
	 */
	public void load(String fileName, InputStream inputStream) throws IOException {
		blipFill.getBlip().load(fileName, inputStream);
	}

	/**
	 * Loads the image from the specified buffer, using the specified file name.
	 *
	 */
	public void load(String fileName, byte[] buffer) {
		blipFill.getBlip().load(fileName, buffer);
	}

	/**
	 * Saves the image to the specified location.
	 *
	 */
	public void save(String fileName) throws IOException {
		blipFill.getBlip().save(fileName);
	}

	/**
	 * Saves the image to the specified location.
	 *
	 */
	public void save(String fileName, boolean closeStreams) throws IOException {
		blipFill.getBlip().save(fileName, closeStreams);
	}

	public void save(OutputStream outputStream) throws IOException {
		blipFill.getBlip().save(outputStream);
	}

	private void parseXml(InternalXMLStreamReader reader) throws XMLStreamException {
		// The loop stops only on a closing pic element in the chartDrawing namespace. Matching
		// both the local name and the namespace keeps elements with the same name from other
		// namespaces from ending it.
		String endElementName = "pic";

		while (true) {
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("blipFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing")) {
				// The nested constructor consumes the whole blipFill subtree and returns on its
				// closing tag, so this loop never treats that element's children as its own.
				blipFill = new BlipFillProperties(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("nvPicPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing")) {
				nonVisualProperties = new PictureNonVisual(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("spPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing")) {
				shapeProperties = new ShapeProperties(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("style") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing")) {
				style = new ShapeStyle(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				// Extension list content is not kept in any field of this class.
				while (!reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
					reader.get().next();
				}
			}

			// This check runs after dispatch because each nested parser returns positioned on its
			// own end element, which the next() below then steps over.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(endElementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing")) {
				break;
			}

			// Advances exactly one event per pass; without it the loop would keep re-reading the
			// same event.
			reader.get().next();
		}
	}

	@Override
	public Picture clone() {
		// The copy starts with its own default parts, and the lines below replace them with copies
		// of this picture's parts.
		Picture copy = new Picture();

		if (blipFill != null) {
			copy.blipFill = blipFill.copy();
		}

		// These two fields are never null, so they are copied without a guard. Whether the copies
		// are deep depends on copy() and clone() of their own classes.
		copy.nonVisualProperties = nonVisualProperties.copy();
		copy.shapeProperties = shapeProperties.clone();

		if (style != null) {
			copy.style = style.clone();
		}

		// Strings are immutable, so sharing the macro reference is enough.
		copy.macro = macro;
		copy.published = published;

		return copy;
	}

	@Override
	public String toString() {
		// Attributes are collected first so they can go inside the opening tag built below.
		// Example: with macro null and published true, the opening tag becomes <cdr:pic
		// fPublished="1">.
		String xml = "";
		
		if (macro != null) {
			xml = xml + " macro=\"" + Util.encodeEscapeCharacters(macro) + "\"";
		}
		
		if (published) {
			xml = xml + " fPublished=\"1\"";
		}
		
		// The cdr prefix is not declared here; RelativeSizeAnchor.toString declares it on the
		// enclosing relSizeAnchor element.
		xml = "<cdr:pic" + xml + ">";

		// The local String shadows the field of the same name, so the field is reached through
		// this.
		String nonVisualProperties = this.nonVisualProperties.toString();

		// Only the exact string <cdr:nvPicPr></cdr:nvPicPr> counts as empty; any other output is
		// written as it is.
		if (!(nonVisualProperties.equals("<cdr:nvPicPr></cdr:nvPicPr>"))) {
			xml = xml + nonVisualProperties;
		}

		String blipFill = this.blipFill.toString();

		if (!(blipFill.equals("<cdr:blipFill></cdr:blipFill>"))) {
			xml = xml + blipFill;
		}

		String shapeProperties = this.shapeProperties.toString();
		
		// Whether spPr is empty is decided by ShapeProperties.isEmpty on the serialized text, not
		// by a fixed string compare as for the two parts above.
		if (!ShapeProperties.isEmpty(shapeProperties)) {
			xml = xml + shapeProperties;
		}

		// Children are appended in the order nvPicPr, blipFill, spPr, style, so moving these
		// blocks changes the element order in the output.
		if (style != null) {
			xml = xml + style.toString();
		}

		xml = xml + "</cdr:pic>";
		return xml;
	}

	/**
	 * Each accessor from here through the file name and buffer pair forwards to the Blip inside
	 * blipFill. The setting is therefore stored on that Blip, not on this Picture, and is replaced
	 * whenever parsing replaces blipFill.
	 */
	public AlphaBiLevelEffect getAlphaBiLevelEffect() {
		return blipFill.getBlip().getAlphaBiLevelEffect();
	}

	public void setAlphaBiLevelEffect(AlphaBiLevelEffect value) {
		blipFill.getBlip().setAlphaBiLevelEffect(value);
	}

	public boolean isAlphaCeilingEffect() {
		return blipFill.getBlip().isAlphaCeilingEffect();
	}

	public void setAlphaCeilingEffect(boolean value) {
		blipFill.getBlip().setAlphaCeilingEffect(value);
	}

	public boolean isAlphaFloorEffect() {
		return blipFill.getBlip().isAlphaFloorEffect();
	}

	public void setAlphaFloorEffect(boolean value) {
		blipFill.getBlip().setAlphaFloorEffect(value);
	}

	public AlphaInverseEffect getAlphaInverseEffect() {
		return blipFill.getBlip().getAlphaInverseEffect();
	}

	public void setAlphaInverseEffect(AlphaInverseEffect value) {
		blipFill.getBlip().setAlphaInverseEffect(value);
	}

	public AlphaModulateEffect getAlphaModulateEffect() {
		return blipFill.getBlip().getAlphaModulateEffect();
	}

	public void setAlphaModulateEffect(AlphaModulateEffect value) {
		blipFill.getBlip().setAlphaModulateEffect(value);
	}

	public AlphaModulateFixedEffect getAlphaModulateFixedEffect() {
		return blipFill.getBlip().getAlphaModulateFixedEffect();
	}

	public void setAlphaModulateFixedEffect(AlphaModulateFixedEffect value) {
		blipFill.getBlip().setAlphaModulateFixedEffect(value);
	}

	public AlphaReplaceEffect getAlphaReplaceEffect() {
		return blipFill.getBlip().getAlphaReplaceEffect();
	}

	public void setAlphaReplaceEffect(AlphaReplaceEffect value) {
		blipFill.getBlip().setAlphaReplaceEffect(value);
	}

	public BiLevelEffect getBiLevelEffect() {
		return blipFill.getBlip().getBiLevelEffect();
	}

	public void setBiLevelEffect(BiLevelEffect value) {
		blipFill.getBlip().setBiLevelEffect(value);
	}

	public BlurEffect getBlurEffect() {
		return blipFill.getBlip().getBlurEffect();
	}

	public void setBlurEffect(BlurEffect value) {
		blipFill.getBlip().setBlurEffect(value);
	}

	public ColorChangeEffect getColorChangeEffect() {
		return blipFill.getBlip().getColorChangeEffect();
	}

	public void setColorChangeEffect(ColorChangeEffect value) {
		blipFill.getBlip().setColorChangeEffect(value);
	}

	public SolidColorReplacement getSolidColorReplacement() {
		return blipFill.getBlip().getSolidColorReplacement();
	}

	public void setSolidColorReplacement(SolidColorReplacement value) {
		blipFill.getBlip().setSolidColorReplacement(value);
	}

	public DuotoneEffect getDuotoneEffect() {
		return blipFill.getBlip().getDuotoneEffect();
	}

	public void setDuotoneEffect(DuotoneEffect value) {
		blipFill.getBlip().setDuotoneEffect(value);
	}

	public FillOverlayEffect getFillOverlayEffect() {
		return blipFill.getBlip().getFillOverlayEffect();
	}

	public void setFillOverlayEffect(FillOverlayEffect value) {
		blipFill.getBlip().setFillOverlayEffect(value);
	}

	public boolean isGrayScaleEffect() {
		return blipFill.getBlip().isGrayScaleEffect();
	}

	public void setGrayScaleEffect(boolean value) {
		blipFill.getBlip().setGrayScaleEffect(value);
	}

	public LuminanceEffect getLuminanceEffect() {
		return blipFill.getBlip().getLuminanceEffect();
	}

	public void setLuminanceEffect(LuminanceEffect value) {
		blipFill.getBlip().setLuminanceEffect(value);
	}

	public TintEffect getTintEffect() {
		return blipFill.getBlip().getTintEffect();
	}

	public void setTintEffect(TintEffect value) {
		blipFill.getBlip().setTintEffect(value);
	}

	/**
	 * The compression state is also held by the Blip and is only passed through here.
	 */
	public BlipCompressionType getCompressionState() {
		return blipFill.getBlip().getCompressionState();
	}

	public void setCompressionState(BlipCompressionType value) {
		blipFill.getBlip().setCompressionState(value);
	}

	public String getFileName() {
		return blipFill.getBlip().getFileName();
	}

	public void setFileName(String value) {
		blipFill.getBlip().setFileName(value);
	}

	public byte[] getBuffer() {
		return blipFill.getBlip().getBuffer();
	}

	public void setBuffer(byte[] value) {
		blipFill.getBlip().setBuffer(value);
	}

	/**
	 * Source rectangle, stretch and tile are stored on blipFill itself, not on its Blip.
	 */
	public SourceRectangle getSourceRectangle() {
		return blipFill.getSourceRectangle();
	}

	public void setSourceRectangle(SourceRectangle value) {
		blipFill.setSourceRectangle(value);
	}

	public Stretch getStretch() {
		return blipFill.getStretch();
	}

	public void setStretch(Stretch value) {
		blipFill.setStretch(value);
	}

	public Tile getTile() {
		return blipFill.getTile();
	}

	public void setTile(Tile value) {
		blipFill.setTile(value);
	}

	/**
	 * Backs the fPublished attribute that toString writes.
	 */
	public boolean isPublish() {
		return published;
	}

	public void setPublish(boolean published) {
		this.published = published;
	}

	public String getMacro() {
		return macro;
	}

	public void setMacro(String macro) {
		this.macro = macro;
	}

	public ShapeStyle getStyle() {
		return style;
	}

	public void setStyle(ShapeStyle style) {
		this.style = style;
	}

	/**
	 * Returns the live object. There is no setter, so callers change geometry on this instance,
	 * and the changes show up in toString.
	 */
	public ShapeProperties getShapeProperties() {
		return shapeProperties;
	}

	/**
	 * Resize preference and locking forward to the picture drawing properties inside
	 * nonVisualProperties.
	 */
	public boolean isPreferRelativeResize() {
		return nonVisualProperties.getPictureDrawingProperties().isPreferRelativeResize();
	}

	public void setPreferRelativeResize(boolean value) {
		nonVisualProperties.getPictureDrawingProperties().setPreferRelativeResize(value);
	}

	public PictureLocking getLocking() {
		return nonVisualProperties.getPictureDrawingProperties().getPictureLocking();
	}

	public void setLocking(PictureLocking value) {
		nonVisualProperties.getPictureDrawingProperties().setPictureLocking(value);
	}

	/**
	 * ID, name, description and hidden forward to the general non-visual properties inside
	 * nonVisualProperties, as they do in Shape.
	 */
	public String getID() {
		return nonVisualProperties.getNonVisualProperties().getID();
	}

	public void setID(String value) {
		nonVisualProperties.getNonVisualProperties().setID(value);
	}

	public String getName() {
		return nonVisualProperties.getNonVisualProperties().getName();
	}

	public void setName(String value) {
		nonVisualProperties.getNonVisualProperties().setName(value);
	}

	public String getDescription() {
		return nonVisualProperties.getNonVisualProperties().getDescription();
	}

	public void setDescription(String value) {
		nonVisualProperties.getNonVisualProperties().setDescription(value);
	}

	public boolean isHidden() {
		return nonVisualProperties.getNonVisualProperties().isHidden();
	}

	public void setHidden(boolean value) {
		nonVisualProperties.getNonVisualProperties().setHidden(value);
	}
}
