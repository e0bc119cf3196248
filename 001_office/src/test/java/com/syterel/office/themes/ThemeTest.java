package com.syterel.office.themes;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syterel.office.InternalXMLStreamReader;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Node;

class ThemeTest
{
	private static final String NS = " xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\"";

	// the elements of a theme part (a:themeElements) and its object defaults
	private static final String COLOR_SCHEME = "<a:clrScheme name=\"Office\"><a:dk1><a:sysClr val=\"windowText\" lastClr=\"000000\"/></a:dk1>"
			+ "<a:lt1><a:sysClr val=\"window\" lastClr=\"FFFFFF\"/></a:lt1><a:dk2><a:srgbClr val=\"44546A\"/></a:dk2><a:lt2><a:srgbClr val=\"E7E6E6\"/></a:lt2>"
			+ "<a:accent1><a:srgbClr val=\"4472C4\"/></a:accent1><a:accent2><a:srgbClr val=\"ED7D31\"/></a:accent2><a:accent3><a:srgbClr val=\"A5A5A5\"/></a:accent3>"
			+ "<a:accent4><a:srgbClr val=\"FFC000\"/></a:accent4><a:accent5><a:srgbClr val=\"5B9BD5\"/></a:accent5><a:accent6><a:hslClr hue=\"6000000\" sat=\"50000\" lum=\"40000\"/></a:accent6>"
			+ "<a:hlink><a:srgbClr val=\"0563C1\"/></a:hlink><a:folHlink><a:srgbClr val=\"954F72\"/></a:folHlink></a:clrScheme>";

	private static final String FONT_SCHEME = "<a:fontScheme name=\"Office\"><a:majorFont><a:latin typeface=\"Calibri Light\" panose=\"020F0302020204030204\"/>"
			+ "<a:ea typeface=\"\"/><a:cs typeface=\"\"/><a:font script=\"Hang\" typeface=\"\uB9D1\uC740 \uACE0\uB515\"/><a:font script=\"Jpan\" typeface=\"\u6E38\u30B4\u30B7\u30C3\u30AF Light\"/></a:majorFont>"
			+ "<a:minorFont><a:latin typeface=\"Calibri\"/><a:ea typeface=\"\"/><a:cs typeface=\"\"/><a:font script=\"Hang\" typeface=\"\uB9D1\uC740 \uACE0\uB515\"/></a:minorFont></a:fontScheme>";

	private static final String FORMAT_SCHEME = "<a:fmtScheme name=\"Office\"><a:fillStyleLst><a:solidFill><a:schemeClr val=\"phClr\"/></a:solidFill>"
			+ "<a:gradFill rotWithShape=\"1\"><a:gsLst><a:gs pos=\"0\"><a:schemeClr val=\"phClr\"><a:lumMod val=\"110000\"/><a:satMod val=\"105000\"/><a:tint val=\"67000\"/></a:schemeClr></a:gs>"
			+ "<a:gs pos=\"100000\"><a:schemeClr val=\"phClr\"><a:shade val=\"78000\"/></a:schemeClr></a:gs></a:gsLst><a:lin ang=\"5400000\"/></a:gradFill></a:fillStyleLst>"
			+ "<a:lnStyleLst><a:ln w=\"6350\" cap=\"flat\" cmpd=\"sng\" algn=\"ctr\"><a:solidFill><a:schemeClr val=\"phClr\"/></a:solidFill><a:prstDash val=\"solid\"/><a:miter lim=\"800000\"/></a:ln></a:lnStyleLst>"
			+ "<a:effectStyleLst><a:effectStyle><a:effectLst/></a:effectStyle><a:effectStyle><a:effectLst><a:outerShdw blurRad=\"57150\" dist=\"19050\" dir=\"5400000\" algn=\"ctr\">"
			+ "<a:srgbClr val=\"000000\"><a:alpha val=\"63000\"/></a:srgbClr></a:outerShdw></a:effectLst></a:effectStyle></a:effectStyleLst>"
			+ "<a:bgFillStyleLst><a:solidFill><a:schemeClr val=\"phClr\"><a:tint val=\"95000\"/><a:satMod val=\"170000\"/></a:schemeClr></a:solidFill></a:bgFillStyleLst></a:fmtScheme>";

	private static final String OBJECT_DEFAULTS = "<a:objectDefaults><a:spDef><a:spPr><a:ln w=\"9525\"><a:noFill/></a:ln></a:spPr><a:bodyPr rot=\"0\" vert=\"horz\" wrap=\"square\" lIns=\"91440\" tIns=\"45720\" anchor=\"ctr\" upright=\"1\">"
			+ "<a:normAutofit/></a:bodyPr><a:lstStyle/></a:spDef></a:objectDefaults>";

	private static InternalXMLStreamReader readerAt(String xml) throws Exception
	{
		String document = "<root" + NS + ">" + xml + "</root>";
		InternalXMLStreamReader reader = new InternalXMLStreamReader(new ByteArrayInputStream(document.getBytes(StandardCharsets.UTF_8)));

		reader.get().next();

		do
		{
			reader.get().next();
		}
		while (!reader.get().isStartElement());

		return reader;
	}

	private static void assertSameXml(String expected, String actual) throws Exception
	{
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		Node[] nodes = new Node[2];
		String[] xml = { expected, actual };

		for (int i = 0; i < 2; i++)
		{
			String document = "<root" + NS + ">" + xml[i] + "</root>";
			nodes[i] = factory.newDocumentBuilder().parse(new ByteArrayInputStream(document.getBytes(StandardCharsets.UTF_8))).getDocumentElement().getFirstChild();
		}

		assertTrue(nodes[0].isEqualNode(nodes[1]), "expected " + expected + "\n but was " + actual);
	}

	@Test
	void themeElementsAreReadAndWrittenBack() throws Exception
	{
		assertSameXml(COLOR_SCHEME, new ColorScheme(readerAt(COLOR_SCHEME)).clone().toString());
		assertSameXml(FONT_SCHEME, new FontScheme(readerAt(FONT_SCHEME)).clone().toString());
		assertSameXml(FORMAT_SCHEME, new FormatScheme(readerAt(FORMAT_SCHEME)).clone().toString());
		assertSameXml(OBJECT_DEFAULTS, new ObjectDefaults(readerAt(OBJECT_DEFAULTS)).clone().toString());
	}
}
