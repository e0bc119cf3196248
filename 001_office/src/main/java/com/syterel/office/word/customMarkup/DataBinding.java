package com.syterel.office.word.customMarkup;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

public class DataBinding {
	private String storeItemID;
	private String xPath;
	private String prefixMappings;

	public DataBinding() {
	}

	DataBinding(InternalXMLStreamReader reader) throws XMLStreamException {
		parse(reader);
	}

	private void parse(InternalXMLStreamReader reader) throws XMLStreamException {
		prefixMappings = reader.get().getAttributeValue(Util.W, "prefixMappings");
		storeItemID = reader.get().getAttributeValue(Util.W, "storeItemID");
		xPath = reader.get().getAttributeValue(Util.W, "xpath");
		
		while (true) {
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("dataBinding") && reader.get().getNamespaceURI().equals(Util.W)) {
				break;
			}

			reader.get().next();
		}
	}

	public DataBinding clone() {
		DataBinding copy = new DataBinding();

		copy.prefixMappings = this.prefixMappings;
		copy.storeItemID = this.storeItemID;
		copy.xPath = this.xPath;

		return copy;
	}

	@Override
	public String toString() {
		String dataItemBindingAttributesBlock = "";

		if (prefixMappings != null) {
			dataItemBindingAttributesBlock += " w:prefixMappings=\"" + Util.encodeEscapeCharacters(prefixMappings) + "\"";
		}

		if (storeItemID != null) {
			dataItemBindingAttributesBlock += " w:storeItemID=\"" + Util.encodeEscapeCharacters(storeItemID) + "\"";
		}

		if (xPath != null) {
			dataItemBindingAttributesBlock += " w:xpath=\"" + Util.encodeEscapeCharacters(xPath) + "\"";
		}

		String dataItemBindingBlock = "<w:dataBinding" + dataItemBindingAttributesBlock + "/>";

		return dataItemBindingBlock;
	}

	/**
	 * Gets a list of the namespace prefixes to their respective bindings.
	 * 
	 * @return A list of the namespace prefixes to their respective bindings.
	 */
	public String getPrefixMappings() {
		return prefixMappings;
	}

	/**
	 * Sets a list of the namespace prefixes to their respective bindings.
	 * 
	 * @param prefixMappings A list of the namespace prefixes to their respective bindings.
	 */
	public void setPrefixMappings(String prefixMappings) {
		this.prefixMappings = prefixMappings;
	}

	/**
	 * Gets the ID of the custom XML section that contains the data to bind against.
	 * 
	 * @return The ID of the custom XML section that contains the data to bind against.
	 */
	public String getStoreItemID() {
		return storeItemID;
	}

	/**
	 * Sets the Item ID of the custom XML section that contains the data to bind against.
	 * 
	 * @param storeItemID The Item ID of the custom XML section that contains the data to
	 * bind against.
	 */
	public void setStoreItemID(String storeItemID) {
		this.storeItemID = storeItemID;
	}

	/**
	 * Gets an XPath expression in the OOXML custom XML format (such as "//author/name") that
	 * points to an element in the custom XML data store.
	 * 
	 * @return An XPath expression in the OOXML custom XML format (such as "//author/name") that
	 * points to an element in the custom XML data store.
	 */
	public String getXPath() {
		return xPath;
	}

	/**
	 * Sets an XPath expression in the OOXML custom XML format (such as "//author/name") that
	 * points to an element in the custom XML data store.
	 * 
	 * @param xPath An XPath expression in the OOXML custom XML format (such as "//author/name") that
	 * points to an element in the custom XML data store.
	 */
	public void setXPath(String xPath) {
		this.xPath = xPath;
	}

}
