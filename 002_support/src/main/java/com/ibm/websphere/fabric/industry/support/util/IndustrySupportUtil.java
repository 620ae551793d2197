package com.ibm.websphere.fabric.industry.support.util;

import commonj.sdo.DataObject;
import commonj.sdo.helper.DataFactory;

/**
 * Shared helpers of the industry support library.
 */
public final class IndustrySupportUtil {

	private IndustrySupportUtil() {
	}

	/**
	 * @return a new, empty DataObject of the named type
	 */
	public static DataObject createDO(String namespace, String typeName) {
		return DataFactory.INSTANCE.create(namespace, typeName);
	}
}
