/*
 * Represents a DrawingML locked canvas: a graphic object holding group-level properties and an
 * ordered list of child shapes. Parsing walks the stream until the lockedCanvas end tag. It
 * replaces the non-visual and group properties when it finds them, and appends each connector,
 * graphic frame, group, picture, shape or text shape to elements in document order. toString
 * writes the lc wrapper with its namespace, then the property blocks only when they are not empty,
 * then every child in list order. The ID, name, description, hidden and locking accessors read and
 * write straight through to nonVisualProperties.
 */
package com.syterel.office.drawing;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class LockedCanvas extends GraphicObject 
{
	/**
	 * Starts non-null, so the accessors, clone and toString work on a canvas built with the
	 * default constructor.
	 */
	private NonVisualGroupShapeProperties nonVisualProperties = new NonVisualGroupShapeProperties();
	private GroupShapeProperties shapeProperties = new GroupShapeProperties();
	/**
	 * Order here is output order. getElements returns this same list, so callers who add to it
	 * change what toString writes.
	 */
	private List<IGroupElement> elements = new ArrayList<IGroupElement>();

	public LockedCanvas()
	{

	}

	public LockedCanvas(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "lockedCanvas";

		// Children are matched in the main DrawingML namespace. The end tag that stops the loop
		// must be in the lockedCanvas namespace, matching the lc prefix that toString writes.
		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("nvGrpSpPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				nonVisualProperties = new NonVisualGroupShapeProperties(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("grpSpPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				shapeProperties = new GroupShapeProperties(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("cxnSp") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				// Each child constructor receives the shared reader and moves it through its own
				// element before the outer loop resumes.
				ConnectionShape shape = new ConnectionShape(reader);
				elements.add(shape);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("graphicFrame") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				GraphicFrame shape = new GraphicFrame(reader);
				elements.add(shape);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("grpSp") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				GroupShape shape = new GroupShape(reader);
				elements.add(shape);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("pic") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				GvmlPicture picture = new GvmlPicture(reader);
				elements.add(picture);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sp") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				Shape shape = new Shape(reader);
				elements.add(shape);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("txSp") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				TextShape shape = new TextShape(reader);
				elements.add(shape);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				// Steps through events while the current one is not an end tag and is still named
				// extLst in the main namespace. Once that no longer holds, the end check below
				// runs on the current event.
				while (!reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
				{
					reader.get().next();
				}					
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/lockedCanvas"))
			{
				break;
			}

			reader.get().next();
		}
	}
	
	@Override
	public List<IContentElement> getContentElements() 
	{
		// Returns a fresh empty list on each call, so none of the canvas's children appear here
		// and changes to the result are not kept.
		return new ArrayList<>();
	}

	@Override
	public LockedCanvas clone()
	{
		LockedCanvas lockedCanvas = new LockedCanvas();

		// The non-visual properties are copied with copy(), while the group properties and each
		// child use clone(). Every child is copied, so the new canvas shares no element objects
		// with this one.
		lockedCanvas.nonVisualProperties = nonVisualProperties.copy();

		lockedCanvas.shapeProperties = shapeProperties.clone();

		for (IGroupElement element : elements)
		{
			lockedCanvas.elements.add(element.clone());
		}

		return lockedCanvas;
	}

	@Override
	public String toString()
	{
		String a = "";

		// The output declares the lc namespace on the wrapper itself, so the prefix is bound
		// wherever this string is placed.
		a += "<lc:lockedCanvas xmlns:lc=" + "\"" + "http://schemas.openxmlformats.org/drawingml/2006/lockedCanvas" + "\"" + ">";

		// Each property block is rendered first and then tested by its own class's static isEmpty,
		// so empty blocks leave no markup.
		String nonVisualText = nonVisualProperties.toString();

		if (!NonVisualGroupShapeProperties.isEmpty(nonVisualText))
		{
			a += nonVisualText;
		}

		String shapeProperties2 = shapeProperties.toString();

		if (!GroupShapeProperties.isEmpty(shapeProperties2))
		{
			a += shapeProperties2;
		}

		for (int i = 0; i < elements.size(); i++)
		{
			a += elements.get(i).toString();
		}

		a += "</lc:lockedCanvas>";

		return a;
	}

	public GroupShapeProperties getShapeProperties()
	{
		return shapeProperties;
	}

	public List<IGroupElement> getElements()
	{
		return elements;
	}

	public GroupShapeLocking getLocking()
	{
		// The canvas keeps no locking state of its own; it goes through the non-visual properties.
		return nonVisualProperties.getLockingProperties().getLocking();
	}

	public void setLocking(GroupShapeLocking value)
	{
		nonVisualProperties.getLockingProperties().setLocking(value);
	}

	public String getID()
	{
		return nonVisualProperties.getDrawingElementProperties().getIdentifier();
	}

	public void setID(String value)
	{
		nonVisualProperties.getDrawingElementProperties().setIdentifier(value);
	}

	public String getName()
	{
		return nonVisualProperties.getDrawingElementProperties().getName();
	}

	public void setName(String value)
	{
		nonVisualProperties.getDrawingElementProperties().setName(value);
	}

	public String getDescription()
	{
		return nonVisualProperties.getDrawingElementProperties().getDescription();
	}

	public void setDescription(String value)
	{
		nonVisualProperties.getDrawingElementProperties().setDescription(value);
	}

	public boolean isHidden()
	{
		return nonVisualProperties.getDrawingElementProperties().isHidden();
	}

	public void setHidden(boolean value)
	{
		nonVisualProperties.getDrawingElementProperties().setHidden(value);
	}
}
