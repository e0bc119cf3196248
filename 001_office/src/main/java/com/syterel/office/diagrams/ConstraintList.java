package com.syterel.office.diagrams;

import java.util.ArrayList;

/**
 * ConstraintList is a list of constraints (dgm:constrLst) that size and place the elements of a layout node.
 *
 */
public class ConstraintList extends ArrayList<Constraint> implements IElement, ILayoutNodeElement
{
	public ConstraintList clone()
	{
		ConstraintList constraintList = new ConstraintList();

		for (int i = 0; i < this.size(); i++)
		{
			constraintList.add(this.get(i).clone());
		}

		return constraintList;
	}

	public String toString()
	{
		String mainElement = "<dgm:constrLst>";

		for (int i = 0; i < this.size(); i++)
		{
			mainElement = mainElement + this.get(i).toString();
		}

		mainElement = mainElement + "</dgm:constrLst>";

		return mainElement;
	}
}
