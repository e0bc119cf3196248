/*
 * Parses a layout definition part from bytes in one forward pass and writes it back as a complete
 * XML document. parse records three root attributes from layoutDef and collects cat entries from
 * catLst. It also collects title and desc elements in stream order and hands the reader to other
 * classes for sampData, styleData, clrData and layoutNode. The outer loop matches these names on
 * any event it reaches, not only on direct children of layoutDef. clone copies each list item and
 * child through its own clone. toString emits the XML declaration, namespaces and escaped
 * attributes, then the children in a fixed order.
 */
package com.syterel.office.diagrams;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Relationship;
import com.syterel.office.Util;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * The layout definition of a diagram (dgm:layoutDef): how the points of the data model are laid out as shapes.
 */
public class Layout
{
	/**
	 * Filled only from cat elements inside catLst; written back inside a catLst only when the list
	 * is not empty.
	 */
	private List<Category> categories = new ArrayList<Category>();
	private List<Description> descriptions = new ArrayList<Description>();
	private List<Title> titles = new ArrayList<Title>();
	/**
	 * Null when the part has no sampData; the same holds for styleData, colorData and layoutNode,
	 * and toString skips each null one.
	 */
	private SampleData sampleData;
	private StyleData styleData;
	private ColorTransformSampleData colorData;
	private LayoutNode layoutNode;
	/**
	 * Value of the defStyle attribute, or null when it was absent, in which case toString writes
	 * no defStyle.
	 */
	private String defaultStyle;
	private String minimumVersion;
	private String uniqueID;

	public Layout()
	{

	}

	/**
	 * The relationship is handed to the reader together with the part's bytes.
	 */
	Layout(byte[] content, Relationship relationship) throws XMLStreamException
	{
		parse(content, relationship);
	}

	/**
	 * Has no break: the whole document is read, so for a single-valued child the last match the
	 * loop reaches is the one kept.
	 */
	private void parse(byte[] content, Relationship relationship) throws XMLStreamException
	{
		InternalXMLStreamReader reader = new InternalXMLStreamReader(new ByteArrayInputStream(content), relationship);

		while (reader.get().hasNext() && reader.get().next() > 0)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("layoutDef") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				// A null namespace matches the unprefixed attributes; a missing attribute gives
				// null, which toString then omits.
				this.uniqueID = reader.get().getAttributeValue(null, "uniqueId");
				this.minimumVersion = reader.get().getAttributeValue(null, "minVer");
				this.defaultStyle = reader.get().getAttributeValue(null, "defStyle");
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("catLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				// Starts on the catLst start tag itself and ends on its end tag; a cat element
				// outside a catLst is never read.
				while (true)
				{
					if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("cat") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
					{
						Category category = new Category(reader);
						categories.add(category);
					}

					if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("catLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
					{
						break;
					}

					// Once the loop breaks on the catLst end tag, the outer loop's next() moves
					// past it.
					reader.get().next();
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("desc") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				// Every desc and title reached is kept, in stream order, so several of each are
				// allowed.
				Description description = new Description(reader);
				descriptions.add(description);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("title") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				Title title = new Title(reader);
				titles.add(title);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sampData") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				sampleData = new SampleData(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("styleData") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				styleData = new StyleData(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("clrData") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				colorData = new ColorTransformSampleData(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("layoutNode") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				// Each layoutNode the loop reaches replaces the previous value.
				layoutNode = new LayoutNode(reader);
			}
		}
	}

	@Override
	public Layout clone()
	{
		// Strings are immutable and are shared; lists and child objects are copied, so changing
		// the clone leaves this layout untouched.
		Layout clone = new Layout();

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

		if (this.sampleData != null)
		{
			clone.sampleData = this.sampleData.clone();
		}

		if (this.styleData != null)
		{
			clone.styleData = this.styleData.clone();
		}

		if (this.colorData != null)
		{
			clone.colorData = this.colorData.clone();
		}

		if (this.layoutNode != null)
		{
			clone.layoutNode = this.layoutNode.clone();
		}

		clone.defaultStyle = this.defaultStyle;
		clone.minimumVersion = this.minimumVersion;
		clone.uniqueID = this.uniqueID;

		return clone;
	}

	@Override
	public String toString()
	{
		// Each attribute is written only when its field is not null and is escaped by
		// Util.encodeEscapeCharacters. With only uniqueID set, for example, the root carries just
		// a uniqueId attribute.
		String attributes = "";

		if (this.uniqueID != null)
		{
			attributes += " uniqueId=\"" + Util.encodeEscapeCharacters(this.uniqueID) + "\"";
		}

		if (this.minimumVersion != null)
		{
			attributes += " minVer=\"" + Util.encodeEscapeCharacters(this.minimumVersion) + "\"";
		}

		if (this.defaultStyle != null)
		{
			attributes += " defStyle=\"" + Util.encodeEscapeCharacters(this.defaultStyle) + "\"";
		}

		// Unlike DataModel.toString, this writes a full document with an XML declaration.
		String outerXml = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\" ?>";
		outerXml += "<dgm:layoutDef xmlns:dgm=\"http://schemas.openxmlformats.org/drawingml/2006/diagram\" xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\" xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\"" + attributes + ">";

		// Output order is titles, descriptions, categories, the three data blocks and then the
		// layout node. It does not depend on the order parse met them.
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

		if (this.sampleData != null)
		{
			outerXml += this.sampleData.toString();
		}

		if (this.styleData != null)
		{
			outerXml += this.styleData.toString();
		}

		if (this.colorData != null)
		{
			outerXml += this.colorData.toString();
		}

		if (this.layoutNode != null)
		{
			outerXml += this.layoutNode.toString();
		}

		outerXml += "</dgm:layoutDef>";

		return outerXml;
	}

	/**
	 * This getter and those for descriptions and titles return the live lists; changes made
	 * through them show up in toString and clone.
	 */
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

	public String getUniqueID()
	{
		return uniqueID;
	}

	public void setUniqueID(String uniqueID)
	{
		this.uniqueID = uniqueID;
	}
}
