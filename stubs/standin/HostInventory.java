// Stand-in for the host's in-memory inventory, written for this project: the account, the vCenter
// resources read from the host example's inventory file, the adapter's resources as the host
// stores them from discovery (with their latest stats), alert definitions, symptom definitions and
// recommendations. The REST client stand-in (com.vmware.ops.api.client) is answered from here.
package standin;

import com.google.gson.Gson;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;
import com.integrien.alive.common.adapter3.describe.AdapterDescribe;
import com.vmware.ops.api.model.alertdefinition.AlertDefinition;
import com.vmware.ops.api.model.alertdefinition.AlertDefinitionQuery;
import com.vmware.ops.api.model.alertdefinition.AlertDefinitionState;
import com.vmware.ops.api.model.recommendation.Recommendation;
import com.vmware.ops.api.model.resource.ResourceDto;
import com.vmware.ops.api.model.resource.ResourceIdentifier;
import com.vmware.ops.api.model.resource.ResourceKey;
import com.vmware.ops.api.model.resource.ResourceQuery;
import com.vmware.ops.api.model.resource.ResourceState;
import com.vmware.ops.api.model.stat.LatestStatQuery;
import com.vmware.ops.api.model.stat.Stat;
import com.vmware.ops.api.model.symptomdefinition.SymptomDefinition;
import com.vmware.ops.api.model.symptomdefinition.SymptomDefinitionQuery;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Keeps all state in static maps for the life of the JVM, with no persistence and no method that
 * clears them, unlike the host it imitates, which keeps its inventory across restarts. Every read
 * and every store passes through a Gson round trip, so callers never share objects with the maps.
 * Resources of the file get new random UUIDs at each load, so their ids differ from run to run.
 */
public final class HostInventory {

    /** A resource the host holds. */
    private static class Entry {
        ResourceDto dto;
        ResourceState state = ResourceState.STARTED;
        final Map<String, String> properties = new HashMap<String, String>();
        final Map<String, Double> stats = new LinkedHashMap<String, Double>();
        final List<UUID> children = new ArrayList<UUID>();
    }

    /** The inventory file: {"account": {"user", "password"}, "resources": [FileResource...]}. */
    private static class InventoryFile {
        Map<String, String> account;
        List<FileResource> resources;
    }

    /** A resource of the file; state is optional (STARTED). */
    private static class FileResource {
        String name;
        String adapterKind;
        String resourceKind;
        String state;
        Map<String, String> identifiers;
        Map<String, String> properties;
        List<FileResource> children;
    }

    private static final Gson GSON = new Gson();
    private static String user;
    private static String password;
    private static final Map<UUID, Entry> resources = new LinkedHashMap<UUID, Entry>();
    private static final Map<ResourceConfig, UUID> adapterResourceIds = new HashMap<ResourceConfig, UUID>();
    private static final Map<String, AlertDefinition> alertDefinitions = new LinkedHashMap<String, AlertDefinition>();
    private static final List<SymptomDefinition> symptomDefinitions = new ArrayList<SymptomDefinition>();
    private static final Map<String, Recommendation> recommendations = new LinkedHashMap<String, Recommendation>();

    private HostInventory() {
    }

    /** Reads the account and the resources (with their children) of an inventory file. */
    public static void load(String path) throws IOException {
        InventoryFile file;
        try (Reader reader = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
            file = GSON.fromJson(reader, InventoryFile.class);
        }
        user = file.account.get("user");
        password = file.account.get("password");
        for (FileResource r : file.resources) {
            add(r, null);
        }
    }

    private static void add(FileResource r, Entry parent) {
        List<ResourceIdentifier> ids = new ArrayList<ResourceIdentifier>();
        if (r.identifiers != null) {
            for (Map.Entry<String, String> id : r.identifiers.entrySet()) {
                ids.add(new ResourceIdentifier(id.getKey(), id.getValue(), true));
            }
        }
        Entry e = put(new ResourceKey(r.name, r.adapterKind, r.resourceKind, ids));
        if (r.state != null) {
            e.state = ResourceState.valueOf(r.state);
        }
        if (r.properties != null) {
            e.properties.putAll(r.properties);
        }
        if (parent != null) {
            parent.children.add(e.dto.getIdentifier());
        }
        if (r.children != null) {
            for (FileResource child : r.children) {
                add(child, e);
            }
        }
    }

    private static Entry put(ResourceKey key) {
        Entry e = new Entry();
        e.dto = new ResourceDto(UUID.randomUUID(), key);
        resources.put(e.dto.getIdentifier(), e);
        return e;
    }

    /** A resource the adapter discovered enters the inventory with a new id; returns the id. */
    public static UUID addAdapterResource(ResourceConfig resource) {
        UUID known = adapterResourceIds.get(resource);
        if (known != null) {
            return known;
        }
        List<ResourceIdentifier> ids = new ArrayList<ResourceIdentifier>();
        for (ResourceIdentifierConfig id : resource.getResourceIdentifiers()) {
            ids.add(new ResourceIdentifier(id.getKey(), id.getValue(), id.isPartOfUniqueness()));
        }
        com.integrien.alive.common.adapter3.ResourceKey key = resource.getResourceKey();
        UUID id = put(new ResourceKey(key.getResourceName(), key.getAdapterKind(), key.getResourceKind(), ids)).dto.getIdentifier();
        adapterResourceIds.put(resource, id);
        return id;
    }

    /**
     * The metric values reported for an adapter resource become its latest stats (numeric values)
     * and properties (text values); a later value of the same key replaces an earlier one.
     */
    public static void putStats(ResourceConfig resource, Collection<MetricData> metrics) {
        UUID id = adapterResourceIds.get(resource);
        if (id == null) {
            return;
        }
        Entry e = resources.get(id);
        for (MetricData md : metrics) {
            if (md.isString()) {
                e.properties.put(md.getMetricKey().toString(), md.getStringValue());
            } else {
                e.stats.put(md.getMetricKey().toString(), md.getValue());
            }
        }
    }

    /** Installs the alert definitions of the adapter's description, each state without recommendations. */
    public static void installAlertDefinitions(AdapterDescribe describe) {
        for (AdapterDescribe.AlertDefinition d : describe.getAlertDefinitions()) {
            List<AlertDefinitionState> states = new ArrayList<AlertDefinitionState>();
            for (String severity : d.getSeverities()) {
                states.add(new AlertDefinitionState(severity));
            }
            alertDefinitions.put(d.getId(), new AlertDefinition(d.getId(), d.getName(), describe.getAdapterKind(), d.getResourceKind(), states));
        }
    }

    /** Refuses (throws) credentials that are not the account's, as the host does. */
    public static void authenticate(String user, String password) {
        if (HostInventory.user == null || !HostInventory.user.equals(user) || !HostInventory.password.equals(password)) {
            throw new RuntimeException("401 Unauthorized: wrong or missing user name or password");
        }
    }

    public static List<String> getSolutions() {
        Set<String> kinds = new LinkedHashSet<String>();
        for (Entry e : resources.values()) {
            kinds.add(e.dto.getResourceKey().getAdapterKindKey());
        }
        for (AlertDefinition d : alertDefinitions.values()) {
            kinds.add(d.getAdapterKindKey());
        }
        return new ArrayList<String>(kinds);
    }

    private static boolean matches(Object[] wanted, Object value) {
        return wanted == null || Arrays.asList(wanted).contains(value);
    }

    public static ResourceDto.ResourceDtoList getResources(ResourceQuery q) {
        List<ResourceDto> found = new ArrayList<ResourceDto>();
        for (Entry e : resources.values()) {
            ResourceKey key = e.dto.getResourceKey();
            String property = q.getPropertyName() == null ? null : e.properties.get(q.getPropertyName());
            if (matches(q.getAdapterKind(), key.getAdapterKindKey()) && matches(q.getResourceKind(), key.getResourceKindKey())
                    && matches(q.getResourceState(), e.state)
                    && (q.getPropertyName() == null || property != null)
                    && (q.getPropertyValue() == null || q.getPropertyValue().equals(property))) {
                found.add(copy(e.dto, ResourceDto.class));
            }
        }
        return new ResourceDto.ResourceDtoList(found);
    }

    public static ResourceDto.ResourceRelationDto getChildren(UUID id) {
        List<ResourceDto> children = new ArrayList<ResourceDto>();
        for (UUID child : entry(id).children) {
            children.add(copy(resources.get(child).dto, ResourceDto.class));
        }
        return new ResourceDto.ResourceRelationDto(children);
    }

    /** The latest value of the asked stats of each asked resource the host knows. */
    public static Stat.ResourcesStats getLatestStats(LatestStatQuery q) {
        List<Stat.ResourceStats> values = new ArrayList<Stat.ResourceStats>();
        for (UUID id : q.getResourceId()) {
            Entry e = resources.get(id);
            if (e == null) {
                continue;
            }
            List<Stat> stats = new ArrayList<Stat>();
            for (Map.Entry<String, Double> s : e.stats.entrySet()) {
                if (matches(q.getStatKey(), s.getKey())) {
                    // Only one value per stat key is ever kept, so each stat carries a single
                    // sample, whereas the host can return several latest samples of a stat.
                    stats.add(new Stat(s.getKey(), new double[] { s.getValue() }));
                }
            }
            values.add(new Stat.ResourceStats(id, new Stat.Stats(stats)));
        }
        return new Stat.ResourcesStats(values);
    }

    private static Entry entry(UUID id) {
        Entry e = resources.get(id);
        if (e == null) {
            throw new RuntimeException("404 Not Found: no resource " + id);
        }
        return e;
    }

    public static AlertDefinition getAlertDefinition(String id) {
        AlertDefinition d = alertDefinitions.get(id);
        if (d == null) {
            throw new RuntimeException("404 Not Found: no alert definition " + id);
        }
        return copy(d, AlertDefinition.class);
    }

    public static void updateAlertDefinition(AlertDefinition d) {
        getAlertDefinition(d.getId());
        alertDefinitions.put(d.getId(), copy(d, AlertDefinition.class));
    }

    public static AlertDefinition.AlertDefinitions queryAlertDefinitions(AlertDefinitionQuery q) {
        List<AlertDefinition> found = new ArrayList<AlertDefinition>();
        for (AlertDefinition d : alertDefinitions.values()) {
            if ((q.getAdapterKind() == null || q.getAdapterKind().equals(d.getAdapterKindKey()))
                    && (q.getResourceKind() == null || q.getResourceKind().equals(d.getResourceKindKey()))) {
                found.add(copy(d, AlertDefinition.class));
            }
        }
        return new AlertDefinition.AlertDefinitions(found);
    }

    public static SymptomDefinition.SymptomDefinitions querySymptomDefinitions(SymptomDefinitionQuery q) {
        List<SymptomDefinition> found = new ArrayList<SymptomDefinition>();
        // Nothing in this class adds to symptomDefinitions, so this query always returns an empty
        // list, unlike the host, which answers with the symptom definitions its adapters
        // installed.
        for (SymptomDefinition d : symptomDefinitions) {
            if (q == null || q.getResourceKind() == null || q.getResourceKind().equals(d.getResourceKindKey())) {
                found.add(copy(d, SymptomDefinition.class));
            }
        }
        return new SymptomDefinition.SymptomDefinitions(found);
    }

    public static Recommendation getRecommendation(String id) {
        Recommendation r = recommendations.get(id);
        if (r == null) {
            throw new RuntimeException("404 Not Found: no recommendation " + id);
        }
        return copy(r, Recommendation.class);
    }

    public static Recommendation.Recommendations getRecommendations() {
        List<Recommendation> all = new ArrayList<Recommendation>();
        for (Recommendation r : recommendations.values()) {
            all.add(copy(r, Recommendation.class));
        }
        return new Recommendation.Recommendations(all);
    }

    public static Recommendation createRecommendation(Recommendation r) {
        Recommendation stored = copy(r, Recommendation.class);
        stored.setId(UUID.randomUUID().toString());
        recommendations.put(stored.getId(), stored);
        return copy(stored, Recommendation.class);
    }

    /** What a REST call hands over is a copy, as if sent over the wire. */
    private static <T> T copy(T value, Class<T> type) {
        return GSON.fromJson(GSON.toJson(value), type);
    }
}
