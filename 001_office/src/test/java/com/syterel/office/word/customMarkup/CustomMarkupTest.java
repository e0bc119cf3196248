package com.syterel.office.word.customMarkup;

import static com.syterel.office.word.WordPartsXml.canonical;
import static com.syterel.office.word.WordPartsXml.readerAt;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.syterel.office.ExtendedBoolean;
import com.syterel.office.word.Paragraph;

import org.junit.jupiter.api.Test;

class CustomMarkupTest
{
	private static final String TEXT = "<w:p><w:r><w:t xml:space=\"preserve\">%s</w:t></w:r></w:p>";

	@Test
	void contentControlWithAliasTagAndDropDownListIsWrittenBackWithTheSameContent() throws Exception
	{
		String xml = "<w:sdt><w:sdtPr><w:alias w:val=\"Result\"/><w:id w:val=\"7\"/><w:tag w:val=\"result &amp; note\"/>"
				+ "<w:dropDownList w:lastValue=\"pass\"><w:listItem w:displayText=\"Pass\" w:value=\"pass\"/><w:listItem w:displayText=\"Fail\" w:value=\"fail\"/></w:dropDownList>"
				+ "</w:sdtPr><w:sdtContent>" + String.format(TEXT, "Pass") + "</w:sdtContent></w:sdt>";

		StructuredDocumentTag sdt = new StructuredDocumentTag(readerAt(xml));

		assertEquals(canonical(xml), canonical(sdt.toString()));
		assertEquals(canonical(xml), canonical(sdt.clone().toString()));
		assertEquals("result & note", sdt.getProperties().getTag());
		assertEquals(2, sdt.getProperties().getDropDownList().getItems().size());
	}

	@Test
	void customXmlElementHoldingParagraphsIsWrittenBackWithTheSameContent() throws Exception
	{
		String xml = "<w:customXml w:uri=\"urn:report\" w:element=\"result\"><w:customXmlPr><w:placeholder w:val=\"Type here\"/>"
				+ "<w:attr w:uri=\"urn:report\" w:name=\"kind\" w:val=\"ac\"/></w:customXmlPr>"
				+ "<w:customXmlInsRangeStart w:id=\"3\" w:author=\"A\"/>" + String.format(TEXT, "first") + "<w:customXmlInsRangeEnd w:id=\"3\"/>"
				+ "<w:customXml w:element=\"inner\">" + String.format(TEXT, "inner") + "</w:customXml>" + String.format(TEXT, "last") + "</w:customXml>";

		CustomXml customXml = new CustomXml(readerAt(xml));

		assertEquals(canonical(xml), canonical(customXml.toString()));
		assertEquals(canonical(xml), canonical(customXml.clone().toString()));
		assertEquals(5, customXml.getContent().size());
	}

	@Test
	void nestedCustomXmlAndSmartTagInParagraphEndAtTheirOwnEndTags() throws Exception
	{
		String xml = "<w:p><w:customXml w:element=\"outer\"><w:customXml w:element=\"inner\"><w:r><w:t>a</w:t></w:r></w:customXml><w:r><w:t>b</w:t></w:r></w:customXml>"
				+ "<w:smartTag w:uri=\"urn:tags\" w:element=\"place\"><w:smartTagPr><w:attr w:name=\"city\" w:val=\"Seoul\"/></w:smartTagPr>"
				+ "<w:smartTag w:element=\"inner\"><w:r><w:t>c</w:t></w:r></w:smartTag><w:r><w:t>d</w:t></w:r></w:smartTag>"
				+ "<w:sdt><w:sdtContent><w:r><w:t>e</w:t></w:r></w:sdtContent></w:sdt></w:p>";

		Paragraph paragraph = new Paragraph(readerAt(xml));

		assertEquals(canonical(xml), canonical(paragraph.toString()));
		assertEquals(2, ((CustomXmlRun) paragraph.getContent().get(0)).getContent().size());
		assertEquals(2, ((SmartTag) paragraph.getContent().get(1)).getContent().size());
	}

	@Test
	void customXmlAndContentControlAroundRowsAreWrittenBackWithTheSameContent() throws Exception
	{
		String row = "<w:tr><w:tc>" + String.format(TEXT, "cell") + "</w:tc></w:tr>";
		String xml = "<w:customXml w:element=\"rows\">" + row + "<w:sdt><w:sdtContent>" + row + "</w:sdtContent></w:sdt></w:customXml>";

		assertEquals(canonical(xml), canonical(new CustomXmlRow(readerAt(xml)).clone().toString()));
	}

	@Test
	void unsetPropertiesAreNotWritten()
	{
		assertEquals("<w:customXml></w:customXml>", new CustomXml().toString());
		assertEquals("<w:smartTag></w:smartTag>", new SmartTag().toString());
		assertEquals("<w:sdt><w:sdtContent></w:sdtContent></w:sdt>", new StructuredDocumentTag().toString());
	}

	@Test
	void plainTextMultiLineKeepsItsOnOffForm() throws Exception
	{
		for (String text : new String[] { "<w:text/>", "<w:text w:multiLine=\"1\"/>", "<w:text w:multiLine=\"0\"/>" })
		{
			String xml = "<w:sdtPr>" + text + "</w:sdtPr>";

			assertEquals(xml, new StructuredDocumentTagProperties(readerAt(xml)).toString());
		}

		StructuredDocumentTagProperties properties = new StructuredDocumentTagProperties(readerAt("<w:sdtPr><w:text w:multiLine=\"true\"/></w:sdtPr>"));

		assertEquals(ExtendedBoolean.TRUE, properties.getText().getMultiLine());
	}
}
