// Stand-in for the host's REST client, written for this project: the host's resources, their children and latest stats.
package com.vmware.ops.api.client.controllers;

import com.vmware.ops.api.model.resource.ResourceDto;
import com.vmware.ops.api.model.resource.ResourceQuery;
import com.vmware.ops.api.model.stat.LatestStatQuery;
import com.vmware.ops.api.model.stat.Stat;

import java.util.UUID;

import standin.HostInventory;

public class ResourcesClient {
    private final String user;
    private final String password;

    public ResourcesClient(String user, String password) {
        this.user = user;
        this.password = password;
    }

    /** paging: not used, every match is returned in one page. */
    public ResourceDto.ResourceDtoList getResources(ResourceQuery query, Object paging) {
        HostInventory.authenticate(user, password);
        return HostInventory.getResources(query);
    }

    /** paging: not used, every child is returned in one page. */
    public ResourceDto.ResourceRelationDto getChildren(UUID resourceId, Object paging) {
        HostInventory.authenticate(user, password);
        return HostInventory.getChildren(resourceId);
    }

    public Stat.ResourcesStats getLatestStats(LatestStatQuery query) {
        HostInventory.authenticate(user, password);
        return HostInventory.getLatestStats(query);
    }
}
