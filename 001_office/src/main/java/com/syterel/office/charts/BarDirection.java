package com.syterel.office.charts;

/**
 * Specifies the direction of the bar charts bars. Vertical bars are commonly called column charts in the user interface.
 */
public enum BarDirection
{	
	/**
	 * Represents a bar chart in which the bars are horizontal and the categories are shown along the y-axis. 
	 */
	BAR,
	
	/**
	 * Represents a bar chart in which the bars are vertical and the categories are shown along the x-axis.
	 */
	COLUMN, 
	
	/**
	 * Represents an uninitialized value.
	 */
	NONE
}
