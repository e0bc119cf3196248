/*
 * Holds the optional backdrop, camera and light rig of a diagram's 3D scene, reads them from an
 * XML stream and writes them back as a dgm:scene3d element. Parsing runs one loop that passes each
 * recognised child start tag to the matching drawing class. clone and toString then work over the
 * same three nullable fields, copying or writing only the ones that are set.
 */
package com.syterel.office.diagrams;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.drawing.Backdrop;
import com.syterel.office.drawing.Camera;
import com.syterel.office.drawing.LightRig;

import javax.xml.stream.XMLStreamException;

public class Scene3D 
{
	private Backdrop backdrop;
	private Camera camera;
	private LightRig lightRig;
	
	/**
	 * Leaves all three parts null, so toString then gives only the empty wrapper
	 * <dgm:scene3d></dgm:scene3d>.
	 */
	public Scene3D()
	{
		
	}
	
	/**
	 * Parsing stops with the reader on the scene3d end tag, not past it, so the caller advances
	 * from there.
	 */
	Scene3D(InternalXMLStreamReader reader) throws XMLStreamException
	{
		readScene3D(reader);
	}
	
	private void readScene3D(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String localName = "scene3d";

		while (true)
		{
			// Children are matched in the DrawingML main namespace. A repeated child replaces the
			// earlier one, so the last occurrence wins.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("backdrop") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{	
				backdrop = new Backdrop(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("camera") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{	
				camera = new Camera(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("lightRig") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{	
				lightRig = new LightRig(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{	
				// Advances only while the current event is a non-end extLst event, which moves
				// past the extLst start tag before the outer loop goes on.
				while (true)
				{
					if (!reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
					{
						reader.get().next();
						continue;
					}
					else
					{
						break;
					}
				}
			}

			// The closing tag is matched in the diagram namespace, unlike the children. Breaking
			// before next() leaves the reader on this end tag.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(localName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				break;
			}

			reader.get().next();
		}
	}
	
	public Scene3D clone()
	{
		Scene3D copy = new Scene3D();
		
		if(backdrop != null)
		{
			copy.backdrop = backdrop.clone();
		}
		
		if(camera != null)
		{
			copy.camera = camera.clone();
		}
		
		if(lightRig != null)
		{
			copy.lightRig = lightRig.clone();
		}

		return copy;
	}
	
	public String toString()
	{
		// Children are always written camera, light rig, backdrop, in that order, whatever order
		// they were read in.
		String tag = "<dgm:scene3d>";
		
		if(camera != null)
		{
			tag += camera.toString();
		}
		
		if(lightRig != null)
		{
			tag += lightRig.toString();
		}
		
		if(backdrop != null)
		{
			tag += backdrop.toString();
		}
		
		tag += "</dgm:scene3d>";
		return tag;
	}

	public Backdrop getBackdrop() 
	{
		return backdrop;
	}
	
	public void setBackdrop(Backdrop backdrop)
	{
		this.backdrop = backdrop;
	}
	
	public Camera getCamera() 
	{
		return camera;
	}
	
	public void setCamera(Camera camera)
	{
		this.camera = camera;
	}
	
	public LightRig getLightRig() 
	{
		return lightRig;
	}

	public void setLightRig(LightRig lightRig)
	{
		this.lightRig = lightRig;
	}
}
