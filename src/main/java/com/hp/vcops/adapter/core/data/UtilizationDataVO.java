package com.hp.vcops.adapter.core.data;

import java.util.List;

/**
 * A resource's utilization as the appliance reports it: one entry per metric, with its samples.
 */
public class UtilizationDataVO {
	private List<MetricDataVO> metricList;

	public List<MetricDataVO> getMetricList() {
		return metricList;
	}
}
