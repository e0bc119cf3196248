/*
 * Holds the six list-valued attributes of a dgm:presOf element, reads them from the start tag, and
 * writes them back as an empty element. parse turns each attribute into an array through
 * DiagramAttributeConverter and leaves a field null when its attribute is missing or empty. It
 * then skips any content up to the presOf end tag. clone copies each array. toString writes only
 * arrays that are neither null nor empty, in the order axis, ptType, hideLastTrans, st, cnt, step.
 * That order differs from the order in which parse reads them.
 */
package com.syterel.office.diagrams;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

/**
 * Names the data points (dgm:presOf) whose content a layout node presents.
 *
 */
public class PresentationOf implements IElement, ILayoutNodeElement
{
	/**
	 * Each array comes from one attribute; null means the attribute was absent or empty.
	 */
	private AxisType[] axis;
	private int[] count;
	private boolean[] hideLastTransition;
	private ElementType[] pointType;
	private int[] start;
	private int[] step;

	public PresentationOf()
	{

	}

	PresentationOf(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		// All six values are read while the reader is on the start tag, before the loop below
		// moves it.
		String axisValue = reader.get().getAttributeValue(null, "axis");
		String countValue = reader.get().getAttributeValue(null, "cnt");
		String hideLastTransitionValue = reader.get().getAttributeValue(null, "hideLastTrans");
		String pointTypeValue = reader.get().getAttributeValue(null, "ptType");
		String startValue = reader.get().getAttributeValue(null, "st");
		String stepValue = reader.get().getAttributeValue(null, "step");

		// An empty string is treated like a missing attribute, so the field stays null.
		if (axisValue != null && axisValue.length() > 0)
		{
			axis = DiagramAttributeConverter.parseAxisTypeArray(axisValue);
		}

		if (countValue != null && countValue.length() > 0)
		{
			count = DiagramAttributeConverter.parseIntArray(countValue);
		}

		if (hideLastTransitionValue != null && hideLastTransitionValue.length() > 0)
		{
			hideLastTransition = DiagramAttributeConverter.parseBooleanArray(hideLastTransitionValue);
		}

		if (pointTypeValue != null && pointTypeValue.length() > 0)
		{
			pointType = DiagramAttributeConverter.parseElementTypeArray(pointTypeValue);
		}

		if (startValue != null && startValue.length() > 0)
		{
			start = DiagramAttributeConverter.parseIntArray(startValue);
		}

		if (stepValue != null && stepValue.length() > 0)
		{
			step = DiagramAttributeConverter.parseIntArray(stepValue);
		}

		// Skips whatever the element contains. For a self-closing presOf, the stream gives a start
		// event and then an end event, so one next() reaches the end tag and the reader is left
		// there.
		while (true)
		{
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("presOf") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public PresentationOf clone()
	{
		PresentationOf copy = new PresentationOf();

		if (axis != null)
		{
			// Array clone() makes a new array of the same values or enum constants, so the copy's
			// arrays can change without affecting this object.
			copy.axis = axis.clone();
		}

		if (count != null)
		{
			copy.count = count.clone();
		}

		if (hideLastTransition != null)
		{
			copy.hideLastTransition = hideLastTransition.clone();
		}

		if (pointType != null)
		{
			copy.pointType = pointType.clone();
		}

		if (start != null)
		{
			copy.start = start.clone();
		}

		if (step != null)
		{
			copy.step = step.clone();
		}

		return copy;
	}

	@Override
	public String toString()
	{
		String attributes = "";

		// An empty array counts as absent, so a field set to new int[0] writes no attribute, just
		// like null.
		if (axis != null && axis.length > 0)
		{
			attributes += " axis=\"" + DiagramAttributeConverter.formatAxisTypeArray(axis) + "\"";
		}

		if (pointType != null && pointType.length > 0)
		{
			attributes += " ptType=\"" + DiagramAttributeConverter.formatElementTypeArray(pointType) + "\"";
		}

		if (hideLastTransition != null && hideLastTransition.length > 0)
		{
			attributes += " hideLastTrans=\"" + DiagramAttributeConverter.formatBooleanArray(hideLastTransition) + "\"";
		}

		if (start != null && start.length > 0)
		{
			attributes += " st=\"" + DiagramAttributeConverter.formatIntArray(start) + "\"";
		}

		if (count != null && count.length > 0)
		{
			attributes += " cnt=\"" + DiagramAttributeConverter.formatIntArray(count) + "\"";
		}

		if (step != null && step.length > 0)
		{
			attributes += " step=\"" + DiagramAttributeConverter.formatIntArray(step) + "\"";
		}

		// Always written as a self-closing element, since only attributes are kept.
		return "<dgm:presOf" + attributes + "/>";
	}

	/**
	 * This and the other getters return the stored array itself, so changing its entries changes
	 * what toString writes.
	 */
	public AxisType[] getAxis()
	{
		return axis;
	}

	/**
	 * This and the other setters store the given reference; passing null removes the attribute
	 * from the output.
	 */
	public void setAxis(AxisType[] axis)
	{
		this.axis = axis;
	}

	public int[] getCount()
	{
		return count;
	}

	public void setCount(int[] count)
	{
		this.count = count;
	}

	public boolean[] getHideLastTransition()
	{
		return hideLastTransition;
	}

	public void setHideLastTransition(boolean[] hideLastTransition)
	{
		this.hideLastTransition = hideLastTransition;
	}

	public ElementType[] getPointType()
	{
		return pointType;
	}

	public void setPointType(ElementType[] pointType)
	{
		this.pointType = pointType;
	}

	public int[] getStart()
	{
		return start;
	}

	public void setStart(int[] start)
	{
		this.start = start;
	}

	public int[] getStep()
	{
		return step;
	}

	public void setStep(int[] step)
	{
		this.step = step;
	}
}
