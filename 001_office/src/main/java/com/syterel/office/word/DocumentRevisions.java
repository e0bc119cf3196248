package com.syterel.office.word;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class DocumentRevisions 
{		
	private List<SessionRevision> revisions = new ArrayList<SessionRevision>();
	private String originalDocumentRevision;

	public DocumentRevisions()
	{
		
	}
	
	DocumentRevisions(InternalXMLStreamReader reader) throws XMLStreamException
	{
		readXml(reader);
	}
		
	private void readXml(InternalXMLStreamReader reader) throws XMLStreamException
	{		
		String elementName  = "rsids";
		
		while (true) 
		{		
			if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("rsidRoot") && reader.get().getNamespaceURI().equals(Util.W))
			{				
				originalDocumentRevision = reader.get().getAttributeValue(Util.W, "val");
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("rsid") && reader.get().getNamespaceURI().equals(Util.W))
			{				
				SessionRevision item = new SessionRevision();
				item.setValue(reader.get().getAttributeValue(Util.W, "val"));				
				revisions.add(item);
			} 
			
			//end loop
			if(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals(Util.W))
			{
				break;
			}
			
			reader.get().next();
		}
	}
	
	@Override
	public DocumentRevisions clone()
	{		
		DocumentRevisions copy = new DocumentRevisions();
		
		copy.originalDocumentRevision = originalDocumentRevision;
		
		for(SessionRevision item : revisions)
		{
			copy.revisions.add(item.clone());
		}		
		
		return copy;
	}
	
	@Override
	public String toString()
	{
		String result = "<w:rsids>";
		
		if(originalDocumentRevision != null)
		{
			result += "<w:rsidRoot w:val=\"" + Util.encodeEscapeCharacters(originalDocumentRevision) + "\"/>";
		}
						
		for(int i = 0; i < revisions.size(); i++)
		{
			result += revisions.get(i).toString();
		}		
		
		result += "</w:rsids>";		
		return result;
	}
	
	/**
	* The document-level revision when the document was originally created.
	* 
	* @return revision when the document was originally created
	*/
	public String getOriginalDocumentRevision() 
	{
	    return originalDocumentRevision;
	}
	
	/**
	* Specifies the document-level revision when the document was originally created.
	* 
	* @param value the revision when the document was originally created
	*/
	public void setOriginalDocumentRevision(String value) 
	{
	    this.originalDocumentRevision = value;
	}
	
	/**
	* Contains the session revision identifiers which are used in conjunction with each other to reflect multiple revisions.
	* 
	* @return the session revision identifiers which are used in conjunction with each other to reflect multiple revisions
	*/
	public List<SessionRevision> getRevisions() 
	{
	    return revisions;
	}	
}
