/*
 * Holds the skew, scale ratio and shift values of an a:xfrm transform effect, read from that
 * element's attributes or set in code, and writes them back as one self-closing a:xfrm element.
 * Reading takes only attributes, and any content inside the element is skipped until the matching
 * end element. Unset numbers are marked by sentinels that toString checks, and shifts are Unit
 * objects written in English Metric Units.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Unit;

import javax.xml.stream.XMLStreamException;

public class TransformEffect {

    /**
     * Integer.MIN_VALUE marks a skew as absent. Any other value, negative ones included, is
     * written by toString.
     */
    private int horizontalSkew = Integer.MIN_VALUE;
    private int verticalSkew = Integer.MIN_VALUE;
    /**
     * -1 marks a ratio as absent. toString writes any value of zero or more, so 0 is kept and
     * every negative value is dropped. For example, sx="50000" reads as 50000 and is written back
     * unchanged.
     */
    private int horizontalRatio = -1;
    private int verticalRatio = -1;
    private Unit horizontalShift;
    private Unit verticalShift;

    public TransformEffect() {
    }

    /**
     * Package-private. The caller must have the reader on the a:xfrm start element, since
     * attributes are read from the current event.
     */
    TransformEffect(InternalXMLStreamReader reader) throws XMLStreamException {
        readElement(reader);
    }

    private void readElement(InternalXMLStreamReader reader) throws XMLStreamException {

        String elementName = "xfrm";

        String kxValue = reader.get().getAttributeValue(null, "kx");
        String kyValue = reader.get().getAttributeValue(null, "ky");
        String sxValue = reader.get().getAttributeValue(null, "sx");
        String syValue = reader.get().getAttributeValue(null, "sy");
        String txValue = reader.get().getAttributeValue(null, "tx");
        String tyValue = reader.get().getAttributeValue(null, "ty");

        // An empty or missing attribute keeps the sentinel. A non-numeric kx, ky, sx or sy throws
        // NumberFormatException from Integer.parseInt, while tx and ty are handed to Unit as text.
        if (kxValue != null && kxValue.length() > 0) {
            this.horizontalSkew = Integer.parseInt(kxValue);
        }

        if (kyValue != null && kyValue.length() > 0) {
            this.verticalSkew = Integer.parseInt(kyValue);
        }

        if (sxValue != null && sxValue.length() > 0) {
            this.horizontalRatio = Integer.parseInt(sxValue);
        }

        if (syValue != null && syValue.length() > 0) {
            this.verticalRatio = Integer.parseInt(syValue);
        }

        if (txValue != null && txValue.length() > 0) {
            this.horizontalShift = new Unit(txValue);
        }

        if (tyValue != null && tyValue.length() > 0) {
            this.verticalShift = new Unit(tyValue);
        }

        // Child content is not read. The stream advances event by event and stops on the xfrm end
        // element in the main namespace, leaving the reader there.
        while (true) {

            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
                break;
            }

            reader.get().next();
        }
    }

    public TransformEffect clone() {
        // The numbers are copied as plain values, sentinels included, so unset fields stay unset.
        // The shifts go through Unit.clone instead of being assigned.
        TransformEffect copy = new TransformEffect();

        copy.horizontalSkew = this.horizontalSkew;
        copy.verticalSkew = this.verticalSkew;
        copy.horizontalRatio = this.horizontalRatio;
        copy.verticalRatio = this.verticalRatio;

        if (horizontalShift != null) {
            copy.horizontalShift = horizontalShift.clone();
        }

        if (verticalShift != null) {
            copy.verticalShift = verticalShift.clone();
        }

        return copy;
    }

    public String toString() {

        String value = "";

        if (horizontalRatio >= 0) {
            value += " sx=\"" + horizontalRatio + "\"";
        }

        if (verticalRatio >= 0) {
            value += " sy=\"" + verticalRatio + "\"";
        }

        if (horizontalSkew > Integer.MIN_VALUE) {
            value += " kx=\"" + horizontalSkew + "\"";
        }

        if (verticalSkew > Integer.MIN_VALUE) {
            value += " ky=\"" + verticalSkew + "\"";
        }

        if (horizontalShift != null) {
            value += " tx=\"" + horizontalShift.toEnglishMetricUnit() + "\"";
        }

        if (verticalShift != null) {
            value += " ty=\"" + verticalShift.toEnglishMetricUnit() + "\"";
        }

        // Attributes come out in the order sx, sy, kx, ky, tx, ty, not the order in which they are
        // read. With nothing set, the result is <a:xfrm/>.
        String xml = "<a:xfrm" + value + "/>";

        return xml;
    }

    public int getHorizontalSkew() {
        return horizontalSkew;
    }

    public void setHorizontalSkew(int horizontalSkew) {
        this.horizontalSkew = horizontalSkew;
    }

    public int getVerticalSkew() {
        return verticalSkew;
    }

    public void setVerticalSkew(int verticalSkew) {
        this.verticalSkew = verticalSkew;
    }

    public int getHorizontalRatio() {
        return horizontalRatio;
    }

    public void setHorizontalRatio(int horizontalRatio) {
        this.horizontalRatio = horizontalRatio;
    }

    public int getVerticalRatio() {
        return verticalRatio;
    }

    public void setVerticalRatio(int verticalRatio) {
        this.verticalRatio = verticalRatio;
    }

    public Unit getHorizontalShift() {
        return horizontalShift;
    }

    public void setHorizontalShift(Unit horizontalShift) {
        this.horizontalShift = horizontalShift;
    }

    public Unit getVerticalShift() {
        return verticalShift;
    }

    public void setVerticalShift(Unit verticalShift) {
        this.verticalShift = verticalShift;
    }

}
