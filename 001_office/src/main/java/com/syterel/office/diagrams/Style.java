package com.syterel.office.diagrams;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Relationship;
import com.syterel.office.Util;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class Style 
{
	private List<Category> categories = new ArrayList<Category>();
	private List<Description> descriptions = new ArrayList<Description>();
	private List<Title> titles = new ArrayList<Title>();
	private List<StyleLabel> styleLabels = new ArrayList<StyleLabel>();
	private Scene3D scene3D;
	private String minimumVersion;
	private String uniqueID;
	
	public Style()
	{

	}
	
	Style(byte[] content, Relationship relationship) throws XMLStreamException
    {
		parse(content, relationship);
    }
	
	private void parse(byte[] content, Relationship relationship) throws XMLStreamException
    {
		ByteArrayInputStream input = new ByteArrayInputStream(content);

		InternalXMLStreamReader reader = new InternalXMLStreamReader(input, relationship);

		while (reader.get().hasNext() && reader.get().next() > 0)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("styleDef") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
            {
				this.minimumVersion = reader.get().getAttributeValue(null, "minVer");
                this.uniqueID = reader.get().getAttributeValue(null, "uniqueId");
            }
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("catLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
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

					reader.get().next();
                }
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("desc") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				Description description = new Description(reader);
				descriptions.add(description);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("title") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				Title title = new Title(reader);
				titles.add(title);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("styleLbl") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				StyleLabel styleLabel = new StyleLabel(reader);
				styleLabels.add(styleLabel);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("scene3d") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				scene3D = new Scene3D(reader);
			}
		}
    }
	
	@Override
	public Style clone()
	{
		Style clone = new Style();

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

		for (StyleLabel item : this.styleLabels)
		{
			clone.styleLabels.add(item.clone());
		}

		if (this.scene3D != null)
		{
			clone.scene3D = this.scene3D.clone();
		}

		clone.minimumVersion = this.minimumVersion;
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

		String outerXml = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\" ?>";
		outerXml += "<dgm:styleDef xmlns:dgm=\"http://schemas.openxmlformats.org/drawingml/2006/diagram\" xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\" xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\"" + attributes + ">";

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

		if (this.scene3D != null)
		{
			outerXml += this.scene3D.toString();
		}

		for (int i = 0; i < this.styleLabels.size(); i++)
		{
			outerXml += this.styleLabels.get(i).toString();
		}

		outerXml += "</dgm:styleDef>";

		return outerXml;
	}

	/**
	 * Gets the collection of style category information for the explorer window that lists the style categories.
	 */
	public List<Category> getCategories()
	{
		return categories;
	}
	
	/**
	 * Gets the collection of style label information used to build up regions in the color transformation list.
	 */
	public List<StyleLabel> getStyleLabels()
	{
		return styleLabels;
	}
	
	/**
	 * Gets the collection of descriptions text to be used in additional description.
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
	 * Gets the  scene3d element.
	 */
	public Scene3D getScene3D()
	{
		return scene3D;
	}
	
	/**
	 * Sets the scene3d element.
	 * 
	 * @param scene3d The scene3d element.
	 */
	public void setScene3D(Scene3D scene3d)
	{
		this.scene3D = scene3d;
	}

	/**
	 * Gets specifies the minimum version of the style that can process the data specified within the style definition.
	 */
	public String getMinimumVersion()
	{
		return minimumVersion;
	}
	
	/**
	 * Sets specifies the minimum version of the style that can process the data specified within the style definition.
	 * 
	 * @param minimumVersion Minimum version.
	 */
	public void setMinimumVersion(String minimumVersion)
	{
		this.minimumVersion = minimumVersion;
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
