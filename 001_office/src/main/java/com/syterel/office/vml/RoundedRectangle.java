package com.syterel.office.vml;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/** The class represents VML roundrect element. */
public class RoundedRectangle implements IGroupElement, IVmlElement
{
    /** Specifies whether a shape is intended to be displayed in a spreadsheet cell. */
    private boolean allowInCell;

    /** Specifies whether a shape is allowed to overlap other shapes. */
    private boolean allowOverlap;

    /** Specifies alternate text that is used in an Internet-based graphical display. */
    private String alternateText;

    /** Specifies the color of the bottom border. */
    private String bottomBorderColor;

    /** Specifies the color of the left border. */
    private String leftBorderColor;

    /** Specifies the color of the right border. */
    private String rightBorderColor;

    /** Specifies the color of the top border. */
    private String topBorderColor;

    /** Specifies whether a shape is intended to represent a graphical bullet in the body of a list. */
    private boolean graphicalBullet;

    /** Specifies whether a shape specifies a button. */
    private boolean enableButtonPressBehavior;

    /** Specifies an alternate rendering used when displaying the shape in a black-and-white mode. */
    private BlackWhiteMode blackWhiteMode = BlackWhiteMode.NONE;

    /** Specifies an alternate rendering used when displaying the shape in a black-and-white mode that does not contain large areas of white. */
    private BlackWhiteMode normalBlackWhiteMode = BlackWhiteMode.NONE;

    /** Specifies an alternate rendering used when displaying the shape in a black-and-white mode that does not contain white. */
    private BlackWhiteMode pureBlackWhiteMode = BlackWhiteMode.NONE;

    /** Specifies that shapes where this fill color is set will be transparent. */
    private String chromaKey;

    /** Specifies a list of CSS class selectors to be applied to the shape. */
    private String cssReference;

    /** Specifies whether the shape should be able to be clipped by a container before the shape passes beyond that container. */
    private boolean enableClipping;

    /** Specifies that this shape will not be allowed to clip to the wrap polygon when behind.*/
    private boolean clipToWrap;

    /** Specifies the type of connector. */
    private ConnectorType connectorType = ConnectorType.NONE;

    /** Specifies the origin of the coordinate space used to calculate values in the path. */
    private String coordinateSpaceOrigin;

    /** Specifies the size of the coordinate space used to calculate values in the path. */
    private String coordinateSpaceSize;

    /** Specifies the diagram layout following an update of the drawing. */
    private int diagramNodeLayoutID = -1;

    /** Specifies the most recently used diagram layout. */
    private int diagramNodeRecentLayoutID = -1;

    /** Specifies the diagram node type for this shape. */
    private int diagramNodeID = -1;

    /** Specifies whether double clicking a shape in a viewer triggers a notification. */
    private boolean enableDoubleClickNotification;

    /** Specifies the fill color of the roundrect shape. */
    private String fillColor;

    /** Specifies whether a shape is filled. */
    private boolean filled = true;

    /** Specifies whether a shape's stroke is always dashed regardless of the stroke weight. */
    private boolean forceDash;

    /**  Specifies that a shape can be represented as a horizontal rule. */
    private boolean horizontalRule;

    /**  Specifies the horizontal alignment of an o:hr shape. */
    private HorizontalAlignmentType horizontalRuleAlignment = HorizontalAlignmentType.NONE;

    /** Specifies a hyperlink that detail that shape will launch in a browser if the user clicks on that shape. */
    private String hyperlinkTarget;

    /**  Specifies that an o:hr shape is displayed using a flat fill color instead of a 3-D shading effect. */
    private boolean enableHorizontalRule3DShading;

    /** Specifies that an o:hr shape is displayed with a width equal to a specified percentage of the parent. */
    private double horizontalRuleLengthPercentage = -1;

    /** Specifies that an o:hr shape is displayed in the application's default display. */
    private boolean enableHorizontalRuleStandardDisplay;

    /** Specifies a string that a consuming application can use to uniquely identify the shape. */
    private String elementID;

    /** Specifies the inset mode for the text associated with this shape. */
    private InsetMode textInsetMode = InsetMode.NONE;

    /** Specifies that the shape border should be drawn inset within the filled area using the stroke pen. */
    private boolean insetBorderFromPath;

    /** Specifies whether that the shape represents an OLE embedded object. */
    private boolean embeddedObject;

    /** Specifies whether an OLE object shape displays as an icon on the canvas. */
    private boolean displayEmbeddedObjectAsIcon;

    /** Specifies whether a shape handle should not be displayed for this shape vector. */
    private boolean hideShapeHandle;

    /** Specifies the opacity of the fill for this shape. */
    private String opacity;

    /** Specifies whether the application should be allowed to resize the shape. */
    private boolean preferRelativeResize;

    /** Specifies whether the shape should be displayed during the printing of a document. */
    private boolean print;

    /** Specifies the regroup ID of the shape. */
    private int regroupID = -1;

    /** Specifies a string that a consuming application can use to uniquely identify the shape. */
    private String optionalStringID;

    /** Specifies an optional number that a consuming application can use to identify the shape. */
    private double optionalNumberID = -1;

    /** Specifies the color used to stroke the lines of the shape. */
    private String strokeColor;

    /** Specifies whether the shape should be stroked. */
    private boolean stroked = true;

    /** Specifies the width used to stroke the shape path. */
    private String strokeWeight;

    /** Specifies one or more CSS styles to be applied to the shape. */
    private ShapeStyle style;

    /** Specifies an anchor to a target frame/window within the document. */
    private String target;

    /** Specifies descriptive title text so that a browser displays it while the shape is loading. */
    private String title;

    /** Specifies that a shape can exist as part of a master slide. */
    private boolean existsInMasterSlide;

    /** Specifies whether the shape should allow the script anchor on the shape to be hidden in the application UI after a bookmark is inserted. */
    private boolean hideScriptAnchor;

    /** Specifies the wrapping polygon of the shape. */
    private String boundingPolygon;

    /** Specifies the arc size for the curve used to draw the rounded corner of the rectangle. */
    private String roundedCornerArcSize;

    private List<IShapeElement> content = new ArrayList<IShapeElement>();

    public RoundedRectangle()
    {

    }

    public RoundedRectangle(InternalXMLStreamReader reader) throws XMLStreamException
    {
        parseElement(reader);
    }

    private void parseElement(InternalXMLStreamReader reader) throws XMLStreamException
    {
        String alt = reader.get().getAttributeValue(null, "alt");
        String borderbottomcolor = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "borderbottomcolor");
        String borderleftcolor = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "borderleftcolor");
        String borderrightcolor = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "borderrightcolor");
        String bordertopcolor = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "bordertopcolor");
        String chromakey = reader.get().getAttributeValue(null, "chromakey");
        String classValue = reader.get().getAttributeValue(null, "class");
        String coordorigin = reader.get().getAttributeValue(null, "coordorigin");
        String coordsize = reader.get().getAttributeValue(null, "coordsize");
        String fillcolor = reader.get().getAttributeValue(null, "fillcolor");
        String href = reader.get().getAttributeValue(null, "href");
        String id = reader.get().getAttributeValue(null, "id");
        String opacity = reader.get().getAttributeValue(null, "opacity");
        String optionalStringId = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "spid");
        String strokecolor = reader.get().getAttributeValue(null, "strokecolor");
        String strokeweight = reader.get().getAttributeValue(null, "strokeweight");
        String target = reader.get().getAttributeValue(null, "target");
        String title = reader.get().getAttributeValue(null, "title");
        String wrapcoords = reader.get().getAttributeValue(null, "wrapcoords");
        String arcsize = reader.get().getAttributeValue(null, "arcsize");

        this.alternateText = alt;
        this.bottomBorderColor = borderbottomcolor;
        this.leftBorderColor = borderleftcolor;
        this.rightBorderColor = borderrightcolor;
        this.topBorderColor = bordertopcolor;
        this.chromaKey = chromakey;
        this.cssReference = classValue;
        this.coordinateSpaceOrigin = coordorigin;
        this.coordinateSpaceSize = coordsize;
        this.fillColor = fillcolor;
        this.hyperlinkTarget = href;
        this.elementID = id;
        this.opacity = opacity;
        this.optionalStringID = optionalStringId;
        this.strokeColor = strokecolor;
        this.strokeWeight = strokeweight;
        this.target = target;
        this.title = title;
        this.boundingPolygon = wrapcoords;
        this.roundedCornerArcSize = arcsize;

        String allowincell = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "allowincell");
        String allowoverlap = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "allowoverlap");
        String bullet = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "bullet");
        String button = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "button");
        String bwmode = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "bwmode");
        String bwnormal = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "bwnormal");
        String bwpure = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "bwpure");
        String clip = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "clip");
        String cliptowrap = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "cliptowrap");
        String connectortype = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "connectortype");
        String dgmlayout = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "dgmlayout");
        String dgmlayoutmru = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "dgmlayoutmru");
        String dgmnodekind = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "dgmnodekind");
        String doubleclicknotify = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "doubleclicknotify");
        String filled = reader.get().getAttributeValue(null, "filled");
        String forcedash = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "forcedash");
        String hr = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "hr");
        String hralign = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "hralign");
        String horizontalRuleNoShade = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "hrnoshade");
        String hrphct = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "hrpct");
        String hrstd = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "hrstd");
        String insetmode = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "insetmode");
        String insetpen = reader.get().getAttributeValue(null, "insetpen");
        String ole = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "ole");
        String oleicon = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "oleicon");
        String oned = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "oned");
        String preferrelative = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "preferrelative");
        String print = reader.get().getAttributeValue(null, "print");
        String regroupid = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "regroupid");
        String spt = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "spt");
        String stroked = reader.get().getAttributeValue(null, "stroked");
        String userdrawn = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "userdrawn");
        String userhidden = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "userhidden");
        String style = reader.get().getAttributeValue(null, "style");

        if (allowincell != null && allowincell.length() > 0)
        {
            this.allowInCell = VmlValueConverter.parseBoolean(allowincell);
        }

        if (allowoverlap != null && allowoverlap.length() > 0)
        {
            this.allowOverlap = VmlValueConverter.parseBoolean(allowoverlap);
        }

        if (bullet != null && bullet.length() > 0)
        {
            this.graphicalBullet = VmlValueConverter.parseBoolean(bullet);
        }

        if (button != null && button.length() > 0)
        {
            this.enableButtonPressBehavior = VmlValueConverter.parseBoolean(button);
        }

        if (bwmode != null && bwmode.length() > 0)
        {
            this.blackWhiteMode = VmlValueConverter.parseBlackWhiteMode(bwmode);
        }

        if (bwnormal != null && bwnormal.length() > 0)
        {
            this.normalBlackWhiteMode = VmlValueConverter.parseBlackWhiteMode(bwnormal);
        }

        if (bwpure != null && bwpure.length() > 0)
        {
            this.pureBlackWhiteMode = VmlValueConverter.parseBlackWhiteMode(bwpure);
        }

        if (clip != null && clip.length() > 0)
        {
            this.enableClipping = VmlValueConverter.parseBoolean(clip);
        }

        if (cliptowrap != null && cliptowrap.length() > 0)
        {
            this.clipToWrap = VmlValueConverter.parseBoolean(cliptowrap);
        }

        if (connectortype != null && connectortype.length() > 0)
        {
            this.connectorType = VmlValueConverter.parseConnectorType(connectortype);
        }

        if (dgmlayout != null && dgmlayout.length() > 0)
        {
            this.diagramNodeLayoutID = Integer.parseInt(dgmlayout);
        }

        if (dgmlayoutmru != null && dgmlayoutmru.length() > 0)
        {
            this.diagramNodeRecentLayoutID = Integer.parseInt(dgmlayoutmru);
        }

        if (dgmnodekind != null && dgmnodekind.length() > 0)
        {
            this.diagramNodeID = Integer.parseInt(dgmnodekind);
        }

        if (doubleclicknotify != null && doubleclicknotify.length() > 0)
        {
            this.enableDoubleClickNotification = VmlValueConverter.parseBoolean(doubleclicknotify);
        }

        if (filled != null && filled.length() > 0)
        {
            this.filled = VmlValueConverter.parseBoolean(filled);
        }

        if (forcedash != null && forcedash.length() > 0)
        {
            this.forceDash = VmlValueConverter.parseBoolean(forcedash);
        }

        if (hr != null && hr.length() > 0)
        {
            this.horizontalRule = VmlValueConverter.parseBoolean(hr);
        }

        if (hralign != null && hralign.length() > 0)
        {
            this.horizontalRuleAlignment = VmlValueConverter.parseHorizontalAlignmentType(hralign);
        }

        if (horizontalRuleNoShade != null && horizontalRuleNoShade.length() > 0)
        {
            this.enableHorizontalRule3DShading = VmlValueConverter.parseBoolean(horizontalRuleNoShade);
        }

        if (hrphct != null && hrphct.length() > 0)
        {
            this.horizontalRuleLengthPercentage = Double.parseDouble(hrphct);
        }

        if (hrstd != null && hrstd.length() > 0)
        {
            this.enableHorizontalRuleStandardDisplay = VmlValueConverter.parseBoolean(hrstd);
        }

        if (insetmode != null && insetmode.length() > 0)
        {
            this.textInsetMode = VmlValueConverter.parseInsetMode(insetmode);
        }

        if (insetpen != null && insetpen.length() > 0)
        {
            this.insetBorderFromPath = VmlValueConverter.parseBoolean(insetpen);
        }

        if (ole != null && ole.length() > 0)
        {
            this.embeddedObject = VmlValueConverter.parseBoolean(ole);
        }

        if (oleicon != null && oleicon.length() > 0)
        {
            this.displayEmbeddedObjectAsIcon = VmlValueConverter.parseBoolean(oleicon);
        }

        if (oned != null && oned.length() > 0)
        {
            this.hideShapeHandle = VmlValueConverter.parseBoolean(oned);
        }

        if (preferrelative != null && preferrelative.length() > 0)
        {
            this.preferRelativeResize = VmlValueConverter.parseBoolean(preferrelative);
        }

        if (print != null && print.length() > 0)
        {
            this.print = VmlValueConverter.parseBoolean(print);
        }

        if (regroupid != null && regroupid.length() > 0)
        {
            this.regroupID = Integer.parseInt(regroupid);
        }

        if (spt != null && spt.length() > 0)
        {
            this.optionalNumberID = Double.parseDouble(spt);
        }

        if (stroked != null && stroked.length() > 0)
        {
            this.stroked = VmlValueConverter.parseBoolean(stroked);
        }

        if (userdrawn != null && userdrawn.length() > 0)
        {
            this.existsInMasterSlide = VmlValueConverter.parseBoolean(userdrawn);
        }

        if (userhidden != null && userhidden.length() > 0)
        {
            this.hideScriptAnchor = VmlValueConverter.parseBoolean(userhidden);
        }

        if (style != null && style.length() > 0)
        {
            this.style = new ShapeStyle(style);
        }

        while (true)
        {
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("fill") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
                Fill content = new Fill(reader);
                this.content.add(content);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("formulas") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
                FormulaSet content = new FormulaSet(reader);
                this.content.add(content);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("handles") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
                HandleSet content = new HandleSet(reader);
                this.content.add(content);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("path") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
                ShapePath content = new ShapePath(reader);
                this.content.add(content);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("stroke") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
                Stroke content = new Stroke(reader);
                this.content.add(content);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("shadow") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
                Shadow content = new Shadow(reader);
                this.content.add(content);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("textbox") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
                TextBox content = new TextBox(reader);
                this.content.add(content);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("textpath") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
                TextPath content = new TextPath(reader);
                this.content.add(content);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("imagedata") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
                Image content = new Image(reader);
                this.content.add(content);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("skew") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office"))
            {
                Skew content = new Skew(reader);
                this.content.add(content);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extrusion") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office"))
            {
                Extrusion content = new Extrusion(reader);
                this.content.add(content);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("callout") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office"))
            {
                Callout content = new Callout(reader);
                this.content.add(content);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ClientData") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
            {
                ClientData content = new ClientData(reader);
                this.content.add(content);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("lock") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office"))
            {
                Lock content = new Lock(reader);
                this.content.add(content);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("wrap") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word"))
            {
                Wrap content = new Wrap(reader);
                this.content.add(content);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bordertop") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word"))
            {
                TopBorder content = new TopBorder(reader);
                this.content.add(content);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("borderbottom") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word"))
            {
                BottomBorder content = new BottomBorder(reader);
                this.content.add(content);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("borderright") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word"))
            {
                RightBorder content = new RightBorder(reader);
                this.content.add(content);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("borderleft") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word"))
            {
                LeftBorder content = new LeftBorder(reader);
                this.content.add(content);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("anchorlock") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word"))
            {
                AnchorLock content = new AnchorLock();
                this.content.add(content);
            }

            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("roundrect") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
                break;
            }

            reader.get().next();
        }
    }

    public List<IContentElement> getContentElements()
    {
        List<IContentElement> contentElements = new ArrayList<IContentElement>();

        for (IContentElement element : content)
        {
            contentElements.add(element);
            contentElements.addAll(element.getContentElements());
        }

        return contentElements;
    }

    @Override
    public RoundedRectangle clone()
    {
        RoundedRectangle clonedObject = new RoundedRectangle();

        clonedObject.allowInCell = allowInCell;
        clonedObject.allowOverlap = allowOverlap;
        clonedObject.alternateText = alternateText;
        clonedObject.blackWhiteMode = blackWhiteMode;
        clonedObject.bottomBorderColor = bottomBorderColor;
        clonedObject.boundingPolygon = boundingPolygon;
        clonedObject.chromaKey = chromaKey;
        clonedObject.clipToWrap = clipToWrap;
        clonedObject.connectorType = connectorType;

        for (IShapeElement item : content)
        {
            clonedObject.content.add(item.clone());
        }

        clonedObject.coordinateSpaceOrigin = coordinateSpaceOrigin;
        clonedObject.coordinateSpaceSize = coordinateSpaceSize;
        clonedObject.cssReference = cssReference;
        clonedObject.diagramNodeID = diagramNodeID;
        clonedObject.diagramNodeLayoutID = diagramNodeLayoutID;
        clonedObject.diagramNodeRecentLayoutID = diagramNodeRecentLayoutID;
        clonedObject.displayEmbeddedObjectAsIcon = displayEmbeddedObjectAsIcon;
        clonedObject.enableButtonPressBehavior = enableButtonPressBehavior;
        clonedObject.enableClipping = enableClipping;
        clonedObject.enableDoubleClickNotification = enableDoubleClickNotification;
        clonedObject.enableHorizontalRule3DShading = enableHorizontalRule3DShading;
        clonedObject.enableHorizontalRuleStandardDisplay = enableHorizontalRuleStandardDisplay;
        clonedObject.existsInMasterSlide = existsInMasterSlide;
        clonedObject.fillColor = fillColor;
        clonedObject.forceDash = forceDash;
        clonedObject.hideScriptAnchor = hideScriptAnchor;
        clonedObject.hideShapeHandle = hideShapeHandle;
        clonedObject.horizontalRuleAlignment = horizontalRuleAlignment;
        clonedObject.horizontalRuleLengthPercentage = horizontalRuleLengthPercentage;
        clonedObject.hyperlinkTarget = hyperlinkTarget;
        clonedObject.elementID = elementID;
        clonedObject.insetBorderFromPath = insetBorderFromPath;
        clonedObject.embeddedObject = embeddedObject;
        clonedObject.filled = filled;
        clonedObject.graphicalBullet = graphicalBullet;
        clonedObject.horizontalRule = horizontalRule;
        clonedObject.stroked = stroked;
        clonedObject.leftBorderColor = leftBorderColor;
        clonedObject.normalBlackWhiteMode = normalBlackWhiteMode;
        clonedObject.opacity = opacity;
        clonedObject.optionalNumberID = optionalNumberID;
        clonedObject.optionalStringID = optionalStringID;
        clonedObject.preferRelativeResize = preferRelativeResize;
        clonedObject.print = print;
        clonedObject.pureBlackWhiteMode = pureBlackWhiteMode;
        clonedObject.regroupID = regroupID;
        clonedObject.rightBorderColor = rightBorderColor;
        clonedObject.strokeColor = strokeColor;
        clonedObject.strokeWeight = strokeWeight;

        if (style != null)
        {
            clonedObject.style = style.clone();
        }

        clonedObject.target = target;
        clonedObject.textInsetMode = textInsetMode;
        clonedObject.title = title;
        clonedObject.topBorderColor = topBorderColor;
        clonedObject.roundedCornerArcSize = roundedCornerArcSize;

        return clonedObject;
    }
    
    @Override
    public String toString()
    {
        String str = "";

        if (roundedCornerArcSize != null)
        {
            str += " " + "arcsize=\"" + Util.encodeEscapeCharacters(roundedCornerArcSize) + "\"";
        }
        
        if (alternateText != null)
        {
            str += " " + "alt=\"" + Util.encodeEscapeCharacters(alternateText) + "\"";
        }

        if (bottomBorderColor != null)
        {
            str += " " + "o:borderbottomcolor=\"" + Util.encodeEscapeCharacters(bottomBorderColor) + "\"";
        }

        if (leftBorderColor != null)
        {
            str += " " + "o:borderleftcolor=\"" + Util.encodeEscapeCharacters(leftBorderColor) + "\"";
        }

        if (rightBorderColor != null)
        {
            str += " " + "o:borderrightcolor=\"" + Util.encodeEscapeCharacters(rightBorderColor) + "\"";
        }

        if (topBorderColor != null)
        {
            str += " " + "o:bordertopcolor=\"" + Util.encodeEscapeCharacters(topBorderColor) + "\"";
        }

        if (chromaKey != null)
        {
            str += " " + "chromakey=\"" + Util.encodeEscapeCharacters(chromaKey) + "\"";
        }

        if (cssReference != null)
        {
            str += " " + "class=\"" + Util.encodeEscapeCharacters(cssReference) + "\"";
        }

        if (coordinateSpaceOrigin != null)
        {
            str += " " + "coordorigin=\"" + Util.encodeEscapeCharacters(coordinateSpaceOrigin) + "\"";
        }

        if (coordinateSpaceSize != null)
        {
            str += " " + "coordsize=\"" + Util.encodeEscapeCharacters(coordinateSpaceSize) + "\"";
        }

        if (fillColor != null)
        {
            str += " " + "fillcolor=\"" + Util.encodeEscapeCharacters(fillColor) + "\"";
        }

        if (hyperlinkTarget != null)
        {
            str += " " + "href=\"" + Util.encodeEscapeCharacters(hyperlinkTarget) + "\"";
        }

        if (elementID != null)
        {
            str += " " + "id=\"" + Util.encodeEscapeCharacters(elementID) + "\"";
        }

        if (opacity != null)
        {
            str += " " + "opacity=\"" + Util.encodeEscapeCharacters(opacity) + "\"";
        }

        if (optionalStringID != null)
        {
            str += " " + "o:spid=\"" + Util.encodeEscapeCharacters(optionalStringID) + "\"";
        }

        if (strokeColor != null)
        {
            str += " " + "strokecolor=\"" + Util.encodeEscapeCharacters(strokeColor) + "\"";
        }

        if (strokeWeight != null)
        {
            str += " " + "strokeweight=\"" + Util.encodeEscapeCharacters(strokeWeight) + "\"";
        }

        if (style != null && style.toString().length() > 0)
        {
            str += " style=\"" + style.toString() + "\"";
        }

        if (target != null)
        {
            str += " " + "target=\"" + Util.encodeEscapeCharacters(target) + "\"";
        }

        if (title != null)
        {
            str += " " + "title=\"" + Util.encodeEscapeCharacters(title) + "\"";
        }

        if (boundingPolygon != null)
        {
            str += " " + "wrapcoords=\"" + Util.encodeEscapeCharacters(boundingPolygon) + "\"";
        }

        if (allowInCell)
        {
            str += " " + "o:allowincell=\"t\"";
        }

        if (allowOverlap)
        {
            str += " " + "o:allowoverlap=\"t\"";
        }

        if (graphicalBullet)
        {
            str += " " + "o:bullet=\"t\"";
        }

        if (this.enableButtonPressBehavior)
        {
            str += " " + "o:button=\"t\"";
        }

        if (blackWhiteMode != BlackWhiteMode.NONE)
        {
            str += " " + "o:bwmode=\"" + VmlValueConverter.formatBlackWhiteMode(blackWhiteMode) + "\"";
        }

        if (normalBlackWhiteMode != BlackWhiteMode.NONE)
        {
            str += " " + "o:bwnormal=\"" + VmlValueConverter.formatBlackWhiteMode(normalBlackWhiteMode) + "\"";
        }

        if (pureBlackWhiteMode != BlackWhiteMode.NONE)
        {
            str += " " + "o:bwpure=\"" + VmlValueConverter.formatBlackWhiteMode(pureBlackWhiteMode) + "\"";
        }

        if (enableClipping)
        {
            str += " " + "o:clip=\"t\"";
        }

        if (clipToWrap)
        {
            str += " " + "o:cliptowrap=\"t\"";
        }

        if (connectorType != ConnectorType.NONE)
        {
            str += " " + "o:connectortype=\"" + VmlValueConverter.formatConnectorType(connectorType) + "\"";
        }

        if (diagramNodeLayoutID >= 0)
        {
            str += " " + "o:dgmlayout=\"" + diagramNodeLayoutID + "\"";
        }

        if (diagramNodeRecentLayoutID >= 0)
        {
            str += " " + "o:dgmlayoutmru=\"" + diagramNodeRecentLayoutID + "\"";
        }

        if (diagramNodeID >= 0)
        {
            str += " " + "o:dgmnodekind=\"" + diagramNodeID + "\"";
        }

        if (enableDoubleClickNotification)
        {
            str += " " + "o:doubleclicknotify=\"t\"";
        }

        if (filled == false)
        {
            str += " " + "filled=\"f\"";
        }

        if (forceDash)
        {
            str += " " + "o:forcedash=\"t\"";
        }

        if (horizontalRule)
        {
            str += " " + "o:hr=\"t\"";
        }

        if (horizontalRuleAlignment != HorizontalAlignmentType.NONE)
        {
            str += " " + "o:hralign=\"" + VmlValueConverter.formatHorizontalAlignmentType(horizontalRuleAlignment) + "\"";
        }

        if (enableHorizontalRule3DShading)
        {
            str += " " + "o:hrnoshade=\"t\"";
        }

        if (horizontalRuleLengthPercentage > -1)
        {
            str += " " + "o:hrpct=\"" + Double.toString(horizontalRuleLengthPercentage) + "\"";
        }

        if (enableHorizontalRuleStandardDisplay)
        {
            str += " " + "o:hrstd=\"t\"";
        }

        if (textInsetMode != InsetMode.NONE)
        {
            str += " " + "o:insetmode=\"" + VmlValueConverter.formatInsetMode(textInsetMode) + "\"";
        }

        if (insetBorderFromPath)
        {
            str += " " + "o:insetpen=\"t\"";
        }

        if (embeddedObject)
        {
            str += " " + "o:ole=\"t\"";
        }

        if (displayEmbeddedObjectAsIcon)
        {
            str += " " + "o:oleicon=\"t\"";
        }

        if (hideShapeHandle)
        {
            str += " " + "o:oned=\"t\"";
        }

        if (preferRelativeResize)
        {
            str += " " + "o:preferrelative=\"t\"";
        }

        if (print)
        {
            str += " " + "print=\"t\"";
        }

        if (regroupID >= 0)
        {
            str += " " + "o:regroupid=\"" + regroupID + "\"";
        }

        if (optionalNumberID > -1)
        {
            str += " " + "o:spt=\"" + Double.toString(optionalNumberID) + "\"";
        }

        if (stroked == false)
        {
            str += " " + "stroked=\"f\"";
        }

        if (existsInMasterSlide)
        {
            str += " " + "o:userdrawn=\"t\"";
        }

        if (hideScriptAnchor)
        {
            str += " " + "o:userhidden=\"t\"";
        }

        str = "<v:roundrect" + str + ">";

        for (int i = 0; i < content.size(); ++i)
        {
            if (content.get(i) != null)
            {
                str += content.get(i).toString();
            }
        }

        str += "</v:roundrect>";

        return str;
    }

    /** Returns the arc size for the curve used to draw the rounded corner of the rectangle.
     * @return Arc size value.
     */
    public String getRoundedCornerArcSize()
    {
        return roundedCornerArcSize;
    }
    
    /** Sets the arc size for the curve used to draw the rounded corner of the rectangle.
     * @param value Arc size value.
     */
    public void setRoundedCornerArcSize(String value)
    {
        roundedCornerArcSize = value;
    }
    
    /** Returns a boolean value that specifies whether a shape is intended to be displayed in a spreadsheet cell.
     * @return a boolean value that specifies whether a shape is intended to be displayed in a spreadsheet cell.
     */
    public boolean isAllowInCell()
    {
        return allowInCell;
    }

    /** Sets a boolean value that specifies whether a shape is intended to be displayed in a spreadsheet cell.
     * @param allowInCell Value to check.
     */
    public void setAllowInCell(boolean allowInCell)
    {
        this.allowInCell = allowInCell;
    }

    /** Returns a boolean value that specifies whether a shape is allowed to overlap other shapes.
     * @return Value to check.
     */
    public boolean isAllowOverlap()
    {
        return allowOverlap;
    }

    /** Sets a boolean value that specifies whether a shape is allowed to overlap other shapes.
     * @param allowOverlap a boolean value that specifies whether a shape is allowed to overlap other shapes.
     */
    public void setAllowOverlap(boolean allowOverlap)
    {
        this.allowOverlap = allowOverlap;
    }

    /** Returns alternate text that is used in an Internet-based graphical display.
     * @return Alternate text value.
     */
    public String getAlternateText()
    {
        return alternateText;
    }

    /** Sets alternate text that is used in an Internet-based graphical display.
     * @param alternateText Alternate text value.
     */
    public void setAlternateText(String alternateText)
    {
        this.alternateText = alternateText;
    }

    /** Returns the color of the bottom border.
     * @return Color value.
     */
    public String getBottomBorderColor()
    {
        return bottomBorderColor;
    }

    /** Sets the color of the bottom border.
     * @param bottomBorderColor Color value.
     */
    public void setBottomBorderColor(String bottomBorderColor)
    {
        this.bottomBorderColor = bottomBorderColor;
    }

    /** Returns the color of the left border.
     * @return Color value.
     */
    public String getLeftBorderColor()
    {
        return leftBorderColor;
    }

    /** Sets the color of the left border.
     * @param leftBorderColor Color value.
     */
    public void setLeftBorderColor(String leftBorderColor)
    {
        this.leftBorderColor = leftBorderColor;
    }

    /** Returns the color of the right border.
     * @return Color value.
     */
    public String getRightBorderColor()
    {
        return rightBorderColor;
    }

    /** Sets the color of the right border.
     * @param rightBorderColor Color value.
     */
    public void setRightBorderColor(String rightBorderColor)
    {
        this.rightBorderColor = rightBorderColor;
    }

    /** Returns the color of the top border.
     * @return Color value.
     */
    public String getTopBorderColor()
    {
        return topBorderColor;
    }

    /** Sets the color of the top border.
     * @param topBorderColor Color value.
     */
    public void setTopBorderColor(String topBorderColor)
    {
        this.topBorderColor = topBorderColor;
    }

    /** Returns a boolean value that specifies whether a shape is intended to represent a graphical bullet in the body of a list.
     * @return a boolean value that specifies whether a shape is intended to represent a graphical bullet in the body of a list.
     */
    public boolean isGraphicalBullet()
    {
        return graphicalBullet;
    }

    /** Sets a boolean value that specifies whether a shape is intended to represent a graphical bullet in the body of a list.
     * @param graphicalBullet a boolean value that specifies whether a shape is intended to represent a graphical bullet in the body of a list.
     */
    public void setGraphicalBullet(boolean graphicalBullet)
    {
        this.graphicalBullet = graphicalBullet;
    }

    /** Returns a boolean value that specifies whether a shape specifies a button.
     * @return a boolean value that specifies whether a shape specifies a button.
     */
    public boolean hasEnableButtonPressBehavior()
    {
        return enableButtonPressBehavior;
    }

    /** Sets a boolean value that specifies whether a shape specifies a button.
     * @param enableButtonPressBehavior a boolean value that specifies whether a shape specifies a button.
     */
    public void setEnableButtonPressBehavior(boolean enableButtonPressBehavior)
    {
        this.enableButtonPressBehavior = enableButtonPressBehavior;
    }

    /** Returns the black and white mode.
     * @return Black and white mode.
     */
    public BlackWhiteMode getBlackWhiteMode()
    {
        return blackWhiteMode;
    }

    /** Sets the black and white mode.
     * @param blackWhiteMode Black and white mode.
     */
    public void setBlackWhiteMode(BlackWhiteMode blackWhiteMode)
    {
        this.blackWhiteMode = blackWhiteMode;
    }

    /** Returns the normal black and white mode.
     * @return Normal black and white mode.
     */
    public BlackWhiteMode getNormalBlackWhiteMode()
    {
        return normalBlackWhiteMode;
    }

    /** Sets the normal black and white mode.
     * @param normalBlackWhiteMode Normal black and white mode.
     */
    public void setNormalBlackWhiteMode(BlackWhiteMode normalBlackWhiteMode)
    {
        this.normalBlackWhiteMode = normalBlackWhiteMode;
    }

    /** Returns the pure black and white mode.
     * @return Pure black and white mode.
     */
    public BlackWhiteMode getPureBlackWhiteMode()
    {
        return pureBlackWhiteMode;
    }

    /** Sets the pure black and white mode.
     * @param pureBlackWhiteMode Pure black and white mode.
     */
    public void setPureBlackWhiteMode(BlackWhiteMode pureBlackWhiteMode)
    {
        this.pureBlackWhiteMode = pureBlackWhiteMode;
    }

    /** Returns the chroma key.
     * @return Chroma key.
     */
    public String getChromaKey()
    {
        return chromaKey;
    }

    /** Sets the chroma key.
     * @param chromaKey Chroma key.
     */
    public void setChromaKey(String chromaKey)
    {
        this.chromaKey = chromaKey;
    }

    /** Returns the CSS reference.
     * @return CSS reference.
     */
    public String getCssReference()
    {
        return cssReference;
    }

    /** Sets the CSS reference.
     * @param cssReference CSS reference.
     */
    public void setCssReference(String cssReference)
    {
        this.cssReference = cssReference;
    }

    /** Returns a boolean value specifying whether the shape should be able to be clipped by a container before the shape passes beyond that container.
     * @return a boolean value specifying whether the shape should be able to be clipped by a container before the shape passes beyond that container.
     */
    public boolean hasEnableClipping()
    {
        return enableClipping;
    }

    /** Sets a boolean value specifying whether the shape should be able to be clipped by a container before the shape passes beyond that container.
     * @param enableClipping a boolean value specifying whether the shape should be able to be clipped by a container before the shape passes beyond that container.
     */
    public void setEnableClipping(boolean enableClipping)
    {
        this.enableClipping = enableClipping;
    }

    /** Returns a boolean value that specifies that this shape will not be allowed to clip to the wrap polygon when behind.
     * @return a boolean value that specifies that this shape will not be allowed to clip to the wrap polygon when behind.
     */
    public boolean isClipToWrap()
    {
        return clipToWrap;
    }

    /** Sets a boolean value that specifies that this shape will not be allowed to clip to the wrap polygon when behind.
     * @param clipToWrap a boolean value that specifies that this shape will not be allowed to clip to the wrap polygon when behind.
     */
    public void setClipToWrap(boolean clipToWrap)
    {
        this.clipToWrap = clipToWrap;
    }

    /** Returns the type of connector.
     * @return Type of connector.
     */
    public ConnectorType getConnectorType()
    {
        return connectorType;
    }

    /** Sets the type of connector.
     * @param connectorType Type of connector.
     */
    public void setConnectorType(ConnectorType connectorType)
    {
        this.connectorType = connectorType;
    }

    /** Returns the origin of the coordinate space used to calculate values in the path.
     * @return Coordinate space origin.
     */
    public String getCoordinateSpaceOrigin()
    {
        return coordinateSpaceOrigin;
    }

    /** Sets the origin of the coordinate space used to calculate values in the path.
     * @param coordinateSpaceOrigin Coordinate space origin.
     */
    public void setCoordinateSpaceOrigin(String coordinateSpaceOrigin)
    {
        this.coordinateSpaceOrigin = coordinateSpaceOrigin;
    }

    /** Returns the size of the coordinate space used to calculate values in the path.
     * @return Coordinate space size.
     */
    public String getCoordinateSpaceSize()
    {
        return coordinateSpaceSize;
    }

    /** Sets the size of the coordinate space used to calculate values in the path.
     * @param coordinateSpaceSize Coordinate space size.
     */
    public void setCoordinateSpaceSize(String coordinateSpaceSize)
    {
        this.coordinateSpaceSize = coordinateSpaceSize;
    }

    /** Returns the diagram layout following an update of the drawing.
     * @return Diagram layout.
     */
    public int getDiagramNodeLayoutID()
    {
        return diagramNodeLayoutID;
    }

    /** Sets the diagram layout following an update of the drawing.
     * @param diagramNodeLayoutID Diagram layout.
     */
    public void setDiagramNodeLayoutID(int diagramNodeLayoutID)
    {
        this.diagramNodeLayoutID = diagramNodeLayoutID;
    }

    /** Returns the most recently used diagram layout.
     * @return Diagram layout.
     */
    public int getDiagramNodeRecentLayoutID()
    {
        return diagramNodeRecentLayoutID;
    }

    /** Sets the most recently used diagram layout.
     * @param diagramNodeRecentLayoutID Diagram layout.
     */
    public void setDiagramNodeRecentLayoutID(int diagramNodeRecentLayoutID)
    {
        this.diagramNodeRecentLayoutID = diagramNodeRecentLayoutID;
    }

    /** Returns the diagram node type for this shape.
     * @return Diagram node type.
     */
    public int getDiagramNodeID()
    {
        return diagramNodeID;
    }

    /** Sets the diagram node type for this shape.
     * @param diagramNodeID Diagram node type.
     */
    public void setDiagramNodeID(int diagramNodeID)
    {
        this.diagramNodeID = diagramNodeID;
    }

    /** Returns a boolean value that specifies whether double clicking a shape in a viewer triggers a notification.
     * @return a boolean value that specifies whether double clicking a shape in a viewer triggers a notification.
     */
    public boolean hasEnableDoubleClickNotification()
    {
        return enableDoubleClickNotification;
    }

    /** Sets a boolean value that specifies whether double clicking a shape in a viewer triggers a notification.
     * @param enableDoubleClickNotification a boolean value that specifies whether double clicking a shape in a viewer triggers a notification.
     */
    public void setEnableDoubleClickNotification(boolean enableDoubleClickNotification)
    {
        this.enableDoubleClickNotification = enableDoubleClickNotification;
    }

    /** Returns the fill color of the roundrect shape.
     * @return Fill color value.
     */
    public String getFillColor()
    {
        return fillColor;
    }

    /** Sets the fill color of the roundrect shape.
     * @param fillColor Fill color value.
     */
    public void setFillColor(String fillColor)
    {
        this.fillColor = fillColor;
    }

    /** Returns a boolean value that specifies whether a shape is filled.
     * @return a boolean value that specifies whether a shape is filled.
     */
    public boolean isFilled()
    {
        return filled;
    }

    /** Sets a boolean value that specifies whether a shape is filled.
     * @param filled a boolean value that specifies whether a shape is filled.
     */
    public void setFilled(boolean filled)
    {
        this.filled = filled;
    }

    /** Returns a boolean value that specifies whether a shape's stroke is always dashed regardless of the stroke weight.
     * @return a boolean value that specifies whether a shape's stroke is always dashed regardless of the stroke weight.
     */
    public boolean isForceDash()
    {
        return forceDash;
    }

    /** Sets a boolean value that specifies whether a shape's stroke is always dashed regardless of the stroke weight.
     * @param forceDash a boolean value that specifies whether a shape's stroke is always dashed regardless of the stroke weight.
     */
    public void setForceDash(boolean forceDash)
    {
        this.forceDash = forceDash;
    }

    /** Returns a boolean value that specifies that a shape can be represented as a horizontal rule.
     * @return a boolean value that specifies that a shape can be represented as a horizontal rule.
     */
    public boolean isHorizontalRule()
    {
        return horizontalRule;
    }

    /** Sets a boolean value that specifies that a shape can be represented as a horizontal rule.
     * @param horizontalRule a boolean value that specifies that a shape can be represented as a horizontal rule.
     */
    public void setHorizontalRule(boolean horizontalRule)
    {
        this.horizontalRule = horizontalRule;
    }

    /** Returns the horizontal alignment of an o:hr shape.
     * @return Horizontal alignment of an o:hr shape.
     */
    public HorizontalAlignmentType getHorizontalRuleAlignment()
    {
        return horizontalRuleAlignment;
    }

    /** Sets the horizontal alignment of an o:hr shape.
     * @param horizontalRuleAlignment Horizontal alignment of an o:hr shape.
     */
    public void setHorizontalRuleAlignment(HorizontalAlignmentType horizontalRuleAlignment)
    {
        this.horizontalRuleAlignment = horizontalRuleAlignment;
    }

    /** Returns a hyperlink that detail that shape will launch in a browser if the user clicks on that shape.
     * @return Hyperlink value.
     */
    public String getHyperlinkTarget()
    {
        return hyperlinkTarget;
    }

    /** Sets a hyperlink that detail that shape will launch in a browser if the user clicks on that shape.
     * @param hyperlinkTarget Hyperlink value.
     */
    public void setHyperlinkTarget(String hyperlinkTarget)
    {
        this.hyperlinkTarget = hyperlinkTarget;
    }

    /** Returns a boolean value that specifies that an o:hr shape is displayed using a flat fill color instead of a 3-D shading effect.
     * @return a boolean value that specifies that an o:hr shape is displayed using a flat fill color instead of a 3-D shading effect.
     */
    public boolean hasEnableHorizontalRule3DShading()
    {
        return enableHorizontalRule3DShading;
    }

    /** Sets a boolean value that specifies that an o:hr shape is displayed using a flat fill color instead of a 3-D shading effect.
     * @param enableHorizontalRule3DShading a boolean value that specifies that an o:hr shape is displayed using a flat fill color instead of a 3-D shading effect.
     */
    public void setEnableHorizontalRule3DShading(boolean enableHorizontalRule3DShading)
    {
        this.enableHorizontalRule3DShading = enableHorizontalRule3DShading;
    }

    /** Returns the percentage value that specifies that an o:hr shape is displayed with a width equal to a specified percentage of the parent.
     * @return Percentage value.
     */
    public double getHorizontalRuleLengthPercentage()
    {
        return horizontalRuleLengthPercentage;
    }

    /** Sets the percentage value that specifies that an o:hr shape is displayed with a width equal to a specified percentage of the parent.
     * @param horizontalRuleLengthPercentage Percentage value.
     */
    public void setHorizontalRuleLengthPercentage(double horizontalRuleLengthPercentage)
    {
        this.horizontalRuleLengthPercentage = horizontalRuleLengthPercentage;
    }

    /** Returns a boolean value that specifies that an o:hr shape is displayed in the application's default display.
     * @return a boolean value that specifies that an o:hr shape is displayed in the application's default display.
     */
    public boolean hasEnableHorizontalRuleStandardDisplay()
    {
        return enableHorizontalRuleStandardDisplay;
    }

    /** Sets a boolean value that specifies that an o:hr shape is displayed in the application's default display.
     * @param enableHorizontalRuleStandardDisplay a boolean value that specifies that an o:hr shape is displayed in the application's default display.
     */
    public void setEnableHorizontalRuleStandardDisplay(boolean enableHorizontalRuleStandardDisplay)
    {
        this.enableHorizontalRuleStandardDisplay = enableHorizontalRuleStandardDisplay;
    }

    /** Returns a string that a consuming application can use to uniquely identify the shape.
     * @return a string that a consuming application can use to uniquely identify the shape.
     */
    public String getID()
    {
        return elementID;
    }

    /** Sets a string that a consuming application can use to uniquely identify the shape.
     * @param elementID a string that a consuming application can use to uniquely identify the shape.
     */
    public void setID(String elementID)
    {
        this.elementID = elementID;
    }

    /** Returns an inset mode for the text associated with this shape.
     * @return an inset mode for the text associated with this shape.
     */
    public InsetMode getTextInsetMode()
    {
        return textInsetMode;
    }

    /** Sets an inset mode for the text associated with this shape.
     * @param textInsetMode an inset mode for the text associated with this shape.
     */
    public void setTextInsetMode(InsetMode textInsetMode)
    {
        this.textInsetMode = textInsetMode;
    }

    /** Returns a boolean value that specifies whether the shape border should be drawn inset within the filled area using the stroke pen.
     * @return a boolean value that specifies whether the shape border should be drawn inset within the filled area using the stroke pen.
     */
    public boolean isInsetBorderFromPath()
    {
        return insetBorderFromPath;
    }

    /** Sets a boolean value that specifies whether the shape border should be drawn inset within the filled area using the stroke pen.
     * @param insetBorderFromPath a boolean value that specifies whether the shape border should be drawn inset within the filled area using the stroke pen.
     */
    public void setInsetBorderFromPath(boolean insetBorderFromPath)
    {
        this.insetBorderFromPath = insetBorderFromPath;
    }

    /** Returns a boolean value that specifies whether the shape represents an OLE embedded object.
     * @return a boolean value that specifies whether the shape represents an OLE embedded object.
     */
    public boolean isEmbeddedObject()
    {
        return embeddedObject;
    }

    /** Sets a boolean value that specifies whether the shape represents an OLE embedded object.
     * @param embeddedObject a boolean value that specifies whether the shape represents an OLE embedded object.
     */
    public void setEmbeddedObject(boolean embeddedObject)
    {
        this.embeddedObject = embeddedObject;
    }

    /** Returns a boolean value that specifies whether an OLE object shape displays as an icon on the canvas.
     * @return a boolean value that specifies whether an OLE object shape displays as an icon on the canvas.
     */
    public boolean isDisplayEmbeddedObjectAsIcon()
    {
        return displayEmbeddedObjectAsIcon;
    }

    /** Sets a boolean value that specifies whether an OLE object shape displays as an icon on the canvas.
     * @param displayEmbeddedObjectAsIcon a boolean value that specifies whether an OLE object shape displays as an icon on the canvas.
     */
    public void setDisplayEmbeddedObjectAsIcon(boolean displayEmbeddedObjectAsIcon)
    {
        this.displayEmbeddedObjectAsIcon = displayEmbeddedObjectAsIcon;
    }

    /** Returns a boolean value that specifies whether a shape handle should not be displayed for this shape vector.
     * @return a boolean value that specifies whether a shape handle should not be displayed for this shape vector.
     */
    public boolean isHideShapeHandle()
    {
        return hideShapeHandle;
    }

    /** Sets a boolean value that specifies whether a shape handle should not be displayed for this shape vector.
     * @param hideShapeHandle a boolean value that specifies whether a shape handle should not be displayed for this shape vector.
     */
    public void setHideShapeHandle(boolean hideShapeHandle)
    {
        this.hideShapeHandle = hideShapeHandle;
    }

    /** Returns an opacity of the fill for this shape.
     * @return an opacity of the fill for this shape.
     */
    public String getOpacity()
    {
        return opacity;
    }

    /** Sets an opacity of the fill for this shape.
     * @param opacity an opacity of the fill for this shape.
     */
    public void setOpacity(String opacity)
    {
        this.opacity = opacity;
    }

    /** Returns a boolean value that specifies whether the application should be allowed to resize the shape.
     * @return a boolean value that specifies whether the application should be allowed to resize the shape.
     */
    public boolean isPreferRelativeResize()
    {
        return preferRelativeResize;
    }

    /** Sets a boolean value that specifies whether the application should be allowed to resize the shape.
     * @param preferRelativeResize a boolean value that specifies whether the application should be allowed to resize the shape.
     */
    public void setPreferRelativeResize(boolean preferRelativeResize)
    {
        this.preferRelativeResize = preferRelativeResize;
    }

    /** Returns a boolean value that specifies whether the shape should be displayed during the printing of a document.
     * @return a boolean value that specifies whether the shape should be displayed during the printing of a document.
     */
    public boolean isPrint()
    {
        return print;
    }

    /** Sets a boolean value that specifies whether the shape should be displayed during the printing of a document.
     * @param print a boolean value that specifies whether the shape should be displayed during the printing of a document.
     */
    public void setPrint(boolean print)
    {
        this.print = print;
    }

    /** Returns an ID that a consuming application can use to uniquely identify the shape.
     * @return an ID that a consuming application can use to uniquely identify the shape.
     */
    public int getRegroupID()
    {
        return regroupID;
    }

    /** Sets an ID that a consuming application can use to uniquely identify the shape.
     * @param regroupID an ID that a consuming application can use to uniquely identify the shape.
     */
    public void setRegroupID(int regroupID)
    {
        this.regroupID = regroupID;
    }

    /** Returns a string that a consuming application can use to uniquely identify the shape.
     * @return a string that a consuming application can use to uniquely identify the shape.
     */
    public String getOptionalStringID()
    {
        return optionalStringID;
    }

    /** Sets a string that a consuming application can use to uniquely identify the shape.
     * @param optionalStringID a string that a consuming application can use to uniquely identify the shape.
     */
    public void setOptionalStringID(String optionalStringID)
    {
        this.optionalStringID = optionalStringID;
    }

    /** Returns an optional number that a consuming application can use to identify the shape.
     * @return an optional number that a consuming application can use to identify the shape.
     */
    public double getOptionalNumberID()
    {
        return optionalNumberID;
    }

    /** Sets an optional number that a consuming application can use to identify the shape.
     * @param optionalNumberID an optional number that a consuming application can use to identify the shape.
     */
    public void setOptionalNumberID(double optionalNumberID)
    {
        this.optionalNumberID = optionalNumberID;
    }

    /** Returns the color used to stroke the lines of the shape.
     * @return Color value.
     */
    public String getStrokeColor()
    {
        return strokeColor;
    }

    /** Sets the color used to stroke the lines of the shape.
     * @param strokeColor Color value.
     */
    public void setStrokeColor(String strokeColor)
    {
        this.strokeColor = strokeColor;
    }

    /** Returns a boolean value that specifies whether the shape should be stroked.
     * @return a boolean value that specifies whether the shape should be stroked.
     */
    public boolean isStroked()
    {
        return stroked;
    }

    /** Sets a boolean value that specifies whether the shape should be stroked.
     * @param stroked a boolean value that specifies whether the shape should be stroked.
     */
    public void setStroked(boolean stroked)
    {
        this.stroked = stroked;
    }

    /** Returns the width used to stroke the shape path.
     * @return Width value.
     */
    public String getStrokeWeight()
    {
        return strokeWeight;
    }

    /** Sets the width used to stroke the shape path.
     * @param strokeWeight Width value.
     */
    public void setStrokeWeight(String strokeWeight)
    {
        this.strokeWeight = strokeWeight;
    }

    /** Returns one or more CSS styles to be applied to the shape.
     * @return Style value.
     */
    public ShapeStyle getStyle()
    {
        return style;
    }

    /** Sets one or more CSS styles to be applied to the shape.
     * @param style Style value.
     */
    public void setStyle(ShapeStyle style)
    {
        this.style = style;
    }

    /** Returns an anchor to a target frame/window within the document.
     * @return an anchor to a target frame/window within the document.
     */
    public String getTarget()
    {
        return target;
    }

    /** Sets an anchor to a target frame/window within the document.
     * @param target an anchor to a target frame/window within the document.
     */
    public void setTarget(String target)
    {
        this.target = target;
    }

    /** Returns a descriptive title text so that a browser displays it while the shape is loading.
     * @return a descriptive title text so that a browser displays it while the shape is loading.
     */
    public String getTitle()
    {
        return title;
    }

    /** Sets a descriptive title text so that a browser displays it while the shape is loading.
     * @param title a descriptive title text so that a browser displays it while the shape is loading.
     */
    public void setTitle(String title)
    {
        this.title = title;
    }

    /** Returns a boolean value that specifies whether a shape can exist as part of a master slide.
     * @return a boolean value that specifies whether a shape can exist as part of a master slide.
     */
    public boolean existsInMasterSlide()
    {
        return existsInMasterSlide;
    }

    /** Sets a boolean value that specifies whether a shape can exist as part of a master slide.
     * @param existsInMasterSlide a boolean value that specifies whether a shape can exist as part of a master slide.
     */
    public void setExistsInMasterSlide(boolean existsInMasterSlide)
    {
        this.existsInMasterSlide = existsInMasterSlide;
    }

    /** Returns a boolean value that specifies whether the shape should allow the script anchor on the shape to be hidden in the application UI after a bookmark is inserted.
     * @return a boolean value that specifies whether the shape should allow the script anchor on the shape to be hidden in the application UI after a bookmark is inserted.
     */
    public boolean isHideScriptAnchor()
    {
        return hideScriptAnchor;
    }

    /** Sets a boolean value that specifies whether the shape should allow the script anchor on the shape to be hidden in the application UI after a bookmark is inserted.
     * @param hideScriptAnchor a boolean value that specifies whether the shape should allow the script anchor on the shape to be hidden in the application UI after a bookmark is inserted.
     */
    public void setHideScriptAnchor(boolean hideScriptAnchor)
    {
        this.hideScriptAnchor = hideScriptAnchor;
    }

    /** Returns the wrapping polygon of the shape.
     * @return Polygon value.
     */
    public String getBoundingPolygon()
    {
        return boundingPolygon;
    }

    /** Sets the wrapping polygon of the shape.
     * @param boundingPolygon Polygon value.
     */
    public void setBoundingPolygon(String boundingPolygon)
    {
        this.boundingPolygon = boundingPolygon;
    }

    public List<IShapeElement> getContent()
    {
        return content;
    }
}
