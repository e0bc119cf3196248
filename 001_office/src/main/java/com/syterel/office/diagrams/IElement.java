/*
 * Requires only a clone returning IElement; ForEachElement stores children as these.
 */
package com.syterel.office.diagrams;

public interface IElement 
{ 
	IElement clone();
}
