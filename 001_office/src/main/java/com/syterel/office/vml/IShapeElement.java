/*
 * Extends IGroupElement and narrows clone's return type to IShapeElement.
 */
package com.syterel.office.vml;

import com.syterel.office.IContentElement;

public interface IShapeElement extends IContentElement, IGroupElement {

    IShapeElement clone();
}
