/*
 * Mutable holder pairing a Text with start and end positions, each set through its own setter and
 * defaulting to zero or null.
 */
package com.syterel.office.word;

final class TextRange 
{
	private int end;
	private int start;
	private Text text;


	Text getText()
	{
		return this.text;
	}


	void setText(Text value)
	{
		this.text = value;
	}


	int getStart()
	{
		return this.start;
	}


	void setStart(int value)
	{
		this.start = value;
	}


	int getEnd()
	{
		return this.end;
	}


	void setEnd(int value)
	{
		this.end = value;
	}
}
