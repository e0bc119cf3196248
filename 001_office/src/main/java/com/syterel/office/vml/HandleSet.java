/*
 * Reads a VML handles element into a list of Handle objects and writes it back as v:handles. While
 * walking the events, it hands each VML h start element to Handle, which reads up to that h's end
 * tag. The walk stops on the handles end tag and leaves the reader there. clone returns a
 * HandleSet, which fits the clone contracts of both interfaces it implements.
 */
package com.syterel.office.vml;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class HandleSet implements IShapeElement, IVmlElement {
	private List<Handle> handles;

	public HandleSet() {
		handles = new ArrayList<Handle>();
	}

	public HandleSet(InternalXMLStreamReader reader) throws XMLStreamException {
		handles = new ArrayList<Handle>();

		readHandles(reader);
	}

	private void readHandles(InternalXMLStreamReader reader) throws XMLStreamException {
		String elementName = "handles";

		while (true) {
			// Any element other than a VML h is passed over without being stored.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null
					&& reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("h")
					&& reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml")) {
				Handle handle = new Handle(reader);

				handles.add(handle);
			} else if (reader.get().isEndElement() && reader.get().getLocalName() != null
					&& reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName)
					&& reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml")) {
				break;
			}

			// After a Handle is built, the reader is on that h end tag, and this step moves past
			// it.
			reader.get().next();
		}
	}

	@Override
	public List<IContentElement> getContentElements() {
		// Returns a new empty list on each call, so the handles are not exposed as content
		// elements.
		return new ArrayList<IContentElement>();
	}

	@Override
	public HandleSet clone() {
		HandleSet copy = new HandleSet();
		
		// Each handle is cloned, so changing a handle in the copy leaves the original unchanged.
		for (int i=0; i<handles.size(); i++)
		{
			copy.handles.add(handles.get(i).clone());
		}

		return copy;
	}

	@Override
	public String toString() {
		// An empty list gives <v:handles></v:handles>.
		String handlesString = "<v:handles>";

		for (int i = 0; i < handles.size(); i++) {
			handlesString = handlesString + handles.get(i).toString();
		}

		handlesString = handlesString + "</v:handles>";

		return handlesString;
	}

	/**
	 * Returns the live list, so changes made to it show up in toString and clone.
	 */
	public List<Handle> getHandles() {
		return handles;
	}
}
