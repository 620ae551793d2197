/*
 * Integration tests that start the module once and post SOAP envelopes with
 * StandardCommunicationMessage bodies to its export over HTTP. They check the parsed responses,
 * and also call the registered lookup service both directly and through its async view with a
 * callback. One test runs the component test suite against the started module. All tests share one
 * server, started in @BeforeClass and stopped in @AfterClass, so CustomerNotificationModule.PORT
 * must be free for the run.
 */
package com.ibm.websphere.fabric.telco.operations.customer.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.icu.util.ULocale;
import com.ibm.websphere.fabric.industry.support.lookup.IMessageLookupManager;
import com.ibm.websphere.fabric.industry.support.lookup.IMessageLookupManagerAsync;
import com.ibm.websphere.fabric.industry.support.lookup.IMessageLookupManagerCallback;
import com.ibm.websphere.sca.ServiceManager;
import com.ibm.websphere.sca.Ticket;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

import test.CustomerNotificationTestSuite;

public class CustomerNotificationModuleTest {
	/**
	 * This is the text of tc-notify-0005. The responses also carry it for characteristics with
	 * unknown or blank names and for requests with no header.
	 */
	private static final String DEFAULT = "Dear customer, we are working on your request and will contact you soon.";
	private static HttpServer server;

	@BeforeClass
	public static void start() throws Exception {
		server = CustomerNotificationModule.start(CustomerNotificationModule.PORT);
	}

	@AfterClass
	public static void stop() {
		// stop(0) closes the server without waiting for open exchanges.
		server.stop(0);
	}

	private static Document notify(String message) throws Exception {
		// This is the same path that the module's main prints.
		HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + CustomerNotificationModule.PORT
				+ "/CustomerNotificationModuleWeb/sca/CustomerNotificationPTExport").openConnection();
		// Enabling output makes the connection send the envelope as a POST body.
		connection.setDoOutput(true);
		try (OutputStream out = connection.getOutputStream()) {
			// The message is spliced in as raw markup, so it must be well-formed XML.
			out.write(("<s:Envelope xmlns:s='http://schemas.xmlsoap.org/soap/envelope/'><s:Body>"
					+ "<m:StandardCommunicationMessage xmlns:m='http://www.ibm.com/xmlns/prod/websphere/fabric/2009/12/"
					+ "telecom/operations/assurance/schema/StandardCommunicationMessage'>" + message
					+ "</m:StandardCommunicationMessage></s:Body></s:Envelope>").getBytes(StandardCharsets.UTF_8));
		}
		// getInputStream throws an IOException on an error status, so a fault answer fails the
		// calling test.
		try (InputStream in = connection.getInputStream()) {
			// The default factory is not namespace-aware, so later tag lookups match names as
			// written, and "Value" finds only unprefixed elements.
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
		}
	}

	private static List<String> texts(Document document, String element) {
		List<String> texts = new ArrayList<String>();
		NodeList nodes = document.getElementsByTagName(element);
		for (int i = 0; i < nodes.getLength(); i++) {
			texts.add(nodes.item(i).getTextContent());
		}
		return texts;
	}

	/**
	 * A null value leaves out the Value element. For example, ("x", null) gives a
	 * CharacteristicValue holding only the name x.
	 */
	private static String characteristic(String name, String value) {
		return "<CharacteristicValue><Characteristic><Name>" + name + "</Name></Characteristic>"
				+ (value == null ? "" : "<Value>" + value + "</Value>") + "</CharacteristicValue>";
	}

	@Test
	public void notifyCustomerAnswersEachCharacteristicWithItsMessage() throws Exception {
		// The request sends a known ID with Value REQ-7, an unknown ID, and a blank name.
		Document response = notify("<header><msgType>Request</msgType></header><communication>"
				+ characteristic("tc-notify-0002", "REQ-7") + characteristic("tc-notify-9999", null)
				+ characteristic(" ", null) + "</communication>");
		assertEquals(Collections.singletonList("Response"), texts(response, "msgType"));
		// REQ-7 is substituted into tc-notify-0002's text, the other two fall back to DEFAULT, and
		// no Characteristic element remains in the response.
		assertEquals(List.of("Dear customer, your request REQ-7 has been resolved.", DEFAULT, DEFAULT),
				texts(response, "Value"));
		assertEquals(0, response.getElementsByTagName("Characteristic").getLength());
	}

	@Test
	public void moreThanTwentyCharacteristicsEachKeepTheirMessage() throws Exception {
		String characteristics = "";
		// Twenty-one entries, more than twenty, each of which must come back with its own Value.
		for (int i = 0; i < 21; i++) {
			characteristics += characteristic("tc-notify-0005", null);
		}
		Document response = notify("<header><msgType>Request</msgType></header><communication>" + characteristics
				+ "</communication>");
		assertEquals(Collections.nCopies(21, DEFAULT), texts(response, "Value"));
	}

	@Test
	public void requestWithoutHeaderGetsTheOneMessageFallback() throws Exception {
		// Without a header, one fallback CharacteristicValue is returned whatever the request
		// holds.
		Document response = notify("<communication>" + characteristic("tc-notify-0002", "REQ-7") + "</communication>");
		assertEquals(Collections.singletonList(DEFAULT), texts(response, "Value"));
		assertEquals(1, response.getElementsByTagName("CharacteristicValue").getLength());
	}

	@Test
	public void componentTestSuitePassesAgainstTheStartedModule() {
		Result result = JUnitCore.runClasses(CustomerNotificationTestSuite.class);
		// The suite must run exactly two tests; the failure list serves as the assertion message.
		assertEquals(result.getFailures().toString(), 2, result.getRunCount());
		assertTrue(result.getFailures().toString(), result.wasSuccessful());
	}

	@Test
	public void lookupSubstitutesKeysAndFiltersByPrefix() {
		IMessageLookupManager lookup = (IMessageLookupManager) ServiceManager.INSTANCE
				.locateService("IMessageLookupManagerPartner");
		assertEquals("Dear customer, your request REQ-1 has been resolved.",
				lookup.getMessage("tc-notify-0002", Map.of("Value", "REQ-1"), ULocale.ENGLISH));
		// An empty map leaves the placeholder as it stands.
		assertEquals("Dear customer, your request ${Value} has been resolved.",
				lookup.getMessage("tc-notify-0002", Map.of(), ULocale.ENGLISH));
		assertEquals("${tc-notify-9999}", lookup.getMessage("tc-notify-9999", Map.of(), ULocale.ENGLISH));
		// The prefix equals the whole ID, so exactly one entry matches, and maps compare by
		// content.
		assertEquals(Map.of("tc-notify-0005", DEFAULT),
				lookup.getMessages(CustomerNotificationModule.MESSAGES, "tc-notify-0005"));
	}

	/** A caller of the asynchronous view, receiving its callbacks. */
	public static class Caller implements IMessageLookupManagerCallback {
		/**
		 * The callback completes this future, so the test can wait for it with a timeout.
		 */
		final CompletableFuture<Map> messages = new CompletableFuture<Map>();

		public void onGetMessageResponse(Ticket ticket, String result, Exception e) {
		}

		public void onGetMessagesResponse(Ticket ticket, Map result, Exception e) {
			messages.complete(result);
		}
	}

	@Test
	public void asyncLookupAnswersTicketsOnceAndCallsTheCallerBack() throws Exception {
		Caller caller = new Caller();
		IMessageLookupManagerAsync lookup = (IMessageLookupManagerAsync) ServiceManager.INSTANCE
				.locateService("IMessageLookupManagerPartner", caller);
		Ticket ticket = lookup.getMessageAsync("tc-notify-0005", Map.of(), ULocale.ENGLISH);
		assertEquals(DEFAULT, lookup.getMessageResponse(ticket, 5000));
		try {
			// Reading the same ticket a second time must throw IllegalStateException.
			lookup.getMessageResponse(ticket, 5000);
			fail();
		} catch (IllegalStateException e) {
			// a ticket is read once
		}
		lookup.getMessagesAsyncWithCallback(CustomerNotificationModule.MESSAGES, "tc-notify-0005");
		// get waits at most five seconds for the callback to arrive.
		assertEquals(Map.of("tc-notify-0005", DEFAULT), caller.messages.get(5, TimeUnit.SECONDS));
	}
}
