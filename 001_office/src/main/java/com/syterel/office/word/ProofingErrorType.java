/*
 * Five markers for where a spelling or grammar error starts or ends, or none.
 */
package com.syterel.office.word;

public enum ProofingErrorType
{
	SPELLING_START,
	SPELLING_END,
	GRAMMAR_START,
	GRAMMAR_END,
	NONE
}
