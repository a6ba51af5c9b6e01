package com.hp.vcops.adapter.modules.ports.metrics;

import com.hp.vcops.adapter.core.data.MetricKeyGenerator;
import com.integrien.alive.common.adapter3.MetricData;

/********************************************************************************
 * MODULE    : Hardware Metric Data JavaBean
 * DESCRIPTION : Java Bean for Collecting Network Adapter(Port) Resource Metric Details for OneView.
 ***********************************************************************************/
public class PortMetrics
{
  /**
   * All counters are primitive ints, so a value that was never set is reported as 0 and cannot be
   * told apart from a real zero reading.
   */
  private int receiveKilobitsPerSec;
  private int receiveKilobytesPerSec;
  private int receiveNonunicastPacketsPerSec;
  private int receivePacketsPerSec;
  
  private int transmitKilobitsPerSec;
  private int transmitKilobytesPerSec;
  private int transmitNonunicastPacketsPerSec;
  private int transmitPacketsPerSec;
  /**
   * portStatus is read and written through getLinkedValue and setLinkedValue;
   * getPortStatusMetricData reports this same field.
   */
  private int portStatus;
  private int portCapacity;
  /**
   * @return the portStatus
   */
  public int getLinkedValue()
  {
    // Returns portStatus, the same value that getPortStatusMetricData sends.
    return portStatus;
  }
  /**
   * @param portStatus the portStatus to set
   */
  public void setLinkedValue(int portStatus)
  {
    this.portStatus = portStatus;
  }
  /**
   * @return the receiveKilobitsPerSec
   */
  public int getReceiveKilobitsPerSec()
  {
    return receiveKilobitsPerSec;
  }
  /**
   * @param receiveKilobitsPerSec the receiveKilobitsPerSec to set
   */
  public void setReceiveKilobitsPerSec(int receiveKilobitsPerSec)
  {
    this.receiveKilobitsPerSec = receiveKilobitsPerSec;
  }
  /**
   * @return the receiveKilobytesPerSec
   */
  public int getReceiveKilobytesPerSec()
  {
    return receiveKilobytesPerSec;
  }
  /**
   * @param receiveKilobytesPerSec the receiveKilobytesPerSec to set
   */
  public void setReceiveKilobytesPerSec(int receiveKilobytesPerSec)
  {
    this.receiveKilobytesPerSec = receiveKilobytesPerSec;
  }
  /**
   * @return the receiveNonunicastPacketsPerSec
   */
  public int getReceiveNonunicastPacketsPerSec()
  {
    return receiveNonunicastPacketsPerSec;
  }
  /**
   * @param receiveNonunicastPacketsPerSec the receiveNonunicastPacketsPerSec to set
   */
  public void setReceiveNonunicastPacketsPerSec(int receiveNonunicastPacketsPerSec)
  {
    this.receiveNonunicastPacketsPerSec = receiveNonunicastPacketsPerSec;
  }
  /**
   * @return the receivePacketsPerSec
   */
  public int getReceivePacketsPerSec()
  {
    return receivePacketsPerSec;
  }
  /**
   * @param receivePacketsPerSec the receivePacketsPerSec to set
   */
  public void setReceivePacketsPerSec(int receivePacketsPerSec)
  {
    this.receivePacketsPerSec = receivePacketsPerSec;
  }
  /**
   * @return the transmitKilobitsPerSec
   */
  public int getTransmitKilobitsPerSec()
  {
    return transmitKilobitsPerSec;
  }
  /**
   * @param transmitKilobitsPerSec the transmitKilobitsPerSec to set
   */
  public void setTransmitKilobitsPerSec(int transmitKilobitsPerSec)
  {
    this.transmitKilobitsPerSec = transmitKilobitsPerSec;
  }
  /**
   * @return the transmitKilobytesPerSec
   */
  public int getTransmitKilobytesPerSec()
  {
    return transmitKilobytesPerSec;
  }
  /**
   * @param transmitKilobytesPerSec the transmitKilobytesPerSec to set
   */
  public void setTransmitKilobytesPerSec(int transmitKilobytesPerSec)
  {
    this.transmitKilobytesPerSec = transmitKilobytesPerSec;
  }
  /**
   * @return the transmitNonunicastPacketsPerSec
   */
  public int getTransmitNonunicastPacketsPerSec()
  {
    return transmitNonunicastPacketsPerSec;
  }
  /**
   * @param transmitNonunicastPacketsPerSec the transmitNonunicastPacketsPerSec to set
   */
  public void setTransmitNonunicastPacketsPerSec(int transmitNonunicastPacketsPerSec)
  {
    this.transmitNonunicastPacketsPerSec = transmitNonunicastPacketsPerSec;
  }
  /**
   * @return the transmitPacketsPerSec
   */
  public int getTransmitPacketsPerSec()
  {
    return transmitPacketsPerSec;
  }
  /**
   * @param transmitPacketsPerSec the transmitPacketsPerSec to set
   */
  public void setTransmitPacketsPerSec(int transmitPacketsPerSec)
  {
    this.transmitPacketsPerSec = transmitPacketsPerSec;
  }
  
  /**
   * @return the portCapacity
   */
  public int getPortCapacity()
  {
    return portCapacity;
  }
  /**
   * @param portCapacity the portCapacity to set
   */
  public void setPortCapacity(int portCapacity)
  {
    this.portCapacity = portCapacity;
  }
  /**
   * This will return the Metric Data of Received Killo Bits PerSecond
   * @return MetricData
   */
  public MetricData getReceivedKbpsMetricData()
  {
    // Each MetricData method takes its own System.currentTimeMillis(), so metrics built one after
    // another for the same port can carry timestamps a few milliseconds apart.
    return new MetricData(MetricKeyGenerator.getReceivedKbpsMetricKey(), 
        System.currentTimeMillis(), this.receiveKilobitsPerSec);
  }
  
  /**
   * This will return the Metric Data of Received Killo Bytes PerSecond
   * @return MetricData
   */
  public MetricData getReceivedKBpsMetricData()
  {
    // The Kbps and KBps methods and keys differ only in the case of the B: Kbps is kilobits and
    // KBps is kilobytes. Pairing the wrong key with a field swaps the units.
    return new MetricData(MetricKeyGenerator.getReceivedKBpsMetricKey(), 
        System.currentTimeMillis(), this.receiveKilobytesPerSec);
  }
  
  /**
   * This will return the Metric Data of Received Non Uni-cast Packets
   * @return MetricData
   */
  public MetricData getReceivedNonUnicastPacketsMetricData()
  {
    // Every value is sent as the int held at call time. Nothing here converts or checks units, so
    // callers must set each field in the unit its name gives.
    return new MetricData(MetricKeyGenerator.getReceivedNonUnicastPacketsMetricKey(), 
        System.currentTimeMillis(), this.receiveNonunicastPacketsPerSec);
  }
  
  /**
   * This will return the Metric Data of Received Packets
   * @return MetricData
   */
  public MetricData getReceivedPacketsMetricData()
  {
    return new MetricData(MetricKeyGenerator.getReceivedPacketsMetricKey(), 
        System.currentTimeMillis(), this.receivePacketsPerSec);
  }
  
  /**
   * This will return the Metric Data of Transmitted Killo Bits PerSecond
   * @return MetricData
   */
  public MetricData getTransmittedKbpsMetricData()
  {
    return new MetricData(MetricKeyGenerator.getTransmittedKbpsMetricKey(), 
        System.currentTimeMillis(), this.transmitKilobitsPerSec);
  }
  
  /**
   * This will return the Metric Data of Transmitted Killo Bytes PerSecond
   * @return MetricData
   */
  public MetricData getTransmittedKBpsMetricData()
  {
    return new MetricData(MetricKeyGenerator.getTransmittedKBpsMetricKey(), 
        System.currentTimeMillis(), this.transmitKilobytesPerSec);
  }
  
  /**
   * This will return the Metric Data of Transmitted Non Uni-cast Packets
   * @return MetricData
   */
  public MetricData getTransmittedNonUnicastPacketsMetricData()
  {
    return new MetricData(MetricKeyGenerator.getTransmittedNonUnicastPacketsMetricKey(), 
        System.currentTimeMillis(), this.transmitNonunicastPacketsPerSec);
  }
  
  /**
   * This will return the Metric Data of Transmitted Packets
   * @return MetricData
   */
  public MetricData getTransmittedPacketsMetricData()
  {
    return new MetricData(MetricKeyGenerator.getTransmittedPacketsMetricKey(), 
        System.currentTimeMillis(), this.transmitPacketsPerSec);
  }
  /**
   * This will return the Metric Data of Port Status
   * @return MetricData
   */
  public MetricData getPortStatusMetricData()
  {
    // Sends portStatus, the value set through setLinkedValue.
    return new MetricData(MetricKeyGenerator.getPortStatusMetricKey(), 
        System.currentTimeMillis(), this.portStatus);
  }
  /**
   * This will return the Metric Data of Port Capacity
   * @return MetricData
   */
  public MetricData getPortCapacityMetricData()
  {
    return new MetricData(MetricKeyGenerator.getPortCapacityMetricKey(), 
        System.currentTimeMillis(), this.portCapacity);
  }
}
