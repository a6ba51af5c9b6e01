/*
 * Wraps the vROps suite-api REST client for lookups against the local server. Each public query
 * method first calls getRestClient, which reads vROps credentials from oneViewDataSource and
 * builds a fresh Client stored in the shared client field. The constructor must therefore receive
 * a non-null data source before any query runs. lookupResourceByUuidProperty maps host UUIDs to
 * resource keys and also records each host's virtual machines into the data source. The other
 * methods map resource identifiers to vROps UUIDs, fetch the latest metric values, or list
 * resources of a kind.
 */
package com.hp.vcops.adapter.core;

import com.hp.vcops.adapter.modules.model.OneViewDataSource;
import com.hp.vcops.adapter.util.AdapterUtility;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.vmware.ops.api.client.Client;
import com.vmware.ops.api.model.resource.ResourceDto;
import com.vmware.ops.api.model.resource.ResourceIdentifier;
import com.vmware.ops.api.model.resource.ResourceQuery;
import com.vmware.ops.api.model.resource.ResourceState;
import com.vmware.ops.api.model.stat.LatestStatQuery;
import com.vmware.ops.api.model.stat.Stat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class VropsServiceDelegate {

    /**
     * Overwritten on every getRestClient call from the data source's vROps user data.
     */
    private String restUsername = null;

    private String restPassword = null;

    /**
     * Holds whichever client getRestClient built last. Every query method reassigns it, so it is
     * shared, mutable state across calls.
     */
    private Client client = null;

    private static final String RESTFUL_API_URL = "https://localhost/suite-api";

    /**
     * Public and read on every getRestClient call, so it must stay non-null for the delegate's
     * lifetime.
     */
    public OneViewDataSource oneViewDataSource;

    private final Logger logger;

    public Client getRestClient() {
        restUsername = oneViewDataSource.getOneViewUserData().getvRopsUserName();
        restPassword = oneViewDataSource.getOneViewUserData().getvRopsPassword();

        Properties props = new Properties();

        // props is created empty just above, so both getProperty calls return their defaults:
        // verify is "false" and ignoreHostName is true.
        final String verifyCertificate = props.getProperty("verify", "false");
        final boolean ignoreHostName = Boolean.valueOf(props.getProperty("ignoreHostName", "true"));

        // Builds a new client on every call against the fixed localhost suite-api URL, using basic
        // auth and JSON, and accepting older servers.
        client = Client.ClientConfig.builder().allowClientToCommunicateWithOlderServers(true).basicAuth(restUsername, restPassword).useJson()
                .serverUrl(RESTFUL_API_URL).verify(verifyCertificate).ignoreHostName(ignoreHostName).build().newClient();
        return client;
    }

    public VropsServiceDelegate(final Logger logger, OneViewDataSource _oneViewDataSource) {
        this.logger = logger;
        this.oneViewDataSource = _oneViewDataSource;
    }

    /**
     * For each UUID, queries VMWARE HostSystem resources whose summary|hostuuid property equals
     * it. Returns UUID to resource keys, and stores each host's VirtualMachine children via
     * setvCenterVMData. Any exception is logged and whatever map was built so far is returned. For
     * example, with {"a","b"}, if "a" matches two hosts its entry holds two keys, and "b" with no
     * match gets no entry at all.
     */
    public Map<String, Collection<ResourceKey>> lookupResourceByUuidProperty(Set<String> propertyValues) {

        Map<String, Collection<ResourceKey>> resMap = new HashMap<String, Collection<ResourceKey>>();
        try {
            // get vROPS resources
            ResourceQuery resQuery = new ResourceQuery();
            ResourceState[] hostStates = { ResourceState.FAILED, ResourceState.MAINTAINED, ResourceState.MAINTAINED_MANUAL,
                    ResourceState.STARTED, ResourceState.STARTING, ResourceState.STOPPED, ResourceState.STOPPING,
                    ResourceState.UPDATING };
            // StringUtils.split breaks on whitespace, so a single word yields a one-element array.
            resQuery.setAdapterKind(StringUtils.split("VMWARE"));
            resQuery.setResourceKind(StringUtils.split("HostSystem"));
            resQuery.setPropertyName("summary|hostuuid");
            resQuery.setResourceState(hostStates);

            client = getRestClient();

            ResourceDto.ResourceDtoList resourceDtoList = null;
            ResourceDto.ResourceRelationDto resourceRelationDto = null;
            com.vmware.ops.api.model.resource.ResourceKey resKey = null;

            ResourceKey resourceKey_data = null;
            // The same resQuery is reused across iterations; only the property value changes per
            // UUID.
            for (String uuid_strValue : propertyValues) {
                // setting the value for filteration
                resQuery.setPropertyValue(uuid_strValue);

                // get the list of resourceDtos for a given UUID
                resourceDtoList = client.resourcesClient().getResources(resQuery, null);
                if (resourceDtoList != null) {
                    final List<ResourceDto> resourceDtos = resourceDtoList.getResourceList();

                    // Logs only when more than one host shares the UUID. All matches are still
                    // added below.
                    if (!resourceDtos.isEmpty() && resourceDtos.size() > 1) {
                        logger.debug("Multiple ResourceDtos are returned for the HostSytem with UUID" + uuid_strValue);
                    }
                    // resourceDtos should have only one entry as we perform
                    // query with a UUID (get one per each uuid).
                    for (final ResourceDto resourceDto : resourceDtos) {
                        // Reuses the existing collection for this UUID so several hosts accumulate
                        // under one key instead of replacing each other.
                        Collection<ResourceKey> resourceKey_Collection = resMap.containsKey(uuid_strValue) ? resMap.get(uuid_strValue) : new ArrayList<ResourceKey>();
                        resKey = resourceDto.getResourceKey();
                        resourceKey_data = AdapterUtility.convertPlatformResourceToCommonResource(resKey);
                        resourceKey_Collection.add(resourceKey_data);
                        resMap.put(uuid_strValue, resourceKey_Collection);

                        // find virtual machines running of the host system
                        resourceRelationDto = client.resourcesClient().getChildren(resourceDto.getIdentifier(), null);
                        for (final ResourceDto resourceChildDto : resourceRelationDto.getResourceList()) {
                            if (resourceChildDto.getResourceKey().getResourceKindKey().equalsIgnoreCase("VirtualMachine")) {
                                oneViewDataSource.setvCenterVMData(uuid_strValue,
                                        AdapterUtility.convertPlatformResourceToCommonResource(resourceChildDto.getResourceKey()));
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            logger.error("Error ocurred while executing  method lookupResourceByUuidProperty() ", e);
        }
        return resMap;
    }

    /**
     * Reads at most one latest sample per stat key for a single resource and returns key to
     * rounded int. Nothing is caught here, so client errors reach the caller. When no stats come
     * back, the result is an empty map.
     */
    public Map<String, Integer> getMetricsByResourceUUID(UUID resourceID, String[] metricKeys) {

        LatestStatQuery ltQuery = new LatestStatQuery();
        ltQuery.setMaxSamples(1);
        ltQuery.setResourceId(new UUID[] { resourceID });
        ltQuery.setStatKey(metricKeys);
        client = getRestClient();
        Stat.ResourcesStats stats = client.resourcesClient().getLatestStats(ltQuery);

        Map<String, Integer> keyValues = new HashMap<String, Integer>();
        List<Stat.ResourceStats> resourceStats = stats.getValues();
        if (resourceStats != null && !resourceStats.isEmpty()) {
            // Only the first ResourceStats entry is read, which matches the single resource id in
            // the query.
            final List<Stat> statList = resourceStats.get(0).getStats().getStatList();
            for (Stat stat : statList) {
                // Math.round gives a long that is narrowed to int, so 42.5 becomes 43 and 42.4
                // becomes 42. A repeated stat key keeps the last value.
                keyValues.put(stat.getStatKey().getKey(), (int) Math.round(stat.getData()[0]));
            }
        }
        return keyValues;
    }

    /*
     * Maps Resource_Identifiers to vROps object Uuids
     */
    public Map<String, UUID> getResourceIdentifierToResourceUUIDMap(final String resourceKind, final String resourceIdentifierName) {

        Map<String, UUID> resourceIDmap = new HashMap<String, UUID>();
        try {

            ResourceState[] validStates = { ResourceState.FAILED, ResourceState.MAINTAINED, ResourceState.MAINTAINED_MANUAL,
                    ResourceState.STARTED, ResourceState.STARTING, ResourceState.STOPPED, ResourceState.STOPPING,
                    ResourceState.UPDATING };

            // Create query to get the resources associated with this instance of "Resource Kind"
            final ResourceQuery resQuery = new ResourceQuery();
            // Restricts the query to resources created under the HPOneviewVCopsAdapter3 adapter
            // kind.
            resQuery.setAdapterKind(StringUtils.split("HPOneviewVCopsAdapter3"));
            resQuery.setResourceState(validStates);
            resQuery.setResourceKind(new String[] { resourceKind });

            client = getRestClient();
            ResourceDto.ResourceDtoList resourceDtoList = client.resourcesClient().getResources(resQuery, null);

            if (resourceDtoList != null) {
                final List<ResourceDto> resourceDtos = resourceDtoList.getResourceList();
                for (final ResourceDto resourceDto : resourceDtos) {
                    final com.vmware.ops.api.model.resource.ResourceKey resKey = resourceDto.getResourceKey();
                    final UUID resourceID = resourceDto.getIdentifier();
                    // Now get the specific resourceIdentifier from this resource:
                    for (final ResourceIdentifier rid : resKey.getResourceIdentifiers()) {
                        if (resourceIdentifierName.equalsIgnoreCase(rid.getName())) {
                            final String resourceIdentifier = rid.getValue();
                            resourceIDmap.put(resourceIdentifier, resourceID);
                            break;
                        }
                    }
                } // end of for loop
            }
        } catch (final Exception ex) {
            // Errors are logged and the map built so far, possibly empty, is returned.
            logger.error("Error while Mapping HPE OneView ResourcesUri to vROps object Identifiers", ex);
        }

        return resourceIDmap;
    }

    /*
     * Retrieve the vRops resources objects with given resourceKind
     * 
     * @return list of resources
     */
    public List<ResourceDto> getResourcesByResourceKind(final String AdapterKind, final String resourceKind) {

        ResourceState[] validStates = { ResourceState.FAILED, ResourceState.MAINTAINED, ResourceState.MAINTAINED_MANUAL,
                ResourceState.STARTED, ResourceState.STARTING, ResourceState.STOPPED, ResourceState.STOPPING,
                ResourceState.UPDATING };

        final ResourceQuery resQuery = new ResourceQuery();
        // AdapterKind is split on whitespace, so "A B" queries both adapter kinds A and B.
        resQuery.setAdapterKind(StringUtils.split(AdapterKind));
        resQuery.setResourceState(validStates);
        resQuery.setResourceKind(new String[] { resourceKind });

        client = getRestClient();
        // There is no try/catch here, so client exceptions propagate to the caller, unlike the two
        // mapping methods above.
        ResourceDto.ResourceDtoList resourceDtoList = client.resourcesClient().getResources(resQuery, null);

        return resourceDtoList.getResourceList();
    }
}
