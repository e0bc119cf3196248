/*
 * Holds one inline drawing of a word-processing document (wrap distances, size, effect extent,
 * frame properties, document properties and a single graphic object) and converts between that
 * model and the wp:inline XML. The reader constructor walks the element's events and hands each
 * recognised child to its own parser. Pictures and locked canvases are read straight from the
 * stream, while charts and diagrams are loaded from separate package parts. Those parts are found
 * through the reader's relationships and the shared document's input file table. toString writes
 * the model back and registers charts and diagrams with SharedObjects under relationship ids
 * derived from hash codes.
 */
package com.syterel.office.word.drawing;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Relationship;
import com.syterel.office.RelationshipItem;
import com.syterel.office.SharedObjects;
import com.syterel.office.Unit;
import com.syterel.office.Util;
import com.syterel.office.charts.ChartSpace;
import com.syterel.office.diagrams.Diagram;
import com.syterel.office.drawing.GraphicFrameLocking;
import com.syterel.office.drawing.GraphicObject;
import com.syterel.office.drawing.LockedCanvas;
import com.syterel.office.drawing.Picture;
import com.syterel.office.word.SharedWordDocument;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * Represents the object characteristic associated with inline frames.
 *
 */
public class Inline implements IContentElement 
{	
	/**
	 * Null until set or parsed; when null, toString writes no extent element and clone leaves the
	 * copy's size null.
	 */
	private DrawingObjectSize size;
	private EffectExtent effectExtent;
	/**
	 * Created eagerly and only ever replaced by a parsed instance, so it is never null.
	 * getLocking, setLocking, clone and toString dereference it without a check.
	 */
	private GraphicFrameProperties graphicFrameLocking = new GraphicFrameProperties();
	/**
	 * Follows the same non-null rule as the frame properties; the id, name, description and hidden
	 * accessors all delegate to this object.
	 */
	private DrawingObjectProperties docProperties = new DrawingObjectProperties();
	/**
	 * Holds at most one graphic per inline; if several recognised elements appear inside
	 * graphicData, the last one parsed wins.
	 */
	private GraphicObject graphicObject;

	/**
	 * The four wrap distances stay null when the attribute is missing or empty, and toString then
	 * omits the matching distB, distL, distR or distT attribute.
	 */
	private Unit distanceBetweenTextAndBottomEdge;
	private Unit distanceBetweenTextAndLeftEdge;
	private Unit distanceBetweenTextAndRightEdge;
	private Unit distanceBetweenTextAndTopEdge;
	
	/**
	* Default constructor
	*/
	public Inline()
	{	
	
	}	
	
	/**
    * Initializes a new instance of the Inline class with the specified graphic object
    *
    * @param graphicObject graphic object member of inline frame
    */
	public Inline(GraphicObject graphicObject)
	{
		this.graphicObject = graphicObject;
	}
	
	/**
	 * Expects the reader to sit on the start of the wp:inline element, because parse reads the
	 * dist attributes from the current event before advancing. Returns with the reader on the
	 * matching end element.
	 */
	public Inline(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	/**
	 * Walks the events in a single forward pass, testing each against the known children and
	 * advancing with next() until the closing wp:inline is reached. Unrecognised elements are
	 * simply stepped over.
	 */
	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		final String ELEMENT_NAME = "inline";

		String distB = reader.get().getAttributeValue(null, "distB");
		String distL = reader.get().getAttributeValue(null, "distL");
		String distR = reader.get().getAttributeValue(null, "distR");
		String distT = reader.get().getAttributeValue(null, "distT");

		// Empty attribute values are skipped the same way as absent ones.
		if (distB != null && distB.length() > 0)
		{
			distanceBetweenTextAndBottomEdge = new Unit(distB);
		}

		if (distL != null && distL.length() > 0)
		{
			distanceBetweenTextAndLeftEdge = new Unit(distL);
		}

		if (distR != null && distR.length() > 0)
		{
			distanceBetweenTextAndRightEdge = new Unit(distR);
		}

		if (distT != null && distT.length() > 0)
		{
			distanceBetweenTextAndTopEdge = new Unit(distT);
		}
			
		// Every pass runs the child dispatch first, then the end check, then next(); keep that
		// order so a child parser's final event is still tested before advancing.
		while (true)
		{ 
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null 
						&& reader.get().getLocalName().equals("extent") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing"))
			{
				// The child parsers receive the same reader and advance it themselves; after they
				// return, this loop still applies its end check and next() to whatever event they
				// left current.
				size = new DrawingObjectSize(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null 
						&& reader.get().getLocalName().equals("effectExtent") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing"))
			{
				effectExtent = new EffectExtent(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null 
						&& reader.get().getLocalName().equals("docPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing"))
			{
				docProperties = new DrawingObjectProperties(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null 
							&& reader.get().getLocalName().equals("cNvGraphicFramePr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing"))
			{
				graphicFrameLocking = new GraphicFrameProperties(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null 
						&& reader.get().getLocalName().equals("graphic") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				// This nested loop for a:graphic looks only for a:graphicData and exits on the
				// closing a:graphic, leaving that end event current for the outer loop's next().
				while (true)
				{ 
					if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null 
								&& reader.get().getLocalName().equals("graphicData") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
					{
						// The innermost loop runs over the children of a:graphicData, and the
						// element found there decides which kind of graphic object is built.
						while (true)
						{ 
							if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null 
										&& reader.get().getLocalName().equals("pic") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/picture"))
							{
								// Pictures are parsed directly from the stream.
								graphicObject = new Picture(reader);
							}
							else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null 
										&& reader.get().getLocalName().equals("chart") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
							{
								// A chart lives in its own part, and r:id names the relationship
								// that points to it. A missing id, relationship set or
								// relationship item leaves graphicObject unchanged.
								String rId = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/relationships", "id");

								if (rId != null)
								{
									if (reader.getRelationship() != null)
									{
										RelationshipItem chartRelationshipItem = reader.getRelationship().getItems().get(rId);

										if (chartRelationshipItem != null)
										{
											// The chart part is looked up in the shared document's
											// input file table under the main document folder plus
											// the trimmed target.
											SharedWordDocument document = SharedWordDocument.getInstance();

											//trim dot and slash first, then prepend the main document folder
											String chartFileName = chartRelationshipItem.getTarget();
											chartFileName = Util.trim(chartFileName, ".");
											chartFileName = Util.trim(chartFileName, "/");
											chartFileName = document.getWordDocument().getMainDocumentFolderName() + "/" + chartFileName;
											// This is null if no part is stored under that name;
											// the array is passed to ChartSpace as it is.
											byte[] chartSpaceByteArray = document.getWordDocument().getInputFileTable().get(chartFileName);
											// The chart's own relationships part is parsed and
											// handed to ChartSpace when the table holds it;
											// otherwise null is passed.
											String chartRelationshipFileName = Util.getRelationshipFilePath(chartFileName);
											byte[] chartSpaceRelationshipByteArray = document.getWordDocument().getInputFileTable().get(chartRelationshipFileName);
											Relationship chartSpaceRelationship = null;

											if (chartSpaceRelationshipByteArray != null)
											{
												chartSpaceRelationship = new Relationship(chartSpaceRelationshipByteArray);
											}

											graphicObject = new ChartSpace(chartSpaceByteArray, chartSpaceRelationship);
										}
									}
								}
							}
							else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null 
										&& reader.get().getLocalName().equals("relIds") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
							{
								// A diagram is split into four parts, named by the r:dm (data
								// model), r:lo (layout), r:qs (style) and r:cs (color transform)
								// relationship ids.
								String dm = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/relationships", "dm");
								String lo = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/relationships", "lo");
								String qs = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/relationships", "qs");
								String cs = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/relationships", "cs");

								// Without a relationship set on the reader, the diagram is skipped
								// entirely.
								if (reader.getRelationship() != null)
								{
									SharedWordDocument document = SharedWordDocument.getInstance();

									RelationshipItem dataModel = reader.getRelationship().getItems().get(dm);
									RelationshipItem layout = reader.getRelationship().getItems().get(lo);
									RelationshipItem style = reader.getRelationship().getItems().get(qs);
									RelationshipItem colorTransform = reader.getRelationship().getItems().get(cs);

									//trim dot and slash first, then prepend the main document folder
									String dataModelFileName = dataModel.getTarget();
									dataModelFileName = Util.trim(dataModelFileName, ".");
									dataModelFileName = Util.trim(dataModelFileName, "/");
									dataModelFileName = document.getWordDocument().getMainDocumentFolderName() + "/" + dataModelFileName;

									String layoutFileName = layout.getTarget();
									layoutFileName = Util.trim(layoutFileName, ".");
									layoutFileName = Util.trim(layoutFileName, "/");
									layoutFileName = document.getWordDocument().getMainDocumentFolderName() + "/" + layoutFileName;

									String styleFileName = style.getTarget();
									styleFileName = Util.trim(styleFileName, ".");
									styleFileName = Util.trim(styleFileName, "/");
									styleFileName = document.getWordDocument().getMainDocumentFolderName() + "/" + styleFileName;

									String colorTransformFileName = colorTransform.getTarget();
									colorTransformFileName = Util.trim(colorTransformFileName, ".");
									colorTransformFileName = Util.trim(colorTransformFileName, "/");
									colorTransformFileName = document.getWordDocument().getMainDocumentFolderName() + "/" + colorTransformFileName;

									// Each part's bytes, and the path of its relationships part,
									// are resolved the same way as for charts, keyed by the
									// prefixed file name.
									byte[] dataModelByteArray = document.getWordDocument().getInputFileTable().get(dataModelFileName);
									byte[] layoutByteArray = document.getWordDocument().getInputFileTable().get(layoutFileName);
									byte[] styleByteArray = document.getWordDocument().getInputFileTable().get(styleFileName);
									byte[] colorTransformByteArray = document.getWordDocument().getInputFileTable().get(colorTransformFileName);

									String dataModelRelationshipFileName = Util.getRelationshipFilePath(dataModelFileName);
									String layoutRelationshipFileName = Util.getRelationshipFilePath(layoutFileName);
									String styleRelationshipFileName = Util.getRelationshipFilePath(styleFileName);
									String colorTransformRelationshipFileName = Util.getRelationshipFilePath(colorTransformFileName);

									byte[] dataModelRelationshipByteArray = document.getWordDocument().getInputFileTable().get(dataModelRelationshipFileName);
									byte[] layoutRelationshipByteArray = document.getWordDocument().getInputFileTable().get(layoutRelationshipFileName);
									byte[] styleRelationshipByteArray = document.getWordDocument().getInputFileTable().get(styleRelationshipFileName);
									byte[] colorTransformRelationshipByteArray = document.getWordDocument().getInputFileTable().get(colorTransformRelationshipFileName);

									Relationship dataModelRelationship = null;
									Relationship layoutRelationship = null;
									Relationship styleRelationship = null;
									Relationship colorTransformRelationship = null;

									// Relationship parts are optional for each diagram part; any
									// missing one stays null.
									if (dataModelRelationshipByteArray != null)
									{
										dataModelRelationship = new Relationship(dataModelRelationshipByteArray);
									}

									if (layoutRelationshipByteArray != null)
									{
										layoutRelationship = new Relationship(layoutRelationshipByteArray);
									}

									if (styleRelationshipByteArray != null)
									{
										styleRelationship = new Relationship(styleRelationshipByteArray);
									}

									if (colorTransformRelationshipByteArray != null)
									{
										colorTransformRelationship = new Relationship(colorTransformRelationshipByteArray);
									}

									// All eight values go to Diagram in a fixed order: the four
									// content arrays, then the four matching relationship sets.
									graphicObject = new Diagram(dataModelByteArray, layoutByteArray, styleByteArray, colorTransformByteArray, dataModelRelationship, layoutRelationship, styleRelationship, colorTransformRelationship);
								}
							}
							else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null 
										&& reader.get().getLocalName().equals("lockedCanvas") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/lockedCanvas"))
							{
								// Locked canvases, like pictures, are parsed directly from the
								// stream.
								graphicObject = new LockedCanvas(reader);
							}

							// Checked after the dispatch so the loop ends on the closing
							// a:graphicData; next() is called only when the current event is not
							// that end.
							if (reader.get().isEndElement() && reader.get().getLocalName() != null
									&& reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("graphicData")
										&& reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
							{
								break;
							}

							reader.get().next();
						}
					}

					// When the graphicData loop breaks, the current event is its end element, not
					// graphic's, so this check fails and next() moves on.
					if (reader.get().isEndElement() && reader.get().getLocalName() != null
									&& reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("graphic")
										&& reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
					{
						break;
					}

					reader.get().next();
				}
			}

			// Breaking here leaves the reader positioned on the closing wp:inline for the caller.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null
							&& reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(ELEMENT_NAME)
								&& reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing"))
			{
				break;
			}

			reader.get().next();
		}
	}
	
	/**
	* Returns the graphic object of this Inline together with its content elements.
	* 
	*/
	public List<IContentElement> getContentElements()
	{
		// Returns a new list on each call, holding the graphic object first and then everything it
		// reports as its own content. The list is empty when no graphic object is set.
		List<IContentElement> contentElements = new ArrayList<IContentElement>();

		if (graphicObject != null)
		{
			contentElements.add(graphicObject);

			contentElements.addAll(graphicObject.getContentElements());
		}

		return contentElements;
	}
	
	/**
	 * Deep copy: each nullable member is cloned only when present, while the frame and document
	 * properties, which are never null, are copied unconditionally.
	 */
	@Override
	public Inline clone()
	{	
		// Starts from a fresh instance whose default frame and document properties are then
		// overwritten with copies.
		Inline copy = new Inline();
		
		if(distanceBetweenTextAndBottomEdge != null)
		{
			copy.distanceBetweenTextAndBottomEdge = distanceBetweenTextAndBottomEdge.clone();
		}
		
		if(distanceBetweenTextAndLeftEdge != null)
		{
			copy.distanceBetweenTextAndLeftEdge = distanceBetweenTextAndLeftEdge.clone();
		}	
			
		if(distanceBetweenTextAndRightEdge != null)
		{
			copy.distanceBetweenTextAndRightEdge = distanceBetweenTextAndRightEdge.clone();
		}
		
		if(distanceBetweenTextAndTopEdge != null)
		{
			copy.distanceBetweenTextAndTopEdge = distanceBetweenTextAndTopEdge.clone();
		}
	
		copy.docProperties = docProperties.copy();
		
		if(effectExtent != null)
		{
			copy.effectExtent = effectExtent.clone();
		}
		
		copy.graphicFrameLocking = graphicFrameLocking.copy();
		
		if(graphicObject != null)
		{
			copy.graphicObject = graphicObject.clone();
		}
	
		if(size != null)
		{
			copy.size = size.clone();
		}

		return copy;
	}
	
	/**
	 * Serialises to a wp:inline element, writing each attribute and child only when set. Children
	 * come in the order extent, effect extent, docPr, cNvGraphicFramePr, then a:graphic.
	 */
	@Override
	public String toString()
	{	
		String attributesString = "";

		// Distances are written through toEnglishMetricUnit, whatever unit the stored Unit was
		// built with.
		if(distanceBetweenTextAndBottomEdge != null)
		{
			attributesString += " distB=\"" + distanceBetweenTextAndBottomEdge.toEnglishMetricUnit() + "\"";
		}

		if(distanceBetweenTextAndLeftEdge != null)
		{
			attributesString += " distL=\"" + distanceBetweenTextAndLeftEdge.toEnglishMetricUnit() + "\"";
		}	
			
		if(distanceBetweenTextAndRightEdge != null)
		{
			attributesString += " distR=\"" + distanceBetweenTextAndRightEdge.toEnglishMetricUnit() + "\"";
		}
		
		if(distanceBetweenTextAndTopEdge != null)
		{
			attributesString += " distT=\"" + distanceBetweenTextAndTopEdge.toEnglishMetricUnit() + "\"";
		}

		String xml = "<wp:inline" + attributesString + ">";

		if(size != null)
		{
			xml += size.toString();
		}
		
		if(effectExtent != null)
		{
			xml += effectExtent.toString();
		}
		
		// The properties objects are always rendered, but their text is appended only when the
		// type's own isEmpty check does not reject it.
		String docPropertiesString = docProperties.toString();
		
		if(!DrawingObjectProperties.isEmpty(docPropertiesString))
		{
			xml += docPropertiesString;
		}
		
		String graphicFrameLockingString = graphicFrameLocking.toString();
		
		if(!GraphicFrameProperties.isEmpty(graphicFrameLockingString))
		{
			xml += graphicFrameLockingString;
		}

		// With no graphic object, no a:graphic element is written at all.
		if (graphicObject != null)
		{
			// The graphicData uri defaults to the picture namespace, so any graphic type other
			// than chart, diagram or locked canvas is written under it.
			String uriString = "uri=\"http://schemas.openxmlformats.org/drawingml/2006/picture\"";

			if (graphicObject instanceof ChartSpace)
			{
				uriString = "uri=\"http://schemas.openxmlformats.org/drawingml/2006/chart\"";
			}
			else if (graphicObject instanceof Diagram)
			{
				uriString = "uri=\"http://schemas.openxmlformats.org/drawingml/2006/diagram\"";
			}
			else if (graphicObject instanceof LockedCanvas)
			{
				uriString = "uri=\"http://schemas.openxmlformats.org/drawingml/2006/lockedCanvas\"";
			}

			xml += "<a:graphic xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\">";
			xml += "<a:graphicData " + uriString + ">";

			// Charts and diagrams are not serialised here: only a relationship reference is
			// written, and the object itself is handed to SharedObjects.
			if (graphicObject instanceof ChartSpace)
			{
				SharedObjects sharedObjects = SharedObjects.getInstance();

				// Both the part name and a provisional id come from the object's hash code. For
				// example, hash code 12345 gives the target charts/chart12345.xml and the id
				// rId12345.
				RelationshipItem chartRelationshipItem = new RelationshipItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/chart", "charts/chart" + graphicObject.hashCode() + ".xml");
				chartRelationshipItem.setID("rId" + graphicObject.hashCode());
				// The id returned by addChart replaces the provisional one, and that final id is
				// what the r:id attribute carries.
				String rId = sharedObjects.addChart(chartRelationshipItem, graphicObject);
				chartRelationshipItem.setID(rId);

				xml += "<c:chart xmlns:c=\"http://schemas.openxmlformats.org/drawingml/2006/chart\" xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\" r:id=\"" + chartRelationshipItem.getID() + "\"/>";
			}
			else if (graphicObject instanceof Diagram)
			{
				SharedObjects sharedObjects = SharedObjects.getInstance();

				Diagram diagram = (Diagram)graphicObject;

				// Registered as a diagramLayout relationship named after the graphic's hash code;
				// the result of addDiagram is not used.
				RelationshipItem diagramRelationshipItem = new RelationshipItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/diagramLayout", "diagrams/layout" + graphicObject.hashCode() + ".xml");
				diagramRelationshipItem.setID("rId" + diagram.hashCode());
				sharedObjects.addDiagram(diagramRelationshipItem, diagram);

				// The four relIds attributes are built from each part's hash code; for example, a
				// data model with hash code 42 yields r:dm="rId42".
				String dm = "rId" + diagram.getDataModel().hashCode();
				String lo = "rId" + diagram.getLayout().hashCode();
				String qs = "rId" + diagram.getStyle().hashCode();
				String cs = "rId" + diagram.getColorTransform().hashCode();

				xml += "<dgm:relIds xmlns:dgm=\"http://schemas.openxmlformats.org/drawingml/2006/diagram\" xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\" r:dm=\"" + dm + "\" r:lo=\"" + lo + "\" r:qs=\"" + qs + "\" r:cs=\"" + cs + "\" /> ";
			}
			else
			{
				// Pictures, locked canvases and any other graphics serialise themselves.
				xml += graphicObject.toString();
			}

			xml += "</a:graphicData>";
			xml += "</a:graphic>";
		}		
		
		// The closing tag is always written, so an inline with nothing set still yields a complete
		// wp:inline element.
		xml += "</wp:inline>";
		
		return xml;
	}
	
	/**
	* Returns the distance between the bottom edge of the drawing object and the text
	* 
	*/
	public Unit getDistanceBetweenTextAndBottomEdge()
	{
		return distanceBetweenTextAndBottomEdge;
	}
	
	
	/**
	* Sets the distance between the bottom edge of the drawing object and the text
	* 
	*/
	public void setDistanceBetweenTextAndBottomEdge(Unit value)
	{
		distanceBetweenTextAndBottomEdge = value;
	}	
	
	/**
	* Returns the distance between the left edge of the drawing object and the text
	* 
	*/
	public Unit getDistanceBetweenTextAndLeftEdge()
	{
		return distanceBetweenTextAndLeftEdge;
	}
	
	
	/**
	* Sets the distance between the left edge of the drawing object and the text
	* 
	*/
	public void setDistanceBetweenTextAndLeftEdge(Unit value)
	{
		distanceBetweenTextAndLeftEdge = value;
	}	
	
	/**
	* Returns the distance between the right edge of the drawing object and the text
	* 
	*/
	public Unit getDistanceBetweenTextAndRightEdge()
	{
		return distanceBetweenTextAndRightEdge;
	}
	
	
	/**
	* Sets the distance between the right edge of the drawing object and the text
	* 
	*/
	public void setDistanceBetweenTextAndRightEdge(Unit value)
	{
		distanceBetweenTextAndRightEdge = value;
	}	
	
	/**
	* Returns the distance between the top edge of the drawing object and the text
	* 
	*/
	public Unit getDistanceBetweenTextAndTopEdge()
	{
		return distanceBetweenTextAndTopEdge;
	}
	
	
	/**
	* Sets the distance between the top edge of the drawing object and the text
	* 
	*/
	public void setDistanceBetweenTextAndTopEdge(Unit value)
	{
		distanceBetweenTextAndTopEdge = value;
	}

	/**
	* Returns the width and height of this Inline instance
	* 
	*/
	public DrawingObjectSize getSize()
	{
		return size;
	}
	
	
	/**
	* Sets the width and height of this Inline instance
	* 
	*/
	public void setSize(DrawingObjectSize value)
	{
		size = value;
	}	
	
	/**
	* Returns the effect extent of this Inline instance
	* 
	*/
	public EffectExtent getEffectExtent()
	{
		return effectExtent;
	}
	
	
	/**
	* Sets the effect extent of this Inline instance
	* 
	*/
	public void setEffectExtent(EffectExtent value)
	{
		effectExtent = value;
	}	
	
	/**
	* Returns the graphic object which is a member of this Inline instance
	* 
	*/
	public GraphicObject getGraphicObject()
	{
		return graphicObject;
	}
	
	
	/**
	* Sets the graphic object which is a member of this Inline instance
	* 
	*/
	public void setGraphicObject(GraphicObject value)
	{
		graphicObject = value;
	}	
	
	/**
	* Returns the locking of this Inline instance
	* 
	*/
	public GraphicFrameLocking getLocking()
	{
		// Locking lives inside the frame properties object; these accessors read and write through
		// to it.
		return graphicFrameLocking.getLocking();
	}
	
	
	/**
	* Sets the locking of this Inline instance
	* 
	*/
	public void setLocking(GraphicFrameLocking value)
	{
		graphicFrameLocking.setLocking(value);
	}
	
	/**
	* Returns the id of this Inline instance
	* 
	*/
	public String getID()
	{
		// The id, name, description and hidden flag are all stored in docProperties, which
		// toString appends when its text is not empty.
		return docProperties.getID();
	}
	
	
	/**
	* Sets the id of this Inline instance
	* 
	*/
	public void setID(String value)
	{
		docProperties.setID(value);
	}	
	
	/**
	* Returns the name of this Inline instance
	* 
	*/
	public String getName()
	{
		return docProperties.getName();
	}
	
	
	/**
	* Sets the name of this Inline instance
	* 
	*/
	public void setName(String value)
	{
		docProperties.setName(value);
	}	
	
	/**
	* Returns the description of this Inline instance
	* 
	*/
	public String getDescription()
	{
		return docProperties.getDescription();
	}
	
	
	/**
	* Sets the description of this Inline instance
	* 
	*/
	public void setDescription(String value)
	{
		docProperties.setDescription(value);
	}	
	 
	/**
	* Returns a boolean value that specifies whether this Inline instance should be hidden
	* 
	*/
	public boolean isHidden()
	{
		return docProperties.isHidden();
	}
	
	
	/**
	* Specifies whether this Inline instance should be hidden
	* 
	*/
	public void setHidden(boolean value)
	{
		docProperties.setHidden(value);
	}
}
