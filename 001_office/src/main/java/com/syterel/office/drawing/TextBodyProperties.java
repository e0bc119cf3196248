/*
 * Parses and rebuilds the DrawingML bodyPr element. parse first copies nineteen attributes from
 * the start tag into typed fields. It then walks the children until the bodyPr end tag. Each known
 * child is either handed to its own class or recorded as a flag, and an extLst block is skipped
 * whole. Every field has an "absent" state, and toString writes back only the fields out of that
 * state, so a round trip emits only what was read or set. clone makes an independent deep copy.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Unit;

import javax.xml.stream.XMLStreamException;

public class TextBodyProperties
{
	/**
	 * Nested child models are null when the element was not present; each is parsed by its own
	 * class and written back through its toString.
	 */
	private PresetTextWarp presetTextWarp;
	/**
	 * noAutoFit and shapeAutoFit record only whether the empty noAutofit or spAutoFit child was
	 * seen; false means absent.
	 */
	private boolean noAutoFit;
	private NormalAutoFit normalAutoFit;
	private boolean shapeAutoFit;
	private Scene3D scene3D;
	private Shape3D shape3D;
	/**
	 * flatText is set when a flatTx child is seen, and flatTextZ holds its optional z attribute;
	 * toString writes z only while flatText is true.
	 */
	private boolean flatText;
	private Unit flatTextZ;
	/**
	 * Integer.MIN_VALUE marks rotation and columnCount as not set; toString skips either one while
	 * it holds that value.
	 */
	private int rotation = Integer.MIN_VALUE;
	private boolean paragraphSpacing;
	/**
	 * The enum fields start at NONE, which toString treats as "attribute absent".
	 */
	private TextVerticalOverflowType verticalOverflow = TextVerticalOverflowType.NONE;
	private TextHorizontalOverflowType horizontalOverflow = TextHorizontalOverflowType.NONE;
	private VerticalTextType verticalType = VerticalTextType.NONE;
	private TextWrappingType wrapping = TextWrappingType.NONE;
	/**
	 * The insets and column spacing stay null unless the matching attribute was present and
	 * non-empty.
	 */
	private Unit leftInset;
	private Unit topInset;
	private Unit rightInset;
	private Unit bottomInset;
	private int columnCount = Integer.MIN_VALUE;
	private Unit columnSpacing;
	/**
	 * Boolean attributes default to false, and toString writes only true values, as "1".
	 */
	private boolean rightToLeftColumns;
	private boolean fromWordArt;
	private TextAnchoringType anchor = TextAnchoringType.NONE;
	private boolean anchorCenter;
	private boolean forceAntiAlias;
	private boolean upright;
	private boolean compatibleLineSpacing;

	public TextBodyProperties()
	{

	}

	public TextBodyProperties(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "bodyPr";

		// All attributes are read up front while the reader is on the bodyPr start tag; after the
		// first next() below they are no longer reachable.
		String rotationValue = reader.get().getAttributeValue(null, "rot");
		String paragraphSpacingValue = reader.get().getAttributeValue(null, "spcFirstLastPara");
		String verticalOverflowValue = reader.get().getAttributeValue(null, "vertOverflow");
		String horizontalOverflowValue = reader.get().getAttributeValue(null, "horzOverflow");
		String verticalTypeValue = reader.get().getAttributeValue(null, "vert");
		String wrappingValue = reader.get().getAttributeValue(null, "wrap");
		String leftInsetValue = reader.get().getAttributeValue(null, "lIns");
		String topInsetValue = reader.get().getAttributeValue(null, "tIns");
		String rightInsetValue = reader.get().getAttributeValue(null, "rIns");
		String bottomInsetValue = reader.get().getAttributeValue(null, "bIns");
		String columnCountValue = reader.get().getAttributeValue(null, "numCol");
		String columnSpacingValue = reader.get().getAttributeValue(null, "spcCol");
		String rightToLeftColumnsValue = reader.get().getAttributeValue(null, "rtlCol");
		String fromWordArtValue = reader.get().getAttributeValue(null, "fromWordArt");
		String anchorValue = reader.get().getAttributeValue(null, "anchor");
		String anchorCenterValue = reader.get().getAttributeValue(null, "anchorCtr");
		String forceAntiAliasValue = reader.get().getAttributeValue(null, "forceAA");
		String uprightValue = reader.get().getAttributeValue(null, "upright");
		String compatibleLineSpacingValue = reader.get().getAttributeValue(null, "compatLnSpc");

		// Each attribute is applied only when present and non-empty, so an empty string leaves the
		// default. rot and numCol go through Integer.parseInt and throw NumberFormatException on
		// non-numeric text.
		if (rotationValue != null && rotationValue.length() > 0)
		{
			rotation = Integer.parseInt(rotationValue);
		}

		if (paragraphSpacingValue != null && paragraphSpacingValue.length() > 0)
		{
			// DrawingEnumUtil converts boolean and enum attribute text; its accepted spellings are
			// defined there.
			paragraphSpacing = DrawingEnumUtil.parseBoolean(paragraphSpacingValue);
		}

		if (verticalOverflowValue != null && verticalOverflowValue.length() > 0)
		{
			verticalOverflow = DrawingEnumUtil.parseTextVerticalOverflowType(verticalOverflowValue);
		}

		if (horizontalOverflowValue != null && horizontalOverflowValue.length() > 0)
		{
			horizontalOverflow = DrawingEnumUtil.parseTextHorizontalOverflowType(horizontalOverflowValue);
		}

		if (verticalTypeValue != null && verticalTypeValue.length() > 0)
		{
			verticalType = DrawingEnumUtil.parseVerticalTextType(verticalTypeValue);
		}

		if (wrappingValue != null && wrappingValue.length() > 0)
		{
			wrapping = DrawingEnumUtil.parseTextWrappingType(wrappingValue);
		}

		if (leftInsetValue != null && leftInsetValue.length() > 0)
		{
			// Unit parses the raw attribute string, and toString later writes it out through
			// toEnglishMetricUnit().
			leftInset = new Unit(leftInsetValue);
		}

		if (topInsetValue != null && topInsetValue.length() > 0)
		{
			topInset = new Unit(topInsetValue);
		}

		if (rightInsetValue != null && rightInsetValue.length() > 0)
		{
			rightInset = new Unit(rightInsetValue);
		}

		if (bottomInsetValue != null && bottomInsetValue.length() > 0)
		{
			bottomInset = new Unit(bottomInsetValue);
		}

		if (columnCountValue != null && columnCountValue.length() > 0)
		{
			columnCount = Integer.parseInt(columnCountValue);
		}

		if (columnSpacingValue != null && columnSpacingValue.length() > 0)
		{
			columnSpacing = new Unit(columnSpacingValue);
		}

		if (rightToLeftColumnsValue != null && rightToLeftColumnsValue.length() > 0)
		{
			rightToLeftColumns = DrawingEnumUtil.parseBoolean(rightToLeftColumnsValue);
		}

		if (fromWordArtValue != null && fromWordArtValue.length() > 0)
		{
			fromWordArt = DrawingEnumUtil.parseBoolean(fromWordArtValue);
		}

		if (anchorValue != null && anchorValue.length() > 0)
		{
			anchor = DrawingEnumUtil.parseTextAnchoringType(anchorValue);
		}

		if (anchorCenterValue != null && anchorCenterValue.length() > 0)
		{
			anchorCenter = DrawingEnumUtil.parseBoolean(anchorCenterValue);
		}

		if (forceAntiAliasValue != null && forceAntiAliasValue.length() > 0)
		{
			forceAntiAlias = DrawingEnumUtil.parseBoolean(forceAntiAliasValue);
		}

		if (uprightValue != null && uprightValue.length() > 0)
		{
			upright = DrawingEnumUtil.parseBoolean(uprightValue);
		}

		if (compatibleLineSpacingValue != null && compatibleLineSpacingValue.length() > 0)
		{
			compatibleLineSpacing = DrawingEnumUtil.parseBoolean(compatibleLineSpacingValue);
		}

		// Scans events until the bodyPr end tag. Child classes such as PresetTextWarp return on
		// their own end tag, so the end check after the branch chain fails for that event and
		// next() steps past it. Unrecognised elements and their contents are stepped over one
		// event at a time.
		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("prstTxWarp") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				presetTextWarp = new PresetTextWarp(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("noAutofit") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				// noAutofit carries no data here, so only its presence is kept, and its end tag is
				// skipped by the normal next().
				noAutoFit = true;
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("normAutofit") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				normalAutoFit = new NormalAutoFit(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("spAutoFit") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				shapeAutoFit = true;
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("scene3d") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				scene3D = new Scene3D(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sp3d") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				shape3D = new Shape3D(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("flatTx") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				// The z attribute is read from the flatTx start tag itself, before the reader
				// moves on.
				flatText = true;

				String z = reader.get().getAttributeValue(null, "z");

				if (z != null && z.length() > 0)
				{
					flatTextZ = new Unit(z);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				// Runs forward to the extLst end tag, so no element inside the extension list
				// reaches the branches above. Extension content is not stored, so toString never
				// writes an extLst.
				while (!(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")))
				{
					reader.get().next();
				}
			}

			// This check also runs right after a branch above. After the extLst skip, the reader
			// is on the extLst end tag, which does not match, so next() moves past it.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public TextBodyProperties clone()
	{
		// Nested models and Unit values are copied through their own clone, so the copy shares no
		// mutable child with this object; null children stay null.
		TextBodyProperties copy = new TextBodyProperties();

		if (presetTextWarp != null)
		{
			copy.presetTextWarp = presetTextWarp.clone();
		}

		if (normalAutoFit != null)
		{
			copy.normalAutoFit = normalAutoFit.clone();
		}

		if (scene3D != null)
		{
			copy.scene3D = scene3D.clone();
		}

		if (shape3D != null)
		{
			copy.shape3D = shape3D.clone();
		}

		if (flatTextZ != null)
		{
			copy.flatTextZ = flatTextZ.clone();
		}

		// Flags, ints and enum constants are copied by value; enum constants are shared singletons
		// anyway.
		copy.noAutoFit = noAutoFit;
		copy.shapeAutoFit = shapeAutoFit;
		copy.flatText = flatText;
		copy.rotation = rotation;
		copy.paragraphSpacing = paragraphSpacing;
		copy.verticalOverflow = verticalOverflow;
		copy.horizontalOverflow = horizontalOverflow;
		copy.verticalType = verticalType;
		copy.wrapping = wrapping;

		if (leftInset != null)
		{
			copy.leftInset = leftInset.clone();
		}


		if (topInset != null)
		{
			copy.topInset = topInset.clone();
		}


		if (rightInset != null)
		{
			copy.rightInset = rightInset.clone();
		}


		if (bottomInset != null)
		{
			copy.bottomInset = bottomInset.clone();
		}

		copy.columnCount = columnCount;

		if (columnSpacing != null)
		{
			copy.columnSpacing = columnSpacing.clone();
		}

		copy.rightToLeftColumns = rightToLeftColumns;
		copy.fromWordArt = fromWordArt;
		copy.anchor = anchor;
		copy.anchorCenter = anchorCenter;
		copy.forceAntiAlias = forceAntiAlias;
		copy.upright = upright;
		copy.compatibleLineSpacing = compatibleLineSpacing;

		return copy;
	}

	@Override
	public String toString()
	{
		// Builds the start tag's attributes first, in a fixed order, then the children. For
		// example, rot="5400000" and numCol="2" produce <a:bodyPr rot="5400000" numCol="2">.
		String attributes = "";

		if (rotation > Integer.MIN_VALUE)
		{
			attributes += " rot=\"" + rotation + "\"";
		}

		// A false parsed from the document cannot be told apart from "never set", so it is dropped
		// on output.
		if (paragraphSpacing)
		{
			attributes += " spcFirstLastPara=\"1\"";
		}

		if (verticalOverflow != TextVerticalOverflowType.NONE)
		{
			attributes += " vertOverflow=\"" + DrawingEnumUtil.formatTextVerticalOverflowType(verticalOverflow) + "\"";
		}

		if (horizontalOverflow != TextHorizontalOverflowType.NONE)
		{
			attributes += " horzOverflow=\"" + DrawingEnumUtil.parseTextHorizontalOverflowType(horizontalOverflow) + "\"";
		}

		if (verticalType != VerticalTextType.NONE)
		{
			attributes += " vert=\"" + DrawingEnumUtil.parseVerticalTextType(verticalType) + "\"";
		}

		if (wrapping != TextWrappingType.NONE)
		{
			attributes += " wrap=\"" + DrawingEnumUtil.formatTextWrappingType(wrapping) + "\"";
		}

		if (leftInset != null)
		{
			// The insets and column spacing are written as the Unit's toEnglishMetricUnit() value.
			attributes += " lIns=\"" + leftInset.toEnglishMetricUnit() + "\"";
		}

		if (topInset != null)
		{
			attributes += " tIns=\"" + topInset.toEnglishMetricUnit() + "\"";
		}

		if (rightInset != null)
		{
			attributes += " rIns=\"" + rightInset.toEnglishMetricUnit() + "\"";
		}

		if (bottomInset != null)
		{
			attributes += " bIns=\"" + bottomInset.toEnglishMetricUnit() + "\"";
		}

		if (columnCount > Integer.MIN_VALUE)
		{
			attributes += " numCol=\"" + columnCount + "\"";
		}

		if (columnSpacing != null)
		{
			attributes += " spcCol=\"" + columnSpacing.toEnglishMetricUnit() + "\"";
		}

		if (rightToLeftColumns)
		{
			attributes += " rtlCol=\"1\"";
		}

		if (fromWordArt)
		{
			attributes += " fromWordArt=\"1\"";
		}

		if (anchor != TextAnchoringType.NONE)
		{
			attributes += " anchor=\"" + DrawingEnumUtil.parseTextAnchoringType(anchor) + "\"";
		}

		if (anchorCenter)
		{
			attributes += " anchorCtr=\"1\"";
		}

		if (forceAntiAlias)
		{
			attributes += " forceAA=\"1\"";
		}

		if (upright)
		{
			attributes += " upright=\"1\"";
		}

		if (compatibleLineSpacing)
		{
			attributes += " compatLnSpc=\"1\"";
		}

		// Children follow a fixed sequence, independent of the order they were read: prstTxWarp,
		// noAutofit, normAutofit, spAutoFit, scene3d, sp3d, flatTx. Any combination of the autofit
		// children that is set is written.
		String xml = "<a:bodyPr" + attributes + ">";

		if (presetTextWarp != null)
		{
			xml += presetTextWarp.toString();
		}

		if (noAutoFit)
		{
			xml += "<a:noAutofit/>";
		}

		if (normalAutoFit != null)
		{
			xml += normalAutoFit.toString();
		}

		if (shapeAutoFit)
		{
			xml += "<a:spAutoFit/>";
		}

		if (scene3D != null)
		{
			xml += scene3D.toString();
		}

		if (shape3D != null)
		{
			xml += shape3D.toString();
		}

		if (flatText)
		{
			// When flatText is set without a z value, it becomes the bare <a:flatTx/>.
			xml += flatTextZ != null ? "<a:flatTx z=\"" + flatTextZ.toEnglishMetricUnit() + "\"/>" : "<a:flatTx/>";
		}

		xml += "</a:bodyPr>";

		return xml;
	}

	/**
	 * Returns the live nested object, so changes made through it alter this instance and its later
	 * toString output.
	 */
	public Scene3D getScene3D()
	{
		return scene3D;
	}

	public Shape3D getShape3D()
	{
		return shape3D;
	}

	public TextHorizontalOverflowType getHorizontalOverflow()
	{
		return horizontalOverflow;
	}

	public void setHorizontalOverflow(TextHorizontalOverflowType horizontalOverflow)
	{
		this.horizontalOverflow = horizontalOverflow;
	}

	public TextAnchoringType getAnchor()
	{
		return anchor;
	}

	public void setAnchor(TextAnchoringType anchor)
	{
		this.anchor = anchor;
	}
}
