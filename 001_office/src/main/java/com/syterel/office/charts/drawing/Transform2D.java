/*
 * Holds the position, size, rotation and flips of a chart drawing shape and reads and writes them
 * as a cdr:xfrm element. It can be built empty, from an offset, from extents, from both, or from a
 * streaming reader positioned on the xfrm start element. clone gives a copy holding a clone() of
 * the offset and the extents. toString writes each attribute only when it differs from its
 * default.
 */
package com.syterel.office.charts.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.drawing.DrawingEnumUtil;
import com.syterel.office.drawing.Extents;
import com.syterel.office.drawing.Offset;

import javax.xml.stream.XMLStreamException;

public class Transform2D {

    private boolean horizontalFlip;
    private boolean verticalFlip;
    /**
     * Integer.MIN_VALUE marks the rotation as unset, and toString omits rot only for that value. A
     * rotation of 0 is still written as rot="0".
     */
    private int rotation = Integer.MIN_VALUE;

    private Extents extents;
    private Offset offset;


    public Transform2D() {

    }

    /**
     * The given Offset or Extents is stored as is, not cloned, so later changes to that object
     * show up in this transform.
     */
    public Transform2D(Offset offset)
    {
        this.offset = offset;
    }

    public Transform2D(Extents extents)
    {
        this.extents = extents;
    }

    public Transform2D(Offset offset, Extents extents)
    {
        this.offset = offset;
        this.extents = extents;
    }

    public Transform2D(InternalXMLStreamReader reader) throws XMLStreamException
    {
        parseXml(reader);
    }

    /**
     * Flip and rotation attributes are read from the current event before the loop advances.
     * Absent or empty attributes keep the defaults of false and unset, and a non-numeric rot makes
     * Integer.parseInt throw NumberFormatException.
     */
    private void parseXml(InternalXMLStreamReader reader) throws XMLStreamException
    {
        String elementName = "xfrm";

        String horizontalFlipAttribute = reader.get().getAttributeValue(null, "flipH");
        String verticalFlipAttribute = reader.get().getAttributeValue(null, "flipV");
        String rotationAttribute = reader.get().getAttributeValue(null, "rot");

        if(horizontalFlipAttribute != null && horizontalFlipAttribute.length() > 0)
        {
            this.horizontalFlip = DrawingEnumUtil.parseBoolean(horizontalFlipAttribute);
        }

        if (verticalFlipAttribute != null && verticalFlipAttribute.length() > 0)
        {
            this.verticalFlip = DrawingEnumUtil.parseBoolean(verticalFlipAttribute);
        }

        if(rotationAttribute != null && rotationAttribute.length() > 0)
        {
            this.rotation = Integer.parseInt(rotationAttribute);
        }

        while (true)
        {
            // ext and off are matched in the DrawingML main namespace, while the closing xfrm must
            // be in the chartDrawing namespace. A repeated child replaces the earlier one.
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
                reader.get().getLocalName().equals("ext") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
                extents = new Extents(reader);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
                     reader.get().getLocalName().equals("off") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
                offset = new Offset(reader);
            }

            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
                reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing"))
            {
                break;
            }

            reader.get().next();
        }
    }

    /**
     * This clone is public, returns Transform2D and declares no checked exception. Flags and
     * rotation are copied by value, and a non-null offset and extents by their clone().
     */
    @Override
    public Transform2D clone()
    {
        Transform2D copy = new Transform2D();

        if(this.extents != null)
        {
            copy.extents = this.extents.clone();
        }

        copy.horizontalFlip = this.horizontalFlip;

        if (this.offset != null)
        {
            copy.offset = this.offset.clone();
        }

        copy.rotation = this.rotation;
        copy.verticalFlip = this.verticalFlip;

        return copy;
    }

    @Override
    public String toString()
    {
        String xml = "";

        // Example: rotation 5400000 with only flipH set gives <cdr:xfrm rot="5400000" flipH="1">,
        // and a fresh instance gives a bare <cdr:xfrm>.
        if(rotation > Integer.MIN_VALUE)
        {
            xml = xml + " rot=\"" + rotation + "\"";
        }

        if(horizontalFlip)
        {
            xml = xml + " flipH=\"1\"";
        }

        if(verticalFlip)
        {
            xml = xml + " flipV=\"1\"";
        }

        xml = "<cdr:xfrm" + xml + ">";

        // Offset is written before extents, whatever order they were parsed in.
        if (offset != null)
        {
            xml = xml + offset.toString();
        }

        if (extents != null)
        {
            xml = xml + extents.toString();
        }

        xml = xml + "</cdr:xfrm>";

        return xml;
    }

    public boolean isHorizontalFlip() {
        return horizontalFlip;
    }

    public void setHorizontalFlip(boolean horizontalFlip) {
        this.horizontalFlip = horizontalFlip;
    }

    public boolean isVerticalFlip() {
        return verticalFlip;
    }

    public void setVerticalFlip(boolean verticalFlip) {
        this.verticalFlip = verticalFlip;
    }

    public int getRotation() {
        return rotation;
    }

    /**
     * Passing Integer.MIN_VALUE clears the rotation, so toString leaves rot out.
     */
    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public Extents getExtents() {
        return extents;
    }

    public void setExtents(Extents extents) {
        this.extents = extents;
    }

    public Offset getOffset() {
        return offset;
    }

    public void setOffset(Offset offset) {
        this.offset = offset;
    }

}
