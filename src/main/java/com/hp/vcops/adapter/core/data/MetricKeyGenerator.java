/*
 * Supplies the metric keys under which values are reported, plus string constants naming metric
 * fields. Each static factory method builds a new MetricKey from a fixed string path on every
 * call, so keys are not shared and the methods can be called in any order. Most paths have two
 * elements: a group string shared by most methods, then a metric name. Network counters use a
 * separate "Telemetry" group, and the server hardware methods build their path from this class's
 * own summary and field constants.
 */
package com.hp.vcops.adapter.core.data;

import com.integrien.alive.common.adapter3.MetricKey;

public class MetricKeyGenerator {
	
	// OV collect API data metric strings (adapter specific)
	public static String SERVER_HARDWARE_SUMMARY 					= "Server Hardware Summary";
	/**
	 * These constants and the others down to PEAKPOWER are public but not final, so any code can
	 * reassign them. The server hardware key methods read them again on each call, so a
	 * reassignment changes every key built after it.
	 */
	public static String SERVER_HARDWARE_STATE 						= "Server Hardware State";
	public static String SERVER_HARDWARE_POWER_STATE 				= "Server Hardware Powerstate";
	public static String SERVER_HARDWARE_MODEL 						= "Server Hardware Model";
	public static String SERVER_HARDWARE_TYPE						= "Server Hardware Type";
	public static String SERVER_HARDWARE_SERIAL_NUMBER 				= "Server Hardware Serial Number";
	public static String SERVER_HARDWARE_ILO_IPADDRESS 				= "Server Hardware ILO IPAddress";
	public static String SERVER_PROFILE_FIRMWARE_BASELINE 			= "FirmwareBaseline";
	/**
	 * The values "AmbientTemperature" and "AveragePower" differ from the interconnect strings
	 * "Temperature" and "PowerAverageWatts" below, so the server and interconnect sets cannot
	 * stand in for each other.
	 */
	public static String TEMPERATURE 								= "AmbientTemperature";
	public static String POWER										= "AveragePower";
	
	public static String TEMPERATURE_CAPACITY						= "Temperature_Capacity";
	public static String POWER_CAPACITY 							= "Power_Capacity";
	public static String PERCENT_TEMPERATURE						= "Percent_Temperature";
	public static String PERCENT_POWER								= "Percent_Power";
	
	public static String PEAKPOWER    								="PeakPower";

	// Interconnect metrics 
	public static final String INTERCONNECTTEMPERATURE 				= "Temperature";
	/**
	 * Unlike the constants above, these interconnect field names are final, so their values are
	 * fixed at compile time.
	 */
	public static final String CPU 									= "Cpu";
	public static final String MEMORY 								= "Memory";
	public static final String AVERAGE_POWER 						= "PowerAverageWatts";
	public static final String INTERCONNECT_PEAKPOWER 				= "PowerPeakWatts";
	public static final String MINIMUM_POWER 						= "PowerMinimumWatts";
	public static final String POWER_UTILIZAITON 					= "Power_Utilization";
	public static final String POWER_ALLOCATED						= "PowerAllocatedWatts";
	public static final String CPU_AVERAGE_FREQUENCY 				= "CpuAverageFreq";
	public static final String CPU_UTILIZATION 						= "CpuUtilization";

	/**
	 * Like nearly every method here, returns a new two-element path: the first element picks the
	 * group and the second names the metric within it.
	 */
	public static MetricKey getHealthMetricKey(){
		MetricKey mKey = new MetricKey(new String[]{"HP-Badge", "HP_Health"});
		return mKey;
	}
	
	public static MetricKey getTemperatureMetricKey() {
		MetricKey mKey 	= new MetricKey(new String[]{"HP-Badge", "HP-Temperature"});
		return mKey;
	}
	
	public static MetricKey getMaxTemperatureMetricKey() {
		MetricKey mKey 	= new MetricKey(new String[]{"HP-Badge", "Max-Temperature"});
		return mKey;
	}
	
	/**
	 * The percent key uses the plain name "Temperature", while getTemperatureMetricKey and
	 * getMaxTemperatureMetricKey use different second elements, so the three temperature keys stay
	 * distinct within the group.
	 */
	public static MetricKey getPercentTemperatureMetricKey() {
		MetricKey mKey 	= new MetricKey(new String[]{"HP-Badge", "Temperature"});
		return mKey;
	}
	
	/**
	 * The Kbps and KBps methods differ only in the case of one letter in their names. This one
	 * yields "Received_Kilobits" and the KBps one yields "Received_Kilobytes", so choose by unit
	 * and not by name.
	 */
	public static MetricKey getReceivedKbpsMetricKey() {
		MetricKey mKey 	= new MetricKey(new String[]{"Telemetry", "Received_Kilobits"});
		return mKey;
	}
	
	public static MetricKey getReceivedKBpsMetricKey() {
		MetricKey mKey 	= new MetricKey(new String[]{"Telemetry", "Received_Kilobytes"});
		return mKey;
	}
	
	/**
	 * The packet-count keys share the "Telemetry" group with the throughput keys and split by
	 * direction and by unicast or non-unicast traffic.
	 */
	public static MetricKey getReceivedNonUnicastPacketsMetricKey() {
		MetricKey mKey 	= new MetricKey(new String[]{"Telemetry", "Received_NonUnicast_Packets"});
		return mKey;
	}
	
	public static MetricKey getReceivedPacketsMetricKey() {
		MetricKey mKey 	= new MetricKey(new String[]{"Telemetry", "Received_Packets"});
		return mKey;
	}
	
	public static MetricKey getTransmittedKbpsMetricKey() {
		MetricKey mKey 	= new MetricKey(new String[]{"Telemetry", "Transmitted_Kilobits"});
		return mKey;
	}
	
	public static MetricKey getTransmittedKBpsMetricKey() {
		MetricKey mKey 	= new MetricKey(new String[]{"Telemetry", "Transmitted_Kilobytes"});
		return mKey;
	}
	
	public static MetricKey getTransmittedNonUnicastPacketsMetricKey() {
		MetricKey mKey 	= new MetricKey(new String[]{"Telemetry", "Transmitted_NonUnicast_Packets"});
		return mKey;
	}
	
	public static MetricKey getTransmittedPacketsMetricKey() {
		MetricKey mKey 	= new MetricKey(new String[]{"Telemetry", "Transmitted_Packets"});
		return mKey;
	}
	
	public static MetricKey getPowerMetricKey() {
		MetricKey mKey 	= new MetricKey(new String[]{"HP-Badge", "HP-Power"});
		return mKey;
	}
	
	public static MetricKey getMemoryMetricKey() {
		MetricKey mKey 	= new MetricKey(new String[]{"HP-Badge", "Memory"});
		return mKey;
	}
	public static MetricKey getMaxPowerMetricKey() {
		MetricKey mKey 	= new MetricKey(new String[]{"HP-Badge", "Max-Power"});
		return mKey;
	}
	
	public static MetricKey getPeakPowerMetricKey() {
		MetricKey mKey 	= new MetricKey(new String[]{"HP-Badge", "Peak-Power"});
		return mKey;
	}
	
	public static MetricKey getPercentPowerMetricKey() {
		MetricKey mKey 	= new MetricKey(new String[]{"HP-Badge", "Power"});
		return mKey;
	}
	
	public static MetricKey getServerHardwareCPUUtilization() {
		MetricKey mKey 	= new MetricKey(new String[]{"HP-Badge", "CPU-Utilization"});
		return mKey;
	}
	
	public static MetricKey getServerHardwareCPUSpeed() {
		MetricKey mKey 	= new MetricKey(new String[]{"HP-Badge", "CPU_AVG-Speed"});
		return mKey;
	}
	
	public static MetricKey getFwBaselineMetricKey() {
		MetricKey mKey 	= new MetricKey(new String[]{"HP-Badge", "Firmware"});
		return mKey;
	}
	
	public static MetricKey getUplinkPortHealthMetricKey() {
		MetricKey mKey 	= new MetricKey(new String[]{"HP-Badge", "Health"});
		return mKey;
	}
	/**
	 * Unlike every other method here, builds a three-element path ("summary", "runtime",
	 * "powerState"), so this key is outside the two-element groups used elsewhere.
	 */
	public static MetricKey getUplinkPortPowerStateMetricKey() {
		MetricKey mKey 	= new MetricKey(new String[]{"summary", "runtime", "powerState"});
		return mKey;
	}
	
	/**
	 * The only key in the "System" group; its second element is "Powered ON", space included.
	 */
	public static MetricKey getPoweredONMetricKey() {
		MetricKey mkey=new MetricKey(new String[]{"System", "Powered ON" });
		return mkey;
	}
	
	/**
	 * Builds the path from the non-final summary and state constants as they are at call time.
	 * With the values they start with, the path is {"Server Hardware Summary", "Server Hardware
	 * State"}; the other server hardware methods below work the same way with their own field
	 * constant.
	 */
	public static MetricKey getServerHardWareStateMetricKey() {
		MetricKey mkey=new MetricKey(new String[]{MetricKeyGenerator.SERVER_HARDWARE_SUMMARY, MetricKeyGenerator.SERVER_HARDWARE_STATE });
		return mkey;
	}
	
	public static MetricKey getServerHardWarePoweredStateMetricKey() {
		MetricKey mkey=new MetricKey(new String[]{MetricKeyGenerator.SERVER_HARDWARE_SUMMARY, MetricKeyGenerator.SERVER_HARDWARE_POWER_STATE });
		return mkey;
	}
	
	public static MetricKey getServerHardWareModelMetricKey() {
		MetricKey mkey=new MetricKey(new String[]{MetricKeyGenerator.SERVER_HARDWARE_SUMMARY, MetricKeyGenerator.SERVER_HARDWARE_MODEL });
		return mkey;
	}
	
	public static MetricKey getServerHardWareTypeMetricKey() {
		MetricKey mkey=new MetricKey(new String[]{MetricKeyGenerator.SERVER_HARDWARE_SUMMARY, MetricKeyGenerator.SERVER_HARDWARE_TYPE });
		return mkey;
	}
	
	public static MetricKey getServerHardWareSerialNumberMetricKey() {
		MetricKey mkey=new MetricKey(new String[]{MetricKeyGenerator.SERVER_HARDWARE_SUMMARY, MetricKeyGenerator.SERVER_HARDWARE_SERIAL_NUMBER });
		return mkey;
	}
	
	public static MetricKey getServerHardWareILOMetricKey() {
		MetricKey mkey=new MetricKey(new String[]{MetricKeyGenerator.SERVER_HARDWARE_SUMMARY, MetricKeyGenerator.SERVER_HARDWARE_ILO_IPADDRESS });
		return mkey;
	}
	
	// Interconnect
	public static MetricKey getPortStatusMetricKey() {
		MetricKey mKey 	= new MetricKey(new String[]{"HP-Badge", "Port_Status"});
		return mKey;
	}
	
	public static MetricKey getPortCapacityMetricKey() {
		MetricKey mKey 	= new MetricKey(new String[]{"HP-Badge", "PortCapacity"});
		return mKey;
	}

	/**
	 * The second element "AveragePower" is the same string as the POWER constant, but this method
	 * writes it out as a literal, so reassigning POWER does not change this key.
	 */
	public static MetricKey getAveragePowerMetricKey() {
		MetricKey mkey=new MetricKey(new String[]{"HP-Badge", "AveragePower"});
		return mkey;
	}
	
	/**
	 * Builds exactly the same path as getInterconnectPeakPowerMetricKey: same group, second
	 * element "PeakPower".
	 */
	public static MetricKey getInterconenctPeakPowerMetricKey() {
		MetricKey mkey=new MetricKey(new String[]{"HP-Badge", "PeakPower"});
		return mkey;
	}

	public static MetricKey getMinimumPowerMetricKey() {
		MetricKey mkey=new MetricKey(new String[]{"HP-Badge", "MinimumPower"});
		return mkey;
	}

	public static MetricKey getPowerAllocatedMetricKey() {
		MetricKey mKey 	= new MetricKey(new String[]{"HP-Badge", "AllocatedPower"});
		return mKey;
	}

	public static MetricKey getPowerPercentMetricKey() {
		MetricKey mKey  = new MetricKey(new String[]{"HP-Badge", "PowerPercent"});
		return mKey;
	}

	public static MetricKey getInterconnectPeakPowerMetricKey() {
		MetricKey mKey  = new MetricKey(new String[]{"HP-Badge", "PeakPower"});
		return mKey;
	}	
}
