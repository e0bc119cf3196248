/*
 * Holds the angle and scaled flag of a DrawingML linear gradient. They are read from an a:lin
 * start tag and written back as a self-closing a:lin element.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class LinearGradientFill
{
	/**
	 * -1 marks a missing angle; toString writes ang only when it is zero or more.
	 */
	private int angle = -1;
	private boolean scaled;    

	public LinearGradientFill()
	{

	}

	/**
	 * Package-private, so only code in this package builds it from a stream.
	 */
	LinearGradientFill(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "lin";

		String a = reader.get().getAttributeValue(null, "ang");
		String s = reader.get().getAttributeValue(null, "scaled");

		if (a != null && a.length() > 0)
		{
			angle = Integer.parseInt(a);    		
		}

		if (s != null && s.length() > 0)
		{
			scaled = DrawingEnumUtil.parseBoolean(s);    		
		}

		// Any child content is skipped, not kept; the loop stops on the lin end tag.
		while (true)
		{
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public LinearGradientFill clone()
	{
		LinearGradientFill linearGradientFill = new LinearGradientFill();

		linearGradientFill.angle = angle;   
		linearGradientFill.scaled = scaled;

		return linearGradientFill;
	}

	@Override
	public String toString()
	{
		String a = "";
		String b = "";

		if (angle >= 0)
		{
			b += " ang=" + "\"" + angle + "\"";
		}

		// false is never written, so a false flag and an absent attribute give the same output.
		// Example: angle 5400000 with scaled true yields a self-closing a:lin with ang="5400000"
		// scaled="1".
		if (scaled == true)
		{
			b += " scaled=" + "\"" + "1" + "\"";
		}

		a += "<a:lin" + b + "/>";

		return a;
	}

	public int getAngle()
	{
		return angle;
	}

	public void setAngle(int value)
	{
		angle = value;
	}

	public boolean isScaled()
	{
		return scaled;
	}

	public void setScaled(boolean value)
	{
		scaled = value;
	}
}
