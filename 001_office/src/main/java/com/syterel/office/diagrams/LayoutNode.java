/*
 * Reads one dgm:layoutNode element and its children into a single ordered list and writes them
 * back in the same order. parse takes four attributes from the start tag, steps off it, and
 * dispatches on each child start tag until the node's own end tag. alg, choose, forEach, presOf,
 * shape and varLst go to their own constructors. constrLst and ruleLst are gathered here into list
 * objects, and nested layoutNode elements are read recursively. Every child implements
 * ILayoutNodeElement, so clone and toString handle the list uniformly. Each child is cloned and
 * written through its own methods.
 */
package com.syterel.office.diagrams;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * A node of the layout tree (dgm:layoutNode): its algorithm, shape, constraints, rules, variables and child nodes.
 *
 */
public class LayoutNode implements IElement, ILayoutNodeElement
{
	/**
	 * Mixed child kinds in document order; toString writes them in exactly this order.
	 */
	private List<ILayoutNodeElement> elements = new ArrayList<ILayoutNodeElement>();
	/**
	 * NONE means no chOrder was given; toString writes no chOrder attribute while it is NONE.
	 */
	private ChildOrderType childOrder = ChildOrderType.NONE;
	private String moveWith;
	private String name;
	private String styleLabel;

	public LayoutNode()
	{

	}

	LayoutNode(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		// Attributes are read while the reader is still on this node's start tag; a missing one
		// leaves the field null.
		name = reader.get().getAttributeValue(null, "name");
		styleLabel = reader.get().getAttributeValue(null, "styleLbl");
		moveWith = reader.get().getAttributeValue(null, "moveWith");

		String childOrderValue = reader.get().getAttributeValue(null, "chOrder");

		// An empty chOrder is treated like a missing one, so childOrder stays NONE.
		if (childOrderValue != null && childOrderValue.length() > 0)
		{
			childOrder = DiagramAttributeConverter.parseChildOrderType(childOrderValue);
		}

		// Steps off this node's own start tag; without it the loop would match that tag as a
		// nested layoutNode and recurse without end.
		reader.get().next();

		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("alg") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				Algorithm algorithm = new Algorithm(reader);
				elements.add(algorithm);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("choose") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				Choose choose = new Choose(reader);
				elements.add(choose);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("constrLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				// The inner loop starts on the constrLst start tag and stops on its end tag,
				// collecting each constr element met in between.
				ConstraintList constraints = new ConstraintList();

				while (true)
				{
					if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("constr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
					{
						Constraint constraint = new Constraint(reader);
						constraints.add(constraint);
					}

					if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("constrLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
					{
						break;
					}

					reader.get().next();
				}

				// The list is added even when empty, so an empty constrLst is written back as one.
				elements.add(constraints);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("forEach") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				ForEachElement forEach = new ForEachElement(reader);
				elements.add(forEach);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("layoutNode") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				// The nested parse returns with the reader on its own end tag. Because the end
				// check below is in the same else-if chain, it is not tested on this pass, and the
				// next() at the bottom steps past that tag.
				LayoutNode node = new LayoutNode(reader);
				elements.add(node);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("presOf") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				PresentationOf presentationOf = new PresentationOf(reader);
				elements.add(presentationOf);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ruleLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				// Gathered in the same way as constrLst, and also added even when empty.
				RuleList rules = new RuleList();

				while (true)
				{
					if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("rule") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
					{
						Rule rule = new Rule(reader);
						rules.add(rule);
					}

					if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ruleLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
					{
						break;
					}

					reader.get().next();
				}

				elements.add(rules);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("shape") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				Shape shape = new Shape(reader);
				elements.add(shape);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("varLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				VariableList variables = new VariableList(reader);
				elements.add(variables);
			}
			else if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("layoutNode") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				break;
			}

			reader.get().next();
		}
	}

	/**
	 * Each child is copied through its own clone; the enum and strings are shared.
	 */
	@Override
	public LayoutNode clone()
	{
		LayoutNode copy = new LayoutNode();

		for (ILayoutNodeElement element : elements)
		{
			copy.elements.add(element.clone());
		}

		copy.childOrder = childOrder;
		copy.moveWith = moveWith;
		copy.name = name;
		copy.styleLabel = styleLabel;

		return copy;
	}

	@Override
	public String toString()
	{
		// Attributes are written in the order name, styleLbl, chOrder and moveWith; only the three
		// string values go through escaping.
		String attributes = "";

		if (name != null)
		{
			attributes += " name=\"" + Util.encodeEscapeCharacters(name) + "\"";
		}

		if (styleLabel != null)
		{
			attributes += " styleLbl=\"" + Util.encodeEscapeCharacters(styleLabel) + "\"";
		}

		if (childOrder != ChildOrderType.NONE)
		{
			// chOrder text comes from the converter and is written without escaping.
			attributes += " chOrder=\"" + DiagramAttributeConverter.formatChildOrderType(childOrder) + "\"";
		}

		if (moveWith != null)
		{
			attributes += " moveWith=\"" + Util.encodeEscapeCharacters(moveWith) + "\"";
		}

		String xml = "<dgm:layoutNode" + attributes + ">";

		for (int i = 0; i < elements.size(); i++)
		{
			xml += elements.get(i).toString();
		}

		xml += "</dgm:layoutNode>";

		return xml;
	}

	/**
	 * Returns the live list; changes made through it show up in toString and clone.
	 */
	public List<ILayoutNodeElement> getElements()
	{
		return elements;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}
}
