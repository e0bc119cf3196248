package com.syterel.office.charts;

/**
 * Specifies how the bar chart bars are positioned when more than one data series is present. Normally the bars are clustered together. This positioning can also be achieved using the detailed data series positioning within the <link>com.syterel.office.charts.BarChart</link> class.
 */
public enum BarGrouping
{	
	/**
	 * Represents bar charts with the bars for each point in different data series clustered together.
	 */
	CLUSTERED,
	
	/**
	 * Represents bar charts with the bars for each point stacked on top of each other in different series and are scaled so that the total size of all bars together is 100%.
	 */
	PERCENT_STACKED,
	
	/**
	 * Represents bar charts with the bars for each point in different data series stacked on top of each other.
	 */
	STACKED,
	
	/**
	 * Represents bar charts with the bars for each data series displayed separate from each other in 2 dimension.
	 */
	STANDARD, 
	
	/**
	 * Represents an uninitialized value.
	 */
	NONE
}
