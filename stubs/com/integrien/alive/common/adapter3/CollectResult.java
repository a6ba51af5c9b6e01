// Stand-in for the host's adapter SDK, written for this project: what an adapter instance reports
// in one pass (discovery result, metrics, events, state changes, resource status), kept for the
// host to read.
package com.integrien.alive.common.adapter3;

import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.integrien.alive.common.adapter3.events.ExternalEvent;
import com.integrien.alive.common.util.CommonConstants;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CollectResult {
    private final ResourceConfig adapterInstResource;
    private DiscoveryResult discoveryResult;
    private final Map<ResourceConfig, List<MetricData>> metrics = new LinkedHashMap<ResourceConfig, List<MetricData>>();
    private final Map<ResourceConfig, List<ExternalEvent>> events = new LinkedHashMap<ResourceConfig, List<ExternalEvent>>();
    private final Map<ResourceConfig, DiscoveryResult.StateChangeEnum> stateChanges = new LinkedHashMap<ResourceConfig, DiscoveryResult.StateChangeEnum>();
    private final Map<ResourceConfig, CommonConstants.ResourceStatusEnum> resourceStatus = new LinkedHashMap<ResourceConfig, CommonConstants.ResourceStatusEnum>();

    public CollectResult(ResourceConfig adapterInstResource) {
        this.adapterInstResource = adapterInstResource;
    }

    /** The pass's discovery result; with create, an empty one is made when there is none yet. */
    public DiscoveryResult getDiscoveryResult(boolean create) {
        if (discoveryResult == null && create) {
            discoveryResult = new DiscoveryResult(adapterInstResource);
        }
        return discoveryResult;
    }

    public void setDiscoveryResult(DiscoveryResult discoveryResult) {
        this.discoveryResult = discoveryResult;
    }

    public Map<ResourceConfig, List<MetricData>> getMetrics() { return metrics; }
    public Map<ResourceConfig, List<ExternalEvent>> getEvents() { return events; }
    public Map<ResourceConfig, DiscoveryResult.StateChangeEnum> getStateChanges() { return stateChanges; }
    public Map<ResourceConfig, CommonConstants.ResourceStatusEnum> getResourceStatus() { return resourceStatus; }

    void addMetric(ResourceConfig resource, MetricData metric) {
        if (!metrics.containsKey(resource)) {
            metrics.put(resource, new ArrayList<MetricData>());
        }
        metrics.get(resource).add(metric);
    }

    void addEvent(ResourceConfig resource, ExternalEvent event) {
        if (!events.containsKey(resource)) {
            events.put(resource, new ArrayList<ExternalEvent>());
        }
        events.get(resource).add(event);
    }
}
