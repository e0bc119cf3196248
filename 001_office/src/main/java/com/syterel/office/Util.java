package com.syterel.office;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;
import java.util.TimeZone;

/**
 * Helpers shared by the readers and writers of all parts.
 */
public class Util
{
	/**
	 * The namespace of WordprocessingML.
	 */
	public static final String W = "http://schemas.openxmlformats.org/wordprocessingml/2006/main";

	private static final Random random = new Random();

	private Util()
	{
	}

	/**
	 * Escapes the characters that XML reserves, for text and attribute values.
	 */
	public static String encodeEscapeCharacters(String value)
	{
		if (value == null)
		{
			return null;
		}

		StringBuilder builder = new StringBuilder(value.length() + 16);

		for (int i = 0; i < value.length(); i++)
		{
			char c = value.charAt(i);

			switch (c)
			{
				case '&':
					builder.append("&amp;");
					break;
				case '<':
					builder.append("&lt;");
					break;
				case '>':
					builder.append("&gt;");
					break;
				case '"':
					builder.append("&quot;");
					break;
				case '\'':
					builder.append("&apos;");
					break;
				default:
					builder.append(c);
			}
		}

		return builder.toString();
	}

	/**
	 * Removes from both ends of the value every character that trimCharacters holds.
	 */
	public static String trim(String value, String trimCharacters)
	{
		if (value == null)
		{
			return null;
		}

		int start = 0;
		int end = value.length();

		while (start < end && trimCharacters.indexOf(value.charAt(start)) >= 0)
		{
			start++;
		}

		while (end > start && trimCharacters.indexOf(value.charAt(end - 1)) >= 0)
		{
			end--;
		}

		return value.substring(start, end);
	}

	/**
	 * Returns the name of the relationships part of a part: "word/charts/chart1.xml" gives "word/charts/_rels/chart1.xml.rels".
	 */
	public static String getRelationshipFilePath(String partName)
	{
		int index = partName.lastIndexOf("/");

		return partName.substring(0, index + 1) + "_rels/" + partName.substring(index + 1) + ".rels";
	}

	/**
	 * Replaces the characters that a part name may not hold with an underscore.
	 */
	public static String replaceFileNameEscapeCharacters(String fileName)
	{
		return fileName.replaceAll("[^A-Za-z0-9._/\\-]", "_");
	}

	/**
	 * Reads a date and time of the XML (xsd:dateTime); a value without a time zone is read as UTC. Returns null when the value can't be read.
	 */
	public static Date parseDate(String value)
	{
		String dateTime = value.trim();

		if (dateTime.endsWith("Z"))
		{
			dateTime = dateTime.substring(0, dateTime.length() - 1);
		}

		String[] patterns = { "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd'T'HH:mm", "yyyy-MM-dd" };

		for (String pattern : patterns)
		{
			SimpleDateFormat format = new SimpleDateFormat(pattern);
			format.setTimeZone(TimeZone.getTimeZone("UTC"));
			format.setLenient(false);

			try
			{
				return format.parse(dateTime);
			}
			catch (ParseException e)
			{
			}
		}

		return null;
	}

	/**
	 * Writes a date and time as the XML holds it (xsd:dateTime in UTC).
	 */
	public static String toLocalTime(Date date)
	{
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
		format.setTimeZone(TimeZone.getTimeZone("UTC"));

		return format.format(date);
	}

	/**
	 * Returns a positive random number, to make part names unique.
	 */
	public static int getNextRandom()
	{
		return random.nextInt(Integer.MAX_VALUE);
	}
}
