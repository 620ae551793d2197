package com.ibm.websphere.fabric.industry.support.txfm.manager;

import com.ibm.websphere.sca.Service;

import commonj.sdo.DataObject;

/**
 * This interface represents the methods a SCA Solution needs to 
 * implement in order to utilize the Reference Architecture's
 * Transformation capabilities. DataObject Engine is responsible for
 * handling underlying implementations to the RA.
 */
public interface ITransformationManager {
	/**
	 * This method takes the data and transforms it using the given Transformation library.
	 * @param dataObj
	 * @param namespace
	 * @param rootElement
	 * @param service
	 * @return DataObject
	 */
	DataObject transform(DataObject dataObj, String namespace, String rootElement, Service service);
}
