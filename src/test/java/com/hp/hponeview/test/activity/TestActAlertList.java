/*
 * Calls get on the ActAlertList instance built from the shared test connection, failing the test
 * if any exception is thrown.
 */
package com.hp.hponeview.test.activity;

import com.hp.hponeview.rest.activity.ActAlertList;
import com.hp.hponeview.test.TestBase;

import org.junit.Assert;
import org.junit.Test;

public class TestActAlertList extends TestBase {
	@Test
	public void testActAlertList() {
		try {
			context = "ActAlertList";
			ActAlertList.instance(conn).get();
		} catch (Exception e) {
			Assert.fail(e.toString());
		}
	}
}
