/*
 * Reads, holds and writes a VML imagedata element. The reader constructor copies each attribute
 * into a string or boolean field, resolves an internal r:id relationship to the image bytes and
 * file name, and then skips to the element's end tag. toString writes the fields back as
 * attributes, leaving out nulls and false flags; when bytes are held, it first registers them with
 * the shared objects and uses the returned id as r:id. clone makes an independent copy that has
 * its own byte array.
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
	This element specifies the image that a shape shows, and how it is cropped and colored.
*/
public class Image implements IShapeElement, IVmlElement
{
	private String id;
	private String source;
	private String leftCrop;
	private String topCrop;
	private String rightCrop;
	private String bottomCrop;
	private String intensity;
	private String brightness;
	private String gammaCorrection;
	/**
	 * The three flags default to false and are written back only when true, as t.
	 */
	private boolean grayscale;
	private boolean bilevel;
	private String chromaKey;
	private String embossColor;
	private String recolorTarget;
	private String imageUrl;
	private String alternateImageReference;
	private String title;
	private String oleID;
	private boolean detectMouseClick;
	private String movie;
	/**
	 * Holds the id read from r:id, which toString overwrites with the id returned for a registered
	 * buffer.
	 */
	private String relationId;
	private String legacyRelationId;
	private String pictureRelationId;
	private String hyperlinkRelationId;
	/**
	 * Image bytes loaded from the package when r:id names an internal part, or set by a caller; a
	 * non-empty buffer makes toString register a new image relationship.
	 */
	private byte[] buffer;
	/**
	 * The last path segment of the relationship target, used to build the media/ target when the
	 * image is written out.
	 */
	private String fileName;

	public Image()
	{

	}

	public Image(InternalXMLStreamReader reader) throws XMLStreamException
	{
		readElement(reader);
	}

	/**
	 * The reader must be on the imagedata start element, because StAX attribute reads apply only
	 * to the current start element.
	 */
	private void readElement(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "imagedata";
		String officeNamespace = "urn:schemas-microsoft-com:office:office";
		String relationshipNamespace = "http://schemas.openxmlformats.org/officeDocument/2006/relationships";

		// the empty namespace matches only the unprefixed id; null would match r:id too
		id = reader.get().getAttributeValue("", "id");
		// Unqualified attributes are read by local name with a null namespace, and office and
		// relationship ones with their namespace URIs; a missing attribute leaves its field null.
		source = reader.get().getAttributeValue(null, "src");
		leftCrop = reader.get().getAttributeValue(null, "cropleft");
		topCrop = reader.get().getAttributeValue(null, "croptop");
		rightCrop = reader.get().getAttributeValue(null, "cropright");
		bottomCrop = reader.get().getAttributeValue(null, "cropbottom");
		intensity = reader.get().getAttributeValue(null, "gain");
		brightness = reader.get().getAttributeValue(null, "blacklevel");
		gammaCorrection = reader.get().getAttributeValue(null, "gamma");
		chromaKey = reader.get().getAttributeValue(null, "chromakey");
		embossColor = reader.get().getAttributeValue(null, "embosscolor");
		recolorTarget = reader.get().getAttributeValue(null, "recolortarget");
		imageUrl = reader.get().getAttributeValue(officeNamespace, "href");
		alternateImageReference = reader.get().getAttributeValue(officeNamespace, "althref");
		title = reader.get().getAttributeValue(officeNamespace, "title");
		oleID = reader.get().getAttributeValue(officeNamespace, "oleid");
		movie = reader.get().getAttributeValue(officeNamespace, "movie");
		legacyRelationId = reader.get().getAttributeValue(officeNamespace, "relid");
		relationId = reader.get().getAttributeValue(relationshipNamespace, "id");
		pictureRelationId = reader.get().getAttributeValue(relationshipNamespace, "pict");
		hyperlinkRelationId = reader.get().getAttributeValue(relationshipNamespace, "href");

		String grayscaleString = reader.get().getAttributeValue(null, "grayscale");
		String bilevelString = reader.get().getAttributeValue(null, "bilevel");
		String detectMouseClickString = reader.get().getAttributeValue(officeNamespace, "detectmouseclick");

		// A missing or empty flag keeps false; otherwise VmlValueConverter.parseBoolean decides
		// the value.
		if (grayscaleString != null && grayscaleString.length() > 0)
		{
			grayscale = VmlValueConverter.parseBoolean(grayscaleString);
		}

		if (bilevelString != null && bilevelString.length() > 0)
		{
			bilevel = VmlValueConverter.parseBoolean(bilevelString);
		}

		if (detectMouseClickString != null && detectMouseClickString.length() > 0)
		{
			detectMouseClick = VmlValueConverter.parseBoolean(detectMouseClickString);
		}

		// Bytes are loaded only when r:id names an internal relationship. An external target, an
		// unknown id or a reader without relationships leaves buffer and fileName null, while
		// relationId keeps the value that was read.
		if (relationId != null && reader.getRelationship() != null)
		{
			RelationshipItem item = reader.getRelationship().getItems().get(relationId);

			if (item != null && !item.isExternal())
			{
				SharedOfficeDocument document = SharedOfficeDocument.getInstance();
				// The key is the main document folder, a slash and the target. For example, folder
				// doc and target media/image1.png give the key doc/media/image1.png and the file
				// name image1.png. A target without a slash makes lastIndexOf return -1, so the
				// whole target becomes the file name.
				buffer = document.getOfficeDocument().getInputFileTable().get(document.getOfficeDocument().getMainDocumentFolderName() + "/" + item.getTarget());
				fileName = item.getTarget().substring(item.getTarget().lastIndexOf("/") + 1);
			}
		}

		// Consumes events, including any children, until the imagedata end tag in the VML
		// namespace, and leaves the reader on that end tag.
		while (true)
		{
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
			{
				break;
			}

			reader.get().next();
		}
	}

	/**
	 * Returns a new empty list on each call, because imagedata contributes no content elements.
	 */
	public List<IContentElement> getContentElements()
	{
		return new ArrayList<IContentElement>();
	}

	@Override
	public Image clone()
	{
		Image copy = new Image();

		copy.alternateImageReference = alternateImageReference;
		copy.bilevel = bilevel;
		copy.bottomCrop = bottomCrop;
		copy.brightness = brightness;

		// The bytes go into a new array, so changing the copy's bytes leaves this image unchanged;
		// a null buffer stays null, and the immutable strings are shared.
		if (buffer != null)
		{
			copy.buffer = new byte[buffer.length];
			System.arraycopy(buffer, 0, copy.buffer, 0, buffer.length);
		}

		copy.chromaKey = chromaKey;
		copy.detectMouseClick = detectMouseClick;
		copy.embossColor = embossColor;
		copy.fileName = fileName;
		copy.gammaCorrection = gammaCorrection;
		copy.grayscale = grayscale;
		copy.hyperlinkRelationId = hyperlinkRelationId;
		copy.id = id;
		copy.imageUrl = imageUrl;
		copy.intensity = intensity;
		copy.leftCrop = leftCrop;
		copy.legacyRelationId = legacyRelationId;
		copy.movie = movie;
		copy.oleID = oleID;
		copy.pictureRelationId = pictureRelationId;
		copy.recolorTarget = recolorTarget;
		copy.relationId = relationId;
		copy.rightCrop = rightCrop;
		copy.source = source;
		copy.title = title;
		copy.topCrop = topCrop;

		return copy;
	}

	@Override
	public String toString()
	{
		// Every call with a non-empty buffer passes it to SharedObjects.addImage, and the returned
		// id replaces relationId, so the r:id written below points at the registered image. The id
		// offered is rId followed by the array's hash code. The target is media/ plus fileName,
		// passed through Util.replaceFileNameEscapeCharacters.
		if (buffer != null && buffer.length > 0)
		{
			RelationshipItem item = new RelationshipItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/image", Util.replaceFileNameEscapeCharacters("media/" + fileName));
			item.setID("rId" + buffer.hashCode());
			relationId = SharedObjects.getInstance().addImage(item, buffer);
		}

		// Each non-null string is escaped with Util.encodeEscapeCharacters and appended, so an
		// empty string still yields an empty attribute.
		String attributes = "";

		if (id != null)
		{
			attributes += " id=\"" + Util.encodeEscapeCharacters(id) + "\"";
		}

		if (source != null)
		{
			attributes += " src=\"" + Util.encodeEscapeCharacters(source) + "\"";
		}

		if (leftCrop != null)
		{
			attributes += " cropleft=\"" + Util.encodeEscapeCharacters(leftCrop) + "\"";
		}

		if (topCrop != null)
		{
			attributes += " croptop=\"" + Util.encodeEscapeCharacters(topCrop) + "\"";
		}

		if (rightCrop != null)
		{
			attributes += " cropright=\"" + Util.encodeEscapeCharacters(rightCrop) + "\"";
		}

		if (bottomCrop != null)
		{
			attributes += " cropbottom=\"" + Util.encodeEscapeCharacters(bottomCrop) + "\"";
		}

		if (intensity != null)
		{
			attributes += " gain=\"" + Util.encodeEscapeCharacters(intensity) + "\"";
		}

		if (brightness != null)
		{
			attributes += " blacklevel=\"" + Util.encodeEscapeCharacters(brightness) + "\"";
		}

		if (gammaCorrection != null)
		{
			attributes += " gamma=\"" + Util.encodeEscapeCharacters(gammaCorrection) + "\"";
		}

		// A flag read as false is not written, and neither is one never set; only true appears in
		// the output.
		if (grayscale)
		{
			attributes += " grayscale=\"t\"";
		}

		if (bilevel)
		{
			attributes += " bilevel=\"t\"";
		}

		if (chromaKey != null)
		{
			attributes += " chromakey=\"" + Util.encodeEscapeCharacters(chromaKey) + "\"";
		}

		if (embossColor != null)
		{
			attributes += " embosscolor=\"" + Util.encodeEscapeCharacters(embossColor) + "\"";
		}

		if (recolorTarget != null)
		{
			attributes += " recolortarget=\"" + Util.encodeEscapeCharacters(recolorTarget) + "\"";
		}

		if (imageUrl != null)
		{
			attributes += " o:href=\"" + Util.encodeEscapeCharacters(imageUrl) + "\"";
		}

		if (alternateImageReference != null)
		{
			attributes += " o:althref=\"" + Util.encodeEscapeCharacters(alternateImageReference) + "\"";
		}

		if (title != null)
		{
			attributes += " o:title=\"" + Util.encodeEscapeCharacters(title) + "\"";
		}

		if (oleID != null)
		{
			attributes += " o:oleid=\"" + Util.encodeEscapeCharacters(oleID) + "\"";
		}

		if (detectMouseClick)
		{
			attributes += " o:detectmouseclick=\"t\"";
		}

		if (movie != null)
		{
			attributes += " o:movie=\"" + Util.encodeEscapeCharacters(movie) + "\"";
		}

		if (legacyRelationId != null)
		{
			attributes += " o:relid=\"" + Util.encodeEscapeCharacters(legacyRelationId) + "\"";
		}

		if (relationId != null)
		{
			attributes += " r:id=\"" + Util.encodeEscapeCharacters(relationId) + "\"";
		}

		if (pictureRelationId != null)
		{
			attributes += " r:pict=\"" + Util.encodeEscapeCharacters(pictureRelationId) + "\"";
		}

		if (hyperlinkRelationId != null)
		{
			attributes += " r:href=\"" + Util.encodeEscapeCharacters(hyperlinkRelationId) + "\"";
		}

		// The element is always self-closing, so no child elements are written.
		return "<v:imagedata" + attributes + "/>";
	}

	public String getID()
	{
		return id;
	}

	public void setID(String id)
	{
		this.id = id;
	}

	public String getSource()
	{
		return source;
	}

	public void setSource(String source)
	{
		this.source = source;
	}

	public String getLeftCrop()
	{
		return leftCrop;
	}

	public void setLeftCrop(String leftCrop)
	{
		this.leftCrop = leftCrop;
	}

	public String getTopCrop()
	{
		return topCrop;
	}

	public void setTopCrop(String topCrop)
	{
		this.topCrop = topCrop;
	}

	public String getRightCrop()
	{
		return rightCrop;
	}

	public void setRightCrop(String rightCrop)
	{
		this.rightCrop = rightCrop;
	}

	public String getBottomCrop()
	{
		return bottomCrop;
	}

	public void setBottomCrop(String bottomCrop)
	{
		this.bottomCrop = bottomCrop;
	}

	public String getIntensity()
	{
		return intensity;
	}

	public void setIntensity(String intensity)
	{
		this.intensity = intensity;
	}

	public String getBrightness()
	{
		return brightness;
	}

	public void setBrightness(String brightness)
	{
		this.brightness = brightness;
	}

	public String getGammaCorrection()
	{
		return gammaCorrection;
	}

	public void setGammaCorrection(String gammaCorrection)
	{
		this.gammaCorrection = gammaCorrection;
	}

	public boolean isGrayscale()
	{
		return grayscale;
	}

	public void setGrayscale(boolean grayscale)
	{
		this.grayscale = grayscale;
	}

	public boolean isBilevel()
	{
		return bilevel;
	}

	public void setBilevel(boolean bilevel)
	{
		this.bilevel = bilevel;
	}

	public String getChromaKey()
	{
		return chromaKey;
	}

	public void setChromaKey(String chromaKey)
	{
		this.chromaKey = chromaKey;
	}

	public String getEmbossColor()
	{
		return embossColor;
	}

	public void setEmbossColor(String embossColor)
	{
		this.embossColor = embossColor;
	}

	public String getRecolorTarget()
	{
		return recolorTarget;
	}

	public void setRecolorTarget(String recolorTarget)
	{
		this.recolorTarget = recolorTarget;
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

	public String getTitle()
	{
		return title;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public String getOleID()
	{
		return oleID;
	}

	public void setOleID(String oleID)
	{
		this.oleID = oleID;
	}

	public boolean isDetectMouseClick()
	{
		return detectMouseClick;
	}

	public void setDetectMouseClick(boolean detectMouseClick)
	{
		this.detectMouseClick = detectMouseClick;
	}

	public String getMovie()
	{
		return movie;
	}

	public void setMovie(String movie)
	{
		this.movie = movie;
	}

	public String getFileName()
	{
		return fileName;
	}

	/**
	 * The name set here becomes part of the media/ target when toString registers the buffer.
	 */
	public void setFileName(String fileName)
	{
		this.fileName = fileName;
	}

	/** 
		Gets the bytes of the image.
	*/
	public byte[] getBuffer()
	{
		// Returns the held array itself, so changes to its bytes show up in later output.
		return buffer;
	}

	public void setBuffer(byte[] buffer)
	{
		// Stores the given array without copying, and a non-empty array makes the next toString
		// register it.
		this.buffer = buffer;
	}
}
