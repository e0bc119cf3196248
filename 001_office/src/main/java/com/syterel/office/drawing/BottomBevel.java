package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Unit;

import javax.xml.stream.XMLStreamException;

public class BottomBevel {
    private Unit height;
    private Unit width;
    private BevelPresetType presetType = BevelPresetType.NONE;

    public BottomBevel(InternalXMLStreamReader reader) throws XMLStreamException {
        readXml(reader);
    }

    public BottomBevel() {

    }

    private void readXml(InternalXMLStreamReader reader) throws XMLStreamException {
        String localName = "bevelB";
        String namespace = "http://schemas.openxmlformats.org/drawingml/2006/main";

        String hString = reader.get().getAttributeValue(null, "h");
        String wString = reader.get().getAttributeValue(null, "w");
        String prstString = reader.get().getAttributeValue(null, "prst");

        if (hString != null && hString.length() > 0) {
            height = new Unit(hString);
        }

        if (wString != null && wString.length() > 0) {
            width = new Unit(wString);
        }

        if (prstString != null && prstString.length() > 0) {
            presetType = DrawingEnumUtil.parseBevelPresetType(prstString);
        }

        while (true) {
            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(localName) && reader.get().getNamespaceURI().equals(namespace)) {
                break;
            }

            reader.get().next();
        }
    }

    public BottomBevel clone() {
        BottomBevel tmp = new BottomBevel();

        if (height != null) {
            tmp.height = height.clone();
        }

        if (width != null) {
            tmp.width = width.clone();
        }

        tmp.presetType = presetType;

        return tmp;
    }

    public String toString() {
        String xml = "";

        if (width != null) {
            xml += " w=\"" + width.toEnglishMetricUnit() + "\"";
        }

        if (height != null) {
            xml += " h=\"" + height.toEnglishMetricUnit() + "\"";
        }

        if (presetType != BevelPresetType.NONE) {
            xml += " prst=\"" + DrawingEnumUtil.formatBevelPresetType(presetType) + "\"";
        }

        xml = "<a:bevelB" + xml + "/>";

        return xml;
    }

    /**
     * Gets the height of the bottom bevel.
     */
    public Unit getHeight() {
        return height;
    }

    /**
     * Sets the height of the bottom bevel.
     *
     * @param height The height of the bottom bevel.
     */
    public void setHeight(Unit height) {
        this.height = height;
    }

    /**
     * Gets the width of the bottom bevel.
     */
    public Unit getWidth() {
        return width;
    }

    /**
     * Sets the width of the bottom bevel.
     *
     * @param width The width of the bottom bevel.
     */
    public void setWidth(Unit width) {
        this.width = width;
    }

    /**
     * Gets the preset bevel style of the bottom bevel.
     */
    public BevelPresetType getPresetType() {
        return presetType;
    }

    /**
     * Sets the preset bevel style of the bottom bevel.
     *
     * @param presetType The preset bevel style of the bottom bevel.
     */
    public void setPresetType(BevelPresetType presetType) {
        this.presetType = presetType;

    }

}
