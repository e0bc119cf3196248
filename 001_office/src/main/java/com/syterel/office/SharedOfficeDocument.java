package com.syterel.office;

/**
 * Holds the document being read, so that the elements that point at other parts can load them.
 */
public class SharedOfficeDocument
{
	private static SharedOfficeDocument instance = new SharedOfficeDocument();

	private IOfficeDocument officeDocument;

	private SharedOfficeDocument()
	{
	}

	public static SharedOfficeDocument getInstance()
	{
		return instance;
	}

	public IOfficeDocument getOfficeDocument()
	{
		return officeDocument;
	}

	public void setOfficeDocument(IOfficeDocument officeDocument)
	{
		this.officeDocument = officeDocument;
	}
}
