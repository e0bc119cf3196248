/*
 * Models the attributes of an o:extrusion element, read from an XML stream and written back as XML
 * text. The stream constructor copies attributes from the current start element. It turns flags,
 * keywords and numbers into typed fields, then advances the reader to the matching end element.
 * Unset state is null for text, false for flags, NONE for the enums and -1 for the doubles, and
 * toString writes only attributes that differ from these defaults, in a fixed order. clone copies
 * every field into a fresh instance, and getContentElements always reports no child content.
 */
package com.syterel.office.vml;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * Each recognised attribute has a field of its own, with no store of raw attributes, so any
 * attribute not read in readElement is dropped on reading and never written back.
 */
public class Extrusion implements IShapeElement, IVmlElement
{	
	/**
	 * Flags default to false, and toString writes them only when true, as "t".
	 */
	private boolean autoRotationCenter;
	/**
	 * Text attributes are kept as the raw attribute text, unparsed; null means the attribute was
	 * absent and keeps it out of toString.
	 */
	private String backwardDepth;
	private String brightness;
	private String color;
	/**
	 * Enum fields start at NONE, which toString treats as unset and omits.
	 */
	private ColorMode colorMode = ColorMode.NONE;
	private String diffuseReflection;
	private String edge;
	private ExtensionHandlingBehavior extensionHandlingBehavior = ExtensionHandlingBehavior.NONE;
	private String facetingQuality;
	private String forwardDepth;
	private boolean lightFace;
	private boolean primaryLightHarshness;
	private boolean secondaryLightHarshness;
	private String primaryLightLevel;
	private String secondaryLightLevel;
	private String primaryLightPosition;
	private String secondaryLightPosition;
	private boolean lockRotationCenter;
	private boolean metallicSurface;
	private boolean display;
	private String orientation;
	/**
	 * -1 is the unset marker: toString writes this value only when it is greater than -1, so -1 or
	 * anything lower is left out.
	 */
	private double orientationAngle = -1;
	private ExtrusionPlane plane = ExtrusionPlane.NONE;
	private ExtrusionRenderingType renderMode = ExtrusionRenderingType.NONE;
	private String rotationAngle;
	private String rotationCenter;
	/**
	 * Same -1 marker as orientationAngle: for example 0.5 is written as shininess="0.5", while the
	 * default -1 writes nothing.
	 */
	private double shininess = -1;
	private String skew;
	/**
	 * Same -1 marker: a parsed 30 is written back as skewangle="30.0", because Double.toString
	 * adds the fraction.
	 */
	private double skewAngle = -1;
	private String specularity;
	private ExtrusionType type = ExtrusionType.NONE;
	private String viewpoint;
	private String viewpointOrigin;

	/**
	 * Leaves every field at its default; clone starts from this.
	 */
	public Extrusion()
	{
		
	}

	/**
	 * The reader must be positioned on the extrusion start element, because the attributes are
	 * taken from the current event; on return it rests on the matching end element.
	 */
	public Extrusion(InternalXMLStreamReader reader) throws XMLStreamException
	{
		readElement(reader);
	}

	private void readElement(InternalXMLStreamReader reader) throws XMLStreamException
	{
		// Local name the closing loop below waits for.
		String name = "extrusion";
		// A null namespace URI makes StAX match the attribute by local name alone, whatever its
		// namespace.
		backwardDepth = reader.get().getAttributeValue(null, "backdepth");
		brightness = reader.get().getAttributeValue(null, "brightness");
		color = reader.get().getAttributeValue(null, "color");
		diffuseReflection = reader.get().getAttributeValue(null, "diffusity");
		edge = reader.get().getAttributeValue(null, "edge");
		facetingQuality = reader.get().getAttributeValue(null, "facet");
		forwardDepth = reader.get().getAttributeValue(null, "foredepth");
		primaryLightLevel = reader.get().getAttributeValue(null, "lightlevel");
		secondaryLightLevel = reader.get().getAttributeValue(null, "lightlevel2");
		primaryLightPosition = reader.get().getAttributeValue(null, "lightposition");
		secondaryLightPosition = reader.get().getAttributeValue(null, "lightposition2");
		orientation = reader.get().getAttributeValue(null, "orientation");
		rotationAngle = reader.get().getAttributeValue(null, "rotationangle");
		rotationCenter = reader.get().getAttributeValue(null, "rotationcenter");
		skew = reader.get().getAttributeValue(null, "skewamt");
		specularity = reader.get().getAttributeValue(null, "specularity");
		viewpoint = reader.get().getAttributeValue(null, "viewpoint");
		viewpointOrigin = reader.get().getAttributeValue(null, "viewpointorigin");

		String autoRotationCenterValue = reader.get().getAttributeValue(null, "autorotationcenter");
		String colorModeValue = reader.get().getAttributeValue(null, "colormode");
		// Unlike the others, ext is looked up only in the VML namespace, so an unqualified ext
		// attribute is not picked up.
		String extensionHandlingBehaviorValue = reader.get().getAttributeValue("urn:schemas-microsoft-com:vml", "ext");
		String lightFaceValue = reader.get().getAttributeValue(null, "lightface");
		String primaryLightHarshnessValue = reader.get().getAttributeValue(null, "lightharsh");
		String secondaryLightHarshnessValue = reader.get().getAttributeValue(null, "lightharsh2");
		String lockRotationCenterValue = reader.get().getAttributeValue(null, "lockrotationcenter");
		String metallicSurfaceValue = reader.get().getAttributeValue(null, "metal");
		String displayValue = reader.get().getAttributeValue(null, "on");
		String orientationAngleValue = reader.get().getAttributeValue(null, "orientationangle");
		String planeValue = reader.get().getAttributeValue(null, "plane");
		String renderModeValue = reader.get().getAttributeValue(null, "render");
		String shininessValue = reader.get().getAttributeValue(null, "shininess");
		String skewAngleValue = reader.get().getAttributeValue(null, "skewangle");
		String typeValue = reader.get().getAttributeValue(null, "type");

		// A missing or empty attribute leaves the field at its default rather than calling the
		// converter.
		if (autoRotationCenterValue != null && autoRotationCenterValue.length() > 0)
		{
			autoRotationCenter = VmlValueConverter.parseBoolean(autoRotationCenterValue);
		}

		// Keywords are compared exactly and case-sensitively, so "Auto" falls through to NONE and
		// is then not written by toString.
		if (colorModeValue != null && colorModeValue.length() > 0)
		{
			if (colorModeValue != null && colorModeValue.equals("auto"))
			{
				colorMode = ColorMode.AUTO;
			}
			else if (colorModeValue != null && colorModeValue.equals("custom"))
			{
				colorMode = ColorMode.CUSTOM;
			}
			else
			{
				colorMode = ColorMode.NONE;
			}
		}
			
		if (extensionHandlingBehaviorValue != null && extensionHandlingBehaviorValue.length() > 0)
		{
			extensionHandlingBehavior = VmlValueConverter.parseExtensionHandlingBehavior(extensionHandlingBehaviorValue);
		}

		if (lightFaceValue != null && lightFaceValue.length() > 0)
		{
			lightFace = VmlValueConverter.parseBoolean(lightFaceValue);
		}

		if (primaryLightHarshnessValue != null && primaryLightHarshnessValue.length() > 0)
		{
			primaryLightHarshness = VmlValueConverter.parseBoolean(primaryLightHarshnessValue);
		}

		if (secondaryLightHarshnessValue != null && secondaryLightHarshnessValue.length() > 0)
		{
			secondaryLightHarshness = VmlValueConverter.parseBoolean(secondaryLightHarshnessValue);
		}

		if (lockRotationCenterValue != null && lockRotationCenterValue.length() > 0)
		{
			lockRotationCenter = VmlValueConverter.parseBoolean(lockRotationCenterValue);
		}
		
		if (metallicSurfaceValue != null && metallicSurfaceValue.length() > 0)
		{
			metallicSurface = VmlValueConverter.parseBoolean(metallicSurfaceValue);
		}

		if (displayValue != null && displayValue.length() > 0)
		{
			display = VmlValueConverter.parseBoolean(displayValue);
		}

		// Double.parseDouble throws NumberFormatException for text such as "45fd", which
		// propagates out of the constructor; "45" gives 45.0.
		if (orientationAngleValue != null && orientationAngleValue.length() > 0)
		{
			orientationAngle = Double.parseDouble(orientationAngleValue);
		}

		// Only the upper-case forms match; "xy" or any other text leaves plane at NONE.
		if (planeValue != null && planeValue.length() > 0)
		{
			if (planeValue != null && planeValue.equals("XY"))
			{
				plane = ExtrusionPlane.XY;
			}
			else if (planeValue != null && planeValue.equals("YZ"))
			{
				plane = ExtrusionPlane.YZ;
			}
			else if (planeValue != null && planeValue.equals("ZX"))
			{
				plane = ExtrusionPlane.ZX;
			}
			else
			{
				plane = ExtrusionPlane.NONE;
			}
		}
	
		// The keywords are camel case, so "wireframe" does not match and gives NONE.
		if (renderModeValue != null && renderModeValue.length() > 0)
		{
			if (renderModeValue != null && renderModeValue.equals("boundingCube"))
			{
				renderMode = ExtrusionRenderingType.BOUNDING_CUBE;
			}
			else if (renderModeValue != null && renderModeValue.equals("solid"))
			{
				renderMode = ExtrusionRenderingType.SOLID;
			}
			else if (renderModeValue != null && renderModeValue.equals("wireFrame"))
			{
				renderMode = ExtrusionRenderingType.WIRE_FRAME;
			}
			else
			{
				renderMode = ExtrusionRenderingType.NONE;
			}
		}
		
		if (shininessValue != null && shininessValue.length() > 0)
		{
			shininess = Double.parseDouble(shininessValue);
		}

		if (skewAngleValue != null && skewAngleValue.length() > 0)
		{
			skewAngle = Double.parseDouble(skewAngleValue);
		}

		// "parallel" and "perspective" are the only accepted types; other text gives NONE.
		if (typeValue != null && typeValue.length() > 0)
		{
			if (typeValue != null && typeValue.equals("parallel"))
			{
				type = ExtrusionType.PARALLEL;
			}
			else if (typeValue != null && typeValue.equals("perspective"))
			{
				type = ExtrusionType.PERSPECTIVE;
			}
			else
			{
				type = ExtrusionType.NONE;
			}
		}

		// Skips any child content until the end tag of o:extrusion in the office namespace. The
		// current event is tested before advancing, and a closing tag with the same local name in
		// another namespace does not stop the loop.
		while (true)
		{
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null)
			{
				if (reader.get().getLocalName().equals(name) && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office"))
				{
					break;
				}
			}

			// Advancing happens only after the test, so the loop exits with the reader still on
			// the end element, and the caller must move past it.
			reader.get().next();
		}
	}

	/**
	 * Extrusion keeps no child elements, so the list is always empty and is built anew on each
	 * call; adding to it does not change this object.
	 */
	public List<IContentElement> getContentElements()
	{
		return new ArrayList<IContentElement>();
	}

	/**
	 * Builds the copy field by field through the no-arg constructor. Every field is a primitive, a
	 * String or an enum constant, so sharing them leaves the two objects independent. A new field
	 * must be added here too, or clones lose it.
	 */
	@Override
    public Extrusion clone()
	{
		Extrusion extrusion = new Extrusion();

		extrusion.autoRotationCenter = autoRotationCenter;
		extrusion.backwardDepth = backwardDepth;
		extrusion.brightness = brightness;
		extrusion.color = color;
		extrusion.colorMode = colorMode;
		extrusion.diffuseReflection = diffuseReflection;
		extrusion.display = display;
		extrusion.edge = edge;
		extrusion.extensionHandlingBehavior = extensionHandlingBehavior;
		extrusion.facetingQuality = facetingQuality;
		extrusion.forwardDepth = forwardDepth;
		extrusion.lightFace = lightFace;
		extrusion.lockRotationCenter = lockRotationCenter;
		extrusion.metallicSurface = metallicSurface;
		extrusion.orientation = orientation;
		extrusion.orientationAngle = orientationAngle;
		extrusion.plane = plane;
		extrusion.primaryLightHarshness = primaryLightHarshness;
		extrusion.primaryLightLevel = primaryLightLevel;
		extrusion.primaryLightPosition = primaryLightPosition;
		extrusion.renderMode = renderMode;
		extrusion.rotationAngle = rotationAngle;
		extrusion.rotationCenter = rotationCenter;
		extrusion.secondaryLightHarshness = secondaryLightHarshness;
		extrusion.secondaryLightLevel = secondaryLightLevel;
		extrusion.secondaryLightPosition = secondaryLightPosition;
		extrusion.shininess = shininess;
		extrusion.skew = skew;
		extrusion.skewAngle = skewAngle;
		extrusion.specularity = specularity;
		extrusion.type = type;
		extrusion.viewpoint = viewpoint;
		extrusion.viewpointOrigin = viewpointOrigin;
		
		return extrusion;
	}
	
	@Override
    public String toString()
	{
		// Attributes are collected first, each with a leading space, and wrapped in the element
		// tag at the end.
		String xml = "";

		// Written with the v: prefix, matching the VML namespace the attribute is read from.
		if (extensionHandlingBehavior != ExtensionHandlingBehavior.NONE)
		{
			xml += " v:ext=\"" + VmlValueConverter.formatExtensionHandlingBehavior(extensionHandlingBehavior) + "\"";
		}

		// A false flag produces no attribute at all, so an explicit on="f" read in comes back out
		// as nothing.
		if (display)
		{
			xml += " on=\"t\"";
		}

		// Maps the enum back to the same keyword text readElement accepts, so a read and write
		// round trip keeps the value.
		if (type != ExtrusionType.NONE)
		{
			ExtrusionType typeValue = type;

			String attributeValue = "none";

			if (typeValue == ExtrusionType.PARALLEL)
			{
				attributeValue = "parallel";
			}
			else if (typeValue == ExtrusionType.PERSPECTIVE)
			{
				attributeValue = "perspective";
			}
		
			xml += " type=\"" + attributeValue + "\"";
		}

		// Uses the same camel-case keywords readElement compares against.
		if (renderMode != ExtrusionRenderingType.NONE)
		{
			ExtrusionRenderingType typeValue = renderMode;

			String attributeValue = "none";

			if (typeValue == ExtrusionRenderingType.BOUNDING_CUBE)
			{
				attributeValue = "boundingCube";
			}
			else if (typeValue == ExtrusionRenderingType.SOLID)
			{
				attributeValue = "solid";
			}
			else if (typeValue == ExtrusionRenderingType.WIRE_FRAME)
			{
				attributeValue = "wireFrame";
			}
		
			xml += " render=\"" + attributeValue + "\"";
		}

		// Text values go through Util.encodeEscapeCharacters before being quoted. Only null is
		// skipped, so an empty string read from an empty attribute is written back as
		// viewpointorigin="".
		if (viewpointOrigin != null)
		{
			xml += " viewpointorigin=\"" + Util.encodeEscapeCharacters(viewpointOrigin) + "\"";
		}

		if (viewpoint != null)
		{
			xml += " viewpoint=\"" + Util.encodeEscapeCharacters(viewpoint) + "\"";
		}

		// Writes the upper-case plane keywords that readElement recognises.
		if (plane != ExtrusionPlane.NONE)
		{
			ExtrusionPlane planeValue = plane;

			String attributeValue = "none";

			if (planeValue == ExtrusionPlane.XY)
			{
				attributeValue = "XY";
			}
			else if (planeValue == ExtrusionPlane.YZ)
			{
				attributeValue = "YZ";
			}
			else if (planeValue == ExtrusionPlane.ZX)
			{
				attributeValue = "ZX";
			}
		
			xml += " plane=\"" + attributeValue + "\"";
		}

		// The test is strictly greater than -1: 0 is written as "0.0", and the default -1 is
		// omitted.
		if (skewAngle > -1)
		{
			xml += " skewangle=\"" + Double.toString(skewAngle) + "\"";
		}

		if (skew != null)
		{
			xml += " skewamt=\"" + Util.encodeEscapeCharacters(skew) + "\"";
		}

		if (forwardDepth != null)
		{
			xml += " foredepth=\"" + Util.encodeEscapeCharacters(forwardDepth) + "\"";
		}

		if (backwardDepth != null)
		{
			xml += " backdepth=\"" + Util.encodeEscapeCharacters(backwardDepth) + "\"";
		}

		if (orientation != null)
		{
			xml += " orientation=\"" + Util.encodeEscapeCharacters(orientation) + "\"";
		}

		// Same rule as skewangle: for example 90 becomes orientationangle="90.0".
		if (orientationAngle > -1)
		{
			xml += " orientationangle=\"" + Double.toString(orientationAngle) + "\"";
		}

		if (lockRotationCenter)
		{
			xml += " lockrotationcenter=\"t\"";
		}

		if (autoRotationCenter)
		{
			xml += " autorotationcenter=\"t\"";
		}

		if (rotationCenter != null)
		{
			xml += " rotationcenter=\"" + Util.encodeEscapeCharacters(rotationCenter) + "\"";
		}

		if (rotationAngle != null)
		{
			xml += " rotationangle=\"" + Util.encodeEscapeCharacters(rotationAngle) + "\"";
		}

		// Only AUTO and CUSTOM reach here and are written as "auto" and "custom".
		if (colorMode != ColorMode.NONE)
		{
			ColorMode colorModeValue = colorMode;

			String attributeValue = "none";

			if (colorModeValue == ColorMode.AUTO)
			{
				attributeValue = "auto";
			}
			else if (colorModeValue == ColorMode.CUSTOM)
			{
				attributeValue = "custom";
			}
		
			xml += " colormode=\"" + attributeValue + "\"";
		}

		if (color != null)
		{
			xml += " color=\"" + Util.encodeEscapeCharacters(color) + "\"";
		}

		// Same greater-than -1 rule as the other doubles.
		if (shininess > -1)
		{
			xml += " shininess=\"" + Double.toString(shininess) + "\"";
		}

		if (specularity != null)
		{
			xml += " specularity=\"" + Util.encodeEscapeCharacters(specularity) + "\"";
		}

		if (diffuseReflection != null)
		{
			xml += " diffusity=\"" + Util.encodeEscapeCharacters(diffuseReflection) + "\"";
		}

		if (metallicSurface)
		{
			xml += " metal=\"t\"";
		}

		if (edge != null)
		{
			xml += " edge=\"" + Util.encodeEscapeCharacters(edge) + "\"";
		}

		if (facetingQuality != null)
		{
			xml += " facet=\"" + Util.encodeEscapeCharacters(facetingQuality) + "\"";
		}

		if (lightFace)
		{
			xml += " lightface=\"t\"";
		}

		if (brightness != null)
		{
			xml += " brightness=\"" + Util.encodeEscapeCharacters(brightness) + "\"";
		}

		if (primaryLightPosition != null)
		{
			xml += " lightposition=\"" + Util.encodeEscapeCharacters(primaryLightPosition) + "\"";
		}

		if (primaryLightLevel != null)
		{
			xml += " lightlevel=\"" + Util.encodeEscapeCharacters(primaryLightLevel) + "\"";
		}

		if (primaryLightHarshness)
		{
			xml += " lightharsh=\"t\"";
		}

		if (secondaryLightPosition != null)
		{
			xml += " lightposition2=\"" + Util.encodeEscapeCharacters(secondaryLightPosition) + "\"";
		}

		if (secondaryLightLevel != null)
		{
			xml += " lightlevel2=\"" + Util.encodeEscapeCharacters(secondaryLightLevel) + "\"";
		}

		if (secondaryLightHarshness)
		{
			xml += " lightharsh2=\"t\"";
		}

		// Always produces a self-closing o:extrusion tag with the o: prefix, attributes in the
		// order built above rather than the order they were read; with nothing set the result is
		// just the bare tag.
		xml = "<o:extrusion" + xml + "/>";
		return xml;
	}

	public boolean isAutoRotationCenter() 
	{
		return autoRotationCenter;
	}

	public void setAutoRotationCenter(boolean autoRotationCenter) 
	{
		this.autoRotationCenter = autoRotationCenter;
	}

	public String getBackwardDepth() 
	{
		return backwardDepth;
	}

	public void setBackwardDepth(String backwardDepth) {
		this.backwardDepth = backwardDepth;
	}

	public String getBrightness() 
	{
		return brightness;
	}

	public void setBrightness(String brightness) 
	{
		this.brightness = brightness;
	}

	public String getColor() 
	{
		return color;
	}

	public void setColor(String color)
	{
		this.color = color;
	}

	public ColorMode getColorMode() 
	{
		return colorMode;
	}

	public void setColorMode(ColorMode colorMode) 
	{
		this.colorMode = colorMode;
	}

	public String getDiffuseReflection() 
	{
		return diffuseReflection;
	}

	public void setDiffuseReflection(String diffuseReflection)
	{
		this.diffuseReflection = diffuseReflection;
	}

	public String getEdge() 
	{
		return edge;
	}

	public void setEdge(String edge) 
	{
		this.edge = edge;
	}

	public ExtensionHandlingBehavior getExtensionHandlingBehavior() 
	{
		return extensionHandlingBehavior;
	}

	public void setExtensionHandlingBehavior(ExtensionHandlingBehavior extensionHandlingBehavior) 
	{
		this.extensionHandlingBehavior = extensionHandlingBehavior;
	}

	public String getFacetingQuality() 
	{
		return facetingQuality;
	}

	public void setFacetingQuality(String facetingQuality)  
	{
		this.facetingQuality = facetingQuality;
	}

	public String getForwardDepth() 
	{
		return forwardDepth;
	}

	public void setForwardDepth(String forwardDepth)
	{
		this.forwardDepth = forwardDepth;
	}

	public boolean isLightFace() 
	{
		return lightFace;
	}

	public void setLightFace(boolean lightFace) 
	{
		this.lightFace = lightFace;
	}

	public boolean isPrimaryLightHarshness() 
	{
		return primaryLightHarshness;
	}

	public void setPrimaryLightHarshness(boolean primaryLightHarshness) 
	{
		this.primaryLightHarshness = primaryLightHarshness;
	}

	public boolean isSecondaryLightHarshness()
	{
		return secondaryLightHarshness;
	}

	public void setSecondaryLightHarshness(boolean secondaryLightHarshness) 
	{
		this.secondaryLightHarshness = secondaryLightHarshness;
	}

	public String getPrimaryLightLevel() 
	{
		return primaryLightLevel;
	}

	public void setPrimaryLightLevel(String primaryLightLevel) 
	{
		this.primaryLightLevel = primaryLightLevel;
	}

	public String getSecondaryLightLevel() 
	{
		return secondaryLightLevel;
	}

	public void setSecondaryLightLevel(String secondaryLightLevel)
	{
		this.secondaryLightLevel = secondaryLightLevel;
	}

	public String getPrimaryLightPosition() 
	{
		return primaryLightPosition;
	}

	public void setPrimaryLightPosition(String primaryLightPosition) 
	{
		this.primaryLightPosition = primaryLightPosition;
	}

	public String getSecondaryLightPosition()
	{
		return secondaryLightPosition;
	}

	public void setSecondaryLightPosition(String secondaryLightPosition)
	{
		this.secondaryLightPosition = secondaryLightPosition;
	}

	public boolean isLockRotationCenter() 
	{
		return lockRotationCenter;
	}

	public void setLockRotationCenter(boolean lockRotationCenter)
	{
		this.lockRotationCenter = lockRotationCenter;
	}

	public boolean isMetallicSurface() 
	{
		return metallicSurface;
	}

	public void setMetallicSurface(boolean metallicSurface) 
	{
		this.metallicSurface = metallicSurface;
	}

	public boolean isDisplay() 
	{
		return display;
	}

	public void setDisplay(boolean display) 
	{
		this.display = display;
	}

	public String getOrientation() 
	{
		return orientation;
	}

	public void setOrientation(String orientation) 
	{
		this.orientation = orientation;
	}

	public double getOrientationAngle() 
	{
		return orientationAngle;
	}

	/**
	 * A value of -1 or below makes toString omit orientationangle.
	 */
	public void setOrientationAngle(double orientationAngle) 
	{
		this.orientationAngle = orientationAngle;
	}

	public ExtrusionPlane getPlane() 
	{
		return plane;
	}

	public void setPlane(ExtrusionPlane plane) 
	{
		this.plane = plane;
	}

	public ExtrusionRenderingType getRenderMode() 
	{
		return renderMode;
	}

	public void setRenderMode(ExtrusionRenderingType renderMode) 
	{
		this.renderMode = renderMode;
	}

	public String getRotationAngle() 
	{
		return rotationAngle;
	}

	public void setRotationAngle(String rotationAngle) 
	{
		this.rotationAngle = rotationAngle;
	}

	public String getRotationCenter() 
	{
		return rotationCenter;
	}

	public void setRotationCenter(String rotationCenter) 
	{
		this.rotationCenter = rotationCenter;
	}

	public double getShininess() 
	{
		return shininess;
	}

	/**
	 * A value of -1 or below makes toString omit shininess.
	 */
	public void setShininess(double shininess) 
	{
		this.shininess = shininess;
	}

	public String getSkew() 
	{
		return skew;
	}
	
	public void setSkew(String skew) 
	{
		this.skew = skew;
	}

	public double getSkewAngle() 
	{
		return skewAngle;
	}

	/**
	 * A value of -1 or below makes toString omit skewangle.
	 */
	public void setSkewAngle(double skewAngle) 
	{
		this.skewAngle = skewAngle;
	}

	public String getSpecularity() 
	{
		return specularity;
	}

	public void setSpecularity(String specularity) 
	{
		this.specularity = specularity;
	}

	public ExtrusionType getType() 
	{
		return type;
	}

	public void setType(ExtrusionType type) 
	{
		this.type = type;
	}

	public String getViewpoint() 
	{
		return viewpoint;
	}
	
	public void setViewpoint(String viewpoint) 
	{
		this.viewpoint = viewpoint;
	}

	public String getViewpointOrigin()
	{
		return viewpointOrigin;
	}

	public void setViewpointOrigin(String viewpointOrigin) 
	{
		this.viewpointOrigin = viewpointOrigin;
	}
}
