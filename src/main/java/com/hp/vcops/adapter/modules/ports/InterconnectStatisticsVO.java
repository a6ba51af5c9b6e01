/*
 * Carries the statistics returned for one interconnect. PortAdapter walks its port statistics
 * list, which may be null, and matches each entry to a known port by name.
 */
package com.hp.vcops.adapter.modules.ports;

import java.util.List;

public class InterconnectStatisticsVO {

	public String cpuUsage;
	public String memoryUsage;
	public String[] portTelemetry;
	public Integer portTelemetryEntryCount;
	public Integer portTelemetryPeriod;
	public String type;

	private List<PortStatisticsVO> portStatistics;

	public List<PortStatisticsVO> getPortStatistics() {
		return portStatistics;
	}

	public void setPortStatistics(List<PortStatisticsVO> portStatistics) {
		this.portStatistics = portStatistics;
	}
}
