package com.syterel.office.drawing;

public class DrawingEnumUtil {


	/**
	 * Maps a preset color name to its enum value, or {@link PresetColorValue#NONE} if the name is unknown.
	 */
	static PresetColorValue parsePresetColorValue(String presetColorValueString) {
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
			return PresetColorValue.DIM_GRAY;
		} else if (presetColorValueString != null && presetColorValueString.equals("dkBlue")) {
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
			return PresetColorValue.LIME;
		} else if (presetColorValueString != null && presetColorValueString.equals("limeGreen")) {
			return PresetColorValue.LIME_GREEN;
		} else if (presetColorValueString != null && presetColorValueString.equals("linen")) {
			return PresetColorValue.LINEN;
		} else if (presetColorValueString != null && presetColorValueString.equals("ltBlue")) {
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
			return PresetColorValue.NONE;
		}
	}

}
