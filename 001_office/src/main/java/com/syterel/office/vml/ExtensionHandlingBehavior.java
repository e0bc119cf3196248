package com.syterel.office.vml;

/**
 * Specifies how the extension shall be handled by the generating application.
 */
public enum ExtensionHandlingBehavior
{
	RENDERABLE, EDITABLE, NOT_RENDERABLE, NONE
}
