/*
 * Stand-in for the component-test runtime's TaskTraceEvent: one step of a test's trace.
 */
package com.ibm.wbit.comptest.ctnative.event;

public class TaskTraceEvent {
	private final String text;

	public TaskTraceEvent(String testName, String traceId, int level, String taskName, String message,
			String description, long timestamp) {
		text = String.format("%tT [%s] %s %s level %d: %s%s", timestamp, taskName, testName, traceId, level,
				message, description == null ? "" : " - " + description);
	}

	@Override
	public String toString() {
		return text;
	}
}
