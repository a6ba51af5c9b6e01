package com.hp.vcops.adapter.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.hp.hponeview.rest.Connection;
import com.hp.hponeview.rest.HPOneViewConstants;
import com.hp.hponeview.rest.HPOneViewRestException;
import com.hp.hponeview.test.TestBase;
import com.hp.vcops.adapter.core.data.UserData;
import com.hp.vcops.adapter.modules.model.OneViewDataSource;

import java.io.File;

import org.apache.log4j.Logger;
import org.junit.Test;

import standin.HostExample;
import standin.OneViewAppliance;

/**
 * getHpOneViewConnection against the appliance stand-in reporting one API version.
 */
public class OneViewServiceDelegateTest {

    /**
     * Passed to every delegate that connect creates, so the two connects in one test share it.
     */
    private OneViewDataSource dataSource = new OneViewDataSource();

    /**
     * Each URI in removed is taken off the appliance before connecting, so a request for it fails;
     * for example, removing "/rest/version" makes the version request fail.
     */
    private Connection connect(int applianceVersion, String... removed) throws Exception {
        OneViewAppliance appliance = HostExample.applianceOfVersion(new File("stubs/fixtures/oneview"), applianceVersion);
        for (String uri : removed) {
            appliance.remove(uri);
        }
        try {
            UserData user = new UserData();
            user.setHost("127.0.0.1:" + appliance.getPort());
            user.setUserName(TestBase.USER);
            user.setPassword(TestBase.PASSWORD);
            user.setSocketFactory(TestBase.trustAll());
            user.setVerifier(TestBase.ANY_HOST);
            return new OneViewServiceDelegate(Logger.getLogger(getClass()), dataSource).getHpOneViewConnection(user);
        } finally {
            appliance.stop();
        }
    }

    @Test
    public void versionAbove1000FallsBackToDefault() throws Exception {
        // With 1200 reported, the delegate is expected to use DEFAULT_ONE_VIEW_VERSION in place of
        // 1200, both in the data source and in the connection's APIVersion.
        Connection conn = connect(1200);
        assertEquals(HPOneViewConstants.DEFAULT_ONE_VIEW_VERSION, dataSource.getOneviewVersion());
        assertEquals(HPOneViewConstants.DEFAULT_ONE_VIEW_VERSION, conn.APIVersion());
    }

    @Test
    public void failedConnectionIsNotKeptAndKeepsItsError() throws Exception {
        try {
            // Version 500 must make the delegate throw HPOneViewRestException and leave no
            // connection in dataSource.
            connect(500);
            fail("an appliance below the minimum version must be refused");
        } catch (HPOneViewRestException e) {
            assertNull(dataSource.getConnection());
        }
        try {
            // With the version resource gone, the exception is expected to keep the appliance's
            // not-found message as it stands.
            connect(800, "/rest/version");
            fail("a failed version request must be refused");
        } catch (HPOneViewRestException e) {
            assertEquals("The resource /rest/version was not found.", e.getMessage());
        }
    }
}
