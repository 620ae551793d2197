/*
 * Turns an incoming standard communication message into a response. It marks the header's msgType
 * as Response and replaces each characteristic with localized text from a message lookup service
 * found through the SCA service manager. Each lookup gets a key/value map built by serializing the
 * communication section, so message text can draw on its fields. notifyCustomer does the main
 * pass. If any step throws, it logs the error and builds a new communication that holds only the
 * default message.
 */
package com.ibm.websphere.fabric.telco.operations.customer.notification.service;

import com.ibm.icu.util.ULocale;
import com.ibm.websphere.fabric.industry.support.lookup.IMessageLookupManager;
import com.ibm.websphere.fabric.industry.support.util.DOCreationUtil;
import com.ibm.websphere.fabric.industry.support.util.IndustrySupportUtil;
import com.ibm.websphere.fabric.industry.support.util.SDOTransformationUtils;
import com.ibm.websphere.fabric.industry.support.util.TokenObject;
import com.ibm.websphere.fabric.industry.support.util.XpathException;
import com.ibm.websphere.fabric.telco.operations.customer.notification.constants.CustomerNotificationConstants;
import com.ibm.websphere.fabric.telco.operations.utils.GenerateKeyValueFromDocument;
import com.ibm.websphere.sca.ServiceManager;
import com.ibm.websphere.sca.Ticket;

import commonj.sdo.DataObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CustomerNotificationImpl {

	private static final Log log = LogFactory
	.getLog (CustomerNotificationImpl.class);
	/**
	 * Set at the start of each notifyCustomer call and read later by the fallback builder, so that
	 * builder depends on notifyCustomer having run first on this instance.
	 */
	private IMessageLookupManager messageLookupManager;

	/**
	 * Locates the partner by name on every call instead of caching it, then casts the result to
	 * the lookup interface.
	 */
	public IMessageLookupManager getMessageLookUpManager() {
		return (IMessageLookupManager) ServiceManager.INSTANCE
				.locateService("IMessageLookupManagerPartner");
	}

	public DataObject notifyCustomer(DataObject aStandardCommunicationMessage)
			throws Exception {

		// An alias, not a copy: every change below lands on the caller's message, and that same
		// object is returned.
		DataObject responseCommunicationMessage = aStandardCommunicationMessage;
		DataObject standardCommunication = null;

		messageLookupManager = getMessageLookUpManager();
		try {
			// Retrieve Standard Components of the Message
			standardCommunication = aStandardCommunicationMessage
					.getDataObject(CustomerNotificationConstants.xpathCommunication);
			
			DataObject header = aStandardCommunicationMessage
					.getDataObject(CustomerNotificationConstants.xpathHeader);
			// msgType becomes Response on the input header itself. A missing header throws here
			// and triggers the fallback.
			header.set(CustomerNotificationConstants.Message_TYPE,
					CustomerNotificationConstants.RESPONSE);
			
			responseCommunicationMessage.set(CustomerNotificationConstants.xpathHeader, header);
			
			// Replace each characteristic by its looked-up message text
			List characteristicsValueList = standardCommunication.getList(CustomerNotificationConstants.CHARACTERISTICS_VALUE);
			// One resolved text per characteristic, indexed like the source list.
			String messageValues[] = new String[characteristicsValueList.size()];
			List newCharacteristicsValueList = new ArrayList();
			for (int i=0; i< characteristicsValueList.size(); i++){
				List valueList = new ArrayList();
			DataObject characteristicValue = (DataObject) characteristicsValueList.get(i);
			
			DataObject characteristic = characteristicValue.getDataObject(CustomerNotificationConstants.CHARACTERISTIC);

			// A blank or missing name goes straight to the default key. The detail map is rebuilt
			// for every lookup by serializing the communication again.
			if(StringUtils.isNotBlank(characteristic.getString(CustomerNotificationConstants.NAME))){
				// Retrieve the resolution message
				messageValues[i] = messageLookupManager.getMessage(characteristic.getString(CustomerNotificationConstants.NAME),
						loadMessageDetailsMap(standardCommunication), ULocale.getDefault());
			}
			else
			{
				messageValues[i] = messageLookupManager.getMessage(CustomerNotificationConstants.DEFAULT_MESSAGE,
						loadMessageDetailsMap(standardCommunication), ULocale.getDefault());
			}

			// If the text still holds the raw placeholder for this name, the lookup is treated as
			// unresolved. For example, name outage returning text that contains ${outage} is
			// replaced by the default message.
			if (StringUtils.contains(messageValues[i], "${"
					+ characteristic.getString(CustomerNotificationConstants.NAME)
					+ "}")) {
				//			set the default message as resolution
				messageValues[i] = messageLookupManager.getMessage(
						CustomerNotificationConstants.DEFAULT_MESSAGE,
						this.loadMessageDetailsMap(standardCommunication),
						ULocale.getDefault());
			}

			// Removing the Characteristic child leaves the entry with only the Value list that
			// holds the resolved text.
			characteristic.delete();
			valueList.add(messageValues[i]);
			characteristicValue.setList("Value",valueList);
			
			newCharacteristicsValueList.add(i,characteristicValue);
			}
			
			standardCommunication.setList(CustomerNotificationConstants.CHARACTERISTICS_VALUE,newCharacteristicsValueList);
			
			
			// Set dataObject back to standard communication
			responseCommunicationMessage.set(
					CustomerNotificationConstants.COMMUNICATION,
					standardCommunication);

			
		} 
		catch (Exception e) {
			// Any failure is logged by message only and answered with the fallback, and nothing is
			// rethrown. Changes made before the failure, such as the header update, stay on the
			// returned message. The fallback writes into responseCommunicationMessage itself, so
			// its return value is not needed here.
			log.error(e.getMessage());		
			createStandardCommunicationResponse(standardCommunication,
					responseCommunicationMessage);
		}
		
		return responseCommunicationMessage;
	}
	
	
	
	/**
	 * Serializes the communication under its message namespace with communication as the root
	 * name, then turns that text into a key/value map. An IOException is logged and yields an
	 * empty map, so lookups still run without field values.
	 */
	private Map loadMessageDetailsMap(DataObject standardComm)
			throws IOException {
		Map fieldsToBePopulatedMap = new HashMap();
		try {

			
			fieldsToBePopulatedMap.putAll(GenerateKeyValueFromDocument
					.generateMap((SDOTransformationUtils
							.createOutputStream(
									standardComm,
									CustomerNotificationConstants.SCHEMA_STANDARD_COMMUNICATION_MSG,
									CustomerNotificationConstants.COMMUNICATION)).toString()));

		} catch (IOException e) {

			log.error(e.getMessage());
		}
		return fieldsToBePopulatedMap;
	}
	
	/**
	 * The standardCommunication argument is overwritten at once, so the caller's partial object is
	 * discarded in favour of a new, empty one.
	 */
	private DataObject createStandardCommunicationResponse(
			DataObject standardCommunication,
			DataObject responseCommunicationMessage) {
		List newCharacteristicsValueList = new ArrayList();
		String messageValues[] = new String[1];
		standardCommunication = IndustrySupportUtil.createDO(
				CustomerNotificationConstants.SCHEMA_STANDARD_COMMUNICATION,
				CustomerNotificationConstants.StandardCommunication);
		TokenObject tokenObj = null;
		try {
			List valueList = new ArrayList();
			// Builds the CharacteristicValue[1] path inside the new object. The token's data
			// object then receives the Value list directly.
			tokenObj = DOCreationUtil
					.createPath(
							CustomerNotificationConstants.xpathStandardCommunication,
							standardCommunication);
			DataObject characteristic = tokenObj.getDataObject();

			// Retrieve the default communication message
			
				messageValues[0] = messageLookupManager.getMessage(
						CustomerNotificationConstants.DEFAULT_MESSAGE,
						loadMessageDetailsMap(standardCommunication),
						ULocale.getDefault());

				valueList.add(messageValues[0]);
				characteristic.setList("Value",valueList);
				
				newCharacteristicsValueList.add(0,characteristic);
				
				// A one-element list makes the created entry the only CharacteristicValue.
				standardCommunication.setList(CustomerNotificationConstants.CHARACTERISTICS_VALUE,newCharacteristicsValueList);

			// Set dataObject back to standard communication
			responseCommunicationMessage.set(
					CustomerNotificationConstants.COMMUNICATION,
					standardCommunication);

		} 
		catch (XpathException e) {
			// Failures here are only logged, so the response may come back without a new
			// communication.
			log.error(e.getMessage());
		}
		catch(Exception ex){
			log.error(ex.getMessage());
		}

		return responseCommunicationMessage;
	}  

	/**
	 * Both handlers take a ticket, a result and an exception and discard all three. The lookups
	 * above use the value that getMessage returns directly.
	 */
	public void onGetMessageResponse(Ticket ticket, String returnValue, Exception exception) {
		// ignore
	}

	public void onGetMessagesResponse(Ticket ticket, Map returnValue, Exception exception) {
		// ignore
	}
}
