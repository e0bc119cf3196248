/*
 * Represents one VML line element as a mutable object that can be read from an XML stream, edited
 * through accessors, copied and written back as markup. The stream constructor pulls each known
 * attribute off the current start element into a typed field. It then walks forward through child
 * events, handing each recognised child to its own class and collecting the results in content
 * until the closing line tag. Fields left unset keep sentinel defaults (null, false, NONE, -1, or
 * true for filled and stroked), and toString writes an attribute only when its field differs from
 * that default. clone and getContentElements both walk the same content list.
 */
package com.syterel.office.vml;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * Besides its attributes, a Line owns an ordered list of child shape elements; parsing, cloning,
 * flattening and serialising all visit that list in insertion order.
 */
public class Line implements IGroupElement, IVmlElement  
{
	/**
	 * Boolean flags such as this one start false, and toString emits them as "t" only when true,
	 * so an absent attribute and one that parses to false look the same after a round trip.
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
	 * NONE marks the attribute as absent for each of the three black-and-white modes; parsing
	 * replaces it only for a non-empty value, and toString skips any mode still equal to NONE.
	 */
	private BlackWhiteMode blackWhiteMode = BlackWhiteMode.NONE;
	private BlackWhiteMode normalBlackWhiteMode = BlackWhiteMode.NONE;
	private BlackWhiteMode pureBlackWhiteMode = BlackWhiteMode.NONE;
	private String chromaKey;
	private String cssReference;
	private boolean enableClipping;
	private boolean clipToWrap;
	private String from;
	private String to;	
	/**
	 * NONE plays the same absent role for o:connectortype, both when parsing and when writing.
	 */
	private ConnectorType connectorType = ConnectorType.NONE;	
	private String coordinateSpaceOrigin;
	private String coordinateSpaceSize;
	/**
	 * The three diagram fields use -1 as absent; toString writes them when the value is zero or
	 * more, so a parsed value of 0 survives a round trip while any negative value is dropped.
	 */
	private int diagramNodeLayoutID = -1;
	private int diagramNodeRecentLayoutID = -1;
	private int diagramNodeID = -1;
	private boolean enableDoubleClickNotification;
	private String fillColor;
	/**
	 * filled and stroked default to true and are written only as "f" when false; a source value
	 * that parses to true therefore yields no attribute on output.
	 */
	private boolean filled = true;
	private boolean forceDash;
	private boolean horizontalRule;
	private HorizontalAlignmentType horizontalRuleAlignment = HorizontalAlignmentType.NONE;
	private String hyperlinkTarget;	
	private boolean enableHorizontalRule3DShading;
	/**
	 * -1 means no o:hrpct. The field is a double, so an input of "50" is stored as 50.0 and
	 * written back as "50.0".
	 */
	private double horizontalRuleLengthPercentage = -1;
	private boolean enableHorizontalRuleStandardDisplay;
	private String shapeID;
	private InsetMode textInsetMode = InsetMode.NONE;
	private boolean insetBorderFromPath;
	private boolean embeddedObject;
	private boolean displayEmbeddedObjectAsIcon;
	private boolean hideShapeHandle;
	private String opacity;
	private boolean preferRelativeResize;
	private boolean print;
	/**
	 * -1 means absent, with the same zero-or-more output rule as the diagram fields.
	 */
	private int regroupID = -1;
	private String optionalStringID;
	/**
	 * Holds the parsed o:spt value as a double, -1 when absent; toString writes it only when
	 * strictly greater than -1.
	 */
	private double optionalNumberID = -1;
	private String strokeColor;
	private boolean stroked = true;
	private String strokeWeight;
	/**
	 * Stays null unless a non-empty style attribute was read or setStyle was called; clone and
	 * toString both check for null before use.
	 */
	private ShapeStyle style;
	private String target;
	private String title;	
	private boolean existsInMasterSlide;	
	private boolean hideScriptAnchor;
	private String boundingPolygon;

	/**
	 * Direct children in document order. The list instance is created once here and never
	 * replaced, so getContent hands callers this same list and their changes show up in clone,
	 * getContentElements and toString.
	 */
	private List<IShapeElement> content = new ArrayList<IShapeElement>();	

	/**
	 * Produces a line whose fields all hold their defaults; toString on such an instance yields
	 * just "<v:line></v:line>". clone relies on this constructor to start from a fresh, empty
	 * content list.
	 */
	public Line()
	{
	}
	

	/**
	 * Expects the reader to sit on the line start element, since every attribute is read from the
	 * current event before the reader moves. On return the reader is left on the matching line end
	 * element, not past it, leaving any further advance to the caller. Numeric attributes go
	 * through Integer.parseInt or Double.parseDouble, and a malformed value there throws
	 * NumberFormatException out of this constructor.
	 */
	public Line(InternalXMLStreamReader reader) throws XMLStreamException 
	{
		// Local name compared against end elements to find where this line's markup stops; the
		// namespace is checked separately in the end test.
		String startElementName = "line";

		// A null namespace argument makes StAX match the attribute by local name only, while the
		// o: attributes below are looked up under the office namespace URI. A missing attribute
		// comes back as null and leaves the field null, which toString then treats as absent.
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
		// o:spid is kept as text in optionalStringID, apart from the unprefixed id read just above
		// into shapeID.
		optionalStringID = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "spid");
		strokeColor = reader.get().getAttributeValue(null, "strokecolor");
		strokeWeight = reader.get().getAttributeValue(null, "strokeweight");
		target = reader.get().getAttributeValue(null, "target");
		title = reader.get().getAttributeValue(null, "title");
		boundingPolygon = reader.get().getAttributeValue(null, "wrapcoords");
		// from and to are kept as the raw attribute strings; no coordinates are parsed out of them
		// here.
		from = reader.get().getAttributeValue(null, "from");
		to = reader.get().getAttributeValue(null, "to");
		
		// Non-string attributes are first read as raw text so that each can be checked for null or
		// empty before conversion.
		String allowInCellValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "allowincell");
		String allowOverlapValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "allowoverlap");
		String bulletValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "bullet");
		String buttonValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "button");
		String bwmodeValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "bwmode");
		String bwnormalValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "bwnormal");
		String bwpureValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "bwpure");
		String clipValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "clip");
		String clipToWrapValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "cliptowrap");
		String connectorTypeValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "connectortype");		
		String dgmlayoutValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "dgmlayout");
		String dgmlayoutmruValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "dgmlayoutmru");
		String dgmnodekindValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "dgmnodekind");
		String doubleclicknotifyValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "doubleclicknotify");
		String filledValue = reader.get().getAttributeValue(null, "filled");
		String forcedashValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "forcedash");
		String hrValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "hr");
		String hralignValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "hralign");
		String hrnoshadeValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "hrnoshade");
		String hrpctValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "hrpct");
		String hrstdValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "hrstd");
		String insetmodeValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "insetmode");
		// insetpen is looked up with a null namespace, while toString writes the flag back as
		// o:insetpen.
		String insetpenValue = reader.get().getAttributeValue(null, "insetpen");
		String oleValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "ole");
		String oleiconValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "oleicon");
		String onedValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "oned");
		String preferRelativeValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "preferrelative");
		String printValue = reader.get().getAttributeValue(null, "print");
		String regroupidValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "regroupid");
		String sptValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "spt");
		String strokedValue = reader.get().getAttributeValue(null, "stroked");
		String userdrawnValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "userdrawn");
		String userhiddenValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "userhidden");
        // The style text is held raw here and handed to ShapeStyle below only when non-empty.
        String styleValue = reader.get().getAttributeValue(null, "style");
				
		// Each block below follows one rule: a null or empty value keeps the field's default,
		// anything else replaces it with the converted value. For example o:allowincell="" leaves
		// allowInCell false instead of handing an empty string to the converter.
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
		
		// Converted to the enum through VmlValueConverter; the NONE default only changes when the
		// attribute carries text.
		if (bwmodeValue != null && bwmodeValue.length() > 0)
		{
			blackWhiteMode = VmlValueConverter.parseBlackWhiteMode(bwmodeValue);
		}
		
		if (bwnormalValue != null && bwnormalValue.length() > 0)
		{
			normalBlackWhiteMode = VmlValueConverter.parseBlackWhiteMode(bwnormalValue);
		}
		
		if (bwpureValue != null && bwpureValue.length() > 0)
		{
			pureBlackWhiteMode = VmlValueConverter.parseBlackWhiteMode(bwpureValue);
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
		
		// Parsed with Integer.parseInt, so "2" sets 2, while text like "2.5" or " 2" raises
		// NumberFormatException and aborts the whole constructor.
		if (dgmlayoutValue != null && dgmlayoutValue.length() > 0)
		{
			diagramNodeLayoutID = Integer.parseInt(dgmlayoutValue);
		}
		
		if (dgmlayoutmruValue != null && dgmlayoutmruValue.length() > 0)
		{
			diagramNodeRecentLayoutID = Integer.parseInt(dgmlayoutmruValue);
		}
		
		if (dgmnodekindValue != null && dgmnodekindValue.length() > 0)
		{
			diagramNodeID = Integer.parseInt(dgmnodekindValue);
		}
		
		if (doubleclicknotifyValue != null && doubleclicknotifyValue.length() > 0)
		{
			enableDoubleClickNotification = VmlValueConverter.parseBoolean(doubleclicknotifyValue);
		}
		
		// filled is read from the unprefixed attribute; only a non-empty value can turn its true
		// default off.
		if (filledValue != null && filledValue.length() > 0)
		{
			filled = VmlValueConverter.parseBoolean(filledValue);
		}
		
		if (forcedashValue != null && forcedashValue.length() > 0)
		{
			forceDash = VmlValueConverter.parseBoolean(forcedashValue);
		}
		
		if (hrValue != null && hrValue.length() > 0)
		{
			horizontalRule = VmlValueConverter.parseBoolean(hrValue);
		}
		
		if (hralignValue != null && hralignValue.length() > 0)
		{
			horizontalRuleAlignment = VmlValueConverter.parseHorizontalAlignmentType(hralignValue);
		}
		
		// o:hrnoshade is stored in enableHorizontalRule3DShading and written back under the same
		// attribute name, with the value kept as parsed.
		if (hrnoshadeValue != null && hrnoshadeValue.length() > 0)
		{
			enableHorizontalRule3DShading = VmlValueConverter.parseBoolean(hrnoshadeValue);
		}
		
		// Double.parseDouble accepts forms like "50" or "5e1", both giving 50.0; the explicit cast
		// to double changes nothing.
		if (hrpctValue != null && hrpctValue.length() > 0)
		{			
			horizontalRuleLengthPercentage = (double)Double.parseDouble(hrpctValue);
		}
		
		if (hrstdValue != null && hrstdValue.length() > 0)
		{
			enableHorizontalRuleStandardDisplay = VmlValueConverter.parseBoolean(hrstdValue);
		}
		
		if (insetmodeValue != null && insetmodeValue.length() > 0)
		{
			textInsetMode = VmlValueConverter.parseInsetMode(insetmodeValue);
		}
		
		if (insetpenValue != null && insetpenValue.length() > 0)
		{
			insetBorderFromPath = VmlValueConverter.parseBoolean(insetpenValue);
		}
		
		if (oleValue != null && oleValue.length() > 0)
		{
			embeddedObject = VmlValueConverter.parseBoolean(oleValue);
		}
		
		if (oleiconValue != null && oleiconValue.length() > 0)
		{
			displayEmbeddedObjectAsIcon = VmlValueConverter.parseBoolean(oleiconValue);
		}
		
		// o:oned maps to hideShapeHandle in both directions.
		if (onedValue != null && onedValue.length() > 0)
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
		
		if (regroupidValue != null && regroupidValue.length() > 0)
		{
			regroupID = Integer.parseInt(regroupidValue);
		}
		
		// o:spt is parsed as a double rather than an int, so "20" becomes 20.0 and is later
		// written as "20.0".
		if (sptValue != null && sptValue.length() > 0)
		{
			optionalNumberID = (double)Double.parseDouble(sptValue);
		}
		
		if (strokedValue != null && strokedValue.length() > 0)
		{
			stroked = VmlValueConverter.parseBoolean(strokedValue);
		}
		
		// o:userdrawn feeds existsInMasterSlide, which toString writes back as o:userdrawn.
		if (userdrawnValue != null && userdrawnValue.length() > 0)
		{
			existsInMasterSlide = VmlValueConverter.parseBoolean(userdrawnValue);
		}
		
		if (userhiddenValue != null && userhiddenValue.length() > 0)
		{
			hideScriptAnchor = VmlValueConverter.parseBoolean(userhiddenValue);
		}
				
		// ShapeStyle receives the whole style string; an absent or empty attribute leaves style
		// null.
		if (styleValue != null && styleValue.length() > 0)
		{
			style = new ShapeStyle(styleValue);
		}

		// Walks the stream one event at a time. The first pass sees the line start element itself,
		// which matches no child test, so the reader is simply advanced. The only exit is the
		// break on this line's end element.
		while (true) 
		{
            // Each branch requires a start element with a non-null local name and namespace, then
            // compares both; a child is recognised only by the exact pair, so a fill element in
            // another namespace is skipped like any unknown element.
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
                reader.get().getLocalName().equals("fill") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
        	    // Child constructors receive the same shared reader and read from its current
        	    // position; the end-element test further down then runs on wherever the child left
        	    // the reader.
        	    Fill fill = new Fill(reader);				        	   
        	    content.add(fill);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
                    reader.get().getLocalName().equals("formulas") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
            	FormulaSet formulaSet = new FormulaSet(reader);				        	   
            	content.add(formulaSet);
            }
        	else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
                 reader.get().getLocalName().equals("handles") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
        		HandleSet handleSet = new HandleSet(reader);				        	   
        		content.add(handleSet);
            }
        	else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
        			 reader.get().getLocalName().equals("path") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
        		ShapePath path = new ShapePath(reader);				        	   
        	    content.add(path);
            }
        	else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
        			 reader.get().getLocalName().equals("stroke") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
        	    Stroke stroke = new Stroke(reader);				        	   
        	    content.add(stroke);
            }
        	else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
        			 reader.get().getLocalName().equals("shadow") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
        		Shadow shadow = new Shadow(reader);				        	   
        	    content.add(shadow);
            }
        	else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
        			 reader.get().getLocalName().equals("textbox") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
        	    TextBox textBox = new TextBox(reader);				        	   
        	    content.add(textBox);
            }
        	else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
        			 reader.get().getLocalName().equals("textpath") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
        	    TextPath textPath = new TextPath(reader);				        	   
        	    content.add(textPath);
            }
        	else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
        			 reader.get().getLocalName().equals("imagedata") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
        	    Image image = new Image(reader);				        	   
        	    content.add(image);
            }
        	else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
        			 reader.get().getLocalName().equals("skew") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office"))
            {
        	    Skew skew = new Skew(reader);				        	   
        	    content.add(skew);
            }
        	else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
        			 reader.get().getLocalName().equals("extrusion") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office"))
            {
        	    Extrusion extrusion = new Extrusion(reader);				        	   
        	    content.add(extrusion);
            }
        	else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
        			 reader.get().getLocalName().equals("callout") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office"))
            {
        	    Callout callout = new Callout(reader);				        	   
        	    content.add(callout);
            }
        	else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
        			 reader.get().getLocalName().equals("ClientData") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
            {
        	    ClientData clientData = new ClientData(reader);				        	   
        	    content.add(clientData);
            }
        	else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
        			 reader.get().getLocalName().equals("lock") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office"))
            {
        	    Lock lock = new Lock(reader);				        	   
        	    content.add(lock);
            }
        	else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
        			 reader.get().getLocalName().equals("wrap") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word"))
            {
        	    Wrap wrap = new Wrap(reader);				        	   
        	    content.add(wrap);
            }
        	else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
        			 reader.get().getLocalName().equals("bordertop") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word"))
            {
        	    TopBorder topBorder = new TopBorder(reader);				        	   
        	    content.add(topBorder);
            }
        	else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
        			 reader.get().getLocalName().equals("borderbottom") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word"))
            {
        	    BottomBorder bottomBorder = new BottomBorder(reader);				        	   
        	    content.add(bottomBorder);
            }
        	else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
        			 reader.get().getLocalName().equals("borderright") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word"))
            {
        	    RightBorder rightBorder = new RightBorder(reader);				        	   
        	    content.add(rightBorder);
            }
        	else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
        			 reader.get().getLocalName().equals("borderleft") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word"))
            {
        	    LeftBorder leftBorder = new LeftBorder(reader);				        	   
        	    content.add(leftBorder);
            }
        	else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
        			 reader.get().getLocalName().equals("anchorlock") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word"))
            {
        	    // AnchorLock is built without the reader, so nothing of the anchorlock element is
        	    // read here; the loop advances past it like any other event.
        	    AnchorLock anchorLock = new AnchorLock();				        	   
        	    content.add(anchorLock);
            }
		
        	// Runs after the child tests on every pass, including passes where a child was just
        	// parsed. Only an end element named line in the VML namespace stops the loop; end tags
        	// of unrecognised children fall through to next().
        	if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
        		reader.get().getLocalName().equals(startElementName) && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
                break;
            }
		     
		    // Unrecognised elements, text and other events are passed over one at a time, so a
		    // recognised name met inside an unknown element is still picked up and added to
		    // content as if it were a direct child.
		    reader.get().next();
		}
	}
	
	/**
	 * Flattens the children depth first: each direct child is added, followed straight away by
	 * whatever that child's own getContentElements returns. With children [fill, textbox] where
	 * textbox reports [p], the result is [fill, textbox, p]. The returned list is new on each
	 * call, but it holds the same element objects.
	 */
	public List<IContentElement> getContentElements()
	{
	    List<IContentElement> elements = new ArrayList<IContentElement>();

	    for (IShapeElement element : content)
	    {
		    elements.add(element);
		    elements.addAll(element.getContentElements());
	    }

	    return elements;
	}
	
	/**
	 * Builds a new Line through the no-arg constructor and assigns the attribute fields one by
	 * one. Strings and enum constants are assigned directly, while children and style are replaced
	 * by the results of their own clone calls, so the copy holds its own content list.
	 */
	@Override
	public Line clone()	
	{
		Line line = new Line();
		line.allowInCell = allowInCell;
		line.allowOverlap = allowOverlap;
		line.alternateText = alternateText;
		line.blackWhiteMode = blackWhiteMode;		
		line.bottomBorderColor = bottomBorderColor;		
		line.boundingPolygon = boundingPolygon;
		line.chromaKey = chromaKey;
		line.clipToWrap = clipToWrap;
		line.connectorType = connectorType;
		
		// The copy's content list starts empty from the no-arg constructor, so cloned children are
		// appended in the original order without any entries carried over.
		for (IShapeElement element : content)
		{
			line.content.add(element.clone());
		}

	    line.coordinateSpaceOrigin = coordinateSpaceOrigin;
	    line.coordinateSpaceSize = coordinateSpaceSize;
		line.cssReference = cssReference;	    
	    line.diagramNodeID = diagramNodeID;
	    line.diagramNodeLayoutID = diagramNodeLayoutID;
	    line.diagramNodeRecentLayoutID = diagramNodeRecentLayoutID;
	    line.displayEmbeddedObjectAsIcon = displayEmbeddedObjectAsIcon;
	    line.graphicalBullet = graphicalBullet;

		line.enableClipping = enableClipping;
		line.enableDoubleClickNotification = enableDoubleClickNotification;
		line.enableHorizontalRule3DShading = enableHorizontalRule3DShading;
		line.enableHorizontalRuleStandardDisplay = enableHorizontalRuleStandardDisplay;
		line.existsInMasterSlide = existsInMasterSlide;
		line.fillColor = fillColor;
		line.forceDash = forceDash;
		line.hideScriptAnchor = hideScriptAnchor;
		line.hideShapeHandle = hideShapeHandle;
		line.horizontalRule = horizontalRule;
		line.horizontalRuleAlignment = horizontalRuleAlignment;
		line.horizontalRuleLengthPercentage = horizontalRuleLengthPercentage;
		line.hyperlinkTarget = hyperlinkTarget;
		line.shapeID = shapeID;
		line.insetBorderFromPath = insetBorderFromPath;
		line.embeddedObject = embeddedObject;
		line.filled = filled;
		line.stroked = stroked;		
	    line.enableButtonPressBehavior = enableButtonPressBehavior;
	    line.normalBlackWhiteMode = normalBlackWhiteMode;
		line.opacity = opacity;
	    line.optionalNumberID = optionalNumberID;
	    line.optionalStringID = optionalStringID;
	    line.preferRelativeResize = preferRelativeResize;	    
	    line.print = print;    
	    line.pureBlackWhiteMode = pureBlackWhiteMode;
	    line.regroupID = regroupID;
	    line.leftBorderColor = leftBorderColor;
	    line.rightBorderColor = rightBorderColor;
	    line.strokeColor = strokeColor;
	    line.strokeWeight = strokeWeight;
		
		// A null style stays null on the copy; otherwise the copy gets the ShapeStyle returned by
		// clone.
		if (style != null)
		{
			line.style = style.clone();
		}
		
		line.target = target;
		line.textInsetMode = textInsetMode;
		line.title = title;
		line.topBorderColor = topBorderColor;

		line.from = from;
		line.to = to;
		
		return line;	
	}
	
	/**
	 * Serialises the line as a v:line element with o: prefixed office attributes and no xmlns
	 * declarations, so the prefixes resolve only where enclosing markup binds them. Attributes
	 * come out in a fixed order set by this method, not the order they had in the source, followed
	 * by each non-null child's toString and a closing tag. The element is written with an explicit
	 * end tag even when it has no children.
	 */
	@Override
	public String toString()
	{	
		// innerXml collects the attribute text with a leading space per attribute; startTag then
		// grows into the whole element.
		String innerXml = "";
		String startTag = "<v:line";
		
		// String attributes are written whenever non-null, even when empty, and pass through
		// encodeEscapeCharacters before being placed inside double quotes. An alt of "" read from
		// the source still produces alt="".
		if (alternateText != null)
		{
			innerXml += " alt=\"" + com.syterel.office.Util.encodeEscapeCharacters(alternateText) + "\"";
		}	

		if (bottomBorderColor != null)
		{
			innerXml += " o:borderbottomcolor=\"" + com.syterel.office.Util.encodeEscapeCharacters(bottomBorderColor) + "\"";
		}
		
		if (leftBorderColor != null)
		{
			innerXml += " o:borderleftcolor=\"" + com.syterel.office.Util.encodeEscapeCharacters(leftBorderColor) + "\"";
		}
		
		if (rightBorderColor != null)
		{
			innerXml += " o:borderrightcolor=\"" + com.syterel.office.Util.encodeEscapeCharacters(rightBorderColor) + "\"";
		}
		
		if (topBorderColor != null)
		{
			innerXml += " o:bordertopcolor=\"" + com.syterel.office.Util.encodeEscapeCharacters(topBorderColor) + "\"";
		}	
		
		if (chromaKey != null)
		{
			innerXml += " chromakey=\"" + com.syterel.office.Util.encodeEscapeCharacters(chromaKey) + "\"";
		}
		
		if (cssReference != null)
		{
			innerXml += " class=\"" + com.syterel.office.Util.encodeEscapeCharacters(cssReference) + "\"";
		}    
		
	    if (coordinateSpaceOrigin != null)
	    {
		    innerXml += " coordorigin=\"" + com.syterel.office.Util.encodeEscapeCharacters(coordinateSpaceOrigin) + "\"";
	    }

	    if (coordinateSpaceSize != null)
	    {
		    innerXml += " coordsize=\"" + com.syterel.office.Util.encodeEscapeCharacters(coordinateSpaceSize) + "\"";
	    }

		if (fillColor != null)
		{
			innerXml += " fillcolor=\"" + com.syterel.office.Util.encodeEscapeCharacters(fillColor) + "\"";
		}
		
		if (hyperlinkTarget != null)
		{
			innerXml += " href=\"" + com.syterel.office.Util.encodeEscapeCharacters(hyperlinkTarget) + "\"";
		}	
		
		if (shapeID != null)
		{
			innerXml += " id=\"" + com.syterel.office.Util.encodeEscapeCharacters(shapeID) + "\"";
		}
		
		if (opacity != null)
		{
			innerXml += " opacity=\"" + com.syterel.office.Util.encodeEscapeCharacters(opacity) + "\"";
		}
		
		if (optionalStringID != null)
		{
			innerXml += " o:spid=\"" + com.syterel.office.Util.encodeEscapeCharacters(optionalStringID) + "\"";
		}
		
		if (strokeColor != null)
		{
			innerXml += " strokecolor=\"" + com.syterel.office.Util.encodeEscapeCharacters(strokeColor) + "\"";
		}
		
		if (strokeWeight != null)
		{
			innerXml += " strokeweight=\"" + com.syterel.office.Util.encodeEscapeCharacters(strokeWeight) + "\"";
		}
		
		// style is written only when its text form is non-empty, so a ShapeStyle that renders as
		// an empty string produces no style attribute.
		if (style != null && style.toString().length() > 0)
		{
			innerXml += " style=\"" + style.toString() + "\"";
		}	
		
		if (target != null)
		{
			innerXml += " target=\"" + com.syterel.office.Util.encodeEscapeCharacters(target) + "\"";
		}
		
		if (title != null)
		{
			innerXml += " title=\"" + com.syterel.office.Util.encodeEscapeCharacters(title) + "\"";
		}
		
		if (boundingPolygon != null)
		{
			innerXml += " wrapcoords=\"" + com.syterel.office.Util.encodeEscapeCharacters(boundingPolygon) + "\"";
		}		
		
		// Flags are emitted only in their true form, as "t"; a false flag leaves no attribute.
		if (allowInCell)
		{
			innerXml += " o:allowincell=\"t\"";
		}
		
		if (allowOverlap)
		{
			innerXml += " o:allowoverlap=\"t\"";
		}
		
		if (graphicalBullet)
		{
			innerXml += " o:bullet=\"t\"";
		}
        
        if (enableButtonPressBehavior)
        {
		    innerXml += " o:button=\"t\"";
        }
        
        // Enum attributes go back through the matching VmlValueConverter format method, and only
        // when the field differs from NONE.
        if (blackWhiteMode != BlackWhiteMode.NONE)
        {
		    innerXml += " o:bwmode=\"" + VmlValueConverter.formatBlackWhiteMode(blackWhiteMode) + "\"";
        }
        
        if (normalBlackWhiteMode != BlackWhiteMode.NONE)
        {
		    innerXml += " o:bwnormal=\"" + VmlValueConverter.formatBlackWhiteMode(normalBlackWhiteMode) + "\"";
        }
        
        if (pureBlackWhiteMode != BlackWhiteMode.NONE)
        {
		    innerXml += " o:bwpure=\"" + VmlValueConverter.formatBlackWhiteMode(pureBlackWhiteMode) + "\"";
        }
        
        if (enableClipping)
        {
		    innerXml += " o:clip=\"t\"";
        }
        
        if (clipToWrap)
        {
		    innerXml += " o:cliptowrap=\"t\"";
        }
        
        if (connectorType != ConnectorType.NONE)
        {
		    innerXml += " o:connectortype=\"" + VmlValueConverter.formatConnectorType(connectorType) + "\"";
        }
        
        // The >= 0 test writes 0 but skips the -1 default; any other negative set through the
        // setter is dropped as well.
        if (diagramNodeLayoutID >= 0)
        {
		    innerXml += " o:dgmlayout=\"" + diagramNodeLayoutID + "\"";
        }
        
        if (diagramNodeRecentLayoutID >= 0)
        {
		    innerXml += " o:dgmlayoutmru=\"" + diagramNodeRecentLayoutID + "\"";
        }
        
        if (diagramNodeID >= 0)
        {
		    innerXml += " o:dgmnodekind=\"" + diagramNodeID + "\"";
        }
        
        if (enableDoubleClickNotification)
        {
		    innerXml += " o:doubleclicknotify=\"t\"";
        }
        
        // Reversed test: filled and stroked are written only as "f", since true is their default.
        if (!filled)
        {
		    innerXml += " filled=\"f\"";
        }
        
        if (forceDash)
        {
		    innerXml += " o:forcedash=\"t\"";
        }
        
        if (horizontalRule)
        {
		    innerXml += " o:hr=\"t\"";
        }
        
        if (horizontalRuleAlignment != HorizontalAlignmentType.NONE)
        {
		    innerXml += " o:hralign=\"" + VmlValueConverter.formatHorizontalAlignmentType(horizontalRuleAlignment) + "\"";
        }    
        
        if (enableHorizontalRule3DShading)
        {
		    innerXml += " o:hrnoshade=\"t\"";
        }
        
        // Values above -1, including 0, are written through Double.toString; 50.0 becomes "50.0",
        // and large values may appear in exponent form such as "1.0E7".
        if (horizontalRuleLengthPercentage > -1)
        {
		    innerXml += " o:hrpct=\"" + Double.toString(horizontalRuleLengthPercentage) + "\"";
        }
        
        if (enableHorizontalRuleStandardDisplay)
        {
		    innerXml += " o:hrstd=\"t\"";
        }
        
        if (textInsetMode != InsetMode.NONE)
        {
		    innerXml += " o:insetmode=\"" + VmlValueConverter.formatInsetMode(textInsetMode) + "\"";
        }
        
        if (insetBorderFromPath)
        {
		    innerXml += " o:insetpen=\"t\"";
        }
        
        if (embeddedObject)
        {
		    innerXml += " o:ole=\"t\"";
        }
        
        if (displayEmbeddedObjectAsIcon)
        {
		    innerXml += " o:oleicon=\"t\"";
        }
        
        if (hideShapeHandle)
        {
		    innerXml += " o:oned=\"t\"";
        }
        
        if (preferRelativeResize)
        {
		    innerXml += " o:preferrelative=\"t\"";
        }
        
        if (print)
        {
		    innerXml += " print=\"t\"";
        }
        
        if (regroupID >= 0)
        {
		    innerXml += " o:regroupid=\"" + regroupID + "\"";
        }
        
        // Same strictly-greater-than -1 rule as o:hrpct, so an o:spt of 0 is written as "0.0".
        if (optionalNumberID > -1)
        {
		    innerXml += " o:spt=\"" + Double.toString(optionalNumberID) + "\"";
        }
        
        if (!stroked)
        {
		    innerXml += " stroked=\"f\"";
        }
        
        if (existsInMasterSlide)
        {
		    innerXml += " o:userdrawn=\"t\"";
        }
        
        if (hideScriptAnchor)
        {
		    innerXml += " o:userhidden=\"t\"";
        }
        
        // from and to are placed last among the attributes and, like the other strings, are
        // written when non-null.
        if (from != null)
		{
			innerXml += " from=\"" + com.syterel.office.Util.encodeEscapeCharacters(from) + "\"";	    	
		}
        
        if (to != null)
		{
			innerXml += " to=\"" + com.syterel.office.Util.encodeEscapeCharacters(to) + "\"";	    	
		}
		
		// Closes the start tag; from here startTag holds the opening tag and accumulates the
		// children and end tag.
		startTag += innerXml + ">";
		
		// Children are written in list order by their own toString; null entries, which getContent
		// lets a caller add, are skipped.
		for (int i = 0; i < content.size(); i++)
		{
			if (content.get(i) != null)
			{
				startTag += content.get(i).toString();
			}
		}    	
			
		startTag += "</v:line>";
		    	
		return startTag;
	}
	
	/**
	 * Reads back o:allowincell as parsed or last set; true makes toString emit o:allowincell="t",
	 * false emits nothing.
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
	 * Returns the value read from o:button, false when that attribute was absent or empty.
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
	
	/**
	 * Returns the o:clip flag, false when that attribute was absent or empty.
	 */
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
	 * Returns -1 when o:dgmlayout was absent or empty.
	 */
	public int getDiagramNodeLayoutID() 
	{
		return diagramNodeLayoutID;
	}

	/**
	 * Any negative argument suppresses o:dgmlayout in toString, not only -1.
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

	/**
	 * True unless a non-empty filled attribute parsed to false or the setter changed it.
	 */
	public boolean isFilled() 
	{
		return filled;
	}
	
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
	 * Reflects o:hrnoshade as parsed, with no inversion applied.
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
	 * Returns -1 when o:hrpct was absent.
	 */
	public double getHorizontalRuleLengthPercentage() 
	{
		return horizontalRuleLengthPercentage;
	}

	/**
	 * Passing -1 or anything below it removes o:hrpct from the output.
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
	 * Reads the shapeID field, which maps to the plain id attribute rather than o:spid.
	 */
	public String getID() 
	{
		return shapeID;
	}

	public void setID(String shapeID)
	{
		this.shapeID = shapeID;
	}

	public InsetMode getTextInsetMode() 
	{
		return textInsetMode;
	}

	public void setTextInsetMode(InsetMode mode) 
	{
		this.textInsetMode = mode;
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
	 * Returns the o:oned flag.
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

	/**
	 * Returns -1 when o:regroupid was absent; a negative value set here is left out of toString.
	 */
	public int getRegroupID() 
	{
		return regroupID;
	}

	public void setRegroupID(int regroupID)
	{
		this.regroupID = regroupID;
	}

	/**
	 * Maps to o:spid, separate from the id attribute held by getID.
	 */
	public String getOptionalStringID() 
	{
		return optionalStringID;
	}

	public void setOptionalStringID(String optionalStringID) 
	{
		this.optionalStringID = optionalStringID;
	}

	/**
	 * Returns -1 when o:spt was absent; the value is a double even when the source held a whole
	 * number.
	 */
	public double getOptionalNumberID() 
	{
		return optionalNumberID;
	}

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

	/**
	 * True unless a non-empty stroked attribute parsed to false or the setter changed it.
	 */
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

	/**
	 * Returns the object held by this line rather than a copy, so changes made through it appear
	 * in later toString output.
	 */
	public ShapeStyle getStyle() 
	{
		return style;
	}

	/**
	 * null removes the style attribute from the output; clone copies whatever is set here.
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
	 * Returns the o:userdrawn flag.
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
	 * Returns the from attribute as the raw string read or set, null when absent.
	 */
	public String getFrom() 
	{
		return from;
	}

	public void setFrom(String from) 
	{
		this.from = from;
	}

	public String getTo() 
	{
		return to;
	}

	public void setTo(String to) 
	{
		this.to = to;
	}

	/**
	 * Returns the live child list rather than a copy; additions, removals and reordering take
	 * effect in later calls to toString, clone and getContentElements.
	 */
	public List<IShapeElement> getContent()
	{
		return content;
	}
}
