/*
 * Holds the run formatting of a math control character, along with its optional inserted and
 * deleted revision markers. The reader constructor collects rPr, ins and del children from the
 * WordprocessingML namespace until the ctrlPr end tag in the math namespace. toString writes them
 * back inside m:ctrlPr, and isEmpty lets a caller recognise a block with no content. Most of the
 * public accessors forward straight to the wrapped RunProperties.
 */
package com.syterel.office.word.math;

import com.syterel.office.ExtendedBoolean;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.word.Border;
import com.syterel.office.word.EastAsianLayout;
import com.syterel.office.word.EmphasisMarkType;
import com.syterel.office.word.HighlightColor;
import com.syterel.office.word.Language;
import com.syterel.office.word.ManualRunWidth;
import com.syterel.office.word.RunContentColor;
import com.syterel.office.word.RunProperties;
import com.syterel.office.word.RunPropertiesRevision;
import com.syterel.office.word.Shading;
import com.syterel.office.word.TextEffect;
import com.syterel.office.word.Underline;
import com.syterel.office.word.VerticalAlignment;
import com.syterel.office.word.fonts.RunFonts;

import javax.xml.stream.XMLStreamException;

public class ControlProperties
{
	/**
	 * Both constructors set this field and clone replaces it with a copy, so it is never null in
	 * the shown code.
	 */
	private RunProperties rPr;
	/**
	 * These stay null unless an ins or del child was read or set. toString and clone skip them
	 * while they are null.
	 */
	private InsertedMathControlCharacter ins;
	private DeletedMathControlCharacter del;

	public ControlProperties()
	{
		rPr = new RunProperties();
	}

	/**
	 * Reading starts at the reader's current event, which is expected to be on or inside a ctrlPr
	 * element.
	 */
	ControlProperties(InternalXMLStreamReader reader) throws XMLStreamException
	{
		rPr = new RunProperties();
		
		readControlProperties(reader);
	}

	/**
	 * The children are matched in the Util.W namespace, but the end tag is matched in the math
	 * namespace. A w:ctrlPr end tag would therefore not stop the loop. The reader is left on the
	 * closing m:ctrlPr event.
	 */
	private void readControlProperties(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName   = "ctrlPr";
		String namespaceName = "http://schemas.openxmlformats.org/officeDocument/2006/math";
		
		while (true)
		{
			// Each nested constructor consumes its own element. A repeated rPr, ins or del
			// replaces the earlier one, so the last occurrence wins.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("rPr") && reader.get().getNamespaceURI().equals(Util.W))
			{
				rPr = new RunProperties(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ins") && reader.get().getNamespaceURI().equals(Util.W))
			{
				ins = new InsertedMathControlCharacter(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null  && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("del") && reader.get().getNamespaceURI().equals(Util.W))
			{
				del = new DeletedMathControlCharacter(reader);
			}
			
			// The end tag check runs after the dispatch on the same event, before the reader
			// advances. This mirrors the loop in BoxProperties so that the two readers stay
			// aligned.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null  && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals(namespaceName))
			{
				break;
			}

			reader.get().next();
		}
	}
	
	/**
	 * The copy starts from a fresh instance and then replaces rPr with rPr.clone(). It clones ins
	 * and del only when they exist, so a null marker stays null in the copy.
	 */
	@Override
	public ControlProperties clone()
	{
		ControlProperties controlProperties = new ControlProperties();	

		if (del != null)
		{
			controlProperties.del = del.clone();
		}

		if (ins != null)
		{
			controlProperties.ins = ins.clone();
		}

		controlProperties.rPr = rPr.clone();

		return controlProperties;
	}

	/**
	 * The output order is rPr, then ins, then del. The rPr text is left out when
	 * RunProperties.isEmpty accepts it, so a default instance can produce exactly the empty pair
	 * that isEmpty checks for.
	 */
	@Override
	public String toString()
	{
		String tag = "";

		tag += "<m:ctrlPr>";

		String rPrText = rPr.toString();

		if (!RunProperties.isEmpty(rPrText))
		{
			tag += rPrText;
		}

		if (ins != null)
		{
			tag += ins.toString();
		}

		if (del != null)
		{
			tag += del.toString();
		}

		tag += "</m:ctrlPr>";

		return tag;
	}

	/**
	 * This is an exact string match against the childless form, with no whitespace allowed.
	 * BoxProperties uses it to decide whether to omit the block.
	 */
	static boolean isEmpty(String value)
	{
		if (value.equals("<m:ctrlPr></m:ctrlPr>") )
		{
			return true;
		}

		return false;
	}

	/**
	 * This returns null when no inserted marker was read or set.
	 */
	public InsertedMathControlCharacter getInsertedMathControlCharacter()
	{
		return ins;
	}

	public void setInsertedMathControlCharacter(InsertedMathControlCharacter value)
	{
		ins = value;
	}

	/**
	 * This returns null when no deleted marker was read or set.
	 */
	public DeletedMathControlCharacter getDeletedMathControlCharacter()
	{
		return del;
	}

	public void setDeletedMathControlCharacter(DeletedMathControlCharacter value)
	{
		del = value;
	}

	/**
	 * From here on, each getter and setter forwards to rPr, so the values live only in the wrapped
	 * RunProperties. Except for setTextScale, the setters pass the value on without any checks of
	 * their own.
	 */
	public ExtendedBoolean getBold()
	{
		return rPr.getBold();
	}

	public void setBold(ExtendedBoolean value)
	{
		rPr.setBold(value);
	}

	public ExtendedBoolean getComplexScriptBold()
	{
		return rPr.getComplexScriptBold();
	}

	public void setComplexScriptBold(ExtendedBoolean value)
	{
		rPr.setComplexScriptBold(value);
	}

	public ExtendedBoolean getItalic()
	{
		return rPr.getItalic();
	}

	public void setItalic(ExtendedBoolean value)
	{
		rPr.setItalic(value);
	}

	public ExtendedBoolean getSnapToGrid()
	{
		return rPr.getSnapToGrid();
	}

	public void setSnapToGrid(ExtendedBoolean value)
	{
		rPr.setSnapToGrid(value);
	}

	public ExtendedBoolean getSmallCaps()
	{
		return rPr.getSmallCaps();
	}

	public void setSmallCaps(ExtendedBoolean value)
	{
		rPr.setSmallCaps(value);
	}

	public ExtendedBoolean getShadow()
	{
		return rPr.getShadow();
	}

	public void setShadow(ExtendedBoolean value)
	{
		rPr.setShadow(value);
	}

	public ExtendedBoolean getRightToLeft()
	{
		return rPr.getRightToLeft();
	}

	public void setRightToLeft(ExtendedBoolean value)
	{
		rPr.setRightToLeft(value);
	}

	public ExtendedBoolean getImprint()
	{
		return rPr.getImprint();
	}

	public void setImprint(ExtendedBoolean value)
	{
		rPr.setImprint(value);
	}

	public ExtendedBoolean getOutline()
	{
		return rPr.getOutline();
	}

	public void setOutline(ExtendedBoolean value)
	{
		rPr.setOutline(value);
	}

	public ExtendedBoolean getMath()
	{
		return rPr.getMath();
	}

	public void setMath(ExtendedBoolean value)
	{
		rPr.setMath(value);
	}

	public ExtendedBoolean getNoProof()
	{
		return rPr.getNoProof();
	}

	public void setNoProof(ExtendedBoolean value)
	{
		rPr.setNoProof(value);
	}

	public ExtendedBoolean getComplexScriptItalic()
	{
		return rPr.getComplexScriptItalic();
	}

	public void setComplexScriptItalic(ExtendedBoolean value)
	{
		rPr.setComplexScriptItalic(value);
	}

	public Border getBorder()
	{
		return rPr.getBorder();
	}

	public void setBorder(Border value)
	{
		rPr.setBorder(value);
	}

	public ExtendedBoolean getCapitalLetters()
	{
		return rPr.getCapitalLetters();
	}

	public void setCapitalLetters(ExtendedBoolean value)
	{
		rPr.setCapitalLetters(value);
	}

	public RunContentColor getColor()
	{
		return rPr.getColor();
	}

	public void setColor(RunContentColor value)
	{
		rPr.setColor(value);
	}

	public ExtendedBoolean getUseComplexScriptFormating()
	{
		return rPr.getUseComplexScriptFormating();
	}

	public void setUseComplexScriptFormating(ExtendedBoolean value)
	{
		rPr.setUseComplexScriptFormating(value);
	}

	public ExtendedBoolean getHiddenText()
	{
		return rPr.getHiddenText();
	}

	public void setHiddenText(ExtendedBoolean value)
	{
		rPr.setHiddenText(value);
	}

	public ExtendedBoolean getWebHiddenText()
	{
		return rPr.getWebHiddenText();
	}

	public void setWebHiddenText(ExtendedBoolean value)
	{
		rPr.setWebHiddenText(value);
	}

	public ExtendedBoolean getHiddenParagraphMark()
	{
		return rPr.getHiddenParagraphMark();
	}

	public void setHiddenParagraphMark(ExtendedBoolean value)
	{
		rPr.setHiddenParagraphMark(value);
	}

	public ExtendedBoolean getDoubleStrikethrough()
	{
		return rPr.getDoubleStrikethrough();
	}

	public void setDoubleStrikethrough(ExtendedBoolean value)
	{
		rPr.setDoubleStrikethrough(value);
	}

	public ExtendedBoolean getSingleStrikethrough()
	{
		return rPr.getSingleStrikethrough();
	}

	public void setSingleStrikethrough(ExtendedBoolean value)
	{
		rPr.setSingleStrikethrough(value);
	}

	public ExtendedBoolean getEmboss()
	{
		return rPr.getEmboss();
	}

	public void setEmboss(ExtendedBoolean value)
	{
		rPr.setEmboss(value);
	}

	/**
	 * This returns whatever rPr holds; no conversion happens here.
	 */
	public int getFontSize()
	{
		return rPr.getFontSize();
	}

	public void setFontSize(int value)
	{
		rPr.setFontSize(value);
	}

	public int getTextScale()
	{
		return rPr.getTextScale();
	}

	/**
	 * Only 1 to 600 inclusive is accepted. For example, 600 is stored, while 0 or 601 throws
	 * IllegalArgumentException and leaves rPr unchanged.
	 */
	public void setTextScale(int value)
	{
		if (value > 0 && value <= 600)
		{
			rPr.setTextScale(value);
		}
		else
		{
			throw new IllegalArgumentException("TextScale value must be between 1 and 600!");
		}
	}

	public String getStyleName()
	{
		return rPr.getStyleName();
	}

	public void setStyleName(String value)
	{
		rPr.setStyleName(value);
	}

	public int getPosition()
	{
		return rPr.getPosition();
	}

	public void setPosition(int value)
	{
		rPr.setPosition(value);
	}

	public int getComplexScriptFontSize()
	{
		return rPr.getComplexScriptFontSize();
	}

	public void setComplexScriptFontSize(int value)
	{
		rPr.setComplexScriptFontSize(value);
	}

	public Underline getUnderline()
	{
		return rPr.getUnderline();
	}

	public void setUnderline(Underline value)
	{
		rPr.setUnderline(value);
	}

	public VerticalAlignment getVerticalAlignment()
	{
		return rPr.getVerticalAlignment();
	}

	public void setVerticalAlignment(VerticalAlignment value)
	{
		rPr.setVerticalAlignment(value);
	}

	public EastAsianLayout getEastAsianLayout()
	{
		return rPr.getEastAsianLayout();
	}

	public void setEastAsianLayout(EastAsianLayout value)
	{
		rPr.setEastAsianLayout(value);
	}

	public TextEffect getTextEffect()
	{
		return rPr.getTextEffect();
	}

	public void setTextEffect(TextEffect value)
	{
		rPr.setTextEffect(value);
	}

	public EmphasisMarkType getEmphasisMark()
	{
		return rPr.getEmphasisMark();
	}

	public void setEmphasisMark(EmphasisMarkType value)
	{
		rPr.setEmphasisMark(value);
	}

	public ManualRunWidth getManualWidth()
	{
		return rPr.getManualWidth();
	}

	public void setManualWidth(ManualRunWidth value)
	{
		rPr.setManualWidth(value);
	}

	public HighlightColor getHighlightColor()
	{
		return rPr.getHighlightColor();
	}

	public void setHighlightColor(HighlightColor value)
	{
		rPr.setHighlightColor(value);
	}

	public int getFontKern()
	{
		return rPr.getFontKern();
	}

	public void setFontKern(int value)
	{
		rPr.setFontKern(value);
	}

	public Language getLanguage()
	{
		return rPr.getLanguage();
	}

	public void setLanguage(Language value)
	{
		rPr.setLanguage(value);
	}

	/**
	 * The fonts object comes from rPr as is, with no copy made here.
	 */
	public RunFonts getFonts()
	{
		return rPr.getFonts();
	}

	public void setFonts(RunFonts value)
	{
		rPr.setFonts(value);
	}

	public int getSpacing()
	{
		return rPr.getSpacing();
	}

	public void setSpacing(int value)
	{
		rPr.setSpacing(value);
	}

	public Shading getShading()
	{
		return rPr.getShading();
	}

	public void setShading(Shading value)
	{
		rPr.setShading(value);
	}

	/**
	 * This is the revision kept in rPr. It is separate from the ins and del markers that this
	 * class holds directly.
	 */
	public RunPropertiesRevision getRevision()
	{
		return rPr.getRevision();
	}

	public void setRevision(RunPropertiesRevision value)
	{
		rPr.setRevision(value);
	}
}
