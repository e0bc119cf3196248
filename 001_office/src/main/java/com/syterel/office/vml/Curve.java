package com.syterel.office.vml;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class Curve implements IGroupElement,IVmlElement
{
	public List<IContentElement> getContentElements()
	{
		List<IContentElement> elements = new ArrayList<IContentElement>();

		for (IContentElement element : content)
		{
			elements.add(element);

			elements.addAll(element.getContentElements());	
		}

		return elements;
	}  
	
	private boolean allowInCell;
	private boolean allowOverlap;
	private boolean enableButtonPressBehavior;
	private boolean enableClipping;
	private boolean clipToWrap;
	private boolean enableDoubleClickNotification;
	private boolean filled = true;
	private boolean forceDash;
	private boolean horizontalRule;
	private boolean enableHorizontalRule3DShading;
	private boolean enableHorizontalRuleStandardDisplay;
	private boolean insetBorderFromPath;
	private boolean embeddedObject;
	private boolean displayEmbeddedObjectAsIcon;
	private boolean hideShapeHandle;
	private boolean preferRelativeResize;
	private boolean print;
	private boolean stroked = true;
	private boolean existsInMasterSlide;
	private boolean hideScriptAnchor;

	private boolean graphicalBullet;

	private BlackWhiteMode blackWhiteMode = BlackWhiteMode.NONE;
	private BlackWhiteMode normalBlackWhiteMode = BlackWhiteMode.NONE;
	private BlackWhiteMode pureBlackWhiteMode = BlackWhiteMode.NONE;

	private ConnectorType connectorType = ConnectorType.NONE;

	private int diagramNodeLayoutID = -1;
	private int diagramNodeRecentLayoutID = -1;
	private int diagramNodeID = -1;
	private int regroupID = -1;

	private HorizontalAlignmentType horizontalRuleAlignment = HorizontalAlignmentType.NONE;
	private InsetMode textInsetMode = InsetMode.NONE;

	private double horizontalRuleLengthPercentage = -1;
	private double optionalNumberID = -1;

	private String alternateText;
	private String bottomBorderColor;
	private String leftBorderColor;
	private String rightBorderColor;
	private String topBorderColor;
	private String chromaKey;
	private String cssReference; // class
	private String coordinateSpaceOrigin;
	private String coordinateSpaceSize;
	private String fillColor;
	private String hyperlinkTarget;
	private String elementID; // id
	private String opacity;
	private String optionalStringID;
	private String strokeColor;
	private String strokeWeight;
	private String target;
	private String title;
	private String boundingPolygon;
	private String firstControlPoint;
	private String secondControlPoint;
	private String from;
	private String to;

	private ShapeStyle style;

	private List<IShapeElement> content = new ArrayList<IShapeElement>();

	public Curve()
	{

	}

	public Curve(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parseXml(reader);
	}

	private void parseXml(InternalXMLStreamReader reader) throws XMLStreamException
	{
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
		firstControlPoint = reader.get().getAttributeValue(null, "control1");
		secondControlPoint = reader.get().getAttributeValue(null, "control2");
		from = reader.get().getAttributeValue(null, "from");
		to = reader.get().getAttributeValue(null, "to");

		String allowInCellString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "allowincell");
		String allowOverlapString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "allowoverlap");
		String graphicalBulletString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "bullet");
		String enableButtonPressBehaviorString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "button");

		String blackWhiteModeString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "bwmode");
		String normalBlackWhiteModeString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "bwnormal");
		String pureBlackWhiteModeString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "bwpure");

		String enableClippingString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "clip");
		String clipToWrapString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "cliptowrap");
		String connectorTypeString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "connectortype");

		String diagramNodeLayoutIDString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "dgmlayout");
		String diagramNodeRecentLayoutIDString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "dgmlayoutmru");
		String diagramNodeIDString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "dgmnodekind");
		String enableDoubleClickNotificationString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "doubleclicknotify");

		String filledString = reader.get().getAttributeValue(null, "filled");
		String forceDashString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "forcedash");

		String horizontalRuleString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "hr");
		String horizontalRuleAlignmentString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "hralign");
		String enableHorizontalRule3DShadingString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "hrnoshade");
		String horizontalRuleLengthPercentageString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "hrpct");
		String enableHorizontalRuleStandardDisplayString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "hrstd");

		String textInsetModeString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "insetmode");
		String insetBorderFromPathString = reader.get().getAttributeValue(null, "insetpen");

		String embeddedObjectString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "ole");
		String displayEmbeddedObjectAsIconString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "oleicon");

		String hideShapeHandleString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "oned");
		String preferRelativeResizeString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "preferrelative");
		String printString = reader.get().getAttributeValue(null, "print");

		String regroupIDString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "regroupid");
		String optionalNumberIDString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "spt");
		String strokedString = reader.get().getAttributeValue(null, "stroked");

		String existsInMasterSlideString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "userdrawn");
		String hideScriptAnchorString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "userhidden");

		String styleString = reader.get().getAttributeValue(null, "style");

		if (allowInCellString != null && allowInCellString.length() > 0)
		{
			allowInCell = VmlValueConverter.parseBoolean(allowInCellString);
		}

		if (allowOverlapString != null && allowOverlapString.length() > 0)
		{
			allowOverlap = VmlValueConverter.parseBoolean(allowOverlapString);
		}

		if (graphicalBulletString != null && graphicalBulletString.length() > 0)
		{
			graphicalBullet = VmlValueConverter.parseBoolean(graphicalBulletString);
		}

		if (enableButtonPressBehaviorString != null && enableButtonPressBehaviorString.length() > 0)
		{
			enableButtonPressBehavior = VmlValueConverter.parseBoolean(enableButtonPressBehaviorString);
		}

		if (blackWhiteModeString != null && blackWhiteModeString.length() > 0)
		{
			blackWhiteMode = VmlValueConverter.parseBlackWhiteMode(blackWhiteModeString);
		}

		if (normalBlackWhiteModeString != null && normalBlackWhiteModeString.length() > 0)
		{
			normalBlackWhiteMode = VmlValueConverter.parseBlackWhiteMode(normalBlackWhiteModeString);
		}

		if (pureBlackWhiteModeString != null && pureBlackWhiteModeString.length() > 0)
		{
			pureBlackWhiteMode = VmlValueConverter.parseBlackWhiteMode(pureBlackWhiteModeString);
		}

		if (enableClippingString != null && enableClippingString.length() > 0)
		{
			enableClipping = VmlValueConverter.parseBoolean(enableClippingString);
		}

		if (clipToWrapString != null && clipToWrapString.length() > 0)
		{
			clipToWrap = VmlValueConverter.parseBoolean(clipToWrapString);
		}

		if (connectorTypeString != null && connectorTypeString.length() > 0)
		{
			connectorType = VmlValueConverter.parseConnectorType(connectorTypeString);
		}

		if (diagramNodeLayoutIDString != null && diagramNodeLayoutIDString.length() > 0)
		{
			diagramNodeLayoutID = Integer.parseInt(diagramNodeLayoutIDString);
		}

		if (diagramNodeRecentLayoutIDString != null && diagramNodeRecentLayoutIDString.length() > 0)
		{
			diagramNodeRecentLayoutID = Integer.parseInt(diagramNodeRecentLayoutIDString);
		}

		if (diagramNodeIDString != null && diagramNodeIDString.length() > 0)
		{
			diagramNodeID = Integer.parseInt(diagramNodeIDString);
		}

		if (enableDoubleClickNotificationString != null && enableDoubleClickNotificationString.length() > 0)
		{
			enableDoubleClickNotification = VmlValueConverter.parseBoolean(enableDoubleClickNotificationString);
		}

		if (filledString != null && filledString.length() > 0)
		{
			filled = VmlValueConverter.parseBoolean(filledString);
		}

		if (forceDashString != null && forceDashString.length() > 0)
		{
			forceDash = VmlValueConverter.parseBoolean(forceDashString);
		}

		if (horizontalRuleString != null && horizontalRuleString.length() > 0)
		{
			horizontalRule = VmlValueConverter.parseBoolean(horizontalRuleString);
		}

		if (horizontalRuleAlignmentString != null && horizontalRuleAlignmentString.length() > 0)
		{
			horizontalRuleAlignment = VmlValueConverter.parseHorizontalAlignmentType(horizontalRuleAlignmentString);
		}

		if (enableHorizontalRule3DShadingString != null && enableHorizontalRule3DShadingString.length() > 0)
		{
			enableHorizontalRule3DShading = VmlValueConverter.parseBoolean(enableHorizontalRule3DShadingString);
		}

		if (horizontalRuleLengthPercentageString != null && horizontalRuleLengthPercentageString.length() > 0)
		{
			horizontalRuleLengthPercentage = Double.parseDouble(horizontalRuleLengthPercentageString);
		}

		if (enableHorizontalRuleStandardDisplayString != null && enableHorizontalRuleStandardDisplayString.length() > 0)
		{
			enableHorizontalRuleStandardDisplay = VmlValueConverter.parseBoolean(enableHorizontalRuleStandardDisplayString);
		}

		if (textInsetModeString != null && textInsetModeString.length() > 0)
		{
			textInsetMode = VmlValueConverter.parseInsetMode(textInsetModeString);
		}

		if (insetBorderFromPathString != null && insetBorderFromPathString.length() > 0)
		{
			insetBorderFromPath = VmlValueConverter.parseBoolean(insetBorderFromPathString);
		}

		if (embeddedObjectString != null && embeddedObjectString.length() > 0)
		{
			embeddedObject = VmlValueConverter.parseBoolean(embeddedObjectString);
		}

		if (displayEmbeddedObjectAsIconString != null && displayEmbeddedObjectAsIconString.length() > 0)
		{
			displayEmbeddedObjectAsIcon = VmlValueConverter.parseBoolean(displayEmbeddedObjectAsIconString);
		}

		if (hideShapeHandleString != null && hideShapeHandleString.length() > 0)
		{
			hideShapeHandle = VmlValueConverter.parseBoolean(hideShapeHandleString);
		}

		if (preferRelativeResizeString != null && preferRelativeResizeString.length() > 0)
		{
			preferRelativeResize = VmlValueConverter.parseBoolean(preferRelativeResizeString);
		}

		if (printString != null && printString.length() > 0)
		{
			print = VmlValueConverter.parseBoolean(printString);
		}

		if (regroupIDString != null && regroupIDString.length() > 0)
		{
			regroupID = Integer.parseInt(regroupIDString);
		}

		if (optionalNumberIDString != null && optionalNumberIDString.length() > 0)
		{
			optionalNumberID = Double.parseDouble(optionalNumberIDString);
		}

		if (strokedString != null && strokedString.length() > 0)
		{
			stroked = VmlValueConverter.parseBoolean(strokedString);
		}

		if (existsInMasterSlideString != null && existsInMasterSlideString.length() > 0)
		{
			existsInMasterSlide = VmlValueConverter.parseBoolean(existsInMasterSlideString);
		}

		if (hideScriptAnchorString != null && hideScriptAnchorString.length() > 0)
		{
			hideScriptAnchor = VmlValueConverter.parseBoolean(hideScriptAnchorString);
		}

		if (styleString != null && styleString.length() > 0)
		{
			style = new ShapeStyle(styleString);
		}

		String elementName = "curve";

		while (true)
		{
			reader.get().next();

			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("fill") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
			{
				Fill fill = new Fill(reader);

				content.add(fill);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("formulas") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
			{
				FormulaSet formulas = new FormulaSet(reader);

				content.add(formulas);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("handles") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
			{
				HandleSet handles = new HandleSet(reader);

				content.add(handles);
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
				Extrusion exclusion = new Extrusion(reader);

				content.add(exclusion);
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
				AnchorLock anchorLock = new AnchorLock();

				content.add(anchorLock);
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
			{
				break;
			}
		}
	}	

	@Override
	public Curve clone()
	{
		Curve newCurve = new Curve();

		newCurve.allowInCell = this.allowInCell;
		newCurve.allowOverlap = this.allowOverlap;
		newCurve.alternateText = this.alternateText;
		newCurve.blackWhiteMode = this.blackWhiteMode;
		newCurve.bottomBorderColor = this.bottomBorderColor;
		newCurve.boundingPolygon = this.boundingPolygon;
		newCurve.chromaKey = this.chromaKey;
		newCurve.clipToWrap = this.clipToWrap;
		newCurve.connectorType = this.connectorType;

		for (IShapeElement element : content)
		{
			newCurve.content.add(element.clone());
		}

		newCurve.coordinateSpaceOrigin = this.coordinateSpaceOrigin;
		newCurve.coordinateSpaceSize = this.coordinateSpaceSize;
		newCurve.cssReference = this.cssReference;
		newCurve.diagramNodeID = this.diagramNodeID;
		newCurve.diagramNodeLayoutID = this.diagramNodeLayoutID;
		newCurve.diagramNodeRecentLayoutID = this.diagramNodeRecentLayoutID;
		newCurve.displayEmbeddedObjectAsIcon = this.displayEmbeddedObjectAsIcon;
		newCurve.enableButtonPressBehavior = this.enableButtonPressBehavior;
		newCurve.enableClipping = this.enableClipping;
		newCurve.enableDoubleClickNotification = this.enableDoubleClickNotification;
		newCurve.enableHorizontalRule3DShading = this.enableHorizontalRule3DShading;
		newCurve.enableHorizontalRuleStandardDisplay = this.enableHorizontalRuleStandardDisplay;
		newCurve.existsInMasterSlide = this.existsInMasterSlide;
		newCurve.fillColor = this.fillColor;
		newCurve.forceDash = this.forceDash;
		newCurve.hideScriptAnchor = this.hideScriptAnchor;
		newCurve.hideShapeHandle = this.hideShapeHandle;
		newCurve.horizontalRuleAlignment = this.horizontalRuleAlignment;
		newCurve.horizontalRuleLengthPercentage = this.horizontalRuleLengthPercentage;
		newCurve.hyperlinkTarget = this.hyperlinkTarget;
		newCurve.elementID = this.elementID;
		newCurve.insetBorderFromPath = this.insetBorderFromPath;
		newCurve.embeddedObject = this.embeddedObject;
		newCurve.filled = this.filled;
		newCurve.graphicalBullet = this.graphicalBullet;
		newCurve.horizontalRule = this.horizontalRule;
		newCurve.stroked = this.stroked;
		newCurve.leftBorderColor = this.leftBorderColor;
		newCurve.normalBlackWhiteMode = this.normalBlackWhiteMode;
		newCurve.opacity = this.opacity;
		newCurve.optionalNumberID = this.optionalNumberID;
		newCurve.optionalStringID = this.optionalStringID;
		newCurve.preferRelativeResize = this.preferRelativeResize;
		newCurve.print = this.print;
		newCurve.pureBlackWhiteMode = this.pureBlackWhiteMode;
		newCurve.regroupID = this.regroupID;
		newCurve.rightBorderColor = this.rightBorderColor;
		newCurve.strokeColor = this.strokeColor;
		newCurve.strokeWeight = this.strokeWeight;

		if (style != null)
		{
			newCurve.style = style.clone();
		}

		newCurve.target = this.target;
		newCurve.textInsetMode = this.textInsetMode;
		newCurve.title = this.title;
		newCurve.topBorderColor = this.topBorderColor;
		newCurve.firstControlPoint = this.firstControlPoint;
		newCurve.secondControlPoint = this.secondControlPoint;
		newCurve.from = this.from;
		newCurve.to = this.to;

		return newCurve;
	}

	@Override
	public String toString() 
	{
		StringBuilder attributesBuilder = new StringBuilder();

		if (alternateText != null)
		{
			attributesBuilder.append(" alt=\"" + Util.encodeEscapeCharacters(alternateText) + "\"" );
		}

		if (bottomBorderColor != null)
		{
			attributesBuilder.append(" o:borderbottomcolor=\"" + Util.encodeEscapeCharacters(bottomBorderColor) + "\"");
		}

		if (leftBorderColor != null)
		{
			attributesBuilder.append(" o:borderleftcolor=\"" + Util.encodeEscapeCharacters(leftBorderColor) + "\"");
		}

		if (rightBorderColor != null)
		{
			attributesBuilder.append(" o:borderrightcolor=\"" + Util.encodeEscapeCharacters(rightBorderColor) + "\"");
		}

		if (topBorderColor != null)
		{
			attributesBuilder.append(" o:bordertopcolor=\"" + Util.encodeEscapeCharacters(topBorderColor) + "\"");
		}

		if (chromaKey != null)
		{
			attributesBuilder.append(" chromakey=\"" + Util.encodeEscapeCharacters(chromaKey) + "\"" );
		}

		if (cssReference != null)
		{
			attributesBuilder.append(" class=\"" + Util.encodeEscapeCharacters(cssReference) + "\"" );
		}

		if (coordinateSpaceOrigin != null)
		{
			attributesBuilder.append(" coordorigin=\"" + Util.encodeEscapeCharacters(coordinateSpaceOrigin) + "\"" );
		}

		if (coordinateSpaceSize != null)
		{
			attributesBuilder.append(" coordsize=\"" + Util.encodeEscapeCharacters(coordinateSpaceSize) + "\"" );
		}

		if (fillColor != null)
		{
			attributesBuilder.append(" fillcolor=\"" + Util.encodeEscapeCharacters(fillColor) + "\"" );
		}

		if (hyperlinkTarget != null)
		{
			attributesBuilder.append(" href=\"" + Util.encodeEscapeCharacters(hyperlinkTarget) + "\"" );
		}

		if (elementID != null)
		{
			attributesBuilder.append(" id=\"" + Util.encodeEscapeCharacters(elementID) + "\"");
		}

		if (opacity != null)
		{
			attributesBuilder.append(" opacity=\"" + Util.encodeEscapeCharacters(opacity) + "\"");
		}

		if (optionalStringID != null)
		{
			attributesBuilder.append(" o:spid=\"" + Util.encodeEscapeCharacters(optionalStringID) + "\"");
		}

		if (strokeColor != null)
		{
			attributesBuilder.append(" strokecolor=\"" + Util.encodeEscapeCharacters(strokeColor) + "\"");
		}

		if (strokeWeight != null)
		{
			attributesBuilder.append(" strokeweight=\"" + Util.encodeEscapeCharacters(strokeWeight) + "\"");
		}			

		if (style != null && style.toString().length() > 0)
		{
			attributesBuilder.append(" style=\"" + style.toString() + "\"");
		}

		if (target != null)
		{
			attributesBuilder.append(" target=\"" + Util.encodeEscapeCharacters(target) + "\"");
		}

		if (title != null)
		{
			attributesBuilder.append(" title=\"" + Util.encodeEscapeCharacters(title) + "\"");
		}

		if (boundingPolygon != null)
		{
			attributesBuilder.append(" wrapcoords=\"" + Util.encodeEscapeCharacters(boundingPolygon) + "\"");
		}

		if (allowInCell)
		{
			attributesBuilder.append(" o:allowincell=\"t\"");
		}

		if (allowOverlap)
		{
			attributesBuilder.append(" o:allowoverlap=\"t\"");
		}

		if (graphicalBullet)
		{
			attributesBuilder.append(" o:bullet=\"t\"");
		}

		if (enableButtonPressBehavior)
		{
			attributesBuilder.append(" o:button=\"t\"");
		}

		if (blackWhiteMode != BlackWhiteMode.NONE)
		{
			attributesBuilder.append(" o:bwmode=\"" + VmlValueConverter.formatBlackWhiteMode(blackWhiteMode) + "\"");
		}

		if (normalBlackWhiteMode != BlackWhiteMode.NONE)
		{
			attributesBuilder.append(" o:bwnormal=\"" + VmlValueConverter.formatBlackWhiteMode(normalBlackWhiteMode) + "\"");
		}

		if (pureBlackWhiteMode != BlackWhiteMode.NONE)
		{
			attributesBuilder.append(" o:bwpure=\"" + VmlValueConverter.formatBlackWhiteMode(pureBlackWhiteMode) + "\"");
		}

		if (enableClipping)
		{
			attributesBuilder.append(" o:clip=\"t\"");
		}

		if (clipToWrap)
		{
			attributesBuilder.append(" o:cliptowrap=\"t\"");
		}

		if (connectorType != ConnectorType.NONE)
		{
			attributesBuilder.append(" o:connectortype=\"" + VmlValueConverter.formatConnectorType(connectorType) + "\"");
		}

		if (diagramNodeLayoutID >= 0)
		{
			attributesBuilder.append(" o:dgmlayout=\"" + diagramNodeLayoutID + "\"");
		}

		if (diagramNodeRecentLayoutID >= 0)
		{
			attributesBuilder.append(" o:dgmlayoutmru=\"" + diagramNodeRecentLayoutID + "\"");
		}

		if (diagramNodeID >= 0)
		{
			attributesBuilder.append(" o:dgmnodekind=\"" + diagramNodeID + "\"");
		}

		if (enableDoubleClickNotification)
		{
			attributesBuilder.append(" o:doubleclicknotify=\"true\"");
		}
		
		if (!filled)
		{
			attributesBuilder.append(" filled=\"f\"");
		}

		if (forceDash)
		{
			attributesBuilder.append(" o:forcedash=\"t\"");
		}

		if (horizontalRule)
		{
			attributesBuilder.append(" o:hr=\"t\"");
		}

		if (horizontalRuleAlignment != HorizontalAlignmentType.NONE)
		{
			attributesBuilder.append(" o:hralign=\"" + VmlValueConverter.formatHorizontalAlignmentType(horizontalRuleAlignment) + "\"");
		}

		if (enableHorizontalRule3DShading)
		{
			attributesBuilder.append(" o:hrnoshade=\"t\"");
		}

		if (horizontalRuleLengthPercentage > -1)
		{
			attributesBuilder.append(" o:hrpct=\"" + Double.toString(horizontalRuleLengthPercentage) + "\"");
		}

		if (enableHorizontalRuleStandardDisplay)
		{
			attributesBuilder.append(" o:hrstd=\"t\"");
		}

		if (textInsetMode != InsetMode.NONE)
		{
			attributesBuilder.append(" o:insetmode=\"" + VmlValueConverter.formatInsetMode(textInsetMode) + "\"");
		}

		if (insetBorderFromPath)
		{
			attributesBuilder.append(" o:insetpen=\"t\"");
		}

		if (embeddedObject)
		{
			attributesBuilder.append(" o:ole=\"t\"");
		}

		if (displayEmbeddedObjectAsIcon)
		{
			attributesBuilder.append(" o:oleicon=\"t\"");
		}

		if (hideShapeHandle)
		{
			attributesBuilder.append(" o:oned=\"t\"");
		}

		if (preferRelativeResize)
		{
			attributesBuilder.append(" o:preferrelative=\"t\"");
		}

		if (print)
		{
			attributesBuilder.append(" print=\"t\"");
		}

		if (regroupID >= 0)
		{
			attributesBuilder.append(" o:regroupid=\"" + regroupID + "\"");
		}

		if (optionalNumberID > -1)
		{
			attributesBuilder.append(" o:spt=\"" + Double.toString(optionalNumberID) + "\"");
		}

		if (!stroked)
		{
			attributesBuilder.append(" stroked=\"f\"");
		}

		if (existsInMasterSlide)
		{
			attributesBuilder.append(" o:userdrawn=\"t\"");
		}
		
		if (hideScriptAnchor)
		{
			attributesBuilder.append(" o:userhidden=\"t\"");
		}

		if (firstControlPoint != null)
		{
			attributesBuilder.append(" control1=\"" + Util.encodeEscapeCharacters(firstControlPoint) + "\"" );
		}

		if (secondControlPoint != null)
		{
			attributesBuilder.append(" control2=\"" + Util.encodeEscapeCharacters(secondControlPoint) + "\"" );
		}

		if (from != null)
		{
			attributesBuilder.append(" from=\"" + Util.encodeEscapeCharacters(from) + "\"" );
		}

		if (to != null)
		{
			attributesBuilder.append(" to=\"" + Util.encodeEscapeCharacters(to) + "\"" );
		}

		String str = "<v:curve" + attributesBuilder.toString() + ">";

		for (int i = 0; i < content.size(); i++)
		{
			if (content.get(i) != null)
			{
				str += content.get(i).toString();
			}
		}

		str += "</v:curve>";

		return str;
	}

	/**
	 * Gets the allow-in-cell attribute.
	 * 
	 * @return the allow-in-cell attribute
	 */
	public boolean isAllowInCell() {
		return allowInCell;
	}

	/**
	 * Sets the allow-in-cell attribute
	 * 
	 * @param allowInCell the value to set
	 */
	public void setAllowInCell(boolean allowInCell) {
		this.allowInCell = allowInCell;
	}

	/**
	 * Gets the allow overlap attribute
	 * 
	 * @return the allow overlap attribute
	 */
	public boolean isAllowOverlap() {
		return allowOverlap;
	}

	/**
	 * Sets the allow overlap attribute
	 * 
	 * @param allowOverlap the value to set
	 */
	public void setAllowOverlap(boolean allowOverlap) {
		this.allowOverlap = allowOverlap;
	}

	/**
	 * Gets the alternate text.
	 * 
	 * @return the alternate text.
	 */
	public String getAlternateText() {
		return alternateText;
	}

	/**
	 * Sets the alternate text.
	 * 
	 * @param alternateText the alternate text to set
	 */
	public void setAlternateText(String alternateText) {
		this.alternateText = alternateText;
	}

	/**
	 * Gets the color of the bottom border color.
	 * 
	 * @return the color of the bottom border color
	 */
	public String getBottomBorderColor() {
		return bottomBorderColor;
	}

	/**
	 * Sets the color of the bottom border.
	 * 
	 * @param bottomBorderColor the color to set
	 */
	public void setBottomBorderColor(String bottomBorderColor) {
		this.bottomBorderColor = bottomBorderColor;
	}

	/**
	 * Gets the color of the left border color.
	 * 
	 * @return the color of the left border color
	 */
	public String getLeftBorderColor() {
		return leftBorderColor;
	}

	/**
	 * Sets the color of the left border.
	 * 
	 * @param leftBorderColor the color to set
	 */
	public void setLeftBorderColor(String leftBorderColor) {
		this.leftBorderColor = leftBorderColor;
	}

	/**
	 * Gets the color of the right border.
	 * 
	 * @return the color of the right border
	 */
	public String getRightBorderColor() {
		return rightBorderColor;
	}

	/**
	 * Sets the color of the right border.
	 * 
	 * @param rightBorderColor the color to set
	 */
	public void setRightBorderColor(String rightBorderColor) {
		this.rightBorderColor = rightBorderColor;
	}

	/**
	 * Gets the color of the top border.
	 * 
	 * @return the color of the top border
	 */
	public String getTopBorderColor() {
		return topBorderColor;
	}

	/**
	 * Sets the color of the top border.
	 * 
	 * @param topBorderColor the color to set
	 */
	public void setTopBorderColor(String topBorderColor) {
		this.topBorderColor = topBorderColor;
	}

	/**
	 * Gets the graphical bullet attribute.
	 * 
	 * @return the graphical bullet attribute
	 */
	public boolean isGraphicalBullet() {
		return graphicalBullet;
	}

	/**
	 * Sets the graphical bullet attribute.
	 * 
	 * @param graphicalBullet the value to set
	 */
	public void setGraphicalBullet(boolean graphicalBullet) {
		this.graphicalBullet = graphicalBullet;
	}

	/**
	 * Gets the button press behavior.
	 * 
	 * @return the button press behavior
	 */
	public boolean hasEnableButtonPressBehavior() {
		return enableButtonPressBehavior;
	}

	/**
	 * Sets on-button press behavior.
	 * 
	 * @param enableButtonPressBehavior the value to set
	 */
	public void setEnableButtonPressBehavior(boolean enableButtonPressBehavior) {
		this.enableButtonPressBehavior = enableButtonPressBehavior;
	}

	/**
	 * Gets the black white mode.
	 * 
	 * @return the black white mode
	 */
	public BlackWhiteMode getBlackWhiteMode() {
		return blackWhiteMode;
	}

	/**
	 * Sets the black white mode state.
	 * 
	 * @param blackWhiteMode the state to set
	 */
	public void setBlackWhiteMode(BlackWhiteMode blackWhiteMode) {
		this.blackWhiteMode = blackWhiteMode;
	}

	/**
	 * Gets the normal black white mode.
	 * 
	 * @return the normal black white mode
	 */
	public BlackWhiteMode getNormalBlackWhiteMode() {
		return normalBlackWhiteMode;
	}

	/**
	 * Sets the normal black white mode.
	 * 
	 * @param normalBlackWhiteMode the state to set
	 */
	public void setNormalBlackWhiteMode(BlackWhiteMode normalBlackWhiteMode) {
		this.normalBlackWhiteMode = normalBlackWhiteMode;
	}

	/**
	 * Gets the pure black white mode.
	 * 
	 * @return the pure black white mode
	 */
	public BlackWhiteMode getPureBlackWhiteMode() {
		return pureBlackWhiteMode;
	}

	/**
	 * Sets the pure black white state.
	 * 
	 * @param pureBlackWhiteMode the state to set
	 */
	public void setPureBlackWhiteMode(BlackWhiteMode pureBlackWhiteMode) {
		this.pureBlackWhiteMode = pureBlackWhiteMode;
	}

	/**
	 * Gets the chroma key.
	 * 
	 * @return the chroma key
	 */
	public String getChromaKey() {
		return chromaKey;
	}

	/**
	 * Sets the chroma key.
	 * 
	 * @param chromaKey the chroma key to set
	 */
	public void setChromaKey(String chromaKey) {
		this.chromaKey = chromaKey;
	}

	/**
	 * Gets the CSS reference.
	 * 
	 * @return the CSS reference
	 */
	public String getCssReference() {
		return cssReference;
	}

	/**
	 * Sets the CSS reference.
	 * 
	 * @param cssReference the CSS reference to set
	 */
	public void setCssReference(String cssReference) {
		this.cssReference = cssReference;
	}

	/**
	 * Gets the enable clipping attribute.
	 * 
	 * @return the enable clipping attribute.
	 */
	public boolean hasEnableClipping() {
		return enableClipping;
	}

	/**
	 * Sets the enable clipping attribute.
	 * 
	 * @param enableClipping the value to set
	 */
	public void setEnableClipping(boolean enableClipping) {
		this.enableClipping = enableClipping;
	}

	/**
	 * Gets the clip to wrap attribute.
	 * 
	 * @return the clip to wrap attribute
	 */
	public boolean isClipToWrap() {
		return clipToWrap;
	}

	/**
	 * Sets the clip to wrap attribute.
	 * 
	 * @param clipToWrap the value to set
	 */
	public void setClipToWrap(boolean clipToWrap) {
		this.clipToWrap = clipToWrap;
	}

	/**
	 * Gets the connector type.
	 * 
	 * @return the connector type
	 */
	public ConnectorType getConnectorType() {
		return connectorType;
	}

	/**
	 * Sets the connector type.
	 * 
	 * @param connectorType the connector type to set
	 */
	public void setConnectorType(ConnectorType connectorType) {
		this.connectorType = connectorType;
	}

	/**
	 * Gets the coordinate space origin.
	 * 
	 * @return the coordinate space origin
	 */
	public String getCoordinateSpaceOrigin() {
		return coordinateSpaceOrigin;
	}

	/**
	 * Sets the coordinate space origin.
	 * 
	 * @param coordinateSpaceOrigin the coordinate space origin to set
	 */
	public void setCoordinateSpaceOrigin(String coordinateSpaceOrigin) {
		this.coordinateSpaceOrigin = coordinateSpaceOrigin;
	}

	/**
	 * Gets the coordinate space size.
	 * 
	 * @return the coordinate space size
	 */
	public String getCoordinateSpaceSize() {
		return coordinateSpaceSize;
	}

	/**
	 * Sets the coordinate space size.
	 * 
	 * @param coordinateSpaceSize the coordinate space size to set
	 */
	public void setCoordinateSpaceSize(String coordinateSpaceSize) {
		this.coordinateSpaceSize = coordinateSpaceSize;
	}

	/**
	 * Gets the diagram node layout ID.
	 * 
	 * @return the diagram node layout Id
	 */
	public int getDiagramNodeLayoutID() {
		return diagramNodeLayoutID;
	}

	/**
	 * Sets the diagram node layout ID.
	 * 
	 * @param diagramNodeLayoutID the diagram node layout Id to set
	 */
	public void setDiagramNodeLayoutID(int diagramNodeLayoutID) {
		this.diagramNodeLayoutID = diagramNodeLayoutID;
	}

	/**
	 * Gets the diagram node recent layout ID.
	 * 
	 * @return the diagram node recent layout ID
	 */
	public int getDiagramNodeRecentLayoutID() {
		return diagramNodeRecentLayoutID;
	}

	/**
	 * Sets the diagram node recent layout ID.
	 * 
	 * @param diagramNodeRecentLayoutID the diagram node recent layout Id to set
	 */
	public void setDiagramNodeRecentLayoutID(int diagramNodeRecentLayoutID) {
		this.diagramNodeRecentLayoutID = diagramNodeRecentLayoutID;
	}

	/**
	 * Gets the diagram node ID.
	 * 
	 * @return the diagram node ID
	 */
	public int getDiagramNodeID() {
		return diagramNodeID;
	}

	/**
	 * Sets the diagram node ID.
	 * 
	 * @param diagramNodeID the diagram node Id to set
	 */
	public void setDiagramNodeID(int diagramNodeID) {
		this.diagramNodeID = diagramNodeID;
	}

	/**
	 * Gets the enable double click notification attribute.
	 * 
	 * @return the enable double click notification attribute
	 */
	public boolean hasEnableDoubleClickNotification() {
		return enableDoubleClickNotification;
	}

	/**
	 * Sets the enable double click notification attribute.
	 * 
	 * @param enableDoubleClickNotification the value to set
	 */
	public void setEnableDoubleClickNotification(boolean enableDoubleClickNotification) {
		this.enableDoubleClickNotification = enableDoubleClickNotification;
	}

	/**
	 * Gets the fill color.
	 * 
	 * @return the fill color
	 */
	public String getFillColor() {
		return fillColor;
	}

	/**
	 * Sets the fill color.
	 * 
	 * @param fillColor the fill color to set
	 */
	public void setFillColor(String fillColor) {
		this.fillColor = fillColor;
	}

	/**
	 * Gets the filled attribute.
	 * 
	 * @return the filled attribute
	 */
	public boolean isFilled() {
		return filled;
	}

	/**
	 * Sets the filled attribute.
	 * 
	 * @param filled the value to set
	 */
	public void setFilled(boolean filled) {
		this.filled = filled;
	}

	/**
	 * Gets the force dash attribute.
	 * 
	 * @return the force dash attribute
	 */
	public boolean isForceDash() {
		return forceDash;
	}

	/**
	 * Sets the force dash attribute.
	 * 
	 * @param forceDash the value to set
	 */
	public void setForceDash(boolean forceDash) {
		this.forceDash = forceDash;
	}

	/**
	 * Gets horizontal rule attribute.
	 * 
	 * @return the horizontal rule attribute
	 */
	public boolean isHorizontalRule() {
		return horizontalRule;
	}

	/**
	 * Sets horizontal rule attribute.
	 * 
	 * @param horizontalRule the value to set
	 */
	public void setHorizontalRule(boolean horizontalRule) {
		this.horizontalRule = horizontalRule;
	}

	/**
	 * Gets the horizontal rule alignment.
	 * 
	 * @return the horizontal rule alignment
	 */
	public HorizontalAlignmentType getHorizontalRuleAlignment() {
		return horizontalRuleAlignment;
	}

	/**
	 * Sets horizontal rule alignment.
	 * 
	 * @param horizontalRuleAlignment the alignment to set
	 */
	public void setHorizontalRuleAlignment(HorizontalAlignmentType horizontalRuleAlignment) {
		this.horizontalRuleAlignment = horizontalRuleAlignment;
	}

	/**
	 * Gets the hyperlink target.
	 * 
	 * @return the hyperlink target
	 */
	public String getHyperlinkTarget() {
		return hyperlinkTarget;
	}

	/**
	 * Sets the hyperlink URL.
	 * 
	 * @param hyperlinkTarget the hyperlink URL to set
	 */
	public void setHyperlinkTarget(String hyperlinkTarget) {
		this.hyperlinkTarget = hyperlinkTarget;
	}

	/**
	 * Gets the 3D shading enable attribute.
	 * 
	 * @return the 3D shading enable attribute
	 */
	public boolean hasEnableHorizontalRule3DShading() {
		return enableHorizontalRule3DShading;
	}

	/**
	 * Sets the 3D shading enable.
	 * 
	 * @param enableHorizontalRule3DShading the value to set
	 */
	public void setEnableHorizontalRule3DShading(boolean enableHorizontalRule3DShading) {
		this.enableHorizontalRule3DShading = enableHorizontalRule3DShading;
	}

	/**
	 * Gets the length percentage of the horizontal rule.
	 * 
	 * @return the length percentage of the horizontal rule
	 */
	public double getHorizontalRuleLengthPercentage() {
		return horizontalRuleLengthPercentage;
	}

	/**
	 * Sets the length percentage of the horizontal rule.
	 * 
	 * @param horizontalRuleLengthPercentage the value to set
	 */
	public void setHorizontalRuleLengthPercentage(double horizontalRuleLengthPercentage) {
		this.horizontalRuleLengthPercentage = horizontalRuleLengthPercentage;
	}

	/**
	 * Gets the horizontal rule standard display enable attribute
	 * 
	 * @return the horizontal rule standard display enable attribute
	 */
	public boolean hasEnableHorizontalRuleStandardDisplay() {
		return enableHorizontalRuleStandardDisplay;
	}

	/**
	 * Sets the horizontal rule standard display enable attribute.
	 * 
	 * @param enableHorizontalRuleStandardDisplay the value to set
	 */
	public void setEnableHorizontalRuleStandardDisplay(boolean enableHorizontalRuleStandardDisplay) {
		this.enableHorizontalRuleStandardDisplay = enableHorizontalRuleStandardDisplay;
	}

	/**
	 * Gets the element ID.
	 * 
	 * @return the element ID
	 */
	public String getID() {
		return elementID;
	}

	/**
	 * Sets the element ID.
	 * 
	 * @param elementID the ID to set
	 */
	public void setID(String elementID) {
		this.elementID = elementID;
	}

	/**
	 * Gets the text inset mode.
	 * 
	 * @return the text inset mode
	 */
	public InsetMode getTextInsetMode() {
		return textInsetMode;
	}

	/**
	 * Sets the text inset mode.
	 * 
	 * @param textInsetMode the text inset mode to set
	 */
	public void setTextInsetMode(InsetMode textInsetMode) {
		this.textInsetMode = textInsetMode;
	}

	/**
	 * Gets the inset border from path attribute.
	 * 
	 * @return the inset border from path attribute
	 */
	public boolean isInsetBorderFromPath() {
		return insetBorderFromPath;
	}

	/**
	 * Sets the inset border from path attribute.
	 * 
	 * @param insetBorderFromPath the value to set
	 */
	public void setInsetBorderFromPath(boolean insetBorderFromPath) {
		this.insetBorderFromPath = insetBorderFromPath;
	}

	/**
	 * Gets the embedded object attribute.
	 * 
	 * @return the embedded object attribute
	 */
	public boolean isEmbeddedObject() {
		return embeddedObject;
	}

	/**
	 * Sets the embedded object attribute.
	 * 
	 * @param embeddedObject the value to set
	 */
	public void setEmbeddedObject(boolean embeddedObject) {
		this.embeddedObject = embeddedObject;
	}

	/**
	 * Gets the display embedded object as icon attribute.
	 * 
	 * @return the display embedded object as icon attribute
	 */
	public boolean isDisplayEmbeddedObjectAsIcon() {
		return displayEmbeddedObjectAsIcon;
	}

	/**
	 * Set the display embedded object as icon attribute.
	 * 
	 * @param displayEmbeddedObjectAsIcon the value to set
	 */
	public void setDisplayEmbeddedObjectAsIcon(boolean displayEmbeddedObjectAsIcon) {
		this.displayEmbeddedObjectAsIcon = displayEmbeddedObjectAsIcon;
	}

	/**
	 * Gets the hide shape handle attribute.
	 * 
	 * @return the hide shape handle attribute
	 */
	public boolean isHideShapeHandle() {
		return hideShapeHandle;
	}

	/**
	 * Sets the hide shape handle attribute.
	 * 
	 * @param hideShapeHandle the value to set
	 */
	public void setHideShapeHandle(boolean hideShapeHandle) {
		this.hideShapeHandle = hideShapeHandle;
	}

	/**
	 * Gets the Opacity.
	 * 
	 * @return the Opacity
	 */
	public String getOpacity() {
		return opacity;
	}

	/**
	 * Sets the Opacity.
	 * 
	 * @param opacity the opacity to set
	 */
	public void setOpacity(String opacity) {
		this.opacity = opacity;
	}

	/**
	 * Gets the prefer relative resize attribute.
	 * 
	 * @return the prefer relative resize attribute
	 */
	public boolean isPreferRelativeResize() {
		return preferRelativeResize;
	}

	/**
	 * Sets the prefer relative resize attribute.
	 * 
	 * @param preferRelativeResize the value to set
	 */
	public void setPreferRelativeResize(boolean preferRelativeResize) {
		this.preferRelativeResize = preferRelativeResize;
	}

	/**
	 * Gets the print attribute.
	 * This attribute specifies if this shape shall be included in the printed view or not.
	 * 
	 * @return the print attribute
	 */
	public boolean isPrint() {
		return print;
	}

	/**
	 * Sets the print attribute.
	 * 
	 * @param print the value to set
	 */
	public void setPrint(boolean print) {
		this.print = print;
	}

	/**
	 * Gets the regroup ID.
	 * 
	 * @return the regroup ID
	 */
	public int getRegroupID() {
		return regroupID;
	}

	/**
	 * Sets the regroup ID.
	 * 
	 * @param regroupID the regroup ID to set
	 */
	public void setRegroupID(int regroupID) {
		this.regroupID = regroupID;
	}

	/**
	 * Gets the shape text identifier.
	 * 
	 * @return the shape text identifier
	 */
	public String getOptionalStringID() {
		return optionalStringID;
	}

	/**
	 * Sets the shape text identifier.
	 * 
	 * @param optionalStringID the shape text identifier to set
	 */
	public void setOptionalStringID(String optionalStringID) {
		this.optionalStringID = optionalStringID;
	}

	/**
	 * Gets the optional number ID.
	 * 
	 * @return the optional number ID
	 */
	public double getOptionalNumberID() {
		return optionalNumberID;
	}

	/**
	 * Sets the optional number ID.
	 * 
	 * @param optionalNumberID the optional number ID to set
	 */
	public void setOptionalNumberID(double optionalNumberID) {
		this.optionalNumberID = optionalNumberID;
	}

	/**
	 * Gets the stroke color.
	 * 
	 * @return the stroke color
	 */
	public String getStrokeColor() {
		return strokeColor;
	}

	/**
	 * Sets the stroke color.
	 * 
	 * @param strokeColor the stroke color to set
	 */
	public void setStrokeColor(String strokeColor) {
		this.strokeColor = strokeColor;
	}

	/**
	 * Gets the stroked attribute.
	 * 
	 * @return the stroked attribute
	 */
	public boolean isStroked() {
		return stroked;
	}

	/**
	 * Sets the stroked attribute.
	 * 
	 * @param stroked the value to set
	 */
	public void setStroked(boolean stroked) {
		this.stroked = stroked;
	}

	/**
	 * Gets the stroke weight.
	 * 
	 * @return the stroke weight
	 */
	public String getStrokeWeight() {
		return strokeWeight;
	}

	/**
	 * Sets the stroke weight.
	 * 
	 * @param strokeWeight the weight attribute to set
	 */
	public void setStrokeWeight(String strokeWeight) {
		this.strokeWeight = strokeWeight;
	}

	/**
	 * Gets the shape style.
	 * 
	 * @return the shape style
	 */
	public ShapeStyle getStyle() {
		return style;
	}

	/**
	 * Sets the shape style.
	 * 
	 * @param style the shape style to set
	 */
	public void setStyle(ShapeStyle style) {
		this.style = style;
	}

	/**
	 * Gets the target hyperlink URL.
	 * 
	 * @return the target hyperlink URL
	 */
	public String getTarget() {
		return target;
	}

	/**
	 * Sets the target hyperlink URL.
	 * 
	 * @param target the target hyperlink URL to set
	 */
	public void setTarget(String target) {
		this.target = target;
	}

	/**
	 * Gets the shape title.
	 * 
	 * @return the shape title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * Sets the shape title.
	 * 
	 * @param title the shape title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Gets the attribute for shape exists in master slide.
	 * 
	 * @return the attribute for shape exists in master slide
	 */
	public boolean existsInMasterSlide() {
		return existsInMasterSlide;
	}

	/**
	 * Sets the attribute for shape exists in master slide.
	 * 
	 * @param existsInMasterSlide the value to set
	 */
	public void setExistsInMasterSlide(boolean existsInMasterSlide) {
		this.existsInMasterSlide = existsInMasterSlide;
	}

	/**
	 * Gets the hide script anchor attribute.
	 * 
	 * @return the hide script anchor attribute.
	 */
	public boolean isHideScriptAnchor() {
		return hideScriptAnchor;
	}

	/**
	 * Sets the hide script anchor attribute.
	 * 
	 * @param hideScriptAnchor the value to set
	 */
	public void setHideScriptAnchor(boolean hideScriptAnchor) {
		this.hideScriptAnchor = hideScriptAnchor;
	}

	/**
	 * Gets the bounding polygon
	 * 
	 * @return the bounding polygon
	 */
	public String getBoundingPolygon() {
		return boundingPolygon;
	}

	/**
	 * Sets the bounding polygon. 
	 * 
	 * @param boundingPolygon the bounding polygon to set
	 */
	public void setBoundingPolygon(String boundingPolygon) {
		this.boundingPolygon = boundingPolygon;
	}

	/**
	 * Gets the first control point.
	 * 
	 * @return the first control point
	 */
	public String getFirstControlPoint() {
		return firstControlPoint;
	}

	/**
	 * Sets the first control point.
	 * 
	 * @param firstControlPoint the first control point to set
	 */
	public void setFirstControlPoint(String firstControlPoint) {
		this.firstControlPoint = firstControlPoint;
	}

	/**
	 * Gets the second control point.
	 * 
	 * @return the second control point
	 */
	public String getSecondControlPoint() {
		return secondControlPoint;
	}

	/**
	 * Sets the second control point.
	 * 
	 * @param secondControlPoint the second control point to set
	 */
	public void setSecondControlPoint(String secondControlPoint) {
		this.secondControlPoint = secondControlPoint;
	}

	/**
	 * Gets the first end point.
	 * 
	 * @return the first end point
	 */
	public String getFrom() {
		return from;
	}

	/**
	 * Sets the first end point.
	 * 
	 * @param from the first end point to set
	 */
	public void setFrom(String from) {
		this.from = from;
	}

	/**
	 * Gets the second end point.
	 * 
	 * @return the second end point
	 */
	public String getTo() {
		return to;
	}

	/**
	 * Sets the second end point.
	 * 
	 * @param to the second end point to set
	 */
	public void setTo(String to) {
		this.to = to;
	}

	/**
	 * Gets the text paths, textboxes, images, fill, skew, lock etc.
	 * 
	 * @return the shape components
	 */
	public List<IShapeElement> getContent() {
		return this.content;
	}
}
