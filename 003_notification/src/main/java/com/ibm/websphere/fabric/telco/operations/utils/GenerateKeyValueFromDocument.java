package com.ibm.websphere.fabric.telco.operations.utils;

import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Flattens an XML document into key/value pairs for message substitution.
 */
public final class GenerateKeyValueFromDocument {

	private GenerateKeyValueFromDocument() {
	}

	/**
	 * @return each element that holds text, by local name, mapped to its text; a later element
	 *         of the same name replaces an earlier one
	 */
	public static Map generateMap(String xml) throws IOException {
		Map<String, String> map = new HashMap<String, String>();
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			NodeList elements = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)))
					.getElementsByTagName("*");
			for (int i = 0; i < elements.getLength(); i++) {
				Element element = (Element) elements.item(i);
				Node child = element.getFirstChild();
				if (child != null && child.getNodeType() == Node.TEXT_NODE && child.getNextSibling() == null
						&& !child.getNodeValue().trim().isEmpty()) {
					map.put(element.getLocalName(), child.getNodeValue().trim());
				}
			}
		} catch (IOException e) {
			throw e;
		} catch (Exception e) {
			throw new IOException(e.getMessage(), e);
		}
		return map;
	}
}
