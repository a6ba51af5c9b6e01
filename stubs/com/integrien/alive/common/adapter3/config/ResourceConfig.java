// Stand-in for the host's adapter SDK, written for this project: a resource as the host configures
// it (its key, its identifiers and, for an adapter instance, its credentials).
package com.integrien.alive.common.adapter3.config;

import com.integrien.alive.common.adapter3.ResourceKey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Equal by resource kind, adapter kind and the uniquely identifying identifiers added to it (not
 * by name), as the adapter uses it as a map key and with contains.
 */
public class ResourceConfig {
    private final ResourceKey resourceKey;
    private final List<ResourceIdentifierConfig> identifiers = new ArrayList<ResourceIdentifierConfig>();
    private final Map<String, String> credentials = new HashMap<String, String>();
    private boolean toBeMonitored;

    public ResourceConfig(ResourceKey resourceKey) {
        this.resourceKey = resourceKey;
    }

    public ResourceKey getResourceKey() { return resourceKey; }

    public String getResourceName() { return resourceKey == null ? null : resourceKey.getResourceName(); }

    public boolean isToBeMonitored() { return toBeMonitored; }
    public void setToBeMonitored(boolean toBeMonitored) { this.toBeMonitored = toBeMonitored; }

    public void addResourceIdentifier(ResourceIdentifierConfig identifier) {
        identifiers.add(identifier);
    }

    public List<ResourceIdentifierConfig> getResourceIdentifiers() { return identifiers; }

    /** Host side: a credential field of the adapter instance (e.g. USERNAME, PASSWORD). */
    public void setCredential(String key, String value) {
        credentials.put(key, value);
    }

    public Map<String, String> getCredentials() { return credentials; }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ResourceConfig)) {
            return false;
        }
        ResourceConfig c = (ResourceConfig) o;
        return Objects.equals(kind(), c.kind())
                && Objects.equals(adapterKind(), c.adapterKind())
                && ResourceKey.uniqueIdentifiers(identifiers).equals(ResourceKey.uniqueIdentifiers(c.identifiers));
    }

    @Override
    public int hashCode() {
        return Objects.hash(kind(), adapterKind(), ResourceKey.uniqueIdentifiers(identifiers));
    }

    private String kind() { return resourceKey == null ? null : resourceKey.getResourceKind(); }
    private String adapterKind() { return resourceKey == null ? null : resourceKey.getAdapterKind(); }

    @Override
    public String toString() {
        return adapterKind() + "/" + kind() + " '" + getResourceName() + "' " + identifiers;
    }
}
