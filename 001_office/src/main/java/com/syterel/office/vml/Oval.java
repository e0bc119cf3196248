/*
 * Models one VML oval element and moves it both ways between an XML event stream and markup text.
 * The stream constructor reads the start tag's attributes into typed fields, then walks the events
 * up to the matching oval end tag and turns each recognised child element into a shape element in
 * the content list. toString writes the same state back out as a string of v:oval markup, and
 * clone makes an independent copy. Every optional value has an "unset" marker: null for strings,
 * -1 for numbers, NONE for enums, false for most flags. Both parsing and output rely on these
 * markers to decide what is present.
 */
package com.syterel.office.vml;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * Defaults set in the field initialisers double as "attribute absent" markers. parse overwrites a
 * field only when its attribute is present and non-empty, and toString leaves out every field
 * still holding its default. A freshly built Oval therefore prints as "<v:oval></v:oval>".
 */
public class Oval implements IGroupElement, IVmlElement
{
    /**
     * Most flags default to false, and toString writes each one only when it is true, always as
     * the literal "t". A false value therefore produces the same output as a missing attribute.
     */
    private boolean allowInCell;
    private boolean allowOverlap;
    private String alternateText;
    private String bottomBorderColor;
    private String leftBorderColor;
    private String rightBorderColor;
    private String topBorderColor;
    private boolean graphicalBullet;
    private boolean enableButtonPressBehavior;
    /**
     * NONE marks an unset mode. toString formats a mode through VmlValueConverter only when it
     * differs from NONE, so NONE is never written.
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
     * The integer IDs use -1 for "not given". toString emits them only when they are zero or
     * greater, so any negative value, not just -1, is left out.
     */
    private int diagramNodeLayoutID = -1;
    private int diagramNodeRecentLayoutID = -1;
    private int diagramNodeID = -1;
    private boolean enableDoubleClickNotification;
    private String fillColor;
    /**
     * filled and stroked start as true, unlike the other flags. toString writes them only when
     * false, as filled="f" and stroked="f".
     */
    private boolean filled = true;
    private boolean forceDash;
    private boolean horizontalRule;
    private HorizontalAlignmentType horizontalRuleAlignment = HorizontalAlignmentType.NONE;
    private String hyperlinkTarget;
    private boolean enableHorizontalRule3DShading;
    /**
     * The -1 default means "unset". toString tests this with a strict greater-than, so -1 and
     * anything below it are left out, while values such as -0.5 or 0 are written.
     */
    private double horizontalRuleLengthPercentage = -1;
    private boolean enableHorizontalRuleStandardDisplay;
    private String elementID;
    private InsetMode textInsetMode = InsetMode.NONE;
    private boolean insetBorderFromPath;	
    private boolean embeddedObject;	
    private boolean displayEmbeddedObjectAsIcon;
    private boolean hideShapeHandle;
    private String opacity;
    private boolean preferRelativeResize;
    private boolean print;
    private int regroupID = -1;
    private String optionalStringID;
    /**
     * Held as a double even though it is an ID, and it follows the same -1 convention as
     * horizontalRuleLengthPercentage. A parsed "75" is written back by toString as "75.0", through
     * Double.toString.
     */
    private double optionalNumberID = -1;
    private String strokeColor;
    private boolean stroked = true;
    private String strokeWeight;
    /**
     * Stays null unless the element carried a non-empty style attribute or setStyle was called.
     * toString and clone both check for null before using it.
     */
    private ShapeStyle style;
    private String target;
    private String title;
    private boolean existsInMasterSlide;
    private boolean hideScriptAnchor;
    private String boundingPolygon;
    /**
     * Holds the direct children recognised by parse, in document order. toString writes them in
     * that same order, and getContentElements walks them to flatten the tree.
     */
    private List<IShapeElement> content = new ArrayList<IShapeElement>();
	
	/**
	 * Leaves every field at its default, so the object stands for an oval with no attributes and
	 * no children. The fields are then filled through the setters, or directly by clone.
	 */
	public Oval()
	{
	}
	
    /**
     * Reads the attributes of the current event, so the reader must already sit on the oval's
     * start element. On return, the reader is positioned on the matching end element.
     */
    public Oval(InternalXMLStreamReader reader) throws XMLStreamException
    {
        parse(reader);
    }
	
	/**
	 * Works in two phases: first every attribute is read from the start tag, then the loop moves
	 * forward through the child events. The attribute reads must come before the first next()
	 * call, because after that the current event is no longer the oval's start tag.
	 */
	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
        // Used only by the end-of-element test in the loop below. It is matched together with the
        // VML namespace, so an oval end tag from another namespace does not stop parsing.
        String elementName = "oval";

        // A null namespace argument looks up an unqualified attribute, so alt, chromakey, class
        // and the like are found only when they carry no prefix. A missing attribute leaves the
        // field null, which toString then omits.
        alternateText = reader.get().getAttributeValue(null, "alt");
        // The border colours, spid and the other prefixed attributes are looked up in the office
        // namespace URI itself, not by prefix. Any prefix bound to that URI in the source document
        // therefore matches.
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

        elementID = reader.get().getAttributeValue(null, "id");

        opacity = reader.get().getAttributeValue(null, "opacity");

        optionalStringID = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "spid");

        strokeColor = reader.get().getAttributeValue(null, "strokecolor");

        strokeWeight = reader.get().getAttributeValue(null, "strokeweight");

        target = reader.get().getAttributeValue(null, "target");

        title = reader.get().getAttributeValue(null, "title");

        boundingPolygon = reader.get().getAttributeValue(null, "wrapcoords");

        // The remaining attributes are first held as raw strings and only converted further down.
        // That way each one can be checked for null or empty before a converter or number parser
        // ever sees it.
        String allowInCellValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "allowincell");

        String allowOverlapValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "allowoverlap");

        String bulletValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "bullet");

        String buttonValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "button");

        String bwModeValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "bwmode");

        String bwNormalValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "bwnormal");

        String bwPureValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "bwpure");

        String clipValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "clip");

        String clipToWrapValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "cliptowrap");

        String connectorTypeValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "connectortype");

        String dgmLayoutValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "dgmlayout");

        String dgmLayoutMruValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "dgmlayoutmru");

        String dgmNodeKindValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "dgmnodekind");

        String doubleClickNotifyValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "doubleclicknotify");

        // filled, stroked, print, insetpen and style are looked up without a namespace, unlike the
        // office-namespace flags around them.
        String filledValue = reader.get().getAttributeValue(null, "filled");

        String forceDashValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "forcedash");

        String hrValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "hr");

        String hrAlignValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "hralign");

        String hrNoShadeValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "hrnoshade");

        String hrPctValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "hrpct");

        String hrStdValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "hrstd");

        String insetModeValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "insetmode");
		
        String insetPenValue = reader.get().getAttributeValue(null, "insetpen");
		
        String oleValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "ole");
		
        String oleIconValue =  reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "oleicon");

        String onedValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "oned");

        String preferRelativeValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "preferrelative");

        String printValue = reader.get().getAttributeValue(null, "print");

        String regroupIdValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "regroupid");

        String sptValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "spt");

        String strokedValue = reader.get().getAttributeValue(null, "stroked");

        String userDrawnValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "userdrawn");

        String userHiddenValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "userhidden");

        String styleValue = reader.get().getAttributeValue(null, "style");
		
        // Each conversion below follows the same guard. When the attribute is absent (null) or
        // empty, the field keeps its default, so an empty filled="" still leaves filled as true.
        if (allowInCellValue != null && allowInCellValue.length() > 0)
        {
            allowInCell = VmlValueConverter.parseBoolean(allowInCellValue);
        }

        if (allowOverlapValue != null && allowOverlapValue.length() > 0)
        {
            allowOverlap = VmlValueConverter.parseBoolean(allowOverlapValue);
        }

        if (bulletValue != null && bulletValue.length() > 0)
        {
            graphicalBullet = VmlValueConverter.parseBoolean(bulletValue);
        }

        if (buttonValue != null && buttonValue.length() > 0)
        {
            enableButtonPressBehavior = VmlValueConverter.parseBoolean(buttonValue);
        }

        if (bwModeValue != null && bwModeValue.length() > 0)
        {
            blackWhiteMode = VmlValueConverter.parseBlackWhiteMode(bwModeValue);
        }

        if (bwNormalValue != null && bwNormalValue.length() > 0)
        {
            normalBlackWhiteMode = VmlValueConverter.parseBlackWhiteMode(bwNormalValue);
        }

        if (bwPureValue != null && bwPureValue.length() > 0)
        {
            pureBlackWhiteMode = VmlValueConverter.parseBlackWhiteMode(bwPureValue);
        }

        if (clipValue != null && clipValue.length() > 0)
        {
            enableClipping = VmlValueConverter.parseBoolean(clipValue);
        }

        if (clipToWrapValue != null && clipToWrapValue.length() > 0)
        {
            clipToWrap = VmlValueConverter.parseBoolean(clipToWrapValue);
        }

        if (connectorTypeValue != null && connectorTypeValue.length() > 0)
        {
            connectorType = VmlValueConverter.parseConnectorType(connectorTypeValue);
        }

        // Integer.parseInt throws NumberFormatException for text that is not an integer, such as
        // "2.0" or "abc". The exception escapes the constructor, so one bad attribute stops the
        // whole oval from parsing. A value of "3" stores 3, which toString later writes back as
        // o:dgmlayout="3".
        if (dgmLayoutValue != null && dgmLayoutValue.length() > 0)
        {
            diagramNodeLayoutID = Integer.parseInt(dgmLayoutValue);
        }

        if (dgmLayoutMruValue != null && dgmLayoutMruValue.length() > 0)
        {
            diagramNodeRecentLayoutID = Integer.parseInt(dgmLayoutMruValue);
        }

        if (dgmNodeKindValue != null && dgmNodeKindValue.length() > 0)
        {
            diagramNodeID = Integer.parseInt(dgmNodeKindValue);
        }

        if (doubleClickNotifyValue != null && doubleClickNotifyValue.length() > 0)
        {
            enableDoubleClickNotification = VmlValueConverter.parseBoolean(doubleClickNotifyValue);
        }

        if (filledValue != null && filledValue.length() > 0)
        {
            filled = VmlValueConverter.parseBoolean(filledValue);
        }

        if (forceDashValue != null && forceDashValue.length() > 0)
        {
            forceDash = VmlValueConverter.parseBoolean(forceDashValue);
        }

        if (hrValue != null && hrValue.length() > 0)
        {
            horizontalRule = VmlValueConverter.parseBoolean(hrValue);
        }

        if (hrAlignValue != null && hrAlignValue.length() > 0)
        {
            horizontalRuleAlignment = VmlValueConverter.parseHorizontalAlignmentType(hrAlignValue);
        }

        if (hrNoShadeValue != null && hrNoShadeValue.length() > 0)
        {
            enableHorizontalRule3DShading = VmlValueConverter.parseBoolean(hrNoShadeValue);
        }

        // Parsed as a double, so "50" becomes 50.0, and toString writes it back as o:hrpct="50.0".
        // A parsed value of -1 or below would be treated as unset on output.
        if (hrPctValue != null && hrPctValue.length() > 0)
        {
            horizontalRuleLengthPercentage = Double.parseDouble(hrPctValue);
        }

        if (hrStdValue != null && hrStdValue.length() > 0)
        {
            enableHorizontalRuleStandardDisplay = VmlValueConverter.parseBoolean(hrStdValue);
        }

        if (insetModeValue != null && insetModeValue.length() > 0)
        {
            textInsetMode = VmlValueConverter.parseInsetMode(insetModeValue);
        }

        if (insetPenValue != null && insetPenValue.length() > 0)
        {
            insetBorderFromPath = VmlValueConverter.parseBoolean(insetPenValue);
        }

        if(oleValue != null && oleValue.length() > 0)
        {
            embeddedObject = VmlValueConverter.parseBoolean(oleValue);
        }

        if(oleIconValue != null && oleIconValue.length() > 0)
        {
            displayEmbeddedObjectAsIcon = VmlValueConverter.parseBoolean(oleIconValue);
        }

        if(onedValue != null && onedValue.length() > 0)
        {
            hideShapeHandle = VmlValueConverter.parseBoolean(onedValue);
        }

        if (preferRelativeValue != null && preferRelativeValue.length() > 0)
        {
            preferRelativeResize = VmlValueConverter.parseBoolean(preferRelativeValue);
        }

        if (printValue != null && printValue.length() > 0)
        {
            print = VmlValueConverter.parseBoolean(printValue);
        }

        if (regroupIdValue != null && regroupIdValue.length() > 0)
        {
            // A negative regroupid parses without error, but toString will then treat it as unset
            // and leave it out.
            regroupID = Integer.parseInt(regroupIdValue);
        }

        if (sptValue != null && sptValue.length() > 0)
        {
            // Double.parseDouble accepts forms such as "1e2", giving 100.0. Text it cannot parse
            // throws NumberFormatException out of the constructor.
            optionalNumberID = Double.parseDouble(sptValue);
        }

        if (strokedValue != null && strokedValue.length() > 0)
        {
            stroked = VmlValueConverter.parseBoolean(strokedValue);
        }

        if (userDrawnValue != null && userDrawnValue.length() > 0)
        {
            existsInMasterSlide = VmlValueConverter.parseBoolean(userDrawnValue);
        }

        if (userHiddenValue != null && userHiddenValue.length() > 0)
        {
            hideScriptAnchor = VmlValueConverter.parseBoolean(userHiddenValue);
        }

        if (styleValue != null && styleValue.length() > 0)
        {
            // The raw style text is passed whole to ShapeStyle. Because this happens after all the
            // attribute reads, the reader has not moved yet.
            style = new ShapeStyle(styleValue);
        }

        // The loop has no exit other than the matching oval end tag. On the first pass the current
        // event is the oval's own start tag, which matches none of the child names and simply
        // advances the reader. Any element or event not listed here is also passed over by next().
        while (true)
        {
            // isStartElement is tested first so the name and namespace getters are only asked on
            // start events. The null checks guard the equals calls, for example for an element
            // with no namespace, which then matches nothing. Each matched child is built from the
            // same reader, and the resulting object is added to content in encounter order.
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("fill") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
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
                ShapePath shapePath = new ShapePath(reader);
                content.add(shapePath);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("stroke") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
                Stroke stroke = new Stroke(reader);
                content.add(stroke);
            }
            else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("shadow") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
                Shadow shadow = new Shadow(reader);
                content.add(shadow);
            }
            else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("textbox") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
                TextBox textbox = new TextBox(reader);
                content.add(textbox);
            }
            else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("textpath") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
                TextPath textPath = new TextPath(reader);
                content.add(textPath);
            }
            else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("imagedata") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
                Image image = new Image(reader);
                content.add(image);
            }
            else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("skew") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office"))
            {
                Skew skew = new Skew(reader);
                content.add(skew);
            }
            else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extrusion") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office"))
            {
                Extrusion extrusion = new Extrusion(reader);
                content.add(extrusion);
            }
            else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("callout") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office"))
            {
                Callout callout = new Callout(reader);
                content.add(callout);
            }
            else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ClientData") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
            {
                ClientData clientData = new ClientData(reader);
                content.add(clientData);
            }
            else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("lock") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office"))
            {
                Lock lock = new Lock(reader);
                content.add(lock);
            }
            else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("wrap") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word"))
            {
                Wrap wrap = new Wrap(reader);
                content.add(wrap);
            }
            else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bordertop") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word"))
            {
                TopBorder topBorder = new TopBorder(reader);
                content.add(topBorder);
            }
            else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("borderbottom") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word"))
            {
                BottomBorder bottomBorder = new BottomBorder(reader);
                content.add(bottomBorder);
            }
            else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("borderright") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word"))
            {
                RightBorder rightBorder = new RightBorder(reader);
                content.add(rightBorder);
            }
            else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("borderleft") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word"))
            {
                LeftBorder leftBorder = new LeftBorder(reader);
                content.add(leftBorder);
            }
            else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("anchorlock") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word"))
            {
                // AnchorLock is built without the reader, so its start event is simply stepped
                // past by the next() call below, like any unmatched event.
                AnchorLock anchorLock = new AnchorLock();
                content.add(anchorLock);
            }

            // This check runs on every pass, after any child has been built. If a child
            // constructor leaves the reader on the oval's closing tag, the loop ends here without
            // calling next(), leaving the reader on that end event.
            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
                break;
            }

            // Advancing here, not inside each branch, means every pass moves exactly one event
            // past wherever the child constructor left the reader.
            reader.get().next();
        }
	}
	
    /**
     * Returns a new flat list in pre-order: each direct child comes first, followed by whatever
     * that child reports as its own content elements. For example, with content [Fill, TextBox]
     * where the TextBox reports [A, B] and the Fill reports nothing, the result is [Fill, TextBox,
     * A, B]. The list is rebuilt on every call.
     */
    public List<IContentElement> getContentElements() 
    {
        List<IContentElement> elements = new ArrayList<IContentElement>();

        for(int i = 0; i < content.size(); i++)
        {
            elements.add(content.get(i));
            // Relies on each child returning its own descendants, so the recursion depth follows
            // the depth of the shape tree.
            elements.addAll(content.get(i).getContentElements());
        }

        return elements;
    }
	
    /**
     * Builds the copy through the no-argument constructor and then assigns every field directly.
     * The child elements and the style are cloned, while strings and enum values are shared, since
     * Java strings and enum constants cannot change. Editing the clone's content list or style
     * therefore leaves this oval untouched.
     */
    @Override
    public Oval clone()
    {
        Oval oval = new Oval();

        oval.allowInCell = allowInCell;
        oval.allowOverlap = allowOverlap;
        oval.alternateText = alternateText;
        oval.blackWhiteMode = blackWhiteMode;
        oval.bottomBorderColor = bottomBorderColor;
        oval.boundingPolygon = boundingPolygon;
        oval.chromaKey = chromaKey;
        oval.clipToWrap = clipToWrap;
        oval.connectorType = connectorType;
		
        // Each child is cloned through its own clone(), and the copies are appended in the same
        // order. toString of the copy therefore emits the children identically.
        for(int i = 0; i < content.size(); i++)
        {
            oval.content.add(content.get(i).clone());
        }

        oval.coordinateSpaceOrigin = coordinateSpaceOrigin;
        oval.coordinateSpaceSize = coordinateSpaceSize;
        oval.cssReference = cssReference;
        oval.diagramNodeID = diagramNodeID;
        oval.diagramNodeLayoutID = diagramNodeLayoutID;
        oval.diagramNodeRecentLayoutID = diagramNodeRecentLayoutID;
        oval.displayEmbeddedObjectAsIcon = displayEmbeddedObjectAsIcon;
        oval.enableButtonPressBehavior = enableButtonPressBehavior;
        oval.enableClipping = enableClipping;
        oval.enableDoubleClickNotification = enableDoubleClickNotification;
        oval.enableHorizontalRule3DShading = enableHorizontalRule3DShading;
        oval.enableHorizontalRuleStandardDisplay = enableHorizontalRuleStandardDisplay;
        oval.existsInMasterSlide = existsInMasterSlide;
        oval.fillColor = fillColor;
        oval.forceDash = forceDash;
        oval.hideScriptAnchor = hideScriptAnchor;
        oval.hideShapeHandle = hideShapeHandle;
        oval.horizontalRuleAlignment = horizontalRuleAlignment;
        oval.horizontalRuleLengthPercentage = horizontalRuleLengthPercentage;
        oval.hyperlinkTarget = hyperlinkTarget;
        oval.elementID = elementID;
        oval.insetBorderFromPath = insetBorderFromPath;
		
        oval.embeddedObject = embeddedObject;
        oval.filled = filled;
        oval.graphicalBullet = graphicalBullet;
        oval.horizontalRule = horizontalRule;
        oval.stroked = stroked;
        oval.normalBlackWhiteMode = normalBlackWhiteMode;
        oval.opacity = opacity;
        oval.optionalNumberID = optionalNumberID;
        oval.optionalStringID = optionalStringID;
        oval.preferRelativeResize = preferRelativeResize;
        oval.print = print;
        oval.pureBlackWhiteMode = pureBlackWhiteMode;
        oval.regroupID = regroupID;
        oval.leftBorderColor = leftBorderColor;
        oval.rightBorderColor = rightBorderColor;
        oval.strokeColor = strokeColor;
        oval.strokeWeight = strokeWeight;

        // When style is null the clone keeps the null it got from the constructor, and toString
        // omits the attribute.
        if (style != null)
        {
            oval.style = style.clone();
        }

        oval.target = target;
        oval.textInsetMode = textInsetMode;
        oval.title = title;
        oval.topBorderColor = topBorderColor;

        return oval;
    }
	
	/**
	 * Writes attributes in a fixed order that does not depend on the order in the source document,
	 * followed by the children's own toString output and a closing tag. The v: and o: prefixes are
	 * written literally, and no xmlns declarations are produced here.
	 */
	@Override
	public String toString()
	{
		// Built by repeated string concatenation, and each attribute fragment starts with a space.
		// An oval with no set values therefore yields exactly "<v:oval>" with nothing between the
		// name and the bracket.
		String attributes = "";
		
        if (alternateText != null)
        {
            // Free-text string values pass through Util.encodeEscapeCharacters before being placed
            // inside double quotes. Only style, the numbers and the converter-formatted enum
            // values skip it.
            attributes = attributes + " alt=\"" + Util.encodeEscapeCharacters(alternateText) + "\"";
        }

        if(bottomBorderColor != null)
        {
            attributes = attributes + " o:borderbottomcolor=\"" + Util.encodeEscapeCharacters(bottomBorderColor) + "\"";
        }

        if(leftBorderColor != null)
        {
            attributes = attributes + " o:borderleftcolor=\"" + Util.encodeEscapeCharacters(leftBorderColor) + "\"";
        }

        if(rightBorderColor != null)
        {
            attributes = attributes + " o:borderrightcolor=\"" + Util.encodeEscapeCharacters(rightBorderColor) + "\"";
        }

        if(topBorderColor != null)
        {
            attributes = attributes + " o:bordertopcolor=\"" + Util.encodeEscapeCharacters(topBorderColor) + "\"";
        }

        if (chromaKey != null)
        {
            attributes = attributes + " chromakey=\"" + Util.encodeEscapeCharacters(chromaKey) + "\"";
        }

        if(cssReference != null)
        {
            attributes = attributes + " class=\"" + Util.encodeEscapeCharacters(cssReference) + "\"";
        }

        if(coordinateSpaceOrigin != null)
        {
            attributes = attributes + " coordorigin=\"" + Util.encodeEscapeCharacters(coordinateSpaceOrigin) + "\"";
        }

        if(coordinateSpaceSize != null)
        {
            attributes = attributes + " coordsize=\"" + Util.encodeEscapeCharacters(coordinateSpaceSize) + "\"";
        }

        if (fillColor != null)
        {
            attributes = attributes + " fillcolor=\"" + Util.encodeEscapeCharacters(fillColor) + "\"";
        }

        if (hyperlinkTarget != null)
        {
            attributes = attributes + " href=\"" + Util.encodeEscapeCharacters(hyperlinkTarget) + "\"";
        }

        if (elementID != null)
        {
            attributes = attributes + " id=\""  + Util.encodeEscapeCharacters(elementID)+ "\"";
        }

        if(opacity != null)
        {
            attributes = attributes + " opacity=\"" + Util.encodeEscapeCharacters(opacity) + "\"";
        }

        if(optionalStringID != null)
        {
            attributes = attributes + " o:spid=\"" + Util.encodeEscapeCharacters(optionalStringID) + "\"";
        }

        if (strokeColor != null)
        {
            attributes = attributes + " strokecolor=\"" + Util.encodeEscapeCharacters(strokeColor) + "\"";
        }

        if (strokeWeight != null)
        {
            attributes = attributes + " strokeweight=\"" + Util.encodeEscapeCharacters(strokeWeight) + "\"";
        }

        // The style attribute is written only when its text form is non-empty, so a ShapeStyle
        // that renders as "" produces no empty style="". Its text is inserted without going
        // through Util.encodeEscapeCharacters. style.toString() is called twice here, once for the
        // test and once for the output.
        if (style != null && style.toString().length() > 0)
        {
            attributes = attributes + " style=\"" + style.toString() + "\"";
        }

        if (target != null)
        {
            attributes = attributes + " target=\"" + Util.encodeEscapeCharacters(target) + "\"";
        }

        if (title != null)
        {
            attributes = attributes + " title=\"" + Util.encodeEscapeCharacters(title) + "\"";
        }

        if (boundingPolygon != null)
        {
            attributes = attributes + " wrapcoords=\"" + Util.encodeEscapeCharacters(boundingPolygon) + "\"";
        }

        // The boolean attributes from here on are written as o:name="t" only when true. A value
        // parsed from "f" is dropped rather than written back as "f".
        if (allowInCell)
        {
            attributes = attributes + " o:allowincell=\"t\"";
        }

        if (allowOverlap)
        {
            attributes = attributes + " o:allowoverlap=\"t\"";
        }

        if (graphicalBullet)
        {
            attributes = attributes + " o:bullet=\"t\"";
        }

        if(enableButtonPressBehavior)
        {
            attributes = attributes + " o:button=\"t\"";
        }

        // Enum-valued attributes are turned back into text by VmlValueConverter, and only when
        // they are not NONE. This mirrors the parse step, which left NONE in place for absent
        // attributes.
        if(blackWhiteMode != BlackWhiteMode.NONE)
        {
            attributes = attributes + " o:bwmode=\"" + VmlValueConverter.formatBlackWhiteMode(blackWhiteMode) + "\"";
        }

        if(normalBlackWhiteMode != BlackWhiteMode.NONE)
        {
            attributes = attributes + " o:bwnormal=\"" + VmlValueConverter.formatBlackWhiteMode(normalBlackWhiteMode) + "\"";
        }

        if(pureBlackWhiteMode != BlackWhiteMode.NONE)
        {
            attributes = attributes + " o:bwpure=\"" + VmlValueConverter.formatBlackWhiteMode(pureBlackWhiteMode) + "\"";
        }

        if(enableClipping)
        {
            attributes = attributes + " o:clip=\"t\"";
        }

        if(clipToWrap)
        {
            attributes = attributes + " o:cliptowrap=\"t\"";
        }

        if(connectorType != ConnectorType.NONE)
        {
            attributes = attributes + " o:connectortype=\"" + VmlValueConverter.formatConnectorType(connectorType) + "\"";
        }

        // The integer IDs are concatenated directly, so 4 becomes "4". A negative value, including
        // the -1 default, is left out.
        if(diagramNodeLayoutID >= 0)
        {
            attributes = attributes + " o:dgmlayout=\"" + diagramNodeLayoutID + "\"";
        }

        if(diagramNodeRecentLayoutID >= 0)
        {
            attributes = attributes + " o:dgmlayoutmru=\"" + diagramNodeRecentLayoutID + "\"";
        }

        if(diagramNodeID >= 0)
        {
            attributes = attributes + " o:dgmnodekind=\"" + diagramNodeID + "\"";
        }

        if(enableDoubleClickNotification)
        {
            attributes = attributes + " o:doubleclicknotify=\"t\"";
        }

        // Reversed compared with the other flags: filled defaults to true, so only the non-default
        // false is written, as "f".
        if(!filled)
        {
            attributes = attributes + " filled=\"f\"";
        }

        if(forceDash)
        {
            attributes = attributes + " o:forcedash=\"t\"";
        }

        if(horizontalRule)
        {
            attributes = attributes + " o:hr=\"t\"";
        }

        if(horizontalRuleAlignment !=  HorizontalAlignmentType.NONE)
        {
            attributes = attributes + " o:hralign=\"" + VmlValueConverter.formatHorizontalAlignmentType(horizontalRuleAlignment) + "\"";
        }

        if(enableHorizontalRule3DShading)
        {
            attributes = attributes + " o:hrnoshade=\"t\"";
        }

        // With a value of 50.0 this appends o:hrpct="50.0". With -1 the test fails and nothing is
        // appended.
        if(horizontalRuleLengthPercentage > -1)
        {
            attributes = attributes + " o:hrpct=\"" + Double.toString(horizontalRuleLengthPercentage) + "\"";
        }

        if(enableHorizontalRuleStandardDisplay)
        {
            attributes = attributes + " o:hrstd=\"t\"";
        }

        if (textInsetMode != InsetMode.NONE)
        {
            attributes = attributes + " o:insetmode=\"" + VmlValueConverter.formatInsetMode(textInsetMode)+ "\"";
        }

        if(insetBorderFromPath)
        {
            attributes = attributes + " o:insetpen=\"t\"";
        }

        if(embeddedObject)
        {
            attributes = attributes + " o:ole=\"t\"";
        }

        if(displayEmbeddedObjectAsIcon)
        {
            attributes = attributes + " o:oleicon=\"t\"";
        }

        if(hideShapeHandle)
        {
            attributes = attributes + " o:oned=\"t\"";
        }

        if(preferRelativeResize)
        {
            attributes = attributes + " o:preferrelative=\"t\"";
        }

        if(print)
        {
            // print is written without the o: prefix, matching the unqualified lookup used when
            // parsing.
            attributes = attributes + " print=\"t\"";
        }

        if(regroupID >= 0)
        {
            attributes = attributes + " o:regroupid=\"" + regroupID + "\"";
        }

        // The same strict "> -1" test as hrpct, so a parsed spt of 0 is written as "0.0".
        if(optionalNumberID > -1)
        {
            attributes = attributes + " o:spt=\"" + Double.toString(optionalNumberID) + "\"";
        }

        // Like filled, only the false case is written, as stroked="f".
        if(!stroked)
        {
            attributes = attributes + " stroked=\"f\"";
        }

        if(existsInMasterSlide)
        {
            attributes = attributes + " o:userdrawn=\"t\"";
        }

        if(hideScriptAnchor)
        {
            attributes = attributes + " o:userhidden=\"t\"";
        }
		
        // The opening tag is closed with ">" even when there are no children, so empty content
        // yields "<v:oval></v:oval>" and never a self-closing tag.
        String result = "<v:oval" + attributes + ">" ;
		
        for(int i = 0; i < content.size(); i++)
        {
            // Null entries, which can only reach the list through getContent, are skipped instead
            // of being printed as "null".
            if(content.get(i) != null)
            {
                result += content.get(i).toString();
            }
        }
		
        result += "</v:oval>";		

		return result;
	}
	
    /**
     * The accessors below read and write the fields directly, with no checks. A value stored
     * through a setter follows the same output rules in toString as a parsed one.
     */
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

    /**
     * The "has" prefix, used here and on a few other flag getters, differs from the "is" prefix on
     * the rest. Each simply returns the stored flag.
     */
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

    public int getDiagramNodeLayoutID()
    {
        return diagramNodeLayoutID;
    }

    /**
     * Any negative value makes toString drop o:dgmlayout. The same holds for the recent-layout,
     * node and regroup IDs.
     */
    public void setDiagramNodeLayoutID(int diagramNodeLayoutID)
    {
        this.diagramNodeLayoutID = diagramNodeLayoutID;
    }

    public int getDiagramNodeRecentLayoutID()
    {
        return diagramNodeRecentLayoutID;
    }

    public void setDiagramNodeRecentLayoutID(int diagramNodeRecentLayoutID)
    {
        this.diagramNodeRecentLayoutID = diagramNodeRecentLayoutID;
    }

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
     * Passing false makes toString emit filled="f", and true removes the attribute from the
     * output.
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

    public boolean hasEnableHorizontalRule3DShading()
    {
        return enableHorizontalRule3DShading;
    }

    public void setEnableHorizontalRule3DShading(boolean enableHorizontalRule3DShading)
    {
        this.enableHorizontalRule3DShading = enableHorizontalRule3DShading;
    }

    public double getHorizontalRuleLengthPercentage()
    {
        return horizontalRuleLengthPercentage;
    }

    /**
     * Pass -1 or any lower value to remove o:hrpct from the output.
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

    /**
     * Reads and writes the field parsed from the unqualified id attribute, which toString writes
     * back as id.
     */
    public String getID()
    {
        return elementID;
    }

    public void setID(String elementID)
    {
        this.elementID = elementID;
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

    public int getRegroupID()
    {
        return regroupID;
    }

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

    public double getOptionalNumberID()
    {
        return optionalNumberID;
    }

    /**
     * Stored as a double and written as o:spt. Any value of -1 or below hides it.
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

    public ShapeStyle getStyle()
    {
        return style;
    }

    /**
     * Stores the given reference itself, so later changes to that ShapeStyle show up in this
     * oval's toString. Passing null removes the style attribute from the output.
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
     * Returns the flag read from and written as o:userdrawn. Unlike most getters here, its name
     * has no is/get prefix.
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

    /**
     * Returns the live list, not a copy. Adding, removing or replacing items changes what
     * toString, clone and getContentElements see.
     */
    public List<IShapeElement> getContent()
    {
        return content;
    }
}
