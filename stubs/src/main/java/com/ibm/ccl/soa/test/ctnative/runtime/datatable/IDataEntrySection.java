/*
 * Stand-in for the component-test runtime's IDataEntrySection: a named part of a data table
 * with its element in the data file and its named children.
 */
package com.ibm.ccl.soa.test.ctnative.runtime.datatable;

import java.util.Map;

import org.w3c.dom.Element;

public interface IDataEntrySection {

	Element getElement();

	Map<String, DataSection> getChildren();
}
