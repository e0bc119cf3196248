/*
 * Holds one diagram layout parameter, which is read from and written back as a dgm:param element
 * with a type attribute and a val attribute. The package-private constructor takes a reader
 * positioned on the param start tag. It maps the type code to a ParameterType constant, keeps val
 * as raw text, and moves the shared reader forward to the matching end tag. toString reverses the
 * mapping to emit a self-closing element, and leaves out any attribute whose field is NONE or
 * null. clone and the setters let code build or copy a parameter without a reader.
 */
package com.syterel.office.diagrams;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

public class Parameter {

    /**
     * Starts as NONE, so a parameter built with the no-argument constructor, or parsed without a
     * usable type attribute, is written with no type attribute at all.
     */
    private ParameterType type = ParameterType.NONE;
    /**
     * Raw, unescaped val text. It is null when the attribute is absent, and toString then omits
     * val; escaping happens only on output.
     */
    private String value;

    /**
     * Package-private: the reader's current event must be the param start tag, because attributes
     * are read from that event. On return the reader sits on the param end tag.
     */
    Parameter(InternalXMLStreamReader reader) throws XMLStreamException {
        parse(reader);
    }

    /**
     * Creates an empty parameter (type NONE, value null) whose toString gives just <dgm:param/>;
     * clone also starts from this constructor.
     */
    public Parameter() {
    }

    /**
     * Both attributes are read from the current start event before the reader moves, since
     * attribute values are only available while the reader is on that start tag.
     */
    private void parse(InternalXMLStreamReader reader) throws XMLStreamException {
        // Local name only; the end-tag test also requires the diagram namespace, so a param end
        // tag from another namespace does not stop the loop.
        String endTagName = "param";

        value = reader.get().getAttributeValue(null, "val");

        String typeString = reader.get().getAttributeValue(null, "type");
        // An absent attribute (null from getAttributeValue) or an empty one skips the mapping and
        // leaves type at NONE.
        if (typeString != null && typeString.length() > 0) {
            // Each known code is matched exactly and case-sensitively, and the first match wins;
            // for example "ar" gives ASPECT_RATIO and "bendPt" gives BEND_POINT. Any other code,
            // such as "AR", falls through to NONE, and toString then drops the type attribute
            // instead of writing the code back.
            type = (typeString != null && typeString.equals("alignTx")) ? ParameterType.TEXT_ALIGNMENT
                    : (typeString != null && typeString.equals("ar")) ? ParameterType.ASPECT_RATIO
                    : (typeString != null && typeString.equals("autoTxRot")) ? ParameterType.AUTO_TEXT_ROTATION
                    : (typeString != null && typeString.equals("begPts")) ? ParameterType.BEGINNING_POINTS
                    : (typeString != null && typeString.equals("begSty")) ? ParameterType.BEGINNING_ARROWHEAD_STYLE
                    : (typeString != null && typeString.equals("bendPt")) ? ParameterType.BEND_POINT
                    : (typeString != null && typeString.equals("bkpt")) ? ParameterType.BREAKPOINT
                    : (typeString != null && typeString.equals("bkPtFixedVal")) ? ParameterType.BREAKPOINT_FIXED_VALUE
                    : (typeString != null && typeString.equals("chAlign")) ? ParameterType.CHILD_ALIGNMENT
                    : (typeString != null && typeString.equals("chDir")) ? ParameterType.CHILD_DIRECTION
                    : (typeString != null && typeString.equals("connRout")) ? ParameterType.CONNECTION_ROUTE
                    : (typeString != null && typeString.equals("contDir")) ? ParameterType.CONTINUE_DIRECTION
                    : (typeString != null && typeString.equals("ctrShpMap")) ? ParameterType.CENTER_SHAPE_MAPPING
                    : (typeString != null && typeString.equals("dim")) ? ParameterType.CONNECTOR_DIMENSION
                    : (typeString != null && typeString.equals("dstNode")) ? ParameterType.DESTINATION_NODE
                    : (typeString != null && typeString.equals("endPts")) ? ParameterType.END_POINTS
                    : (typeString != null && typeString.equals("endSty")) ? ParameterType.END_STYLE
                    : (typeString != null && typeString.equals("fallback")) ? ParameterType.FALLBACK_SCALE
                    : (typeString != null && typeString.equals("flowDir")) ? ParameterType.FLOW_DIRECTION
                    : (typeString != null && typeString.equals("grDir")) ? ParameterType.GROW_DIRECTION
                    : (typeString != null && typeString.equals("hierAlign")) ? ParameterType.HIERARCHY_ALIGNMENT
                    : (typeString != null && typeString.equals("horzAlign")) ? ParameterType.HORIZONTAL_ALIGNMENT
                    : (typeString != null && typeString.equals("linDir")) ? ParameterType.LINEAR_DIRECTION
                    : (typeString != null && typeString.equals("lnSpAfChP")) ? ParameterType.LINE_SPACING_AFTER_CHILDREN_PARAGRAPH
                    : (typeString != null && typeString.equals("lnSpAfParP")) ? ParameterType.LINE_SPACING_AFTER_PARENT_PARAGRAPH
                    : (typeString != null && typeString.equals("lnSpCh")) ? ParameterType.LINE_SPACING_CHILDREN
                    : (typeString != null && typeString.equals("lnSpPar")) ? ParameterType.LINE_SPACING_PARENT
                    : (typeString != null && typeString.equals("nodeHorzAlign")) ? ParameterType.NODE_HORIZONTAL_ALIGNMENT
                    : (typeString != null && typeString.equals("nodeVertAlign")) ? ParameterType.NODE_VERTICAL_ALIGNMENT
                    : (typeString != null && typeString.equals("off")) ? ParameterType.OFFSET
                    : (typeString != null && typeString.equals("parTxLTRAlign")) ? ParameterType.PARENT_TEXT_LEFT_TO_RIGHT_ALIGNMENT
                    : (typeString != null && typeString.equals("parTxRTLAlign")) ? ParameterType.PARENT_TEXT_RIGHT_TO_LEFT_ALIGNMENT
                    : (typeString != null && typeString.equals("pyraAcctBkgdNode")) ? ParameterType.PYRAMID_ACCENT_BACKGROUND_NODE
                    : (typeString != null && typeString.equals("pyraAcctPos")) ? ParameterType.PYRAMID_ACCENT_POSITION
                    : (typeString != null && typeString.equals("pyraAcctTxMar")) ? ParameterType.PYRAMID_ACCENT_TEXT_MARGIN
                    : (typeString != null && typeString.equals("pyraAcctTxNode")) ? ParameterType.PYRAMID_ACCENT_TEXT_NODE
                    : (typeString != null && typeString.equals("pyraLvlNode")) ? ParameterType.PYRAMID_LEVEL_NODE
                    : (typeString != null && typeString.equals("rotPath")) ? ParameterType.ROTATION_PATH
                    : (typeString != null && typeString.equals("rtShortDist")) ? ParameterType.ROUTE_SHORTEST_DISTANCE
                    : (typeString != null && typeString.equals("secChAlign")) ? ParameterType.SECONDARY_CHILD_ALIGNMENT
                    : (typeString != null && typeString.equals("secLinDir")) ? ParameterType.SECONDARY_LINEAR_DIRECTION
                    : (typeString != null && typeString.equals("shpTxLTRAlignCh")) ? ParameterType.SHAPE_TEXT_LEFT_TO_RIGHT_ALIGNMENT
                    : (typeString != null && typeString.equals("shpTxRTLAlignCh")) ? ParameterType.SHAPE_TEXT_RIGHT_TO_LEFT_ALIGNMENT
                    : (typeString != null && typeString.equals("spanAng")) ? ParameterType.SPAN_ANGLE
                    : (typeString != null && typeString.equals("srcNode")) ? ParameterType.SOURCE_NODE
                    : (typeString != null && typeString.equals("stAng")) ? ParameterType.START_ANGLE
                    : (typeString != null && typeString.equals("stBulletLvl")) ? ParameterType.START_BULLETS_AT_LEVEL
                    : (typeString != null && typeString.equals("stElem")) ? ParameterType.START_ELEMENT
                    : (typeString != null && typeString.equals("txAnchorHorz")) ? ParameterType.TEXT_ANCHOR_HORIZONTAL
                    : (typeString != null && typeString.equals("txAnchorHorzCh")) ? ParameterType.TEXT_ANCHOR_HORIZONTAL_WITH_CHILDREN
                    : (typeString != null && typeString.equals("txAnchorVert")) ? ParameterType.TEXT_ANCHOR_VERTICAL
                    : (typeString != null && typeString.equals("txAnchorVertCh")) ? ParameterType.TEXT_ANCHOR_VERTICAL_WITH_CHILDREN
                    : (typeString != null && typeString.equals("txBlDir")) ? ParameterType.TEXT_BLOCK_DIRECTION
                    : (typeString != null && typeString.equals("txDir")) ? ParameterType.TEXT_DIRECTION
                    : (typeString != null && typeString.equals("vertAlign")) ? ParameterType.VERTICAL_ALIGNMENT
                    : ParameterType.NONE;
        }

        // Skips every event up to the param end tag, including any nested elements, which are not
        // kept. The reader is left on the end tag rather than past it, so the caller's next
        // advance moves beyond the element.
        while (true) {
            // isEndElement is tested first, so getLocalName and getNamespaceURI are only called on
            // end-element events, where StAX permits them.
            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(endTagName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram")) {
                break;
            }
            // Advances the shared reader; the caller sees the same position afterwards.
            reader.get().next();
        }
    }

    /**
     * Builds the copy through the public constructor instead of super.clone, so Cloneable and
     * CloneNotSupportedException play no part. type is an enum constant and value a String, so
     * sharing them between copy and original is harmless: neither can change in place.
     */
    @Override
    public Parameter clone() {
        Parameter newParameter = new Parameter();
        newParameter.type = type;
        newParameter.value = value;

        return newParameter;
    }

    @Override
    public String toString() {
        // Attributes are collected first so the element can be written as self-closing, with
        // nothing between the tags.
        StringBuilder attributes = new StringBuilder();

        // Inverse of the parse mapping: each known constant goes back to the code it was read
        // from, for example TEXT_ALIGNMENT to alignTx, so a parsed parameter with a known type
        // round-trips unchanged.
        if (type != ParameterType.NONE) {
            attributes.append(" type=\"" + (type == ParameterType.TEXT_ALIGNMENT ? "alignTx"
                    : type == ParameterType.ASPECT_RATIO ? "ar"
                    : type == ParameterType.AUTO_TEXT_ROTATION ? "autoTxRot"
                    : type == ParameterType.BEGINNING_POINTS ? "begPts"
                    : type == ParameterType.BEGINNING_ARROWHEAD_STYLE ? "begSty"
                    : type == ParameterType.BEND_POINT ? "bendPt"
                    : type == ParameterType.BREAKPOINT ? "bkpt"
                    : type == ParameterType.BREAKPOINT_FIXED_VALUE ? "bkPtFixedVal"
                    : type == ParameterType.CHILD_ALIGNMENT ? "chAlign"
                    : type == ParameterType.CHILD_DIRECTION ? "chDir"
                    : type == ParameterType.CONNECTION_ROUTE ? "connRout"
                    : type == ParameterType.CONTINUE_DIRECTION ? "contDir"
                    : type == ParameterType.CENTER_SHAPE_MAPPING ? "ctrShpMap"
                    : type == ParameterType.CONNECTOR_DIMENSION ? "dim"
                    : type == ParameterType.DESTINATION_NODE ? "dstNode"
                    : type == ParameterType.END_POINTS ? "endPts"
                    : type == ParameterType.END_STYLE ? "endSty"
                    : type == ParameterType.FALLBACK_SCALE ? "fallback"
                    : type == ParameterType.FLOW_DIRECTION ? "flowDir"
                    : type == ParameterType.GROW_DIRECTION ? "grDir"
                    : type == ParameterType.HIERARCHY_ALIGNMENT ? "hierAlign"
                    : type == ParameterType.HORIZONTAL_ALIGNMENT ? "horzAlign"
                    : type == ParameterType.LINEAR_DIRECTION ? "linDir"
                    : type == ParameterType.LINE_SPACING_AFTER_CHILDREN_PARAGRAPH ? "lnSpAfChP"
                    : type == ParameterType.LINE_SPACING_AFTER_PARENT_PARAGRAPH ? "lnSpAfParP"
                    : type == ParameterType.LINE_SPACING_CHILDREN ? "lnSpCh"
                    : type == ParameterType.LINE_SPACING_PARENT ? "lnSpPar"
                    : type == ParameterType.NODE_HORIZONTAL_ALIGNMENT ? "nodeHorzAlign"
                    : type == ParameterType.NODE_VERTICAL_ALIGNMENT ? "nodeVertAlign"
                    : type == ParameterType.OFFSET ? "off"
                    : type == ParameterType.PARENT_TEXT_LEFT_TO_RIGHT_ALIGNMENT ? "parTxLTRAlign"
                    : type == ParameterType.PARENT_TEXT_RIGHT_TO_LEFT_ALIGNMENT ? "parTxRTLAlign"
                    : type == ParameterType.PYRAMID_ACCENT_BACKGROUND_NODE ? "pyraAcctBkgdNode"
                    : type == ParameterType.PYRAMID_ACCENT_POSITION ? "pyraAcctPos"
                    : type == ParameterType.PYRAMID_ACCENT_TEXT_MARGIN ? "pyraAcctTxMar"
                    : type == ParameterType.PYRAMID_ACCENT_TEXT_NODE ? "pyraAcctTxNode"
                    : type == ParameterType.PYRAMID_LEVEL_NODE ? "pyraLvlNode"
                    : type == ParameterType.ROTATION_PATH ? "rotPath"
                    : type == ParameterType.ROUTE_SHORTEST_DISTANCE ? "rtShortDist"
                    : type == ParameterType.SECONDARY_CHILD_ALIGNMENT ? "secChAlign"
                    : type == ParameterType.SECONDARY_LINEAR_DIRECTION ? "secLinDir"
                    : type == ParameterType.SHAPE_TEXT_LEFT_TO_RIGHT_ALIGNMENT ? "shpTxLTRAlignCh"
                    : type == ParameterType.SHAPE_TEXT_RIGHT_TO_LEFT_ALIGNMENT ? "shpTxRTLAlignCh"
                    : type == ParameterType.SPAN_ANGLE ? "spanAng"
                    : type == ParameterType.SOURCE_NODE ? "srcNode"
                    : type == ParameterType.START_ANGLE ? "stAng"
                    : type == ParameterType.START_BULLETS_AT_LEVEL ? "stBulletLvl"
                    : type == ParameterType.START_ELEMENT ? "stElem"
                    : type == ParameterType.TEXT_ANCHOR_HORIZONTAL ? "txAnchorHorz"
                    : type == ParameterType.TEXT_ANCHOR_HORIZONTAL_WITH_CHILDREN ? "txAnchorHorzCh"
                    : type == ParameterType.TEXT_ANCHOR_VERTICAL ? "txAnchorVert"
                    : type == ParameterType.TEXT_ANCHOR_VERTICAL_WITH_CHILDREN ? "txAnchorVertCh"
                    : type == ParameterType.TEXT_BLOCK_DIRECTION ? "txBlDir"
                    : type == ParameterType.TEXT_DIRECTION ? "txDir"
                    : type == ParameterType.VERTICAL_ALIGNMENT ? "vertAlign"
                    : "none") + "\"");
        }

        // For value "1" and type ASPECT_RATIO the result is <dgm:param type="ar" val="1"/>; each
        // attribute brings its own leading space.
        if (value != null) {
            attributes.append(" val=\"" + Util.encodeEscapeCharacters(value) + "\"");
        }

        // The dgm prefix is written literally, so whatever output contains this element must bind
        // dgm to the diagram namespace.
        return "<dgm:param" + attributes + "/>";
    }

    public ParameterType getType() {
        return type;
    }

    /**
     * Setting NONE drops the type attribute from output. A null here passes the NONE check,
     * matches no constant in toString, and is written as type="none".
     */
    public void setType(ParameterType type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    /**
     * Stores the text unescaped; pass null to leave val out of the output.
     */
    public void setValue(String value) {
        this.value = value;
    }
}
