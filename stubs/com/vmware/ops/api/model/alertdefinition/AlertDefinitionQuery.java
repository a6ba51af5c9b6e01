// Stand-in for the host's REST client, written for this project: a query of alert definitions; each criterion left unset matches any definition.
package com.vmware.ops.api.model.alertdefinition;

public class AlertDefinitionQuery {
    private String adapterKind;
    private String resourceKind;

    public String getAdapterKind() { return adapterKind; }
    public void setAdapterKind(String adapterKind) { this.adapterKind = adapterKind; }
    public String getResourceKind() { return resourceKind; }
    public void setResourceKind(String resourceKind) { this.resourceKind = resourceKind; }
}
