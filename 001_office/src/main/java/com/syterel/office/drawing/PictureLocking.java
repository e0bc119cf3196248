package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class PictureLocking 
{	
	private boolean disallowShowingAdjustHandles;
	private boolean disallowArrowheadChanges;
	private boolean disallowAspectRatioChange;
	private boolean disallowShapeTypeChange;
	private boolean disallowCropChanges;
	private boolean disallowShapePointEditing;
	private boolean disallowGrouping;
	private boolean disallowMove;
	private boolean disallowResize;
	private boolean disallowRotation;	
	private boolean disallowSelection;
	
	/**
	* Initializes a new instance of the PictureLocking class.
	*/
	public PictureLocking()
	{
	}
	
	public PictureLocking( InternalXMLStreamReader reader ) throws XMLStreamException
	{
		parseXml( reader );
	}

	private void parseXml( InternalXMLStreamReader reader ) throws XMLStreamException
	{
		String picLocks = "picLocks";

		String noAdjustHandlesString = reader.get().getAttributeValue( null, "noAdjustHandles" );
		String noChangeArrowheadsString = reader.get().getAttributeValue( null, "noChangeArrowheads" );
		String noChangeAspectString = reader.get().getAttributeValue( null, "noChangeAspect" );
		String noChangeShapeTypeString = reader.get().getAttributeValue( null, "noChangeShapeType" );
		String noCropString = reader.get().getAttributeValue( null, "noCrop" );
		String noEditPointsString = reader.get().getAttributeValue( null, "noEditPoints" );
		String noGrpString = reader.get().getAttributeValue( null, "noGrp" );
		String noMoveString = reader.get().getAttributeValue( null, "noMove" );
		String noResizeString = reader.get().getAttributeValue( null, "noResize" );
		String noRotString = reader.get().getAttributeValue( null, "noRot" );
		String noSelectString = reader.get().getAttributeValue( null, "noSelect" );

		if ( noAdjustHandlesString != null && noAdjustHandlesString.length() > 0 )
		{
			disallowShowingAdjustHandles = DrawingEnumUtil.parseBoolean( noAdjustHandlesString );
		}

		if ( noChangeArrowheadsString != null && noChangeArrowheadsString.length() > 0 )
		{
			disallowArrowheadChanges = DrawingEnumUtil.parseBoolean( noChangeArrowheadsString );
		}

		if ( noChangeAspectString != null && noChangeAspectString.length() > 0 )
		{
			disallowAspectRatioChange = DrawingEnumUtil.parseBoolean( noChangeAspectString );
		}

		if ( noChangeShapeTypeString != null && noChangeShapeTypeString.length() > 0 )
		{
			disallowShapeTypeChange = DrawingEnumUtil.parseBoolean( noChangeShapeTypeString );
		}

		if ( noCropString != null && noCropString.length() > 0 )
		{
			disallowCropChanges = DrawingEnumUtil.parseBoolean( noCropString );
		}

		if ( noEditPointsString != null && noEditPointsString.length() > 0 )
		{
			disallowShapePointEditing = DrawingEnumUtil.parseBoolean( noEditPointsString );
		}

		if ( noGrpString != null && noGrpString.length() > 0 )
		{
			disallowGrouping = DrawingEnumUtil.parseBoolean( noGrpString );
		}

		if ( noMoveString != null && noMoveString.length() > 0 )
		{
			disallowMove = DrawingEnumUtil.parseBoolean( noMoveString );
		}

		if ( noResizeString != null && noResizeString.length() > 0 )
		{
			disallowResize = DrawingEnumUtil.parseBoolean( noResizeString );
		}

		if ( noRotString != null && noRotString.length() > 0 )
		{
			disallowRotation = DrawingEnumUtil.parseBoolean( noRotString );
		}

		if ( noSelectString != null && noSelectString.length() > 0 )
		{
			disallowSelection = DrawingEnumUtil.parseBoolean( noSelectString );
		}

		while ( true )
		{
			if ( reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals( "extLst" ) && reader.get().getNamespaceURI().equals( "http://schemas.openxmlformats.org/drawingml/2006/main" ) )
			{
				while ( !reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals( "extLst" ) && reader.get().getNamespaceURI().equals( "http://schemas.openxmlformats.org/drawingml/2006/main" ) )
				{			
					reader.get().next();
				}
			}

			if ( reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals( picLocks ) && reader.get().getNamespaceURI().equals( "http://schemas.openxmlformats.org/drawingml/2006/main" ) )
			{
				break;
			}

			reader.get().next();
		}
	}

	/**
	* Creates a new PictureLocking that is an exact copy of the current PictureLocking.
	*/
	@Override
	public PictureLocking clone()
	{
		PictureLocking copy = new PictureLocking();
		copy.disallowArrowheadChanges = disallowArrowheadChanges;
		copy.disallowAspectRatioChange = disallowAspectRatioChange;
		copy.disallowCropChanges = disallowCropChanges;
		copy.disallowGrouping = disallowGrouping;
		copy.disallowMove = disallowMove;
		copy.disallowResize = disallowResize;
		copy.disallowRotation = disallowRotation;
		copy.disallowSelection = disallowSelection;
		copy.disallowShapePointEditing = disallowShapePointEditing;
		copy.disallowShapeTypeChange = disallowShapeTypeChange;
		copy.disallowShowingAdjustHandles = disallowShowingAdjustHandles;

		return copy;
	}

	/**
	* Returns picture locking as a string.
	*/
	@Override
	public String toString()
	{
		String attributes = "";

		if ( disallowShowingAdjustHandles )
		{
			attributes += " noAdjustHandles=\"1\"";
		}

		if ( disallowArrowheadChanges )
		{
			attributes += " noChangeArrowheads=\"1\"";
		}

		if ( disallowAspectRatioChange )
		{
			attributes += " noChangeAspect=\"1\"";
		}

		if ( disallowShapeTypeChange )
		{
			attributes += " noChangeShapeType=\"1\"";
		}

		if ( disallowCropChanges )
		{
			attributes += " noCrop=\"1\"";
		}

		if ( disallowShapePointEditing )
		{
			attributes += " noEditPoints=\"1\"";
		}

		if ( disallowGrouping )
		{
			attributes += " noGrp=\"1\"";
		}

		if ( disallowMove )
		{
			attributes += " noMove=\"1\"";
		}

		if ( disallowResize )
		{
			attributes += " noResize=\"1\"";
		}

		if ( disallowRotation )
		{
			attributes += " noRot=\"1\"";
		}

		if ( disallowSelection )
		{
			attributes += " noSelect=\"1\"";
		}

		String s = "<a:picLocks" + attributes + "/>";

		return s;
	}

	/**
	* Gets if the ability for the user to show the adjust handles of the picture shall be disallowed.
	*/
	public boolean isDisallowShowingAdjustHandles() 
	{
		return disallowShowingAdjustHandles;
	}

	/**
	* Sets if the ability for the user to show the adjust handles of the picture shall be disallowed.
	* 
	* @param disallowShowingAdjustHandles Pass true if ability for the user to show the adjust handles of the picture shall be disallowed.
	*/
	public void setDisallowShowingAdjustHandles( boolean disallowShowingAdjustHandles ) 
	{
		this.disallowShowingAdjustHandles = disallowShowingAdjustHandles;
	}

	/**
	* Gets if the ability of the user to change the arrowheads of the picture shall be disallowed.
	*/
	public boolean isDisallowArrowheadChanges() 
	{
		return disallowArrowheadChanges;
	}

	/**
	* Sets if the ability of the user to change the arrowheads of the picture shall be disallowed.
	* 
	* @param disallowArrowheadChanges Pass true if ability of the user to change the arrowheads of the picture shall be disallowed.
	*/
	public void setDisallowArrowheadChanges( boolean disallowArrowheadChanges ) 
	{
		this.disallowArrowheadChanges = disallowArrowheadChanges;
	}

	/**
	* Gets if the ability of the user to change the aspect ratio of the picture shall be disallowed.
	*/
	public boolean isDisallowAspectRatioChange() 
	{
		return disallowAspectRatioChange;
	}

	/**
	* Sets if the ability of the user to change the aspect ratio of the picture shall be disallowed.
	* 
	* @param disallowAspectRatioChange Pass true if ability of the user to change the aspect ratio of the picture shall be disallowed.
	*/
	public void setDisallowAspectRatioChange( boolean disallowAspectRatioChange ) 
	{
		this.disallowAspectRatioChange = disallowAspectRatioChange;
	}

	/**
	* Gets if the ability of the user to change the shape type of the picture shall be disallowed.
	*/
	public boolean isDisallowShapeTypeChange() 
	{
		return disallowShapeTypeChange;
	}

	/**
	* Sets if the ability of the user to change the shape type of the picture shall be disallowed.
	* 
	* @param disallowShapeTypeChange Pass true if ability of the user to change the shape type of the picture shall be disallowed.
	*/
	public void setDisallowShapeTypeChange( boolean disallowShapeTypeChange ) 
	{
		this.disallowShapeTypeChange = disallowShapeTypeChange;
	}

	/**
	* Gets if the ability of the user to crop the picture shall be disallowed.
	*/
	public boolean isDisallowCropChanges()
	{
		return disallowCropChanges;
	}

	/**
	* Sets if the ability of the user to crop the picture shall be disallowed.
	* 
	* @param disallowCropChanges Pass true if ability of the user to crop the picture shall be disallowed.
	*/
	public void setDisallowCropChanges( boolean disallowCropChanges )
	{
		this.disallowCropChanges = disallowCropChanges;
	}

	/**
	* Gets if the ability of the user to edit the shapes points of the picture shall be disallowed.
	*/
	public boolean isDisallowShapePointEditing()
	{
		return disallowShapePointEditing;
	}

	/**
	* Sets if the ability of the user to edit the shapes points of the picture shall be disallowed.
	* 
	* @param disallowShapePointEditing Pass true if ability of the user to edit the shapes points of the picture shall be disallowed.
	*/
	public void setDisallowShapePointEditing( boolean disallowShapePointEditing )
	{
		this.disallowShapePointEditing = disallowShapePointEditing;
	}

	/**
	* Gets if the ability of the user to group the picture shall be disallowed.
	*/
	public boolean isDisallowGrouping()
	{
		return disallowGrouping;
	}

	/**
	* Sets if the ability of the user to group the picture shall be disallowed.
	* 
	* @param disallowGrouping Pass true if ability of the user to group the picture shall be disallowed.
	*/
	public void setDisallowGrouping( boolean disallowGrouping )
	{
		this.disallowGrouping = disallowGrouping;
	}

	/**
	* Gets if the ability of the user to move the picture shall be disallowed.
	* 
	*/
	public boolean isDisallowMove()
	{
		return disallowMove;
	}

	/**
	* Sets if the ability of the user to move the picture shall be disallowed.
	* 
	* @param disallowMove Pass true if ability of the user to move the picture shall be disallowed.
	*/
	public void setDisallowMove( boolean disallowMove )
	{
		this.disallowMove = disallowMove;
	}

	/**
	* Gets if the ability of the user to resize the picture shall be disallowed.
	*/
	public boolean isDisallowResize()
	{
		return disallowResize;
	}

	/**
	* Sets if the ability of the user to resize the picture shall be disallowed.
	* 
	* @param disallowResize Pass true if ability of the user to resize the picture shall be disallowed.
	*/
	public void setDisallowResize( boolean disallowResize )
	{
		this.disallowResize = disallowResize;
	}

	/**
	* Gets if the ability of the user to rotate the picture shall be disallowed.
	*/
	public boolean isDisallowRotation()
	{
		return disallowRotation;
	}

	/**
	* Sets if the ability of the user to rotate the picture shall be disallowed.
	* 
	* @param disallowRotation Pass true if ability of the user to rotate the picture shall be disallowed.
	*/
	public void setDisallowRotation( boolean disallowRotation )
	{
		this.disallowRotation = disallowRotation;
	}

	/**
	* Gets if the ability of the user to select the picture shall be disallowed.
	*/
	public boolean isDisallowSelection()
	{
		return disallowSelection;
	}

	/**
	* Sets if the ability of the user to select the picture shall be disallowed.
	* 
	* @param disallowSelection Pass true if ability of the user to select the picture shall be disallowed.
	*/
	public void setDisallowSelection( boolean disallowSelection )
	{
		this.disallowSelection = disallowSelection;
	}
}
