/*
 * Models one w:lsdException entry: a style name plus optional overrides, written by toString as a
 * self-closing tag. Each three-state flag starts as FALSE, which toString treats as unset and
 * leaves out. TRUE is written as "1" and any other value as "0". The reader in LatentStyles fills
 * an instance through its setters.
 */
package com.syterel.office.word.styles;

import com.syterel.office.ExtendedBoolean;
import com.syterel.office.Util;

public class LatentStyleException {

	private String name;
	private ExtendedBoolean locked = ExtendedBoolean.FALSE;
	private ExtendedBoolean primary = ExtendedBoolean.FALSE;
	private ExtendedBoolean semiHidden = ExtendedBoolean.FALSE;
	/**
	 * A negative value means unset, and toString writes uiPriority only when the value is 0 or
	 * more.
	 */
	private int userInterfacePriority = -1;
	private ExtendedBoolean unhideWhenUsed = ExtendedBoolean.FALSE;

	public LatentStyleException() {

	}

	@Override
	public LatentStyleException clone() {
		LatentStyleException newLatentStyleException = new LatentStyleException();
		newLatentStyleException.locked = this.locked;
		newLatentStyleException.name = this.name;
		// All fields are copied by reference, and because name is a String it cannot be changed
		// through the copy.
		newLatentStyleException.primary = primary;
		newLatentStyleException.semiHidden = semiHidden;
		newLatentStyleException.userInterfacePriority = this.userInterfacePriority;
		newLatentStyleException.unhideWhenUsed = unhideWhenUsed;

		return newLatentStyleException;
	}

	@Override
	public String toString() {
		String attributesString = "";

		if (name != null) {
			// The name passes through Util.encodeEscapeCharacters before it goes between the
			// quotes.
			attributesString += " w:name=" + "\"" + Util.encodeEscapeCharacters(name) + "\"";
		}

		// FALSE stands for an absent attribute here, so an explicit off value must be stored as
		// OFF to be written back as "0".
		if (locked != ExtendedBoolean.FALSE) {
			if (locked == ExtendedBoolean.TRUE) {
				attributesString += " w:locked=\"1\"";
			} else {
				attributesString += " w:locked=\"0\"";
			}
		}

		if (primary != ExtendedBoolean.FALSE) {
			if (primary == ExtendedBoolean.TRUE) {
				attributesString += " w:qFormat=\"1\"";
			} else {
				attributesString += " w:qFormat=\"0\"";
			}
		}

		if (semiHidden != ExtendedBoolean.FALSE) {
			if (semiHidden == ExtendedBoolean.TRUE) {
				attributesString += " w:semiHidden=\"1\"";
			} else {
				attributesString += " w:semiHidden=\"0\"";
			}
		}

		if (userInterfacePriority >= 0) {
			attributesString += " w:uiPriority=\"" + userInterfacePriority + "\"";
		}

		if (this.unhideWhenUsed != ExtendedBoolean.FALSE) {
			if (this.unhideWhenUsed == ExtendedBoolean.TRUE) {
				attributesString += " w:unhideWhenUsed=\"1\"";
			} else {
				attributesString += " w:unhideWhenUsed=\"0\"";
			}
		}

		return "<w:lsdException" + attributesString + "/>";
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public ExtendedBoolean getLocked() {
		return locked;
	}

	public void setLocked(ExtendedBoolean locked) {
		this.locked = locked;
	}

	public ExtendedBoolean getPrimary() {
		return primary;
	}

	public void setPrimary(ExtendedBoolean primary) {
		this.primary = primary;
	}

	public ExtendedBoolean getSemiHidden() {
		return semiHidden;
	}

	public void setSemiHidden(ExtendedBoolean semiHidden) {
		this.semiHidden = semiHidden;
	}

	public int getUserInterfacePriority() {
		return userInterfacePriority;
	}

	public void setUserInterfacePriority(int userInterfacePriority) {
		this.userInterfacePriority = userInterfacePriority;
	}

	public ExtendedBoolean getUnhideWhenUsed() {
		return unhideWhenUsed;
	}

	public void setUnhideWhenUsed(ExtendedBoolean unhideWhenUsed) {
		this.unhideWhenUsed = unhideWhenUsed;
	}

}
