/*
 * Lets a service be invoked in context with a message body. The constructor copies each name/value
 * entry from the context header's property list into the superclass's selection properties. invoke
 * then calls the stored service with the body and the operation name a subclass supplies.
 */
package com.ibm.websphere.fabric.industry.support.context.injector;

import com.ibm.websphere.fabric.da.context.InContextServiceInvoker;
import com.ibm.websphere.sca.Service;

import commonj.sdo.DataObject;

import java.util.Iterator;
import java.util.List;

/**
 * Abstract base class to perform context injection 
 */
public abstract class AbstractContextInjector extends InContextServiceInvoker {
	private Service service;
	
	public AbstractContextInjector(DataObject body, DataObject contextHeaderNode, Service service) {
		super(body,contextHeaderNode);
		this.service=service;
		List<DataObject> props=contextHeaderNode.getList("property");
		for (Iterator<DataObject> iter=props.iterator(); iter.hasNext(); ) {
			DataObject prop=iter.next();
			String name=prop.getString("name");
			// The value is read from the property's first SDO property by index, not by name.
			String value=prop.getString(0);
			
			setSelectionProperty(name,value);
		}
	}
	
	/**
	 * Invokes the operation on the service with the body
	 */
	public Object invoke() {
		// The cast means a service that returns a non-null result other than a DataObject causes a
		// ClassCastException here.
		return (DataObject)service.invoke(getOperationName(), getBody());
	}
	
	/**
	 * @return the operation name
	 */
	public abstract String getOperationName();
}
