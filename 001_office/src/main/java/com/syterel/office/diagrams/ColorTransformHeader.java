/*
 * Holds the header form of a color definition: titles, descriptions, categories, and the uniqueId,
 * minVer and resId attributes. It serializes these as a dgm:colorsDefHdr fragment with no XML
 * declaration and no namespace declarations. The fragment must therefore be placed where the dgm
 * prefix is already bound. No parser exists for it, so content comes only through the setters and
 * the live lists returned by the getters.
 */
package com.syterel.office.diagrams;

import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

public class ColorTransformHeader 
{
	private List<Category> categories = new ArrayList<Category>();
	private List<Description> descriptions = new ArrayList<Description>();
	private List<Title> titles = new ArrayList<Title>();
	private String minimumVersion;
	private String resourceID;
	private String uniqueID;

	public ColorTransformHeader()
	{
		
	}
	
	/**
	 * Each list entry is cloned, so the copy and the original share no child objects; the three
	 * strings are copied by reference.
	 */
	@Override
	public ColorTransformHeader clone()
	{
		ColorTransformHeader copy = new ColorTransformHeader();
		for (Category category : this.categories)
		{
			copy.categories.add(category.clone());
		}
		for (Description description : this.descriptions)
		{
			copy.descriptions.add(description.clone());
		}
		for (Title title : this.titles)
		{
			copy.titles.add(title.clone());
		}
		copy.minimumVersion = this.minimumVersion;
		copy.resourceID = this.resourceID;
		copy.uniqueID = this.uniqueID;
		return copy;
	}

	@Override
	public String toString()
	{
		// Null attributes are left out; the others are escaped and written in the order uniqueId,
		// minVer, resId.
		String headerText = "";

		if (this.uniqueID != null)
		{
			headerText = headerText + " uniqueId=\"" + Util.encodeEscapeCharacters(this.uniqueID) + "\"";
		}

		if (this.minimumVersion != null)
		{
			headerText = headerText + " minVer=\"" + Util.encodeEscapeCharacters(this.minimumVersion) + "\"";
		}

		if (this.resourceID != null)
		{
			headerText = headerText + " resId=\"" + Util.encodeEscapeCharacters(this.resourceID) + "\"";
		}

		// The element is not self-closing even when all the lists are empty.
		String value = "<dgm:colorsDefHdr" + headerText + ">";

		for (int i = 0; i < titles.size(); i++)
		{
			value = value + titles.get(i).toString();
		}

		for (int i = 0; i < descriptions.size(); i++)
		{
			value = value + descriptions.get(i).toString();
		}

		// The catLst wrapper appears only when at least one category exists, and always after
		// titles and descriptions.
		if (categories.size() > 0)
		{
			value = value + "<dgm:catLst>";

			for (int i = 0; i < categories.size(); i++)
			{
				value = value + categories.get(i).toString();
			}

			value = value + "</dgm:catLst>";
		}

		value = value + "</dgm:colorsDefHdr>";
		return value;
	}
	
	public List<Category> getCategories() 
	{
		return categories;
	}

	public List<Description> getDescriptions() 
	{
		return descriptions;
	}

	public List<Title> getTitles() 
	{
		return titles;
	}

	public String getMinimumVersion() 
	{
		return minimumVersion;
	}

	public void setMinimumVersion(String minimumVersion) 
	{
		this.minimumVersion = minimumVersion;
	}

	public String getResourceID() 
	{
		return resourceID;
	}

	public void setResourceID(String resourceID) 
	{
		this.resourceID = resourceID;
	}

	public String getUniqueID() 
	{
		return uniqueID;
	}

	public void setUniqueID(String uniqueID) 
	{
		this.uniqueID = uniqueID;
	}
}
