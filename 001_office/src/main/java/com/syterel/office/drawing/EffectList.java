/*
 * Holds the contents of an a:effectLst element as eight optional slots, one per effect kind.
 * Parsing walks the stream until the closing effectLst tag and hands each recognised DrawingML
 * start tag to that effect's reader constructor. A repeated kind replaces the earlier one, and
 * unrecognised children are passed over. clone copies each non-null slot through its own clone.
 * toString writes the present effects in a fixed order, whatever order they had in the input.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class EffectList
{
	/**
	 * Each slot is null when its effect is absent, and a null slot produces no output.
	 */
	private BlurEffect blurEffect;
	private FillOverlayEffect fillOverlayEffect;
	private GlowEffect glowEffect;
	private InnerShadowEffect innerShadowEffect;
	private OuterShadowEffect outerShadowEffect;
	private PresetShadow presetShadow;
	private ReflectionEffect reflectionEffect;
	private SoftEdgeEffect softEdgeEffect;

	public EffectList()
	{

	}

	public EffectList(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "effectLst";

		// The loop examines the event current at entry before any advance, then alternates between
		// dispatch, the end check and next().
		while (true)
		{
			// Every branch checks both the local name and the DrawingML namespace. A tag with a
			// matching name in another namespace matches no branch and is stepped over like any
			// unknown child.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("blur") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				// The reader is handed over while it sits on the child's start tag. After the
				// constructor returns, the same pass goes on to the end check with whatever event
				// the reader then holds.
				blurEffect = new BlurEffect(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("fillOverlay") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				fillOverlayEffect = new FillOverlayEffect(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("glow") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				glowEffect = new GlowEffect(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("innerShdw") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				innerShadowEffect = new InnerShadowEffect(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("outerShdw") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				outerShadowEffect = new OuterShadowEffect(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("prstShdw") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				// prstShdw and outerShdw fill separate slots, so both can be present at once.
				presetShadow = new PresetShadow(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("reflection") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				reflectionEffect = new ReflectionEffect(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("softEdge") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				softEdgeEffect = new SoftEdgeEffect(reader);
			}

			// Because the end test follows dispatch in the same pass, the loop stops on the
			// closing effectLst tag wherever the reader stands after a child is read.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				break;
			}

			// Only this line advances the stream for effectLst itself. Removing it would make the
			// loop examine the same event forever.
			reader.get().next();
		}
	}

	@Override
	public EffectList clone()
	{
		// Null slots stay null in the copy. Each present effect is copied by calling its clone.
		EffectList copy = new EffectList();

		if (blurEffect != null)
		{
			copy.blurEffect = blurEffect.clone();
		}

		if (fillOverlayEffect != null)
		{
			copy.fillOverlayEffect = fillOverlayEffect.clone();
		}

		if (glowEffect != null)
		{
			copy.glowEffect = glowEffect.clone();
		}

		if (innerShadowEffect != null)
		{
			copy.innerShadowEffect = innerShadowEffect.clone();
		}

		if (outerShadowEffect != null)
		{
			copy.outerShadowEffect = outerShadowEffect.clone();
		}

		if (presetShadow != null)
		{
			copy.presetShadow = presetShadow.clone();
		}

		if (reflectionEffect != null)
		{
			copy.reflectionEffect = reflectionEffect.clone();
		}

		if (softEdgeEffect != null)
		{
			copy.softEdgeEffect = softEdgeEffect.clone();
		}

		return copy;
	}

	@Override
	public String toString()
	{
		// An empty list still produces <a:effectLst></a:effectLst>, not a self-closing tag.
		String xml = "<a:effectLst>";

		// The order blur, fillOverlay, glow, innerShdw, outerShdw, prstShdw, reflection, softEdge
		// matches the parse branch order. Changing it changes the serialized XML.
		if (blurEffect != null)
		{
			xml += blurEffect.toString();
		}

		if (fillOverlayEffect != null)
		{
			xml += fillOverlayEffect.toString();
		}

		if (glowEffect != null)
		{
			xml += glowEffect.toString();
		}

		if (innerShadowEffect != null)
		{
			xml += innerShadowEffect.toString();
		}

		if (outerShadowEffect != null)
		{
			xml += outerShadowEffect.toString();
		}

		if (presetShadow != null)
		{
			xml += presetShadow.toString();
		}

		if (reflectionEffect != null)
		{
			xml += reflectionEffect.toString();
		}

		if (softEdgeEffect != null)
		{
			xml += softEdgeEffect.toString();
		}

		xml += "</a:effectLst>";

		return xml;
	}

	public BlurEffect getBlurEffect()
	{
		return blurEffect;
	}

	/**
	 * Setters store the given reference directly. Passing null removes that effect from the
	 * output.
	 */
	public void setBlurEffect(BlurEffect blurEffect)
	{
		this.blurEffect = blurEffect;
	}

	public FillOverlayEffect getFillOverlayEffect()
	{
		return fillOverlayEffect;
	}

	public void setFillOverlayEffect(FillOverlayEffect fillOverlayEffect)
	{
		this.fillOverlayEffect = fillOverlayEffect;
	}

	public GlowEffect getGlowEffect()
	{
		return glowEffect;
	}

	public void setGlowEffect(GlowEffect glowEffect)
	{
		this.glowEffect = glowEffect;
	}

	public InnerShadowEffect getInnerShadowEffect()
	{
		return innerShadowEffect;
	}

	public void setInnerShadowEffect(InnerShadowEffect innerShadowEffect)
	{
		this.innerShadowEffect = innerShadowEffect;
	}

	public OuterShadowEffect getOuterShadowEffect()
	{
		return outerShadowEffect;
	}

	public void setOuterShadowEffect(OuterShadowEffect outerShadowEffect)
	{
		this.outerShadowEffect = outerShadowEffect;
	}

	public PresetShadow getPresetShadow()
	{
		return presetShadow;
	}

	public void setPresetShadow(PresetShadow presetShadow)
	{
		this.presetShadow = presetShadow;
	}

	public ReflectionEffect getReflectionEffect()
	{
		return reflectionEffect;
	}

	public void setReflectionEffect(ReflectionEffect reflectionEffect)
	{
		this.reflectionEffect = reflectionEffect;
	}

	public SoftEdgeEffect getSoftEdgeEffect()
	{
		return softEdgeEffect;
	}

	public void setSoftEdgeEffect(SoftEdgeEffect softEdgeEffect)
	{
		this.softEdgeEffect = softEdgeEffect;
	}
}
