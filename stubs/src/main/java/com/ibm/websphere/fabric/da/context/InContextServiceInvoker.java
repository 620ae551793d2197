/*
 * Stand-in for the dynamic-assembly runtime's InContextServiceInvoker: keeps the message body and
 * the selection properties that a subclass sets from the context header.
 */
package com.ibm.websphere.fabric.da.context;

import commonj.sdo.DataObject;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class InContextServiceInvoker {
	private final DataObject body;
	private final Map<String, String> selectionProperties = new LinkedHashMap<String, String>();

	public InContextServiceInvoker(DataObject body, DataObject contextHeader) {
		this.body = body;
	}

	public void setSelectionProperty(String name, String value) {
		selectionProperties.put(name, value);
	}

	public Map<String, String> getSelectionProperties() {
		return selectionProperties;
	}

	public DataObject getBody() {
		return body;
	}
}
