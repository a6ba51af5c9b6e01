// Stand-in for the host's adapter SDK, written for this project: the path of names of a metric.
package com.integrien.alive.common.adapter3;

public class MetricKey {
    private final String[] names;

    public MetricKey(String[] names) {
        this(false, names);
    }

    /** property: the value describes the resource (model, parent name...) rather than measures it. */
    public MetricKey(boolean property, String[] names) {
        this.names = names.clone();
    }

    /** The names joined by "|", the form the host's stat keys take. */
    @Override
    public String toString() {
        return String.join("|", names);
    }
}
