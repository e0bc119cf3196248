/*
 * Holds one OLE object's settings and its raw bytes, and moves them between files, streams, parsed
 * markup and an o:OLEObject XML string. The bytes come from one of the load overloads, or, during
 * parsing, from the shared document's input file table through the element's relationship id; save
 * and getInputStream hand the same bytes back out. parseElement reads the element's attributes
 * first, then walks forward through child events until the matching OLEObject end tag. toString
 * has a side effect: it registers the bytes with SharedObjects and replaces relationId before it
 * builds the markup, so that relationId and buffer stay in step.
 */
package com.syterel.office.vml;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.RelationshipItem;
import com.syterel.office.SharedObjects;
import com.syterel.office.SharedOfficeDocument;
import com.syterel.office.Util;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class EmbeddedOleObject implements IVmlElement
{
	/**
	 * The enum-valued settings start at NONE, and toString leaves out any attribute or child whose
	 * value is still NONE.
	 */
	private OleLinkType linkType = OleLinkType.NONE;
	private boolean locked;
	private OleDrawAspect drawAspect = OleDrawAspect.NONE;
	private OleType type = OleType.NONE;
	private OleUpdateMode updateMode = OleUpdateMode.NONE;
	private String objectID;
	private String fieldSwitches;
	private String application;
	private String shapeID;
	private String relationId;
	/**
	 * The raw object bytes. load(String, byte[]), setBuffer and getBuffer share the caller's array
	 * without copying it; only clone makes a copy.
	 */
	private byte[] buffer;
	/**
	 * Comes from a load call or from the last path segment of the relationship target. toString
	 * places it under embeddings/ when it registers the bytes.
	 */
	private String fileName;
	
	public EmbeddedOleObject()
	{

	}

	public EmbeddedOleObject(String path) throws IOException
	{
		load(path);
	}

	public EmbeddedOleObject(String fileName, InputStream inputStream) throws IOException
	{
		load(fileName, inputStream);
	}

	public EmbeddedOleObject(String fileName, byte[] buffer)
	{
		load(fileName, buffer);
	}
	
	/**
	 * Only the name part is kept as fileName, so "/tmp/a/book.xlsx" becomes "book.xlsx". The
	 * stream is closed in finally even when reading fails.
	 */
	public void load(String path) throws IOException
	{
		File file = new File(path);
		FileInputStream fileInputStream = new FileInputStream(file);
		
		try
		{
			load(file.getName(), fileInputStream);
		}
		finally
		{
			if (fileInputStream != null)
			{
				fileInputStream.close();
			}
		}
	}

	/**
	 * fileName is stored before any reading, so if a read fails it has already changed while
	 * buffer still holds the old bytes. This method never closes the caller's stream. An empty
	 * stream gives a zero-length array, not null.
	 */
	public void load(String filePath, InputStream inputStream) throws IOException
	{
		this.fileName = filePath;
		BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

		// Reads in 2048-byte chunks. read returns -1 at the end of the stream, and each partial
		// count i writes exactly the bytes that were read.
		byte[] byteBuffer = new byte[2048];

		try
		{
			int i = bufferedInputStream.read(byteBuffer);

			while (i != -1)
			{
				byteArrayOutputStream.write(byteBuffer, 0, i);
				i = bufferedInputStream.read(byteBuffer);
			}

			buffer = byteArrayOutputStream.toByteArray();
		}
		finally
		{
			if (byteArrayOutputStream != null)
			{
				byteArrayOutputStream.close();
			}
		}
	}

	/**
	 * The array is stored as is, so later changes the caller makes to it show up here.
	 */
	public void load(String fileName, byte[] buffer)
	{
		this.fileName = fileName;
		this.buffer = buffer;
	}

	public void save(String path) throws IOException
	{
		save(path, false);
	}

	/**
	 * With overwrite set, an existing non-directory file is deleted first; without it, an existing
	 * file makes the method throw. When the path names a directory, both checks pass and opening
	 * the FileOutputStream then fails.
	 */
	public void save(String path, boolean overwrite) throws IOException
	{
		if (overwrite)
		{
			File file = new File(path);
	        if(file.exists() && !file.isDirectory())
	        {
	        	file.delete();
	        }
		}
		else
		{
			File file = new File(path);
	        if(file.exists() && !file.isDirectory())
	        {
	        	throw new IOException("File already exists.");
	        }
		}
		
		FileOutputStream fileOutputStream = new FileOutputStream(new File(path));

		try
		{
			save(fileOutputStream);
		}
		finally
		{
			if (fileOutputStream != null)
			{
				fileOutputStream.close();
			}
		}
	}

	/**
	 * Writes nothing when there are no bytes. It neither flushes nor closes the stream; the caller
	 * owns it.
	 */
	public void save(OutputStream outputStream) throws IOException
	{
		if (buffer != null && buffer.length > 0)
		{
			outputStream.write(buffer, 0, buffer.length);
		}
	}

	/**
	 * Each call returns a new stream over the same array, or null when no bytes were loaded.
	 */
	public InputStream getInputStream()
	{
		if (buffer != null)
		{
			InputStream inputStream = new ByteArrayInputStream(buffer);
			return inputStream;
		}

		return null;
	}
	
	/**
	 * The reader must be positioned on the OLEObject start element, because the attributes are
	 * read from the current event.
	 */
	public EmbeddedOleObject(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parseElement(reader);
	}

	private void parseElement(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String name = "OLEObject";

		// Only r:id is namespaced; the other attributes are read with no namespace.
		this.relationId = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/relationships", "id");
		this.objectID = reader.get().getAttributeValue(null, "ObjectID");
		this.application = reader.get().getAttributeValue(null, "ProgID");
		this.shapeID = reader.get().getAttributeValue(null, "ShapeID");

		String drawAspect = reader.get().getAttributeValue(null, "DrawAspect");
		String type = reader.get().getAttributeValue(null, "Type");
		String updateMode = reader.get().getAttributeValue(null, "UpdateMode");

		// Text other than the known values maps to NONE. A missing or empty attribute leaves the
		// default NONE in place.
		if (drawAspect != null && drawAspect.length() > 0)
		{
			this.drawAspect = drawAspect != null && drawAspect.equals("Content") ? OleDrawAspect.CONTENT
					: drawAspect != null && drawAspect.equals("Icon") ? OleDrawAspect.ICON : OleDrawAspect.NONE;
		}

		if (type != null && type.length() > 0)
		{
			this.type = type != null && type.equals("Embed") ? OleType.EMBEDDED_OBJECT : type != null
					&& type.equals("Link") ? OleType.LINKED_OBJECT : OleType.NONE;
		}

		if (updateMode != null && updateMode.length() > 0)
		{
			this.updateMode = updateMode != null && updateMode.equals("Always") ? OleUpdateMode.ALWAYS
					: updateMode != null && updateMode.equals("OnCall") ? OleUpdateMode.ON_CALL : OleUpdateMode.NONE;
		}
		
		// The part key is built as folder + "/" + target. For example, folder "word" with target
		// "embeddings/oleObject1.bin" gives the key "word/embeddings/oleObject1.bin" and fileName
		// "oleObject1.bin". A target with no "/" gives lastIndexOf -1, so substring(0) keeps the
		// whole target.
		if (this.relationId != null && reader.getRelationship() != null)
		{
			RelationshipItem item = (RelationshipItem) reader.getRelationship().getItems().get(this.relationId);

			if (item != null)
			{
				SharedOfficeDocument document = SharedOfficeDocument.getInstance();  
				this.buffer = document.getOfficeDocument().getInputFileTable().get(document.getOfficeDocument().getMainDocumentFolderName() + "/" + item.getTarget());
				
				int i = item.getTarget().lastIndexOf("/");
				this.fileName = item.getTarget().substring(i + 1);
			}
		}

		// Each pass checks the current event and then advances by one. getElementText leaves the
		// reader on the child's end tag, so next() moves past that child. The loop ends only on an
		// OLEObject end tag in the office namespace.
		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null
					&& reader.get().getLocalName().equals("FieldCodes") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office"))
			{
				fieldSwitches = reader.get().getElementText();
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null
					&& reader.get().getLocalName().equals("LinkType") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
			{
				String value = reader.get().getElementText();

				if (value != null && value.length() > 0)
				{
					// "Bitmap" maps to BITMAP_IMAGE, "EnhancedMetaFile" to ENHANCED_METAFILE_IMAGE
					// and "Picture" to OTHER_IMAGE; any other text maps to NONE.
					linkType = value != null && value.equals("Bitmap") ? OleLinkType.BITMAP_IMAGE : value != null && value.equals("EnhancedMetaFile") ? OleLinkType.ENHANCED_METAFILE_IMAGE
							: value != null && value.equals("Picture") ? OleLinkType.OTHER_IMAGE : OleLinkType.NONE;
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null
					&& reader.get().getLocalName().equals("LockedField") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
			{
				String value = reader.get().getElementText();

				if (value != null && value.length() > 0)
				{
					locked = VmlValueConverter.parseBoolean(value);
				}
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null
					&& reader.get().getLocalName().equals(name) && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:office"))
			{
				break;
			}

			reader.get().next();
		}
	}
	
	/**
	 * The object has no child content, so a new empty list is returned on every call.
	 */
	public List<IContentElement> getContentElements()
	{
		return new ArrayList<IContentElement>(); //no content elements
	}
	
	@Override
	public EmbeddedOleObject clone()
	{
		EmbeddedOleObject clone = new EmbeddedOleObject();
		clone.application = this.application;
		
		if (this.buffer != null)
		{
			clone.buffer = new byte[this.buffer.length];
			System.arraycopy(this.buffer, 0, clone.buffer, 0, this.buffer.length);
		}
		
		clone.drawAspect = this.drawAspect;
		clone.fieldSwitches = this.fieldSwitches;
		clone.fileName = this.fileName;
		clone.locked = this.locked;
		clone.linkType = this.linkType;
		clone.objectID = this.objectID;
		clone.relationId = this.relationId;
		clone.shapeID = this.shapeID;
		clone.type = this.type;
		clone.updateMode = this.updateMode;
		
		return clone;
	}
	
	@Override
	public String toString()
	{
		// Every call with non-empty bytes registers them again and overwrites relationId with the
		// id that addEmbeddedOleObject returns. The proposed id uses the array's identity hash
		// code, so arrays with equal contents propose different ids.
		if (buffer != null && buffer.length > 0)
		{
			String fileName = Util.replaceFileNameEscapeCharacters("embeddings/" + this.fileName);
			SharedObjects sharedObjects = SharedObjects.getInstance();
			RelationshipItem item = new RelationshipItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/oleObject", fileName);
			item.setID("rId" + this.buffer.hashCode());
			relationId = sharedObjects.addEmbeddedOleObject(item, buffer);
		}
		
		// Attributes are appended in a fixed order: Type, ProgID, ShapeID, DrawAspect, ObjectID,
		// r:id, UpdateMode. String values are escaped; enum values are written as the same words
		// parseElement accepts.
		String attributes = "";
		
		if (type != OleType.NONE) 
		{
			attributes += " Type=\"" + (type == OleType.EMBEDDED_OBJECT ? "Embed" : type == OleType.LINKED_OBJECT ? "Link" : "none" ) + "\"";
		}
		
		if (application != null)
		{
			attributes += " ProgID=\"" + Util.encodeEscapeCharacters(application) + "\"";
		}

		if (shapeID != null)
		{
			attributes += " ShapeID=\"" + Util.encodeEscapeCharacters(shapeID) + "\"";
		}

		if (drawAspect != OleDrawAspect.NONE) 
		{
			attributes += " DrawAspect=\"" + (drawAspect == OleDrawAspect.CONTENT ? "Content" : drawAspect == OleDrawAspect.ICON ? "Icon" : "none") + "\"";
		}

		if (objectID != null)
		{
			attributes += " ObjectID=\"" + Util.encodeEscapeCharacters(objectID) + "\"";
		}

		if (relationId != null)
		{
			attributes += " r:id=\"" + Util.encodeEscapeCharacters(relationId) + "\"";
		}

		if (updateMode != OleUpdateMode.NONE) 
		{
			attributes += " UpdateMode=\"" + (updateMode == OleUpdateMode.ALWAYS ? "Always" : updateMode == OleUpdateMode.ON_CALL ? "OnCall" : "none") + "\"";
		}
		
		// The o and r prefixes are not declared here, so the markup that contains this string must
		// bind them.
		String oleObject = "<o:OLEObject" + attributes + ">";

		if (linkType != OleLinkType.NONE)
		{
			oleObject += "<o:LinkType>" + (linkType == OleLinkType.BITMAP_IMAGE ? "Bitmap" : linkType == OleLinkType.ENHANCED_METAFILE_IMAGE ? "EnhancedMetaFile" : linkType == OleLinkType.OTHER_IMAGE ? "Picture"
					: "none") + "</o:LinkType>";
		}

		if (locked)
		{
			// Only true is written, as "t"; false is shown by leaving the element out.
			oleObject += "<o:LockedField>t</o:LockedField>";
		}

		if (fieldSwitches != null)
		{
			oleObject += "<o:FieldCodes>" + Util.encodeEscapeCharacters(fieldSwitches) + "</o:FieldCodes>";
		}

		oleObject += "</o:OLEObject>";

		return oleObject;
	}
	
	/**
	 * This attribute specifies the commands to use if the object needs to be recalculated.
	 */
	public String getFieldSwitches()
	{
		return fieldSwitches;
	}

	/**
	 * This attribute specifies the commands to use if the object needs to be recalculated.
	 */
	public void setFieldSwitches(String value)
	{
		fieldSwitches = value;
	}

	/**
	 * This attribute specifies the image type of the linked object.  The default value is none.
	 */
	public OleLinkType getLinkType()
	{
		return linkType;
	}

	/**
	 * This attribute specifies the image type of the linked object.  The default value is none.
	 */
	public void setLinkType(OleLinkType value)
	{
		linkType = value;
	}

	/**
	 * This attribute specifies whether the associated object is locked (= true) or not locked (= false).  The default value is false.
	 */
	public boolean isLocked()
	{
		return locked;
	}

	/**
	 * This attribute specifies whether the associated object is locked (= true) or not locked (= false).  The default value is false.
	 */
	public void setLocked(boolean value)
	{
		locked = value;
	}

	public OleDrawAspect getDrawAspect()
	{
		return drawAspect;
	}
	
	public void setDrawAspect(OleDrawAspect value)
	{
		drawAspect = value;
	}

	public String getObjectID()
	{
		return objectID;
	}

	public void setObjectID(String value)
	{
		objectID = value;
	}

	public String getApplication()
	{
		return application;
	}

	public void setApplication(String value)
	{
		application = value;
	}

	public String getShapeID()
	{
		return shapeID;
	}

	public void setShapeID(String value)
	{
		shapeID = value;
	}

	public OleType getType()
	{
		return type;
	}

	public void setType(OleType value)
	{
		type = value;
	}

	public OleUpdateMode getUpdateMode()
	{
		return updateMode;
	}

	public void setUpdateMode(OleUpdateMode value)
	{
		updateMode = value;
	}

	/**
	 * No setter exists; the value changes only through load or parsing.
	 */
	public String getFileName()
	{
		return fileName;
	}

	public byte[] getBuffer()
	{
		return buffer;
	}
	
	public void setBuffer(byte[] buffer)
	{
		this.buffer = buffer;
	}
}
