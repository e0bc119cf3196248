package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.xml.stream.XMLStreamException;

public class PictureFill implements IFill
{
	private int dpi = -1;
	private boolean rotWithShape;
	private Blip blip = new Blip();
	private SourceRectangle sourceRectangle;
	private Stretch stretch;
	private Tile tile;
	String prefix = "a";

	/**
	* Initializes a new instance of the PictureFill class.
	*/
	public PictureFill()
	{
	}

	public PictureFill( InternalXMLStreamReader reader ) throws XMLStreamException
	{
		parseXml( reader );
	}

	/**
	* Initializes a new instance of the PictureFill class.
	* 
	* @param fileName The name of the file which will be opened, saved removed from the package.
	* 
	* @exception IOException An I/O error. 
	*/	
	public PictureFill( String fileName ) throws IOException
	{
		blip = new Blip(fileName);
	}

	/**
	* Initializes a new instance of the PictureFill class.
	* 
	* @param fileName The name of the file which will be opened, saved removed from the package.
	* @param input The input stream of known length.
	* 
	* @exception IOException An I/O error. 
	*/	
	public PictureFill( String fileName, InputStream input ) throws IOException
	{
		blip = new Blip(fileName, input);
	}

	/**
	* Initializes a new instance of the PictureFill class.
	* 
	* @param fileName The name of the file which will be opened, saved removed from the package.
	* @param data An array of bytes.
	*/
	public PictureFill( String fileName, byte[] data )
	{
		blip = new Blip(fileName, data);
	}

	public InputStream getInputStream()
	{
		return blip.getInputStream();
	}

	/**
	* Puts a file in the drawing.
	* 
	* @param fileName The name of the file that will be opened and put into the drawing.
	* 
	* @exception IOException An I/O error. 
	*/	
	public void load( String fileName ) throws IOException
	{
		blip.load(fileName);
	}

	/**
	* Puts a file in the drawing.
	* 
	* @param fileName The name of the file which will be put into the drawing.
	* @param input The input stream of known length.
	* 
	* @exception IOException An I/O error. 
	*/	
	public void load( String fileName, InputStream input ) throws IOException
	{
		blip.load(fileName, input);
	}

	/**
	* Puts a file in the drawing.
	* 
	* @param name The name of the file which will be put into the drawing. 
	* @param data An array of bytes.
	*/
	public void load( String name, byte[] data )
	{
		blip.load(name, data);
	}

	/**
	* Extract a file from a drawing.
	* 
	* @param fileName The name of the file that will extracted from the drawing.
	* 
	* @exception IOException An I/O error. 
	*/	
	public void save( String fileName ) throws IOException
	{
		blip.save(fileName);
	}

	/**
	* Extract a file from a drawing.
	* 
	* @param fileName The name of the file that will extracted from the drawing.
	* @param forceDecompression If the compression state should be forced to BlipCompressionType.NONE.
	* 
	* @exception IOException An I/O error. 
	*/
	public void save( String fileName, boolean forceDecompression ) throws IOException
	{
		blip.save(fileName, forceDecompression);
	}

	/**
	* Extract a file from a drawing.
	* 
	* @param output The output stream.
	* 
	* @exception IOException An I/O error. 
	*/
	public void save( OutputStream output ) throws IOException
	{
		blip.save(output);
	}

	private void parseXml( InternalXMLStreamReader reader ) throws XMLStreamException
	{
		String blipFill = "blipFill";
		String namespaceURI = reader.get().getNamespaceURI();

		if ( namespaceURI.equals( "http://schemas.openxmlformats.org/drawingml/2006/picture" ) )
		{
			prefix = "pic";
		}

		String dpiString = reader.get().getAttributeValue( null, "dpi" );
		String rotWithShapeString = reader.get().getAttributeValue( null, "rotWithShape" );

		if ( dpiString != null && dpiString.length() > 0 )
		{
			dpi = Integer.parseInt( dpiString );
		}

		if ( rotWithShapeString != null && rotWithShapeString.length() > 0 )
		{				
			rotWithShape = DrawingEnumUtil.parseBoolean(rotWithShapeString);
		}

		while ( true )
		{
			if ( reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals( "blip" ) && reader.get().getNamespaceURI().equals( "http://schemas.openxmlformats.org/drawingml/2006/main" ) )
			{
				blip = new Blip( reader );
			}
			else if ( reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals( "stretch" ) && reader.get().getNamespaceURI().equals( "http://schemas.openxmlformats.org/drawingml/2006/main" ) )
			{
				stretch = new Stretch( reader );
			}
			else if ( reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals( "srcRect" ) && reader.get().getNamespaceURI().equals( "http://schemas.openxmlformats.org/drawingml/2006/main" ) )
			{
				sourceRectangle = new SourceRectangle( reader );
			}
			else if ( reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals( "tile" ) && reader.get().getNamespaceURI().equals( "http://schemas.openxmlformats.org/drawingml/2006/main" ) )
			{
				tile = new Tile( reader );
			}

			if ( reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals( blipFill ) && reader.get().getNamespaceURI().equals( namespaceURI ) )
			{
				break;
			}

			reader.get().next();
		}
	}

	/**
	* Creates a new PictureFill that is an exact copy of the current PictureFill.
	*/
	@Override 
	public PictureFill clone()
	{
		PictureFill copy = new PictureFill();

		if ( blip != null )
		{
			copy.blip = blip.clone();
		}

		copy.dpi = dpi;
		copy.rotWithShape = rotWithShape;
		copy.prefix = prefix;

		if ( sourceRectangle != null )
		{
			copy.sourceRectangle = sourceRectangle.clone();
		}

		if ( stretch != null )
		{
			copy.stretch = stretch.clone();
		}

		if ( tile != null )
		{
			copy.tile = tile.clone();
		}

		return copy;
	}

	/**
	* Returns the picture fill as a string.
	*/
	@Override
	public String toString()
	{
		String attributes = "";

		if ( dpi >= 0 )
		{
			attributes += " dpi=\"" + dpi + "\"";
		}

		if ( rotWithShape )
		{
			attributes += " rotWithShape=\"1\"";
		}

		String s = "<" + prefix + ":blipFill" + attributes + ">";

		String blipString = blip.toString();

		if ( !Blip.isEmpty( blipString ) )
		{
			s += blipString;
		}

		if ( sourceRectangle != null )
		{
			s += sourceRectangle.toString();
		}

		if ( stretch != null )
		{
			s += stretch.toString();
		}

		if ( tile != null )
		{
			s += tile.toString();
		}

		s += "</" + prefix + ":blipFill>";

		return s;
	}

	final Blip getBlip()
	{
		return blip;
	}

	final void setBlip(Blip blip)
	{
		this.blip = blip;
	}

	/**
	* Gets an alpha bi-level effect.
	*/
	public AlphaBiLevelEffect getAlphaBiLevelEffect() 
	{
		return blip.getAlphaBiLevelEffect();
	}

	/**
	* Sets an alpha bi-level effect.
	* 
	* @param alphaBiLevelEffect An alpha bi-level effect.
	*/
	public void setAlphaBiLevelEffect( AlphaBiLevelEffect alphaBiLevelEffect ) 
	{
		blip.setAlphaBiLevelEffect(alphaBiLevelEffect);
	}

	/**
	* Gets if there is an alpha ceiling effect.
	*/
	public boolean isAlphaCeilingEffect() 
	{
		return blip.isAlphaCeilingEffect();
	}

	/**
	* Sets an alpha ceiling effect.
	* 
	* @param alphaCeilingEffect Pass true if there is an alpha ceiling effect.
	*/
	public void setAlphaCeilingEffect( boolean alphaCeilingEffect ) 
	{
		blip.setAlphaCeilingEffect(alphaCeilingEffect);
	}

	/**
	* Gets if there is an alpha floor effect.
	*/
	public boolean isAlphaFloorEffect() 
	{
		return blip.isAlphaFloorEffect();
	}

	/**
	* Sets an alpha floor effect.
	* 
	* @param alphaFloorEffect Pass true if there is an alpha floor effect.
	*/
	public void setAlphaFloorEffect( boolean alphaFloorEffect ) 
	{
		blip.setAlphaFloorEffect(alphaFloorEffect);
	}

	/**
	* Gets the alpha inverse effect.
	*/
	public AlphaInverseEffect getAlphaInverseEffect() 
	{
		return blip.getAlphaInverseEffect();
	}

	/**
	* Sets an alpha inverse effect.
	* 
	* @param alphaInverseEffect An alpha inverse effect.
	*/
	public void setAlphaInverseEffect( AlphaInverseEffect alphaInverseEffect ) 
	{
		blip.setAlphaInverseEffect(alphaInverseEffect);
	}

	/**
	* Gets the alpha modulate effect.
	*/
	public AlphaModulateEffect getAlphaModulateEffect() 
	{
		return blip.getAlphaModulateEffect();
	}

	/**
	* Sets an alpha modulate effect.
	* 
	* @param alphaModulateEffect An alpha modulate effect.
	*/
	public void setAlphaModulateEffect( AlphaModulateEffect alphaModulateEffect ) 
	{
		blip.setAlphaModulateEffect(alphaModulateEffect);
	}

	/**
	* Gets the alpha modulate fixed.
	*/
	public AlphaModulateFixedEffect getAlphaModulateFixedEffect() 
	{
		return blip.getAlphaModulateFixedEffect();
	}

	/**
	* Sets an alpha modulate fixed effect.
	* 
	* @param alphaModulateFixedEffect An alpha modulate fixed.
	*/
	public void setAlphaModulateFixedEffect( AlphaModulateFixedEffect alphaModulateFixedEffect ) 
	{
		blip.setAlphaModulateFixedEffect(alphaModulateFixedEffect);
	}

	/**
	* Gets the alpha replace effect.
	*/
	public AlphaReplaceEffect getAlphaReplaceEffect() 
	{
		return blip.getAlphaReplaceEffect();
	}

	/**
	* Sets an alpha replace effect.
	* 
	* @param alphaReplaceEffect An alpha replace.
	*/
	public void setAlphaReplaceEffect( AlphaReplaceEffect alphaReplaceEffect ) 
	{
		blip.setAlphaReplaceEffect(alphaReplaceEffect);
	}

	/**
	* Gets the bi-level effect.
	*/
	public BiLevelEffect getBiLevelEffect() 
	{
		return blip.getBiLevelEffect();
	}

	/**
	* Sets a bi-level effect.
	* 
	* @param biLevelEffect A bi-level effect.
	*/
	public void setBiLevelEffect( BiLevelEffect biLevelEffect ) 
	{
		blip.setBiLevelEffect(biLevelEffect);
	}

	/**
	* Gets the blur effect.
	*/
	public BlurEffect getBlurEffect() 
	{
		return blip.getBlurEffect();
	}

	/**
	* Sets a blur effect.
	* 
	* @param blurEffect A blur effect.
	*/
	public void setBlurEffect( BlurEffect blurEffect ) 
	{
		blip.setBlurEffect(blurEffect);
	}

	/**
	* Gets the color change effect.
	*/
	public ColorChangeEffect getColorChangeEffect() 
	{
		return blip.getColorChangeEffect();
	}

	/**
	* Sets a color change effect.
	* 
	* @param colorChangeEffect A color change effect.
	*/
	public void setColorChangeEffect( ColorChangeEffect colorChangeEffect ) 
	{
		blip.setColorChangeEffect(colorChangeEffect);
	}

	/**
	* Gets the solid color replacement.
	*/
	public SolidColorReplacement getSolidColorReplacement() 
	{
		return blip.getSolidColorReplacement();
	}

	/**
	* Sets a solid color replacement.
	* 
	* @param solidColorReplacement A solid color replacement.
	*/
	public void setSolidColorReplacement( SolidColorReplacement solidColorReplacement ) 
	{
		blip.setSolidColorReplacement(solidColorReplacement);
	}

	/**
	* Gets the duotone.
	*/
	public DuotoneEffect getDuotoneEffect() 
	{
		return blip.getDuotoneEffect();
	}

	/**
	* Sets a duotone effect.
	* 
	* @param duotoneEffect Duotone effect.
	*/
	public void setDuotoneEffect( DuotoneEffect duotoneEffect ) 
	{
		blip.setDuotoneEffect(duotoneEffect);
	}

	/**
	* Gets the fill overlay effect.
	*/
	public FillOverlayEffect getFillOverlayEffect() 
	{
		return blip.getFillOverlayEffect();
	}

	/**
	* Sets a fill overlay effect.
	* 
	* @param fillOverlayEffect A fill overlay effect.
	*/
	public void setFillOverlayEffect( FillOverlayEffect fillOverlayEffect ) 
	{
		blip.setFillOverlayEffect(fillOverlayEffect);
	}

	/**
	* Gets if there is a gray scale effect.
	*/
	public boolean isGrayScaleEffect() 
	{
		return blip.isGrayScaleEffect();
	}

	/**
	* Sets a gray scale effect.
	* 
	* @param grayScaleEffect Pass true if there is a gray scale effect.
	*/
	public void setGrayScaleEffect( boolean grayScaleEffect ) 
	{
		blip.setGrayScaleEffect(grayScaleEffect);
	}

	/**
	* Gets the luminance effect.
	*/
	public LuminanceEffect getLuminanceEffect() 
	{
		return blip.getLuminanceEffect();
	}

	/**
	* Sets a luminance effect.
	* 
	* @param luminanceEffect A luminance effect.
	*/
	public void setLuminanceEffect( LuminanceEffect luminanceEffect ) 
	{
		blip.setLuminanceEffect(luminanceEffect);
	}

	/**
	* Gets the tint effect.
	*/
	public TintEffect getTintEffect() 
	{
		return blip.getTintEffect();
	}

	/**
	* Sets a tint effect.
	* 
	* @param tintEffect A tint effect.
	*/
	public void setTintEffect( TintEffect tintEffect ) 
	{
		blip.setTintEffect(tintEffect);
	}

	/**
	* Gets the type of blip compression.
	*/
	public BlipCompressionType getCompressionState() 
	{
		return blip.getCompressionState();
	}

	/**
	* Sets the type of blip compression.
	* 
	* @param compressionState Type of blip compression.
	*/
	public void setCompressionState( BlipCompressionType compressionState ) 
	{
		blip.setCompressionState(compressionState);
	}

	/**
	* Gets the name of the file that will opened, saved, removed from the package, loaded or extracted from the drawing.
	*/
	public String getFileName() 
	{
		return blip.getFileName();
	}

	/**
	* Sets the name of the file that will opened, saved, removed from the package, loaded or extracted from the drawing.
	* 
	* @param fileName Name of the file.
	*/
	public void setFileName( String fileName ) 
	{
		blip.setFileName(fileName);
	}

	/**
	* Gets the buffer that contains the file contents.
	*/
	public byte[] getBuffer()
	{
		return blip.getBuffer();
	}

	/**
	* Sets the buffer that contains the file contents.
	* 
	* @param buffer Buffer that contains the file contents.
	*/
	public void setBuffer( byte[] buffer ) 
	{
		blip.setBuffer(buffer);
	}
	
	public SourceRectangle getSourceRectangle()
	{
		return sourceRectangle;
	}

	public void setSourceRectangle(SourceRectangle sourceRectangle)
	{
		this.sourceRectangle = sourceRectangle;
	}

	public Stretch getStretch()
	{
		return stretch;
	}

	public void setStretch( Stretch stretch )
	{
		this.stretch = stretch;
	}

	public Tile getTile()
	{
		return tile;
	}

	public void setTile( Tile tile )
	{
		this.tile = tile;
	}
}
