package com.ibm.websphere.fabric.industry.support.txfm.helper;

import com.ibm.websphere.fabric.industry.support.txfm.exception.TransformationException;

import commonj.sdo.DataObject;

/**
 * Singleton Helper class used for XSLTProvider's module implementation
 * of DTS.
 */
public final class TransformHandlerHelper {
	/**
	 * Lazy initialized helper class
	 */
	private static TransformHandlerHelper helper;
	/**
	 * Private helper class constructor
	 */
	private TransformHandlerHelper() {
		
	}
	/**
	 * Singleton access to the helper class
	 * @return singleton helper
	 */
	public static synchronized TransformHandlerHelper getProvider() {
		// Synchronized, so concurrent first calls still create a single instance.
		if (helper==null) {
			helper = new TransformHandlerHelper();
		}
		return helper;
	}
	/**
	 * Transforms data using module level XSLTProvider Service
	 * @param bean
	 * @return transformed data
	 */
	public DataObject transform(TransformationBean bean) throws TransformationException {
		DataObject resp = null;
		try {			
			//invoke the module level service to perform transformation
			resp = (DataObject) bean.getService().invoke(bean.getOperationName(), bean.getData());
		} catch (Exception ex) {
			// Any failure, including a reply that is not a DataObject, becomes a
			// TransformationException that carries only the message, with no cause and error code
			// -1.
			throw new TransformationException(ex.getMessage());
		}
		return resp;
	}
}
