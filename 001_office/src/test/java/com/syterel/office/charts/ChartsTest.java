package com.syterel.office.charts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syterel.office.RelationshipItem;
import com.syterel.office.SharedObjects;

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

class ChartsTest
{
	private static final String NS = " xmlns:c=\"http://schemas.openxmlformats.org/drawingml/2006/chart\""
			+ " xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\""
			+ " xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\"";

	private static final String SERIES = "<c:ser><c:idx val=\"%1$d\"/><c:order val=\"%1$d\"/>"
			+ "<c:tx><c:strRef><c:f>Sheet1!$%2$s$1</c:f><c:strCache><c:ptCount val=\"1\"/><c:pt idx=\"0\"><c:v>%3$s</c:v></c:pt></c:strCache></c:strRef></c:tx>"
			+ "<c:cat><c:strRef><c:f>Sheet1!$A$2:$A$3</c:f><c:strCache><c:ptCount val=\"2\"/><c:pt idx=\"0\"><c:v>North</c:v></c:pt><c:pt idx=\"1\"><c:v>South &amp; East</c:v></c:pt></c:strCache></c:strRef></c:cat>"
			+ "<c:val><c:numRef><c:f>Sheet1!$%2$s$2:$%2$s$3</c:f><c:numCache><c:formatCode>General</c:formatCode><c:ptCount val=\"2\"/>"
			+ "<c:pt idx=\"0\"><c:v>%4$s</c:v></c:pt><c:pt idx=\"1\"><c:v>%5$s</c:v></c:pt></c:numCache></c:numRef></c:val></c:ser>";

	// axis ids beyond the range of int, as the format allows (unsigned)
	private static final String BAR_CHART = part("<c:lang val=\"en-US\"/><c:style val=\"2\"/><c:chart>"
			+ "<c:title><c:tx><c:rich><a:bodyPr/><a:p><a:r><a:t>Sales</a:t></a:r></a:p></c:rich></c:tx><c:overlay val=\"0\"/></c:title>"
			+ "<c:plotArea><c:layout/><c:barChart><c:barDir val=\"col\"/><c:grouping val=\"clustered\"/><c:varyColors val=\"0\"/>"
			+ String.format(SERIES, 0, "B", "2023", "4.3", "2.5") + String.format(SERIES, 1, "C", "2024", "2.4", "4.4")
			+ "<c:gapWidth val=\"150\"/><c:axId val=\"3000000001\"/><c:axId val=\"3000000002\"/></c:barChart>"
			+ "<c:catAx><c:axId val=\"3000000001\"/><c:scaling><c:orientation val=\"minMax\"/></c:scaling><c:delete val=\"0\"/><c:axPos val=\"b\"/>"
			+ "<c:majorTickMark val=\"out\"/><c:minorTickMark val=\"none\"/><c:tickLblPos val=\"nextTo\"/><c:crossAx val=\"3000000002\"/>"
			+ "<c:crosses val=\"autoZero\"/><c:auto val=\"1\"/><c:lblAlgn val=\"ctr\"/><c:lblOffset val=\"100\"/></c:catAx>"
			+ "<c:valAx><c:axId val=\"3000000002\"/><c:scaling><c:orientation val=\"minMax\"/></c:scaling><c:delete val=\"0\"/><c:axPos val=\"l\"/>"
			+ "<c:majorGridlines/><c:numFmt formatCode=\"General\" sourceLinked=\"1\"/><c:majorTickMark val=\"out\"/><c:minorTickMark val=\"none\"/>"
			+ "<c:tickLblPos val=\"nextTo\"/><c:crossAx val=\"3000000001\"/><c:crosses val=\"autoZero\"/><c:crossBetween val=\"between\"/></c:valAx></c:plotArea>"
			+ "<c:legend><c:legendPos val=\"r\"/><c:legendEntry><c:idx val=\"1\"/><c:delete val=\"1\"/></c:legendEntry><c:overlay val=\"0\"/></c:legend>"
			+ "<c:plotVisOnly val=\"1\"/><c:dispBlanksAs val=\"gap\"/></c:chart>");

	private static String part(String content)
	{
		return "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?><c:chartSpace" + NS + ">" + content + "</c:chartSpace>";
	}

	private static ChartSpace read(String xml) throws Exception
	{
		return new ChartSpace(xml.getBytes(StandardCharsets.UTF_8), null);
	}

	/** The XML as a string in which attribute order, namespace declarations and whitespace between elements do not count. */
	private static String canonical(String xml) throws Exception
	{
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);

		return canonical(factory.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement());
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
				attributes.add(attribute.getLocalName() + "=" + attribute.getValue());
			}
		}

		attributes.sort(null);
		StringBuilder text = new StringBuilder(element.getPrefix() + ":" + element.getLocalName() + attributes + "[");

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
	void barChartPartWithTwoSeriesAxesLegendAndTitleIsWrittenBackWithTheSameContent() throws Exception
	{
		ChartSpace chart = read(BAR_CHART);

		assertEquals(canonical(BAR_CHART), canonical(chart.toString()));
		assertEquals(canonical(BAR_CHART), canonical(chart.clone().toString()));
	}

	@Test
	void otherChartKindsAxesAndPrintSettingsAreWrittenBackWithTheSameContent() throws Exception
	{
		String xml = part("<c:chart><c:plotArea>"
				+ "<c:lineChart><c:grouping val=\"standard\"/><c:varyColors val=\"0\"/><c:ser><c:idx val=\"0\"/><c:order val=\"0\"/>"
				+ "<c:marker><c:symbol val=\"none\"/></c:marker><c:val><c:numLit><c:ptCount val=\"1\"/><c:pt idx=\"0\"><c:v>1</c:v></c:pt></c:numLit></c:val><c:smooth val=\"0\"/></c:ser>"
				+ "<c:hiLowLines/><c:upDownBars><c:gapWidth val=\"150\"/><c:upBars/><c:downBars/></c:upDownBars><c:marker val=\"1\"/><c:axId val=\"1\"/><c:axId val=\"2\"/></c:lineChart>"
				+ "<c:areaChart><c:grouping val=\"stacked\"/><c:varyColors val=\"0\"/><c:ser><c:idx val=\"1\"/><c:order val=\"1\"/>"
				+ "<c:trendline><c:trendlineType val=\"movingAvg\"/><c:period val=\"2\"/><c:dispRSqr val=\"0\"/><c:dispEq val=\"0\"/></c:trendline></c:ser>"
				+ "<c:dropLines/><c:axId val=\"1\"/><c:axId val=\"2\"/></c:areaChart>"
				+ "<c:radarChart><c:radarStyle val=\"marker\"/><c:varyColors val=\"0\"/><c:ser><c:idx val=\"2\"/><c:order val=\"2\"/>"
				+ "<c:cat><c:strLit><c:ptCount val=\"1\"/><c:pt idx=\"0\"><c:v>x</c:v></c:pt></c:strLit></c:cat></c:ser><c:axId val=\"1\"/><c:axId val=\"2\"/></c:radarChart>"
				+ "<c:ofPieChart><c:ofPieType val=\"bar\"/><c:varyColors val=\"1\"/><c:gapWidth val=\"100\"/><c:splitType val=\"cust\"/>"
				+ "<c:custSplit><c:secondPiePt val=\"2\"/><c:secondPiePt val=\"3\"/></c:custSplit><c:secondPieSize val=\"75\"/><c:serLines/></c:ofPieChart>"
				+ "<c:dateAx><c:axId val=\"1\"/><c:delete val=\"0\"/><c:axPos val=\"b\"/><c:numFmt formatCode=\"d-mmm\" sourceLinked=\"1\"/>"
				+ "<c:majorTickMark val=\"out\"/><c:minorTickMark val=\"none\"/><c:tickLblPos val=\"nextTo\"/><c:crossAx val=\"2\"/><c:crosses val=\"autoZero\"/>"
				+ "<c:auto val=\"1\"/><c:lblOffset val=\"100\"/><c:baseTimeUnit val=\"days\"/><c:majorUnit val=\"1.0\"/><c:majorTimeUnit val=\"months\"/></c:dateAx>"
				+ "<c:valAx><c:axId val=\"2\"/><c:scaling><c:logBase val=\"10.0\"/><c:orientation val=\"maxMin\"/><c:max val=\"100.0\"/></c:scaling><c:delete val=\"1\"/>"
				+ "<c:axPos val=\"l\"/><c:majorTickMark val=\"cross\"/><c:minorTickMark val=\"in\"/><c:crossAx val=\"1\"/><c:crossesAt val=\"-5.0\"/>"
				+ "<c:dispUnits><c:builtInUnit val=\"thousands\"/><c:dispUnitsLbl><c:layout><c:manualLayout><c:x val=\"0.1\"/></c:manualLayout></c:layout></c:dispUnitsLbl></c:dispUnits></c:valAx>"
				+ "</c:plotArea></c:chart>"
				+ "<c:printSettings><c:headerFooter alignWithMargins=\"0\"><c:oddHeader>&amp;A</c:oddHeader></c:headerFooter>"
				+ "<c:pageMargins b=\"0.75\" l=\"0.7\" r=\"0.7\" t=\"0.75\" header=\"0.3\" footer=\"0.3\"/><c:pageSetup paperSize=\"9\" orientation=\"landscape\"/></c:printSettings>");

		ChartSpace chart = read(xml);

		assertEquals(canonical(xml), canonical(chart.toString()));
		assertEquals(canonical(xml), canonical(chart.clone().toString()));
	}

	@Test
	void barChartMadeInCodeWritesTheChartPartThatAReaderExpects() throws Exception
	{
		StringLiteral categories = new StringLiteral();
		categories.setPointCount(2);
		categories.getStringPoints().add(new StringPoint(0, "North"));
		categories.getStringPoints().add(new StringPoint(1, "South"));
		CategoryAxis categoryData = new CategoryAxis();
		categoryData.setStringLiteral(categories);

		NumberLiteral numbers = new NumberLiteral();
		numbers.setPointCount(2);
		numbers.getNumericPoints().add(new NumericPoint(0, "4.3"));
		numbers.getNumericPoints().add(new NumericPoint(1, "2.5"));
		Values values = new Values();
		values.setNumberLiteral(numbers);

		SeriesText name = new SeriesText();
		name.setValue("Sales");

		BarChartSerie serie = new BarChartSerie();
		serie.setIndex(0);
		serie.setOrder(0);
		serie.setSeriesText(name);
		serie.setCategoryAxis(categoryData);
		serie.setValues(values);

		BarChart barChart = new BarChart();
		barChart.setDirection(BarDirection.COLUMN);
		barChart.setGrouping(BarGrouping.CLUSTERED);
		barChart.getSeries().add(serie);
		barChart.setFirstAxisID(10);
		barChart.setSecondAxisID(20);

		Scaling scaling = new Scaling();
		scaling.setOrientation(Orientation.MINIMUM_TO_MAXIMUM);

		ChartCategoryAxis categoryAxis = new ChartCategoryAxis();
		categoryAxis.setID(10);
		categoryAxis.setScaling(scaling);
		categoryAxis.setPosition(AxisPosition.BOTTOM);
		categoryAxis.setCrossingAxisID(20);

		ValueAxis valueAxis = new ValueAxis();
		valueAxis.setID(20);
		valueAxis.setScaling(scaling.clone());
		valueAxis.setPosition(AxisPosition.LEFT);
		valueAxis.setCrossingAxisID(10);

		PlotArea plotArea = new PlotArea();
		plotArea.getCharts().add(barChart);
		plotArea.getAxes().add(categoryAxis);
		plotArea.getAxes().add(valueAxis);

		Legend legend = new Legend();
		legend.setPosition(LegendPosition.RIGHT);

		ChartSpace chart = new ChartSpace();
		chart.setPlotArea(plotArea);
		chart.setLegend(legend);

		String axis = "<c:axId val=\"%d\"/><c:scaling><c:orientation val=\"minMax\"/></c:scaling><c:delete val=\"0\"/><c:axPos val=\"%s\"/>"
				+ "<c:majorTickMark val=\"none\"/><c:minorTickMark val=\"none\"/><c:crossAx val=\"%d\"/>";

		assertEquals(canonical(part("<c:chart><c:plotArea><c:barChart><c:barDir val=\"col\"/><c:grouping val=\"clustered\"/><c:varyColors val=\"0\"/>"
				+ "<c:ser><c:idx val=\"0\"/><c:order val=\"0\"/><c:tx><c:v>Sales</c:v></c:tx>"
				+ "<c:cat><c:strLit><c:ptCount val=\"2\"/><c:pt idx=\"0\"><c:v>North</c:v></c:pt><c:pt idx=\"1\"><c:v>South</c:v></c:pt></c:strLit></c:cat>"
				+ "<c:val><c:numLit><c:ptCount val=\"2\"/><c:pt idx=\"0\"><c:v>4.3</c:v></c:pt><c:pt idx=\"1\"><c:v>2.5</c:v></c:pt></c:numLit></c:val></c:ser>"
				+ "<c:axId val=\"10\"/><c:axId val=\"20\"/></c:barChart>"
				+ "<c:catAx>" + String.format(axis, 10, "b", 20) + "</c:catAx><c:valAx>" + String.format(axis, 20, "l", 10) + "</c:valAx></c:plotArea>"
				+ "<c:legend><c:legendPos val=\"r\"/><c:overlay val=\"0\"/></c:legend></c:chart>")), canonical(chart.toString()));
	}

	@Test
	void axisIdsReadTieTheSeriesOfAChartToItsAxes() throws Exception
	{
		PlotArea plotArea = read(BAR_CHART).getPlotArea();
		BarChart barChart = (BarChart) plotArea.getCharts().get(0);
		ChartCategoryAxis categoryAxis = (ChartCategoryAxis) plotArea.getAxes().get(0);
		ValueAxis valueAxis = (ValueAxis) plotArea.getAxes().get(1);

		// the first axId of a chart is its category axis, the second its value axis; each axis names the other as the one it crosses
		assertEquals(3000000001L, barChart.getFirstAxisID());
		assertEquals(categoryAxis.getID(), barChart.getFirstAxisID());
		assertEquals(valueAxis.getID(), barChart.getSecondAxisID());
		assertEquals(valueAxis.getID(), categoryAxis.getCrossingAxisID());
		assertEquals(categoryAxis.getID(), valueAxis.getCrossingAxisID());
	}

	@Test
	void unsetValuesAreNotWritten()
	{
		BarChart barChart = new BarChart();
		// overlap is written only within -100 to 100
		barChart.setOverlap(150);

		assertEquals("<c:barChart><c:varyColors val=\"0\" /></c:barChart>", barChart.toString());
		assertEquals("<c:scaling></c:scaling>", new Scaling().toString());
		assertEquals("<c:dispUnits></c:dispUnits>", new DisplayUnits().toString());
		assertEquals("<c:pageSetup />", new PageSetup().toString());
		assertEquals("<c:headerFooter></c:headerFooter>", new HeaderFooter().toString());
		assertEquals("<c:legend><c:overlay val=\"0\" /></c:legend>", new Legend().toString());
		assertEquals("<c:ofPieChart><c:varyColors val=\"0\" /></c:ofPieChart>", new OfPieChart().toString());
	}

	@Test
	void chartRegistersItsWorkbookAndUserShapesUnderTheIdsItWrites() throws Exception
	{
		String shapes = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?><c:userShapes" + NS + " xmlns:cdr=\"http://schemas.openxmlformats.org/drawingml/2006/chartDrawing\">"
				+ "<cdr:relSizeAnchor><cdr:from><cdr:x>0.1</cdr:x><cdr:y>0.2</cdr:y></cdr:from><cdr:to><cdr:x>0.5</cdr:x><cdr:y>0.4</cdr:y></cdr:to>"
				+ "<cdr:grpSp><cdr:nvGrpSpPr><cdr:cNvPr id=\"3\" name=\"Group 2\"/><cdr:cNvGrpSpPr><a:grpSpLocks noChangeAspect=\"1\"/></cdr:cNvGrpSpPr></cdr:nvGrpSpPr><cdr:grpSpPr/>"
				+ "<cdr:sp macro=\"\" textlink=\"\"><cdr:nvSpPr><cdr:cNvPr id=\"2\" name=\"TextBox 1\" descr=\"note\"/><cdr:cNvSpPr txBox=\"1\"/></cdr:nvSpPr>"
				+ "<cdr:spPr><a:prstGeom prst=\"rect\"><a:avLst/></a:prstGeom></cdr:spPr>"
				+ "<cdr:txBody><a:bodyPr/><a:p><a:r><a:t>Note</a:t></a:r></a:p></cdr:txBody></cdr:sp></cdr:grpSp></cdr:relSizeAnchor></c:userShapes>";

		ChartSpace chart = new ChartSpace("book.xlsx", new byte[] { 1, 2, 3 });
		chart.setAutoUpdate(true);
		chart.setUserShapes(new UserShapes(shapes.getBytes(StandardCharsets.UTF_8)));

		SharedObjects.getInstance().clear();
		String xml = chart.toString();

		Map<RelationshipItem, Object> userShapes = SharedObjects.getInstance().getChartUserShapes();
		assertEquals(1, userShapes.size());
		RelationshipItem item = userShapes.keySet().iterator().next();
		assertEquals("http://schemas.openxmlformats.org/officeDocument/2006/relationships/chartUserShapes", item.getType());
		assertTrue(item.getTarget().matches("\\.\\./drawings/drawing-?\\d+\\.xml"), item.getTarget());
		assertTrue(xml.contains("<c:userShapes r:id=\"" + item.getID() + "\" />"), xml);
		// the registered part is written whole, with the shapes it was read with
		assertEquals(canonical(shapes), canonical(userShapes.get(item).toString()));

		// the embedded workbook is registered and autoUpdate is written inside externalData
		RelationshipItem workbook = SharedObjects.getInstance().getEmbeddedChartObjects().keySet().iterator().next();
		assertTrue(workbook.getTarget().startsWith("../embeddings/book-"), workbook.getTarget());
		assertTrue(xml.contains("<c:externalData r:id=\"" + workbook.getID() + "\"><c:autoUpdate val=\"1\" /></c:externalData>"), xml);
	}
}
