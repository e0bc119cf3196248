package com.syterel.office.word;

/**
 * Holds the Word document being read, so that sections find its headers and footers and drawings find its parts.
 */
public class SharedWordDocument
{
	private static SharedWordDocument instance = new SharedWordDocument();

	private WordDocument wordDocument;

	private SharedWordDocument()
	{
	}

	public static SharedWordDocument getInstance()
	{
		return instance;
	}

	public WordDocument getWordDocument()
	{
		return wordDocument;
	}

	public void setWordDocument(WordDocument wordDocument)
	{
		this.wordDocument = wordDocument;
	}
}
