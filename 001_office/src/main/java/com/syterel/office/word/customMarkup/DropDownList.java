/*
 * Reads, copies and writes the w:dropDownList settings: the optional lastValue attribute and an
 * ordered list of ComboBoxListItem entries. The reading constructor parses until the closing tag,
 * and toString rebuilds the markup from the fields.
 */
package com.syterel.office.word.customMarkup;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/** 
* This class represents the drop-down list content control settings.
*/
public class DropDownList
{
	private List<ComboBoxListItem> items = new ArrayList<ComboBoxListItem>();
	private String lastValue;
	
	public DropDownList()
	{
		
	}
	
	DropDownList(InternalXMLStreamReader reader) throws XMLStreamException
    {
    	parse(reader);
    }
	
	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
    {
        String currentElement = "dropDownList";

        lastValue = reader.get().getAttributeValue(Util.W, "lastValue");

        // The loop starts on the w:dropDownList start tag itself, which matches neither branch and
        // is stepped over by next().
        while (true)
        {
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("listItem") && reader.get().getNamespaceURI().equals(Util.W))
            {
                // ComboBoxListItem reads its own listItem element; the end-tag test below then
                // checks wherever it left the reader before next() runs.
                items.add(new ComboBoxListItem(reader));
            }

            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(currentElement) && reader.get().getNamespaceURI().equals(Util.W))
            {
                return;
            }

            reader.get().next();
        }
    }
	
	@Override
	public DropDownList clone()
	{
		// Items are cloned one by one into a new list, so the copy's list can change without
		// touching this one.
		DropDownList copy = new DropDownList();
		
		for(ComboBoxListItem item : items)
		{
			copy.items.add(item.clone());
		}
		
		copy.lastValue = this.lastValue;

		return copy;
	}
	
	@Override
	public String toString()
	{
		String xml = "<w:dropDownList";

		if (lastValue != null)
		{
			xml += " w:lastValue=\"" + Util.encodeEscapeCharacters(lastValue) + "\"";
		}

		xml += ">";

		// Items are written in list order; an empty list still yields an open and close tag pair.
		for (int i = 0; i < items.size(); i++)
		{
			xml += items.get(i).toString();
		}

		xml += "</w:dropDownList>";

		return xml;
	}

	public List<ComboBoxListItem> getItems()
	{
		return items;
	}

	public String getLastValue()
	{
		return lastValue;
	}
	
	public void setLastValue(String lastValue)
	{
		this.lastValue = lastValue;
	}
}
