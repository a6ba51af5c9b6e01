// Stand-in for the host's adapter SDK, written for this project: the key of a resource the adapter reports.
package com.integrien.alive.common.adapter3;

import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Equal by resource kind, adapter kind and uniquely identifying identifiers; the name is not part
 * of the identity, so a renamed resource keeps its key.
 */
public class ResourceKey {
    private String resourceName;
    private String resourceKind;
    private String adapterKind;
    private final List<ResourceIdentifierConfig> identifiers = new ArrayList<ResourceIdentifierConfig>();

    public ResourceKey() {
    }

    public ResourceKey(String resourceName, String resourceKind, String adapterKind) {
        this.resourceName = resourceName;
        this.resourceKind = resourceKind;
        this.adapterKind = adapterKind;
    }

    public String getResourceName() { return resourceName; }
    public void setResourceName(String resourceName) { this.resourceName = resourceName; }
    public String getResourceKind() { return resourceKind; }
    public void setResourceKind(String resourceKind) { this.resourceKind = resourceKind; }
    public String getAdapterKind() { return adapterKind; }
    public void setAdapterKind(String adapterKind) { this.adapterKind = adapterKind; }

    public void addIdentifier(ResourceIdentifierConfig identifier) {
        identifiers.add(identifier);
    }

    public List<ResourceIdentifierConfig> getIdentifiers() {
        return identifiers;
    }

    public int getUniquenessIdentifierCount() {
        return uniqueIdentifiers(identifiers).size();
    }

    /** Key to value of the identifiers that take part in uniqueness. */
    public static Map<String, String> uniqueIdentifiers(List<ResourceIdentifierConfig> identifiers) {
        Map<String, String> unique = new HashMap<String, String>();
        for (ResourceIdentifierConfig id : identifiers) {
            if (id.isPartOfUniqueness()) {
                unique.put(id.getKey(), id.getValue());
            }
        }
        return unique;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ResourceKey)) {
            return false;
        }
        ResourceKey k = (ResourceKey) o;
        return Objects.equals(resourceKind, k.resourceKind) && Objects.equals(adapterKind, k.adapterKind)
                && uniqueIdentifiers(identifiers).equals(uniqueIdentifiers(k.identifiers));
    }

    @Override
    public int hashCode() {
        return Objects.hash(resourceKind, adapterKind, uniqueIdentifiers(identifiers));
    }

    @Override
    public String toString() {
        return adapterKind + "/" + resourceKind + " '" + resourceName + "' " + identifiers;
    }
}
