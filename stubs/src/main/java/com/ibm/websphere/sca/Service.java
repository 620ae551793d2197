/*
 * Stand-in for the SCA runtime's Service interface: a located service is called by operation
 * name with its input.
 */
package com.ibm.websphere.sca;

public interface Service {

	Object invoke(String operationName, Object input);
}
