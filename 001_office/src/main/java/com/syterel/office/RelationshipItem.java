/*
 * Holds one relationship and writes it as a Relationship element, escaping every attribute. The id
 * is not taken by the constructors; it is set afterwards through setID, as Relationship.parse and
 * SharedObjects do.
 */
package com.syterel.office;

/**
 * A relationship of a part: its id, its type, its target, and whether the target lies outside the package.
 */
public class RelationshipItem
{
	private String id;
	private String type;
	private String target;
	private boolean external;

	/**
	 * Leaves external false, so the item is written without a TargetMode attribute.
	 */
	public RelationshipItem(String type, String target)
	{
		this.type = type;
		this.target = target;
	}

	public RelationshipItem(String type, String target, boolean external)
	{
		this.type = type;
		this.target = target;
		this.external = external;
	}

	@Override
	public String toString()
	{
		String xml = "<Relationship Id=\"" + Util.encodeEscapeCharacters(id) + "\" Type=\"" + Util.encodeEscapeCharacters(type) + "\" Target=\"" + Util.encodeEscapeCharacters(target) + "\"";

		if (external)
		{
			xml += " TargetMode=\"External\"";
		}

		return xml + "/>";
	}

	public String getID()
	{
		return id;
	}

	public void setID(String id)
	{
		this.id = id;
	}

	public String getType()
	{
		return type;
	}

	public String getTarget()
	{
		return target;
	}

	public boolean isExternal()
	{
		return external;
	}
}
