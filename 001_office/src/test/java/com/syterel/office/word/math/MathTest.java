package com.syterel.office.word.math;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.word.Color;
import com.syterel.office.word.RunContentColor;
import com.syterel.office.word.RunProperties;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class MathTest
{
	private static InternalXMLStreamReader readerAt(String xml) throws Exception
	{
		String document = "<root xmlns:m=\"http://schemas.openxmlformats.org/officeDocument/2006/math\""
				+ " xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\">" + xml + "</root>";
		InternalXMLStreamReader reader = new InternalXMLStreamReader(new ByteArrayInputStream(document.getBytes(StandardCharsets.UTF_8)));

		do
		{
			reader.get().next();
		}
		while (!reader.get().isStartElement() || reader.get().getLocalName().equals("root"));

		return reader;
	}

	private static String run(String text)
	{
		return "<m:r><m:t>" + text + "</m:t></m:r>";
	}

	private static String arg(String name, String text)
	{
		return "<m:" + name + ">" + run(text) + "</m:" + name + ">";
	}

	@Test
	void mathParagraphWithFractionRadicalNarySumDelimiterAndMatrixIsWrittenBackWithTheSameContent() throws Exception
	{
		String control = "<m:ctrlPr><w:rPr><w:rFonts w:ascii=\"Cambria Math\" w:hAnsi=\"Cambria Math\"/><w:i/></w:rPr></m:ctrlPr>";
		String xml = "<m:oMathPara><m:oMathParaPr><m:jc m:val=\"center\"/></m:oMathParaPr><m:oMath>"
				+ "<m:f><m:fPr><m:type m:val=\"lin\"/>" + control + "</m:fPr>" + arg("num", "a") + arg("den", "b &lt; c") + "</m:f>"
				+ "<m:rad>" + arg("deg", "3") + "<m:e><m:argPr><m:argSz m:val=\"-1\"/></m:argPr>" + run("x") + control + "</m:e></m:rad>"
				+ "<m:nary><m:naryPr><m:chr m:val=\"\u2211\"/><m:limLoc m:val=\"undOvr\"/></m:naryPr>" + arg("sub", "i=1") + arg("sup", "n") + arg("e", "i") + "</m:nary>"
				+ "<m:d><m:dPr><m:begChr m:val=\"[\"/><m:sepChr m:val=\"\"/><m:endChr m:val=\"]\"/><m:grow/><m:shp m:val=\"match\"/></m:dPr>" + arg("e", "y") + arg("e", "z") + "</m:d>"
				+ "<m:m><m:mPr><m:mcs><m:mc><m:mcPr><m:count m:val=\"2\"/><m:mcJc m:val=\"center\"/></m:mcPr></m:mc></m:mcs></m:mPr>"
				+ "<m:mr>" + arg("e", "1") + arg("e", "0") + "</m:mr><m:mr>" + arg("e", "0") + arg("e", "1") + "</m:mr></m:m>"
				+ "<m:acc><m:accPr><m:chr m:val=\"\u0302\"/></m:accPr>" + arg("e", "v") + "</m:acc>"
				+ "<m:bar><m:barPr><m:pos m:val=\"top\"/></m:barPr>" + arg("e", "w") + "</m:bar>"
				+ "<m:r><m:rPr><m:scr m:val=\"double-struck\"/><m:sty m:val=\"p\"/></m:rPr><w:rPr><w:rFonts w:ascii=\"Cambria Math\"/></w:rPr><m:t xml:space=\"preserve\">R </m:t></m:r>"
				+ "</m:oMath></m:oMathPara>";

		MathParagraph paragraph = new MathParagraph(readerAt(xml));

		assertEquals(xml, paragraph.toString());
		assertEquals(xml, paragraph.clone().toString());
		assertEquals(1, paragraph.getOfficeMaths().size());
	}

	@Test
	void runPropertiesOfAMathRunAreWrittenBackWithTheSameContent() throws Exception
	{
		String xml = "<w:rPr><w:rFonts w:hint=\"eastAsia\" w:ascii=\"Cambria Math\" w:eastAsia=\"\uB9D1\uC740 \uACE0\uB515\" w:asciiTheme=\"minorHAnsi\" w:cstheme=\"majorBidi\"/>"
				+ "<w:color w:val=\"1F4E79\" w:themeColor=\"accent1\" w:themeShade=\"80\"/>"
				+ "<w:u w:val=\"wavyDouble\" w:color=\"FF0000\" w:themeTint=\"0A\"/>"
				+ "<w:shd w:val=\"pct12\" w:color=\"auto\" w:fill=\"FFFF00\" w:themeFill=\"background1\" w:themeFillShade=\"D9\"/>"
				+ "<w:fitText w:val=\"1440\" w:id=\"-1953497344\"/>"
				+ "<w:lang w:val=\"en-US\" w:eastAsia=\"ko-KR\" w:bidi=\"ar-SA\"/>"
				+ "<w:eastAsianLayout w:id=\"5\" w:combine=\"true\" w:combineBrackets=\"square\" w:vert=\"false\"/>"
				+ "<w:rPrChange w:author=\"A &amp; B\" w:id=\"7\" w:date=\"2024-03-01T10:20:30Z\"><w:rPr><w:b/></w:rPr></w:rPrChange></w:rPr>";
		String control = "<m:ctrlPr>" + xml + "<w:ins w:author=\"A\" w:id=\"8\" w:date=\"2024-03-01T10:20:30Z\"></w:ins><w:del w:id=\"9\"></w:del></m:ctrlPr>";

		ControlProperties properties = new ControlProperties(readerAt(control));

		assertEquals(control, properties.toString());
		assertEquals(control, properties.clone().toString());
	}

	@Test
	void onOffPropertiesAreWrittenBareWhenOnAndWithAZeroValueWhenOff() throws Exception
	{
		String box = "<m:box><m:boxPr><m:opEmu m:val=\"on\"/><m:noBreak m:val=\"off\"/><m:diff m:val=\"1\"/><m:brk m:alnAt=\"2\"/><m:aln m:val=\"false\"/></m:boxPr><m:e></m:e></m:box>";
		String mathRun = "<m:r><m:rPr><m:lit m:val=\"off\"/><m:brk m:alnAt=\"3\"/><m:aln/></m:rPr></m:r>";
		String runProperties = "<w:rPr><w:b w:val=\"true\"/><w:i w:val=\"off\"/><w:strike w:val=\"0\"/><w:vanish/></w:rPr>";

		assertEquals("<m:box><m:boxPr><m:opEmu/><m:noBreak m:val=\"0\"/><m:diff/><m:brk m:alnAt=\"2\"/><m:aln m:val=\"0\"/></m:boxPr><m:e></m:e></m:box>",
				new Box(readerAt(box)).toString());
		assertEquals("<m:r><m:rPr><m:lit m:val=\"0\"/><m:brk m:alnAt=\"3\"/><m:aln/></m:rPr></m:r>", new MathRun(readerAt(mathRun)).toString());
		assertEquals("<w:rPr><w:b/><w:i w:val=\"0\"/><w:strike w:val=\"0\"/><w:vanish/></w:rPr>", new RunProperties(readerAt(runProperties)).toString());
		assertEquals("<m:rad><m:radPr><m:degHide m:val=\"off\"/></m:radPr></m:rad>", new Radical(readerAt("<m:rad><m:radPr><m:degHide m:val=\"0\"/></m:radPr></m:rad>")).toString());
	}

	@Test
	void unsetValuesAndEmptyPropertiesAreNotWritten() throws Exception
	{
		String fraction = "<m:f><m:fPr><m:ctrlPr><w:rPr/></m:ctrlPr></m:fPr><m:num/><m:den><m:argPr/></m:den></m:f>";

		assertEquals("<m:f><m:num></m:num><m:den></m:den></m:f>", new Fraction(readerAt(fraction)).toString());
		assertEquals("<m:d><m:e></m:e></m:d>", new Delimiter(readerAt("<m:d><m:dPr/><m:e/></m:d>")).toString());
		assertEquals("<m:r></m:r>", new MathRun().toString());
		assertEquals("<w:rPr></w:rPr>", new RunProperties().toString());
		// a colour given in code is written without its # sign
		assertEquals("<w:color w:val=\"0000FF\"/>", new RunContentColor(new Color("#0000FF")).toString());
	}
}
