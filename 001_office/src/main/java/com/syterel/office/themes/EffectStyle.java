/*
 * Holds one DrawingML effectStyle entry, made of up to four optional parts: an effect DAG, an
 * effect list, a 3D scene and a 3D shape, each parsed and written by its own drawing class. The
 * reading constructor starts on the effectStyle start tag and hands each recognised child to the
 * matching constructor until it reaches the effectStyle end tag. clone copies the parts that are
 * present through their own clone methods, and toString rebuilds the element, skipping null parts.
 */
package com.syterel.office.themes;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.drawing.EffectDag;
import com.syterel.office.drawing.EffectList;
import com.syterel.office.drawing.Scene3D;
import com.syterel.office.drawing.Shape3D;

import javax.xml.stream.XMLStreamException;

public class EffectStyle 
{
	private EffectDag effectDag; 
	private EffectList effectList; 
	private Scene3D scene3D; 
	private Shape3D shape3D;
	
	public EffectStyle()
	{
		
	}
	
	EffectStyle(InternalXMLStreamReader xmlReader) throws XMLStreamException
	{
		readEffectStyle(xmlReader);
	}
	
	/**
	 * Dispatches on the current event, tests for the effectStyle end tag, then advances, which
	 * leaves the reader on that end tag. There is no extLst branch, so all other content is passed
	 * over one event at a time, and a repeated child overwrites the earlier one.
	 */
	private void readEffectStyle(InternalXMLStreamReader xmlReader) throws XMLStreamException
	{
		final String elementName = "effectStyle";
		
		while(true)
		{
			if(xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("effectDag") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				effectDag = new EffectDag(xmlReader);
			}
			else if(xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("effectLst") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				effectList = new EffectList(xmlReader);
			}
			else if(xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("scene3d") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				scene3D = new Scene3D(xmlReader);
			}
			else if(xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("sp3d") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				shape3D = new Shape3D(xmlReader);
			}
			
			if(xmlReader.get().isEndElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals(elementName) && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				break;
			}
			
			xmlReader.get().next();
		}
	}

	@Override
	public EffectStyle clone() 
	{
		EffectStyle effectStyle = new EffectStyle();

		if(effectDag != null)
		{
			effectStyle.effectDag = effectDag.clone();
		}

		if(effectList != null)
		{
			effectStyle.effectList = effectList.clone();
		}

		if(scene3D != null)
		{
			effectStyle.scene3D = scene3D.clone();
		}

		if(shape3D != null)
		{
			effectStyle.shape3D = shape3D.clone();
		}

		return effectStyle;
	}
	
	/**
	 * Writes effectLst before effectDag, the reverse of the field order, and emits both when both
	 * are set. With no parts set, the result is an empty start and end tag pair.
	 */
	@Override
	public String toString()
	{
		String xml = "";
		
		// The element carries no attributes, so the start tag is fixed text.
		xml = "<a:effectStyle>";
		
		if(effectList != null)
		{
			xml += effectList.toString();
		}
		
		if(effectDag != null)
		{
			xml += effectDag.toString();
		}
		
		if(scene3D != null)
		{
			xml += scene3D.toString();
		}
		
		if(shape3D != null)
		{
			xml += shape3D.toString();
		}

		xml += "</a:effectStyle>";

		return xml;
	}

	/**
	 * Getters hand out the stored parts themselves, and setters store the given object without
	 * copying it.
	 */
	public EffectDag getEffectDag() {
		return effectDag;
	}

	public void setEffectDag(EffectDag effectDag) {
		this.effectDag = effectDag;
	}

	public EffectList getEffectList() {
		return effectList;
	}

	public void setEffectList(EffectList effectList) {
		this.effectList = effectList;
	}

	public Scene3D getScene3D() {
		return scene3D;
	}

	public void setScene3D(Scene3D scene3D) {
		this.scene3D = scene3D;
	}

	public Shape3D getShape3D() {
		return shape3D;
	}

	public void setShape3D(Shape3D shape3D) {
		this.shape3D = shape3D;
	}
}
