/*
 * Parses an endnotes part from raw bytes into a list of Endnote objects and writes it back as a
 * complete XML part. parse reads every event, hands the reader to Endnote on each w:endnote start
 * tag and passes over other elements. toString wraps the endnotes, in list order, in a root
 * element that declares several namespace prefixes. getEndnotes exposes the live list that
 * toString serialises.
 */
package com.syterel.office.word.footnoteEndnote;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Relationship;
import com.syterel.office.Util;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * The endnotes part of a document (w:endnotes).
 */
public class DocumentEndnotes {
	
	private List<Endnote> endnotes = new ArrayList<Endnote>();
	
	public DocumentEndnotes() {
	}
	
	public DocumentEndnotes(byte[] data, Relationship relationship) throws XMLStreamException {
		parse(data, relationship);
	}
	
	private void parse(byte[] data, Relationship relationship) throws XMLStreamException {
		InternalXMLStreamReader reader = new InternalXMLStreamReader(new ByteArrayInputStream(data), relationship);
		
		while (reader.get().hasNext()) {
			int eventType = reader.get().next();
			
			// The StAX event constants are all positive, so this guard ends the scan on any other
			// value.
			if (eventType <= 0) {
				break;
			}
			
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("endnote") && reader.get().getNamespaceURI().equals(Util.W)) {
				// Endnote receives the shared reader, so the outer loop continues from wherever
				// Endnote leaves the stream.
				endnotes.add(new Endnote(reader));
			}
		}
	}
	
	@Override
	public DocumentEndnotes clone() {
		DocumentEndnotes copy = new DocumentEndnotes();
		
		for (Endnote endnote : endnotes) {
			// The copy gets its own list filled with cloned Endnote objects, so changing its list
			// leaves this part's list unchanged.
			copy.endnotes.add(endnote.clone());
		}
		
		return copy;
	}
	
	@Override
	public String toString() {
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
		// The root declares the r, w, m, v, o, w10 and wp prefixes so that endnote markup using
		// any of them stays well-formed.
		xml.append("<w:endnotes xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\" xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\" xmlns:m=\"http://schemas.openxmlformats.org/officeDocument/2006/math\" xmlns:v=\"urn:schemas-microsoft-com:vml\" xmlns:o=\"urn:schemas-microsoft-com:office:office\" xmlns:w10=\"urn:schemas-microsoft-com:office:word\" xmlns:wp=\"http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing\">");
		
		for (Endnote endnote : endnotes) {
			xml.append(endnote.toString());
		}
		
		xml.append("</w:endnotes>");
		
		return xml.toString();
	}
	
	public List<Endnote> getEndnotes() {
		return endnotes;
	}
}
