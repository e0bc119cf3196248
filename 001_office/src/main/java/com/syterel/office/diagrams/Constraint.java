/*
 * Models a diagram layout constraint (dgm:constr) as a flat set of attribute values. Unset fields
 * are marked by sentinels: NONE for each enum, null for the two names and Integer.MIN_VALUE for
 * the two doubles. Parsing converts each non-empty attribute through DiagramAttributeConverter.
 * toString writes back only the fields that differ from their sentinel, in a fixed attribute
 * order.
 */
package com.syterel.office.diagrams;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

/**
 * Constraint sets a size or position value of a diagram element, either directly or in reference to another element's
 * value.
 *
 */
public class Constraint
{
	/**
	 * factor and value use Integer.MIN_VALUE, widened to double, as the not-set marker.
	 */
	private double factor;
	private ConstraintRelationship forConstraint;
	private String forName;
	private FunctionOperator operator;
	private ElementType pointType;
	private ConstraintRelationship referenceForConstraint;
	private String referenceForName;
	private ElementType referencePointType;
	private ConstraintType referenceType;
	private ConstraintType type;
	private double value;

	/**
	 * Sets every sentinel, and the reader constructor depends on these defaults.
	 */
	public Constraint()
	{
		this.factor = Integer.MIN_VALUE;
		this.forConstraint = ConstraintRelationship.NONE;
		this.operator = FunctionOperator.NONE;
		this.pointType = ElementType.NONE;
		this.referenceForConstraint = ConstraintRelationship.NONE;
		this.referencePointType = ElementType.NONE;
		this.referenceType = ConstraintType.NONE;
		this.type = ConstraintType.NONE;
		this.value = Integer.MIN_VALUE;
	}

	Constraint(InternalXMLStreamReader reader) throws XMLStreamException
	{
		// Runs the default constructor first so absent attributes keep their sentinels; otherwise
		// the enum fields would be null, and toString would treat them as set and pass null to the
		// formatter.
		this();

		readXml(reader);
	}

	private void readXml(InternalXMLStreamReader reader) throws XMLStreamException
	{
		this.forName = reader.get().getAttributeValue(null, "forName");
		this.referenceForName = reader.get().getAttributeValue(null, "refForName");

		// Every attribute is read from the current start event before the reader moves on.
		String factorString = reader.get().getAttributeValue(null, "fact");
		String forConstraintString = reader.get().getAttributeValue(null, "for");
		String operatorString = reader.get().getAttributeValue(null, "op");
		String pointTypeString = reader.get().getAttributeValue(null, "ptType");
		String referenceForConstraintString = reader.get().getAttributeValue(null, "refFor");
		String referencePointTypeString = reader.get().getAttributeValue(null, "refPtType");
		String referenceTypeString = reader.get().getAttributeValue(null, "refType");
		String typeString = reader.get().getAttributeValue(null, "type");
		String valueString = reader.get().getAttributeValue(null, "val");

		// Each attribute applies only when present and non-empty, so an empty string keeps the
		// field's sentinel.
		if (factorString != null && factorString.length() > 0)
		{
			factor = DiagramAttributeConverter.parseDouble(factorString);
		}

		if (forConstraintString != null && forConstraintString.length() > 0)
		{
			forConstraint = DiagramAttributeConverter.parseConstraintRelationship(forConstraintString);
		}

		if (operatorString != null && operatorString.length() > 0)
		{
			operator = DiagramAttributeConverter.parseFunctionOperator(operatorString);
		}

		if (pointTypeString != null && pointTypeString.length() > 0)
		{
			pointType = DiagramAttributeConverter.parseElementType(pointTypeString);
		}

		if (referenceForConstraintString != null && referenceForConstraintString.length() > 0)
		{
			referenceForConstraint = DiagramAttributeConverter.parseConstraintRelationship(referenceForConstraintString);
		}

		if (referencePointTypeString != null && referencePointTypeString.length() > 0)
		{
			referencePointType = DiagramAttributeConverter.parseElementType(referencePointTypeString);
		}

		if (referenceTypeString != null && referenceTypeString.length() > 0)
		{
			referenceType = DiagramAttributeConverter.parseConstraintType(referenceTypeString);
		}

		if (typeString != null && typeString.length() > 0)
		{
			type = DiagramAttributeConverter.parseConstraintType(typeString);
		}

		if (valueString != null && valueString.length() > 0)
		{
			value = DiagramAttributeConverter.parseDouble(valueString);
		}

		// Any child content is skipped up to the constr end tag.
		while (true)
		{
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("constr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				break;
			}

			reader.get().next();
		}
	}

	/**
	 * Every field is a primitive, enum or string, so copying the fields gives an independent copy.
	 */
	public Constraint clone()
	{
		Constraint constraint = new Constraint();

		constraint.factor = this.factor;
		constraint.forConstraint = this.forConstraint;
		constraint.forName = this.forName;
		constraint.operator = this.operator;
		constraint.pointType = this.pointType;
		constraint.referenceForConstraint = this.referenceForConstraint;
		constraint.referenceForName = this.referenceForName;
		constraint.referencePointType = this.referencePointType;
		constraint.referenceType = this.referenceType;
		constraint.type = this.type;
		constraint.value = this.value;

		return constraint;
	}

	public String toString()
	{
		// Attributes are written in a fixed order (type, for, forName, refType, refFor,
		// refForName, ptType, refPtType, op, val, fact), whatever order they came in, and only
		// when they differ from their sentinel.
		String mainElement = "<dgm:constr";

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

		if (referenceType != ConstraintType.NONE)
		{
			mainElement = mainElement + " refType=\"" + DiagramAttributeConverter.formatConstraintType(referenceType) + "\"";
		}

		if (referenceForConstraint != ConstraintRelationship.NONE)
		{
			mainElement = mainElement + " refFor=\"" + DiagramAttributeConverter.formatConstraintRelationship(referenceForConstraint) + "\"";
		}

		if (referenceForName != null)
		{
			mainElement = mainElement + " refForName=\"" + Util.encodeEscapeCharacters(referenceForName) + "\"";
		}

		if (pointType != ElementType.NONE)
		{
			mainElement = mainElement + " ptType=\"" + DiagramAttributeConverter.formatElementType(pointType) + "\"";
		}

		if (referencePointType != ElementType.NONE)
		{
			mainElement = mainElement + " refPtType=\"" + DiagramAttributeConverter.formatElementType(referencePointType) + "\"";
		}

		if (operator != FunctionOperator.NONE)
		{
			mainElement = mainElement + " op=\"" + DiagramAttributeConverter.formatFunctionOperator(operator) + "\"";
		}

		// NaN is tested separately because any comparison with NaN is false, so without it a NaN
		// would be dropped. Example: a value of 0 is greater than -2147483648 and is written,
		// while the default -2147483648 is not; any value at or below it is omitted as well.
		if (Double.isNaN(value) || value > Integer.MIN_VALUE)
		{
			mainElement = mainElement + " val=\"" + DiagramAttributeConverter.formatDouble(value) + "\"";
		}

		if (Double.isNaN(factor) || factor > Integer.MIN_VALUE)
		{
			mainElement = mainElement + " fact=\"" + DiagramAttributeConverter.formatDouble(factor) + "\"";
		}

		mainElement = mainElement + "/>";

		return mainElement;
	}

	public double getFactor()
	{
		return this.factor;
	}

	/**
	 * Passing Integer.MIN_VALUE removes fact from the output.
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
		// Passing ConstraintType.NONE removes the type attribute from the output.
		this.type = value;
	}

	public double getValue()
	{
		return this.value;
	}

	/**
	 * Passing Integer.MIN_VALUE removes val from the output.
	 */
	public void setValue(double value)
	{
		this.value = value;
	}
}
