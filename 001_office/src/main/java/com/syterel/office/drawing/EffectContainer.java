package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

/**
 * An effect container inside an effect (a:cont); it holds the same content as an effect DAG.
 */
public class EffectContainer extends EffectDag
{
	public EffectContainer()
	{
		super("cont");
	}

	EffectContainer(InternalXMLStreamReader reader) throws XMLStreamException
	{
		super(reader, "cont");
	}

	@Override
	public EffectContainer clone()
	{
		EffectContainer cloned = new EffectContainer();
		copyTo(cloned);

		return cloned;
	}
}
