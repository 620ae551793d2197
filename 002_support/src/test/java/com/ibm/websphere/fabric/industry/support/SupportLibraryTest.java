/*
 * Tests the support library against SupportExample's schema and services: the transformation
 * manager, the handler helper, the default handler and the context injector. The schema is defined
 * once for the class, before any order() call creates a DataObject. One FAILING service throws the
 * shared DOWN instance, so failures can be checked by identity where the library wraps them and by
 * message where it converts them.
 */
package com.ibm.websphere.fabric.industry.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.ibm.websphere.fabric.industry.support.example.SupportExample;
import com.ibm.websphere.fabric.industry.support.txfm.exception.TransformationException;
import com.ibm.websphere.fabric.industry.support.txfm.handler.DefaultTransformationHandler;
import com.ibm.websphere.fabric.industry.support.txfm.helper.TransformHandlerHelper;
import com.ibm.websphere.fabric.industry.support.txfm.helper.TransformationBean;
import com.ibm.websphere.fabric.industry.support.txfm.manager.TransformationManager;
import com.ibm.websphere.sca.Service;

import commonj.sdo.DataObject;
import commonj.sdo.helper.DataFactory;
import commonj.sdo.helper.XMLHelper;
import commonj.sdo.helper.XSDHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

public class SupportLibraryTest {
	/**
	 * A single shared instance lets assertSame prove that the manager passes on the very exception
	 * the service threw.
	 */
	private static final IllegalStateException DOWN = new IllegalStateException("service down");
	private static final Service FAILING = (operation, input) -> {
		throw DOWN;
	};

	@BeforeClass
	public static void defineSchema() {
		XSDHelper.INSTANCE.define(SupportExample.SCHEMA);
	}

	/**
	 * Each test gets a fresh order with quantity 3, so no test sees another's changes.
	 */
	private static DataObject order() {
		DataObject order = DataFactory.INSTANCE.create(SupportExample.NAMESPACE, "Order");
		order.setString("item", "modem");
		order.setInt("quantity", 3);
		return order;
	}

	@Test
	public void managerSendsTheSerializedObjectThroughTheTransformService() {
		DataObject result = TransformationManager.getManager().transform(order(), SupportExample.NAMESPACE, "order",
				SupportExample.XSLT_SERVICE);
		assertEquals("MODEM", result.getString("item"));
		// 3 doubled by the stylesheet gives 6.
		assertEquals(6, result.getInt("quantity"));
		try {
			// The manager surfaces the service failure as a RuntimeException whose cause is DOWN
			// itself.
			TransformationManager.getManager().transform(order(), SupportExample.NAMESPACE, "order", FAILING);
			fail();
		} catch (RuntimeException e) {
			assertSame(DOWN, e.getCause());
		}
	}

	@Test
	public void helperCallsTheBeanServiceAndTurnsFailuresIntoTransformationException() throws Exception {
		DataObject result = TransformHandlerHelper.getProvider()
				.transform(new TransformationBean(order(), SupportExample.ORDER_SERVICE, "reorder"));
		assertEquals(4, result.getInt("quantity"));
		try {
			// The helper turns the service failure into a TransformationException that carries the
			// service exception's message.
			TransformHandlerHelper.getProvider().transform(new TransformationBean(order(), FAILING, "reorder"));
			fail();
		} catch (TransformationException e) {
			assertEquals("service down", e.getMessage());
		}
	}

	@Test
	public void defaultHandlerNeitherTransformsNorValidates() throws Exception {
		DefaultTransformationHandler handler = new DefaultTransformationHandler();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The default handler returns the same stream and writes nothing into it, hence size 0.
		assertSame(out, handler.transform(new ByteArrayInputStream(new byte[] { 1 }), out));
		assertEquals(0, out.size());
		assertFalse(handler.validate(new ByteArrayInputStream(new byte[] { 1 })));
	}

	@Test
	public void injectorTurnsContextPropertiesIntoSelectionPropertiesAndInvokesWithTheBody() {
		DataObject context = XMLHelper.INSTANCE.load("<o:context xmlns:o='" + SupportExample.NAMESPACE
				+ "' xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xsi:type='o:Context'>"
				+ "<property name='region'>north</property><property name='channel'>sms</property></o:context>")
				.getRootObject();
		SupportExample.OrderInjector injector = new SupportExample.OrderInjector(order(), context,
				SupportExample.ORDER_SERVICE);
		// Map equality ignores order, so the insertion order here does not affect the assertion.
		Map<String, String> expected = new LinkedHashMap<String, String>();
		expected.put("region", "north");
		expected.put("channel", "sms");
		assertEquals(expected, injector.getSelectionProperties());
		// invoke reaches ORDER_SERVICE with the body, so quantity goes from 3 to 4.
		assertEquals(4, ((DataObject) injector.invoke()).getInt("quantity"));
	}
}
