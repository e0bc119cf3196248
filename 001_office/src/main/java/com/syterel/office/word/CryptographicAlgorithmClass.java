/*
 * Constants for the cryptographic algorithm class: HASH, CUSTOM, NONE.
 */
package com.syterel.office.word;

public enum CryptographicAlgorithmClass
{
	HASH,
	CUSTOM,
	NONE
}
