// Stand-in for the host's adapter SDK, written for this project: one observed value of a metric.
package com.integrien.alive.common.adapter3;

public class MetricData {
    private final MetricKey metricKey;
    private final double value;
    private final String stringValue;
    private final boolean text;

    public MetricData(MetricKey metricKey, long timestamp, double value) {
        this.metricKey = metricKey;
        this.value = value;
        this.stringValue = null;
        this.text = false;
    }

    public MetricData(MetricKey metricKey, long timestamp, String stringValue) {
        this.metricKey = metricKey;
        this.value = Double.NaN;
        this.stringValue = stringValue;
        this.text = true;
    }

    public MetricKey getMetricKey() { return metricKey; }
    /** The numeric value; NaN for a text value. */
    public double getValue() { return value; }
    /** The text value; null for a numeric value. */
    public String getStringValue() { return stringValue; }
    public boolean isString() { return text; }

    @Override
    public String toString() {
        return metricKey + " = " + (isString() ? stringValue : String.valueOf(value));
    }
}
