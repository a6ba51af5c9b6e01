// Stand-in for the host's adapter SDK, written for this project: parent/child links the adapter reports.
package com.integrien.alive.common.adapter3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Relationships {
    private final Map<ResourceKey, List<ResourceKey>> children = new LinkedHashMap<ResourceKey, List<ResourceKey>>();

    /** The parent's children become exactly these, replacing those the host knew before. */
    public void setRelationships(ResourceKey parent, Collection<ResourceKey> childKeys) {
        children.put(parent, new ArrayList<ResourceKey>(childKeys));
    }

    /** These children are added to those the host already knows for the parent. */
    public void addRelationships(ResourceKey parent, Collection<ResourceKey> childKeys) {
        if (!children.containsKey(parent)) {
            children.put(parent, new ArrayList<ResourceKey>());
        }
        children.get(parent).addAll(childKeys);
    }

    /** Children by parent. */
    public Map<ResourceKey, List<ResourceKey>> getChildren() { return children; }
}
