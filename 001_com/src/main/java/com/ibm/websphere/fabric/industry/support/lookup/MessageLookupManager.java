/*
 * Resolves message texts from Java resource bundles and replaces each ${key} placeholder with the
 * argument of that key. It also offers both lookups in a callback form. getMessage reads the
 * bundle named at construction, while getMessages reads whichever bundle it is passed. The async
 * methods run the synchronous lookup on the calling thread. They then call the callback once with
 * the ticket and either the result or the caught RuntimeException, never both.
 */
package com.ibm.websphere.fabric.industry.support.lookup;

import com.ibm.icu.util.ULocale;
import com.ibm.websphere.sca.Ticket;

import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Message lookup over resource bundles; getMessage reads the bundle this manager is made with.
 */
public class MessageLookupManager implements IMessageLookupManager, IMessageLookupManagerImplAsync {
	/**
	 * Group 1 captures the text between "${" and the first "}". For example, "${Value}" gives
	 * "Value", and "${}" gives an empty key.
	 */
	private static final Pattern KEY = Pattern.compile("\\$\\{([^}]*)\\}");
	private final String bundleName;

	public MessageLookupManager(String bundleName) {
		this.bundleName = bundleName;
	}

	public String getMessage(String messageID, Map arguments, ULocale locale) {
		String text;
		try {
			// A missing bundle and a missing key both raise MissingResourceException, so either
			// case returns the "${id}" form, e.g. "${tc-notify-9999}".
			text = ResourceBundle.getBundle(bundleName, locale.toLocale()).getString(messageID);
		} catch (MissingResourceException e) {
			return "${" + messageID + "}";
		}
		// Unknown keys stay as they stand
		Matcher key = KEY.matcher(text);
		// appendReplacement and appendTail copy the text between matches into this buffer, so the
		// unmatched parts survive in order.
		StringBuffer message = new StringBuffer();
		while (key.find()) {
			Object argument = arguments == null ? null : arguments.get(key.group(1));
			// quoteReplacement keeps "$" and "\" in argument values literal. A null map or an
			// absent key writes the matched "${key}" back, so "${Value}" stays when the map is
			// empty.
			key.appendReplacement(message, Matcher.quoteReplacement(argument == null ? key.group() : argument.toString()));
		}
		return key.appendTail(message).toString();
	}

	public Map getMessages(String bundleName, String filterPrefix) {
		// This lookup uses the default locale, not a caller-given one.
		ResourceBundle bundle = ResourceBundle.getBundle(bundleName);
		// The TreeMap orders IDs alphabetically. A null or empty prefix keeps every key, since
		// startsWith("") is true.
		Map<String, String> messages = new TreeMap<String, String>();
		for (String id : bundle.keySet()) {
			if (filterPrefix == null || id.startsWith(filterPrefix)) {
				messages.put(id, bundle.getString(id));
			}
		}
		return messages;
	}

	public void getMessageAsync(String messageID, Map arguments, ULocale locale,
			IMessageLookupManagerCallback callback, Ticket ticket) {
		String result = null;
		Exception error = null;
		try {
			result = getMessage(messageID, arguments, locale);
		} catch (RuntimeException e) {
			error = e;
		}
		callback.onGetMessageResponse(ticket, result, error);
	}

	public void getMessagesAsync(String bundleName, String filterPrefix,
			IMessageLookupManagerCallback callback, Ticket ticket) {
		Map result = null;
		Exception error = null;
		try {
			result = getMessages(bundleName, filterPrefix);
		} catch (RuntimeException e) {
			error = e;
		}
		callback.onGetMessagesResponse(ticket, result, error);
	}
}
