/*
 * Fallback handler that performs no transformation or validation. Every method logs the same
 * warning and returns a fixed result. The warning text is looked up once per instance from a
 * message key.
 */
package com.ibm.websphere.fabric.industry.support.txfm.handler;

import com.ibm.websphere.fabric.industry.support.g11n.MessageFactory;
import com.ibm.websphere.fabric.industry.support.txfm.ITransformationHandler;
import com.ibm.websphere.fabric.industry.support.txfm.exception.TransformationException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DefaultTransformationHandler implements ITransformationHandler {
	private static final Log log = LogFactory
			.getLog(DefaultTransformationHandler.class);
	private String defaultTxfmUsage = MessageFactory
			.getLogMessage("support.api.key3");

	public OutputStream transform(InputStream input, OutputStream output)
			throws IOException, TransformationException {
		log.warn(defaultTxfmUsage);
		// The output stream is returned untouched. Nothing is read from input, and any properties
		// map is ignored.
		return output;
	}

	public OutputStream transform(InputStream input, OutputStream output,
			Map properties) throws IOException, TransformationException {
		log.warn(defaultTxfmUsage);
		return output;
	}

	public boolean validate(InputStream input) throws IOException,
			TransformationException {
		log.warn(defaultTxfmUsage);
		// Returns false for any input, so validation through this handler never succeeds.
		return false;
	}

	public boolean validate(InputStream input, Map properties)
			throws IOException, TransformationException {
		log.warn(defaultTxfmUsage);
		return false;
	}

}
