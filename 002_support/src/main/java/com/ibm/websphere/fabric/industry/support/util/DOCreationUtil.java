package com.ibm.websphere.fabric.industry.support.util;

import commonj.sdo.DataObject;
import commonj.sdo.Property;

import java.util.List;

/**
 * Builds the DataObjects along a path such as "CharacteristicValue[1]/".
 */
public final class DOCreationUtil {

	private DOCreationUtil() {
	}

	/**
	 * Follows the path's steps ("name" or "name[n]", n counted from 1) from the given object,
	 * creating each object that is missing.
	 *
	 * @return the object at the end of the path
	 * @throws XpathException when a step names no property of the object's type
	 */
	public static TokenObject createPath(String path, DataObject dataObject) throws XpathException {
		DataObject current = dataObject;
		for (String step : path.split("/")) {
			if (step.isEmpty()) {
				continue;
			}
			int bracket = step.indexOf('[');
			String name = bracket < 0 ? step : step.substring(0, bracket);
			Property property = current.getInstanceProperty(name);
			if (property == null) {
				throw new XpathException("No " + name + " in " + current.getType().getName() + " for path " + path);
			}
			if (property.isMany()) {
				int index = bracket < 0 ? 1 : Integer.parseInt(step.substring(bracket + 1, step.indexOf(']')));
				List<?> list = current.getList(property);
				while (list.size() < index) {
					current.createDataObject(property);
				}
				current = (DataObject) list.get(index - 1);
			} else {
				current = current.getDataObject(property) != null ? current.getDataObject(property)
						: current.createDataObject(property);
			}
		}
		return new TokenObject(current);
	}
}
