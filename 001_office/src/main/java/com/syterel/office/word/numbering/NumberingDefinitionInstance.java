/*
 * Models a w:num numbering instance: its own numId, the number of the abstract definition it
 * points to, and a list of level overrides. The reader constructor fills these from a w:num
 * subtree, giving each w:lvlOverride to NumberingLevelOverride, and toString rebuilds the element.
 * The abstract number is stored as an int and is not resolved against any AbstractNumbering here.
 */
package com.syterel.office.word.numbering;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class NumberingDefinitionInstance {
	/**
	 * Both identifiers use -1 for unset, and toString leaves out whichever one is negative.
	 */
	private int id = -1;
	private int abstractNumberingId = -1;
	private List<NumberingLevelOverride> numberingLevelOverrides = new ArrayList<NumberingLevelOverride>();

	public NumberingDefinitionInstance() {

	}

	NumberingDefinitionInstance(InternalXMLStreamReader reader) throws XMLStreamException {
		read(reader);
	}

	/**
	 * Starts on the w:num start element and reads numId before advancing. Each pass checks
	 * children, then the closing w:num tag, then calls next, so the loop ends on that end element.
	 * Empty or missing values keep -1, while non-numeric ones make parseInt throw.
	 */
	private void read(InternalXMLStreamReader reader) throws XMLStreamException {
		String startElement = "num";

		String ID = reader.get().getAttributeValue(Util.W, "numId");
		if (ID != null && ID.length() > 0) {
			id = Integer.parseInt(ID);
		}

		while (true) {
			if (reader.get().isStartElement() && reader.get().getLocalName() != null
					&& reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("abstractNumId")
					&& reader.get().getNamespaceURI().equals(Util.W)) {
				String value = reader.get().getAttributeValue(Util.W, "val");
				if (value != null && value.length() > 0) {
					abstractNumberingId = Integer.parseInt(value);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null
					&& reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("lvlOverride")
					&& reader.get().getNamespaceURI().equals(Util.W)) {
				NumberingLevelOverride override = new NumberingLevelOverride(reader);
				this.numberingLevelOverrides.add(override);
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null
					&& reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(startElement)
					&& reader.get().getNamespaceURI().equals(Util.W)) {
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public NumberingDefinitionInstance clone() {
		NumberingDefinitionInstance inst = new NumberingDefinitionInstance();
		inst.abstractNumberingId = abstractNumberingId;
		inst.id = id;

		for (NumberingLevelOverride l : numberingLevelOverrides) {
			inst.numberingLevelOverrides.add(l.clone());
		}

		return inst;
	}

	@Override
	public String toString() {
		String attributes = "";

		if (id >= 0) {
			attributes += " w:numId=\"" + id + "\"";
		}

		// For example, id 3, abstract number 1 and no overrides give <w:num
		// w:numId="3"><w:abstractNumId w:val="1" /></w:num>.
		String xml = "<w:num" + attributes + ">";

		if (abstractNumberingId >= 0) {
			xml += "<w:abstractNumId w:val=\"" + abstractNumberingId + "\" />";
		}

		for (int i = 0; i < numberingLevelOverrides.size(); i++) {
			xml += numberingLevelOverrides.get(i).toString();
		}

		xml += "</w:num>";

		return xml;
	}

	public int getID() {
		return id;
	}

	public void setID(int id) {
		this.id = id;
	}

	public int getAbstractNumberingID() {
		return abstractNumberingId;
	}

	public void setAbstractNumberingID(int abstractNumberingId) {
		this.abstractNumberingId = abstractNumberingId;
	}

	/**
	 * Returns the live list, so changes made through it appear in later toString and clone calls.
	 */
	public List<NumberingLevelOverride> getNumberingLevelOverrides() {
		return numberingLevelOverrides;
	}
}
