/*
 * Models a diagram background (dgm:bg) as a set of optional fill and effect parts, each built from
 * its DrawingML element. Parsing scans from the current event to the bg end tag and stores each
 * recognised child in its own field. clone copies the parts that are present, and toString writes
 * them in a fixed order between bg tags. The getters and setters expose each part on its own.
 */
package com.syterel.office.diagrams;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.drawing.EffectDag;
import com.syterel.office.drawing.EffectList;
import com.syterel.office.drawing.GradientFill;
import com.syterel.office.drawing.GroupFill;
import com.syterel.office.drawing.NoFill;
import com.syterel.office.drawing.PatternFill;
import com.syterel.office.drawing.PictureFill;
import com.syterel.office.drawing.SolidFill;

import javax.xml.stream.XMLStreamException;

/**
 * The background formatting (dgm:bg) of a diagram's data model: a fill and effects.
 */
public class Background
{
	/**
	 * Each part is null until read or set, and no part excludes another, so several fills can be
	 * held at once and all are written.
	 */
	private NoFill noFill;
	private SolidFill solidFill;
	private GradientFill gradientFill;
	private PictureFill pictureFill;
	private PatternFill patternFill;
	private GroupFill groupFill;
	private EffectList effectList;
	private EffectDag effectDag;

	public Background()
	{

	}

	Background(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	/**
	 * Reads from the current event until the dgm:bg end tag in the diagram namespace.
	 */
	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		while (true)
		{
			// Children are matched by local name in the DrawingML main namespace; a repeated child
			// replaces the earlier value.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("noFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				// noFill and grpFill are built without the reader, and the loop's next() calls
				// step over their events.
				noFill = new NoFill();
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("solidFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				// Fills and effects built from the reader parse their own element before the loop
				// goes on.
				solidFill = new SolidFill(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("gradFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				gradientFill = new GradientFill(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("blipFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				pictureFill = new PictureFill(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("pattFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				patternFill = new PatternFill(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("grpFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				groupFill = new GroupFill();
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("effectLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				effectList = new EffectList(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("effectDag") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				effectDag = new EffectDag(reader);
			}

			// The end check runs after any child handling, so the loop stops only on the bg end
			// tag itself.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bg") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				break;
			}

			reader.get().next();
		}
	}

	/**
	 * Each part present is cloned; absent parts stay null in the copy.
	 */
	@Override
	public Background clone()
	{
		Background copy = new Background();

		if (noFill != null)
		{
			copy.noFill = noFill.clone();
		}

		if (solidFill != null)
		{
			copy.solidFill = solidFill.clone();
		}

		if (gradientFill != null)
		{
			copy.gradientFill = gradientFill.clone();
		}

		if (pictureFill != null)
		{
			copy.pictureFill = pictureFill.clone();
		}

		if (patternFill != null)
		{
			copy.patternFill = patternFill.clone();
		}

		if (groupFill != null)
		{
			copy.groupFill = groupFill.clone();
		}

		if (effectList != null)
		{
			copy.effectList = effectList.clone();
		}

		if (effectDag != null)
		{
			copy.effectDag = effectDag.clone();
		}

		return copy;
	}

	@Override
	public String toString()
	{
		// Parts are written in a fixed order: none, solid, gradient, picture, pattern and group
		// fill, then the effect list and effect DAG, whatever order they were read in; with
		// nothing set the result is "<dgm:bg></dgm:bg>".
		String str = "<dgm:bg>";

		if (noFill != null)
		{
			str += noFill.toString();
		}

		if (solidFill != null)
		{
			str += solidFill.toString();
		}

		if (gradientFill != null)
		{
			str += gradientFill.toString();
		}

		if (pictureFill != null)
		{
			str += pictureFill.toString();
		}

		if (patternFill != null)
		{
			str += patternFill.toString();
		}

		if (groupFill != null)
		{
			str += groupFill.toString();
		}

		if (effectList != null)
		{
			str += effectList.toString();
		}

		if (effectDag != null)
		{
			str += effectDag.toString();
		}

		str += "</dgm:bg>";

		return str;
	}

	public NoFill getNoFill()
	{
		return noFill;
	}

	/**
	 * Setting one fill leaves the other fill fields unchanged, and passing null drops that part
	 * from the output.
	 */
	public void setNoFill(NoFill noFill)
	{
		this.noFill = noFill;
	}

	public SolidFill getSolidFill()
	{
		return solidFill;
	}

	public void setSolidFill(SolidFill solidFill)
	{
		this.solidFill = solidFill;
	}

	public GradientFill getGradientFill()
	{
		return gradientFill;
	}

	public void setGradientFill(GradientFill gradientFill)
	{
		this.gradientFill = gradientFill;
	}

	public PictureFill getPictureFill()
	{
		return pictureFill;
	}

	public void setPictureFill(PictureFill pictureFill)
	{
		this.pictureFill = pictureFill;
	}

	public PatternFill getPatternFill()
	{
		return patternFill;
	}

	public void setPatternFill(PatternFill patternFill)
	{
		this.patternFill = patternFill;
	}

	public GroupFill getGroupFill()
	{
		return groupFill;
	}

	public void setGroupFill(GroupFill groupFill)
	{
		this.groupFill = groupFill;
	}

	public EffectList getEffectList()
	{
		return effectList;
	}

	public void setEffectList(EffectList effectList)
	{
		this.effectList = effectList;
	}

	public EffectDag getEffectDag()
	{
		return effectDag;
	}

	public void setEffectDag(EffectDag effectDag)
	{
		this.effectDag = effectDag;
	}
}
