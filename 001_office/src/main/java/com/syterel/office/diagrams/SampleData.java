/*
 * Reads and writes a sampData element: an optional useDef flag and an optional DataModel child
 * built from the same reader. The reader constructor stops on the closing sampData tag without
 * advancing past it. toString writes the flag only when true. clone copies the flag and clones the
 * data model.
 */
package com.syterel.office.diagrams;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

/**
 * This object contains the sample data model for a new diagram. Within the sampData element there is a data model.
 *
 */
public class SampleData 
{
	private DataModel dataModel;
	private boolean useDefault;

	public SampleData()
	{
	}

	SampleData(InternalXMLStreamReader reader) throws XMLStreamException
	{
		readXml(reader);
	}

	/**
	 * Any child other than dataModel in the diagram namespace is skipped, and a later dataModel
	 * replaces an earlier one.
	 */
	private void readXml(InternalXMLStreamReader reader) throws XMLStreamException 
	{
		String useDefaultString = reader.get().getAttributeValue(null, "useDef");

		if (useDefaultString != null && useDefaultString.length() > 0)
		{
			useDefault = DiagramAttributeConverter.parseBoolean(useDefaultString);
		}

		while (true) 
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null)
			{
				if (reader.get().getLocalName().equals("dataModel") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
				{
					dataModel = new DataModel(reader);
				}				
			}
			
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null)
			{
				if (reader.get().getLocalName().equals("sampData") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
				{
					break;
				}				
			}
			
			reader.get().next();			
		}
	}

	public SampleData clone()
	{
		SampleData sampleData = new SampleData();

		// A null data model stays null in the copy.
		if (dataModel != null)
		{
			sampleData.dataModel = dataModel.clone();
		}

		sampleData.useDefault = useDefault;

		return sampleData;
	}

	public String toString()
	{
		String mainElement = "<dgm:sampData";

		// useDef is written as "1" only when true, so a false flag and a missing attribute produce
		// the same output.
		if (useDefault == true)
		{
			mainElement = mainElement + " useDef=\"1\"";
		}

		mainElement = mainElement + ">";

		if (dataModel != null)
		{
			mainElement = mainElement + dataModel.toString();
		}

		mainElement = mainElement + "</dgm:sampData>";

		return mainElement;
	}

	public DataModel getDataModel()
	{
		return this.dataModel;
	}

	public void setDataModel(DataModel value)
	{
		this.dataModel = value;
	}

	public boolean isDefault()
	{
		return this.useDefault;
	}

	public void setDefault(boolean value)
	{
		this.useDefault = value;
	}
}
