/*
 * Carries the eleven DrawingML shape-lock flags of an spLocks element, read from a streaming XML
 * reader and written back as a self-closing a:spLocks tag. The reader constructor reads every flag
 * from the current start tag's attributes, then moves the cursor to the closing spLocks tag and
 * leaves it there. Flags default to false, and the setters change them directly. clone() copies
 * all of them, and toString() writes only those that are true, so an explicit false in the input
 * and a missing attribute come out the same.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class ShapeLocking 
{
	/**
	 * Each flag stays false unless its attribute is present, non-empty and parsed as true; false
	 * flags are never written out.
	 */
	private boolean disallowShowingAdjustHandles;
	private boolean disallowArrowheadChanges;
	private boolean disallowAspectRatioChange;
	private boolean disallowShapeTypeChange;
	private boolean disallowShapePointEditing;
	private boolean disallowGrouping;
	private boolean disallowMove;
	private boolean disallowResize;
	private boolean disallowRotation;
	private boolean disallowSelection;
	private boolean disallowTextEditing;
	
	public ShapeLocking()
	{
		
	}
		
	/**
	 * The reader must be positioned on the spLocks start tag, since every attribute is read from
	 * the current event before the reader moves.
	 */
	public ShapeLocking(InternalXMLStreamReader xmlReader) throws XMLStreamException
	{
		parseXml(xmlReader);
	}
	
	private void parseXml(InternalXMLStreamReader xmlReader) throws XMLStreamException
	{
		// All attribute values are fetched up front, before the loop below moves the cursor off
		// the start tag, where getAttributeValue would no longer be valid.
		String noAdjustHandles = xmlReader.get().getAttributeValue(null, "noAdjustHandles");
		String noChangeArrowheads = xmlReader.get().getAttributeValue(null, "noChangeArrowheads");
		String noChangeAspect = xmlReader.get().getAttributeValue(null, "noChangeAspect");
		String noChangeShapeType = xmlReader.get().getAttributeValue(null, "noChangeShapeType");
		String noEditPoints = xmlReader.get().getAttributeValue(null, "noEditPoints");
		String noGrp = xmlReader.get().getAttributeValue(null, "noGrp");
		String noMove = xmlReader.get().getAttributeValue(null, "noMove");
		String noResize = xmlReader.get().getAttributeValue(null, "noResize");
		String noRot = xmlReader.get().getAttributeValue(null, "noRot");
		String noSelect = xmlReader.get().getAttributeValue(null, "noSelect");
		String noTextEdit = xmlReader.get().getAttributeValue(null, "noTextEdit");

		// A missing or empty attribute skips the parse and keeps the false default; a present one
		// is mapped by DrawingEnumUtil.parseBoolean, so what counts as true is decided there.
		if (noAdjustHandles != null && noAdjustHandles.length() > 0)
		{
			disallowShowingAdjustHandles = DrawingEnumUtil.parseBoolean(noAdjustHandles);
		}

		if (noChangeArrowheads != null && noChangeArrowheads.length() > 0)
		{
			disallowArrowheadChanges = DrawingEnumUtil.parseBoolean(noChangeArrowheads);
		}

		if (noChangeAspect != null && noChangeAspect.length() > 0)
		{
			disallowAspectRatioChange = DrawingEnumUtil.parseBoolean(noChangeAspect);
		}

		if (noChangeShapeType != null && noChangeShapeType.length() > 0)
		{
			disallowShapeTypeChange = DrawingEnumUtil.parseBoolean(noChangeShapeType);
		}

		if (noEditPoints != null && noEditPoints.length() > 0)
		{
			disallowShapePointEditing = DrawingEnumUtil.parseBoolean(noEditPoints);
		}

		if (noGrp != null && noGrp.length() > 0)
		{
			disallowGrouping = DrawingEnumUtil.parseBoolean(noGrp);
		}

		if (noMove != null && noMove.length() > 0)
		{
			disallowMove = DrawingEnumUtil.parseBoolean(noMove);
		}

		if (noResize != null && noResize.length() > 0)
		{
			disallowResize = DrawingEnumUtil.parseBoolean(noResize);
		}

		if (noRot != null && noRot.length() > 0)
		{
			disallowRotation = DrawingEnumUtil.parseBoolean(noRot);
		}

		if (noSelect != null && noSelect.length() > 0)
		{
			disallowSelection = DrawingEnumUtil.parseBoolean(noSelect);
        }

        if (noTextEdit != null && noTextEdit.length() > 0)
        {
            disallowTextEditing = DrawingEnumUtil.parseBoolean(noTextEdit);
        }

        // The only exit is the closing spLocks tag in the DrawingML main namespace, and any event
        // that is not that tag is stepped over with next(). The cursor stays on that end tag when
        // the loop breaks, for the caller to continue from.
        while (true)
        {
            if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("extLst") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
                while (!xmlReader.get().isEndElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("extLst") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
                {
                    xmlReader.get().next();
                }
            }

            if (xmlReader.get().isEndElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("spLocks") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
                break;
            }
            else
            {
                xmlReader.get().next();
            }
        }
	}

    @Override
	public ShapeLocking clone()
    {
        // All eleven flags are primitives, so copying them field by field gives a copy whose later
        // changes never reach this object.
        ShapeLocking shapeLocking = new ShapeLocking();

        shapeLocking.disallowShowingAdjustHandles = disallowShowingAdjustHandles;
        shapeLocking.disallowArrowheadChanges = disallowArrowheadChanges;
        shapeLocking.disallowAspectRatioChange = disallowAspectRatioChange;
        shapeLocking.disallowShapeTypeChange = disallowShapeTypeChange;
        shapeLocking.disallowShapePointEditing = disallowShapePointEditing;
        shapeLocking.disallowGrouping = disallowGrouping;
        shapeLocking.disallowMove = disallowMove;
        shapeLocking.disallowResize = disallowResize;
        shapeLocking.disallowRotation = disallowRotation;
        shapeLocking.disallowSelection = disallowSelection;
        shapeLocking.disallowTextEditing = disallowTextEditing;

        return shapeLocking;
    }

    @Override
	public String toString()
    {
        // Each true flag adds its attribute with the value 1, in a fixed order that puts
        // noTextEdit after noChangeShapeType rather than where it is read; attribute order carries
        // no meaning in XML. For example, with only move and resize disallowed the result is
        // <a:spLocks noMove="1" noResize="1"/>, and with no flags set it is <a:spLocks/>.
        String attributes = "";

        if (disallowShowingAdjustHandles)
        {
            attributes += " noAdjustHandles=" + "\"1\"";
        }

        if (disallowArrowheadChanges)
        {
            attributes += " noChangeArrowheads=" + "\"1\"";
        }

        if (disallowAspectRatioChange)
        {
            attributes += " noChangeAspect=" + "\"1\"";
        }

        if (disallowShapeTypeChange)
        {
            attributes += " noChangeShapeType=" + "\"1\"";
        }

        if (disallowTextEditing)
        {
            attributes += " noTextEdit=" + "\"1\"";
        }

        if (disallowShapePointEditing)
        {
            attributes += " noEditPoints=" + "\"1\"";
        }

        if (disallowGrouping)
        {
            attributes += " noGrp=" + "\"1\"";
        }

        if (disallowMove)
        {
            attributes += " noMove=" + "\"1\"";
        }

        if (disallowResize)
        {
            attributes += " noResize=" + "\"1\"";
        }

        if (disallowRotation)
        {
            attributes += " noRot=" + "\"1\"";
        }

        if (disallowSelection)
        {
            attributes += " noSelect=" + "\"1\"";
        }

        // The a prefix is not declared here, so the string is only namespace-well-formed inside
        // output that binds it.
        String result = "<a:spLocks" + attributes + "/>";
        return result;
    }
	
	/**
	 * These getter and setter pairs read and write the flags with no checks; a flag set to false
	 * is simply dropped from the next toString() output.
	 */
	public boolean isDisallowShowingAdjustHandles()
	{
        return disallowShowingAdjustHandles;
    }

    public void setDisallowShowingAdjustHandles(boolean value)
    {
        disallowShowingAdjustHandles = value;
    }

    public boolean isDisallowArrowheadChanges()
    {
        return disallowArrowheadChanges;
    }

    public void setDisallowArrowheadChanges(boolean value)
    {
        disallowArrowheadChanges = value;
    }

    public boolean isDisallowAspectRatioChange() 
    {
        return disallowAspectRatioChange;
    }

    public void setDisallowAspectRatioChange(boolean value)
    {
        disallowAspectRatioChange = value;
    }

    public boolean isDisallowShapeTypeChange()
    {
        return disallowShapeTypeChange;
    }

    public void setDisallowShapeTypeChange(boolean value) 
    {
        disallowShapeTypeChange = value;
    }

    /**
     * Text editing appears here between shape type and point editing, matching its place in
     * toString() rather than in the field list.
     */
    public boolean isDisallowTextEditing()
    {
        return disallowTextEditing;
    }

    public void setDisallowTextEditing(boolean value)
    {
        disallowTextEditing = value;
    }

    public boolean isDisallowShapePointEditing()
    {
        return disallowShapePointEditing;
    }

    public void setDisallowShapePointEditing(boolean value)
    {
    	disallowShapePointEditing = value;
    }

    public boolean isDisallowGrouping()
    {
        return disallowGrouping;
    }

    public void setDisallowGrouping(boolean value) 
    {
        disallowGrouping = value;
    }

    public boolean isDisallowMove()
    {
        return disallowMove;
    }

    public void setDisallowMove(boolean value) 
    {
        disallowMove = value;
    }

    public boolean isDisallowResize() 
    {
        return disallowResize;
    }

    public void setDisallowResize(boolean value)
    {
        disallowResize = value;
    }

    public boolean isDisallowRotation() 
    {
        return disallowRotation;
    }

    public void setDisallowRotation(boolean value) 
    {
        disallowRotation = value;
    }

    public boolean isDisallowSelection() 
    {
        return disallowSelection;
    }

    /**
     * Like every other flag, selection is stored as given and written only when true, with no link
     * to the other flags.
     */
    public void setDisallowSelection(boolean value)
    {
        disallowSelection = value;
    }
}
