/*
 * Stand-in for the component-test runtime's PrimitiveObjectTypeCreator: a value of a simple type
 * from its text.
 */
package com.ibm.ccl.soa.test.ctnative.runtime.utils;

public final class PrimitiveObjectTypeCreator {

	private PrimitiveObjectTypeCreator() {
	}

	public static Object createObjectFromString(String text, Class<?> type) throws Exception {
		return type == String.class ? text : type.getMethod("valueOf", String.class).invoke(null, text);
	}
}
