/*
 * Brings up the notification module. It defines the StandardCommunicationMessage schema from a
 * resource beside this class, then registers a MessageLookupManager over the module's message
 * bundle and the CustomerNotificationImpl component with ServiceManager. Last, it exports the
 * component's notifyCustomer operation over SOAP/HTTP. Registration must come first, because the
 * export is handed whatever locateService finds under "CustomerNotification".
 */
package com.ibm.websphere.fabric.telco.operations.customer.notification;

import com.ibm.websphere.fabric.industry.support.lookup.MessageLookupManager;
import com.ibm.websphere.fabric.telco.operations.customer.notification.service.CustomerNotificationImpl;
import com.ibm.websphere.sca.Service;
import com.ibm.websphere.sca.ServiceManager;
import com.ibm.websphere.sca.SoapHttpExport;
import com.sun.net.httpserver.HttpServer;

import commonj.sdo.helper.XSDHelper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Starts CustomerNotificationModule: defines its schemas, registers its components and exports
 * CustomerNotificationImpl as CustomerNotificationPTExport over SOAP/HTTP.
 */
public final class CustomerNotificationModule {
	/**
	 * The bundle base name sits in the same package as this class.
	 */
	public static final String MESSAGES = CustomerNotificationModule.class.getPackage().getName()
			+ ".CustomerNotificationMessages";
	public static final int PORT = 9080;

	private CustomerNotificationModule() {
	}

	public static HttpServer start(int port) throws IOException {
		URL schema = CustomerNotificationModule.class.getResource("StandardCommunicationMessage.xsd");
		try (InputStream in = schema.openStream()) {
			// Passing the resource URL as location lets relative schema references resolve against
			// it.
			XSDHelper.INSTANCE.define(in, schema.toString());
		}
		ServiceManager.INSTANCE.register("IMessageLookupManagerPartner", new MessageLookupManager(MESSAGES));
		ServiceManager.INSTANCE.register("CustomerNotification", new CustomerNotificationImpl());
		// The caller owns the returned server and must stop it.
		return SoapHttpExport.start(port, "CustomerNotificationModule", "CustomerNotificationPTExport",
				(Service) ServiceManager.INSTANCE.locateService("CustomerNotification"), "notifyCustomer");
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(PORT);
		// The port is read from the bound server address.
		System.out.println("CustomerNotificationPTExport serves http://localhost:" + server.getAddress().getPort()
				+ "/CustomerNotificationModuleWeb/sca/CustomerNotificationPTExport");
	}
}
