/*
 * Reads an o:rules element from a stream reader into a list of Rule objects and an
 * extension-handling value, and writes it back as markup. parseXml reads v:ext from the reader's
 * current event, so it expects the o:rules start tag there. It then builds one Rule per o:r child
 * until the matching closing tag. clone gives an independent copy, and toString rebuilds the
 * element from the list in order.
 */
package com.syterel.office.vml;

import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class RuleSet
{
	/**
	 * getRules returns this list itself, so edits made through it show up in toString and clone.
	 */
	private List<Rule> rules = new ArrayList<Rule>();
	/**
	 * Stays NONE unless a non-empty v:ext attribute is read, and NONE keeps the attribute out of
	 * the output.
	 */
	private ExtensionHandlingBehavior extensionHandling = ExtensionHandlingBehavior.NONE;

	public RuleSet()
	{

	}

	RuleSet(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parseXml(reader);
	}

	private void parseXml(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String ns = "urn:schemas-microsoft-com:office:office";
		String ext = "urn:schemas-microsoft-com:vml";

		String localName = "rules";

		String attributeValue = reader.get().getAttributeValue(ext, "ext");

		if (attributeValue != null && attributeValue.length() > 0)
		{
			extensionHandling = VmlValueConverter.parseExtensionHandlingBehavior(attributeValue);
		}

		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null)
			{
				if (reader.get().getLocalName().equals("r") && reader.get().getNamespaceURI().equals(ns))
				{
					// Rule gets the same reader, so this loop carries on from wherever that
					// constructor leaves the stream.
					Rule rule = new Rule(reader);
					rules.add(rule);
				}
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null)
			{
				// Only the closing rules tag in the office namespace ends the scan; closing tags
				// of children are passed over.
				if (reader.get().getLocalName().equals(localName) && reader.get().getNamespaceURI().equals(ns))
				{
					break;
				}
			}

			reader.get().next();
		}
	}

	public RuleSet clone()
	{
		RuleSet copy = new RuleSet();

		// Each Rule is cloned, so edits to the copy's rules don't reach this set.
		for (Rule rule : rules)
		{
			copy.rules.add(rule.clone());
		}

		copy.extensionHandling = extensionHandling;

		return copy;
	}

	public String toString()
	{
		String attributes = "";

		if (extensionHandling != ExtensionHandlingBehavior.NONE)
		{
			attributes += " v:ext=\"" + VmlValueConverter.formatExtensionHandlingBehavior(extensionHandling) + "\"";
		}

		// With NONE and an empty list the result is <o:rules></o:rules>.
		String str = "<o:rules" + attributes + ">";

		for (int i = 0; i < this.rules.size(); i++)
		{
			str += this.rules.get(i).toString();
		}

		str += "</o:rules>";

		return str;
	}

	public List<Rule> getRules()
	{
		return rules;
	}

	public ExtensionHandlingBehavior getExtensionHandlingBehavior()
	{
		return extensionHandling;
	}

	public void setExtensionHandlingBehavior(ExtensionHandlingBehavior extensionHandling)
	{
		this.extensionHandling = extensionHandling;
	}
}
