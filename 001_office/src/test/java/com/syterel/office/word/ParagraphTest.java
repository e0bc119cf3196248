package com.syterel.office.word;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syterel.office.ExtendedBoolean;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Relationship;
import com.syterel.office.SharedObjects;
import com.syterel.office.Util;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class ParagraphTest
{
	private static final String R = "http://schemas.openxmlformats.org/officeDocument/2006/relationships";

	private static final String RELS = "<Relationships xmlns=\"http://schemas.openxmlformats.org/package/2006/relationships\">"
			+ "<Relationship Id=\"rId5\" Type=\"" + R + "/hyperlink\" Target=\"https://example.com/\" TargetMode=\"External\"/>"
			+ "</Relationships>";

	// positions a reader on the first element of the xml, which is wrapped in a body that declares the namespaces
	private static InternalXMLStreamReader read(String xml) throws Exception
	{
		String part = "<w:body xmlns:w=\"" + Util.W + "\" xmlns:r=\"" + R + "\">" + xml + "</w:body>";
		InternalXMLStreamReader reader = new InternalXMLStreamReader(new ByteArrayInputStream(part.getBytes(StandardCharsets.UTF_8)), new Relationship(RELS.getBytes(StandardCharsets.UTF_8)));

		do
		{
			reader.get().next();
		}
		while (!reader.get().isStartElement() || reader.get().getLocalName().equals("body"));

		return reader;
	}

	private static String paragraph(String hyperlinkID)
	{
		return "<w:p w:rsidR=\"00A1\">"
				+ "<w:pPr><w:pStyle w:val=\"Heading1\"/><w:keepNext/><w:numPr><w:ilvl w:val=\"0\"/><w:numId w:val=\"3\"/></w:numPr>"
				+ "<w:pBdr><w:top w:val=\"single\" w:sz=\"4\" w:space=\"1\" w:color=\"auto\"/></w:pBdr><w:tabs><w:tab w:val=\"left\" w:pos=\"720\"/></w:tabs>"
				+ "<w:spacing w:after=\"200\" w:line=\"276\" w:lineRule=\"auto\"/><w:ind w:left=\"720\" w:hanging=\"360\"/><w:jc w:val=\"center\"/><w:rPr><w:b/></w:rPr></w:pPr>"
				+ "<w:bookmarkStart w:name=\"mark\" w:id=\"0\"/><w:commentRangeStart w:id=\"1\"/>"
				+ "<w:r><w:rPr><w:b/><w:color w:val=\"FF0000\"/><w:sz w:val=\"28\"/></w:rPr><w:t xml:space=\"preserve\">  two &amp; more</w:t><w:br/><w:tab/><w:t>next</w:t></w:r>"
				+ "<w:commentRangeEnd w:id=\"1\"/><w:r><w:commentReference w:id=\"1\"/></w:r><w:bookmarkEnd w:id=\"0\"/>"
				+ "<w:hyperlink w:history=\"1\" r:id=\"" + hyperlinkID + "\"><w:r><w:t>link</w:t></w:r></w:hyperlink>"
				+ "<w:ins w:author=\"A\" w:id=\"2\" w:date=\"2020-01-02T03:04:05Z\"><w:r><w:t>added</w:t></w:r></w:ins>"
				+ "<w:del w:author=\"A\" w:id=\"3\" w:date=\"2020-01-02T03:04:05Z\"><w:r><w:delText xml:space=\"preserve\">gone </w:delText></w:r></w:del>"
				+ "<w:sdt><w:sdtPr><w:alias w:val=\"Name\"/><w:id w:val=\"7\"/></w:sdtPr><w:sdtContent><w:r><w:t>x</w:t></w:r></w:sdtContent></w:sdt>"
				+ "<w:fldSimple w:instr=\"PAGE\"><w:r><w:t>1</w:t></w:r></w:fldSimple>"
				+ "<w:r><w:fldChar w:fldCharType=\"begin\" w:fldLock=\"true\"><w:ffData><w:name w:val=\"Check1\"/><w:enabled/><w:checkBox><w:sizeAuto/><w:default/></w:checkBox></w:ffData></w:fldChar></w:r>"
				+ "<w:r><w:instrText xml:space=\"preserve\"> FORMCHECKBOX </w:instrText></w:r>"
				+ "</w:p>";
	}

	@Test
	void paragraphIsReadAndWrittenBackWithItsContent() throws Exception
	{
		SharedObjects.getInstance().clear();

		Paragraph paragraph = new Paragraph(read(paragraph("rId5")));

		assertEquals(paragraph("rIdLink1"), paragraph.toString());
		assertEquals(paragraph("rIdLink1"), paragraph.clone().toString());
		assertEquals("https://example.com/", ((Hyperlink) paragraph.getContent().get(6)).getTarget());
		assertTrue(SharedObjects.getInstance().getHyperlinks().containsKey("https://example.com/"));
	}

	@Test
	void paragraphIsBuiltAsTheReportMakerDoes()
	{
		SharedObjects.getInstance().clear();

		Run run = new Run("text");
		run.setFontSize(40);
		run.setBold(ExtendedBoolean.TRUE);
		run.setColor(new RunContentColor(new Color("#0000FF")));

		Hyperlink hyperlink = new Hyperlink();
		hyperlink.add(new Run("site"));
		hyperlink.setTarget("https://example.com/a?b=1&c=2");

		Paragraph paragraph = new Paragraph();
		paragraph.setHorizontalTextAlignment(HorizontalAlignmentType.CENTER);
		paragraph.add(run);
		paragraph.add(hyperlink);

		assertEquals("<w:p><w:pPr><w:jc w:val=\"center\"/></w:pPr>"
				+ "<w:r><w:rPr><w:b/><w:color w:val=\"0000FF\"/><w:sz w:val=\"40\"/></w:rPr><w:t>text</w:t></w:r>"
				+ "<w:hyperlink r:id=\"rIdLink1\"><w:r><w:t>site</w:t></w:r></w:hyperlink></w:p>", paragraph.toString());
		assertEquals("https://example.com/a?b=1&c=2", SharedObjects.getInstance().getHyperlinks().get("https://example.com/a?b=1&c=2").getTarget());
	}

	@Test
	void textKeepsItsSpaces() throws Exception
	{
		assertEquals("<w:t xml:space=\"preserve\">  a</w:t>", new Text("  a").toString());
		assertEquals("<w:t xml:space=\"preserve\">a </w:t>", new Text("a ").toString());
		assertEquals("<w:t>a b</w:t>", new Text("a b").toString());
		assertEquals("<w:t xml:space=\"preserve\">a</w:t>", new Text(read("<w:t xml:space=\"preserve\">a</w:t>")).toString());
	}

	@Test
	void unsetPropertiesAreNotWritten()
	{
		Run run = new Run("x");
		run.setBold(ExtendedBoolean.FALSE);

		Paragraph paragraph = new Paragraph();
		paragraph.add(run);

		assertEquals("<w:p><w:r><w:t>x</w:t></w:r></w:p>", paragraph.toString());
		assertEquals("<w:bookmarkStart/>", new BookmarkStart().toString());
	}

	@Test
	void onOffValuesAreReadInEveryFormAndWrittenShort() throws Exception
	{
		ParagraphProperties properties = new ParagraphProperties(read("<w:pPr><w:keepNext w:val=\"true\"/><w:keepLines w:val=\"off\"/><w:widowControl w:val=\"0\"/><w:bidi/></w:pPr>"));

		assertEquals("<w:pPr><w:keepNext/><w:keepLines w:val=\"0\"/><w:widowControl w:val=\"0\"/><w:bidi/></w:pPr>", properties.toString());
	}
}
