/*
 * Calls get on the ActTaskList instance built from the shared test connection, failing the test if
 * any exception is thrown.
 */
package com.hp.hponeview.test.activity;

import com.hp.hponeview.rest.activity.ActTaskList;
import com.hp.hponeview.test.TestBase;

import org.junit.Assert;
import org.junit.Test;

public class TestActTaskList extends TestBase {
	@Test
	public void testActTaskList() {
		try {
			context = "ActTaskList";
			ActTaskList.instance(conn).get();
		} catch (Exception e) {
			Assert.fail(e.toString());
		}
	}
}
