package com.ibm.websphere.fabric.industry.support.lookup;

import com.ibm.icu.util.ULocale;

import java.util.Map;

/**
 * Looks up localized message texts by message ID.
 *
 * @see IMessageLookupManagerAsync
 */
public interface IMessageLookupManager {

	/**
	 * Obtain the text for the specified message ID in the specified locale, with each ${key}
	 * replaced by the argument of that key.
	 *
	 * @return the message text, or "${messageID}" when the ID has no text
	 */
	public String getMessage(String messageID, Map arguments, ULocale locale);

	/**
	 * Obtain all messages in the specified message bundle, optionally filtered by a prefix.
	 *
	 * @return message IDs mapped to their texts
	 */
	public Map getMessages(String bundleName, String filterPrefix);
}
