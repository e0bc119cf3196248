/*
 * Models a DrawingML picture (pic:pic) and serialises it with a nonvisual part, a picture fill and
 * shape properties. The image bytes, the file name and all image effects live in the Blip held by
 * the fill, and most public methods pass straight through to fill.getBlip(). Cropping, stretching
 * and tiling go to the fill itself. Name, ID, description, hidden state and locking go to the
 * non-visual part. A Picture is built empty, from image data, or from a reader positioned in a
 * pic:pic element.
 */
package com.syterel.office.drawing;

import com.syterel.office.IContentElement;
import com.syterel.office.IPicture;
import com.syterel.office.InternalXMLStreamReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * A picture of a drawing (pic:pic), made from an image file or its bytes.
 */
public class Picture extends GraphicObject implements IPicture
{
	/**
	 * Carries the blip, so every image and effect accessor goes through this field.
	 */
	private PictureFill fill = new PictureFill();
	private PictureNonVisualProperties2 nonVisualProperties = new PictureNonVisualProperties2();
	private PictureShapeProperties shapeProperties = new PictureShapeProperties();

	public Picture()
	{
		// Only the fill created here is given the "pic" prefix. A fill parsed from XML replaces
		// this object and takes whatever prefix its own constructor sets.
		fill.prefix = "pic";
	}

	/**
	 * Calls this() first, so any part missing from the XML keeps its default and the default
	 * fill's prefix.
	 */
	public Picture(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException
	{
		this();

		String localName = "pic";

		while (true)
		{
			// blipFill, nvPicPr and spPr are matched in the picture namespace, but extLst is
			// matched in the main drawingml namespace.
			if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("blipFill") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/picture"))
			{
				fill = new PictureFill(xmlStreamReader);
			}
			else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("nvPicPr") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/picture"))
			{
				nonVisualProperties = new PictureNonVisualProperties2(xmlStreamReader);
			}
			else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("spPr") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/picture"))
			{
				shapeProperties = new PictureShapeProperties(xmlStreamReader);
			}
			else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("extLst") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				while (!xmlStreamReader.get().isEndElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("extLst") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
				{
					xmlStreamReader.get().next();
				}
			}

			// Parsing stops on the closing pic element in the picture namespace. A nested element
			// with another name does not end the loop.
			if (xmlStreamReader.get().isEndElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals(localName) && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/picture"))
			{
				break;
			}

			xmlStreamReader.get().next();
		}	
	}

	/**
	 * Each data constructor stores a new Blip in the fill. The file and stream versions can fail
	 * with IOException while the Blip is being made.
	 */
	public Picture(String fileName) throws IOException
	{
		this();
		fill.setBlip(new Blip(fileName));
	}

	public Picture(String fileName, InputStream inputStream) throws IOException
	{
		this();
		fill.setBlip(new Blip(fileName, inputStream));
	}

	public Picture(String fileName, byte[] buffer)
	{
		this();
		fill.setBlip(new Blip(fileName, buffer));
	}
	
	/**
	 * All blip accessors below call a method on fill.getBlip(), so they throw NullPointerException
	 * if the fill holds no blip.
	 */
	public InputStream getInputStream()
	{
		return fill.getBlip().getInputStream();
	}

	/**
	 * The load overloads reload the existing blip in place rather than replacing it, so effects
	 * already set on that blip are kept.
	 */
	public void load(String fileName) throws IOException
	{
		fill.getBlip().load(fileName);	
	}

	public void load(String fileName, InputStream inputStream) throws IOException
	{
		fill.getBlip().load(fileName, inputStream);	
	}

	public void load(String fileName, byte[] buffer)
	{
		fill.getBlip().load(fileName, buffer);	
	}

	public void save(String fileName) throws IOException
	{
		fill.getBlip().save(fileName);	
	}

	/**
	 * Passes shouldOverwrite through. The one-argument save leaves the overwrite choice to the
	 * blip.
	 */
	public void save(String fileName, boolean shouldOverwrite) throws IOException
	{
		fill.getBlip().save(fileName, shouldOverwrite);	
	}

	public void save(OutputStream outputStream) throws IOException
	{
		fill.getBlip().save(outputStream);	
	}

	/**
	 * A picture has no content elements, so this returns a new empty list on every call. Changes
	 * to the list have no effect on the picture.
	 */
	@Override
	public List<IContentElement> getContentElements()
	{
		List<IContentElement> contentElements = new ArrayList<IContentElement>();
		return contentElements;
	}

	/**
	 * The fill is copied only when it is non-null. The non-visual and shape parts are copied
	 * unconditionally.
	 */
	@Override
	public Picture clone()
	{
		Picture picture = new Picture();

		if (fill != null)
		{
			picture.fill = fill.clone();
		}

		picture.nonVisualProperties = nonVisualProperties.copy();
		picture.shapeProperties = shapeProperties.clone();

		return picture;
	}

	@Override
	public String toString()
	{
		// The element declares the pic namespace itself, so the prefix stays bound wherever the
		// fragment is placed. The child order is non-visual, fill, then shape properties.
		String finalResult = "<pic:pic xmlns:pic=\"http://schemas.openxmlformats.org/drawingml/2006/picture\">";
		finalResult += nonVisualProperties.toString();
		finalResult += fill.toString();
		finalResult += shapeProperties.toString();
		finalResult += "</pic:pic>";

		return finalResult;
	}

	/**
	 * Each effect getter returns the blip's current effect object, and each setter replaces it on
	 * the blip. Boolean effects are switched on and off through the is/set pairs.
	 */
	public AlphaBiLevelEffect getAlphaBiLevelEffect()
	{
		return fill.getBlip().getAlphaBiLevelEffect();
	}

	public void setAlphaBiLevelEffect(AlphaBiLevelEffect alphaBiLevelEffect)
	{
		fill.getBlip().setAlphaBiLevelEffect(alphaBiLevelEffect);
	}

	public boolean isAlphaCeilingEffect()
	{
		return fill.getBlip().isAlphaCeilingEffect();
	}

	public void setAlphaCeilingEffect(boolean alphaCeilingEffect)
	{
		fill.getBlip().setAlphaCeilingEffect(alphaCeilingEffect);
	}

	public boolean isAlphaFloorEffect()
	{
		return fill.getBlip().isAlphaFloorEffect();
	}

	public void setAlphaFloorEffect(boolean alphaFloorEffect)
	{
		fill.getBlip().setAlphaFloorEffect(alphaFloorEffect);
	}

	public AlphaInverseEffect getAlphaInverseEffect()
	{
		return fill.getBlip().getAlphaInverseEffect();
	}

	public void setAlphaInverseEffect(AlphaInverseEffect alphaInverseEffect)
	{
		fill.getBlip().setAlphaInverseEffect(alphaInverseEffect);
	}

	public AlphaModulateEffect getAlphaModulateEffect()
	{
		return fill.getBlip().getAlphaModulateEffect();
	}

	public void setAlphaModulateEffect(AlphaModulateEffect alphaModulateEffect)
	{
		fill.getBlip().setAlphaModulateEffect(alphaModulateEffect);
	}

	public AlphaModulateFixedEffect getAlphaModulateFixedEffect()
	{
		return fill.getBlip().getAlphaModulateFixedEffect();
	}

	public void setAlphaModulateFixedEffect(AlphaModulateFixedEffect alphaModulateFixedEffect)
	{
		fill.getBlip().setAlphaModulateFixedEffect(alphaModulateFixedEffect);
	}

	public AlphaReplaceEffect getAlphaReplaceEffect()
	{
		return fill.getBlip().getAlphaReplaceEffect();
	}

	public void setAlphaReplaceEffect(AlphaReplaceEffect alphaReplaceEffect)
	{
		fill.getBlip().setAlphaReplaceEffect(alphaReplaceEffect);
	}

	public BiLevelEffect getBiLevelEffect()
	{
		return fill.getBlip().getBiLevelEffect();
	}

	public void setBiLevelEffect(BiLevelEffect biLevelEffect)
	{
		fill.getBlip().setBiLevelEffect(biLevelEffect);
	}

	public BlurEffect getBlurEffect()
	{
		return fill.getBlip().getBlurEffect();
	}

	public void setBlurEffect(BlurEffect blurEffect)
	{
		fill.getBlip().setBlurEffect(blurEffect);
	}

	public ColorChangeEffect getColorChangeEffect()
	{
		return fill.getBlip().getColorChangeEffect();
	}

	public void setColorChangeEffect(ColorChangeEffect colorChangeEffect)
	{
		fill.getBlip().setColorChangeEffect(colorChangeEffect);
	}

	public SolidColorReplacement getSolidColorReplacement()
	{
		return fill.getBlip().getSolidColorReplacement();
	}

	public void setSolidColorReplacement(SolidColorReplacement solidColorReplacement)
	{
		fill.getBlip().setSolidColorReplacement(solidColorReplacement);
	}

	public DuotoneEffect getDuotoneEffect()
	{
		return fill.getBlip().getDuotoneEffect();
	}

	public void setDuotoneEffect(DuotoneEffect duotoneEffect)
	{
		fill.getBlip().setDuotoneEffect(duotoneEffect);
	}

	public FillOverlayEffect getFillOverlayEffect()
	{
		return fill.getBlip().getFillOverlayEffect();
	}

	public void setFillOverlayEffect(FillOverlayEffect fillOverlayEffect)
	{
		fill.getBlip().setFillOverlayEffect(fillOverlayEffect);
	}

	public boolean isGrayScaleEffect()
	{
		return fill.getBlip().isGrayScaleEffect();
	}

	public void setGrayScaleEffect(boolean grayScaleEffect)
	{
		fill.getBlip().setGrayScaleEffect(grayScaleEffect);
	}

	public LuminanceEffect getLuminanceEffect()
	{
		return fill.getBlip().getLuminanceEffect();
	}

	public void setLuminanceEffect(LuminanceEffect luminanceEffect)
	{
		fill.getBlip().setLuminanceEffect(luminanceEffect);
	}

	public TintEffect getTintEffect()
	{
		return fill.getBlip().getTintEffect();
	}

	public void setTintEffect(TintEffect tintEffect)
	{
		fill.getBlip().setTintEffect(tintEffect);
	}

	/**
	 * The compression state is stored on the blip, not on the fill.
	 */
	public BlipCompressionType getCompressionState()
	{
		return fill.getBlip().getCompressionState();
	}

	public void setCompressionState(BlipCompressionType value)
	{
		fill.getBlip().setCompressionState(value);
	}

	public String getFileName()
	{
		return fill.getBlip().getFileName();		
	}

	public void setFileName(String fileName)
	{
		fill.getBlip().setFileName(fileName);
	}

	/**
	 * getBuffer and setBuffer pass the array straight to the blip, without copying in this class.
	 */
	public byte[] getBuffer()
	{
		return fill.getBlip().getBuffer();
	}

	public void setBuffer(byte[] buffer)
	{
		fill.getBlip().setBuffer(buffer);
	}

	/**
	 * Source rectangle, stretch and tile belong to the fill rather than to the blip, so they
	 * survive a load() that only changes image data.
	 */
	public SourceRectangle getSourceRectangle()
	{
		return fill.getSourceRectangle();
	}

	public void setSourceRectangle(SourceRectangle sourceRectangle)
	{
		fill.setSourceRectangle(sourceRectangle);
	}

	public Stretch getStretch()
	{
		return fill.getStretch();
	}

	public void setStretch(Stretch stretch)
	{
		fill.setStretch(stretch);
	}

	public Tile getTile()
	{
		return fill.getTile();
	}

	public void setTile(Tile tile)
	{
		fill.setTile(tile);
	}

	public PictureShapeProperties getShapeProperties()
	{
		return shapeProperties;
	}

	/**
	 * The ID, name, description and hidden flag are all kept by the non-visual properties.
	 */
	public String getID()
	{
		return nonVisualProperties.getIdentifier();
	}

	public void setID(String identifier)
	{
		nonVisualProperties.setIdentifier(identifier);
	}

	public String getName()
	{
		return nonVisualProperties.getName();
	}

	public void setName(String name)
	{
		nonVisualProperties.setName(name);
	}

	public String getDescription()
	{
		return nonVisualProperties.getDescription();
	}

	public void setDescription(String description)
	{
		nonVisualProperties.setDescription(description);
	}

	public boolean isHidden()
	{
		return nonVisualProperties.isHidden();
	}

	public void setHidden(boolean isHidden)
	{
		nonVisualProperties.setHidden(isHidden);
	}

	/**
	 * Locking is stored under the name pictureLocks in the non-visual properties.
	 */
	public PictureLocking getLocking()
	{
		return nonVisualProperties.getPictureLocks();
	}

	public void setLocking(PictureLocking pictureLocks)
	{
		nonVisualProperties.setPictureLocks(pictureLocks);
	}
}
