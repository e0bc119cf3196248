package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Unit;

import javax.xml.stream.XMLStreamException;

public class Backdrop
{
	/**
	 * The three anchor coordinates are independent: any of them may be null, and each is written
	 * only when set.
	 */
	private Unit anchorX;
	private Unit anchorY;
	private Unit anchorZ;
	private NormalVector normalVector;
	private UpVector upVector;

	public Backdrop()
	{

	}

	public Backdrop(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "backdrop";

		while (true)
		{
			// The anchor element is read only for its attributes; the loop's next() then moves
			// past it without any child handling.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("anchor") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				String x = reader.get().getAttributeValue(null, "x");
				String y = reader.get().getAttributeValue(null, "y");
				String z = reader.get().getAttributeValue(null, "z");

				// Empty or missing coordinates are left null rather than parsed.
				if (x != null && x.length() > 0)
				{
					anchorX = new Unit(x);
				}

				if (y != null && y.length() > 0)
				{
					anchorY = new Unit(y);
				}

				if (z != null && z.length() > 0)
				{
					anchorZ = new Unit(z);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("norm") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				normalVector = new NormalVector(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("up") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				upVector = new UpVector(reader);
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public Backdrop clone()
	{
		Backdrop backdrop = new Backdrop();

		if (anchorX != null)
		{
			backdrop.anchorX = anchorX.clone();
		}

		if (anchorY != null)
		{
			backdrop.anchorY = anchorY.clone();
		}

		if (anchorZ != null)
		{
			backdrop.anchorZ = anchorZ.clone();
		}

		if (normalVector != null)
		{
			backdrop.normalVector = normalVector.clone();
		}

		if (upVector != null)
		{
			backdrop.upVector = upVector.clone();
		}

		return backdrop;
	}

	@Override
	public String toString()
	{
		String xml = "<a:backdrop>";

		// An anchor tag is written when at least one coordinate exists. For example, with only y
		// set the output is <a:anchor y="..."/>, with the value converted by toEnglishMetricUnit.
		if (anchorX != null || anchorY != null || anchorZ != null)
		{
			xml += "<a:anchor";

			if (anchorX != null)
			{
				xml += " x=\"" + anchorX.toEnglishMetricUnit() + "\"";
			}

			if (anchorY != null)
			{
				xml += " y=\"" + anchorY.toEnglishMetricUnit() + "\"";
			}

			if (anchorZ != null)
			{
				xml += " z=\"" + anchorZ.toEnglishMetricUnit() + "\"";
			}

			xml += "/>";
		}

		if (normalVector != null)
		{
			xml += normalVector.toString();
		}

		if (upVector != null)
		{
			xml += upVector.toString();
		}

		// Even with no parts, the element is emitted as <a:backdrop></a:backdrop>.
		xml += "</a:backdrop>";

		return xml;
	}
}
