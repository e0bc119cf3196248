/*
 * Enumerates connector line kinds: straight, elbow, curved, plus NONE.
 */
package com.syterel.office.vml;

public enum ConnectorType
{
	STRAIGHT,
	ELBOW,
	CURVED,
	NONE
}
