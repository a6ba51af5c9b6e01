// Stand-in for the host's REST client, written for this project: the samples of one stat of a resource.
package com.vmware.ops.api.model.stat;

import java.util.List;
import java.util.UUID;

public class Stat {
    private StatKey statKey;
    private double[] data;

    public Stat(String key, double[] data) {
        this.statKey = new StatKey(key);
        this.data = data;
    }

    public StatKey getStatKey() { return statKey; }
    /** The sample values, latest first. */
    public double[] getData() { return data; }

    public static class StatKey {
        private String key;

        public StatKey(String key) {
            this.key = key;
        }

        public String getKey() { return key; }
    }

    public static class Stats {
        private List<Stat> statList;

        public Stats(List<Stat> statList) {
            this.statList = statList;
        }

        public List<Stat> getStatList() { return statList; }
    }

    /** The stats of one resource. */
    public static class ResourceStats {
        private Stats stats;

        public ResourceStats(UUID resourceId, Stats stats) {
            this.stats = stats;
        }

        public Stats getStats() { return stats; }
    }

    /** The stats of each resource asked for. */
    public static class ResourcesStats {
        private List<ResourceStats> values;

        public ResourcesStats(List<ResourceStats> values) {
            this.values = values;
        }

        public List<ResourceStats> getValues() { return values; }
    }
}
