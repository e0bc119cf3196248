/*
 * Stores twelve table conditional-formatting flags, covering first and last row and column, the
 * horizontal and vertical bands, and four corner cells. It converts them to and from a
 * twelve-character string of '0' and '1'. The string constructor and toString use the same
 * positions, so new ConditionalFormatting(x.toString()) reproduces x's flags. clone copies all
 * twelve fields directly.
 */
package com.syterel.office.word;

public class ConditionalFormatting
{
	private boolean firstRow;
	private boolean lastRow;
	private boolean firstColumn;
	private boolean lastColumn;
	private boolean band1Vertical;
	private boolean band2Vertical;
	private boolean band1Horizontal;
	private boolean band2Horizontal;
	private boolean topRightCornerCell;
	private boolean topLeftCornerCell;
	private boolean bottomRightCornerCell;
	private boolean bottomLeftCornerCell;

	public ConditionalFormatting() 
	{
		
	}

	// value holds twelve '0'/'1' flags, one per field in declaration order
	public ConditionalFormatting(String value)
	{
		// A null value, or one whose length is not exactly 12, leaves every flag false without
		// raising any error.
		if (value != null)
		{
			if (value.length() == 12)
			{
				// Only the character '1' sets a flag; '0' or any other character leaves it false.
				// For example, "100000000001" sets firstRow (index 0) and bottomLeftCornerCell
				// (index 11) and nothing else.
				if (value.charAt(0) == '1')
				{
					firstRow = true;
				}
				
				if (value.charAt(1) == '1')
				{
					lastRow = true;
				}
				
				if (value.charAt(2) == '1')
				{
					firstColumn = true;
				}
				
				if (value.charAt(3) == '1')
				{
					lastColumn = true;
				}
				
				if (value.charAt(4) == '1')
				{
					band1Vertical = true;
				}
				
				if (value.charAt(5) == '1')
				{
					band2Vertical = true;
				}
				
				if (value.charAt(6) == '1')
				{
					band1Horizontal = true;
				}
				
				if (value.charAt(7) == '1')
				{
					band2Horizontal = true;
				}
				
				if (value.charAt(8) == '1')
				{
					topRightCornerCell = true;
				}
				
				if (value.charAt(9) == '1')
				{
					topLeftCornerCell = true;
				}
				
				if (value.charAt(10) == '1')
				{
					bottomRightCornerCell = true;
				}
				
				if (value.charAt(11) == '1')
				{
					bottomLeftCornerCell = true;
				}
			}
		}
	}

	public ConditionalFormatting clone()
	{
		// A fresh instance is filled field by field, so the copy and the original change
		// independently afterwards.
		ConditionalFormatting conditionalFormatting = new ConditionalFormatting();
		conditionalFormatting.band1Horizontal = this.band1Horizontal;
		conditionalFormatting.band1Vertical = this.band1Vertical;
		conditionalFormatting.band2Horizontal = this.band2Horizontal;
		conditionalFormatting.band2Vertical = this.band2Vertical;
		conditionalFormatting.bottomLeftCornerCell = this.bottomLeftCornerCell;
		conditionalFormatting.bottomRightCornerCell = this.bottomRightCornerCell;
		conditionalFormatting.firstColumn = this.firstColumn;
		conditionalFormatting.firstRow = this.firstRow;
		conditionalFormatting.lastColumn = this.lastColumn;
		conditionalFormatting.lastRow = this.lastRow;
		conditionalFormatting.topLeftCornerCell = this.topLeftCornerCell;
		conditionalFormatting.topRightCornerCell = this.topRightCornerCell;
		return conditionalFormatting;
	}

	public String toString()
	{
		// Always returns exactly 12 characters, one per flag in the constructor's index order; a
		// default instance gives "000000000000", and firstRow plus lastColumn gives
		// "100100000000".
		String xml = "";
		
		if (firstRow)
		{
			xml += "1";
		}
		else
		{
			xml += "0";
		}
		
		if (lastRow)
		{
			xml += "1";
		}
		else
		{
			xml += "0";
		}
		
		if (firstColumn)
		{
			xml += "1";
		}
		else
		{
			xml += "0";
		}
		
		if (lastColumn)
		{
			xml += "1";
		}
		else
		{
			xml += "0";
		}
		
		if (band1Vertical)
		{
			xml += "1";
		}
		else
		{
			xml += "0";
		}
		
		if (band2Vertical)
		{
			xml += "1";
		}
		else
		{
			xml += "0";
		}
		
		if (band1Horizontal)
		{
			xml += "1";
		}
		else
		{
			xml += "0";
		}
		
		if (band2Horizontal)
		{
			xml += "1";
		}
		else
		{
			xml += "0";
		}
		
		// Positions 8 and 9 hold the top-right corner before the top-left, and positions 10 and 11
		// hold the bottom-right before the bottom-left, matching the constructor.
		if (topRightCornerCell)
		{
			xml += "1";
		}
		else
		{
			xml += "0";
		}
		
		if (topLeftCornerCell)
		{
			xml += "1";
		}
		else
		{
			xml += "0";
		}
		
		if (bottomRightCornerCell)
		{
			xml += "1";
		}
		else
		{
			xml += "0";
		}
		
		if (bottomLeftCornerCell)
		{
			xml += "1";
		}
		else
		{
			xml += "0";
		}
		
		return xml;
	}

	public boolean isFirstRow() 
	{
		return firstRow;
	}

	/**
	 * Despite the get prefix, this method and the other get methods that take a boolean assign
	 * their flag and return nothing; the is methods are the ones that read.
	 */
	public void getFirstRow(boolean firstRow) 
	{
		this.firstRow = firstRow;
	}

	public boolean isLastRow() 
	{
		return lastRow;
	}

	public void getLastRow(boolean lastRow) 
	{
		this.lastRow = lastRow;
	}

	public boolean isFirstColumn() 
	{
		return firstColumn;
	}

	public void getFirstColumn(boolean firstColumn) 
	{
		this.firstColumn = firstColumn;
	}

	public boolean isLastColumn() 
	{
		return lastColumn;
	}

	public void getLastColumn(boolean lastColumn) 
	{
		this.lastColumn = lastColumn;
	}

	public boolean isBand1Vertical() 
	{
		return band1Vertical;
	}

	public void getBand1Vertical(boolean band1Vertical) 
	{
		this.band1Vertical = band1Vertical;
	}

	public boolean isBand2Vertical() 
	{
		return band2Vertical;
	}

	public void getBand2Vertical(boolean band2Vertical) 
	{
		this.band2Vertical = band2Vertical;
	}

	public boolean isBand1Horizontal() 
	{
		return band1Horizontal;
	}

	public void getBand1Horizontal(boolean band1Horizontal) 
	{
		this.band1Horizontal = band1Horizontal;
	}

	public boolean isBand2Horizontal() 
	{
		return band2Horizontal;
	}

	public void getBand2Horizontal(boolean band2Horizontal) 
	{
		this.band2Horizontal = band2Horizontal;
	}

	public boolean isTopRightCornerCell() 
	{
		return topRightCornerCell;
	}

	public void getTopRightCornerCell(boolean topRightCornerCell) 
	{
		this.topRightCornerCell = topRightCornerCell;
	}

	public boolean isTopLeftCornerCell() 
	{
		return topLeftCornerCell;
	}

	public void getTopLeftCornerCell(boolean topLeftCornerCell) 
	{
		this.topLeftCornerCell = topLeftCornerCell;
	}

	public boolean isBottomRightCornerCell() 
	{
		return bottomRightCornerCell;
	}

	public void getBottomRightCornerCell(boolean bottomRightCornerCell) 
	{
		this.bottomRightCornerCell = bottomRightCornerCell;
	}

	public boolean isBottomLeftCornerCell() 
	{
		return bottomLeftCornerCell;
	}

	public void getBottomLeftCornerCell(boolean bottomLeftCornerCell) 
	{
		this.bottomLeftCornerCell = bottomLeftCornerCell;
	}
}
