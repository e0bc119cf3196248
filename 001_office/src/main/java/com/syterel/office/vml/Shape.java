/*
 * Models a VML shape as typed fields plus an ordered list of child elements, read from an XML
 * event stream and written back as markup text. Building from an InternalXMLStreamReader first
 * captures every attribute of the current start element and converts the non-empty typed ones. It
 * then steps through events, creating a child object for each recognised element, until the
 * matching v:shape end tag. The content list is the shared state: readElement fills it,
 * getContentElements flattens it, clone deep-copies it, toString emits it after the attributes,
 * and getContent hands it out directly. Unset values are held as defaults such as null, false,
 * NONE or -1, and toString omits any attribute still at its default.
 */
package com.syterel.office.vml;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * Declared as both an IGroupElement and an IVmlElement. The public clone override narrows its
 * return type to Shape, so callers get a typed copy without casting.
 */
public class Shape implements IGroupElement, IVmlElement {

	/**
	 * Default-false flags like this one are written back by toString only when true. Reading
	 * o:allowincell with a false value and serializing again therefore drops the attribute instead
	 * of writing "f", which readElement then treats the same as absent.
	 */
	private boolean allowInCell;
	private boolean allowOverlap;
	/**
	 * Plain string attributes stay null when absent. toString writes a string attribute whenever
	 * it is non-null, so an empty value read from input still comes back out as alt="".
	 */
	private String alternateText;
	private String bottomBorderColor;
	private String leftBorderColor;
	private String rightBorderColor;
	private String topBorderColor;
	private boolean graphicalBullet;
	private boolean enableButtonPressBehavior;
	/**
	 * NONE marks the mode as unset: readElement replaces it only for a non-empty o:bwmode value,
	 * and toString omits the attribute while it is NONE. The two fields below follow the same rule
	 * for o:bwnormal and o:bwpure.
	 */
	private BlackWhiteMode blackWhiteMode = BlackWhiteMode.NONE;
	private BlackWhiteMode normalBlackWhiteMode = BlackWhiteMode.NONE;
	private BlackWhiteMode pureBlackWhiteMode = BlackWhiteMode.NONE;
	private String chromaKey;
	private String cssReference;
	private boolean enableClipping;
	private boolean clipToWrap;
	/**
	 * Same NONE-means-unset rule as the black-and-white modes, applied to o:connectortype.
	 */
	private ConnectorType connectorType = ConnectorType.NONE;
	private String coordinateSpaceOrigin;
	private String coordinateSpaceSize;
	/**
	 * -1 marks an absent diagram value. toString writes these three IDs only when they are zero or
	 * greater, so any negative number set later hides the attribute just like the default.
	 */
	private int diagramNodeLayoutID = -1;
	private int diagramNodeRecentLayoutID = -1;
	private int diagramNodeID = -1;
	private boolean enableDoubleClickNotification;
	private String fillColor;
	/**
	 * Unlike most flags this defaults to true, and toString writes filled="f" only when it is
	 * false. The stroked field below follows the same inverted rule.
	 */
	private boolean filled = true;
	private boolean forceDash;
	private boolean horizontalRule;
	/**
	 * NONE means no o:hralign is read or written.
	 */
	private HorizontalAlignmentType horizontalRuleAlignment = HorizontalAlignmentType.NONE;
	private String hyperlinkTarget;
	private boolean enableHorizontalRule3DShading;
	/**
	 * -1 marks the percentage as absent, and toString writes it only when it is strictly greater
	 * than -1. A parsed "-1" therefore disappears while "-0.5" is still written. A value read as
	 * "50" becomes 50.0 and is written back as o:hrpct="50.0" by Double.toString.
	 */
	private double horizontalRuleLengthPercentage = -1;
	private boolean enableHorizontalRuleStandardDisplay;
	/**
	 * Read from and written to the unprefixed id attribute; getID and setID are its accessors
	 * despite the field name.
	 */
	private String shapeId;
	/**
	 * NONE means no o:insetmode is read or written.
	 */
	private InsetMode textInsetMode = InsetMode.NONE;
	private boolean insetBorderFromPath;
	private boolean embeddedObject;
	private boolean displayEmbeddedObjectAsIcon;
	private boolean hideShapeHandle;
	private String opacity;
	private boolean preferRelativeResize;
	private boolean print;
	/**
	 * -1 means there is no o:regroupid; only values of zero or more are serialized.
	 */
	private int regroupID = -1;
	private String optionalStringID;
	/**
	 * Filled from the o:spt attribute as a double. -1 means absent, and the same greater-than -1
	 * test used for the rule percentage decides whether it is written.
	 */
	private double optionalNumberID = -1;
	private String strokeColor;
	private boolean stroked = true;
	private String strokeWeight;
	/**
	 * Null unless a style was passed to a constructor, a non-empty style attribute was read, or
	 * setStyle was called. clone copies it through ShapeStyle.clone rather than sharing the
	 * object.
	 */
	private ShapeStyle style;
	private String target;
	private String title;
	private boolean existsInMasterSlide;
	private boolean hideScriptAnchor;
	private String boundingPolygon;

	/**
	 * Kept as raw text from the path attribute with no parsing. It is written back second to last,
	 * just before adj.
	 */
	private String edgePath;
	private String typeReference;
	private String adjustmentParameters;
	/**
	 * Child elements in document order. readElement appends to this list and toString emits it in
	 * the same order. getContent exposes this very list, so outside changes show up in later
	 * serialization and cloning.
	 */
	private List<IShapeElement> content = new ArrayList<IShapeElement>();

	/**
	 * Leaves every field at its declared default, with style null and no children. clone builds
	 * its copy starting from this constructor.
	 */
	public Shape() {

	}

	/**
	 * Keeps the given style object itself, not a copy, so later changes made through the caller's
	 * reference appear in this shape's output.
	 */
	public Shape(ShapeStyle style) {
		this.style = style;
	}

	/**
	 * The reader must be positioned on the v:shape start element, because attributes are read from
	 * the current event. When the constructor returns, the reader rests on the matching v:shape
	 * end element.
	 */
	public Shape(InternalXMLStreamReader reader) throws XMLStreamException {
		readElement(reader);
	}

	/**
	 * Works in two phases on the stream. First it captures every attribute of the current event,
	 * then it walks forward collecting recognised children until the closing v:shape tag.
	 */
	private void readElement(InternalXMLStreamReader reader) throws XMLStreamException {
		// Unprefixed attributes are looked up with a null namespace, which the StAX
		// getAttributeValue call treats as not checking the namespace. The o: attributes are
		// matched against the office namespace URI.
		adjustmentParameters = reader.get().getAttributeValue(null, "adj");
		typeReference = reader.get().getAttributeValue(null, "type");
		edgePath = reader.get().getAttributeValue(null, "path");
		alternateText = reader.get().getAttributeValue(null, "alt");
		// The four border colours are read from the office namespace and written back with the o:
		// prefix.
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
		// o:spid is kept as text, while o:spt further down is parsed as a number into a separate
		// field.
		optionalStringID = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "spid");
		strokeColor = reader.get().getAttributeValue(null, "strokecolor");
		strokeWeight = reader.get().getAttributeValue(null, "strokeweight");
		target = reader.get().getAttributeValue(null, "target");
		title = reader.get().getAttributeValue(null, "title");
		// wrapcoords is held as raw text and is not interpreted.
		boundingPolygon = reader.get().getAttributeValue(null, "wrapcoords");

		// Typed attributes are first fetched as raw strings, so each one can be checked for
		// presence and emptiness before it is converted.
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
		// filled, insetpen, print, stroked and style are fetched with a null namespace; the rest
		// of this group use the office namespace.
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

		// Each typed attribute is converted only when it is present and non-empty; otherwise the
		// field keeps its declared default. A missing o:allowincell leaves false, and a missing
		// filled leaves true.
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

		// Enum attributes go through VmlValueConverter, and whatever it returns replaces the NONE
		// default.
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

		// Integer.parseInt throws NumberFormatException for text like "2.5" or " 3". That
		// exception leaves readElement and the constructor, so no shape is built.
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

		// filled starts true, so only an explicit value can change it. Whatever parseBoolean
		// returns for the text replaces the default.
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

		// Double.parseDouble accepts forms such as "50", "1e2" or "NaN" and throws
		// NumberFormatException on other text, which ends construction. A NaN result is never
		// written back, because NaN > -1 is false.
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

		// For example, o:regroupid="3" stores 3, and toString later writes o:regroupid="3"
		// unchanged.
		if (regroupIdValue != null && regroupIdValue.length() > 0) {
			regroupID = Integer.parseInt(regroupIdValue);
		}

		// o:spt="75" is stored as 75.0 and serialized as o:spt="75.0", so the text does not
		// round-trip character for character.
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

		// A non-empty style string is handed to ShapeStyle to parse. An empty or missing one
		// leaves style null, and toString then writes no style attribute.
		if (styleValue != null && styleValue.length() > 0) {
			style = new ShapeStyle(styleValue);
		}

		// The first pass sees the v:shape start element itself, matches none of the child names,
		// fails the end check and just advances. After that, each event is tested against the
		// recognised children before the end-tag check.
		while (true) {
			// Each branch checks that the event is a start element, that both names are non-null,
			// and then compares local name and namespace. On a match it passes the reader to that
			// child's constructor and appends the result to content. fill through imagedata must
			// be in the vml namespace.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("fill") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml")) {
				Fill fill = new Fill(reader);
				content.add(fill);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("formulas") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml")) {
				FormulaSet set = new FormulaSet(reader);
				content.add(set);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("handles") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml")) {
				HandleSet set = new HandleSet(reader);
				content.add(set);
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
				TopBorder topBorder = new TopBorder(reader);
				content.add(topBorder);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("borderbottom") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word")) {
				BottomBorder bottomBorder = new BottomBorder(reader);
				content.add(bottomBorder);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("borderright") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word")) {
				RightBorder rightBorder = new RightBorder(reader);
				content.add(rightBorder);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("borderleft") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word")) {
				LeftBorder leftBorder = new LeftBorder(reader);
				content.add(leftBorder);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("anchorlock") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word")) {
				// AnchorLock is built without the reader, so nothing is consumed here, and the
				// loop then advances past the anchorlock event.
				AnchorLock anchorLock = new AnchorLock();
				content.add(anchorLock);
			}

			// Tested after any child has been built, on whatever event that child left current.
			// The loop ends only on a v:shape end tag in the vml namespace, and it leaves the
			// reader on that tag for the caller.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("shape") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml")) {
				break;
			}

			// Advances one event, so unrecognised elements, text and comments are passed over one
			// event at a time. The loop relies on a closing v:shape tag: without one, next is
			// eventually called with no events left and throws.
			reader.get().next();
		}
	}

	/**
	 * Flattens the child tree in pre-order: each direct child is added, followed by everything its
	 * own getContentElements returns. For children A and B where A reports [A1], the result is [A,
	 * A1, B]. A fresh list is built on each call, so editing it does not change content.
	 */
	public List<IContentElement> getContentElements() {
		List<IContentElement> list = new ArrayList<IContentElement>();
		for(IContentElement element: content) {
			list.add(element);
			// Iterating IShapeElement entries as IContentElement compiles only because the former
			// type is usable as the latter. A null entry in content would throw
			// NullPointerException here.
			list.addAll(element.getContentElements());
		}
		return list;
	}

	/**
	 * Builds a deep copy. Strings, enums and primitives are assigned directly, while each child
	 * and the style are copied through their own clone. Changing the copy's content list or style
	 * therefore leaves this shape untouched.
	 */
	@Override
	public Shape clone() {
		// Starting from the no-argument constructor means any field not assigned below silently
		// falls back to its default, so a newly added field must also be copied here.
		Shape copy = new Shape();

		copy.allowInCell = allowInCell;
		copy.allowOverlap = allowOverlap;
		copy.alternateText = alternateText;
		copy.blackWhiteMode = blackWhiteMode;
		copy.bottomBorderColor = bottomBorderColor;
		copy.boundingPolygon = boundingPolygon;
		copy.chromaKey = chromaKey;
		copy.clipToWrap = clipToWrap;
		copy.connectorType = connectorType;

		// Children are cloned in list order, so the copy serializes them in the same sequence as
		// the original.
		for (IShapeElement shapeElement : content) {
			copy.content.add(shapeElement.clone());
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
		copy.shapeId = shapeId;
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

		// A null style stays null in the copy, because the fresh shape starts with none.
		if (style != null) {
			copy.style = style.clone();
		}

		copy.target = target;
		copy.textInsetMode = textInsetMode;
		copy.title = title;
		copy.topBorderColor = topBorderColor;
		copy.edgePath = edgePath;
		copy.typeReference = typeReference;
		copy.adjustmentParameters = adjustmentParameters;

		return copy;
	}

	/**
	 * Serializes the shape as one v:shape element. Attributes are appended in a fixed order that
	 * differs from the reading order, and each appears only when its value differs from the unset
	 * default.
	 */
	@Override
	public String toString() {
		// Built by repeated concatenation. Each attribute piece begins with a space, so the pieces
		// can simply be joined after the tag name.
		String properties = "";

		// String attributes are written whenever they are non-null, with their text passed through
		// Util.encodeEscapeCharacters before it is quoted.
		if (alternateText != null) {
			properties = properties + " alt=" + "\"" + Util.encodeEscapeCharacters(alternateText) + "\"";
		}

		if (bottomBorderColor != null) {
			properties = properties + " o:borderbottomcolor=" + "\"" + Util.encodeEscapeCharacters(bottomBorderColor) + "\"";
		}

		if (leftBorderColor != null) {
			properties = properties + " o:borderleftcolor=" + "\"" + Util.encodeEscapeCharacters(leftBorderColor) + "\"";
		}

		if (rightBorderColor != null) {
			properties = properties + " o:borderrightcolor=" + "\"" + Util.encodeEscapeCharacters(rightBorderColor) + "\"";
		}

		if (topBorderColor != null) {
			properties = properties + " o:bordertopcolor=" + "\"" + Util.encodeEscapeCharacters(topBorderColor) + "\"";
		}

		if (chromaKey != null) {
			properties = properties + " chromakey=" + "\"" + Util.encodeEscapeCharacters(chromaKey) + "\"";
		}

		if (cssReference != null) {
			properties = properties + " class=" + "\"" + Util.encodeEscapeCharacters(cssReference) + "\"";
		}

		if (coordinateSpaceOrigin != null) {
			properties = properties + " coordorigin=" + "\"" + Util.encodeEscapeCharacters(coordinateSpaceOrigin) + "\"";
		}

		if (coordinateSpaceSize != null) {
			properties = properties + " coordsize=" + "\"" + Util.encodeEscapeCharacters(coordinateSpaceSize) + "\"";
		}

		if (fillColor != null) {
			properties = properties + " fillcolor=" + "\"" + Util.encodeEscapeCharacters(fillColor) + "\"";
		}

		if (hyperlinkTarget != null) {
			properties = properties + " href=" + "\"" + Util.encodeEscapeCharacters(hyperlinkTarget) + "\"";
		}

		if (shapeId != null) {
			properties = properties + " id=" + "\"" + Util.encodeEscapeCharacters(shapeId) + "\"";
		}

		if (typeReference != null) {
			properties = properties + " type=" + "\"" + Util.encodeEscapeCharacters(typeReference) + "\"";
		}

		if (opacity != null) {
			properties = properties + " opacity=" + "\"" + Util.encodeEscapeCharacters(opacity) + "\"";
		}

		if (optionalStringID != null) {
			properties = properties + " o:spid=" + "\"" + Util.encodeEscapeCharacters(optionalStringID) + "\"";
		}

		if (strokeColor != null) {
			properties = properties + " strokecolor=" + "\"" + Util.encodeEscapeCharacters(strokeColor) + "\"";
		}

		if (strokeWeight != null) {
			properties = properties + " strokeweight=" + "\"" + Util.encodeEscapeCharacters(strokeWeight) + "\"";
		}

		// The rendered style text is tested for emptiness, so a ShapeStyle that renders to nothing
		// adds no attribute. Its text is inserted without going through
		// Util.encodeEscapeCharacters.
		if (style != null && style.toString().length() > 0) {
			properties = properties + " style=" + "\"" + style.toString() + "\"";
		}

		if (target != null) {
			properties = properties + " target=" + "\"" + Util.encodeEscapeCharacters(target) + "\"";
		}

		if (title != null) {
			properties = properties + " title=" + "\"" + Util.encodeEscapeCharacters(title) + "\"";
		}

		if (boundingPolygon != null) {
			properties = properties + " wrapcoords=" + "\"" + Util.encodeEscapeCharacters(boundingPolygon) + "\"";
		}

		// Default-false flags are written only as "t"; a false value produces no attribute at all.
		if (allowInCell) {
			properties = properties + " o:allowincell=" + "\"t\"";
		}

		if (allowOverlap) {
			properties = properties + " o:allowoverlap=" + "\"t\"";
		}

		if (graphicalBullet) {
			properties = properties + " o:bullet=" + "\"t\"";
		}

		if (enableButtonPressBehavior) {
			properties = properties + " o:button=" + "\"t\"";
		}

		// Enum attributes are formatted by VmlValueConverter only when they are not NONE, so NONE
		// never reaches the formatter.
		if (blackWhiteMode != BlackWhiteMode.NONE) {
			properties = properties + " o:bwmode=\"" + VmlValueConverter.formatBlackWhiteMode(blackWhiteMode) + "\"";
		}

		if (normalBlackWhiteMode != BlackWhiteMode.NONE) {
			properties = properties + " o:bwnormal=\"" + VmlValueConverter.formatBlackWhiteMode(normalBlackWhiteMode) + "\"";
		}

		if (pureBlackWhiteMode != BlackWhiteMode.NONE) {
			properties = properties + " o:bwpure=\"" + VmlValueConverter.formatBlackWhiteMode(pureBlackWhiteMode) + "\"";
		}

		if (enableClipping) {
			properties = properties + " o:clip=" + "\"t\"";
		}

		if (clipToWrap) {
			properties = properties + " o:cliptowrap=" + "\"t\"";
		}

		if (connectorType != ConnectorType.NONE) {
			properties = properties + " o:connectortype=\"" + VmlValueConverter.formatConnectorType(connectorType) + "\"";
		}

		// Zero is a valid ID here: a layout of 0 is written as o:dgmlayout="0", while the -1
		// default writes nothing.
		if (diagramNodeLayoutID >= 0) {
			properties = properties + " o:dgmlayout=\"" + diagramNodeLayoutID + "\"";
		}

		if (diagramNodeRecentLayoutID >= 0) {
			properties = properties + " o:dgmlayoutmru=\"" + diagramNodeRecentLayoutID + "\"";
		}
		
		if (diagramNodeID >= 0) {
			properties = properties + " o:dgmnodekind=\"" + diagramNodeID + "\"";
		}

		if (enableDoubleClickNotification) {
			properties = properties + " o:doubleclicknotify=" + "\"t\"";
		}

		// Inverted test: because filled defaults to true, only false is recorded, as filled="f".
		if (!filled) {
			properties = properties + " filled=" + "\"f\"";
		}

		if (forceDash) {
			properties = properties + " o:forcedash=" + "\"t\"";
		}

		if (horizontalRule) {
			properties = properties + " o:hr=" + "\"t\"";
		}

		if (horizontalRuleAlignment != HorizontalAlignmentType.NONE) {
			properties = properties + " o:hralign=\"" + VmlValueConverter.formatHorizontalAlignmentType(horizontalRuleAlignment) + "\"";
		}

		if (enableHorizontalRule3DShading) {
			properties = properties + " o:hrnoshade=" + "\"t\"";
		}

		// Strict comparison against -1: for example, 0 gives o:hrpct="0.0" while -1 gives nothing.
		if (horizontalRuleLengthPercentage > -1) {
			properties = properties + " o:hrpct=" + "\"" + Double.toString(horizontalRuleLengthPercentage) + "\"";
		}

		if (enableHorizontalRuleStandardDisplay) {
			properties = properties + " o:hrstd=" + "\"t\"";
		}

		if (textInsetMode != InsetMode.NONE) {
			properties = properties + " o:insetmode=\"" + VmlValueConverter.formatInsetMode(textInsetMode) + "\"";
		}

		if (insetBorderFromPath) {
			properties = properties + " o:insetpen=" + "\"t\"";
		}
		
		if (embeddedObject) {
			properties = properties + " o:ole=\"t\"";
		}

		if (displayEmbeddedObjectAsIcon) {
			properties = properties + " o:oleicon=\"t\"";
		}

		if (hideShapeHandle) {
			properties = properties + " o:oned=\"t\"";
		}
		
		if (preferRelativeResize) {
			properties = properties + " o:preferrelative=\"t\"";
		}

		// print is written without a prefix, matching how readElement reads it with a null
		// namespace.
		if (print) {
			properties = properties + " print=\"t\"";
		}

		if (regroupID >= 0) {
			properties = properties + " o:regroupid=\"" + regroupID + "\"";
		}

		if (optionalNumberID > -1) {
			properties = properties + " o:spt=" + "\"" + Double.toString(optionalNumberID) + "\"";
		}

		if (!stroked) {
			properties = properties + " stroked=" + "\"f\"";
		}

		if (existsInMasterSlide) {
			properties = properties + " o:userdrawn=" + "\"t\"";
		}

		if (hideScriptAnchor) {
			properties = properties + " o:userhidden=" + "\"t\"";
		}

		// path and adj come last here even though readElement reads them first.
		if (edgePath != null) {
			properties = properties + " path=" + "\"" + Util.encodeEscapeCharacters(edgePath) + "\"";
		}

		if (adjustmentParameters != null) {
			properties = properties + " adj=" + "\"" + Util.encodeEscapeCharacters(adjustmentParameters) + "\"";
		}

		// The v: and o: prefixes are written literally and no namespace declarations are emitted.
		// The text is only namespace-correct inside a document that already declares those
		// prefixes.
		String elements = "<v:shape" + properties + ">";

		// Children are appended in list order using their own toString. Null entries are skipped
		// rather than printed as "null".
		for (int i = 0; i < content.size(); i++) {
			if (content.get(i) != null) {
				elements = elements + content.get(i).toString();
			}
		}

		// The element always gets an explicit closing tag, so a shape with no children yields
		// <v:shape ...></v:shape> rather than a self-closing tag.
		elements = elements + "</v:shape>";

		return elements;
	}
	
	/**
	 * Returns the raw type attribute text, or null when the shape had none.
	 */
	public String getTypeReference() {
		return this.typeReference;
	}
	
	public void setTypeReference(String typeReference) {
		this.typeReference = typeReference;
	}

	
	public String getEdgePath() {
		return this.edgePath;
	}
	
	public void setEdgePath(String edgePath) {
		this.edgePath = edgePath;
	}

	public boolean isAllowInCell() {
		return allowInCell;
	}

	public void setAllowInCell(boolean value) {
		allowInCell = value;
	}

	public boolean isAllowOverlap() {
		return allowOverlap;
	}

	public void setAllowOverlap(boolean value) {
		allowOverlap = value;
	}

	public String getAlternateText() {
		return alternateText;
	}

	public void setAlternateText(String value) {
		alternateText = value;
	}

	public String getBottomBorderColor() {
		return bottomBorderColor;
	}

	public void setBottomBorderColor(String value) {
		bottomBorderColor = value;
	}

	public String getLeftBorderColor() {
		return leftBorderColor;
	}

	public void setLeftBorderColor(String value) {
		leftBorderColor = value;
	}

	public String getRightBorderColor() {
		return rightBorderColor;
	}

	public void setRightBorderColor(String value) {
		rightBorderColor = value;
	}

	public String getTopBorderColor() {
		return topBorderColor;
	}

	public void setTopBorderColor(String value) {
		topBorderColor = value;
	}

	public boolean isGraphicalBullet() {
		return graphicalBullet;
	}

	public void setGraphicalBullet(boolean value) {
		graphicalBullet = value;
	}

	/**
	 * Uses the has prefix like the other enable flags. It reports the o:button value, which is
	 * false unless read or set.
	 */
	public boolean hasEnableButtonPressBehavior() {
		return enableButtonPressBehavior;
	}

	public void setEnableButtonPressBehavior(boolean value) {
		enableButtonPressBehavior = value;
	}

	public BlackWhiteMode getBlackWhiteMode() {
		return blackWhiteMode;
	}

	/**
	 * Setting NONE removes o:bwmode from toString output.
	 */
	public void setBlackWhiteMode(BlackWhiteMode value) {
		blackWhiteMode = value;
	}

	public BlackWhiteMode getNormalBlackWhiteMode() {
		return normalBlackWhiteMode;
	}

	public void setNormalBlackWhiteMode(BlackWhiteMode value) {
		normalBlackWhiteMode = value;
	}

	public BlackWhiteMode getPureBlackWhiteMode() {
		return pureBlackWhiteMode;
	}

	public void setPureBlackWhiteMode(BlackWhiteMode value) {
		pureBlackWhiteMode = value;
	}

	public String getChromaKey() {
		return chromaKey;
	}

	public void setChromaKey(String value) {
		chromaKey = value;
	}

	public String getCssReference() {
		return cssReference;
	}

	public void setCssReference(String value) {
		cssReference = value;
	}

	public boolean hasEnableClipping() {
		return enableClipping;
	}

	public void setEnableClipping(boolean value) {
		enableClipping = value;
	}

	public boolean isClipToWrap() {
		return clipToWrap;
	}

	public void setClipToWrap(boolean value) {
		clipToWrap = value;
	}

	public ConnectorType getConnectorType() {
		return connectorType;
	}

	public void setConnectorType(ConnectorType value) {
		connectorType = value;
	}

	public String getCoordinateSpaceOrigin() {
		return coordinateSpaceOrigin;
	}

	public void setCoordinateSpaceOrigin(String value) {
		coordinateSpaceOrigin = value;
	}

	public String getCoordinateSpaceSize() {
		return coordinateSpaceSize;
	}

	public void setCoordinateSpaceSize(String value) {
		coordinateSpaceSize = value;
	}

	public int getDiagramNodeLayoutID() {
		return diagramNodeLayoutID;
	}

	/**
	 * Any negative value suppresses o:dgmlayout in toString, just like the -1 default.
	 */
	public void setDiagramNodeLayoutID(int value) {
		diagramNodeLayoutID = value;
	}

	public int getDiagramNodeRecentLayoutID() {
		return diagramNodeRecentLayoutID;
	}

	public void setDiagramNodeRecentLayoutID(int value) {
		diagramNodeRecentLayoutID = value;
	}

	public int getDiagramNodeID() {
		return diagramNodeID;
	}

	public void setDiagramNodeID(int value) {
		diagramNodeID = value;
	}

	public boolean hasEnableDoubleClickNotification() {
		return enableDoubleClickNotification;
	}

	public void setEnableDoubleClickNotification(boolean value) {
		enableDoubleClickNotification = value;
	}

	public String getFillColor() {
		return fillColor;
	}

	public void setFillColor(String value) {
		fillColor = value;
	}

	public boolean isFilled() {
		return filled;
	}

	/**
	 * Setting false makes toString write filled="f"; setting true writes nothing.
	 */
	public void setFilled(boolean value) {
		filled = value;
	}

	public boolean isForceDash() {
		return forceDash;
	}

	public void setForceDash(boolean value) {
		forceDash = value;
	}

	public boolean isHorizontalRule() {
		return horizontalRule;
	}

	public void setHorizontalRule(boolean value) {
		horizontalRule = value;
	}

	public HorizontalAlignmentType getHorizontalRuleAlignment() {
		return horizontalRuleAlignment;
	}

	public void setHorizontalRuleAlignment(HorizontalAlignmentType value) {
		horizontalRuleAlignment = value;
	}

	public String getHyperlinkTarget() {
		return hyperlinkTarget;
	}

	public void setHyperlinkTarget(String value) {
		hyperlinkTarget = value;
	}

	public boolean hasEnableHorizontalRule3DShading() {
		return enableHorizontalRule3DShading;
	}

	public void setEnableHorizontalRule3DShading(boolean value) {
		enableHorizontalRule3DShading = value;
	}

	public double getHorizontalRuleLengthPercentage() {
		return horizontalRuleLengthPercentage;
	}

	/**
	 * Values of -1 or less suppress o:hrpct. Anything greater, including 0, is written.
	 */
	public void setHorizontalRuleLengthPercentage(double value) {
		horizontalRuleLengthPercentage = value;
	}

	public boolean hasEnableHorizontalRuleStandardDisplay() {
		return enableHorizontalRuleStandardDisplay;
	}

	public void setEnableHorizontalRuleStandardDisplay(boolean value) {
		enableHorizontalRuleStandardDisplay = value;
	}

	/**
	 * Named after the id attribute but backed by the shapeId field.
	 */
	public String getID() {
		return shapeId;
	}

	public void setID(String value) {
		shapeId = value;
	}

	public InsetMode getTextInsetMode() {
		return textInsetMode;
	}

	public void setTextInsetMode(InsetMode value) {
		textInsetMode = value;
	}

	public boolean isInsetBorderFromPath() {
		return insetBorderFromPath;
	}

	public void setInsetBorderFromPath(boolean value) {
		insetBorderFromPath = value;
	}

	public boolean isEmbeddedObject() {
		return embeddedObject;
	}

	public void setEmbeddedObject(boolean value) {
		embeddedObject = value;
	}

	public boolean isDisplayEmbeddedObjectAsIcon() {
		return displayEmbeddedObjectAsIcon;
	}

	public void setDisplayEmbeddedObjectAsIcon(boolean value) {
		displayEmbeddedObjectAsIcon = value;
	}

	public boolean isHideShapeHandle() {
		return hideShapeHandle;
	}

	public void setHideShapeHandle(boolean value) {
		hideShapeHandle = value;
	}

	public String getOpacity() {
		return opacity;
	}

	public void setOpacity(String value) {
		opacity = value;
	}

	public boolean isPreferRelativeResize() {
		return preferRelativeResize;
	}

	public void setPreferRelativeResize(boolean value) {
		preferRelativeResize = value;
	}

	public boolean isPrint() {
		return print;
	}

	public void setPrint(boolean value) {
		print = value;
	}

	public int getRegroupID() {
		return regroupID;
	}

	/**
	 * Negative values hide o:regroupid in the output.
	 */
	public void setRegroupID(int value) {
		regroupID = value;
	}

	public String getOptionalStringID() {
		return optionalStringID;
	}

	public void setOptionalStringID(String value) {
		optionalStringID = value;
	}

	public double getOptionalNumberID() {
		return optionalNumberID;
	}

	/**
	 * Values of -1 or less hide o:spt in the output.
	 */
	public void setOptionalNumberID(double value) {
		optionalNumberID = value;
	}

	public String getStrokeColor() {
		return strokeColor;
	}

	public void setStrokeColor(String value) {
		strokeColor = value;
	}

	public boolean isStroked() {
		return stroked;
	}

	public void setStroked(boolean value) {
		stroked = value;
	}

	public String getStrokeWeight() {
		return strokeWeight;
	}

	public void setStrokeWeight(String value) {
		strokeWeight = value;
	}

	public ShapeStyle getStyle() {
		return style;
	}

	/**
	 * Stores the reference as given. Null removes the style attribute from the output, and clone
	 * copies whatever object is set at that time.
	 */
	public void setStyle(ShapeStyle value) {
		style = value;
	}

	public String getTarget() {
		return target;
	}

	public void setTarget(String value) {
		target = value;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String value) {
		title = value;
	}

	/**
	 * Accessor for the o:userdrawn flag, named without the usual is prefix.
	 */
	public boolean existsInMasterSlide() {
		return existsInMasterSlide;
	}

	public void setExistsInMasterSlide(boolean value) {
		existsInMasterSlide = value;
	}

	public boolean isHideScriptAnchor() {
		return hideScriptAnchor;
	}

	public void setHideScriptAnchor(boolean value) {
		hideScriptAnchor = value;
	}

	public String getBoundingPolygon() {
		return boundingPolygon;
	}

	public void setBoundingPolygon(String value) {
		boundingPolygon = value;
	}
	
	public String getAdjustmentParameters() {
		return adjustmentParameters;
	}

	public void setAdjustmentParameters(String value) {
		adjustmentParameters = value;
	}

	/**
	 * Returns the live list rather than a copy. Adding or removing children here changes what
	 * toString, clone and getContentElements see.
	 */
	public List<IShapeElement> getContent() {
		return content;
	}

}
