package com.ibm.websphere.fabric.industry.support.util;

import commonj.sdo.DataObject;

/**
 * The result of following a path: the DataObject at its end.
 */
public class TokenObject {
	private final DataObject dataObject;

	public TokenObject(DataObject dataObject) {
		this.dataObject = dataObject;
	}

	public DataObject getDataObject() {
		return dataObject;
	}
}
