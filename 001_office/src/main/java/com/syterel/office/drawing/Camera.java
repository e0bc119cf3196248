/*
 * Holds a DrawingML camera setting: preset type, field of view, zoom and an optional rotation. It
 * is read from the a:camera element through the shared stream reader and written back as XML text
 * by toString. Parsing first takes the attributes from the current start element, then walks
 * forward to the matching end element, handing any a:rot child to Rotation. Sentinel values mark
 * settings that were not given, so the output leaves them out.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class Camera
{
	private Rotation rotation;
	/**
	 * NONE and -1 mean the attribute was absent. toString skips the type while it is NONE and each
	 * number while it is negative.
	 */
	private PresetCameraType type = PresetCameraType.NONE;
	private int fieldOfView = -1;
	private int zoom = -1;

	public Camera()
	{

	}

	public Camera(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	/**
	 * The reader must be on the a:camera start element, because the attributes are read before the
	 * reader moves. The method returns with the reader on the matching end element. A non-numeric
	 * fov or zoom makes Integer.parseInt throw NumberFormatException.
	 */
	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "camera";

		String prst = reader.get().getAttributeValue(null, "prst");
		String fov = reader.get().getAttributeValue(null, "fov");
		String zoomValue = reader.get().getAttributeValue(null, "zoom");

		if (prst != null && prst.length() > 0)
		{
			type = DrawingEnumUtil.parsePresetCameraType(prst);
		}

		if (fov != null && fov.length() > 0)
		{
			fieldOfView = Integer.parseInt(fov);
		}

		if (zoomValue != null && zoomValue.length() > 0)
		{
			zoom = Integer.parseInt(zoomValue);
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
	public Camera clone()
	{
		Camera camera = new Camera();

		if (rotation != null)
		{
			camera.rotation = rotation.clone();
		}

		camera.type = type;
		camera.fieldOfView = fieldOfView;
		camera.zoom = zoom;

		return camera;
	}

	@Override
	public String toString()
	{
		String attributes = "";

		if (type != PresetCameraType.NONE)
		{
			attributes += " prst=\"" + DrawingEnumUtil.presetCameraTypeToString(type) + "\"";
		}

		if (fieldOfView >= 0)
		{
			attributes += " fov=\"" + fieldOfView + "\"";
		}

		if (zoom >= 0)
		{
			attributes += " zoom=\"" + zoom + "\"";
		}

		String xml = "<a:camera" + attributes + ">";

		if (rotation != null)
		{
			xml += rotation.toString();
		}

		xml += "</a:camera>";

		return xml;
	}

	public PresetCameraType getType()
	{
		return type;
	}

	public void setType(PresetCameraType type)
	{
		this.type = type;
	}
}
