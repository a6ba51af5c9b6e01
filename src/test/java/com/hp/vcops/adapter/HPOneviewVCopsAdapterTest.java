/*
 * Exercises the adapter's entry points the way the host calls them: describe, test connection,
 * configure, discover, collect, actions and the connection url. The class setup installs the
 * plugin with an inventory fixture through HostExample and starts one shared OneViewAppliance.
 * Tests that must change or stop an appliance start their own. The network and profile test
 * classes reuse the static helpers instance, collectTwice, metrics and children, which look up
 * results by resource kind and name.
 */
package com.hp.vcops.adapter;

import com.hp.vcops.adapter.core.OneViewResourceAdapter;
import com.hp.vcops.adapter.helper.HPOneViewAdapterHelper;
import com.hp.vcops.adapter.modules.model.OneViewDataSource;
import com.integrien.alive.common.adapter3.CollectResult;
import com.integrien.alive.common.adapter3.DiscoveryParam;
import com.integrien.alive.common.adapter3.DiscoveryResult;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.ResourceStatus;
import com.integrien.alive.common.adapter3.TestParam;
import com.integrien.alive.common.adapter3.action.ActionParam;
import com.integrien.alive.common.adapter3.action.ActionResult;
import com.integrien.alive.common.adapter3.action.MethodInstance;
import com.integrien.alive.common.adapter3.config.AdapterConfig;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.integrien.alive.common.adapter3.describe.AdapterDescribe;
import com.integrien.alive.common.adapter3.events.ExternalEvent;
import com.integrien.alive.common.adapter3.openapi.ResourceData;
import com.integrien.alive.common.util.CommonConstants;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.HostExample;
import standin.OneViewAppliance;

/**
 * The adapter's jobs as the host calls them, on the appliance and host stand-ins.
 */
public class HPOneviewVCopsAdapterTest {

    /**
     * The appliance fixture directory, which the other adapter test classes also use through a
     * static import.
     */
    static final File FIXTURES = new File("stubs/fixtures/oneview");
    private static OneViewAppliance appliance;

    @BeforeClass
    public static void installPlugin() throws Exception {
        HostExample.install("stubs/fixtures/vcenter-inventory.json");
        appliance = OneViewAppliance.start(0, FIXTURES);
    }

    @AfterClass
    public static void stopAppliance() {
        appliance.stop();
    }

    /**
     * Builds an instance config that points at the given appliance with correct appliance and host
     * credentials. Tests that need a wrong credential call HostExample.instance directly.
     */
    static ResourceConfig instance(OneViewAppliance appliance) {
        return HostExample.instance("127.0.0.1:" + appliance.getPort(), HostExample.ONEVIEW_PASSWORD,
                HostExample.VROPS_USER, HostExample.VROPS_PASSWORD);
    }

    /** Collects twice, as the host does: resources found on the first pass get metrics on the second. */
    static CollectResult collectTwice(HPOneviewVCopsAdapter adapter, ResourceConfig inst) {
        // Both calls use the same adapter object, so whatever the adapter keeps between passes
        // carries over from the first pass into the second.
        adapter.collect(inst);
        return adapter.collect(inst);
    }

    /**
     * Returns the metric list of the first resource whose kind and name both match, or null when
     * none does. Callers wrap the result in String.valueOf, so a missing resource shows up as
     * "null" in the assertion message.
     */
    static List<MetricData> metrics(CollectResult result, String kind, String name) {
        for (Map.Entry<ResourceConfig, List<MetricData>> e : result.getMetrics().entrySet()) {
            if (e.getKey().getResourceKey().getResourceKind().equals(kind) && e.getKey().getResourceName().equals(name)) {
                return e.getValue();
            }
        }
        return null;
    }

    /**
     * Gathers the children of every parent with the given name, across all relationship sets of
     * the result, each written as kind, a space and name, e.g. "racks Rack-2". Parents are matched
     * by name only, so the children of same-named parents of different kinds end up in one list.
     */
    static List<String> children(CollectResult result, String parentName) {
        List<String> names = new ArrayList<String>();
        for (com.integrien.alive.common.adapter3.Relationships rel : result.getDiscoveryResult(false).getRelationships()) {
            for (Map.Entry<ResourceKey, List<ResourceKey>> e : rel.getChildren().entrySet()) {
                if (e.getKey().getResourceName().equals(parentName)) {
                    for (ResourceKey child : e.getValue()) {
                        names.add(child.getResourceKind() + " " + child.getResourceName());
                    }
                }
            }
        }
        return names;
    }

    private static String test(HPOneviewVCopsAdapter adapter, ResourceConfig inst) {
        TestParam param = new TestParam(new AdapterConfig(inst));
        // Gives "ok" when onTest succeeds; otherwise gives the error message that the adapter
        // stored on the TestParam.
        return adapter.onTest(param) ? "ok" : param.getErrorMsg();
    }

    @Test
    public void describeGivesTheKindsOfDescribeXml() {
        List<String> kinds = new ArrayList<String>();
        // Each entry joins a kind key and its identifier keys, e.g. the enclosures kind with
        // [enclosures_ID] gives "enclosures[enclosures_ID]".
        for (AdapterDescribe.ResourceKind kind : new HPOneviewVCopsAdapter().onDescribe().getResourceKinds()) {
            kinds.add(kind.getKey() + kind.getIdentifierKeys());
        }
        Assert.assertTrue(kinds.toString(), kinds.contains("enclosures[enclosures_ID]"));
        Assert.assertTrue(kinds.toString(), kinds.contains("hpOneViewAdapter3 Instance[DATASOURCENAME]"));
    }

    @Test
    public void testConnectionAndItsErrors() throws Exception {
        HPOneviewVCopsAdapter adapter = new HPOneviewVCopsAdapter();
        String address = "127.0.0.1:" + appliance.getPort();
        // Each case changes one credential or the address, so each expected message ties to one
        // cause: a wrong appliance password, port 1 where the appliance is not running, an empty
        // host password, or a wrong host password.
        Assert.assertEquals("ok", test(adapter, instance(appliance)));
        Assert.assertEquals("Failed to Connect to HPE OneView. Verify OneView address.",
                test(adapter, HostExample.instance(address, "wrong", HostExample.VROPS_USER, HostExample.VROPS_PASSWORD)));
        Assert.assertEquals("Failed to Connect to HPE OneView.",
                test(adapter, HostExample.instance("127.0.0.1:1", HostExample.ONEVIEW_PASSWORD, HostExample.VROPS_USER, HostExample.VROPS_PASSWORD)));
        Assert.assertTrue(test(adapter, HostExample.instance(address, HostExample.ONEVIEW_PASSWORD, HostExample.VROPS_USER, ""))
                .startsWith("This version of the HPE Adaptor requires new credentials."));
        Assert.assertTrue(test(adapter, HostExample.instance(address, HostExample.ONEVIEW_PASSWORD, HostExample.VROPS_USER, "wrong"))
                .startsWith("Failed to communicate with vRealize Operations manager."));
        // An appliance that reports API version 500 is refused. Besides the message, the adapter's
        // collect result must record an error status for that instance.
        OneViewAppliance old = HostExample.applianceOfVersion(FIXTURES, 500);
        try {
            ResourceConfig inst = instance(old);
            Assert.assertTrue(test(adapter, inst).startsWith("This version of HPE OneView for VMware vRealize Operations requires HPE OneView 4.0"));
            Assert.assertEquals(CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_ERROR, adapter.getCollectResult().getResourceStatus().get(inst));
        } finally {
            old.stop();
        }
    }

    @Test
    public void configureReloadsTheInstance() throws Exception {
        HPOneviewVCopsAdapter adapter = new HPOneviewVCopsAdapter();
        // onConfigure gets a status without a resource, plus the instance config. The test then
        // reads the private adapterHelper field by reflection to check that the configured host
        // and host password reached the data source.
        adapter.onConfigure(new ResourceStatus(null), instance(appliance));
        Field helper = HPOneviewVCopsAdapter.class.getDeclaredField("adapterHelper");
        helper.setAccessible(true);
        OneViewDataSource source = ((HPOneViewAdapterHelper) helper.get(adapter)).oneViewDataSource;
        Assert.assertEquals("127.0.0.1:" + appliance.getPort(), source.getOneViewUserData().getHost());
        Assert.assertEquals(HostExample.VROPS_PASSWORD, source.getOneViewUserData().getvRopsPassword());
    }

    @Test
    public void discoverAndCollectGiveResourcesMetricsRelationshipsAndEvents() {
        HPOneviewVCopsAdapter adapter = new HPOneviewVCopsAdapter();
        ResourceConfig inst = instance(appliance);
        adapter.onConfigure(new ResourceStatus(null), inst);
        Assert.assertEquals("ok", test(adapter, inst));
        DiscoveryResult discovered = adapter.onDiscover(new DiscoveryParam(inst));
        java.util.Set<String> kinds = new java.util.TreeSet<String>();
        for (ResourceConfig rc : discovered.getResources()) {
            kinds.add(rc.getResourceKey().getResourceKind());
        }
        Assert.assertTrue(kinds.toString(), kinds.containsAll(java.util.Arrays.asList("server-hardware", "enclosures", "fans",
                "powersupplies", "ci-appliances", "logical-enclosures", "racks", "datacenters")));
        CollectResult second = collectTwice(adapter, inst);
        // A discovery run after the collects must give the same number of relationship sets as the
        // first discovery did.
        Assert.assertEquals(discovered.getRelationships().size(), adapter.onDiscover(new DiscoveryParam(inst)).getRelationships().size());
        // Metrics are matched in their printed form, "group|name = value".
        Assert.assertTrue(metrics(second, "server-hardware", "Encl1  bay 2").toString().contains("HP-Badge|HP_Health = 75.0"));
        Assert.assertTrue(metrics(second, "enclosures", "Encl1").toString().contains("HP-Badge|Peak-Power = 2900.0"));
        // Relationships cross from the installed host inventory to the appliance: a host name from
        // the inventory file is the parent of a server-hardware resource.
        Assert.assertTrue(children(second, "esxi-01.lab.local").contains("server-hardware Encl1  bay 1"));
        Assert.assertTrue(children(second, "Encl1").contains("fans Encl1 fan bay 2"));
        Assert.assertTrue(children(second, "DC-Houston").contains("racks Rack-2"));
        Assert.assertTrue(second.getEvents().toString().contains("Warning : Fan bay 2 of the enclosure is degraded."));
        // The rack power alert must not show up among the events.
        Assert.assertFalse(second.getEvents().toString().contains("rack power"));
        // Reads back, from the host inventory that HostExample installed, the recommendation
        // attached to the first state of the critical server-hardware alert definition.
        Assert.assertEquals("Check the enclosure fans and the room cooling.", standin.HostInventory.getRecommendation(
                standin.HostInventory.getAlertDefinition("AlertDefinition-HPOneviewVCopsAdapter3-alertCriticalServerHardware")
                        .getAlertDefinitionStates().get(0).getRecommendationPriorityMap().keySet().iterator().next()).getDescription());
    }

    @Test
    public void actionAndConnectionUrl() {
        HPOneviewVCopsAdapter adapter = new HPOneviewVCopsAdapter();
        ResourceConfig inst = instance(appliance);
        // The refresh action completes on a reachable appliance, and checkActionStatus on a fresh
        // result also reports completed. The connection url is https with the instance's host and
        // a trailing slash.
        ActionParam action = new ActionParam(new AdapterConfig(inst), new MethodInstance("refresh"));
        Assert.assertEquals(ActionResult.ActionStatus.COMPLETED, adapter.onAction(action).getActionStatus());
        Assert.assertEquals(ActionResult.ActionStatus.COMPLETED, adapter.checkActionStatus(new ActionResult(), action).getActionStatus());
        Assert.assertEquals("https://127.0.0.1:" + appliance.getPort() + "/", adapter.getConnectionURL(new AdapterConfig(inst)));
    }

    @Test
    public void healthFollowsTheStatus() {
        // Builds the resource adapter alone, with an empty data source, so that health mapping is
        // tested apart from collection.
        OneViewResourceAdapter adapter = new OneViewResourceAdapter(Logger.getLogger(getClass()), new OneViewDataSource());
        String[] statuses = { "ok", "Warning", "CRITICAL", "Disabled", "Deployed", "Unknown", null };
        // Parallel to statuses: both "ok" and "CRITICAL" are accepted; Disabled and Deployed count
        // as 100.0; Unknown and null add no health metric, which prints as an empty list.
        String[] health = { "100.0", "75.0", "25.0", "100.0", "100.0", null, null };
        for (int i = 0; i < statuses.length; i++) {
            ResourceData data = new ResourceData(new ResourceKey());
            adapter.collectResourceHealth(statuses[i], data);
            Assert.assertEquals(statuses[i], health[i] == null ? "[]" : "[HP-Badge|HP_Health = " + health[i] + "]",
                    data.getMetricObservations().toString());
        }
    }

    @Test
    public void eventsAreCappedCriticalFirst() throws Exception {
        File conf = new File(System.getenv("VCOPS_BASE"), "user/plugins/inbound/HPOneviewVCopsAdapter3/conf/config.properties");
        // Overwrites the plugin's config.properties with a limit of two events. The finally block
        // reinstalls the plugin so later tests start from the installed configuration.
        Files.write(conf.toPath(), "event_threshold_count=2\n".getBytes("UTF-8"));
        try {
            List<String> messages = new ArrayList<String>();
            for (List<ExternalEvent> list : collectTwice(new HPOneviewVCopsAdapter(), instance(appliance)).getEvents().values()) {
                for (ExternalEvent event : list) {
                    messages.add(event.getMessage());
                }
            }
            // With the limit at two, exactly two events remain across all resources, and both must
            // be critical. This shows that critical alerts are kept when the cap cuts the list.
            Assert.assertEquals(2, messages.size());
            for (String message : messages) {
                Assert.assertTrue(message, message.startsWith("Critical : "));
            }
        } finally {
            HostExample.install("stubs/fixtures/vcenter-inventory.json");
        }
    }

    @Test
    public void removedResourceIsMarkedNotExistAndStoppedApplianceDown() throws Exception {
        // Uses its own appliance because the test removes a resource and then stops the server,
        // which would break the shared one.
        OneViewAppliance own = OneViewAppliance.start(0, FIXTURES);
        HPOneviewVCopsAdapter adapter = new HPOneviewVCopsAdapter();
        ResourceConfig inst = instance(own);
        collectTwice(adapter, inst);
        own.remove("/rest/racks/rack-2");
        // After two collects have seen Rack-2, one more collect after its removal must report it
        // as NOTEXIST and report no other state change.
        Map<ResourceConfig, DiscoveryResult.StateChangeEnum> states = adapter.collect(inst).getStateChanges();
        Assert.assertEquals("{HPOneviewVCopsAdapter3/racks 'Rack-2' [racks_ID=/rest/racks/rack-2]=NOTEXIST}", states.toString());
        own.stop();
        // With the appliance stopped, the next collect marks the instance as down, and the refresh
        // action fails.
        Assert.assertEquals(CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_DOWN, adapter.collect(inst).getResourceStatus().get(inst));
        ActionParam action = new ActionParam(new AdapterConfig(inst), new MethodInstance("refresh"));
        Assert.assertEquals(ActionResult.ActionStatus.FAILED, adapter.onAction(action).getActionStatus());
    }
}
