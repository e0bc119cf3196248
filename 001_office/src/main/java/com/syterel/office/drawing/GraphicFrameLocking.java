/*
 * Holds six boolean locks for a graphic frame, read from and written to the attributes of an
 * a:graphicFrameLocks element. Parsing reads all six attributes from the current start event and
 * then advances to the matching end tag. toString writes back only the locks that are set, and
 * clone copies every flag.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class GraphicFrameLocking 
{
	/**
	 * All flags default to false. An absent or empty attribute leaves its flag false.
	 */
	private boolean disallowAspectRatioChange;
	private boolean disallowSelectionOfChildShapes;
	private boolean disallowGrouping;
	private boolean disallowMove;
	private boolean disallowResize;
	private boolean disallowSelection;
	
	public GraphicFrameLocking() 
	{
		
	}
	
	public GraphicFrameLocking(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}
	
	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "graphicFrameLocks";
							
		// The attributes must be read before the loop advances the reader, so parse expects to be
		// called on the graphicFrameLocks start element.
		String noChangeAspect = reader.get().getAttributeValue(null, "noChangeAspect");
		String noDrilldown = reader.get().getAttributeValue(null, "noDrilldown");
		String noGrp = reader.get().getAttributeValue(null, "noGrp");
		String noMove = reader.get().getAttributeValue(null, "noMove");
		String noResize = reader.get().getAttributeValue(null, "noResize");
		String noSelect = reader.get().getAttributeValue(null, "noSelect");
		
		if(noChangeAspect != null && noChangeAspect.length() > 0)
		{
			// DrawingEnumUtil.parseBoolean decides which strings count as true. Its result
			// replaces the false default.
			disallowAspectRatioChange = DrawingEnumUtil.parseBoolean(noChangeAspect);
		}
		
		if(noDrilldown != null && noDrilldown.length() > 0)
		{
			// The noDrilldown attribute maps to the child-shape selection flag, so the attribute
			// name and the field name differ.
			disallowSelectionOfChildShapes = DrawingEnumUtil.parseBoolean(noDrilldown);
		}
		
		if(noGrp != null && noGrp.length() > 0)
		{
			disallowGrouping = DrawingEnumUtil.parseBoolean(noGrp);
		}
		
		if(noMove != null && noMove.length() > 0)
		{
			disallowMove = DrawingEnumUtil.parseBoolean(noMove);
		}
		
		if(noResize != null && noResize.length() > 0)
		{
			disallowResize = DrawingEnumUtil.parseBoolean(noResize);
		}
		
		if(noSelect != null && noSelect.length() > 0)
		{
			disallowSelection = DrawingEnumUtil.parseBoolean(noSelect);
		}

		while(true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{				
				while(!reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
				{
					reader.get().next();
				}
			}

			// The loop ends at the closing graphicFrameLocks tag in the drawingml main namespace.
			// Other events in between are passed over.
			if(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				break;
			}

			reader.get().next();
		}
	}

	/**
	 * Copies all six flags as primitives, so the copy has no link to the original.
	 */
	public GraphicFrameLocking clone()
	{
		GraphicFrameLocking result = new GraphicFrameLocking();

		result.disallowAspectRatioChange = disallowAspectRatioChange;
		result.disallowGrouping = disallowGrouping;
		result.disallowMove = disallowMove;
		result.disallowResize = disallowResize;
		result.disallowSelection = disallowSelection;
		result.disallowSelectionOfChildShapes = disallowSelectionOfChildShapes;

		return result;
	}
	
	@Override
	public String toString()
	{
		// Example: with only disallowMove and disallowResize set, the output is
		// <a:graphicFrameLocks xmlns:a="..." noMove="1" noResize="1"/>. False flags are omitted,
		// so an explicit false that was read in and an absent attribute are written out the same
		// way.
		String attributes = "";

		if (disallowAspectRatioChange)
		{
			attributes += " noChangeAspect=\"1\"";
		}

		if (disallowSelectionOfChildShapes)
		{
			attributes += " noDrilldown=\"1\"";
		}

		if (disallowGrouping)
		{
			attributes += " noGrp=\"1\"";
		}

		if (disallowMove)
		{
			attributes += " noMove=\"1\"";
		}

		if (disallowResize)
		{
			attributes += " noResize=\"1\"";
		}

		if (disallowSelection)
		{
			attributes += " noSelect=\"1\"";
		}

		// The element declares its own xmlns:a, so its prefix is bound even when it is placed
		// where no surrounding a: declaration exists.
		String result = "<a:graphicFrameLocks xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\"" + attributes + "/>";

		return result;
	}
	
	public boolean isDisallowAspectRatioChange() 
	{
		return disallowAspectRatioChange;
	}
	
	public void setDisallowAspectRatioChange(boolean disallowAspectRatioChange) 
	{
		this.disallowAspectRatioChange = disallowAspectRatioChange;
	}
	
	public boolean isDisallowSelectionOfChildShapes() 
	{
		return disallowSelectionOfChildShapes;
	}
	
	public void setDisallowSelectionOfChildShapes(boolean disallowSelectionOfChildShapes) 
	{
		this.disallowSelectionOfChildShapes = disallowSelectionOfChildShapes;
	}
	
	public boolean isDisallowGrouping() 
	{
		return disallowGrouping;
	}
	
	public void setDisallowGrouping(boolean disallowGrouping) 
	{
		this.disallowGrouping = disallowGrouping;
	}
	
	public boolean isDisallowMove() 
	{
		return disallowMove;
	}
	
	public void setDisallowMove(boolean disallowMove) 
	{
		this.disallowMove = disallowMove;
	}
	
	public boolean isDisallowResize() 
	{
		return disallowResize;
	}
	
	public void setDisallowResize(boolean disallowResize) 
	{
		this.disallowResize = disallowResize;
	}
	
	public boolean isDisallowSelection() 
	{
		return disallowSelection;
	}
	
	public void setDisallowSelection(boolean disallowSelection) 
	{
		this.disallowSelection = disallowSelection;
	}			
}
