/*
 * Models a theme's format scheme: four ordered style lists (fill, line, effect and background
 * fill) and an optional name. The package-level constructor reads these from an a:fmtScheme
 * element of a StAX stream and toString writes them back as DrawingML XML text. read dispatches on
 * each start tag. For a list element it enters an inner loop that turns each recognized child into
 * a fill, outline or effect style object, handing the shared reader to that object's constructor,
 * until the list's end tag. The lists start empty and are exposed live through getters, so callers
 * edit them in place, and toString emits only the non-empty ones.
 */
package com.syterel.office.themes;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.drawing.GradientFill;
import com.syterel.office.drawing.GroupFill;
import com.syterel.office.drawing.IFill;
import com.syterel.office.drawing.NoFill;
import com.syterel.office.drawing.Outline;
import com.syterel.office.drawing.PatternFill;
import com.syterel.office.drawing.PictureFill;
import com.syterel.office.drawing.SolidFill;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class FormatScheme 
{
	/**
	 * Both fill lists hold any IFill implementation, and the child element's name decides the
	 * concrete type. Entries keep the order in which they appeared in the input.
	 */
	private List<IFill> backgroundFillStyles = new ArrayList<IFill>();//bgFillStyleLst
	private List<EffectStyle> effectStyles = new ArrayList<EffectStyle>();//effectStyleLst
	private List<IFill> fillStyles = new ArrayList<IFill>();//fillStyleLst
	private List<Outline> lineStyles = new ArrayList<Outline>();//lnStyleLst
	private String name;

	public FormatScheme()
	{
		
	}
	
	/**
	 * Expects the reader on the fmtScheme start tag, since read takes the name attribute from the
	 * current event.
	 */
	FormatScheme(InternalXMLStreamReader xmlReader) throws XMLStreamException
	{
		read(xmlReader);
	}
	
	private void read(InternalXMLStreamReader xmlReader) throws XMLStreamException
	{
		String elementName = "fmtScheme";
		
		// Null when the attribute is absent, in which case toString leaves the attribute out.
		name = xmlReader.get().getAttributeValue(null, "name");
		
		while (true)
		{	
			// Each list branch runs its own loop until it reaches that list's end tag. Control
			// then falls to the outer end check, which cannot match a list tag, and the outer
			// next() moves past it.
			if (xmlReader.get().isStartElement()  && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null &&
				xmlReader.get().getLocalName().equals("bgFillStyleLst") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				while (true)
				{
					// Six fill kinds are recognized in the DrawingML main namespace. Any other
					// event is passed over by the next() call at the bottom of this inner loop.
					if (xmlReader.get().isStartElement()  && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null &&
						xmlReader.get().getLocalName().equals("blipFill") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
					{
						PictureFill fill = new PictureFill(xmlReader);
						backgroundFillStyles.add(fill);
					}
					else if (xmlReader.get().isStartElement()  && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null &&
						xmlReader.get().getLocalName().equals("gradFill") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
					{
						GradientFill fill = new GradientFill(xmlReader);
						backgroundFillStyles.add(fill);
					}
					else if (xmlReader.get().isStartElement()  && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null &&
						xmlReader.get().getLocalName().equals("grpFill") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
					{
						// Group and no fill carry no data here, so they are created without the
						// reader; the loop's own next() steps past their tags.
						GroupFill fill = new GroupFill();
						backgroundFillStyles.add(fill);
					}
					else if (xmlReader.get().isStartElement()  && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null &&
						xmlReader.get().getLocalName().equals("noFill") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
					{
						NoFill fill = new NoFill();
						backgroundFillStyles.add(fill);
					}
					else if (xmlReader.get().isStartElement()  && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null &&
						xmlReader.get().getLocalName().equals("pattFill") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
					{
						PatternFill fill = new PatternFill(xmlReader);
						backgroundFillStyles.add(fill);
					}
					else if (xmlReader.get().isStartElement()  && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null &&
						xmlReader.get().getLocalName().equals("solidFill") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
					{
						SolidFill fill = new SolidFill(xmlReader);
						backgroundFillStyles.add(fill);
					}
					
					// Tested on every event, including the one a fill constructor leaves the
					// reader on, so the loop stops exactly on the closing bgFillStyleLst tag.
					if (xmlReader.get().isEndElement()  && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null &&
						xmlReader.get().getLocalName().equals("bgFillStyleLst") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
					{
						break;
					}
					
					xmlReader.get().next();
				}	
			}
			else if (xmlReader.get().isStartElement()  && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null &&
				xmlReader.get().getLocalName().equals("effectStyleLst") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				// Effect styles are the only recognized child here; each one is built by
				// EffectStyle from the shared reader and appended in document order.
				while (true)
				{
					if (xmlReader.get().isStartElement()  && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null &&
						xmlReader.get().getLocalName().equals("effectStyle") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
					{
						EffectStyle style = new EffectStyle(xmlReader);
						effectStyles.add(style);
					}	

					if (xmlReader.get().isEndElement()  && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null &&
						xmlReader.get().getLocalName().equals("effectStyleLst") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
					{
						break;
					}
					
					xmlReader.get().next();
				}
			}
			else if (xmlReader.get().isStartElement()  && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null &&
				xmlReader.get().getLocalName().equals("fillStyleLst") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				// The same six fill kinds as the background list are recognized, and the same
				// dispatch applies, but results go into fillStyles instead.
				while (true)
				{
					if (xmlReader.get().isStartElement()  && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null &&
						xmlReader.get().getLocalName().equals("blipFill") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
					{
						PictureFill fill = new PictureFill(xmlReader);
						fillStyles.add(fill);
					}
					else if (xmlReader.get().isStartElement()  && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null &&
						xmlReader.get().getLocalName().equals("gradFill") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
					{
						GradientFill fill = new GradientFill(xmlReader);
						fillStyles.add(fill);
					}
					else if (xmlReader.get().isStartElement()  && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null &&
						xmlReader.get().getLocalName().equals("grpFill") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
					{
						GroupFill fill = new GroupFill();
						fillStyles.add(fill);
					}
					else if (xmlReader.get().isStartElement()  && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null &&
						xmlReader.get().getLocalName().equals("noFill") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
					{
						NoFill fill = new NoFill();
						fillStyles.add(fill);
					}
					else if (xmlReader.get().isStartElement()  && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null &&
						xmlReader.get().getLocalName().equals("pattFill") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
					{
						PatternFill fill = new PatternFill(xmlReader);
						fillStyles.add(fill);
					}
					else if (xmlReader.get().isStartElement()  && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null &&
						xmlReader.get().getLocalName().equals("solidFill") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
					{
						SolidFill fill = new SolidFill(xmlReader);
						fillStyles.add(fill);
					}
					
					if (xmlReader.get().isEndElement()  && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null &&
						xmlReader.get().getLocalName().equals("fillStyleLst") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
					{
						break;
					}
					
					xmlReader.get().next();
				}
			}
			else if (xmlReader.get().isStartElement()  && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null &&
				xmlReader.get().getLocalName().equals("lnStyleLst") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				// Each ln child becomes an Outline; children with other names or namespaces are
				// ignored.
				while (true)
				{
					if (xmlReader.get().isStartElement()  && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null &&
						xmlReader.get().getLocalName().equals("ln") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
					{
						Outline outline = new Outline(xmlReader);		
						lineStyles.add(outline);
					}	
	
					if (xmlReader.get().isEndElement()  && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null &&
						xmlReader.get().getLocalName().equals("lnStyleLst") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
					{
						break;
					}
					
					xmlReader.get().next();
				}
			}	

            // Stops on the closing fmtScheme tag without advancing, leaving the caller at that
            // event.
            if (xmlReader.get().isEndElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null &&
             	xmlReader.get().getLocalName().equals(elementName) && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
            	break;
            }
            
            xmlReader.get().next();
		}
	}
	
	@Override
	public FormatScheme clone()
	{
		FormatScheme copy = new FormatScheme();
				 
		copy.backgroundFillStyles = backgroundFillStyles;
		copy.effectStyles = effectStyles;
		copy.fillStyles = fillStyles;
		copy.lineStyles = lineStyles;
		copy.name = name;
		
		return copy;
	}
	
	@Override
	public String toString()
	{
		// Worked case: with a null name and all four lists empty the method returns
		// <a:fmtScheme></a:fmtScheme>.
		String attributes = "";
		 
		if (name != null)
		{
			attributes += " name=" + "\"" + Util.encodeEscapeCharacters(name) + "\"";
		}
			
		String formatSchemeString = "<a:fmtScheme" + attributes + ">";
		 
		// Lists are written in the order fill, line, effect, then background fill, whatever order
		// they were read in. An empty list is left out entirely rather than written as an empty
		// wrapper.
		if (fillStyles.size() > 0)
		{
			formatSchemeString += "<a:fillStyleLst>";
			 
			for (int i = 0; i < fillStyles.size(); i++)
			{
				// Each entry's own toString supplies its element markup, so the concrete fill type
				// decides what is written inside the wrapper.
				formatSchemeString += fillStyles.get(i).toString();
			}
			 
			formatSchemeString += "</a:fillStyleLst>";
		}
		 
		if (lineStyles.size() > 0)
		{
			formatSchemeString += "<a:lnStyleLst>";
		  
			for (int i = 0; i < lineStyles.size(); i++)
			{
				formatSchemeString += lineStyles.get(i).toString();
			}
				
			formatSchemeString += "</a:lnStyleLst>";
		}
		 
		if (effectStyles.size() > 0)
		{
			formatSchemeString += "<a:effectStyleLst>";
			 
			for (int i = 0; i < effectStyles.size(); i++)
			{
				formatSchemeString += effectStyles.get(i).toString();
			}
			 
			formatSchemeString += "</a:effectStyleLst>";
		}
		 
		 if (backgroundFillStyles.size() > 0)
		 {
			 formatSchemeString += "<a:bgFillStyleLst>";
			 
			 for (int i = 0; i < backgroundFillStyles.size(); i++)
			 {
				 formatSchemeString += backgroundFillStyles.get(i).toString();
			 }
			 
			 formatSchemeString += "</a:bgFillStyleLst>";
		 }
				 
		 formatSchemeString += "</a:fmtScheme>";
		 
		 return formatSchemeString;
	}
	
	/**
	 * Returns the live list, not a copy, so adding to it changes what toString writes. The field
	 * starts as an empty list and has no setter, so in this code the getter never returns null.
	 */
	public List<IFill> getBackgroundFillStyles() 
	{
		return backgroundFillStyles;
	}

	public List<EffectStyle> getEffectStyles() 
	{
		return effectStyles;
	}

	public List<IFill> getFillStyles() 
	{
		return fillStyles;
	}

	public List<Outline> getLineStyles() 
	{
		return lineStyles;
	}

	public String getName()
	{
		return name;
	}
	
	public void setName(String name)
	{
		this.name = name;
	}
}
