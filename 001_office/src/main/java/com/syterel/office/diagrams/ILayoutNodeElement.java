/*
 * Requires only a clone; ForEachElement implements it alongside IElement.
 */
package com.syterel.office.diagrams;

public interface ILayoutNodeElement
{ 
	ILayoutNodeElement clone(); 
}
