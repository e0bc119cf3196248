package com.syterel.office.word;

import com.syterel.office.EnumUtil;
import com.syterel.office.ExtendedBoolean;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

public class DocumentProtection 
{	
	private String cryptographicAlgorithmExtensibility;
	private String algorithmExtensibilitySource;
	private CryptographicAlgorithmClass cryptographicAlgorithmClass = CryptographicAlgorithmClass.NONE;
	private int cryptographicHashingAlgorithm = -1;
	private CryptographicAlgorithmType cryptographicAlgorithmType = CryptographicAlgorithmType.NONE;
	private String cryptographicProvider;
	private CryptographicProviderType cryptographicProviderType = CryptographicProviderType.NONE;
	private String cryptographicProviderTypeExtensibility;
	private String cryptographicProviderTypeExtensibilitySource;
	private int iterationCount = -1;
	private DocumentProtectionType protectionType = DocumentProtectionType.NONE;
	private ExtendedBoolean enforceDocumentProtectionSettings = ExtendedBoolean.FALSE;
	private ExtendedBoolean formatting = ExtendedBoolean.FALSE;
	private String passwordHash;
	private String salt;

	public DocumentProtection()
	{
		
	}
	
	DocumentProtection(InternalXMLStreamReader reader) throws XMLStreamException
	{
		readXml(reader);
	}
		
    private void readXml(InternalXMLStreamReader reader) throws XMLStreamException
    {
        String elementName = "documentProtection";

        cryptographicAlgorithmExtensibility = reader.get().getAttributeValue(Util.W, "algIdExt");
        algorithmExtensibilitySource = reader.get().getAttributeValue(Util.W, "algIdExtSource");
        cryptographicProvider = reader.get().getAttributeValue(Util.W, "cryptProvider");
        cryptographicProviderTypeExtensibility = reader.get().getAttributeValue(Util.W, "cryptProviderTypeExt");
        cryptographicProviderTypeExtensibilitySource = reader.get().getAttributeValue(Util.W, "cryptProviderTypeExtSource");
        passwordHash = reader.get().getAttributeValue(Util.W, "hash");
        salt = reader.get().getAttributeValue(Util.W, "salt");
        
        String cryptographicAlgorithmClassAttribute = reader.get().getAttributeValue(Util.W, "cryptAlgorithmClass");
        String cryptographicHashingAlgorithmAttribute = reader.get().getAttributeValue(Util.W, "cryptAlgorithmSid");
        String cryptographicAlgorithmTypeAttribute = reader.get().getAttributeValue(Util.W, "cryptAlgorithmType");
        String cryptographicProviderTypeAttribute = reader.get().getAttributeValue(Util.W, "cryptProviderType");
        String iterationCountAttribute = reader.get().getAttributeValue(Util.W, "cryptSpinCount");
        String protectionTypeAttribute = reader.get().getAttributeValue(Util.W, "edit");
        String enforceDocumentProtectionSettingsAttribute = reader.get().getAttributeValue(Util.W, "enforcement");
        String formattingAttribute = reader.get().getAttributeValue(Util.W, "formatting");

        if (cryptographicAlgorithmClassAttribute != null && cryptographicAlgorithmClassAttribute.length() > 0)
        {
            cryptographicAlgorithmClass = WordEnumUtil.parseCryptographicAlgorithmClass(cryptographicAlgorithmClassAttribute);
        }

        if (cryptographicHashingAlgorithmAttribute != null && cryptographicHashingAlgorithmAttribute.length() > 0)
        {
            cryptographicHashingAlgorithm = Integer.parseInt(cryptographicHashingAlgorithmAttribute);
        }

        if (cryptographicAlgorithmTypeAttribute != null && cryptographicAlgorithmTypeAttribute.length() > 0)
        {
            cryptographicAlgorithmType = WordEnumUtil.parseCryptographicAlgorithmType(cryptographicAlgorithmTypeAttribute);
        }

        if (cryptographicProviderTypeAttribute != null && cryptographicProviderTypeAttribute.length() > 0)
        {
            cryptographicProviderType = WordEnumUtil.parseCryptographicProviderType(cryptographicProviderTypeAttribute);
        }

        if (iterationCountAttribute != null && iterationCountAttribute.length() > 0)
        {
            iterationCount = Integer.parseInt(iterationCountAttribute);
        }

        if (protectionTypeAttribute != null && protectionTypeAttribute.length() > 0)
        {
            protectionType = WordEnumUtil.parseDocumentProtectionType(protectionTypeAttribute);
        }

        if (enforceDocumentProtectionSettingsAttribute != null)
        {
            if (EnumUtil.parseOnOff(enforceDocumentProtectionSettingsAttribute))
            {
                enforceDocumentProtectionSettings = ExtendedBoolean.TRUE;
            }
            else
            {
                enforceDocumentProtectionSettings = ExtendedBoolean.OFF;
            }
        }

        if (formattingAttribute != null)
        {
            if (EnumUtil.parseOnOff(formattingAttribute))
            {
                formatting = ExtendedBoolean.TRUE;
            }
            else
            {
                formatting = ExtendedBoolean.OFF;
            }
        }

		while (true) 
		{			
			//end loop
			if(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals(Util.W))
			{
				break;
			}
			
			reader.get().next();
		}
	}
	
	@Override
	public DocumentProtection clone()
	{
		DocumentProtection copy = new DocumentProtection();
		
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
        copy.salt = salt;
		
		return copy;
	}
	
	@Override
	public String toString()
	{
		String result = "";
		
		if(protectionType != DocumentProtectionType.NONE)
		{
			result += " w:edit=\"" + WordEnumUtil.parseDocumentProtectionType(protectionType) + "\"";
		}
		
		if(formatting != ExtendedBoolean.FALSE)
		{
			if(formatting == ExtendedBoolean.TRUE)
			{
				result += " w:formatting=\"1\"";
			}
			else
			{
				result += " w:formatting=\"0\"";
			}
		}
		
		if(enforceDocumentProtectionSettings != ExtendedBoolean.FALSE)
		{
			if(enforceDocumentProtectionSettings == ExtendedBoolean.TRUE)
			{
				result += " w:enforcement=\"1\"";
			}
			else
			{
				result += " w:enforcement=\"0\"";
			}
		}
		
		if(cryptographicAlgorithmExtensibility != null)
		{
			result += " w:algIdExt=\"" + Util.encodeEscapeCharacters(cryptographicAlgorithmExtensibility) + "\"";
		}
		
		if(algorithmExtensibilitySource != null)
		{
			result += " w:algIdExtSource=\"" + Util.encodeEscapeCharacters(algorithmExtensibilitySource) + "\"";
		}
		
		if(cryptographicAlgorithmClass != CryptographicAlgorithmClass.NONE)
		{
			result += " w:cryptAlgorithmClass=\"" + WordEnumUtil.parseCryptographicAlgorithmClass(cryptographicAlgorithmClass) + "\"";
		}
		
		if(cryptographicHashingAlgorithm >= 0)
		{
			result += " w:cryptAlgorithmSid=\"" + cryptographicHashingAlgorithm + "\"";
		}
		
		if(cryptographicAlgorithmType != CryptographicAlgorithmType.NONE)
		{
			result += " w:cryptAlgorithmType=\"" + WordEnumUtil.parseCryptographicAlgorithmType(cryptographicAlgorithmType) + "\"";
		}
		
		if(cryptographicProvider != null)
		{
			result += " w:cryptProvider=\"" + Util.encodeEscapeCharacters(cryptographicProvider) + "\"";
		}
		
		if(cryptographicProviderType != CryptographicProviderType.NONE)
		{
			result += " w:cryptProviderType=\"" + WordEnumUtil.parseCryptographicProviderType(cryptographicProviderType) + "\"";
		}
		
		if(cryptographicProviderTypeExtensibility != null)
		{
			result += " w:cryptProviderTypeExt=\"" + Util.encodeEscapeCharacters(cryptographicProviderTypeExtensibility) + "\"";
		}
		
		if(cryptographicProviderTypeExtensibilitySource != null)
		{
			result += " w:cryptProviderTypeExtSource=\"" + Util.encodeEscapeCharacters(cryptographicProviderTypeExtensibilitySource) + "\"";
		}
		
		if(iterationCount >= 0)
		{
			result += " w:cryptSpinCount=\"" + iterationCount + "\"";
		}
		
		if(passwordHash != null)
		{
			result += " w:hash=\"" + Util.encodeEscapeCharacters(passwordHash) + "\"";
		}	
		
		if(salt != null)
		{
			result += " w:salt=\"" + Util.encodeEscapeCharacters(salt) + "\"";
		}	
												
		result = "<w:documentProtection" + result + "/>";			
		
		return result;
	}
	
	/**
	* Cryptographic algorithm used to enforce the restrictions associated with this document protection.
	* 
	* @return cryptographic algorithm used to enforce the restrictions associated with this document protection
	*/
	public String getCryptographicAlgorithmExtensibility() 
	{
	    return cryptographicAlgorithmExtensibility;
	}
	
	/**
	* Specifies the cryptographic algorithm used to enforce the restrictions associated with this document protection.
	*
	* @param value cryptographic algorithm used to enforce the restrictions associated with this document protection
	*/
	public void setCryptographicAlgorithmExtensibility(String value) 
	{
	    this.cryptographicAlgorithmExtensibility = value;
	}
	
	/**
	* Cryptographic algorithm used to enforce the restrictions associated with this document protection.
	* 
	* @return the cryptographic algorithm used to enforce the restrictions associated with this document protection
	*/
	public String getAlgorithmExtensibilitySource() 
	{
	    return algorithmExtensibilitySource;
	}
	
	/**
	* Specifies the cryptographic algorithm used to enforce the restrictions associated with this document protection.
	*
	* @param value cryptographic algorithm used to enforce the restrictions associated with this document protection
	*/
	public void setAlgorithmExtensibilitySource(String value) 
	{
	    this.algorithmExtensibilitySource = value;
	}
	
	/**
	* Cryptographic algorithm class used to enforce the restrictions associated with this document protection.
	* 
	* @return the cryptographic algorithm class used to enforce the restrictions associated with this document protection
	*/
	public CryptographicAlgorithmClass getCryptographicAlgorithmClass() 
	{
	    return cryptographicAlgorithmClass;
	}
	
	/**
	* Specifies the cryptographic algorithm class used to enforce the restrictions associated with this document protection.
	* 
	* @param value cryptographic algorithm class used to enforce the restrictions associated with this document protection
	*/
	public void setCryptographicAlgorithmClass(CryptographicAlgorithmClass value) 
	{
	    this.cryptographicAlgorithmClass = value;
	}
	
	/**
	* Cryptographic hashing algorithm used to enforce the restrictions associated with this document protection.
	* 
	* @return the cryptographic hashing algorithm used to enforce the restrictions associated with this document protection
	*/
	public int getCryptographicHashingAlgorithm() 
	{
	    return cryptographicHashingAlgorithm;
	}
	
	/**
	* Specifies the cryptographic hashing algorithm used to enforce the restrictions associated with this document protection.
	* 
	* @param value cryptographic hashing algorithm used to enforce the restrictions associated with this document protection
	*/
	public void setCryptographicHashingAlgorithm(int value) 
	{
	    this.cryptographicHashingAlgorithm = value;
	}
	
	/**
	* Cryptographic algorithm type used to enforce the restrictions associated with this document protection.
	* 
	* @return the cryptographic algorithm type used to enforce the restrictions associated with this document protection
	*/
	public CryptographicAlgorithmType getCryptographicAlgorithmType() 
	{
	    return cryptographicAlgorithmType;
	}
	
	/**
	* Specifies the cryptographic algorithm type used to enforce the restrictions associated with this document protection.
	* 
	* @param value cryptographic algorithm type used to enforce the restrictions associated with this document protection
	*/
	public void setCryptographicAlgorithmType(CryptographicAlgorithmType value) 
	{
	    this.cryptographicAlgorithmType = value;
	}
	
	/**
	* Cryptographic provider used to enforce the restrictions associated with this document protection.
	* 
	* @return the cryptographic provider used to enforce the restrictions associated with this document protection
	*/
	public String getCryptographicProvider() 
	{
	    return cryptographicProvider;
	}
	
	/**
	* Specifies the cryptographic provider used to enforce the restrictions associated with this document protection.
	*
	* @param value cryptographic provider used to enforce the restrictions associated with this document protection
	*/
	public void setCryptographicProvider(String value) 
	{
	    this.cryptographicProvider = value;
	}
	
	/**
	* Cryptographic provider type used to enforce the restrictions associated with this document protection.
	* 
	* @return the cryptographic provider type used to enforce the restrictions associated with this document protection
	*/
	public CryptographicProviderType getCryptographicProviderType() 
	{
	    return cryptographicProviderType;
	}
	
	/**
	* Specifies the cryptographic provider type used to enforce the restrictions associated with this document protection.
	* 
	* @param value cryptographic provider type used to enforce the restrictions associated with this document protection
	*/
	public void setCryptographicProviderType(CryptographicProviderType value) 
	{
	    this.cryptographicProviderType = value;
	}
	
	/**
	* Cryptographic provider type used to enforce the restrictions associated with this document protection.
	* 
	* @return cryptographic provider type used to enforce the restrictions associated with this document protection
	*/
	public String getCryptographicProviderTypeExtensibility() 
	{
	    return cryptographicProviderTypeExtensibility;
	}
	
	/**
	* Specifies the cryptographic provider type used to enforce the restrictions associated with this document protection.
	* 
	* @param value the cryptographic provider type used to enforce the restrictions associated with this document protection
	*/
	public void setCryptographicProviderTypeExtensibility(String value) 
	{
	    this.cryptographicProviderTypeExtensibility = value;
	}
	
	/**
	* Source of the cryptographic provider type used to enforce the restrictions associated with this document protection.
	* 
	* @return source of the cryptographic provider type used to enforce the restrictions associated with this document protection
	*/
	public String getCryptographicProviderTypeExtensibilitySource() 
	{
	    return cryptographicProviderTypeExtensibilitySource;
	}
	
	/**
	* Specifies the source of the cryptographic provider type used to enforce the restrictions associated with this document protection.
	* 
	* @param value the source of the cryptographic provider type used to enforce the restrictions associated with this document protection
	*/
	public void setCryptographicProviderTypeExtensibilitySource(String value) 
	{
	    this.cryptographicProviderTypeExtensibilitySource = value;
	}
	
	/**
	* Contains the iteration count of a cryptographic hashing algorithm used to
	* protect the document from modification.
	* 
	* @return the iteration count of a cryptographic hashing algorithm used to
	* protect the document from modification
	*/
	public int getIterationCount() 
	{
	    return iterationCount;
	}
	
	/**
	* Specifies the iteration count of a cryptographic hashing algorithm used to
	* protect the document from modification.
	* 
	* @param value the iteration count of a cryptographic hashing algorithm used to protect the document from modification
	*/
	public void setIterationCount(int value) 
	{
	    this.iterationCount = value;
	}
	
	/**
	* Specifies the level of protection enforced for this document when a user authentication key is used.
	* 
	* @return the level of protection enforced for this document when a user authentication key is used
	*/
	public DocumentProtectionType getProtectionType() 
	{
	    return protectionType;
	}
	
	/**
	* Specifies the level of protection enforced for this document when a user authentication key is used.
	* 
	* @param value the level of protection enforced for this document when a user authentication key is used
	*/
	public void setProtectionType(DocumentProtectionType value) 
	{
	    this.protectionType = value;
	}
	
	/**
	* Specifies whether the document protection settings are to be enforced.
	*
	* @return whether the document protection settings are to be enforced
	*/
	public ExtendedBoolean getEnforceDocumentProtectionSettings() 
	{
	    return enforceDocumentProtectionSettings;
	}

	/**
	* Specifies whether the document protection settings are to be enforced.
	*
	* @param value whether the document protection settings are to be enforced
	*/
	public void setEnforceDocumentProtectionSettings(ExtendedBoolean value) 
	{
		this.enforceDocumentProtectionSettings = value;
	}
	
	/**
	* Specifies the level of formatting restrictions which have been applied to this document protection.
	* 
	* @return the level of formatting restrictions which have been applied to this document protection
	*/
	public ExtendedBoolean getFormatting() 
	{
	    return formatting;
	}
	
	/**
	* Specifies the level of formatting restrictions which have been applied to this document protection.
	* 
	* @param value the level of formatting restrictions which have been applied to this document protection
	*/
	public void setFormatting(ExtendedBoolean value) 
	{
	    this.formatting = value;
	}
	
	/**
	* Contains the hash of the document user key password.
	* 
	* @return the hash of the document user key password
	*/
	public String getPasswordHash() 
	{
	    return passwordHash;
	}
	
	/**
	* Specifies the hash of the document user key password.
	* 
	* @param value hash of the document user key password
	*/
	public void setPasswordHash(String value) 
	{
	    this.passwordHash = value;
	}
	
	/**
	* Contains the salt value used to generate a hash of the user's password.
	* 
	* @return the salt value used to generate a hash of the user's password
	*/
	public String getSalt() 
	{
	    return salt;
	}
	
	
	/**
	* Specifies the salt value used to generate a hash of the user's password.
	* 
	* @param value the salt value used to generate a hash of the user's password
	*/
	public void setSalt(String value) 
	{
	    this.salt = value;
	}	
}
