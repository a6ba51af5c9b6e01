// Stand-in for the host's adapter SDK, written for this project: one identifier of a resource.
package com.integrien.alive.common.adapter3.config;

public class ResourceIdentifierConfig {
    private final String key;
    private final String value;
    private final boolean partOfUniqueness;

    /** An identifier that takes part in the resource's uniqueness. */
    public ResourceIdentifierConfig(String key, String value) {
        this(key, value, true);
    }

    public ResourceIdentifierConfig(String key, String value, boolean partOfUniqueness) {
        this.key = key;
        this.value = value;
        this.partOfUniqueness = partOfUniqueness;
    }

    public String getKey() { return key; }
    public String getValue() { return value; }
    public boolean isPartOfUniqueness() { return partOfUniqueness; }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
