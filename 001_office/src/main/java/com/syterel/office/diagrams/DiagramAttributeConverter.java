/*
 * Converts attribute text to and from typed values: short tokens such as "ccw" or "hierRoot"
 * become enum constants, and booleans, doubles and space-separated lists get their own readers and
 * writers. Most enums have a parse method and a format method, each a chain of exact,
 * case-sensitive comparisons. Unmatched or null input parses to that enum's NONE, and NONE or null
 * formats as "none". The list readers share one tokenizer that splits on spaces and drops empty
 * pieces, and the list writers join with single spaces, so a written list reads back with the same
 * length. No state is kept between calls.
 */
package com.syterel.office.diagrams;

import java.util.ArrayList;
import java.util.List;

/**
 * Package-private and final, with only static members, so callers in this package use it as a set
 * of functions and no instance holds any state.
 */
final class DiagramAttributeConverter {

	/**
	 * Accepts exactly "1" or "true". Everything else gives false, including null, "0", "false",
	 * "TRUE" and " true", so a misspelled value reads as false instead of failing.
	 */
	static boolean parseBoolean(String value) {

		if (value != null && (value.equals("1") || value.equals("true"))) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Only the lowercase tokens "ccw" and "cw" are recognised. "none", null or anything else lands
	 * on NONE, which formatHueDirection writes back as "none", so "none" round-trips unchanged.
	 */
	static HueDirection parseHueDirection(String value) {

		if (value != null && value.equals("ccw")) {
			return HueDirection.COUNTERCLOCKWISE;
		} else if (value != null && value.equals("cw")) {
			return HueDirection.CLOCKWISE;
		} else {
			return HueDirection.NONE;
		}
	}

	/**
	 * Inverse of parseHueDirection. The comparisons use == on enum constants, so a null argument
	 * reaches the last branch and yields "none" instead of throwing.
	 */
	static String formatHueDirection(HueDirection direction) {

		if (direction == HueDirection.COUNTERCLOCKWISE) {
			return "ccw";
		} else if (direction == HueDirection.CLOCKWISE) {
			return "cw";
		} else {
			return "none";
		}
	}

	/**
	 * "cycle", "repeat" and "span" map to their constants, and every other value, including null
	 * and "none", becomes NONE.
	 */
	static ColorApplicationMethod parseColorApplicationMethod(String value) {

		if (value != null && value.equals("cycle")) {
			return ColorApplicationMethod.CYCLE;
		} else if (value != null && value.equals("repeat")) {
			return ColorApplicationMethod.REPEAT;
		} else if (value != null && value.equals("span")) {
			return ColorApplicationMethod.SPAN;
		} else {
			return ColorApplicationMethod.NONE;
		}
	}

	/**
	 * Writes the tokens that parseColorApplicationMethod reads. NONE and null both give "none",
	 * which parses back to NONE.
	 */
	static String formatColorApplicationMethod(ColorApplicationMethod method) {

		if (method == ColorApplicationMethod.CYCLE) {
			return "cycle";
		} else if (method == ColorApplicationMethod.REPEAT) {
			return "repeat";
		} else if (method == ColorApplicationMethod.SPAN) {
			return "span";
		} else {
			return "none";
		}
	}

	/**
	 * Here "none" is a real token and maps to DISABLE_LEVEL_AT_ONCE; only unknown or null input
	 * falls through to NONE.
	 */
	static AnimationLevel parseAnimationLevel(String value) {

		if (value != null && value.equals("ctr")) {
			return AnimationLevel.FROM_CENTER;
		} else if (value != null && value.equals("lvl")) {
			return AnimationLevel.BY_LEVEL;
		} else if (value != null && value.equals("none")) {
			return AnimationLevel.DISABLE_LEVEL_AT_ONCE;
		} else {
			return AnimationLevel.NONE;
		}
	}

	/**
	 * DISABLE_LEVEL_AT_ONCE and NONE are both written as "none". Because parseAnimationLevel reads
	 * "none" as DISABLE_LEVEL_AT_ONCE, a NONE value comes back from a format-then-parse round trip
	 * as DISABLE_LEVEL_AT_ONCE.
	 */
	static String formatAnimationLevel(AnimationLevel level) {

		if (level == AnimationLevel.FROM_CENTER) {
			return "ctr";
		} else if (level == AnimationLevel.BY_LEVEL) {
			return "lvl";
		} else if (level == AnimationLevel.DISABLE_LEVEL_AT_ONCE) {
			return "none";
		} else {
			return "none";
		}
	}

	/**
	 * As in parseAnimationLevel, "none" maps to a distinct constant, DISABLE_ONE_BY_ONE. NONE is
	 * returned only for null or unrecognised tokens such as "One".
	 */
	static OneByOneAnimation parseOneByOneAnimation(String value) {

		if (value != null && value.equals("branch")) {
			return OneByOneAnimation.BY_BRANCH_ONE_BY_ONE;
		} else if (value != null && value.equals("one")) {
			return OneByOneAnimation.ONE_BY_ONE;
		} else if (value != null && value.equals("none")) {
			return OneByOneAnimation.DISABLE_ONE_BY_ONE;
		} else {
			return OneByOneAnimation.NONE;
		}
	}

	/**
	 * "none" is produced for DISABLE_ONE_BY_ONE, NONE and null alike, and parsing it back yields
	 * DISABLE_ONE_BY_ONE in each case.
	 */
	static String formatOneByOneAnimation(OneByOneAnimation animation) {

		if (animation == OneByOneAnimation.BY_BRANCH_ONE_BY_ONE) {
			return "branch";
		} else if (animation == OneByOneAnimation.ONE_BY_ONE) {
			return "one";
		} else if (animation == OneByOneAnimation.DISABLE_ONE_BY_ONE) {
			return "none";
		} else {
			return "none";
		}
	}

	/**
	 * Ten tokens are recognised with String.equals, so matching is case-sensitive and nothing is
	 * trimmed: "node" gives NODE, but "Node" or "node " gives NONE. parseElementTypeArray also
	 * uses this method to read each of its tokens.
	 */
	static ElementType parseElementType(String value) {

		if (value != null && value.equals("all")) {
			return ElementType.ALL;
		} else if (value != null && value.equals("asst")) {
			return ElementType.ASSISTANT;
		} else if (value != null && value.equals("doc")) {
			return ElementType.DOCUMENT;
		} else if (value != null && value.equals("node")) {
			return ElementType.NODE;
		} else if (value != null && value.equals("nonAsst")) {
			return ElementType.NON_ASSISTANT;
		} else if (value != null && value.equals("nonNorm")) {
			return ElementType.NON_NORMAL;
		} else if (value != null && value.equals("norm")) {
			return ElementType.NORMAL;
		} else if (value != null && value.equals("parTrans")) {
			return ElementType.PARENT_TRANSITION;
		} else if (value != null && value.equals("pres")) {
			return ElementType.PRESENTATION;
		} else if (value != null && value.equals("sibTrans")) {
			return ElementType.SIBLING_TRANSITION;
		} else {
			return ElementType.NONE;
		}
	}

	/**
	 * Mirrors parseElementType token for token, so every constant except NONE survives a
	 * format-then-parse round trip. NONE and null give "none", which parses back to NONE.
	 * formatElementTypeArray calls this method for each element.
	 */
	static String formatElementType(ElementType type) {

		if (type == ElementType.ALL) {
			return "all";
		} else if (type == ElementType.ASSISTANT) {
			return "asst";
		} else if (type == ElementType.DOCUMENT) {
			return "doc";
		} else if (type == ElementType.NODE) {
			return "node";
		} else if (type == ElementType.NON_ASSISTANT) {
			return "nonAsst";
		} else if (type == ElementType.NON_NORMAL) {
			return "nonNorm";
		} else if (type == ElementType.NORMAL) {
			return "norm";
		} else if (type == ElementType.PARENT_TRANSITION) {
			return "parTrans";
		} else if (type == ElementType.PRESENTATION) {
			return "pres";
		} else if (type == ElementType.SIBLING_TRANSITION) {
			return "sibTrans";
		} else {
			return "none";
		}
	}

	/**
	 * The tokens "ch", "des" and "self" also appear in parseAxisTypeArray, but here they map to
	 * ConstraintRelationship constants; for example "ch" gives ConstraintRelationship.CHILD.
	 */
	static ConstraintRelationship parseConstraintRelationship(String value) {

		if (value != null && value.equals("ch")) {
			return ConstraintRelationship.CHILD;
		} else if (value != null && value.equals("des")) {
			return ConstraintRelationship.DESCENDANT;
		} else if (value != null && value.equals("self")) {
			return ConstraintRelationship.SELF;
		} else {
			return ConstraintRelationship.NONE;
		}
	}

	/**
	 * NONE and null fall to "none", which parseConstraintRelationship does not recognise and so
	 * turns back into NONE.
	 */
	static String formatConstraintRelationship(ConstraintRelationship relationship) {

		if (relationship == ConstraintRelationship.CHILD) {
			return "ch";
		} else if (relationship == ConstraintRelationship.DESCENDANT) {
			return "des";
		} else if (relationship == ConstraintRelationship.SELF) {
			return "self";
		} else {
			return "none";
		}
	}

	/**
	 * "norm" gives Direction.NORMAL here, while parseElementType reads the same token as
	 * ElementType.NORMAL. Which enum a token belongs to depends only on which reader the caller
	 * picks.
	 */
	static Direction parseDirection(String value) {

		if (value != null && value.equals("norm")) {
			return Direction.NORMAL;
		} else if (value != null && value.equals("rev")) {
			return Direction.REVERSED;
		} else {
			return Direction.NONE;
		}
	}

	/**
	 * Inverse of parseDirection. Anything other than NORMAL or REVERSED, including null, is
	 * written as "none".
	 */
	static String formatDirection(Direction direction) {

		if (direction == Direction.NORMAL) {
			return "norm";
		} else if (direction == Direction.REVERSED) {
			return "rev";
		} else {
			return "none";
		}
	}

	/**
	 * The single-letter tokens "l" and "r" are matched exactly, so "L" or "left" gives NONE.
	 */
	static HierarchyBranchStyle parseHierarchyBranchStyle(String value) {

		if (value != null && value.equals("hang")) {
			return HierarchyBranchStyle.HANGING;
		} else if (value != null && value.equals("init")) {
			return HierarchyBranchStyle.INITIAL;
		} else if (value != null && value.equals("l")) {
			return HierarchyBranchStyle.LEFT;
		} else if (value != null && value.equals("r")) {
			return HierarchyBranchStyle.RIGHT;
		} else if (value != null && value.equals("std")) {
			return HierarchyBranchStyle.STANDARD;
		} else {
			return HierarchyBranchStyle.NONE;
		}
	}

	/**
	 * Each of the five styles writes back the token that parseHierarchyBranchStyle reads, so only
	 * NONE and null collapse to "none".
	 */
	static String formatHierarchyBranchStyle(HierarchyBranchStyle style) {

		if (style == HierarchyBranchStyle.HANGING) {
			return "hang";
		} else if (style == HierarchyBranchStyle.INITIAL) {
			return "init";
		} else if (style == HierarchyBranchStyle.LEFT) {
			return "l";
		} else if (style == HierarchyBranchStyle.RIGHT) {
			return "r";
		} else if (style == HierarchyBranchStyle.STANDARD) {
			return "std";
		} else {
			return "none";
		}
	}

	/**
	 * Recognises "exact" and "rel". The full word "relative" is not accepted and yields NONE.
	 */
	static ShapeResizeStyle parseShapeResizeStyle(String value) {

		if (value != null && value.equals("exact")) {
			return ShapeResizeStyle.EXACT;
		} else if (value != null && value.equals("rel")) {
			return ShapeResizeStyle.RELATIVE;
		} else {
			return ShapeResizeStyle.NONE;
		}
	}

	/**
	 * Inverse of parseShapeResizeStyle. NONE and null give "none", which parses back to NONE.
	 */
	static String formatShapeResizeStyle(ShapeResizeStyle style) {

		if (style == ShapeResizeStyle.EXACT) {
			return "exact";
		} else if (style == ShapeResizeStyle.RELATIVE) {
			return "rel";
		} else {
			return "none";
		}
	}

	/**
	 * Walks a chain of 64 exact comparisons in which no two tokens are equal, so the order of the
	 * branches changes only how many comparisons run, not the result. "none" maps to UNKNOWN, not
	 * NONE; NONE is returned only for null or unrecognised input such as "W" or "userAA".
	 */
	static ConstraintType parseConstraintType(String value) {

		if (value != null && value.equals("alignOff")) {
			return ConstraintType.ALIGNMENT_OFFSET;
		} else if (value != null && value.equals("b")) {
			return ConstraintType.BOTTOM;
		} else if (value != null && value.equals("begMarg")) {
			return ConstraintType.BEGINNING_MARGIN;
		} else if (value != null && value.equals("begPad")) {
			return ConstraintType.BEGINNING_PADDING;
		} else if (value != null && value.equals("bendDist")) {
			return ConstraintType.BENDING_DISTANCE;
		} else if (value != null && value.equals("bMarg")) {
			return ConstraintType.BOTTOM_MARGIN;
		} else if (value != null && value.equals("bOff")) {
			return ConstraintType.BOTTOM_OFFSET;
		} else if (value != null && value.equals("connDist")) {
			return ConstraintType.CONNECTION_DISTANCE;
		} else if (value != null && value.equals("ctrX")) {
			return ConstraintType.CENTER_HEIGHT;
		} else if (value != null && value.equals("ctrXOff")) {
			return ConstraintType.CENTER_X_OFFSET;
		} else if (value != null && value.equals("ctrY")) {
			return ConstraintType.CENTER_WIDTH;
		} else if (value != null && value.equals("ctrYOff")) {
			return ConstraintType.CENTER_Y_OFFSET;
		} else if (value != null && value.equals("diam")) {
			return ConstraintType.DIAMETER;
		} else if (value != null && value.equals("endMarg")) {
			return ConstraintType.END_MARGIN;
		} else if (value != null && value.equals("endPad")) {
			return ConstraintType.END_PADDING;
		} else if (value != null && value.equals("h")) {
			return ConstraintType.HEIGHT;
		} else if (value != null && value.equals("hArH")) {
			return ConstraintType.ARROWHEAD_HEIGHT;
		} else if (value != null && value.equals("hOff")) {
			return ConstraintType.HEIGHT_OFFSET;
		} else if (value != null && value.equals("l")) {
			return ConstraintType.LEFT;
		} else if (value != null && value.equals("lMarg")) {
			return ConstraintType.LEFT_MARGIN;
		} else if (value != null && value.equals("lOff")) {
			return ConstraintType.LEFT_OFFSET;
		} else if (value != null && value.equals("none")) {
			return ConstraintType.UNKNOWN;
		} else if (value != null && value.equals("primFontSz")) {
			return ConstraintType.PRIMARY_FONT_SIZE;
		} else if (value != null && value.equals("pyraAcctRatio")) {
			return ConstraintType.PYRAMID_ACCENT_RATIO;
		} else if (value != null && value.equals("r")) {
			return ConstraintType.RIGHT;
		} else if (value != null && value.equals("rMarg")) {
			return ConstraintType.RIGTH_MARGIN;
		} else if (value != null && value.equals("rOff")) {
			return ConstraintType.RIGTH_OFFSET;
		} else if (value != null && value.equals("secFontSz")) {
			return ConstraintType.SECONDARY_FONT_SIZE;
		} else if (value != null && value.equals("secSibSp")) {
			return ConstraintType.SECONDARY_SIBLING_SPACING;
		} else if (value != null && value.equals("sibSp")) {
			return ConstraintType.SIBLING_SPACING;
		} else if (value != null && value.equals("sp")) {
			return ConstraintType.SPACING;
		} else if (value != null && value.equals("stemThick")) {
			return ConstraintType.STEM_THICKNESS;
		} else if (value != null && value.equals("t")) {
			return ConstraintType.TOP;
		} else if (value != null && value.equals("tMarg")) {
			return ConstraintType.TOP_MARGIN;
		} else if (value != null && value.equals("tOff")) {
			return ConstraintType.TOP_OFFSET;
		} else if (value != null && value.equals("userA")) {
			return ConstraintType.USER_DEFINED_A;
		} else if (value != null && value.equals("userB")) {
			return ConstraintType.USER_DEFINED_B;
		} else if (value != null && value.equals("userC")) {
			return ConstraintType.USER_DEFINED_C;
		} else if (value != null && value.equals("userD")) {
			return ConstraintType.USER_DEFINED_D;
		} else if (value != null && value.equals("userE")) {
			return ConstraintType.USER_DEFINED_E;
		} else if (value != null && value.equals("userF")) {
			return ConstraintType.USER_DEFINED_F;
		} else if (value != null && value.equals("userG")) {
			return ConstraintType.USER_DEFINED_G;
		} else if (value != null && value.equals("userH")) {
			return ConstraintType.USER_DEFINED_H;
		} else if (value != null && value.equals("userI")) {
			return ConstraintType.USER_DEFINED_I;
		} else if (value != null && value.equals("userJ")) {
			return ConstraintType.USER_DEFINED_J;
		} else if (value != null && value.equals("userK")) {
			return ConstraintType.USER_DEFINED_K;
		} else if (value != null && value.equals("userL")) {
			return ConstraintType.USER_DEFINED_L;
		} else if (value != null && value.equals("userM")) {
			return ConstraintType.USER_DEFINED_M;
		} else if (value != null && value.equals("userN")) {
			return ConstraintType.USER_DEFINED_N;
		} else if (value != null && value.equals("userO")) {
			return ConstraintType.USER_DEFINED_O;
		} else if (value != null && value.equals("userP")) {
			return ConstraintType.USER_DEFINED_P;
		} else if (value != null && value.equals("userQ")) {
			return ConstraintType.USER_DEFINED_Q;
		} else if (value != null && value.equals("userR")) {
			return ConstraintType.USER_DEFINED_R;
		} else if (value != null && value.equals("userS")) {
			return ConstraintType.USER_DEFINED_S;
		} else if (value != null && value.equals("userT")) {
			return ConstraintType.USER_DEFINED_T;
		} else if (value != null && value.equals("userU")) {
			return ConstraintType.USER_DEFINED_U;
		} else if (value != null && value.equals("userV")) {
			return ConstraintType.USER_DEFINED_V;
		} else if (value != null && value.equals("userW")) {
			return ConstraintType.USER_DEFINED_W;
		} else if (value != null && value.equals("userX")) {
			return ConstraintType.USER_DEFINED_X;
		} else if (value != null && value.equals("userY")) {
			return ConstraintType.USER_DEFINED_Y;
		} else if (value != null && value.equals("userZ")) {
			return ConstraintType.USER_DEFINED_Z;
		} else if (value != null && value.equals("w")) {
			return ConstraintType.WIDTH;
		} else if (value != null && value.equals("wArH")) {
			return ConstraintType.ARROWHEAD_WIDTH;
		} else if (value != null && value.equals("wOff")) {
			return ConstraintType.WIDTH_OFFSET;
		} else {
			return ConstraintType.NONE;
		}
	}

	/**
	 * Mirrors parseConstraintType. UNKNOWN, NONE and null are all written as "none", and
	 * parseConstraintType reads "none" as UNKNOWN, so a NONE value comes back from a round trip as
	 * UNKNOWN. Every other constant round-trips to itself.
	 */
	static String formatConstraintType(ConstraintType type) {

		if (type == ConstraintType.ALIGNMENT_OFFSET) {
			return "alignOff";
		} else if (type == ConstraintType.BOTTOM) {
			return "b";
		} else if (type == ConstraintType.BEGINNING_MARGIN) {
			return "begMarg";
		} else if (type == ConstraintType.BEGINNING_PADDING) {
			return "begPad";
		} else if (type == ConstraintType.BENDING_DISTANCE) {
			return "bendDist";
		} else if (type == ConstraintType.BOTTOM_MARGIN) {
			return "bMarg";
		} else if (type == ConstraintType.BOTTOM_OFFSET) {
			return "bOff";
		} else if (type == ConstraintType.CONNECTION_DISTANCE) {
			return "connDist";
		} else if (type == ConstraintType.CENTER_HEIGHT) {
			return "ctrX";
		} else if (type == ConstraintType.CENTER_X_OFFSET) {
			return "ctrXOff";
		} else if (type == ConstraintType.CENTER_WIDTH) {
			return "ctrY";
		} else if (type == ConstraintType.CENTER_Y_OFFSET) {
			return "ctrYOff";
		} else if (type == ConstraintType.DIAMETER) {
			return "diam";
		} else if (type == ConstraintType.END_MARGIN) {
			return "endMarg";
		} else if (type == ConstraintType.END_PADDING) {
			return "endPad";
		} else if (type == ConstraintType.HEIGHT) {
			return "h";
		} else if (type == ConstraintType.ARROWHEAD_HEIGHT) {
			return "hArH";
		} else if (type == ConstraintType.HEIGHT_OFFSET) {
			return "hOff";
		} else if (type == ConstraintType.LEFT) {
			return "l";
		} else if (type == ConstraintType.LEFT_MARGIN) {
			return "lMarg";
		} else if (type == ConstraintType.LEFT_OFFSET) {
			return "lOff";
		} else if (type == ConstraintType.UNKNOWN) {
			return "none";
		} else if (type == ConstraintType.PRIMARY_FONT_SIZE) {
			return "primFontSz";
		} else if (type == ConstraintType.PYRAMID_ACCENT_RATIO) {
			return "pyraAcctRatio";
		} else if (type == ConstraintType.RIGHT) {
			return "r";
		} else if (type == ConstraintType.RIGTH_MARGIN) {
			return "rMarg";
		} else if (type == ConstraintType.RIGTH_OFFSET) {
			return "rOff";
		} else if (type == ConstraintType.SECONDARY_FONT_SIZE) {
			return "secFontSz";
		} else if (type == ConstraintType.SECONDARY_SIBLING_SPACING) {
			return "secSibSp";
		} else if (type == ConstraintType.SIBLING_SPACING) {
			return "sibSp";
		} else if (type == ConstraintType.SPACING) {
			return "sp";
		} else if (type == ConstraintType.STEM_THICKNESS) {
			return "stemThick";
		} else if (type == ConstraintType.TOP) {
			return "t";
		} else if (type == ConstraintType.TOP_MARGIN) {
			return "tMarg";
		} else if (type == ConstraintType.TOP_OFFSET) {
			return "tOff";
		} else if (type == ConstraintType.USER_DEFINED_A) {
			return "userA";
		} else if (type == ConstraintType.USER_DEFINED_B) {
			return "userB";
		} else if (type == ConstraintType.USER_DEFINED_C) {
			return "userC";
		} else if (type == ConstraintType.USER_DEFINED_D) {
			return "userD";
		} else if (type == ConstraintType.USER_DEFINED_E) {
			return "userE";
		} else if (type == ConstraintType.USER_DEFINED_F) {
			return "userF";
		} else if (type == ConstraintType.USER_DEFINED_G) {
			return "userG";
		} else if (type == ConstraintType.USER_DEFINED_H) {
			return "userH";
		} else if (type == ConstraintType.USER_DEFINED_I) {
			return "userI";
		} else if (type == ConstraintType.USER_DEFINED_J) {
			return "userJ";
		} else if (type == ConstraintType.USER_DEFINED_K) {
			return "userK";
		} else if (type == ConstraintType.USER_DEFINED_L) {
			return "userL";
		} else if (type == ConstraintType.USER_DEFINED_M) {
			return "userM";
		} else if (type == ConstraintType.USER_DEFINED_N) {
			return "userN";
		} else if (type == ConstraintType.USER_DEFINED_O) {
			return "userO";
		} else if (type == ConstraintType.USER_DEFINED_P) {
			return "userP";
		} else if (type == ConstraintType.USER_DEFINED_Q) {
			return "userQ";
		} else if (type == ConstraintType.USER_DEFINED_R) {
			return "userR";
		} else if (type == ConstraintType.USER_DEFINED_S) {
			return "userS";
		} else if (type == ConstraintType.USER_DEFINED_T) {
			return "userT";
		} else if (type == ConstraintType.USER_DEFINED_U) {
			return "userU";
		} else if (type == ConstraintType.USER_DEFINED_V) {
			return "userV";
		} else if (type == ConstraintType.USER_DEFINED_W) {
			return "userW";
		} else if (type == ConstraintType.USER_DEFINED_X) {
			return "userX";
		} else if (type == ConstraintType.USER_DEFINED_Y) {
			return "userY";
		} else if (type == ConstraintType.USER_DEFINED_Z) {
			return "userZ";
		} else if (type == ConstraintType.WIDTH) {
			return "w";
		} else if (type == ConstraintType.ARROWHEAD_WIDTH) {
			return "wArH";
		} else if (type == ConstraintType.WIDTH_OFFSET) {
			return "wOff";
		} else {
			return "none";
		}
	}

	/**
	 * Some tokens are shared with other readers but map to different enums. "sp" gives SPACE here
	 * but SPACING in parseConstraintType, and "cycle" gives AlgorithmType.CYCLE here but
	 * ColorApplicationMethod.CYCLE in parseColorApplicationMethod.
	 */
	static AlgorithmType parseAlgorithmType(String value) {

		if (value != null && value.equals("composite")) {
			return AlgorithmType.COMPOSITE;
		} else if (value != null && value.equals("conn")) {
			return AlgorithmType.CONNECTOR;
		} else if (value != null && value.equals("cycle")) {
			return AlgorithmType.CYCLE;
		} else if (value != null && value.equals("hierChild")) {
			return AlgorithmType.HIERARCHY_CHILD;
		} else if (value != null && value.equals("hierRoot")) {
			return AlgorithmType.HIERARCHY_ROOT;
		} else if (value != null && value.equals("pyra")) {
			return AlgorithmType.PYRAMID;
		} else if (value != null && value.equals("lin")) {
			return AlgorithmType.LINEAR;
		} else if (value != null && value.equals("sp")) {
			return AlgorithmType.SPACE;
		} else if (value != null && value.equals("tx")) {
			return AlgorithmType.TEXT;
		} else if (value != null && value.equals("snake")) {
			return AlgorithmType.SNAKE;
		} else {
			return AlgorithmType.NONE;
		}
	}

	/**
	 * Writes the ten tokens that parseAlgorithmType reads. NONE and null give "none", which
	 * matches no algorithm and parses back to NONE.
	 */
	static String formatAlgorithmType(AlgorithmType type) {

		if (type == AlgorithmType.COMPOSITE) {
			return "composite";
		} else if (type == AlgorithmType.CONNECTOR) {
			return "conn";
		} else if (type == AlgorithmType.CYCLE) {
			return "cycle";
		} else if (type == AlgorithmType.HIERARCHY_CHILD) {
			return "hierChild";
		} else if (type == AlgorithmType.HIERARCHY_ROOT) {
			return "hierRoot";
		} else if (type == AlgorithmType.PYRAMID) {
			return "pyra";
		} else if (type == AlgorithmType.LINEAR) {
			return "lin";
		} else if (type == AlgorithmType.SPACE) {
			return "sp";
		} else if (type == AlgorithmType.TEXT) {
			return "tx";
		} else if (type == AlgorithmType.SNAKE) {
			return "snake";
		} else {
			return "none";
		}
	}

	/**
	 * "b" and "t" are the only tokens; any other value, such as "bottom" or null, gives NONE.
	 */
	static ChildOrderType parseChildOrderType(String value) {

		if (value != null && value.equals("b")) {
			return ChildOrderType.BOTTOM;
		} else if (value != null && value.equals("t")) {
			return ChildOrderType.TOP;
		} else {
			return ChildOrderType.NONE;
		}
	}

	/**
	 * Inverse of parseChildOrderType, with NONE and null written as "none".
	 */
	static String formatChildOrderType(ChildOrderType type) {

		if (type == ChildOrderType.BOTTOM) {
			return "b";
		} else if (type == ChildOrderType.TOP) {
			return "t";
		} else {
			return "none";
		}
	}

	/**
	 * Six operators are recognised. Only the spellings "equ" and "neq" count, so "eq" or "ne"
	 * gives NONE.
	 */
	static FunctionOperator parseFunctionOperator(String value) {

		if (value != null && value.equals("equ")) {
			return FunctionOperator.EQUAL;
		} else if (value != null && value.equals("gt")) {
			return FunctionOperator.GREATER_THAN;
		} else if (value != null && value.equals("gte")) {
			return FunctionOperator.GREATER_THAN_OR_EQUAL_TO;
		} else if (value != null && value.equals("lt")) {
			return FunctionOperator.LESS_THAN;
		} else if (value != null && value.equals("lte")) {
			return FunctionOperator.LESS_THAN_OR_EQUAL_TO;
		} else if (value != null && value.equals("neq")) {
			return FunctionOperator.NOT_EQUAL;
		} else {
			return FunctionOperator.NONE;
		}
	}

	/**
	 * Inverse of parseFunctionOperator. NONE and null become "none".
	 */
	static String formatFunctionOperator(FunctionOperator operator) {

		if (operator == FunctionOperator.EQUAL) {
			return "equ";
		} else if (operator == FunctionOperator.GREATER_THAN) {
			return "gt";
		} else if (operator == FunctionOperator.GREATER_THAN_OR_EQUAL_TO) {
			return "gte";
		} else if (operator == FunctionOperator.LESS_THAN) {
			return "lt";
		} else if (operator == FunctionOperator.LESS_THAN_OR_EQUAL_TO) {
			return "lte";
		} else if (operator == FunctionOperator.NOT_EQUAL) {
			return "neq";
		} else {
			return "none";
		}
	}

	/**
	 * Checks the three special spellings first because Double.parseDouble does not accept "INF" or
	 * "-INF". For example, "-INF" gives NEGATIVE_INFINITY and "2.5" gives 2.5. Unlike the enum
	 * readers, this method needs a non-null value, since value.equals throws NullPointerException.
	 * Text that is not a number makes Double.parseDouble throw NumberFormatException.
	 */
	static double parseDouble(String value) {

		if (value.equals("NaN")) {
			return Double.NaN;
		} else if (value.equals("INF")) {
			return Double.POSITIVE_INFINITY;
		} else if (value.equals("-INF")) {
			return Double.NEGATIVE_INFINITY;
		} else {
			return Double.parseDouble(value);
		}
	}

	/**
	 * Uses isNaN because NaN compares unequal to everything, itself included, so an == test would
	 * never match it; the infinities can be compared with ==. Finite values go through
	 * Double.toString, so 3 gives "3.0" and 1e10 gives "1.0E10", and parseDouble reads both back.
	 */
	static String formatDouble(double value) {

		if (Double.isNaN(value)) {
			return "NaN";
		} else if (value == Double.POSITIVE_INFINITY) {
			return "INF";
		} else if (value == Double.NEGATIVE_INFINITY) {
			return "-INF";
		} else {
			return Double.toString(value);
		}
	}

	/**
	 * Splits on the single space character only, so tabs or newlines stay inside tokens. A leading
	 * space or a run of spaces yields empty pieces, which are dropped here: " 1  2" splits to "",
	 * "1", "", "2" and returns ["1", "2"]. An empty string gives an empty list, and a null value
	 * throws NullPointerException.
	 */
	private static List<String> splitWords(String value) {
		List<String> list = new ArrayList<String>();

		String[] array = value.split(" ");

		for (int i = 0; i < array.length; i++) {
			if (array[i].length() > 0) {
				list.add(array[i]);
			}
		}

		return list;
	}

	/**
	 * Each token goes through Integer.parseInt, so "3 -1 7" gives {3, -1, 7} and an empty string
	 * gives a zero-length array. A token such as "1.5", or one outside the int range, throws
	 * NumberFormatException.
	 */
	static int[] parseIntArray(String value) {
		List<String> list = splitWords(value);

		int[] array = new int[list.size()];

		for (int i = 0; i < array.length; i++) {
			array[i] = Integer.parseInt(list.get(i));
		}

		return array;
	}

	/**
	 * Joins the values with one space between them: {3, -1, 7} gives "3 -1 7". An empty array
	 * gives "", which parseIntArray reads back as an empty array.
	 */
	static String formatIntArray(int[] array) {
		String s = "";

		for (int i = 0; i < array.length; i++) {
			s += array[i];

			// Skips the separator after the last element, so the output has no trailing space.
			if (i < array.length - 1) {
				s += " ";
			}
		}

		return s;
	}

	/**
	 * Reads each token with parseBoolean, so any word other than "1" or "true" becomes false
	 * instead of failing: "1 0 yes" gives {true, false, false}.
	 */
	static boolean[] parseBooleanArray(String value) {
		List<String> list = splitWords(value);

		boolean[] array = new boolean[list.size()];

		for (int i = 0; i < array.length; i++) {
			array[i] = parseBoolean(list.get(i));
		}

		return array;
	}

	/**
	 * Always writes the words "true" and "false", never "1" and "0". parseBooleanArray reads
	 * "true" as true and "false" as false, so {true, false} gives "true false" and round-trips.
	 */
	static String formatBooleanArray(boolean[] array) {
		String s = "";

		for (int i = 0; i < array.length; i++) {
			if (array[i]) {
				s += "true";
			} else {
				s += "false";
			}

			if (i < array.length - 1) {
				s += " ";
			}
		}

		return s;
	}

	/**
	 * Maps each token to an AxisType inline instead of through a separate single-value reader. The
	 * array has exactly one entry per non-empty token, so "par  ch bogus" gives {PARENT, CHILD,
	 * NONE}.
	 */
	static AxisType[] parseAxisTypeArray(String value) {
		List<String> list = splitWords(value);

		AxisType[] array = new AxisType[list.size()];

		for (int i = 0; i < array.length; i++) {
			String element = list.get(i);

			// Starts at NONE, so a token that matches none of the comparisons leaves NONE in its
			// slot instead of shrinking the array.
			AxisType type = AxisType.NONE;

			if (element != null && element.equals("ancst")) {
				type = AxisType.ANCESTOR;
			} else if (element != null && element.equals("ancstOrSelf")) {
				type = AxisType.ANCESTOR_OR_SELF;
			} else if (element != null && element.equals("ch")) {
				type = AxisType.CHILD;
			} else if (element != null && element.equals("des")) {
				type = AxisType.DESCENDANT;
			} else if (element != null && element.equals("desOrSelf")) {
				type = AxisType.DESCENDANT_OR_SELF;
			} else if (element != null && element.equals("follow")) {
				type = AxisType.FOLLOW;
			} else if (element != null && element.equals("followSib")) {
				type = AxisType.FOLLOW_SIBLING;
			} else if (element != null && element.equals("none")) {
				type = AxisType.NO_NODE;
			} else if (element != null && element.equals("par")) {
				type = AxisType.PARENT;
			} else if (element != null && element.equals("preced")) {
				type = AxisType.PRECEDING;
			} else if (element != null && element.equals("precedSib")) {
				type = AxisType.PRECEDING_SIBLING;
			} else if (element != null && element.equals("root")) {
				type = AxisType.ROOT;
			} else if (element != null && element.equals("self")) {
				type = AxisType.SELF;
			}

			array[i] = type;
		}

		return array;
	}

	/**
	 * Each element starts as "none", so NO_NODE and any unmatched value, including NONE or a null
	 * element, are written as "none"; reading "none" back gives NO_NODE. For example, {ANCESTOR,
	 * SELF} gives "ancst self".
	 */
	static String formatAxisTypeArray(AxisType[] array) {
		String s = "";

		for (int i = 0; i < array.length; i++) {
			String element = "none";

			AxisType type = array[i];

			if (type == AxisType.ANCESTOR) {
				element = "ancst";
			} else if (type == AxisType.ANCESTOR_OR_SELF) {
				element = "ancstOrSelf";
			} else if (type == AxisType.CHILD) {
				element = "ch";
			} else if (type == AxisType.DESCENDANT) {
				element = "des";
			} else if (type == AxisType.DESCENDANT_OR_SELF) {
				element = "desOrSelf";
			} else if (type == AxisType.FOLLOW) {
				element = "follow";
			} else if (type == AxisType.FOLLOW_SIBLING) {
				element = "followSib";
			} else if (type == AxisType.NO_NODE) {
				element = "none";
			} else if (type == AxisType.PARENT) {
				element = "par";
			} else if (type == AxisType.PRECEDING) {
				element = "preced";
			} else if (type == AxisType.PRECEDING_SIBLING) {
				element = "precedSib";
			} else if (type == AxisType.ROOT) {
				element = "root";
			} else if (type == AxisType.SELF) {
				element = "self";
			}

			s += element;

			if (i < array.length - 1) {
				s += " ";
			}
		}

		return s;
	}

	/**
	 * Passes each token to parseElementType, so the same case-sensitive matching applies: "all doc
	 * x" gives {ALL, DOCUMENT, NONE}.
	 */
	static ElementType[] parseElementTypeArray(String value) {
		List<String> list = splitWords(value);

		ElementType[] array = new ElementType[list.size()];

		for (int i = 0; i < array.length; i++) {
			String element = list.get(i);

			array[i] = parseElementType(element);
		}

		return array;
	}

	/**
	 * Formats each element with formatElementType and joins them with single spaces. A null
	 * element is written as "none" because formatElementType compares with ==.
	 */
	static String formatElementTypeArray(ElementType[] array) {
		String s = "";

		for (int i = 0; i < array.length; i++) {
			ElementType element = array[i];

			s += formatElementType(element);

			if (i < array.length - 1) {
				s += " ";
			}
		}

		return s;
	}
}
