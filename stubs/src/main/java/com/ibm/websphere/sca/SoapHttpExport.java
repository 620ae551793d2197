/*
 * Stand-in for the SCA runtime's SOAP/HTTP export binding, on the JDK's HttpServer. It serves
 * http://localhost:<port>/<module>Web/sca/<export>, loads the element in the SOAP 1.1 Body into
 * a DataObject with the schemas defined in XSDHelper, calls the component's operation, and writes
 * the returned DataObject into the response Body under the same element. An exception becomes a
 * SOAP Fault with HTTP status 500.
 */
package com.ibm.websphere.sca;

import com.sun.net.httpserver.HttpServer;

import commonj.sdo.DataObject;
import commonj.sdo.helper.XMLHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class SoapHttpExport {
	public static final String SOAP_ENVELOPE = "http://schemas.xmlsoap.org/soap/envelope/";

	private SoapHttpExport() {
	}

	public static HttpServer start(int port, String module, String export, Service service, String operation)
			throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/" + module + "Web/sca/" + export, exchange -> {
			int status = 200;
			ByteArrayOutputStream reply = new ByteArrayOutputStream();
			try {
				DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
				factory.setNamespaceAware(true);
				Document response = factory.newDocumentBuilder().newDocument();
				Node body = response.appendChild(response.createElementNS(SOAP_ENVELOPE, "soapenv:Envelope"))
						.appendChild(response.createElementNS(SOAP_ENVELOPE, "soapenv:Body"));
				try {
					Document request = factory.newDocumentBuilder().parse(exchange.getRequestBody());
					Element payload = firstChild(firstChild(request.getDocumentElement(), "Body"), null);
					DataObject input = XMLHelper.INSTANCE.load(new DOMSource(payload), null, null).getRootObject();
					DataObject output = (DataObject) service.invoke(operation, input);
					XMLHelper.INSTANCE.save(XMLHelper.INSTANCE.createDocument(output, payload.getNamespaceURI(),
							payload.getLocalName()), new DOMResult(body), null);
				} catch (Exception e) {
					status = 500;
					Node fault = body.appendChild(response.createElementNS(SOAP_ENVELOPE, "soapenv:Fault"));
					fault.appendChild(response.createElement("faultcode")).setTextContent("soapenv:Server");
					fault.appendChild(response.createElement("faultstring")).setTextContent(String.valueOf(e.getMessage()));
				}
				TransformerFactory.newInstance().newTransformer().transform(new DOMSource(response), new StreamResult(reply));
			} catch (Exception e) {
				throw new IOException(e);
			}
			exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
			exchange.sendResponseHeaders(status, reply.size());
			try (OutputStream out = exchange.getResponseBody()) {
				reply.writeTo(out);
			}
		});
		server.start();
		return server;
	}

	/** The first child element with that local name, or the first child element when name is null. */
	public static Element firstChild(Node parent, String localName) {
		for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element && (localName == null || localName.equals(node.getLocalName()))) {
				return (Element) node;
			}
		}
		throw new IllegalArgumentException("No element " + localName + " in " + parent.getNodeName());
	}
}
