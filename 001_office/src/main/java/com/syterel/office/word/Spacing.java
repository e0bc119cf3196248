package com.syterel.office.word;

import com.syterel.office.EnumUtil;
import com.syterel.office.ExtendedBoolean;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

/**
 * The spacing between lines and above and below a paragraph (w:spacing).
 */
public class Spacing
{
	private int before = -1;
	private int beforeLines = -1;
	private ExtendedBoolean beforeAutoSpacing = ExtendedBoolean.FALSE;
	private int after = -1;
	private int afterLines = -1;
	private ExtendedBoolean afterAutoSpacing = ExtendedBoolean.FALSE;
	private int line = Integer.MIN_VALUE;
	private LineSpacingRule lineRule = LineSpacingRule.NONE;

	public Spacing()
	{

	}

	public Spacing(InternalXMLStreamReader reader) throws XMLStreamException
	{
		before = parseValue(reader, "before", -1);
		beforeLines = parseValue(reader, "beforeLines", -1);
		after = parseValue(reader, "after", -1);
		afterLines = parseValue(reader, "afterLines", -1);
		line = parseValue(reader, "line", Integer.MIN_VALUE);

		String beforeAutoSpacingValue = reader.get().getAttributeValue(Util.W, "beforeAutospacing");
		String afterAutoSpacingValue = reader.get().getAttributeValue(Util.W, "afterAutospacing");
		String lineRuleValue = reader.get().getAttributeValue(Util.W, "lineRule");

		if (beforeAutoSpacingValue != null)
		{
			beforeAutoSpacing = EnumUtil.parseOnOff(beforeAutoSpacingValue) ? ExtendedBoolean.TRUE : ExtendedBoolean.OFF;
		}

		if (afterAutoSpacingValue != null)
		{
			afterAutoSpacing = EnumUtil.parseOnOff(afterAutoSpacingValue) ? ExtendedBoolean.TRUE : ExtendedBoolean.OFF;
		}

		if (lineRuleValue != null && lineRuleValue.length() > 0)
		{
			lineRule = WordEnumUtil.parseLineSpacingRule(lineRuleValue);
		}

		while (!(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("spacing") && reader.get().getNamespaceURI().equals(Util.W)))
		{
			reader.get().next();
		}
	}

	private static int parseValue(InternalXMLStreamReader reader, String name, int defaultValue)
	{
		String value = reader.get().getAttributeValue(Util.W, name);

		if (value != null && value.length() > 0)
		{
			return Integer.parseInt(value);
		}

		return defaultValue;
	}

	@Override
	public Spacing clone()
	{
		Spacing copy = new Spacing();
		copy.before = before;
		copy.beforeLines = beforeLines;
		copy.beforeAutoSpacing = beforeAutoSpacing;
		copy.after = after;
		copy.afterLines = afterLines;
		copy.afterAutoSpacing = afterAutoSpacing;
		copy.line = line;
		copy.lineRule = lineRule;
		return copy;
	}

	@Override
	public String toString()
	{
		String attributes = "";

		if (before >= 0)
		{
			attributes += " w:before=\"" + before + "\"";
		}

		if (beforeLines >= 0)
		{
			attributes += " w:beforeLines=\"" + beforeLines + "\"";
		}

		if (beforeAutoSpacing != ExtendedBoolean.FALSE)
		{
			attributes += beforeAutoSpacing == ExtendedBoolean.TRUE ? " w:beforeAutospacing=\"1\"" : " w:beforeAutospacing=\"0\"";
		}

		if (after >= 0)
		{
			attributes += " w:after=\"" + after + "\"";
		}

		if (afterLines >= 0)
		{
			attributes += " w:afterLines=\"" + afterLines + "\"";
		}

		if (afterAutoSpacing != ExtendedBoolean.FALSE)
		{
			attributes += afterAutoSpacing == ExtendedBoolean.TRUE ? " w:afterAutospacing=\"1\"" : " w:afterAutospacing=\"0\"";
		}

		if (line > Integer.MIN_VALUE)
		{
			attributes += " w:line=\"" + line + "\"";
		}

		if (lineRule != LineSpacingRule.NONE)
		{
			attributes += " w:lineRule=\"" + WordEnumUtil.parseLineSpacingRule(lineRule) + "\"";
		}

		return "<w:spacing" + attributes + "/>";
	}
}
