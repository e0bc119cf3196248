/*
 * Converts between the attribute strings used in shape markup and the package's enum constants,
 * with parse methods that map text to a constant and format methods that map a constant back to
 * text. Each parser tests its input against a fixed list of literal spellings using exact,
 * case-sensitive equals. Null or any unlisted text gives the enum's NONE constant. Each formatter
 * compares constants by identity and returns "none" for NONE, null or any constant it does not
 * list. No parser lists "none", so a formatted NONE read back is NONE again, and for every
 * parse/format pair shown, formatting a constant and parsing the result returns that same
 * constant. parseBoolean is the only method that ignores case.
 */
package com.syterel.office.vml;

/**
 * The class has no fields and only static methods, so every call stands alone and callers need no
 * setup or call order.
 */
final class VmlValueConverter {

    /**
     * Matching is exact and case-sensitive. For example, "button" or " Button" fails every branch
     * and gives NONE. Null also gives NONE, because each branch checks for null before calling
     * equals, so the method never throws.
     */
    static ObjectType parseObjectType(String value) {
        if (value != null && value.equals("Button")) {
            return ObjectType.BUTTON;
        } else if (value != null && value.equals("Checkbox")) {
            return ObjectType.CHECKBOX;
        } else if (value != null && value.equals("Dialog")) {
            return ObjectType.DIALOG;
        } else if (value != null && value.equals("Drop")) {
            return ObjectType.DROPDOWN_BOX;
        } else if (value != null && value.equals("Edit")) {
            return ObjectType.EDIT;
        } else if (value != null && value.equals("GBox")) {
            return ObjectType.GROUP_BOX;
        } else if (value != null && value.equals("Group")) {
            return ObjectType.GROUP;
        } else if (value != null && value.equals("Label")) {
            return ObjectType.LABEL;
        } else if (value != null && value.equals("LineA")) {
            return ObjectType.AUDITING_LINE;
        } else if (value != null && value.equals("List")) {
            return ObjectType.LIST;
        } else if (value != null && value.equals("Movie")) {
            return ObjectType.MOVIE;
        } else if (value != null && value.equals("Note")) {
            return ObjectType.NOTE;
        } else if (value != null && value.equals("Pict")) {
            return ObjectType.IMAGE;
        } else if (value != null && value.equals("Radio")) {
            return ObjectType.RADIO_BUTTON;
        } else if (value != null && value.equals("Rect")) {
            return ObjectType.RECTANGLE;
        } else if (value != null && value.equals("RectA")) {
            return ObjectType.AUDITING_RECTANGLE;
        } else if (value != null && value.equals("Scroll")) {
            return ObjectType.SCROLL_BAR;
        } else if (value != null && value.equals("Shape")) {
            return ObjectType.SHAPE;
        } else if (value != null && value.equals("Spin")) {
            return ObjectType.SPIN_BUTTON;
        }

        // This is reached for null, the empty string and any unlisted spelling alike, so callers
        // cannot tell a missing attribute from an unknown one by the result.
        return ObjectType.NONE;
    }

    /**
     * Inverse of formatBorderType: each of the 26 spellings here is paired there with the same
     * constant. Constant names do not always echo their text, e.g. "dashDotStroked" gives
     * STROKED_DASH_DOT and "dashedSmall" gives SMALL_DASH. Any new value must therefore be added
     * to both tables with the same pairing, or round trips will break.
     */
    static BorderType parseBorderType(String value) {
        if (value != null && value.equals("dash")) {
            return BorderType.DASH;
        } else if (value != null && value.equals("dashDotDot")) {
            return BorderType.DASH_DOT_DOT;
        } else if (value != null && value.equals("dashDotStroked")) {
            return BorderType.STROKED_DASH_DOT;
        } else if (value != null && value.equals("dashedSmall")) {
            return BorderType.SMALL_DASH;
        } else if (value != null && value.equals("dot")) {
            return BorderType.DOT;
        } else if (value != null && value.equals("dotDash")) {
            return BorderType.DOT_DASH;
        } else if (value != null && value.equals("double")) {
            return BorderType.DOUBLE_LINE;
        } else if (value != null && value.equals("doubleWave")) {
            return BorderType.DOUBLE_WAVE;
        } else if (value != null && value.equals("hairline")) {
            return BorderType.HAIRLINE;
        } else if (value != null && value.equals("HTMLInset")) {
            return BorderType.INSET;
        } else if (value != null && value.equals("HTMLOutset")) {
            return BorderType.OUTSET;
        } else if (value != null && value.equals("single")) {
            return BorderType.SINGLE_LINE;
        } else if (value != null && value.equals("thick")) {
            return BorderType.THICK_LINE;
        } else if (value != null && value.equals("thickBetweenThin")) {
            return BorderType.THIN_THICK_THIN;
        } else if (value != null && value.equals("thickBetweenThinLarge")) {
            return BorderType.LARGE_THIN_THICK_THIN;
        } else if (value != null && value.equals("thickBetweenThinSmall")) {
            return BorderType.SMALL_THIN_THICK_THIN;
        } else if (value != null && value.equals("thickThin")) {
            return BorderType.THICK_THIN;
        } else if (value != null && value.equals("thickThinLarge")) {
            return BorderType.THICK_THIN_LARGE_GAP;
        } else if (value != null && value.equals("thickThinSmall")) {
            return BorderType.SMALL_THICK_THIN;
        } else if (value != null && value.equals("thinThick")) {
            return BorderType.THIN_THICK;
        } else if (value != null && value.equals("thinThickLarge")) {
            return BorderType.THIN_THICK_LARGE_GAP;
        } else if (value != null && value.equals("thinThickSmall")) {
            return BorderType.THIN_THICK_SMALL_GAP;
        } else if (value != null && value.equals("threeDEmboss")) {
            return BorderType.THREE_D_EMBOSSED;
        } else if (value != null && value.equals("threeDEngrave")) {
            return BorderType.THREE_D_ENGRAVED;
        } else if (value != null && value.equals("triple")) {
            return BorderType.TRIPLE_LINE;
        } else if (value != null && value.equals("wave")) {
            return BorderType.WAVE;
        }

        // This is also the result for the text "none". For example, formatBorderType(NONE) gives
        // "none", and parsing that back gives NONE.
        return BorderType.NONE;
    }

    /**
     * Enum constants are singletons, so == is an exact test here. NONE, null and any constant not
     * listed all fall through to "none", so the method never returns null and never throws.
     */
    static String formatBorderType(BorderType type) {
        if (type == BorderType.DASH) {
            return "dash";
        } else if (type == BorderType.DASH_DOT_DOT) {
            return "dashDotDot";
        } else if (type == BorderType.STROKED_DASH_DOT) {
            return "dashDotStroked";
        } else if (type == BorderType.SMALL_DASH) {
            return "dashedSmall";
        } else if (type == BorderType.DOT) {
            return "dot";
        } else if (type == BorderType.DOT_DASH) {
            return "dotDash";
        } else if (type == BorderType.DOUBLE_LINE) {
            return "double";
        } else if (type == BorderType.DOUBLE_WAVE) {
            return "doubleWave";
        } else if (type == BorderType.HAIRLINE) {
            return "hairline";
        } else if (type == BorderType.INSET) {
            return "HTMLInset";
        } else if (type == BorderType.OUTSET) {
            return "HTMLOutset";
        } else if (type == BorderType.SINGLE_LINE) {
            return "single";
        } else if (type == BorderType.THICK_LINE) {
            return "thick";
        } else if (type == BorderType.THIN_THICK_THIN) {
            return "thickBetweenThin";
        } else if (type == BorderType.LARGE_THIN_THICK_THIN) {
            return "thickBetweenThinLarge";
        } else if (type == BorderType.SMALL_THIN_THICK_THIN) {
            return "thickBetweenThinSmall";
        } else if (type == BorderType.THICK_THIN) {
            return "thickThin";
        } else if (type == BorderType.THICK_THIN_LARGE_GAP) {
            return "thickThinLarge";
        } else if (type == BorderType.SMALL_THICK_THIN) {
            return "thickThinSmall";
        } else if (type == BorderType.THIN_THICK) {
            return "thinThick";
        } else if (type == BorderType.THIN_THICK_LARGE_GAP) {
            return "thinThickLarge";
        } else if (type == BorderType.THIN_THICK_SMALL_GAP) {
            return "thinThickSmall";
        } else if (type == BorderType.THREE_D_EMBOSSED) {
            return "threeDEmboss";
        } else if (type == BorderType.THREE_D_ENGRAVED) {
            return "threeDEngrave";
        } else if (type == BorderType.TRIPLE_LINE) {
            return "triple";
        } else if (type == BorderType.WAVE) {
            return "wave";
        }

        return "none";
    }

    /**
     * Input is lower-cased first, so "t", "T", "true", "TRUE" and "True" all give true. Every
     * other value gives false, including "f", "false", "1", the empty string, and text with spaces
     * such as " true", because nothing is trimmed.
     */
    static boolean parseBoolean(String value) {
        // Returning here keeps null away from toLowerCase, which would throw NullPointerException
        // on a null reference.
        if (value == null) {
            return false;
        }

        String lower = value.toLowerCase();

        if (lower.equals("t") || lower.equals("true")) {
            return true;
        }

        return false;
    }

    /**
     * Three exact spellings, each paired with a constant whose name differs from the text; for
     * example, "view" gives NOT_RENDERABLE. formatExtensionHandlingBehavior holds the same three
     * pairs in reverse, and anything else, null included, gives NONE.
     */
    static ExtensionHandlingBehavior parseExtensionHandlingBehavior(String value) {
        if (value != null && value.equals("backwardCompatible")) {
            return ExtensionHandlingBehavior.RENDERABLE;
        } else if (value != null && value.equals("edit")) {
            return ExtensionHandlingBehavior.EDITABLE;
        } else if (value != null && value.equals("view")) {
            return ExtensionHandlingBehavior.NOT_RENDERABLE;
        }

        return ExtensionHandlingBehavior.NONE;
    }

    /**
     * Returns "none" for NONE, null or any unlisted constant. Since parseExtensionHandlingBehavior
     * maps "none" to NONE, writing and re-reading NONE keeps it NONE.
     */
    static String formatExtensionHandlingBehavior(ExtensionHandlingBehavior behavior) {
        if (behavior == ExtensionHandlingBehavior.RENDERABLE) {
            return "backwardCompatible";
        } else if (behavior == ExtensionHandlingBehavior.EDITABLE) {
            return "edit";
        } else if (behavior == ExtensionHandlingBehavior.NOT_RENDERABLE) {
            return "view";
        }

        return "none";
    }

    /**
     * The codes are compared as strings, not parsed as numbers. So "01", " 1", "1.0" and "5" all
     * give NONE, and only the four single digits below match.
     */
    static ScriptLanguage parseScriptLanguage(String value) {
        if (value != null && value.equals("1")) {
            return ScriptLanguage.JAVA;
        } else if (value != null && value.equals("2")) {
            return ScriptLanguage.VISUAL_BASIC;
        } else if (value != null && value.equals("3")) {
            return ScriptLanguage.ASP;
        } else if (value != null && value.equals("4")) {
            return ScriptLanguage.OTHER;
        }

        return ScriptLanguage.NONE;
    }

    static DropdownStyle parseDropdownStyle(String value) {
        if (value != null && value.equals("Combo")) {
            return DropdownStyle.COMBO;
        } else if (value != null && value.equals("ComboEdit")) {
            return DropdownStyle.COMBO_EDIT;
        } else if (value != null && value.equals("Simple")) {
            return DropdownStyle.SIMPLE;
        }

        return DropdownStyle.NONE;
    }

    /**
     * "0" gives UNCHECKED, not NONE. NONE is kept for null and unlisted text such as "3", "" or
     * "true", so callers can tell an explicit unchecked value from an absent one.
     */
    static CheckBoxState parseCheckBoxState(String value) {
        if (value != null && value.equals("0")) {
            return CheckBoxState.UNCHECKED;
        } else if (value != null && value.equals("1")) {
            return CheckBoxState.CHECKED;
        } else if (value != null && value.equals("2")) {
            return CheckBoxState.MIXED_SELECTION;
        }

        return CheckBoxState.NONE;
    }

    /**
     * Only "1" and "2" are recognised. Like the other numeric codes in this class, they are
     * compared as text, so "0" or "02" gives NONE.
     */
    static ScriptLocation parseScriptLocation(String value) {
        if (value != null && value.equals("1")) {
            return ScriptLocation.HEAD;
        } else if (value != null && value.equals("2")) {
            return ScriptLocation.BODY;
        }

        return ScriptLocation.NONE;
    }

    /**
     * The spellings are not uniform: "grayScale" has a capital S, "lightGrayscale" does not, and
     * "inverseGray" gives INVERSE_GRAYSCALE. Each string must be matched exactly as listed.
     * formatBlackWhiteMode holds the same twelve pairs in reverse.
     */
    static BlackWhiteMode parseBlackWhiteMode(String value) {
        if (value != null && value.equals("auto")) {
            return BlackWhiteMode.AUTO;
        } else if (value != null && value.equals("black")) {
            return BlackWhiteMode.BLACK;
        } else if (value != null && value.equals("blackTextAndLines")) {
            return BlackWhiteMode.BLACK_TEXT_AND_LINES;
        } else if (value != null && value.equals("color")) {
            return BlackWhiteMode.COLOR;
        } else if (value != null && value.equals("grayOutline")) {
            return BlackWhiteMode.GRAY_OUTLINE;
        } else if (value != null && value.equals("grayScale")) {
            return BlackWhiteMode.GRAY_SCALE;
        } else if (value != null && value.equals("hide")) {
            return BlackWhiteMode.HIDE;
        } else if (value != null && value.equals("highContrast")) {
            return BlackWhiteMode.HIGH_CONTRAST;
        } else if (value != null && value.equals("inverseGray")) {
            return BlackWhiteMode.INVERSE_GRAYSCALE;
        } else if (value != null && value.equals("lightGrayscale")) {
            return BlackWhiteMode.LIGHT_GRAYSCALE;
        } else if (value != null && value.equals("undrawn")) {
            return BlackWhiteMode.DO_NOT_SHOW;
        } else if (value != null && value.equals("white")) {
            return BlackWhiteMode.WHITE;
        }

        return BlackWhiteMode.NONE;
    }

    /**
     * Inverse of parseBlackWhiteMode, so a constant written here and read back comes out
     * unchanged. Null and NONE both give "none".
     */
    static String formatBlackWhiteMode(BlackWhiteMode mode) {
        if (mode == BlackWhiteMode.AUTO) {
            return "auto";
        } else if (mode == BlackWhiteMode.BLACK) {
            return "black";
        } else if (mode == BlackWhiteMode.BLACK_TEXT_AND_LINES) {
            return "blackTextAndLines";
        } else if (mode == BlackWhiteMode.COLOR) {
            return "color";
        } else if (mode == BlackWhiteMode.GRAY_OUTLINE) {
            return "grayOutline";
        } else if (mode == BlackWhiteMode.GRAY_SCALE) {
            return "grayScale";
        } else if (mode == BlackWhiteMode.HIDE) {
            return "hide";
        } else if (mode == BlackWhiteMode.HIGH_CONTRAST) {
            return "highContrast";
        } else if (mode == BlackWhiteMode.INVERSE_GRAYSCALE) {
            return "inverseGray";
        } else if (mode == BlackWhiteMode.LIGHT_GRAYSCALE) {
            return "lightGrayscale";
        } else if (mode == BlackWhiteMode.DO_NOT_SHOW) {
            return "undrawn";
        } else if (mode == BlackWhiteMode.WHITE) {
            return "white";
        }

        return "none";
    }

    /**
     * Only "auto" and "custom" match, case-sensitively, so "Auto" gives NONE.
     */
    static InsetMode parseInsetMode(String value) {
        if (value != null && value.equals("auto")) {
            return InsetMode.AUTO;
        } else if (value != null && value.equals("custom")) {
            return InsetMode.CUSTOM;
        }

        return InsetMode.NONE;
    }

    /**
     * Returns "none" for NONE or null, which parseInsetMode reads back as NONE.
     */
    static String formatInsetMode(InsetMode mode) {
        if (mode == InsetMode.AUTO) {
            return "auto";
        } else if (mode == InsetMode.CUSTOM) {
            return "custom";
        }

        return "none";
    }

    /**
     * The spellings here are lowercase, whereas parseHorizontalTextAlignment expects "Left",
     * "Center" and "Right" with capitals. For example, "Center" passed here gives NONE, and
     * "center" passed there gives NONE too.
     */
    static HorizontalAlignmentType parseHorizontalAlignmentType(String value) {
        if (value != null && value.equals("center")) {
            return HorizontalAlignmentType.CENTER;
        } else if (value != null && value.equals("left")) {
            return HorizontalAlignmentType.LEFT;
        } else if (value != null && value.equals("right")) {
            return HorizontalAlignmentType.RIGHT;
        }

        return HorizontalAlignmentType.NONE;
    }

    /**
     * Inverse of parseHorizontalAlignmentType, with "none" for NONE, null or any unlisted
     * constant.
     */
    static String formatHorizontalAlignmentType(HorizontalAlignmentType type) {
        if (type == HorizontalAlignmentType.CENTER) {
            return "center";
        } else if (type == HorizontalAlignmentType.LEFT) {
            return "left";
        } else if (type == HorizontalAlignmentType.RIGHT) {
            return "right";
        }

        return "none";
    }

    /**
     * Exact lowercase spellings only. An unlisted style such as "Curved" gives NONE rather than a
     * default connector.
     */
    static ConnectorType parseConnectorType(String value) {
        if (value != null && value.equals("curved")) {
            return ConnectorType.CURVED;
        } else if (value != null && value.equals("elbow")) {
            return ConnectorType.ELBOW;
        } else if (value != null && value.equals("straight")) {
            return ConnectorType.STRAIGHT;
        }

        return ConnectorType.NONE;
    }

    /**
     * Returns "none" for NONE or null, which parseConnectorType reads back as NONE.
     */
    static String formatConnectorType(ConnectorType type) {
        if (type == ConnectorType.CURVED) {
            return "curved";
        } else if (type == ConnectorType.ELBOW) {
            return "elbow";
        } else if (type == ConnectorType.STRAIGHT) {
            return "straight";
        }

        return "none";
    }

    /**
     * "Justify", "Center" and "Distributed" are also accepted by parseHorizontalTextAlignment. The
     * string alone does not say which axis it belongs to, so the caller decides that by choosing
     * the parser.
     */
    static VerticalTextAlignment parseVerticalTextAlignment(String value) {
        if (value != null && value.equals("Top")) {
            return VerticalTextAlignment.TOP;
        } else if (value != null && value.equals("Justify")) {
            return VerticalTextAlignment.JUSTIFY;
        } else if (value != null && value.equals("Center")) {
            return VerticalTextAlignment.CENTER;
        } else if (value != null && value.equals("Bottom")) {
            return VerticalTextAlignment.BOTTOM;
        } else if (value != null && value.equals("Distributed")) {
            return VerticalTextAlignment.DISTRIBUTED;
        }

        return VerticalTextAlignment.NONE;
    }

    /**
     * The spellings are capitalised, unlike parseHorizontalAlignmentType. "Top" and "Bottom" give
     * NONE here because they appear only in the vertical parser.
     */
    static HorizontalTextAlignment parseHorizontalTextAlignment(String value) {
        if (value != null && value.equals("Left")) {
            return HorizontalTextAlignment.LEFT;
        } else if (value != null && value.equals("Justify")) {
            return HorizontalTextAlignment.JUSTIFY;
        } else if (value != null && value.equals("Center")) {
            return HorizontalTextAlignment.CENTER;
        } else if (value != null && value.equals("Right")) {
            return HorizontalTextAlignment.RIGHT;
        } else if (value != null && value.equals("Distributed")) {
            return HorizontalTextAlignment.DISTRIBUTED;
        }

        return HorizontalTextAlignment.NONE;
    }

    /**
     * "0" gives TEXT rather than NONE. NONE comes only from null or text outside "0" to "4", e.g.
     * "5", "-1" or " 2".
     */
    static ValidationType parseValidationType(String value) {
        if (value != null && value.equals("0")) {
            return ValidationType.TEXT;
        } else if (value != null && value.equals("1")) {
            return ValidationType.INTEGER;
        } else if (value != null && value.equals("2")) {
            return ValidationType.NUMBER;
        } else if (value != null && value.equals("3")) {
            return ValidationType.REFERENCE;
        } else if (value != null && value.equals("4")) {
            return ValidationType.FORMULA;
        }

        return ValidationType.NONE;
    }

    /**
     * Exact capitalised spellings only, so "single" or "MULTI" gives NONE.
     */
    static SelectionType parseSelectionType(String value) {
        if (value != null && value.equals("Single")) {
            return SelectionType.SINGLE;
        } else if (value != null && value.equals("Multi")) {
            return SelectionType.MULTI;
        } else if (value != null && value.equals("Extend")) {
            return SelectionType.EXTEND;
        }

        return SelectionType.NONE;
    }

    /**
     * Paired with formatImageAspect. "ignore" gives IGNORE_ASPECT_RATIO and is written back as
     * "ignore", so the pair round-trips.
     */
    static ImageAspect parseImageAspect(String value) {
        if (value != null && value.equals("atLeast")) {
            return ImageAspect.AT_LEAST;
        } else if (value != null && value.equals("atMost")) {
            return ImageAspect.AT_MOST;
        } else if (value != null && value.equals("ignore")) {
            return ImageAspect.IGNORE_ASPECT_RATIO;
        }

        return ImageAspect.NONE;
    }

    /**
     * Returns "none" for NONE or null. parseImageAspect maps "none" back to NONE.
     */
    static String formatImageAspect(ImageAspect aspect) {
        if (aspect == ImageAspect.AT_LEAST) {
            return "atLeast";
        } else if (aspect == ImageAspect.AT_MOST) {
            return "atMost";
        } else if (aspect == ImageAspect.IGNORE_ASPECT_RATIO) {
            return "ignore";
        }

        return "none";
    }

    /**
     * Uses the same length words as parseStrokeArrowWidth's "medium" but maps to a different enum.
     * The caller's choice of parser picks the meaning.
     */
    static StrokeArrowLength parseStrokeArrowLength(String value) {
        if (value != null && value.equals("long")) {
            return StrokeArrowLength.LONG;
        } else if (value != null && value.equals("medium")) {
            return StrokeArrowLength.MEDIUM;
        } else if (value != null && value.equals("short")) {
            return StrokeArrowLength.SHORT;
        }

        return StrokeArrowLength.NONE;
    }

    /**
     * Inverse of parseStrokeArrowLength, with "none" for NONE or null.
     */
    static String formatStrokeArrowLength(StrokeArrowLength length) {
        if (length == StrokeArrowLength.LONG) {
            return "long";
        } else if (length == StrokeArrowLength.MEDIUM) {
            return "medium";
        } else if (length == StrokeArrowLength.SHORT) {
            return "short";
        }

        return "none";
    }

    /**
     * Inverse of parseStrokeArrowType below. Methods can appear in any order in the class, so this
     * one sitting before its parser has no effect.
     */
    static String formatStrokeArrowType(StrokeArrowType type) {
        if (type == StrokeArrowType.BLOCK) {
            return "block";
        } else if (type == StrokeArrowType.CLASSIC) {
            return "classic";
        } else if (type == StrokeArrowType.DIAMOND) {
            return "diamond";
        } else if (type == StrokeArrowType.OPEN) {
            return "open";
        } else if (type == StrokeArrowType.OVAL) {
            return "oval";
        }

        return "none";
    }

    /**
     * Five exact lowercase spellings. Null and anything else give NONE, which
     * formatStrokeArrowType writes as "none".
     */
    static StrokeArrowType parseStrokeArrowType(String value) {
        if (value != null && value.equals("block")) {
            return StrokeArrowType.BLOCK;
        } else if (value != null && value.equals("classic")) {
            return StrokeArrowType.CLASSIC;
        } else if (value != null && value.equals("diamond")) {
            return StrokeArrowType.DIAMOND;
        } else if (value != null && value.equals("open")) {
            return StrokeArrowType.OPEN;
        } else if (value != null && value.equals("oval")) {
            return StrokeArrowType.OVAL;
        }

        return StrokeArrowType.NONE;
    }

    /**
     * Shares four spellings with parseBorderType but also accepts "thinThin". parseBorderType has
     * no "thinThin" entry, so that text gives BorderType.NONE there.
     */
    static StrokeLineStyle parseStrokeLineStyle(String value) {
        if (value != null && value.equals("single")) {
            return StrokeLineStyle.SINGLE;
        } else if (value != null && value.equals("thickBetweenThin")) {
            return StrokeLineStyle.THICK_BETWEEN_THIN;
        } else if (value != null && value.equals("thickThin")) {
            return StrokeLineStyle.THICK_THIN;
        } else if (value != null && value.equals("thinThick")) {
            return StrokeLineStyle.THIN_THICK;
        } else if (value != null && value.equals("thinThin")) {
            return StrokeLineStyle.THIN_THIN;
        }

        return StrokeLineStyle.NONE;
    }

    /**
     * Inverse of parseStrokeLineStyle. Null and NONE both give "none".
     */
    static String formatStrokeLineStyle(StrokeLineStyle style) {
        if (style == StrokeLineStyle.SINGLE) {
            return "single";
        } else if (style == StrokeLineStyle.THICK_BETWEEN_THIN) {
            return "thickBetweenThin";
        } else if (style == StrokeLineStyle.THICK_THIN) {
            return "thickThin";
        } else if (style == StrokeLineStyle.THIN_THICK) {
            return "thinThick";
        } else if (style == StrokeLineStyle.THIN_THIN) {
            return "thinThin";
        }

        return "none";
    }

    /**
     * "round" is also accepted by parseStrokeEndCapType and maps to that enum's ROUND, so the two
     * must not be swapped by callers.
     */
    static StrokeJoinStyle parseStrokeJoinStyle(String value) {
        if (value != null && value.equals("bevel")) {
            return StrokeJoinStyle.BEVEL;
        } else if (value != null && value.equals("miter")) {
            return StrokeJoinStyle.MITER;
        } else if (value != null && value.equals("round")) {
            return StrokeJoinStyle.ROUND;
        }

        return StrokeJoinStyle.NONE;
    }

    /**
     * Returns "none" for NONE or null, which parseStrokeJoinStyle reads back as NONE.
     */
    static String formatStrokeJoinStyle(StrokeJoinStyle style) {
        if (style == StrokeJoinStyle.BEVEL) {
            return "bevel";
        } else if (style == StrokeJoinStyle.MITER) {
            return "miter";
        } else if (style == StrokeJoinStyle.ROUND) {
            return "round";
        }

        return "none";
    }

    /**
     * Exact lowercase spellings only. "Flat" or "square " with a trailing space gives NONE.
     */
    static StrokeEndCapType parseStrokeEndCapType(String value) {
        if (value != null && value.equals("flat")) {
            return StrokeEndCapType.FLAT;
        } else if (value != null && value.equals("round")) {
            return StrokeEndCapType.ROUND;
        } else if (value != null && value.equals("square")) {
            return StrokeEndCapType.SQUARE;
        }

        return StrokeEndCapType.NONE;
    }

    /**
     * Inverse of parseStrokeEndCapType, with "none" for NONE, null or any unlisted constant.
     */
    static String formatStrokeEndCapType(StrokeEndCapType type) {
        if (type == StrokeEndCapType.FLAT) {
            return "flat";
        } else if (type == StrokeEndCapType.ROUND) {
            return "round";
        } else if (type == StrokeEndCapType.SQUARE) {
            return "square";
        }

        return "none";
    }

    /**
     * "medium" also appears in parseStrokeArrowLength. Here it gives StrokeArrowWidth.MEDIUM, and
     * unknown text gives NONE.
     */
    static StrokeArrowWidth parseStrokeArrowWidth(String value) {
        if (value != null && value.equals("medium")) {
            return StrokeArrowWidth.MEDIUM;
        } else if (value != null && value.equals("narrow")) {
            return StrokeArrowWidth.NARROW;
        } else if (value != null && value.equals("wide")) {
            return StrokeArrowWidth.WIDE;
        }

        return StrokeArrowWidth.NONE;
    }

    /**
     * Inverse of parseStrokeArrowWidth, so each constant written here parses back to itself.
     */
    static String formatStrokeArrowWidth(StrokeArrowWidth width) {
        if (width == StrokeArrowWidth.MEDIUM) {
            return "medium";
        } else if (width == StrokeArrowWidth.NARROW) {
            return "narrow";
        } else if (width == StrokeArrowWidth.WIDE) {
            return "wide";
        }

        return "none";
    }

    /**
     * The four "Pict" forms are distinct whole strings. "PictOld" gives WINDOWS_METAFILE and does
     * not stop at the shorter "Pict" test, and "pict" in lowercase gives NONE.
     */
    static ClipboardFormatType parseClipboardFormatType(String value) {
        if (value != null && value.equals("Bitmap")) {
            return ClipboardFormatType.BITMAP;
        } else if (value != null && value.equals("Pict")) {
            return ClipboardFormatType.ENHANCED_METAFILE;
        } else if (value != null && value.equals("PictOld")) {
            return ClipboardFormatType.WINDOWS_METAFILE;
        } else if (value != null && value.equals("PictPrint")) {
            return ClipboardFormatType.PRINTER_PICTURE;
        } else if (value != null && value.equals("PictScreen")) {
            return ClipboardFormatType.SCREEN_PICTURE;
        }

        return ClipboardFormatType.NONE;
    }

    /**
     * Constant names often differ from the text: "frame" gives STRETCH_IMAGE, "pattern" gives
     * IMAGE_PATTERN and "tile" gives TILED_IMAGE. Changes must keep the same nine pairs in
     * formatFillType, or written files will not read back the same.
     */
    static FillType parseFillType(String value) {
        if (value != null && value.equals("background")) {
            return FillType.BACKGROUND;
        } else if (value != null && value.equals("frame")) {
            return FillType.STRETCH_IMAGE;
        } else if (value != null && value.equals("gradient")) {
            return FillType.LINEAR_GRADIENT;
        } else if (value != null && value.equals("gradientCenter")) {
            return FillType.CENTERED_RADIAL_GRADIENT;
        } else if (value != null && value.equals("gradientRadial")) {
            return FillType.RADIAL_GRADIENT;
        } else if (value != null && value.equals("gradientUnscaled")) {
            return FillType.UNSCALED_GRADIENT;
        } else if (value != null && value.equals("pattern")) {
            return FillType.IMAGE_PATTERN;
        } else if (value != null && value.equals("solid")) {
            return FillType.SOLID;
        } else if (value != null && value.equals("tile")) {
            return FillType.TILED_IMAGE;
        }

        return FillType.NONE;
    }

    /**
     * Inverse of parseFillType, with "none" for NONE, null or any unlisted constant. parseFillType
     * reads "none" back as NONE.
     */
    static String formatFillType(FillType type) {
        if (type == FillType.BACKGROUND) {
            return "background";
        } else if (type == FillType.STRETCH_IMAGE) {
            return "frame";
        } else if (type == FillType.LINEAR_GRADIENT) {
            return "gradient";
        } else if (type == FillType.CENTERED_RADIAL_GRADIENT) {
            return "gradientCenter";
        } else if (type == FillType.RADIAL_GRADIENT) {
            return "gradientRadial";
        } else if (type == FillType.UNSCALED_GRADIENT) {
            return "gradientUnscaled";
        } else if (type == FillType.IMAGE_PATTERN) {
            return "pattern";
        } else if (type == FillType.SOLID) {
            return "solid";
        } else if (type == FillType.TILED_IMAGE) {
            return "tile";
        }

        return "none";
    }

}
