/*
 * Checked exception for transformation failures that can carry a numeric error code along with the
 * message and cause.
 */
package com.ibm.websphere.fabric.industry.support.txfm.exception;

public class TransformationException extends Exception {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Stays -1 when one of the constructors without a code is used.
	 */
	private int _errorCode = -1;
	
	public TransformationException(int errorCode, String message) {
		super(message);
		_errorCode = errorCode;		
	}
	
	public TransformationException(int errorCode, String message, Throwable cause) {
		super(message,cause);
		_errorCode = errorCode;		
	}
	
	public TransformationException(String message) {
		super(message);
	}
	
	public TransformationException(String message, Throwable cause) {
		super(message,cause);
	}
	
	public int getErrorCode() {
		return _errorCode;
	}

}
