package com.syterel.office.vml;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class Group implements IGroupElement, IVmlElement
{
    private boolean allowInCell;
    private boolean allowOverlap;
    private String alternateText;
    private String bottomBorderColor;
    private String leftBorderColor;
    private String rightBorderColor;
    private String topBorderColor;
    private boolean graphicalBullet;
    private boolean enableButtonPressBehavior;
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
    private int diagramNodeLayoutID = -1;
    private int diagramNodeRecentLayoutID = -1;
    private int diagramNodeID = -1;
    private boolean enableDoubleClickNotification;
    private String fillColor;
    private boolean filled = true;
    private boolean forceDash;
    private boolean horizontalRule;
    private HorizontalAlignmentType horizontalRuleAlignment = HorizontalAlignmentType.NONE;
    private String hyperlinkTarget;
    private boolean enableHorizontalRule3DShading;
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
    private double optionalNumberID = -1;
    private String strokeColor;
    private boolean stroked = true;
    private String strokeWeight;
    private ShapeStyle style;
    private String target;
    private String title;
    private boolean existsInMasterSlide;
    private boolean hideScriptAnchor;
    private String boundingPolygon;
    private List<IGroupElement> children = new ArrayList<IGroupElement>();

    /**
     * Creates a new instance of the Group class.
     */
    public Group()
    {

    }

    public Group(InternalXMLStreamReader reader) throws XMLStreamException
    {
        readXml(reader);
    }

    private void readXml(InternalXMLStreamReader reader) throws XMLStreamException
    {
        String endTagName = "group";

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
        elementID = reader.get().getAttributeValue(null, "id");
        opacity = reader.get().getAttributeValue(null, "opacity");
        optionalStringID = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "spid");
        strokeColor = reader.get().getAttributeValue(null, "strokecolor");
        strokeWeight = reader.get().getAttributeValue(null, "strokeweight");
        target = reader.get().getAttributeValue(null, "target");
        title = reader.get().getAttributeValue(null, "title");
        boundingPolygon = reader.get().getAttributeValue(null, "wrapcoords");

        String allowInCellValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "allowincell");
        String allowOverlapValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "allowoverlap");
        String graphicalBulletValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "bullet");
        String enableButtonPressBehaviorValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "button");
        String blackWhiteModeValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "bwmode");
        String normalBlackWhiteModeValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "bwnormal");
        String pureBlackWhiteModeValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "bwpure");
        String enableClippingValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "clip");
        String clipToWrapValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "cliptowrap");
        String connectorTypeValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "connectortype");
        String diagramNodeLayoutIDValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "dgmlayout");
        String diagramNodeRecentLayoutIDValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "dgmlayoutmru");
        String diagramNodeIDValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "dgmnodekind");
        String enableDoubleClickNotificationValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "doubleclicknotify");
        String filledValue = reader.get().getAttributeValue(null, "filled");
        String forceDashValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "forcedash");
        String horizontalRuleValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "hr");
        String horizontalRuleAlignmentValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "hralign");
        String enableHorizontalRule3DShadingValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "hrnoshade");
        String horizontalRuleLengthPercentageValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "hrpct");
        String enableHorizontalRuleStandardDisplayValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "hrstd");
        String textInsetModeValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "insetmode");
        String insetBorderFromPathValue = reader.get().getAttributeValue(null, "insetpen");
        String embeddedObjectValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "ole");
        String displayEmbeddedObjectAsIconValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "oleicon");
        String hideShapeHandleValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "oned");
        String preferRelativeResizeValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "preferrelative");
        String printValue = reader.get().getAttributeValue(null, "print");
        String regroupIDValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "regroupid");
        String optionalNumberIDValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "spt");
        String strokedValue = reader.get().getAttributeValue(null, "stroked");
        String existsInMasterSlideValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "userdrawn");
        String hideScriptAnchorValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "userhidden");
        String styleValue = reader.get().getAttributeValue(null, "style");

        if (allowInCellValue != null && allowInCellValue.length() > 0)
        {
            allowInCell = VmlValueConverter.parseBoolean(allowInCellValue);
        }

        if (allowOverlapValue != null && allowOverlapValue.length() > 0)
        {
            allowOverlap = VmlValueConverter.parseBoolean(allowOverlapValue);
        }

        if (graphicalBulletValue != null && graphicalBulletValue.length() > 0)
        {
            graphicalBullet = VmlValueConverter.parseBoolean(graphicalBulletValue);
        }

        if (enableButtonPressBehaviorValue != null && enableButtonPressBehaviorValue.length() > 0)
        {
            enableButtonPressBehavior = VmlValueConverter.parseBoolean(enableButtonPressBehaviorValue);
        }

        if (blackWhiteModeValue != null && blackWhiteModeValue.length() > 0)
        {
            blackWhiteMode = VmlValueConverter.parseBlackWhiteMode(blackWhiteModeValue);
        }

        if (normalBlackWhiteModeValue != null && normalBlackWhiteModeValue.length() > 0)
        {
            normalBlackWhiteMode = VmlValueConverter.parseBlackWhiteMode(normalBlackWhiteModeValue);
        }

        if (pureBlackWhiteModeValue != null && pureBlackWhiteModeValue.length() > 0)
        {
            pureBlackWhiteMode = VmlValueConverter.parseBlackWhiteMode(pureBlackWhiteModeValue);
        }

        if (enableClippingValue != null && enableClippingValue.length() > 0)
        {
            enableClipping = VmlValueConverter.parseBoolean(enableClippingValue);
        }

        if (clipToWrapValue != null && clipToWrapValue.length() > 0)
        {
            clipToWrap = VmlValueConverter.parseBoolean(clipToWrapValue);
        }

        if (connectorTypeValue != null && connectorTypeValue.length() > 0)
        {
            connectorType = VmlValueConverter.parseConnectorType(connectorTypeValue);
        }

        if (diagramNodeLayoutIDValue != null && diagramNodeLayoutIDValue.length() > 0)
        {
            diagramNodeLayoutID = Integer.parseInt(diagramNodeLayoutIDValue);
        }

        if (diagramNodeRecentLayoutIDValue != null && diagramNodeRecentLayoutIDValue.length() > 0)
        {
            diagramNodeRecentLayoutID = Integer.parseInt(diagramNodeRecentLayoutIDValue);
        }

        if (diagramNodeIDValue != null && diagramNodeIDValue.length() > 0)
        {
            diagramNodeID = Integer.parseInt(diagramNodeIDValue);
        }

        if (enableDoubleClickNotificationValue != null && enableDoubleClickNotificationValue.length() > 0)
        {
            enableDoubleClickNotification = VmlValueConverter.parseBoolean(enableDoubleClickNotificationValue);
        }

        if (filledValue != null && filledValue.length() > 0)
        {
            filled = VmlValueConverter.parseBoolean(filledValue);
        }

        if (forceDashValue != null && forceDashValue.length() > 0)
        {
            forceDash = VmlValueConverter.parseBoolean(forceDashValue);
        }

        if (horizontalRuleValue != null && horizontalRuleValue.length() > 0)
        {
            horizontalRule = VmlValueConverter.parseBoolean(horizontalRuleValue);
        }

        if (horizontalRuleAlignmentValue != null && horizontalRuleAlignmentValue.length() > 0)
        {
            horizontalRuleAlignment = VmlValueConverter.parseHorizontalAlignmentType(horizontalRuleAlignmentValue);
        }

        if (enableHorizontalRule3DShadingValue != null && enableHorizontalRule3DShadingValue.length() > 0)
        {
            enableHorizontalRule3DShading = VmlValueConverter.parseBoolean(enableHorizontalRule3DShadingValue);
        }

        if (horizontalRuleLengthPercentageValue != null && horizontalRuleLengthPercentageValue.length() > 0)
        {
            horizontalRuleLengthPercentage = Double.parseDouble(horizontalRuleLengthPercentageValue);
        }

        if (enableHorizontalRuleStandardDisplayValue != null && enableHorizontalRuleStandardDisplayValue.length() > 0)
        {
            enableHorizontalRuleStandardDisplay = VmlValueConverter.parseBoolean(enableHorizontalRuleStandardDisplayValue);
        }

        if (textInsetModeValue != null && textInsetModeValue.length() > 0)
        {
            textInsetMode = VmlValueConverter.parseInsetMode(textInsetModeValue);
        }

        if (insetBorderFromPathValue != null && insetBorderFromPathValue.length() > 0)
        {
            insetBorderFromPath = VmlValueConverter.parseBoolean(insetBorderFromPathValue);
        }

        if (embeddedObjectValue != null && embeddedObjectValue.length() > 0)
        {
            embeddedObject = VmlValueConverter.parseBoolean(embeddedObjectValue);
        }

        if (displayEmbeddedObjectAsIconValue != null && displayEmbeddedObjectAsIconValue.length() > 0)
        {
            displayEmbeddedObjectAsIcon = VmlValueConverter.parseBoolean(displayEmbeddedObjectAsIconValue);
        }

        if (hideShapeHandleValue != null && hideShapeHandleValue.length() > 0)
        {
            hideShapeHandle = VmlValueConverter.parseBoolean(hideShapeHandleValue);
        }

        if (preferRelativeResizeValue != null && preferRelativeResizeValue.length() > 0)
        {
            preferRelativeResize = VmlValueConverter.parseBoolean(preferRelativeResizeValue);
        }

        if (printValue != null && printValue.length() > 0)
        {
            print = VmlValueConverter.parseBoolean(printValue);
        }

        if (regroupIDValue != null && regroupIDValue.length() > 0)
        {
            regroupID = Integer.parseInt(regroupIDValue);
        }

        if (optionalNumberIDValue != null && optionalNumberIDValue.length() > 0)
        {
            optionalNumberID = Double.parseDouble(optionalNumberIDValue);
        }

        if (strokedValue != null && strokedValue.length() > 0)
        {
            stroked = VmlValueConverter.parseBoolean(strokedValue);
        }
        
        if (existsInMasterSlideValue != null && existsInMasterSlideValue.length() > 0)
        {
            existsInMasterSlide = VmlValueConverter.parseBoolean(existsInMasterSlideValue);
        }

        if (hideScriptAnchorValue != null && hideScriptAnchorValue.length() > 0)
        {
            hideScriptAnchor = VmlValueConverter.parseBoolean(hideScriptAnchorValue);
        }
        
        if (styleValue != null && styleValue.length() > 0)
        {
            style = new ShapeStyle(styleValue);
        }

        reader.get().next();

        while (true)
        {
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("fill") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
                Fill fill = new Fill(reader);
                children.add(fill);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("formulas") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
                FormulaSet formulas = new FormulaSet(reader);
                children.add(formulas);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("handles") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
                HandleSet handles = new HandleSet(reader);
                children.add(handles);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("path") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
                ShapePath path = new ShapePath(reader);
                children.add(path);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("stroke") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
                Stroke stroke = new Stroke(reader);
                children.add(stroke);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("shadow") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
                Shadow shadow = new Shadow(reader);
                children.add(shadow);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("textbox") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
                TextBox textbox = new TextBox(reader);
                children.add(textbox);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("textpath") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
                TextPath textPath = new TextPath(reader);
                children.add(textPath);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("imagedata") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
                Image image = new Image(reader);
                children.add(image);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("skew") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office"))
            {
                Skew skew = new Skew(reader);
                children.add(skew);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extrusion") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office"))
            {
                Extrusion extrusion = new Extrusion(reader);
                children.add(extrusion);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("callout") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office"))
            {
                Callout callout = new Callout(reader);
                children.add(callout);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ClientData") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
            {
                ClientData clientData = new ClientData(reader);
                children.add(clientData);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("lock") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office"))
            {
                Lock lock = new Lock(reader);
                children.add(lock);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("wrap") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word"))
            {
                Wrap wrap = new Wrap(reader);
                children.add(wrap);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bordertop") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word"))
            {
                TopBorder topBorder = new TopBorder(reader);
                children.add(topBorder);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("borderbottom") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word"))
            {
                BottomBorder bottomBorder = new BottomBorder(reader);
                children.add(bottomBorder);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("borderright") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word"))
            {
                RightBorder rightBorder = new RightBorder(reader);
                children.add(rightBorder);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("borderleft") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word"))
            {
                LeftBorder leftBorder = new LeftBorder(reader);
                children.add(leftBorder);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("anchorlock") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word"))
            {
                AnchorLock anchorLock = new AnchorLock();
                children.add(anchorLock);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("group") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
                Group group = new Group(reader);
                children.add(group);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("shape") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
                Shape shape = new Shape(reader);
                children.add(shape);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("shapetype") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
                ShapeTemplate shapeTemplate = new ShapeTemplate(reader);
                children.add(shapeTemplate);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("arc") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
                Arc arc = new Arc(reader);
                children.add(arc);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("curve") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
                Curve curve = new Curve(reader);
                children.add(curve);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("image") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
                ImageFile imageFile = new ImageFile(reader);
                children.add(imageFile);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("line") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
                Line line = new Line(reader);
                children.add(line);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("oval") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
                Oval oval = new Oval(reader);
                children.add(oval);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("polyline") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
                PolyLine polyLine = new PolyLine(reader);
                children.add(polyLine);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("rect") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
                Rectangle rectangle = new Rectangle(reader);
                children.add(rectangle);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("roundrect") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
                RoundedRectangle roundedRectangle = new RoundedRectangle(reader);
                children.add(roundedRectangle);
            }

            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(endTagName) && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
                break;
            }

            reader.get().next();
        }
    }

    @Override
    public List<IContentElement> getContentElements()
    {
        List<IContentElement> list = new ArrayList<IContentElement>();

        for (IContentElement element : children)
        {
            list.add(element);
            list.addAll(element.getContentElements());
        }

        return list;
    }

    @Override
    public Group clone()
    {
        Group copy = new Group();
        copy.allowInCell = allowInCell;
        copy.allowOverlap = allowOverlap;
        copy.alternateText = alternateText;
        copy.blackWhiteMode = blackWhiteMode;
        copy.bottomBorderColor = bottomBorderColor;
        copy.boundingPolygon = boundingPolygon;
        copy.chromaKey = chromaKey;
        copy.clipToWrap = clipToWrap;
        copy.connectorType = connectorType;

        for (IGroupElement item : children)
        {
            copy.children.add(item.clone());
        }

        copy.coordinateSpaceOrigin = coordinateSpaceOrigin;
        copy.coordinateSpaceSize = coordinateSpaceSize;
        copy.cssReference = cssReference;
        copy.diagramNodeID = diagramNodeID;
        copy.diagramNodeLayoutID = diagramNodeLayoutID;
        copy.diagramNodeRecentLayoutID = diagramNodeRecentLayoutID;
        copy.displayEmbeddedObjectAsIcon = displayEmbeddedObjectAsIcon;
        copy.enableButtonPressBehavior = enableButtonPressBehavior;
        copy.enableClipping = enableClipping;
        copy.enableDoubleClickNotification = enableDoubleClickNotification;
        copy.enableHorizontalRule3DShading = enableHorizontalRule3DShading;
        copy.enableHorizontalRuleStandardDisplay = enableHorizontalRuleStandardDisplay;
        copy.fillColor = fillColor;
        copy.filled = filled;
        copy.existsInMasterSlide = existsInMasterSlide;
        copy.forceDash = forceDash;
        copy.hideScriptAnchor = hideScriptAnchor;
        copy.hideShapeHandle = hideShapeHandle;
        copy.horizontalRuleAlignment = horizontalRuleAlignment;
        copy.horizontalRuleLengthPercentage = horizontalRuleLengthPercentage;
        copy.hyperlinkTarget = hyperlinkTarget;
        copy.elementID = elementID;
        copy.insetBorderFromPath = insetBorderFromPath;
        copy.embeddedObject = embeddedObject;
        copy.stroked = stroked;
        copy.graphicalBullet = graphicalBullet;
        copy.horizontalRule = horizontalRule;
        copy.strokeWeight = strokeWeight;
        copy.leftBorderColor = leftBorderColor;
        copy.normalBlackWhiteMode = normalBlackWhiteMode;
        copy.optionalNumberID = optionalNumberID;
        copy.opacity = opacity;
        copy.optionalStringID = optionalStringID;
        copy.preferRelativeResize = preferRelativeResize;
        copy.print = print;
        copy.pureBlackWhiteMode = pureBlackWhiteMode;
        copy.regroupID = regroupID;
        copy.rightBorderColor = rightBorderColor;
        copy.strokeColor = strokeColor;

        if (style != null)
        {
            copy.style = style.clone();
        }

        copy.target = target;
        copy.textInsetMode = textInsetMode;
        copy.title = title;
        copy.topBorderColor = topBorderColor;

        return copy;
    }

    @Override
    public String toString()
    {
        String attributes = "";

        if (alternateText != null)
        {
            attributes = attributes + " alt=\"" + Util.encodeEscapeCharacters(alternateText) + "\"";
        }
        if (bottomBorderColor != null)
        {
            attributes = attributes + " o:borderbottomcolor=\"" + Util.encodeEscapeCharacters(bottomBorderColor) + "\"";
        }
        if (leftBorderColor != null)
        {
            attributes = attributes + " o:borderleftcolor=\"" + Util.encodeEscapeCharacters(leftBorderColor) + "\"";
        }
        if (rightBorderColor != null)
        {
            attributes = attributes + " o:borderrightcolor=\"" + Util.encodeEscapeCharacters(rightBorderColor) + "\"";
        }
        if (topBorderColor != null)
        {
            attributes = attributes + " o:bordertopcolor=\"" + Util.encodeEscapeCharacters(topBorderColor) + "\"";
        }
        if (chromaKey != null)
        {
            attributes = attributes + " chromakey=\"" + Util.encodeEscapeCharacters(chromaKey) + "\"";
        }
        if (cssReference != null)
        {
            attributes = attributes + " class=\"" + Util.encodeEscapeCharacters(cssReference) + "\"";
        }
        if (coordinateSpaceOrigin != null)
        {
            attributes = attributes + " coordorigin=\"" + Util.encodeEscapeCharacters(coordinateSpaceOrigin) + "\"";
        }
        if (coordinateSpaceSize != null)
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
            attributes = attributes + " id=\"" + Util.encodeEscapeCharacters(elementID) + "\"";
        }
        if (opacity != null)
        {
            attributes = attributes + " opacity=\"" + Util.encodeEscapeCharacters(opacity) + "\"";
        }
        if (optionalStringID != null)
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
        if (enableButtonPressBehavior)
        {
            attributes = attributes + " o:button=\"t\"";
        }
        if (blackWhiteMode != BlackWhiteMode.NONE)
        {
            attributes = attributes + " o:bwmode=\"" + VmlValueConverter.formatBlackWhiteMode(blackWhiteMode) + "\"";
        }
        if (normalBlackWhiteMode != BlackWhiteMode.NONE)
        {
            attributes = attributes + " o:bwnormal=\"" + VmlValueConverter.formatBlackWhiteMode(normalBlackWhiteMode) + "\"";
        }
        if (pureBlackWhiteMode != BlackWhiteMode.NONE)
        {
            attributes = attributes + " o:bwpure=\"" + VmlValueConverter.formatBlackWhiteMode(pureBlackWhiteMode) + "\"";
        }
        if (enableClipping)
        {
            attributes = attributes + " o:clip=\"t\"";
        }
        if (clipToWrap)
        {
            attributes = attributes + " o:cliptowrap=\"t\"";
        }
        if (connectorType != ConnectorType.NONE)
        {
            attributes = attributes + " o:connectortype=\"" + VmlValueConverter.formatConnectorType(connectorType) + "\"";
        }
        if (diagramNodeLayoutID >= 0)
        {
            attributes = attributes + " o:dgmlayout=\"" + diagramNodeLayoutID + "\"";
        }
        if (diagramNodeRecentLayoutID >= 0)
        {
            attributes = attributes + " o:dgmlayoutmru=\"" + diagramNodeRecentLayoutID + "\"";
        }
        if (diagramNodeID >= 0)
        {
            attributes = attributes + " o:dgmnodekind=\"" + diagramNodeID + "\"";
        }
        if (enableDoubleClickNotification)
        {
            attributes = attributes + " o:doubleclicknotify=\"t\"";
        }
        if (!filled)
        {
            attributes = attributes + " filled=\"f\"";
        }
        if (forceDash)
        {
            attributes = attributes + " o:forcedash=\"t\"";
        }
        if (horizontalRule)
        {
            attributes = attributes + " o:hr=\"t\"";
        }
        if (horizontalRuleAlignment != HorizontalAlignmentType.NONE)
        {
            attributes = attributes + " o:hralign=\"" + VmlValueConverter.formatHorizontalAlignmentType(horizontalRuleAlignment) + "\"";
        }
        if (enableHorizontalRule3DShading)
        {
            attributes = attributes + " o:hrnoshade=\"t\"";
        }
        if (horizontalRuleLengthPercentage > -1)
        {
            attributes = attributes + " o:hrpct=\"" + Double.toString(horizontalRuleLengthPercentage) + "\"";
        }
        if (enableHorizontalRuleStandardDisplay)
        {
            attributes = attributes + " o:hrstd=\"t\"";
        }
        if (textInsetMode != InsetMode.NONE)
        {
            attributes = attributes + " o:insetmode=\"" + VmlValueConverter.formatInsetMode(textInsetMode) + "\"";
        }
        if (insetBorderFromPath)
        {
            attributes = attributes + " o:insetpen=\"t\"";
        }
        if (embeddedObject)
        {
            attributes = attributes + " o:ole=\"t\"";
        }
        if (displayEmbeddedObjectAsIcon)
        {
            attributes = attributes + " o:oleicon=\"t\"";
        }
        if (hideShapeHandle)
        {
            attributes = attributes + " o:oned=\"t\"";
        }
        if (preferRelativeResize)
        {
            attributes = attributes + " o:preferrelative=\"t\"";
        }
        if (print)
        {
            attributes = attributes + " print=\"t\"";
        }
        if (regroupID >= 0)
        {
            attributes = attributes + " o:regroupid=\"" + regroupID + "\"";
        }
        if (optionalNumberID > -1)
        {
            attributes = attributes + " o:spt=\"" + Double.toString(optionalNumberID) + "\"";
        }
        if (!stroked)
        {
            attributes = attributes + " stroked=\"f\"";
        }
        if (existsInMasterSlide)
        {
            attributes = attributes + " o:userdrawn=\"t\"";
        }
        if (hideScriptAnchor)
        {
            attributes = attributes + " o:userhidden=\"t\"";
        }

        String shapeTypeString = "<v:group" + attributes + ">";

        for (int i = 0; i < children.size(); i++)
        {
            if (children.get(i) != null)
            {
                shapeTypeString = shapeTypeString + children.get(i).toString();
            }
        }

        shapeTypeString = shapeTypeString + "</v:group>";

        return shapeTypeString;
    }

    /**
     * Returns true if you can have a shape anchored on a cell grid and allow it to move as the worksheet rows\columns are expanded or contracted.
     *
     * @return true if you can have a shape anchored on a cell grid and allow it to move as the worksheet rows\columns are expanded or contracted.
     */
    public boolean isAllowInCell()
    {
        return allowInCell;
    }

    /**
     * Sets whether you can have a shape anchored on a cell grid and allow it to move as the worksheet rows\columns are expanded or contracted.
     *
     * @param value whether you can have a shape anchored on a cell grid and allow it to move as the worksheet rows\columns are expanded or contracted.
     */
    public void setAllowInCell(boolean value)
    {
        allowInCell = value;
    }

    /**
     * Returns true if shape is allowed to overlap with other shapes on the drawing layer.
     *
     * @return true if shape is allowed to overlap with other shapes on the drawing layer.
     */
    public boolean isAllowOverlap()
    {
        return allowOverlap;
    }

    /**
     * Sets whether shape is allowed to overlap with other shapes on the drawing layer.
     *
     * @param value whether shape is allowed to overlap with other shapes on the drawing layer.
     */
    public void setAllowOverlap(boolean value)
    {
        allowOverlap = value;
    }

    /**
     * Returns alternate text for the shape and is displayed if the shape cannot be displayed.
     *
     * @return alternate text for the shape
     */
    public String getAlternateText()
    {
        return alternateText;
    }

    /**
     * Sets alternate text for the shape which is displayed if the shape cannot be displayed.
     *
     * @param value alternate text for the shape.
     */
    public void setAlternateText(String value)
    {
        alternateText = value;
    }

    /**
     * Returns the bottom border color for the group which is a legacy attribute.
     *
     * @return the bottom border color for the group which is a legacy attribute.
     */
    public String getBottomBorderColor()
    {
        return bottomBorderColor;
    }

    /**
     * Sets the bottom border color for the group which is a legacy attribute.
     *
     * @param value the bottom border color for the group which is a legacy attribute.
     */
    public void setBottomBorderColor(String value)
    {
        bottomBorderColor = value;
    }

    /**
     * Returns the left border color for the group which is a legacy attribute.
     *
     * @return the left border color for the group which is a legacy attribute.
     */
    public String getLeftBorderColor()
    {
        return leftBorderColor;
    }

    /**
     * Sets the left border color for the group which is a legacy attribute.
     *
     * @param value the left border color for the group which is a legacy attribute.
     */
    public void setLeftBorderColor(String value)
    {
        leftBorderColor = value;
    }

    /**
     * Returns the right border color for the group which is a legacy attribute.
     *
     * @return the right border color for the group which is a legacy attribute.
     */
    public String getRightBorderColor()
    {
        return rightBorderColor;
    }

    /**
     * Sets the right border color for the group which is a legacy attribute.
     *
     * @param value the right border color for the group which is a legacy attribute.
     */
    public void setRightBorderColor(String value)
    {
        rightBorderColor = value;
    }

    /**
     * Returns the top border color for the group which is a legacy attribute.
     *
     * @return the top border color for the group which is a legacy attribute.
     */
    public String getTopBorderColor()
    {
        return topBorderColor;
    }

    /**
     * Sets the top border color for the group which is a legacy attribute.
     *
     * @param value the top border color for the group which is a legacy attribute.
     */
    public void setTopBorderColor(String value)
    {
        topBorderColor = value;
    }

    /**
     * Returns true if a shape is used as a graphical bullet.
     *
     * @return true if a shape is used as a graphical bullet.
     */
    public boolean isGraphicalBullet()
    {
        return graphicalBullet;
    }

    /**
     * Sets if a shape is used as a graphical bullet.
     *
     * @param value if a shape is used as a graphical bullet.
     */
    public void setGraphicalBullet(boolean value)
    {
        graphicalBullet = value;
    }

    /**
     * Returns true if the shape should have a button behavior and should act like a form submit button.
     *
     * @return true if the shape should have a button behavior
     */
    public boolean hasEnableButtonPressBehavior()
    {
        return enableButtonPressBehavior;
    }

    /**
     * Sets whether the shape should have a button behavior and should act like a form submit button.
     *
     * @param value whether the shape should have a button behavior
     */
    public void setEnableButtonPressBehavior(boolean value)
    {
        enableButtonPressBehavior = value;
    }

    /**
     * Returns how the group is displayed in black and white mode.
     *
     * @return how the group is displayed in black and white mode.
     */
    public BlackWhiteMode getBlackWhiteMode()
    {
        return blackWhiteMode;
    }

    /**
     * Sets how the group is displayed in black and white mode.
     *
     * @param value how the group is displayed in black and white mode.
     */
    public void setBlackWhiteMode(BlackWhiteMode value)
    {
        blackWhiteMode = value;
    }

    /**
     * Returns how the group is displayed in normal black and white mode.
     *
     * @return how the group is displayed in normal black and white mode.
     */
    public BlackWhiteMode getNormalBlackWhiteMode()
    {
        return normalBlackWhiteMode;
    }

    /**
     * Sets how the group is displayed in normal black and white mode.
     *
     * @param value how the group is displayed in normal black and white mode.
     */
    public void setNormalBlackWhiteMode(BlackWhiteMode value)
    {
        normalBlackWhiteMode = value;
    }

    /**
     * Returns how the group is displayed in pure black and white mode.
     *
     * @return how the group is displayed in pure black and white mode.
     */
    public BlackWhiteMode getPureBlackWhiteMode()
    {
        return pureBlackWhiteMode;
    }

    /**
     * Sets how the group is displayed in pure black and white mode.
     *
     * @param value how the group is displayed in pure black and white mode.
     */
    public void setPureBlackWhiteMode(BlackWhiteMode value)
    {
        pureBlackWhiteMode = value;
    }

    /**
     * Returns the color to be used as a chroma key when rendering this shape.
     *
     * @return the color to be used as a chroma key when rendering this shape.
     */
    public String getChromaKey()
    {
        return chromaKey;
    }

    /**
     * Sets the color to be used as a chroma key when rendering this shape.
     *
     * @param value the color to be used as a chroma key when rendering this shape.
     */
    public void setChromaKey(String value)
    {
        chromaKey = value;
    }

    /**
     * Returns the class name containing style information.
     *
     * @return the class name containing style information.
     */
    public String getCssReference()
    {
        return cssReference;
    }

    /**
     * Sets the class name containing style information.
     *
     * @param value the class name containing style information.
     */
    public void setCssReference(String value)
    {
        cssReference = value;
    }

    /**
     * Returns true if the group's coordinate system is to be clipped as it enters and\or leaves the shape design area.
     *
     * @return true if the group's coordinate system is to be clipped as it enters and\or leaves the shape design area.
     */
    public boolean hasEnableClipping()
    {
        return enableClipping;
    }

    /**
     * Sets whether the group's coordinate system is to be clipped as it enters and\or leaves the shape design area.
     *
     * @param value whether the group's coordinate system is to be clipped as it enters and\or leaves the shape design area.
     */
    public void setEnableClipping(boolean value)
    {
        enableClipping = value;
    }

    /**
     * Returns true if shape is to be clipped as it enters and\or leaves the shape design area.
     *
     * @return true if shape is to be clipped as it enters and\or leaves the shape design area.
     */
    public boolean isClipToWrap()
    {
        return clipToWrap;
    }

    /**
     * Sets shape is to be clipped as it enters and\or leaves the shape design area.
     *
     * @param value shape is to be clipped as it enters and\or leaves the shape design area.
     */
    public void setClipToWrap(boolean value)
    {
        clipToWrap = value;
    }

    /**
     * Returns the connector type that will be used when connecting to this connector located within a diagram.
     *
     * @return the connector type that will be used when connecting to this connector located within a diagram.
     */
    public ConnectorType getConnectorType()
    {
        return connectorType;
    }

    /**
     * Sets the connector type that will be used when connecting to this connector located within a diagram.
     *
     * @param value the connector type that will be used when connecting to this connector located within a diagram.
     */
    public void setConnectorType(ConnectorType value)
    {
        connectorType = value;
    }

    /**
     * Returns the location of the coordinate system within the drawing layer.
     *
     * @return the location of the coordinate system within the drawing layer.
     */
    public String getCoordinateSpaceOrigin()
    {
        return coordinateSpaceOrigin;
    }

    /**
     * Sets the origin of the coordinate system within the drawing layer.
     *
     * @param value the origin of the coordinate system within the drawing layer.
     */
    public void setCoordinateSpaceOrigin(String value)
    {
        coordinateSpaceOrigin = value;
    }

    /**
     * Returns the size of the coordinate system relative to the drawing layer.
     *
     * @return the size of the coordinate system relative to the drawing layer.
     */
    public String getCoordinateSpaceSize()
    {
        return coordinateSpaceSize;
    }

    /**
     * Sets the size of the coordinate system relative to the drawing layer.
     *
     * @param value the size of the coordinate system relative to the drawing layer.
     */
    public void setCoordinateSpaceSize(String value)
    {
        coordinateSpaceSize = value;
    }

    /**
     * Returns the layout ID of the diagram drawing containing this diagram node.
     *
     * @return the layout ID of the diagram drawing containing this diagram node.
     */
    public int getDiagramNodeLayoutID()
    {
        return diagramNodeLayoutID;
    }

    /**
     * Sets the layout ID of the diagram drawing containing this diagram node.
     *
     * @param value the layout ID of the diagram drawing containing this diagram node.
     */
    public void setDiagramNodeLayoutID(int value)
    {
        diagramNodeLayoutID = value;
    }

    /**
     * Returns the recent layout ID of the diagram drawing containing this diagram node.
     *
     * @return the recent layout ID of the diagram drawing containing this diagram node.
     */
    public int getDiagramNodeRecentLayoutID()
    {
        return diagramNodeRecentLayoutID;
    }

    /**
     * Sets the recent layout ID of the diagram drawing containing this diagram node.
     *
     * @param value the recent layout ID of the diagram drawing containing this diagram node.
     */
    public void setDiagramNodeRecentLayoutID(int value)
    {
        diagramNodeRecentLayoutID = value;
    }

    /**
     * Returns the diagram node type of this diagram node.
     *
     * @return the diagram node type of this diagram node.
     */
    public int getDiagramNodeID()
    {
        return diagramNodeID;
    }

    /**
     * Sets the diagram node type of this diagram node.
     *
     * @param value the diagram node type of this diagram node.
     */
    public void setDiagramNodeID(int value)
    {
        diagramNodeID = value;
    }

    /**
     * Returns whether an event object should be fired when this shape is double clicked.
     *
     * @return whether an event object should be fired when this shape is double clicked.
     */
    public boolean hasEnableDoubleClickNotification()
    {
        return enableDoubleClickNotification;
    }

    /**
     * Sets whether an event object should be fired when this shape is double clicked.
     *
     * @param value whether an event object should be fired when this shape is double clicked.
     */
    public void setEnableDoubleClickNotification(boolean value)
    {
        enableDoubleClickNotification = value;
    }

    /**
     * Returns the color that is used to fill the group.
     *
     * @return the color that is used to fill the group.
     */
    public String getFillColor()
    {
        return fillColor;
    }

    /**
     * Sets the color that is used to fill the group.
     *
     * @param value the color that is used to fill the group.
     */
    public void setFillColor(String value)
    {
        fillColor = value;
    }

    /**
     * Returns true if the group is filled with the specified color.
     *
     * @return true if the group is filled with the specified color.
     */
    public boolean isFilled()
    {
        return filled;
    }

    /**
     * Sets whether the group is filled with the specified color.
     *
     * @param value whether the group is filled with the specified color.
     */
    public void setFilled(boolean value)
    {
        filled = value;
    }

    /**
     * Returns true if the stroke of the group should be dashed.
     *
     * @return true if the stroke of the group should be dashed.
     */
    public boolean isForceDash()
    {
        return forceDash;
    }

    /**
     * Sets whether the stroke of the group should be dashed.
     *
     * @param value whether the stroke of the group should be dashed.
     */
    public void setForceDash(boolean value)
    {
        forceDash = value;
    }

    /**
     * Returns true if the group is to be treated as an horizontal rule.
     *
     * @return true if the group is to be treated as an horizontal rule.
     */
    public boolean isHorizontalRule()
    {
        return horizontalRule;
    }

    /**
     * Sets whether the group is to be treated as an horizontal rule.
     *
     * @param value whether the group is to be treated as an horizontal rule.
     */
    public void setHorizontalRule(boolean value)
    {
        horizontalRule = value;
    }

    /**
     * Returns the alignment of a rule when a rule is displayed.
     *
     * @return the alignment of a rule when a rule is displayed.
     */
    public HorizontalAlignmentType getHorizontalRuleAlignment()
    {
        return horizontalRuleAlignment;
    }

    /**
     * Sets the alignment of a rule when a rule is displayed.
     *
     * @param value the alignment of a rule when a rule is displayed.
     */
    public void setHorizontalRuleAlignment(HorizontalAlignmentType value)
    {
        horizontalRuleAlignment = value;
    }

    /**
     * Returns the target of the hyperlink for the group.
     *
     * @return the target of the hyperlink for the group.
     */
    public String getHyperlinkTarget()
    {
        return hyperlinkTarget;
    }

    /**
     * Sets the target of the hyperlink for the group.
     *
     * @param value the target of the hyperlink for the group.
     */
    public void setHyperlinkTarget(String value)
    {
        hyperlinkTarget = value;
    }

    /**
     * Returns true if the group is to be shaded in 3D when displayed as a horizontal.
     *
     * @return true if the group is to be shaded in 3D when displayed as a horizontal.
     */
    public boolean hasEnableHorizontalRule3DShading()
    {
        return enableHorizontalRule3DShading;
    }

    /**
     * Sets whether the group is to be shaded in 3D when displayed as a horizontal.
     *
     * @param value whether the group is to be shaded in 3D when displayed as a horizontal.
     */
    public void setEnableHorizontalRule3DShading(boolean value)
    {
        enableHorizontalRule3DShading = value;
    }

    /**
     * Returns the length of a rule as a percentage of the parent element's width.
     *
     * @return the length of a rule as a percentage of the parent element's width.
     */
    public double getHorizontalRuleLengthPercentage()
    {
        return horizontalRuleLengthPercentage;
    }

    /**
     * Sets the length of a rule as a percentage of the parent element's width.
     *
     * @param value the length of a rule as a percentage of the parent element's width.
     */
    public void setHorizontalRuleLengthPercentage(double value)
    {
        horizontalRuleLengthPercentage = value;
    }

    /**
     * Returns true if the group is to be displayed as a standard horizontal line when displayed as an horizontal rule.
     *
     * @return true if the group is to be displayed as a standard horizontal line when displayed as an horizontal rule.
     */
    public boolean hasEnableHorizontalRuleStandardDisplay()
    {
        return enableHorizontalRuleStandardDisplay;
    }

    /**
     * Sets whether the group is to be displayed as a standard horizontal line when displayed as an horizontal rule.
     *
     * @param value whether the group is to be displayed as a standard horizontal line when displayed as an horizontal rule.
     */
    public void setEnableHorizontalRuleStandardDisplay(boolean value)
    {
        enableHorizontalRuleStandardDisplay = value;
    }

    /**
     * Returns the shape identification string.
     *
     * @return the shape identification string.
     */
    public String getID()
    {
        return elementID;
    }

    /**
     * Sets the shape identification string.
     *
     * @param value the shape identification string.
     */
    public void setID(String value)
    {
        elementID = value;
    }

    /**
     * Returns the inset mode for the group's text boxes that border the path, or the pen that is used to stroke the group's path.
     *
     * @return the inset mode for the group's text boxes that border the path, or the pen that is used to stroke the group's path.
     */
    public InsetMode getTextInsetMode()
    {
        return textInsetMode;
    }

    /**
     * Sets the inset mode for the group's text boxes that border the path, or the pen that is used to stroke the group's path.
     *
     * @param value the inset mode for the group's text boxes that border the path, or the pen that is used to stroke the group's path.
     */
    public void setTextInsetMode(InsetMode value)
    {
        textInsetMode = value;
    }

    /**
     * Returns true if the group border should be inset from the path defining the shape.
     *
     * @return true if the group border should be inset from the path defining the shape.
     */
    public boolean isInsetBorderFromPath()
    {
        return insetBorderFromPath;
    }

    /**
     * Sets whether the group border should be inset from the path defining the shape.
     *
     * @param value whether the group border should be inset from the path defining the shape.
     */
    public void setInsetBorderFromPath(boolean value)
    {
        insetBorderFromPath = value;
    }

    /**
     * Returns true if the group represents an embedded OLE presentation.
     *
     * @return true if the group represents an embedded OLE presentation.
     */
    public boolean isEmbeddedObject()
    {
        return embeddedObject;
    }

    /**
     * Sets whether the group represents an embedded OLE presentation.
     *
     * @param value whether the group represents an embedded OLE presentation.
     */
    public void setEmbeddedObject(boolean value)
    {
        embeddedObject = value;
    }

    /**
     * Returns true if the embedded object is to be displayed as the object icon.
     *
     * @return true if the embedded object is to be displayed as the object icon.
     */
    public boolean isDisplayEmbeddedObjectAsIcon()
    {
        return displayEmbeddedObjectAsIcon;
    }

    /**
     * Sets whether the embedded object is to be displayed as the object icon.
     *
     * @param value whether the embedded object is to be displayed as the object icon.
     */
    public void setDisplayEmbeddedObjectAsIcon(boolean value)
    {
        displayEmbeddedObjectAsIcon = value;
    }

    /**
     * Returns true if shape should be hidden in row and is only one-dimensional.
     *
     * @return true if shape should be hidden in row and is only one-dimensional.
     */
    public boolean isHideShapeHandle()
    {
        return hideShapeHandle;
    }

    /**
     * Sets whether shape should be hidden in row and is only one-dimensional.
     *
     * @param value whether shape should be hidden in row and is only one-dimensional.
     */
    public void setHideShapeHandle(boolean value)
    {
        hideShapeHandle = value;
    }

    /**
     * Returns the fill opacity for the group.
     *
     * @return the fill opacity for the group.
     */
    public String getOpacity()
    {
        return opacity;
    }

    /**
     * Sets the fill opacity for the group.
     *
     * @param value the fill opacity for the group.
     */
    public void setOpacity(String value)
    {
        opacity = value;
    }

    /**
     * Returns true if the group is to be resized proportionally.
     *
     * @return true if the group is to be resized proportionally.
     */
    public boolean isPreferRelativeResize()
    {
        return preferRelativeResize;
    }

    /**
     * Sets whether the group is to be resized proportionally.
     *
     * @param value whether the group is to be resized proportionally.
     */
    public void setPreferRelativeResize(boolean value)
    {
        preferRelativeResize = value;
    }

    /**
     * Returns true if the group is to be printed by the application.
     *
     * @return true if the group is to be printed by the application.
     */
    public boolean isPrint()
    {
        return print;
    }

    /**
     * Sets whether the group is to be printed by the application.
     *
     * @param value whether the group is to be printed by the application.
     */
    public void setPrint(boolean value)
    {
        print = value;
    }

    /**
     * Returns the ID of the group layer that contains the group.
     *
     * @return the ID of the group layer that contains the group.
     */
    public int getRegroupID()
    {
        return regroupID;
    }

    /**
     * Sets the ID of the group layer that contains the group.
     *
     * @param value the ID of the group layer that contains the group.
     */
    public void setRegroupID(int value)
    {
        regroupID = value;
    }

    /**
     * Returns the optional string identifier that identifies the shape within the drawing layer.
     *
     * @return the optional string identifier that identifies the shape within the drawing layer.
     */
    public String getOptionalStringID()
    {
        return optionalStringID;
    }

    /**
     * Sets the optional string identifier that identifies the shape within the drawing layer.
     *
     * @param value the optional string identifier that identifies the shape within the drawing layer.
     */
    public void setOptionalStringID(String value)
    {
        optionalStringID = value;
    }

    /**
     * Returns the optional number identifier that identifies the shape within the drawing layer.
     *
     * @return the optional number identifier that identifies the shape within the drawing layer.
     */
    public double getOptionalNumberID()
    {
        return optionalNumberID;
    }

    /**
     * Sets the optional number identifier that identifies the shape within the drawing layer.
     *
     * @param value the optional number identifier that identifies the shape within the drawing layer.
     */
    public void setOptionalNumberID(double value)
    {
        optionalNumberID = value;
    }

    public String getStrokeColor()
    {
        return strokeColor;
    }

    public void setStrokeColor(String value)
    {
        strokeColor = value;
    }

    public boolean isStroked()
    {
        return stroked;
    }

    public void setStroked(boolean value)
    {
        stroked = value;
    }

    public String getStrokeWeight()
    {
        return strokeWeight;
    }

    public void setStrokeWeight(String value)
    {
        strokeWeight = value;
    }

    public ShapeStyle getStyle()
    {
        return style;
    }

    public void setStyle(ShapeStyle value)
    {
        style = value;
    }

    /**
     * Returns the target of the hyperlink for the shape.
     *
     * @return the target of the hyperlink for the shape
     */
    public String getTarget()
    {
        return target;
    }

    /**
     * Sets the target of the hyperlink for the shape.
     *
     * @param value the target of the hyperlink for the shape
     */
    public void setTarget(String value)
    {
        target = value;
    }

    /**
     * Returns tool tip text for the shape.
     *
     * @return tool tip text for the shape.
     */
    public String getTitle()
    {
        return title;
    }

    /**
     * Sets tool tip text for the shape.
     *
     * @param value tool tip text for the shape.
     */
    public void setTitle(String value)
    {
        title = value;
    }

    /**
     * Returns true if the shape was user-drawn on the sheet and should be displayed in the master sheet.
     *
     * @return true if the shape was user-drawn on the sheet and should be displayed in the master sheet.
     */
    public boolean existsInMasterSlide()
    {
        return existsInMasterSlide;
    }

    /**
     * Sets whether the shape was user-drawn on the sheet and should be displayed in the master sheet.
     *
     * @param value whether the shape was user-drawn on the sheet and should be displayed in the master sheet.
     */
    public void setExistsInMasterSlide(boolean value)
    {
        existsInMasterSlide = value;
    }

    /**
     * Returns true if the anchor of the Remote UI is hidden.
     *
     * @return true if the anchor of the Remote UI is hidden.
     */
    public boolean isHideScriptAnchor()
    {
        return hideScriptAnchor;
    }

    /**
     * Sets whether the anchor of the Remote UI is hidden.
     *
     * @param value whether the anchor of the Remote UI is hidden.
     */
    public void setHideScriptAnchor(boolean value)
    {
        hideScriptAnchor = value;
    }

    /**
     * Returns a textual representation of the bounding polygon for the shape.
     *
     * @return the bounding polygon for the shape
     */
    public String getBoundingPolygon()
    {
        return boundingPolygon;
    }

    /**
     * Sets a textual representation of the bounding polygon for the shape.
     *
     * @param value the bounding polygon for the shape
     */
    public void setBoundingPolygon(String value)
    {
        boundingPolygon = value;
    }
}
