/*
 * Parses a w:numPicBullet element into an integer id and the VML elements found inside its w:pict
 * child, and serializes them back into the same shape. read walks the shared reader until the
 * closing numPicBullet tag, handing each recognized VML start element to the constructor of the
 * matching type and skipping anything else. getContentElements flattens the VML tree for callers,
 * clone copies it element by element, and toString writes w:pict only when at least one element
 * was kept.
 */
package com.syterel.office.word.numbering;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.vml.Arc;
import com.syterel.office.vml.Curve;
import com.syterel.office.vml.Group;
import com.syterel.office.vml.IVmlElement;
import com.syterel.office.vml.ImageFile;
import com.syterel.office.vml.Line;
import com.syterel.office.vml.Oval;
import com.syterel.office.vml.PolyLine;
import com.syterel.office.vml.Rectangle;
import com.syterel.office.vml.RoundedRectangle;
import com.syterel.office.vml.Shape;
import com.syterel.office.vml.ShapeTemplate;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * A picture used as a numbering symbol (w:numPicBullet), held as the VML content of its w:pict.
 */
public class NumberingPictureSymbol 
{
	/**
	 * Namespace URI a child of w:pict must carry to be recognized; an element with a matching
	 * local name in any other namespace is ignored.
	 */
	private static final String VML = "urn:schemas-microsoft-com:vml";
	
	/**
	 * -1 means no numPicBulletId attribute was present, and toString then leaves the attribute
	 * out.
	 */
	private int id = -1;
	/**
	 * VML children of w:pict in document order; getContent returns this same list, so changes made
	 * through it show up in toString and clone.
	 */
	private List<IVmlElement> content = new ArrayList<IVmlElement>();

	public NumberingPictureSymbol()
	{
		
	}
	
	/**
	 * The reader must sit on the w:numPicBullet start element, because the id attribute is read
	 * before any advance.
	 */
	NumberingPictureSymbol(InternalXMLStreamReader reader) throws XMLStreamException
	{
		read(reader);
	}
	
	private void read(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String idValue = reader.get().getAttributeValue(Util.W, "numPicBulletId");
		
		if (idValue != null && idValue.length() > 0)
		{
			// A non-numeric id makes Integer.parseInt throw NumberFormatException, which escapes
			// the constructor.
			id = Integer.parseInt(idValue);
		}
		
		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null
					&& reader.get().getLocalName().equals("pict") && reader.get().getNamespaceURI().equals(Util.W))
			{
				// Steps past the w:pict start tag so the inner loop begins on its first child
				// rather than on pict itself.
				reader.get().next();
				
				// The inner loop runs until the closing w:pict tag, and each VML constructor below
				// is handed the reader while it sits on that element's start tag.
				while (!(reader.get().isEndElement() && reader.get().getLocalName().equals("pict") && reader.get().getNamespaceURI().equals(Util.W)))
				{
					if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null
							&& reader.get().getLocalName().equals("shapetype") && reader.get().getNamespaceURI().equals(VML))
					{
						content.add(new ShapeTemplate(reader));
					}
					else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null
							&& reader.get().getLocalName().equals("shape") && reader.get().getNamespaceURI().equals(VML))
					{
						content.add(new Shape(reader));
					}
					else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null
							&& reader.get().getLocalName().equals("group") && reader.get().getNamespaceURI().equals(VML))
					{
						content.add(new Group(reader));
					}
					else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null
							&& reader.get().getLocalName().equals("rect") && reader.get().getNamespaceURI().equals(VML))
					{
						content.add(new Rectangle(reader));
					}
					else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null
							&& reader.get().getLocalName().equals("roundrect") && reader.get().getNamespaceURI().equals(VML))
					{
						content.add(new RoundedRectangle(reader));
					}
					else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null
							&& reader.get().getLocalName().equals("oval") && reader.get().getNamespaceURI().equals(VML))
					{
						content.add(new Oval(reader));
					}
					else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null
							&& reader.get().getLocalName().equals("line") && reader.get().getNamespaceURI().equals(VML))
					{
						content.add(new Line(reader));
					}
					else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null
							&& reader.get().getLocalName().equals("polyline") && reader.get().getNamespaceURI().equals(VML))
					{
						content.add(new PolyLine(reader));
					}
					else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null
							&& reader.get().getLocalName().equals("arc") && reader.get().getNamespaceURI().equals(VML))
					{
						content.add(new Arc(reader));
					}
					else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null
							&& reader.get().getLocalName().equals("curve") && reader.get().getNamespaceURI().equals(VML))
					{
						content.add(new Curve(reader));
					}
					else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null
							&& reader.get().getLocalName().equals("image") && reader.get().getNamespaceURI().equals(VML))
					{
						content.add(new ImageFile(reader));
					}

					// One advance per pass; once the inner loop reaches the w:pict end tag, the
					// outer loop's own advance moves past it.
					reader.get().next();
				}
			}
			
			// Tested after the pict branch so the loop can stop in the same pass, leaving the
			// reader on the closing numPicBullet tag.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null
					&& reader.get().getLocalName().equals("numPicBullet") && reader.get().getNamespaceURI().equals(Util.W))
			{
				break;
			}
			
			reader.get().next();
		}
	}
	
	/**
	 * Returns a new flat list holding each top-level VML element followed by whatever that
	 * element's own getContentElements returns; for a group containing two shapes, the group comes
	 * first and then the entries the group reports.
	 */
	public List<IContentElement> getContentElements()
	{
		List<IContentElement> elements = new ArrayList<IContentElement>();
		
		for (IVmlElement element : content)
		{
			elements.add(element);
			elements.addAll(element.getContentElements());
		}
		
		return elements;
	}
	
	@Override
	public NumberingPictureSymbol clone()
	{
		// The copy's list is filled with element.clone() results, so it holds no references to
		// this object's elements.
		NumberingPictureSymbol copy = new NumberingPictureSymbol();
		copy.id = id;
		
		for (IVmlElement element : content)
		{
			copy.content.add(element.clone());
		}
		
		return copy;
	}
	
	@Override
	public String toString()
	{
		String attributes = "";
		
		if (id >= 0)
		{
			attributes += " w:numPicBulletId=\"" + id + "\"";
		}
		
		String xml = "<w:numPicBullet" + attributes + ">";
		
		// An empty content list writes no w:pict at all; id 3 with no content gives
		// <w:numPicBullet w:numPicBulletId="3"></w:numPicBullet>.
		if (content.size() > 0)
		{
			xml += "<w:pict>";
			
			for (IVmlElement element : content)
			{
				// Elements are written in list order, which is the order in which they were read.
				xml += element.toString();
			}
			
			xml += "</w:pict>";
		}
		
		xml += "</w:numPicBullet>";
		
		return xml;
	}

	public int getID()
	{
		return id;
	}

	public void setID(int id)
	{
		this.id = id;
	}

	public List<IVmlElement> getContent()
	{
		return content;
	}
}
