package com.syterel.office.word;

/**
 * Base of the marks that start or end a range.
 */
public abstract class MarkupRange extends Markup implements IRangeMarkupElement
{
	protected DisplacedByCustomXml displacedByCustomXml = DisplacedByCustomXml.NONE;

	public abstract MarkupRange clone();
}
