/*
 * Holds one style definition from a WordprocessingML styles part. The package-private constructor
 * reads it from a w:style element through the shared stream reader, and toString writes it back as
 * XML. Two-state flags use ExtendedBoolean with three values: FALSE means the item was never
 * present, TRUE means on, and OFF means explicitly switched off. toString maps these to leaving
 * the item out, writing a bare element, or writing w:val="0". Nested paragraph, run, table, row
 * and cell properties and conditional formats are parsed by their own constructors from the same
 * reader.
 */
package com.syterel.office.word.styles;

import com.syterel.office.EnumUtil;
import com.syterel.office.ExtendedBoolean;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.word.ParagraphProperties;
import com.syterel.office.word.RunProperties;
import com.syterel.office.word.WordEnumUtil;
import com.syterel.office.word.tables.CellProperties;
import com.syterel.office.word.tables.RowProperties;
import com.syterel.office.word.tables.TableProperties;
import com.syterel.office.word.tables.TableStyleConditionalFormattingProperties;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class Style {

	/**
	 * Stays FALSE unless the w:default attribute is present; toString writes the attribute only
	 * for TRUE, so OFF and FALSE both produce no attribute.
	 */
	private ExtendedBoolean defaultValue = ExtendedBoolean.FALSE;

	private ExtendedBoolean customStyle = ExtendedBoolean.FALSE;

	private String styleId;

	/**
	 * NONE stands for a missing w:type attribute, and toString then leaves the attribute out.
	 */
	private StyleType type = StyleType.NONE;

	private String aliases;

	private ExtendedBoolean autoRedefine = ExtendedBoolean.FALSE;

	private String parentStyleId;

	private ExtendedBoolean hidden = ExtendedBoolean.FALSE;

	private String linkedStyleId;

	private ExtendedBoolean locked = ExtendedBoolean.FALSE;

	private String name;

	private String next;

	private ExtendedBoolean personal = ExtendedBoolean.FALSE;

	private ExtendedBoolean personalCompose = ExtendedBoolean.FALSE;

	private ExtendedBoolean personalReply = ExtendedBoolean.FALSE;

	private ExtendedBoolean primary = ExtendedBoolean.FALSE;

	private String revisionId;

	private ExtendedBoolean semiHidden = ExtendedBoolean.FALSE;

	/**
	 * -1 means no w:uiPriority was given; toString writes the element only for values of 0 or
	 * more.
	 */
	private int userInterfacePriority = -1;

	private ExtendedBoolean unhideWhenUsed = ExtendedBoolean.FALSE;

	/**
	 * -1 means no w:sti was given; like the priority, it is written only when 0 or more.
	 */
	private int uniqueId = -1;

	/**
	 * The five property holders start as empty instances and are only ever replaced by newly
	 * parsed ones, so getters, clone and toString never meet null here.
	 */
	private ParagraphProperties paragraphProperties = new ParagraphProperties();

	private RunProperties runProperties = new RunProperties();

	private TableProperties tableProperties = new TableProperties();

	private RowProperties rowProperties = new RowProperties();

	private CellProperties cellProperties = new CellProperties();

	/**
	 * Entries stay in document order because parsing appends them and toString writes them in list
	 * order.
	 */
	private List<TableStyleConditionalFormattingProperties> tableStyleConditionalFormattings = new ArrayList<TableStyleConditionalFormattingProperties>();

	public Style() {

	}

	/**
	 * Precondition: the reader must stand on the w:style start element, because readFromXml reads
	 * the attributes from the current event before it moves on.
	 */
	Style(InternalXMLStreamReader reader) throws XMLStreamException {
		readFromXml(reader);
	}

	/**
	 * Walks the stream one event at a time from the w:style start tag to its end tag. Each
	 * recognised w:-namespace child start element sets one field. Anything else, such as unknown
	 * elements, text or end tags of children, falls through and is passed over by next(). Children
	 * may appear in any order, and a repeated simple child overwrites the earlier value.
	 */
	private void readFromXml(InternalXMLStreamReader reader) throws XMLStreamException {
		// Used only to recognise the closing tag that ends the loop.
		String elementName = "style";
		// All four attributes are taken now, while the current event is still the start element;
		// after next() they can no longer be read.
		String defaultValueString = reader.get().getAttributeValue(Util.W, "default");
		String customStyleString = reader.get().getAttributeValue(Util.W, "customStyle");
		String styleIdString = reader.get().getAttributeValue(Util.W, "styleId");
		String typeString = reader.get().getAttributeValue(Util.W, "type");

		// An absent attribute leaves the FALSE default. A present one becomes TRUE or OFF,
		// depending on what EnumUtil.parseOnOff returns.
		if (defaultValueString != null) {
			if (EnumUtil.parseOnOff(defaultValueString)) {
				this.defaultValue = ExtendedBoolean.TRUE;
			} else {
				this.defaultValue = ExtendedBoolean.OFF;
			}
		}

		if (customStyleString != null) {
			if (EnumUtil.parseOnOff(customStyleString)) {
				this.customStyle = ExtendedBoolean.TRUE;
			} else {
				this.customStyle = ExtendedBoolean.OFF;
			}
		}

		// An empty styleId is treated like a missing one, and the field stays null.
		if (styleIdString != null && styleIdString.length() > 0) {
			this.styleId = styleIdString;
		}

		if (typeString != null && typeString.length() > 0) {
			this.type = WordEnumUtil.parseStyleType(typeString);
		}

		while (true) {
			// Every branch checks the event kind, non-null name and namespace, then the local
			// name, so elements from other namespaces with the same local name are ignored.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("aliases") && reader.get().getNamespaceURI().equals(Util.W)) {
				String valueString = reader.get().getAttributeValue(Util.W, "val");

				if (valueString != null && valueString.length() > 0) {
					this.aliases = valueString;
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("autoRedefine") && reader.get().getNamespaceURI().equals(Util.W)) {
				String valueString = reader.get().getAttributeValue(Util.W, "val");

				// Unlike the attributes above, presence of the element alone means TRUE. A missing
				// w:val, or one that parses as on, gives TRUE; only a w:val that parses as off
				// gives OFF. For example, <w:autoRedefine/> yields TRUE. The same rule is repeated
				// for every flag element below.
				if (valueString != null && EnumUtil.parseOnOff(valueString) == false) {
					this.autoRedefine = ExtendedBoolean.OFF;
				} else {
					this.autoRedefine = ExtendedBoolean.TRUE;
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("basedOn") && reader.get().getNamespaceURI().equals(Util.W)) {
				String valueString = reader.get().getAttributeValue(Util.W, "val");

				if (valueString != null && valueString.length() > 0) {
					// The w:basedOn value is stored as the parent style id, and toString writes it
					// back as w:basedOn.
					this.parentStyleId = valueString;
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("link") && reader.get().getNamespaceURI().equals(Util.W)) {
				String valueString = reader.get().getAttributeValue(Util.W, "val");

				if (valueString != null && valueString.length() > 0) {
					this.linkedStyleId = valueString;
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("name") && reader.get().getNamespaceURI().equals(Util.W)) {
				String valueString = reader.get().getAttributeValue(Util.W, "val");

				if (valueString != null && valueString.length() > 0) {
					this.name = valueString;
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("next") && reader.get().getNamespaceURI().equals(Util.W)) {
				String valueString = reader.get().getAttributeValue(Util.W, "val");

				if (valueString != null && valueString.length() > 0) {
					this.next = valueString;
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sti") && reader.get().getNamespaceURI().equals(Util.W)) {
				String valueString = reader.get().getAttributeValue(Util.W, "val");

				if (valueString != null && valueString.length() > 0) {
					// Integer.parseInt throws NumberFormatException on a non-numeric value, and
					// that unchecked exception leaves the constructor, so the Style is not built.
					// The same applies to w:uiPriority.
					this.uniqueId = Integer.parseInt(valueString);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("rsid") && reader.get().getNamespaceURI().equals(Util.W)) {
				String valueString = reader.get().getAttributeValue(Util.W, "val");

				if (valueString != null && valueString.length() > 0) {
					this.revisionId = valueString;
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("hidden") && reader.get().getNamespaceURI().equals(Util.W)) {
				String valueString = reader.get().getAttributeValue(Util.W, "val");

				if (valueString != null && EnumUtil.parseOnOff(valueString) == false) {
					this.hidden = ExtendedBoolean.OFF;
				} else {
					this.hidden = ExtendedBoolean.TRUE;
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("semiHidden") && reader.get().getNamespaceURI().equals(Util.W)) {
				String valueString = reader.get().getAttributeValue(Util.W, "val");

				if (valueString != null && EnumUtil.parseOnOff(valueString) == false) {
					this.semiHidden = ExtendedBoolean.OFF;
				} else {
					this.semiHidden = ExtendedBoolean.TRUE;
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("locked") && reader.get().getNamespaceURI().equals(Util.W)) {
				String valueString = reader.get().getAttributeValue(Util.W, "val");

				if (valueString != null && EnumUtil.parseOnOff(valueString) == false) {
					this.locked = ExtendedBoolean.OFF;
				} else {
					this.locked = ExtendedBoolean.TRUE;
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("personal") && reader.get().getNamespaceURI().equals(Util.W)) {
				String valueString = reader.get().getAttributeValue(Util.W, "val");

				if (valueString != null && EnumUtil.parseOnOff(valueString) == false) {
					this.personal = ExtendedBoolean.OFF;
				} else {
					this.personal = ExtendedBoolean.TRUE;
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("personalCompose") && reader.get().getNamespaceURI().equals(Util.W)) {
				String valueString = reader.get().getAttributeValue(Util.W, "val");

				if (valueString != null && EnumUtil.parseOnOff(valueString) == false) {
					this.personalCompose = ExtendedBoolean.OFF;
				} else {
					this.personalCompose = ExtendedBoolean.TRUE;
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("personalReply") && reader.get().getNamespaceURI().equals(Util.W)) {
				String valueString = reader.get().getAttributeValue(Util.W, "val");

				if (valueString != null && EnumUtil.parseOnOff(valueString) == false) {
					this.personalReply = ExtendedBoolean.OFF;
				} else {
					this.personalReply = ExtendedBoolean.TRUE;
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("qFormat") && reader.get().getNamespaceURI().equals(Util.W)) {
				String valueString = reader.get().getAttributeValue(Util.W, "val");

				// w:qFormat is stored in the field named primary and written back under the
				// w:qFormat name.
				if (valueString != null && EnumUtil.parseOnOff(valueString) == false) {
					this.primary = ExtendedBoolean.OFF;
				} else {
					this.primary = ExtendedBoolean.TRUE;
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("uiPriority") && reader.get().getNamespaceURI().equals(Util.W)) {
				String valueString = reader.get().getAttributeValue(Util.W, "val");

				if (valueString != null && valueString.length() > 0) {
					this.userInterfacePriority = Integer.parseInt(valueString);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("unhideWhenUsed") && reader.get().getNamespaceURI().equals(Util.W)) {
				String valueString = reader.get().getAttributeValue(Util.W, "val");

				if (valueString != null && EnumUtil.parseOnOff(valueString) == false) {
					this.unhideWhenUsed = ExtendedBoolean.OFF;
				} else {
					this.unhideWhenUsed = ExtendedBoolean.TRUE;
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("pPr") && reader.get().getNamespaceURI().equals(Util.W)) {
				// Replaces the empty default; if several w:pPr children occur, the last one wins.
				// The run, table, row and cell branches follow the same rule.
				paragraphProperties = new ParagraphProperties(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("rPr") && reader.get().getNamespaceURI().equals(Util.W)) {
				runProperties = new RunProperties(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tblPr") && reader.get().getNamespaceURI().equals(Util.W)) {
				tableProperties = new TableProperties(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("trPr") && reader.get().getNamespaceURI().equals(Util.W)) {
				rowProperties = new RowProperties(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tcPr") && reader.get().getNamespaceURI().equals(Util.W)) {
				cellProperties = new CellProperties(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tblStylePr") && reader.get().getNamespaceURI().equals(Util.W)) {
				// Unlike the single property blocks, each w:tblStylePr is appended, so repeated
				// ones accumulate.
				TableStyleConditionalFormattingProperties tableStyleConditionalFormattingProperties = new TableStyleConditionalFormattingProperties(reader);
				tableStyleConditionalFormattings.add(tableStyleConditionalFormattingProperties);
			}

			// The end check runs after the dispatch and before next(), so the method returns with
			// the reader still on </w:style>; the caller has to advance past it.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals(Util.W)) {
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public Style clone() {
		// Strings and flag values are assigned directly. The five property holders are copied
		// through their own clone methods, so editing those holders on the copy leaves this
		// style's holders unchanged.
		Style style = new Style();
		style.aliases = aliases;
		style.autoRedefine = autoRedefine;
		style.cellProperties = cellProperties.clone();
		style.hidden = hidden;
		style.styleId = styleId;
		style.customStyle = customStyle;
		style.defaultValue = defaultValue;
		style.linkedStyleId = linkedStyleId;
		style.locked = locked;
		style.name = name;
		style.next = next;
		style.paragraphProperties = paragraphProperties.clone();
		style.parentStyleId = parentStyleId;
		style.personal = personal;
		style.personalCompose = personalCompose;
		style.personalReply = personalReply;
		style.primary = primary;
		style.revisionId = revisionId;
		style.rowProperties = rowProperties.clone();
		style.runProperties = runProperties.clone();
		style.semiHidden = semiHidden;
		style.tableProperties = tableProperties.clone();
		style.tableStyleConditionalFormattings = tableStyleConditionalFormattings;
		style.type = type;
		style.userInterfacePriority = userInterfacePriority;
		style.unhideWhenUsed = unhideWhenUsed;
		style.uniqueId = uniqueId;
		return style;
	}

	@Override
	public String toString() {
		// Attributes are collected first because they must go inside the opening tag, which can
		// only be written once all of them are known.
		String attributes = "";

		if (type != StyleType.NONE) {
			// Here parseStyleType maps the enum back to its attribute text; the reading code uses
			// the String-to-enum overload.
			attributes += " w:type=\"" + WordEnumUtil.parseStyleType(type) + "\"";
		}

		if (styleId != null) {
			attributes += " w:styleId=\"" + Util.encodeEscapeCharacters(styleId) + "\"";
		}

		// Only TRUE is written, so a style read with an off w:default comes back without the
		// attribute.
		if (defaultValue == ExtendedBoolean.TRUE) {
			attributes += " w:default=\"1\"";
		}

		if (customStyle == ExtendedBoolean.TRUE) {
			attributes += " w:customStyle=\"1\"";
		}

		// Children are written in a fixed order whatever order they were read in. For example,
		// with styleId Heading1, name "heading 1", hidden OFF, priority 9 and all else at
		// defaults, the result is <w:style w:styleId="Heading1"><w:name w:val="heading 1"
		// /><w:hidden w:val="0"/><w:uiPriority w:val="9"/></w:style>.
		String xml = "<w:style" + attributes + ">";

		if (name != null) {
			// Text values go through Util.encodeEscapeCharacters before being placed inside
			// quotes; the integer values further down are written as plain digits.
			xml += "<w:name w:val=\"" + Util.encodeEscapeCharacters(name) + "\" />";
		}

		if (aliases != null) {
			xml += "<w:aliases w:val=\"" + Util.encodeEscapeCharacters(aliases) + "\" />";
		}

		if (parentStyleId != null) {
			xml += "<w:basedOn w:val=\"" + Util.encodeEscapeCharacters(parentStyleId) + "\" />";
		}

		if (next != null) {
			xml += "<w:next w:val=\"" + Util.encodeEscapeCharacters(next) + "\" />";
		}

		if (linkedStyleId != null) {
			xml += "<w:link w:val=\"" + Util.encodeEscapeCharacters(linkedStyleId) + "\" />";
		}

		// Three-way mapping shared by every flag below: FALSE writes nothing, TRUE writes the bare
		// element, and OFF writes w:val="0".
		if (autoRedefine != ExtendedBoolean.FALSE) {
			if (autoRedefine == ExtendedBoolean.TRUE) {
				xml += "<w:autoRedefine/>";
			} else {
				xml += "<w:autoRedefine w:val=\"0\"/>";
			}
		}

		if (hidden != ExtendedBoolean.FALSE) {
			if (hidden == ExtendedBoolean.TRUE) {
				xml += "<w:hidden/>";
			} else {
				xml += "<w:hidden w:val=\"0\"/>";
			}
		}

		// A priority of 0 is written; only negative values, including the -1 default, are left
		// out.
		if (userInterfacePriority >= 0) {
			xml += "<w:uiPriority w:val=\"" + userInterfacePriority + "\"/>";
		}

		if (semiHidden != ExtendedBoolean.FALSE) {
			if (semiHidden == ExtendedBoolean.TRUE) {
				xml += "<w:semiHidden/>";
			} else {
				xml += "<w:semiHidden w:val=\"0\"/>";
			}
		}

		if (unhideWhenUsed != ExtendedBoolean.FALSE) {
			if (unhideWhenUsed == ExtendedBoolean.TRUE) {
				xml += "<w:unhideWhenUsed/>";
			} else {
				xml += "<w:unhideWhenUsed w:val=\"0\"/>";
			}
		}

		if (primary != ExtendedBoolean.FALSE) {
			if (primary == ExtendedBoolean.TRUE) {
				xml += "<w:qFormat/>";
			} else {
				xml += "<w:qFormat w:val=\"0\"/>";
			}
		}

		if (locked != ExtendedBoolean.FALSE) {
			if (locked == ExtendedBoolean.TRUE) {
				xml += "<w:locked/>";
			} else {
				xml += "<w:locked w:val=\"0\"/>";
			}
		}

		if (personal != ExtendedBoolean.FALSE) {
			if (personal == ExtendedBoolean.TRUE) {
				xml += "<w:personal/>";
			} else {
				xml += "<w:personal w:val=\"0\"/>";
			}
		}

		if (personalCompose != ExtendedBoolean.FALSE) {
			if (personalCompose == ExtendedBoolean.TRUE) {
				xml += "<w:personalCompose/>";
			} else {
				xml += "<w:personalCompose w:val=\"0\"/>";
			}
		}

		if (personalReply != ExtendedBoolean.FALSE) {
			if (personalReply == ExtendedBoolean.TRUE) {
				xml += "<w:personalReply/>";
			} else {
				xml += "<w:personalReply w:val=\"0\"/>";
			}
		}

		if (revisionId != null) {
			xml += "<w:rsid w:val=\"" + Util.encodeEscapeCharacters(revisionId) + "\" />";
		}

		// Each holder is turned into XML and then tested with its class's static isEmpty, so
		// holders with nothing set add no empty wrapper element.
		String propertiesXml = paragraphProperties.toString();
		if (ParagraphProperties.isEmpty(propertiesXml) == false) {
			xml += propertiesXml;
		}

		propertiesXml = runProperties.toString();
		if (RunProperties.isEmpty(propertiesXml) == false) {
			xml += propertiesXml;
		}

		propertiesXml = tableProperties.toString();
		if (TableProperties.isEmpty(propertiesXml) == false) {
			xml += propertiesXml;
		}

		propertiesXml = rowProperties.toString();
		if (RowProperties.isEmpty(propertiesXml) == false) {
			xml += propertiesXml;
		}

		propertiesXml = cellProperties.toString();
		if (CellProperties.isEmpty(propertiesXml) == false) {
			xml += propertiesXml;
		}

		// Conditional formats come after the five property blocks, one element per list entry, in
		// list order.
		for (int i = 0; i < tableStyleConditionalFormattings.size(); i++) {
			xml += tableStyleConditionalFormattings.get(i).toString();
		}

		// w:sti is written last, after the property blocks, even though the reading code accepts
		// it anywhere.
		if (uniqueId >= 0) {
			xml += "<w:sti w:val=\"" + uniqueId + "\" />";
		}

		xml += "</w:style>";
		return xml;
	}

	/**
	 * Returns the live holder, not a copy, so changes made by the caller show up in this style's
	 * toString output. The same holds for the other property getters below.
	 */
	public ParagraphProperties getParagraphProperties() {
		return paragraphProperties;
	}

	public RunProperties getRunProperties() {
		return runProperties;
	}

	public TableProperties getTableProperties() {
		return tableProperties;
	}

	public RowProperties getRowProperties() {
		return rowProperties;
	}

	public CellProperties getCellProperties() {
		return cellProperties;
	}

	/**
	 * The live list is returned; adding or removing entries changes which w:tblStylePr elements
	 * toString writes.
	 */
	public List<TableStyleConditionalFormattingProperties> getTableStyleConditionalFormattings() {
		return tableStyleConditionalFormattings;
	}

	public String getAliases() {
		return aliases;
	}

	public void setAliases(String aliases) {
		this.aliases = aliases;
	}

	public ExtendedBoolean getAutoRedefine() {
		return autoRedefine;
	}

	public void setAutoRedefine(ExtendedBoolean autoRedefine) {
		this.autoRedefine = autoRedefine;
	}

	public ExtendedBoolean getHidden() {
		return hidden;
	}

	public void setHidden(ExtendedBoolean hidden) {
		this.hidden = hidden;
	}

	public ExtendedBoolean getSemiHidden() {
		return semiHidden;
	}

	public void setSemiHidden(ExtendedBoolean semiHidden) {
		this.semiHidden = semiHidden;
	}

	public ExtendedBoolean getLocked() {
		return locked;
	}

	public void setLocked(ExtendedBoolean locked) {
		this.locked = locked;
	}

	public ExtendedBoolean getPersonal() {
		return personal;
	}

	public void setPersonal(ExtendedBoolean personal) {
		this.personal = personal;
	}

	public ExtendedBoolean getPersonalCompose() {
		return personalCompose;
	}

	public void setPersonalCompose(ExtendedBoolean personalCompose) {
		this.personalCompose = personalCompose;
	}

	public ExtendedBoolean getPersonalReply() {
		return personalReply;
	}

	public void setPersonalReply(ExtendedBoolean personalReply) {
		this.personalReply = personalReply;
	}

	public int getUserInterfacePriority() {
		return userInterfacePriority;
	}

	/**
	 * A negative value makes toString leave out w:uiPriority.
	 */
	public void setUserInterfacePriority(int userInterfacePriority) {
		this.userInterfacePriority = userInterfacePriority;
	}

	public ExtendedBoolean getUnhideWhenUsed() {
		return unhideWhenUsed;
	}

	public void setUnhideWhenUsed(ExtendedBoolean unhideWhenUsed) {
		this.unhideWhenUsed = unhideWhenUsed;
	}

	public ExtendedBoolean getPrimary() {
		return primary;
	}

	public void setPrimary(ExtendedBoolean primary) {
		this.primary = primary;
	}

	/**
	 * This is the w:basedOn value; null means toString writes no w:basedOn element.
	 */
	public String getParentStyleID() {
		return parentStyleId;
	}

	public void setParentStyleID(String parentStyleId) {
		this.parentStyleId = parentStyleId;
	}

	public String getLinkedStyleID() {
		return linkedStyleId;
	}

	public void setLinkedStyleID(String linkedStyleId) {
		this.linkedStyleId = linkedStyleId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNext() {
		return next;
	}

	public void setNext(String next) {
		this.next = next;
	}

	public int getUniqueID() {
		return uniqueId;
	}

	/**
	 * A negative value makes toString leave out w:sti.
	 */
	public void setUniqueID(int uniqueId) {
		this.uniqueId = uniqueId;
	}

	public String getRevisionID() {
		return revisionId;
	}

	public void setRevisionID(String revisionId) {
		this.revisionId = revisionId;
	}

	/**
	 * The value is only written as w:customStyle="1" when it is TRUE; OFF and FALSE both leave the
	 * attribute out.
	 */
	public ExtendedBoolean getIsCustomStyle() {
		return customStyle;
	}

	public void setIsCustomStyle(ExtendedBoolean customStyle) {
		this.customStyle = customStyle;
	}

	public ExtendedBoolean getDefault() {
		return defaultValue;
	}

	public void setDefault(ExtendedBoolean defaultValue) {
		this.defaultValue = defaultValue;
	}

	/**
	 * The w:styleId attribute, left out by toString when null.
	 */
	public String getID() {
		return styleId;
	}

	public void setID(String styleId) {
		this.styleId = styleId;
	}

	public StyleType getType() {
		return type;
	}

	/**
	 * Setting NONE makes toString omit the w:type attribute.
	 */
	public void setType(StyleType type) {
		this.type = type;
	}
}
