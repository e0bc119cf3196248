/*
 * Builds a one-page inspection report as a .docx Word document from caller-supplied strings and an
 * optional graph image, then saves it to the given path. make assembles an eight-row table whose
 * cells are filled through getTextParagraph and getImageParagraph. It then attaches a header and
 * footer through setHeader and setFooter, and saves the document. The class is reached through
 * getInstance, which lazily creates one shared instance. That instance is its only state, so each
 * make call builds a fresh document.
 */
package com.velneLia;

import com.syterel.office.ExtendedBoolean;
import com.syterel.office.Unit;
import com.syterel.office.UnitType;
import com.syterel.office.drawing.Extents;
import com.syterel.office.drawing.Offset;
import com.syterel.office.drawing.Picture;
import com.syterel.office.drawing.PresetGeometry;
import com.syterel.office.drawing.ShapeType;
import com.syterel.office.drawing.Stretch;
import com.syterel.office.drawing.Transform2D;
import com.syterel.office.word.Color;
import com.syterel.office.word.DrawingObject;
import com.syterel.office.word.HorizontalAlignmentType;
import com.syterel.office.word.Hyperlink;
import com.syterel.office.word.Paragraph;
import com.syterel.office.word.Run;
import com.syterel.office.word.RunContentColor;
import com.syterel.office.word.StandardBorderStyle;
import com.syterel.office.word.VerticalAlignmentType;
import com.syterel.office.word.WordDocument;
import com.syterel.office.word.drawing.DrawingObjectSize;
import com.syterel.office.word.drawing.Inline;
import com.syterel.office.word.headerFooter.Footer;
import com.syterel.office.word.headerFooter.Header;
import com.syterel.office.word.tables.Cell;
import com.syterel.office.word.tables.MergeCellType;
import com.syterel.office.word.tables.Row;
import com.syterel.office.word.tables.Table;
import com.syterel.office.word.tables.TableGrid;
import com.syterel.office.word.tables.TableGridColumn;
import com.syterel.office.word.tables.TableWidthUnit;
import com.syterel.office.word.tables.VerticallyMergedCell;
import com.syterel.office.word.tables.Width;

import java.io.File;
import java.io.IOException;

public class VelneLia {

	public void make(String savedDocFilePath, String date, String sp_Number, String sp_highVolt, String sp_LowVolt, String sp_ratio, String sp_result, String ac_result, String fft_graphFilePath) {
		// Appends the extension only when neither ".docx" nor ".DOCX" appears anywhere in the
		// path: "report" becomes "report.docx", while "a.docx" and "A.DOCX" stay as given.
		if(savedDocFilePath.contains(".docx") == false && savedDocFilePath.contains(".DOCX") == false) { 
			savedDocFilePath = savedDocFilePath + ".docx";
		}
		
		// Every failure inside, from building the table to saving, is caught below, printed and
		// swallowed, so the caller gets neither an exception nor a result value.
		try {
			
			// One font size shared by every text cell built through getTextParagraph.
			int defaultFontSize = 40;

			/// 1. Doc File Object
			WordDocument doc = new WordDocument();

			/// 2. Table
			// 2.1 Grid
			TableGrid grid = new TableGrid();
			// Three grid columns define the table layout; two-cell rows reach all three by giving
			// their second cell a span of 2, while rows 3 to 6 fill them with three cells.
			grid.getColumns().add(new TableGridColumn(1));
			grid.getColumns().add(new TableGridColumn(1));
			grid.getColumns().add(new TableGridColumn(1));
			// 2.2 Cell
							// 2.2.1 1th Row
			Cell cell11 = new Cell();
			cell11.setVerticalAlignment(VerticalAlignmentType.CENTER);
			cell11.setWidth(new Width(TableWidthUnit.POINT, 3000));
			Paragraph cell11_parag = getTextParagraph(false, "점검일자", defaultFontSize, HorizontalAlignmentType.CENTER);
			cell11.add(cell11_parag);
			
			Cell cell12 = new Cell();
			Paragraph cell12_parag = getTextParagraph(false, date, defaultFontSize, HorizontalAlignmentType.CENTER);
			cell12.add(cell12_parag);
			cell12.setVerticalAlignment(VerticalAlignmentType.CENTER);
			cell12.setWidth(new Width(TableWidthUnit.POINT, 6900));
			// Spanning two grid columns makes this row's 3000 + 6900 = 9900 width match the 3000 +
			// 2800 + 4100 = 9900 of the three-cell rows.
			cell12.setGridSpan(2);
							// 2.2.2 2th Row
			Cell cell21 = new Cell();
			cell21.add( getTextParagraph(false, "변압기 번호", defaultFontSize, HorizontalAlignmentType.CENTER));
			cell21.setVerticalAlignment(VerticalAlignmentType.CENTER);
			cell21.setWidth(new Width(TableWidthUnit.POINT, 3000));
			
			Cell cell22 = new Cell();
			cell22.add(getTextParagraph(false, sp_Number, defaultFontSize, HorizontalAlignmentType.CENTER));
			cell22.setVerticalAlignment(VerticalAlignmentType.CENTER);
			cell22.setWidth(new Width(TableWidthUnit.POINT, 6900));
			cell22.setGridSpan(2);
							// 2.2.3 3th Row
			VerticallyMergedCell restartCell = new VerticallyMergedCell(MergeCellType.RESTART);
			Cell cell31 = new Cell();
			cell31.add(getTextParagraph(false, "변압기 권선비", defaultFontSize, HorizontalAlignmentType.CENTER));
			cell31.setVerticalAlignment(VerticalAlignmentType.CENTER);
			cell31.setVerticallyMergedCell(restartCell);
			cell31.setWidth(new Width(TableWidthUnit.POINT, 3000));
			
			Cell cell32 = new Cell();
			cell32.add(getTextParagraph(false, "고압 전압", defaultFontSize, HorizontalAlignmentType.CENTER));
			cell32.setVerticalAlignment(VerticalAlignmentType.CENTER);
			cell32.setWidth(new Width(TableWidthUnit.POINT, 2800));
			
			Cell cell33 = new Cell();
			cell33.add(getTextParagraph(false, sp_highVolt, defaultFontSize, HorizontalAlignmentType.CENTER));
			cell33.setVerticalAlignment(VerticalAlignmentType.CENTER);
			cell33.setWidth(new Width(TableWidthUnit.POINT, 4100));
							// 2.2.4 4th Row
			Cell cell41 = new Cell();
			cell41.setVerticalAlignment(VerticalAlignmentType.CENTER);
			// A VerticallyMergedCell built without a type carries this empty cell into the merge
			// started in row 3; it still gets the same width and alignment as the other
			// first-column cells.
			cell41.setVerticallyMergedCell(new VerticallyMergedCell());
			cell41.setWidth(new Width(TableWidthUnit.POINT,3000));
			
			Cell cell42 = new Cell();
			cell42.add(getTextParagraph(false, "저압 전압", defaultFontSize, HorizontalAlignmentType.CENTER));
			cell42.setVerticalAlignment(VerticalAlignmentType.CENTER);
			cell42.setWidth(new Width(TableWidthUnit.POINT, 2800));
			
			Cell cell43 = new Cell();
			cell43.add(getTextParagraph(false, sp_LowVolt, defaultFontSize,HorizontalAlignmentType.CENTER));
			cell43.setVerticalAlignment(VerticalAlignmentType.CENTER);
			cell43.setWidth(new Width(TableWidthUnit.POINT, 4100));
							// 2.2.5 5th Row
			Cell cell51 = new Cell();
			cell51.setVerticalAlignment(VerticalAlignmentType.CENTER);
			cell51.setVerticallyMergedCell(new VerticallyMergedCell());
			cell51.setWidth(new Width(TableWidthUnit.POINT, 3000));
			
			Cell cell52 = new Cell();
			cell52.add(getTextParagraph(false, "권  선  비", defaultFontSize, HorizontalAlignmentType.CENTER));
			cell52.setVerticalAlignment(VerticalAlignmentType.CENTER);
			cell52.setWidth(new Width(TableWidthUnit.POINT, 2800));
			
			Cell cell53 = new Cell();
			cell53.add(getTextParagraph(false, sp_ratio, defaultFontSize, HorizontalAlignmentType.CENTER));
			cell53.setVerticalAlignment(VerticalAlignmentType.CENTER);
			cell53.setWidth(new Width(TableWidthUnit.POINT, 4100));
							// 2.2.6 6th Row
			Cell cell61 = new Cell();
			cell61.setVerticalAlignment(VerticalAlignmentType.CENTER);
			cell61.setVerticallyMergedCell(new VerticallyMergedCell());
			cell61.setWidth(new Width(TableWidthUnit.POINT, 3000));
			
			Cell cell62 = new Cell();
			cell62.add(getTextParagraph(false, "판       정", defaultFontSize, HorizontalAlignmentType.CENTER));
			cell62.setVerticalAlignment(VerticalAlignmentType.CENTER);
			cell62.setWidth(new Width(TableWidthUnit.POINT, 2800));
			
			Cell cell63 = new Cell();
			cell63.add(getTextParagraph(false, sp_result, defaultFontSize, HorizontalAlignmentType.CENTER));
			cell63.setVerticalAlignment(VerticalAlignmentType.CENTER);
			cell63.setWidth(new Width(TableWidthUnit.POINT, 4100));
							// 2.2.7 7th Row
			Cell cell71 = new Cell();
			cell71.add(getTextParagraph(false, "리 액 턴 스", defaultFontSize, HorizontalAlignmentType.CENTER));
			cell71.setVerticalAlignment(VerticalAlignmentType.CENTER);
			// Rows 7 and 8 use 2400 for the first column, so these rows total 2400 + 6900 = 9300
			// rather than 9900.
			cell71.setWidth(new Width(TableWidthUnit.POINT, 2400));
			
			Cell cell72 = new Cell();
			cell72.add(getTextParagraph(false, ac_result, defaultFontSize, HorizontalAlignmentType.CENTER));
			cell72.setGridSpan(2);
			cell72.setVerticalAlignment(VerticalAlignmentType.CENTER);
			cell72.setWidth(new Width(TableWidthUnit.POINT, 6900));
							// 2.2.8 8th Row
			Cell cell81 = new Cell();
			cell81.add(getTextParagraph(false, "파       형", defaultFontSize, HorizontalAlignmentType.CENTER));
			cell81.setVerticalAlignment(VerticalAlignmentType.CENTER);
			cell81.setWidth( new Width(TableWidthUnit.POINT, 2400));
			
			Cell cell82 = new Cell();
			// The graph is drawn at 300 by 300 pixels; getImageParagraph returns null when the
			// picture cannot be loaded, which the check below catches.
			Paragraph cell82_Graph = getImageParagraph(fft_graphFilePath, 300, 300, 1);
			if(cell82_Graph == null) { /// 파일 존재 여부 체크
				// Falls back to a placeholder image at 300 by 200 pixels.
				cell82_Graph = getImageParagraph( "empty.png", 300, 200, 1  );
			}
			cell82.add(cell82_Graph );
			cell82.setVerticalAlignment(VerticalAlignmentType.CENTER);
			cell82.setGridSpan(2);
			cell82.setWidth(new Width(TableWidthUnit.POINT, 6900));
			// 2.3 Cell을 행에 등록
			Row row1 = new Row();	row1.add(cell11);	row1.add(cell12);
			Row row2 = new Row();	row2.add(cell21);	row2.add(cell22);
			Row row3 = new Row();	row3.add(cell31);	row3.add(cell32);		row3.add(cell33);
			Row row4 = new Row();	row4.add(cell41);	row4.add(cell42);		row4.add(cell43);
			Row row5 = new Row();	row5.add(cell51);	row5.add(cell52);		row5.add(cell53);
			Row row6 = new Row();	row6.add(cell61);	row6.add(cell62);		row6.add(cell63);
			Row row7 = new Row();	row7.add(cell71);	row7.add(cell72);
			Row row8 = new Row();	row8.add(cell81);	row8.add(cell82);
			// 2.4 1개의 테이블에 모든 행 등록
			Table table = new Table(StandardBorderStyle.SINGLE_LINE);
			table.setGrid(grid);
			table.add(row1);
			table.add(row2);
			table.add(row3);
			table.add(row4);
			table.add(row5);
			table.add(row6);
			table.add(row7);
			table.add(row8);

			// The table is the only body content; the header and footer are set on the same body
			// afterwards.
			doc.getBody().add(table);
			
			setHeader("변압기 점검 보고서", doc);
			setFooter("Powered by Sample Works", doc);
			
			// Uses the path adjusted for the extension at the start of the method.
			doc.save(savedDocFilePath, true);

		} catch (Exception ex) {
			System.out.println(ex.getMessage());
			ex.printStackTrace();
		}
	}

	
	void setHeader(String headerText, WordDocument doc) {
		// 1.1 Header Main Text
		Run run1 = new Run();
		run1.addText(headerText);
		// 1.2 Header Text Paragraph
		Paragraph para1 = new Paragraph();
		para1.add(run1);
		para1.setHorizontalTextAlignment(HorizontalAlignmentType.RIGHT);
		// 1.3 결합
		Header header = new Header();
		header.add(para1);
		doc.getBody().setHeader(header);
	}
	
	void setFooter(String footerText, WordDocument doc) {
		Run run1 = new Run();
		run1.addText(footerText);
		run1.setFontSize(15);
		// 1.2 Footer Text Paragraph
		Paragraph para1 = new Paragraph();
		para1.add(run1);
		para1.setHorizontalTextAlignment(HorizontalAlignmentType.CENTER);
		// 1.3 결합
		Footer footer = new Footer();
		footer.add(para1);
		
		doc.getBody().setFooter(footer);
	}

	/**
	 * Returns true only for an existing regular file; a directory or a missing path gives false.
	 */
	private boolean isFileExist(String fullPath) {
		File file = new File(fullPath);
		return file.isFile();
	}

	@SuppressWarnings("unused")
	private long getFileSizeAsKbyte(String filePath) {
		File oFile = new File(filePath);
		long oFileSize = oFile.length();
		// Converts bytes to kilobytes by multiplying by 0.001 and truncating: 2500 bytes gives
		// 2.5, cast down to 2, and anything under 1000 bytes gives 0.
		return (long) (oFileSize * 0.001);
	}


	// 1-1. 인라인 타입의 이미지
	private Paragraph getImageParagraph(String filepath, int xsize, int ysize, int id) {
		// Returns null instead of throwing when the picture file cannot be read, so callers must
		// check the result; unchecked exceptions from the Picture constructor still propagate.
		Picture picture = null;
		try {
			picture = new Picture( filepath);
		} catch (IOException e) {
			return null;
		}
		
		// Width and height are in pixels, and the same two Units size both the shape transform and
		// the inline drawing, so the two agree.
		Unit pictureWidth = new Unit(xsize, UnitType.PIXEL);
		Unit pictureHeight = new Unit(ysize, UnitType.PIXEL);

		Offset offset = new Offset(0, 0);
		Extents extents = new Extents(pictureWidth, pictureHeight);

		picture.getShapeProperties().setPresetGeometry(new PresetGeometry(ShapeType.RECTANGLE));
		picture.getShapeProperties().setTransform2D(new Transform2D(offset, extents));
		picture.setStretch(new Stretch());
		// id is turned into a string and used for both the picture and the inline, while the file
		// path serves as name and description.
		picture.setID(id + "");
		picture.setName(filepath);

		Inline inline = new Inline(picture);
		inline.setSize(new DrawingObjectSize(pictureWidth, pictureHeight));
		inline.setID(id + "");
		inline.setName(filepath);
		inline.setDescription(filepath);

		DrawingObject drawingObject = new DrawingObject(inline);

		// The image sits in a run inside a centered paragraph, so a table cell can take it like a
		// text paragraph.
		Run run2 = new Run(); // add image to the run
		run2.add(drawingObject);

		Paragraph paragraph2 = new Paragraph();
		paragraph2.setHorizontalTextAlignment(HorizontalAlignmentType.CENTER);
		paragraph2.add(run2);

		return paragraph2;
	}

	@SuppressWarnings("unused")
	private Paragraph getHyperLinkParagraph(boolean isBold, String texts, String path, int nFontsize,
			com.syterel.office.word.HorizontalAlignmentType align) {
		// Builds a link paragraph like getTextParagraph, but colors the run blue and wraps it in a
		// Hyperlink whose target is path.
		Run run1 = new Run(texts);
		run1.setFontSize(nFontsize);

		Paragraph paragraph1 = new Paragraph();
		paragraph1.setHorizontalTextAlignment(align);
		if (isBold) {
			run1.setBold(ExtendedBoolean.TRUE);
		} else {
			run1.setBold(ExtendedBoolean.FALSE);
		}
		Color runColor = new Color("#0000FF");
		run1.setColor(new RunContentColor(runColor));

		Hyperlink hyperlink = new Hyperlink();
		hyperlink.add(run1);
		hyperlink.setTarget(path);
		paragraph1.add(hyperlink);
		return paragraph1;
	}

	/**
	 * Wraps texts in one run with the given size and bold set explicitly on or off, inside a
	 * paragraph with the given alignment; every table cell's text passes through here with isBold
	 * false.
	 */
	private Paragraph getTextParagraph(boolean isBold, String texts, int nFontsize, com.syterel.office.word.HorizontalAlignmentType align) {
		Run run1 = new Run(texts);
		run1.setFontSize(nFontsize);

		Paragraph paragraph1 = new Paragraph();
		paragraph1.setHorizontalTextAlignment(align);

		if (isBold) {
			run1.setBold(ExtendedBoolean.TRUE);
		} else {
			run1.setBold(ExtendedBoolean.FALSE);
		}

		paragraph1.add(run1);
		return paragraph1;
	}

	/**
	 * A private constructor means instances come only from getInstance.
	 */
	private VelneLia() {	}
	private static VelneLia instance = null;
	/**
	 * Creates the shared instance on the first call and returns the same object on every later
	 * call.
	 */
	public static VelneLia getInstance() {
		if (instance == null) {
			instance = new VelneLia();
		}
		return instance;
	}
}
