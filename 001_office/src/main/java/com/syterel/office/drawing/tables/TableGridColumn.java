/*
 * One grid column with an optional width, which toString writes as the w attribute of a:gridCol in
 * English Metric Units.
 */
package com.syterel.office.drawing.tables;

import com.syterel.office.Unit;
import com.syterel.office.UnitType;

public class TableGridColumn
{
	private Unit width;

	public TableGridColumn()
	{

	}

	public TableGridColumn(Unit width)
	{
		this.width = width;
	}

	/**
	 * The value is taken as English Metric Units, the same unit toString writes.
	 */
	public TableGridColumn(long value)
	{
		this.width = new Unit(value, UnitType.ENGLISH_METRIC_UNIT);
	}

	@Override
	public TableGridColumn clone()
	{
		TableGridColumn copy = new TableGridColumn();
		
		if (width != null)
		{
			copy.width = width.clone();
		}

		return copy;
	}

	@Override
	public String toString()
	{
		String value = "<a:gridCol w=\"" + width.toEnglishMetricUnit() + "\"" + "/>";
		return value;
	}

	public Unit getWidth()
	{
		return width;
	}

	public void setWidth(Unit value)
	{
		width = value;
	}
}
