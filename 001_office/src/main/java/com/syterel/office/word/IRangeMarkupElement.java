package com.syterel.office.word;

import com.syterel.office.word.tables.ICellContent;
import com.syterel.office.word.tables.IRowContent;

/**
 * A mark that starts or ends a range (bookmark, comment, move, permission, custom XML revision) or a proofing state;
 * it can stand at block level, in a table, a row, a paragraph and a run revision.
 */
public interface IRangeMarkupElement extends IBlockElement, IRowContent, ICellContent, IParagraphContent, IRunTrackChangeContent
{
	IRangeMarkupElement clone();
}
