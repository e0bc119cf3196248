/*
 * Models a 3D pie chart plot. Parsing collects the c:ser series, an optional c:dLbls block and the
 * varyColors flag from a c:pie3DChart element. clone deep-copies these, and toString rebuilds the
 * element from them. Series are kept in document order, and nested parsing is handed to
 * PieChartSerie and DataLabels, which read from the same reader.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class Pie3DChart extends Chart {
    private DataLabels dataLabels;
    /**
     * getSeries returns this live list and there is no setter, so callers add or remove series
     * through the list itself.
     */
    private List<PieChartSerie> series = new ArrayList<PieChartSerie>();
    private boolean varyColors;

    public Pie3DChart() {
    }

    Pie3DChart(InternalXMLStreamReader reader) throws XMLStreamException {
        parse(reader);
    }

    private void parse(InternalXMLStreamReader reader) throws XMLStreamException {
        String localName = "pie3DChart";

        while (true) {
            String val;

            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ser") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
                // PieChartSerie reads up to its own </c:ser> and stops there without advancing.
                // The end-tag check below does not match that tag, so the next() call moves past
                // it.
                PieChartSerie value = new PieChartSerie(reader);
                this.series.add(value);
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("dLbls") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
                // A second dLbls child replaces the first; only the last one read is kept.
                this.dataLabels = new DataLabels(reader);
            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("varyColors") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
                val = reader.get().getAttributeValue(null, "val");

                if (val != null && val.length() > 0) {
                    this.varyColors = ChartsEnumUtil.parseBoolean(val);
                }
            }

            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(localName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
                break;
            }

            reader.get().next();
        }
    }

    @Override
    public Pie3DChart clone() {
        Pie3DChart copy = new Pie3DChart();

        // Nested objects and each series are cloned, so edits to the copy never reach this chart;
        // a null dataLabels stays null.
        if (this.dataLabels != null) {
            copy.dataLabels = this.dataLabels.clone();
        }

        for (PieChartSerie item : this.series) {
            copy.series.add(item.clone());
        }

        copy.varyColors = this.varyColors;

        return copy;
    }

    @Override
    public String toString() {
        String outerXml = "<c:pie3DChart>";

        // varyColors is always written, as 1 or 0, unlike the optional children that follow.
        if (this.varyColors) {
            outerXml += "<c:varyColors val=\"1\"/>";
        } else {
            outerXml += "<c:varyColors val=\"0\" />";
        }

        // Series are written in list order, and all of them come before the data labels.
        for (int i = 0; i < this.series.size(); i++) {
            outerXml += this.series.get(i).toString();
        }

        if (this.dataLabels != null) {
            outerXml += this.dataLabels.toString();
        }

        outerXml += "</c:pie3DChart>";

        return outerXml;
    }

    public DataLabels getDataLabels() {
        return dataLabels;
    }

    public void setDataLabels(DataLabels dataLabels) {
        this.dataLabels = dataLabels;
    }

    public List<PieChartSerie> getSeries() {
        return series;
    }

    public boolean hasVaryColors() {
        return varyColors;
    }

    public void setVaryColors(boolean varyColors) {
        this.varyColors = varyColors;
    }
}
