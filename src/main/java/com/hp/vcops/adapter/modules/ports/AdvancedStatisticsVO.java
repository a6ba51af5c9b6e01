/*
 * Holds one port's advanced traffic counters, with rates as strings and counters as numbers;
 * PortAdapter reads the eight rate fields to build port metrics.
 */
package com.hp.vcops.adapter.modules.ports;

public class AdvancedStatisticsVO {

	public Number linkChanges;
	public String receiveKilobitsPerSec;
	public String receiveKilobytesPerSec;
	public String receiveNonunicastPacketsPerSec;
	public String receivePacketsPerSec;
	public Number resetTimeEpoch;
	public String transmitKilobitsPerSec;
	public String transmitKilobytesPerSec;
	public String transmitNonunicastPacketsPerSec;
	public String transmitPacketsPerSec;
	public String type;
	public Number portNumber;

}
