/*
 * A content element whose clone returns an IGroupElement.
 */
package com.syterel.office.vml;

import com.syterel.office.IContentElement;

public interface IGroupElement extends IContentElement {

	IGroupElement clone();
}
