/*
 * Converts between short string tokens for drawing attributes and the enum constants the drawing
 * package works with. There is one pair of static methods per enum, plus parseBoolean. Each parser
 * tests its input against a fixed list of case-sensitive tokens with String.equals and returns the
 * matching constant, falling back to the enum's NONE constant for null, empty or unrecognised
 * text. Each formatter compares the constant by identity, returns its token, and falls back to the
 * literal "none" for NONE, null or any constant it has no branch for. The class keeps no state, so
 * the methods can be called in any order and never depend on one another's results.
 */
package com.syterel.office.drawing;

/**
 * Holder for static conversion helpers only; it declares no fields, so every call is a pure lookup
 * whose result depends on its argument alone.
 */
public class DrawingEnumUtil {

	/**
	 * Private and empty so code outside the class cannot create an instance; every member is
	 * static and needs none.
	 */
	private DrawingEnumUtil() {

	}

	/**
	 * Accepts exactly two truthy spellings, "1" and "true". The test is case-sensitive, so "TRUE",
	 * "True", " 1" and "yes" all give false, as do "0", "false", the empty string and null. It
	 * never throws. Unlike most methods here it is public, so callers outside the package can use
	 * it.
	 */
	public static boolean parseBoolean(String val) {
		// The null test comes first; the short-circuit && then skips both equals calls for a null
		// argument, which goes straight to the false return.
		if (val != null && (val.equals("1") || val.equals("true"))) {
			// Reached only for the two exact strings "1" and "true".
			return true;
		}

		// Every other input, null included, ends here; there is no third "unknown" result, so a
		// malformed value reads the same as an explicit false.
		return false;
	}

	/**
	 * Maps a shadow preset token to PresetShadowValue. The tokens are "shdw" followed by a number
	 * from 1 to 20; for example "shdw13" gives TOP_LEFT_DOUBLE_DROP. Matching is exact and
	 * case-sensitive, so "shdw21", "Shdw1", "shdw01" and null all give NONE. The method never
	 * returns null.
	 */
	static PresetShadowValue parsePresetShadowValue(String value) {
		// Each branch repeats the null check, so a null argument fails every test without calling
		// equals and reaches the NONE fallback instead of throwing.
		if (value != null && value.equals("shdw1")) {
			// "shdw1" maps to TOP_LEFT_DROP; only the whole string matches, so "shdw1" never
			// catches "shdw10" to "shdw19" even though it is tested first.
			return PresetShadowValue.TOP_LEFT_DROP;
		} else if (value != null && value.equals("shdw10")) {
			// "shdw10" is tested right after "shdw1" because the branches follow plain character
			// order, not numeric order.
			return PresetShadowValue.TOP_LEFT_LARGE_DROP;
		} else if (value != null && value.equals("shdw11")) {
			return PresetShadowValue.BACK_LEFT_LONG_PERSPECTIVE;
		} else if (value != null && value.equals("shdw12")) {
			return PresetShadowValue.BACK_RIGHT_LONG_PERSPECTIVE;
		} else if (value != null && value.equals("shdw13")) {
			return PresetShadowValue.TOP_LEFT_DOUBLE_DROP;
		} else if (value != null && value.equals("shdw14")) {
			return PresetShadowValue.BOTTOM_RIGHT_SMALL_DROP;
		} else if (value != null && value.equals("shdw15")) {
			return PresetShadowValue.FRONT_LEFT_LONG_PERSPECTIVE;
		} else if (value != null && value.equals("shdw16")) {
			return PresetShadowValue.FRONT_RIGHT_LONG_PERSPECTIVE;
		} else if (value != null && value.equals("shdw17")) {
			return PresetShadowValue.OUTER_BOX_3D;
		} else if (value != null && value.equals("shdw18")) {
			return PresetShadowValue.INNER_BOX_3D;
		} else if (value != null && value.equals("shdw19")) {
			return PresetShadowValue.BACK_CENTER_PERSPECTIVE;
		} else if (value != null && value.equals("shdw2")) {
			return PresetShadowValue.TOP_RIGHT_DROP;
		} else if (value != null && value.equals("shdw20")) {
			// "shdw20" is the highest number handled; anything larger falls through to NONE.
			return PresetShadowValue.FRONT_BOTTOM;
		} else if (value != null && value.equals("shdw3")) {
			return PresetShadowValue.BACK_LEFT_PERSPECTIVE;
		} else if (value != null && value.equals("shdw4")) {
			return PresetShadowValue.BACK_RIGHT_PERSPECTIVE;
		} else if (value != null && value.equals("shdw5")) {
			return PresetShadowValue.BOTTOM_LEFT_DROP;
		} else if (value != null && value.equals("shdw6")) {
			return PresetShadowValue.BOTTOM_RIGHT_DROP;
		} else if (value != null && value.equals("shdw7")) {
			return PresetShadowValue.FRONT_LEFT_PERSPECTIVE;
		} else if (value != null && value.equals("shdw8")) {
			return PresetShadowValue.FRONT_RIGHT_PERSPECTIVE;
		} else if (value != null && value.equals("shdw9")) {
			// "shdw9" is the last branch in character order; it is the numerically lowest of the
			// single-digit tokens from 3 to 9 that follow "shdw20".
			return PresetShadowValue.TOP_LEFT_SMALL_DROP;
		}

		// Reached for null, the empty string and any token not listed above. The word "none" has
		// no branch either, so it also lands here, which lets the "none" written by
		// formatPresetShadowValue read back as NONE.
		return PresetShadowValue.NONE;
	}

	/**
	 * Inverse of parsePresetShadowValue: each constant it lists returns exactly the token that
	 * parser accepts, so for those constants parse(format(v)) gives v back. Comparison is by
	 * reference (==), which works for enum constants because each exists once. It also means a
	 * null argument matches nothing and falls through to "none" without throwing.
	 */
	static String formatPresetShadowValue(PresetShadowValue value) {
		// No method is called on value in any branch, so no branch can throw a
		// NullPointerException.
		if (value == PresetShadowValue.TOP_LEFT_DROP) {
			// TOP_LEFT_DROP writes "shdw1", the first token parsePresetShadowValue tests.
			return "shdw1";
		} else if (value == PresetShadowValue.TOP_LEFT_LARGE_DROP) {
			return "shdw10";
		} else if (value == PresetShadowValue.BACK_LEFT_LONG_PERSPECTIVE) {
			return "shdw11";
		} else if (value == PresetShadowValue.BACK_RIGHT_LONG_PERSPECTIVE) {
			return "shdw12";
		} else if (value == PresetShadowValue.TOP_LEFT_DOUBLE_DROP) {
			return "shdw13";
		} else if (value == PresetShadowValue.BOTTOM_RIGHT_SMALL_DROP) {
			return "shdw14";
		} else if (value == PresetShadowValue.FRONT_LEFT_LONG_PERSPECTIVE) {
			return "shdw15";
		} else if (value == PresetShadowValue.FRONT_RIGHT_LONG_PERSPECTIVE) {
			return "shdw16";
		} else if (value == PresetShadowValue.OUTER_BOX_3D) {
			return "shdw17";
		} else if (value == PresetShadowValue.INNER_BOX_3D) {
			return "shdw18";
		} else if (value == PresetShadowValue.BACK_CENTER_PERSPECTIVE) {
			return "shdw19";
		} else if (value == PresetShadowValue.TOP_RIGHT_DROP) {
			// TOP_RIGHT_DROP writes "shdw2"; it appears here in the same character order the
			// parser uses, which keeps the two chains easy to compare line by line.
			return "shdw2";
		} else if (value == PresetShadowValue.FRONT_BOTTOM) {
			return "shdw20";
		} else if (value == PresetShadowValue.BACK_LEFT_PERSPECTIVE) {
			return "shdw3";
		} else if (value == PresetShadowValue.BACK_RIGHT_PERSPECTIVE) {
			return "shdw4";
		} else if (value == PresetShadowValue.BOTTOM_LEFT_DROP) {
			return "shdw5";
		} else if (value == PresetShadowValue.BOTTOM_RIGHT_DROP) {
			return "shdw6";
		} else if (value == PresetShadowValue.FRONT_LEFT_PERSPECTIVE) {
			return "shdw7";
		} else if (value == PresetShadowValue.FRONT_RIGHT_PERSPECTIVE) {
			return "shdw8";
		} else if (value == PresetShadowValue.TOP_LEFT_SMALL_DROP) {
			// TOP_LEFT_SMALL_DROP writes "shdw9", the last entry in both chains.
			return "shdw9";
		}

		// NONE, null and any constant without a branch all give the literal "none".
		// parsePresetShadowValue has no branch for that word, so reading it back gives NONE.
		return "none";
	}

	/**
	 * Maps a system color name to SystemColorValue. Names are matched exactly, keeping their mixed
	 * case, so "windowText" gives WINDOW_TEXT while "WindowText" or "windowtext" gives NONE. Two
	 * names begin with a digit ("3dDkShadow" and "3dLight"); here they are plain strings compared
	 * like the rest. The method never returns null.
	 */
	static SystemColorValue parseSystemColorValue(String value) {
		// A null argument fails this test and every later one, so the method never throws and
		// returns NONE for it.
		if (value != null && value.equals("3dDkShadow")) {
			// "3dDkShadow" maps to DARK_3D; the constant drops the "Shadow" part of the token, and
			// formatSystemColorValue writes the full token back.
			return SystemColorValue.DARK_3D;
		} else if (value != null && value.equals("3dLight")) {
			return SystemColorValue.LIGHT_3D;
		} else if (value != null && value.equals("activeBorder")) {
			return SystemColorValue.ACTIVE_BORDER;
		} else if (value != null && value.equals("activeCaption")) {
			return SystemColorValue.ACTIVE_CAPTION;
		} else if (value != null && value.equals("appWorkspace")) {
			return SystemColorValue.APPLICATION_WORKSPACE;
		} else if (value != null && value.equals("background")) {
			// The token "background" maps to BACKGROUND. It is unrelated to the "bg1" and "bg2"
			// tokens that parseSchemeColorValue reads; each of the two methods knows only its own
			// list.
			return SystemColorValue.BACKGROUND;
		} else if (value != null && value.equals("btnFace")) {
			return SystemColorValue.BUTTON_FACE;
		} else if (value != null && value.equals("btnHighlight")) {
			return SystemColorValue.BUTTON_HIGHLIGHT;
		} else if (value != null && value.equals("btnShadow")) {
			return SystemColorValue.BUTTON_SHADOW;
		} else if (value != null && value.equals("btnText")) {
			return SystemColorValue.BUTTON_TEXT;
		} else if (value != null && value.equals("captionText")) {
			return SystemColorValue.CAPTION_TEXT;
		} else if (value != null && value.equals("gradientActiveCaption")) {
			return SystemColorValue.GRADIENT_ACTIVE_CAPTION;
		} else if (value != null && value.equals("gradientInactiveCaption")) {
			return SystemColorValue.GRADIENT_INACTIVE_CAPTION;
		} else if (value != null && value.equals("grayText")) {
			return SystemColorValue.GRAY_TEXT;
		} else if (value != null && value.equals("highlight")) {
			return SystemColorValue.HIGHLIGHT;
		} else if (value != null && value.equals("highlightText")) {
			return SystemColorValue.HIGHLIGHT_TEXT;
		} else if (value != null && value.equals("hotLight")) {
			return SystemColorValue.HOT_LIGHT;
		} else if (value != null && value.equals("inactiveBorder")) {
			return SystemColorValue.INACTIVE_BORDER;
		} else if (value != null && value.equals("inactiveCaption")) {
			return SystemColorValue.INACTIVE_CAPTION;
		} else if (value != null && value.equals("inactiveCaptionText")) {
			return SystemColorValue.INACTIVE_CAPTION_TEXT;
		} else if (value != null && value.equals("infoBk")) {
			// The stored token is the abbreviation "infoBk", while the constant is INFO_BACK. The
			// formatter writes "infoBk" back out, so a round trip keeps the short form and
			// "infoBack" is never accepted.
			return SystemColorValue.INFO_BACK;
		} else if (value != null && value.equals("infoText")) {
			return SystemColorValue.INFO_TEXT;
		} else if (value != null && value.equals("menu")) {
			return SystemColorValue.MENU;
		} else if (value != null && value.equals("menuBar")) {
			return SystemColorValue.MENU_BAR;
		} else if (value != null && value.equals("menuHighlight")) {
			return SystemColorValue.MENU_HIGHLIGHT;
		} else if (value != null && value.equals("menuText")) {
			return SystemColorValue.MENU_TEXT;
		} else if (value != null && value.equals("scrollBar")) {
			return SystemColorValue.SCROLL_BAR;
		} else if (value != null && value.equals("window")) {
			// "window" is tested before "windowFrame" and "windowText", but equals compares whole
			// strings, so neither longer name can match here.
			return SystemColorValue.WINDOW;
		} else if (value != null && value.equals("windowFrame")) {
			return SystemColorValue.WINDOW_FRAME;
		} else if (value != null && value.equals("windowText")) {
			return SystemColorValue.WINDOW_TEXT;
		}

		// Fallback for null, the empty string, "none" and any name not listed above.
		return SystemColorValue.NONE;
	}

	/**
	 * Reverse lookup for SystemColorValue. Each listed constant returns the token that
	 * parseSystemColorValue accepts, so those values survive a parse and format round trip
	 * unchanged. A null argument compares unequal to every constant and yields "none". The result
	 * is never null.
	 */
	static String formatSystemColorValue(SystemColorValue value) {
		// Identity comparison works for enums because each constant exists only once. It also
		// avoids calling a method on value, so null is tolerated.
		if (value == SystemColorValue.DARK_3D) {
			// DARK_3D writes "3dDkShadow", the same digit-led token the parser reads.
			return "3dDkShadow";
		} else if (value == SystemColorValue.LIGHT_3D) {
			return "3dLight";
		} else if (value == SystemColorValue.ACTIVE_BORDER) {
			return "activeBorder";
		} else if (value == SystemColorValue.ACTIVE_CAPTION) {
			return "activeCaption";
		} else if (value == SystemColorValue.APPLICATION_WORKSPACE) {
			return "appWorkspace";
		} else if (value == SystemColorValue.BACKGROUND) {
			return "background";
		} else if (value == SystemColorValue.BUTTON_FACE) {
			// BUTTON_FACE writes the abbreviated "btnFace"; all four button constants use the
			// "btn" prefix in their tokens.
			return "btnFace";
		} else if (value == SystemColorValue.BUTTON_HIGHLIGHT) {
			return "btnHighlight";
		} else if (value == SystemColorValue.BUTTON_SHADOW) {
			return "btnShadow";
		} else if (value == SystemColorValue.BUTTON_TEXT) {
			return "btnText";
		} else if (value == SystemColorValue.CAPTION_TEXT) {
			return "captionText";
		} else if (value == SystemColorValue.GRADIENT_ACTIVE_CAPTION) {
			return "gradientActiveCaption";
		} else if (value == SystemColorValue.GRADIENT_INACTIVE_CAPTION) {
			return "gradientInactiveCaption";
		} else if (value == SystemColorValue.GRAY_TEXT) {
			return "grayText";
		} else if (value == SystemColorValue.HIGHLIGHT) {
			return "highlight";
		} else if (value == SystemColorValue.HIGHLIGHT_TEXT) {
			return "highlightText";
		} else if (value == SystemColorValue.HOT_LIGHT) {
			return "hotLight";
		} else if (value == SystemColorValue.INACTIVE_BORDER) {
			return "inactiveBorder";
		} else if (value == SystemColorValue.INACTIVE_CAPTION) {
			return "inactiveCaption";
		} else if (value == SystemColorValue.INACTIVE_CAPTION_TEXT) {
			return "inactiveCaptionText";
		} else if (value == SystemColorValue.INFO_BACK) {
			// INFO_BACK goes out as "infoBk", matching the only spelling parseSystemColorValue
			// accepts for it.
			return "infoBk";
		} else if (value == SystemColorValue.INFO_TEXT) {
			return "infoText";
		} else if (value == SystemColorValue.MENU) {
			return "menu";
		} else if (value == SystemColorValue.MENU_BAR) {
			return "menuBar";
		} else if (value == SystemColorValue.MENU_HIGHLIGHT) {
			return "menuHighlight";
		} else if (value == SystemColorValue.MENU_TEXT) {
			return "menuText";
		} else if (value == SystemColorValue.SCROLL_BAR) {
			return "scrollBar";
		} else if (value == SystemColorValue.WINDOW) {
			return "window";
		} else if (value == SystemColorValue.WINDOW_FRAME) {
			return "windowFrame";
		} else if (value == SystemColorValue.WINDOW_TEXT) {
			return "windowText";
		}

		// Reached for NONE, null and any constant without a branch.
		return "none";
	}

	/**
	 * Maps a color-scheme slot token to SchemeColorValue. It accepts the same twelve tokens as
	 * parseThemeColorReference plus "bg1", "bg2", "tx1", "tx2" and "phClr". So a string such as
	 * "bg1" is meaningful here, but gives NONE from parseThemeColorReference. Callers must pick
	 * the parser that matches the enum they need.
	 */
	static SchemeColorValue parseSchemeColorValue(String value) {
		// Matching is case-sensitive and exact: "accent1" gives ACCENT_1, while "Accent1" or
		// "accent01" give NONE.
		if (value != null && value.equals("accent1")) {
			return SchemeColorValue.ACCENT_1;
		} else if (value != null && value.equals("accent2")) {
			return SchemeColorValue.ACCENT_2;
		} else if (value != null && value.equals("accent3")) {
			return SchemeColorValue.ACCENT_3;
		} else if (value != null && value.equals("accent4")) {
			return SchemeColorValue.ACCENT_4;
		} else if (value != null && value.equals("accent5")) {
			return SchemeColorValue.ACCENT_5;
		} else if (value != null && value.equals("accent6")) {
			return SchemeColorValue.ACCENT_6;
		} else if (value != null && value.equals("bg1")) {
			// "bg1" and "bg2" become BACKGROUND_1 and BACKGROUND_2; ThemeColorReference has no
			// constants for these slots.
			return SchemeColorValue.BACKGROUND_1;
		} else if (value != null && value.equals("bg2")) {
			return SchemeColorValue.BACKGROUND_2;
		} else if (value != null && value.equals("dk1")) {
			return SchemeColorValue.DARK_1;
		} else if (value != null && value.equals("dk2")) {
			return SchemeColorValue.DARK_2;
		} else if (value != null && value.equals("folHlink")) {
			return SchemeColorValue.FOLLOWED_HYPERLINK;
		} else if (value != null && value.equals("hlink")) {
			return SchemeColorValue.HYPERLINK;
		} else if (value != null && value.equals("lt1")) {
			return SchemeColorValue.LIGHT_1;
		} else if (value != null && value.equals("lt2")) {
			return SchemeColorValue.LIGHT_2;
		} else if (value != null && value.equals("phClr")) {
			// The token "phClr" maps to STYLE, a constant whose name is not built from the token.
			// formatSchemeColorValue writes STYLE back as "phClr", so the pair still round-trips.
			return SchemeColorValue.STYLE;
		} else if (value != null && value.equals("tx1")) {
			// "tx1" and "tx2" become TEXT_1 and TEXT_2; like the background slots, they exist only
			// in this enum, not in ThemeColorReference.
			return SchemeColorValue.TEXT_1;
		} else if (value != null && value.equals("tx2")) {
			return SchemeColorValue.TEXT_2;
		}

		// Fallback for null, the empty string, "none" and any other unknown token.
		return SchemeColorValue.NONE;
	}

	/**
	 * Reverse mapping for SchemeColorValue. For example, STYLE gives "phClr" and BACKGROUND_2
	 * gives "bg2". Each token is the one parseSchemeColorValue reads, so the listed constants
	 * round-trip unchanged.
	 */
	static String formatSchemeColorValue(SchemeColorValue value) {
		// Comparison is by identity only, so a null argument passes through every branch to
		// "none".
		if (value == SchemeColorValue.ACCENT_1) {
			return "accent1";
		} else if (value == SchemeColorValue.ACCENT_2) {
			return "accent2";
		} else if (value == SchemeColorValue.ACCENT_3) {
			return "accent3";
		} else if (value == SchemeColorValue.ACCENT_4) {
			return "accent4";
		} else if (value == SchemeColorValue.ACCENT_5) {
			return "accent5";
		} else if (value == SchemeColorValue.ACCENT_6) {
			return "accent6";
		} else if (value == SchemeColorValue.BACKGROUND_1) {
			return "bg1";
		} else if (value == SchemeColorValue.BACKGROUND_2) {
			return "bg2";
		} else if (value == SchemeColorValue.DARK_1) {
			return "dk1";
		} else if (value == SchemeColorValue.DARK_2) {
			return "dk2";
		} else if (value == SchemeColorValue.FOLLOWED_HYPERLINK) {
			return "folHlink";
		} else if (value == SchemeColorValue.HYPERLINK) {
			return "hlink";
		} else if (value == SchemeColorValue.LIGHT_1) {
			return "lt1";
		} else if (value == SchemeColorValue.LIGHT_2) {
			return "lt2";
		} else if (value == SchemeColorValue.STYLE) {
			// STYLE writes "phClr", the one token in this chain that does not spell out its
			// constant.
			return "phClr";
		} else if (value == SchemeColorValue.TEXT_1) {
			return "tx1";
		} else if (value == SchemeColorValue.TEXT_2) {
			return "tx2";
		}

		// "none" covers NONE, null and any constant without a branch.
		return "none";
	}

	/**
	 * Public parser for theme color references. Its twelve accepted tokens are a subset of
	 * parseSchemeColorValue's, so "bg1", "tx1" and "phClr" give NONE here. The method shares its
	 * name with the String-returning overload below. Java picks between the two by the argument's
	 * static type, so a call with a String variable lands here.
	 */
	public static ThemeColorReference parseThemeColorReference(String value) {
		// The null guard on each branch keeps a null argument from reaching equals, so null ends
		// at NONE.
		if (value != null && value.equals("accent1")) {
			return ThemeColorReference.ACCENT_1;
		} else if (value != null && value.equals("accent2")) {
			return ThemeColorReference.ACCENT_2;
		} else if (value != null && value.equals("accent3")) {
			return ThemeColorReference.ACCENT_3;
		} else if (value != null && value.equals("accent4")) {
			return ThemeColorReference.ACCENT_4;
		} else if (value != null && value.equals("accent5")) {
			return ThemeColorReference.ACCENT_5;
		} else if (value != null && value.equals("accent6")) {
			return ThemeColorReference.ACCENT_6;
		} else if (value != null && value.equals("dk1")) {
			return ThemeColorReference.DARK_1;
		} else if (value != null && value.equals("dk2")) {
			return ThemeColorReference.DARK_2;
		} else if (value != null && value.equals("folHlink")) {
			return ThemeColorReference.FOLLOWED_HYPERLINK;
		} else if (value != null && value.equals("hlink")) {
			return ThemeColorReference.HYPERLINK;
		} else if (value != null && value.equals("lt1")) {
			// "lt1" gives LIGHT_1; the tokens with "lt" and "dk" prefixes keep their digit, and
			// "lt3" or "dk3" give NONE.
			return ThemeColorReference.LIGHT_1;
		} else if (value != null && value.equals("lt2")) {
			return ThemeColorReference.LIGHT_2;
		}

		// Unknown input, the empty string and null all give NONE.
		return ThemeColorReference.NONE;
	}

	/**
	 * Despite its name, this overload formats: it turns a ThemeColorReference back into its token,
	 * for example DARK_1 to "dk1". Both overloads take a reference type, so a call written with a
	 * bare null literal matches both and does not compile. A null held in a typed variable picks
	 * the overload by that variable's type, and with a null ThemeColorReference every comparison
	 * fails, giving "none".
	 */
	public static String parseThemeColorReference(ThemeColorReference value) {
		// Identity tests never dereference value, so no branch can throw.
		if (value == ThemeColorReference.ACCENT_1) {
			return "accent1";
		} else if (value == ThemeColorReference.ACCENT_2) {
			return "accent2";
		} else if (value == ThemeColorReference.ACCENT_3) {
			return "accent3";
		} else if (value == ThemeColorReference.ACCENT_4) {
			return "accent4";
		} else if (value == ThemeColorReference.ACCENT_5) {
			return "accent5";
		} else if (value == ThemeColorReference.ACCENT_6) {
			return "accent6";
		} else if (value == ThemeColorReference.DARK_1) {
			// DARK_1 writes "dk1", the short form the String overload reads back.
			return "dk1";
		} else if (value == ThemeColorReference.DARK_2) {
			return "dk2";
		} else if (value == ThemeColorReference.FOLLOWED_HYPERLINK) {
			return "folHlink";
		} else if (value == ThemeColorReference.HYPERLINK) {
			return "hlink";
		} else if (value == ThemeColorReference.LIGHT_1) {
			return "lt1";
		} else if (value == ThemeColorReference.LIGHT_2) {
			return "lt2";
		}

		// NONE, null and constants without a branch give "none", which the String overload maps
		// back to NONE.
		return "none";
	}

	/**
	 * Maps an alignment token to one of nine RectangleAlignment positions. Edges use single
	 * letters ("b", "l", "r", "t"), corners use two ("bl", "br", "tl", "tr"), and "ctr" is the
	 * middle. Matching is exact, so "TL" or "lt" give NONE. parseLightRigDirection and
	 * parseTextAnchoringType reuse some of these tokens, so a token alone does not tell which enum
	 * it belongs to.
	 */
	static RectangleAlignment parseRectangleAlignment(String value) {
		// A single-letter token matches only when the whole string is that letter, so "b" does not
		// match "bl" even though "b" is tested first.
		if (value != null && value.equals("b")) {
			// Exactly "b" gives BOTTOM; "bottom" spelled out gives NONE.
			return RectangleAlignment.BOTTOM;
		} else if (value != null && value.equals("bl")) {
			return RectangleAlignment.BOTTOM_LEFT;
		} else if (value != null && value.equals("br")) {
			return RectangleAlignment.BOTTOM_RIGHT;
		} else if (value != null && value.equals("ctr")) {
			// "ctr" gives CENTER; "center" and "c" give NONE.
			return RectangleAlignment.CENTER;
		} else if (value != null && value.equals("l")) {
			return RectangleAlignment.LEFT;
		} else if (value != null && value.equals("r")) {
			return RectangleAlignment.RIGHT;
		} else if (value != null && value.equals("t")) {
			return RectangleAlignment.TOP;
		} else if (value != null && value.equals("tl")) {
			return RectangleAlignment.TOP_LEFT;
		} else if (value != null && value.equals("tr")) {
			return RectangleAlignment.TOP_RIGHT;
		}

		// Reached for null, the empty string, "none" and any unknown token.
		return RectangleAlignment.NONE;
	}

	/**
	 * Reverse lookup for RectangleAlignment. For example, CENTER gives "ctr" and TOP_LEFT gives
	 * "tl", matching what parseRectangleAlignment accepts, so the nine positions round-trip.
	 */
	static String formatRectangleAlignment(RectangleAlignment value) {
		// Comparison is by identity; a null argument matches no branch and falls through.
		if (value == RectangleAlignment.BOTTOM) {
			return "b";
		} else if (value == RectangleAlignment.BOTTOM_LEFT) {
			return "bl";
		} else if (value == RectangleAlignment.BOTTOM_RIGHT) {
			return "br";
		} else if (value == RectangleAlignment.CENTER) {
			// CENTER is written as "ctr", the only spelling the parser knows.
			return "ctr";
		} else if (value == RectangleAlignment.LEFT) {
			return "l";
		} else if (value == RectangleAlignment.RIGHT) {
			return "r";
		} else if (value == RectangleAlignment.TOP) {
			return "t";
		} else if (value == RectangleAlignment.TOP_LEFT) {
			return "tl";
		} else if (value == RectangleAlignment.TOP_RIGHT) {
			return "tr";
		}

		// NONE or null produce "none". parseRectangleAlignment has no branch for that word, so
		// reading it back returns NONE.
		return "none";
	}

	/**
	 * Reads a tab-stop alignment token: "ctr", "dec", "l" or "r". There is no token for top or
	 * bottom, so "t" or "b" give NONE here even though parseRectangleAlignment accepts them.
	 */
	static TextTabAlignmentType parseTextTabAlignmentType(String value) {
		// The tokens are distinct, so branch order does not matter, and a null argument fails each
		// guarded test.
		if (value != null && value.equals("ctr")) {
			return TextTabAlignmentType.CENTER;
		} else if (value != null && value.equals("dec")) {
			// "dec" gives DECIMAL; the full word "decimal" is not accepted.
			return TextTabAlignmentType.DECIMAL;
		} else if (value != null && value.equals("l")) {
			return TextTabAlignmentType.LEFT;
		} else if (value != null && value.equals("r")) {
			return TextTabAlignmentType.RIGHT;
		}

		// Fallback for null and any other string.
		return TextTabAlignmentType.NONE;
	}

	/**
	 * This overload carries the parse name but converts the enum back to its token, for example
	 * DECIMAL to "dec". It is chosen over the String overload when the argument's static type is
	 * TextTabAlignmentType.
	 */
	static String parseTextTabAlignmentType(TextTabAlignmentType value) {
        // Identity tests only, so a null value causes no exception and reaches the fallback.
        if (value == TextTabAlignmentType.CENTER) {
            return "ctr";
        } else if (value == TextTabAlignmentType.DECIMAL) {
            // DECIMAL writes "dec", which the String overload reads back as DECIMAL.
            return "dec";
        } else if (value == TextTabAlignmentType.LEFT) {
            return "l";
        } else if (value == TextTabAlignmentType.RIGHT) {
            return "r";
        }

        // NONE and null both give "none", which the String overload maps to NONE.
        return "none";
    }

	/**
	 * Reads a blend mode token into BlendMode. Two of its tokens are shortened: "mult" for
	 * MULTIPLY and "over" for OVERLAY. The full words "multiply" and "overlay" are not accepted
	 * and give NONE.
	 */
	static BlendMode parseBlendMode(String value) {
        // Comparison is exact and case-sensitive; "Darken" gives NONE.
        if (value != null && value.equals("darken")) {
            return BlendMode.DARKEN;
        } else if (value != null && value.equals("lighten")) {
            return BlendMode.LIGHTEN;
        } else if (value != null && value.equals("mult")) {
            // "mult" is the only spelling that yields MULTIPLY.
            return BlendMode.MULTIPLY;
        } else if (value != null && value.equals("over")) {
            // "over" is the only spelling that yields OVERLAY.
            return BlendMode.OVERLAY;
        } else if (value != null && value.equals("screen")) {
            return BlendMode.SCREEN;
        }

        // Null, the empty string and unknown strings give NONE.
        return BlendMode.NONE;
    }

	/**
	 * This overload formats rather than parses, and is selected when the argument is typed as
	 * BlendMode. It writes the short forms back, so MULTIPLY becomes "mult", matching what the
	 * String overload reads.
	 */
	static String parseBlendMode(BlendMode value) {
        // No branch calls a method on value, so a null BlendMode falls through to "none".
        if (value == BlendMode.DARKEN) {
            return "darken";
        } else if (value == BlendMode.LIGHTEN) {
            return "lighten";
        } else if (value == BlendMode.MULTIPLY) {
            // MULTIPLY writes "mult", keeping the round trip with the String overload.
            return "mult";
        } else if (value == BlendMode.OVERLAY) {
            return "over";
        } else if (value == BlendMode.SCREEN) {
            return "screen";
        }

        // NONE or null give "none".
        return "none";
    }

	/**
	 * Public parser for black-and-white rendering modes. Mixed-case tokens must match exactly:
	 * "blackGray" gives BLACK_GRAY, while "blackgray" gives NONE. The token "clr" gives COLOR, and
	 * "invGray" and "ltGray" are the only spellings for INVERSE_GRAY and LIGHT_GRAY.
	 */
	public static BlackWhiteMode parseBlackWhiteMode(String value) {
        // Each branch guards against null, so a null mode string ends at NONE without throwing.
        if (value != null && value.equals("auto")) {
            return BlackWhiteMode.AUTO;
        } else if (value != null && value.equals("black")) {
            return BlackWhiteMode.BLACK;
        } else if (value != null && value.equals("blackGray")) {
            return BlackWhiteMode.BLACK_GRAY;
        } else if (value != null && value.equals("blackWhite")) {
            return BlackWhiteMode.BLACK_WHITE;
        } else if (value != null && value.equals("clr")) {
            // "clr", not "color", selects COLOR.
            return BlackWhiteMode.COLOR;
        } else if (value != null && value.equals("gray")) {
            return BlackWhiteMode.GRAY;
        } else if (value != null && value.equals("grayWhite")) {
            return BlackWhiteMode.GRAY_WHITE;
        } else if (value != null && value.equals("hidden")) {
            return BlackWhiteMode.HIDDEN;
        } else if (value != null && value.equals("invGray")) {
            // "invGray" gives INVERSE_GRAY; "inverseGray" gives NONE.
            return BlackWhiteMode.INVERSE_GRAY;
        } else if (value != null && value.equals("ltGray")) {
            return BlackWhiteMode.LIGHT_GRAY;
        } else if (value != null && value.equals("white")) {
            return BlackWhiteMode.WHITE;
        }

        // Null, the empty string and unknown tokens end here.
        return BlackWhiteMode.NONE;
    }

	/**
	 * Public overload that formats the enum to its token despite the parse name; for example COLOR
	 * yields "clr". Overload resolution uses the argument's static type, so a BlackWhiteMode
	 * variable selects this method.
	 */
	public static String parseBlackWhiteMode(BlackWhiteMode value) {
        // Identity tests only; null passes every branch and reaches "none".
        if (value == BlackWhiteMode.AUTO) {
            return "auto";
        } else if (value == BlackWhiteMode.BLACK) {
            return "black";
        } else if (value == BlackWhiteMode.BLACK_GRAY) {
            return "blackGray";
        } else if (value == BlackWhiteMode.BLACK_WHITE) {
            return "blackWhite";
        } else if (value == BlackWhiteMode.COLOR) {
            // COLOR writes "clr", the same abbreviation the String overload accepts.
            return "clr";
        } else if (value == BlackWhiteMode.GRAY) {
            return "gray";
        } else if (value == BlackWhiteMode.GRAY_WHITE) {
            return "grayWhite";
        } else if (value == BlackWhiteMode.HIDDEN) {
            return "hidden";
        } else if (value == BlackWhiteMode.INVERSE_GRAY) {
            return "invGray";
        } else if (value == BlackWhiteMode.LIGHT_GRAY) {
            return "ltGray";
        } else if (value == BlackWhiteMode.WHITE) {
            return "white";
        }

        // NONE or null give "none".
        return "none";
    }

	/**
	 * Public parser for 3D material presets. Tokens are matched with their exact case: "softmetal"
	 * is all lower case, while "softEdge" and "warmMatte" use an inner capital, so "softMetal"
	 * gives NONE. The four "legacy" tokens each map to their own LEGACY_ constant.
	 */
	public static PresetMaterialType parsePresetMaterialType(String value) {
        // The chain is checked top to bottom with one equals per branch until a match; a null
        // argument fails every guard.
        if (value != null && value.equals("clear")) {
            return PresetMaterialType.CLEAR;
        } else if (value != null && value.equals("dkEdge")) {
            return PresetMaterialType.DARK_EDGE;
        } else if (value != null && value.equals("flat")) {
            return PresetMaterialType.FLAT;
        } else if (value != null && value.equals("legacyMatte")) {
            // "legacyMatte" gives LEGACY_MATTE; it is a separate token from "matte", and equals on
            // whole strings keeps the two apart.
            return PresetMaterialType.LEGACY_MATTE;
        } else if (value != null && value.equals("legacyMetal")) {
            return PresetMaterialType.LEGACY_METAL;
        } else if (value != null && value.equals("legacyPlastic")) {
            return PresetMaterialType.LEGACY_PLASTIC;
        } else if (value != null && value.equals("legacyWireframe")) {
            return PresetMaterialType.LEGACY_WIREFRAME;
        } else if (value != null && value.equals("matte")) {
            return PresetMaterialType.MATTE;
        } else if (value != null && value.equals("metal")) {
            return PresetMaterialType.METAL;
        } else if (value != null && value.equals("plastic")) {
            return PresetMaterialType.PLASTIC;
        } else if (value != null && value.equals("powder")) {
            return PresetMaterialType.POWDER;
        } else if (value != null && value.equals("softEdge")) {
            return PresetMaterialType.SOFT_EDGE;
        } else if (value != null && value.equals("softmetal")) {
            // Lower-case "softmetal" is the only spelling accepted for SOFT_METAL.
            return PresetMaterialType.SOFT_METAL;
        } else if (value != null && value.equals("translucentPowder")) {
            return PresetMaterialType.TRANSLUCENT_POWDER;
        } else if (value != null && value.equals("warmMatte")) {
            return PresetMaterialType.WARM_MATTE;
        }

        // Fallback for null, the empty string and unmatched input.
        return PresetMaterialType.NONE;
    }

	/**
	 * Formats a PresetMaterialType to its token, despite the parse name. SOFT_METAL gives
	 * "softmetal", the same lower-case form the String overload reads, so the listed constants
	 * round-trip.
	 */
	public static String parsePresetMaterialType(PresetMaterialType value) {
        // Comparison by identity; a null argument reaches the fallback without an exception.
        if (value == PresetMaterialType.CLEAR) {
            return "clear";
        } else if (value == PresetMaterialType.DARK_EDGE) {
            return "dkEdge";
        } else if (value == PresetMaterialType.FLAT) {
            return "flat";
        } else if (value == PresetMaterialType.LEGACY_MATTE) {
            return "legacyMatte";
        } else if (value == PresetMaterialType.LEGACY_METAL) {
            return "legacyMetal";
        } else if (value == PresetMaterialType.LEGACY_PLASTIC) {
            return "legacyPlastic";
        } else if (value == PresetMaterialType.LEGACY_WIREFRAME) {
            return "legacyWireframe";
        } else if (value == PresetMaterialType.MATTE) {
            return "matte";
        } else if (value == PresetMaterialType.METAL) {
            return "metal";
        } else if (value == PresetMaterialType.PLASTIC) {
            return "plastic";
        } else if (value == PresetMaterialType.POWDER) {
            return "powder";
        } else if (value == PresetMaterialType.SOFT_EDGE) {
            return "softEdge";
        } else if (value == PresetMaterialType.SOFT_METAL) {
            // SOFT_METAL writes "softmetal" in all lower case, matching its parser branch exactly.
            return "softmetal";
        } else if (value == PresetMaterialType.TRANSLUCENT_POWDER) {
            return "translucentPowder";
        } else if (value == PresetMaterialType.WARM_MATTE) {
            return "warmMatte";
        }

        // NONE or null give "none".
        return "none";
    }

	/**
	 * Reads an underline style token. Tokens compose a base and modifiers ("dash", "dashLong",
	 * "dashLongHeavy"), but each is matched as a whole string and never split, so "dashHeavyLong"
	 * gives NONE. "sng" gives SINGLE and "dbl" gives DOUBLE. There is no branch for "none", so
	 * that word also gives NONE.
	 */
	static TextUnderlineType parseTextUnderlineType(String value) {
        // Exact, case-sensitive equality; a null argument fails every guarded branch.
        if (value != null && value.equals("dash")) {
            return TextUnderlineType.DASHED;
        } else if (value != null && value.equals("dashHeavy")) {
            return TextUnderlineType.HEAVY_DASHED;
        } else if (value != null && value.equals("dashLong")) {
            return TextUnderlineType.LONG_DASHED;
        } else if (value != null && value.equals("dashLongHeavy")) {
            return TextUnderlineType.HEAVY_LONG_DASHED;
        } else if (value != null && value.equals("dbl")) {
            // "dbl" gives DOUBLE; the same token appears in parseCompoundLineType, where it yields
            // a CompoundLineType instead.
            return TextUnderlineType.DOUBLE;
        } else if (value != null && value.equals("dotDash")) {
            return TextUnderlineType.DOT_DASH;
        } else if (value != null && value.equals("dotDashHeavy")) {
            return TextUnderlineType.HEAVY_DOT_DASH;
        } else if (value != null && value.equals("dotDotDash")) {
            return TextUnderlineType.DOT_DOT_DASH;
        } else if (value != null && value.equals("dotDotDashHeavy")) {
            return TextUnderlineType.HEAVY_DOT_DOT_DASH;
        } else if (value != null && value.equals("dotted")) {
            return TextUnderlineType.DOTTED;
        } else if (value != null && value.equals("dottedHeavy")) {
            return TextUnderlineType.HEAVY_DOTTED;
        } else if (value != null && value.equals("heavy")) {
            return TextUnderlineType.HEAVY;
        } else if (value != null && value.equals("sng")) {
            // "sng" is the token for SINGLE; "single" is not accepted. parseCompoundLineType reads
            // "sng" into its own enum too.
            return TextUnderlineType.SINGLE;
        } else if (value != null && value.equals("wavy")) {
            return TextUnderlineType.WAVY;
        } else if (value != null && value.equals("wavyDbl")) {
            return TextUnderlineType.DOUBLE_WAVY;
        } else if (value != null && value.equals("wavyHeavy")) {
            return TextUnderlineType.HEAVY_WAVY;
        } else if (value != null && value.equals("words")) {
            // "words" maps to WORDS, a style of its own rather than a modifier on another token.
            return TextUnderlineType.WORDS;
        }

        // Null, the empty string and any other text give NONE.
        return TextUnderlineType.NONE;
    }

	/**
	 * Formats a TextUnderlineType back to its token even though the method is named parse; it is
	 * chosen when the argument's static type is TextUnderlineType. HEAVY_LONG_DASHED gives
	 * "dashLongHeavy", the same string the String overload reads.
	 */
	static String parseTextUnderlineType(TextUnderlineType value) {
        // Identity tests only; a null argument passes through to "none".
        if (value == TextUnderlineType.DASHED) {
            return "dash";
        } else if (value == TextUnderlineType.HEAVY_DASHED) {
            return "dashHeavy";
        } else if (value == TextUnderlineType.LONG_DASHED) {
            return "dashLong";
        } else if (value == TextUnderlineType.HEAVY_LONG_DASHED) {
            // HEAVY_LONG_DASHED is written as "dashLongHeavy", with the modifiers in the one order
            // the parser knows.
            return "dashLongHeavy";
        } else if (value == TextUnderlineType.DOUBLE) {
            return "dbl";
        } else if (value == TextUnderlineType.DOT_DASH) {
            return "dotDash";
        } else if (value == TextUnderlineType.HEAVY_DOT_DASH) {
            return "dotDashHeavy";
        } else if (value == TextUnderlineType.DOT_DOT_DASH) {
            return "dotDotDash";
        } else if (value == TextUnderlineType.HEAVY_DOT_DOT_DASH) {
            return "dotDotDashHeavy";
        } else if (value == TextUnderlineType.DOTTED) {
            return "dotted";
        } else if (value == TextUnderlineType.HEAVY_DOTTED) {
            return "dottedHeavy";
        } else if (value == TextUnderlineType.HEAVY) {
            return "heavy";
        } else if (value == TextUnderlineType.SINGLE) {
            // SINGLE writes "sng".
            return "sng";
        } else if (value == TextUnderlineType.WAVY) {
            return "wavy";
        } else if (value == TextUnderlineType.DOUBLE_WAVY) {
            return "wavyDbl";
        } else if (value == TextUnderlineType.HEAVY_WAVY) {
            return "wavyHeavy";
        } else if (value == TextUnderlineType.WORDS) {
            return "words";
        }

        // NONE and null produce "none".
        return "none";
    }

	/**
	 * Reads a camera preset token. The tokens come in families (isometric, legacyOblique,
	 * legacyPerspective, oblique, orthographicFront and perspective), and each full name maps to
	 * one constant; for example "isometricOffAxis3Bottom" gives ISOMETRIC_OFF_AXIS_3_BOTTOM.
	 * Matching is exact and case-sensitive. The chain costs one equals call per branch until a
	 * match, so late tokens such as "perspectiveRight" are found last.
	 */
	static PresetCameraType parsePresetCameraType(String value) {
        // Every branch guards against null, so a null argument runs the whole chain without
        // calling equals and returns NONE.
        if (value != null && value.equals("isometricBottomDown")) {
            return PresetCameraType.ISOMETRIC_BOTTOM_DOWN;
        } else if (value != null && value.equals("isometricBottomUp")) {
            return PresetCameraType.ISOMETRIC_BOTTOM_UP;
        } else if (value != null && value.equals("isometricLeftDown")) {
            return PresetCameraType.ISOMETRIC_LEFT_DOWN;
        } else if (value != null && value.equals("isometricLeftUp")) {
            return PresetCameraType.ISOMETRIC_LEFT_UP;
        } else if (value != null && value.equals("isometricOffAxis1Left")) {
            // The off-axis tokens carry a digit and a side; "isometricOffAxis1Left" gives
            // ISOMETRIC_OFF_AXIS_1_LEFT, and digit and side must both match.
            return PresetCameraType.ISOMETRIC_OFF_AXIS_1_LEFT;
        } else if (value != null && value.equals("isometricOffAxis1Right")) {
            return PresetCameraType.ISOMETRIC_OFF_AXIS_1_RIGHT;
        } else if (value != null && value.equals("isometricOffAxis1Top")) {
            return PresetCameraType.ISOMETRIC_OFF_AXIS_1_TOP;
        } else if (value != null && value.equals("isometricOffAxis2Left")) {
            return PresetCameraType.ISOMETRIC_OFF_AXIS_2_LEFT;
        } else if (value != null && value.equals("isometricOffAxis2Right")) {
            return PresetCameraType.ISOMETRIC_OFF_AXIS_2_RIGHT;
        } else if (value != null && value.equals("isometricOffAxis2Top")) {
            return PresetCameraType.ISOMETRIC_OFF_AXIS_2_TOP;
        } else if (value != null && value.equals("isometricOffAxis3Bottom")) {
            return PresetCameraType.ISOMETRIC_OFF_AXIS_3_BOTTOM;
        } else if (value != null && value.equals("isometricOffAxis3Left")) {
            return PresetCameraType.ISOMETRIC_OFF_AXIS_3_LEFT;
        } else if (value != null && value.equals("isometricOffAxis3Right")) {
            return PresetCameraType.ISOMETRIC_OFF_AXIS_3_RIGHT;
        } else if (value != null && value.equals("isometricOffAxis4Bottom")) {
            return PresetCameraType.ISOMETRIC_OFF_AXIS_4_BOTTOM;
        } else if (value != null && value.equals("isometricOffAxis4Left")) {
            return PresetCameraType.ISOMETRIC_OFF_AXIS_4_LEFT;
        } else if (value != null && value.equals("isometricOffAxis4Right")) {
            return PresetCameraType.ISOMETRIC_OFF_AXIS_4_RIGHT;
        } else if (value != null && value.equals("isometricRightDown")) {
            return PresetCameraType.ISOMETRIC_RIGHT_DOWN;
        } else if (value != null && value.equals("isometricRightUp")) {
            return PresetCameraType.ISOMETRIC_RIGHT_UP;
        } else if (value != null && value.equals("isometricTopDown")) {
            return PresetCameraType.ISOMETRIC_TOP_DOWN;
        } else if (value != null && value.equals("isometricTopUp")) {
            return PresetCameraType.ISOMETRIC_TOP_UP;
        } else if (value != null && value.equals("legacyObliqueBottom")) {
            // The "legacy" family starts here. "legacyObliqueBottom" is a separate token from
            // "obliqueBottom" below, and equals on whole strings keeps them apart.
            return PresetCameraType.LEGACY_OBLIQUE_BOTTOM;
        } else if (value != null && value.equals("legacyObliqueBottomLeft")) {
            return PresetCameraType.LEGACY_OBLIQUE_BOTTOM_LEFT;
        } else if (value != null && value.equals("legacyObliqueBottomRight")) {
            return PresetCameraType.LEGACY_OBLIQUE_BOTTOM_RIGHT;
        } else if (value != null && value.equals("legacyObliqueFront")) {
            return PresetCameraType.LEGACY_OBLIQUE_FRONT;
        } else if (value != null && value.equals("legacyObliqueLeft")) {
            return PresetCameraType.LEGACY_OBLIQUE_LEFT;
        } else if (value != null && value.equals("legacyObliqueRight")) {
            return PresetCameraType.LEGACY_OBLIQUE_RIGHT;
        } else if (value != null && value.equals("legacyObliqueTop")) {
            return PresetCameraType.LEGACY_OBLIQUE_TOP;
        } else if (value != null && value.equals("legacyObliqueTopLeft")) {
            return PresetCameraType.LEGACY_OBLIQUE_TOP_LEFT;
        } else if (value != null && value.equals("legacyObliqueTopRight")) {
            return PresetCameraType.LEGACY_OBLIQUE_TOP_RIGHT;
        } else if (value != null && value.equals("legacyPerspectiveBottom")) {
            return PresetCameraType.LEGACY_PERSPECTIVE_BOTTOM;
        } else if (value != null && value.equals("legacyPerspectiveBottomLeft")) {
            return PresetCameraType.LEGACY_PERSPECTIVE_BOTTOM_LEFT;
        } else if (value != null && value.equals("legacyPerspectiveBottomRight")) {
            return PresetCameraType.LEGACY_PERSPECTIVE_BOTTOM_RIGHT;
        } else if (value != null && value.equals("legacyPerspectiveFront")) {
            return PresetCameraType.LEGACY_PERSPECTIVE_FRONT;
        } else if (value != null && value.equals("legacyPerspectiveLeft")) {
            return PresetCameraType.LEGACY_PERSPECTIVE_LEFT;
        } else if (value != null && value.equals("legacyPerspectiveRight")) {
            return PresetCameraType.LEGACY_PERSPECTIVE_RIGHT;
        } else if (value != null && value.equals("legacyPerspectiveTop")) {
            return PresetCameraType.LEGACY_PERSPECTIVE_TOP;
        } else if (value != null && value.equals("legacyPerspectiveTopLeft")) {
            return PresetCameraType.LEGACY_PERSPECTIVE_TOP_LEFT;
        } else if (value != null && value.equals("legacyPerspectiveTopRight")) {
            return PresetCameraType.LEGACY_PERSPECTIVE_TOP_RIGHT;
        } else if (value != null && value.equals("obliqueBottom")) {
            // "obliqueBottom" gives OBLIQUE_BOTTOM, not the LEGACY_ variant; only the exact string
            // decides.
            return PresetCameraType.OBLIQUE_BOTTOM;
        } else if (value != null && value.equals("obliqueBottomLeft")) {
            return PresetCameraType.OBLIQUE_BOTTOM_LEFT;
        } else if (value != null && value.equals("obliqueBottomRight")) {
            return PresetCameraType.OBLIQUE_BOTTOM_RIGHT;
        } else if (value != null && value.equals("obliqueLeft")) {
            return PresetCameraType.OBLIQUE_LEFT;
        } else if (value != null && value.equals("obliqueRight")) {
            return PresetCameraType.OBLIQUE_RIGHT;
        } else if (value != null && value.equals("obliqueTop")) {
            return PresetCameraType.OBLIQUE_TOP;
        } else if (value != null && value.equals("obliqueTopLeft")) {
            return PresetCameraType.OBLIQUE_TOP_LEFT;
        } else if (value != null && value.equals("obliqueTopRight")) {
            return PresetCameraType.OBLIQUE_TOP_RIGHT;
        } else if (value != null && value.equals("orthographicFront")) {
            // "orthographicFront" is the only orthographic token; other orthographic names give
            // NONE.
            return PresetCameraType.ORTHOGRAPHIC_FRONT;
        } else if (value != null && value.equals("perspectiveAbove")) {
            return PresetCameraType.PERSPECTIVE_ABOVE;
        } else if (value != null && value.equals("perspectiveAboveLeftFacing")) {
            return PresetCameraType.PERSPECTIVE_ABOVE_LEFT_FACING;
        } else if (value != null && value.equals("perspectiveAboveRightFacing")) {
            // "perspectiveAboveRightFacing" maps to PERSPECTIVE_ABOVE_RIGTH_FACING, and
            // presetCameraTypeToString maps that constant back to the same token.
            return PresetCameraType.PERSPECTIVE_ABOVE_RIGTH_FACING;
        } else if (value != null && value.equals("perspectiveBelow")) {
            return PresetCameraType.PERSPECTIVE_BELOW;
        } else if (value != null && value.equals("perspectiveContrastingLeftFacing")) {
            return PresetCameraType.PERSPECTIVE_CONTRASTING_LEFT_FACING;
        } else if (value != null && value.equals("perspectiveContrastingRightFacing")) {
            return PresetCameraType.PERSPECTIVE_CONTRASTING_RIGHT_FACING;
        } else if (value != null && value.equals("perspectiveFront")) {
            return PresetCameraType.PERSPECTIVE_FRONT;
        } else if (value != null && value.equals("perspectiveHeroicExtremeLeftFacing")) {
            return PresetCameraType.PERSPECTIVE_HEROIC_EXTREME_LEFT_FACING;
        } else if (value != null && value.equals("perspectiveHeroicExtremeRightFacing")) {
            return PresetCameraType.PERSPECTIVE_HEROIC_EXTREME_RIGHT_FACING;
        } else if (value != null && value.equals("perspectiveHeroicLeftFacing")) {
            return PresetCameraType.PERSPECTIVE_HEROIC_LEFT_FACING;
        } else if (value != null && value.equals("perspectiveHeroicRightFacing")) {
            return PresetCameraType.PERSPECTIVE_HEROIC_RIGHT_FACING;
        } else if (value != null && value.equals("perspectiveLeft")) {
            return PresetCameraType.PERSPECTIVE_LEFT;
        } else if (value != null && value.equals("perspectiveRelaxed")) {
            return PresetCameraType.PERSPECTIVE_RELAXED;
        } else if (value != null && value.equals("perspectiveRelaxedModerately")) {
            return PresetCameraType.PERSPECTIVE_RELAXED_MODERATELY;
        } else if (value != null && value.equals("perspectiveRight")) {
            return PresetCameraType.PERSPECTIVE_RIGHT;
        }

        // Null, the empty string and unknown tokens give NONE.
        return PresetCameraType.NONE;
    }

	/**
	 * Reverse of parsePresetCameraType: each listed constant returns the exact token that parser
	 * accepts, for example ORTHOGRAPHIC_FRONT gives "orthographicFront". The logic is the same
	 * chain of identity tests, ending in an else that yields "none".
	 */
	static String presetCameraTypeToString(PresetCameraType type)
    {
        // Identity comparison only, so a null type does not throw and reaches the final else.
        if (type == PresetCameraType.ISOMETRIC_BOTTOM_DOWN)
        {
            return "isometricBottomDown";
        }
        else if (type == PresetCameraType.ISOMETRIC_BOTTOM_UP)
        {
            return "isometricBottomUp";
        }
        else if (type == PresetCameraType.ISOMETRIC_LEFT_DOWN)
        {
            return "isometricLeftDown";
        }
        else if (type == PresetCameraType.ISOMETRIC_LEFT_UP)
        {
            return "isometricLeftUp";
        }
        else if (type == PresetCameraType.ISOMETRIC_OFF_AXIS_1_LEFT)
        {
            return "isometricOffAxis1Left";
        }
        else if (type == PresetCameraType.ISOMETRIC_OFF_AXIS_1_RIGHT)
        {
            return "isometricOffAxis1Right";
        }
        else if (type == PresetCameraType.ISOMETRIC_OFF_AXIS_1_TOP)
        {
            return "isometricOffAxis1Top";
        }
        else if (type == PresetCameraType.ISOMETRIC_OFF_AXIS_2_LEFT)
        {
            return "isometricOffAxis2Left";
        }
        else if (type == PresetCameraType.ISOMETRIC_OFF_AXIS_2_RIGHT)
        {
            return "isometricOffAxis2Right";
        }
        else if (type == PresetCameraType.ISOMETRIC_OFF_AXIS_2_TOP)
        {
            return "isometricOffAxis2Top";
        }
        else if (type == PresetCameraType.ISOMETRIC_OFF_AXIS_3_BOTTOM)
        {
            return "isometricOffAxis3Bottom";
        }
        else if (type == PresetCameraType.ISOMETRIC_OFF_AXIS_3_LEFT)
        {
            return "isometricOffAxis3Left";
        }
        else if (type == PresetCameraType.ISOMETRIC_OFF_AXIS_3_RIGHT)
        {
            return "isometricOffAxis3Right";
        }
        else if (type == PresetCameraType.ISOMETRIC_OFF_AXIS_4_BOTTOM)
        {
            return "isometricOffAxis4Bottom";
        }
        else if (type == PresetCameraType.ISOMETRIC_OFF_AXIS_4_LEFT)
        {
            return "isometricOffAxis4Left";
        }
        else if (type == PresetCameraType.ISOMETRIC_OFF_AXIS_4_RIGHT)
        {
            return "isometricOffAxis4Right";
        }
        else if (type == PresetCameraType.ISOMETRIC_RIGHT_DOWN)
        {
            return "isometricRightDown";
        }
        else if (type == PresetCameraType.ISOMETRIC_RIGHT_UP)
        {
            return "isometricRightUp";
        }
        else if (type == PresetCameraType.ISOMETRIC_TOP_DOWN)
        {
            return "isometricTopDown";
        }
        else if (type == PresetCameraType.ISOMETRIC_TOP_UP)
        {
            return "isometricTopUp";
        }
        else if (type == PresetCameraType.LEGACY_OBLIQUE_BOTTOM)
        {
            return "legacyObliqueBottom";
        }
        else if (type == PresetCameraType.LEGACY_OBLIQUE_BOTTOM_LEFT)
        {
            return "legacyObliqueBottomLeft";
        }
        else if (type == PresetCameraType.LEGACY_OBLIQUE_BOTTOM_RIGHT)
        {
            return "legacyObliqueBottomRight";
        }
        else if (type == PresetCameraType.LEGACY_OBLIQUE_FRONT)
        {
            return "legacyObliqueFront";
        }
        else if (type == PresetCameraType.LEGACY_OBLIQUE_LEFT)
        {
            return "legacyObliqueLeft";
        }
        else if (type == PresetCameraType.LEGACY_OBLIQUE_RIGHT)
        {
            return "legacyObliqueRight";
        }
        else if (type == PresetCameraType.LEGACY_OBLIQUE_TOP)
        {
            return "legacyObliqueTop";
        }
        else if (type == PresetCameraType.LEGACY_OBLIQUE_TOP_LEFT)
        {
            return "legacyObliqueTopLeft";
        }
        else if (type == PresetCameraType.LEGACY_OBLIQUE_TOP_RIGHT)
        {
            return "legacyObliqueTopRight";
        }
        else if (type == PresetCameraType.LEGACY_PERSPECTIVE_BOTTOM)
        {
            return "legacyPerspectiveBottom";
        }
        else if (type == PresetCameraType.LEGACY_PERSPECTIVE_BOTTOM_LEFT)
        {
            return "legacyPerspectiveBottomLeft";
        }
        else if (type == PresetCameraType.LEGACY_PERSPECTIVE_BOTTOM_RIGHT)
        {
            return "legacyPerspectiveBottomRight";
        }
        else if (type == PresetCameraType.LEGACY_PERSPECTIVE_FRONT)
        {
            return "legacyPerspectiveFront";
        }
        else if (type == PresetCameraType.LEGACY_PERSPECTIVE_LEFT)
        {
            return "legacyPerspectiveLeft";
        }
        else if (type == PresetCameraType.LEGACY_PERSPECTIVE_RIGHT)
        {
            return "legacyPerspectiveRight";
        }
        else if (type == PresetCameraType.LEGACY_PERSPECTIVE_TOP)
        {
            return "legacyPerspectiveTop";
        }
        else if (type == PresetCameraType.LEGACY_PERSPECTIVE_TOP_LEFT)
        {
            return "legacyPerspectiveTopLeft";
        }
        else if (type == PresetCameraType.LEGACY_PERSPECTIVE_TOP_RIGHT)
        {
            return "legacyPerspectiveTopRight";
        }
        else if (type == PresetCameraType.OBLIQUE_BOTTOM)
        {
            return "obliqueBottom";
        }
        else if (type == PresetCameraType.OBLIQUE_BOTTOM_LEFT)
        {
            return "obliqueBottomLeft";
        }
        else if (type == PresetCameraType.OBLIQUE_BOTTOM_RIGHT)
        {
            return "obliqueBottomRight";
        }
        else if (type == PresetCameraType.OBLIQUE_LEFT)
        {
            return "obliqueLeft";
        }
        else if (type == PresetCameraType.OBLIQUE_RIGHT)
        {
            return "obliqueRight";
        }
        else if (type == PresetCameraType.OBLIQUE_TOP)
        {
            return "obliqueTop";
        }
        else if (type == PresetCameraType.OBLIQUE_TOP_LEFT)
        {
            return "obliqueTopLeft";
        }
        else if (type == PresetCameraType.OBLIQUE_TOP_RIGHT)
        {
            return "obliqueTopRight";
        }
        else if (type == PresetCameraType.ORTHOGRAPHIC_FRONT)
        {
            return "orthographicFront";
        }
        else if (type == PresetCameraType.PERSPECTIVE_ABOVE)
        {
            return "perspectiveAbove";
        }
        else if (type == PresetCameraType.PERSPECTIVE_ABOVE_LEFT_FACING)
        {
            return "perspectiveAboveLeftFacing";
        }
        else if (type == PresetCameraType.PERSPECTIVE_ABOVE_RIGTH_FACING)
        {
            // PERSPECTIVE_ABOVE_RIGTH_FACING writes "perspectiveAboveRightFacing", the token the
            // parser reads for it.
            return "perspectiveAboveRightFacing";
        }
        else if (type == PresetCameraType.PERSPECTIVE_BELOW)
        {
            return "perspectiveBelow";
        }
        else if (type == PresetCameraType.PERSPECTIVE_CONTRASTING_LEFT_FACING)
        {
            return "perspectiveContrastingLeftFacing";
        }
        else if (type == PresetCameraType.PERSPECTIVE_CONTRASTING_RIGHT_FACING)
        {
            return "perspectiveContrastingRightFacing";
        }
        else if (type == PresetCameraType.PERSPECTIVE_FRONT)
        {
            return "perspectiveFront";
        }
        else if (type == PresetCameraType.PERSPECTIVE_HEROIC_EXTREME_LEFT_FACING)
        {
            return "perspectiveHeroicExtremeLeftFacing";
        }
        else if (type == PresetCameraType.PERSPECTIVE_HEROIC_EXTREME_RIGHT_FACING)
        {
            return "perspectiveHeroicExtremeRightFacing";
        }
        else if (type == PresetCameraType.PERSPECTIVE_HEROIC_LEFT_FACING)
        {
            return "perspectiveHeroicLeftFacing";
        }
        else if (type == PresetCameraType.PERSPECTIVE_HEROIC_RIGHT_FACING)
        {
            return "perspectiveHeroicRightFacing";
        }
        else if (type == PresetCameraType.PERSPECTIVE_LEFT)
        {
            return "perspectiveLeft";
        }
        else if (type == PresetCameraType.PERSPECTIVE_RELAXED)
        {
            return "perspectiveRelaxed";
        }
        else if (type == PresetCameraType.PERSPECTIVE_RELAXED_MODERATELY)
        {
            return "perspectiveRelaxedModerately";
        }
        else if (type == PresetCameraType.PERSPECTIVE_RIGHT)
        {
            return "perspectiveRight";
        }
        else
        {
            // The final else catches NONE, null and any constant without a branch.
            return "none";
        }
    }

	/**
	 * Reads a font alignment token: "auto", "b", "base", "ctr" or "t". "b" and "base" are separate
	 * tokens; equals compares whole strings, so "b" never matches "base", and the order of the
	 * branches does not matter.
	 */
	static TextFontAlignmentType parseTextFontAlignment(String value)
    {
        // A null value fails every guarded test and reaches the final else.
        if (value != null && value.equals("auto"))
        {
            return TextFontAlignmentType.AUTO;
        }
        else if (value != null && value.equals("b"))
        {
            // Exactly "b" gives BOTTOM; "bottom" gives NONE.
            return TextFontAlignmentType.BOTTOM;
        }
        else if (value != null && value.equals("base"))
        {
            // "base" gives BASELINE, the only way to reach that constant.
            return TextFontAlignmentType.BASELINE;
        }
        else if (value != null && value.equals("ctr"))
        {
            return TextFontAlignmentType.CENTER;
        }
        else if (value != null && value.equals("t"))
        {
            return TextFontAlignmentType.TOP;
        }
        else
        {
            // Everything else, null included, gives NONE.
            return TextFontAlignmentType.NONE;
        }
    }

	/**
	 * Inverse of parseTextFontAlignment. BASELINE gives "base" and BOTTOM gives "b", and each
	 * output is accepted by the parser.
	 */
	static String textFontAlignmentToString(TextFontAlignmentType type)
    {
        // Identity tests only, so a null type falls through to "none".
        if (type == TextFontAlignmentType.AUTO)
        {
            return "auto";
        }
        else if (type == TextFontAlignmentType.BOTTOM)
        {
            return "b";
        }
        else if (type == TextFontAlignmentType.BASELINE)
        {
            // BASELINE writes "base".
            return "base";
        }
        else if (type == TextFontAlignmentType.CENTER)
        {
            return "ctr";
        }
        else if (type == TextFontAlignmentType.TOP)
        {
            return "t";
        }
        else
        {
            // "none" for NONE, null and any constant without a branch.
            return "none";
        }
    }

	/**
	 * Maps the digit strings "0" to "8" onto LEVEL_0 to LEVEL_8 by exact string comparison, not by
	 * numeric parsing. So "9", "-1", "01", " 3" and "3.0" all give NONE, and no
	 * NumberFormatException can arise.
	 */
	static TextIndentLevelType parseTextIndentLevel(String value)
    {
        // A null value fails each guard; "0" is the lowest level accepted.
        if (value != null && value.equals("0"))
        {
            return TextIndentLevelType.LEVEL_0;
        }
        else if (value != null && value.equals("1"))
        {
            return TextIndentLevelType.LEVEL_1;
        }
        else if (value != null && value.equals("2"))
        {
            return TextIndentLevelType.LEVEL_2;
        }
        else if (value != null && value.equals("3"))
        {
            return TextIndentLevelType.LEVEL_3;
        }
        else if (value != null && value.equals("4"))
        {
            return TextIndentLevelType.LEVEL_4;
        }
        else if (value != null && value.equals("5"))
        {
            return TextIndentLevelType.LEVEL_5;
        }
        else if (value != null && value.equals("6"))
        {
            return TextIndentLevelType.LEVEL_6;
        }
        else if (value != null && value.equals("7"))
        {
            return TextIndentLevelType.LEVEL_7;
        }
        else if (value != null && value.equals("8"))
        {
            return TextIndentLevelType.LEVEL_8;
        }
        else
        {
            // Out-of-range, padded, non-numeric or null input.
            return TextIndentLevelType.NONE;
        }
    }

	/**
	 * Writes a level back as its single digit; LEVEL_5 gives "5". The result is a string, and NONE
	 * gives the non-numeric "none", so passing the output straight to Integer.parseInt would throw
	 * in that case.
	 */
	static String textIndentLevelToString(TextIndentLevelType type)
    {
        // Comparison by identity, so a null type reaches the final else.
        if (type == TextIndentLevelType.LEVEL_0)
        {
            return "0";
        }
        else if (type == TextIndentLevelType.LEVEL_1)
        {
            return "1";
        }
        else if (type == TextIndentLevelType.LEVEL_2)
        {
            return "2";
        }
        else if (type == TextIndentLevelType.LEVEL_3)
        {
            return "3";
        }
        else if (type == TextIndentLevelType.LEVEL_4)
        {
            return "4";
        }
        else if (type == TextIndentLevelType.LEVEL_5)
        {
            return "5";
        }
        else if (type == TextIndentLevelType.LEVEL_6)
        {
            return "6";
        }
        else if (type == TextIndentLevelType.LEVEL_7)
        {
            return "7";
        }
        else if (type == TextIndentLevelType.LEVEL_8)
        {
            return "8";
        }
        else
        {
            // NONE and null produce "none".
            return "none";
        }
    }

	/**
	 * Reads a paragraph alignment token. Besides "l", "r" and "ctr" it accepts "just", "justLow",
	 * "dist" and "thaiDist". "justLow" is its own token, not "just" plus a suffix. Matching is
	 * case-sensitive, so "Ctr" gives NONE.
	 */
	static TextAlignmentType parseTextAlignment(String value)
    {
        // Null fails every guard and reaches NONE.
        if (value != null && value.equals("ctr"))
        {
            return TextAlignmentType.CENTER;
        }
        else if (value != null && value.equals("dist"))
        {
            return TextAlignmentType.DISTRIBUTED;
        }
        else if (value != null && value.equals("just"))
        {
            return TextAlignmentType.JUSTIFIED;
        }
        else if (value != null && value.equals("justLow"))
        {
            // "justLow" gives JUSTIFIED_LOW; because "just" is tested first only as an exact
            // string, it cannot capture this longer token.
            return TextAlignmentType.JUSTIFIED_LOW;
        }
        else if (value != null && value.equals("l"))
        {
            return TextAlignmentType.LEFT;
        }
        else if (value != null && value.equals("r"))
        {
            return TextAlignmentType.RIGHT;
        }
        else if (value != null && value.equals("thaiDist"))
        {
            // "thaiDist" gives THAI_DISTRIBUTED, separate from plain "dist".
            return TextAlignmentType.THAI_DISTRIBUTED;
        }
        else
        {
            // Null, the empty string and unknown text.
            return TextAlignmentType.NONE;
        }
    }

	/**
	 * Inverse of parseTextAlignment: THAI_DISTRIBUTED gives "thaiDist" and JUSTIFIED_LOW gives
	 * "justLow".
	 */
	static String textAlignmentToString(TextAlignmentType type)
    {
        // Identity tests only; a null type falls through to "none".
        if (type == TextAlignmentType.CENTER)
        {
            return "ctr";
        }
        else if (type == TextAlignmentType.DISTRIBUTED)
        {
            return "dist";
        }
        else if (type == TextAlignmentType.JUSTIFIED)
        {
            return "just";
        }
        else if (type == TextAlignmentType.JUSTIFIED_LOW)
        {
            return "justLow";
        }
        else if (type == TextAlignmentType.LEFT)
        {
            return "l";
        }
        else if (type == TextAlignmentType.RIGHT)
        {
            return "r";
        }
        else if (type == TextAlignmentType.THAI_DISTRIBUTED)
        {
            // THAI_DISTRIBUTED writes "thaiDist".
            return "thaiDist";
        }
        else
        {
            // NONE and null give "none".
            return "none";
        }
    }

	/**
	 * Reads a strikethrough token. "noStrike" gives NO_STRIKE, an explicit no-strike setting that
	 * is a different constant from NONE; NONE is what null or an unknown token gives. A caller can
	 * therefore tell an explicit "off" (NO_STRIKE) apart from absent or unreadable input (NONE).
	 */
	static TextStrikeType parseTextStrike(String value)
    {
        // A null value fails each guard, so it never reaches equals.
        if (value != null && value.equals("dblStrike"))
        {
            return TextStrikeType.DOUBLE_STRIKE;
        }
        else if (value != null && value.equals("noStrike"))
        {
            // This explicit off state is kept distinct from NONE, so formatting writes "noStrike"
            // back rather than "none".
            return TextStrikeType.NO_STRIKE;
        }
        else if (value != null && value.equals("sngStrike"))
        {
            return TextStrikeType.SINGLE_STRIKE;
        }
        else
        {
            // Null and unknown tokens.
            return TextStrikeType.NONE;
        }
    }

	/**
	 * NO_STRIKE gives "noStrike" while NONE gives "none". parseTextStrike reads the first back as
	 * NO_STRIKE and the second as NONE, so both constants round-trip.
	 */
	static String textStrikeToString(TextStrikeType type)
    {
        // Identity tests only; null reaches the final else.
        if (type == TextStrikeType.DOUBLE_STRIKE)
        {
            return "dblStrike";
        }
        else if (type == TextStrikeType.NO_STRIKE)
        {
            // NO_STRIKE writes "noStrike", not "none".
            return "noStrike";
        }
        else if (type == TextStrikeType.SINGLE_STRIKE)
        {
            return "sngStrike";
        }
        else
        {
            // NONE and null give "none".
            return "none";
        }
    }

	/**
	 * Reads a capitalisation token, "all" or "small". No branch matches "none", so that string,
	 * like null or any other text, gives NONE. For this enum, NONE stands both for an explicit
	 * "none" and for missing input.
	 */
	static TextCapsType parseTextCaps(String value)
    {
        // A null value fails both guards and reaches NONE.
        if (value != null && value.equals("all"))
        {
            return TextCapsType.ALL;
        }
        else if (value != null && value.equals("small"))
        {
            return TextCapsType.SMALL;
        }
        else
        {
            // Covers "none", null and unknown text alike.
            return TextCapsType.NONE;
        }
    }

	/**
	 * ALL gives "all" and SMALL gives "small". NONE gives "none", which parseTextCaps maps back to
	 * NONE, so the three constants shown round-trip.
	 */
	static String textCapsToString(TextCapsType type)
    {
        // Identity comparison only; a null type reaches "none".
        if (type == TextCapsType.ALL)
        {
            return "all";
        }
        else if (type == TextCapsType.SMALL)
        {
            return "small";
        }
        else
        {
            // NONE and null share this result.
            return "none";
        }
    }

	/**
	 * Reads an effect container type: "sib" gives SIBLING and "tree" gives TREE. "sibling" spelled
	 * out is not accepted.
	 */
	static EffectContainerType parseEffectContainerType(String value)
    {
        // Null fails both guards.
        if (value != null && value.equals("sib"))
        {
            return EffectContainerType.SIBLING;
        }
        else if (value != null && value.equals("tree"))
        {
            return EffectContainerType.TREE;
        }
        else
        {
            // Fallback for null and any other string.
            return EffectContainerType.NONE;
        }
    }

	/**
	 * Writes SIBLING back in its short form "sib" and TREE as "tree", the tokens
	 * parseEffectContainerType accepts.
	 */
	static String effectContainerTypeToString(EffectContainerType type)
    {
        // Identity tests only; a null argument ends at "none".
        if (type == EffectContainerType.SIBLING)
        {
            return "sib";
        }
        else if (type == EffectContainerType.TREE)
        {
            return "tree";
        }
        else
        {
            // NONE and null give "none".
            return "none";
        }
    }

	/**
	 * Reads a pen alignment token: "ctr" gives CENTER and "in" gives INSET. "inset" or "center"
	 * give NONE.
	 */
	static PenAlignmentType parsePenAlignment(String value)
    {
        // Null fails both guards.
        if (value != null && value.equals("ctr"))
        {
            return PenAlignmentType.CENTER;
        }
        else if (value != null && value.equals("in"))
        {
            // Exactly "in" gives INSET; longer strings starting with "in" do not match.
            return PenAlignmentType.INSET;
        }
        else
        {
            // Null and unknown input.
            return PenAlignmentType.NONE;
        }
    }

	/**
	 * CENTER becomes "ctr" and INSET becomes "in", matching parsePenAlignment.
	 */
	static String penAlignmentToString(PenAlignmentType type)
    {
        // Identity comparison only; null falls through.
        if (type == PenAlignmentType.CENTER)
        {
            return "ctr";
        }
        else if (type == PenAlignmentType.INSET)
        {
            return "in";
        }
        else
        {
            // NONE and null give "none".
            return "none";
        }
    }

	/**
	 * Reads a line cap token: "flat", "rnd" or "sq". The abbreviations are required, so "round"
	 * and "square" give NONE.
	 */
	static LineCap parseLineCap(String value)
    {
        // "flat" here yields LineCap.FLAT; the same word is also a token in
        // parsePresetMaterialType and parseLightRigType, each mapping into its own enum.
        if (value != null && value.equals("flat"))
        {
            return LineCap.FLAT;
        }
        else if (value != null && value.equals("rnd"))
        {
            // "rnd" is the only spelling for ROUND.
            return LineCap.ROUND;
        }
        else if (value != null && value.equals("sq"))
        {
            return LineCap.SQUARE;
        }
        else
        {
            // Null, the empty string and unknown tokens.
            return LineCap.NONE;
        }
    }

	/**
	 * ROUND gives "rnd" and SQUARE gives "sq"; each output feeds back into parseLineCap unchanged.
	 */
	static String lineCapToString(LineCap cap)
	{
		// Identity tests only, so a null cap reaches "none".
		if (cap == LineCap.FLAT)
    	{
    		return "flat";
    	}
        else if (cap == LineCap.ROUND)
    	{
    		return "rnd";
    	}
        else if (cap == LineCap.SQUARE)
    	{
    		return "sq";
    	}
        else
        {
    		// NONE and null give "none".
    		return "none";
    	}
	}

	/**
	 * Reads a compound line token: "sng", "dbl", "thickThin", "thinThick" or "tri". The order of
	 * thick and thin in the token decides the constant: "thickThin" gives THICK_THIN_DOUBLE and
	 * "thinThick" gives THIN_THICK_DOUBLE.
	 */
	static CompoundLineType parseCompoundLineType(String value)
    {
        // A null value fails each guard and reaches NONE.
        if (value != null && value.equals("dbl"))
        {
            return CompoundLineType.DOUBLE;
        }
        else if (value != null && value.equals("sng"))
        {
            return CompoundLineType.SINGLE;
        }
        else if (value != null && value.equals("thickThin"))
        {
            // Thick line first: THICK_THIN_DOUBLE.
            return CompoundLineType.THICK_THIN_DOUBLE;
        }
        else if (value != null && value.equals("thinThick"))
        {
            // Thin line first: THIN_THICK_DOUBLE.
            return CompoundLineType.THIN_THICK_DOUBLE;
        }
        else if (value != null && value.equals("tri"))
        {
            // "tri" is the only token for THIN_THICK_THIN_TRIPLE.
            return CompoundLineType.THIN_THICK_THIN_TRIPLE;
        }
        else
        {
            // Null and unknown tokens.
            return CompoundLineType.NONE;
        }
    }

	/**
	 * Inverse of parseCompoundLineType; THIN_THICK_THIN_TRIPLE becomes "tri".
	 */
	static String compoundLineTypeToString(CompoundLineType type)
	{
		// Identity comparison only; null falls through to "none".
		if (type == CompoundLineType.DOUBLE)
    	{
    		return "dbl";
    	}
        else if (type == CompoundLineType.SINGLE)
    	{
    		return "sng";
    	}
        else if (type == CompoundLineType.THICK_THIN_DOUBLE)
    	{
    		return "thickThin";
    	}
        else if (type == CompoundLineType.THIN_THICK_DOUBLE)
    	{
    		return "thinThick";
    	}
        else if (type == CompoundLineType.THIN_THICK_THIN_TRIPLE)
    	{
    		// THIN_THICK_THIN_TRIPLE writes "tri".
    		return "tri";
    	}
        else
        {
    		// NONE and null give "none".
    		return "none";
    	}
	}

	/**
	 * Reads a preset dash pattern. Three families share their base words: plain ("dash",
	 * "dashDot", "dot"), large ("lgDash", "lgDashDot", "lgDashDotDot") and system ("sysDash" to
	 * "sysDot"). Each token is compared whole, so "lgDot" gives NONE because no such branch
	 * exists. "solid" gives SOLID, a separate constant from NONE.
	 */
	static PresetLineDash parsePresetLineDash(String value)
    {
        // Null fails every guard; "dash" is also an underline token in parseTextUnderlineType,
        // where it yields a different enum.
        if (value != null && value.equals("dash"))
        {
            return PresetLineDash.DASH;
        }
        else if (value != null && value.equals("dashDot"))
        {
            return PresetLineDash.DASH_DOT;
        }
        else if (value != null && value.equals("dot"))
        {
            return PresetLineDash.DOT;
        }
        else if (value != null && value.equals("lgDash"))
        {
            // The "lg" prefix selects the large family; "lgDash" gives LARGE_DASH.
            return PresetLineDash.LARGE_DASH;
        }
        else if (value != null && value.equals("lgDashDot"))
        {
            return PresetLineDash.LARGE_DASH_DOT;
        }
        else if (value != null && value.equals("lgDashDotDot"))
        {
            return PresetLineDash.LARGE_DASH_DOT_DOT;
        }
        else if (value != null && value.equals("solid"))
        {
            // "solid" gives SOLID, an explicit pattern rather than the NONE fallback.
            return PresetLineDash.SOLID;
        }
        else if (value != null && value.equals("sysDash"))
        {
            // The "sys" prefix selects the system family, whose members map to SYSTEM_ constants.
            return PresetLineDash.SYSTEM_DASH;
        }
        else if (value != null && value.equals("sysDashDot"))
        {
            return PresetLineDash.SYSTEM_DASH_DOT;
        }
        else if (value != null && value.equals("sysDashDotDot"))
        {
            return PresetLineDash.SYSTEM_DASH_DOT_DOT;
        }
        else if (value != null && value.equals("sysDot"))
        {
            return PresetLineDash.SYSTEM_DOT;
        }
        else
        {
            // Null, the empty string and unknown patterns.
            return PresetLineDash.NONE;
        }
    }

	/**
	 * Inverse of parsePresetLineDash: SYSTEM_DASH_DOT_DOT gives "sysDashDotDot", and each listed
	 * constant returns the token the parser reads.
	 */
	static String presetLineDashToString(PresetLineDash dash)
	{
		// Identity tests only; a null dash reaches "none".
		if (dash == PresetLineDash.DASH)
    	{
    		return "dash";
    	}
        else if (dash == PresetLineDash.DASH_DOT)
    	{
    		return "dashDot";
    	}
        else if (dash == PresetLineDash.DOT)
    	{
    		return "dot";
    	}
        else if (dash == PresetLineDash.LARGE_DASH)
    	{
    		return "lgDash";
    	}
        else if (dash == PresetLineDash.LARGE_DASH_DOT)
    	{
    		return "lgDashDot";
    	}
        else if (dash == PresetLineDash.LARGE_DASH_DOT_DOT)
    	{
    		return "lgDashDotDot";
    	}
        else if (dash == PresetLineDash.SOLID)
    	{
    		return "solid";
    	}
        else if (dash == PresetLineDash.SYSTEM_DASH)
    	{
    		// SYSTEM_DASH writes "sysDash".
    		return "sysDash";
    	}
        else if (dash == PresetLineDash.SYSTEM_DASH_DOT)
    	{
    		return "sysDashDot";
    	}
        else if (dash == PresetLineDash.SYSTEM_DASH_DOT_DOT)
    	{
    		return "sysDashDotDot";
    	}
        else if (dash == PresetLineDash.SYSTEM_DOT)
    	{
    		return "sysDot";
    	}
        else
        {
    		// NONE and null give "none".
    		return "none";
    	}
	}

	/**
	 * Reads "major" or "minor" into FontCollectionIndex; null or any other string gives NONE.
	 */
	static FontCollectionIndex parseFontCollectionIndex(String value)
    {
		if (value != null && value !=null && value.equals("major"))
    	{
    		return FontCollectionIndex.MAJOR;
    	}
		else if (value != null && value !=null && value.equals("minor"))
    	{
    		return FontCollectionIndex.MINOR;
    	}
        else
        {
    		// Null, the empty string and unknown text.
    		return FontCollectionIndex.NONE;
    	}
    }

	/**
	 * MAJOR gives "major" and MINOR gives "minor"; everything else, null included, gives "none".
	 */
	static String fontCollectionIndexToString(FontCollectionIndex index)
	{
		// Identity comparison, so a null index does not throw.
		if (index == FontCollectionIndex.MAJOR)
    	{
    		return "major";
    	}
        else if (index == FontCollectionIndex.MINOR)
    	{
    		return "minor";
    	}
        else
        {
    		// NONE and null give "none".
    		return "none";
    	}
	}

	/**
	 * Reads a tile flip token: "x" gives HORIZONTAL, "y" gives VERTICAL and "xy" gives both. Only
	 * that letter order works, so "yx" gives NONE. The string "none" also gives NONE, since no
	 * branch names it.
	 */
	static TileFlipMode parseTileFlipMode(String value) {
        // Null fails every guard.
        if (value != null && value.equals("x")) {
            return TileFlipMode.HORIZONTAL;
        } else if (value != null && value.equals("xy")) {
            // "xy" gives HORIZONTAL_AND_VERTICAL; "x" is tested first but matches only the
            // one-letter string.
            return TileFlipMode.HORIZONTAL_AND_VERTICAL;
        } else if (value != null && value.equals("y")) {
            return TileFlipMode.VERTICAL;
        } 

        // Null, "none", "yx" and other text.
        return TileFlipMode.NONE;
    }

	/**
	 * HORIZONTAL_AND_VERTICAL is written as "xy", the one order parseTileFlipMode accepts.
	 */
	static String formatTileFlipMode(TileFlipMode type) {
        // Identity tests only; null reaches "none".
        if (type == TileFlipMode.HORIZONTAL) {
            return "x";
        } else if (type == TileFlipMode.HORIZONTAL_AND_VERTICAL) {
            // Two letters, in this order only.
            return "xy";
        } else if (type == TileFlipMode.VERTICAL) {
            return "y";
        } 

        // NONE and null give "none".
        return "none";
    }

	/**
	 * Reads a path shade token: "circle", "rect" or "shape". "rectangle" spelled out gives NONE.
	 * The word "circle" is also a BevelPresetType token, and which enum results depends only on
	 * which parser is called.
	 */
	static PathShadeType parsePathShadeType(String value) {
        // Null fails each guard.
        if (value != null && value.equals("circle")) {
            return PathShadeType.CIRCLE;
        } else if (value != null && value.equals("rect")) {
            // "rect" gives RECTANGLE; parseShapeType also accepts "rect" and maps it into
            // ShapeType.
            return PathShadeType.RECTANGLE;
        } else if (value != null && value.equals("shape")) {
            return PathShadeType.SHAPE;
        } 

        // Null and unknown input.
        return PathShadeType.NONE;
    }

	/**
	 * Inverse of parsePathShadeType; RECTANGLE becomes "rect".
	 */
	static String formatPathShadeType(PathShadeType type) {
        // Identity comparison only.
        if (type == PathShadeType.CIRCLE) {
            return "circle";
        } else if (type == PathShadeType.RECTANGLE) {
            // RECTANGLE writes the short "rect".
            return "rect";
        } else if (type == PathShadeType.SHAPE) {
            return "shape";
        } 

        // NONE and null give "none".
        return "none";
    }

	/**
	 * Reads vertical overflow handling: "clip", "ellipsis" or "overflow".
	 * parseTextHorizontalOverflowType accepts "clip" and "overflow" but not "ellipsis", so
	 * "ellipsis" is only meaningful here.
	 */
	static TextVerticalOverflowType parseTextVerticalOverflowType(String value) {
        // Null fails every guard.
        if (value != null && value.equals("clip")) {
            return TextVerticalOverflowType.CLIP;
        } else if (value != null && value.equals("ellipsis")) {
            // ELLIPSIS is reachable only through this parser, not the horizontal one.
            return TextVerticalOverflowType.ELLIPSIS;
        } else if (value != null && value.equals("overflow")) {
            return TextVerticalOverflowType.OVERFLOW;
        } 

        // Null, the empty string and other text.
        return TextVerticalOverflowType.NONE;
    }

	/**
	 * Inverse of parseTextVerticalOverflowType; ELLIPSIS becomes "ellipsis".
	 */
	static String formatTextVerticalOverflowType(TextVerticalOverflowType type) {
        // Identity tests only.
        if (type == TextVerticalOverflowType.CLIP) {
            return "clip";
        } else if (type == TextVerticalOverflowType.ELLIPSIS) {
            return "ellipsis";
        } else if (type == TextVerticalOverflowType.OVERFLOW) {
            return "overflow";
        } 

        // NONE and null give "none".
        return "none";
    }

	/**
	 * Recognises a single token: "square" gives SQUARE. Everything else, including "none" and
	 * null, gives NONE, so the string "none" and a missing value both end as NONE.
	 */
	static TextWrappingType parseTextWrappingType(String value) {
        // Null fails the guard without calling equals.
        if (value != null && value.equals("square")) {
            return TextWrappingType.SQUARE;
        } 

        // Any input other than exactly "square".
        return TextWrappingType.NONE;
    }

	/**
	 * SQUARE gives "square". NONE gives "none", which parseTextWrappingType reads back as NONE, so
	 * both constants round-trip.
	 */
	static String formatTextWrappingType(TextWrappingType type) {
        // Identity comparison; a null type gives "none".
        if (type == TextWrappingType.SQUARE) {
            return "square";
        } 

        // NONE and null give "none".
        return "none";
    }

	/**
	 * Public parser for horizontal overflow: "clip" or "overflow". Anything else, "ellipsis"
	 * included, gives NONE.
	 */
	public static TextHorizontalOverflowType parseTextHorizontalOverflowType(String value) {
        // Null fails both guards.
        if (value != null && value.equals("clip")) {
            return TextHorizontalOverflowType.CLIP;
        } else if (value != null && value.equals("overflow")) {
            return TextHorizontalOverflowType.OVERFLOW;
        } 

        // Null, "ellipsis" and any other text.
        return TextHorizontalOverflowType.NONE;
    }

	/**
	 * Public overload that converts a TextHorizontalOverflowType back to a token despite the name.
	 * It is chosen by the argument's static type; a bare null literal would match both overloads
	 * and fail to compile.
	 */
	public static String parseTextHorizontalOverflowType(TextHorizontalOverflowType type) {
        // Identity tests only; a typed null falls through to "none".
        if (type == TextHorizontalOverflowType.CLIP) {
            return "clip";
        } else if (type == TextHorizontalOverflowType.OVERFLOW) {
            return "overflow";
        }

        // NONE or null give "none".
        return "none";
    }

	/**
	 * Public parser for text direction tokens. "horz" gives HORIZONTAL and the rest are vertical
	 * variants. "vert" and "vert270" are separate exact matches, so "vert" cannot swallow
	 * "vert270" whatever the branch order; the same holds for "wordArtVert" and "wordArtVertRtl".
	 */
	public static VerticalTextType parseVerticalTextType(String value) {
        // Null fails every guard and ends at NONE.
        if (value != null && value.equals("eaVert")) {
            return VerticalTextType.EAST_ASIAN_VERTICAL;
        } else if (value != null && value.equals("horz")) {
            return VerticalTextType.HORIZONTAL;
        } else if (value != null && value.equals("mongolianVert")) {
            return VerticalTextType.MONGOLIAN_VERTICAL;
        } else if (value != null && value.equals("vert")) {
            return VerticalTextType.VERTICAL;
        } else if (value != null && value.equals("vert270")) {
            // "vert270" gives VERTICAL_270; "vert90" or "vert180" give NONE.
            return VerticalTextType.VERTICAL_270;
        } else if (value != null && value.equals("wordArtVert")) {
            return VerticalTextType.WORD_ART_VERTICAL;
        } else if (value != null && value.equals("wordArtVertRtl")) {
            // The "Rtl" suffix selects WORD_ART_VERTICAL_RIGHT_TO_LEFT.
            return VerticalTextType.WORD_ART_VERTICAL_RIGHT_TO_LEFT;
        }

        // Null, the empty string and unknown tokens.
        return VerticalTextType.NONE;
    }

	/**
	 * Formats a VerticalTextType to its token despite the parse name; VERTICAL_270 gives
	 * "vert270". It is selected over the String overload when the argument is statically a
	 * VerticalTextType.
	 */
	public static String parseVerticalTextType(VerticalTextType type) {
        // Identity comparison only.
        if (type == VerticalTextType.EAST_ASIAN_VERTICAL) {
            return "eaVert";
        } else if (type == VerticalTextType.HORIZONTAL) {
            return "horz";
        } else if (type == VerticalTextType.MONGOLIAN_VERTICAL) {
            return "mongolianVert";
        } else if (type == VerticalTextType.VERTICAL) {
            return "vert";
        } else if (type == VerticalTextType.VERTICAL_270) {
            // VERTICAL_270 writes "vert270".
            return "vert270";
        } else if (type == VerticalTextType.WORD_ART_VERTICAL) {
            return "wordArtVert";
        } else if (type == VerticalTextType.WORD_ART_VERTICAL_RIGHT_TO_LEFT) {
            return "wordArtVertRtl";
        }

        // NONE and null give "none".
        return "none";
    }

	/**
	 * Reads a light rig preset. The numbered legacy tokens run from 1 to 4 in three families
	 * ("legacyFlat", "legacyHarsh", "legacyNormal"), so "legacyFlat5" or "legacyFlat" without a
	 * digit give NONE. "threePt" and "twoPt" are the only spellings for THREE_POINT and TWO_POINT.
	 */
	static LightRigType parseLightRigType(String value) {
        // Null fails every guard.
        if (value != null && value.equals("balanced")) {
            return LightRigType.BALANCED;
        } else if (value != null && value.equals("brightRoom")) {
            return LightRigType.BRIGHT_ROOM;
        } else if (value != null && value.equals("chilly")) {
            return LightRigType.CHILLY;
        } else if (value != null && value.equals("contrasting")) {
            return LightRigType.CONTRASTING;
        } else if (value != null && value.equals("flat")) {
            return LightRigType.FLAT;
        } else if (value != null && value.equals("flood")) {
            return LightRigType.FLOOD;
        } else if (value != null && value.equals("freezing")) {
            return LightRigType.FREEZING;
        } else if (value != null && value.equals("glow")) {
            return LightRigType.GLOW;
        } else if (value != null && value.equals("harsh")) {
            return LightRigType.HARSH;
        } else if (value != null && value.equals("legacyFlat1")) {
            // "legacyFlat1" gives LEGACY_FLAT_1; plain "flat" above gives FLAT, and whole-string
            // equality keeps them apart.
            return LightRigType.LEGACY_FLAT_1;
        } else if (value != null && value.equals("legacyFlat2")) {
            return LightRigType.LEGACY_FLAT_2;
        } else if (value != null && value.equals("legacyFlat3")) {
            return LightRigType.LEGACY_FLAT_3;
        } else if (value != null && value.equals("legacyFlat4")) {
            return LightRigType.LEGACY_FLAT_4;
        } else if (value != null && value.equals("legacyHarsh1")) {
            return LightRigType.LEGACY_HARSH_1;
        } else if (value != null && value.equals("legacyHarsh2")) {
            return LightRigType.LEGACY_HARSH_2;
        } else if (value != null && value.equals("legacyHarsh3")) {
            return LightRigType.LEGACY_HARSH_3;
        } else if (value != null && value.equals("legacyHarsh4")) {
            return LightRigType.LEGACY_HARSH_4;
        } else if (value != null && value.equals("legacyNormal1")) {
            return LightRigType.LEGACY_NORMAL_1;
        } else if (value != null && value.equals("legacyNormal2")) {
            return LightRigType.LEGACY_NORMAL_2;
        } else if (value != null && value.equals("legacyNormal3")) {
            return LightRigType.LEGACY_NORMAL_3;
        } else if (value != null && value.equals("legacyNormal4")) {
            return LightRigType.LEGACY_NORMAL_4;
        } else if (value != null && value.equals("morning")) {
            return LightRigType.MORNING;
        } else if (value != null && value.equals("soft")) {
            return LightRigType.SOFT;
        } else if (value != null && value.equals("sunrise")) {
            return LightRigType.SUNRISE;
        } else if (value != null && value.equals("sunset")) {
            return LightRigType.SUNSET;
        } else if (value != null && value.equals("threePt")) {
            // "threePt" gives THREE_POINT; "threePoint" gives NONE.
            return LightRigType.THREE_POINT;
        } else if (value != null && value.equals("twoPt")) {
            return LightRigType.TWO_POINT;
        }

        // Null, the empty string and unknown presets.
        return LightRigType.NONE;
    }

	/**
	 * Inverse of parseLightRigType: LEGACY_HARSH_3 gives "legacyHarsh3" and TWO_POINT gives
	 * "twoPt".
	 */
	static String formatLightRigType(LightRigType type) {
        // Identity tests only.
        if (type == LightRigType.BALANCED) {
            return "balanced";
        } else if (type == LightRigType.BRIGHT_ROOM) {
            return "brightRoom";
        } else if (type == LightRigType.CHILLY) {
            return "chilly";
        } else if (type == LightRigType.CONTRASTING) {
            return "contrasting";
        } else if (type == LightRigType.FLAT) {
            return "flat";
        } else if (type == LightRigType.FLOOD) {
            return "flood";
        } else if (type == LightRigType.FREEZING) {
            return "freezing";
        } else if (type == LightRigType.GLOW) {
            return "glow";
        } else if (type == LightRigType.HARSH) {
            return "harsh";
        } else if (type == LightRigType.LEGACY_FLAT_1) {
            // LEGACY_FLAT_1 writes "legacyFlat1", digit included.
            return "legacyFlat1";
        } else if (type == LightRigType.LEGACY_FLAT_2) {
            return "legacyFlat2";
        } else if (type == LightRigType.LEGACY_FLAT_3) {
            return "legacyFlat3";
        } else if (type == LightRigType.LEGACY_FLAT_4) {
            return "legacyFlat4";
        } else if (type == LightRigType.LEGACY_HARSH_1) {
            return "legacyHarsh1";
        } else if (type == LightRigType.LEGACY_HARSH_2) {
            return "legacyHarsh2";
        } else if (type == LightRigType.LEGACY_HARSH_3) {
            return "legacyHarsh3";
        } else if (type == LightRigType.LEGACY_HARSH_4) {
            return "legacyHarsh4";
        } else if (type == LightRigType.LEGACY_NORMAL_1) {
            return "legacyNormal1";
        } else if (type == LightRigType.LEGACY_NORMAL_2) {
            return "legacyNormal2";
        } else if (type == LightRigType.LEGACY_NORMAL_3) {
            return "legacyNormal3";
        } else if (type == LightRigType.LEGACY_NORMAL_4) {
            return "legacyNormal4";
        } else if (type == LightRigType.MORNING) {
            return "morning";
        } else if (type == LightRigType.SOFT) {
            return "soft";
        } else if (type == LightRigType.SUNRISE) {
            return "sunrise";
        } else if (type == LightRigType.SUNSET) {
            return "sunset";
        } else if (type == LightRigType.THREE_POINT) {
            return "threePt";
        } else if (type == LightRigType.TWO_POINT) {
            // TWO_POINT writes the abbreviated "twoPt".
            return "twoPt";
        } 

        // NONE and null give "none".
        return "none";
    }

	/**
	 * Reads a light direction token. It uses the same edge and corner letters as
	 * parseRectangleAlignment but has no "ctr" token, so "ctr" gives NONE here.
	 */
	static LightRigDirection parseLightRigDirection(String value) {
        // Null fails every guard.
        if (value != null && value.equals("b")) {
            return LightRigDirection.BOTTOM;
        } else if (value != null && value.equals("bl")) {
            return LightRigDirection.BOTTOM_LEFT;
        } else if (value != null && value.equals("br")) {
            return LightRigDirection.BOTTOM_RIGHT;
        } else if (value != null && value.equals("l")) {
            return LightRigDirection.LEFT;
        } else if (value != null && value.equals("r")) {
            return LightRigDirection.RIGHT;
        } else if (value != null && value.equals("t")) {
            return LightRigDirection.TOP;
        } else if (value != null && value.equals("tl")) {
            return LightRigDirection.TOP_LEFT;
        } else if (value != null && value.equals("tr")) {
            return LightRigDirection.TOP_RIGHT;
        } 

        // Null, "ctr" and other text.
        return LightRigDirection.NONE;
    }

	/**
	 * Inverse of parseLightRigDirection; BOTTOM_RIGHT becomes "br".
	 */
	static String formatLightRigDirection(LightRigDirection type) {
        // Identity comparison only.
        if (type == LightRigDirection.BOTTOM) {
            return "b";
        } else if (type == LightRigDirection.BOTTOM_LEFT) {
            return "bl";
        } else if (type == LightRigDirection.BOTTOM_RIGHT) {
            return "br";
        } else if (type == LightRigDirection.LEFT) {
            return "l";
        } else if (type == LightRigDirection.RIGHT) {
            return "r";
        } else if (type == LightRigDirection.TOP) {
            return "t";
        } else if (type == LightRigDirection.TOP_LEFT) {
            return "tl";
        } else if (type == LightRigDirection.TOP_RIGHT) {
            return "tr";
        } 

        // NONE and null give "none".
        return "none";
    }

	/**
	 * Public parser for text anchoring: "t", "ctr", "b", "just" or "dist". "l" and "r" give NONE
	 * here, although parseRectangleAlignment accepts them.
	 */
	public static TextAnchoringType parseTextAnchoringType(String value) {
        // Null fails every guard.
        if (value != null && value.equals("b")) {
            return TextAnchoringType.BOTTOM;
        } else if (value != null && value.equals("ctr")) {
            return TextAnchoringType.CENTER;
        } else if (value != null && value.equals("dist")) {
            // "dist" gives DISTRIBUTED; parseTextAlignment accepts the same token for its own
            // enum.
            return TextAnchoringType.DISTRIBUTED;
        } else if (value != null && value.equals("just")) {
            return TextAnchoringType.JUSTIFIED;
        } else if (value != null && value.equals("t")) {
            return TextAnchoringType.TOP;
        }
        
        // Null, the empty string and unknown tokens.
        return TextAnchoringType.NONE;
    }

	/**
	 * Formats a TextAnchoringType back to its token despite the parse name; DISTRIBUTED becomes
	 * "dist".
	 */
	public static String parseTextAnchoringType(TextAnchoringType type) {
        // Identity tests only; a typed null reaches "none".
        if (type == TextAnchoringType.BOTTOM) {
            return "b";
        } else if (type == TextAnchoringType.CENTER) {
            return "ctr";
        } else if (type == TextAnchoringType.DISTRIBUTED) {
            // DISTRIBUTED writes "dist".
            return "dist";
        } else if (type == TextAnchoringType.JUSTIFIED) {
            return "just";
        } else if (type == TextAnchoringType.TOP) {
            return "t";
        }
        
        // NONE and null give "none".
        return "none";
    }

	/**
	 * Reads a bevel preset token such as "artDeco", "coolSlant" or "softRound" into
	 * BevelPresetType. Case must match exactly, so "artdeco" gives NONE.
	 */
	static BevelPresetType parseBevelPresetType(String value) {
        // Null fails every guard.
        if (value != null && value.equals("angle")) {
            return BevelPresetType.ANGLE;
        } else if (value != null && value.equals("artDeco")) {
            return BevelPresetType.ART_DECO;
        } else if (value != null && value.equals("circle")) {
            return BevelPresetType.CIRCLE;
        } else if (value != null && value.equals("convex")) {
            return BevelPresetType.CONVEX;
        } else if (value != null && value.equals("coolSlant")) {
            return BevelPresetType.COOL_SLANT;
        } else if (value != null && value.equals("cross")) {
            return BevelPresetType.CROSS;
        } else if (value != null && value.equals("divot")) {
            return BevelPresetType.DIVOT;
        } else if (value != null && value.equals("hardEdge")) {
            return BevelPresetType.HARD_EDGE;
        } else if (value != null && value.equals("relaxedInset")) {
            return BevelPresetType.RELAXED_INSET;
        } else if (value != null && value.equals("riblet")) {
            return BevelPresetType.RIBLET;
        } else if (value != null && value.equals("slope")) {
            return BevelPresetType.SLOPE;
        } else if (value != null && value.equals("softRound")) {
            return BevelPresetType.SOFT_ROUND;
        }

        // Null, the empty string and unknown presets.
        return BevelPresetType.NONE;
    }

	/**
	 * Inverse of parseBevelPresetType; ART_DECO becomes "artDeco", with the inner capital the
	 * parser requires.
	 */
	static String formatBevelPresetType(BevelPresetType type) {
        // Identity comparison only.
        if (type == BevelPresetType.ANGLE) {
            return "angle";
        } else if (type == BevelPresetType.ART_DECO) {
            return "artDeco";
        } else if (type == BevelPresetType.CIRCLE) {
            return "circle";
        } else if (type == BevelPresetType.CONVEX) {
            return "convex";
        } else if (type == BevelPresetType.COOL_SLANT) {
            return "coolSlant";
        } else if (type == BevelPresetType.CROSS) {
            return "cross";
        } else if (type == BevelPresetType.DIVOT) {
            return "divot";
        } else if (type == BevelPresetType.HARD_EDGE) {
            return "hardEdge";
        } else if (type == BevelPresetType.RELAXED_INSET) {
            return "relaxedInset";
        } else if (type == BevelPresetType.RIBLET) {
            return "riblet";
        } else if (type == BevelPresetType.SLOPE) {
            return "slope";
        } else if (type == BevelPresetType.SOFT_ROUND) {
            return "softRound";
        }

        // NONE and null give "none".
        return "none";
    }

	/**
	 * Reads an image compression token. "hqprint" is lower case throughout and gives
	 * HIGH_QUALITY_PRINTING, and "screen" gives SCREEN_VIEWING. The word "screen" is also a
	 * BlendMode token.
	 */
	static BlipCompressionType parseBlipCompressionType(String value) {
        // Null fails every guard.
        if (value != null && value.equals("email")) {
            return BlipCompressionType.EMAIL;
        } else if (value != null && value.equals("hqprint")) {
            // Only all-lower-case "hqprint" matches; "hqPrint" gives NONE.
            return BlipCompressionType.HIGH_QUALITY_PRINTING;
        } else if (value != null && value.equals("print")) {
            return BlipCompressionType.PRINTING;
        } else if (value != null && value.equals("screen")) {
            // "screen" gives SCREEN_VIEWING here, while parseBlendMode maps the same word to
            // BlendMode.SCREEN.
            return BlipCompressionType.SCREEN_VIEWING;
        }

        // Null and unknown tokens.
        return BlipCompressionType.NONE;
    }

	/**
	 * Inverse of parseBlipCompressionType; HIGH_QUALITY_PRINTING becomes "hqprint".
	 */
	static String formatBlipCompressionType(BlipCompressionType type) {
        // Identity tests only.
        if (type == BlipCompressionType.EMAIL) {
            return "email";
        } else if (type == BlipCompressionType.HIGH_QUALITY_PRINTING) {
            // HIGH_QUALITY_PRINTING writes "hqprint", lower case as the parser expects.
            return "hqprint";
        } else if (type == BlipCompressionType.PRINTING) {
            return "print";
        } else if (type == BlipCompressionType.SCREEN_VIEWING) {
            return "screen";
        } 

        // NONE and null give "none".
        return "none";
    }

	/**
	 * Reads a line-end decoration. Unlike most parsers here, it has a branch for the literal
	 * "none", which yields NO_END rather than NONE; NONE is left for null and unknown tokens. For
	 * example, "none" gives NO_END, "" gives NONE, and "triangle" gives TRIANGLE_ARROW_HEAD.
	 */
	static LineEndType parseLineEndType(String value) {
        // Null fails every guard.
        if (value != null && value.equals("arrow")) {
            return LineEndType.ARROW_HEAD;
        } else if (value != null && value.equals("diamond")) {
            return LineEndType.DIAMOND;
        } else if (value != null && value.equals("none")) {
            // The explicit "none" token maps to NO_END, so input that states no decoration keeps a
            // value distinct from a missing one.
            return LineEndType.NO_END;
        } else if (value != null && value.equals("oval")) {
            return LineEndType.OVAL;
        } else if (value != null && value.equals("stealth")) {
            return LineEndType.STEALTH_ARROW;
        } else if (value != null && value.equals("triangle")) {
            return LineEndType.TRIANGLE_ARROW_HEAD;
        } 

        // Reached for null, the empty string and unknown tokens only.
        return LineEndType.NONE;
    }

	/**
	 * Both NO_END and the fallback write "none". NO_END therefore round-trips through
	 * parseLineEndType, but NONE comes back as NO_END. For example, formatting NONE gives "none",
	 * and parsing "none" gives NO_END.
	 */
	static String formatLineEndType(LineEndType type) {
        // Identity comparison only; a null type reaches the fallback.
        if (type == LineEndType.ARROW_HEAD) {
            return "arrow";
        } else if (type == LineEndType.DIAMOND) {
            return "diamond";
        } else if (type == LineEndType.NO_END) {
            // NO_END writes the same "none" as the fallback below.
            return "none";
        } else if (type == LineEndType.OVAL) {
            return "oval";
        } else if (type == LineEndType.STEALTH_ARROW) {
            return "stealth";
        } else if (type == LineEndType.TRIANGLE_ARROW_HEAD) {
            return "triangle";
        }

        // NONE and null also give "none".
        return "none";
    }

	/**
	 * Reads "sm", "med" or "lg" into LineEndWidth. parseLineEndLength accepts the same three
	 * tokens for a separate enum, so the caller's choice of method decides whether a token is a
	 * width or a length.
	 */
	static LineEndWidth parseLineEndWidth(String value) {
        // Null fails every guard.
        if (value != null && value.equals("lg")) {
            return LineEndWidth.LARGE;
        } else if (value != null && value.equals("med")) {
            return LineEndWidth.MEDIUM;
        } else if (value != null && value.equals("sm")) {
            return LineEndWidth.SMALL;
        } 

        // Null and any other text, "small" and "large" included.
        return LineEndWidth.NONE;
    }

	/**
	 * LARGE gives "lg", MEDIUM gives "med" and SMALL gives "sm", matching parseLineEndWidth.
	 */
	static String formatLineEndWidth(LineEndWidth type) {
        // Identity tests only.
        if (type == LineEndWidth.LARGE) {
            return "lg";
        } else if (type == LineEndWidth.MEDIUM) {
            return "med";
        } else if (type == LineEndWidth.SMALL) {
            return "sm";
        }

        // NONE and null give "none".
        return "none";
    }

	/**
	 * Reads the same three tokens as parseLineEndWidth, but maps them into LineEndLength; "large"
	 * or "medium" spelled out give NONE.
	 */
	static LineEndLength parseLineEndLength(String value) {
        // Null fails every guard.
        if (value != null && value.equals("lg")) {
            return LineEndLength.LARGE;
        } else if (value != null && value.equals("med")) {
            return LineEndLength.MEDIUM;
        } else if (value != null && value.equals("sm")) {
            return LineEndLength.SMALL;
        } 

        // Null and unknown tokens.
        return LineEndLength.NONE;
    }

	/**
	 * Inverse of parseLineEndLength, using the same short tokens as formatLineEndWidth.
	 */
	static String formatLineEndLength(LineEndLength type) {
        // Identity comparison only.
        if (type == LineEndLength.LARGE) {
            return "lg";
        } else if (type == LineEndLength.MEDIUM) {
            return "med";
        } else if (type == LineEndLength.SMALL) {
            return "sm";
        }

        // NONE and null give "none".
        return "none";
    }

	// Converts the shape type string to the ShapeType enum
    static ShapeType parseShapeType(String shapeType) {
        // Matching is exact and case-sensitive and walks the chain top to bottom, one equals per
        // branch, so tokens late in the list, such as "wedgeRoundRectCallout", cost the most
        // comparisons. A null argument fails every guard and yields NONE.
        if (shapeType != null && shapeType.equals("accentBorderCallout1")) {
            return ShapeType.CALLOUT_1_WITH_BORDER_AND_ACCENT;
        } else if (shapeType != null && shapeType.equals("accentBorderCallout2")) {
            return ShapeType.CALLOUT_2_WITH_BORDER_AND_ACCENT;
        } else if (shapeType != null && shapeType.equals("accentBorderCallout3")) {
            return ShapeType.CALLOUT_3_WITH_BORDER_AND_ACCENT;
        } else if (shapeType != null && shapeType.equals("accentCallout1")) {
            return ShapeType.ACCENT_CALLOUT_1;
        } else if (shapeType != null && shapeType.equals("accentCallout2")) {
            return ShapeType.ACCENT_CALLOUT_2;
        } else if (shapeType != null && shapeType.equals("accentCallout3")) {
            return ShapeType.ACCENT_CALLOUT_3;
        } else if (shapeType != null && shapeType.equals("actionButtonBackPrevious")) {
            return ShapeType.BACK_PREVIOUS_BUTTON;
        } else if (shapeType != null && shapeType.equals("actionButtonBeginning")) {
            return ShapeType.BEGINNING_BUTTON;
        } else if (shapeType != null && shapeType.equals("actionButtonBlank")) {
            return ShapeType.BLANK_BUTTON;
        } else if (shapeType != null && shapeType.equals("actionButtonDocument")) {
            return ShapeType.DOCUMENT_BUTTON;
        } else if (shapeType != null && shapeType.equals("actionButtonEnd")) {
            return ShapeType.END_BUTTON;
        } else if (shapeType != null && shapeType.equals("actionButtonForwardNext")) {
            return ShapeType.FORWARD_NEXT_BUTTON;
        } else if (shapeType != null && shapeType.equals("actionButtonHelp")) {
            return ShapeType.HELP_BUTTON;
        } else if (shapeType != null && shapeType.equals("actionButtonHome")) {
            return ShapeType.HOME_BUTTON;
        } else if (shapeType != null && shapeType.equals("actionButtonInformation")) {
            return ShapeType.INFORMATION_BUTTON;
        } else if (shapeType != null && shapeType.equals("actionButtonMovie")) {
            return ShapeType.MOVIE_BUTTON;
        } else if (shapeType != null && shapeType.equals("actionButtonReturn")) {
            return ShapeType.RETURN_BUTTON;
        } else if (shapeType != null && shapeType.equals("actionButtonSound")) {
            return ShapeType.SOUND_BUTTON;
        } else if (shapeType != null && shapeType.equals("arc")) {
            // The token "arc" maps to CURVED_ARC, a constant whose name differs from the token;
            // getShapeTypeName writes "arc" back.
            return ShapeType.CURVED_ARC;
        } else if (shapeType != null && shapeType.equals("bentArrow")) {
            return ShapeType.BENT_ARROW;
        } else if (shapeType != null && shapeType.equals("bentConnector2")) {
            return ShapeType.BENT_CONNECTOR_2;
        } else if (shapeType != null && shapeType.equals("bentConnector3")) {
            return ShapeType.BENT_CONNECTOR_3;
        } else if (shapeType != null && shapeType.equals("bentConnector4")) {
            return ShapeType.BENT_CONNECTOR_4;
        } else if (shapeType != null && shapeType.equals("bentConnector5")) {
            return ShapeType.BENT_CONNECTOR_5;
        } else if (shapeType != null && shapeType.equals("bentUpArrow")) {
            return ShapeType.BENT_UP_ARROW;
        } else if (shapeType != null && shapeType.equals("bevel")) {
            return ShapeType.BEVEL;
        } else if (shapeType != null && shapeType.equals("blockArc")) {
            return ShapeType.BLOCK_ARC;
        } else if (shapeType != null && shapeType.equals("borderCallout1")) {
            // The "borderCallout" tokens map to CALLOUT_n_WITH_BORDER, separate from the
            // "accentBorderCallout" tokens above; whole-string equality keeps them apart.
            return ShapeType.CALLOUT_1_WITH_BORDER;
        } else if (shapeType != null && shapeType.equals("borderCallout2")) {
            return ShapeType.CALLOUT_2_WITH_BORDER;
        } else if (shapeType != null && shapeType.equals("borderCallout3")) {
            return ShapeType.CALLOUT_3_WITH_BORDER;
        } else if (shapeType != null && shapeType.equals("bracePair")) {
            return ShapeType.BRACE_PAIR;
        } else if (shapeType != null && shapeType.equals("bracketPair")) {
            return ShapeType.BRACKET_PAIR;
        } else if (shapeType != null && shapeType.equals("callout1")) {
            // Plain "callout1" to "callout3" map to CALLOUT_1 to CALLOUT_3; the digit must match
            // exactly.
            return ShapeType.CALLOUT_1;
        } else if (shapeType != null && shapeType.equals("callout2")) {
            return ShapeType.CALLOUT_2;
        } else if (shapeType != null && shapeType.equals("callout3")) {
            return ShapeType.CALLOUT_3;
        } else if (shapeType != null && shapeType.equals("can")) {
            return ShapeType.CAN;
        } else if (shapeType != null && shapeType.equals("chartPlus")) {
            return ShapeType.CHART_PLUS;
        } else if (shapeType != null && shapeType.equals("chartStar")) {
            return ShapeType.CHART_STAR;
        } else if (shapeType != null && shapeType.equals("chartX")) {
            return ShapeType.CHART_X;
        } else if (shapeType != null && shapeType.equals("chevron")) {
            return ShapeType.CHEVRON;
        } else if (shapeType != null && shapeType.equals("chord")) {
            return ShapeType.CHORD;
        } else if (shapeType != null && shapeType.equals("circularArrow")) {
            return ShapeType.CIRCULAR_ARROW;
        } else if (shapeType != null && shapeType.equals("cloud")) {
            return ShapeType.CLOUD;
        } else if (shapeType != null && shapeType.equals("cloudCallout")) {
            return ShapeType.CALLOUT_CLOUD;
        } else if (shapeType != null && shapeType.equals("corner")) {
            return ShapeType.CORNER;
        } else if (shapeType != null && shapeType.equals("cornerTabs")) {
            return ShapeType.CORNER_TABS;
        } else if (shapeType != null && shapeType.equals("cube")) {
            return ShapeType.CUBE;
        } else if (shapeType != null && shapeType.equals("curvedConnector2")) {
            return ShapeType.CURVED_CONNECTOR_2;
        } else if (shapeType != null && shapeType.equals("curvedConnector3")) {
            return ShapeType.CURVED_CONNECTOR_3;
        } else if (shapeType != null && shapeType.equals("curvedConnector4")) {
            return ShapeType.CURVED_CONNECTOR_4;
        } else if (shapeType != null && shapeType.equals("curvedConnector5")) {
            return ShapeType.CURVED_CONNECTOR_5;
        } else if (shapeType != null && shapeType.equals("curvedDownArrow")) {
            return ShapeType.CURVED_DOWN_ARROW;
        } else if (shapeType != null && shapeType.equals("curvedLeftArrow")) {
            return ShapeType.CURVED_LEFT_ARROW;
        } else if (shapeType != null && shapeType.equals("curvedRightArrow")) {
            return ShapeType.CURVED_RIGHT_ARROW;
        } else if (shapeType != null && shapeType.equals("curvedUpArrow")) {
            return ShapeType.CURVED_UP_ARROW;
        } else if (shapeType != null && shapeType.equals("decagon")) {
            return ShapeType.DECAGON;
        } else if (shapeType != null && shapeType.equals("diagStripe")) {
            return ShapeType.DIAGONAL_STRIPE;
        } else if (shapeType != null && shapeType.equals("diamond")) {
            return ShapeType.DIAMOND;
        } else if (shapeType != null && shapeType.equals("dodecagon")) {
            return ShapeType.DODECAGON;
        } else if (shapeType != null && shapeType.equals("donut")) {
            return ShapeType.DONUT;
        } else if (shapeType != null && shapeType.equals("doubleWave")) {
            return ShapeType.DOUBLE_WAVE;
        } else if (shapeType != null && shapeType.equals("downArrow")) {
            return ShapeType.DOWN_ARROW;
        } else if (shapeType != null && shapeType.equals("downArrowCallout")) {
            return ShapeType.CALLOUT_DOWN_ARROW;
        } else if (shapeType != null && shapeType.equals("ellipse")) {
            return ShapeType.ELLIPSE;
        } else if (shapeType != null && shapeType.equals("ellipseRibbon")) {
            return ShapeType.ELLIPSE_RIBBON;
        } else if (shapeType != null && shapeType.equals("ellipseRibbon2")) {
            return ShapeType.ELLIPSE_RIBBON_2;
        } else if (shapeType != null && shapeType.equals("flowChartAlternateProcess")) {
            // The "flowChart" prefix family starts here; each full name maps to a constant ending
            // in _FLOW_CHART, such as "flowChartDecision" giving DECISION_FLOW_CHART.
            return ShapeType.ALTERNATE_PROCESS_FLOW_CHART;
        } else if (shapeType != null && shapeType.equals("flowChartCollate")) {
            return ShapeType.COLLATE_FLOW_CHART;
        } else if (shapeType != null && shapeType.equals("flowChartConnector")) {
            return ShapeType.CONNECTOR_FLOW_CHART;
        } else if (shapeType != null && shapeType.equals("flowChartDecision")) {
            return ShapeType.DECISION_FLOW_CHART;
        } else if (shapeType != null && shapeType.equals("flowChartDelay")) {
            return ShapeType.DELAY_FLOW_CHART;
        } else if (shapeType != null && shapeType.equals("flowChartDisplay")) {
            return ShapeType.DISPLAY_FLOW_CHART;
        } else if (shapeType != null && shapeType.equals("flowChartDocument")) {
            return ShapeType.DOCUMENT_FLOW_CHART;
        } else if (shapeType != null && shapeType.equals("flowChartExtract")) {
            return ShapeType.EXTRACT_FLOW_CHART;
        } else if (shapeType != null && shapeType.equals("flowChartInputOutput")) {
            return ShapeType.INPUT_OUTPUT_FLOW_CHART;
        } else if (shapeType != null && shapeType.equals("flowChartInternalStorage")) {
            return ShapeType.INTERNAL_STORAGE_FLOW_CHART;
        } else if (shapeType != null && shapeType.equals("flowChartMagneticDisk")) {
            return ShapeType.MAGNETIC_DISK_FLOW_CHART;
        } else if (shapeType != null && shapeType.equals("flowChartMagneticDrum")) {
            return ShapeType.MAGNETIC_DRUM_FLOW_CHART;
        } else if (shapeType != null && shapeType.equals("flowChartMagneticTape")) {
            return ShapeType.MAGNETIC_TAPE_FLOW_CHART;
        } else if (shapeType != null && shapeType.equals("flowChartManualInput")) {
            return ShapeType.MANUAL_INPUT_FLOW_CHART;
        } else if (shapeType != null && shapeType.equals("flowChartManualOperation")) {
            return ShapeType.MANUAL_OPERATION_FLOW_CHART;
        } else if (shapeType != null && shapeType.equals("flowChartMerge")) {
            return ShapeType.MERGE_FLOW_CHART;
        } else if (shapeType != null && shapeType.equals("flowChartMultidocument")) {
            // Only "flowChartMultidocument", with a lower-case d, is accepted for
            // MULTI_DOCUMENT_FLOW_CHART.
            return ShapeType.MULTI_DOCUMENT_FLOW_CHART;
        } else if (shapeType != null && shapeType.equals("flowChartOfflineStorage")) {
            return ShapeType.OFFLINE_STORAGE_FLOW_CHART;
        } else if (shapeType != null && shapeType.equals("flowChartOffpageConnector")) {
            // "flowChartOffpageConnector" uses a lower-case p; "flowChartOffPageConnector" gives
            // NONE.
            return ShapeType.OFF_PAGE_CONNECTOR_FLOW_CHART;
        } else if (shapeType != null && shapeType.equals("flowChartOnlineStorage")) {
            return ShapeType.ONLINE_STORAGE_FLOW_CHART;
        } else if (shapeType != null && shapeType.equals("flowChartOr")) {
            return ShapeType.OR_FLOW_CHART;
        } else if (shapeType != null && shapeType.equals("flowChartPredefinedProcess")) {
            return ShapeType.PREDEFINED_PROCESS_FLOW_CHART;
        } else if (shapeType != null && shapeType.equals("flowChartPreparation")) {
            return ShapeType.PREPARATION_FLOW_CHART;
        } else if (shapeType != null && shapeType.equals("flowChartProcess")) {
            return ShapeType.PROCESS_FLOW_CHART;
        } else if (shapeType != null && shapeType.equals("flowChartPunchedCard")) {
            return ShapeType.PUNCHED_CARD_FLOW_CHART;
        } else if (shapeType != null && shapeType.equals("flowChartPunchedTape")) {
            return ShapeType.PUNCHED_TAPE_FLOW_CHART;
        } else if (shapeType != null && shapeType.equals("flowChartSort")) {
            return ShapeType.SORT_FLOW_CHART;
        } else if (shapeType != null && shapeType.equals("flowChartSummingJunction")) {
            return ShapeType.SUMMING_JUNCTION_FLOW_CHART;
        } else if (shapeType != null && shapeType.equals("flowChartTerminator")) {
            return ShapeType.TERMINATOR_FLOW_CHART;
        } else if (shapeType != null && shapeType.equals("foldedCorner")) {
            return ShapeType.FOLDED_CORNER;
        } else if (shapeType != null && shapeType.equals("frame")) {
            return ShapeType.FRAME;
        } else if (shapeType != null && shapeType.equals("funnel")) {
            return ShapeType.FUNNEL;
        } else if (shapeType != null && shapeType.equals("gear6")) {
            return ShapeType.GEAR_6;
        } else if (shapeType != null && shapeType.equals("gear9")) {
            return ShapeType.GEAR_9;
        } else if (shapeType != null && shapeType.equals("halfFrame")) {
            return ShapeType.HALF_FRAME;
        } else if (shapeType != null && shapeType.equals("heart")) {
            return ShapeType.HEART;
        } else if (shapeType != null && shapeType.equals("heptagon")) {
            return ShapeType.HEPTAGON;
        } else if (shapeType != null && shapeType.equals("hexagon")) {
            return ShapeType.HEXAGON;
        } else if (shapeType != null && shapeType.equals("homePlate")) {
            return ShapeType.HOME_PLATE;
        } else if (shapeType != null && shapeType.equals("horizontalScroll")) {
            return ShapeType.HORIZONTAL_SCROLL;
        } else if (shapeType != null && shapeType.equals("irregularSeal1")) {
            return ShapeType.IRREGULAR_SEAL_1;
        } else if (shapeType != null && shapeType.equals("irregularSeal2")) {
            return ShapeType.IRREGULAR_SEAL_2;
        } else if (shapeType != null && shapeType.equals("leftArrow")) {
            return ShapeType.LEFT_ARROW;
        } else if (shapeType != null && shapeType.equals("leftArrowCallout")) {
            return ShapeType.CALLOUT_LEFT_ARROW;
        } else if (shapeType != null && shapeType.equals("leftBrace")) {
            return ShapeType.LEFT_BRACE;
        } else if (shapeType != null && shapeType.equals("leftBracket")) {
            return ShapeType.LEFT_BRACKET;
        } else if (shapeType != null && shapeType.equals("leftCircularArrow")) {
            return ShapeType.LEFT_CIRCULAR_ARROW;
        } else if (shapeType != null && shapeType.equals("leftRightArrow")) {
            return ShapeType.LEFT_RIGHT_ARROW;
        } else if (shapeType != null && shapeType.equals("leftRightArrowCallout")) {
            return ShapeType.CALLOUT_LEFT_RIGHT_ARROW;
        } else if (shapeType != null && shapeType.equals("leftRightCircularArrow")) {
            return ShapeType.LEFT_RIGHT_CIRCULAR_ARROW;
        } else if (shapeType != null && shapeType.equals("leftRightRibbon")) {
            return ShapeType.LEFT_RIGHT_RIBBON;
        } else if (shapeType != null && shapeType.equals("leftRightUpArrow")) {
            return ShapeType.LEFT_RIGHT_UP_ARROW;
        } else if (shapeType != null && shapeType.equals("leftUpArrow")) {
            return ShapeType.LEFT_UP_ARROW;
        } else if (shapeType != null && shapeType.equals("lightningBolt")) {
            return ShapeType.LIGHTNING_BOLT;
        } else if (shapeType != null && shapeType.equals("line")) {
            return ShapeType.LINE;
        } else if (shapeType != null && shapeType.equals("lineInv")) {
            // "lineInv" gives LINE_INVERSE, separate from plain "line".
            return ShapeType.LINE_INVERSE;
        } else if (shapeType != null && shapeType.equals("mathDivide")) {
            return ShapeType.MATH_DIVIDE;
        } else if (shapeType != null && shapeType.equals("mathEqual")) {
            return ShapeType.MATH_EQUAL;
        } else if (shapeType != null && shapeType.equals("mathMinus")) {
            return ShapeType.MATH_MINUS;
        } else if (shapeType != null && shapeType.equals("mathMultiply")) {
            return ShapeType.MATH_MULTIPLY;
        } else if (shapeType != null && shapeType.equals("mathNotEqual")) {
            return ShapeType.MATH_NOT_EQUAL;
        } else if (shapeType != null && shapeType.equals("mathPlus")) {
            return ShapeType.MATH_PLUS;
        } else if (shapeType != null && shapeType.equals("moon")) {
            return ShapeType.MOON;
        } else if (shapeType != null && shapeType.equals("nonIsoscelesTrapezoid")) {
            return ShapeType.NON_ISOSCELES_TRAPEZOID;
        } else if (shapeType != null && shapeType.equals("noSmoking")) {
            return ShapeType.NO_SMOKING;
        } else if (shapeType != null && shapeType.equals("notchedRightArrow")) {
            return ShapeType.NOTCHED_RIGHT_ARROW;
        } else if (shapeType != null && shapeType.equals("octagon")) {
            return ShapeType.OCTAGON;
        } else if (shapeType != null && shapeType.equals("parallelogram")) {
            return ShapeType.PARALLELOGRAM;
        } else if (shapeType != null && shapeType.equals("pentagon")) {
            return ShapeType.PENTAGON;
        } else if (shapeType != null && shapeType.equals("pie")) {
            return ShapeType.PIE;
        } else if (shapeType != null && shapeType.equals("pieWedge")) {
            return ShapeType.PIE_WEDGE;
        } else if (shapeType != null && shapeType.equals("plaque")) {
            return ShapeType.PLAQUE;
        } else if (shapeType != null && shapeType.equals("plaqueTabs")) {
            return ShapeType.PLAQUE_TABS;
        } else if (shapeType != null && shapeType.equals("plus")) {
            return ShapeType.PLUS;
        } else if (shapeType != null && shapeType.equals("quadArrow")) {
            return ShapeType.QUAD_ARROW;
        } else if (shapeType != null && shapeType.equals("quadArrowCallout")) {
            return ShapeType.CALLOUT_QUAD_ARROW;
        } else if (shapeType != null && shapeType.equals("rect")) {
            // "rect" gives RECTANGLE in ShapeType; parsePathShadeType maps the same word into its
            // own enum.
            return ShapeType.RECTANGLE;
        } else if (shapeType != null && shapeType.equals("ribbon")) {
            return ShapeType.RIBBON;
        } else if (shapeType != null && shapeType.equals("ribbon2")) {
            return ShapeType.RIBBON_2;
        } else if (shapeType != null && shapeType.equals("rightArrow")) {
            return ShapeType.RIGHT_ARROW;
        } else if (shapeType != null && shapeType.equals("rightArrowCallout")) {
            return ShapeType.CALLOUT_RIGHT_ARROW;
        } else if (shapeType != null && shapeType.equals("rightBrace")) {
            return ShapeType.RIGHT_BRACE;
        } else if (shapeType != null && shapeType.equals("rightBracket")) {
            return ShapeType.RIGHT_BRACKET;
        } else if (shapeType != null && shapeType.equals("round1Rect")) {
            // The "round1Rect", "round2DiagRect", "round2SameRect" and "roundRect" tokens are
            // distinct; "roundRect" maps to ROUND_CORNER_RECTANGLE.
            return ShapeType.ONE_ROUND_CORNER_RECTANGLE;
        } else if (shapeType != null && shapeType.equals("round2DiagRect")) {
            return ShapeType.TWO_DIAGONAL_ROUND_CORNER_RECTANGLE;
        } else if (shapeType != null && shapeType.equals("round2SameRect")) {
            return ShapeType.TWO_SAME_SIDE_ROUND_CORNER_RECTANGLE;
        } else if (shapeType != null && shapeType.equals("roundRect")) {
            return ShapeType.ROUND_CORNER_RECTANGLE;
        } else if (shapeType != null && shapeType.equals("rtTriangle")) {
            // "rtTriangle" gives RIGHT_TRIANGLE, while plain "triangle" below gives TRIANGLE.
            return ShapeType.RIGHT_TRIANGLE;
        } else if (shapeType != null && shapeType.equals("smileyFace")) {
            return ShapeType.SMILEY_FACE;
        } else if (shapeType != null && shapeType.equals("snip1Rect")) {
            return ShapeType.ONE_SNIP_CORNER_RECTANGLE;
        } else if (shapeType != null && shapeType.equals("snip2DiagRect")) {
            return ShapeType.TWO_DIAGONAL_SNIP_CORNER_RECTANGLE;
        } else if (shapeType != null && shapeType.equals("snip2SameRect")) {
            return ShapeType.TWO_SAME_SIDE_SNIP_CORNER_RECTANGLE;
        } else if (shapeType != null && shapeType.equals("snipRoundRect")) {
            return ShapeType.ONE_SNIP_ONE_ROUND_CORNER_RECTANGLE;
        } else if (shapeType != null && shapeType.equals("squareTabs")) {
            return ShapeType.SQUARE_TABS;
        } else if (shapeType != null && shapeType.equals("star10")) {
            // The star tokens appear in character order ("star10" before "star4"); only the listed
            // point counts match, so "star3" gives NONE.
            return ShapeType.STAR_10;
        } else if (shapeType != null && shapeType.equals("star12")) {
            return ShapeType.STAR_12;
        } else if (shapeType != null && shapeType.equals("star16")) {
            return ShapeType.STAR_16;
        } else if (shapeType != null && shapeType.equals("star24")) {
            return ShapeType.STAR_24;
        } else if (shapeType != null && shapeType.equals("star32")) {
            return ShapeType.STAR_32;
        } else if (shapeType != null && shapeType.equals("star4")) {
            return ShapeType.STAR_4;
        } else if (shapeType != null && shapeType.equals("star5")) {
            return ShapeType.STAR_5;
        } else if (shapeType != null && shapeType.equals("star6")) {
            return ShapeType.STAR_6;
        } else if (shapeType != null && shapeType.equals("star7")) {
            return ShapeType.STAR_7;
        } else if (shapeType != null && shapeType.equals("star8")) {
            return ShapeType.STAR_8;
        } else if (shapeType != null && shapeType.equals("straightConnector1")) {
            return ShapeType.STRAIGHT_CONNECTOR_1;
        } else if (shapeType != null && shapeType.equals("stripedRightArrow")) {
            return ShapeType.STRIPED_RIGHT_ARROW;
        } else if (shapeType != null && shapeType.equals("sun")) {
            return ShapeType.SUN;
        } else if (shapeType != null && shapeType.equals("swooshArrow")) {
            return ShapeType.SWOOSH_ARROW;
        } else if (shapeType != null && shapeType.equals("teardrop")) {
            return ShapeType.TEARDROP;
        } else if (shapeType != null && shapeType.equals("trapezoid")) {
            return ShapeType.TRAPEZOID;
        } else if (shapeType != null && shapeType.equals("triangle")) {
            return ShapeType.TRIANGLE;
        } else if (shapeType != null && shapeType.equals("upArrow")) {
            return ShapeType.UP_ARROW;
        } else if (shapeType != null && shapeType.equals("upArrowCallout")) {
            return ShapeType.CALLOUT_UP_ARROW;
        } else if (shapeType != null && shapeType.equals("upDownArrow")) {
            return ShapeType.UP_DOWN_ARROW;
        } else if (shapeType != null && shapeType.equals("upDownArrowCallout")) {
            return ShapeType.CALLOUT_UP_DOWN_ARROW;
        } else if (shapeType != null && shapeType.equals("uturnArrow")) {
            // "uturnArrow", with a lower-case t, is the only spelling for U_TURN_ARROW.
            return ShapeType.U_TURN_ARROW;
        } else if (shapeType != null && shapeType.equals("verticalScroll")) {
            return ShapeType.VERTICAL_SCROLL;
        } else if (shapeType != null && shapeType.equals("wave")) {
            return ShapeType.WAVE;
        } else if (shapeType != null && shapeType.equals("wedgeEllipseCallout")) {
            return ShapeType.CALLOUT_WEDGE_ELLIPSE;
        } else if (shapeType != null && shapeType.equals("wedgeRectCallout")) {
            return ShapeType.CALLOUT_WEDGE_RECTANGLE;
        } else if (shapeType != null && shapeType.equals("wedgeRoundRectCallout")) {
            return ShapeType.CALLOUT_WEDGE_ROUND_RECTANGLE;
        } else {
            // Null, the empty string and unknown shape names give NONE.
            return ShapeType.NONE;
        }
    }

	/**
	 * Reverse of parseShapeType: each listed constant returns the token that parser reads. For
	 * example, CURVED_ARC gives "arc" and RIGHT_TRIANGLE gives "rtTriangle", so the listed shapes
	 * round-trip.
	 */
	static String getShapeTypeName(ShapeType type)
    {
        // Identity comparison only; a null type runs the whole chain and ends at "none".
        if (type == ShapeType.CALLOUT_1_WITH_BORDER_AND_ACCENT) 
        {
            return "accentBorderCallout1";
        }
        else if (type == ShapeType.CALLOUT_2_WITH_BORDER_AND_ACCENT) 
        {
            return "accentBorderCallout2";
        }
        else if (type == ShapeType.CALLOUT_3_WITH_BORDER_AND_ACCENT)
        {
            return "accentBorderCallout3";
        }
        else if (type == ShapeType.ACCENT_CALLOUT_1)
        {
            return "accentCallout1";
        }
        else if (type == ShapeType.ACCENT_CALLOUT_2)
        {
            return "accentCallout2";
        }
        else if (type == ShapeType.ACCENT_CALLOUT_3)
        {
            return "accentCallout3";
        }
        else if (type == ShapeType.BACK_PREVIOUS_BUTTON)
        {
            return "actionButtonBackPrevious";
        }
        else if (type == ShapeType.BEGINNING_BUTTON)
        {
            return "actionButtonBeginning";
        }
        else if (type == ShapeType.BLANK_BUTTON)
        {
            return "actionButtonBlank";
        }
        else if (type == ShapeType.DOCUMENT_BUTTON)
        {
            return "actionButtonDocument";
        }
        else if (type == ShapeType.END_BUTTON)
        {
            return "actionButtonEnd";
        }
        else if (type == ShapeType.FORWARD_NEXT_BUTTON)
        {
            return "actionButtonForwardNext";
        }
        else if (type == ShapeType.HELP_BUTTON)
        {
            return "actionButtonHelp";
        }
        else if (type == ShapeType.HOME_BUTTON)
        {
            return "actionButtonHome";
        }
        else if (type == ShapeType.INFORMATION_BUTTON)
        {
            return "actionButtonInformation";
        }
        else if (type == ShapeType.MOVIE_BUTTON)
        {
            return "actionButtonMovie";
        }
        else if (type == ShapeType.RETURN_BUTTON)
        {
            return "actionButtonReturn";
        }
        else if (type == ShapeType.SOUND_BUTTON)
        {
            return "actionButtonSound";
        }
        else if (type == ShapeType.CURVED_ARC)
        {
            // CURVED_ARC writes "arc".
            return "arc";
        }
        else if (type == ShapeType.BENT_ARROW)
        {
            return "bentArrow";
        }
        else if (type == ShapeType.BENT_CONNECTOR_2)
        {
            return "bentConnector2";
        }
        else if (type == ShapeType.BENT_CONNECTOR_3)
        {
            return "bentConnector3";
        }
        else if (type == ShapeType.BENT_CONNECTOR_4)
        {
            return "bentConnector4";
        }
        else if (type == ShapeType.BENT_CONNECTOR_5)
        {
            return "bentConnector5";
        }
        else if (type == ShapeType.BENT_UP_ARROW)
        {
            return "bentUpArrow";
        }
        else if (type == ShapeType.BEVEL)
        {
            return "bevel";
        }
        else if (type == ShapeType.BLOCK_ARC)
        {
            return "blockArc";
        }
        else if (type == ShapeType.CALLOUT_1_WITH_BORDER)
        {
            return "borderCallout1";
        }
        else if (type == ShapeType.CALLOUT_2_WITH_BORDER)
        {
            return "borderCallout2";
        }
        else if (type == ShapeType.CALLOUT_3_WITH_BORDER)
        {
            return "borderCallout3";
        }
        else if (type == ShapeType.BRACE_PAIR)
        {
            return "bracePair";
        }
        else if (type == ShapeType.BRACKET_PAIR)
        {
            return "bracketPair";
        }
        else if (type == ShapeType.CALLOUT_1)
        {
            return "callout1";
        }
        else if (type == ShapeType.CALLOUT_2)
        {
            return "callout2";
        }
        else if (type == ShapeType.CALLOUT_3)
        {
            return "callout3";
        }
        else if (type == ShapeType.CAN)
        {
            return "can";
        }
        else if (type == ShapeType.CHART_PLUS)
        {
            return "chartPlus";
        }
        else if (type == ShapeType.CHART_STAR)
        {
            return "chartStar";
        }
        else if (type == ShapeType.CHART_X)
        {
            return "chartX";
        }
        else if (type == ShapeType.CHEVRON)
        {
            return "chevron";
        }
        else if (type == ShapeType.CHORD)
        {
            return "chord";
        }
        else if (type == ShapeType.CIRCULAR_ARROW)
        {
            return "circularArrow";
        }
        else if (type == ShapeType.CLOUD)
        {
            return "cloud";
        }
        else if (type == ShapeType.CALLOUT_CLOUD)
        {
            return "cloudCallout";
        }
        else if (type == ShapeType.CORNER)
        {
            return "corner";
        }
        else if (type == ShapeType.CORNER_TABS)
        {
            return "cornerTabs";
        }
        else if (type == ShapeType.CUBE)
        {
            return "cube";
        }
        else if (type == ShapeType.CURVED_CONNECTOR_2)
        {
            return "curvedConnector2";
        }
        else if (type == ShapeType.CURVED_CONNECTOR_3)
        {
            return "curvedConnector3";
        }
        else if (type == ShapeType.CURVED_CONNECTOR_4)
        {
            return "curvedConnector4";
        }
        else if (type == ShapeType.CURVED_CONNECTOR_5)
        {
            return "curvedConnector5";
        }
        else if (type == ShapeType.CURVED_DOWN_ARROW)
        {
            return "curvedDownArrow";
        }
        else if (type == ShapeType.CURVED_LEFT_ARROW)
        {
            return "curvedLeftArrow";
        }
        else if (type == ShapeType.CURVED_RIGHT_ARROW)
        {
            return "curvedRightArrow";
        }
        else if (type == ShapeType.CURVED_UP_ARROW)
        {
            return "curvedUpArrow";
        }
        else if (type == ShapeType.DECAGON)
        {
            return "decagon";
        }
        else if (type == ShapeType.DIAGONAL_STRIPE)
        {
            return "diagStripe";
        }
        else if (type == ShapeType.DIAMOND)
        {
            return "diamond";
        }
        else if (type == ShapeType.DODECAGON)
        {
            return "dodecagon";
        }
        else if (type == ShapeType.DONUT)
        {
            return "donut";
        }
        else if (type == ShapeType.DOUBLE_WAVE)
        {
            return "doubleWave";
        }
        else if (type == ShapeType.DOWN_ARROW)
        {
            return "downArrow";
        }
        else if (type == ShapeType.CALLOUT_DOWN_ARROW)
        {
            return "downArrowCallout";
        }
        else if (type == ShapeType.ELLIPSE)
        {
            return "ellipse";
        }
        else if (type == ShapeType.ELLIPSE_RIBBON)
        {
            return "ellipseRibbon";
        }
        else if (type == ShapeType.ELLIPSE_RIBBON_2)
        {
            return "ellipseRibbon2";
        }
        else if (type == ShapeType.ALTERNATE_PROCESS_FLOW_CHART)
        {
            return "flowChartAlternateProcess";
        }
        else if (type == ShapeType.COLLATE_FLOW_CHART)
        {
            return "flowChartCollate";
        }
        else if (type == ShapeType.CONNECTOR_FLOW_CHART)
        {
            return "flowChartConnector";
        }
        else if (type == ShapeType.DECISION_FLOW_CHART)
        {
            return "flowChartDecision";
        }
        else if (type == ShapeType.DELAY_FLOW_CHART)
        {
            return "flowChartDelay";
        }
        else if (type == ShapeType.DISPLAY_FLOW_CHART)
        {
            return "flowChartDisplay";
        }
        else if (type == ShapeType.DOCUMENT_FLOW_CHART)
        {
            return "flowChartDocument";
        }
        else if (type == ShapeType.EXTRACT_FLOW_CHART)
        {
            return "flowChartExtract";
        }
        else if (type == ShapeType.INPUT_OUTPUT_FLOW_CHART)
        {
            return "flowChartInputOutput";
        }
        else if (type == ShapeType.INTERNAL_STORAGE_FLOW_CHART)
        {
            return "flowChartInternalStorage";
        }
        else if (type == ShapeType.MAGNETIC_DISK_FLOW_CHART)
        {
            return "flowChartMagneticDisk";
        }
        else if (type == ShapeType.MAGNETIC_DRUM_FLOW_CHART)
        {
            return "flowChartMagneticDrum";
        }
        else if (type == ShapeType.MAGNETIC_TAPE_FLOW_CHART)
        {
            return "flowChartMagneticTape";
        }
        else if (type == ShapeType.MANUAL_INPUT_FLOW_CHART)
        {
            return "flowChartManualInput";
        }
        else if (type == ShapeType.MANUAL_OPERATION_FLOW_CHART)
        {
            return "flowChartManualOperation";
        }
        else if (type == ShapeType.MERGE_FLOW_CHART)
        {
            return "flowChartMerge";
        }
        else if (type == ShapeType.MULTI_DOCUMENT_FLOW_CHART)
        {
            // MULTI_DOCUMENT_FLOW_CHART writes "flowChartMultidocument", with the same lower-case
            // d the parser requires.
            return "flowChartMultidocument";
        }
        else if (type == ShapeType.OFFLINE_STORAGE_FLOW_CHART)
        {
            return "flowChartOfflineStorage";
        }
        else if (type == ShapeType.OFF_PAGE_CONNECTOR_FLOW_CHART)
        {
            return "flowChartOffpageConnector";
        }
        else if (type == ShapeType.ONLINE_STORAGE_FLOW_CHART)
        {
            return "flowChartOnlineStorage";
        }
        else if (type == ShapeType.OR_FLOW_CHART)
        {
            return "flowChartOr";
        }
        else if (type == ShapeType.PREDEFINED_PROCESS_FLOW_CHART)
        {
            return "flowChartPredefinedProcess";
        }
        else if (type == ShapeType.PREPARATION_FLOW_CHART)
        {
            return "flowChartPreparation";
        }
        else if (type == ShapeType.PROCESS_FLOW_CHART)
        {
            return "flowChartProcess";
        }
        else if (type == ShapeType.PUNCHED_CARD_FLOW_CHART)
        {
            return "flowChartPunchedCard";
        }
        else if (type == ShapeType.PUNCHED_TAPE_FLOW_CHART)
        {
            return "flowChartPunchedTape";
        }
        else if (type == ShapeType.SORT_FLOW_CHART)
        {
            return "flowChartSort";
        }
        else if (type == ShapeType.SUMMING_JUNCTION_FLOW_CHART)
        {
            return "flowChartSummingJunction";
        }
        else if (type == ShapeType.TERMINATOR_FLOW_CHART)
        {
            return "flowChartTerminator";
        }
        else if (type == ShapeType.FOLDED_CORNER)
        {
            return "foldedCorner";
        }
        else if (type == ShapeType.FRAME)
        {
            return "frame";
        }
        else if (type == ShapeType.FUNNEL)
        {
            return "funnel";
        }
        else if (type == ShapeType.GEAR_6)
        {
            return "gear6";
        }
        else if (type == ShapeType.GEAR_9)
        {
            return "gear9";
        }
        else if (type == ShapeType.HALF_FRAME)
        {
            return "halfFrame";
        }
        else if (type == ShapeType.HEART)
        {
            return "heart";
        }
        else if (type == ShapeType.HEPTAGON)
        {
            return "heptagon";
        }
        else if (type == ShapeType.HEXAGON)
        {
            return "hexagon";
        }
        else if (type == ShapeType.HOME_PLATE)
        {
            return "homePlate";
        }
        else if (type == ShapeType.HORIZONTAL_SCROLL)
        {
            return "horizontalScroll";
        }
        else if (type == ShapeType.IRREGULAR_SEAL_1)
        {
            return "irregularSeal1";
        }
        else if (type == ShapeType.IRREGULAR_SEAL_2)
        {
            return "irregularSeal2";
        }
        else if (type == ShapeType.LEFT_ARROW)
        {
            return "leftArrow";
        }
        else if (type == ShapeType.CALLOUT_LEFT_ARROW)
        {
            return "leftArrowCallout";
        }
        else if (type == ShapeType.LEFT_BRACE)
        {
            return "leftBrace";
        }
        else if (type == ShapeType.LEFT_BRACKET)
        {
            return "leftBracket";
        }
        else if (type == ShapeType.LEFT_CIRCULAR_ARROW)
        {
            return "leftCircularArrow";
        }
        else if (type == ShapeType.LEFT_RIGHT_ARROW)
        {
            return "leftRightArrow";
        }
        else if (type == ShapeType.CALLOUT_LEFT_RIGHT_ARROW)
        {
            return "leftRightArrowCallout";
        }
        else if (type == ShapeType.LEFT_RIGHT_CIRCULAR_ARROW)
        {
            return "leftRightCircularArrow";
        }
        else if (type == ShapeType.LEFT_RIGHT_RIBBON)
        {
            return "leftRightRibbon";
        }
        else if (type == ShapeType.LEFT_RIGHT_UP_ARROW)
        {
            return "leftRightUpArrow";
        }
        else if (type == ShapeType.LEFT_UP_ARROW)
        {
            return "leftUpArrow";
        }
        else if (type == ShapeType.LIGHTNING_BOLT)
        {
            return "lightningBolt";
        }
        else if (type == ShapeType.LINE)
        {
            return "line";
        }
        else if (type == ShapeType.LINE_INVERSE)
        {
            // LINE_INVERSE writes "lineInv".
            return "lineInv";
        }
        else if (type == ShapeType.MATH_DIVIDE)
        {
            return "mathDivide";
        }
        else if (type == ShapeType.MATH_EQUAL)
        {
            return "mathEqual";
        }
        else if (type == ShapeType.MATH_MINUS)
        {
            return "mathMinus";
        }
        else if (type == ShapeType.MATH_MULTIPLY)
        {
            return "mathMultiply";
        }
        else if (type == ShapeType.MATH_NOT_EQUAL)
        {
            return "mathNotEqual";
        }
        else if (type == ShapeType.MATH_PLUS)
        {
            return "mathPlus";
        }
        else if (type == ShapeType.MOON)
        {
            return "moon";
        }
        else if (type == ShapeType.NON_ISOSCELES_TRAPEZOID)
        {
            return "nonIsoscelesTrapezoid";
        }
        else if (type == ShapeType.NO_SMOKING)
        {
            return "noSmoking";
        }
        else if (type == ShapeType.NOTCHED_RIGHT_ARROW)
        {
            return "notchedRightArrow";
        }
        else if (type == ShapeType.OCTAGON)
        {
            return "octagon";
        }
        else if (type == ShapeType.PARALLELOGRAM)
        {
            return "parallelogram";
        }
        else if (type == ShapeType.PENTAGON)
        {
            return "pentagon";
        }
        else if (type == ShapeType.PIE)
        {
            return "pie";
        }
        else if (type == ShapeType.PIE_WEDGE)
        {
            return "pieWedge";
        }
        else if (type == ShapeType.PLAQUE)
        {
            return "plaque";
        }
        else if (type == ShapeType.PLAQUE_TABS)
        {
            return "plaqueTabs";
        }
        else if (type == ShapeType.PLUS)
        {
            return "plus";
        }
        else if (type == ShapeType.QUAD_ARROW)
        {
            return "quadArrow";
        }
        else if (type == ShapeType.CALLOUT_QUAD_ARROW)
        {
            return "quadArrowCallout";
        }
        else if (type == ShapeType.RECTANGLE)
        {
            // RECTANGLE writes "rect".
            return "rect";
        }
        else if (type == ShapeType.RIBBON)
        {
            return "ribbon";
        }
        else if (type == ShapeType.RIBBON_2)
        {
            return "ribbon2";
        }
        else if (type == ShapeType.RIGHT_ARROW)
        {
            return "rightArrow";
        }
        else if (type == ShapeType.CALLOUT_RIGHT_ARROW)
        {
            return "rightArrowCallout";
        }
        else if (type == ShapeType.RIGHT_BRACE)
        {
            return "rightBrace";
        }
        else if (type == ShapeType.RIGHT_BRACKET)
        {
            return "rightBracket";
        }
        else if (type == ShapeType.ONE_ROUND_CORNER_RECTANGLE)
        {
            return "round1Rect";
        }
        else if (type == ShapeType.TWO_DIAGONAL_ROUND_CORNER_RECTANGLE)
        {
            return "round2DiagRect";
        }
        else if (type == ShapeType.TWO_SAME_SIDE_ROUND_CORNER_RECTANGLE)
        {
            return "round2SameRect";
        }
        else if (type == ShapeType.ROUND_CORNER_RECTANGLE)
        {
            return "roundRect";
        }
        else if (type == ShapeType.RIGHT_TRIANGLE)
        {
            // RIGHT_TRIANGLE writes "rtTriangle".
            return "rtTriangle";
        }
        else if (type == ShapeType.SMILEY_FACE)
        {
            return "smileyFace";
        }
        else if (type == ShapeType.ONE_SNIP_CORNER_RECTANGLE)
        {
            return "snip1Rect";
        }
        else if (type == ShapeType.TWO_DIAGONAL_SNIP_CORNER_RECTANGLE)
        {
            return "snip2DiagRect";
        }
        else if (type == ShapeType.TWO_SAME_SIDE_SNIP_CORNER_RECTANGLE)
        {
            return "snip2SameRect";
        }
        else if (type == ShapeType.ONE_SNIP_ONE_ROUND_CORNER_RECTANGLE)
        {
            return "snipRoundRect";
        }
        else if (type == ShapeType.SQUARE_TABS)
        {
            return "squareTabs";
        }
        else if (type == ShapeType.STAR_10)
        {
            // STAR_10 writes "star10"; the star entries follow the same character order as the
            // parser.
            return "star10";
        }
        else if (type == ShapeType.STAR_12)
        {
            return "star12";
        }
        else if (type == ShapeType.STAR_16)
        {
            return "star16";
        }
        else if (type == ShapeType.STAR_24)
        {
            return "star24";
        }
        else if (type == ShapeType.STAR_32)
        {
            return "star32";
        }
        else if (type == ShapeType.STAR_4)
        {
            return "star4";
        }
        else if (type == ShapeType.STAR_5)
        {
            return "star5";
        }
        else if (type == ShapeType.STAR_6)
        {
            return "star6";
        }
        else if (type == ShapeType.STAR_7)
        {
            return "star7";
        }
        else if (type == ShapeType.STAR_8)
        {
            return "star8";
        }
        else if (type == ShapeType.STRAIGHT_CONNECTOR_1)
        {
            return "straightConnector1";
        }
        else if (type == ShapeType.STRIPED_RIGHT_ARROW)
        {
            return "stripedRightArrow";
        }
        else if (type == ShapeType.SUN)
        {
            return "sun";
        }
        else if (type == ShapeType.SWOOSH_ARROW)
        {
            return "swooshArrow";
        }
        else if (type == ShapeType.TEARDROP)
        {
            return "teardrop";
        }
        else if (type == ShapeType.TRAPEZOID)
        {
            return "trapezoid";
        }
        else if (type == ShapeType.TRIANGLE)
        {
            return "triangle";
        }
        else if (type == ShapeType.UP_ARROW)
        {
            return "upArrow";
        }
        else if (type == ShapeType.CALLOUT_UP_ARROW)
        {
            return "upArrowCallout";
        }
        else if (type == ShapeType.UP_DOWN_ARROW)
        {
            return "upDownArrow";
        }
        else if (type == ShapeType.CALLOUT_UP_DOWN_ARROW)
        {
            return "upDownArrowCallout";
        }
        else if (type == ShapeType.U_TURN_ARROW)
        {
            // U_TURN_ARROW writes "uturnArrow".
            return "uturnArrow";
        }
        else if (type == ShapeType.VERTICAL_SCROLL)
        {
            return "verticalScroll";
        }
        else if (type == ShapeType.WAVE)
        {
            return "wave";
        }
        else if (type == ShapeType.CALLOUT_WEDGE_ELLIPSE)
        {
            return "wedgeEllipseCallout";
        }
        else if (type == ShapeType.CALLOUT_WEDGE_RECTANGLE)
        {
            return "wedgeRectCallout";
        }
        else if (type == ShapeType.CALLOUT_WEDGE_ROUND_RECTANGLE)
        {
            return "wedgeRoundRectCallout";
        }
        else
        {
            // NONE, null and any constant without a branch give "none".
            return "none";
        }
    }

	/**
	 * Reads a pattern fill token. Percentage tokens run "pct5", "pct10" and so on up to "pct90";
	 * the 5 percent token has no leading zero even though its constant is PERCENT_05, so "pct05"
	 * gives NONE. Prefixes in the tokens line up with the constants: "dk" with DARK, "lt" with
	 * LIGHT, "dn" with DOWNWARD, "wd" with WIDE and "nar" with NARROW.
	 */
	static PatternFillType parsePatternFillType(String value) {
        // Null fails every guard and reaches NONE.
        if (value != null && value.equals("cross")) {
            return PatternFillType.CROSS;
        } else if (value != null && value.equals("dashDnDiag")) {
            return PatternFillType.DASHED_DOWNWARD_DIAGONAL;
        } else if (value != null && value.equals("dashHorz")) {
            return PatternFillType.DASHED_HORIZONTAL;
        } else if (value != null && value.equals("dashUpDiag")) {
            return PatternFillType.DASHED_UPWARD_DIAGONAL;
        } else if (value != null && value.equals("dashVert")) {
            return PatternFillType.DASHED_VERTICAL;
        } else if (value != null && value.equals("diagBrick")) {
            return PatternFillType.DIAGONAL_BRICK;
        } else if (value != null && value.equals("diagCross")) {
            return PatternFillType.DIAGONAL_CROSS;
        } else if (value != null && value.equals("divot")) {
            return PatternFillType.DIVOT;
        } else if (value != null && value.equals("dkDnDiag")) {
            return PatternFillType.DARK_DOWNWARD_DIAGONAL;
        } else if (value != null && value.equals("dkHorz")) {
            return PatternFillType.DARK_HORIZONTAL;
        } else if (value != null && value.equals("dkUpDiag")) {
            return PatternFillType.DARK_UPWARD_DIAGONAL;
        } else if (value != null && value.equals("dkVert")) {
            return PatternFillType.DARK_VERTICAL;
        } else if (value != null && value.equals("dnDiag")) {
            return PatternFillType.DOWNWARD_DIAGONAL;
        } else if (value != null && value.equals("dotDmnd")) {
            return PatternFillType.DOTTED_DIAMOND;
        } else if (value != null && value.equals("dotGrid")) {
            return PatternFillType.DOTTED_GRID;
        } else if (value != null && value.equals("horz")) {
            return PatternFillType.HORIZONTAL;
        } else if (value != null && value.equals("horzBrick")) {
            return PatternFillType.HORIZONTAL_BRICK;
        } else if (value != null && value.equals("lgCheck")) {
            // "lgCheck" gives LARGE_CHECKER_BOARD; "smCheck" below gives the small variant.
            return PatternFillType.LARGE_CHECKER_BOARD;
        } else if (value != null && value.equals("lgConfetti")) {
            return PatternFillType.LARGE_CONFETTI;
        } else if (value != null && value.equals("lgGrid")) {
            return PatternFillType.LARGE_GRID;
        } else if (value != null && value.equals("ltDnDiag")) {
            return PatternFillType.LIGHT_DOWNWARD_DIAGONAL;
        } else if (value != null && value.equals("ltHorz")) {
            return PatternFillType.LIGHT_HORIZONTAL;
        } else if (value != null && value.equals("ltUpDiag")) {
            return PatternFillType.LIGHT_UPWARD_DIAGONAL;
        } else if (value != null && value.equals("ltVert")) {
            return PatternFillType.LIGHT_VERTICAL;
        } else if (value != null && value.equals("narHorz")) {
            return PatternFillType.NARROW_HORIZONTAL;
        } else if (value != null && value.equals("narVert")) {
            return PatternFillType.NARROW_VERTICAL;
        } else if (value != null && value.equals("openDmnd")) {
            // "openDmnd" gives OUTLINED_DIAMOND, separate from "dotDmnd" and "solidDmnd".
            return PatternFillType.OUTLINED_DIAMOND;
        } else if (value != null && value.equals("pct5")) {
            // "pct5" has no zero; its constant PERCENT_05 has one.
            return PatternFillType.PERCENT_05;
        } else if (value != null && value.equals("pct10")) {
            return PatternFillType.PERCENT_10;
        } else if (value != null && value.equals("pct20")) {
            return PatternFillType.PERCENT_20;
        } else if (value != null && value.equals("pct25")) {
            return PatternFillType.PERCENT_25;
        } else if (value != null && value.equals("pct30")) {
            return PatternFillType.PERCENT_30;
        } else if (value != null && value.equals("pct40")) {
            return PatternFillType.PERCENT_40;
        } else if (value != null && value.equals("pct50")) {
            return PatternFillType.PERCENT_50;
        } else if (value != null && value.equals("pct60")) {
            return PatternFillType.PERCENT_60;
        } else if (value != null && value.equals("pct70")) {
            return PatternFillType.PERCENT_70;
        } else if (value != null && value.equals("pct75")) {
            return PatternFillType.PERCENT_75;
        } else if (value != null && value.equals("pct80")) {
            return PatternFillType.PERCENT_80;
        } else if (value != null && value.equals("pct90")) {
            return PatternFillType.PERCENT_90;
        } else if (value != null && value.equals("plaid")) {
            return PatternFillType.PLAID;
        } else if (value != null && value.equals("shingle")) {
            return PatternFillType.SHINGLE;
        } else if (value != null && value.equals("smCheck")) {
            return PatternFillType.SMALL_CHECKER_BOARD;
        } else if (value != null && value.equals("smConfetti")) {
            return PatternFillType.SMALL_CONFETTI;
        } else if (value != null && value.equals("smGrid")) {
            return PatternFillType.SMALL_GRID;
        } else if (value != null && value.equals("solidDmnd")) {
            return PatternFillType.SOLID_DIAMOND;
        } else if (value != null && value.equals("sphere")) {
            return PatternFillType.SPHERE;
        } else if (value != null && value.equals("trellis")) {
            return PatternFillType.TRELLIS;
        } else if (value != null && value.equals("upDiag")) {
            return PatternFillType.UPWARD_DIAGONAL;
        } else if (value != null && value.equals("vert")) {
            return PatternFillType.VERTICAL;
        } else if (value != null && value.equals("wave")) {
            return PatternFillType.WAVE;
        } else if (value != null && value.equals("wdDnDiag")) {
            return PatternFillType.WIDE_DOWNWARD_DIAGONAL;
        } else if (value != null && value.equals("wdUpDiag")) {
            return PatternFillType.WIDE_UPWARD_DIAGONAL;
        } else if (value != null && value.equals("weave")) {
            return PatternFillType.WEAVE;
        } else if (value != null && value.equals("zigZag")) {
            return PatternFillType.ZIG_ZAG;
        } else {
            // Null, the empty string and unknown patterns.
            return PatternFillType.NONE;
        }
    }

	/**
	 * Inverse of parsePatternFillType. PERCENT_05 gives "pct5" without a zero, matching the
	 * parser, so every listed constant round-trips.
	 */
	static String patternFillTypeToString(PatternFillType value) {
        // Identity tests only; a null value reaches the final else.
        if (value == PatternFillType.CROSS) {
            return "cross";
        } else if (value == PatternFillType.DASHED_DOWNWARD_DIAGONAL) {
            return "dashDnDiag";
        } else if (value == PatternFillType.DASHED_HORIZONTAL) {
            return "dashHorz";
        } else if (value == PatternFillType.DASHED_UPWARD_DIAGONAL) {
            return "dashUpDiag";
        } else if (value == PatternFillType.DASHED_VERTICAL) {
            return "dashVert";
        } else if (value == PatternFillType.DIAGONAL_BRICK) {
            return "diagBrick";
        } else if (value == PatternFillType.DIAGONAL_CROSS) {
            return "diagCross";
        } else if (value == PatternFillType.DIVOT) {
            return "divot";
        } else if (value == PatternFillType.DARK_DOWNWARD_DIAGONAL) {
            return "dkDnDiag";
        } else if (value == PatternFillType.DARK_HORIZONTAL) {
            return "dkHorz";
        } else if (value == PatternFillType.DARK_UPWARD_DIAGONAL) {
            return "dkUpDiag";
        } else if (value == PatternFillType.DARK_VERTICAL) {
            return "dkVert";
        } else if (value == PatternFillType.DOWNWARD_DIAGONAL) {
            return "dnDiag";
        } else if (value == PatternFillType.DOTTED_DIAMOND) {
            return "dotDmnd";
        } else if (value == PatternFillType.DOTTED_GRID) {
            return "dotGrid";
        } else if (value == PatternFillType.HORIZONTAL) {
            return "horz";
        } else if (value == PatternFillType.HORIZONTAL_BRICK) {
            return "horzBrick";
        } else if (value == PatternFillType.LARGE_CHECKER_BOARD) {
            return "lgCheck";
        } else if (value == PatternFillType.LARGE_CONFETTI) {
            return "lgConfetti";
        } else if (value == PatternFillType.LARGE_GRID) {
            return "lgGrid";
        } else if (value == PatternFillType.LIGHT_DOWNWARD_DIAGONAL) {
            return "ltDnDiag";
        } else if (value == PatternFillType.LIGHT_HORIZONTAL) {
            return "ltHorz";
        } else if (value == PatternFillType.LIGHT_UPWARD_DIAGONAL) {
            return "ltUpDiag";
        } else if (value == PatternFillType.LIGHT_VERTICAL) {
            return "ltVert";
        } else if (value == PatternFillType.NARROW_HORIZONTAL) {
            return "narHorz";
        } else if (value == PatternFillType.NARROW_VERTICAL) {
            return "narVert";
        } else if (value == PatternFillType.OUTLINED_DIAMOND) {
            return "openDmnd";
        } else if (value == PatternFillType.PERCENT_05) {
            // PERCENT_05 writes "pct5".
            return "pct5";
        } else if (value == PatternFillType.PERCENT_10) {
            return "pct10";
        } else if (value == PatternFillType.PERCENT_20) {
            return "pct20";
        } else if (value == PatternFillType.PERCENT_25) {
            return "pct25";
        } else if (value == PatternFillType.PERCENT_30) {
            return "pct30";
        } else if (value == PatternFillType.PERCENT_40) {
            return "pct40";
        } else if (value == PatternFillType.PERCENT_50) {
            return "pct50";
        } else if (value == PatternFillType.PERCENT_60) {
            return "pct60";
        } else if (value == PatternFillType.PERCENT_70) {
            return "pct70";
        } else if (value == PatternFillType.PERCENT_75) {
            return "pct75";
        } else if (value == PatternFillType.PERCENT_80) {
            return "pct80";
        } else if (value == PatternFillType.PERCENT_90) {
            return "pct90";
        } else if (value == PatternFillType.PLAID) {
            return "plaid";
        } else if (value == PatternFillType.SHINGLE) {
            return "shingle";
        } else if (value == PatternFillType.SMALL_CHECKER_BOARD) {
            return "smCheck";
        } else if (value == PatternFillType.SMALL_CONFETTI) {
            return "smConfetti";
        } else if (value == PatternFillType.SMALL_GRID) {
            return "smGrid";
        } else if (value == PatternFillType.SOLID_DIAMOND) {
            return "solidDmnd";
        } else if (value == PatternFillType.SPHERE) {
            return "sphere";
        } else if (value == PatternFillType.TRELLIS) {
            return "trellis";
        } else if (value == PatternFillType.UPWARD_DIAGONAL) {
            return "upDiag";
        } else if (value == PatternFillType.VERTICAL) {
            return "vert";
        } else if (value == PatternFillType.WAVE) {
            return "wave";
        } else if (value == PatternFillType.WIDE_DOWNWARD_DIAGONAL) {
            return "wdDnDiag";
        } else if (value == PatternFillType.WIDE_UPWARD_DIAGONAL) {
            return "wdUpDiag";
        } else if (value == PatternFillType.WEAVE) {
            return "weave";
        } else if (value == PatternFillType.ZIG_ZAG) {
            return "zigZag";
        } else {
            // NONE and null give "none".
            return "none";
        }
    }

	/**
	 * Reads a text warp preset. Every token starts with "text", and the constant drops that prefix
	 * and reorders the words; for example "textArchDownPour" gives DOWNWARD_POUR_ARCH.
	 * "textNoShape" gives NO_TEXT_SHAPE, an explicit value distinct from NONE, which covers null
	 * and unknown input. There are "textWave1", "textWave2" and "textWave4" but no "textWave3", so
	 * that string gives NONE.
	 */
	static TextShapeType parseTextShapeType(String value) {
        // Null fails every guard.
        if (value != null && value.equals("textArchDown")) {
            return TextShapeType.DOWNWARD_ARCH;
        } else if (value != null && value.equals("textArchDownPour")) {
            return TextShapeType.DOWNWARD_POUR_ARCH;
        } else if (value != null && value.equals("textArchUp")) {
            return TextShapeType.UPWARD_ARCH;
        } else if (value != null && value.equals("textArchUpPour")) {
            return TextShapeType.UPWARD_POUR_ARCH;
        } else if (value != null && value.equals("textButton")) {
            return TextShapeType.BUTTON;
        } else if (value != null && value.equals("textButtonPour")) {
            return TextShapeType.BUTTON_POUR;
        } else if (value != null && value.equals("textCanDown")) {
            return TextShapeType.DOWNWARD_CAN;
        } else if (value != null && value.equals("textCanUp")) {
            return TextShapeType.UPWARD_CAN;
        } else if (value != null && value.equals("textCascadeDown")) {
            return TextShapeType.DOWNWARD_CASCADE;
        } else if (value != null && value.equals("textCascadeUp")) {
            return TextShapeType.UPWARD_CASCADE;
        } else if (value != null && value.equals("textChevron")) {
            return TextShapeType.CHEVRON;
        } else if (value != null && value.equals("textChevronInverted")) {
            return TextShapeType.INVERTED_CHEVRON;
        } else if (value != null && value.equals("textCircle")) {
            return TextShapeType.CIRCLE;
        } else if (value != null && value.equals("textCirclePour")) {
            return TextShapeType.CIRCLE_POUR;
        } else if (value != null && value.equals("textCurveDown")) {
            return TextShapeType.DOWNWARD_CURVE;
        } else if (value != null && value.equals("textCurveUp")) {
            return TextShapeType.UPWARD_CURVE;
        } else if (value != null && value.equals("textDeflate")) {
            return TextShapeType.DEFLATE;
        } else if (value != null && value.equals("textDeflateBottom")) {
            return TextShapeType.BOTTOM_DEFLATE;
        } else if (value != null && value.equals("textDeflateInflate")) {
            return TextShapeType.DEFLATE_INFLATE;
        } else if (value != null && value.equals("textDeflateInflateDeflate")) {
            return TextShapeType.DEFLATE_INFLATE_DEFLATE;
        } else if (value != null && value.equals("textDeflateTop")) {
            return TextShapeType.TOP_DEFLATE;
        } else if (value != null && value.equals("textDoubleWave1")) {
            // "textDoubleWave1" carries a digit in the token but maps to DOUBLE_WAVE, whose name
            // has none.
            return TextShapeType.DOUBLE_WAVE;
        } else if (value != null && value.equals("textFadeDown")) {
            return TextShapeType.DOWNWARD_FADE;
        } else if (value != null && value.equals("textFadeLeft")) {
            return TextShapeType.LEFT_FADE;
        } else if (value != null && value.equals("textFadeRight")) {
            return TextShapeType.RIGHT_FADE;
        } else if (value != null && value.equals("textFadeUp")) {
            return TextShapeType.UPWARD_FADE;
        } else if (value != null && value.equals("textInflate")) {
            return TextShapeType.INFLATE;
        } else if (value != null && value.equals("textInflateBottom")) {
            return TextShapeType.BOTTOM_INFLATE;
        } else if (value != null && value.equals("textInflateTop")) {
            return TextShapeType.TOP_INFLATE;
        } else if (value != null && value.equals("textNoShape")) {
            // "textNoShape" yields the explicit NO_TEXT_SHAPE, not NONE.
            return TextShapeType.NO_TEXT_SHAPE;
        } else if (value != null && value.equals("textPlain")) {
            return TextShapeType.PLAIN;
        } else if (value != null && value.equals("textRingInside")) {
            return TextShapeType.INSIDE_RING;
        } else if (value != null && value.equals("textRingOutside")) {
            return TextShapeType.OUTSIDE_RING;
        } else if (value != null && value.equals("textSlantDown")) {
            return TextShapeType.DOWNWARD_SLANT;
        } else if (value != null && value.equals("textSlantUp")) {
            return TextShapeType.UPWARD_SLANT;
        } else if (value != null && value.equals("textStop")) {
            return TextShapeType.STOP_SIGN;
        } else if (value != null && value.equals("textTriangle")) {
            return TextShapeType.TRIANGLE;
        } else if (value != null && value.equals("textTriangleInverted")) {
            return TextShapeType.INVERTED_TRIANGLE;
        } else if (value != null && value.equals("textWave1")) {
            // "textWave1" gives WAVE_1; the wave tokens keep their digit in the constant.
            return TextShapeType.WAVE_1;
        } else if (value != null && value.equals("textWave2")) {
            return TextShapeType.WAVE_2;
        } else if (value != null && value.equals("textWave4")) {
            return TextShapeType.WAVE_4;
        } else {
            // Null, the empty string and unknown presets.
            return TextShapeType.NONE;
        }
    }

	/**
	 * Inverse of parseTextShapeType: NO_TEXT_SHAPE gives "textNoShape" while NONE gives "none", so
	 * the two stay distinct after a round trip.
	 */
	static String textShapeTypeToString(TextShapeType value) {
        // Identity comparison only.
        if (value == TextShapeType.DOWNWARD_ARCH) {
            return "textArchDown";
        } else if (value == TextShapeType.DOWNWARD_POUR_ARCH) {
            return "textArchDownPour";
        } else if (value == TextShapeType.UPWARD_ARCH) {
            return "textArchUp";
        } else if (value == TextShapeType.UPWARD_POUR_ARCH) {
            return "textArchUpPour";
        } else if (value == TextShapeType.BUTTON) {
            return "textButton";
        } else if (value == TextShapeType.BUTTON_POUR) {
            return "textButtonPour";
        } else if (value == TextShapeType.DOWNWARD_CAN) {
            return "textCanDown";
        } else if (value == TextShapeType.UPWARD_CAN) {
            return "textCanUp";
        } else if (value == TextShapeType.DOWNWARD_CASCADE) {
            return "textCascadeDown";
        } else if (value == TextShapeType.UPWARD_CASCADE) {
            return "textCascadeUp";
        } else if (value == TextShapeType.CHEVRON) {
            return "textChevron";
        } else if (value == TextShapeType.INVERTED_CHEVRON) {
            return "textChevronInverted";
        } else if (value == TextShapeType.CIRCLE) {
            return "textCircle";
        } else if (value == TextShapeType.CIRCLE_POUR) {
            return "textCirclePour";
        } else if (value == TextShapeType.DOWNWARD_CURVE) {
            return "textCurveDown";
        } else if (value == TextShapeType.UPWARD_CURVE) {
            return "textCurveUp";
        } else if (value == TextShapeType.DEFLATE) {
            return "textDeflate";
        } else if (value == TextShapeType.BOTTOM_DEFLATE) {
            return "textDeflateBottom";
        } else if (value == TextShapeType.DEFLATE_INFLATE) {
            return "textDeflateInflate";
        } else if (value == TextShapeType.DEFLATE_INFLATE_DEFLATE) {
            return "textDeflateInflateDeflate";
        } else if (value == TextShapeType.TOP_DEFLATE) {
            return "textDeflateTop";
        } else if (value == TextShapeType.DOUBLE_WAVE) {
            return "textDoubleWave1";
        } else if (value == TextShapeType.DOWNWARD_FADE) {
            return "textFadeDown";
        } else if (value == TextShapeType.LEFT_FADE) {
            return "textFadeLeft";
        } else if (value == TextShapeType.RIGHT_FADE) {
            return "textFadeRight";
        } else if (value == TextShapeType.UPWARD_FADE) {
            return "textFadeUp";
        } else if (value == TextShapeType.INFLATE) {
            return "textInflate";
        } else if (value == TextShapeType.BOTTOM_INFLATE) {
            return "textInflateBottom";
        } else if (value == TextShapeType.TOP_INFLATE) {
            return "textInflateTop";
        } else if (value == TextShapeType.NO_TEXT_SHAPE) {
            // NO_TEXT_SHAPE writes "textNoShape".
            return "textNoShape";
        } else if (value == TextShapeType.PLAIN) {
            return "textPlain";
        } else if (value == TextShapeType.INSIDE_RING) {
            return "textRingInside";
        } else if (value == TextShapeType.OUTSIDE_RING) {
            return "textRingOutside";
        } else if (value == TextShapeType.DOWNWARD_SLANT) {
            return "textSlantDown";
        } else if (value == TextShapeType.UPWARD_SLANT) {
            return "textSlantUp";
        } else if (value == TextShapeType.STOP_SIGN) {
            return "textStop";
        } else if (value == TextShapeType.TRIANGLE) {
            return "textTriangle";
        } else if (value == TextShapeType.INVERTED_TRIANGLE) {
            return "textTriangleInverted";
        } else if (value == TextShapeType.WAVE_1) {
            return "textWave1";
        } else if (value == TextShapeType.WAVE_2) {
            return "textWave2";
        } else if (value == TextShapeType.WAVE_4) {
            return "textWave4";
        } else {
            // NONE and null give "none".
            return "none";
        }
    }

	/**
	 * Maps a preset color name to its enum value, or {@link PresetColorValue#NONE}

	if the name is unknown.
	 */
	static PresetColorValue parsePresetColorValue(String presetColorValueString) {
		// Comparison is case-sensitive, so "AliceBlue" gives NONE. A null argument fails every
		// guard and reaches the final else.
		if (presetColorValueString != null && presetColorValueString.equals("aliceBlue")) {
			return PresetColorValue.ALICE_BLUE;
		} else if (presetColorValueString != null && presetColorValueString.equals("antiqueWhite")) {
			return PresetColorValue.ANTIQUE_WHITE;
		} else if (presetColorValueString != null && presetColorValueString.equals("aqua")) {
			return PresetColorValue.AQUA;
		} else if (presetColorValueString != null && presetColorValueString.equals("aquamarine")) {
			return PresetColorValue.AQUAMARINE;
		} else if (presetColorValueString != null && presetColorValueString.equals("azure")) {
			return PresetColorValue.AZURE;
		} else if (presetColorValueString != null && presetColorValueString.equals("beige")) {
			return PresetColorValue.BEIGE;
		} else if (presetColorValueString != null && presetColorValueString.equals("bisque")) {
			return PresetColorValue.BISQUE;
		} else if (presetColorValueString != null && presetColorValueString.equals("black")) {
			return PresetColorValue.BLACK;
		} else if (presetColorValueString != null && presetColorValueString.equals("blanchedAlmond")) {
			return PresetColorValue.BLANCHED_ALMOND;
		} else if (presetColorValueString != null && presetColorValueString.equals("blue")) {
			return PresetColorValue.BLUE;
		} else if (presetColorValueString != null && presetColorValueString.equals("blueViolet")) {
			return PresetColorValue.BLUE_VIOLET;
		} else if (presetColorValueString != null && presetColorValueString.equals("brown")) {
			return PresetColorValue.BROWN;
		} else if (presetColorValueString != null && presetColorValueString.equals("burlyWood")) {
			return PresetColorValue.BURLY_WOOD;
		} else if (presetColorValueString != null && presetColorValueString.equals("cadetBlue")) {
			return PresetColorValue.CADET_BLUE;
		} else if (presetColorValueString != null && presetColorValueString.equals("chartreuse")) {
			return PresetColorValue.CHARTREUSE;
		} else if (presetColorValueString != null && presetColorValueString.equals("chocolate")) {
			return PresetColorValue.CHOCOLATE;
		} else if (presetColorValueString != null && presetColorValueString.equals("coral")) {
			return PresetColorValue.CORAL;
		} else if (presetColorValueString != null && presetColorValueString.equals("cornflowerBlue")) {
			return PresetColorValue.CORNFLOWER_BLUE;
		} else if (presetColorValueString != null && presetColorValueString.equals("cornsilk")) {
			return PresetColorValue.CORNSILK;
		} else if (presetColorValueString != null && presetColorValueString.equals("crimson")) {
			return PresetColorValue.CRIMSON;
		} else if (presetColorValueString != null && presetColorValueString.equals("cyan")) {
			return PresetColorValue.CYAN;
		} else if (presetColorValueString != null && presetColorValueString.equals("deepPink")) {
			return PresetColorValue.DEEP_PINK;
		} else if (presetColorValueString != null && presetColorValueString.equals("deepSkyBlue")) {
			return PresetColorValue.DEEP_SKY_BLUE;
		} else if (presetColorValueString != null && presetColorValueString.equals("dimGray")) {
			// "dimGray" is a separate token from "dkGray"; each maps to its own constant.
			return PresetColorValue.DIM_GRAY;
		} else if (presetColorValueString != null && presetColorValueString.equals("dkBlue")) {
			// The "dk" prefix maps to DARK_ constants, for example "dkBlue" to DARK_BLUE.
			// "darkBlue" spelled out gives NONE.
			return PresetColorValue.DARK_BLUE;
		} else if (presetColorValueString != null && presetColorValueString.equals("dkCyan")) {
			return PresetColorValue.DARK_CYAN;
		} else if (presetColorValueString != null && presetColorValueString.equals("dkGoldenrod")) {
			return PresetColorValue.DARK_GOLDENROD;
		} else if (presetColorValueString != null && presetColorValueString.equals("dkGray")) {
			return PresetColorValue.DARK_GRAY;
		} else if (presetColorValueString != null && presetColorValueString.equals("dkGreen")) {
			return PresetColorValue.DARK_GREEN;
		} else if (presetColorValueString != null && presetColorValueString.equals("dkKhaki")) {
			return PresetColorValue.DARK_KHAKI;
		} else if (presetColorValueString != null && presetColorValueString.equals("dkMagenta")) {
			return PresetColorValue.DARK_MAGENTA;
		} else if (presetColorValueString != null && presetColorValueString.equals("dkOliveGreen")) {
			return PresetColorValue.DARK_OLIVE_GREEN;
		} else if (presetColorValueString != null && presetColorValueString.equals("dkOrange")) {
			return PresetColorValue.DARK_ORANGE;
		} else if (presetColorValueString != null && presetColorValueString.equals("dkOrchid")) {
			return PresetColorValue.DARK_ORCHID;
		} else if (presetColorValueString != null && presetColorValueString.equals("dkRed")) {
			return PresetColorValue.DARK_RED;
		} else if (presetColorValueString != null && presetColorValueString.equals("dkSalmon")) {
			return PresetColorValue.DARK_SALMON;
		} else if (presetColorValueString != null && presetColorValueString.equals("dkSeaGreen")) {
			return PresetColorValue.DARK_SEA_GREEN;
		} else if (presetColorValueString != null && presetColorValueString.equals("dkSlateBlue")) {
			return PresetColorValue.DARK_SLATE_BLUE;
		} else if (presetColorValueString != null && presetColorValueString.equals("dkSlateGray")) {
			return PresetColorValue.DARK_SLATE_GRAY;
		} else if (presetColorValueString != null && presetColorValueString.equals("dkTurquoise")) {
			return PresetColorValue.DARK_TURQUOISE;
		} else if (presetColorValueString != null && presetColorValueString.equals("dkViolet")) {
			return PresetColorValue.DARK_VIOLET;
		} else if (presetColorValueString != null && presetColorValueString.equals("dodgerBlue")) {
			return PresetColorValue.DODGER_BLUE;
		} else if (presetColorValueString != null && presetColorValueString.equals("firebrick")) {
			return PresetColorValue.FIREBRICK;
		} else if (presetColorValueString != null && presetColorValueString.equals("floralWhite")) {
			return PresetColorValue.FLORAL_WHITE;
		} else if (presetColorValueString != null && presetColorValueString.equals("forestGreen")) {
			return PresetColorValue.FOREST_GREEN;
		} else if (presetColorValueString != null && presetColorValueString.equals("fuchsia")) {
			return PresetColorValue.FUCHSIA;
		} else if (presetColorValueString != null && presetColorValueString.equals("gainsboro")) {
			return PresetColorValue.GAINSBORO;
		} else if (presetColorValueString != null && presetColorValueString.equals("ghostWhite")) {
			return PresetColorValue.GHOST_WHITE;
		} else if (presetColorValueString != null && presetColorValueString.equals("gold")) {
			return PresetColorValue.GOLD;
		} else if (presetColorValueString != null && presetColorValueString.equals("goldenrod")) {
			return PresetColorValue.GOLDENROD;
		} else if (presetColorValueString != null && presetColorValueString.equals("gray")) {
			return PresetColorValue.GRAY;
		} else if (presetColorValueString != null && presetColorValueString.equals("green")) {
			return PresetColorValue.GREEN;
		} else if (presetColorValueString != null && presetColorValueString.equals("greenYellow")) {
			return PresetColorValue.GREEN_YELLOW;
		} else if (presetColorValueString != null && presetColorValueString.equals("honeydew")) {
			return PresetColorValue.HONEYDEW;
		} else if (presetColorValueString != null && presetColorValueString.equals("hotPink")) {
			return PresetColorValue.HOT_PINK;
		} else if (presetColorValueString != null && presetColorValueString.equals("indianRed")) {
			return PresetColorValue.INDIAN_RED;
		} else if (presetColorValueString != null && presetColorValueString.equals("indigo")) {
			return PresetColorValue.INDIGO;
		} else if (presetColorValueString != null && presetColorValueString.equals("ivory")) {
			return PresetColorValue.IVORY;
		} else if (presetColorValueString != null && presetColorValueString.equals("khaki")) {
			return PresetColorValue.KHAKI;
		} else if (presetColorValueString != null && presetColorValueString.equals("lavender")) {
			return PresetColorValue.LAVENDER;
		} else if (presetColorValueString != null && presetColorValueString.equals("lavenderBlush")) {
			return PresetColorValue.LAVENDER_BLUSH;
		} else if (presetColorValueString != null && presetColorValueString.equals("lawnGreen")) {
			return PresetColorValue.LAWN_GREEN;
		} else if (presetColorValueString != null && presetColorValueString.equals("lemonChiffon")) {
			return PresetColorValue.LEMON_CHIFFON;
		} else if (presetColorValueString != null && presetColorValueString.equals("lime")) {
			// "lime" and "limeGreen" are separate exact matches, so the shorter token cannot
			// capture the longer one.
			return PresetColorValue.LIME;
		} else if (presetColorValueString != null && presetColorValueString.equals("limeGreen")) {
			return PresetColorValue.LIME_GREEN;
		} else if (presetColorValueString != null && presetColorValueString.equals("linen")) {
			return PresetColorValue.LINEN;
		} else if (presetColorValueString != null && presetColorValueString.equals("ltBlue")) {
			// The "lt" prefix maps to LIGHT_ constants, for example "ltBlue" to LIGHT_BLUE.
			return PresetColorValue.LIGHT_BLUE;
		} else if (presetColorValueString != null && presetColorValueString.equals("ltCoral")) {
			return PresetColorValue.LIGHT_CORAL;
		} else if (presetColorValueString != null && presetColorValueString.equals("ltCyan")) {
			return PresetColorValue.LIGHT_CYAN;
		} else if (presetColorValueString != null && presetColorValueString.equals("ltGoldenrodYellow")) {
			return PresetColorValue.LIGHT_GOLDENROD_YELLOW;
		} else if (presetColorValueString != null && presetColorValueString.equals("ltGray")) {
			return PresetColorValue.LIGHT_GRAY;
		} else if (presetColorValueString != null && presetColorValueString.equals("ltGreen")) {
			return PresetColorValue.LIGHT_GREEN;
		} else if (presetColorValueString != null && presetColorValueString.equals("ltPink")) {
			return PresetColorValue.LIGHT_PINK;
		} else if (presetColorValueString != null && presetColorValueString.equals("ltSalmon")) {
			return PresetColorValue.LIGHT_SALMON;
		} else if (presetColorValueString != null && presetColorValueString.equals("ltSeaGreen")) {
			return PresetColorValue.LIGHT_SEA_GREEN;
		} else if (presetColorValueString != null && presetColorValueString.equals("ltSkyBlue")) {
			return PresetColorValue.LIGHT_SKY_BLUE;
		} else if (presetColorValueString != null && presetColorValueString.equals("ltSlateGray")) {
			return PresetColorValue.LIGHT_SLATE_GRAY;
		} else if (presetColorValueString != null && presetColorValueString.equals("ltSteelBlue")) {
			return PresetColorValue.LIGHT_STEEL_BLUE;
		} else if (presetColorValueString != null && presetColorValueString.equals("ltYellow")) {
			return PresetColorValue.LIGHT_YELLOW;
		} else if (presetColorValueString != null && presetColorValueString.equals("magenta")) {
			return PresetColorValue.MAGENTA;
		} else if (presetColorValueString != null && presetColorValueString.equals("maroon")) {
			return PresetColorValue.MAROON;
		} else if (presetColorValueString != null && presetColorValueString.equals("medAquamarine")) {
			// The "med" prefix maps to MEDIUM_ constants, for example "medAquamarine" to
			// MEDIUM_AQUAMARINE.
			return PresetColorValue.MEDIUM_AQUAMARINE;
		} else if (presetColorValueString != null && presetColorValueString.equals("medBlue")) {
			return PresetColorValue.MEDIUM_BLUE;
		} else if (presetColorValueString != null && presetColorValueString.equals("medOrchid")) {
			return PresetColorValue.MEDIUM_ORCHID;
		} else if (presetColorValueString != null && presetColorValueString.equals("medPurple")) {
			return PresetColorValue.MEDIUM_PURPLE;
		} else if (presetColorValueString != null && presetColorValueString.equals("medSeaGreen")) {
			return PresetColorValue.MEDIUM_SEA_GREEN;
		} else if (presetColorValueString != null && presetColorValueString.equals("medSlateBlue")) {
			return PresetColorValue.MEDIUM_SLATE_BLUE;
		} else if (presetColorValueString != null && presetColorValueString.equals("medSpringGreen")) {
			return PresetColorValue.MEDIUM_SPRING_GREEN;
		} else if (presetColorValueString != null && presetColorValueString.equals("medTurquoise")) {
			return PresetColorValue.MEDIUM_TURQUOISE;
		} else if (presetColorValueString != null && presetColorValueString.equals("medVioletRed")) {
			return PresetColorValue.MEDIUM_VIOLET_RED;
		} else if (presetColorValueString != null && presetColorValueString.equals("midnightBlue")) {
			return PresetColorValue.MIDNIGHT_BLUE;
		} else if (presetColorValueString != null && presetColorValueString.equals("mintCream")) {
			return PresetColorValue.MINT_CREAM;
		} else if (presetColorValueString != null && presetColorValueString.equals("mistyRose")) {
			return PresetColorValue.MISTY_ROSE;
		} else if (presetColorValueString != null && presetColorValueString.equals("moccasin")) {
			return PresetColorValue.MOCCASIN;
		} else if (presetColorValueString != null && presetColorValueString.equals("navajoWhite")) {
			return PresetColorValue.NAVAJO_WHITE;
		} else if (presetColorValueString != null && presetColorValueString.equals("navy")) {
			return PresetColorValue.NAVY;
		} else if (presetColorValueString != null && presetColorValueString.equals("oldLace")) {
			return PresetColorValue.OLD_LACE;
		} else if (presetColorValueString != null && presetColorValueString.equals("olive")) {
			return PresetColorValue.OLIVE;
		} else if (presetColorValueString != null && presetColorValueString.equals("oliveDrab")) {
			return PresetColorValue.OLIVE_DRAB;
		} else if (presetColorValueString != null && presetColorValueString.equals("orange")) {
			return PresetColorValue.ORANGE;
		} else if (presetColorValueString != null && presetColorValueString.equals("orangeRed")) {
			return PresetColorValue.ORANGE_RED;
		} else if (presetColorValueString != null && presetColorValueString.equals("orchid")) {
			return PresetColorValue.ORCHID;
		} else if (presetColorValueString != null && presetColorValueString.equals("paleGoldenrod")) {
			return PresetColorValue.PALE_GOLDENROD;
		} else if (presetColorValueString != null && presetColorValueString.equals("paleGreen")) {
			return PresetColorValue.PALE_GREEN;
		} else if (presetColorValueString != null && presetColorValueString.equals("paleTurquoise")) {
			return PresetColorValue.PALE_TURQUOISE;
		} else if (presetColorValueString != null && presetColorValueString.equals("paleVioletRed")) {
			return PresetColorValue.PALE_VIOLET_RED;
		} else if (presetColorValueString != null && presetColorValueString.equals("papayaWhip")) {
			return PresetColorValue.PAPAYA_WHIP;
		} else if (presetColorValueString != null && presetColorValueString.equals("peachPuff")) {
			return PresetColorValue.PEACH_PUFF;
		} else if (presetColorValueString != null && presetColorValueString.equals("peru")) {
			return PresetColorValue.PERU;
		} else if (presetColorValueString != null && presetColorValueString.equals("pink")) {
			return PresetColorValue.PINK;
		} else if (presetColorValueString != null && presetColorValueString.equals("plum")) {
			return PresetColorValue.PLUM;
		} else if (presetColorValueString != null && presetColorValueString.equals("powderBlue")) {
			return PresetColorValue.POWDER_BLUE;
		} else if (presetColorValueString != null && presetColorValueString.equals("purple")) {
			return PresetColorValue.PURPLE;
		} else if (presetColorValueString != null && presetColorValueString.equals("red")) {
			return PresetColorValue.RED;
		} else if (presetColorValueString != null && presetColorValueString.equals("rosyBrown")) {
			return PresetColorValue.ROSY_BROWN;
		} else if (presetColorValueString != null && presetColorValueString.equals("royalBlue")) {
			return PresetColorValue.ROYAL_BLUE;
		} else if (presetColorValueString != null && presetColorValueString.equals("saddleBrown")) {
			return PresetColorValue.SADDLE_BROWN;
		} else if (presetColorValueString != null && presetColorValueString.equals("salmon")) {
			return PresetColorValue.SALMON;
		} else if (presetColorValueString != null && presetColorValueString.equals("sandyBrown")) {
			return PresetColorValue.SANDY_BROWN;
		} else if (presetColorValueString != null && presetColorValueString.equals("seaGreen")) {
			return PresetColorValue.SEA_GREEN;
		} else if (presetColorValueString != null && presetColorValueString.equals("seaShell")) {
			return PresetColorValue.SEA_SHELL;
		} else if (presetColorValueString != null && presetColorValueString.equals("sienna")) {
			return PresetColorValue.SIENNA;
		} else if (presetColorValueString != null && presetColorValueString.equals("silver")) {
			return PresetColorValue.SILVER;
		} else if (presetColorValueString != null && presetColorValueString.equals("skyBlue")) {
			return PresetColorValue.SKY_BLUE;
		} else if (presetColorValueString != null && presetColorValueString.equals("slateBlue")) {
			return PresetColorValue.SLATE_BLUE;
		} else if (presetColorValueString != null && presetColorValueString.equals("slateGray")) {
			return PresetColorValue.SLATE_GRAY;
		} else if (presetColorValueString != null && presetColorValueString.equals("snow")) {
			return PresetColorValue.SNOW;
		} else if (presetColorValueString != null && presetColorValueString.equals("springGreen")) {
			return PresetColorValue.SPRING_GREEN;
		} else if (presetColorValueString != null && presetColorValueString.equals("steelBlue")) {
			return PresetColorValue.STEEL_BLUE;
		} else if (presetColorValueString != null && presetColorValueString.equals("tan")) {
			return PresetColorValue.TAN;
		} else if (presetColorValueString != null && presetColorValueString.equals("teal")) {
			return PresetColorValue.TEAL;
		} else if (presetColorValueString != null && presetColorValueString.equals("thistle")) {
			return PresetColorValue.THISTLE;
		} else if (presetColorValueString != null && presetColorValueString.equals("tomato")) {
			return PresetColorValue.TOMATO;
		} else if (presetColorValueString != null && presetColorValueString.equals("turquoise")) {
			return PresetColorValue.TURQUOISE;
		} else if (presetColorValueString != null && presetColorValueString.equals("violet")) {
			return PresetColorValue.VIOLET;
		} else if (presetColorValueString != null && presetColorValueString.equals("wheat")) {
			return PresetColorValue.WHEAT;
		} else if (presetColorValueString != null && presetColorValueString.equals("white")) {
			return PresetColorValue.WHITE;
		} else if (presetColorValueString != null && presetColorValueString.equals("whiteSmoke")) {
			return PresetColorValue.WHITE_SMOKE;
		} else if (presetColorValueString != null && presetColorValueString.equals("yellow")) {
			return PresetColorValue.YELLOW;
		} else if (presetColorValueString != null && presetColorValueString.equals("yellowGreen")) {
			return PresetColorValue.YELLOW_GREEN;
		} else {
			// Null, the empty string and unknown names give NONE.
			return PresetColorValue.NONE;
		}
	}

	/**
	 * A brace-less if-else chain with one return per constant. DARK_BLUE gives "dkBlue", so
	 * abbreviated prefixes are written back exactly as parsePresetColorValue reads them. The final
	 * else gives "none" for NONE and null.
	 */
	static String presetColorToString(PresetColorValue value) {
        // Identity comparison only, so a null value does not throw.
        if (value == PresetColorValue.ALICE_BLUE)
            return "aliceBlue";
        else if (value == PresetColorValue.ANTIQUE_WHITE)
            return "antiqueWhite";
        else if (value == PresetColorValue.AQUA)
            return "aqua";
        else if (value == PresetColorValue.AQUAMARINE)
            return "aquamarine";
        else if (value == PresetColorValue.AZURE)
            return "azure";
        else if (value == PresetColorValue.BEIGE)
            return "beige";
        else if (value == PresetColorValue.BISQUE)
            return "bisque";
        else if (value == PresetColorValue.BLACK)
            return "black";
        else if (value == PresetColorValue.BLANCHED_ALMOND)
            return "blanchedAlmond";
        else if (value == PresetColorValue.BLUE)
            return "blue";
        else if (value == PresetColorValue.BLUE_VIOLET)
            return "blueViolet";
        else if (value == PresetColorValue.BROWN)
            return "brown";
        else if (value == PresetColorValue.BURLY_WOOD)
            return "burlyWood";
        else if (value == PresetColorValue.CADET_BLUE)
            return "cadetBlue";
        else if (value == PresetColorValue.CHARTREUSE)
            return "chartreuse";
        else if (value == PresetColorValue.CHOCOLATE)
            return "chocolate";
        else if (value == PresetColorValue.CORAL)
            return "coral";
        else if (value == PresetColorValue.CORNFLOWER_BLUE)
            return "cornflowerBlue";
        else if (value == PresetColorValue.CORNSILK)
            return "cornsilk";
        else if (value == PresetColorValue.CRIMSON)
            return "crimson";
        else if (value == PresetColorValue.CYAN)
            return "cyan";
        else if (value == PresetColorValue.DEEP_PINK)
            return "deepPink";
        else if (value == PresetColorValue.DEEP_SKY_BLUE)
            return "deepSkyBlue";
        else if (value == PresetColorValue.DIM_GRAY)
            return "dimGray";
        else if (value == PresetColorValue.DARK_BLUE)
            return "dkBlue";
        else if (value == PresetColorValue.DARK_CYAN)
            return "dkCyan";
        else if (value == PresetColorValue.DARK_GOLDENROD)
            return "dkGoldenrod";
        else if (value == PresetColorValue.DARK_GRAY)
            return "dkGray";
        else if (value == PresetColorValue.DARK_GREEN)
            return "dkGreen";
        else if (value == PresetColorValue.DARK_KHAKI)
            return "dkKhaki";
        else if (value == PresetColorValue.DARK_MAGENTA)
            return "dkMagenta";
        else if (value == PresetColorValue.DARK_OLIVE_GREEN)
            return "dkOliveGreen";
        else if (value == PresetColorValue.DARK_ORANGE)
            return "dkOrange";
        else if (value == PresetColorValue.DARK_ORCHID)
            return "dkOrchid";
        else if (value == PresetColorValue.DARK_RED)
            return "dkRed";
        else if (value == PresetColorValue.DARK_SALMON)
            return "dkSalmon";
        else if (value == PresetColorValue.DARK_SEA_GREEN)
            return "dkSeaGreen";
        else if (value == PresetColorValue.DARK_SLATE_BLUE)
            return "dkSlateBlue";
        else if (value == PresetColorValue.DARK_SLATE_GRAY)
            return "dkSlateGray";
        else if (value == PresetColorValue.DARK_TURQUOISE)
            return "dkTurquoise";
        else if (value == PresetColorValue.DARK_VIOLET)
            return "dkViolet";
        else if (value == PresetColorValue.DODGER_BLUE)
            return "dodgerBlue";
        else if (value == PresetColorValue.FIREBRICK)
            return "firebrick";
        else if (value == PresetColorValue.FLORAL_WHITE)
            return "floralWhite";
        else if (value == PresetColorValue.FOREST_GREEN)
            return "forestGreen";
        else if (value == PresetColorValue.FUCHSIA)
            return "fuchsia";
        else if (value == PresetColorValue.GAINSBORO)
            return "gainsboro";
        else if (value == PresetColorValue.GHOST_WHITE)
            return "ghostWhite";
        else if (value == PresetColorValue.GOLD)
            return "gold";
        else if (value == PresetColorValue.GOLDENROD)
            return "goldenrod";
        else if (value == PresetColorValue.GRAY)
            return "gray";
        else if (value == PresetColorValue.GREEN)
            return "green";
        else if (value == PresetColorValue.GREEN_YELLOW)
            return "greenYellow";
        else if (value == PresetColorValue.HONEYDEW)
            return "honeydew";
        else if (value == PresetColorValue.HOT_PINK)
            return "hotPink";
        else if (value == PresetColorValue.INDIAN_RED)
            return "indianRed";
        else if (value == PresetColorValue.INDIGO)
            return "indigo";
        else if (value == PresetColorValue.IVORY)
            return "ivory";
        else if (value == PresetColorValue.KHAKI)
            return "khaki";
        else if (value == PresetColorValue.LAVENDER)
            return "lavender";
        else if (value == PresetColorValue.LAVENDER_BLUSH)
            return "lavenderBlush";
        else if (value == PresetColorValue.LAWN_GREEN)
            return "lawnGreen";
        else if (value == PresetColorValue.LEMON_CHIFFON)
            return "lemonChiffon";
        else if (value == PresetColorValue.LIME)
            return "lime";
        else if (value == PresetColorValue.LIME_GREEN)
            return "limeGreen";
        else if (value == PresetColorValue.LINEN)
            return "linen";
        else if (value == PresetColorValue.LIGHT_BLUE)
            return "ltBlue";
        else if (value == PresetColorValue.LIGHT_CORAL)
            return "ltCoral";
        else if (value == PresetColorValue.LIGHT_CYAN)
            return "ltCyan";
        else if (value == PresetColorValue.LIGHT_GOLDENROD_YELLOW)
            return "ltGoldenrodYellow";
        else if (value == PresetColorValue.LIGHT_GRAY)
            return "ltGray";
        else if (value == PresetColorValue.LIGHT_GREEN)
            return "ltGreen";
        else if (value == PresetColorValue.LIGHT_PINK)
            return "ltPink";
        else if (value == PresetColorValue.LIGHT_SALMON)
            return "ltSalmon";
        else if (value == PresetColorValue.LIGHT_SEA_GREEN)
            return "ltSeaGreen";
        else if (value == PresetColorValue.LIGHT_SKY_BLUE)
            return "ltSkyBlue";
        else if (value == PresetColorValue.LIGHT_SLATE_GRAY)
            return "ltSlateGray";
        else if (value == PresetColorValue.LIGHT_STEEL_BLUE)
            return "ltSteelBlue";
        else if (value == PresetColorValue.LIGHT_YELLOW)
            return "ltYellow";
        else if (value == PresetColorValue.MAGENTA)
            return "magenta";
        else if (value == PresetColorValue.MAROON)
            return "maroon";
        else if (value == PresetColorValue.MEDIUM_AQUAMARINE)
            return "medAquamarine";
        else if (value == PresetColorValue.MEDIUM_BLUE)
            return "medBlue";
        else if (value == PresetColorValue.MEDIUM_ORCHID)
            return "medOrchid";
        else if (value == PresetColorValue.MEDIUM_PURPLE)
            return "medPurple";
        else if (value == PresetColorValue.MEDIUM_SEA_GREEN)
            return "medSeaGreen";
        else if (value == PresetColorValue.MEDIUM_SLATE_BLUE)
            return "medSlateBlue";
        else if (value == PresetColorValue.MEDIUM_SPRING_GREEN)
            return "medSpringGreen";
        else if (value == PresetColorValue.MEDIUM_TURQUOISE)
            return "medTurquoise";
        else if (value == PresetColorValue.MEDIUM_VIOLET_RED)
            return "medVioletRed";
        else if (value == PresetColorValue.MIDNIGHT_BLUE)
            return "midnightBlue";
        else if (value == PresetColorValue.MINT_CREAM)
            return "mintCream";
        else if (value == PresetColorValue.MISTY_ROSE)
            return "mistyRose";
        else if (value == PresetColorValue.MOCCASIN)
            return "moccasin";
        else if (value == PresetColorValue.NAVAJO_WHITE)
            return "navajoWhite";
        else if (value == PresetColorValue.NAVY)
            return "navy";
        else if (value == PresetColorValue.OLD_LACE)
            return "oldLace";
        else if (value == PresetColorValue.OLIVE)
            return "olive";
        else if (value == PresetColorValue.OLIVE_DRAB)
            return "oliveDrab";
        else if (value == PresetColorValue.ORANGE)
            return "orange";
        else if (value == PresetColorValue.ORANGE_RED)
            return "orangeRed";
        else if (value == PresetColorValue.ORCHID)
            return "orchid";
        else if (value == PresetColorValue.PALE_GOLDENROD)
            return "paleGoldenrod";
        else if (value == PresetColorValue.PALE_GREEN)
            return "paleGreen";
        else if (value == PresetColorValue.PALE_TURQUOISE)
            return "paleTurquoise";
        else if (value == PresetColorValue.PALE_VIOLET_RED)
            return "paleVioletRed";
        else if (value == PresetColorValue.PAPAYA_WHIP)
            return "papayaWhip";
        else if (value == PresetColorValue.PEACH_PUFF)
            return "peachPuff";
        else if (value == PresetColorValue.PERU)
            return "peru";
        else if (value == PresetColorValue.PINK)
            return "pink";
        else if (value == PresetColorValue.PLUM)
            return "plum";
        else if (value == PresetColorValue.POWDER_BLUE)
            return "powderBlue";
        else if (value == PresetColorValue.PURPLE)
            return "purple";
        else if (value == PresetColorValue.RED)
            return "red";
        else if (value == PresetColorValue.ROSY_BROWN)
            return "rosyBrown";
        else if (value == PresetColorValue.ROYAL_BLUE)
            return "royalBlue";
        else if (value == PresetColorValue.SADDLE_BROWN)
            return "saddleBrown";
        else if (value == PresetColorValue.SALMON)
            return "salmon";
        else if (value == PresetColorValue.SANDY_BROWN)
            return "sandyBrown";
        else if (value == PresetColorValue.SEA_GREEN)
            return "seaGreen";
        else if (value == PresetColorValue.SEA_SHELL)
            return "seaShell";
        else if (value == PresetColorValue.SIENNA)
            return "sienna";
        else if (value == PresetColorValue.SILVER)
            return "silver";
        else if (value == PresetColorValue.SKY_BLUE)
            return "skyBlue";
        else if (value == PresetColorValue.SLATE_BLUE)
            return "slateBlue";
        else if (value == PresetColorValue.SLATE_GRAY)
            return "slateGray";
        else if (value == PresetColorValue.SNOW)
            return "snow";
        else if (value == PresetColorValue.SPRING_GREEN)
            return "springGreen";
        else if (value == PresetColorValue.STEEL_BLUE)
            return "steelBlue";
        else if (value == PresetColorValue.TAN)
            return "tan";
        else if (value == PresetColorValue.TEAL)
            return "teal";
        else if (value == PresetColorValue.THISTLE)
            return "thistle";
        else if (value == PresetColorValue.TOMATO)
            return "tomato";
        else if (value == PresetColorValue.TURQUOISE)
            return "turquoise";
        else if (value == PresetColorValue.VIOLET)
            return "violet";
        else if (value == PresetColorValue.WHEAT)
            return "wheat";
        else if (value == PresetColorValue.WHITE)
            return "white";
        else if (value == PresetColorValue.WHITE_SMOKE)
            return "whiteSmoke";
        else if (value == PresetColorValue.YELLOW)
            return "yellow";
        else if (value == PresetColorValue.YELLOW_GREEN)
            return "yellowGreen";
        else
            return "none";
    }

	/**
	 * Reads an automatic numbering scheme. Unlike the other parsers, it assigns to a local that
	 * starts as NONE and returns once at the end, which gives the same result as returning from
	 * each branch. Token parts line up with the constants: "Lc" and "Uc" with LOW_CASE and
	 * UPPER_CASE, "ParenBoth", "ParenR" and "Period" with the punctuation, and "Db" with
	 * DOUBLE_BYTE. So "romanUcParenR" gives ROMAN_UPPER_CASE_RIGHT_PARENTHESIS.
	 */
	static TextAutoNumberScheme parseAutoNumberScheme(String value) {
        // This default is kept when no branch assigns, that is, for null, the empty string or an
        // unknown token.
        TextAutoNumberScheme autonumberScheme = TextAutoNumberScheme.NONE;

        if (value != null && value.equals("alphaLcParenBoth")) {
            autonumberScheme = TextAutoNumberScheme.ALPHA_LOW_CASE_BOTH_PARENTHESES;
        } else if (value != null && value.equals("alphaLcParenR")) {
            autonumberScheme = TextAutoNumberScheme.ALPHA_LOW_CASE_RIGHT_PARENTHESIS;
        } else if (value != null && value.equals("alphaLcPeriod")) {
            autonumberScheme = TextAutoNumberScheme.ALPHA_LOW_CASE_PERIOD;
        } else if (value != null && value.equals("alphaUcParenBoth")) {
            autonumberScheme = TextAutoNumberScheme.ALPHA_UPPER_CASE_BOTH_PARENTHESES;
        } else if (value != null && value.equals("alphaUcParenR")) {
            autonumberScheme = TextAutoNumberScheme.ALPHA_UPPER_CASE_RIGHT_PARENTHESIS;
        } else if (value != null && value.equals("alphaUcPeriod")) {
            autonumberScheme = TextAutoNumberScheme.ALPHA_UPPER_CASE_PERIOD;
        } else if (value != null && value.equals("arabic1Minus")) {
            autonumberScheme = TextAutoNumberScheme.ARABIC_1_MINUS;
        } else if (value != null && value.equals("arabic2Minus")) {
            autonumberScheme = TextAutoNumberScheme.ARABIC_2_MINUS;
        } else if (value != null && value.equals("arabicDbPeriod")) {
            autonumberScheme = TextAutoNumberScheme.ARABIC_DOUBLE_BYTE_PERIOD;
        } else if (value != null && value.equals("arabicDbPlain")) {
            autonumberScheme = TextAutoNumberScheme.ARABIC_DOUBLE_BYTE_PLAIN;
        } else if (value != null && value.equals("arabicParenBoth")) {
            autonumberScheme = TextAutoNumberScheme.ARABIC_BOTH_PARENTHESES;
        } else if (value != null && value.equals("arabicParenR")) {
            autonumberScheme = TextAutoNumberScheme.ARABIC_RIGHT_PARENTHESIS;
        } else if (value != null && value.equals("arabicPeriod")) {
            autonumberScheme = TextAutoNumberScheme.ARABIC_PERIOD;
        } else if (value != null && value.equals("arabicPlain")) {
            autonumberScheme = TextAutoNumberScheme.ARABIC_PLAIN;
        } else if (value != null && value.equals("circleNumDbPlain")) {
            autonumberScheme = TextAutoNumberScheme.CIRCLE_DOUBLE_BYTE_PLAIN;
        } else if (value != null && value.equals("circleNumWdBlackPlain")) {
            autonumberScheme = TextAutoNumberScheme.CIRCLE_WINGDINGS_BLACK_PLAIN;
        } else if (value != null && value.equals("circleNumWdWhitePlain")) {
            autonumberScheme = TextAutoNumberScheme.CIRCLE_WINGDINGS_WHITE_PLAIN;
        } else if (value != null && value.equals("ea1ChsPeriod")) {
            // The "ea1" tokens map to the Chinese, Japanese and Korean schemes; "ea1ChsPeriod"
            // gives SIMPLIFIED_CHINESE_PERIOD.
            autonumberScheme = TextAutoNumberScheme.SIMPLIFIED_CHINESE_PERIOD;
        } else if (value != null && value.equals("ea1ChsPlain")) {
            autonumberScheme = TextAutoNumberScheme.SIMPLIFIED_CHINESE_PLAIN;
        } else if (value != null && value.equals("ea1ChtPeriod")) {
            autonumberScheme = TextAutoNumberScheme.TRADITIONAL_CHINESE_PERIOD;
        } else if (value != null && value.equals("ea1ChtPlain")) {
            autonumberScheme = TextAutoNumberScheme.TRADITIONAL_CHINESE_PLAIN;
        } else if (value != null && value.equals("ea1JpnChsDbPeriod")) {
            // "ea1JpnChsDbPeriod" gives JAPANESE_DOUBLE_BYTE_PERIOD.
            autonumberScheme = TextAutoNumberScheme.JAPANESE_DOUBLE_BYTE_PERIOD;
        } else if (value != null && value.equals("ea1JpnKorPeriod")) {
            autonumberScheme = TextAutoNumberScheme.JAPANESE_KOREAN_PERIOD;
        } else if (value != null && value.equals("ea1JpnKorPlain")) {
            autonumberScheme = TextAutoNumberScheme.JAPANESE_KOREAN_PLAIN;
        } else if (value != null && value.equals("hebrew2Minus")) {
            autonumberScheme = TextAutoNumberScheme.HEBREW_2_MINUS;
        } else if (value != null && value.equals("hindiAlpha1Period")) {
            autonumberScheme = TextAutoNumberScheme.HINDI_ALPHA_1_PERIOD;
        } else if (value != null && value.equals("hindiAlphaPeriod")) {
            autonumberScheme = TextAutoNumberScheme.HINDI_ALPHA_PERIOD;
        } else if (value != null && value.equals("hindiNumParenR")) {
            autonumberScheme = TextAutoNumberScheme.HINDI_NUMERICAL_RIGHT_PARENTHESIS;
        } else if (value != null && value.equals("hindiNumPeriod")) {
            autonumberScheme = TextAutoNumberScheme.HINDI_NUMERICAL_PERIOD;
        } else if (value != null && value.equals("romanLcParenBoth")) {
            autonumberScheme = TextAutoNumberScheme.ROMAN_LOW_CASE_BOTH_PARENTHESES;
        } else if (value != null && value.equals("romanLcParenR")) {
            autonumberScheme = TextAutoNumberScheme.ROMAN_LOW_CASE_RIGHT_PARENTHESIS;
        } else if (value != null && value.equals("romanLcPeriod")) {
            autonumberScheme = TextAutoNumberScheme.ROMAN_LOW_CASE_PERIOD;
        } else if (value != null && value.equals("romanUcParenBoth")) {
            autonumberScheme = TextAutoNumberScheme.ROMAN_UPPER_CASE_BOTH_PARENTHESES;
        } else if (value != null && value.equals("romanUcParenR")) {
            autonumberScheme = TextAutoNumberScheme.ROMAN_UPPER_CASE_RIGHT_PARENTHESIS;
        } else if (value != null && value.equals("romanUcPeriod")) {
            autonumberScheme = TextAutoNumberScheme.ROMAN_UPPER_CASE_PERIOD;
        } else if (value != null && value.equals("thaiAlphaParenBoth")) {
            autonumberScheme = TextAutoNumberScheme.THAI_ALPHA_BOTH_PARENTHESES;
        } else if (value != null && value.equals("thaiAlphaParenR")) {
            autonumberScheme = TextAutoNumberScheme.THAI_ALPHA_RIGHT_PARENTHESIS;
        } else if (value != null && value.equals("thaiAlphaPeriod")) {
            autonumberScheme = TextAutoNumberScheme.THAI_ALPHA_PERIOD;
        } else if (value != null && value.equals("thaiNumParenBoth")) {
            autonumberScheme = TextAutoNumberScheme.THAI_NUMERICAL_BOTH_PARENTHESES;
        } else if (value != null && value.equals("thaiNumParenR")) {
            autonumberScheme = TextAutoNumberScheme.THAI_NUMERICAL_RIGHT_PARENTHESIS;
        } else if (value != null && value.equals("thaiNumPeriod")) {
            autonumberScheme = TextAutoNumberScheme.THAI_NUMERICAL_PERIOD;
        }

        // The single exit returns whatever the chain assigned, or NONE.
        return autonumberScheme;
    }

	/**
	 * Inverse of parseAutoNumberScheme; for example HINDI_NUMERICAL_RIGHT_PARENTHESIS gives
	 * "hindiNumParenR".
	 */
	static String toAutoNumberSchemeName(TextAutoNumberScheme scheme)
    {
        // Identity tests only; a null scheme reaches the final else.
        if (scheme == TextAutoNumberScheme.ALPHA_LOW_CASE_BOTH_PARENTHESES)
        {
            return "alphaLcParenBoth";
        }
        else if (scheme == TextAutoNumberScheme.ALPHA_LOW_CASE_RIGHT_PARENTHESIS)
        {
            return "alphaLcParenR";
        }
        else if (scheme == TextAutoNumberScheme.ALPHA_LOW_CASE_PERIOD)
        {
            return "alphaLcPeriod";
        }
        else if (scheme == TextAutoNumberScheme.ALPHA_UPPER_CASE_BOTH_PARENTHESES)
        {
            return "alphaUcParenBoth";
        }
        else if (scheme == TextAutoNumberScheme.ALPHA_UPPER_CASE_RIGHT_PARENTHESIS)
        {
            return "alphaUcParenR";
        }
        else if (scheme == TextAutoNumberScheme.ALPHA_UPPER_CASE_PERIOD)
        {
            return "alphaUcPeriod";
        }
        else if (scheme == TextAutoNumberScheme.ARABIC_1_MINUS)
        {
            return "arabic1Minus";
        }
        else if (scheme == TextAutoNumberScheme.ARABIC_2_MINUS)
        {
            return "arabic2Minus";
        }
        else if (scheme == TextAutoNumberScheme.ARABIC_DOUBLE_BYTE_PERIOD)
        {
            return "arabicDbPeriod";
        }
        else if (scheme == TextAutoNumberScheme.ARABIC_DOUBLE_BYTE_PLAIN)
        {
            return "arabicDbPlain";
        }
        else if (scheme == TextAutoNumberScheme.ARABIC_BOTH_PARENTHESES)
        {
            return "arabicParenBoth";
        }
        else if (scheme == TextAutoNumberScheme.ARABIC_RIGHT_PARENTHESIS)
        {
            return "arabicParenR";
        }
        else if (scheme == TextAutoNumberScheme.ARABIC_PERIOD)
        {
            return "arabicPeriod";
        }
        else if (scheme == TextAutoNumberScheme.ARABIC_PLAIN)
        {
            return "arabicPlain";
        }
        else if (scheme == TextAutoNumberScheme.CIRCLE_DOUBLE_BYTE_PLAIN)
        {
            return "circleNumDbPlain";
        }
        else if (scheme == TextAutoNumberScheme.CIRCLE_WINGDINGS_BLACK_PLAIN)
        {
            return "circleNumWdBlackPlain";
        }
        else if (scheme == TextAutoNumberScheme.CIRCLE_WINGDINGS_WHITE_PLAIN)
        {
            return "circleNumWdWhitePlain";
        }
        else if (scheme == TextAutoNumberScheme.SIMPLIFIED_CHINESE_PERIOD)
        {
            return "ea1ChsPeriod";
        }
        else if (scheme == TextAutoNumberScheme.SIMPLIFIED_CHINESE_PLAIN)
        {
            return "ea1ChsPlain";
        }
        else if (scheme == TextAutoNumberScheme.TRADITIONAL_CHINESE_PERIOD)
        {
            return "ea1ChtPeriod";
        }
        else if (scheme == TextAutoNumberScheme.TRADITIONAL_CHINESE_PLAIN)
        {
            return "ea1ChtPlain";
        }
        else if (scheme == TextAutoNumberScheme.JAPANESE_DOUBLE_BYTE_PERIOD)
        {
            // JAPANESE_DOUBLE_BYTE_PERIOD writes "ea1JpnChsDbPeriod", the token the parser reads
            // for it.
            return "ea1JpnChsDbPeriod";
        }
        else if (scheme == TextAutoNumberScheme.JAPANESE_KOREAN_PERIOD)
        {
            return "ea1JpnKorPeriod";
        }
        else if (scheme == TextAutoNumberScheme.JAPANESE_KOREAN_PLAIN)
        {
            return "ea1JpnKorPlain";
        }
        else if (scheme == TextAutoNumberScheme.HEBREW_2_MINUS)
        {
            return "hebrew2Minus";
        }
        else if (scheme == TextAutoNumberScheme.HINDI_ALPHA_1_PERIOD)
        {
            return "hindiAlpha1Period";
        }
        else if (scheme == TextAutoNumberScheme.HINDI_ALPHA_PERIOD)
        {
            return "hindiAlphaPeriod";
        }
        else if (scheme == TextAutoNumberScheme.HINDI_NUMERICAL_RIGHT_PARENTHESIS)
        {
            return "hindiNumParenR";
        }
        else if (scheme == TextAutoNumberScheme.HINDI_NUMERICAL_PERIOD)
        {
            return "hindiNumPeriod";
        }
        else if (scheme == TextAutoNumberScheme.ROMAN_LOW_CASE_BOTH_PARENTHESES)
        {
            return "romanLcParenBoth";
        }
        else if (scheme == TextAutoNumberScheme.ROMAN_LOW_CASE_RIGHT_PARENTHESIS)
        {
            return "romanLcParenR";
        }
        else if (scheme == TextAutoNumberScheme.ROMAN_LOW_CASE_PERIOD)
        {
            return "romanLcPeriod";
        }
        else if (scheme == TextAutoNumberScheme.ROMAN_UPPER_CASE_BOTH_PARENTHESES)
        {
            return "romanUcParenBoth";
        }
        else if (scheme == TextAutoNumberScheme.ROMAN_UPPER_CASE_RIGHT_PARENTHESIS)
        {
            return "romanUcParenR";
        }
        else if (scheme == TextAutoNumberScheme.ROMAN_UPPER_CASE_PERIOD)
        {
            return "romanUcPeriod";
        }
        else if (scheme == TextAutoNumberScheme.THAI_ALPHA_BOTH_PARENTHESES)
        {
            return "thaiAlphaParenBoth";
        }
        else if (scheme == TextAutoNumberScheme.THAI_ALPHA_RIGHT_PARENTHESIS)
        {
            return "thaiAlphaParenR";
        }
        else if (scheme == TextAutoNumberScheme.THAI_ALPHA_PERIOD)
        {
            return "thaiAlphaPeriod";
        }
        else if (scheme == TextAutoNumberScheme.THAI_NUMERICAL_BOTH_PARENTHESES)
        {
            return "thaiNumParenBoth";
        }
        else if (scheme == TextAutoNumberScheme.THAI_NUMERICAL_RIGHT_PARENTHESIS)
        {
            return "thaiNumParenR";
        }
        else if (scheme == TextAutoNumberScheme.THAI_NUMERICAL_PERIOD)
        {
            return "thaiNumPeriod";
        }
        else
        {
            // NONE, null and any constant without a branch give "none".
            return "none";
        }
    }
}
