/*
 * Lists the script placement constants HEAD and BODY, plus a NONE constant.
 */
package com.syterel.office.vml;

public enum ScriptLocation 
{
	HEAD,
	BODY,
	NONE
}
