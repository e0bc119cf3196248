package com.syterel.office.word.sections;

import static com.syterel.office.word.WordPartsXml.canonical;
import static com.syterel.office.word.WordPartsXml.readerAt;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.syterel.office.SharedObjects;
import com.syterel.office.word.SharedWordDocument;
import com.syterel.office.word.WordDocument;
import com.syterel.office.word.headerFooter.Footer;
import com.syterel.office.word.headerFooter.Header;

import java.util.Map;

import org.junit.jupiter.api.Test;

class SectionsTest
{
	@Test
	void sectionWithPageSettingsColumnsAndHeaderFooterReferencesIsWrittenBackInSchemaOrder() throws Exception
	{
		Header header = new Header();
		Header firstHeader = new Header();
		Footer footer = new Footer();

		WordDocument document = new WordDocument();
		document.getHeaderTable().put("rId7", header);
		document.getHeaderTable().put("rId8", firstHeader);
		document.getFooterTable().put("rId9", footer);
		SharedWordDocument.getInstance().setWordDocument(document);
		SharedObjects.getInstance().clear();

		String xml = "<w:sectPr w:rsidR=\"00B2\">"
				+ "<w:headerReference w:type=\"default\" r:id=\"rId7\"/><w:headerReference w:type=\"first\" r:id=\"rId8\"/>"
				+ "<w:footerReference w:type=\"default\" r:id=\"rId9\"/>"
				+ "<w:pgSz w:w=\"11906\" w:h=\"16838\" w:orient=\"landscape\"/>"
				+ "<w:pgMar w:top=\"1440\" w:right=\"1440\" w:bottom=\"1440\" w:left=\"1440\" w:header=\"851\" w:footer=\"992\" w:gutter=\"0\"/>"
				+ "<w:cols w:equalWidth=\"off\" w:space=\"425\"><w:col w:w=\"4000\" w:space=\"425\"/><w:col w:w=\"4500\"/></w:cols>"
				+ "<w:titlePg/><w:docGrid w:type=\"lines\" w:linePitch=\"360\"/></w:sectPr>";

		String written = new Section(readerAt(xml)).toString();

		// the parts are registered under the ids that the references carry
		written = backToReadId(written, SharedObjects.getInstance().getHeaders(), header, "rId7");
		written = backToReadId(written, SharedObjects.getInstance().getHeaders(), firstHeader, "rId8");
		written = backToReadId(written, SharedObjects.getInstance().getFooters(), footer, "rId9");

		assertEquals(canonical(xml), canonical(written));
	}

	private static String backToReadId(String xml, Map<String, Object> parts, Object part, String readId)
	{
		for (Map.Entry<String, Object> entry : parts.entrySet())
		{
			if (entry.getValue() == part)
			{
				return xml.replace("r:id=\"" + entry.getKey() + "\"", "r:id=\"" + readId + "\"");
			}
		}

		return xml;
	}
}
