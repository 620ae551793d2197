/*
 * Stand-in for the SCA runtime's Ticket: the handle of one asynchronous request, matched with
 * its response by identity.
 */
package com.ibm.websphere.sca;

public class Ticket {
}
