package com.syterel.office.word;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

/**
 * A custom tab stop of a paragraph (w:tabs/w:tab).
 */
public class TabStop
{
	private TabStopType type = TabStopType.NONE;
	private TabLeader leader = TabLeader.NONE;
	private int position = Integer.MIN_VALUE;

	public TabStop()
	{

	}

	public TabStop(TabStopType type, int position)
	{
		this.type = type;
		this.position = position;
	}

	public TabStop(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String typeValue = reader.get().getAttributeValue(Util.W, "val");
		String leaderValue = reader.get().getAttributeValue(Util.W, "leader");
		String positionValue = reader.get().getAttributeValue(Util.W, "pos");

		if (typeValue != null && typeValue.length() > 0)
		{
			type = WordEnumUtil.parseTabStopType(typeValue);
		}

		if (leaderValue != null && leaderValue.length() > 0)
		{
			leader = WordEnumUtil.parseTabLeader(leaderValue);
		}

		if (positionValue != null && positionValue.length() > 0)
		{
			position = Integer.parseInt(positionValue);
		}

		while (!(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tab") && reader.get().getNamespaceURI().equals(Util.W)))
		{
			reader.get().next();
		}
	}

	@Override
	public TabStop clone()
	{
		TabStop copy = new TabStop(type, position);
		copy.leader = leader;
		return copy;
	}

	@Override
	public String toString()
	{
		String attributes = "";

		if (type != TabStopType.NONE)
		{
			attributes += " w:val=\"" + WordEnumUtil.parseTabStopType(type) + "\"";
		}

		if (leader != TabLeader.NONE)
		{
			attributes += " w:leader=\"" + WordEnumUtil.parseTabLeader(leader) + "\"";
		}

		if (position > Integer.MIN_VALUE)
		{
			attributes += " w:pos=\"" + position + "\"";
		}

		return "<w:tab" + attributes + "/>";
	}

	public TabStopType getType()
	{
		return type;
	}

	public void setType(TabStopType type)
	{
		this.type = type;
	}

	public int getPosition()
	{
		return position;
	}

	public void setPosition(int position)
	{
		this.position = position;
	}
}
