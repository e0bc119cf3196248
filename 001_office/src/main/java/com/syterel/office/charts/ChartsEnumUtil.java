/*
 * Converts chart settings between short text tokens and the enum constants the charts package
 * uses, with one static parse method and one static format method per enum, plus a boolean parser.
 * Every enum parser compares its input by exact, case-sensitive String.equals against a fixed
 * token list. It falls back to that enum's NONE constant for null, empty or unknown text. Every
 * formatter compares by reference and falls back to "none", except the paper-size formatter, which
 * falls back to "1". The methods keep no state and can be called in any order. Tokens such as "b",
 * "l", "marker", "standard" and "cust" recur across enums, so the caller picks a token's meaning
 * by picking the method.
 */
package com.syterel.office.charts;

/**
 * Holds only static methods. parseBoolean is public, while all other methods are package-private,
 * so only classes in com.syterel.office.charts can reach them.
 */
public class ChartsEnumUtil {

	/**
	 * Private and empty so no instance can be created from outside; there is no instance state to
	 * set up.
	 */
	private ChartsEnumUtil() {

	}

	/**
	 * Accepts exactly "1" or "true" as true. The check is case-sensitive and does not trim, so
	 * "TRUE", " 1", "yes", "", "0", "false" and null all give false.
	 */
	public static boolean parseBoolean(String value) {
		// The null test must come first: calling equals on a null reference would throw
		// NullPointerException, and && stops before reaching it.
		if (value != null && (value.equals("1") || value.equals("true"))) {
			return true;
		}

		return false;
	}

	/**
	 * Maps "default", "landscape" or "portrait" to the matching constant. Each branch repeats the
	 * null test, so a null input fails every condition and reaches the NONE fallback instead of
	 * throwing.
	 */
	static PrintedPageOrientation parsePrintedPageOrientation(String value) {
		if (value != null && value.equals("default")) {
			return PrintedPageOrientation.DEFAULT;
		} else if (value != null && value.equals("landscape")) {
			return PrintedPageOrientation.LANDSCAPE;
		} else if (value != null && value.equals("portrait")) {
			return PrintedPageOrientation.PORTRAIT;
		}

		// Anything else lands here, including "" and "none" itself. So formatting NONE as "none"
		// and parsing it again gives NONE back.
		return PrintedPageOrientation.NONE;
	}

	/**
	 * Inverse of parsePrintedPageOrientation for the three named constants, so
	 * parse(format(LANDSCAPE)) is LANDSCAPE. Enum constants are single instances, so == identifies
	 * them, and a null argument simply matches no branch.
	 */
	static String formatPrintedPageOrientation(PrintedPageOrientation orientation) {
		if (orientation == PrintedPageOrientation.DEFAULT) {
			return "default";
		} else if (orientation == PrintedPageOrientation.LANDSCAPE) {
			return "landscape";
		} else if (orientation == PrintedPageOrientation.PORTRAIT) {
			return "portrait";
		}

		// Reached for NONE and for null; parsePrintedPageOrientation turns this string back into
		// NONE.
		return "none";
	}

	/**
	 * The tokens gap, span and zero map to GAP, SPAN and ZERO. For example, "span" fails the first
	 * test, passes the second and returns SPAN. Matching is exact, so "Gap" yields NONE.
	 */
	static DisplayBlanksAs parseDisplayBlanksAs(String value) {
		if (value != null && value.equals("gap")) {
			return DisplayBlanksAs.GAP;
		} else if (value != null && value.equals("span")) {
			return DisplayBlanksAs.SPAN;
		} else if (value != null && value.equals("zero")) {
			return DisplayBlanksAs.ZERO;
		}

		return DisplayBlanksAs.NONE;
	}

	/**
	 * Returns the same token parseDisplayBlanksAs accepts, so the two methods round-trip for GAP,
	 * SPAN and ZERO; NONE and null produce "none".
	 */
	static String formatDisplayBlanksAs(DisplayBlanksAs displayBlanksAs) {
		if (displayBlanksAs == DisplayBlanksAs.GAP) {
			return "gap";
		} else if (displayBlanksAs == DisplayBlanksAs.SPAN) {
			return "span";
		} else if (displayBlanksAs == DisplayBlanksAs.ZERO) {
			return "zero";
		}

		return "none";
	}

	/**
	 * Only plural tokens are accepted: "days" gives DAYS, whereas "day" or "Days" fall through to
	 * NONE.
	 */
	static TimeUnit parseTimeUnit(String value) {
		if (value != null && value.equals("days")) {
			return TimeUnit.DAYS;
		} else if (value != null && value.equals("months")) {
			return TimeUnit.MONTHS;
		} else if (value != null && value.equals("years")) {
			return TimeUnit.YEARS;
		}

		return TimeUnit.NONE;
	}

	/**
	 * Writes the plural token for each named unit, the form parseTimeUnit reads; NONE or null
	 * become "none".
	 */
	static String formatTimeUnit(TimeUnit unit) {
		if (unit == TimeUnit.DAYS) {
			return "days";
		} else if (unit == TimeUnit.MONTHS) {
			return "months";
		} else if (unit == TimeUnit.YEARS) {
			return "years";
		}

		return "none";
	}

	/**
	 * The tokens "in" and "out" map to INSIDE and OUTSIDE, so token and constant name differ;
	 * "inside" would not match and gives NONE.
	 */
	static TickMark parseTickMark(String value) {
		if (value != null && value.equals("cross")) {
			return TickMark.CROSS;
		} else if (value != null && value.equals("in")) {
			return TickMark.INSIDE;
		} else if (value != null && value.equals("out")) {
			return TickMark.OUTSIDE;
		}

		return TickMark.NONE;
	}

	/**
	 * Maps INSIDE back to "in" and OUTSIDE to "out" rather than to the constant names, keeping
	 * this method symmetric with parseTickMark.
	 */
	static String formatTickMark(TickMark mark) {
		if (mark == TickMark.CROSS) {
			return "cross";
		} else if (mark == TickMark.INSIDE) {
			return "in";
		} else if (mark == TickMark.OUTSIDE) {
			return "out";
		}

		return "none";
	}

	/**
	 * Accepts nine camel-case tokens. Check order does not affect the result because each test is
	 * an exact equals, so "hundreds" cannot be caught by the "hundredMillions" or
	 * "hundredThousands" branches. An unknown token walks all nine comparisons before the NONE
	 * fallback.
	 */
	static BuiltInUnit parseBuiltInUnit(String value) {
		if (value != null && value.equals("billions")) {
			return BuiltInUnit.BILLIONS;
		} else if (value != null && value.equals("hundredMillions")) {
			return BuiltInUnit.HUNDRED_MILLIONS;
		} else if (value != null && value.equals("hundreds")) {
			return BuiltInUnit.HUNDREDS;
		} else if (value != null && value.equals("hundredThousands")) {
			return BuiltInUnit.HUNDRED_THOUSANDS;
		} else if (value != null && value.equals("millions")) {
			return BuiltInUnit.MILLIONS;
		} else if (value != null && value.equals("tenMillions")) {
			return BuiltInUnit.TEN_MILLIONS;
		} else if (value != null && value.equals("tenThousands")) {
			return BuiltInUnit.TEN_THOUSANDS;
		} else if (value != null && value.equals("thousands")) {
			return BuiltInUnit.THOUSANDS;
		} else if (value != null && value.equals("trillions")) {
			return BuiltInUnit.TRILLIONS;
		}

		return BuiltInUnit.NONE;
	}

	/**
	 * Gives each constant the camel-case token parseBuiltInUnit expects; for example,
	 * TEN_THOUSANDS becomes "tenThousands". Changing a token here without changing the parser
	 * breaks the round trip.
	 */
	static String formatBuiltInUnit(BuiltInUnit unit) {
		if (unit == BuiltInUnit.BILLIONS) {
			return "billions";
		} else if (unit == BuiltInUnit.HUNDRED_MILLIONS) {
			return "hundredMillions";
		} else if (unit == BuiltInUnit.HUNDREDS) {
			return "hundreds";
		} else if (unit == BuiltInUnit.HUNDRED_THOUSANDS) {
			return "hundredThousands";
		} else if (unit == BuiltInUnit.MILLIONS) {
			return "millions";
		} else if (unit == BuiltInUnit.TEN_MILLIONS) {
			return "tenMillions";
		} else if (unit == BuiltInUnit.TEN_THOUSANDS) {
			return "tenThousands";
		} else if (unit == BuiltInUnit.THOUSANDS) {
			return "thousands";
		} else if (unit == BuiltInUnit.TRILLIONS) {
			return "trillions";
		}

		return "none";
	}

	/**
	 * Accepts five styles. Here "marker" yields ScatterStyle.MARKER, while the same token passed
	 * to parseRadarStyle yields RadarStyle.MARKER, so callers must use the method for the element
	 * they are reading.
	 */
	static ScatterStyle parseScatterStyle(String value) {
		if (value != null && value.equals("line")) {
			return ScatterStyle.LINE;
		} else if (value != null && value.equals("lineMarker")) {
			return ScatterStyle.LINE_MARKER;
		} else if (value != null && value.equals("marker")) {
			return ScatterStyle.MARKER;
		} else if (value != null && value.equals("smooth")) {
			return ScatterStyle.SMOOTH;
		} else if (value != null && value.equals("smoothMarker")) {
			return ScatterStyle.SMOOTH_MARKER;
		}

		return ScatterStyle.NONE;
	}

	/**
	 * Inverse of parseScatterStyle; LINE_MARKER and SMOOTH_MARKER become "lineMarker" and
	 * "smoothMarker".
	 */
	static String formatScatterStyle(ScatterStyle style) {
		if (style == ScatterStyle.LINE) {
			return "line";
		} else if (style == ScatterStyle.LINE_MARKER) {
			return "lineMarker";
		} else if (style == ScatterStyle.MARKER) {
			return "marker";
		} else if (style == ScatterStyle.SMOOTH) {
			return "smooth";
		} else if (style == ScatterStyle.SMOOTH_MARKER) {
			return "smoothMarker";
		}

		return "none";
	}

	/**
	 * Accepts three styles. "standard" is shared with the two grouping parsers and "marker" with
	 * parseScatterStyle, and each resolves to the enum of the method it is passed to.
	 */
	static RadarStyle parseRadarStyle(String value) {
		if (value != null && value.equals("filled")) {
			return RadarStyle.FILLED;
		} else if (value != null && value.equals("marker")) {
			return RadarStyle.MARKER;
		} else if (value != null && value.equals("standard")) {
			return RadarStyle.STANDARD;
		}

		return RadarStyle.NONE;
	}

	/**
	 * Returns the parseRadarStyle token for FILLED, MARKER or STANDARD, and "none" for anything
	 * else, including null.
	 */
	static String formatRadarStyle(RadarStyle style) {
		if (style == RadarStyle.FILLED) {
			return "filled";
		} else if (style == RadarStyle.MARKER) {
			return "marker";
		} else if (style == RadarStyle.STANDARD) {
			return "standard";
		}

		return "none";
	}

	/**
	 * Accepts ten marker shapes. "x" and "plus" are also tokens for parseErrorBarDirection and
	 * parseErrorBarType, but here they give MarkerStyle.X and MarkerStyle.PLUS. An unknown token
	 * such as "cross" returns NONE.
	 */
	static MarkerStyle parseMarkerStyle(String value) {
		if (value != null && value.equals("circle")) {
			return MarkerStyle.CIRCLE;
		} else if (value != null && value.equals("dash")) {
			return MarkerStyle.DASH;
		} else if (value != null && value.equals("diamond")) {
			return MarkerStyle.DIAMOND;
		} else if (value != null && value.equals("dot")) {
			return MarkerStyle.DOT;
		} else if (value != null && value.equals("picture")) {
			return MarkerStyle.PICTURE;
		} else if (value != null && value.equals("plus")) {
			return MarkerStyle.PLUS;
		} else if (value != null && value.equals("square")) {
			return MarkerStyle.SQUARE;
		} else if (value != null && value.equals("star")) {
			return MarkerStyle.STAR;
		} else if (value != null && value.equals("triangle")) {
			return MarkerStyle.TRIANGLE;
		} else if (value != null && value.equals("x")) {
			return MarkerStyle.X;
		}

		return MarkerStyle.NONE;
	}

	/**
	 * Maps each of the ten constants to its parseMarkerStyle token. The chain tests in declaration
	 * order, so X, the last, needs ten comparisons before it returns "x".
	 */
	static String formatMarkerStyle(MarkerStyle style) {
		if (style == MarkerStyle.CIRCLE) {
			return "circle";
		} else if (style == MarkerStyle.DASH) {
			return "dash";
		} else if (style == MarkerStyle.DIAMOND) {
			return "diamond";
		} else if (style == MarkerStyle.DOT) {
			return "dot";
		} else if (style == MarkerStyle.PICTURE) {
			return "picture";
		} else if (style == MarkerStyle.PLUS) {
			return "plus";
		} else if (style == MarkerStyle.SQUARE) {
			return "square";
		} else if (style == MarkerStyle.STAR) {
			return "star";
		} else if (style == MarkerStyle.TRIANGLE) {
			return "triangle";
		} else if (style == MarkerStyle.X) {
			return "x";
		}

		return "none";
	}

	/**
	 * Accepts six shapes, and the ...ToMax tokens are separate values. "cone" returns CONE at the
	 * second test, while "coneToMax" fails it and matches at the third.
	 */
	static ShapeType parseShapeType(String value) {
		if (value != null && value.equals("box")) {
			return ShapeType.BOX;
		} else if (value != null && value.equals("cone")) {
			return ShapeType.CONE;
		} else if (value != null && value.equals("coneToMax")) {
			return ShapeType.CONE_TO_MAX;
		} else if (value != null && value.equals("cylinder")) {
			return ShapeType.CYLINDER;
		} else if (value != null && value.equals("pyramid")) {
			return ShapeType.PYRAMID;
		} else if (value != null && value.equals("pyramidToMax")) {
			return ShapeType.PYRAMID_TO_MAX;
		}

		return ShapeType.NONE;
	}

	/**
	 * Mirror of parseShapeType; CONE_TO_MAX and PYRAMID_TO_MAX become "coneToMax" and
	 * "pyramidToMax".
	 */
	static String formatShapeType(ShapeType type) {
		if (type == ShapeType.BOX) {
			return "box";
		} else if (type == ShapeType.CONE) {
			return "cone";
		} else if (type == ShapeType.CONE_TO_MAX) {
			return "coneToMax";
		} else if (type == ShapeType.CYLINDER) {
			return "cylinder";
		} else if (type == ShapeType.PYRAMID) {
			return "pyramid";
		} else if (type == ShapeType.PYRAMID_TO_MAX) {
			return "pyramidToMax";
		}

		return "none";
	}

	/**
	 * Uses abbreviated tokens: "cust" gives CUSTOM, "pos" gives POSITION and "val" gives VALUE.
	 * The long forms "custom", "position" or "value" are not recognised and give NONE.
	 */
	static SplitType parseSplitType(String value) {
		if (value != null && value.equals("auto")) {
			return SplitType.AUTO;
		} else if (value != null && value.equals("cust")) {
			return SplitType.CUSTOM;
		} else if (value != null && value.equals("percent")) {
			return SplitType.PERCENT;
		} else if (value != null && value.equals("pos")) {
			return SplitType.POSITION;
		} else if (value != null && value.equals("val")) {
			return SplitType.VALUE;
		}

		return SplitType.NONE;
	}

	/**
	 * Writes the abbreviated tokens, so CUSTOM becomes "cust" and POSITION becomes "pos", matching
	 * what parseSplitType reads.
	 */
	static String formatSplitType(SplitType type) {
		if (type == SplitType.AUTO) {
			return "auto";
		} else if (type == SplitType.CUSTOM) {
			return "cust";
		} else if (type == SplitType.PERCENT) {
			return "percent";
		} else if (type == SplitType.POSITION) {
			return "pos";
		} else if (type == SplitType.VALUE) {
			return "val";
		}

		return "none";
	}

	/**
	 * The tokens both, minus and plus map to the constants of the same name; any other string, or
	 * null, gives NONE.
	 */
	static ErrorBarType parseErrorBarType(String value) {
		if (value != null && value.equals("both")) {
			return ErrorBarType.BOTH;
		} else if (value != null && value.equals("minus")) {
			return ErrorBarType.MINUS;
		} else if (value != null && value.equals("plus")) {
			return ErrorBarType.PLUS;
		}

		return ErrorBarType.NONE;
	}

	/**
	 * Round-trips with parseErrorBarType for BOTH, MINUS and PLUS; everything else is written as
	 * "none".
	 */
	static String formatErrorBarType(ErrorBarType type) {
		if (type == ErrorBarType.BOTH) {
			return "both";
		} else if (type == ErrorBarType.MINUS) {
			return "minus";
		} else if (type == ErrorBarType.PLUS) {
			return "plus";
		}

		return "none";
	}

	/**
	 * Only lower-case "x" and "y" are recognised, so "X" or "Y" give NONE.
	 */
	static ErrorBarDirection parseErrorBarDirection(String value) {
		if (value != null && value.equals("x")) {
			return ErrorBarDirection.X;
		} else if (value != null && value.equals("y")) {
			return ErrorBarDirection.Y;
		}

		return ErrorBarDirection.NONE;
	}

	/**
	 * Writes lower-case "x" or "y", the only forms parseErrorBarDirection accepts.
	 */
	static String formatErrorBarDirection(ErrorBarDirection direction) {
		if (direction == ErrorBarDirection.X) {
			return "x";
		} else if (direction == ErrorBarDirection.Y) {
			return "y";
		}

		return "none";
	}

	/**
	 * Accepts two tokens, "bar" and "pie". "bar" is also read by parseBarDirection, where it gives
	 * BarDirection.BAR instead.
	 */
	static OfPieType parseOfPieType(String value) {
		if (value != null && value.equals("bar")) {
			return OfPieType.BAR;
		} else if (value != null && value.equals("pie")) {
			return OfPieType.PIE;
		}

		return OfPieType.NONE;
	}

	/**
	 * Inverse of parseOfPieType for BAR and PIE.
	 */
	static String formatOfPieType(OfPieType type) {
		if (type == OfPieType.BAR) {
			return "bar";
		} else if (type == OfPieType.PIE) {
			return "pie";
		}

		return "none";
	}

	/**
	 * Tokens differ from constant names: "cust" gives CUSTOM, "fixedVal" gives FIXED, "stdDev"
	 * gives STANDARD_DEVIATION and "stdErr" gives STANDARD_ERROR. "fixed" alone returns NONE.
	 */
	static ErrorValueType parseErrorValueType(String value) {
		if (value != null && value.equals("cust")) {
			return ErrorValueType.CUSTOM;
		} else if (value != null && value.equals("fixedVal")) {
			return ErrorValueType.FIXED;
		} else if (value != null && value.equals("percentage")) {
			return ErrorValueType.PERCENTAGE;
		} else if (value != null && value.equals("stdDev")) {
			return ErrorValueType.STANDARD_DEVIATION;
		} else if (value != null && value.equals("stdErr")) {
			return ErrorValueType.STANDARD_ERROR;
		}

		return ErrorValueType.NONE;
	}

	/**
	 * Writes the abbreviated tokens back; for example, STANDARD_ERROR becomes "stdErr", so parsing
	 * the output restores the constant.
	 */
	static String formatErrorValueType(ErrorValueType type) {
		if (type == ErrorValueType.CUSTOM) {
			return "cust";
		} else if (type == ErrorValueType.FIXED) {
			return "fixedVal";
		} else if (type == ErrorValueType.PERCENTAGE) {
			return "percentage";
		} else if (type == ErrorValueType.STANDARD_DEVIATION) {
			return "stdDev";
		} else if (type == ErrorValueType.STANDARD_ERROR) {
			return "stdErr";
		}

		return "none";
	}

	/**
	 * Short tokens map to full names: "exp" gives EXPONENTIAL, "log" gives LOGARITHMIC,
	 * "movingAvg" gives MOVING_AVERAGE and "poly" gives POLYNOMIAL. "linear" and "power" match
	 * their constant names.
	 */
	static TrendlineType parseTrendlineType(String value) {
		if (value != null && value.equals("exp")) {
			return TrendlineType.EXPONENTIAL;
		} else if (value != null && value.equals("linear")) {
			return TrendlineType.LINEAR;
		} else if (value != null && value.equals("log")) {
			return TrendlineType.LOGARITHMIC;
		} else if (value != null && value.equals("movingAvg")) {
			return TrendlineType.MOVING_AVERAGE;
		} else if (value != null && value.equals("poly")) {
			return TrendlineType.POLYNOMIAL;
		} else if (value != null && value.equals("power")) {
			return TrendlineType.POWER;
		}

		return TrendlineType.NONE;
	}

	/**
	 * Produces the short tokens parseTrendlineType expects; NONE or null give "none".
	 */
	static String formatTrendlineType(TrendlineType type) {
		if (type == TrendlineType.EXPONENTIAL) {
			return "exp";
		} else if (type == TrendlineType.LINEAR) {
			return "linear";
		} else if (type == TrendlineType.LOGARITHMIC) {
			return "log";
		} else if (type == TrendlineType.MOVING_AVERAGE) {
			return "movingAvg";
		} else if (type == TrendlineType.POLYNOMIAL) {
			return "poly";
		} else if (type == TrendlineType.POWER) {
			return "power";
		}

		return "none";
	}

	/**
	 * Accepts two options: "area" gives AREA and the one-letter "w" gives WIDTH; "width" is not
	 * accepted and gives NONE.
	 */
	static SizeRepresents parseSizeRepresents(String value) {
		if (value != null && value.equals("area")) {
			return SizeRepresents.AREA;
		} else if (value != null && value.equals("w")) {
			return SizeRepresents.WIDTH;
		}

		return SizeRepresents.NONE;
	}

	/**
	 * Writes WIDTH as "w", the only form parseSizeRepresents accepts for it.
	 */
	static String formatSizeRepresents(SizeRepresents represents) {
		if (represents == SizeRepresents.AREA) {
			return "area";
		} else if (represents == SizeRepresents.WIDTH) {
			return "w";
		}

		return "none";
	}

	/**
	 * Accepts stack, stackScale and stretch. Exact matching keeps "stack" from catching
	 * "stackScale", even though the "stack" test runs first.
	 */
	static PictureFormat parsePictureFormat(String value) {
		if (value != null && value.equals("stack")) {
			return PictureFormat.STACK;
		} else if (value != null && value.equals("stackScale")) {
			return PictureFormat.STACK_SCALE;
		} else if (value != null && value.equals("stretch")) {
			return PictureFormat.STRETCH;
		}

		return PictureFormat.NONE;
	}

	/**
	 * Inverse of parsePictureFormat for STACK, STACK_SCALE and STRETCH.
	 */
	static String formatPictureFormat(PictureFormat format) {
		if (format == PictureFormat.STACK) {
			return "stack";
		} else if (format == PictureFormat.STACK_SCALE) {
			return "stackScale";
		} else if (format == PictureFormat.STRETCH) {
			return "stretch";
		}

		return "none";
	}

	/**
	 * The token "col" gives COLUMN; "column" is not recognised and gives NONE.
	 */
	static BarDirection parseBarDirection(String value) {
		if (value != null && value.equals("bar")) {
			return BarDirection.BAR;
		} else if (value != null && value.equals("col")) {
			return BarDirection.COLUMN;
		}

		return BarDirection.NONE;
	}

	/**
	 * Writes COLUMN as "col" so parseBarDirection maps it back to COLUMN.
	 */
	static String formatBarDirection(BarDirection direction) {
		if (direction == BarDirection.BAR) {
			return "bar";
		} else if (direction == BarDirection.COLUMN) {
			return "col";
		}

		return "none";
	}

	/**
	 * Accepts three groupings and no "clustered". That token is known only to parseBarGrouping, so
	 * passing it here returns NONE.
	 */
	static Grouping parseGrouping(String value) {
		if (value != null && value.equals("percentStacked")) {
			return Grouping.PERCENT_STACKED;
		} else if (value != null && value.equals("stacked")) {
			return Grouping.STACKED;
		} else if (value != null && value.equals("standard")) {
			return Grouping.STANDARD;
		}

		return Grouping.NONE;
	}

	/**
	 * Round-trips with parseGrouping for PERCENT_STACKED, STACKED and STANDARD.
	 */
	static String formatGrouping(Grouping grouping) {
		if (grouping == Grouping.PERCENT_STACKED) {
			return "percentStacked";
		} else if (grouping == Grouping.STACKED) {
			return "stacked";
		} else if (grouping == Grouping.STANDARD) {
			return "standard";
		}

		return "none";
	}

	/**
	 * Accepts the same tokens as parseGrouping plus "clustered". The result is a BarGrouping,
	 * which is a separate enum from Grouping.
	 */
	static BarGrouping parseBarGrouping(String value) {
		if (value != null && value.equals("clustered")) {
			return BarGrouping.CLUSTERED;
		} else if (value != null && value.equals("percentStacked")) {
			return BarGrouping.PERCENT_STACKED;
		} else if (value != null && value.equals("stacked")) {
			return BarGrouping.STACKED;
		} else if (value != null && value.equals("standard")) {
			return BarGrouping.STANDARD;
		}

		return BarGrouping.NONE;
	}

	/**
	 * Writes the four bar groupings, with CLUSTERED becoming "clustered"; NONE or null give
	 * "none".
	 */
	static String formatBarGrouping(BarGrouping grouping) {
		if (grouping == BarGrouping.CLUSTERED) {
			return "clustered";
		} else if (grouping == BarGrouping.PERCENT_STACKED) {
			return "percentStacked";
		} else if (grouping == BarGrouping.STACKED) {
			return "stacked";
		} else if (grouping == BarGrouping.STANDARD) {
			return "standard";
		}

		return "none";
	}

	/**
	 * Uses single-letter sides: "b", "l", "r" and "t". parseLegendPosition and
	 * parseDataLabelPosition read the same letters, and parseLabelAlignment reads "l" and "r",
	 * each into its own enum.
	 */
	static AxisPosition parseAxisPosition(String value) {
		if (value != null && value.equals("b")) {
			return AxisPosition.BOTTOM;
		} else if (value != null && value.equals("l")) {
			return AxisPosition.LEFT;
		} else if (value != null && value.equals("r")) {
			return AxisPosition.RIGHT;
		} else if (value != null && value.equals("t")) {
			return AxisPosition.TOP;
		}

		return AxisPosition.NONE;
	}

	/**
	 * Writes single letters; for example, TOP becomes "t", which parseAxisPosition maps back to
	 * TOP.
	 */
	static String formatAxisPosition(AxisPosition position) {
		if (position == AxisPosition.BOTTOM) {
			return "b";
		} else if (position == AxisPosition.LEFT) {
			return "l";
		} else if (position == AxisPosition.RIGHT) {
			return "r";
		} else if (position == AxisPosition.TOP) {
			return "t";
		}

		return "none";
	}

	/**
	 * The tokens high, low and nextTo map to HIGH, LOW and NEXT_TO. Because matching is exact,
	 * "next_to" or "nextto" give NONE.
	 */
	static TickLabelPosition parseTickLabelPosition(String value) {
		if (value != null && value.equals("high")) {
			return TickLabelPosition.HIGH;
		} else if (value != null && value.equals("low")) {
			return TickLabelPosition.LOW;
		} else if (value != null && value.equals("nextTo")) {
			return TickLabelPosition.NEXT_TO;
		}

		return TickLabelPosition.NONE;
	}

	/**
	 * Writes NEXT_TO in camel case as "nextTo" to match the parser.
	 */
	static String formatTickLabelPosition(TickLabelPosition position) {
		if (position == TickLabelPosition.HIGH) {
			return "high";
		} else if (position == TickLabelPosition.LOW) {
			return "low";
		} else if (position == TickLabelPosition.NEXT_TO) {
			return "nextTo";
		}

		return "none";
	}

	/**
	 * The token "autoZero" maps to the constant ZERO, and "max" and "min" map to MAXIMUM and
	 * MINIMUM. "zero" alone gives NONE.
	 */
	static Crosses parseCrosses(String value) {
		if (value != null && value.equals("autoZero")) {
			return Crosses.ZERO;
		} else if (value != null && value.equals("max")) {
			return Crosses.MAXIMUM;
		} else if (value != null && value.equals("min")) {
			return Crosses.MINIMUM;
		}

		return Crosses.NONE;
	}

	/**
	 * Writes ZERO as "autoZero", not "zero", so that parseCrosses returns ZERO again.
	 */
	static String formatCrosses(Crosses crosses) {
		if (crosses == Crosses.ZERO) {
			return "autoZero";
		} else if (crosses == Crosses.MAXIMUM) {
			return "max";
		} else if (crosses == Crosses.MINIMUM) {
			return "min";
		}

		return "none";
	}

	/**
	 * Center is "ctr", and left and right are "l" and "r"; "center" gives NONE.
	 */
	static LabelAlignment parseLabelAlignment(String value) {
		if (value != null && value.equals("ctr")) {
			return LabelAlignment.CENTER;
		} else if (value != null && value.equals("l")) {
			return LabelAlignment.LEFT;
		} else if (value != null && value.equals("r")) {
			return LabelAlignment.RIGHT;
		}

		return LabelAlignment.NONE;
	}

	/**
	 * Writes "ctr", "l" or "r", the tokens parseLabelAlignment accepts.
	 */
	static String formatLabelAlignment(LabelAlignment alignment) {
		if (alignment == LabelAlignment.CENTER) {
			return "ctr";
		} else if (alignment == LabelAlignment.LEFT) {
			return "l";
		} else if (alignment == LabelAlignment.RIGHT) {
			return "r";
		}

		return "none";
	}

	/**
	 * Accepts the direction tokens "maxMin" and "minMax"; any other text, including "max", gives
	 * NONE.
	 */
	static Orientation parseOrientation(String value) {
		if (value != null && value.equals("maxMin")) {
			return Orientation.MAXIMUM_TO_MINIMUM;
		} else if (value != null && value.equals("minMax")) {
			return Orientation.MINIMUM_TO_MAXIMUM;
		}

		return Orientation.NONE;
	}

	/**
	 * Inverse of parseOrientation for the two directions.
	 */
	static String formatOrientation(Orientation orientation) {
		if (orientation == Orientation.MAXIMUM_TO_MINIMUM) {
			return "maxMin";
		} else if (orientation == Orientation.MINIMUM_TO_MAXIMUM) {
			return "minMax";
		}

		return "none";
	}

	/**
	 * "edge" gives EDGE and "factor" gives FACTOR; anything else, including null, gives NONE.
	 */
	static LayoutMode parseLayoutMode(String value) {
		if (value != null && value.equals("edge")) {
			return LayoutMode.EDGE;
		} else if (value != null && value.equals("factor")) {
			return LayoutMode.FACTOR;
		}

		return LayoutMode.NONE;
	}

	/**
	 * Round-trips with parseLayoutMode for EDGE and FACTOR.
	 */
	static String formatLayoutMode(LayoutMode mode) {
		if (mode == LayoutMode.EDGE) {
			return "edge";
		} else if (mode == LayoutMode.FACTOR) {
			return "factor";
		}

		return "none";
	}

	/**
	 * "inner" gives INNER and "outer" gives OUTER; other text gives NONE.
	 */
	static LayoutTarget parseLayoutTarget(String value) {
		if (value != null && value.equals("inner")) {
			return LayoutTarget.INNER;
		} else if (value != null && value.equals("outer")) {
			return LayoutTarget.OUTER;
		}

		return LayoutTarget.NONE;
	}

	/**
	 * Writes "inner" or "outer"; NONE or null give "none".
	 */
	static String formatLayoutTarget(LayoutTarget target) {
		if (target == LayoutTarget.INNER) {
			return "inner";
		} else if (target == LayoutTarget.OUTER) {
			return "outer";
		}

		return "none";
	}

	/**
	 * Accepts nine positions, checked by exact equals, so single letters and longer forms never
	 * collide. "b" returns BOTTOM at the first test, while "bestFit" fails it and returns BEST_FIT
	 * at the second. "ctr" gives CENTER, and the "in…" and "out…" tokens give the inside and
	 * outside constants.
	 */
	static DataLabelPosition parseDataLabelPosition(String value) {
		if (value != null && value.equals("b")) {
			return DataLabelPosition.BOTTOM;
		} else if (value != null && value.equals("bestFit")) {
			return DataLabelPosition.BEST_FIT;
		} else if (value != null && value.equals("ctr")) {
			return DataLabelPosition.CENTER;
		} else if (value != null && value.equals("inBase")) {
			return DataLabelPosition.INSIDE_BASE;
		} else if (value != null && value.equals("inEnd")) {
			return DataLabelPosition.INSIDE_END;
		} else if (value != null && value.equals("l")) {
			return DataLabelPosition.LEFT;
		} else if (value != null && value.equals("outEnd")) {
			return DataLabelPosition.OUTSIDE_END;
		} else if (value != null && value.equals("r")) {
			return DataLabelPosition.RIGHT;
		} else if (value != null && value.equals("t")) {
			return DataLabelPosition.TOP;
		}

		return DataLabelPosition.NONE;
	}

	/**
	 * Writes the same tokens parseDataLabelPosition reads; for example, INSIDE_BASE becomes
	 * "inBase" and OUTSIDE_END becomes "outEnd".
	 */
	static String formatDataLabelPosition(DataLabelPosition position) {
		if (position == DataLabelPosition.BOTTOM) {
			return "b";
		} else if (position == DataLabelPosition.BEST_FIT) {
			return "bestFit";
		} else if (position == DataLabelPosition.CENTER) {
			return "ctr";
		} else if (position == DataLabelPosition.INSIDE_BASE) {
			return "inBase";
		} else if (position == DataLabelPosition.INSIDE_END) {
			return "inEnd";
		} else if (position == DataLabelPosition.LEFT) {
			return "l";
		} else if (position == DataLabelPosition.OUTSIDE_END) {
			return "outEnd";
		} else if (position == DataLabelPosition.RIGHT) {
			return "r";
		} else if (position == DataLabelPosition.TOP) {
			return "t";
		}

		return "none";
	}

	/**
	 * Accepts five positions, and "tr" is a separate token that gives TOP_RIGHT. The "t" test
	 * comes before it, but equals is exact, so "tr" fails that test and reaches its own branch.
	 */
	static LegendPosition parseLegendPosition(String value) {
		if (value != null && value.equals("b")) {
			return LegendPosition.BOTTOM;
		} else if (value != null && value.equals("l")) {
			return LegendPosition.LEFT;
		} else if (value != null && value.equals("r")) {
			return LegendPosition.RIGHT;
		} else if (value != null && value.equals("t")) {
			return LegendPosition.TOP;
		} else if (value != null && value.equals("tr")) {
			return LegendPosition.TOP_RIGHT;
		}

		return LegendPosition.NONE;
	}

	/**
	 * Writes TOP_RIGHT as "tr"; the other sides use single letters, as in formatAxisPosition.
	 */
	static String formatLegendPosition(LegendPosition position) {
		if (position == LegendPosition.BOTTOM) {
			return "b";
		} else if (position == LegendPosition.LEFT) {
			return "l";
		} else if (position == LegendPosition.RIGHT) {
			return "r";
		} else if (position == LegendPosition.TOP) {
			return "t";
		} else if (position == LegendPosition.TOP_RIGHT) {
			return "tr";
		}

		return "none";
	}

	/**
	 * Accepts two tokens: "between" gives BETWEEN and "midCat" gives MIDPOINT_OF_CATEGOTY.
	 */
	static CrossBetween parseCrossBetween(String value) {
		if (value != null && value.equals("between")) {
			return CrossBetween.BETWEEN;
		} else if (value != null && value.equals("midCat")) {
			return CrossBetween.MIDPOINT_OF_CATEGOTY;
		}

		return CrossBetween.NONE;
	}

	/**
	 * Inverse of parseCrossBetween; any other value gives "none".
	 */
	static String formatCrossBetween(CrossBetween between) {
		if (between == CrossBetween.BETWEEN) {
			return "between";
		} else if (between == CrossBetween.MIDPOINT_OF_CATEGOTY) {
			return "midCat";
		}

		return "none";
	}

	/**
	 * Reads paper sizes from numeric codes held as strings and matched as exact text. For example,
	 * "9" gives A4_PAPER and "8" gives A3_PAPER, but "09" or " 9" give NONE. The codes 1 through
	 * 68 are recognised except 48 and 49; those two, "0" and anything above 68 give NONE. Branches
	 * are not in numeric order, so an unknown code walks the whole chain.
	 */
	static PaperSize parsePaperSize(String value) {
		if (value != null && value.equals("1")) {
			return PaperSize.LETTER_PAPER;
		} else if (value != null && value.equals("5")) {
			return PaperSize.LEGAL_PAPER;
		} else if (value != null && value.equals("45")) {
			return PaperSize.STANDARD_PAPER_10x11;
		} else if (value != null && value.equals("16")) {
			return PaperSize.STANDARD_PAPER_10x14;
		} else if (value != null && value.equals("17")) {
			return PaperSize.STANDARD_PAPER_11x17;
		} else if (value != null && value.equals("46")) {
			return PaperSize.STANDARD_PAPER_15x11;
		} else if (value != null && value.equals("44")) {
			return PaperSize.STANDARD_PAPER_9x11;
		} else if (value != null && value.equals("57")) {
			return PaperSize.SUPER_A_PAPER;
		} else if (value != null && value.equals("66")) {
			return PaperSize.A2_PAPER;
		} else if (value != null && value.equals("8")) {
			return PaperSize.A3_PAPER;
		} else if (value != null && value.equals("63")) {
			return PaperSize.A3_EXTRA_PAPER;
		} else if (value != null && value.equals("68")) {
			return PaperSize.A3_EXTRA_TRANSVERSE_PAPER;
		} else if (value != null && value.equals("67")) {
			return PaperSize.A3_TRANSVERSE_PAPER;
		} else if (value != null && value.equals("9")) {
			return PaperSize.A4_PAPER;
		} else if (value != null && value.equals("53")) {
			return PaperSize.A4_EXTRA_PAPER;
		} else if (value != null && value.equals("60")) {
			return PaperSize.A4_PLUS_PAPER;
		} else if (value != null && value.equals("55")) {
			return PaperSize.A4_TRANSVERSE_PAPER;
		} else if (value != null && value.equals("10")) {
			return PaperSize.A4_SMALL_PAPER;
		} else if (value != null && value.equals("11")) {
			return PaperSize.A5_PAPER;
		} else if (value != null && value.equals("64")) {
			return PaperSize.A5_EXTRA_PAPER;
		} else if (value != null && value.equals("61")) {
			return PaperSize.A5_TRANSVERSE_PAPER;
		} else if (value != null && value.equals("58")) {
			return PaperSize.SUPER_B_PAPER;
		} else if (value != null && value.equals("12")) {
			return PaperSize.B4_PAPER;
		} else if (value != null && value.equals("13")) {
			return PaperSize.B5_PAPER;
		} else if (value != null && value.equals("65")) {
			return PaperSize.ISO_B5_EXTRA_PAPER;
		} else if (value != null && value.equals("62")) {
			return PaperSize.JIS_B5_TRANSVERSE_PAPER;
		} else if (value != null && value.equals("24")) {
			return PaperSize.C_PAPER;
		} else if (value != null && value.equals("25")) {
			return PaperSize.D_PAPER;
		} else if (value != null && value.equals("20")) {
			return PaperSize.POUND_10_ENVELOPE;
		} else if (value != null && value.equals("21")) {
			return PaperSize.POUND_11_ENVELOPE;
		} else if (value != null && value.equals("22")) {
			return PaperSize.POUND_12_ENVELOPE;
		} else if (value != null && value.equals("23")) {
			return PaperSize.POUND_14_ENVELOPE;
		} else if (value != null && value.equals("19")) {
			return PaperSize.POUND_9_ENVELOPE;
		} else if (value != null && value.equals("33")) {
			return PaperSize.B4_ENVELOPE;
		} else if (value != null && value.equals("34")) {
			return PaperSize.B5_ENVELOPE;
		} else if (value != null && value.equals("35")) {
			return PaperSize.B6_ENVELOPE;
		} else if (value != null && value.equals("29")) {
			return PaperSize.C3_ENVELOPE;
		} else if (value != null && value.equals("30")) {
			return PaperSize.C4_ENVELOPE;
		} else if (value != null && value.equals("28")) {
			return PaperSize.C5_ENVELOPE;
		} else if (value != null && value.equals("31")) {
			return PaperSize.C6_ENVELOPE;
		} else if (value != null && value.equals("32")) {
			return PaperSize.C65_ENVELOPE;
		} else if (value != null && value.equals("27")) {
			return PaperSize.DL_ENVELOPE;
		} else if (value != null && value.equals("47")) {
			return PaperSize.INVITE_ENVELOPE;
		} else if (value != null && value.equals("36")) {
			return PaperSize.ITALY_ENVELOPE;
		} else if (value != null && value.equals("37")) {
			return PaperSize.MONARCH_ENVELOPE;
		} else if (value != null && value.equals("38")) {
			return PaperSize.ENVELOPE_634;
		} else if (value != null && value.equals("26")) {
			return PaperSize.E_PAPER;
		} else if (value != null && value.equals("7")) {
			return PaperSize.EXECUTIVE_PAPER;
		} else if (value != null && value.equals("41")) {
			return PaperSize.GERAMN_LEGAL_FANFOLD;
		} else if (value != null && value.equals("40")) {
			return PaperSize.GERMAN_STANDARD_FANFOLD;
		} else if (value != null && value.equals("39")) {
			return PaperSize.US_STANDARD_FANFOLD;
		} else if (value != null && value.equals("14")) {
			return PaperSize.FOLIO_PAPER;
		} else if (value != null && value.equals("42")) {
			return PaperSize.ISO_B4;
		} else if (value != null && value.equals("43")) {
			return PaperSize.JAPANESE_DOUBLE_POSTCARD;
		} else if (value != null && value.equals("4")) {
			return PaperSize.LEDGER_PAPER;
		} else if (value != null && value.equals("51")) {
			return PaperSize.LEGAL_EXTRA_PAPER;
		} else if (value != null && value.equals("50")) {
			return PaperSize.LETTER_EXTRA_PAPER;
		} else if (value != null && value.equals("56")) {
			return PaperSize.LETTER_EXTRA_TRANSVERSE_PAPER;
		} else if (value != null && value.equals("59")) {
			return PaperSize.LETTER_PLUS_PAPER;
		} else if (value != null && value.equals("54")) {
			return PaperSize.LETTER_TRANSVERSE_PAPER;
		} else if (value != null && value.equals("2")) {
			return PaperSize.LETTER_SMALL_PAPER;
		} else if (value != null && value.equals("18")) {
			return PaperSize.NOTE_PAPER;
		} else if (value != null && value.equals("15")) {
			return PaperSize.QUATRO_PAPER;
		} else if (value != null && value.equals("6")) {
			return PaperSize.STATEMENT_PAPER;
		} else if (value != null && value.equals("3")) {
			return PaperSize.TABLOID_PAPER;
		} else if (value != null && value.equals("52")) {
			return PaperSize.TABLOID_EXTRA_PAPER;
		}

		return PaperSize.NONE;
	}

	/**
	 * Writes each constant's numeric code, the exact reverse of parsePaperSize; for example,
	 * A4_PAPER becomes "9" and TABLOID_PAPER becomes "3".
	 */
	static String formatPaperSize(PaperSize size) {
		if (size == PaperSize.LETTER_PAPER) {
			return "1";
		} else if (size == PaperSize.LEGAL_PAPER) {
			return "5";
		} else if (size == PaperSize.STANDARD_PAPER_10x11) {
			return "45";
		} else if (size == PaperSize.STANDARD_PAPER_10x14) {
			return "16";
		} else if (size == PaperSize.STANDARD_PAPER_11x17) {
			return "17";
		} else if (size == PaperSize.STANDARD_PAPER_15x11) {
			return "46";
		} else if (size == PaperSize.STANDARD_PAPER_9x11) {
			return "44";
		} else if (size == PaperSize.SUPER_A_PAPER) {
			return "57";
		} else if (size == PaperSize.A2_PAPER) {
			return "66";
		} else if (size == PaperSize.A3_PAPER) {
			return "8";
		} else if (size == PaperSize.A3_EXTRA_PAPER) {
			return "63";
		} else if (size == PaperSize.A3_EXTRA_TRANSVERSE_PAPER) {
			return "68";
		} else if (size == PaperSize.A3_TRANSVERSE_PAPER) {
			return "67";
		} else if (size == PaperSize.A4_PAPER) {
			return "9";
		} else if (size == PaperSize.A4_EXTRA_PAPER) {
			return "53";
		} else if (size == PaperSize.A4_PLUS_PAPER) {
			return "60";
		} else if (size == PaperSize.A4_TRANSVERSE_PAPER) {
			return "55";
		} else if (size == PaperSize.A4_SMALL_PAPER) {
			return "10";
		} else if (size == PaperSize.A5_PAPER) {
			return "11";
		} else if (size == PaperSize.A5_EXTRA_PAPER) {
			return "64";
		} else if (size == PaperSize.A5_TRANSVERSE_PAPER) {
			return "61";
		} else if (size == PaperSize.SUPER_B_PAPER) {
			return "58";
		} else if (size == PaperSize.B4_PAPER) {
			return "12";
		} else if (size == PaperSize.B5_PAPER) {
			return "13";
		} else if (size == PaperSize.ISO_B5_EXTRA_PAPER) {
			return "65";
		} else if (size == PaperSize.JIS_B5_TRANSVERSE_PAPER) {
			return "62";
		} else if (size == PaperSize.C_PAPER) {
			return "24";
		} else if (size == PaperSize.D_PAPER) {
			return "25";
		} else if (size == PaperSize.POUND_10_ENVELOPE) {
			return "20";
		} else if (size == PaperSize.POUND_11_ENVELOPE) {
			return "21";
		} else if (size == PaperSize.POUND_12_ENVELOPE) {
			return "22";
		} else if (size == PaperSize.POUND_14_ENVELOPE) {
			return "23";
		} else if (size == PaperSize.POUND_9_ENVELOPE) {
			return "19";
		} else if (size == PaperSize.B4_ENVELOPE) {
			return "33";
		} else if (size == PaperSize.B5_ENVELOPE) {
			return "34";
		} else if (size == PaperSize.B6_ENVELOPE) {
			return "35";
		} else if (size == PaperSize.C3_ENVELOPE) {
			return "29";
		} else if (size == PaperSize.C4_ENVELOPE) {
			return "30";
		} else if (size == PaperSize.C5_ENVELOPE) {
			return "28";
		} else if (size == PaperSize.C6_ENVELOPE) {
			return "31";
		} else if (size == PaperSize.C65_ENVELOPE) {
			return "32";
		} else if (size == PaperSize.DL_ENVELOPE) {
			return "27";
		} else if (size == PaperSize.INVITE_ENVELOPE) {
			return "47";
		} else if (size == PaperSize.ITALY_ENVELOPE) {
			return "36";
		} else if (size == PaperSize.MONARCH_ENVELOPE) {
			return "37";
		} else if (size == PaperSize.ENVELOPE_634) {
			return "38";
		} else if (size == PaperSize.E_PAPER) {
			return "26";
		} else if (size == PaperSize.EXECUTIVE_PAPER) {
			return "7";
		} else if (size == PaperSize.GERAMN_LEGAL_FANFOLD) {
			return "41";
		} else if (size == PaperSize.GERMAN_STANDARD_FANFOLD) {
			return "40";
		} else if (size == PaperSize.US_STANDARD_FANFOLD) {
			return "39";
		} else if (size == PaperSize.FOLIO_PAPER) {
			return "14";
		} else if (size == PaperSize.ISO_B4) {
			return "42";
		} else if (size == PaperSize.JAPANESE_DOUBLE_POSTCARD) {
			return "43";
		} else if (size == PaperSize.LEDGER_PAPER) {
			return "4";
		} else if (size == PaperSize.LEGAL_EXTRA_PAPER) {
			return "51";
		} else if (size == PaperSize.LETTER_EXTRA_PAPER) {
			return "50";
		} else if (size == PaperSize.LETTER_EXTRA_TRANSVERSE_PAPER) {
			return "56";
		} else if (size == PaperSize.LETTER_PLUS_PAPER) {
			return "59";
		} else if (size == PaperSize.LETTER_TRANSVERSE_PAPER) {
			return "54";
		} else if (size == PaperSize.LETTER_SMALL_PAPER) {
			return "2";
		} else if (size == PaperSize.NOTE_PAPER) {
			return "18";
		} else if (size == PaperSize.QUATRO_PAPER) {
			return "15";
		} else if (size == PaperSize.STATEMENT_PAPER) {
			return "6";
		} else if (size == PaperSize.TABLOID_PAPER) {
			return "3";
		} else if (size == PaperSize.TABLOID_EXTRA_PAPER) {
			return "52";
		}

		// Unlike every other formatter here, the fallback is "1", the code also returned for
		// LETTER_PAPER. So NONE or null format as "1", and parsePaperSize reads that back as
		// LETTER_PAPER rather than NONE.
		return "1";
	}

}
