package com.syterel.office.word;

import com.syterel.office.IContentElement;
import com.syterel.office.Util;
import com.syterel.office.word.fields.Field;

import java.util.ArrayList;
import java.util.List;

public class FieldCode implements IRunContent {

    private boolean preserveSpace = true;
    private String value;

    public FieldCode() {

    }

    public FieldCode(String value) {
        this.value = value;
    }

    public FieldCode(Field value) {
        if (value != null) {
            this.value = value.toString();
        }
    }

    public FieldCode(String value, boolean preserveSpace) {
        this.value = value;
        this.preserveSpace = preserveSpace;
    }

    /**
     * Returns list of all content elements. Some content elements are composite and may include other content elements.
     * <p>
     * E.g. paragraph is a composite content element.
     * 
     * @see com.syterel.office.word.Paragraph
     */
    public List<IContentElement> getContentElements() {
        List<IContentElement> contentElements = new ArrayList<IContentElement>();

        return contentElements;
    }

    @Override
    public FieldCode clone() {
        FieldCode copy = new FieldCode();
        copy.preserveSpace = this.preserveSpace;
        copy.value = this.value;
        return copy;
    }

    @Override
    public String toString() {
        if (value != null) {
            String property = "";
            String tagName = "w:instrText";

            if (preserveSpace) {
                property += " xml:space=\"preserve\"";
            }

            return "<" + tagName + property + ">" + Util.encodeEscapeCharacters(value) + "</" + tagName + ">";
        }

        return "<w:instrText/>";

    }

    /**
     * Gets the value.
     *
     * @return the value
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value.
     * 
     * @param value
     *            the value
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Determines whether preserve space.
     * 
     * @return true if preserve space; otherwise false.
     */
    public boolean getPreserveSpace() {
        return preserveSpace;
    }

    /**
     * Sets the preserve space.
     * 
     * @param space
     *            the preserve space
     */
    public void setPreserveSpace(boolean space) {
        this.preserveSpace = space;
    }
}
