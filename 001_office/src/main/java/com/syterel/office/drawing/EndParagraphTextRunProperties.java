package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

/**
 * The run properties of a paragraph's end mark (a:endParaRPr); they hold the same content as a run's properties.
 */
public class EndParagraphTextRunProperties extends TextRunProperties
{
	public EndParagraphTextRunProperties()
	{
		super("endParaRPr");
	}

	EndParagraphTextRunProperties(InternalXMLStreamReader reader) throws XMLStreamException
	{
		super(reader, "endParaRPr");
	}

	@Override
	public EndParagraphTextRunProperties clone()
	{
		EndParagraphTextRunProperties copy = new EndParagraphTextRunProperties();
		copyTo(copy);

		return copy;
	}

	static boolean isEmpty(String xml)
	{
		return xml.equals("<a:endParaRPr></a:endParaRPr>");
	}
}
