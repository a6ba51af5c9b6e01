/*
 * Calls get on the ActAuditLogs instance built from the shared test connection, failing the test
 * if any exception is thrown.
 */
package com.hp.hponeview.test.activity;

import com.hp.hponeview.rest.activity.ActAuditLogs;
import com.hp.hponeview.test.TestBase;

import org.junit.Assert;
import org.junit.Test;

public class TestActAuditLogs extends TestBase {
	@Test
	public void testActAuditLogs() {
		try {
			context = "ActAuditLogs";
			ActAuditLogs.instance(conn).get();
		} catch (Exception e) {
			Assert.fail(e.toString());
		}
	}
}
