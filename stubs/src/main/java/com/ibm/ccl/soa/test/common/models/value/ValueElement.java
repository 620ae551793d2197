/*
 * Stand-in for the component-test runtime's value model: an element of the data file under the
 * name that it is to be written with.
 */
package com.ibm.ccl.soa.test.common.models.value;

import org.w3c.dom.Element;

public class ValueElement {
	private final Element element;
	private String name;

	public ValueElement(Element element) {
		this.element = element;
		this.name = element.getLocalName();
	}

	public Element getElement() {
		return element;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
