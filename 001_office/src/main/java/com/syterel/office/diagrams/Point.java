/*
 * Models one diagram data-model point, which is read from and written back as a dgm:pt element.
 * Parsing takes a reader on the pt start tag and copies the cxnId, modelId and type attributes. It
 * then walks the events up to the pt end tag, handing the same reader to PropertySet,
 * DiagramShapeProperties or TextBody whenever it meets a prSet, spPr or t start tag in the diagram
 * namespace. toString writes the attributes and then those children in a fixed order, and clone
 * deep-copies the children through their own clone methods.
 */
package com.syterel.office.diagrams;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

public class Point {

    /**
     * Null unless a prSet child was parsed or set; toString and clone skip it when null.
     */
    private PropertySet propertySet;
    /**
     * Unlike the other children, this one is non-null from construction because a default instance
     * is created up front. clone and toString call it without a null check, so
     * setDiagramShapeProperties must not be given null.
     */
    private DiagramShapeProperties diagramShapeProperties = new DiagramShapeProperties();
    private TextBody textBody;
    private String connectionId;
    private String modelId;
    /**
     * Stays NONE when type is absent, empty or unrecognized, and no type attribute is then
     * written.
     */
    private PointType type = PointType.NONE;

    /**
     * Package-private: the reader's current event must be the pt start tag, and on return the
     * reader sits on the pt end tag.
     */
    Point(InternalXMLStreamReader reader) throws XMLStreamException {
        parse(reader);
    }

    public Point() {
    }

    /**
     * Attributes are taken before the first call to next, while the start event is still current.
     */
    private void parse(InternalXMLStreamReader reader) throws XMLStreamException {
        String endTagName = "pt";

        connectionId = reader.get().getAttributeValue(null, "cxnId");

        modelId = reader.get().getAttributeValue(null, "modelId");

        String typeString = reader.get().getAttributeValue(null, "type");
        if (typeString != null && typeString.length() > 0) {
            // Matching is exact and case-sensitive, so "parTrans" gives PARENT_TRANSITION while
            // "ParTrans" gives NONE.
            type = (typeString != null && typeString.equals("asst")) ? PointType.ASSISTANT_ELEMENT
                    : (typeString != null && typeString.equals("doc")) ? PointType.DOCUMENT
                    : (typeString != null && typeString.equals("node")) ? PointType.NODE
                    : (typeString != null && typeString.equals("parTrans")) ? PointType.PARENT_TRANSITION
                    : (typeString != null && typeString.equals("pres")) ? PointType.PRESENTATION
                    : (typeString != null && typeString.equals("sibTrans")) ? PointType.SIBLING_TRANSITION
                    : PointType.NONE;
        }

        // The first pass sees the pt start tag itself, which matches none of the child names. When
        // a child start tag is found, the child constructor consumes events from the shared
        // reader. The end test below then runs on whatever event the child stopped at before the
        // loop advances. A repeated child replaces the earlier one, so only the last prSet, spPr
        // or t is kept.
        while (true) {
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("prSet") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram")) {
                propertySet = new PropertySet(reader);
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("spPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram")) {
                diagramShapeProperties = new DiagramShapeProperties(reader);
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("t") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram")) {
                textBody = new TextBody(reader);
            }

            // Only a pt end tag in the diagram namespace stops the loop; all other end tags are
            // passed over.
            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(endTagName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram")) {
                break;
            }

            reader.get().next();
        }
    }

    @Override
    public Point clone() {
        Point newPoint = new Point();

        if (propertySet != null) {
            newPoint.propertySet = propertySet.clone();
        }

        newPoint.diagramShapeProperties = diagramShapeProperties.clone();

        if (textBody != null) {
            newPoint.textBody = textBody.clone();
        }

        newPoint.connectionId = connectionId;
        newPoint.modelId = modelId;
        newPoint.type = type;

        return newPoint;
    }

    @Override
    public String toString() {
        // Attributes are written in the order modelId, type, cxnId, whatever their order in the
        // source. For modelId "5", type NODE and no connection id, the opening tag is <dgm:pt
        // modelId="5" type="node">.
        StringBuilder attributes = new StringBuilder();

        if (modelId != null) {
            attributes.append(" modelId=\"" + Util.encodeEscapeCharacters(modelId) + "\"");
        }

        if (type != PointType.NONE) {
            attributes.append(" type=\"" + (type == PointType.ASSISTANT_ELEMENT ? "asst"
                    : type == PointType.DOCUMENT ? "doc"
                    : type == PointType.NODE ? "node"
                    : type == PointType.PARENT_TRANSITION ? "parTrans"
                    : type == PointType.PRESENTATION ? "pres"
                    : type == PointType.SIBLING_TRANSITION ? "sibTrans"
                    : "NONE") + "\"");
        }

        if (connectionId != null) {
            attributes.append(" cxnId=\"" + Util.encodeEscapeCharacters(connectionId) + "\"");
        }

        StringBuilder innerElements = new StringBuilder();

        innerElements.append("<dgm:pt" + attributes + ">");

        if (propertySet != null) {
            innerElements.append(propertySet.toString());
        }

        // Always written, so even a point parsed without spPr emits the default
        // DiagramShapeProperties output between prSet and t.
        innerElements.append(diagramShapeProperties.toString());

        if (textBody != null) {
            innerElements.append(textBody.toString());
        }

        innerElements.append("</dgm:pt>");

        return innerElements.toString();
    }

    public PropertySet getPropertySet() {
        return this.propertySet;
    }

    public void setPropertySet(PropertySet obj) {
        this.propertySet = obj;
    }

    public DiagramShapeProperties getDiagramShapeProperties() {
        return diagramShapeProperties;
    }

    public void setDiagramShapeProperties(DiagramShapeProperties obj) {
        diagramShapeProperties = obj;
    }

    public TextBody getTextBody() {
        return this.textBody;
    }

    public void setTextBody(TextBody obj) {
        this.textBody = obj;
    }

    public String getConnectionID() {
        return this.connectionId;
    }

    public void setConnectionID(String connectionId) {
        this.connectionId = connectionId;
    }

    public String getModelID() {
        return this.modelId;
    }

    public void setModelID(String modelId) {
        this.modelId = modelId;
    }

    public PointType getType() {
        return this.type;
    }

    public void setType(PointType type) {
        this.type = type;
    }

}
