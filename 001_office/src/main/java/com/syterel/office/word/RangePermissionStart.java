/*
 * Holds the start marker of a permission range (w:permStart): the range id, an optional editor or
 * editing group, optional first and last table columns and the displacedByCustomXml value. The
 * reading constructor takes these from the current start tag and then moves the reader onto the
 * matching end tag. toString writes only the values that are set, as one self-closing element.
 * Unset values use sentinels: -1 for the columns, NONE for the enums and null for the strings.
 */
package com.syterel.office.word;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class RangePermissionStart implements IRangeMarkupElement
{
	private String id;
	private DisplacedByCustomXml displacedByCustomXml = DisplacedByCustomXml.NONE;
	/**
	 * -1 means no w:colFirst or w:colLast; any negative value is left out when writing, so
	 * setFirstColumn(-1) clears the attribute.
	 */
	private int firstColumn = -1;
	private int lastColumn = -1;
	private RangePermissionEditingGroup editingGroup = RangePermissionEditingGroup.NONE;
	private String editor;

	public RangePermissionStart()
	{

	}

	public RangePermissionStart(InternalXMLStreamReader reader) throws XMLStreamException
	{
		id = reader.get().getAttributeValue(Util.W, "id");
		editor = reader.get().getAttributeValue(Util.W, "ed");
		String editingGroupValue = reader.get().getAttributeValue(Util.W, "edGrp");
		String displacedByCustomXmlValue = reader.get().getAttributeValue(Util.W, "displacedByCustomXml");
		String firstColumnValue = reader.get().getAttributeValue(Util.W, "colFirst");
		String lastColumnValue = reader.get().getAttributeValue(Util.W, "colLast");

		// Absent and empty attribute values are treated alike and keep the default.
		if (editingGroupValue != null && editingGroupValue.length() > 0)
		{
			editingGroup = WordEnumUtil.parseRangePermissionEditingGroup(editingGroupValue);
		}

		if (displacedByCustomXmlValue != null && displacedByCustomXmlValue.length() > 0)
		{
			displacedByCustomXml = WordEnumUtil.parseDisplacedByCustomXml(displacedByCustomXmlValue);
		}

		if (firstColumnValue != null && firstColumnValue.length() > 0)
		{
			// Integer.parseInt throws NumberFormatException on text that is not a decimal integer;
			// "2" sets column 2.
			firstColumn = Integer.parseInt(firstColumnValue);
		}

		if (lastColumnValue != null && lastColumnValue.length() > 0)
		{
			lastColumn = Integer.parseInt(lastColumnValue);
		}

		// Leaves the reader on the w:permStart end tag, consuming any content in between.
		while (!(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("permStart") && reader.get().getNamespaceURI().equals(Util.W)))
		{
			reader.get().next();
		}
	}

	@Override
	public List<IContentElement> getContentElements()
	{
		return new ArrayList<IContentElement>();
	}

	@Override
	public RangePermissionStart clone()
	{
		// All fields are ints, enums or strings, so copying them field by field gives an
		// independent copy.
		RangePermissionStart clone = new RangePermissionStart();
		clone.id = id;
		clone.displacedByCustomXml = displacedByCustomXml;
		clone.firstColumn = firstColumn;
		clone.lastColumn = lastColumn;
		clone.editingGroup = editingGroup;
		clone.editor = editor;
		return clone;
	}

	@Override
	public String toString()
	{
		String result = "";

		if (id != null)
		{
			result += " w:id=\"" + Util.encodeEscapeCharacters(id) + "\"";
		}

		if (editingGroup != RangePermissionEditingGroup.NONE)
		{
			result += " w:edGrp=\"" + WordEnumUtil.parseRangePermissionEditingGroup(editingGroup) + "\"";
		}

		if (editor != null)
		{
			result += " w:ed=\"" + Util.encodeEscapeCharacters(editor) + "\"";
		}

		// Column 0 is written, because only negative values count as unset: firstColumn 0 gives
		// w:colFirst="0".
		if (firstColumn >= 0)
		{
			result += " w:colFirst=\"" + firstColumn + "\"";
		}

		if (lastColumn >= 0)
		{
			result += " w:colLast=\"" + lastColumn + "\"";
		}

		if (displacedByCustomXml != DisplacedByCustomXml.NONE)
		{
			result += " w:displacedByCustomXml=\"" + WordEnumUtil.parseDisplacedByCustomXml(displacedByCustomXml) + "\"";
		}

		return "<w:permStart" + result + "/>";
	}

	public String getID()
	{
		return id;
	}

	public void setID(String id)
	{
		this.id = id;
	}

	public void setFirstColumn(int firstColumn)
	{
		this.firstColumn = firstColumn;
	}

	public void setLastColumn(int lastColumn)
	{
		this.lastColumn = lastColumn;
	}
}
