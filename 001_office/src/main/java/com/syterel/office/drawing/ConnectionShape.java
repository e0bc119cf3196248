/*
 * Represents a DrawingML connector shape, a:cxnSp, that can sit in a group. It is read child by
 * child from the stream reader and written back as XML by toString. Four parts are held as
 * separate objects: the non-visual drawing properties, the non-visual connector properties, the
 * shape properties and an optional style. clone builds a new ConnectionShape from copies of each
 * part.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class ConnectionShape implements IGroupElement
{
	/**
	 * These three start as empty objects, and parsing only replaces them with new ones, so they
	 * are never null. clone and toString rely on that and call them without checks. Only style may
	 * be null.
	 */
	private NonVisualDrawingProperties drawingProperties = new NonVisualDrawingProperties();
	private NonVisualConnectorProperties connectorProperties = new NonVisualConnectorProperties();
	private ShapeProperties shapeProperties = new ShapeProperties();
	private ShapeStyle style;

	public ConnectionShape()
	{

	}

	ConnectionShape(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	/**
	 * Each recognized child start element in the DrawingML main namespace is handed to its own
	 * class to read; other elements are stepped over. The reader ends on the matching a:cxnSp end
	 * element.
	 */
	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "cxnSp";

		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("cNvPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				drawingProperties = new NonVisualDrawingProperties(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("cNvCxnSpPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				connectorProperties = new NonVisualConnectorProperties(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("spPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				shapeProperties = new ShapeProperties(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("style") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				style = new ShapeStyle(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				// a:extLst is skipped whole by advancing to its end element, so nothing inside it
				// reaches the checks above.
				while (!(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")))
				{
					reader.get().next();
				}
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public ConnectionShape clone()
	{
		ConnectionShape copy = new ConnectionShape();
		copy.drawingProperties = drawingProperties.clone();
		copy.connectorProperties = connectorProperties.copy();
		copy.shapeProperties = shapeProperties.clone();

		if (style != null)
		{
			copy.style = style.clone();
		}

		return copy;
	}

	@Override
	public String toString()
	{
		String xml = "<a:cxnSp>";

		xml += "<a:nvCxnSpPr>";

		// The drawing properties are left out when NonVisualDrawingProperties.isEmptyXml judges
		// their XML empty. The connector properties are always written inside a:nvCxnSpPr.
		String drawingPropertiesXml = drawingProperties.toString();

		if (!NonVisualDrawingProperties.isEmptyXml(drawingPropertiesXml))
		{
			xml += drawingPropertiesXml;
		}

		xml += connectorProperties.toString();
		xml += "</a:nvCxnSpPr>";

		// Shape properties are also dropped when ShapeProperties.isEmpty reports their XML as
		// empty; the style follows only when it is set.
		String shapePropertiesXml = shapeProperties.toString();

		if (!ShapeProperties.isEmpty(shapePropertiesXml))
		{
			xml += shapePropertiesXml;
		}

		if (style != null)
		{
			xml += style.toString();
		}

		xml += "</a:cxnSp>";

		return xml;
	}

	public ShapeProperties getShapeProperties()
	{
		return shapeProperties;
	}

	public ShapeStyle getStyle()
	{
		return style;
	}

	public void setStyle(ShapeStyle style)
	{
		this.style = style;
	}

	/**
	 * Locking, start and end are stored in the connector properties, which toString always writes.
	 */
	public ConnectionShapeLocking getLocking()
	{
		return connectorProperties.getShapeLocks();
	}

	public void setLocking(ConnectionShapeLocking locking)
	{
		connectorProperties.setShapeLocks(locking);
	}

	public ConnectionStart getStart()
	{
		return connectorProperties.getStartConnection();
	}

	public void setStart(ConnectionStart start)
	{
		connectorProperties.setStartConnection(start);
	}

	public ConnectionEnd getEnd()
	{
		return connectorProperties.getEndConnection();
	}

	public void setEnd(ConnectionEnd end)
	{
		connectorProperties.setEndConnection(end);
	}

	/**
	 * ID, name, description and hidden are forwarded to the drawing properties, so they change
	 * what toString writes inside a:nvCxnSpPr.
	 */
	public String getID()
	{
		return drawingProperties.getId();
	}

	public void setID(String id)
	{
		drawingProperties.setId(id);
	}

	public String getName()
	{
		return drawingProperties.getName();
	}

	public void setName(String name)
	{
		drawingProperties.setName(name);
	}

	public String getDescription()
	{
		return drawingProperties.getDescription();
	}

	public void setDescription(String description)
	{
		drawingProperties.setDescription(description);
	}

	public boolean isHidden()
	{
		return drawingProperties.isHidden();
	}

	public void setHidden(boolean hidden)
	{
		drawingProperties.setHidden(hidden);
	}
}
