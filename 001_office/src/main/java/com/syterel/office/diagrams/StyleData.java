package com.syterel.office.diagrams;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class StyleData 
{
	private DataModel dataModel;
	private boolean useDefault;
	
	public StyleData()
	{

	}
	
	StyleData(InternalXMLStreamReader reader) throws XMLStreamException
    {
		parse(reader);
    }
	
	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
    {
		String useDef = reader.get().getAttributeValue(null, "useDef");

		if (useDef != null && useDef.length() > 0)
		{
			this.useDefault = DiagramAttributeConverter.parseBoolean(useDef);
		}

		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("dataModel") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
	        {
				dataModel = new DataModel(reader);
	        }

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("styleData") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				break;
			}

			reader.get().next();
		}
    }
	
	@Override
	public StyleData clone()
	{
		StyleData clone = new StyleData();

		if (this.dataModel != null)
		{
			clone.dataModel = this.dataModel.clone();
		}
		clone.useDefault = this.useDefault;

		return clone;
	}
	
	@Override
	public String toString()
	{
		String attributes = "";

		if (this.useDefault)
		{
			attributes += " useDef=\"1\"";
		}

		String outerXml = "<dgm:styleData" + attributes + ">";

		if (this.dataModel != null)
		{
			outerXml += this.dataModel.toString();
		}

		outerXml += "</dgm:styleData>";

		return outerXml;
	}
	
	/**
	 * Gets the data model that describes the structure and other data associated to initialize the style.
	 */
	public DataModel getDataModel()
	{
		return dataModel;
	}
	
	/**
	 * Sets the data model that describes the structure and other data associated to initialize the style.
	 * 
	 * @param dataModel Data model.
	 */
	public void setDataModel(DataModel dataModel)
	{
		this.dataModel = dataModel;
	}
	
	/**
	 * Gets a value indicating whether specifies whether the default data in the dataModel element should be used.
	 */
	public boolean isDefault()
	{
		return useDefault;
	}
	
	/**
	 * Sets a value indicating whether specifies whether the default data in the dataModel element should be used.
	 * 
	 */
	public void setDefault(boolean useDef)
	{
		this.useDefault = useDef;
	}
}
