// Stand-in for the host's REST client, written for this project: a query of symptom definitions; a resource kind left unset matches any definition.
package com.vmware.ops.api.model.symptomdefinition;

public class SymptomDefinitionQuery {
    private String resourceKind;

    public String getResourceKind() { return resourceKind; }
    public void setResourceKind(String resourceKind) { this.resourceKind = resourceKind; }
}
