/*
 * Models an office-namespace lock element: a set of boolean flags plus an extension-handling
 * value, read from a StAX stream and written back as an <o:lock/> tag. The reader constructor
 * takes every attribute while the shared reader sits on the start tag. It then advances the reader
 * to the matching end tag, so the caller resumes from there. clone copies each field into a fresh
 * instance. toString emits only flags that are true, plus v:ext when extension handling is not
 * NONE.
 */
package com.syterel.office.vml;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class Lock implements IShapeElement, IVmlElement
{
    /**
     * Exposed through isHandles and setHandles, not through accessors carrying the field's own
     * name.
     */
    private boolean adjustHandles;
    private boolean aspectRatio;
    private boolean cropping;
    /**
     * NONE doubles as the unset marker; while the field holds it, toString writes no v:ext
     * attribute.
     */
    private ExtensionHandlingBehavior extensionHandling = ExtensionHandlingBehavior.NONE;
    private boolean grouping;
    private boolean position;
    private boolean rotation;
    private boolean selection;
    private boolean autoShapeType;
    private boolean text;
    private boolean ungrouping;
    private boolean vertices;

    /**
     * Leaves every flag false and extension handling NONE, so toString of a fresh instance yields
     * <o:lock/>.
     */
    public Lock()
    {

    }

    /**
     * Expects the reader positioned on the lock start tag; on return it sits on the matching end
     * tag, not past it.
     */
    public Lock(InternalXMLStreamReader reader) throws XMLStreamException
    {
        readAttributes(reader);
    }

    private void readAttributes(InternalXMLStreamReader reader) throws XMLStreamException
    {
        // Matched together with the office namespace in the loop below, so a lock end tag in
        // another namespace does not stop the scan.
        String elementName  = "lock";

        // All attributes are read before any call to next, because StAX only allows
        // getAttributeValue while the reader is on the start element.
        String handlesString = reader.get().getAttributeValue(null, "adjusthandles");
        String aspectRatioString = reader.get().getAttributeValue(null, "aspectratio");
        String croppingString = reader.get().getAttributeValue(null, "cropping");
        // Only ext is looked up in the VML namespace; the other lookups pass null, which in StAX
        // skips the namespace check and matches by local name alone.
        String extensionString = reader.get().getAttributeValue("urn:schemas-microsoft-com:vml", "ext");
        String groupString = reader.get().getAttributeValue(null, "grouping");
        String positionString = reader.get().getAttributeValue(null, "position");
        String rotationString = reader.get().getAttributeValue(null, "rotation");
        String selectionString = reader.get().getAttributeValue(null, "selection");
        String autoShapeTypeString = reader.get().getAttributeValue(null, "shapetype");
        String textString = reader.get().getAttributeValue(null, "text");
        String ungroupString = reader.get().getAttributeValue(null, "ungrouping");
        String verticiesString = reader.get().getAttributeValue(null, "verticies");

        // An absent or empty attribute leaves the field at false, so after parsing a missing flag
        // and an explicit false look the same.
        if (handlesString != null && handlesString.length() > 0)
        {
            this.adjustHandles = VmlValueConverter.parseBoolean(handlesString);
        }

        if (aspectRatioString != null && aspectRatioString.length() > 0)
        {
            this.aspectRatio = VmlValueConverter.parseBoolean(aspectRatioString);
        }

        if (croppingString != null && croppingString.length() > 0)
        {
            this.cropping = VmlValueConverter.parseBoolean(croppingString);
        }

        if (extensionString != null && extensionString.length() > 0)
        {
            this.extensionHandling = VmlValueConverter.parseExtensionHandlingBehavior(extensionString);
        }

        if (groupString != null && groupString.length() > 0)
        {
            this.grouping = VmlValueConverter.parseBoolean(groupString);
        }

        if (positionString != null && positionString.length() > 0)
        {
            this.position = VmlValueConverter.parseBoolean(positionString);
        }

        if (rotationString != null && rotationString.length() > 0)
        {
            this.rotation = VmlValueConverter.parseBoolean(rotationString);
        }

        if (selectionString != null && selectionString.length() > 0)
        {
            this.selection = VmlValueConverter.parseBoolean(selectionString);
        }

        if (autoShapeTypeString != null && autoShapeTypeString.length() > 0)
        {
            this.autoShapeType = VmlValueConverter.parseBoolean(autoShapeTypeString);
        }

        if (textString != null && textString.length() > 0)
        {
            this.text = VmlValueConverter.parseBoolean(textString);
        }

        if (ungroupString != null && ungroupString.length() > 0)
        {
            this.ungrouping = VmlValueConverter.parseBoolean(ungroupString);
        }

        if (verticiesString != null && verticiesString.length() > 0)
        {
            this.vertices = VmlValueConverter.parseBoolean(verticiesString);
        }

        // Skips any content up to the closing lock tag. The loop has no other exit, so a stream
        // that ends first makes next throw instead of returning.
        while (true)
        {
            // Checked before advancing so the reader stops on the end tag itself; for <o:lock/> a
            // single next reaches it.
            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office"))
            {
                break;
            }
    
            reader.get().next();
        }
    }

    /**
     * Returns a new empty list on every call, so anything added to the result is not kept by the
     * lock.
     */
    public List<IContentElement> getContentElements()
    {
        return new ArrayList<IContentElement>();
    }

    @Override
    public Lock clone()
    {
        // Every flag is a primitive and extensionHandling is copied by reference, so no field is
        // left at its default.
        Lock clone = new Lock();        
        clone.aspectRatio = this.aspectRatio;
        clone.autoShapeType = this.autoShapeType;
        clone.cropping = this.cropping;
        clone.extensionHandling = this.extensionHandling;
        clone.grouping = this.grouping;
        clone.adjustHandles = this.adjustHandles;
        clone.position = this.position;
        clone.rotation = this.rotation;
        clone.selection = this.selection;
        clone.text = this.text;
        clone.ungrouping = this.ungrouping;
        clone.vertices = this.vertices;

        return clone;
    }

    @Override
    public String toString()
    {
   	    // Builds the attribute list first and wraps it at the end. Example: with only aspectRatio
   	    // and rotation true and extensionHandling NONE, the result is <o:lock aspectratio="t"
   	    // rotation="t"/>.
   	    String lockString = "";

        // False flags are omitted rather than written as f, so parsing and re-serializing drops
        // explicit false values.
        if (adjustHandles)
        {
            lockString += " adjusthandles=\"t\"";
        }

        if (aspectRatio)
        {
            lockString += " aspectratio=\"t\"";
        }

        if (cropping)
        {
            lockString += " cropping=\"t\"";
        }

        if (extensionHandling != ExtensionHandlingBehavior.NONE)
        {
            lockString += " v:ext=" + "\"" + VmlValueConverter.formatExtensionHandlingBehavior(extensionHandling) + "\"";
        }

        if (grouping)
        {
            lockString += " grouping=\"t\"";
        }

        if (position)
        {
            lockString += " position=\"t\"";
        }

        if (rotation)
        {
            lockString += " rotation=\"t\"";
        }

        if (selection)
        {
            lockString += " selection=\"t\"";
        }

        if (autoShapeType)
        {
            lockString += " shapetype=\"t\"";
        }

        if (text)
        {
            lockString += " text=\"t\"";
        }

        if (ungrouping)
        {
            lockString += " ungrouping=\"t\"";
        }

        if (vertices)
        {
            // Uses the same attribute name that readAttributes looks up, so the flag survives a
            // round trip.
            lockString += " verticies=\"t\"";
        }

        // Self-closing, since the lock carries no child content.
        lockString = "<o:lock" + lockString + "/>";

        return lockString;
    }

    /**
     * Returns the adjustHandles field, which is read from and written to the adjusthandles
     * attribute.
     */
    public boolean isHandles()
    {
        return adjustHandles;
    }

    public void setHandles(boolean handles)
    {
        this.adjustHandles = handles;
    }

    public boolean isAspectRatio()
    {
        return aspectRatio;
    }

    public void setAspectRatio(boolean aspectRatio)
    {
        this.aspectRatio = aspectRatio;
    }

    public boolean isCropping()
    {
        return cropping;
    }

    public void setCropping(boolean cropping)
    {
        this.cropping = cropping;
    }

    public ExtensionHandlingBehavior getExtensionHandlingBehavior()
    {
        return extensionHandling;
    }

    public void setExtensionHandlingBehavior(ExtensionHandlingBehavior handlingBehavior)
    {
        this.extensionHandling = handlingBehavior;
    }

    public boolean isGrouping()
    {
        return grouping;
    }

    public void setGrouping(boolean grouping)
    {
        this.grouping = grouping;
    }

    public boolean isPosition()
    {
        return position;
    }

    public void setPosition(boolean position)
    {
        this.position = position;
    }

    public boolean isRotation()
    {
        return rotation;
    }

    public void setRotation(boolean rotation)
    {
        this.rotation = rotation;
    }

    public boolean isSelection()
    {
        return selection;
    }

    public void setSelection(boolean selection)
    {
        this.selection = selection;
    }

    public boolean isAutoShapeType()
    {
        return autoShapeType;
    }

    public void setAutoShapeType(boolean autoShapeType)
    {
        this.autoShapeType = autoShapeType;
    }

    public boolean isText()
    {
        return text;
    }

    public void setText(boolean text)
    {
        this.text = text;
    }

    public boolean isUngrouping()
    {
        return ungrouping;
    }

    public void setUngrouping(boolean ungrouping)
    {
        this.ungrouping = ungrouping;
    }

    public boolean isVertices()
    {
        return vertices;
    }

    public void setVertices(boolean vertices)
    {
        this.vertices = vertices;
    }
}
