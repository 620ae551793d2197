/*
 * Stand-in for the component-test runtime's TestCaseData: the data of one test case.
 */
package com.ibm.ccl.soa.test.ctnative.runtime.datatable;

public class TestCaseData extends DataSection implements ITestCaseData {

	public TestCaseData(String name, IDataTable table) {
		super(name, table);
	}
}
