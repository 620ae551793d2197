/*
 * Stand-in for the component-test runtime's ITestCaseData: one test case, holding data sets.
 */
package com.ibm.ccl.soa.test.ctnative.runtime.datatable;

public interface ITestCaseData extends IDataEntrySection {
}
