/*
 * Reads a WordprocessingML element whose children are VML and Office drawing elements, keeps those
 * children as a list of IVmlElement objects, and writes them back as XML. The reader constructor
 * records the tag's local name and its w:dxaOrig and w:dyaOrig attributes. It then walks the
 * stream, handing each recognised start element to the matching class's reader constructor, until
 * the end tag with the same local name in the W namespace arrives. The kept list feeds three
 * methods: getContentElements flattens it, clone copies it element by element, and toString writes
 * it between a w: start tag and end tag built from the recorded name.
 */
package com.syterel.office.word;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.vml.Arc;
import com.syterel.office.vml.Callout;
import com.syterel.office.vml.ClientData;
import com.syterel.office.vml.Curve;
import com.syterel.office.vml.EmbeddedOleObject;
import com.syterel.office.vml.Extrusion;
import com.syterel.office.vml.Fill;
import com.syterel.office.vml.FillExtendedProperties;
import com.syterel.office.vml.FormulaSet;
import com.syterel.office.vml.Group;
import com.syterel.office.vml.HandleSet;
import com.syterel.office.vml.IVmlElement;
import com.syterel.office.vml.Image;
import com.syterel.office.vml.ImageFile;
import com.syterel.office.vml.Line;
import com.syterel.office.vml.Lock;
import com.syterel.office.vml.Oval;
import com.syterel.office.vml.PolyLine;
import com.syterel.office.vml.Rectangle;
import com.syterel.office.vml.RoundedRectangle;
import com.syterel.office.vml.Shadow;
import com.syterel.office.vml.Shape;
import com.syterel.office.vml.ShapePath;
import com.syterel.office.vml.ShapeTemplate;
import com.syterel.office.vml.Skew;
import com.syterel.office.vml.Stroke;
import com.syterel.office.vml.TextBox;
import com.syterel.office.vml.TextBoxBottomStroke;
import com.syterel.office.vml.TextBoxInteriorStroke;
import com.syterel.office.vml.TextBoxLeftStroke;
import com.syterel.office.vml.TextBoxRightStroke;
import com.syterel.office.vml.TextBoxTopStroke;
import com.syterel.office.vml.TextPath;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * Run content that holds VML children, with width and height kept as plain ints read from and
 * written to w:dxaOrig and w:dyaOrig.
 */
public class EmbeddedObject implements IRunContent {

    /**
     * Children in document order. toString writes them in this order, and getContent exposes this
     * same list, so callers' changes show up in output and in clones.
     */
    private List<IVmlElement> content = new ArrayList<IVmlElement>();

    /**
     * -1 marks an absent attribute. toString writes w:dxaOrig only when width is zero or more, and
     * the same rule holds for height with w:dyaOrig.
     */
    private int width = -1;
    private int height = -1;
    /**
     * Local name used for both tags in toString. It is "object" for instances built with the
     * no-argument constructor and is replaced by the parsed tag's name in the reader constructor.
     */
    private String elementName = "object";

    /**
     * Creates an empty instance with no children, width and height of -1 and the element name
     * "object".
     */
    public EmbeddedObject() {

    }

    /**
     * Expects the reader to be positioned on the start tag to be read; parsing stops on that tag's
     * matching end tag.
     */
    EmbeddedObject(InternalXMLStreamReader reader) throws XMLStreamException {
        readContent(reader);
    }

    private void readContent(InternalXMLStreamReader reader) throws XMLStreamException {
        // The name read here is also the end-tag name the loop waits for, so any W-namespace
        // element name works, not only "object".
        String name = reader.get().getLocalName();
        elementName = name;

        // Both attributes are looked up in the W namespace, so a dxaOrig attribute in another
        // namespace or with no namespace is not picked up.
        String dxaOrig = reader.get().getAttributeValue(Util.W, "dxaOrig");
        String dyaOrig = reader.get().getAttributeValue(Util.W, "dyaOrig");

        // A missing or empty attribute leaves -1, while dxaOrig="1440" makes width 1440. A value
        // that is not a decimal integer makes Integer.parseInt throw NumberFormatException, and
        // construction fails.
        if (dxaOrig != null && dxaOrig.length() > 0) {
            width = Integer.parseInt(dxaOrig);
        }

        if (dyaOrig != null && dyaOrig.length() > 0) {
            height = Integer.parseInt(dyaOrig);
        }

        // Each pass tests the current event against the known child names, then tests for the
        // closing tag, then advances one event. The first pass sees the opening tag itself, which
        // matches no branch because it is in the W namespace.
        while (true) {

            // Matching needs both the local name and the namespace URI, and the null checks keep
            // equals from being called on unnamed events such as text. Every event in the body is
            // examined, so a recognised start element nested inside an unrecognised one is still
            // collected, and it lands in this flat list rather than under its parent.
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("background") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml")) {
                com.syterel.office.vml.Background element = new com.syterel.office.vml.Background(reader);
                content.add(element);

            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("arc") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml")) {
                Arc element = new Arc(reader);
                content.add(element);

            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("curve") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml")) {
                Curve element = new Curve(reader);
                content.add(element);

            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("fill") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml")) {
                // The VML-namespace fill goes to Fill, while the office-namespace "fill" further
                // down goes to FillExtendedProperties, so only the namespace separates the two.
                Fill element = new Fill(reader);
                content.add(element);

            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("formulas") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml")) {
                FormulaSet element = new FormulaSet(reader);
                content.add(element);

            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("handles") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml")) {
                HandleSet element = new HandleSet(reader);
                content.add(element);

            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("path") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml")) {
                ShapePath element = new ShapePath(reader);
                content.add(element);

            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("image") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml")) {
                // "image" maps to ImageFile while "imagedata" below maps to Image; keep this
                // pairing when adding or reordering branches.
                ImageFile element = new ImageFile(reader);
                content.add(element);

            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("line") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml")) {
                Line element = new Line(reader);
                content.add(element);

            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("polyline") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml")) {
                PolyLine element = new PolyLine(reader);
                content.add(element);

            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("oval") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml")) {
                Oval element = new Oval(reader);
                content.add(element);

            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("rect") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml")) {
                Rectangle element = new Rectangle(reader);
                content.add(element);

            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("roundrect") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml")) {
                RoundedRectangle element = new RoundedRectangle(reader);
                content.add(element);

            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("shadow") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml")) {
                Shadow element = new Shadow(reader);
                content.add(element);

            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("shape") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml")) {
                Shape element = new Shape(reader);
                content.add(element);

            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("shapetype") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml")) {
                ShapeTemplate element = new ShapeTemplate(reader);
                content.add(element);

            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("stroke") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml")) {
                Stroke element = new Stroke(reader);
                content.add(element);

            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("textbox") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml")) {
                TextBox element = new TextBox(reader);
                content.add(element);

            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("textpath") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml")) {
                TextPath element = new TextPath(reader);
                content.add(element);

            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("imagedata") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml")) {
                Image element = new Image(reader);
                content.add(element);

            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bottom") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office")) {
                TextBoxBottomStroke element = new TextBoxBottomStroke(reader);
                content.add(element);

            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("callout") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office")) {
                Callout element = new Callout(reader);
                content.add(element);

            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ClientData") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel")) {
                // ClientData is the only branch matched in the excel namespace.
                ClientData element = new ClientData(reader);
                content.add(element);

            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("lock") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office")) {
                Lock element = new Lock(reader);
                content.add(element);

            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("column") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office")) {
                TextBoxInteriorStroke element = new TextBoxInteriorStroke(reader);
                content.add(element);

            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extrusion") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office")) {
                Extrusion element = new Extrusion(reader);
                content.add(element);

            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("fill") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office")) {
                FillExtendedProperties element = new FillExtendedProperties(reader);
                content.add(element);

            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("left") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office")) {
                TextBoxLeftStroke element = new TextBoxLeftStroke(reader);
                content.add(element);

            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("right") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office")) {
                TextBoxRightStroke element = new TextBoxRightStroke(reader);
                content.add(element);

            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("skew") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office")) {
                Skew element = new Skew(reader);
                content.add(element);

            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("top") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office")) {
                TextBoxTopStroke element = new TextBoxTopStroke(reader);
                content.add(element);

            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("OLEObject") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office")) {
                EmbeddedOleObject element = new EmbeddedOleObject(reader);
                content.add(element);

            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("group") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml")) {
                Group element = new Group(reader);
                content.add(element);

            }

            // This check runs after any branch rather than as an else, so it applies to whatever
            // event a child constructor leaves current. The name compared is the one captured on
            // entry.
            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(name) && reader.get().getNamespaceURI().equals(Util.W)) {
                break;
            }

            // Moves past the current event. Unrecognised elements and text are passed over this
            // way, one event at a time.
            reader.get().next();
        }
    }

    /**
     * Returns list of all content elements. Some content elements are composite and may include other content elements.
     * <p>
     * E.g. paragraph is a composite content element.
     * 
     * @see com.syterel.office.word.Paragraph
     */
    public List<IContentElement> getContentElements() {
        // A new list is built on each call, so adding to or removing from the result does not
        // change this object's children.
        List<IContentElement> contentElements = new ArrayList<IContentElement>();

        for (IContentElement element : content) {
            contentElements.add(element);

            // Each child is followed by whatever its own getContentElements returns, giving a
            // pre-order flattening. With children [A, B], the result holds A, then A's
            // descendants, then B, then B's descendants.
            contentElements.addAll(element.getContentElements());
        }

        return contentElements;
    }

    @Override
    public EmbeddedObject clone() {
        // Deep copy: the copy gets its own list filled with clones of each child, so editing the
        // copy's children leaves this object unchanged.
        EmbeddedObject copy = new EmbeddedObject();

        for (IVmlElement element : this.content) {
            copy.content.add(element.clone());
        }

        // Width, height and the element name are copied as values, including -1 for absent
        // attributes.
        copy.height = this.height;
        copy.width = this.width;
        copy.elementName = this.elementName;

        return copy;
    }

    @Override
    public String toString() {
        // Attribute text, which stays empty when both width and height are negative.
        String property = "";

        if (this.width >= 0) {
            property += " w:dxaOrig=\"" + this.width + "\"";
        }

        if (this.height >= 0) {
            property += " w:dyaOrig=\"" + this.height + "\"";
        }

        // With elementName "object", width 1440 and height -1, this produces <w:object
        // w:dxaOrig="1440">, and the w prefix is fixed here.
        String xml = "<w:" + elementName + property + ">";

        for (int i = 0; i < this.content.size(); i++) {

            // Null entries, which callers can add through getContent, are skipped so toString is
            // never called on them.
            if (content.get(i) != null) {
                xml += content.get(i).toString();
            }
        }

        // The closing tag reuses elementName, so the start and end tags always match.
        xml += "</w:" + elementName + ">";

        return xml;
    }

    /**
     * Gets the width.
     *
     * @return the width
     */
    public int getWidth() {
        // Returns -1 when the parsed tag had no usable w:dxaOrig and no value has been set since.
        return width;
    }

    /**
     * Sets the width.
     * 
     * @param value
     *            the width
     */
    public void setWidth(int value) {
        // Any negative value drops w:dxaOrig from toString output, while zero is still written.
        this.width = value;
    }

    /**
     * Gets the height.
     *
     * @return the height
     */
    public int getHeight() {
        return height;
    }

    /**
     * Sets the height.
     * 
     * @param value
     *            the height
     */
    public void setHeight(int value) {
        // Same rule as setWidth: a negative value drops w:dyaOrig from toString output.
        this.height = value;
    }

    /**
     * Gets the content.
     *
     * @return the content
     */
    public List<IVmlElement> getContent() {
        // Returns the live list, not a copy, so additions here appear in toString, clone and
        // getContentElements.
        return content;
    }
}
