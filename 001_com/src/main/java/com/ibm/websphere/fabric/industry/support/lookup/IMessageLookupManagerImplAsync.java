package com.ibm.websphere.fabric.industry.support.lookup;

import com.ibm.icu.util.ULocale;
import com.ibm.websphere.sca.Ticket;

import java.util.Map;

/**
 * Asynchronous implementation interface for the {@link IMessageLookupManager}
 * interface. Implementors of this interface <b>MUST</b> provide the promised
 * callback, else the {@link Ticket} returned from the invoked method will
 * never return.
 */
public interface IMessageLookupManagerImplAsync {
	
	/**
	 * Must call callback.onGetMessageResponse for this ticket, or the caller's ticket never
	 * returns.
	 */
	public void getMessageAsync(String messageID,Map arguments, ULocale locale,
			IMessageLookupManagerCallback callback,
			Ticket ticket);
	
	/**
	 * Must call callback.onGetMessagesResponse for this ticket, under the same rule.
	 */
	public void getMessagesAsync(String bundleName, String filterPrefix,
			IMessageLookupManagerCallback callback,
			Ticket ticket);

}
