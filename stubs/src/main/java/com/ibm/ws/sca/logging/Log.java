/*
 * Stand-in for the SCA runtime's Log: the commons-logging Log under the runtime's name.
 */
package com.ibm.ws.sca.logging;

public interface Log extends org.apache.commons.logging.Log {
}
