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
    }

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
    public void serverProfileTestListsProfilesAcrossPages() {
        String out = run(() -> ServerProfileTest.main(new String[0]));
        Assert.assertTrue(out, out.endsWith(" ServerProfileVO web-01\n ServerProfileVO web-02\n ServerProfileVO db-01\nOK2\n\n"));
    }
}
