/*
 * Stand-in for the component-test runtime's CTRuntimeException: a call to the service under test
 * failed.
 */
package com.ibm.wbit.comptest.ctnative.service;

public class CTRuntimeException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public CTRuntimeException(Throwable cause) {
		super(cause);
	}
}
