/*
 * Editing groups for a permission range; NONE means no w:edGrp is written.
 */
package com.syterel.office.word;

public enum RangePermissionEditingGroup
{
	NOBODY,
	EVERYONE,
	ADMINISTRATORS,
	CONTRIBUTORS,
	EDITORS,
	OWNERS,
	CURRENT,
	NONE
}
