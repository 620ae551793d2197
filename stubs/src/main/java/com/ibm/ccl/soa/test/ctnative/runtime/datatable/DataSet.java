/*
 * Stand-in for the component-test runtime's DataSet: one set of values for a test case.
 */
package com.ibm.ccl.soa.test.ctnative.runtime.datatable;

public class DataSet extends DataSection {

	public DataSet(String name, ITestCaseData testData) {
		super(name, testData);
	}
}
