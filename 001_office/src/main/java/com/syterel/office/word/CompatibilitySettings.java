/*
 * Holds the w:compat block of a Word settings part: seven on/off compatibility flags plus an
 * ordered list of w:compatSetting entries. readFrom walks the shared StAX reader from the compat
 * start element to its end tag. It switches a flag on for each matching child element and hands
 * compatSetting children to CompatibilityEntry, which advances the reader itself. toString writes
 * the flags in a fixed order followed by the entries, and isEmpty recognises the output produced
 * when nothing is set. clone copies the flags and clones each entry, so the copy shares no entry
 * objects with the original.
 */
package com.syterel.office.word;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/*
 compat (Compatibility Settings)
 This element specifies a set of compatibility settings that can be applied to this document.
 */
public class CompatibilitySettings
{
	private boolean adjustLineHeightInTable; // w:adjustLineHeightInTable
	private boolean applyBreakingRules; // w:applyBreakingRules
	private boolean balanceSingleByteDoubleByteWidth; // w:balanceSingleByteDoubleByteWidth
	private boolean doNotExpandShiftReturn; // w:doNotExpandShiftReturn
	private boolean doNotLeaveBackslashAlone; // w:doNotLeaveBackslashAlone
	private boolean ulTrailSpace; // w:ulTrailSpace
	private boolean spaceForUL; // w:spaceForUL
	/**
	 * Entries keep the order in which they were read or added, and they are serialised after all
	 * flags.
	 */
	private List<CompatibilityEntry> entries = new ArrayList<CompatibilityEntry>();
	
	public CompatibilitySettings()
	{
		
	}
	
	CompatibilitySettings(InternalXMLStreamReader reader) throws XMLStreamException
	{
		readFrom(reader);
	}
	
	/**
	 * Expected to start on the w:compat start element and returns with the reader on its end tag;
	 * each pass tests the current event first and only then calls next().
	 */
	private void readFrom(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String endTagName = "compat";

		while (true)
		{
			// The mere presence of a child element sets its flag; the element's attributes are not
			// read, and flags whose elements are absent keep their default of false.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("spaceForUL") && reader.get().getNamespaceURI().equals(Util.W))
			{
				spaceForUL = true;
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("balanceSingleByteDoubleByteWidth") && reader.get().getNamespaceURI().equals(Util.W))
			{
				balanceSingleByteDoubleByteWidth = true;
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("doNotLeaveBackslashAlone") && reader.get().getNamespaceURI().equals(Util.W))
			{
				doNotLeaveBackslashAlone = true;
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ulTrailSpace") && reader.get().getNamespaceURI().equals(Util.W))
			{
				ulTrailSpace = true;
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("doNotExpandShiftReturn") && reader.get().getNamespaceURI().equals(Util.W))
			{
				doNotExpandShiftReturn = true;
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("adjustLineHeightInTable") && reader.get().getNamespaceURI().equals(Util.W))
			{
				adjustLineHeightInTable = true;
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("applyBreakingRules") && reader.get().getNamespaceURI().equals(Util.W))
			{
				applyBreakingRules = true;
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("compatSetting") && reader.get().getNamespaceURI().equals(Util.W))
			{
				// CompatibilityEntry reads up to the compatSetting end tag, so the end check below
				// then sees that tag rather than compat, and the loop carries on.
				CompatibilityEntry entry = new CompatibilityEntry(reader);
				entries.add(entry);
			}
			
			// Nested end tags such as compatSetting fail the name test, so only the closing
			// w:compat ends the loop.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(endTagName) && reader.get().getNamespaceURI().equals(Util.W))
			{
				break;
			}

			reader.get().next();
		}
	}
	
	public CompatibilitySettings clone()
	{
		CompatibilitySettings settings = new CompatibilitySettings();
		settings.spaceForUL = this.spaceForUL;
		settings.balanceSingleByteDoubleByteWidth = this.balanceSingleByteDoubleByteWidth;
		settings.doNotLeaveBackslashAlone = this.doNotLeaveBackslashAlone;
		settings.ulTrailSpace = this.ulTrailSpace;
		settings.doNotExpandShiftReturn = this.doNotExpandShiftReturn;
		settings.adjustLineHeightInTable = this.adjustLineHeightInTable;
		settings.applyBreakingRules = this.applyBreakingRules;
		
		// Each entry is cloned, so edits to the copy's entries leave this instance's entries
		// untouched.
		for (CompatibilityEntry entry : this.entries)
		{
			settings.entries.add(entry.clone());
		}
		
		return settings;
	}
	
	public String toString()
	{
		// Output order is fixed regardless of input order; for example, spaceForUL and
		// applyBreakingRules set with one entry gives
		// <w:compat><w:spaceForUL/><w:applyBreakingRules/><w:compatSetting .../></w:compat>.
		String xml = "<w:compat>";
		
		if (spaceForUL)
		{
			xml += "<w:spaceForUL/>";
		}
		
		if (balanceSingleByteDoubleByteWidth)
		{
			xml += "<w:balanceSingleByteDoubleByteWidth/>";
		}
		
		if (doNotLeaveBackslashAlone)
		{
			xml += "<w:doNotLeaveBackslashAlone/>";
		}
		
		if (ulTrailSpace)
		{
			xml += "<w:ulTrailSpace/>";
		}
		
		if (doNotExpandShiftReturn)
		{
			xml += "<w:doNotExpandShiftReturn/>";
		}
		
		if (adjustLineHeightInTable)
		{
			xml += "<w:adjustLineHeightInTable/>";
		}
		
		if (applyBreakingRules)
		{
			xml += "<w:applyBreakingRules/>";
		}
		
		for (int i = 0; i < entries.size(); i++)
		{
			xml += entries.get(i).toString();
		}
		
		xml += "</w:compat>";

		return xml;
	}
	
	/**
	 * Compares against the exact string toString returns when all seven flags are false and the
	 * list is empty; any other text, including variants with whitespace, counts as non-empty. A
	 * null argument throws NullPointerException.
	 */
	static boolean isEmpty(String xml)
	{
		if (xml.equals("<w:compat></w:compat>"))
		{
			return true;
		}
		
		return false;
	}
	
	public boolean isSpaceForUL() 
	{
		return spaceForUL;
	}

	public void setSpaceForUL(boolean spaceForUL) 
	{
		this.spaceForUL = spaceForUL;
	}

	public boolean isBalanceSingleByteDoubleByteWidth() 
	{
		return balanceSingleByteDoubleByteWidth;
	}

	public void setBalanceSingleByteDoubleByteWidth(boolean balanceSingleByteDoubleByteWidth) 
	{
		this.balanceSingleByteDoubleByteWidth = balanceSingleByteDoubleByteWidth;
	}

	public boolean doNotLeaveBackslashAlone() 
	{
		return doNotLeaveBackslashAlone;
	}

	public void setDoNotLeaveBackslashAlone(boolean doNotLeaveBackslashAlone) 
	{
		this.doNotLeaveBackslashAlone = doNotLeaveBackslashAlone;
	}

	public boolean isUlTrailSpace() 
	{
		return ulTrailSpace;
	}

	public void setUlTrailSpace(boolean ulTrailSpace) 
	{
		this.ulTrailSpace = ulTrailSpace;
	}

	public boolean doNotExpandShiftReturn() 
	{
		return doNotExpandShiftReturn;
	}

	public void setDoNotExpandShiftReturn(boolean doNotExpandShiftReturn) 
	{
		this.doNotExpandShiftReturn = doNotExpandShiftReturn;
	}

	public boolean isAdjustLineHeightInTable() 
	{
		return adjustLineHeightInTable;
	}

	public void setAdjustLineHeightInTable(boolean adjustLineHeightInTable) 
	{
		this.adjustLineHeightInTable = adjustLineHeightInTable;
	}

	public boolean isApplyBreakingRules() 
	{
		return applyBreakingRules;
	}

	public void setApplyBreakingRules(boolean applyBreakingRules) 
	{
		this.applyBreakingRules = applyBreakingRules;
	}

	/**
	 * Returns the live list, so additions or removals made through it change what toString and
	 * clone see.
	 */
	public List<CompatibilityEntry> getEntries() 
	{
		return entries;
	}
}
