/*
 * Contract for paragraph content items, each able to return a copy of itself.
 */
package com.syterel.office.drawing;

public interface ITextParagraphContent 
{	
	public ITextParagraphContent clone();
}
