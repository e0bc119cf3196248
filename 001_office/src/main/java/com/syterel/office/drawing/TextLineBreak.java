/*
 * Models the DrawingML a:br line break inside a paragraph. The reader constructor walks events up
 * to the end of br and parses any rPr child into the run properties. toString writes br either
 * self-closed or wrapping those properties.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class TextLineBreak implements ITextParagraphContent
{
	private TextRunProperties runProperties = new TextRunProperties();

	public TextLineBreak()
	{
	}

	TextLineBreak(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "br";

		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("rPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				// TextRunProperties reads the rPr subtree itself. The end-of-br check below still
				// runs on whichever event it leaves current.
				runProperties = new TextRunProperties(reader);
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public TextLineBreak clone()
	{
		TextLineBreak copy = new TextLineBreak();
		copy.runProperties = runProperties.clone();

		return copy;
	}

	@Override
	public String toString()
	{
		String runPropertiesXml = runProperties.toString();

		// When the properties serialize to what TextRunProperties counts as empty, the break is
		// written as <a:br/> with no child.
		if (TextRunProperties.isEmptyProperties(runPropertiesXml))
		{
			return "<a:br/>";
		}

		return "<a:br>" + runPropertiesXml + "</a:br>";
	}
}
