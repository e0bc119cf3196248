/*
 * Represents a DrawingML left border line (lnL): width, cap, compound type and alignment
 * attributes, plus fills, dash pattern, line joins and line-end decorations. The reader
 * constructor must be called with the reader on the lnL start tag. parse reads the attributes,
 * then sends each recognised child start tag to a nested parser or a field assignment until the
 * lnL end tag. Absence is encoded by NONE enum values, null references, -1 and false; toString and
 * clone both rely on these markers to skip unset parts.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Unit;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class LeftBorderLine 
{
	/**
	 * NONE stands for an absent attribute and keeps it out of toString; cap, compoundLineType and
	 * presetLineDash follow the same rule.
	 */
	private PenAlignmentType strokeAlignment = PenAlignmentType.NONE;
	private LineCap cap = LineCap.NONE;
	private CompoundLineType compoundLineType = CompoundLineType.NONE;
	private Unit lineWidth;
	private boolean bevelLineJoin;
	/**
	 * Never null: parse and clone append to it, and getDashStops exposes it directly.
	 */
	private List<DashStop> dashStops = new ArrayList<DashStop>();
	private GradientFill gradientFill;
	private HeadEnd headEnd;
	/**
	 * -1 means no miter element was seen; any value of zero or more is written back as a:miter.
	 */
	private int miterJoinLimit = -1;
	private NoFill noFill;
	private PatternFill patternFill;
	private PresetLineDash presetLineDash = PresetLineDash.NONE;
	private boolean roundLineJoin;
	private SolidFill solidFill;
	private TailEnd tailEnd;
		
    public LeftBorderLine()
    {
	
    }
	
	public LeftBorderLine(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}
	
	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "lnL";
		String namespaceURI = "http://schemas.openxmlformats.org/drawingml/2006/main";

		// All four attributes are read from the current start tag before the loop moves the
		// reader.
		String alignmentAttributeValue = reader.get().getAttributeValue(null, "algn");
		String capAttributeValue = reader.get().getAttributeValue(null, "cap");
		String compoundAttributeValue = reader.get().getAttributeValue(null, "cmpd");
		String widthAttributeValue = reader.get().getAttributeValue(null, "w");
		
		if (alignmentAttributeValue != null && alignmentAttributeValue.length() > 0)
		{
			// DrawingEnumUtil maps the attribute text to the enum; an empty or missing attribute
			// leaves NONE in place.
			strokeAlignment = DrawingEnumUtil.parsePenAlignment(alignmentAttributeValue);
		}
		
		if (capAttributeValue != null && capAttributeValue.length() > 0)
		{
			cap = DrawingEnumUtil.parseLineCap(capAttributeValue);
		}
		
		if (compoundAttributeValue != null && compoundAttributeValue.length() > 0)
		{
			compoundLineType = DrawingEnumUtil.parseCompoundLineType(compoundAttributeValue);
		}
		
		if (widthAttributeValue != null && widthAttributeValue.length() > 0)
		{
			lineWidth = new Unit(widthAttributeValue);
		}
		
		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bevel") && reader.get().getNamespaceURI().equals(namespaceURI))
			{
				// Join flags are only ever set to true here, so a bevel child and a round child
				// can both end up true, and toString then writes both.
				bevelLineJoin = true;
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("custDash") && reader.get().getNamespaceURI().equals(namespaceURI))
			{
				// The inner loop stays inside custDash, collecting each ds child in document order
				// until the custDash end tag; the outer loop then advances past that end tag.
				while (true)
				{
					if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ds") && reader.get().getNamespaceURI().equals(namespaceURI))
					{
						DashStop dashStop = new DashStop(reader);
						dashStops.add(dashStop);
					}

					if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("custDash") && reader.get().getNamespaceURI().equals(namespaceURI))
					{
						break;	
					}

					reader.get().next();
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("gradFill") && reader.get().getNamespaceURI().equals(namespaceURI))
			{
				gradientFill = new GradientFill(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("headEnd") && reader.get().getNamespaceURI().equals(namespaceURI))
			{
				headEnd = new HeadEnd(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("miter") && reader.get().getNamespaceURI().equals(namespaceURI))
			{
				// Worked example: lim="800000" stores 800000, which toString later writes as
				// <a:miter lim="800000"/>. A non-integer value makes Integer.parseInt throw
				// NumberFormatException.
				String miterJoinLimitAttributeValue = reader.get().getAttributeValue(null, "lim");
				
				if (miterJoinLimitAttributeValue != null && miterJoinLimitAttributeValue.length() > 0)
				{
					miterJoinLimit = Integer.parseInt(miterJoinLimitAttributeValue);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("noFill") && reader.get().getNamespaceURI().equals(namespaceURI))
			{
				// noFill has no content to parse, so a plain instance only records that the
				// element was present.
				noFill = new NoFill();
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("pattFill") && reader.get().getNamespaceURI().equals(namespaceURI))
			{
				// Each fill child goes to its own field and none clears the others, so several
				// fills can be held at once and all of them are written out.
				patternFill = new PatternFill(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("prstDash") && reader.get().getNamespaceURI().equals(namespaceURI))
			{
				String presetValueAttributeValue = reader.get().getAttributeValue(null, "val");
				
				if (presetValueAttributeValue != null && presetValueAttributeValue.length() > 0)
				{
					// A prstDash without a usable val attribute leaves presetLineDash at NONE, so
					// nothing is written for it later.
					presetLineDash = DrawingEnumUtil.parsePresetLineDash(presetValueAttributeValue);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("round") && reader.get().getNamespaceURI().equals(namespaceURI))
			{
				roundLineJoin = true;
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("solidFill") && reader.get().getNamespaceURI().equals(namespaceURI))
			{
				solidFill = new SolidFill(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tailEnd") && reader.get().getNamespaceURI().equals(namespaceURI))
			{
				tailEnd = new TailEnd(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals(namespaceURI))
			{
				while (!reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals(namespaceURI))
				{
					reader.get().next();
				}
			}
			
			// The loop ends only on the lnL end tag in the DrawingML namespace; end tags of
			// children fall through to next().
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals(namespaceURI))
			{
				break;
			}

			reader.get().next();
		}
	}
		
	/**
	 * Deep copy: enums, ints and flags are assigned directly, every non-null child object is
	 * cloned, and each dash stop is cloned into the copy's own list.
	 */
	public LeftBorderLine clone() 
	{
		LeftBorderLine copy = new LeftBorderLine();
		copy.strokeAlignment = strokeAlignment;
		copy.cap = cap;
		copy.compoundLineType = compoundLineType;
		
		if (lineWidth != null)
		{
			copy.lineWidth = lineWidth.clone();
		}
		
		copy.bevelLineJoin = bevelLineJoin;
		
		for (DashStop dashStop : dashStops)
		{
			copy.dashStops.add(dashStop.clone());
		}
		
		if (gradientFill != null)
		{
			copy.gradientFill = gradientFill.clone();
		}
		
		if (headEnd != null)
		{
			copy.headEnd = headEnd.clone();
		}
		
		copy.miterJoinLimit = miterJoinLimit;
		
		if (noFill != null)
		{
			copy.noFill = noFill.clone();
		}
		
		if (patternFill != null)
		{
			copy.patternFill = patternFill.clone();
		}
		
		copy.presetLineDash = presetLineDash;
		copy.roundLineJoin = roundLineJoin;
		
		if (solidFill != null)
		{
			copy.solidFill = solidFill.clone();
		}
		
		if (tailEnd != null)
		{
			copy.tailEnd = tailEnd.clone();
		}
		
		return copy;
	}	

	@Override
	public String toString()
	{
		String attributes = "";
		
		// Attributes go out in the order w, cap, cmpd, algn, each only when set; the width is
		// converted with toEnglishMetricUnit.
		if (lineWidth != null)
		{
			attributes += " w=\"" + lineWidth.toEnglishMetricUnit() + "\"";
		}
		
		if (cap != LineCap.NONE)
		{
			attributes += " cap=\"" + DrawingEnumUtil.lineCapToString(cap) + "\"";
		}
		
		if (compoundLineType != CompoundLineType.NONE)
		{
			attributes += " cmpd=\"" + DrawingEnumUtil.compoundLineTypeToString(compoundLineType) + "\"";
		}
		
		if (strokeAlignment != PenAlignmentType.NONE)
		{
			attributes += " algn=\"" + DrawingEnumUtil.penAlignmentToString(strokeAlignment) + "\"";
		}
		
		String xml = "<a:lnL" + attributes + ">";
		
		// Children are emitted in a fixed order regardless of the order they were parsed: fills
		// (none, solid, gradient, pattern), preset dash, custom dash stops, round, bevel, miter,
		// then head end and tail end.
		if (noFill != null)
		{
			xml += noFill.toString();
		}
		
		if (solidFill != null)
		{
			xml += solidFill.toString();
		}
		
		if (gradientFill != null)
		{
			xml += gradientFill.toString();
		}
		
		if (patternFill != null)
		{
			xml += patternFill.toString();
		}
		
		if (presetLineDash != PresetLineDash.NONE)
		{
			xml += "<a:prstDash val=\"" + DrawingEnumUtil.presetLineDashToString(presetLineDash) + "\"/>";
		}
		
		// The dash wrapper is written only when at least one dash stop exists; an empty list
		// writes nothing.
		if (dashStops.size() > 0)
		{
			xml += "<a:customDash>";
			
			for (int i = 0; i < dashStops.size(); i++)
			{
				xml += dashStops.get(i).toString();
			}
			
			xml += "</a:customDash>";
		}

		if (this.roundLineJoin)
		{
			xml += "<a:round/>";
		}
		
		if (this.bevelLineJoin)
		{
			xml += "<a:bevel/>";
		}
		
		// A limit of 0 is still written; only the -1 default is skipped.
		if (miterJoinLimit >= 0)
		{
			xml += "<a:miter lim=\"" + miterJoinLimit + "\"/>";
		}
		
		if (headEnd != null)
		{
			xml += headEnd.toString();
		}
		
		if (tailEnd != null)
		{
			xml += tailEnd.toString();
		}
		
		xml += "</a:lnL>";

		return xml;
	}
	
	public PenAlignmentType getStrokeAlignment() 
	{
		return strokeAlignment;
	}

	public void setStrokeAlignment(PenAlignmentType strokeAlignment) 
	{
		this.strokeAlignment = strokeAlignment;
	}

	public LineCap getCap() 
	{
		return cap;
	}

	public void setCap(LineCap cap) 
	{
		this.cap = cap;
	}

	public CompoundLineType getCompoundLineType() 
	{
		return compoundLineType;
	}

	public void setCompoundLineType(CompoundLineType compoundLineType) 
	{
		this.compoundLineType = compoundLineType;
	}

	public Unit getLineWidth() 
	{
		return lineWidth;
	}

	public void setLineWidth(Unit lineWidth) 
	{
		this.lineWidth = lineWidth;
	}

	public boolean isBevelLineJoin() 
	{
		return bevelLineJoin;
	}

	public void setBevelLineJoin(boolean bevelLineJoin) 
	{
		this.bevelLineJoin = bevelLineJoin;
	}

	/**
	 * Returns the live list, so callers add or remove dash stops through it; there is no setter.
	 */
	public List<DashStop> getDashStops() 
	{
		return dashStops;
	}
	
	public GradientFill getGradientFill()
	{
		return gradientFill;
	}

	public void setGradientFill(GradientFill gradientFill) 
	{
		this.gradientFill = gradientFill;
	}

	public HeadEnd getHeadEnd() 
	{
		return headEnd;
	}

	public void setHeadEnd(HeadEnd headEnd) 
	{	
		this.headEnd = headEnd;
	}

	public int getMiterJoinLimit()
	{		
		return miterJoinLimit;
	}

	public void setMiterJoinLimit(int miterJoinLimit) 
	{
		this.miterJoinLimit = miterJoinLimit;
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

	public PresetLineDash getPresetLineDash() 
	{
		return presetLineDash;
	}

	public void setPresetLineDash(PresetLineDash presetLineDash) 
	{
		this.presetLineDash = presetLineDash;
	}

	public boolean isRoundLineJoin()
	{
		return roundLineJoin;
	}

	public void setRoundLineJoin(boolean roundLineJoin) 
	{
		this.roundLineJoin = roundLineJoin;
	}

	public SolidFill getSolidFill() 
	{
		return solidFill;
	}

	public void setSolidFill(SolidFill solidFill)
	{
		this.solidFill = solidFill;
	}

	public TailEnd getTailEnd() 
	{
		return tailEnd;
	}

	public void setTailEnd(TailEnd tailEnd) 
	{
		this.tailEnd = tailEnd;
	}
}
