package com.ibm.websphere.fabric.industry.support.g11n;

import java.util.ResourceBundle;

/**
 * Texts of the support library's log messages, from its LogMessages bundle.
 */
public final class MessageFactory {

	private MessageFactory() {
	}

	public static String getLogMessage(String key) {
		return ResourceBundle.getBundle(MessageFactory.class.getPackage().getName() + ".LogMessages").getString(key);
	}
}
