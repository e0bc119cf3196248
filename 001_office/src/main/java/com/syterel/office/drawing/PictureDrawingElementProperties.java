package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

/**
 * The non-visual drawing properties of a picture (pic:cNvPr); they hold the same content as a:cNvPr.
 */
final class PictureDrawingElementProperties extends DrawingElementProperties
{
    PictureDrawingElementProperties()
    {
        super("pic");
    }

    PictureDrawingElementProperties(InternalXMLStreamReader reader) throws XMLStreamException
    {
        super(reader);
    }

    @Override
    public PictureDrawingElementProperties copy()
    {
        PictureDrawingElementProperties copy = new PictureDrawingElementProperties();
        copyTo(copy);

        return copy;
    }
}
