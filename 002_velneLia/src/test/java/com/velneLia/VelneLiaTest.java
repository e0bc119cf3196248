package com.velneLia;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

class VelneLiaTest
{
	private static final String W = "http://schemas.openxmlformats.org/wordprocessingml/2006/main";

	// a 2x1 PNG
	private static final byte[] GRAPH = java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAIAAAABCAIAAAB7QOjdAAAAEUlEQVR4nGP4z8DAwMDAAAAEDQEBEhOHTwAAAABJRU5ErkJggg==");

	@TempDir
	Path folder;

	@Test
	void reportHoldsTheTableTheGraphTheHeaderAndTheFooter() throws Exception
	{
		Path graph = folder.resolve("graph.png");
		Files.write(graph, GRAPH);
		Path report = folder.resolve("report.docx");

		VelneLia.getInstance().make(report.toString(), "2026-12-10", "TR-7", "22900", "220", "104.09", "정상", "양호", graph.toString());

		Map<String, byte[]> parts = unzip(report);
		Document document = parse(parts.get("word/document.xml"));

		NodeList rows = document.getElementsByTagNameNS(W, "tr");
		assertEquals(8, rows.getLength());
		assertEquals(List.of("점검일자", "2026-12-10"), texts((Element) rows.item(0)));
		assertEquals(List.of("변압기 권선비", "고압 전압", "22900"), texts((Element) rows.item(2)));
		assertEquals(List.of("", "저압 전압", "220"), texts((Element) rows.item(3)));
		assertEquals(List.of("", "권  선  비", "104.09"), texts((Element) rows.item(4)));
		assertEquals(List.of("", "판       정", "정상"), texts((Element) rows.item(5)));
		assertEquals(List.of("리 액 턴 스", "양호"), texts((Element) rows.item(6)));

		List<String> merges = new ArrayList<>();
		for (int i = 2; i < 6; i++)
		{
			Element merge = (Element) ((Element) rows.item(i)).getElementsByTagNameNS(W, "vMerge").item(0);
			merges.add(merge.getAttributeNS(W, "val"));
		}
		assertEquals(List.of("restart", "", "", ""), merges);

		assertEquals(4, document.getElementsByTagNameNS(W, "gridSpan").getLength());
		assertEquals("6900", ((Element) ((Element) rows.item(7)).getElementsByTagNameNS(W, "tcW").item(1)).getAttributeNS(W, "w"));

		String embed = ((Element) document.getElementsByTagNameNS("http://schemas.openxmlformats.org/drawingml/2006/main", "blip").item(0)).getAttributeNS("http://schemas.openxmlformats.org/officeDocument/2006/relationships", "embed");
		String relationships = new String(parts.get("word/_rels/document.xml.rels"), "UTF-8");
		assertTrue(relationships.contains("Id=\"" + embed + "\" Type=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships/image\" Target=\"media/graph.png\""));
		assertArrayEquals(GRAPH, parts.get("word/media/graph.png"));

		assertTrue(new String(parts.get("word/header1.xml"), "UTF-8").contains("변압기 점검 보고서"));
		assertTrue(new String(parts.get("word/footer1.xml"), "UTF-8").contains("Powered by Sample Works"));
	}

	@Test
	void aMissingGraphGivesThePlaceholderAndThePathGetsItsExtension() throws Exception
	{
		Path report = folder.resolve("report");

		VelneLia.getInstance().make(report.toString(), "2026-12-10", "TR-7", "22900", "220", "104.09", "정상", "정상", folder.resolve("none.png").toString());

		Map<String, byte[]> parts = unzip(folder.resolve("report.docx"));
		assertArrayEquals(Files.readAllBytes(Paths.get("empty.png")), parts.get("word/media/empty.png"));
	}

	private static List<String> texts(Element row)
	{
		List<String> texts = new ArrayList<>();
		NodeList cells = row.getElementsByTagNameNS(W, "tc");

		for (int i = 0; i < cells.getLength(); i++)
		{
			texts.add(cells.item(i).getTextContent());
		}

		return texts;
	}

	private static Document parse(byte[] xml) throws Exception
	{
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		return factory.newDocumentBuilder().parse(new ByteArrayInputStream(xml));
	}

	private static Map<String, byte[]> unzip(Path path) throws IOException
	{
		Map<String, byte[]> parts = new HashMap<>();
		ZipInputStream zip = new ZipInputStream(Files.newInputStream(path));

		for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry())
		{
			parts.put(entry.getName(), zip.readAllBytes());
		}

		zip.close();
		return parts;
	}
}
