package com.syterel.office.word.tables;

/**
 * A column of a table grid (w:gridCol), its width in twentieths of a point.
 */
public class TableGridColumn {
	private int width = -1;

	public TableGridColumn() {
	}

	public TableGridColumn(int width) {
		this.width = width;
	}

	@Override
	public TableGridColumn clone() {
		TableGridColumn clone = new TableGridColumn();
		clone.width = width;

		return clone;
	}

	@Override
	public String toString() {
		String attributes = "";

		if (width >= 0) {
			attributes += " w:w=\"" + width + "\"";
		}

		return "<w:gridCol" + attributes + "/>";
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}
}
