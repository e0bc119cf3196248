/*
 * Represents one series of a pie chart. Parsing reads the children of a c:ser element in whatever
 * order they appear: idx, order, tx, spPr, explosion, dPt, dLbls, cat and val. clone produces a
 * deep copy, and toString writes the children in a fixed order that does not depend on the input
 * order. Unset numbers stay at -1 and unset objects stay null, and toString skips both, so only
 * what was read or set is written. PieChart and Pie3DChart create these from their shared reader.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class PieChartSerie {
    private CategoryAxis categoryAxis;
    private DataLabels dataLabels;
    /**
     * Per-point overrides from each dPt, kept in document order. getDataPoints exposes this list
     * live, and there is no setter.
     */
    private List<DataPoint> dataPoints = new ArrayList<DataPoint>();
    private boolean explosion;
    /**
     * -1 marks index and order as unset; toString writes idx and order only when they are zero or
     * more.
     */
    private int index = -1;
    private int order = -1;
    /**
     * This starts as an empty object rather than null and is only ever replaced by a parsed one.
     * That lets clone and toString use it without a null check. getChartShapeProperties returns
     * this live instance for editing.
     */
    private ChartShapeProperties chartShapeProperties = new ChartShapeProperties();
    private SeriesText seriesText;
    private Values values;

    public PieChartSerie() {
    }

    /**
     * The reader must be at or within a c:ser element, and on return it sits on the </c:ser> end
     * tag.
     */
    PieChartSerie(InternalXMLStreamReader reader) throws XMLStreamException {
        parse(reader);
    }

    private void parse(InternalXMLStreamReader reader) throws XMLStreamException {
        String localName = "ser";

        // Each pass handles at most one recognized child start tag, then tests for </c:ser>, and
        // only then steps to the next event.
        while (true) {
            String val;

            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("cat") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
                // Nested parsers such as CategoryAxis take over the reader at the child's start
                // tag, and this loop resumes at whatever event they leave it on.
                this.categoryAxis = new CategoryAxis(reader);
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("dLbls") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
                this.dataLabels = new DataLabels(reader);
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("dPt") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
                DataPoint value = new DataPoint(reader);
                this.dataPoints.add(value);
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("explosion") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
                val = reader.get().getAttributeValue(null, "val");

                if (val != null && val.length() > 0) {
                    this.explosion = ChartsEnumUtil.parseBoolean(val);
                }
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("idx") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
                val = reader.get().getAttributeValue(null, "val");

                if (val != null && val.length() > 0) {
                    // A non-numeric idx val throws NumberFormatException and aborts the series
                    // parse; an empty val keeps -1.
                    this.index = Integer.parseInt(val);
                }
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("order") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
                val = reader.get().getAttributeValue(null, "val");

                if (val != null && val.length() > 0) {
                    this.order = Integer.parseInt(val);
                }
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("spPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
                // This replaces the default empty properties object; if spPr appears more than
                // once, only the last one is kept.
                this.chartShapeProperties = new ChartShapeProperties(reader);
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tx") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
                this.seriesText = new SeriesText(reader);
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("val") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
                this.values = new Values(reader);
            }

            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(localName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
                break;
            }

            reader.get().next();
        }
    }

    @Override
    public PieChartSerie clone() {
        // Every non-null nested object and each data point is cloned, so the copy shares no
        // mutable state with this series.
        PieChartSerie copy = new PieChartSerie();

        if (this.categoryAxis != null) {
            copy.categoryAxis = this.categoryAxis.clone();
        }

        if (this.dataLabels != null) {
            copy.dataLabels = this.dataLabels.clone();
        }

        for (DataPoint item : this.dataPoints) {
            copy.dataPoints.add(item.clone());
        }

        copy.explosion = this.explosion;
        copy.index = this.index;
        copy.order = this.order;
        // No null check is needed here, because this field never holds null.
        copy.chartShapeProperties = this.chartShapeProperties.clone();

        if (this.seriesText != null) {
            copy.seriesText = this.seriesText.clone();
        }

        if (values != null) {
            copy.values = this.values.clone();
        }

        return copy;
    }

    @Override
    public String toString() {
        // Output order is fixed: idx, order, tx, spPr, explosion, dPt, dLbls, cat, val. Parsing
        // accepts any order, so a new child needs a chosen place in this sequence.
        String outerXml = "<c:ser>";

        // Index 0 is written as <c:idx val="0" />, while the -1 default writes nothing.
        if (this.index >= 0) {
            outerXml += "<c:idx val=\"" + this.index + "\" />";
        }

        if (this.order >= 0) {
            outerXml += "<c:order val=\"" + this.order + "\" />";
        }

        if (seriesText != null) {
            outerXml += this.seriesText.toString();
        }

        // The shape properties are serialized first and then tested as text, so properties that
        // ChartShapeProperties.isEmptyShapeProperties reports as empty are left out entirely.
        String chartShapePropertiesXml = this.chartShapeProperties.toString();

        if (!ChartShapeProperties.isEmptyShapeProperties(chartShapePropertiesXml)) {
            outerXml += chartShapePropertiesXml;
        }

        // Explosion appears only when true, as val="1".
        if (this.explosion) {
            outerXml += "<c:explosion val=\"1\" />";
        }

        for (int i = 0; i < this.dataPoints.size(); i++) {
            outerXml += this.dataPoints.get(i).toString();
        }

        if (this.dataLabels != null) {
            outerXml += this.dataLabels.toString();
        }

        if (this.categoryAxis != null) {
            outerXml += this.categoryAxis.toString();
        }

        if (this.values != null) {
            outerXml += this.values.toString();
        }

        outerXml += "</c:ser>";

        return outerXml;
    }

    public CategoryAxis getCategoryAxis() {
        return categoryAxis;
    }

    public void setCategoryAxis(CategoryAxis categoryAxis) {
        this.categoryAxis = categoryAxis;
    }

    public DataLabels getDataLabels() {
        return dataLabels;
    }

    public void setDataLabels(DataLabels dataLabels) {
        this.dataLabels = dataLabels;
    }

    public List<DataPoint> getDataPoints() {
        return dataPoints;
    }

    public boolean isExplosion() {
        return explosion;
    }

    public void setExplosion(boolean explosion) {
        this.explosion = explosion;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public ChartShapeProperties getChartShapeProperties() {
        return chartShapeProperties;
    }

    public SeriesText getSeriesText() {
        return seriesText;
    }

    public void setSeriesText(SeriesText seriesText) {
        this.seriesText = seriesText;
    }

    public Values getValues() {
        return values;
    }

    public void setValues(Values values) {
        this.values = values;
    }
}
