// Stand-in for the host's adapter SDK, written for this project: a resource with the metrics and
// events gathered for it in one pass.
package com.integrien.alive.common.adapter3.openapi;

import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.events.ExternalEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ResourceData {
    private final ResourceKey resourceKey;
    private final List<MetricData> metricObservations = new ArrayList<MetricData>();
    private final List<ExternalEvent> events = new ArrayList<ExternalEvent>();

    public ResourceData(ResourceKey resourceKey) {
        this.resourceKey = resourceKey;
    }

    public ResourceKey getResourceKey() { return resourceKey; }

    public void addData(Collection<MetricData> metricData) {
        metricObservations.addAll(metricData);
    }

    public void addEvent(ExternalEvent event) {
        events.add(event);
    }

    public Collection<MetricData> getMetricObservations() { return metricObservations; }

    public Collection<ExternalEvent> getEvents() { return events; }
}
