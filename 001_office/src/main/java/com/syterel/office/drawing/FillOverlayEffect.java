/*
 * Holds a DrawingML fillOverlay element: an optional blend attribute plus any of six fill kinds,
 * each in its own field. The stream constructor runs parseFillOverlay. It reads blend from the
 * current start tag, then gives the shared reader to a fill class for each recognized child until
 * the closing fillOverlay tag. clone deep-copies every present fill, and toString writes the
 * fields back as a:fillOverlay markup. Getters and setters expose the same fields without checks.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class FillOverlayEffect 
{
	private PictureFill pictureFill;
	private GradientFill gradientFill;
	private GroupFill groupFill;
	private NoFill noFill;
	private PatternFill patternFill;
	private SolidFill solidFill;
	/**
	 * NONE stands for "no blend attribute" and is the value toString skips.
	 */
	private BlendMode blend = BlendMode.NONE;
	
	public FillOverlayEffect()
	{
		
	}
	
	/**
	 * Package-private, so only code in this package builds instances from a stream.
	 */
	FillOverlayEffect(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parseFillOverlay(reader);
	}
	
	/**
	 * Precondition: the reader must be on the fillOverlay start tag, since blend comes from the
	 * current event before any advance.
	 */
	private void parseFillOverlay(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "fillOverlay";
		
		String attValue = reader.get().getAttributeValue(null, "blend");
        // A missing or empty blend keeps the NONE default.
        if (attValue != null && attValue.length() > 0)
        {
        	blend = DrawingEnumUtil.parseBlendMode(attValue);
        }
		
		// A later child of the same kind overwrites the earlier one, while different kinds are
		// kept side by side.
		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null)
			{
				if (reader.get().getLocalName().equals("blipFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
				{
					pictureFill = new PictureFill(reader);
				}
				else if (reader.get().getLocalName().equals("gradFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
				{
					gradientFill = new GradientFill(reader);
				}
				else if (reader.get().getLocalName().equals("grpFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
				{
					// These two are built without the reader; the loop's own next() steps past
					// their elements.
					groupFill = new GroupFill();
				}
				else if (reader.get().getLocalName().equals("noFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
				{
					noFill = new NoFill();
				}
				else if (reader.get().getLocalName().equals("pattFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
				{
					patternFill = new PatternFill(reader);
				}
				else if (reader.get().getLocalName().equals("solidFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
				{
					solidFill = new SolidFill(reader);
				}
			}
			
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null)
			{
				if (reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
				{
					break;
				}
			}
			
			// Move on only after the closing-tag test, so an end tag a child constructor stopped
			// on is not skipped.
			reader.get().next();
		}
	}

	/**
	 * Deep copy: each non-null fill gets its own clone, and blend, an enum, is copied as is.
	 */
	public FillOverlayEffect clone()
	{
		FillOverlayEffect effect = new FillOverlayEffect();

		if (pictureFill != null)
		{
			effect.pictureFill = pictureFill.clone();
		}

		if (gradientFill != null)
		{
			effect.gradientFill = gradientFill.clone();
		}

		if (groupFill != null)
		{
			effect.groupFill = groupFill.clone();
		}

		if (noFill != null)
		{
			effect.noFill = noFill.clone();
		}

		if (patternFill != null)
		{
			effect.patternFill = patternFill.clone();
		}

		if (solidFill != null)
		{
			effect.solidFill = solidFill.clone();
		}

		effect.blend = blend;
		
		return effect;
	}
	
	public String toString()
	{
		StringBuilder builder = new StringBuilder();
		builder.append("<a:fillOverlay");

		// Example: with blend NONE and only a no-fill child, the output is "<a:fillOverlay>", then
		// the no-fill markup, then "</a:fillOverlay>".
		if (blend != BlendMode.NONE)
		{
			builder.append(" blend=\"");
			builder.append(DrawingEnumUtil.parseBlendMode(blend));
			builder.append("\"");
		}

		builder.append(">");

		// Output order is fixed (none, solid, gradient, picture, pattern, group), independent of
		// the input order.
		if (noFill != null)
		{
			builder.append(noFill.toString());
		}

		if (solidFill != null)
		{
			builder.append(solidFill.toString());
		}

		if (gradientFill != null)
		{
			builder.append(gradientFill.toString());
		}

		if (pictureFill != null)
		{
			builder.append(pictureFill.toString());
		}

		if (patternFill != null)
		{
			builder.append(patternFill.toString());
		}

		if (groupFill != null)
		{
			builder.append(groupFill.toString());
		}

		builder.append("</a:fillOverlay>");

		return builder.toString();
	}

	public PictureFill getPictureFill()
	{
		return pictureFill;
	}

	public void setPictureFill(PictureFill pictureFill)
	{
		this.pictureFill = pictureFill;
	}

	public GradientFill getGradientFill()
	{
		return gradientFill;
	}

	public void setGradientFill(GradientFill gradientFill)
	{
		this.gradientFill = gradientFill;
	}

	public GroupFill getGroupFill()
	{
		return groupFill;
	}

	public void setGroupFill(GroupFill groupFill)
	{
		this.groupFill = groupFill;
	}

	public NoFill getNoFill()
	{
		return noFill;
	}

	public void setNoFill(NoFill noFill)
	{
		this.noFill = noFill;
	}

	public PatternFill getPatternFill()
	{
		return patternFill;
	}

	public void setPatternFill(PatternFill patternFill)
	{
		this.patternFill = patternFill;
	}

	public SolidFill getSolidFill()
	{
		return solidFill;
	}

	public void setSolidFill(SolidFill solidFill)
	{
		this.solidFill = solidFill;
	}

	public BlendMode getBlend()
	{
		return blend;
	}

	public void setBlend(BlendMode blend)
	{
		this.blend = blend;
	}

}
