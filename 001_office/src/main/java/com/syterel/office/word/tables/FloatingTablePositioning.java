/*
 * Holds the placement of a floating table and serializes it as a w:tblpPr element; nothing here
 * parses XML, so values arrive only through the setters. Every field starts at a sentinel that
 * toString treats as unset. Distances from text use -1, anchors and relative positions use NONE,
 * and absolute positions use Integer.MIN_VALUE. As a result, any value above Integer.MIN_VALUE,
 * negatives included, is written for tblpX and tblpY. toString emits the attributes in a fixed
 * order and omits each unset one, so a fresh instance gives "<w:tblpPr/>".
 */
package com.syterel.office.word.tables;

import com.syterel.office.word.AnchorLocation;
import com.syterel.office.word.HorizontalAlignmentLocation;
import com.syterel.office.word.VerticalAlignmentLocation;
import com.syterel.office.word.WordEnumUtil;

/**
 * The position of a floating table (w:tblpPr).
 */
public class FloatingTablePositioning {
	/**
	 * -1 means unset. toString writes only values of 0 or more, so setting any negative distance
	 * has the same effect as clearing it.
	 */
	private int leftFromText = -1;
	private int rightFromText = -1;
	private int topFromText = -1;
	private int bottomFromText = -1;
	/**
	 * NONE leaves w:vertAnchor out of the output.
	 */
	private AnchorLocation verticalAnchor = AnchorLocation.NONE;
	private AnchorLocation horizontalAnchor = AnchorLocation.NONE;
	private HorizontalAlignmentLocation relativeHorizontalPosition = HorizontalAlignmentLocation.NONE;
	/**
	 * Integer.MIN_VALUE is the only value treated as unset here. For example,
	 * setAbsoluteHorizontalPosition(-200) produces w:tblpX="-200".
	 */
	private int absoluteHorizontalPosition = Integer.MIN_VALUE;
	private VerticalAlignmentLocation relativeVerticalPosition = VerticalAlignmentLocation.NONE;
	private int absoluteVerticalPosition = Integer.MIN_VALUE;

	public FloatingTablePositioning() {
	}

	@Override
	public FloatingTablePositioning clone() {
		// Copies all ten fields into a fresh instance by plain assignment.
		FloatingTablePositioning clone = new FloatingTablePositioning();
		clone.leftFromText = leftFromText;
		clone.rightFromText = rightFromText;
		clone.topFromText = topFromText;
		clone.bottomFromText = bottomFromText;
		clone.verticalAnchor = verticalAnchor;
		clone.horizontalAnchor = horizontalAnchor;
		clone.relativeHorizontalPosition = relativeHorizontalPosition;
		clone.absoluteHorizontalPosition = absoluteHorizontalPosition;
		clone.relativeVerticalPosition = relativeVerticalPosition;
		clone.absoluteVerticalPosition = absoluteVerticalPosition;

		return clone;
	}

	@Override
	public String toString() {
		// Attributes are appended in this fixed order whatever order the setters were called in.
		String attributes = "";

		if (leftFromText >= 0) {
			attributes += " w:leftFromText=\"" + leftFromText + "\"";
		}

		if (rightFromText >= 0) {
			attributes += " w:rightFromText=\"" + rightFromText + "\"";
		}

		if (topFromText >= 0) {
			attributes += " w:topFromText=\"" + topFromText + "\"";
		}

		if (bottomFromText >= 0) {
			attributes += " w:bottomFromText=\"" + bottomFromText + "\"";
		}

		if (verticalAnchor != AnchorLocation.NONE) {
			attributes += " w:vertAnchor=\"" + WordEnumUtil.parseAnchorLocation(verticalAnchor) + "\"";
		}

		if (horizontalAnchor != AnchorLocation.NONE) {
			attributes += " w:horzAnchor=\"" + WordEnumUtil.parseAnchorLocation(horizontalAnchor) + "\"";
		}

		// The relative and absolute horizontal positions are checked independently. When both are
		// set, both w:tblpXSpec and w:tblpX are written.
		if (relativeHorizontalPosition != HorizontalAlignmentLocation.NONE) {
			attributes += " w:tblpXSpec=\"" + WordEnumUtil.parseHorizontalAlignmentLocation(relativeHorizontalPosition) + "\"";
		}

		// Strict greater-than, so only the sentinel itself is skipped.
		if (absoluteHorizontalPosition > Integer.MIN_VALUE) {
			attributes += " w:tblpX=\"" + absoluteHorizontalPosition + "\"";
		}

		// As with the horizontal pair, w:tblpYSpec and w:tblpY can appear together.
		if (relativeVerticalPosition != VerticalAlignmentLocation.NONE) {
			attributes += " w:tblpYSpec=\"" + WordEnumUtil.parseVerticalAlignmentLocation(relativeVerticalPosition) + "\"";
		}

		if (absoluteVerticalPosition > Integer.MIN_VALUE) {
			attributes += " w:tblpY=\"" + absoluteVerticalPosition + "\"";
		}

		return "<w:tblpPr" + attributes + "/>";
	}

	public int getLeftFromText() {
		return leftFromText;
	}

	/**
	 * No range check. Passing -1 restores the unset state, and any other negative value is also
	 * dropped on output.
	 */
	public void setLeftFromText(int leftFromText) {
		this.leftFromText = leftFromText;
	}

	public int getRightFromText() {
		return rightFromText;
	}

	public void setRightFromText(int rightFromText) {
		this.rightFromText = rightFromText;
	}

	public int getTopFromText() {
		return topFromText;
	}

	public void setTopFromText(int topFromText) {
		this.topFromText = topFromText;
	}

	public int getBottomFromText() {
		return bottomFromText;
	}

	public void setBottomFromText(int bottomFromText) {
		this.bottomFromText = bottomFromText;
	}

	public AnchorLocation getVerticalAnchor() {
		return verticalAnchor;
	}

	public void setVerticalAnchor(AnchorLocation verticalAnchor) {
		this.verticalAnchor = verticalAnchor;
	}

	public AnchorLocation getHorizontalAnchor() {
		return horizontalAnchor;
	}

	public void setHorizontalAnchor(AnchorLocation horizontalAnchor) {
		this.horizontalAnchor = horizontalAnchor;
	}

	public HorizontalAlignmentLocation getRelativeHorizontalPosition() {
		return relativeHorizontalPosition;
	}

	public void setRelativeHorizontalPosition(HorizontalAlignmentLocation relativeHorizontalPosition) {
		this.relativeHorizontalPosition = relativeHorizontalPosition;
	}

	public int getAbsoluteHorizontalPosition() {
		return absoluteHorizontalPosition;
	}

	/**
	 * Passing Integer.MIN_VALUE clears the position so that w:tblpX is omitted.
	 */
	public void setAbsoluteHorizontalPosition(int absoluteHorizontalPosition) {
		this.absoluteHorizontalPosition = absoluteHorizontalPosition;
	}

	public VerticalAlignmentLocation getRelativeVerticalPosition() {
		return relativeVerticalPosition;
	}

	public void setRelativeVerticalPosition(VerticalAlignmentLocation relativeVerticalPosition) {
		this.relativeVerticalPosition = relativeVerticalPosition;
	}

	public int getAbsoluteVerticalPosition() {
		return absoluteVerticalPosition;
	}

	/**
	 * Passing Integer.MIN_VALUE clears the position so that w:tblpY is omitted.
	 */
	public void setAbsoluteVerticalPosition(int absoluteVerticalPosition) {
		this.absoluteVerticalPosition = absoluteVerticalPosition;
	}
}
