package com.syterel.office;

import java.util.List;

/**
 * An element of a document that holds other elements.
 */
public interface IContentElement
{
	/**
	 * Returns the elements nested in this one, depth first.
	 */
	List<IContentElement> getContentElements();
}
