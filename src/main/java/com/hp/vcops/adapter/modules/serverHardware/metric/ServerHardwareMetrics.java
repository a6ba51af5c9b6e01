/*
 * Holds eight integer readings for one server hardware and turns each into a MetricData for
 * reporting. Setters fill the fields, then each get...MetricData method pairs one field with its
 * key from MetricKeyGenerator and stamps it with the clock at the moment of that call. The
 * timestamp is therefore not when the value was set, and several MetricData built one after
 * another can carry slightly different times.
 */
package com.hp.vcops.adapter.modules.serverHardware.metric;

import com.hp.vcops.adapter.core.data.MetricKeyGenerator;
import com.integrien.alive.common.adapter3.MetricData;

/**
 * This is to store metrics related to a Server Hardware resource
 */
public class ServerHardwareMetrics {
	/**
	 * These are primitive ints that start at 0, so a reading that was never set is reported as 0
	 * rather than as missing.
	 */
	private int temperature;
	private int temperaturePercent;
	private int temperatureMax;
	private int power;
	private int powerPercent;
	private int powerCapacity;
	private int cpuAverageFreq;
	private int cpuUtilization;

	public int getTemperature() {
		return temperature;
	}

	public void setTemperature(int temperature) {
		this.temperature = temperature;
	}

	public int getTemperaturePercent() {
		return temperaturePercent;
	}

	public void setTemperaturePercent(int temperaturePercent) {
		this.temperaturePercent = temperaturePercent;
	}

	public int getTemperatureMax() {
		return temperatureMax;
	}

	public void setTemperatureMax(int temperatureMax) {
		this.temperatureMax = temperatureMax;
	}

	public int getPower() {
		return power;
	}

	public void setPower(int power) {
		this.power = power;
	}

	public int getPowerPercent() {
		return powerPercent;
	}

	public void setPowerPercent(int powerPercent) {
		this.powerPercent = powerPercent;
	}

	public int getPowerCapacity() {
		return powerCapacity;
	}

	public void setPowerCapacity(int powerCapacity) {
		this.powerCapacity = powerCapacity;
	}
	
	public int getCpuAverageFreq() {
		return cpuAverageFreq;
	}

	public void setCpuAverageFreq(int cpuAverageFreq) {
		this.cpuAverageFreq = cpuAverageFreq;
	}

	public int getCpuUtilization() {
		return cpuUtilization;
	}

	public void setCpuUtilization(int cpuUtilization) {
		this.cpuUtilization = cpuUtilization;
	}

	public MetricData getTemperatureMetricData() {
		// The timestamp is read from System.currentTimeMillis() on each call, not stored with the
		// reading.
		return new MetricData(MetricKeyGenerator.getTemperatureMetricKey(), System.currentTimeMillis(), temperature);
	}

	public MetricData getTemperaturePercentMetricData() {
		return new MetricData(MetricKeyGenerator.getPercentTemperatureMetricKey(), System.currentTimeMillis(),
				temperaturePercent);
	}

	public MetricData getTemperatureMaxMetricData() {
		return new MetricData(MetricKeyGenerator.getMaxTemperatureMetricKey(), System.currentTimeMillis(),
				temperatureMax);
	}

	public MetricData getPowerMetricData() {
		return new MetricData(MetricKeyGenerator.getPowerMetricKey(), System.currentTimeMillis(), power);
	}

	public MetricData getPowerPercentMetricData() {
		return new MetricData(MetricKeyGenerator.getPercentPowerMetricKey(), System.currentTimeMillis(), powerPercent);
	}

	public MetricData getPowerMaxMetricData() {
		// The max-power metric takes its value from powerCapacity; there is no separate max-power
		// field.
		return new MetricData(MetricKeyGenerator.getMaxPowerMetricKey(), System.currentTimeMillis(), powerCapacity);
	}

	public MetricData getCPUFrequencyMetricData() {
		// cpuAverageFreq is reported under the CPU speed key.
		return new MetricData(MetricKeyGenerator.getServerHardwareCPUSpeed(), System.currentTimeMillis(),
				cpuAverageFreq);
	}

	public MetricData getCPUUtilizationMetricData() {
		return new MetricData(MetricKeyGenerator.getServerHardwareCPUUtilization(), System.currentTimeMillis(),
				cpuUtilization);
	}
}
