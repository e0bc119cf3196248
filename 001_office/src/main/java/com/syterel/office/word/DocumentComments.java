/*
 * Turns the bytes of a comments part into a list of Comment objects and writes that list back as a
 * complete XML document. parse steps through the stream and hands each w:comment start tag to the
 * Comment constructor, which reads up to the matching end tag. clone copies each comment through
 * Comment.clone. toString adds an XML declaration and a w:comments root that declares the
 * namespace prefixes, with the comments in list order.
 */
package com.syterel.office.word;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Relationship;
import com.syterel.office.Util;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * The comments part of a document.
 */
public class DocumentComments
{
	private List<Comment> comments = new ArrayList<Comment>();

	public DocumentComments()
	{
	}

	public DocumentComments(byte[] buffer, Relationship relationship) throws XMLStreamException
	{
		parse(buffer, relationship);
	}

	private void parse(byte[] buffer, Relationship relationship) throws XMLStreamException
	{
		// The relationship is handed to InternalXMLStreamReader together with the bytes.
		InternalXMLStreamReader reader = new InternalXMLStreamReader(new ByteArrayInputStream(buffer), relationship);

		while (reader.get().hasNext())
		{
			int eventType = reader.get().next();

			// An event type of zero or less ends the loop before hasNext reports the end.
			if (eventType <= 0)
			{
				break;
			}

			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("comment") && reader.get().getNamespaceURI().equals(Util.W))
			{
				// Comment leaves the reader on the w:comment end tag, so the next call to next()
				// moves on to what follows the comment.
				comments.add(new Comment(reader));
			}
		}
	}

	@Override
	public DocumentComments clone()
	{
		DocumentComments copy = new DocumentComments();

		for (Comment comment : comments)
		{
			copy.comments.add(comment.clone());
		}

		return copy;
	}

	@Override
	public String toString()
	{
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
		xml.append("<w:comments xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\" xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\" xmlns:m=\"http://schemas.openxmlformats.org/officeDocument/2006/math\" xmlns:v=\"urn:schemas-microsoft-com:vml\" xmlns:o=\"urn:schemas-microsoft-com:office:office\" xmlns:w10=\"urn:schemas-microsoft-com:office:word\" xmlns:wp=\"http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing\">");

		for (Comment comment : comments)
		{
			xml.append(comment.toString());
		}

		xml.append("</w:comments>");

		return xml.toString();
	}

	public List<Comment> getComments()
	{
		// Returns the live list, so comments added or removed through it are reflected in toString
		// and clone.
		return comments;
	}
}
