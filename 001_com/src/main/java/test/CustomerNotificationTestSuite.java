package test;

import com.ibm.ccl.soa.test.common.framework.exception.FaultResponseException;
import com.ibm.wbit.comptest.ct.soap.SoapWrapper;
import com.ibm.wbit.comptest.ctnative.event.TaskTraceEvent;
import com.ibm.wbit.comptest.ctnative.junit.RemoteDataDrivenTestCase;
import com.ibm.wbit.comptest.ctnative.service.CTRuntimeException;
import com.ibm.wbit.comptest.ctnative.service.CTService;
import com.ibm.wbit.comptest.ctnative.service.CTServiceManager;

import org.w3c.dom.Document;

import daltaVia.CustomerNotificationTestSuite_DataTable;

/**
 * Data-driven test. Each method reads its inputs and asserts its outputs by name against the
 * DataTable set in the constructor, so the name strings here must match the DataEntry names there.
 */
public class CustomerNotificationTestSuite extends RemoteDataDrivenTestCase {
	
	/**
	 * Test Case name: test_notifyCustomer
	 */
	public void test_notifyCustomer() throws java.lang.Throwable{
		//Get a ServiceManager
		CTServiceManager sm = CTServiceManager.getServiceManager(this);

		//Locate the Service for the component under test: CustomerNotificationModule
		CTService service_CustomerNotificationPTExport = 
			sm.locateService("CustomerNotificationModule", "CustomerNotificationPTExport");

		/*Input Parameters */
		String serviceAddress = (String)getInputVariableValueAndInit("serviceAddress");
		// If reading an input throws here, no trace events fire, because the try below has not
		// been entered yet.
		Document request = (Document)getInputVariableValueAndInit("request");

		/*Return/Response Objects*/
		Document response = null;
	// The start event is fired inside the try, so the end event in finally fires even if firing
	// the start event throws.
	try {
		/*Start Trace Event*/
		fireTraceEvent(
				new TaskTraceEvent(
						/*Test Name*/ 
						"CustomerNotificationTest/CustomerNotificationTestSuite/test_notifyCustomer",  
						/*Trace Id*/
						"1303457809046_108929",
						/*Task Level*/                                            
						1,
						/*Task Name*/
						"invocation-start",
						/*Task Msg*/
						"1. Invoke CustomerNotificationPTExport:notifyCustomer", 
						/*Task Description*/
						null,
						/*Task Timestamp*/
						System.currentTimeMillis()));

	    /**
	     * Invoke the service
	    */
	    try {
	        // Arguments are positional: serviceAddress first, then request.
	        Object [] retVals = service_CustomerNotificationPTExport.invoke(
	            /*Service Operation Name*/
	            /*notifyCustomer*/"notifyCustomer",    
	            /*Input Parameters..*/ 
	            new Object[] { /*serviceAddress*/ serviceAddress,/*request*/ request 
	            
	            });

	    	// Unwraps the first return value: a Document is used as is, and a SoapWrapper yields
	    	// its message. A null first value throws NullPointerException; any other type throws
	    	// ClassCastException.
	    	response =  retVals[0] instanceof Document ? (Document) retVals[0] : (Document)((SoapWrapper) retVals[0]).getMessage();
	    } catch (CTRuntimeException testExc) {
	        if (testExc.getCause() instanceof FaultResponseException) {
	        	
	            /**
	             * As notifyCustomer throws a fault, 
	             * the fault must be expected in the test suite.
	             * Please Choose the type of the fault
	             * and copy it into the DataTable
	            */
	        	FaultResponseException fault = (FaultResponseException) testExc.getCause();

	            // A fault payload that is not a Document is asserted as null.
	            Document notifyCustomer_exception_fault = fault.getFault() instanceof Document ? (Document) fault.getFault() : null;
	            

	            // Execution then falls through to the response assertion below with response still
	            // null.
	            setOutputVariableValueAndAssert("notifyCustomer_exception_fault", notifyCustomer_exception_fault);
	        } else {
	            // Runtime exceptions without a fault cause fail the test unchanged.
	            throw testExc;
	        }
	    } 
	    

	    // Runs on both the normal path and the fault path.
	    setOutputVariableValueAndAssert("response", response);
	    
	    
	} catch (Throwable traceExec) {
	    throw traceExec;
	} finally {
	      // Fires on success and on failure alike, with the same test name and trace id as the
	      // start event.
	      fireTraceEvent(
	          new TaskTraceEvent(
	                      /*Test Name*/ 
	                      "CustomerNotificationTest/CustomerNotificationTestSuite/test_notifyCustomer",  
	                      /*Trace Id*/
	                      "1303457809046_108929",
	                      /*Task Level*/                                            
	                      1,
	                      /*Task Name*/
	                      "invocation-end",
	                      /*Task Msg*/
	                      "1. Invoke CustomerNotificationPTExport:notifyCustomer", 
	                      /*Task Description*/
	                      null,
	                      /*Task Timestamp*/
	                      System.currentTimeMillis()));
	}
	}
	
	/**
	 * Test Case name: test_notifyCustomer_EmptyRequest
	 */
	public void test_notifyCustomer_EmptyRequest() throws java.lang.Throwable{
		//Get a ServiceManager
		CTServiceManager sm = CTServiceManager.getServiceManager(this);

		//Locate the Service for the component under test: CustomerNotificationModule
		CTService service_CustomerNotificationPTExport = 
			sm.locateService("CustomerNotificationModule", "CustomerNotificationPTExport");

		/*Input Parameters */
		String serviceAddress = (String)getInputVariableValueAndInit("serviceAddress");
		Document request = (Document)getInputVariableValueAndInit("request");

		/*Return/Response Objects*/
		Document response = null;
	try {
		/*Start Trace Event*/
		fireTraceEvent(
				new TaskTraceEvent(
						/*Test Name*/ 
						"CustomerNotificationTest/CustomerNotificationTestSuite/test_notifyCustomer_EmptyRequest",  
						/*Trace Id*/
						"1303459873671_169713",
						/*Task Level*/                                            
						1,
						/*Task Name*/
						"invocation-start",
						/*Task Msg*/
						"1. Invoke CustomerNotificationPTExport:notifyCustomer", 
						/*Task Description*/
						null,
						/*Task Timestamp*/
						System.currentTimeMillis()));

	    /**
	     * Invoke the service
	    */
	    try {
	        Object [] retVals = service_CustomerNotificationPTExport.invoke(
	            /*Service Operation Name*/
	            /*notifyCustomer*/"notifyCustomer",    
	            /*Input Parameters..*/ 
	            new Object[] { /*serviceAddress*/ serviceAddress,/*request*/ request 
	            
	            });

	    	 // Same unwrapping rules as in test_notifyCustomer.
	    	 response =  retVals[0] instanceof Document ? (Document) retVals[0] : (Document)((SoapWrapper) retVals[0]).getMessage();
	    } catch (CTRuntimeException testExc) {
	        if (testExc.getCause() instanceof FaultResponseException) {
	            /**
	             * As notifyCustomer throws a fault, 
	             * the fault must be expected in the test suite.
	             * Please Choose the type of the fault
	             * and copy it into the DataTable
	            */
	        	FaultResponseException fault = (FaultResponseException) testExc.getCause();

	            Document notifyCustomer_exception_fault = fault.getFault() instanceof Document ? (Document) fault.getFault() : null;
	            

	            // As in test_notifyCustomer, a fault still leads to the response assertion with
	            // response null.
	            setOutputVariableValueAndAssert("notifyCustomer_exception_fault", notifyCustomer_exception_fault);
	        } else {
	            throw testExc;
	        }
	    } 
	    

	    setOutputVariableValueAndAssert("response", response);
	} catch (Throwable traceExec) {
	    throw traceExec;
	} finally {
	      // The end event repeats this test's own trace id, which differs from
	      // test_notifyCustomer's.
	      fireTraceEvent(
	          new TaskTraceEvent(
	                      /*Test Name*/ 
	                      "CustomerNotificationTest/CustomerNotificationTestSuite/test_notifyCustomer_EmptyRequest",  
	                      /*Trace Id*/
	                      "1303459873671_169713",
	                      /*Task Level*/                                            
	                      1,
	                      /*Task Name*/
	                      "invocation-end",
	                      /*Task Msg*/
	                      "1. Invoke CustomerNotificationPTExport:notifyCustomer", 
	                      /*Task Description*/
	                      null,
	                      /*Task Timestamp*/
	                      System.currentTimeMillis()));
	}
	}
	
	
	public CustomerNotificationTestSuite(){
		// Created once per suite instance, before any test method reads variables.
		setDataTable(new CustomerNotificationTestSuite_DataTable("CustomerNotificationTestSuite_DataTable"));
	}
}
