/*
 * Stateless marker that always serializes as an empty a:buNone element; clone just returns a new
 * instance.
 */
package com.syterel.office.drawing;

public class NoBullet extends TextBullet {

	public NoBullet() {
		super();
	}

	public NoBullet clone() {
		NoBullet bullet = new NoBullet();
		return bullet;
	}

	public String toString() {
		String xml = "<a:buNone/>";
		return xml;
	}
}
