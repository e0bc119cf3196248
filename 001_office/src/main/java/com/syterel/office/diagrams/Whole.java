/*
 * Reads a diagram whole element from a wrapped XML stream into up to three optional DrawingML
 * children (an effect DAG, an effect list and a line outline), copies them, and writes them back
 * as markup. The reader constructor does the parsing and passes the shared reader to each child's
 * own constructor when that child's start tag appears. clone and toString then only walk the three
 * fields and skip any that are null.
 */
package com.syterel.office.diagrams;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.drawing.EffectDag;
import com.syterel.office.drawing.EffectList;
import com.syterel.office.drawing.Outline;

import javax.xml.stream.XMLStreamException;

public class Whole 
{
	private EffectDag effectDag;
	private EffectList effectList;
	private Outline outline;

	public Whole() 
	{
	
	}
	
	/**
	 * Package-private, so only same-package parsers build it from a stream; on return the reader
	 * rests on the closing whole tag.
	 */
	Whole(InternalXMLStreamReader reader) throws XMLStreamException 
    {
    	parse(reader);
    }
	
	/**
	 * Loops event by event until the closing whole tag in the diagram namespace. Each child is
	 * matched on both its local name and the DrawingML main namespace, and a repeated child
	 * replaces the one read before it.
	 */
	private void parse(InternalXMLStreamReader reader) throws XMLStreamException 
    {
    	while(true)
    	{   	
    		// isStartElement is tested first so the name getters are reached only on element
    		// events, the only events where StAX allows them.
    		if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("effectDag") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				effectDag = new EffectDag(reader);
			}
    		else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("effectLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				effectList = new EffectList(reader);
			}
    		else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ln") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				outline = new Outline(reader);
			}
    		
			// Checked after the child branches and before next(), so the loop stops on the end tag
			// instead of stepping past it.
			if(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("whole") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
            {
            	break;
            }
			
    		reader.get().next(); 		
    	}
    }	
	
	/**
	 * Builds an empty Whole and gives it each child's own clone; children that are null here stay
	 * null in the copy.
	 */
	@Override
	public Whole clone() 
	{
		Whole copy = new Whole();
		
		if(effectDag != null)
		{
			copy.effectDag = effectDag.clone();
		}
		
		if(effectList != null)
		{
			copy.effectList = effectList.clone();
		}
		
		if(outline != null)
		{
			copy.outline = outline.clone();
		}
		
		return copy;
	}
	
	/**
	 * Child order is fixed as ln, effectLst, effectDag, whatever order they were read in. With
	 * only an outline set, the result is the dgm:whole start tag, the outline's markup and the end
	 * tag; with nothing set, it is an empty tag pair.
	 */
	@Override
	public String toString() 
	{
		StringBuilder str = new StringBuilder("<dgm:whole>");

		if (outline != null) 
		{
			str.append(outline.toString());
		}

		if (effectList != null) 
		{
			str.append(effectList.toString());
		}

		if (effectDag != null) 
		{
			str.append(effectDag.toString());
		}
				
		str.append("</dgm:whole>");

		return str.toString();
	}
	
	public EffectDag getEffectDag() 
	{
		return effectDag;
	}

	public void setEffectDag(EffectDag effectDag) 
	{
		this.effectDag = effectDag;
	}	
	
	public EffectList getEffectList() 
	{
		return effectList;
	}

	public void setEffectList(EffectList effectList) 
	{
		this.effectList = effectList;
	}

	public Outline getOutline() 
	{
		return outline;
	}

	public void setOutline(Outline outline) 
	{
		this.outline = outline;
	}
}
