package com.ibm.websphere.fabric.industry.support.util;

import commonj.sdo.DataObject;
import commonj.sdo.helper.XMLHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Moves DataObjects to and from their XML form, with the types defined in the SDO helper context.
 */
public final class SDOTransformationUtils {

	private SDOTransformationUtils() {
	}

	/**
	 * @return a ByteArrayOutputStream holding the object as XML under the given root element
	 */
	public static OutputStream createOutputStream(DataObject dataObject, String namespace, String rootElement)
			throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		XMLHelper.INSTANCE.save(dataObject, namespace, rootElement, out);
		return out;
	}

	/**
	 * @return the root DataObject of the XML read from the stream
	 */
	public static DataObject createDataObject(InputStream in) throws IOException {
		return XMLHelper.INSTANCE.load(in).getRootObject();
	}
}
