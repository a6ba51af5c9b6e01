// Stand-in for the host's REST client, written for this project: the key of a resource in the host.
package com.vmware.ops.api.model.resource;

import java.util.List;

public class ResourceKey {
    private String name;
    private String adapterKindKey;
    private String resourceKindKey;
    private List<ResourceIdentifier> resourceIdentifiers;

    public ResourceKey(String name, String adapterKindKey, String resourceKindKey, List<ResourceIdentifier> resourceIdentifiers) {
        this.name = name;
        this.adapterKindKey = adapterKindKey;
        this.resourceKindKey = resourceKindKey;
        this.resourceIdentifiers = resourceIdentifiers;
    }

    public String getName() { return name; }
    public String getAdapterKindKey() { return adapterKindKey; }
    public String getResourceKindKey() { return resourceKindKey; }
    public List<ResourceIdentifier> getResourceIdentifiers() { return resourceIdentifiers; }
}
