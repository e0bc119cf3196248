/*
 * Holds the tcBdr element of a DrawingML table cell style: up to eight borders. These are the four
 * edges, the inside horizontal and inside vertical lines, and the two diagonals. The reader
 * constructor consumes events from the tcBdr start tag to its end tag. It creates each border
 * object from its own element through that type's reader constructor. clone copies each present
 * border. toString rebuilds tcBdr markup in edge, inside, diagonal order, which differs from the
 * order the parser tests names.
 */
package com.syterel.office.drawing.tableStyles;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class TableCellBorders 
{
    /**
     * Each of the eight border fields is independent and null when its element is absent from the
     * input or was never set.
     */
    private BottomBorder bottomBorder;
    private InsideHorizontalBorder insideHorizontalBorder;
    private InsideVerticalBorder insideVerticalBorder;
    private LeftBorder leftBorder;
    private RightBorder rightBorder;
    private TopLeftBottomRightDiagonalBorder topLeftBottomRightDiagonalBorder;
    private TopBorder topBorder;
    private TopRightBottomLeftDiagonalBorder topRightBottomLeftDiagonalBorder;
    
    public TableCellBorders()
    {
    	
    }
    
    /**
     * Package-private reader constructor. It expects the reader on the tcBdr start tag and returns
     * with the reader on the tcBdr end tag.
     */
    TableCellBorders(InternalXMLStreamReader reader) throws XMLStreamException
    {
        parseContent(reader);
    }

    /**
     * Names are matched against bottom, insideH, insideV, left, right, tl2br, top and tr2bl in the
     * DrawingML namespace. Both local name and namespace URI must be non-null before comparison.
     * An element with the right local name in another namespace is skipped.
     */
    private void parseContent(InternalXMLStreamReader reader) throws XMLStreamException
    {
    	String elementName = "tcBdr";

        // One event is examined per pass. If it starts a known border, the matching constructor
        // runs on it; then the pass checks for the tcBdr end tag and otherwise advances. A border
        // element that appears twice leaves only the later object.
        while (true)
        {
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bottom") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
            	bottomBorder = new BottomBorder(reader);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("insideH") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
            	insideHorizontalBorder = new InsideHorizontalBorder(reader);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("insideV") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
            	insideVerticalBorder = new InsideVerticalBorder(reader);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("left") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
            	leftBorder = new LeftBorder(reader);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("right") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
            	rightBorder = new RightBorder(reader);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tl2br") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
            	topLeftBottomRightDiagonalBorder = new TopLeftBottomRightDiagonalBorder(reader);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("top") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
            	topBorder = new TopBorder(reader);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tr2bl") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
            	topRightBottomLeftDiagonalBorder = new TopRightBottomLeftDiagonalBorder(reader);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
                // The inner loop advances the reader while the current event is not an end tag and
                // still reports the local name extLst in the DrawingML namespace.
                while (!reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
                {
                    reader.get().next();
                }
            }

            // Reached on every pass, whichever branch ran above. Only the closing tcBdr tag ends
            // the loop, and the reader stays on it.
            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
                break;
            }

            // The single advance that moves the outer loop forward; without it the loop would test
            // the same event forever.
            reader.get().next();
        }
    }
    
    @Override
    public TableCellBorders clone()
    {    	
    	// Starts from an empty instance and fills in a clone of each non-null border, so the copy
    	// shares no border objects with this one.
    	TableCellBorders borders = new TableCellBorders();
    	
    	if (bottomBorder != null)
    	{
    		borders.bottomBorder = bottomBorder.clone();
    	}
    	
    	if (insideHorizontalBorder != null)
    	{
    		borders.insideHorizontalBorder = insideHorizontalBorder.clone();
    	}
    	
    	if (insideVerticalBorder != null)
    	{
    		borders.insideVerticalBorder = insideVerticalBorder.clone();
    	}
    	
    	if (leftBorder != null)
    	{
    		borders.leftBorder = leftBorder.clone();
    	}
    	
    	if (rightBorder != null)
    	{
    		borders.rightBorder = rightBorder.clone();
    	}
    	
    	if (topLeftBottomRightDiagonalBorder != null)
    	{
    		borders.topLeftBottomRightDiagonalBorder = topLeftBottomRightDiagonalBorder.clone();
    	}
    	
    	if (topBorder != null)
    	{
    		borders.topBorder = topBorder.clone();
    	}
    	
    	if (topRightBottomLeftDiagonalBorder != null)
    	{
    		borders.topRightBottomLeftDiagonalBorder = topRightBottomLeftDiagonalBorder.clone();
    	}

    	return borders;
    }
    
    @Override
    public String toString()
    {    	
    	// Writes left, right, top, bottom, insideH, insideV, tl2br, then tr2bl, skipping any that
    	// are null. For example, with only bottom and left set the output is <a:tcBdr>, then the
    	// left markup, then the bottom markup, then </a:tcBdr>. With no borders set it is
    	// <a:tcBdr></a:tcBdr>.
    	String ret = "<a:tcBdr>";
    	
    	if (leftBorder != null)
    	{
    		ret += leftBorder.toString();
    	}
    	
    	if (rightBorder != null)
    	{
    		ret += rightBorder.toString();
    	}
    	
    	if (topBorder != null)
    	{
    		ret += topBorder.toString();
    	}
    	
    	if (bottomBorder != null)
    	{
    		ret += bottomBorder.toString();
    	}
    	
    	if (insideHorizontalBorder != null)
    	{
    		ret += insideHorizontalBorder.toString();
    	}
    	
    	if (insideVerticalBorder != null)
    	{
    		ret += insideVerticalBorder.toString();
    	}
    	
    	if (topLeftBottomRightDiagonalBorder != null)
    	{
    		ret += topLeftBottomRightDiagonalBorder.toString();
    	}
    	
    	if (topRightBottomLeftDiagonalBorder != null)
    	{
    		ret += topRightBottomLeftDiagonalBorder.toString();
    	}

    	ret += "</a:tcBdr>";
    	
    	return ret;
    }

	public BottomBorder getBottomBorder() 
	{
		return bottomBorder;
	}

	/**
	 * The setter keeps the caller's object, so mutations made through that reference later appear
	 * in toString and in future clones.
	 */
	public void setBottomBorder(BottomBorder bottomBorder) 
	{
		this.bottomBorder = bottomBorder;
	}

	public InsideHorizontalBorder getInsideHorizontalBorder() 
	{
		return insideHorizontalBorder;
	}

	public void setInsideHorizontalBorder(InsideHorizontalBorder insideHorizontalBorder) 
	{
		this.insideHorizontalBorder = insideHorizontalBorder;
	}

	public InsideVerticalBorder getInsideVerticalBorder() 
	{
		return insideVerticalBorder;
	}

	public void setInsideVerticalBorder(InsideVerticalBorder insideVerticalBorder) 
	{
		this.insideVerticalBorder = insideVerticalBorder;
	}

	public LeftBorder getLeftBorder() 
	{
		return leftBorder;
	}

	public void setLeftBorder(LeftBorder leftBorder) 
	{
		this.leftBorder = leftBorder;
	}

	public RightBorder getRightBorder() 
	{
		return rightBorder;
	}

	public void setRightBorder(RightBorder rightBorder) 
	{
		this.rightBorder = rightBorder;
	}

	public TopLeftBottomRightDiagonalBorder getTopLeftBottomRightDiagonalBorder() 
	{
		return topLeftBottomRightDiagonalBorder;
	}

	/**
	 * As with the other setters, null removes this border from output and from clones.
	 */
	public void setTopLeftBottomRightDiagonalBorder(TopLeftBottomRightDiagonalBorder topLeftBottomRightDiagonalBorder) 
	{
		this.topLeftBottomRightDiagonalBorder = topLeftBottomRightDiagonalBorder;
	}

	public TopBorder getTopBorder() 
	{
		return topBorder;
	}

	public void setTopBorder(TopBorder topBorder) 
	{
		this.topBorder = topBorder;
	}

	public TopRightBottomLeftDiagonalBorder getTopRightBottomLeftDiagonalBorder() 
	{
		return topRightBottomLeftDiagonalBorder;
	}

	public void setTopRightBottomLeftDiagonalBorder(TopRightBottomLeftDiagonalBorder topRightBottomLeftDiagonalBorder) 
	{
		this.topRightBottomLeftDiagonalBorder = topRightBottomLeftDiagonalBorder;
	}
}
