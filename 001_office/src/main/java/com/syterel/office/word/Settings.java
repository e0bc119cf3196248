/*
 * Parses a settings part from bytes and writes it back out. parse moves to the root start tag,
 * then handles each start tag below it: recognised w: names and m:mathPr build their dedicated
 * objects, and other w: elements go to readOtherSetting, which keeps the childless ones as XML
 * text. toString walks ORDER and writes whatever is held under each name, inside a fixed root
 * element with its namespace declarations.
 */
package com.syterel.office.word;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.word.footnoteEndnote.EndnoteProperties;
import com.syterel.office.word.footnoteEndnote.FootnoteProperties;
import com.syterel.office.word.math.MathProperties;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.stream.XMLStreamException;

/**
 * The settings part of a document (w:settings). The settings that have their own class are held by it;
 * the other settings without child elements (on/off flags and values such as defaultTabStop) are kept as
 * they were read. All are written in the order of the schema.
 */
public class Settings
{
	/**
	 * The Office Math namespace: mathPr is matched in it, and it is declared as the m prefix on
	 * the written root.
	 */
	private static final String M = "http://schemas.openxmlformats.org/officeDocument/2006/math";

	/**
	 * The order toString writes in; a setting whose name is not listed here is read but never
	 * written.
	 */
	private static final String[] ORDER = { "writeProtection", "view", "zoom", "removePersonalInformation", "removeDateAndTime", "doNotDisplayPageBoundaries", "displayBackgroundShape", "printPostScriptOverText", "printFractionalCharacterWidth", "printFormsData", "embedTrueTypeFonts", "embedSystemFonts", "saveSubsetFonts", "saveFormsData", "mirrorMargins", "alignBordersAndEdges", "bordersDoNotSurroundHeader", "bordersDoNotSurroundFooter", "gutterAtTop", "hideSpellingErrors", "hideGrammaticalErrors", "activeWritingStyle", "proofState", "formsDesign", "attachedTemplate", "linkStyles", "stylePaneFormatFilter", "stylePaneSortMethod", "documentType", "mailMerge", "revisionView", "trackRevisions", "doNotTrackMoves", "doNotTrackFormatting", "documentProtection", "autoFormatOverride", "styleLockTheme", "styleLockQFSet", "defaultTabStop", "autoHyphenation", "consecutiveHyphenLimit", "hyphenationZone", "doNotHyphenateCaps", "showEnvelope", "summaryLength", "clickAndTypeStyle", "defaultTableStyle", "evenAndOddHeaders", "bookFoldRevPrinting", "bookFoldPrinting", "bookFoldPrintingSheets", "drawingGridHorizontalSpacing", "drawingGridVerticalSpacing", "displayHorizontalDrawingGridEvery", "displayVerticalDrawingGridEvery", "doNotUseMarginsForDrawingGridOrigin", "drawingGridHorizontalOrigin", "drawingGridVerticalOrigin", "doNotShadeFormData", "noPunctuationKerning", "characterSpacingControl", "printTwoOnOne", "strictFirstAndLastChars", "noLineBreaksAfter", "noLineBreaksBefore", "savePreviewPicture", "doNotValidateAgainstSchema", "saveInvalidXml", "ignoreMixedContent", "alwaysShowPlaceholderText", "doNotDemarcateInvalidXml", "saveXmlDataOnly", "useXSLTWhenSaving", "saveThroughXslt", "showXMLTags", "alwaysMergeEmptyNamespace", "updateFields", "hdrShapeDefaults", "footnotePr", "endnotePr", "compat", "docVars", "rsids", "mathPr", "attachedSchema", "themeFontLang", "clrSchemeMapping", "doNotIncludeSubdocsInStats", "doNotAutoCompressPictures", "forceUpgrade", "captions", "readModeInkLockDown", "smartTagType", "schemaLibrary", "shapeDefaults", "doNotEmbedSmartTags", "decimalSymbol", "listSeparator" };

	private WriteProtection writeProtection;
	private Zoom zoom;
	/**
	 * Every w:activeWritingStyle read is kept, in document order.
	 */
	private List<WritingStyle> activeWritingStyles = new ArrayList<WritingStyle>();
	private DocumentProtection documentProtection;
	private FootnoteProperties footnoteProperties;
	private EndnoteProperties endnoteProperties;
	private CompatibilitySettings compatibilitySettings;
	private DocumentRevisions documentRevisions;
	private MathProperties mathProperties;
	private CaptionSettings captionSettings;
	/**
	 * Maps an element name to the XML text of settings without their own field; repeated elements
	 * with one name share a single entry.
	 */
	private Map<String, String> otherSettings = new LinkedHashMap<String, String>();

	public Settings()
	{
	}

	public Settings(byte[] buffer) throws XMLStreamException
	{
		parse(buffer);
	}

	private void parse(byte[] buffer) throws XMLStreamException
	{
		InternalXMLStreamReader reader = new InternalXMLStreamReader(new ByteArrayInputStream(buffer));

		// Passes the events before the root start tag; the next() after this loop then moves onto
		// the root's first content.
		while (reader.get().hasNext() && !reader.get().isStartElement())
		{
			reader.get().next();
		}

		reader.get().next();

		// Only the local name is tested, so the loop ends on the first end tag named settings.
		while (!reader.get().isEndElement() || !reader.get().getLocalName().equals("settings"))
		{
			if (reader.get().isStartElement())
			{
				String name = reader.get().getLocalName();
				String namespace = reader.get().getNamespaceURI();

				// The constant is compared first, so a null namespace simply fails to match.
				if (name.equals("writeProtection") && Util.W.equals(namespace))
				{
					writeProtection = new WriteProtection(reader);
				}
				else if (name.equals("zoom") && Util.W.equals(namespace))
				{
					zoom = new Zoom(reader);
				}
				else if (name.equals("activeWritingStyle") && Util.W.equals(namespace))
				{
					activeWritingStyles.add(new WritingStyle(reader));
				}
				else if (name.equals("documentProtection") && Util.W.equals(namespace))
				{
					documentProtection = new DocumentProtection(reader);
				}
				else if (name.equals("footnotePr") && Util.W.equals(namespace))
				{
					footnoteProperties = new FootnoteProperties(reader);
				}
				else if (name.equals("endnotePr") && Util.W.equals(namespace))
				{
					endnoteProperties = new EndnoteProperties(reader);
				}
				else if (name.equals("compat") && Util.W.equals(namespace))
				{
					compatibilitySettings = new CompatibilitySettings(reader);
				}
				else if (name.equals("rsids") && Util.W.equals(namespace))
				{
					documentRevisions = new DocumentRevisions(reader);
				}
				else if (name.equals("mathPr") && M.equals(namespace))
				{
					mathProperties = new MathProperties(reader);
				}
				else if (name.equals("captions") && Util.W.equals(namespace))
				{
					captionSettings = new CaptionSettings(reader);
				}
				else if (Util.W.equals(namespace))
				{
					// readOtherSetting starts on the child's start tag and ends on its end tag, so
					// the next() below steps past the whole child.
					readOtherSetting(reader, name);
				}
			}

			reader.get().next();
		}
	}

	/**
	 * Keeps a setting that has no child elements as it was read (its w: attributes); a setting with child elements is passed over.
	 */
	private void readOtherSetting(InternalXMLStreamReader reader, String name) throws XMLStreamException
	{
		// Rebuilds the start tag from the local name; attributes outside the w: namespace are
		// dropped.
		String xml = "<w:" + name;

		for (int i = 0; i < reader.get().getAttributeCount(); i++)
		{
			if (Util.W.equals(reader.get().getAttributeNamespace(i)))
			{
				// For example, w:val="720" on defaultTabStop ends up as <w:defaultTabStop
				// w:val="720"/> once the tag is closed below.
				xml += " w:" + reader.get().getAttributeLocalName(i) + "=\"" + Util.encodeEscapeCharacters(reader.get().getAttributeValue(i)) + "\"";
			}
		}

		boolean hasChildElements = false;
		int depth = 0;

		// Runs to the setting's own end tag; depth counts only the open children. For
		// <w:a><w:b/></w:a> the events are start b (depth 1), end b (back to 0), then end a at
		// depth 0, which stops the loop.
		while (true)
		{
			reader.get().next();

			if (reader.get().isStartElement())
			{
				hasChildElements = true;
				depth++;
			}
			else if (reader.get().isEndElement())
			{
				if (depth == 0)
				{
					break;
				}

				depth--;
			}
		}

		// A setting with children is passed over entirely, and nothing is stored for it.
		if (!hasChildElements)
		{
			String previous = otherSettings.get(name);
			// A second element with the same name is appended, so two w:a flags are kept and
			// written together as <w:a/><w:a/>.
			otherSettings.put(name, (previous != null ? previous : "") + xml + "/>");
		}
	}

	@Override
	public Settings clone()
	{
		Settings copy = new Settings();

		if (writeProtection != null)
		{
			copy.writeProtection = writeProtection.clone();
		}

		if (zoom != null)
		{
			copy.zoom = zoom.clone();
		}

		for (WritingStyle writingStyle : activeWritingStyles)
		{
			copy.activeWritingStyles.add(writingStyle.clone());
		}

		if (documentProtection != null)
		{
			copy.documentProtection = documentProtection.clone();
		}

		if (footnoteProperties != null)
		{
			copy.footnoteProperties = footnoteProperties.clone();
		}

		if (endnoteProperties != null)
		{
			copy.endnoteProperties = endnoteProperties.clone();
		}

		if (compatibilitySettings != null)
		{
			copy.compatibilitySettings = compatibilitySettings.clone();
		}

		if (documentRevisions != null)
		{
			copy.documentRevisions = documentRevisions.clone();
		}

		if (mathProperties != null)
		{
			copy.mathProperties = mathProperties.clone();
		}

		if (captionSettings != null)
		{
			copy.captionSettings = captionSettings.clone();
		}

		// The map holds strings, which cannot change, so copying the entries is enough.
		copy.otherSettings.putAll(otherSettings);

		return copy;
	}

	@Override
	public String toString()
	{
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
		// The root declares every prefix the written settings may use; the text kept in
		// otherSettings uses only w:.
		xml.append("<w:settings xmlns:w=\"" + Util.W + "\" xmlns:m=\"" + M + "\" xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\" xmlns:o=\"urn:schemas-microsoft-com:office:office\" xmlns:v=\"urn:schemas-microsoft-com:vml\" xmlns:w10=\"urn:schemas-microsoft-com:office:word\" xmlns:sl=\"http://schemas.openxmlformats.org/schemaLibrary/2006/main\">");

		for (String name : ORDER)
		{
			Object setting = null;

			if (name.equals("writeProtection"))
			{
				setting = writeProtection;
			}
			else if (name.equals("zoom"))
			{
				setting = zoom;
			}
			else if (name.equals("activeWritingStyle"))
			{
				// activeWritingStyle can repeat, so all kept styles are written here and setting
				// stays null for this name.
				for (WritingStyle writingStyle : activeWritingStyles)
				{
					xml.append(writingStyle.toString());
				}
			}
			else if (name.equals("documentProtection"))
			{
				setting = documentProtection;
			}
			else if (name.equals("footnotePr"))
			{
				setting = footnoteProperties;
			}
			else if (name.equals("endnotePr"))
			{
				setting = endnoteProperties;
			}
			else if (name.equals("compat"))
			{
				setting = compatibilitySettings;
			}
			else if (name.equals("rsids"))
			{
				setting = documentRevisions;
			}
			else if (name.equals("mathPr"))
			{
				setting = mathProperties;
			}
			else if (name.equals("captions"))
			{
				setting = captionSettings;
			}
			else
			{
				// Names without a dedicated field are looked up in otherSettings; a name that was
				// never read gives null and writes nothing.
				setting = otherSettings.get(name);
			}

			if (setting != null)
			{
				// The dedicated objects supply their XML through toString; for stored text,
				// toString returns the string itself.
				xml.append(setting.toString());
			}
		}

		xml.append("</w:settings>");

		return xml.toString();
	}
}
