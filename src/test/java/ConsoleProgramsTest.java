/*
 * Runs the AlertTest and ServerProfileTest console programs inside this JVM against the
 * OneViewAppliance that TestBase starts, and checks what they print. System properties give the
 * programs the appliance host, the password and the trust store that holds the appliance's
 * certificate. The class setup sets these properties once. The untrusted-certificate test clears
 * the trust store properties and restores them in finally, so later tests can still connect.
 * Output is compared as text, so the assertions depend on the exact lines the programs print.
 */
import com.hp.hponeview.test.TestBase;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The console programs run as the README starts them, against the appliance stand-in.
 */
public class ConsoleProgramsTest {

    @BeforeClass
    public static void pointAtStandIn() throws Exception {
        System.setProperty("oneview.host", TestBase.host());
        System.setProperty("oneview.password", TestBase.PASSWORD);
        trustStandIn();
    }

    private static void trustStandIn() throws Exception {
        System.setProperty("javax.net.ssl.trustStore", TestBase.keyStore().getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "standin");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    /**
     * Swaps System.out for an in-memory stream while the program runs and restores it in finally,
     * so a program that throws cannot leave stdout redirected for later tests.
     */
    private static String run(Runnable program) {
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf));
        try {
            program.run();
        } finally {
            System.setOut(out);
        }
        return buf.toString();
    }

    @Test
    public void alertTestCountsActiveAndLockedAlerts() {
        Assert.assertTrue(run(() -> AlertTest.main(new String[0])).contains("AlertList size = 6"));
    }

    @Test
    public void consoleProgramsRefuseAnUntrustedCertificate() throws Exception {
        System.clearProperty("javax.net.ssl.trustStore");
        System.clearProperty("javax.net.ssl.trustStorePassword");
        System.clearProperty("javax.net.ssl.trustStoreType");
        try {
            Assert.assertFalse(run(() -> AlertTest.main(new String[0])).contains("AlertList size"));
            Assert.assertFalse(run(() -> ServerProfileTest.main(new String[0])).contains("OK"));
        } finally {
            trustStandIn();
        }
    }

    @Test
    public void serverProfileTestListsProfilesAcrossPages() {
        String out = run(() -> ServerProfileTest.main(new String[0]));
        Assert.assertTrue(out, out.endsWith(" ServerProfileVO web-01\n ServerProfileVO web-02\n ServerProfileVO db-01\nOK2\n\n"));
    }
}
