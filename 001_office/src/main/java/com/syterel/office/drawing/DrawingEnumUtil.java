package com.syterel.office.drawing;

public class DrawingEnumUtil {

	private DrawingEnumUtil() {

	}

	public static boolean parseBoolean(String val) {
		if (val != null && (val.equals("1") || val.equals("true"))) {
			return true;
		}

		return false;
	}

	static PresetShadowValue parsePresetShadowValue(String value) {
		if (value != null && value.equals("shdw1")) {
			return PresetShadowValue.TOP_LEFT_DROP;
		} else if (value != null && value.equals("shdw10")) {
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
			return PresetShadowValue.TOP_LEFT_SMALL_DROP;
		}

		return PresetShadowValue.NONE;
	}

	static String formatPresetShadowValue(PresetShadowValue value) {
		if (value == PresetShadowValue.TOP_LEFT_DROP) {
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
			return "shdw9";
		}

		return "none";
	}

	static SystemColorValue parseSystemColorValue(String value) {
		if (value != null && value.equals("3dDkShadow")) {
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
			return SystemColorValue.WINDOW;
		} else if (value != null && value.equals("windowFrame")) {
			return SystemColorValue.WINDOW_FRAME;
		} else if (value != null && value.equals("windowText")) {
			return SystemColorValue.WINDOW_TEXT;
		}

		return SystemColorValue.NONE;
	}

	static String formatSystemColorValue(SystemColorValue value) {
		if (value == SystemColorValue.DARK_3D) {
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

		return "none";
	}

	static SchemeColorValue parseSchemeColorValue(String value) {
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
			return SchemeColorValue.STYLE;
		} else if (value != null && value.equals("tx1")) {
			return SchemeColorValue.TEXT_1;
		} else if (value != null && value.equals("tx2")) {
			return SchemeColorValue.TEXT_2;
		}

		return SchemeColorValue.NONE;
	}

	static String formatSchemeColorValue(SchemeColorValue value) {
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
			return "phClr";
		} else if (value == SchemeColorValue.TEXT_1) {
			return "tx1";
		} else if (value == SchemeColorValue.TEXT_2) {
			return "tx2";
		}

		return "none";
	}

	public static ThemeColorReference parseThemeColorReference(String value) {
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
			return ThemeColorReference.LIGHT_1;
		} else if (value != null && value.equals("lt2")) {
			return ThemeColorReference.LIGHT_2;
		}

		return ThemeColorReference.NONE;
	}

	public static String parseThemeColorReference(ThemeColorReference value) {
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

		return "none";
	}

	static RectangleAlignment parseRectangleAlignment(String value) {
		if (value != null && value.equals("b")) {
			return RectangleAlignment.BOTTOM;
		} else if (value != null && value.equals("bl")) {
			return RectangleAlignment.BOTTOM_LEFT;
		} else if (value != null && value.equals("br")) {
			return RectangleAlignment.BOTTOM_RIGHT;
		} else if (value != null && value.equals("ctr")) {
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

		return RectangleAlignment.NONE;
	}

	static String formatRectangleAlignment(RectangleAlignment value) {
		if (value == RectangleAlignment.BOTTOM) {
			return "b";
		} else if (value == RectangleAlignment.BOTTOM_LEFT) {
			return "bl";
		} else if (value == RectangleAlignment.BOTTOM_RIGHT) {
			return "br";
		} else if (value == RectangleAlignment.CENTER) {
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

		return "none";
	}

	static TextTabAlignmentType parseTextTabAlignmentType(String value) {
		if (value != null && value.equals("ctr")) {
			return TextTabAlignmentType.CENTER;
		} else if (value != null && value.equals("dec")) {
			return TextTabAlignmentType.DECIMAL;
		} else if (value != null && value.equals("l")) {
			return TextTabAlignmentType.LEFT;
		} else if (value != null && value.equals("r")) {
			return TextTabAlignmentType.RIGHT;
		}

		return TextTabAlignmentType.NONE;
	}
}
