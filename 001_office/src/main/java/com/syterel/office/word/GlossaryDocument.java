/*
 * Parses the bytes of a WordprocessingML glossary document part into its background and a list of
 * entries, and writes those two back as a complete XML part. parse streams the XML once,
 * collecting each w:docPart inside w:docParts as a GlossaryDocumentEntry and any w:background as a
 * Background, and it passes over every other element. The remaining fields (comments, fonts,
 * settings, notes, headers, footers, styles and numbering) are neither filled by parse nor written
 * by toString. clone deep-copies them, and getters expose them.
 */
package com.syterel.office.word;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Relationship;
import com.syterel.office.Util;
import com.syterel.office.word.fonts.Font;
import com.syterel.office.word.fonts.FontTable;
import com.syterel.office.word.footnoteEndnote.DocumentEndnotes;
import com.syterel.office.word.footnoteEndnote.DocumentFootnotes;
import com.syterel.office.word.footnoteEndnote.Endnote;
import com.syterel.office.word.footnoteEndnote.Footnote;
import com.syterel.office.word.headerFooter.Footer;
import com.syterel.office.word.headerFooter.Header;
import com.syterel.office.word.numbering.NumberingDefinitions;
import com.syterel.office.word.styles.StyleDefinitions;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * Holds the parsed part together with companion objects that start empty, or null in the case of
 * styles and numbering.
 */
public class GlossaryDocument {

    /**
     * Null unless the part had a w:background or one was set. toString writes it only when it is
     * non-null, ahead of w:docParts.
     */
    private Background background;

    /**
     * Entries in document order. getEntries returns this live list, and toString writes the
     * entries in this order.
     */
    private List<GlossaryDocumentEntry> entries = new ArrayList<GlossaryDocumentEntry>();

    /**
     * These parts are package-private and created empty, so code in the same package can assign
     * them, and clone copies each one that is not null.
     */
    DocumentComments comments = new DocumentComments();
    /**
     * This field has no initializer, so it stays null until setStyleDefinitions is called, and
     * clone then leaves it null in the copy too.
     */
    private StyleDefinitions styleDefinitions;
    private NumberingDefinitions numberingDefinitions;
    FontTable fontTable = new FontTable();

    Settings settings = new Settings();
    WebSettings webSettings = new WebSettings();
    DocumentFootnotes footnotes = new DocumentFootnotes();
    DocumentEndnotes endnotes = new DocumentEndnotes();

    /**
     * Keyed by string. clone copies the keys but drops any key whose value is null.
     */
    HashMap<String, Footer> footers = new HashMap<String, Footer>();
    HashMap<String, Header> headers = new HashMap<String, Header>();

    public GlossaryDocument() {

    }

    /**
     * Parses at once, and an XMLStreamException raised while reading propagates, so no instance is
     * created.
     */
    GlossaryDocument(byte[] data, Relationship relationship) throws XMLStreamException {
        parse(data, relationship);
    }

    private void parse(byte[] data, Relationship relationship) throws XMLStreamException {
        ByteArrayInputStream stream = new ByteArrayInputStream(data);
        // The relationship is passed to the reader rather than kept in a field of this class.
        InternalXMLStreamReader reader = new InternalXMLStreamReader(stream, relationship);

        while (reader.get().hasNext()) {
            int eventType = reader.get().next();

            // StAX event codes are positive, so a zero or negative value ends parsing as if the
            // stream were finished.
            if (eventType <= 0) {
                break;
            }

            // On w:docParts, the inner loop takes over until its closing tag, and the outer next
            // call then moves past that tag.
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("docParts") && reader.get().getNamespaceURI().equals(Util.W)) {
                while (true) {

                    // Only docPart children in the W namespace become entries. The inner loop
                    // examines every event, so other elements are skipped event by event.
                    if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("docPart") && reader.get().getNamespaceURI().equals(Util.W)) {
                        GlossaryDocumentEntry entry = new GlossaryDocumentEntry(reader);
                        entries.add(entry);
                    }

                    // This check comes after the docPart branch, so it applies to whatever event
                    // the GlossaryDocumentEntry constructor leaves current.
                    if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("docParts") && reader.get().getNamespaceURI().equals(Util.W)) {
                        break;
                    }

                    reader.get().next();
                }

            } else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("background") && reader.get().getNamespaceURI().equals(Util.W)) {
                // A later w:background replaces an earlier one, so only the last is kept.
                background = new Background(reader);
            }
        }
    }

    @Override
    public GlossaryDocument clone() {
        // Starts from a fresh instance whose empty defaults are then replaced by clones of each
        // non-null part.
        GlossaryDocument copy = new GlossaryDocument();

        if (this.background != null) {
            copy.background = this.background.clone();
        }

        for (GlossaryDocumentEntry entry : this.entries) {
            copy.entries.add(entry.clone());
        }

        if (this.comments != null) {
            copy.comments = this.comments.clone();
        }

        if (this.endnotes != null) {
            copy.endnotes = this.endnotes.clone();
        }

        if (this.footnotes != null) {
            copy.footnotes = this.footnotes.clone();
        }

        if (this.fontTable != null) {
            copy.fontTable = this.fontTable.clone();
        }

        if (this.footers != null) {
            // A new map is built so the copy never shares header or footer objects. For {"rId1":
            // F, "rId2": null}, the copy holds only "rId1", mapped to a clone of F.
            copy.footers = new HashMap<String, Footer>();

            for (String key : this.footers.keySet()) {
                Footer element = footers.get(key);

                if (element != null) {
                    copy.footers.put(key, element.clone());
                }
            }
        }

        if (this.headers != null) {
            copy.headers = new HashMap<String, Header>();

            for (String key : this.headers.keySet()) {
                Header element = headers.get(key);

                if (element != null) {
                    copy.headers.put(key, element.clone());
                }
            }
        }

        if (this.numberingDefinitions != null) {
            copy.numberingDefinitions = this.numberingDefinitions.clone();
        }

        if (this.settings != null) {
            copy.settings = this.settings.clone();
        }

        if (this.styleDefinitions != null) {
            copy.styleDefinitions = this.styleDefinitions.clone();
        }

        if (this.webSettings != null) {
            copy.webSettings = this.webSettings.clone();
        }

        return copy;
    }

    @Override
    public String toString() {

        // Fixed XML declaration and a root tag declaring the r, w, m, v, o, w10 and wp prefixes.
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>" + "<w:glossaryDocument xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\" xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\" xmlns:m=\"http://schemas.openxmlformats.org/officeDocument/2006/math\" xmlns:v=\"urn:schemas-microsoft-com:vml\" xmlns:o=\"urn:schemas-microsoft-com:office:office\" xmlns:w10=\"urn:schemas-microsoft-com:office:word\" xmlns:wp=\"http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing\">";

        if (this.background != null) {
            xml += this.background.toString();
        }

        // w:docParts is always written, so a document with no entries gives
        // <w:docParts></w:docParts>.
        xml += "<w:docParts>";

        for (int i = 0; i < this.entries.size(); i++) {
            xml += this.entries.get(i).toString();
        }

        xml += "</w:docParts>";

        // Only the background and the entries reach the output; the other parts held here are not
        // written by this method.
        xml += "</w:glossaryDocument>";

        return xml;
    }

    /**
     * Gets the entries.
     *
     * @return the entries
     */
    public List<GlossaryDocumentEntry> getEntries() {
        // Live list: an entry added here appears in toString output and in clones.
        return entries;
    }

    /**
     * Gets the background.
     *
     * @return the background
     */
    public Background getBackground() {
        return background;
    }

    /**
     * Sets the background.
     * 
     * @param background
     *            the background
     */
    public void setBackground(Background background) {
        this.background = background;
    }

    /**
     * Gets the style definitions.
     *
     * @return the style definitions
     */
    public StyleDefinitions getStyleDefinitions() {
        return styleDefinitions;
    }

    /**
     * Sets the style definitions.
     * 
     * @param styleDefinitions
     *            the style definitions
     */
    public void setStyleDefinitions(StyleDefinitions styleDefinitions) {
        this.styleDefinitions = styleDefinitions;
    }

    /**
     * Gets the numbering definitions.
     *
     * @return the numbering definitions
     */
    public NumberingDefinitions getNumberingDefinitions() {
        return numberingDefinitions;
    }

    /**
     * Sets the numbering definitions.
     * 
     * @param numberingDefinitions
     *            the numbering definitions
     */
    public void setNumberingDefinitions(NumberingDefinitions numberingDefinitions) {
        this.numberingDefinitions = numberingDefinitions;
    }

    /**
     * Gets the fonts.
     *
     * @return the fonts
     */
    public List<Font> getFonts() {
        // Delegates to the font table, so the result reflects whatever that object holds rather
        // than anything read by parse.
        return fontTable.getFonts();
    }

    /**
     * Gets the settings.
     *
     * @return the settings
     */
    public Settings getSettings() {
        return settings;
    }

    /**
     * Gets the web settings.
     *
     * @return the web settings
     */
    public WebSettings getWebSettings() {
        return webSettings;
    }

    /**
     * Gets the comments.
     *
     * @return the comments
     */
    public List<Comment> getComments() {
        // The comments object starts empty and parse does not fill it, so this list is empty
        // unless that object was filled by other code.
        return comments.getComments();
    }

    /**
     * Gets the footnotes.
     *
     * @return the footnotes
     */
    public List<Footnote> getFootnotes() {
        return footnotes.getFootnotes();
    }

    /**
     * Gets the endnotes.
     *
     * @return the endnotes
     */
    public List<Endnote> getEndnotes() {
        return endnotes.getEndnotes();
    }
}
