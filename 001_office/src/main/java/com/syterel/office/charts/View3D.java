/*
 * Holds a chart's 3-D view settings, read from and written back as a view3D element. The reader
 * constructor stores each integer child exactly as parsed, with no range checks. toString then
 * writes only values inside fixed ranges, so both the Integer.MIN_VALUE defaults and out-of-range
 * values drop out. clone copies all six fields.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

/**
 * Specifies the 3-D view that is to be used to render a 
 * chart. These properties include the rotation, perspective, 
 * and several graph-specific properties. 
 */
public class View3D {
	
	/**
	 * Integer.MIN_VALUE marks unset. It lies below every range toString accepts, so unset fields
	 * are never written.
	 */
	private int depthPercent = Integer.MIN_VALUE;
	private int heightPercent = Integer.MIN_VALUE;
	private int perspective = Integer.MIN_VALUE;
	/**
	 * Written only when true, so false and absent give the same output.
	 */
	private boolean rightAngleAxes;
	/**
	 * Set only from a parsed rotX element. clone copies it, and toString writes it when it lies
	 * within -90 through 90.
	 */
	private int rotationX = Integer.MIN_VALUE;
	private int yRotation = Integer.MIN_VALUE;

	/**
	 * Creates a new view 3d.
	 */
	public View3D() {
		
	}

	View3D(InternalXMLStreamReader reader) throws XMLStreamException {
		parse(reader);
	}
	
	private void parse(InternalXMLStreamReader reader) throws XMLStreamException {
		String result = "";

		while (true) {
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("depthPercent") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				result = reader.get().getAttributeValue(null, "val");

				if(result != null && result.length() > 0) {
					// Integer.parseInt throws NumberFormatException for text such as "12.5" or a
					// number beyond int range.
					depthPercent = Integer.parseInt(result);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("hPercent") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				result = reader.get().getAttributeValue(null, "val");

				if(result != null && result.length() > 0) {
					heightPercent = Integer.parseInt(result);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("perspective") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				result = reader.get().getAttributeValue(null, "val");

				if(result != null && result.length() > 0) {
					perspective = Integer.parseInt(result);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("rAngAx") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				result = reader.get().getAttributeValue(null, "val");

				if(result != null && result.length() > 0) {
					rightAngleAxes = ChartsEnumUtil.parseBoolean(result);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("rotX") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				result = reader.get().getAttributeValue(null, "val");

				if(result != null && result.length() > 0) {
					rotationX = Integer.parseInt(result);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("rotY") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				result = reader.get().getAttributeValue(null, "val");

				if(result != null && result.length() > 0) {
					yRotation = Integer.parseInt(result);
				}
			}

			// Stops on the view3D end element and leaves the reader there, because break skips
			// next().
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("view3D") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				break;
			}

			reader.get().next();
		}
	}
	
	@Override
	public View3D clone() {
		// All fields are primitives, so plain assignment gives a fully independent copy.
		View3D clone = new View3D();
		
		clone.depthPercent = depthPercent;
		clone.heightPercent = heightPercent;
		clone.perspective = perspective;
		clone.rightAngleAxes = rightAngleAxes;
		clone.rotationX = rotationX;
		clone.yRotation = yRotation;
		
		return clone;
	}

	@Override
	public String toString() {
		String result = "";
		// Children follow the chart schema's order: rotX, hPercent, rotY, depthPercent, rAngAx,
		// perspective.
		result += "<c:view3D>";

		// Accepts -90 through 90. For example, 15 is written and 120 is silently dropped.
		if(rotationX > -91 && rotationX < 91) {
			result += "<c:rotX val=\"" + rotationX + "\" />";
		}

		// Accepts 5 through 500. After setHeightPercent(600) the field and getter still hold 600,
		// but hPercent is omitted.
		if(heightPercent > 4 && heightPercent < 501) {
			result += "<c:hPercent val=\"" + heightPercent + "\" />";
		}
		
		// Accepts 0 through 360, with both ends included.
		if(yRotation >= 0 && yRotation < 361) {
			result += "<c:rotY val=\"" + yRotation + "\" />";
		}
		
		// Accepts 20 through 2000, so a parsed 10 stays in the field but is not written.
		if(depthPercent > 19 && depthPercent < 2001) {
			result += "<c:depthPercent val=\"" + depthPercent + "\" />";
		}
		
		if(rightAngleAxes) {
			result += "<c:rAngAx val=\"1\" />";
		}
		
		// Accepts 0 through 100.
		if(perspective >= 0 && perspective < 101) {
			result += "<c:perspective val=\"" + perspective + "\" />";
		}

		result += "</c:view3D>";
		
		return result;
	}

	public int getDepthPercent() {
		return this.depthPercent;
	}

	/**
	 * No validation here; toString applies the 20 through 2000 range only when writing.
	 */
	public void setDepthPercent(int value) {
		this.depthPercent = value;
	}

	public int getHeightPercent() {
		return this.heightPercent;
	}

	public void setHeightPercent(int value) {
		this.heightPercent = value;
	}
	
	public int getPerspective() {
		return this.perspective;
	}
	
	public void setPerspective(int value) {
		this.perspective = value;
	}
	
	public boolean isRightAngleAxes() {
		return this.rightAngleAxes;
	}

	public void setRightAngleAxes(boolean value) {
		this.rightAngleAxes = value;
	}

	public int getYRotation() {
		return this.yRotation;
	}

	public void setYRotation(int value) {
		this.yRotation = value;
	}

}
