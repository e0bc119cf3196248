package com.syterel.office.word.tables;

public class TableStyleConditionalFormatting {
	private boolean applyFirstRow;
	private boolean applyLastRow;
	private boolean applyFirstColumn;
	private boolean applyLastColumn;
	private boolean doNotApplyRowBanding;
	private boolean doNotApplyColumnBanding;

	public TableStyleConditionalFormatting() {
	}
	
	public TableStyleConditionalFormatting(String val) {
		
		int value = Integer.parseInt(val, 16);  // hexadecimal bit mask, 1024 = 10000000000 in binary
		
		if(value >= 1024) {
			doNotApplyColumnBanding = true;
			value = value - 1024;
		}
		
		if(value >= 512) {
			doNotApplyRowBanding = true;
			value = value - 512;
		}
		
		if(value >= 256) {
			applyLastColumn = true;
			value = value - 256;
		}
		
		if(value >= 128) {
			applyFirstColumn = true;
			value = value - 128;
		}
		
		if(value >= 64) {
			applyLastRow = true;
			value = value - 64;
		}
		
		if(value >= 32) {
			applyFirstRow = true;
		}
	}
	
	/**
	 * Creates a new TableStyleConditionalFormatting by cloning an existing TableStyleConditionalFormatting. 
	 */
	@Override
	public TableStyleConditionalFormatting clone() {
		
		TableStyleConditionalFormatting tableStyleConditionalFormatting = new TableStyleConditionalFormatting();
		
		tableStyleConditionalFormatting.applyFirstColumn = applyFirstColumn;
		tableStyleConditionalFormatting.applyFirstRow = applyFirstRow;
		tableStyleConditionalFormatting.applyLastColumn = applyLastColumn;
		tableStyleConditionalFormatting.applyLastRow = applyLastRow;
		tableStyleConditionalFormatting.doNotApplyColumnBanding = doNotApplyColumnBanding;
		tableStyleConditionalFormatting.doNotApplyRowBanding = doNotApplyRowBanding;
		
		return tableStyleConditionalFormatting;
	}

	/**
	 * Returns the Xml representation of this TableStyleConditionalFormatting object. 
	 */
	@Override
	public String toString() {

		int hexValue = 0;
		
		if(applyFirstRow) {
			hexValue = hexValue + 32;
		}
		
		if(applyLastRow) {
			hexValue = hexValue + 64;
		}
		
		if(applyFirstColumn) {
			hexValue = hexValue + 128;
		}
		
		if(applyLastColumn) {
			hexValue = hexValue + 256;
		}
		
		if(doNotApplyRowBanding) {
			hexValue = hexValue + 512;
		}
		
		if(doNotApplyColumnBanding) {
			hexValue = hexValue + 1024;
		}
		
		String value = String.format("%04x", hexValue);

		return "<w:tblLook w:val=\"" + value + "\"/>";
	}
	
	/**
	 * Returns a value which specifies if the first row conditional formatting will be applied.
	 */
	public boolean isApplyFirstRow() {
		return this.applyFirstRow;
	}
	
	/**
	 * Sets a value which specifies if the first row conditional formatting will be applied.
	 */
	public void setApplyFirstRow(boolean applyFirstRow) {
		this.applyFirstRow = applyFirstRow;
	}
	
	/**
	 * Returns a value which specifies if the last row conditional formatting will be applied.
	 */
	public boolean isApplyLastRow() {
		return this.applyLastRow;
	}
	
	/**
	 * Sets a value which specifies if the last row conditional formatting will be applied.
	 */
	public void setApplyLastRow(boolean applyLastRow) {
		this.applyLastRow = applyLastRow;
	}
	
	/**
	 * Returns a value which specifies if the first column conditional formatting will be applied.
	 */
	public boolean isApplyFirstColumn() {
		return this.applyFirstColumn;
	}
	
	/**
	 * Sets a value which specifies if the first column conditional formatting will be applied.
	 */
	public void setApplyFirstColumn(boolean applyFirstColumn) {
		this.applyFirstColumn = applyFirstColumn;
	}
	
	/**
	 * Returns a value which specifies if the last column conditional formatting will be applied.
	 */
	public boolean isApplyLastColumn() {
		return this.applyLastColumn;
	}
	
	/**
	 * Sets a value which specifies if the last column conditional formatting will be applied.
	 */
	public void setApplyLastColumn(boolean applyLastColumn) {
		this.applyLastColumn = applyLastColumn;
	}
	
	/**
	 * Returns a value which specifies if the conditional formatting of rows will not be applied.
	 */
	public boolean isDoNotApplyRowBanding() {
		return this.doNotApplyRowBanding;
	}
	
	/**
	 * Sets a value which specifies if the conditional formatting of rows will not be applied.
	 */
	public void setDoNotApplyRowBanding(boolean doNotApplyRowBanding) {
		this.doNotApplyRowBanding = doNotApplyRowBanding;
	}
	
	/**
	 * Returns a value which specifies if the conditional formatting of columns will not be applied.
	 */
	public boolean isDoNotApplyColumnBanding() {
		return this.doNotApplyColumnBanding;
	}
	
	/**
	 * Sets a value which specifies if the conditional formatting of columns will not be applied.
	 */
	public void setDoNotApplyColumnBanding(boolean doNotApplyColumnBanding) {
		this.doNotApplyColumnBanding = doNotApplyColumnBanding;
	}
}
