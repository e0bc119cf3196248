package com.syterel.office.word.tables;

import static com.syterel.office.word.WordPartsXml.canonical;
import static com.syterel.office.word.WordPartsXml.readerAt;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.syterel.office.word.Paragraph;
import com.syterel.office.word.StandardBorderStyle;
import com.syterel.office.word.VerticalAlignmentType;

import org.junit.jupiter.api.Test;

class TablesTest
{
	private static final String BORDER = " w:val=\"single\" w:sz=\"4\" w:space=\"0\" w:color=\"auto\"/>";
	private static final String TEXT = "<w:p><w:r><w:t xml:space=\"preserve\">%s</w:t></w:r></w:p>";

	@Test
	void tableWithGridSpanMergeBordersAndNestedTableIsWrittenBackWithTheSameContent() throws Exception
	{
		String nested = "<w:tbl><w:tblGrid><w:gridCol w:w=\"2000\"/></w:tblGrid><w:tr><w:tc>" + String.format(TEXT, "inner") + "</w:tc></w:tr></w:tbl>";
		String xml = "<w:tbl><w:tblPr><w:tblStyle w:val=\"TableGrid\"/><w:tblW w:w=\"5000\" w:type=\"pct\"/><w:jc w:val=\"center\"/>"
				+ "<w:tblBorders><w:top" + BORDER + "<w:left" + BORDER + "<w:bottom" + BORDER + "<w:right" + BORDER + "<w:insideH" + BORDER + "<w:insideV" + BORDER + "</w:tblBorders>"
				+ "<w:tblLayout w:type=\"fixed\"/></w:tblPr>"
				+ "<w:tblGrid><w:gridCol w:w=\"3000\"/><w:gridCol w:w=\"2800\"/><w:gridCol w:w=\"4100\"/></w:tblGrid>"
				+ "<w:tr w:rsidR=\"00A1\"><w:trPr><w:gridAfter w:val=\"0\"/><w:cantSplit/><w:trHeight w:val=\"400\" w:hRule=\"exact\"/><w:tblHeader w:val=\"0\"/></w:trPr>"
				+ "<w:tc><w:tcPr><w:tcW w:w=\"3000\" w:type=\"dxa\"/><w:vMerge w:val=\"restart\"/><w:vAlign w:val=\"center\"/></w:tcPr>" + String.format(TEXT, "a &amp; b") + "</w:tc>"
				+ "<w:tc><w:tcPr><w:tcW w:w=\"6900\" w:type=\"dxa\"/><w:gridSpan w:val=\"2\"/><w:tcBorders><w:bottom" + BORDER + "</w:tcBorders></w:tcPr>" + String.format(TEXT, "b") + "</w:tc></w:tr>"
				+ "<w:tr><w:tc><w:tcPr><w:tcW w:w=\"3000\" w:type=\"dxa\"/><w:vMerge/></w:tcPr><w:p/></w:tc>"
				+ "<w:tc><w:tcPr><w:tcW w:w=\"2800\" w:type=\"dxa\"/></w:tcPr>" + nested + "<w:p/></w:tc>"
				+ "<w:tc><w:tcPr><w:tcW w:w=\"4100\" w:type=\"dxa\"/></w:tcPr>" + String.format(TEXT, "c") + "</w:tc></w:tr></w:tbl>";

		Table table = new Table(readerAt(xml));

		assertEquals(canonical(xml), canonical(table.toString()));
		assertEquals(canonical(xml), canonical(table.clone().toString()));
		// percent widths are held in percent and written in fiftieths of a percent
		assertEquals(100, table.getWidth().getValue());
		assertEquals(3, table.getGrid().getColumns().size());
	}

	@Test
	void tableMadeInCodeWritesGridCellPropertiesAndAParagraphInEveryCell() throws Exception
	{
		TableGrid grid = new TableGrid();
		grid.getColumns().add(new TableGridColumn(3000));
		grid.getColumns().add(new TableGridColumn(6900));

		Cell first = new Cell();
		first.setWidth(new Width(TableWidthUnit.POINT, 3000));
		first.setVerticalAlignment(VerticalAlignmentType.CENTER);
		first.setVerticallyMergedCell(new VerticallyMergedCell(MergeCellType.RESTART));
		first.add(new Paragraph());

		Cell second = new Cell();
		second.setWidth(new Width(TableWidthUnit.POINT, 6900));
		second.setGridSpan(2);

		Row row = new Row();
		row.add(first);
		row.add(second);

		Table table = new Table(StandardBorderStyle.SINGLE_LINE);
		table.setGrid(grid);
		table.add(row);

		String xml = table.toString();

		assertEquals(canonical("<w:tbl><w:tblPr><w:tblBorders><w:top w:val=\"single\"/><w:left w:val=\"single\"/><w:bottom w:val=\"single\"/>"
				+ "<w:right w:val=\"single\"/><w:insideH w:val=\"single\"/><w:insideV w:val=\"single\"/></w:tblBorders></w:tblPr>"
				+ "<w:tblGrid><w:gridCol w:w=\"3000\"/><w:gridCol w:w=\"6900\"/></w:tblGrid>"
				+ "<w:tr><w:tc><w:tcPr><w:tcW w:w=\"3000\" w:type=\"dxa\"/><w:vMerge w:val=\"restart\"/><w:vAlign w:val=\"center\"/></w:tcPr><w:p/></w:tc>"
				+ "<w:tc><w:tcPr><w:tcW w:w=\"6900\" w:type=\"dxa\"/><w:gridSpan w:val=\"2\"/></w:tcPr><w:p/></w:tc></w:tr></w:tbl>"), canonical(xml));
	}

	@Test
	void cellWithoutParagraphGetsAnEmptyOneAndUnsetPropertiesAreNotWritten()
	{
		assertEquals("<w:tr><w:tc><w:p/></w:tc></w:tr>", new Row(new Cell[] { new Cell() }).toString());

		Cell cell = new Cell();
		cell.add(new Paragraph());

		assertEquals(1, cell.toString().split("<w:p[ />]", -1).length - 1);
	}
}
