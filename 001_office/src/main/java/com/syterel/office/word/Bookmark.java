/*
 * Adds a name to the bookmark range fields and leaves clone abstract for subclasses.
 */
package com.syterel.office.word;

public abstract class Bookmark extends BookmarkRange{
	protected String name;

	public abstract BookmarkRange clone();

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}	
}
