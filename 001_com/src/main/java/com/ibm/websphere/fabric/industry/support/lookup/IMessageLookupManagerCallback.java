/*
 * Receives asynchronous lookup results, each delivered with the ticket of its originating request
 * and any exception raised.
 */
package com.ibm.websphere.fabric.industry.support.lookup;

import com.ibm.websphere.sca.Ticket;

import java.util.Map;

public interface IMessageLookupManagerCallback {
	
	public void onGetMessageResponse(Ticket ticket, String result, Exception e);
	
	public void onGetMessagesResponse(Ticket ticket, Map result, Exception e);
}
