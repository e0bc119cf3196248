/*
 * Models one VML arc element. The reader constructor copies the element's attributes into typed
 * fields and collects its recognised child elements into an ordered list, and toString writes the
 * shape back out as a v:arc tag. An attribute that is absent keeps a default value: -1 for
 * numbers, NONE for enums, null for strings, and false for flags except filled and stroked, which
 * start true. Serialization leaves out every field still at its default. clone builds an
 * independent copy that clones the style and each child, and getContentElements flattens the child
 * tree for callers that walk all nested content.
 */
package com.syterel.office.vml;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * Each arc attribute maps to one field below. parseElement, clone and toString each list these
 * fields by hand, so adding an attribute means changing all three.
 */
public class Arc implements IGroupElement, IVmlElement {
	/**
	 * These flags default to false and are written back only when true. An explicit false in the
	 * input is therefore not reproduced on output.
	 */
	private boolean									allowInCell;
	private boolean									allowOverlap;
	/**
	 * String attributes are stored exactly as read and are null when absent. toString writes any
	 * non-null value, including an empty one.
	 */
	private String									alternateText;
	private String									bottomBorderColor;
	private String									leftBorderColor;
	private String									rightBorderColor;
	private String									topBorderColor;
	private boolean									graphicalBullet;
	private boolean									enableButtonPressBehavior;
	/**
	 * The three black-and-white modes start at NONE, which toString treats as unset and leaves
	 * out.
	 */
	private BlackWhiteMode							blackWhiteMode			= BlackWhiteMode.NONE;
	private BlackWhiteMode							normalBlackWhiteMode	= BlackWhiteMode.NONE;
	private BlackWhiteMode							pureBlackWhiteMode		= BlackWhiteMode.NONE;
	private String									chromaKey;
	private String									cssReference;
	private boolean									enableClipping;
	private boolean									clipToWrap;
	/**
	 * NONE marks an unset connector type, and toString skips it.
	 */
	private ConnectorType							connectorType			= ConnectorType.NONE;
	private String									coordinateSpaceOrigin;
	private String									coordinateSpaceSize;
	/**
	 * These integer IDs use -1 as the unset marker. toString writes them only when zero or
	 * greater, so 0 is kept but any negative value, whether parsed or set, is dropped.
	 */
	private int										diagramNodeLayoutID		= -1;
	private int										diagramNodeRecentLayoutID= -1;
	private int										diagramNodeID			= -1;
	private boolean									enableDoubleClickNotification;
	private String									fillColor;
	/**
	 * filled and stroked start true, the reverse of the other flags, and are serialized only as
	 * "f" when false.
	 */
	private boolean									filled					= true;
	private boolean									forceDash;
	private boolean									horizontalRule;
	private HorizontalAlignmentType					horizontalRuleAlignment	= HorizontalAlignmentType.NONE;
	private String									hyperlinkTarget;
	private boolean									enableHorizontalRule3DShading;
	/**
	 * Parsed as a double, with -1 meaning unset. An input of "50" is stored as 50.0 and written
	 * back as "50.0".
	 */
	private double									horizontalRuleLengthPercentage= -1;
	private boolean									enableHorizontalRuleStandardDisplay;
	private String									shapeID;
	/**
	 * NONE means no inset mode was given, and toString omits it.
	 */
	private InsetMode								textInsetMode			= InsetMode.NONE;
	private boolean									insetBorderFromPath;
	private boolean									embeddedObject;
	private boolean									displayEmbeddedObjectAsIcon;
	private boolean									hideShapeHandle;
	private String									opacity;
	private boolean									preferRelativeResize;
	private boolean									print;
	private int										regroupID				= -1;
	private String									optionalStringID;
	/**
	 * Read from o:spt with Double.parseDouble, so a value such as "20" becomes 20.0 and is written
	 * back as "20.0". -1 marks it unset.
	 */
	private double									optionalNumberID		= -1;
	private String									strokeColor;
	private boolean									stroked					= true;
	private String									strokeWeight;
	/**
	 * Null until a non-empty style attribute is parsed or setStyle is called. toString checks both
	 * for null and for an empty rendered string.
	 */
	private ShapeStyle								style;
	private String									target;
	private String									title;
	private boolean									existsInMasterSlide;
	private boolean									hideScriptAnchor;
	private String									boundingPolygon;
	/**
	 * The angles share the -1 marker. toString writes an angle only when it is greater than -1, so
	 * 0 is written but -90 is not.
	 */
	private double									startAngle				= -1.0;
	private double									endAngle				= -1.0;
	
	/**
	 * Direct children in document order. Parsing adds only the element types dispatched in
	 * parseElement, but callers can add others through the live list returned by getContent.
	 */
	private List<IShapeElement>						content					= new ArrayList<IShapeElement>();

	/**
	 * Builds an arc with every field at its default and no children. clone starts from this state
	 * and then overwrites each field.
	 */
	public Arc() {

	}

	/**
	 * The reader must already be on the arc start element, because attributes are read from the
	 * current event before anything advances. On return the reader rests on the matching end
	 * element.
	 */
	public Arc(InternalXMLStreamReader reader) throws XMLStreamException {
		parseElement(reader);
	}

	/**
	 * Works in stages on the current start element. First every attribute is read as a raw string.
	 * Then each present, non-empty string is converted into its field, and the default is left
	 * otherwise. Finally the event stream is walked to collect children.
	 */
	private void parseElement(InternalXMLStreamReader reader) throws XMLStreamException {
		// Local name that the closing-tag test at the end of the child loop compares against.
		final String elementName = "arc";
		
		// These attributes are taken as-is with no conversion. An attribute that is present but
		// empty is stored as "" rather than null, and toString writes it back as an empty value.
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
		shapeID = reader.get().getAttributeValue(null, "id");
		opacity = reader.get().getAttributeValue(null, "opacity");
		optionalStringID = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "spid");
		strokeColor = reader.get().getAttributeValue(null, "strokecolor");
		strokeWeight = reader.get().getAttributeValue(null, "strokeweight");
		target = reader.get().getAttributeValue(null, "target");
		title = reader.get().getAttributeValue(null, "title");
		boundingPolygon = reader.get().getAttributeValue(null, "wrapcoords");
		
		// Typed attributes are fetched here and converted below only when non-empty. A missing or
		// empty attribute leaves the field's default; for example, filled="" keeps filled true.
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
		String oleIconValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "oleicon");
		String onedValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "oned");
		String preferRelativeValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "preferrelative");
		String printValue = reader.get().getAttributeValue(null, "print");
		String regroupIdValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "regroupid");
		String sptValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "spt");
		String strokedValue = reader.get().getAttributeValue(null, "stroked");
		String userDrawnValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "userdrawn");
		String userHiddenValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "userhidden");
		String styleValue = reader.get().getAttributeValue(null, "style");
		String endAngleValue = reader.get().getAttributeValue(null, "endAngle");
		String startAngleValue = reader.get().getAttributeValue(null, "startAngle");
		
		// Boolean conversion is delegated to VmlValueConverter. The guard keeps null and empty
		// strings away from it.
		if (allowInCellValue != null && allowInCellValue.length() > 0) {
			allowInCell = VmlValueConverter.parseBoolean(allowInCellValue);
		}
		
		if (allowOverlapValue != null && allowOverlapValue.length() > 0) {
			allowOverlap = VmlValueConverter.parseBoolean(allowOverlapValue);
		}
		
		if (bulletValue != null && bulletValue.length() > 0) {
			graphicalBullet = VmlValueConverter.parseBoolean(bulletValue);
		}
		
		if (buttonValue != null && buttonValue.length() > 0) {
			enableButtonPressBehavior = VmlValueConverter.parseBoolean(buttonValue);
		}
		
		// Enum conversion goes through VmlValueConverter in the same guarded way, replacing the
		// NONE default only when text is present.
		if (bwModeValue != null && bwModeValue.length() > 0) {
			blackWhiteMode = VmlValueConverter.parseBlackWhiteMode(bwModeValue);
		}
		
		if (bwNormalValue != null && bwNormalValue.length() > 0) {
			normalBlackWhiteMode = VmlValueConverter.parseBlackWhiteMode(bwNormalValue);
		}
		
		if (bwPureValue != null && bwPureValue.length() > 0) {
			pureBlackWhiteMode = VmlValueConverter.parseBlackWhiteMode(bwPureValue);
		}
		
		if (clipValue != null && clipValue.length() > 0) {
			enableClipping = VmlValueConverter.parseBoolean(clipValue);
		}
		
		if (clipToWrapValue != null && clipToWrapValue.length() > 0) {
			clipToWrap = VmlValueConverter.parseBoolean(clipToWrapValue);
		}
		
		if (connectorTypeValue != null && connectorTypeValue.length() > 0) {
			connectorType = VmlValueConverter.parseConnectorType(connectorTypeValue);
		}
		
		// Integer.parseInt throws NumberFormatException for text such as "2.5" or "abc". That
		// unchecked exception escapes the constructor instead of an XMLStreamException.
		if (dgmLayoutValue != null && dgmLayoutValue.length() > 0) {
			diagramNodeLayoutID = Integer.parseInt(dgmLayoutValue);
		}
		
		if (dgmLayoutMruValue != null && dgmLayoutMruValue.length() > 0) {
			diagramNodeRecentLayoutID = Integer.parseInt(dgmLayoutMruValue);
		}
		
		if (dgmNodeKindValue != null && dgmNodeKindValue.length() > 0) {
			diagramNodeID = Integer.parseInt(dgmNodeKindValue);
		}
		
		if (doubleClickNotifyValue != null && doubleClickNotifyValue.length() > 0) {
			enableDoubleClickNotification = VmlValueConverter.parseBoolean(doubleClickNotifyValue);
		}
		
		if (filledValue != null && filledValue.length() > 0) {
			filled = VmlValueConverter.parseBoolean(filledValue);
		}
		
		if (forceDashValue != null && forceDashValue.length() > 0) {
			forceDash = VmlValueConverter.parseBoolean(forceDashValue);
		}
		
		if (hrValue != null && hrValue.length() > 0) {
			horizontalRule = VmlValueConverter.parseBoolean(hrValue);
		}
		
		if (hrAlignValue != null && hrAlignValue.length() > 0) {
			horizontalRuleAlignment = VmlValueConverter.parseHorizontalAlignmentType(hrAlignValue);
		}
		
		if (hrNoShadeValue != null && hrNoShadeValue.length() > 0) {
			enableHorizontalRule3DShading = VmlValueConverter.parseBoolean(hrNoShadeValue);
		}
		
		// Double.parseDouble accepts "50" or "50.5" but throws NumberFormatException on text such
		// as "50%".
		if (hrPctValue != null && hrPctValue.length() > 0) {
			horizontalRuleLengthPercentage = Double.parseDouble(hrPctValue);
		}
		
		if (hrStdValue != null && hrStdValue.length() > 0) {
			enableHorizontalRuleStandardDisplay = VmlValueConverter.parseBoolean(hrStdValue);
		}
		
		if (insetModeValue != null && insetModeValue.length() > 0) {
			textInsetMode = VmlValueConverter.parseInsetMode(insetModeValue);
		}
		
		if (insetPenValue != null && insetPenValue.length() > 0) {
			insetBorderFromPath = VmlValueConverter.parseBoolean(insetPenValue);
		}
		
		if (oleValue != null && oleValue.length() > 0) {
			embeddedObject = VmlValueConverter.parseBoolean(oleValue);
		}
		
		if (oleIconValue != null && oleIconValue.length() > 0) {
			displayEmbeddedObjectAsIcon = VmlValueConverter.parseBoolean(oleIconValue);
		}
		
		if (onedValue != null && onedValue.length() > 0) {
			hideShapeHandle = VmlValueConverter.parseBoolean(onedValue);
		}
		
		if (preferRelativeValue != null && preferRelativeValue.length() > 0) {
			preferRelativeResize = VmlValueConverter.parseBoolean(preferRelativeValue);
		}
		
		if (printValue != null && printValue.length() > 0) {
			print = VmlValueConverter.parseBoolean(printValue);
		}
		
		// A negative regroupid parses without error but stays below zero, so toString will not
		// write it.
		if (regroupIdValue != null && regroupIdValue.length() > 0) {
			regroupID = Integer.parseInt(regroupIdValue);
		}
		
		// Stored as a double even when the text is a whole number, which changes its textual form
		// on output.
		if (sptValue != null && sptValue.length() > 0) {
			optionalNumberID = Double.parseDouble(sptValue);
		}
		
		if (strokedValue != null && strokedValue.length() > 0) {
			stroked = VmlValueConverter.parseBoolean(strokedValue);
		}
		
		if (userDrawnValue != null && userDrawnValue.length() > 0) {
			existsInMasterSlide = VmlValueConverter.parseBoolean(userDrawnValue);
		}
		
		if (userHiddenValue != null && userHiddenValue.length() > 0) {
			hideScriptAnchor = VmlValueConverter.parseBoolean(userHiddenValue);
		}
		
		// The raw style string is handed to ShapeStyle to parse. Keeping it as an object lets
		// clone copy it and toString re-render it.
		if (styleValue != null && styleValue.length() > 0) {
			style = new ShapeStyle(styleValue);
		}
		
		// endAngle is parsed before startAngle. The order has no effect, since each step writes
		// only its own field.
		if (endAngleValue != null && endAngleValue.length() > 0) {
			endAngle = Double.parseDouble(endAngleValue);
		}
		
		if (startAngleValue != null && startAngleValue.length() > 0) {
			startAngle = Double.parseDouble(startAngleValue);
		}

		// The loop starts on the arc start element itself. That event matches none of the child
		// branches and is not an end tag, so the first pass only advances. Each recognised child
		// start element is handed to its class's reader constructor, and the end test below then
		// runs on whatever event that constructor left the reader at.
		while (true) {

			// Every branch tests the same things: a start element whose local name and namespace
			// URI are non-null and equal the expected pair. The comparisons are exact and
			// case-sensitive, so FILL would not match fill.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("fill") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml")) {
				Fill fill = new Fill(reader);
				content.add(fill);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("formulas") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml")) {
				FormulaSet formulas = new FormulaSet(reader);
				content.add(formulas);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("handles") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml")) {
				HandleSet handles = new HandleSet(reader);
				content.add(handles);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("path") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml")) {
				ShapePath path = new ShapePath(reader);
				content.add(path);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("stroke") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml")) {
				Stroke stroke = new Stroke(reader);
				content.add(stroke);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("shadow") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml")) {
				Shadow shadow = new Shadow(reader);
				content.add(shadow);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("textbox") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml")) {
				TextBox textBox = new TextBox(reader);
				content.add(textBox);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("textpath") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml")) {
				TextPath textPath = new TextPath(reader);
				content.add(textPath);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("imagedata") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml")) {
				Image image = new Image(reader);
				content.add(image);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("skew") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office")) {
				Skew skew = new Skew(reader);
				content.add(skew);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extrusion") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office")) {
				Extrusion extrusion = new Extrusion(reader);
				content.add(extrusion);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("callout") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office")) {
				Callout callout = new Callout(reader);
				content.add(callout);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ClientData") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel")) {
				ClientData clientData = new ClientData(reader);
				content.add(clientData);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("lock") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office")) {
				Lock lock = new Lock(reader);
				content.add(lock);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("wrap") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word")) {
				Wrap wrap = new Wrap(reader);
				content.add(wrap);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bordertop") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word")) {
				TopBorder border = new TopBorder(reader);
				content.add(border);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("borderbottom") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word")) {
				BottomBorder border = new BottomBorder(reader);
				content.add(border);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("borderright") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word")) {
				RightBorder border = new RightBorder(reader);
				content.add(border);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("borderleft") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word")) {
				LeftBorder border = new LeftBorder(reader);
				content.add(border);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("anchorlock") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word")) {
				// AnchorLock is built without the reader, so nothing is consumed. The loop steps
				// past its start element, and later its end tag, like any other event.
				AnchorLock anchorLock = new AnchorLock();
				content.add(anchorLock);
			}  

			// The loop stops only on the end tag named arc in the vml namespace and leaves the
			// reader on that event for the caller. End tags of children with other names fall
			// through to next().
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml")) {
				break;
			}

			// Start elements that no branch matches are not consumed. The loop steps through their
			// content one event at a time, so a recognised element nested inside an unrecognised
			// one is still added as a direct child of the arc.
			reader.get().next();
		}
	}

	/**
	 * Flattens the child tree depth-first: each direct child is followed by that child's own
	 * flattened elements. For content [Fill, TextBox], where Fill returns nothing and TextBox
	 * returns [p1, p2], the result is [Fill, TextBox, p1, p2]. A new list is built on each call,
	 * so changing it does not change this arc's children.
	 */
	public List<IContentElement> getContentElements() {
		List<IContentElement> contentElements = new ArrayList<IContentElement>();

		// Iterating the IShapeElement list with an IContentElement variable compiles only because
		// every shape element is also a content element.
		for (IContentElement element : content) {
			contentElements.add(element);
			contentElements.addAll(element.getContentElements());
		}

		return contentElements;
	}

	@Override
	public Arc clone() {
		Arc copy = new Arc();

		copy.allowInCell = allowInCell;
		copy.allowOverlap = allowOverlap;
		copy.alternateText = alternateText;
		copy.blackWhiteMode = blackWhiteMode;
		copy.bottomBorderColor = bottomBorderColor;
		copy.boundingPolygon = boundingPolygon;
		copy.chromaKey = chromaKey;
		copy.clipToWrap = clipToWrap;
		copy.connectorType = connectorType;
		
		// The loop variable shadows the content field, which is why the source list is reached as
		// this.content.
		for (IShapeElement content : this.content) {
			copy.content.add(content.clone());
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
		copy.existsInMasterSlide = existsInMasterSlide;
		copy.fillColor = fillColor;
		copy.forceDash = forceDash;
		copy.hideScriptAnchor = hideScriptAnchor;
		copy.hideShapeHandle = hideShapeHandle;
		copy.horizontalRuleAlignment = horizontalRuleAlignment;
		copy.horizontalRuleLengthPercentage = horizontalRuleLengthPercentage;
		copy.hyperlinkTarget = hyperlinkTarget;
		copy.shapeID = shapeID;
		copy.insetBorderFromPath = insetBorderFromPath;
		copy.embeddedObject = embeddedObject;
		copy.filled = filled;
		copy.graphicalBullet = graphicalBullet;
		copy.horizontalRule = horizontalRule;
		copy.stroked = stroked;
		copy.leftBorderColor = leftBorderColor;
		copy.normalBlackWhiteMode = normalBlackWhiteMode;
		copy.opacity = opacity;
		copy.optionalNumberID = optionalNumberID;
		copy.optionalStringID = optionalStringID;
		copy.preferRelativeResize = preferRelativeResize;
		copy.print = print;
		copy.pureBlackWhiteMode = pureBlackWhiteMode;
		copy.regroupID = regroupID;
		copy.rightBorderColor = rightBorderColor;
		copy.strokeColor = strokeColor;
		copy.strokeWeight = strokeWeight;
		
		// A null style stays null on the copy, which matches the constructor's default.
		if (style != null) {
			copy.style = style.clone();
		}
		
		copy.target = target;
		copy.textInsetMode = textInsetMode;
		copy.title = title;
		copy.topBorderColor = topBorderColor;
		copy.startAngle = startAngle;
		copy.endAngle = endAngle;

		return copy;
	}

	@Override
	public String toString() {
		String xml = "";

		// Each non-null string is passed through Util.encodeEscapeCharacters and placed between
		// double quotes.
		if (alternateText != null) {
			xml += " alt=" + "\"" + Util.encodeEscapeCharacters(alternateText) + "\"";
		}

		if (bottomBorderColor != null) {
			xml += " o:borderbottomcolor=" + "\"" + Util.encodeEscapeCharacters(bottomBorderColor) + "\"";
		}

		if (leftBorderColor != null) {
			xml += " o:borderleftcolor=" + "\"" + Util.encodeEscapeCharacters(leftBorderColor) + "\"";
		}

		if (rightBorderColor != null) {
			xml += " o:borderrightcolor=" + "\"" + Util.encodeEscapeCharacters(rightBorderColor) + "\"";
		}

		if (topBorderColor != null) {
			xml += " o:bordertopcolor=" + "\"" + Util.encodeEscapeCharacters(topBorderColor) + "\"";
		}

		if (chromaKey != null) {
			xml += " chromakey=" + "\"" + Util.encodeEscapeCharacters(chromaKey) + "\"";
		}

		if (cssReference != null) {
			xml += " class=" + "\"" + Util.encodeEscapeCharacters(cssReference) + "\"";
		}

		if (coordinateSpaceOrigin != null) {
			xml += " coordorigin=" + "\"" + Util.encodeEscapeCharacters(coordinateSpaceOrigin) + "\"";
		}

		if (coordinateSpaceSize != null) {
			xml += " coordsize=" + "\"" + Util.encodeEscapeCharacters(coordinateSpaceSize) + "\"";
		}

		if (fillColor != null) {
			xml += " fillcolor=" + "\"" + Util.encodeEscapeCharacters(fillColor) + "\"";
		}

		if (hyperlinkTarget != null) {
			xml += " href=" + "\"" + Util.encodeEscapeCharacters(hyperlinkTarget) + "\"";
		}

		if (shapeID != null) {
			xml += " id=" + "\"" + Util.encodeEscapeCharacters(shapeID) + "\"";
		}

		if (opacity != null) {
			xml += " opacity=" + "\"" + Util.encodeEscapeCharacters(opacity) + "\"";
		}

		if (optionalStringID != null) {
			xml += " o:spid=" + "\"" + Util.encodeEscapeCharacters(optionalStringID) + "\"";
		}

		if (strokeColor != null) {
			xml += " strokecolor=" + "\"" + Util.encodeEscapeCharacters(strokeColor) + "\"";
		}

		if (strokeWeight != null) {
			xml += " strokeweight=" + "\"" + Util.encodeEscapeCharacters(strokeWeight) + "\"";
		}

		// The style is the one text value not passed through encodeEscapeCharacters; its rendered
		// text is inserted directly. An empty rendering leaves the attribute out altogether.
		if (style != null && style.toString().length() > 0) {
			xml += " style=" + "\"" + style.toString() + "\"";
		}

		if (target != null) {
			xml += " target=" + "\"" + Util.encodeEscapeCharacters(target) + "\"";
		}

		if (title != null) {
			xml += " title=" + "\"" + Util.encodeEscapeCharacters(title) + "\"";
		}

		if (boundingPolygon != null) {
			xml += " wrapcoords=" + "\"" + Util.encodeEscapeCharacters(boundingPolygon) + "\"";
		}

		// Flags are written as the literal "t" only when set. A parsed false and an absent
		// attribute therefore give the same output.
		if (allowInCell == true) {
			xml += " o:allowincell=\"t\"";
		}

		if (allowOverlap == true) {
			xml += " o:allowoverlap=\"t\"";
		}

		if (graphicalBullet == true) {
			xml += " o:bullet=\"t\"";
		}

		if (enableButtonPressBehavior == true) {
			xml += " o:button=\"t\"";
		}

		// Enum values are turned back into attribute text by VmlValueConverter, and only values
		// other than NONE are written.
		if (blackWhiteMode != BlackWhiteMode.NONE) {
			xml += " o:bwmode=\"" + VmlValueConverter.formatBlackWhiteMode(blackWhiteMode) + "\"";
		}

		if (normalBlackWhiteMode != BlackWhiteMode.NONE) {
			xml += " o:bwnormal=\"" + VmlValueConverter.formatBlackWhiteMode(normalBlackWhiteMode) + "\"";
		}

		if (pureBlackWhiteMode != BlackWhiteMode.NONE) {
			xml += " o:bwpure=\"" + VmlValueConverter.formatBlackWhiteMode(pureBlackWhiteMode) + "\"";
		}

		if (enableClipping == true) {
			xml += " o:clip=\"t\"";
		}

		if (clipToWrap == true) {
			xml += " o:cliptowrap=\"t\"";
		}

		if (connectorType != ConnectorType.NONE) {
			xml += " o:connectortype=\"" + VmlValueConverter.formatConnectorType(connectorType) + "\"";
		}

		// 0 is written here. Only the -1 default and other negative values are left out.
		if (diagramNodeLayoutID >= 0) {
			xml += " o:dgmlayout=" + "\"" + diagramNodeLayoutID + "\"";
		}

		if (diagramNodeRecentLayoutID >= 0) {
			xml += " o:dgmlayoutmru=" + "\"" + diagramNodeRecentLayoutID + "\"";
		}

		if (diagramNodeID >= 0) {
			xml += " o:dgmnodekind=" + "\"" + diagramNodeID + "\"";
		}

		if (enableDoubleClickNotification == true) {
			xml += " o:doubleclicknotify=\"t\"";
		}

		// filled and stroked reverse the usual pattern: true is the default and is omitted, while
		// false is written as "f".
		if (filled == false) {
			xml += " filled=\"f\"";
		}

		if (forceDash == true) {
			xml += " o:forcedash=\"t\"";
		}

		if (horizontalRule == true) {
			xml += " o:hr=\"t\"";
		}

		if (horizontalRuleAlignment != HorizontalAlignmentType.NONE) {
			xml += " o:hralign=" + "\"" + VmlValueConverter.formatHorizontalAlignmentType(horizontalRuleAlignment) + "\"";
		}

		if (enableHorizontalRule3DShading == true) {
			xml += " o:hrnoshade=\"t\"";
		}

		// Double.toString gives whole numbers a trailing .0, so 75 becomes "75.0". A value of -0.5
		// is still written, because only -1 and below are omitted.
		if (horizontalRuleLengthPercentage > -1) {
			xml += " o:hrpct=" + "\"" + Double.toString(horizontalRuleLengthPercentage) + "\"";
		}

		if (enableHorizontalRuleStandardDisplay == true) {
			xml += " o:hrstd=\"t\"";
		}

		if (textInsetMode != InsetMode.NONE) {
			xml += " o:insetmode=" + "\"" + VmlValueConverter.formatInsetMode(textInsetMode) + "\"";
		}

		if (insetBorderFromPath == true) {
			xml += " o:insetpen=\"t\"";
		}

		if (embeddedObject) {
			xml += " o:ole=\"t\"";
		}

		if (displayEmbeddedObjectAsIcon) {
			xml += " o:oleicon=\"t\"";
		}

		if (hideShapeHandle) {
			xml += " o:oned=\"t\"";
		}

		if (preferRelativeResize == true) {
			xml += " o:preferrelative=\"t\"";
		}

		if (print == true) {
			xml += " print=\"t\"";
		}

		// regroupID follows the integer rule: 0 and above are written, and negative values are
		// dropped.
		if (regroupID >= 0) {
			xml += " o:regroupid=" + "\"" + regroupID + "\"";
		}

		// Uses the same greater-than-minus-one test as the percentage, so 20.0 is written as
		// "20.0".
		if (optionalNumberID > -1) {
			xml += " o:spt=" + "\"" + Double.toString(optionalNumberID) + "\"";
		}

		if (stroked == false) {
			xml += " stroked=\"f\"";
		}

		if (existsInMasterSlide == true) {
			xml += " o:userdrawn=\"t\"";
		}

		if (hideScriptAnchor == true) {
			xml += " o:userhidden=\"t\"";
		}

		// startAngle is written before endAngle, the reverse of the parse order. For example, a
		// startAngle of 0 gives startAngle="0.0".
		if (startAngle > -1) {
			xml += " startAngle=" + "\"" + Double.toString(startAngle) + "\"";
		}

		if (endAngle > -1) {
			xml += " endAngle=" + "\"" + Double.toString(endAngle) + "\"";
		}

		// The v: and o: prefixes are written without xmlns declarations. The output is
		// namespace-valid only inside a document that already binds those prefixes.
		String tag = "v:arc";

		String element = "<" + tag + xml + ">";

		// Null entries in the child list are skipped. Parsing itself adds only constructed
		// objects, so such entries can only come in through getContent.
		for (int i = 0; i < content.size(); i++) {
			if (content.get(i) != null) {
				element += content.get(i).toString();
			}
		}

		// The end tag is always written, even when there are no children, so the element is never
		// self-closed.
		element += "</" + tag + ">";

		return element;
	}

	public boolean isAllowInCell() {
		return allowInCell;
	}

	public void setAllowInCell(boolean allowInCell) {
		this.allowInCell = allowInCell;
	}

	public boolean isAllowOverlap() {
		return allowOverlap;
	}

	public void setAllowOverlap(boolean allowOverlap) {
		this.allowOverlap = allowOverlap;
	}

	public String getAlternateText() {
		return alternateText;
	}

	/**
	 * Null removes alt from the output. Any other value, even an empty one, is written after
	 * escaping.
	 */
	public void setAlternateText(String alternateText) {
		this.alternateText = alternateText;
	}

	public String getBottomBorderColor() {
		return bottomBorderColor;
	}

	public void setBottomBorderColor(String bottomBorderColor) {
		this.bottomBorderColor = bottomBorderColor;
	}

	public String getLeftBorderColor() {
		return leftBorderColor;
	}

	public void setLeftBorderColor(String leftBorderColor) {
		this.leftBorderColor = leftBorderColor;
	}

	public String getRightBorderColor() {
		return rightBorderColor;
	}

	public void setRightBorderColor(String rightBorderColor) {
		this.rightBorderColor = rightBorderColor;
	}

	public String getTopBorderColor() {
		return topBorderColor;
	}

	public void setTopBorderColor(String topBorderColor) {
		this.topBorderColor = topBorderColor;
	}

	public boolean isGraphicalBullet() {
		return graphicalBullet;
	}

	public void setGraphicalBullet(boolean graphicalBullet) {
		this.graphicalBullet = graphicalBullet;
	}

	public boolean hasEnableButtonPressBehavior() {
		return enableButtonPressBehavior;
	}

	public void setEnableButtonPressBehavior(boolean enableButtonPressBehavior) {
		this.enableButtonPressBehavior = enableButtonPressBehavior;
	}

	public BlackWhiteMode getBlackWhiteMode() {
		return blackWhiteMode;
	}

	public void setBlackWhiteMode(BlackWhiteMode blackWhiteMode) {
		this.blackWhiteMode = blackWhiteMode;
	}

	public BlackWhiteMode getNormalBlackWhiteMode() {
		return normalBlackWhiteMode;
	}

	public void setNormalBlackWhiteMode(BlackWhiteMode normalBlackWhiteMode) {
		this.normalBlackWhiteMode = normalBlackWhiteMode;
	}

	public BlackWhiteMode getPureBlackWhiteMode() {
		return pureBlackWhiteMode;
	}

	public void setPureBlackWhiteMode(BlackWhiteMode pureBlackWhiteMode) {
		this.pureBlackWhiteMode = pureBlackWhiteMode;
	}

	public String getChromaKey() {
		return chromaKey;
	}

	public void setChromaKey(String chromaKey) {
		this.chromaKey = chromaKey;
	}

	public String getCssReference() {
		return cssReference;
	}

	public void setCssReference(String cssReference) {
		this.cssReference = cssReference;
	}

	public boolean hasEnableClipping() {
		return enableClipping;
	}

	public void setEnableClipping(boolean enableClipping) {
		this.enableClipping = enableClipping;
	}

	public boolean isClipToWrap() {
		return clipToWrap;
	}

	public void setClipToWrap(boolean clipToWrap) {
		this.clipToWrap = clipToWrap;
	}

	public ConnectorType getConnectorType() {
		return connectorType;
	}

	public void setConnectorType(ConnectorType connectorType) {
		this.connectorType = connectorType;
	}

	public String getCoordinateSpaceOrigin() {
		return coordinateSpaceOrigin;
	}

	public void setCoordinateSpaceOrigin(String coordinateSpaceOrigin) {
		this.coordinateSpaceOrigin = coordinateSpaceOrigin;
	}

	public String getCoordinateSpaceSize() {
		return coordinateSpaceSize;
	}

	public void setCoordinateSpaceSize(String coordinateSpaceSize) {
		this.coordinateSpaceSize = coordinateSpaceSize;
	}

	public int getDiagramNodeLayoutID() {
		return diagramNodeLayoutID;
	}

	/**
	 * A negative value, such as the -1 default, makes toString leave o:dgmlayout out.
	 */
	public void setDiagramNodeLayoutID(int diagramNodeLayoutID) {
		this.diagramNodeLayoutID = diagramNodeLayoutID;
	}

	public int getDiagramNodeRecentLayoutID() {
		return diagramNodeRecentLayoutID;
	}

	public void setDiagramNodeRecentLayoutID(int diagramNodeRecentLayoutID) {
		this.diagramNodeRecentLayoutID = diagramNodeRecentLayoutID;
	}

	public int getDiagramNodeID() {
		return diagramNodeID;
	}

	public void setDiagramNodeID(int diagramNodeID) {
		this.diagramNodeID = diagramNodeID;
	}

	public boolean hasEnableDoubleClickNotification() {
		return enableDoubleClickNotification;
	}

	public void setEnableDoubleClickNotification(boolean enableDoubleClickNotification) {
		this.enableDoubleClickNotification = enableDoubleClickNotification;
	}

	public String getFillColor() {
		return fillColor;
	}

	public void setFillColor(String fillColor) {
		this.fillColor = fillColor;
	}

	public boolean isFilled() {
		return filled;
	}

	/**
	 * Setting false makes toString write filled="f". Setting true restores the default, which is
	 * omitted.
	 */
	public void setFilled(boolean filled) {
		this.filled = filled;
	}

	public boolean isForceDash() {
		return forceDash;
	}

	public void setForceDash(boolean forceDash) {
		this.forceDash = forceDash;
	}

	public boolean isHorizontalRule() {
		return horizontalRule;
	}

	public void setHorizontalRule(boolean horizontalRule) {
		this.horizontalRule = horizontalRule;
	}

	public HorizontalAlignmentType getHorizontalRuleAlignment() {
		return horizontalRuleAlignment;
	}

	public void setHorizontalRuleAlignment(HorizontalAlignmentType horizontalRuleAlignment) {
		this.horizontalRuleAlignment = horizontalRuleAlignment;
	}

	public String getHyperlinkTarget() {
		return hyperlinkTarget;
	}

	public void setHyperlinkTarget(String hyperlinkTarget) {
		this.hyperlinkTarget = hyperlinkTarget;
	}

	public boolean hasEnableHorizontalRule3DShading() {
		return enableHorizontalRule3DShading;
	}

	public void setEnableHorizontalRule3DShading(boolean enableHorizontalRule3DShading) {
		this.enableHorizontalRule3DShading = enableHorizontalRule3DShading;
	}

	public double getHorizontalRuleLengthPercentage() {
		return horizontalRuleLengthPercentage;
	}

	/**
	 * Values of -1 or lower suppress o:hrpct on output.
	 */
	public void setHorizontalRuleLengthPercentage(double horizontalRuleLengthPercentage) {
		this.horizontalRuleLengthPercentage = horizontalRuleLengthPercentage;
	}

	public boolean hasEnableHorizontalRuleStandardDisplay() {
		return enableHorizontalRuleStandardDisplay;
	}

	public void setEnableHorizontalRuleStandardDisplay(boolean enableHorizontalRuleStandardDisplay) {
		this.enableHorizontalRuleStandardDisplay = enableHorizontalRuleStandardDisplay;
	}

	public String getID() {
		return shapeID;
	}

	/**
	 * Sets the shape's id attribute, which toString writes whenever it is non-null.
	 */
	public void setID(String shapeID) {
		this.shapeID = shapeID;
	}

	public InsetMode getTextInsetMode() {
		return textInsetMode;
	}

	public void setTextInsetMode(InsetMode textInsetMode) {
		this.textInsetMode = textInsetMode;
	}

	public boolean isInsetBorderFromPath() {
		return insetBorderFromPath;
	}

	public void setInsetBorderFromPath(boolean insetBorderFromPath) {
		this.insetBorderFromPath = insetBorderFromPath;
	}

	public boolean isEmbeddedObject() {
		return embeddedObject;
	}

	public void setEmbeddedObject(boolean embeddedObject) {
		this.embeddedObject = embeddedObject;
	}

	public boolean isDisplayEmbeddedObjectAsIcon() {
		return displayEmbeddedObjectAsIcon;
	}

	public void setDisplayEmbeddedObjectAsIcon(boolean displayEmbeddedObjectAsIcon) {
		this.displayEmbeddedObjectAsIcon = displayEmbeddedObjectAsIcon;
	}

	public boolean isHideShapeHandle() {
		return hideShapeHandle;
	}

	public void setHideShapeHandle(boolean hideShapeHandle) {
		this.hideShapeHandle = hideShapeHandle;
	}

	public String getOpacity() {
		return opacity;
	}

	public void setOpacity(String opacity) {
		this.opacity = opacity;
	}

	public boolean isPreferRelativeResize() {
		return preferRelativeResize;
	}

	public void setPreferRelativeResize(boolean preferRelativeResize) {
		this.preferRelativeResize = preferRelativeResize;
	}

	public boolean isPrint() {
		return print;
	}

	public void setPrint(boolean print) {
		this.print = print;
	}

	public int getRegroupID() {
		return regroupID;
	}

	/**
	 * Values below 0 keep o:regroupid out of the serialized tag.
	 */
	public void setRegroupID(int regroupID) {
		this.regroupID = regroupID;
	}

	public String getOptionalStringID() {
		return optionalStringID;
	}

	public void setOptionalStringID(String optionalStringID) {
		this.optionalStringID = optionalStringID;
	}

	public double getOptionalNumberID() {
		return optionalNumberID;
	}

	/**
	 * Values of -1 or lower keep o:spt out of the serialized tag.
	 */
	public void setOptionalNumberID(double optionalNumberID) {
		this.optionalNumberID = optionalNumberID;
	}

	public String getStrokeColor() {
		return strokeColor;
	}

	public void setStrokeColor(String strokeColor) {
		this.strokeColor = strokeColor;
	}

	public boolean isStroked() {
		return stroked;
	}

	public void setStroked(boolean stroked) {
		// Setting false makes toString write stroked="f". Setting true restores the default, which
		// is omitted.
		this.stroked = stroked;
	}

	public String getStrokeWeight() {
		return strokeWeight;
	}

	public void setStrokeWeight(String strokeWeight) {
		this.strokeWeight = strokeWeight;
	}

	public ShapeStyle getStyle() {
		return style;
	}

	/**
	 * Passing null removes the style attribute from output. The object passed in is stored by
	 * reference, so later changes to it show up in this arc.
	 */
	public void setStyle(ShapeStyle style) {
		this.style = style;
	}

	public String getTarget() {
		return target;
	}

	public void setTarget(String target) {
		this.target = target;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public boolean existsInMasterSlide() {
		return existsInMasterSlide;
	}

	public void setExistsInMasterSlide(boolean existsInMasterSlide) {
		this.existsInMasterSlide = existsInMasterSlide;
	}

	public boolean isHideScriptAnchor() {
		return hideScriptAnchor;
	}

	public void setHideScriptAnchor(boolean hideScriptAnchor) {
		this.hideScriptAnchor = hideScriptAnchor;
	}

	public String getBoundingPolygon() {
		return boundingPolygon;
	}

	public void setBoundingPolygon(String boundingPolygon) {
		this.boundingPolygon = boundingPolygon;
	}

	public double getStartAngle() {
		return startAngle;
	}

	/**
	 * toString writes the angle only when it is greater than -1.
	 */
	public void setStartAngle(double startAngle) {
		this.startAngle = startAngle;
	}

	public double getEndAngle() {
		return endAngle;
	}

	public void setEndAngle(double endAngle) {
		this.endAngle = endAngle;
	}

	/**
	 * Returns the live child list, not a copy. Adding or removing entries here changes what
	 * toString writes, what clone copies and what getContentElements walks.
	 */
	public List<IShapeElement> getContent() {
		return content;
	}
}
