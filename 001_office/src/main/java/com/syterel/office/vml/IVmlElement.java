/*
 * A content element whose clone returns an IVmlElement.
 */
package com.syterel.office.vml;

import com.syterel.office.IContentElement;

public interface IVmlElement extends IContentElement {
	IVmlElement clone();
}
