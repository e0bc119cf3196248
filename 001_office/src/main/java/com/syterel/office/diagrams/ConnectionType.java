/*
 * Relationship kinds for a connection; NONE stands for a missing or unrecognized type attribute.
 */
package com.syterel.office.diagrams;

public enum ConnectionType 
{
	PARENT_OF,
	PRESENTATION_OF,
	PRESENTATION_PARENT_OF,
	UNKNOWN_RELATIONSHIP,
	NONE
}
