/*
 * Models a VML polyline shape element. It reads the element's attributes and recognised child
 * elements from a streaming XML reader, keeps them in plain fields and an ordered child list, and
 * writes them back as markup text. The reading constructor fills the fields from attributes first.
 * It then walks the stream, building a child object for each recognised start element, until it
 * meets the matching polyline end element. toString emits only attributes that differ from their
 * defaults or sentinels, then each child's text in list order. clone copies every field and clones
 * each child and the style, and getContentElements flattens the child tree for callers that walk
 * all nested content.
 */
package com.syterel.office.vml;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * Implements both IGroupElement and IVmlElement. The content list holds IShapeElement children,
 * which getContentElements also treats as IContentElement when it flattens the tree.
 */
public class PolyLine implements IGroupElement, IVmlElement
{
    /**
     * Boolean flags without an initializer start false and are written back only as "t" when true,
     * so an attribute parsed as false leaves no trace in the output.
     */
    private boolean allowInCell;
    private boolean allowOverlap;
    /**
     * String attributes stay null when absent, and null means the attribute is not written. An
     * empty string read from the stream is stored as-is and written back as an empty attribute.
     */
    private String alternateText;
    private String bottomBorderColor;
    private String leftBorderColor;
    private String rightBorderColor;
    private String topBorderColor;
    private boolean graphicalBullet;
    private boolean enableButtonPressBehavior;
    /**
     * Enum fields start at NONE, which toString treats as absent. A parsed value replaces NONE
     * only when the attribute text is non-empty.
     */
    private BlackWhiteMode blackWhiteMode = BlackWhiteMode.NONE;
    private BlackWhiteMode normalBlackWhiteMode = BlackWhiteMode.NONE;
    private BlackWhiteMode pureBlackWhiteMode = BlackWhiteMode.NONE;
    private String chromaKey;
    private String cssReference;
    private boolean enableClipping;
    private boolean clipToWrap;
    private ConnectorType connectorType = ConnectorType.NONE;
    private String coordinateSpaceOrigin;
    private String coordinateSpaceSize;
    /**
     * -1 marks an absent integer. toString writes these fields only when the value is 0 or more,
     * so a parsed negative such as -5 is held here but dropped on output.
     */
    private int diagramNodeLayoutID = -1;
    private int diagramNodeRecentLayoutID = -1;
    private int diagramNodeID = -1;
    private boolean enableDoubleClickNotification;
    private String fillColor;
    /**
     * filled and stroked default to true, unlike the other flags, so toString writes them only
     * when false, as filled="f" or stroked="f".
     */
    private boolean filled = true;
    private boolean forceDash;
    private boolean horizontalRule;
    private HorizontalAlignmentType horizontalRuleAlignment = HorizontalAlignmentType.NONE;
    private String hyperlinkTarget;
    private boolean enableHorizontalRule3DShading;
    /**
     * -1 marks an absent percentage. Output needs a value strictly greater than -1, so a stored 0
     * is written as "0.0" while -1 and anything below it are omitted.
     */
    private double horizontalRuleLengthPercentage = -1;
    private boolean enableHorizontalRuleStandardDisplay;
    private String ID;
    private InsetMode textInsetMode = InsetMode.NONE;
    private boolean insetBorderFromPath;
    private boolean embeddedObject;
    private boolean displayEmbeddedObjectAsIcon;
    private boolean hideShapeHandle;
    /**
     * Kept as the raw attribute text, not as a number, so any form the source used is written back
     * unchanged apart from escaping.
     */
    private String opacity;
    private boolean preferRelativeResize;
    private boolean print;
    private int regroupID = -1;
    private String optionalStringID;
    /**
     * Uses the same -1 sentinel as the percentage above. It is parsed from spt with
     * Double.parseDouble, so spt="75" is stored as 75.0 and written back as o:spt="75.0".
     */
    private double optionalNumberID = -1;
    private String strokeColor;
    private boolean stroked = true;
    private String strokeWeight;
    /**
     * Null until a non-empty style attribute is read or setStyle is called. clone copies it
     * through ShapeStyle's own clone rather than sharing the instance.
     */
    private ShapeStyle style;
    private String target;
    private String title;
    private boolean existsInMasterSlide;
    private boolean hideScriptAnchor;
    /**
     * Raw wrapcoords text. It is stored without parsing and escaped on output like the other
     * string attributes.
     */
    private String boundingPolygon;
    /**
     * Raw points text, stored without parsing. toString writes it as the last attribute.
     */
    private String points;

    /**
     * Children in the order their start elements appeared in the stream. toString emits them in
     * this order and clone clones each one. getContent hands out this same list, so edits made
     * through it change what is written and cloned.
     */
    private List<IShapeElement> content = new ArrayList<IShapeElement>();

    /**
     * Leaves every field at its declared default. clone uses it to build an empty copy before
     * copying the fields across.
     */
    public PolyLine()
    {              
    }

    /**
     * The reader must be positioned on the polyline start element, since attributes are read from
     * the current event. When this returns, the reader sits on the matching polyline end element
     * rather than past it.
     */
    public PolyLine(InternalXMLStreamReader reader) throws XMLStreamException
    {
        // Exceptions from the stream, or a NumberFormatException from the numeric attributes,
        // propagate straight out of the constructor, so no object is returned for malformed input.
        readElement(reader);
    }

    /**
     * Runs in two phases: attribute capture while the reader is still on the start element, then a
     * child scan that moves the reader forward. The order matters because the attribute getters
     * read the current event, and after the scan starts that event is no longer the polyline start
     * element.
     */
    private void readElement(InternalXMLStreamReader reader) throws XMLStreamException
    {    
        // Used only by the end-element test, which also requires the VML namespace. An end tag
        // with the same local name under another namespace therefore does not stop the scan.
        String elementName = "polyline";

        // Plain string attributes are copied as-is, with no emptiness test. A null namespace
        // argument selects unprefixed attributes, while the office namespace URI selects the o:
        // attributes that toString writes back.
        alternateText = reader.get().getAttributeValue(null, "alt");
        bottomBorderColor = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "borderbottomcolor");
        leftBorderColor = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "borderleftcolor");
        rightBorderColor = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "borderrightcolor");
        topBorderColor = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "bordertopcolor"); 
        chromaKey = reader.get().getAttributeValue(null, "chromakey");
        cssReference = reader.get().getAttributeValue(null, "class");
        coordinateSpaceOrigin = reader.get().getAttributeValue(null, "coordorigin");
        coordinateSpaceSize = reader.get().getAttributeValue(null, "coordsize");
        fillColor = reader.get().getAttributeValue(null, "fillcolor");
        hyperlinkTarget = reader.get().getAttributeValue(null, "href");
        ID = reader.get().getAttributeValue(null, "id");
        opacity = reader.get().getAttributeValue(null, "opacity");
        optionalStringID = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "spid");
        strokeColor = reader.get().getAttributeValue(null, "strokecolor");
        strokeWeight = reader.get().getAttributeValue(null, "strokeweight");
        target = reader.get().getAttributeValue(null, "target");
        title = reader.get().getAttributeValue(null, "title");
        boundingPolygon = reader.get().getAttributeValue(null, "wrapcoords");
        points = reader.get().getAttributeValue(null, "points");

        // Typed attributes are first fetched as text and converted further down only when
        // non-empty, so an absent or empty attribute keeps the field's default.
        String allowInCellAttribute = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "allowincell");
        String allowOverlapAttribute = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "allowoverlap");
        String bulletAttribute = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "bullet");
        String buttonAttribute = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "button");
        String blackWhiteModeAttribute = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "bwmode");
        String blackWhiteNormalModeAttribute = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "bwnormal");
        String blackWhitePureModeAttribute = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "bwpure");
        String clipAttribute = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "clip");
        String cliptowrapAttribute = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "cliptowrap");
        String connectorTypeAttribute = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "connectortype");
        String diagramNodeLayoutAttribute = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "dgmlayout");
        String diagramNodeMostRecentlyUsedLayoutAttribute = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "dgmlayoutmru");
        String diagramNodeKindAttribute = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "dgmnodekind");
        String doubleClickNotifyAttribute = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "doubleclicknotify");
        String filledAttribute = reader.get().getAttributeValue(null, "filled");
        String forceDashAttribute = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "forcedash");
        String horizontalRuleAttribute = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "hr");
        String horizontalRuleAlignmentAttribute = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "hralign");
        String horizontalRuleDisableShadingAttribute = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "hrnoshade");
        String horizontalRuleLengthPercentageAttribute = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "hrpct");
        String horizontalRuleStandardDisplayAttribute = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "hrstd");
        String insetModeAttribute = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "insetmode");
        String insetPenAttribute = reader.get().getAttributeValue(null, "insetpen");
        String oleAttribute = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "ole");
        String oleIconAttribute = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "oleicon");
        String onedAttribute = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "oned");
        String preferRelativeAttribute = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "preferrelative");
        String printAttribute = reader.get().getAttributeValue(null, "print");
        String regroupIdAttribute = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "regroupid");
        String sptAttribute = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "spt");
        String strokedAttribute = reader.get().getAttributeValue(null, "stroked");
        String userDrawnAttribute = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "userdrawn");
        String userHiddenAttribute = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "userhidden");
        String styleAttribute = reader.get().getAttributeValue(null, "style");

        // Each guard below follows the same rule: null or empty text skips conversion, and
        // otherwise the converter's result replaces the default.
        if (allowInCellAttribute != null && allowInCellAttribute.length() > 0)
        {
            allowInCell = VmlValueConverter.parseBoolean(allowInCellAttribute);
        }

        if (allowOverlapAttribute != null && allowOverlapAttribute.length() > 0)
        {
            allowOverlap = VmlValueConverter.parseBoolean(allowOverlapAttribute);
        }

        if (bulletAttribute != null && bulletAttribute.length() > 0)
        {
            graphicalBullet = VmlValueConverter.parseBoolean(bulletAttribute);
        }

        if (buttonAttribute != null && buttonAttribute.length() > 0)
        {
            enableButtonPressBehavior = VmlValueConverter.parseBoolean(buttonAttribute);
        } 

        // The three black-and-white modes are parsed independently by the same converter. Each
        // stays NONE unless its own attribute has text.
        if (blackWhiteModeAttribute != null && blackWhiteModeAttribute.length() > 0)
        {
            blackWhiteMode = VmlValueConverter.parseBlackWhiteMode(blackWhiteModeAttribute);
        }

        if (blackWhiteNormalModeAttribute != null && blackWhiteNormalModeAttribute.length() > 0)
        {
            normalBlackWhiteMode = VmlValueConverter.parseBlackWhiteMode(blackWhiteNormalModeAttribute);
        }

        if (blackWhitePureModeAttribute != null && blackWhitePureModeAttribute.length() > 0)
        {
            pureBlackWhiteMode = VmlValueConverter.parseBlackWhiteMode(blackWhitePureModeAttribute);
        }

        if (clipAttribute != null && clipAttribute.length() > 0)
        {
            enableClipping = VmlValueConverter.parseBoolean(clipAttribute);
        }

        if (cliptowrapAttribute != null && cliptowrapAttribute.length() > 0)
        {
            clipToWrap = VmlValueConverter.parseBoolean(cliptowrapAttribute);
        }
                
        // Any non-empty connectortype text is handed to the converter. The field then holds
        // whatever it returns, and toString writes it only if that differs from NONE.
        if (connectorTypeAttribute != null && connectorTypeAttribute.length() > 0)
        {
            connectorType = VmlValueConverter.parseConnectorType(connectorTypeAttribute);
        }

        // Integer.parseInt accepts only an optional sign and decimal digits. dgmlayout="3" gives
        // 3, while "3.0" or " 3" throws NumberFormatException out of the constructor.
        if (diagramNodeLayoutAttribute != null && diagramNodeLayoutAttribute.length() > 0)
        {
            diagramNodeLayoutID = Integer.parseInt(diagramNodeLayoutAttribute);
        }

        if (diagramNodeMostRecentlyUsedLayoutAttribute != null && diagramNodeMostRecentlyUsedLayoutAttribute.length() > 0)
        {
            diagramNodeRecentLayoutID = Integer.parseInt(diagramNodeMostRecentlyUsedLayoutAttribute);
        }

        // The dgmnodekind attribute is stored in diagramNodeID and written back under the
        // dgmnodekind name.
        if (diagramNodeKindAttribute != null && diagramNodeKindAttribute.length() > 0)
        {
            diagramNodeID = Integer.parseInt(diagramNodeKindAttribute);
        }

        if (doubleClickNotifyAttribute != null && doubleClickNotifyAttribute.length() > 0)
        {
            enableDoubleClickNotification = VmlValueConverter.parseBoolean(doubleClickNotifyAttribute);
        }
        
        // filled starts true, so only an explicit attribute can turn it off.
        if (filledAttribute != null && filledAttribute.length() > 0)
        {
            filled = VmlValueConverter.parseBoolean(filledAttribute);
        }
        
        if (forceDashAttribute != null && forceDashAttribute.length() > 0)
        {
            forceDash = VmlValueConverter.parseBoolean(forceDashAttribute);
        }

        if (horizontalRuleAttribute != null && horizontalRuleAttribute.length() > 0)
        {
            horizontalRule = VmlValueConverter.parseBoolean(horizontalRuleAttribute);
        }

        if (horizontalRuleAlignmentAttribute != null && horizontalRuleAlignmentAttribute.length() > 0)
        {
            horizontalRuleAlignment = VmlValueConverter.parseHorizontalAlignmentType(horizontalRuleAlignmentAttribute);
        }

        // The field holds the parsed hrnoshade value directly, and toString writes o:hrnoshade="t"
        // when it is true.
        if (horizontalRuleDisableShadingAttribute != null && horizontalRuleDisableShadingAttribute.length() > 0)
        {
            enableHorizontalRule3DShading = VmlValueConverter.parseBoolean(horizontalRuleDisableShadingAttribute);
        }

        // Double.parseDouble turns hrpct="50" into 50.0, which toString later writes as
        // o:hrpct="50.0". Text that is not a number throws NumberFormatException.
        if (horizontalRuleLengthPercentageAttribute != null && horizontalRuleLengthPercentageAttribute.length() > 0)
        {
            horizontalRuleLengthPercentage = Double.parseDouble(horizontalRuleLengthPercentageAttribute);
        }

        if (horizontalRuleStandardDisplayAttribute != null && horizontalRuleStandardDisplayAttribute.length() > 0)
        {
            enableHorizontalRuleStandardDisplay = VmlValueConverter.parseBoolean(horizontalRuleStandardDisplayAttribute);
        }

        if (insetModeAttribute != null && insetModeAttribute.length() > 0)
        {
            textInsetMode = VmlValueConverter.parseInsetMode(insetModeAttribute);
        }

        // insetpen is looked up without a namespace, unlike most of the flags here, which use the
        // office namespace.
        if (insetPenAttribute != null && insetPenAttribute.length() > 0)
        {
            insetBorderFromPath = VmlValueConverter.parseBoolean(insetPenAttribute);
        }

        if (oleAttribute != null && oleAttribute.length() > 0)
        {
            embeddedObject = VmlValueConverter.parseBoolean(oleAttribute);
        }

        if (oleIconAttribute != null && oleIconAttribute.length() > 0)
        {
            displayEmbeddedObjectAsIcon = VmlValueConverter.parseBoolean(oleIconAttribute);
        }

        if (onedAttribute != null && onedAttribute.length() > 0)
        {
            hideShapeHandle = VmlValueConverter.parseBoolean(onedAttribute);
        }

        if (preferRelativeAttribute != null && preferRelativeAttribute.length() > 0)
        {
            preferRelativeResize = VmlValueConverter.parseBoolean(preferRelativeAttribute);
        }
               
        // print is also looked up without a namespace and is written back unprefixed.
        if (printAttribute != null && printAttribute.length() > 0)
        {
            print = VmlValueConverter.parseBoolean(printAttribute);
        }
     
        // regroupid parsing follows the same integer rules as dgmlayout. A missing attribute
        // leaves -1, which toString omits.
        if (regroupIdAttribute != null && regroupIdAttribute.length() > 0)
        {
            regroupID = Integer.parseInt(regroupIdAttribute);
        }
        
        // spt is parsed as a double, not an integer, so fractional text such as "2.5" is accepted
        // and kept.
        if (sptAttribute != null && sptAttribute.length() > 0)
        {
            optionalNumberID = Double.parseDouble(sptAttribute);
        }
            
        // stroked starts true, as filled does, so only an explicit attribute can turn it off.
        if (strokedAttribute != null && strokedAttribute.length() > 0)
        {
            stroked = VmlValueConverter.parseBoolean(strokedAttribute);
        }

        // The userdrawn attribute is stored in existsInMasterSlide and written back as
        // o:userdrawn.
        if (userDrawnAttribute != null && userDrawnAttribute.length() > 0)
        {
            existsInMasterSlide = VmlValueConverter.parseBoolean(userDrawnAttribute);
        }
        
        if (userHiddenAttribute != null && userHiddenAttribute.length() > 0)
        {
            hideScriptAnchor = VmlValueConverter.parseBoolean(userHiddenAttribute);
        }
              
        // The raw style text goes to ShapeStyle's constructor. An empty attribute leaves style
        // null, so toString then writes no style attribute.
        if (styleAttribute != null && styleAttribute.length() > 0)
        {
            style = new ShapeStyle(styleAttribute);
        }

        // The child scan starts on the polyline start event itself, which matches no branch and is
        // not an end event, so the first pass only advances. Each pass tests the current event
        // against the known children, then checks for the closing tag, then steps forward. Unknown
        // elements, text and comments are passed over by next(), and the only exit is the polyline
        // end element in the VML namespace.
        while (true)
        {
            // Each branch requires a start element whose local name and namespace are non-null and
            // compares both exactly. The null checks come first, so the equals calls never run on
            // null. A matching child is built from the same reader and appended to content in
            // stream order.
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("fill") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
                // The child constructor receives the shared reader, and the scan continues from
                // wherever that constructor leaves it. How far the reader moves for a child is
                // therefore decided by the child class.
                Fill fill = new Fill(reader);
                content.add(fill);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("formulas") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
                FormulaSet formulaSet = new FormulaSet(reader);
                content.add(formulaSet);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("handles") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
                HandleSet handleSet = new HandleSet(reader);
                content.add(handleSet);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("path") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
                ShapePath path = new ShapePath(reader);
                content.add(path);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("stroke") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
                Stroke stroke = new Stroke(reader);
                content.add(stroke);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("shadow") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
                Shadow shadow = new Shadow(reader);
                content.add(shadow);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("textbox") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
                TextBox textBox = new TextBox(reader);
                content.add(textBox);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("textpath") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
                TextPath textPath = new TextPath(reader);
                content.add(textPath);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("imagedata") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
                Image image = new Image(reader);
                content.add(image);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("skew") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office"))
            {
                Skew skew = new Skew(reader);
                content.add(skew);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extrusion") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office"))
            {
                Extrusion extrusion = new Extrusion(reader);
                content.add(extrusion);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("callout") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office"))
            {
                Callout callout = new Callout(reader);
                content.add(callout);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ClientData") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
            {
                ClientData clientData = new ClientData(reader);
                content.add(clientData);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("lock") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office"))
            {
                Lock lock = new Lock(reader);
                content.add(lock);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("wrap") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word"))
            {
                Wrap wrap = new Wrap(reader);
                content.add(wrap);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bordertop") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word"))
            {
                TopBorder topBorder = new TopBorder(reader);
                content.add(topBorder);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("borderbottom") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word"))
            {
                BottomBorder bottomBorder = new BottomBorder(reader);
                content.add(bottomBorder);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("borderright") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word"))
            {
                RightBorder rightBorder = new RightBorder(reader);
                content.add(rightBorder);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("borderleft") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word"))
            {
                LeftBorder leftBorder = new LeftBorder(reader);
                content.add(leftBorder);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("anchorlock") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word"))
            {
                // AnchorLock is built without the reader, so nothing is read from the stream for
                // it. The element still produces one entry in content each time its start tag is
                // seen.
                AnchorLock anchorLock = new AnchorLock();
                content.add(anchorLock);
            }

            // Checked after the child branches in the same pass, so it sees the event left by any
            // child constructor. Breaking here, before next(), leaves the reader on the end event
            // that the constructor's caller receives.
            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
                break;
            }

            // Advances one event. Without it the loop would test the same event forever.
            reader.get().next();
        }
    }

    /**
     * Builds a fresh flat list on each call. Every direct child is added, followed at once by the
     * result of that child's own getContentElements. For children [fill, textbox], where textbox
     * reports [a, b] and fill reports nothing, the result is [fill, textbox, a, b]. content must
     * not hold null here, because each item's method is called.
     */
    public List<IContentElement> getContentElements()
    {
        List<IContentElement> list = new ArrayList<IContentElement>();
                
        for (IContentElement item : content)
        {
            list.add(item);
            list.addAll(item.getContentElements());
        }

        return list;
    }

    /**
     * Produces a separate shape. Children and style are copied through their own clone methods,
     * while strings, enums and primitives are assigned directly. Every field declared in the class
     * is copied, though not in declaration order, so a field added later must be added here as
     * well or the copy keeps its default.
     */
    @Override
    public PolyLine clone()
    {
        // Starting from the no-argument constructor means the copy already has its own empty
        // content list to fill.
        PolyLine clone = new PolyLine();
        clone.allowInCell = allowInCell;
        clone.allowOverlap = allowOverlap;
        clone.alternateText = alternateText;
        clone.blackWhiteMode = blackWhiteMode;
        clone.bottomBorderColor = bottomBorderColor;
        clone.boundingPolygon = boundingPolygon;
        clone.chromaKey = chromaKey;
        clone.clipToWrap = clipToWrap;
        clone.connectorType = connectorType;

        // The copy gets its own list, filled with each child's clone in the same order, so the
        // original list object is never shared.
        for (IShapeElement item : content)
        {
            clone.content.add(item.clone());  
        }

        clone.coordinateSpaceOrigin = coordinateSpaceOrigin;
        clone.coordinateSpaceSize = coordinateSpaceSize; 
        clone.cssReference = cssReference;
        clone.diagramNodeID = diagramNodeID;
        clone.diagramNodeLayoutID = diagramNodeLayoutID;
        clone.diagramNodeRecentLayoutID = diagramNodeRecentLayoutID;
        clone.displayEmbeddedObjectAsIcon = displayEmbeddedObjectAsIcon;
        clone.enableButtonPressBehavior = enableButtonPressBehavior;
        clone.graphicalBullet = graphicalBullet;
        clone.enableClipping = enableClipping;
        clone.enableDoubleClickNotification = enableDoubleClickNotification;
        clone.enableHorizontalRule3DShading = enableHorizontalRule3DShading;
        clone.enableHorizontalRuleStandardDisplay = enableHorizontalRuleStandardDisplay;
        clone.existsInMasterSlide = existsInMasterSlide;
        clone.fillColor = fillColor;
        clone.forceDash = forceDash;
        clone.hideScriptAnchor = hideScriptAnchor;
        clone.hideShapeHandle = hideShapeHandle;
        clone.horizontalRuleAlignment = horizontalRuleAlignment;
        clone.horizontalRuleLengthPercentage = horizontalRuleLengthPercentage;
        clone.hyperlinkTarget = hyperlinkTarget;
        clone.ID = ID;
        clone.insetBorderFromPath = insetBorderFromPath;
        clone.embeddedObject = embeddedObject;
        clone.filled = filled;
        clone.horizontalRule = horizontalRule;
        clone.stroked = stroked;
        clone.normalBlackWhiteMode = normalBlackWhiteMode;
        clone.opacity = opacity;
        clone.optionalNumberID = optionalNumberID;
        clone.optionalStringID = optionalStringID;
        clone.preferRelativeResize = preferRelativeResize;
        clone.print = print;
        clone.pureBlackWhiteMode = pureBlackWhiteMode;
        clone.regroupID = regroupID;
        clone.leftBorderColor = leftBorderColor;
        clone.rightBorderColor = rightBorderColor;
        clone.strokeColor = strokeColor;
        clone.strokeWeight = strokeWeight;
         
        // A null style stays null in the copy, as the no-argument constructor left it.
        if (style != null)
        {
            clone.style = style.clone();
        }

        clone.target = target;
        clone.textInsetMode = textInsetMode;
        clone.title = title;  
        clone.topBorderColor = topBorderColor;
        clone.points = points;

        return clone;
    }

    /**
     * Builds the element's markup by hand. Attributes are written with the fixed prefixes v: and
     * o: whatever prefixes the source used, string values pass through
     * Util.encodeEscapeCharacters, and only values that differ from their defaults or sentinels
     * appear. The order is fixed: string attributes, style, then flags, enums and numbers, with
     * points last, then each child's text and the closing tag.
     */
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();

        // The start tag is closed with a separate ">" and the element ends with </v:polyline>, so
        // a polyline with no children is still written as a start and end tag pair and never
        // self-closed.
        builder.append("<v:polyline");

        // A null string attribute is omitted. An empty string is written as an empty attribute
        // such as alt="".
        if (alternateText != null)
        {
            builder.append(" alt=\"");
            builder.append(Util.encodeEscapeCharacters(alternateText));
            builder.append("\"");
        }

        if (bottomBorderColor != null)
        {
            builder.append(" o:borderbottomcolor=\"");
            builder.append(Util.encodeEscapeCharacters(bottomBorderColor));
            builder.append("\"");
        }

        if (leftBorderColor != null)
        {
            builder.append(" o:borderleftcolor=\"");
            builder.append(Util.encodeEscapeCharacters(leftBorderColor));
            builder.append("\"");
        }

        if (rightBorderColor != null)
        {
            builder.append(" o:borderrightcolor=\"");
            builder.append(Util.encodeEscapeCharacters(rightBorderColor));
            builder.append("\"");
        }

        if (topBorderColor != null)
        {
            builder.append(" o:bordertopcolor=\"");
            builder.append(Util.encodeEscapeCharacters(topBorderColor));
            builder.append("\"");
        }

        if (chromaKey != null)
        {
            builder.append(" chromakey=\"");
            builder.append(Util.encodeEscapeCharacters(chromaKey));
            builder.append("\"");
        }

        if (cssReference != null)
        {
            builder.append(" class=\"");
            builder.append(Util.encodeEscapeCharacters(cssReference));
            builder.append("\"");
        }

        if (coordinateSpaceOrigin != null)
        {
            builder.append(" coordorigin=\"");
            builder.append(Util.encodeEscapeCharacters(coordinateSpaceOrigin));
            builder.append("\"");
        }

        if (coordinateSpaceSize != null)
        {
            builder.append(" coordsize=\"");
            builder.append(Util.encodeEscapeCharacters(coordinateSpaceSize));
            builder.append("\"");
        }

        if (fillColor != null)
        {
            builder.append(" fillcolor=\"");
            builder.append(Util.encodeEscapeCharacters(fillColor));
            builder.append("\"");
        }

        if (hyperlinkTarget != null)
        {
            builder.append(" href=\"");
            builder.append(Util.encodeEscapeCharacters(hyperlinkTarget));
            builder.append("\"");
        }

        if (ID != null)
        {
            builder.append(" id=\"");
            builder.append(Util.encodeEscapeCharacters(ID));
            builder.append("\"");
        }

        if (opacity != null)
        {
            builder.append(" opacity=\"");
            builder.append(Util.encodeEscapeCharacters(opacity));
            builder.append("\"");
        }

        if (optionalStringID != null)
        {
            builder.append(" o:spid=\"");
            builder.append(Util.encodeEscapeCharacters(optionalStringID));
            builder.append("\"");
        }

        if (strokeColor != null)
        {
            builder.append(" strokecolor=\"");
            builder.append(Util.encodeEscapeCharacters(strokeColor));
            builder.append("\"");
        }

        if (strokeWeight != null)
        {
            builder.append(" strokeweight=\"");
            builder.append(Util.encodeEscapeCharacters(strokeWeight));
            builder.append("\"");
        }

        // style is written only when its text form is non-empty. toString is called once to test
        // and once to append, and the text goes in as ShapeStyle returns it.
        if (style != null)
        {
            if (style.toString().length() > 0)
            {
                builder.append(" style=\"");
                builder.append(style.toString());
                builder.append("\"");
            }
        }

        if (target != null)
        {
            builder.append(" target=\"");
            builder.append(Util.encodeEscapeCharacters(target));
            builder.append("\"");
        }

        if (title != null)
        {
            builder.append(" title=\"");
            builder.append(Util.encodeEscapeCharacters(title));
            builder.append("\"");
        }

        if (boundingPolygon != null)
        {
            builder.append(" wrapcoords=\"");
            builder.append(Util.encodeEscapeCharacters(boundingPolygon));
            builder.append("\"");
        }

        // Flags are written only when true, always as "t". A false flag adds nothing, which
        // matches its default on the next read.
        if (allowInCell)
        {
            builder.append(" o:allowincell=\"t\"");
        }

        if (allowOverlap)
        {
            builder.append(" o:allowoverlap=\"t\"");
        }

        if (graphicalBullet)
        {
            builder.append(" o:bullet=\"t\"");
        }

        if (enableButtonPressBehavior)
        {
            builder.append(" o:button=\"t\"");
        }

        // Enum values are rendered by the VmlValueConverter format methods and skipped while they
        // are NONE.
        if (blackWhiteMode != BlackWhiteMode.NONE)
        {
            builder.append(" o:bwmode=\"");
            builder.append(VmlValueConverter.formatBlackWhiteMode(blackWhiteMode));
            builder.append("\"");
        }

        if (normalBlackWhiteMode != BlackWhiteMode.NONE)
        {
            builder.append(" o:bwnormal=\"");
            builder.append(VmlValueConverter.formatBlackWhiteMode(normalBlackWhiteMode));
            builder.append("\"");
        }

        if (pureBlackWhiteMode != BlackWhiteMode.NONE)
        {
            builder.append(" o:bwpure=\"");
            builder.append(VmlValueConverter.formatBlackWhiteMode(pureBlackWhiteMode));
            builder.append("\"");
        }

        if (enableClipping)
        {
            builder.append(" o:clip=\"t\"");
        }

        if (clipToWrap)
        {
            builder.append(" o:cliptowrap=\"t\"");
        }

        if (connectorType != ConnectorType.NONE)
        {
            builder.append(" o:connectortype=\"");
            builder.append(VmlValueConverter.formatConnectorType(connectorType));
            builder.append("\"");
        }

        // Integer fields are written when 0 or more. The default -1 and any other negative value
        // are left out.
        if (diagramNodeLayoutID >= 0)
        {
            builder.append(" o:dgmlayout=\"");
            builder.append(diagramNodeLayoutID);
            builder.append("\"");
        }

        if (diagramNodeRecentLayoutID >= 0)
        {
            builder.append(" o:dgmlayoutmru=\"");
            builder.append(diagramNodeRecentLayoutID);
            builder.append("\"");
        }

        if (diagramNodeID >= 0)
        {
            builder.append(" o:dgmnodekind=\"");
            builder.append(diagramNodeID);
            builder.append("\"");
        }
        
        if (enableDoubleClickNotification)
        {
            builder.append(" o:doubleclicknotify=\"t\"");
        }

        // filled and stroked reverse the usual rule: since they default to true, only false is
        // written, as "f".
        if (filled != true)
        {
            builder.append(" filled=\"f\"");
        }

        if (forceDash)
        {
            builder.append(" o:forcedash=\"t\"");
        }

        if (horizontalRule)
        {
            builder.append(" o:hr=\"t\"");
        }

        if (horizontalRuleAlignment != HorizontalAlignmentType.NONE)
        {
            builder.append(" o:hralign=\"");
            builder.append(VmlValueConverter.formatHorizontalAlignmentType(horizontalRuleAlignment));
            builder.append("\"");
        }

        if (enableHorizontalRule3DShading)
        {
            builder.append(" o:hrnoshade=\"t\"");
        }

        // Double.toString shows a fractional part, so a stored 12 is written as "12.0". Values at
        // or below -1 are left out.
        if (horizontalRuleLengthPercentage > -1)
        {
            builder.append(" o:hrpct=\"" + Double.toString(horizontalRuleLengthPercentage) + "\"");
        }

        if (enableHorizontalRuleStandardDisplay)
        {
            builder.append(" o:hrstd=\"t\"");
        }

        if (textInsetMode != InsetMode.NONE)
        {
            builder.append(" o:insetmode=\"");
            builder.append(VmlValueConverter.formatInsetMode(textInsetMode));
            builder.append("\"");
        }

        if (insetBorderFromPath)
        {
            builder.append(" o:insetpen=\"t\"");
        }

        if (embeddedObject)
        {
            builder.append(" o:ole=\"t\"");
        }

        if (displayEmbeddedObjectAsIcon)
        {
            builder.append(" o:oleicon=\"t\"");
        }

        if (hideShapeHandle)
        {
            builder.append(" o:oned=\"t\"");
        }

        if (preferRelativeResize)
        {
            builder.append(" o:preferrelative=\"t\"");
        }

        // Written unprefixed, matching how it was read.
        if (print)
        {
            builder.append(" print=\"t\"");
        }

        if (regroupID >= 0)
        {
            builder.append(" o:regroupid=\"");
            builder.append(regroupID);
            builder.append("\"");
        }

        // Uses the same sentinel test as hrpct, so any value greater than -1, including 0.0, is
        // written.
        if (optionalNumberID > -1)
        {
            builder.append(" o:spt=\"" + Double.toString(optionalNumberID) + "\"");
        }

        if (stroked != true)
        {
            builder.append(" stroked=\"f\"");
        }

        if (existsInMasterSlide)
        {
            builder.append(" o:userdrawn=\"t\"");
        }

        if (hideScriptAnchor)
        {
            builder.append(" o:userhidden=\"t\"");
        }

        // points comes last among the attributes and is escaped like the other strings.
        if (points != null)
        {
            builder.append(" points=\"" + Util.encodeEscapeCharacters(points) + "\"");
        }

        // Closes the start tag only after all attributes, so children cannot be interleaved with
        // attribute text.
        builder.append(">");

        // Children are appended in list order. Null entries are skipped, so a null added through
        // getContent produces no output here.
        for (int i = 0; i < content.size(); i++)
        {
            if (content.get(i) != null)
            {
                builder.append(content.get(i).toString());
            }
        }

        // The closing tag uses the fixed v: prefix, matching the opening tag.
        builder.append("</v:polyline>");
        return builder.toString();
    }

    public boolean isAllowInCell() 
    {
        return allowInCell;
    }

    public void setAllowInCell(boolean allowInCell) 
    {
        this.allowInCell = allowInCell;
    }

    public boolean isAllowOverlap() 
    {
        return allowOverlap;
    }

    public void setAllowOverlap(boolean allowOverlap)
    {
        this.allowOverlap = allowOverlap;
    }

    public String getAlternateText() 
    {
        return alternateText;
    }

    public void setAlternateText(String alternateText) 
    {
        this.alternateText = alternateText;
    }

    public String getBottomBorderColor() 
    {
        return bottomBorderColor;
    }

    public void setBottomBorderColor(String bottomBorderColor)
    {
        this.bottomBorderColor = bottomBorderColor;
    }

    public String getLeftBorderColor() 
    {
        return leftBorderColor;
    }

    public void setLeftBorderColor(String leftBorderColor) 
    {
        this.leftBorderColor = leftBorderColor;
    }

    public String getRightBorderColor() 
    {
        return rightBorderColor;
    }

    public void setRightBorderColor(String rightBorderColor) 
    {
        this.rightBorderColor = rightBorderColor;
    }

    public String getTopBorderColor() 
    {
        return topBorderColor;
    }

    public void setTopBorderColor(String topBorderColor)
    {
        this.topBorderColor = topBorderColor;
    }

    public boolean isGraphicalBullet() 
    {
        return graphicalBullet;
    }

    public void setGraphicalBullet(boolean graphicalBullet) 
    {
        this.graphicalBullet = graphicalBullet;
    }

    public boolean hasEnableButtonPressBehavior()
    {
        return enableButtonPressBehavior;
    }

    public void setEnableButtonPressBehavior(boolean enableButtonPressBehavior) 
    {
        this.enableButtonPressBehavior = enableButtonPressBehavior;
    }

    public BlackWhiteMode getBlackWhiteMode() 
    {
        return blackWhiteMode;
    }

    public void setBlackWhiteMode(BlackWhiteMode blackWhiteMode)
    {
        this.blackWhiteMode = blackWhiteMode;
    }

    public BlackWhiteMode getNormalBlackWhiteMode()
    {
        return normalBlackWhiteMode;
    }

    public void setNormalBlackWhiteMode(BlackWhiteMode normalBlackWhiteMode) 
    {
        this.normalBlackWhiteMode = normalBlackWhiteMode;
    }

    public BlackWhiteMode getPureBlackWhiteMode()
    {
        return pureBlackWhiteMode;
    }

    public void setPureBlackWhiteMode(BlackWhiteMode pureBlackWhiteMode) 
    {
        this.pureBlackWhiteMode = pureBlackWhiteMode;
    }

    public String getChromaKey() 
    {
        return chromaKey;
    }

    public void setChromaKey(String chromaKey)
    {
        this.chromaKey = chromaKey;
    }

    public String getCssReference() 
    {
        return cssReference;
    }

    public void setCssReference(String cssReference) 
    {
        this.cssReference = cssReference;
    }

    public boolean hasEnableClipping()
    {
        return enableClipping;
    }

    public void setEnableClipping(boolean enableClipping)
    {
        this.enableClipping = enableClipping;
    }

    public boolean isClipToWrap() 
    {
        return clipToWrap;
    }

    public void setClipToWrap(boolean clipToWrap)
    {
        this.clipToWrap = clipToWrap;
    }

    public ConnectorType getConnectorType() 
    {
        return connectorType;
    }

    public void setConnectorType(ConnectorType connectorType) 
    {
        this.connectorType = connectorType;
    }

    public String getCoordinateSpaceOrigin() 
    {
        return coordinateSpaceOrigin;
    }

    public void setCoordinateSpaceOrigin(String coordinateSpaceOrigin) 
    {
        this.coordinateSpaceOrigin = coordinateSpaceOrigin;
    }

    public String getCoordinateSpaceSize()
    {
        return coordinateSpaceSize;
    }

    public void setCoordinateSpaceSize(String coordinateSpaceSize) 
    {
        this.coordinateSpaceSize = coordinateSpaceSize;
    }

    /**
     * Returns -1 when dgmlayout was absent or empty and no value has been set since.
     */
    public int getDiagramNodeLayoutID() 
    {
        return diagramNodeLayoutID;
    }

    /**
     * A negative value suppresses o:dgmlayout in toString's output.
     */
    public void setDiagramNodeLayoutID(int diagramNodeLayoutID) 
    {
        this.diagramNodeLayoutID = diagramNodeLayoutID;
    }

    public int getDiagramNodeRecentLayoutID() 
    {
        return diagramNodeRecentLayoutID;
    }

    /**
     * A negative value suppresses o:dgmlayoutmru in output.
     */
    public void setDiagramNodeRecentLayoutID(int diagramNodeRecentLayoutID)
    {
        this.diagramNodeRecentLayoutID = diagramNodeRecentLayoutID;
    }

    /**
     * Holds the value parsed from dgmnodekind, or -1 when none was given.
     */
    public int getDiagramNodeID()
    {
        return diagramNodeID;
    }

    public void setDiagramNodeID(int diagramNodeID) 
    {
        this.diagramNodeID = diagramNodeID;
    }

    public boolean hasEnableDoubleClickNotification()
    {
        return enableDoubleClickNotification;
    }

    public void setEnableDoubleClickNotification(boolean enableDoubleClickNotification)
    {
        this.enableDoubleClickNotification = enableDoubleClickNotification;
    }

    public String getFillColor()
    {
        return fillColor;
    }

    public void setFillColor(String fillColor) 
    {
        this.fillColor = fillColor;
    }

    public boolean isFilled() 
    {
        return filled;
    }

    /**
     * Passing false makes toString add filled="f". True is the default and adds nothing.
     */
    public void setFilled(boolean filled) 
    {
        this.filled = filled;
    }

    public boolean isForceDash()
    {
        return forceDash;
    }

    public void setForceDash(boolean forceDash) 
    {
        this.forceDash = forceDash;
    }

    public boolean isHorizontalRule()
    {
        return horizontalRule;
    }

    public void setHorizontalRule(boolean horizontalRule) 
    {
        this.horizontalRule = horizontalRule;
    }

    public HorizontalAlignmentType getHorizontalRuleAlignment() 
    {
        return horizontalRuleAlignment;
    }

    public void setHorizontalRuleAlignment(HorizontalAlignmentType horizontalRuleAlignment)
    {
        this.horizontalRuleAlignment = horizontalRuleAlignment;
    }

    public String getHyperlinkTarget() 
    {
        return hyperlinkTarget;
    }

    public void setHyperlinkTarget(String hyperlinkTarget) 
    {
        this.hyperlinkTarget = hyperlinkTarget;
    }

    /**
     * Returns the value parsed from the hrnoshade attribute, which toString writes back under that
     * name.
     */
    public boolean hasEnableHorizontalRule3DShading() 
    {
        return enableHorizontalRule3DShading;
    }

    public void setEnableHorizontalRule3DShading(boolean enableHorizontalRule3DShading)
    {
        this.enableHorizontalRule3DShading = enableHorizontalRule3DShading;
    }

    /**
     * Returns -1 when no hrpct value was read or set.
     */
    public double getHorizontalRuleLengthPercentage()
    {
        return horizontalRuleLengthPercentage;
    }

    /**
     * A value of -1 or less suppresses o:hrpct in output.
     */
    public void setHorizontalRuleLengthPercentage(double horizontalRuleLengthPercentage) 
    {
        this.horizontalRuleLengthPercentage = horizontalRuleLengthPercentage;
    }

    public boolean hasEnableHorizontalRuleStandardDisplay()
    {
        return enableHorizontalRuleStandardDisplay;
    }

    public void setEnableHorizontalRuleStandardDisplay(boolean enableHorizontalRuleStandardDisplay)
    {
        this.enableHorizontalRuleStandardDisplay = enableHorizontalRuleStandardDisplay;
    }

    public String getID()
    {
        return ID;
    }

    /**
     * The parameter name differs from the field only in case, so the unqualified assignment
     * targets the field ID.
     */
    public void setID(String iD)
    {
        ID = iD;
    }

    public InsetMode getTextInsetMode() 
    {
        return textInsetMode;
    }

    public void setTextInsetMode(InsetMode textInsetMode) 
    {
        this.textInsetMode = textInsetMode;
    }

    public boolean isInsetBorderFromPath() 
    {
        return insetBorderFromPath;
    }

    public void setInsetBorderFromPath(boolean insetBorderFromPath)
    {
        this.insetBorderFromPath = insetBorderFromPath;
    }

    public boolean isEmbeddedObject() 
    {
        return embeddedObject;
    }

    public void setEmbeddedObject(boolean embeddedObject)
    {
        this.embeddedObject = embeddedObject;
    }

    public boolean isDisplayEmbeddedObjectAsIcon()
    {
        return displayEmbeddedObjectAsIcon;
    }

    public void setDisplayEmbeddedObjectAsIcon(boolean displayEmbeddedObjectAsIcon)
    {
        this.displayEmbeddedObjectAsIcon = displayEmbeddedObjectAsIcon;
    }

    public boolean isHideShapeHandle()
    {
        return hideShapeHandle;
    }

    public void setHideShapeHandle(boolean hideShapeHandle) 
    {
        this.hideShapeHandle = hideShapeHandle;
    }

    public String getOpacity() 
    {
        return opacity;
    }

    public void setOpacity(String opacity) 
    {
        this.opacity = opacity;
    }

    public boolean isPreferRelativeResize() 
    {
        return preferRelativeResize;
    }

    public void setPreferRelativeResize(boolean preferRelativeResize)
    {
        this.preferRelativeResize = preferRelativeResize;
    }

    public boolean isPrint() 
    {
        return print;
    }

    public void setPrint(boolean print) 
    {
        this.print = print;
    }

    /**
     * Returns -1 when no regroupid value was read or set.
     */
    public int getRegroupID() 
    {
        return regroupID;
    }

    /**
     * A negative value suppresses o:regroupid in output.
     */
    public void setRegroupID(int regroupID) 
    {
        this.regroupID = regroupID;
    }

    public String getOptionalStringID()
    {
        return optionalStringID;
    }

    public void setOptionalStringID(String optionalStringID) 
    {
        this.optionalStringID = optionalStringID;
    }

    /**
     * Holds the value parsed from spt, or -1 when absent.
     */
    public double getOptionalNumberID()
    {
        return optionalNumberID;
    }

    /**
     * A value of -1 or less suppresses o:spt in output.
     */
    public void setOptionalNumberID(double optionalNumberID) 
    {
        this.optionalNumberID = optionalNumberID;
    }

    public String getStrokeColor() 
    {
        return strokeColor;
    }

    public void setStrokeColor(String strokeColor) 
    {
        this.strokeColor = strokeColor;
    }

    public boolean isStroked() 
    {
        return stroked;
    }

    /**
     * Passing false makes toString add stroked="f". True is the default and adds nothing.
     */
    public void setStroked(boolean stroked) 
    {
        this.stroked = stroked;
    }

    public String getStrokeWeight() 
    {
        return strokeWeight;
    }

    public void setStrokeWeight(String strokeWeight) 
    {
        this.strokeWeight = strokeWeight;
    }

    /**
     * May return null when no non-empty style attribute was read and none was set.
     */
    public ShapeStyle getStyle() 
    {
        return style;
    }

    /**
     * Stores the given instance by reference, so later changes to it show up in toString. clone,
     * by contrast, gives the copy its own ShapeStyle.
     */
    public void setStyle(ShapeStyle style)
    {
        this.style = style;
    }

    public String getTarget() 
    {
        return target;
    }

    public void setTarget(String target) 
    {
        this.target = target;
    }

    public String getTitle() 
    {
        return title;
    }

    public void setTitle(String title) 
    {
        this.title = title;
    }

    /**
     * Returns the value parsed from the userdrawn attribute.
     */
    public boolean existsInMasterSlide()
    {
        return existsInMasterSlide;
    }

    public void setExistsInMasterSlide(boolean existsInMasterSlide)
    {
        this.existsInMasterSlide = existsInMasterSlide;
    }

    public boolean isHideScriptAnchor() 
    {
        return hideScriptAnchor;
    }

    public void setHideScriptAnchor(boolean hideScriptAnchor) 
    {
        this.hideScriptAnchor = hideScriptAnchor;
    }

    public String getBoundingPolygon()
    {
        return boundingPolygon;
    }

    public void setBoundingPolygon(String boundingPolygon) 
    {
        this.boundingPolygon = boundingPolygon;
    }

    public String getPoints() 
    {
        return points;
    }

    /**
     * Stored as raw text. toString escapes it on output.
     */
    public void setPoints(String points) 
    {
        this.points = points;
    }

    /**
     * Returns the live list rather than a copy. Adding, removing or reordering children through it
     * changes what toString writes and what clone copies.
     */
    public List<IShapeElement> getContent()
    {
        return content;
    }
}
