/*
 * Represents the VML v:fill element and the image it may reference. The reader constructor reads
 * about two dozen attributes and converts the typed ones through VmlValueConverter. It also loads
 * the bytes of an internal image relationship from the shared office document and parses an o:fill
 * child into FillExtendedProperties. toString first registers any loaded image with SharedObjects
 * and replaces relationId with the returned id. It then writes the attributes in a fixed order,
 * nesting the extended properties when present. clone deep-copies both the image bytes and the
 * extended properties.
 */
package com.syterel.office.vml;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.RelationshipItem;
import com.syterel.office.SharedObjects;
import com.syterel.office.SharedOfficeDocument;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/** 
	This element specifies how the interior of a shape is filled: with a color, a gradient, a pattern or an image.
*/
public class Fill implements IShapeElement, IVmlElement
{
	/**
	 * NONE marks that there is no v:ext attribute, and toString then skips it.
	 */
	private ExtensionHandlingBehavior extensionHandling = ExtensionHandlingBehavior.NONE;
	private String id;
	/**
	 * FillType.NONE, like ImageAspect.NONE below, means the type or aspect attribute is absent and
	 * is not written.
	 */
	private FillType type = FillType.NONE;
	/**
	 * This and the other boolean fields default to false and are written only as "t" when true.
	 */
	private boolean display;
	private String color;
	private String opacity;
	private String secondaryColor;
	private String source;
	private String imageUrl;
	private String alternateImageReference;
	private String size;
	private String origin;
	private String position;
	private ImageAspect imageAspectRatio = ImageAspect.NONE;
	private String colors;
	private String angle;
	private boolean imageAlignment;
	private String focus;
	private String focusSize;
	private String focusPosition;
	private String method;
	private boolean detectMouseClick;
	private String title;
	private String secondaryOpacity;
	private boolean recolor;
	private boolean rotate;
	/**
	 * Holds the r:id from the relationships namespace. toString overwrites it with the id from
	 * SharedObjects.addImage whenever a non-empty buffer is present.
	 */
	private String relationId;
	/**
	 * Holds o:relid from the office namespace, carried through to output unchanged.
	 */
	private String legacyRelationId;
	/**
	 * Holds the image bytes, loaded from the input file table for an internal relationship or set
	 * through setBuffer. They stay null when there is no r:id or the relationship is external or
	 * unknown.
	 */
	private byte[] buffer;
	/**
	 * Holds the last path segment of the relationship target, used to build the media path when
	 * the image is written out.
	 */
	private String fileName;
	private FillExtendedProperties extendedProperties;

	public Fill()
	{

	}

	public Fill(InternalXMLStreamReader reader) throws XMLStreamException
	{
		readElement(reader);
	}

	private void readElement(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "fill";

		// the empty namespace matches only the unprefixed id; null would match r:id too
		id = reader.get().getAttributeValue("", "id");
		// Unprefixed attributes are read with a null namespace, so StAX does not check it.
		// Attributes written with the o: prefix are looked up in the office namespace instead.
		color = reader.get().getAttributeValue(null, "color");
		opacity = reader.get().getAttributeValue(null, "opacity");
		secondaryColor = reader.get().getAttributeValue(null, "color2");
		source = reader.get().getAttributeValue(null, "src");
		imageUrl = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "href");
		alternateImageReference = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "althref");
		size = reader.get().getAttributeValue(null, "size");
		origin = reader.get().getAttributeValue(null, "origin");
		position = reader.get().getAttributeValue(null, "position");
		colors = reader.get().getAttributeValue(null, "colors");
		angle = reader.get().getAttributeValue(null, "angle");
		focus = reader.get().getAttributeValue(null, "focus");
		focusSize = reader.get().getAttributeValue(null, "focussize");
		focusPosition = reader.get().getAttributeValue(null, "focusposition");
		method = reader.get().getAttributeValue(null, "method");
		title = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "title");
		secondaryOpacity = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "opacity2");
		relationId = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/relationships", "id");
		legacyRelationId = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "relid");

		String extensionString = reader.get().getAttributeValue("urn:schemas-microsoft-com:vml", "ext");
		String typeString = reader.get().getAttributeValue(null, "type");
		String displayString = reader.get().getAttributeValue(null, "on");
		String aspectString = reader.get().getAttributeValue(null, "aspect");
		String alignShapeString = reader.get().getAttributeValue(null, "alignshape");
		String detectMouseClickString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "detectmouseclick");
		String recolorString = reader.get().getAttributeValue(null, "recolor");
		String rotateString = reader.get().getAttributeValue(null, "rotate");

		// Empty values are treated like missing ones and leave each field at its default.
		if (extensionString != null && extensionString.length() > 0)
		{
			extensionHandling = VmlValueConverter.parseExtensionHandlingBehavior(extensionString);
		}

		if (typeString != null && typeString.length() > 0)
		{
			type = VmlValueConverter.parseFillType(typeString);
		}

		if (displayString != null && displayString.length() > 0)
		{
			display = VmlValueConverter.parseBoolean(displayString);
		}

		if (aspectString != null && aspectString.length() > 0)
		{
			imageAspectRatio = VmlValueConverter.parseImageAspect(aspectString);
		}

		if (alignShapeString != null && alignShapeString.length() > 0)
		{
			imageAlignment = VmlValueConverter.parseBoolean(alignShapeString);
		}

		if (detectMouseClickString != null && detectMouseClickString.length() > 0)
		{
			detectMouseClick = VmlValueConverter.parseBoolean(detectMouseClickString);
		}

		if (recolorString != null && recolorString.length() > 0)
		{
			recolor = VmlValueConverter.parseBoolean(recolorString);
		}

		if (rotateString != null && rotateString.length() > 0)
		{
			rotate = VmlValueConverter.parseBoolean(rotateString);
		}

		// The image is resolved only when an r:id exists and the reader carries a relationship
		// table. An unknown id or an external target leaves buffer and fileName null.
		if (relationId != null && reader.getRelationship() != null)
		{
			RelationshipItem item = reader.getRelationship().getItems().get(relationId);

			if (item != null && !item.isExternal())
			{
				SharedOfficeDocument document = SharedOfficeDocument.getInstance();
				// The lookup key is the main document folder name, a slash, then the target. For
				// target "media/image1.png", fileName becomes "image1.png". A target without "/"
				// is used whole, because lastIndexOf returns -1 and substring starts at 0.
				buffer = document.getOfficeDocument().getInputFileTable().get(document.getOfficeDocument().getMainDocumentFolderName() + "/" + item.getTarget());
				fileName = item.getTarget().substring(item.getTarget().lastIndexOf("/") + 1);
			}
		}

		while (true)
		{
			// The child o:fill and this v:fill share the local name fill, so only the namespace
			// tells them apart. An o:fill start builds the extended properties, and only the
			// v:fill end event stops the loop.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("fill") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office"))
			{
				// FillExtendedProperties reads the child subtree. A later o:fill child would
				// replace the one read earlier.
				extendedProperties = new FillExtendedProperties(reader);
			}
			else if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
			{
				break;
			}

			reader.get().next();
		}
	}

	public List<IContentElement> getContentElements()
	{
		// Returns a new empty list on each call.
		return new ArrayList<IContentElement>();
	}

	@Override
	public Fill clone()
	{
		Fill copy = new Fill();

		copy.alternateImageReference = alternateImageReference;
		copy.angle = angle;

		// The bytes go into a new array, so the copy never shares the original's buffer. The new
		// array also has its own identity hash, which toString uses for the candidate id.
		if (buffer != null)
		{
			copy.buffer = new byte[buffer.length];
			System.arraycopy(buffer, 0, copy.buffer, 0, buffer.length);
		}

		copy.color = color;
		copy.colors = colors;
		copy.detectMouseClick = detectMouseClick;
		copy.display = display;

		// Extended properties are cloned rather than shared, and a null value stays null.
		if (extendedProperties != null)
		{
			copy.extendedProperties = extendedProperties.clone();
		}

		copy.extensionHandling = extensionHandling;
		copy.fileName = fileName;
		copy.focus = focus;
		copy.focusPosition = focusPosition;
		copy.focusSize = focusSize;
		copy.id = id;
		copy.imageAlignment = imageAlignment;
		copy.imageAspectRatio = imageAspectRatio;
		copy.imageUrl = imageUrl;
		copy.legacyRelationId = legacyRelationId;
		copy.method = method;
		copy.opacity = opacity;
		copy.origin = origin;
		copy.position = position;
		copy.recolor = recolor;
		copy.relationId = relationId;
		copy.rotate = rotate;
		copy.secondaryColor = secondaryColor;
		copy.secondaryOpacity = secondaryOpacity;
		copy.size = size;
		copy.source = source;
		copy.title = title;
		copy.type = type;

		return copy;
	}

	@Override
	public String toString()
	{
		// This step changes state. On each call with a non-empty buffer, it builds an image
		// RelationshipItem whose target is "media/" plus the file name, passed through
		// Util.replaceFileNameEscapeCharacters. It hands the item and the bytes to
		// SharedObjects.addImage and stores the returned id in relationId, which is then written
		// as r:id below.
		if (buffer != null && buffer.length > 0)
		{
			RelationshipItem item = new RelationshipItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/image", Util.replaceFileNameEscapeCharacters("media/" + fileName));
			// The candidate id is "rId" followed by the array's hashCode. Arrays do not override
			// hashCode, so this is identity-based, and a cloned array gives a different candidate.
			item.setID("rId" + buffer.hashCode());
			relationId = SharedObjects.getInstance().addImage(item, buffer);
		}

		// Attributes are written as v:ext, id, type, on, color, opacity, color2, src, o:href,
		// o:althref, size, origin, position, aspect, colors, angle, alignshape, focus, focussize,
		// focusposition, method, o:detectmouseclick, o:title, o:opacity2, recolor, rotate, r:id,
		// o:relid. For example, color "red" with display true gives <v:fill on="t" color="red"/>.
		String attributes = "";

		if (extensionHandling != ExtensionHandlingBehavior.NONE)
		{
			attributes += " v:ext=\"" + VmlValueConverter.formatExtensionHandlingBehavior(extensionHandling) + "\"";
		}

		if (id != null)
		{
			attributes += " id=\"" + Util.encodeEscapeCharacters(id) + "\"";
		}

		if (type != FillType.NONE)
		{
			attributes += " type=\"" + VmlValueConverter.formatFillType(type) + "\"";
		}

		if (display)
		{
			attributes += " on=\"t\"";
		}

		if (color != null)
		{
			attributes += " color=\"" + Util.encodeEscapeCharacters(color) + "\"";
		}

		if (opacity != null)
		{
			attributes += " opacity=\"" + Util.encodeEscapeCharacters(opacity) + "\"";
		}

		if (secondaryColor != null)
		{
			attributes += " color2=\"" + Util.encodeEscapeCharacters(secondaryColor) + "\"";
		}

		if (source != null)
		{
			attributes += " src=\"" + Util.encodeEscapeCharacters(source) + "\"";
		}

		if (imageUrl != null)
		{
			attributes += " o:href=\"" + Util.encodeEscapeCharacters(imageUrl) + "\"";
		}

		if (alternateImageReference != null)
		{
			attributes += " o:althref=\"" + Util.encodeEscapeCharacters(alternateImageReference) + "\"";
		}

		if (size != null)
		{
			attributes += " size=\"" + Util.encodeEscapeCharacters(size) + "\"";
		}

		if (origin != null)
		{
			attributes += " origin=\"" + Util.encodeEscapeCharacters(origin) + "\"";
		}

		if (position != null)
		{
			attributes += " position=\"" + Util.encodeEscapeCharacters(position) + "\"";
		}

		if (imageAspectRatio != ImageAspect.NONE)
		{
			attributes += " aspect=\"" + VmlValueConverter.formatImageAspect(imageAspectRatio) + "\"";
		}

		if (colors != null)
		{
			attributes += " colors=\"" + Util.encodeEscapeCharacters(colors) + "\"";
		}

		if (angle != null)
		{
			attributes += " angle=\"" + Util.encodeEscapeCharacters(angle) + "\"";
		}

		if (imageAlignment)
		{
			attributes += " alignshape=\"t\"";
		}

		if (focus != null)
		{
			attributes += " focus=\"" + Util.encodeEscapeCharacters(focus) + "\"";
		}

		if (focusSize != null)
		{
			attributes += " focussize=\"" + Util.encodeEscapeCharacters(focusSize) + "\"";
		}

		if (focusPosition != null)
		{
			attributes += " focusposition=\"" + Util.encodeEscapeCharacters(focusPosition) + "\"";
		}

		if (method != null)
		{
			attributes += " method=\"" + Util.encodeEscapeCharacters(method) + "\"";
		}

		if (detectMouseClick)
		{
			attributes += " o:detectmouseclick=\"t\"";
		}

		if (title != null)
		{
			attributes += " o:title=\"" + Util.encodeEscapeCharacters(title) + "\"";
		}

		if (secondaryOpacity != null)
		{
			attributes += " o:opacity2=\"" + Util.encodeEscapeCharacters(secondaryOpacity) + "\"";
		}

		if (recolor)
		{
			attributes += " recolor=\"t\"";
		}

		if (rotate)
		{
			attributes += " rotate=\"t\"";
		}

		if (relationId != null)
		{
			attributes += " r:id=\"" + Util.encodeEscapeCharacters(relationId) + "\"";
		}

		if (legacyRelationId != null)
		{
			attributes += " o:relid=\"" + Util.encodeEscapeCharacters(legacyRelationId) + "\"";
		}

		// With extended properties, the element gets an explicit end tag around their markup;
		// otherwise it is self-closed.
		if (extendedProperties != null)
		{
			return "<v:fill" + attributes + ">" + extendedProperties.toString() + "</v:fill>";
		}

		return "<v:fill" + attributes + "/>";
	}

	public ExtensionHandlingBehavior getExtensionHandlingBehavior()
	{
		return extensionHandling;
	}

	public void setExtensionHandlingBehavior(ExtensionHandlingBehavior extension)
	{
		this.extensionHandling = extension;
	}

	public String getID()
	{
		return id;
	}

	public void setID(String id)
	{
		this.id = id;
	}

	public FillType getType()
	{
		return type;
	}

	public void setType(FillType type)
	{
		this.type = type;
	}

	public boolean isDisplay()
	{
		return display;
	}

	public void setDisplay(boolean display)
	{
		this.display = display;
	}

	public String getColor()
	{
		return color;
	}

	public void setColor(String color)
	{
		this.color = color;
	}

	public String getOpacity()
	{
		return opacity;
	}

	public void setOpacity(String opacity)
	{
		this.opacity = opacity;
	}

	public String getSource()
	{
		return source;
	}

	public void setSource(String source)
	{
		this.source = source;
	}

	public String getImageUrl()
	{
		return imageUrl;
	}

	public void setImageUrl(String url)
	{
		this.imageUrl = url;
	}

	public String getAlternateImageReferenceLocation()
	{
		return alternateImageReference;
	}

	public void setAlternateImageReferenceLocation(String location)
	{
		this.alternateImageReference = location;
	}

	public void setSize(String size)
	{
		this.size = size;
	}

	public String getPosition()
	{
		return position;
	}

	public void setPosition(String position)
	{
		this.position = position;
	}

	public ImageAspect getImageAspectRatio()
	{
		return imageAspectRatio;
	}

	public void setImageAspectRatio(ImageAspect aspectRatio)
	{
		this.imageAspectRatio = aspectRatio;
	}

	public boolean isImageAlignment()
	{
		return imageAlignment;
	}

	public void setImageAlignment(boolean alignment)
	{
		this.imageAlignment = alignment;
	}

	public String getTitle()
	{
		return title;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public String getFileName()
	{
		return fileName;
	}

	public void setFileName(String fileName)
	{
		// The file name feeds the media path only when toString runs with a non-empty buffer.
		this.fileName = fileName;
	}

	/** 
		Gets the bytes of the image that fills the shape.
	*/
	public byte[] getBuffer()
	{
		// Returns the stored array itself, so changes to it show up in later toString output and
		// clones. setBuffer likewise keeps the caller's array rather than copying it.
		return buffer;
	}

	public void setBuffer(byte[] buffer)
	{
		this.buffer = buffer;
	}
}
