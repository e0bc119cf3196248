/*
 * Holds the four attributes of a w10:wrap element as enums: anchorx, anchory, type and side. The
 * package-private constructor reads them from a streaming XML reader and then moves the reader to
 * the element's closing tag. toString turns the enums back into attribute text. A parsed element
 * therefore round-trips for every recognized value. clone copies the four fields, and the getters
 * and setters expose each one.
 */
package com.syterel.office.vml;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class Wrap implements IShapeElement
{
	/**
	 * Each field starts at NONE, which stands for an absent attribute; toString leaves out any
	 * field still set to NONE.
	 */
	private HorizontalAnchorType horizontalAnchor = HorizontalAnchorType.NONE;
	private VerticalAnchorType verticalAnchor = VerticalAnchorType.NONE;
	private WrapType type = WrapType.NONE;
	private WrapSide side = WrapSide.NONE;
	
	public Wrap()
	{
	}

	/**
	 * The reader must sit on the wrap start element, because attribute lookups only work there; on
	 * return it sits on the matching end element.
	 */
	Wrap(InternalXMLStreamReader reader) throws XMLStreamException
	{
		readWrapElement(reader);
	}
	
	private void readWrapElement(InternalXMLStreamReader reader) throws XMLStreamException
	{				
		String wrapElementName = "wrap";
		// Attributes are looked up with no namespace, so a missing attribute comes back as null
		// and leaves its field at NONE.
		String anchorHorizontalAttributeValue = reader.get().getAttributeValue(null, "anchorx");
		String anchorVerticalAttributeValue = reader.get().getAttributeValue(null, "anchory");
		String typeAttributeValue = reader.get().getAttributeValue(null, "type");
		String sideAttributeValue = reader.get().getAttributeValue(null, "side");
			
		// An empty or absent value keeps the default, while an unknown value maps to NONE; for
		// example anchorx="page" becomes PAGE, but anchorx="center" becomes NONE.
		if (anchorHorizontalAttributeValue != null && anchorHorizontalAttributeValue.length() > 0)
		{
			horizontalAnchor = anchorHorizontalAttributeValue != null && anchorHorizontalAttributeValue.equals("char") ? HorizontalAnchorType.CHARACTER :
				anchorHorizontalAttributeValue != null && anchorHorizontalAttributeValue.equals("margin") ? HorizontalAnchorType.MARGIN :
				anchorHorizontalAttributeValue != null && anchorHorizontalAttributeValue.equals("page") ? HorizontalAnchorType.PAGE :
				anchorHorizontalAttributeValue != null && anchorHorizontalAttributeValue.equals("text") ? HorizontalAnchorType.TEXT : HorizontalAnchorType.NONE;
		}
		
		if (anchorVerticalAttributeValue != null && anchorVerticalAttributeValue.length() > 0)
		{
			verticalAnchor = anchorVerticalAttributeValue != null && anchorVerticalAttributeValue.equals("line") ? VerticalAnchorType.LINE :
				anchorVerticalAttributeValue != null && anchorVerticalAttributeValue.equals("margin") ? VerticalAnchorType.MARGIN :
				anchorVerticalAttributeValue != null && anchorVerticalAttributeValue.equals("page") ? VerticalAnchorType.PAGE :
				anchorVerticalAttributeValue != null && anchorVerticalAttributeValue.equals("text") ? VerticalAnchorType.TEXT : VerticalAnchorType.NONE;
		}
			
		// The match is exact and case-sensitive, so type="Square" falls through to NONE rather
		// than SQUARE.
		if (typeAttributeValue != null && typeAttributeValue.length() > 0)
		{
			type = typeAttributeValue != null && typeAttributeValue.equals("square") ? WrapType.SQUARE :
				typeAttributeValue != null && typeAttributeValue.equals("through") ? WrapType.THROUGH :
				typeAttributeValue != null && typeAttributeValue.equals("tight") ? WrapType.TIGHT :
				typeAttributeValue != null && typeAttributeValue.equals("topAndBottom") ? WrapType.TOP_AND_BOTTOM : WrapType.NONE;
		}
			
		if (sideAttributeValue != null && sideAttributeValue.length() > 0)
		{
			side = sideAttributeValue != null && sideAttributeValue.equals("both") ? WrapSide.BOTH :
				sideAttributeValue != null && sideAttributeValue.equals("largest") ? WrapSide.LARGEST :
				sideAttributeValue != null && sideAttributeValue.equals("left") ? WrapSide.LEFT :
				sideAttributeValue != null && sideAttributeValue.equals("right") ? WrapSide.RIGHT : WrapSide.NONE;
		}
		
		// Skip forward to the closing w10:wrap element
		while (!(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(wrapElementName) && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word")))
		{
			// The check runs before each step, so the reader advances until it reaches an end
			// element named wrap in the Word namespace; a closing wrap tag in any other namespace
			// does not stop the loop.
			reader.get().next();
		}
		
	}

	public List<IContentElement> getContentElements() 
	{
		// A new empty list is built on every call, since a wrap element holds no child content.
		List<IContentElement> contentElements = new ArrayList<IContentElement>();
		return contentElements;
	}
	
	@Override
	public Wrap clone() 
	{
		// The enum constants are immutable, so copying the references gives an independent copy.
		Wrap newWrap = new Wrap();
		newWrap.horizontalAnchor = horizontalAnchor;
		newWrap.side = side;
		newWrap.type = type;
		newWrap.verticalAnchor = verticalAnchor;
		return newWrap;
	}

	@Override
	public String toString()
	{
		String typeAttribute = "";
		String sideAttribute = "";
		String anchorHorizontalAttribute = "";
		String anchorVerticalAttribute = "";
		
		// The attribute order is fixed as type, side, anchorx, anchory whatever the input order
		// was; for example TIGHT, LEFT and two NONE anchors give <w10:wrap type="tight"
		// side="left"/>.
		if (type != WrapType.NONE)
		{
			typeAttribute = " type=\"" + (type == WrapType.SQUARE ? "square" :
				type == WrapType.THROUGH ? "through" :
				type == WrapType.TIGHT ? "tight" :
				type == WrapType.TOP_AND_BOTTOM ? "topAndBottom" : "none") + "\"";
		}
		
		if (side != WrapSide.NONE)
		{
			sideAttribute = " side=\"" + (side == WrapSide.BOTH ? "both" :
				side == WrapSide.LARGEST ? "largest" :
				side == WrapSide.LEFT ? "left" :
				side == WrapSide.RIGHT ? "right" : "none") + "\"";
		}
			
		if (horizontalAnchor != HorizontalAnchorType.NONE)
		{
			anchorHorizontalAttribute = " anchorx=\"" + (horizontalAnchor == HorizontalAnchorType.CHARACTER ? "char" : 
				horizontalAnchor == HorizontalAnchorType.MARGIN ? "margin" :
				horizontalAnchor == HorizontalAnchorType.PAGE ? "page" :
				horizontalAnchor == HorizontalAnchorType.TEXT ? "text" : "none") + "\"";
		}
			
		if (verticalAnchor != VerticalAnchorType.NONE)
		{
			anchorVerticalAttribute = " anchory=\"" + (verticalAnchor == VerticalAnchorType.LINE ? "line" : 
				verticalAnchor == VerticalAnchorType.MARGIN ? "margin" :
				verticalAnchor == VerticalAnchorType.PAGE ? "page" :
				verticalAnchor == VerticalAnchorType.TEXT ? "text" : "none") + "\"";
		}
		
		// With all four fields at NONE, the result is the bare <w10:wrap/>.
		return "<w10:wrap" + typeAttribute + sideAttribute + anchorHorizontalAttribute + anchorVerticalAttribute + "/>";
	}
	
	public HorizontalAnchorType getHorizontalAnchor()
	{
		return horizontalAnchor;
	}
	
	/**
	 * Passing NONE removes anchorx from the toString output.
	 */
	public void setHorizontalAnchor(HorizontalAnchorType horizontalAnchor)
	{
		this.horizontalAnchor = horizontalAnchor;
	}
	
	public VerticalAnchorType getVerticalAnchor()
	{
		return verticalAnchor;
	}
	
	/**
	 * Passing NONE removes anchory from the toString output.
	 */
	public void setVerticalAnchor(VerticalAnchorType verticalAnchor)
	{
		this.verticalAnchor = verticalAnchor;
	}
	
	public WrapType getType()
	{
		return type;
	}
	
	/**
	 * Passing NONE removes the type attribute from the toString output.
	 */
	public void setType(WrapType type)
	{
		this.type = type;
	}
	
	public WrapSide getSide()
	{
		return side;
	}
	
	/**
	 * Passing NONE removes the side attribute from the toString output.
	 */
	public void setSide(WrapSide side)
	{
		this.side = side;
	}
}
