// Stand-in for the host's REST client, written for this project: a resource of the host, with its id.
package com.vmware.ops.api.model.resource;

import java.util.List;
import java.util.UUID;

public class ResourceDto {
    private UUID identifier;
    private ResourceKey resourceKey;

    public ResourceDto(UUID identifier, ResourceKey resourceKey) {
        this.identifier = identifier;
        this.resourceKey = resourceKey;
    }

    public UUID getIdentifier() { return identifier; }
    public ResourceKey getResourceKey() { return resourceKey; }

    /** The resources a query found. */
    public static class ResourceDtoList {
        private List<ResourceDto> resourceList;

        public ResourceDtoList(List<ResourceDto> resourceList) {
            this.resourceList = resourceList;
        }

        public List<ResourceDto> getResourceList() { return resourceList; }
    }

    /** The resources related to one resource (its children). */
    public static class ResourceRelationDto {
        private List<ResourceDto> resourceList;

        public ResourceRelationDto(List<ResourceDto> resourceList) {
            this.resourceList = resourceList;
        }

        public List<ResourceDto> getResourceList() { return resourceList; }
    }
}
