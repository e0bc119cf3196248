/*
 * Lists the complex field character kinds: the start of a field, the divider before its result and
 * its end, plus NONE.
 */
package com.syterel.office.word.fields;

public enum ComplexFieldCharacterType
{
	BEGIN,
	SEPARATE,
	END,
	NONE
}
