/*
 * Collects caption definitions and automatic caption rules read from a w:captions element. parse
 * walks the stream until </w:captions>, handing each w:caption to Caption and each w:autoCaption
 * inside w:autoCaptions to AutoCaption. toString writes the captions first and then any automatic
 * captions in an inner wrapper.
 */
package com.syterel.office.word;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class CaptionSettings
{
	private List<AutoCaption> autoCaptions = new ArrayList<AutoCaption>();
	private List<Caption> captions = new ArrayList<Caption>();
	
	public CaptionSettings()
	{
		
	}
	
	CaptionSettings(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String tag = "captions";

		while (true)
		{
			// An inner loop collects each w:autoCaption until </w:autoCaptions>; that end element
			// then falls through the outer checks and is stepped over by the outer next().
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("autoCaptions") && reader.get().getNamespaceURI().equals(Util.W))
			{
				while (true)
				{
					if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("autoCaption") && reader.get().getNamespaceURI().equals(Util.W))
					{
						AutoCaption c = new AutoCaption(reader);
						autoCaptions.add(c);
					}

					if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("autoCaptions") && reader.get().getNamespaceURI().equals(Util.W))
					{
						break;
					}

					reader.get().next();
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("caption") && reader.get().getNamespaceURI().equals(Util.W))
			{
				// Caption's constructor leaves the reader on </w:caption>, which the end check
				// below does not match, so the outer next() moves on.
				Caption c = new Caption(reader);
				captions.add(c);
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(tag) && reader.get().getNamespaceURI().equals(Util.W))
			{
				break;
			}

			reader.get().next();
		}
	}
	
	@Override
	public CaptionSettings clone()
	{
		CaptionSettings settings = new CaptionSettings();

		for (AutoCaption autoCaption : this.autoCaptions)
		{
			settings.autoCaptions.add(autoCaption.clone());
		}
		
		for (Caption caption : this.captions)
		{
			settings.captions.add(caption.clone());
		}

		return settings;
	}
	
	@Override
	public String toString()
	{
		String xml = "<w:captions>";

		for (int i = 0; i < captions.size(); i++)
		{
			xml += captions.get(i).toString();
		}

		// The wrapper is written only when the list has entries, so an empty settings object gives
		// exactly <w:captions></w:captions>.
		if (autoCaptions.size() > 0)
		{
			xml += "<w:autoCaptions>";

			for (int i = 0; i < autoCaptions.size(); i++)
			{
				xml += autoCaptions.get(i).toString();
			}

			xml += "</w:autoCaptions>";
		}

		xml += "</w:captions>";

		return xml;
	}
	
	/**
	 * Matches only the exact string toString produces for two empty lists; any other text,
	 * including added whitespace, gives false, and a null argument throws NullPointerException.
	 */
	static boolean isEmpty(String xml)
	{
		if (xml.equals("<w:captions></w:captions>"))
		{
			return true;
		}
		return false;
	}
	
	/**
	 * Returns the list field itself, so changes to it show up in later toString and clone results.
	 */
	public List<AutoCaption> getAutoCaptions()
	{
		return autoCaptions;
	}
	
	public List<Caption> getCaptions()
	{
		return captions;
	}
}
