package com.syterel.office.diagrams;

import java.util.ArrayList;

/**
 * RuleList is a list of rules which set layout properties for a diagram. Each rule defines a limitation on element size,
 * hierarchy or position, creating a single parameter on which the diagram is scaling.
 *
 */
public class RuleList extends ArrayList<Rule> implements IElement, ILayoutNodeElement
{
	public RuleList clone()
	{
		RuleList ruleList = new RuleList();

		for (int i = 0; i < this.size(); i++)
		{
			ruleList.add(this.get(i).clone());
		}

		return ruleList;
	}

	public String toString()
	{
		String mainElement = "<dgm:ruleLst>";

		for (int i = 0; i < this.size(); i++)
		{
			mainElement = mainElement + this.get(i).toString();
		}

		mainElement = mainElement + "</dgm:ruleLst>";

		return mainElement;
	}
}
