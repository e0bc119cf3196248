/*
 * Maps a field's instruction text to an object for the field it names. Each subclass supplies its
 * own clone.
 */
package com.syterel.office.word.fields;

/**
 * A field instruction; toString() gives the instruction text.
 */
public abstract class Field
{
	public abstract Field clone();

	// the field that the instruction text names, or null when no class stands for it
	static Field getFieldCodes(String codes)
	{
		// Null or blank text returns before the split, so split never sees an empty string.
		if (codes == null || codes.trim().length() == 0)
		{
			return null;
		}

		// Takes the first whitespace-separated word and upper-cases it, because the switch is
		// case-sensitive. Example: "  page \* MERGEFORMAT" gives PAGE and a new Page().
		String name = codes.trim().split("\\s+")[0].toUpperCase();

		switch (name)
		{
			// Most cases pass on the full instruction text, switches included. NEXT, NUMPAGES,
			// PAGE, PRIVATE and REVNUM build their object without it.
			case "AUTHOR": return new Author(codes);
			case "COMMENTS": return new Comments(codes);
			case "CREATEDATE": return new CreateDate(codes);
			case "DATE": return new Date(codes);
			case "KEYWORDS": return new Keywords(codes);
			case "LASTSAVEDBY": return new LastSavedBy(codes);
			case "MERGEFIELD": return new MergeField(codes);
			case "NEXT": return new Next();
			case "NUMPAGES": return new NumberOfPages();
			case "PAGE": return new Page();
			case "PAGEREF": return new PageReference(codes);
			case "PRINTDATE": return new PrintDate(codes);
			case "PRIVATE": return new Private();
			case "REVNUM": return new RevisionNumber();
			case "SAVEDATE": return new SaveDate(codes);
			case "SUBJECT": return new Subject(codes);
			case "TC": return new TableOfContentsEntry(codes);
			case "TEMPLATE": return new Template(codes);
			case "TIME": return new Time(codes);
			case "TITLE": return new Title(codes);
			case "TOC": return new TableOfContents(codes);
			case "USERADDRESS": return new UserAddress(codes);
			default: return null;
		}
	}
}
