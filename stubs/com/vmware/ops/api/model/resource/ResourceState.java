// Stand-in for the host's REST client, written for this project: the state of a resource in the host.
package com.vmware.ops.api.model.resource;

public enum ResourceState {
    FAILED, MAINTAINED, MAINTAINED_MANUAL, STARTED, STARTING, STOPPED, STOPPING, UPDATING
}
