/*
 * Four constant relationship kinds: child, descendant, self and none.
 */
package com.syterel.office.diagrams;

public enum ConstraintRelationship
{
	CHILD,
	DESCENDANT,
	SELF,
	NONE
}
