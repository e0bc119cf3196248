/*
 * Holds the properties of a structured document tag, read from and written back as a w:sdtPr
 * element. The package-private constructor walks the stream reader through the element's children.
 * Nested elements go to the constructors of their own classes, and simple values and flags are
 * recorded in fields, until the closing sdtPr is reached. toString rebuilds the element in a fixed
 * order and leaves out fields still at their defaults; isEmptyXml recognises the output of an
 * object with nothing to write. clone gives the copy its own nested objects by cloning each one
 * that is set.
 */
package com.syterel.office.word.customMarkup;

import com.syterel.office.EnumUtil;
import com.syterel.office.ExtendedBoolean;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.word.RunProperties;
import com.syterel.office.word.WordEnumUtil;

import javax.xml.stream.XMLStreamException;

public class StructuredDocumentTagProperties 
{
	/**
	 * Starts non-null and has no setter, so clone and toString use it without a null check; the
	 * parser replaces it when it meets a w:rPr child.
	 */
	private RunProperties runProperties = new RunProperties();
	private String alias;
	private String placeholder;
	/**
	 * Three states: FALSE means the element was absent and nothing is written, TRUE means it is
	 * present and on, and OFF means it is present but explicitly turned off.
	 */
	private ExtendedBoolean showingPlaceholderText = ExtendedBoolean.FALSE;
	private ExtendedBoolean temporary = ExtendedBoolean.FALSE;
	private DataBinding dataBinding;
	private LockingType locking = LockingType.NONE;	
	private boolean bibliography;
	private boolean citation;
	private ComboBox comboBox;	
	private StructuredDocumentTagDate date;
	private DocumentPartGallery documentPartGallery;
	private BuiltinDocumentPart builtinDocumentPart;
	private DropDownList dropDownList;
	private boolean equation;
	private boolean group;
	private boolean picture;
	private StructuredDocumentTagText text;
	private boolean richText;
	/**
	 * -1 marks "no id"; toString writes the id only when it is greater than -1.
	 */
	private long id = -1;
	private String tag;
	/**
	 * Unlike every other child, this one is matched in a namespace written as a literal string
	 * rather than Util.W.
	 */
	private StandardDocumentTagCheckBox checkBox;

    public StructuredDocumentTagProperties()
    {

    }

    /**
     * Expects a reader positioned inside or at the start of the w:sdtPr element, and returns with
     * the reader on its matching end element.
     */
    StructuredDocumentTagProperties(InternalXMLStreamReader reader) throws XMLStreamException 
    {
        String endTagName = "sdtPr";
        parseElements(reader, endTagName);
    }  

    /**
     * Each pass tests the current event against the known child names, all but checkbox in the
     * Util.W namespace, and then checks for the end tag. Unknown elements, attributes and text are
     * passed over by the next() at the bottom. If a child appears twice, the later one overwrites
     * the earlier value.
     */
    private void parseElements(InternalXMLStreamReader reader, String endTagName) throws XMLStreamException 
    {
        while (true)
        {
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("rPr") && reader.get().getNamespaceURI().equals(Util.W))
            {
                // Nested parsers receive the same reader and advance it themselves; the outer loop
                // carries on from wherever they leave it.
                runProperties = new RunProperties(reader);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("alias") && reader.get().getNamespaceURI().equals(Util.W))
            {
                alias = reader.get().getAttributeValue(Util.W, "val");
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("dataBinding") && reader.get().getNamespaceURI().equals(Util.W))
            {
                dataBinding = new DataBinding(reader);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("lock") && reader.get().getNamespaceURI().equals(Util.W))
            {
                // An absent or empty val keeps the previous locking value, which is NONE by
                // default.
                String val = reader.get().getAttributeValue(Util.W, "val");

                if (val != null && val.length() > 0)
                {
                    locking =  WordEnumUtil.parseLockingType(val);
                }
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("id") && reader.get().getNamespaceURI().equals(Util.W))
            {
                String val = reader.get().getAttributeValue(Util.W, "val");

                if (val != null && val.length() > 0)
                {
                    // A value that is not a decimal long makes Long.parseLong throw
                    // NumberFormatException, which escapes this constructor. A negative id such as
                    // -5 is stored but never written back by toString.
                    id = Long.parseLong(val);
                }
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tag") && reader.get().getNamespaceURI().equals(Util.W))
            {
                tag = reader.get().getAttributeValue(Util.W, "val");
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("placeholder") && reader.get().getNamespaceURI().equals(Util.W))
            {
            	// Scans forward inside w:placeholder until its end tag and keeps only the val of a
            	// w:docPart found on the way. With several docPart elements, the last one wins;
            	// with none, placeholder keeps its previous value.
            	while (true)
                {
            		if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("docPart") && reader.get().getNamespaceURI().equals(Util.W))
            		{
            			placeholder = reader.get().getAttributeValue(Util.W, "val");
            		}
            		
            		if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("placeholder") && reader.get().getNamespaceURI().equals(Util.W))
                    {
                        break;
                    }
            		
            		reader.get().next();
                }
            	
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("equation") && reader.get().getNamespaceURI().equals(Util.W))
            {
            	// Flags such as this one are set by the element's presence alone; any val
            	// attribute on it is ignored.
            	equation = true;
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("comboBox") && reader.get().getNamespaceURI().equals(Util.W))
            {
            	comboBox = new ComboBox(reader);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("date") && reader.get().getNamespaceURI().equals(Util.W))
            {
            	date = new StructuredDocumentTagDate(reader);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("docPartObj") && reader.get().getNamespaceURI().equals(Util.W))
            {
            	builtinDocumentPart = new BuiltinDocumentPart(reader);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("docPartList") && reader.get().getNamespaceURI().equals(Util.W))
            {
            	documentPartGallery = new DocumentPartGallery(reader);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("dropDownList") && reader.get().getNamespaceURI().equals(Util.W))
            {
            	dropDownList = new DropDownList(reader);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("picture") && reader.get().getNamespaceURI().equals(Util.W))
            {
            	picture = true;
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("richText") && reader.get().getNamespaceURI().equals(Util.W))
            {
            	richText = true;
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("text") && reader.get().getNamespaceURI().equals(Util.W))
            {
                // A fresh text object is created even when multiLine is absent, in which case its
                // multiLine stays at whatever default the text class gives it.
                text = new StructuredDocumentTagText();
                
            	String val = reader.get().getAttributeValue(Util.W, "multiLine");
			    

				// An absent attribute leaves multiLine untouched, a value parseOnOff accepts gives
				// TRUE, and any other value gives OFF.
				if (val != null && EnumUtil.parseOnOff(val))
				{
					text.setMultiLine(ExtendedBoolean.TRUE);
				}
				else if (val != null)
				{
					text.setMultiLine(ExtendedBoolean.OFF);
				}
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("showingPlcHdr") && reader.get().getNamespaceURI().equals(Util.W))
            {
				String val = reader.get().getAttributeValue(Util.W, "val");

				// The grouping is (present and on) or absent, so a bare <w:showingPlcHdr/> yields
				// TRUE. Only a present value that parseOnOff rejects yields OFF, which toString
				// writes back as w:val="0".
				if (val != null && EnumUtil.parseOnOff(val) || val == null)
				{
					showingPlaceholderText = ExtendedBoolean.TRUE;
				}
				else
				{
					showingPlaceholderText = ExtendedBoolean.OFF;
				}
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("temporary") && reader.get().getNamespaceURI().equals(Util.W))
            {
				String val = reader.get().getAttributeValue(Util.W, "val");//on off (Distinct True/False Option)

				// Same rule as showingPlcHdr: an absent val counts as on.
				if (val != null && EnumUtil.parseOnOff(val) || val == null)
				{
					temporary = ExtendedBoolean.TRUE;
				}
				else
				{
					temporary = ExtendedBoolean.OFF;
				}
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("citation") && reader.get().getNamespaceURI().equals(Util.W))
            {
            	citation = true;
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("group") && reader.get().getNamespaceURI().equals(Util.W))
            {
            	group = true;
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bibliography") && reader.get().getNamespaceURI().equals(Util.W))
            {
            	bibliography = true;
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("checkbox") && reader.get().getNamespaceURI().equals("http://schemas.microsoft.com/office/word/2010/wordml"))
            {
                checkBox = new StandardDocumentTagCheckBox(reader);
            }

            
            
            // The end check runs after dispatch so that a nested parser returning on its own end
            // element is not mistaken for the end of sdtPr; only an end tag with the given name in
            // Util.W ends the loop.
            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(endTagName) && reader.get().getNamespaceURI().equals(Util.W))
            {
                return;
            }

            // The advance is on the underlying reader, so every branch above sees each event
            // exactly once, apart from what nested parsers consume.
            reader.get().next();
        }
    }

    @Override
    public StructuredDocumentTagProperties clone() 
    {
    	// Strings, enums, longs and booleans are copied by value or shared reference; each nested
    	// object that is set is cloned, and a null one stays null.
    	StructuredDocumentTagProperties copy = new StructuredDocumentTagProperties();
        
    	copy.alias = alias;
    	
    	if(builtinDocumentPart != null)
    	{
    		copy.builtinDocumentPart = builtinDocumentPart.clone();
    	}
    	
    	if(comboBox != null)
    	{
    		copy.comboBox = comboBox.clone();
    	}
    	
    	if(dataBinding != null)
    	{
    		copy.dataBinding = dataBinding.clone();
    	}
    	
    	if(date != null)
    	{
    		copy.date = date.clone();
    	}
    	
    	if(documentPartGallery != null)
    	{
    		copy.documentPartGallery = documentPartGallery.clone();
    	}
    	
    	if(dropDownList != null)
    	{
    		copy.dropDownList = dropDownList.clone();
    	}
    	
    	copy.id = id;
    	copy.bibliography = bibliography;
    	copy.citation = citation;
    	copy.equation = equation;
    	copy.group = group;
    	copy.picture = picture;
    	copy.richText = richText;
    	copy.locking = locking;
    	copy.placeholder = placeholder;
    	// Called without a null check, which relies on runProperties never being null.
    	copy.runProperties = runProperties.clone();
    	copy.showingPlaceholderText = showingPlaceholderText;
    	copy.tag = tag;
    	copy.temporary = temporary;
    	
    	if (text != null) 
    	{
            copy.text = text.clone();
        }
    	
    	if (checkBox != null) 
    	{
            copy.checkBox = checkBox.clone();
        }

        return copy;
    }

	@Override
	public String toString() 
	{
		String str = "<w:sdtPr>";
		
		// Run properties are added only when RunProperties.isEmpty says their markup carries
		// content, so a default object adds nothing here.
		String runPropertiesStr = runProperties.toString();
		
		if( !RunProperties.isEmpty( runPropertiesStr ) )
		{
			str += runPropertiesStr;
		}
		
		if(alias != null)
		{
			// Free-text values pass through Util.encodeEscapeCharacters so they stay valid inside
			// a quoted attribute.
			str += "<w:alias w:val=\"" + Util.encodeEscapeCharacters(alias) + "\"/>";
		}
		
		if(locking != LockingType.NONE)
		{
			str += "<w:lock w:val=\"" + WordEnumUtil.parseLockingType(locking) + "\"/>";
		}
		
		if (id > -1) 
		{
            str += "<w:id w:val=\"" + id + "\"/>";
        }
		
		if(placeholder != null)
		{
			str += "<w:placeholder>";
			
			str += "<w:docPart w:val=\"" + Util.encodeEscapeCharacters(placeholder) + "\"/>";
			
			str += "</w:placeholder>";
		}
		
		// Only TRUE and OFF produce output; FALSE is the "not written" state.
		if(showingPlaceholderText != ExtendedBoolean.FALSE)
		{
			if(showingPlaceholderText == ExtendedBoolean.TRUE)
			{
				str += "<w:showingPlcHdr/>";
			}
			else
			{
				str += "<w:showingPlcHdr w:val=\"0\"/>";
			}
		}
		
		if(dataBinding != null)
		{
			str += dataBinding.toString();
		}
		
		if(temporary != ExtendedBoolean.FALSE)
		{
			if(temporary == ExtendedBoolean.TRUE)
			{
				str += "<w:temporary/>";
			}
			else
			{
				str += "<w:temporary w:val=\"0\"/>";
			}
		}
		
		if(tag != null)
		{
			str += "<w:tag w:val=\"" + Util.encodeEscapeCharacters(tag) + "\"/>";
		}
		
		// Only one type element is written, chosen in this priority order. For example, if both
		// comboBox and text are set, only the combo box appears and the text settings are lost
		// from the output. If none is set, no type element is written.
		if(equation)
		{
			str += "<w:equation/>";
		}
		else if(checkBox != null)
		{
			str += checkBox.toString();
		}
		else if(comboBox != null)
		{
			str += comboBox.toString();
		}
		else if(date != null)
		{
			str += date.toString();
		}
		else if(documentPartGallery != null)
		{
			str += documentPartGallery.toString();
		}
		else if(builtinDocumentPart != null)
		{
			str += builtinDocumentPart.toString();
		}
		else if(dropDownList != null)
		{
			str += dropDownList.toString();
		}
		else if(picture)
		{
			str += "<w:picture/>";
		}
		else if(richText)
		{
			str += "<w:richText/>";
		}
		else if(text != null)
		{
			str += text.toString();
		}
		else if(citation)
		{
			str += "<w:citation/>";
		}
		else if(group)
		{
			str += "<w:group/>";
		}
		else if(bibliography)
		{
			str += "<w:bibliography/>";
		}
		
		str += "</w:sdtPr>";
		
		return str;
	}
	
	/**
	 * Matches the exact string toString produces when every field is at its default and the run
	 * properties are empty. Any difference, even whitespace, makes this return false, and a null
	 * argument throws NullPointerException.
	 */
	static boolean isEmptyXml(String xml)
	{
		if(xml.equals("<w:sdtPr></w:sdtPr>"))
		{
			return true;
		}
		
		return false;
	}

	/**
	 * Returns the live instance, so changes through it show up in later toString and clone calls.
	 */
	public RunProperties getRunProperties() 
	{
		return runProperties;
	}

	public String getAlias() 
	{
		return alias;
	}

	public void setAlias(String alias) 
	{
		this.alias = alias;
	}

	public String getPlaceholder() 
	{
		return placeholder;
	}

	public void setPlaceholder(String placeholder) 
	{
		this.placeholder = placeholder;
	}

	public ExtendedBoolean getShowingPlaceholderText() 
	{
		return showingPlaceholderText;
	}

	public void setShowingPlaceholderText(ExtendedBoolean showingPlaceholderText) 
	{
		this.showingPlaceholderText = showingPlaceholderText;
	}

	public ExtendedBoolean getTemporary() 
	{
		return temporary;
	}

	public void setTemporary(ExtendedBoolean temporary) 
	{
		this.temporary = temporary;
	}

	public DataBinding getDataBinding() 
	{
		return dataBinding;
	}

	public void setDataBinding(DataBinding dataBinding) 
	{
		this.dataBinding = dataBinding;
	}

	public LockingType getLocking() 
	{
		return locking;
	}

	public void setLocking(LockingType locking) 
	{
		this.locking = locking;
	}

	public boolean isBibliography() 
	{
		return bibliography;
	}

	public void setBibliography(boolean bibliography) 
	{
		this.bibliography = bibliography;
	}

	public boolean isCitation() 
	{
		return citation;
	}

	public void setCitation(boolean citation) 
	{
		this.citation = citation;
	}

	public ComboBox getComboBox() 
	{
		return comboBox;
	}

	public void setComboBox(ComboBox comboBox) 
	{
		this.comboBox = comboBox;
	}

	public StructuredDocumentTagDate getDate() 
	{
		return date;
	}

	public void setDate(StructuredDocumentTagDate date) 
	{
		this.date = date;
	}

	public DocumentPartGallery getDocumentPartGallery() 
	{
		return documentPartGallery;
	}

	public void setDocumentPartGallery(DocumentPartGallery documentPartGallery) 
	{
		this.documentPartGallery = documentPartGallery;
	}

	public BuiltinDocumentPart getBuiltinDocumentPart() 
	{
		return builtinDocumentPart;
	}

	public void setBuiltinDocumentPart(BuiltinDocumentPart builtinDocumentPart) 
	{
		this.builtinDocumentPart = builtinDocumentPart;
	}

	public DropDownList getDropDownList() 
	{
		return dropDownList;
	}

	public void setDropDownList(DropDownList dropDownList) 
	{
		this.dropDownList = dropDownList;
	}

	public boolean isEquation() 
	{
		return equation;
	}

	public void setEquation(boolean equation) 
	{
		this.equation = equation;
	}

	public boolean isGroup() 
	{
		return group;
	}

	public void setGroup(boolean group) 
	{
		this.group = group;
	}

	public boolean isPicture() 
	{
		return picture;
	}

	public void setPicture(boolean picture) 
	{
		this.picture = picture;
	}

	public StructuredDocumentTagText getText() 
	{
		return text;
	}

	public void setText(StructuredDocumentTagText text) 
	{
		this.text = text;
	}

	public boolean isRichText() 
	{
		return richText;
	}

	public void setRichText(boolean richText) 
	{
		this.richText = richText;
	}

	/**
	 * Returns -1 when no id has been parsed or set.
	 */
	public long getID() 
	{
		return id;
	}

	/**
	 * Any value below zero is kept but suppressed in toString.
	 */
	public void setID(long id) 
	{
		this.id = id;
	}

    public String getTag() 
    {
    	return tag;
	}

	public void setTag(String tag) 
	{
		this.tag = tag;
	}

    /**
     * Checked second, after equation, when toString picks the single type element to write.
     */
    public StandardDocumentTagCheckBox getCheckBox()
    {
        return checkBox;
    }

    public void setCheckBox(StandardDocumentTagCheckBox checkBox)
    {
        this.checkBox = checkBox;
    }
}
