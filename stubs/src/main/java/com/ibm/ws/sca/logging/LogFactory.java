/*
 * Stand-in for the SCA runtime's LogFactory: hands each call on to commons-logging.
 */
package com.ibm.ws.sca.logging;

import java.lang.reflect.Proxy;

public final class LogFactory {

	private LogFactory() {
	}

	public static Log getLog(Class<?> type) {
		org.apache.commons.logging.Log target = org.apache.commons.logging.LogFactory.getLog(type);
		return (Log) Proxy.newProxyInstance(Log.class.getClassLoader(), new Class<?>[] { Log.class },
				(proxy, method, args) -> method.invoke(target, args));
	}
}
