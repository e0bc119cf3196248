/*
 * Represents a deleted paragraph mark as an empty w:del element that carries the inherited
 * track-change author, id and date.
 */
package com.syterel.office.word;

import com.syterel.office.Util;

/*
 This element specifies that paragraph mark of this paragraph is deleted.
 */

public class DeletedParagraph extends TrackChange implements IParagraphMarkRunPropertiesTrackChange
{
	public DeletedParagraph()
	{
		
	}
	
	public DeletedParagraph clone()
	{
		DeletedParagraph paragraph = new DeletedParagraph();
		paragraph.author =  this.author;
		paragraph.date = this.date;
		paragraph.id = this.id;
		return paragraph;
	}
	
	public String toString()
	{
		String str1 = "";
		
		if (author != null)
		{
			str1 += " w:author=\"" + Util.encodeEscapeCharacters(author)  + "\"";
		}
		
		// An id of -1 or less is left out of the output; the date is formatted through
		// Util.toLocalTime.
		if (id > -1)
		{
			str1 += " w:id=\"" + id  + "\"";
		}
		
		if (date != null)
		{
			str1 += " w:date=\"" + Util.toLocalTime(date)  + "\"";
		}
		
		String str = "<w:del" + str1 + ">";
		str += "</w:del>";
		return str; 
	}
}
