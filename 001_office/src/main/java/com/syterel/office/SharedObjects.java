package com.syterel.office;

import com.syterel.office.drawing.GraphicObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects, while a document is written, the parts that its elements point at (images, charts, diagrams,
 * embedded objects, headers and footers), each under the relationship that the element writes.
 */
public class SharedObjects
{
	private static SharedObjects instance = new SharedObjects();

	private Map<RelationshipItem, byte[]> images = new LinkedHashMap<RelationshipItem, byte[]>();
	private Map<RelationshipItem, byte[]> embeddedOleObjects = new LinkedHashMap<RelationshipItem, byte[]>();
	private Map<RelationshipItem, byte[]> embeddedChartObjects = new LinkedHashMap<RelationshipItem, byte[]>();
	private Map<RelationshipItem, Object> chartUserShapes = new LinkedHashMap<RelationshipItem, Object>();
	private Map<RelationshipItem, GraphicObject> charts = new LinkedHashMap<RelationshipItem, GraphicObject>();
	private Map<RelationshipItem, GraphicObject> diagrams = new LinkedHashMap<RelationshipItem, GraphicObject>();
	private Map<String, RelationshipItem> hyperlinks = new LinkedHashMap<String, RelationshipItem>();
	private Map<String, Object> headers = new LinkedHashMap<String, Object>();
	private Map<String, Object> footers = new LinkedHashMap<String, Object>();

	private SharedObjects()
	{
	}

	public static SharedObjects getInstance()
	{
		return instance;
	}

	/**
	 * Forgets every part collected, before a document is written.
	 */
	public void clear()
	{
		images.clear();
		embeddedOleObjects.clear();
		embeddedChartObjects.clear();
		chartUserShapes.clear();
		charts.clear();
		diagrams.clear();
		hyperlinks.clear();
		headers.clear();
		footers.clear();
	}

	/**
	 * Registers an image (or other media) under the item's id and returns the id to write. The same id
	 * registered again gives the first registration; a target that another image holds is made unique.
	 */
	public String addImage(RelationshipItem item, byte[] buffer)
	{
		return addPart(images, item, buffer);
	}

	/**
	 * Registers an embedded object under the item's id and returns the id to write.
	 */
	public String addEmbeddedOleObject(RelationshipItem item, byte[] buffer)
	{
		return addPart(embeddedOleObjects, item, buffer);
	}

	/**
	 * Registers a chart under the item's id and returns the id to write.
	 */
	public String addChart(RelationshipItem item, GraphicObject chart)
	{
		for (RelationshipItem registered : charts.keySet())
		{
			if (registered.getID().equals(item.getID()))
			{
				return registered.getID();
			}
		}

		charts.put(item, chart);

		return item.getID();
	}

	public void addDiagram(RelationshipItem item, GraphicObject diagram)
	{
		diagrams.put(item, diagram);
	}

	/**
	 * Registers the external target of a hyperlink and returns the id to write; the same target is registered once.
	 */
	public String addHyperlink(String target)
	{
		RelationshipItem item = hyperlinks.get(target);

		if (item == null)
		{
			item = new RelationshipItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/hyperlink", target, true);
			item.setID("rIdLink" + (hyperlinks.size() + 1));
			hyperlinks.put(target, item);
		}

		return item.getID();
	}

	private String addPart(Map<RelationshipItem, byte[]> parts, RelationshipItem item, byte[] buffer)
	{
		boolean targetTaken = false;

		for (RelationshipItem registered : parts.keySet())
		{
			if (registered.getID().equals(item.getID()))
			{
				return registered.getID();
			}

			targetTaken |= registered.getTarget().equals(item.getTarget());
		}

		if (targetTaken)
		{
			int index = item.getTarget().lastIndexOf("/");
			RelationshipItem renamed = new RelationshipItem(item.getType(), item.getTarget().substring(0, index + 1) + item.getID() + "-" + item.getTarget().substring(index + 1));
			renamed.setID(item.getID());
			item = renamed;
		}

		parts.put(item, buffer);

		return item.getID();
	}

	public Map<RelationshipItem, byte[]> getImages()
	{
		return images;
	}

	public Map<RelationshipItem, byte[]> getEmbeddedOleObjects()
	{
		return embeddedOleObjects;
	}

	public Map<RelationshipItem, byte[]> getEmbeddedChartObjects()
	{
		return embeddedChartObjects;
	}

	/**
	 * Returns the user shapes parts of the charts written, by the relationship that their chart writes.
	 */
	public Map<RelationshipItem, Object> getChartUserShapes()
	{
		return chartUserShapes;
	}

	public Map<RelationshipItem, GraphicObject> getCharts()
	{
		return charts;
	}

	public Map<RelationshipItem, GraphicObject> getDiagrams()
	{
		return diagrams;
	}

	public Map<String, RelationshipItem> getHyperlinks()
	{
		return hyperlinks;
	}

	/**
	 * Returns the headers of the document, by the relationship id that their references write.
	 */
	public Map<String, Object> getHeaders()
	{
		return headers;
	}

	/**
	 * Returns the footers of the document, by the relationship id that their references write.
	 */
	public Map<String, Object> getFooters()
	{
		return footers;
	}
}
