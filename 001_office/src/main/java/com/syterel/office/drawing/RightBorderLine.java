/*
 * Holds the line properties of an lnR element in the DrawingML main namespace and converts them
 * both ways: the reader constructor fills the fields from a StAX stream, and toString writes them
 * back as an a:lnR fragment. Enum fields start at NONE, the miter limit at -1 and object fields at
 * null. Parsing leaves those defaults in place for any attribute or child that is absent, and
 * toString treats them as "not present" and writes nothing for them. clone copies the scalar
 * fields and gives the copy each non-null child object's own clone instead of sharing it.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Unit;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class RightBorderLine 
{
	/**
	 * Set to true just by the presence of a bevel child; the element carries no value.
	 */
	private boolean bevelLineJoin;
	/**
	 * Filled in document order from the ds children of custDash; never null, so the clone and
	 * toString loops can iterate it without a check.
	 */
	private List<DashStop> dashStops = new ArrayList<DashStop>();
	private GradientFill gradientFill;
	private HeadEnd headEnd;
	/**
	 * -1 means no miter element was read; toString writes a miter element only for values of 0 or
	 * more.
	 */
	private int miterJoinLimit = -1;
	private NoFill noFill;
	private PatternFill patternFill;
	/**
	 * NONE is the "unset" marker here and for the three enum fields below; toString skips any of
	 * them still at NONE.
	 */
	private PresetLineDash presetLineDash = PresetLineDash.NONE;
	private boolean roundLineJoin;
	private SolidFill solidFill;
	private TailEnd tailEnd;
	private PenAlignmentType strokeAlignment = PenAlignmentType.NONE;
	private LineCap cap = LineCap.NONE;
	private CompoundLineType compoundLineType = CompoundLineType.NONE;
	/**
	 * Null when no w attribute was present, in which case toString leaves the w attribute out.
	 */
	private Unit lineWidth;
	
	public RightBorderLine()
	{
		
	}

	/**
	 * The reader must be positioned on the lnR start element, because the attributes are taken
	 * from the current event before the loop advances.
	 */
	public RightBorderLine(InternalXMLStreamReader reader) throws XMLStreamException
    {
		readRightBorderLine(reader);
    }
	
	/**
	 * Reads the four attributes first, then walks events until the lnR end element. Each child is
	 * matched by local name plus namespace, and anything unmatched, such as text, is passed over
	 * by the final next(). The loop breaks before calling next(), so on return the reader rests on
	 * the lnR end element and the caller must advance past it.
	 */
	private void readRightBorderLine(InternalXMLStreamReader reader) throws XMLStreamException
    {
        String align = reader.get().getAttributeValue(null, "algn");
        String cap = reader.get().getAttributeValue(null, "cap");

        String compoundTypeString = reader.get().getAttributeValue(null, "cmpd");
        String width = reader.get().getAttributeValue(null, "w");

        // An empty attribute value is treated like a missing one and keeps the default.
        if (align != null && align.length() > 0)
        {
        	strokeAlignment = DrawingEnumUtil.parsePenAlignment(align);
        }

        if (cap != null && cap.length() > 0)
        {
        	this.cap = DrawingEnumUtil.parseLineCap(cap);
        }

        if (compoundTypeString != null && compoundTypeString.length() > 0)
        {
        	this.compoundLineType = DrawingEnumUtil.parseCompoundLineType(compoundTypeString);
        }


        if (width != null && width.length() > 0)
        {
        	lineWidth = new Unit(width);
        }

        while(true)
        {
            // On the first pass the current event is the lnR start element itself, which matches
            // no branch and is simply stepped over.
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bevel") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
            	bevelLineJoin = true;
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("custDash") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
                // Inner scan over custDash: each ds start element becomes a DashStop, and stepping
                // stops on the custDash end element. The outer loop then sees that event, finds it
                // is not lnR, and moves past it.
                while(true)
                {
                    if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ds") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
                    {
                        // The ds element is handed to DashStop along with the reader; the scan
                        // continues from wherever that constructor leaves the reader.
                        DashStop dashStop = new DashStop(reader);
                        dashStops.add(dashStop);
                    }

                    if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("custDash") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
                    {
                        break;
                    }

                    reader.get().next();
                }
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("gradFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
            	gradientFill = new GradientFill(reader);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("headEnd") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
            	headEnd = new HeadEnd(reader);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("miter") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
                // Integer.parseInt throws NumberFormatException for a non-integer lim, which
                // aborts the whole read.
                String limit = reader.get().getAttributeValue(null, "lim");
                
                if (limit != null && limit.length() > 0)
                {
                	miterJoinLimit = Integer.parseInt(limit);
                }
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("noFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
            	// noFill has no content, so only its presence is recorded, and it is built without
            	// the reader.
            	noFill = new NoFill();
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("pattFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
            	patternFill = new PatternFill(reader);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("prstDash") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
                String value = reader.get().getAttributeValue(null, "val");

                if (value != null && value.length() > 0)
                {
                	presetLineDash = DrawingEnumUtil.parsePresetLineDash(value);
                }
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("round") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
            	roundLineJoin = true;
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("solidFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
            	solidFill = new SolidFill(reader);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tailEnd") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
            	tailEnd = new TailEnd(reader);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
                // extLst content is discarded: events are stepped over up to the first extLst end
                // element in this namespace.
                while(true)
                {
                    if ((reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")))
                    {
                        break;
                    }

                    reader.get().next();
                }
            }

            // Checked after every branch, so reaching the lnR end element stops the read without
            // advancing past it.
            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("lnR") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
                break;
            }

            reader.get().next();
        }
    }

	/**
	 * Builds a separate copy: enums, ints and booleans are copied by value, and the width and each
	 * nested part come from their own clone(). Each dash stop is cloned into the copy's own list,
	 * so adding to or removing from one list leaves the other unchanged.
	 */
	public RightBorderLine clone()
	{
		RightBorderLine clone = new RightBorderLine();
		clone.strokeAlignment = strokeAlignment;
		clone.cap = cap;
		clone.compoundLineType = compoundLineType;
		
		if(lineWidth != null)
		{
			clone.lineWidth = lineWidth.clone();
		}
		
		clone.bevelLineJoin = bevelLineJoin;
		
		for(int i = 0; i < dashStops.size(); i++)
		{
			clone.dashStops.add(dashStops.get(i).clone());
		}

		if(gradientFill != null)
		{
			clone.gradientFill = gradientFill.clone();
		}
		
		if(headEnd != null)
		{
			clone.headEnd = headEnd.clone();
		}
		
		clone.miterJoinLimit = miterJoinLimit;

		if(noFill != null)
		{
			clone.noFill = noFill.clone();
		}

		if(patternFill != null)
		{
			clone.patternFill = patternFill.clone();
		}

		clone.presetLineDash = presetLineDash;
		clone.roundLineJoin = roundLineJoin;
		
		if(solidFill != null)
		{
			clone.solidFill = solidFill.clone();
		}
		
		if(tailEnd != null)
		{
			clone.tailEnd = tailEnd.clone();
		}
		
		return clone;
	}
	
	/**
	 * Builds the XML by string concatenation. Attributes come in the order w, cap, cmpd, algn, and
	 * children follow in a fixed order: fills, preset dash, custom dash, joins, miter, head end,
	 * tail end. That order does not depend on the order they were read in. A freshly constructed
	 * instance yields just <a:lnR></a:lnR>.
	 */
	public String toString()
	{
		String attributes = "";
		
		if(lineWidth != null)
		{
			// The width is written as whatever toEnglishMetricUnit() returns for the stored Unit.
			attributes = attributes + " w=" + "\"" + lineWidth.toEnglishMetricUnit() + "\"";
		}
		
		if(cap != LineCap.NONE)
		{
			attributes = attributes + " cap=" + "\"" + DrawingEnumUtil.lineCapToString(cap) + "\"";
		}
		
		if(compoundLineType != CompoundLineType.NONE)
		{
			attributes = attributes + " cmpd=" + "\"" + DrawingEnumUtil.compoundLineTypeToString(compoundLineType) + "\"";
		}
		
		if (strokeAlignment != PenAlignmentType.NONE)
		{
			attributes = attributes + " algn=" + "\"" + DrawingEnumUtil.penAlignmentToString(strokeAlignment) + "\"";
		}
		
		String result = "<a:lnR" + attributes + ">";
		
		// Each non-null fill is appended in turn, so if more than one is set, all of them appear.
		if(noFill != null)
		{
			result = result + noFill.toString();
		}
		
		if(solidFill != null)
		{
			result = result + solidFill.toString();
		}
		
		if(gradientFill != null)
		{
			result = result + gradientFill.toString();
		}
		
		if(patternFill != null)
		{
			result = result + patternFill.toString();
		}
		
		if (presetLineDash != PresetLineDash.NONE)
		{
			result = result + "<a:prstDash val=" + "\"" + DrawingEnumUtil.presetLineDashToString(presetLineDash) + "\"/>";
		}
		
		// Written only when at least one dash stop exists, so an empty list produces no custDash
		// element.
		if (dashStops.size() > 0)
		{
			result = result + "<a:custDash>";
			
			for(int i = 0; i < dashStops.size(); i++)
			{
				result = result + dashStops.get(i).toString();
			}
			
			result = result + "</a:custDash>";
		}
		
		if(roundLineJoin)
		{
			result = result + "<a:round/>";
		}

		if(bevelLineJoin)
		{
			result = result + "<a:bevel/>";
		}

		// Example: a limit of 800000 gives <a:miter lim="800000"/>; the default -1 writes nothing.
		if(miterJoinLimit >= 0)
		{
			result = result + "<a:miter lim=" + "\"" + miterJoinLimit + "\"/>";
		}
		
		if(headEnd != null)
		{
			result = result + headEnd.toString();
		}
		
		if(tailEnd != null)
		{
			result = result + tailEnd.toString();
		}
		
		result = result + "</a:lnR>";
		
		return result;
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

	/**
	 * Passing null removes the w attribute from the toString output.
	 */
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
	 * Returns the live list, not a copy; with no setter, callers add or remove dash stops through
	 * this reference.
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
	 * Any negative value makes toString omit the miter element.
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

	/**
	 * Setting NONE makes toString omit prstDash.
	 */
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
