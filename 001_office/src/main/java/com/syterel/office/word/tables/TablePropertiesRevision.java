/*
 * Models a table-property revision mark: clone copies the inherited author, date and id, and
 * toString writes an empty w:tblPrChange element with whichever of them are set.
 */
package com.syterel.office.word.tables;

import com.syterel.office.Util;
import com.syterel.office.word.TrackChange;

public class TablePropertiesRevision extends TrackChange
{
	public TablePropertiesRevision clone()
	{
		TablePropertiesRevision clone = new TablePropertiesRevision();
		
		clone.author = author;
		clone.date = date;
		clone.id = id;
		
		return clone;
	}

	public String toString()
	{
		String attributes = "";
		
		if (author != null)
		{
			attributes += " w:author=\"" + Util.encodeEscapeCharacters(author) + "\"";
		}
		
		// An id of -1 or lower is treated as unset and left out.
		if (id > -1)
		{
			attributes += " w:id=\"" + id + "\"";
		}
		
		if (date != null)
		{
			attributes += " w:date=\"" + Util.toLocalTime(date) + "\"";
		}
		
		String value = "<w:tblPrChange" + attributes + ">";
		value += "</w:tblPrChange>";
		
		return value;
	}
}
