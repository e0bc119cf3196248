/*
 * Holds one embedded picture for DrawingML: its raw bytes, a file name, a compression state and
 * the picture effects that apply to it. Bytes arrive through the load methods or, while parsing,
 * by resolving the blip element's embed relationship against the shared office document's input
 * file table. readBlip then fills the effect fields from child elements. toString goes the other
 * way: it registers the bytes as an image with SharedObjects and writes an a:blip element whose
 * r:embed carries the id it gets back, followed by the set effects in a fixed order. clone gives a
 * copy that owns its own byte array and its own effect objects.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.RelationshipItem;
import com.syterel.office.SharedObjects;
import com.syterel.office.SharedOfficeDocument;
import com.syterel.office.Util;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.xml.stream.XMLStreamException;

public class Blip
{	
	/**
	 * Each effect field stays null, or false for the three boolean flags, until the matching child
	 * element is read or a setter is called; toString writes only the ones that are set.
	 */
	private AlphaBiLevelEffect alphaBiLevelEffect;
	private boolean alphaCeilingEffect;
	private boolean alphaFloorEffect;
	private AlphaInverseEffect alphaInverseEffect;
	private AlphaModulateEffect alphaModulateEffect;
	private AlphaModulateFixedEffect alphaModulateFixedEffect;
	private AlphaReplaceEffect alphaReplaceEffect;	
	private BiLevelEffect biLevelEffect;
	private BlurEffect blurEffect;
	private ColorChangeEffect colorChangeEffect;	
	private SolidColorReplacement solidColorReplacement;	
	private DuotoneEffect duotoneEffect;
	private FillOverlayEffect fillOverlayEffect;
	private boolean grayScaleEffect;
	private HslEffect hslEffect;
	private LuminanceEffect luminanceEffect;
	private TintEffect tintEffect;
	
	/**
	 * NONE means toString writes no cstate attribute; readBlip replaces it only when the attribute
	 * is present and non-empty.
	 */
	private BlipCompressionType compressionState = BlipCompressionType.NONE;
	/**
	 * Raw picture bytes; null or zero length means toString registers no image and writes no
	 * r:embed.
	 */
	private byte[] buffer;	
	/**
	 * Used to build the media/ target path when the image is registered; when parsed, it is the
	 * part of the relationship target after the last slash.
	 */
	private String fileName;

	/**
	 * Leaves every effect unset, compressionState at NONE, and no bytes or file name; clone builds
	 * its copy from this state.
	 */
	public Blip()
	{
	}
	
	/**
	 * Expects the reader on the blip start element, because readBlip takes its attributes from the
	 * current event; on return the reader sits on the matching end element.
	 */
	public Blip(InternalXMLStreamReader reader) throws XMLStreamException
	{
		readBlip(reader);
	}
	
	public Blip(String filePath) throws IOException
	{
		load(filePath);
	}
	
	/**
	 * The stream is read to its end but not closed; closing it stays with the caller.
	 */
	public Blip(String fileName, InputStream inputStream) throws IOException
	{
		load(fileName, inputStream);
	}
	
	public Blip(String fileName, byte[] buffer)
	{
		load(fileName, buffer);
	}

	/**
	 * Only the last path component becomes fileName, so "dir/pic.png" stores "pic.png"; the file
	 * stream is closed even when reading fails.
	 */
	public void load(String filePath) throws IOException
	{
		File file = new File(filePath);

		FileInputStream inputStream = new FileInputStream(file);
		try
		{
			load(file.getName(), inputStream);
		}
		finally
		{
			inputStream.close();
		}
	}

	/**
	 * Copies the whole stream into a new array that replaces any earlier buffer.
	 */
	public void load(String fileName, InputStream inputStream) throws IOException
	{
		// Set before reading, so if a read throws, fileName already holds the new name while
		// buffer still holds the previous bytes.
		this.fileName = fileName;

		BufferedInputStream inputBufferedStream = new BufferedInputStream(inputStream);
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

		byte[] tempBuffer = new byte[2048];
		try
		{
			// Reads 2048-byte chunks until read returns -1. Each write uses count, so a short last
			// chunk adds only the bytes read; a 5000-byte stream is written as 2048, 2048 and 904.
			int count = inputBufferedStream.read(tempBuffer);
			while (count != -1)
			{
				outputStream.write(tempBuffer, 0, count);
				count = inputBufferedStream.read(tempBuffer);
			}

			this.buffer = outputStream.toByteArray();
		}
		finally
		{
			outputStream.close();
		}
	}
	
	/**
	 * Keeps the caller's array itself rather than a copy, so later changes to that array show up
	 * in this blip's output.
	 */
	public void load(String fileName, byte[] buffer)
	{
		this.fileName = fileName;
		this.buffer = buffer;
	}

	public void save(String filePath) throws IOException
	{
		save(filePath, false);
	}

	/**
	 * An existing regular file is deleted when replace is true and raises an IOException when it
	 * is false; for a directory neither branch runs and opening the FileOutputStream fails
	 * instead.
	 */
	public void save(String filePath, boolean replace) throws IOException
	{
		File file = new File(filePath);
		if (replace == true && file.exists() && !file.isDirectory())
		{
			file.delete();
		}
		else if (replace == false && file.exists() && !file.isDirectory())
		{
			throw new IOException("File already exists.");
		}

		FileOutputStream outputStream = new FileOutputStream(file);

		try
		{
			save(outputStream);
		}
		finally
		{
			outputStream.close();
		}
	}

	/**
	 * Writes nothing for a null or empty buffer and does not close the stream.
	 */
	public void save(OutputStream outputStream) throws IOException
	{
		if (buffer != null && buffer.length > 0)
		{
			outputStream.write(buffer, 0, buffer.length);
		}
	}
	
	/**
	 * Each call returns a new stream over the same array, starting at position zero; a zero-length
	 * buffer gives an empty stream and a null buffer gives null.
	 */
	public InputStream getInputStream()
	{
		if (buffer != null)
		{
			return new ByteArrayInputStream(buffer);
		}
		else
		{
			return null;
		}
	}
	
	private void readBlip(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String tagName = "blip";

		String ns = "http://schemas.openxmlformats.org/officeDocument/2006/relationships";
		// The relationship attributes are looked up in the officeDocument relationships namespace,
		// not the DrawingML namespace used for the element names below.
		String resourceId = reader.get().getAttributeValue(ns, "embed");
		String linkId = reader.get().getAttributeValue(ns, "link");
		
		String cstate = reader.get().getAttributeValue(null, "cstate");
		if (cstate != null && cstate.length() > 0)
		{
			compressionState = DrawingEnumUtil.parseBlipCompressionType(cstate);
		}

		// With no embed id or no relationship table on the reader, buffer and fileName keep
		// whatever they held before.
		if (resourceId != null && reader.getRelationship() != null)
		{
			RelationshipItem relationshipItem = reader.getRelationship().getItems().get(resourceId);
			if (relationshipItem != null)
			{
				String target = relationshipItem.getTarget();
				
				// The target, passed through Util.trim with "." and then "/", is joined to the
				// main document folder name with a slash to form the key into the input file
				// table.
				target = Util.trim(target, ".");
				target = Util.trim(target, "/");

				SharedOfficeDocument sharedDocument = SharedOfficeDocument.getInstance();
				// The bytes come from the shared document's input file table rather than from the
				// reader, so SharedOfficeDocument must already hold the document being parsed.
				this.buffer = sharedDocument.getOfficeDocument().getInputFileTable().get(sharedDocument.getOfficeDocument().getMainDocumentFolderName() + "/" + target);

				// Uses the untrimmed target: for "../media/image1.png", lastIndexOf gives 8 and
				// fileName becomes "image1.png"; a target without a slash gives -1 and keeps the
				// whole string.
				int index = relationshipItem.getTarget().lastIndexOf("/");
				this.fileName = relationshipItem.getTarget().substring(index + 1);
			}
		}

		// Each pass tests the current event once against the known children. Effect constructors
		// are handed the reader on their start element; BlurEffect, for example, reads forward to
		// its own end tag before returning, and the next call at the bottom then moves past that
		// tag.
		while (true)
		{
			// A match needs both the local name and the DrawingML namespace, so an element with
			// the same name in another namespace is passed over. A repeated child of the same kind
			// replaces the earlier object, because each branch only assigns its field.
			if (reader.get().isStartElement() == true && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("alphaBiLevel") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				alphaBiLevelEffect = new AlphaBiLevelEffect(reader);
			}
			else if (reader.get().isStartElement() == true && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("alphaCeiling") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				// alphaCeiling, alphaFloor and grayscl carry no data here; the start element alone
				// sets the flag.
				alphaCeilingEffect = true;
			}
			else if (reader.get().isStartElement() == true && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("alphaFloor") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				alphaFloorEffect = true;
			}
			else if (reader.get().isStartElement() == true && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("alphaInv") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				alphaInverseEffect = new AlphaInverseEffect(reader);
			}
			else if (reader.get().isStartElement() == true && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("alphaMod") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				alphaModulateEffect = new AlphaModulateEffect(reader);
			}
			else if (reader.get().isStartElement() == true && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("alphaModFix") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				alphaModulateFixedEffect = new AlphaModulateFixedEffect(reader);
			}
			else if (reader.get().isStartElement() == true && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("alphaRepl") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				alphaReplaceEffect = new AlphaReplaceEffect(reader);
			}
			else if (reader.get().isStartElement() == true && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("biLevel") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				biLevelEffect = new BiLevelEffect(reader);
			}
			else if (reader.get().isStartElement() == true && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("blur") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				blurEffect = new BlurEffect(reader);
			}
			else if (reader.get().isStartElement() == true && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("clrChange") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				colorChangeEffect = new ColorChangeEffect(reader);
			}
			else if (reader.get().isStartElement() == true && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("clrRepl") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				solidColorReplacement = new SolidColorReplacement(reader);
			}
			else if (reader.get().isStartElement() == true && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("duotone") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				duotoneEffect = new DuotoneEffect(reader);
			}
			else if (reader.get().isStartElement() == true && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("fillOverlay") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				fillOverlayEffect = new FillOverlayEffect(reader);
			}
			else if (reader.get().isStartElement() == true && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("grayscl") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				grayScaleEffect = true;
			}
			else if (reader.get().isStartElement() == true && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("hsl") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				hslEffect = new HslEffect(reader);
			}
			else if (reader.get().isStartElement() == true && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("lum") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				luminanceEffect = new LuminanceEffect(reader);
			}
			else if (reader.get().isStartElement() == true && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tint") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				tintEffect = new TintEffect(reader);
			}
			else if (reader.get().isStartElement() == true && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				while (true)
				{
					if (!(reader.get().isEndElement() == false && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")))
					{
						break;
					}
					reader.get().next();
				}
			}
			
			// Only the blip end element in the DrawingML namespace stops the loop, and the reader
			// is left on that end tag for the caller.
			if (reader.get().isEndElement() == true && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(tagName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public Blip clone()
	{
		// The copy starts from the no-arg constructor, so any field not copied below keeps its
		// default in the copy.
		Blip copy = new Blip();
		
		// Each set effect is replaced by the result of its own clone rather than shared between
		// the two blips.
		if (alphaBiLevelEffect != null)
		{
			copy.alphaBiLevelEffect = alphaBiLevelEffect.clone();
		}

		copy.alphaCeilingEffect = alphaCeilingEffect;
		copy.alphaFloorEffect = alphaFloorEffect;

		if (alphaInverseEffect != null)
		{
			copy.alphaInverseEffect = alphaInverseEffect.clone();
		}

		if (alphaModulateEffect != null)
		{
			copy.alphaModulateEffect = alphaModulateEffect.clone();
		}

		if (alphaModulateFixedEffect != null)
		{
			copy.alphaModulateFixedEffect = alphaModulateFixedEffect.clone();
		}
		
		if (alphaReplaceEffect != null)
		{
			copy.alphaReplaceEffect = alphaReplaceEffect.clone();
		}
		
		if (biLevelEffect != null)
		{
			copy.biLevelEffect = biLevelEffect.clone();
		}
		
		if (blurEffect != null)
		{
			copy.blurEffect = blurEffect.clone();
		}
		
		if (colorChangeEffect != null)
		{
			copy.colorChangeEffect = colorChangeEffect.clone();
		}
		
		if (solidColorReplacement != null)
		{
			copy.solidColorReplacement = solidColorReplacement.clone();
		}
		
		if (duotoneEffect != null)
		{
			copy.duotoneEffect = duotoneEffect.clone();
		}
		
		if (fillOverlayEffect != null)
		{
			copy.fillOverlayEffect = fillOverlayEffect.clone();
		}
		
		copy.grayScaleEffect = grayScaleEffect;
		
		if (hslEffect != null)
		{
			copy.hslEffect = hslEffect.clone();
		}
		
		if (luminanceEffect != null)
		{
			copy.luminanceEffect = luminanceEffect.clone();
		}
		
		if (tintEffect != null)
		{
			copy.tintEffect = tintEffect.clone();
		}
		
		// A new array, so writing into one blip's bytes leaves the other's unchanged.
		if (buffer != null)
		{
			copy.buffer = new byte[buffer.length];
			System.arraycopy(buffer, 0, copy.buffer, 0, buffer.length);
		}

		copy.compressionState = compressionState;
		copy.fileName = fileName;
		
		return copy;
	}


	/**
	 * Has a side effect: when bytes are present, every call registers them with SharedObjects
	 * through addImage, so producing this XML is part of writing the document, not just
	 * inspection.
	 */
	@Override
	public String toString()
	{
		String resourceId = null;
		
		if (buffer != null && buffer.length > 0)
		{
	        // The relationship target is "media/" plus fileName, passed through
	        // Util.replaceFileNameEscapeCharacters.
	        String targetAdd = Util.replaceFileNameEscapeCharacters("media/" + fileName);
	        
	        SharedObjects sharedObjects = SharedObjects.getInstance();
	        RelationshipItem relationshipItem = new RelationshipItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/image", targetAdd);
	        // The proposed id is "rId" followed by the array's hash code, which for a Java array
	        // is its identity hash; the id actually written is whatever addImage returns.
	        relationshipItem.setID("rId" + buffer.hashCode());
	        resourceId = sharedObjects.addImage(relationshipItem, buffer);
		}
		
		String startTag = "<a:blip";

		String cstateString = "";

		// With NONE, no cstate attribute is written, so a blip parsed without cstate is written
		// back without one.
		if (compressionState != BlipCompressionType.NONE)
		{
			cstateString = " cstate=\"" + DrawingEnumUtil.formatBlipCompressionType(compressionState) + "\"";
		}

		String embedId = "";
		
		// Without bytes, or when addImage returns null, no r:embed attribute is written.
		if (resourceId != null)
		{	
			embedId = " r:embed=\"" + Util.encodeEscapeCharacters(resourceId) + "\"";
		}

		// Assembled as "<a:blip" plus cstate plus r:embed plus ">", so with neither attribute the
		// start tag is just "<a:blip>".
		startTag += cstateString + embedId + ">";

		String endTag = "</a:blip>";

		String xml = startTag;
		
		// Effects are written in this fixed order whatever order they were read in; duotone comes
		// last, after tint, not next to the color-replacement effects.
		if(alphaBiLevelEffect != null)
		{
			xml += alphaBiLevelEffect.toString();
		}
		
		// The three boolean effects are written as empty elements with no attributes.
		if (alphaCeilingEffect == true)
		{
			xml += "<a:alphaCeiling/>";
		}
		
		if (alphaFloorEffect == true)
		{
			xml += "<a:alphaFloor/>";
		}

		if(alphaInverseEffect != null)
		{
			xml += alphaInverseEffect.toString();
		}
		
		if(alphaModulateEffect != null)
		{
			xml += alphaModulateEffect.toString();
		}
		
		if(alphaModulateFixedEffect != null)
		{
			xml += alphaModulateFixedEffect.toString();
		}
		
		if(alphaReplaceEffect != null)
		{
			xml += alphaReplaceEffect.toString();
		}
		
		if(biLevelEffect != null)
		{
			xml += biLevelEffect.toString();
		}
		
		if(blurEffect != null)
		{
			xml += blurEffect.toString();
		}
		
		if(colorChangeEffect != null)
		{
			xml += colorChangeEffect.toString();
		}
		
		if(solidColorReplacement != null)
		{
			xml += solidColorReplacement.toString();
		}
		
		if(fillOverlayEffect != null)
		{
			xml += fillOverlayEffect.toString();
		}

		if (grayScaleEffect == true)
		{
			xml += "<a:grayscl/>";
		}
		
		if(hslEffect != null)
		{
			xml += hslEffect.toString();
		}
		
		if(luminanceEffect != null)
		{
			xml += luminanceEffect.toString();
		}
		
		if(tintEffect != null)
		{
			xml += tintEffect.toString();
		}
		
		if(duotoneEffect != null)
		{
			xml += duotoneEffect.toString();
		}
		
		xml += endTag;
		return xml;
	}

	/**
	 * Returns true only for the exact string toString produces with no bytes, NONE compression and
	 * no effects, that is "<a:blip></a:blip>"; any attribute or child makes it false. A null
	 * argument throws NullPointerException.
	 */
	public static boolean isEmpty(String xml)
	{
		if(xml.equals("<a:blip></a:blip>"))
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	public AlphaBiLevelEffect getAlphaBiLevelEffect()
	{
		return alphaBiLevelEffect;
	}

	public void setAlphaBiLevelEffect(AlphaBiLevelEffect alphaBiLevelEffect)
	{
		this.alphaBiLevelEffect = alphaBiLevelEffect;
	}

	public boolean isAlphaCeilingEffect()
	{
		return alphaCeilingEffect;
	}

	public void setAlphaCeilingEffect(boolean alphaCeilingEffect)
	{
		this.alphaCeilingEffect = alphaCeilingEffect;
	}

	public boolean isAlphaFloorEffect()
	{
		return alphaFloorEffect;
	}

	public void setAlphaFloorEffect(boolean alphaFloorEffect)
	{
		this.alphaFloorEffect = alphaFloorEffect;
	}

	public AlphaInverseEffect getAlphaInverseEffect()
	{
		return alphaInverseEffect;
	}

	public void setAlphaInverseEffect(AlphaInverseEffect alphaInverseEffect)
	{
		this.alphaInverseEffect = alphaInverseEffect;
	}

	public AlphaModulateEffect getAlphaModulateEffect()
	{
		return alphaModulateEffect;
	}

	public void setAlphaModulateEffect(AlphaModulateEffect alphaModulateEffect)
	{
		this.alphaModulateEffect = alphaModulateEffect;
	}

	public AlphaModulateFixedEffect getAlphaModulateFixedEffect()
	{
		return alphaModulateFixedEffect;
	}

	public void setAlphaModulateFixedEffect(AlphaModulateFixedEffect alphaModulateFixedEffect)
	{
		this.alphaModulateFixedEffect = alphaModulateFixedEffect;
	}

	public AlphaReplaceEffect getAlphaReplaceEffect()
	{
		return alphaReplaceEffect;
	}

	public void setAlphaReplaceEffect(AlphaReplaceEffect alphaReplaceEffect)
	{
		this.alphaReplaceEffect = alphaReplaceEffect;
	}

	public BiLevelEffect getBiLevelEffect()
	{
		return biLevelEffect;
	}

	public void setBiLevelEffect(BiLevelEffect biLevelEffect)
	{
		this.biLevelEffect = biLevelEffect;
	}

	public BlurEffect getBlurEffect()
	{
		return blurEffect;
	}

	public void setBlurEffect(BlurEffect blurEffect)
	{
		this.blurEffect = blurEffect;
	}

	public ColorChangeEffect getColorChangeEffect()
	{
		return colorChangeEffect;
	}

	public void setColorChangeEffect(ColorChangeEffect colorChangeEffect)
	{
		this.colorChangeEffect = colorChangeEffect;
	}

	public SolidColorReplacement getSolidColorReplacement()
	{
		return solidColorReplacement;
	}

	public void setSolidColorReplacement(SolidColorReplacement solidColorReplacement)
	{
		this.solidColorReplacement = solidColorReplacement;
	}

	public DuotoneEffect getDuotoneEffect()
	{
		return duotoneEffect;
	}

	public void setDuotoneEffect(DuotoneEffect duotoneEffect)
	{
		this.duotoneEffect = duotoneEffect;
	}

	public FillOverlayEffect getFillOverlayEffect()
	{
		return fillOverlayEffect;
	}

	public void setFillOverlayEffect(FillOverlayEffect fillOverlayEffect)
	{
		this.fillOverlayEffect = fillOverlayEffect;
	}

	public boolean isGrayScaleEffect()
	{
		return grayScaleEffect;
	}

	public void setGrayScaleEffect(boolean grayScaleEffect)
	{
		this.grayScaleEffect = grayScaleEffect;
	}

	public LuminanceEffect getLuminanceEffect()
	{
		return luminanceEffect;
	}

	public void setLuminanceEffect(LuminanceEffect luminanceEffect)
	{
		this.luminanceEffect = luminanceEffect;
	}

	public TintEffect getTintEffect()
	{
		return tintEffect;
	}

	public void setTintEffect(TintEffect tintEffect)
	{
		this.tintEffect = tintEffect;
	}
	
	public BlipCompressionType getCompressionState()
	{
		return compressionState;
	}

	public void setCompressionState(BlipCompressionType compressionState)
	{
		this.compressionState = compressionState;
	}

	public String getFileName()
	{
		return fileName;
	}

	public void setFileName(String fileName)
	{
		this.fileName = fileName;
	}
	
	/**
	 * Returns the internal array itself, so writing into it changes this blip's bytes; setBuffer
	 * likewise stores the given array without copying.
	 */
	public byte[] getBuffer()
	{
		return buffer;
	}

	public void setBuffer(byte[] buffer)
	{
		this.buffer = buffer;
	}	
}
