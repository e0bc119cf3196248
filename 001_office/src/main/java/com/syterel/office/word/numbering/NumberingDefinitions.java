/*
 * Parses and rebuilds a whole WordprocessingML numbering part. The byte-array constructor streams
 * the XML through an InternalXMLStreamReader and hands each w:numPicBullet, w:abstractNum and
 * w:num start element to its own class, which consumes the subtree. It also keeps the integer from
 * w:numIdMacAtCleanup. toString writes the part back as an XML string with a fixed set of
 * namespace declarations, clone copies all three lists element by element, and the getters expose
 * the live lists for editing.
 */
package com.syterel.office.word.numbering;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Relationship;
import com.syterel.office.Util;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class NumberingDefinitions 
{
	private List<NumberingPictureSymbol> pictures = new ArrayList<NumberingPictureSymbol>();
	private List<NumberingDefinitionInstance> numberings = new ArrayList<NumberingDefinitionInstance>();
	private List<AbstractNumbering> abstractNumberings = new ArrayList<AbstractNumbering>();
	/**
	 * -1 means the w:numIdMacAtCleanup element was absent or empty, and toString then omits it.
	 */
	private int lastReviewedAbstractNumbering = -1;
	
	public NumberingDefinitions()
	{
		
	}
	
	public NumberingDefinitions(byte[] value, Relationship relationship) throws XMLStreamException
	{
		read(value, relationship);
	}
	
	/**
	 * Scans the part event by event from the start, and the relationship is only passed on to the
	 * reader. Elements other than the four handled here, including the w:numbering root, are
	 * passed over without being stored.
	 */
	private void read(byte[] value, Relationship relationship) throws XMLStreamException
	{
		ByteArrayInputStream stream = new ByteArrayInputStream(value);
		InternalXMLStreamReader reader = new InternalXMLStreamReader(stream, relationship);
		
		while(reader.get().hasNext())
		{
			int eventType = reader.get().next();
			
			if(eventType > 0)
			{
				// AbstractNumbering and NumberingDefinitionInstance leave the shared reader on
				// their own end element. Because of this, their w:lvl and w:lvlOverride children
				// are not processed again by this loop.
				if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
						 reader.get().getLocalName().equals("num") && reader.get().getNamespaceURI().equals(Util.W))
				{
					NumberingDefinitionInstance num = new NumberingDefinitionInstance(reader);
					this.numberings.add(num);	
				}
				else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
						 reader.get().getLocalName().equals("abstractNum") && reader.get().getNamespaceURI().equals(Util.W))
				{
					AbstractNumbering abstractNum = new AbstractNumbering(reader);
					this.abstractNumberings.add(abstractNum);
				}
				else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
						 reader.get().getLocalName().equals("numPicBullet") && reader.get().getNamespaceURI().equals(Util.W))
				{
					NumberingPictureSymbol symbol = new NumberingPictureSymbol(reader);
					this.pictures.add(symbol);
				}	
				else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
						 reader.get().getLocalName().equals("numIdMacAtCleanup") && reader.get().getNamespaceURI().equals(Util.W))
				{
					String val = reader.get().getAttributeValue(Util.W, "val");
					if(val != null && val.length() > 0)
					{
						// A non-numeric value makes parseInt throw NumberFormatException out of
						// the constructor.
						this.lastReviewedAbstractNumbering = Integer.parseInt(val);
					}
				}
			}
			else
			{
				break;
			}
		}
	}
	
	@Override
	public NumberingDefinitions clone()
	{
		// Each picture, instance and abstract definition is cloned, so the copy can be edited
		// without touching this object.
		NumberingDefinitions numDefs = new NumberingDefinitions();
		
		for(NumberingPictureSymbol p : pictures)
		{
			numDefs.pictures.add(p.clone());
		}
		
		for(NumberingDefinitionInstance x : numberings)
		{
			numDefs.numberings.add(x.clone());
		}
		
		for(AbstractNumbering y : abstractNumberings)
		{
			numDefs.abstractNumberings.add(y.clone());
		}
		
		numDefs.lastReviewedAbstractNumbering = lastReviewedAbstractNumbering;
		
		return numDefs;
	}
	
	@Override
	public String toString()
	{
		// 16384 is only the initial capacity, and the builder grows past it when needed.
		StringBuilder builder = new StringBuilder(16384);
		builder.append("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\" ?>");
		builder.append("<w:numbering xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\" xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\" xmlns:m=\"http://schemas.openxmlformats.org/officeDocument/2006/math\" xmlns:v=\"urn:schemas-microsoft-com:vml\" xmlns:o=\"urn:schemas-microsoft-com:office:office\" xmlns:w10=\"urn:schemas-microsoft-com:office:word\" xmlns:wp=\"http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing\">");
		
		// Children are written as picture bullets, then abstract definitions, then instances, then
		// w:numIdMacAtCleanup, regardless of the order they were read in. Each list keeps its own
		// order.
		for(int i = 0; i < pictures.size(); i++)
		{
			builder.append(pictures.get(i).toString());
		}
		
		for(int i = 0; i < abstractNumberings.size(); i++)
		{
			builder.append(abstractNumberings.get(i).toString());
		}
		
		for(int i = 0; i < numberings.size(); i++) 
		{
			builder.append(numberings.get(i).toString());
		}

		if(lastReviewedAbstractNumbering >= 0) 
		{
			builder.append("<w:numIdMacAtCleanup w:val=\"" + lastReviewedAbstractNumbering + "\"/>");
		}
		
		builder.append("</w:numbering>");
		
		return builder.toString();
	}

	public List<NumberingPictureSymbol> getPictures()
	{
		return pictures;
	}

	public List<NumberingDefinitionInstance> getNumberings()
	{
		return numberings;
	}

	public List<AbstractNumbering> getAbstractNumberings()
	{
		return abstractNumberings;
	}

	public int getLastReviewedAbstractNumbering()
	{
		return lastReviewedAbstractNumbering;
	}

	public void setLastReviewedAbstractNumbering(int lastReviewedAbstractNumbering)
	{
		this.lastReviewedAbstractNumbering = lastReviewedAbstractNumbering;
	}
}
