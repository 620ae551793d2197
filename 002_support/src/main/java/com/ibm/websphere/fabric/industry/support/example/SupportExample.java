/*
 * Runs the support library end to end on a small order schema. main defines the schema first,
 * because DataObjects of the namespace can only be created or loaded once their types exist. It
 * then builds an Order ("modem", 3) and passes it through TransformationManager with the XSLT
 * service, through TransformHandlerHelper with the reorder service, and through an OrderInjector
 * over a Context document. XSLT_SERVICE works on serialized XML bytes, whereas ORDER_SERVICE works
 * on DataObjects. Each result is printed as XML under the "order" root.
 */
package com.ibm.websphere.fabric.industry.support.example;

import com.ibm.websphere.fabric.industry.support.context.injector.AbstractContextInjector;
import com.ibm.websphere.fabric.industry.support.txfm.helper.TransformHandlerHelper;
import com.ibm.websphere.fabric.industry.support.txfm.helper.TransformationBean;
import com.ibm.websphere.fabric.industry.support.txfm.manager.TransformationManager;
import com.ibm.websphere.fabric.industry.support.util.SDOTransformationUtils;
import com.ibm.websphere.sca.Service;

import commonj.sdo.DataObject;
import commonj.sdo.helper.CopyHelper;
import commonj.sdo.helper.DataFactory;
import commonj.sdo.helper.XMLHelper;
import commonj.sdo.helper.XSDHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.StringReader;

import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * Plays a caller of the support library: supplies the services and the context injector that the
 * library calls, and prints what comes back.
 */
public final class SupportExample {
	public static final String NAMESPACE = "urn:example:order";
	/**
	 * Order carries a string item and an int quantity, with "order" as its global element. Context
	 * holds any number of string properties, each with a name attribute, for the injector to read.
	 */
	public static final String SCHEMA = "<schema xmlns='http://www.w3.org/2001/XMLSchema' xmlns:o='" + NAMESPACE
			+ "' targetNamespace='" + NAMESPACE + "'>"
			+ "<element name='order' type='o:Order'/>"
			+ "<complexType name='Order'><sequence><element name='item' type='string'/>"
			+ "<element name='quantity' type='int'/></sequence></complexType>"
			+ "<complexType name='Context'><sequence>"
			+ "<element name='property' type='o:Property' maxOccurs='unbounded'/></sequence></complexType>"
			+ "<complexType name='Property'><simpleContent><extension base='string'>"
			+ "<attribute name='name' type='string'/></extension></simpleContent></complexType></schema>";
	/**
	 * Only a root o:order matches the template. It upper-cases item through translate and doubles
	 * quantity, so ("modem", 3) becomes ("MODEM", 6).
	 */
	public static final String XSLT = "<xsl:stylesheet version='1.0' xmlns:xsl='http://www.w3.org/1999/XSL/Transform'"
			+ " xmlns:o='" + NAMESPACE + "'><xsl:template match='/o:order'><o:order>"
			+ "<item><xsl:value-of select=\"translate(item, 'abcdefghijklmnopqrstuvwxyz', 'ABCDEFGHIJKLMNOPQRSTUVWXYZ')\"/></item>"
			+ "<quantity><xsl:value-of select='quantity * 2'/></quantity></o:order></xsl:template></xsl:stylesheet>";

	private SupportExample() {
	}

	/** The "transform" service: applies the stylesheet to the bytes it is given. */
	public static final Service XSLT_SERVICE = (operation, input) -> {
		// The input must be XML bytes. Parse errors, transform errors and a failed byte[] cast are
		// all caught here and rethrown as IllegalStateException with the original as cause.
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			TransformerFactory.newInstance().newTransformer(new StreamSource(new StringReader(XSLT)))
					.transform(new StreamSource(new ByteArrayInputStream((byte[]) input)), new StreamResult(out));
			return out.toByteArray();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	};

	/** A service of the caller's own: its "reorder" operation answers a copy with one more item. */
	public static final Service ORDER_SERVICE = (operation, input) -> {
		// Working on a copy leaves the caller's order at its old quantity (3 stays 3, the answer
		// holds 4). The operation argument is ignored.
		DataObject copy = CopyHelper.INSTANCE.copy((DataObject) input);
		copy.setInt("quantity", copy.getInt("quantity") + 1);
		return copy;
	};

	/** Routes the body to the operation "reorder". */
	public static class OrderInjector extends AbstractContextInjector {
		public OrderInjector(DataObject body, DataObject contextHeader, Service service) {
			super(body, contextHeader, service);
		}

		@Override
		public String getOperationName() {
			return "reorder";
		}
	}

	public static void main(String[] args) throws Exception {
		// The schema must be defined before the Order is created on the next line.
		XSDHelper.INSTANCE.define(SCHEMA);
		DataObject order = DataFactory.INSTANCE.create(NAMESPACE, "Order");
		order.setString("item", "modem");
		order.setInt("quantity", 3);
		print("order", order);

		print("transformed", TransformationManager.getManager().transform(order, NAMESPACE, "order", XSLT_SERVICE));
		// The bean names "reorder", and ORDER_SERVICE answers a copy with quantity 4.
		print("reordered", TransformHandlerHelper.getProvider().transform(new TransformationBean(order, ORDER_SERVICE, "reorder")));

		// No global "context" element is declared, so xsi:type gives the root its Context type.
		DataObject context = XMLHelper.INSTANCE.load("<o:context xmlns:o='" + NAMESPACE + "' xmlns:xsi="
				+ "'http://www.w3.org/2001/XMLSchema-instance' xsi:type='o:Context'><property name='region'>north</property>"
				+ "<property name='channel'>sms</property></o:context>").getRootObject();
		OrderInjector injector = new OrderInjector(order, context, ORDER_SERVICE);
		// Prints the two properties by name, region=north and channel=sms.
		System.out.println("selection properties: " + injector.getSelectionProperties());
		print("invoked", (DataObject) injector.invoke());
	}

	private static void print(String label, DataObject dataObject) throws Exception {
		// The returned stream is a ByteArrayOutputStream, whose toString decodes the saved XML
		// with the platform charset.
		System.out.println(label + ": " + SDOTransformationUtils.createOutputStream(dataObject, NAMESPACE, "order"));
	}
}
