/*
 * Calls get on the ActEventList instance built from the shared test connection, failing the test
 * if any exception is thrown.
 */
package com.hp.hponeview.test.activity;

import com.hp.hponeview.rest.activity.ActEventList;
import com.hp.hponeview.test.TestBase;

import org.junit.Assert;
import org.junit.Test;

public class TestActEventList extends TestBase {
	@Test
	public void testActEventList() {
		try {
			context = "ActEventList";
			ActEventList.instance(conn).get();
		} catch (Exception e) {
			Assert.fail(e.toString());
		}
	}
}
