/*
 * Models a graphic frame inside a chart drawing: an optional transform, non-visual properties and
 * an optional graphic object such as a chart, diagram, locked canvas or picture. Parsing reads the
 * frame's attributes and its xfrm and nvGraphicFramePr children, while the graphic block is
 * stepped over. Serialising picks the graphicData URI from the object's runtime type. For charts
 * and diagrams it registers the object with the process-wide SharedObjects instance and writes
 * only a relationship reference, so toString changes shared state.
 */
package com.syterel.office.charts.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.RelationshipItem;
import com.syterel.office.SharedObjects;
import com.syterel.office.Util;
import com.syterel.office.charts.ChartSpace;
import com.syterel.office.charts.ChartsEnumUtil;
import com.syterel.office.diagrams.Diagram;
import com.syterel.office.drawing.GraphicFrameLocking;
import com.syterel.office.drawing.GraphicObject;
import com.syterel.office.drawing.LockedCanvas;

import javax.xml.stream.XMLStreamException;

public class GraphicFrame implements IAnchorElement, IGroupElement
{
	/**
	 * Null after parsing, because the graphic block is consumed without building an object; only
	 * the GraphicObject constructor and the setter fill it.
	 */
	private GraphicObject graphicObject;
	private Transform2D transform2D;
	/**
	 * Never null: every constructor creates one and parse only replaces it with a newly parsed
	 * instance, which clone and toString rely on.
	 */
	private GraphicFrameNonVisualProperties nonVisualProperties;
	private boolean publish;
	private String macro;

	public GraphicFrame()
	{
		nonVisualProperties = new GraphicFrameNonVisualProperties();
	}
	
	public GraphicFrame(GraphicObject graphicObject)
	{
		nonVisualProperties = new GraphicFrameNonVisualProperties();
		this.graphicObject = graphicObject;
	}

	GraphicFrame(InternalXMLStreamReader reader) throws XMLStreamException
	{
		nonVisualProperties = new GraphicFrameNonVisualProperties();

		parse(reader);
	}

	/**
	 * Must be called with the reader on the graphicFrame start element, since macro and fPublished
	 * are read from it before the loop.
	 */
	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "graphicFrame";

		macro = reader.get().getAttributeValue(null, "macro");

		String value = reader.get().getAttributeValue(null, "fPublished");

		if (value != null && value.length() > 0)
		{
			publish = ChartsEnumUtil.parseBoolean(value);
		}

		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
					reader.get().getLocalName().equals("graphic") && 
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				// Steps event by event until the closing graphic tag; the inner loop runs on to
				// the closing graphicData tag, so nothing inside graphicData reaches the other
				// branches.
				while (true)
				{
					if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
							reader.get().getLocalName().equals("graphicData") && 
							reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
					{	
						while (true)
						{
							if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
									reader.get().getLocalName().equals("graphicData") && 
									reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
							{
								break;
							}

							reader.get().next();
						}
					}

					if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
							reader.get().getLocalName().equals("graphic") && 
							reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
					{
						break;
					}

					reader.get().next();
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
					reader.get().getLocalName().equals("xfrm") && 
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing"))
			{	
				transform2D = new Transform2D(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
					reader.get().getLocalName().equals("nvGraphicFramePr") && 
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing"))
			{	
				nonVisualProperties = new GraphicFrameNonVisualProperties(reader);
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

			// Only the closing graphicFrame tag in the chart-drawing namespace ends parsing;
			// nested end tags, such as that of xfrm, fall through to next().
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
	public GraphicFrame clone()
	{
		// Transform and graphic object are cloned only if present; non-visual properties are
		// always cloned, since they are never null.
		GraphicFrame graphicFrame = new GraphicFrame();

		if (this.graphicObject != null)
		{
			graphicFrame.graphicObject = this.graphicObject.clone();
		}

		if (this.transform2D != null)
		{
			graphicFrame.transform2D = this.transform2D.clone();
		}

		graphicFrame.nonVisualProperties = nonVisualProperties.clone();
		graphicFrame.publish = this.publish;
		graphicFrame.macro = this.macro;

		return graphicFrame;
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

		String outerXml = "<cdr:graphicFrame" + attributes + ">";

		String tempXml = nonVisualProperties.toString();

		// Non-visual properties are omitted when isEmpty reports their serialised form as empty.
		if (!GraphicFrameNonVisualProperties.isEmpty(tempXml))
		{
			outerXml += tempXml;
		}

		if (transform2D != null)
		{
			outerXml += transform2D.toString();
		}

		if (this.graphicObject != null)
		{
			// The picture URI is the fallback, so any GraphicObject that is not a ChartSpace,
			// Diagram or LockedCanvas is labelled as a picture.
			String uriText = "uri=\"http://schemas.openxmlformats.org/drawingml/2006/picture\"";

			if (this.graphicObject instanceof ChartSpace)
			{
				uriText = "uri=\"http://schemas.openxmlformats.org/drawingml/2006/chart\"";
			}
			else if (this.graphicObject instanceof Diagram)
			{
				uriText = "uri=\"http://schemas.openxmlformats.org/drawingml/2006/diagram\"";
			}
			else if (this.graphicObject instanceof LockedCanvas)
			{
				uriText = "uri=\"http://schemas.openxmlformats.org/drawingml/2006/lockedCanvas\"";
			}

			outerXml += "<a:graphic>";
			outerXml += "<a:graphicData " + uriText + ">";

			if (this.graphicObject instanceof ChartSpace)
			{				
				// The chart is not written inline: a relationship item goes into the shared chart
				// map and only an r:id reference is emitted. Part name and ID both derive from the
				// object's hashCode; for example 12345 gives charts/chart12345.xml and rId12345,
				// and a negative hash such as -7 gives rId-7.
				SharedObjects sharedObjects = SharedObjects.getInstance();
								
				RelationshipItem item = new RelationshipItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/chart", "charts/chart" + this.graphicObject.hashCode() + ".xml");
				item.setID("rId" + Integer.toString(this.graphicObject.hashCode()));

				sharedObjects.getCharts().put(item, this.graphicObject);

				outerXml += "<c:chart xmlns:c=\"http://schemas.openxmlformats.org/drawingml/2006/chart\" xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\" r:id=\"" + item.getID() + "\"/>";
			}
			else if (this.graphicObject instanceof Diagram)
			{	
				SharedObjects sharedObjects = SharedObjects.getInstance();	

				// The layout relationship is registered through addDiagram. The r:dm, r:lo, r:qs
				// and r:cs ids are built from the hashCodes of the data model, layout, style and
				// color transform, so all four must be non-null here.
				Diagram diagram = (Diagram)this.graphicObject;
				
				RelationshipItem item = new RelationshipItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/diagramLayout", "diagrams/layout" + this.graphicObject.hashCode() + ".xml");
				item.setID("rId" + Integer.toString(diagram.hashCode()));

				sharedObjects.addDiagram(item, diagram);

				String dataId = "rId" + Integer.toString(diagram.getDataModel().hashCode());

				String layoutId = "rId" + Integer.toString(diagram.getLayout().hashCode());

				String styleId = "rId" + Integer.toString(diagram.getStyle().hashCode());

				String colorId = "rId" + Integer.toString(diagram.getColorTransform().hashCode());

				outerXml += "<dgm:relIds xmlns:dgm=\"http://schemas.openxmlformats.org/drawingml/2006/diagram\" xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\" r:dm=\"" + dataId + "\" r:lo=\"" + layoutId + "\" r:qs=\"" + styleId + "\" r:cs=\"" + colorId + "\" /> ";
			}
			else
			{
				// Other object types supply their own XML, which is placed directly inside
				// graphicData.
				outerXml += this.graphicObject.toString(); 
			}

			outerXml += "</a:graphicData>";
			outerXml += "</a:graphic>";			
		}

		outerXml += "</cdr:graphicFrame>";

		return outerXml;
	}

	public GraphicObject getGraphicObject()
	{
		return graphicObject;
	}

	public void setGraphicObject(GraphicObject graphicObject)
	{
		this.graphicObject = graphicObject;
	}

	public Transform2D getTransform2D()
	{
		return transform2D;
	}

	public void setTransform2D(Transform2D transform2D)
	{
		this.transform2D = transform2D;
	}

	public boolean isPublish()
	{
		return publish;
	}

	public void setPublish(boolean publish)
	{
		this.publish = publish;
	}
	
	public String getMacro()
	{
		return macro;
	}

	public void setMacro(String macro)
	{
		this.macro = macro;
	}
	
	/**
	 * Locking lives in the non-visual drawing properties, while ID, name, description and hidden
	 * live in the general non-visual properties; the frame itself stores none of them.
	 */
	public GraphicFrameLocking getLocking()
	{
		return nonVisualProperties.getNonVisualDrawingProperties().getLocking();
	}

	public void setLocking(GraphicFrameLocking locking)
	{
		nonVisualProperties.getNonVisualDrawingProperties().setLocking(locking);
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
