// Stand-in for the host's adapter SDK, written for this project: the resources and relationships
// an adapter instance found in one pass.
package com.integrien.alive.common.adapter3;

import com.integrien.alive.common.adapter3.config.ResourceConfig;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryResult {

    /** A change of a resource's existence the adapter reports. */
    public enum StateChangeEnum {
        NOTEXIST
    }

    private final List<ResourceConfig> resources = new ArrayList<ResourceConfig>();
    private final List<Relationships> relationships = new ArrayList<Relationships>();

    public DiscoveryResult(ResourceConfig adapterInstResource) {
    }

    public void addResource(ResourceConfig resource) {
        resources.add(resource);
    }

    public List<ResourceConfig> getResources() { return resources; }

    public void addRelationships(Relationships rel) {
        relationships.add(rel);
    }

    public List<Relationships> getRelationships() { return relationships; }
}
