// Stand-in for the host's REST client, written for this project: a query of the latest stat values of resources.
package com.vmware.ops.api.model.stat;

import java.util.UUID;

public class LatestStatQuery {
    private int maxSamples;
    private UUID[] resourceId;
    private String[] statKey;

    public void setMaxSamples(int maxSamples) { this.maxSamples = maxSamples; }
    public UUID[] getResourceId() { return resourceId; }
    public void setResourceId(UUID[] resourceId) { this.resourceId = resourceId; }
    /** Null asks for every stat of the resources. */
    public String[] getStatKey() { return statKey; }
    public void setStatKey(String[] statKey) { this.statKey = statKey; }
}
