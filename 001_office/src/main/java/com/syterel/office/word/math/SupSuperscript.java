/*
 * Reads an m:sup element from a StAX stream into a superscript argument and writes it back as XML.
 * The reader constructor walks events until the matching end tag. Along the way it stores the
 * argPr size, the ctrlPr properties and each recognised child math object in the inherited
 * mathElements list, in document order. Each child constructor takes the same reader and advances
 * it itself, stopping on its own end tag, and this loop resumes from there. clone copies the size
 * and clones every child, and toString rebuilds the markup from the same fields.
 */
package com.syterel.office.word.math;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class SupSuperscript extends MathArgument
{
    /**
     * Creates an empty argument for clone and for code that builds math objects directly; fields
     * keep whatever defaults MathArgument gives them.
     */
    public SupSuperscript()
    {

    }

    /**
     * Package-private, so only parsers in this package build it from a stream; it returns with the
     * reader on the matching </m:sup> event.
     */
    SupSuperscript(InternalXMLStreamReader reader) throws XMLStreamException
    {
        // Only the closing-tag test uses these two values; child tags are matched against the math
        // namespace literal written out in each branch.
        String elementNamespace = "http://schemas.openxmlformats.org/officeDocument/2006/math";
        String elementName = "sup";

        // Each pass looks at the current event, lets at most one branch consume a child, then
        // tests for the closing tag before advancing, so the only way out is reaching </m:sup>.
        while (true)
        {
            // argPr is read inline rather than by a helper type: the inner loop scans forward
            // until </m:argPr> and picks up argSz on the way.
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("argPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
                while (true)
                {
                    if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("argSz") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
                    {
                        // The val attribute is looked up in the math namespace, matching the m:val
                        // form that toString writes.
                        String val = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");

                        // A missing or empty val leaves argumentSize as it was; val="2" gives 2,
                        // while a non-numeric value makes parseInt throw NumberFormatException out
                        // of this constructor.
                        if (val != null && val.length() > 0)
                        {
                            argumentSize = Integer.parseInt(val);
                        }

                    }

                    // The loop stops on </m:argPr> without advancing; the outer closing-tag test
                    // and next() below then move the reader past it.
                    if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("argPr") && reader.get().getNamespaceURI().equals(elementNamespace))
                    {
                        break;
                    }

                    reader.get().next();
                }
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ctrlPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
                // A later ctrlPr replaces an earlier one, so only the last is kept.
                controlProperties = new ControlProperties(reader);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("acc") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
                // Each recognised child is built from the reader at its start tag and appended,
                // keeping document order. A start tag that matches none of these names is only
                // passed over by next(), so recognised elements nested inside it are still picked
                // up here.
                Accent element = new Accent(reader);
                mathElements.add(element);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bar") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
                Bar element = new Bar(reader);
                mathElements.add(element);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("borderBox") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
                BorderBox element = new BorderBox(reader);
                mathElements.add(element);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("box") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
                Box element = new Box(reader);
                mathElements.add(element);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("d") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
                Delimiter element = new Delimiter(reader);
                mathElements.add(element);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("eqArr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
                EquationArray element = new EquationArray(reader);
                mathElements.add(element);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("f") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
                Fraction element = new Fraction(reader);
                mathElements.add(element);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("func") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
                Function element = new Function(reader);
                mathElements.add(element);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("groupChr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
                GroupCharacter element = new GroupCharacter(reader);
                mathElements.add(element);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("limLow") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
                LowerLimit element = new LowerLimit(reader);
                mathElements.add(element);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("limUpp") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
                UpperLimit element = new UpperLimit(reader);
                mathElements.add(element);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("m") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
                Matrix element = new Matrix(reader);
                mathElements.add(element);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("nary") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
                Nary element = new Nary(reader);
                mathElements.add(element);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("phant") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
                Phantom element = new Phantom(reader);
                mathElements.add(element);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("r") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
                MathRun element = new MathRun(reader);
                mathElements.add(element);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("rad") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
                Radical element = new Radical(reader);
                mathElements.add(element);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sPre") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
                PreSubSuperscript element = new PreSubSuperscript(reader);
                mathElements.add(element);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sSub") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
                Subscript element = new Subscript(reader);
                mathElements.add(element);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sSubSup") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
                SubSuperscript element = new SubSuperscript(reader);
                mathElements.add(element);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sSup") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
                // A nested sSup is parsed by Superscript, which builds its own SupSuperscript, so
                // that inner </m:sup> is consumed there and cannot end this loop early.
                Superscript element = new Superscript(reader);
                mathElements.add(element);
            }

            // This test runs after the branches. A child constructor has just returned on its own
            // end tag, which does not match here. Only </m:sup> in the math namespace stops the
            // loop.
            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals(elementNamespace))
            {
                break;
            }

            // Advances exactly one event; right after a child constructor returns, this steps past
            // that child's end tag.
            reader.get().next();
        }
    }

    /**
     * Copies argumentSize by value, and clones controlProperties and each child through its own
     * clone method, so replacing parts of the copy leaves this object unchanged.
     */
    @Override
    public SupSuperscript clone()
    {
        SupSuperscript copy = new SupSuperscript();
        copy.argumentSize = argumentSize;

        copy.controlProperties = controlProperties.clone();

        // Iterating in list order keeps the copy's children in the same order as the source.
        for (IMathElement element : mathElements)
        {
            copy.mathElements.add(element.clone());
        }

        return copy;
    }

    /**
     * Writes argPr, then the children in list order, then ctrlPr, all with the m: prefix and no
     * namespace declaration, so the string parses only inside markup that binds m.
     */
    @Override
    public String toString()
    {
        String ret = "<m:sup>";

        // Any value above Integer.MIN_VALUE is written; for example argumentSize 1 yields
        // <m:argPr><m:argSz m:val="1"/></m:argPr>.
        if (argumentSize > Integer.MIN_VALUE)
        {
            ret += "<m:argPr>";
            ret += "<m:argSz m:val=\"" + argumentSize + "\"/>";
            ret += "</m:argPr>";
        }

        for (int i = 0; i < mathElements.size(); i++)
        {
            ret += mathElements.get(i).toString();
        }

        // ControlProperties.isEmpty judges the rendered string, so a ctrlPr with nothing inside is
        // left out of the output.
        String value = controlProperties.toString();

        if (!ControlProperties.isEmpty(value))
        {
            ret += value;
        }

        ret += "</m:sup>";

        return ret;
    }
}
