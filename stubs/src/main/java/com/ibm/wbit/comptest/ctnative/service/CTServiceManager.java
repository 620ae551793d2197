/*
 * Stand-in for the component-test runtime's CTServiceManager: hands out the SOAP client of an
 * export.
 */
package com.ibm.wbit.comptest.ctnative.service;

import junit.framework.TestCase;

public class CTServiceManager {

	public static CTServiceManager getServiceManager(TestCase testCase) {
		return new CTServiceManager();
	}

	public CTService locateService(String module, String export) {
		return new CTService();
	}
}
