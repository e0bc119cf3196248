/*
 * Values for a font reference's idx attribute; FontReference treats NONE as absent.
 */
package com.syterel.office.drawing;

public enum FontCollectionIndex
{
	/** 
	 * Major
	 * 
	 */
	MAJOR,
	
	/** 
	 * Minor
	 */
	MINOR,
	
	/** 
	 * None
	 */
	NONE,
}
