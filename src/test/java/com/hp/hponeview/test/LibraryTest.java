/*
 * Drives the client library directly over the connection that TestBase opens before each test:
 * login and logout, typed single-resource and list requests, and paged retrieval through getAll.
 * The expected counts and uris come from the fixture files that the appliance serves from
 * stubs/fixtures/oneview, so editing those fixtures changes these numbers.
 */
package com.hp.hponeview.test;

import com.hp.hponeview.data.activity.Alert;
import com.hp.hponeview.data.activity.AlertList;
import com.hp.hponeview.rest.Connection;
import com.hp.hponeview.rest.HPOneViewRestException;
import com.hp.hponeview.rest.KeyValuePair;
import com.hp.hponeview.rest.OneViewRestUris;
import com.hp.hponeview.rest.RestUtil;
import com.hp.hponeview.rest.activity.ActAlertList;
import com.hp.hponeview.rest.datacollection.DatRemoteSyslog;
import com.hp.hponeview.rest.servers.SrvEnclosureGroupListSchema;
import com.hp.hponeview.rest.settings.StgNotifcationsEmailConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Assert;
import org.junit.Test;

/**
 * The client library's jobs against the appliance stand-in: session, typed requests, paging.
 */
public class LibraryTest extends TestBase {

    @Test
    public void connectionLogsInReportsVersionAndCloses() throws Exception {
        // Opens a separate session with an explicit login domain and API version, so closing it
        // leaves the inherited conn untouched. The request made after close must fail with an
        // AUTHORIZATION error code instead of returning data.
        Connection c = new Connection(host(), USER, PASSWORD, "LOCAL", trustAll(), ANY_HOST);
        Assert.assertTrue(c.open(800));
        Assert.assertEquals(Integer.valueOf(800), c.APIVersion());
        c.close();
        try {
            ActAlertList.instance(c).get();
            Assert.fail("a closed session must be refused");
        } catch (HPOneViewRestException e) {
            Assert.assertEquals("AUTHORIZATION", e.err.errorCode);
        }
        // A wrong password makes open return false instead of throwing.
        Assert.assertFalse(new Connection(host(), USER, "wrong", trustAll(), ANY_HOST).open());
    }

    @Test
    public void typedRequestReturnsDataClasses() throws Exception {
        AlertList alerts = ActAlertList.instance(conn).setParameter("filter", "alertState EQ 'Cleared'").get();
        Assert.assertEquals(2, alerts.members.length);
        Assert.assertEquals("/rest/alerts/107", alerts.members[1].uri);
        Alert alert = RestUtil.getObjectByUri(conn, "/rest/alerts/102", Alert.class);
        Assert.assertEquals("Locked", alert.alertState);
    }

    @Test
    public void settingRequestsReadTheirOwnResources() throws Exception {
        Assert.assertNotNull(DatRemoteSyslog.instance(conn).get());
        Assert.assertEquals("EnclosureGroup", ((Map<?, ?>) SrvEnclosureGroupListSchema.instance(conn).get()).get("title"));
        Assert.assertNotNull(StgNotifcationsEmailConfig.instance(conn).get());
    }

    @Test
    public void getAllFollowsEveryPageWithParameters() throws Exception {
        List<KeyValuePair> params = new ArrayList<KeyValuePair>();
        params.add(new KeyValuePair(OneViewRestUris.FILTER, "alertState EQ 'Locked' OR severity EQ 'OK'"));
        // A page size of 2 makes getAll follow more than one page for the three matching alerts: a
        // page of two, then a page of one. The expected list checks both the filter and that the
        // page order is kept.
        params.add(new KeyValuePair("count", 2));
        List<String> uris = new ArrayList<String>();
        for (Alert a : RestUtil.getAll(conn, OneViewRestUris.getAlertsUri(), new AlertList(), params)) {
            uris.add(a.uri);
        }
        Assert.assertEquals(Arrays.asList("/rest/alerts/102", "/rest/alerts/106", "/rest/alerts/108"), uris);
    }
}
