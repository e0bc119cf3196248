package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Unit;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * The Outline class represents the outline properties of a shape.
 *
 */
public class Outline {

    private PenAlignmentType strokeAlignment = PenAlignmentType.NONE;
    private LineCap cap = LineCap.NONE;
    private CompoundLineType compoundLineType = CompoundLineType.NONE;
    private Unit lineWidth;
    private boolean bevelLineJoin;
    private List<DashStop> dashStops = new ArrayList<>();
    private GradientFill gradientFill;
    private HeadEnd headEnd;
    private int miterJoinLimit = -1;
    private NoFill noFill;
    private PatternFill patternFill;
    private PresetLineDash presetLineDash = PresetLineDash.NONE;
    private boolean roundLineJoin;
    private SolidFill solidFill;
    private TailEnd tailEnd;

    /**
     * Creates a new Outline instance.
     */
    public Outline() {
    }

    public Outline(InternalXMLStreamReader reader) throws XMLStreamException {
        readOutline(reader);
    }

    private void readOutline(InternalXMLStreamReader reader) throws XMLStreamException {
        String elementName = "ln";
        String namespace = "http://schemas.openxmlformats.org/drawingml/2006/main";

        String algnAttribute = reader.get().getAttributeValue(null, "algn");
        String capAttribute = reader.get().getAttributeValue(null, "cap");
        String cmpdAttribute = reader.get().getAttributeValue(null, "cmpd");
        String wAttribute = reader.get().getAttributeValue(null, "w");

        if (algnAttribute != null && algnAttribute.length() > 0) {
            strokeAlignment = DrawingEnumUtil.parsePenAlignment(algnAttribute);
        }

        if (capAttribute != null && capAttribute.length() > 0) {
            cap = DrawingEnumUtil.parseLineCap(capAttribute);
        }

        if (cmpdAttribute != null && cmpdAttribute.length() > 0) {
            compoundLineType = DrawingEnumUtil.parseCompoundLineType(cmpdAttribute);
        }

        if (wAttribute != null && wAttribute.length() > 0) {
            lineWidth = new Unit(wAttribute);
        }

        while (true) {
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bevel") && reader.get().getNamespaceURI().equals(namespace)) {
                bevelLineJoin = true;
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("custDash") && reader.get().getNamespaceURI().equals(namespace)) {
                while (true) {
                    if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ds") && reader.get().getNamespaceURI().equals(namespace)) {
                        DashStop item = new DashStop(reader);
                        dashStops.add(item);
                    }

                    if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("custDash") && reader.get().getNamespaceURI().equals(namespace)) {
                        break;
                    }

                    reader.get().next();
                }
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("gradFill") && reader.get().getNamespaceURI().equals(namespace)) {
                gradientFill = new GradientFill(reader);
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("headEnd") && reader.get().getNamespaceURI().equals(namespace)) {
                headEnd = new HeadEnd(reader);
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("miter") && reader.get().getNamespaceURI().equals(namespace)) {
                String limAttribute = reader.get().getAttributeValue(null, "lim");
                if (limAttribute != null && limAttribute.length() > 0) {
                    miterJoinLimit = Integer.parseInt(limAttribute);
                }
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("noFill") && reader.get().getNamespaceURI().equals(namespace)) {
                noFill = new NoFill();
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("pattFill") && reader.get().getNamespaceURI().equals(namespace)) {
                patternFill = new PatternFill(reader);
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("prstDash") && reader.get().getNamespaceURI().equals(namespace)) {
                String valAttribute = reader.get().getAttributeValue(null, "val");
                if (valAttribute != null && valAttribute.length() > 0) {
                    presetLineDash = DrawingEnumUtil.parsePresetLineDash(valAttribute);
                }
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("round") && reader.get().getNamespaceURI().equals(namespace)) {
                roundLineJoin = true;
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("solidFill") && reader.get().getNamespaceURI().equals(namespace)) {
                solidFill = new SolidFill(reader);
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tailEnd") && reader.get().getNamespaceURI().equals(namespace)) {
                tailEnd = new TailEnd(reader);
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals(namespace)) {
                while (!reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals(namespace)) {
                    reader.get().next();
                }
            }

            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals(namespace)) {
                return;
            }

            reader.get().next();
        }
    }

    /**
     * Clones this instance
     */
    @Override
    public Outline clone() {
        Outline outline = new Outline();

        outline.strokeAlignment = strokeAlignment;
        outline.cap = cap;
        outline.compoundLineType = compoundLineType;

        if (lineWidth != null) {
            outline.lineWidth = lineWidth.clone();
        }

        outline.bevelLineJoin = bevelLineJoin;

        for (DashStop item : dashStops) {
            outline.dashStops.add(item.clone());
        }

        if (gradientFill != null) {
            outline.gradientFill = gradientFill.clone();
        }

        if (headEnd != null) {
            outline.headEnd = headEnd.clone();
        }

        outline.miterJoinLimit = miterJoinLimit;

        if (noFill != null) {
            outline.noFill = noFill.clone();
        }

        if (patternFill != null) {
            outline.patternFill = patternFill.clone();
        }

        outline.presetLineDash = presetLineDash;
        outline.roundLineJoin = roundLineJoin;

        if (solidFill != null) {
            outline.solidFill = solidFill.clone();
        }

        if (tailEnd != null) {
            outline.tailEnd = tailEnd.clone();
        }

        return outline;
    }

    /**
     * Returns a XML representation of this instance
     */
    @Override
    public String toString() {
        String attributes = "";

        if (lineWidth != null) {
            attributes += " w=\"" + lineWidth.toEnglishMetricUnit() + "\"";
        }

        if (cap != LineCap.NONE) {
            attributes += " cap=\"" + DrawingEnumUtil.lineCapToString(cap) + "\"";
        }

        if (compoundLineType != CompoundLineType.NONE) {
            attributes += " cmpd=\"" + DrawingEnumUtil.compoundLineTypeToString(compoundLineType) + "\"";
        }

        if (strokeAlignment != PenAlignmentType.NONE) {
            attributes += " algn=\"" + DrawingEnumUtil.penAlignmentToString(strokeAlignment) + "\"";
        }

        String outlineXml = "<a:ln" + attributes + ">";

        if (noFill != null) {
            outlineXml += noFill.toString();
        }

        if (solidFill != null) {
            outlineXml += solidFill.toString();
        }

        if (gradientFill != null) {
            outlineXml += gradientFill.toString();
        }

        if (patternFill != null) {
            outlineXml += patternFill.toString();
        }

        if (presetLineDash != PresetLineDash.NONE) {
            outlineXml += "<a:prstDash val=\"" + DrawingEnumUtil.presetLineDashToString(presetLineDash) + "\"/>";
        }

        if (dashStops.size() > 0) {
            outlineXml += "<a:custDash>";
            for (int i = 0; i < dashStops.size(); i++) {
                outlineXml += dashStops.get(i).toString();
            }
            outlineXml += "</a:custDash>";
        }

        if (roundLineJoin) {
            outlineXml += "<a:round/>";
        }

        if (bevelLineJoin) {
            outlineXml += "<a:bevel/>";
        }

        if (miterJoinLimit >= 0) {
            outlineXml += "<a:miter lim=\"" + miterJoinLimit + "\"/>";
        }

        if (headEnd != null) {
            outlineXml += headEnd.toString();
        }

        if (tailEnd != null) {
            outlineXml += tailEnd.toString();
        }

        outlineXml += "</a:ln>";

        return outlineXml;
    }

    /**
     * Gets the stroke alignment for this instance. When this attribute is set to Center the pen shall be aligned with the center
     * of the specified path. When set to Inset the pen should be aligned to inside of the specified path.
     *
     * @return {@link PenAlignmentType}
     */
    public PenAlignmentType getStrokeAlignment() {
        return strokeAlignment;
    }

    /**
     * Sets the stroke alignment for this instance. When this attribute is set to Center the pen shall be aligned with the center
     * of the specified path. When set to Inset the pen should be aligned to inside of the specified path.
     *
     * @param strokeAlignment the stroke alignment type
     */
    public void setStrokeAlignment(PenAlignmentType strokeAlignment) {
        this.strokeAlignment = strokeAlignment;
    }

    /**
     * Gets the end cap for this instance. Determines what the ends of a stroke shall look like.
     *
     * @return {@link LineCap}
     */
    public LineCap getCap() {
        return cap;
    }

    /**
     * Sets the end cap for this instance. Determines what the ends of a stroke shall look like.
     *
     * @param cap the line cap
     */
    public void setCap(LineCap cap) {
        this.cap = cap;
    }

    /**
     * Gets the compound line for this instance. Determines what type of line to draw. Different line types include single, double,
     * thick thin, thin thick, and triple lines.
     *
     * @return {@link CompoundLineType}
     */
    public CompoundLineType getCompoundLineType() {
        return compoundLineType;
    }

    /**
     * Sets the compound line for this instance. Determines what type of line to draw. Different line types include single, double,
     * thick thin, thin thick, and triple lines.
     *
     * @param compoundLineType the compound line type
     */
    public void setCompoundLineType(CompoundLineType compoundLineType) {
        this.compoundLineType = compoundLineType;
    }

    /**
     * Gets the line width for this instance.
     *
     * @return {@link Unit}
     */
    public Unit getLineWidth() {
        return lineWidth;
    }

    /**
     * Sets the line width for this instance.
     *
     * @param lineWidth the line width
     */
    public void setLineWidth(Unit lineWidth) {
        this.lineWidth = lineWidth;
    }

    /**
     * Checks whether this line join uses bevel joins.
     *
     * @return true or false.
     */
    public boolean isBevelLineJoin() {
        return bevelLineJoin;
    }

    /**
     * Sets whether this line join uses bevel joins.
     *
     * @param bevelLineJoin true or false.
     */
    public void setBevelLineJoin(boolean bevelLineJoin) {
        this.bevelLineJoin = bevelLineJoin;
    }

    /**
     * Gets the list of dash stops for this instance.
     *
     * @return List&lt;DashStop&gt;
     */
    public List<DashStop> getDashStops() {
        return dashStops;
    }

    /**
     * Gets the gradient fill for this instance.
     *
     * @return {@link GradientFill}
     */
    public GradientFill getGradientFill() {
        return gradientFill;
    }

    /**
     * Sets the gradient fill for this instance.
     *
     * @param gradientFill the gradient fill
     */
    public void setGradientFill(GradientFill gradientFill) {
        this.gradientFill = gradientFill;
    }

    /**
     * Gets the start end of this instance.
     *
     * @return {@link HeadEnd}
     */
    public HeadEnd getHeadEnd() {
        return headEnd;
    }

    /**
     * Sets the start end of this instance.
     *
     * @param headEnd the start end
     */
    public void setHeadEnd(HeadEnd headEnd) {
        this.headEnd = headEnd;
    }

    /**
     * Gets the miter join limit for this instance.
     *
     * @return the miter join limit
     */
    public int getMiterJoinLimit() {
        return miterJoinLimit;
    }

    /**
     * Sets the miter join limit for this instance.
     *
     * @param miterJoinLimit the miter join limit
     */
    public void setMiterJoinLimit(int miterJoinLimit) {
        this.miterJoinLimit = miterJoinLimit;
    }

    /**
     * Gets the no fill for this instance.
     *
     * @return {@link NoFill}
     */
    public NoFill getNoFill() {
        return noFill;
    }

    /**
     * Sets the no fill for this instance.
     *
     * @param noFill the no fill
     */
    public void setNoFill(NoFill noFill) {
        this.noFill = noFill;
    }

    /**
     * Gets the pattern fill for this instance.
     *
     * @return {@link PatternFill}
     */
    public PatternFill getPatternFill() {
        return patternFill;
    }

    /**
     * Sets the pattern fill for this instance.
     *
     * @param patternFill the pattern fill
     */
    public void setPatternFill(PatternFill patternFill) {
        this.patternFill = patternFill;
    }

    /**
     * Gets the preset line dash for this instance.
     *
     * @return {@link PresetLineDash}
     */
    public PresetLineDash getPresetLineDash() {
        return presetLineDash;
    }

    /**
     * Sets the preset line dash for this instance.
     *
     * @param presetLineDash the preset line dash
     */
    public void setPresetLineDash(PresetLineDash presetLineDash) {
        this.presetLineDash = presetLineDash;
    }

    /**
     * Checks whether this line join uses round joins.
     *
     * @return true or false.
     */
    public boolean isRoundLineJoin() {
        return roundLineJoin;
    }

    /**
     * Sets whether this line join uses round joins.
     *
     * @param roundLineJoin true or false.
     */
    public void setRoundLineJoin(boolean roundLineJoin) {
        this.roundLineJoin = roundLineJoin;
    }

    /**
     * Gets the solid fill for this instance.
     *
     * @return {@link SolidFill}
     */
    public SolidFill getSolidFill() {
        return solidFill;
    }

    /**
     * Sets the solid fill for this instance.
     *
     * @param solidFill the solid fill
     */
    public void setSolidFill(SolidFill solidFill) {
        this.solidFill = solidFill;
    }

    /**
     * Gets the tail end for this instance.
     *
     * @return {@link TailEnd}
     */
    public TailEnd getTailEnd() {
        return tailEnd;
    }

    /**
     * Sets the tail end for this instance.
     *
     * @param tailEnd the tail end
     */
    public void setTailEnd(TailEnd tailEnd) {
        this.tailEnd = tailEnd;
    }
}
