package com.ibm.websphere.fabric.industry.support.lookup;

import com.ibm.icu.util.ULocale;
import com.ibm.websphere.sca.Ticket;

import java.util.Map;

/**
 * Asynchronous interface to the {@link IMessageLookupManager} interface
 * 
 * @see IMessageLookupManager
 */
public interface IMessageLookupManagerAsync {
	
	/**
	 * Obtain the translation (or other localized transformation) for the
	 * specified message ID in the specified locale. The text may have some
	 * keyed substitutions defined, which will be replaced with the specified
	 * argument values.
	 * 
	 * @param messageID
	 *            - The message ID to find
	 * @param arguments
	 *            - Argument keys and values to substitute into the message
	 * @param locale
	 *            - The locale to target
	 * @return Returns a ticket for the request which will be associated with
	 *         the response or error
	 * 
	 * @see #getMessageResponse(Ticket, long)
	 * @see #getMessageAsyncWithCallback(String, Map, ULocale)
	 */
	public Ticket getMessageAsync(String messageID,Map arguments, ULocale locale);
	
	/**
	 * Same as {@link #getMessageAsync(String, Map, ULocale) getMessageAsync},
	 * but where the response is asynchronously passed back using
	 * {@link IMessageLookupManagerCallback#onGetMessageResponse(Ticket, String, Exception) onGetMessageResponse}.
	 * 
	 * @param messageID
	 *            - The message ID to find
	 * @param arguments
	 *            - Argument keys and values to substitute into the message
	 * @param locale
	 *            - The locale to target
	 * 
	 * @see #getMessageResponse(Ticket, long)
	 * @see #getMessageAsync(String, Map, ULocale)
	 * @see IMessageLookupManagerCallback#onGetMessageResponse(Ticket, String, Exception)
	 */
	public Ticket getMessageAsyncWithCallback(String messageID,Map arguments, ULocale locale);

	/**
	 * Obtain the response from the {@link IMessageLookupManager} for an
	 * asynchronous request obtained from
	 * {@link #getMessageAsync(String, Map, ULocale)}
	 * 
	 * <p>
	 * <b>NOTE</b>: This method must only be used once per ticket. Once this call is made,
	 * the ticket is considered to be stale, and future attempts to use the same ticket
	 * with any other non-destructive methods in this interface in this interface (other
	 * than checking for validity) will result in an error.
	 * </p>
	 * 
	 * @param ticket
	 *            - A ticket for the corresponding request (obtained from
	 *            {@link #getMessageAsync(String, Map, ULocale)})
	 * @param timeout
	 *            - A timeout in milliseconds
	 * 
	 * @see #getMessageAsync(String, Map, ULocale)
	 */
	public String getMessageResponse(Ticket ticket, long timeout);

	/**
	 * Obtain all messages in the specified message bundle (optionally filtered
	 * by a prefix) for a specified locale. The {@link Ticket} returned by this
	 * call, once executed, will return a {@link Map} in which the keys are the
	 * message IDs and the values are the message texts. 
	 * 
	 * @param bundleName
	 *            - The message bundle ID
	 * @param filterPrefix
	 *            - An optional filter prefix. Only message IDs starting with
	 *            this prefix will be returned.
	 * 
	 * @see #getMessagesResponse(Ticket, long)
	 * @see #getMessagesAsyncWithCallback(String, String)
	 */
	public Ticket getMessagesAsync(String bundleName, String filterPrefix);
	
	/**
	 * Same as {@link #getMessagesAsync(String, String)}, but where the response
	 * is asynchronously passed back via
	 * {@link IMessageLookupManagerCallback#onGetMessagesResponse(Ticket, Map, Exception)}
	 * 
	 * @param bundleName
	 *            - The message bundle ID
	 * @param filterPrefix
	 *            - An optional filter prefix. Only message IDs starting with
	 *            this prefix will be returned.
	 * 
	 * @see #getMessagesAsync(String, String)
	 * @see IMessageLookupManagerCallback#onGetMessagesResponse(Ticket, Map, Exception)
	 */
	public Ticket getMessagesAsyncWithCallback(String bundleName, String filterPrefix);
	
	/**
	 * Obtain the response from the {@link IMessageLookupManager} for an
	 * asynchronous request obtained from
	 * {@link #getMessagesAsync(String, String)}.
	 * 
	 * <p>
	 * <b>NOTE</b>: This method must only be used once per ticket. Once this call is made,
	 * the ticket is considered to be stale, and future attempts to use the same ticket
	 * with any other non-destructive methods in this interface in this interface (other
	 * than checking for validity) will result in an error.
	 * </p>
	 * 
	 * @see #getMessagesAsync(String, String)
	 */
	public Map getMessagesResponse(Ticket ticket, long timeout);

}
