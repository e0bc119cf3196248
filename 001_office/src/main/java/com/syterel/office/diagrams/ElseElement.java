/*
 * Models a dgm:else element: an optional name plus an ordered list of child layout items, all held
 * as IElement. Parsing starts on the else start tag and reads the name. It then walks the events,
 * building an object for each recognised diagram child and appending it in document order.
 * Constraint and rule lists are gathered inline by nested loops rather than by a reader
 * constructor. clone copies each child through its clone, and toString rebuilds the XML from the
 * name and the children's strings in list order.
 */
package com.syterel.office.diagrams;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class ElseElement 
{
	/**
	 * Holds the children in the order read or added. toString writes them in this order, and
	 * getElements exposes this same list for edits.
	 */
	private List<IElement> elements = new ArrayList<IElement>();
	/**
	 * Null when the attribute is absent, in which case toString leaves it out. An empty string is
	 * kept and written as an empty attribute.
	 */
	private String name;
	
	public ElseElement()
	{
		
	}
	
	/**
	 * The reader must be on the else start tag; parsing ends with the reader on the matching end
	 * tag.
	 */
	ElseElement(InternalXMLStreamReader reader) throws XMLStreamException
	{
		readFrom(reader);
	}

	private void readFrom(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String startTagName = "else";

		// getAttributeValue returns null when the attribute is absent, which is the case toString
		// tests for.
		name = reader.get().getAttributeValue(null, "name");
		
		// Each pass checks the current event against the known children, then checks for the else
		// end tag, then advances. Unmatched events are stepped over one at a time.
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
				// The ConstraintList is filled here rather than by a reader constructor. The inner
				// loop begins on the constrLst start tag itself and collects each constr until the
				// constrLst end tag, so an empty list still adds an empty ConstraintList to
				// elements.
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

					// Advancing here keeps the inner loop running until the list closes; the outer
					// loop's own next then moves past the end tag.
					reader.get().next();
				}
				
				elements.add(constraints);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("forEach") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				ForEachElement forEach = new ForEachElement(reader);
				elements.add(forEach);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("layoutNode") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				LayoutNode node = new LayoutNode(reader);
				elements.add(node);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("presOf") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				PresentationOf presentation = new PresentationOf(reader);
				elements.add(presentation);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ruleLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				// Same pattern as the constraint list: rule children gather into one RuleList,
				// which is added once its end tag is reached.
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

			// The end tag is matched only in the diagram namespace, and break leaves the reader on
			// it.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(startTagName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				break;
			}

			reader.get().next();
		}
	}

	/**
	 * Builds a new list from each child's clone and copies the name string, so adding or removing
	 * children on the copy leaves this list alone.
	 */
	@Override
	public ElseElement clone()
	{
		ElseElement copy = new ElseElement();
		
		for (IElement element : elements)
		{
			copy.elements.add(element.clone());
		}

		copy.name = name;
		
		return copy;
	}

	/**
	 * Example: name "a" with an Algorithm and a Shape in elements gives the else start tag with
	 * name="a", the algorithm's string, the shape's string, then the end tag. The name goes
	 * through Util.encodeEscapeCharacters before it is quoted.
	 */
	@Override
	public String toString()
	{
		String attributes = "";

		if (name != null)
		{
			attributes += " name=\"" + Util.encodeEscapeCharacters(name) + "\"";
		}

		String str = "<dgm:else" + attributes + ">";

		for (int i = 0; i < elements.size(); i++)
		{
			str += elements.get(i).toString();
		}

		str += "</dgm:else>";

		return str;
	}

	/**
	 * Returns the live list, not a copy, so changes to it change what toString and clone produce.
	 */
	public List<IElement> getElements()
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
