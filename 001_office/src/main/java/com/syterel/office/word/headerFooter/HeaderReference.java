/*
 * Holds one header reference, pairing a relationship ID with a header type, and writes it as a
 * self-closing w:headerReference element.
 */
package com.syterel.office.word.headerFooter;

import com.syterel.office.Util;
import com.syterel.office.word.WordEnumUtil;

public class HeaderReference
{
	private String relationshipID;
	private HeaderFooterType type = HeaderFooterType.DEFAULT;
	
    /**
     * Leaves relationshipID null, so toString omits r:id until it is set.
     */
    public HeaderReference(){
		
	}
    
	public HeaderReference(String relationshipID, HeaderFooterType type) {
		this.relationshipID = relationshipID;
		this.type = type;
	}
	
	@Override
	public HeaderReference clone() {
		HeaderReference clonedHeaderReference = new HeaderReference();
		
		clonedHeaderReference.relationshipID = relationshipID;
		clonedHeaderReference.type = type;

		return clonedHeaderReference;
	}

	/**
	 * w:type is always written, mapped through WordEnumUtil; r:id is added only when
	 * relationshipID is non-null, with its escape characters encoded by Util.
	 */
	@Override
	public String toString() {
		String xml = "<w:headerReference";

		xml += " w:type=\"" + WordEnumUtil.parseHeaderFooterType(type) + "\"";

		if (relationshipID != null) {
			xml += " r:id=\"" + Util.encodeEscapeCharacters(relationshipID) + "\"";
		}

		xml += "/>";
		
		return xml;
	}

	public String getRelationshipID() {
		return relationshipID;
	}

	public void setRelationshipID(String relationshipID) {
		this.relationshipID = relationshipID;
	}

	public HeaderFooterType getType() {
		return type;
	}

	public void setType(HeaderFooterType type) {
		this.type = type;
	}
}
