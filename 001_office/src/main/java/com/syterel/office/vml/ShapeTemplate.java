/*
 * Models a VML shapetype element in memory. The reader constructor calls parse, which copies the
 * element's attributes into fields and then walks the XML stream, turning recognised child
 * elements into objects in the ordered content list until the closing shapetype tag. toString
 * writes the fields and children back out as v:shapetype markup, and clone builds an independent
 * copy of the same state. Fields that were not set keep a marker value: null for strings, NONE for
 * enums, -1 for numbers, and true for filled and stroked. Only values that differ from these
 * markers are written back, so a document read and then written can lose attributes that were
 * equal to their defaults.
 */
package com.syterel.office.vml;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/// <summary>
/// Encapsulates the shapetype element.
/// </summary>
public class ShapeTemplate implements IGroupElement, IVmlElement
{
	private boolean allowInCell;
	private boolean allowOverlap;
	private String alternateText;
	/**
	 * NONE means the o:bwmode attribute was absent or never set, and toString then omits it; any
	 * other value is written through VmlValueConverter.formatBlackWhiteMode.
	 */
	private BlackWhiteMode blackWhiteMode = BlackWhiteMode.NONE;
	private String bottomBorderColor;
	private String boundingPolygon;
	private String chromaKey;
	private boolean clipToWrap;
	private ConnectorType connectorType = ConnectorType.NONE;
	/**
	 * Child elements in document order, such as fill, path, stroke, textbox and the Word border
	 * elements; parse appends to this list, clone copies each entry, toString writes them in list
	 * order, and getContent hands out this same list rather than a copy.
	 */
	private List<IShapeElement> content = new ArrayList<IShapeElement>();
	private String coordinateSpaceOrigin;
	private String coordinateSpaceSize;
	private String cssReference;
	/**
	 * The three diagram numbers use -1 to mean unset; toString writes them only when they are zero
	 * or greater, so any negative value set through a setter is also dropped from the output.
	 */
	private int diagramNodeID = -1;
	private int diagramNodeLayoutID = -1;
	private int diagramNodeRecentLayoutID = -1;
	private boolean displayEmbeddedObjectAsIcon;
	private boolean enableButtonPressBehavior;
	private boolean enableClipping;
	private boolean enableDoubleClickNotification;
	private boolean enableHorizontalRule3DShading;
	private boolean enableHorizontalRuleStandardDisplay;
	private boolean existsInMasterSlide;
	private String fillColor;
	/**
	 * Defaults to true, so the attribute only matters when it is false; toString writes filled="f"
	 * in that case and nothing otherwise.
	 */
	private boolean filled = true;
	private boolean forceDash;
	private boolean graphicalBullet;
	private boolean hideScriptAnchor;
	private boolean hideShapeHandle;
	private boolean horizontalRule;
	private HorizontalAlignmentType horizontalRuleAlignment = HorizontalAlignmentType.NONE;
	/**
	 * -1 marks an absent o:hrpct; toString tests greater than -1, so a value such as -0.5 would
	 * still be written while -1 and anything below it are not.
	 */
	private double horizontalRuleLengthPercentage = -1;
	private String hyperlinkTarget;
	private String id;
	private boolean insetBorderFromPath;
	private InsetMode textInsetMode = InsetMode.NONE;
	/**
	 * Never set by parse; it is filled only through setComplex, cloned by clone, and written after
	 * all content children by toString.
	 */
	private Complex complex;
	private boolean embeddedObject;
	private boolean preferRelativeResize;
	private BlackWhiteMode normalBlackWhiteMode = BlackWhiteMode.NONE;
	private String leftBorderColor;
	private String opacity;
	/**
	 * Holds the o:spt attribute parsed as a double; -1 means unset, and the output uses
	 * Double.toString, so spt="75" is written back as o:spt="75.0".
	 */
	private double optionalNumberID = -1;
	private String optionalStringID;
	private boolean print;
	private BlackWhiteMode pureBlackWhiteMode = BlackWhiteMode.NONE;
	/**
	 * -1 means absent; written as o:regroupid only when zero or greater.
	 */
	private int regroupID = -1;
	private String rightBorderColor;
	private String strokeColor;
	/**
	 * Defaults to true like filled; only a false value produces stroked="f" in the output.
	 */
	private boolean stroked = true;
	private String strokeWeight;
	/**
	 * Stays null unless a non-empty style attribute was read or setStyle was called; toString
	 * skips it when null or when its text is empty.
	 */
	private ShapeStyle style;
	private String target;
	private String title;
	private String topBorderColor;
	private String adjustmentParameters;
	private String edgePath;
	
	
	/// <summary>
	/// Initializes a new instance of the ShapeTemplate class.
	/// </summary>
	public ShapeTemplate()
	{

	}
	
	/**
	 * Builds the template from a reader positioned on the v:shapetype start tag, because parse
	 * reads the attributes from the current event before it moves the stream.
	 */
	public ShapeTemplate(InternalXMLStreamReader reader) throws XMLStreamException
	{
		// When this returns, the reader rests on the matching shapetype end tag, and the caller
		// continues from there.
		parse(reader);
	}

	/**
	 * Reads attributes first, while the reader is still on the start tag, and then loops over
	 * events until the VML shapetype end tag, dispatching known children to their own
	 * constructors. Integer.parseInt and Double.parseDouble throw NumberFormatException for text
	 * such as "1.5" in an integer attribute or "abc" in a number attribute. That exception leaves
	 * the constructor instead of an XMLStreamException, and the fields read before it are already
	 * set.
	 */
	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		// Used only to recognise the closing tag that ends the loop below.
		String elementName = "shapetype";

		// Plain string attributes are stored as read: a null namespace selects the unprefixed VML
		// attributes, and the office URN selects the o: ones. An absent attribute leaves null,
		// which toString treats as unset, but an empty value is kept as "" and is written back as
		// an empty attribute.
		edgePath = reader.get().getAttributeValue(null, "path");
		adjustmentParameters = reader.get().getAttributeValue(null, "adj");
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
		id = reader.get().getAttributeValue(null, "id");
		opacity = reader.get().getAttributeValue(null, "opacity");
		optionalStringID = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "spid");
		strokeColor = reader.get().getAttributeValue(null, "strokecolor");
		strokeWeight = reader.get().getAttributeValue(null, "strokeweight");
		target = reader.get().getAttributeValue(null, "target");
		title = reader.get().getAttributeValue(null, "title");
		boundingPolygon = reader.get().getAttributeValue(null, "wrapcoords");

		// Typed attributes are read as raw text first and converted only below, so an absent or
		// empty value never reaches a converter and the field keeps its declared default.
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
		
		// A null or zero-length value skips the assignment; for example, o:allowincell="" leaves
		// allowInCell false, exactly as if the attribute were missing.
		if (allowInCellValue != null && allowInCellValue.length() > 0)
		{
			this.allowInCell = VmlValueConverter.parseBoolean(allowInCellValue);
		}

		if (allowOverlapValue != null && allowOverlapValue.length() > 0)
		{
			this.allowOverlap = VmlValueConverter.parseBoolean(allowOverlapValue);
		}

		if (bulletValue != null && bulletValue.length() > 0)
		{
			this.graphicalBullet = VmlValueConverter.parseBoolean(bulletValue);
		}

		if (buttonValue != null && buttonValue.length() > 0)
		{
			this.enableButtonPressBehavior = VmlValueConverter.parseBoolean(buttonValue);
		}

		if (bwModeValue != null && bwModeValue.length() > 0)
		{
			// The three black-and-white attributes each go to their own field through the same
			// converter; an empty value keeps NONE.
			this.blackWhiteMode = VmlValueConverter.parseBlackWhiteMode(bwModeValue);
		}

		if (bwNormalValue != null && bwNormalValue.length() > 0)
		{
			this.normalBlackWhiteMode = VmlValueConverter.parseBlackWhiteMode(bwNormalValue);
		}

		if (bwPureValue != null && bwPureValue.length() > 0)
		{
			this.pureBlackWhiteMode = VmlValueConverter.parseBlackWhiteMode(bwPureValue);
		}

		if (clipValue != null && clipValue.length() > 0)
		{
			this.enableClipping = VmlValueConverter.parseBoolean(clipValue);
		}

		if (clipToWrapValue != null && clipToWrapValue.length() > 0)
		{
			this.clipToWrap = VmlValueConverter.parseBoolean(clipToWrapValue);
		}

		if (connectorTypeValue != null && connectorTypeValue.length() > 0)
		{
			this.connectorType = VmlValueConverter.parseConnectorType(connectorTypeValue);
		}

		if (dgmLayoutValue != null && dgmLayoutValue.length() > 0)
		{
			// Only a non-empty value is parsed, so a missing o:dgmlayout keeps -1, while a value
			// of "-3" is accepted here and later suppressed by toString's zero-or-greater test.
			this.diagramNodeLayoutID = Integer.parseInt(dgmLayoutValue);
		}

		if (dgmLayoutMruValue != null && dgmLayoutMruValue.length() > 0)
		{
			this.diagramNodeRecentLayoutID = Integer.parseInt(dgmLayoutMruValue);
		}

		if (dgmNodeKindValue != null && dgmNodeKindValue.length() > 0)
		{
			this.diagramNodeID = Integer.parseInt(dgmNodeKindValue);
		}

		if (doubleClickNotifyValue != null && doubleClickNotifyValue.length() > 0)
		{
			this.enableDoubleClickNotification = VmlValueConverter.parseBoolean(doubleClickNotifyValue);
		}

		if (filledValue != null && filledValue.length() > 0)
		{
			// Parsing filled="f" stores false, which toString turns back into filled="f";
			// filled="t" stores true, which is the default and is therefore not written again.
			this.filled = VmlValueConverter.parseBoolean(filledValue);
		}

		if (forceDashValue != null && forceDashValue.length() > 0)
		{
			this.forceDash = VmlValueConverter.parseBoolean(forceDashValue);
		}

		if (hrValue != null && hrValue.length() > 0)
		{
			this.horizontalRule = VmlValueConverter.parseBoolean(hrValue);
		}

		if (hrAlignValue != null && hrAlignValue.length() > 0)
		{
			this.horizontalRuleAlignment = VmlValueConverter.parseHorizontalAlignmentType(hrAlignValue);
		}

		if (hrNoShadeValue != null && hrNoShadeValue.length() > 0)
		{
			// The o:hrnoshade value is kept in enableHorizontalRule3DShading and written back
			// under the same o:hrnoshade name.
			this.enableHorizontalRule3DShading = VmlValueConverter.parseBoolean(hrNoShadeValue);
		}

		if (hrPctValue != null && hrPctValue.length() > 0)
		{
			// Double.parseDouble accepts integer text, so o:hrpct="50" becomes 50.0 and is written
			// back as o:hrpct="50.0".
			this.horizontalRuleLengthPercentage = Double.parseDouble(hrPctValue);
		}

		if (hrStdValue != null && hrStdValue.length() > 0)
		{
			this.enableHorizontalRuleStandardDisplay = VmlValueConverter.parseBoolean(hrStdValue);
		}

		if (insetModeValue != null && insetModeValue.length() > 0)
		{
			this.textInsetMode = VmlValueConverter.parseInsetMode(insetModeValue);
		}

		if (insetPenValue != null && insetPenValue.length() > 0)
		{
			// insetpen is read from the unprefixed attribute here, but toString writes it back
			// with the o: prefix.
			this.insetBorderFromPath = VmlValueConverter.parseBoolean(insetPenValue);
		}

		if (oleValue != null && oleValue.length() > 0)
		{
			this.embeddedObject = VmlValueConverter.parseBoolean(oleValue);
		}

		if (oleIconValue != null && oleIconValue.length() > 0)
		{
			this.displayEmbeddedObjectAsIcon = VmlValueConverter.parseBoolean(oleIconValue);
		}

		if (onedValue != null && onedValue.length() > 0)
		{
			this.hideShapeHandle = VmlValueConverter.parseBoolean(onedValue);
		}

		if (preferRelativeValue != null && preferRelativeValue.length() > 0)
		{
			this.preferRelativeResize = VmlValueConverter.parseBoolean(preferRelativeValue);
		}

		if (printValue != null && printValue.length() > 0)
		{
			// print is read without a namespace and written without a prefix, unlike most other
			// boolean flags in this element.
			this.print = VmlValueConverter.parseBoolean(printValue);
		}

		if (regroupIdValue != null && regroupIdValue.length() > 0)
		{
			this.regroupID = Integer.parseInt(regroupIdValue);
		}

		if (sptValue != null && sptValue.length() > 0)
		{
			// The spt value is parsed as a double rather than an integer, so fractional text is
			// accepted.
			this.optionalNumberID = Double.parseDouble(sptValue);
		}

		if (strokedValue != null && strokedValue.length() > 0)
		{
			this.stroked = VmlValueConverter.parseBoolean(strokedValue);
		}

		if (userDrawnValue != null && userDrawnValue.length() > 0)
		{
			this.existsInMasterSlide = VmlValueConverter.parseBoolean(userDrawnValue);
		}

		if (userHiddenValue != null && userHiddenValue.length() > 0)
		{
			this.hideScriptAnchor = VmlValueConverter.parseBoolean(userHiddenValue);
		}

		if (styleValue != null && styleValue.length() > 0)
		{
			// The raw style text goes to ShapeStyle, which produces the object that toString later
			// turns back into text.
			this.style = new ShapeStyle(styleValue);
		}

		// Every event up to the closing tag passes through this loop, so a listed child is picked
		// up wherever its start tag appears, including inside an unlisted element, whose other
		// events are stepped over one at a time.
		while (true)
		{
			// Each test checks for a start tag, non-null name and namespace, the local name and
			// the namespace URI. Null checks come first so the equals calls cannot be made on
			// null. Fill, like the other child classes, receives the same shared reader, and
			// whatever event it leaves current is what the end-tag test and next() below see.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("fill") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
			{
				Fill fill = new Fill(reader);
				this.content.add(fill);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("formulas") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
			{
				FormulaSet formulaSet = new FormulaSet(reader);
				this.content.add(formulaSet);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("handles") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
			{
				HandleSet handleSet = new HandleSet(reader);
				this.content.add(handleSet);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("path") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
			{
				ShapePath path = new ShapePath(reader);
				this.content.add(path);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("stroke") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
			{
				Stroke stroke = new Stroke(reader);
				this.content.add(stroke);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("shadow") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
			{
				Shadow shadow = new Shadow(reader);
				this.content.add(shadow);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("textbox") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
			{
				TextBox textBox = new TextBox(reader);
				this.content.add(textBox);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("textpath") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
			{
				TextPath textPath = new TextPath(reader);
				this.content.add(textPath);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("imagedata") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
			{
				Image image = new Image(reader);
				this.content.add(image);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("skew") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office"))
			{
				Skew skew = new Skew(reader);
				this.content.add(skew);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extrusion") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office"))
			{
				Extrusion extrusion = new Extrusion(reader);
				this.content.add(extrusion);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("callout") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office"))
			{
				Callout callout = new Callout(reader);
				this.content.add(callout);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ClientData") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
			{
				ClientData clientData = new ClientData(reader);
				this.content.add(clientData);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("lock") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office"))
			{
				Lock lock = new Lock(reader);
				this.content.add(lock);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("wrap") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word"))
			{
				Wrap wrap = new Wrap(reader);
				this.content.add(wrap);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bordertop") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word"))
			{
				TopBorder border = new TopBorder(reader);
				this.content.add(border);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("borderbottom") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word"))
			{
				BottomBorder border = new BottomBorder(reader);
				this.content.add(border);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("borderright") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word"))
			{
				RightBorder border = new RightBorder(reader);
				this.content.add(border);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("borderleft") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word"))
			{
				LeftBorder border = new LeftBorder(reader);
				this.content.add(border);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("anchorlock") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word"))
			{
				// AnchorLock is built without the reader, so it consumes no events, and the next()
				// call at the end of this iteration moves past its start tag.
				AnchorLock anchorLock = new AnchorLock();
				this.content.add(anchorLock);
			}

			// This end-tag test runs on every iteration, whether or not a child matched above, and
			// the first VML end tag named shapetype ends parsing.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
			{
				break;
			}

			// Advances exactly one event; text, comments and unrecognised elements are discarded
			// this way, one event at a time.
			reader.get().next();
		}
	}


	/// <summary>
	/// Gets the list of content elements.
	/// </summary>
	public List<IContentElement> getContentElements()
	{
		// A new list is built on every call, so adding to or removing from the result does not
		// change this template.
		List<IContentElement> contentElements = new ArrayList<IContentElement>();

		// Walks only the content list, in order, placing each child before the elements it reports
		// itself. For example, with content [fill, textbox], where the textbox reports [p1, p2],
		// the result is [fill, textbox, p1, p2].
		for (IContentElement e : this.content)
		{
			contentElements.add(e);
			// Recursion depth follows the nesting of the children's own getContentElements
			// results.
			contentElements.addAll(e.getContentElements());
		}

		return contentElements;
	}

	
	/// <summary>
	/// Creates a deep copy of ShapeTemplate.
	/// </summary>
	@Override
	public ShapeTemplate clone()
	{
		// Starts from the no-argument constructor, so every field begins at its declared default
		// and is then overwritten from this instance; fields not assigned below keep those
		// defaults.
		ShapeTemplate clone = new ShapeTemplate();
		clone.allowInCell = this.allowInCell;
		clone.allowOverlap = this.allowOverlap;
		clone.alternateText = this.alternateText;
		clone.blackWhiteMode = this.blackWhiteMode;
		clone.bottomBorderColor = this.bottomBorderColor;
		clone.boundingPolygon = this.boundingPolygon;
		clone.chromaKey = this.chromaKey;
		clone.clipToWrap = this.clipToWrap;
		clone.connectorType = this.connectorType;

		// Each child is cloned on its own into the new template's list, so the copy's list and
		// entries are not shared with this template.
		for(IShapeElement shapeElement : this.content)
		{	
			clone.content.add(shapeElement.clone());
		}

		clone.coordinateSpaceOrigin = this.coordinateSpaceOrigin;
		clone.coordinateSpaceSize = this.coordinateSpaceSize;
		clone.cssReference = this.cssReference;
		clone.diagramNodeID = diagramNodeID;
		clone.diagramNodeLayoutID = this.diagramNodeLayoutID;
		clone.diagramNodeRecentLayoutID = this.diagramNodeRecentLayoutID;
		clone.displayEmbeddedObjectAsIcon = this.displayEmbeddedObjectAsIcon;
		clone.enableButtonPressBehavior = this.enableButtonPressBehavior;
		clone.enableClipping = this.enableClipping;
		clone.enableDoubleClickNotification = this.enableDoubleClickNotification;
		clone.enableHorizontalRule3DShading = this.enableHorizontalRule3DShading;
		clone.enableHorizontalRuleStandardDisplay = this.enableHorizontalRuleStandardDisplay;
		clone.existsInMasterSlide = this.existsInMasterSlide;
		clone.fillColor = this.fillColor;
		clone.forceDash = this.forceDash;
		clone.hideScriptAnchor = this.hideScriptAnchor;
		clone.hideShapeHandle = this.hideShapeHandle;
		clone.horizontalRule = this.horizontalRule;
		clone.horizontalRuleAlignment = this.horizontalRuleAlignment;
		clone.horizontalRuleLengthPercentage = this.horizontalRuleLengthPercentage;
		clone.hyperlinkTarget = this.hyperlinkTarget;
		clone.id = this.id;
		clone.insetBorderFromPath = this.insetBorderFromPath;
		clone.embeddedObject = this.embeddedObject;
		clone.filled = this.filled;
		clone.graphicalBullet = this.graphicalBullet;
		clone.stroked = this.stroked;
		clone.preferRelativeResize = this.preferRelativeResize;
		clone.normalBlackWhiteMode = this.normalBlackWhiteMode;
		clone.leftBorderColor = this.leftBorderColor;
		clone.opacity = this.opacity;
		clone.optionalNumberID = this.optionalNumberID;
		clone.optionalStringID = this.optionalStringID;
		clone.print = this.print;
		clone.pureBlackWhiteMode = this.pureBlackWhiteMode;
		clone.regroupID = this.regroupID;
		clone.rightBorderColor = this.rightBorderColor;
		clone.strokeColor = this.strokeColor;
		clone.strokeWeight = this.strokeWeight;

		// style and complex are cloned only when present, so a null value stays null in the copy;
		// String and enum values are shared directly.
		if (this.style != null)
		{
			clone.style = this.style.clone();
		}

		clone.target = this.target;
		clone.textInsetMode = this.textInsetMode;
		clone.title = this.title;
		clone.topBorderColor = this.topBorderColor;
		clone.adjustmentParameters = this.adjustmentParameters;
		clone.edgePath = this.edgePath;
		
		if(this.complex != null)
    	{
    		clone.complex = this.complex.clone();
    	}

		return clone;
	}

	/// <summary>
	/// Returns a string that represents the current ShapeTemplate object.
	/// </summary>
	public String toString()
	{
		// Builds the attribute text first, with each piece starting with a space, and wraps it in
		// the start tag at the end. Attributes are written in this method's order, not in the
		// order they were read.
		String xml = "";

		// String attributes are written whenever they are not null, with their text passed through
		// Util.encodeEscapeCharacters before being placed inside double quotes.
		if (this.alternateText != null)
		{
			xml += " alt=\"" + Util.encodeEscapeCharacters(this.alternateText) + "\"";
		}

		if (this.bottomBorderColor != null)
		{
			// The o: prefix in this output assumes that an enclosing element declares the office
			// namespace with that prefix; the same holds for v: in the tag name.
			xml += " o:borderbottomcolor=\"" + Util.encodeEscapeCharacters(this.bottomBorderColor) + "\"";
		}

		if (this.leftBorderColor != null)
		{
			xml += " o:borderleftcolor=\"" + Util.encodeEscapeCharacters(this.leftBorderColor) + "\"";
		}

		if (this.rightBorderColor != null)
		{
			xml += " o:borderrightcolor=\"" + Util.encodeEscapeCharacters(this.rightBorderColor) + "\"";
		}

		if (this.topBorderColor != null)
		{
			xml += " o:bordertopcolor=\"" + Util.encodeEscapeCharacters(this.topBorderColor) + "\"";
		}

		if (this.chromaKey != null)
		{
			xml += " chromakey=\"" + Util.encodeEscapeCharacters(this.chromaKey) + "\"";
		}

		if (this.cssReference != null)
		{
			xml += " class=\"" + Util.encodeEscapeCharacters(this.cssReference) + "\"";
		}

		if (this.coordinateSpaceOrigin != null)
		{
			xml += " coordorigin=\"" + Util.encodeEscapeCharacters(this.coordinateSpaceOrigin) + "\"";
		}

		if (this.coordinateSpaceSize != null)
		{
			xml += " coordsize=\"" + Util.encodeEscapeCharacters(this.coordinateSpaceSize) + "\"";
		}

		if (this.fillColor != null)
		{
			xml += " fillcolor=\"" + Util.encodeEscapeCharacters(this.fillColor) + "\"";
		}

		if (this.hyperlinkTarget != null)
		{
			xml += " href=\"" + Util.encodeEscapeCharacters(this.hyperlinkTarget) + "\"";
		}

		if (this.id != null)
		{
			xml += " id=\"" + Util.encodeEscapeCharacters(this.id) + "\"";
		}

		if (this.opacity != null)
		{
			xml += " opacity=\"" + Util.encodeEscapeCharacters(this.opacity) + "\"";
		}

		if (this.optionalStringID != null)
		{
			xml += " o:spid=\"" + Util.encodeEscapeCharacters(this.optionalStringID) + "\"";
		}

		if (this.strokeColor != null)
		{
			xml += " strokecolor=\"" + Util.encodeEscapeCharacters(this.strokeColor) + "\"";
		}

		if (this.strokeWeight != null)
		{
			xml += " strokeweight=\"" + Util.encodeEscapeCharacters(this.strokeWeight) + "\"";
		}

		if (this.style != null)
		{
			// The style text is written as ShapeStyle.toString returns it, and only when that text
			// is not empty, so an empty style object produces no style attribute.
			if (this.style.toString().length() > 0)
			{
				xml += " style=\"" + this.style.toString() + "\"";
			}
		}

		if (this.target != null)
		{
			xml += " target=\"" + Util.encodeEscapeCharacters(this.target) + "\"";
		}

		if (this.title != null)
		{
			xml += " title=\"" + Util.encodeEscapeCharacters(this.title) + "\"";
		}

		if (this.boundingPolygon != null)
		{
			xml += " wrapcoords=\"" + Util.encodeEscapeCharacters(this.boundingPolygon) + "\"";
		}

		// Boolean flags that default to false are written only when true, always as "t"; a parsed
		// "f" value is therefore dropped rather than written back.
		if (this.allowInCell)
		{
			xml += " o:allowincell=\"t\"";
		}

		if (this.allowOverlap)
		{
			xml += " o:allowoverlap=\"t\"";
		}

		if (this.graphicalBullet)
		{
			xml += " o:bullet=\"t\"";
		}

		if (this.enableButtonPressBehavior)
		{
			xml += " o:button=\"t\"";
		}

		// Enum attributes are written only when not NONE, with the text produced by the matching
		// VmlValueConverter format method.
		if (this.blackWhiteMode != BlackWhiteMode.NONE)
		{
			xml += " o:bwmode=\"" + VmlValueConverter.formatBlackWhiteMode(this.blackWhiteMode) + "\"";
		}

		if (this.normalBlackWhiteMode != BlackWhiteMode.NONE)
		{
			xml += " o:bwnormal=\"" + VmlValueConverter.formatBlackWhiteMode(this.normalBlackWhiteMode) + "\"";
		}

		if (this.pureBlackWhiteMode != BlackWhiteMode.NONE)
		{
			xml += " o:bwpure=\"" + VmlValueConverter.formatBlackWhiteMode(this.pureBlackWhiteMode) + "\"";
		}

		if (this.enableClipping)
		{
			xml += " o:clip=\"t\"";
		}

		if (this.clipToWrap)
		{
			xml += " o:cliptowrap=\"t\"";
		}

		if (this.connectorType != ConnectorType.NONE)
		{
			xml += " o:connectortype=\"" + VmlValueConverter.formatConnectorType(this.connectorType) + "\"";
		}

		// Integer attributes are concatenated as decimal numbers with no escaping, since their
		// digits need none.
		if (this.diagramNodeLayoutID >= 0)
		{
			xml += " o:dgmlayout=\"" + this.diagramNodeLayoutID + "\"";
		}

		if (this.diagramNodeRecentLayoutID >= 0)
		{
			xml += " o:dgmlayoutmru=\"" + this.diagramNodeRecentLayoutID + "\"";
		}

		if (this.diagramNodeID >= 0)
		{
			xml += " o:dgmnodekind=\"" + this.diagramNodeID + "\"";
		}

		if (this.enableDoubleClickNotification)
		{
			xml += " o:doubleclicknotify=\"t\"";
		}

		if (this.forceDash)
		{
			xml += " o:forcedash=\"t\"";
		}

		if (this.horizontalRule)
		{
			xml += " o:hr=\"t\"";
		}

		if (this.horizontalRuleAlignment != HorizontalAlignmentType.NONE)
		{
			xml += " o:hralign=\"" + VmlValueConverter.formatHorizontalAlignmentType(this.horizontalRuleAlignment) + "\"";
		}

		if (this.enableHorizontalRule3DShading)
		{
			xml += " o:hrnoshade=\"t\"";
		}

		// Written with Double.toString, so whole numbers gain a ".0" suffix and very large or
		// small values may appear in exponent form.
		if (this.horizontalRuleLengthPercentage > -1)
		{
			xml += " o:hrpct=\"" + Double.toString(this.horizontalRuleLengthPercentage) + "\"";
		}

		if (this.enableHorizontalRuleStandardDisplay)
		{
			xml += " o:hrstd=\"t\"";
		}

		if (this.textInsetMode != InsetMode.NONE)
		{
			xml += " o:insetmode=\"" + VmlValueConverter.formatInsetMode(this.textInsetMode) + "\"";
		}

		if (this.insetBorderFromPath)
		{
			xml += " o:insetpen=\"t\"";
		}

		if (this.embeddedObject)
		{
			xml += " o:ole=\"t\"";
		}

		if (this.displayEmbeddedObjectAsIcon)
		{
			xml += " o:oleicon=\"t\"";
		}

		if (this.hideShapeHandle)
		{
			xml += " o:oned=\"t\"";
		}

		if (this.preferRelativeResize)
		{
			xml += " o:preferrelative=\"t\"";
		}

		if (this.print)
		{
			xml += " print=\"t\"";
		}

		if (this.regroupID >= 0)
		{
			xml += " o:regroupid=\"" + this.regroupID + "\"";
		}

		if (this.optionalNumberID > -1)
		{
			xml += " o:spt=\"" + Double.toString(this.optionalNumberID) + "\"";
		}

		if (this.existsInMasterSlide)
		{
			xml += " o:userdrawn=\"t\"";
		}

		if (this.hideScriptAnchor)
		{
			xml += " o:userhidden=\"t\"";
		}

		// adj and path come last among the string attributes, even though parse reads them first.
		if(this.adjustmentParameters != null)
		{
			xml += " adj=\"" + Util.encodeEscapeCharacters(this.adjustmentParameters) + "\"";
		}
		
		if(this.edgePath != null)
		{
			xml += " path=\"" + Util.encodeEscapeCharacters(this.edgePath) + "\"";
		}
		
		// filled and stroked are inverted relative to the other flags: only false is written, as
		// "f", because true is the default.
		if (!filled)
		{
			xml += " filled=\"f\"";
		}

		if (!stroked)
		{
			xml += " stroked=\"f\"";
		}

		// The attribute text is wrapped here, and the start tag is always written open, with
		// children and the closing tag following, even when there are no children.
		xml = "<v:shapetype" + xml + ">";

		// Children are written in list order, and null entries, which can only come from a caller
		// adding them through getContent, are skipped.
		for (int i = 0; i < this.content.size(); i++)
		{
			if (this.content.get(i) != null)
			{
				xml += this.content.get(i).toString();
			}
		}

		// complex is written after every content child, just before the closing tag.
		if (this.complex != null)
		{
			xml += this.complex.toString();
		}

		xml += "</v:shapetype>";

		return xml;
	}
	
	/// <summary>
	/// Gets or sets the shape path.
    /// </summary>
	public String getEdgePath()
	{
		// Returns the raw path attribute text; null means no path attribute will be written.
		return edgePath;
	}
	
	/// <summary>
	/// Gets or sets the shape path.
    /// </summary>
	public void setEdgePath(String edgePath)
	{
		// Null removes the path attribute from the output, while an empty string writes path="".
		this.edgePath = edgePath;
	}
	
	/// <summary>
	/// Gets or sets the adjustment expressions.
    /// </summary>
	public String getAdjustmentParameters()
	{
		// Returns the adj attribute text exactly as it was read or set.
		return adjustmentParameters;
	}
	
	/// <summary>
	/// Gets or sets the adjustment expressions.
    /// </summary>
	public void setAdjustmentParameters(String adjustmentParameters)
	{
		// Null suppresses the adj attribute in toString.
		this.adjustmentParameters = adjustmentParameters;
	}

	public boolean isAllowInCell()
	{
		// Holds the o:allowincell flag; false is never written.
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
		// Stored as given and escaped only when written out.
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
	 * Holds the o:button attribute value.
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

	/**
	 * Setting NONE removes o:bwmode from the output.
	 */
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

	/**
	 * Setting NONE removes o:connectortype from the output.
	 */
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
	 * Negative values, including the default -1, are not written.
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
	 * Setting false makes toString emit filled="f".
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

	public void setHorizontalRuleAlignment(HorizontalAlignmentType type)
	{
		this.horizontalRuleAlignment = type;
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
	 * Holds the o:hrnoshade attribute value.
	 */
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
	 * Pass -1 to suppress o:hrpct; any larger value is written, including other negative values
	 * above -1.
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
		return id;
	}

	public void setID(String id)
	{
		this.id = id;
	}

	public InsetMode getTextInsetMode()
	{
		return textInsetMode;
	}

	public void setTextInsetMode(InsetMode type)
	{
		this.textInsetMode = type;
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

	/**
	 * Holds the o:oned attribute value.
	 */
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

	/**
	 * Negative values keep o:regroupid out of the output.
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

	public double getOptionalNumberID()
	{
		return optionalNumberID;
	}

	/**
	 * Values of -1 or below keep o:spt out of the output.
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
	 * Setting false makes toString emit stroked="f".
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
	 * Stores the given reference without copying it, so later changes to that ShapeStyle object
	 * appear in this template's output; clone, by contrast, copies it.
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
	 * Holds the o:userdrawn attribute value.
	 */
	public boolean existsInMasterSlide()
	{
		return existsInMasterSlide;
	}

	public void setExistsInMasterSlide(boolean existsInMasterSlide)
	{
		this.existsInMasterSlide = existsInMasterSlide;
	}

	/**
	 * Holds the o:userhidden attribute value.
	 */
	public boolean isHideScriptAnchor()
	{
		return hideScriptAnchor;
	}

	public void setHideScriptAnchor(boolean hideScriptAnchor)
	{
		this.hideScriptAnchor = hideScriptAnchor;
	}

	/**
	 * Holds the wrapcoords attribute text.
	 */
	public String getBoundingPolygon()
	{
		return boundingPolygon;
	}

	public void setBoundingPolygon(String boundingPolygon)
	{
		this.boundingPolygon = boundingPolygon;
	}

    public Complex getComplex()
    {
        return this.complex;
    }

    /**
     * Stores the reference as given; it is written after all content children and deep-copied by
     * clone.
     */
    public void setComplex(Complex complex)
    {
        this.complex = complex;
    }

    /// <summary>
    /// Gets the list of shape objects.
    /// </summary>
    public List<IShapeElement> getContent()
    {
    	// Returns the live list, so adding or removing entries changes what toString writes, what
    	// clone copies and what getContentElements walks.
    	return this.content;
    }

}
