/*
 * Holds the optional camera, lightRig and backdrop children of a scene3d element, each parsed by
 * its own class from a shared StAX reader, and writes them back as an a:scene3d fragment. Parsing
 * accepts the children in any order and discards extLst content. toString writes camera, then
 * lightRig, then backdrop, skipping any that are null, so an empty instance yields
 * <a:scene3d></a:scene3d>. clone gives the copy each child's own clone instead of sharing the
 * child.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class Scene3D 
{
	private Backdrop backdrop;
	private Camera camera;
	private LightRig lightRig;
	
	public Scene3D()
	{
		
	}

	public Scene3D(InternalXMLStreamReader reader) throws XMLStreamException
	{
		readScene3D(reader);
	}
	
	/**
	 * No attributes are read here. The loop starts on the scene3d start element, which matches no
	 * branch and is stepped over, and ends on the scene3d end element, leaving the caller to
	 * advance.
	 */
	private void readScene3D(InternalXMLStreamReader reader) throws XMLStreamException
	{	
        while(true)
        {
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
                // Steps over all extLst content up to its end element in this namespace and keeps
                // nothing.
                while(true)
                {
                	if ((reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")))
                    {
                        break;
                    }

                    reader.get().next();
                }
            }

            // Tested after each branch, including right after a child parser returns, so the read
            // stops on the scene3d end element without calling next().
            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("scene3d") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
                break;
            }

            reader.get().next();
        }
	}

	/**
	 * A null child stays null in the copy; only non-null children are cloned.
	 */
	public Scene3D clone()
	{
		Scene3D clone = new Scene3D();

		if(backdrop != null)
		{
			clone.backdrop = backdrop.clone();
		}
		
		if(camera != null)
		{
			clone.camera = camera.clone();
		}
		
		if(lightRig != null)
		{
			clone.lightRig = lightRig.clone();
		}
		
		return clone;
	}
	
	public String toString()
	{
		String result = "<a:scene3d>";
		
		if(camera != null)
		{
			result = result + camera.toString();
		}
		
		if(lightRig != null)
		{
			result = result + lightRig.toString();
		}
		
		if(backdrop != null)
		{
			result = result + backdrop.toString();
		}
		
		result = result + "</a:scene3d>";
		
		return result;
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
