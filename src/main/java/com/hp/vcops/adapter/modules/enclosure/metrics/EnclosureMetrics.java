/*
 * Holds one enclosure's integer temperature and power readings, filled through plain setters, and
 * turns each reading into a MetricData sample keyed by MetricKeyGenerator. Each get...MetricData
 * method stamps its sample with the current wall-clock time in milliseconds. Samples built one
 * after another may therefore carry slightly different timestamps. A field that was never set
 * keeps its int default and is reported as 0.
 */
package com.hp.vcops.adapter.modules.enclosure.metrics;

import com.hp.vcops.adapter.core.data.MetricKeyGenerator;
import com.integrien.alive.common.adapter3.MetricData;

public class EnclosureMetrics {

	/**
	 * Units are whatever the caller stores; no scaling or range check is applied anywhere in this
	 * class.
	 */
	private int temperature;
	private int temperaturePercent;
	private int temperatureMax;
	private int power;
	private int powerPercent;
	private int powerCapacity;
	private int peakPower;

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

	public int getPeakPower() {
		return peakPower;
	}

	public void setPeakPower(int peakPower) {
		this.peakPower = peakPower;
	}

	/**
	 * Builds a new MetricData on each call rather than caching one, so calling it twice yields two
	 * samples with different timestamps but the same value.
	 */
	public MetricData getTemperatureMetricData() {
		MetricData data = new MetricData(MetricKeyGenerator.getTemperatureMetricKey(), System.currentTimeMillis(),
				temperature);
		return data;
	}

	public MetricData getTemperaturePercentMetricData() {
		MetricData data = new MetricData(MetricKeyGenerator.getPercentTemperatureMetricKey(),
				System.currentTimeMillis(), temperaturePercent);
		return data;
	}

	public MetricData getTemperatureMaxMetricData() {
		MetricData data = new MetricData(MetricKeyGenerator.getMaxTemperatureMetricKey(), System.currentTimeMillis(),
				temperatureMax);
		return data;
	}

	public MetricData getPowerMetricData() {
		MetricData data = new MetricData(MetricKeyGenerator.getPowerMetricKey(), System.currentTimeMillis(), power);
		return data;
	}

	public MetricData getPowerPercentMetricData() {
		MetricData data = new MetricData(MetricKeyGenerator.getPercentPowerMetricKey(), System.currentTimeMillis(),
				powerPercent);
		return data;
	}

	/**
	 * The maximum-power sample takes its value from powerCapacity, because the class has no
	 * separate maximum-power field.
	 */
	public MetricData getPowerMaxMetricData() {
		MetricData data = new MetricData(MetricKeyGenerator.getMaxPowerMetricKey(), System.currentTimeMillis(),
				powerCapacity);
		return data;
	}

	/**
	 * Reports peakPower exactly as stored; nothing here keeps it at or above power.
	 */
	public MetricData getPeakPowerMetricData() {
		MetricData data = new MetricData(MetricKeyGenerator.getPeakPowerMetricKey(), System.currentTimeMillis(),
				peakPower);
		return data;
	}

}
