/*
 * Holds the bytes of an embedded WAV sound together with its display name, built-in flag and file
 * name. Data enters from a local file, a caller's stream or byte array, or, in the reader
 * constructor, from the document's input file table through the r:embed relationship; save and
 * getInputStream hand the bytes back out. toString writes an a:wavAudioFile element and, when
 * there are bytes, registers them with SharedObjects as an audio relationship to obtain the
 * r:embed ID.
 */
package com.syterel.office.drawing;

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

import javax.xml.stream.XMLStreamException;

public class WavAudioFile
{
	private String name;
	private boolean builtIn;
	private byte[] buffer;
	private String fileName;
	
	public WavAudioFile()
	{

	}
	
	public WavAudioFile(String fileName) throws IOException
	{
		load(fileName);
	}
	
	public WavAudioFile(InternalXMLStreamReader xmlReader) throws XMLStreamException
	{
		name = xmlReader.get().getAttributeValue(null, "name");
		String builtInString = xmlReader.get().getAttributeValue(null, "builtIn");
		String embedRelId = xmlReader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/relationships", "embed");

		if (builtInString != null && builtInString.length() > 0)
		{
			builtIn = DrawingEnumUtil.parseBoolean(builtInString);
		}
		
		// Bytes are looked up only when both an embed ID and a relationship table exist and the
		// table has that ID; otherwise buffer and fileName stay null.
		if (embedRelId != null && xmlReader.getRelationship() != null)
		{
			RelationshipItem item = xmlReader.getRelationship().getItems().get(embedRelId);

			if (item != null)
			{
				String target = item.getTarget();
				// The target is passed through Util.trim with "." and then "/" before it is joined
				// to the main document folder name to form the key in the input file table.
				target = Util.trim(target, ".");
				target = Util.trim(target, "/");

				SharedOfficeDocument officeDocument = SharedOfficeDocument.getInstance();
				buffer = officeDocument.getOfficeDocument().getInputFileTable().get(officeDocument.getOfficeDocument().getMainDocumentFolderName() + "/" + target);

				// fileName is the last segment of the untrimmed target, e.g. media/sound1.wav
				// gives sound1.wav; with no slash, index is -1 and the whole target is kept.
				int index = item.getTarget().lastIndexOf("/");
				fileName = item.getTarget().substring(index + 1);
			}
		}
	}
	
	/**
	 * Only the last path component is kept as fileName; the file stream is closed even when
	 * reading fails.
	 */
	public void load(String fileName) throws IOException
	{
		File file = new File(fileName);
		FileInputStream inputStream = new FileInputStream(file);
		
		try
		{
			load(file.getName(), inputStream);
		}
		finally
		{
			inputStream.close();
		}
	}
	
	/**
	 * Reads the stream to its end in 2048-byte chunks; the caller's stream is not closed here.
	 */
	public void load(String fileName, InputStream inputStream) throws IOException
	{
		this.fileName = fileName;		
		BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
	
		ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();

		int count;
		byte[] data = new byte[2048];
		
		try
		{
			while ((count = bufferedInputStream.read(data)) != -1)
			{
			    arrayOutputStream.write(data, 0, count);
			}
			
			buffer = arrayOutputStream.toByteArray();
		}
		finally
		{
			arrayOutputStream.close();
		}
	}
	
	/**
	 * Keeps a reference to the given array, so later changes to it show in this object.
	 */
	public void load(String fileName, byte[] buffer)
	{
		this.fileName = fileName;
		this.buffer = buffer;
	}
	
	public void save(String fileName) throws IOException
	{
		save(fileName, false);
	}
	
	/**
	 * Without overwrite an existing file raises an IOException; with overwrite it is deleted
	 * first.
	 */
	public void save(String fileName, boolean overwrite) throws IOException
	{
		File file = new File(fileName);

		if (overwrite && file.exists() && !file.isDirectory())
		{
			file.delete();
		}
		else if (!overwrite && file.exists() && !file.isDirectory())
		{
			throw new IOException("File already exists.");
		}

		FileOutputStream outputStream = new FileOutputStream(file);

		try
		{
			save(outputStream);
		}
		finally
		{
			outputStream.close();
		}
	}
	
	/**
	 * Writes nothing when there are no bytes; the stream stays open for the caller.
	 */
	public void save(OutputStream outputStream) throws IOException
	{
		if (buffer != null && buffer.length > 0)
		{
			outputStream.write(buffer, 0, buffer.length);
		}
	}
	
	/**
	 * Returns null when no bytes are loaded; each call gives a new stream over the same array.
	 */
	public InputStream getInputStream()
	{
		if (buffer != null)
		{
			return new ByteArrayInputStream(buffer);
		}
		
		return null;
	}
	
	@Override
	public WavAudioFile clone()
	{
		WavAudioFile copy = new WavAudioFile();
		copy.name = name;
		copy.builtIn = builtIn;
		
		// The bytes are copied so the copy and this object never share one array.
		if (buffer != null)
		{
			copy.buffer = new byte[buffer.length];
			System.arraycopy(buffer, 0, copy.buffer, 0, buffer.length);
		}
		
		copy.fileName = fileName;
		return copy;
	}
	
	@Override
	public String toString()
	{
		String stringBuffer = "";
		String relId = null;

		// Every call with bytes registers them again through addImage; the proposed ID is rId plus
		// the array's identity hash, so it depends on the array instance rather than its content,
		// and the ID actually written is the one addImage returns.
		if (buffer != null && buffer.length > 0)
		{
			String mediaLocation = "media/" + fileName;
			mediaLocation = Util.replaceFileNameEscapeCharacters(mediaLocation);

			SharedObjects sharedObjects = SharedObjects.getInstance();
			RelationshipItem item = new RelationshipItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/audio", mediaLocation);
			item.setID("rId" + buffer.hashCode());
			relId = sharedObjects.addImage(item, buffer);
		}
		
		String attributes = "";

		if (relId != null)
		{
			attributes += " r:embed=\"" + Util.encodeEscapeCharacters(relId) + "\"";
		}

		if (name != null)
		{
			attributes += " name=\"" + Util.encodeEscapeCharacters(name) + "\"";
		}
		
		// builtIn is written only when true, as 1.
		if (builtIn)
		{
			attributes += " builtIn=\"1\"";
		}
		
		stringBuffer += "<a:wavAudioFile" + attributes + "/>";
		
		return stringBuffer;
	}
	
	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}
	
	public boolean isBuiltIn()
	{
		return builtIn;
	}

	public void setBuiltIn(boolean builtIn)
	{
		this.builtIn = builtIn;
	}
	
	public String getFileName()
	{
		return fileName;
	}

	public void setFileName(String fileName)
	{
		this.fileName = fileName;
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
