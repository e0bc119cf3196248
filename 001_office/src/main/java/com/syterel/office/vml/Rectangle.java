/*
 * Holds the attributes and child elements of a VML rectangle, reads them from a streaming XML
 * reader and writes them back out as markup text. The reading constructor takes every attribute
 * from the current start tag and converts typed ones through VmlValueConverter. It then steps the
 * reader forward, building recognized child elements into one ordered list, until it reaches the
 * rectangle's own end tag. toString rebuilds the element, writing only attributes whose fields
 * differ from their defaults, then each child's text in list order. clone copies the fields and
 * clones the style and each child; getContentElements flattens the child tree.
 */
package com.syterel.office.vml;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/** The v:rect element specifies a rectangle shape.*/
public class Rectangle implements IGroupElement, IVmlElement 
{	
	/**
	 * Boolean flags default to false unless given an initializer. toString writes each as "t" only
	 * when it is true, so a parsed "f" and an absent attribute give the same output.
	 */
	private boolean      allowInCell;    
    private boolean      allowOverlap;    
    /**
     * String attributes stay null when absent from the element. toString writes each non-null one
     * after passing it through Util.encodeEscapeCharacters, so an empty string read from the
     * markup is written back as an empty attribute.
     */
    private String       alternateText;    
    private String       bottomBorderColor;    
    private String       leftBorderColor;    
    private String       rightBorderColor;    
    private String       topBorderColor;    
    private boolean      graphicalBullet;    
    private boolean      enableButtonPressBehavior;    
    /**
     * The three black-and-white modes use NONE to mean "not set". toString writes a mode only when
     * it differs from NONE.
     */
    private BlackWhiteMode blackWhiteMode = BlackWhiteMode.NONE;
    private BlackWhiteMode normalBlackWhiteMode = BlackWhiteMode.NONE;
    private BlackWhiteMode pureBlackWhiteMode = BlackWhiteMode.NONE;
    private String       chromaKey;    
    private String       cssReference;    
    private boolean      enableClipping;    
    private boolean      clipToWrap;    
    /**
     * NONE means no connector type was given; only another value is written back as
     * o:connectortype.
     */
    private ConnectorType connectorType = ConnectorType.NONE;    
    private String       coordinateSpaceOrigin;    
    private String       coordinateSpaceSize;    
    /**
     * The three diagram integers use -1 to mean "absent". toString writes each only when it is
     * zero or greater, so any negative value, whether parsed or set, is dropped on output.
     */
    private int          diagramNodeLayoutId = -1;
    private int          diagramNodeRecentLayoutId = -1;    
    private int          diagramNodeId = -1;
    private boolean      enableDoubleClickNotification;    
    private String       fillColor;
    /**
     * Unlike the other flags, filled starts true, so toString writes filled="f" only when it has
     * been turned off.
     */
    private boolean      filled = true;
    private boolean      forceDash;    
    private boolean      horizontalRule;    
    /**
     * NONE means unset; only another alignment is written as o:hralign.
     */
    private HorizontalAlignmentType horizontalRuleAlignment = HorizontalAlignmentType.NONE;    
    private String       hyperlinkTarget;    
    private boolean      enableHorizontalRule3DShading;    
    /**
     * -1 means absent. toString writes this value only when it is greater than -1, so 0 is written
     * as "0.0" and anything at or below -1 is left out.
     */
    private double       horizontalRuleLengthPercentage = -1;
    private boolean      enableHorizontalRuleStandardDisplay;    
    private String       shapeId;    
    /**
     * NONE means no inset mode was read or set, and toString then leaves out o:insetmode.
     */
    private InsetMode    textInsetMode = InsetMode.NONE;
    private boolean      insetBorderFromPath;    
    private boolean      embeddedObject;    
    private boolean      displayEmbeddedObjectAsIcon;    
    private boolean      hideShapeHandle;    
    private String       opacity;    
    private boolean      preferRelativeResize;    
    private boolean      print;    
    /**
     * -1 means absent. The value is written as o:regroupid only when it is zero or greater.
     */
    private int          regroupId = -1;
    private String       optionalStringId;    
    /**
     * -1 means absent. The value is parsed from o:spt with Double.parseDouble, so "75" becomes
     * 75.0 and is written back as o:spt="75.0".
     */
    private double       optionalNumberId = -1;
    private String       strokeColor;    
    /**
     * Starts true like filled; toString writes stroked="f" only when it is false.
     */
    private boolean      stroked = true;
    private String       strokeWeight;    
    /**
     * Null unless a non-empty style attribute was read or setStyle was called. clone gives the
     * copy its own ShapeStyle through ShapeStyle.clone.
     */
    private ShapeStyle   style; 
    private String       target;    
    private String       title;    
    private boolean      existsInMasterSlide;    
    private boolean      hideScriptAnchor;    
    private String       boundingPolygon;    
    /**
     * Children in the order they appear in the markup. getContent exposes this same list, and
     * toString, clone and getContentElements all walk it in order.
     */
    private List<IShapeElement> content = new ArrayList<IShapeElement>();	

	/**
	 * Leaves every field at its declared default, with an empty content list and a null style;
	 * clone starts from an object built here.
	 */
	public Rectangle()
    {
        
    }

    /**
     * The reader must be positioned on the v:rect start element, because StAX getAttributeValue
     * reads the current start tag and throws IllegalStateException on other events. On return the
     * reader sits on the matching end tag, since the loop breaks there before advancing.
     */
    public Rectangle(InternalXMLStreamReader reader) throws XMLStreamException
    {
        parseElement(reader);
    }
	
	/**
	 * Works in two phases on the same reader: it first reads all attributes while the start tag is
	 * current, then walks the following events to collect children. The attributes must be read
	 * first, because stepping the reader forward leaves the start tag behind.
	 */
	private void parseElement(final InternalXMLStreamReader reader) throws XMLStreamException
	{
		// Compared with the local name of end events. Together with the VML namespace check below,
		// it decides when the loop stops.
		String endTagName = "rect";

        // A null namespace argument tells StAX not to check the attribute's namespace, so these
        // unprefixed attributes are matched by local name alone.
        alternateText = reader.get().getAttributeValue(null, "alt");
        // Attributes written with the o: prefix are matched by the Office namespace URI, so the
        // prefix used in the source markup makes no difference.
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
        shapeId = reader.get().getAttributeValue(null, "id");
        opacity = reader.get().getAttributeValue(null, "opacity");
        optionalStringId = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "spid");
        strokeColor = reader.get().getAttributeValue(null, "strokecolor");
        strokeWeight = reader.get().getAttributeValue(null, "strokeweight");
        target = reader.get().getAttributeValue(null, "target");
        title = reader.get().getAttributeValue(null, "title");
        boundingPolygon = reader.get().getAttributeValue(null, "wrapcoords");

        // Attributes that need conversion are first captured as raw strings. Each is converted
        // below only when non-null and non-empty, so a missing or empty attribute leaves its field
        // at the declared default.
        String allowInCellString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "allowincell");
        String allowOverlapString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "allowoverlap");
        String bulletString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "bullet");
        String buttonString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "button");
        String bwModeString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "bwmode");
        String bwNormalString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "bwnormal");
        String bwPureString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "bwpure");
        String clipString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "clip");
        String clipToWrapString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "cliptowrap");
        String connectorTypeString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "connectortype");
        String dgmLayoutString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "dgmlayout");
        String dgmLayoutMruString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "dgmlayoutmru");
        String dgmNodeKindString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "dgmnodekind");
        String doubleClickNotifyString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "doubleclicknotify");
        String filledString = reader.get().getAttributeValue(null, "filled");
        String forceDashString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "forcedash");
        String hrString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "hr");
        String hrAlignString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "hralign");
        String hrNoShadeString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "hrnoshade");
        String hrPctString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "hrpct");
        String hrStdString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "hrstd");
        String insetModeString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "insetmode");
        String insetPenString = reader.get().getAttributeValue(null, "insetpen");
        String oleString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "ole");
        String oleIconString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "oleicon");
        String onedString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "oned");
        String preferRelativeString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "preferrelative");
        String printString = reader.get().getAttributeValue(null, "print");
        String regroupIdString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "regroupid");
        String sptString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "spt");
        String strokedString = reader.get().getAttributeValue(null, "stroked");
        String userdrawnString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "userdrawn");
        String userhiddenString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "userhidden");

        // Kept as raw text here and handed whole to ShapeStyle below, instead of being split into
        // fields of this class.
        String styleString = reader.get().getAttributeValue(null, "style");

        if (allowInCellString != null && allowInCellString.length() > 0)
        {
            // The converted value overwrites the default false; every other boolean attribute
            // below follows the same guard-then-convert pattern.
            allowInCell = VmlValueConverter.parseBoolean(allowInCellString);
        }

        if (allowOverlapString != null && allowOverlapString.length() > 0)
        {
            allowOverlap = VmlValueConverter.parseBoolean(allowOverlapString);
        }

        if (bulletString != null && bulletString.length() > 0)
        {
            graphicalBullet = VmlValueConverter.parseBoolean(bulletString);
        }

        if (buttonString != null && buttonString.length() > 0)
        {
            enableButtonPressBehavior = VmlValueConverter.parseBoolean(buttonString);
        }

        if (bwModeString != null && bwModeString.length() > 0)
        {
            // An enum attribute is converted by VmlValueConverter. A missing or empty attribute
            // keeps the NONE default, and toString then leaves it out.
            blackWhiteMode = VmlValueConverter.parseBlackWhiteMode(bwModeString);
        }

        if (bwNormalString != null && bwNormalString.length() > 0)
        {
            normalBlackWhiteMode = VmlValueConverter.parseBlackWhiteMode(bwNormalString);
        }

        if (bwPureString != null && bwPureString.length() > 0)
        {
            pureBlackWhiteMode = VmlValueConverter.parseBlackWhiteMode(bwPureString);
        }

        if (clipString != null && clipString.length() > 0)
        {
            enableClipping = VmlValueConverter.parseBoolean(clipString);
        }

        if (clipToWrapString != null && clipToWrapString.length() > 0)
        {
            clipToWrap = VmlValueConverter.parseBoolean(clipToWrapString);
        }

        if (connectorTypeString != null && connectorTypeString.length() > 0)
        {
            // Same guard as the modes above; a connector type given in the markup replaces the
            // NONE default and is written back later as text by formatConnectorType.
            connectorType = VmlValueConverter.parseConnectorType(connectorTypeString);
        }

        if (dgmLayoutString != null && dgmLayoutString.length() > 0)
        {
            // Integer.parseInt accepts "7", stored as 7 and written back as o:dgmlayout="7". It
            // throws NumberFormatException for text such as "2.5" or " 7", which propagates out of
            // the constructor.
            diagramNodeLayoutId = Integer.parseInt(dgmLayoutString);
        }

        if (dgmLayoutMruString != null && dgmLayoutMruString.length() > 0)
        {
            diagramNodeRecentLayoutId = Integer.parseInt(dgmLayoutMruString);
        }

        if (dgmNodeKindString != null && dgmNodeKindString.length() > 0)
        {
            diagramNodeId = Integer.parseInt(dgmNodeKindString);
        }

        if (doubleClickNotifyString != null && doubleClickNotifyString.length() > 0)
        {
            enableDoubleClickNotification = VmlValueConverter.parseBoolean(doubleClickNotifyString);
        }

        if (filledString != null && filledString.length() > 0)
        {
            // Only an explicit value can turn filled off; an absent or empty attribute keeps the
            // true default.
            filled = VmlValueConverter.parseBoolean(filledString);
        }

        if (forceDashString != null && forceDashString.length() > 0)
        {
            forceDash = VmlValueConverter.parseBoolean(forceDashString);
        }

        if (hrString != null && hrString.length() > 0)
        {
            horizontalRule = VmlValueConverter.parseBoolean(hrString);
        }

        if (hrAlignString != null && hrAlignString.length() > 0)
        {
            // The alignment text is converted to an enum here and turned back into text by
            // formatHorizontalAlignmentType in toString.
            horizontalRuleAlignment = VmlValueConverter.parseHorizontalAlignmentType(hrAlignString);
        }

        if (hrNoShadeString != null && hrNoShadeString.length() > 0)
        {
            enableHorizontalRule3DShading = VmlValueConverter.parseBoolean(hrNoShadeString);
        }

        if (hrPctString != null && hrPctString.length() > 0)
        {
            // Double.parseDouble reads "50" as 50.0, which toString writes back as "50.0".
            // Unparsable text throws NumberFormatException out of the constructor.
            horizontalRuleLengthPercentage = Double.parseDouble(hrPctString);
        }

        if (hrStdString != null && hrStdString.length() > 0)
        {
            enableHorizontalRuleStandardDisplay = VmlValueConverter.parseBoolean(hrStdString);
        }

        if (insetModeString != null && insetModeString.length() > 0)
        {
            // The inset mode comes from the Office namespace and replaces the NONE default only
            // when the attribute has text.
            textInsetMode = VmlValueConverter.parseInsetMode(insetModeString);
        }

        if (insetPenString != null && insetPenString.length() > 0)
        {
            // Read with a null namespace, so the attribute is matched by its local name only.
            insetBorderFromPath = VmlValueConverter.parseBoolean(insetPenString);
        }

        if (oleString != null && oleString.length() > 0)
        {
            embeddedObject = VmlValueConverter.parseBoolean(oleString);
        }

        if (oleIconString != null && oleIconString.length() > 0)
        {
            displayEmbeddedObjectAsIcon = VmlValueConverter.parseBoolean(oleIconString);
        }

        if (onedString != null && onedString.length() > 0)
        {
            hideShapeHandle = VmlValueConverter.parseBoolean(onedString);
        }

        if (preferRelativeString != null && preferRelativeString.length() > 0)
        {
            preferRelativeResize = VmlValueConverter.parseBoolean(preferRelativeString);
        }

        if (printString != null && printString.length() > 0)
        {
            print = VmlValueConverter.parseBoolean(printString);
        }

        if (regroupIdString != null && regroupIdString.length() > 0)
        {
            // Parsed the same way as the diagram numbers; a negative value is stored but never
            // written back.
            regroupId = Integer.parseInt(regroupIdString);
        }

        if (sptString != null && sptString.length() > 0)
        {
            // A fractional value such as "1.5" is accepted here, unlike the integer attributes
            // above.
            optionalNumberId = Double.parseDouble(sptString);
        }

        if (strokedString != null && strokedString.length() > 0)
        {
            // As with filled, only an explicit attribute can turn stroked off.
            stroked = VmlValueConverter.parseBoolean(strokedString);
        }

        if (userdrawnString != null && userdrawnString.length() > 0)
        {
            existsInMasterSlide = VmlValueConverter.parseBoolean(userdrawnString);
        }

        if (userhiddenString != null && userhiddenString.length() > 0)
        {
            hideScriptAnchor = VmlValueConverter.parseBoolean(userhiddenString);
        }

        if (styleString != null && styleString.length() > 0)
        {
            // An empty style attribute never reaches ShapeStyle and leaves style null, so toString
            // omits it.
            style = new ShapeStyle(styleString);
        }

        // Steps through the reader one event at a time. The first pass sees the rectangle's own
        // start element, which matches none of the child branches.
        while (true)
        {
            // Each branch matches both local name and namespace URI; the null checks stop equals
            // from being called on a missing name or namespace. A matching child is built from the
            // reader at its start tag and appended to content. Start elements with other names are
            // not stored, but the loop keeps stepping event by event, so any recognized element
            // nested inside them is still picked up.
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("fill") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
                // The child's constructor gets the same reader and may move it forward. The
                // end-tag test below then checks whatever event is current when it returns.
                Fill element = new Fill(reader);
                content.add(element);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("formulas") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
                FormulaSet element = new FormulaSet(reader);
                content.add(element);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("handles") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
                HandleSet element = new HandleSet(reader);
                content.add(element);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("path") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
                ShapePath element = new ShapePath(reader);
                content.add(element);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("stroke") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
                Stroke element = new Stroke(reader);
                content.add(element);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("shadow") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
                Shadow element = new Shadow(reader);
                content.add(element);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("textbox") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
                TextBox element = new TextBox(reader);
                content.add(element);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("textpath") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
                TextPath element = new TextPath(reader);
                content.add(element);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("imagedata") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
                Image element = new Image(reader);
                content.add(element);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("skew") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office"))
            {
                // Skew, extrusion, callout and lock come from the Office namespace rather than the
                // VML namespace used by the branches above.
                Skew element = new Skew(reader);
                content.add(element);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extrusion") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office"))
            {
                Extrusion element = new Extrusion(reader);
                content.add(element);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("callout") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office"))
            {
                Callout element = new Callout(reader);
                content.add(element);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ClientData") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
            {
                // ClientData is the only child matched in the Excel namespace, and the comparison
                // is case-sensitive, so a lowercase "clientdata" would not match.
                ClientData element = new ClientData(reader);
                content.add(element);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("lock") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office"))
            {
                Lock element = new Lock(reader);
                content.add(element);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("wrap") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word"))
            {
                // Wrap, the four border elements and anchorlock are all matched in the Word
                // namespace.
                Wrap element = new Wrap(reader);
                content.add(element);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bordertop") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word"))
            {
            	TopBorder element = new TopBorder(reader);
                content.add(element);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("borderbottom") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word"))
            {
            	BottomBorder element = new BottomBorder(reader);
                content.add(element);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("borderright") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word"))
            {
            	RightBorder element = new RightBorder(reader);
                content.add(element);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("borderleft") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word"))
            {
            	LeftBorder element = new LeftBorder(reader);
                content.add(element);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("anchorlock") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word"))
            {
            	// AnchorLock is built without the reader, so no attributes or children of
            	// anchorlock are read. The reader stays on its start tag, and the next() call
            	// below moves past it.
            	AnchorLock element = new AnchorLock();
                content.add(element);
            }

            // Runs on the same event right after the child checks, so the event a child
            // constructor leaves current is tested before the reader advances. Only an end tag
            // named rect in the VML namespace stops the loop.
            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(endTagName) && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
                break; // exit from external while
            }

            // Moves exactly one event per pass; any XMLStreamException from the reader ends
            // parsing and propagates to the caller.
            reader.get().next();
        }
	}
	
	/**
	 * Returns a flattened, depth-first list in which each direct child is followed at once by
	 * everything its own getContentElements returns. For example, if content holds a Fill
	 * returning nothing and a TextBox returning [a, b], the result is [Fill, TextBox, a, b].
	 */
	@Override
	public List<IContentElement> getContentElements()
	{
		// A new list is built on each call, so adding or removing entries in it does not change
		// content, though the element objects themselves are shared.
		List<IContentElement> elements = new ArrayList<IContentElement>();
		
		for (IContentElement contentElement : content)
		{
			elements.add(contentElement);
			// Recursion happens through each child's own method, so the depth of the result
			// follows the depth of the child tree.
			elements.addAll(contentElement.getContentElements());
		}
		
		return elements;
	}
	
	/**
	 * Builds the copy with the no-arg constructor, then assigns each scalar, string and enum field
	 * directly. The style and every child are replaced with their own clone() results, so the
	 * copy's list and style are separate objects from this rectangle's.
	 */
	@Override
    public Rectangle clone()
    {
        Rectangle rectangle = new Rectangle();
        
        rectangle.allowInCell = this.allowInCell;
        rectangle.allowOverlap = this.allowOverlap;
        rectangle.alternateText = this.alternateText;
        rectangle.blackWhiteMode = this.blackWhiteMode;
        rectangle.bottomBorderColor = this.bottomBorderColor;
        rectangle.boundingPolygon = this.boundingPolygon;
        rectangle.chromaKey = this.chromaKey;
        rectangle.clipToWrap = this.clipToWrap;
        rectangle.connectorType = this.connectorType;

        // The copy's content list starts empty from its field initializer, so appending clones
        // here keeps the same order and count as this rectangle's list.
        for (IShapeElement shapeElement : content)
        {
        	rectangle.content.add(shapeElement.clone());
        }

        rectangle.coordinateSpaceOrigin = this.coordinateSpaceOrigin;
        rectangle.coordinateSpaceSize = this.coordinateSpaceSize;
        rectangle.cssReference = this.cssReference;
        rectangle.diagramNodeId = this.diagramNodeId;
        rectangle.diagramNodeLayoutId = this.diagramNodeLayoutId;
        rectangle.diagramNodeRecentLayoutId = this.diagramNodeRecentLayoutId;
        rectangle.displayEmbeddedObjectAsIcon = this.displayEmbeddedObjectAsIcon;
        rectangle.enableButtonPressBehavior = this.enableButtonPressBehavior;
        rectangle.enableClipping = this.enableClipping;
        rectangle.enableDoubleClickNotification = this.enableDoubleClickNotification;
        rectangle.enableHorizontalRule3DShading = this.enableHorizontalRule3DShading;
        rectangle.enableHorizontalRuleStandardDisplay = this.enableHorizontalRuleStandardDisplay;
        rectangle.existsInMasterSlide = this.existsInMasterSlide;
        rectangle.fillColor = this.fillColor;
        rectangle.forceDash = this.forceDash;
        rectangle.hideScriptAnchor = this.hideScriptAnchor;
        rectangle.hideShapeHandle = this.hideShapeHandle;
        rectangle.horizontalRuleAlignment = this.horizontalRuleAlignment;
        rectangle.horizontalRuleLengthPercentage = this.horizontalRuleLengthPercentage;
        rectangle.hyperlinkTarget = this.hyperlinkTarget;
        rectangle.shapeId = this.shapeId;
        rectangle.insetBorderFromPath = this.insetBorderFromPath;
        rectangle.embeddedObject = this.embeddedObject;
        rectangle.filled = this.filled;
        rectangle.graphicalBullet = this.graphicalBullet;
        rectangle.horizontalRule = this.horizontalRule;
        rectangle.stroked = this.stroked;
        rectangle.leftBorderColor = this.leftBorderColor;
        rectangle.normalBlackWhiteMode = this.normalBlackWhiteMode;
        rectangle.opacity = this.opacity;
        rectangle.optionalNumberId = this.optionalNumberId;
        rectangle.optionalStringId = this.optionalStringId;
        rectangle.preferRelativeResize = this.preferRelativeResize;
        rectangle.print = this.print;
        rectangle.pureBlackWhiteMode = this.pureBlackWhiteMode;
        rectangle.regroupId = this.regroupId;
        rectangle.rightBorderColor = this.rightBorderColor;
        rectangle.strokeColor = this.strokeColor;
        rectangle.strokeWeight = this.strokeWeight;

        // When this rectangle has no style, the copy keeps its default null.
        if (style != null)
        {
            rectangle.style = style.clone();
        }

        rectangle.target = this.target;
        rectangle.textInsetMode = this.textInsetMode;
        rectangle.title = this.title;
        rectangle.topBorderColor = this.topBorderColor;

        return rectangle;
    }
	
	/**
	 * Builds the full element as text. Attribute order is fixed by this method, not by the order
	 * in the source markup, and the opening tag is always followed by an explicit </v:rect>, even
	 * with no children. The v: and o: prefixes are written literally, and no xmlns declarations
	 * are written here.
	 */
	@Override
    public String toString()
    {
        // Each attribute is appended with a leading space, so when no attribute applies this stays
        // empty and the start tag is just <v:rect>.
        String xml = "";

        if (alternateText != null)
        {
            // String values are escaped through Util.encodeEscapeCharacters before being wrapped
            // in double quotes.
            xml += " alt=" + "\"" + Util.encodeEscapeCharacters(alternateText) + "\"";
        }

        if (bottomBorderColor != null)
        {
            xml += " o:borderbottomcolor=" + "\"" + Util.encodeEscapeCharacters(bottomBorderColor) + "\"";
        }

        if (leftBorderColor != null)
        {
            xml += " o:borderleftcolor=" + "\"" + Util.encodeEscapeCharacters(leftBorderColor) + "\"";
        }

        if (rightBorderColor != null)
        {
            xml += " o:borderrightcolor=" + "\"" + Util.encodeEscapeCharacters(rightBorderColor) + "\"";
        }

        if (topBorderColor != null)
        {
            xml += " o:bordertopcolor=" + "\"" + Util.encodeEscapeCharacters(topBorderColor) + "\"";
        }

        if (chromaKey != null)
        {
            xml += " chromakey=" + "\"" + Util.encodeEscapeCharacters(chromaKey) + "\"";
        }

        if (cssReference != null)
        {
            xml += " class=" + "\"" + Util.encodeEscapeCharacters(cssReference) + "\"";
        }

        if (coordinateSpaceOrigin != null)
        {
            xml += " coordorigin=" + "\"" + Util.encodeEscapeCharacters(coordinateSpaceOrigin) + "\"";
        }

        if (coordinateSpaceSize != null)
        {
            xml += " coordsize=" + "\"" + Util.encodeEscapeCharacters(coordinateSpaceSize) + "\"";
        }

        if (fillColor != null)
        {
            xml += " fillcolor=" + "\"" + Util.encodeEscapeCharacters(fillColor) + "\"";
        }

        if (hyperlinkTarget != null)
        {
            xml += " href=" + "\"" + Util.encodeEscapeCharacters(hyperlinkTarget) + "\"";
        }

        if (shapeId != null)
        {
            xml += " id=" + "\"" + Util.encodeEscapeCharacters(shapeId) + "\"";
        }

        if (opacity != null)
        {
            xml += " opacity=" + "\"" + Util.encodeEscapeCharacters(opacity) + "\"";
        }

        if (optionalStringId != null)
        {
            xml += " o:spid=" + "\"" + Util.encodeEscapeCharacters(optionalStringId) + "\"";
        }

        if (strokeColor != null)
        {
            xml += " strokecolor=" + "\"" + Util.encodeEscapeCharacters(strokeColor) + "\"";
        }

        if (strokeWeight != null)
        {
            xml += " strokeweight=" + "\"" + Util.encodeEscapeCharacters(strokeWeight) + "\"";
        }

        // The style text comes from ShapeStyle.toString, and an empty result leaves the attribute
        // out. Unlike the string attributes, this value is not passed through
        // Util.encodeEscapeCharacters here.
        if (style != null && style.toString().length() > 0)
        {
            xml += " style=" + "\"" + style.toString() + "\"";
        }

        if (target != null)
        {
            xml += " target=" + "\"" + Util.encodeEscapeCharacters(target) + "\"";
        }

        if (title != null)
        {
            xml += " title=" + "\"" + Util.encodeEscapeCharacters(title) + "\"";
        }

        if (boundingPolygon != null)
        {
            xml += " wrapcoords=" + "\"" + Util.encodeEscapeCharacters(boundingPolygon) + "\"";
        }

        // Boolean attributes are written only in their non-default state, always as "t"; a false
        // flag adds nothing.
        if (allowInCell == true)
        {
            xml += " o:allowincell=\"t\"";
        }

        if (allowOverlap == true)
        {
            xml += " o:allowoverlap=\"t\"";
        }

        if (graphicalBullet == true)
        {
            xml += " o:bullet=\"t\"";
        }

        if (enableButtonPressBehavior == true)
        {
            xml += " o:button=\"t\"";
        }

        if (blackWhiteMode != BlackWhiteMode.NONE)
        {
            // The enum is turned back into attribute text by VmlValueConverter, the reverse of
            // parseBlackWhiteMode in parseElement.
            xml += " o:bwmode=\"" + VmlValueConverter.formatBlackWhiteMode(blackWhiteMode) + "\"";
        }

        if (normalBlackWhiteMode != BlackWhiteMode.NONE)
        {
            xml += " o:bwnormal=\"" + VmlValueConverter.formatBlackWhiteMode(normalBlackWhiteMode) + "\"";
        }

        if (pureBlackWhiteMode != BlackWhiteMode.NONE)
        {
            xml += " o:bwpure=\"" + VmlValueConverter.formatBlackWhiteMode(pureBlackWhiteMode) + "\"";
        }

        if (enableClipping == true)
        {
            xml += " o:clip=\"t\"";
        }

        if (clipToWrap == true)
        {
            xml += " o:cliptowrap=\"t\"";
        }

        if (connectorType != ConnectorType.NONE)
        {
            xml += " o:connectortype=\"" + VmlValueConverter.formatConnectorType(connectorType) + "\"";
        }

        // The test is >= 0, so a layout id of 0 is written while the -1 default is not.
        if (diagramNodeLayoutId >= 0)
        {
            xml += " o:dgmlayout=\"" + diagramNodeLayoutId + "\"";
        }

        if (diagramNodeRecentLayoutId >= 0)
        {
            xml += " o:dgmlayoutmru=\"" + diagramNodeRecentLayoutId + "\"";
        }

        if (diagramNodeId >= 0)
        {
            xml += " o:dgmnodekind=\"" + diagramNodeId + "\"";
        }

        if (enableDoubleClickNotification == true)
        {
            xml += " o:doubleclicknotify=\"t\"";
        }

        // The test is inverted for filled because its default is true; only false produces output,
        // written as "f".
        if (filled == false)
        {
            xml += " filled=\"f\"";
        }

        if (forceDash == true)
        {
            xml += " o:forcedash=\"t\"";
        }

        if (horizontalRule == true)
        {
            xml += " o:hr=\"t\"";
        }

        if (horizontalRuleAlignment != HorizontalAlignmentType.NONE)
        {
            xml += " o:hralign=\"" + VmlValueConverter.formatHorizontalAlignmentType(horizontalRuleAlignment) + "\"";
        }

        if (enableHorizontalRule3DShading == true)
        {
            xml += " o:hrnoshade=\"t\"";
        }

        // For example, a stored 50.0 produces o:hrpct="50.0", while the -1 default produces
        // nothing.
        if (horizontalRuleLengthPercentage > -1)
        {
            xml += " o:hrpct=\"" + Double.toString(horizontalRuleLengthPercentage) + "\"";
        }

        if (enableHorizontalRuleStandardDisplay == true)
        {
            xml += " o:hrstd=\"t\"";
        }

        if (textInsetMode != InsetMode.NONE)
        {
            xml += " o:insetmode=\"" + VmlValueConverter.formatInsetMode(textInsetMode) + "\"";
        }

        if (insetBorderFromPath == true)
        {
            // Written with the o: prefix, although parseElement reads insetpen with a null
            // namespace.
            xml += " o:insetpen=\"t\"";
        }

        if (embeddedObject == true)
        {
            xml += " o:ole=\"t\"";
        }

        if (displayEmbeddedObjectAsIcon == true)
        {
            xml += " o:oleicon=\"t\"";
        }

        if (hideShapeHandle == true)
        {
            xml += " o:oned=\"t\"";
        }

        if (preferRelativeResize == true)
        {
            xml += " o:preferrelative=\"t\"";
        }

        if (print == true)
        {
            // Written without a prefix, matching how parseElement reads print with a null
            // namespace.
            xml += " print=\"t\"";
        }

        if (regroupId >= 0)
        {
            xml += " o:regroupid=\"" + regroupId + "\"";
        }

        // Double.toString is used, so a stored 1.0 becomes o:spt="1.0".
        if (optionalNumberId > -1)
        {
            xml += " o:spt=\"" + Double.toString(optionalNumberId) + "\"";
        }

        if (stroked == false)
        {
            // Stroked is inverted like filled: only false is written.
            xml += " stroked=\"f\"";
        }

        if (existsInMasterSlide == true)
        {
            xml += " o:userdrawn=\"t\"";
        }

        if (hideScriptAnchor == true)
        {
            xml += " o:userhidden=\"t\"";
        }

        // The collected attributes go straight after the tag name, since each already begins with
        // a space.
        String result = "<v:rect" + xml + ">";
        
        // Children are written by index in list order; null entries are skipped, and each child's
        // toString text is inserted as is.
        for (int i = 0; i < content.size(); i++)
        {
        	if (content.get(i) != null)
        	{
        		result += content.get(i).toString();
        	}
        }

        // The closing tag is appended even when content is empty, so the element is never written
        // in self-closing form.
        result += "</v:rect>";

        return result;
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

    /**
     * Returns the value from o:button; the flag appears in output only when true.
     */
    public boolean hasEnableButtonPressBehavior()
    {
        return enableButtonPressBehavior;
    }

    public void setEnableButtonPressBehavior(boolean enableButtonPressBehavior)
    {
        this.enableButtonPressBehavior = enableButtonPressBehavior;
    }

    /**
     * Returns NONE when the attribute was absent or empty during parsing.
     */
    public BlackWhiteMode getBlackWhiteMode()
    {
        return blackWhiteMode;
    }

    /**
     * Setting NONE removes o:bwmode from toString output.
     */
    public void setBlackWhiteMode(BlackWhiteMode value)
    {
        blackWhiteMode = value;
    }

    public BlackWhiteMode getNormalBlackWhiteMode()
    {
        return normalBlackWhiteMode;
    }

    public void setNormalBlackWhiteMode(BlackWhiteMode value)
    {
    	normalBlackWhiteMode = value;
    }

    public BlackWhiteMode getPureBlackWhiteMode()
    {
        return pureBlackWhiteMode;
    }

    public void setPureBlackWhiteMode(BlackWhiteMode value)
    {
    	pureBlackWhiteMode = value;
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

    public void setEnableClipping(boolean value)
    {
    	enableClipping = value;
    }

    public boolean isClipToWrap()
    {
        return clipToWrap;
    }

    public void setClipToWrap(boolean value)
    {
    	clipToWrap = value;
    }

    public ConnectorType getConnectorType()
    {
        return connectorType;
    }

    /**
     * Setting NONE removes o:connectortype from toString output.
     */
    public void setConnectorType(ConnectorType value)
    {
        connectorType = value;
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
     * Returns -1 when o:dgmlayout was absent.
     */
    public int getDiagramNodeLayoutID()
    {
        return diagramNodeLayoutId;
    }

    /**
     * Any negative value keeps o:dgmlayout out of toString output.
     */
    public void setDiagramNodeLayoutID(int diagramNodeLayoutId)
    {
    	this.diagramNodeLayoutId = diagramNodeLayoutId;
    }

    public int getDiagramNodeRecentLayoutID()
    {
        return diagramNodeRecentLayoutId;
    }

    public void setDiagramNodeRecentLayoutID(int value)
    {
    	diagramNodeRecentLayoutId = value;
    }

    public int getDiagramNodeID()
    {
        return diagramNodeId;
    }

    public void setDiagramNodeID(int value)
    {
    	diagramNodeId = value;
    }

    public boolean hasEnableDoubleClickNotification()
    {
        return enableDoubleClickNotification;
    }

    public void setEnableDoubleClickNotification(boolean value)
    {
    	enableDoubleClickNotification = value;
    }
    
    public String getFillColor()
    {
        return fillColor;
    }

    public void setFillColor(String fillColor)
    {
        this.fillColor = fillColor;
    }

    /**
     * True by default; it becomes false only through an explicit filled attribute or this class's
     * setter.
     */
    public boolean isFilled()
    {
        return filled;
    }

    /**
     * Passing true removes the filled attribute from output, because only false is written.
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

    public void setEnableHorizontalRule3DShading(boolean value)
    {
    	enableHorizontalRule3DShading = value;
    }

    /**
     * Returns -1 when o:hrpct was absent.
     */
    public double getHorizontalRuleLengthPercentage()
    {
        return horizontalRuleLengthPercentage;
    }

    /**
     * Values at or below -1 keep o:hrpct out of toString output.
     */
    public void setHorizontalRuleLengthPercentage(double horizontalRuleLengthPercentage)
    {
        this.horizontalRuleLengthPercentage = horizontalRuleLengthPercentage;
    }

    public boolean hasEnableHorizontalRuleStandardDisplay()
    {
        return enableHorizontalRuleStandardDisplay;
    }

    public void setEnableHorizontalRuleStandardDisplay(boolean value)
    {
    	enableHorizontalRuleStandardDisplay = value;
    }

    /**
     * Returns the value of the unprefixed id attribute, or null if it was absent.
     */
    public String getID()
    {
        return shapeId;
    }

    public void setID(String shapeId)
    {
        this.shapeId = shapeId;
    }

    public InsetMode getTextInsetMode()
    {
        return textInsetMode;
    }

    /**
     * Setting NONE removes o:insetmode from toString output.
     */
    public void setTextInsetMode(InsetMode value)
    {
    	textInsetMode = value;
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
     * Returns -1 when o:regroupid was absent.
     */
    public int getRegroupID()
    {
        return regroupId;
    }

    /**
     * A negative value keeps o:regroupid out of toString output.
     */
    public void setRegroupID(int value)
    {
    	regroupId = value;
    }

    public String getOptionalStringID()
    {
        return optionalStringId;
    }

    public void setOptionalStringID(String optionalStringId)
    {
        this.optionalStringId = optionalStringId;
    }

    /**
     * Returns -1 when o:spt was absent.
     */
    public double getOptionalNumberID()
    {
        return optionalNumberId;
    }

    /**
     * Values at or below -1 keep o:spt out of toString output.
     */
    public void setOptionalNumberID(double optionalNumberId)
    {
        this.optionalNumberId = optionalNumberId;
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
     * Passing true removes the stroked attribute from output, because only false is written.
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

    public ShapeStyle getStyle()
    {
        return style;
    }

    /**
     * Passing null makes toString omit the style attribute, and clone then leaves the copy's style
     * null as well.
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
     * Returns the live list, not a copy. Adding or removing elements here changes what toString
     * writes, what clone copies and what getContentElements returns.
     */
    public List<IShapeElement> getContent()
    {
    	return content;
    }
}
