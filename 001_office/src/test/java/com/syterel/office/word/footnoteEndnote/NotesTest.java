package com.syterel.office.word.footnoteEndnote;

import static com.syterel.office.word.WordPartsXml.canonical;
import static com.syterel.office.word.WordPartsXml.part;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class NotesTest
{
	private static final String NOTES = "<w:%1$s w:type=\"separator\" w:id=\"-1\"><w:p/></w:%1$s>"
			+ "<w:%1$s w:id=\"1\"><w:p><w:r><w:t xml:space=\"preserve\">a note</w:t></w:r></w:p><w:tbl><w:tr><w:tc><w:p/></w:tc></w:tr></w:tbl><w:p/></w:%1$s>";

	@Test
	void footnotesPartIsWrittenBackWithTheSameContent() throws Exception
	{
		byte[] data = part("w:footnotes", String.format(NOTES, "footnote"));

		DocumentFootnotes footnotes = new DocumentFootnotes(data, null);

		assertEquals(2, footnotes.getFootnotes().size());
		assertEquals(1, footnotes.getFootnotes().get(1).getID());
		assertEquals(canonical(new String(data, StandardCharsets.UTF_8)), canonical(footnotes.toString()));
		assertEquals(canonical(new String(data, StandardCharsets.UTF_8)), canonical(footnotes.clone().toString()));
	}

	@Test
	void endnotesAreWrittenUnderTheirOwnElementName() throws Exception
	{
		byte[] data = part("w:endnotes", String.format(NOTES, "endnote"));

		assertEquals(canonical(new String(data, StandardCharsets.UTF_8)), canonical(new DocumentEndnotes(data, null).clone().toString()));
	}
}
