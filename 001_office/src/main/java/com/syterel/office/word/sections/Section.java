/*
 * Models the properties of one Word section, the w:sectPr element. It reads them from a streaming
 * XML reader, deep-copies them, and writes them back out as a WordprocessingML string. Reading
 * walks the events of one sectPr element. Header and footer references are resolved through the
 * shared document's header and footer tables, and nested elements are handed to the constructors
 * of their own property classes. Writing does the reverse: each attached Header or Footer is
 * registered in the SharedObjects registry under an id built from its hash code, and a new
 * reference element is written for it. Reading depends on the state of SharedWordDocument and
 * writing on the state of SharedObjects, so that shared state decides which headers resolve and
 * which references are written.
 */
package com.syterel.office.word.sections;

import com.syterel.office.EnumUtil;
import com.syterel.office.ExtendedBoolean;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.SharedObjects;
import com.syterel.office.Util;
import com.syterel.office.word.SharedWordDocument;
import com.syterel.office.word.TextDirection;
import com.syterel.office.word.VerticalAlignmentType;
import com.syterel.office.word.WordEnumUtil;
import com.syterel.office.word.footnoteEndnote.SectionEndnoteProperties;
import com.syterel.office.word.footnoteEndnote.SectionFootnoteProperties;
import com.syterel.office.word.headerFooter.Footer;
import com.syterel.office.word.headerFooter.FooterReference;
import com.syterel.office.word.headerFooter.Header;
import com.syterel.office.word.headerFooter.HeaderFooterType;
import com.syterel.office.word.headerFooter.HeaderReference;

import javax.xml.stream.XMLStreamException;

public class Section {

	/**
	 * Each flag has three states. FALSE means the element was absent and nothing is written. TRUE
	 * means it was present as on and is written bare. OFF means it was present with an off value
	 * and is written back with w:val="0".
	 */
	private ExtendedBoolean rightToLeft = ExtendedBoolean.FALSE;
	private ExtendedBoolean suppressEndnotes = ExtendedBoolean.FALSE;
	private ExtendedBoolean rightSideGutter = ExtendedBoolean.FALSE;
	private ExtendedBoolean firstPageHeadersAndFooters = ExtendedBoolean.FALSE;
	private ExtendedBoolean allowOnlyFormFieldsEditing = ExtendedBoolean.FALSE;

	/**
	 * Optional child elements stay null until read or set, and toString writes nothing for any
	 * that are null.
	 */
	private PageBorders pageBorders;
	/**
	 * NONE in these enum fields marks a missing element: the reader keeps it when val is missing
	 * or empty, and toString writes nothing for it.
	 */
	private VerticalAlignmentType verticalAlignment = VerticalAlignmentType.NONE;
	private SectionType type = SectionType.NONE;
	private TextDirection textDirection = TextDirection.NONE;

	private PageSize pageSize;
	/**
	 * These settings objects start non-null, have no setter, and are replaced only by a parsed
	 * object in readProperties. That is why clone copies them without a null check; toString
	 * decides from their serialized text whether to write them.
	 */
	private PageNumberingSettings pageNumberingSettings = new PageNumberingSettings();
	private PageMargins pageMargins;
	private PaperSource paperSource;
	private LineNumberingSettings lineNumberingSettings = new LineNumberingSettings();

	private ColumnDefinitions columns;
	private DocumentGrid grid;
	
	/**
	 * These are always non-null for the same reason as the numbering settings, and each class's
	 * static isEmpty check on its own text decides whether it is written.
	 */
	private SectionFootnoteProperties footnoteProperties = new SectionFootnoteProperties();
	private SectionEndnoteProperties endnoteProperties = new SectionEndnoteProperties();
	
	private SectionPropertiesRevision revision;

	/**
	 * Resolved Header and Footer objects, one per page kind; reading fills them from the
	 * document's tables, and toString turns each non-null one into a reference element.
	 */
	private Header header;
	private Header firstPageHeader;
	private Header evenPageHeader;

	private Footer footer;
	private Footer firstPageFooter;
	private Footer evenPageFooter;
	
	/**
	 * Reference elements for sectPr. Reading never sets them. toString overwrites one whenever it
	 * registers the matching header or footer, and writes a stored reference on its own only when
	 * that header or footer is null.
	 */
	private HeaderReference defaultHeaderReference;
	private HeaderReference firstHeaderReference;
	private HeaderReference evenHeaderReference;
	
	private FooterReference defaultFooterReference;
	private FooterReference firstFooterReference;
	private FooterReference evenFooterReference;
	
	/**
	 * Revision ids copied from the rsidDel, rsidR, rsidRPr and rsidSect attributes; null means the
	 * attribute is left out on write.
	 */
	private String deletionRevisionID;
	private String additionRevisionID;
	private String physicalCharacterRevisionID;
	private String propertiesRevisionID;

	/**
	 * Leaves every field at its default; clone uses this and then copies each field across.
	 */
	public Section() {

	}

	/**
	 * Expects the reader to be on the w:sectPr start element, because the revision attributes are
	 * read from the current event before the loop advances.
	 */
	public Section(InternalXMLStreamReader reader) throws XMLStreamException {
		readProperties(reader);
	}

	/**
	 * Loops over reader events until the w:sectPr end element, dispatching on each start element's
	 * local name in the W namespace and passing over names it does not know. Nested property
	 * elements are parsed by their class constructors from the same reader. After each branch the
	 * closing check runs before next() is called, so the end tag is caught whenever it is the
	 * current event.
	 */
	private void readProperties(InternalXMLStreamReader reader) throws XMLStreamException {
		String elementName = "sectPr";

		// getAttributeValue returns null for a missing attribute, and toString treats null as
		// omit.
		deletionRevisionID = reader.get().getAttributeValue(Util.W, "rsidDel");
		additionRevisionID = reader.get().getAttributeValue(Util.W, "rsidR");
		physicalCharacterRevisionID = reader.get().getAttributeValue(Util.W, "rsidRPr");
		propertiesRevisionID = reader.get().getAttributeValue(Util.W, "rsidSect");

		// Headers and footers are looked up in the document held by this shared instance, so they
		// resolve only if that document's tables already hold them.
		SharedWordDocument sharedWordDocument = SharedWordDocument.getInstance();

		while (true) {
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("headerReference") && reader.get().getNamespaceURI().equals(Util.W)) {
				// The r:id attribute in the relationships namespace is the lookup key; an empty
				// value is treated like a missing one and leaves id null.
				String relationshipId = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/relationships", "id");
				String typeValue = reader.get().getAttributeValue(Util.W, "type");

				String id = null;
				// Without a type attribute, the reference counts as the default one.
				HeaderFooterType type = HeaderFooterType.DEFAULT;

				if (relationshipId != null && relationshipId.length() > 0) {
					id = relationshipId;
				}

				if (typeValue != null && typeValue.length() > 0) {
					type = WordEnumUtil.parseHeaderFooterType(typeValue);
				}

				// Only EVEN and FIRST get their own slots; any other parsed type, DEFAULT
				// included, fills the default header. Example: a reference whose type parses to
				// FIRST with r:id rId7 stores the table entry for rId7 in firstPageHeader. The
				// reference element itself is not kept, because toString builds a new one.
				if (type == HeaderFooterType.EVEN) {
					evenPageHeader = (Header) sharedWordDocument.getWordDocument().getHeaderTable().get(id);
				}
				else if (type == HeaderFooterType.FIRST) {
					firstPageHeader = (Header) sharedWordDocument.getWordDocument().getHeaderTable().get(id);
				}
				else {
					header = (Header) sharedWordDocument.getWordDocument().getHeaderTable().get(id);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("footerReference") && reader.get().getNamespaceURI().equals(Util.W)) {
				// Same handling as headerReference, but against the footer table and the three
				// footer slots.
				String relationshipId = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/relationships", "id");
				String typeValue = reader.get().getAttributeValue(Util.W, "type");

				String id = null;
				HeaderFooterType type = HeaderFooterType.DEFAULT;

				if (relationshipId != null && relationshipId.length() > 0) {
					id = relationshipId;
				}

				if (typeValue != null && typeValue.length() > 0) {
					type = WordEnumUtil.parseHeaderFooterType(typeValue);
				}

				if (type == HeaderFooterType.EVEN) {
					evenPageFooter = (Footer) sharedWordDocument.getWordDocument().getFooterTable().get(id);
				}
				else if (type == HeaderFooterType.FIRST) {
					firstPageFooter = (Footer) sharedWordDocument.getWordDocument().getFooterTable().get(id);
				}
				else {
					footer = (Footer) sharedWordDocument.getWordDocument().getFooterTable().get(id);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bidi") && reader.get().getNamespaceURI().equals(Util.W)) {
				String value;
				// An on/off element without w:val means on. With w:val, parseOnOff decides, and a
				// false result is kept as OFF rather than FALSE so the explicit off value survives
				// a round trip. Example: <w:bidi/> gives TRUE; a val that parseOnOff reads as
				// false gives OFF, which is written back as w:val="0".
				if ((value = reader.get().getAttributeValue(Util.W, "val")) != null) {
					if (EnumUtil.parseOnOff(value) == false) {
						rightToLeft = ExtendedBoolean.OFF;
					}
					else {
						rightToLeft = ExtendedBoolean.TRUE;
					}
				}
				else {
					rightToLeft = ExtendedBoolean.TRUE;
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("noEndnote") && reader.get().getNamespaceURI().equals(Util.W)) {
				String value;
				// Same three-state reading as bidi, stored in suppressEndnotes.
				if ((value = reader.get().getAttributeValue(Util.W, "val")) != null) {
					if (EnumUtil.parseOnOff(value) == false) {
						suppressEndnotes = ExtendedBoolean.OFF;
					}
					else {
						suppressEndnotes = ExtendedBoolean.TRUE;
					}
				}
				else {
					suppressEndnotes = ExtendedBoolean.TRUE;
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("rtlGutter") && reader.get().getNamespaceURI().equals(Util.W)) {
				String value;
				// Same three-state reading, stored in rightSideGutter.
				if ((value = reader.get().getAttributeValue(Util.W, "val")) != null) {
					if (EnumUtil.parseOnOff(value) == false) {
						rightSideGutter = ExtendedBoolean.OFF;
					}
					else {
						rightSideGutter = ExtendedBoolean.TRUE;
					}
				}
				else {
					rightSideGutter = ExtendedBoolean.TRUE;
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("titlePg") && reader.get().getNamespaceURI().equals(Util.W)) {
				String value;
				// Same three-state reading; TRUE here enables the separate first-page header and
				// footer slots read above.
				if ((value = reader.get().getAttributeValue(Util.W, "val")) != null) {
					if (EnumUtil.parseOnOff(value) == false) {
						firstPageHeadersAndFooters = ExtendedBoolean.OFF;
					}
					else {
						firstPageHeadersAndFooters = ExtendedBoolean.TRUE;
					}
				}
				else {
					firstPageHeadersAndFooters = ExtendedBoolean.TRUE;
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("formProt") && reader.get().getNamespaceURI().equals(Util.W)) {
				String value;
				// Same three-state reading, stored in allowOnlyFormFieldsEditing.
				if ((value = reader.get().getAttributeValue(Util.W, "val")) != null) {
					if (EnumUtil.parseOnOff(value) == false) {
						allowOnlyFormFieldsEditing = ExtendedBoolean.OFF;
					}
					else {
						allowOnlyFormFieldsEditing = ExtendedBoolean.TRUE;
					}
				}
				else {
					allowOnlyFormFieldsEditing = ExtendedBoolean.TRUE;
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("vAlign") && reader.get().getNamespaceURI().equals(Util.W)) {
				String value;
				// A missing or empty val keeps the NONE default, so no vAlign is written on
				// output.
				if ((value = reader.get().getAttributeValue(Util.W, "val")) != null && value.length() > 0) {
					verticalAlignment = WordEnumUtil.parseVerticalAlignmentType(value);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("type") && reader.get().getNamespaceURI().equals(Util.W)) {
				String value;
				if ((value = reader.get().getAttributeValue(Util.W, "val")) != null && value.length() > 0) {
					// The same empty-value guard applies: type stays NONE and no w:type element is
					// written.
					type = WordEnumUtil.parseSectionType(value);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("textDirection") && reader.get().getNamespaceURI().equals(Util.W)) {
				String value;
				if ((value = reader.get().getAttributeValue(Util.W, "val")) != null && value.length() > 0) {
					textDirection = WordEnumUtil.parseTextDirection(value);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("cols") && reader.get().getNamespaceURI().equals(Util.W)) {
				// Nested elements are parsed by their own constructor from the shared reader; a
				// second occurrence replaces the first object.
				columns = new ColumnDefinitions(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("footnotePr") && reader.get().getNamespaceURI().equals(Util.W)) {
				// Replaces the default non-null footnote properties with the parsed ones, so the
				// field stays non-null.
				footnoteProperties = new SectionFootnoteProperties(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("endnotePr") && reader.get().getNamespaceURI().equals(Util.W)) {
				endnoteProperties = new SectionEndnoteProperties(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("pgSz") && reader.get().getNamespaceURI().equals(Util.W)) {
				pageSize = new PageSize(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("pgNumType") && reader.get().getNamespaceURI().equals(Util.W)) {
				pageNumberingSettings = new PageNumberingSettings(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("pgMar") && reader.get().getNamespaceURI().equals(Util.W)) {
				pageMargins = new PageMargins(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("paperSrc") && reader.get().getNamespaceURI().equals(Util.W)) {
				paperSource = new PaperSource(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("lnNumType") && reader.get().getNamespaceURI().equals(Util.W)) {
				lineNumberingSettings = new LineNumberingSettings(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("docGrid") && reader.get().getNamespaceURI().equals(Util.W)) {
				grid = new DocumentGrid(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("pgBorders") && reader.get().getNamespaceURI().equals(Util.W)) {
				pageBorders = new PageBorders(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sectPrChange") && reader.get().getNamespaceURI().equals(Util.W)) {
				// The tracked-change element holds the earlier section properties and is parsed
				// whole by SectionPropertiesRevision.
				revision = new SectionPropertiesRevision(reader);
			}

			// Only an end tag named sectPr in the W namespace ends the loop; end tags of nested
			// elements fall through to next().
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals(Util.W)) {
				break;
			}

			// Advancing comes last, so each event is examined once by the dispatch and once by the
			// closing check.
			reader.get().next();
		}
	}

	/**
	 * Deep copy. Nullable members are cloned when present, the four always-present settings
	 * objects are cloned without a check, and strings, enums and ExtendedBoolean values are
	 * assigned directly. Headers, footers and references are cloned as well, so the rId values
	 * toString builds for the copy come from hashCode of the copied objects.
	 */
	@Override
	public Section clone() {
		Section section = new Section();

		section.additionRevisionID = additionRevisionID;
		section.allowOnlyFormFieldsEditing = allowOnlyFormFieldsEditing;

		if (columns != null) {
			section.columns = columns.clone();
		}

		section.deletionRevisionID = deletionRevisionID;
		// No null check is needed, because this field starts non-null and is only ever replaced by
		// a constructed object.
		section.endnoteProperties = endnoteProperties.clone();

		if (evenPageFooter != null) {
			section.evenPageFooter = evenPageFooter.clone();
		}
		
		if(evenFooterReference != null) {
			section.evenFooterReference = evenFooterReference.clone();
		}

		if (evenPageHeader != null) {
			section.evenPageHeader = evenPageHeader.clone();
		}
		
		if(evenHeaderReference != null) {
			section.evenHeaderReference = evenHeaderReference.clone();
		}

		if (firstPageFooter != null) {
			section.firstPageFooter = firstPageFooter.clone();
		}
		
		if(firstFooterReference != null) {
			section.firstFooterReference = firstFooterReference.clone();
		}

		if (firstPageHeader != null) {
			section.firstPageHeader = firstPageHeader.clone();
		}
		
		if(firstHeaderReference != null) {
			section.firstHeaderReference = firstHeaderReference.clone();
		}
		
		section.firstPageHeadersAndFooters = firstPageHeadersAndFooters;

		if (footer != null) {
			section.footer = footer.clone();
		}
		
		if(defaultFooterReference != null) {
			section.defaultFooterReference = defaultFooterReference.clone();
		}

		section.footnoteProperties = footnoteProperties.clone();

		if (grid != null) {
			section.grid = grid.clone();
		}

		if (header != null) {
			section.header = header.clone();
		}
		
		if(defaultHeaderReference != null) {
			section.defaultHeaderReference = defaultHeaderReference.clone();
		}
		
		section.lineNumberingSettings = lineNumberingSettings.clone();

		if (pageBorders != null) {
			section.pageBorders = pageBorders.clone();
		}

		if (pageMargins != null) {
			section.pageMargins = pageMargins.clone();
		}

		section.pageNumberingSettings = pageNumberingSettings.clone();

		if (pageSize != null) {
			section.pageSize = pageSize.clone();
		}
		
		if(paperSource != null) {
			section.paperSource = paperSource.clone();
		}

		section.physicalCharacterRevisionID = physicalCharacterRevisionID;
		section.propertiesRevisionID = propertiesRevisionID;
		
		if(revision != null) {
			section.revision = revision.clone();
		}
		
		section.rightSideGutter = rightSideGutter;
		section.rightToLeft = rightToLeft;
		section.suppressEndnotes = suppressEndnotes;
		section.textDirection = textDirection;
		section.type = type;
		section.verticalAlignment = verticalAlignment;

		return section;
	}

	/**
	 * Builds sectPr as a string: attributes first, then children in the order the WordprocessingML
	 * schema sets for sectPr, so reordering the blocks below can produce a document that consumers
	 * reject. The call has side effects: it registers headers and footers in SharedObjects and
	 * replaces the stored reference fields.
	 */
	@Override
	public String toString() {
		String attributes = "";

		if (deletionRevisionID != null) {
			// Attribute values are escaped before going inside the double quotes.
			attributes += " w:rsidDel=\"" + Util.encodeEscapeCharacters(deletionRevisionID) + "\"";
		}

		if (additionRevisionID != null) {
			attributes += " w:rsidR=\"" + Util.encodeEscapeCharacters(additionRevisionID) + "\"";
		}

		if (physicalCharacterRevisionID != null) {
			attributes += " w:rsidRPr=\"" + Util.encodeEscapeCharacters(physicalCharacterRevisionID) + "\"";
		}

		if (propertiesRevisionID != null) {
			attributes += " w:rsidSect=\"" + Util.encodeEscapeCharacters(propertiesRevisionID) + "\"";
		}

		// With no revision ids this gives a bare <w:sectPr>.
		String xml = "<w:sectPr" + attributes + ">";

		SharedObjects sharedObjects = SharedObjects.getInstance();
		
		// Headers and footers are registered once under an id derived from their hash code
		if (header != null) {
			// The id is rId followed by hashCode, which may be negative: a hash of 12345 gives
			// rId12345, and one of -7 gives rId-7. If that key is already registered, this call
			// writes no headerReference for the default slot, and the stored reference is not
			// written either.
			String relationshipId = "rId" + header.hashCode();
			
			if(sharedObjects.getHeaders().containsKey(relationshipId) == false) {
				// The reference is rebuilt and stored on the section, replacing any reference that
				// was set or cloned earlier.
				defaultHeaderReference = new HeaderReference();
				defaultHeaderReference.setRelationshipID(relationshipId);
				defaultHeaderReference.setType(HeaderFooterType.DEFAULT);
				
				// Once the id is registered, any later call that computes the same id skips this
				// block.
				sharedObjects.getHeaders().put(relationshipId, header);
				
				xml += defaultHeaderReference.toString();
			}
		}
		else if(defaultHeaderReference != null) {
			// A stored reference is written as it is only when no Header object is attached, such
			// as one given through setHeaderReference.
			xml += defaultHeaderReference.toString();
		}

		if (evenPageHeader != null) {
			// Even and first-page headers follow the same steps with their own type and share the
			// headers registry with the default header. If two slots hold the same object, only
			// the first slot written gets a reference.
			String relationshipId = "rId" + evenPageHeader.hashCode();
			if(sharedObjects.getHeaders().containsKey(relationshipId) == false) {
				evenHeaderReference = new HeaderReference();
				evenHeaderReference.setRelationshipID(relationshipId);
				evenHeaderReference.setType(HeaderFooterType.EVEN);
				
				sharedObjects.getHeaders().put(relationshipId, evenPageHeader);
				
				xml += evenHeaderReference.toString();
			}
		}
		else if(evenHeaderReference != null) {
			xml += evenHeaderReference.toString();
		}

		if (firstPageHeader != null) {
			String relationshipId = "rId" + firstPageHeader.hashCode();
			if(sharedObjects.getHeaders().containsKey(relationshipId) == false) {
				firstHeaderReference = new HeaderReference();
				firstHeaderReference.setRelationshipID(relationshipId);
				firstHeaderReference.setType(HeaderFooterType.FIRST);
				
				sharedObjects.getHeaders().put(relationshipId, firstPageHeader);
				
				xml += firstHeaderReference.toString();
			}
		}
		else if(firstHeaderReference != null) {
			xml += firstHeaderReference.toString();
		}

		if (footer != null) {
			// Footers use the separate footers registry, so a header and a footer with equal hash
			// codes do not block each other.
			String relationshipId = "rId" + footer.hashCode();
			if(sharedObjects.getFooters().containsKey(relationshipId) == false) {
				defaultFooterReference = new FooterReference();
				defaultFooterReference.setRelationshipID(relationshipId);
				defaultFooterReference.setType(HeaderFooterType.DEFAULT);
				
				sharedObjects.getFooters().put(relationshipId, footer);
				
				xml += defaultFooterReference.toString();
			}
		}
		else if(defaultFooterReference != null) {
			xml += defaultFooterReference.toString();
		}

		if (evenPageFooter != null) {
			String relationshipId = "rId" + evenPageFooter.hashCode();
			if(sharedObjects.getFooters().containsKey(relationshipId) == false) {
				evenFooterReference = new FooterReference();
				evenFooterReference.setRelationshipID(relationshipId);
				evenFooterReference.setType(HeaderFooterType.EVEN);
				
				sharedObjects.getFooters().put(relationshipId, evenPageFooter);
				
				xml += evenFooterReference.toString();
			}
		}
		else if(evenFooterReference != null) {
			xml += evenFooterReference.toString();
		}

		if (firstPageFooter != null) {
			String relationshipId = "rId" + firstPageFooter.hashCode();
			if(sharedObjects.getFooters().containsKey(relationshipId) == false) {
				firstFooterReference = new FooterReference();
				firstFooterReference.setRelationshipID(relationshipId);
				firstFooterReference.setType(HeaderFooterType.FIRST);
				
				sharedObjects.getFooters().put(relationshipId, firstPageFooter);
				
				xml += firstFooterReference.toString();
			}
		}
		else if(firstFooterReference != null) {
			xml += firstFooterReference.toString();
		}

		// The child serializes first, and its static isEmpty check on that text decides whether it
		// is included, so the child class defines what counts as empty.
		String footnoteProperties = this.footnoteProperties.toString();
		if (!SectionFootnoteProperties.isEmpty(footnoteProperties)) {
			xml += footnoteProperties;
		}
		
		String endnoteProperties = this.endnoteProperties.toString();
		if (!SectionEndnoteProperties.isEmpty(endnoteProperties)) {
			xml += endnoteProperties;
		}

		// Any value other than NONE is turned back into its attribute text by the enum-to-string
		// overload of parseSectionType.
		if (type != SectionType.NONE) {
			xml += "<w:type w:val=\"" + WordEnumUtil.parseSectionType(type) + "\"/>";
		}

		if (pageSize != null) {
			xml += pageSize.toString();
		}
		
		if(pageMargins != null) {
			xml += pageMargins.toString();
		}

		if(paperSource != null) {
			xml += paperSource.toString();
		}
		
		if(pageBorders != null) {
			xml += pageBorders.toString();
		}

		// Line numbering follows the same serialize-then-check pattern as the footnote properties.
		String lineNumberingSettings = this.lineNumberingSettings.toString();
		if (!LineNumberingSettings.isEmpty(lineNumberingSettings)) {
			xml += lineNumberingSettings;
		}

		String pageNumberingSettings = this.pageNumberingSettings.toString();
		// Page numbering uses isEmptyElement instead of isEmpty, but follows the same pattern.
		if (!PageNumberingSettings.isEmptyElement(pageNumberingSettings)) {
			xml += pageNumberingSettings;
		}

		if(columns != null) {
			xml	+= columns.toString();
		}

		// Three-state write: FALSE writes nothing, TRUE writes the bare element, and any other
		// value writes an explicit w:val="0". This mirrors how readProperties stored them.
		if (allowOnlyFormFieldsEditing != ExtendedBoolean.FALSE) {
			if (allowOnlyFormFieldsEditing == ExtendedBoolean.TRUE) {
				xml += "<w:formProt/>";
			}
			else {
				xml += "<w:formProt w:val=\"0\"/>";
			}
		}
		
		if(verticalAlignment != VerticalAlignmentType.NONE) {
			xml += "<w:vAlign w:val=\"" + WordEnumUtil.parseVerticalAlignmentType(verticalAlignment) + "\"/>";
		}
		
		// Same three-state write for noEndnote.
		if (suppressEndnotes != ExtendedBoolean.FALSE) {
			if (suppressEndnotes == ExtendedBoolean.TRUE) {
				xml += "<w:noEndnote/>";
			}
			else {
				xml += "<w:noEndnote w:val=\"0\"/>";
			}
		}

		// Same three-state write for titlePg.
		if (firstPageHeadersAndFooters != ExtendedBoolean.FALSE) {
			if (firstPageHeadersAndFooters == ExtendedBoolean.TRUE) {
				xml += "<w:titlePg/>";
			}
			else {
				xml += "<w:titlePg w:val=\"0\"/>";
			}
		}

		if(textDirection != TextDirection.NONE) {
			xml += "<w:textDirection w:val=\"" + WordEnumUtil.parseTextDirection(textDirection) + "\"/>";
		}
		
		// Same three-state write for bidi.
		if (rightToLeft != ExtendedBoolean.FALSE) {
			if (rightToLeft == ExtendedBoolean.TRUE) {
				xml += "<w:bidi/>";
			}
			else {
				xml += "<w:bidi w:val=\"0\"/>";
			}
		}

		// Same three-state write for rtlGutter.
		if (rightSideGutter != ExtendedBoolean.FALSE) {
			if (rightSideGutter == ExtendedBoolean.TRUE) {
				xml += "<w:rtlGutter/>";
			}
			else {
				xml += "<w:rtlGutter w:val=\"0\"/>";
			}
		}
		
		if(grid != null) {
			xml += grid.toString();
		}
		
		// The tracked change is written last, after docGrid, because the schema puts sectPrChange
		// at the end of sectPr.
		if(revision != null) {
			xml += revision.toString();
		}

		xml += "</w:sectPr>";

		return xml;
	}

	/**
	 * Getters here return the stored objects themselves, so changes made through a returned object
	 * appear in the next toString.
	 */
	public String getDeletionRevisionID() {
		return deletionRevisionID;
	}

	public void setDeletionRevisionID(String revisionID) {
		this.deletionRevisionID = revisionID;
	}

	public String getAdditionRevisionID() {
		return additionRevisionID;
	}

	public void setAdditionRevisionID(String revisionID) {
		this.additionRevisionID = revisionID;
	}

	public String getPhysicalCharacterRevisionID() {
		return physicalCharacterRevisionID;
	}

	public void setPhysicalCharacterRevisionID(String revisionID) {
		this.physicalCharacterRevisionID = revisionID;
	}

	public String getPropertiesRevisionID() {
		return propertiesRevisionID;
	}

	public void setPropertiesRevisionID(String revisionID) {
		this.propertiesRevisionID = revisionID;
	}

	public ExtendedBoolean getRightToLeft() {
		return rightToLeft;
	}

	public void setRightToLeft(ExtendedBoolean rightToLeft) {
		this.rightToLeft = rightToLeft;
	}

	public ExtendedBoolean getSuppressEndnotes() {
		return suppressEndnotes;
	}

	public void setSuppressEndnotes(ExtendedBoolean suppressEndnotes) {
		this.suppressEndnotes = suppressEndnotes;
	}

	public ExtendedBoolean getRightSideGutter() {
		return rightSideGutter;
	}

	public void setRightSideGutter(ExtendedBoolean rightSideGutter) {
		this.rightSideGutter = rightSideGutter;
	}

	public ExtendedBoolean getFirstPageHeadersAndFooters() {
		return firstPageHeadersAndFooters;
	}

	public void setFirstPageHeadersAndFooters(ExtendedBoolean firstPageHeadersAndFooters) {
		this.firstPageHeadersAndFooters = firstPageHeadersAndFooters;
	}

	public ExtendedBoolean getAllowOnlyFormFieldsEditing() {
		return allowOnlyFormFieldsEditing;
	}

	public void setAllowOnlyFormFieldsEditing(ExtendedBoolean allowOnlyFormFieldsEditing) {
		this.allowOnlyFormFieldsEditing = allowOnlyFormFieldsEditing;
	}

	public PageBorders getPageBorders() {
		return pageBorders;
	}

	public void setPageBorders(PageBorders pageBorders) {
		this.pageBorders = pageBorders;
	}

	public VerticalAlignmentType getVerticalAlignment() {
		return verticalAlignment;
	}

	public void setVerticalAlignment(VerticalAlignmentType verticalAlignment) {
		this.verticalAlignment = verticalAlignment;
	}

	public SectionType getType() {
		return type;
	}

	public void setType(SectionType type) {
		this.type = type;
	}

	public TextDirection getTextDirection() {
		return textDirection;
	}

	public void setTextDirection(TextDirection textDirection) {
		this.textDirection = textDirection;
	}

	public PageSize getPageSize() {
		return pageSize;
	}

	public void setPageSize(PageSize pageSize) {
		this.pageSize = pageSize;
	}

	/**
	 * There is no setter; page numbering is changed through the returned object, which is never
	 * null.
	 */
	public PageNumberingSettings getPageNumberingSettings() {
		return pageNumberingSettings;
	}

	public PageMargins getPageMargins() {
		return pageMargins;
	}

	public void setPageMargins(PageMargins pageMargins) {
		this.pageMargins = pageMargins;
	}

	public PaperSource getPaperSource() {
		return paperSource;
	}

	public void setPaperSource(PaperSource paperSource) {
		this.paperSource = paperSource;
	}

	/**
	 * Like page numbering, this object is never null and is changed through the returned instance.
	 */
	public LineNumberingSettings getLineNumberingSettings() {
		return lineNumberingSettings;
	}

	public DocumentGrid getGrid() {
		return grid;
	}

	public void setGrid(DocumentGrid grid) {
		this.grid = grid;
	}

	public ColumnDefinitions getColumns() {
		return columns;
	}

	public void setColumns(ColumnDefinitions columns) {
		this.columns = columns;
	}

	public Header getHeader() {
		return header;
	}

	/**
	 * Setting a header leaves the stored reference as it is; toString rebuilds the reference when
	 * it registers the header.
	 */
	public void setHeader(Header header) {
		this.header = header;
	}

	public Header getFirstPageHeader() {
		return firstPageHeader;
	}

	public void setFirstPageHeader(Header firstPageHeader) {
		this.firstPageHeader = firstPageHeader;
	}

	public Header getEvenPageHeader() {
		return evenPageHeader;
	}

	public void setEvenPageHeader(Header evenPageHeader) {
		this.evenPageHeader = evenPageHeader;
	}

	public Footer getFooter() {
		return footer;
	}

	public void setFooter(Footer footer) {
		this.footer = footer;
	}

	public Footer getFirstPageFooter() {
		return firstPageFooter;
	}

	public void setFirstPageFooter(Footer firstPageFooter) {
		this.firstPageFooter = firstPageFooter;
	}

	public Footer getEvenPageFooter() {
		return evenPageFooter;
	}

	public void setEvenPageFooter(Footer evenPageFooter) {
		this.evenPageFooter = evenPageFooter;
	}
	
	/**
	 * Only the default footer reference has accessors in this class; the even and first-page
	 * references are reached only through clone and toString.
	 */
	public FooterReference getFooterReference() {
		return defaultFooterReference;
	}
	
	/**
	 * A reference set here is written on its own only while footer is null. With a footer
	 * attached, toString builds and stores its own reference when it registers that footer.
	 */
	public void setFooterReference(FooterReference reference) {
		this.defaultFooterReference = reference;
	}
	
	public HeaderReference getHeaderReference() {
		return defaultHeaderReference;
	}
	
	/**
	 * Works the same way as setFooterReference, but against header and the headers registry.
	 */
	public void setHeaderReference(HeaderReference defaultHeaderReference) {
		this.defaultHeaderReference = defaultHeaderReference;
	}

	public SectionFootnoteProperties getFootnoteProperties() {
		return footnoteProperties;
	}

	public SectionEndnoteProperties getEndnoteProperties() {
		return endnoteProperties;
	}
	
	public SectionPropertiesRevision getRevision() {
		return revision;
	}
	
	/**
	 * The revision is written last in toString and is cloned separately by clone when non-null.
	 */
	public void setRevision(SectionPropertiesRevision revision) {
		this.revision = revision;
	}
}
