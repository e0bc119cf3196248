/*
 * Models a diagram layout forEach element: six array-valued attributes (axis, point type,
 * hide-last-transition flags, start, count, step), a name and a reference, plus an ordered list of
 * child layout elements. parse fills these from a streaming XML reader, recursing into nested
 * forEach elements and handing other children to their own reader-based constructors, and leaves
 * the reader on the closing forEach tag. clone produces a copy with fresh arrays and cloned
 * children, toString writes the same structure back as dgm:forEach markup, and the getters and
 * setters expose the live fields without copying.
 */
package com.syterel.office.diagrams;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class ForEachElement implements IElement, ILayoutNodeElement
{
	/**
	 * Children in document order; parse adds algorithms, choose blocks, constraint and rule lists,
	 * nested forEach elements, layout nodes, presOf entries and shapes.
	 */
	private List<IElement> elements = new ArrayList<IElement>();
	
	/**
	 * Each array stays null when its attribute is absent or empty in the source, and toString then
	 * omits it.
	 */
	private AxisType[] axis;
	private int[] count;
	private boolean[] hideLastTransition;
	/**
	 * Name and reference are kept unescaped and escaped only when toString writes them.
	 */
	private String name;
	private ElementType[] pointType;
	private String reference;
	private int[] start;
	private int[] step;
	
	/**
	 * Creates an element with no attributes and no children; clone starts from this.
	 */
	public ForEachElement()
	{
		
	}
	
	/**
	 * The reader must be positioned on the forEach start element.
	 */
	ForEachElement(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}
	
	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		name = reader.get().getAttributeValue(null, "name");
		reference = reader.get().getAttributeValue(null, "ref");
		
		String axisValue = reader.get().getAttributeValue(null, "axis");
		String countValue = reader.get().getAttributeValue(null, "cnt");
		String hideLastTransitionValue = reader.get().getAttributeValue(null, "hideLastTrans");
		String pointTypeValue = reader.get().getAttributeValue(null, "ptType");
		String startValue = reader.get().getAttributeValue(null, "st");
		String stepValue = reader.get().getAttributeValue(null, "step");
		
		// Empty strings are treated like missing attributes, so no converter is called and the
		// field stays null.
		if(axisValue != null && axisValue.length() > 0) 
		{
			axis = DiagramAttributeConverter.parseAxisTypeArray(axisValue);
		}
		
		if(countValue != null && countValue.length() > 0) 
		{
			count = DiagramAttributeConverter.parseIntArray(countValue);
		}
		
		if(hideLastTransitionValue != null && hideLastTransitionValue.length() > 0) 
		{
			hideLastTransition = DiagramAttributeConverter.parseBooleanArray(hideLastTransitionValue);
		}
		
		if(pointTypeValue != null && pointTypeValue.length() > 0) 
		{
			pointType = DiagramAttributeConverter.parseElementTypeArray(pointTypeValue);
		}
		
		if(startValue != null && startValue.length() > 0) 
		{
			start = DiagramAttributeConverter.parseIntArray(startValue);
		}
		
		if(stepValue != null && stepValue.length() > 0) 
		{
			step = DiagramAttributeConverter.parseIntArray(stepValue);
		}
		
		// Stepping past the start tag is needed: otherwise the first pass would see this same
		// forEach start tag and parse this element again as a nested child of itself.
		reader.get().next();
		
		// The end-tag test is the last branch of the else-if chain, so it is checked only when the
		// current event started no child; a nested forEach returns with the reader on its own
		// closing tag, but that event was already handled as a start, so this loop just advances
		// instead of stopping early.
		while(true)
		{
			if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
			   reader.get().getLocalName().equals("alg") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				Algorithm algorithm = new Algorithm(reader);
				elements.add(algorithm);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("choose") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				Choose choose = new Choose(reader);
				elements.add(choose);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("constrLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				// Constraint lists are read inline: the inner loop starts on the constrLst start
				// tag itself, collects each constr child, and stops on the closing constrLst tag,
				// after which the outer loop advances.
				ConstraintList constraintList = new ConstraintList();
				
				while(true)
				{
					if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					   reader.get().getLocalName().equals("constr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
					{
						Constraint constraint = new Constraint(reader);
						constraintList.add(constraint);
					}

					if(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					   reader.get().getLocalName().equals("constrLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
					{
						break;
					}

					reader.get().next();
				}
				
				elements.add(constraintList);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("forEach") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				// Recursion handles nested forEach to any depth; each level consumes events
				// through its own closing tag.
				ForEachElement forEachElement = new ForEachElement(reader);
				elements.add(forEachElement);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("layoutNode") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				LayoutNode layoutNode = new LayoutNode(reader);
				elements.add(layoutNode);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("presOf") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				PresentationOf presentationOf = new PresentationOf(reader);
				elements.add(presentationOf);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("ruleLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				// Same inline pattern as constraint lists, collecting rule children until the
				// closing ruleLst tag.
				RuleList ruleList = new RuleList();
				
				while(true)
				{
					if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					   reader.get().getLocalName().equals("rule") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
					{
						Rule rule = new Rule(reader);
						ruleList.add(rule);
					}

					if(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					   reader.get().getLocalName().equals("ruleLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
					{
						break;
					}

					reader.get().next();
				}
				
				elements.add(ruleList);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("shape") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				Shape shape = new Shape(reader);
				elements.add(shape);
			}
			else if(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
			   reader.get().getLocalName().equals("forEach") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				break;
			}

			reader.get().next();
		}
	}
	
	/**
	 * Arrays are copied into new arrays so later changes to the copy's arrays do not reach this
	 * element; enum entries and strings are shared, and children are copied through their own
	 * clone.
	 */
	@Override
	public ForEachElement clone()
	{
		ForEachElement copy = new ForEachElement();
		
		if(axis != null)
		{
			copy.axis = new AxisType[axis.length];
			System.arraycopy(axis, 0, copy.axis, 0, axis.length);
		}
		
		if(count != null)
		{
			copy.count = new int[count.length];
			System.arraycopy(count, 0, copy.count, 0, count.length);
		}
		
		if(hideLastTransition != null)
		{
			copy.hideLastTransition = new boolean[hideLastTransition.length];
			System.arraycopy(hideLastTransition, 0, copy.hideLastTransition, 0, hideLastTransition.length);
		}
		
		if(pointType != null)
		{
			copy.pointType = new ElementType[pointType.length];
			System.arraycopy(pointType, 0, copy.pointType, 0, pointType.length);
		}
				
		if(start != null)
		{
			copy.start = new int[start.length];
			System.arraycopy(start, 0, copy.start, 0, start.length);
		}
		
		if(step != null)
		{
			copy.step = new int[step.length];
			System.arraycopy(step, 0, copy.step, 0, step.length);
		}
		
		for(IElement item : elements)
		{
			copy.elements.add(item.clone());
		}
		
		copy.name = name;
		copy.reference = reference;

		return copy;
	}
	
	/**
	 * Attributes are written in a fixed order that differs from parse's, which XML ignores; null
	 * or empty arrays produce no attribute, and only name and ref are escaped.
	 */
	@Override
	public String toString()
	{
        String tag = "";

        if(name != null)
		{
			tag = tag + " name=\"" + Util.encodeEscapeCharacters(name) + "\"";
        }

        if(reference != null)
		{
			tag = tag + " ref=\"" + Util.encodeEscapeCharacters(reference) + "\"";
        }

        if(axis != null && axis.length > 0)
		{
			tag = tag + " axis=\"" + DiagramAttributeConverter.formatAxisTypeArray(axis) + "\"";
        }

        if(pointType != null && pointType.length > 0)
		{
			tag = tag + " ptType=\"" + DiagramAttributeConverter.formatElementTypeArray(pointType) + "\"";
        }

        if(hideLastTransition != null && hideLastTransition.length > 0)
		{
			tag = tag + " hideLastTrans=\"" + DiagramAttributeConverter.formatBooleanArray(hideLastTransition) + "\"";
        }

        if(start != null && start.length > 0)
		{
			tag = tag + " st=\"" + DiagramAttributeConverter.formatIntArray(start) + "\"";
        }

        if(count != null && count.length > 0)
		{
			tag = tag + " cnt=\"" + DiagramAttributeConverter.formatIntArray(count) + "\"";
        }

        if(step != null && step.length > 0)
		{
			tag = tag + " step=\"" + DiagramAttributeConverter.formatIntArray(step) + "\"";
        }

        String xml = "<dgm:forEach" + tag + ">";

        // Children are written through their own toString, in list order.
        for(int i = 0; i < elements.size(); i++)
        {
	        xml += elements.get(i).toString();
        }

        xml = xml + "</dgm:forEach>";

        return xml;
	}

	/**
	 * Returns the live list, so callers add or remove children directly.
	 */
	public List<IElement> getElements()
	{
		return elements;
	}
	
	public AxisType[] getAxis()
	{
		return axis;
	}

	/**
	 * Like the other setters, stores the caller's array itself without copying, unlike clone.
	 */
	public void setAxis(AxisType[] value)
	{
		axis = value;
	}

	public int[] getCount()
	{
		return count;
	}

	public void setCount(int[] value)
	{
		count = value;
	}

	public boolean[] getHideLastTransition()
	{
		return hideLastTransition;
	}

	public void setHideLastTransition(boolean[] value)
	{
		hideLastTransition = value;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String value)
	{
		name = value;
	}

	public ElementType[] getPointType()
	{
		return pointType;
	}

	public void setPointType(ElementType[] value)
	{
		pointType = value;
	}

	public String getReference()
	{
		return reference;
	}

	public void setReference(String value)
	{
		reference = value;
	}

	public int[] getStart()
	{
		return start;
	}

	public void setStart(int[] value)
	{
		start = value;
	}

	public int[] getStep()
	{
		return step;
	}

	public void setStep(int[] value)
	{
		step = value;
	}
}
