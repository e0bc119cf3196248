/*
 * Holds an effect container read from a DrawingML effect element: an effectDag child, an effectLst
 * child, or both if both appear, each parsed by its own class. The reader loop dispatches on the
 * child start tag until the effect end tag. clone copies whichever children are set, and toString
 * rebuilds the element.
 */
package com.syterel.office.drawing.tableStyles;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.drawing.EffectDag;
import com.syterel.office.drawing.EffectList;

import javax.xml.stream.XMLStreamException;

public class Effect 
{
	/**
	 * Nothing here keeps dag and list exclusive. The parser and the setters can leave both set,
	 * and toString then writes both.
	 */
	private EffectDag dag;
	private EffectList list;
	
	public Effect()
	{
		
	}
	
	Effect(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException
	{
		readContent(xmlStreamReader);
	}
	
	/**
	 * Starts from the reader's current event, so the constructor must be called on the effect
	 * start tag or inside it. The loop ends on the effect end tag without advancing past it.
	 */
	private void readContent(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException
	{
		String tagName = "effect";
		
		while (true)
		{
			if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null &&
					xmlStreamReader.get().getLocalName().equals("effectDag") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				// The child class consumes its own subtree; a second effectDag replaces the first.
				dag = new EffectDag(xmlStreamReader);
			}
			else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null &&
					xmlStreamReader.get().getLocalName().equals("effectLst") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				list = new EffectList(xmlStreamReader);
			}
			
			if (xmlStreamReader.get().isEndElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null
					&& xmlStreamReader.get().getLocalName().equals(tagName) && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				break;
			}

			xmlStreamReader.get().next();
		}
	}
	
	public Effect clone()
	{
		Effect newEffect = new Effect();
		
		if(dag != null)
		{
			newEffect.dag = dag.clone();
		}
			
		if(list != null)
		{
			newEffect.list = list.clone();
		}
		
		return newEffect;
	}

	/**
	 * Writes effectLst before effectDag. With neither set, the result is <a:effect></a:effect>.
	 */
	public String toString()
	{
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("<");
		stringBuilder.append("a");
		stringBuilder.append(":effect>");		
		
		if (list != null)
		{
			stringBuilder.append(list.toString());
		}
		
		if (dag != null)
		{
			stringBuilder.append(dag.toString());
		}
		
		stringBuilder.append("</");
		stringBuilder.append("a");
		stringBuilder.append(":effect>");

		return stringBuilder.toString();
	}

	public EffectDag getDag()
	{
		return dag;
	}

	public void setDag(EffectDag dag)
	{
		this.dag = dag;
	}

	public EffectList getList()
	{
		return list;
	}

	public void setList(EffectList list)
	{
		this.list = list;
	}
}
