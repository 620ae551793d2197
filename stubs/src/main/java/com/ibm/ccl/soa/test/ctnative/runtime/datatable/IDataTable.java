/*
 * Stand-in for the component-test runtime's IDataTable: the whole table, holding test cases.
 */
package com.ibm.ccl.soa.test.ctnative.runtime.datatable;

public interface IDataTable extends IDataEntrySection {
}
