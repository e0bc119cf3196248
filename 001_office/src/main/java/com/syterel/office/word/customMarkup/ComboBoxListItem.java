/*
 * Reads the displayText and value attributes of a w:listItem element inside a combo box and writes
 * them back as a self-closing element. The package-private constructor parses from the current
 * start event and leaves the reader on the listItem end tag, which is where ComboBox's loop
 * expects it.
 */
package com.syterel.office.word.customMarkup;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

/** 
* This class represents an item in a combo box content control.
*/
public class ComboBoxListItem
{
	private String displayText;
	private String value;
	
	public ComboBoxListItem()
	{
		
	}
	
	ComboBoxListItem(InternalXMLStreamReader reader) throws XMLStreamException
    {
    	parse(reader);
    }
	
	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
    {
        String currentElement = "listItem";

        // Both attributes must be read while the reader is still on the listItem start event,
        // before the skip loop moves it.
        displayText = reader.get().getAttributeValue(Util.W, "displayText");

        value = reader.get().getAttributeValue(Util.W, "value");

        // Stopping on the listItem end event lets ComboBox's loop continue past the item without
        // reading its events a second time.
        while (!(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(currentElement) && reader.get().getNamespaceURI().equals(Util.W)))
        {
        	reader.get().next();
        }
    }
	
	@Override
	public ComboBoxListItem clone()
	{
		ComboBoxListItem copy = new ComboBoxListItem();
		copy.displayText = this.displayText;
		copy.value = this.value;

		return copy;
	}
	
	@Override
	public String toString()
	{
		String xml = "";

		String listItemPropertiesXml = "";

		// Null attributes are left out; with both null the result is <w:listItem/>.
		if (displayText != null)
		{
			listItemPropertiesXml += " w:displayText=\"" + Util.encodeEscapeCharacters(displayText) + "\"";
		}

		if (value != null)
		{
			listItemPropertiesXml += " w:value=\"" + Util.encodeEscapeCharacters(value) + "\"";
		}

		xml = "<w:listItem" + listItemPropertiesXml + "/>";

		return xml;
	}

	public String getDisplayText()
	{
		return displayText;
	}
	
	public void setDisplayText(String displayText)
	{
		this.displayText = displayText;
	}

	public String getValue()
	{
		return value;
	}
	
	public void setValue(String value)
	{
		this.value = value;
	}
}
