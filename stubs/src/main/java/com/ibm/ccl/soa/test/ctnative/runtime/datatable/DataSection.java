/*
 * Part of the stand-in for the component-test runtime's data tables: the common base of the
 * table, its test cases, data sets and entries. Each registers itself with its parent, and finds
 * its element in the data file as the child of the parent's element with its name attribute.
 */
package com.ibm.ccl.soa.test.ctnative.runtime.datatable;

import com.ibm.ccl.soa.test.common.models.value.ValueElement;
import com.ibm.ccl.soa.test.ctnative.runtime.iterator.ICompositeValueIterator;
import com.ibm.websphere.sca.SoapHttpExport;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public abstract class DataSection implements IDataEntrySection {
	private final String name;
	private final IDataEntrySection parent;
	private final Map<String, DataSection> children = new LinkedHashMap<String, DataSection>();

	protected DataSection(String name, IDataEntrySection parent) {
		this.name = name;
		this.parent = parent;
		if (parent != null) {
			parent.getChildren().put(name, this);
		}
	}

	public Map<String, DataSection> getChildren() {
		return children;
	}

	public Element getElement() {
		Element parentElement = parent.getElement();
		for (Node node = parentElement.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element && name.equals(((Element) node).getAttribute("name"))) {
				return (Element) node;
			}
		}
		throw new IllegalStateException("The data file has no " + name + " in " + parentElement.getAttribute("name"));
	}

	/** This section's name and the value model that the data file holds for it. */
	public Map.Entry<String, ValueElement> getDataSetValue() {
		return new AbstractMap.SimpleEntry<String, ValueElement>(name,
				new ValueElement(SoapHttpExport.firstChild(getElement(), null)));
	}

	/** The stand-in's values are whole documents, with no composite values to iterate. */
	public ICompositeValueIterator getCompositeValueIterator() {
		return null;
	}
}
