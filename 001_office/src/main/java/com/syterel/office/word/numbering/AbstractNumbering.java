/*
 * Holds one abstract numbering definition of a WordprocessingML numbering part: its identifier,
 * linked style names, multi-level type, template code and an ordered list of NumberingLevel
 * entries. The package-private constructor fills it from a reader positioned on a w:abstractNum
 * start element and hands each w:lvl child to NumberingLevel. NumberingDefinitions builds
 * instances this way. toString writes the element back in a fixed child order, and clone gives a
 * copy whose levels are cloned one by one.
 */
package com.syterel.office.word.numbering;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.word.WordEnumUtil;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class AbstractNumbering 
{
	/**
	 * -1 means no identifier was read or set, and toString then omits the w:abstractNumId
	 * attribute.
	 */
	private int numberingId = -1;
	private List<NumberingLevel> levels = new ArrayList<NumberingLevel>();
	private String name;
	private String parentId;
	private String styleName;
	private String styleReference;
	/**
	 * NONE is the default and suppresses w:multiLevelType in toString. It stays NONE when the
	 * element is missing or its value is empty.
	 */
	private MultiLevelType multiLevelType = MultiLevelType.NONE;
	private String templateCode;
	
	public AbstractNumbering()
	{
		
	}
	
	AbstractNumbering(InternalXMLStreamReader reader) throws XMLStreamException
	{
		read(reader);
	}
	
	/**
	 * The reader's current event must be the w:abstractNum start element, because the identifier
	 * attribute is read before any call to next. Each pass inspects the current event, then checks
	 * for the closing tag, then advances, so the loop ends with the reader on the matching end
	 * element. Child elements not listed here are stepped over.
	 */
	private void read(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String startElement = "abstractNum";
		
		String ID = reader.get().getAttributeValue(Util.W, "abstractNumId");
		if(ID != null && ID.length() > 0)
		{
			// A non-numeric value makes parseInt throw NumberFormatException, which aborts the
			// read.
			numberingId = Integer.parseInt(ID);
		}
		
		while(true)
		{
			if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null
					&& reader.get().getLocalName().equals("lvl") && reader.get().getNamespaceURI().equals(Util.W))
			{
				// The level reads its own subtree from the shared reader, and levels are appended
				// in the order they are met.
				NumberingLevel level = new NumberingLevel(reader);
				this.levels.add(level);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null
					&& reader.get().getLocalName().equals("styleLink") && reader.get().getNamespaceURI().equals(Util.W))
			{
				this.styleName = reader.get().getAttributeValue(Util.W, "val");
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null
					&& reader.get().getLocalName().equals("nsid") && reader.get().getNamespaceURI().equals(Util.W))
			{
				this.parentId = reader.get().getAttributeValue(Util.W, "val");
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null
					&& reader.get().getLocalName().equals("name") && reader.get().getNamespaceURI().equals(Util.W))
			{
				this.name = reader.get().getAttributeValue(Util.W, "val");
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null
					&& reader.get().getLocalName().equals("numStyleLink") && reader.get().getNamespaceURI().equals(Util.W))
			{
				this.styleReference = reader.get().getAttributeValue(Util.W, "val");
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null
					&& reader.get().getLocalName().equals("tmpl") && reader.get().getNamespaceURI().equals(Util.W))
			{
				this.templateCode = reader.get().getAttributeValue(Util.W, "val");
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null
					&& reader.get().getLocalName().equals("multiLevelType") && reader.get().getNamespaceURI().equals(Util.W))
			{
				String value = reader.get().getAttributeValue(Util.W, "val");
				if(value != null && value.length() > 0)
				{
					multiLevelType = WordEnumUtil.parseMultiLevelType(value);
				}
			}
			
			// This test runs on the same event as the start-element tests, so it has to stay after
			// them and before next(). An abstractNum end tag exits even when no children were
			// seen.
			if(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null
					&& reader.get().getLocalName().equals(startElement) && reader.get().getNamespaceURI().equals(Util.W))
			{
				break;
			}
			
			reader.get().next();
		}
	}
	
	@Override
	public AbstractNumbering clone()
	{
		// Strings and the enum are shared by reference, which is harmless since both are
		// immutable. Levels get new NumberingLevel copies, so edits to the clone's levels do not
		// reach this object.
		AbstractNumbering numbering = new AbstractNumbering();
		numbering.numberingId = numberingId;
		
		for(NumberingLevel level : levels)
		{
			numbering.levels.add(level.clone());
		}
		
		numbering.multiLevelType = multiLevelType;
		numbering.name = name;
		numbering.parentId = parentId;
		numbering.styleName = styleName;
		numbering.styleReference = styleReference;
		numbering.templateCode = templateCode;
		
		return numbering;
	}
	
	@Override
	public String toString()
	{
		String attributes = "";
		
		if(numberingId >= 0)
		{
			attributes += " w:abstractNumId=\"" + numberingId + "\"";
		}
		
		// Children are emitted as nsid, multiLevelType, tmpl, name, styleLink, numStyleLink and
		// then levels, whatever order they were read in. Each null text field is left out, and
		// text values pass through Util.encodeEscapeCharacters. For example, ID 2 with nothing
		// else set gives <w:abstractNum w:abstractNumId="2"></w:abstractNum>.
		String xml = "<w:abstractNum" + attributes + ">";
	
		if(parentId != null)
		{
			xml += "<w:nsid w:val=\"" + Util.encodeEscapeCharacters(parentId) + "\"/>";
		}
		
		if(multiLevelType != MultiLevelType.NONE)
		{
			// The enum is turned back into attribute text by the parseMultiLevelType overload that
			// takes the enum.
			xml += "<w:multiLevelType w:val=\"" + WordEnumUtil.parseMultiLevelType(multiLevelType) + "\"/>";
		}
		
		if(templateCode != null)
		{
			xml += "<w:tmpl w:val=\"" + Util.encodeEscapeCharacters(templateCode) + "\"/>";
		}
		
		if(name != null)
		{
			xml += "<w:name w:val=\"" + Util.encodeEscapeCharacters(name) + "\"/>";
		}
		
		if(styleName != null)
		{
			xml += "<w:styleLink w:val=\"" + Util.encodeEscapeCharacters(styleName) + "\"/>";
		}
		
		if(styleReference != null)
		{
			xml += "<w:numStyleLink w:val=\"" + Util.encodeEscapeCharacters(styleReference) + "\"/>";
		}
		
		for(int i = 0; i < levels.size(); i++)
		{
			xml += levels.get(i).toString();
		}

		xml += "</w:abstractNum>";
		
		return xml;
	}

	public int getID()
	{
		return numberingId;
	}
	
	public void setID(int numberingId)
	{
		this.numberingId = numberingId;
	}
	
	/**
	 * Returns the live list, so callers add, remove or reorder levels in place and later toString
	 * and clone calls see the change.
	 */
	public List<NumberingLevel> getLevels()
	{
		return levels;
	}
	
	public String getName()
	{
		return name;
	}
	
	public void setName(String name)
	{
		this.name = name;
	}
	
	public String getParentID()
	{
		return parentId;
	}
	
	public void setParentID(String parentId)
	{
		this.parentId = parentId;
	}

	public String getStyleName()
	{
		return styleName;
	}

	public void setStyleName(String styleName)
	{
		this.styleName = styleName;
	}
	
	public String getStyleReference()
	{
		return styleReference;
	}

	public void setStyleReference(String styleReference)
	{
		this.styleReference = styleReference;
	}
	
	public String getTemplateCode()
	{
		return templateCode;
	}

	public void setTemplateCode(String templateCode)
	{
		this.templateCode = templateCode;
	}

	public MultiLevelType getMultiLevelType()
	{
		return multiLevelType;
	}

	public void setMultiLevelType(MultiLevelType multiLevelType)
	{
		this.multiLevelType = multiLevelType;
	}
}
