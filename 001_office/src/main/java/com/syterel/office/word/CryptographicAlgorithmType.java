/*
 * Cryptographic algorithm type constants: ANY, CUSTOM, and NONE.
 */
package com.syterel.office.word;

public enum CryptographicAlgorithmType
{
	ANY,
	CUSTOM,
	NONE
}
