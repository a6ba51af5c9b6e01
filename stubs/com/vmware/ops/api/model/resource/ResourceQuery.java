// Stand-in for the host's REST client, written for this project: a query of resources; each criterion left unset matches any resource.
package com.vmware.ops.api.model.resource;

/**
 * Holds just these five criteria, whereas the REST client's own ResourceQuery accepts more, such
 * as resource names and ids.
 */
public class ResourceQuery {
    private String[] adapterKind;
    private String[] resourceKind;
    private String propertyName;
    private String propertyValue;
    private ResourceState[] resourceState;

    public String[] getAdapterKind() { return adapterKind; }
    public void setAdapterKind(String[] adapterKind) { this.adapterKind = adapterKind; }
    public String[] getResourceKind() { return resourceKind; }
    public void setResourceKind(String[] resourceKind) { this.resourceKind = resourceKind; }
    public String getPropertyName() { return propertyName; }
    public void setPropertyName(String propertyName) { this.propertyName = propertyName; }
    public String getPropertyValue() { return propertyValue; }
    public void setPropertyValue(String propertyValue) { this.propertyValue = propertyValue; }
    public ResourceState[] getResourceState() { return resourceState; }
    public void setResourceState(ResourceState[] resourceState) { this.resourceState = resourceState; }
}
