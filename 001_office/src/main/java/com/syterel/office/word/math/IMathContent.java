package com.syterel.office.word.math;

import com.syterel.office.word.IBlockElement;
import com.syterel.office.word.IParagraphContent;
import com.syterel.office.word.IRunTrackChangeContent;
import com.syterel.office.word.tables.ICellContent;
import com.syterel.office.word.tables.IRowContent;

/**
 * An equation (m:oMath) or a math paragraph (m:oMathPara); it can stand at block level, in a table,
 * a row, a paragraph and a run revision.
 */
public interface IMathContent extends IBlockElement, IRowContent, ICellContent, IParagraphContent, IRunTrackChangeContent
{
	IMathContent clone();
}
