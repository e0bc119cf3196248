package com.syterel.office.word;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

import com.syterel.office.word.headerFooter.HeaderFooterType;
import com.syterel.office.word.tables.MergeCellType;
import com.syterel.office.word.tables.TableWidthUnit;

class WordEnumUtilTest {

	@Test
	void everyValueIsWrittenAsTheXmlValueItIsReadFrom() throws Exception {
		Map<String, Method> readers = new HashMap<>();
		Map<String, Method> writers = new HashMap<>();

		for (Method method : WordEnumUtil.class.getDeclaredMethods()) {
			if (method.isSynthetic()) {
				continue;
			}

			method.setAccessible(true);

			if (method.getParameterTypes()[0] == String.class) {
				readers.put(method.getName(), method);
			} else {
				writers.put(method.getName(), method);
			}
		}

		Set<String> names = new HashSet<>(readers.keySet());
		names.addAll(writers.keySet());

		for (String name : names) {
			Method reader = readers.get(name);
			Method writer = writers.get(name);
			Class<?> type = reader != null ? reader.getReturnType() : writer.getParameterTypes()[0];
			Object none = type.getField("NONE").get(null);

			if (writer != null) {
				Set<Object> written = new HashSet<>();

				for (Object value : type.getEnumConstants()) {
					if (value != none) {
						String xml = (String) writer.invoke(null, value);
						assertTrue(written.add(xml), name + " " + value + " writes " + xml + " twice");

						if (reader != null) {
							assertEquals(value, reader.invoke(null, xml), name + " " + xml);
						}
					}
				}
			}

			if (reader != null) {
				assertEquals(none, reader.invoke(null, "unknownValue"), name);
				assertEquals(none, reader.invoke(null, (Object) null), name);
			}
		}

		assertEquals("dxa", WordEnumUtil.parseTableWidthUnit(TableWidthUnit.POINT));
		assertEquals("pct", WordEnumUtil.parseTableWidthUnit(TableWidthUnit.PERCENT));
		assertEquals("restart", WordEnumUtil.parseMergeCellType(MergeCellType.RESTART));
		assertEquals("rest", WordEnumUtil.parseCellMergeType(MergeCellType.RESTART));
		assertEquals("default", WordEnumUtil.parseHeaderFooterType(HeaderFooterType.DEFAULT));
		assertEquals("single", WordEnumUtil.parseStandardBorderStyle(StandardBorderStyle.SINGLE_LINE));
		assertEquals("textWrapping", WordEnumUtil.parseBreakType(BreakType.LINE));
		assertEquals("both", WordEnumUtil.parseHorizontalAlignmentType(HorizontalAlignmentType.JUSTIFIED));
	}
}
