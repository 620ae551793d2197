/*
 * Stand-in for the component-test runtime's CTValueElementToXMLSerializer: writes a value model
 * into a new Document under the value's name.
 */
package com.ibm.wbit.comptest.controller.util;

import com.ibm.ccl.soa.test.common.models.value.ValueElement;
import com.ibm.wbit.comptest.controller.manipulator.impl.ConstructorOverrides;
import com.ibm.wbit.comptest.controller.manipulator.impl.GetValueOverrides;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class CTValueElementToXMLSerializer {

	public Document createDocument(ValueElement value, boolean typed, ConstructorOverrides constructorOverrides,
			GetValueOverrides fieldOverrides) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		Document document = factory.newDocumentBuilder().newDocument();
		Element element = value.getElement();
		String prefix = element.getPrefix() == null ? "" : element.getPrefix() + ":";
		document.appendChild(document.renameNode(document.importNode(element, true), element.getNamespaceURI(),
				prefix + value.getName()));
		return document;
	}
}
