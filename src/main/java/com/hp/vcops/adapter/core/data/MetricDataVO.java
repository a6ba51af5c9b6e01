/*
 * Carries one metric: its name, raw samples, allocation and capacity as public fields, and a unit
 * behind accessors.
 */
package com.hp.vcops.adapter.core.data;

public class MetricDataVO {
	public String				metricName;
	public Object[]				metricSamples;
	public Integer				metricAllocation;
	public Integer				metricCapacity;
	
	private String				metricUnit;
	
	public String getMetricUnit() {
		return metricUnit;
	}
	public void setMetricUnit(String metricUnit) {
		this.metricUnit = metricUnit;
	}
	
}
