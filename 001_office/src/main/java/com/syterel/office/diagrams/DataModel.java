/*
 * Reads a diagram data model from XML through a streaming reader and writes it back as a
 * dgm:dataModel element. The byte constructor scans forward to the first dgm:dataModel start tag
 * and hands the reader to parse. parse collects pt and cxn elements in stream order, keeps the
 * last bg and whole it meets, skips extLst, and stops on the dataModel end tag. The reader
 * constructor needs a reader already placed at or inside that element. clone deep-copies every
 * part through its own clone, and toString writes points, then connections, background and whole.
 */
package com.syterel.office.diagrams;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Relationship;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * The data model of a diagram (dgm:dataModel): its points and the connections between them. It is the diagram's data
 * part, and the sample data of a layout, style or colour transform definition.
 */
public class DataModel
{
	/**
	 * Points in the order their pt elements appear; toString wraps them in a dgm:ptLst.
	 */
	private List<Point> points = new ArrayList<Point>();
	private List<Connection> connections = new ArrayList<Connection>();
	/**
	 * Stays null until a bg element is read or cloned; toString leaves it out while null, and
	 * whole below works the same way.
	 */
	private Background background;
	private Whole whole;

	public DataModel()
	{

	}

	/**
	 * The relationship is passed to the reader with the bytes; if no dgm:dataModel element is
	 * found, the model stays empty.
	 */
	DataModel(byte[] bytes, Relationship relationship) throws XMLStreamException
	{
		InternalXMLStreamReader reader = new InternalXMLStreamReader(new ByteArrayInputStream(bytes), relationship);

		// Checking hasNext first lets a stream with no dataModel end the loop quietly; next()
		// returns a positive XMLStreamConstants event type, so the comparison only advances.
		while (reader.get().hasNext() && reader.get().next() > 0)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("dataModel") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				parse(reader);
				// Only the first dataModel element is read; anything after it is ignored.
				break;
			}
		}
	}

	/**
	 * The reader must already be on the dataModel start tag or inside it, because parse runs until
	 * that element's end tag.
	 */
	DataModel(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	/**
	 * The only way out is the dataModel end tag; if the stream ends first, XMLStreamReader.next()
	 * fails rather than returning.
	 */
	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		while (true)
		{
			// The ptLst wrapper itself is never matched, so a pt element is picked up wherever the
			// scan meets it before the end tag.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("pt") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				Point point = new Point(reader);
				points.add(point);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("cxn") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				Connection connection = new Connection(reader);
				connections.add(connection);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bg") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				// A later bg replaces an earlier one; the same holds for whole.
				background = new Background(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("whole") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				whole = new Whole(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				// the extension list (e.g. the link to a cached drawing part) is not kept
				while (true)
				{
					// The inner loop leaves the reader on the extLst end tag, which the check
					// below does not match, so the outer next() then steps past it.
					if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
					{
						break;
					}

					reader.get().next();
				}
			}

			// Tested on every event, including right after a child has been read, so the loop ends
			// on the dataModel end tag itself.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("dataModel") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public DataModel clone()
	{
		// The copy starts empty, and only parts that are present are cloned into it.
		DataModel copy = new DataModel();

		for (Point point : points)
		{
			copy.points.add(point.clone());
		}

		for (Connection connection : connections)
		{
			copy.connections.add(connection.clone());
		}

		if (background != null)
		{
			copy.background = background.clone();
		}

		if (whole != null)
		{
			copy.whole = whole.clone();
		}

		return copy;
	}

	/**
	 * Returns the dgm:dataModel element with its namespace declarations, so that it stands as the data part and as
	 * sample data inside a definition.
	 */
	@Override
	public String toString()
	{
		// Declaring all three namespaces on the element lets the string stand alone as XML, since
		// no enclosing element supplies the prefixes.
		String xml = "<dgm:dataModel xmlns:dgm=\"http://schemas.openxmlformats.org/drawingml/2006/diagram\" xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\" xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\">";

		// ptLst is written even with no points, while cxnLst below is written only when at least
		// one connection exists.
		xml += "<dgm:ptLst>";

		for (int i = 0; i < points.size(); i++)
		{
			xml += points.get(i).toString();
		}

		xml += "</dgm:ptLst>";

		if (connections.size() > 0)
		{
			xml += "<dgm:cxnLst>";

			for (int i = 0; i < connections.size(); i++)
			{
				xml += connections.get(i).toString();
			}

			xml += "</dgm:cxnLst>";
		}

		if (background != null)
		{
			xml += background.toString();
		}

		if (whole != null)
		{
			xml += whole.toString();
		}

		xml += "</dgm:dataModel>";

		return xml;
	}
}
