/*
 * Holds the ten lock flags of a DrawingML cxnSpLocks element, reads them from an XML stream and
 * writes them back as a self-closing tag. The reading constructor takes every flag from its
 * attribute while the cursor is still on the start tag, then walks the stream forward to the
 * matching end tag. clone copies every flag into a fresh instance, and toString writes only the
 * flags that are true, each with the value 1. A new flag has to be added to readElement, clone and
 * toString alike, or it will be lost on copy or output.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class ConnectionShapeLocking 
{
	/**
	 * Every flag starts false, meaning the action is allowed. A flag changes only when its
	 * attribute is present and non-empty, and then DrawingEnumUtil.parseBoolean decides its value.
	 */
	private boolean disallowShowingAdjustHandles;
	private boolean disallowArrowheadChanges;
	private boolean disallowAspectRatioChange;
	private boolean disallowShapeTypeChange;
	private boolean disallowShapePointEditing;
	private boolean disallowGrouping;
	private boolean disallowMove;
	private boolean disallowResize;
	private boolean disallowRotation;
	private boolean disallowSelection;
	
	/**
	 * Leaves all ten flags false; clone starts from this and then copies each flag over.
	 */
	public ConnectionShapeLocking()
	{
		
	}
	
	/**
	 * The reader must be on the cxnSpLocks start tag, because the attributes are read from the
	 * current event. On return the cursor sits on the matching end tag, not past it, so the
	 * caller's own loop resumes from there.
	 */
	public ConnectionShapeLocking(InternalXMLStreamReader reader) throws XMLStreamException 
	{
		readElement(reader);
	}

	private void readElement(InternalXMLStreamReader reader) throws XMLStreamException
	{		
		String elementName = "cxnSpLocks";

		// All attributes are fetched before the cursor moves, because getAttributeValue only
		// answers for the current start-tag event. The null namespace argument matches each
		// attribute by local name alone.
		String noAdjustHandles = reader.get().getAttributeValue(null, "noAdjustHandles");
		String noChangeArrowheads = reader.get().getAttributeValue(null, "noChangeArrowheads");
		String noChangeAspect = reader.get().getAttributeValue(null, "noChangeAspect");
		String noChangeShapeType = reader.get().getAttributeValue(null, "noChangeShapeType");
		String noEditPoints = reader.get().getAttributeValue(null, "noEditPoints");
		String noGrp = reader.get().getAttributeValue(null, "noGrp");
		String noMove = reader.get().getAttributeValue(null, "noMove");
		String noResize = reader.get().getAttributeValue(null, "noResize");
		String noRot = reader.get().getAttributeValue(null, "noRot");
		String noSelect = reader.get().getAttributeValue(null, "noSelect");
		
		// An absent attribute gives null and an empty one gives a zero-length string. Both skip
		// the parse and keep the field's current value, which is false on a freshly built object.
		if(noAdjustHandles != null && noAdjustHandles.length() > 0)
		{
			this.disallowShowingAdjustHandles = DrawingEnumUtil.parseBoolean(noAdjustHandles); 
		}
		
		if(noChangeArrowheads != null && noChangeArrowheads.length() > 0)
		{
			this.disallowArrowheadChanges = DrawingEnumUtil.parseBoolean(noChangeArrowheads);
		}
		
		if(noChangeAspect != null && noChangeAspect.length() > 0)
		{
			this.disallowAspectRatioChange = DrawingEnumUtil.parseBoolean(noChangeAspect);
		}
		
		if(noChangeShapeType != null && noChangeShapeType.length() > 0)
		{
			this.disallowShapeTypeChange = DrawingEnumUtil.parseBoolean(noChangeShapeType);
		}
		
		if(noEditPoints != null && noEditPoints.length() > 0)
		{
			this.disallowShapePointEditing = DrawingEnumUtil.parseBoolean(noEditPoints);
		}
		
		if(noGrp != null && noGrp.length() > 0)
		{
			this.disallowGrouping = DrawingEnumUtil.parseBoolean(noGrp);
		}
		
		if(noMove != null && noMove.length() > 0)
		{
			this.disallowMove = DrawingEnumUtil.parseBoolean(noMove);
		}
		
		if(noResize != null && noResize.length() > 0)
		{
			this.disallowResize = DrawingEnumUtil.parseBoolean(noResize);
		}
		
		if(noRot != null && noRot.length() > 0)
		{
			this.disallowRotation = DrawingEnumUtil.parseBoolean(noRot);
		}
		
		if(noSelect != null && noSelect.length() > 0)
		{
			this.disallowSelection = DrawingEnumUtil.parseBoolean(noSelect);
		}

		// Steps one event at a time until the cxnSpLocks end tag in the DrawingML main namespace.
		// Child content is not stored, so it never reaches toString.
		while(true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				while(!reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
				{
					reader.get().next();
				}
			}
			
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				break;
			}

			reader.get().next();
		}
	}

	/**
	 * Builds a fresh object with the no-argument constructor and copies the ten booleans. Nothing
	 * else is held, so the copy shares no state with this object.
	 */
	public ConnectionShapeLocking clone()
	{
		ConnectionShapeLocking connectionShapeLocking = new ConnectionShapeLocking();
				
		connectionShapeLocking.disallowArrowheadChanges = this.disallowArrowheadChanges;
		connectionShapeLocking.disallowAspectRatioChange = this.disallowAspectRatioChange;
		connectionShapeLocking.disallowGrouping = this.disallowGrouping;
		connectionShapeLocking.disallowMove = this.disallowMove;
		connectionShapeLocking.disallowResize = this.disallowResize;
		connectionShapeLocking.disallowRotation = this.disallowRotation;
		connectionShapeLocking.disallowSelection = this.disallowSelection;
		connectionShapeLocking.disallowShapePointEditing = this.disallowShapePointEditing;
		connectionShapeLocking.disallowShapeTypeChange = this.disallowShapeTypeChange;
		connectionShapeLocking.disallowShowingAdjustHandles = this.disallowShowingAdjustHandles;

		return connectionShapeLocking;
	}
	
	/**
	 * False and absent are written the same way, by leaving the attribute out, so an input value
	 * of 0 disappears on output. Attributes come out in a fixed order whatever order they were
	 * read in. With only disallowMove and disallowResize set, the result is <a:cxnSpLocks
	 * noMove="1" noResize="1"/>.
	 */
	public String toString()
	{
		String xml = "";
		
		if(disallowShowingAdjustHandles == true)
		{
			xml += " noAdjustHandles=\"1\"";
		}

		if(disallowArrowheadChanges == true)
		{
			xml += " noChangeArrowheads=\"1\"";
		}

		if(disallowAspectRatioChange == true)
		{
			xml += " noChangeAspect=\"1\"";
		}
		
		if(disallowShapeTypeChange == true)
		{
			xml += " noChangeShapeType=\"1\"";
		}
		
		if(disallowShapePointEditing == true)
		{
			xml += " noEditPoints=\"1\"";
		}
		
		if(disallowGrouping == true)
		{
			xml += " noGrp=\"1\"";
		}
		
		if(disallowMove == true)
		{
			xml += " noMove=\"1\"";
		}
		
		if(disallowResize == true)
		{
			xml += " noResize=\"1\"";
		}
		
		if(disallowRotation == true)
		{
			xml += " noRot=\"1\"";
		}
		
		if(disallowSelection == true)
		{
			xml += " noSelect=\"1\"";
		}
		
		// Each collected attribute carries its own leading space, so with no flags set this yields
		// <a:cxnSpLocks/>. The a: prefix is written literally, with no namespace declaration.
		xml = "<a:cxnSpLocks" + xml + "/>";

		return xml;
	}
	
	public boolean isDisallowShowingAdjustHandles()
	{
		return disallowShowingAdjustHandles;
	}

	public void setDisallowShowingAdjustHandles(boolean value)
	{
		this.disallowShowingAdjustHandles = value;
	}

	public boolean isDisallowArrowheadChanges()
	{
		return disallowArrowheadChanges;
	}

	public void setDisallowArrowheadChanges(boolean value)
	{
		this.disallowArrowheadChanges = value;
	}

	public boolean isDisallowAspectRatioChange()
	{
		return disallowAspectRatioChange;
	}

	public void setDisallowAspectRatioChange(boolean value)
	{
		this.disallowAspectRatioChange = value;
	}

	public boolean isDisallowShapeTypeChange()
	{
		return disallowShapeTypeChange;
	}

	public void setDisallowShapeTypeChange(boolean value)
	{
		this.disallowShapeTypeChange = value;
	}

	public boolean isDisallowShapePointEditing()
	{
		return disallowShapePointEditing;
	}

	public void setDisallowShapePointEditing(boolean value)
	{
		this.disallowShapePointEditing = value;
	}

	public boolean isDisallowGrouping()
	{
		return disallowGrouping;
	}

	public void setDisallowGrouping(boolean value)
	{
		this.disallowGrouping = value;
	}

	public boolean isDisallowMove()
	{
		return disallowMove;
	}

	public void setDisallowMove(boolean value)
	{
		this.disallowMove = value;
	}

	public boolean isDisallowResize()
	{
		return disallowResize;
	}

	public void setDisallowResize(boolean value)
	{
		this.disallowResize = value;
	}

	public boolean isDisallowRotation()
	{
		return disallowRotation;
	}

	public void setDisallowRotation(boolean value)
	{
		this.disallowRotation = value;
	}

	public boolean isDisallowSelection()
	{
		return disallowSelection;
	}

	public void setDisallowSelection(boolean value)
	{
		this.disallowSelection = value;
	}
}
