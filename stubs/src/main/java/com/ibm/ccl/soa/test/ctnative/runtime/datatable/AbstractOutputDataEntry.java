/*
 * Stand-in for the component-test runtime's AbstractOutputDataEntry: an output variable that
 * receives the actual value; the data set holds the expected one.
 */
package com.ibm.ccl.soa.test.ctnative.runtime.datatable;

public abstract class AbstractOutputDataEntry extends DataSection {

	public AbstractOutputDataEntry(String name, IDataEntrySection section) {
		super(name, section);
	}

	public abstract Object getValue() throws Exception;

	public abstract void setValue(Object object) throws Exception;
}
