/*
 * String keys shared by the notification service: property names for reading and updating the
 * message's header, communication and characteristic entries, namespace identifiers for creating
 * and serializing communication objects, and the message key used when no specific text resolves.
 */
package com.ibm.websphere.fabric.telco.operations.customer.notification.constants;

public interface CustomerNotificationConstants {

	String xpathCommunication = "communication";
	String StandardCommunication = "StandardCommunication";
	String xpathHeader = "header";
	String Message_TYPE = "msgType";
	String RESPONSE = "Response";
	String NAME = "Name";
	String HEADER = "header";
	String HEADER_T = "Header_T";
	String SPECIFICATION = "specification";
	String COMMUNICATION = "communication";
	String CHARACTERISTICS_VALUE = "CharacteristicValue";
	String CHARACTERISTIC = "Characteristic";
	public static String SCHEMA_STANDARD_COMMUNICATION_MSG =
		"http://www.ibm.com/xmlns/prod/websphere/fabric/2009/12/telecom/operations/assurance/schema/StandardCommunicationMessage";
	public static String SCHEMA_STANDARD_COMMUNICATION = "http://www.ibm.com/telecom/assurance/schema/standard_communication/v3_0";
	public static String SCHEMA_HEADER =
		"http://www.ibm.com/xmlns/prod/websphere/fabric/2009/12/telecom/operations/common/schema/Message";
	/**
	 * Lookup key used whenever a characteristic has no name or its own key does not resolve.
	 */
	public static String DEFAULT_MESSAGE = "tc-notify-0005";
	/**
	 * Relative path to the first CharacteristicValue entry; used only when the fallback builds a
	 * new communication object.
	 */
	String xpathStandardCommunication = "CharacteristicValue[1]/";

}
