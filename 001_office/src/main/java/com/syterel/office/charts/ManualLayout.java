package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class ManualLayout 
{
	// -2147483648.0 marks a value that is not set
	private double height = -2147483648.0;
	private double width = -2147483648.0;
	private double left = -2147483648.0;
	private double top = -2147483648.0;
	private LayoutMode heightMode = LayoutMode.NONE;
	private LayoutMode widthMode = LayoutMode.NONE;
	private LayoutMode leftMode = LayoutMode.NONE;
	private LayoutMode topMode = LayoutMode.NONE;
	private LayoutTarget target = LayoutTarget.NONE;

	public ManualLayout()
	{

	}

	ManualLayout(InternalXMLStreamReader parser) throws XMLStreamException
	{
		parseXml(parser);
	}

	private void parseXml(InternalXMLStreamReader parser) throws XMLStreamException
	{
		while (true)
		{
			if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("h") && parser.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String val = parser.get().getAttributeValue(null, "val");

				if (val != null && val.length() > 0)
				{
					height = Double.parseDouble(val);
				}
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("w") && parser.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String val = parser.get().getAttributeValue(null, "val");

				if (val != null && val.length() > 0)
				{
					width = Double.parseDouble(val);
				}
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("x") && parser.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String val = parser.get().getAttributeValue(null, "val");

				if (val != null && val.length() > 0)
				{
					left = Double.parseDouble(val);
				}
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("y") && parser.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String val = parser.get().getAttributeValue(null, "val");

				if (val != null && val.length() > 0)
				{
					top = Double.parseDouble(val);
				}
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("hMode") && parser.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String val = parser.get().getAttributeValue(null, "val");

				if (val != null && val.length() > 0)
				{
					heightMode = ChartsEnumUtil.parseLayoutMode(val);
				}
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("wMode") && parser.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String val = parser.get().getAttributeValue(null, "val");

				if (val != null && val.length() > 0)
				{
					widthMode = ChartsEnumUtil.parseLayoutMode(val);
				}
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("xMode") && parser.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String val = parser.get().getAttributeValue(null, "val");

				if (val != null && val.length() > 0)
				{
					leftMode = ChartsEnumUtil.parseLayoutMode(val);
				}
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("yMode") && parser.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String val = parser.get().getAttributeValue(null, "val");

				if (val != null && val.length() > 0)
				{
					topMode = ChartsEnumUtil.parseLayoutMode(val);
				}
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("layoutTarget") && parser.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String val = parser.get().getAttributeValue(null, "val");

				if (val != null && val.length() > 0)
				{
					target = ChartsEnumUtil.parseLayoutTarget(val);
				}
			}

			if (parser.get().isEndElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("manualLayout") && parser.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				break;
			}

			parser.get().next();
		}
	}

	public ManualLayout clone()
	{
		ManualLayout copy = new ManualLayout();

		copy.height = this.height;
		copy.heightMode = this.heightMode;
		copy.left = this.left;
		copy.leftMode = this.leftMode;
		copy.target = this.target;
		copy.top = this.top;
		copy.topMode = this.topMode;
		copy.width = this.width;
		copy.widthMode = this.widthMode;

		return copy;
	}

	public String toString()
	{
		String str = "<c:manualLayout>";

		if (target != LayoutTarget.NONE)
		{
			str += "<c:layoutTarget val=\"" + ChartsEnumUtil.formatLayoutTarget(target) + "\"/>";
		}

		if (leftMode != LayoutMode.NONE)
		{
			str += "<c:xMode val=\"" + ChartsEnumUtil.formatLayoutMode(leftMode) + "\"/>";
		}

		if (topMode != LayoutMode.NONE)
		{
			str += "<c:yMode val=\"" + ChartsEnumUtil.formatLayoutMode(topMode) + "\"/>";
		}

		if (widthMode != LayoutMode.NONE)
		{
			str += "<c:wMode val=\"" + ChartsEnumUtil.formatLayoutMode(widthMode) + "\"/>";
		}

		if (heightMode != LayoutMode.NONE)
		{
			str += "<c:hMode val=\"" + ChartsEnumUtil.formatLayoutMode(heightMode) + "\"/>";
		}

		if (left > -2147483648.0)
		{
			str += "<c:x val=\"" + Double.toString(left) + "\"/>";
		}

		if (top > -2147483648.0)
		{
			str += "<c:y val=\"" + Double.toString(top) + "\"/>";
		}

		if (width > -2147483648.0)
		{
			str += "<c:w val=\"" + Double.toString(width) + "\"/>";
		}

		if (height > -2147483648.0)
		{
			str += "<c:h val=\"" + Double.toString(height) + "\"/>";
		}

		return str + "</c:manualLayout>";
	}

	/**
	 * Specifies the height of the plot area within the chart relative to the edge of the entire chart part.
	 */
	public double getHeight()
	{
		return height;
	}

	public void setHeight(double value)
	{
		height = value;
	}

	/**
	 * Specifies the width of the plot area within the chart relative to the edge of the entire chart part.
	 */
	public double getWidth()
	{
		return width;
	}

	public void setWidth(double value)
	{
		width = value;
	}

	/**
	 * Specifies the left edge of the plot area within the chart relative to the edge of the entire chart part.
	 */
	public double getLeft()
	{
		return left;
	}

	public void setLeft(double value)
	{
		left = value;
	}

	/**
	 * Specifies the top edge of the plot area within the chart relative to the edge of the entire chart part.
	 */
	public double getTop()
	{
		return top;
	}

	public void setTop(double value)
	{
		top = value;
	}

	/**
	 * Specifies the mode used to interpret the value of the h element (getHeight) for the layout of the contained user interface (UI).
	 */
	public LayoutMode getHeightMode()
	{
		return heightMode;
	}

	public void setHeightMode(LayoutMode value)
	{
		heightMode = value;
	}

	/**
	 * Specifies the mode used to interpret the value of the w element (getWidth) for the layout of the contained UI.
	 */
	public LayoutMode getWidthMode()
	{
		return widthMode;
	}

	public void setWidthMode(LayoutMode value)
	{
		widthMode = value;
	}

	/**
	 * Specifies the mode used to interpret the value of the x element (getLeft) for the layout of the contained UI.
	 */
	public LayoutMode getLeftMode()
	{
		return leftMode;
	}

	public void setLeftMode(LayoutMode value)
	{
		leftMode = value;
	}

	/**
	 * Specifies the mode used to interpret the value of the y element (getTop) for the layout of the contained UI.
	 */
	public LayoutMode getTopMode()
	{
		return topMode;
	}

	public void setTopMode(LayoutMode value)
	{
		topMode = value;
	}

	/**
	 * Specifies the target of the manual layout specification.
	 */
	public LayoutTarget getTarget()
	{
		return target;
	}

	public void setTarget(LayoutTarget value)
	{
		target = value;
	}
}
