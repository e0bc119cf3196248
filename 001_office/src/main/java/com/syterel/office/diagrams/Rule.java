/*
 * Models one rule element: reads its attributes from a StAX-style reader, keeps them as three
 * doubles, three enum values and a name string, and writes them back as a self-closing dgm:rule
 * element through toString. An absent double holds Integer.MIN_VALUE widened to double, and an
 * absent enum holds NONE. toString leaves out any attribute still in that state.
 */
package com.syterel.office.diagrams;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

/**
 * Rule specifies a relationship between a diagram element property and the constraint type related to it. A constraint
 * can be based on the width and/or height of the element.
 *
 */
public class Rule 
{
	/**
	 * The doubles use -2147483648.0 as the absent marker. NaN is a separate, present value, and
	 * toString writes it as "NaN".
	 */
	private double factor;
	private ConstraintRelationship forConstraint;
	private String forName;
	private double maxValue;
	private ElementType pointType;
	private ConstraintType type;
	private double value;

	public Rule()
	{
		this.factor = Integer.MIN_VALUE;
		this.forConstraint = ConstraintRelationship.NONE;
		this.maxValue = Integer.MIN_VALUE;
		this.pointType = ElementType.NONE;
		this.type = ConstraintType.NONE;
		this.value = Integer.MIN_VALUE;
	}

	/**
	 * Package-private. The markers are set before readXml so that attributes missing from the
	 * element keep them.
	 */
	Rule(InternalXMLStreamReader reader) throws XMLStreamException
	{
		this.factor = Integer.MIN_VALUE;
		this.forConstraint = ConstraintRelationship.NONE;
		this.maxValue = Integer.MIN_VALUE;
		this.pointType = ElementType.NONE;
		this.type = ConstraintType.NONE;
		this.value = Integer.MIN_VALUE;

		readXml(reader);
	}

	/**
	 * Reads the attributes while on the opening tag, then reads past any child content and
	 * discards it. The loop ends with the reader on the closing rule tag, not after it.
	 */
	private void readXml(InternalXMLStreamReader reader) throws XMLStreamException 
	{
		this.forName = reader.get().getAttributeValue(null, "forName");

		String factorString = reader.get().getAttributeValue(null, "fact");
		String forConstraintString = reader.get().getAttributeValue(null, "for");
		String maxValueString = reader.get().getAttributeValue(null, "max");
		String pointTypeString = reader.get().getAttributeValue(null, "ptType");
		String typeString = reader.get().getAttributeValue(null, "type");
		String valueString = reader.get().getAttributeValue(null, "val");

		if (factorString != null && factorString.length() > 0)
		{
			// Conversion is delegated to DiagramAttributeConverter. An empty attribute is skipped,
			// so the marker remains.
			factor = DiagramAttributeConverter.parseDouble(factorString);
		}

		if (forConstraintString != null && forConstraintString.length() > 0)
		{
			forConstraint = DiagramAttributeConverter.parseConstraintRelationship(forConstraintString);
		}

		if (maxValueString != null && maxValueString.length() > 0)
		{
			maxValue = DiagramAttributeConverter.parseDouble(maxValueString);
		}

		if (pointTypeString != null && pointTypeString.length() > 0)
		{
			pointType = DiagramAttributeConverter.parseElementType(pointTypeString);
		}

		if (typeString != null && typeString.length() > 0)
		{
			type = DiagramAttributeConverter.parseConstraintType(typeString);
		}

		if (valueString != null && valueString.length() > 0)
		{
			value = DiagramAttributeConverter.parseDouble(valueString);
		}

		// There is only an end check here, so nested elements are never turned into objects.
		while (true) 
		{				
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null)
			{
				if (reader.get().getLocalName().equals("rule") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
				{
					break;
				}				
			}
			
			reader.get().next();			
		}
	}

	/**
	 * Every field is a primitive, an immutable string or an enum constant, so a field-by-field
	 * copy fully separates the clone from the original.
	 */
	public Rule clone()
	{
		Rule rule = new Rule();

		rule.factor = this.factor;
		rule.forConstraint = this.forConstraint;
		rule.forName = this.forName;
		rule.maxValue = this.maxValue;
		rule.pointType = this.pointType;
		rule.type = this.type;
		rule.value = this.value;

		return rule;
	}

	/**
	 * Attributes come out in the order type, for, forName, ptType, val, fact, max, and the element
	 * is always self-closing.
	 */
	public String toString()
	{
		String mainElement = "<dgm:rule";

		if (type != ConstraintType.NONE)
		{
			mainElement = mainElement + " type=\"" + DiagramAttributeConverter.formatConstraintType(type) + "\"";
		}

		if (forConstraint != ConstraintRelationship.NONE)
		{
			mainElement = mainElement + " for=\"" + DiagramAttributeConverter.formatConstraintRelationship(forConstraint) + "\"";
		}

		if (forName != null)
		{
			mainElement = mainElement + " forName=\"" + Util.encodeEscapeCharacters(forName) + "\"";
		}

		if (pointType != ElementType.NONE)
		{
			mainElement = mainElement + " ptType=\"" + DiagramAttributeConverter.formatElementType(pointType) + "\"";
		}

		if (Double.isNaN(value))
		{
			mainElement = mainElement + " val=\"NaN\"";
		}
		else
		{
			// A value at or below -2147483648.0, including negative infinity, fails this test and
			// is omitted as if absent. Zero and other negatives are written.
			if (value > Integer.MIN_VALUE)
			{
				mainElement = mainElement + " val=\"" + DiagramAttributeConverter.formatDouble(value) + "\"";
			}
		}

		if (Double.isNaN(factor))
		{
			mainElement = mainElement + " fact=\"NaN\"";
		}
		else
		{
			if (factor > Integer.MIN_VALUE)
			{
				mainElement = mainElement + " fact=\"" + DiagramAttributeConverter.formatDouble(factor) + "\"";
			}
		}

		if (Double.isNaN(maxValue))
		{
			mainElement = mainElement + " max=\"NaN\"";
		}
		else
		{
			if (maxValue > Integer.MIN_VALUE)
			{
				mainElement = mainElement + " max=\"" + DiagramAttributeConverter.formatDouble(maxValue) + "\"";
			}
		}

		mainElement = mainElement + "/>";

		return mainElement;
	}

	public double getFactor()
	{
		return this.factor;
	}

	/**
	 * Setting NaN makes toString write fact="NaN". Setting -2147483648.0 removes the attribute.
	 */
	public void setFactor(double value)
	{
		this.factor = value;
	}

	public ConstraintRelationship getForConstraint()
	{
		return this.forConstraint;
	}

	public void setForConstraint(ConstraintRelationship value)
	{
		this.forConstraint = value;
	}

	public String getForName()
	{
		return this.forName;
	}

	public void setForName(String value)
	{
		this.forName = value;
	}

	public double getMaxValue()
	{
		return this.maxValue;
	}

	public void setMaxValue(double value)
	{
		this.maxValue = value;
	}

	public ElementType getPointType()
	{
		return this.pointType;
	}

	public void setPointType(ElementType value)
	{
		this.pointType = value;
	}

	public ConstraintType getType()
	{
		return this.type;
	}

	public void setType(ConstraintType value)
	{
		this.type = value;
	}

	public double getValue()
	{
		return this.value;
	}

	public void setValue(double value)
	{
		this.value = value;
	}
}
