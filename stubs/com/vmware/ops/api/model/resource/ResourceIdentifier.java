// Stand-in for the host's REST client, written for this project: one identifier of a resource.
package com.vmware.ops.api.model.resource;

public class ResourceIdentifier {
    private String name;
    private String value;
    private boolean uniquelyIdentifying;

    public ResourceIdentifier(String name, String value, boolean uniquelyIdentifying) {
        this.name = name;
        this.value = value;
        this.uniquelyIdentifying = uniquelyIdentifying;
    }

    public String getName() { return name; }
    public String getValue() { return value; }
    public boolean isUniquelyIdentifying() { return uniquelyIdentifying; }
}
