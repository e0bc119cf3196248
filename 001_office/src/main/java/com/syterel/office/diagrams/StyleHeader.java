package com.syterel.office.diagrams;

import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

public class StyleHeader 
{
	private List<Category> categories = new ArrayList<Category>();
	private List<Description> descriptions = new ArrayList<Description>();
	private List<Title> titles = new ArrayList<Title>();
	private String minimumVersion;
	private String resourceID;
	private String uniqueID;
	
	public StyleHeader()
	{

	}
	
	@Override
	public StyleHeader clone()
	{
		StyleHeader clone = new StyleHeader();

		for (Category item : this.categories)
		{
			clone.categories.add(item.clone());
		}

		for (Description item : this.descriptions)
		{
			clone.descriptions.add(item.clone());
		}

		for (Title item : this.titles)
		{
			clone.titles.add(item.clone());
		}

		clone.minimumVersion = this.minimumVersion;
		clone.resourceID = this.resourceID;
		clone.uniqueID = this.uniqueID;

		return clone;
	}

	@Override
	public String toString()
	{
		String attributes = "";

		if (this.uniqueID != null)
		{
			attributes += " uniqueId=\"" + Util.encodeEscapeCharacters(this.uniqueID) + "\"";
		}

		if (this.minimumVersion != null)
		{
			attributes += " minVer=\"" + Util.encodeEscapeCharacters(this.minimumVersion) + "\"";
		}

		if (this.resourceID != null)
		{
			attributes += " resId=\"" + Util.encodeEscapeCharacters(this.resourceID) + "\"";
		}

		String outerXml = "<dgm:styleDefHdr" + attributes + ">";

		for (int i = 0; i < this.titles.size(); i++)
		{
			outerXml += this.titles.get(i).toString();
		}

		for (int i = 0; i < this.descriptions.size(); i++)
		{
			outerXml += this.descriptions.get(i).toString();
		}

		if (this.categories.size() > 0)
		{
			outerXml += "<dgm:catLst>";

			for (int i = 0; i < this.categories.size(); i++)
			{
				outerXml += this.categories.get(i).toString();
			}

			outerXml += "</dgm:catLst>";
		}

		outerXml += "</dgm:styleDefHdr>";

		return outerXml;
	}

	/**
	 * Gets the collection of preset category information for the explorer window that lists the available style categories.
	 */
	public List<Category> getCategories()
	{
		return categories;
	}
	
	/**
	 * Gets the collection of description text to be used in the additional description tab.
	 */
	public List<Description> getDescriptions()
	{
		return descriptions;
	}
	
	/**
	 * Gets the collection of titles or names for the style.
	 */
	public List<Title> getTitles()
	{
		return titles;
	}

	/**
	 * Gets the minimum version of the style that can process the data specified within the style definition.
	 */
	public String getMinimumVersion()
	{
		return minimumVersion;
	}
	
	/**
	 * Sets the minimum version of the style that can process the data specified within the style definition.
	 * 
	 * @param minimumVersion Minimum version.
	 */
	public void setMinimumVersion(String minimumVersion)
	{
		this.minimumVersion = minimumVersion;
	}
	
	/**
	 * Gets the resource ID that can be used to lookup the specified style within the diagram style repository.
	 */
	public String getResourceID()
	{
		return resourceID;
	}
	
	/**
	 * Sets the resource ID that can be used to lookup the specified style within the diagram style repository.
	 * 
	 * @param resourceID Resource ID.
	 */
	public void setResourceID(String resourceID)
	{
		this.resourceID = resourceID;
	}
	
	/**
	 * Gets the unique ID of the style that is used to reference style from within a loaded color transform part.
	 */
	public String getUniqueID()
	{
		return uniqueID;
	}
	
	/**
	 * Sets the unique ID of the style that is used to reference style from within a loaded color transform part.
	 * 
	 * @param uniqueID The unique ID of the style.
	 */
	public void setUniqueID(String uniqueID)
	{
		this.uniqueID = uniqueID;
	}
}
