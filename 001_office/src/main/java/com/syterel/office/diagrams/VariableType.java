package com.syterel.office.diagrams;

public enum VariableType
{
	/** 
	 * This element defines all of the currently valid 
	 * options for levels of animation specified on a built-in layout definition.
	 */	
	ANIMATION_LEVEL,
	/** 
	 * This element defines when one showing a series of shapes associated with a 
	 * diagram these objects are to be displayed to the end-user.
	 */	
	ANIMATE_ONE,
	/** 
	 * This element defines the bullet behavior used to display this data node text.
	 */	
	BULLETS_ENABLED,
	/** 
	 * This element defines the maximum number of child nodes allowed for an instance 
	 * of a specific layout algorithm.
	 */	
	CHILD_MAX,
	/**
	 * This element defines the preferred number of children allowed by the specific
	 * layout instance being utilized within this definition.
	 */
	CHILD_PREFERENCE,
	/** 
	 * This element defines the horizontal ordering of the children of a single node of 
	 * the tree when displayed in the drawing.
	 */	
	DIRECTION,
	/** 
	 * This element defines the style to be applied for connecting a Hierarchy child to 
	 * it's Hierarchy parent when using the hierarchy algorithm.
	 */	
	HIERARCHY_BRANCH,
	/** 
	 * Unknown
	 */	
	UNKNOWN,
	/** 
	 * This element defines if the specific layout being defined is to use an org chart
	 * - specific UI on the most recent version of Microsoft Word commercially available.
	 */	
	ORGANIZATIONAL_CHART_ALGORITHM,
	/** 
	 * This element defines the resize behavior of the shape relative to the 
	 * constraints.
	 */	
	RESIZE_HANDLES,
	/** 
	 * None
	 */	
	NONE
}
