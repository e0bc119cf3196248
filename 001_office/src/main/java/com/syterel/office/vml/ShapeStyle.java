/*
 * Holds the properties of a VML shape's style attribute, which is read from and written back to a
 * semicolon-separated list of name:value pairs. The String constructor passes the text to
 * parseStyle, which fills the fields one pair at a time. The no-argument constructor leaves every
 * enum at NONE, every string null and every flag false. toString walks the fields in its own fixed
 * order and writes only those that differ from these defaults, so a parsed style comes back with
 * its known properties reordered and its unknown ones dropped. The font fields are filled only
 * through their setters and carried over by clone.
 */
package com.syterel.office.vml;

import com.syterel.office.Util;

/**
 * Every field is one of three kinds: a String kept verbatim, an enum whose NONE member means not
 * set, or a boolean whose false means not set. toString relies on exactly these three not-set
 * markers to decide what to write.
 */
public class ShapeStyle {

	/**
	 * Enum fields start at NONE rather than null so that toString's != NONE tests skip them. A
	 * null stored through a setter passes those tests.
	 */
	private Flip flip = Flip.NONE;
	/**
	 * String fields hold the value text exactly as trimmed from the style, units included. No
	 * number parsing happens here, and null means the property is absent.
	 */
	private String height;
	private String left;
	private String bottomMargin;
	private String leftMargin;
	private String rightMargin;

	private String topMargin;

	private HorizontalPosition horizontalPosition = HorizontalPosition.NONE;
	private RelativeHorizontalPosition relativeHorizontalPosition = RelativeHorizontalPosition.NONE;
	private VerticalPosition verticalPosition = VerticalPosition.NONE;
	private RelativeVerticalPosition relativeVerticalPosition = RelativeVerticalPosition.NONE;
	private String bottomWrapDistance;
	private String leftWrapDistance;
	private String rightWrapDistance;
	private String topWrapDistance;
	/**
	 * Boolean flags record only true. parseStyle sets them through VmlValueConverter.parseBoolean,
	 * and toString writes each one as name:t when set and leaves false out entirely.
	 */
	private boolean wrapEdited;
	private WrapStyle wrapStyle = WrapStyle.NONE;
	private Position position = Position.NONE;
	private String rotation;
	private String top;
	private Visibility visibility = Visibility.NONE;
	private String width;
	private String zIndex;

	private TextDirection textDirection = TextDirection.NONE;
	private TextLayoutFlow textLayoutFlow = TextLayoutFlow.NONE;
	private AlternateTextDirection alternateTextDirection = AlternateTextDirection.NONE;
	private boolean fitShapeToText;
	private boolean fitTextToShape;
	private AlternateTextLayoutFlow alternateTextLayoutFlow = AlternateTextLayoutFlow.NONE;
	private String nextTextBox;
	private TextRotation textRotation = TextRotation.NONE;
	private String textScale;
	private VerticalTextAnchor verticalTextAnchor = VerticalTextAnchor.NONE;

	/**
	 * parseStyle never assigns the font fields and toString never writes them. Their values come
	 * only from the setters below and are copied by clone.
	 */
	private String fontFamily;
	private String fontSize;
	private FontStyle fontStyle = FontStyle.NONE;
	private FontVariant fontVariant = FontVariant.NONE;
	private FontWeight fontWeight = FontWeight.NONE;
	private boolean shadow;
	private TextDecoration textDecoration = TextDecoration.NONE;
	private boolean rotateLetters;
	private boolean sameLetterHeights;
	private TextAlignment textAlignment = TextAlignment.NONE;
	private boolean enableKerning;
	private boolean reverse;
	private TextSpacingMode textSpacingMode = TextSpacingMode.NONE;
	private String textSpacing;

	/**
	 * Leaves every field at its default, so toString on a fresh instance returns the empty string.
	 */
	public ShapeStyle()
	{
		
	}
	
	/**
	 * Parses the style during construction. A null style leaves all defaults, the same as the
	 * no-argument constructor.
	 */
	public ShapeStyle(String style)
	{
		parseStyle(style);
	}

	/**
	 * Splits the style on semicolons, splits each piece at its first colon, trims both halves and
	 * dispatches on the exact, case-sensitive property name. Pieces without a colon and unknown
	 * names are skipped without error. When a name appears twice, the last value wins, and for an
	 * enum property a later unrecognised value resets the field to NONE. For example " flip : xy ;
	 * width:10pt" sets flip to XY and width to "10pt".
	 */
	private void parseStyle(String style)
	{
		// A null style is treated as empty; without this check, split would throw.
		if(style == null)
		{
			return;
		}

		// Every semicolon counts as a separator, so a value cannot contain one. The empty piece
		// left after a final semicolon has no colon and is skipped.
		String[] styles = style.split(";");

		for(int i = 0; i < styles.length; ++i)
		{
			// This local position shadows the field of the same name, which is why the position
			// branch below has to write this.position.
			int position = -1;
			String line = styles[i];

			// indexOf finds the first colon, so in "a:b:c" the name is "a" and the value is "b:c".
			position = line.indexOf(":");

			if(position >= 0)
			{
				String name = line.substring(0, position);
				String value = line.substring(position + 1);

				// Trimming both halves lets "margin-left : 5pt" match. Spaces inside the value are
				// kept.
				name = name.trim();
				value = value.trim();

				// Each enum branch below compares the trimmed value with exact, case-sensitive
				// strings. Anything else, including an empty value, yields NONE.
				if(name.equals("flip"))
				{
					flip = value != null && value.equals("x") ? Flip.X : value != null && value.equals("y") ? Flip.Y : value != null && value.equals("xy") ? Flip.XY : value != null && value.equals("yx") ? Flip.YX : Flip.NONE;
				}
				else if(name.equals("height"))
				{
					// String properties are stored unchanged. "height:" stores an empty string,
					// which is not null, so toString writes it back.
					height = value;
				}
				else if(name.equals("left"))
				{
					left = value;
				}
				else if(name.equals("margin-bottom"))
				{
					bottomMargin = value;
				}
				else if(name.equals("margin-left"))
				{
					leftMargin = value;
				}
				else if(name.equals("margin-right"))
				{
					rightMargin = value;
				}
				else if(name.equals("margin-top"))
				{
					topMargin = value;
				}
				else if(name.equals("mso-position-horizontal"))
				{
					horizontalPosition = value != null && value.equals("absolute") ? HorizontalPosition.ABSOLUTE : value != null && value.equals("left") ? HorizontalPosition.LEFT : value != null && value.equals("center") ? HorizontalPosition.CENTER : value != null && value.equals("right") ? HorizontalPosition.RIGHT : value != null && value.equals("inside") ? HorizontalPosition.INSIDE : value != null && value.equals("outside") ? HorizontalPosition.OUTSIDE : HorizontalPosition.NONE;
				}
				else if(name.equals("mso-position-horizontal-relative"))
				{
					// The horizontal set accepts char where the vertical set below accepts line.
					// Each branch recognises only its own word.
					relativeHorizontalPosition = value != null && value.equals("margin") ? RelativeHorizontalPosition.MARGIN : value != null && value.equals("page") ? RelativeHorizontalPosition.PAGE : value != null && value.equals("text") ? RelativeHorizontalPosition.TEXT : value != null && value.equals("char") ? RelativeHorizontalPosition.CHAR : RelativeHorizontalPosition.NONE;
				}
				else if(name.equals("mso-position-vertical"))
				{
					verticalPosition = value != null && value.equals("absolute") ? VerticalPosition.ABSOLUTE : value != null && value.equals("top") ? VerticalPosition.TOP : value != null && value.equals("center") ? VerticalPosition.CENTER : value != null && value.equals("bottom") ? VerticalPosition.BOTTOM : value != null && value.equals("inside") ? VerticalPosition.INSIDE : value != null && value.equals("outside") ? VerticalPosition.OUTSIDE : VerticalPosition.NONE;
				}
				else if(name.equals("mso-position-vertical-relative"))
				{
					// Here line is recognised and char is not, so "char" on this property gives
					// NONE.
					relativeVerticalPosition = value != null && value.equals("margin") ? RelativeVerticalPosition.MARGIN : value != null && value.equals("page") ? RelativeVerticalPosition.PAGE : value != null && value.equals("text") ? RelativeVerticalPosition.TEXT : value != null && value.equals("line") ? RelativeVerticalPosition.LINE : RelativeVerticalPosition.NONE;
				}
				else if(name.equals("mso-wrap-distance-bottom"))
				{
					bottomWrapDistance = value;
				}
				else if(name.equals("mso-wrap-distance-left"))
				{
					leftWrapDistance = value;
				}
				else if(name.equals("mso-wrap-distance-right"))
				{
					rightWrapDistance = value;
				}
				else if(name.equals("mso-wrap-distance-top"))
				{
					topWrapDistance = value;
				}
				else if(name.equals("mso-wrap-edited"))
				{
					// parseBoolean decides which texts count as true. Its result replaces the
					// flag, so a later false entry clears an earlier true one.
					wrapEdited = VmlValueConverter.parseBoolean(value);
				}
				else if(name.equals("mso-wrap-style"))
				{
					// Only square is recognised. Any other wrap style becomes NONE and is
					// therefore not written back.
					wrapStyle = value != null && value.equals("square") ? WrapStyle.SQUARE: WrapStyle.NONE;
				}
				else if(name.equals("position"))
				{
					// this. is required because the loop's local int named position hides the
					// field.
					this.position = value != null && value.equals("static") ? Position.STATIC : value != null && value.equals("absolute") ? Position.ABSOLUTE : value != null && value.equals("relative") ? Position.RELATIVE : Position.NONE;
				}
				else if(name.equals("rotation"))
				{
					rotation = value;
				}
				else if(name.equals("top"))
				{
					top = value;
				}
				else if(name.equals("visibility"))
				{
					visibility = value != null && value.equals("hidden") ? Visibility.HIDDEN : value != null && value.equals("inherit") ? Visibility.INHERIT : value != null && value.equals("visible") ? Visibility.VISIBLE : Visibility.NONE;
				}
				else if(name.equals("width"))
				{
					width = value;
				}
				else if(name.equals("z-index"))
				{
					zIndex = value;
				}
				else if(name.equals("direction"))
				{
					// Only the abbreviations ltr and rtl are matched; the spelled-out words give
					// NONE.
					textDirection = value != null && value.equals("ltr") ? TextDirection.LEFT_TO_RIGHT : value != null && value.equals("rtl") ? TextDirection.RIGHT_TO_LEFT : TextDirection.NONE;
				}
				else if(name.equals("layout-flow"))
				{
					textLayoutFlow = value != null && value.equals("horizontal") ? TextLayoutFlow.HORIZONTAL : value != null && value.equals("vertical") ? TextLayoutFlow.VERTICAL : value != null && value.equals("vertical-ideographic") ? TextLayoutFlow.VERTICAL_IDEOGRAPHIC : value != null && value.equals("horizontal-ideographic") ? TextLayoutFlow.HORIZONTAL_IDEOGRAPHIC : TextLayoutFlow.NONE;
				}
				else if(name.equals("mso-direction-alt"))
				{
					alternateTextDirection = value != null && value.equals("context") ? AlternateTextDirection.CONTEXT : AlternateTextDirection.NONE;
				}
				else if(name.equals("mso-fit-shape-to-text"))
				{
					fitShapeToText = VmlValueConverter.parseBoolean(value);
				}
				else if(name.equals("mso-fit-text-to-shape"))
				{
					fitTextToShape = VmlValueConverter.parseBoolean(value);
				}
				else if(name.equals("mso-layout-flow-alt"))
				{
					alternateTextLayoutFlow = value != null && value.equals("bottom-to-top") ? AlternateTextLayoutFlow.BOTTOM_TO_TOP : AlternateTextLayoutFlow.NONE;
				}
				else if(name.equals("mso-next-textbox"))
				{
					// The next text box value is kept as plain text. This class never looks up
					// another shape by it.
					nextTextBox = value;
				}
				else if(name.equals("mso-rotate"))
				{
					// The value is matched against four literal strings, so "90" gives NINETY, but
					// "90.0" or "+90" gives NONE.
					textRotation = value != null && value.equals("0") ? TextRotation.ZERO : value != null && value.equals("90") ? TextRotation.NINETY : value != null && value.equals("180") ? TextRotation.ONE_HUNDRED_EIGHTY : value != null && value.equals("-90") ? TextRotation.MINUS_NINETY : TextRotation.NONE;
				}
				else if(name.equals("mso-text-scale"))
				{
					textScale = value;
				}
				else if(name.equals("v-text-anchor"))
				{
					// The ten anchor strings are tested in order and the first exact match wins.
					// "middle" and "middle-center" stay distinct because equals compares whole
					// strings.
					verticalTextAnchor = value != null && value.equals("top") ? VerticalTextAnchor.TOP : value != null && value.equals("middle") ? VerticalTextAnchor.MIDDLE :
						value != null && value.equals("bottom") ? VerticalTextAnchor.BOTTOM : value != null && value.equals("top-center") ? VerticalTextAnchor.TOP_CENTER :
						value != null && value.equals("middle-center") ? VerticalTextAnchor.MIDDLE_CENTER : value != null && value.equals("bottom-center") ? VerticalTextAnchor.BOTTOM_CENTER :
						value != null && value.equals("top-baseline") ? VerticalTextAnchor.TOP_BASELINE : value != null && value.equals("bottom-baseline") ? VerticalTextAnchor.BOTTOM_BASELINE :
						value != null && value.equals("top-center-baseline") ? VerticalTextAnchor.TOP_CENTER_BASELINE : value != null && value.equals("bottom-center-baseline") ? VerticalTextAnchor.BOTTOM_CENTER_BASELINE :
						VerticalTextAnchor.NONE;
				}
				else if(name.equals("font"))
				{
					// the font shorthand is ignored
				}
				else if(name.equals("mso-text-shadow"))
				{
					// The flag read here is exposed as hasShadow and written back as
					// mso-text-shadow:t.
					shadow = VmlValueConverter.parseBoolean(value);
				}
				else if(name.equals("text-decoration"))
				{
					// The text blink maps to the member spelled B_lINK, and toString maps that
					// member back to blink.
					textDecoration = value != null && value.equals("underline") ? TextDecoration.UNDERLINE : value != null && value.equals("overline") ? TextDecoration.OVERLINE : value != null && value.equals("line-through") ? TextDecoration.LINE_THROUGH : value != null && value.equals("blink") ? TextDecoration.B_lINK : TextDecoration.NONE;
				}
				else if(name.equals("rotate-letters"))
				{
					rotateLetters = VmlValueConverter.parseBoolean(value);
				}
				else if(name.equals("same-letter-heights"))
				{
					sameLetterHeights = VmlValueConverter.parseBoolean(value);
				}
				else if(name.equals("text-align"))
				{
					textAlignment = value != null && value.equals("left") ? TextAlignment.LEFT : value != null && value.equals("right") ? TextAlignment.RIGHT : value != null && value.equals("center") ? TextAlignment.CENTER : value != null && value.equals("justify") ? TextAlignment.JUSTIFY : value != null && value.equals("letter-justify") ? TextAlignment.LETTER_JUSTIFY : value != null && value.equals("stretch-justify") ? TextAlignment.STRETCH_JUSTIFY : TextAlignment.NONE;
				}
				else if(name.equals("text-kern"))
				{
					enableKerning = VmlValueConverter.parseBoolean(value);
				}
				else if(name.equals("text-reverse"))
				{
					reverse = VmlValueConverter.parseBoolean(value);
				}
				else if(name.equals("text-spacing-mode"))
				{
					// Only tightening and tracking are recognised. The spacing amount itself is
					// read separately under text-spacing.
					textSpacingMode = value != null && value.equals("tightening") ? TextSpacingMode.TIGHTENING : value != null && value.equals("tracking") ? TextSpacingMode.TRACKING : TextSpacingMode.NONE;
				}
				else if(name.equals("text-spacing"))
				{
					textSpacing = value;
				}
			}
		}
	}

	/**
	 * Builds the copy through the no-argument constructor and assigns every field, so Object.clone
	 * and Cloneable play no part. The copied Strings and enum constants are immutable, so later
	 * setter calls on either object do not affect the other. A field added to the class must also
	 * be added here, or the copy keeps that field's default.
	 */
	@Override
	public ShapeStyle clone()
	{
		ShapeStyle shapeStyle = new ShapeStyle();

		shapeStyle.alternateTextDirection = this.alternateTextDirection;
		shapeStyle.alternateTextLayoutFlow = this.alternateTextLayoutFlow;
		shapeStyle.bottomMargin = this.bottomMargin;
		shapeStyle.bottomWrapDistance = this.bottomWrapDistance;
		shapeStyle.enableKerning = this.enableKerning;
		shapeStyle.fitShapeToText = this.fitShapeToText;
		shapeStyle.fitTextToShape = this.fitTextToShape;
		shapeStyle.flip = this.flip;
		shapeStyle.fontFamily = this.fontFamily;
		shapeStyle.fontSize = this.fontSize;
		shapeStyle.fontStyle = this.fontStyle;
		shapeStyle.fontVariant = this.fontVariant;
		shapeStyle.fontWeight = this.fontWeight;
		shapeStyle.shadow = this.shadow;
		shapeStyle.height = this.height;
		shapeStyle.horizontalPosition = this.horizontalPosition;
		shapeStyle.reverse = this.reverse;
		shapeStyle.wrapEdited = this.wrapEdited;
		shapeStyle.left = this.left;
		shapeStyle.leftMargin = this.leftMargin;
		shapeStyle.leftWrapDistance = this.leftWrapDistance;
		shapeStyle.nextTextBox = this.nextTextBox;
		shapeStyle.position = this.position;
		shapeStyle.relativeHorizontalPosition = this.relativeHorizontalPosition;
		shapeStyle.relativeVerticalPosition = this.relativeVerticalPosition;
		shapeStyle.rightMargin = this.rightMargin;
		shapeStyle.rightWrapDistance = this.rightWrapDistance;
		shapeStyle.rotateLetters = this.rotateLetters;
		shapeStyle.rotation = this.rotation;
		shapeStyle.sameLetterHeights = this.sameLetterHeights;
		shapeStyle.textAlignment = this.textAlignment;
		shapeStyle.textDecoration = this.textDecoration;
		shapeStyle.textDirection = this.textDirection;
		shapeStyle.textLayoutFlow = this.textLayoutFlow;
		shapeStyle.textRotation = this.textRotation;
		shapeStyle.textScale = this.textScale;
		shapeStyle.textSpacing = this.textSpacing;
		shapeStyle.textSpacingMode = this.textSpacingMode;
		shapeStyle.top = this.top;
		shapeStyle.topMargin = this.topMargin;
		shapeStyle.topWrapDistance = this.topWrapDistance;
		shapeStyle.verticalPosition = this.verticalPosition;
		shapeStyle.verticalTextAnchor = this.verticalTextAnchor;
		shapeStyle.visibility = this.visibility;
		shapeStyle.width = this.width;
		shapeStyle.wrapStyle = this.wrapStyle;
		shapeStyle.zIndex = this.zIndex;

		return shapeStyle;
	}

	/**
	 * Appends "name:value;" for each set property in a fixed order that starts with position, left
	 * and top and ends with text-spacing, then removes the final semicolon. Enums at NONE, null
	 * strings and false flags are left out. String values pass through Util.encodeEscapeCharacters
	 * first. For example, position ABSOLUTE with flip XY and nothing else gives
	 * "position:absolute;flip:xy", and a default instance gives "".
	 */
	@Override
	public String toString()
	{
		// Built by repeated concatenation; each += creates a new String.
		String value = "";

		if (this.position != Position.NONE)
		{
			// The inner chain maps each member back to the text parseStyle accepts. Its trailing
			// "none" is reached only by a value outside the listed members, such as a null set
			// through setPosition, which writes position:none.
			value += "position:" + (this.position == Position.STATIC ? "static" : this.position == Position.ABSOLUTE ? "absolute" : this.position == Position.RELATIVE ? "relative" : "none") + ";";
		}

		if (left != null)
		{
			// Free-text values go through Util.encodeEscapeCharacters. Enum texts and the t flags
			// are written literally.
			value += "left:" + Util.encodeEscapeCharacters(left) + ";";
		}

		if (top != null)
		{
			value += "top:" + Util.encodeEscapeCharacters(top) + ";";
		}

		if (textAlignment != TextAlignment.NONE)
		{
			value += "text-align:" + (textAlignment == TextAlignment.LEFT ? "left" : textAlignment == TextAlignment.RIGHT ? "right" : textAlignment == TextAlignment.CENTER ? "center" : textAlignment == TextAlignment.JUSTIFY ? "justify" : textAlignment == TextAlignment.LETTER_JUSTIFY ? "letter-justify" : textAlignment == TextAlignment.STRETCH_JUSTIFY ? "stretch-justify" : "none") + ";";
		}

		if (flip != Flip.NONE)
		{
			value += "flip:" + (flip == Flip.X ? "x" : flip == Flip.Y ? "y" : flip == Flip.XY ? "xy" : flip == Flip.YX ? "yx" : "none") + ";";
		}

		if (bottomMargin != null)
		{
			value += "margin-bottom:" + Util.encodeEscapeCharacters(bottomMargin) + ";";
		}

		if (leftMargin != null)
		{
			value += "margin-left:" + Util.encodeEscapeCharacters(leftMargin) + ";";
		}

		if (rightMargin != null)
		{
			value += "margin-right:" + Util.encodeEscapeCharacters(rightMargin) + ";";
		}

		if (topMargin != null)
		{
			value += "margin-top:" + Util.encodeEscapeCharacters(topMargin) + ";";
		}

		if (width != null)
		{
			value += "width:" + Util.encodeEscapeCharacters(width) + ";";
		}

		if (height != null)
		{
			value += "height:" + Util.encodeEscapeCharacters(height) + ";";
		}

		if (zIndex != null)
		{
			value += "z-index:" + Util.encodeEscapeCharacters(zIndex) + ";";
		}

		if (rotation != null)
		{
			value += "rotation:" + Util.encodeEscapeCharacters(rotation) + ";";
		}

		if (visibility != Visibility.NONE)
		{
			value += "visibility:" + (visibility == Visibility.HIDDEN ? "hidden" : visibility == Visibility.INHERIT ? "inherit" : visibility == Visibility.VISIBLE ? "visible" : "none") + ";";
		}

		if (horizontalPosition != HorizontalPosition.NONE)
		{
			value += "mso-position-horizontal:" + (horizontalPosition == HorizontalPosition.ABSOLUTE ? "absolute" : horizontalPosition == HorizontalPosition.LEFT ? "left" : horizontalPosition == HorizontalPosition.CENTER ? "center" : horizontalPosition == HorizontalPosition.RIGHT ? "right" : horizontalPosition == HorizontalPosition.INSIDE ? "inside" : horizontalPosition == HorizontalPosition.OUTSIDE ? "outside" : "none") + ";";
		}

		if (relativeHorizontalPosition != RelativeHorizontalPosition.NONE)
		{
			value += "mso-position-horizontal-relative:" + (relativeHorizontalPosition == RelativeHorizontalPosition.MARGIN ? "margin" : relativeHorizontalPosition == RelativeHorizontalPosition.PAGE ? "page" : relativeHorizontalPosition == RelativeHorizontalPosition.TEXT ? "text" : relativeHorizontalPosition == RelativeHorizontalPosition.CHAR ? "char" : "none") + ";";
		}

		if (verticalPosition != VerticalPosition.NONE)
		{
			value += "mso-position-vertical:" + (verticalPosition == VerticalPosition.ABSOLUTE ? "absolute" : verticalPosition == VerticalPosition.TOP ? "top" : verticalPosition == VerticalPosition.CENTER ? "center" : verticalPosition == VerticalPosition.BOTTOM ? "bottom" : verticalPosition == VerticalPosition.INSIDE ? "inside" : verticalPosition == VerticalPosition.OUTSIDE ? "outside" : "none") + ";";
		}

		if (relativeVerticalPosition != RelativeVerticalPosition.NONE)
		{
			value += "mso-position-vertical-relative:" + (relativeVerticalPosition == RelativeVerticalPosition.MARGIN ? "margin" : relativeVerticalPosition == RelativeVerticalPosition.PAGE ? "page" : relativeVerticalPosition == RelativeVerticalPosition.TEXT ? "text" : relativeVerticalPosition == RelativeVerticalPosition.LINE ? "line" : "none") + ";";
		}

		if (bottomWrapDistance != null)
		{
			value += "mso-wrap-distance-bottom:" + Util.encodeEscapeCharacters(bottomWrapDistance) + ";";
		}

		if (leftWrapDistance != null)
		{
			value += "mso-wrap-distance-left:" + Util.encodeEscapeCharacters(leftWrapDistance) + ";";
		}

		if (rightWrapDistance != null)
		{
			value += "mso-wrap-distance-right:" + Util.encodeEscapeCharacters(rightWrapDistance) + ";";
		}

		if (topWrapDistance != null)
		{
			value += "mso-wrap-distance-top:" + Util.encodeEscapeCharacters(topWrapDistance) + ";";
		}

		// Flags are written with the literal t. A false flag produces nothing, so the output
		// cannot tell false from absent.
		if (wrapEdited)
		{
			value += "mso-wrap-edited:t" + ";";
		}

		if (wrapStyle != WrapStyle.NONE)
		{
			// The != NONE test above has already excluded NONE, so SQUARE is the only listed
			// member that can reach this line.
			value += "mso-wrap-style:" + (wrapStyle == WrapStyle.SQUARE ? "square" : "none") + ";";
		}

		if (textDirection != TextDirection.NONE)
		{
			value += "direction:" + (textDirection == TextDirection.LEFT_TO_RIGHT ? "ltr" : textDirection == TextDirection.RIGHT_TO_LEFT ? "rtl" : "none") + ";";
		}

		if (textLayoutFlow != TextLayoutFlow.NONE)
		{
			value += "layout-flow:" + (textLayoutFlow == TextLayoutFlow.HORIZONTAL ? "horizontal" : textLayoutFlow == TextLayoutFlow.VERTICAL ? "vertical" : textLayoutFlow == TextLayoutFlow.VERTICAL_IDEOGRAPHIC ? "vertical-ideographic" : textLayoutFlow == TextLayoutFlow.HORIZONTAL_IDEOGRAPHIC ? "horizontal-ideographic" : "none") + ";";
		}

		if (alternateTextDirection != AlternateTextDirection.NONE)
		{
			value += "mso-direction-alt:" + (alternateTextDirection == AlternateTextDirection.CONTEXT ? "context" : "none") + ";";
		}

		if (fitShapeToText)
		{
			value += "mso-fit-shape-to-text:t" + ";";
		}

		if (fitTextToShape)
		{
			value += "mso-fit-text-to-shape:t" + ";";
		}

		if (alternateTextLayoutFlow != AlternateTextLayoutFlow.NONE)
		{
			value += "mso-layout-flow-alt:" + (alternateTextLayoutFlow == AlternateTextLayoutFlow.BOTTOM_TO_TOP ? "bottom-to-top" : "none") + ";";
		}

		if (nextTextBox != null)
		{
			value += "mso-next-textbox:" + Util.encodeEscapeCharacters(nextTextBox) + ";";
		}

		if (textRotation != TextRotation.NONE)
		{
			// In this chain the fallback is "0" rather than "none", so an unlisted value such as a
			// null written through setTextRotation produces mso-rotate:0.
			value += "mso-rotate:" + (textRotation == TextRotation.ZERO ? "0" : textRotation == TextRotation.NINETY ? "90" : textRotation == TextRotation.ONE_HUNDRED_EIGHTY ? "180" : textRotation == TextRotation.MINUS_NINETY ? "-90" : "0") + ";";
		}

		if (textScale != null)
		{
			value += "mso-text-scale:" + Util.encodeEscapeCharacters(textScale) + ";";
		}

		if (verticalTextAnchor != VerticalTextAnchor.NONE)
		{
			value += "v-text-anchor:" + (verticalTextAnchor == VerticalTextAnchor.TOP ? "top" : verticalTextAnchor == VerticalTextAnchor.MIDDLE ? "middle" : verticalTextAnchor == VerticalTextAnchor.BOTTOM ? "bottom" :
					verticalTextAnchor == VerticalTextAnchor.TOP_CENTER ? "top-center" : verticalTextAnchor == VerticalTextAnchor.MIDDLE_CENTER ? "middle-center" : verticalTextAnchor == VerticalTextAnchor.BOTTOM_CENTER ? "bottom-center" :
					verticalTextAnchor == VerticalTextAnchor.TOP_BASELINE ? "top-baseline" : verticalTextAnchor == VerticalTextAnchor.BOTTOM_BASELINE ? "bottom-baseline" :
					verticalTextAnchor == VerticalTextAnchor.TOP_CENTER_BASELINE ? "top-center-baseline" : verticalTextAnchor == VerticalTextAnchor.BOTTOM_CENTER_BASELINE ? "bottom-center-baseline" : "none") + ";";
		}

		// Written only when true, the same way as the other flags.
		if (shadow)
		{
			value += "mso-text-shadow:t" + ";";
		}

		if (textDecoration != TextDecoration.NONE)
		{
			// B_lINK is written as blink, matching the text parseStyle reads.
			value += "text-decoration:" + (textDecoration == TextDecoration.UNDERLINE ? "underline" : textDecoration == TextDecoration.OVERLINE ? "overline" : textDecoration == TextDecoration.LINE_THROUGH ? "line-through" : textDecoration == TextDecoration.B_lINK ? "blink" : "none") + ";";
		}

		if (rotateLetters)
		{
			value += "rotate-letters:t" + ";";
		}

		if (sameLetterHeights)
		{
			value += "same-letter-heights:t" + ";";
		}

		if (enableKerning)
		{
			value += "text-kern:t" + ";";
		}

		if (reverse)
		{
			value += "text-reverse:t" + ";";
		}

		if (textSpacingMode != TextSpacingMode.NONE)
		{
			value += "text-spacing-mode:" + (textSpacingMode == TextSpacingMode.TIGHTENING ? "tightening" : textSpacingMode == TextSpacingMode.TRACKING ? "tracking" : "none") + ";";
		}

		if (textSpacing != null)
		{
			value += "text-spacing:" + Util.encodeEscapeCharacters(textSpacing) + ";";
		}

		// Every entry ends with a semicolon, so dropping the last one leaves separators only
		// between entries. For an empty result the test fails and "" is returned.
		if (value.endsWith(";"))
		{
			value = value.substring(0, value.length() - 1);
		}

		return value;
	}

	/**
	 * The getters return the stored value as is. The setters accept any value, including null,
	 * without checks.
	 */
	public Flip getFlip()
	{
		return flip;
	}

	/**
	 * Setting NONE removes flip from toString's output. A null is not NONE and is written as
	 * flip:none.
	 */
	public void setFlip(Flip flip)
	{
		this.flip = flip;
	}

	public String getHeight()
	{
		return height;
	}

	/**
	 * Stored verbatim. Pass null to omit height from toString; an empty string still produces
	 * height: in the output.
	 */
	public void setHeight(String height)
	{
		this.height = height;
	}

	public String getLeft()
	{
		return left;
	}

	public void setLeft(String left)
	{
		this.left = left;
	}

	public String getBottomMargin()
	{
		return bottomMargin;
	}

	/**
	 * The four margin setters feed margin-bottom, margin-left, margin-right and margin-top in
	 * toString, written in that order.
	 */
	public void setBottomMargin(String bottomMargin)
	{
		this.bottomMargin = bottomMargin;
	}

	public String getLeftMargin()
	{
		return leftMargin;
	}

	public void setLeftMargin(String leftMargin)
	{
		this.leftMargin = leftMargin;
	}

	public String getRightMargin()
	{
		return rightMargin;
	}

	public void setRightMargin(String rightMargin)
	{
		this.rightMargin = rightMargin;
	}

	public String getTopMargin()
	{
		return topMargin;
	}

	public void setTopMargin(String topMargin)
	{
		this.topMargin = topMargin;
	}

	public HorizontalPosition getHorizontalPosition()
	{
		return horizontalPosition;
	}

	/**
	 * The chosen member is written back as mso-position-horizontal with its lower-case text.
	 */
	public void setHorizontalPosition(HorizontalPosition horizontalPosition)
	{
		this.horizontalPosition = horizontalPosition;
	}

	public RelativeHorizontalPosition getRelativeHorizontalPosition()
	{
		return relativeHorizontalPosition;
	}

	public void setRelativeHorizontalPosition(RelativeHorizontalPosition relativeHorizontalPosition)
	{
		this.relativeHorizontalPosition = relativeHorizontalPosition;
	}

	public VerticalPosition getVerticalPosition()
	{
		return verticalPosition;
	}

	public void setVerticalPosition(VerticalPosition verticalPosition)
	{
		this.verticalPosition = verticalPosition;
	}

	public RelativeVerticalPosition getRelativeVerticalPosition()
	{
		return relativeVerticalPosition;
	}

	public void setRelativeVerticalPosition(RelativeVerticalPosition relativeVerticalPosition)
	{
		this.relativeVerticalPosition = relativeVerticalPosition;
	}

	public String getBottomWrapDistance()
	{
		return bottomWrapDistance;
	}

	/**
	 * The wrap distances are free text, stored and written back exactly like the margins.
	 */
	public void setBottomWrapDistance(String bottomWrapDistance)
	{
		this.bottomWrapDistance = bottomWrapDistance;
	}

	public String getLeftWrapDistance()
	{
		return leftWrapDistance;
	}

	public void setLeftWrapDistance(String leftWrapDistance)
	{
		this.leftWrapDistance = leftWrapDistance;
	}

	public String getRightWrapDistance()
	{
		return rightWrapDistance;
	}

	public void setRightWrapDistance(String rightWrapDistance)
	{
		this.rightWrapDistance = rightWrapDistance;
	}

	public String getTopWrapDistance()
	{
		return topWrapDistance;
	}

	public void setTopWrapDistance(String topWrapDistance)
	{
		this.topWrapDistance = topWrapDistance;
	}

	public boolean isWrapEdited()
	{
		return wrapEdited;
	}

	/**
	 * true makes toString add mso-wrap-edited:t; false removes the entry.
	 */
	public void setWrapEdited(boolean wrapEdited)
	{
		this.wrapEdited = wrapEdited;
	}

	public WrapStyle getWrapStyle()
	{
		return wrapStyle;
	}

	public void setWrapStyle(WrapStyle wrapStyle)
	{
		this.wrapStyle = wrapStyle;
	}

	public Position getPosition()
	{
		return position;
	}

	/**
	 * Replaces the field that parseStyle writes through this.position. NONE drops position, the
	 * first entry toString would otherwise write.
	 */
	public void setPosition(Position position)
	{
		this.position = position;
	}

	public String getRotation()
	{
		return rotation;
	}

	/**
	 * The shape's rotation is free text under the name rotation. It is separate from the text
	 * rotation enum, which is written as mso-rotate.
	 */
	public void setRotation(String rotation)
	{
		this.rotation = rotation;
	}

	public String getTop()
	{
		return top;
	}

	public void setTop(String top)
	{
		this.top = top;
	}

	public Visibility getVisibility()
	{
		return visibility;
	}

	public void setVisibility(Visibility visibility)
	{
		this.visibility = visibility;
	}

	public String getWidth()
	{
		return width;
	}

	public void setWidth(String width)
	{
		this.width = width;
	}

	/**
	 * Returns the z-index exactly as parsed. Nothing converts it to a number, so any text may come
	 * back.
	 */
	public String getZIndex()
	{
		return zIndex;
	}

	public void setZIndex(String zIndex)
	{
		this.zIndex = zIndex;
	}

	public TextDirection getTextDirection() {
		return textDirection;
	}

	public void setTextDirection(TextDirection textDirection) {
		this.textDirection = textDirection;
	}

	public TextLayoutFlow getTextLayoutFlow() {
		return textLayoutFlow;
	}

	public void setTextLayoutFlow(TextLayoutFlow textLayoutFlow) {
		this.textLayoutFlow = textLayoutFlow;
	}

	public AlternateTextDirection getAlternateTextDirection() {
		return alternateTextDirection;
	}

	public void setAlternateTextDirection(
			AlternateTextDirection alternateTextDirection) {
		this.alternateTextDirection = alternateTextDirection;
	}

	public boolean isFitShapeToText() {
		return fitShapeToText;
	}

	public void setFitShapeToText(boolean fitShapeToText) {
		this.fitShapeToText = fitShapeToText;
	}

	public boolean isFitTextToShape() {
		return fitTextToShape;
	}

	public void setFitTextToShape(boolean fitTextToShape) {
		this.fitTextToShape = fitTextToShape;
	}

	public AlternateTextLayoutFlow getAlternateTextLayoutFlow() {
		return alternateTextLayoutFlow;
	}

	public void setAlternateTextLayoutFlow(
			AlternateTextLayoutFlow alternateTextLayoutFlow) {
		this.alternateTextLayoutFlow = alternateTextLayoutFlow;
	}

	public String getNextTextBox() {
		return nextTextBox;
	}

	public void setNextTextBox(String nextTextBox) {
		this.nextTextBox = nextTextBox;
	}

	public TextRotation getTextRotation() {
		return textRotation;
	}

	/**
	 * The member chosen here is written back as 0, 90, 180 or -90.
	 */
	public void setTextRotation(TextRotation textRotation) {
		this.textRotation = textRotation;
	}

	public String getTextScale() {
		return textScale;
	}

	public void setTextScale(String textScale) {
		this.textScale = textScale;
	}

	public VerticalTextAnchor getVerticalTextAnchor() {
		return verticalTextAnchor;
	}

	/**
	 * NONE drops v-text-anchor from the output; any listed member is written with its hyphenated
	 * text.
	 */
	public void setVerticalTextAnchor(VerticalTextAnchor verticalTextAnchor) {
		this.verticalTextAnchor = verticalTextAnchor;
	}

	public String getFontFamily() {
		return fontFamily;
	}

	/**
	 * Font family and size are plain strings that only these setters fill. toString omits them, so
	 * they survive clone but not a round trip through text.
	 */
	public void setFontFamily(String fontFamily) {
		this.fontFamily = fontFamily;
	}

	public String getFontSize() {
		return fontSize;
	}

	public void setFontSize(String fontSize) {
		this.fontSize = fontSize;
	}

	public FontStyle getFontStyle() {
		return fontStyle;
	}

	/**
	 * Like the other font enums, this is never read from or written to the style text.
	 */
	public void setFontStyle(FontStyle fontStyle) {
		this.fontStyle = fontStyle;
	}

	public FontVariant getFontVariant() {
		return fontVariant;
	}

	public void setFontVariant(FontVariant fontVariant) {
		this.fontVariant = fontVariant;
	}

	public FontWeight getFontWeight() {
		return fontWeight;
	}

	public void setFontWeight(FontWeight fontWeight) {
		this.fontWeight = fontWeight;
	}

	/**
	 * Reports the flag read from mso-text-shadow.
	 */
	public boolean hasShadow() {
		return shadow;
	}

	public void setShadow(boolean shadow) {
		this.shadow = shadow;
	}

	public TextDecoration getTextDecoration() {
		return textDecoration;
	}

	public void setTextDecoration(TextDecoration textDecoration) {
		this.textDecoration = textDecoration;
	}

	public boolean isRotateLetters() {
		return rotateLetters;
	}

	public void setRotateLetters(boolean rotateLetters) {
		this.rotateLetters = rotateLetters;
	}

	public boolean isSameLetterHeights() {
		return sameLetterHeights;
	}

	public void setSameLetterHeights(boolean sameLetterHeights) {
		this.sameLetterHeights = sameLetterHeights;
	}

	public TextAlignment getTextAlignment() {
		return textAlignment;
	}

	public void setTextAlignment(TextAlignment textAlignment) {
		this.textAlignment = textAlignment;
	}

	/**
	 * Reports the flag read from text-kern and written back as text-kern:t.
	 */
	public boolean hasEnableKerning() {
		return enableKerning;
	}

	public void setEnableKerning(boolean enableKerning) {
		this.enableKerning = enableKerning;
	}

	/**
	 * Reports the flag read from text-reverse.
	 */
	public boolean isReverse() {
		return reverse;
	}

	public void setReverse(boolean reverse) {
		this.reverse = reverse;
	}

	public TextSpacingMode getTextSpacingMode() {
		return textSpacingMode;
	}

	public void setTextSpacingMode(TextSpacingMode textSpacingMode) {
		this.textSpacingMode = textSpacingMode;
	}

	public String getTextSpacing() {
		return textSpacing;
	}

	/**
	 * text-spacing is free text and does not depend on textSpacingMode. Both can be set at once,
	 * and toString writes the mode first.
	 */
	public void setTextSpacing(String textSpacing) {
		this.textSpacing = textSpacing;
	}	
}
