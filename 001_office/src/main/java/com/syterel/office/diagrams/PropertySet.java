/*
 * Holds the attributes and two optional child elements of a diagram prSet element, reading them
 * from a StAX-style reader and writing them back as XML text through toString. The reader
 * constructor fills fields from the current element's attributes, then walks forward, building a
 * PresentationLayoutVariables and a ShapeStyle from matching children until the closing prSet tag.
 * Int fields use Integer.MIN_VALUE to mean the attribute was absent, strings use null and flags
 * use false. toString writes an attribute only when its field differs from that state, so a
 * read-then-write keeps absent attributes absent. clone makes a copy whose child objects are
 * cloned too.
 */
package com.syterel.office.diagrams;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

public class PropertySet
{
	/**
	 * Built from a presLayoutVars child while reading. It stays null until one is found, and
	 * toString writes nothing for it while null.
	 */
	private PresentationLayoutVariables presentationLayoutVariables;
	/**
	 * Built from a style child in the diagram namespace. Inside the written element it comes after
	 * presentationLayoutVariables.
	 */
	private ShapeStyle style;
	/**
	 * Holds the parsed coherent3DOff attribute itself, not its inverse: true comes from that
	 * attribute and is written back as coherent3DOff="1".
	 */
	private boolean coherent3DBehavior;	
	private String colorTransformCategory;
	private String colorTransformType;
	/**
	 * This and the other int fields start at Integer.MIN_VALUE, which every check in toString
	 * treats as "attribute absent". A stored value of exactly Integer.MIN_VALUE can therefore
	 * never be written out.
	 */
	private int customRotation;
	private boolean customHorizontalFlip;
	private boolean customVerticalFlip;
	private int neighborOffsetWidth;
	private int neighborOffsetHeight;
	private int customFactorWidth;
	private int customFactorHeight;
	private int includeAngleScale;
	private int radiusScale;
	private int widthScale;
	private int heightScale;
	private int fixedWidthOverride;
	private int fixedHeightOverride;
	/**
	 * Parsed from custT. Like the other flags, it is written only when true.
	 */
	private boolean textChanged;
	private String currentDiagramCategory;
	private String currentDiagramType;
	/**
	 * Parsed from phldr and independent of placeholderText (phldrT). Either can be written without
	 * the other.
	 */
	private boolean placeholder;
	private String placeholderText;
	private String presentationElementID;
	private String presentationName;
	/**
	 * presStyleCnt and presStyleIdx use the same absent marker as the other int fields, so an
	 * index of 0 counts as present.
	 */
	private int presentationStyleCount;
	private int presentationStyleIndex;
	private String presentationStyleLabel;
	private String currentStyleCategory;
	private String currentStyleType;	
	
	/**
	 * Used when building a set in code and as the target of clone. It sets each int field to the
	 * absent marker and leaves strings null, flags false and both children null.
	 */
	public PropertySet()
	{
		this.customRotation = Integer.MIN_VALUE;
		this.neighborOffsetWidth = Integer.MIN_VALUE;
		this.neighborOffsetHeight = Integer.MIN_VALUE;
		this.customFactorWidth = Integer.MIN_VALUE;
		this.customFactorHeight = Integer.MIN_VALUE;
		this.includeAngleScale = Integer.MIN_VALUE;
		this.radiusScale = Integer.MIN_VALUE;
		this.widthScale = Integer.MIN_VALUE;
		this.heightScale = Integer.MIN_VALUE;
		this.fixedWidthOverride = Integer.MIN_VALUE;
		this.fixedHeightOverride = Integer.MIN_VALUE;
		this.presentationStyleCount = Integer.MIN_VALUE;
		this.presentationStyleIndex = Integer.MIN_VALUE;
	}

	/**
	 * Package-private, so only classes in this package build instances from XML. The reader must
	 * be on the prSet start element, because attributes are read from the current event. The
	 * markers must be set before readXml, which only overwrites fields whose attributes are
	 * present and non-empty.
	 */
	PropertySet(InternalXMLStreamReader reader) throws XMLStreamException
	{
		this.customRotation = Integer.MIN_VALUE;
		this.neighborOffsetWidth = Integer.MIN_VALUE;
		this.neighborOffsetHeight = Integer.MIN_VALUE;
		this.customFactorWidth = Integer.MIN_VALUE;
		this.customFactorHeight = Integer.MIN_VALUE;
		this.includeAngleScale = Integer.MIN_VALUE;
		this.radiusScale = Integer.MIN_VALUE;
		this.widthScale = Integer.MIN_VALUE;
		this.heightScale = Integer.MIN_VALUE;
		this.fixedWidthOverride = Integer.MIN_VALUE;
		this.fixedHeightOverride = Integer.MIN_VALUE;
		this.presentationStyleCount = Integer.MIN_VALUE;
		this.presentationStyleIndex = Integer.MIN_VALUE;
		
		readXml(reader);
	}	

	/**
	 * Reads every attribute first, while the reader still sits on the opening tag, then advances
	 * event by event. On return the reader is left on the closing prSet tag rather than past it,
	 * so the caller's own loop moves on from there.
	 */
	private void readXml(InternalXMLStreamReader reader) throws XMLStreamException 
	{
		// A null namespace matches attributes by local name only. String attributes are stored
		// exactly as given, so an empty value is kept as an empty string and is written back
		// later, unlike the numeric and flag attributes below.
		this.colorTransformCategory = reader.get().getAttributeValue(null, "csCatId");
		this.colorTransformType = reader.get().getAttributeValue(null, "csTypeId");
		this.currentDiagramCategory = reader.get().getAttributeValue(null, "loCatId");
		this.currentDiagramType = reader.get().getAttributeValue(null, "loTypeId");
		this.placeholderText = reader.get().getAttributeValue(null, "phldrT");
		this.presentationElementID = reader.get().getAttributeValue(null, "presAssocID");
		this.presentationName = reader.get().getAttributeValue(null, "presName");
		this.presentationStyleLabel = reader.get().getAttributeValue(null, "presStyleLbl");
		this.currentStyleCategory = reader.get().getAttributeValue(null, "qsCatId");
		this.currentStyleType = reader.get().getAttributeValue(null, "qsTypeId");
		
		// Numeric and flag attributes are fetched as raw text first and converted below only when
		// non-empty.
		String coherent3DBehaviorString = reader.get().getAttributeValue(null, "coherent3DOff");
		String customRotationString = reader.get().getAttributeValue(null, "custAng");
		String customHorizontalFlipString = reader.get().getAttributeValue(null, "custFlipHor");
		String customVerticalFlipString = reader.get().getAttributeValue(null, "custFlipVert");		
		String neighborOffsetWidthString = reader.get().getAttributeValue(null, "custLinFactNeighborX");
		String neighborOffsetHeightString = reader.get().getAttributeValue(null, "custLinFactNeighborY");
		String customFactorWidthString = reader.get().getAttributeValue(null, "custLinFactX");
		String customFactorHeightString = reader.get().getAttributeValue(null, "custLinFactY");
		String includeAngleScaleString = reader.get().getAttributeValue(null, "includeAngleScale");
		String radiusScaleString = reader.get().getAttributeValue(null, "custRadScaleRad");
		String widthScaleString = reader.get().getAttributeValue(null, "custScaleX");
		String heightScaleString = reader.get().getAttributeValue(null, "custScaleY");
		String fixedWidthOverrideString = reader.get().getAttributeValue(null, "custSzX");
		String fixedHeightOverrideString = reader.get().getAttributeValue(null, "custSzY");
		String textChangedString = reader.get().getAttributeValue(null, "custT");
		String placeholderString = reader.get().getAttributeValue(null, "phldr");
		String presentationStyleCountString = reader.get().getAttributeValue(null, "presStyleCnt");
		String presentationStyleIndexString = reader.get().getAttributeValue(null, "presStyleIdx");
		
		// A missing or empty attribute leaves the field at its default, which is false here and
		// Integer.MIN_VALUE for the int fields.
		if (coherent3DBehaviorString != null && coherent3DBehaviorString.length() > 0)
		{
			coherent3DBehavior = DiagramAttributeConverter.parseBoolean(coherent3DBehaviorString);
		}
		
		if (customRotationString != null && customRotationString.length() > 0)
		{
			// Integer.parseInt accepts only a whole decimal number. Text such as "1.5" throws
			// NumberFormatException and aborts the whole read. Example: custAng="5400000" stores
			// 5400000, and toString writes it back unchanged.
			customRotation = Integer.parseInt(customRotationString);
		}
		
		if (customHorizontalFlipString != null && customHorizontalFlipString.length() > 0)
		{
			customHorizontalFlip = DiagramAttributeConverter.parseBoolean(customHorizontalFlipString);
		}
		
		if (customVerticalFlipString != null && customVerticalFlipString.length() > 0)
		{
			customVerticalFlip = DiagramAttributeConverter.parseBoolean(customVerticalFlipString);
		}
		
		if (neighborOffsetWidthString != null && neighborOffsetWidthString.length() > 0)
		{
			neighborOffsetWidth = Integer.parseInt(neighborOffsetWidthString);
		}
		
		if (neighborOffsetHeightString != null && neighborOffsetHeightString.length() > 0)
		{
			neighborOffsetHeight = Integer.parseInt(neighborOffsetHeightString);
		}
		
		if (customFactorWidthString != null && customFactorWidthString.length() > 0)
		{
			customFactorWidth = Integer.parseInt(customFactorWidthString);
		}
		
		if (customFactorHeightString != null && customFactorHeightString.length() > 0)
		{
			customFactorHeight = Integer.parseInt(customFactorHeightString);
		}
		
		if (includeAngleScaleString != null && includeAngleScaleString.length() > 0)
		{
			includeAngleScale = Integer.parseInt(includeAngleScaleString);
		}
		
		if (radiusScaleString != null && radiusScaleString.length() > 0)
		{
			radiusScale = Integer.parseInt(radiusScaleString);
		}
		
		if (widthScaleString != null && widthScaleString.length() > 0)
		{
			widthScale = Integer.parseInt(widthScaleString);
		}
		
		if (heightScaleString != null && heightScaleString.length() > 0)
		{
			heightScale = Integer.parseInt(heightScaleString);
		}
		
		if (fixedWidthOverrideString != null && fixedWidthOverrideString.length() > 0)
		{
			fixedWidthOverride = Integer.parseInt(fixedWidthOverrideString);
		}
		
		if (fixedHeightOverrideString != null && fixedHeightOverrideString.length() > 0)
		{
			fixedHeightOverride = Integer.parseInt(fixedHeightOverrideString);
		}
		
		if (textChangedString != null && textChangedString.length() > 0)
		{
			textChanged = DiagramAttributeConverter.parseBoolean(textChangedString);
		}
		
		if (placeholderString != null && placeholderString.length() > 0)
		{
			placeholder = DiagramAttributeConverter.parseBoolean(placeholderString);
		}
		
		// A presStyleCnt of "0" is stored as 0 and later written, because only the marker value is
		// skipped on output.
		if (presentationStyleCountString != null && presentationStyleCountString.length() > 0)
		{
			presentationStyleCount = Integer.parseInt(presentationStyleCountString);
		}
		
		if (presentationStyleIndexString != null && presentationStyleIndexString.length() > 0)
		{
			presentationStyleIndex = Integer.parseInt(presentationStyleIndexString);
		}
	
		// Scans every event until the matching end tag. Elements other than the two recognised
		// children, and any text, are passed over without being stored.
		while (true) 
		{
			// The null checks keep the equals calls below from failing on an event that has no
			// local name or namespace.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null)
			{
				if (reader.get().getLocalName().equals("presLayoutVars") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
				{
					// The child constructor reads from this same reader, so the stream position
					// after it returns is wherever that constructor stops. A later presLayoutVars
					// replaces an earlier one.
					presentationLayoutVariables = new PresentationLayoutVariables(reader);
				}
				else if (reader.get().getLocalName().equals("style") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
				{
					style = new ShapeStyle(reader);
				}				
			}			
			
			// The end check runs on the same event as the start check, after any child was built.
			// The loop therefore stops only on a closing prSet tag in the diagram namespace.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null)
			{
				if (reader.get().getLocalName().equals("prSet") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
				{
					break;
				}				
			}
			
			// Advancing last means the event that ended the loop is never consumed here.
			reader.get().next();			
		}
	}
	
	/**
	 * Starts from the public constructor and then copies every field, so marker values carry over
	 * unchanged. The two child objects are cloned through their own clone methods, while strings,
	 * being immutable, are shared. Since super.clone is not called, no Cloneable support is
	 * needed.
	 */
	public PropertySet clone()
	{
		PropertySet propertySet = new PropertySet();

		// A null child stays null in the copy instead of being cloned.
		if (presentationLayoutVariables != null)
		{
			propertySet.presentationLayoutVariables = presentationLayoutVariables.clone();
		}
		
		if (style != null)
		{
			propertySet.style = style.clone();
		}
		
		propertySet.coherent3DBehavior = coherent3DBehavior;		
		propertySet.colorTransformCategory = colorTransformCategory;		
		propertySet.colorTransformType = colorTransformType;		
		propertySet.customRotation = customRotation;
		propertySet.customHorizontalFlip = customHorizontalFlip;
		propertySet.customVerticalFlip = customVerticalFlip;
		propertySet.neighborOffsetWidth = neighborOffsetWidth;
		propertySet.neighborOffsetHeight = neighborOffsetHeight;
		propertySet.customFactorWidth = customFactorWidth;
		propertySet.customFactorHeight = customFactorHeight;
		propertySet.includeAngleScale = includeAngleScale;
		propertySet.radiusScale = radiusScale;
		propertySet.widthScale = widthScale;
		propertySet.heightScale = heightScale;
		propertySet.fixedWidthOverride = fixedWidthOverride;
		propertySet.fixedHeightOverride = fixedHeightOverride;
		propertySet.textChanged = textChanged;
		propertySet.currentDiagramCategory = currentDiagramCategory;
		propertySet.currentDiagramType = currentDiagramType;
		propertySet.placeholder = placeholder;
		propertySet.placeholderText = placeholderText;
		propertySet.presentationElementID = presentationElementID;
		propertySet.presentationName = presentationName;
		propertySet.presentationStyleCount = presentationStyleCount;
		propertySet.presentationStyleIndex = presentationStyleIndex;
		propertySet.presentationStyleLabel = presentationStyleLabel;
		propertySet.currentStyleCategory = currentStyleCategory;
		propertySet.currentStyleType = currentStyleType;
		
		return propertySet;
	}

	/**
	 * Builds the element with a fixed attribute order that does not depend on the order the
	 * attributes were read. It always writes separate opening and closing tags, even with no
	 * children. Example: with presStyleIdx 0, presStyleCnt 2, placeholder true and nothing else
	 * set, the result is <dgm:prSet presStyleIdx="0" presStyleCnt="2" phldr="1"></dgm:prSet>.
	 */
	public String toString()
	{
		String mainElement = "<dgm:prSet";

		if (presentationElementID != null)
		{
			// String values pass through Util.encodeEscapeCharacters before being put inside the
			// double quotes. An empty string is non-null, so it still produces the attribute, with
			// an empty value.
			mainElement = mainElement + " presAssocID=\"" + Util.encodeEscapeCharacters(presentationElementID) + "\"";
		}

		if (presentationName != null)
		{
			mainElement = mainElement + " presName=\"" + Util.encodeEscapeCharacters(presentationName) + "\"";
		}

		if (presentationStyleLabel != null)
		{
			mainElement = mainElement + " presStyleLbl=\"" + Util.encodeEscapeCharacters(presentationStyleLabel) + "\"";
		}

		// Zero and negative values are written; only the Integer.MIN_VALUE marker is skipped.
		if (presentationStyleIndex > Integer.MIN_VALUE)
		{
			mainElement = mainElement + " presStyleIdx=\"" + presentationStyleIndex + "\"";
		}

		if (presentationStyleCount > Integer.MIN_VALUE)
		{
			mainElement = mainElement + " presStyleCnt=\"" + presentationStyleCount + "\"";
		}

		if (currentDiagramType != null)
		{
			mainElement = mainElement + " loTypeId=\"" + Util.encodeEscapeCharacters(currentDiagramType) + "\"";
		}

		if (currentDiagramCategory != null)
		{
			mainElement = mainElement + " loCatId=\"" + Util.encodeEscapeCharacters(currentDiagramCategory) + "\"";
		}

		if (currentStyleType != null)
		{
			mainElement = mainElement + " qsTypeId=\"" + Util.encodeEscapeCharacters(currentStyleType) + "\"";
		}

		if (currentStyleCategory != null)
		{
			mainElement = mainElement + " qsCatId=\"" + Util.encodeEscapeCharacters(currentStyleCategory) + "\"";
		}

		if (colorTransformType != null)
		{
			mainElement = mainElement + " csTypeId=\"" + Util.encodeEscapeCharacters(colorTransformType) + "\"";
		}

		if (colorTransformCategory != null)
		{
			mainElement = mainElement + " csCatId=\"" + Util.encodeEscapeCharacters(colorTransformCategory) + "\"";
		}

		// Flags are written only when true, and always as "1". A false flag produces no attribute,
		// so it reads back as false.
		if (coherent3DBehavior == true)
		{
			mainElement = mainElement + " coherent3DOff=\"1\"";
		}

		if (placeholderText != null)
		{
			mainElement = mainElement + " phldrT=\"" + Util.encodeEscapeCharacters(placeholderText) + "\"";
		}

		if (placeholder == true)
		{
			mainElement = mainElement + " phldr=\"1\"";
		}

		if (customRotation > Integer.MIN_VALUE)
		{
			mainElement = mainElement + " custAng=\"" + customRotation + "\"";
		}

		if (customVerticalFlip == true)
		{
			mainElement = mainElement + " custFlipVert=\"1\"";
		}

		if (customHorizontalFlip == true)
		{
			mainElement = mainElement + " custFlipHor=\"1\"";
		}

		if (fixedWidthOverride > Integer.MIN_VALUE)
		{
			mainElement = mainElement + " custSzX=\"" + fixedWidthOverride + "\"";
		}

		if (fixedHeightOverride > Integer.MIN_VALUE)
		{
			mainElement = mainElement + " custSzY=\"" + fixedHeightOverride + "\"";
		}

		if (widthScale > Integer.MIN_VALUE)
		{
			mainElement = mainElement + " custScaleX=\"" + widthScale + "\"";
		}

		if (heightScale > Integer.MIN_VALUE)
		{
			mainElement = mainElement + " custScaleY=\"" + heightScale + "\"";
		}

		if (textChanged == true)
		{
			mainElement = mainElement + " custT=\"1\"";
		}

		if (customFactorWidth > Integer.MIN_VALUE)
		{
			mainElement = mainElement + " custLinFactX=\"" + customFactorWidth + "\"";
		}

		if (customFactorHeight > Integer.MIN_VALUE)
		{
			mainElement = mainElement + " custLinFactY=\"" + customFactorHeight + "\"";
		}

		if (neighborOffsetWidth > Integer.MIN_VALUE)
		{
			mainElement = mainElement + " custLinFactNeighborX=\"" + neighborOffsetWidth + "\"";
		}

		if (neighborOffsetHeight > Integer.MIN_VALUE)
		{
			mainElement = mainElement + " custLinFactNeighborY=\"" + neighborOffsetHeight + "\"";
		}

		if (radiusScale > Integer.MIN_VALUE)
		{
			mainElement = mainElement + " custRadScaleRad=\"" + radiusScale + "\"";
		}

		if (includeAngleScale > Integer.MIN_VALUE)
		{
			mainElement = mainElement + " includeAngleScale=\"" + includeAngleScale + "\"";
		}

		// The children follow the attribute list: layout variables first, then style, each adding
		// its own toString output.
		mainElement = mainElement + ">";

		if (presentationLayoutVariables != null)
		{
			mainElement = mainElement + presentationLayoutVariables.toString();
		}

		if (style != null)
		{
			mainElement = mainElement + style.toString();
		}

		mainElement = mainElement + "</dgm:prSet>";

		return mainElement;
	}

	/**
	 * Returns null when no presLayoutVars child was read or set.
	 */
	public PresentationLayoutVariables getPresentationLayoutVariables()
	{
		return this.presentationLayoutVariables;
	}

	/**
	 * Stores the given object by reference. Passing null drops the presLayoutVars child from the
	 * output.
	 */
	public void setPresentationLayoutVariables(PresentationLayoutVariables value)
	{
		this.presentationLayoutVariables = value;
	}

	public ShapeStyle getStyle()
	{
		return this.style;
	}

	/**
	 * Passing null drops the style child from the output.
	 */
	public void setStyle(ShapeStyle value)
	{
		this.style = value;
	}

	public boolean isCoherent3DBehavior()
	{
		return this.coherent3DBehavior;
	}

	/**
	 * Setting false removes coherent3DOff from the output.
	 */
	public void setCoherent3DBehavior(boolean value)
	{
		this.coherent3DBehavior = value;
	}

	public String getColorTransformCategory()
	{
		return this.colorTransformCategory;
	}

	/**
	 * Passing null removes csCatId from the output, while an empty string still writes it.
	 */
	public void setColorTransformCategory(String value)
	{
		this.colorTransformCategory = value;
	}

	public String getColorTransformType()
	{
		return this.colorTransformType;
	}

	public void setColorTransformType(String value)
	{
		this.colorTransformType = value;
	}

	/**
	 * Returns Integer.MIN_VALUE when custAng was absent or empty, so callers must test for that
	 * marker before using the number.
	 */
	public int getCustomRotation()
	{
		return this.customRotation;
	}

	/**
	 * Passing Integer.MIN_VALUE removes custAng from the output. Any other value, including 0, is
	 * written.
	 */
	public void setCustomRotation(int value)
	{
		this.customRotation = value;
	}

	public boolean isCustomHorizontalFlip()
	{
		return this.customHorizontalFlip;
	}

	public void setCustomHorizontalFlip(boolean value)
	{
		this.customHorizontalFlip = value;
	}

	public boolean isCustomVerticalFlip()
	{
		return this.customVerticalFlip;
	}

	public void setCustomVerticalFlip(boolean value)
	{
		this.customVerticalFlip = value;
	}

	/**
	 * Like the other int getters, this returns Integer.MIN_VALUE when the attribute was not
	 * present.
	 */
	public int getNeighborOffsetWidth()
	{
		return this.neighborOffsetWidth;
	}

	public void setNeighborOffsetWidth(int value)
	{
		this.neighborOffsetWidth = value;
	}

	public int getNeighborOffsetHeight()
	{
		return this.neighborOffsetHeight;
	}

	public void setNeighborOffsetHeight(int value)
	{
		this.neighborOffsetHeight = value;
	}

	public int getCustomFactorWidth()
	{
		return this.customFactorWidth;
	}

	public void setCustomFactorWidth(int value)
	{
		this.customFactorWidth = value;
	}

	public int getCustomFactorHeight()
	{
		return this.customFactorHeight;
	}

	public void setCustomFactorHeight(int value)
	{
		this.customFactorHeight = value;
	}

	/**
	 * Gets the angle expressed in 64th of a degree that contributes to the final
	 * angle of rotation of subtree nodes.
	 */
	public int getIncludeAngleScale()
	{
		// Integer.MIN_VALUE here means includeAngleScale was not present.
		return this.includeAngleScale;
	}

	public void setIncludeAngleScale(int value)
	{
		this.includeAngleScale = value;
	}

	public int getRadiusScale()
	{
		return this.radiusScale;
	}

	public void setRadiusScale(int value)
	{
		this.radiusScale = value;
	}

	public int getWidthScale()
	{
		return this.widthScale;
	}

	public void setWidthScale(int value)
	{
		this.widthScale = value;
	}

	public int getHeightScale()
	{
		return this.heightScale;
	}

	public void setHeightScale(int value)
	{
		this.heightScale = value;
	}

	public int getFixedWidthOverride()
	{
		return this.fixedWidthOverride;
	}

	/**
	 * Passing Integer.MIN_VALUE removes custSzX from the output.
	 */
	public void setFixedWidthOverride(int value)
	{
		this.fixedWidthOverride = value;
	}

	public int getFixedHeightOverride()
	{
		return this.fixedHeightOverride;
	}

	public void setFixedHeightOverride(int value)
	{
		this.fixedHeightOverride = value;
	}

	public boolean isTextChanged()
	{
		return this.textChanged;
	}

	public void setTextChanged(boolean value)
	{
		this.textChanged = value;
	}

	public String getCurrentDiagramCategory()
	{
		return this.currentDiagramCategory;
	}

	public void setCurrentDiagramCategory(String value)
	{
		this.currentDiagramCategory = value;
	}

	public String getCurrentDiagramType()
	{
		return this.currentDiagramType;
	}

	public void setCurrentDiagramType(String value)
	{
		this.currentDiagramType = value;
	}

	public boolean isPlaceholder()
	{
		return this.placeholder;
	}

	/**
	 * Setting false drops phldr from the output but leaves any placeholderText in place.
	 */
	public void setPlaceholder(boolean value)
	{
		this.placeholder = value;
	}

	public String getPlaceholderText()
	{
		return this.placeholderText;
	}

	public void setPlaceholderText(String value)
	{
		this.placeholderText = value;
	}

	public String getPresentationElementID()
	{
		return this.presentationElementID;
	}

	/**
	 * Passing null removes presAssocID from the output.
	 */
	public void setPresentationElementID(String value)
	{
		this.presentationElementID = value;
	}

	public String getPresentationName()
	{
		return this.presentationName;
	}

	public void setPresentationName(String value)
	{
		this.presentationName = value;
	}

	public int getPresentationStyleCount()
	{
		return this.presentationStyleCount;
	}

	public void setPresentationStyleCount(int value)
	{
		this.presentationStyleCount = value;
	}

	/**
	 * Returns Integer.MIN_VALUE when presStyleIdx was absent. Otherwise the value is returned
	 * exactly as parsed, with no range check against presentationStyleCount.
	 */
	public int getPresentationStyleIndex()
	{
		return this.presentationStyleIndex;
	}

	public void setPresentationStyleIndex(int value)
	{
		this.presentationStyleIndex = value;
	}

	public String getPresentationStyleLabel()
	{
		return this.presentationStyleLabel;
	}

	public void setPresentationStyleLabel(String value)
	{
		this.presentationStyleLabel = value;
	}

	public String getCurrentStyleCategory()
	{
		return this.currentStyleCategory;
	}

	public void setCurrentStyleCategory(String value)
	{
		this.currentStyleCategory = value;
	}

	public String getCurrentStyleType()
	{
		return this.currentStyleType;
	}

	public void setCurrentStyleType(String value)
	{
		this.currentStyleType = value;
	}
}
