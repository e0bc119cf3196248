/*
 * Models a reflection effect that is read from or written as a DrawingML reflection element,
 * keeping each of its fourteen attributes in its own field. Every field starts at a marker that
 * means absent: NONE for alignment, null for the two Unit lengths, -1 for the direction, opacity,
 * position and fade fields, Integer.MIN_VALUE for the skews and ratios, and false for
 * rotateWithShape. The reader constructor fills in the fields whose attributes are present and
 * consumes events up to the element's end. toString writes only fields that differ from their
 * marker, and clone deep-copies the Unit values.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Unit;

import javax.xml.stream.XMLStreamException;

public class ReflectionEffect
{
	private RectangleAlignment alignment = RectangleAlignment.NONE;
	private Unit blurRadius;
	/**
	 * -1 means unset, and toString writes dir only when it is zero or more.
	 */
	private int direction = -1;
	private Unit distance;
	/**
	 * Skew and ratio fields use Integer.MIN_VALUE instead of -1 as the unset marker, so negative
	 * values are kept and written.
	 */
	private int horizontalSkew = Integer.MIN_VALUE;
	private int verticalSkew = Integer.MIN_VALUE;
	/**
	 * Starts false, and an absent or empty rotWithShape attribute leaves it false.
	 */
	private boolean rotateWithShape;
	private int horizontalRatio = Integer.MIN_VALUE;
	private int verticalRatio = Integer.MIN_VALUE;
	/**
	 * The opacity, position and fade direction fields share the -1 unset marker and are written
	 * only when they are zero or more.
	 */
	private int endOpacity = -1;
	private int endPosition = -1;
	private int fadeDirection = -1;
	private int startOpacity = -1;
	private int startPosition = -1;

	public ReflectionEffect()
	{

	}

	ReflectionEffect(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parseXml(reader);
	}

	private void parseXml(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "reflection";

		// All attributes are read from the start element the reader is on when the constructor
		// runs, before any of them is converted.
		String alignmentValue = reader.get().getAttributeValue(null, "algn");
		String blurRadiusValue = reader.get().getAttributeValue(null, "blurRad");
		String directionValue = reader.get().getAttributeValue(null, "dir");
		String distanceValue = reader.get().getAttributeValue(null, "dist");
		String horizontalSkewValue = reader.get().getAttributeValue(null, "kx");
		String verticalSkewValue = reader.get().getAttributeValue(null, "ky");
		String rotateWithShapeValue = reader.get().getAttributeValue(null, "rotWithShape");
		String horizontalRatioValue = reader.get().getAttributeValue(null, "sx");
		String verticalRatioValue = reader.get().getAttributeValue(null, "sy");
		String endOpacityValue = reader.get().getAttributeValue(null, "endA");
		String endPositionValue = reader.get().getAttributeValue(null, "endPos");
		String fadeDirectionValue = reader.get().getAttributeValue(null, "fadeDir");
		String startOpacityValue = reader.get().getAttributeValue(null, "stA");
		String startPositionValue = reader.get().getAttributeValue(null, "stPos");

		if (alignmentValue != null && alignmentValue.length() > 0)
		{
			alignment = DrawingEnumUtil.parseRectangleAlignment(alignmentValue);
		}

		if (blurRadiusValue != null && blurRadiusValue.length() > 0)
		{
			// blurRad and dist are kept as Unit objects built from the raw attribute text. The int
			// fields are not.
			blurRadius = new Unit(blurRadiusValue);
		}

		if (directionValue != null && directionValue.length() > 0)
		{
			// Each integer attribute goes through Integer.parseInt, so non-integer text throws
			// NumberFormatException out of the constructor.
			direction = Integer.parseInt(directionValue);
		}

		if (distanceValue != null && distanceValue.length() > 0)
		{
			distance = new Unit(distanceValue);
		}

		if (horizontalSkewValue != null && horizontalSkewValue.length() > 0)
		{
			horizontalSkew = Integer.parseInt(horizontalSkewValue);
		}

		if (verticalSkewValue != null && verticalSkewValue.length() > 0)
		{
			verticalSkew = Integer.parseInt(verticalSkewValue);
		}

		if (rotateWithShapeValue != null && rotateWithShapeValue.length() > 0)
		{
			rotateWithShape = DrawingEnumUtil.parseBoolean(rotateWithShapeValue);
		}

		if (horizontalRatioValue != null && horizontalRatioValue.length() > 0)
		{
			horizontalRatio = Integer.parseInt(horizontalRatioValue);
		}

		if (verticalRatioValue != null && verticalRatioValue.length() > 0)
		{
			verticalRatio = Integer.parseInt(verticalRatioValue);
		}

		if (endOpacityValue != null && endOpacityValue.length() > 0)
		{
			endOpacity = Integer.parseInt(endOpacityValue);
		}

		if (endPositionValue != null && endPositionValue.length() > 0)
		{
			endPosition = Integer.parseInt(endPositionValue);
		}

		if (fadeDirectionValue != null && fadeDirectionValue.length() > 0)
		{
			fadeDirection = Integer.parseInt(fadeDirectionValue);
		}

		if (startOpacityValue != null && startOpacityValue.length() > 0)
		{
			startOpacity = Integer.parseInt(startOpacityValue);
		}

		if (startPositionValue != null && startPositionValue.length() > 0)
		{
			startPosition = Integer.parseInt(startPositionValue);
		}

		// Child elements are stepped over, and the loop ends on the matching reflection end
		// element in the DrawingML main namespace.
		while (true)
		{
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public ReflectionEffect clone()
	{
		ReflectionEffect copy = new ReflectionEffect();

		copy.alignment = alignment;

		// Unit values are cloned so the copy does not share them with this effect. The int,
		// boolean and enum fields are copied directly.
		if (blurRadius != null)
		{
			copy.blurRadius = blurRadius.clone();
		}

		copy.direction = direction;

		if (distance != null)
		{
			copy.distance = distance.clone();
		}

		copy.horizontalSkew = horizontalSkew;
		copy.verticalSkew = verticalSkew;
		copy.rotateWithShape = rotateWithShape;
		copy.horizontalRatio = horizontalRatio;
		copy.verticalRatio = verticalRatio;
		copy.endOpacity = endOpacity;
		copy.endPosition = endPosition;
		copy.fadeDirection = fadeDirection;
		copy.startOpacity = startOpacity;
		copy.startPosition = startPosition;

		return copy;
	}

	@Override
	public String toString()
	{
		// Attributes are written in a fixed order that differs from the parse order. For example,
		// with only startOpacity 50 and endPosition 0 set, the result is <a:reflection stA="50"
		// endPos="0"/>: zero passes the >= 0 test, and unset fields add nothing.
		String elementString = "";

		if (blurRadius != null)
		{
			// Both lengths are written as the value returned by Unit.toEnglishMetricUnit.
			elementString += " blurRad=\"" + blurRadius.toEnglishMetricUnit() + "\"";
		}

		if (startOpacity >= 0)
		{
			elementString += " stA=\"" + startOpacity + "\"";
		}

		if (startPosition >= 0)
		{
			elementString += " stPos=\"" + startPosition + "\"";
		}

		if (endOpacity >= 0)
		{
			elementString += " endA=\"" + endOpacity + "\"";
		}

		if (endPosition >= 0)
		{
			elementString += " endPos=\"" + endPosition + "\"";
		}

		if (distance != null)
		{
			elementString += " dist=\"" + distance.toEnglishMetricUnit() + "\"";
		}

		if (direction >= 0)
		{
			elementString += " dir=\"" + direction + "\"";
		}

		if (fadeDirection >= 0)
		{
			elementString += " fadeDir=\"" + fadeDirection + "\"";
		}

		if (horizontalRatio > Integer.MIN_VALUE)
		{
			elementString += " sx=\"" + horizontalRatio + "\"";
		}

		if (verticalRatio > Integer.MIN_VALUE)
		{
			elementString += " sy=\"" + verticalRatio + "\"";
		}

		if (horizontalSkew > Integer.MIN_VALUE)
		{
			elementString += " kx=\"" + horizontalSkew + "\"";
		}

		if (verticalSkew > Integer.MIN_VALUE)
		{
			elementString += " ky=\"" + verticalSkew + "\"";
		}

		// NONE counts as absent. Any other alignment is turned back into attribute text by
		// DrawingEnumUtil.
		if (alignment != RectangleAlignment.NONE)
		{
			elementString += " algn=\"" + DrawingEnumUtil.formatRectangleAlignment(alignment) + "\"";
		}

		// Only true is written, as "1". False is the default and produces no attribute.
		if (rotateWithShape == true)
		{
			elementString += " rotWithShape=\"1\"";
		}

		String xml = "<a:reflection" + elementString + "/>";

		return xml;
	}

	public RectangleAlignment getAlignment()
	{
		return alignment;
	}

	public void setAlignment(RectangleAlignment alignment)
	{
		this.alignment = alignment;
	}

	/**
	 * The getter and setter pass the Unit reference itself. Only clone makes a separate copy.
	 */
	public Unit getBlurRadius()
	{
		return blurRadius;
	}

	public void setBlurRadius(Unit blurRadius)
	{
		this.blurRadius = blurRadius;
	}

	public int getDirection()
	{
		return direction;
	}

	public void setDirection(int direction)
	{
		this.direction = direction;
	}

	public Unit getDistance()
	{
		return distance;
	}

	public void setDistance(Unit distance)
	{
		this.distance = distance;
	}

	public int getHorizontalSkew()
	{
		return horizontalSkew;
	}

	public void setHorizontalSkew(int horizontalSkew)
	{
		this.horizontalSkew = horizontalSkew;
	}

	public int getVerticalSkew()
	{
		return verticalSkew;
	}

	public void setVerticalSkew(int verticalSkew)
	{
		this.verticalSkew = verticalSkew;
	}

	public boolean isRotateWithShape()
	{
		return rotateWithShape;
	}

	public void setRotateWithShape(boolean rotateWithShape)
	{
		this.rotateWithShape = rotateWithShape;
	}

	/**
	 * Reads the horizontalRatio field, which toString writes as sx.
	 */
	public int getHorizontalRation()
	{
		return horizontalRatio;
	}

	public void setHorizontalRation(int horizontalRation)
	{
		this.horizontalRatio = horizontalRation;
	}

	/**
	 * Reads the verticalRatio field, which toString writes as sy.
	 */
	public int getVerticalRation()
	{
		return verticalRatio;
	}

	public void setVerticalRation(int verticalRation)
	{
		this.verticalRatio = verticalRation;
	}

	public int getEndOpacity()
	{
		return endOpacity;
	}

	public void setEndOpacity(int endOpacity)
	{
		this.endOpacity = endOpacity;
	}

	public int getEndPosition()
	{
		return endPosition;
	}

	public void setEndPosition(int endPosition)
	{
		this.endPosition = endPosition;
	}

	public int getFadeDirection()
	{
		return fadeDirection;
	}

	public void setFadeDirection(int fadeDirection)
	{
		this.fadeDirection = fadeDirection;
	}

	public int getStartOpacity()
	{
		return startOpacity;
	}

	public void setStartOpacity(int startOpacity)
	{
		this.startOpacity = startOpacity;
	}

	public int getStartPosition()
	{
		return startPosition;
	}

	public void setStartPosition(int startPosition)
	{
		this.startPosition = startPosition;
	}
}
