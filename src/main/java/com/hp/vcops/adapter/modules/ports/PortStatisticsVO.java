/*
 * Statistics for one interconnect port. PortAdapter matches portName to known ports ignoring case,
 * then reads the advanced statistics, which may be null.
 */
package com.hp.vcops.adapter.modules.ports;

public class PortStatisticsVO {
	public String portName;
	public Number portNumber;
	private AdvancedStatisticsVO advancedStatistics;

	public PortStatisticsVO() {
	}

	public AdvancedStatisticsVO getAdvancedStatistics() {
		return advancedStatistics;
	}

	public void setAdvancedStatistics(AdvancedStatisticsVO advancedStatistics) {
		this.advancedStatistics = advancedStatistics;
	}
}
