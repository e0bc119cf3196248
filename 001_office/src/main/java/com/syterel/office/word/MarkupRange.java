package com.syterel.office.word;

/**
 * Base of the marks that start or end a range.
 */
public abstract class MarkupRange extends Markup implements IRangeMarkupElement
{
	protected DisplacedByCustomXml displacedByCustomXml = DisplacedByCustomXml.NONE;

	public abstract MarkupRange clone();

	public DisplacedByCustomXml getDisplacedByCustomXml()
	{
		return displacedByCustomXml;
	}

	public void setDisplacedByCustomXml(DisplacedByCustomXml displacedByCustomXml)
	{
		this.displacedByCustomXml = displacedByCustomXml;
	}
}
