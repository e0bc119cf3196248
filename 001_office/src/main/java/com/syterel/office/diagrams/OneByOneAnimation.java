/*
 * Lists four one-by-one animation modes, one of them NONE.
 */
package com.syterel.office.diagrams;

public enum OneByOneAnimation {
    BY_BRANCH_ONE_BY_ONE,
	DISABLE_ONE_BY_ONE,
	ONE_BY_ONE,
	NONE;
}
