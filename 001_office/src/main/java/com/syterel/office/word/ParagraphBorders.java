/*
 * Holds up to six border edges of a paragraph, reads them from a w:pBdr element and writes them
 * back as XML. The reader constructor hands each recognised child element to the matching border
 * type's constructor. clone copies each border that is set through that border's own clone, and
 * toString emits whichever edges are set.
 */
package com.syterel.office.word;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

/**
 * The borders of a paragraph (w:pBdr).
 */
public class ParagraphBorders
{
	private TopBorder topBorder;
	private LeftBorder leftBorder;
	private BottomBorder bottomBorder;
	private RightBorder rightBorder;
	private BetweenBorder betweenBorder;
	private BarBorder barBorder;

	public ParagraphBorders()
	{

	}

	public ParagraphBorders(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	/**
	 * Expects the reader on the w:pBdr start element, which matches no case and is simply stepped
	 * over. Each w-namespace child named top, left, bottom, right, between or bar replaces the
	 * matching field, so a repeated child keeps the last one read. Other names are skipped. The
	 * loop stops on the closing w:pBdr without advancing, leaving the reader there for the
	 * caller's loop to move past.
	 */
	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getNamespaceURI().equals(Util.W))
			{
				switch (reader.get().getLocalName())
				{
					case "top":
						topBorder = new TopBorder(reader);
						break;
					case "left":
						leftBorder = new LeftBorder(reader);
						break;
					case "bottom":
						bottomBorder = new BottomBorder(reader);
						break;
					case "right":
						rightBorder = new RightBorder(reader);
						break;
					case "between":
						betweenBorder = new BetweenBorder(reader);
						break;
					case "bar":
						barBorder = new BarBorder(reader);
						break;
					default:
						break;
				}
			}
			else if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("pBdr") && reader.get().getNamespaceURI().equals(Util.W))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public ParagraphBorders clone()
	{
		// Borders left null stay null in the copy, so toString on the copy omits the same edges.
		ParagraphBorders copy = new ParagraphBorders();

		if (topBorder != null)
		{
			copy.topBorder = topBorder.clone();
		}

		if (leftBorder != null)
		{
			copy.leftBorder = leftBorder.clone();
		}

		if (bottomBorder != null)
		{
			copy.bottomBorder = bottomBorder.clone();
		}

		if (rightBorder != null)
		{
			copy.rightBorder = rightBorder.clone();
		}

		if (betweenBorder != null)
		{
			copy.betweenBorder = betweenBorder.clone();
		}

		if (barBorder != null)
		{
			copy.barBorder = barBorder.clone();
		}

		return copy;
	}

	@Override
	public String toString()
	{
		// Children are written in the fixed order top, left, bottom, right, between, bar, whatever
		// order they were read in. With no border set the result is just the empty
		// <w:pBdr></w:pBdr> pair.
		String xml = "<w:pBdr>";

		if (topBorder != null)
		{
			xml += topBorder.toString();
		}

		if (leftBorder != null)
		{
			xml += leftBorder.toString();
		}

		if (bottomBorder != null)
		{
			xml += bottomBorder.toString();
		}

		if (rightBorder != null)
		{
			xml += rightBorder.toString();
		}

		if (betweenBorder != null)
		{
			xml += betweenBorder.toString();
		}

		if (barBorder != null)
		{
			xml += barBorder.toString();
		}

		xml += "</w:pBdr>";

		return xml;
	}

	public TopBorder getTopBorder()
	{
		return topBorder;
	}

	public void setTopBorder(TopBorder topBorder)
	{
		this.topBorder = topBorder;
	}

	public LeftBorder getLeftBorder()
	{
		return leftBorder;
	}

	public void setLeftBorder(LeftBorder leftBorder)
	{
		this.leftBorder = leftBorder;
	}

	public BottomBorder getBottomBorder()
	{
		return bottomBorder;
	}

	public void setBottomBorder(BottomBorder bottomBorder)
	{
		this.bottomBorder = bottomBorder;
	}

	public RightBorder getRightBorder()
	{
		return rightBorder;
	}

	public void setRightBorder(RightBorder rightBorder)
	{
		this.rightBorder = rightBorder;
	}
}
