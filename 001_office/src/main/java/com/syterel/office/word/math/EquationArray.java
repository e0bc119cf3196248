/*
 * Represents an m:eqArr math object as one Base plus an EquationArrayProperties holder, reading
 * both from the XML stream and writing them back as markup. The reader constructor delegates to
 * read, which sends e and eqArrPr start elements to their own constructors. read stops on the
 * closing eqArr tag and leaves the reader on it. The property accessors forward to the properties
 * object, which holds all formatting state; clone and toString copy or render both parts.
 */
package com.syterel.office.word.math;

import com.syterel.office.ExtendedBoolean;
import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class EquationArray implements IMathMathElement
{
	private Base base;
	/**
	 * Starts as an empty default instance, so the forwarding accessors and toString work when no
	 * eqArrPr was read. base has no such default and may stay null.
	 */
	private EquationArrayProperties arrayProperties = new EquationArrayProperties();

	public EquationArray()
	{
		
	}
	
	public EquationArray(InternalXMLStreamReader reader) throws XMLStreamException
	{
		read(reader);
	}
	
	/**
	 * The child constructor consumes its element, the end test then runs on whatever event the
	 * reader is at, and only then does the loop advance. Breaking on the end tag without calling
	 * next leaves the caller to step past it.
	 */
	private void read(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String tagName = "eqArr";
		String tagUri = "http://schemas.openxmlformats.org/officeDocument/2006/math";
		
		while (true)
		{	
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("e") &&
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{				
				base = new Base(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("eqArrPr") &&
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{				
				arrayProperties = new EquationArrayProperties(reader);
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
	
	public List<IContentElement> getContentElements()
	{
		List<IContentElement> contentElements = new ArrayList<IContentElement>();		
		return contentElements;
	}
	
	/**
	 * Base is cloned only when present, so a copy of an array with no base also has none. The
	 * properties are always deep-cloned.
	 */
	public EquationArray clone()
	{
		EquationArray clonedObject = new EquationArray();
		
		if(base != null)
		{
			clonedObject.base = base.clone();
		}
		
		clonedObject.arrayProperties = arrayProperties.clone();
		
		return clonedObject;
	}
	
	public String toString()
	{
		String str = "<m:eqArr>";
		
		String arrayPropertiesBuffer = arrayProperties.toString();
		
		// Properties with nothing set render as an empty eqArrPr pair, which isEmpty detects so
		// that the wrapper is left out. Properties are written before the base.
		if(!EquationArrayProperties.isEmpty(arrayPropertiesBuffer))
		{
			str += arrayPropertiesBuffer;
		}
		
		if(base != null)
		{
			str += base.toString();
		}
		
		str += "</m:eqArr>";
		
		return str;
	}

	public Base getBase() 
	{
		return base;
	}

	public void setBase(Base base) 
	{
		this.base = base;
	}

	/**
	 * This and the following accessors read and write the properties object directly, so a change
	 * shows up in toString and is carried over by clone.
	 */
	public VerticalJustification getMatrixBaseJustification() 
	{
		return arrayProperties.getMatrixBaseJustification();
	}

	public void setMatrixBaseJustification(VerticalJustification matrixBaseJustification) 
	{
		arrayProperties.setMatrixBaseJustification(matrixBaseJustification);
	}

	public ExtendedBoolean getMaximumDistribution() 
	{
		return arrayProperties.getMaximumDistribution();
	}

	public void setMaximumDistribution(ExtendedBoolean maximumDistribution) 
	{
		arrayProperties.setMaximumDistribution(maximumDistribution);
	}

	public ExtendedBoolean getObjectDistribution() 
	{
		return arrayProperties.getObjectDistribution();
	}

	public void setObjectDistribution(ExtendedBoolean objectDistribution) 
	{
		arrayProperties.setObjectDistribution(objectDistribution);
	}

	public SpacingRule getSpacingRule() 
	{
		return arrayProperties.getSpacingRule();
	}

	public void setSpacingRule(SpacingRule spacingRule) 
	{
		arrayProperties.setSpacingRule(spacingRule);
	}

	public int getRowSpacing() 
	{
		return arrayProperties.getRowSpacing();
	}

	public void setRowSpacing(int rowSpacing) 
	{
		arrayProperties.setRowSpacing(rowSpacing);
	}

	/**
	 * Returns the live object held by the properties, not a copy, so changes made through it show
	 * up in this array's output.
	 */
	public ControlProperties getControlProperties() 
	{
		return arrayProperties.getControlProperties();
	}
}
