package com.syterel.office.word.numbering;

import static com.syterel.office.word.WordPartsXml.canonical;
import static com.syterel.office.word.WordPartsXml.part;
import static com.syterel.office.word.WordPartsXml.readerAt;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class NumberingTest
{
	@Test
	void numberingPartWithPictureBulletLevelsAndOverridesIsWrittenBackWithTheSameContent() throws Exception
	{
		byte[] data = part("w:numbering", "<w:numPicBullet w:numPicBulletId=\"0\"><w:pict><v:shape id=\"_x0000_i1025\" type=\"#_x0000_t75\"/></w:pict></w:numPicBullet>"
				+ "<w:abstractNum w:abstractNumId=\"0\"><w:nsid w:val=\"1A2B3C4D\"/><w:multiLevelType w:val=\"hybridMultilevel\"/><w:tmpl w:val=\"0409000F\"/>"
				+ "<w:lvl w:ilvl=\"0\" w:tplc=\"0409000F\"><w:start w:val=\"1\"/><w:numFmt w:val=\"decimal\"/><w:isLgl w:val=\"0\"/><w:suff w:val=\"space\"/>"
				+ "<w:lvlText w:val=\"%1.\"/><w:lvlJc w:val=\"left\"/><w:pPr><w:jc w:val=\"center\"/></w:pPr><w:rPr><w:b/></w:rPr></w:lvl>"
				+ "<w:lvl w:ilvl=\"1\" w:tentative=\"1\"><w:start w:val=\"0\"/><w:numFmt w:val=\"bullet\"/><w:lvlText w:val=\"\"/><w:lvlPicBulletId w:val=\"0\"/>"
				+ "<w:legacy w:legacy=\"on\" w:legacyIndent=\"360\"/></w:lvl></w:abstractNum>"
				+ "<w:num w:numId=\"1\"><w:abstractNumId w:val=\"0\"/><w:lvlOverride w:ilvl=\"0\"><w:startOverride w:val=\"3\"/>"
				+ "<w:lvl w:ilvl=\"0\"><w:numFmt w:val=\"upperRoman\"/></w:lvl></w:lvlOverride></w:num>"
				+ "<w:numIdMacAtCleanup w:val=\"2\"/>");

		NumberingDefinitions numbering = new NumberingDefinitions(data, null);

		assertEquals(canonical(new String(data, StandardCharsets.UTF_8)), canonical(numbering.toString()));
		assertEquals(canonical(new String(data, StandardCharsets.UTF_8)), canonical(numbering.clone().toString()));
	}

	@Test
	void numberingRevisionIsWrittenUnderTheElementItIsReadFrom() throws Exception
	{
		String xml = "<w:numPr><w:ilvl w:val=\"0\"/><w:numId w:val=\"1\"/><w:numberingChange w:id=\"3\" w:author=\"Kim\" w:original=\"%1.\"/></w:numPr>";

		assertEquals(canonical(xml), canonical(new ParagraphNumberingProperties(readerAt(xml)).toString()));
	}
}
