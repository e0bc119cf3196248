/*
 * Models a clrData element: an optional data model and a useDef flag. Both are read from a reader
 * already positioned on the element, and toString writes them back as a dgm:clrData fragment.
 */
package com.syterel.office.diagrams;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class ColorTransformSampleData
{
	private DataModel dataModel;
	private boolean useDefault;

	public ColorTransformSampleData()
	{

	}

	/**
	 * The reader must be on the clrData start element, because useDef is read from the current
	 * event before anything advances.
	 */
	ColorTransformSampleData(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}
	
	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String attr = null;

		// An absent or empty useDef leaves useDefault at false.
		if ((attr = reader.get().getAttributeValue(null, "useDef")) != null && attr.length() > 0)
		{
			useDefault = DiagramAttributeConverter.parseBoolean(attr);
		}

		// Consumes events up to the closing clrData tag and leaves the reader on it; any child
		// other than dataModel is skipped.
		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("dataModel") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				dataModel = new DataModel(reader);
			}

			// This test follows the dataModel test, so it also checks the event that the DataModel
			// constructor left the reader on.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("clrData") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
            {
                break;
            }

			reader.get().next();
		}
	}
	
	@Override
	public ColorTransformSampleData clone()
	{
		ColorTransformSampleData copy = new ColorTransformSampleData();

		// A missing data model stays null in the copy instead of failing.
		if (this.dataModel != null)
		{
			copy.dataModel = this.dataModel.clone();
		}

		copy.useDefault = this.useDefault;
		return copy;
	}

	@Override
	public String toString()
	{
		String headerText = "";
		
		// Only true is written, as useDef="1". False produces no attribute, so an explicit false
		// in the source is not reproduced.
		if (useDefault)
		{
			headerText = headerText + " useDef=\"1\"";
		}
		
		String value = "<dgm:clrData" + headerText + ">";

		if (this.dataModel != null)
		{
			value = value + this.dataModel.toString();
		}

		value = value + "</dgm:clrData>";
		return value;
	}

	public DataModel getDataModel() 
	{
		return dataModel;
	}

	public void setDataModel(DataModel dataModel) 
	{
		this.dataModel = dataModel;
	}

	public boolean isDefault() 
	{
		return useDefault;
	}

	public void setDefault(boolean isDefault) 
	{
		this.useDefault = isDefault;
	}
}
