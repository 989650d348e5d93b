package com.sap.aii.mapping.lookup;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Replacement for the back end behind an RFC channel. The function named by the request's root
 * element is answered from its table, the response document FUNCTION.xml in the folder named by
 * the system property rfc.tables (default "rfc"), keeping only the item rows whose columns match
 * every import parameter of the request (I_COD_PREF selects COD_PREF).
 */
public class RfcAccessor {
	private final Channel channel;

	RfcAccessor(Channel channel) {
		this.channel = channel;
	}

	public XmlPayload call(XmlPayload request) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		Element function = factory.newDocumentBuilder().parse(request.getContent()).getDocumentElement();

		File table = new File(System.getProperty("rfc.tables", "rfc"), function.getLocalName() + ".xml");
		if (!table.isFile()) {
			throw new FileNotFoundException("RFC " + function.getLocalName() + " via " + channel + ": no table " + table);
		}
		Document response = factory.newDocumentBuilder().parse(table);

		NodeList items = response.getElementsByTagName("item");
		List<Node> rejected = new ArrayList<Node>();
		for (int i = 0; i < items.getLength(); i++) {
			for (Node param = function.getFirstChild(); param != null; param = param.getNextSibling()) {
				if (param.getNodeType() == Node.ELEMENT_NODE
						&& !param.getTextContent().equals(column((Element) items.item(i), param.getLocalName().replaceFirst("^I_", "")))) {
					rejected.add(items.item(i));
					break;
				}
			}
		}
		for (Node item : rejected) {
			item.getParentNode().removeChild(item);
		}

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		TransformerFactory.newInstance().newTransformer().transform(new DOMSource(response), new StreamResult(out));
		return new XmlPayload(out.toByteArray());
	}

	private static String column(Element item, String name) {
		NodeList columns = item.getElementsByTagName(name);
		return columns.getLength() == 0 ? null : columns.item(0).getTextContent();
	}
}
