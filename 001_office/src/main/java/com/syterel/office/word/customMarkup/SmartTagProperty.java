/*
 * Holds one smart tag attribute as a namespace URI, a name and a value, and writes it out as a
 * self-closing w:attr element. Each field that is null is left out of the output. Each field that
 * is set is passed through Util.encodeEscapeCharacters before it is written. clone copies the
 * three references into a new instance.
 */
package com.syterel.office.word.customMarkup;

import com.syterel.office.Util;

public class SmartTagProperty
{
	private String name;
	private String namespace;
	private String value;

	public SmartTagProperty()
	{
		
	}
	
	public SmartTagProperty(String name, String namespace, String value)
	{
		this.name = name;
		this.namespace = namespace;
		this.value = value;
	}	
	
	@Override
	public SmartTagProperty clone()
	{
		SmartTagProperty property = new SmartTagProperty();
		property.name = name;
		property.namespace = namespace;
		property.value = value;	
		
		return property;
	}
	
	@Override
	public String toString() 
	{
		// Attributes are always written in the order uri, name, val. For example, namespace "u",
		// name "n" and a null value give <w:attr w:uri="u" w:name="n"/>, and all fields null give
		// <w:attr/>.
		String content = "";
		
		if(namespace != null)
		{
			content += " w:uri=\"" + Util.encodeEscapeCharacters(namespace) + "\"";
		}
		
		if(this.name != null)
		{
			content += " w:name=\"" + Util.encodeEscapeCharacters(this.name) + "\"";
		}
		
		if(value != null)
		{
			content += " w:val=\"" + Util.encodeEscapeCharacters(value) + "\"";
		}
		
		return ("<w:attr" + content + "/>");		
	}	
	
	public String getName() 
	{
		return name;
	}

	public void setName(String value) 
	{
		this.name = value;
	}

	public String getNamespace() 
	{
		return namespace;
	}

	public void setNamespace(String value) 
	{
		this.namespace = value;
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
