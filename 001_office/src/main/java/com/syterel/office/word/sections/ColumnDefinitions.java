/*
 * Models the w:cols element of a section: column count, spacing, equal-width and separator-line
 * flags, plus an ordered list of per-column width and space entries. The reading constructor first
 * fills defaults, then reads the attributes from the start tag, collects one SingleColumn for each
 * w:col child, and leaves the reader on the w:cols end tag. toString writes the element back and
 * omits attributes that are still at their defaults. clone copies the column list entry by entry,
 * so the copy's columns can change without affecting the original.
 */
package com.syterel.office.word.sections;

import com.syterel.office.EnumUtil;
import com.syterel.office.ExtendedBoolean;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class ColumnDefinitions 
{
    /**
     * Kept in document order; toString writes the columns in this same order.
     */
    private List<SingleColumn> columns;
    /**
     * FALSE means the attribute was absent, while TRUE and OFF record an explicit on or off value.
     * The same holds for drawLineBetweenColumns.
     */
    private ExtendedBoolean equalWidth;
    /**
     * -1 means no w:num attribute; toString writes only values of zero or more.
     */
    private int equalWidthColumnsCount;
    private ExtendedBoolean drawLineBetweenColumns;
    private int space;
    
    public ColumnDefinitions()
    {
        columns = new ArrayList<SingleColumn>();

        equalWidth = ExtendedBoolean.FALSE;
        drawLineBetweenColumns = ExtendedBoolean.FALSE;
        equalWidthColumnsCount = -1;
        space = -1;
    }
    
    /**
     * Expects the reader on the w:cols start tag. The defaults are set before reading, so any
     * attribute that is absent keeps them.
     */
    ColumnDefinitions(InternalXMLStreamReader reader) throws XMLStreamException
    {
        columns = new ArrayList<SingleColumn>();

        equalWidth = ExtendedBoolean.FALSE;
        drawLineBetweenColumns = ExtendedBoolean.FALSE;
        equalWidthColumnsCount = -1;
        space = -1;

        readColumns(reader);
    }
    
    private void readColumns(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException
    {   
        String equalWidthValue = xmlStreamReader.get().getAttributeValue(Util.W, "equalWidth");
        String equalWidthColumnsCountValue = xmlStreamReader.get().getAttributeValue(Util.W, "num");
        String drawLineBetweenColumnsValue = xmlStreamReader.get().getAttributeValue(Util.W, "sep");
        String spaceValue = xmlStreamReader.get().getAttributeValue(Util.W, "space");

        // A present attribute becomes TRUE or OFF depending on parseOnOff, never FALSE. This way
        // an explicit off value survives a round trip as w:equalWidth="off" and is not dropped.
        if (equalWidthValue != null)
        {
            if (EnumUtil.parseOnOff(equalWidthValue))
            {
                equalWidth = ExtendedBoolean.TRUE;
            }
            else
            {
                equalWidth = ExtendedBoolean.OFF;
            }
        }

        // Empty or missing values keep the -1 default; non-numeric text makes parseInt throw
        // NumberFormatException.
        if (equalWidthColumnsCountValue != null && equalWidthColumnsCountValue.length() > 0)
        {
            equalWidthColumnsCount = Integer.parseInt(equalWidthColumnsCountValue);
        }

        if (drawLineBetweenColumnsValue != null)
        {
            if (EnumUtil.parseOnOff(drawLineBetweenColumnsValue))
            {
                drawLineBetweenColumns = ExtendedBoolean.TRUE;
            }
            else
            {
                drawLineBetweenColumns = ExtendedBoolean.OFF;
            }
        }

        if (spaceValue != null && spaceValue.length() > 0)
        {
            space = Integer.parseInt(spaceValue);
        }

        // Each pass first tests for a w:col start tag and then for the w:cols end tag before
        // advancing. The first event is the w:cols start tag itself, which matches neither test.
        while (true)
        {
            if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("col") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
            {
                String widthValue = xmlStreamReader.get().getAttributeValue(Util.W, "w");
                String columnSpaceValue = xmlStreamReader.get().getAttributeValue(Util.W, "space");

                SingleColumn column = new SingleColumn();

                // Width and space are optional on each column; absent ones are left to whatever
                // default SingleColumn has.
                if (widthValue != null && widthValue.length() > 0)
                {
                    column.setWidth(Integer.parseInt(widthValue));
                }

                if (columnSpaceValue != null && columnSpaceValue.length() > 0)
                {
                    column.setSpace(Integer.parseInt(columnSpaceValue));
                }

                // Duplicated w:col elements are each added, so the list length equals the number
                // of w:col start tags seen.
                columns.add(column);
            }

            if (xmlStreamReader.get().isEndElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("cols") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
            {
                break;
            }

            xmlStreamReader.get().next();
        }
    }
    
    public ColumnDefinitions clone()
    {
        ColumnDefinitions copy = new ColumnDefinitions();

        // Columns are cloned one by one rather than sharing the list, while the flag and number
        // fields are copied as values.
        for (SingleColumn column : columns)
        {
            copy.columns.add(column.clone());
        }

        copy.drawLineBetweenColumns = drawLineBetweenColumns;
        copy.equalWidth = equalWidth;
        copy.equalWidthColumnsCount = equalWidthColumnsCount;
        copy.space = space;

        return copy;
    }
    
    /**
     * Returns the live list, so adding or removing entries changes what toString writes.
     */
    public List<SingleColumn> getColumns()
    {
        return columns;
    }
    
    public ExtendedBoolean getEqualWidth()
    {
        return equalWidth;
    }
    
    public void setEqualWidth(ExtendedBoolean equalWidth)
    {
        this.equalWidth = equalWidth;
    }
    
    public int getEqualWidthColumnsCount()
    {
        return equalWidthColumnsCount;
    }
    
    public void setEqualWidthColumnsCount(int equalWidthColumnsCount)
    {
        this.equalWidthColumnsCount = equalWidthColumnsCount;
    }
    
    public ExtendedBoolean getDrawLineBetweenColumns()
    {
        return drawLineBetweenColumns;
    }
    
    public void setDrawLineBetweenColumns(ExtendedBoolean drawLineBetweenColumns)
    {
        this.drawLineBetweenColumns = drawLineBetweenColumns;
    }
    
    public int getSpace()
    {
        return space;
    }
    
    public void setSpace(int space)
    {
        this.space = space;
    }
    
    public String toString()
    {
        String value = "";

        // FALSE omits the attribute, TRUE writes "on", and any other value, such as OFF, writes
        // "off".
        if (equalWidth != ExtendedBoolean.FALSE)
        {
            if (equalWidth == ExtendedBoolean.TRUE)
            {
                value += " w:equalWidth=\"on\"";
            }
            else
            {
                value += " w:equalWidth=\"off\"";
            }
        }

        // For example num=2, space=720 and sep TRUE with two columns gives <w:cols w:num="2"
        // w:sep="on" w:space="720"> followed by both column strings and </w:cols>.
        if (equalWidthColumnsCount >= 0)
        {
            value += " w:num=\"" + equalWidthColumnsCount + "\"";
        }

        if (drawLineBetweenColumns != ExtendedBoolean.FALSE)
        {
            if (drawLineBetweenColumns == ExtendedBoolean.TRUE)
            {
                value += " w:sep=\"on\"";
            }
            else
            {
                value += " w:sep=\"off\"";
            }
        }

        // Attribute order is fixed: equalWidth, num, sep, space.
        if (space >= 0)
        {
            value += " w:space=\"" + space + "\"";
        }

        value = "<w:cols" + value + ">";

        for (int i = 0; i < columns.size(); i++)
        {
            value += columns.get(i).toString();
        }

        value += "</w:cols>";

        return value;
    }
}
