package com.syterel.office.drawing;

public class DrawingEnumUtil {


    static String parseTextTabAlignmentType(TextTabAlignmentType value) {
        if (value == TextTabAlignmentType.CENTER) {
            return "ctr";
        } else if (value == TextTabAlignmentType.DECIMAL) {
            return "dec";
        } else if (value == TextTabAlignmentType.LEFT) {
            return "l";
        } else if (value == TextTabAlignmentType.RIGHT) {
            return "r";
        }

        return "none";
    }

    static BlendMode parseBlendMode(String value) {
        if (value != null && value.equals("darken")) {
            return BlendMode.DARKEN;
        } else if (value != null && value.equals("lighten")) {
            return BlendMode.LIGHTEN;
        } else if (value != null && value.equals("mult")) {
            return BlendMode.MULTIPLY;
        } else if (value != null && value.equals("over")) {
            return BlendMode.OVERLAY;
        } else if (value != null && value.equals("screen")) {
            return BlendMode.SCREEN;
        }

        return BlendMode.NONE;
    }
    
    static String parseBlendMode(BlendMode value) {
        if (value == BlendMode.DARKEN) {
            return "darken";
        } else if (value == BlendMode.LIGHTEN) {
            return "lighten";
        } else if (value == BlendMode.MULTIPLY) {
            return "mult";
        } else if (value == BlendMode.OVERLAY) {
            return "over";
        } else if (value == BlendMode.SCREEN) {
            return "screen";
        }

        return "none";
    }
    
    public static BlackWhiteMode parseBlackWhiteMode(String value) {
        if (value != null && value.equals("auto")) {
            return BlackWhiteMode.AUTO;
        } else if (value != null && value.equals("black")) {
            return BlackWhiteMode.BLACK;
        } else if (value != null && value.equals("blackGray")) {
            return BlackWhiteMode.BLACK_GRAY;
        } else if (value != null && value.equals("blackWhite")) {
            return BlackWhiteMode.BLACK_WHITE;
        } else if (value != null && value.equals("clr")) {
            return BlackWhiteMode.COLOR;
        } else if (value != null && value.equals("gray")) {
            return BlackWhiteMode.GRAY;
        } else if (value != null && value.equals("grayWhite")) {
            return BlackWhiteMode.GRAY_WHITE;
        } else if (value != null && value.equals("hidden")) {
            return BlackWhiteMode.HIDDEN;
        } else if (value != null && value.equals("invGray")) {
            return BlackWhiteMode.INVERSE_GRAY;
        } else if (value != null && value.equals("ltGray")) {
            return BlackWhiteMode.LIGHT_GRAY;
        } else if (value != null && value.equals("white")) {
            return BlackWhiteMode.WHITE;
        }

        return BlackWhiteMode.NONE;
    }
    
    public static String parseBlackWhiteMode(BlackWhiteMode value) {
        if (value == BlackWhiteMode.AUTO) {
            return "auto";
        } else if (value == BlackWhiteMode.BLACK) {
            return "black";
        } else if (value == BlackWhiteMode.BLACK_GRAY) {
            return "blackGray";
        } else if (value == BlackWhiteMode.BLACK_WHITE) {
            return "blackWhite";
        } else if (value == BlackWhiteMode.COLOR) {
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

        return "none";
    }
    
    public static PresetMaterialType parsePresetMaterialType(String value) {
        if (value != null && value.equals("clear")) {
            return PresetMaterialType.CLEAR;
        } else if (value != null && value.equals("dkEdge")) {
            return PresetMaterialType.DARK_EDGE;
        } else if (value != null && value.equals("flat")) {
            return PresetMaterialType.FLAT;
        } else if (value != null && value.equals("legacyMatte")) {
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
            return PresetMaterialType.SOFT_METAL;
        } else if (value != null && value.equals("translucentPowder")) {
            return PresetMaterialType.TRANSLUCENT_POWDER;
        } else if (value != null && value.equals("warmMatte")) {
            return PresetMaterialType.WARM_MATTE;
        }

        return PresetMaterialType.NONE;
    }
    
    public static String parsePresetMaterialType(PresetMaterialType value) {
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
            return "softmetal";
        } else if (value == PresetMaterialType.TRANSLUCENT_POWDER) {
            return "translucentPowder";
        } else if (value == PresetMaterialType.WARM_MATTE) {
            return "warmMatte";
        }

        return "none";
    }
    
    static TextUnderlineType parseTextUnderlineType(String value) {
        if (value != null && value.equals("dash")) {
            return TextUnderlineType.DASHED;
        } else if (value != null && value.equals("dashHeavy")) {
            return TextUnderlineType.HEAVY_DASHED;
        } else if (value != null && value.equals("dashLong")) {
            return TextUnderlineType.LONG_DASHED;
        } else if (value != null && value.equals("dashLongHeavy")) {
            return TextUnderlineType.HEAVY_LONG_DASHED;
        } else if (value != null && value.equals("dbl")) {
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
            return TextUnderlineType.SINGLE;
        } else if (value != null && value.equals("wavy")) {
            return TextUnderlineType.WAVY;
        } else if (value != null && value.equals("wavyDbl")) {
            return TextUnderlineType.DOUBLE_WAVY;
        } else if (value != null && value.equals("wavyHeavy")) {
            return TextUnderlineType.HEAVY_WAVY;
        } else if (value != null && value.equals("words")) {
            return TextUnderlineType.WORDS;
        }

        return TextUnderlineType.NONE;
    }

    static String parseTextUnderlineType(TextUnderlineType value) {
        if (value == TextUnderlineType.DASHED) {
            return "dash";
        } else if (value == TextUnderlineType.HEAVY_DASHED) {
            return "dashHeavy";
        } else if (value == TextUnderlineType.LONG_DASHED) {
            return "dashLong";
        } else if (value == TextUnderlineType.HEAVY_LONG_DASHED) {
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

        return "none";
    }

    static PresetCameraType parsePresetCameraType(String value) {
        if (value != null && value.equals("isometricBottomDown")) {
            return PresetCameraType.ISOMETRIC_BOTTOM_DOWN;
        } else if (value != null && value.equals("isometricBottomUp")) {
            return PresetCameraType.ISOMETRIC_BOTTOM_UP;
        } else if (value != null && value.equals("isometricLeftDown")) {
            return PresetCameraType.ISOMETRIC_LEFT_DOWN;
        } else if (value != null && value.equals("isometricLeftUp")) {
            return PresetCameraType.ISOMETRIC_LEFT_UP;
        } else if (value != null && value.equals("isometricOffAxis1Left")) {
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
            return PresetCameraType.ORTHOGRAPHIC_FRONT;
        } else if (value != null && value.equals("perspectiveAbove")) {
            return PresetCameraType.PERSPECTIVE_ABOVE;
        } else if (value != null && value.equals("perspectiveAboveLeftFacing")) {
            return PresetCameraType.PERSPECTIVE_ABOVE_LEFT_FACING;
        } else if (value != null && value.equals("perspectiveAboveRightFacing")) {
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

        return PresetCameraType.NONE;
    }
}
