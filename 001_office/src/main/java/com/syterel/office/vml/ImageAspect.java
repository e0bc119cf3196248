/*
 * Ways to fit an image to another aspect ratio, plus NONE.
 */
package com.syterel.office.vml;

public enum ImageAspect
{
	IGNORE_ASPECT_RATIO,
	AT_MOST,
	AT_LEAST,
	NONE
}
