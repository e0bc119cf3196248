package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Unit;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class BottomLeftToTopRightBorderLine
{
	/**
	 * The enum fields start at NONE, which toString treats as "attribute absent".
	 */
	private PenAlignmentType strokeAlignment = PenAlignmentType.NONE;
	private LineCap cap = LineCap.NONE;
	private CompoundLineType compoundLineType = CompoundLineType.NONE;	
	private Unit lineWidth;
	/**
	 * The join flags are independent booleans: if both bevel and round are read, both are kept and
	 * both are written.
	 */
	private boolean bevelLineJoin;
	/**
	 * Filled from the ds children of custDash in document order; toString writes them in that
	 * order inside one custDash element.
	 */
	private List<DashStop> dashStops = new ArrayList<DashStop>();
	private GradientFill gradientFill;
	private HeadEnd headEnd;
	/**
	 * -1 marks "no miter element"; toString writes the miter only for values of zero or more. For
	 * example, lim 800000 gives <a:miter lim="800000"/>.
	 */
	private int miterJoinLimit = -1;
	/**
	 * Several fill fields can be set at once, since nothing here clears the others. toString
	 * writes every non-null one in the order noFill, solidFill, gradFill, pattFill.
	 */
	private NoFill noFill;
	private PatternFill patternFill;
	/**
	 * NONE means there is no prstDash child; any other value is written as a self-closing
	 * prstDash.
	 */
	private PresetLineDash presetLineDash = PresetLineDash.NONE;
	private boolean roundLineJoin;
	private SolidFill solidFill;
	private TailEnd tailEnd;

	public BottomLeftToTopRightBorderLine()
	{

	}

	public BottomLeftToTopRightBorderLine(InternalXMLStreamReader reader) throws XMLStreamException
	{
		readLineProperties(reader);
	}

	private void readLineProperties(InternalXMLStreamReader reader) throws XMLStreamException
	{

		// The walk ends at the lnBlToTr end tag in this namespace; nested elements with other
		// names are passed over.
		String elementName = "lnBlToTr";
		String elementNameSpaceURI = "http://schemas.openxmlformats.org/drawingml/2006/main";

		String strAlign = reader.get().getAttributeValue(null, "algn");
		String strCap = reader.get().getAttributeValue(null, "cap");
		String strCmpd = reader.get().getAttributeValue(null, "cmpd");
		String strW = reader.get().getAttributeValue(null, "w");

		// Attributes that are missing or empty keep their defaults. Width goes through Unit and
		// the others through DrawingEnumUtil.
		if (strAlign != null && strAlign.length() > 0)
		{
			this.strokeAlignment = DrawingEnumUtil.parsePenAlignment(strAlign);
		}

		if (strCap != null && strCap.length() > 0)
		{
			this.cap = DrawingEnumUtil.parseLineCap(strCap);
		}

		if (strCmpd != null && strCmpd.length() > 0)
		{
			this.compoundLineType = DrawingEnumUtil.parseCompoundLineType(strCmpd);
		}

		if (strW != null && strW.length() > 0)
		{
			this.lineWidth = new Unit(strW);
		}

		while (true)
		{
			// Child dispatch happens only on start elements that have both a local name and a
			// namespace, and each branch matches the name within the DrawingML main namespace.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null)
			{
				if (reader.get().getLocalName().equals("bevel") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
				{
					// bevel, round and noFill are recognized by the start tag alone; their
					// attributes and contents are not read.
					bevelLineJoin = true;
				}
				else if (reader.get().getLocalName().equals("custDash") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
				{
					// This inner loop walks the custDash subtree. Every ds start element becomes a
					// DashStop appended in order, and the loop ends on the custDash end tag, after
					// which the outer loop's next() moves on.
					while (true)
					{
						if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null)
						{
							if (reader.get().getLocalName().equals("ds") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
							{
								DashStop dashStop = new DashStop(reader);
								this.dashStops.add(dashStop);
							}
						}

						if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null)
						{
							if (reader.get().getLocalName().equals("custDash") && reader.get().getNamespaceURI().equals(elementNameSpaceURI))
							{
								break;
							}
						}

						reader.get().next();
					}
				}

				else if (reader.get().getLocalName().equals("gradFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
				{
					// gradFill, headEnd, pattFill, solidFill and tailEnd are parsed by their own
					// constructors from the current start element, and a repeated child replaces
					// the earlier object.
					this.gradientFill = new GradientFill(reader);
				}
				else if (reader.get().getLocalName().equals("headEnd") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
				{
					this.headEnd = new HeadEnd(reader);
				}
				else if (reader.get().getLocalName().equals("miter") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
				{
					// Only lim is read, so a miter without lim leaves the -1 marker and toString
					// writes no miter for it.
					String strLim = reader.get().getAttributeValue(null, "lim");

					if (strLim != null && strLim.length() > 0)
					{
						this.miterJoinLimit = Integer.parseInt(strLim);
					}
				}
				else if (reader.get().getLocalName().equals("noFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
				{
					this.noFill = new NoFill();
				}
				else if (reader.get().getLocalName().equals("pattFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
				{
					this.patternFill = new PatternFill(reader);
				}
				else if (reader.get().getLocalName().equals("prstDash") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
				{
					// A prstDash without val leaves presetLineDash at NONE and produces no output.
					String strVal = reader.get().getAttributeValue(null, "val");

					if (strVal != null && strVal.length() > 0)
					{
						this.presetLineDash = DrawingEnumUtil.parsePresetLineDash(strVal);
					}
				}
				else if (reader.get().getLocalName().equals("round") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
				{
					this.roundLineJoin = true;
				}
				else if (reader.get().getLocalName().equals("solidFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
				{
					this.solidFill = new SolidFill(reader);
				}
				else if (reader.get().getLocalName().equals("tailEnd") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
				{
					this.tailEnd = new TailEnd(reader);
				}
				else if (reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
				{
					// Advances past the extLst start element only
					while (!reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
					{
						reader.get().next();
					}
				}
			}

			// The end test runs after the dispatch, on the event current at that point, so only
			// lnBlToTr's own end tag ends the walk.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null)
			{
				if (reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals(elementNameSpaceURI))
				{
					break;
				}
			}

			reader.get().next();
		}
	}

	@Override
	public BottomLeftToTopRightBorderLine clone()
	{
		// Enums, flags and the miter limit are assigned directly. Unit, fill, line-end and dash
		// stop objects are cloned rather than shared by reference.
		BottomLeftToTopRightBorderLine copy = new BottomLeftToTopRightBorderLine();
		copy.strokeAlignment = this.strokeAlignment;
		copy.cap = this.cap;
		copy.compoundLineType = this.compoundLineType;

		if (this.lineWidth != null)
		{
			copy.lineWidth = this.lineWidth.clone();
		}

		copy.bevelLineJoin = this.bevelLineJoin;

		// The copy's list starts empty from the field initializer, so the clones are appended in
		// the original order.
		for (DashStop dashStop : this.dashStops)
		{
			copy.dashStops.add(dashStop.clone());
		}
		
		if (this.gradientFill != null)
		{
			copy.gradientFill = this.gradientFill.clone();
		}
		
		if (this.headEnd != null)
		{
			copy.headEnd = this.headEnd.clone();
		}
		
		copy.miterJoinLimit = this.miterJoinLimit;
		
		if (this.noFill != null)
		{
			copy.noFill = this.noFill.clone();
		}
		
		if (this.patternFill != null)
		{
			copy.patternFill = this.patternFill.clone();
		}
		
		copy.presetLineDash = this.presetLineDash;
		copy.roundLineJoin = this.roundLineJoin;
		
		if (this.solidFill != null)
		{
			copy.solidFill = this.solidFill.clone();
		}
		
		if (this.tailEnd != null)
		{
			copy.tailEnd = this.tailEnd.clone();
		}
		
		return copy;
	}

	@Override
	public String toString()
	{
		// Attributes are collected first and then wrapped into the start tag, giving for example
		// <a:lnBlToTr w="..." cap="...">, with w converted by toEnglishMetricUnit. The attribute
		// order is always w, cap, cmpd, algn, whatever the parse order was.
		String copy = "";

		if (this.lineWidth != null)
		{
			copy += " w=\"" + this.lineWidth.toEnglishMetricUnit() + "\"";
		}

		if (this.cap != LineCap.NONE)
		{
			copy += " cap=\"" + DrawingEnumUtil.lineCapToString(this.cap) + "\"";
		}

		if (this.compoundLineType != CompoundLineType.NONE)
		{
			copy += " cmpd=\"" + DrawingEnumUtil.compoundLineTypeToString(this.compoundLineType) + "\"";
		}

		if (this.strokeAlignment != PenAlignmentType.NONE)
		{
			copy += " algn=\"" + DrawingEnumUtil.penAlignmentToString(this.strokeAlignment) + "\"";
		}

		copy = "<a:lnBlToTr" + copy + ">";

		if (this.noFill != null)
		{
			copy += noFill.toString();
		}

		if (this.solidFill != null)
		{
			copy += solidFill.toString();
		}

		if (this.gradientFill != null)
		{
			copy += gradientFill.toString();
		}

		if (this.patternFill != null)
		{
			copy += patternFill.toString();
		}

		if (this.presetLineDash != PresetLineDash.NONE)
		{
			copy += "<a:prstDash val=\"" + DrawingEnumUtil.presetLineDashToString(this.presetLineDash) + "\"/>";
		}

		// An empty list writes no custDash element at all.
		if (dashStops.size() > 0)
		{
			copy += "<a:custDash>";

			for (int i = 0; i < dashStops.size(); i++)
			{
				copy += dashStops.get(i).toString();
			}

			copy += "</a:custDash>";
		}

		// Join elements are written in the order round, bevel, miter, followed by headEnd and
		// tailEnd.
		if (this.roundLineJoin)
		{
			copy += "<a:round/>";
		}

		if (this.bevelLineJoin)
		{
			copy += "<a:bevel/>";
		}

		if (this.miterJoinLimit >= 0)
		{
			copy += "<a:miter lim=\"" + miterJoinLimit + "\"/>";
		}

		if (headEnd != null)
		{
			copy += headEnd.toString();
		}

		if (tailEnd != null)
		{
			copy += tailEnd.toString();
		}

		copy += "</a:lnBlToTr>";

		return copy;
	}

	public PenAlignmentType getStrokeAlignment()
	{
		return this.strokeAlignment;
	}

	public void setStrokeAlignment(PenAlignmentType value)
	{
		this.strokeAlignment = value;
	}

	public LineCap getCap()
	{
		return this.cap;
	}

	public void setCap(LineCap value)
	{
		this.cap = value;
	}

	public CompoundLineType getCompoundLineType()
	{
		return this.compoundLineType;
	}

	public void setCompoundLineType(CompoundLineType value)
	{
		this.compoundLineType = value;
	}

	public Unit getLineWidth()
	{
		return this.lineWidth;
	}

	public void setLineWidth(Unit value)
	{
		this.lineWidth = value;
	}

	public boolean isBevelLineJoin()
	{
		return this.bevelLineJoin;
	}

	public void setBevelLineJoin(boolean value)
	{
		this.bevelLineJoin = value;
	}

	/**
	 * Returns the live list, so callers add or remove dash stops through it; there is no setter.
	 */
	public List<DashStop> getDashStops()
	{
		return this.dashStops;
	}

	public GradientFill getGradientFill()
	{
		return this.gradientFill;
	}

	public void setGradientFill(GradientFill value)
	{
		this.gradientFill = value;
	}

	public HeadEnd getHeadEnd()
	{
		return this.headEnd;
	}

	public void setHeadEnd(HeadEnd value)
	{
		this.headEnd = value;
	}

	public int getMiterJoinLimit()
	{
		return this.miterJoinLimit;
	}

	/**
	 * Negative values suppress the miter element in toString.
	 */
	public void setMiterJoinLimit(int value)
	{
		this.miterJoinLimit = value;
	}

	public NoFill getNoFill()
	{
		return this.noFill;
	}

	public void setNoFill(NoFill value)
	{
		this.noFill = value;
	}

	public PatternFill getPatternFill()
	{
		return this.patternFill;
	}

	public void setPatternFill(PatternFill value)
	{
		this.patternFill = value;
	}

	public PresetLineDash getPresetLineDash()
	{
		return this.presetLineDash;
	}

	public void setPresetLineDash(PresetLineDash value)
	{
		this.presetLineDash = value;
	}

	public boolean isRoundLineJoin()
	{
		return this.roundLineJoin;
	}

	public void setRoundLineJoin(boolean value)
	{
		this.roundLineJoin = value;
	}

	public SolidFill getSolidFill()
	{
		return this.solidFill;
	}

	public void setSolidFill(SolidFill value)
	{
		this.solidFill = value;
	}

	public TailEnd getTailEnd()
	{
		return this.tailEnd;
	}

	public void setTailEnd(TailEnd value)
	{
		this.tailEnd = value;
	}

}
