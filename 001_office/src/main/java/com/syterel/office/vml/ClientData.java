/*
 * Converts one spreadsheet client data block inside VML markup between its XML form and a set of
 * typed fields. The reader constructor hands a stream positioned on the ClientData start tag to
 * ReadElements, which takes the ObjectType attribute, then walks events, filling one field per
 * recognised child until the matching end tag, where the stream is left. clone copies every field
 * but duplicates only the Anchor. toString rebuilds x-prefixed markup in a fixed order of its own,
 * writing a value only when it differs from its unset default, and getContentElements contributes
 * no content.
 */
package com.syterel.office.vml;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * Holds the parsed block as plain fields whose defaults mark "not present": -1 for integers, NONE
 * for enums, null for strings and the anchor, false for flags. Both ReadElements and toString
 * depend on these defaults, so a value never read and never set produces no output element.
 */
public class ClientData implements IShapeElement, IVmlElement
{
    /**
     * Filled from the Accel element; toString writes Accel only when the value is zero or more, so
     * -1 and any other negative number set through the setter leave no element in the output.
     */
    private int primaryKeyboardAccelerator = -1;
    private int secondaryKeyboardAccelerator = -1;
    /**
     * Stays null unless an Anchor child is read or set; toString appends anchor.toString() only
     * when non-null, and clone gives the copy its own Anchor instead of sharing this one.
     */
    private Anchor anchor;
    /**
     * Flags like this default to false; ReadElements turns them true on a bare element and
     * toString writes a true flag back as an empty element, so a stored true round-trips while an
     * explicit false in the input leaves no element at all.
     */
    private boolean autoFill;
    private boolean autoLine;
    private boolean autoSize;
    private boolean autoScale;
    private boolean camera;
    private boolean cancelButton;
    /**
     * Enum fields start at NONE, which toString treats as absent; ReadElements replaces NONE only
     * when the element has non-empty text, and the text-to-constant mapping lives in
     * VmlValueConverter.
     */
    private ClipboardFormatType clipboardFormat = ClipboardFormatType.NONE;
    private CheckBoxState checkBoxState = CheckBoxState.NONE;
    private boolean columnHidden;
    private boolean dropdownColored;
    /**
     * Written as the Column element directly after Row in toString; a value of 0 is a real column
     * and is written, only negatives are dropped.
     */
    private int commentColumn = -1;
    private boolean dynamicDataExchangeLink;
    private boolean defaultButton;
    private boolean defaultSize;
    private boolean macroDisabled;
    private boolean dismissButton;
    private int dropdownMaximumLines = -1;
    private DropdownStyle dropdownStyle = DropdownStyle.NONE;
    private int scrollBarWidth = -1;
    private boolean firstRadioButton;
    /**
     * String fields stay null until their element is read; an empty element still stores the empty
     * string returned by getElementText, and since toString tests only for null, it writes an
     * empty open and close pair for it.
     */
    private String linkedFormulaGroupBox;
    private String linkedFormula;
    private String customFunction;
    private String cameraSourceRange;
    private String listItemsSourceRange;
    private String textFormula;
    private boolean helpButton;
    private boolean horizontalScrollBar;
    private int scrollBarIncrement = -1;
    private boolean farEastAlignment;
    private String listBoxCallbackType;
    private String listItem;
    private boolean locked;
    private boolean lockText;
    private boolean embeddedControl;
    private int scrollBarMaximum = -1;
    private int scrollBarMinimum = -1;
    private boolean moveWithCells;
    private boolean multiLine;
    private String multipleSelections;
    private boolean disable3D;
    /**
     * Separate from disable3D: it is read from NoThreeD2 and written at an earlier position in
     * toString, next to Sel, while NoThreeD is written after FmlaPict.
     */
    private boolean disable3D2;
    private int scrollBarPageIncrement = -1;
    private boolean printObject;
    private boolean recalculation;
    private int commentRow = -1;
    private boolean rowHidden;
    private String htmlScriptAttributes;
    private ScriptLanguage htmlScriptLanguage = ScriptLanguage.NONE;
    private ScriptLocation htmlScriptLocation = ScriptLocation.NONE;
    private String htmlScriptText;
    private boolean passwordEdit;
    private int selectedEntry = -1;
    private SelectionType selectionType = SelectionType.NONE;
    private boolean sizeWithCells;
    private HorizontalTextAlignment horizontalTextAlignment = HorizontalTextAlignment.NONE;
    private VerticalTextAlignment verticalTextAlignment = VerticalTextAlignment.NONE;
    private boolean userInterfaceObject;
    private int scrollBarPosition = -1;
    private boolean validID;
    private boolean commentVisibility;
    private boolean verticalScrollBar;
    private ValidationType validationType = ValidationType.NONE;
    private int minimumWidth = -1;
    /**
     * Comes from an attribute of the ClientData start tag rather than from a child element, and is
     * emitted as an attribute again by toString.
     */
    private ObjectType objectType = ObjectType.NONE;
    
    /**
     * Leaves every field at its unset default; clone starts from this constructor and then
     * overwrites each field.
     */
    public ClientData()
    {
    	
    }
    
    /**
     * The stream must be on the ClientData start tag, because the attribute read happens before
     * any advance; on return the stream sits on the matching ClientData end tag, not past it.
     */
    public ClientData(InternalXMLStreamReader reader) throws XMLStreamException
    {
    	ReadElements(reader);
    }
    
    // Reads the ObjectType attribute and the child elements up to the closing ClientData tag.
    private void ReadElements(InternalXMLStreamReader reader) throws XMLStreamException
    {
    	// Only the end tag with this local name and the same namespace stops the loop, so end tags
    	// of child elements pass through.
    	String rootName = "ClientData";
    	String value = null;

    	// Must run before the first next(), because attributes are only readable while the current
    	// event is the start tag; the null namespace argument means StAX matches the attribute by
    	// local name alone, and an empty value leaves objectType at NONE.
    	if ((value = reader.get().getAttributeValue(null, "ObjectType")) != null && value.length() > 0)
    	{
    		objectType = VmlValueConverter.parseObjectType(value);
    	}

    	// Each pass tests the current event against every known child name, so children may appear
    	// in any order; for <x:ClientData/> the first pass sees the start tag, matches nothing,
    	// next() moves to the end tag and the following pass breaks.
    	while (true)
    	{
    		// At most one branch fires per event because of the else-if chain; a start tag with an
    		// unknown name or another namespace matches none and is skipped by next(), and its
    		// children are then seen by the loop like any other event.
    		if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("Accel") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			// getElementText reads the text-only content and leaves the stream on the child's
    			// end tag, so the end check below sees that child end tag, which cannot match the
    			// ClientData name, and next() then moves past it.
    			value = reader.get().getElementText();

    			if (value != null && value.length() > 0)
    			{
    				// Integer.parseInt accepts only a plain signed decimal: text such as " 3" with
    				// a leading space throws NumberFormatException, which propagates out of the
    				// constructor.
    				primaryKeyboardAccelerator = Integer.parseInt(value);
    			}
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("Accel2") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			value = reader.get().getElementText();

    			if (value != null && value.length() > 0)
    			{
    				secondaryKeyboardAccelerator = Integer.parseInt(value);
    			}
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("Anchor") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			// The Anchor constructor takes over reading at the Anchor start tag; wherever it
    			// leaves the stream is where the end check and next() below continue.
    			anchor = new Anchor(reader);
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("AutoFill") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			// Set to true before reading the text so that a bare <x:AutoFill/>, whose text is
    			// empty, counts as true; non-empty text then decides the value.
    			autoFill = true;

    			value = reader.get().getElementText();

    			if (value != null && value.length() > 0)
    			{
    				// Boolean.parseBoolean is true only for "true" in any letter case, so "True"
    				// gives true while "1", "t" or "yes" give false.
    				autoFill = Boolean.parseBoolean(value);
    			}
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("AutoLine") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			autoLine = true;

    			value = reader.get().getElementText();

    			if (value != null && value.length() > 0)
    			{
    				autoLine = Boolean.parseBoolean(value);
    			}
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("AutoPict") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			// The AutoPict element fills autoSize, and toString writes autoSize back as
    			// AutoPict.
    			autoSize = true;

    			value = reader.get().getElementText();

    			if (value != null && value.length() > 0)
    			{
    				autoSize = Boolean.parseBoolean(value);
    			}
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("AutoScale") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			autoScale = true;

    			value = reader.get().getElementText();

    			if (value != null && value.length() > 0)
    			{
    				autoScale = Boolean.parseBoolean(value);
    			}
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("Camera") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			camera = true;

    			value = reader.get().getElementText();

    			if (value != null && value.length() > 0)
    			{
    				camera = Boolean.parseBoolean(value);
    			}
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("Cancel") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			cancelButton = true;

    			value = reader.get().getElementText();

    			if (value != null && value.length() > 0)
    			{
    				cancelButton = Boolean.parseBoolean(value);
    			}
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("CF") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			// An empty CF element leaves clipboardFormat at NONE, the same as a missing one;
    			// only non-empty text reaches the converter.
    			value = reader.get().getElementText();

    			if (value != null && value.length() > 0)
    			{
    				// Whatever the converter returns is stored as is; if it returns null, toString
    				// still writes a CF element, whose text becomes "none" through the null guard
    				// in its switch.
    				clipboardFormat = VmlValueConverter.parseClipboardFormatType(value);
    			}
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("Checked") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			value = reader.get().getElementText();

    			if (value != null && value.length() > 0)
    			{
    				checkBoxState = VmlValueConverter.parseCheckBoxState(value);
    			}
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ColHidden") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			columnHidden = true;

    			value = reader.get().getElementText();

    			if (value != null && value.length() > 0)
    			{
    				columnHidden = Boolean.parseBoolean(value);
    			}
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("Colored") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			dropdownColored = true;

    			value = reader.get().getElementText();

    			if (value != null && value.length() > 0)
    			{
    				dropdownColored = Boolean.parseBoolean(value);
    			}
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("Column") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			value = reader.get().getElementText();

    			if (value != null && value.length() > 0)
    			{
    				// A negative number in the text is stored, but toString drops any value below
    				// zero, so a Column of -2 is read yet never written.
    				commentColumn = Integer.parseInt(value);
    			}
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("DDE") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			dynamicDataExchangeLink = true;

    			value = reader.get().getElementText();

    			if (value != null && value.length() > 0)
    			{
    				dynamicDataExchangeLink = Boolean.parseBoolean(value);
    			}
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("Default") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			defaultButton = true;

    			value = reader.get().getElementText();

    			if (value != null && value.length() > 0)
    			{
    				defaultButton = Boolean.parseBoolean(value);
    			}
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("DefaultSize") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			defaultSize = true;

    			value = reader.get().getElementText();

    			if (value != null && value.length() > 0)
    			{
    				defaultSize = Boolean.parseBoolean(value);
    			}
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("Disabled") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			// The Disabled element fills macroDisabled and is written back under the Disabled
    			// name.
    			macroDisabled = true;

    			value = reader.get().getElementText();

    			if (value != null && value.length() > 0)
    			{
    				macroDisabled = Boolean.parseBoolean(value);
    			}
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("Dismiss") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			dismissButton = true;

    			value = reader.get().getElementText();

    			if (value != null && value.length() > 0)
    			{
    				dismissButton = Boolean.parseBoolean(value);
    			}
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("DropLines") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			value = reader.get().getElementText();

    			if (value != null && value.length() > 0)
    			{
    				dropdownMaximumLines = Integer.parseInt(value);
    			}
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("DropStyle") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			value = reader.get().getElementText();

    			if (value != null && value.length() > 0)
    			{
    				dropdownStyle = VmlValueConverter.parseDropdownStyle(value);
    			}
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("Dx") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			value = reader.get().getElementText();

    			if (value != null && value.length() > 0)
    			{
    				// The Dx element fills scrollBarWidth; the same sentinel rule applies, so 0 is
    				// written and -1 is not.
    				scrollBarWidth = Integer.parseInt(value);
    			}
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("FirstButton") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			firstRadioButton = true;

    			value = reader.get().getElementText();

    			if (value != null && value.length() > 0)
    			{
    				firstRadioButton = Boolean.parseBoolean(value);
    			}
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("FmlaGroup") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			// Stored without a length test, unlike the numeric branches: an empty element
    			// gives "" here rather than null, and getElementText throws XMLStreamException if
    			// the element holds child elements instead of text.
    			linkedFormulaGroupBox = reader.get().getElementText();
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("FmlaLink") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			linkedFormula = reader.get().getElementText();
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("FmlaMacro") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			customFunction = reader.get().getElementText();
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("FmlaPict") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			cameraSourceRange = reader.get().getElementText();
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("FmlaRange") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			listItemsSourceRange = reader.get().getElementText();
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("FmlaTxbx") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			textFormula = reader.get().getElementText();
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("Help") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			helpButton = true;

    			value = reader.get().getElementText();

    			if (value != null && value.length() > 0)
    			{
    				helpButton = Boolean.parseBoolean(value);
    			}
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("Horiz") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			horizontalScrollBar = true;

    			value = reader.get().getElementText();

    			if (value != null && value.length() > 0)
    			{
    				horizontalScrollBar = Boolean.parseBoolean(value);
    			}
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("Inc") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			value = reader.get().getElementText();

    			if (value != null && value.length() > 0)
    			{
    				scrollBarIncrement = Integer.parseInt(value);
    			}
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("JustLastX") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			farEastAlignment = true;

    			value = reader.get().getElementText();

    			if (value != null && value.length() > 0)
    			{
    				farEastAlignment = Boolean.parseBoolean(value);
    			}
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("LCT") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			// Kept as raw text; no conversion happens on read, and toString passes it through
    			// Util.encodeEscapeCharacters on output.
    			listBoxCallbackType = reader.get().getElementText();
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ListItem") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			listItem = reader.get().getElementText();
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("Locked") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			locked = true;

    			value = reader.get().getElementText();

    			if (value != null && value.length() > 0)
    			{
    				locked = Boolean.parseBoolean(value);
    			}
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("LockText") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			lockText = true;

    			value = reader.get().getElementText();

    			if (value != null && value.length() > 0)
    			{
    				lockText = Boolean.parseBoolean(value);
    			}
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("MapOCX") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			embeddedControl = true;

    			value = reader.get().getElementText();

    			if (value != null && value.length() > 0)
    			{
    				embeddedControl = Boolean.parseBoolean(value);
    			}
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("Max") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			value = reader.get().getElementText();

    			if (value != null && value.length() > 0)
    			{
    				scrollBarMaximum = Integer.parseInt(value);
    			}
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("Min") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			value = reader.get().getElementText();

    			if (value != null && value.length() > 0)
    			{
    				scrollBarMinimum = Integer.parseInt(value);
    			}
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("MoveWithCells") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			moveWithCells = true;

    			value = reader.get().getElementText();

    			if (value != null && value.length() > 0)
    			{
    				moveWithCells = Boolean.parseBoolean(value);
    			}
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("MultiLine") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			multiLine = true;

    			value = reader.get().getElementText();

    			if (value != null && value.length() > 0)
    			{
    				multiLine = Boolean.parseBoolean(value);
    			}
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("MultiSel") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			// MultiSel is held as the text it arrived with, not split into separate numbers.
    			multipleSelections = reader.get().getElementText();
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("NoThreeD") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			disable3D = true;

    			value = reader.get().getElementText();

    			if (value != null && value.length() > 0)
    			{
    				disable3D = Boolean.parseBoolean(value);
    			}
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("NoThreeD2") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			disable3D2 = true;

    			value = reader.get().getElementText();

    			if (value != null && value.length() > 0)
    			{
    				disable3D2 = Boolean.parseBoolean(value);
    			}
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("Page") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			value = reader.get().getElementText();

    			if (value != null && value.length() > 0)
    			{
    				scrollBarPageIncrement = Integer.parseInt(value);
    			}
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("PrintObject") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			printObject = true;

    			value = reader.get().getElementText();

    			if (value != null && value.length() > 0)
    			{
    				printObject = Boolean.parseBoolean(value);
    			}
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("RecalcAlways") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			recalculation = true;

    			value = reader.get().getElementText();

    			if (value != null && value.length() > 0)
    			{
    				recalculation = Boolean.parseBoolean(value);
    			}
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("Row") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			value = reader.get().getElementText();

    			if (value != null && value.length() > 0)
    			{
    				// Row is read independently of Column; having one without the other is
    				// accepted, and toString writes each on its own sentinel test.
    				commentRow = Integer.parseInt(value);
    			}
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("RowHidden") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			rowHidden = true;

    			value = reader.get().getElementText();

    			if (value != null && value.length() > 0)
    			{
    				rowHidden = Boolean.parseBoolean(value);
    			}
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ScriptExtended") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			htmlScriptAttributes = reader.get().getElementText();
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ScriptLanguage") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			value = reader.get().getElementText();

    			if (value != null && value.length() > 0)
    			{
    				htmlScriptLanguage = VmlValueConverter.parseScriptLanguage(value);
    			}
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ScriptLocation") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			value = reader.get().getElementText();

    			if (value != null && value.length() > 0)
    			{
    				htmlScriptLocation = VmlValueConverter.parseScriptLocation(value);
    			}
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ScriptText") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			htmlScriptText = reader.get().getElementText();
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("SecretEdit") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			passwordEdit = true;

    			value = reader.get().getElementText();

    			if (value != null && value.length() > 0)
    			{
    				passwordEdit = Boolean.parseBoolean(value);
    			}
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("Sel") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			value = reader.get().getElementText();

    			if (value != null && value.length() > 0)
    			{
    				// The Sel element fills selectedEntry; an entry of 0 survives a round trip
    				// because the output test is zero or more.
    				selectedEntry = Integer.parseInt(value);
    			}
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("SelType") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			value = reader.get().getElementText();

    			if (value != null && value.length() > 0)
    			{
    				selectionType = VmlValueConverter.parseSelectionType(value);
    			}
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("SizeWithCells") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			sizeWithCells = true;

    			value = reader.get().getElementText();

    			if (value != null && value.length() > 0)
    			{
    				sizeWithCells = Boolean.parseBoolean(value);
    			}
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("TextHAlign") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			value = reader.get().getElementText();

    			if (value != null && value.length() > 0)
    			{
    				horizontalTextAlignment = VmlValueConverter.parseHorizontalTextAlignment(value);
    			}
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("TextVAlign") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			value = reader.get().getElementText();

    			if (value != null && value.length() > 0)
    			{
    				verticalTextAlignment = VmlValueConverter.parseVerticalTextAlignment(value);
    			}
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("UIObj") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			userInterfaceObject = true;

    			value = reader.get().getElementText();

    			if (value != null && value.length() > 0)
    			{
    				userInterfaceObject = Boolean.parseBoolean(value);
    			}
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("Val") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			value = reader.get().getElementText();

    			if (value != null && value.length() > 0)
    			{
    				// The Val element fills scrollBarPosition; Min, Max, Inc and Page are read in
    				// their own branches and none of them is checked against the others.
    				scrollBarPosition = Integer.parseInt(value);
    			}
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ValidIds") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			validID = true;

    			value = reader.get().getElementText();

    			if (value != null && value.length() > 0)
    			{
    				validID = Boolean.parseBoolean(value);
    			}
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("Visible") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			commentVisibility = true;

    			value = reader.get().getElementText();

    			if (value != null && value.length() > 0)
    			{
    				commentVisibility = Boolean.parseBoolean(value);
    			}
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("VScroll") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			verticalScrollBar = true;

    			value = reader.get().getElementText();

    			if (value != null && value.length() > 0)
    			{
    				verticalScrollBar = Boolean.parseBoolean(value);
    			}
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("VTEdit") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			value = reader.get().getElementText();

    			if (value != null && value.length() > 0)
    			{
    				// VTEdit text goes to the converter; on output, toString writes the digit
    				// codes listed in its own switch rather than the text that was read.
    				validationType = VmlValueConverter.parseValidationType(value);
    			}
    		}

    		else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("WidthMin") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			value = reader.get().getElementText();

    			if (value != null && value.length() > 0)
    			{
    				// Last of the recognised children; anything after this falls through to the
    				// end test and next().
    				minimumWidth = Integer.parseInt(value);
    			}
    		}
    
    		// Tested after the branches on every pass, and also reached when no branch matched;
    		// breaking here before next() is what leaves the stream on the ClientData end tag for
    		// the caller.
    		if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(rootName) && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:excel"))
    		{
    			break;
    		}
    
    		// Advances exactly one event per pass; branches that called getElementText have
    		// already moved the stream to their own end tag, so this step goes past it.
    		reader.get().next();
    	}
    }
    
    /**
     * A fresh empty list is built on each call, so callers may modify the result without affecting
     * this object or later calls.
     */
    public List<IContentElement> getContentElements()
    {
    	List<IContentElement> contentElements = new ArrayList<IContentElement>();
    	return contentElements;
    }
    
    @Override
    public ClientData clone()
    {
    	// Starting from the no-arg constructor means no reader is involved; every field is then
    	// overwritten from this instance.
    	ClientData clone = new ClientData();

    	// Primitive, enum and string fields are assigned by reference or value; enums and strings
    	// are immutable in Java, so sharing them between original and copy cannot let one change
    	// the other.
    	clone.primaryKeyboardAccelerator= this.primaryKeyboardAccelerator;
    	clone.secondaryKeyboardAccelerator= this.secondaryKeyboardAccelerator;

    	// Without this null test a ClientData with no anchor would throw when cloned; the copy
    	// then keeps its default null.
    	if (this.anchor != null)
    	{
    		// The anchor is the only mutable member, so it alone gets its own copy through
    		// Anchor.clone; changing the original's anchor afterwards does not reach the clone.
    		clone.anchor = this.anchor.clone();
    	}

    	clone.autoFill= this.autoFill;
    	clone.autoLine= this.autoLine;
    	clone.autoSize= this.autoSize;
    	clone.autoScale= this.autoScale;
    	clone.camera= this.camera;
    	clone.cancelButton= this.cancelButton;
    	clone.clipboardFormat= this.clipboardFormat;
    	clone.checkBoxState= this.checkBoxState;
    	clone.columnHidden= this.columnHidden;
    	clone.dropdownColored= this.dropdownColored;
    	clone.commentColumn= this.commentColumn;
    	clone.dynamicDataExchangeLink=this.dynamicDataExchangeLink;
    	clone.defaultButton= this.defaultButton;
    	clone.defaultSize= this.defaultSize;
    	clone.macroDisabled= this.macroDisabled;
    	clone.dismissButton= this.dismissButton;
    	clone.dropdownMaximumLines= this.dropdownMaximumLines;
    	clone.dropdownStyle= this.dropdownStyle;
    	clone.scrollBarWidth= this.scrollBarWidth;
    	clone.firstRadioButton= this.firstRadioButton;
    	clone.linkedFormulaGroupBox= this.linkedFormulaGroupBox;
    	clone.linkedFormula= this.linkedFormula;
    	clone.customFunction= this.customFunction;
    	clone.cameraSourceRange= this.cameraSourceRange;
    	clone.listItemsSourceRange= this.listItemsSourceRange;
    	clone.textFormula= this.textFormula;
    	clone.helpButton= this.helpButton;
    	clone.horizontalScrollBar= this.horizontalScrollBar;
    	clone.scrollBarIncrement= this.scrollBarIncrement;
    	clone.farEastAlignment= this.farEastAlignment;
    	clone.listBoxCallbackType= this.listBoxCallbackType;
    	clone.listItem= this.listItem;
    	clone.locked= this.locked;
    	clone.lockText= this.lockText;
    	clone.embeddedControl= this.embeddedControl;
    	clone.scrollBarMaximum= this.scrollBarMaximum;
    	clone.scrollBarMinimum= this.scrollBarMinimum;
    	clone.moveWithCells= this.moveWithCells;
    	clone.multiLine= this.multiLine;
    	clone.multipleSelections= this.multipleSelections;
    	clone.disable3D= this.disable3D;
    	clone.disable3D2= this.disable3D2;
    	clone.scrollBarPageIncrement= this.scrollBarPageIncrement;
    	clone.printObject= this.printObject;
    	clone.recalculation= this.recalculation;
    	clone.commentRow= this.commentRow;
    	clone.rowHidden= this.rowHidden;
    	clone.htmlScriptAttributes= this.htmlScriptAttributes;
    	clone.htmlScriptLanguage= this.htmlScriptLanguage;
    	clone.htmlScriptLocation= this.htmlScriptLocation;
    	clone.htmlScriptText= this.htmlScriptText;
    	clone.passwordEdit= this.passwordEdit;
    	clone.selectedEntry= this.selectedEntry;
    	clone.selectionType= this.selectionType;
    	clone.sizeWithCells= this.sizeWithCells;
    	clone.horizontalTextAlignment= this.horizontalTextAlignment;
    	clone.verticalTextAlignment= this.verticalTextAlignment;
    	clone.userInterfaceObject= this.userInterfaceObject;
    	clone.scrollBarPosition= this.scrollBarPosition;
    	clone.validID= this.validID;
    	clone.commentVisibility= this.commentVisibility;
    	clone.verticalScrollBar= this.verticalScrollBar;
    	clone.validationType= this.validationType;
    	clone.minimumWidth= this.minimumWidth;
    	// Every field is copied, including multiLine and objectType, so the copy produces the same
    	// toString output as the original.
    	clone.objectType= this.objectType;

    	return clone;
    }

    @Override
    public String toString()
    {
    	// Collects the optional ObjectType attribute, with its own leading space, before the
    	// opening tag is built.
    	String value = "";

    	// NONE means no attribute at all; any other value, including null, enters this block.
    	if (objectType != ObjectType.NONE)
    	{
    		String type = "none";

    		// Switching directly on a null enum throws NullPointerException, so null is mapped to
    		// NONE here; a null objectType therefore falls to default and writes
    		// ObjectType="none".
    		switch (objectType == null ? ObjectType.NONE : objectType)
    		{
    		case BUTTON:
    			type = "Button";
    			break;
    		case AUDITING_LINE:
    			type = "LineA";
    			break;
    		case AUDITING_RECTANGLE:
    			type = "RectA";
    			break;
    		case CHECKBOX:
    			type = "Checkbox";
    			break;
    		case GROUP:
    			type = "Group";
    			break;
    		case DROPDOWN_BOX:
    			type = "Drop";
    			break;
    		case DIALOG:
    			type = "Dialog";
    			break;
    		case EDIT:
    			type = "Edit";
    			break;
    		case GROUP_BOX:
    			type = "GBox";
    			break;
    		case LABEL:
    			type = "Label";
    			break;
    		case LIST:
    			type = "List";
    			break;
    		case IMAGE:
    			type = "Pict";
    			break;
    		case MOVIE:
    			type = "Movie";
    			break;
    		case NOTE:
    			type = "Note";
    			break;
    		case RADIO_BUTTON:
    			type = "Radio";
    			break;
    		case RECTANGLE:
    			type = "Rect";
    			break;
    		case SCROLL_BAR:
    			type = "Scroll";
    			break;
    		case SHAPE:
    			type = "Shape";
    			break;
    		case SPIN_BUTTON:
    			type = "Spin";
    			break;
    		default:
    			break;
    		}

    		// For objectType CHECKBOX this yields ' ObjectType="Checkbox"' and the opening tag
    		// becomes <x:ClientData ObjectType="Checkbox">.
    		value += " ObjectType=\"" + type + "\"";
    	}

    	// Every element uses the x prefix and no namespace declaration is written, so the
    	// surrounding markup must bind that prefix for the output to resolve.
    	String xml = "<x:ClientData" + value + ">";

    	// The output order below is fixed and differs from the order fields are declared or read;
    	// the parser accepts any order, so output from toString parses back to the same written
    	// values.
    	if (moveWithCells)
    	{
    		xml += "<x:MoveWithCells/>";
    	}

    	if (sizeWithCells)
    	{
    		xml += "<x:SizeWithCells/>";
    	}

    	if (anchor != null)
    	{
    		// The anchor supplies its own complete markup; its position, after SizeWithCells and
    		// before Locked, is part of the fixed order.
    		xml += anchor.toString();
    	}

    	if (locked)
    	{
    		xml += "<x:Locked/>";
    	}

    	if (defaultSize)
    	{
    		xml += "<x:DefaultSize/>";
    	}

    	if (printObject)
    	{
    		xml += "<x:PrintObject/>";
    	}

    	if (macroDisabled)
    	{
    		xml += "<x:Disabled/>";
    	}

    	if (autoFill)
    	{
    		xml += "<x:AutoFill/>";
    	}

    	if (autoLine)
    	{
    		xml += "<x:AutoLine/>";
    	}

    	if (autoSize)
    	{
    		xml += "<x:AutoPict/>";
    	}

    	// Strings are tested only for null, so an empty string still yields an empty FmlaMacro
    	// pair.
    	if (customFunction != null)
    	{
    		// Text content goes through Util.encodeEscapeCharacters, while enum and integer values
    		// elsewhere are written directly because they come from fixed tables or digits.
    		xml += "<x:FmlaMacro>" + Util.encodeEscapeCharacters(customFunction) + "</x:FmlaMacro>";
    	}

    	if (horizontalTextAlignment != HorizontalTextAlignment.NONE)
    	{
    		String alignment = "none";

    		// Same null guard as for objectType: a null alignment enters the block and writes
    		// <x:TextHAlign>none</x:TextHAlign>, and so does any constant without a case here.
    		switch (horizontalTextAlignment == null ? HorizontalTextAlignment.NONE : horizontalTextAlignment)
    		{
    		case LEFT:
    			alignment = "Left";
    			break;
    		case CENTER:
    			alignment = "Center";
    			break;
    		case DISTRIBUTED:
    			alignment = "Distributed";
    			break;
    		case JUSTIFY:
    			alignment = "Justify";
    			break;
    		case RIGHT:
    			alignment = "Right";
    			break;
    		default:
    			break;
    		}

    		// For RIGHT this appends <x:TextHAlign>Right</x:TextHAlign>; NONE writes nothing.
    		xml += "<x:TextHAlign>" + alignment + "</x:TextHAlign>";
    	}

    	if (verticalTextAlignment != VerticalTextAlignment.NONE)
    	{
    		String alignment = "none";

    		// Vertical alignment uses its own enum and table; TOP and BOTTOM exist only here, LEFT
    		// and RIGHT only in the horizontal switch.
    		switch (verticalTextAlignment == null ? VerticalTextAlignment.NONE : verticalTextAlignment)
    		{
    		case BOTTOM:
    			alignment = "Bottom";
    			break;
    		case CENTER:
    			alignment = "Center";
    			break;
    		case DISTRIBUTED:
    			alignment = "Distributed";
    			break;
    		case JUSTIFY:
    			alignment = "Justify";
    			break;
    		case TOP:
    			alignment = "Top";
    			break;
    		default:
    			break;
    		}

    		xml += "<x:TextVAlign>" + alignment + "</x:TextVAlign>";
    	}

    	if (lockText)
    	{
    		xml += "<x:LockText/>";
    	}

    	if (farEastAlignment)
    	{
    		xml += "<x:JustLastX/>";
    	}

    	if (passwordEdit)
    	{
    		xml += "<x:SecretEdit/>";
    	}

    	if (defaultButton)
    	{
    		xml += "<x:Default/>";
    	}

    	if (helpButton)
    	{
    		xml += "<x:Help/>";
    	}

    	if (cancelButton)
    	{
    		xml += "<x:Cancel/>";
    	}

    	if (dismissButton)
    	{
    		xml += "<x:Dismiss/>";
    	}

    	// The zero-or-more test is the sentinel check for all integer fields; for example 65
    	// writes <x:Accel>65</x:Accel>, while -1 writes nothing.
    	if (primaryKeyboardAccelerator >= 0)
    	{
    		xml += "<x:Accel>" + primaryKeyboardAccelerator + "</x:Accel>";
    	}

    	if (secondaryKeyboardAccelerator >= 0)
    	{
    		xml += "<x:Accel2>" + secondaryKeyboardAccelerator + "</x:Accel2>";
    	}

    	// With commentRow 3 and commentColumn 0 this appends
    	// <x:Row>3</x:Row><x:Column>0</x:Column>; setting commentRow to -5 drops the Row element
    	// entirely.
    	if (commentRow >= 0)
    	{
    		xml += "<x:Row>" + commentRow + "</x:Row>";
    	}

    	if (commentColumn >= 0)
    	{
    		xml += "<x:Column>" + commentColumn + "</x:Column>";
    	}

    	if (commentVisibility)
    	{
    		xml += "<x:Visible/>";
    	}

    	if (rowHidden)
    	{
    		xml += "<x:RowHidden/>";
    	}

    	if (columnHidden)
    	{
    		xml += "<x:ColHidden/>";
    	}

    	if (validationType != ValidationType.NONE)
    	{
    		String validation = "none";

    		// Validation is written as a digit: TEXT 0, INTEGER 1, NUMBER 2, REFERENCE 3, FORMULA
    		// 4; a null or unlisted value writes "none" instead of a digit.
    		switch (validationType == null ? ValidationType.NONE : validationType)
    		{
    		case FORMULA:
    			validation = "4";
    			break;
    		case INTEGER:
    			validation = "1";
    			break;
    		case NUMBER:
    			validation = "2";
    			break;
    		case REFERENCE:
    			validation = "3";
    			break;
    		case TEXT:
    			validation = "0";
    			break;
    		default:
    			break;
    		}

    		// The digit, not the constant name, is what ends up inside VTEdit.
    		xml += "<x:VTEdit>" + validation + "</x:VTEdit>";
    	}

    	if (verticalScrollBar)
    	{
    		xml += "<x:VScroll/>";
    	}

    	if (validID)
    	{
    		xml += "<x:ValidIds/>";
    	}

    	// FmlaRange sits between ValidIds and WidthMin in the output order; moving it changes the
    	// markup produced but not what the parser accepts.
    	if (listItemsSourceRange != null)
    	{
    		xml += "<x:FmlaRange>" + Util.encodeEscapeCharacters(listItemsSourceRange) + "</x:FmlaRange>";
    	}

    	if (minimumWidth >= 0)
    	{
    		xml += "<x:WidthMin>" + minimumWidth + "</x:WidthMin>";
    	}

    	if (selectedEntry >= 0)
    	{
    		xml += "<x:Sel>" + selectedEntry + "</x:Sel>";
    	}

    	if (disable3D2)
    	{
    		xml += "<x:NoThreeD2/>";
    	}

    	// Selection type is written by name (Single, Multi, Extend), unlike the numeric VTEdit and
    	// Checked codes.
    	if (selectionType != SelectionType.NONE)
    	{
    		String selectType = "none";

    		// Null or an unlisted constant maps to the literal text "none".
    		switch (selectionType == null ? SelectionType.NONE : selectionType)
    		{
    		case SINGLE:
    			selectType = "Single";
    			break;
    		case MULTI:
    			selectType = "Multi";
    			break;
    		case EXTEND:
    			selectType = "Extend";
    			break;
    		default:
    			break;
    		}

    		xml += "<x:SelType>" + selectType + "</x:SelType>";
    	}

    	if (multipleSelections != null)
    	{
    		xml += "<x:MultiSel>" + Util.encodeEscapeCharacters(multipleSelections) + "</x:MultiSel>";
    	}

    	if (listBoxCallbackType != null)
    	{
    		xml += "<x:LCT>" + Util.encodeEscapeCharacters(listBoxCallbackType) + "</x:LCT>";
    	}

    	if (listItem != null)
    	{
    		xml += "<x:ListItem>" + Util.encodeEscapeCharacters(listItem) + "</x:ListItem>";
    	}

    	if (dropdownStyle != DropdownStyle.NONE)
    	{
    		String style = "none";

    		// COMBO_EDIT is written as ComboEdit; each style constant has its own spelling in this
    		// table.
    		switch (dropdownStyle == null ? DropdownStyle.NONE : dropdownStyle)
    		{
    		case COMBO:
    			style = "Combo";
    			break;
    		case COMBO_EDIT:
    			style = "ComboEdit";
    			break;
    		case SIMPLE:
    			style = "Simple";
    			break;
    		default:
    			break;
    		}

    		xml += "<x:DropStyle>" + style + "</x:DropStyle>";
    	}

    	if (dropdownColored)
    	{
    		xml += "<x:Colored/>";
    	}

    	if (dropdownMaximumLines >= 0)
    	{
    		xml += "<x:DropLines>" + dropdownMaximumLines + "</x:DropLines>";
    	}

    	if (checkBoxState != CheckBoxState.NONE)
    	{
    		String check = "none";

    		// Check state is written as a digit: UNCHECKED 0, CHECKED 1, MIXED_SELECTION 2.
    		switch (checkBoxState == null ? CheckBoxState.NONE : checkBoxState)
    		{
    		case UNCHECKED:
    			check = "0";
    			break;
    		case CHECKED:
    			check = "1";
    			break;
    		case MIXED_SELECTION:
    			check = "2";
    			break;
    		default:
    			break;
    		}

    		// For CHECKED this appends <x:Checked>1</x:Checked>; NONE writes no Checked element at
    		// all, which differs from writing 0.
    		xml += "<x:Checked>" + check + "</x:Checked>";
    	}

    	if (linkedFormula != null)
    	{
    		xml += "<x:FmlaLink>" + Util.encodeEscapeCharacters(linkedFormula) + "</x:FmlaLink>";
    	}

    	if (cameraSourceRange != null)
    	{
    		xml += "<x:FmlaPict>" + Util.encodeEscapeCharacters(cameraSourceRange) + "</x:FmlaPict>";
    	}

    	if (disable3D)
    	{
    		xml += "<x:NoThreeD/>";
    	}

    	if (firstRadioButton)
    	{
    		xml += "<x:FirstButton/>";
    	}

    	if (linkedFormulaGroupBox != null)
    	{
    		xml += "<x:FmlaGroup>" + Util.encodeEscapeCharacters(linkedFormulaGroupBox) + "</x:FmlaGroup>";
    	}

    	// The scroll values are written in the order Val, Min, Max, Inc, Page, each on its own
    	// sentinel test, so a partial set such as only Max 100 writes just <x:Max>100</x:Max>.
    	if (scrollBarPosition >= 0)
    	{
    		xml += "<x:Val>" + scrollBarPosition + "</x:Val>";
    	}

    	if (scrollBarMinimum >= 0)
    	{
    		xml += "<x:Min>" + scrollBarMinimum + "</x:Min>";
    	}

    	if (scrollBarMaximum >= 0)
    	{
    		xml += "<x:Max>" + scrollBarMaximum + "</x:Max>";
    	}

    	if (scrollBarIncrement >= 0)
    	{
    		xml += "<x:Inc>" + scrollBarIncrement + "</x:Inc>";
    	}

    	if (scrollBarPageIncrement >= 0)
    	{
    		xml += "<x:Page>" + scrollBarPageIncrement + "</x:Page>";
    	}

    	if (horizontalScrollBar)
    	{
    		xml += "<x:Horiz/>";
    	}

    	if (scrollBarWidth >= 0)
    	{
    		xml += "<x:Dx>" + scrollBarWidth + "</x:Dx>";
    	}

    	if (embeddedControl)
    	{
    		xml += "<x:MapOCX/>";
    	}

    	// Clipboard formats map to five fixed names, for example ENHANCED_METAFILE to Pict and
    	// WINDOWS_METAFILE to PictOld.
    	if (clipboardFormat != ClipboardFormatType.NONE)
    	{
    		String format = "none";

    		switch (clipboardFormat == null ? ClipboardFormatType.NONE : clipboardFormat)
    		{
    		case BITMAP:
    			format = "Bitmap";
    			break;
    		case ENHANCED_METAFILE:
    			format = "Pict";
    			break;
    		case WINDOWS_METAFILE:
    			format = "PictOld";
    			break;
    		case PRINTER_PICTURE:
    			format = "PictPrint";
    			break;
    		case SCREEN_PICTURE:
    			format = "PictScreen";
    			break;
    		default:
    			break;
    		}

    		xml += "<x:CF>" + format + "</x:CF>";
    	}

    	if (camera)
    	{
    		xml += "<x:Camera/>";
    	}

    	if (recalculation)
    	{
    		xml += "<x:RecalcAlways/>";
    	}

    	if (autoScale)
    	{
    		xml += "<x:AutoScale/>";
    	}

    	if (dynamicDataExchangeLink)
    	{
    		xml += "<x:DDE/>";
    	}
    	
    	if (userInterfaceObject)
    	{
    		xml += "<x:UIObj/>";
    	}

    	// Script text and its extra attributes are each escaped and written only when non-null.
    	if (htmlScriptText != null)
    	{
    		xml += "<x:ScriptText>" + Util.encodeEscapeCharacters(htmlScriptText) + "</x:ScriptText>";
    	}

    	if (htmlScriptAttributes != null)
    	{
    		xml += "<x:ScriptExtended>" + Util.encodeEscapeCharacters(htmlScriptAttributes) + "</x:ScriptExtended>";
    	}

    	if (htmlScriptLanguage != ScriptLanguage.NONE)
    	{
    		String language = "none";

    		// Script language is written as a digit: JAVA 1, VISUAL_BASIC 2, ASP 3, OTHER 4.
    		switch (htmlScriptLanguage == null ? ScriptLanguage.NONE : htmlScriptLanguage)
    		{
    		case JAVA:
    			language = "1";
    			break;
    		case VISUAL_BASIC:
    			language = "2";
    			break;
    		case ASP:
    			language = "3";
    			break;
    		case OTHER:
    			language = "4";
    			break;
    		default:
    			break;
    		}

    		xml += "<x:ScriptLanguage>" + language + "</x:ScriptLanguage>";
    	}

    	if (htmlScriptLocation != ScriptLocation.NONE)
    	{
    		String location = "none";

    		// Script location uses HEAD 1 and BODY 2; null or an unlisted constant writes "none".
    		switch (htmlScriptLocation == null ? ScriptLocation.NONE : htmlScriptLocation)
    		{
    		case HEAD:
    			location = "1";
    			break;
    		case BODY:
    			location = "2";
    			break;
    		default:
    			break;
    		}

    		xml += "<x:ScriptLocation>" + location + "</x:ScriptLocation>";
    	}

    	if (textFormula != null)
    	{
    		xml += "<x:FmlaTxbx>" + Util.encodeEscapeCharacters(textFormula) + "</x:FmlaTxbx>";
    	}

    	// Always appended, so even an object with every field unset returns the pair
    	// <x:ClientData></x:ClientData>.
    	xml += "</x:ClientData>";

    	// Built by repeated string concatenation; the result is a fragment with no XML
    	// declaration.
    	return xml;
    }

	/**
	 * Returns -1 when no Accel value was read or set.
	 */
	public int getPrimaryKeyboardAccelerator() {
		return primaryKeyboardAccelerator;
	}

	/**
	 * Any negative argument suppresses the Accel element in toString, so passing -1 is how the
	 * value is cleared.
	 */
	public void setPrimaryKeyboardAccelerator(int primaryKeyboardAccelerator) {
		this.primaryKeyboardAccelerator = primaryKeyboardAccelerator;
	}

	public int getSecondaryKeyboardAccelerator() {
		return secondaryKeyboardAccelerator;
	}

	public void setSecondaryKeyboardAccelerator(int secondaryKeyboardAccelerator) {
		this.secondaryKeyboardAccelerator = secondaryKeyboardAccelerator;
	}

	/**
	 * Returns the stored Anchor itself, so changes made through it show up in this object's
	 * toString output.
	 */
	public Anchor getAnchor() {
		return anchor;
	}

	/**
	 * Stores the given reference without copying; passing null removes the Anchor from the output.
	 */
	public void setAnchor(Anchor anchor) {
		this.anchor = anchor;
	}

	/**
	 * True when AutoFill was present without text, had "true" as text, or was set here.
	 */
	public boolean isAutoFill() {
		return autoFill;
	}

	public void setAutoFill(boolean autoFill) {
		this.autoFill = autoFill;
	}

	public boolean isAutoLine() {
		return autoLine;
	}

	public void setAutoLine(boolean autoLine) {
		this.autoLine = autoLine;
	}

	public boolean isAutoSize() {
		return autoSize;
	}

	public void setAutoSize(boolean autoSize) {
		this.autoSize = autoSize;
	}

	public boolean isAutoScale() {
		return autoScale;
	}

	public void setAutoScale(boolean autoScale) {
		this.autoScale = autoScale;
	}

	public boolean isCamera() {
		return camera;
	}

	public void setCamera(boolean camera) {
		this.camera = camera;
	}

	public boolean isCancelButton() {
		return cancelButton;
	}

	public void setCancelButton(boolean cancelButton) {
		this.cancelButton = cancelButton;
	}

	public ClipboardFormatType getClipboardFormat() {
		return clipboardFormat;
	}

	/**
	 * Passing null is accepted and makes toString write <x:CF>none</x:CF>, while NONE writes no CF
	 * element.
	 */
	public void setClipboardFormat(ClipboardFormatType clipboardFormat) {
		this.clipboardFormat = clipboardFormat;
	}

	public CheckBoxState getCheckBoxState() {
		return checkBoxState;
	}

	/**
	 * NONE removes the Checked element; UNCHECKED writes it with 0.
	 */
	public void setCheckBoxState(CheckBoxState checkBoxState) {
		this.checkBoxState = checkBoxState;
	}

	public boolean isColumnHidden() {
		return columnHidden;
	}

	public void setColumnHidden(boolean columnHidden) {
		this.columnHidden = columnHidden;
	}

	public boolean isDropdownColored() {
		return dropdownColored;
	}

	public void setDropdownColored(boolean dropdownColored) {
		this.dropdownColored = dropdownColored;
	}

	/**
	 * Returns -1 when no Column value was read or set.
	 */
	public int getCommentColumn() {
		return commentColumn;
	}

	/**
	 * Zero is kept as a real column on output; only negative values suppress the Column element.
	 */
	public void setCommentColumn(int commentColumn) {
		this.commentColumn = commentColumn;
	}

	public boolean isDynamicDataExchangeLink() {
		return dynamicDataExchangeLink;
	}

	public void setDynamicDataExchangeLink(boolean dynamicDataExchangeLink) {
		this.dynamicDataExchangeLink = dynamicDataExchangeLink;
	}

	public boolean isDefaultButton() {
		return defaultButton;
	}

	public void setDefaultButton(boolean defaultButton) {
		this.defaultButton = defaultButton;
	}

	public boolean isDefaultSize() {
		return defaultSize;
	}

	public void setDefaultSize(boolean defaultSize) {
		this.defaultSize = defaultSize;
	}

	public boolean isMacroDisabled() {
		return macroDisabled;
	}

	public void setMacroDisabled(boolean macroDisabled) {
		this.macroDisabled = macroDisabled;
	}

	public boolean isDismissButton() {
		return dismissButton;
	}

	public void setDismissButton(boolean dismissButton) {
		this.dismissButton = dismissButton;
	}

	public int getDropdownMaximumLines() {
		return dropdownMaximumLines;
	}

	public void setDropdownMaximumLines(int dropdownMaximumLines) {
		this.dropdownMaximumLines = dropdownMaximumLines;
	}

	public DropdownStyle getDropdownStyle() {
		return dropdownStyle;
	}

	public void setDropdownStyle(DropdownStyle dropdownStyle) {
		this.dropdownStyle = dropdownStyle;
	}

	public int getScrollBarWidth() {
		return scrollBarWidth;
	}

	public void setScrollBarWidth(int scrollBarWidth) {
		this.scrollBarWidth = scrollBarWidth;
	}

	public boolean isFirstRadioButton() {
		return firstRadioButton;
	}

	public void setFirstRadioButton(boolean firstRadioButton) {
		this.firstRadioButton = firstRadioButton;
	}

	public String getLinkedFormulaGroupBox() {
		return linkedFormulaGroupBox;
	}

	/**
	 * Passing null removes FmlaGroup from the output; an empty string keeps an empty element.
	 */
	public void setLinkedFormulaGroupBox(String linkedFormulaGroupBox) {
		this.linkedFormulaGroupBox = linkedFormulaGroupBox;
	}

	public String getLinkedFormula() {
		return linkedFormula;
	}

	public void setLinkedFormula(String linkedFormula) {
		this.linkedFormula = linkedFormula;
	}

	public String getCustomFunction() {
		return customFunction;
	}

	public void setCustomFunction(String customFunction) {
		this.customFunction = customFunction;
	}

	public String getCameraSourceRange() {
		return cameraSourceRange;
	}

	public void setCameraSourceRange(String cameraSourceRange) {
		this.cameraSourceRange = cameraSourceRange;
	}

	public String getListItemsSourceRange() {
		return listItemsSourceRange;
	}

	public void setListItemsSourceRange(String listItemsSourceRange) {
		this.listItemsSourceRange = listItemsSourceRange;
	}

	public String getTextFormula() {
		return textFormula;
	}

	public void setTextFormula(String textFormula) {
		this.textFormula = textFormula;
	}

	public boolean isHelpButton() {
		return helpButton;
	}

	public void setHelpButton(boolean helpButton) {
		this.helpButton = helpButton;
	}

	public boolean isHorizontalScrollBar() {
		return horizontalScrollBar;
	}

	public void setHorizontalScrollBar(boolean horizontalScrollBar) {
		this.horizontalScrollBar = horizontalScrollBar;
	}

	public int getScrollBarIncrement() {
		return scrollBarIncrement;
	}

	public void setScrollBarIncrement(int scrollBarIncrement) {
		this.scrollBarIncrement = scrollBarIncrement;
	}

	public boolean isFarEastAlignment() {
		return farEastAlignment;
	}

	public void setFarEastAlignment(boolean farEastAlignment) {
		this.farEastAlignment = farEastAlignment;
	}

	public String getListBoxCallbackType() {
		return listBoxCallbackType;
	}

	public void setListBoxCallbackType(String listBoxCallbackType) {
		this.listBoxCallbackType = listBoxCallbackType;
	}

	public String getListItem() {
		return listItem;
	}

	public void setListItem(String listItem) {
		this.listItem = listItem;
	}

	public boolean isLocked() {
		return locked;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	public boolean isLockText() {
		return lockText;
	}

	public void setLockText(boolean lockText) {
		this.lockText = lockText;
	}

	public boolean isEmbeddedControl() {
		return embeddedControl;
	}

	public void setEmbeddedControl(boolean embeddedControl) {
		this.embeddedControl = embeddedControl;
	}

	public int getScrollBarMaximum() {
		return scrollBarMaximum;
	}

	public void setScrollBarMaximum(int scrollBarMaximum) {
		this.scrollBarMaximum = scrollBarMaximum;
	}

	public int getScrollBarMinimum() {
		return scrollBarMinimum;
	}

	public void setScrollBarMinimum(int scrollBarMinimum) {
		this.scrollBarMinimum = scrollBarMinimum;
	}

	public boolean isMoveWithCells() {
		return moveWithCells;
	}

	public void setMoveWithCells(boolean moveWithCells) {
		this.moveWithCells = moveWithCells;
	}

	public boolean isMultiLine() {
		return multiLine;
	}

	public void setMultiLine(boolean multiLine) {
		this.multiLine = multiLine;
	}

	/**
	 * Returns the MultiSel text exactly as read or set, without parsing it.
	 */
	public String getMultipleSelections() {
		return multipleSelections;
	}

	public void setMultipleSelections(String multipleSelections) {
		this.multipleSelections = multipleSelections;
	}

	public boolean isDisable3D() {
		return disable3D;
	}

	public void setDisable3D(boolean disable3D) {
		this.disable3D = disable3D;
	}

	public boolean isDisable3D2() {
		return disable3D2;
	}

	public void setDisable3D2(boolean disable3D2) {
		this.disable3D2 = disable3D2;
	}

	public int getScrollBarPageIncrement() {
		return scrollBarPageIncrement;
	}

	public void setScrollBarPageIncrement(int scrollBarPageIncrement) {
		this.scrollBarPageIncrement = scrollBarPageIncrement;
	}

	public boolean isPrintObject() {
		return printObject;
	}

	public void setPrintObject(boolean printObject) {
		this.printObject = printObject;
	}

	public boolean isRecalculation() {
		return recalculation;
	}

	public void setRecalculation(boolean recalculation) {
		this.recalculation = recalculation;
	}

	/**
	 * Returns -1 when no Row value was read or set.
	 */
	public int getCommentRow() {
		return commentRow;
	}

	/**
	 * Setting a negative row, for example -1, clears the Row element from toString output.
	 */
	public void setCommentRow(int commentRow) {
		this.commentRow = commentRow;
	}

	public boolean isRowHidden() {
		return rowHidden;
	}

	public void setRowHidden(boolean rowHidden) {
		this.rowHidden = rowHidden;
	}

	public String getHtmlScriptAttributes() {
		return htmlScriptAttributes;
	}

	public void setHtmlScriptAttributes(String htmlScriptAttributes) {
		this.htmlScriptAttributes = htmlScriptAttributes;
	}

	public ScriptLanguage getHtmlScriptLanguage() {
		return htmlScriptLanguage;
	}

	public void setHtmlScriptLanguage(ScriptLanguage htmlScriptLanguage) {
		this.htmlScriptLanguage = htmlScriptLanguage;
	}

	public ScriptLocation getHtmlScriptLocation() {
		return htmlScriptLocation;
	}

	public void setHtmlScriptLocation(ScriptLocation htmlScriptLocation) {
		this.htmlScriptLocation = htmlScriptLocation;
	}

	public String getHtmlScriptText() {
		return htmlScriptText;
	}

	public void setHtmlScriptText(String htmlScriptText) {
		this.htmlScriptText = htmlScriptText;
	}

	public boolean isPasswordEdit() {
		return passwordEdit;
	}

	public void setPasswordEdit(boolean passwordEdit) {
		this.passwordEdit = passwordEdit;
	}

	public int getSelectedEntry() {
		return selectedEntry;
	}

	public void setSelectedEntry(int selectedEntry) {
		this.selectedEntry = selectedEntry;
	}

	/**
	 * Returns NONE when no SelType was read or set.
	 */
	public SelectionType getSelectionType() {
		return selectionType;
	}

	public void setSelectionType(SelectionType selectionType) {
		this.selectionType = selectionType;
	}

	public boolean isSizeWithCells() {
		return sizeWithCells;
	}

	public void setSizeWithCells(boolean sizeWithCells) {
		this.sizeWithCells = sizeWithCells;
	}

	public HorizontalTextAlignment getHorizontalTextAlignment() {
		return horizontalTextAlignment;
	}

	public void setHorizontalTextAlignment(HorizontalTextAlignment horizontalTextAlignment) {
		this.horizontalTextAlignment = horizontalTextAlignment;
	}

	public VerticalTextAlignment getVerticalTextAlignment() {
		return verticalTextAlignment;
	}

	public void setVerticalTextAlignment(VerticalTextAlignment verticalTextAlignment) {
		this.verticalTextAlignment = verticalTextAlignment;
	}

	public boolean isUserInterfaceObject() {
		return userInterfaceObject;
	}

	public void setUserInterfaceObject(boolean userInterfaceObject) {
		this.userInterfaceObject = userInterfaceObject;
	}

	public int getScrollBarPosition() {
		return scrollBarPosition;
	}

	public void setScrollBarPosition(int scrollBarPosition) {
		this.scrollBarPosition = scrollBarPosition;
	}

	public boolean isValidID() {
		return validID;
	}

	public void setValidID(boolean validID) {
		this.validID = validID;
	}

	public boolean isCommentVisibility() {
		return commentVisibility;
	}

	public void setCommentVisibility(boolean commentVisibility) {
		this.commentVisibility = commentVisibility;
	}

	public boolean isVerticalScrollBar() {
		return verticalScrollBar;
	}

	public void setVerticalScrollBar(boolean verticalScrollBar) {
		this.verticalScrollBar = verticalScrollBar;
	}

	public ValidationType getValidationType() {
		return validationType;
	}

	public void setValidationType(ValidationType validationType) {
		this.validationType = validationType;
	}

	/**
	 * Returns -1 when no WidthMin value was read or set.
	 */
	public int getMinimumWidth() {
		return minimumWidth;
	}

	/**
	 * A value of 0 still writes <x:WidthMin>0</x:WidthMin>; only negatives omit it.
	 */
	public void setMinimumWidth(int minimumWidth) {
		this.minimumWidth = minimumWidth;
	}

	/**
	 * Returns NONE when the start tag had no non-empty ObjectType attribute.
	 */
	public ObjectType getObjectType() {
		return objectType;
	}

	/**
	 * NONE removes the attribute from the opening tag, while null writes ObjectType="none".
	 */
	public void setObjectType(ObjectType objectType) {
		this.objectType = objectType;
	}
}
