/*
 * Gathers an o:shapelayout element's optional idmap, regrouptable and rules children, plus its
 * v:ext value, into one object. parseXml scans from the opening tag to the matching closing tag.
 * Each time a child's start tag appears, it hands the reader to that child's constructor. toString
 * writes the children back in a fixed order, and clone deep-copies whichever children are present.
 */
package com.syterel.office.vml;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class ShapeLayout implements IVmlElement
{
	/**
	 * Each child stays null when its element is absent, and clone and toString skip null children.
	 */
	private IDMap idMap;
	private RegroupTable regroupTable;
	private RuleSet ruleSet;
	private ExtensionHandlingBehavior extensionHandling = ExtensionHandlingBehavior.NONE;

	public ShapeLayout()
	{

	}

	ShapeLayout(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parseXml(reader);
	}

	private void parseXml(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String ns = "urn:schemas-microsoft-com:office:office";
		String vmlNs = "urn:schemas-microsoft-com:vml";

		String localName = "shapelayout";

		// Only a non-empty v:ext value replaces the NONE default.
		String  attributeValue = reader.get().getAttributeValue(vmlNs, "ext"); 

		if(attributeValue != null && attributeValue.length() > 0)
		{
			extensionHandling = VmlValueConverter.parseExtensionHandlingBehavior(attributeValue);
		}

		while (true)
		{
			// A repeated child element overwrites the one parsed earlier, so the last one wins.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null)
			{
				if (reader.get().getLocalName().equals("idmap") && reader.get().getNamespaceURI().equals(ns))
				{
					idMap = new IDMap(reader);
				}

				else if (reader.get().getLocalName().equals("regrouptable") && reader.get().getNamespaceURI().equals(ns))
				{
					regroupTable = new RegroupTable(reader);
				}

				else if (reader.get().getLocalName().equals("rules") && reader.get().getNamespaceURI().equals(ns))
				{
					// RuleSet's loop returns with the reader on the closing rules tag, and the
					// next() below steps past it.
					ruleSet = new RuleSet(reader);
				}
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null)
			{
				// Only the closing shapelayout tag in the office namespace ends the scan.
				if (reader.get().getLocalName().equals(localName) && reader.get().getNamespaceURI().equals(ns))
				{
					break;
				}
			}

			reader.get().next();
		}
	}

	/**
	 * Always returns a fresh empty list; the child objects are not exposed through it.
	 */
	public List<IContentElement> getContentElements() 
	{
		return new ArrayList<IContentElement>(); //empty
	}

	public ShapeLayout clone()
	{
		ShapeLayout copy = new ShapeLayout();

		if (idMap != null)
		{
			copy.idMap = idMap.clone();
		}
		
		if (regroupTable != null)
		{
			copy.regroupTable = regroupTable.clone();
		}

		if (ruleSet != null)
		{
			copy.ruleSet = ruleSet.clone();
		}

		copy.extensionHandling = this.extensionHandling;

		return copy;
	}

	public String toString()
	{
		String attributes = "";

		if (extensionHandling != ExtensionHandlingBehavior.NONE)
		{
			attributes += " v:ext=\"" + VmlValueConverter.formatExtensionHandlingBehavior(extensionHandling) + "\"";
		}

		// Output order is idmap, regrouptable, rules, whatever the input order was. For example,
		// with only an empty RuleSet and NONE the result is
		// <o:shapelayout><o:rules></o:rules></o:shapelayout>.
		String str = "<o:shapelayout" + attributes + ">";

		if (idMap != null)
		{
			str += idMap.toString();
		}

		if (regroupTable != null)
		{
			str += regroupTable.toString();
		}

		if (ruleSet != null)
		{
			str += ruleSet.toString();
		}

		str += "</o:shapelayout>";

		return str;
	}

	public IDMap getIDMap()
	{
		return idMap;
	}

	public void setIDMap(IDMap idMap)
	{
		this.idMap = idMap;
	}

	public RegroupTable getRegroupTable()
	{
		return regroupTable;
	}

	public void setRegroupTable(RegroupTable regroupTable)
	{
		this.regroupTable = regroupTable;
	}

	public RuleSet getRuleSet()
	{
		return ruleSet;
	}

	public void setRuleSet(RuleSet ruleSet)
	{
		this.ruleSet = ruleSet;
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
