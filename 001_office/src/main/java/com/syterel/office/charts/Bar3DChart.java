/*
 * Models a three-dimensional bar chart: its axis ids, direction, grouping, gaps, bar shape, data
 * labels and series. They are read from a bar3DChart element in the chart namespace and written
 * back as XML by toString. Parsing walks the shared stream reader from its current event to the
 * matching end element, handing ser and dLbls elements to the BarChartSerie and DataLabels
 * constructors. Unset values are marked by -1 for numbers and NONE for enums, and toString skips
 * those elements; clone gives the copy its own clones of the labels and each series.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class Bar3DChart extends Chart {
    /**
     * Up to three axis ids are kept in reading order; -1 marks a free slot, and toString writes
     * each slot that holds 0 or more.
     */
    private long firstAxisId = -1;
    private long secondAxisId = -1;
    private long thirdAxisId = -1;
    private BarDirection direction = BarDirection.NONE;
    private DataLabels dataLabels;
    /**
     * -1 marks an unset gap; gapDepth and gapWidth are written only when they are 0 or greater.
     */
    private int gapDepth = -1;
    private int gapWidth = -1;
    private BarGrouping grouping = BarGrouping.NONE;
    /**
     * Never reassigned, so the list is never null.
     */
    private List<BarChartSerie> series = new ArrayList<>();
    private ShapeType shapeType = ShapeType.NONE;
    /**
     * Defaults to false and, unlike the other settings, is always written, as val 1 or 0.
     */
    private boolean varyColors;

    public Bar3DChart() {

    }

    Bar3DChart(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException {
        parseElement(xmlStreamReader);
    }

    private void parseElement(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException {
        String endElementName = "bar3DChart";
        while (true) {
            // Each axId fills the first slot still at -1. Ids 10, 20 and 30 land in first, second
            // and third, and a fourth axId is ignored because every slot is taken.
            if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("axId") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
                String attributeValue = xmlStreamReader.get().getAttributeValue(null, "val");
                if (attributeValue != null && attributeValue.length() > 0) {
                    if (firstAxisId == -1) {
                        firstAxisId = Long.parseLong(attributeValue);
                    } else if (secondAxisId == -1) {
                        secondAxisId = Long.parseLong(attributeValue);
                    } else if (thirdAxisId == -1) {
                        // Ids are parsed as long, so values beyond the int range still fit.
                        thirdAxisId = Long.parseLong(attributeValue);
                    }
                }
            } else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("barDir") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
                final String attributeValue = xmlStreamReader.get().getAttributeValue(null, "val");
                if (attributeValue != null && attributeValue.length() > 0) {
                    // What a val outside the known names maps to is decided by ChartsEnumUtil; a
                    // missing or empty val keeps NONE.
                    direction = ChartsEnumUtil.parseBarDirection(attributeValue);
                }
            } else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("dLbls") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
                // A second dLbls element replaces the first rather than adding to it.
                dataLabels = new DataLabels(xmlStreamReader);
            } else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("gapDepth") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
                String attributeValue = xmlStreamReader.get().getAttributeValue(null, "val");
                if (attributeValue != null && attributeValue.length() > 0) {
                    gapDepth = Integer.parseInt(attributeValue);
                }
            } else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("gapWidth") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
                String attributeValue = xmlStreamReader.get().getAttributeValue(null, "val");
                if (attributeValue != null && attributeValue.length() > 0) {
                    gapWidth = Integer.parseInt(attributeValue);
                }
            } else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("grouping") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
                final String attributeValue = xmlStreamReader.get().getAttributeValue(null, "val");
                if (attributeValue != null && attributeValue.length() > 0) {
                    grouping = ChartsEnumUtil.parseBarGrouping(attributeValue);
                }
            } else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("ser") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
                // Series are appended in document order, and toString writes them back in that
                // order.
                BarChartSerie barChartSerie = new BarChartSerie(xmlStreamReader);
                series.add(barChartSerie);
            } else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("shape") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
                String attributeValue = xmlStreamReader.get().getAttributeValue(null, "val");
                if (attributeValue != null && attributeValue.length() > 0) {
                    shapeType = ChartsEnumUtil.parseShapeType(attributeValue);
                }
            } else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("varyColors") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
                String attributeValue = xmlStreamReader.get().getAttributeValue(null, "val");
                if (attributeValue != null && attributeValue.length() > 0) {
                    varyColors = ChartsEnumUtil.parseBoolean(attributeValue);
                }
            }

            // Only the bar3DChart end element in the chart namespace ends the loop; end events of
            // child elements fall through to next().
            if (xmlStreamReader.get().isEndElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals(endElementName) && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
                break;
            }

            // Advancing comes after the end check, so the loop stops on the end element rather
            // than past it.
            xmlStreamReader.get().next();
        }
    }

    @Override
    public Bar3DChart clone() {
        // Numbers, enums and the flag are copied directly. Data labels and each series go through
        // their own clone methods instead of being shared, and null data labels stay null.
        Bar3DChart bar3DChart = new Bar3DChart();
        bar3DChart.firstAxisId = this.firstAxisId;
        bar3DChart.secondAxisId = this.secondAxisId;
        bar3DChart.thirdAxisId = this.thirdAxisId;
        bar3DChart.direction = this.direction;

        if(dataLabels != null) {
            bar3DChart.dataLabels = this.dataLabels.clone();
        }

        bar3DChart.gapDepth = this.gapDepth;
        bar3DChart.gapWidth = this.gapWidth;
        bar3DChart.grouping = this.grouping;

        for (BarChartSerie barChartSerie : series) {
            bar3DChart.series.add(barChartSerie.clone());
        }

        bar3DChart.shapeType = this.shapeType;
        bar3DChart.varyColors = this.varyColors;

        return bar3DChart;
    }

    @Override
    public String toString() {
        // Children come out in a fixed order: direction, grouping, varyColors, series, labels, gap
        // width, gap depth, shape, then axis ids. This holds whatever order they were read in.
        String str = "<c:bar3DChart>";

        // NONE means no direction was read or set, and the barDir element is then left out.
        if (direction != BarDirection.NONE) {
            str = str + "<c:barDir val=\"" + ChartsEnumUtil.formatBarDirection(direction) + "\" />";
        }

        if (grouping != BarGrouping.NONE) {
            str = str + "<c:grouping val=\"" + ChartsEnumUtil.formatBarGrouping(grouping) + "\" />";
        }

        if (varyColors) {
            str = str + "<c:varyColors val=\"1\" />";
        } else {
            str = str + "<c:varyColors val=\"0\" />";
        }

        for (int i = 0; i < series.size(); i++) {
            str = str + series.get(i).toString();
        }

        if (dataLabels != null) {
            str = str + dataLabels.toString();
        }

        if (gapWidth >= 0) {
            str = str + "<c:gapWidth val=\"" + gapWidth + "\" />";
        }

        if (gapDepth >= 0) {
            str = str + "<c:gapDepth val=\"" + gapDepth + "\" />";
        }

        if (shapeType != ShapeType.NONE) {
            str = str + "<c:shape val=\"" + ChartsEnumUtil.formatShapeType(shapeType) + "\" />";
        }

        // The tests against -1 let an id of 0 through. With ids 10 and 20 and the third slot
        // unset, exactly two axId elements are written.
        if (firstAxisId > -1) {
            str = str + "<c:axId val=\"" + firstAxisId + "\" />";
        }

        if (secondAxisId > -1) {
            str = str + "<c:axId val=\"" + secondAxisId + "\" />";
        }

        if (thirdAxisId > -1) {
            str = str + "<c:axId val=\"" + thirdAxisId + "\" />";
        }

        str = str + "</c:bar3DChart>";

        return str;
    }

    public long getFirstAxisID() {
        return firstAxisId;
    }

    /**
     * Setting an id back to -1 removes that axId from the output.
     */
    public void setFirstAxisID(long firstAxisId) {
        this.firstAxisId = firstAxisId;
    }

    public long getSecondAxisID() {
        return secondAxisId;
    }

    public void setSecondAxisID(long secondAxisId) {
        this.secondAxisId = secondAxisId;
    }

    public long getThirdAxisID() {
        return thirdAxisId;
    }

    public void setThirdAxisID(long thirdAxisId) {
        this.thirdAxisId = thirdAxisId;
    }

    public BarDirection getDirection() {
        return direction;
    }

    public void setDirection(BarDirection direction) {
        this.direction = direction;
    }

    public DataLabels getDataLabels() {
        return dataLabels;
    }

    public void setDataLabels(DataLabels dataLabels) {
        this.dataLabels = dataLabels;
    }

    public int getGapDepth() {
        return gapDepth;
    }

    public void setGapDepth(int gapDepth) {
        this.gapDepth = gapDepth;
    }

    public int getGapWidth() {
        return gapWidth;
    }

    public void setGapWidth(int gapWidth) {
        this.gapWidth = gapWidth;
    }

    public BarGrouping getGrouping() {
        return grouping;
    }

    public void setGrouping(BarGrouping grouping) {
        this.grouping = grouping;
    }

    /**
     * There is no setter; callers add or remove series on this returned list directly, and
     * toString and clone see those changes.
     */
    public List<BarChartSerie> getSeries() {
        return series;
    }

    public ShapeType getShapeType() {
        return shapeType;
    }

    public void setShapeType(ShapeType shapeType) {
        this.shapeType = shapeType;
    }

    public boolean hasVaryColors() {
        return varyColors;
    }

    public void setVaryColors(boolean varyColors) {
        this.varyColors = varyColors;
    }
}
