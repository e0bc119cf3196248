/*
 * Stateless fill choice that always serializes as an empty a:noFill element; clone returns a fresh
 * instance.
 */
package com.syterel.office.drawing;

public class NoFill implements IFill {

	public NoFill() {

	}

	public NoFill clone() {
		NoFill noFill = new NoFill();
		return noFill;
	}

	public String toString() {
		String xml = "<a:noFill/>";
		return xml;
	}

}
