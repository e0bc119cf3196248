package com.syterel.office.word;

import com.syterel.office.EnumUtil;
import com.syterel.office.ExtendedBoolean;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class Div 
{	
    private long divId = -1;
    private ExtendedBoolean blockQuote = ExtendedBoolean.FALSE;
    private ExtendedBoolean bodyDiv = ExtendedBoolean.FALSE;
    private TopBorder topBorder;
    private BottomBorder bottomBorder;
    private LeftBorder leftBorder;
    private RightBorder rightBorder;
    private int topMargin = -1;
    private int bottomMargin = -1;
    private int leftMargin = -1;
    private int rightMargin = -1;
    private List<Div> children = new ArrayList<Div>();
	
	public Div()
	{
		
	}
	
	Div(InternalXMLStreamReader reader) throws XMLStreamException
	{
		readXml(reader);
	}
		
	private void readXml(InternalXMLStreamReader reader) throws XMLStreamException
	{		
		String elementName  = "div";
		
        String idAttribute = reader.get().getAttributeValue(Util.W, "id");

        if (idAttribute != null && idAttribute.length() > 0)
        {
            divId = Long.parseLong(idAttribute);
        }

		while (true) 
		{		
			if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("blockQuote") && reader.get().getNamespaceURI().equals(Util.W))
			{		
				String value  = reader.get().getAttributeValue(Util.W, "val");
				
				if((value != null) && (!EnumUtil.parseOnOff(value)))
				{
					blockQuote = ExtendedBoolean.OFF;
				}
				else
				{
					blockQuote = ExtendedBoolean.TRUE;
				}
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bodyDiv") && reader.get().getNamespaceURI().equals(Util.W))
			{	
				String value  = reader.get().getAttributeValue(Util.W, "val");
				
				if((value != null) && (!EnumUtil.parseOnOff(value)))
				{
					bodyDiv = ExtendedBoolean.OFF;
				}
				else
				{
					bodyDiv = ExtendedBoolean.TRUE;
				}
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("marBottom") && reader.get().getNamespaceURI().equals(Util.W))
			{
                String marginBottomAttribute = reader.get().getAttributeValue(Util.W, "val");

                if (marginBottomAttribute != null && marginBottomAttribute.length() > 0)
                {
                    bottomMargin = Integer.parseInt(marginBottomAttribute);
                }
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("marTop") && reader.get().getNamespaceURI().equals(Util.W))
			{
                String marginTopAttribute = reader.get().getAttributeValue(Util.W, "val");

                if (marginTopAttribute != null && marginTopAttribute.length() > 0)
                {
                    topMargin = Integer.parseInt(marginTopAttribute);
                }
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("marLeft") && reader.get().getNamespaceURI().equals(Util.W))
			{

                String marginLeftAttribute = reader.get().getAttributeValue(Util.W, "val");

                if (marginLeftAttribute != null && marginLeftAttribute.length() > 0)
                {
                    leftMargin = Integer.parseInt(marginLeftAttribute);
                }
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("marRight") && reader.get().getNamespaceURI().equals(Util.W))
			{

                String marginRightAttribute = reader.get().getAttributeValue(Util.W, "val");

                if (marginRightAttribute != null && marginRightAttribute.length() > 0)
                {
                    rightMargin = Integer.parseInt(marginRightAttribute);
                }
			} 
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("divBdr") && reader.get().getNamespaceURI().equals(Util.W))
			{				
				while (true) 
				{
					if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("top") && reader.get().getNamespaceURI().equals(Util.W))
					{				
						topBorder = new TopBorder(reader);
					}
					else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("left") && reader.get().getNamespaceURI().equals(Util.W))
					{				
						leftBorder = new LeftBorder(reader);
					}
					else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bottom") && reader.get().getNamespaceURI().equals(Util.W))
					{				
						bottomBorder = new BottomBorder(reader);
					}
					else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("right") && reader.get().getNamespaceURI().equals(Util.W))
					{				
						rightBorder = new RightBorder(reader);
					}
							
					//end loop
					if(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("divBdr") && reader.get().getNamespaceURI().equals(Util.W))
					{
						break;
					}
					
					reader.get().next();
				}					
			}	
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("divsChild") && reader.get().getNamespaceURI().equals(Util.W))
			{				
				while (true) 
				{
					if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("div") && reader.get().getNamespaceURI().equals(Util.W))
					{				
						Div item = new Div(reader);			
						children.add(item);
					}
													
					//end loop
					if(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("divsChild") && reader.get().getNamespaceURI().equals(Util.W))
					{
						break;
					}
					
					reader.get().next();
				}					
			}
			
			//end loop
			if(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals(Util.W))
			{
				break;
			}
			
			reader.get().next();
		}
	}
	
	@Override
	public Div clone()
	{
		Div copy = new Div();
		
		copy.blockQuote = blockQuote;
		copy.bodyDiv = bodyDiv;

        if (bottomBorder != null)
        {
            copy.bottomBorder = bottomBorder.clone();
        }

		copy.bottomMargin = bottomMargin;
		
		for(Div item : children)
		{
			copy.children.add(item.clone());
		}
		
		copy.divId = divId;

        if (leftBorder != null)
        {
            copy.leftBorder = leftBorder.clone();
        }

		copy.leftMargin = leftMargin;

        if (rightBorder != null)
        {
            copy.rightBorder = rightBorder.clone();
        }

		copy.rightMargin = rightMargin;

        if (topBorder != null)
		{
            copy.topBorder = topBorder.clone();
		}

		copy.topMargin = topMargin;
					
		return copy;
	}
	
	@Override
	public String toString()
	{
	    String attributes = "";
	    String divAttributes = "";
	    
	    if(divId > -1)
	    {
	        attributes += " w:id=\"" + divId + "\"";	            
	    }	    	   
	    
	    divAttributes += attributes;
	  
	    String result = "<w:div" + divAttributes + ">";
		
		if(blockQuote != ExtendedBoolean.FALSE)
		{
			if(blockQuote == ExtendedBoolean.TRUE)
			{
				result += "<w:blockQuote w:val=\"1\"/>";
			}
			else
			{
				result += "<w:blockQuote w:val=\"0\"/>";
			}
		}	
		
		if(bodyDiv != ExtendedBoolean.FALSE)
		{
			if(bodyDiv == ExtendedBoolean.TRUE)
			{
				result += "<w:bodyDiv w:val=\"1\"/>";
			}
			else
			{
				result += "<w:bodyDiv w:val=\"0\"/>";
			}
		}
		
		if(leftMargin >= 0)
		{
			result += "<w:marLeft w:val=\"" + leftMargin +"\"/>";
		}
		
		if(rightMargin >= 0)
		{
			result += "<w:marRight w:val=\"" + rightMargin +"\"/>";
		}
		
		if(topMargin >= 0)
		{
			result += "<w:marTop w:val=\"" + topMargin +"\"/>";
		}
		
		if(bottomMargin >= 0)
		{
			result += "<w:marBottom w:val=\"" + bottomMargin +"\"/>";
		}
		
		if(bottomBorder != null || topBorder != null || leftBorder != null || rightBorder != null)
		{
			result += "<w:divBdr>";						
			
			if(topBorder != null)
			{
				result += topBorder.toString();
			}
			if(leftBorder != null)
			{
				result += leftBorder.toString();
			}
			if(bottomBorder != null)
			{
				result += bottomBorder.toString();
			}
			if(rightBorder != null)
			{
				result += rightBorder.toString();
			}
			
			result += "</w:divBdr>";
		}
		
		if(children.size() > 0)
		{
			result += "<w:divsChild>";
			
			for(int i = 0; i < children.size(); i++)
			{
				result += children.get(i).toString();
			}
					    				    	
			result += "</w:divsChild>";
		}
				
		result += "</w:div>";
				
		return result;
	}
	
	/**
	* Specifies the ID associated with a div for use in storing information about the
	* HTML document within which this div is used.
	* 
	* @return the ID associated with a div for use in storing information about the HTML document within which this div is used
	*/
	public long getID() 
	{
	    return divId;
	}
	
	/**
	* Specifies the ID associated with a div for use in storing information about the
	* HTML document within which this div is used.
	* 
	* @param value the ID associated with a div for use in storing information about the HTML document within which this div is used
	*/
	public void setID(long value) 
	{
	    this.divId = value;
	}
	
	/**
	* Specifies if the contents of this div are considered as a block quotation.
	* 
	* @return if the contents of this div are considered as a block quotation
	*/
	public ExtendedBoolean getBlockQuote() 
	{
	    return blockQuote;
	}

	/**
	* Specifies if the contents of this div are considered as a block quotation.
	* 
	* @param value if the contents of this div are considered as a block quotation
	*/
	public void setBlockQuote(ExtendedBoolean value) 
	{
	    this.blockQuote = value;
	}

	/**
	* Specifies if the contents of this div are actually the contents of the body of the HTML document.
	*
	* @return if the contents of this div are actually the contents of the body of the HTML document
	*/
	public ExtendedBoolean getBodyDiv() 
	{
	    return bodyDiv;
	}

	/**
	* Specifies if the contents of this div are actually the contents of the body of the HTML document.
	*
	* @param value if the contents of this div are actually the contents of the body of the HTML document
	*/
	public void setBodyDiv(ExtendedBoolean value) 
	{
	    this.bodyDiv = value;
	}
	
	/**
	* Contains the border formatting information for this section of the document’s bottom border.
	* 
	* @return the border formatting information for this section of the document’s bottom border
	*/
	public BottomBorder getBottomBorder() 
	{
	    return bottomBorder;
	}
	
	/**
	* Contains the border formatting information for this section of the document’s bottom border.
	* 
	* @param value the border formatting information for this section of the document’s bottom border
	*/
	public void setBottomBorder(BottomBorder value) 
	{
	    this.bottomBorder = value;
	}
	
	/**
	* Contains the border formatting information for this section of the document’s top border.
	* 
	* @return the border formatting information for this section of the document’s top border
	*/
	public TopBorder getTopBorder() 
	{
	    return topBorder;
	}
	
	/**
	* Contains the border formatting information for this section of the document’s top border.
	* 
	* @param value the border formatting information for this section of the document’s top border
	*/
	public void setTopBorder(TopBorder value) 
	{
	    this.topBorder = value;
	}
	
	/**
	* Contains the border formatting information for this section of the document’s left border.
	* 
	* @return the border formatting information for this section of the document’s left border
	*/
	public LeftBorder getLeftBorder() 
	{
	    return leftBorder;
	}
	
	/**
	* Contains the border formatting information for this section of the document’s left border.
	* 
	* @param value the border formatting information for this section of the document’s left border
	*/
	public void setLeftBorder(LeftBorder value) 
	{
	    this.leftBorder = value;
	}
	
	/**
	* Contains the border formatting information for this section of the document’s right border.
	* 
	* @return the border formatting information for this section of the document’s right border
	*/
	public RightBorder getRightBorder() 
	{
	    return rightBorder;
	}
	
	/**
	* Contains the border formatting information for this section of the document’s right border.
	* 
	* @param value the border formatting information for this section of the document’s right border
	*/
	public void setRightBorder(RightBorder value) 
	{
	    this.rightBorder = value;
	}
	
	/**
	* Specifies the left margin of this div.
	* 
	* @return the left margin of this div
	*/
	public int getLeftMargin() 
	{
	    return leftMargin;
	}
	
	/**
	* Specifies the left margin of this div.
	* 
	* @param value the left margin of this div
	*/
	public void setLeftMargin(int value) 
	{
	    this.leftMargin = value;
	}
	
	/**
	* Specifies the right margin of this div.
	* 
	* @return the right margin of this div
	*/
	public int getRightMargin() 
	{
	    return rightMargin;
	}
	
	/**
	* Specifies the right margin of this div.
	* 
	* @param value the right margin of this div
	*/
	public void setRightMargin(int value) 
	{
	    this.rightMargin = value;
	}
	
	/**
	* Specifies the top margin of this div.
	* 
	* @return the top margin of this div
	*/
	public int getTopMargin() 
	{
	    return topMargin;
	}
	
	/**
	* Specifies the top margin of this div.
	* 
	* @param value the top margin of this div
	*/
	public void setTopMargin(int value) 
	{
	    this.topMargin = value;
	}
	
	/**
	* Specifies the bottom margin of this div.
	* 
	* @return the bottom margin of this div
	*/
	public int getBottomMargin() 
	{
	    return bottomMargin;
	}
	
	/**
	* Specifies the bottom margin of this div.
	* 
	* @param value the bottom margin of this div
	*/
	public void setBottomMargin(int value) 
	{
	    this.bottomMargin = value;
	}
	
	/**
	* Contains a list of div elements over which the contents of this div definition are applied to the document.
	* 
	* @return a list of div elements over which the contents of this div definition are applied to the document
	*/
	public List<Div> getChildren() 
	{
	    return children;
	}	
}
