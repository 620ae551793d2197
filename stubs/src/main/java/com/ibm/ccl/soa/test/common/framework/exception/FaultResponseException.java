/*
 * Stand-in for the component-test runtime's FaultResponseException: a service answered with a
 * fault, held as a Document.
 */
package com.ibm.ccl.soa.test.common.framework.exception;

public class FaultResponseException extends Exception {
	private static final long serialVersionUID = 1L;
	private final Object fault;

	public FaultResponseException(Object fault) {
		super("The service answered with a fault");
		this.fault = fault;
	}

	public Object getFault() {
		return fault;
	}
}
