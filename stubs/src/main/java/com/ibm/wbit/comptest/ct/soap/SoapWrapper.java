/*
 * Stand-in for the component-test runtime's SoapWrapper: a SOAP message as a Document.
 */
package com.ibm.wbit.comptest.ct.soap;

public class SoapWrapper {
	private final Object message;

	public SoapWrapper(Object message) {
		this.message = message;
	}

	public Object getMessage() {
		return message;
	}
}
