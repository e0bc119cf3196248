/*
 * Translates fixed text tokens into enum constants and back, with one overloaded pair of static
 * methods per enum type: the String overload reads a token and the enum overload writes one. Every
 * reader tests the token against a chain of literals using exact, case-sensitive equals, so the
 * first equal literal wins. A null, empty or unknown token yields that enum's NONE constant. Every
 * writer compares the constant by identity and returns "none" for NONE, for null and for any
 * constant it does not list. The class keeps no state between calls, and its package-private pairs
 * can only be reached from com.syterel.office.word.
 */
package com.syterel.office.word;

import com.syterel.office.word.customMarkup.CalendarType;
import com.syterel.office.word.customMarkup.DateMappingType;
import com.syterel.office.word.customMarkup.LockingType;
import com.syterel.office.word.fields.ComplexFieldCharacterType;
import com.syterel.office.word.fields.InfoTextType;
import com.syterel.office.word.fields.TextBoxFormFieldType;
import com.syterel.office.word.fonts.FontFamily;
import com.syterel.office.word.fonts.FontHint;
import com.syterel.office.word.fonts.FontPitch;
import com.syterel.office.word.fonts.ThemeFont;
import com.syterel.office.word.footnoteEndnote.EndnotePositioningLocation;
import com.syterel.office.word.footnoteEndnote.FootnoteEndnoteType;
import com.syterel.office.word.footnoteEndnote.FootnotePositioningLocation;
import com.syterel.office.word.footnoteEndnote.RestartNumber;
import com.syterel.office.word.headerFooter.HeaderFooterType;
import com.syterel.office.word.math.BinaryOperatorBreak;
import com.syterel.office.word.math.BinarySubtractionBreak;
import com.syterel.office.word.math.DelimiterShape;
import com.syterel.office.word.math.FractionType;
import com.syterel.office.word.math.HorizontalJustification;
import com.syterel.office.word.math.Justification;
import com.syterel.office.word.math.LimitLocation;
import com.syterel.office.word.math.MathStyle;
import com.syterel.office.word.math.Script;
import com.syterel.office.word.math.SpacingRule;
import com.syterel.office.word.math.TopBottomAlignment;
import com.syterel.office.word.math.VerticalJustification;
import com.syterel.office.word.numbering.LevelSuffix;
import com.syterel.office.word.numbering.MultiLevelType;
import com.syterel.office.word.sections.ChapterSeparatorType;
import com.syterel.office.word.sections.DocumentGridType;
import com.syterel.office.word.sections.LineNumberRestart;
import com.syterel.office.word.sections.PageBorderDisplayType;
import com.syterel.office.word.sections.PageBorderOffset;
import com.syterel.office.word.sections.PageBorderZOrder;
import com.syterel.office.word.sections.PageOrientation;
import com.syterel.office.word.sections.SectionType;
import com.syterel.office.word.styles.StyleType;
import com.syterel.office.word.tables.MergeCellType;
import com.syterel.office.word.tables.TableLayout;
import com.syterel.office.word.tables.TableOverlap;
import com.syterel.office.word.tables.TableStyleConditionalFormattingType;
import com.syterel.office.word.tables.TableWidthUnit;

/**
 * Both overloads of each name take a reference parameter, so a call with a bare null literal is
 * ambiguous and does not compile. The caller must cast the null to String or to the enum type to
 * choose a direction. Enum types used here without an import, such as AnchorLocation, resolve to
 * com.syterel.office.word itself.
 */
public class WordEnumUtil {

	/**
	 * The constructor is private, so no instance is created outside this class. Every member is
	 * static and nothing is held between calls.
	 */
	private WordEnumUtil() {

	}

	/**
	 * Reads a location token: "text", "margin" and "page" each select the like-named constant. The
	 * value != null test comes before equals in every branch, so a missing attribute passed as
	 * null falls through instead of throwing a NullPointerException.
	 */
	public static AnchorLocation parseAnchorLocation(String value) {
		if (value != null && value.equals("text")) {
			return AnchorLocation.TEXT;
		} else if (value != null && value.equals("margin")) {
			return AnchorLocation.MARGIN;
		} else if (value != null && value.equals("page")) {
			return AnchorLocation.PAGE;
		}

		// Null, "", "none", a padded token such as " page" (nothing is trimmed) and any case
		// variant such as "Page" all land here. A caller therefore cannot tell an absent token
		// from a misspelt one.
		return AnchorLocation.NONE;
	}

	/**
	 * Writes the token for a constant. TEXT gives "text", and feeding that back to
	 * parseAnchorLocation(String) yields TEXT again, so all three listed constants round-trip
	 * unchanged.
	 */
	public static String parseAnchorLocation(AnchorLocation anchorLocation) {
		if (anchorLocation == AnchorLocation.TEXT) {
			return "text";
		} else if (anchorLocation == AnchorLocation.MARGIN) {
			return "margin";
		} else if (anchorLocation == AnchorLocation.PAGE) {
			return "page";
		}

		// NONE and a null argument both reach this line, because == fails against each listed
		// constant. The text "none" reads back as NONE, since the reader lists no "none" literal.
		return "none";
	}

	/**
	 * Maps "before", "after" and "repeat" by whole-string comparison. For example, "after" fails
	 * the first test and returns AFTER at the second, while "repeat" needs all three tests.
	 */
	public static BinaryOperatorBreak parseBinaryOperatorBreak(String value) {
		if (value != null && value.equals("before")) {
			return BinaryOperatorBreak.BEFORE;
		} else if (value != null && value.equals("after")) {
			return BinaryOperatorBreak.AFTER;
		} else if (value != null && value.equals("repeat")) {
			return BinaryOperatorBreak.REPEAT;
		}

		// Covers any token outside the three, including "Before" with a capital letter and null.
		return BinaryOperatorBreak.NONE;
	}

	/**
	 * This is the inverse of the reader above: REPEAT gives "repeat", and BEFORE, AFTER and REPEAT
	 * each survive a write followed by a read.
	 */
	public static String parseBinaryOperatorBreak(BinaryOperatorBreak binaryOperatorBreak) {
		if (binaryOperatorBreak == BinaryOperatorBreak.BEFORE) {
			return "before";
		} else if (binaryOperatorBreak == BinaryOperatorBreak.AFTER) {
			return "after";
		} else if (binaryOperatorBreak == BinaryOperatorBreak.REPEAT) {
			return "repeat";
		}

		// NONE or null writes "none", which the String overload maps back to NONE through its own
		// fall-through.
		return "none";
	}

	/**
	 * The tokens here are two-character sign pairs rather than words: "--" gives MINUS_MINUS, "-+"
	 * MINUS_PLUS and "+-" PLUS_MINUS. Character order matters, so "+-" and "-+" select different
	 * constants.
	 */
	public static BinarySubtractionBreak parseBinarySubtractionBreak(String value) {
		if (value != null && value.equals("--")) {
			return BinarySubtractionBreak.MINUS_MINUS;
		} else if (value != null && value.equals("-+")) {
			return BinarySubtractionBreak.MINUS_PLUS;
		} else if (value != null && value.equals("+-")) {
			return BinarySubtractionBreak.PLUS_MINUS;
		}

		// A lone "-", "++", an empty string and null all fall through to NONE.
		return BinarySubtractionBreak.NONE;
	}

	/**
	 * Writes the same sign pairs the reader accepts, so MINUS_PLUS becomes "-+" and reads back as
	 * MINUS_PLUS.
	 */
	public static String parseBinarySubtractionBreak(BinarySubtractionBreak binarySubtractionBreak) {
		if (binarySubtractionBreak == BinarySubtractionBreak.MINUS_MINUS) {
			return "--";
		} else if (binarySubtractionBreak == BinarySubtractionBreak.MINUS_PLUS) {
			return "-+";
		} else if (binarySubtractionBreak == BinarySubtractionBreak.PLUS_MINUS) {
			return "+-";
		}

		// "none" is not one of the sign pairs; read back, it reaches the reader's fall-through and
		// gives NONE.
		return "none";
	}

	/**
	 * Unlike the readers above, this one matches the literal "none" explicitly and returns
	 * NO_CLEAR. NONE is kept for null or unrecognised input, so the two constants separate an
	 * explicit "no clearing" from a value that was never given.
	 */
	static BreakClear parseBreakClear(String value) {
		if (value != null && value.equals("none")) {
			return BreakClear.NO_CLEAR;
		} else if (value != null && value.equals("left")) {
			return BreakClear.LEFT;
		} else if (value != null && value.equals("right")) {
			return BreakClear.RIGHT;
		} else if (value != null && value.equals("all")) {
			return BreakClear.ALL;
		}

		// Reached for null or a token other than "none", "left", "right" and "all", e.g. "both".
		return BreakClear.NONE;
	}

	/**
	 * NO_CLEAR and NONE both write "none", so a write followed by a read turns NONE into NO_CLEAR:
	 * NONE → "none" → NO_CLEAR. LEFT, RIGHT and ALL round-trip unchanged.
	 */
	static String parseBreakClear(BreakClear breakClear) {
		if (breakClear == BreakClear.NO_CLEAR) {
			return "none";
		} else if (breakClear == BreakClear.LEFT) {
			return "left";
		} else if (breakClear == BreakClear.RIGHT) {
			return "right";
		} else if (breakClear == BreakClear.ALL) {
			return "all";
		}

		// This fall-through serves NONE, null and any unlisted constant, and its text equals the
		// NO_CLEAR branch above.
		return "none";
	}

	/**
	 * The token "textWrapping" maps to the constant LINE, so here the token and constant names
	 * differ. "page" and "column" map to like-named constants.
	 */
	static BreakType parseBreakType(String value) {
		if (value != null && value.equals("page")) {
			return BreakType.PAGE;
		} else if (value != null && value.equals("column")) {
			return BreakType.COLUMN;
		} else if (value != null && value.equals("textWrapping")) {
			// Only the spelling "textWrapping" selects LINE; a token such as "line" falls through
			// to NONE.
			return BreakType.LINE;
		}

		// Null and unknown tokens end here. The result is NONE, not PAGE, even though PAGE is
		// tested first.
		return BreakType.NONE;
	}

	/**
	 * LINE writes "textWrapping", the exact text the reader accepts, which keeps PAGE, COLUMN and
	 * LINE round-trippable.
	 */
	static String parseBreakType(BreakType breakType) {
		if (breakType == BreakType.PAGE) {
			return "page";
		} else if (breakType == BreakType.COLUMN) {
			return "column";
		} else if (breakType == BreakType.LINE) {
			return "textWrapping";
		}

		// NONE or null gives "none", which parseBreakType(String) reads back as NONE.
		return "none";
	}

	/**
	 * Walks the calendar tokens in order until one equals the input. Several tokens are
	 * abbreviations of the constant names: "gregorianMeFrench" gives GREGORIAN_MIDDLE_EAST_FRENCH
	 * and "gregorianXlitEnglish" gives GREGORIAN_TRANSLITERATED_ENGLISH. A new calendar needs its
	 * token copied exactly here and in the writer below.
	 */
	public static CalendarType parseCalendarType(String value) {
		if (value != null && value.equals("gregorian")) {
			return CalendarType.GREGORIAN;
		} else if (value != null && value.equals("gregorianUs")) {
			// Whole-string equality keeps "gregorianUs" from being caught by the earlier
			// "gregorian" test, so the order of these branches does not change any result.
			return CalendarType.GREGORIAN_US;
		} else if (value != null && value.equals("gregorianMeFrench")) {
			return CalendarType.GREGORIAN_MIDDLE_EAST_FRENCH;
		} else if (value != null && value.equals("gregorianArabic")) {
			return CalendarType.GREGORIAN_ARABIC;
		} else if (value != null && value.equals("hijri")) {
			return CalendarType.HIJRI;
		} else if (value != null && value.equals("hebrew")) {
			return CalendarType.HEBREW;
		} else if (value != null && value.equals("taiwan")) {
			return CalendarType.TAIWAN;
		} else if (value != null && value.equals("japan")) {
			return CalendarType.JAPAN;
		} else if (value != null && value.equals("thai")) {
			return CalendarType.THAI;
		} else if (value != null && value.equals("korea")) {
			return CalendarType.KOREA;
		} else if (value != null && value.equals("saka")) {
			return CalendarType.SAKA;
		} else if (value != null && value.equals("gregorianXlitEnglish")) {
			return CalendarType.GREGORIAN_TRANSLITERATED_ENGLISH;
		} else if (value != null && value.equals("gregorianXlitFrench")) {
			return CalendarType.GREGORIAN_TRANSLITERATED_FRENCH;
		} else if (value != null && value.equals("none")) {
			return CalendarType.NO_CALENDAR;
		}

		// Reached for null or unmatched input, e.g. "Gregorian" with a capital G or "gregorian "
		// with a trailing space.
		return CalendarType.NONE;
	}

	/**
	 * Writes each calendar constant as the token its reader accepts, e.g. HIJRI gives "hijri" and
	 * GREGORIAN_ARABIC gives "gregorianArabic".
	 */
	public static String parseCalendarType(CalendarType calendarType) {
		if (calendarType == CalendarType.GREGORIAN) {
			return "gregorian";
		} else if (calendarType == CalendarType.GREGORIAN_US) {
			return "gregorianUs";
		} else if (calendarType == CalendarType.GREGORIAN_MIDDLE_EAST_FRENCH) {
			return "gregorianMeFrench";
		} else if (calendarType == CalendarType.GREGORIAN_ARABIC) {
			return "gregorianArabic";
		} else if (calendarType == CalendarType.HIJRI) {
			return "hijri";
		} else if (calendarType == CalendarType.HEBREW) {
			return "hebrew";
		} else if (calendarType == CalendarType.TAIWAN) {
			return "taiwan";
		} else if (calendarType == CalendarType.JAPAN) {
			return "japan";
		} else if (calendarType == CalendarType.THAI) {
			return "thai";
		} else if (calendarType == CalendarType.KOREA) {
			return "korea";
		} else if (calendarType == CalendarType.SAKA) {
			return "saka";
		} else if (calendarType == CalendarType.GREGORIAN_TRANSLITERATED_ENGLISH) {
			return "gregorianXlitEnglish";
		} else if (calendarType == CalendarType.GREGORIAN_TRANSLITERATED_FRENCH) {
			return "gregorianXlitFrench";
		} else if (calendarType == CalendarType.NO_CALENDAR) {
			return "none";
		}

		// This line serves NONE, null and any constant not listed above.
		return "none";
	}

	/**
	 * This is a two-way choice between "above" and "below"; anything else, null included, gives
	 * NONE.
	 */
	static CaptionPosition parseCaptionPosition(String value) {
		if (value != null && value.equals("above")) {
			return CaptionPosition.ABOVE;
		} else if (value != null && value.equals("below")) {
			return CaptionPosition.BELOW;
		}

		return CaptionPosition.NONE;
	}

	/**
	 * ABOVE and BELOW write their own tokens. NONE and null write "none", which reads back as NONE
	 * because the reader has no "none" literal.
	 */
	static String parseCaptionPosition(CaptionPosition captionPosition) {
		if (captionPosition == CaptionPosition.ABOVE) {
			return "above";
		} else if (captionPosition == CaptionPosition.BELOW) {
			return "below";
		}

		return "none";
	}

	/**
	 * Reads the short tokens "cont" and "rest" into the same MergeCellType constants that
	 * parseMergeCellType produces from "continue" and "restart". Neither reader knows the other's
	 * spelling, so "continue" here yields NONE.
	 */
	public static MergeCellType parseCellMergeType(String value) {
		if (value != null && value.equals("cont")) {
			return MergeCellType.CONTINUE;
		} else if (value != null && value.equals("rest")) {
			return MergeCellType.RESTART;
		}

		// The long forms "continue" and "restart" also arrive here and give NONE.
		return MergeCellType.NONE;
	}

	/**
	 * Writes the short tokens, so CONTINUE gives "cont", not "continue". To round-trip, this
	 * writer must be paired with parseCellMergeType(String); reading "cont" with
	 * parseMergeCellType instead gives NONE.
	 */
	public static String parseCellMergeType(MergeCellType mergeCellType) {
		if (mergeCellType == MergeCellType.CONTINUE) {
			return "cont";
		} else if (mergeCellType == MergeCellType.RESTART) {
			return "rest";
		}

		// NONE or null gives "none", which both MergeCellType readers map back to NONE.
		return "none";
	}

	/**
	 * Maps separator names to ChapterSeparator constants. "emDash" and "enDash" are camel-case and
	 * compared case-sensitively, so "emdash" yields NONE.
	 */
	static ChapterSeparator parseChapterSeparator(String value) {
		if (value != null && value.equals("hyphen")) {
			return ChapterSeparator.HYPHEN;
		} else if (value != null && value.equals("period")) {
			return ChapterSeparator.PERIOD;
		} else if (value != null && value.equals("colon")) {
			return ChapterSeparator.COLON;
		} else if (value != null && value.equals("emDash")) {
			return ChapterSeparator.EM_DASH;
		} else if (value != null && value.equals("enDash")) {
			return ChapterSeparator.EN_DASH;
		}

		// Null and unknown names fall through here; an empty string also ends here, because it
		// equals none of the five literals.
		return ChapterSeparator.NONE;
	}

	/**
	 * This is the reverse mapping, e.g. EN_DASH gives "enDash". The five listed constants
	 * round-trip through parseChapterSeparator(String).
	 */
	static String parseChapterSeparator(ChapterSeparator chapterSeparator) {
		if (chapterSeparator == ChapterSeparator.HYPHEN) {
			return "hyphen";
		} else if (chapterSeparator == ChapterSeparator.PERIOD) {
			return "period";
		} else if (chapterSeparator == ChapterSeparator.COLON) {
			return "colon";
		} else if (chapterSeparator == ChapterSeparator.EM_DASH) {
			return "emDash";
		} else if (chapterSeparator == ChapterSeparator.EN_DASH) {
			return "enDash";
		}

		// NONE or null writes "none", which the reader maps back to NONE.
		return "none";
	}

	/**
	 * Accepts the same five tokens as parseChapterSeparator, but returns constants of the public
	 * ChapterSeparatorType from the sections package. Which reader to call depends on which enum
	 * the caller holds.
	 */
	public static ChapterSeparatorType parseChapterSeparatorType(String value) {
		if (value != null && value.equals("hyphen")) {
			return ChapterSeparatorType.HYPHEN;
		} else if (value != null && value.equals("period")) {
			return ChapterSeparatorType.PERIOD;
		} else if (value != null && value.equals("colon")) {
			return ChapterSeparatorType.COLON;
		} else if (value != null && value.equals("emDash")) {
			return ChapterSeparatorType.EM_DASH;
		} else if (value != null && value.equals("enDash")) {
			return ChapterSeparatorType.EN_DASH;
		}

		// The result mirrors the package-private reader: a token that parseChapterSeparator
		// rejects is rejected here too.
		return ChapterSeparatorType.NONE;
	}

	/**
	 * Writes the same tokens as parseChapterSeparator(ChapterSeparator), so text written from one
	 * enum can be read into the other: ChapterSeparatorType.HYPHEN → "hyphen" →
	 * ChapterSeparator.HYPHEN.
	 */
	public static String parseChapterSeparatorType(ChapterSeparatorType chapterSeparatorType) {
		if (chapterSeparatorType == ChapterSeparatorType.HYPHEN) {
			return "hyphen";
		} else if (chapterSeparatorType == ChapterSeparatorType.PERIOD) {
			return "period";
		} else if (chapterSeparatorType == ChapterSeparatorType.COLON) {
			return "colon";
		} else if (chapterSeparatorType == ChapterSeparatorType.EM_DASH) {
			return "emDash";
		} else if (chapterSeparatorType == ChapterSeparatorType.EN_DASH) {
			return "enDash";
		}

		// NONE or null gives "none".
		return "none";
	}

	/**
	 * The token "none" maps to NO_BRACKETS, while NONE stays for null or unknown input. "round",
	 * "square", "angle" and "curly" map to like-named constants.
	 */
	static CombineBrackets parseCombineBrackets(String value) {
		if (value != null && value.equals("none")) {
			return CombineBrackets.NO_BRACKETS;
		} else if (value != null && value.equals("round")) {
			return CombineBrackets.ROUND;
		} else if (value != null && value.equals("square")) {
			return CombineBrackets.SQUARE;
		} else if (value != null && value.equals("angle")) {
			return CombineBrackets.ANGLE;
		} else if (value != null && value.equals("curly")) {
			return CombineBrackets.CURLY;
		}

		// Reached, for example, for "paren" or "Round", since only the five exact literals are
		// known.
		return CombineBrackets.NONE;
	}

	/**
	 * NO_BRACKETS and the fall-through both write "none", so NONE becomes NO_BRACKETS after a
	 * write and a read.
	 */
	static String parseCombineBrackets(CombineBrackets combineBrackets) {
		if (combineBrackets == CombineBrackets.NO_BRACKETS) {
			return "none";
		} else if (combineBrackets == CombineBrackets.ROUND) {
			return "round";
		} else if (combineBrackets == CombineBrackets.SQUARE) {
			return "square";
		} else if (combineBrackets == CombineBrackets.ANGLE) {
			return "angle";
		} else if (combineBrackets == CombineBrackets.CURLY) {
			return "curly";
		}

		// This line serves NONE, null and unlisted constants.
		return "none";
	}

	/**
	 * There are three tokens, "begin", "separate" and "end". For instance, "separate" fails the
	 * first test and returns SEPARATE at the second.
	 */
	public static ComplexFieldCharacterType parseComplexFieldCharacterType(String value) {
		if (value != null && value.equals("begin")) {
			return ComplexFieldCharacterType.BEGIN;
		} else if (value != null && value.equals("separate")) {
			return ComplexFieldCharacterType.SEPARATE;
		} else if (value != null && value.equals("end")) {
			return ComplexFieldCharacterType.END;
		}

		// Null, an empty string and any other token such as "start" give NONE.
		return ComplexFieldCharacterType.NONE;
	}

	/**
	 * This is the inverse of the reader: BEGIN writes "begin" and END writes "end", and each reads
	 * back unchanged.
	 */
	public static String parseComplexFieldCharacterType(ComplexFieldCharacterType complexFieldCharacterType) {
		if (complexFieldCharacterType == ComplexFieldCharacterType.BEGIN) {
			return "begin";
		} else if (complexFieldCharacterType == ComplexFieldCharacterType.SEPARATE) {
			return "separate";
		} else if (complexFieldCharacterType == ComplexFieldCharacterType.END) {
			return "end";
		}

		// "none" reads back as NONE, because the reader does not list it.
		return "none";
	}

	/**
	 * Recognises "hash" and "custom". A null attribute gives NONE instead of an exception, thanks
	 * to the leading null test.
	 */
	static CryptographicAlgorithmClass parseCryptographicAlgorithmClass(String value) {
		if (value != null && value.equals("hash")) {
			return CryptographicAlgorithmClass.HASH;
		} else if (value != null && value.equals("custom")) {
			return CryptographicAlgorithmClass.CUSTOM;
		}

		// Any other class name, e.g. "HASH" in upper case, lands here.
		return CryptographicAlgorithmClass.NONE;
	}

	/**
	 * HASH writes "hash" and CUSTOM writes "custom"; both read back unchanged through
	 * parseCryptographicAlgorithmClass(String).
	 */
	static String parseCryptographicAlgorithmClass(CryptographicAlgorithmClass cryptographicAlgorithmClass) {
		if (cryptographicAlgorithmClass == CryptographicAlgorithmClass.HASH) {
			return "hash";
		} else if (cryptographicAlgorithmClass == CryptographicAlgorithmClass.CUSTOM) {
			return "custom";
		}

		// NONE or null gives "none".
		return "none";
	}

	/**
	 * The token "typeAny" maps to ANY, so a plain "any" is not recognised and yields NONE.
	 */
	static CryptographicAlgorithmType parseCryptographicAlgorithmType(String value) {
		if (value != null && value.equals("typeAny")) {
			return CryptographicAlgorithmType.ANY;
		} else if (value != null && value.equals("custom")) {
			return CryptographicAlgorithmType.CUSTOM;
		}

		// Null and tokens other than "typeAny" and "custom" end here.
		return CryptographicAlgorithmType.NONE;
	}

	/**
	 * ANY writes "typeAny" to match the reader, and CUSTOM writes "custom".
	 */
	static String parseCryptographicAlgorithmType(CryptographicAlgorithmType cryptographicAlgorithmType) {
		if (cryptographicAlgorithmType == CryptographicAlgorithmType.ANY) {
			return "typeAny";
		} else if (cryptographicAlgorithmType == CryptographicAlgorithmType.CUSTOM) {
			return "custom";
		}

		// NONE or null gives "none".
		return "none";
	}

	/**
	 * Case matters inside the tokens: "rsaAES" gives RSA_AES, but "rsaAes" or "RSAAES" give NONE.
	 */
	static CryptographicProviderType parseCryptographicProviderType(String value) {
		if (value != null && value.equals("rsaAES")) {
			return CryptographicProviderType.RSA_AES;
		} else if (value != null && value.equals("rsaFull")) {
			return CryptographicProviderType.RSA_FULL;
		} else if (value != null && value.equals("custom")) {
			return CryptographicProviderType.CUSTOM;
		}

		// This fall-through catches null and any provider token not spelled exactly as listed.
		return CryptographicProviderType.NONE;
	}

	/**
	 * RSA_FULL writes "rsaFull" and RSA_AES writes "rsaAES"; each listed constant reads back
	 * unchanged.
	 */
	static String parseCryptographicProviderType(CryptographicProviderType cryptographicProviderType) {
		if (cryptographicProviderType == CryptographicProviderType.RSA_AES) {
			return "rsaAES";
		} else if (cryptographicProviderType == CryptographicProviderType.RSA_FULL) {
			return "rsaFull";
		} else if (cryptographicProviderType == CryptographicProviderType.CUSTOM) {
			return "custom";
		}

		// NONE or null gives "none".
		return "none";
	}

	/**
	 * equals tests the whole string, not a prefix, so "dateTime" does not stop at the "date"
	 * branch; it goes on to return DATE_TIME. "text" is tested first and gives TEXT.
	 */
	public static DateMappingType parseDateMappingType(String value) {
		if (value != null && value.equals("text")) {
			return DateMappingType.TEXT;
		} else if (value != null && value.equals("date")) {
			return DateMappingType.DATE;
		} else if (value != null && value.equals("dateTime")) {
			return DateMappingType.DATE_TIME;
		}

		// Null and other tokens such as "time" or "Date" give NONE.
		return DateMappingType.NONE;
	}

	/**
	 * DATE_TIME writes "dateTime", the full form the reader needs to tell it from DATE.
	 */
	public static String parseDateMappingType(DateMappingType dateMappingType) {
		if (dateMappingType == DateMappingType.TEXT) {
			return "text";
		} else if (dateMappingType == DateMappingType.DATE) {
			return "date";
		} else if (dateMappingType == DateMappingType.DATE_TIME) {
			return "dateTime";
		}

		// NONE or null gives "none".
		return "none";
	}

	/**
	 * "centered" and "match" are the only accepted tokens; "center", without the d, gives NONE.
	 */
	public static DelimiterShape parseDelimiterShape(String value) {
		if (value != null && value.equals("centered")) {
			return DelimiterShape.CENTERED;
		} else if (value != null && value.equals("match")) {
			return DelimiterShape.MATCH;
		}

		// Null or unrecognised shape tokens fall through here.
		return DelimiterShape.NONE;
	}

	/**
	 * CENTERED writes "centered" and MATCH writes "match", the spellings the reader expects.
	 */
	public static String parseDelimiterShape(DelimiterShape delimiterShape) {
		if (delimiterShape == DelimiterShape.CENTERED) {
			return "centered";
		} else if (delimiterShape == DelimiterShape.MATCH) {
			return "match";
		}

		// NONE or null gives "none".
		return "none";
	}

	/**
	 * The tokens are abbreviated: "prev" gives PREVIOUS, and a spelled-out "previous" gives NONE.
	 * "next" gives NEXT.
	 */
	static DisplacedByCustomXml parseDisplacedByCustomXml(String value) {
		if (value != null && value.equals("next")) {
			return DisplacedByCustomXml.NEXT;
		} else if (value != null && value.equals("prev")) {
			return DisplacedByCustomXml.PREVIOUS;
		}

		// Null and every token except "next" and "prev" end here.
		return DisplacedByCustomXml.NONE;
	}

	/**
	 * PREVIOUS writes "prev" so the reader accepts it again.
	 */
	static String parseDisplacedByCustomXml(DisplacedByCustomXml displacedByCustomXml) {
		if (displacedByCustomXml == DisplacedByCustomXml.NEXT) {
			return "next";
		} else if (displacedByCustomXml == DisplacedByCustomXml.PREVIOUS) {
			return "prev";
		}

		// NONE or null gives "none".
		return "none";
	}

	/**
	 * "linesAndChars" and "snapToChars" map to LINES_AND_CHARACTERS and SNAP_TO_CHARACTERS.
	 * "default" maps to DEFAULT, which is a separate constant from NONE.
	 */
	public static DocumentGridType parseDocumentGridType(String value) {
		if (value != null && value.equals("default")) {
			return DocumentGridType.DEFAULT;
		} else if (value != null && value.equals("lines")) {
			return DocumentGridType.LINES;
		} else if (value != null && value.equals("linesAndChars")) {
			return DocumentGridType.LINES_AND_CHARACTERS;
		} else if (value != null && value.equals("snapToChars")) {
			return DocumentGridType.SNAP_TO_CHARACTERS;
		}

		// NONE is returned only for null or tokens outside the four; it is never returned for
		// "default".
		return DocumentGridType.NONE;
	}

	/**
	 * This is the reverse of the reader. DEFAULT writes "default" while NONE writes "none", so the
	 * two stay distinct after a round trip.
	 */
	public static String parseDocumentGridType(DocumentGridType documentGridType) {
		if (documentGridType == DocumentGridType.DEFAULT) {
			return "default";
		} else if (documentGridType == DocumentGridType.LINES) {
			return "lines";
		} else if (documentGridType == DocumentGridType.LINES_AND_CHARACTERS) {
			return "linesAndChars";
		} else if (documentGridType == DocumentGridType.SNAP_TO_CHARACTERS) {
			return "snapToChars";
		}

		// NONE or null gives "none", read back as NONE.
		return "none";
	}

	/**
	 * "none" yields NO_PROTECTION, which records an explicit no-protection setting. NONE is left
	 * for null or unknown tokens such as "readonly" written in lower case.
	 */
	static DocumentProtectionType parseDocumentProtectionType(String value) {
		if (value != null && value.equals("none")) {
			return DocumentProtectionType.NO_PROTECTION;
		} else if (value != null && value.equals("readOnly")) {
			return DocumentProtectionType.READ_ONLY;
		} else if (value != null && value.equals("comments")) {
			return DocumentProtectionType.COMMENTS;
		} else if (value != null && value.equals("trackedChanges")) {
			return DocumentProtectionType.TRACKED_CHANGES;
		} else if (value != null && value.equals("forms")) {
			return DocumentProtectionType.FORMS;
		}

		// Reached when no literal matched, including an empty string.
		return DocumentProtectionType.NONE;
	}

	/**
	 * NO_PROTECTION and the fall-through share the text "none", so NONE written out reads back as
	 * NO_PROTECTION.
	 */
	static String parseDocumentProtectionType(DocumentProtectionType documentProtectionType) {
		if (documentProtectionType == DocumentProtectionType.NO_PROTECTION) {
			return "none";
		} else if (documentProtectionType == DocumentProtectionType.READ_ONLY) {
			return "readOnly";
		} else if (documentProtectionType == DocumentProtectionType.COMMENTS) {
			return "comments";
		} else if (documentProtectionType == DocumentProtectionType.TRACKED_CHANGES) {
			return "trackedChanges";
		} else if (documentProtectionType == DocumentProtectionType.FORMS) {
			return "forms";
		}

		// This line serves NONE, null and unlisted constants.
		return "none";
	}

	/**
	 * "none" gives NO_DROP_CAP, while "drop" and "margin" give DROP and MARGIN; null or any other
	 * token gives NONE.
	 */
	static DropCap parseDropCap(String value) {
		if (value != null && value.equals("none")) {
			return DropCap.NO_DROP_CAP;
		} else if (value != null && value.equals("drop")) {
			return DropCap.DROP;
		} else if (value != null && value.equals("margin")) {
			return DropCap.MARGIN;
		}

		// Tokens such as "Drop" or "inline" fall through here.
		return DropCap.NONE;
	}

	/**
	 * DROP and MARGIN write their own tokens. NO_DROP_CAP writes "none", so NONE → "none" →
	 * NO_DROP_CAP after a round trip.
	 */
	static String parseDropCap(DropCap dropCap) {
		if (dropCap == DropCap.NO_DROP_CAP) {
			return "none";
		} else if (dropCap == DropCap.DROP) {
			return "drop";
		} else if (dropCap == DropCap.MARGIN) {
			return "margin";
		}

		// This is the same text as the NO_DROP_CAP branch; it serves NONE, null and unlisted
		// constants.
		return "none";
	}

	/**
	 * "underDot" is the one camel-case token in this reader. "none" gives NO_EMPHASIS rather than
	 * NONE.
	 */
	static EmphasisMarkType parseEmphasisMarkType(String value) {
		if (value != null && value.equals("none")) {
			return EmphasisMarkType.NO_EMPHASIS;
		} else if (value != null && value.equals("dot")) {
			return EmphasisMarkType.DOT;
		} else if (value != null && value.equals("comma")) {
			return EmphasisMarkType.COMMA;
		} else if (value != null && value.equals("circle")) {
			return EmphasisMarkType.CIRCLE;
		} else if (value != null && value.equals("underDot")) {
			return EmphasisMarkType.UNDER_DOT;
		}

		// Null and unknown mark names give NONE.
		return EmphasisMarkType.NONE;
	}

	/**
	 * Writes one of five tokens. NO_EMPHASIS → "none" → NO_EMPHASIS round-trips, while NONE →
	 * "none" → NO_EMPHASIS does not keep its identity.
	 */
	static String parseEmphasisMarkType(EmphasisMarkType emphasisMarkType) {
		if (emphasisMarkType == EmphasisMarkType.NO_EMPHASIS) {
			return "none";
		} else if (emphasisMarkType == EmphasisMarkType.DOT) {
			return "dot";
		} else if (emphasisMarkType == EmphasisMarkType.COMMA) {
			return "comma";
		} else if (emphasisMarkType == EmphasisMarkType.CIRCLE) {
			return "circle";
		} else if (emphasisMarkType == EmphasisMarkType.UNDER_DOT) {
			return "underDot";
		}

		// Fall-through for NONE and null.
		return "none";
	}

	/**
	 * The tokens are abbreviated: "sectEnd" gives SECTION_END and "docEnd" gives DOCUMENT_END.
	 * parseFootnotePositioningLocation accepts the same two tokens but returns its own enum.
	 */
	public static EndnotePositioningLocation parseEndnotePositioningLocation(String value) {
		if (value != null && value.equals("sectEnd")) {
			return EndnotePositioningLocation.SECTION_END;
		} else if (value != null && value.equals("docEnd")) {
			return EndnotePositioningLocation.DOCUMENT_END;
		}

		// Footnote-only tokens such as "pageBottom" are not known here and give NONE.
		return EndnotePositioningLocation.NONE;
	}

	/**
	 * SECTION_END writes "sectEnd" and DOCUMENT_END writes "docEnd".
	 */
	public static String parseEndnotePositioningLocation(EndnotePositioningLocation endnotePositioningLocation) {
		if (endnotePositioningLocation == EndnotePositioningLocation.SECTION_END) {
			return "sectEnd";
		} else if (endnotePositioningLocation == EndnotePositioningLocation.DOCUMENT_END) {
			return "docEnd";
		}

		// NONE or null gives "none".
		return "none";
	}

	/**
	 * Matches six family tokens in order. "auto", tested last, maps to AUTO, a constant distinct
	 * from NONE.
	 */
	public static FontFamily parseFontFamily(String value) {
		if (value != null && value.equals("decorative")) {
			return FontFamily.DECORATIVE;
		} else if (value != null && value.equals("modern")) {
			return FontFamily.MODERN;
		} else if (value != null && value.equals("roman")) {
			return FontFamily.ROMAN;
		} else if (value != null && value.equals("script")) {
			return FontFamily.SCRIPT;
		} else if (value != null && value.equals("swiss")) {
			return FontFamily.SWISS;
		} else if (value != null && value.equals("auto")) {
			return FontFamily.AUTO;
		}

		// Null, "" and names such as "Swiss" give NONE.
		return FontFamily.NONE;
	}

	/**
	 * Each listed family writes back its reader token, e.g. ROMAN gives "roman".
	 */
	public static String parseFontFamily(FontFamily fontFamily) {
		if (fontFamily == FontFamily.DECORATIVE) {
			return "decorative";
		} else if (fontFamily == FontFamily.MODERN) {
			return "modern";
		} else if (fontFamily == FontFamily.ROMAN) {
			return "roman";
		} else if (fontFamily == FontFamily.SCRIPT) {
			return "script";
		} else if (fontFamily == FontFamily.SWISS) {
			return "swiss";
		} else if (fontFamily == FontFamily.AUTO) {
			return "auto";
		}

		// NONE or null gives "none", which is different from AUTO's "auto".
		return "none";
	}

	/**
	 * "cs" maps to COMPLEX_SCRIPT, "eastAsia" to EAST_ASIA and "default" to DEFAULT.
	 */
	public static FontHint parseFontHint(String value) {
		if (value != null && value.equals("default")) {
			return FontHint.DEFAULT;
		} else if (value != null && value.equals("eastAsia")) {
			return FontHint.EAST_ASIA;
		} else if (value != null && value.equals("cs")) {
			return FontHint.COMPLEX_SCRIPT;
		}

		// A spelled-out "complexScript" is not recognised and yields NONE.
		return FontHint.NONE;
	}

	/**
	 * COMPLEX_SCRIPT writes the two-letter token "cs" so that the reader above accepts it.
	 */
	public static String parseFontHint(FontHint fontHint) {
		if (fontHint == FontHint.DEFAULT) {
			return "default";
		} else if (fontHint == FontHint.EAST_ASIA) {
			return "eastAsia";
		} else if (fontHint == FontHint.COMPLEX_SCRIPT) {
			return "cs";
		}

		// NONE or null gives "none".
		return "none";
	}

	/**
	 * Reads "fixed", "variable" and "default"; DEFAULT is its own constant and is never folded
	 * into NONE.
	 */
	public static FontPitch parseFontPitch(String value) {
		if (value != null && value.equals("fixed")) {
			return FontPitch.FIXED;
		} else if (value != null && value.equals("variable")) {
			return FontPitch.VARIABLE;
		} else if (value != null && value.equals("default")) {
			return FontPitch.DEFAULT;
		}

		// Null and unknown pitch tokens give NONE.
		return FontPitch.NONE;
	}

	/**
	 * FIXED, VARIABLE and DEFAULT each write their reader token and read back unchanged.
	 */
	public static String parseFontPitch(FontPitch fontPitch) {
		if (fontPitch == FontPitch.FIXED) {
			return "fixed";
		} else if (fontPitch == FontPitch.VARIABLE) {
			return "variable";
		} else if (fontPitch == FontPitch.DEFAULT) {
			return "default";
		}

		// NONE or null gives "none".
		return "none";
	}

	/**
	 * "continuationSeparator" and "continuationNotice" share a prefix, but equals compares whole
	 * strings, so each reaches its own constant.
	 */
	public static FootnoteEndnoteType parseFootnoteEndnoteType(String value) {
		if (value != null && value.equals("normal")) {
			return FootnoteEndnoteType.NORMAL;
		} else if (value != null && value.equals("separator")) {
			return FootnoteEndnoteType.SEPARATOR;
		} else if (value != null && value.equals("continuationSeparator")) {
			return FootnoteEndnoteType.CONTINUATION_SEPARATOR;
		} else if (value != null && value.equals("continuationNotice")) {
			return FootnoteEndnoteType.CONTINUATION_NOTICE;
		}

		// Null and any other note type end here.
		return FootnoteEndnoteType.NONE;
	}

	/**
	 * NORMAL writes "normal"; the two continuation constants write their full camel-case tokens.
	 */
	public static String parseFootnoteEndnoteType(FootnoteEndnoteType footnoteEndnoteType) {
		if (footnoteEndnoteType == FootnoteEndnoteType.NORMAL) {
			return "normal";
		} else if (footnoteEndnoteType == FootnoteEndnoteType.SEPARATOR) {
			return "separator";
		} else if (footnoteEndnoteType == FootnoteEndnoteType.CONTINUATION_SEPARATOR) {
			return "continuationSeparator";
		} else if (footnoteEndnoteType == FootnoteEndnoteType.CONTINUATION_NOTICE) {
			return "continuationNotice";
		}

		// NONE or null gives "none".
		return "none";
	}

	/**
	 * Four tokens are accepted; "sectEnd" and "docEnd" are the same spellings that
	 * parseEndnotePositioningLocation uses, but they yield constants of
	 * FootnotePositioningLocation.
	 */
	public static FootnotePositioningLocation parseFootnotePositioningLocation(String value) {
		if (value != null && value.equals("pageBottom")) {
			return FootnotePositioningLocation.PAGE_BOTTOM;
		} else if (value != null && value.equals("beneathText")) {
			return FootnotePositioningLocation.BENEATH_TEXT;
		} else if (value != null && value.equals("sectEnd")) {
			return FootnotePositioningLocation.SECTION_END;
		} else if (value != null && value.equals("docEnd")) {
			return FootnotePositioningLocation.DOCUMENT_END;
		}

		// Null and tokens such as "bottom" give NONE.
		return FootnotePositioningLocation.NONE;
	}

	/**
	 * PAGE_BOTTOM writes "pageBottom" and BENEATH_TEXT writes "beneathText"; all four listed
	 * constants round-trip.
	 */
	public static String parseFootnotePositioningLocation(FootnotePositioningLocation footnotePositioningLocation) {
		if (footnotePositioningLocation == FootnotePositioningLocation.PAGE_BOTTOM) {
			return "pageBottom";
		} else if (footnotePositioningLocation == FootnotePositioningLocation.BENEATH_TEXT) {
			return "beneathText";
		} else if (footnotePositioningLocation == FootnotePositioningLocation.SECTION_END) {
			return "sectEnd";
		} else if (footnotePositioningLocation == FootnotePositioningLocation.DOCUMENT_END) {
			return "docEnd";
		}

		// NONE or null gives "none".
		return "none";
	}

	/**
	 * Short tokens stand for longer constant names: "skw" gives SKEWED and "lin" gives LINEAR,
	 * while "bar" and "noBar" are kept whole.
	 */
	public static FractionType parseFractionType(String value) {
		if (value != null && value.equals("bar")) {
			return FractionType.BAR;
		} else if (value != null && value.equals("skw")) {
			return FractionType.SKEWED;
		} else if (value != null && value.equals("lin")) {
			return FractionType.LINEAR;
		} else if (value != null && value.equals("noBar")) {
			return FractionType.NO_BAR;
		}

		// "skewed" and "linear" spelled out are not accepted and land here.
		return FractionType.NONE;
	}

	/**
	 * SKEWED writes "skw" and LINEAR writes "lin", the forms the reader needs.
	 */
	public static String parseFractionType(FractionType fractionType) {
		if (fractionType == FractionType.BAR) {
			return "bar";
		} else if (fractionType == FractionType.SKEWED) {
			return "skw";
		} else if (fractionType == FractionType.LINEAR) {
			return "lin";
		} else if (fractionType == FractionType.NO_BAR) {
			return "noBar";
		}

		// NONE or null gives "none".
		return "none";
	}

	/**
	 * "none" maps to NO_WRAP, tested last; "auto", "notBeside", "around", "tight" and "through"
	 * map to their own constants.
	 */
	static FrameWrap parseFrameWrap(String value) {
		if (value != null && value.equals("auto")) {
			return FrameWrap.AUTO;
		} else if (value != null && value.equals("notBeside")) {
			return FrameWrap.NOT_BESIDE;
		} else if (value != null && value.equals("around")) {
			return FrameWrap.AROUND;
		} else if (value != null && value.equals("tight")) {
			return FrameWrap.TIGHT;
		} else if (value != null && value.equals("through")) {
			return FrameWrap.THROUGH;
		} else if (value != null && value.equals("none")) {
			return FrameWrap.NO_WRAP;
		}

		// Null or unknown wrap tokens give NONE.
		return FrameWrap.NONE;
	}

	/**
	 * NO_WRAP writes "none", as does the fall-through below, so NONE reads back as NO_WRAP.
	 */
	static String parseFrameWrap(FrameWrap frameWrap) {
		if (frameWrap == FrameWrap.AUTO) {
			return "auto";
		} else if (frameWrap == FrameWrap.NOT_BESIDE) {
			return "notBeside";
		} else if (frameWrap == FrameWrap.AROUND) {
			return "around";
		} else if (frameWrap == FrameWrap.TIGHT) {
			return "tight";
		} else if (frameWrap == FrameWrap.THROUGH) {
			return "through";
		} else if (frameWrap == FrameWrap.NO_WRAP) {
			return "none";
		}

		// This line serves NONE, null and unlisted constants.
		return "none";
	}

	/**
	 * Several tokens are abbreviations: "autoExp" gives AUTO_REPLACE, "formFld" gives FORM_FIELD
	 * and "bbPlcHdr" gives STRUCTURED_DOCUMENT_TAG_PLACEHOLDER. "none" gives NO_TYPE.
	 */
	static GlossaryDocumentEntryType parseGlossaryDocumentEntryType(String value) {
		if (value != null && value.equals("none")) {
			return GlossaryDocumentEntryType.NO_TYPE;
		} else if (value != null && value.equals("normal")) {
			return GlossaryDocumentEntryType.NORMAL;
		} else if (value != null && value.equals("autoExp")) {
			return GlossaryDocumentEntryType.AUTO_REPLACE;
		} else if (value != null && value.equals("toolbar")) {
			return GlossaryDocumentEntryType.TOOLBAR;
		} else if (value != null && value.equals("speller")) {
			return GlossaryDocumentEntryType.SPELLER;
		} else if (value != null && value.equals("formFld")) {
			return GlossaryDocumentEntryType.FORM_FIELD;
		} else if (value != null && value.equals("bbPlcHdr")) {
			return GlossaryDocumentEntryType.STRUCTURED_DOCUMENT_TAG_PLACEHOLDER;
		}

		// Null or unknown entry tokens give NONE.
		return GlossaryDocumentEntryType.NONE;
	}

	/**
	 * Writes the abbreviated token, e.g. AUTO_REPLACE gives "autoExp". NO_TYPE writes "none", so
	 * NONE written and read back becomes NO_TYPE.
	 */
	static String parseGlossaryDocumentEntryType(GlossaryDocumentEntryType glossaryDocumentEntryType) {
		if (glossaryDocumentEntryType == GlossaryDocumentEntryType.NO_TYPE) {
			return "none";
		} else if (glossaryDocumentEntryType == GlossaryDocumentEntryType.NORMAL) {
			return "normal";
		} else if (glossaryDocumentEntryType == GlossaryDocumentEntryType.AUTO_REPLACE) {
			return "autoExp";
		} else if (glossaryDocumentEntryType == GlossaryDocumentEntryType.TOOLBAR) {
			return "toolbar";
		} else if (glossaryDocumentEntryType == GlossaryDocumentEntryType.SPELLER) {
			return "speller";
		} else if (glossaryDocumentEntryType == GlossaryDocumentEntryType.FORM_FIELD) {
			return "formFld";
		} else if (glossaryDocumentEntryType == GlossaryDocumentEntryType.STRUCTURED_DOCUMENT_TAG_PLACEHOLDER) {
			return "bbPlcHdr";
		}

		// This line serves NONE, null and unlisted constants.
		return "none";
	}

	/**
	 * This is a long linear chain, so an unmatched token costs every comparison before reaching
	 * NONE. The tokens are compact forms, e.g. "coverPg" gives COVER_PAGE and "bib" gives
	 * BIBLIOGRAPHY.
	 */
	static GlossaryDocumentGalleryType parseGlossaryDocumentGalleryType(String value) {
		if (value != null && value.equals("placeholder")) {
			return GlossaryDocumentGalleryType.PLACEHOLDER;
		} else if (value != null && value.equals("any")) {
			return GlossaryDocumentGalleryType.ANY;
		} else if (value != null && value.equals("default")) {
			return GlossaryDocumentGalleryType.DEFAULT;
		} else if (value != null && value.equals("docParts")) {
			return GlossaryDocumentGalleryType.DOCUMENT_PARTS;
		} else if (value != null && value.equals("coverPg")) {
			return GlossaryDocumentGalleryType.COVER_PAGE;
		} else if (value != null && value.equals("eq")) {
			return GlossaryDocumentGalleryType.EQUATIONS;
		} else if (value != null && value.equals("ftrs")) {
			return GlossaryDocumentGalleryType.FOOTERS;
		} else if (value != null && value.equals("hdrs")) {
			return GlossaryDocumentGalleryType.HEADERS;
		} else if (value != null && value.equals("pgNum")) {
			return GlossaryDocumentGalleryType.PAGE_NUMBERS;
		} else if (value != null && value.equals("tbls")) {
			return GlossaryDocumentGalleryType.TABLES;
		} else if (value != null && value.equals("watermarks")) {
			return GlossaryDocumentGalleryType.WATERMARKS;
		} else if (value != null && value.equals("autoTxt")) {
			return GlossaryDocumentGalleryType.AUTO_TEXT;
		} else if (value != null && value.equals("txtBox")) {
			return GlossaryDocumentGalleryType.TEXT_BOX;
		} else if (value != null && value.equals("pgNumT")) {
			// "pgNumT" is tested after "pgNum", but whole-string equality keeps "pgNum" from
			// capturing it; PAGE_NUMBERS_TOP is returned only for the exact "pgNumT".
			return GlossaryDocumentGalleryType.PAGE_NUMBERS_TOP;
		} else if (value != null && value.equals("pgNumB")) {
			return GlossaryDocumentGalleryType.PAGE_NUMBERS_BOTTOM;
		} else if (value != null && value.equals("pgNumMargins")) {
			return GlossaryDocumentGalleryType.PAGE_NUMBERS_MARGINS;
		} else if (value != null && value.equals("tblOfContents")) {
			return GlossaryDocumentGalleryType.TABLE_OF_CONTENTS;
		} else if (value != null && value.equals("bib")) {
			return GlossaryDocumentGalleryType.BIBLIOGRAPHY;
		} else if (value != null && value.equals("custQuickParts")) {
			// The "cust" prefix marks the custom variants: "custQuickParts" gives
			// CUSTOM_QUICK_PARTS, and each later "cust…" token mirrors a non-custom token above.
			return GlossaryDocumentGalleryType.CUSTOM_QUICK_PARTS;
		} else if (value != null && value.equals("custCoverPg")) {
			return GlossaryDocumentGalleryType.CUSTOM_COVER_PAGE;
		} else if (value != null && value.equals("custEq")) {
			return GlossaryDocumentGalleryType.CUSTOM_EQUATIONS;
		} else if (value != null && value.equals("custFtrs")) {
			return GlossaryDocumentGalleryType.CUSTOM_FOOTERS;
		} else if (value != null && value.equals("custHdrs")) {
			return GlossaryDocumentGalleryType.CUSTOM_HEADERS;
		} else if (value != null && value.equals("custPgNum")) {
			return GlossaryDocumentGalleryType.CUSTOM_PAGE_NUMBERS;
		} else if (value != null && value.equals("custTbls")) {
			return GlossaryDocumentGalleryType.CUSTOM_TABLES;
		} else if (value != null && value.equals("custWatermarks")) {
			return GlossaryDocumentGalleryType.CUSTOM_WATERMARKS;
		} else if (value != null && value.equals("custAutoTxt")) {
			return GlossaryDocumentGalleryType.CUSTOM_AUTO_TEXT;
		} else if (value != null && value.equals("custTxtBox")) {
			return GlossaryDocumentGalleryType.CUSTOM_TEXT_BOX;
		} else if (value != null && value.equals("custPgNumT")) {
			return GlossaryDocumentGalleryType.CUSTOM_PAGE_NUMBERS_TOP;
		} else if (value != null && value.equals("custPgNumB")) {
			return GlossaryDocumentGalleryType.CUSTOM_PAGE_NUMBERS_BOTTOM;
		} else if (value != null && value.equals("custPgNumMargins")) {
			return GlossaryDocumentGalleryType.CUSTOM_PAGE_NUMBERS_MARGINS;
		} else if (value != null && value.equals("custTblOfContents")) {
			return GlossaryDocumentGalleryType.CUSTOM_TABLE_OF_CONTENTS;
		} else if (value != null && value.equals("custBib")) {
			return GlossaryDocumentGalleryType.CUSTOM_BIBLIOGRAPHY;
		} else if (value != null && value.equals("custom1")) {
			// The numbered tokens "custom1" to "custom5" map to CUSTOM_1 to CUSTOM_5 one for one.
			return GlossaryDocumentGalleryType.CUSTOM_1;
		} else if (value != null && value.equals("custom2")) {
			return GlossaryDocumentGalleryType.CUSTOM_2;
		} else if (value != null && value.equals("custom3")) {
			return GlossaryDocumentGalleryType.CUSTOM_3;
		} else if (value != null && value.equals("custom4")) {
			return GlossaryDocumentGalleryType.CUSTOM_4;
		} else if (value != null && value.equals("custom5")) {
			return GlossaryDocumentGalleryType.CUSTOM_5;
		}

		// Null, "" and unknown gallery names give NONE; "none" itself is not listed, so it also
		// ends here.
		return GlossaryDocumentGalleryType.NONE;
	}

	/**
	 * Writes each gallery constant as its compact token, e.g. TABLE_OF_CONTENTS gives
	 * "tblOfContents". Every listed constant reads back unchanged through the String overload.
	 */
	static String parseGlossaryDocumentGalleryType(GlossaryDocumentGalleryType glossaryDocumentGalleryType) {
		if (glossaryDocumentGalleryType == GlossaryDocumentGalleryType.PLACEHOLDER) {
			return "placeholder";
		} else if (glossaryDocumentGalleryType == GlossaryDocumentGalleryType.ANY) {
			return "any";
		} else if (glossaryDocumentGalleryType == GlossaryDocumentGalleryType.DEFAULT) {
			return "default";
		} else if (glossaryDocumentGalleryType == GlossaryDocumentGalleryType.DOCUMENT_PARTS) {
			return "docParts";
		} else if (glossaryDocumentGalleryType == GlossaryDocumentGalleryType.COVER_PAGE) {
			return "coverPg";
		} else if (glossaryDocumentGalleryType == GlossaryDocumentGalleryType.EQUATIONS) {
			return "eq";
		} else if (glossaryDocumentGalleryType == GlossaryDocumentGalleryType.FOOTERS) {
			return "ftrs";
		} else if (glossaryDocumentGalleryType == GlossaryDocumentGalleryType.HEADERS) {
			return "hdrs";
		} else if (glossaryDocumentGalleryType == GlossaryDocumentGalleryType.PAGE_NUMBERS) {
			return "pgNum";
		} else if (glossaryDocumentGalleryType == GlossaryDocumentGalleryType.TABLES) {
			return "tbls";
		} else if (glossaryDocumentGalleryType == GlossaryDocumentGalleryType.WATERMARKS) {
			return "watermarks";
		} else if (glossaryDocumentGalleryType == GlossaryDocumentGalleryType.AUTO_TEXT) {
			return "autoTxt";
		} else if (glossaryDocumentGalleryType == GlossaryDocumentGalleryType.TEXT_BOX) {
			return "txtBox";
		} else if (glossaryDocumentGalleryType == GlossaryDocumentGalleryType.PAGE_NUMBERS_TOP) {
			return "pgNumT";
		} else if (glossaryDocumentGalleryType == GlossaryDocumentGalleryType.PAGE_NUMBERS_BOTTOM) {
			return "pgNumB";
		} else if (glossaryDocumentGalleryType == GlossaryDocumentGalleryType.PAGE_NUMBERS_MARGINS) {
			return "pgNumMargins";
		} else if (glossaryDocumentGalleryType == GlossaryDocumentGalleryType.TABLE_OF_CONTENTS) {
			return "tblOfContents";
		} else if (glossaryDocumentGalleryType == GlossaryDocumentGalleryType.BIBLIOGRAPHY) {
			return "bib";
		} else if (glossaryDocumentGalleryType == GlossaryDocumentGalleryType.CUSTOM_QUICK_PARTS) {
			return "custQuickParts";
		} else if (glossaryDocumentGalleryType == GlossaryDocumentGalleryType.CUSTOM_COVER_PAGE) {
			return "custCoverPg";
		} else if (glossaryDocumentGalleryType == GlossaryDocumentGalleryType.CUSTOM_EQUATIONS) {
			return "custEq";
		} else if (glossaryDocumentGalleryType == GlossaryDocumentGalleryType.CUSTOM_FOOTERS) {
			return "custFtrs";
		} else if (glossaryDocumentGalleryType == GlossaryDocumentGalleryType.CUSTOM_HEADERS) {
			return "custHdrs";
		} else if (glossaryDocumentGalleryType == GlossaryDocumentGalleryType.CUSTOM_PAGE_NUMBERS) {
			return "custPgNum";
		} else if (glossaryDocumentGalleryType == GlossaryDocumentGalleryType.CUSTOM_TABLES) {
			return "custTbls";
		} else if (glossaryDocumentGalleryType == GlossaryDocumentGalleryType.CUSTOM_WATERMARKS) {
			return "custWatermarks";
		} else if (glossaryDocumentGalleryType == GlossaryDocumentGalleryType.CUSTOM_AUTO_TEXT) {
			return "custAutoTxt";
		} else if (glossaryDocumentGalleryType == GlossaryDocumentGalleryType.CUSTOM_TEXT_BOX) {
			return "custTxtBox";
		} else if (glossaryDocumentGalleryType == GlossaryDocumentGalleryType.CUSTOM_PAGE_NUMBERS_TOP) {
			return "custPgNumT";
		} else if (glossaryDocumentGalleryType == GlossaryDocumentGalleryType.CUSTOM_PAGE_NUMBERS_BOTTOM) {
			return "custPgNumB";
		} else if (glossaryDocumentGalleryType == GlossaryDocumentGalleryType.CUSTOM_PAGE_NUMBERS_MARGINS) {
			return "custPgNumMargins";
		} else if (glossaryDocumentGalleryType == GlossaryDocumentGalleryType.CUSTOM_TABLE_OF_CONTENTS) {
			return "custTblOfContents";
		} else if (glossaryDocumentGalleryType == GlossaryDocumentGalleryType.CUSTOM_BIBLIOGRAPHY) {
			return "custBib";
		} else if (glossaryDocumentGalleryType == GlossaryDocumentGalleryType.CUSTOM_1) {
			// CUSTOM_1 gives "custom1"; the following branches continue the numbering through
			// CUSTOM_5.
			return "custom1";
		} else if (glossaryDocumentGalleryType == GlossaryDocumentGalleryType.CUSTOM_2) {
			return "custom2";
		} else if (glossaryDocumentGalleryType == GlossaryDocumentGalleryType.CUSTOM_3) {
			return "custom3";
		} else if (glossaryDocumentGalleryType == GlossaryDocumentGalleryType.CUSTOM_4) {
			return "custom4";
		} else if (glossaryDocumentGalleryType == GlossaryDocumentGalleryType.CUSTOM_5) {
			return "custom5";
		}

		// NONE or null gives "none", which the reader maps back to NONE.
		return "none";
	}

	/**
	 * Reads "even", "default" and "first". DEFAULT is a separate constant, so a header of type
	 * "default" never reads as NONE.
	 */
	public static HeaderFooterType parseHeaderFooterType(String value) {
		if (value != null && value.equals("even")) {
			return HeaderFooterType.EVEN;
		} else if (value != null && value.equals("default")) {
			return HeaderFooterType.DEFAULT;
		} else if (value != null && value.equals("first")) {
			return HeaderFooterType.FIRST;
		}

		// Null and other tokens such as "odd" give NONE.
		return HeaderFooterType.NONE;
	}

	/**
	 * EVEN, DEFAULT and FIRST each write their reader token.
	 */
	public static String parseHeaderFooterType(HeaderFooterType headerFooterType) {
		if (headerFooterType == HeaderFooterType.EVEN) {
			return "even";
		} else if (headerFooterType == HeaderFooterType.DEFAULT) {
			return "default";
		} else if (headerFooterType == HeaderFooterType.FIRST) {
			return "first";
		}

		// NONE or null gives "none".
		return "none";
	}

	/**
	 * Reads "auto", "exact" and "atLeast". parseLineSpacingRule accepts the same three tokens into
	 * a different enum.
	 */
	public static HeightRule parseHeightRule(String value) {
		if (value != null && value.equals("auto")) {
			return HeightRule.AUTO;
		} else if (value != null && value.equals("exact")) {
			return HeightRule.EXACT;
		} else if (value != null && value.equals("atLeast")) {
			return HeightRule.AT_LEAST;
		}

		// "atleast" in lower case, null and other tokens give NONE.
		return HeightRule.NONE;
	}

	/**
	 * AT_LEAST writes "atLeast", keeping the capital L the reader expects.
	 */
	public static String parseHeightRule(HeightRule heightRule) {
		if (heightRule == HeightRule.AUTO) {
			return "auto";
		} else if (heightRule == HeightRule.EXACT) {
			return "exact";
		} else if (heightRule == HeightRule.AT_LEAST) {
			return "atLeast";
		}

		// NONE or null gives "none".
		return "none";
	}

	/**
	 * There are sixteen colour names plus "none"; "none" gives NO_HIGHLIGHT, leaving NONE for null
	 * or unrecognised colours such as "grey" or "Yellow".
	 */
	static HighlightColor parseHighlightColor(String value) {
		if (value != null && value.equals("black")) {
			return HighlightColor.BLACK;
		} else if (value != null && value.equals("blue")) {
			return HighlightColor.BLUE;
		} else if (value != null && value.equals("cyan")) {
			return HighlightColor.CYAN;
		} else if (value != null && value.equals("green")) {
			return HighlightColor.GREEN;
		} else if (value != null && value.equals("magenta")) {
			return HighlightColor.MAGENTA;
		} else if (value != null && value.equals("red")) {
			return HighlightColor.RED;
		} else if (value != null && value.equals("yellow")) {
			return HighlightColor.YELLOW;
		} else if (value != null && value.equals("white")) {
			// The plain colours end with "white"; the "dark…" tokens below are whole strings and
			// do not collide with, say, "blue".
			return HighlightColor.WHITE;
		} else if (value != null && value.equals("darkBlue")) {
			return HighlightColor.DARK_BLUE;
		} else if (value != null && value.equals("darkCyan")) {
			return HighlightColor.DARK_CYAN;
		} else if (value != null && value.equals("darkGreen")) {
			return HighlightColor.DARK_GREEN;
		} else if (value != null && value.equals("darkMagenta")) {
			return HighlightColor.DARK_MAGENTA;
		} else if (value != null && value.equals("darkRed")) {
			return HighlightColor.DARK_RED;
		} else if (value != null && value.equals("darkYellow")) {
			return HighlightColor.DARK_YELLOW;
		} else if (value != null && value.equals("darkGray")) {
			return HighlightColor.DARK_GRAY;
		} else if (value != null && value.equals("lightGray")) {
			return HighlightColor.LIGHT_GRAY;
		} else if (value != null && value.equals("none")) {
			return HighlightColor.NO_HIGHLIGHT;
		}

		// Fall-through for null and any colour not spelled exactly as listed.
		return HighlightColor.NONE;
	}

	/**
	 * Writes each colour's token; NO_HIGHLIGHT writes "none", as does the fall-through, so NONE →
	 * "none" → NO_HIGHLIGHT after a round trip.
	 */
	static String parseHighlightColor(HighlightColor highlightColor) {
		if (highlightColor == HighlightColor.BLACK) {
			return "black";
		} else if (highlightColor == HighlightColor.BLUE) {
			return "blue";
		} else if (highlightColor == HighlightColor.CYAN) {
			return "cyan";
		} else if (highlightColor == HighlightColor.GREEN) {
			return "green";
		} else if (highlightColor == HighlightColor.MAGENTA) {
			return "magenta";
		} else if (highlightColor == HighlightColor.RED) {
			return "red";
		} else if (highlightColor == HighlightColor.YELLOW) {
			return "yellow";
		} else if (highlightColor == HighlightColor.WHITE) {
			return "white";
		} else if (highlightColor == HighlightColor.DARK_BLUE) {
			return "darkBlue";
		} else if (highlightColor == HighlightColor.DARK_CYAN) {
			return "darkCyan";
		} else if (highlightColor == HighlightColor.DARK_GREEN) {
			return "darkGreen";
		} else if (highlightColor == HighlightColor.DARK_MAGENTA) {
			return "darkMagenta";
		} else if (highlightColor == HighlightColor.DARK_RED) {
			return "darkRed";
		} else if (highlightColor == HighlightColor.DARK_YELLOW) {
			return "darkYellow";
		} else if (highlightColor == HighlightColor.DARK_GRAY) {
			return "darkGray";
		} else if (highlightColor == HighlightColor.LIGHT_GRAY) {
			return "lightGray";
		} else if (highlightColor == HighlightColor.NO_HIGHLIGHT) {
			return "none";
		}

		// This line serves NONE, null and unlisted constants.
		return "none";
	}

	/**
	 * Reads five location tokens. parseHorizontalJustification accepts exactly the same five
	 * tokens, but returns HorizontalJustification constants.
	 */
	public static HorizontalAlignmentLocation parseHorizontalAlignmentLocation(String value) {
		if (value != null && value.equals("left")) {
			return HorizontalAlignmentLocation.LEFT;
		} else if (value != null && value.equals("center")) {
			return HorizontalAlignmentLocation.CENTER;
		} else if (value != null && value.equals("right")) {
			return HorizontalAlignmentLocation.RIGHT;
		} else if (value != null && value.equals("inside")) {
			return HorizontalAlignmentLocation.INSIDE;
		} else if (value != null && value.equals("outside")) {
			return HorizontalAlignmentLocation.OUTSIDE;
		}

		// Null and tokens such as "centre" give NONE.
		return HorizontalAlignmentLocation.NONE;
	}

	/**
	 * LEFT to OUTSIDE each write their reader token, e.g. INSIDE gives "inside".
	 */
	public static String parseHorizontalAlignmentLocation(HorizontalAlignmentLocation horizontalAlignmentLocation) {
		if (horizontalAlignmentLocation == HorizontalAlignmentLocation.LEFT) {
			return "left";
		} else if (horizontalAlignmentLocation == HorizontalAlignmentLocation.CENTER) {
			return "center";
		} else if (horizontalAlignmentLocation == HorizontalAlignmentLocation.RIGHT) {
			return "right";
		} else if (horizontalAlignmentLocation == HorizontalAlignmentLocation.INSIDE) {
			return "inside";
		} else if (horizontalAlignmentLocation == HorizontalAlignmentLocation.OUTSIDE) {
			return "outside";
		}

		// NONE or null gives "none".
		return "none";
	}

	/**
	 * Several tokens differ from their constant names: "both" gives JUSTIFIED, "distribute" gives
	 * DISTRIBUTED and "numTab" gives NUMBER_TAB. "left" and "right" are separate from "start" and
	 * "end" and map to their own constants.
	 */
	public static HorizontalAlignmentType parseHorizontalAlignmentType(String value) {
		if (value != null && value.equals("start")) {
			return HorizontalAlignmentType.START;
		} else if (value != null && value.equals("center")) {
			return HorizontalAlignmentType.CENTER;
		} else if (value != null && value.equals("end")) {
			return HorizontalAlignmentType.END;
		} else if (value != null && value.equals("both")) {
			// The token for full justification is "both"; a token "justified" is not recognised.
			return HorizontalAlignmentType.JUSTIFIED;
		} else if (value != null && value.equals("mediumKashida")) {
			return HorizontalAlignmentType.MEDIUM_KASHIDA;
		} else if (value != null && value.equals("distribute")) {
			return HorizontalAlignmentType.DISTRIBUTED;
		} else if (value != null && value.equals("numTab")) {
			return HorizontalAlignmentType.NUMBER_TAB;
		} else if (value != null && value.equals("highKashida")) {
			return HorizontalAlignmentType.HIGH_KASHIDA;
		} else if (value != null && value.equals("lowKashida")) {
			return HorizontalAlignmentType.LOW_KASHIDA;
		} else if (value != null && value.equals("thaiDistribute")) {
			return HorizontalAlignmentType.THAI_DISTRIBUTED;
		} else if (value != null && value.equals("left")) {
			return HorizontalAlignmentType.LEFT;
		} else if (value != null && value.equals("right")) {
			return HorizontalAlignmentType.RIGHT;
		}

		// Null and unknown alignments such as "justify" give NONE.
		return HorizontalAlignmentType.NONE;
	}

	/**
	 * JUSTIFIED writes "both" and DISTRIBUTED writes "distribute", the spellings the reader
	 * accepts, so all twelve listed constants round-trip.
	 */
	public static String parseHorizontalAlignmentType(HorizontalAlignmentType horizontalAlignmentType) {
		if (horizontalAlignmentType == HorizontalAlignmentType.START) {
			return "start";
		} else if (horizontalAlignmentType == HorizontalAlignmentType.CENTER) {
			return "center";
		} else if (horizontalAlignmentType == HorizontalAlignmentType.END) {
			return "end";
		} else if (horizontalAlignmentType == HorizontalAlignmentType.JUSTIFIED) {
			return "both";
		} else if (horizontalAlignmentType == HorizontalAlignmentType.MEDIUM_KASHIDA) {
			return "mediumKashida";
		} else if (horizontalAlignmentType == HorizontalAlignmentType.DISTRIBUTED) {
			return "distribute";
		} else if (horizontalAlignmentType == HorizontalAlignmentType.NUMBER_TAB) {
			return "numTab";
		} else if (horizontalAlignmentType == HorizontalAlignmentType.HIGH_KASHIDA) {
			return "highKashida";
		} else if (horizontalAlignmentType == HorizontalAlignmentType.LOW_KASHIDA) {
			return "lowKashida";
		} else if (horizontalAlignmentType == HorizontalAlignmentType.THAI_DISTRIBUTED) {
			return "thaiDistribute";
		} else if (horizontalAlignmentType == HorizontalAlignmentType.LEFT) {
			return "left";
		} else if (horizontalAlignmentType == HorizontalAlignmentType.RIGHT) {
			return "right";
		}

		// NONE or null gives "none".
		return "none";
	}

	/**
	 * Uses the same five tokens as parseHorizontalAlignmentLocation; only the returned enum type
	 * differs.
	 */
	public static HorizontalJustification parseHorizontalJustification(String value) {
		if (value != null && value.equals("left")) {
			return HorizontalJustification.LEFT;
		} else if (value != null && value.equals("center")) {
			return HorizontalJustification.CENTER;
		} else if (value != null && value.equals("right")) {
			return HorizontalJustification.RIGHT;
		} else if (value != null && value.equals("inside")) {
			return HorizontalJustification.INSIDE;
		} else if (value != null && value.equals("outside")) {
			return HorizontalJustification.OUTSIDE;
		}

		// Null and unknown tokens give NONE.
		return HorizontalJustification.NONE;
	}

	/**
	 * Each listed constant writes its reader token, e.g. OUTSIDE gives "outside".
	 */
	public static String parseHorizontalJustification(HorizontalJustification horizontalJustification) {
		if (horizontalJustification == HorizontalJustification.LEFT) {
			return "left";
		} else if (horizontalJustification == HorizontalJustification.CENTER) {
			return "center";
		} else if (horizontalJustification == HorizontalJustification.RIGHT) {
			return "right";
		} else if (horizontalJustification == HorizontalJustification.INSIDE) {
			return "inside";
		} else if (horizontalJustification == HorizontalJustification.OUTSIDE) {
			return "outside";
		}

		// NONE or null gives "none".
		return "none";
	}

	/**
	 * Reads "text" and "autoText" by whole-string equality, so "autoText" is not caught by the
	 * "text" branch.
	 */
	public static InfoTextType parseInfoTextType(String value) {
		if (value != null && value.equals("text")) {
			return InfoTextType.TEXT;
		} else if (value != null && value.equals("autoText")) {
			return InfoTextType.AUTO_TEXT;
		}

		// Null and other tokens give NONE.
		return InfoTextType.NONE;
	}

	/**
	 * AUTO_TEXT writes "autoText".
	 */
	public static String parseInfoTextType(InfoTextType infoTextType) {
		if (infoTextType == InfoTextType.TEXT) {
			return "text";
		} else if (infoTextType == InfoTextType.AUTO_TEXT) {
			return "autoText";
		}

		// NONE or null gives "none".
		return "none";
	}

	/**
	 * The tokens are short: "p" gives PARAGRAPH and "pg" gives PAGE, while "content" gives
	 * CONTENT. Because equals compares whole strings, "pg" never stops at the "p" test.
	 */
	static InsertionBehavior parseInsertionBehavior(String value) {
		if (value != null && value.equals("content")) {
			return InsertionBehavior.CONTENT;
		} else if (value != null && value.equals("p")) {
			return InsertionBehavior.PARAGRAPH;
		} else if (value != null && value.equals("pg")) {
			return InsertionBehavior.PAGE;
		}

		// Spelled-out "paragraph" or "page" are not recognised and give NONE.
		return InsertionBehavior.NONE;
	}

	/**
	 * PARAGRAPH writes "p" and PAGE writes "pg", matching the reader.
	 */
	static String parseInsertionBehavior(InsertionBehavior insertionBehavior) {
		if (insertionBehavior == InsertionBehavior.CONTENT) {
			return "content";
		} else if (insertionBehavior == InsertionBehavior.PARAGRAPH) {
			return "p";
		} else if (insertionBehavior == InsertionBehavior.PAGE) {
			return "pg";
		}

		// NONE or null gives "none".
		return "none";
	}

	/**
	 * Reads "left", "right", "center" and "centerGroup". "centerGroup" reaches its own branch
	 * because "center" is only an exact match.
	 */
	public static Justification parseJustification(String value) {
		if (value != null && value.equals("left")) {
			return Justification.LEFT;
		} else if (value != null && value.equals("right")) {
			return Justification.RIGHT;
		} else if (value != null && value.equals("center")) {
			return Justification.CENTER;
		} else if (value != null && value.equals("centerGroup")) {
			return Justification.CENTER_GROUP;
		}

		// Null and unknown tokens give NONE.
		return Justification.NONE;
	}

	/**
	 * CENTER_GROUP writes "centerGroup"; the four listed constants read back unchanged.
	 */
	public static String parseJustification(Justification justification) {
		if (justification == Justification.LEFT) {
			return "left";
		} else if (justification == Justification.RIGHT) {
			return "right";
		} else if (justification == Justification.CENTER) {
			return "center";
		} else if (justification == Justification.CENTER_GROUP) {
			return "centerGroup";
		}

		// NONE or null gives "none".
		return "none";
	}

	/**
	 * Reads "tab", "space" and "nothing". NOTHING is an explicit no-suffix value, distinct from
	 * NONE, which means no recognised token.
	 */
	public static LevelSuffix parseLevelSuffix(String value) {
		if (value != null && value.equals("tab")) {
			return LevelSuffix.TAB;
		} else if (value != null && value.equals("space")) {
			return LevelSuffix.SPACE;
		} else if (value != null && value.equals("nothing")) {
			return LevelSuffix.NOTHING;
		}

		// Null and tokens such as "none" give NONE, not NOTHING.
		return LevelSuffix.NONE;
	}

	/**
	 * NOTHING writes "nothing", so it stays distinct from NONE's "none" after a round trip.
	 */
	public static String parseLevelSuffix(LevelSuffix levelSuffix) {
		if (levelSuffix == LevelSuffix.TAB) {
			return "tab";
		} else if (levelSuffix == LevelSuffix.SPACE) {
			return "space";
		} else if (levelSuffix == LevelSuffix.NOTHING) {
			return "nothing";
		}

		// NONE or null gives "none".
		return "none";
	}

	/**
	 * The tokens are abbreviated: "undOvr" gives UNDER_OVER and "subSup" gives
	 * SUBSCRIPT_SUPERSCRIPT.
	 */
	public static LimitLocation parseLimitLocation(String value) {
		if (value != null && value.equals("undOvr")) {
			return LimitLocation.UNDER_OVER;
		} else if (value != null && value.equals("subSup")) {
			return LimitLocation.SUBSCRIPT_SUPERSCRIPT;
		}

		// Null and other spellings give NONE.
		return LimitLocation.NONE;
	}

	/**
	 * UNDER_OVER writes "undOvr" and SUBSCRIPT_SUPERSCRIPT writes "subSup".
	 */
	public static String parseLimitLocation(LimitLocation limitLocation) {
		if (limitLocation == LimitLocation.UNDER_OVER) {
			return "undOvr";
		} else if (limitLocation == LimitLocation.SUBSCRIPT_SUPERSCRIPT) {
			return "subSup";
		}

		// NONE or null gives "none".
		return "none";
	}

	/**
	 * Reads "newPage", "newSection" and "continuous". SectionType and RestartNumber also accept
	 * "continuous", but into their own enums.
	 */
	public static LineNumberRestart parseLineNumberRestart(String value) {
		if (value != null && value.equals("newPage")) {
			return LineNumberRestart.NEW_PAGE;
		} else if (value != null && value.equals("newSection")) {
			return LineNumberRestart.NEW_SECTION;
		} else if (value != null && value.equals("continuous")) {
			return LineNumberRestart.CONTINUOUS;
		}

		// Null and unknown restart tokens give NONE.
		return LineNumberRestart.NONE;
	}

	/**
	 * Each listed constant writes its reader token, e.g. NEW_SECTION gives "newSection".
	 */
	public static String parseLineNumberRestart(LineNumberRestart lineNumberRestart) {
		if (lineNumberRestart == LineNumberRestart.NEW_PAGE) {
			return "newPage";
		} else if (lineNumberRestart == LineNumberRestart.NEW_SECTION) {
			return "newSection";
		} else if (lineNumberRestart == LineNumberRestart.CONTINUOUS) {
			return "continuous";
		}

		// NONE or null gives "none".
		return "none";
	}

	/**
	 * Accepts the same three tokens as parseHeightRule, "auto", "exact" and "atLeast", returning
	 * LineSpacingRule constants.
	 */
	static LineSpacingRule parseLineSpacingRule(String value) {
		if (value != null && value.equals("auto")) {
			return LineSpacingRule.AUTO;
		} else if (value != null && value.equals("exact")) {
			return LineSpacingRule.EXACT;
		} else if (value != null && value.equals("atLeast")) {
			return LineSpacingRule.AT_LEAST;
		}

		// Null and unknown tokens give NONE.
		return LineSpacingRule.NONE;
	}

	/**
	 * AUTO, EXACT and AT_LEAST write the same text as the HeightRule writer.
	 */
	static String parseLineSpacingRule(LineSpacingRule lineSpacingRule) {
		if (lineSpacingRule == LineSpacingRule.AUTO) {
			return "auto";
		} else if (lineSpacingRule == LineSpacingRule.EXACT) {
			return "exact";
		} else if (lineSpacingRule == LineSpacingRule.AT_LEAST) {
			return "atLeast";
		}

		// NONE or null gives "none".
		return "none";
	}

	/**
	 * "sdtLocked" and "sdtContentLocked" map to STRUCTURED_DOCUMENT_TAG_LOCKED and
	 * STRUCTURED_DOCUMENT_TAG_CONTENT_LOCKED; "contentLocked" and "unlocked" map to like-named
	 * constants.
	 */
	public static LockingType parseLockingType(String value) {
		if (value != null && value.equals("sdtLocked")) {
			return LockingType.STRUCTURED_DOCUMENT_TAG_LOCKED;
		} else if (value != null && value.equals("contentLocked")) {
			return LockingType.CONTENT_LOCKED;
		} else if (value != null && value.equals("unlocked")) {
			return LockingType.UNLOCKED;
		} else if (value != null && value.equals("sdtContentLocked")) {
			return LockingType.STRUCTURED_DOCUMENT_TAG_CONTENT_LOCKED;
		}

		// Null and other locking tokens give NONE.
		return LockingType.NONE;
	}

	/**
	 * Writes the abbreviated "sdt…" forms for the two long constants, so each reads back
	 * unchanged.
	 */
	public static String parseLockingType(LockingType lockingType) {
		if (lockingType == LockingType.STRUCTURED_DOCUMENT_TAG_LOCKED) {
			return "sdtLocked";
		} else if (lockingType == LockingType.CONTENT_LOCKED) {
			return "contentLocked";
		} else if (lockingType == LockingType.UNLOCKED) {
			return "unlocked";
		} else if (lockingType == LockingType.STRUCTURED_DOCUMENT_TAG_CONTENT_LOCKED) {
			return "sdtContentLocked";
		}

		// NONE or null gives "none".
		return "none";
	}

	/**
	 * Style tokens are single letters or a letter pair: "p" gives PLAIN, "b" BOLD, "i" ITALIC and
	 * "bi" BOLD_ITALIC. The pair order matters, so "ib" gives NONE.
	 */
	public static MathStyle parseMathStyle(String value) {
		if (value != null && value.equals("p")) {
			return MathStyle.PLAIN;
		} else if (value != null && value.equals("b")) {
			return MathStyle.BOLD;
		} else if (value != null && value.equals("i")) {
			return MathStyle.ITALIC;
		} else if (value != null && value.equals("bi")) {
			return MathStyle.BOLD_ITALIC;
		}

		// Null, "" and any other letter combination give NONE.
		return MathStyle.NONE;
	}

	/**
	 * BOLD_ITALIC writes "bi"; each constant writes the exact letters the reader expects.
	 */
	public static String parseMathStyle(MathStyle mathStyle) {
		if (mathStyle == MathStyle.PLAIN) {
			return "p";
		} else if (mathStyle == MathStyle.BOLD) {
			return "b";
		} else if (mathStyle == MathStyle.ITALIC) {
			return "i";
		} else if (mathStyle == MathStyle.BOLD_ITALIC) {
			return "bi";
		}

		// NONE or null gives "none".
		return "none";
	}

	/**
	 * Reads the long tokens "continue" and "restart". The short forms "cont" and "rest" are
	 * handled only by parseCellMergeType, and here they give NONE.
	 */
	public static MergeCellType parseMergeCellType(String value) {
		if (value != null && value.equals("continue")) {
			return MergeCellType.CONTINUE;
		} else if (value != null && value.equals("restart")) {
			return MergeCellType.RESTART;
		}

		// Null, short forms and other tokens give NONE.
		return MergeCellType.NONE;
	}

	/**
	 * Writes the long forms, so RESTART gives "restart". Pair this writer with
	 * parseMergeCellType(String) to round-trip.
	 */
	public static String parseMergeCellType(MergeCellType mergeCellType) {
		if (mergeCellType == MergeCellType.CONTINUE) {
			return "continue";
		} else if (mergeCellType == MergeCellType.RESTART) {
			return "restart";
		}

		// NONE or null gives "none".
		return "none";
	}

	/**
	 * "multilevel" is all lower case after "multi", while "hybridMultilevel" capitalises the M;
	 * both must match exactly to give MULTI_LEVEL or HYBRID_MULTI_LEVEL.
	 */
	public static MultiLevelType parseMultiLevelType(String value) {
		if (value != null && value.equals("singleLevel")) {
			return MultiLevelType.SINGLE_LEVEL;
		} else if (value != null && value.equals("multilevel")) {
			return MultiLevelType.MULTI_LEVEL;
		} else if (value != null && value.equals("hybridMultilevel")) {
			return MultiLevelType.HYBRID_MULTI_LEVEL;
		}

		// "multiLevel" with a capital L lands here as NONE.
		return MultiLevelType.NONE;
	}

	/**
	 * MULTI_LEVEL writes "multilevel", keeping the lower-case spelling the reader needs.
	 */
	public static String parseMultiLevelType(MultiLevelType multiLevelType) {
		if (multiLevelType == MultiLevelType.SINGLE_LEVEL) {
			return "singleLevel";
		} else if (multiLevelType == MultiLevelType.MULTI_LEVEL) {
			return "multilevel";
		} else if (multiLevelType == MultiLevelType.HYBRID_MULTI_LEVEL) {
			return "hybridMultilevel";
		}

		// NONE or null gives "none".
		return "none";
	}

	/**
	 * This is a long chain of numbering tokens, compared one by one until a match. Some tokens
	 * shorten the constant name, e.g. "hex" gives HEXADECIMAL and "decimalEnclosedParen" gives
	 * DECIMAL_ENCLOSED_PARENTHESES.
	 */
	public static NumberingFormat parseNumberingFormat(String value) {
		if (value != null && value.equals("decimal")) {
			return NumberingFormat.DECIMAL;
		} else if (value != null && value.equals("upperRoman")) {
			return NumberingFormat.UPPER_ROMAN;
		} else if (value != null && value.equals("lowerRoman")) {
			return NumberingFormat.LOWER_ROMAN;
		} else if (value != null && value.equals("upperLetter")) {
			return NumberingFormat.UPPER_LETTER;
		} else if (value != null && value.equals("lowerLetter")) {
			return NumberingFormat.LOWER_LETTER;
		} else if (value != null && value.equals("ordinal")) {
			return NumberingFormat.ORDINAL;
		} else if (value != null && value.equals("cardinalText")) {
			return NumberingFormat.CARDINAL_TEXT;
		} else if (value != null && value.equals("ordinalText")) {
			return NumberingFormat.ORDINAL_TEXT;
		} else if (value != null && value.equals("hex")) {
			return NumberingFormat.HEXADECIMAL;
		} else if (value != null && value.equals("chicago")) {
			return NumberingFormat.CHICAGO;
		} else if (value != null && value.equals("ideographDigital")) {
			return NumberingFormat.IDEOGRAPH_DIGITAL;
		} else if (value != null && value.equals("japaneseCounting")) {
			return NumberingFormat.JAPANESE_COUNTING;
		} else if (value != null && value.equals("aiueo")) {
			return NumberingFormat.AIUEO;
		} else if (value != null && value.equals("iroha")) {
			return NumberingFormat.IROHA;
		} else if (value != null && value.equals("decimalFullWidth")) {
			return NumberingFormat.DECIMAL_FULL_WIDTH;
		} else if (value != null && value.equals("decimalHalfWidth")) {
			return NumberingFormat.DECIMAL_HALF_WIDTH;
		} else if (value != null && value.equals("japaneseLegal")) {
			return NumberingFormat.JAPANESE_LEGAL;
		} else if (value != null && value.equals("japaneseDigitalTenThousand")) {
			return NumberingFormat.JAPANESE_DIGITAL_TEN_THOUSAND;
		} else if (value != null && value.equals("decimalEnclosedCircle")) {
			// "decimalFullWidth2" is distinct from "decimalFullWidth"; whole-string equality sends
			// each to its own constant.
			return NumberingFormat.DECIMAL_ENCLOSED_CIRCLE;
		} else if (value != null && value.equals("decimalFullWidth2")) {
			return NumberingFormat.DECIMAL_FULL_WIDTH_2;
		} else if (value != null && value.equals("aiueoFullWidth")) {
			return NumberingFormat.AIUEO_FULL_WIDTH;
		} else if (value != null && value.equals("irohaFullWidth")) {
			return NumberingFormat.IROHA_FULL_WIDTH;
		} else if (value != null && value.equals("decimalZero")) {
			return NumberingFormat.DECIMAL_ZERO;
		} else if (value != null && value.equals("bullet")) {
			return NumberingFormat.BULLET;
		} else if (value != null && value.equals("ganada")) {
			return NumberingFormat.GANADA;
		} else if (value != null && value.equals("chosung")) {
			return NumberingFormat.CHOSUNG;
		} else if (value != null && value.equals("decimalEnclosedFullstop")) {
			return NumberingFormat.DECIMAL_ENCLOSED_FULL_STOP;
		} else if (value != null && value.equals("decimalEnclosedParen")) {
			return NumberingFormat.DECIMAL_ENCLOSED_PARENTHESES;
		} else if (value != null && value.equals("decimalEnclosedCircleChinese")) {
			return NumberingFormat.DECIMAL_ENCLOSED_CIRCLE_CHINESE;
		} else if (value != null && value.equals("ideographEnclosedCircle")) {
			return NumberingFormat.IDEOGRAPH_ENCLOSED_CIRCLE;
		} else if (value != null && value.equals("ideographTraditional")) {
			return NumberingFormat.IDEOGRAPH_TRADITIONAL;
		} else if (value != null && value.equals("ideographZodiac")) {
			return NumberingFormat.IDEOGRAPH_ZODIAC;
		} else if (value != null && value.equals("ideographZodiacTraditional")) {
			return NumberingFormat.IDEOGRAPH_ZODIAC_TRADITIONAL;
		} else if (value != null && value.equals("taiwaneseCounting")) {
			return NumberingFormat.TAIWANESE_COUNTING;
		} else if (value != null && value.equals("ideographLegalTraditional")) {
			return NumberingFormat.IDEOGRAPH_LEGAL_TRADITIONAL;
		} else if (value != null && value.equals("taiwaneseCountingThousand")) {
			return NumberingFormat.TAIWANESE_COUNTING_THOUSAND;
		} else if (value != null && value.equals("taiwaneseDigital")) {
			return NumberingFormat.TAIWANESE_DIGITAL;
		} else if (value != null && value.equals("chineseCounting")) {
			return NumberingFormat.CHINESE_COUNTING;
		} else if (value != null && value.equals("chineseLegalSimplified")) {
			return NumberingFormat.CHINESE_LEGAL_SIMPLIFIED;
		} else if (value != null && value.equals("chineseCountingThousand")) {
			return NumberingFormat.CHINESE_COUNTING_THOUSAND;
		} else if (value != null && value.equals("koreanDigital")) {
			return NumberingFormat.KOREAN_DIGITAL;
		} else if (value != null && value.equals("koreanCounting")) {
			return NumberingFormat.KOREAN_COUNTING;
		} else if (value != null && value.equals("koreanLegal")) {
			return NumberingFormat.KOREAN_LEGAL;
		} else if (value != null && value.equals("koreanDigital2")) {
			return NumberingFormat.KOREAN_DIGITAL_2;
		} else if (value != null && value.equals("vietnameseCounting")) {
			return NumberingFormat.VIETNAMESE_COUNTING;
		} else if (value != null && value.equals("russianLower")) {
			return NumberingFormat.RUSSIAN_LOWER;
		} else if (value != null && value.equals("russianUpper")) {
			// The token "none" gives NO_NUMBER, which means an explicit no-number format; NONE is
			// reserved for null or unrecognised tokens.
			return NumberingFormat.RUSSIAN_UPPER;
		} else if (value != null && value.equals("none")) {
			return NumberingFormat.NO_NUMBER;
		} else if (value != null && value.equals("numberInDash")) {
			return NumberingFormat.NUMBER_IN_DASH;
		} else if (value != null && value.equals("hebrew1")) {
			return NumberingFormat.HEBREW_1;
		} else if (value != null && value.equals("hebrew2")) {
			return NumberingFormat.HEBREW_2;
		} else if (value != null && value.equals("arabicAlpha")) {
			return NumberingFormat.ARABIC_ALPHA;
		} else if (value != null && value.equals("arabicAbjad")) {
			return NumberingFormat.ARABIC_ABJAD;
		} else if (value != null && value.equals("hindiVowels")) {
			return NumberingFormat.HINDI_VOWELS;
		} else if (value != null && value.equals("hindiConsonants")) {
			return NumberingFormat.HINDI_CONSONANTS;
		} else if (value != null && value.equals("hindiNumbers")) {
			return NumberingFormat.HINDI_NUMBERS;
		} else if (value != null && value.equals("hindiCounting")) {
			return NumberingFormat.HINDI_COUNTING;
		} else if (value != null && value.equals("thaiLetters")) {
			return NumberingFormat.THAI_LETTERS;
		} else if (value != null && value.equals("thaiNumbers")) {
			return NumberingFormat.THAI_NUMBERS;
		} else if (value != null && value.equals("thaiCounting")) {
			return NumberingFormat.THAI_COUNTING;
		} else if (value != null && value.equals("bahtText")) {
			return NumberingFormat.BAHT_TEXT;
		} else if (value != null && value.equals("dollarText")) {
			return NumberingFormat.DOLLAR_TEXT;
		} else if (value != null && value.equals("custom")) {
			// "custom" is the last token tested; it gives CUSTOM.
			return NumberingFormat.CUSTOM;
		}

		// Null, "" and tokens such as "Decimal" give NONE after every comparison has failed.
		return NumberingFormat.NONE;
	}

	/**
	 * Writes the reader token for each format, e.g. HEXADECIMAL gives "hex" and
	 * DECIMAL_ENCLOSED_FULL_STOP gives "decimalEnclosedFullstop", with a lower-case s.
	 */
	public static String parseNumberingFormat(NumberingFormat numberingFormat) {
		if (numberingFormat == NumberingFormat.DECIMAL) {
			return "decimal";
		} else if (numberingFormat == NumberingFormat.UPPER_ROMAN) {
			return "upperRoman";
		} else if (numberingFormat == NumberingFormat.LOWER_ROMAN) {
			return "lowerRoman";
		} else if (numberingFormat == NumberingFormat.UPPER_LETTER) {
			return "upperLetter";
		} else if (numberingFormat == NumberingFormat.LOWER_LETTER) {
			return "lowerLetter";
		} else if (numberingFormat == NumberingFormat.ORDINAL) {
			return "ordinal";
		} else if (numberingFormat == NumberingFormat.CARDINAL_TEXT) {
			return "cardinalText";
		} else if (numberingFormat == NumberingFormat.ORDINAL_TEXT) {
			return "ordinalText";
		} else if (numberingFormat == NumberingFormat.HEXADECIMAL) {
			return "hex";
		} else if (numberingFormat == NumberingFormat.CHICAGO) {
			return "chicago";
		} else if (numberingFormat == NumberingFormat.IDEOGRAPH_DIGITAL) {
			return "ideographDigital";
		} else if (numberingFormat == NumberingFormat.JAPANESE_COUNTING) {
			return "japaneseCounting";
		} else if (numberingFormat == NumberingFormat.AIUEO) {
			return "aiueo";
		} else if (numberingFormat == NumberingFormat.IROHA) {
			return "iroha";
		} else if (numberingFormat == NumberingFormat.DECIMAL_FULL_WIDTH) {
			return "decimalFullWidth";
		} else if (numberingFormat == NumberingFormat.DECIMAL_HALF_WIDTH) {
			return "decimalHalfWidth";
		} else if (numberingFormat == NumberingFormat.JAPANESE_LEGAL) {
			return "japaneseLegal";
		} else if (numberingFormat == NumberingFormat.JAPANESE_DIGITAL_TEN_THOUSAND) {
			return "japaneseDigitalTenThousand";
		} else if (numberingFormat == NumberingFormat.DECIMAL_ENCLOSED_CIRCLE) {
			return "decimalEnclosedCircle";
		} else if (numberingFormat == NumberingFormat.DECIMAL_FULL_WIDTH_2) {
			return "decimalFullWidth2";
		} else if (numberingFormat == NumberingFormat.AIUEO_FULL_WIDTH) {
			return "aiueoFullWidth";
		} else if (numberingFormat == NumberingFormat.IROHA_FULL_WIDTH) {
			return "irohaFullWidth";
		} else if (numberingFormat == NumberingFormat.DECIMAL_ZERO) {
			return "decimalZero";
		} else if (numberingFormat == NumberingFormat.BULLET) {
			return "bullet";
		} else if (numberingFormat == NumberingFormat.GANADA) {
			return "ganada";
		} else if (numberingFormat == NumberingFormat.CHOSUNG) {
			return "chosung";
		} else if (numberingFormat == NumberingFormat.DECIMAL_ENCLOSED_FULL_STOP) {
			return "decimalEnclosedFullstop";
		} else if (numberingFormat == NumberingFormat.DECIMAL_ENCLOSED_PARENTHESES) {
			return "decimalEnclosedParen";
		} else if (numberingFormat == NumberingFormat.DECIMAL_ENCLOSED_CIRCLE_CHINESE) {
			return "decimalEnclosedCircleChinese";
		} else if (numberingFormat == NumberingFormat.IDEOGRAPH_ENCLOSED_CIRCLE) {
			return "ideographEnclosedCircle";
		} else if (numberingFormat == NumberingFormat.IDEOGRAPH_TRADITIONAL) {
			return "ideographTraditional";
		} else if (numberingFormat == NumberingFormat.IDEOGRAPH_ZODIAC) {
			return "ideographZodiac";
		} else if (numberingFormat == NumberingFormat.IDEOGRAPH_ZODIAC_TRADITIONAL) {
			return "ideographZodiacTraditional";
		} else if (numberingFormat == NumberingFormat.TAIWANESE_COUNTING) {
			return "taiwaneseCounting";
		} else if (numberingFormat == NumberingFormat.IDEOGRAPH_LEGAL_TRADITIONAL) {
			return "ideographLegalTraditional";
		} else if (numberingFormat == NumberingFormat.TAIWANESE_COUNTING_THOUSAND) {
			return "taiwaneseCountingThousand";
		} else if (numberingFormat == NumberingFormat.TAIWANESE_DIGITAL) {
			return "taiwaneseDigital";
		} else if (numberingFormat == NumberingFormat.CHINESE_COUNTING) {
			return "chineseCounting";
		} else if (numberingFormat == NumberingFormat.CHINESE_LEGAL_SIMPLIFIED) {
			return "chineseLegalSimplified";
		} else if (numberingFormat == NumberingFormat.CHINESE_COUNTING_THOUSAND) {
			return "chineseCountingThousand";
		} else if (numberingFormat == NumberingFormat.KOREAN_DIGITAL) {
			return "koreanDigital";
		} else if (numberingFormat == NumberingFormat.KOREAN_COUNTING) {
			return "koreanCounting";
		} else if (numberingFormat == NumberingFormat.KOREAN_LEGAL) {
			return "koreanLegal";
		} else if (numberingFormat == NumberingFormat.KOREAN_DIGITAL_2) {
			return "koreanDigital2";
		} else if (numberingFormat == NumberingFormat.VIETNAMESE_COUNTING) {
			return "vietnameseCounting";
		} else if (numberingFormat == NumberingFormat.RUSSIAN_LOWER) {
			return "russianLower";
		} else if (numberingFormat == NumberingFormat.RUSSIAN_UPPER) {
			return "russianUpper";
		} else if (numberingFormat == NumberingFormat.NO_NUMBER) {
			// NO_NUMBER writes "none", the same text as the fall-through, so NONE → "none" →
			// NO_NUMBER after a round trip.
			return "none";
		} else if (numberingFormat == NumberingFormat.NUMBER_IN_DASH) {
			return "numberInDash";
		} else if (numberingFormat == NumberingFormat.HEBREW_1) {
			return "hebrew1";
		} else if (numberingFormat == NumberingFormat.HEBREW_2) {
			return "hebrew2";
		} else if (numberingFormat == NumberingFormat.ARABIC_ALPHA) {
			return "arabicAlpha";
		} else if (numberingFormat == NumberingFormat.ARABIC_ABJAD) {
			return "arabicAbjad";
		} else if (numberingFormat == NumberingFormat.HINDI_VOWELS) {
			return "hindiVowels";
		} else if (numberingFormat == NumberingFormat.HINDI_CONSONANTS) {
			return "hindiConsonants";
		} else if (numberingFormat == NumberingFormat.HINDI_NUMBERS) {
			return "hindiNumbers";
		} else if (numberingFormat == NumberingFormat.HINDI_COUNTING) {
			return "hindiCounting";
		} else if (numberingFormat == NumberingFormat.THAI_LETTERS) {
			return "thaiLetters";
		} else if (numberingFormat == NumberingFormat.THAI_NUMBERS) {
			return "thaiNumbers";
		} else if (numberingFormat == NumberingFormat.THAI_COUNTING) {
			return "thaiCounting";
		} else if (numberingFormat == NumberingFormat.BAHT_TEXT) {
			return "bahtText";
		} else if (numberingFormat == NumberingFormat.DOLLAR_TEXT) {
			return "dollarText";
		} else if (numberingFormat == NumberingFormat.CUSTOM) {
			return "custom";
		}

		// This line serves NONE, null and unlisted constants.
		return "none";
	}

	/**
	 * Reads "allPages", "firstPage" and "notFirstPage". "notFirstPage" cannot be taken for
	 * "firstPage" because equals needs the whole string.
	 */
	public static PageBorderDisplayType parsePageBorderDisplayType(String value) {
		if (value != null && value.equals("allPages")) {
			return PageBorderDisplayType.ALL_PAGES;
		} else if (value != null && value.equals("firstPage")) {
			return PageBorderDisplayType.FIRST_PAGE;
		} else if (value != null && value.equals("notFirstPage")) {
			return PageBorderDisplayType.NOT_FIRST_PAGE;
		}

		// Null and other tokens give NONE.
		return PageBorderDisplayType.NONE;
	}

	/**
	 * Each listed constant writes its reader token, e.g. NOT_FIRST_PAGE gives "notFirstPage".
	 */
	public static String parsePageBorderDisplayType(PageBorderDisplayType pageBorderDisplayType) {
		if (pageBorderDisplayType == PageBorderDisplayType.ALL_PAGES) {
			return "allPages";
		} else if (pageBorderDisplayType == PageBorderDisplayType.FIRST_PAGE) {
			return "firstPage";
		} else if (pageBorderDisplayType == PageBorderDisplayType.NOT_FIRST_PAGE) {
			return "notFirstPage";
		}

		// NONE or null gives "none".
		return "none";
	}

	/**
	 * This is a two-way choice between "page" and "text"; anything else gives NONE.
	 */
	public static PageBorderOffset parsePageBorderOffset(String value) {
		if (value != null && value.equals("page")) {
			return PageBorderOffset.PAGE;
		} else if (value != null && value.equals("text")) {
			return PageBorderOffset.TEXT;
		}

		return PageBorderOffset.NONE;
	}

	/**
	 * PAGE and TEXT write their tokens, and NONE or null gives "none".
	 */
	public static String parsePageBorderOffset(PageBorderOffset pageBorderOffset) {
		if (pageBorderOffset == PageBorderOffset.PAGE) {
			return "page";
		} else if (pageBorderOffset == PageBorderOffset.TEXT) {
			return "text";
		}

		return "none";
	}

	/**
	 * Reads "front" and "back"; null and other tokens give NONE.
	 */
	public static PageBorderZOrder parsePageBorderZOrder(String value) {
		if (value != null && value.equals("front")) {
			return PageBorderZOrder.FRONT;
		} else if (value != null && value.equals("back")) {
			return PageBorderZOrder.BACK;
		}

		return PageBorderZOrder.NONE;
	}

	/**
	 * FRONT writes "front" and BACK writes "back"; NONE or null gives "none".
	 */
	public static String parsePageBorderZOrder(PageBorderZOrder pageBorderZOrder) {
		if (pageBorderZOrder == PageBorderZOrder.FRONT) {
			return "front";
		} else if (pageBorderZOrder == PageBorderZOrder.BACK) {
			return "back";
		}

		return "none";
	}

	/**
	 * Reads "portrait" and "landscape"; null and other tokens give NONE.
	 */
	public static PageOrientation parsePageOrientation(String value) {
		if (value != null && value.equals("portrait")) {
			return PageOrientation.PORTRAIT;
		} else if (value != null && value.equals("landscape")) {
			return PageOrientation.LANDSCAPE;
		}

		return PageOrientation.NONE;
	}

	/**
	 * PORTRAIT and LANDSCAPE write their tokens; NONE or null gives "none", which reads back as
	 * NONE.
	 */
	public static String parsePageOrientation(PageOrientation pageOrientation) {
		if (pageOrientation == PageOrientation.PORTRAIT) {
			return "portrait";
		} else if (pageOrientation == PageOrientation.LANDSCAPE) {
			return "landscape";
		}

		return "none";
	}

	/**
	 * Tokens pair a kind with an edge: "spellStart" gives SPELLING_START and "gramEnd" gives
	 * GRAMMAR_END. "grammarEnd" spelled out gives NONE.
	 */
	static ProofingErrorType parseProofingErrorType(String value) {
		if (value != null && value.equals("spellStart")) {
			return ProofingErrorType.SPELLING_START;
		} else if (value != null && value.equals("spellEnd")) {
			return ProofingErrorType.SPELLING_END;
		} else if (value != null && value.equals("gramStart")) {
			return ProofingErrorType.GRAMMAR_START;
		} else if (value != null && value.equals("gramEnd")) {
			return ProofingErrorType.GRAMMAR_END;
		}

		// Null and unknown tokens give NONE.
		return ProofingErrorType.NONE;
	}

	/**
	 * Writes the abbreviated "spell…" and "gram…" tokens the reader accepts.
	 */
	static String parseProofingErrorType(ProofingErrorType proofingErrorType) {
		if (proofingErrorType == ProofingErrorType.SPELLING_START) {
			return "spellStart";
		} else if (proofingErrorType == ProofingErrorType.SPELLING_END) {
			return "spellEnd";
		} else if (proofingErrorType == ProofingErrorType.GRAMMAR_START) {
			return "gramStart";
		} else if (proofingErrorType == ProofingErrorType.GRAMMAR_END) {
			return "gramEnd";
		}

		// NONE or null gives "none".
		return "none";
	}

	/**
	 * "none" gives NOBODY, which names an explicit empty group, while NONE is reserved for null or
	 * unrecognised groups. The other tokens map to like-named constants, e.g. "editors" gives
	 * EDITORS.
	 */
	static RangePermissionEditingGroup parseRangePermissionEditingGroup(String value) {
		if (value != null && value.equals("none")) {
			return RangePermissionEditingGroup.NOBODY;
		} else if (value != null && value.equals("everyone")) {
			return RangePermissionEditingGroup.EVERYONE;
		} else if (value != null && value.equals("administrators")) {
			return RangePermissionEditingGroup.ADMINISTRATORS;
		} else if (value != null && value.equals("contributors")) {
			return RangePermissionEditingGroup.CONTRIBUTORS;
		} else if (value != null && value.equals("editors")) {
			return RangePermissionEditingGroup.EDITORS;
		} else if (value != null && value.equals("owners")) {
			return RangePermissionEditingGroup.OWNERS;
		} else if (value != null && value.equals("current")) {
			return RangePermissionEditingGroup.CURRENT;
		}

		// Null and group names such as "Everyone" give NONE.
		return RangePermissionEditingGroup.NONE;
	}

	/**
	 * NOBODY and the fall-through both write "none", so NONE written and read back becomes NOBODY.
	 */
	static String parseRangePermissionEditingGroup(RangePermissionEditingGroup rangePermissionEditingGroup) {
		if (rangePermissionEditingGroup == RangePermissionEditingGroup.NOBODY) {
			return "none";
		} else if (rangePermissionEditingGroup == RangePermissionEditingGroup.EVERYONE) {
			return "everyone";
		} else if (rangePermissionEditingGroup == RangePermissionEditingGroup.ADMINISTRATORS) {
			return "administrators";
		} else if (rangePermissionEditingGroup == RangePermissionEditingGroup.CONTRIBUTORS) {
			return "contributors";
		} else if (rangePermissionEditingGroup == RangePermissionEditingGroup.EDITORS) {
			return "editors";
		} else if (rangePermissionEditingGroup == RangePermissionEditingGroup.OWNERS) {
			return "owners";
		} else if (rangePermissionEditingGroup == RangePermissionEditingGroup.CURRENT) {
			return "current";
		}

		// This line serves NONE, null and unlisted constants.
		return "none";
	}

	/**
	 * Reads "continuous", "eachSect" and "eachPage"; "eachSect" abbreviates the constant
	 * EACH_SECTION.
	 */
	public static RestartNumber parseRestartNumber(String value) {
		if (value != null && value.equals("continuous")) {
			return RestartNumber.CONTINUOUS;
		} else if (value != null && value.equals("eachSect")) {
			return RestartNumber.EACH_SECTION;
		} else if (value != null && value.equals("eachPage")) {
			return RestartNumber.EACH_PAGE;
		}

		// "eachSection" spelled out, null and other tokens give NONE.
		return RestartNumber.NONE;
	}

	/**
	 * EACH_SECTION writes "eachSect"; the three listed constants round-trip.
	 */
	public static String parseRestartNumber(RestartNumber restartNumber) {
		if (restartNumber == RestartNumber.CONTINUOUS) {
			return "continuous";
		} else if (restartNumber == RestartNumber.EACH_SECTION) {
			return "eachSect";
		} else if (restartNumber == RestartNumber.EACH_PAGE) {
			return "eachPage";
		}

		// NONE or null gives "none".
		return "none";
	}

	/**
	 * Tokens are width x height pairs with a lower-case x. For instance, "800x600" gives
	 * SIZE_800x600; "800X600" or "800 x 600" give NONE.
	 */
	static ScreenSize parseScreenSize(String value) {
		if (value != null && value.equals("544x376")) {
			return ScreenSize.SIZE_544x376;
		} else if (value != null && value.equals("640x480")) {
			return ScreenSize.SIZE_640x480;
		} else if (value != null && value.equals("720x512")) {
			return ScreenSize.SIZE_720x512;
		} else if (value != null && value.equals("800x600")) {
			return ScreenSize.SIZE_800x600;
		} else if (value != null && value.equals("1024x768")) {
			return ScreenSize.SIZE_1024x768;
		} else if (value != null && value.equals("1152x882")) {
			// "1152x882" and "1152x900" share a width, and only the full string decides between
			// SIZE_1152x882 and SIZE_1152x900.
			return ScreenSize.SIZE_1152x882;
		} else if (value != null && value.equals("1152x900")) {
			return ScreenSize.SIZE_1152x900;
		} else if (value != null && value.equals("1280x1024")) {
			return ScreenSize.SIZE_1280x1024;
		} else if (value != null && value.equals("1600x1200")) {
			return ScreenSize.SIZE_1600x1200;
		} else if (value != null && value.equals("1800x1440")) {
			return ScreenSize.SIZE_1800x1440;
		} else if (value != null && value.equals("1920x1200")) {
			return ScreenSize.SIZE_1920x1200;
		}

		// Null and any size not in the list give NONE.
		return ScreenSize.NONE;
	}

	/**
	 * Each SIZE_ constant writes the same width x height text the reader accepts.
	 */
	static String parseScreenSize(ScreenSize screenSize) {
		if (screenSize == ScreenSize.SIZE_544x376) {
			return "544x376";
		} else if (screenSize == ScreenSize.SIZE_640x480) {
			return "640x480";
		} else if (screenSize == ScreenSize.SIZE_720x512) {
			return "720x512";
		} else if (screenSize == ScreenSize.SIZE_800x600) {
			return "800x600";
		} else if (screenSize == ScreenSize.SIZE_1024x768) {
			return "1024x768";
		} else if (screenSize == ScreenSize.SIZE_1152x882) {
			return "1152x882";
		} else if (screenSize == ScreenSize.SIZE_1152x900) {
			return "1152x900";
		} else if (screenSize == ScreenSize.SIZE_1280x1024) {
			return "1280x1024";
		} else if (screenSize == ScreenSize.SIZE_1600x1200) {
			return "1600x1200";
		} else if (screenSize == ScreenSize.SIZE_1800x1440) {
			return "1800x1440";
		} else if (screenSize == ScreenSize.SIZE_1920x1200) {
			return "1920x1200";
		}

		// NONE or null gives "none".
		return "none";
	}

	/**
	 * Two tokens contain hyphens: "double-struck" gives DOUBLE_STRUCK and "sans-serif" gives
	 * SANS_SERIF. Forms without the hyphen are not recognised.
	 */
	public static Script parseScript(String value) {
		if (value != null && value.equals("roman")) {
			return Script.ROMAN;
		} else if (value != null && value.equals("script")) {
			return Script.SCRIPT;
		} else if (value != null && value.equals("fraktur")) {
			return Script.FRAKTUR;
		} else if (value != null && value.equals("double-struck")) {
			return Script.DOUBLE_STRUCK;
		} else if (value != null && value.equals("sans-serif")) {
			return Script.SANS_SERIF;
		} else if (value != null && value.equals("monospace")) {
			return Script.MONOSPACE;
		}

		// Null and unknown script names give NONE.
		return Script.NONE;
	}

	/**
	 * DOUBLE_STRUCK and SANS_SERIF write their hyphenated tokens, so every listed constant reads
	 * back unchanged.
	 */
	public static String parseScript(Script script) {
		if (script == Script.ROMAN) {
			return "roman";
		} else if (script == Script.SCRIPT) {
			return "script";
		} else if (script == Script.FRAKTUR) {
			return "fraktur";
		} else if (script == Script.DOUBLE_STRUCK) {
			return "double-struck";
		} else if (script == Script.SANS_SERIF) {
			return "sans-serif";
		} else if (script == Script.MONOSPACE) {
			return "monospace";
		}

		// NONE or null gives "none".
		return "none";
	}

	/**
	 * Reads five section-break tokens, e.g. "oddPage" gives ODD_PAGE.
	 */
	public static SectionType parseSectionType(String value) {
		if (value != null && value.equals("nextPage")) {
			return SectionType.NEXT_PAGE;
		} else if (value != null && value.equals("nextColumn")) {
			return SectionType.NEXT_COLUMN;
		} else if (value != null && value.equals("continuous")) {
			return SectionType.CONTINUOUS;
		} else if (value != null && value.equals("evenPage")) {
			return SectionType.EVEN_PAGE;
		} else if (value != null && value.equals("oddPage")) {
			return SectionType.ODD_PAGE;
		}

		// Null and unknown tokens give NONE.
		return SectionType.NONE;
	}

	/**
	 * Each listed constant writes its reader token, e.g. NEXT_COLUMN gives "nextColumn".
	 */
	public static String parseSectionType(SectionType sectionType) {
		if (sectionType == SectionType.NEXT_PAGE) {
			return "nextPage";
		} else if (sectionType == SectionType.NEXT_COLUMN) {
			return "nextColumn";
		} else if (sectionType == SectionType.CONTINUOUS) {
			return "continuous";
		} else if (sectionType == SectionType.EVEN_PAGE) {
			return "evenPage";
		} else if (sectionType == SectionType.ODD_PAGE) {
			return "oddPage";
		}

		// NONE or null gives "none".
		return "none";
	}

	/**
	 * "nil" gives NIL, a constant distinct from NONE. The stripe and cross tokens abbreviate
	 * words, e.g. "horzStripe" gives HORIZONTAL_STRIPE, and "pct" tokens give PERCENT_ constants.
	 */
	static ShadingPattern parseShadingPattern(String value) {
		if (value != null && value.equals("nil")) {
			return ShadingPattern.NIL;
		} else if (value != null && value.equals("clear")) {
			return ShadingPattern.CLEAR;
		} else if (value != null && value.equals("solid")) {
			return ShadingPattern.SOLID;
		} else if (value != null && value.equals("horzStripe")) {
			return ShadingPattern.HORIZONTAL_STRIPE;
		} else if (value != null && value.equals("vertStripe")) {
			return ShadingPattern.VERTICAL_STRIPE;
		} else if (value != null && value.equals("reverseDiagStripe")) {
			return ShadingPattern.REVERSE_DIAGONAL_STRIPE;
		} else if (value != null && value.equals("diagStripe")) {
			return ShadingPattern.DIAGONAL_STRIPE;
		} else if (value != null && value.equals("horzCross")) {
			return ShadingPattern.HORIZONTAL_CROSS;
		} else if (value != null && value.equals("diagCross")) {
			return ShadingPattern.DIAGONAL_CROSS;
		} else if (value != null && value.equals("thinHorzStripe")) {
			return ShadingPattern.THIN_HORIZONTAL_STRIPE;
		} else if (value != null && value.equals("thinVertStripe")) {
			return ShadingPattern.THIN_VERTICAL_STRIPE;
		} else if (value != null && value.equals("thinReverseDiagStripe")) {
			return ShadingPattern.THIN_REVERSE_DIAGONAL_STRIPE;
		} else if (value != null && value.equals("thinDiagStripe")) {
			return ShadingPattern.THIN_DIAGONAL_STRIPE;
		} else if (value != null && value.equals("thinHorzCross")) {
			return ShadingPattern.THIN_HORIZONTAL_CROSS;
		} else if (value != null && value.equals("thinDiagCross")) {
			return ShadingPattern.THIN_DIAGONAL_CROSS;
		} else if (value != null && value.equals("pct5")) {
			return ShadingPattern.PERCENT_5;
		} else if (value != null && value.equals("pct10")) {
			return ShadingPattern.PERCENT_10;
		} else if (value != null && value.equals("pct12")) {
			// The percentages are not evenly spaced; "pct12", "pct37", "pct62" and "pct87" are
			// listed alongside the multiples of five, and only listed values are recognised, so
			// "pct13" gives NONE.
			return ShadingPattern.PERCENT_12;
		} else if (value != null && value.equals("pct15")) {
			return ShadingPattern.PERCENT_15;
		} else if (value != null && value.equals("pct20")) {
			return ShadingPattern.PERCENT_20;
		} else if (value != null && value.equals("pct25")) {
			return ShadingPattern.PERCENT_25;
		} else if (value != null && value.equals("pct30")) {
			return ShadingPattern.PERCENT_30;
		} else if (value != null && value.equals("pct35")) {
			return ShadingPattern.PERCENT_35;
		} else if (value != null && value.equals("pct37")) {
			return ShadingPattern.PERCENT_37;
		} else if (value != null && value.equals("pct40")) {
			return ShadingPattern.PERCENT_40;
		} else if (value != null && value.equals("pct45")) {
			return ShadingPattern.PERCENT_45;
		} else if (value != null && value.equals("pct50")) {
			return ShadingPattern.PERCENT_50;
		} else if (value != null && value.equals("pct55")) {
			return ShadingPattern.PERCENT_55;
		} else if (value != null && value.equals("pct60")) {
			return ShadingPattern.PERCENT_60;
		} else if (value != null && value.equals("pct62")) {
			return ShadingPattern.PERCENT_62;
		} else if (value != null && value.equals("pct65")) {
			return ShadingPattern.PERCENT_65;
		} else if (value != null && value.equals("pct70")) {
			return ShadingPattern.PERCENT_70;
		} else if (value != null && value.equals("pct75")) {
			return ShadingPattern.PERCENT_75;
		} else if (value != null && value.equals("pct80")) {
			return ShadingPattern.PERCENT_80;
		} else if (value != null && value.equals("pct85")) {
			return ShadingPattern.PERCENT_85;
		} else if (value != null && value.equals("pct87")) {
			return ShadingPattern.PERCENT_87;
		} else if (value != null && value.equals("pct90")) {
			return ShadingPattern.PERCENT_90;
		} else if (value != null && value.equals("pct95")) {
			return ShadingPattern.PERCENT_95;
		}

		// Null, "none" and any token not listed give NONE.
		return ShadingPattern.NONE;
	}

	/**
	 * Writes the abbreviated token for each pattern, e.g. THIN_REVERSE_DIAGONAL_STRIPE gives
	 * "thinReverseDiagStripe" and PERCENT_12 gives "pct12".
	 */
	static String parseShadingPattern(ShadingPattern shadingPattern) {
		if (shadingPattern == ShadingPattern.NIL) {
			return "nil";
		} else if (shadingPattern == ShadingPattern.CLEAR) {
			return "clear";
		} else if (shadingPattern == ShadingPattern.SOLID) {
			return "solid";
		} else if (shadingPattern == ShadingPattern.HORIZONTAL_STRIPE) {
			return "horzStripe";
		} else if (shadingPattern == ShadingPattern.VERTICAL_STRIPE) {
			return "vertStripe";
		} else if (shadingPattern == ShadingPattern.REVERSE_DIAGONAL_STRIPE) {
			return "reverseDiagStripe";
		} else if (shadingPattern == ShadingPattern.DIAGONAL_STRIPE) {
			return "diagStripe";
		} else if (shadingPattern == ShadingPattern.HORIZONTAL_CROSS) {
			return "horzCross";
		} else if (shadingPattern == ShadingPattern.DIAGONAL_CROSS) {
			return "diagCross";
		} else if (shadingPattern == ShadingPattern.THIN_HORIZONTAL_STRIPE) {
			return "thinHorzStripe";
		} else if (shadingPattern == ShadingPattern.THIN_VERTICAL_STRIPE) {
			return "thinVertStripe";
		} else if (shadingPattern == ShadingPattern.THIN_REVERSE_DIAGONAL_STRIPE) {
			return "thinReverseDiagStripe";
		} else if (shadingPattern == ShadingPattern.THIN_DIAGONAL_STRIPE) {
			return "thinDiagStripe";
		} else if (shadingPattern == ShadingPattern.THIN_HORIZONTAL_CROSS) {
			return "thinHorzCross";
		} else if (shadingPattern == ShadingPattern.THIN_DIAGONAL_CROSS) {
			return "thinDiagCross";
		} else if (shadingPattern == ShadingPattern.PERCENT_5) {
			return "pct5";
		} else if (shadingPattern == ShadingPattern.PERCENT_10) {
			return "pct10";
		} else if (shadingPattern == ShadingPattern.PERCENT_12) {
			return "pct12";
		} else if (shadingPattern == ShadingPattern.PERCENT_15) {
			return "pct15";
		} else if (shadingPattern == ShadingPattern.PERCENT_20) {
			return "pct20";
		} else if (shadingPattern == ShadingPattern.PERCENT_25) {
			return "pct25";
		} else if (shadingPattern == ShadingPattern.PERCENT_30) {
			return "pct30";
		} else if (shadingPattern == ShadingPattern.PERCENT_35) {
			return "pct35";
		} else if (shadingPattern == ShadingPattern.PERCENT_37) {
			return "pct37";
		} else if (shadingPattern == ShadingPattern.PERCENT_40) {
			return "pct40";
		} else if (shadingPattern == ShadingPattern.PERCENT_45) {
			return "pct45";
		} else if (shadingPattern == ShadingPattern.PERCENT_50) {
			return "pct50";
		} else if (shadingPattern == ShadingPattern.PERCENT_55) {
			return "pct55";
		} else if (shadingPattern == ShadingPattern.PERCENT_60) {
			return "pct60";
		} else if (shadingPattern == ShadingPattern.PERCENT_62) {
			return "pct62";
		} else if (shadingPattern == ShadingPattern.PERCENT_65) {
			return "pct65";
		} else if (shadingPattern == ShadingPattern.PERCENT_70) {
			return "pct70";
		} else if (shadingPattern == ShadingPattern.PERCENT_75) {
			return "pct75";
		} else if (shadingPattern == ShadingPattern.PERCENT_80) {
			return "pct80";
		} else if (shadingPattern == ShadingPattern.PERCENT_85) {
			return "pct85";
		} else if (shadingPattern == ShadingPattern.PERCENT_87) {
			return "pct87";
		} else if (shadingPattern == ShadingPattern.PERCENT_90) {
			return "pct90";
		} else if (shadingPattern == ShadingPattern.PERCENT_95) {
			return "pct95";
		}

		// NONE or null gives "none"; NIL writes "nil" above, so the two stay distinct.
		return "none";
	}

	/**
	 * The tokens are digit strings: "0" gives SINGLE, "1" ONE_AND_A_HALF, "2" DOUBLE, "3" EXACTLY
	 * and "4" MULTIPLE. They are compared as text, so "02" or " 2" give NONE.
	 */
	public static SpacingRule parseSpacingRule(String value) {
		if (value != null && value.equals("0")) {
			return SpacingRule.SINGLE;
		} else if (value != null && value.equals("1")) {
			return SpacingRule.ONE_AND_A_HALF;
		} else if (value != null && value.equals("2")) {
			return SpacingRule.DOUBLE;
		} else if (value != null && value.equals("3")) {
			return SpacingRule.EXACTLY;
		} else if (value != null && value.equals("4")) {
			return SpacingRule.MULTIPLE;
		}

		// Null, "" and digits outside "0" to "4" give NONE.
		return SpacingRule.NONE;
	}

	/**
	 * Writes the digit text for each constant, e.g. EXACTLY gives "3", which reads back as
	 * EXACTLY.
	 */
	public static String parseSpacingRule(SpacingRule spacingRule) {
		if (spacingRule == SpacingRule.SINGLE) {
			return "0";
		} else if (spacingRule == SpacingRule.ONE_AND_A_HALF) {
			return "1";
		} else if (spacingRule == SpacingRule.DOUBLE) {
			return "2";
		} else if (spacingRule == SpacingRule.EXACTLY) {
			return "3";
		} else if (spacingRule == SpacingRule.MULTIPLE) {
			return "4";
		}

		// NONE or null gives the word "none", not a digit, and it reads back as NONE.
		return "none";
	}

	/**
	 * This is the longest chain in the class, so an unmatched token is compared against every
	 * literal before NONE is returned. "nil" gives NIL, "none" gives NO_BORDER and "single" gives
	 * SINGLE_LINE; the later tokens name art borders one for one.
	 */
	static StandardBorderStyle parseStandardBorderStyle(String value) {
		if (value != null && value.equals("nil")) {
			return StandardBorderStyle.NIL;
		} else if (value != null && value.equals("none")) {
			// NO_BORDER is an explicit no-border value; NONE means the token was null or not
			// recognised.
			return StandardBorderStyle.NO_BORDER;
		} else if (value != null && value.equals("single")) {
			return StandardBorderStyle.SINGLE_LINE;
		} else if (value != null && value.equals("thick")) {
			return StandardBorderStyle.THICK_LINE;
		} else if (value != null && value.equals("double")) {
			return StandardBorderStyle.DOUBLE_LINE;
		} else if (value != null && value.equals("dotted")) {
			return StandardBorderStyle.DOTTED;
		} else if (value != null && value.equals("dashed")) {
			return StandardBorderStyle.DASHED;
		} else if (value != null && value.equals("dotDash")) {
			return StandardBorderStyle.DOT_DASH;
		} else if (value != null && value.equals("dotDotDash")) {
			return StandardBorderStyle.DOT_DOT_DASH;
		} else if (value != null && value.equals("triple")) {
			return StandardBorderStyle.TRIPLE_LINE;
		} else if (value != null && value.equals("thinThickSmallGap")) {
			return StandardBorderStyle.THIN_THICK_SMALL_GAP;
		} else if (value != null && value.equals("thickThinSmallGap")) {
			return StandardBorderStyle.THICK_THIN_SMALL_GAP;
		} else if (value != null && value.equals("thinThickThinSmallGap")) {
			return StandardBorderStyle.THIN_THICK_THIN_SMALL_GAP;
		} else if (value != null && value.equals("thinThickMediumGap")) {
			return StandardBorderStyle.THIN_THICK_MEDIUM_GAP;
		} else if (value != null && value.equals("thickThinMediumGap")) {
			return StandardBorderStyle.THICK_THIN_MEDIUM_GAP;
		} else if (value != null && value.equals("thinThickThinMediumGap")) {
			return StandardBorderStyle.THIN_THICK_THIN_MEDIUM_GAP;
		} else if (value != null && value.equals("thinThickLargeGap")) {
			return StandardBorderStyle.THIN_THICK_LARGE_GAP;
		} else if (value != null && value.equals("thickThinLargeGap")) {
			return StandardBorderStyle.THICK_THIN_LARGE_GAP;
		} else if (value != null && value.equals("thinThickThinLargeGap")) {
			return StandardBorderStyle.THIN_THICK_THIN_LARGE_GAP;
		} else if (value != null && value.equals("wave")) {
			return StandardBorderStyle.WAVE;
		} else if (value != null && value.equals("doubleWave")) {
			return StandardBorderStyle.DOUBLE_WAVE;
		} else if (value != null && value.equals("dashSmallGap")) {
			return StandardBorderStyle.DASH_SMALL_GAP;
		} else if (value != null && value.equals("dashDotStroked")) {
			// Compound line tokens keep their camel case, e.g. "dashDotStroked" gives
			// DASH_DOT_STROKED and "threeDEmboss" gives THREE_D_EMBOSS.
			return StandardBorderStyle.DASH_DOT_STROKED;
		} else if (value != null && value.equals("threeDEmboss")) {
			return StandardBorderStyle.THREE_D_EMBOSS;
		} else if (value != null && value.equals("threeDEngrave")) {
			return StandardBorderStyle.THREE_D_ENGRAVE;
		} else if (value != null && value.equals("outset")) {
			return StandardBorderStyle.OUTSET;
		} else if (value != null && value.equals("inset")) {
			return StandardBorderStyle.INSET;
		} else if (value != null && value.equals("apples")) {
			return StandardBorderStyle.APPLES;
		} else if (value != null && value.equals("archedScallops")) {
			return StandardBorderStyle.ARCHED_SCALLOPS;
		} else if (value != null && value.equals("babyPacifier")) {
			return StandardBorderStyle.BABY_PACIFIER;
		} else if (value != null && value.equals("babyRattle")) {
			return StandardBorderStyle.BABY_RATTLE;
		} else if (value != null && value.equals("balloons3Colors")) {
			return StandardBorderStyle.BALLOONS_3_COLORS;
		} else if (value != null && value.equals("balloonsHotAir")) {
			return StandardBorderStyle.BALLOONS_HOT_AIR;
		} else if (value != null && value.equals("basicBlackDashes")) {
			return StandardBorderStyle.BASIC_BLACK_DASHES;
		} else if (value != null && value.equals("basicBlackDots")) {
			return StandardBorderStyle.BASIC_BLACK_DOTS;
		} else if (value != null && value.equals("basicBlackSquares")) {
			return StandardBorderStyle.BASIC_BLACK_SQUARES;
		} else if (value != null && value.equals("basicThinLines")) {
			return StandardBorderStyle.BASIC_THIN_LINES;
		} else if (value != null && value.equals("basicWhiteDashes")) {
			return StandardBorderStyle.BASIC_WHITE_DASHES;
		} else if (value != null && value.equals("basicWhiteDots")) {
			return StandardBorderStyle.BASIC_WHITE_DOTS;
		} else if (value != null && value.equals("basicWhiteSquares")) {
			return StandardBorderStyle.BASIC_WHITE_SQUARES;
		} else if (value != null && value.equals("basicWideInline")) {
			return StandardBorderStyle.BASIC_WIDE_INLINE;
		} else if (value != null && value.equals("basicWideMidline")) {
			return StandardBorderStyle.BASIC_WIDE_MIDLINE;
		} else if (value != null && value.equals("basicWideOutline")) {
			return StandardBorderStyle.BASIC_WIDE_OUTLINE;
		} else if (value != null && value.equals("bats")) {
			return StandardBorderStyle.BATS;
		} else if (value != null && value.equals("birds")) {
			return StandardBorderStyle.BIRDS;
		} else if (value != null && value.equals("birdsFlight")) {
			return StandardBorderStyle.BIRDS_FLIGHT;
		} else if (value != null && value.equals("cabins")) {
			return StandardBorderStyle.CABINS;
		} else if (value != null && value.equals("cakeSlice")) {
			return StandardBorderStyle.CAKE_SLICE;
		} else if (value != null && value.equals("candyCorn")) {
			return StandardBorderStyle.CANDY_CORN;
		} else if (value != null && value.equals("celticKnotwork")) {
			return StandardBorderStyle.CELTIC_KNOTWORK;
		} else if (value != null && value.equals("certificateBanner")) {
			return StandardBorderStyle.CERTIFICATE_BANNER;
		} else if (value != null && value.equals("chainLink")) {
			return StandardBorderStyle.CHAIN_LINK;
		} else if (value != null && value.equals("champagneBottle")) {
			return StandardBorderStyle.CHAMPAGNE_BOTTLE;
		} else if (value != null && value.equals("checkedBarBlack")) {
			return StandardBorderStyle.CHECKED_BAR_BLACK;
		} else if (value != null && value.equals("checkedBarColor")) {
			return StandardBorderStyle.CHECKED_BAR_COLOR;
		} else if (value != null && value.equals("checkered")) {
			return StandardBorderStyle.CHECKERED;
		} else if (value != null && value.equals("christmasTree")) {
			return StandardBorderStyle.CHRISTMAS_TREE;
		} else if (value != null && value.equals("circlesLines")) {
			return StandardBorderStyle.CIRCLES_LINES;
		} else if (value != null && value.equals("circlesRectangles")) {
			return StandardBorderStyle.CIRCLES_RECTANGLES;
		} else if (value != null && value.equals("classicalWave")) {
			return StandardBorderStyle.CLASSICAL_WAVE;
		} else if (value != null && value.equals("clocks")) {
			return StandardBorderStyle.CLOCKS;
		} else if (value != null && value.equals("compass")) {
			return StandardBorderStyle.COMPASS;
		} else if (value != null && value.equals("confetti")) {
			return StandardBorderStyle.CONFETTI;
		} else if (value != null && value.equals("confettiGrays")) {
			return StandardBorderStyle.CONFETTI_GRAYS;
		} else if (value != null && value.equals("confettiOutline")) {
			return StandardBorderStyle.CONFETTI_OUTLINE;
		} else if (value != null && value.equals("confettiStreamers")) {
			return StandardBorderStyle.CONFETTI_STREAMERS;
		} else if (value != null && value.equals("confettiWhite")) {
			return StandardBorderStyle.CONFETTI_WHITE;
		} else if (value != null && value.equals("cornerTriangles")) {
			return StandardBorderStyle.CORNER_TRIANGLES;
		} else if (value != null && value.equals("couponCutoutDashes")) {
			return StandardBorderStyle.COUPON_CUTOUT_DASHES;
		} else if (value != null && value.equals("couponCutoutDots")) {
			return StandardBorderStyle.COUPON_CUTOUT_DOTS;
		} else if (value != null && value.equals("crazyMaze")) {
			return StandardBorderStyle.CRAZY_MAZE;
		} else if (value != null && value.equals("creaturesButterfly")) {
			return StandardBorderStyle.CREATURES_BUTTERFLY;
		} else if (value != null && value.equals("creaturesFish")) {
			return StandardBorderStyle.CREATURES_FISH;
		} else if (value != null && value.equals("creaturesInsects")) {
			return StandardBorderStyle.CREATURES_INSECTS;
		} else if (value != null && value.equals("creaturesLadyBug")) {
			return StandardBorderStyle.CREATURES_LADY_BUG;
		} else if (value != null && value.equals("crossStitch")) {
			return StandardBorderStyle.CROSS_STITCH;
		} else if (value != null && value.equals("cup")) {
			return StandardBorderStyle.CUP;
		} else if (value != null && value.equals("decoArch")) {
			return StandardBorderStyle.DECO_ARCH;
		} else if (value != null && value.equals("decoArchColor")) {
			return StandardBorderStyle.DECO_ARCH_COLOR;
		} else if (value != null && value.equals("decoBlocks")) {
			return StandardBorderStyle.DECO_BLOCKS;
		} else if (value != null && value.equals("diamondsGray")) {
			return StandardBorderStyle.DIAMONDS_GRAY;
		} else if (value != null && value.equals("doubleD")) {
			return StandardBorderStyle.DOUBLE_D;
		} else if (value != null && value.equals("doubleDiamonds")) {
			return StandardBorderStyle.DOUBLE_DIAMONDS;
		} else if (value != null && value.equals("earth1")) {
			return StandardBorderStyle.EARTH_1;
		} else if (value != null && value.equals("earth2")) {
			return StandardBorderStyle.EARTH_2;
		} else if (value != null && value.equals("earth3")) {
			return StandardBorderStyle.EARTH_3;
		} else if (value != null && value.equals("eclipsingSquares1")) {
			return StandardBorderStyle.ECLIPSING_SQUARES_1;
		} else if (value != null && value.equals("eclipsingSquares2")) {
			return StandardBorderStyle.ECLIPSING_SQUARES_2;
		} else if (value != null && value.equals("eggsBlack")) {
			return StandardBorderStyle.EGGS_BLACK;
		} else if (value != null && value.equals("fans")) {
			return StandardBorderStyle.FANS;
		} else if (value != null && value.equals("film")) {
			return StandardBorderStyle.FILM;
		} else if (value != null && value.equals("firecrackers")) {
			return StandardBorderStyle.FIRECRACKERS;
		} else if (value != null && value.equals("flowersBlockPrint")) {
			return StandardBorderStyle.FLOWERS_BLOCK_PRINT;
		} else if (value != null && value.equals("flowersDaisies")) {
			return StandardBorderStyle.FLOWERS_DAISIES;
		} else if (value != null && value.equals("flowersModern1")) {
			return StandardBorderStyle.FLOWERS_MODERN_1;
		} else if (value != null && value.equals("flowersModern2")) {
			return StandardBorderStyle.FLOWERS_MODERN_2;
		} else if (value != null && value.equals("flowersPansy")) {
			return StandardBorderStyle.FLOWERS_PANSY;
		} else if (value != null && value.equals("flowersRedRose")) {
			return StandardBorderStyle.FLOWERS_RED_ROSE;
		} else if (value != null && value.equals("flowersRoses")) {
			return StandardBorderStyle.FLOWERS_ROSES;
		} else if (value != null && value.equals("flowersTeacup")) {
			return StandardBorderStyle.FLOWERS_TEACUP;
		} else if (value != null && value.equals("flowersTiny")) {
			return StandardBorderStyle.FLOWERS_TINY;
		} else if (value != null && value.equals("gems")) {
			return StandardBorderStyle.GEMS;
		} else if (value != null && value.equals("gingerbreadMan")) {
			return StandardBorderStyle.GINGERBREAD_MAN;
		} else if (value != null && value.equals("gradient")) {
			return StandardBorderStyle.GRADIENT;
		} else if (value != null && value.equals("handmade1")) {
			return StandardBorderStyle.HANDMADE_1;
		} else if (value != null && value.equals("handmade2")) {
			return StandardBorderStyle.HANDMADE_2;
		} else if (value != null && value.equals("heartBalloon")) {
			return StandardBorderStyle.HEART_BALLOON;
		} else if (value != null && value.equals("heartGray")) {
			return StandardBorderStyle.HEART_GRAY;
		} else if (value != null && value.equals("hearts")) {
			return StandardBorderStyle.HEARTS;
		} else if (value != null && value.equals("heebieJeebies")) {
			return StandardBorderStyle.HEEBIE_JEEBIES;
		} else if (value != null && value.equals("holly")) {
			return StandardBorderStyle.HOLLY;
		} else if (value != null && value.equals("houseFunky")) {
			return StandardBorderStyle.HOUSE_FUNKY;
		} else if (value != null && value.equals("hypnotic")) {
			return StandardBorderStyle.HYPNOTIC;
		} else if (value != null && value.equals("iceCreamCones")) {
			return StandardBorderStyle.ICE_CREAM_CONES;
		} else if (value != null && value.equals("lightBulb")) {
			return StandardBorderStyle.LIGHT_BULB;
		} else if (value != null && value.equals("lightning1")) {
			return StandardBorderStyle.LIGHTNING_1;
		} else if (value != null && value.equals("lightning2")) {
			return StandardBorderStyle.LIGHTNING_2;
		} else if (value != null && value.equals("mapPins")) {
			return StandardBorderStyle.MAP_PINS;
		} else if (value != null && value.equals("mapleLeaf")) {
			return StandardBorderStyle.MAPLE_LEAF;
		} else if (value != null && value.equals("mapleMuffins")) {
			return StandardBorderStyle.MAPLE_MUFFINS;
		} else if (value != null && value.equals("marquee")) {
			return StandardBorderStyle.MARQUEE;
		} else if (value != null && value.equals("marqueeToothed")) {
			return StandardBorderStyle.MARQUEE_TOOTHED;
		} else if (value != null && value.equals("moons")) {
			return StandardBorderStyle.MOONS;
		} else if (value != null && value.equals("mosaic")) {
			return StandardBorderStyle.MOSAIC;
		} else if (value != null && value.equals("musicNotes")) {
			return StandardBorderStyle.MUSIC_NOTES;
		} else if (value != null && value.equals("northwest")) {
			return StandardBorderStyle.NORTHWEST;
		} else if (value != null && value.equals("ovals")) {
			return StandardBorderStyle.OVALS;
		} else if (value != null && value.equals("packages")) {
			return StandardBorderStyle.PACKAGES;
		} else if (value != null && value.equals("palmsBlack")) {
			return StandardBorderStyle.PALMS_BLACK;
		} else if (value != null && value.equals("palmsColor")) {
			return StandardBorderStyle.PALMS_COLOR;
		} else if (value != null && value.equals("paperClips")) {
			return StandardBorderStyle.PAPER_CLIPS;
		} else if (value != null && value.equals("papyrus")) {
			return StandardBorderStyle.PAPYRUS;
		} else if (value != null && value.equals("partyFavor")) {
			return StandardBorderStyle.PARTY_FAVOR;
		} else if (value != null && value.equals("partyGlass")) {
			return StandardBorderStyle.PARTY_GLASS;
		} else if (value != null && value.equals("pencils")) {
			return StandardBorderStyle.PENCILS;
		} else if (value != null && value.equals("people")) {
			return StandardBorderStyle.PEOPLE;
		} else if (value != null && value.equals("peopleWaving")) {
			return StandardBorderStyle.PEOPLE_WAVING;
		} else if (value != null && value.equals("peopleHats")) {
			return StandardBorderStyle.PEOPLE_HATS;
		} else if (value != null && value.equals("poinsettias")) {
			return StandardBorderStyle.POINSETTIAS;
		} else if (value != null && value.equals("postageStamp")) {
			return StandardBorderStyle.POSTAGE_STAMP;
		} else if (value != null && value.equals("pumpkin1")) {
			// "pushPinNote2" is tested before "pushPinNote1"; since each comparison is exact, this
			// order changes no result.
			return StandardBorderStyle.PUMPKIN_1;
		} else if (value != null && value.equals("pushPinNote2")) {
			return StandardBorderStyle.PUSH_PIN_NOTE_2;
		} else if (value != null && value.equals("pushPinNote1")) {
			return StandardBorderStyle.PUSH_PIN_NOTE_1;
		} else if (value != null && value.equals("pyramids")) {
			return StandardBorderStyle.PYRAMIDS;
		} else if (value != null && value.equals("pyramidsAbove")) {
			return StandardBorderStyle.PYRAMIDS_ABOVE;
		} else if (value != null && value.equals("quadrants")) {
			return StandardBorderStyle.QUADRANTS;
		} else if (value != null && value.equals("rings")) {
			return StandardBorderStyle.RINGS;
		} else if (value != null && value.equals("safari")) {
			return StandardBorderStyle.SAFARI;
		} else if (value != null && value.equals("sawtooth")) {
			return StandardBorderStyle.SAWTOOTH;
		} else if (value != null && value.equals("sawtoothGray")) {
			return StandardBorderStyle.SAWTOOTH_GRAY;
		} else if (value != null && value.equals("scaredCat")) {
			return StandardBorderStyle.SCARED_CAT;
		} else if (value != null && value.equals("seattle")) {
			return StandardBorderStyle.SEATTLE;
		} else if (value != null && value.equals("shadowedSquares")) {
			return StandardBorderStyle.SHADOWED_SQUARES;
		} else if (value != null && value.equals("sharksTeeth")) {
			return StandardBorderStyle.SHARKS_TEETH;
		} else if (value != null && value.equals("shorebirdTracks")) {
			return StandardBorderStyle.SHOREBIRD_TRACKS;
		} else if (value != null && value.equals("skyrocket")) {
			return StandardBorderStyle.SKYROCKET;
		} else if (value != null && value.equals("snowflakeFancy")) {
			return StandardBorderStyle.SNOWFLAKE_FANCY;
		} else if (value != null && value.equals("snowflakes")) {
			return StandardBorderStyle.SNOWFLAKES;
		} else if (value != null && value.equals("sombrero")) {
			return StandardBorderStyle.SOMBRERO;
		} else if (value != null && value.equals("southwest")) {
			return StandardBorderStyle.SOUTHWEST;
		} else if (value != null && value.equals("stars")) {
			return StandardBorderStyle.STARS;
		} else if (value != null && value.equals("starsTop")) {
			return StandardBorderStyle.STARS_TOP;
		} else if (value != null && value.equals("stars3d")) {
			return StandardBorderStyle.STARS_3D;
		} else if (value != null && value.equals("starsBlack")) {
			return StandardBorderStyle.STARS_BLACK;
		} else if (value != null && value.equals("starsShadowed")) {
			return StandardBorderStyle.STARS_SHADOWED;
		} else if (value != null && value.equals("sun")) {
			return StandardBorderStyle.SUN;
		} else if (value != null && value.equals("swirligig")) {
			return StandardBorderStyle.SWIRLIGIG;
		} else if (value != null && value.equals("tornPaper")) {
			return StandardBorderStyle.TORN_PAPER;
		} else if (value != null && value.equals("tornPaperBlack")) {
			return StandardBorderStyle.TORN_PAPER_BLACK;
		} else if (value != null && value.equals("trees")) {
			return StandardBorderStyle.TREES;
		} else if (value != null && value.equals("triangleParty")) {
			return StandardBorderStyle.TRIANGLE_PARTY;
		} else if (value != null && value.equals("triangles")) {
			return StandardBorderStyle.TRIANGLES;
		} else if (value != null && value.equals("triangle1")) {
			return StandardBorderStyle.TRIANGLE_1;
		} else if (value != null && value.equals("triangle2")) {
			return StandardBorderStyle.TRIANGLE_2;
		} else if (value != null && value.equals("triangleCircle1")) {
			return StandardBorderStyle.TRIANGLE_CIRCLE_1;
		} else if (value != null && value.equals("triangleCircle2")) {
			return StandardBorderStyle.TRIANGLE_CIRCLE_2;
		} else if (value != null && value.equals("shapes1")) {
			return StandardBorderStyle.SHAPES_1;
		} else if (value != null && value.equals("shapes2")) {
			return StandardBorderStyle.SHAPES_2;
		} else if (value != null && value.equals("twistedLines1")) {
			return StandardBorderStyle.TWISTED_LINES_1;
		} else if (value != null && value.equals("twistedLines2")) {
			return StandardBorderStyle.TWISTED_LINES_2;
		} else if (value != null && value.equals("vine")) {
			return StandardBorderStyle.VINE;
		} else if (value != null && value.equals("waveline")) {
			return StandardBorderStyle.WAVELINE;
		} else if (value != null && value.equals("weavingAngles")) {
			return StandardBorderStyle.WEAVING_ANGLES;
		} else if (value != null && value.equals("weavingBraid")) {
			return StandardBorderStyle.WEAVING_BRAID;
		} else if (value != null && value.equals("weavingRibbon")) {
			return StandardBorderStyle.WEAVING_RIBBON;
		} else if (value != null && value.equals("weavingStrips")) {
			return StandardBorderStyle.WEAVING_STRIPS;
		} else if (value != null && value.equals("whiteFlowers")) {
			return StandardBorderStyle.WHITE_FLOWERS;
		} else if (value != null && value.equals("woodwork")) {
			return StandardBorderStyle.WOODWORK;
		} else if (value != null && value.equals("xIllusions")) {
			return StandardBorderStyle.X_ILLUSIONS;
		} else if (value != null && value.equals("zanyTriangles")) {
			return StandardBorderStyle.ZANY_TRIANGLES;
		} else if (value != null && value.equals("zigZag")) {
			return StandardBorderStyle.ZIG_ZAG;
		} else if (value != null && value.equals("zigZagStitch")) {
			return StandardBorderStyle.ZIG_ZAG_STITCH;
		} else if (value != null && value.equals("custom")) {
			return StandardBorderStyle.CUSTOM;
		}

		// Reached for null or any border name not spelled exactly as listed, e.g. "Single".
		return StandardBorderStyle.NONE;
	}

	/**
	 * Writes each border constant as its reader token, e.g. SINGLE_LINE gives "single" and
	 * STARS_3D gives "stars3d".
	 */
	static String parseStandardBorderStyle(StandardBorderStyle standardBorderStyle) {
		if (standardBorderStyle == StandardBorderStyle.NIL) {
			return "nil";
		} else if (standardBorderStyle == StandardBorderStyle.NO_BORDER) {
			// NO_BORDER writes "none", the same text as the fall-through, so NONE → "none" →
			// NO_BORDER after a round trip.
			return "none";
		} else if (standardBorderStyle == StandardBorderStyle.SINGLE_LINE) {
			return "single";
		} else if (standardBorderStyle == StandardBorderStyle.THICK_LINE) {
			return "thick";
		} else if (standardBorderStyle == StandardBorderStyle.DOUBLE_LINE) {
			return "double";
		} else if (standardBorderStyle == StandardBorderStyle.DOTTED) {
			return "dotted";
		} else if (standardBorderStyle == StandardBorderStyle.DASHED) {
			return "dashed";
		} else if (standardBorderStyle == StandardBorderStyle.DOT_DASH) {
			return "dotDash";
		} else if (standardBorderStyle == StandardBorderStyle.DOT_DOT_DASH) {
			return "dotDotDash";
		} else if (standardBorderStyle == StandardBorderStyle.TRIPLE_LINE) {
			return "triple";
		} else if (standardBorderStyle == StandardBorderStyle.THIN_THICK_SMALL_GAP) {
			return "thinThickSmallGap";
		} else if (standardBorderStyle == StandardBorderStyle.THICK_THIN_SMALL_GAP) {
			return "thickThinSmallGap";
		} else if (standardBorderStyle == StandardBorderStyle.THIN_THICK_THIN_SMALL_GAP) {
			return "thinThickThinSmallGap";
		} else if (standardBorderStyle == StandardBorderStyle.THIN_THICK_MEDIUM_GAP) {
			return "thinThickMediumGap";
		} else if (standardBorderStyle == StandardBorderStyle.THICK_THIN_MEDIUM_GAP) {
			return "thickThinMediumGap";
		} else if (standardBorderStyle == StandardBorderStyle.THIN_THICK_THIN_MEDIUM_GAP) {
			return "thinThickThinMediumGap";
		} else if (standardBorderStyle == StandardBorderStyle.THIN_THICK_LARGE_GAP) {
			return "thinThickLargeGap";
		} else if (standardBorderStyle == StandardBorderStyle.THICK_THIN_LARGE_GAP) {
			return "thickThinLargeGap";
		} else if (standardBorderStyle == StandardBorderStyle.THIN_THICK_THIN_LARGE_GAP) {
			return "thinThickThinLargeGap";
		} else if (standardBorderStyle == StandardBorderStyle.WAVE) {
			return "wave";
		} else if (standardBorderStyle == StandardBorderStyle.DOUBLE_WAVE) {
			return "doubleWave";
		} else if (standardBorderStyle == StandardBorderStyle.DASH_SMALL_GAP) {
			return "dashSmallGap";
		} else if (standardBorderStyle == StandardBorderStyle.DASH_DOT_STROKED) {
			return "dashDotStroked";
		} else if (standardBorderStyle == StandardBorderStyle.THREE_D_EMBOSS) {
			return "threeDEmboss";
		} else if (standardBorderStyle == StandardBorderStyle.THREE_D_ENGRAVE) {
			return "threeDEngrave";
		} else if (standardBorderStyle == StandardBorderStyle.OUTSET) {
			return "outset";
		} else if (standardBorderStyle == StandardBorderStyle.INSET) {
			return "inset";
		} else if (standardBorderStyle == StandardBorderStyle.APPLES) {
			return "apples";
		} else if (standardBorderStyle == StandardBorderStyle.ARCHED_SCALLOPS) {
			return "archedScallops";
		} else if (standardBorderStyle == StandardBorderStyle.BABY_PACIFIER) {
			return "babyPacifier";
		} else if (standardBorderStyle == StandardBorderStyle.BABY_RATTLE) {
			return "babyRattle";
		} else if (standardBorderStyle == StandardBorderStyle.BALLOONS_3_COLORS) {
			return "balloons3Colors";
		} else if (standardBorderStyle == StandardBorderStyle.BALLOONS_HOT_AIR) {
			return "balloonsHotAir";
		} else if (standardBorderStyle == StandardBorderStyle.BASIC_BLACK_DASHES) {
			return "basicBlackDashes";
		} else if (standardBorderStyle == StandardBorderStyle.BASIC_BLACK_DOTS) {
			return "basicBlackDots";
		} else if (standardBorderStyle == StandardBorderStyle.BASIC_BLACK_SQUARES) {
			return "basicBlackSquares";
		} else if (standardBorderStyle == StandardBorderStyle.BASIC_THIN_LINES) {
			return "basicThinLines";
		} else if (standardBorderStyle == StandardBorderStyle.BASIC_WHITE_DASHES) {
			return "basicWhiteDashes";
		} else if (standardBorderStyle == StandardBorderStyle.BASIC_WHITE_DOTS) {
			return "basicWhiteDots";
		} else if (standardBorderStyle == StandardBorderStyle.BASIC_WHITE_SQUARES) {
			return "basicWhiteSquares";
		} else if (standardBorderStyle == StandardBorderStyle.BASIC_WIDE_INLINE) {
			return "basicWideInline";
		} else if (standardBorderStyle == StandardBorderStyle.BASIC_WIDE_MIDLINE) {
			return "basicWideMidline";
		} else if (standardBorderStyle == StandardBorderStyle.BASIC_WIDE_OUTLINE) {
			return "basicWideOutline";
		} else if (standardBorderStyle == StandardBorderStyle.BATS) {
			return "bats";
		} else if (standardBorderStyle == StandardBorderStyle.BIRDS) {
			return "birds";
		} else if (standardBorderStyle == StandardBorderStyle.BIRDS_FLIGHT) {
			return "birdsFlight";
		} else if (standardBorderStyle == StandardBorderStyle.CABINS) {
			return "cabins";
		} else if (standardBorderStyle == StandardBorderStyle.CAKE_SLICE) {
			return "cakeSlice";
		} else if (standardBorderStyle == StandardBorderStyle.CANDY_CORN) {
			return "candyCorn";
		} else if (standardBorderStyle == StandardBorderStyle.CELTIC_KNOTWORK) {
			return "celticKnotwork";
		} else if (standardBorderStyle == StandardBorderStyle.CERTIFICATE_BANNER) {
			return "certificateBanner";
		} else if (standardBorderStyle == StandardBorderStyle.CHAIN_LINK) {
			return "chainLink";
		} else if (standardBorderStyle == StandardBorderStyle.CHAMPAGNE_BOTTLE) {
			return "champagneBottle";
		} else if (standardBorderStyle == StandardBorderStyle.CHECKED_BAR_BLACK) {
			return "checkedBarBlack";
		} else if (standardBorderStyle == StandardBorderStyle.CHECKED_BAR_COLOR) {
			return "checkedBarColor";
		} else if (standardBorderStyle == StandardBorderStyle.CHECKERED) {
			return "checkered";
		} else if (standardBorderStyle == StandardBorderStyle.CHRISTMAS_TREE) {
			return "christmasTree";
		} else if (standardBorderStyle == StandardBorderStyle.CIRCLES_LINES) {
			return "circlesLines";
		} else if (standardBorderStyle == StandardBorderStyle.CIRCLES_RECTANGLES) {
			return "circlesRectangles";
		} else if (standardBorderStyle == StandardBorderStyle.CLASSICAL_WAVE) {
			return "classicalWave";
		} else if (standardBorderStyle == StandardBorderStyle.CLOCKS) {
			return "clocks";
		} else if (standardBorderStyle == StandardBorderStyle.COMPASS) {
			return "compass";
		} else if (standardBorderStyle == StandardBorderStyle.CONFETTI) {
			return "confetti";
		} else if (standardBorderStyle == StandardBorderStyle.CONFETTI_GRAYS) {
			return "confettiGrays";
		} else if (standardBorderStyle == StandardBorderStyle.CONFETTI_OUTLINE) {
			return "confettiOutline";
		} else if (standardBorderStyle == StandardBorderStyle.CONFETTI_STREAMERS) {
			return "confettiStreamers";
		} else if (standardBorderStyle == StandardBorderStyle.CONFETTI_WHITE) {
			return "confettiWhite";
		} else if (standardBorderStyle == StandardBorderStyle.CORNER_TRIANGLES) {
			return "cornerTriangles";
		} else if (standardBorderStyle == StandardBorderStyle.COUPON_CUTOUT_DASHES) {
			return "couponCutoutDashes";
		} else if (standardBorderStyle == StandardBorderStyle.COUPON_CUTOUT_DOTS) {
			return "couponCutoutDots";
		} else if (standardBorderStyle == StandardBorderStyle.CRAZY_MAZE) {
			return "crazyMaze";
		} else if (standardBorderStyle == StandardBorderStyle.CREATURES_BUTTERFLY) {
			return "creaturesButterfly";
		} else if (standardBorderStyle == StandardBorderStyle.CREATURES_FISH) {
			return "creaturesFish";
		} else if (standardBorderStyle == StandardBorderStyle.CREATURES_INSECTS) {
			return "creaturesInsects";
		} else if (standardBorderStyle == StandardBorderStyle.CREATURES_LADY_BUG) {
			return "creaturesLadyBug";
		} else if (standardBorderStyle == StandardBorderStyle.CROSS_STITCH) {
			return "crossStitch";
		} else if (standardBorderStyle == StandardBorderStyle.CUP) {
			return "cup";
		} else if (standardBorderStyle == StandardBorderStyle.DECO_ARCH) {
			return "decoArch";
		} else if (standardBorderStyle == StandardBorderStyle.DECO_ARCH_COLOR) {
			return "decoArchColor";
		} else if (standardBorderStyle == StandardBorderStyle.DECO_BLOCKS) {
			return "decoBlocks";
		} else if (standardBorderStyle == StandardBorderStyle.DIAMONDS_GRAY) {
			return "diamondsGray";
		} else if (standardBorderStyle == StandardBorderStyle.DOUBLE_D) {
			return "doubleD";
		} else if (standardBorderStyle == StandardBorderStyle.DOUBLE_DIAMONDS) {
			return "doubleDiamonds";
		} else if (standardBorderStyle == StandardBorderStyle.EARTH_1) {
			return "earth1";
		} else if (standardBorderStyle == StandardBorderStyle.EARTH_2) {
			return "earth2";
		} else if (standardBorderStyle == StandardBorderStyle.EARTH_3) {
			return "earth3";
		} else if (standardBorderStyle == StandardBorderStyle.ECLIPSING_SQUARES_1) {
			return "eclipsingSquares1";
		} else if (standardBorderStyle == StandardBorderStyle.ECLIPSING_SQUARES_2) {
			return "eclipsingSquares2";
		} else if (standardBorderStyle == StandardBorderStyle.EGGS_BLACK) {
			return "eggsBlack";
		} else if (standardBorderStyle == StandardBorderStyle.FANS) {
			return "fans";
		} else if (standardBorderStyle == StandardBorderStyle.FILM) {
			return "film";
		} else if (standardBorderStyle == StandardBorderStyle.FIRECRACKERS) {
			return "firecrackers";
		} else if (standardBorderStyle == StandardBorderStyle.FLOWERS_BLOCK_PRINT) {
			return "flowersBlockPrint";
		} else if (standardBorderStyle == StandardBorderStyle.FLOWERS_DAISIES) {
			return "flowersDaisies";
		} else if (standardBorderStyle == StandardBorderStyle.FLOWERS_MODERN_1) {
			return "flowersModern1";
		} else if (standardBorderStyle == StandardBorderStyle.FLOWERS_MODERN_2) {
			return "flowersModern2";
		} else if (standardBorderStyle == StandardBorderStyle.FLOWERS_PANSY) {
			return "flowersPansy";
		} else if (standardBorderStyle == StandardBorderStyle.FLOWERS_RED_ROSE) {
			return "flowersRedRose";
		} else if (standardBorderStyle == StandardBorderStyle.FLOWERS_ROSES) {
			return "flowersRoses";
		} else if (standardBorderStyle == StandardBorderStyle.FLOWERS_TEACUP) {
			return "flowersTeacup";
		} else if (standardBorderStyle == StandardBorderStyle.FLOWERS_TINY) {
			return "flowersTiny";
		} else if (standardBorderStyle == StandardBorderStyle.GEMS) {
			return "gems";
		} else if (standardBorderStyle == StandardBorderStyle.GINGERBREAD_MAN) {
			return "gingerbreadMan";
		} else if (standardBorderStyle == StandardBorderStyle.GRADIENT) {
			return "gradient";
		} else if (standardBorderStyle == StandardBorderStyle.HANDMADE_1) {
			return "handmade1";
		} else if (standardBorderStyle == StandardBorderStyle.HANDMADE_2) {
			return "handmade2";
		} else if (standardBorderStyle == StandardBorderStyle.HEART_BALLOON) {
			return "heartBalloon";
		} else if (standardBorderStyle == StandardBorderStyle.HEART_GRAY) {
			return "heartGray";
		} else if (standardBorderStyle == StandardBorderStyle.HEARTS) {
			return "hearts";
		} else if (standardBorderStyle == StandardBorderStyle.HEEBIE_JEEBIES) {
			return "heebieJeebies";
		} else if (standardBorderStyle == StandardBorderStyle.HOLLY) {
			return "holly";
		} else if (standardBorderStyle == StandardBorderStyle.HOUSE_FUNKY) {
			return "houseFunky";
		} else if (standardBorderStyle == StandardBorderStyle.HYPNOTIC) {
			return "hypnotic";
		} else if (standardBorderStyle == StandardBorderStyle.ICE_CREAM_CONES) {
			return "iceCreamCones";
		} else if (standardBorderStyle == StandardBorderStyle.LIGHT_BULB) {
			return "lightBulb";
		} else if (standardBorderStyle == StandardBorderStyle.LIGHTNING_1) {
			return "lightning1";
		} else if (standardBorderStyle == StandardBorderStyle.LIGHTNING_2) {
			return "lightning2";
		} else if (standardBorderStyle == StandardBorderStyle.MAP_PINS) {
			return "mapPins";
		} else if (standardBorderStyle == StandardBorderStyle.MAPLE_LEAF) {
			return "mapleLeaf";
		} else if (standardBorderStyle == StandardBorderStyle.MAPLE_MUFFINS) {
			return "mapleMuffins";
		} else if (standardBorderStyle == StandardBorderStyle.MARQUEE) {
			return "marquee";
		} else if (standardBorderStyle == StandardBorderStyle.MARQUEE_TOOTHED) {
			return "marqueeToothed";
		} else if (standardBorderStyle == StandardBorderStyle.MOONS) {
			return "moons";
		} else if (standardBorderStyle == StandardBorderStyle.MOSAIC) {
			return "mosaic";
		} else if (standardBorderStyle == StandardBorderStyle.MUSIC_NOTES) {
			return "musicNotes";
		} else if (standardBorderStyle == StandardBorderStyle.NORTHWEST) {
			return "northwest";
		} else if (standardBorderStyle == StandardBorderStyle.OVALS) {
			return "ovals";
		} else if (standardBorderStyle == StandardBorderStyle.PACKAGES) {
			return "packages";
		} else if (standardBorderStyle == StandardBorderStyle.PALMS_BLACK) {
			return "palmsBlack";
		} else if (standardBorderStyle == StandardBorderStyle.PALMS_COLOR) {
			return "palmsColor";
		} else if (standardBorderStyle == StandardBorderStyle.PAPER_CLIPS) {
			return "paperClips";
		} else if (standardBorderStyle == StandardBorderStyle.PAPYRUS) {
			return "papyrus";
		} else if (standardBorderStyle == StandardBorderStyle.PARTY_FAVOR) {
			return "partyFavor";
		} else if (standardBorderStyle == StandardBorderStyle.PARTY_GLASS) {
			return "partyGlass";
		} else if (standardBorderStyle == StandardBorderStyle.PENCILS) {
			return "pencils";
		} else if (standardBorderStyle == StandardBorderStyle.PEOPLE) {
			return "people";
		} else if (standardBorderStyle == StandardBorderStyle.PEOPLE_WAVING) {
			return "peopleWaving";
		} else if (standardBorderStyle == StandardBorderStyle.PEOPLE_HATS) {
			return "peopleHats";
		} else if (standardBorderStyle == StandardBorderStyle.POINSETTIAS) {
			return "poinsettias";
		} else if (standardBorderStyle == StandardBorderStyle.POSTAGE_STAMP) {
			return "postageStamp";
		} else if (standardBorderStyle == StandardBorderStyle.PUMPKIN_1) {
			return "pumpkin1";
		} else if (standardBorderStyle == StandardBorderStyle.PUSH_PIN_NOTE_2) {
			return "pushPinNote2";
		} else if (standardBorderStyle == StandardBorderStyle.PUSH_PIN_NOTE_1) {
			return "pushPinNote1";
		} else if (standardBorderStyle == StandardBorderStyle.PYRAMIDS) {
			return "pyramids";
		} else if (standardBorderStyle == StandardBorderStyle.PYRAMIDS_ABOVE) {
			return "pyramidsAbove";
		} else if (standardBorderStyle == StandardBorderStyle.QUADRANTS) {
			return "quadrants";
		} else if (standardBorderStyle == StandardBorderStyle.RINGS) {
			return "rings";
		} else if (standardBorderStyle == StandardBorderStyle.SAFARI) {
			return "safari";
		} else if (standardBorderStyle == StandardBorderStyle.SAWTOOTH) {
			return "sawtooth";
		} else if (standardBorderStyle == StandardBorderStyle.SAWTOOTH_GRAY) {
			return "sawtoothGray";
		} else if (standardBorderStyle == StandardBorderStyle.SCARED_CAT) {
			return "scaredCat";
		} else if (standardBorderStyle == StandardBorderStyle.SEATTLE) {
			return "seattle";
		} else if (standardBorderStyle == StandardBorderStyle.SHADOWED_SQUARES) {
			return "shadowedSquares";
		} else if (standardBorderStyle == StandardBorderStyle.SHARKS_TEETH) {
			return "sharksTeeth";
		} else if (standardBorderStyle == StandardBorderStyle.SHOREBIRD_TRACKS) {
			return "shorebirdTracks";
		} else if (standardBorderStyle == StandardBorderStyle.SKYROCKET) {
			return "skyrocket";
		} else if (standardBorderStyle == StandardBorderStyle.SNOWFLAKE_FANCY) {
			return "snowflakeFancy";
		} else if (standardBorderStyle == StandardBorderStyle.SNOWFLAKES) {
			return "snowflakes";
		} else if (standardBorderStyle == StandardBorderStyle.SOMBRERO) {
			return "sombrero";
		} else if (standardBorderStyle == StandardBorderStyle.SOUTHWEST) {
			return "southwest";
		} else if (standardBorderStyle == StandardBorderStyle.STARS) {
			return "stars";
		} else if (standardBorderStyle == StandardBorderStyle.STARS_TOP) {
			return "starsTop";
		} else if (standardBorderStyle == StandardBorderStyle.STARS_3D) {
			return "stars3d";
		} else if (standardBorderStyle == StandardBorderStyle.STARS_BLACK) {
			return "starsBlack";
		} else if (standardBorderStyle == StandardBorderStyle.STARS_SHADOWED) {
			return "starsShadowed";
		} else if (standardBorderStyle == StandardBorderStyle.SUN) {
			return "sun";
		} else if (standardBorderStyle == StandardBorderStyle.SWIRLIGIG) {
			return "swirligig";
		} else if (standardBorderStyle == StandardBorderStyle.TORN_PAPER) {
			return "tornPaper";
		} else if (standardBorderStyle == StandardBorderStyle.TORN_PAPER_BLACK) {
			return "tornPaperBlack";
		} else if (standardBorderStyle == StandardBorderStyle.TREES) {
			return "trees";
		} else if (standardBorderStyle == StandardBorderStyle.TRIANGLE_PARTY) {
			return "triangleParty";
		} else if (standardBorderStyle == StandardBorderStyle.TRIANGLES) {
			return "triangles";
		} else if (standardBorderStyle == StandardBorderStyle.TRIANGLE_1) {
			return "triangle1";
		} else if (standardBorderStyle == StandardBorderStyle.TRIANGLE_2) {
			return "triangle2";
		} else if (standardBorderStyle == StandardBorderStyle.TRIANGLE_CIRCLE_1) {
			return "triangleCircle1";
		} else if (standardBorderStyle == StandardBorderStyle.TRIANGLE_CIRCLE_2) {
			return "triangleCircle2";
		} else if (standardBorderStyle == StandardBorderStyle.SHAPES_1) {
			return "shapes1";
		} else if (standardBorderStyle == StandardBorderStyle.SHAPES_2) {
			return "shapes2";
		} else if (standardBorderStyle == StandardBorderStyle.TWISTED_LINES_1) {
			return "twistedLines1";
		} else if (standardBorderStyle == StandardBorderStyle.TWISTED_LINES_2) {
			return "twistedLines2";
		} else if (standardBorderStyle == StandardBorderStyle.VINE) {
			return "vine";
		} else if (standardBorderStyle == StandardBorderStyle.WAVELINE) {
			return "waveline";
		} else if (standardBorderStyle == StandardBorderStyle.WEAVING_ANGLES) {
			return "weavingAngles";
		} else if (standardBorderStyle == StandardBorderStyle.WEAVING_BRAID) {
			return "weavingBraid";
		} else if (standardBorderStyle == StandardBorderStyle.WEAVING_RIBBON) {
			return "weavingRibbon";
		} else if (standardBorderStyle == StandardBorderStyle.WEAVING_STRIPS) {
			return "weavingStrips";
		} else if (standardBorderStyle == StandardBorderStyle.WHITE_FLOWERS) {
			return "whiteFlowers";
		} else if (standardBorderStyle == StandardBorderStyle.WOODWORK) {
			return "woodwork";
		} else if (standardBorderStyle == StandardBorderStyle.X_ILLUSIONS) {
			return "xIllusions";
		} else if (standardBorderStyle == StandardBorderStyle.ZANY_TRIANGLES) {
			return "zanyTriangles";
		} else if (standardBorderStyle == StandardBorderStyle.ZIG_ZAG) {
			return "zigZag";
		} else if (standardBorderStyle == StandardBorderStyle.ZIG_ZAG_STITCH) {
			return "zigZagStitch";
		} else if (standardBorderStyle == StandardBorderStyle.CUSTOM) {
			return "custom";
		}

		// This line serves NONE, null and unlisted constants.
		return "none";
	}

	/**
	 * Reads "paragraph", "character", "table" and "numbering"; null and other tokens give NONE.
	 */
	public static StyleType parseStyleType(String value) {
		if (value != null && value.equals("paragraph")) {
			return StyleType.PARAGRAPH;
		} else if (value != null && value.equals("character")) {
			return StyleType.CHARACTER;
		} else if (value != null && value.equals("table")) {
			return StyleType.TABLE;
		} else if (value != null && value.equals("numbering")) {
			return StyleType.NUMBERING;
		}

		return StyleType.NONE;
	}

	/**
	 * Each listed style kind writes its reader token, e.g. TABLE gives "table"; NONE or null gives
	 * "none".
	 */
	public static String parseStyleType(StyleType styleType) {
		if (styleType == StyleType.PARAGRAPH) {
			return "paragraph";
		} else if (styleType == StyleType.CHARACTER) {
			return "character";
		} else if (styleType == StyleType.TABLE) {
			return "table";
		} else if (styleType == StyleType.NUMBERING) {
			return "numbering";
		}

		return "none";
	}

	/**
	 * "none" gives NO_LEADER, while NONE is left for null or unknown leaders. "middleDot" is the
	 * one camel-case token.
	 */
	static TabLeader parseTabLeader(String value) {
		if (value != null && value.equals("none")) {
			return TabLeader.NO_LEADER;
		} else if (value != null && value.equals("dot")) {
			return TabLeader.DOT;
		} else if (value != null && value.equals("hyphen")) {
			return TabLeader.HYPHEN;
		} else if (value != null && value.equals("underscore")) {
			return TabLeader.UNDERSCORE;
		} else if (value != null && value.equals("heavy")) {
			return TabLeader.HEAVY;
		} else if (value != null && value.equals("middleDot")) {
			return TabLeader.MIDDLE_DOT;
		}

		// Tokens such as "dots" or "Dot" fall through to NONE.
		return TabLeader.NONE;
	}

	/**
	 * NO_LEADER and the fall-through both write "none", so NONE read back becomes NO_LEADER.
	 */
	static String parseTabLeader(TabLeader tabLeader) {
		if (tabLeader == TabLeader.NO_LEADER) {
			return "none";
		} else if (tabLeader == TabLeader.DOT) {
			return "dot";
		} else if (tabLeader == TabLeader.HYPHEN) {
			return "hyphen";
		} else if (tabLeader == TabLeader.UNDERSCORE) {
			return "underscore";
		} else if (tabLeader == TabLeader.HEAVY) {
			return "heavy";
		} else if (tabLeader == TabLeader.MIDDLE_DOT) {
			return "middleDot";
		}

		// This line serves NONE, null and unlisted constants.
		return "none";
	}

	/**
	 * "num" maps to LIST, so here the token and constant differ. "start"/"end" and "left"/"right"
	 * are separate tokens with separate constants.
	 */
	static TabStopType parseTabStopType(String value) {
		if (value != null && value.equals("clear")) {
			return TabStopType.CLEAR;
		} else if (value != null && value.equals("start")) {
			return TabStopType.START;
		} else if (value != null && value.equals("center")) {
			return TabStopType.CENTER;
		} else if (value != null && value.equals("end")) {
			return TabStopType.END;
		} else if (value != null && value.equals("decimal")) {
			return TabStopType.DECIMAL;
		} else if (value != null && value.equals("bar")) {
			return TabStopType.BAR;
		} else if (value != null && value.equals("num")) {
			return TabStopType.LIST;
		} else if (value != null && value.equals("left")) {
			return TabStopType.LEFT;
		} else if (value != null && value.equals("right")) {
			return TabStopType.RIGHT;
		}

		// Null and unknown tab kinds give NONE.
		return TabStopType.NONE;
	}

	/**
	 * LIST writes "num"; every listed constant reads back unchanged.
	 */
	static String parseTabStopType(TabStopType tabStopType) {
		if (tabStopType == TabStopType.CLEAR) {
			return "clear";
		} else if (tabStopType == TabStopType.START) {
			return "start";
		} else if (tabStopType == TabStopType.CENTER) {
			return "center";
		} else if (tabStopType == TabStopType.END) {
			return "end";
		} else if (tabStopType == TabStopType.DECIMAL) {
			return "decimal";
		} else if (tabStopType == TabStopType.BAR) {
			return "bar";
		} else if (tabStopType == TabStopType.LIST) {
			return "num";
		} else if (tabStopType == TabStopType.LEFT) {
			return "left";
		} else if (tabStopType == TabStopType.RIGHT) {
			return "right";
		}

		// NONE or null gives "none".
		return "none";
	}

	/**
	 * "autofit" is all lower case; "autoFit" with a capital F gives NONE instead of AUTO_FIT.
	 */
	public static TableLayout parseTableLayout(String value) {
		if (value != null && value.equals("fixed")) {
			return TableLayout.FIXED;
		} else if (value != null && value.equals("autofit")) {
			return TableLayout.AUTO_FIT;
		}

		return TableLayout.NONE;
	}

	/**
	 * AUTO_FIT writes "autofit", matching the reader's lower-case form.
	 */
	public static String parseTableLayout(TableLayout tableLayout) {
		if (tableLayout == TableLayout.FIXED) {
			return "fixed";
		} else if (tableLayout == TableLayout.AUTO_FIT) {
			return "autofit";
		}

		// NONE or null gives "none".
		return "none";
	}

	/**
	 * Reads "never" and "overlap"; null and other tokens give NONE.
	 */
	public static TableOverlap parseTableOverlap(String value) {
		if (value != null && value.equals("never")) {
			return TableOverlap.NEVER;
		} else if (value != null && value.equals("overlap")) {
			return TableOverlap.OVERLAP;
		}

		return TableOverlap.NONE;
	}

	/**
	 * NEVER and OVERLAP write their tokens; NONE or null gives "none".
	 */
	public static String parseTableOverlap(TableOverlap tableOverlap) {
		if (tableOverlap == TableOverlap.NEVER) {
			return "never";
		} else if (tableOverlap == TableOverlap.OVERLAP) {
			return "overlap";
		}

		return "none";
	}

	/**
	 * Several tokens map to differently named constants: "band1Vert" gives ODD_COLUMN_BANDING,
	 * "band2Horz" EVEN_ROW_BANDING and "neCell" TOP_RIGHT_CELL. A new condition needs its exact
	 * token added here and in the writer.
	 */
	public static TableStyleConditionalFormattingType parseTableStyleConditionalFormattingType(String value) {
		if (value != null && value.equals("wholeTable")) {
			return TableStyleConditionalFormattingType.WHOLE_TABLE;
		} else if (value != null && value.equals("firstRow")) {
			return TableStyleConditionalFormattingType.FIRST_ROW;
		} else if (value != null && value.equals("lastRow")) {
			return TableStyleConditionalFormattingType.LAST_ROW;
		} else if (value != null && value.equals("firstCol")) {
			return TableStyleConditionalFormattingType.FIRST_COLUMN;
		} else if (value != null && value.equals("lastCol")) {
			return TableStyleConditionalFormattingType.LAST_COLUMN;
		} else if (value != null && value.equals("band1Vert")) {
			return TableStyleConditionalFormattingType.ODD_COLUMN_BANDING;
		} else if (value != null && value.equals("band2Vert")) {
			return TableStyleConditionalFormattingType.EVEN_COLUMN_BANDING;
		} else if (value != null && value.equals("band1Horz")) {
			return TableStyleConditionalFormattingType.ODD_ROW_BANDING;
		} else if (value != null && value.equals("band2Horz")) {
			return TableStyleConditionalFormattingType.EVEN_ROW_BANDING;
		} else if (value != null && value.equals("neCell")) {
			// The corner tokens run "neCell", "nwCell", "seCell", "swCell", mapping to TOP_RIGHT,
			// TOP_LEFT, BOTTOM_RIGHT and BOTTOM_LEFT cells respectively.
			return TableStyleConditionalFormattingType.TOP_RIGHT_CELL;
		} else if (value != null && value.equals("nwCell")) {
			return TableStyleConditionalFormattingType.TOP_LEFT_CELL;
		} else if (value != null && value.equals("seCell")) {
			return TableStyleConditionalFormattingType.BOTTOM_RIGHT_CELL;
		} else if (value != null && value.equals("swCell")) {
			return TableStyleConditionalFormattingType.BOTTOM_LEFT_CELL;
		}

		// Null and unknown condition names give NONE.
		return TableStyleConditionalFormattingType.NONE;
	}

	/**
	 * Writes each condition's token, e.g. ODD_ROW_BANDING gives "band1Horz"; all listed constants
	 * round-trip.
	 */
	public static String parseTableStyleConditionalFormattingType(TableStyleConditionalFormattingType tableStyleConditionalFormattingType) {
		if (tableStyleConditionalFormattingType == TableStyleConditionalFormattingType.WHOLE_TABLE) {
			return "wholeTable";
		} else if (tableStyleConditionalFormattingType == TableStyleConditionalFormattingType.FIRST_ROW) {
			return "firstRow";
		} else if (tableStyleConditionalFormattingType == TableStyleConditionalFormattingType.LAST_ROW) {
			return "lastRow";
		} else if (tableStyleConditionalFormattingType == TableStyleConditionalFormattingType.FIRST_COLUMN) {
			return "firstCol";
		} else if (tableStyleConditionalFormattingType == TableStyleConditionalFormattingType.LAST_COLUMN) {
			return "lastCol";
		} else if (tableStyleConditionalFormattingType == TableStyleConditionalFormattingType.ODD_COLUMN_BANDING) {
			return "band1Vert";
		} else if (tableStyleConditionalFormattingType == TableStyleConditionalFormattingType.EVEN_COLUMN_BANDING) {
			return "band2Vert";
		} else if (tableStyleConditionalFormattingType == TableStyleConditionalFormattingType.ODD_ROW_BANDING) {
			return "band1Horz";
		} else if (tableStyleConditionalFormattingType == TableStyleConditionalFormattingType.EVEN_ROW_BANDING) {
			return "band2Horz";
		} else if (tableStyleConditionalFormattingType == TableStyleConditionalFormattingType.TOP_RIGHT_CELL) {
			return "neCell";
		} else if (tableStyleConditionalFormattingType == TableStyleConditionalFormattingType.TOP_LEFT_CELL) {
			return "nwCell";
		} else if (tableStyleConditionalFormattingType == TableStyleConditionalFormattingType.BOTTOM_RIGHT_CELL) {
			return "seCell";
		} else if (tableStyleConditionalFormattingType == TableStyleConditionalFormattingType.BOTTOM_LEFT_CELL) {
			return "swCell";
		}

		// NONE or null gives "none".
		return "none";
	}

	/**
	 * "nil" gives NIL, "pct" PERCENT, "dxa" POINT and "auto" AUTO. NIL is a listed constant, so
	 * only null or unknown tokens give NONE.
	 */
	public static TableWidthUnit parseTableWidthUnit(String value) {
		if (value != null && value.equals("nil")) {
			return TableWidthUnit.NIL;
		} else if (value != null && value.equals("pct")) {
			return TableWidthUnit.PERCENT;
		} else if (value != null && value.equals("dxa")) {
			return TableWidthUnit.POINT;
		} else if (value != null && value.equals("auto")) {
			return TableWidthUnit.AUTO;
		}

		// Tokens such as "percent" or "Auto" fall through here.
		return TableWidthUnit.NONE;
	}

	/**
	 * POINT writes "dxa" and PERCENT writes "pct", the tokens the reader accepts.
	 */
	public static String parseTableWidthUnit(TableWidthUnit tableWidthUnit) {
		if (tableWidthUnit == TableWidthUnit.NIL) {
			return "nil";
		} else if (tableWidthUnit == TableWidthUnit.PERCENT) {
			return "pct";
		} else if (tableWidthUnit == TableWidthUnit.POINT) {
			return "dxa";
		} else if (tableWidthUnit == TableWidthUnit.AUTO) {
			return "auto";
		}

		// NONE or null gives "none", which is distinct from NIL's "nil".
		return "none";
	}

	/**
	 * Reads six field kinds. "currentTime" and "currentDate" are whole tokens, and "date" does not
	 * match them.
	 */
	public static TextBoxFormFieldType parseTextBoxFormFieldType(String value) {
		if (value != null && value.equals("regular")) {
			return TextBoxFormFieldType.REGULAR;
		} else if (value != null && value.equals("number")) {
			return TextBoxFormFieldType.NUMBER;
		} else if (value != null && value.equals("date")) {
			return TextBoxFormFieldType.DATE;
		} else if (value != null && value.equals("currentTime")) {
			return TextBoxFormFieldType.CURRENT_TIME;
		} else if (value != null && value.equals("currentDate")) {
			return TextBoxFormFieldType.CURRENT_DATE;
		} else if (value != null && value.equals("calculated")) {
			return TextBoxFormFieldType.CALCULATED;
		}

		// Null and unknown kinds give NONE.
		return TextBoxFormFieldType.NONE;
	}

	/**
	 * Each listed kind writes its reader token, e.g. CALCULATED gives "calculated".
	 */
	public static String parseTextBoxFormFieldType(TextBoxFormFieldType textBoxFormFieldType) {
		if (textBoxFormFieldType == TextBoxFormFieldType.REGULAR) {
			return "regular";
		} else if (textBoxFormFieldType == TextBoxFormFieldType.NUMBER) {
			return "number";
		} else if (textBoxFormFieldType == TextBoxFormFieldType.DATE) {
			return "date";
		} else if (textBoxFormFieldType == TextBoxFormFieldType.CURRENT_TIME) {
			return "currentTime";
		} else if (textBoxFormFieldType == TextBoxFormFieldType.CURRENT_DATE) {
			return "currentDate";
		} else if (textBoxFormFieldType == TextBoxFormFieldType.CALCULATED) {
			return "calculated";
		}

		// NONE or null gives "none".
		return "none";
	}

	/**
	 * "none" gives NO_TIGHT_WRAP, while NONE marks null or unknown input. The line-selection
	 * tokens map to like-named constants.
	 */
	static TextBoxTightWrap parseTextBoxTightWrap(String value) {
		if (value != null && value.equals("none")) {
			return TextBoxTightWrap.NO_TIGHT_WRAP;
		} else if (value != null && value.equals("allLines")) {
			return TextBoxTightWrap.ALL_LINES;
		} else if (value != null && value.equals("firstAndLastLine")) {
			return TextBoxTightWrap.FIRST_AND_LAST_LINE;
		} else if (value != null && value.equals("firstLineOnly")) {
			return TextBoxTightWrap.FIRST_LINE_ONLY;
		} else if (value != null && value.equals("lastLineOnly")) {
			return TextBoxTightWrap.LAST_LINE_ONLY;
		}

		// Null and unknown tokens such as "allLine" give NONE.
		return TextBoxTightWrap.NONE;
	}

	/**
	 * NO_TIGHT_WRAP and the fall-through both write "none", so NONE read back becomes
	 * NO_TIGHT_WRAP.
	 */
	static String parseTextBoxTightWrap(TextBoxTightWrap textBoxTightWrap) {
		if (textBoxTightWrap == TextBoxTightWrap.NO_TIGHT_WRAP) {
			return "none";
		} else if (textBoxTightWrap == TextBoxTightWrap.ALL_LINES) {
			return "allLines";
		} else if (textBoxTightWrap == TextBoxTightWrap.FIRST_AND_LAST_LINE) {
			return "firstAndLastLine";
		} else if (textBoxTightWrap == TextBoxTightWrap.FIRST_LINE_ONLY) {
			return "firstLineOnly";
		} else if (textBoxTightWrap == TextBoxTightWrap.LAST_LINE_ONLY) {
			return "lastLineOnly";
		}

		// This line serves NONE, null and unlisted constants.
		return "none";
	}

	/**
	 * The tokens are compact direction codes: "lrTb" gives LEFT_TO_RIGHT_TOP_TO_BOTTOM, and a
	 * trailing "V" selects the matching _ROTATED constant, e.g. "tbRlV" gives
	 * TOP_TO_BOTTOM_RIGHT_TO_LEFT_ROTATED.
	 */
	public static TextDirection parseTextDirection(String value) {
		if (value != null && value.equals("lrTb")) {
			return TextDirection.LEFT_TO_RIGHT_TOP_TO_BOTTOM;
		} else if (value != null && value.equals("tbRl")) {
			return TextDirection.TOP_TO_BOTTOM_RIGHT_TO_LEFT;
		} else if (value != null && value.equals("btLr")) {
			return TextDirection.BOTTOM_TO_TOP_LEFT_TO_RIGHT;
		} else if (value != null && value.equals("lrTbV")) {
			return TextDirection.LEFT_TO_RIGHT_TOP_TO_BOTTOM_ROTATED;
		} else if (value != null && value.equals("tbRlV")) {
			return TextDirection.TOP_TO_BOTTOM_RIGHT_TO_LEFT_ROTATED;
		} else if (value != null && value.equals("tbLrV")) {
			return TextDirection.TOP_TO_BOTTOM_LEFT_TO_RIGHT_ROTATED;
		} else if (value != null && value.equals("tb")) {
			// The short codes "tb", "rl" and "lr" are whole tokens, so they never match the longer
			// codes tested earlier.
			return TextDirection.TOP_TO_BOTTOM;
		} else if (value != null && value.equals("rl")) {
			return TextDirection.RIGHT_TO_LEFT;
		} else if (value != null && value.equals("lr")) {
			return TextDirection.LEFT_TO_RIGHT;
		} else if (value != null && value.equals("tbV")) {
			return TextDirection.TOP_TO_BOTTOM_ROTATED;
		} else if (value != null && value.equals("rlV")) {
			return TextDirection.RIGHT_TO_LEFT_ROTATED;
		} else if (value != null && value.equals("lrV")) {
			return TextDirection.LEFT_TO_RIGHT_ROTATED;
		}

		// Null and any code not listed, including "btLrV", give NONE.
		return TextDirection.NONE;
	}

	/**
	 * Writes the compact code for each direction; e.g. TOP_TO_BOTTOM_ROTATED gives "tbV", which
	 * reads back unchanged.
	 */
	public static String parseTextDirection(TextDirection textDirection) {
		if (textDirection == TextDirection.LEFT_TO_RIGHT_TOP_TO_BOTTOM) {
			return "lrTb";
		} else if (textDirection == TextDirection.TOP_TO_BOTTOM_RIGHT_TO_LEFT) {
			return "tbRl";
		} else if (textDirection == TextDirection.BOTTOM_TO_TOP_LEFT_TO_RIGHT) {
			return "btLr";
		} else if (textDirection == TextDirection.LEFT_TO_RIGHT_TOP_TO_BOTTOM_ROTATED) {
			return "lrTbV";
		} else if (textDirection == TextDirection.TOP_TO_BOTTOM_RIGHT_TO_LEFT_ROTATED) {
			return "tbRlV";
		} else if (textDirection == TextDirection.TOP_TO_BOTTOM_LEFT_TO_RIGHT_ROTATED) {
			return "tbLrV";
		} else if (textDirection == TextDirection.TOP_TO_BOTTOM) {
			return "tb";
		} else if (textDirection == TextDirection.RIGHT_TO_LEFT) {
			return "rl";
		} else if (textDirection == TextDirection.LEFT_TO_RIGHT) {
			return "lr";
		} else if (textDirection == TextDirection.TOP_TO_BOTTOM_ROTATED) {
			return "tbV";
		} else if (textDirection == TextDirection.RIGHT_TO_LEFT_ROTATED) {
			return "rlV";
		} else if (textDirection == TextDirection.LEFT_TO_RIGHT_ROTATED) {
			return "lrV";
		}

		// NONE or null gives "none".
		return "none";
	}

	/**
	 * Reads six effect names plus "none"; "none" gives NO_EFFECT, while NONE is left for null or
	 * unknown effects.
	 */
	static TextEffect parseTextEffect(String value) {
		if (value != null && value.equals("blinkBackground")) {
			return TextEffect.BLINK_BACKGROUND;
		} else if (value != null && value.equals("lights")) {
			return TextEffect.LIGHTS;
		} else if (value != null && value.equals("antsBlack")) {
			return TextEffect.ANTS_BLACK;
		} else if (value != null && value.equals("antsRed")) {
			return TextEffect.ANTS_RED;
		} else if (value != null && value.equals("shimmer")) {
			return TextEffect.SHIMMER;
		} else if (value != null && value.equals("sparkle")) {
			return TextEffect.SPARKLE;
		} else if (value != null && value.equals("none")) {
			return TextEffect.NO_EFFECT;
		}

		// Effects such as "blink" fall through here.
		return TextEffect.NONE;
	}

	/**
	 * NO_EFFECT and the fall-through both write "none", so NONE read back becomes NO_EFFECT.
	 */
	static String parseTextEffect(TextEffect textEffect) {
		if (textEffect == TextEffect.BLINK_BACKGROUND) {
			return "blinkBackground";
		} else if (textEffect == TextEffect.LIGHTS) {
			return "lights";
		} else if (textEffect == TextEffect.ANTS_BLACK) {
			return "antsBlack";
		} else if (textEffect == TextEffect.ANTS_RED) {
			return "antsRed";
		} else if (textEffect == TextEffect.SHIMMER) {
			return "shimmer";
		} else if (textEffect == TextEffect.SPARKLE) {
			return "sparkle";
		} else if (textEffect == TextEffect.NO_EFFECT) {
			return "none";
		}

		// This line serves NONE, null and unlisted constants.
		return "none";
	}

	/**
	 * Numbered tokens map one for one, e.g. "accent3" gives ACCENT_3 and "background2" gives
	 * BACKGROUND_2. "none" gives NO_COLOR rather than NONE.
	 */
	static ThemeColor parseThemeColor(String value) {
		if (value != null && value.equals("dark1")) {
			return ThemeColor.DARK_1;
		} else if (value != null && value.equals("light1")) {
			return ThemeColor.LIGHT_1;
		} else if (value != null && value.equals("dark2")) {
			return ThemeColor.DARK_2;
		} else if (value != null && value.equals("light2")) {
			return ThemeColor.LIGHT_2;
		} else if (value != null && value.equals("accent1")) {
			return ThemeColor.ACCENT_1;
		} else if (value != null && value.equals("accent2")) {
			return ThemeColor.ACCENT_2;
		} else if (value != null && value.equals("accent3")) {
			return ThemeColor.ACCENT_3;
		} else if (value != null && value.equals("accent4")) {
			return ThemeColor.ACCENT_4;
		} else if (value != null && value.equals("accent5")) {
			return ThemeColor.ACCENT_5;
		} else if (value != null && value.equals("accent6")) {
			return ThemeColor.ACCENT_6;
		} else if (value != null && value.equals("hyperlink")) {
			return ThemeColor.HYPERLINK;
		} else if (value != null && value.equals("followedHyperlink")) {
			return ThemeColor.FOLLOWED_HYPERLINK;
		} else if (value != null && value.equals("none")) {
			return ThemeColor.NO_COLOR;
		} else if (value != null && value.equals("background1")) {
			return ThemeColor.BACKGROUND_1;
		} else if (value != null && value.equals("text1")) {
			return ThemeColor.TEXT_1;
		} else if (value != null && value.equals("background2")) {
			return ThemeColor.BACKGROUND_2;
		} else if (value != null && value.equals("text2")) {
			return ThemeColor.TEXT_2;
		}

		// Null and colours such as "accent7" give NONE.
		return ThemeColor.NONE;
	}

	/**
	 * Writes each theme colour's token; NO_COLOR writes "none", as does the fall-through, so NONE
	 * becomes NO_COLOR after a round trip.
	 */
	static String parseThemeColor(ThemeColor themeColor) {
		if (themeColor == ThemeColor.DARK_1) {
			return "dark1";
		} else if (themeColor == ThemeColor.LIGHT_1) {
			return "light1";
		} else if (themeColor == ThemeColor.DARK_2) {
			return "dark2";
		} else if (themeColor == ThemeColor.LIGHT_2) {
			return "light2";
		} else if (themeColor == ThemeColor.ACCENT_1) {
			return "accent1";
		} else if (themeColor == ThemeColor.ACCENT_2) {
			return "accent2";
		} else if (themeColor == ThemeColor.ACCENT_3) {
			return "accent3";
		} else if (themeColor == ThemeColor.ACCENT_4) {
			return "accent4";
		} else if (themeColor == ThemeColor.ACCENT_5) {
			return "accent5";
		} else if (themeColor == ThemeColor.ACCENT_6) {
			return "accent6";
		} else if (themeColor == ThemeColor.HYPERLINK) {
			return "hyperlink";
		} else if (themeColor == ThemeColor.FOLLOWED_HYPERLINK) {
			return "followedHyperlink";
		} else if (themeColor == ThemeColor.NO_COLOR) {
			return "none";
		} else if (themeColor == ThemeColor.BACKGROUND_1) {
			return "background1";
		} else if (themeColor == ThemeColor.TEXT_1) {
			return "text1";
		} else if (themeColor == ThemeColor.BACKGROUND_2) {
			return "background2";
		} else if (themeColor == ThemeColor.TEXT_2) {
			return "text2";
		}

		// This line serves NONE, null and unlisted constants.
		return "none";
	}

	/**
	 * Eight tokens combine "major" or "minor" with a script slot, e.g. "minorHAnsi" gives
	 * MINOR_H_ANSI. The capital A in "HAnsi" must be present.
	 */
	public static ThemeFont parseThemeFont(String value) {
		if (value != null && value.equals("majorEastAsia")) {
			return ThemeFont.MAJOR_EAST_ASIA;
		} else if (value != null && value.equals("majorBidi")) {
			return ThemeFont.MAJOR_BIDI;
		} else if (value != null && value.equals("majorAscii")) {
			return ThemeFont.MAJOR_ASCII;
		} else if (value != null && value.equals("majorHAnsi")) {
			return ThemeFont.MAJOR_H_ANSI;
		} else if (value != null && value.equals("minorEastAsia")) {
			return ThemeFont.MINOR_EAST_ASIA;
		} else if (value != null && value.equals("minorBidi")) {
			return ThemeFont.MINOR_BIDI;
		} else if (value != null && value.equals("minorAscii")) {
			return ThemeFont.MINOR_ASCII;
		} else if (value != null && value.equals("minorHAnsi")) {
			return ThemeFont.MINOR_H_ANSI;
		}

		// Null and tokens such as "majorHansi" give NONE.
		return ThemeFont.NONE;
	}

	/**
	 * Each constant writes its reader token, e.g. MAJOR_BIDI gives "majorBidi".
	 */
	public static String parseThemeFont(ThemeFont themeFont) {
		if (themeFont == ThemeFont.MAJOR_EAST_ASIA) {
			return "majorEastAsia";
		} else if (themeFont == ThemeFont.MAJOR_BIDI) {
			return "majorBidi";
		} else if (themeFont == ThemeFont.MAJOR_ASCII) {
			return "majorAscii";
		} else if (themeFont == ThemeFont.MAJOR_H_ANSI) {
			return "majorHAnsi";
		} else if (themeFont == ThemeFont.MINOR_EAST_ASIA) {
			return "minorEastAsia";
		} else if (themeFont == ThemeFont.MINOR_BIDI) {
			return "minorBidi";
		} else if (themeFont == ThemeFont.MINOR_ASCII) {
			return "minorAscii";
		} else if (themeFont == ThemeFont.MINOR_H_ANSI) {
			return "minorHAnsi";
		}

		// NONE or null gives "none".
		return "none";
	}

	/**
	 * "top" gives TOP and the abbreviated "bot" gives BOTTOM; "bottom" spelled out gives NONE
	 * here.
	 */
	public static TopBottomAlignment parseTopBottomAlignment(String value) {
		if (value != null && value.equals("top")) {
			return TopBottomAlignment.TOP;
		} else if (value != null && value.equals("bot")) {
			return TopBottomAlignment.BOTTOM;
		}

		return TopBottomAlignment.NONE;
	}

	/**
	 * BOTTOM writes "bot" to match the reader, while the other vertical-alignment writers in this
	 * class use "bottom".
	 */
	public static String parseTopBottomAlignment(TopBottomAlignment topBottomAlignment) {
		if (topBottomAlignment == TopBottomAlignment.TOP) {
			return "top";
		} else if (topBottomAlignment == TopBottomAlignment.BOTTOM) {
			return "bot";
		}

		// NONE or null gives "none".
		return "none";
	}

	/**
	 * Token spellings vary between "dash" and "dashed", e.g. "dash" gives DASH but "dashedHeavy"
	 * gives DASHED_HEAVY. "none" gives NO_UNDERLINE rather than NONE.
	 */
	static UnderlinePattern parseUnderlinePattern(String value) {
		if (value != null && value.equals("single")) {
			return UnderlinePattern.SINGLE;
		} else if (value != null && value.equals("words")) {
			return UnderlinePattern.WORDS;
		} else if (value != null && value.equals("double")) {
			return UnderlinePattern.DOUBLE;
		} else if (value != null && value.equals("thick")) {
			return UnderlinePattern.THICK;
		} else if (value != null && value.equals("dotted")) {
			return UnderlinePattern.DOTTED;
		} else if (value != null && value.equals("dottedHeavy")) {
			return UnderlinePattern.DOTTED_HEAVY;
		} else if (value != null && value.equals("dash")) {
			return UnderlinePattern.DASH;
		} else if (value != null && value.equals("dashedHeavy")) {
			return UnderlinePattern.DASHED_HEAVY;
		} else if (value != null && value.equals("dashLong")) {
			return UnderlinePattern.DASH_LONG;
		} else if (value != null && value.equals("dashLongHeavy")) {
			return UnderlinePattern.DASH_LONG_HEAVY;
		} else if (value != null && value.equals("dotDash")) {
			return UnderlinePattern.DOT_DASH;
		} else if (value != null && value.equals("dashDotHeavy")) {
			return UnderlinePattern.DASH_DOT_HEAVY;
		} else if (value != null && value.equals("dotDotDash")) {
			return UnderlinePattern.DOT_DOT_DASH;
		} else if (value != null && value.equals("dashDotDotHeavy")) {
			return UnderlinePattern.DASH_DOT_DOT_HEAVY;
		} else if (value != null && value.equals("wave")) {
			return UnderlinePattern.WAVE;
		} else if (value != null && value.equals("wavyHeavy")) {
			return UnderlinePattern.WAVY_HEAVY;
		} else if (value != null && value.equals("wavyDouble")) {
			return UnderlinePattern.WAVY_DOUBLE;
		} else if (value != null && value.equals("none")) {
			return UnderlinePattern.NO_UNDERLINE;
		}

		// Null and unknown patterns such as "dashed" give NONE.
		return UnderlinePattern.NONE;
	}

	/**
	 * Writes each pattern's reader token, keeping the mixed "dash"/"dashed" spellings so every
	 * listed constant round-trips.
	 */
	static String parseUnderlinePattern(UnderlinePattern underlinePattern) {
		if (underlinePattern == UnderlinePattern.SINGLE) {
			return "single";
		} else if (underlinePattern == UnderlinePattern.WORDS) {
			return "words";
		} else if (underlinePattern == UnderlinePattern.DOUBLE) {
			return "double";
		} else if (underlinePattern == UnderlinePattern.THICK) {
			return "thick";
		} else if (underlinePattern == UnderlinePattern.DOTTED) {
			return "dotted";
		} else if (underlinePattern == UnderlinePattern.DOTTED_HEAVY) {
			return "dottedHeavy";
		} else if (underlinePattern == UnderlinePattern.DASH) {
			return "dash";
		} else if (underlinePattern == UnderlinePattern.DASHED_HEAVY) {
			return "dashedHeavy";
		} else if (underlinePattern == UnderlinePattern.DASH_LONG) {
			return "dashLong";
		} else if (underlinePattern == UnderlinePattern.DASH_LONG_HEAVY) {
			return "dashLongHeavy";
		} else if (underlinePattern == UnderlinePattern.DOT_DASH) {
			return "dotDash";
		} else if (underlinePattern == UnderlinePattern.DASH_DOT_HEAVY) {
			return "dashDotHeavy";
		} else if (underlinePattern == UnderlinePattern.DOT_DOT_DASH) {
			return "dotDotDash";
		} else if (underlinePattern == UnderlinePattern.DASH_DOT_DOT_HEAVY) {
			return "dashDotDotHeavy";
		} else if (underlinePattern == UnderlinePattern.WAVE) {
			return "wave";
		} else if (underlinePattern == UnderlinePattern.WAVY_HEAVY) {
			return "wavyHeavy";
		} else if (underlinePattern == UnderlinePattern.WAVY_DOUBLE) {
			return "wavyDouble";
		} else if (underlinePattern == UnderlinePattern.NO_UNDERLINE) {
			// NO_UNDERLINE writes "none", the same text as the fall-through, so NONE read back
			// becomes NO_UNDERLINE.
			return "none";
		}

		// This line serves NONE, null and unlisted constants.
		return "none";
	}

	/**
	 * Reads "baseline", "superscript" and "subscript"; null and other tokens give NONE.
	 */
	static VerticalAlignment parseVerticalAlignment(String value) {
		if (value != null && value.equals("baseline")) {
			return VerticalAlignment.BASELINE;
		} else if (value != null && value.equals("superscript")) {
			return VerticalAlignment.SUPERSCRIPT;
		} else if (value != null && value.equals("subscript")) {
			return VerticalAlignment.SUBSCRIPT;
		}

		return VerticalAlignment.NONE;
	}

	/**
	 * Each listed constant writes its reader token; NONE or null gives "none".
	 */
	static String parseVerticalAlignment(VerticalAlignment verticalAlignment) {
		if (verticalAlignment == VerticalAlignment.BASELINE) {
			return "baseline";
		} else if (verticalAlignment == VerticalAlignment.SUPERSCRIPT) {
			return "superscript";
		} else if (verticalAlignment == VerticalAlignment.SUBSCRIPT) {
			return "subscript";
		}

		return "none";
	}

	/**
	 * Reads six location tokens; parseVerticalJustification accepts the same six into its own
	 * enum.
	 */
	public static VerticalAlignmentLocation parseVerticalAlignmentLocation(String value) {
		if (value != null && value.equals("inline")) {
			return VerticalAlignmentLocation.INLINE;
		} else if (value != null && value.equals("top")) {
			return VerticalAlignmentLocation.TOP;
		} else if (value != null && value.equals("center")) {
			return VerticalAlignmentLocation.CENTER;
		} else if (value != null && value.equals("bottom")) {
			return VerticalAlignmentLocation.BOTTOM;
		} else if (value != null && value.equals("inside")) {
			return VerticalAlignmentLocation.INSIDE;
		} else if (value != null && value.equals("outside")) {
			return VerticalAlignmentLocation.OUTSIDE;
		}

		// Null and unknown tokens give NONE.
		return VerticalAlignmentLocation.NONE;
	}

	/**
	 * Each listed location writes its reader token, e.g. INLINE gives "inline".
	 */
	public static String parseVerticalAlignmentLocation(VerticalAlignmentLocation verticalAlignmentLocation) {
		if (verticalAlignmentLocation == VerticalAlignmentLocation.INLINE) {
			return "inline";
		} else if (verticalAlignmentLocation == VerticalAlignmentLocation.TOP) {
			return "top";
		} else if (verticalAlignmentLocation == VerticalAlignmentLocation.CENTER) {
			return "center";
		} else if (verticalAlignmentLocation == VerticalAlignmentLocation.BOTTOM) {
			return "bottom";
		} else if (verticalAlignmentLocation == VerticalAlignmentLocation.INSIDE) {
			return "inside";
		} else if (verticalAlignmentLocation == VerticalAlignmentLocation.OUTSIDE) {
			return "outside";
		}

		// NONE or null gives "none".
		return "none";
	}

	/**
	 * "both" gives JUSTIFIED, the same token parseHorizontalAlignmentType uses for its JUSTIFIED
	 * constant.
	 */
	public static VerticalAlignmentType parseVerticalAlignmentType(String value) {
		if (value != null && value.equals("top")) {
			return VerticalAlignmentType.TOP;
		} else if (value != null && value.equals("center")) {
			return VerticalAlignmentType.CENTER;
		} else if (value != null && value.equals("both")) {
			return VerticalAlignmentType.JUSTIFIED;
		} else if (value != null && value.equals("bottom")) {
			return VerticalAlignmentType.BOTTOM;
		}

		// Null and other tokens give NONE.
		return VerticalAlignmentType.NONE;
	}

	/**
	 * JUSTIFIED writes "both"; the four listed constants round-trip.
	 */
	public static String parseVerticalAlignmentType(VerticalAlignmentType verticalAlignmentType) {
		if (verticalAlignmentType == VerticalAlignmentType.TOP) {
			return "top";
		} else if (verticalAlignmentType == VerticalAlignmentType.CENTER) {
			return "center";
		} else if (verticalAlignmentType == VerticalAlignmentType.JUSTIFIED) {
			return "both";
		} else if (verticalAlignmentType == VerticalAlignmentType.BOTTOM) {
			return "bottom";
		}

		// NONE or null gives "none".
		return "none";
	}

	/**
	 * Accepts the same six tokens as parseVerticalAlignmentLocation, returning
	 * VerticalJustification constants.
	 */
	public static VerticalJustification parseVerticalJustification(String value) {
		if (value != null && value.equals("inline")) {
			return VerticalJustification.INLINE;
		} else if (value != null && value.equals("top")) {
			return VerticalJustification.TOP;
		} else if (value != null && value.equals("center")) {
			return VerticalJustification.CENTER;
		} else if (value != null && value.equals("bottom")) {
			return VerticalJustification.BOTTOM;
		} else if (value != null && value.equals("inside")) {
			return VerticalJustification.INSIDE;
		} else if (value != null && value.equals("outside")) {
			return VerticalJustification.OUTSIDE;
		}

		// Null and unknown tokens give NONE.
		return VerticalJustification.NONE;
	}

	/**
	 * Each listed constant writes its reader token, e.g. CENTER gives "center".
	 */
	public static String parseVerticalJustification(VerticalJustification verticalJustification) {
		if (verticalJustification == VerticalJustification.INLINE) {
			return "inline";
		} else if (verticalJustification == VerticalJustification.TOP) {
			return "top";
		} else if (verticalJustification == VerticalJustification.CENTER) {
			return "center";
		} else if (verticalJustification == VerticalJustification.BOTTOM) {
			return "bottom";
		} else if (verticalJustification == VerticalJustification.INSIDE) {
			return "inside";
		} else if (verticalJustification == VerticalJustification.OUTSIDE) {
			return "outside";
		}

		// NONE or null gives "none".
		return "none";
	}

	/**
	 * Reads five tokens; "auto" gives AUTO, a constant distinct from NONE.
	 */
	static VerticalTextAlignment parseVerticalTextAlignment(String value) {
		if (value != null && value.equals("top")) {
			return VerticalTextAlignment.TOP;
		} else if (value != null && value.equals("center")) {
			return VerticalTextAlignment.CENTER;
		} else if (value != null && value.equals("baseline")) {
			return VerticalTextAlignment.BASELINE;
		} else if (value != null && value.equals("bottom")) {
			return VerticalTextAlignment.BOTTOM;
		} else if (value != null && value.equals("auto")) {
			return VerticalTextAlignment.AUTO;
		}

		// Null and unknown tokens give NONE.
		return VerticalTextAlignment.NONE;
	}

	/**
	 * Each listed constant writes its reader token, e.g. BASELINE gives "baseline".
	 */
	static String parseVerticalTextAlignment(VerticalTextAlignment verticalTextAlignment) {
		if (verticalTextAlignment == VerticalTextAlignment.TOP) {
			return "top";
		} else if (verticalTextAlignment == VerticalTextAlignment.CENTER) {
			return "center";
		} else if (verticalTextAlignment == VerticalTextAlignment.BASELINE) {
			return "baseline";
		} else if (verticalTextAlignment == VerticalTextAlignment.BOTTOM) {
			return "bottom";
		} else if (verticalTextAlignment == VerticalTextAlignment.AUTO) {
			return "auto";
		}

		// NONE or null gives "none", which stays distinct from AUTO's "auto".
		return "none";
	}

	/**
	 * "none" gives NO_PRESET, an explicit no-preset value, while NONE is left for null or unknown
	 * tokens. "fullPage", "bestFit" and "textFit" map to like-named constants.
	 */
	static ZoomType parseZoomType(String value) {
		if (value != null && value.equals("none")) {
			return ZoomType.NO_PRESET;
		} else if (value != null && value.equals("fullPage")) {
			return ZoomType.FULL_PAGE;
		} else if (value != null && value.equals("bestFit")) {
			return ZoomType.BEST_FIT;
		} else if (value != null && value.equals("textFit")) {
			return ZoomType.TEXT_FIT;
		}

		// Tokens such as "fitWidth" fall through here.
		return ZoomType.NONE;
	}

	/**
	 * NO_PRESET and the fall-through both write "none", so NONE → "none" → NO_PRESET after a round
	 * trip.
	 */
	static String parseZoomType(ZoomType zoomType) {
		if (zoomType == ZoomType.NO_PRESET) {
			return "none";
		} else if (zoomType == ZoomType.FULL_PAGE) {
			return "fullPage";
		} else if (zoomType == ZoomType.BEST_FIT) {
			return "bestFit";
		} else if (zoomType == ZoomType.TEXT_FIT) {
			return "textFit";
		}

		// This line serves NONE, null and unlisted constants.
		return "none";
	}
}
