package com.syterel.office.word.math;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class MathParagraph implements IMathContent
{
	private List<OfficeMath> officeMaths = new ArrayList<OfficeMath>();
	private MathParagraphProperties mathParagraphProperties = new MathParagraphProperties();
	
	/**
	 * Creates new math paragraph object
	 */
	public MathParagraph()
	{

	}
	
	public MathParagraph(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	private void parse(InternalXMLStreamReader reader) throws XMLStreamException 
	{
		String name = "oMathPara";
		String uri  = "http://schemas.openxmlformats.org/officeDocument/2006/math";
		
		while(true)
		{
			if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("oMath") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				OfficeMath officeMath = new OfficeMath(reader);
				this.officeMaths.add(officeMath);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("oMathParaPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				this.mathParagraphProperties = new MathParagraphProperties(reader); 
			}
			
			if(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(name) && reader.get().getNamespaceURI().equals(uri))
			{
				break;
			}
	
			reader.get().next();
		}
	}

	/**
     * Returns a list of all content elements, including elements which are stored in mathematics equations
     * 
     * @return a list of content elements
     */
	public List<IContentElement> getContentElements() 
    {
    	List<IContentElement> contentElements = new ArrayList<IContentElement>();
    	
        for(OfficeMath officeMath : officeMaths)
        {
        	for(IMathElement mathElement : officeMath.getMathElements())
        	{
        		contentElements.add(mathElement);
        		contentElements.addAll(mathElement.getContentElements());
        	}
        }
        
        return contentElements;
	}
	
	/**
	 * Clones this instance
	 * 
	 * @return clone of this instance
	 */
	@Override
	public MathParagraph clone() 
	{
		MathParagraph mathParagraph = new MathParagraph();
		mathParagraph.mathParagraphProperties = mathParagraphProperties.clone();
		
		for(OfficeMath officeMath : officeMaths)
		{
			mathParagraph.officeMaths.add(officeMath.clone());
		}
		
		return mathParagraph;
	}

	@Override
	public String toString() 
	{
		StringBuilder str = new StringBuilder();
		String tmp;
		
		str.append("<m:oMathPara>");

		tmp = mathParagraphProperties.toString();
		
		if (!MathParagraphProperties.isEmptyElement(tmp))
		{
			str.append(tmp);
		}
		
		for (int i = 0; i < officeMaths.size(); i++)
		{
			str.append(officeMaths.get(i).toString());
		}
		
		str.append("</m:oMathPara>");

		return str.toString();
	}
	
	/**
	 * Returns a list of office maths. Instances are of type OfficeMath
	 * 
	 * @return a list of office maths
	 */
	public List<OfficeMath> getOfficeMaths()
	{
		return officeMaths;
	}
	
	/**
	 * Returns justification of the current paragraph
	 * 
	 * @return justification of the current paragraph
	 */
	public Justification getJustification()
	{
		return mathParagraphProperties.getJustification();
	}
	
	/**
	 * Sets justification of the current paragraph
	 * 
	 * @param justification justification of the current paragraph
	 */
	public void setJustification(Justification justification)
	{
		mathParagraphProperties.setJustification(justification);
	}

}
