/*
 * Models an office rule element with an id, a referenced id, a rule type, an alignment and a list
 * of proxies. The reader constructor reads the attributes and then scans toward the closing tag.
 * At each office proxy start tag it hands the shared reader to a new Proxy, which consumes its own
 * element. toString writes the attributes on <o:r> and nests each proxy's output before </o:r>.
 * clone deep-copies the proxies.
 */
package com.syterel.office.vml;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class Rule
{
    /**
     * Kept in document order; getProxies hands out this list itself, so changes through it affect
     * serialization.
     */
    private List<Proxy> proxies = new ArrayList<Proxy>();
    private AlignmentType alignment = AlignmentType.NONE;
    private String identifier;
    private String reference;
    /**
     * NONE means unset and also absorbs unrecognised type strings; in either case no type
     * attribute is written back.
     */
    private RuleType type = RuleType.NONE;

    public Rule()
    {
    }

    Rule(InternalXMLStreamReader reader) throws XMLStreamException
    {
    	readElement(reader);
    }

	/**
	 * Expects the reader on the rule's start tag, since the attribute reads below need it there.
	 */
	private void readElement(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "r";

		identifier = reader.get().getAttributeValue(null, "id");
		reference = reader.get().getAttributeValue(null, "idref");
		String alignString = reader.get().getAttributeValue(null, "how");
		String typeString = reader.get().getAttributeValue(null, "type");

		// Maps the how attribute by exact, case-sensitive match, so values such as "Center" or
		// "justify" become NONE and are then dropped from output.
		if (alignString != null && alignString.length() > 0)
		{
			alignment = alignString != null && alignString.equals("bottom") ? AlignmentType.BOTTOM : alignString != null && alignString.equals("center") ? AlignmentType.CENTER : alignString != null && alignString.equals("left") ? AlignmentType.LEFT : alignString != null && alignString.equals("middle") ? AlignmentType.MIDDLE : alignString != null && alignString.equals("right") ? AlignmentType.RIGHT : alignString != null && alignString.equals("top") ? AlignmentType.TOP : AlignmentType.NONE;
		}

		if (typeString != null && typeString.length() > 0)
		{
			// "align" maps to ALIGNMENT, and arc, callout and connector map to the member of the
			// same name; anything else becomes NONE.
			type = typeString != null && typeString.equals("align") ? RuleType.ALIGNMENT : typeString != null && typeString.equals("arc") ? RuleType.ARC :
			    typeString != null && typeString.equals("callout") ? RuleType.CALLOUT : typeString != null && typeString.equals("connector") ? RuleType.CONNECTOR : RuleType.NONE;
		}

		while (true)
		{
		    // Proxies are collected at any depth within the rule; when the constructor returns,
		    // the reader is on the proxy end tag.
		    if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("proxy") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office"))
		    {
		    	Proxy proxy = new Proxy(reader);
		    	proxies.add(proxy);
		    }

		    // Runs after the proxy branch on the same event. Once a proxy has been read, the
		    // reader is on the proxy end tag, which fails this check, so next advances past it.
		    if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office"))
		    {
		        break;
		    }

		    reader.get().next();
		}
	}

    @Override
    public Rule clone()
    {
        Rule clone = new Rule();

        // Proxies are cloned one by one, so the copy can be edited without touching this rule's
        // proxies.
        for (Proxy proxy : proxies)
        {
            clone.proxies.add(proxy.clone());
        }

        clone.alignment = this.alignment;
        clone.identifier = this.identifier;
        clone.reference = this.reference;
        clone.type = this.type;

        return clone;
    }

    @Override
    public String toString()
    {
        String ruleString = "";

        if (identifier != null)
        {
            ruleString += " id=\"" + Util.encodeEscapeCharacters(identifier) + "\"";
        }

        if (type != RuleType.NONE)
        {
            // The trailing "none" branch is not reached, because the enclosing check excludes
            // NONE.
            ruleString += " type=" + "\"" + (type == RuleType.ALIGNMENT ? "align" : type == RuleType.ARC ? "arc" : type == RuleType.CALLOUT ? "callout" : type == RuleType.CONNECTOR ? "connector" : "none") + "\"";
        }

        if (alignment != AlignmentType.NONE)
        {
            // Example: CENTER writes how="center", the same string the reader maps back to CENTER,
            // so recognised values round-trip.
            ruleString += " how=\"" + (alignment == AlignmentType.BOTTOM ? "bottom" : alignment == AlignmentType.CENTER ? "center" : alignment == AlignmentType.LEFT ? "left" : alignment == AlignmentType.MIDDLE ? "middle" : alignment == AlignmentType.RIGHT ? "right" : alignment == AlignmentType.TOP ? "top" : "none") + "\"";
        }

        if (reference != null)
        {
            ruleString += " idref=\"" + Util.encodeEscapeCharacters(reference) + "\"";
        }

        // Always written with an explicit end tag, even when there are no proxies.
        ruleString = "<o:r" + ruleString + ">";

        for (int i = 0; i < proxies.size(); i++)
        {
            ruleString += proxies.get(i).toString();
        }

        ruleString += "</o:r>";

        return ruleString;
    }

    public List<Proxy> getProxies()
	{
		return proxies;
	}

	public AlignmentType getAlignment()
    {
        return alignment;
    }

    public void setAlignment(AlignmentType alignment)
    {
        this.alignment = alignment;
    }

    /**
     * Returns identifier, which holds the id attribute.
     */
    public String getID()
    {
        return identifier;
    }

    public void setID(String identifier)
    {
        this.identifier = identifier;
    }

    public String getReference()
    {
        return reference;
    }

    public void setReference(String reference)
    {
        this.reference = reference;
    }

    public RuleType getType()
    {
        return type;
    }

    public void setType(RuleType type)
    {
        this.type = type;
    }
}
