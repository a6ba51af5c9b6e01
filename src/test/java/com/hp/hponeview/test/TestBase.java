/*
 * Starts one OneViewAppliance per JVM, lazily and under the class lock, and gives each test method
 * a freshly logged-in Connection that is closed after the test. Other test classes share the
 * static host and keyStore methods. Whichever caller comes first starts the server, and all later
 * callers reuse it.
 */
package com.hp.hponeview.test;

import com.hp.hponeview.rest.Connection;

import java.io.File;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.junit.After;
import org.junit.Before;

import standin.OneViewAppliance;

/**
 * Gives each test an open connection to the appliance stand-in, which runs in the test's JVM.
 */
public class TestBase {

    public static final String USER = "Administrator";
    public static final String PASSWORD = "oneview-secret";

    private static OneViewAppliance appliance;

    protected Connection conn;
    protected String context;

    public static synchronized String host() throws Exception {
        if (appliance == null) {
            // The port passed here is 0, and host reads the actual port back from getPort on every
            // call.
            appliance = OneViewAppliance.start(0, new File("stubs/fixtures/oneview"));
        }
        return "127.0.0.1:" + appliance.getPort();
    }

    public static synchronized File keyStore() throws Exception {
        // Called only for its side effect: it starts the appliance if needed, so getAppliance is
        // never called on a null field.
        host();
        return appliance.getKeyStore();
    }

    public static SSLSocketFactory trustAll() throws Exception {
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(null, new TrustManager[] { new X509TrustManager() {
            public X509Certificate[] getAcceptedIssuers() { return new X509Certificate[0]; }
            public void checkClientTrusted(X509Certificate[] certs, String authType) {}
            public void checkServerTrusted(X509Certificate[] certs, String authType) {}
        } }, null);
        return ctx.getSocketFactory();
    }

    public static final HostnameVerifier ANY_HOST = (hostname, session) -> true;

    @Before
    public void openConnection() throws Exception {
        conn = new Connection(host(), USER, PASSWORD, trustAll(), ANY_HOST);
        // A failed login stops setup at once, instead of leaving every test to fail later on an
        // unusable connection.
        if (!conn.open()) {
            throw new IllegalStateException("login to the appliance stand-in failed");
        }
    }

    @After
    public void closeConnection() {
        conn.close();
    }
}
