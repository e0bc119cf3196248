/*
 * Represents a w:proofErr marker, which carries only an optional type and no content. The reader
 * constructor reads the type attribute and skips ahead to the element's closing tag. toString
 * writes it back as a self-closing element and leaves out w:type when the type is NONE.
 */
package com.syterel.office.word;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class ProofingError implements IRangeMarkupElement
{
	private ProofingErrorType type = ProofingErrorType.NONE;

	public ProofingError()
	{

	}

	public ProofingError(ProofingErrorType type)
	{
		this.type = type;
	}

	public ProofingError(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String typeValue = reader.get().getAttributeValue(Util.W, "type");

		if (typeValue != null && typeValue.length() > 0)
		{
			type = WordEnumUtil.parseProofingErrorType(typeValue);
		}

		// StAX reports an end event even for a self-closing <w:proofErr/>, so this loop stops
		// there, after at least one next() from the start element.
		while (!(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("proofErr") && reader.get().getNamespaceURI().equals(Util.W)))
		{
			reader.get().next();
		}
	}

	@Override
	public List<IContentElement> getContentElements()
	{
		// Returns a new empty list on each call, since a marker holds no content.
		return new ArrayList<IContentElement>();
	}

	@Override
	public ProofingError clone()
	{
		return new ProofingError(type);
	}

	@Override
	public String toString()
	{
		String result = "";

		if (type != ProofingErrorType.NONE)
		{
			result += " w:type=\"" + WordEnumUtil.parseProofingErrorType(type) + "\"";
		}

		return "<w:proofErr" + result + "/>";
	}

	public ProofingErrorType getType()
	{
		return type;
	}

	public void setType(ProofingErrorType type)
	{
		this.type = type;
	}
}
