/*
 * Stand-in for the component-test runtime's RemoteDataDrivenTestCase on JUnit 3: inputs come from
 * the data set of the running test in the data table; an output is stored and compared with the
 * data set's expected value as XML trees (names, namespaces, order and text), failing the test on
 * the first difference; trace events are printed.
 */
package com.ibm.wbit.comptest.ctnative.junit;

import com.ibm.ccl.soa.test.ctnative.runtime.datatable.AbstractInputDataEntry;
import com.ibm.ccl.soa.test.ctnative.runtime.datatable.AbstractOutputDataEntry;
import com.ibm.ccl.soa.test.ctnative.runtime.datatable.DataSection;
import com.ibm.ccl.soa.test.ctnative.runtime.datatable.IDataTable;
import com.ibm.wbit.comptest.ctnative.event.TaskTraceEvent;

import java.util.ArrayList;
import java.util.List;

import junit.framework.TestCase;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public abstract class RemoteDataDrivenTestCase extends TestCase {
	private IDataTable dataTable;

	public void setDataTable(IDataTable dataTable) {
		this.dataTable = dataTable;
	}

	public Object getInputVariableValueAndInit(String name) throws Exception {
		AbstractInputDataEntry entry = (AbstractInputDataEntry) entry(name);
		entry.initValue();
		return entry.getValue();
	}

	public void setOutputVariableValueAndAssert(String name, Object value) throws Exception {
		AbstractOutputDataEntry entry = (AbstractOutputDataEntry) entry(name);
		entry.setValue(value);
		assertNotNull(name + " has no value", value);
		assertSameTree(name, entry.getDataSetValue().getValue().getElement(), ((Document) value).getDocumentElement());
	}

	public void fireTraceEvent(TaskTraceEvent event) {
		System.out.println(event);
	}

	private DataSection entry(String name) {
		DataSection dataSet = dataTable.getChildren().get(getName()).getChildren().values().iterator().next();
		return dataSet.getChildren().get(name);
	}

	private static void assertSameTree(String path, Element expected, Element actual) {
		path += "/" + expected.getLocalName();
		assertEquals(path, "{" + expected.getNamespaceURI() + "}" + expected.getLocalName(),
				"{" + actual.getNamespaceURI() + "}" + actual.getLocalName());
		List<Element> expectedChildren = children(expected);
		List<Element> actualChildren = children(actual);
		assertEquals(path + " child count", expectedChildren.size(), actualChildren.size());
		if (expectedChildren.isEmpty()) {
			assertEquals(path, expected.getTextContent().trim(), actual.getTextContent().trim());
		}
		for (int i = 0; i < expectedChildren.size(); i++) {
			assertSameTree(path, expectedChildren.get(i), actualChildren.get(i));
		}
	}

	private static List<Element> children(Element parent) {
		List<Element> children = new ArrayList<Element>();
		for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element) {
				children.add((Element) node);
			}
		}
		return children;
	}
}
