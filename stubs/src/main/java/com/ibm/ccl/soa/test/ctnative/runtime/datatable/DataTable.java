/*
 * Stand-in for the component-test runtime's DataTable: reads its values from the data file
 * <name>.xml beside the concrete table class.
 */
package com.ibm.ccl.soa.test.ctnative.runtime.datatable;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

public class DataTable extends DataSection implements IDataTable {
	private final Element element;

	public DataTable(String name) {
		super(name, null);
		try (InputStream in = getClass().getResourceAsStream(name + ".xml")) {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			element = factory.newDocumentBuilder().parse(in).getDocumentElement();
		} catch (Exception e) {
			throw new IllegalStateException("Cannot read the data file " + name + ".xml", e);
		}
	}

	@Override
	public Element getElement() {
		return element;
	}
}
