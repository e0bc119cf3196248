/*
 * Holds a DrawingML light rig: a rig type, a direction and an optional rotation child. Parsing
 * reads both attributes from the start tag, then scans to the lightRig end tag and picks up any
 * rot child. toString writes the same shape back and leaves out any attribute still at NONE.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class LightRig 
{
	private Rotation rotation;
	/**
	 * NONE stands for "not set" and makes toString leave the attribute out.
	 */
	private LightRigDirection direction = LightRigDirection.NONE;
	private LightRigType type = LightRigType.NONE;

	public LightRig()
	{
		
	}

	public LightRig(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "lightRig";

		// Attributes are read before the loop, while the reader is still on the lightRig start
		// tag, because a stream reader exposes attributes only on a start element.
		String dir = reader.get().getAttributeValue(null, "dir");
		String rig = reader.get().getAttributeValue(null, "rig");

		// A missing or empty dir keeps NONE, and the same holds for rig below.
		if (dir != null && dir.length() > 0)
		{
			direction = DrawingEnumUtil.parseLightRigDirection(dir);
		}

		if (rig != null && rig.length() > 0)
		{
			type = DrawingEnumUtil.parseLightRigType(rig);
		}

		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("rot") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				rotation = new Rotation(reader);
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public LightRig clone()
	{
		LightRig lightRig = new LightRig();

		if (rotation != null)
		{
			lightRig.rotation = rotation.clone();
		}
		
		// Enum values are immutable, so assigning them shares nothing mutable; only rotation needs
		// a deep copy.
		lightRig.direction = direction;
		lightRig.type = type;

		return lightRig;
	}

	@Override
	public String toString()
	{
		String a = "";
		String c = "";

		// rig is written before dir. For example, a set type with direction NONE gives a lightRig
		// start tag carrying only rig.
		if (type != LightRigType.NONE)
		{
			c += " rig=" + "\"" + DrawingEnumUtil.formatLightRigType(type) + "\"";
		}

		if (direction != LightRigDirection.NONE)
		{
			c += " dir=" + "\"" + DrawingEnumUtil.formatLightRigDirection(direction) + "\"";
		}

		a += "<a:lightRig" + c + ">";

		if (rotation != null)
		{
			a += rotation.toString();
		}

		a += "</a:lightRig>";

		return a;
	}

	public Rotation getRotation() 
	{
		return rotation;
	}

	public void setRotation(Rotation rotation) 
	{
		this.rotation = rotation;
	}

	public LightRigDirection getDirection() 
	{
		return direction;
	}

	public void setDirection(LightRigDirection direction) 
	{
		this.direction = direction;
	}

	public LightRigType getType() 
	{
		return type;
	}

	public void setType(LightRigType type) 
	{
		this.type = type;
	}
}
