package com.syterel.office.diagrams;

import com.syterel.office.IContentElement;
import com.syterel.office.Relationship;
import com.syterel.office.drawing.GraphicObject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * A SmartArt diagram: its four parts, the data model, the layout definition, the style definition and the colour
 * transform. Each part's toString() gives the XML of the part.
 */
public class Diagram extends GraphicObject
{
	private DataModel dataModel = new DataModel();
	private Layout layout = new Layout();
	private Style style = new Style();
	private ColorTransform colorTransform = new ColorTransform();

	public Diagram()
	{

	}

	/**
	 * Reads the four parts of a diagram from their bytes, each with the relationships of its part; a part without bytes
	 * stays empty.
	 */
	public Diagram(byte[] dataModel, byte[] layout, byte[] style, byte[] colorTransform, Relationship dataModelRelationship, Relationship layoutRelationship, Relationship styleRelationship, Relationship colorTransformRelationship) throws XMLStreamException
	{
		if (dataModel != null)
		{
			this.dataModel = new DataModel(dataModel, dataModelRelationship);
		}

		if (layout != null)
		{
			this.layout = new Layout(layout, layoutRelationship);
		}

		if (style != null)
		{
			this.style = new Style(style, styleRelationship);
		}

		if (colorTransform != null)
		{
			this.colorTransform = new ColorTransform(colorTransform, colorTransformRelationship);
		}
	}

	@Override
	public List<IContentElement> getContentElements()
	{
		return new ArrayList<IContentElement>();
	}

	@Override
	public Diagram clone()
	{
		Diagram copy = new Diagram();

		copy.dataModel = dataModel.clone();
		copy.layout = layout.clone();
		copy.style = style.clone();
		copy.colorTransform = colorTransform.clone();

		return copy;
	}

	public DataModel getDataModel()
	{
		return dataModel;
	}

	public Layout getLayout()
	{
		return layout;
	}

	public void setLayout(Layout layout)
	{
		this.layout = layout;
	}

	public Style getStyle()
	{
		return style;
	}

	public void setStyle(Style style)
	{
		this.style = style;
	}

	public ColorTransform getColorTransform()
	{
		return colorTransform;
	}
}
