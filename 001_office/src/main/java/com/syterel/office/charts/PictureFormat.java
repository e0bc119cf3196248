/*
 * Three picture format modes plus a NONE value.
 */
package com.syterel.office.charts;

public enum PictureFormat
{
	STACK,
	STACK_SCALE,
	STRETCH,
	NONE
}
