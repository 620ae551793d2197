/*
 * Stand-in for the component-test runtime's AbstractInputDataEntry: an input variable that
 * builds its value from the data set.
 */
package com.ibm.ccl.soa.test.ctnative.runtime.datatable;

public abstract class AbstractInputDataEntry extends DataSection {

	public AbstractInputDataEntry(String name, IDataEntrySection section) {
		super(name, section);
	}

	public abstract Object getValue() throws Exception;

	public abstract void initValue() throws Exception;
}
