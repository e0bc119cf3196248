package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Unit;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class BottomBorderLine {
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

    public BottomBorderLine(InternalXMLStreamReader reader) throws XMLStreamException {
        readXml(reader);
    }

    public BottomBorderLine() {

    }

    private void readXml(InternalXMLStreamReader reader) throws XMLStreamException {
        String localName = "lnB";
        String namespace = "http://schemas.openxmlformats.org/drawingml/2006/main";

        String algnString = reader.get().getAttributeValue(null, "algn");
        String capString = reader.get().getAttributeValue(null, "cap");
        String cmpdString = reader.get().getAttributeValue(null, "cmpd");
        String wString = reader.get().getAttributeValue(null, "w");

        if (algnString != null && algnString.length() > 0) {
            strokeAlignment = DrawingEnumUtil.parsePenAlignment(algnString);
        }

        if (capString != null && capString.length() > 0) {
            cap = DrawingEnumUtil.parseLineCap(capString);
        }

        if (cmpdString != null && cmpdString.length() > 0) {
            compoundLineType = DrawingEnumUtil.parseCompoundLineType(cmpdString);
        }

        if (wString != null && wString.length() > 0) {
            lineWidth = new Unit(wString);
        }

        while (true) {
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bevel") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
                bevelLineJoin = true;
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("custDash") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
                while (true) {
                    if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ds") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
                        DashStop tmp = new DashStop(reader);
                        dashStops.add(tmp);
                    }

                    if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("custDash") && reader.get().getNamespaceURI().equals(namespace)) {
                        break;
                    }

                    reader.get().next();
                }
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("gradFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
                gradientFill = new GradientFill(reader);
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("headEnd") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
                headEnd = new HeadEnd(reader);
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("miter") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
                String limString = reader.get().getAttributeValue(null, "lim");

                if (limString != null && limString.length() > 0) {
                    miterJoinLimit = Integer.parseInt(limString);
                }
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("noFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
                noFill = new NoFill();
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("pattFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
                patternFill = new PatternFill(reader);
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("prstDash") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
                String valString = reader.get().getAttributeValue(null, "val");

                if (valString != null && valString.length() > 0) {
                    presetLineDash = DrawingEnumUtil.parsePresetLineDash(valString);
                }
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("round") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
                roundLineJoin = true;
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("solidFill") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
                solidFill = new SolidFill(reader);
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tailEnd") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
                tailEnd = new TailEnd(reader);
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
                // skip the whole extension list
                while (true) {
                    if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals(namespace)) {
                        break;
                    }

                    reader.get().next();
                }
            }

            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(localName) && reader.get().getNamespaceURI().equals(namespace)) {
                break;
            }

            reader.get().next();
        }
    }

    public BottomBorderLine clone() {
        BottomBorderLine tmp = new BottomBorderLine();

        tmp.strokeAlignment = strokeAlignment;
        tmp.cap = cap;
        tmp.compoundLineType = compoundLineType;

        if (lineWidth != null) {
            tmp.lineWidth = lineWidth.clone();
        }

        tmp.bevelLineJoin = bevelLineJoin;

        for (DashStop item : dashStops) {
            tmp.dashStops.add(item.clone());
        }

        if (gradientFill != null) {
            tmp.gradientFill = gradientFill.clone();
        }

        if (headEnd != null) {
            tmp.headEnd = headEnd.clone();
        }

        tmp.miterJoinLimit = miterJoinLimit;

        if (noFill != null) {
            tmp.noFill = noFill.clone();
        }

        if (patternFill != null) {
            tmp.patternFill = patternFill.clone();
        }

        tmp.presetLineDash = presetLineDash;
        tmp.roundLineJoin = roundLineJoin;

        if (solidFill != null) {
            tmp.solidFill = solidFill.clone();
        }

        if (tailEnd != null) {
            tmp.tailEnd = tailEnd.clone();
        }

        return tmp;
    }

    public String toString() {
        String xml = "";

        if (lineWidth != null) {
            xml += " w=\"" + lineWidth.toEnglishMetricUnit() + "\"";
        }

        if (cap != LineCap.NONE) {
            xml += " cap=\"" + DrawingEnumUtil.lineCapToString(cap) + "\"";
        }

        if (compoundLineType != CompoundLineType.NONE) {
            xml += " cmpd=\"" + DrawingEnumUtil.compoundLineTypeToString(compoundLineType) + "\"";
        }

        if (strokeAlignment != PenAlignmentType.NONE) {
            xml += " algn=\"" + DrawingEnumUtil.penAlignmentToString(strokeAlignment) + "\"";
        }

        xml = "<a:lnB" + xml + ">";

        if (noFill != null) {
            xml += noFill.toString();
        }

        if (solidFill != null) {
            xml += solidFill.toString();
        }

        if (gradientFill != null) {
            xml += gradientFill.toString();
        }

        if (patternFill != null) {
            xml += patternFill.toString();
        }

        if (presetLineDash != PresetLineDash.NONE) {
            xml += "<a:prstDash val=\"" + DrawingEnumUtil.presetLineDashToString(presetLineDash) + "\"/>";
        }

        if (dashStops.size() > 0) {
            xml += "<a:custDash>";

            for (int i = 0; i < dashStops.size(); i++) {
                xml += dashStops.get(i).toString();
            }

            xml += "</a:custDash>";
        }

        if (roundLineJoin) {
            xml += "<a:round/>";
        }

        if (bevelLineJoin) {
            xml += "<a:bevel/>";
        }

        if (miterJoinLimit >= 0) {
            xml += "<a:miter lim=\"" + miterJoinLimit + "\"/>";
        }

        if (headEnd != null) {
            xml += headEnd.toString();
        }

        if (tailEnd != null) {
            xml += tailEnd.toString();
        }

        xml += "</a:lnB>";

        return xml;
    }

    /*
    Specifies the alignment relative to the stroke of the shape.
     */
    public PenAlignmentType getStrokeAlignment() {
        return strokeAlignment;
    }

    /*
    Specifies the alignment relative to the stroke of the shape.
     */
    public void setStrokeAlignment(PenAlignmentType strokeAlignment) {
        this.strokeAlignment = strokeAlignment;
    }

    /*
    Specifies the style to be applied to the ends of the line.
     */
    public LineCap getCap() {
        return cap;
    }

    /*
    Specifies the style to be applied to the ends of the line.
     */
    public void setCap(LineCap cap) {
        this.cap = cap;
    }

    /*
    Specifies the compound line type to use when drawing this line.
     */
    public CompoundLineType getCompoundLineType() {
        return compoundLineType;
    }

    /*
    Specifies the compound line type to use when drawing this line.
     */
    public void setCompoundLineType(CompoundLineType compoundLineType) {
        this.compoundLineType = compoundLineType;
    }

    /*
    Specifies the width of the line.
     */
    public Unit getLineWidth() {
        return lineWidth;
    }

    /*
    Specifies the width of the line.
     */
    public void setLineWidth(Unit lineWidth) {
        this.lineWidth = lineWidth;
    }

    /*
    Specifies whether a bevel should be applied to the corners of this line.
     */
    public boolean isBevelLineJoin() {
        return bevelLineJoin;
    }

    /*
    Specifies whether a bevel should be applied to the corners of this line.
     */
    public void setBevelLineJoin(boolean bevelLineJoin) {
        this.bevelLineJoin = bevelLineJoin;
    }

    /*
    Specifies a collection of dash stops expressing a custom dash pattern.
     */
    public List<DashStop> getDashStops() {
        return dashStops;
    }

    /*
    Specifies a gradient fill for the line.
     */
    public GradientFill getGradientFill() {
        return gradientFill;
    }

    /*
    Specifies a gradient fill for the line.
     */
    public void setGradientFill(GradientFill gradientFill) {
        this.gradientFill = gradientFill;
    }

    /*
    Specifies the line end decoration to be applied to the head of the line.
     */
    public HeadEnd getHeadEnd() {
        return headEnd;
    }

    /*
    Specifies the line end decoration to be applied to the head of the line.
     */
    public void setHeadEnd(HeadEnd headEnd) {
        this.headEnd = headEnd;
    }

    /*
    Specifies the miter join limit; a negative value means no miter join.
     */
    public int getMiterJoinLimit() {
        return miterJoinLimit;
    }

    /*
    Specifies the miter join limit; a negative value means no miter join.
     */
    public void setMiterJoinLimit(int miterJoinLimit) {
        this.miterJoinLimit = miterJoinLimit;
    }

    /*
    Specifies that no fill is applied to the line.
     */
    public NoFill getNoFill() {
        return noFill;
    }

    /*
    Specifies that no fill is applied to the line.
     */
    public void setNoFill(NoFill noFill) {
        this.noFill = noFill;
    }

    /*
    Specifies a pattern fill for the line.
     */
    public PatternFill getPatternFill() {
        return patternFill;
    }

    /*
    Specifies a pattern fill for the line.
     */
    public void setPatternFill(PatternFill patternFill) {
        this.patternFill = patternFill;
    }

    /*
    Specifies a preset line dash which takes the form of one of a predefined set of dashing types.
     */
    public PresetLineDash getPresetLineDash() {
        return presetLineDash;
    }

    /*
    Specifies a preset line dash which takes the form of one of a predefined set of dashing types.
     */
    public void setPresetLineDash(PresetLineDash presetLineDash) {
        this.presetLineDash = presetLineDash;
    }

    /*
    Specifies whether a round corner shall be applied to the corners of this line.
     */
    public boolean isRoundLineJoin() {
        return roundLineJoin;
    }

    /*
    Specifies whether a round corner shall be applied to the corners of this line.
     */
    public void setRoundLineJoin(boolean roundLineJoin) {
        this.roundLineJoin = roundLineJoin;
    }

    /*
    Specifies a single color to fill the line with.
     */
    public SolidFill getSolidFill() {
        return solidFill;
    }

    /*
    Specifies a single color to fill the line with.
     */
    public void setSolidFill(SolidFill solidFill) {
        this.solidFill = solidFill;
    }

    /*
    Specifies the line end decoration which shall be applied to the tail of the line.
     */
    public TailEnd getTailEnd() {
        return tailEnd;
    }

    /*
    Specifies the line end decoration which shall be applied to the tail of the line.
     */
    public void setTailEnd(TailEnd tailEnd) {
        this.tailEnd = tailEnd;
    }




}
