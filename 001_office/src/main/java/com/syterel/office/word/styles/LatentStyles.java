/*
 * Reads a w:latentStyles element into document-wide defaults plus a list of per-style exceptions,
 * and writes it back as XML. The reading constructor takes the defaults from the start tag's
 * attributes, then walks the stream and turns each w:lsdException start tag into a
 * LatentStyleException until the closing tag. Three-state flags use FALSE for absent, TRUE for on
 * and OFF for an explicit off, which lets toString leave out unset attributes and still write an
 * explicit "0". clone copies the defaults and clones each exception into a new list.
 */
package com.syterel.office.word.styles;

import com.syterel.office.EnumUtil;
import com.syterel.office.ExtendedBoolean;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class LatentStyles {

	/**
	 * -1 marks an unset count. It is written only when it is 0 or more, and it is never derived
	 * from or checked against the size of the exception list.
	 */
	private int count = -1;
	private ExtendedBoolean defaultLockedState = ExtendedBoolean.FALSE;
	private ExtendedBoolean defaultPrimary = ExtendedBoolean.FALSE;
	private ExtendedBoolean defaultSemiHidden = ExtendedBoolean.FALSE;
	private int defaultUserInterfacePriority = -1;
	private ExtendedBoolean defaultUnhideWhenUsed = ExtendedBoolean.FALSE;

	private List<LatentStyleException> latentStyleExceptions = null;

	public LatentStyles() {
		latentStyleExceptions = new ArrayList<LatentStyleException>();
	}

	/**
	 * The reader must be positioned on the w:latentStyles start tag, because readLatentStyles
	 * takes the element's attributes from the current event before it scans the children.
	 */
	LatentStyles(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException {
		latentStyleExceptions = new ArrayList<LatentStyleException>();
		readLatentStyles(xmlStreamReader);
	}

	private void readLatentStyles(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException {
		String elementLocalName = "latentStyles";

		// Attributes are looked up only in the W namespace. If an attribute is absent there, the
		// lookup returns null and the field keeps its unset default.
		String countString = xmlStreamReader.get().getAttributeValue(Util.W, "count");
		String defaultLockedStateString = xmlStreamReader.get().getAttributeValue(Util.W, "defLockedState");
		String defaultPrimaryString = xmlStreamReader.get().getAttributeValue(Util.W, "defQFormat");
		String defaultSemiHiddenString = xmlStreamReader.get().getAttributeValue(Util.W, "defSemiHidden");
		String defaultUserInterfacePriorityString = xmlStreamReader.get().getAttributeValue(Util.W, "defUIPriority");
		String defaultUnhideWhenUsedString = xmlStreamReader.get().getAttributeValue(Util.W, "defUnhideWhenUsed");

		// An empty count is skipped, but a non-numeric count makes Integer.parseInt throw
		// NumberFormatException, which ends the whole read.
		if (countString != null && countString.length() > 0) {
			count = Integer.parseInt(countString);
		}

		// A parsed off value is stored as OFF rather than FALSE so it survives a round trip. For
		// example, defLockedState="0" becomes OFF, which toString writes back as
		// w:defLockedState="0", while a missing attribute stays FALSE and is left out.
		if (defaultLockedStateString != null) {
			if (EnumUtil.parseOnOff(defaultLockedStateString)) {
				defaultLockedState = ExtendedBoolean.TRUE;
			} else {
				defaultLockedState = ExtendedBoolean.OFF;
			}
		}

		if (defaultPrimaryString != null) {
			if (EnumUtil.parseOnOff(defaultPrimaryString)) {
				defaultPrimary = ExtendedBoolean.TRUE;
			} else {
				defaultPrimary = ExtendedBoolean.OFF;
			}
		}

		if (defaultSemiHiddenString != null) {
			if (EnumUtil.parseOnOff(defaultSemiHiddenString)) {
				defaultSemiHidden = ExtendedBoolean.TRUE;
			} else {
				defaultSemiHidden = ExtendedBoolean.OFF;
			}
		}

		// A non-numeric priority makes Integer.parseInt throw NumberFormatException and abandons
		// the read.
		if (defaultUserInterfacePriorityString != null) {
			defaultUserInterfacePriority = Integer.parseInt(defaultUserInterfacePriorityString);
		}

		if (defaultUnhideWhenUsedString != null) {
			if (EnumUtil.parseOnOff(defaultUnhideWhenUsedString)) {
				defaultUnhideWhenUsed = ExtendedBoolean.TRUE;
			} else {
				defaultUnhideWhenUsed = ExtendedBoolean.OFF;
			}
		}

		// Each w:lsdException start tag met before the closing tag becomes one entry in document
		// order. Entries that repeat a name are kept as separate entries.
		while (true) {
			if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("lsdException") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				String nameString = xmlStreamReader.get().getAttributeValue(Util.W, "name");
				String lockedString = xmlStreamReader.get().getAttributeValue(Util.W, "locked");
				String primaryString = xmlStreamReader.get().getAttributeValue(Util.W, "qFormat");
				String semiHiddenString = xmlStreamReader.get().getAttributeValue(Util.W, "semiHidden");
				String userInterfacePriorityString = xmlStreamReader.get().getAttributeValue(Util.W, "uiPriority");
				String unhideWhenUsedString = xmlStreamReader.get().getAttributeValue(Util.W, "unhideWhenUsed");

				// A new entry starts with every flag FALSE and priority -1, so only the attributes
				// present on the tag change it.
				LatentStyleException newLatentStyleException = new LatentStyleException();

				if (nameString != null) {
					newLatentStyleException.setName(nameString);
				}

				if (lockedString != null) {
					if (EnumUtil.parseOnOff(lockedString)) {
						newLatentStyleException.setLocked(ExtendedBoolean.TRUE);
					} else {
						newLatentStyleException.setLocked(ExtendedBoolean.OFF);
					}
				}

				if (primaryString != null) {
					if (EnumUtil.parseOnOff(primaryString)) {
						newLatentStyleException.setPrimary(ExtendedBoolean.TRUE);
					} else {
						newLatentStyleException.setPrimary(ExtendedBoolean.OFF);
					}
				}

				if (semiHiddenString != null) {
					if (EnumUtil.parseOnOff(semiHiddenString)) {
						newLatentStyleException.setSemiHidden(ExtendedBoolean.TRUE);
					} else {
						newLatentStyleException.setSemiHidden(ExtendedBoolean.OFF);
					}
				}

				// An empty priority is ignored, and the entry keeps -1, which toString leaves out.
				if (userInterfacePriorityString != null && userInterfacePriorityString.length() > 0) {
					newLatentStyleException.setUserInterfacePriority(Integer.parseInt(userInterfacePriorityString));
				}

				if (unhideWhenUsedString != null) {
					if (EnumUtil.parseOnOff(unhideWhenUsedString)) {
						newLatentStyleException.setUnhideWhenUsed(ExtendedBoolean.TRUE);
					} else {
						newLatentStyleException.setUnhideWhenUsed(ExtendedBoolean.OFF);
					}
				}

				// Entries are appended in the order they are read, and toString writes them out in
				// that same order.
				latentStyleExceptions.add(newLatentStyleException);
			}

			// The read stops only at the closing w:latentStyles in the W namespace, leaving the
			// reader on that end tag for the caller.
			if (xmlStreamReader.get().isEndElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals(elementLocalName) && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				return;
			}

			xmlStreamReader.get().next();
		}
	}

	@Override
	public LatentStyles clone() {
		// The no-argument constructor gives the copy its own empty list. Each exception is then
		// cloned into it, so editing the copy's entries leaves the original untouched.
		LatentStyles newLatentStyles = new LatentStyles();
		newLatentStyles.count = this.count;
		newLatentStyles.defaultLockedState = this.defaultLockedState;
		newLatentStyles.defaultPrimary = defaultPrimary;
		newLatentStyles.defaultSemiHidden = defaultSemiHidden;
		newLatentStyles.defaultUserInterfacePriority = this.defaultUserInterfacePriority;
		newLatentStyles.defaultUnhideWhenUsed = defaultUnhideWhenUsed;

		for (LatentStyleException item : latentStyleExceptions) {
			newLatentStyles.latentStyleExceptions.add(item.clone());
		}

		return newLatentStyles;
	}

	@Override
	public String toString() {
		String attributesString = "";

		if (count >= 0) {
			attributesString += " w:count=\"" + count + "\"";
		}

		if (defaultLockedState != ExtendedBoolean.FALSE) {
			if (defaultLockedState == ExtendedBoolean.TRUE) {
				attributesString += " w:defLockedState=\"1\"";
			} else {
				attributesString += " w:defLockedState=\"0\"";
			}
		}

		if (defaultPrimary != ExtendedBoolean.FALSE) {
			if (defaultPrimary == ExtendedBoolean.TRUE) {
				attributesString += " w:defQFormat=\"1\"";
			} else {
				attributesString += " w:defQFormat=\"0\"";
			}
		}

		if (defaultSemiHidden != ExtendedBoolean.FALSE) {
			if (defaultSemiHidden == ExtendedBoolean.TRUE) {
				attributesString += " w:defSemiHidden=\"1\"";
			} else {
				attributesString += " w:defSemiHidden=\"0\"";
			}
		}

		if (defaultUserInterfacePriority >= 0) {
			attributesString += " w:defUIPriority=\"" + defaultUserInterfacePriority + "\"";
		}

		if (defaultUnhideWhenUsed != ExtendedBoolean.FALSE) {
			if (defaultUnhideWhenUsed == ExtendedBoolean.TRUE) {
				attributesString += " w:defUnhideWhenUsed=\"1\"";
			} else {
				attributesString += " w:defUnhideWhenUsed=\"0\"";
			}
		}

		// The element is never self-closing, so with no exceptions the result is the opening tag
		// followed at once by the closing tag.
		String latentStylesString = "<w:latentStyles" + attributesString + ">";

		for (int i = 0; i < latentStyleExceptions.size(); i++) {
			latentStylesString += latentStyleExceptions.get(i).toString();
		}

		latentStylesString += "</w:latentStyles>";

		return latentStylesString;
	}

	/**
	 * Returns the live list, so adding or removing entries changes what toString writes, while
	 * count stays as it was.
	 */
	public List<LatentStyleException> getLatentStyleExceptions() {
		return latentStyleExceptions;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public ExtendedBoolean getDefaultLockedState() {
		return defaultLockedState;
	}

	public void setDefaultLockedState(ExtendedBoolean defaultLockedState) {
		this.defaultLockedState = defaultLockedState;
	}

	public ExtendedBoolean getDefaultPrimary() {
		return defaultPrimary;
	}

	public void setDefaultPrimary(ExtendedBoolean defaultPrimary) {
		this.defaultPrimary = defaultPrimary;
	}

	public ExtendedBoolean getDefaultSemiHidden() {
		return defaultSemiHidden;
	}

	public void setDefaultSemiHidden(ExtendedBoolean defaultSemiHidden) {
		this.defaultSemiHidden = defaultSemiHidden;
	}

	public int getDefaultUserInterfacePriority() {
		return defaultUserInterfacePriority;
	}

	public void setDefaultUserInterfacePriority(int defaultUserInterfacePriority) {
		this.defaultUserInterfacePriority = defaultUserInterfacePriority;
	}

	public ExtendedBoolean getDefaultUnhideWhenUsed() {
		return defaultUnhideWhenUsed;
	}

	public void setDefaultUnhideWhenUsed(ExtendedBoolean defaultUnhideWhenUsed) {
		this.defaultUnhideWhenUsed = defaultUnhideWhenUsed;
	}

}
