/*
 * Models a cxn element that links two diagram points. It holds model, source, destination,
 * transition and presentation identifiers, source and destination order numbers, and a
 * relationship type. Parsing takes everything from the start element's attributes and then skips
 * to the closing tag. toString writes a self-closing dgm:cxn carrying only the attributes that are
 * set. Strings use null and the two positions use -1 to mean absent. clone copies every field
 * directly, since each is a string, a long or an enum constant.
 */
package com.syterel.office.diagrams;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

public class Connection 
{
	private String destinationID;
	private String modelID;
	private String parentTransitionID;
	private String presentationID;
	private String siblingTransitionID;
	private String sourceID;
	
	/**
	 * -1 marks an unset position. toString writes srcOrd and destOrd only when the value is
	 * greater than -1, so 0 is written but a parsed negative such as -3 is kept in memory and not
	 * written.
	 */
	private long destinationPosition = -1;
	private long sourcePosition = -1;

	/**
	 * NONE means the type attribute is left out on output.
	 */
	private ConnectionType connectionType = ConnectionType.NONE;
	
	public Connection()
	{
		
	}
	
	Connection(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}
	
	/**
	 * Every attribute comes from the current cxn start element, so the reader must be on it when
	 * this runs.
	 */
	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		destinationID = reader.get().getAttributeValue(null, "destId");
		modelID = reader.get().getAttributeValue(null, "modelId");
		parentTransitionID = reader.get().getAttributeValue(null, "parTransId");
		presentationID = reader.get().getAttributeValue(null, "presId");
		siblingTransitionID = reader.get().getAttributeValue(null, "sibTransId");
		sourceID = reader.get().getAttributeValue(null, "srcId");
		
		String attrDestinationOrder = reader.get().getAttributeValue(null, "destOrd");
		String attrSourceOrder = reader.get().getAttributeValue(null, "srcOrd");
		String attrConnectionType = reader.get().getAttributeValue(null, "type");
		
		// An empty or missing value keeps -1. A non-numeric value such as "2a" makes
		// Long.parseLong throw NumberFormatException, which propagates out of the constructor.
		if (attrDestinationOrder != null && attrDestinationOrder.length() > 0)
		{
			destinationPosition = Long.parseLong(attrDestinationOrder);
		}
		
		if (attrSourceOrder != null && attrSourceOrder.length() > 0)
		{
			sourcePosition = Long.parseLong(attrSourceOrder);
		}

		// Matching is exact and case-sensitive; "ParOf" or any unlisted value maps to NONE and is
		// therefore dropped when written back.
		if (attrConnectionType != null && attrConnectionType.length() > 0)
		{
			if (attrConnectionType.equals("parOf"))
			{
				connectionType = ConnectionType.PARENT_OF;
			}
			else if (attrConnectionType.equals("presOf"))
			{
				connectionType = ConnectionType.PRESENTATION_OF;
			}
			else if (attrConnectionType.equals("presParOf"))
			{
				connectionType = ConnectionType.PRESENTATION_PARENT_OF;
			}
			else if (attrConnectionType.equals("unknownRelationship"))
			{
				connectionType = ConnectionType.UNKNOWN_RELATIONSHIP;
			}
			else
			{
				connectionType = ConnectionType.NONE;
			}
		}
		
		// No child content is kept; events are skipped until the closing cxn tag, where the reader
		// is left.
		while (true)
		{
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("cxn") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
            {
                break;
            }

			reader.get().next();
		}
	}
	
	@Override
	public Connection clone()
	{
		Connection copy = new Connection();
		copy.destinationID = this.destinationID;
		copy.destinationPosition = this.destinationPosition;
		copy.modelID = this.modelID;
		copy.parentTransitionID = this.parentTransitionID;
		copy.presentationID = this.presentationID;
		copy.siblingTransitionID = this.siblingTransitionID;
		copy.sourceID = this.sourceID;
		copy.sourcePosition = this.sourcePosition;
		copy.connectionType = this.connectionType;
		return copy;
	}

	@Override
	public String toString()
	{
		// Attributes are written in the order modelId, type, srcId, destId, srcOrd, destOrd,
		// parTransId, sibTransId, presId. Strings are escaped through Util, and positions are
		// written as decimal numbers.
		String headerText = "";
		
		if (modelID != null)
		{
			headerText = headerText + " modelId=\"" + Util.encodeEscapeCharacters(modelID) + "\"";
		}
		
		// The guard already excludes NONE, so for each of the other four constants one of the
		// named branches sets the text.
		if (connectionType != ConnectionType.NONE)
		{
			String typeText;

			if (connectionType == ConnectionType.PARENT_OF)
			{
				typeText = "parOf";
			}
			else if (connectionType == ConnectionType.PRESENTATION_OF)
			{
				typeText = "presOf";
			}
			else if (connectionType == ConnectionType.PRESENTATION_PARENT_OF)
			{
				typeText = "presParOf";
			}
			else if (connectionType == ConnectionType.UNKNOWN_RELATIONSHIP)
			{
				typeText = "unknownRelationship";
			}
			else
			{
				typeText = "NONE";
			}

			headerText = headerText + " type=\"" + typeText + "\"";
		}
		
		if (sourceID != null)
		{
			headerText = headerText + " srcId=\"" + Util.encodeEscapeCharacters(sourceID) + "\"";
		}
		
		if (destinationID != null)
		{
			headerText = headerText + " destId=\"" + Util.encodeEscapeCharacters(destinationID) + "\"";
		}
		
		if (sourcePosition > -1)
		{
			headerText = headerText + " srcOrd=\"" + sourcePosition + "\"";
		}
		
		if (destinationPosition > -1)
		{
			headerText = headerText + " destOrd=\"" + destinationPosition + "\"";
		}
		
		if (parentTransitionID != null)
		{
			headerText = headerText + " parTransId=\"" + Util.encodeEscapeCharacters(parentTransitionID) + "\"";
		}
		
		if (siblingTransitionID != null)
		{
			headerText = headerText + " sibTransId=\"" + Util.encodeEscapeCharacters(siblingTransitionID) + "\"";
		}
		
		if (presentationID != null)
		{
			headerText = headerText + " presId=\"" + Util.encodeEscapeCharacters(presentationID) + "\"";
		}
		
		// Always self-closing, since the parser keeps no child content.
		String value = "<dgm:cxn" + headerText + "/>";
		return value;
	}

	public String getDestinationID() 
	{
		return destinationID;
	}

	public void setDestinationID(String destinationID) 
	{
		this.destinationID = destinationID;
	}

	public long getDestinationPosition() 
	{
		return destinationPosition;
	}

	public void setDestinationPosition(long destinationPosition) 
	{
		this.destinationPosition = destinationPosition;
	}

	public String getModelID() 
	{
		return modelID;
	}

	public void setModelID(String modelID) 
	{
		this.modelID = modelID;
	}

	public String getParentTransitionID() 
	{
		return parentTransitionID;
	}

	public void setParentTransitionID(String parentTransitionID) 
	{
		this.parentTransitionID = parentTransitionID;
	}

	public String getPresentationID() 
	{
		return presentationID;
	}

	public void setPresentationID(String presentationID) 
	{
		this.presentationID = presentationID;
	}

	public String getSiblingTransitionID() 
	{
		return siblingTransitionID;
	}

	public void setSiblingTransitionID(String siblingTransitionID) 
	{
		this.siblingTransitionID = siblingTransitionID;
	}

	public String getSourceID() 
	{
		return sourceID;
	}

	public void setSourceID(String sourceID) 
	{
		this.sourceID = sourceID;
	}

	public long getSourcePosition() 
	{
		return sourcePosition;
	}

	public void setSourcePosition(long sourcePosition) 
	{
		this.sourcePosition = sourcePosition;
	}

	public ConnectionType getConnectionType() 
	{
		return connectionType;
	}

	public void setConnectionType(ConnectionType connectionType) 
	{
		this.connectionType = connectionType;
	}
}
