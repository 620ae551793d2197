package com.ibm.websphere.fabric.industry.support.txfm.helper;

import com.ibm.websphere.sca.Service;

import commonj.sdo.DataObject;

/**
 * DTS transformation bean class 
 */
public final class TransformationBean {
	/** Data object */
	private DataObject data;
	/** Service */
	private Service service;
	/** Operation name */
	private String operationName;
	
	/**
	 * Values are stored as given, with no null checks. The setters may swap any of them before the
	 * next transform call.
	 */
	public TransformationBean(DataObject data , Service service , String opName) {
		this.data = data;
		this.service = service;
		this.operationName = opName;
	}
	
	/**
	 * @return the data
	 */
	public DataObject getData() {
		// The stored reference itself is returned, so changes made through it affect this bean.
		return data;
	}
	/**
	 * @param data the data to set
	 */
	public void setData(DataObject data) {
		this.data = data;
	}
	/**
	 * @return the operationName
	 */
	public String getOperationName() {
		return operationName;
	}
	/**
	 * @param operationName the operationName to set
	 */
	public void setOperationName(String operationName) {
		this.operationName = operationName;
	}
	/**
	 * @return the service
	 */
	public Service getService() {
		return service;
	}
	
	/**
	 * @param service the service to set
	 */
	public void setService(Service service) {
		this.service = service;
	}
	
}
