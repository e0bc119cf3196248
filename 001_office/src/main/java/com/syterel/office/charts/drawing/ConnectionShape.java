/*
 * Models a connector shape inside a chart drawing, parsed from a cxnSp element and serialised back
 * to it. Every constructor creates the non-visual and shape property objects, and parsing only
 * replaces them with freshly built ones. As a result, the delegate accessors, clone and toString
 * dereference them without null checks. Connector values such as locking and the start and end
 * connections, and general ones such as ID, name, description and hidden, live inside the
 * non-visual properties rather than in fields here.
 */
package com.syterel.office.charts.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.charts.ChartsEnumUtil;
import com.syterel.office.drawing.ConnectionEnd;
import com.syterel.office.drawing.ConnectionShapeLocking;
import com.syterel.office.drawing.ConnectionStart;

import javax.xml.stream.XMLStreamException;

public class ConnectionShape implements IAnchorElement, IGroupElement
{
	private ConnectorNonVisualProperties nonVisualProperties;
	private ShapeProperties shapeProperties;
	private ShapeStyle style;
	/**
	 * False unless fPublished is read or set; toString writes the attribute only when true.
	 */
	private boolean publish;
	/**
	 * Null means no macro attribute is written; any other value, even an empty one, is escaped and
	 * written.
	 */
	private String macro;

	public ConnectionShape()
	{
		nonVisualProperties = new ConnectorNonVisualProperties();
		shapeProperties = new ShapeProperties();
	}

	ConnectionShape(InternalXMLStreamReader reader) throws XMLStreamException
	{
		nonVisualProperties = new ConnectorNonVisualProperties();
		shapeProperties = new ShapeProperties();

		parse(reader);
	}

	/**
	 * The attributes are read before the loop because they belong to the cxnSp start element,
	 * which the reader must be on when this is called. The loop then dispatches spPr, style and
	 * nvCxnSpPr children to their parsers and stops on the matching cxnSp end tag.
	 */
	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "cxnSp";

		macro = reader.get().getAttributeValue(null, "macro");

		String value = reader.get().getAttributeValue(null, "fPublished");

		// An absent or empty fPublished keeps the default false.
		if (value != null && value.length() > 0)
		{
			publish = ChartsEnumUtil.parseBoolean(value);
		}

		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
					reader.get().getLocalName().equals("spPr") && 
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing"))
			{	
				shapeProperties = new ShapeProperties(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
					reader.get().getLocalName().equals("style") && 
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing"))
			{	
				style = new ShapeStyle(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
					reader.get().getLocalName().equals("nvCxnSpPr") && 
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing"))
			{	
				nonVisualProperties = new ConnectorNonVisualProperties(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
					reader.get().getLocalName().equals("extLst") && 
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{	
				while (!reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
						reader.get().getLocalName().equals("extLst") && 
						reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
				{
					reader.get().next();
				}
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
					reader.get().getLocalName().equals(elementName) && 
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing"))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public ConnectionShape clone()
	{
		ConnectionShape connectionShape = new ConnectionShape();
		// Non-visual properties are duplicated with copy() and shape properties with clone();
		// style is cloned only if present. The macro string is shared, which is harmless because
		// strings are immutable.
		connectionShape.nonVisualProperties = this.nonVisualProperties.copy();
		connectionShape.shapeProperties = this.shapeProperties.clone();

		if (this.style != null)
		{
			connectionShape.style = this.style.clone();
		}

		connectionShape.publish = this.publish;
		connectionShape.macro = this.macro;

		return connectionShape;
	}

	@Override
	public String toString()
	{
		String attributes = "";

		if (macro != null)
		{
			attributes += " macro=\"" + Util.encodeEscapeCharacters(this.macro) + "\"";
		}

		if (publish)
		{
			attributes += " fPublished=\"1\"";
		}

		// No namespace is declared here; the cdr prefix resolves through an enclosing element,
		// such as the anchor root that declares it.
		String outerXml = "<cdr:cxnSp" + attributes + ">";

		String tempXml = nonVisualProperties.toString();

		// An exact string match against the empty non-visual element drops it, so a connector with
		// no non-visual data writes none.
		if (!tempXml.equals("<cdr:nvCxnSpPr></cdr:nvCxnSpPr>"))
		{
			outerXml += tempXml;
		}

		tempXml = shapeProperties.toString();

		// Output order is non-visual properties, shape properties, then style.
		if (!ShapeProperties.isEmpty(tempXml))
		{
			outerXml += tempXml;
		}

		// Style is optional; null writes nothing.
		if (style != null)
		{
			outerXml += style.toString();
		}

		outerXml += "</cdr:cxnSp>";

		return outerXml;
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

	public String getMacro()
	{
		return macro;
	}

	public void setMacro(String macro)
	{
		this.macro = macro;
	}
	
	public boolean isPublish()
	{
		return publish;
	}

	public void setPublish(boolean publish)
	{
		this.publish = publish;
	}
	
	/**
	 * This and the following accessors hold no state of their own; they read and write the nested
	 * connector drawing properties or the general non-visual properties.
	 */
	public ConnectionShapeLocking getLocking()
	{
		return nonVisualProperties.getConnectorDrawingProperties().getConnectionShapeLocking();
	}

	public void setLocking(ConnectionShapeLocking locking)
	{
		nonVisualProperties.getConnectorDrawingProperties().setConnectionShapeLocking(locking);
	}
	
	public ConnectionStart getStart()
	{
		return nonVisualProperties.getConnectorDrawingProperties().getStartConnection();
	}

	public void setStart(ConnectionStart start)
	{
		nonVisualProperties.getConnectorDrawingProperties().setStartConnection(start);
	}
	
	public ConnectionEnd getEnd()
	{
		return nonVisualProperties.getConnectorDrawingProperties().getEndConnection();
	}

	public void setEnd(ConnectionEnd end)
	{
		nonVisualProperties.getConnectorDrawingProperties().setEndConnection(end);
	}

	public String getID()
	{
		return nonVisualProperties.getNonVisualProperties().getID();
	}

	public void setID(String id)
	{
		nonVisualProperties.getNonVisualProperties().setID(id);
	}

	public String getName()
	{
		return nonVisualProperties.getNonVisualProperties().getName();
	}

	public void setName(String name)
	{
		nonVisualProperties.getNonVisualProperties().setName(name);
	}

	public String getDescription()
	{
		return nonVisualProperties.getNonVisualProperties().getDescription();
	}

	public void setDescription(String description)
	{
		nonVisualProperties.getNonVisualProperties().setDescription(description);
	}

	public boolean isHidden()
	{
		return nonVisualProperties.getNonVisualProperties().isHidden();
	}

	public void setHidden(boolean hidden)
	{
		nonVisualProperties.getNonVisualProperties().setHidden(hidden);
	}
}
