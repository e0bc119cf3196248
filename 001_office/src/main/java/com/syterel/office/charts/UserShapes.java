/*
 * Parses a whole chart user-shapes part from bytes into a list of size anchors and writes the part
 * back as a complete XML document. The constructor scans every event of the stream. For each
 * relSizeAnchor or absSizeAnchor in the chart drawing namespace, it builds a RelativeSizeAnchor or
 * AbsoluteSizeAnchor, in document order; other elements are passed over. toString and clone walk
 * that list in the same order.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.charts.drawing.AbsoluteSizeAnchor;
import com.syterel.office.charts.drawing.Anchor;
import com.syterel.office.charts.drawing.RelativeSizeAnchor;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * The shapes drawn over a chart: a part of its own, which the chart points at through its relationships.
 */
public class UserShapes
{
	/**
	 * Anchors in the order they appear in the part; each one renders itself in toString.
	 */
	private List<Anchor> anchors = new ArrayList<Anchor>();

	public UserShapes()
	{

	}

	/**
	 * Parses a user shapes part.
	 */
	public UserShapes(byte[] bytes) throws XMLStreamException
	{
		InternalXMLStreamReader reader = new InternalXMLStreamReader(new ByteArrayInputStream(bytes));

		// next() is called inside the condition, so each pass inspects a fresh event; StAX event
		// codes are positive, so the loop ends only when hasNext() turns false.
		while (reader.get().hasNext() && reader.get().next() > 0)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("relSizeAnchor") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing"))
			{
				anchors.add(new RelativeSizeAnchor(reader));
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("absSizeAnchor") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing"))
			{
				anchors.add(new AbsoluteSizeAnchor(reader));
			}
		}
	}

	@Override
	public UserShapes clone()
	{
		UserShapes copy = new UserShapes();

		for (Anchor anchor : anchors)
		{
			copy.anchors.add(anchor.clone());
		}

		return copy;
	}

	/**
	 * Returns the XML of the whole part.
	 */
	@Override
	public String toString()
	{
		// The root declares the c, a, r and cdr prefixes, so the anchor XML appended below can use
		// them without declaring them again.
		String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>" + "<c:userShapes xmlns:c=\"http://schemas.openxmlformats.org/drawingml/2006/chart\" xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\" xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\" xmlns:cdr=\"http://schemas.openxmlformats.org/drawingml/2006/chartDrawing\">";

		for (int i = 0; i < anchors.size(); i++)
		{
			xml += anchors.get(i).toString();
		}

		xml += "</c:userShapes>";

		return xml;
	}
}
