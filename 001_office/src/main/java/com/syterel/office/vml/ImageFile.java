package com.syterel.office.vml;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class ImageFile implements IGroupElement, IVmlElement
{
	/** Specifies that the position of the shape should be offset by a st such that the shape does not occupy layout 
	 * space within document flow. */
	private boolean allowInCell;
	
	/** Specifies that this shape should have the others position the same as if this shape were not laid out at all. */ 
	private boolean allowOverlap;
	
	/** Specifies alternate text that is associated with a VML shape.*/ 
	private String alternateText;
	
	/** Specifies the color to be used to render shadow border as an additional inset border.*/
	private String bottomBorderColor;
	
	/** Specifies the color to be used to render shadow border as an additional inset border.*/
	private String leftBorderColor;
	
	/** Specifies the color to be used to render shadow border as an additional inset border.*/
	private String rightBorderColor;
	
	/** Specifies the color to be used to render shadow border as an additional inset border.*/
	private String topBorderColor;
	
	/** Specifies the usage of this shape as a graphical bullet.*/
	private boolean graphicalBullet;

	/** Specifies the behavior of this shape when hyperlinked and clicked.*/
	private boolean enableButtonPressBehavior;
	
	/** Specifies how the colors in the shape will interact with the colors of other shapes beneath it when shapes overlap. */
	private BlackWhiteMode blackWhiteMode = BlackWhiteMode.NONE;
	
	/** Specifies how the colors in the shape will interact with the colors of other shapes beneath it when shapes overlap. */
	private BlackWhiteMode normalBlackWhiteMode = BlackWhiteMode.NONE;
	
	/** Specifies how the colors in the shape will interact with the colors of other shapes beneath it when shapes overlap. */
	private BlackWhiteMode pureBlackWhiteMode = BlackWhiteMode.NONE;
	
	/** Specifies the color that is to be interpreted as transparent when rendering this linked picture. */
	private String chromaKey;

	/** Specifies the CSS class from another VML shape element to utilize when defining this shape.*/
	private String cssReference;
	
	/** Specifies whether clipping is enabled for this shape. */
	private boolean enableClipping;
	
	/** Specifies Text rich regions within this shape which the document renderer should render on a separate layer in
	 * order to handle text wrapping around this shape.*/
	private boolean clipToWrap;
	
	/** Specifies the type of connector that is attached to this shape.*/
	private ConnectorType connectorType = ConnectorType.NONE;
	
	/** Specifies the attribute that is used to specify the origin of an internal coordinate system.
	 * Coordinates specified within the VML path language exist within an axis-oriented coordinate system.*/
	private String coordinateSpaceOrigin;
	
	/** Specifies the internal coordinate size that is used for all coordinates in the VML path.*/
	private String coordinateSpaceSize;
	
	/** Specifies the element's diagram layout identifier, which identies the element's layout in Word SmartArt-compatible
	 *  storage API.*/
	private int diagramNodeLayoutId = -1;
	
	/** Specifies the computed most-recently-used diagram layout identifier, which identies the element's last compatible
	 *  diagram layout (in Excel, PowerPoint, and Word).*/
	private int diagramNodeRecentLayoutId = -1;
	
	/** Specifies the set of DiagramNodeKind attributes using Bit Flags:
	 * 1 (2^0): DiagramDrawing - Object that makes up a diagram that is rendered on the page
	 * 2 (2^1): DiagramText - Object part of a diagram that is hidden from the document view 4 (2^2): LayoutGhost - If
	 * 				set, collapse spacing between element and objects before and after it; for org chart layouts, use when
	 * 				rendering a document shape that serves separately from layout */
	private int diagramNodeId = -1;
	
	/** Specifies Rendering consumers shall send notications of mouse double clicks on this shape.*/
	private boolean enableDoubleClickNotification;
	
	/** Specifies the color which is to be used to fill the interior area of this shape.*/
	private String fillColor;
	
	/** Specifies whether this shape is filled.*/
	private boolean filled = true;
	
	/** Specifies whether this starred line should have an explicitly defined line-dash.*/
	private boolean forceDash;
	
	/** Specifies the way which this shape is displayed.*/
	private boolean horizontalRule;
	
	/** Specifies the alignment of the horizontal rule */
	private HorizontalAlignmentType horizontalRuleAlignment = HorizontalAlignmentType.NONE;
	
	/** Specifies a uniform resource identifier that defines the destination of an associated hyperlink to be
	 * followed when the user interface of this horizontal rule is clicked.*/
	private String hyperlinkTarget;
	
	/** Specifies whether 3D shading should not be used for this horinzontal rule.
	 * <p>If: set the shading should be removed.*/
	private boolean enableHorizontalRule3DShading;
	
	/** Specifies the percentage of the width of this linked picture with which it will be rendered. */ 
	private double horizontalRuleLengthPercentage = -1;
	
	/** Specifies how this horizontal rule shape shall be illustrated within the document contents.*/
	private boolean enableHorizontalRuleStandardDisplay;
	
	/** Specifies the unique identifier assigned to this shape relative to the entire document.*/
	private String id;
	
	/** Specifies the margins which shall be used for this shapes inset text.*/
	private InsetMode textInsetMode = InsetMode.NONE;
	
	/** Specifies the position line used as the basis for calculating the rectangle within which this shape's text shall
	 * be displayed.
	 * <p>If: set the path itself is used as the inset border.*/
	private boolean insetBorderFromPath;
	
	/** Specifies whether the shape is an OLE embedded object.*/
	private boolean embeddedObject;
	
	/** Specifies how this embedded OLE object should be displayed in the document.
	 * <p>if: set the OLE object should be illustrated as an icon.*/
	private boolean displayEmbeddedObjectAsIcon;
	
	/** Specifies that no shape handles shall be rendered for this shape.*/
	private boolean hideShapeHandle;
	
	/** Specifies the opacity (including the possible transparency) of the VML shape.*/
	private String opacity;
	
	/** Specifies the prefer that the shape should be left in the same offset relative to the paragraph in which
	 * it is anchored as it was prior to the resize, if possible.
	 */
	private boolean preferRelativeResize;
	
	/** Specifies whether the contents of this shape which are being hidden when a document is being rendered in screen
	 * media shall be rendered when printing the document.*/
	private boolean print;

	/** Specifies the regroup identifier of this shape.*/
	private int regroupId = -1;
	
	/** Specifies a string identier which allows multiple shapes originating from the same source shape (in the same
	 * underlying document) to be logically grouped into collections.*/
	private String optionalStringId;
	
	/** Specifies a numeric identier which allows multiple shapes originating from the same source shape (in the same
	 * underlying document) to be logically grouped into collections.*/
	private double optionalNumberId = -1;
	
	/** Specifies the color of the lines used to display the VML shape outline.*/
	private String strokeColor;
	
	/** Specifies whether the outline of this shape is visible.*/
	private boolean stroked = true;
	
	/** Specifies the line thickness of the VML shape outline in 'pt'.*/
	private String strokeWeight;
	
	/** Specifies the visual appearance of the shape.*/
	private ShapeStyle style;

	/** Specifies the target which is the destination to which the HREF then navigates. */
	private String target;
	
	/** Specifies the name 'alt text' that shall be associated with this shape.*/
	private String title;
	
	/** Specifies whether the status of the shape is user drawn rather than generated from a typical default rendering
	 * of the contents of a master slide.*/
	private boolean existsInMasterSlide;
	
	/** Specifies whether the shape is a visible part of the default container in the rendering.*/
	private boolean hideScriptAnchor;
	
	/** Specifies an assumed wrap polygon around this linked picture file.*/
	private String boundingPolygon;
	
	/** Specifies the creation of a a single-bit linked picture file.*/
	private boolean bilevel;
	
	/** Specifies the brightness (luminance) of the linked picture. */
	private String brightness;

	/** Specifies the percentage of the vertical height of this linked picture which is to be cropped. */
	private String bottomCrop;

	/** Specifies the percentage of the horizontal width of this linked picture which is to be cropped. */
	private String leftCrop;

	/** Specifies the percentage of the horizontal width of this linked picture which is to be cropped. */
	private String rightCrop;

	/** Specifies the percentage of the vertical height of this linked picture which is to be cropped. */
	private String topCrop;

	/** Specifies the intensity or gain of the linked picture. */
	private String intensity;
	
	/** Specifies the gamma correction of the linked picture. */
	private String gammaCorrection;

	/** Specifies the creation of a a grayscale linked picture file.*/
	private boolean grayscale;

	/** Specifies the source of the picture. */
	private String source;
	
	private List<IShapeElement> content = new ArrayList<IShapeElement>();

	public ImageFile()
	{
		
	}
	
	public ImageFile(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "image";
		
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
		optionalStringId = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "spid");
		strokeColor = reader.get().getAttributeValue(null, "strokecolor");
		strokeWeight = reader.get().getAttributeValue(null, "strokeweight");
		target = reader.get().getAttributeValue(null, "target");
		title = reader.get().getAttributeValue(null, "title");
		boundingPolygon = reader.get().getAttributeValue(null, "wrapcoords");
		
		brightness = reader.get().getAttributeValue(null, "blacklevel");
		bottomCrop = reader.get().getAttributeValue(null, "cropbottom");
		leftCrop = reader.get().getAttributeValue(null, "cropleft");
		rightCrop = reader.get().getAttributeValue(null, "cropright");
		topCrop = reader.get().getAttributeValue(null, "croptop");
		intensity = reader.get().getAttributeValue(null, "gain");
		gammaCorrection = reader.get().getAttributeValue(null, "gamma");
		source = reader.get().getAttributeValue(null, "src");
		
		String allowInCellString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "allowincell");
		String allowOverlapString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "allowoverlap");
		String bulletString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "bullet");
		String buttonString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "button");
		String bwModeString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "bwmode");
		String bwnormalString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "bwnormal");
		String bwPureString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "bwpure");
		String clipString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "clip");
		String clipToWrapString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "cliptowrap");
		String connectorTypeString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "connectortype");
		String diagramNodeLayoutIdString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "dgmlayout");
		String diagramNodeRecentLayoutIdString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "dgmlayoutmru");
		String diagramNodeIdString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "dgmnodekind");
		String doubleClickNotificationString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "doubleclicknotify");
		String filledString = reader.get().getAttributeValue(null, "filled");
		String forceDashString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "forcedash");
		String horizontalRuleString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "hr");
		String horizontalRuleAlignString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "hralign");
		String horizontalRuleEnable3DShadingString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "hrnoshade");
		String horizontalRuleHorizontalRuleLengthPercentageString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "hrpct");
		String horizontalRuleEnableStandardDisplayString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "hrstd");
		String textInsetModeString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "insetmode");
		String insetBorderFromPathString = reader.get().getAttributeValue(null, "insetpen");
		String embeddedObjectString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "ole");
		String displayEmbeddedObjectAsIconString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "oleicon");
		String hideShapeHandleString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "oned");
		String preferRelativeResizeString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "preferrelative");
		String printString = reader.get().getAttributeValue(null, "print");
		String regroupIdString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "regroupid");
		String optionalNumberString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "spt");
		String strokedString = reader.get().getAttributeValue(null, "stroked");
		String existsInMasterSlideString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "userdrawn");
		String hideScriptAnchorString = reader.get().getAttributeValue("urn:schemas-microsoft-com:office:office", "userhidden");
		String styleString = reader.get().getAttributeValue(null, "style");
		String bilevelString = reader.get().getAttributeValue(null, "bilevel");
		String grayscaleString = reader.get().getAttributeValue(null, "grayscale");
		
		if(allowInCellString != null && allowInCellString.length() > 0)
		{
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
			blackWhiteMode = VmlValueConverter.parseBlackWhiteMode(bwModeString);
		}

		if (bwnormalString != null && bwnormalString.length() > 0)
		{
			normalBlackWhiteMode = VmlValueConverter.parseBlackWhiteMode(bwnormalString);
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
			connectorType = VmlValueConverter.parseConnectorType(connectorTypeString);
		}

		if (diagramNodeLayoutIdString != null && diagramNodeLayoutIdString.length() > 0)
		{
			diagramNodeLayoutId = Integer.parseInt(diagramNodeLayoutIdString);
		}
		
		if (diagramNodeRecentLayoutIdString != null && diagramNodeRecentLayoutIdString.length() > 0)
		{
			diagramNodeRecentLayoutId = Integer.parseInt(diagramNodeRecentLayoutIdString);
		}
		
		if (diagramNodeIdString != null && diagramNodeIdString.length() > 0)
		{
			diagramNodeId = Integer.parseInt(diagramNodeIdString);
		}
		
		if (doubleClickNotificationString != null && doubleClickNotificationString.length() > 0)
		{
			enableDoubleClickNotification = VmlValueConverter.parseBoolean(doubleClickNotificationString);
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
		
		if (horizontalRuleAlignString != null && horizontalRuleAlignString.length() > 0)
		{
			horizontalRuleAlignment = VmlValueConverter.parseHorizontalAlignmentType(horizontalRuleAlignString);
		}
		
		if (horizontalRuleEnable3DShadingString != null && horizontalRuleEnable3DShadingString.length() > 0)
		{
			enableHorizontalRule3DShading = VmlValueConverter.parseBoolean(horizontalRuleEnable3DShadingString);
		}

		if (horizontalRuleHorizontalRuleLengthPercentageString != null && horizontalRuleHorizontalRuleLengthPercentageString.length() > 0)
		{
			horizontalRuleLengthPercentage = Double.parseDouble(horizontalRuleHorizontalRuleLengthPercentageString);
		}

		if (horizontalRuleEnableStandardDisplayString != null && horizontalRuleEnableStandardDisplayString.length() > 0)
		{
			enableHorizontalRuleStandardDisplay = VmlValueConverter.parseBoolean(horizontalRuleEnableStandardDisplayString);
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
		
		if (regroupIdString != null && regroupIdString.length() > 0)
		{
			regroupId = Integer.parseInt(regroupIdString);
		}
		
		if (optionalNumberString != null && optionalNumberString.length() > 0)
		{
			optionalNumberId = Double.parseDouble(optionalNumberString);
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
		
		if(bilevelString != null && bilevelString.length() > 0)
		{
			bilevel = VmlValueConverter.parseBoolean(bilevelString);
		}
		
		if(grayscaleString != null && grayscaleString.length() > 0)
		{
			grayscale = VmlValueConverter.parseBoolean(grayscaleString);
		}
			
		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("fill") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
			{
				Fill item = new Fill(reader);
				content.add(item);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("formulas") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
			{
				FormulaSet item = new FormulaSet(reader);
				content.add(item);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("handles") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
			{
				HandleSet item = new HandleSet(reader);
				content.add(item);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("path") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
			{
				ShapePath item = new ShapePath(reader);
				content.add(item);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("stroke") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
			{
				Stroke item = new Stroke(reader);
				content.add(item);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("shadow") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
			{
				Shadow item = new Shadow(reader);
				content.add(item);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("textbox") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
			{
				TextBox item = new TextBox(reader);
				content.add(item);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("textpath") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
			{
				TextPath item = new TextPath(reader);
				content.add(item);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("imagedata") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
			{
				Image item = new Image(reader);
				content.add(item);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("skew") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office"))
			{
				Skew item = new Skew(reader);
				content.add(item);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extrusion") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office"))
			{
				Extrusion item = new Extrusion(reader);
				content.add(item);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("callout") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office"))
			{
				Callout item = new Callout(reader);
				content.add(item);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ClientData") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
			{
				ClientData item = new ClientData(reader);
				content.add(item);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("lock") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office"))
			{
				Lock item = new Lock(reader);
				content.add(item);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("wrap") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word"))
			{
				Wrap item = new Wrap(reader);
				content.add(item);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bordertop") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word"))
			{
				TopBorder item = new TopBorder(reader);
				content.add(item);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("borderbottom") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word"))
			{
				BottomBorder item = new BottomBorder(reader);
				content.add(item);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("borderright") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word"))
			{
				RightBorder item = new RightBorder(reader);
				content.add(item);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("borderleft") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word"))
			{
				LeftBorder item = new LeftBorder(reader);
				content.add(item);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("anchorlock") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word"))
			{
				AnchorLock item = new AnchorLock();
				content.add(item);
			}
			
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
			{
	        	break;
	        }
			
			reader.get().next();
		}	
	}
	
	public List<IContentElement> getContentElements() 
	{
		List<IContentElement> elementList = new ArrayList<IContentElement>();
		
		for (IContentElement element : content) 
		{
			elementList.add(element);
			elementList.addAll(element.getContentElements());
		}

		return elementList;
	}
	
	@Override
	public ImageFile clone()
	{
		ImageFile copy = new ImageFile();
		
		copy.allowInCell = allowInCell;
		copy.allowOverlap = allowOverlap;
		copy.alternateText = alternateText;
		copy.blackWhiteMode = blackWhiteMode;
		copy.bottomBorderColor = bottomBorderColor;
		copy.boundingPolygon = boundingPolygon;
		copy.chromaKey = chromaKey;
		copy.clipToWrap = clipToWrap;
		copy.connectorType = connectorType;
		
		for (IShapeElement element : content) 
		{
			copy.content.add(element.clone());
		}
		
		copy.coordinateSpaceOrigin = coordinateSpaceOrigin;
		copy.coordinateSpaceSize = coordinateSpaceSize;
		copy.cssReference = cssReference;
		copy.diagramNodeId = diagramNodeId;
		copy.diagramNodeLayoutId = diagramNodeLayoutId;
		copy.diagramNodeRecentLayoutId = diagramNodeRecentLayoutId;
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
		copy.horizontalRule = horizontalRule;
		copy.horizontalRuleAlignment = horizontalRuleAlignment;
		copy.horizontalRuleLengthPercentage = horizontalRuleLengthPercentage;
		copy.hyperlinkTarget = hyperlinkTarget;
		copy.id = id;
		copy.insetBorderFromPath = insetBorderFromPath;
		copy.embeddedObject = embeddedObject;
		copy.filled = filled;
		copy.graphicalBullet = graphicalBullet;
		copy.preferRelativeResize = preferRelativeResize;
		copy.stroked = stroked;
		copy.normalBlackWhiteMode = normalBlackWhiteMode;
		copy.opacity = opacity;
		copy.optionalStringId = optionalStringId;
		copy.optionalNumberId = optionalNumberId;
		copy.print = print;
		copy.pureBlackWhiteMode = pureBlackWhiteMode;
		copy.regroupId = regroupId;
		copy.leftBorderColor = leftBorderColor;
		copy.rightBorderColor = rightBorderColor;
		copy.strokeColor = strokeColor;
		copy.strokeWeight = strokeWeight;
		
		if (style != null)
		{
			copy.style = style.clone();
		}
		
		copy.target = target;
		copy.textInsetMode = textInsetMode;
		copy.title = title;
		copy.topBorderColor = topBorderColor;
		
		copy.bilevel = bilevel;
		copy.brightness = brightness;
		copy.bottomCrop = bottomCrop;
		copy.leftCrop = leftCrop;
		copy.rightCrop = rightCrop;
		copy.topCrop = topCrop;
		copy.intensity = intensity;
		copy.gammaCorrection = gammaCorrection;
		copy.grayscale = grayscale;
		copy.source = source;
		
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
		
		if (id != null)
		{
			attributes = attributes + " id=\"" + Util.encodeEscapeCharacters(id) + "\"";
		}
		
		if (opacity != null)
		{
			attributes = attributes + " opacity=\"" + Util.encodeEscapeCharacters(opacity) + "\"";
		}
		
		if (optionalStringId != null)
		{
			attributes = attributes + " o:spid=\"" + Util.encodeEscapeCharacters(optionalStringId) + "\"";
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
		
		if (diagramNodeLayoutId >= 0)
		{
			attributes = attributes + " o:dgmlayout=\"" + diagramNodeLayoutId + "\"";
		}
		
		if (diagramNodeRecentLayoutId >= 0)
		{
			attributes = attributes + " o:dgmlayoutmru=\"" + diagramNodeRecentLayoutId + "\"";
		}
		
		if (diagramNodeId >= 0)
		{
			attributes = attributes + " o:dgmnodekind=\"" + diagramNodeId + "\"";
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
		
		if (regroupId >= 0)
		{
			attributes = attributes + " o:regroupid=\"" + regroupId + "\"";
		}
		
		if (optionalNumberId > -1)
		{
			attributes = attributes + " o:spt=\"" + Double.toString(optionalNumberId) + "\"";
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
		
		if(bilevel)
		{
			attributes = attributes + " bilevel=\"t\"";
		}
		
		if(brightness != null)
		{
			attributes = attributes + " blacklevel=\"" + Util.encodeEscapeCharacters(brightness) + "\"";
		}
		
		if(bottomCrop != null)
		{
			attributes = attributes + " cropbottom=\"" + Util.encodeEscapeCharacters(bottomCrop) + "\"";
		}
		
		if(leftCrop != null)
		{
			attributes = attributes + " cropleft=\"" + Util.encodeEscapeCharacters(leftCrop) + "\"";
		}
		
		if(rightCrop != null)
		{
			attributes = attributes + " cropright=\"" + Util.encodeEscapeCharacters(rightCrop) + "\"";
		}
		
		if(topCrop != null)
		{
			attributes = attributes + " croptop=\"" + Util.encodeEscapeCharacters(topCrop) + "\"";
		}
		
		if(intensity != null)
		{
			attributes = attributes + " gain=\"" + Util.encodeEscapeCharacters(intensity) + "\"";
		}
		
		if(gammaCorrection != null)
		{
			attributes = attributes + " gamma=\"" + Util.encodeEscapeCharacters(gammaCorrection) + "\"";
		}
		
		if(grayscale)
		{
			attributes = attributes + " grayscale=\"t\"";
		}
		
		if(source != null)
		{
			attributes = attributes + " src=\"" + Util.encodeEscapeCharacters(source) + "\"";
		}

		String xml = "<v:image" + attributes + ">";

		for (int i = 0; i < content.size(); i++)
		{
			if (content.get(i) != null)
			{
				xml = xml + content.get(i).toString();
			}
		}

		xml = xml + "</v:image>";

		return xml;
	}
	
	/**
	 * Specifies that the position of the shape should be offset by a st such that the shape does not occupy layout 
	 * space within document flow. 
	 * 
	 * @return boolean
	 */
	public boolean isAllowInCell() 
	{
		return allowInCell;
	}

	/**
	 * Specifies that the position of the shape should be offset by a st such that the shape does not occupy layout 
	 * space within document flow. 
	 * 
	 * @param allowInCell boolean
	 */
	public void setAllowInCell(boolean allowInCell) 
	{
		this.allowInCell = allowInCell;
	}

	/**
	 * Specifies that this shape should have the others position the same as if this shape were not laid out at all.
	 * 
	 * @return boolean
	 */
	public boolean isAllowOverlap() 
	{
		return allowOverlap;
	}

	/**
	 * Specifies that this shape should have the others position the same as if this shape were not laid out at all.
	 * 
	 * @param allowOverlap boolean
	 */
	public void setAllowOverlap(boolean allowOverlap)
	{
		this.allowOverlap = allowOverlap;
	}

	/**
	 * Specifies alternate text that is associated with a VML shape.
	 * 
	 * @return String
	 */
	public String getAlternateText() 
	{
		return alternateText;
	}

	/**
	 * Specifies alternate text that is associated with a VML shape.
	 * 
	 * @param alternateText the alternateText to set
	 */
	public void setAlternateText(String alternateText)
	{
		this.alternateText = alternateText;
	}

	/**
	 * Specifies the color to be used to render shadow border as an additional inset border.
	 * 
	 * @return the bottomBorderColor
	 */
	public String getBottomBorderColor()
	{
		return bottomBorderColor;
	}

	/**
	 * Specifies the color to be used to render shadow border as an additional inset border.
	 * 
	 * @param bottomBorderColor the bottomBorderColor to set
	 */
	public void setBottomBorderColor(String bottomBorderColor) 
	{
		this.bottomBorderColor = bottomBorderColor;
	}

	/**
	 * Specifies the color to be used to render shadow border as an additional inset border.
	 * 
	 * @return the leftBorderColor
	 */
	public String getLeftBorderColor()
	{
		return leftBorderColor;
	}

	/**
	 * Specifies the color to be used to render shadow border as an additional inset border.
	 * 
	 * @param leftBorderColor the leftBorderColor to set
	 */
	public void setLeftBorderColor(String leftBorderColor) 
	{
		this.leftBorderColor = leftBorderColor;
	}
	
	/**
	 * Specifies the color to be used to render shadow border as an additional inset border.
	 * 
	 * @return the rightBorderColor
	 */
	public String getRightBorderColor()
	{
		return rightBorderColor;
	}

	/**
	 * Specifies the color to be used to render shadow border as an additional inset border.
	 * 
	 * @param rightBorderColor the rightBorderColor to set
	 */
	public void setRightBorderColor(String rightBorderColor) 
	{
		this.rightBorderColor = rightBorderColor;
	}

	/**
	 * Specifies the color to be used to render shadow border as an additional inset border.
	 * 
	 * @return the topBorderColor
	 */
	public String getTopBorderColor()
	{
		return topBorderColor;
	}

	/**
	 * Specifies the color to be used to render shadow border as an additional inset border.
	 * 
	 * @param topBorderColor the topBorderColor to set
	 */
	public void setTopBorderColor(String topBorderColor) 
	{
		this.topBorderColor = topBorderColor;
	}

	/**
	 * Specifies the usage of this shape as a graphical bullet.
	 * 
	 * @return the graphicalBullet
	 */
	public boolean isGraphicalBullet()
	{
		return graphicalBullet;
	}

	/**
	 * Specifies the usage of this shape as a graphical bullet.
	 * 
	 * @param graphicalBullet the graphicalBullet to set
	 */
	public void setGraphicalBullet(boolean graphicalBullet) 
	{
		this.graphicalBullet = graphicalBullet;
	}

	/**
	 * Specifies the behavior of this shape when hyperlinked and clicked.
	 * 
	 * @return the enableButtonPressBehavior
	 */
	public boolean hasEnableButtonPressBehavior() 
	{
		return enableButtonPressBehavior;
	}

	/**
	 * Specifies the behavior of this shape when hyperlinked and clicked.
	 * 
	 * @param enableButtonPressBehavior the enableButtonPressBehavior to set
	 */
	public void setEnableButtonPressBehavior(boolean enableButtonPressBehavior) 
	{
		this.enableButtonPressBehavior = enableButtonPressBehavior;
	}

	/**
	 * Specifies how the colors in the shape will interact with the colors of other shapes beneath it when shapes overlap. 
	 * 
	 * @return the blackWhiteMode
	 */
	public BlackWhiteMode getBlackWhiteMode()
	{
		return blackWhiteMode;
	}

	/**
	 * Specifies how the colors in the shape will interact with the colors of other shapes beneath it when shapes overlap. 
	 * 
	 * @param blackWhiteMode the blackWhiteMode to set
	 */
	public void setBlackWhiteMode(BlackWhiteMode blackWhiteMode)
	{
		this.blackWhiteMode = blackWhiteMode;
	}

	/**
	 * Specifies how the colors in the shape will interact with the colors of other shapes beneath it when shapes overlap. 
	 * 
	 * @return the normalBlackWhiteMode
	 */
	public BlackWhiteMode getNormalBlackWhiteMode() 
	{
		return normalBlackWhiteMode;
	}

	/**
	 * Specifies how the colors in the shape will interact with the colors of other shapes beneath it when shapes overlap. 
	 * 
	 * @param normalBlackWhiteMode the normalBlackWhiteMode to set
	 */
	public void setNormalBlackWhiteMode(BlackWhiteMode normalBlackWhiteMode) 
	{
		this.normalBlackWhiteMode = normalBlackWhiteMode;
	}

	/**
	 * Specifies how the colors in the shape will interact with the colors of other shapes beneath it when shapes overlap.
	 *  
	 * @return the pureBlackWhiteMode
	 */
	public BlackWhiteMode getPureBlackWhiteMode() 
	{
		return pureBlackWhiteMode;
	}

	/**
	 * Specifies how the colors in the shape will interact with the colors of other shapes beneath it when shapes overlap.
	 * 
	 * @param pureBlackWhiteMode the pureBlackWhiteMode to set
	 */
	public void setPureBlackWhiteMode(BlackWhiteMode pureBlackWhiteMode) 
	{
		this.pureBlackWhiteMode = pureBlackWhiteMode;
	}

	/**
	 * Specifies the color that is to be interpreted as transparent when rendering this linked picture.
	 * 
	 * @return the chromaKey
	 */
	public String getChromaKey() 
	{
		return chromaKey;
	}

	/**
	 * Specifies the color that is to be interpreted as transparent when rendering this linked picture.
	 * 
	 * @param chromaKey the chromaKey to set
	 */
	public void setChromaKey(String chromaKey)
	{
		this.chromaKey = chromaKey;
	}

	/**
	 * Specifies the CSS class from another VML shape element to utilize when defining this shape.
	 * 
	 * @return the cssReference
	 */
	public String getCssReference() 
	{
		return cssReference;
	}

	/**
	 * Specifies the CSS class from another VML shape element to utilize when defining this shape.
	 * 
	 * @param cssReference the cssReference to set
	 */
	public void setCssReference(String cssReference)
	{
		this.cssReference = cssReference;
	}

	/**
	 * Specifies whether clipping is enabled for this shape.
	 * 
	 * @return the enableClipping
	 */
	public boolean hasEnableClipping() 
	{
		return enableClipping;
	}

	/**
	 * Specifies whether clipping is enabled for this shape.
	 * 
	 * @param enableClipping the enableClipping to set
	 */
	public void setEnableClipping(boolean enableClipping) 
	{
		this.enableClipping = enableClipping;
	}

	/**
	 * Specifies Text rich regions within this shape which the document renderer should render on a separate layer in order
	 * to handle text wrapping around this shape.
	 * 
	 * @return the clipToWrap
	 */
	public boolean isClipToWrap() 
	{
		return clipToWrap;
	}

	/**
	 * Specifies Text rich regions within this shape which the document renderer should render on a separate layer in order
	 * to handle text wrapping around this shape.
	 * 
	 * @param clipToWrap the clipToWrap to set
	 */
	public void setClipToWrap(boolean clipToWrap) 
	{
		this.clipToWrap = clipToWrap;
	}

	/**
	 * Specifies the type of connector that is attached to this shape.
	 * 
	 * @return the connectorType
	 */
	public ConnectorType getConnectorType() 
	{
		return connectorType;
	}

	/**
	 * Specifies the type of connector that is attached to this shape.
	 * 
	 * @param connectorType the connectorType to set
	 */
	public void setConnectorType(ConnectorType connectorType)
	{
		this.connectorType = connectorType;
	}

	/**
	 * Specifies the attribute that is used to specify the origin of an internal coordinate system.
	 *  
	 * @return the coordinateSpaceOrigin
	 */
	public String getCoordinateSpaceOrigin() 
	{
		return coordinateSpaceOrigin;
	}

	/**
	 * Specifies the attribute that is used to specify the origin of an internal coordinate system.
	 *  
	 * @param coordinateSpaceOrigin the coordinateSpaceOrigin to set
	 */
	public void setCoordinateSpaceOrigin(String coordinateSpaceOrigin) 
	{
		this.coordinateSpaceOrigin = coordinateSpaceOrigin;
	}

	/**
	 * Specifies the internal coordinate size that is used for all coordinates in the VML path.
	 * 
	 * @return the coordinateSpaceSize
	 */
	public String getCoordinateSpaceSize()
	{
		return coordinateSpaceSize;
	}

	/**
	 * Specifies the internal coordinate size that is used for all coordinates in the VML path.
	 * 
	 * @param coordinateSpaceSize the coordinateSpaceSize to set
	 */
	public void setCoordinateSpaceSize(String coordinateSpaceSize) 
	{
		this.coordinateSpaceSize = coordinateSpaceSize;
	}

	/**
	 * Specifies the element's diagram layout identifier, which identies the element's layout in Word SmartArt-compatible
	 * storage API.
	 * 
	 * @return the diagramNodeLayoutId
	 */
	public int getDiagramNodeLayoutID() 
	{
		return diagramNodeLayoutId;
	}

	/**
	 * Specifies the element's diagram layout identifier, which identies the element's layout in Word SmartArt-compatible
	 * storage API.
	 * 
	 * @param diagramNodeLayoutId the diagramNodeLayoutId to set
	 */
	public void setDiagramNodeLayoutID(int diagramNodeLayoutId) 
	{
		this.diagramNodeLayoutId = diagramNodeLayoutId;
	}

	/**
	 * Specifies the computed most-recently-used diagram layout identifier, which identies the element's last compatible
	 * diagram layout (in Excel, PowerPoint, and Word).
	 * 
	 * @return the diagramNodeRecentLayoutId
	 */
	public int getDiagramNodeRecentLayoutID() 
	{
		return diagramNodeRecentLayoutId;
	}

	/**
	 * Specifies the computed most-recently-used diagram layout identifier, which identies the element's last compatible
	 * diagram layout (in Excel, PowerPoint, and Word).
	 * 
	 * @param diagramNodeRecentLayoutId the diagramNodeRecentLayoutId to set
	 */
	public void setDiagramNodeRecentLayoutID(int diagramNodeRecentLayoutId) 
	{
		this.diagramNodeRecentLayoutId = diagramNodeRecentLayoutId;
	}

	/**
	 * Specifies the set of DiagramNodeKind attributes using Bit Flags:
	 * 1 (2^0): DiagramDrawing - Object that makes up a diagram that is rendered on the page
	 * 2 (2^1): DiagramText - Object part of a diagram that is hidden from the document view 4 (2^2): LayoutGhost - If
	 * 				set, collapse spacing between element and objects before and after it; for org chart layouts, use when
	 * 				rendering a document shape that serves separately from layout
	 * 
	 * @return the diagramNodeId
	 */
	public int getDiagramNodeID()
	{
		return diagramNodeId;
	}

	/**
	 * Specifies the set of DiagramNodeKind attributes using Bit Flags:
	 * 1 (2^0): DiagramDrawing - Object that makes up a diagram that is rendered on the page
	 * 2 (2^1): DiagramText - Object part of a diagram that is hidden from the document view 4 (2^2): LayoutGhost - If
	 * 				set, collapse spacing between element and objects before and after it; for org chart layouts, use when
	 * 				rendering a document shape that serves separately from layout
	 * 
	 * @param diagramNodeId the diagramNodeId to set
	 */
	public void setDiagramNodeID(int diagramNodeId)
	{
		this.diagramNodeId = diagramNodeId;
	}

	/**
	 * Specifies Rendering consumers shall send notications of mouse double clicks on this shape.
	 * 
	 * @return the enableDoubleClickNotification
	 */
	public boolean hasEnableDoubleClickNotification() 
	{
		return enableDoubleClickNotification;
	}

	/**
	 * Specifies Rendering consumers shall send notications of mouse double clicks on this shape.
	 * 
	 * @param enableDoubleClickNotification the enableDoubleClickNotification to set
	 */
	public void setEnableDoubleClickNotification(boolean enableDoubleClickNotification)
	{
		this.enableDoubleClickNotification = enableDoubleClickNotification;
	}

	/**
	 * Specifies the color which is to be used to fill the interior area of this shape.
	 * 
	 * @return the fillColor
	 */
	public String getFillColor()
	{
		return fillColor;
	}

	/**
	 * Specifies the color which is to be used to fill the interior area of this shape.
	 * @param fillColor the fillColor to set
	 */
	public void setFillColor(String fillColor)
	{
		this.fillColor = fillColor;
	}

	/**
	 * Gets whether this shape is filled.
	 * 
	 * @return true if this shape is filled. Otherwise, false.
	 */
	public boolean isFilled() 
	{
		return filled;
	}

	/**
	 * Sets whether this shape is filled.
	 * 
	 * @param filled boolean
	 */
	public void setFilled(boolean filled)
	{
		this.filled = filled;
	}
	
	/**
	 * Specifies whether this starred line should have an explicitly defined line-dash.
	 * 
	 * @return the forceDash
	 */
	public boolean isForceDash() 
	{
		return forceDash;
	}

	/**
	 * Specifies whether this starred line should have an explicitly defined line-dash.
	 * 
	 * @param forceDash the forceDash to set
	 */
	public void setForceDash(boolean forceDash)
	{
		this.forceDash = forceDash;
	}

	/**
	 * Specifies the way which this shape is displayed.
	 * 
	 * @return the horizontalRule
	 */
	public boolean isHorizontalRule() 
	{
		return horizontalRule;
	}

	/**
	 * Specifies the way which this shape is displayed.
	 * 
	 * @param horizontalRule the horizontalRule to set
	 */
	public void setHorizontalRule(boolean horizontalRule)
	{
		this.horizontalRule = horizontalRule;
	}

	
	/**
	 * Specifies the alignment of the horizontal rule 
	 * 
	 * @return the horizontalRuleAlignment
	 */
	public HorizontalAlignmentType getHorizontalRuleAlignment() 
	{
		return horizontalRuleAlignment;
	}

	/**
	 * Specifies the alignment of the horizontal rule 
	 * 
	 * @param horizontalRuleAlignment the horizontalRuleAlignment to set
	 */
	public void setHorizontalRuleAlignment(HorizontalAlignmentType horizontalRuleAlignment)
	{
		this.horizontalRuleAlignment = horizontalRuleAlignment;
	}
	
	/**
	 * Specifies a uniform resource identifier that defines the destination of an associated hyperlink to be followed when 
	 * the user interface of this horizontal rule is clicked.
	 * 
	 * @return the hyperlinkTarget
	 */
	public String getHyperlinkTarget()
	{
		return hyperlinkTarget;
	}

	/**
	 * Specifies a uniform resource identifier that defines the destination of an associated hyperlink to be followed when 
	 * the user interface of this horizontal rule is clicked.
	 * 
	 * @param hyperlinkTarget the hyperlinkTarget to set
	 */
	public void setHyperlinkTarget(String hyperlinkTarget) 
	{
		this.hyperlinkTarget = hyperlinkTarget;
	}

	/**
	 * Specifies whether 3D shading should not be used for this horinzontal rule.
	 * 
	 * @return the enableHorizontalRule3DShading
	 */
	public boolean hasEnableHorizontalRule3DShading() 
	{
		return enableHorizontalRule3DShading;
	}

	/**
	 * Specifies whether 3D shading should not be used for this horinzontal rule.
	 * 
	 * @param enableHorizontalRule3DShading the enableHorizontalRule3DShading to set
	 */
	public void setEnableHorizontalRule3DShading(boolean enableHorizontalRule3DShading) 
	{
		this.enableHorizontalRule3DShading = enableHorizontalRule3DShading;
	}

	/**
	 * Specifies the percentage of the width of this linked picture with which it will be rendered.
	 * 
	 * @return the horizontalRuleLengthPercentage
	 */
	public double getHorizontalRuleLengthPercentage() 
	{
		return horizontalRuleLengthPercentage;
	}

	/**
	 * Specifies the percentage of the width of this linked picture with which it will be rendered.
	 * 
	 * @param horizontalRuleLengthPercentage the horizontalRuleLengthPercentage to set
	 */
	public void setHorizontalRuleLengthPercentage(double horizontalRuleLengthPercentage)
	{
		this.horizontalRuleLengthPercentage = horizontalRuleLengthPercentage;
	}

	/**
	 * Specifies how this horizontal rule shape shall be illustrated within the document contents.
	 * 
	 * @return the enableHorizontalRuleStandardDisplay
	 */
	public boolean hasEnableHorizontalRuleStandardDisplay() 
	{
		return enableHorizontalRuleStandardDisplay;
	}

	/**
	 * Specifies how this horizontal rule shape shall be illustrated within the document contents.
	 * 
	 * @param enableHorizontalRuleStandardDisplay the enableHorizontalRuleStandardDisplay to set
	 */
	public void setEnableHorizontalRuleStandardDisplay(boolean enableHorizontalRuleStandardDisplay)
	{
		this.enableHorizontalRuleStandardDisplay = enableHorizontalRuleStandardDisplay;
	}

	/**
	 * Specifies the unique identifier assigned to this shape relative to the entire document.
	 * 
	 * @return the id
	 */
	public String getID()
	{
		return id;
	}

	/**
	 * Specifies the unique identifier assigned to this shape relative to the entire document.
	 * 
	 * @param id the id to set
	 */
	public void setID(String id)
	{
		this.id = id;
	}

	/**
	 * Specifies the margins which shall be used for this shapes inset text.
	 * 
	 * @return the textInsetMode
	 */
	public InsetMode getTextInsetMode() 
	{
		return textInsetMode;
	}

	/**
	 * Specifies the margins which shall be used for this shapes inset text.
	 * 
	 * @param textInsetMode the textInsetMode to set
	 */
	public void setTextInsetMode(InsetMode textInsetMode) 
	{
		this.textInsetMode = textInsetMode;
	}

	/**
	 * Specifies the position line used as the basis for calculating the rectangle within which this shape's text shall
	 * be displayed.
	 * <p>If: set the path itself is used as the inset border.
	 *  
	 * @return the insetBorderFromPath
	 */
	public boolean isInsetBorderFromPath() 
	{
		return insetBorderFromPath;
	}

	/**
	 * Specifies the position line used as the basis for calculating the rectangle within which this shape's text shall
	 * be displayed.
	 * <p>If: set the path itself is used as the inset border.
	 *  
	 * @param insetBorderFromPath the insetBorderFromPath to set
	 */
	public void setInsetBorderFromPath(boolean insetBorderFromPath) 
	{
		this.insetBorderFromPath = insetBorderFromPath;
	}
	
	/**
	 * Specifies whether the shape is an OLE embedded object.
	 * 
	 * @return the embeddedObject
	 */
	public boolean isEmbeddedObject() 
	{
		return embeddedObject;
	}

	/**
	 * Specifies whether the shape is an OLE embedded object.
	 * 
	 * @param embeddedObject the embeddedObject to set
	 */
	public void setEmbeddedObject(boolean embeddedObject) 
	{
		this.embeddedObject = embeddedObject;
	}

	/**
	 * Specifies how this embedded OLE object should be displayed in the document.
	 * <p>if: set the OLE object should be illustrated as an icon.
	 * 
	 * @return the displayEmbeddedObjectAsIcon
	 */
	public boolean isDisplayEmbeddedObjectAsIcon()
	{
		return displayEmbeddedObjectAsIcon;
	}

	/**
	 * Specifies how this embedded OLE object should be displayed in the document.
	 * <p>if: set the OLE object should be illustrated as an icon.
	 * 
	 * @param displayEmbeddedObjectAsIcon the displayEmbeddedObjectAsIcon to set
	 */
	public void setDisplayEmbeddedObjectAsIcon(boolean displayEmbeddedObjectAsIcon) 
	{
		this.displayEmbeddedObjectAsIcon = displayEmbeddedObjectAsIcon;
	}

	/**
	 * Specifies that no shape handles shall be rendered for this shape.
	 * 
	 * @return the hideShapeHandle
	 */
	public boolean isHideShapeHandle()
	{
		return hideShapeHandle;
	}

	/**
	 * Specifies that no shape handles shall be rendered for this shape.
	 * 
	 * @param hideShapeHandle the hideShapeHandle to set
	 */
	public void setHideShapeHandle(boolean hideShapeHandle)
	{
		this.hideShapeHandle = hideShapeHandle;
	}

	/**
	 * Specifies the opacity (including the possible transparency) of the VML shape.
	 * 
	 * @return the opacity
	 */
	public String getOpacity() 
	{
		return opacity;
	}

	/**
	 * Specifies the opacity (including the possible transparency) of the VML shape.
	 * 
	 * @param opacity the opacity to set
	 */
	public void setOpacity(String opacity) 
	{
		this.opacity = opacity;
	}

	/**
	 * Specifies the prefer that the shape should be left in the same offset relative to the paragraph in which
	 * it is anchored as it was prior to the resize, if possible.
	 * 
	 * @return the preferRelativeResize
	 */
	public boolean isPreferRelativeResize() 
	{
		return preferRelativeResize;
	}

	/**
	 * Specifies the prefer that the shape should be left in the same offset relative to the paragraph in which
	 * it is anchored as it was prior to the resize, if possible.
	 * 
	 * @param preferRelativeResize the preferRelativeResize to set
	 */
	public void setPreferRelativeResize(boolean preferRelativeResize) 
	{
		this.preferRelativeResize = preferRelativeResize;
	}

	/**
	 * Specifies whether the contents of this shape which are being hidden when a document is being rendered in screen
	 * media shall be rendered when printing the document.
	 * 
	 * @return the print
	 */
	public boolean isPrint()
	{
		return print;
	}

	/**
	 * Specifies whether the contents of this shape which are being hidden when a document is being rendered in screen
	 * media shall be rendered when printing the document.
	 * 
	 * @param print the print to set
	 */
	public void setPrint(boolean print)
	{
		this.print = print;
	}

	/**
	 * Specifies the regroup identifier of this shape.
	 * 
	 * @return the regroupId
	 */
	public int getRegroupID() 
	{
		return regroupId;
	}

	/**
	 * Specifies the regroup identifier of this shape.
	 * 
	 * @param regroupId the regroupId to set
	 */
	public void setRegroupID(int regroupId)
	{
		this.regroupId = regroupId;
	}

	/**
	 * Specifies a string identier which allows multiple shapes originating from the same source shape (in the same
	 * underlying document) to be logically grouped into collections.
	 * 
	 * @return the optionalStringId
	 */
	public String getOptionalStringID() 
	{
		return optionalStringId;
	}

	/**
	 * Specifies a string identier which allows multiple shapes originating from the same source shape (in the same
	 * underlying document) to be logically grouped into collections.
	 * 
	 * @param optionalStringId the optionalStringId to set
	 */
	public void setOptionalStringID(String optionalStringId) 
	{
		this.optionalStringId = optionalStringId;
	}
	
	/**
	 * Specifies a numeric identier which allows multiple shapes originating from the same source shape (in the same
	 * underlying document) to be logically grouped into collections.
	 * 
	 * @return the optionalNumberId
	 */
	public double getOptionalNumberID() 
	{
		return optionalNumberId;
	}

	/**
	 * Specifies a numeric identier which allows multiple shapes originating from the same source shape (in the same
	 * underlying document) to be logically grouped into collections.
	 * 
	 * @param optionalNumberId the optionalNumberId to set
	 */
	public void setOptionalNumberID(double optionalNumberId) 
	{
		this.optionalNumberId = optionalNumberId;
	}
	
	/**
	 * Specifies the color of the lines used to display the VML shape outline.
	 * 
	 * @return the strokeColor
	 */
	public String getStrokeColor()
	{
		return strokeColor;
	}

	/**
	 * Specifies the color of the lines used to display the VML shape outline.
	 * 
	 * @param strokeColor the strokeColor to set
	 */
	public void setStrokeColor(String strokeColor)
	{
		this.strokeColor = strokeColor;
	}

	/**
	 * Specifies whether the outline of this shape is visible.
	 * 
	 * @return the stroked
	 */
	public boolean isStroked()
	{
		return stroked;
	}

	/**
	 * Specifies whether the outline of this shape is visible.
	 * 
	 * @param stroked the stroked to set
	 */
	public void setStroked(boolean stroked) 
	{
		this.stroked = stroked;
	}

	/**
	 * Specifies the line thickness of the VML shape outline in 'pt'.
	 * 
	 * @return the strokeWeight
	 */
	public String getStrokeWeight()
	{
		return strokeWeight;
	}

	/**
	 * Specifies the line thickness of the VML shape outline in 'pt'.
	 * 
	 * @param strokeWeight the strokeWeight to set
	 */
	public void setStrokeWeight(String strokeWeight)
	{
		this.strokeWeight = strokeWeight;
	}

	/**
	 * Specifies the visual appearance of the shape.
	 * 
	 * @return the style
	 */
	public ShapeStyle getStyle()
	{
		return style;
	}

	/**
	 * Specifies the visual appearance of the shape.
	 * 
	 * @param style the style to set
	 */
	public void setStyle(ShapeStyle style)
	{
		this.style = style;
	}

	/**
	 * Specifies the target which is the destination to which the HREF then navigates.
	 * 
	 * @return the target
	 */
	public String getTarget()
	{
		return target;
	}

	/**
	 * Specifies the target which is the destination to which the HREF then navigates.
	 * 
	 * @param target the target to set
	 */
	public void setTarget(String target) 
	{
		this.target = target;
	}

	/**
	 * Specifies the name 'alt text' that shall be associated with this shape.
	 * 
	 * @return the title
	 */
	public String getTitle() 
	{
		return title;
	}

	/**
	 * Specifies the name 'alt text' that shall be associated with this shape.
	 * 
	 * @param title the title to set
	 */
	public void setTitle(String title) 
	{
		this.title = title;
	}

	/**
	 * Specifies whether the status of the shape is user drawn rather than generated from a typical default rendering
	 * of the contents of a master slide.
	 * 
	 * @return the existsInMasterSlide
	 */
	public boolean existsInMasterSlide() 
	{
		return existsInMasterSlide;
	}

	/**
	 * Specifies whether the status of the shape is user drawn rather than generated from a typical default rendering
	 * of the contents of a master slide.
	 * 
	 * @param existsInMasterSlide the existsInMasterSlide to set
	 */
	public void setExistsInMasterSlide(boolean existsInMasterSlide) 
	{
		this.existsInMasterSlide = existsInMasterSlide;
	}

	/**
	 * Specifies whether the shape is a visible part of the default container in the rendering.
	 * 
	 * @return the hideScriptAnchor
	 */
	public boolean isHideScriptAnchor()
	{
		return hideScriptAnchor;
	}

	/**
	 * Specifies whether the shape is a visible part of the default container in the rendering.
	 * 
	 * @param hideScriptAnchor the hideScriptAnchor to set
	 */
	public void setHideScriptAnchor(boolean hideScriptAnchor)
	{
		this.hideScriptAnchor = hideScriptAnchor;
	}

	/**
	 * Specifies an assumed wrap polygon around this linked picture file. 
	 * 
	 * @return the boundingPolygon
	 */
	public String getBoundingPolygon() 
	{
		return boundingPolygon;
	}

	/**
	 * Specifies an assumed wrap polygon around this linked picture file. 
	 * 
	 * @param boundingPolygon the boundingPolygon to set
	 */
	public void setBoundingPolygon(String boundingPolygon) 
	{
		this.boundingPolygon = boundingPolygon;
	}

	/**
	 * Specifies the creation of a a single-bit linked picture file.
	 * 
	 * @return the bilevel
	 */
	public boolean isBilevel()
	{
		return bilevel;
	}

	/**
	 * Specifies the creation of a a single-bit linked picture file.
	 * 
	 * @param bilevel the bilevel to set
	 */
	public void setBilevel(boolean bilevel) 
	{
		this.bilevel = bilevel;
	}

	/**
	 * Specifies the brightness (luminance) of the linked picture.
	 * 
	 * @return the brightness
	 */
	public String getBrightness()
	{
		return brightness;
	}

	/**
	 * Specifies the brightness (luminance) of the linked picture.
	 * 
	 * @param brightness the brightness to set
	 */
	public void setBrightness(String brightness) 
	{
		this.brightness = brightness;
	}

	/**
	 * Specifies the percentage of the vertical height of this linked picture which is to be cropped.
	 * 
	 * @return the bottomCrop
	 */
	public String getBottomCrop()
	{
		return bottomCrop;
	}

	/**
	 * Specifies the percentage of the vertical height of this linked picture which is to be cropped.
	 * 
	 * @param bottomCrop the bottomCrop to set
	 */
	public void setBottomCrop(String bottomCrop)
	{
		this.bottomCrop = bottomCrop;
	}

	/**
	 * Specifies the percentage of the horizontal width of this linked picture which is to be cropped.
	 * 
	 * @return the leftCrop
	 */
	public String getLeftCrop() 
	{
		return leftCrop;
	}

	/**
	 * Specifies the percentage of the horizontal width of this linked picture which is to be cropped.
	 * 
	 * @param leftCrop the leftCrop to set
	 */
	public void setLeftCrop(String leftCrop)
	{
		this.leftCrop = leftCrop;
	}

	/**
	 * Specifies the percentage of the horizontal width of this linked picture which is to be cropped.
	 * 
	 * @return the rightCrop
	 */
	public String getRightCrop()
	{
		return rightCrop;
	}

	/**
	 * Specifies the percentage of the horizontal width of this linked picture which is to be cropped.
	 * 
	 * @param rightCrop the rightCrop to set
	 */
	public void setRightCrop(String rightCrop)
	{
		this.rightCrop = rightCrop;
	}

	/**
	 * Specifies the percentage of the vertical height of this linked picture which is to be cropped.
	 * 
	 * @return the topCrop
	 */
	public String getTopCrop()
	{
		return topCrop;
	}

	/**
	 * Specifies the percentage of the vertical height of this linked picture which is to be cropped.
	 * 
	 * @param topCrop the topCrop to set
	 */
	public void setTopCrop(String topCrop)
	{
		this.topCrop = topCrop;
	}

	/**
	 * Specifies the intensity or gain of the linked picture.
	 * 
	 * @return the intensity
	 */
	public String getIntensity() 
	{
		return intensity;
	}

	/**
	 * Specifies the intensity or gain of the linked picture.
	 * 
	 * @param intensity the intensity to set
	 */
	public void setIntensity(String intensity)
	{
		this.intensity = intensity;
	}

	/**
	 * Specifies the gamma correction of the linked picture.
	 * 
	 * @return the gammaCorrection
	 */
	public String getGammaCorrection()
	{
		return gammaCorrection;
	}

	/**
	 * Specifies the gamma correction of the linked picture.
	 * 
	 * @param gammaCorrection the gammaCorrection to set
	 */
	public void setGammaCorrection(String gammaCorrection)
	{
		this.gammaCorrection = gammaCorrection;
	}

	/**
	 * Specifies the creation of a a grayscale linked picture file.
	 * 
	 * @return the grayscale
	 */
	public boolean isGrayscale() 
	{
		return grayscale;
	}

	/**
	 * Specifies the creation of a a grayscale linked picture file.
	 * 
	 * @param grayscale the grayscale to set
	 */
	public void setGrayscale(boolean grayscale) 
	{
		this.grayscale = grayscale;
	}

	/**
	 * Specifies the source of the picture.
	 * 
	 * @return the source
	 */
	public String getSource()
	{
		return source;
	}

	/**
	 * Specifies the source of the picture.
	 * 
	 * @param source the source to set
	 */
	public void setSource(String source) 
	{
		this.source = source;
	}

	public List<IShapeElement> getContent() 
	{
		return content;
	}
}
