/*
 * Reads a diagram colorsDef part from raw XML bytes into lists of categories, titles, descriptions
 * and style labels, plus two root attributes. toString writes the model back out as a complete XML
 * document. Parsing is one forward pass: each matched start element is handed to the child type's
 * constructor, and that constructor reads on from the same reader. clone rebuilds every list by
 * cloning each entry, so the copy shares no child objects with the original. The list getters
 * return the live lists, so edits made through them change what toString emits.
 */
package com.syterel.office.diagrams;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Relationship;
import com.syterel.office.Util;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class ColorTransform
{	
	private List<Category> categories = new ArrayList<Category>();
	private List<ColorTransformStyleLabel> styleLabels = new ArrayList<ColorTransformStyleLabel>();
	private List<Description> descriptions = new ArrayList<Description>();
	private List<Title> titles = new ArrayList<Title>();
	private String minimumVersion;
	private String uniqueID;

	public ColorTransform()
	{

	}

	/**
	 * The relationships object is passed to the InternalXMLStreamReader wrapper, which all child
	 * parsers share.
	 */
	ColorTransform(byte[] bytes, Relationship relationships) throws XMLStreamException
	{
		parse(bytes, relationships);
	}
	
	private void parse(byte[] bytes, Relationship relationships) throws XMLStreamException
	{
		ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
		InternalXMLStreamReader reader = new InternalXMLStreamReader(byteArrayInputStream, relationships);
	
		// The loop does not track nesting, so desc, title and styleLbl elements are collected
		// wherever they occur. The exceptions are the catLst and styleLbl bodies, which the loops
		// handling them consume.
		while (reader.get().hasNext())
        {
			int eventType = -1;

            // A non-positive event code ends parsing early.
            if ((eventType = reader.get().next()) <= 0)
            {
                break;
            }

            // colorsDef is the root. Only minVer and uniqueId are kept; a missing attribute leaves
            // its field null, and toString then omits it.
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("colorsDef") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				minimumVersion = reader.get().getAttributeValue(null, "minVer");
				uniqueID = reader.get().getAttributeValue(null, "uniqueId");
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("catLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				// The loop stays inside catLst until its closing tag, so every cat child becomes a
				// Category. After the break, the outer loop's next() steps past that end tag. An
				// empty catLst reaches its end tag after one advance.
				while (true)
				{
					if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("cat") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
					{
						Category category = new Category(reader);
						categories.add(category);
					}

					// This test runs after the start test, so it also sees the event that the
					// Category constructor left the reader on.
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
				// The style label parser reads through to its own closing styleLbl tag, so this
				// loop never sees the nested color lists.
				ColorTransformStyleLabel styleLabel = new ColorTransformStyleLabel(reader);
				styleLabels.add(styleLabel);
			}
		}
	}
	
	/**
	 * Makes a deep copy: each child is cloned one by one, and the two strings are shared because
	 * they are immutable.
	 */
	@Override
	public ColorTransform clone()
	{
		ColorTransform copy = new ColorTransform();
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
		for (ColorTransformStyleLabel styleLabel : this.styleLabels)
		{
			copy.styleLabels.add(styleLabel.clone());
		}
		copy.minimumVersion = this.minimumVersion;
		copy.uniqueID = this.uniqueID;
		return copy;
	}

	@Override
	public String toString()
	{
		// Each attribute is escaped through Util and written only when non-null; uniqueId always
		// comes before minVer.
		String headerText = "";

		if (this.uniqueID != null)
		{
			headerText = headerText + " uniqueId=\"" + Util.encodeEscapeCharacters(this.uniqueID) + "\"";
		}

		if (this.minimumVersion != null)
		{
			headerText = headerText + " minVer=\"" + Util.encodeEscapeCharacters(this.minimumVersion) + "\"";
		}

		// Declares the dgm, a and r prefixes on the root element; the child fragments emit
		// dgm-prefixed tags inside it.
		String value = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\" ?>" + "<dgm:colorsDef " +  "xmlns:dgm=\"http://schemas.openxmlformats.org/drawingml/2006/diagram\" xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\" xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\"" + headerText + ">";

		// Output order is titles, descriptions, categories, then style labels, whatever order they
		// were read in.
		for (int i = 0; i < titles.size(); i++)
		{
			value = value + titles.get(i).toString();
		}

		for (int i = 0; i < descriptions.size(); i++)
		{
			value = value + descriptions.get(i).toString();
		}

		// catLst is written only when it is non-empty, so an empty catLst that was parsed is not
		// reproduced.
		if (categories.size() > 0)
		{
			value = value + "<dgm:catLst>";

			for (int i = 0; i < categories.size(); i++)
			{
				value = value + categories.get(i).toString();
			}

			value = value + "</dgm:catLst>";
		}

		for (int i = 0; i < styleLabels.size(); i++)
		{
			value = value + styleLabels.get(i).toString();
		}

		value = value + "</dgm:colorsDef>";
		return value;
	}

	public List<Category> getCategories()
	{
		return categories;
	}

	public List<ColorTransformStyleLabel> getStyleLabels()
	{
		return styleLabels;
	}
	
	public List<Description> getDescriptions()
	{
		return descriptions;
	}

	public List<Title> getTitles()
	{
		return titles;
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
