package com.syterel.office.diagrams;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;

class DiagramTest
{
	private static final String NS = " xmlns:dgm=\"http://schemas.openxmlformats.org/drawingml/2006/diagram\""
			+ " xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\""
			+ " xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\"";

	private static final String DATA = "<dgm:dataModel" + NS + "><dgm:ptLst>"
			+ "<dgm:pt modelId=\"{0}\" type=\"doc\"><dgm:prSet loTypeId=\"urn:lo\" phldrT=\"[Text]\"/><dgm:spPr/></dgm:pt>"
			+ "<dgm:pt modelId=\"{1}\"><dgm:prSet phldrT=\"[Text]\"><dgm:presLayoutVars><dgm:dir val=\"rev\"/></dgm:presLayoutVars></dgm:prSet><dgm:spPr/></dgm:pt>"
			+ "</dgm:ptLst><dgm:cxnLst><dgm:cxn modelId=\"{2}\" srcId=\"{0}\" destId=\"{1}\" srcOrd=\"0\" destOrd=\"0\"/></dgm:cxnLst>"
			+ "<dgm:bg/><dgm:whole/></dgm:dataModel>";

	// the nested forEach is followed by a node that belongs to the outer forEach; "INF" is a value of its own
	private static final String LAYOUT = "<dgm:layoutDef" + NS + " uniqueId=\"urn:test/list\">"
			+ "<dgm:title val=\"List\"/><dgm:desc val=\"\"/><dgm:catLst><dgm:cat type=\"list\" pri=\"400\"/></dgm:catLst>"
			+ "<dgm:layoutNode name=\"diagram\" chOrder=\"t\">"
			+ "<dgm:varLst><dgm:chMax val=\"3\"/><dgm:dir val=\"norm\"/></dgm:varLst>"
			+ "<dgm:choose name=\"c\"><dgm:if name=\"i\" func=\"var\" arg=\"dir\" op=\"equ\" val=\"norm\"><dgm:alg type=\"lin\"/></dgm:if>"
			+ "<dgm:else name=\"e\"><dgm:alg type=\"lin\" rev=\"1\"><dgm:param type=\"linDir\" val=\"fromR\"/></dgm:alg></dgm:else></dgm:choose>"
			+ "<dgm:shape><dgm:adjLst/></dgm:shape><dgm:presOf/>"
			+ "<dgm:constrLst><dgm:constr type=\"w\" for=\"ch\" forName=\"node\" refType=\"w\"/>"
			+ "<dgm:constr type=\"h\" for=\"ch\" ptType=\"node\" refType=\"w\" refFor=\"ch\" refPtType=\"node\" op=\"gte\" fact=\"0.6\"/></dgm:constrLst>"
			+ "<dgm:ruleLst><dgm:rule type=\"w\" val=\"INF\" fact=\"NaN\" max=\"NaN\"/></dgm:ruleLst>"
			+ "<dgm:forEach name=\"f\" axis=\"ch\" ptType=\"node\"><dgm:forEach name=\"g\" axis=\"followSib\" ptType=\"sibTrans\" cnt=\"1\"/>"
			+ "<dgm:layoutNode name=\"node\"><dgm:presOf axis=\"desOrSelf\" ptType=\"node\"/></dgm:layoutNode></dgm:forEach>"
			+ "</dgm:layoutNode></dgm:layoutDef>";

	private static final String STYLE = "<dgm:styleDef" + NS + " uniqueId=\"urn:test/simple\">"
			+ "<dgm:title val=\"\"/><dgm:desc lang=\"en\" val=\"Simple\"/><dgm:catLst><dgm:cat type=\"simple\" pri=\"10100\"/></dgm:catLst>"
			+ "<dgm:styleLbl name=\"node0\"><dgm:txPr/></dgm:styleLbl></dgm:styleDef>";

	private static final String COLORS = "<dgm:colorsDef" + NS + " uniqueId=\"urn:test/accent1\">"
			+ "<dgm:title val=\"\"/><dgm:desc val=\"\"/><dgm:catLst><dgm:cat type=\"accent1\" pri=\"11200\"/></dgm:catLst>"
			+ "<dgm:styleLbl name=\"node0\"><dgm:fillClrLst meth=\"repeat\"/>"
			+ "<dgm:linClrLst meth=\"cycle\" hueDir=\"ccw\"><a:schemeClr val=\"lt1\"/></dgm:linClrLst></dgm:styleLbl></dgm:colorsDef>";

	private static byte[] bytes(String xml)
	{
		return xml.getBytes(StandardCharsets.UTF_8);
	}

	private static void assertSameXml(String expected, String actual) throws Exception
	{
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		Document expectedDocument = factory.newDocumentBuilder().parse(new ByteArrayInputStream(bytes(expected)));
		Document actualDocument = factory.newDocumentBuilder().parse(new ByteArrayInputStream(bytes(actual)));
		expectedDocument.normalizeDocument();
		actualDocument.normalizeDocument();

		assertTrue(expectedDocument.getDocumentElement().isEqualNode(actualDocument.getDocumentElement()), actual);
	}

	@Test
	void dataModelPartIsReadAndWrittenBack() throws Exception
	{
		Diagram diagram = new Diagram(bytes(DATA), null, null, null, null, null, null, null);

		assertSameXml(DATA, diagram.getDataModel().toString());
		assertSameXml(DATA, diagram.clone().getDataModel().toString());
	}

	@Test
	void layoutPartIsReadAndWrittenBack() throws Exception
	{
		Diagram diagram = new Diagram(null, bytes(LAYOUT), null, null, null, null, null, null);

		assertTrue(diagram.getLayout().toString().startsWith("<?xml"));
		assertSameXml(LAYOUT, diagram.getLayout().toString());
		assertSameXml(LAYOUT, diagram.clone().getLayout().toString());
	}

	@Test
	void styleAndColorTransformPartsAreReadAndWrittenBack() throws Exception
	{
		Diagram diagram = new Diagram(null, null, bytes(STYLE), bytes(COLORS), null, null, null, null);

		assertSameXml(STYLE, diagram.getStyle().toString());
		assertSameXml(COLORS, diagram.clone().getColorTransform().toString());
	}
}
