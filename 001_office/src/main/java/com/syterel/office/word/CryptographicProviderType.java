/*
 * Cryptographic provider type constants, including CUSTOM and NONE.
 */
package com.syterel.office.word;

public enum CryptographicProviderType
{
	RSA_AES,
	RSA_FULL,
	CUSTOM,
	NONE
}
