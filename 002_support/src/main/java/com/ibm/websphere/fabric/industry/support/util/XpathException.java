package com.ibm.websphere.fabric.industry.support.util;

/**
 * A path names a step that the DataObject's type does not have.
 */
public class XpathException extends Exception {
	private static final long serialVersionUID = 1L;

	public XpathException(String message) {
		super(message);
	}
}
