/*
 * Models the chartSpace part of a DrawingML chart. The object is filled either by the parsing
 * constructor or by callers through the load methods and setters. The parsing constructor walks an
 * XML stream and hands each recognized child element to a typed object. While parsing, embedded
 * workbook bytes and user shapes named by a relationship id are fetched from the
 * SharedOfficeDocument singleton's input file table. toString writes the state back as chartSpace
 * XML and also registers the embedded bytes and user shapes, under generated relationship ids, in
 * SharedObjects maps. Most chart-level getters and setters forward to the chartSettings object.
 */
package com.syterel.office.charts;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Relationship;
import com.syterel.office.RelationshipItem;
import com.syterel.office.SharedObjects;
import com.syterel.office.SharedOfficeDocument;
import com.syterel.office.Util;
import com.syterel.office.drawing.DrawingEnumUtil;
import com.syterel.office.drawing.GraphicObject;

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

public class ChartSpace extends GraphicObject
{
	/**
	 * Holds the parsed c:chart content. It starts as an empty Chart2 and no shown code sets it to
	 * null, so the forwarding accessors and clone can rely on it.
	 */
	private Chart2 chartSettings = new Chart2();
	private ColorMapOverride colorMapping;
	private boolean date1904;
	private boolean autoUpdate;
	private String language;
	/**
	 * Raw bytes of the embedded workbook; toString emits a c:externalData element only when this
	 * is non-null and non-empty.
	 */
	private byte[] externalData;
	/**
	 * Used in toString to build the embedded part's name; it must be non-null whenever
	 * externalData is non-empty, because toString calls indexOf on it.
	 */
	private String externalDataFileName;
	private PivotSource pivotSource;
	/**
	 * Like chartShapeProperties and textProperties, this starts as a default instance; clone
	 * copies it without a null check, and toString omits it when its serialized text is reported
	 * empty.
	 */
	private PrintSettings printSettings = new PrintSettings();
	private Protection protection;
	private boolean roundedCorners;
	private ChartShapeProperties chartShapeProperties = new ChartShapeProperties();
	/**
	 * The value -1 means no c:style element; toString writes the style only when it is zero or
	 * greater.
	 */
	private int style = -1;
	private TextProperties textProperties = new TextProperties();
	private UserShapes userShapes;

	/**
	 * Default constructor.
	 */
	public ChartSpace()
	{

	}

	/**
	 * Constructor.
	 * 
	 * @param excelFilePath Path to the Excel file.
	 */
	public ChartSpace(String excelFilePath) throws IOException
	{
		loadExternalData(excelFilePath);
	}

	/**
	 * Constructor.
	 * 
	 * @param excelFileName Name to be associated with the excelInputStream.
	 * @param excelInputStream A stream that represents the Excel file.
	 */
	public ChartSpace(String excelFileName, InputStream excelInputStream) throws IOException
	{
		loadExternalData(excelFileName, excelInputStream);
	}

	/**
	 * Constructor.
	 * 
	 * @param excelFileName Name to be associated with bytes. If the file has an extension it should be included in the name.
	 * @param bytes Byte array that represents the Excel file.
	 */
	public ChartSpace(String excelFileName, byte[] bytes)
	{
		loadExternalData(excelFileName, bytes);
	}

	/**
	 * Loads data to be embedded as an external item into this ChartSpace.
	 * 
	 * @param excelFilePath Path to the Excel file.
	 */
	public void loadExternalData(String excelFilePath) throws IOException
	{
		// Only the last path segment is kept as the name, so "data/sales.xlsx" is stored as
		// "sales.xlsx".
		File file = new File(excelFilePath);
		FileInputStream fileInputStream = new FileInputStream(file);

		try
		{
			loadExternalData(file.getName(), fileInputStream);
		}
		finally
		{
			// The stream opened here is closed even when reading fails.
			fileInputStream.close();
		}
	}

	/**
	 * Loads data to be embedded as an external item into this ChartSpace.
	 * 
	 * @param excelFileName Name to be associated with the excelInputStream.
	 * @param excelInputStream A stream that represents the Excel file.
	 */
	public void loadExternalData(String excelFileName, InputStream excelInputStream) throws IOException
	{
		externalDataFileName = excelFileName;
		externalData = new byte[excelInputStream.available()];

		// Reads until read returns -1, in chunks of up to 2048 bytes, so the whole stream ends up
		// in externalData; the caller's stream is left open.
		BufferedInputStream bis = new BufferedInputStream(excelInputStream);
		ByteArrayOutputStream bos = new ByteArrayOutputStream();

		byte[] buffer = new byte[2048];

		try
		{
			int i = bis.read(buffer);

			while (i != -1)
			{
				bos.write(buffer, 0, i);
				i = bis.read(buffer);
			}

			externalData = bos.toByteArray();
		}
		finally
		{
			bos.close();
		}
	}

	/**
	 * Loads data to be embedded as an external item into this ChartSpace.
	 * 
	 * @param excelFileName Name to be associated with bytes. If the file has an extension it should be included in the name.
	 * @param bytes Byte array that represents the Excel file.
	 */
	public void loadExternalData(String excelFileName, byte[] bytes)
	{
		externalDataFileName = excelFileName;
		// Stores the caller's array itself, so later changes to that array show up in what is
		// saved and serialized.
		externalData = bytes;
	}

	/**
	 * Saves external data that represents the Excel file into a specified file.
	 * 
	 * @param excelFilePath Path to the Excel file.
	 */
	public void saveExternalData(String excelFilePath) throws IOException
	{
		// With no data, or an empty array, no file is created or truncated.
		if (externalData != null && externalData.length > 0)
		{
			FileOutputStream fileOutputStream = new FileOutputStream(excelFilePath);

			try
			{
				saveExternalData(fileOutputStream);
			}
			finally
			{
				fileOutputStream.close();
			}
		}
	}
	
	/**
	 * Saves external data that represents the Excel file into a specified stream.
	 * 
	 * @param outputStream output stream
	 */
	public void saveExternalData(OutputStream outputStream) throws IOException
	{
		if (externalData != null && externalData.length > 0)
		{
			// The stream is neither flushed nor closed here; the caller owns it.
			outputStream.write(externalData, 0, externalData.length);
		}
	}

	/**
	 * Returns external data that represents the Excel file as a stream.
	 * 
	 * @return A stream that represents the Excel file.
	 */
	public InputStream getExternalDataStream()
	{
		if (externalData != null)
		{
			// An empty array still yields an empty stream; only a null array gives null.
			return new ByteArrayInputStream(externalData);
		}

		return null;
	}

	/**
	 * Parses a chart space part, resolving external data and user shapes through the relationship.
	 */
	public ChartSpace(byte[] bytes, Relationship relationship) throws XMLStreamException
	{
		// Reads forward until the stream ends. Each start element in the chart namespace is
		// dispatched by local name, and the matching typed constructor receives the same reader
		// positioned on that element. Elements that are not listed, or that are in other
		// namespaces, are passed over.
		InputStream inputStream = new ByteArrayInputStream(bytes);

		InternalXMLStreamReader reader = new InternalXMLStreamReader(inputStream, relationship);
		while (reader.get().hasNext() && reader.get().next() > 0)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("chart") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				chartSettings = new Chart2(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("clrMapOvr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				colorMapping = new ColorMapOverride(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("date1904") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String val = reader.get().getAttributeValue(null, "val");

				// Missing or empty val leaves the flag false.
				if (val != null && val.length() > 0)
				{
					date1904 = DrawingEnumUtil.parseBoolean(val);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("externalData") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String id = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/relationships", "id");
				if (id != null && reader.getRelationship() != null)
				{
					// The r:id attribute is resolved through the relationship items passed to the
					// constructor; an unknown id leaves externalData and its name untouched.
					RelationshipItem item = reader.getRelationship().getItems().get(id);
					if (item != null)
					{
						String target = Util.trim(item.getTarget(), ".");

						SharedOfficeDocument sharedOfficeDocument = SharedOfficeDocument.getInstance();
						// The lookup key is the main document folder name followed by the trimmed
						// target; if the table has no entry, externalData becomes null.
						externalData = sharedOfficeDocument.getOfficeDocument().getInputFileTable().get(sharedOfficeDocument.getOfficeDocument().getMainDocumentFolderName() + target);
						// Keeps the text after the last '/', so a target ending in
						// "/embeddings/Book1.xlsx" gives "Book1.xlsx"; a target without '/' is
						// kept whole because lastIndexOf returns -1.
						externalDataFileName = target.substring(target.lastIndexOf("/") + 1);
					}
				}

				// Reads the autoUpdate child up to the end of the externalData element
				while (true)
				{
					if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("autoUpdate") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
					{
						String val = reader.get().getAttributeValue(null, "val");

						if (val != null && val.length() > 0)
						{
							autoUpdate = DrawingEnumUtil.parseBoolean(val);
						}
					}

					// Stopping on the matching end tag leaves the reader there; the outer loop's
					// next call then moves past the externalData element.
					if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("externalData") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
					{
						break;
					}

					reader.get().next();
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("lang") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				// Stored as the raw attribute text, which may be null when val is absent.
				language = reader.get().getAttributeValue(null, "val");
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("pivotSource") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				pivotSource = new PivotSource(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("printSettings") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				printSettings = new PrintSettings(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("protection") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				protection = new Protection(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("roundedCorners") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String val = reader.get().getAttributeValue(null, "val");

				if (val != null && val.length() > 0)
				{
					roundedCorners = DrawingEnumUtil.parseBoolean(val);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("spPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				chartShapeProperties = new ChartShapeProperties(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("style") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String val = reader.get().getAttributeValue(null, "val");

				if (val != null && val.length() > 0)
				{
					// Non-numeric text makes parseInt throw NumberFormatException, which escapes
					// the constructor.
					style = Integer.parseInt(val);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("txPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				textProperties = new TextProperties(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("userShapes") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String id = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/relationships", "id");
				if (id != null && reader.getRelationship() != null)
				{
					RelationshipItem item = reader.getRelationship().getItems().get(id);
					if (item != null)
					{
						String target = Util.trim(item.getTarget(), ".");

						SharedOfficeDocument sharedOfficeDocument = SharedOfficeDocument.getInstance();

						byte[] userShapesBytes = sharedOfficeDocument.getOfficeDocument().getInputFileTable().get(sharedOfficeDocument.getOfficeDocument().getMainDocumentFolderName() + target);
						// When no bytes are found, or the array is empty, userShapes stays null
						// and toString writes no c:userShapes element.
						if (userShapesBytes != null && userShapesBytes.length > 0)
						{
							userShapes = new UserShapes(userShapesBytes);
						}
					}
				}
			}
		}
	}

	@Override
	public List<IContentElement> getContentElements()
	{
		// A new, empty list is returned on every call, so a chart space contributes no content
		// elements.
		List<IContentElement> contentElementList = new ArrayList<IContentElement>();

		return contentElementList;
	}

	@Override
	public ChartSpace clone()
	{
		ChartSpace chartSpace = new ChartSpace();
		// Every nested object is copied rather than shared, so edits to the clone do not reach the
		// original.
		chartSpace.chartSettings = chartSettings.copy();

		if (colorMapping != null)
		{
			chartSpace.colorMapping = colorMapping.clone();
		}

		chartSpace.date1904 = date1904;
		chartSpace.autoUpdate = autoUpdate;
		chartSpace.language = language;

		if (externalData != null)
		{
			// A fresh array is allocated so that the clone and the original do not share workbook
			// bytes.
			chartSpace.externalData = new byte[externalData.length];
			System.arraycopy(externalData, 0, chartSpace.externalData, 0, externalData.length);
		}

		chartSpace.externalDataFileName = externalDataFileName;

		if (pivotSource != null)
		{
			chartSpace.pivotSource = pivotSource.clone();
		}

		// printSettings, chartShapeProperties and textProperties are cloned without null checks,
		// so a null set through setPrintSettings makes clone throw.
		chartSpace.printSettings = printSettings.clone();

		if (protection != null)
		{
			chartSpace.protection = protection.clone();
		}

		chartSpace.roundedCorners = roundedCorners;
		chartSpace.chartShapeProperties = chartShapeProperties.clone();
		chartSpace.style = style;
		chartSpace.textProperties = textProperties.clone();

		if (userShapes != null)
		{
			chartSpace.userShapes = userShapes.clone();
		}

		return chartSpace;
	}

	@Override
	public String toString()
	{
		// Stays null when there are no bytes; in that case no c:externalData element is written,
		// even if autoUpdate is true.
		String externalDataId = null;
		
		if(externalData != null && externalData.length > 0)
		{			
			String target = null;
			
			// The name is split at its last dot and the random number is placed before the
			// extension, so "a.b.xlsx" becomes "a.b-<n>.xlsx"; a name without a dot becomes
			// "name<n>".
			if(externalDataFileName.indexOf(".") >= 0)
			{
				int index = externalDataFileName.lastIndexOf(".");
				target = externalDataFileName.substring(0, index) + "-" + Util.getNextRandom() + "." + externalDataFileName.substring(index + 1);
			}
			else
			{
				target = externalDataFileName + Util.getNextRandom();
			}
			
			target = "../embeddings/" + target;
			// The target is relative to the chart part, inside the embeddings folder.
			target = Util.replaceFileNameEscapeCharacters(target);
			
			SharedObjects sharedObjects = SharedObjects.getInstance();
			
			RelationshipItem item = new RelationshipItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/package", target);
			// Arrays use identity hash codes, so the id follows this array object and not its
			// contents; the same array gives the same id on every call.
			item.setID("rId" + externalData.hashCode());

			externalDataId = item.getID();
			
			// Side effect: each call registers the item and the bytes in the SharedObjects map,
			// which is how the embedded workbook reaches the output outside this string.
			sharedObjects.getEmbeddedChartObjects().put(item, externalData);
		}
		
		// The root declares the c, a and r prefixes that the child elements and the r:id
		// attributes rely on.
		String tempString = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>" + "<c:chartSpace xmlns:c=\"http://schemas.openxmlformats.org/drawingml/2006/chart\" xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\" xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\">";
		
		// False flags are omitted rather than written with val "0".
		if (date1904)
		{
			tempString += "<c:date1904 val=\"1\" />";
		}
		
		if (language != null)
		{
			tempString += "<c:lang val=\"" + Util.encodeEscapeCharacters(language) + "\" />";
		}
		
		if(roundedCorners)
		{
			tempString += "<c:roundedCorners val=\"1\" />";
		}
		
		if (style >= 0)
		{
			tempString += "<c:style val=\"" + style + "\" />";
		}
		
		// Children are appended in the sequence order of the chartSpace element in the DrawingML
		// chart schema, so moving a block changes the order of the output elements.
		if (colorMapping != null)
		{
			tempString += colorMapping.toString();
		}
		
		if (pivotSource != null)
		{
			tempString += pivotSource.toString();
		}
		
		if (protection != null)
		{
			tempString += protection.toString();
		}
		
		if(chartSettings != null)
		{
			tempString += chartSettings.toString();
		}
		
		// Each property object is serialized first, and the text is appended only when the static
		// helper does not report it as empty.
		String spPr = chartShapeProperties.toString();
		
		if(!ChartShapeProperties.isEmptyShapeProperties(spPr))
		{
			tempString += spPr;
		}
		
		String txPr = textProperties.toString();
		
		if(!TextProperties.isEmptyProperties(txPr))
		{
			tempString += txPr;
		}
		
		if(externalDataId != null)
		{
			tempString += "<c:externalData r:id=\"" + externalDataId + "\">";
			// autoUpdate has no element of its own; it is written only inside c:externalData.
			if (autoUpdate)
			{
				tempString += "<c:autoUpdate val=\"1\" />";
			}
			tempString += "</c:externalData>";
		}
		
		String printSet = printSettings.toString();
		
		if(!PrintSettings.isEmpty(printSet))
		{
			tempString += printSet;
		}
		
		if(userShapes != null)
		{
			// Both the relationship id and the drawing part name come from userShapes.hashCode(),
			// and the item is registered in SharedObjects so the drawing part can be produced from
			// that map.
			RelationshipItem item = new RelationshipItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/chartUserShapes", "../drawings/drawing" + userShapes.hashCode() + ".xml");
			item.setID("rId" + userShapes.hashCode());
			SharedObjects.getInstance().getChartUserShapes().put(item, userShapes);

			tempString += "<c:userShapes r:id=\"" + item.getID() + "\" />";
		}
		
		tempString += "</c:chartSpace>";
		
		return tempString;
	}

	public ColorMapOverride getColorMapping()
	{
		return colorMapping;
	}

	public void setColorMapping(ColorMapOverride colorMapping)
	{
		this.colorMapping = colorMapping;
	}

	public boolean is1904DateSystem()
	{
		return date1904;
	}

	public void set1904DateSystem(boolean date1904)
	{
		this.date1904 = date1904;
	}

	public boolean isAutoUpdate()
	{
		return autoUpdate;
	}

	public void setAutoUpdate(boolean autoUpdate)
	{
		this.autoUpdate = autoUpdate;
	}

	public String getLanguage()
	{
		return language;
	}

	public void setLanguage(String language)
	{
		this.language = language;
	}

	/**
	 * Returns the stored array itself, not a copy.
	 */
	public byte[] getExternalData()
	{
		return externalData;
	}

	public void setExternalData(byte[] externalData)
	{
		// Stores the reference as given; null or an empty array suppresses c:externalData in
		// toString.
		this.externalData = externalData;
	}

	public String getExternalDataFileName()
	{
		return externalDataFileName;
	}

	public void setExternalDataFileName(String externalDataFileName)
	{
		this.externalDataFileName = externalDataFileName;
	}

	public PivotSource getPivotSource()
	{
		return pivotSource;
	}

	public void setPivotSource(PivotSource pivotSource)
	{
		this.pivotSource = pivotSource;
	}

	public PrintSettings getPrintSettings()
	{
		return printSettings;
	}

	public void setPrintSettings(PrintSettings printSettings)
	{
		this.printSettings = printSettings;
	}

	public Protection getProtection()
	{
		return protection;
	}

	public void setProtection(Protection protection)
	{
		this.protection = protection;
	}

	public boolean hasRoundedCorners()
	{
		return roundedCorners;
	}

	public void setRoundedCorners(boolean roundedCorners)
	{
		this.roundedCorners = roundedCorners;
	}

	public ChartShapeProperties getChartShapeProperties()
	{
		// Returns the live object, so changes made through it show up in the next toString and
		// clone.
		return chartShapeProperties;
	}

	public int getStyle()
	{
		return style;
	}

	public void setStyle(int style)
	{
		this.style = style;
	}

	public TextProperties getTextProperties()
	{
		return textProperties;
	}

	public UserShapes getUserShapes()
	{
		return userShapes;
	}

	public void setUserShapes(UserShapes userShapes)
	{
		this.userShapes = userShapes;
	}

	/**
	 * This getter and the ones below read and write fields of chartSettings directly, so they act
	 * on the parsed Chart2 or on a clone's own copy.
	 */
	public boolean isAutoTitleDeleted()
	{
		return chartSettings.autoTitleDeleted;
	}

	public void setAutoTitleDeleted(boolean autoTitleDeleted)
	{
		chartSettings.autoTitleDeleted = autoTitleDeleted;
	}

	public BackWall getBackWall()
	{
		return chartSettings.backWall;
	}

	public void setBackWall(BackWall backWall)
	{
		chartSettings.backWall = backWall;
	}

	public DisplayBlanksAs getDisplayBlanksAs()
	{
		return chartSettings.dispBlanksAs;
	}

	public void setDisplayBlanksAs(DisplayBlanksAs dispBlanksAs)
	{
		chartSettings.dispBlanksAs = dispBlanksAs;
	}

	public Floor getFloor()
	{
		return chartSettings.floor;
	}

	public void setFloor(Floor floor)
	{
		chartSettings.floor = floor;
	}

	public Legend getLegend()
	{
		return chartSettings.legend;
	}

	public void setLegend(Legend legend)
	{
		chartSettings.legend = legend;
	}

	public List<PivotFormat> getPivotFormats()
	{
		// Returns chartSettings' own list, so adding or removing items changes the chart.
		return chartSettings.pivotFormats;
	}

	public PlotArea getPlotArea()
	{
		return chartSettings.plotArea;
	}

	public void setPlotArea(PlotArea plotArea)
	{
		chartSettings.plotArea = plotArea;
	}

	public boolean isPlotVisibleOnly()
	{
		return chartSettings.plotVisOnly;
	}

	public void setPlotVisibleOnly(boolean plotVisOnly)
	{
		chartSettings.plotVisOnly = plotVisOnly;
	}

	public boolean isShowDataLabelsOverMaximum()
	{
		return chartSettings.showDLblsOverMax;
	}

	public void setShowDataLabelsOverMaximum(boolean showDLblsOverMax)
	{
		chartSettings.showDLblsOverMax = showDLblsOverMax;
	}

	public SideWall getSideWall()
	{
		return chartSettings.sideWall;
	}

	public void setSideWall(SideWall sideWall)
	{
		chartSettings.sideWall = sideWall;
	}

	public Title getTitle()
	{
		return chartSettings.title;
	}

	public void setTitle(Title title)
	{
		chartSettings.title = title;
	}

	public View3D getView3D()
	{
		return chartSettings.view3D;
	}

	public void setView3D(View3D view3D)
	{
		chartSettings.view3D = view3D;
	}
}
