package com.syterel.office.word.tables;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.word.BottomBorder;
import com.syterel.office.word.HorizontalAlignmentType;
import com.syterel.office.word.HorizontalInsideBorder;
import com.syterel.office.word.LeftBorder;
import com.syterel.office.word.RightBorder;
import com.syterel.office.word.Shading;
import com.syterel.office.word.TopBorder;
import com.syterel.office.word.VerticalInsideBorder;
import com.syterel.office.word.WordEnumUtil;

import javax.xml.stream.XMLStreamException;

public class TablePropertyExceptions {
	private HorizontalAlignmentType alignment = HorizontalAlignmentType.NONE;
	private Shading shading;
	private TopBorder topBorder;
	private BottomBorder bottomBorder;
	private RightBorder rightBorder;
	private LeftBorder leftBorder;
	private VerticalInsideBorder verticalInsideBorder;
	private HorizontalInsideBorder horizontalInsideBorder;
	private Width cellBottomMargin;
	private Width cellTopMargin;
	private Width cellRightMargin;
	private Width cellLeftMargin;
	private Width cellSpacing;
	private Width indent;
	private TableLayout layout = TableLayout.NONE;
	private TableStyleConditionalFormatting tableStyleConditionalFormatting;
	private Width width;
	
	public TablePropertyExceptions() {
	}
	
	TablePropertyExceptions(InternalXMLStreamReader reader) throws XMLStreamException {
		readProperties(reader);
	}

	private void readProperties(InternalXMLStreamReader reader) throws XMLStreamException {

		String elementName = "tblPrEx";

		while(true) {
			
			if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("jc") && reader.get().getNamespaceURI().equals(Util.W)) {
				
				String val = reader.get().getAttributeValue(Util.W, "val");
				
				if(val != null && val.length() > 0) {
					alignment = WordEnumUtil.parseHorizontalAlignmentType(val);
				}
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tblCellSpacing") && reader.get().getNamespaceURI().equals(Util.W)) {
				cellSpacing = new Width(reader, "tblCellSpacing");
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tblInd") && reader.get().getNamespaceURI().equals(Util.W)) {
				indent = new Width(reader, "tblInd");
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tblLook") && reader.get().getNamespaceURI().equals(Util.W)) {
				
				String val = reader.get().getAttributeValue(Util.W, "val");
				
				if(val != null && val.length() > 0) {
					tableStyleConditionalFormatting = new TableStyleConditionalFormatting(val);
				}
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tblLayout") && reader.get().getNamespaceURI().equals(Util.W)) {
				
				String value = reader.get().getAttributeValue(Util.W, "type"); 
				
				if(value != null && value.length() > 0) {
					layout = WordEnumUtil.parseTableLayout(value);
				}
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tblW") && reader.get().getNamespaceURI().equals(Util.W)) {
				width = new Width(reader, "tblW");
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tblCellMar") && reader.get().getNamespaceURI().equals(Util.W)) {
				
				while(true) {
					
					if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("top") && reader.get().getNamespaceURI().equals(Util.W)) {
						cellTopMargin = new Width(reader, "top");
					}
					else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bottom") && reader.get().getNamespaceURI().equals(Util.W)) {
						cellBottomMargin = new Width(reader, "bottom");
					}
					else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("right") && reader.get().getNamespaceURI().equals(Util.W)) {
						cellRightMargin = new Width(reader, "right");
					}
					else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("left") && reader.get().getNamespaceURI().equals(Util.W)) {
						cellLeftMargin = new Width(reader, "left");	
					}
			
					if(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tblCellMar") && reader.get().getNamespaceURI().equals(Util.W)) {
						break;
					}
					else {
						reader.get().next();
					}
				}
		
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("shd") && reader.get().getNamespaceURI().equals(Util.W)) {
				this.shading = new Shading(reader);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tblBorders") && reader.get().getNamespaceURI().equals(Util.W)) {
				
				while(true) {
					
					if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("top") && reader.get().getNamespaceURI().equals(Util.W)) {
						topBorder = new TopBorder(reader);
					}
					else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bottom") && reader.get().getNamespaceURI().equals(Util.W)) {
						bottomBorder = new BottomBorder(reader);
					}
					else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("right") && reader.get().getNamespaceURI().equals(Util.W)) {
						rightBorder = new RightBorder(reader);
					}
					else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("left") && reader.get().getNamespaceURI().equals(Util.W)) {
						leftBorder = new LeftBorder(reader);
					}
					else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("insideH") && reader.get().getNamespaceURI().equals(Util.W)) {
						horizontalInsideBorder = new HorizontalInsideBorder(reader);
					}
					else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("insideV") && reader.get().getNamespaceURI().equals(Util.W)) {
						verticalInsideBorder = new VerticalInsideBorder(reader);
					}

					if(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tblBorders") && reader.get().getNamespaceURI().equals(Util.W)) {
						break;
					}
					else {
						reader.get().next();
					}
				}
				
			}

			if(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals(Util.W)) {
				break;
			}
			else {
				reader.get().next();
			}
		}
	}
	
	/**
	 * Creates a new TablePropertyExceptions by cloning an existing TablePropertyExceptions. 
	 */
	@Override
	public TablePropertyExceptions clone() {
		
		TablePropertyExceptions tablePropertyExceptions = new TablePropertyExceptions();
		
		tablePropertyExceptions.alignment = alignment;
		
		if(bottomBorder != null) {
			tablePropertyExceptions.bottomBorder = bottomBorder.clone();
		}
		
		if(cellBottomMargin != null) {
			tablePropertyExceptions.cellBottomMargin = cellBottomMargin.clone();
		}
		
		if(cellLeftMargin != null) {
			tablePropertyExceptions.cellLeftMargin = cellLeftMargin.clone();
		}
		
		if(cellRightMargin != null) {
			tablePropertyExceptions.cellRightMargin = cellRightMargin.clone();
		}
		
		if(cellSpacing != null) {
			tablePropertyExceptions.cellSpacing = cellSpacing.clone();
		}
		
		if(cellTopMargin != null) {
			tablePropertyExceptions.cellTopMargin = cellTopMargin.clone();
		}
		
		if(horizontalInsideBorder != null) {
			tablePropertyExceptions.horizontalInsideBorder = horizontalInsideBorder.clone();
		}
		
		if(indent != null) {
			tablePropertyExceptions.indent = indent.clone();
		}
		
		tablePropertyExceptions.layout = layout;
		
		if(leftBorder != null) {
			tablePropertyExceptions.leftBorder = leftBorder.clone();
		}
		
		if(rightBorder != null) {
			tablePropertyExceptions.rightBorder = rightBorder.clone();
		}
		
		if(shading != null) {
			tablePropertyExceptions.shading = shading.clone();
		}
		
		if(tableStyleConditionalFormatting != null) {
			tablePropertyExceptions.tableStyleConditionalFormatting = tableStyleConditionalFormatting.clone();
		}
		
		if(topBorder != null) {
			tablePropertyExceptions.topBorder = topBorder.clone();
		}
		
		if(verticalInsideBorder != null) {
			tablePropertyExceptions.verticalInsideBorder = verticalInsideBorder.clone();
		}
		
		if(width != null) {
			tablePropertyExceptions.width = width.clone();
		}
		
		return tablePropertyExceptions;
	}

	/**
	 * Returns the Xml representation of this TablePropertyExceptions object. 
	 */
	@Override
	public String toString() {

		String tablePrEx = "<w:tblPrEx>";

		if(width != null)
		{
			tablePrEx += width.toXml("tblW");
		}

		if(alignment != HorizontalAlignmentType.NONE)
		{
			tablePrEx += "<w:jc w:val=\"" + WordEnumUtil.parseHorizontalAlignmentType(alignment) + "\"/>";
		}
		
		if(cellSpacing != null)
		{
			tablePrEx += cellSpacing.toXml("tblCellSpacing");
		}
		
		if(indent != null)
		{
			tablePrEx += indent.toXml("tblInd");
		}
		
		if(topBorder != null || bottomBorder != null || rightBorder != null || leftBorder != null || horizontalInsideBorder != null || verticalInsideBorder != null)
		{
			tablePrEx += "<w:tblBorders>";
	
			if(topBorder != null)
			{
				tablePrEx += topBorder.toString();
			}

			if(bottomBorder != null)
			{
				tablePrEx += bottomBorder.toString();
			}
		
			if(rightBorder != null)
			{
				tablePrEx += rightBorder.toString();
			}
		
			if(leftBorder != null)
			{
				tablePrEx += leftBorder.toString();
			}
		
			if(horizontalInsideBorder != null)
			{
				tablePrEx += horizontalInsideBorder.toString();
			}
		
			if(verticalInsideBorder != null)
			{
				tablePrEx += verticalInsideBorder.toString();
			}
		
			tablePrEx += "</w:tblBorders>";
		}
		
		if(shading != null)
		{
			tablePrEx += shading.toString();
		}

		if(layout != TableLayout.NONE)
		{
			tablePrEx += "<w:tblLayout w:type=\"" + WordEnumUtil.parseTableLayout(layout) + "\"/>";
		}
		
		if(cellTopMargin != null || cellLeftMargin != null || cellBottomMargin != null || cellRightMargin != null)
		{
			tablePrEx += "<w:tblCellMar>";
	
			if(cellTopMargin != null)
			{
				tablePrEx += cellTopMargin.toXml("top");
			}

			if(cellLeftMargin != null)
			{
				tablePrEx += cellLeftMargin.toXml("left");
			}

			if(cellBottomMargin != null)
			{
				tablePrEx += cellBottomMargin.toXml("bottom");
			}
		
			if(cellRightMargin != null)
			{
				tablePrEx += cellRightMargin.toXml("right");
			}
		
			tablePrEx += "</w:tblCellMar>";
		}
		
		
		if(tableStyleConditionalFormatting != null)
		{
			tablePrEx += tableStyleConditionalFormatting.toString();
		}
		
		tablePrEx += "</w:tblPrEx>";

		return tablePrEx;
	}

	/**
	 * Represents the alignment of the table associated with this property set as a whole.
	 */
	public HorizontalAlignmentType getAlignment() {
		return this.alignment;
	}

	/**
	 * Represents the alignment of the table associated with this property set as a whole.
	 */
	public void setAlignment(HorizontalAlignmentType alignment) {
		this.alignment = alignment;
	}

	/**
	 * Represents the shading applied to this table.
	 */
	public Shading getShading() {
		return this.shading;
	}

	/**
	 * Represents the shading applied to this table.
	 */
	public void setShading(Shading shading) {
		this.shading = shading;
	}

	/**
	 * Represents the top margin within all the cells of this table.
	 */
	public Width getCellTopMargin() {
		return this.cellTopMargin;
	}

	/**
	 * Represents the top margin within all the cells of this table.
	 */
	public void setCellTopMargin(Width cellTopMargin) {
		this.cellTopMargin = cellTopMargin;
	}

	/**
	 * Represents the bottom margin within all the cells of this table.
	 */
	public Width getCellBottomMargin() {
		return this.cellBottomMargin;
	}

	/**
	 * Represents the bottom margin within all the cells of this table.
	 */
	public void setCellBottomMargin(Width cellBottomMargin) {
		this.cellBottomMargin = cellBottomMargin;
	}

	/**
	 * Represents the right margin within all the cells of this table.
	 */
	public Width getCellRightMargin() {
		return this.cellRightMargin;
	}

	/**
	 * Represents the right margin within all the cells of this table.
	 */
	public void setCellRightMargin(Width cellRightMargin) {
		this.cellRightMargin = cellRightMargin;
	}

	/**
	 * Represents the left margin within all the cells of this table.
	 */
	public Width getCellLeftMargin() {
		return this.cellLeftMargin;
	}

	/**
	 * Represents the left margin within all the cells of this table.
	 */
	public void setCellLeftMargin(Width cellLeftMargin) {
		this.cellLeftMargin = cellLeftMargin;
	}

	/**
	 * Returns information about the top border of the table.
	 */
	public TopBorder getTopBorder() {
		return this.topBorder;
	}

	/**
	 * Sets information about the top border of the table.
	 */
	public void setTopBorder(TopBorder topBorder) {
		this.topBorder = topBorder;
	}

	/**
	 * Returns information about the bottom border of the table.
	 */
	public BottomBorder getBottomBorder() {
		return this.bottomBorder;
	}

	/**
	 * Sets information about the bottom border of the table.
	 */
	public void setBottomBorder(BottomBorder bottomBorder) {
		this.bottomBorder = bottomBorder;
	}

	/**
	 * Returns information about the right border of the table.
	 */
	public RightBorder getRightBorder() {
		return this.rightBorder;
	}

	/**
	 * Sets information about the right border of the table.
	 */
	public void setRightBorder(RightBorder rightBorder) {
		this.rightBorder = rightBorder;
	}

	/**
	 * Returns information about the left border of the table.
	 */
	public LeftBorder getLeftBorder() {
		return this.leftBorder;
	}

	/**
	 * Sets information about the left border of the table.
	 */
	public void setLeftBorder(LeftBorder leftBorder) {
		this.leftBorder = leftBorder;
	}

	/**
	 * Returns information about a horizontal border on the interior of all the cells of this table.
	 */
	public HorizontalInsideBorder getHorizontalInsideBorder() {
		return this.horizontalInsideBorder;
	}

	/**
	 * Sets information about a horizontal border on the interior of all the cells of this table.
	 */
	public void setHorizontalInsideBorder(HorizontalInsideBorder horizontalInsideBorder) {
		this.horizontalInsideBorder = horizontalInsideBorder;
	}

	/**
	 * Returns information about a vertical border on the interior of all the cells of this table.
	 */
	public VerticalInsideBorder getVerticalInsideBorder() {
		return this.verticalInsideBorder;
	}

	/**
	 * Sets information about a vertical border on the interior of all the cells of this table.
	 */
	public void setVerticalInsideBorder(VerticalInsideBorder verticalInsideBorder) {
		this.verticalInsideBorder = verticalInsideBorder;
	}

	/**
	 * Returns information about the spacing between cells
	 */
	public Width getCellSpacing() {
		return this.cellSpacing;
	}

	/**
	 * Sets information about the spacing between cells
	 */
	public void setCellSpacing(Width cellSpacing) {
		this.cellSpacing = cellSpacing;
	}

	/**
	 * Returns information about the preferred table indentation.
	 */
	public Width getIndent() {
		return this.indent;
	}

	/**
	 * Sets information about the preferred table indentation.
	 */
	public void setIndent(Width indent) {
		this.indent = indent;
	}

	/**
	 * Returns information about the preferred table layout for this table.
	 */
	public TableLayout getLayout() {
		return this.layout;
	}

	/**
	 * Sets information about the preferred table layout for this table.
	 */
	public void setLayout(TableLayout layout) {
		this.layout = layout;
	}

	/**
	 * Returns information which specifies which conditional formatting will be applied.
	 */
	public TableStyleConditionalFormatting getTableStyleConditionalFormatting() {
		return this.tableStyleConditionalFormatting;
	}

	/**
	 * Sets information which specifies which conditional formatting will be applied.
	 */
	public void setTableStyleConditionalFormatting(TableStyleConditionalFormatting tableStyleConditionalFormatting) {
		this.tableStyleConditionalFormatting = tableStyleConditionalFormatting;
	}

	/**
	 * Returns information about the preferred table width
	 */
	public Width getWidth() {
		return this.width;
	}

	/**
	 * Sets information about the preferred table width
	 */
	public void setWidth(Width width) {
		this.width = width;
	}
}
