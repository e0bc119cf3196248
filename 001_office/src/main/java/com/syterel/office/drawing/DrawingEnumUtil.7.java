package com.syterel.office.drawing;

public class DrawingEnumUtil {

    static PatternFillType parsePatternFillType(String value) {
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
            return PatternFillType.OUTLINED_DIAMOND;
        } else if (value != null && value.equals("pct5")) {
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
            return PatternFillType.NONE;
        }
    }

    static String patternFillTypeToString(PatternFillType value) {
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
            return "none";
        }
    }

    static TextShapeType parseTextShapeType(String value) {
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
            return TextShapeType.WAVE_1;
        } else if (value != null && value.equals("textWave2")) {
            return TextShapeType.WAVE_2;
        } else if (value != null && value.equals("textWave4")) {
            return TextShapeType.WAVE_4;
        } else {
            return TextShapeType.NONE;
        }
    }

    static String textShapeTypeToString(TextShapeType value) {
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
            return "none";
        }
    }
}
