/*
 * Represents one field character of a run, read from and written back as a w:fldChar element. Its
 * attributes give the character type and the three-state lock and dirty flags. Its children carry
 * form field settings, custom field data and previous numbering settings, and each is parsed by
 * its own class from the same reader. Every constructor creates non-null form field and numbering
 * objects, so clone and toString call them without null checks. customFieldData stays null until a
 * w:fldData child or the setter supplies it.
 */
package com.syterel.office.word.fields;

import com.syterel.office.EnumUtil;
import com.syterel.office.ExtendedBoolean;
import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.word.IRunContent;
import com.syterel.office.word.WordEnumUtil;
import com.syterel.office.word.numbering.PreviousNumberingFieldProperties;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class ComplexField implements IRunContent
{
	private FormFieldProperties formFieldProperties;
	private CustomFieldData customFieldData;
	private PreviousNumberingFieldProperties previousNumberingFieldProperties;
	private ExtendedBoolean lock;
	private ExtendedBoolean dirty;
	private ComplexFieldCharacterType characterType;

	public ComplexField()
	{
		// These are the defaults shared by all constructors. FALSE flags are left out of the
		// output, and NONE leaves out fldCharType.
		this.formFieldProperties = new FormFieldProperties();
		this.previousNumberingFieldProperties = new PreviousNumberingFieldProperties();
		this.lock = ExtendedBoolean.FALSE;
		this.dirty = ExtendedBoolean.FALSE;
		this.characterType = ComplexFieldCharacterType.NONE;
	}

	public ComplexField(ComplexFieldCharacterType characterType)
	{
		this.formFieldProperties = new FormFieldProperties();
		this.previousNumberingFieldProperties = new PreviousNumberingFieldProperties();
		this.lock = ExtendedBoolean.FALSE;
		this.dirty = ExtendedBoolean.FALSE;
		this.characterType = ComplexFieldCharacterType.NONE;

		this.characterType = characterType;
	}

	public ComplexField(InternalXMLStreamReader reader) throws XMLStreamException
	{
		this.formFieldProperties = new FormFieldProperties();
		this.previousNumberingFieldProperties = new PreviousNumberingFieldProperties();
		this.lock = ExtendedBoolean.FALSE;
		this.dirty = ExtendedBoolean.FALSE;
		this.characterType = ComplexFieldCharacterType.NONE;

		parse(reader);
	}

	/**
	 * Must be called with the reader on the w:fldChar start element, because the attributes are
	 * read from the current event before the loop moves on.
	 */
	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String dirtyString = reader.get().getAttributeValue(Util.W, "dirty");
		String lockString = reader.get().getAttributeValue(Util.W, "fldLock");
		String characterTypeString = reader.get().getAttributeValue(Util.W, "fldCharType");

		// A missing or empty attribute keeps the FALSE default. Otherwise an on value gives TRUE
		// and anything else gives OFF, so an explicit off survives a round trip.
		if (dirtyString != null && dirtyString.length() > 0)
		{
			if (EnumUtil.parseOnOff(dirtyString))
			{
				this.dirty = ExtendedBoolean.TRUE;
			}
			else
			{
				this.dirty = ExtendedBoolean.OFF;
			}
		}

		if (lockString != null && lockString.length() > 0)
		{
			if (EnumUtil.parseOnOff(lockString))
			{
				this.lock = ExtendedBoolean.TRUE;
			}
			else
			{
				this.lock = ExtendedBoolean.OFF;
			}
		}

		if (characterTypeString != null && characterTypeString.length() > 0)
		{
			this.characterType = WordEnumUtil.parseComplexFieldCharacterType(characterTypeString);
		}

		String temp = null;

		// Walks the element's events and hands each known child to its parser. It stops on the
		// closing w:fldChar tag without advancing, which leaves that end event for the caller.
		// StAX reports an empty w:fldChar as separate start and end events, so for an empty
		// element the first next() already ends the loop.
		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ffData") && reader.get().getNamespaceURI().equals(Util.W))
			{
				this.formFieldProperties = new FormFieldProperties(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("numberingChange") && reader.get().getNamespaceURI().equals(Util.W))
			{
				this.previousNumberingFieldProperties = new PreviousNumberingFieldProperties(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("fldData") && reader.get().getNamespaceURI().equals(Util.W))
			{
				// Passing a null namespace makes the StAX lookup ignore the attribute's namespace,
				// so this finds xml:space.
				String space = reader.get().getAttributeValue(null, "space");
				boolean fldDataPreserveSpace = false;

				if (space != null && space.equals("preserve"))
				{
					fldDataPreserveSpace = true;
				}

				// getElementText leaves the reader on the w:fldData end event, and the next() at
				// the bottom of the loop steps past it.
				temp = reader.get().getElementText(); //element text is kept untrimmed

				if (temp != null)
				{
					this.customFieldData = new CustomFieldData(temp, fldDataPreserveSpace);
				}
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("fldChar") && reader.get().getNamespaceURI().equals(Util.W))
			{
				break;
			}

			reader.get().next();
		}
	}

	/**
	 * Returns a new empty list on every call.
	 */
	public List<IContentElement> getContentElements() 
	{ 
		List<IContentElement> contentElements = new ArrayList<IContentElement>();

		return contentElements;
	}
	
	/**
	 * Form field and numbering settings are deep-cloned through their own clone methods.
	 * customFieldData is assigned by reference, so a change made through either copy's
	 * CustomFieldData shows in both.
	 */
	public ComplexField clone()
	{
		ComplexField clone = new ComplexField();
		clone.characterType = characterType;
		clone.customFieldData = customFieldData;
		clone.dirty = dirty;
		clone.formFieldProperties = formFieldProperties.clone();
		clone.previousNumberingFieldProperties = previousNumberingFieldProperties.clone();
		clone.lock = lock;

		return clone;
	}

	/**
	 * Attributes are written in the order fldCharType, fldLock, dirty, and each only when it
	 * differs from its default. For example, lock OFF with the other two at their defaults gives
	 * `<w:fldChar w:fldLock="off">`. Children follow in the order form field data, fldData,
	 * numbering change.
	 */
	public String toString()
	{
		String temp = "";

		if (characterType != ComplexFieldCharacterType.NONE)
		{
			temp += " w:fldCharType=\"" + WordEnumUtil.parseComplexFieldCharacterType(characterType) + "\"";
		}

		if (lock != ExtendedBoolean.FALSE)
		{
			if (lock == ExtendedBoolean.TRUE)
			{
				temp += " w:fldLock=\"true\"";
			}
			else
			{
				temp += " w:fldLock=\"off\"";
			}
		}

		if (dirty != ExtendedBoolean.FALSE)
		{
			if (dirty == ExtendedBoolean.TRUE)
			{
				temp += " w:dirty=\"true\"";
			}
			else
			{
				temp += " w:dirty=\"off\"";
			}
		}

		String xml = "<w:fldChar" + temp + ">";

		String temp2 = formFieldProperties.toString();

		// Both emptiness checks test the rendered text. Each child's toString is therefore built
		// once and reused for the check and for the output.
		if (!FormFieldProperties.IsEmpty(temp2))
		{
			xml += temp2;
		}

		if (customFieldData != null)
		{
			xml += customFieldData.toString();
		}

		temp2 = previousNumberingFieldProperties.toString();

		if (!PreviousNumberingFieldProperties.isEmpty(temp2))
		{
			xml += temp2;
		}

		xml += "</w:fldChar>";

		return xml;
	}

	public FormFieldProperties getFormFieldProperties()
	{
		return formFieldProperties;
	}

	public PreviousNumberingFieldProperties getPreviousNumberingFieldProperties()
	{
		return previousNumberingFieldProperties;
	}

	public CustomFieldData getCustomFieldData()
	{
		return customFieldData;
	}

	public void setCustomFieldData(CustomFieldData value)
	{
		customFieldData = value;
	}

	public ExtendedBoolean getLock()
	{
		return lock;
	}

	public void setLock(ExtendedBoolean value)
	{
		lock = value;
	}

	public ExtendedBoolean getDirty()
	{
		return dirty;
	}

	public void setDirty(ExtendedBoolean value)
	{
		dirty = value;
	}

	public ComplexFieldCharacterType getCharacterType()
	{
		return characterType;
	}

	public void setCharacterType(ComplexFieldCharacterType value)
	{
		characterType = value;
	}
}
