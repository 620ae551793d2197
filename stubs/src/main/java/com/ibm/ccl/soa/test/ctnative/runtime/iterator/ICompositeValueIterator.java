/*
 * Stand-in for the component-test runtime's ICompositeValueIterator, which a data entry hands out.
 */
package com.ibm.ccl.soa.test.ctnative.runtime.iterator;

public interface ICompositeValueIterator {
}
