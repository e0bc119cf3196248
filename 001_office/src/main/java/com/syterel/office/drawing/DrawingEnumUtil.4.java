package com.syterel.office.drawing;

public class DrawingEnumUtil {

    static TileFlipMode parseTileFlipMode(String value) {
        if (value != null && value.equals("x")) {
            return TileFlipMode.HORIZONTAL;
        } else if (value != null && value.equals("xy")) {
            return TileFlipMode.HORIZONTAL_AND_VERTICAL;
        } else if (value != null && value.equals("y")) {
            return TileFlipMode.VERTICAL;
        } 

        return TileFlipMode.NONE;
    }

    static String formatTileFlipMode(TileFlipMode type) {
        if (type == TileFlipMode.HORIZONTAL) {
            return "x";
        } else if (type == TileFlipMode.HORIZONTAL_AND_VERTICAL) {
            return "xy";
        } else if (type == TileFlipMode.VERTICAL) {
            return "y";
        } 

        return "none";
    }

    static PathShadeType parsePathShadeType(String value) {
        if (value != null && value.equals("circle")) {
            return PathShadeType.CIRCLE;
        } else if (value != null && value.equals("rect")) {
            return PathShadeType.RECTANGLE;
        } else if (value != null && value.equals("shape")) {
            return PathShadeType.SHAPE;
        } 

        return PathShadeType.NONE;
    }

    static String formatPathShadeType(PathShadeType type) {
        if (type == PathShadeType.CIRCLE) {
            return "circle";
        } else if (type == PathShadeType.RECTANGLE) {
            return "rect";
        } else if (type == PathShadeType.SHAPE) {
            return "shape";
        } 

        return "none";
    }

    static TextVerticalOverflowType parseTextVerticalOverflowType(String value) {
        if (value != null && value.equals("clip")) {
            return TextVerticalOverflowType.CLIP;
        } else if (value != null && value.equals("ellipsis")) {
            return TextVerticalOverflowType.ELLIPSIS;
        } else if (value != null && value.equals("overflow")) {
            return TextVerticalOverflowType.OVERFLOW;
        } 

        return TextVerticalOverflowType.NONE;
    }

    static String formatTextVerticalOverflowType(TextVerticalOverflowType type) {
        if (type == TextVerticalOverflowType.CLIP) {
            return "clip";
        } else if (type == TextVerticalOverflowType.ELLIPSIS) {
            return "ellipsis";
        } else if (type == TextVerticalOverflowType.OVERFLOW) {
            return "overflow";
        } 

        return "none";
    }

    static TextWrappingType parseTextWrappingType(String value) {
        if (value != null && value.equals("square")) {
            return TextWrappingType.SQUARE;
        } 

        return TextWrappingType.NONE;
    }

    static String formatTextWrappingType(TextWrappingType type) {
        if (type == TextWrappingType.SQUARE) {
            return "square";
        } 

        return "none";
    }

    public static TextHorizontalOverflowType parseTextHorizontalOverflowType(String value) {
        if (value != null && value.equals("clip")) {
            return TextHorizontalOverflowType.CLIP;
        } else if (value != null && value.equals("overflow")) {
            return TextHorizontalOverflowType.OVERFLOW;
        } 

        return TextHorizontalOverflowType.NONE;
    }

    public static String parseTextHorizontalOverflowType(TextHorizontalOverflowType type) {
        if (type == TextHorizontalOverflowType.CLIP) {
            return "clip";
        } else if (type == TextHorizontalOverflowType.OVERFLOW) {
            return "overflow";
        }

        return "none";
    }

    public static VerticalTextType parseVerticalTextType(String value) {
        if (value != null && value.equals("eaVert")) {
            return VerticalTextType.EAST_ASIAN_VERTICAL;
        } else if (value != null && value.equals("horz")) {
            return VerticalTextType.HORIZONTAL;
        } else if (value != null && value.equals("mongolianVert")) {
            return VerticalTextType.MONGOLIAN_VERTICAL;
        } else if (value != null && value.equals("vert")) {
            return VerticalTextType.VERTICAL;
        } else if (value != null && value.equals("vert270")) {
            return VerticalTextType.VERTICAL_270;
        } else if (value != null && value.equals("wordArtVert")) {
            return VerticalTextType.WORD_ART_VERTICAL;
        } else if (value != null && value.equals("wordArtVertRtl")) {
            return VerticalTextType.WORD_ART_VERTICAL_RIGHT_TO_LEFT;
        }

        return VerticalTextType.NONE;
    }

    public static String parseVerticalTextType(VerticalTextType type) {
        if (type == VerticalTextType.EAST_ASIAN_VERTICAL) {
            return "eaVert";
        } else if (type == VerticalTextType.HORIZONTAL) {
            return "horz";
        } else if (type == VerticalTextType.MONGOLIAN_VERTICAL) {
            return "mongolianVert";
        } else if (type == VerticalTextType.VERTICAL) {
            return "vert";
        } else if (type == VerticalTextType.VERTICAL_270) {
            return "vert270";
        } else if (type == VerticalTextType.WORD_ART_VERTICAL) {
            return "wordArtVert";
        } else if (type == VerticalTextType.WORD_ART_VERTICAL_RIGHT_TO_LEFT) {
            return "wordArtVertRtl";
        }

        return "none";
    }

    static LightRigType parseLightRigType(String value) {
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
            return LightRigType.THREE_POINT;
        } else if (value != null && value.equals("twoPt")) {
            return LightRigType.TWO_POINT;
        }

        return LightRigType.NONE;
    }

    static String formatLightRigType(LightRigType type) {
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
            return "twoPt";
        } 

        return "none";
    }

    static LightRigDirection parseLightRigDirection(String value) {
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

        return LightRigDirection.NONE;
    }

    static String formatLightRigDirection(LightRigDirection type) {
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

        return "none";
    }

    public static TextAnchoringType parseTextAnchoringType(String value) {
        if (value != null && value.equals("b")) {
            return TextAnchoringType.BOTTOM;
        } else if (value != null && value.equals("ctr")) {
            return TextAnchoringType.CENTER;
        } else if (value != null && value.equals("dist")) {
            return TextAnchoringType.DISTRIBUTED;
        } else if (value != null && value.equals("just")) {
            return TextAnchoringType.JUSTIFIED;
        } else if (value != null && value.equals("t")) {
            return TextAnchoringType.TOP;
        }
        
        return TextAnchoringType.NONE;
    }

    public static String parseTextAnchoringType(TextAnchoringType type) {
        if (type == TextAnchoringType.BOTTOM) {
            return "b";
        } else if (type == TextAnchoringType.CENTER) {
            return "ctr";
        } else if (type == TextAnchoringType.DISTRIBUTED) {
            return "dist";
        } else if (type == TextAnchoringType.JUSTIFIED) {
            return "just";
        } else if (type == TextAnchoringType.TOP) {
            return "t";
        }
        
        return "none";
    }

    static BevelPresetType parseBevelPresetType(String value) {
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

        return BevelPresetType.NONE;
    }

    static String formatBevelPresetType(BevelPresetType type) {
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

        return "none";
    }

    static BlipCompressionType parseBlipCompressionType(String value) {
        if (value != null && value.equals("email")) {
            return BlipCompressionType.EMAIL;
        } else if (value != null && value.equals("hqprint")) {
            return BlipCompressionType.HIGH_QUALITY_PRINTING;
        } else if (value != null && value.equals("print")) {
            return BlipCompressionType.PRINTING;
        } else if (value != null && value.equals("screen")) {
            return BlipCompressionType.SCREEN_VIEWING;
        }

        return BlipCompressionType.NONE;
    }

    static String formatBlipCompressionType(BlipCompressionType type) {
        if (type == BlipCompressionType.EMAIL) {
            return "email";
        } else if (type == BlipCompressionType.HIGH_QUALITY_PRINTING) {
            return "hqprint";
        } else if (type == BlipCompressionType.PRINTING) {
            return "print";
        } else if (type == BlipCompressionType.SCREEN_VIEWING) {
            return "screen";
        } 

        return "none";
    }

    static LineEndType parseLineEndType(String value) {
        if (value != null && value.equals("arrow")) {
            return LineEndType.ARROW_HEAD;
        } else if (value != null && value.equals("diamond")) {
            return LineEndType.DIAMOND;
        } else if (value != null && value.equals("none")) {
            return LineEndType.NO_END;
        } else if (value != null && value.equals("oval")) {
            return LineEndType.OVAL;
        } else if (value != null && value.equals("stealth")) {
            return LineEndType.STEALTH_ARROW;
        } else if (value != null && value.equals("triangle")) {
            return LineEndType.TRIANGLE_ARROW_HEAD;
        } 

        return LineEndType.NONE;
    }

    static String formatLineEndType(LineEndType type) {
        if (type == LineEndType.ARROW_HEAD) {
            return "arrow";
        } else if (type == LineEndType.DIAMOND) {
            return "diamond";
        } else if (type == LineEndType.NO_END) {
            return "none";
        } else if (type == LineEndType.OVAL) {
            return "oval";
        } else if (type == LineEndType.STEALTH_ARROW) {
            return "stealth";
        } else if (type == LineEndType.TRIANGLE_ARROW_HEAD) {
            return "triangle";
        }

        return "none";
    }

    static LineEndWidth parseLineEndWidth(String value) {
        if (value != null && value.equals("lg")) {
            return LineEndWidth.LARGE;
        } else if (value != null && value.equals("med")) {
            return LineEndWidth.MEDIUM;
        } else if (value != null && value.equals("sm")) {
            return LineEndWidth.SMALL;
        } 

        return LineEndWidth.NONE;
    }

    static String formatLineEndWidth(LineEndWidth type) {
        if (type == LineEndWidth.LARGE) {
            return "lg";
        } else if (type == LineEndWidth.MEDIUM) {
            return "med";
        } else if (type == LineEndWidth.SMALL) {
            return "sm";
        }

        return "none";
    }

    static LineEndLength parseLineEndLength(String value) {
        if (value != null && value.equals("lg")) {
            return LineEndLength.LARGE;
        } else if (value != null && value.equals("med")) {
            return LineEndLength.MEDIUM;
        } else if (value != null && value.equals("sm")) {
            return LineEndLength.SMALL;
        } 

        return LineEndLength.NONE;
    }

    static String formatLineEndLength(LineEndLength type) {
        if (type == LineEndLength.LARGE) {
            return "lg";
        } else if (type == LineEndLength.MEDIUM) {
            return "med";
        } else if (type == LineEndLength.SMALL) {
            return "sm";
        }

        return "none";
    }

}
