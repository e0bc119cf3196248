package com.syterel.office.word.drawing;

import static com.syterel.office.word.WordPartsXml.canonical;
import static com.syterel.office.word.WordPartsXml.readerAt;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.syterel.office.Unit;
import com.syterel.office.UnitType;

import org.junit.jupiter.api.Test;

class DrawingTest
{
	@Test
	void inlineFramePropertiesAreWrittenBackWithTheSameContent() throws Exception
	{
		String xml = "<wp:inline distT=\"0\" distB=\"0\" distL=\"114300\" distR=\"114300\"><wp:extent cx=\"2857500\" cy=\"1905000\"/><wp:effectExtent l=\"0\" t=\"0\" r=\"19050\" b=\"0\"/>"
				+ "<wp:docPr id=\"1\" name=\"Picture 1\" descr=\"a &amp; b\" hidden=\"1\"/>"
				+ "<wp:cNvGraphicFramePr><a:graphicFrameLocks noChangeAspect=\"1\"/></wp:cNvGraphicFramePr></wp:inline>";

		Inline inline = new Inline(readerAt(xml));

		assertEquals(canonical(xml), canonical(inline.toString()));
		assertEquals(canonical(xml), canonical(inline.clone().toString()));
	}

	@Test
	void inlineMadeInCodeWritesOnlyWhatIsSet() throws Exception
	{
		assertEquals("<wp:inline></wp:inline>", new Inline().toString());

		Inline inline = new Inline();
		inline.setSize(new DrawingObjectSize(new Unit(300, UnitType.PIXEL), new Unit(200, UnitType.PIXEL)));
		inline.setID("1");
		inline.setName("graph.png");

		assertEquals(canonical("<wp:inline><wp:extent cx=\"2857500\" cy=\"1905000\"/><wp:docPr id=\"1\" name=\"graph.png\"/></wp:inline>"), canonical(inline.toString()));
	}
}
