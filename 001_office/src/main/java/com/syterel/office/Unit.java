package com.syterel.office;

/**
 * A length, given in one of the units of {@link UnitType}. Lengths are written in English Metric Units (EMUs).
 */
public class Unit
{
	private double value;
	private UnitType type = UnitType.ENGLISH_METRIC_UNIT;

	/**
	 * Reads a length as the XML gives it: a number of EMUs, or a number followed by mm, cm, in, pt, pc or pi.
	 */
	public Unit(String value)
	{
		String number = value.trim();

		if (number.endsWith("mm"))
		{
			type = UnitType.MILLIMETER;
		}
		else if (number.endsWith("cm"))
		{
			type = UnitType.CENTIMETER;
		}
		else if (number.endsWith("in"))
		{
			type = UnitType.INCH;
		}
		else if (number.endsWith("pt"))
		{
			type = UnitType.POINT;
		}

		if (number.endsWith("pc") || number.endsWith("pi"))
		{
			type = UnitType.POINT;
			this.value = Double.parseDouble(number.substring(0, number.length() - 2)) * 12;
		}
		else if (type != UnitType.ENGLISH_METRIC_UNIT)
		{
			this.value = Double.parseDouble(number.substring(0, number.length() - 2));
		}
		else
		{
			this.value = Double.parseDouble(number);
		}
	}

	public Unit(double value, UnitType type)
	{
		this.value = value;
		this.type = type;
	}

	/**
	 * Returns the length in English Metric Units: 914400 to the inch, 12700 to the point, 9525 to the pixel (at 96 dpi).
	 */
	public long toEnglishMetricUnit()
	{
		switch (type)
		{
			case PIXEL:
				return Math.round(value * 9525);
			case POINT:
				return Math.round(value * 12700);
			case INCH:
				return Math.round(value * 914400);
			case CENTIMETER:
				return Math.round(value * 360000);
			case MILLIMETER:
				return Math.round(value * 36000);
			default:
				return Math.round(value);
		}
	}

	@Override
	public Unit clone()
	{
		return new Unit(value, type);
	}

}
