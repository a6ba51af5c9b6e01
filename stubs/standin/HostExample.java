/*
 * Host example: the host's part only, standing in for the vRealize Operations server that loads the
 * plug-in. It installs the plug-in's conf/ under $VCOPS_BASE, creates HPOneviewVCopsAdapter the way
 * the host does, gives it an adapter instance on the OneView appliance stand-in (started here on
 * loopback), and calls it as the host would, printing what comes back. Written for this project.
 *
 *   VCOPS_BASE=<folder> HostExample [port] [fixture folder] [vCenter inventory file]
 */
package standin;

import com.hp.vcops.adapter.HPOneviewVCopsAdapter;
import com.integrien.alive.common.adapter3.CollectResult;
import com.integrien.alive.common.adapter3.DiscoveryParam;
import com.integrien.alive.common.adapter3.DiscoveryResult;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.Relationships;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.ResourceStatus;
import com.integrien.alive.common.adapter3.TestParam;
import com.integrien.alive.common.adapter3.action.ActionParam;
import com.integrien.alive.common.adapter3.action.ActionResult;
import com.integrien.alive.common.adapter3.action.MethodInstance;
import com.integrien.alive.common.adapter3.config.AdapterConfig;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;
import com.integrien.alive.common.adapter3.describe.AdapterDescribe;
import com.integrien.alive.common.adapter3.events.ExternalEvent;
import com.vmware.ops.api.model.alertdefinition.AlertDefinition;
import com.vmware.ops.api.model.alertdefinition.AlertDefinitionState;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class HostExample {

    public static final String ONEVIEW_USER = "Administrator";
    public static final String ONEVIEW_PASSWORD = "oneview-secret";
    public static final String VROPS_USER = "admin";
    public static final String VROPS_PASSWORD = "vrops-secret";

    /** The resource taken off the appliance between two collects, to show NOTEXIST. */
    public static final String REMOVED_URI = "/rest/racks/rack-2";

    /**
     * The host installs the plug-in's conf/ under $VCOPS_BASE/user/plugins/inbound/<adapter kind>/,
     * loads its vCenter inventory and the plug-in's alert definitions.
     */
    public static void install(String inventoryFile) throws IOException {
        String base = System.getenv("VCOPS_BASE");
        if (base == null) {
            throw new IllegalStateException("Set VCOPS_BASE to the host's folder");
        }
        File conf = new File(base, "user/plugins/inbound/HPOneviewVCopsAdapter3/conf");
        conf.mkdirs();
        for (File f : new File("conf").listFiles()) {
            Files.copy(f.toPath(), new File(conf, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        HostInventory.load(inventoryFile);
        HostInventory.installAlertDefinitions(AdapterDescribe.make(new File(conf, "describe.xml").getPath()));
    }

    /** An adapter instance as the user creates it in the host: the appliance address and credentials. */
    public static ResourceConfig instance(String address, String password, String restUser, String restPassword) {
        ResourceIdentifierConfig id = new ResourceIdentifierConfig("DATASOURCENAME", address);
        ResourceKey key = new ResourceKey("OneView " + address, "hpOneViewAdapter3 Instance", "HPOneviewVCopsAdapter3");
        key.addIdentifier(id);
        ResourceConfig rc = new ResourceConfig(key);
        rc.addResourceIdentifier(id);
        rc.setCredential("USERNAME", ONEVIEW_USER);
        rc.setCredential("PASSWORD", password);
        rc.setCredential("Directory", "");
        rc.setCredential("RestUsername", restUser);
        rc.setCredential("RestPassword", restPassword);
        return rc;
    }

    /** An appliance stand-in that reports another version, on a copy of the fixture's credentials. */
    public static OneViewAppliance applianceOfVersion(File fixtures, int version) throws Exception {
        File dir = Files.createTempDirectory("oneview-" + version).toFile();
        Files.copy(new File(fixtures, "credentials.properties").toPath(), new File(dir, "credentials.properties").toPath());
        Files.write(new File(dir, "version.json").toPath(), ("{\"currentVersion\":" + version + "}").getBytes("UTF-8"));
        return OneViewAppliance.start(0, dir);
    }

    /**
     * The real host makes these adapter calls itself and repeats collection on an interval, while
     * here each call runs once, in this fixed order, on the main thread.
     */
    public static void main(String[] args) throws Exception {
        BasicConfigurator.configure();
        Logger.getRootLogger().setLevel(Level.FATAL);
        File fixtures = new File(args.length > 1 ? args[1] : "stubs/fixtures/oneview");
        install(args.length > 2 ? args[2] : "stubs/fixtures/vcenter-inventory.json");
        OneViewAppliance appliance = OneViewAppliance.start(args.length > 0 ? Integer.parseInt(args[0]) : 0, fixtures);
        String address = "127.0.0.1:" + appliance.getPort();
        ResourceConfig inst = instance(address, ONEVIEW_PASSWORD, VROPS_USER, VROPS_PASSWORD);
        HPOneviewVCopsAdapter adapter = new HPOneviewVCopsAdapter("OneView " + address, 1);

        System.out.println("== onDescribe");
        for (AdapterDescribe.ResourceKind kind : adapter.onDescribe().getResourceKinds()) {
            System.out.println("  " + kind.getKey() + " " + kind.getIdentifierKeys());
        }

        System.out.println("== onConfigure");
        adapter.onConfigure(new ResourceStatus(null), inst);
        System.out.println("  configured " + inst);

        System.out.println("== onTest");
        OneViewAppliance old = applianceOfVersion(fixtures, 500);
        test(adapter, "right credentials", inst);
        test(adapter, "wrong OneView password", instance(address, "wrong", VROPS_USER, VROPS_PASSWORD));
        test(adapter, "unreachable address", instance("127.0.0.1:1", ONEVIEW_PASSWORD, VROPS_USER, VROPS_PASSWORD));
        test(adapter, "appliance version 500", instance("127.0.0.1:" + old.getPort(), ONEVIEW_PASSWORD, VROPS_USER, VROPS_PASSWORD));
        test(adapter, "vROps credentials missing", instance(address, ONEVIEW_PASSWORD, "", ""));
        test(adapter, "wrong vROps password", instance(address, ONEVIEW_PASSWORD, VROPS_USER, "wrong"));
        old.stop();
        adapter.onConfigure(new ResourceStatus(null), inst);

        System.out.println("== onDiscover");
        printResources(adapter.onDiscover(new DiscoveryParam(inst)));

        System.out.println("== onCollect 1 (new resources enter the host)");
        printResources(adapter.collect(inst).getDiscoveryResult(false));
        System.out.println("== onCollect 2");
        CollectResult second = adapter.collect(inst);
        printMetrics(second);
        printRelationships(second.getDiscoveryResult(false));
        printEvents(second);
        printRecommendations();

        System.out.println("== onCollect 3, with " + REMOVED_URI + " taken off the appliance");
        appliance.remove(REMOVED_URI);
        System.out.println("  state changes: " + adapter.collect(inst).getStateChanges());

        System.out.println("== onAction / checkActionStatus");
        ActionParam action = new ActionParam(new AdapterConfig(inst), new MethodInstance("refresh"));
        System.out.println("  onAction: " + adapter.onAction(action).getActionStatus());
        System.out.println("  checkActionStatus: " + adapter.checkActionStatus(new ActionResult(), action).getActionStatus());

        System.out.println("== getConnectionURL");
        System.out.println("  " + adapter.getConnectionURL(new AdapterConfig(inst)));

        System.out.println("== appliance stopped: onCollect 4, onAction");
        appliance.stop();
        System.out.println("  resource status: " + adapter.collect(inst).getResourceStatus());
        System.out.println("  onAction: " + adapter.onAction(action).getActionStatus());
    }

    private static void test(HPOneviewVCopsAdapter adapter, String what, ResourceConfig inst) {
        TestParam param = new TestParam(new AdapterConfig(inst));
        boolean ok = adapter.onTest(param);
        System.out.println("  " + what + ": " + ok + (param.getErrorMsg() == null ? "" : " - " + param.getErrorMsg()));
    }

    private static void printResources(DiscoveryResult result) {
        Map<String, TreeSet<String>> byKind = new TreeMap<String, TreeSet<String>>();
        for (ResourceConfig rc : result.getResources()) {
            byKind.computeIfAbsent(rc.getResourceKey().getResourceKind(), k -> new TreeSet<String>()).add(rc.toString());
        }
        for (Map.Entry<String, TreeSet<String>> kind : byKind.entrySet()) {
            System.out.println("  " + kind.getKey() + ": " + kind.getValue().size());
            for (String rc : kind.getValue()) {
                System.out.println("    " + rc);
            }
        }
    }

    private static void printMetrics(CollectResult result) {
        Map<String, TreeSet<String>> byKind = new TreeMap<String, TreeSet<String>>();
        for (Map.Entry<ResourceConfig, List<MetricData>> e : result.getMetrics().entrySet()) {
            for (MetricData md : e.getValue()) {
                byKind.computeIfAbsent(e.getKey().getResourceKey().getResourceKind(), k -> new TreeSet<String>())
                        .add(e.getKey().getResourceName() + ": " + md);
            }
        }
        System.out.println("  metrics by resource kind:");
        for (Map.Entry<String, TreeSet<String>> kind : byKind.entrySet()) {
            System.out.println("  " + kind.getKey());
            for (String m : kind.getValue()) {
                System.out.println("    " + m);
            }
        }
    }

    private static void printRelationships(DiscoveryResult result) {
        System.out.println("  relationships:");
        for (Relationships rel : result.getRelationships()) {
            for (Map.Entry<ResourceKey, List<ResourceKey>> e : rel.getChildren().entrySet()) {
                for (ResourceKey child : e.getValue()) {
                    System.out.println("    " + e.getKey().getResourceKind() + " " + e.getKey().getResourceName() + " -> "
                            + child.getResourceKind() + " " + child.getResourceName());
                }
            }
        }
    }

    private static void printEvents(CollectResult result) {
        System.out.println("  events:");
        for (Map.Entry<ResourceConfig, List<ExternalEvent>> e : result.getEvents().entrySet()) {
            for (ExternalEvent event : e.getValue()) {
                System.out.println("    " + e.getKey().getResourceName() + ": " + event.getCriticality() + " " + event.getMessage());
            }
        }
    }

    private static void printRecommendations() {
        System.out.println("  recommendations on alert definitions:");
        for (AlertDefinition d : HostInventory.queryAlertDefinitions(new com.vmware.ops.api.model.alertdefinition.AlertDefinitionQuery()).getAlertDefinitions()) {
            for (AlertDefinitionState state : d.getAlertDefinitionStates()) {
                if (state.getRecommendationPriorityMap() != null) {
                    for (String id : state.getRecommendationPriorityMap().keySet()) {
                        System.out.println("    " + d.getId() + ": " + HostInventory.getRecommendation(id).getDescription());
                    }
                }
            }
        }
    }
}
