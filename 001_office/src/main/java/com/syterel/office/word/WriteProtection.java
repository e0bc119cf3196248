/*
 * Models the w:writeProtection element of a WordprocessingML part: its edit restriction, its
 * on/off flags, and its hash, salt and cryptographic attributes. The package-level constructor
 * reads every attribute from the start element the shared reader is on, then advances the reader
 * to the matching end element. toString writes the fields back as one self-closing element. Each
 * field has a marker that means "not present" and keeps it out of the output: null for strings, -1
 * for ints, NONE for the enum types and FALSE for the flags. clone returns a copy holding the same
 * values.
 */
package com.syterel.office.word;

import com.syterel.office.EnumUtil;
import com.syterel.office.ExtendedBoolean;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

public class WriteProtection
{
	/**
	 * Each string field holds the attribute text as the reader reports it and is escaped only in
	 * toString.
	 */
	private String                               cryptographicAlgorithmExtensibility;
	private String                               algorithmExtensibilitySource;
	private CryptographicAlgorithmClass          cryptographicAlgorithmClass               = CryptographicAlgorithmClass.NONE;
	/**
	 * Read from w:cryptAlgorithmSid; -1 means the attribute is absent, and any value of 0 or more
	 * is written back.
	 */
	private int                                  cryptographicHashingAlgorithm             = -1;
	private CryptographicAlgorithmType           cryptographicAlgorithmType                = CryptographicAlgorithmType.NONE;
	private String                               cryptographicProvider;
	private CryptographicProviderType            cryptographicProviderType                 = CryptographicProviderType.NONE;
	private String                               cryptographicProviderTypeExtensibility;
	private String                               cryptographicProviderTypeExtensibilitySource;
	/**
	 * Read from w:cryptSpinCount; -1 means absent. For example, cryptSpinCount="100000" is stored
	 * as 100000 and written back unchanged.
	 */
	private int 								 iterationCount                            = -1;
	private DocumentProtectionType               protectionType                            = DocumentProtectionType.NONE;
	/**
	 * Flags here use FALSE for an absent attribute, TRUE for one parseOnOff reads as true, and OFF
	 * for one read as false. Unlike the element flags of WebSettings, an absent attribute never
	 * becomes TRUE.
	 */
	private ExtendedBoolean                      enforceDocumentProtectionSettings         = ExtendedBoolean.FALSE;
	private ExtendedBoolean                      formatting                                = ExtendedBoolean.FALSE;
	private String                               passwordHash;
	private String                               salt;
	private ExtendedBoolean                      recommended                               = ExtendedBoolean.FALSE;
	
	public WriteProtection()
	{
		
	}
	
	/**
	 * Precondition: the reader's current event is the w:writeProtection start element, because
	 * every attribute is read from the current event. On return the reader sits on the matching
	 * end element, ready for the caller to continue.
	 */
	WriteProtection(InternalXMLStreamReader reader) throws XMLStreamException
    {
		readFromReader(reader);
    }

	private void readFromReader(InternalXMLStreamReader reader) throws XMLStreamException
    {
		// Local name that ends the skip loop at the end of this method.
		String name = "writeProtection";

		// Attributes are looked up in the w: namespace only, so an unprefixed attribute is not
		// found and its field stays at the absent marker.
		cryptographicAlgorithmExtensibility = reader.get().getAttributeValue(Util.W, "algIdExt");
		algorithmExtensibilitySource = reader.get().getAttributeValue(Util.W, "algIdExtSource");
		cryptographicProvider = reader.get().getAttributeValue(Util.W, "cryptProvider");
		cryptographicProviderTypeExtensibility = reader.get().getAttributeValue(Util.W, "cryptProviderTypeExt");
		cryptographicProviderTypeExtensibilitySource = reader.get().getAttributeValue(Util.W, "cryptProviderTypeExtSource");
		passwordHash = reader.get().getAttributeValue(Util.W, "hash");
		salt = reader.get().getAttributeValue(Util.W, "salt");

		// These attributes need conversion, so their raw text is collected first and each is
		// converted only when present.
		String attributeValue = reader.get().getAttributeValue(Util.W, "cryptAlgorithmClass");
		String attributeValue2 = reader.get().getAttributeValue(Util.W, "cryptAlgorithmSid");
		String attributeValue3 = reader.get().getAttributeValue(Util.W, "cryptAlgorithmType");
		String attributeValue4 = reader.get().getAttributeValue(Util.W, "cryptProviderType");
		String attributeValue5 = reader.get().getAttributeValue(Util.W, "cryptSpinCount");
		String attributeValue6 = reader.get().getAttributeValue(Util.W, "edit");
		String attributeValue7 = reader.get().getAttributeValue(Util.W, "enforcement");
		String attributeValue8 = reader.get().getAttributeValue(Util.W, "formatting");
		String attributeValue9 = reader.get().getAttributeValue(Util.W, "recommended");

		// An empty string is treated like a missing attribute for the enum and int fields, leaving
		// their NONE or -1 defaults.
		if (attributeValue != null && attributeValue.length() > 0)
		{
			cryptographicAlgorithmClass = WordEnumUtil.parseCryptographicAlgorithmClass(attributeValue);
		}

		if (attributeValue2 != null && attributeValue2.length() > 0)
		{
			// Integer.parseInt throws NumberFormatException for non-numeric text or a value beyond
			// the int range, which aborts the whole read.
			cryptographicHashingAlgorithm = Integer.parseInt(attributeValue2);
		}

		if (attributeValue3 != null && attributeValue3.length() > 0)
		{
			cryptographicAlgorithmType = WordEnumUtil.parseCryptographicAlgorithmType(attributeValue3);
		}

		if (attributeValue4 != null && attributeValue4.length() > 0)
		{
			cryptographicProviderType = WordEnumUtil.parseCryptographicProviderType(attributeValue4);
		}

		if (attributeValue5 != null && attributeValue5.length() > 0)
		{
			iterationCount = Integer.parseInt(attributeValue5);
		}

		if (attributeValue6 != null && attributeValue6.length() > 0)
		{
			protectionType = WordEnumUtil.parseDocumentProtectionType(attributeValue6);
		}

		// The flags only test for null, so an empty attribute still goes through parseOnOff.
		if (attributeValue7 != null)
		{
			if (EnumUtil.parseOnOff(attributeValue7))
			{	
				enforceDocumentProtectionSettings = ExtendedBoolean.TRUE;
			}
			else
			{
				enforceDocumentProtectionSettings = ExtendedBoolean.OFF;
			}
		}

		if (attributeValue8 != null)
		{
			if (EnumUtil.parseOnOff(attributeValue8))
			{	
				formatting = ExtendedBoolean.TRUE;
			}
			else
			{
				formatting = ExtendedBoolean.OFF;
			}
		}

		if (attributeValue9 != null)
		{
			if (EnumUtil.parseOnOff(attributeValue9))
			{	
				recommended = ExtendedBoolean.TRUE;
			}
			else
			{
				recommended = ExtendedBoolean.OFF;
			}
		}

		// Skips any child content up to the closing tag. For a self-closing element the first
		// next() already lands on the end element.
		while (true)
		{
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(name) && reader.get().getNamespaceURI().equals(Util.W))
			{
				break;
			}

			reader.get().next();
		}
    }
	
	/**
	 * All fields are strings, ints or constants compared by identity, so field-by-field assignment
	 * gives a copy that setters on either object cannot affect.
	 */
	@Override
	public WriteProtection clone()
	{
		WriteProtection copy = new WriteProtection();
		copy.algorithmExtensibilitySource = algorithmExtensibilitySource;
		copy.cryptographicAlgorithmClass = cryptographicAlgorithmClass;
		copy.cryptographicAlgorithmExtensibility = cryptographicAlgorithmExtensibility;
		copy.cryptographicAlgorithmType = cryptographicAlgorithmType;
		copy.cryptographicHashingAlgorithm = cryptographicHashingAlgorithm;
		copy.cryptographicProvider = cryptographicProvider;
		copy.cryptographicProviderType = cryptographicProviderType;
		copy.cryptographicProviderTypeExtensibility = cryptographicProviderTypeExtensibility;
		copy.cryptographicProviderTypeExtensibilitySource = cryptographicProviderTypeExtensibilitySource;
		copy.enforceDocumentProtectionSettings = enforceDocumentProtectionSettings;
		copy.formatting = formatting;
		copy.iterationCount = iterationCount;
		copy.passwordHash = passwordHash;
		copy.protectionType = protectionType;
		copy.recommended = recommended;
		copy.salt = salt;
		return copy;
	}

	@Override
	public String toString()
	{
		// Attributes are collected first and wrapped at the end. Each one starts with its own
		// leading space, so the pieces join without separators.
		String xml = "";

		// Attribute order here is fixed and differs from the read order, which does not affect how
		// the element is read back.
		if (protectionType != DocumentProtectionType.NONE)
		{
			xml += " w:edit=\"" + WordEnumUtil.parseDocumentProtectionType(protectionType) + "\"";
		}

		// Only FALSE omits the attribute; TRUE writes "1" and any other value, including OFF,
		// writes "0". Output is always numeric, whatever on/off spelling the input used.
		if (formatting != ExtendedBoolean.FALSE)
		{
			if (formatting == ExtendedBoolean.TRUE)
			{
				xml += " w:formatting=\"1\"";
			}
			else
			{
				xml += " w:formatting=\"0\"";
			}
		}
		
		if (enforceDocumentProtectionSettings != ExtendedBoolean.FALSE)
		{
			if (enforceDocumentProtectionSettings == ExtendedBoolean.TRUE)
			{
				xml += " w:enforcement=\"1\"";
			}
			else
			{
				xml += " w:enforcement=\"0\"";
			}
		}

		if (recommended != ExtendedBoolean.FALSE)
		{
			if (recommended == ExtendedBoolean.TRUE)
			{
				xml += " w:recommended=\"1\"";
			}
			else
			{
				xml += " w:recommended=\"0\"";
			}
		}

		if (cryptographicAlgorithmExtensibility != null)
		{
			xml += " w:algIdExt=\"" + Util.encodeEscapeCharacters(cryptographicAlgorithmExtensibility) + "\"";
		}

		if (algorithmExtensibilitySource != null)
		{
			xml += " w:algIdExtSource=\"" + Util.encodeEscapeCharacters(algorithmExtensibilitySource) + "\"";
		}

		if (cryptographicAlgorithmClass != CryptographicAlgorithmClass.NONE)
		{
			xml += " w:cryptAlgorithmClass=\"" + WordEnumUtil.parseCryptographicAlgorithmClass(cryptographicAlgorithmClass) + "\"";
		}

		// Zero is written; only negative values are dropped.
		if (cryptographicHashingAlgorithm >= 0)
		{
			xml += " w:cryptAlgorithmSid=\"" + cryptographicHashingAlgorithm + "\"";
		}

		if (cryptographicAlgorithmType != CryptographicAlgorithmType.NONE)
		{
			xml += " w:cryptAlgorithmType=\"" + WordEnumUtil.parseCryptographicAlgorithmType(cryptographicAlgorithmType) + "\"";
		}

		if (cryptographicProvider != null)
		{
			xml += " w:cryptProvider=\"" + Util.encodeEscapeCharacters(cryptographicProvider) + "\"";
		}

		if (cryptographicProviderType != CryptographicProviderType.NONE)
		{
			xml += " w:cryptProviderType=\"" + WordEnumUtil.parseCryptographicProviderType(cryptographicProviderType) + "\"";
		}

		if (cryptographicProviderTypeExtensibility != null)
		{
			xml += " w:cryptProviderTypeExt=\"" + Util.encodeEscapeCharacters(cryptographicProviderTypeExtensibility) + "\"";
		}

		if (cryptographicProviderTypeExtensibilitySource != null)
		{
			xml += " w:cryptProviderTypeExtSource=\"" + Util.encodeEscapeCharacters(cryptographicProviderTypeExtensibilitySource) + "\"";
		}

		if (iterationCount >= 0)
		{
			xml += " w:cryptSpinCount=\"" + iterationCount + "\"";
		}

		// Hash and salt are written as stored, only escaped; nothing is computed or checked here.
		if (passwordHash != null)
		{
			xml += " w:hash=\"" + Util.encodeEscapeCharacters(passwordHash) + "\"";
		}

		if (salt != null)
		{
			xml += " w:salt=\"" + Util.encodeEscapeCharacters(salt) + "\"";
		}

		// With nothing set, the result is just <w:writeProtection/>. The element is always
		// self-closing, so any child content skipped while reading is not reproduced.
		xml = "<w:writeProtection" + xml + "/>";

		return xml;
	}
	

	public String getCryptographicAlgorithmExtensibility() {
		return cryptographicAlgorithmExtensibility;
	}

	public void setCryptographicAlgorithmExtensibility(String cryptographicAlgorithmExtensibility) {
		this.cryptographicAlgorithmExtensibility = cryptographicAlgorithmExtensibility;
	}

	public String getAlgorithmExtensibilitySource() {
		return algorithmExtensibilitySource;
	}

	public void setAlgorithmExtensibilitySource(String algorithmExtensibilitySource) {
		this.algorithmExtensibilitySource = algorithmExtensibilitySource;
	}

	public CryptographicAlgorithmClass getCryptographicAlgorithmClass() {
		return cryptographicAlgorithmClass;
	}

	public void setCryptographicAlgorithmClass(CryptographicAlgorithmClass cryptographicAlgorithmClass) {
		this.cryptographicAlgorithmClass = cryptographicAlgorithmClass;
	}

	public int getCryptographicHashingAlgorithm() {
		return cryptographicHashingAlgorithm;
	}

	/**
	 * A negative value drops w:cryptAlgorithmSid from the output.
	 */
	public void setCryptographicHashingAlgorithm(int cryptographicHashingAlgorithm) {
		this.cryptographicHashingAlgorithm = cryptographicHashingAlgorithm;
	}

	public CryptographicAlgorithmType getCryptographicAlgorithmType() {
		return cryptographicAlgorithmType;
	}

	public void setCryptographicAlgorithmType(CryptographicAlgorithmType cryptographicAlgorithmType) {
		this.cryptographicAlgorithmType = cryptographicAlgorithmType;
	}

	public String getCryptographicProvider() {
		return cryptographicProvider;
	}

	public void setCryptographicProvider(String cryptographicProvider) {
		this.cryptographicProvider = cryptographicProvider;
	}

	public CryptographicProviderType getCryptographicProviderType() {
		return cryptographicProviderType;
	}

	public void setCryptographicProviderType(CryptographicProviderType cryptographicProviderType) {
		this.cryptographicProviderType = cryptographicProviderType;
	}

	public String getCryptographicProviderTypeExtensibility() {
		return cryptographicProviderTypeExtensibility;
	}

	public void setCryptographicProviderTypeExtensibility(String cryptographicProviderTypeExtensibility) {
		this.cryptographicProviderTypeExtensibility = cryptographicProviderTypeExtensibility;
	}

	public String getCryptographicProviderTypeExtensibilitySource() {
		return cryptographicProviderTypeExtensibilitySource;
	}

	public void setCryptographicProviderTypeExtensibilitySource(String cryptographicProviderTypeExtensibilitySource) {
		this.cryptographicProviderTypeExtensibilitySource = cryptographicProviderTypeExtensibilitySource;
	}

	public int getIterationCount() {
		return iterationCount;
	}

	/**
	 * A negative value drops w:cryptSpinCount from the output.
	 */
	public void setIterationCount(int iterationCount) {
		this.iterationCount = iterationCount;
	}

	public DocumentProtectionType getProtectionType() {
		return protectionType;
	}

	/**
	 * DocumentProtectionType.NONE drops w:edit from the output.
	 */
	public void setProtectionType(DocumentProtectionType protectionType) {
		this.protectionType = protectionType;
	}

	public ExtendedBoolean getEnforceDocumentProtectionSettings() {
		return enforceDocumentProtectionSettings;
	}

	public void setEnforceDocumentProtectionSettings(ExtendedBoolean enforceDocumentProtectionSettings) {
		this.enforceDocumentProtectionSettings = enforceDocumentProtectionSettings;
	}

	public ExtendedBoolean getFormatting() {
		return formatting;
	}

	public void setFormatting(ExtendedBoolean formatting) {
		this.formatting = formatting;
	}

	public ExtendedBoolean getRecommended() {
		return recommended;
	}

	public void setRecommended(ExtendedBoolean recommended) {
		this.recommended = recommended;
	}

	public String getPasswordHash() {
		return passwordHash;
	}

	/**
	 * Stored as given and escaped by toString, so pass unescaped text; null drops w:hash.
	 */
	public void setPasswordHash(String passwordHash) {
		this.passwordHash = passwordHash;
	}

	public String getSalt() {
		return salt;
	}

	public void setSalt(String salt) {
		this.salt = salt;
	}
}
