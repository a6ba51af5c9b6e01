/*
 * Collects once, in the class setup, and lets every test read the same CollectResult from one
 * adapter that was configured and then collected twice against a shared appliance. Parent and
 * child links are looked up by name through the helpers of HPOneviewVCopsAdapterTest, and metrics
 * are matched as printed strings. Names in the fixtures, including their double spaces, must
 * therefore match exactly.
 */
package com.hp.vcops.adapter;

import static com.hp.vcops.adapter.HPOneviewVCopsAdapterTest.FIXTURES;
import static com.hp.vcops.adapter.HPOneviewVCopsAdapterTest.children;
import static com.hp.vcops.adapter.HPOneviewVCopsAdapterTest.collectTwice;
import static com.hp.vcops.adapter.HPOneviewVCopsAdapterTest.instance;
import static com.hp.vcops.adapter.HPOneviewVCopsAdapterTest.metrics;

import com.integrien.alive.common.adapter3.CollectResult;
import com.integrien.alive.common.adapter3.ResourceStatus;
import com.integrien.alive.common.adapter3.config.ResourceConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.HostExample;
import standin.OneViewAppliance;

/**
 * The network side of a collect: interconnects and their ports, logical and SAS interconnects,
 * switches, uplink sets, connections and networks, as the host collects them.
 */
public class NetworkModulesTest {

    private static OneViewAppliance appliance;
    /**
     * Every test reads this shared result, so no test may change it.
     */
    private static CollectResult result;

    @BeforeClass
    public static void collect() throws Exception {
        // Installs the plugin here as well, so this class does not rely on another test class
        // having installed it first.
        HostExample.install("stubs/fixtures/vcenter-inventory.json");
        appliance = OneViewAppliance.start(0, FIXTURES);
        HPOneviewVCopsAdapter adapter = new HPOneviewVCopsAdapter();
        ResourceConfig inst = instance(appliance);
        adapter.onConfigure(new ResourceStatus(null), inst);
        result = collectTwice(adapter, inst);
    }

    @AfterClass
    public static void stop() {
        appliance.stop();
    }

    private static void assertChildren(String parent, String... kindAndNames) {
        // Passes when all the listed children are present, even if the parent has other children.
        // The failure message shows the parent and the children it actually has.
        Assert.assertTrue(parent + " " + children(result, parent), children(result, parent).containsAll(Arrays.asList(kindAndNames)));
    }

    private static String metricsOf(String kind, String name) {
        // String.valueOf turns a missing resource into "null", so the contains checks fail with a
        // readable message.
        return String.valueOf(metrics(result, kind, name));
    }

    @Test
    public void eachKindIsCollectedUnderItsParent() {
        assertChildren("LE-1", "logical-interconnects LI-Encl1");
        assertChildren("LI-Encl1", "interconnects Encl1  interconnect 1", "interconnects Encl1  interconnect 2");
        assertChildren("Encl1", "interconnects Encl1  interconnect 1");
        assertChildren("LE-Synergy", "logical-interconnects SAS-LI-Frame2-1", "logical-interconnects SAS-LI-Frame2-4");
        assertChildren("SAS-LI-Frame2-1", "interconnects Frame2  SAS interconnect 1");
        assertChildren("Frame2  SAS interconnect 1", "downlink-ports Frame2  SAS interconnect 1 1");
        assertChildren("LS-ToR-A", "switches ToR-A");
        assertChildren("US-Prod", "networks Prod-VLAN100", "networks Mgmt-VLAN10");
        assertChildren("NS-Prod", "networks Prod-VLAN100", "networks Mgmt-VLAN10");
        // Connection names are not fixed by this test, so only the kind prefix is checked.
        Assert.assertTrue(children(result, "web-01").toString().contains("connections "));
        // The appliance instance's own resource is named after the appliance address, port
        // included.
        Assert.assertTrue(children(result, "OneView 127.0.0.1:" + appliance.getPort()).contains("logical-switches LS-ToR-A"));
        Assert.assertTrue(metricsOf("interconnects", "Encl1  interconnect 1").contains("HP-Badge|parentEnclosure = Encl1"));
        Assert.assertTrue(metricsOf("switches", "ToR-A").contains("HP-Badge|modelName = Cisco Nexus 56xx"));
        Assert.assertTrue(metricsOf("logical-interconnects", "SAS-LI-Frame2-4").contains("HP-Badge|HP_Health = 25.0"));
        Assert.assertTrue(metricsOf("uplink-sets", "US-SAN-A").contains("HP-Badge|HP_Health = 75.0"));
        Assert.assertTrue(metricsOf("networks", "Mgmt-VLAN10").contains("HP-Badge|parentNetworkSet = NS-Prod"));
        Assert.assertTrue(metricsOf("network-sets", "NS-Prod").contains("HP-Badge|parentOneView = 127.0.0.1:"));
    }

    @Test
    public void connectionsJoinTheirNetworkAndTheDownlinkPortOfTheirInterconnectPort() {
        List<String> ends = new ArrayList<String>();
        for (String profile : Arrays.asList("web-01", "web-02")) {
            for (String child : children(result, profile)) {
                if (child.startsWith("connections ")) {
                    // Strips the kind prefix to get the connection's name, then gathers that
                    // connection's children.
                    ends.addAll(children(result, child.substring("connections ".length())));
                }
            }
        }
        // Each connection must link to its network or network set, and to the downlink port it
        // reaches, whether that port is on an interconnect or on a switch.
        Assert.assertTrue(ends.toString(), ends.containsAll(Arrays.asList("networks Prod-VLAN100", "network-sets NS-Prod",
                "downlink-ports Encl1  interconnect 1 d1", "downlink-ports Encl1  interconnect 1 d2", "downlink-ports ToR-A Ethernet1/5")));
    }

    @Test
    public void portsAreSplitByTypeAndReportLinkStateAndSpeed() {
        assertChildren("Encl1  interconnect 1", "uplink-ports Encl1  interconnect 1 X1", "uplink-ports Encl1  interconnect 1 X2",
                "downlink-ports Encl1  interconnect 1 d1", "downlink-ports Encl1  interconnect 1 d2");
        // Port X7 must produce no port resource at all.
        Assert.assertFalse(children(result, "Encl1  interconnect 1").toString().contains("X7"));
        assertChildren("ToR-A", "uplink-ports ToR-A Ethernet1/49", "downlink-ports ToR-A Ethernet1/5");
        String linked = metricsOf("uplink-ports", "Encl1  interconnect 1 X1");
        for (String m : new String[] { "Port_Status = 100.0", "PortCapacity = 1.0E7", "Received_Kilobits = 1200.0", "Transmitted_Kilobits = 800.0" }) {
            Assert.assertTrue(linked, linked.contains(m));
        }
        // The linked port reports received and transmitted kilobits but has no transmitted packets
        // metric.
        Assert.assertFalse(linked, linked.contains("Transmitted_Packets"));
        String unlinked = metricsOf("uplink-ports", "Encl1  interconnect 1 X2");
        // A port that is not linked reports status 0.0 and none of the capacity or telemetry
        // metrics.
        Assert.assertTrue(unlinked, unlinked.contains("Port_Status = 0.0") && !unlinked.contains("PortCapacity") && !unlinked.contains("Telemetry"));
        Assert.assertTrue(metricsOf("downlink-ports", "Encl1  interconnect 1 d2").contains("PortCapacity = 2500000.0"));
        Assert.assertTrue(metricsOf("downlink-ports", "Frame2  SAS interconnect 1 1").contains("Port_Status = 100.0"));
        Assert.assertTrue(metricsOf("downlink-ports", "Frame2  SAS interconnect 1 2").contains("Port_Status = 0.0"));
    }

    @Test
    public void interconnectUtilizationIsReadOnceInCelsius() {
        String ic1 = metricsOf("interconnects", "Encl1  interconnect 1");
        // Temperature is checked in Celsius here and for a Frame2 interconnect, alongside power
        // percentage and allocated power.
        Assert.assertTrue(ic1, ic1.contains("HP-Temperature = 38.0") && ic1.contains("PowerPercent = 25.0") && ic1.contains("AllocatedPower = 300.0"));
        Assert.assertTrue(metricsOf("interconnects", "Frame2  interconnect 3").contains("HP-Temperature = 40.0"));
        String sas = metricsOf("interconnects", "Frame2  SAS interconnect 1");
        // indexOf equal to lastIndexOf means HP_Health appears at most once among the SAS
        // interconnect's metrics, so its health is not reported twice.
        Assert.assertEquals(sas, sas.indexOf("HP_Health"), sas.lastIndexOf("HP_Health"));
    }
}
