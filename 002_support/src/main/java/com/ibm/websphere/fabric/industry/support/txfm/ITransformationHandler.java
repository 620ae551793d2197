package com.ibm.websphere.fabric.industry.support.txfm;

import com.ibm.websphere.fabric.industry.support.txfm.exception.TransformationException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

/**
 * This interface represents the required methods a SOA Solution need to implement in
 * order to utilize the Reference Architecture's Transformation infrastructure. Various
 * methods to perform the transformation and validation of data are declared in this
 * interface.
 *
 */
public interface ITransformationHandler {
	
	/**
	 * Method responsible for performing transformations defined by the implementers.
	 * Provides transformed data in the form of an output stream, which is reused in
	 * the Reference Architecture for further transformations.
	 *
	 * @param output - transformations in stream form
	 * @param input - stream to be transformed
	 * @return
	 * @throws IOException
	 * @throws TransformationException
	 */
	public OutputStream transform(InputStream input, OutputStream output)
			throws IOException, TransformationException;

	/**
	 * In some cases the default transformation method does not provide enough
	 * configurability. Therefore, this method is introduced in order to fix generality
	 * issues with the transform method. This improved transform method is meant to be 
	 * used with the provided properties to apply transformations in a more specialized way.
	 *
	 * @param output - transformations in stream form
	 * @param input - stream to be transformed
	 * @param properties - properties to guide the specific transformation
	 * @return
	 * @throws IOException
	 * @throws TransformationException
	 */
	public OutputStream transform(InputStream input, OutputStream output,
			Map properties) throws IOException, TransformationException;
	/**
	 * This method is mainly used to request the default validation to be performed
	 * against the given input stream.
	 * @param input
	 * @return true if successful, false otherwise
	 * @throws IOException
	 * @throws TransformationException
	 */
	boolean validate(InputStream input) throws IOException, TransformationException;
	/**
	 * This method is used in the case of custom validations to be performed using the
	 * key-value properties. This method introduces additional generality and custom
	 * validation possibilities.
	 *
	 * @param input
	 * @param properties
	 * @return true if successful, false otherwise
	 * @throws IOException
	 * @throws TransformationException
	 */
	boolean validate(InputStream input, Map properties)
			throws IOException, TransformationException;
}
