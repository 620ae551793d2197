/*
 * Stand-in for the component-test runtime's CTService, a SOAP 1.1 client: invoke POSTs the
 * request Document (arguments[1]) to the address (arguments[0]) and returns the response
 * Document in a SoapWrapper; a SOAP Fault becomes a CTRuntimeException caused by a
 * FaultResponseException that holds the fault.
 */
package com.ibm.wbit.comptest.ctnative.service;

import com.ibm.ccl.soa.test.common.framework.exception.FaultResponseException;
import com.ibm.wbit.comptest.ct.soap.SoapWrapper;
import com.ibm.websphere.sca.SoapHttpExport;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class CTService {

	public Object[] invoke(String operation, Object[] arguments) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL((String) arguments[0]).openConnection();
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
			connection.setRequestProperty("SOAPAction", operation);
			try (OutputStream out = connection.getOutputStream()) {
				TransformerFactory.newInstance().newTransformer().transform(new DOMSource((Document) arguments[1]),
						new StreamResult(out));
			}
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document response;
			try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream()
					: connection.getErrorStream()) {
				response = builder.parse(in);
			}
			Element payload = SoapHttpExport.firstChild(
					SoapHttpExport.firstChild(response.getDocumentElement(), "Body"), null);
			if ("Fault".equals(payload.getLocalName())
					&& SoapHttpExport.SOAP_ENVELOPE.equals(payload.getNamespaceURI())) {
				Document fault = builder.newDocument();
				fault.appendChild(fault.importNode(payload, true));
				throw new CTRuntimeException(new FaultResponseException(fault));
			}
			return new Object[] { new SoapWrapper(response) };
		} catch (CTRuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new CTRuntimeException(e);
		}
	}
}
