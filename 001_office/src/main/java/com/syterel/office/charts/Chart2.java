/*
 * Reads a chart element from a shared XML stream into fields, deep-copies them, and writes them
 * back out as XML. The reader constructor walks the stream until the matching end tag. Each known
 * child start tag is either read from its val attribute or handed to a child type's constructor,
 * which consumes from the same reader. copy builds a fresh instance and clones every non-null
 * child. toString emits children in a fixed order, leaving out nulls, false flags, an empty pivot
 * list and the NONE blank mode.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

final class Chart2 {
	BackWall                backWall;
	boolean                 autoTitleDeleted;
	/**
	 * NONE is the default when no dispBlanksAs element is read, and toString writes that element
	 * only when the value differs from NONE.
	 */
	DisplayBlanksAs         dispBlanksAs  = DisplayBlanksAs.NONE;
	Floor                   floor;
	Legend                  legend;
	/**
	 * Starts empty and is filled in document order, one entry per pivotFmt start tag met inside
	 * pivotFmts; copy appends clones in the same order.
	 */
	List<PivotFormat>       pivotFormats  = new ArrayList<PivotFormat>();
	PlotArea                plotArea;
	boolean                 plotVisOnly;
	boolean                 showDLblsOverMax;
	SideWall                sideWall;
	Title                   title;
	View3D                  view3D;
	
	/**
	 * Used by copy; every field keeps its default, so the result serializes as an empty chart
	 * element.
	 */
	Chart2()
	{

	}

	/**
	 * Parsing ends on the chart end element in the chart namespace, and the reader is left on that
	 * end tag rather than past it, so the caller advances it.
	 */
	Chart2(InternalXMLStreamReader reader) throws XMLStreamException
	{
		readElements(reader);
	}

	private void readElements(InternalXMLStreamReader reader) throws XMLStreamException
	{
		final String elementName = "chart";
		
		while (true)
		{
			// Flags keep their default of false when the val attribute is absent or empty;
			// otherwise ChartsEnumUtil turns the text into the boolean.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("autoTitleDeleted") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String attributeValue = null;
				if ((attributeValue = reader.get().getAttributeValue(null, "val")) != null && attributeValue.length() > 0)
				{
					autoTitleDeleted = ChartsEnumUtil.parseBoolean(attributeValue);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("backWall") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				// Child constructors take the same reader and advance it themselves; afterwards
				// this loop still runs its end check and one next() from wherever the child left
				// the stream.
				backWall = new BackWall(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("dispBlanksAs") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String attributeValue = null;
				if ((attributeValue = reader.get().getAttributeValue(null, "val")) != null && attributeValue.length() > 0)
				{
					dispBlanksAs = ChartsEnumUtil.parseDisplayBlanksAs(attributeValue);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("floor") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				floor = new Floor(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("legend") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				legend = new Legend(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("pivotFmts") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				// The inner loop collects every pivotFmt until the pivotFmts end tag. After its
				// break, the outer end check fails, because that name is not chart, and the outer
				// next() moves past the tag.
				while (true)
				{
					if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("pivotFmt") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
					{
						PivotFormat pivotFormat = new PivotFormat(reader);
						pivotFormats.add(pivotFormat);
					}

					if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("pivotFmts") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
					{
						break;
					}

					reader.get().next();
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("plotArea") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				plotArea = new PlotArea(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("plotVisOnly") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String attributeValue = null;
				if ((attributeValue = reader.get().getAttributeValue(null, "val")) != null && attributeValue.length() > 0)
				{
					plotVisOnly = ChartsEnumUtil.parseBoolean(attributeValue);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("showDLblsOverMax") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String attributeValue = null;
				if ((attributeValue = reader.get().getAttributeValue(null, "val")) != null && attributeValue.length() > 0)
				{
					showDLblsOverMax = ChartsEnumUtil.parseBoolean(attributeValue);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sideWall") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				sideWall = new SideWall(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("title") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				title = new Title(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("view3D") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				view3D = new View3D(reader);
			}

			// The end test follows the dispatch on every pass, so a chart end tag is only seen
			// after the start-tag branches have been tried on the same event.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				break;
			}

			reader.get().next();
		}
	}

	/**
	 * The flags and the enum are copied by value, each non-null child is replaced by its clone(),
	 * and a null child stays null in the copy.
	 */
	public final Chart2 copy()
	{
		Chart2 copy = new Chart2();
		
		copy.autoTitleDeleted = autoTitleDeleted;
		
		if (backWall != null)
		{
			copy.backWall = backWall.clone();
		}
		
		copy.dispBlanksAs = dispBlanksAs;
		
		if (floor != null)
		{
			copy.floor = floor.clone();
		}
		
		if (legend != null)
		{
			copy.legend = legend.clone();
		}
		
		for(PivotFormat pivotFormat: pivotFormats)
		{
			copy.pivotFormats.add(pivotFormat.clone());
		}
		
		if (plotArea != null)
		{
			copy.plotArea = plotArea.clone();
		}
		
		copy.plotVisOnly = plotVisOnly;
		copy.showDLblsOverMax = showDLblsOverMax;
		
		if (sideWall != null)
		{
			copy.sideWall = sideWall.clone();
		}
		
		if (title != null)
		{
			copy.title = title.clone();
		}
		
		if (view3D != null)
		{
			copy.view3D = view3D.clone();
		}
		
		return copy;
	}

	@Override
	public final String toString()
	{
		// Output order is fixed no matter the order the elements were read in: title first, then
		// autoTitleDeleted, pivotFmts, view3D, floor, sideWall, backWall, plotArea, legend, and
		// the trailing flags.
		String xml = "<c:chart>";

		if (title != null)
		{
			xml += title.toString();
		}

		// Flags are written only when true, always as val="1"; a false flag yields no element, so
		// a read val that parses to false is not written back.
		if (autoTitleDeleted == true)
		{
			xml += "<c:autoTitleDeleted val=\"1\" />";
		}

		// An empty list produces no pivotFmts wrapper at all, rather than an empty one.
		if (pivotFormats.size() > 0)
		{
			xml += "<c:pivotFmts>";

			for (int i = 0; i < pivotFormats.size(); i++)
			{
				xml += pivotFormats.get(i).toString();
			}

			xml += "</c:pivotFmts>";
		}

		if (view3D != null)
		{
			xml += view3D.toString();
		}

		if (floor != null)
		{
			xml += floor.toString();
		}

		if (sideWall != null)
		{
			xml += sideWall.toString();
		}

		if (backWall != null)
		{
			xml += backWall.toString();
		}

		if (plotArea != null)
		{
			xml += plotArea.toString();
		}

		if (legend != null)
		{
			xml += legend.toString();
		}

		if (plotVisOnly == true)
		{
			xml += "<c:plotVisOnly val=\"1\" />";
		}

		if (dispBlanksAs != DisplayBlanksAs.NONE)
		{
			// The value text comes from ChartsEnumUtil.formatDisplayBlanksAs, the formatting
			// counterpart of the parse used when reading.
			xml += "<c:dispBlanksAs val=\"" + ChartsEnumUtil.formatDisplayBlanksAs(dispBlanksAs) + "\" />";
		}

		if (showDLblsOverMax)
		{
			xml += "<c:showDLblsOverMax val=\"1\" />";
		}

		xml += "</c:chart>";

		return xml;
	}
	
	/**
	 * Returns the copy() result typed as Object; copy itself declares no checked exception, so
	 * CloneNotSupportedException never comes from this body.
	 */
	@Override
	public final Object clone() throws CloneNotSupportedException
	{
		return copy();
	}

}
