/*
 * Reads a checkbox element in the 2010 wordml namespace from an event reader and writes it back
 * out as w14 markup. The reader constructor walks events until the closing checkbox tag. A checked
 * child sets the flag, and checkedState and uncheckedState children are handed to
 * StandardDocumentTagCheckBoxSymbol, which consumes events up to its own end tag. toString always
 * emits the checked flag, but emits each symbol only when it is non-null.
 */
package com.syterel.office.word.customMarkup;

import com.syterel.office.EnumUtil;
import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class StandardDocumentTagCheckBox 
{
	/**
	 * Stays false when there is no checked child, or when that child's val is absent or empty.
	 */
	private boolean checked;
	private StandardDocumentTagCheckBoxSymbol checkedState;
	private StandardDocumentTagCheckBoxSymbol uncheckedState;

	public StandardDocumentTagCheckBox()
	{		
		
	}
	
    /**
     * Package-private: callers in this package pass a reader positioned inside the checkbox
     * element. It returns with the reader still on the closing checkbox tag, not past it.
     */
    StandardDocumentTagCheckBox(InternalXMLStreamReader reader) throws XMLStreamException
	{
	    parseElement(reader);
	}

	private void parseElement(InternalXMLStreamReader reader) throws XMLStreamException 
	{
		String elementName = "checkbox";
		
		while (true) 
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("checked") &&
				reader.get().getNamespaceURI().equals("http://schemas.microsoft.com/office/word/2010/wordml")) 
			{
				// The val attribute is looked up in the 2010 namespace. An absent or empty val
				// leaves the current flag unchanged.
				String temp = reader.get().getAttributeValue("http://schemas.microsoft.com/office/word/2010/wordml", "val");

				if (temp != null && temp.length() > 0) 
				{
					checked = EnumUtil.parseOnOff(temp);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("checkedState") &&
				reader.get().getNamespaceURI().equals("http://schemas.microsoft.com/office/word/2010/wordml")) 
			{
				// The symbol constructor advances the reader to the checkedState end tag. The end
				// test below therefore sees that tag, not the checkbox end, and next() moves on
				// from there.
				checkedState = new StandardDocumentTagCheckBoxSymbol(reader, "checkedState");
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("uncheckedState") &&
				reader.get().getNamespaceURI().equals("http://schemas.microsoft.com/office/word/2010/wordml")) 
			{
				uncheckedState = new StandardDocumentTagCheckBoxSymbol(reader, "uncheckedState");
			}				
			
			// This test runs after the child branches in every pass, so the loop stops on the
			// first checkbox end tag in the 2010 namespace.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) &&
				reader.get().getNamespaceURI().equals("http://schemas.microsoft.com/office/word/2010/wordml")) 
			{
				break;
			} 

			reader.get().next();
		}
	}	
	
	@Override
	public StandardDocumentTagCheckBox clone()
	{
		StandardDocumentTagCheckBox checkBox = new StandardDocumentTagCheckBox();
		checkBox.checked = checked;
		// The copy shares the same symbol objects, so a change made through one checkbox's symbol
		// also shows in the other.
		checkBox.checkedState = checkedState;
		checkBox.uncheckedState = uncheckedState;
		
		return checkBox;
	}
	
	 @Override 
	public String toString() 
	{
		String content = "<w14:checkbox>";

		// The flag is always written as "1" or "0". A checkbox parsed without a checked child is
		// therefore written back with val 0.
		if (checked) 
		{
			content += "<w14:checked w14:val=\"1\"/>";
		}
		else 
		{
			content += "<w14:checked w14:val=\"0\"/>";
		}
		
		if (checkedState != null) 
		{
			content += checkedState.toString("checkedState");
		}
		
		if (uncheckedState != null) 
		{
			content += uncheckedState.toString("uncheckedState");
		}

		content += "</w14:checkbox>";

		return content;
	}	
	 
	public boolean getChecked() 
	{
		return checked;
	}

	public void setChecked(boolean value) 
	{
		this.checked = value;
	}	
	
	public StandardDocumentTagCheckBoxSymbol getCheckedState() 
	{
		return checkedState;
	}

	public void setCheckedState(StandardDocumentTagCheckBoxSymbol value) 
	{
		this.checkedState = value;
	}
	
	public StandardDocumentTagCheckBoxSymbol getUncheckedState() 
	{
		return uncheckedState;
	}

	public void setUncheckedState(StandardDocumentTagCheckBoxSymbol value) 
	{
		this.uncheckedState = value;
	}
}
