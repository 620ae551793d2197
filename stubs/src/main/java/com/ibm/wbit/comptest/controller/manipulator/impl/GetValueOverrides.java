/*
 * Stand-in for the component-test runtime's GetValueOverrides: override values by field path; the
 * stand-in's data file holds whole values, so none are set.
 */
package com.ibm.wbit.comptest.controller.manipulator.impl;

import java.util.HashMap;

public class GetValueOverrides extends HashMap<String, Object> {
	private static final long serialVersionUID = 1L;
}
