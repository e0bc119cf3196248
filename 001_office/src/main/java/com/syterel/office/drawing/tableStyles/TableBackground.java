/*
 * Models the tblBg element of a DrawingML table style. It can hold an effect, an effect reference,
 * a fill and a fill reference, each optional and independent of the others. The reader constructor
 * runs from the tblBg start tag to its end tag and builds whichever of the four children appear by
 * calling their reader constructors. clone deep-copies the present children. toString writes fill,
 * fill reference, effect and effect reference, in that fixed order.
 */
package com.syterel.office.drawing.tableStyles;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.drawing.EffectReference;
import com.syterel.office.drawing.FillEffect;
import com.syterel.office.drawing.FillReference;

import javax.xml.stream.XMLStreamException;

public class TableBackground 
{
	/**
	 * Built from an effect element. Like the other three fields, it stays null when that element
	 * is absent.
	 */
	private Effect effect;
    private EffectReference effectReference;
    private FillEffect fillEffect;
    private FillReference fillReference;
    
    public TableBackground()
    {
    	
    }
    
    /**
     * Package-private reader constructor. The reader must be on the tblBg start tag, and it is
     * left on the tblBg end tag.
     */
    TableBackground(InternalXMLStreamReader reader) throws XMLStreamException
    {
        parseContent(reader);
    }

    private void parseContent(InternalXMLStreamReader reader) throws XMLStreamException
    {
    	String elementName = "tblBg";

        // Four element names are recognised: effect, effectRef, fill and fillRef, all in the
        // DrawingML namespace. Matching is on local name plus namespace URI, so the input may use
        // any prefix. A repeated element replaces the earlier object, and unrecognised elements
        // are skipped event by event.
        while (true)
        {
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("effect") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
            	effect = new Effect(reader);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("effectRef") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
            	effectReference = new EffectReference(reader);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("fill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
            	fillEffect = new FillEffect(reader);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("fillRef") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
            	fillReference = new FillReference(reader);
            }

            // This test runs on every pass, including right after a child constructor returns. It
            // stops the loop only at the tblBg end tag.
            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
                break;
            }

            // Moves one event forward; when the loop breaks, this advance is skipped, so the end
            // tag stays current for the caller.
            reader.get().next();
        }
    }
    
    @Override
    public TableBackground clone()
    {    	
    	// Each of the four fields is cloned only when non-null, so absent children stay absent in
    	// the copy.
    	TableBackground background = new TableBackground();
    	
    	if (effect != null)
    	{
    		background.effect = effect.clone();
    	}

    	if (effectReference != null)
    	{
    		background.effectReference = effectReference.clone();
    	}
    	
    	if (fillEffect != null)
    	{
    		background.fillEffect = fillEffect.clone();
    	}
    	
    	if (fillReference != null)
    	{
    		background.fillReference = fillReference.clone();
    	}

    	return background;
    }
    
    @Override
    public String toString()
    {    	
    	// Output order is fixed and independent of input order. For example, input with effectRef
    	// before fill is written with the fill first. With no children set the result is
    	// <a:tblBg></a:tblBg>.
    	String ret = "<a:tblBg>";
    	
    	if (fillEffect != null)
    	{
    		ret += fillEffect.toString();
    	}
    	
    	if (fillReference != null)
    	{
    		ret += fillReference.toString();
    	}

    	if (effect != null)
    	{
    		ret += effect.toString();
    	}
    	
    	if (effectReference != null)
    	{
    		ret += effectReference.toString();
    	}
    	
    	ret += "</a:tblBg>";
    	
    	return ret;
    }

	public Effect getEffect() 
	{
		return effect;
	}

	public void setEffect(Effect effect) 
	{
		// Stores the argument by reference; the next toString call reflects it.
		this.effect = effect;
	}

	public EffectReference getEffectReference() 
	{
		return effectReference;
	}

	public void setEffectReference(EffectReference effectReference) 
	{
		this.effectReference = effectReference;
	}

	public FillEffect getFillEffect() 
	{
		return fillEffect;
	}

	public void setFillEffect(FillEffect fillEffect) 
	{
		this.fillEffect = fillEffect;
	}

	public FillReference getFillReference() 
	{
		return fillReference;
	}

	public void setFillReference(FillReference fillReference) 
	{
		this.fillReference = fillReference;
	}
}
