package com.syterel.office;

import java.util.Map;

/**
 * A document being read: the parts of its package and the folder of its main part.
 */
public interface IOfficeDocument
{
	/**
	 * Returns the parts of the package, by part name (for instance "word/media/image1.png").
	 */
	Map<String, byte[]> getInputFileTable();

	/**
	 * Returns the folder of the main part, to which the targets of its relationships are relative (for instance "word").
	 */
	String getMainDocumentFolderName();
}
