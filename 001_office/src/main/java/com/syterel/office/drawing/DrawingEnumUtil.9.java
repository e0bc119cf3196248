package com.syterel.office.drawing;

// Conversions between preset color values and their names, and between
// auto-number scheme names and TextAutoNumberScheme values.
public class DrawingEnumUtil {

    static String presetColorToString(PresetColorValue value) {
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

    static TextAutoNumberScheme parseAutoNumberScheme(String value) {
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
            autonumberScheme = TextAutoNumberScheme.SIMPLIFIED_CHINESE_PERIOD;
        } else if (value != null && value.equals("ea1ChsPlain")) {
            autonumberScheme = TextAutoNumberScheme.SIMPLIFIED_CHINESE_PLAIN;
        } else if (value != null && value.equals("ea1ChtPeriod")) {
            autonumberScheme = TextAutoNumberScheme.TRADITIONAL_CHINESE_PERIOD;
        } else if (value != null && value.equals("ea1ChtPlain")) {
            autonumberScheme = TextAutoNumberScheme.TRADITIONAL_CHINESE_PLAIN;
        } else if (value != null && value.equals("ea1JpnChsDbPeriod")) {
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

        return autonumberScheme;
    }

}
