/*
 * Holds an ordered list of table styles and an optional def attribute, and writes them as a
 * complete standalone XML part; clone deep-copies each style. Nothing here parses, so styles are
 * added through the list that getStyles returns.
 */
package com.syterel.office.drawing.tableStyles;

import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

public class TableStyleList {
	private List<TableStyle> styles = new ArrayList<TableStyle>();

	private String defaultStyle;

	@Override
	public TableStyleList clone() {
		TableStyleList tableStyleList = new TableStyleList();

		for (TableStyle tableStyle : styles) {
			tableStyleList.styles.add(tableStyle.clone());
		}

		tableStyleList.defaultStyle = defaultStyle;

		return tableStyleList;
	}

	@Override
	public String toString() {
		String attributes = "";

		if (defaultStyle != null) {
			attributes += " def=\"" + Util.encodeEscapeCharacters(defaultStyle) + "\"";
		}

		// The a prefix that every TableStyle writes is declared here, and styles follow in list
		// order.
		String result = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>"
				+ "<a:tblStyleLst xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\" xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\""
				+ attributes + ">";

		for (int i = 0; i < styles.size(); i++) {
			result += styles.get(i).toString();
		}

		result += "</a:tblStyleLst>";
		return result;
	}

	/**
	 * Returns the list itself, not a copy.
	 */
	public List<TableStyle> getStyles() {
		return styles;
	}

	public String getDefault() {
		return defaultStyle;
	}

	public void setDefault(String defaultStyle) {
		this.defaultStyle = defaultStyle;
	}
}
