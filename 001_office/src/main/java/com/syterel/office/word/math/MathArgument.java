package com.syterel.office.word.math;

import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public abstract class MathArgument 
{
	protected int argumentSize = Integer.MIN_VALUE;
	protected ControlProperties controlProperties = new ControlProperties();
	protected List<IMathElement> mathElements = new ArrayList<IMathElement>();
	
	/**
	 * Returns a list of math elements. A math element may be math run, function and so on 
	 * 
	 * @return a list of math elements 
	 */
	public List<IMathElement> getMathElements()
	{
		return mathElements;
	}
	
	/**
	 * Returns size of the current argument
	 * 
	 * @return size of the current argument  
	 */
	public int getArgumentSize()
	{
		return argumentSize;
	}
	
	/**
	 * Sets size of the current argument
	 * 
	 * @param value size of the current argument   
	 */
	public void setArgumentSize(int value)
	{
		argumentSize = value;
	}
	
	/**
	 * Returns control properties 
	 * 
	 * @return control properties 
	 */
	public ControlProperties getControlProperties()
	{
		return controlProperties;
	}
	
	/**
	 * Reads the argument properties, the math elements and the control properties up to the closing m:elementName
	 */
	void read(InternalXMLStreamReader reader, String elementName) throws XMLStreamException
	{
		String namespace = "http://schemas.openxmlformats.org/officeDocument/2006/math";

		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && namespace.equals(reader.get().getNamespaceURI()))
			{
				String name = reader.get().getLocalName();

				if (name.equals("argSz"))
				{
					String value = reader.get().getAttributeValue(namespace, "val");

					if (value != null && value.length() > 0)
					{
						argumentSize = Integer.parseInt(value);
					}
				}
				else if (name.equals("ctrlPr"))
				{
					controlProperties = new ControlProperties(reader);
				}
				else if (name.equals("acc"))
				{
					mathElements.add(new Accent(reader));
				}
				else if (name.equals("bar"))
				{
					mathElements.add(new Bar(reader));
				}
				else if (name.equals("borderBox"))
				{
					mathElements.add(new BorderBox(reader));
				}
				else if (name.equals("box"))
				{
					mathElements.add(new Box(reader));
				}
				else if (name.equals("d"))
				{
					mathElements.add(new Delimiter(reader));
				}
				else if (name.equals("eqArr"))
				{
					mathElements.add(new EquationArray(reader));
				}
				else if (name.equals("f"))
				{
					mathElements.add(new Fraction(reader));
				}
				else if (name.equals("func"))
				{
					mathElements.add(new Function(reader));
				}
				else if (name.equals("groupChr"))
				{
					mathElements.add(new GroupCharacter(reader));
				}
				else if (name.equals("limLow"))
				{
					mathElements.add(new LowerLimit(reader));
				}
				else if (name.equals("limUpp"))
				{
					mathElements.add(new UpperLimit(reader));
				}
				else if (name.equals("m"))
				{
					mathElements.add(new Matrix(reader));
				}
				else if (name.equals("nary"))
				{
					mathElements.add(new Nary(reader));
				}
				else if (name.equals("phant"))
				{
					mathElements.add(new Phantom(reader));
				}
				else if (name.equals("r"))
				{
					mathElements.add(new MathRun(reader));
				}
				else if (name.equals("rad"))
				{
					mathElements.add(new Radical(reader));
				}
				else if (name.equals("sPre"))
				{
					mathElements.add(new PreSubSuperscript(reader));
				}
				else if (name.equals("sSub"))
				{
					mathElements.add(new Subscript(reader));
				}
				else if (name.equals("sSubSup"))
				{
					mathElements.add(new SubSuperscript(reader));
				}
				else if (name.equals("sSup"))
				{
					mathElements.add(new Superscript(reader));
				}
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getLocalName().equals(elementName) && namespace.equals(reader.get().getNamespaceURI()))
			{
				break;
			}

			reader.get().next();
		}
	}

	/**
	 * Copies the size, the control properties and the math elements of this argument into the given one
	 */
	<T extends MathArgument> T copyTo(T copy)
	{
		copy.argumentSize = argumentSize;
		copy.controlProperties = controlProperties.clone();

		for (IMathElement mathElement : mathElements)
		{
			copy.mathElements.add(mathElement.clone());
		}

		return copy;
	}

	/**
	 * Writes the argument as the element m:elementName
	 */
	String toString(String elementName)
	{
		String xml = "<m:" + elementName + ">";

		if (argumentSize > Integer.MIN_VALUE)
		{
			xml += "<m:argPr><m:argSz m:val=\"" + argumentSize + "\"/></m:argPr>";
		}

		for (IMathElement mathElement : mathElements)
		{
			xml += mathElement.toString();
		}

		String controlPropertiesXml = controlProperties.toString();

		if (!ControlProperties.isEmpty(controlPropertiesXml))
		{
			xml += controlPropertiesXml;
		}

		return xml + "</m:" + elementName + ">";
	}

	/**
	 * Clones this instance 
	 * 
	 * @return  clone of this instance
	 */
	@Override
	public abstract MathArgument clone(); 
	
}
