/*
 * Models the underline stroke of DrawingML text, the a:uLn element: its width, cap, compound type
 * and alignment attributes together with fill, dash pattern, line join and line end children. The
 * reader constructor reads the attributes from the current start element and then walks the stream
 * to the matching closing tag, storing each recognised child; toString writes the same data back
 * in a fixed schema order, and clone makes a deep copy. Enum fields use their NONE value, and
 * miterJoinLimit uses -1, to mean not set, and toString leaves out whatever is not set.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Unit;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class UnderlineStroke
{
	/**
	 * NONE is the not-set marker for this and the other enum fields; toString omits the matching
	 * attribute or element for it.
	 */
	private PenAlignmentType strokeAlignment = PenAlignmentType.NONE;
	private LineCap cap = LineCap.NONE;
	private CompoundLineType compoundLineType = CompoundLineType.NONE;
	/**
	 * Null when no w attribute was read; written back in English Metric Units.
	 */
	private Unit lineWidth;
	private boolean bevelLineJoin;
	/**
	 * Dash stops of a custom dash, in document order; never null, so an empty list means no
	 * a:custDash is written.
	 */
	private List<DashStop> dashStops = new ArrayList<DashStop>();
	private GradientFill gradientFill;
	private HeadEnd headEnd;
	/**
	 * -1 means no miter join; any value of 0 or more is written as a:miter with that lim, e.g.
	 * 800000 gives lim="800000".
	 */
	private int miterJoinLimit = -1;
	private NoFill noFill;
	private PatternFill patternFill;
	private PresetLineDash presetLineDash = PresetLineDash.NONE;
	private boolean roundLineJoin;
	private SolidFill solidFill;
	private TailEnd tailEnd;
	
	public UnderlineStroke()
	{
		
	}
	
	/**
	 * Builds the stroke from the stream; the reader must be positioned on the uLn start element,
	 * since the attributes are read before it moves.
	 */
	UnderlineStroke(InternalXMLStreamReader xmlReader) throws XMLStreamException
	{
		readXml(xmlReader);
	}
	
	private void readXml(InternalXMLStreamReader xmlReader) throws XMLStreamException
	{
		String startNodeName = "uLn";
		String startNodeNameSpace = "http://schemas.openxmlformats.org/drawingml/2006/main";
		
		// Missing or empty attributes leave the defaults in place; non-empty ones are converted by
		// DrawingEnumUtil or, for the width, by Unit.
		String alignment = xmlReader.get().getAttributeValue(null, "algn");
		String lineCap = xmlReader.get().getAttributeValue(null, "cap");
		String compoundLineTypeString = xmlReader.get().getAttributeValue(null, "cmpd");
		String width = xmlReader.get().getAttributeValue(null, "w");
		
		if (alignment != null && alignment.length() > 0)
		{
			strokeAlignment = DrawingEnumUtil.parsePenAlignment(alignment);
		}
		
		if (lineCap != null && lineCap.length() > 0)
		{
			cap = DrawingEnumUtil.parseLineCap(lineCap);
		}
		
		if (compoundLineTypeString != null && compoundLineTypeString.length() > 0)
		{
			compoundLineType = DrawingEnumUtil.parseCompoundLineType(compoundLineTypeString);
		}
		
		if (width != null && width.length() > 0)
		{
			lineWidth = new Unit(width);
		}
		
		while (true)
		{
			// Each branch handles one child element by local name and drawingml namespace; a
			// repeated child overwrites the earlier value, except dash stops, which accumulate.
			if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("bevel") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				bevelLineJoin = true;
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("custDash") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				// Inner loop collects every ds element until the custDash end tag; two custDash
				// elements in one stroke are merged into the one dashStops list.
				while (true)
				{
					if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("ds") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
					{
						DashStop dashStop = new DashStop(xmlReader);
						dashStops.add(dashStop);
					}
					
					if (xmlReader.get().isEndElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("custDash") && xmlReader.get().getNamespaceURI().equals(startNodeNameSpace))
					{
						break;
					}
					
					xmlReader.get().next();
				}
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("gradFill") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				gradientFill = new GradientFill(xmlReader);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("headEnd") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				headEnd = new HeadEnd(xmlReader);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("miter") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				// A miter without a usable lim keeps -1 and so is dropped on output; a non-numeric
				// lim makes Integer.parseInt throw NumberFormatException, which escapes readXml.
				String joinLimitString = xmlReader.get().getAttributeValue(null, "lim");

				if (joinLimitString != null && joinLimitString.length() > 0)
				{
					miterJoinLimit = Integer.parseInt(joinLimitString);
				}
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("noFill") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				// noFill has no content to read, so it is created empty instead of from the
				// reader.
				noFill = new NoFill();
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("pattFill") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				patternFill = new PatternFill(xmlReader);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("prstDash") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				String presetDash = xmlReader.get().getAttributeValue(null, "val");
				
				if (presetDash != null && presetDash.length() > 0)
				{
					presetLineDash = DrawingEnumUtil.parsePresetLineDash(presetDash);
				}
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("round") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				// Join flags are independent booleans, so round and bevel can both be true if both
				// elements appear, and both are then written back.
				roundLineJoin = true;
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("solidFill") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				solidFill = new SolidFill(xmlReader);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("tailEnd") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				tailEnd = new TailEnd(xmlReader);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("extLst") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				while (!xmlReader.get().isEndElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("extLst") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
				{
					xmlReader.get().next();
				}
			}
			
			// Only the closing uLn tag in the drawingml namespace ends the walk; other end tags,
			// including custDash, fall through to next().
			if (xmlReader.get().isEndElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals(startNodeName) && xmlReader.get().getNamespaceURI().equals(startNodeNameSpace))
			{
				break;
			}
			
			xmlReader.get().next();
		}
	}

	/**
	 * Deep copy: enum, int and boolean fields are copied as values, while the width, each dash
	 * stop and every set fill or line end are cloned, so the copy shares no mutable part with this
	 * stroke.
	 */
	@Override
	public UnderlineStroke clone()
	{
		UnderlineStroke copy = new UnderlineStroke();
		copy.strokeAlignment = strokeAlignment;
		copy.cap = cap;
		copy.compoundLineType = compoundLineType;
		
		// The copy's width stays null when unset, so the copy writes the same attributes as the
		// source.
		if (lineWidth != null)
		{
			copy.lineWidth = lineWidth.clone();
		}
		
		copy.bevelLineJoin = bevelLineJoin;
		
		// Each dash stop is cloned into the copy's own, initially empty, list, keeping its order.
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
		String stringBuffer = "";
		String attributes = "";

		// Attributes are collected first, in the order w, cap, cmpd, algn, then placed on the
		// opening tag; for example a set width with every enum at NONE gives an opening tag
		// carrying only w.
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

		stringBuffer += "<a:uLn" + attributes + ">";

		// Children follow the fixed order fills, preset dash, custom dash, joins, head end, tail
		// end, whatever order they had in the source.
		if (noFill != null)
		{
			stringBuffer += noFill.toString();
		}
		
		if (solidFill != null)
		{
			stringBuffer += solidFill.toString();
		}
		
		if (gradientFill != null)
		{
			stringBuffer += gradientFill.toString();
		}
		
		if (patternFill != null)
		{
			stringBuffer += patternFill.toString();
		}
		
		if (presetLineDash != PresetLineDash.NONE)
		{
			stringBuffer += "<a:prstDash val=\"" + DrawingEnumUtil.presetLineDashToString(presetLineDash) + "\"/>";
		}
		
		if (dashStops.size() > 0)
		{
			stringBuffer += "<a:custDash>";
			
			for (int i = 0; i < dashStops.size(); i++)
			{
				stringBuffer += dashStops.get(i).toString();
			}
			
			stringBuffer += "</a:custDash>";
		}
		
		if (roundLineJoin)
		{
			stringBuffer += "<a:round/>";
		}
		
		if (bevelLineJoin)
		{
			stringBuffer += "<a:bevel/>";
		}
		
		if (miterJoinLimit >= 0)
		{
			stringBuffer += "<a:miter lim=\"" + miterJoinLimit + "\"/>";
		}
		
		if (headEnd != null)
		{
			stringBuffer += headEnd.toString();
		}
		
		if (tailEnd != null)
		{
			stringBuffer += tailEnd.toString();
		}
		
		stringBuffer += "</a:uLn>";

		return stringBuffer;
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
	 * Returns the live list rather than a copy; with no setter, callers add or remove dash stops
	 * through it.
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

	/**
	 * Pass -1 to remove the miter join from the output; any value below 0 is left out too, since
	 * toString tests for 0 or more.
	 */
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
