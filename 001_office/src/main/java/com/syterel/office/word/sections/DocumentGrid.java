/*
 * Models a section's w:docGrid element: character pitch, line pitch and a grid type. It can be
 * built from plain values or read from a reader on the w:docGrid start tag. Reading takes the
 * three attributes and then advances the reader to the element's end tag; a self-closing tag still
 * yields that end event in StAX. toString writes a self-closing tag that holds only the values
 * that are set.
 */
package com.syterel.office.word.sections;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.word.WordEnumUtil;

import javax.xml.stream.XMLStreamException;

public class DocumentGrid 
{
    /**
     * Read from and written to w:charSpace. -1 means unset, and any negative value is left out of
     * the output.
     */
    private int characterPitch;
    private int linePitch;
    private DocumentGridType type;
    
    public DocumentGrid()
    {
        characterPitch = -1;
        linePitch = -1;

        type = DocumentGridType.NONE;
    }
    
    /**
     * Sets only the line pitch. For example, new DocumentGrid(360).toString() gives <w:docGrid
     * w:linePitch="360"/>, because the -1 character pitch and the NONE type are omitted.
     */
    public DocumentGrid(int linePitch)
    {
        characterPitch = -1;

        type = DocumentGridType.NONE;
        this.linePitch = linePitch;
    }
    
    /**
     * The type stays NONE, so the output holds just the two pitches when both are zero or more.
     */
    public DocumentGrid(int linePitch, int characterPitch)
    {
        type = DocumentGridType.NONE;

        this.linePitch = linePitch;
        this.characterPitch = characterPitch;
    }
    
    DocumentGrid(InternalXMLStreamReader reader) throws XMLStreamException
    {
        characterPitch = -1;
        linePitch = -1;

        type = DocumentGridType.NONE;

        readDocumentGrid(reader);
    }
    
    private void readDocumentGrid(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException
    {   
        String characterSpaceValue = xmlStreamReader.get().getAttributeValue(Util.W, "charSpace");
        String linePitchValue = xmlStreamReader.get().getAttributeValue(Util.W, "linePitch");
        String typeValue = xmlStreamReader.get().getAttributeValue(Util.W, "type");

        // Missing or empty attributes keep the defaults set by the constructor; non-numeric pitch
        // text throws NumberFormatException.
        if (characterSpaceValue != null && characterSpaceValue.length() > 0)
        {
            characterPitch = Integer.parseInt(characterSpaceValue);
        }

        if (linePitchValue != null && linePitchValue.length() > 0)
        {
            linePitch = Integer.parseInt(linePitchValue);
        }

        if (typeValue != null && typeValue.length() > 0)
        {
            type = WordEnumUtil.parseDocumentGridType(typeValue);
        }

        // Stops on the w:docGrid end tag without consuming it, so the calling parser sees that
        // event next.
        while (true)
        {
            if (xmlStreamReader.get().isEndElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("docGrid") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
            {
                break;
            }

            xmlStreamReader.get().next();
        }
    }
    
    /**
     * Every field is a primitive or an enum, so the copy is fully independent.
     */
    public DocumentGrid clone()
    {
        DocumentGrid copy = new DocumentGrid();

        copy.characterPitch = characterPitch;
        copy.linePitch = linePitch;
        copy.type = type;

        return copy;
    }
    
    public int getCharacterPitch()
    {
        return characterPitch;
    }
    
    public void setCharacterPitch(int characterPitch)
    {
        this.characterPitch = characterPitch;
    }
    
    public int getLinePitch()
    {
        return linePitch;
    }
    
    public void setLinePitch(int linePitch)
    {
        this.linePitch = linePitch;
    }
    
    public DocumentGridType getType()
    {
        return type;
    }
    
    public void setType(DocumentGridType type)
    {
        this.type = type;
    }
    
    public String toString()
    {
        String value = "";

        if (characterPitch >= 0)
        {
            value += " w:charSpace=\"" + characterPitch + "\"";
        }

        if (linePitch >= 0)
        {
            value += " w:linePitch=\"" + linePitch + "\"";
        }

        // NONE stands for the absent w:type attribute and is never written; other types are turned
        // back into their attribute text by WordEnumUtil.
        if (type != DocumentGridType.NONE)
        {
            value += " w:type=\"" + WordEnumUtil.parseDocumentGridType(type) + "\"";
        }

        value = "<w:docGrid" + value + "/>";

        return value;
    }
}
