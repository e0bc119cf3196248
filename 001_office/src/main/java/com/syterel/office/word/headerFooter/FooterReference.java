/*
 * Represents a w:footerReference entry that points, by relationship ID, at a footer part and says
 * which footer type it fills; toString writes it as one empty XML element.
 */
package com.syterel.office.word.headerFooter;

import com.syterel.office.Util;
import com.syterel.office.word.WordEnumUtil;

public class FooterReference
{
	private String relationshipID;
	/**
	 * Defaults to DEFAULT, so an instance from the no-argument constructor still writes a type
	 * attribute.
	 */
	private HeaderFooterType type = HeaderFooterType.DEFAULT;

	public FooterReference()
	{

	}

	public FooterReference(String relationshipID, HeaderFooterType type)
	{
		this.relationshipID = relationshipID;
		this.type = type;
	}

	public FooterReference clone()
	{
		// Both fields are copied by reference; a String and an enum value need no deeper copy.
		FooterReference copy = new FooterReference();

		copy.relationshipID = this.relationshipID;
		copy.type = this.type;

		return copy;
	}

	public String toString()
	{
		String str = "<w:footerReference";
		
		// The type attribute is written unconditionally, converted to its XML value by
		// WordEnumUtil.
		str += " w:type=\"" + WordEnumUtil.parseHeaderFooterType(type) + "\"";		
		
		// r:id is left out while no relationship ID is set. When one is set, it is escaped before
		// being placed in the attribute.
		if (relationshipID != null)
		{
			str += " r:id=\"" + Util.encodeEscapeCharacters(relationshipID) + "\"";
		}

		str += "/>";

		return str;
	}

	public String getRelationshipID()
	{
		return relationshipID;
	}

	public void setRelationshipID(String relationshipID)
	{
		this.relationshipID = relationshipID;
	}

	public HeaderFooterType getType()
	{
		return type;
	}

	public void setType(HeaderFooterType type)
	{
		this.type = type;
	}
}
