/*
 * Holds the formatting options of an equation array, parses them from an m:eqArrPr element and
 * serializes them back. Each field starts at a sentinel meaning not present (NONE, FALSE, -1 or a
 * fresh ControlProperties). toString writes a child element only for fields that differ from their
 * sentinel, so unset properties with empty control properties give a bare eqArrPr pair. isEmpty
 * matches exactly that string, which lets EquationArray drop the wrapper.
 */
package com.syterel.office.word.math;

import com.syterel.office.EnumUtil;
import com.syterel.office.ExtendedBoolean;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.word.WordEnumUtil;

import javax.xml.stream.XMLStreamException;

public class EquationArrayProperties 
{
	private VerticalJustification matrixBaseJustification = VerticalJustification.NONE;
	/**
	 * FALSE marks maxDist as absent. Parsing only ever sets TRUE or OFF, and toString writes TRUE
	 * as a bare element and OFF as val="0".
	 */
	private ExtendedBoolean maximumDistribution = ExtendedBoolean.FALSE;
	private ExtendedBoolean objectDistribution = ExtendedBoolean.FALSE;
	private SpacingRule spacingRule = SpacingRule.NONE;	
	/**
	 * -1 means no rSp; toString writes any value of 0 or more.
	 */
	private int rowSpacing = -1;
	private ControlProperties controlProperties = new ControlProperties();

	public EquationArrayProperties()
	{
		
	}
	
	/**
	 * Package-private. The reader must be on or inside eqArrPr, since read stops only at its end
	 * tag and leaves the reader on it for the caller to advance.
	 */
	EquationArrayProperties(InternalXMLStreamReader reader) throws XMLStreamException
	{
		read(reader);
	}
	
	private void read(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String tagName = "eqArrPr";
		String tagUri = "http://schemas.openxmlformats.org/officeDocument/2006/math";
		
		while (true)
		{	
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("baseJc") &&
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				String attributeValue = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");
				
				if (attributeValue != null)
				{
					// Uses the string-to-enum overload of parseVerticalJustification; toString
					// writes the value back with the enum-to-string overload.
					matrixBaseJustification = WordEnumUtil.parseVerticalJustification(attributeValue);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("maxDist") &&
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				String attributeValue = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");
				
				if(attributeValue != null)
				{
					// A present element without val counts as TRUE, so <m:maxDist/> round-trips
					// unchanged. Any val that parseOnOff reads as true also becomes TRUE and is
					// written back as a bare element, so its original spelling is not kept. A val
					// read as false becomes OFF.
					if(!EnumUtil.parseOnOff(attributeValue))
					{
						maximumDistribution = ExtendedBoolean.OFF;	
					}
					else
					{
						maximumDistribution = ExtendedBoolean.TRUE;
					}
				}
				else
				{
					maximumDistribution = ExtendedBoolean.TRUE;
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("objDist") &&
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				String attributeValue = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");
				
				if(attributeValue != null)
				{
					// Same three-way mapping as maxDist: no val or a true val gives TRUE, and a
					// false val gives OFF.
					if(!EnumUtil.parseOnOff(attributeValue))
					{
						objectDistribution = ExtendedBoolean.OFF;	
					}
					else
					{
						objectDistribution = ExtendedBoolean.TRUE;
					}
				}
				else
				{
					objectDistribution = ExtendedBoolean.TRUE;
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("rSpRule") &&
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				String attributeValue = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");
				
				if (attributeValue != null)
				{
					spacingRule = WordEnumUtil.parseSpacingRule(attributeValue);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("rSp") &&
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				String attributeValue = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");
				
				if(attributeValue != null)
				{
					// No empty check here: an empty or non-numeric val makes Integer.parseInt
					// throw NumberFormatException and aborts the parse.
					rowSpacing = Integer.parseInt(attributeValue);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("ctrlPr") &&
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{				
				controlProperties = new ControlProperties(reader);
			}
			
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals(tagName) &&
					reader.get().getNamespaceURI().equals(tagUri))
			{
				break;
			}
			
			reader.get().next();
		}
	}

	/**
	 * Enum fields are copied as references to their constants and rowSpacing by value. Only
	 * controlProperties needs its own clone so that the copy can be edited independently.
	 */
	public EquationArrayProperties clone()
	{
		EquationArrayProperties clonedObject = new EquationArrayProperties();
		
		clonedObject.controlProperties = controlProperties.clone();		
		clonedObject.matrixBaseJustification = matrixBaseJustification;
		clonedObject.maximumDistribution = maximumDistribution;
		clonedObject.objectDistribution = objectDistribution;
		clonedObject.rowSpacing = rowSpacing;
		clonedObject.spacingRule = spacingRule;
		
		return clonedObject;
	}
	
	/**
	 * Output order is baseJc, maxDist, objDist, rSpRule, rSp, ctrlPr. For example, with rowSpacing
	 * 0, everything else at its default and empty control properties, the result is
	 * <m:eqArrPr><m:rSp m:val="0"/></m:eqArrPr>.
	 */
	public String toString()
	{
		String str = "<m:eqArrPr>";
		
		if(matrixBaseJustification != VerticalJustification.NONE)
		{
			str += "<m:baseJc m:val=\"" + WordEnumUtil.parseVerticalJustification(matrixBaseJustification) + "\"/>";
		}
		
		// FALSE writes nothing, TRUE writes a bare element, and any other value, such as OFF,
		// writes val="0".
		if(maximumDistribution != ExtendedBoolean.FALSE)
		{
			if(maximumDistribution == ExtendedBoolean.TRUE)
			{
				str += "<m:maxDist/>";
			}
			else
			{
				str += "<m:maxDist m:val=\"0\"/>";	
			}
		}
		
		if(objectDistribution != ExtendedBoolean.FALSE)
		{
			if(objectDistribution == ExtendedBoolean.TRUE)
			{
				str += "<m:objDist/>";
			}
			else
			{
				str += "<m:objDist m:val=\"0\"/>";	
			}
		}
		
		if(spacingRule != SpacingRule.NONE)
		{
			str += "<m:rSpRule m:val=\"" + WordEnumUtil.parseSpacingRule(spacingRule) + "\"/>";
		}
		
		if(rowSpacing >= 0)
		{
			str += "<m:rSp m:val=\"" + rowSpacing + "\"/>";
		}
		
		String controlPropertiesBuffer = controlProperties.toString();
		
		if(!ControlProperties.isEmpty(controlPropertiesBuffer))
		{
			str += controlPropertiesBuffer;
		}
		
		str += "</m:eqArrPr>";
		
		return str;
	}
	
	/**
	 * Must match exactly what toString produces when nothing is set, so changing its opening or
	 * closing tag means changing this string too.
	 */
	static boolean isEmpty(String arrayPropertiesBuffer) 
	{
		if(arrayPropertiesBuffer.equals("<m:eqArrPr></m:eqArrPr>"))
		{
			return true;
		}
		
		return false;
	}
	
	public VerticalJustification getMatrixBaseJustification() 
	{
		return matrixBaseJustification;
	}

	public void setMatrixBaseJustification(VerticalJustification matrixBaseJustification) 
	{
		this.matrixBaseJustification = matrixBaseJustification;
	}

	public ExtendedBoolean getMaximumDistribution() 
	{
		return maximumDistribution;
	}

	public void setMaximumDistribution(ExtendedBoolean maximumDistribution) 
	{
		this.maximumDistribution = maximumDistribution;
	}

	public ExtendedBoolean getObjectDistribution() 
	{
		return objectDistribution;
	}

	public void setObjectDistribution(ExtendedBoolean objectDistribution) 
	{
		this.objectDistribution = objectDistribution;
	}

	public SpacingRule getSpacingRule() 
	{
		return spacingRule;
	}

	public void setSpacingRule(SpacingRule spacingRule) 
	{
		this.spacingRule = spacingRule;
	}

	public int getRowSpacing() 
	{
		return rowSpacing;
	}

	/**
	 * A negative value removes rSp from the output rather than writing it.
	 */
	public void setRowSpacing(int rowSpacing) 
	{
		this.rowSpacing = rowSpacing;
	}

	public ControlProperties getControlProperties() 
	{
		return controlProperties;
	}
}
