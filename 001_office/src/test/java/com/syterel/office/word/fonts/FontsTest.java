package com.syterel.office.word.fonts;

import static com.syterel.office.word.WordPartsXml.canonical;
import static com.syterel.office.word.WordPartsXml.part;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.syterel.office.ExtendedBoolean;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class FontsTest
{
	@Test
	void fontTableIsWrittenBackWithTheSameContent() throws Exception
	{
		byte[] data = part("w:fonts", "<w:font w:name=\"맑은 고딕\"><w:altName w:val=\"Malgun Gothic\"/><w:panose1 w:val=\"020B0503020000020004\"/>"
				+ "<w:charset w:val=\"81\"/><w:family w:val=\"modern\"/><w:pitch w:val=\"variable\"/>"
				+ "<w:sig w:usb0=\"9000002F\" w:usb1=\"29D77CFB\" w:usb2=\"00000012\" w:usb3=\"00000000\" w:csb0=\"00080001\" w:csb1=\"00000000\"/></w:font>"
				+ "<w:font w:name=\"Symbol &amp; Co\"><w:family w:val=\"roman\"/><w:notTrueType w:val=\"0\"/><w:pitch w:val=\"variable\"/></w:font>"
				+ "<w:font w:name=\"Courier\"><w:notTrueType/><w:pitch w:val=\"fixed\"/></w:font>");

		FontTable fontTable = new FontTable(data, null);

		assertEquals(ExtendedBoolean.OFF, fontTable.getFonts().get(1).getNotTrueType());
		assertEquals(canonical(new String(data, StandardCharsets.UTF_8)), canonical(fontTable.toString()));
		assertEquals(canonical(new String(data, StandardCharsets.UTF_8)), canonical(fontTable.clone().toString()));
	}
}
