/*
 * Holds integer readings for one interconnect (CPU, memory, temperature and five power figures),
 * filled through setters, and turns each reading into a MetricData on request. Every
 * get…MetricData call builds a new MetricData from a key from MetricKeyGenerator, the current
 * system time in milliseconds and the stored field. The timestamp is taken at call time, not when
 * the value was set, so readings wrapped in separate calls can carry different timestamps. A
 * reading whose setter was never called stays at the int default of 0 and is reported as 0.
 */
package com.hp.vcops.adapter.modules.interconnect.metric;

import com.hp.vcops.adapter.core.data.MetricKeyGenerator;
import com.integrien.alive.common.adapter3.MetricData;

/**
 * VO for Interconnect Metrics
 *
 */
public class InterconnectMetrics {

  /**
   * Utilization figure; it is reported under the server-hardware CPU utilization key, not an
   * interconnect-specific one.
   */
  private int cpu;

  private int memory;

  private int temperature;

  private int averagePower;

  private int peakPower;

  private int minimumPower;

  private int allocatedPower;

  /**
   * Whole-number percentage; any fraction has to be dropped by the caller before setPowerPercent.
   */
  private int powerPercent;

  public int getPowerPercent() {
    return powerPercent;
  }

  public void setPowerPercent(int powerPercent) {
    this.powerPercent = powerPercent;
  }

  public int getAveragePower() {
    return averagePower;
  }

  public void setAveragePower(int averagePower) {
    this.averagePower = averagePower;
  }

  public int getPeakPower() {
    return peakPower;
  }

  public void setPeakPower(int peakPower) {
    this.peakPower = peakPower;
  }

  public int getMinimumPower() {
    return minimumPower;
  }

  public void setMinimumPower(int minimumPower) {
    this.minimumPower = minimumPower;
  }

  public int getAllocatedPower() {
    return allocatedPower;
  }

  public void setAllocatedPower(int allocatedPower) {
    this.allocatedPower = allocatedPower;
  }

  public int getCpu() {
    return cpu;
  }

  public void setCpu(int cpu) {
    this.cpu = cpu;
  }

  public int getMemory() {
    return memory;
  }

  public void setMemory(int memory) {
    this.memory = memory;
  }

  public int getTemperature() {
    return temperature;
  }

  public void setTemperature(int temperature) {
    this.temperature = temperature;
  }

  /**
   * Each call creates a fresh object, so calling it twice gives two MetricData values with
   * possibly different timestamps.
   */
  public MetricData getTemperatureMetricData() {
    return new MetricData(
        MetricKeyGenerator.getTemperatureMetricKey(),
        System.currentTimeMillis(),
        this.temperature);
  }

  /**
   * Reuses the server-hardware CPU utilization key, so this value shares that metric name with
   * server hardware resources.
   */
  public MetricData getCPUUtilizationMetricData() {
    return new MetricData(
        MetricKeyGenerator.getServerHardwareCPUUtilization(),
    		System.currentTimeMillis(), 
    		this.cpu);
  }

  public MetricData getMemoryMetricData() {
    return new MetricData(
    		MetricKeyGenerator.getMemoryMetricKey(),
        System.currentTimeMillis(),
        this.memory);
  }

  public MetricData getAveragePowerMetricData() {
    return new MetricData(
        MetricKeyGenerator.getAveragePowerMetricKey(),
        System.currentTimeMillis(),
        this.averagePower);
  }

  public MetricData getMinimumPowerMetricData() {
    return new MetricData(
        MetricKeyGenerator.getMinimumPowerMetricKey(),
        System.currentTimeMillis(),
        this.minimumPower);
  }

  /**
   * Only the peak-power metric uses an interconnect-specific key; the other power metrics use the
   * general keys.
   */
  public MetricData getInterconnectPeakPowerMetricData() {
    return new MetricData(
        MetricKeyGenerator.getInterconnectPeakPowerMetricKey(),
        System.currentTimeMillis(),
        this.peakPower);
  }

  public MetricData getAllocatedPowerMetricData() {
    return new MetricData(
        MetricKeyGenerator.getPowerAllocatedMetricKey(),
        System.currentTimeMillis(),
        this.allocatedPower);
  }

  public MetricData getPowerPercentMetricData() {
    return new MetricData(
        MetricKeyGenerator.getPowerPercentMetricKey(),
        System.currentTimeMillis(),
        this.powerPercent);
  }
}
