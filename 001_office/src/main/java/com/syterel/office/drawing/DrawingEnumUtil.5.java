package com.syterel.office.drawing;

public class DrawingEnumUtil {

    // Converts the shape type string to the ShapeType enum
    static ShapeType parseShapeType(String shapeType) {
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
            return ShapeType.MULTI_DOCUMENT_FLOW_CHART;
        } else if (shapeType != null && shapeType.equals("flowChartOfflineStorage")) {
            return ShapeType.OFFLINE_STORAGE_FLOW_CHART;
        } else if (shapeType != null && shapeType.equals("flowChartOffpageConnector")) {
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
            return ShapeType.ONE_ROUND_CORNER_RECTANGLE;
        } else if (shapeType != null && shapeType.equals("round2DiagRect")) {
            return ShapeType.TWO_DIAGONAL_ROUND_CORNER_RECTANGLE;
        } else if (shapeType != null && shapeType.equals("round2SameRect")) {
            return ShapeType.TWO_SAME_SIDE_ROUND_CORNER_RECTANGLE;
        } else if (shapeType != null && shapeType.equals("roundRect")) {
            return ShapeType.ROUND_CORNER_RECTANGLE;
        } else if (shapeType != null && shapeType.equals("rtTriangle")) {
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
            return ShapeType.NONE;
        }
    }
}
