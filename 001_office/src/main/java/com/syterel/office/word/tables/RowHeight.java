package com.syterel.office.word.tables;

import com.syterel.office.word.HeightRule;
import com.syterel.office.word.WordEnumUtil;

/**
 * This class represents the <w:trHeight> element.
 */
public class RowHeight
{
	private HeightRule heightRule = HeightRule.NONE;
	private int value = -1;

	public RowHeight()
	{

	}
	
	/**
	 * Method RowHeight initializes a newly created <b>RowHeight</b>.
	 * 
	 * @param heightRule A <b>HeightRule</b> value specifying a height rule to apply to a table row.
	 * @param value A value representing the height of a table row.
	 */
	public RowHeight(HeightRule heightRule, int value)
	{
		this.heightRule = heightRule;
		this.value = value;
	}
	
	/**
	 * Method clone returns a copy of this object.
	 *
	 * @return RowHeight a copy of this object
	 */
	@Override
	public RowHeight clone()
	{
		RowHeight clone = new RowHeight();
		
		clone.value = value;
		clone.heightRule = heightRule;

		return clone;
	}
	
	@Override
	public String toString()
	{
		String attributes = "";

		if (value >= 0)
		{
			attributes = attributes + " w:val=\"" + value + "\"";
		}

		if (heightRule  != HeightRule.NONE)
		{
			attributes = attributes + " w:hRule=\"" + WordEnumUtil.parseHeightRule(heightRule) + "\"";
		}

		return "<w:trHeight" + attributes + "/>";
	}
	
	/**
	 * Method getHeightRule gets a height rule to apply to a table row.
	 *
	 * @return the heightRule value
	 */
	public HeightRule getHeightRule()
	{
		return heightRule;
	}

	/**
	 * Method setHeightRule sets a height rule to apply to a table row.
	 *
	 * @param heightRule the heightRule to set
	 */
	public void setHeightRule(HeightRule heightRule)
	{
		this.heightRule = heightRule;
	}
	
	/**
	 * Method getValue returns the height of the table row; a negative value means it is not set.
	 * 
	 * @return the height of the table row
	 */
	public int getValue()
	{
		return value;
	}

	/**
	 * Method setValue sets the height of the table row.
	 * 
	 * @param value the height of the table row
	 */
	public void setValue(int value)
	{
		this.value = value;
	}
}
