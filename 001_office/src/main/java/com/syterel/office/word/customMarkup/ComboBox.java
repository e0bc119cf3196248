/*
 * Reads a w:comboBox content-control element, its lastValue attribute and its listItem children,
 * and writes them back through toString. Parsing walks the events from the comboBox start to its
 * end tag and hands each listItem start to ComboBoxListItem, which consumes that child itself.
 * Items keep their document order in both directions, and clone copies each one.
 */
package com.syterel.office.word.customMarkup;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/** 
* This class represents the combo box content control settings.
*/
public class ComboBox
{
	/**
	 * Items are kept in document order; getItems returns this same list, so callers add or remove
	 * entries through it.
	 */
	private List<ComboBoxListItem> items = new ArrayList<ComboBoxListItem>();
	private String lastValue;
	
	public ComboBox()
	{
		
	}
	
	ComboBox(InternalXMLStreamReader reader) throws XMLStreamException
    {
    	parse(reader);
    }
	
	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
    {
        String currentElement = "comboBox";

        // The lastValue attribute is read first, while the reader is still on the comboBox start
        // event.
        lastValue = reader.get().getAttributeValue(Util.W, "lastValue");

        while (true)
        {
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("listItem") && reader.get().getNamespaceURI().equals(Util.W))
            {
                // The item constructor consumes events up to its own listItem end tag, so the end
                // check below sees that tag, does not match comboBox, and the loop moves on.
                ComboBoxListItem comboBoxListItem = new ComboBoxListItem(reader);
                items.add(comboBoxListItem);
            }

            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(currentElement) && reader.get().getNamespaceURI().equals(Util.W))
            {
                return;
            }

            reader.get().next();
        }
    }
	
	@Override
	public ComboBox clone()
	{
		ComboBox copy = new ComboBox();
		
		// Each item is cloned into a new list, so the copy's items can change without touching
		// this object's.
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
		String xml = "";

		String comboBoxPropertiesXml = "";

		if (lastValue != null)
		{
			comboBoxPropertiesXml += " w:lastValue=\"" + Util.encodeEscapeCharacters(lastValue) + "\"";
		}

		// Always written with an explicit closing tag, even when there are no items.
		xml = "<w:comboBox" + comboBoxPropertiesXml + ">";

		for (int i = 0; i < items.size(); i++)
		{
			xml += items.get(i).toString();
		}
		xml += "</w:comboBox>";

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
