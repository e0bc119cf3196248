package com.syterel.office.vml;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syterel.office.IOfficeDocument;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Relationship;
import com.syterel.office.RelationshipItem;
import com.syterel.office.SharedObjects;
import com.syterel.office.SharedOfficeDocument;
import com.syterel.office.Util;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

class VmlTest
{
	private static final String NAMESPACES = " xmlns:v=\"urn:schemas-microsoft-com:vml\" xmlns:o=\"urn:schemas-microsoft-com:office:office\""
			+ " xmlns:w10=\"urn:schemas-microsoft-com:office:word\" xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\""
			+ " xmlns:w=\"" + Util.W + "\"";

	private static InternalXMLStreamReader readerAt(String xml, Relationship relationship) throws Exception
	{
		String document = "<root" + NAMESPACES + ">" + xml + "<v:rect/></root>";
		InternalXMLStreamReader reader = new InternalXMLStreamReader(new ByteArrayInputStream(document.getBytes(StandardCharsets.UTF_8)), relationship);

		do
		{
			reader.get().next();
		}
		while (!(reader.get().isStartElement() && !reader.get().getLocalName().equals("root")));

		return reader;
	}

	// The element's content as a string in which the order of attributes and whitespace between elements do not count.
	private static String canonical(String xml) throws Exception
	{
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		String document = "<root" + NAMESPACES + ">" + xml + "</root>";
		Element root = factory.newDocumentBuilder().parse(new ByteArrayInputStream(document.getBytes(StandardCharsets.UTF_8))).getDocumentElement();

		return canonical((Element) root.getFirstChild());
	}

	private static String canonical(Element element)
	{
		List<String> attributes = new ArrayList<>();
		NamedNodeMap map = element.getAttributes();

		for (int i = 0; i < map.getLength(); i++)
		{
			Attr attribute = (Attr) map.item(i);

			if (!"http://www.w3.org/2000/xmlns/".equals(attribute.getNamespaceURI()))
			{
				attributes.add("{" + attribute.getNamespaceURI() + "}" + attribute.getLocalName() + "=" + attribute.getValue());
			}
		}

		attributes.sort(null);
		StringBuilder text = new StringBuilder("{" + element.getNamespaceURI() + "}" + element.getLocalName() + attributes + "[");

		for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling())
		{
			if (child instanceof Element)
			{
				text.append(canonical((Element) child));
			}
			else if (child.getNodeType() == Node.TEXT_NODE && child.getNodeValue().trim().length() > 0)
			{
				text.append("'" + child.getNodeValue() + "'");
			}
		}

		return text.append("]").toString();
	}

	@Test
	void shapeWithFillStrokeTextBoxAndImageDataIsWrittenBackWithTheSameContent() throws Exception
	{
		String xml = "<v:shape id=\"Text Box 2\" o:spid=\"_x0000_s1026\" type=\"#_x0000_t202\" fillcolor=\"#ffc\" strokecolor=\"red\" filled=\"f\" o:connectortype=\"straight\">"
				+ "<v:fill type=\"gradient\" color2=\"blue\" angle=\"-45\" focus=\"100%\" on=\"t\" o:title=\"a &amp; b\" r:id=\"rId7\"><o:fill v:ext=\"view\" type=\"gradientUnscaled\"/></v:fill>"
				+ "<v:stroke dashstyle=\"dash\" joinstyle=\"miter\" endarrow=\"block\" weight=\"2pt\" on=\"t\">"
				+ "<o:left color=\"green\" on=\"t\" miterlimit=\"8.0\"/><o:bottom linestyle=\"thinThin\" weight=\"3pt\"/></v:stroke>"
				+ "<v:formulas><v:f eqn=\"sum #0 0 10800\"/><v:f eqn=\"prod @0 2 1\"/></v:formulas>"
				+ "<v:imagedata r:id=\"rId8\" o:title=\"photo\" cropleft=\"10%\" grayscale=\"t\"/>"
				+ "<v:textpath on=\"t\" fitshape=\"t\" string=\"Hello\"/>"
				+ "<v:textbox inset=\"1mm,1mm,1mm,1mm\" o:insetmode=\"custom\"><w:txbxContent><w:p><w:r><w:t xml:space=\"preserve\">a &lt; b </w:t></w:r></w:p></w:txbxContent></v:textbox>"
				+ "<o:skew on=\"t\" offset=\"10pt,0\"/>"
				+ "<o:callout on=\"t\" type=\"twoSegment\" gap=\"6pt\" accentbar=\"t\"/>"
				+ "<w10:bordertop type=\"single\" width=\"4\"/><w10:anchorlock/>"
				+ "</v:shape>";

		InternalXMLStreamReader reader = readerAt(xml, null);
		Shape shape = new Shape(reader);

		assertTrue(reader.get().isEndElement() && reader.get().getLocalName().equals("shape"));
		assertEquals(canonical(xml), canonical(shape.toString()));
		assertEquals(canonical(xml), canonical(shape.clone().toString()));
	}

	@Test
	void imageDataReadsItsImageAndWritesItThroughSharedObjects() throws Exception
	{
		byte[] png = { (byte) 0x89, 'P', 'N', 'G' };
		String rels = "<Relationships xmlns=\"http://schemas.openxmlformats.org/package/2006/relationships\">"
				+ "<Relationship Id=\"rId8\" Type=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships/image\" Target=\"media/image1.png\"/></Relationships>";

		SharedOfficeDocument.getInstance().setOfficeDocument(new IOfficeDocument()
		{
			public Map<String, byte[]> getInputFileTable()
			{
				return Map.of("word/media/image1.png", png);
			}

			public String getMainDocumentFolderName()
			{
				return "word";
			}
		});

		try
		{
			Image image = new Image(readerAt("<v:imagedata r:id=\"rId8\" o:title=\"photo\"/>", new Relationship(rels.getBytes(StandardCharsets.UTF_8))));
			assertArrayEquals(png, image.getBuffer());

			SharedObjects.getInstance().clear();
			String written = image.toString();

			assertEquals(1, SharedObjects.getInstance().getImages().size());
			Map.Entry<RelationshipItem, byte[]> part = SharedObjects.getInstance().getImages().entrySet().iterator().next();
			assertEquals("media/image1.png", part.getKey().getTarget());
			assertArrayEquals(png, part.getValue());
			assertEquals(canonical("<v:imagedata r:id=\"" + part.getKey().getID() + "\" o:title=\"photo\"/>"), canonical(written));
		}
		finally
		{
			SharedObjects.getInstance().clear();
			SharedOfficeDocument.getInstance().setOfficeDocument(null);
		}
	}

	@Test
	void attributesLeftUnsetAreNotWritten()
	{
		assertEquals("<v:fill/>", new Fill().toString());
		assertEquals("<v:stroke></v:stroke>", new Stroke().toString());
		assertEquals("<o:bottom/>", new TextBoxBottomStroke().toString());
		assertEquals("<v:textbox/>", new TextBox().toString());
		assertEquals("<v:imagedata/>", new Image().toString());
		assertEquals("<v:background/>", new Background().toString());
		assertEquals("<w10:borderleft/>", new LeftBorder().toString());
	}

	@Test
	void booleansAreReadInTheirVmlFormsAndWrittenAsTOrF() throws Exception
	{
		Fill fill = new Fill(readerAt("<v:fill on=\"true\" recolor=\"t\" rotate=\"false\" alignshape=\"f\"/>", null));
		assertEquals(canonical("<v:fill on=\"t\" recolor=\"t\"/>"), canonical(fill.toString()));

		TextBoxRightStroke right = new TextBoxRightStroke(readerAt("<o:right on=\"true\" forcedash=\"f\"/>", null));
		assertEquals("<o:right on=\"t\"/>", right.toString());

		assertEquals("<v:background filled=\"f\"/>", new Background(readerAt("<v:background filled=\"false\"/>", null)).toString());
		assertEquals("<v:background/>", new Background(readerAt("<v:background filled=\"t\"/>", null)).toString());
	}
}
