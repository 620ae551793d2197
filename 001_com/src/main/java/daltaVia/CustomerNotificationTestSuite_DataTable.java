package daltaVia;

import com.ibm.ccl.soa.test.common.models.value.ValueElement;
import com.ibm.ccl.soa.test.ctnative.runtime.datatable.AbstractInputDataEntry;
import com.ibm.ccl.soa.test.ctnative.runtime.datatable.AbstractOutputDataEntry;
import com.ibm.ccl.soa.test.ctnative.runtime.datatable.DataSet;
import com.ibm.ccl.soa.test.ctnative.runtime.datatable.DataTable;
import com.ibm.ccl.soa.test.ctnative.runtime.datatable.IDataEntrySection;
import com.ibm.ccl.soa.test.ctnative.runtime.datatable.IDataTable;
import com.ibm.ccl.soa.test.ctnative.runtime.datatable.ITestCaseData;
import com.ibm.ccl.soa.test.ctnative.runtime.datatable.TestCaseData;
import com.ibm.ccl.soa.test.ctnative.runtime.iterator.ICompositeValueIterator;
import com.ibm.ccl.soa.test.ctnative.runtime.utils.PrimitiveObjectTypeCreator;
import com.ibm.wbit.comptest.controller.manipulator.impl.ConstructorOverrides;
import com.ibm.wbit.comptest.controller.manipulator.impl.GetValueOverrides;
import com.ibm.wbit.comptest.controller.util.CTValueElementToXMLSerializer;

import org.w3c.dom.Document;

/**
 * Test data for CustomerNotificationTestSuite. Each test method has one TestCaseData inner class
 * holding a Default DataSet. Its DataEntry names ("serviceAddress", "request", "response",
 * "notifyCustomer_exception_fault") are the same strings the suite passes to
 * getInputVariableValueAndInit and setOutputVariableValueAndAssert. The two test cases repeat the
 * same layout, so a change to one usually has to be made in both.
 */
public class CustomerNotificationTestSuite_DataTable
   extends DataTable
{

   /**
    * 
    * @param name Data Table Name.  Name of the Java test suite class.
    */
   public CustomerNotificationTestSuite_DataTable(
         String name)
   {
      // Field initializers such as tcTest_notifyCustomer run only after this call returns, so the
      // DataTable constructor cannot see the test case objects.
      super(name);
   }
   /**
    *  Reference to the TestCaseData instance for test case: test_notifyCustomer.
    */
   TC_Test_notifyCustomer tcTest_notifyCustomer = new TC_Test_notifyCustomer(
                     "test_notifyCustomer",
                     this);
   /**
    *  Information needed for Test Case: test_notifyCustomer.
    *
    */
   public class TC_Test_notifyCustomer
      extends TestCaseData
   {
      /**
       *  Reference to the Default DataSet for TestCase: test_notifyCustomer.
       */
      DS_Default tcDefault = new DS_Default(
                        "Default", 
                        this);
      /**
       *
       * @param name Test Case Name
       * @param table Data Table containing this TestCaseData
       */
      public TC_Test_notifyCustomer(
            String name,
            IDataTable table)
      {
         // tcDefault is created only after this super call returns, with this TestCaseData as its
         // owner.
         super(name, table);
      }
      /**
       *  DataSet named: Default holding the test data choices.
       *
       */
      public class DS_Default
         extends DataSet
      {
         /**
          *  DataEntry Item: serviceAddress.
          */
         public String serviceAddress;
         /**
          *  Reference to the DataEntry Item: serviceAddress which is to
          *  be held in the Default DataSet.
          */
         DE_ServiceAddress deServiceAddress = new DE_ServiceAddress(
                                    "serviceAddress", 
                                    this);
         /**
          *  DataEntry Item: request.
          */
         public Document request;
         /**
          *  Reference to the DataEntry Item: request which is to
          *  be held in the Default DataSet.
          */
         DE_Request deRequest = new DE_Request(
                                    "request", 
                                    this);
         /**
          *  DataEntry Return Item: response.
          */
         public Document response;
         /**
          *  Reference to the DataEntry Return Item: response which is to
          *  be held in the Default DataSet.
          */
         DE_Response deResponse = new DE_Response(
                                    "response", 
                                    this);
         /**
          *  DataEntry Return Item: notifyCustomer_exception_fault.
          */
         public Document notifyCustomer_exception_fault;
         /**
          *  Reference to the DataEntry Return Item: notifyCustomer_exception_fault which is to
          *  be held in the Default DataSet.
          */
         DE_NotifyCustomer_exception_fault deNotifyCustomer_exception_fault = new DE_NotifyCustomer_exception_fault(
                                    "notifyCustomer_exception_fault", 
                                    this);
         /**
          *
          * @param name the DataSet Name
          * @param testData the TestCaseData this DataSet is contained by
          */
         public DS_Default(
               String name,
               ITestCaseData testData)
         {
            // The four DataEntry fields are created after this call returns, in declaration order,
            // each with this DataSet as its parent section. The value fields stay null until
            // initValue or setValue fills them.
            super(name, testData);
         }
         /**
          *  DataEntry Item: serviceAddress.
          */
         public class DE_ServiceAddress
            extends AbstractInputDataEntry
         {
            /**
             *
             * @param name Variable Name of the DataEntry Item
             * @param section Immediate Parent Section of the DataEntry Item
             */
            public DE_ServiceAddress(
                  String name,
                  IDataEntrySection section)
            {
               // Input entry whose value lives in the enclosing DataSet's serviceAddress field,
               // not in this object.
               super(name, section);
            }
         /**
          * @return the Object created
          * @throws Exception
          */
            public String getField_1303457808453_105173() throws Exception
            {
              // Fixed endpoint of CustomerNotificationPTExport. The identical literal appears in
              // the other test case, so the two must change together.
              return (String) PrimitiveObjectTypeCreator.createObjectFromString(
                "http://localhost:9080/CustomerNotificationModuleWeb/sca/CustomerNotificationPTExport",
                    String.class);
            }
         /**
          * @param parentObject Parent Object
          * @return String the Object created
          * @throws Exception
          */
            String constructField_1303457808453_105173(Object parentObject) throws Exception
            {
                    // parentObject is ignored, because a top-level String has no parent to be
                    // built into.
                    return getField_1303457808453_105173();
            }
         /**
          * @return String the Object created
          * @throws Exception
          */
            public String createValue_1303457808453_105173() throws Exception
            {
                // This local shadows the DataSet field of the same name; only initValue writes the
                // field.
                String serviceAddress = constructField_1303457808453_105173(null);
                    return serviceAddress;
            }
            /**
            * {@inheritDoc}
            * @see com.ibm.ccl.soa.test.ctnative.runtime.datatable.IDataEntry#getValue()
            */
            public Object getValue()
                  throws Exception
            {
               // Returns the enclosing DataSet's field, which is null until initValue has run.
               return serviceAddress;
            }
            /**
            * {@inheritDoc}
            * @see com.ibm.ccl.soa.test.ctnative.runtime.datatable.IDataEntry#initValue()
            */
            public void initValue()
                throws Exception
            {
               // Stores the built value in the DataSet so that getValue returns it.
               serviceAddress = createValue_1303457808453_105173();
            }
         /**
          * @return the Composite Value Iterator for this field
          */
            public ICompositeValueIterator getCompositeValueIterator()
            {
               return super.getCompositeValueIterator();
            }
         }
         /**
          * DataEntry Item: request
          */
         public class DE_Request
            extends AbstractInputDataEntry
         {
            /**
             * Map holding override values for fields.
             */
             GetValueOverrides fieldOverrides = new GetValueOverrides();
            /**
             * Map holding override values for constructor parameter.
             */
             ConstructorOverrides constructorOverrides = new ConstructorOverrides();
            /**
             *
             * @param name Variable Name of the DataEntry Item
             * @param section Immediate Parent Section of the DataEntry Item
             */
            public DE_Request(
                  String name,
                  IDataEntrySection section)
            {
               super(name, section);
            }
         /**
          * @return Document The Object created
          * @throws Exception
          */
            public Document createValue_1303457808453_105279() throws Exception
            {
                   CTValueElementToXMLSerializer createDocFromCTModel = new CTValueElementToXMLSerializer();
                   // The request is built from the value model held by this entry's data set, not
                   // from fields of this class.
                   ValueElement valModel = getDataSetValue().getValue();
                   // The root is renamed Envelope before createDocument reads the model; renaming
                   // it afterwards would not change the document already built.
                   valModel.setName("Envelope");
                   // Writes the DataSet's request field directly, so calling createValue alone
                   // already changes what getValue returns.
                   request = createDocFromCTModel.createDocument(valModel, false, constructorOverrides, fieldOverrides);
               return request;
            }
            /**
            * {@inheritDoc}
            * @see com.ibm.ccl.soa.test.ctnative.runtime.datatable.IDataEntry#getValue()
            */
            public Object getValue()
                  throws Exception
            {
               // Null until initValue or createValue has run.
               return request;
            }
            /**
            * {@inheritDoc}
            * @see com.ibm.ccl.soa.test.ctnative.runtime.datatable.IDataEntry#initValue()
            */
            public void initValue()
                throws Exception
            {
               // createValue has already set the field; this assignment stores the same document
               // again.
               request = createValue_1303457808453_105279();
            }
         /**
          * @return the Composite Value Iterator for this field
          */
            public ICompositeValueIterator getCompositeValueIterator()
            {
               return super.getCompositeValueIterator();
            }
         }
         /**
          *  DataEntry Return Item: response
          */
         public class DE_Response
            extends AbstractOutputDataEntry
         {
            /**
            * @param name Variable Name of the DataEntry Item
            * @param section Immediate Parent Section of the DataEntry Item
            */
            public DE_Response(
                  String name,
                  IDataEntrySection section)
            {
               // Output entry filled through setValue; its value lives in the enclosing DataSet's
               // response field.
               super(name, section);
            }
            /**
             * {@inheritDoc}
             * @see com.ibm.ccl.soa.test.ctnative.runtime.datatable.IDataEntry#getValue()
             */
            public Object getValue()
                  throws Exception
            {
               // Null until setValue has been called.
               return response;
            }
           /**
            * {@inheritDoc}
            * @see com.ibm.ccl.soa.test.ctnative.runtime.datatable.IOutputParam#setValue(java.lang.Object)
            */
            public void setValue(
               Object object)
               throws Exception
            {
               // Throws ClassCastException for anything that is not a Document; null is accepted
               // and stored as null.
               DS_Default.this.response = (Document)object;
            }
         /**
          * @return the Composite Value Iterator for this field
          */
            public ICompositeValueIterator getCompositeValueIterator()
            {
               return super.getCompositeValueIterator();
            }
         }
         /**
          *  DataEntry Return Item: notifyCustomer_exception_fault
          */
         public class DE_NotifyCustomer_exception_fault
            extends AbstractOutputDataEntry
         {
            /**
            * @param name Variable Name of the DataEntry Item
            * @param section Immediate Parent Section of the DataEntry Item
            */
            public DE_NotifyCustomer_exception_fault(
                  String name,
                  IDataEntrySection section)
            {
               // Output entry filled through setValue; its value lives in the DataSet's
               // notifyCustomer_exception_fault field.
               super(name, section);
            }
            /**
             * {@inheritDoc}
             * @see com.ibm.ccl.soa.test.ctnative.runtime.datatable.IDataEntry#getValue()
             */
            public Object getValue()
                  throws Exception
            {
               // Null until setValue has been called.
               return notifyCustomer_exception_fault;
            }
           /**
            * {@inheritDoc}
            * @see com.ibm.ccl.soa.test.ctnative.runtime.datatable.IOutputParam#setValue(java.lang.Object)
            */
            public void setValue(
               Object object)
               throws Exception
            {
               // Same cast rule as for response: non-Document values throw ClassCastException, and
               // null is stored as is.
               DS_Default.this.notifyCustomer_exception_fault = (Document)object;
            }
         /**
          * @return the Composite Value Iterator for this field
          */
            public ICompositeValueIterator getCompositeValueIterator()
            {
               return super.getCompositeValueIterator();
            }
         }
      }
   }
   /**
    *  Reference to the TestCaseData instance for test case: test_notifyCustomer_EmptyRequest.
    */
   TC_Test_notifyCustomer_EmptyRequest tcTest_notifyCustomer_EmptyRequest = new TC_Test_notifyCustomer_EmptyRequest(
                     "test_notifyCustomer_EmptyRequest",
                     this);
   /**
    *  Information needed for Test Case: test_notifyCustomer_EmptyRequest.
    *
    */
   public class TC_Test_notifyCustomer_EmptyRequest
      extends TestCaseData
   {
      /**
       *  Reference to the Default DataSet for TestCase: test_notifyCustomer_EmptyRequest.
       */
      DS_Default tcDefault = new DS_Default(
                        "Default", 
                        this);
      /**
       *
       * @param name Test Case Name
       * @param table Data Table containing this TestCaseData
       */
      public TC_Test_notifyCustomer_EmptyRequest(
            String name,
            IDataTable table)
      {
         // As in TC_Test_notifyCustomer, tcDefault exists only after this call returns.
         super(name, table);
      }
      /**
       *  DataSet named: Default holding the test data choices.
       *
       */
      public class DS_Default
         extends DataSet
      {
         /**
          *  DataEntry Item: serviceAddress.
          */
         public String serviceAddress;
         /**
          *  Reference to the DataEntry Item: serviceAddress which is to
          *  be held in the Default DataSet.
          */
         DE_ServiceAddress deServiceAddress = new DE_ServiceAddress(
                                    "serviceAddress", 
                                    this);
         /**
          *  DataEntry Item: request.
          */
         public Document request;
         /**
          *  Reference to the DataEntry Item: request which is to
          *  be held in the Default DataSet.
          */
         DE_Request deRequest = new DE_Request(
                                    "request", 
                                    this);
         /**
          *  DataEntry Return Item: response.
          */
         public Document response;
         /**
          *  Reference to the DataEntry Return Item: response which is to
          *  be held in the Default DataSet.
          */
         DE_Response deResponse = new DE_Response(
                                    "response", 
                                    this);
         /**
          *  DataEntry Return Item: notifyCustomer_exception_fault.
          */
         public Document notifyCustomer_exception_fault;
         /**
          *  Reference to the DataEntry Return Item: notifyCustomer_exception_fault which is to
          *  be held in the Default DataSet.
          */
         DE_NotifyCustomer_exception_fault deNotifyCustomer_exception_fault = new DE_NotifyCustomer_exception_fault(
                                    "notifyCustomer_exception_fault", 
                                    this);
         /**
          *
          * @param name the DataSet Name
          * @param testData the TestCaseData this DataSet is contained by
          */
         public DS_Default(
               String name,
               ITestCaseData testData)
         {
            // Same layout as the first test case's DataSet, but these entries hold their own
            // separate values.
            super(name, testData);
         }
         /**
          *  DataEntry Item: serviceAddress.
          */
         public class DE_ServiceAddress
            extends AbstractInputDataEntry
         {
            /**
             *
             * @param name Variable Name of the DataEntry Item
             * @param section Immediate Parent Section of the DataEntry Item
             */
            public DE_ServiceAddress(
                  String name,
                  IDataEntrySection section)
            {
               super(name, section);
            }
         /**
          * @return the Object created
          * @throws Exception
          */
            public String getField_1303459872906_165957() throws Exception
            {
              // Same endpoint literal as in test_notifyCustomer; keep the two in step.
              return (String) PrimitiveObjectTypeCreator.createObjectFromString(
                "http://localhost:9080/CustomerNotificationModuleWeb/sca/CustomerNotificationPTExport",
                    String.class);
            }
         /**
          * @param parentObject Parent Object
          * @return String the Object created
          * @throws Exception
          */
            String constructField_1303459872906_165957(Object parentObject) throws Exception
            {
                    // parentObject is ignored, as in the first test case.
                    return getField_1303459872906_165957();
            }
         /**
          * @return String the Object created
          * @throws Exception
          */
            public String createValue_1303459872906_165957() throws Exception
            {
                // The local shadows the DataSet field; only initValue writes it.
                String serviceAddress = constructField_1303459872906_165957(null);
                    return serviceAddress;
            }
            /**
            * {@inheritDoc}
            * @see com.ibm.ccl.soa.test.ctnative.runtime.datatable.IDataEntry#getValue()
            */
            public Object getValue()
                  throws Exception
            {
               // Null until initValue has run.
               return serviceAddress;
            }
            /**
            * {@inheritDoc}
            * @see com.ibm.ccl.soa.test.ctnative.runtime.datatable.IDataEntry#initValue()
            */
            public void initValue()
                throws Exception
            {
               serviceAddress = createValue_1303459872906_165957();
            }
         /**
          * @return the Composite Value Iterator for this field
          */
            public ICompositeValueIterator getCompositeValueIterator()
            {
               return super.getCompositeValueIterator();
            }
         }
         /**
          * DataEntry Item: request
          */
         public class DE_Request
            extends AbstractInputDataEntry
         {
            /**
             * Map holding override values for fields.
             */
             GetValueOverrides fieldOverrides = new GetValueOverrides();
            /**
             * Map holding override values for constructor parameter.
             */
             ConstructorOverrides constructorOverrides = new ConstructorOverrides();
            /**
             *
             * @param name Variable Name of the DataEntry Item
             * @param section Immediate Parent Section of the DataEntry Item
             */
            public DE_Request(
                  String name,
                  IDataEntrySection section)
            {
               super(name, section);
            }
         /**
          * @return Document The Object created
          * @throws Exception
          */
            public Document createValue_1303459872921_166063() throws Exception
            {
                   CTValueElementToXMLSerializer createDocFromCTModel = new CTValueElementToXMLSerializer();
                   // The request comes from this test case's own data set value, which is how it
                   // can differ from test_notifyCustomer's request.
                   ValueElement valModel = getDataSetValue().getValue();
                   // Renamed before serializing, as in the first test case.
                   valModel.setName("Envelope");
                   // Also writes the DataSet field directly, as the first test case does.
                   request = createDocFromCTModel.createDocument(valModel, false, constructorOverrides, fieldOverrides);
               return request;
            }
            /**
            * {@inheritDoc}
            * @see com.ibm.ccl.soa.test.ctnative.runtime.datatable.IDataEntry#getValue()
            */
            public Object getValue()
                  throws Exception
            {
               // Null until initValue or createValue has run.
               return request;
            }
            /**
            * {@inheritDoc}
            * @see com.ibm.ccl.soa.test.ctnative.runtime.datatable.IDataEntry#initValue()
            */
            public void initValue()
                throws Exception
            {
               request = createValue_1303459872921_166063();
            }
         /**
          * @return the Composite Value Iterator for this field
          */
            public ICompositeValueIterator getCompositeValueIterator()
            {
               return super.getCompositeValueIterator();
            }
         }
         /**
          *  DataEntry Return Item: response
          */
         public class DE_Response
            extends AbstractOutputDataEntry
         {
            /**
            * @param name Variable Name of the DataEntry Item
            * @param section Immediate Parent Section of the DataEntry Item
            */
            public DE_Response(
                  String name,
                  IDataEntrySection section)
            {
               super(name, section);
            }
            /**
             * {@inheritDoc}
             * @see com.ibm.ccl.soa.test.ctnative.runtime.datatable.IDataEntry#getValue()
             */
            public Object getValue()
                  throws Exception
            {
               return response;
            }
           /**
            * {@inheritDoc}
            * @see com.ibm.ccl.soa.test.ctnative.runtime.datatable.IOutputParam#setValue(java.lang.Object)
            */
            public void setValue(
               Object object)
               throws Exception
            {
               // Non-Document values throw ClassCastException; null is stored as is.
               DS_Default.this.response = (Document)object;
            }
         /**
          * @return the Composite Value Iterator for this field
          */
            public ICompositeValueIterator getCompositeValueIterator()
            {
               return super.getCompositeValueIterator();
            }
         }
         /**
          *  DataEntry Return Item: notifyCustomer_exception_fault
          */
         public class DE_NotifyCustomer_exception_fault
            extends AbstractOutputDataEntry
         {
            /**
            * @param name Variable Name of the DataEntry Item
            * @param section Immediate Parent Section of the DataEntry Item
            */
            public DE_NotifyCustomer_exception_fault(
                  String name,
                  IDataEntrySection section)
            {
               super(name, section);
            }
            /**
             * {@inheritDoc}
             * @see com.ibm.ccl.soa.test.ctnative.runtime.datatable.IDataEntry#getValue()
             */
            public Object getValue()
                  throws Exception
            {
               return notifyCustomer_exception_fault;
            }
           /**
            * {@inheritDoc}
            * @see com.ibm.ccl.soa.test.ctnative.runtime.datatable.IOutputParam#setValue(java.lang.Object)
            */
            public void setValue(
               Object object)
               throws Exception
            {
               // Same cast rule for the fault document.
               DS_Default.this.notifyCustomer_exception_fault = (Document)object;
            }
         /**
          * @return the Composite Value Iterator for this field
          */
            public ICompositeValueIterator getCompositeValueIterator()
            {
               return super.getCompositeValueIterator();
            }
         }
      }
   }
}
