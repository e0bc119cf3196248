/*
 * Models a graphic frame that wraps one graphic object with its placement transform and non-visual
 * properties: id, name, description, hidden flag and frame locking. Parsing walks the
 * a:graphicFrame element, builds the transform and non-visual properties from their child
 * elements, and reads past the graphic block. Output goes through toString, which picks the
 * graphicData uri by the object's type. For charts and diagrams, toString registers the object
 * with the SharedObjects singleton and writes a relationship reference instead of inline XML. The
 * identity and locking accessors all delegate to the non-visual properties object.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.RelationshipItem;
import com.syterel.office.SharedObjects;
import com.syterel.office.charts.ChartSpace;
import com.syterel.office.diagrams.Diagram;

import javax.xml.stream.XMLStreamException;

public class GraphicFrame implements IGroupElement
{
	/**
	 * Null until set. While it is null, toString writes no a:graphic block at all.
	 */
	private GraphicObject graphicObject;
	private Transform2D transform2D;
	/**
	 * Set eagerly so the id, name, hidden and locking accessors work on a frame built without
	 * parsing. A parsed nvGraphicFramePr replaces this default.
	 */
	private NonVisualProperties nonVisualProperties = new NonVisualProperties();

	public GraphicFrame() 
	{
	}
	
	public GraphicFrame(GraphicObject graphicObject) 
	{
		this.graphicObject = graphicObject;
	}

	GraphicFrame(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}
	
	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "graphicFrame";

		while(true)
		{
			// The inner loops read forward to the closing graphicData tag and then to the closing
			// graphic tag. The outer loop therefore resumes after the whole graphic block.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("graphic") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				while(true)
				{
					if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("graphicData") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
					{
						while(true)
						{
							if(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("graphicData") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
							{
								break;
							}
							
							reader.get().next();
						}
					}
					
					if(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("graphic") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
					{
						break;
					}	
					
					reader.get().next();
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("xfrm") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				// The Transform2D constructor reads its own xfrm element. If no xfrm is present
				// the field stays null and toString omits it.
				transform2D = new Transform2D(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("nvGraphicFramePr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				nonVisualProperties = new NonVisualProperties(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{				
				while(!reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
				{
					reader.get().next();
				}
			}

			// Parsing stops at the closing graphicFrame tag in the drawingml main namespace, so
			// the reader must start inside that element.
			if(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				break;
			}

			reader.get().next();
		}
	}
	
	/**
	 * Uses each part's own clone or copy method. A null graphic object or transform stays null in
	 * the result.
	 */
	public GraphicFrame clone()
	{
		GraphicFrame graphicFrame = new GraphicFrame();
		
		if(graphicObject != null)
		{
			graphicFrame.graphicObject = graphicObject.clone();
		}
		
		if(transform2D != null)
		{
			graphicFrame.transform2D = transform2D.clone();
		}
		
		graphicFrame.nonVisualProperties = this.nonVisualProperties.copy();

		return graphicFrame;
	}

	@Override
	public String toString() 
	{	
		String result = "<a:graphicFrame>";

		String nvsp = nonVisualProperties.toString();

		// An empty nvGraphicFramePr is left out entirely. The test compares against the exact text
		// an empty one renders to, so a change in that rendering changes this test.
		if (!nvsp.equals("<a:nvGraphicFramePr></a:nvGraphicFramePr>"))
		{
			result += nvsp;
		}

		if(transform2D != null)
		{
			result += transform2D.toString();
		}
		
		if(graphicObject != null)
		{
			// The picture uri is the default. Only ChartSpace and Diagram objects get the chart or
			// diagram uri instead.
			String uri = "uri=\"http://schemas.openxmlformats.org/drawingml/2006/picture\"";
			
			if(graphicObject instanceof ChartSpace)
			{
				uri = "uri=\"http://schemas.openxmlformats.org/drawingml/2006/chart\"";
			}
			else if (graphicObject instanceof Diagram) 
			{
				uri = "uri=\"http://schemas.openxmlformats.org/drawingml/2006/diagram\"";
			}
			
			result += "<a:graphic>";
			result += "<a:graphicData " + uri + ">";			
			
			// Charts are not written inline. The chart is put into the shared charts map under a
			// relationship whose id and part name come from its hashCode, and only an r:id
			// reference is emitted. Example: hashCode 12345 gives target charts/chart12345.xml and
			// id rId12345. Calling toString therefore changes shared state.
			if(graphicObject instanceof ChartSpace)
			{
				SharedObjects sharedObjects = SharedObjects.getInstance();
							
				RelationshipItem relationshipItem = new RelationshipItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/chart", "charts/chart" + graphicObject.hashCode() + ".xml");
				relationshipItem.setID("rId" + graphicObject.hashCode());
				
				sharedObjects.getCharts().put(relationshipItem, graphicObject);
				
				result += "<c:chart xmlns:c=\"http://schemas.openxmlformats.org/drawingml/2006/chart\" xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\" r:id=\"" + relationshipItem.getID() + "\"/>";
			}
			else if(graphicObject instanceof Diagram)
			{
				// Diagrams are registered with SharedObjects as well. The four r: attributes name
				// the data model, layout, style and color transform parts by "rId" plus each
				// part's hashCode. All four parts must be non-null when the frame is written, or
				// hashCode throws NullPointerException.
				SharedObjects sharedObjects = SharedObjects.getInstance();
				Diagram diagram = (Diagram)graphicObject;
				
				RelationshipItem relationshipItem = new RelationshipItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/diagramLayout", "diagrams/layout" + graphicObject.hashCode() + ".xml");
				relationshipItem.setID("rId" + diagram.hashCode());
								
				sharedObjects.addDiagram(relationshipItem, diagram);
				
				String rIdForDataModel = "rId" + diagram.getDataModel().hashCode();
				String rIdForDataLayout = "rId" + diagram.getLayout().hashCode();
				String rIdForDataStyle = "rId" + diagram.getStyle().hashCode();
				String rIdForDataColorTransform = "rId" + diagram.getColorTransform().hashCode();
								
				result += "<dgm:relIds xmlns:dgm=\"http://schemas.openxmlformats.org/drawingml/2006/diagram\" xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\""; 
				result += " r:dm=\"" + rIdForDataModel + "\"";
				result += " r:lo=\"" + rIdForDataLayout + "\"";
				result += " r:qs=\"" + rIdForDataStyle + "\"";
				result += " r:cs=\"" + rIdForDataColorTransform + "\"";				
				result += " /> ";
			}
			else 
			{
				// Any other graphic object is written inline through its own toString.
				result += graphicObject.toString();
			}
			
			result += "</a:graphicData>";
			result += "</a:graphic>";
		}
		
		result += "</a:graphicFrame>";

		return result;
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

	/**
	 * Locking, id, name, description and hidden all read and write through nonVisualProperties.
	 * They follow whichever object a parse or a clone put there.
	 */
	public GraphicFrameLocking getLocking() 
	{
		return nonVisualProperties.getFrameProperties().getLocking();
	}

	public void setLocking(GraphicFrameLocking locking) 
	{
		nonVisualProperties.getFrameProperties().setLocking(locking);
	}

	public String getID() 
	{
		return nonVisualProperties.getDrawingProperties().getId();
	}

	public void setID(String id) 
	{
		nonVisualProperties.getDrawingProperties().setId(id);
	}

	public String getName() 
	{
		return nonVisualProperties.getDrawingProperties().getName();
	}

	public void setName(String name) 
	{
		nonVisualProperties.getDrawingProperties().setName(name);
	}

	public String getDescription() 
	{
		return nonVisualProperties.getDrawingProperties().getDescription();
	}

	public void setDescription(String description) 
	{
		nonVisualProperties.getDrawingProperties().setDescription(description);
	}

	public boolean isHidden() 
	{
		return nonVisualProperties.getDrawingProperties().isHidden();
	}

	public void setHidden(boolean hidden) 
	{
		nonVisualProperties.getDrawingProperties().setHidden(hidden);
	}
}
