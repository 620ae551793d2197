package com.ibm.websphere.fabric.industry.support.txfm.manager;

import com.ibm.websphere.fabric.industry.support.util.SDOTransformationUtils;
import com.ibm.websphere.sca.Service;
import com.ibm.ws.sca.logging.Log;
import com.ibm.ws.sca.logging.LogFactory;

import commonj.sdo.DataObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/** Manager implementation and singletone for a DataObject engine */
public final class TransformationManager implements ITransformationManager {
	private static TransformationManager manager;
	private static Log log = LogFactory.getLog(TransformationManager.class);

	/** Private manager class constructor */
	private TransformationManager(){}
	
	/**
	 * Returns the singleton for the TransformationManager
	 * @return TransformationManager, singleton access for TransformationManager
	 */
	public static synchronized TransformationManager getManager() {
		// Synchronized lazy creation, so only one manager is ever built.
		if(null == manager){
			manager = new TransformationManager();
		}

		return manager;
	}

	/* (non-Javadoc)
	 * Implemented by a DataObject engine; to perform transformation from 
	 * the source data type to the object data type.
	 */
	public DataObject transform(DataObject dataObj,
			String namespace, String rootElement, Service service) {
		DataObject resultObj = null;
		byte[] outBytes = null;

		// The DataObject is serialized under namespace and rootElement. The bytes go to the
		// service's "transform" operation, and the returned bytes are parsed into a new
		// DataObject. The steps assume createOutputStream yields a ByteArrayOutputStream and that
		// the service returns byte[]. Any failure, including those casts, is rethrown as an
		// unchecked RuntimeException wrapping the cause.
		try {
			//convert the DO to stream (XML?) to be transformed by the DataObject Engine.
			ByteArrayOutputStream obj = (ByteArrayOutputStream) SDOTransformationUtils.createOutputStream(dataObj, namespace, rootElement);

			//get the serialized bytes
			outBytes = obj.toByteArray();
			//Invoke the transformation service provided
			outBytes = (byte[]) service.invoke("transform", outBytes);
			//Convert the outputbytes to Data Object for proper usage
			resultObj = SDOTransformationUtils.createDataObject(new ByteArrayInputStream(outBytes));
		} catch (Exception ex) {
			//             throw a Runtime message
			throw new RuntimeException(ex);
		}
		return resultObj;
	}

}
